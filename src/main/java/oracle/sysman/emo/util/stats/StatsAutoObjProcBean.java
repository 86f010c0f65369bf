/*
 * Lists the database objects that the most recent run of the automatic statistics job handled, and
 * serves them to a UI table as rows. The constructor sets up four string-sorted columns on the
 * inherited StatsUID table model. init builds and runs one SQL query from the search criteria in a
 * StatsBean, fills rows with localized type, qualified name, status and reason, and caps the
 * result at StatsConstants.MAX_RESULTSET_SIZE. The renderer then reads values through selectValue.
 * convertTypeToCode maps a displayed type label back to the search-type code that init
 * understands.
 */
package oracle.sysman.emo.util.stats;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Table model whose rows are objects from the latest automatic gather run; row and column storage,
 * sorting and selection come from StatsUID.
 */
public class StatsAutoObjProcBean extends StatsUID
{

  // Logger category
  private static final Category s_log = Category.getInstance(StatsAutoObjProcBean.class);

  /**
   * Text shown when the table has no rows. init sets it to the NO_OBJECT_FOUND message,
   * setAlternateText can replace it, and selectValue returns it for ALTERNATE_TEXT.
   */
  private String      m_alternateText ;

  /**
   * Set the user's locale
   */
  private Locale    m_locale          = null;

  /**
   * Locale-sensitive number format
   */
  private NumberFormat m_numberFormat = null;

  /* column types: 0 = string, 1 = numeric */
  private static int[] m_colTypes = {0, 0, 0,
                                     0  };

  /**
   * Column order must match the SELECTION_ indexes and the four-entry m_colTypes and
   * m_colItemCount arrays, because the constructor loops over this array's length and indexes
   * m_colTypes with the same counter.
   */
  private String[] m_colNames = { "Object Type", "Name", "Object Status",
                                 "Reason" };

  /* per-column item counts */
  private static int[] m_colItemCount = { -1, -1, -1, -1};

  /*
   * Define column index for displaying message in sort order menu
   */
  /**
   * Column index of the object type
   */
  public final static int SELECTION_OBJECT_TYPE                             = 0;

  /**
   * Column index of the object name
   */
  public final static int SELECTION_NAME                                    = 1;

  /**
   * Column index of the object status
   */
  public final static int SELECTION_OBJECT_STATUS                           = 2;

  /**
   * Column index of the reason
   */
  public final static int SELECTION_REASON                                  = 3;


  /** Constructor. */
  public StatsAutoObjProcBean()
  {
  }

  /**
   * Constructor.
   *
   * @param selectType multiple selection or single selection
   * @param locale locale used for UI formatting
   */
  public StatsAutoObjProcBean(final String selectType, Locale locale)
  {
    // The superclass receives the shared static arrays. Every entry of m_colTypes is 0, so all
    // four columns are treated as strings.
    super(m_colTypes, m_colItemCount, selectType);
    m_locale = locale;
    // Two fixed fraction digits make this locale's formatter print 3 as "3.00" under an English
    // locale.
    m_numberFormat = NumberFormat.getNumberInstance(locale);
    m_numberFormat.setMinimumFractionDigits(2);
    m_numberFormat.setMaximumFractionDigits(2);

    setColumnNames(m_colNames);
    for(int i = 0; i < m_colNames.length; i++)
    {
      setColumnSortingStatus(i,1); // ascending by default
      // Because every m_colTypes entry is 0, this loop gives each column a
      // StatsUIDComparatorString.
      if(m_colTypes[i] == 1)
        setComparator(i,new StatsUIDComparatorNumeric(i));
      else
        setComparator(i,new StatsUIDComparatorString(i));
    }
  }

