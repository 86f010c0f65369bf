package oracle.sysman.emo.util.workload;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.rsc.workload.ReplayMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Logger;

/**
 * The ReplayDivergingStatementsDataSource collects and formats diverging
 * statement information for a specific replay ID.
 * It uses the ordered and optionally filtered results set from the database.
 */
public class ReplayDivergingStatementsDataSource extends AbstractTwoDDataSource
{
  /**
   * These indices must follow the row order of s_columnNames, s_columnTypes and m_sortingStatus
   * and the cases in getDataAt. COLUMN_COUNT must equal the length of those arrays.
   */
  public static final int COLUMN_INDEX_SQL_ID                   = 0;
  public static final int COLUMN_INDEX_TIMESTAMP                = 1;
  public static final int COLUMN_INDEX_DIVERGENCE_TYPE          = 2;
  public static final int COLUMN_INDEX_DIVERGENCE_DETAIL        = 3;
  public static final int COLUMN_INDEX_OBSERVED_ROW_COUNT       = 4;
  public static final int COLUMN_INDEX_OBSERVED_ERROR_NUMBER    = 5;
  public static final int COLUMN_INDEX_SERVICE                  = 6;
  public static final int COLUMN_INDEX_MODULE                   = 7;
  public static final int COLUMN_INDEX_ACTION                   = 8;
  public static final int COLUMN_INDEX_SESSION                  = 9;
  public static final int COLUMN_COUNT                          = 10;
  
  /**
   * The internationalized names of columns.
   * The second String in each array element is the name of a resource bundle containing its
   * first String as a key.
   */
  private static final String[][] s_columnNames =
  { {"REPLAY_DIVERGENCE_ATTR_SQL_ID"                , ReplayMsg.class.getName()},
    {"REPLAY_DIVERGENCE_ATTR_TIMESTAMP"             , ReplayMsg.class.getName()},
    {"REPLAY_DIVERGENCE_TYPE"                       , ReplayMsg.class.getName()},
    {"REPLAY_DIVERGENCE_DETAILS"                    , ReplayMsg.class.getName()},
    {"REPLAY_DIVERGENCE_ATTR_ROWS_OBSERVED"         , ReplayMsg.class.getName()},
    {"REPLAY_DIVERGENCE_ATTR_ERROR_OBSERVED"        , ReplayMsg.class.getName()},
    {"REPLAY_DIVERGENCE_ATTR_SERVICE"               , ReplayMsg.class.getName()},
    {"REPLAY_DIVERGENCE_ATTR_MODULE"                , ReplayMsg.class.getName()},
    {"REPLAY_DIVERGENCE_ATTR_ACTION"                , ReplayMsg.class.getName()},
    {"REPLAY_DIVERGENCE_ATTR_SESSION"               , ReplayMsg.class.getName()}
  };
  
  /**
   * One entry per column, in column index order.
   */
  private static final int[] s_columnTypes =
  { 100, 0, 0, 0, 1,
    1, 0, 0, 0, 1,
  };

  /**
   * This is COLUMN_INDEX_TIMESTAMP; it matches the initial ascending status in m_sortingStatus.
   */
  private static final int _DEFAULT_SORTED_COLUMN_INDEX = 1;

  /**
   * m_sortingStatus manages the sorting status of the columns when rendering the table.
   * It defaults to sort on the timestamp; sorting on the divergence detail is not supported.
   * Sorting status for supported columns is updated whenever the table is sorted.
   * Values: 0 not supported, 1 unsorted, 2 ascending, 3 descending.
   */
  private int[] m_sortingStatus =
  { 1, 2, 1, 0, 1,
    1, 1, 1, 1, 1,
  };

  private static final String _AND = " and ";
  private static final String _EQ = " = ";
  private static final String _GT = " > ";
  private static final String _Y = "'Y'";

  /**
   * The replay id identifies the replay whose divergence the data source summarises.
   */
  private int m_replayId;

  /**
   * These strings describe filters imposed by the user.
   */
  private String m_divergenceFilterByType;
  /**
   * A null or empty filter string imposes no condition.
   */
  private String m_divergenceFilterByErrorObserved;
  private String m_divergenceFilterBySqlId;
  private String m_divergenceFilterBySessionId;
  private String m_divergenceFilterBySessionSerialNum;
  private String m_divergenceFilterByService;
  private String m_divergenceFilterByModule;
  private String m_divergenceFilterByAction;

