/*
 * Backs a five-column table of statistics operations (operation, target, start time, duration and
 * status) for a UI renderer. The String constructor passes the static column types and item counts
 * to StatsUID, names the columns and gives each one a numeric or string comparator. init fills the
 * rows with two fixed entries. selectValue then answers the renderer's keys, reading per-row
 * values at the current m_rowIndex, so the caller must position that index first.
 */
package oracle.sysman.emo.util.stats;

import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

public class StatsReportOperationsBean extends StatsUID
 
{
  private static final Category m_log = Category.getInstance(StatsSchemaObjectsBean.class);

  private String m_searchSchema = null;
  private String m_searchObjectName = null;
  private String m_searchPartitionName= null;

  /**
   * The constructor reads only the entries for the five named columns. Duration is 1, so
   * values such as "5" and "2" are sorted by StatsUIDComparatorNumeric.
   */
  private static int[] m_colTypes = {0, //OPERATION
                                     0, //TARGET
                                     0, //START TIME
                                     1, //DURATION
                                     0, //STATUS
                                     0
                                    };

  private String[] m_colNames = {"Operation",
                                 "Target",
                                 "Start Time",
                                 "Duration",
                                 "Status"
                                };
  /**
   * One entry per column, passed unchanged to the StatsUID constructor together with m_colTypes.
   */
  private static int[] m_colItemCount={-1,-1,-1,-1,-1};
  /**
   * These indexes match positions in m_colNames and m_colTypes; for example, SELECTION_DURATION =
   * 3 selects "Duration" and type 1.
   */
  public static final int SELECTION_OPERATION     = 0;
  public static final int SELECTION_TARGET        = 1;
  public static final int SELECTION_START_TIME    = 2;
  public static final int SELECTION_DURATION      = 3;
  public static final int SELECTION_STATUS        = 4;

  /**
   * Sets no column names, sorting status or comparators; only the String constructor configures
   * them.
   */
  public StatsReportOperationsBean()
  {

  }


/**
   *
   * Creates the bean and sets up column names, sorting status and comparators.
   * @param selectType the selection type
   */

  public StatsReportOperationsBean(String selectType)
  {
    super(m_colTypes, m_colItemCount, selectType);

    setColumnNames(m_colNames);
    // The loop is bounded by m_colNames, which has five entries, so the sixth m_colTypes entry is
    // never read here.
    for (int i = 0; i < m_colNames.length; i++)
    {
      // Every column starts with the same sorting status, 1; selectValue reports it back through
      // getColumnSortingStatusString.
      setColumnSortingStatus(i, 1);

      // For example, i = 3 (Duration) gets StatsUIDComparatorNumeric, and i = 0, 1, 2 and 4 get
      // StatsUIDComparatorString.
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
    // Replacing the Vector discards any earlier rows, so calling init twice still leaves two rows,
    // not four.
    rows = new Vector();

    // The row must be added before setDataAt writes to index 0.
    addRows(1);
    setDataAt(0, SELECTION_OPERATION,     "gather_schema_stats");
    setDataAt(0, SELECTION_TARGET,        "SCOTT");
    setDataAt(0, SELECTION_START_TIME,    "Mar 10, 2004 12:20:07 PM");
    setDataAt(0, SELECTION_DURATION,      "5");
    setDataAt(0, SELECTION_STATUS,        "SUCCEDED");

    // This second row sets no target, so its Target cell keeps whatever addRows put there.
    addRows(1);
    setDataAt(1, SELECTION_OPERATION,     "gather_database_stats");
    setDataAt(1, SELECTION_START_TIME,    "Mar 11, 2004 1:35:07 PM");
    setDataAt(1, SELECTION_DURATION,      "2");
    setDataAt(1, SELECTION_STATUS,        "SUCCEDED");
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
    // Keys are matched with equals on select, so a null select throws NullPointerException; the
    // per-row keys below read the row at m_rowIndex.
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
    else if (select.equals("sortOperationAttr") )
      retVal = getColumnSortingStatusString(SELECTION_OPERATION);
    else if (select.equals("sortTargetAttr"))
      retVal = getColumnSortingStatusString(SELECTION_TARGET);
    else if (select.equals("sortStartTimeAttr") )
      retVal = getColumnSortingStatusString(SELECTION_START_TIME);
    else if (select.equals("sortDurationAttr"))
      retVal = getColumnSortingStatusString(SELECTION_DURATION);
    else if (select.equals("sortStatusAttr"))
      retVal = getColumnSortingStatusString(SELECTION_STATUS);
    else if (select.equals("isDisabled"))
      retVal = new Boolean(isDisabled(m_rowIndex));
    else if (select.equals("operationAttr"))
      retVal =  getDataAt(m_rowIndex, SELECTION_OPERATION);
    else if (select.equals("targetAttr"))
      retVal =  getDataAt(m_rowIndex,SELECTION_TARGET);
    else if (select.equals("startTimeAttr"))
      retVal =  getDataAt(m_rowIndex,SELECTION_START_TIME);
    else if (select.equals("durationAttr"))
      retVal =  getDataAt(m_rowIndex,SELECTION_DURATION);
    else if (select.equals("statusAttr"))
      retVal =  getDataAt(m_rowIndex,SELECTION_STATUS);

    // A key that matches none of the branches returns null.
    return retVal;
  }

}
