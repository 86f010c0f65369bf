package oracle.sysman.emo.txt;

/**
 * Settings shared by the operations on a Text index (synchronize, optimize, rebuild): whether CTX_OUTPUT logs the operation, to which file, and whether the file is replaced or appended to.
 */
public class TextIndexOperationViewCommonBean
{
  /** whether the operation is logged */
  private boolean m_logEnabled = false;
  /** name of the log file */
  private String m_logFileName;
  /** whether the log file is replaced (true) or appended to */
  private boolean m_overWriteLog = false;

  public TextIndexOperationViewCommonBean()
  {
  }

  public boolean isLogEnabled()
  {
    return m_logEnabled;
  }

  public void setLogEnabled(boolean logEnabled)
  {
    m_logEnabled = logEnabled;
  }

  public String getLogFileName()
  {
    return m_logFileName;
  }

  public void setLogFileName(String logFileName)
  {
    m_logFileName = logFileName;
  }

  public boolean isOverWriteLog()
  {
    return m_overWriteLog;
  }

  public void setOverWriteLog(boolean overWriteLog)
  {
    m_overWriteLog = overWriteLog;
  }

  /** @return whether the log file is replaced */
  public boolean getOverWriteLog()
  {
    return m_overWriteLog;
  }

}