  /**
   * Doubles single quotes so a value can be placed inside a SQL string literal.
   */
  private static String escapeQuotes(final String value)
  {
    // Turns O'NEIL into O''NEIL, so a value spliced between quotes stays one literal. Null is
    // returned unchanged.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Loads the objects handled by the last automatic statistics gathering job
   * @param pageInfo
   * @param errors receives error or warning texts
   * @param bean search criteria and messages
   * @return Status String
   */
  public String init(final PageInfo pageInfo, final Hashtable errors, final StatsBean bean)
  {
    // Returns null on success, MESSAGE_TYPE_WARNING when rows were cut at the size limit, or
    // MESSAGE_TYPE_ERROR after a SQLException. Messages for the page go into errors.
    String errStr;
    PreparedStatement statement = null;
    ResultSet result = null;
    String[] bindings   = null;
    String returnType   = null;
    EMConnection connection = null;
    pageInfo.getServletRequest();

    // Selection and row storage are replaced on every call, so running init again never keeps rows
    // or selections from an earlier search.
    m_selectedRowsList = new ArrayList();
    m_alternateText = bean.getMessage("NO_OBJECT_FOUND");

    rows = new Vector();

    try
    {

      // The connection is not closed here; the finally block closes only the statement and result
      // set.
      connection = getEMConnection(pageInfo);

      String searchType = bean.getSearchType();
      // Schema and object name are converted but not quote-escaped, because they are bound as
      // parameters 1 and 2 rather than written into the SQL text.
      String searchSchema = SearchKeyUtils.convertSearchKey(bean
            .getSearchSchema());
      String searchObjectName = SearchKeyUtils.convertSearchKey(bean
            .getSearchObjectName());
      // Partition and subpartition names are escaped because the branches below write them into
      // quoted LIKE literals.
      String searchPartitionName = escapeQuotes(SearchKeyUtils.convertSearchKey(bean
            .getSearchPartitionName()));
      String searchSubPartitionName = escapeQuotes(SearchKeyUtils.convertSearchKey(bean
            .getSearchSubPartitionName()));
      String searchObjectStatus = bean.getObjectStatus();

      Integer.toString(StatsConstants.MAX_RESULTSET_SIZE + 1);

      // The inner select labels each stats target row with type, owner, name, partition,
      // subpartition, status and reason, in that order, which the getString(1..7) calls below
      // depend on. It keeps rows whose session matches the newest GATHER_STATS_JOB run. A
      // session_id such as "123,456" is split at the comma into sid 123 and serial# 456, only ids
      // made of digits and commas survive, and rownum < 2 keeps the first row of the newest-first
      // ordering. The outer select filters owner and name with the two placeholders.
      StringBuffer sql = new StringBuffer(
            " select * from (select /*+ dynamic_sampling(4) dynamic_sampling_est_cdn */  "
                  + " case  when o.type# in (1,20,35) then 'INDEX' "
                  + " when o.type# in (2,19,34) then 'TABLE' "
                  + " else 'UNKNOWN' "
                  + " end OBJECT_TYPE, "
                  + " u.name OWNER, " + " o.name OBJECT_NAME, " + " case  "
                  + " when o.type# in (19,20) then o.subname "
                  + " when o.type# in (34,35) then "
                  + " (select po.subname from sys.obj$ po where po.obj#=st.bo#) "
                  + " else null "
                  + " end PARTITION, "
                  + " case "
                  + " when o.type# in (34,35) then o.subname  "
                  + " else null "
                  + " end SUBPARTITION, "
                  + " case "
                  + "st.status "
                  + " when 0 then 'PENDING'"
                  + " when 1 then 'BEING PROCESSED'"
                  + " when 2 then 'COMPLETED'"
                  + " when 3 then decode(bitand(st.flags,8),8,'TIMEOUT','ERROR')"
                  + " else null end STATUS, "
                  + " case "
                  + " when st.staleness <= -99 then 'MISSING' "
                  + " else 'STALE' end REASON "
                  + " from "
                  + " sys.stats_target$ st, sys.obj$ o, sys.user$ u "
                  + " where "
                  + " st.obj# = o.obj# "
                  + " and o.owner# = u.user# "
                  + " and st.status != 4 "
                  + " and (st.sid, st.serial#) in "
                  + " (select /*+ no_unnest */ " 
                  + " regexp_replace(session_id,',.*') sid, "
                  + " regexp_replace(session_id,'.*,') serial# "
                  + " from " + " (select  "
                  + " case when "
                  + " regexp_replace(session_id,'[0-9,]') is null "
                  + " then session_id else null end session_id "
                  + " from dba_scheduler_job_run_details "
                  + " where job_name='GATHER_STATS_JOB' "
                  + " order by actual_start_date desc) "
                  + " where rownum < 2))" + " where OWNER Like ? "
                  + " and OBJECT_NAME LIKE ? ");

      // With a null search type, no type or partition filter is added. Table partitions use the
      // "tableParts" code. The plain table and index cases keep only rows that have neither a
      // partition nor a subpartition.
      if (searchType != null)
      {
        if (searchType.equals(StatsConstants.TABLES))
        {
          sql.append(" and OBJECT_TYPE LIKE 'TABLE'");
          sql.append(" and PARTITION IS NULL ");
          sql.append(" and SUBPARTITION IS NULL ");
        }
        else if (searchType.equals("tableParts"))
        {
          sql.append(" and OBJECT_TYPE LIKE 'TABLE'");
          // The partition search value is used as a LIKE pattern, so any wildcards it contains
          // after convertSearchKey stay in effect.
          sql.append(" and PARTITION LIKE '");
          sql.append(searchPartitionName);
          sql.append("'");
          // The test uses the raw bean value, so an empty subpartition field adds no subpartition
          // filter even though the partition filter is applied.
          if(bean.getSearchSubPartitionName() != null && !bean.getSearchSubPartitionName().equals(""))
          {
            sql.append(" and SUBPARTITION LIKE '");
            sql.append(searchSubPartitionName);
            sql.append("'");
          }
        }
        else if (searchType.equals("indexes"))
        {
          sql.append(" and OBJECT_TYPE LIKE 'INDEX'");
          sql.append(" and PARTITION IS NULL ");
          sql.append(" and SUBPARTITION IS NULL ");
        }
        else if (searchType.equals("indexParts"))
        {
          sql.append(" and OBJECT_TYPE LIKE 'INDEX'");
          sql.append(" and PARTITION LIKE '");
          sql.append(searchPartitionName);
          sql.append("'");
          if(bean.getSearchSubPartitionName() != null && !bean.getSearchSubPartitionName().equals(""))
          {
            sql.append(" and SUBPARTITION LIKE '");
            sql.append(searchSubPartitionName);
            sql.append("'");
          }
        }
        else
        {
          // Any other non-null type code leaves the object type open and filters only on whichever
          // partition and subpartition names were entered.
          if(bean.getSearchPartitionName() != null && !bean.getSearchPartitionName().equals(""))
          {
            sql.append(" and PARTITION LIKE '");
            sql.append(searchPartitionName);
            sql.append("'");
          }
          if(bean.getSearchSubPartitionName() != null && !bean.getSearchSubPartitionName().equals(""))
          {
            sql.append(" and SUBPARTITION LIKE '");
            sql.append(searchSubPartitionName);
            sql.append("'");
          }
        }
      }

      // Only these five exact status values add a filter, each as a fixed literal. Any other
      // value, including null, returns rows of every status.
      if (searchObjectStatus != null && searchObjectStatus.equals("PENDING"))
      {
        sql.append(" and STATUS LIKE '");
        sql.append("PENDING");
        sql.append("'");
      }
      else if (searchObjectStatus != null && searchObjectStatus.equals("BEING PROCESSED"))
      {
        sql.append(" and STATUS LIKE '");
        sql.append("BEING PROCESSED");
        sql.append("'");
      }
      else if (searchObjectStatus != null && searchObjectStatus.equals("COMPLETED"))
      {
        sql.append(" and STATUS LIKE '");
        sql.append("COMPLETED");
        sql.append("'");
      }
      else if (searchObjectStatus != null && searchObjectStatus.equals("TIMEOUT"))
      {
        sql.append(" and STATUS LIKE '");
        sql.append("TIMEOUT");
        sql.append("'");
      }
      else if (searchObjectStatus != null && searchObjectStatus.equals("ERROR"))
      {
        sql.append(" and STATUS LIKE '");
        sql.append("ERROR");
        sql.append("'");
      }

      // The statement is prepared only after all clauses are appended, since the text is final by
      // then. The two placeholders come before any appended text, so they stay parameters 1 and 2.
      statement = connection.prepareStatement(sql.toString());
      statement.setFetchSize(100);
      statement.setString(1, searchSchema);
      statement.setString(2, searchObjectName);

      result = statement.executeQuery();
      // Starting at -1 and incrementing before use makes this the zero-based index of the current
      // row. The first row is 0, and with a limit of 2000, indexes 0 to 1999 are stored and index
      // 2000 takes the else branch.
      int numRowsRetrieved = -1;

      final ResourceBundle rb =
                    ResourceBundle.getBundle(StatsMsg.class .getName(), m_locale);

      while( result != null && result.next() )
      {
        numRowsRetrieved++;
        if((numRowsRetrieved + 1) <= StatsConstants.MAX_RESULTSET_SIZE)
        {
          // A row must be added before setDataAt can write cells at numRowsRetrieved.
          addRows(1);

          String type = result.getString(1);
          String owner = result.getString(2);
          //If object has period in it's name, make sure it is quoted.
          if ( owner != null && owner.indexOf(".") >= 0)
            owner = BeanUtils.addQuotes(owner);
          String name = result.getString(3);
          //If object has period in it's name, make sure it is quoted.
          if ( name != null && name.indexOf(".") >= 0)
            name = BeanUtils.addQuotes(name);
          String partitionName = result.getString(4);
          //If object has period in it's name, make sure it is quoted.
          if ( partitionName != null && partitionName.indexOf(".") >= 0)
            partitionName = BeanUtils.addQuotes(partitionName);
          String subPartitionName = result.getString(5);
          //If object has period in it's name, make sure it is quoted.
          if ( subPartitionName != null && subPartitionName.indexOf(".") >= 0)
            subPartitionName = BeanUtils.addQuotes(subPartitionName);
          String objectStatus = result.getString(6);
          String reason = result.getString(7);

          // The name column shows owner.name, with partition and subpartition appended when
          // present, for example SCOTT.SALES.P1.SP1. The parts were already quoted above if they
          // contain a period.
          StringBuffer objName = new StringBuffer(owner);
          objName.append(".");
          objName.append(name);
          if(partitionName != null && !partitionName.equals(""))
          {
            objName.append(".");
            objName.append(partitionName);
          }
          if(subPartitionName != null && !subPartitionName.equals(""))
          {
            objName.append(".");
            objName.append(subPartitionName);
          }

          setDataAt(numRowsRetrieved, 1, objName.toString());

          // The label picks the most specific level present. A TABLE row with a subpartition gets
          // TABLE_SUB_PARTS, one with only a partition gets TABLE_PARTS, and otherwise it gets
          // TABLES. A type other than TABLE or INDEX leaves column 0 unset.
          if(type != null && type.equals("TABLE"))
          {
            if(subPartitionName != null && !subPartitionName.equals(""))
              setDataAt(numRowsRetrieved, 0, rb.getString("TABLE_SUB_PARTS"));
            else if(partitionName != null && !partitionName.equals(""))
              setDataAt(numRowsRetrieved, 0, rb.getString("TABLE_PARTS"));
            else
              setDataAt(numRowsRetrieved, 0, rb.getString("TABLES"));
          }
          if(type != null && type.equals("INDEX"))
          {
            if(subPartitionName != null && !subPartitionName.equals(""))
              setDataAt(numRowsRetrieved, 0, rb.getString("INDEX_SUB_PARTS"));
            else if(partitionName != null && !partitionName.equals(""))
              setDataAt(numRowsRetrieved, 0, rb.getString("INDEX_PARTS"));
            else
              setDataAt(numRowsRetrieved, 0, rb.getString("INDEXES"));
          }

          // Status is trimmed and mapped to a localized label. A null or unmatched status leaves
          // column 2 unset.
          if ( objectStatus != null && objectStatus.trim().equals("PENDING"))
            setDataAt(numRowsRetrieved, 2, rb.getString("PENDING"));
          else if ( objectStatus != null && objectStatus.trim().equals("BEING PROCESSED"))
                setDataAt(numRowsRetrieved, 2, rb.getString("BEING_PROC"));
          else if ( objectStatus != null && objectStatus.trim().equals("COMPLETED"))
                setDataAt(numRowsRetrieved, 2, rb.getString("COMPLETED"));
          else if ( objectStatus != null && objectStatus.trim().equals("TIMEOUT"))
                setDataAt(numRowsRetrieved, 2, rb.getString("TIMEOUT"));
          else if ( objectStatus != null && objectStatus.trim().equals("ERROR"))
                setDataAt(numRowsRetrieved, 2, rb.getString("ERROR"));

          if ( reason != null && reason.trim().equals("STALE"))
              setDataAt(numRowsRetrieved, 3, rb.getString("STALE"));
          else if ( reason != null && reason.trim().equals("MISSING"))
                setDataAt(numRowsRetrieved, 3, rb.getString("MISSING"));
        }
        else
        {
          // Both placeholders of the message get the limit value. The break stops reading, so the
          // table holds exactly MAX_RESULTSET_SIZE rows alongside the warning.
          errStr = bean.getMessage("RESULTSET_SIZE_EXCEEDED");
          String[] args = {Integer.toString(StatsConstants.MAX_RESULTSET_SIZE), Integer.toString(StatsConstants.MAX_RESULTSET_SIZE)};
          MessageFormat msgFormat = new MessageFormat(errStr);
          errors.put(StatsConstants.MAIN_TEXT_ATTR, msgFormat.format(args));
          returnType = StatsConstants.MESSAGE_TYPE_WARNING;
          break;
        }
      }

      // Rows are ordered by qualified name after loading. The name column's sorting status is then
      // set to 2, unlike the 1 the constructor gives every column.
      sort(SELECTION_NAME, true);
      setColumnSortingStatus(SELECTION_NAME,2);

      return returnType;
    }
    catch ( SQLException ex )
    {
      // On a database error the message is logged and copied into errors under a localized title,
      // and the error type is returned. Any rows added before the failure stay in the table.
      s_log.error(ex.getMessage());
      final ResourceBundle rb=ResourceBundle.getBundle(DBObjectMsg.class .getName(), m_locale);
      errors.put(StatsConstants.TITLE_TEXT_ATTR, rb.getString( "ERRORS" ));
      errors.put(StatsConstants.MAIN_TEXT_ATTR, ex.getMessage());
      returnType = StatsConstants.MESSAGE_TYPE_ERROR;
      return returnType;
    }
    finally
    {
      // This runs on the success, warning and error paths alike, so the statement and result set
      // are released however init ends.
      JDBCUtil.close(statement, result);
    }
  }

  /**
   * Replaces the empty-table text that init set, so calling this before init has no lasting
   * effect.
   */
  public void setAlternateText(final String alternateText)
  {
    m_alternateText = alternateText;
  }

  /*
   * @see oracle.cabo.ui.data.DataObject#selectValue(
   *   oracle.cabo.ui.RenderingContext, java.lang.Object)
   */
  @Override
  public Object selectValue(
                    final RenderingContext context,
                    final Object           select)
  {
    Object retVal = null;
    // Table-level keys return row data, counts, selection type and per-column sorting status.
    // Row-level keys read the cell or selection state at m_rowIndex, the current row held by the
    // StatsUID model.
    if(select.equals(StatsConstants.ROW_DATA_ATTR)) {
      retVal = getRowData();
    }
    else if(select.equals(StatsConstants.NUM_ROWS_ATTR)) {
      retVal = new Integer(getLength());
    }
    else if(select.equals(StatsConstants.START_INDEX_ATTR)) {
      retVal = new Integer(getStartIndex());
    }
    else if(select.equals(StatsConstants.SELECT_TYPE_ATTR)) {
      retVal = getSelectType();
    }
    else if(select.equals(StatsConstants.SELECTED_ATTR)) {
      retVal = new Boolean(isSelected(m_rowIndex));
    }
    else if(select.equals(StatsConstants.SELECTED_INDEX)) {
      retVal = new Integer(getSelectedRowIndex());
    }
    else if(select.equals(StatsConstants.SORT_SCHEMA_ATTR)) {
      // The schema sort key reports the name column, because the schema is held inside the
      // qualified name rather than in a column of its own.
      retVal = getColumnSortingStatusString(SELECTION_NAME);
    }
    else if(select.equals(StatsConstants.SORT_OBJECT_TYPE_ATTR)) {
      retVal = getColumnSortingStatusString(SELECTION_OBJECT_TYPE);
    }
    else if(select.equals(StatsConstants.SORT_REASON_ATTR)) {
      retVal = getColumnSortingStatusString(SELECTION_REASON);
    }
    else if(select.equals(StatsConstants.SORT_OBJECT_STATUS_ATTR)) {
      retVal = getColumnSortingStatusString(SELECTION_OBJECT_STATUS);
    }
    else if(select.equals(StatsConstants.DISABLED_ATTR)) {
      retVal = new Boolean(isDisabled(m_rowIndex));
    }
    else if(select.equals(StatsConstants.SCHEMA_ATTR)){
      // SCHEMA_ATTR yields the whole qualified name, for example SCOTT.SALES.P1, not just the
      // owner.
      retVal = getDataAt(m_rowIndex, SELECTION_NAME);
    }
    else if(select.equals(StatsConstants.REASON_ATTR)){
      retVal = getDataAt(m_rowIndex, SELECTION_REASON);
    }
    else if(select.equals(StatsConstants.OBJECT_TYPE_ATTR)){
      retVal = getDataAt(m_rowIndex, SELECTION_OBJECT_TYPE);
    }
    else if(select.equals(StatsConstants.OBJECT_STATUS_ATTR)){
      retVal = getDataAt(m_rowIndex, SELECTION_OBJECT_STATUS);
    }
    else if(select.equals(StatsConstants.ALTERNATE_TEXT))
    {
      // Keys that match no branch fall through and return null.
      return m_alternateText;
    }
    return retVal;
  }

  /**
   * Compares a displayed label with the bean's messages and returns the search-type code that init
   * branches on. Subpartition labels map to the same codes as partition labels; for example, the
   * INDEX_SUB_PARTS label gives "indexParts". Null or unmatched input gives null.
   */
  public String convertTypeToCode(final String type, final StatsBean bean)
  {
    if(type == null)
      return null;
    if(type.equals(bean.getMessage("TABLES")))
      return StatsConstants.TABLES;
    else if(type.equals(bean.getMessage("INDEXES")))
      return "indexes";
    else if(type.equals(bean.getMessage("TABLE_PARTS")))
      return "tableParts";
    else if(type.equals(bean.getMessage("INDEX_PARTS")))
      return "indexParts";
    else if(type.equals(bean.getMessage("TABLE_SUB_PARTS")))
      return "tableParts";
    else if(type.equals(bean.getMessage("INDEX_SUB_PARTS")))
      return "indexParts";

    // A null code here makes init skip every type and partition filter.
    return null;
  }

} // End of class
