package oracle.sysman.emo.util.workload;

import java.lang.reflect.Method;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.nav.ButtonBean;
import oracle.cabo.ui.data.DataBoundValue;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.bean.BeanAdapterUtils;
import oracle.cabo.ui.data.bind.DataObjectBoundValueAdapter;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rsc.workload.ReplayMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.jsp.Constants;
import oracle.sysman.emSDK.jsp.TableBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Logger;

/**
 * A data source for a table of grouped replay divergence summary data
 * <p>
 * This data source internally maintains a collection of 
 * <code>DivergingStatementGroup</code> objects, each of which describes
 * a distinct description of errors, or divergent behaviour, encountered during
 * replay.
 */
public class GroupedReplayDivergenceDataSource 
extends    AbstractTwoDDataSource
{
  /**
   * Every per-column array in this class (types, bindings, visibility, names, sort status) is
   * indexed by these constants. COLUMN_COUNT and the order here must match each array's length and
   * order.
   */
  public static final int COLUMN_INDEX_GROUPING_ATTRIBUTE = 0;
  public static final int COLUMN_INDEX_ERROR_MESSAGE      = 1;
  public static final int COLUMN_INDEX_THREAD_FAILURE     = 2;
  public static final int COLUMN_INDEX_COUNT_STAR         = 3;
  public static final int COLUMN_INDEX_COUNT_ALL          = 4;
  public static final int COLUMN_INDEX_FIRST_ERROR        = 5;
  public static final int COLUMN_INDEX_LAST_ERROR         = 6;
  public static final int COLUMN_INDEX_COUNT_DISTINCT     = 7;
  public static final int COLUMN_INDEX_DML_MAGNITUDE      = 8;
  public static final int COLUMN_INDEX_QUERY_MAGNITUDE    = 9;
  public static final int COLUMN_COUNT                    = 10;

  /**
   * Indexed by COLUMN_INDEX_*. getColumnData maps 1 to number format and 101 to an icon button;
   * every other value, including 0 and 2, renders as text.
   */
  private static final int[] s_columnTypes = 
  {
    0,    // COLUMN_INDEX_GROUPING_ATTRIBUTE and 
      // in case of divergence groupby session a human
      // readable form of the session id
    0,    // COLUMN_INDEX_ERROR_MESSAGE
    101,  // COLUMN_INDEX_THREAD_FAILURE
    1,    // COLUMN_INDEX_COUNT_STAR
    1,    // COLUMN_INDEX_COUNT_ALL
    2,    // COLUMN_INDEX_FIRST_ERROR
    2,    // COLUMN_INDEX_LAST_ERROR
    1,    // COLUMN_INDEX_COUNT_DISTINCT
    1,    // COLUMN_INDEX_DML_MAGNITUDE
    1,    // COLUMN_INDEX_QUERY_MAGNITUDE
  };


  // data binding keys for each column, used by the jspx
  private static final String[] COLUMN_DATA_BINDINGS =
  {
    "groupingAttributeValue",
    "errorMessageValue",
    "threadFailureValue",
    "countStarValue",
    "countAllValue",
    "firstErrorValue", 
    "lastErrorValue",
    "countDistinctValue",
    "dmlMagnitudeValue",
    "queryMagnitudeValue", 
  };

  // The sets below hold string ids relating to the possible values for the 
  // grouping of replay divergence summaries.  If the id of the current 
  // grouping is present in a column's set, the column is visible.  Otherwise
  // the column is hidden.
  private static final Set[] s_columnsVisible = 
  {
    null,  // COLUMN_INDEX_GROUPING_ATTRIBUTE
    null,  // COLUMN_INDEX_ERROR_MESSAGE
    null,  // COLUMN_INDEX_THREAD_FAILURE
    null,  // COLUMN_INDEX_COUNT_STAR
    null,  // COLUMN_INDEX_COUNT_ALL
    null,  // COLUMN_INDEX_FIRST_ERROR
    null,  // COLUMN_INDEX_LAST_ERROR
    null,  // COLUMN_INDEX_COUNT_DISTINCT
    null,  // COLUMN_INDEX_DML_MAGNITUDE
    null,  // COLUMN_INDEX_QUERY_MAGNITUDE
  };
  /**
   * Every column starts visible for all six groupings and then loses the groupings it does not
   * apply to. First error, last error and error message end up visible only when grouping by
   * errorObserved. The thread failure column is visible only when grouping by session. Count all
   * and both magnitude columns show for every grouping except errorObserved. A null or unknown
   * grouping matches no set, so every column is hidden.
   */
  static 
  {
    for ( int colI = 0; colI < COLUMN_COUNT; colI++ ) 
    {
      Set columns = new HashSet();
      columns.add("errorObserved");
      columns.add("sqlId");
      columns.add("session");
      columns.add("service");
      columns.add("module");
      columns.add("action");
      s_columnsVisible[colI] = columns;
    }
    s_columnsVisible[COLUMN_INDEX_COUNT_ALL].
      remove("errorObserved");
    s_columnsVisible[COLUMN_INDEX_DML_MAGNITUDE].
      remove("errorObserved");
    s_columnsVisible[COLUMN_INDEX_QUERY_MAGNITUDE].
      remove("errorObserved");

    s_columnsVisible[COLUMN_INDEX_FIRST_ERROR].
      remove("sqlId");
    s_columnsVisible[COLUMN_INDEX_FIRST_ERROR].
      remove("session");
    s_columnsVisible[COLUMN_INDEX_FIRST_ERROR].
      remove("service");
    s_columnsVisible[COLUMN_INDEX_FIRST_ERROR].
      remove("module");
    s_columnsVisible[COLUMN_INDEX_FIRST_ERROR].
      remove("action");
      
    s_columnsVisible[COLUMN_INDEX_LAST_ERROR].
      remove("sqlId");
    s_columnsVisible[COLUMN_INDEX_LAST_ERROR].
      remove("session");
    s_columnsVisible[COLUMN_INDEX_LAST_ERROR].
      remove("service");
    s_columnsVisible[COLUMN_INDEX_LAST_ERROR].
      remove("module");
    s_columnsVisible[COLUMN_INDEX_LAST_ERROR].
      remove("action");

    s_columnsVisible[COLUMN_INDEX_ERROR_MESSAGE].
      remove("sqlId");
    s_columnsVisible[COLUMN_INDEX_ERROR_MESSAGE].
      remove("session");
    s_columnsVisible[COLUMN_INDEX_ERROR_MESSAGE].
      remove("service");
    s_columnsVisible[COLUMN_INDEX_ERROR_MESSAGE].
      remove("module");
    s_columnsVisible[COLUMN_INDEX_ERROR_MESSAGE].
      remove("action");
      
    s_columnsVisible[COLUMN_INDEX_THREAD_FAILURE].
      remove("errorObserved");
    s_columnsVisible[COLUMN_INDEX_THREAD_FAILURE].
      remove("sqlId");
    s_columnsVisible[COLUMN_INDEX_THREAD_FAILURE].
      remove("service");
    s_columnsVisible[COLUMN_INDEX_THREAD_FAILURE].
      remove("module");
    s_columnsVisible[COLUMN_INDEX_THREAD_FAILURE].
      remove("action");
  }

  // Entries are either message IDs or Method objects which are invoked to
  // return the message ID, for columns whose name depends on the grouping.
  private static Object[] s_columnNames =
  {
    null, // (depends on divergence grouping), //COLUMN_INDEX_GROUPING_ATTRIBUTE
    "ERROR_MESSAGE_COLUMN_NAME",    //COLUMN_INDEX_ERROR_MESSAGE
    "THREAD_FAILURE_COLUMN_NAME",   //COLUMN_INDEX_THREAD_FAILURE
    "NUMBER_OF_DIVERGING_CALLS_COLUMN_NAME", //COLUMN_INDEX_COUNT_STAR
    "CALLS_WITH_ERRORS_COLUMN_NAME",//COLUMN_INDEX_COUNT_ALL                
    "FIRST_ERROR_COLUMN_NAME",      //COLUMN_INDEX_FIRST_ERROR
    "LAST_ERROR_COLUMN_NAME",       //COLUMN_INDEX_LAST_ERROR
    null, // (depends on divergence groupby)//COLUMN_INDEX_COUNT_DISTINCT
    "DML_DIVERGENCE_MAGNITUDE_COLUMN_NAME", //COLUMN_INDEX_DML_MAGNITUDE
    "QUERY_DIVERGENCE_MAGNITUDE_COLUMN_NAME", //COLUMN_INDEX_QUERY_MAGNITUDE
  };

  private static final Logger s_logger = Logger.getLogger("util.workload");

  // These are the default status values to be used when repopulating the data
  // cache.  Note that the value for sorting on GROUPING_ATTRIBUTE column should 
  // be 2, implying an ascending sort on that column is set.
  private static final int _DEFAULT_SORTED_COLUMN_INDEX = 0;
  /**
   * Indexed by COLUMN_INDEX_*: 0 unsortable, 1 sortable, 2 sorted ascending, 3 sorted descending.
   * The grouping column starts ascending.
   */
  private int[] m_sortingStatus = {2,0,1,1,1,1,1,1,1,1};


  private static final String _AND     = " and ";
  private static final String _EQ      = " = ";
  private static final String _GT      = " > ";
  private static final String _Y       = "'Y'";
  private static final int _NESTED_BLOCK_SIZE = 5;
  private static final String _TABLE_NAME_FORMAT = 
    "{0}_{1}";



  //  divergence filtering choices
  private int     m_replayId;
  private String  m_divergenceGroupBy;
  private String  m_divergenceFilterByType;
  private String  m_divergenceFilterByErrorObserved;
  private String  m_divergenceFilterBySqlId;
  private String  m_divergenceFilterBySessionId;
  private String  m_divergenceFilterBySessionSerialNum;
  private String  m_divergenceFilterByService;
  private String  m_divergenceFilterByModule;
  private String  m_divergenceFilterByAction;



  /**
   * Overridden to return the number of columns in this table.
   * <br>
   * {@inheritDoc}
   */
  public int getColumnCount () 
  {
    return COLUMN_COUNT;
  }

  /**
   * Overridden to return the data type of the specified column.
   * <br>
   * {@inheritDoc}
   */
  public int getColumnType (int columnIndex) 
  {
    return (columnIndex < 0 || columnIndex >= s_columnTypes.length) ? 
      super.getColumnType(columnIndex) : s_columnTypes[columnIndex];
  }

  /**
   * Overridden to return an array of all columnNames.
   * <br>
   *  Note that visibility of any entry should be 
   * determined by the value returned by 
   * <code>isColumnHidden(columnIndex)<code>.
   * {@inheritDoc}
   */
  public String[] getColumnNames() 
  { 
    // work from the message bundle directly
    String[]       columnNames    = 
      new String[s_columnNames.length];
    ResourceBundle resourceBundle = ResourceBundle.getBundle(
        ReplayMsg.class.getName(), getLocale());
    for ( int i = 0; i < columnNames.length; i++ ) 
    {
      String msgId = null;
      if ( s_columnNames[i] instanceof Method )  
      {
        try
        {
          // The method returns the message ID for the current grouping. When it returns null
          // (grouping null or unrecognized), the toString call throws, the catch below handles it,
          // and the heading becomes empty.
          msgId = ((Method) s_columnNames[i]).invoke(this).toString();
        }
        catch( Throwable t )
        {
          s_logger.error("Error invoking column name message ID method "+
              "for column "+i+": "+t.getMessage());
          msgId = null;
        }
      } 
      else if ( s_columnNames[i] instanceof String )
      {
        msgId = (String) s_columnNames[i];
      }
      else //::  handle errorcase
      {
        s_logger.error("Column name "+
          (s_columnNames[i]==null ? "<null>" : s_columnNames[i])+
          "for column "+i+" cannot be established.");
        msgId = null;
      }
      if ( msgId != null )
        columnNames[i] = resourceBundle.getString(msgId);
      else
        columnNames[i] = "";
    }
    return columnNames;
  }


  /**
   * Returns the string id for the value of the column which indicates
   * the attribute we are grouping by.
   */
  public String getAttributeColumnMsgID()
  {
    String msgID = null;
    if ("errorObserved".equals(m_divergenceGroupBy))
      msgID =  "REPLAY_DIVERGENCE_ATTR_ERROR_OBSERVED";
    else if ("sqlId".equals(m_divergenceGroupBy))
      msgID =  "REPLAY_DIVERGENCE_ATTR_SQL_ID";
    else if ("session".equals(m_divergenceGroupBy))
      msgID =  "REPLAY_DIVERGENCE_PROMPT_SESSION";
    else if ("service".equals(m_divergenceGroupBy))
      msgID =  "REPLAY_DIVERGENCE_ATTR_SERVICE";
    else if ("module".equals(m_divergenceGroupBy))
      msgID =  "REPLAY_DIVERGENCE_ATTR_MODULE";
    else if ("action".equals(m_divergenceGroupBy))
      msgID =  "REPLAY_DIVERGENCE_ATTR_ACTION";

    return msgID;
  }


  /**
   * Returns the string id for the value of the column which indicates
   * the count distinct metric we are collecting.
   */
  public String getCountDistinctColumnMsgID()
  {
    String msgID = null;
    // When grouping by error, the distinct count is over sessions; for every other grouping it is
    // over errors.
    if ("errorObserved".equals(m_divergenceGroupBy))
      msgID = "DISTINCT_SESSIONS_COLUMN_NAME";
    else
      msgID = "DISTINCT_ERRORS_COLUMN_NAME";

    return msgID;
  }



  /**
   * Implements the data source interface.  Returns true if the column 
   * specified by index is not to be visible in the GUI.  Column visibility
   * in the divergence groups is a function exclusively of the dimension
   * we are grouping by.
   */ 
  public boolean isColumnHidden (int columnIndex) 
  {
    boolean hidden = false;
    // The sets never hold null, so a null grouping hides every column. Negative indexes are
    // reported as not hidden.
    if ( COLUMN_INDEX_GROUPING_ATTRIBUTE <= columnIndex &&
        columnIndex < s_columnsVisible.length) 
      hidden = !s_columnsVisible[columnIndex].
        contains(m_divergenceGroupBy);
    return hidden;
  }

  /**
   * Returns the sorting status of the specified column.
   * {@inheritDoc}
   */
  public int getColumnSortingStatus (int columnIndex) 
  {
    return (columnIndex < 0 || columnIndex >= m_sortingStatus.length) ? 
      super.getColumnSortingStatus(columnIndex) : m_sortingStatus[columnIndex];
  }

  /**
   * Overridden to perform a sort on the data.
   * <br>
   * {@inheritDoc}
   */
  public void sort (int columnIndex, boolean ascending) 
  {
    // A status of 0 marks a column as not sortable; such requests are ignored, as are indexes out
    // of range.
    if ( columnIndex < 0 || columnIndex >= m_sortingStatus.length || 
        m_sortingStatus[columnIndex] == 0 )
      return;

    // Sort and update sort state.
    Collections.sort(m_data, 
        new DivergingStatementGroupComparator(columnIndex, ascending));
    // Clears the indicator on every other sortable column before marking this one. 2 means
    // ascending and 3 descending, matching the mapping in getColumnData.
    resetSortingStatus();
    m_sortingStatus[columnIndex] = (ascending ? 2 : 3);
  }

  /**
   * Resets this data source's sorting status to the default.
   */
  public void resetSortingStatus () 
  {
    // Columns at 0 stay unsortable; every other column goes back to 1, sortable but not sorted.
    for ( int i = 0; i < m_sortingStatus.length; i++) 
      if ( m_sortingStatus[i] != 0 )
        m_sortingStatus[i] = 1;
  }


  /**
   * Overridden to return the row count.
   */
  public int getRowCount () 
  { 
    return m_data.size();
  }


  /**
   * Modifies the disclose value specified by index to be disclosed if the 
   * <code>disclosed</code> argument is <code>true</code>, and undisclosed 
   * otherwise.
   */
  public void disclose (int index, boolean disclosed)
  {
    // Indexes outside the loaded rows are ignored.
    if ( 0 <= index && index < getRowCount() ) 
      m_data.get(index).m_disclosed = disclosed;
  }

  /**
   * Provides column definition information to the JSP's
   * columns database tag.  Each entry in the return value is a substitution
   * mapping within the JSP, holding whether the column is rendered and, for
   * rendered columns, its text, sortability and data format.
   * @return the data bindings to be handed off to the JSP datatable tag
   */
  public DataObjectList getColumnData ()
  {
    ListDataObjectList columnData = new ListDataObjectList();
    String[] columnNames = getColumnNames();
    for (int columnI = 0; columnI < columnNames.length; columnI++) 
    {
      DictionaryData column = new DictionaryData();
      if (isColumnHidden(columnI)) 
      {
        column.put(UIConstants.RENDERED_ATTR.getAttributeName(), 
            Boolean.FALSE.toString());
      } 
      else 
      {
        column.put(UIConstants.RENDERED_ATTR.getAttributeName(), 
            Boolean.TRUE.toString());
        if (columnNames[columnI] != null) 
          column.put("text", columnNames[columnI]);

        // "no" remains only for a status outside 1 to 3, that is, an unsortable column.
        String columnSorted = "no";
        switch (getColumnSortingStatus(columnI)) {
          case 1: columnSorted = "yes"; 
                  break;
          case 2: columnSorted = "ascending";
                  break;
          case 3: columnSorted = "descending";
                  break;
        }
        column.put(UIConstants.SORTABLE_ATTR.getAttributeName(), columnSorted);
        String columnFormat = "textFormat";
        switch (getColumnType(columnI)) 
        {
          case 1:   columnFormat = "numberFormat";
                    break;
          case 101: columnFormat = "iconButtonFormat";
                    break;
        }

        // treat error numbers and sessions like a numeric
        if ( COLUMN_INDEX_GROUPING_ATTRIBUTE == columnI
            && (
              "errorObserved".equals(
                  getDivergenceGroupBy())
              ||
              "session".equals(
                  getDivergenceGroupBy())
            )
          )
        {
          // The grouping column is declared as text, but error numbers and "id:serial" session
          // values are given the number format.
          columnFormat = "numberFormat";
        }

        column.put("columnDataFormat",columnFormat);
        if (COLUMN_INDEX_GROUPING_ATTRIBUTE == columnI)
          column.put ("cellNoWrapFormat", Boolean.TRUE);
      }
      columnData.addItem(column);
    }
    return columnData;
  }

  /**
   * Gets a divergence table UI data source for viewing divergence details
   * according to the relevant filtering, for the div group index specified.  
   * @param   index the index of the divergence group to obtain an 
   *          UI data source for
   */
  public ReplayDivergingStatementsUIDataSource
    getDetailTableUIDataSource (int index)
  {
    // Out-of-range indexes give null rather than an exception.
    return 0 <= index && index < getRowCount() ? 
      m_data.get(index).getDetailTableUIDataSource(index) : null;
  }



  /**
   * Provides table definition information to the JSP's
   * datatable database tag.
   * Columns values are bound in from the provided column info,
   * so if you need to change what values are shown, edit that
   * info, not this method.
   */
  public DataObjectList getTableData () 
  {
    ListDataObjectList tableData = new ListDataObjectList();
    for ( int rowI = 0; rowI < getRowCount(); rowI++ ) 
    {
      DictionaryData rowData = new DictionaryData();
      for (int columnI = 0; columnI < getColumnCount(); columnI++) 
        if ( !isColumnHidden(columnI) ) 
        {
          Object cell = getDataAt(rowI,columnI);
          // Null cells, such as a missing first or last error time, are left out of the row
          // instead of being bound as null.
          if ( null != cell ) rowData.put(
              COLUMN_DATA_BINDINGS[columnI],cell);
        }
      // Depends only on the grouping, so every row gets the same value.
      Boolean rendered = _getErrorMessageRendered();
      if ( rendered != null ) rowData.put("errorMessageRendered",
          rendered.toString());
      String source = _getThreadFailureSource(rowI);
      if ( source != null ) rowData.put("threadFailureSource", source);
      String shortDesc = _getThreadFailureShortDesc(rowI);
      if ( shortDesc != null ) rowData.put("threadFailureShortDesc", shortDesc);

      if ( _isDisclosed(rowI) )
      {
        // the detail entries are only added for a disclosed row
        String detailHeaderText = _getDetailHeaderText(rowI);
        TableBean detailTableUINode = _getDetailTableUINode(rowI);
        if ( detailHeaderText != null ) 
          rowData.put("detailHeaderText", detailHeaderText);
        if ( detailTableUINode != null )
        {
          // clear indexed children left over on the reused table node
          detailTableUINode.clearIndexedChildren();

          rowData.put("detailTableUINode", detailTableUINode );
        }
        // Never null here, because rowI is always within range.
        ReplayDivergingStatementsUIDataSource detailTableUIDataSource =
          getDetailTableUIDataSource(rowI);
        // Set on every render so the cached detail data source picks up the current base URL.
        detailTableUIDataSource.setLoadVisibleCallsBaseUrl(
            m_loadVisibleCallsBaseUrl);
        try 
        {
          rowData.put("detailTableUIDataSource",BeanAdapterUtils.
              getAdapter(detailTableUIDataSource));
        } 
        catch(Throwable t) 
        {
          s_logger.error(t.getMessage());
        }
      }
      tableData.addItem(rowData);
    }
    return tableData;
  }


  /**
   * Provides detail display state information.  Each DataObjectList in the
   * return value is again a substitution mapping within the JSP.  For each
   * row, a <code>Boolean</code> of whether or not to disclose the detail
   * below the row.
   * @return the disclosure state of each row
   */
  public DataObjectList getDetailDisclosure ()
  {
    ListDataObjectList detailDisclosure = new ListDataObjectList();
    Iterator groups = m_data.iterator();
    while (groups.hasNext()) 
      detailDisclosure.addItem(new DictionaryData(
            "disclosed",
            new Boolean(
              ((DivergingStatementGroup)groups.next()).m_disclosed)
            )
          );
    return detailDisclosure;
  }

  /** 
   * Resets any filtering options of this data source to their default state.
   * This will not reset any non-filtering state such as replay Id.
   */
  public void reset() 
  {
    // Only filtering state is cleared; the replay ID, loaded groups and sort state remain. With
    // the grouping null, every column reports hidden until a grouping is set again.
    m_divergenceGroupBy                    = null;
    m_divergenceFilterByType               = null;
    m_divergenceFilterByErrorObserved      = null;
    m_divergenceFilterBySqlId              = null;
    m_divergenceFilterBySessionId          = null;
    m_divergenceFilterBySessionSerialNum   = null;
    m_divergenceFilterByService            = null;
    m_divergenceFilterByModule             = null;
    m_divergenceFilterByAction             = null;
  }

  /**
   * Queries the database for divergence summary info, and places the
   * result set data in this data source.  Each record queried corresponds
   * to a distinct set of errors encountered during the replay.  The
   * filters set in this data source are applied to the query.
   * @param           pageInfo identifies the page context, and is also used to 
   *                  acquire the connection in the usual way
   * @throws          SQLException
   * @see             PageInfo
   * @see             EMConnection
   */
  public void populate (PageInfo pageInfo) 
    throws SQLException
  {
    // Clearing first means a failing query leaves an empty table rather than stale rows. The new
    // groups also start undisclosed, with no cached detail table or data source.
    m_data.clear();

    HttpServletRequest request = pageInfo.getServletRequest();
    EMConnection    cxn   = LoginController.getEMConnection(request);
    PreparedStatement stmt  = null;
    ResultSet           rset  = null;
    try 
    {
      String[] addAttrName = new String[1];
      String query = _getQuery(addAttrName);
      List<String> bindValues = new ArrayList<String>(6);
      ArrayList<String> queryComps = new ArrayList<String>(2);

      queryComps.add(_getQueryFilters(bindValues));
      if (addAttrName[0] != null)
        queryComps.add(addAttrName[0]);

      // The filter text goes in as a MessageFormat argument, not as part of the pattern, so the
      // quotes around 'Y' reach the SQL intact. Argument {1}, when present, is a fixed column name
      // chosen by _getQuery. Filter values are never spliced into the text; they are bound below.
      query = MessageFormat.format(query, queryComps.toArray());

      stmt = cxn.prepareStatement(query);
      if ( stmt != null ) 
      {
        int col = 0;
        // The replay ID is always the first bind variable. The filter values follow in exactly the
        // order _getQueryFilters appended their placeholders, and reordering either side shifts
        // every binding.
        stmt.setInt(++col, m_replayId);
        for (String bindValue : bindValues)
          stmt.setString(++col, bindValue);

        rset = stmt.executeQuery();
        if ( rset != null ) 
        {
          while (rset.next()) 
          {
            col = 0;
            // Result columns are read by position, so the query's select list must keep this
            // order: observed error, session ID, serial number, attribute value, the three counts,
            // the two average magnitudes, first and last error time, error message, thread failure
            // flag.
            DivergingStatementGroup divergers =
              new DivergingStatementGroup ();
            divergers.m_observedError         = rset.getInt(++col);
            divergers.m_sessionId             = rset.getLong(++col);
            divergers.m_sessionSerialNum      = rset.getLong(++col);
            divergers.m_attributeValue        = rset.getString(++col);
            divergers.m_countStar             = rset.getInt(++col);
            divergers.m_countAll              = rset.getInt(++col);
            divergers.m_countDistinct         = rset.getInt(++col);
            divergers.m_avgDmlMagnitude       = rset.getDouble(++col);
            divergers.m_avgQueryMagnitude     = rset.getDouble(++col);
            divergers.m_firstError            = rset.getTimestamp(++col);
            divergers.m_lastError             = rset.getTimestamp(++col);
            divergers.m_errorMessage          = rset.getString(++col);
            // Only the exact string "Y" counts as a failure; null or any other value gives false.
            divergers.m_isThreadFailure       = "Y".equals(rset.getString(++col));

            m_data.add(divergers);
          }
        }
        // default sort is ascending on the grouping attribute column
        resetSortingStatus();
        m_sortingStatus[COLUMN_INDEX_GROUPING_ATTRIBUTE] = 2;
      }

    } 
    finally 
    {
      JDBCUtil.close(stmt,rset);
    }
  }


  /**
   * Queries the database for divergence details, and places the
   * result set data in this data source's detail UI data source.  This method
   * should be called, for example, to handle the disclosure of a row on the 
   * page, or just population of the detail data source when pushing the data
   * source to the UI for display within a disclosed row.
   * @param           pageInfo identifies the page context, and is also used to 
   *                  acquire the connection in the usual way
   * @param           index the index of the divergence group to 
   *                  populate the details table for
   * @throws          SQLException
   * @see             PageInfo
   * @see             EMConnection
   * @see             ReplayDivergingStatementsDataSource
   */
  public void populateDetails (PageInfo pageInfo, int index) 
    throws SQLException
  {
    if(0 <= index && index < getRowCount() ) 
    {
      DivergingStatementGroup dsg = m_data.get(index);
      ReplayDivergingStatementsUIDataSource
        tableUIDataSource = dsg.getDetailTableUIDataSource(index);
      TableBean tableUINode = dsg.getDetailTableUINode(index);
      // Binds this group's cached data source to its cached table node, so the node renders this
      // group's calls.
      tableUINode.setAttributeValue(Constants.DATASRC_ATTR,tableUIDataSource);
      // Queries only while the detail data source is empty, so later disclosures reuse the rows
      // already loaded.
      if ( tableUIDataSource.getRowCount() == 0 )
        tableUIDataSource.populate(pageInfo);
    }
  }

  public ResourceBundle getBundle(String className) 
  {
    // A null class name falls back to the ReplayMsg bundle.
    if ( className == null ) className = ReplayMsg.class.getName();
    return ResourceBundle.getBundle(className,getLocale());
  } 

  /**
   * Used to get obtain data that will be passed back to {@link 
   * #getColumnData()}.
   * <br>
   * {@inheritDoc}
   */
  public Object getDataAt (int rowIndex, int columnIndex) 
  {
    Object data = null;
    if ( columnIndex >= 0 && 
        columnIndex < getColumnCount() &&
        rowIndex >= 0 && 
        rowIndex < getRowCount() )
    {
      DivergingStatementGroup group = m_data.get(
          rowIndex);
      switch (columnIndex) 
      {
        case COLUMN_INDEX_ERROR_MESSAGE:   data = group.m_errorMessage;
          break;
        case COLUMN_INDEX_THREAD_FAILURE:  data = new Boolean(
            group.m_isThreadFailure);
          break;
        case COLUMN_INDEX_COUNT_STAR:      data = new Integer(
            group.m_countStar);
          break;
        case COLUMN_INDEX_COUNT_ALL:       data = new Integer(group.m_countAll);
          break;
        case COLUMN_INDEX_FIRST_ERROR:     
          data = group.m_firstError == null ? 
            null:CaptureReplayBaseBean.formatDate(
                group.m_firstError,getLocale());
          break;
        case COLUMN_INDEX_LAST_ERROR:   
          data = group.m_lastError == null ? 
            null:CaptureReplayBaseBean.formatDate(
                group.m_lastError, getLocale() );
          break;
        case COLUMN_INDEX_COUNT_DISTINCT:  
          data = new Integer(group.m_countDistinct);
          break;
        case COLUMN_INDEX_DML_MAGNITUDE:   
          data = ReplayConstants.MAGNITUDE_FORMAT.
            format(group.m_avgDmlMagnitude);
          break;
        case COLUMN_INDEX_QUERY_MAGNITUDE: 
          data = ReplayConstants.MAGNITUDE_FORMAT.
            format(group.m_avgQueryMagnitude);
          break;
        default:
          // errorObserved shows the formatted error number. Session shows "id:serial", e.g.
          // session 123 with serial 45 gives "123:45". Other groupings show the attribute string,
          // which may be null.
          if ("errorObserved".equals(
                m_divergenceGroupBy))
            data = ReplayConstants.ERROR_NUMBER_FORMAT.
              format(group.m_observedError);
          else if ("session".equals(
                m_divergenceGroupBy))
            data = MessageFormat.format("{0}:{1}", 
                Long.toString(group.m_sessionId),
                Long.toString(group.m_sessionSerialNum));
          else 
            data = group.m_attributeValue;
      }
    }
    return data;
  }


  public String getContextPath () 
  { 
    return m_contextPath; 
  }

  public void setContextPath (String contextPath) 
  { 
    m_contextPath =  contextPath; 
  }

  /**
   * Sets the baseUrl to be used to load the visible calls.
   *
   * @param     baseUrl the base detail url
   */
  public void setLoadVisibleCallsBaseUrl (String baseUrl)
  {
    m_loadVisibleCallsBaseUrl = baseUrl;
  }


  //==========+======================+==============================
  // SECTION: DSG dimension getters/setter
  //==========+======================+==============================
  public int getReplayId()
  {
    return m_replayId;
  }

  public void setReplayId(int replayId)
  {
    m_replayId = replayId;
  }

  public String getDivergenceGroupBy()
  {
    return m_divergenceGroupBy;
  }

  public void setDivergenceGroupBy(String divergenceGroupBy)
  {
    m_divergenceGroupBy = divergenceGroupBy;
  }

  public String getDivergenceFilterByType()
  {
    return m_divergenceFilterByType;
  }

  public void setDivergenceFilterByType(String divergenceFilterByType)
  {
    m_divergenceFilterByType = divergenceFilterByType;
  }

  public String getDivergenceFilterByErrorObserved()
  {
    return m_divergenceFilterByErrorObserved;
  }

  public void setDivergenceFilterByErrorObserved(
      String divergenceFilterByErrorObserved)
  {
    m_divergenceFilterByErrorObserved = divergenceFilterByErrorObserved;
  }

  public String getDivergenceFilterBySqlId()
  {
    return m_divergenceFilterBySqlId;
  }

  public void setDivergenceFilterBySqlId(String divergenceFilterBySqlId)
  {
    m_divergenceFilterBySqlId = divergenceFilterBySqlId;
  }

  public String getDivergenceFilterBySessionId()
  {
    return m_divergenceFilterBySessionId;
  }

  public void setDivergenceFilterBySessionId(
      String divergenceFilterBySessionId)
  {
    m_divergenceFilterBySessionId = divergenceFilterBySessionId;
  }

  public String getDivergenceFilterBySessionSerialNum()
  {
    return m_divergenceFilterBySessionSerialNum;
  }

  public void setDivergenceFilterBySessionSerialNum(
      String divergenceFilterBySessionSerialNum)
  {
    m_divergenceFilterBySessionSerialNum = divergenceFilterBySessionSerialNum;
  }

  public String getDivergenceFilterByService()
  {
    return m_divergenceFilterByService;
  }

  public void setDivergenceFilterByService(String divergenceFilterByService)
  {
    m_divergenceFilterByService = divergenceFilterByService;
  }

  public String getDivergenceFilterByModule()
  {
    return m_divergenceFilterByModule;
  }

  public void setDivergenceFilterByModule(String divergenceFilterByModule)
  {
    m_divergenceFilterByModule = divergenceFilterByModule;
  }

  public String getDivergenceFilterByAction()
  {
    return m_divergenceFilterByAction;
  }

  public void setDivergenceFilterByAction(String divergenceFilterByAction)
  {
    m_divergenceFilterByAction = divergenceFilterByAction;
  }

  public String getDivergingStatementBaseUrl()
  {
    return m_divergingStatementBaseUrl;
  }

  public void setDivergingStatementBaseUrl(String url)
  {
    m_divergingStatementBaseUrl = url;
  }




  /**
   * addAttrName is an out-parameter. Slot 0 receives the extra column to group by, or stays null
   * for errorObserved and session, whose queries need none. Any other grouping, including null
   * after reset(), throws IllegalStateException, so populate must not run before a grouping is
   * set.
   */
  private String _getQuery(String[] addAttrName)
  {
    if (addAttrName == null || addAttrName.length == 0)
      throw new IllegalArgumentException(
          "addAttrName has no elements");
    addAttrName[0] = null;
    String groupByQuery;
    if ("errorObserved".equals(
          m_divergenceGroupBy))
    {
      groupByQuery = WorkloadSQLList.GET_DIVERGENCE_DETAILS_GROUPBY_ERROR;
    }
    else if ("session".equals(
          m_divergenceGroupBy))
    {
      groupByQuery = WorkloadSQLList.GET_DIVERGENCE_DETAILS_GROUPBY_SESSION;
    }
    //::for all the remaining cases, the query provides all the base
    // attribute columns, and we provide one additional to be grouped by.
    else if ("sqlId".equals(
          m_divergenceGroupBy))
    {
      groupByQuery = 
        WorkloadSQLList.GET_DIVERGENCE_DETAILS_GROUPBY_ATTR;
      addAttrName[0] = "sql_id";
    }
    else if ("service".equals(
          m_divergenceGroupBy))
    {
      groupByQuery = 
        WorkloadSQLList.GET_DIVERGENCE_DETAILS_GROUPBY_ATTR;
      addAttrName[0] = "service";
    }
    else if ("module".equals(
          m_divergenceGroupBy))
    {
      groupByQuery = 
        WorkloadSQLList.GET_DIVERGENCE_DETAILS_GROUPBY_ATTR;
      addAttrName[0] = "module";
    }
    else if ("action".equals(
          m_divergenceGroupBy))
    {
      groupByQuery = 
        WorkloadSQLList.GET_DIVERGENCE_DETAILS_GROUPBY_ATTR;
      addAttrName[0] = "action";
    }
    else
    {
      throw new IllegalStateException("unrecognized m_divergenceGroupBy: "+
          m_divergenceGroupBy);
    }

    return groupByQuery;
  }

  /**
   * Builds the SQL relating to filtering the divergence data according to the
   * current settings of the filtering fields.
   */
  private String _getQueryFilters(List<String> bindValues)
  {

    // Every clause begins with " and ", so the fragment can only follow an existing condition in
    // the query; with no filters set it is a single space. Example: type "missingErrors" plus an
    // sql ID filter "abc" gives, after the leading space, " and is_error_divergence = 'Y' and
    // expected_error# > 0 and observed_error# = 0 and sql_id = ?", with bindValues ["abc"]. Empty
    // strings are treated like null, and an unknown type adds nothing.
    StringBuffer filters = new StringBuffer(" ");
    String divergenceFilterByErrorObserved =
      m_divergenceFilterByErrorObserved;

    if (m_divergenceFilterByType != null &&
        m_divergenceFilterByType.length() > 0)
    {
      if ("sessionFailures".equals(
            m_divergenceFilterByType))
      {
        filters.append(_AND).append("is_thread_failure").
          append(_EQ).append(_Y);
      }
      else if ("missingErrors".equals(
            m_divergenceFilterByType))
      {
        filters.
          append(_AND).append("is_error_divergence").
          append(_EQ).append(_Y).
          append(_AND).append("expected_error#").
          append(_GT).append("0").
          append(_AND).append("observed_error#").
          append(_EQ).append("0");
      }
      else if ("mutatedErrors".equals(
            m_divergenceFilterByType))
      {
        filters.
          append(_AND).append("is_error_divergence").
          append(_EQ).append(_Y).
          append(_AND).append("expected_error#").
          append(_GT).append("0").
          append(_AND).append("observed_error#").
          append(_GT).append("0");
      }
      else if ("newErrors".equals(
            m_divergenceFilterByType))
      {
        filters.
          append(_AND).append("is_error_divergence").
          append(_EQ).append(_Y).
          append(_AND).append("expected_error#").
          append(_EQ).append("0").
          append(_AND).append("observed_error#").
          append(_GT).append("0");
      }
      else if ("dmlDataDivergence".equals(
            m_divergenceFilterByType))
      {
        filters.
          append(_AND).append("is_dml_data_divergence").
          append(_EQ).append(_Y);
      }
      else if ("queryDataDivergence".equals(
            m_divergenceFilterByType))
      {
        filters.
          append(_AND).append("is_query_data_divergence").
          append(_EQ).append(_Y);
      }
    }

    if ( divergenceFilterByErrorObserved != null &&
        divergenceFilterByErrorObserved.length() > 0)
    {
      // Each '?' appended from here on is paired with adding its value to bindValues in the same
      // step, because populate binds them positionally after the replay ID.
      filters.append(_AND).append("observed_error#").
        append(_EQ).append('?');
      bindValues.add(divergenceFilterByErrorObserved);
    }

    if (m_divergenceFilterBySqlId != null &&
        m_divergenceFilterBySqlId.length() > 0)
    {
      filters.           
        append(_AND).append("sql_id").
        append(_EQ).append('?');
      bindValues.add(m_divergenceFilterBySqlId);
    }

    if (m_divergenceFilterBySessionId != null && 
        m_divergenceFilterBySessionId.length() > 0)
    {
      filters.
        append(_AND).append("session_id").
        append(_EQ).append('?');
      bindValues.add(m_divergenceFilterBySessionId);
    }

    if (m_divergenceFilterBySessionSerialNum != null &&
        m_divergenceFilterBySessionSerialNum.length() > 0)
    {
      filters.
        append(_AND).append("session_serial#").
        append(_EQ).append('?');
      bindValues.add(m_divergenceFilterBySessionSerialNum);
    }
    if (m_divergenceFilterByService != null &&
        m_divergenceFilterByService.length() > 0)
    {
      filters.
        append(_AND).append("service").
        append(_EQ).append('?');
      bindValues.add(m_divergenceFilterByService);
    }
    if (m_divergenceFilterByModule != null &&
        m_divergenceFilterByModule.length() > 0)
    {
      filters.
        append(_AND).append("module").
        append(_EQ).append('?');
      bindValues.add(m_divergenceFilterByModule);
    }
    if (m_divergenceFilterByAction != null &&
        m_divergenceFilterByAction.length() > 0)
    {
      filters.
        append(_AND).append("action").
        append(_EQ).append('?');
      bindValues.add(m_divergenceFilterByAction);
    }
    return filters.toString();
  }

  /**
   * Gets whether or not the error message in the divergence group summary
   * is to be rendered.  This is the case when the error message column is
   * not hidden, which is determined by the divergence group by.
   * @return true if the error message is to be rendered
   *         as a detail in this row, false otherwise.
   */
  private Boolean _getErrorMessageRendered(  )
  {
    return new Boolean( ! isColumnHidden(COLUMN_INDEX_ERROR_MESSAGE) );
  }


  /**
   * Gets the URL to the icon representing whether a thread failure (lost 
   * session) occurred in the group, or null if there is no such cell.
   */
  private String _getThreadFailureSource( int rowI )
  {
    String source = null;
    Object cell = getDataAt(rowI, COLUMN_INDEX_THREAD_FAILURE);
    if ( cell instanceof Boolean )
    {
      // determine the image to render
      String image = ((Boolean)cell).booleanValue() ?
        "/images/no.gif" : "/images/ok.gif";
      // A non-empty context path is prefixed, e.g. "/em" gives "/em/images/no.gif". The no icon
      // marks a failed thread and the ok icon a completed one.
      source = (getContextPath() != null && !"".equals(getContextPath())) ?
        getContextPath() + image : image;
    }
    return source;
  }



  /**
   * Gets a short description of what the thread failure icon means
   */
  private String _getThreadFailureShortDesc( int rowI )
  {
    String shortDescAt = null;
    Object cell = getDataAt(rowI, COLUMN_INDEX_THREAD_FAILURE);
    if ( cell instanceof Boolean )
      shortDescAt = getBundle(
          ReplayMsg.class.getName()).getString(
        ((Boolean)cell).booleanValue() ? 
            "THREAD_FAILED_DURING_REPLAY":
            "THREAD_COMPLETED_REPLAY");
    return shortDescAt;
  }

  /**
   * Gets whether or not the record at the index is to be disclosed.
   * @return          true iff the index is disclosed, false otherwise.
   */
  private boolean _isDisclosed( int rowI )
  {
    return m_data.get(rowI).m_disclosed;
  }



  /**
   * Gets the detail header text for the divergence group at the row index.
   */
  private String _getDetailHeaderText( int rowI )
  {
    DivergingStatementGroup dsg = m_data.get(rowI);
    Object[] args = new Object[2];
    String arg0MsgId = null;

    if ("errorObserved".equals(m_divergenceGroupBy))
    {
      arg0MsgId = "REPLAY_DIVERGENCE_ATTR_ERROR_OBSERVED";
      args[1] = ReplayConstants.ERROR_NUMBER_FORMAT.
        format(dsg.m_observedError);
    }
    else if ("sqlId".equals(m_divergenceGroupBy))
    {
      arg0MsgId = "REPLAY_DIVERGENCE_ATTR_SQL_ID";
      args[1] = dsg.m_attributeValue == null ?  "" : 
        dsg.m_attributeValue;
    }
    else if ("session".equals(m_divergenceGroupBy))
    {
      arg0MsgId = "REPLAY_DIVERGENCE_ATTR_SESSION";
      args[1] = MessageFormat.format("{0}:{1}", 
          Long.toString(dsg.m_sessionId),
          Long.toString(dsg.m_sessionSerialNum));
    }
    else if ("service".equals(m_divergenceGroupBy))
    {
      arg0MsgId = "REPLAY_DIVERGENCE_ATTR_SERVICE";
      // Service, module and action values are shown in single quotes, and a null value becomes ''.
      // A null sql ID becomes an empty string instead.
      StringBuffer arg1Buf = new StringBuffer("'");
      if (dsg.m_attributeValue != null)
        arg1Buf.append(dsg.m_attributeValue);
      arg1Buf.append('\'');
      args[1] = arg1Buf.toString();
    }
    else if ("module".equals(m_divergenceGroupBy))
    {
      arg0MsgId = "REPLAY_DIVERGENCE_ATTR_MODULE";
      StringBuffer arg1Buf = new StringBuffer("'");
      if (dsg.m_attributeValue != null)
        arg1Buf.append(dsg.m_attributeValue);
      arg1Buf.append('\'');
      args[1] = arg1Buf.toString();
    }
    else if ("action".equals(m_divergenceGroupBy))
    {
      arg0MsgId = "REPLAY_DIVERGENCE_ATTR_ACTION";
      StringBuffer arg1Buf = new StringBuffer("'");
      if (dsg.m_attributeValue != null)
        arg1Buf.append(dsg.m_attributeValue);
      arg1Buf.append('\'');
      args[1] = arg1Buf.toString();
    }
    else
    {
      // Reached for a null or unknown grouping. It is called while building a disclosed row and
      // when a detail table node is first built.
      throw new IllegalStateException("divergenceGroupBy '"+
          m_divergenceGroupBy+"' is invalid");
    }
    args[0] = getBundle(ReplayMsg.class.getName()).getString(arg0MsgId);
    return MessageFormat.format(
        getBundle(ReplayMsg.class.getName()).getString(
          "DIVERGING_CALLS_IN_GROUP_SUMMARY"), args );
  }



  /**
   * Gets a divergence table UI bean for viewing divergence details
   * according to the relevant filtering, for the div group index specified.  
   * @param   index the index of the divergence group to obtain an 
   *          UI bean for
   */
  private TableBean _getDetailTableUINode( int index )
  {
    return  m_data.get(index).getDetailTableUINode(index);
  }




  /**
   * Bulk data type class cataloguing information available at the replay
   * divergence summary table level.
   */
  public class DivergingStatementGroup
  {
    /**
     * Non-static so the detail helpers can read the outer filters, replay ID and grouping. Which
     * of observed error, session pair or attribute value holds the group's value depends on the
     * grouping at query time.
     */
    int       m_observedError;
    long      m_sessionId;
    long      m_sessionSerialNum;
    String    m_attributeValue; 

    int       m_countStar;
    int       m_countAll;
    int       m_countDistinct;
    double    m_avgDmlMagnitude;
    double    m_avgQueryMagnitude;
    Timestamp m_firstError;
    Timestamp m_lastError;
    String    m_errorMessage;
    boolean   m_isThreadFailure;


    public TableBean getDetailTableUINode( int rowIndex)
    {
      // Built once per group and reused afterwards. The header text depends on the grouping, so an
      // unrecognized grouping throws here on first build.
      if ( m_tableUINode == null ) 
      {
        // construct table UI node
        m_tableUINode = new TableBean();
        m_tableUINode.setFormSubmitted(true);
        m_tableUINode.setWidth("100%");
        // configure table
        m_tableUINode.setBlockSize(_NESTED_BLOCK_SIZE);
        // The summary is computed once, from the row and grouping at creation time, and is not
        // refreshed on later calls.
        m_tableUINode.setSummary(_getDetailHeaderText(rowIndex));

        m_tableUINode.setAlternateText(getBundle(
              ReplayMsg.class.getName()).getString(
          "REPLAY_DIVERGENCE_ALL_CALLS_FILTERED"));

        // table actions holding the load visible calls button
        FlowLayoutBean tableActions = new FlowLayoutBean();
        m_tableUINode.setNamedChild("tableActions", tableActions);
        // configure the button
        ButtonBean loadVisibleCallsButton = new ButtonBean();
        loadVisibleCallsButton.setText( getBundle(
              ReplayMsg.class.getName()).getString(
              "LOAD_VISIBLE_DIVERGING_CALLS"));

        // bind the button to push the data source
        loadVisibleCallsButton.setDestinationBinding(
            new DataObjectBoundValueAdapter(
              new DataBoundValue("detailTableUIDataSource"),
              "loadVisibleCallsDest"));

        // disable the button when all of the children are loaded
        loadVisibleCallsButton.setAttributeValue(UIConstants.DISABLED_ATTR,
            new DataObjectBoundValueAdapter(
              new DataBoundValue("detailTableUIDataSource"),
              "everyVisibleCallLoaded"));

        // add the button to the table actions
        tableActions.addIndexedChild(loadVisibleCallsButton);
      }
      // ID and name are reset on every call because a sort can move the group to another row.
      // MessageFormat formats the Integer with the locale's number format, so row 1000 becomes
      // "divergingStatementsInGroupTable_1,000" in an English locale.
      String name = MessageFormat.format(_TABLE_NAME_FORMAT, 
          "divergingStatementsInGroupTable",new Integer(rowIndex));
      m_tableUINode.setID(name);
      m_tableUINode.setName(name);

      return m_tableUINode;
    }

    public ReplayDivergingStatementsUIDataSource getDetailTableUIDataSource(
        int rowIndex)
    {
      if ( m_tableUIDataSource == null ) 
      {
        m_tableUIDataSource = new ReplayDivergingStatementsUIDataSource(
            new ReplayDivergingStatementsDataSource());
        m_tableUIDataSource.setBlockSize(_NESTED_BLOCK_SIZE);
        m_tableUIDataSource.setDivergingStatementBaseUrl(
            getDivergingStatementBaseUrl());
        _setDetailFilters();
      }
      // Must produce the same string as the table node's name in getDetailTableUINode for the same
      // row index.
      m_tableUIDataSource.setSource(MessageFormat.format(_TABLE_NAME_FORMAT, 
            "divergingStatementsInGroupTable", new Integer(rowIndex)));
      return m_tableUIDataSource;
    }


    boolean m_disclosed = false;
    private TableBean m_tableUINode; 
    private ReplayDivergingStatementsUIDataSource  m_tableUIDataSource; 

    /**
     * Runs only when the detail data source is first created, so the detail keeps the filters in
     * force at that moment. Later filter changes reach it only after populate builds new groups.
     * This group's own value replaces the matching filter slot, so the detail lists only calls
     * belonging to this group.
     */
    private void _setDetailFilters()
    {

      m_tableUIDataSource.reset();
      m_tableUIDataSource.setReplayId(m_replayId);

      // Slot order must match the setter calls below: type, error, sql ID, session ID, serial
      // number, service, module, action.
      String[] filters = {
          m_divergenceFilterByType,
          m_divergenceFilterByErrorObserved,
          m_divergenceFilterBySqlId,
          m_divergenceFilterBySessionId,
          m_divergenceFilterBySessionSerialNum,
          m_divergenceFilterByService,
          m_divergenceFilterByModule,
          m_divergenceFilterByAction
      };

      if ("errorObserved".equals(m_divergenceGroupBy))
        filters[1] = Integer.toString(m_observedError);
      else if ("sqlId".equals(m_divergenceGroupBy))
        filters[2] = m_attributeValue;
      else if ("session".equals(m_divergenceGroupBy))
      {
        filters[3] = Long.toString(m_sessionId);
        filters[4] = Long.toString(m_sessionSerialNum);
      }
      else if ("service".equals(m_divergenceGroupBy))
        filters[5] = m_attributeValue;
      else if ("module".equals(m_divergenceGroupBy))
        filters[6] = m_attributeValue;
      else if ("action".equals(m_divergenceGroupBy))
        filters[7] = m_attributeValue;

      m_tableUIDataSource.setDivergenceFilterByType(filters[0]);
      m_tableUIDataSource.setDivergenceFilterByErrorObserved(filters[1]);
      m_tableUIDataSource.setDivergenceFilterBySqlId(filters[2]);
      m_tableUIDataSource.setDivergenceFilterBySessionId(filters[3]);
      m_tableUIDataSource.setDivergenceFilterBySessionSerialNum(filters[4]);
      m_tableUIDataSource.setDivergenceFilterByService(filters[5]);
      m_tableUIDataSource.setDivergenceFilterByModule(filters[6]);
      m_tableUIDataSource.setDivergenceFilterByAction(filters[7]);

    }
  }


  /**
   * Compares two divergence summary records.
   */
  public class DivergingStatementGroupComparator 
    implements Comparator<DivergingStatementGroup>
  {
    private int     m_columnIndex;
    private boolean m_ascending;

    public DivergingStatementGroupComparator (int columnIndex, 
        boolean ascending) 
    {
      m_columnIndex    = columnIndex;
      m_ascending         = ascending;
    }

    public int compare (
        DivergingStatementGroup dsg1, 
        DivergingStatementGroup dsg2 ) 
    {
      int comp = 0; // equals

      if ( dsg1 == null )
        comp = (dsg2 == null ? 0 : -1);
      else if ( dsg2 == null )
        comp = 1;
      else
      {
        switch (m_columnIndex) 
        {
          // Every pair compares equal here, and Collections.sort is stable, so sorting on this
          // column leaves the current order unchanged.
          case COLUMN_INDEX_ERROR_MESSAGE:
            // error messages are treated as equal
            break;
          case COLUMN_INDEX_THREAD_FAILURE: 
            comp = _compareBoolean(
                dsg1.m_isThreadFailure, dsg2.m_isThreadFailure);
            break;
          case COLUMN_INDEX_COUNT_STAR: 
            comp = _compareInt(dsg1.m_countStar, dsg2.m_countStar);
            break;
          case COLUMN_INDEX_COUNT_ALL: 
            comp = _compareInt(dsg1.m_countAll, dsg2.m_countAll);
            break;
          case COLUMN_INDEX_FIRST_ERROR:  
            comp = _compareComparable(dsg1.m_firstError, dsg2.m_firstError);
            break;
          case COLUMN_INDEX_LAST_ERROR:
            comp = _compareComparable(dsg1.m_lastError,dsg2.m_lastError);
            break;
          case COLUMN_INDEX_COUNT_DISTINCT: 
            comp = _compareInt(dsg1.m_countDistinct, dsg2.m_countDistinct);
            break;
          case COLUMN_INDEX_DML_MAGNITUDE: 
            comp = _compareDouble(dsg1.m_avgDmlMagnitude, 
                dsg2.m_avgDmlMagnitude);
            break;
          case COLUMN_INDEX_QUERY_MAGNITUDE: 
            comp = _compareDouble(dsg1.m_avgQueryMagnitude,
                dsg2.m_avgQueryMagnitude);
            break;
          case COLUMN_INDEX_GROUPING_ATTRIBUTE: 
          default:
            // The grouping column sorts on the raw value behind the displayed text: the error
            // number for errorObserved, the (ID, serial) pair for session, otherwise the attribute
            // string.
            if ("errorObserved".equals(
                  m_divergenceGroupBy))
              comp = _compareInt(dsg1.m_observedError, dsg2.m_observedError);
            else if ("session".equals(
                  m_divergenceGroupBy))
              comp = _compareLongDuple(dsg1.m_sessionId,
                  dsg1.m_sessionSerialNum,
                  dsg2.m_sessionId,
                  dsg2.m_sessionSerialNum);
            else
              comp = _compareComparable(dsg1.m_attributeValue, 
                  dsg2.m_attributeValue);
        }
      }


      //::flip the proper appropriate ascending/descending
      if ( ! m_ascending ) 
        comp = -comp;

      // comp has already been negated for a descending sort, so nulls, which sort first when
      // ascending, end up last.
      return comp;
    }

    @Override
    public boolean equals(Object o)
    {
      return (o instanceof DivergingStatementGroupComparator) &&
        ((DivergingStatementGroupComparator)o).m_columnIndex == m_columnIndex;
    }

    private int _compareInt (int i, int j) 
    {
      return i-j;
    }

    private int _compareLongDuple (long i1, long i2, long j1, long j2) 
    {
      int comp = 0;
      // Orders by session ID first and uses the serial number only to break ties, e.g. 7:900 sorts
      // before 8:1.
      if ( i1 == j1 ) 
        comp = (i2 == j2 ? 0 : (i2 > j2 ? 1 : -1));
      else
        comp = (i1 > j1 ? 1 : -1);
      return comp;
    }

    private int _compareDouble (double i, double j) 
    {
      return (i == j) ? 0 : (i > j ? 1 : -1);
    }

    private int _compareBoolean (boolean i, boolean j) 
    {
      // True sorts before false when ascending, so groups with a thread failure come first.
      return (i == j) ? 0 : (i ? -1 : 1);
    }

    private int _compareComparable(Comparable i, Comparable j) 
    {
      // A null sorts before any value when ascending. For strings this is String.compareTo, which
      // is case-sensitive.
      if ( i == null )
        return (j== null ? 0 : -1);
      else if ( j == null )
        return 1;
      else
        return i.compareTo(j);
    }
  }


  /**
   * The divergence groups backing this data source.
   */
  private final List<DivergingStatementGroup> m_data =
    new ArrayList<DivergingStatementGroup>(20);

  private String m_contextPath;
  private String m_loadVisibleCallsBaseUrl = null;
  private String m_divergingStatementBaseUrl = null;



  /**
   * Static initialization block.
   */
  static
  {
    // Static initializers run in textual order, so this block must stay below the declarations of
    // s_columnNames and s_logger. Placed above them, it would write into a null array and then log
    // through a null logger. If a lookup fails, that slot stays null, and getColumnNames logs it
    // and shows an empty heading.
    String methodName = null;
    try
    {
      methodName = "getAttributeColumnMsgID";
      s_columnNames[COLUMN_INDEX_GROUPING_ATTRIBUTE] = 
        GroupedReplayDivergenceDataSource.class.getMethod(methodName); 

      methodName = "getCountDistinctColumnMsgID";
      s_columnNames[COLUMN_INDEX_COUNT_DISTINCT] = 
        GroupedReplayDivergenceDataSource.class.getMethod(methodName); 

    }
    catch( Throwable t )
    {
      s_logger.error("Error getting column name message ID method "+
          methodName+": "+t.getMessage());
    }
  }

} // end class, GroupedReplayDivergenceDataSource