  public int getColumnCount()
  {
    return COLUMN_COUNT;
  }

  public int getColumnType(int columnIndex)
  {
    int columnType;

    // Indices outside this table's columns are answered by the superclass.
    if ( (columnIndex < 0) || (columnIndex >= s_columnTypes.length) )
    {
      columnType = super.getColumnType(columnIndex);
    }
    else
    {
      columnType = s_columnTypes[columnIndex];
    }

    return columnType;
  }

  public String[] getColumnNames()
  {
    String[] columnNames = new String[s_columnNames.length]; 
    
    for ( int i=0 ; i < columnNames.length ; i++ )
    {
      if ( s_columnNames[i] == null )
      {
        columnNames[i] = "";
      }
      else
      {
        ResourceBundle bundle = ResourceBundle.getBundle(s_columnNames[i][1], getLocale());
        // ResourceBundle.getString throws MissingResourceException if the key is absent from the
        // bundle.
        columnNames[i] = bundle.getString(s_columnNames[i][0]); 
      }
    }

    return columnNames;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    int sortingStatus;
    
    if ( (columnIndex < 0) || (columnIndex >= m_sortingStatus.length))
    {
      sortingStatus = super.getColumnSortingStatus(columnIndex);
    }
    else
    {
      sortingStatus = m_sortingStatus[columnIndex];
    }

    return sortingStatus;
  }

  public void sort(final int columnIndex, final boolean ascending)
  {
    if ( (columnIndex >= 0) && (columnIndex < m_sortingStatus.length) )
    {
      // Columns with status 0, i.e. divergence detail, cannot be sorted; the call is then ignored.
      if ( m_sortingStatus[columnIndex] != 0 )
      {
        if ( (0 <= columnIndex) &&
             (columnIndex < m_sortingStatus.length) )
        {
          Collections.sort(m_data, new DivergingStatementComparator(columnIndex, ascending));
          // The reset must come before marking the new column, or the new mark would be cleared.
          // Collections.sort is stable, so rows with equal keys keep their previous relative
          // order.
          resetSortingStatus();
          m_sortingStatus[columnIndex] = ascending ? 2 : 3;
        }
      }
    }
  }

  public void resetSortingStatus()
  {
    for ( int i=0 ; i < m_sortingStatus.length ; i++ )
    {
      // Unsupported columns keep status 0, and all others become unsorted.
      if ( m_sortingStatus[i] != 0 ) m_sortingStatus[i] = 1;
    }
  }

  /**
   * Get the number of rows in the table.
   * The number of rows is dynamically determined by a database query and hence each instance
   * of the datasource must be populated before use.
   * 
   * @return the number of rows in the table. This returns m_data.size()
   */
  public int getRowCount()
  {
    return m_data.size();
  }
  
  /**
   * Clear all filters.
   */
  public void reset()
  {
    // The cleared filters take effect only on the next populate(); current rows and sorting are
    // kept.
    m_divergenceFilterByType = null;
    m_divergenceFilterByErrorObserved = null;
    m_divergenceFilterBySqlId = null;
    m_divergenceFilterBySessionId = null;
    m_divergenceFilterBySessionSerialNum = null;
    m_divergenceFilterByService = null;
    m_divergenceFilterByModule = null;
    m_divergenceFilterByAction = null;
  }

