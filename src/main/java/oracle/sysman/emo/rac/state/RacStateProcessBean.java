package oracle.sysman.emo.rac.state;

import oracle.sysman.emo.util.DBStateResult;

import org.apache.log4j.Category;

/**
 * Runs the slow part of the startup/shutdown pages on a background thread while the processing
 * page polls: the status load (RacState.populateStatusPage) or an operation (RacState.doOperation:
 * 11 start, 12 stop, 13 restart). Callers poll processingDone() and then read the error of the
 * result.
 */
public class RacStateProcessBean
{
  private static final Category s_log = Category.getInstance("db.rac");

  private final RacState m_racState;
  private final boolean m_isOp;
  private final String m_processId;
  private int m_opType;

  private volatile boolean m_processingDone;
  private DBStateResult m_result;
  private String m_exceptionMsg;

  public RacStateProcessBean(RacState racState, boolean isOp)
  {
    m_racState = racState;
    m_isOp = isOp;
    // The creation time in milliseconds serves as the process id.
    m_processId = String.valueOf(System.currentTimeMillis());
  }

  public String getProcessId()
  {
    return m_processId;
  }

  public boolean isOpProcess()
  {
    return m_isOp;
  }

  public int getOpType()
  {
    return m_opType;
  }

  public void setOpType(int opType)
  {
    m_opType = opType;
  }

  public boolean processingDone()
  {
    return m_processingDone;
  }

  public void startPageLoadProcessing()
  {
    start(false);
  }

  public void startOperationProcessing()
  {
    start(true);
  }

  private void start(final boolean operation)
  {
    m_processingDone = false;
    Thread t = new Thread(new Runnable()
    {
      public void run()
      {
        try
        {
          m_result = operation ? m_racState.doOperation(m_opType) : m_racState.populateStatusPage();
        }
        catch (Exception e)
        {
          s_log.error("RacStateProcessBean: " + e.getMessage(), e);
          m_exceptionMsg = String.valueOf(e.getMessage());
        }
        finally
        {
          m_processingDone = true;
        }
      }
    });
    t.start();
  }

  /** A failed run, a result with an error, or no result at all. */
  public boolean hasError()
  {
    return m_exceptionMsg != null || m_result == null || m_result.hasErr();
  }

  /** The error type of the result (see RacState.getErrorMsgForType); 4 (unknown) without one. */
  public int getErrorType()
  {
    return (m_result == null) ? 4 : m_result.getErrorType();
  }

  public String getErrorMsg()
  {
    if (m_exceptionMsg != null)
      return m_exceptionMsg;
    return (m_result == null) ? "" : m_result.getOutput();
  }
}
