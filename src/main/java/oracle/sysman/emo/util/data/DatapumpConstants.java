package oracle.sysman.emo.util.data;

/**
 * Values the Data Pump calls of the export and import wizards pass or test.
 */
public class DatapumpConstants
{
  /** Stands for "no value" where a Data Pump argument is left out (e.g. no database link). */
  public static final String DP_NULL_STRING = "NULL";

  /** get_status mask: the job's status (KU$_STATUS_JOB_STATUS). */
  public static final int STATUS_JOB_STATUS = 4;

  /** get_status timeout: wait until the status changes. */
  public static final int STATUS_WAIT = -1;

  /** create_job_view view type: the tables with encrypted columns (KU$_JOB_VIEW_ENCCOL_TABLES). */
  public static final int JOB_VIEW_ENCCOL_TABLES = 2;

  /** set_debug / TRACE value: on. */
  public static final int DEBUG_ON = 1;
}
