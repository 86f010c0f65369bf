/*
 * Backs a table of objects whose statistics are locked, with columns for schema, object,
 * partition, subpartition, stats type and last-analyzed time. The constructor that takes a select
 * type passes the column setup to StatsUID and then gives each column a sorting status and a
 * comparator. init fills the inherited rows with two fixed sample rows. selectValue answers string
 * keys either with table-wide values or with a cell from the row named by the inherited
 * m_rowIndex, so init has to run before any cell is read.
 */
package oracle.sysman.emo.util.stats;

import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

public class StatsReportObjLockedStatsBean extends StatsUID
 
{
  private static final Category m_log = Category.getInstance(StatsSchemaObjectsBean.class);

  private String m_searchSchema = null;
  private String m_searchObjectName = null;
  private String m_searchPartitionName= null;

  /**
   * Column kind, indexed by the SELECTION_ constants. The constructor gives kind 1 a numeric
   * comparator and any other kind a string comparator, so with every entry 0 all six columns get
   * StatsUIDComparatorString.
   */
  private static int[] m_colTypes = {0, //SCHEMA
                                     0, //OBJECT
                                     0, //PARTITION
                                     0, //SUBPARTITION
                                     0, //STATS TYPE
                                     0  //LAST ANALYZED
                                    };

  /**
   * The length of this array drives the constructor's loop, which also reads m_colTypes[i].
   * m_colTypes must therefore be at least this long, or the loop throws
   * ArrayIndexOutOfBoundsException.
   */
  private String[] m_colNames = {"Schema",
                                 "Object",
                                 "Partition",
                                 "Subpartition",
                                 "Stats Type",
                                 "Last Analyzed"
                                };
  private static int[] m_colItemCount={-1,-1,-1,-1,-1,-1};
  /**
   * Each constant is the position of its column in m_colNames and in the row data; for example,
   * SELECTION_LOCK_TYPE is 4, the "Stats Type" column.
   */
  public static final int SELECTION_SCHEMA        = 0;
  public static final int SELECTION_OBJECT        = 1;
  public static final int SELECTION_PARTITION     = 2;
  public static final int SELECTION_SUBPARTITION  = 3;
  public static final int SELECTION_LOCK_TYPE     = 4;
  public static final int SELECTION_LAST_ANALYZED = 5;

  /**
   * Runs no column setup, so this class sets no names, sorting status or comparators on this path.
   */
  public StatsReportObjLockedStatsBean()
  {

  }


/**
   *
   * Creates the bean and sets up column names, sorting status and comparators.
   * @param selectType the selection type
   */

  public StatsReportObjLockedStatsBean(String selectType)
  {
    super(m_colTypes, m_colItemCount, selectType);

    setColumnNames(m_colNames);
    for (int i = 0; i < m_colNames.length; i++)
    {
      setColumnSortingStatus(i, 1);

      if (m_colTypes[i] == 1)
      {
        setComparator(i, new StatsUIDComparatorNumeric(i));
      }
      else
      {
        setComparator(i, new StatsUIDComparatorString(i));
      }
    }
  }


  //////////////////////////////////////////////////////////////////////////////
  //
  //  init - fills the table with sample rows
  //////////////////////////////////////////////////////////////////////////////

  public void init(PageInfo pageInfo)
  {
    // A new Vector drops any earlier rows, so the fixed indexes 0 and 1 below refer to the rows
    // added here, and calling init again does not double them.
    rows = new Vector();

    // The row has to be added before setDataAt writes to its index. Cells left unset, such as this
    // row's partition and subpartition, keep whatever addRows put there.
    addRows(1);
    setDataAt(0, SELECTION_SCHEMA,        "SCOTT");
    setDataAt(0, SELECTION_OBJECT,        "BONUS");
    setDataAt(0, SELECTION_LOCK_TYPE,     "DATA");
    setDataAt(0, SELECTION_LAST_ANALYZED, "Mar 6, 2004 12:20:07 PM");

    addRows(1);
    setDataAt(1, SELECTION_SCHEMA,        "ASSM1");
    setDataAt(1, SELECTION_OBJECT,        "TEST1");
    setDataAt(1, SELECTION_PARTITION,     "PART1");
    setDataAt(1, SELECTION_LOCK_TYPE,     "CACHE");
    setDataAt(1, SELECTION_LAST_ANALYZED, "Mar 12, 2004 12:20:07 PM");
  }


  //////////////////////////////////////////////////////////////////////////////
  //
  //  selectValue - retrieve the column values
  //////////////////////////////////////////////////////////////////////////////

  @Override
  public Object selectValue(RenderingContext context, Object select)
  {
    Object retVal = null;

    System.out.println("###In select value "+select+" "+ m_rowIndex);
    // Each key is tested with select.equals, so a null select throws NullPointerException and an
    // unknown key returns null. Per-row keys read row m_rowIndex: after init with m_rowIndex 1,
    // "schemaAttr" gives "ASSM1" and "lockTypeAttr" gives "CACHE".
    if (select.equals("rowData"))
      retVal = getRowData();
    else if (select.equals("numRows"))
      retVal = new Integer(getLength());
    else if (select.equals("startIndex"))
      retVal = new Integer(getStartIndex());
    else if (select.equals("selectType"))
      retVal = getSelectType();
    else if (select.equals("selected"))
      retVal = new Boolean(isSelected(m_rowIndex));
    else if (select.equals("sortObjectAttr") )
      retVal = getColumnSortingStatusString(SELECTION_OBJECT);
    else if (select.equals("sortSchemaAttr"))
      retVal = getColumnSortingStatusString(SELECTION_SCHEMA);
    else if (select.equals("sortPartitionAttr") )
      retVal = getColumnSortingStatusString(SELECTION_PARTITION);
    else if (select.equals("sortSubPartitionAttr"))
      retVal = getColumnSortingStatusString(SELECTION_SUBPARTITION);
    else if (select.equals("sortLockTypeAttr"))
      retVal = getColumnSortingStatusString(SELECTION_LOCK_TYPE);
    else if (select.equals("sortLastAnalyzedAttr"))
      retVal = getColumnSortingStatusString(SELECTION_LAST_ANALYZED);
    else if (select.equals("isDisabled"))
      retVal = new Boolean(isDisabled(m_rowIndex));
    else if (select.equals("objectAttr"))
      retVal =  getDataAt(m_rowIndex, SELECTION_OBJECT);
    else if (select.equals("schemaAttr"))
      retVal =  getDataAt(m_rowIndex,SELECTION_SCHEMA);
    else if (select.equals("partitionAttr"))
      retVal =  getDataAt(m_rowIndex,SELECTION_PARTITION);
    else if (select.equals("subPartitionAttr"))
      retVal =  getDataAt(m_rowIndex,SELECTION_SUBPARTITION);
    else if (select.equals("lockTypeAttr"))
      retVal =  getDataAt(m_rowIndex,SELECTION_LOCK_TYPE);
    else if (select.equals("lastAnalyzed"))
      retVal =  getDataAt(m_rowIndex,SELECTION_LAST_ANALYZED);

    return retVal;
  }

}
