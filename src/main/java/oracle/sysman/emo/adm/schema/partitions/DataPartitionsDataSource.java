package oracle.sysman.emo.adm.schema.partitions;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The partitions of a table or index as the rows of its partitions page: name, bound
 * (high value), tablespace and the number of subpartitions.
 */
public class DataPartitionsDataSource extends UIXDataSource
{
  public static final int NAME_COL = 0;
  public static final int HIGH_VALUE_COL = 1;
  public static final int TABLESPACE_COL = 2;
  public static final int SUBPARTITIONS_COL = 3;

  private static final String[] COLUMN_NAMES = { "PARTITION_NAME", "HIGH_VALUE", "TABLESPACE", "SUBPARTITIONS" };

  private final DataPartitions m_partitions;
  private DataPartitionsUIDataSource m_ui = null;

  public DataPartitionsDataSource(DataPartitions partitions)
  {
    super(new int[] { STR_DATATYPE, STR_DATATYPE, STR_DATATYPE, LONG_DATATYPE });
    m_partitions = partitions;
    refresh();
  }

  public String[] getColumnNames()
  {
    return COLUMN_NAMES.clone();
  }

  /** Fills the rows from the partitions as they are now. */
  public void refresh()
  {
    reset();
    for (int i = 0; i < m_partitions.getNumberPartitions(); i++)
    {
      OneDataPartitionAttributes part = m_partitions.getPartitionAt(i);
      addRows(1);
      setDataAt(i, NAME_COL, part.getPartitionName());
      setDataAt(i, HIGH_VALUE_COL, part.getHighValue());
      setDataAt(i, TABLESPACE_COL, part.getTablespace());
      int subs = (part instanceof OneDataRPartitionAttributes)
        ? ((OneDataRPartitionAttributes)part).getNumberSubpartitions() : 0;
      setDataAt(i, SUBPARTITIONS_COL, Long.valueOf(subs));
    }
  }

  public DataPartitions getDataPartitions()
  {
    return m_partitions;
  }

  /** The table of the page over these rows. */
  public DataPartitionsUIDataSource getDataPartitionsUI()
  {
    if (m_ui == null)
      m_ui = new DataPartitionsUIDataSource(this);
    return m_ui;
  }
}
