package oracle.sysman.db.util.rconfig;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The host selection table of the instance and conversion wizards over a HostListDS; a host that
 * is selected is shown selected.
 */
public class HostListUI extends SimpleTableUIDataSource
{
  public HostListUI(HostListDS dataSource)
  {
    super(dataSource);
  }
}
