/*
 * Backs a table of objects with stale statistics, with columns for schema, object, partition,
 * subpartition, last-analyzed time and an error value. Construction with a select type registers
 * column types and item counts with StatsUID, then names the columns and attaches a sorting status
 * and a comparator to each. init replaces the inherited rows with two fixed sample rows.
 * selectValue turns string keys into table-level values or into cells of the row at the inherited
 * m_rowIndex, which has to point at a row that init created.
 */
package oracle.sysman.emo.util.stats;

import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

public class StatsReportObjStaleStatsBean extends StatsUID
 
{
  private static final Category m_log = Category.getInstance(StatsSchemaObjectsBean.class);

  private String m_searchSchema = null;
  private String m_searchObjectName = null;
  private String m_searchPartitionName= null;

  /**
   * The constructor checks each entry for 1 to pick the numeric comparator. Every entry here is 0,
   * so all columns, the error column included, use StatsUIDComparatorString.
   */
  private static int[] m_colTypes = {0, //SCHEMA
                                     0, //OBJECT
                                     0, //PARTITION
                                     0, //SUBPARTITION
                                     0, //LAST ANALYZED
                                     0  //ERROR
                                    };

  /**
   * The constructor loops over this array's length and indexes m_colTypes with the same counter,
   * so the two arrays must stay aligned when columns are added.
   */
  private String[] m_colNames = {"Schema",
                                 "Object",
                                 "Partition",
                                 "Subpartition",
                                 "Last Analyzed",
                                 "Error"
                                };
  private static int[] m_colItemCount={-1,-1,-1,-1,-1,-1};
  /**
   * Each index has to match its column's position in m_colNames; for example, SELECTION_ERROR is
   * 5, the "Error" entry.
   */
  public static final int SELECTION_SCHEMA          = 0;
  public static final int SELECTION_OBJECT          = 1;
  public static final int SELECTION_PARTITION       = 2;
  public static final int SELECTION_SUBPARTITION    = 3;
  public static final int SELECTION_LAST_ANALYZED   = 4;
  public static final int SELECTION_ERROR           = 5;

  /**
   * Skips setColumnNames, setColumnSortingStatus and setComparator, so a bean built this way gets
   * no column setup from this class.
   */
  public StatsReportObjStaleStatsBean()
  {

  }


/**
   *
   * Creates the bean and sets up column names, sorting status and comparators.
   * @param selectType the selection type
   */

  public StatsReportObjStaleStatsBean(String selectType)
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
    // Replacing the Vector discards earlier rows, which keeps the hard-coded row indexes 0 and 1
    // valid when init is called more than once.
    rows = new Vector();

    addRows(1);
    setDataAt(0, SELECTION_SCHEMA,          "SCOTT");
    setDataAt(0, SELECTION_OBJECT,          "BONUS");
    setDataAt(0, SELECTION_LAST_ANALYZED,   "Mar 5, 2004 12:20:07 PM");
    // The error value is stored as text, so the "errorAttr" key returns the string "1078" for row
    // 0, not a number.
    setDataAt(0, SELECTION_ERROR,           "1078");

    // Row 1 sets a partition but no error, so its error cell holds whatever addRows placed there.
    addRows(1);
    setDataAt(1, SELECTION_SCHEMA,          "ASSM1");
    setDataAt(1, SELECTION_OBJECT,          "TEST1");
    setDataAt(1, SELECTION_PARTITION,       "PART1");
    setDataAt(1, SELECTION_LAST_ANALYZED,   "Mar 6, 2004 12:20:07 PM");
  }


  //////////////////////////////////////////////////////////////////////////////
  //
  //  selectValue - retrieve the column values
  //////////////////////////////////////////////////////////////////////////////

  @Override
  public Object selectValue(RenderingContext context, Object select)
  {
    Object retVal = null;

    // Keys are matched with select.equals, so a null select throws NullPointerException and an
    // unmatched key returns null. Row keys read row m_rowIndex: with m_rowIndex 0, "objectAttr"
    // returns "BONUS" and "errorAttr" returns "1078".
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
    else if (select.equals("sortLastAnalyzedAttr"))
      retVal = getColumnSortingStatusString(SELECTION_LAST_ANALYZED);
    else if (select.equals("sortErrorAttr"))
      retVal = getColumnSortingStatusString(SELECTION_ERROR);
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
    else if (select.equals("lastAnalyzed"))
      retVal =  getDataAt(m_rowIndex,SELECTION_LAST_ANALYZED);
    else if (select.equals("errorAttr"))
      retVal =  getDataAt(m_rowIndex,SELECTION_ERROR);

    return retVal;
  }

}
