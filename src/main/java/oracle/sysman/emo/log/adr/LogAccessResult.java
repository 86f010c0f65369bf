package oracle.sysman.emo.log.adr;

/**
 * Result of one log access task: the content read from the agent, or the error that stopped it,
 * and whether the page has already processed it.
 */
public class LogAccessResult
{
  private final LogAccessRequest m_request;
  private volatile String m_logContent;
  private volatile String m_errorMessage;
  private volatile String m_timeZoneId;
  private volatile boolean m_processed;

  /**
   * @param request the request this is the result of
   */
  public LogAccessResult(LogAccessRequest request)
  {
    m_request = request;
  }

  /** @return the request this is the result of */
  public LogAccessRequest getRequest()
  {
    return m_request;
  }

  /** @return the log content, null when none was read */
  public String getLogContent()
  {
    return m_logContent;
  }

  /** @param logContent the log content */
  public void setLogContent(String logContent)
  {
    m_logContent = logContent;
  }

  /** @return the error message, null when there was no error */
  public String getErrorMessage()
  {
    return m_errorMessage;
  }

  /** @param errorMessage the error message */
  public void setErrorMessage(String errorMessage)
  {
    m_errorMessage = errorMessage;
  }

  /** @return the time zone id of the log, from its metadata record */
  public String getTimeZoneId()
  {
    return m_timeZoneId;
  }

  /** @param timeZoneId the time zone id of the log */
  public void setTimeZoneId(String timeZoneId)
  {
    m_timeZoneId = timeZoneId;
  }

  /** @return whether the page has processed this result */
  public boolean isProcessed()
  {
    return m_processed;
  }

  /** @param processed whether the page has processed this result */
  public void setProcessed(boolean processed)
  {
    m_processed = processed;
  }
}
