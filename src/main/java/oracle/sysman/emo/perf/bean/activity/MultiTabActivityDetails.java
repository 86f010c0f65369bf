package oracle.sysman.emo.perf.bean.activity;

import oracle.sysman.emo.perf.bean.ActivityDetails;
import oracle.sysman.emo.perf.bean.activity.table.BaseActivityDetailsTable;

/**
 * A historical activity page with tabs of top SQL, sessions, objects, files, services, modules,
 * actions, clients and PL/SQL in the detail window.
 */
public interface MultiTabActivityDetails extends ActivityDetails
{
  public BaseActivityDetailsTable getSqlTable();
  public BaseActivityDetailsTable getSessionTable();
  public BaseActivityDetailsTable getPlsqlTable();
  public BaseActivityDetailsTable getObjTable();
  public BaseActivityDetailsTable getFileTable();
  public BaseActivityDetailsTable getServiceTable();
  public BaseActivityDetailsTable getModuleTable();
  public BaseActivityDetailsTable getActionTable();
  public BaseActivityDetailsTable getClientTable();
}
