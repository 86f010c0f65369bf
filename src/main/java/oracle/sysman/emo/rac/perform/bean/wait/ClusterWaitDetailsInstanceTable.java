/*
 * Lists top instances, showing each instance by the name read from the cluster's instance query.
 * If the name is missing, the instance number is shown instead. Sorting on the instance column
 * compares these displayed strings.
 */
package oracle.sysman.emo.rac.perform.bean.wait;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsTable;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.rac.perform.metric.ash.AshInstanceClassData;
import oracle.sysman.emo.rac.perform.metric.ash.AshInstanceEventData;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Top instances of the cluster wait details page: activity and the instance (by its name, from
 * the cluster's instances, ClusterWaitDetailsSessionTable.instQuery).
 */
public class ClusterWaitDetailsInstanceTable extends WaitDetailsTable
{
  public ClusterWaitDetailsInstanceTable(DBMonitoringObject parentBean)
  {
    super(parentBean);
    try
    {
      // If the names cannot be read, an empty table is used, so every row shows its instance
      // number.
      m_instsNameTable = readInstsNameTable(parentBean);
    }
    catch (Exception e)
    {
      // without the instance names the rows show the instance numbers
      m_instsNameTable = new Hashtable();
    }
  }

  /** Instance number (Integer) to instance name of the cluster's instances. */
  public static Hashtable readInstsNameTable(DBMonitoringObject bean) throws Exception
  {
    // Column 1 of the query is the instance number and column 2 the name; a repeated number keeps
    // the last name read.
    Hashtable names = new Hashtable();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      EMConnection connection = bean.getConnection();
      stmt = connection.prepareStatement(ClusterWaitDetailsSessionTable.instQuery);
      rs = stmt.executeQuery();
      while (rs.next())
        names.put(new Integer(rs.getInt(1)), rs.getString(2));
    }
    finally
    {
      // The statement and result set are closed even when the query fails, and the failure still
      // reaches the caller.
      JDBCUtil.close(stmt, rs);
    }
    return names;
  }

  public Hashtable getInstsNameTable()
  {
    return m_instsNameTable;
  }

  /** Empties the table (no metric data). */
  public void resetInstance()
  {
    reset();
  }

  public String getHeader()
  {
    return _getRacBundle().getString("INST_COLUMN_NAME");
  }

  protected String getColumnNameForKey()
  {
    return _getRacBundle().getString("INST_COLUMN_NAME");
  }

  private ResourceBundle _getRacBundle()
  {
    return NLSUtil.getBundle(RacCommonMsg.class.getName(), m_parentBean.getServletRequest());
  }

  private String _instId(AshData d)
  {
    // Returns the instance number as text for either instance data kind, or null for any other
    // kind, which then has no display value.
    if (d instanceof AshInstanceClassData)
      return ((AshInstanceClassData) d).getInstId();
    if (d instanceof AshInstanceEventData)
      return ((AshInstanceEventData) d).getInstId();
    return null;
  }

  protected String getDisplayValueForKey(int rowIndex)
  {
    String instId = _instId(getAshData(rowIndex));
    if (instId == null)
      return null;
    String name = null;
    try
    {
      // A non-numeric id throws `NumberFormatException`, which is caught, so the raw id is shown.
      name = (String) m_instsNameTable.get(new Integer(instId));
    }
    catch (NumberFormatException e)
    {
    }
    return (name != null) ? name : instId;
  }

  protected String getUrlForKey(int rowIndex)
  {
    // Instance cells carry no link.
    return null;
  }

  /** Instances compare by their names. */
  protected int compareKeys(AshData obj1, AshData obj2, boolean ascending)
  {
    String k1 = _keyOf(obj1), k2 = _keyOf(obj2);
    // Rows without a key sort after all others in both directions.
    if (k1 == null || k2 == null)
      return (k1 == k2) ? 0 : (k1 == null ? 1 : -1);
    // Names compare as plain strings, so "inst10" sorts before "inst2".
    return ascending ? k1.compareTo(k2) : k2.compareTo(k1);
  }

  private String _keyOf(AshData data)
  {
    // Finds the row by identity with a linear scan, so each comparison costs a pass over the rows.
    for (int i = 0; i < getRowCount(); i++)
      if (getAshData(i) == data)
        return getDisplayValueForKey(i);
    return null;
  }

  private Hashtable m_instsNameTable;
}
