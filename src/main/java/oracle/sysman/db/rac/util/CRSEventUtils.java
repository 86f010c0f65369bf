package oracle.sysman.db.rac.util;

/**
 * Results of the processing of a cluster (CRS) event by the console (emo.rac.commands): the
 * status each stage reports and records in the configuration activities, and the message that
 * the reconfiguration activities page shows for a status.
 */
public class CRSEventUtils
{
  /**
   * The result of a stage of an event handler. Only SUCCESS lets the next stage run; ACTION_UPDATE
   * and ACTION_MODIFY hand the event on to the update or modify handler of the target type, with
   * a value found on the way (setSpecialVal, such as "PORT=1521").
   */
  public enum CommandResult
  {
    UNKOWN(0),
    SUCCESS(101),
    INVALID_PARAM(102),
    INIT_TARGET_FAIL(104),
    AGENT_PROC_FAIL(105),
    REPOS_PROC_FAIL(107),
    REPOS_CONN_NOT_AVL(108),
    ACTION_UPDATE(109),
    ACTION_MODIFY(110);

    CommandResult(int status)
    {
      m_status = status;
    }

    /** The status code recorded for the event. */
    public int getStatus()
    {
      return m_status;
    }

    /** Whether the next stage of the handler runs. */
    public boolean isContinue()
    {
      return this == SUCCESS;
    }

    public String getSpecialVal()
    {
      return m_specialVal.get();
    }

    public void setSpecialVal(String specialVal)
    {
      m_specialVal.set(specialVal);
    }

    private final int m_status;
    private final ThreadLocal<String> m_specialVal = new ThreadLocal<String>();
  }

  /** The status that a host added to the cluster records: the user has to configure it. */
  public static final int USER_ACTION_REQUIRED = 103;

  /**
   * The message id (RacCommonMsg) of an event's status, or null for a status of the job system.
   */
  public static String getStatusMsgID(int status)
  {
    if (status == CommandResult.SUCCESS.getStatus())
      return "CRS_EVT_PROC_GENERIC_OP_SUCCESS";
    if (status == CommandResult.INVALID_PARAM.getStatus())
      return "CRS_EVT_PROC_GENERIC_INVALID_PARAM_VAL";
    if (status == USER_ACTION_REQUIRED)
      return "CRS_EVT_PROC_GENERIC_CONFIG_EM_USER_ACTION_REQ";
    if (status == CommandResult.INIT_TARGET_FAIL.getStatus())
      return "CRS_EVT_PROC_GENERIC_INIT_TGT_INST_FAIL";
    if (status == CommandResult.AGENT_PROC_FAIL.getStatus())
      return "CRS_EVT_PROC_AGENT_OP_FAIL";
    if (status == CommandResult.REPOS_PROC_FAIL.getStatus())
      return "CRS_EVT_PROC_REPOS_OP_FAIL";
    if (status == CommandResult.REPOS_CONN_NOT_AVL.getStatus())
      return "CRS_EVT_PROC_REPOS_CONN_FAIL";
    return null;
  }
}
