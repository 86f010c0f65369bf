package oracle.sysman.emo.adm.osm.ofs;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Runs a volume command of the progress page (enable, disable or drop volumes) in the
 * background and reports how far it got. Enabling and disabling run on each chosen ASM instance
 * (on its own connection; the page's connection when the instance has none), one after the
 * other; dropping runs once. The user may stop it: the instances not reached yet are then marked
 * cancelled. Each instance's state is OfsProgress.STATUS_*, its result text the instance's
 * message.
 */
public class VolumeProgress
{
  /** Message ids per command: header, success, error, cancel. */
  private static final String[][] MESSAGES =
  {
    { "ENABLE_VOLUME", "HEADER_PROCESSING_ENABLE_VOL", "MSG_SUCCESS_ENABLE_VOLUME", "MSG_ERROR_VOLUME_ENABLE", "MSG_CANCEL_VOLUME_ENABLE" },
    { "DISABLE_VOLUME", "HEADER_PROCESSING_DISABLE_VOL", "MSG_SUCCESS_DISABLE_VOLUME", "MSG_ERROR_VOLUME_DISABLE", "MSG_CANCEL_VOLUME_DISABLE" },
    { "ENABLE_ALL_VOLUME", "HEADER_PROCESSING_ENABLE_ALL_VOL", "MSG_SUCCESS_ENABLE_ALL_VOLUME", "MSG_ERROR_ALL_VOLUME_ENABLE", "MSG_CANCEL_ALL_VOLUME_ENABLE" },
    { "DISABLE_ALL_VOLUME", "HEADER_PROCESSING_DISABLE_ALL_VOL", "MSG_SUCCESS_DISABLE_ALL_VOLUME", "MSG_ERROR_ALL_VOLUME_DISABLE", "MSG_CANCEL_ALL_VOLUME_DISABLE" },
    { "DELETE_VOLUME", "HEADER_PROCESSING_DELETE_VOL", "MSG_SUCCESS_DELETE_VOLUME", "MSG_ERROR_DELETE_VOLUME", "MSG_CANCEL_DELETE_VOLUME" },
  };

  private PageInfo m_pageInfo;
  private VolumeBean m_bean;
  private String m_sql;
  private String[] m_messages;
  private final Vector m_instances = new Vector();
  private EMConnection m_defaultConn;
  private String m_successfulParameter = "";

  private volatile boolean m_started;
  private volatile boolean m_complete;
  private volatile boolean m_cancel;
  private volatile boolean m_noError = true;
  private volatile String m_lastResultMessage = "";
  private Thread m_thread;

  public VolumeProgress()
  {
  }

  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  /**
   * Takes the command of the bean: its statement, its messages, the instances it runs on (the
   * chosen ones of a per-instance command, else none: it runs once on the page's connection).
   */
  public void setVolumeProgress(PageInfo pageInfo, VolumeBean bean)
  {
    setPageInfo(pageInfo);
    m_bean = bean;
    m_sql = bean.getCommandSQL();
    m_defaultConn = bean.getEMConnection();
    m_messages = null;
    for (int i = 0; i < MESSAGES.length; i++)
      if (MESSAGES[i][0].equals(bean.getEvent()))
        m_messages = MESSAGES[i];
    m_instances.clear();
    boolean perInstance = !"DELETE_VOLUME".equals(bean.getEvent());
    Vector chosen = bean.getSelectedInstances();
    for (int i = 0; perInstance && chosen != null && i < chosen.size(); i++)
    {
      AsmInstance inst = bean.getAsmInstance((String) chosen.elementAt(i));
      if (inst != null)
      {
        inst.setStatus(OfsProgress.STATUS_WAIT);
        inst.setMessage(AsmInstance.UNINITIALIZED_STRING);
        m_instances.addElement(inst);
      }
    }
    if (m_instances.isEmpty())
    {
      AsmInstance self = new AsmInstance(bean.getHostName(), bean.getHostName(), null);
      self.setEMConnection(m_defaultConn);
      m_instances.addElement(self);
    }
    java.util.ArrayList sel = bean.getSelectedValue();
    m_successfulParameter = (sel == null || sel.isEmpty()) ? "" : util.stringSubstitute(sel.toString().replaceAll("^\\[|\\]$", ""), ", ", ",");
    m_started = false;
    m_complete = false;
    m_cancel = false;
    m_noError = true;
    m_lastResultMessage = "";
  }

  /** Starts the command in the background (once). */
  public synchronized void startVolumeProcessing()
  {
    if (m_started)
      return;
    m_started = true;
    m_thread = new Thread(new Runnable()
    {
      public void run()
      {
        runAll();
      }
    }, "VolumeProgress");
    m_thread.setDaemon(true);
    m_thread.start();
  }

  private void runAll()
  {
    try
    {
      for (int i = 0; i < m_instances.size(); i++)
      {
        AsmInstance inst = (AsmInstance) m_instances.elementAt(i);
        if (m_cancel)
        {
          inst.setStatus(OfsProgress.STATUS_CANCEL);
          continue;
        }
        inst.setStatus(OfsProgress.STATUS_IN_PROCESS);
        EMConnection conn = inst.getEMConnection() != null ? inst.getEMConnection() : m_defaultConn;
        try
        {
          if (conn == null)
            throw new SQLException("Connection Null Pointer Exception");
          if (util.isValidString(m_sql))
            conn.executeDDL(m_sql);
          inst.setStatus(OfsProgress.STATUS_DONE);
          inst.setMessage("");
        }
        catch (SQLException e)
        {
          m_noError = false;
          inst.setStatus(OfsProgress.STATUS_ERROR);
          inst.setMessage(e.getMessage());
          m_lastResultMessage = e.getMessage();
        }
      }
      if (m_cancel)
        m_noError = false;
      if (m_bean != null)
        m_bean.resetVolumeList();
    }
    finally
    {
      m_complete = true;
    }
  }

  /** Asks the command to stop before the next instance. */
  public void setCancel(boolean cancel)
  {
    m_cancel = cancel;
  }

  public boolean isCancel()
  {
    return m_cancel;
  }

  /** Brings the instances' states up to date (the background run updates them itself). */
  public void initInProcessInstances()
  {
    if (!m_started)
      return;
    if (m_thread != null && !m_thread.isAlive())
      m_complete = true;
  }

  public boolean isStart()
  {
    return m_started;
  }

  public boolean isComplete()
  {
    return m_complete;
  }

  /** True when every instance did it and nobody stopped it. */
  public boolean isNoError()
  {
    return m_noError;
  }

  /** The id of the success message of the command. */
  public String getConfirmationID()
  {
    return (m_messages == null) ? "DONE" : m_messages[2];
  }

  /** The volumes the command was for, comma separated (the success message's argument). */
  public String getSuccessfulParameter()
  {
    return m_successfulParameter;
  }

  /** The error text of the last instance that failed ("" when none did). */
  public String getLastResultMessage()
  {
    return m_lastResultMessage;
  }

  /** The header of the progress page. */
  public String getHeader()
  {
    return (m_messages == null) ? "" : Message.getString(m_pageInfo, m_messages[1]);
  }

  /** The instances of the command, with their states and results. */
  public Vector getInstances()
  {
    return m_instances;
  }

  /**
   * The result of each instance that did not succeed: instance to text (its error, or the
   * command's cancel or error message).
   */
  public Hashtable getResultMessages()
  {
    Hashtable result = new Hashtable();
    for (int i = 0; i < m_instances.size(); i++)
    {
      AsmInstance inst = (AsmInstance) m_instances.elementAt(i);
      String name = util.isValidString(inst.getTargetName()) ? inst.getTargetName() : String.valueOf(i + 1);
      if (inst.getStatus() == OfsProgress.STATUS_ERROR)
      {
        String msg = inst.getMessage();
        result.put(name, util.isValidString(msg) ? msg
          : (m_messages == null ? "" : Message.getString(m_pageInfo, m_messages[3], new Object[] { name })));
      }
      else if (inst.getStatus() == OfsProgress.STATUS_CANCEL || inst.getStatus() == OfsProgress.STATUS_WAIT)
        result.put(name, m_messages == null ? "" : Message.getString(m_pageInfo, m_messages[4], new Object[] { name }));
    }
    return result;
  }
}
