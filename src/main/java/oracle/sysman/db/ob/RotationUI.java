package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the rotation policies as shown on the page: the rows of RotationDS from the first visible row on.
 */
public class RotationUI extends SimpleTableUIDataSource
{
  RotationDS ds;

  public RotationUI(RotationDS rotationDS)
  {
    super(rotationDS);
    this.ds = rotationDS;
    this.indexOfFirstVisibleRow = 0;
  }
}
