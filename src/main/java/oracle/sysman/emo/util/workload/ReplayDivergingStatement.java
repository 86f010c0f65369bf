package oracle.sysman.emo.util.workload;

import java.io.IOException;
import java.io.StringReader;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.CLOB;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.rsc.workload.ReplayMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.perf.bean.sql.SqlWorksheet;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Logger;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class ReplayDivergingStatement
{
  /**
   * Creates a ReplayDivergingStatement object
   */
  public ReplayDivergingStatement()
  {
    super();
  }
  
  /**
   * Get the replayId for which this bean will be populated.
   */
  public int getReplayId()
  {
    return m_replayId;
  }
  
  /**
   * Set the replayId for which this bean will be populated.
   */
  public void setReplayId(
    int replayId)
  {
    m_replayId = replayId;
  }
  
  /**
   * Get the streamId for which this bean will be populated.
   */
  public String getStreamId()
  {
    return m_streamId;
  }
  
  /**
   * set the streamId for which this bean will be populated.
   */
  public void setStreamId(
    String streamId)
  {
    // The stream ID is stored trimmed, so the query and the window title use the trimmed form.
    m_streamId = (streamId == null)? null : streamId.trim();
  }
  
  /**
   * Get the call counter for which this bean will be populated.
   */
  public int getCallCounter()
  {
    return m_callCounter;
  }
  
  /**
   * Set the call counter for which this bean will be populated.
   */
  public void setCallCounter(
    int callCounter)
  {
    m_callCounter = callCounter;
  }
  
  /**
   * Get the name of the replay.
   */
  public String getReplayName()
  {
    // Never returns null, so titles built from it show an empty name rather than "null".
    return (m_replayName == null)? "" : m_replayName;
  }
  
  /**
   * Set the name of the replay.
   */
  public void setReplayName(
    String replayName)
  {
    m_replayName = replayName;
  }
  
  /**
   * Get the locale used to format values.
   */
  public Locale getLocale()
  {
    // When no locale is set, formatting and message lookup follow the JVM default.
    return (m_locale == null)? Locale.getDefault() : m_locale;
  }
  
  /**
   * Set the locale used to format values.
   */
  public void setLocale(
    Locale locale)
  {
    m_locale = locale;
  }
  
  /**
   * Check whether this bean is populated.
   */
  public boolean isPopulated()
  {
    // Population is judged solely by a positive session ID. If the query returns no row, or a row
    // with a zero or NULL session ID, a later populate call runs the query again.
    return m_sessionId > 0;
  }
  
  /**
   * Populate the bean with values for the specified replay, stream, and
   * call counter.
   */
  public void populate(
    PageInfo pageInfo
  )
    throws SQLException
  {
    populate(pageInfo, true);
  }
    
  /**
   * Populate the bean with values for the specified replay, stream, and
   * call counter.
   */
  public void populate(
    PageInfo pageInfo,
    boolean  withSqlDetails
  )
    throws SQLException
  {
    /* Ensure that the bean is not already populated */
    if (!isPopulated())
    {
      if (pageInfo == null)
        throw new IllegalArgumentException("pageInfo == null");
      if (m_replayId <= 0)
        throw new IllegalStateException("replayId <= 0");
      if (m_streamId == null)
        throw new IllegalStateException("streamId == null");
      // Zero is an accepted call counter; only negative values are rejected.
      if (m_callCounter < 0)
        throw new IllegalStateException("callCounter < 0");
              
      HttpServletRequest request = pageInfo.getServletRequest();
      EMConnection cxn = LoginController.getEMConnection(request);
      PreparedStatement stmt = null;
      ResultSet rset = null;
      
      /* Fill in the bean. If any SQL exception is encountered
       * (likely due to invalid inputs), the bean is left
       * in an unpopulated state.
       */
      if (cxn != null)
      {
        try
        {
          stmt = cxn.prepareStatement(WorkloadSQLList.GET_DIVERGING_STATEMENT);
          if (stmt != null)
          {
            /* REPLAY_ID */
            stmt.setInt(1, getReplayId());
            
            /* STREAM_NAME */
            stmt.setString(2, getStreamId());
            
            /* CALL_COUNTER */
            stmt.setInt(3, getCallCounter());
            
            /* Execute query */
            rset = stmt.executeQuery();
            // If no row matches, every field is left at its default and the bean stays
            // unpopulated.
            if (rset != null)
            {
              /* Get the first (and should be only) matching record. If
               * it does not exist, then ignore.
               */
              if (rset.next())
              {
                // Columns are read strictly by position, so this sequence must match the select
                // list of GET_DIVERGING_STATEMENT column for column.
                int col = 0;
                
                /* SQL_ID */
                setSqlId(rset.getString(++col));
                
                /* TIMESTAMP */             
                setTimestamp(rset.getTimestamp(++col));
                
                /* QUERY_DATA_DIVERGENCE */
                setQueryDataDivergence("Y".equals(rset.getString(++col)));
                
                /* DML_DATA_DIVERGENCE */
                setDmlDataDivergence(("Y").equals(rset.getString(++col)));
                
                /* ERROR_DIVERGENCE */
                setErrorDivergence(("Y").equals(rset.getString(++col)));
                
                /* THREAD_FAILURE */
                setThreadFailure(("Y").equals(rset.getString(++col)));
                
                /* EXPECTED_ROWS_AFFECTED */
                setExpectedRowCount(rset.getLong(++col));
                
                /* OBSERVED_ROWS_AFFECTED */
                setObservedRowCount(rset.getLong(++col));
                
                /* EXPECTED_ERROR_NUMBER */
                setExpectedErrorNumber(rset.getInt(++col));
                
                /* EXPECTED_ERROR_MESSAGE */
                setExpectedErrorMessage(rset.getString(++col));
                
                /* OBSERVED_ERROR_NUMBER */
                setObservedErrorNumber(rset.getInt(++col));
                
                /* OBSERVED_ERROR_MESSAGE */
                setObservedErrorMessage(rset.getString(++col));
                
                /* SESSION_ID */
                setSessionId(rset.getLong(++col));
                
                /* SESSION_SERIAL_NUMBER */
                setSessionSerialNumber(rset.getLong(++col));
                
                /* SERVICE_NAME */
                setService(rset.getString(++col));
                
                /* MODULE_NAME */
                setModule(rset.getString(++col));
                
                /* ACTION_NAME */
                setAction(rset.getString(++col));
              }
            }                 
          }
        }
        finally
        {
          /* Cleanup */
          JDBCUtil.close(
            stmt,
            rset
          );
        }
      }
    }
    
    /* ensure that the rest of the division information is populated */
    if (withSqlDetails)
      populateSqlDetails(pageInfo);
  }
  
  /**
   * Get the timestamp when this divergence occurred
   */
  public Timestamp getTimestamp()
  {
    return m_timestamp;
  }
  
  /**
   * Get the timestamp when this divergence occurred (formatted)
   */
  public String getTimestampFormatted()
  {
    /* Format the timestamp */
    String formatted = "";
    if (m_timestamp != null)
      formatted = CaptureReplayBaseBean.formatDate(m_timestamp, getLocale());
    return formatted;
  }
    
  /**
   * Set the timestamp when this divergence occurred
   */
  public void setTimestamp(
    Timestamp timestamp
  )
  {
    m_timestamp = timestamp;
  }
  
  /**
   * Get a value of true indicates that a data divergence between
   * query result sets of two statement replays has been observed
   */
  public boolean isQueryDataDivergence()
  {
    return m_queryDataDivergence;
  }
    
  /**
   * Specify whether a data divergence between query result sets
   * of two statement replays has been observed
   */
  public void setQueryDataDivergence(
    boolean queryDataDivergence
  )
  {
    m_queryDataDivergence = queryDataDivergence;
  }
    
  /**
   * Get a value of true indicates that a data divergence between
   * DML of two statement replays has been observed
   */
  public boolean isDmlDataDivergence()
  {
    return m_dmlDataDivergence;
  }
    
  /**
   * Specify whether a DML data divergence between DML of two 
   * statement replays has been observed
   */
  public void setDmlDataDivergence(
    boolean dmlDataDivergence
  )
  {
    m_dmlDataDivergence = dmlDataDivergence;
  }
    
  /**
   * Get an value of true indicates that the type of an error
   * response changed between a capture and a replay during a
   * replay 
   */
  public boolean isErrorDivergence()
  {
    return m_errorDivergence;
  }
    
  /**
   * Specify whether the type of an error response changed between
   * a capture and a replay during a replay
   */
  public void setErrorDivergence(
    boolean errorDivergence
  )
  {
    m_errorDivergence = errorDivergence;
  }
    
  /**
   * Get a value of true indicates that a replay thread failed to
   * replay the entire transaction capture into command call 
   * divisions due to an error preceding a statement division
   */
  public boolean isThreadFailure()
  {
    return m_threadFailure;
  }
    
  /**
   * Specify whether a replay thread failed to replay the entire
   * transaction capture into command call divisions due to an error
   * preceding a statement division
   */
  public void setThreadFailure(
    boolean threadFailure
  )
  {
    m_threadFailure = threadFailure;
  }
    
  /**
   * Get the type of data or error divergence detected
   */
  public String getDivergenceType()
  {
    String divergenceType = "";
    String msgId = null;
    // Only one type is reported, by precedence: thread failure, then error divergence, then DML
    // data, then query data. If no flag is set, the result is an empty string.
    if (isThreadFailure())
      msgId = "SESSION_FAILURE";
    else if (isErrorDivergence())
    {
      // A zero error number means that side raised no error. Zero on replay means the captured
      // error vanished, and zero on capture means replay introduced one. Both non-zero means the
      // error changed.
      if (getObservedErrorNumber() == 0)
        msgId = "CAPTURE_ERROR_NOT_IN_REPLAY";
      else if (getExpectedErrorNumber() == 0)
        msgId = "REPLAY_ERROR_NOT_IN_CAPTURE";
      else
        msgId = "CAPTURE_ERROR_MUTATED_IN_REPLAY";
    }
    else if (isDmlDataDivergence())
      msgId = "DML_DATA_DIVERGENCE";
    else if (isQueryDataDivergence())
      msgId = "SELECT_DATA_DIVERGENCE";
    if (msgId != null)
      divergenceType = ResourceBundle.getBundle(ReplayMsg.class.getName(),
                                                getLocale()).getString(msgId);
    return divergenceType;
  }
  
  /**
   * Get number of rows affected by the statement during the capture
   */
  public long getExpectedRowCount()
  {
    return m_expectedRowCount;
  }
    
  /**
   * Get number of rows affected by the statement during the capture (formatted)
   */
  public String getExpectedRowCountFormatted()
  {
    /* Format the expected row count */
    String formatted = "";
    // The row count is left blank when the capture raised an error, because a count is not
    // meaningful then.
    if (m_expectedErrorNumber == 0)     /* NA if an error was thrown */
      formatted = NumberFormat.getIntegerInstance(getLocale()).
        format(m_expectedRowCount);
    return formatted;
  }
  
  /**
   * Specify number of rows affected by the statement during the capture
   */
  public void setExpectedRowCount(
    long expectedRowCount
  )
  {
    m_expectedRowCount = expectedRowCount;
  }
  
  /**
   * Get number of rows affected by the statement during the replay
   */
  public long getObservedRowCount()
  {
    return m_observedRowCount;
  }
    
  /**
   * Get number of rows affected by the statement during the replay (formatted)
   */
  public String getObservedRowCountFormatted()
  {
    /* Format the observed row count */
    String formatted = "";
    // The row count is left blank when the replay raised an error.
    if (m_observedErrorNumber == 0)     /* NA if an error was thrown */
      formatted = NumberFormat.getIntegerInstance(getLocale()).
        format(m_observedRowCount);
    return formatted;
  }
  
  /**
   * Specify number of rows affected by the statement during the replay
   */
  public void setObservedRowCount(
    long observedRowCount
  )
  {
    m_observedRowCount = observedRowCount;
  }
  
  /**
   * Get error number of the statement during the capture
   */
  public int getExpectedErrorNumber()
  {
    return m_expectedErrorNumber;
  }
  
  /**
   * Get error number of the statement during the capture (formatted)
   */
  public String getExpectedErrorNumberFormatted()
  {
    /* Format the expected error number */
    String formatted;
    // Only positive error numbers are formatted; zero or negative shows the localized "no error"
    // text.
    if (m_expectedErrorNumber > 0)
      formatted = ReplayConstants.ERROR_NUMBER_FORMAT.
        format(m_expectedErrorNumber);
    else
      formatted = ResourceBundle.getBundle(ReplayMsg.class.getName(), getLocale()).
        getString("REPLAY_DIVERGENCE_NO_ERROR");
    return formatted;
  }
    
  /**
   * Specify error number of the statement during the capture
   */
  public void setExpectedErrorNumber(
    int expectedErrorNumber
  )
  {
    m_expectedErrorNumber = expectedErrorNumber;
  }
    
  /**
   * Get error message of the statement during the capture
   */
  public String getExpectedErrorMessage()
  {
    return m_expectedErrorMessage;
  }
    
  /**
   * Specify error message of the statement during the capture
   */
  public void setExpectedErrorMessage(
    String expectedErrorMessage
  )
  {
    m_expectedErrorMessage = expectedErrorMessage;
  }
    
  /**
   * Get error number of the statement during the replay 
   */
  public int getObservedErrorNumber()
  {
    return m_observedErrorNumber;
  }
    
  /**
   * Get error number of the statement during the replay (formatted)
   */
  public String getObservedErrorNumberFormatted()
  {
    /* Format the observed error number */
    String formatted;
    if (m_observedErrorNumber > 0)
      formatted = ReplayConstants.ERROR_NUMBER_FORMAT.
        format(m_observedErrorNumber);
    else
      formatted = ResourceBundle.getBundle(ReplayMsg.class.getName(), getLocale()).
        getString("REPLAY_DIVERGENCE_NO_ERROR");
    return formatted;
  }
  
  /**
   * Specify error number of the statement during the replay 
   */
  public void setObservedErrorNumber(
    int observedErrorNumber
  )
  {
    m_observedErrorNumber = observedErrorNumber;
  }
  
  /**
   * Get error message of the statement during the replay
   */
  public String getObservedErrorMessage()
  {
    return m_observedErrorMessage;
  }
    
  /**
   * Specify error message of the statement during the replay
   */
  public void setObservedErrorMessage(
    String observedErrorMessage
  )
  {
    m_observedErrorMessage = observedErrorMessage;
  }
    
  /**
   * Get SQL Id of the statement SQL text
   */
  public String getSqlId()
  {
    return m_sqlId;   
  }
  
  /**
   * Specify SQL Id of the statement SQL text
   */
  public void setSqlId(
    String sqlId
  )
  {
    m_sqlId = sqlId;
  }
  
  /**
   * Get the session identifier of the session in which
   * diverging statement was executed.
   * The session being replayed can be traced in the
   * Active Session History (ASH) under the same session ID
   * and time range.
   */
  public long getSessionId()
  {
    return m_sessionId;
  }
    
  /**
   * Set the session identifier of the session in which
   * diverging statement was executed.
   */
  public void setSessionId(
    long sessionId
  )
  {
    m_sessionId = sessionId;
  }
  
  /**
   * Get the session serial number of the session in which
   * diverging statement was executed.
   * The session being replayed can be traced in the
   * Active Session History (ASH) under the same session ID
   * and time range.
   */
  public long getSessionSerialNumber()
  {
    return m_sessionSerialNumber;
  }
    
  /**
   * Set the session serial number of the session in which
   * diverging statement was executed.
   */
  public void setSessionSerialNumber(
    long sessionSerialNumber
  )
  {
    m_sessionSerialNumber = sessionSerialNumber;
  }
  
  /**
   * Get the session of the session in which
   * diverging statement was executed (formatted as session_id:session_serial_number).
   * The session being replayed can be traced in the
   * Active Session History (ASH) under the same session ID
   * and time range.
   */
  public String getSession()
  {
    // The IDs are converted with Long.toString so that MessageFormat does not apply locale
    // grouping. For example, 1234 and 56 give "1234:56", not "1,234:56".
    return MessageFormat.format(
      "{0}:{1}",
      Long.toString(m_sessionId),
      Long.toString(m_sessionSerialNumber)
    );
  }
  
  /**
   * Get the name of the service in use by the session in which
   * diverging statement was executed.
   * The service being replayed can be traced in the
   * Active Session History (ASH) under the same service name
   * and time range.
   */
  public String getService()
  {
    return m_service;
  }
    
  /**
   * Set the name of the service in use by the session in which
   * diverging statement was executed.
   */
  public void setService(
    String service
  )
  {
    m_service = service;
  }

  /**
   * Get the name of the module in use by the session in which
   * diverging statement was executed.
   * The service being replayed can be traced in the
   * Active Session History (ASH) under the same module name
   * and time range.
   */
  public String getModule()
  {
    return m_module;
  }
    
  /**
   * Set the name of the module in use by the session in which
   * diverging statement was executed.
   */
  public void setModule(
    String module
  )
  {
    m_module = module;
  }

  /**
   * Get the name of the action in use by the session in which
   * diverging statement was executed.
   * The service being replayed can be traced in the
   * Active Session History (ASH) under the same action name
   * and time range.
   */
  public String getAction()
  {
    return m_action;
  }
    
  /**
   * Set the name of the action in use by the session in which
   * diverging statement was executed.
   */
  public void setAction(
    String action
  )
  {
    m_action = action;
  }

  /**
   * Get a numeric representation of the divergence type(s) indicated for this statement.
   * Package-private for use by package classes only.
   */
  short getDivergenceTypeCode()
  {
    short typeCode = 0;
    
    // Each flag has a fixed bit in flag order, whether or not earlier flags are set. DML alone
    // gives 1, query alone gives 2, DML plus query gives 3, and all four flags give 15.
    if (isDmlDataDivergence())
      typeCode |= 1;
    if (isQueryDataDivergence())
      typeCode |= 2;
    if (isErrorDivergence())
      typeCode |= 4;
    if (isThreadFailure())
      typeCode |= 8;

    return typeCode;
  }
  
  /**
   * Get a numeric representation of the divergence detail(s) indicated for this statement.
   * Package-private for use by package classes only.
   */
  long getDivergenceDetailCode()
  {
    /* compute difference between expected and observed row counts */
    return Math.abs(getExpectedRowCount() - getObservedRowCount());
  }
  
  /**
   * Load this ReplayDivergingStatement's data and record whether the
   * statement is ready for display.
   *
   * @param cxn Connection instance
   * @throws SQLException if the load was unsuccessful
   */
  public void load(
      EMConnection cxn
  )
        throws SQLException
  {
    OracleCallableStatement stmt = null;
    
    try
    {
      stmt = (OracleCallableStatement)
        cxn.prepareCall(WorkloadSQLList.POPULATE_DIVERGENCE);
      if (stmt != null)
      {
          // The index is advanced for every parameter, so after the loop it points at the STATUS
          // out parameter that is read back below.
          int col = 0;
          
          /* REPLAY_ID */
          stmt.setInt(++col, getReplayId());
          
          /* STREAM_NAME */
          stmt.setString(++col, getStreamId());
          
          /* CALL_COUNTER */
          stmt.setInt(++col, getCallCounter());
          
          /* STATUS */
          stmt.registerOutParameter(++col, Types.VARCHAR);
          
          /* Execute stored procedure */
          stmt.execute();
          
          /* Check status of the load operation */
          String status = stmt.getString(col);
          // Only the exact status "LOADED" marks the statement ready; NULL or any other status
          // clears the flag. If no statement was prepared, the flag is left unchanged.
          setStatementReady(("LOADED").equals(status));
      }
    }
    finally
    {
      /* Cleanup */
      JDBCUtil.close(stmt);
    }
  }

  /**
   * Populate the text of the SQL statement which was divered, along with its bind variables.
   */
  public void populateSqlDetails(
    PageInfo pageInfo
  )
    throws SQLException
  {
    if (pageInfo == null)
      throw new IllegalArgumentException("pageInfo == null");
    if (m_replayId <= 0)
      throw new IllegalStateException("replayId <= 0");
    if (m_streamId == null)
      throw new IllegalStateException("streamId == null");
    if (m_callCounter < 0)
      throw new IllegalStateException("callCounter < 0");
            
    HttpServletRequest request = pageInfo.getServletRequest();
    EMConnection cxn = LoginController.getEMConnection(request);
    OracleCallableStatement stmt = null;
    CLOB result = null;
    
    /* Fill in the bean. */
    if (cxn != null)
    {
      try
      {
        stmt = (OracleCallableStatement)
            cxn.prepareCall(WorkloadSQLList.GET_DIVERGING_STATEMENT_SQL);
        // Parameter 1 is the CLOB out parameter, so the inputs shift to positions 2 through 4,
        // unlike the query in populate.
        if (stmt != null)
        {
          /* OUT: result */
          stmt.registerOutParameter(1, OracleTypes.CLOB);
          
          /* REPLAY_ID */
          stmt.setInt(2, getReplayId());
          
          /* STREAM_NAME */
          stmt.setString(3, getStreamId());
          
          /* CALL_COUNTER */
          stmt.setInt(4, getCallCounter());
          
          stmt.execute();
          result = stmt.getCLOB(1);
          
          /* Convert result to an XML Document */
          if (result == null)
          {
                    // no result generated, so set the SQLText fields to null
                    m_sqlText = null;
                    m_fullSqlText = null;
                    // and clear bind iterations as well, no SQL text associated with them
                    m_bindIterations.clear();
              }
          else
          {
            /* attempt to parse stream response into an XML Document and 
             * extract the contents of sql_text and full_sql_text
             * as well as the values of bind variables for each iteration
             */
                    String statementSql = null;
            try
            {
              statementSql = CaptureReplayBaseBean.clobToString(result);
              // XPath evaluation on an InputSource parses the document afresh on every call, which
              // is three parses of the same text here.
              XPath           xpath               = XPathFactory.newInstance().newXPath();
              XPathExpression xPathSqlText        = xpath.compile("/replay_divergence_info/sql_text");
              XPathExpression xPathFullSqlText    = xpath.compile("/replay_divergence_info/full_sql_text");
              // At most 51 iterations are fetched: one more than the 50 that are kept for display.
              // This lets the overflow check after the loop detect that more exist. Only iterations
              // that end up holding at least one named bind count toward that size.
              XPathExpression xPathBindIterations = xpath.compile("/replay_divergence_info/binds/iteration[position() <= 51]");
              StringReader    statementReader     = new StringReader(statementSql);
              InputSource     statementSource     = new InputSource(statementReader);
    
              m_sqlText = xPathSqlText.evaluate(statementSource);
              // Each evaluate call reads the InputSource's reader to the end. With no mark set,
              // reset rewinds the StringReader to its start, so the next expression parses the
              // whole document again. Without the reset, the later evaluations would see an empty
              // stream.
              statementReader.reset();
              m_fullSqlText = xPathFullSqlText.evaluate(statementSource);
              statementReader.reset();
    
              /* extract bind iterations and the bind variable values for each */
              NodeList checkedIterations = (NodeList) xPathBindIterations.evaluate(statementSource, XPathConstants.NODESET);
              if ((checkedIterations != null))
              {
                // Earlier iterations are dropped only once a node set is obtained; a parse failure
                // before this point keeps them.
                m_bindIterations.clear();
                for (int biI = 0; biI < checkedIterations.getLength(); biI++)
                {
                                      // determine the checked iteration number (i.e. the value of the 'value' attribute)
                  NamedNodeMap iterationIds = checkedIterations.item(biI).getAttributes();
                  // An iteration without a parseable "value" attribute keeps -1 and is skipped
                  // entirely, binds included.
                  int          iterationId = -1;
                  if (iterationIds != null && iterationIds.getLength() > 0)
                                              {
                                                      Node iterationNode = iterationIds.getNamedItem("value");
                                                      if (iterationNode != null)
                                                      {
                                                        String iterationIdString = iterationNode.getNodeValue();
                                                        try
                                                        {
                                                          iterationId = Integer.parseInt(iterationIdString);
                                                        }
                                                        catch (NumberFormatException nfx)
                                                        {
                                                          s_logger.error(nfx.getMessage() +
                                                                     "replayId=" + getReplayId() +            ";" +
                                                                     "streamId=" + getStreamId() +            ";" +
                                                                     "callCounter=" + getCallCounter() +      ";" +
                                                                     "iteration=" + iterationIdString);
                                                        }
                                                      }
                                              }
                                              if (iterationId >= 0)
                                              {
                                                      // extract iteration's binds
                                                      NodeList bindVariables = checkedIterations.item(biI).getChildNodes();
                                                      for (int bvI = 0; bvI < bindVariables.getLength(); bvI++)
                                                      {
                                                        // extract the bind variable
                                                        NodeList bindParts = bindVariables.item(bvI).getChildNodes();
                                                        int      bindPos = -1;
                                                        String   bindName = null;
                                                        String   bindValue = null;
                              // The bind list for an iteration is created lazily, for its first
                              // named bind. So an iteration whose binds all lack a name never
                              // becomes a key.
                              ArrayList<String[]> bindIterationVariables = m_bindIterations.get(iterationId);
                              for (int bvpI = 0; bvpI < bindParts.getLength(); bvpI++)
                              {
                                Node bindPart = bindParts.item(bvpI);
                                if ("BIND_POS".equals(bindPart.getNodeName()))
                                {
                                  String bindPosStr = _getCDATASection(bindPart);
                                  try
                                  {
                                    // BIND_POS in the XML is 1-based and the list is 0-based. For
                                    // example, BIND_POS 3 becomes index 2. A missing or unparsable
                                    // position leaves -1, and the bind is then appended instead of
                                    // placed.
                                    bindPos = Integer.valueOf(bindPosStr).intValue()-1;
                                  }
                                  catch (NumberFormatException nfx)
                                  {
                                    s_logger.error(nfx.getMessage() +
                                               "replayId=" + getReplayId() +    ";" +
                                               "streamId=" + getStreamId() +    ";" +
                                               "callCounter=" + getCallCounter() + ";" +
                                               "BIND_POS={" + bindPosStr + "}");
                                  }
                                }
                                else if ("BIND_VARNAME".equals(bindPart.getNodeName()))
                                {
                                  bindName = _getCDATASection(bindPart);
                                }
                                else if ("BIND_VALUE".equals(bindPart.getNodeName()))
                                {
                                  bindValue = _getCDATASection(bindPart);
                                }
                              }
                              // A bind without BIND_VARNAME is dropped, even if it has a position
                              // or value.
                              if ((bindName != null))
                              {
                                 if (bindIterationVariables == null)
                                 {
                                   bindIterationVariables = new ArrayList<String[]>();
                                   m_bindIterations.put(iterationId, bindIterationVariables);
                                 }
                                 /* populate the bind variable */
                  String[] bindIterationVariable = new String[2];
  
                  // ensure that the bind value is not null
                  if (bindValue == null)
                    bindValue = "";
  
                  // if unspecified, append to the end of the list
                  if (bindPos < 0)
                  {
                      bindIterationVariable[0] = bindName;
                      bindIterationVariable[1] = bindValue;
                      bindIterationVariables.add(bindIterationVariable);
                  }
                  // otherwise, specify into a specific position (may need to pad list)
                  else
                  {
                      // The list is padded up to the target index with placeholders named by their
                      // 1-based position and with empty values. For example, placing index 2 into
                      // a list of size 1 adds {"2",""} at index 1 and then sets index 2. A later
                      // bind aimed at a padded slot overwrites its placeholder.
                      for (int i = bindIterationVariables.size(); i <= bindPos; i++)
                      {
                          bindIterationVariables.add(new String[] { Integer.toString(i+1), "" });
                      }
                      bindIterationVariable[0] = bindName;
                      bindIterationVariable[1] = bindValue;
                      bindIterationVariables.set(bindPos, bindIterationVariable);
                  }
                              }
                                                      }
                                              }
                    }
                    // The default selection and the overflow flag are set only when at least one
                    // iteration was stored.
                    if (!m_bindIterations.isEmpty())
                    {
                      // The TreeMap orders keys ascending, so the lowest iteration number becomes
                      // the default selection. When no binds were found, the previous selection is
                      // left as it was.
                      m_iterationId = m_bindIterations.firstKey().intValue();
                      // Overflow is flagged only when the map ends up with more than 50 keys. So
                      // 51 stored iterations sets it, while exactly 50 does not.
                      m_iterationOverflow = (m_bindIterations.size() > 50);
                    }
                  }
              statementReader.reset();
            }
            catch (IOException iox)
            {
              // An I/O failure is only logged; unlike the XPath case, no exception is stored in
              // the bean for the caller.
              s_logger.error(iox);                
            }
            catch (XPathExpressionException xpex)
            {
              /* Embed the XML parse exception in the bean so it may be
               * handled by the caller.
               */
              m_x = new Exception
                (ResourceBundle.getBundle(ReplayMsg.class.getName(), getLocale()).
                    getString("ERROR_PARSING_GET_DIVERGING_STATEMENT"));
              
              // The fallback below fills only the fields still null, so text already extracted by
              // XPath is kept.
              s_logger.error("Error parsing XML: " + statementSql +
                  "\nreplayId=" + getReplayId() +
                  ";streamId=" + getStreamId() +
                  ";callCounter=" + getCallCounter(),
                  xpex);
              /* attempt to extract SQL text, so at least we can display something */
              if (m_sqlText == null)
                  m_sqlText = _getElementContent("sql_text", statementSql);
              if (m_fullSqlText == null)
                m_fullSqlText = _getElementContent("full_sql_text", statementSql);
            }
            finally
            {
              /* free the CLOB resource now that it is no longer needed */
              if ((result != null) && result.isTemporary())
                result.freeTemporary();
            }
          }
        }  
      }
      catch (SQLException sqlx)
      {
        /* Invalidate the JDBC connection if it has been broken to force a reconnection on subsequent actions */
              if ( (sqlx.getErrorCode() == 3113) || (sqlx.getErrorCode() == 17410))
              {
                // A failure to disconnect is only logged, so the original SQLException is still
                // the one rethrown.
                LoginBean loginBean = (LoginBean)LoginController.getLoginBean(pageInfo);
                if (loginBean != null)
                {
                        DBMetaConnection metaCxn = loginBean.getMetaConnection();
                        try
                        {
                        metaCxn.disconnect();
                        }
                        catch (SQLException x)
                        { s_logger.error(x.getMessage()); }
                }
              }
        /* Rethrow the exception */
        throw sqlx;
      }
      finally
      {
        /* Cleanup */
        JDBCUtil.close(stmt);
      }
    }
  }
  
  /**
   * Returns true if the statement is ready for display, false if not available
   * (as in the case when the statement text, bind variables, or both could not
   * be populated).
   */
  public boolean isStatementReady()
  {
    return m_statementReady;
  }
  
  /**
   * Set the flag indicating whether the statement is ready for display.
   * 
   * @param ready <code>true</code> if the statement text, bind variables,
   *  and other statement-specific data could be properly populated,
   *  <code>false</code> if not
   */
  public void setStatementReady(
    boolean ready
  )
  {
    /* store flag */
    m_statementReady = ready;
  }
  
  /**
   * Set the selected bind iteration Id
   */
  public void setIterationId(
      String iterationId
      )
  {
      // store the iteration Id
      try
      {
          // On unparsable input the previous selection is kept and the error is only logged.
          m_iterationId = Integer.parseInt(iterationId);
      }
      catch (NumberFormatException nfx)
      {
          s_logger.error(nfx.getMessage() + ";iteration=" + iterationId);      
      }
  }
  
  /**
   * Get the selected bind iteration Id.
   */
  public String getIterationId()
  {
      return Integer.toString(m_iterationId);
  }
  
  /**
   * Determine whether the bind iteration Id should be read only (i.e. text field) or selectable (i.e. list select field).
   */
  public boolean isIterationIdReadOnly()
  {
      // we want it to be read only (text field) if we have fewer than two values to pick from
      return (m_bindIterations.size() < 2);
  }
  
  /**
   * Determine whether the collection of bind variable iterations exceeded the number that could be retrieved by
   * the data access query in one execution.
   */
  public boolean isIterationOverflow()
  {
      return m_iterationOverflow;
  }
  
  /**
   * Get the abbreviated SQL text of the statement in this statement division.
   */
  public String getSqlText()
  {
    return m_sqlText;
  }
  
  /** 
   * Get the full SQL text of the statement in this statement division.
   */
  public String getFullSqlText()
  {
    return m_fullSqlText;
  }
  
  /** 
   * Determine whether the SQL statement's full text is to be displayed.
   */
  public boolean isFullSqlTextDisclosed()
  {
    return m_fullSqlTextDisclosed;
  }
  
  /** 
   * Set the disclosure state of the SQL statement's full text.
   */
  public void setFullSqlTextDisclosed(
    boolean disclosed
  )
  {
    m_fullSqlTextDisclosed = disclosed;
  }
  
  /** 
   * Get a list of strings that captures the SQL text, formatted as one "component" per entry.
   */
  public Vector getSqlTextComponents()
  {    
    // When not disclosed, the ellipsis is added only if the abbreviated text is really shorter
    // than the full text. When disclosed, a null full text yields an empty vector.
    return _formatSql(m_fullSqlTextDisclosed?
                      m_fullSqlText :
                      ((m_sqlText != null) && (m_fullSqlText != null) &&
                       (m_sqlText.length() < m_fullSqlText.length()))?
                      (m_sqlText + _ELLIPSIS) : m_sqlText);
  }

  /**
   * Determine whether bind variable (name and value) descriptions are available for this statement.
   */
  public boolean isBindsNonempty()
  {
    // Binds count as available only for a positive selected iteration. The initial -1, or a load
    // with no named binds, gives none.
    return ((m_iterationId > 0) && !m_bindIterations.isEmpty());
  }
  
  /**
   * Get the bind iteration Ids available to this statement.
   */
  public DataObjectList getIterationIds()
  {
      ListDataObjectList iterations = new ListDataObjectList();
      for (Integer key : m_bindIterations.keySet())
      {
          DictionaryData iteration = new DictionaryData();
          String keyString = key.toString();
          iteration.put("textKey", keyString);
          iteration.put("valueKey", keyString);
          iterations.addItem(iteration);
      }
      
      return iterations;
  }
  
  /**
   * Get the bind variable names and values associated with this statement.
   */
  public DataObjectList getBinds()
  {
    ListDataObjectList binds = new ListDataObjectList();
      
    if (isBindsNonempty())
    {
      for (String[] bindVariable : m_bindIterations.get(m_iterationId))
      {
        DictionaryData bind = new DictionaryData();
        // Names are shown with a leading colon, so padding placeholders appear as ":2", ":3" and
        // so on.
        bind.put("bindName", (":" + bindVariable[0]));
        bind.put("bindValue", bindVariable[1]);
        binds.addItem(bind);
      }
    }
      
    return binds;
  }
  
  /**
   * Get exception that was thrown at the statement division (if any).
   */
  public Exception getException()
  {
    return m_x;
  }
  
  /** 
   * Set the exception that was thrown at the statement division (if any).
   */
  public void setException(
    Exception x
  )
  {
    m_x = x;
  }
  
  /**
   * Get the page/window title for the page to display statement details (session, SQL Text, etc.)
   * for an SQL statement that has been divered between a capture and a replay operation.
   */
  public String getTitle()
  {
    // The call counter is passed as a number, so MessageFormat may group its digits. With the
    // static format, that grouping follows the default locale, not getLocale().
    return (MessageFormat.format(
              ResourceBundle.getBundle(ReplayMsg.class.getName(), getLocale()).
                getString("REPLAY_DIVERGING_STATEMENT_TITLE"),
              getReplayName(),
              getStreamId(),
              getCallCounter()));
  }
  
  /**
   * Get the page title for this bean.
   */
  public String getPageTitle()
  {
    return (MessageFormat.format(
              ResourceBundle.getBundle(ReplayMsg.class.getName(), getLocale()).
                  getString("REPLAY_DIVERGING_STATEMENT_PAGETITLE"),
              getReplayName()));
  }
  
  /**
   * Get the prompt displayed in the guided flow region for this bean.
   */
  public String getPagePrompt()
  {
    return null;
  }
  
  /**
   * Get the window name which uniquely identifies the diverging statement window instance, given the parameters of the window.
   */
  public static String getDivergingStatementWindowName(
    Map<String, String> props
  )
  {
    StringBuffer windowName = new StringBuffer();
    
    // A missing key is written as "*". For example, {replayId=5, callCounter=12} gives "5_*_12". A
    // key mapped to null appends "null".
    windowName.append(props.containsKey("replayId")? props.get("replayId") : "*").append('_');
    windowName.append(props.containsKey("streamId")? props.get("streamId") : "*").append('_');
    windowName.append(props.containsKey("callCounter")? props.get("callCounter") : "*");
    
    return windowName.toString();
  }
  
  /**
   * Extract a node's CDATA section.
   */
  private String _getCDATASection(
    Node element
  )
  {
    String CDATASection = "";
    if ((element != null) && (element.getNodeType() == Node.ELEMENT_NODE))
    {
      NodeList children = element.getChildNodes();
      for (int nI = 0; nI < children.getLength(); nI++)
      {
        Node child = children.item(nI);
        // Only the first text or CDATA child is returned, not a concatenation. The result is ""
        // for a null node, a non-element node, or an element with no such child.
        if ((child != null) && ((child.getNodeType() == Node.CDATA_SECTION_NODE) || (child.getNodeType() == Node.TEXT_NODE)))
        {
          CDATASection = child.getNodeValue();
          break;
        }
      }
    }
    
    return CDATASection;
  }
  
  /**
   * Get the body of an element identified by name within an XML string.<p>
   * 
   * NOTE: this is a VERY PRIMITIVE utility function used to parse and extract
   * XML information.  XML parsing can be a very expensive operation on the
   * server, so avoid parsing when possible.  This method will not properly
   * handle some of the more complex element extractions (such as nested element
   * bodies, or if the name passed in appears in the XML somewhere earlier than
   * in the starting tag of the element you are looking for (such as the order
   * may be <full_sql_text>...</full_sql_text><sql_text>...</sql_text>, and you
   * want the contents of <sql_text> but pass in "sql_text").
   * 
   * DO NOT RELY UPON THIS METHOD TO PARSE COMPLEX XML DOCUMENTS!
   * 
   * @param name Name of the element to extract
   * @param xml XML stream containing the element to be extracted
   * @return The body of the element if it could be extracted, <code>null</code>
   *  otherwise
   */
  private String _getElementContent(
    String name,
    String xml
  )
  {
    String content = null;
    if ((name != null) && (xml != null))
    {
      /* NOTE: ASSUMPTION -- ELEMENT NAME CANNOT APPEAR IN THE XML EARLIER THAN
       * IT APPEARS IN THE STARTING TAG OF THE ELEMENT TO BE EXTRACTED
       */
      String startToken = "<" + name;
      // Both searches take the first occurrence. For example, "<sql_text a='1'>abc</sql_text>"
      // yields " a='1'>abc" after the start token, and then "abc" after the first '>'.
      int startPos = xml.indexOf(startToken);
      int endPos = xml.indexOf("</" + name);
      // avoid illegal ordering and what to do if content is null or empty
      if ((startPos >= 0) && (endPos >= 0) && (startPos < endPos))
      {
        /* get the element content */
        content = xml.substring(startPos + startToken.length(), endPos);
        
        /* remove the element attributes, if present */
        startPos = content.indexOf(">");
        // With no '>' after the start token, the content is null rather than the raw remainder.
        content = ((startPos >= 0)? content.substring(startPos + 1) : null);
      }
    }
    
    return content;
  }

  /**
   * Format a SQL string into components for display.<p>
   * 
   * The format convention is:<br>
   * SELECT x AS y, ... <br>
   * FROM z <br>
   * WHERE p = q [AND|OR r = s ...]
   * 
   * Statements other than SELECT are returned as a single component.
   * 
   * @param sqlText String containing the SQL to format
   * 
   * @return A vector of String components, one per line.
   */
  private Vector _formatSql(
    String sqlText
  )
  {
    // be safe and make sure sqlText is not null and is at least 1 char in length
    Vector sqlVector = new Vector();
    if (sqlText!=null && sqlText.length() > 0)
    {
        // Only SELECT statements are split. Any other statement is returned as one component.
        if( !SqlWorksheet.isSELECTStatement(sqlText) )
        {
            sqlVector.add(sqlText);
        }
        else
        {
            // The tokenizer splits on whitespace, so runs of spaces and line breaks collapse to
            // single spaces in the output.
            StringTokenizer st = new StringTokenizer(sqlText);
      StringBuffer    currentStr = new StringBuffer();
      int             indentCount = 0;
      String           prevKeyToken = null ;
      while (st.hasMoreTokens())
      {
        String token = st.nextToken();
        // The endsWith test also catches tokens such as "(SELECT", so every SELECT after the first
        // starts a line indented one step deeper. For example, "SELECT a FROM t WHERE x IN (SELECT
        // b FROM u)" gives "SELECT a", "FROM t", "WHERE x IN", "  (SELECT b", "  FROM u)".
        if (token.toUpperCase().endsWith(_SELECT))
        {
            // start a new component if the current one has content already
            if (currentStr.length() > 0)  {
              s_logger.info(currentStr.toString());
                        sqlVector.add(currentStr.toString());
                        currentStr = new StringBuffer();
              indentCount++;
            }
      
            // insert indentation
            for (int i=0; i < indentCount; i++)
                currentStr.append("  ");
                
            currentStr.append(token);
            
            // keep track of the last keyword
            prevKeyToken = token;

        }
        else if (_FROM.equalsIgnoreCase(token))
        {
          // start a new component if the current one has content already
          if (currentStr.length() > 0)  {
              s_logger.info(currentStr.toString());
                        sqlVector.add(currentStr.toString());
                        currentStr = new StringBuffer();
              // Indentation steps back only when a FROM directly follows another FROM or a WHERE
              // keyword. A FROM right after a SELECT stays at the SELECT's level.
              if (_FROM.equalsIgnoreCase(prevKeyToken) ||
                  _WHERE.equalsIgnoreCase(prevKeyToken))
              {
                indentCount--;
              }
            }

            // insert indentation
            for (int i=0; i < indentCount; i++)
                currentStr.append("  ");

            currentStr.append(token);
            
            // keep track of the last keyword
            prevKeyToken = token;
        }
          else if (_WHERE.equalsIgnoreCase(token))
          {
            // start a new component if the current one has content already
            if (currentStr.length() > 0)  {
              s_logger.info(currentStr.toString());
                        sqlVector.add(currentStr.toString());
                        currentStr = new StringBuffer();
            }
            
              // insert indentation
              for (int i=0; i < indentCount; i++)
                  currentStr.append("  ");
                  
              currentStr.append(token);

            // keep track of the last keyword
            prevKeyToken = token;
          }
          else
              currentStr.append(" ").append(token);
      }
      if (currentStr.length() > 0) {
        sqlVector.add(currentStr.toString());
      }
        }
    }
    
    return sqlVector;
  }
  
  /** NOTE: Keep _SELECT string variable in all caps (capital) **/
  private static final String _ELLIPSIS = "...";
  /**
   * Tokens are upper-cased before the endsWith comparison, so this value must stay upper case or
   * no SELECT will match.
   */
  private static final String _SELECT = "SELECT";
  private static final String _FROM = "FROM";
  private static final String _WHERE = "WHERE";
  
  private int    m_replayId;
  private String m_streamId;
  private int    m_callCounter;
  private String m_replayName;
  private Locale m_locale;
  /**
   * This starts as true, so the statement counts as ready until a load reports another status.
   */
  private boolean m_statementReady = true;
  
  /**
   * -1 means that no iteration is selected; isBindsNonempty treats any non-positive value this way.
   */
  private int            m_iterationId = -1;
  private String         m_sqlText;
  private String         m_fullSqlText;
  private boolean        m_fullSqlTextDisclosed = false;
  private boolean        m_iterationOverflow = false;  // set to true if the collection of bind variable iterations exceed the number that may be retrieved by the DA query in a single execution
  /**
   * A TreeMap keeps iteration IDs ascending for firstKey and for the selection list. The field is
   * final, so loads clear it instead of replacing it.
   */
  private final TreeMap<Integer, ArrayList<String[]>> m_bindIterations = new TreeMap<Integer, ArrayList<String[]>>();
  
  private Timestamp m_timestamp;
  private boolean   m_queryDataDivergence;
  private boolean   m_dmlDataDivergence;
  private boolean   m_errorDivergence;
  private boolean   m_threadFailure;
  private long      m_expectedRowCount;
  private long      m_observedRowCount;
  private int       m_expectedErrorNumber;
  private String    m_expectedErrorMessage;
  private int       m_observedErrorNumber;
  private String    m_observedErrorMessage;
  private String    m_sqlId;
  private long      m_sessionId;
  private long      m_sessionSerialNumber;
  private String    m_service;
  private String    m_module;
  private String    m_action;
  
  private Exception m_x;
  
  /** 
   * The channel to which logging messages are to be sent by this class 
   */
  private static final Logger s_logger = Logger.getLogger("util.workload");
}
