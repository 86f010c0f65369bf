package oracle.sysman.emo.perf.bean.sesn;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.adm.DBMonitoringTwoDDataSource;

/**
 * The sessions now waiting in one wait class (the WAITING_SESS_DETAILS metric of the target,
 * collected with the wait class as its context), as the table of the wait drill-down page.
 * Column 1 links to the session's details, column 5 to its SQL statement.
 */
public class WaitingSessions extends DBMonitoringTwoDDataSource
{
  private String m_waitClass;
  private int m_selectedIndex = 0;

  public String getHeader()
  {
    return getBundle().getString("WAITING_SESS_HEADER");
  }

  public void setWaitClass(String waitClass)
  {
    m_waitClass = waitClass;
  }

  public String getWaitClass()
  {
    return m_waitClass;
  }

  public void setSelectedIndex(int index)
  {
    m_selectedIndex = index;
  }

  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }

  protected MetricResult collectMetricResult() throws Exception
  {
    return DBUtil.getMetricResult(getServletRequest(), getTargetName(), getTargetType(),
                                  "WAITING_SESS_DETAILS", m_waitClass);
  }

  protected String[][] getColumns()
  {
    ResourceBundle rb = getBundle();
    return new String[][] {
      {"waitEvent",    rb.getString("WAIT_EVENT")},
      {"sessId",       rb.getString("TS_SID")},
      {"sessUser",     rb.getString("USER_NAME")},
      {"sessStatus",   rb.getString("STATUS")},
      {"sessProgram",  rb.getString("TS_PROGRAM")},
      {"sqlHashValue", rb.getString("SQL_HASH")},
      {"sessMachine",  rb.getString("MACHINE")},
      {"sessOsUser",   rb.getString("OS_USER")},
      {"sessDbOsPid",  rb.getString("OS_PID")},
      {"sessModule",   rb.getString("MODULE")},
    };
  }

  protected int[] getLinkColIndex()
  {
    return new int[] {1, 5};
  }

  /** Session column: the session's details; SQL column: the statement in the cursor cache. */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    ValueRow row = getRow(rowIndex);
    if (row == null)
      return "";
    if (columnIndex == 1)
      return LinkingUtil.getSessionDetailsURL(getContextPath(), row.getValue("sessId"),
                                              getTargetName(), getTargetType());
    if (columnIndex == 5)
      return LinkingUtil.getRTSQLDetailsURLPre10g(getContextPath(), getTargetName(),
                                                  getTargetType(), row.getValue("sessUser"),
                                                  row.getValue("sqlHashValue"),
                                                  row.getValue("sqlAddress"), null, null,
                                                  null, "doLoad", null);
    return "";
  }

  /** Whether a waiting session waits on an enqueue (a lock). */
  public boolean getHasEnqueueEvent()
  {
    return hasEvent("enq", true) || hasEvent("enqueue", false);
  }

  /** Whether a waiting session waits for its commit's redo to be written. */
  public boolean getHasLogFileSynchEvent()
  {
    return hasEvent("log file sync", false);
  }

  /** Whether a waiting session waits on a latch. */
  public boolean getHasLatchEvent()
  {
    return hasEvent("latch", true);
  }

  private boolean hasEvent(String name, boolean prefix)
  {
    for (int i = 0; i < getRowCount(); i++)
    {
      String event = getRow(i).getValue("waitEvent");
      if (event != null && (prefix ? event.startsWith(name) : event.equals(name)))
        return true;
    }
    return false;
  }

  private ValueRow getRow(int rowIndex)
  {
    if (rowIndex < 0 || rowIndex >= getRowCount())
      return null;
    Vector rows = m_metricResult.getValueRows();
    return (ValueRow) rows.elementAt(rowIndex);
  }

  private ResourceBundle getBundle()
  {
    return ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
  }
}
