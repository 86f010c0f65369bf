package oracle.sysman.emo.adm.osm;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Runs a disk group command on each instance of a clustered ASM in the background, for the
 * process page: mounting or dismounting a disk group (or all of them) on the chosen instances, or
 * creating a disk group on the current instance and mounting it on the others. The instances run
 * one after the other on their own connections; the user may cancel before the next one starts.
 * When all are done, getError holds the result (an error's title and text, or the success
 * message), and the page shows one last refresh (getFinalRefresh) before leaving.
 */
public class OsmProcess
{
  /** Instance states. */
  public static final int WAITING = 0;
  public static final int RUNNING = 1;
  public static final int DONE = 2;
  public static final int FAILED = 3;
  public static final int CANCELLED = 4;

  private final Locale m_locale;
  private Vector m_instConnections = new Vector();
  private Vector m_instNames = new Vector();
  private int[] m_states = new int[0];
  private String[] m_messages = new String[0];
  private AdminObjectContext m_context;
  private String m_optionChoice = "";
  private DiskGroup m_createBean;
  private String m_currentInstanceName;

  private volatile boolean m_done = true;
  private volatile boolean m_error = false;
  private volatile boolean m_cancel = false;
  private boolean m_finalRefresh = false;
  private Hashtable m_result = new Hashtable();

  public OsmProcess(Locale locale)
  {
    m_locale = (locale == null) ? Locale.getDefault() : locale;
  }

  private String text(Class bundle, String id)
  {
    try
    {
      return ResourceBundle.getBundle(bundle.getName(), m_locale).getString(id);
    }
    catch (MissingResourceException e)
    {
      return id;
    }
  }

  /** The connections of the instances (null: the instance's own object connection, for create). */
  public void setInstConnections(Vector connections)
  {
    m_instConnections = (connections == null) ? new Vector() : connections;
  }

  public void setInstNames(Vector names)
  {
    m_instNames = (names == null) ? new Vector() : names;
  }

  public Vector getInstNames()
  {
    return m_instNames;
  }

  public void setContext(AdminObjectContext context)
  {
    m_context = context;
  }

  /** MOUNT, DISMOUNT, MOUNTALL, DISMOUNT_ALL, or create. */
  public void setOptionChoice(String optionChoice)
  {
    m_optionChoice = (optionChoice == null) ? "" : optionChoice;
  }

  public String getOptionChoice()
  {
    return m_optionChoice;
  }

  /** The disk group to create (with option create). */
  public void setDiskGroupBeanForCreate(DiskGroup dg)
  {
    m_createBean = dg;
  }

  /** The instance the disk group is created on. */
  public void setCurrentInstanceName(String name)
  {
    m_currentInstanceName = name;
  }

  /** Starts the command on the instances in the background. */
  public synchronized void startProcessing()
  {
    int n = m_instNames.size();
    m_states = new int[n];
    m_messages = new String[n];
    m_done = false;
    m_error = false;
    m_cancel = false;
    m_finalRefresh = false;
    m_result = new Hashtable();
    Thread t = new Thread(new Runnable()
    {
      public void run()
      {
        runAll();
      }
    }, "OsmProcess");
    t.setDaemon(true);
    t.start();
  }

  private void runAll()
  {
    StringBuffer errors = new StringBuffer();
    try
    {
      boolean create = "create".equalsIgnoreCase(m_optionChoice);
      if (create && m_createBean != null)
      {
        // the disk group is made once, on the current instance, before it is mounted elsewhere
        int cur = m_instNames.indexOf(m_currentInstanceName);
        if (cur < 0)
          cur = 0;
        runOne(cur, true, errors);
        if (m_states.length > cur && m_states[cur] == FAILED)
        {
          for (int i = 0; i < m_states.length; i++)
            if (i != cur)
              m_states[i] = CANCELLED;
          return;
        }
      }
      for (int i = 0; i < m_instNames.size(); i++)
      {
        if (m_states[i] != WAITING)
          continue;
        if (m_cancel)
        {
          m_states[i] = CANCELLED;
          continue;
        }
        runOne(i, false, errors);
      }
    }
    finally
    {
      if (m_cancel)
        m_error = true;
      if (m_error)
      {
        m_result.put("titleText", text(DBObjectMsg.class, "SQL_ERROR"));
        m_result.put("mainText", errors.length() > 0 ? errors.toString() : text(OsmObjectMsg.class, "PROCESS_TO_CANCEL"));
      }
      else
      {
        m_result.put("titleText", text(DBObjectMsg.class, "UPDATE_MESSAGE"));
        m_result.put("mainText", successMessage());
      }
      m_done = true;
    }
  }

