/*
 * Stand-in for the server's data recovery advisor package (DBMS_IR), as aliases of the database
 * replacement (seed/util.sql). IR_FAILURE_LIST_TYPE is the empty failure list. CREATEWORKINGREPAIRSET
 * advises on the open failures of its list (and their open children, V$IR_FAILURE): a new advise id,
 * the failures in V$IR_FAILURE_SET; a missing datafile (a failure whose description names a file of
 * V$DATAFILE) is repaired by restoring and recovering it, one repair of the advise in V$IR_REPAIR
 * with its RMAN script; a failure of another kind can be repaired only by hand (MANUAL_REPAIRS_ONLY
 * YES, its description a required step of V$IR_MANUAL_CHECKLIST). OPENSCRIPTFILE, GETLINE and
 * CLOSESCRIPTFILE read a repair's script line by line.
 */
package oracle.jdbc.server;

import java.sql.Array;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class DbmsIr
{
  private static final Map<Integer, List<String>> s_open = new ConcurrentHashMap<Integer, List<String>>();
  private static final AtomicInteger s_files = new AtomicInteger();

  public static Object[] irFailureListType(Connection conn)
  {
    return new Object[0];
  }

  /** The advise id of the failures' working repair set (OUT adviseId). */
  public static Object[] createWorkingRepairSet(Connection conn, Object failures, Integer adviseId)
    throws SQLException
  {
    Object[] ids = (failures instanceof Array) ? (Object[]) ((Array) failures).getArray() : (Object[]) failures;
    ResultSet rs = conn.createStatement().executeQuery("SELECT NEXT VALUE FOR SYS.IR_ADVISE_SEQ FROM DUAL");
    rs.next();
    int advise = rs.getInt(1);
    List<String> script = new ArrayList<String>();
    List<Integer> files = new ArrayList<Integer>();
    int rank = 0;
    PreparedStatement ps = conn.prepareStatement("SELECT F.FAILURE_ID, F.CLASS_NAME, F.DESCRIPTION, D.FILE# "
      + "FROM V$IR_FAILURE F LEFT JOIN V$DATAFILE D ON F.CLASS_NAME = 'DATA_FILE' AND F.DESCRIPTION LIKE '%''' || D.NAME || '''%' "
      + "WHERE F.STATUS = 'OPEN' AND (F.FAILURE_ID = ? OR F.PARENT_ID = ?) ORDER BY F.FAILURE_ID");
    for (Object id : ids)
    {
      if (id == null)
        continue;
      ps.setObject(1, id);
      ps.setObject(2, id);
      rs = ps.executeQuery();
      while (rs.next())
      {
        boolean manual = !"DATA_FILE".equals(rs.getString(2));
        update(conn, "INSERT INTO V$IR_FAILURE_SET VALUES (?, ?, ?)", advise, rs.getInt(1), manual ? "YES" : "NO");
        if (manual)
          update(conn, "INSERT INTO V$IR_MANUAL_CHECKLIST VALUES (?, ?, ?, 'YES')", advise, ++rank, rs.getString(3));
        else if (rs.getObject(4) != null && !files.contains(rs.getInt(4)))
          files.add(rs.getInt(4));
      }
    }
    if (!files.isEmpty())
    {
      StringBuilder list = new StringBuilder();
      for (Integer f : files)
        list.append(list.length() == 0 ? "" : ", ").append(f);
      script.add("# restore and recover datafile");
      script.add("sql 'alter database datafile " + list + " offline';");
      script.add("restore datafile " + list + ";");
      script.add("recover datafile " + list + ";");
      script.add("sql 'alter database datafile " + list + " online';");
      rs = conn.createStatement().executeQuery("SELECT NEXT VALUE FOR SYS.IR_ADVISE_SEQ FROM DUAL");
      rs.next();
      int repair = rs.getInt(1);
      update(conn, "INSERT INTO V$IR_REPAIR VALUES (?, ?, ?, 1, SYSDATE, 'NO', 'No data loss', 1, NULL, 'OPEN')",
             repair, advise, "Restore and recover datafile " + list);
      StringBuilder text = new StringBuilder();
      for (String line : script)
        text.append(line).append('\n');
      update(conn, "INSERT INTO SYS.REPLACEMENT_IR_SCRIPTS VALUES (?, ?)", repair, text.toString());
    }
    return new Object[] { Integer.valueOf(advise) };
  }

  /** The file id and name of the repair's script (OUT file, name). */
  public static Object[] openScriptFile(Connection conn, Integer repair, Integer file, String name)
    throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement("SELECT SCRIPT FROM SYS.REPLACEMENT_IR_SCRIPTS WHERE REPAIR_ID = ?");
    ps.setObject(1, repair);
    ResultSet rs = ps.executeQuery();
    if (!rs.next())
      throw new SQLException("no script of repair " + repair);
    List<String> lines = new ArrayList<String>();
    for (String line : rs.getString(1).split("\n"))
      lines.add(line);
    Integer opened = Integer.valueOf(s_files.incrementAndGet());
    s_open.put(opened, lines);
    return new Object[] { opened, "reco_" + repair + ".hm" };
  }

  /** The file's next line, or null and true past its last (OUT line, eof). */
  public static Object[] getLine(Connection conn, Integer file, String line, Boolean eof) throws SQLException
  {
    List<String> lines = s_open.get(file);
    if (lines == null)
      throw new SQLException("script file " + file + " is not open");
    boolean end = lines.isEmpty();
    return new Object[] { end ? null : lines.remove(0), Boolean.valueOf(end) };
  }

  public static void closeScriptFile(Connection conn, Integer file)
  {
    s_open.remove(file);
  }

  private static void update(Connection conn, String sql, Object... values) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    for (int i = 0; i < values.length; i++)
      ps.setObject(i + 1, values[i]);
    ps.executeUpdate();
    ps.close();
  }
}
