package oracle.sysman.emo.adm.instance.scheduler;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The queues an event based schedule can wait on, whose owner and name match the search keys:
 * a row each of owner, name and whether the queue is secure.
 */
public class QueueDataSource extends AbstractTwoDDataSource
{
  static final String QUEUES_SQL =
    "SELECT q.owner, q.name, t.secure FROM dba_queues q, dba_queue_tables t "
    + "WHERE q.owner = t.owner AND q.queue_table = t.queue_table "
    + "AND q.owner LIKE ? AND q.name LIKE ? ORDER BY q.owner, q.name";

  private final Vector m_rows = new Vector();

  public QueueDataSource(EMConnection conn, String schema, String object)
  {
    if (conn == null)
      return;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(QUEUES_SQL);
      stmt.setString(1, SearchKeyUtils.convertSearchKey(schema));
      stmt.setString(2, SearchKeyUtils.convertSearchKey(object));
      rs = stmt.executeQuery();
      while (rs.next())
        m_rows.addElement(new String[] { rs.getString(1), rs.getString(2), rs.getString(3) });
    }
    catch (SQLException e)
    {
      // no queues to choose from
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  public void setLocale(Locale locale)
  {
    super.setLocale(locale);
  }

  public String[] getColumnNames()
  {
    return new String[] { "OWNER", "NAME" };
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return ((String[]) m_rows.elementAt(rowIndex))[columnIndex];
  }

  private String[] find(String qualifiedName)
  {
    for (int i = 0; i < m_rows.size(); i++)
    {
      String[] row = (String[]) m_rows.elementAt(i);
      if ((row[0] + "." + row[1]).equals(qualifiedName))
        return row;
    }
    return null;
  }

  /** TRUE when the queue (owner.name) is among those found; null when it is not. */
  public Boolean checkQueueExist(String qualifiedName)
  {
    return (find(qualifiedName) == null) ? null : Boolean.TRUE;
  }

  public boolean isQueueSecure(String qualifiedName)
  {
    String[] row = find(qualifiedName);
    return row != null && "YES".equalsIgnoreCase(row[2]);
  }

  /** The queues found, as owner.name. */
  public Vector getQueueNames()
  {
    Vector names = new Vector();
    for (int i = 0; i < m_rows.size(); i++)
    {
      String[] row = (String[]) m_rows.elementAt(i);
      names.addElement(row[0] + "." + row[1]);
    }
    return names;
  }
}