  private void runOne(int i, boolean create, StringBuffer errors)
  {
    m_states[i] = RUNNING;
    try
    {
      if (create)
      {
        m_createBean.commit();
      }
      else
      {
        String cmd = "create".equalsIgnoreCase(m_optionChoice) ? "MOUNT" : m_optionChoice;
        EMConnection conn = (i < m_instConnections.size()) ? (EMConnection) m_instConnections.elementAt(i) : null;
        if (conn == null && m_createBean != null)
          conn = m_createBean.getEMConnection();
        OsmObjectCommandHandler.getInstance().commandIssued(cmd, conn, m_context);
      }
      m_states[i] = DONE;
      m_messages[i] = "";
    }
    catch (Exception e)
    {
      m_states[i] = FAILED;
      m_messages[i] = e.getMessage();
      m_error = true;
      if (errors.length() > 0)
        errors.append("; ");
      errors.append(m_instNames.elementAt(i)).append(": ").append(e.getMessage());
    }
  }

  private String successMessage()
  {
    String opt = m_optionChoice.toUpperCase();
    String id = opt.equals("CREATE") ? "ADD_DISK_SUCC_MSG"
      : opt.equals("MOUNT") ? "DISKGROUP_MOUNT_SUCC_MSG"
      : opt.equals("DISMOUNT") ? "DISKGROUP_DISMOUNT_SUCC_MSG"
      : opt.startsWith("MOUNT") ? "ALL_MOUNT_SUCC_MSG"
      : opt.startsWith("DISMOUNT") ? "DISMOUNT_ALL_SUCC_MSG" : "UPDATE_MESSAGE";
    String oname = (m_context == null) ? null : (String) m_context.getContextAttribute("oname");
    String msg = text(id.equals("UPDATE_MESSAGE") ? DBObjectMsg.class : OsmObjectMsg.class, id);
    try
    {
      return new java.text.MessageFormat(msg, m_locale).format(new Object[] { oname });
    }
    catch (IllegalArgumentException e)
    {
      return msg;
    }
  }

  /** Stops before the next instance. */
  public void cancelProcessing()
  {
    m_cancel = true;
  }

  public boolean isCancelled()
  {
    return m_cancel;
  }

  /** True when nothing runs (never started, or finished). */
  public boolean processingDone()
  {
    return m_done;
  }

  /** True when an instance failed or the user cancelled. */
  public boolean processingError()
  {
    return m_error;
  }

  /** The result: titleText and mainText (the error, or the success message). */
  public Hashtable getError()
  {
    return m_result;
  }

  /** Whether the last refresh after the end was shown. */
  public boolean getFinalRefresh()
  {
    return m_finalRefresh;
  }

  public void setFinalRefresh()
  {
    m_finalRefresh = true;
  }

  /** The state of each instance (WAITING ... CANCELLED), in the order of the names. */
  public int[] getStates()
  {
    return m_states.clone();
  }

  /** The error text of each instance ("" when it succeeded, null before it ran). */
  public String[] getMessages()
  {
    return m_messages.clone();
  }

  /** The title of the process page for the command. */
  public String getHeader()
  {
    String opt = m_optionChoice.toUpperCase();
    if (opt.equals("CREATE"))
      return text(OsmObjectMsg.class, "PROCESS_CREATING_DISKGROUP");
    if (opt.equals("MOUNT"))
      return text(OsmObjectMsg.class, "PROCESS_MOUNTING_DISKGROUP");
    if (opt.equals("DISMOUNT"))
      return text(OsmObjectMsg.class, "PROCESS_DISMOUNTING_DISKGROUP");
    if (opt.startsWith("MOUNT"))
      return text(OsmObjectMsg.class, "PROCESS_MOUNTING_ALL_DISKGROUPS");
    if (opt.startsWith("DISMOUNT"))
      return text(OsmObjectMsg.class, "PROCESS_DISMOUNTING_ALL_DISKGROUPS");
    return text(OsmObjectMsg.class, "PROCESSING");
  }
}
