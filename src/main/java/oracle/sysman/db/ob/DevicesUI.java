package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the devices as shown on the page: the rows of DevicesDS from the first visible row on.
 */
public class DevicesUI extends SimpleTableUIDataSource
{
  DevicesDS ds;

  public DevicesUI(DevicesDS devicesDS)
  {
    super(devicesDS);
    this.ds = devicesDS;
    this.indexOfFirstVisibleRow = 0;
  }
}
