package oracle.sysman.emo.perf.bean.lock;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The instance's locks (V$LOCK with the holding session of V$SESSION and, for table locks, the
 * locked object of DBA_OBJECTS), shown by one of the page's choices:
 * <ul>
 * <li>1 "userLocks": the locks user sessions take (TM, TX, UL);</li>
 * <li>2 "blockingLocks": locks that block another session or wait for one;</li>
 * <li>3 "allLocks": every lock, media recovery (MR) locks included;</li>
 * <li>5 "mostLocks": every lock but MR locks (the default).</li>
 * </ul>
 * A row's unique ID is "sid_n" (n its position), which the page posts back for a row's session,
 * object or SQL.
 */
public class TopLock extends DBMonitoringObject
{
  public static final int USER_LOCKS = 1;
  public static final int BLOCKING_LOCKS = 2;
  public static final int ALL_LOCKS = 3;
  public static final int MOST_LOCKS = 5;

  // Row keys.
  public static final String UNIQUE_ID = "uniqueID";
  public static final String USERNAME = "username";
  public static final String SID = "sid";
  public static final String SERIAL = "serial";
  public static final String LOCK_TYPE = "lockType";
  public static final String MODE_HELD = "modeHeld";
  public static final String MODE_REQUESTED = "modeRequested";
  public static final String ID1 = "id1";
  public static final String ID2 = "id2";
  public static final String SECONDS = "seconds";
  public static final String BLOCKING = "blocking";
  public static final String OWNER = "objectOwner";
  public static final String OBJECT_NAME = "objectName";
  public static final String OBJECT_TYPE = "objectType";
  public static final String SQL_ID = "sqlId";

  private static final String[] MODES = {
    "None", "Null", "Row Share", "Row Exclusive", "Share", "Share Row Exclusive", "Exclusive"
  };

  private int m_choice = MOST_LOCKS;
  private List m_allRows = new ArrayList();
  private boolean m_hasAllLocks = false;
  private boolean m_10gOrHigher = true;
  private boolean m_showInstName = false;
  private Date m_dateCollected;

  public TopLock()
  {
  }

  public String getHeader()
  {
    return ResourceBundle.getBundle(DBMsg.class.getName(), getLocale()).getString("INSTANCE_LOCKS");
  }

  protected void init(EMConnection conn) throws Exception
  {
    read(conn);
  }

  /**
   * Reads the locks and shows them by a choice.
   * @param conn connection to the database
   * @param choice 1, 2, 3 or 5
   */
  public void init(EMConnection conn, int choice) throws Exception
  {
    m_choice = choice;
    initialize(conn);
  }

  /** @param choice the choice the locks read are shown by */
  public void switchType(int choice)
  {
    m_choice = choice;
  }

