package oracle.sysman.emo.adm.storage.tablespace;

import java.util.Hashtable;
import java.util.Locale;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * Reads the extents of the listed segments and makes the tablespace map
 * (ShowSegmentsBean.createExtentMap) in the background, so the page can show progress and be
 * cancelled. Its id names it in the controller's process table.
 */
public class ShowExtentsProcessBean implements Runnable
{
  private static int s_count = 0;

  private final ShowSegmentsBean m_bean;
  /** The user's language (the map's messages come in the segment list's). */
  private final Locale m_locale;
  private final EMConnection m_conn;
  private final String m_processId;
  private Thread m_thread = null;
  private volatile boolean m_done = false;
  private volatile boolean m_stopped = false;
  private volatile String m_error = null;

  public ShowExtentsProcessBean(ShowSegmentsBean bean, Locale locale, EMConnection conn)
  {
    m_bean = bean;
    m_locale = locale;
    m_conn = conn;
    synchronized (ShowExtentsProcessBean.class)
    {
      m_processId = "extents" + (++s_count);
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
      Hashtable errors = new Hashtable();
      m_bean.createExtentMap(m_conn, errors);
      if (!m_stopped && errors.get("mainText") != null)
        m_error = (String)errors.get("mainText");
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

  /** The message of a failed map, or null. */
  public String getProcessingError()
  {
    return m_error;
  }

  /** Stops waiting for the map; what it makes after this is not wanted. */
  public void stopProcessing()
  {
    m_stopped = true;
    if (m_thread != null)
      m_thread.interrupt();
  }
}
