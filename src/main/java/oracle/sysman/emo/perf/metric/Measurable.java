package oracle.sysman.emo.perf.metric;

/**
 * Something measured in the historical data: a named quantity of the rows of a metric grouping's
 * query. Its value is one result column (valueColumn); it belongs to a key made of other columns
 * (keyColumns; the first may be the wait class of the row's wait event); in a query that lists
 * values by name, it is the rows whose name column holds its name. A cumulative quantity (a
 * counter) is measured by its change between snapshots, any other by its sum per time.
 */
public class Measurable
{
  public Measurable(String name, String grouping, String valueColumn, String[] keyColumns,
                    boolean cumulative)
  {
    this(name, grouping, valueColumn, keyColumns, cumulative, null, null);
  }

  public Measurable(String name, String grouping, String valueColumn, String[] keyColumns,
                    boolean cumulative, String nameColumn, String rowName)
  {
    m_name = name;
    m_grouping = grouping;
    m_valueColumn = valueColumn;
    m_keyColumns = (keyColumns == null) ? new String[0] : keyColumns;
    m_cumulative = cumulative;
    m_nameColumn = nameColumn;
    m_rowName = rowName;
  }

  public String getName()
  {
    return m_name;
  }

  /** The metric grouping (query) that measures it. */
  public String getGrouping()
  {
    return m_grouping;
  }

  public String getValueColumn()
  {
    return m_valueColumn;
  }

  public String[] getKeyColumns()
  {
    return m_keyColumns;
  }

  public boolean isCumulative()
  {
    return m_cumulative;
  }

  /** The column that names the row's quantity, or null for a query with one column per quantity. */
  public String getNameColumn()
  {
    return m_nameColumn;
  }

  public String getRowName()
  {
    return m_rowName;
  }

  public String toString()
  {
    return m_name;
  }

  private final String m_name;
  private final String m_grouping;
  private final String m_valueColumn;
  private final String[] m_keyColumns;
  private final boolean m_cumulative;
  private final String m_nameColumn;
  private final String m_rowName;
}
