/*
 * Builds a four-column table of one disk group's ASM user groups from two queries. The first query
 * collects each group's members, keyed by group number and joined with commas. The second adds one
 * row per group with its name, owner, joined members and number. initialize needs m_emConnection
 * set and clears earlier rows, so it can be run again. The getSelected... methods then join the
 * numbers or names of the rows whose selection flag is set.
 */
package oracle.sysman.emo.adm.osm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The user groups of a disk group (V$ASM_USERGROUP): name, owner (its operating system user),
 * members (their operating system names, comma separated) and number. The rows chosen on the
 * page are kept (setSelected) so that their numbers can be passed on (getSelectedUserGroups).
 */
public class UserGroupsDataSource extends TableDataSource
{
  public static final int S_NUM_COLS = 4;
  public static final int S_NAME_COLUMN_IDX = 0;
  public static final int S_OWNER_COLUMN_IDX = 1;
  public static final int S_MEMBERS_COLUMN_IDX = 2;
  public static final int S_NUMBER_COLUMN_IDX = 3;

  public static final String S_NAME_COLUMN = "name";
  public static final String S_OWNER_COLUMN = "owner";
  public static final String S_MEMBERS_COLUMN = "members";
  public static final String S_NUMBER_COLUMN = "number";

  /**
   * One entry per column, so its length matches S_NUM_COLS.
   */
  private static final int[] m_columnTypes = { 0, 0, 0, 0 };

  private static final HashMap s_colIndexMap = new HashMap();
  private static final HashMap s_sortIndexMap = new HashMap();
  static
  {
    s_colIndexMap.put(S_NAME_COLUMN, Integer.valueOf(S_NAME_COLUMN_IDX));
    s_colIndexMap.put(S_OWNER_COLUMN, Integer.valueOf(S_OWNER_COLUMN_IDX));
    s_colIndexMap.put(S_MEMBERS_COLUMN, Integer.valueOf(S_MEMBERS_COLUMN_IDX));
    s_colIndexMap.put(S_NUMBER_COLUMN, Integer.valueOf(S_NUMBER_COLUMN_IDX));
    // Only name and owner get sort keys; members and number cannot be sorted by key.
    s_sortIndexMap.put("sortName", Integer.valueOf(S_NAME_COLUMN_IDX));
    s_sortIndexMap.put("sortOwner", Integer.valueOf(S_OWNER_COLUMN_IDX));
  }

  /** The groups of the disk group with their owners. */
  public static final String GROUPS_SQL =
    "SELECT g.NAME, u.OS_NAME, g.USERGROUP_NUMBER FROM V$ASM_USERGROUP g, V$ASM_DISKGROUP dg, V$ASM_USER u"
    + " WHERE g.GROUP_NUMBER = dg.GROUP_NUMBER AND dg.NAME = ?"
    + " AND u.GROUP_NUMBER (+) = g.GROUP_NUMBER AND u.USER_NUMBER (+) = g.OWNER_NUMBER ORDER BY g.NAME /* EM */";

  /** The members of the disk group's groups. */
  public static final String MEMBERS_SQL =
    "SELECT m.USERGROUP_NUMBER, u.OS_NAME FROM V$ASM_USERGROUP_MEMBER m, V$ASM_USER u, V$ASM_DISKGROUP dg"
    + " WHERE m.GROUP_NUMBER = dg.GROUP_NUMBER AND dg.NAME = ? AND u.GROUP_NUMBER = m.GROUP_NUMBER"
    + " AND u.USER_NUMBER = m.MEMBER_NUMBER ORDER BY m.USERGROUP_NUMBER, u.OS_NAME /* EM */";

  private String m_diskGroup;

  public UserGroupsDataSource(String diskGroup)
  {
    super(null, m_columnTypes, s_colIndexMap, s_sortIndexMap);
    m_diskGroup = diskGroup;
  }

  public String getDiskGroup()
  {
    return m_diskGroup;
  }

  /** Reads the groups of the disk group (again). */
  public void initialize() throws AdminObjectException, SQLException
  {
    // Fails before any rows are cleared, so a missing connection leaves the old rows in place.
    if (m_emConnection == null)
      throw new SQLException("No OSM Connection Available");
    removeAllRows();
    Map members = new LinkedHashMap();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = m_emConnection.prepareStatement(MEMBERS_SQL);
      stmt.setString(1, m_diskGroup);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        String group = rs.getString(1);
        String prev = (String) members.get(group);
        // Members arrive sorted by group, then name: rows (1,u1), (1,u2), (2,u3) give "1" to "u1,
        // u2" and "2" to "u3".
        members.put(group, prev == null ? rs.getString(2) : prev + ", " + rs.getString(2));
      }
      // Closes the first query before the variables are reused; the finally block closes only the
      // second.
      JDBCUtil.close(stmt, rs);
      stmt = m_emConnection.prepareStatement(GROUPS_SQL);
      stmt.setString(1, m_diskGroup);
      rs = stmt.executeQuery();
      int row = 0;
      while (rs.next())
      {
        addRows(1);
        String number = rs.getString(3);
        setDataAt(row, S_NAME_COLUMN_IDX, rs.getString(1));
        // The outer join in GROUPS_SQL yields a null name when the owner has no user row, shown as
        // "".
        setDataAt(row, S_OWNER_COLUMN_IDX, rs.getString(2) == null ? "" : rs.getString(2));
        // A group with no member rows has no key and shows "".
        setDataAt(row, S_MEMBERS_COLUMN_IDX, members.containsKey(number) ? members.get(number) : "");
        setDataAt(row, S_NUMBER_COLUMN_IDX, number);
        row++;
      }
    }
    catch (SQLException e)
    {
      s_log.error("initialize", e);
      // Rows added before the failure stay in the table, and the sort status is not reset.
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    initializeColumnSortStatus();
  }

  /** The numbers of the chosen groups, separated by commas ("" for none). */
  public String getSelectedUserGroups()
  {
    StringBuffer b = new StringBuffer();
    // A comma goes only between chosen entries: rows 0 and 2 chosen, with numbers 3 and 7, give
    // "3,7".
    for (int i = 0; i < getRowCount(); i++)
      if (getSelected(i))
        b.append(b.length() == 0 ? "" : ",").append(getDataAt(i, S_NUMBER_COLUMN_IDX));
    return b.toString();
  }

  /** The names of the chosen groups, separated by commas. */
  public String getSelectedUserGroupNames()
  {
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < getRowCount(); i++)
      if (getSelected(i))
        b.append(b.length() == 0 ? "" : ",").append(getDataAt(i, S_NAME_COLUMN_IDX));
    return b.toString();
  }
}
