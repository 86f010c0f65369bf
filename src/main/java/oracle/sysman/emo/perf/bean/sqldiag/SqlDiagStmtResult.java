/*
 * Loads and presents one statement's results from a SQL diagnostic advisor task: its
 * recommendations with their actions and findings, plus row counts and execution times for the
 * original and recommended plans. The recommendation vector held by the base class acts as the
 * "loaded" marker. The public getters run queryRecommendations and then queryAdditionalStats only
 * while that vector is null, while reload runs both every time and then stamps the update time.
 * createHintset and dropSqlProfile run stored calls for the same task over the connection set in
 * init. Every query method requires a task id and an advisor object id other than -1.
 */
package oracle.sysman.emo.perf.bean.sqldiag;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emo.perf.bean.sqlt.Action;
import oracle.sysman.emo.perf.bean.sqlt.Recommendation;
import oracle.sysman.emo.perf.bean.sqlt.SQLTuningException;
import oracle.sysman.emo.perf.bean.sqlt.StatementResults;
import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class SqlDiagStmtResult
                      extends StatementResults
{
  /** Creates new SqlDiagStmtResult */
  public SqlDiagStmtResult()
  {
    super();
  }

  @Override
  protected void init
  ( 
    EMConnection connection
  )
    throws Exception
  {
    // The connection must be stored first, because it is the source of the delta time read next.
    super.setEMConnection( connection );

    try
    {
      super.setDeltaTime( connection.getDeltaTime() );
    }
    catch( SQLException e )
    {
      // A failure to read the delta time is only logged, so the base class keeps whatever delta it
      // already had.
      logStackTrace( e );
    }
  }

  @Override
  public Vector getRecommendations()
    throws SQLException,
           SQLTuningException
  {
    // A null vector means nothing has been loaded yet. queryRecommendations stores a new vector
    // before it runs its query, so a failure partway through leaves an empty or partial vector,
    // and later calls do not retry.
    Vector recom = super.getRecommendationVector();

    if( recom == null )
    {
      queryRecommendations();
      // Has to query this always since otherwise we will not have
      // execBefore and others set
      // yes, this is so not consistent.
      queryAdditionalStats();
    }

    return( super.getRecommendationVector() );
  }

  public String getExecBefore()
  {
    Vector recom = super.getRecommendationVector();

    if( recom == null )
    {
      try
      {
        // Errors are swallowed here, so a failed load simply returns the current field value,
        // which starts as "".
        queryRecommendations();
        queryAdditionalStats();
      }
      catch(Exception e){ }
    }
 
    // This is "" when no ORIGINAL PLAN row was seen or its execution value failed to parse as an
    // integer.
    return( execBefore );
  }

  public String getExecAfter()
  {
    Vector recom = super.getRecommendationVector();

    if( recom == null )
    {
      try
      {
        queryRecommendations();
        queryAdditionalStats();
      }
      catch(Exception e){ }
    }

    return( execAfter );
  }
  public String getRowsBefore()
  {
    Vector recom = super.getRecommendationVector();

    if( recom == null )
    {
      try
      {
        queryRecommendations();
        queryAdditionalStats();
      }
      catch(Exception e){ }
    }

    // This is "" when no ORIGINAL PLAN row was seen or its number of rows failed to parse as an
    // integer.
    return( rowsBefore );
  }

  public String getRowsAfter()
  {
    Vector recom = super.getRecommendationVector();

    if( recom == null )
    {
      try
      {
        queryRecommendations();
        queryAdditionalStats();
      }
      catch(Exception e){ }
    }

     // This is "" when no RECOMMENDED PLAN row was seen or its number of rows failed to parse.
     return( rowsAfter );
  }
  
  @Override
  public void reload( )
    throws SQLException,
           SQLTuningException
  {
    // Load the SQL Text first
    super.getSQLText();

    queryRecommendations();

    // Has to query this always since otherwise we will not have
    // execBefore and execAfter set
    queryAdditionalStats();

    // Make sure we set it back :) 
    long lastUpdatedTime = System.currentTimeMillis() - super.getDeltaTime();
    // The stamp is the current time shifted back by the connection's delta, e.g. a now of 1000000
    // ms and a delta of 250 give 999750.
    super.setLastUpdatedTime( lastUpdatedTime );
  }

  @Override
  public String createHintset()
  {
    OracleCallableStatement sqlStmt = null;
    String                  error = null;
    String stmt = null;
    
    EMConnection connection = super.getEMConnection();

     if ( connection.isVersionEqualOrHigher( "10.1.0.2" ))
       stmt  = SqlDiagSQL.implementHintsetRecommendation;
     else 
       stmt  = SqlDiagSQL.implementHintsetRecommendationBETA;
    try
    {
      sqlStmt = (OracleCallableStatement)connection.prepareCall( stmt );
      sqlStmt.registerOutParameter( 1, Types.VARCHAR );
      sqlStmt.setString    ( 2, getTaskName()            );
      sqlStmt.setInt( 3, getAdvisorObjectId() );
      // The same version test must gate this bind so that the parameter count matches the
      // statement chosen above.
      if ( connection.isVersionEqualOrHigher( "10.1.0.2" ))
        sqlStmt.setString(4, getTaskOwner());
      sqlStmt.execute();
    }
    catch( SQLException e )
    {
      logStackTrace( e );
      error = e.getMessage();
    }
    catch( SQLTuningException e )
    {
      logStackTrace( e );
      error = e.getMessage();
    }
    finally
    {
      JDBCUtil.close( sqlStmt );
    }

    // Returns null on success and otherwise the exception message, so callers treat a non-null
    // value as the error text.
    return( error );
  }

  @Override
  public void dropSqlProfile()
    throws SQLException
  {
    CallableStatement stmt = null;

    try
    {
      String profName = getSqlProfileName();
      // With no profile name there is nothing to drop, so the method returns quietly without
      // touching the connection.
      if( profName == null )
        return;

      EMConnection connection = super.getEMConnection();
      stmt = connection.prepareCall( SqlDiagSQL.dropSqlProfile );
      stmt.setString( 1, profName );
      stmt.execute();
    }
    catch( Exception e )
    {
      logStackTrace( e );
      // Non-SQL failures are rethrown as SQLException carrying only the original message; the full
      // trace is in the log.
      if( e instanceof SQLException )
        throw (SQLException)e;
      throw new SQLException( e.getMessage() );
    }
    finally
    {
      JDBCUtil.close( stmt );
    }
  }

////////////
// PRIVATE
////////////

  private void queryRecommendations()
    throws SQLException,
           SQLTuningException
  {
    int tId = super.getTaskId();
    int oId = super.getAdvisorObjectId();

    if(tId == -1 || oId == -1)
    {
      ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(),
                                                   getLocale());
      throw new SQLTuningException(
                            rb.getString("TASKID_N_ADVIOSROBJECTID_NOT_SPECIFIED"));
    }

    // The new vector is installed before the query, so rows accumulate directly into the shared
    // result.
    Vector recomm = new Vector();
    super.setRecommendationVector( recomm );

    PreparedStatement stmt  = null;
    ResultSet         rset  = null;

    try
    {
      // Run the query and get the list of actions
      EMConnection conn = super.getEMConnection();
      stmt = conn.prepareStatement(SqlDiagSQL.getActions);
      stmt.setInt( 1, tId );
      stmt.setInt( 2, oId );
      rset = stmt.executeQuery();
      // Columns are read by position: recommendation id, action id, command, four string
      // attributes, a CLOB fifth attribute, message, benefit, finding. The order must match the
      // select list of getActions.
      int    idx           = 1;
      int    recId         = 0;
      int    actionId      = 0;
      String command       = null;
      String attr1         = null;
      String attr2         = null;
      String attr3         = null;
      String attr4         = null;
      String attr5         = null;
      Clob   attr5Clob     = null;
      String message       = null;
      int    benefit       = 0;
      String finding       = null;
      String taskName      = getTaskName();

      while( rset.next() )
      {
        idx = 1;
        recId     = rset.getInt( idx++ );
        actionId  = rset.getInt( idx++ );
        command   = rset.getString( idx++ );
        attr1     = rset.getString( idx++ );
        attr2     = rset.getString( idx++ );
        attr3     = rset.getString( idx++ );
        attr4     = rset.getString( idx++ );
        attr5Clob = rset.getClob( idx++ );
        attr5     = getStringFromClob( attr5Clob );
        message   = rset.getString( idx++ );
        benefit   = rset.getInt( idx++ );
        finding   = rset.getString( idx++ );

        // Create a action.
        Action a = new Action( actionId, command, attr1, attr2,
                               attr3, attr4, attr5, message );

        // Try to find the recommendation with the same id.
        Recommendation r = findRecommendation( recId, recomm );

        // If there is no such Recommendation yet, create one
        if( r == null )
        {
          // The benefit comes from the first row seen for each recommendation id; the benefit on
          // later rows with that id is ignored.
          r = new Recommendation( tId, taskName, recId, benefit );
          recomm.addElement( r );
        }

        // Add this action and its finding to this Recommendation.
        r.addAction( a );
        // A finding is added for every action row, so a recommendation with three actions receives
        // three finding entries.
        r.addFinding( finding );
      }
    }
    finally
    {
      JDBCUtil.close( stmt, rset );
    }
  }

  private void queryAdditionalStats()
    throws SQLException,
           SQLTuningException
  {
    int tId   = super.getTaskId();
    int objId = super.getAdvisorObjectId();

    if(tId == -1 || objId == -1)
    {
      ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(),
                                                   getLocale());
      throw new SQLTuningException(
                            rb.getString("TASKID_N_ADVIOSROBJECTID_NOT_SPECIFIED"));
    }

    EMConnection conn = super.getEMConnection();

    PreparedStatement stmt = null;
    ResultSet         rset = null;

    try
    {
      stmt = conn.prepareStatement(SqlDiagSQL.getAdditionalStats);
      stmt.setInt(1, tId);
      stmt.setInt(2, objId);
      rset = stmt.executeQuery();
      boolean baseFound = false;
      boolean recomFound = false;

      // The scan stops once both plan rows have been found, so only the first matching row of each
      // kind counts.
      while(rset.next() && (baseFound == false || recomFound == false))
      {
        String message   = rset.getString( 1 );

        // The match is a case-insensitive prefix test, and the message must be at least two
        // characters longer than the prefix. "RECOMMENDED PLAN" has 16 characters, so a message
        // needs 18 or more.
        if(message.length() > SqlDiagStmtResult.RECOMMANDED_PLAN.length() + 1 &&
             message.substring(0, 
                               SqlDiagStmtResult.RECOMMANDED_PLAN.length()).
                               equalsIgnoreCase(
                                SqlDiagStmtResult.RECOMMANDED_PLAN))
        {
          recomFound = true;
          rowsAfter = parseForNumberOfRows(message);
          execAfter = parseForExecution(message);
        }
        else if(message.length() > SqlDiagStmtResult.BASELINE_PLAN.length() + 1 &&
                message.substring(0, 
                                  SqlDiagStmtResult.BASELINE_PLAN.length()).
                                  equalsIgnoreCase(
                                  SqlDiagStmtResult.BASELINE_PLAN))
        {
          baseFound = true;
          rowsBefore = parseForNumberOfRows(message);
          execBefore = parseForExecution(message);
        }
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }

  private String parseForNumberOfRows( String message)
  {
    String result = "";
    
    try 
    {
      // extract out the bits before and after the num of rows..
      int numIndex = message.indexOf("number of rows") + 15;
      // The +15 skips the 14-character phrase plus one separator. For "number of rows 1234,
      // execution time 56", the slice is "1234,", which becomes "1234" once the comma is stripped.
      int numEndIndex = message.indexOf(" ", numIndex);
      result = message.substring(numIndex, numEndIndex);
      // lets try and remove the comma
      if ( result.endsWith(",") )
        result = result.substring(0, result.length() - 1);
      // Integer.parseInt will throw exceptions for non integer conversions
      Integer rowsInteger = Integer.parseInt(result);
      // The parse only checks that the text is an integer; the method returns the string itself,
      // not the number.
      if (rowsInteger != null) // should always be true...
        rowsInteger.intValue();
    }
    catch (Exception e)
    {
      // this is all we need, the card will not be shown.
      result = "";
    }
    // Any failure gives "". That includes a number with no space after it, because indexOf then
    // returns -1 and substring throws.
    return result;
  }
  
  private String parseForExecution(String message)
  {
   String result = "";
    
    try 
    {
      // extract out the bits before and after the execution time..
      int numIndex = message.indexOf("execution time") + 15;
      int numEndIndex = message.indexOf(" ", numIndex);
      // Sometimes the exeuction is at the end of the message
      if ( numEndIndex > 0)
        result = message.substring(numIndex, numEndIndex);
      else
        result = message.substring(numIndex);
      // lets try and remove the comma
      if ( result.endsWith(",") )
        result = result.substring(0, result.length() - 1);
      // Integer.parseInt will throw exceptions for non integer conversions
      Integer timeInteger = Integer.parseInt(result);
      if (timeInteger != null) // should always be true...
        timeInteger.intValue();
    }
    catch (Exception e)
    {
      // this is all we need, the card will not be shown.
      result = "";
    }
    return result;
  }

  private void queryMiscs()
    throws SQLException,
           SQLTuningException
  {
    int tId   = super.getTaskId();
    int objId = super.getAdvisorObjectId();

    if(tId == -1 || objId == -1)
    {
      ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(),
                                                   getLocale());
      throw new SQLTuningException(
                            rb.getString("TASKID_N_ADVIOSROBJECTID_NOT_SPECIFIED"));
    }

    // Rows are appended to the vector returned by the base class, not to a fresh one.
    Vector recomVector = super.getRecommendations();

    EMConnection conn = super.getEMConnection();

    PreparedStatement stmt = null;
    ResultSet         rset = null;

    try
    {
      stmt = conn.prepareStatement(SqlDiagSQL.getMiscs);
      stmt.setInt(1, tId);
      stmt.setInt(2, objId);
      rset = stmt.executeQuery();
      String taskName = getTaskName();
      int rsetcount = 0;

      while(rset.next())
      {
        String message   = rset.getString( 1 );
        // Every row goes into a single pseudo-recommendation with id -2 and benefit -1, created on
        // the first row.
        Recommendation r = findRecommendation( -2, recomVector );
        
        // If there is no such Recommendation yet, create one
        if( r == null )
        {
          r = new Recommendation( tId, taskName, -2, -1 );
          recomVector.addElement( r );
        }

        // The finding is added before the cap check, and the check compares the count before it is
        // incremented. The check is first true on the 202nd row, so at most 202 findings are
        // taken.
        r.addFinding( message );
        
        // Protect against those pesky infinite loops
        if (rsetcount++ > 200)
          break;
          
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }


  /**
   * Linear scan returning the first element with a matching id, or null. Each call costs time
   * proportional to the vector size.
   */
  private Recommendation findRecommendation( int recId, Vector rVector )
  {
    int count = rVector.size();

    for( int i = 0; i < count; ++i )
    {
      Recommendation r = (Recommendation)rVector.elementAt( i );

      if( r.getRecId() ==  recId )
        return( r );
    }

    return( null );
  }

  private void initTuningResults()
    throws SQLTuningException
  {
    SqlDiagTaskResult diagResults = new SqlDiagTaskResult();

    try
    {
      // The task result shares the base class's connection. Any failure, including the missing
      // task id below, is logged and rethrown as SQLTuningException carrying only the message.
      diagResults.init( super.getConnection() );

      int tID = super.getTaskId();

      if( tID == -1 )
      {
        ResourceBundle rb = ResourceBundle.getBundle(SQLMsg.class.getName(),
                                                     getLocale());
        throw new SQLTuningException(
                                      rb.getString("TASKID_NOT_SPECIFIED"));
      }

      diagResults.setTaskId( tID );

      super.setTuningResults( diagResults );
    }
    catch( Exception e )
    {
      logStackTrace( e );
      throw new SQLTuningException( e.getMessage() );
    }
  }

  private String getStringFromClob( Clob value )
    throws SQLException
  {
    String strValue = null;

    // a NULL column yields no Clob
    if( value == null )
      return( strValue );

    // A CLOB of length zero returns null, the same as a NULL column.
    long length_ = value.length();

    if( length_ > 0 )
    {
      // reason I am doing this is because some times for some reason
      // length is returning some unbelievable huge value
      int length = 32768;

      // At most 32768 characters are read: a length of 100 reads 100, while a length of 50000
      // reads 32768.
      if( length > length_ )
        length = (int)length_;

      strValue = value.getSubString( 1, length );
    }

    return( strValue );
  }

  /*******************************
   * Exceptions
   *******************************/

  static final Category s_log = Category.getInstance(StatementResults.class);

  private static final void logStackTrace( Throwable t )
  {
    // The full stack trace is rendered to a string and written as a single error entry, only when
    // error logging is enabled.
    StringWriter stack = new StringWriter( 1000 );
    t.printStackTrace( new PrintWriter( stack ));

    ExceptionLogger log = new ExceptionLogger( s_log );

    if( log.isErrorEnabled() )
      s_log.error( stack.toString() );
  }

  /**
   * These fields are assigned only when a matching plan row parses. A later reload that finds no
   * such row keeps the earlier value.
   */
  private String execBefore = "";
  private String execAfter = "";
  private String rowsBefore = "";
  private String rowsAfter = "";
  /**
   * These prefixes are compared case-insensitively against the start of each row returned by
   * getAdditionalStats.
   */
  static final String RECOMMANDED_PLAN = "RECOMMENDED PLAN";
  static final String BASELINE_PLAN = "ORIGINAL PLAN";
}