  /**
   * Load the filtered diverging statements of the replay and sort them by timestamp.
   * @param pageInfo        Used to get the user's connection
   * @throws SQLException   If the query fails
   */
  public void populate(PageInfo pageInfo)
    throws SQLException
  {
    // Both collections are cleared together so that repeated calls do not accumulate rows and
    // m_notReady stays in step with m_data.
    m_data.clear();
    m_notReady.clear();

    HttpServletRequest request = pageInfo.getServletRequest();
    EMConnection cxn = LoginController.getEMConnection(request);

    PreparedStatement stmt = null;
    ResultSet rset = null;
    
    try
    {
      final List<String> bindValues = new ArrayList<String>(6);
      
      // The filter text replaces {0} in the query template.
      final String query = MessageFormat.format(WorkloadSQLList.GET_DIVERGENCE_DETAILS_NOGROUPBY,
                                                new Object[]{_getQueryFilters( bindValues )});
  
      stmt = cxn.prepareStatement(query);
  
      // If no statement is obtained, the data stays empty and the sorting status is left as it
      // was.
      if ( stmt != null )
      {
        int col = 0;
        // Binding order must match the placeholder order in the formatted query. The replay id is
        // always placeholder 1, and each filter value follows in the order _getQueryFilters
        // appended it. For example, filtering by sql id and module binds the sql id at 2 and the
        // module at 3.
        col++; stmt.setInt(col, m_replayId);
        for ( String bindValue : bindValues )
        {
          col++; stmt.setString(col, bindValue);
        }

        rset = stmt.executeQuery();
      
        if ( rset != null )
        {
          while ( rset.next() )
          {
            // Columns are read by position, so these 18 reads must follow the query's select list
            // exactly. Inserting a column there shifts every read below it.
            col = 0;
     
            ReplayDivergingStatement diverger = new ReplayDivergingStatement();
            diverger.setReplayId(m_replayId);
            col++; diverger.setStreamId( rset.getString(col) );
            col++; diverger.setCallCounter( rset.getInt(col) );
            col++; diverger.setSqlId( rset.getString(col) );
            // A statement counts as ready only when the column is exactly "LOADED"; null or any
            // other value means not ready.
            col++; diverger.setStatementReady( "LOADED".equals( rset.getString(col) ) );
            col++; diverger.setTimestamp( rset.getTimestamp(col) );
            // Each flag is true only for exactly "Y"; null or any other value gives false.
            col++; diverger.setQueryDataDivergence( "Y".equals(rset.getString(col)) );
            col++; diverger.setDmlDataDivergence( "Y".equals(rset.getString(col)) );
            col++; diverger.setErrorDivergence( "Y".equals(rset.getString(col)) );
            col++; diverger.setThreadFailure( "Y".equals(rset.getString(col)) );
            // JDBC getLong and getInt return 0 for SQL NULL, so a missing count or error number
            // reads as 0.
            col++; diverger.setExpectedRowCount( rset.getLong(col) );
            col++; diverger.setObservedRowCount( rset.getLong(col) );
            col++; diverger.setExpectedErrorNumber( rset.getInt(col) );
            col++; diverger.setObservedErrorNumber( rset.getInt(col) );
            col++; diverger.setSessionId( rset.getLong(col) );
            col++; diverger.setSessionSerialNumber( rset.getLong(col) );
            col++; diverger.setService( rset.getString(col) );
            col++; diverger.setModule( rset.getString(col) );
            col++; diverger.setAction( rset.getString(col) );
            
            m_data.add(diverger);
            
            // Not-ready rows are also indexed by replay id, stream id and call counter, so
            // m_notReady always holds a subset of m_data.
            if ( !diverger.isStatementReady() )
            {
              m_notReady.put(_getDivergingStatementKey(diverger.getReplayId(), diverger.getStreamId(), diverger.getCallCounter()), diverger);
            }
          } // while (rset.next())
        } // if (rset != null )
        
        resetSortingStatus();
        // This only marks the timestamp column as ascending and does not sort m_data, so the rows
        // must already arrive from the query in timestamp order.
        m_sortingStatus[_DEFAULT_SORTED_COLUMN_INDEX] = 2;
      } // if (stmt != null)
    } // try
    finally
    {
      // Only the statement and result set are closed; the connection itself is not closed here.
      JDBCUtil.close(stmt, rset);
    }
  }

