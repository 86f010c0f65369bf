package oracle.sysman.emo.adm.storage.redoLog;

/**
 * The redo log group of the redo log pages and list (the class their descriptor names); the
 * actions on the redo logs (switch, checkpoint, clear, sizing advice) are in its RedoLogsBean.
 */
public class RedoLogBean extends RedoLogObject
{
  private RedoLogsBean m_redoLogsBean = null;

  public RedoLogsBean getRedoLogsBean()
  {
    if (m_redoLogsBean == null)
      m_redoLogsBean = new RedoLogsBean(this);
    return m_redoLogsBean;
  }
}
