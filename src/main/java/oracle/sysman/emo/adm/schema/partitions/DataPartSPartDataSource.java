package oracle.sysman.emo.adm.schema.partitions;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The partitions with their subpartitions, one row each (partition, subpartition, bound,
 * tablespace), for the subpartitions page; the number of subpartitions of a partition is a link
 * to them on the view page, plain text on the details page.
 */
public class DataPartSPartDataSource extends UIXDataSource
{
  private static final String[] COLUMN_NAMES = { "PARTITION_NAME", "SUBPARTITION_NAME", "HIGH_VALUE", "TABLESPACE" };

  private final DataPartitions m_partitions;
  private boolean m_showNumPartsAsLink = true;

  public DataPartSPartDataSource(DataPartitions partitions)
  {
    super(COLUMN_NAMES.length);
    m_partitions = partitions;
    refresh();
  }

  public String[] getColumnNames()
  {
    return COLUMN_NAMES.clone();
  }

  public void refresh()
  {
    reset();
    int row = 0;
    for (int i = 0; i < m_partitions.getNumberPartitions(); i++)
    {
      OneDataPartitionAttributes part = m_partitions.getPartitionAt(i);
      if (!(part instanceof OneDataRPartitionAttributes))
        continue;
      OneDataRPartitionAttributes rpart = (OneDataRPartitionAttributes)part;
      for (int j = 0; j < rpart.getNumberSubpartitions(); j++)
      {
        OneDataPartitionAttributes sub = rpart.getSubpartitionAt(j);
        addRows(1);
        setDataAt(row, 0, part.getPartitionName());
        setDataAt(row, 1, sub.getPartitionName());
        setDataAt(row, 2, sub.getHighValue());
        setDataAt(row, 3, sub.getTablespace());
        row++;
      }
    }
  }

  public boolean isShowNumPartsAsLink()
  {
    return m_showNumPartsAsLink;
  }

  public void setShowNumPartsAsLink(boolean link)
  {
    m_showNumPartsAsLink = link;
  }
}