  /**
   * Schedule a job running dbms_workload_replay.populate_divergence for the replay.
   * 
   * @param pageInfo        Used to get the user's connection
   * @param replayId        The replay whose divergence is populated
   * @return the job status, or STOPPED if no status could be obtained
   */
  public static String submitPopulateReplayDivergenceJob(PageInfo pageInfo, String replayId)
  {
    String jobStatus = null;
    
    // the id is placed into a PL/SQL block, so only plain numbers are accepted
    if ( (replayId != null) && replayId.matches("\\d+") )
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      EMConnection cxn = LoginController.getEMConnection(request);
    
      OracleCallableStatement stmt = null;
    
      try
      {
        stmt = (OracleCallableStatement) cxn.prepareCall(WorkloadSQLList.SCHEDULE_POPULATE_DIVERGENCE_JOB);
        if ( stmt != null )
        {
          int col = 0;
          // replayId is passed as a String, so MessageFormat inserts it verbatim. A number
          // argument would be formatted with locale grouping, e.g. 12345 becoming "12,345", which
          // would break both the job name and the PL/SQL block. With id "42" the job name is
          // POPULATE_REPLAY_42_DIVERGENCE.
          col++; stmt.setString(col, MessageFormat.format("POPULATE_REPLAY_{0}_DIVERGENCE", new Object[]{replayId}));
          col++; stmt.setString(col, MessageFormat.format("begin dbms_workload_replay.populate_divergence(replay_id => {0}); end;", new Object[]{replayId}));
          col++; stmt.registerOutParameter(col, Types.VARCHAR);
          stmt.execute();
           
          // col is still 3 here, the position of the registered out parameter.
          jobStatus = stmt.getString(col);
        }
      } 
      catch (SQLException sqlx)
      {
        // SQL errors are logged and not rethrown; the caller then receives "STOPPED".
        s_logger.error("unable to submit dbms_workload_replay.populate_divergence_status job: " + sqlx.getMessage());
      }
      finally
      {
        JDBCUtil.close(stmt);
      }
      
      s_logger.debug(MessageFormat.format("job_status is {0}", new Object[]{jobStatus}));
    } 

