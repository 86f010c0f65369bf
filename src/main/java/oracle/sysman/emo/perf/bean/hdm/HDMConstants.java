package oracle.sysman.emo.perf.bean.hdm;

/**
 * Names shared by the pages that link to the automatic database diagnostic monitor's page
 * (/console/database/instance/hdm).
 */
public interface HDMConstants
{
  /** The request parameter that names the diagnostic task to show. */
  String TASK_ID_PARAM = "task_id";
}
