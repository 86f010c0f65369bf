package oracle.sysman.emo.dist.streams;

/**
 * The last error of a Streams process: the process's name, the error number, when it happened and
 * its message.
 */
public class StreamsErrorsObject
{
  private String m_streamsName;
  private String m_errorNo;
  private String m_errorTime;
  private String m_errorMsg;

  public String getStreamsName() { return m_streamsName; }
  public void setStreamsName(String name) { m_streamsName = name; }

  public String getErrorNo() { return m_errorNo; }
  public void setErrorNo(String errorNo) { m_errorNo = errorNo; }

  public String getErrorTime() { return m_errorTime; }
  public void setErrorTime(String time) { m_errorTime = time; }

  public String getErrorMsg() { return m_errorMsg; }
  public void setErrorMsg(String msg) { m_errorMsg = msg; }
}
