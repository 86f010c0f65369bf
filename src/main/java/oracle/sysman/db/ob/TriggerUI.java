package oracle.sysman.db.ob;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of the triggers of a vaulting scan as shown on the page: the rows of TriggerDS from the first visible row on.
 */
public class TriggerUI extends SimpleTableUIDataSource
{
  TriggerDS ds;

  public TriggerUI(TriggerDS triggerDS)
  {
    super(triggerDS);
    this.ds = triggerDS;
    this.indexOfFirstVisibleRow = 0;
  }
}
