package oracle.sysman.emo.net.config.listener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.net.lsnr.ListenerMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.net.common.CommonDataSource;

/**
 * Table of the listener targets of a group that the listener operations segment acts on: one row
 * per target, with its host, Oracle home, listener.ora directory and listener name (the job's
 * inputs), the host credentials given for it, and what the jobs gave back (state, lsnrctl output,
 * configuration details, start and end time). Rows keep the order the jobs were submitted in;
 * setDataUsingTargetname finds a job's row again by its target when the rows were sorted since.
 */
public class LsnrTargetsTable extends CommonDataSource
{
  public static final int TARGET_NAME   = 0;
  public static final int TARGET_TYPE   = 1;
  public static final int HOST          = 2;
  public static final int PORT          = 3;
  public static final int TRC_DIRECTORY = 4;
  public static final int TRC_FILE      = 5;
  public static final int TRC_LEVEL     = 6;
  public static final int LOG_DIRECTORY = 7;
  public static final int LOG_FILE      = 8;
  public static final int STATUS        = 9;
  public static final int START_TIME    = 10;
  public static final int END_TIME      = 11;
  public static final int USERNAME      = 12;
  public static final int PASSWORD      = 13;
  public static final int ORACLE_HOME   = 14;
  public static final int TNS_ADMIN     = 15;
  public static final int LOG_STATUS    = 16;
  public static final int RESULTS       = 17;
  public static final int SERVICE_NAMES = 18;
  public static final int AVAILABILITY  = 19;
  public static final int LISTENER_NAME = 20;

  private static final int[] s_columnTypes = new int[21];

  /** The configuration details' keys (as the show-configuration job prints them) and their columns. */
  private static final String[] CONF_KEYS = { "trc_directory", "trc_file", "trc_level", "log_directory",
                                              "log_file", "log_status", "Services" };
  private static final int[] CONF_COLUMNS = { TRC_DIRECTORY, TRC_FILE, TRC_LEVEL, LOG_DIRECTORY,
                                              LOG_FILE, LOG_STATUS, SERVICE_NAMES };

  /** The target of each row, in the order the rows were added (the jobs' order). */
  private final List m_targetOrder = new ArrayList();

  /** The columns' names, in column order. */
  private static final String[] s_columnNames = { "TARGET_NAME", "TARGET_TYPE", "HOST", "PORT", "TRC_DIRECTORY",
                                                  "TRC_FILE", "TRC_LEVEL", "LOG_DIRECTORY", "LOG_FILE", "STATUS",
                                                  "START_TIME", "END_TIME", "USERNAME", "PASSWORD", "ORACLE_HOME",
                                                  "TNS_ADMIN", "LOG_STATUS", "RESULTS", "SERVICE_NAMES",
                                                  "AVAILABILITY", "LISTENER_NAME" };

  public LsnrTargetsTable()
  {
    super(s_columnTypes);
    m_columnNames = s_columnNames;
  }

  /** Adds a listener target's row (its state unknown until a job reports it). */
  public void addTarget(String targetName, String targetType, String host, String port, String oracleHome,
                        String tnsAdmin, String listenerName)
  {
    Object[] row = new Object[s_columnTypes.length];
    row[TARGET_NAME] = targetName;
    row[TARGET_TYPE] = targetType;
    row[HOST] = host;
    row[PORT] = port;
    row[ORACLE_HOME] = oracleHome;
    row[TNS_ADMIN] = tnsAdmin;
    row[LISTENER_NAME] = listenerName;
    m_rows.add(row);
    m_targetOrder.add(targetName);
  }

  /** The number of targets. */
  public int getLength()
  {
    return getRowCount();
  }

  /** Sets the host credentials of every row. */
  public void setCredentials(String username, String password)
  {
    for (int i = 0; i < getRowCount(); i++)
    {
      setDataAt(i, USERNAME, username);
      setDataAt(i, PASSWORD, password);
    }
  }

  /** The row now holding the target of the job with that index (-1 if it is gone). */
  private int rowOfJob(int jobIndex)
  {
    if (jobIndex < 0 || jobIndex >= m_targetOrder.size())
      return -1;
    Object target = m_targetOrder.get(jobIndex);
    for (int i = 0; i < getRowCount(); i++)
      if (target.equals(getDataAt(i, TARGET_NAME)))
        return i;
    return -1;
  }

  /**
   * Sets a column of the row of the job with that index, found by its target; with append, the
   * value is added to what the column holds.
   */
  public void setDataUsingTargetname(int jobIndex, int columnIndex, Object value, boolean append)
  {
    int row = rowOfJob(jobIndex);
    if (row == -1)
      return;
    Object old = getDataAt(row, columnIndex);
    if (append && old != null && value != null && old.toString().length() > 0)
      value = old.toString() + value;
    setDataAt(row, columnIndex, value);
  }

  /**
   * The state after a start or stop job: statusInd is where the job's output shows the state the
   * action asked for (-1: it does not show it, and the state is not known).
   */
  public void updateAvailibiltyStatus(int jobIndex, String action, int statusInd, HttpServletRequest request)
  {
    ResourceBundle rb = NLSUtil.getBundle(ListenerMsg.class.getName(), request);
    String state;
    if (statusInd == -1)
      state = rb.getString("LSNR_DETAILS_NOT_AVAILABLE");
    else if ("start".equals(action))
      state = rb.getString("LISTENER_STATUS_STARTED");
    else
      state = rb.getString("LISTENER_STATUS_STOPPED");
    setDataUsingTargetname(jobIndex, STATUS, state, false);
  }

  /** The configuration details that the show-configuration job printed, one key=value a line. */
  public void setConfDetails(int jobIndex, String results)
  {
    int row = rowOfJob(jobIndex);
    if (row == -1 || results == null)
      return;
    BufferedReader in = new BufferedReader(new StringReader(results));
    try
    {
      String line;
      while ((line = in.readLine()) != null)
      {
        int eq = line.indexOf('=');
        if (eq == -1)
          continue;
        String key = line.substring(0, eq).trim();
        for (int k = 0; k < CONF_KEYS.length; k++)
          if (CONF_KEYS[k].equals(key))
            setDataAt(row, CONF_COLUMNS[k], line.substring(eq + 1).trim());
      }
    }
    catch (IOException e)
    {
      // a string reader does not fail
    }
  }

  public void setStartEndTime(int jobIndex, Timestamp start, Timestamp end)
  {
    setDataUsingTargetname(jobIndex, START_TIME, start, false);
    setDataUsingTargetname(jobIndex, END_TIME, end, false);
  }
}
