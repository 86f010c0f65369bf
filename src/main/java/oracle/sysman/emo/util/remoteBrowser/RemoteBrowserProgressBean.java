package oracle.sysman.emo.util.remoteBrowser;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;

import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

/**
 * Runs a step of the remote browser that talks to the host (loading the first directory, going to
 * a directory or a subdirectory) in the background, on a connection of its own, so that the page
 * can show its progress and poll until processingDone. Errors and their message types are
 * gathered for the page.
 */
public class RemoteBrowserProgressBean
{
  private static final Category s_log = Category.getInstance("oracle.sysman.db.util.remoteBrowser");

  private RemoteBrowser m_browser;
  private PageInfo m_pageInfo;
  private Hashtable m_errors;
  private Hashtable m_msgTypes;
  private String m_subDir;
  private Thread m_worker;

  public RemoteBrowserProgressBean(PageInfo pageInfo, RemoteBrowser browser, Hashtable errors,
                                   Hashtable msgTypes)
  {
    reset(pageInfo, browser, errors, msgTypes);
  }

  /** Takes the request, browser and message tables of a new step. */
  public void reset(PageInfo pageInfo, RemoteBrowser browser, Hashtable errors, Hashtable msgTypes)
  {
    m_pageInfo = pageInfo;
    m_browser = browser;
    m_errors = errors;
    m_msgTypes = msgTypes;
  }

  public void setSubDir(String subDir)
  {
    m_subDir = subDir;
  }

  /** Loads the first directory of the browser. */
  public void startLoadDirectory()
  {
    start(new Step()
    {
      public void run(Connection conn)
      {
        m_browser.initList(conn, m_errors, m_msgTypes);
      }
    });
  }

  /** Goes to the directory typed in, or a breadcrumb's (resetSearch clears the search). */
  public void startGotoDirectory(final boolean resetSearch)
  {
    start(new Step()
    {
      public void run(Connection conn)
      {
        m_browser.gotoDirectory(resetSearch, conn, m_errors, m_msgTypes);
      }
    });
  }

  /** Goes to the subdirectory set with setSubDir. */
  public void startGotoSubDirectory()
  {
    final String subDir = m_subDir;
    start(new Step()
    {
      public void run(Connection conn)
      {
        m_browser.gotoSubDirectory(conn, subDir, m_errors, m_msgTypes);
      }
    });
  }

  public boolean processingDone()
  {
    return m_worker == null || !m_worker.isAlive();
  }

  public Hashtable getErrors()
  {
    return m_errors;
  }

  public Hashtable getMsgTypes()
  {
    return m_msgTypes;
  }

  private interface Step
  {
    void run(Connection conn);
  }

  private void start(final Step step)
  {
    final Connection conn = m_browser.getRepConnection(m_pageInfo.getServletRequest(), true);
    m_worker = new Thread("remote browser")
    {
      public void run()
      {
        try
        {
          step.run(conn);
        }
        finally
        {
          try
          {
            if (conn != null)
              conn.close();
          }
          catch (SQLException e)
          {
            s_log.debug("close", e);
          }
        }
      }
    };
    m_worker.start();
    try
    {
      // A quick step is done when the page is shown; a slow one is polled.
      m_worker.join(2000);
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
    }
  }
}
