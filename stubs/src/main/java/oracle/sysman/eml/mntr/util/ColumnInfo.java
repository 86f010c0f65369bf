/* Stand-in for oracle.sysman.eml.mntr.util.ColumnInfo: the heading of a table column, the key of its
   value in a row, the comparator that orders rows by it (null when the column is not sortable) and
   the order it is first sorted in. */
package oracle.sysman.eml.mntr.util;

import java.util.Comparator;

public class ColumnInfo
{
  private final String m_key;
  private final String m_name;
  private final Comparator m_comparator;
  private final boolean m_ascending;

  public ColumnInfo(String name, Comparator comparator, boolean ascending)
  {
    this(null, name, comparator, ascending);
  }

  public ColumnInfo(String key, String name, Comparator comparator, boolean ascending)
  {
    m_key = key;
    m_name = name;
    m_comparator = comparator;
    m_ascending = ascending;
  }

  public String getKey()
  {
    return m_key;
  }

  public String getName()
  {
    return m_name;
  }

  public Comparator getComparator()
  {
    return m_comparator;
  }

  public boolean isAscending()
  {
    return m_ascending;
  }
}
