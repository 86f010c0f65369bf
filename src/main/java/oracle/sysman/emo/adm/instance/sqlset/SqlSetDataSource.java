package oracle.sysman.emo.adm.instance.sqlset;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Locale;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * The SQL tuning sets of a database (SqlSet objects): name, owner, description, SQL count,
 * created, last modified and id of each, with the column it was last sorted on.
 */
public class SqlSetDataSource extends AbstractTwoDDataSource
{
  private ArrayList m_objects;
  private int m_sortedColumn = -1;
  private boolean m_sortedAscending = true;

  public SqlSetDataSource(ArrayList objects)
  {
    setObjects(objects);
  }

  public void setObjects(ArrayList objects)
  {
    m_objects = (objects == null) ? new ArrayList() : objects;
  }

  public ArrayList getObjects()
  {
    return m_objects;
  }

  public void setLocale(Locale locale)
  {
    super.setLocale(locale);
  }

  public String[] getColumnNames()
  {
    return new String[] { "NAME", "OWNER", "DESCRIPTION", "SQL_COUNT", "CREATED", "LAST_MODIFIED", "ID" };
  }

  public int getRowCount()
  {
    return m_objects.size();
  }

  public Object getObjectAt(int rowIndex)
  {
    return m_objects.get(rowIndex);
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    SqlSet sts = (SqlSet) m_objects.get(rowIndex);
    switch (columnIndex)
    {
      case 0: return sts.getName();
      case 1: return sts.getOwner();
      case 2: return sts.getDescription();
      case 3: return new Integer(sts.getSqlCount());
      case 4: return sts.getCreated();
      case 5: return sts.getLastModified();
      case 6: return new Integer(sts.getId());
      default: return null;
    }
  }

  /** Remembers the column the table was sorted on: 1 ascending, -1 descending, 0 not sorted. */
  public void setSortingStatus(int columnIndex, boolean ascending)
  {
    m_sortedColumn = columnIndex;
    m_sortedAscending = ascending;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return (columnIndex != m_sortedColumn) ? 0 : (m_sortedAscending ? 1 : -1);
  }

  public static Timestamp getCreationTime(SqlSet sts)
  {
    return sts.getCreated();
  }

  public static Timestamp getLastModifiedTime(SqlSet sts)
  {
    return sts.getLastModified();
  }
}
