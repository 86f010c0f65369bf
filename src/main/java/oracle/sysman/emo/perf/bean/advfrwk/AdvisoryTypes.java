package oracle.sysman.emo.perf.bean.advfrwk;

/**
 * The advisors whose tasks Advisor Central lists (DBA_ADVISOR_DEFINITIONS.ADVISOR_NAME), and the
 * console page that edits, shows or shows the result of a task of each. A page is given below
 * /console; null means the operation is not offered for that advisor.
 */
public class AdvisoryTypes
{
  /** The operations, as the index of a page in a row of the tables below. */
  public static final int EDIT = 0;
  public static final int VIEW = 1;
  public static final int CREATE_LIKE = 2;
  public static final int VIEW_RESULT = 3;

  private static final String HDM = "/console/database/instance/hdm";
  private static final String SQLTUNE = "/console/database/instance/sqltune";
  private static final String AUTO_SQLTUNE = "/console/database/instance/autoSqlTune";
  private static final String SQLACCESS = "/console/database/sqlaccess/sqlAccess";
  private static final String SHRINK = "/console/database/shrinkAdv/shrinkAdv";
  private static final String UNDO = "/console/database/instance/undoAdvisory";
  private static final String SPA = "/console/database/instance/SPIASummary";
  private static final String SQLDIAG = "/console/database/instance/sqldiag";

  /** Advisor, then the pages of edit, view, create like and view result; before 11.2. */
  private static final String[][] TASK_URIS =
  {
    { "ADDM",                    null,      HDM,       null,      HDM },
    { "SQL Tuning Advisor",      null,      SQLTUNE,   null,      SQLTUNE },
    { "Auto SQL Tuning Advisor", null,      null,      null,      AUTO_SQLTUNE },
    { "SQL Access Advisor",      SQLACCESS, SQLACCESS, SQLACCESS, SQLACCESS },
    { "Segment Advisor",         null,      SHRINK,    null,      SHRINK },
    { "Undo Advisor",            null,      null,      null,      UNDO },
    { "SQL Performance Analyzer", SPA,      SPA,       null,      SPA },
    { "SQL Repair Advisor",      null,      null,      null,      SQLDIAG }
  };

  /**
   * From 11.2 on: the automatic SQL tuning task is a task of the SQL Tuning Advisor that has its
   * own result page, so the tuning advisor's results open there.
   */
  private static final String[][] TASK_URIS_112 =
  {
    { "ADDM",                    null,      HDM,       null,      HDM },
    { "SQL Tuning Advisor",      null,      SQLTUNE,   null,      SQLTUNE },
    { "SQL Access Advisor",      SQLACCESS, SQLACCESS, SQLACCESS, SQLACCESS },
    { "Segment Advisor",         null,      SHRINK,    null,      SHRINK },
    { "Undo Advisor",            null,      null,      null,      UNDO },
    { "SQL Performance Analyzer", SPA,      SPA,       null,      SPA },
    { "SQL Repair Advisor",      null,      null,      null,      SQLDIAG }
  };

  /** Advisors whose tasks keep each run as an execution of their own, so a run needs no reset. */
  private static final String[] MULTI_EXECUTE_TYPES =
  {
    "SQL Performance Analyzer", "SQL Tuning Advisor"
  };

  /** The page of the operation on a task of the advisor, before 11.2; null if not offered. */
  public static String getTaskURI(String advisoryType, int operation)
  {
    return find(TASK_URIS, advisoryType, operation);
  }

  /** The page of the operation on a task of the advisor, from 11.2 on; null if not offered. */
  public static String getTaskURI112(String advisoryType, int operation)
  {
    return find(TASK_URIS_112, advisoryType, operation);
  }

  /** Whether the advisor's tasks run again without a reset. */
  public static boolean isMultiExecuteType(String advisoryType)
  {
    for (int i = 0; i < MULTI_EXECUTE_TYPES.length; i++)
      if (MULTI_EXECUTE_TYPES[i].equals(advisoryType))
        return true;
    return false;
  }

  /** The advisors listed, in the order of the type filter. */
  public static String[] getAdvisoryTypes()
  {
    String[] types = new String[TASK_URIS.length];
    for (int i = 0; i < TASK_URIS.length; i++)
      types[i] = TASK_URIS[i][0];
    return types;
  }

  private static String find(String[][] table, String advisoryType, int operation)
  {
    if (advisoryType == null || operation < EDIT || operation > VIEW_RESULT)
      return null;
    for (int i = 0; i < table.length; i++)
      if (table[i][0].equals(advisoryType))
        return table[i][operation + 1];
    return null;
  }
}
