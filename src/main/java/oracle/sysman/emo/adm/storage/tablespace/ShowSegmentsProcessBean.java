package oracle.sysman.emo.adm.storage.tablespace;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Reads the segments of a tablespace (ShowSegmentsBean.loadSegments) in the background, so the
 * page can show progress and be cancelled. Its id names it in the controller's process table.
 */
public class ShowSegmentsProcessBean implements Runnable
{
  private static int s_count = 0;

  private final EMConnection m_conn;
  private final ShowSegmentsBean m_bean;
  private final String m_processId;
  private Thread m_thread = null;
  private volatile boolean m_done = false;
  private volatile boolean m_stopped = false;
  private volatile String m_error = null;

  public ShowSegmentsProcessBean(EMConnection conn, ShowSegmentsBean bean)
  {
    m_conn = conn;
    m_bean = bean;
    synchronized (ShowSegmentsProcessBean.class)
    {
      m_processId = "segments" + (++s_count);
    }
  }

  public String getProcessId()
  {
    return m_processId;
  }

  public void startProcessing()
  {
    m_thread = new Thread(this, m_processId);
    m_thread.setDaemon(true);
    m_thread.start();
  }

  public void run()
  {
    try
    {
      m_bean.loadSegments(m_conn);
    }
    catch (Exception e)
    {
      if (!m_stopped)
        m_error = MessageFormat.format(ResourceBundle.getBundle(TablespaceMsg.class.getName())
                                       .getString("ERR_SHOW_TABLESPACE_CONTENTS"),
                                       new Object[] { m_bean.getTablespace() }) + e.getMessage();
    }
    finally
    {
      m_done = true;
    }
  }

  public boolean processingDone()
  {
    return m_done;
  }

  /** The message of a failed read, or null. */
  public String getProcessingError()
  {
    return m_error;
  }

  /** Stops waiting for the read; what it reads after this is not wanted. */
  public void stopProcessing()
  {
    m_stopped = true;
    if (m_thread != null)
      m_thread.interrupt();
  }
}