  private void read(EMConnection conn) throws SQLException
  {
    m_10gOrHigher = conn.isVersionEqualOrHigher("10");
    Map sqlIds = readSqlIds(conn);
    List rows = new ArrayList();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(
        "SELECT L.SID, S.USERNAME, S.SERIAL#, L.TYPE, L.LMODE, L.REQUEST, L.ID1, L.ID2, L.CTIME,"
        + " L.BLOCK, O.OWNER, O.OBJECT_NAME, O.OBJECT_TYPE"
        + " FROM V$LOCK L JOIN V$SESSION S ON S.SID = L.SID"
        + " LEFT JOIN DBA_OBJECTS O ON L.TYPE = 'TM' AND O.OBJECT_ID = L.ID1"
        + " ORDER BY L.BLOCK DESC, L.CTIME DESC, L.SID");
      rs = stmt.executeQuery();
      while (rs.next())
      {
        DictionaryData row = new DictionaryData();
        String sid = rs.getString(1);
        row.put(UNIQUE_ID, sid + "_" + rows.size());
        row.put(SID, sid);
        row.put(USERNAME, nvl(rs.getString(2)));
        row.put(SERIAL, nvl(rs.getString(3)));
        row.put(LOCK_TYPE, nvl(rs.getString(4)));
        row.put(MODE_HELD, mode(rs.getInt(5)));
        row.put(MODE_REQUESTED, mode(rs.getInt(6)));
        row.put(ID1, nvl(rs.getString(7)));
        row.put(ID2, nvl(rs.getString(8)));
        row.put(SECONDS, new Long(rs.getLong(9)));
        row.put(BLOCKING, Boolean.valueOf(rs.getInt(10) > 0));
        row.put(OWNER, nvl(rs.getString(11)));
        row.put(OBJECT_NAME, nvl(rs.getString(12)));
        row.put(OBJECT_TYPE, nvl(rs.getString(13)));
        Object sqlId = sqlIds.get(sid);
        row.put(SQL_ID, sqlId == null ? "" : sqlId);
        rows.add(row);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    m_allRows = rows;
    m_hasAllLocks = true;
    m_dateCollected = new Date();
  }

  /** The current SQL of each session, when V$SESSION has it. */
  private static Map readSqlIds(EMConnection conn)
  {
    Map ids = new HashMap();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT SID, SQL_ID FROM V$SESSION WHERE SQL_ID IS NOT NULL");
      rs = stmt.executeQuery();
      while (rs.next())
        ids.put(rs.getString(1), rs.getString(2));
    }
    catch (SQLException e)
    {
      s_log.debug("no SQL of the sessions: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return ids;
  }

  private static String nvl(String s)
  {
    return s == null ? "" : s;
  }

  private static String mode(int mode)
  {
    return (mode >= 0 && mode < MODES.length) ? MODES[mode] : String.valueOf(mode);
  }

  private boolean shown(DictionaryData row)
  {
    String type = (String) row.selectValue(null, LOCK_TYPE);
    switch (m_choice)
    {
      case USER_LOCKS:
        return "TM".equals(type) || "TX".equals(type) || "UL".equals(type);
      case BLOCKING_LOCKS:
        return ((Boolean) row.selectValue(null, BLOCKING)).booleanValue()
          || !"None".equals(row.selectValue(null, MODE_REQUESTED));
      case ALL_LOCKS:
        return true;
      default:
        return !"MR".equals(type);
    }
  }

  /** @return the locks shown by the choice */
  public DataObjectList getLocks()
  {
    final List shown = new ArrayList();
    for (int i = 0; i < m_allRows.size(); i++)
      if (shown((DictionaryData) m_allRows.get(i)))
        shown.add(m_allRows.get(i));
    return new DataObjectList()
    {
      public int getLength()
      {
        return shown.size();
      }

      public DataObject getItem(int index)
      {
        return (DataObject) shown.get(index);
      }
    };
  }

  private DictionaryData row(String uniqueID)
  {
    for (int i = 0; i < m_allRows.size(); i++)
    {
      DictionaryData row = (DictionaryData) m_allRows.get(i);
      if (row.selectValue(null, UNIQUE_ID).equals(uniqueID))
        return row;
    }
    return null;
  }

  /**
   * @param uniqueID a row's unique ID
   * @return the URL of the page of the row's locked object, null when it has none
   */
  public String getObjectURLAt(String uniqueID)
  {
    DictionaryData row = (uniqueID == null) ? null : row(uniqueID);
    if (row == null || "".equals(row.selectValue(null, OBJECT_NAME)))
      return null;
    return LinkingUtil.getObjectURL("doLoad", (String) row.selectValue(null, OWNER),
                                    (String) row.selectValue(null, OBJECT_NAME),
                                    (String) row.selectValue(null, OBJECT_TYPE),
                                    getContextPath(), null, getTargetName(), getTargetType());
  }

  /**
   * @param uniqueID a row's unique ID
   * @return the URL of the details of the row's session's SQL, null when it has none
   */
  public String getSqlURLAt(String uniqueID)
  {
    DictionaryData row = (uniqueID == null) ? null : row(uniqueID);
    if (row == null || "".equals(row.selectValue(null, SQL_ID)))
      return null;
    return LinkingUtil.getSQLDetailsURL10g(getContextPath(), getTargetName(), getTargetType(),
                                           (String) row.selectValue(null, SQL_ID), "", "", "",
                                           "", "", "", "doLoad", "1");
  }

  /** @return the choice: userLocks, blockingLocks, allLocks or mostLocks */
  public String getViewByChoice()
  {
    switch (m_choice)
    {
      case USER_LOCKS: return "userLocks";
      case BLOCKING_LOCKS: return "blockingLocks";
      case ALL_LOCKS: return "allLocks";
      default: return "mostLocks";
    }
  }

  /** @return whether the locks read include every lock (media recovery locks too) */
  public boolean getHasAllLocks()
  {
    return m_hasAllLocks;
  }

  /** @return when the locks were read */
  public Date getDateCollected()
  {
    return m_dateCollected;
  }

  public boolean getIs10iOrHigher()
  {
    return m_10gOrHigher;
  }

  /** @return whether the page names the instance (an instance of a cluster database) */
  public boolean getShowInstName()
  {
    return m_showInstName;
  }

  public void setShowInstName(boolean show)
  {
    m_showInstName = show;
  }

  private static final Category s_log = Category.getInstance("em.db.perf.lock");
}
