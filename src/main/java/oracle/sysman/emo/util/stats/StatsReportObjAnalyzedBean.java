/*
 * Builds a sortable, paged grid describing the optimizer statistics state of tables, indexes and
 * their partitions. init asks constructSQL for query text built from the page bean's search
 * filters, binds owner and name patterns, runs the query, and writes each row into the inherited
 * StatsUID grid through addRows and setDataAt. It keeps at most 2000 rows and reports a warning
 * beyond that. selectValue then hands cell values and column sort states to the renderer by key,
 * reading the current row from m_rowIndex. init and selectValue depend on the locale, number
 * format, column names and comparators that only the two-argument constructor sets up.
 */
package oracle.sysman.emo.util.stats;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stats.StatsMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class StatsReportObjAnalyzedBean extends StatsUID
{
  /**
   * Receives the message of any SQLException caught in init.
   */
  private final static Category s_log = Category.getInstance(StatsReportObjAnalyzedBean.class);

  /**
   * Text shown when the grid has no rows. init sets it from NO_OBJECT_FOUND, setAlternateText
   * replaces it, and selectValue returns it for the "alternateText" key.
   */
  private String               m_alternateText;
  /**
   * Loads the StatsMsg and DBObjectMsg bundles in init. It stays null when the no-argument
   * constructor is used.
   */
  private Locale               m_locale = null;
  /**
   * Fixed at two fraction digits and used only to format the sample percentage in selectValue.
   */
  private NumberFormat         m_numberFormat = null;

  // 0 = string column, 1 = numeric column
  private static int [] m_colTypes = new int [] {0,
                                                 0,
                                                 0,
                                                 0,
                                                 0,
                                                 0,
                                                 1};

  /**
   * Column headers in the same order as the SELECTION_* indices and as m_colTypes. Index 6,
   * "Sample PCT Used", is the only column m_colTypes marks as numeric.
   */
  private String [] m_colNames = new String [] {"Object Type",
                                                "Name",
                                                "Scope",
                                                "Object Status",
                                                "Locked",
                                                "Last Analyzed",
                                                "Sample PCT Used"};

  /**
   * Holds one -1 per column and is passed to the superclass together with m_colTypes, so its
   * length must match the column count.
   */
  private static int [] m_colItemCount = new int [] {-1,
                                                     -1,
                                                     -1,
                                                     -1,
                                                     -1,
                                                     -1,
                                                     -1};

  /**
   * Grid column indices. Each must equal the position of its header in m_colNames and its type in
   * m_colTypes.
   */
  public static final int SELECTION_OBJECT_TYPE      = 0;
  public static final int SELECTION_NAME             = 1;
  public static final int SELECTION_SCOPE            = 2;
  public static final int SELECTION_OBJECT_STATUS    = 3;
  public static final int SELECTION_OBJECT_LOCKED    = 4;
  public static final int SELECTION_LAST_ANALYZED   = 5;
  public static final int SELECTION_SAMPLE_PCT_USED = 6;
  
  /**
   * Sets only the block size. Locale, number format, column names and comparators stay unset, so
   * init and selectValue cannot use a bean built this way.
   */
  public StatsReportObjAnalyzedBean()
  {
    super();
    m_blockSize = 25;
  }

  /**
   * selectType is handed to the superclass and later returned by selectValue for the "selectType"
   * key.
   */
  public StatsReportObjAnalyzedBean (String selectType, Locale locale)
  {
    super(m_colTypes, m_colItemCount, selectType);
    m_blockSize = 25;
    m_locale = locale;
    // Uses locale-aware grouping and decimal marks with exactly two decimals, so 12.5 renders as
    // "12.50" in an English locale.
    m_numberFormat = NumberFormat.getNumberInstance(m_locale);
    m_numberFormat.setMinimumFractionDigits(2);
    m_numberFormat.setMaximumFractionDigits(2);

    setColumnNames(m_colNames);
    // Every column starts with sorting status 1. Its comparator follows m_colTypes: numeric for
    // column 6, string for columns 0 to 5.
    for(int i=0; i<m_colNames.length; i++)
    {
      // initial sorting state
      setColumnSortingStatus(i, 1);

      if(m_colTypes[i] == 1)
      {
        setComparator(i, new StatsUIDComparatorNumeric(i));
      }
      else
      {
        setComparator(i, new StatsUIDComparatorString(i));
      }
    }
  }

  // doubles single quotes so a value can be placed inside a SQL string literal
  private static String escapeQuotes(String value)
  {
    // Null is passed through, so an unset filter stays null instead of turning into the text
    // "null".
    if(value == null)
    {
      return null;
    }
    // Needed because partition names are placed inside SQL literals rather than bound. For
    // example, O'X becomes O''X.
    return value.replace("'", "''");
  }

  /**
   * Appends " and ..." predicates to query, so query must already end inside a where clause.
   * "tables" and "indexes" keep only non-partitioned rows. "tableParts" and "indexParts" match the
   * partition pattern, plus the subpartition pattern when one is given. Any other search type
   * filters only on the partition names supplied. A status filter follows.
   */
  private StringBuffer constructSQL(StatsBean pageBean, String query)
  {
    String selectType = pageBean.getSearchType();
    String partitionName = pageBean.getSearchPartitionName();
    // Search keys pass through convertSearchKey and then quote escaping before use as LIKE
    // patterns.
    partitionName = escapeQuotes(SearchKeyUtils.convertSearchKey(partitionName));
    String subPartitionName = pageBean.getSearchSubPartitionName();
    subPartitionName = escapeQuotes(SearchKeyUtils.convertSearchKey(subPartitionName));
    String reportLast = pageBean.getReportLast();
    String reportLastUnit = pageBean.getReportLastUnit();
    String objectStatus = pageBean.getObjectStatus();
    Integer.toString(2001);
    StringBuffer bufSQL = new StringBuffer();

    bufSQL.append(query);
     
    if(selectType.equals("tables"))
    {
      bufSQL.append(" and object_type LIKE 'TABLE'");
      bufSQL.append(" and partition_name IS NULL ");
      bufSQL.append(" and subpartition_name IS NULL ");
    }
    else if(selectType.equals("tableParts"))
    {
      bufSQL.append(" and object_type LIKE 'TABLE'");
      bufSQL.append(" and partition_name LIKE '");
      bufSQL.append(partitionName);
      bufSQL.append("'");
      // Tests the raw subpartition search value, not the converted one, to decide whether the
      // predicate is added.
      if((pageBean.getSearchSubPartitionName() != null) && !pageBean.getSearchSubPartitionName().equals(""))
      {
        bufSQL.append(" and subpartition_name LIKE '");
        bufSQL.append(subPartitionName);
        bufSQL.append("'");
      }
    }
    else if(selectType.equals("indexes"))
    {
      bufSQL.append(" and object_type LIKE 'INDEX'");
      bufSQL.append(" and partition_name IS NULL ");
      bufSQL.append(" and subpartition_name IS NULL ");
    }
    else if(selectType.equals("indexParts"))
    {
      bufSQL.append(" and object_type LIKE 'INDEX'");
      bufSQL.append(" and partition_name LIKE '");
      bufSQL.append(partitionName);
      bufSQL.append("'");
      if((pageBean.getSearchSubPartitionName() != null) && !pageBean.getSearchSubPartitionName().equals(""))
      {
        bufSQL.append(" and subpartition_name LIKE '");
        bufSQL.append(subPartitionName);
        bufSQL.append("'");
      }
    }
    else
    {
      // With no specific type, each partition-level filter is added only when its search value is
      // non-empty.
      if((pageBean.getSearchPartitionName() != null) && !pageBean.getSearchPartitionName().equals(""))
      {
        bufSQL.append(" and partition_name LIKE '");
        bufSQL.append(partitionName);
        bufSQL.append("'");
      }
      if((pageBean.getSearchSubPartitionName() != null) && !pageBean.getSearchSubPartitionName().equals(""))
      {
        bufSQL.append(" and subpartition_name LIKE '");
        bufSQL.append(subPartitionName);
        bufSQL.append("'");
      }
    }
    
    // Only one status filter is ever added. A null or unrecognised status adds none, so all
    // statuses are listed.
    if((objectStatus != null) && objectStatus.equals("locked"))
    {
       bufSQL.append(" and stattype_locked IS NOT NULL ");
    }
    else if((objectStatus != null) && objectStatus.equals("missing"))
    {
       bufSQL.append(" and missing_stats LIKE 'YES' ");
    }
    else if((objectStatus != null) && objectStatus.equals("stale"))
    {
       bufSQL.append(" and stale_stats LIKE 'YES' ");
    }
    else if((objectStatus != null) && objectStatus.equals("analyzed"))
    {
       // reportLast counts days because date subtraction from sysdate works in days. Hours become
       // a fraction of a day, so 12 hours becomes 0.5 and the filter reads "last_analyzed >
       // sysdate - 0.5". reportLast must parse as a float.
       if(reportLast != null)
       {
         float reportPeriod = Float.parseFloat(reportLast);
         if((reportLastUnit != null) && reportLastUnit.equals("hours"))
         {
           reportPeriod = reportPeriod/24.0F;
         }
         reportLast = Float.toString(reportPeriod);
       }
       bufSQL.append(" and last_analyzed > sysdate - ");
       bufSQL.append(reportLast);
    }
   
    return bufSQL;
  }

  /**
   * Returns null on success, "warning" when the result passes 2000 rows, and "error" after a
   * SQLException. For warnings and errors, the text to show is left in errors under "mainText",
   * plus "titleText" for errors.
   */
  public String init(PageInfo info, Hashtable errors, StatsBean pageBean)
  {
    PreparedStatement pstmt  = null;
    ResultSet rset           = null;
    String [] param          = null;
    String returnType        = null;
    EMConnection connection  = null;
    info.getServletRequest();

    // Fresh selection and row containers make a repeated init start from an empty grid.
    m_selectedRowsList = new ArrayList();
    m_alternateText = pageBean.getMessage("NO_OBJECT_FOUND");

    rows = new Vector();
    
    try
    {
      connection = getEMConnection(info);
      StringBuffer bufSQL = new StringBuffer();
      String schemaName = pageBean.getSearchSchema();
      schemaName = SearchKeyUtils.convertSearchKey(schemaName);
      String objectName = pageBean.getSearchObjectName();
      objectName = SearchKeyUtils.convertSearchKey(objectName);
      
      boolean moreParam = false;
      // Publish "NO" lists only pending statistics, flagged '1' in the last column. Other values
      // list current statistics, flagged '0'. "All" appends the pending query with UNION ALL, and
      // each half gets its own filters and its own two placeholders.
      if("NO".equals(pageBean.getPublish()))
      {
       bufSQL = constructSQL(pageBean," select * from (select 'TABLE' object_type, p.owner object_owner, p.table_name object_name, p.partition_name, p.subpartition_name, p.owner table_owner, p.table_name, s.stattype_locked, nvl2(p.last_analyzed, 'NO','YES') missing_stats, s.stale_stats, p.last_analyzed, decode(p.num_rows, 0, 100, p.sample_size*100/p.num_rows) sample_pct, '1' from dba_tab_pending_stats p, dba_tab_statistics s where p.owner=s.owner and p.table_name=s.table_name and (p.partition_name is null and s.partition_name is null or p.partition_name = s.partition_name) and  (p.subpartition_name is null and s.subpartition_name is null or p.subpartition_name=s. subpartition_name) union all select 'INDEX' object_type, owner object_owner, index_name object_name, partition_name, subpartition_name, table_owner, table_name, null,  nvl2(last_analyzed, 'NO','YES') missing_stats , 'NO'  stale_stats,  last_analyzed, decode(num_rows, 0, 100, sample_size*100/num_rows) sample_pct, '1' from dba_ind_pending_stats) st where not exists (select /*+ unnest */ * from  (select tab.owner, tab.table_name from dba_tables tab where tab.temporary = 'Y' or tab.dropped  = 'YES' or tab.iot_type = 'IOT_MAPPING' or tab.iot_type = 'IOT_OVERFLOW' or tab.table_name like 'DR$%' or tab.table_name like 'DR#%' or (tab.owner = 'SYS' and tab.table_name = 'SUMDELTA$') union all select mowner, log from sys.mlog$ where mowner is not null and log is not null union all select mowner, temp_log from sys.mlog$ where mowner is not null and temp_log is not null) v where st.table_owner = v.owner and st.table_name = v.table_name) and object_owner LIKE ? and object_name LIKE ? ");
      }
      else
      {
        bufSQL = constructSQL(pageBean," select * from (select 'TABLE' object_type, owner object_owner, table_name object_name, partition_name, subpartition_name, owner table_owner, table_name, stattype_locked, nvl2(last_analyzed, 'NO','YES') missing_stats, stale_stats, last_analyzed, decode(num_rows, 0, 100, sample_size*100/num_rows) sample_pct, '0' from dba_tab_statistics union all select 'INDEX' object_type, owner object_owner, index_name object_name, partition_name, subpartition_name, table_owner, table_name, stattype_locked, nvl2(last_analyzed, 'NO','YES') missing_stats ,stale_stats, last_analyzed, decode(num_rows, 0, 100, sample_size*100/num_rows) sample_pct, '0' from dba_ind_statistics) st where not exists (select /*+ unnest */ * from  (select tab.owner, tab.table_name from dba_tables tab where tab.temporary = 'Y' or tab.dropped  = 'YES' or tab.iot_type = 'IOT_MAPPING' or tab.iot_type = 'IOT_OVERFLOW' or tab.table_name like 'DR$%' or tab.table_name like 'DR#%' or (tab.owner = 'SYS' and tab.table_name = 'SUMDELTA$') union all select mowner, log from sys.mlog$ where mowner is not null and log is not null union all select mowner, temp_log from sys.mlog$ where mowner is not null and temp_log is not null) v where st.table_owner = v.owner and st.table_name = v.table_name) and object_owner LIKE ? and object_name LIKE ? ");
        if("All".equals(pageBean.getPublish()))
        {
          bufSQL.append(" UNION ALL ");
          bufSQL.append(constructSQL(pageBean," select * from (select 'TABLE' object_type, p.owner object_owner, p.table_name object_name, p.partition_name, p.subpartition_name, p.owner table_owner, p.table_name, s.stattype_locked, nvl2(p.last_analyzed, 'NO','YES') missing_stats, s.stale_stats, p.last_analyzed, decode(p.num_rows, 0, 100, p.sample_size*100/p.num_rows) sample_pct, '1' from dba_tab_pending_stats p, dba_tab_statistics s where p.owner=s.owner and p.table_name=s.table_name and (p.partition_name is null and s.partition_name is null or p.partition_name = s.partition_name) and  (p.subpartition_name is null and s.subpartition_name is null or p.subpartition_name=s. subpartition_name) union all select 'INDEX' object_type, owner object_owner, index_name object_name, partition_name, subpartition_name, table_owner, table_name, null,  nvl2(last_analyzed, 'NO','YES') missing_stats , 'NO'  stale_stats,  last_analyzed, decode(num_rows, 0, 100, sample_size*100/num_rows) sample_pct, '1' from dba_ind_pending_stats) st where not exists (select /*+ unnest */ * from  (select tab.owner, tab.table_name from dba_tables tab where tab.temporary = 'Y' or tab.dropped  = 'YES' or tab.iot_type = 'IOT_MAPPING' or tab.iot_type = 'IOT_OVERFLOW' or tab.table_name like 'DR$%' or tab.table_name like 'DR#%' or (tab.owner = 'SYS' and tab.table_name = 'SUMDELTA$') union all select mowner, log from sys.mlog$ where mowner is not null and log is not null union all select mowner, temp_log from sys.mlog$ where mowner is not null and temp_log is not null) v where st.table_owner = v.owner and st.table_name = v.table_name) and object_owner LIKE ? and object_name LIKE ? "));
          // Tells the binding code below that the second half added a third and fourth
          // placeholder.
          moreParam = true;
        }
      }
      
      // Placeholders are bound by position: 1 and 2 are owner and name for the first half, 3 and 4
      // repeat them for the second half.
      pstmt = connection.prepareStatement(bufSQL.toString());
      pstmt.setFetchSize(100);
      pstmt.setString(1, schemaName);
      pstmt.setString(2, objectName);
      if(moreParam)
      {
        pstmt.setString(3, schemaName);
        pstmt.setString(4, objectName);
      }
      rset = pstmt.executeQuery();

      // Starts at -1 so that after the increment it is the zero-based index of the row just read,
      // which is also the grid row addRows has just appended.
      int numRowsRetrieved = -1;
      String scope=null;
      String current=pageBean.getDBObjectMessage("CURRENT");
      String pending=pageBean.getMessage("PENDING");
      ResourceBundle rb = ResourceBundle.getBundle(StatsMsg.class.getName(), m_locale);

      while((rset != null) && rset.next())
      {
        numRowsRetrieved++;
        
        // The 2000th row has index 1999 and is kept. The 2001st row has index 2000, so the warning
        // branch runs and the loop stops, leaving at most 2000 rows.
        if ((numRowsRetrieved + 1) <= 2000)
        {
          addRows(1);

          // Positions follow the select list: 1 type, 2 owner, 3 name, 4 partition, 5
          // subpartition, 8 locked, 9 missing, 10 stale, 11 last analyzed, 12 sample percent, 13
          // scope flag. Columns 6 and 7 only serve the exclusion subquery.
          String objectType = rset.getString(1);
          String nameStr = rset.getString(3);
          // The dot is also the separator in the joined display name, so parts that contain one go
          // through BeanUtils.addQuotes first.
          if(nameStr != null && nameStr.indexOf(".") >= 0)
          {
            nameStr = oracle.sysman.db.adm.util.BeanUtils.addQuotes(nameStr);
          }
          String ownerStr = rset.getString(2);
          if(ownerStr != null && ownerStr.indexOf(".") >= 0)
          {
            ownerStr = oracle.sysman.db.adm.util.BeanUtils.addQuotes(ownerStr);
          }
          String partitionName = rset.getString(4);
          if(partitionName != null && partitionName.indexOf(".") >= 0)
          {
            partitionName = oracle.sysman.db.adm.util.BeanUtils.addQuotes(partitionName);
          }
          String subPartitionName = rset.getString(5);
          if(subPartitionName != null && subPartitionName.indexOf(".") >= 0)
          {
            subPartitionName = oracle.sysman.db.adm.util.BeanUtils.addQuotes(subPartitionName);
          }
          String statsLocked = rset.getString(8);
          String missingStats = rset.getString(9);
          String staleStats = rset.getString(10);
          Timestamp lastAnalyzed = rset.getTimestamp(11);
          float samplePct = rset.getFloat(12);
          scope = rset.getString(13);

          // Produces owner.name, then .partition and .subpartition when present, for example
          // SCOTT.EMP.P1.SP2.
          StringBuffer nameBuffer = new StringBuffer(ownerStr);
          nameBuffer.append(".");
          nameBuffer.append(nameStr);
          if(partitionName != null && !partitionName.equals(""))
          {
            nameBuffer.append(".");
            nameBuffer.append(partitionName);
          }
          if((subPartitionName != null) && !subPartitionName.equals(""))
          {
            nameBuffer.append(".");
            nameBuffer.append(subPartitionName);
          }
          setDataAt(numRowsRetrieved, SELECTION_NAME, nameBuffer.toString());
          // The localized type label uses the most specific level present: subpartition before
          // partition before the whole object. A type other than TABLE or INDEX leaves the column
          // unset.
          if((objectType != null) && objectType.equals("TABLE"))
          {
            if((subPartitionName != null) && !subPartitionName.equals(""))
            {
              setDataAt(numRowsRetrieved, SELECTION_OBJECT_TYPE, rb.getString("TABLE_SUB_PARTS"));
            }
            else if((partitionName != null) && !partitionName.equals(""))
            {
              setDataAt(numRowsRetrieved, SELECTION_OBJECT_TYPE, rb.getString("TABLE_PARTS"));
            }
            else
            {
              setDataAt(numRowsRetrieved, SELECTION_OBJECT_TYPE, rb.getString("TABLES"));
            }
          }
          if((objectType != null) && objectType.equals("INDEX"))
          {
            if((subPartitionName != null) && !subPartitionName.equals(""))
            {
              setDataAt(numRowsRetrieved, SELECTION_OBJECT_TYPE, rb.getString("INDEX_SUB_PARTS"));
            }
            else if((partitionName != null) && !partitionName.equals(""))
            {
              setDataAt(numRowsRetrieved, SELECTION_OBJECT_TYPE, rb.getString("INDEX_PARTS"));
            }
            else
            {
              setDataAt(numRowsRetrieved, SELECTION_OBJECT_TYPE, rb.getString("INDEXES"));
            }
          }
          // Any non-empty stattype_locked value counts as locked, whatever kind of lock it names.
          if((statsLocked != null) && !statsLocked.equals(""))
          {
            setDataAt(numRowsRetrieved, SELECTION_OBJECT_LOCKED, rb.getString("YES"));
          }
          else
          {
            setDataAt(numRowsRetrieved, SELECTION_OBJECT_LOCKED, rb.getString("NO"));
          }
          // Precedence is missing, then stale, then analyzed. The SQL sets missing to YES exactly
          // when last_analyzed is null, so a row with neither status nor date keeps this column
          // unset.
          if(((missingStats != null) && missingStats.equals("YES")))
          {
            setDataAt(numRowsRetrieved, SELECTION_OBJECT_STATUS, rb.getString("REPORT_OBJECT_MISSING"));
          }
          else if(((staleStats != null) && staleStats.equals("YES")))
          {
            setDataAt(numRowsRetrieved, SELECTION_OBJECT_STATUS, rb.getString("REPORT_OBJECT_STALE"));
          }
          else if(lastAnalyzed != null)
          {
            setDataAt(numRowsRetrieved, SELECTION_OBJECT_STATUS, rb.getString("REPORT_OBJECT_ANALYZED"));
          }
          // Dates are formatted with the page bean's locale. A null date is stored as null so the
          // cell stays empty.
          if(lastAnalyzed != null)
          {
            setDataAt(numRowsRetrieved, SELECTION_LAST_ANALYZED, NLSUtil.getFormattedDate(pageBean.getLocale(), lastAnalyzed));
          }
          else
          {
            setDataAt(numRowsRetrieved, SELECTION_LAST_ANALYZED, lastAnalyzed);
          }
          // Stored only for analyzed rows, because getFloat returns 0 for SQL NULL. For other rows
          // the cell stays empty, and selectValue returns null for it.
          if(lastAnalyzed != null)
          {
            setDataAt(numRowsRetrieved, SELECTION_SAMPLE_PCT_USED, new Float(samplePct));
          }
          // The '1' flag comes only from the pending-statistics query. Every other row is labelled
          // current.
          if("1".equals(scope))
          {
            setDataAt(numRowsRetrieved, SELECTION_SCOPE, pending);
          }
          else
          {	
            setDataAt(numRowsRetrieved, SELECTION_SCOPE, current);
          }
        }
        else
        {
          // Both message arguments carry the 2000-row cap.
          String errStr = pageBean.getMessage("RESULTSET_SIZE_EXCEEDED");
          String [] args = {Integer.toString(2000),
                            Integer.toString(2000)};
          MessageFormat msgFormat = new MessageFormat(errStr);
          errors.put("mainText", msgFormat.format(args));
          returnType = "warning";
          break;
        }
      }            

      //set default column sorting
      sort(SELECTION_NAME, true);
      // After the default sort by name, the name column's status becomes 2. The other columns keep
      // whatever status they already hold.
      setColumnSortingStatus(SELECTION_NAME, 2);    
    }
    catch (SQLException ex)
    {
      // Rows read before the failure stay in the grid. The caller sees "error" together with a
      // localized title and the driver's message.
      s_log.error(ex.getMessage());
      ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), m_locale);

      errors.put("titleText", rb.getString("ERRORS"));
      errors.put("mainText", ex.getMessage());
      returnType = "error";
    }
    finally
    {
      // Runs on success, warning and error alike, so the statement and result set are always
      // released.
      JDBCUtil.close(pstmt, rset);
    }

    return returnType;
  }

  /**
   * init resets this text from NO_OBJECT_FOUND, so a value set before init is overwritten.
   */
  public void setAlternateText(String alternateText)
  {
    m_alternateText = alternateText;
  }

  /**
   * Maps renderer keys to values. Keys ending in "Attr" that start with "sort" return a column's
   * sort status. The others, plus "selected", "isDisabled" and "lastAnalyzed", read row
   * m_rowIndex. An unknown key yields null, and select must be non-null.
   */
  @Override
  public Object selectValue(RenderingContext context, Object select)
  {
    Object retVal = null;

    if (select.equals("rowData"))
    {
       retVal = getRowData();
    }
    else if (select.equals("numRows"))
    {
      retVal = new Integer(getLength());
    }
    else if (select.equals("startIndex"))
    {
      retVal = new Integer(getStartIndex());
    }
    else if (select.equals("selectType"))
    {
      retVal = getSelectType();
    }
    else if (select.equals("selected"))
    {
      retVal = new Boolean(isSelected(m_rowIndex));
    }
    else if (select.equals("selectedIndex"))
    {
      retVal = new Integer(getSelectedRowIndex());
    }
    else if (select.equals("sortSchemaAttr"))
    {
      retVal = getColumnSortingStatusString(SELECTION_NAME);
    }
    else if (select.equals("sortLastAnalyzedAttr"))
    {
      retVal = getColumnSortingStatusString(SELECTION_LAST_ANALYZED);
    }
    else if (select.equals("sortObjectTypeAttr"))
    {
      retVal = getColumnSortingStatusString(SELECTION_OBJECT_TYPE);
    }
    else if (select.equals("sortSamplePctUsedAttr"))
    {
      retVal = getColumnSortingStatusString(SELECTION_SAMPLE_PCT_USED);
    }
    else if (select.equals("sortObjectLockedAttr"))
    {
      retVal = getColumnSortingStatusString(SELECTION_OBJECT_LOCKED);
    }
    else if (select.equals("sortObjectStatusAttr"))
    {
      retVal = getColumnSortingStatusString(SELECTION_OBJECT_STATUS);
    }
    else if (select.equals("sortScopeAttr"))
    {
      retVal = getColumnSortingStatusString(SELECTION_SCOPE);
    }
    else if (select.equals("isDisabled"))
    {
      retVal = new Boolean(isDisabled(m_rowIndex));
    }
    else if (select.equals("schemaAttr"))
    {
      retVal = getDataAt(m_rowIndex, SELECTION_NAME);
    }
    else if (select.equals("lastAnalyzed"))
    {
      retVal = getDataAt(m_rowIndex, SELECTION_LAST_ANALYZED);
    }
    else if (select.equals("objectTypeAttr"))
    {
      retVal = getDataAt(m_rowIndex, SELECTION_OBJECT_TYPE);
    }
    else if (select.equals("objectLockedAttr"))
    {
      retVal = getDataAt(m_rowIndex, SELECTION_OBJECT_LOCKED);
    }
    else if (select.equals("objectStatusAttr"))
    {
      retVal = getDataAt(m_rowIndex, SELECTION_OBJECT_STATUS);
    }
    else if (select.equals("scopeAttr"))
    {
      retVal = getDataAt(m_rowIndex, SELECTION_SCOPE);
    }
    else if (select.equals("samplePctUsedAttr"))
    {
      // The cast holds because init stores only Float values in this column. A value of 33.333
      // renders as "33.33", and an empty cell renders as null.
      Float size = (Float)getDataAt(m_rowIndex, SELECTION_SAMPLE_PCT_USED);
      if(size != null)
      {
        retVal = m_numberFormat.format(size);
      }
    }
    else if (select.equals("alternateText"))
    {
      // Returns the no-rows text straight away, bypassing retVal.
      return m_alternateText;
    }

    return retVal;
  }

  /**
   * Turns a localized type label back into a search code that constructSQL understands.
   * Sub-partition labels map to the partition codes because constructSQL has no separate
   * sub-partition type. Null or an unmatched label gives null.
   */
  public String convertTypeToCode(String type, StatsBean pageBean)
  {
    if(type == null)
    {
      return null;
    }
    if(type.equals(pageBean.getMessage("TABLES")))
    {
      return "tables";
    }
    if(type.equals(pageBean.getMessage("INDEXES")))
    {
      return "indexes";
    }
    if(type.equals(pageBean.getMessage("TABLE_PARTS")))
    {
      return "tableParts";
    }
    if(type.equals(pageBean.getMessage("INDEX_PARTS")))
    {
      return "indexParts";
    }
    if(type.equals(pageBean.getMessage("TABLE_SUB_PARTS")))
    {
      return "tableParts";
    }
    if(type.equals(pageBean.getMessage("INDEX_SUB_PARTS")))
    { 
      return "indexParts";
    }
    return null;
  }

  /**
   * Reverses the scope labels into the flag values of the query's last column: the PENDING label
   * gives "1" and the CURRENT label gives "0". Null or any other text gives null.
   */
  public String convertScope(String scope, StatsBean pageBean)
  {
    if(scope == null)
    {
      return null;
    }
    if(scope.equals(pageBean.getMessage("PENDING")))
    {
      return "1";
    }
    if(scope.equals(pageBean.getDBObjectMessage("CURRENT")))
    {
      return "0";
    }
    return null;
  }

}
