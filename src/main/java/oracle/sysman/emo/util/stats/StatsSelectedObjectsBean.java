package oracle.sysman.emo.util.stats;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The objects the statistics job works on, for the review page: the schemas or the tables and
 * indexes the user selected (name and kind), by the launch type of the statistics bean. A job on
 * the whole database, its dictionary or its fixed objects has no list.
 */
public class StatsSelectedObjectsBean extends StatsUID
{
  public static final int NAME_COL = 0;
  public static final int TYPE_COL = 1;

  private static final int[] m_colTypes = { 0, 0 };
  private static final int[] m_colItemCount = { 1, 1 };

  public StatsSelectedObjectsBean(String selectType)
  {
    super(m_colTypes, m_colItemCount, selectType);
    m_blockSize = 25;
    for (int i = 0; i < m_colTypes.length; i++)
    {
      setColumnSortingStatus(i, 1);
      setComparator(i, new StatsUIDComparatorString(i));
    }
  }

  /** Takes the selection of the statistics bean. */
  public void init(PageInfo pageInfo, StatsBean bean)
  {
    removeAllRows();
    String launchType = bean.getLaunchType();
    if ("schema".equals(launchType) && bean.getSelectedSchema() != null)
    {
      StatsSchemaBean schemas = bean.getSelectedSchema();
      for (int i = 0; i < schemas.getRowCount(); i++)
      {
        addRows(1);
        setDataAt(i, NAME_COL, schemas.getDataAt(i, StatsSchemaBean.NAME_COL));
        setDataAt(i, TYPE_COL, bean.getMessage("SCHEMA"));
      }
    }
    else if (("tables".equals(launchType) || "indexes".equals(launchType))
             && bean.getSelectedSchemaObj() != null)
    {
      StatsSchemaObjectsBean objects = bean.getSelectedSchemaObj();
      for (int i = 0; i < objects.getRowCount(); i++)
      {
        addRows(1);
        setDataAt(i, NAME_COL, objects.getDataAt(i, StatsSchemaObjectsBean.NAME_COL));
        setDataAt(i, TYPE_COL, objects.getDataAt(i, StatsSchemaObjectsBean.TYPE_COL));
      }
    }
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    if (StatsConstants.ROW_DATA_ATTR.equals(select))
      return getRowData();
    if (StatsConstants.NUM_ROWS_ATTR.equals(select))
      return Integer.valueOf(getLength());
    if (StatsConstants.START_INDEX_ATTR.equals(select))
      return Integer.valueOf(getStartIndex());
    if (StatsConstants.BLOCK_SIZE_ATTR.equals(select))
      return Integer.valueOf(m_blockSize);
    if (StatsConstants.NAME_ATTR.equals(select))
      return getDataAt(m_rowIndex, NAME_COL);
    if (StatsConstants.TYPE_ATTR.equals(select))
      return getDataAt(m_rowIndex, TYPE_COL);
    if (StatsConstants.SORT_NAME_ATTR.equals(select))
      return getColumnSortingStatusString(NAME_COL);
    if (StatsConstants.SORT_TYPE_ATTR.equals(select))
      return getColumnSortingStatusString(TYPE_COL);
    return null;
  }
}
