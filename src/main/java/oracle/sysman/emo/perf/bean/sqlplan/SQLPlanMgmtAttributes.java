package oracle.sysman.emo.perf.bean.sqlplan;

import java.util.ArrayList;

/**
 * State of the SQL plan control pages: the rows read of SQL profiles, SQL patches and SQL plan
 * baselines (each row a Hashtable of column to value), the search text of each tab, and the plan
 * retention (weeks) of SQL management.
 */
public class SQLPlanMgmtAttributes
{
  /** Rows of the SQL profiles tab; null or empty until read. */
  public ArrayList sqlProfile = null;
  /** Rows of the SQL patches tab; null or empty until read. */
  public ArrayList sqlPatch = null;
  /** Rows of the SQL plan baselines tab; null or empty until read. */
  public ArrayList plnBaseline = null;

  /** Search text of the SQL profiles tab ("" for all). */
  public String searchProfile = "";
  /** Search text of the SQL patches tab ("" for all). */
  public String searchPatch = "";
  /** Search text of the SQL plan baselines tab ("" for all). */
  public String searchPlnBaseline = "";

  /** PLAN_RETENTION_WEEKS of DBA_SQL_MANAGEMENT_CONFIG, null until read. */
  public String planRetention = null;

  public SQLPlanMgmtAttributes()
  {
  }
}