    // A non-numeric or null id, a failed call, or a null status all yield "STOPPED".
    return (jobStatus == null) ? "STOPPED" : jobStatus;
  }

  /**
   * Load the statements for a contiguous block of diverging statements as identified
   * by their indices in this data set.
   * If the connection is lost, a new one is obtained from the login bean.
   * 
   * @param pageInfo        Used to get the user's connection
   * @param startRowIndex   The index of the row describing the block's first statement
   * @param stopRowIndex    The index of the row describing the block's last statement
   * @throws SQLException   The first error encountered while loading
   */
  public void loadCalls(PageInfo pageInfo, int startRowIndex, int stopRowIndex)
    throws SQLException
  {
    // The stop index is clamped to the last row. With 10 rows, start 8 and stop 20 load rows 8 and
    // 9. With no rows, maxRowIndex is -1 and nothing is loaded.
    final int maxRowIndex = Math.min(stopRowIndex, m_data.size() - 1);
    
    if ( startRowIndex <= maxRowIndex )
    {
      final ReplayDivergingStatement[] calls = new ReplayDivergingStatement[maxRowIndex -startRowIndex +1];
      
      for ( int callI = startRowIndex ; callI <= maxRowIndex ; callI++ )
      {
        calls[callI-startRowIndex] = m_data.get(callI);
      }
      
      final HttpServletRequest request = pageInfo.getServletRequest();
      // Every row in the block is attempted even after a failure. Only the first exception is kept
      // and rethrown at the end; later ones are only logged.
      SQLException firstSqlx = null;

      EMConnection cxn = LoginController.getEMConnection(request);
      
      for ( int callI = 0 ; callI < calls.length ; callI++ )
      {
        try
        {
          calls[callI].load(cxn);
        }
        catch (SQLException sqlx)
        {
          if ( firstSqlx == null )
          {
            firstSqlx = sqlx;
          }
          else
          {
            s_logger.error(sqlx.getMessage(), sqlx);
          }
          
          // lost connection: reconnect through the login bean
          if ( (sqlx.getErrorCode() == 3113) || (sqlx.getErrorCode() == 17410) )
          {
            // The connection is cleared first, so if the login bean is missing or reconnecting
            // fails, the check below rethrows the first error and stops the remaining loads.
            cxn = null;
            final LoginBean loginBean = (LoginBean) LoginController.getLoginBean(pageInfo);
            if ( loginBean != null )
            {
              final DBMetaConnection metaCxn = loginBean.getMetaConnection();
              // A failed disconnect is only logged, and a new connection is still requested.
              try{ metaCxn.disconnect(); }  catch (SQLException x) { s_logger.error(x.getMessage()); }
              try{ cxn = (EMConnection) metaCxn.getDBConnection(); } catch (SQLException x) { s_logger.error(x.getMessage()); }
            }
          }

          // Without a connection, later rows are not attempted. The exception thrown is the first
          // one seen, not necessarily this one.
          if ( cxn == null ) throw firstSqlx;
        }
      }
      
      if ( firstSqlx != null ) throw firstSqlx;
    }
  }

  public ResourceBundle getBundle(String className)
  {
    return ResourceBundle.getBundle(className, getLocale());
  }

  /**
   * Get the data for the cell indicated by the row and column indices.
   * Data is one of
   * sql_id
   * timestamp
   * divergence type
   * divergence detail
   * observed row count
   * observed error code
   * service
   * module
   * action
   * session
   * 
   * @param rowIndex The index of the table row for which data is returned.
   * @param columnIndex The index of the table column for which data is returned.
   *                    The valid range for the column index is from 0 to COLUMN_COUNT - 1
   * @return the data, or null for an invalid cell.
   */
  @Override
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    Object data = null;

    // An out-of-range row or column yields null.
    if ( ( (columnIndex >= 0) && (columnIndex < getColumnCount()) ) &&
         ( (rowIndex >= 0) && (rowIndex < getRowCount()) ) )
    {
      final ReplayDivergingStatement call = m_data.get(rowIndex);
      
      switch(columnIndex)
      {
        case COLUMN_INDEX_SQL_ID                  : data = call.getSqlId(); break;
        case COLUMN_INDEX_TIMESTAMP               : data = call.getTimestampFormatted(); break;
        case COLUMN_INDEX_DIVERGENCE_TYPE         : data = call.getDivergenceType(); break;
        case COLUMN_INDEX_DIVERGENCE_DETAIL       : data = _getDivergenceDetail(call); break;
        case COLUMN_INDEX_OBSERVED_ROW_COUNT      : data = call.getObservedRowCountFormatted(); break;
        case COLUMN_INDEX_OBSERVED_ERROR_NUMBER   : data = call.getObservedErrorNumberFormatted(); break;
        case COLUMN_INDEX_SERVICE                 : data = call.getService(); break;
        case COLUMN_INDEX_MODULE                  : data = call.getModule(); break;
        case COLUMN_INDEX_ACTION                  : data = call.getAction(); break;
        case COLUMN_INDEX_SESSION                 : data = call.getSession(); break;
      }
    }
    
    return data;
  }

  public boolean isStatementReady(int rowIndex)
  {
    boolean ready = false;
    
    // An out-of-range row reads as not ready.
    if ( (0 <= rowIndex) && (rowIndex < getRowCount()) )
    {
      ready = m_data.get(rowIndex).isStatementReady();
    }
    
    return ready;
  }
  /**
   * Get URL parameters identifying a call uniquely in the diverging calls list.
   * These values are used when rendering details of the call after a user clicks on it.
   * 
   * @param rowIndex The index of the table row for which data is returned.
   * @return the list of properties, empty for an invalid row index
   */
  public HashMap<String, String> getUrlProperties(int rowIndex)
  {
    final HashMap<String, String> props = new HashMap<String, String>();
    
    if ( (0 <= rowIndex) && (rowIndex < getRowCount()) )
    {
      final ReplayDivergingStatement call = m_data.get(rowIndex);
      
      // These three values identify one call. An invalid row yields an empty map.
      props.put("replayId", Integer.toString(m_replayId));
      props.put("streamId", call.getStreamId());
      props.put("callCounter", Integer.toString(call.getCallCounter()));
    }
    
    return props;
  }

  public int getReplayId() { return m_replayId; }

  public void setReplayId(int replayId) { m_replayId = replayId; }

  public String getDivergenceFilterByType() { return m_divergenceFilterByType; }

  public void setDivergenceFilterByType(String divergenceFilterByType) { m_divergenceFilterByType = divergenceFilterByType; }

  public String getDivergenceFilterByErrorObserved() { return m_divergenceFilterByErrorObserved; }

  public void setDivergenceFilterByErrorObserved(String divergenceFilterByErrorObserved) { m_divergenceFilterByErrorObserved = divergenceFilterByErrorObserved; }

  public String getDivergenceFilterBySqlId() { return m_divergenceFilterBySqlId; }

  public void setDivergenceFilterBySqlId(String divergenceFilterBySqlId) { m_divergenceFilterBySqlId = divergenceFilterBySqlId; }

  public String getDivergenceFilterBySessionId() { return m_divergenceFilterBySessionId; }

  public void setDivergenceFilterBySessionId(String divergenceFilterBySessionId) { m_divergenceFilterBySessionId = divergenceFilterBySessionId; }

  public String getDivergenceFilterBySessionSerialNum() { return m_divergenceFilterBySessionSerialNum; }

  public void setDivergenceFilterBySessionSerialNum(String divergenceFilterBySessionSerialNum) { m_divergenceFilterBySessionSerialNum = divergenceFilterBySessionSerialNum; }

  public String getDivergenceFilterByService() { return m_divergenceFilterByService; }

  public void setDivergenceFilterByService(String divergenceFilterByService) { m_divergenceFilterByService = divergenceFilterByService; }

  public String getDivergenceFilterByModule() { return m_divergenceFilterByModule; }

  public void setDivergenceFilterByModule(String divergenceFilterByModule) { m_divergenceFilterByModule = divergenceFilterByModule; }

  public String getDivergenceFilterByAction() { return m_divergenceFilterByAction; }

  public void setDivergenceFilterByAction(String divergenceFilterByAction) { m_divergenceFilterByAction = divergenceFilterByAction; }

  /**
   * Predicate indicating whether the statements in a specific block of calls have been loaded.
   * Rows without a sql_id are not considered.
   * 
   * @param startRowIndex   The index of the row describing the block's first statement
   * @param stopRowIndex    The index of the row describing the block's last statement
   * @return false if a statement in the block is not ready, otherwise true.
   */
  public boolean areStatementsReady(int startRowIndex, int stopRowIndex)
  {
    boolean ready = true;
    
    final int maxRowIndex = Math.min(stopRowIndex, m_data.size() - 1);
    
    if ( startRowIndex <= maxRowIndex )
    {
      // The loop stops at the first not-ready row. Rows with a null or empty sql_id never make the
      // block not ready, so an empty range or a block made only of such rows returns true.
      for ( int callI = startRowIndex ; ready && (callI <= maxRowIndex) ; callI++ )
      {
        final ReplayDivergingStatement diverger = m_data.get(callI);
        if ( (diverger != null) && (diverger.getSqlId() != null) && (diverger.getSqlId().length() > 0) )
        {
          ready = diverger.isStatementReady();
        }
      }
    }
    
    return ready;
  }

  /**
   * Build the where clause filtering the current results set.
   * The strings set using setters in this class are converted to a filter; the values
   * to bind are added to bindValues in the order of their placeholders.
   * 
   * @return A filter clause used by populate().
   */
  private String _getQueryFilters(List<String> bindValues)
  {
    // The result starts with a space and every condition with " and ", so it extends a where
    // clause that already has a condition. Example: type "newErrors" plus a sql id gives " and
    // is_error_divergence = 'Y' and expected_error# = 0 and observed_error# > 0 and sql_id = ?".
    // With no filters the result is " ".
    StringBuffer filters = new StringBuffer(" ");
    
    String divergenceFilterByErrorObserved = m_divergenceFilterByErrorObserved;

    // An unrecognised type value adds no condition, so all types are shown.
    if ( (m_divergenceFilterByType != null) && (m_divergenceFilterByType.length() > 0) )
    {
      if ( "sessionFailures".equals(m_divergenceFilterByType) )
      {
        filters.append(_AND).append("is_thread_failure").append(_EQ).append(_Y);
      }
      else if ( "missingErrors".equals(m_divergenceFilterByType) )
      {
        // The three error kinds split on expected and observed error numbers. Missing means
        // expected > 0 and observed = 0, mutated means both > 0, and new means expected = 0 and
        // observed > 0.
        filters.append(_AND).append("is_error_divergence").append(_EQ).append(_Y);
        filters.append(_AND).append("expected_error#").append(_GT).append("0");
        filters.append(_AND).append("observed_error#").append(_EQ).append("0");
      }
      else if ( "mutatedErrors".equals(m_divergenceFilterByType) )
      {
        filters.append(_AND).append("is_error_divergence").append(_EQ).append(_Y);
        filters.append(_AND).append("expected_error#").append(_GT).append("0");
        filters.append(_AND).append("observed_error#").append(_GT).append("0");
      }
      else if ( "newErrors".equals(m_divergenceFilterByType) )
      {
        filters.append(_AND).append("is_error_divergence").append(_EQ).append(_Y);
        filters.append(_AND).append("expected_error#").append(_EQ).append("0");
        filters.append(_AND).append("observed_error#").append(_GT).append("0");
      }
      else if ( "dmlDataDivergence".equals(m_divergenceFilterByType) )
      {
        filters.append(_AND).append("is_dml_data_divergence").append(_EQ).append(_Y);
      }
      else if ( "queryDataDivergence".equals(m_divergenceFilterByType) )
      {
        filters.append(_AND).append("is_query_data_divergence").append(_EQ).append(_Y);
      }
    }
    
    // User-supplied values only ever become '?' placeholders plus an entry in bindValues; only
    // fixed column names and literals enter the query text.
    if ( (divergenceFilterByErrorObserved != null) && (divergenceFilterByErrorObserved.length() > 0) )
    {
      filters.append(_AND).append("observed_error#").append(_EQ).append('?');
      bindValues.add(divergenceFilterByErrorObserved);
    }
    if ( (m_divergenceFilterBySqlId != null) && (m_divergenceFilterBySqlId.length() > 0) )
    {
      filters.append(_AND).append("sql_id").append(_EQ).append('?');
      bindValues.add(m_divergenceFilterBySqlId);
    }
    if ( (m_divergenceFilterBySessionId != null) && (m_divergenceFilterBySessionId.length() > 0) )
    {
      filters.append(_AND).append("session_id").append(_EQ).append('?');
      bindValues.add(m_divergenceFilterBySessionId);
    }
    if ( (m_divergenceFilterBySessionSerialNum != null) && (m_divergenceFilterBySessionSerialNum.length() > 0) )
    {
      filters.append(_AND).append("session_serial#").append(_EQ).append('?');
      bindValues.add(m_divergenceFilterBySessionSerialNum);
    }
    if ( (m_divergenceFilterByService != null) && (m_divergenceFilterByService.length() > 0) )
    {
      filters.append(_AND).append("service").append(_EQ).append('?');
      bindValues.add(m_divergenceFilterByService);
    }
    if ( (m_divergenceFilterByModule != null) && (m_divergenceFilterByModule.length() > 0) )
    {
      filters.append(_AND).append("module").append(_EQ).append('?');
      bindValues.add(m_divergenceFilterByModule);
    }
    if ( (m_divergenceFilterByAction != null) && (m_divergenceFilterByAction.length() > 0) )
    {
      filters.append(_AND).append("action").append(_EQ).append('?');
      bindValues.add(m_divergenceFilterByAction);
    }
    
    return filters.toString();
  }

  /**
   * Get a string describing a diverging statement's divergence
   */
  private String _getDivergenceDetail(ReplayDivergingStatement call)
  {
    final ResourceBundle bundle = getBundle(ReplayMsg.class.getName());
    String detail = null;
    
    // Precedence is session failure, then error divergence, then query data, then DML data. A row
    // with none of these flags gets null.
    if ( call.isThreadFailure() )
    {
      detail = bundle.getString("SESSION_FAILURE_DETAIL");
    }
    else if ( call.isErrorDivergence() )
    {
      // An expected error number of zero or less is reported as no expected error.
      if ( call.getExpectedErrorNumber() > 0 )
      {
        detail = MessageFormat.format(bundle.getString("EXPECTED_ERROR_DETAIL"), new Object[]{call.getExpectedErrorNumberFormatted()});
      }
      else
      {
        detail = bundle.getString("NO_EXPECTED_ERROR_DETAIL");
      }
    }
    else if ( call.isQueryDataDivergence() )
    {
      detail = MessageFormat.format(bundle.getString("SELECT_DIVERGENCE_DETAIL"), new Object[]{call.getExpectedRowCountFormatted()});
    }
    else if ( call.isDmlDataDivergence() )
    {
      detail = MessageFormat.format(bundle.getString("DML_DIVERGENCE_DETAIL"), new Object[]{call.getExpectedRowCountFormatted()});
    }

    return detail;
  }

  private String _getDivergingStatementKey(int replayId, String streamId, int callCounter)
  {
    // For replay 3, stream "S1" and call 17, the key is "3:S1:17".
    return new StringBuffer(Integer.toString(replayId)).append(':').append(streamId).append(':').append(Integer.toString(callCounter)).toString();
  }

  /**
   * A comparator used to sort the rows in the table based on the
   * contents of a table cell. Unknown columns sort by timestamp.
   */
  public class DivergingStatementComparator
    implements Comparator<ReplayDivergingStatement>
  {
    private int m_columnIndex;
    private boolean m_ascending;

    public DivergingStatementComparator(int columnIndex, boolean ascending)
    {
      m_columnIndex = columnIndex;
      m_ascending = ascending;
    }
    
    public int compare(ReplayDivergingStatement ds1, ReplayDivergingStatement ds2)
    {
      int comp;
      
      if ( ds1 == null )
      {
        // When ascending, null rows sort before all others.
        comp = ((ds2 == null) ? 0 : -1);
      }
      else if ( ds2 == null )
      {
        comp = 1;
      }
      else
      {
        switch ( m_columnIndex )
        {
          case COLUMN_INDEX_SQL_ID :
            comp = _compareComparable(ds1.getSqlId(), ds2.getSqlId());
            break;
          case COLUMN_INDEX_DIVERGENCE_TYPE :
            comp = _compareShort(ds1.getDivergenceTypeCode(), ds2.getDivergenceTypeCode());
            break;
          case COLUMN_INDEX_DIVERGENCE_DETAIL :
            comp = _compareLong(ds1.getDivergenceDetailCode(), ds2.getDivergenceDetailCode());
            break;
          case COLUMN_INDEX_OBSERVED_ROW_COUNT :
            // A row with an observed error ranks as -1, below every row count. Ascending, rows
            // with observed errors 1403 and 0 and row counts 0 and 5 order as -1, 0, 5.
            comp = _compareLong(ds1.getObservedErrorNumber() > 0 ? -1 : ds1.getObservedRowCount(), ds2.getObservedErrorNumber() > 0 ? -1 : ds2.getObservedRowCount());
            break;
          case COLUMN_INDEX_OBSERVED_ERROR_NUMBER :
            comp = _compareInt(ds1.getObservedErrorNumber(), ds2.getObservedErrorNumber());
            break;
            
          case COLUMN_INDEX_SERVICE :
            comp = _compareComparable(ds1.getService(), ds2.getService());
            break;
          case COLUMN_INDEX_MODULE :
            comp = _compareComparable(ds1.getModule(), ds2.getModule());
            break;
          case COLUMN_INDEX_ACTION :
            comp = _compareComparable(ds1.getAction(), ds2.getAction());
            break;
          case COLUMN_INDEX_SESSION :
            // Sessions are ordered by session id, then by serial number.
            comp = _compareLongDuple(ds1.getSessionId(), ds1.getSessionSerialNumber(), ds2.getSessionId(), ds2.getSessionSerialNumber());
            break;
          case COLUMN_INDEX_TIMESTAMP :
          // Any index without its own case sorts by timestamp.
          default :
            comp = _compareComparable(ds1.getTimestamp(), ds2.getTimestamp());
            break;
        }
      }
     
      // Negating reverses the whole order, so null rows and null values come last when sorting
      // descending.
      if ( !m_ascending ) comp = -comp; 
      return comp;
    }
    
    public boolean equals(Object o)
    {
      // Equality depends only on the column, so ascending and descending comparators for the same
      // column are equal.
      return (o instanceof DivergingStatementComparator) && (((DivergingStatementComparator)o).m_columnIndex == m_columnIndex);
    }
    
    private int _compareInt(int i, int j)
    {
      return (i-j);
    }

    private int _compareLong(long i, long j)
    {
      if ( i == j ) return 0;
      return (i > j)? 1: -1;
    }

    private int _compareLongDuple(long i1, long i2, long j1, long j2)
    {
      if ( i1 == j1 )
      {
        if ( i2 == j2 ) return 0;
        return (i2 > j2)? 1: -1;
      }
      return (i1 > j1)? 1: -1;
    }

    private int _compareShort(short i, short j) 
    {
      // Shorts widen to int, so their difference always fits.
      return (i-j);
    }

    private int _compareComparable(Comparable i, Comparable j)
    {
      // A null value sorts before any non-null value.
      if ( i == null ) return ((j == null) ? 0 : -1);
      if ( j == null ) return 1;
      return i.compareTo(j);
    }
  }

  /**
   * The diverging statements of the replay, in display order.
   */
  private final List<ReplayDivergingStatement> m_data = new ArrayList<ReplayDivergingStatement>(100);

  /**
   * Diverging statements that are not loaded yet, keyed by
   * _getDivergingStatementKey() (replay id, stream id and call counter).
   */
  private final Map<String, ReplayDivergingStatement> m_notReady = new HashMap<String, ReplayDivergingStatement>();

  private static final Logger s_logger = Logger.getLogger("util.workload");
  
}
