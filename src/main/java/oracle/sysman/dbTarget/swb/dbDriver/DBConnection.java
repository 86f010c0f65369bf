/*
 * Reads Oracle Health Monitor checkers, checker runs and findings over the JDBC connection held by
 * the context. It also starts checker runs and fetches run reports through PL/SQL calls to
 * dbms_hm. Each query starts from a DBSQLList fragment, appends optional filter fragments, then
 * binds values in the same order the fragments were appended, so the SQL builder and the binder
 * for a query must stay in step. Checker runs are matched to checkers from a freshly queried id
 * map, then given their parameter values by a second query. Statements and result sets are closed
 * in finally blocks through JDBCUtil, while the shared connection is never closed here.
 */
package oracle.sysman.dbTarget.swb.dbDriver;

import java.io.BufferedReader;
import java.io.IOException;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.dbTarget.swb.coreDriver.CoreConnection;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.adr.IADRViewer;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagChecker;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagCheckerParam;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagCheckerRun;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagFinding;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagIncident;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Logger;

/**
 * Passes the ADR viewer to CoreConnection and forwards incident lookups to it, while checkers,
 * runs and findings are read through m_connection.
 */
public class DBConnection extends CoreConnection
{
  private static Logger s_logger =
          Logger.getLogger(DBConnection.class);
  
  /**
   * Taken from the DBContext at construction and shared by every query in this class; only the
   * statements and result sets built on it are closed here.
   */
  protected Connection m_connection;
 
  /**
   * Kept so each DBFinding built from a result row gets this same context.
   */
  protected IDiagContext m_context;
  
  /**
   * The context must be a DBContext because it is cast to one to obtain the connection; any other
   * IDiagContext implementation fails here with ClassCastException.
   */
  public DBConnection(IDiagContext context,
                        IADRViewer a_adr) 
  {
    super(a_adr);
    m_context = context;
    m_connection = ((DBContext)context).getEMConnection();
  }
  
  /**
   * Returns the same connection object that every query in this class uses.
   */
  public Connection getDBConnection()
  {
    return m_connection;
  }
  
  /**
   * p_source is not forwarded; the superclass always receives 0 as the source.
   */
  @Override
  public List<IDiagIncident> getIncidentsForProblems(List<Long> p_incidentID, 
                                                       int p_source) 
    throws DiagException
  {
    return super.getIncidentsForProblems(p_incidentID, 0);
  }
  
  /**
   * As with getIncidentsForProblems, 0 is passed in place of p_source.
   */
  @Override
  public List<IDiagIncident> getIncidents(List<Long> p_incidentID, 
                                                       int p_source) 
    throws DiagException
  {
    return super.getIncidents(p_incidentID, 0);
  }
  
  /**
   * Unfiltered search: status 4 and priority 4 add no condition, and with a null source list the
   * source value 1 is never consulted, so every finding is returned.
   */
  @Override
  public List<IDiagFinding> getFindings() 
    throws DiagException
  {
    return fetchFindings(null,
                          null,
                            4,
                            4,
                            null, 
                            null,
                            null,
                            1);
  }
  
  /**
   * Filters without a source list; a null or empty string and a null start time add no condition.
   */
  @Override
  public List<IDiagFinding> getFindings(String p_description,
                                          String p_damage,
                                          int p_status,
                                          int p_priority,
                                          Timestamp p_startTime, 
                                          Timestamp p_endTime) 
    throws DiagException
  {
    return fetchFindings(p_description,
                            p_damage,
                            p_status,
                            p_priority,
                            p_startTime,
                            p_endTime,
                            null,
                            1);
  }
  
  /**
   * Source-only search with status and priority left at 4, so no other condition applies; a null
   * or empty p_sourceID returns all findings.
   */
  @Override
  public List<IDiagFinding> getFindings(List<Long> p_sourceID,
                                          int p_source) 
    throws DiagException
  {
    return fetchFindings(null,
                            null,
                            4,
                            4,
                            null,
                            null,
                            p_sourceID,
                            p_source);
  }
  
  /**
   * Combines the filters and the source list; _constructFindingSQL decides which of them add a
   * condition.
   */
  @Override
  public List<IDiagFinding> getFindings(String p_description,
                                          String p_damage,
                                          int p_status,
                                          int p_priority,
                                          Timestamp p_startTime, 
                                          Timestamp p_endTime,
                                          List<Long> p_sourceID,
                                          int p_source) 
    throws DiagException
  {
    return fetchFindings(p_description,
                            p_damage,
                            p_status,
                            p_priority,
                            p_startTime,
                            p_endTime,
                            p_sourceID,
                            p_source);
  }
  
  /**
   * Each call reruns both checker queries, so the list is a fresh snapshot whose order follows
   * HashMap iteration rather than the database order.
   */
  @Override
  public List<IDiagChecker> getCheckerList() 
    throws DiagException
  {
    return new ArrayList<IDiagChecker>(this.getCheckerMap().values());
  }
  
  /**
   * Returns null for an id with no checker; the whole checker map is rebuilt to answer this single
   * lookup.
   */
  @Override
  public IDiagChecker getChecker(long p_checkerID) 
    throws DiagException
  {
    return getCheckerMap().get(p_checkerID);
  }
    
  /**
   * Returns every run visible under the target type filter, each linked to its checker and given
   * its parameter values.
   */
  @Override
  public List<IDiagCheckerRun> getCheckerRuns() 
    throws DiagException
  {
    PreparedStatement stmt = null;
    ResultSet         rset = null;
    List<IDiagCheckerRun> runList = null;
    
    // The checker map is loaded before the run query, so a failure there surfaces as DiagException
    // before any run SQL is prepared.
    Map<Long, DBChecker> checkers = getCheckerMap();
    
    try
    {
      // The target type filter sits between the base select and the ORDER fragment, so it must
      // produce a condition that can follow the base query directly.
      String sql = DBSQLList.CMD_CHECKER_RUNS + getTargetTypeFilterSql()
                          + DBSQLList.CMD_CHECKER_RUNS_ORDER;
      stmt = m_connection.prepareCall(sql);
      
      rset = stmt.executeQuery();
      
      runList = _constructRuns(rset, checkers);
    }
    catch (Exception e)
    {
      s_logger.error(e.getMessage(), e);
      
      // Failures are logged and rethrown, as in the filtered overloads.
      throw new DiagException(DiagErrCode.SQL_EXCEPTION,
                                e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    
    return runList;
  }
  
  /**
   * p_source picks the id kind, 2 for run ids, 3 for incidents and 4 for problems, and the ids are
   * matched through a bound IN list.
   */
  @Override
  public List<IDiagCheckerRun> getCheckerRuns(List<Long> p_sourceID,
                                                 int p_source) 
    throws DiagException
  {
    // A null or empty id list means no filter, so the unfiltered query is used rather than
    // building an empty IN list.
    if (p_sourceID == null || p_sourceID.size() == 0)
    {
      return getCheckerRuns();
    }
    
    PreparedStatement stmt = null;
    ResultSet         rset = null;
    
    List<IDiagCheckerRun> runList = null;
    
    Map<Long, DBChecker>  checkers = getCheckerMap();
    
    try
    {
      String sql = DBSQLList.CMD_CHECKER_RUNS + getTargetTypeFilterSql();
      
      // runIds
      if (p_source == 2)
      {
        sql += DBSQLList.CMD_CHECKER_RUNS_RUN_IDS;
      }
      // incidents
      else if (p_source == 3)
      {
        sql += DBSQLList.CMD_CHECKER_RUNS_INCIDENTS;
      }
      // problems
      else if (p_source == 4)
      {
        sql += DBSQLList.CMD_CHECKER_RUNS_PROBLEMS;
      }
      
      // Example: ids [7, 9] append "(?,?) ", and since no placeholder precedes them the two ids
      // are bound at positions 1 and 2.
      sql += _constructSQLInList(p_sourceID);
      sql += DBSQLList.CMD_CHECKER_RUNS_ORDER;
      
      stmt = m_connection.prepareCall(sql);
      
      // set sourceID as bind variables.
      _setListBindVariables(stmt, p_sourceID, 1);
  
      // run query.
      rset = stmt.executeQuery();
      
      runList = _constructRuns(rset, checkers);
    }
    catch (Exception e)
    {
      // Failures are logged and rethrown, as in the unfiltered overload.
      s_logger.error(e.getMessage(), e);
      
      throw new DiagException(DiagErrCode.SQL_EXCEPTION,
                                e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }

    return runList;
  }
  
  /**
   * Each filter is optional: a null or empty name, run state 5, run type 4 or a null start time
   * adds no condition. Fragments are appended here and their values bound below in the same order,
   * so a new filter needs both steps in matching position.
   */
  @Override
  public List<IDiagCheckerRun> getCheckerRuns(String  p_checkerName,
                                                 String  p_runName,
                                                 int     p_runState,
                                                 int     p_runType,
                                                 Timestamp p_startTime,
                                                 Timestamp p_endTime)
    throws DiagException
  {
    PreparedStatement stmt = null;
    ResultSet         rset = null;
    List<IDiagCheckerRun> runList = null;
    
    Map<Long, DBChecker> checkers = getCheckerMap();
    
    String sql = DBSQLList.CMD_SEARCH_CHECKER_RUNS + getTargetTypeFilterSql();
    
    // checker name
    if (p_checkerName != null && !p_checkerName.equals(""))
    {
      sql += DBSQLList.CMD_SEARCH_CHECKER_RUNS_CHECK_NAME;
    }
    // run name
    if (p_runName != null && !p_runName.equals(""))
    {
      sql += DBSQLList.CMD_SEARCH_CHECKER_RUNS_NAME;
    }
    if (p_runState != 5)
    {
      sql += DBSQLList.CMD_SEARCH_CHECKER_RUNS_STATUS;
    }
    if (p_runType != 4)
    {
      sql += DBSQLList.CMD_SEARCH_CHECKER_RUNS_RUN_TYPE;
    }
    if (p_startTime != null)
    {
      sql += DBSQLList.CMD_SEARCH_CHECKER_RUNS_TIME;
    }
    
    sql += DBSQLList.CMD_SEARCH_CHECKER_RUNS_ORDER;
    
    try
    {
      // index is the next placeholder and advances only for filters whose fragment was appended;
      // with just a run name and a start time, the name goes to 1 and the two timestamps to 2 and
      // 3.
      int index = 1;
      stmt = m_connection.prepareCall(sql);
      
      // set bind variables.
      // checker name
      if (p_checkerName != null && !p_checkerName.equals(""))
      {
        stmt.setString(index ++, p_checkerName);
      }
      if (p_runName != null && !p_runName.equals(""))
      {
        // The run name is wrapped in % on both sides, while the checker name is bound exactly as
        // given.
        stmt.setString(index ++, "%" + p_runName + "%");
      }
      if (p_runState != 5)
      {
        // Run states other than 1, 3 and 4 map to null, which is bound unchanged.
        String status = _getRunStatusString(p_runState);
        stmt.setString(index ++, status);
      }
      if (p_runType != 4)
      {
        String runType = _getRunTypeString(p_runType);
        stmt.setString(index ++, runType);
      }
      if (p_startTime != null)
      {
        // A missing end time means up to now; the time fragment always takes two values, start
        // then end.
        if (p_endTime == null)
        {
          p_endTime = new Timestamp(new Date().getTime());
        }
        stmt.setTimestamp(index ++, p_startTime);
        stmt.setTimestamp(index ++, p_endTime);
      }
  
      rset = stmt.executeQuery();
        
      runList = _constructRuns(rset, checkers);
        
    }
    catch (Exception e)
    {
      s_logger.error(e.getMessage(), e);
      
      throw new DiagException(DiagErrCode.SQL_EXCEPTION,
                                e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    
    return runList;
  }
  
  /**
   * Builds an anonymous PL/SQL block that calls dbms_hm.run_check with named arguments, adding
   * run_name, timeout and input_params only when supplied; a checker name alone gives "begin
   * dbms_hm.run_check(check_name=> ? ); end; ".
   */
  @Override
  public void runChecker(String p_checkerName,
                           String p_runName,
                           int    p_timeout,
                           Map<String, String> p_checkerParams)
    throws DiagException
  {
    String sql = "begin dbms_hm.run_check(check_name=> ? ";
    
    if (p_runName != null)
    {
      sql += ", run_name => ? ";
    }
    // A timeout of -1 leaves the timeout argument out of the call.
    if (p_timeout != -1)
    {
      sql += ", timeout => ? ";
    }
    if (p_checkerParams != null && p_checkerParams.size() != 0)
    {
      sql += ", input_params => ? ";
    }
    
    sql += "); end; ";
    
    OracleCallableStatement stmt = null;
    
    try
    {
      // The cast relies on the Oracle JDBC driver returning an OracleCallableStatement from
      // prepareCall.
      stmt = (OracleCallableStatement)m_connection.prepareCall(sql);
      int index = 1;

      // Binds follow the order of the named arguments appended above, with check_name always at
      // position 1.
      stmt.setString(index ++, p_checkerName);
      
      if (p_runName != null)
      {
        stmt.setString(index ++, p_runName);
      }
      if (p_timeout != -1)
      {
        stmt.setInt(index ++, p_timeout);
      }
      if (p_checkerParams != null && p_checkerParams.isEmpty() == false)
      {
        // All checker parameters travel as one encoded string; _encodeParams defines the format.
        String paramString = _encodeParams(p_checkerParams);
        
        stmt.setString(index ++, paramString);
      }
      
      stmt.execute();

    }
    catch (Exception e)
    {
      s_logger.error(e.getMessage(), e);

      throw new DiagException(DiagErrCode.SQL_EXCEPTION, e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
    
  }
  
  /**
   * Resolves the run id to its name in v$hm_run, then has dbms_hm.get_run_report produce an HTML
   * report returned through a CLOB out parameter. An id with no run makes the SELECT INTO raise
   * NO_DATA_FOUND, which surfaces here as DiagException.
   */
  @Override
  public String getRunReport(long p_runID) 
    throws DiagException
  {
    OracleCallableStatement stmt = null;
    String result = "";
    
    try
    {
      stmt = (OracleCallableStatement)m_connection.prepareCall
        ("declare l_run_name varchar2(30); " +
                 "begin select name into l_run_name from v$hm_run where run_id=?; " +
                         "select dbms_hm.get_run_report(l_run_name, 'HTML') into ? from dual; " +
                 "end; ");
      
      stmt.setLong(1, p_runID);
      // The second placeholder is the INTO target of the report select, so it must be registered
      // as a CLOB out parameter before execution.
      stmt.registerOutParameter(2, Types.CLOB);
      
      stmt.execute();
      
      Clob report = stmt.getClob(2);
      // A null CLOB becomes an empty string rather than null.
      result = ClobToString(report);
    }
    catch (Exception e)
    {
      s_logger.error(e.getMessage(), e);
      
      throw new DiagException(DiagErrCode.SQL_EXCEPTION,
                               e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
    
    return result;
  }
  
  /**
   * Counts open findings of type FAILURE per class name, leaving out those named HMFDG. Errors are
   * only logged, so the caller receives whatever was gathered, possibly an empty map.
   */
  @Override
  public Map<String, Integer> getFindingSummary() 
    throws DiagException
  {
    PreparedStatement stmt = null;
    ResultSet         rset = null;
    
    Map<String, Integer> result = new HashMap<String, Integer>();
    
    try
    {
      stmt = m_connection.prepareCall("select class_name, count(*) from v$hm_finding " +
                "where status= 'OPEN' and name!= 'HMFDG' and type='FAILURE' " +
                        "group by class_name  order by class_name ");
      rset = stmt.executeQuery();
      
      while (rset.next())
      {
        int count = rset.getInt(2);
        String name = rset.getString(1);
        // The GROUP BY makes each class name appear once, so put never overwrites an earlier
        // count.
        result.put(name, count);
      }
    }
    catch (Exception e)
    {
      s_logger.error(e.getMessage(), e);
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    
    return result;
  }
  
  /**
   * Rebuilds the id-to-checker map from two queries on every call; synchronized, so on one
   * instance only one thread at a time runs them.
   */
  private synchronized Map<Long, DBChecker> getCheckerMap() throws DiagException
  {
    PreparedStatement stmt = null;
    ResultSet         rset = null;
    
    HashMap<Long, DBChecker> nameCheckerMap = new HashMap<Long, DBChecker>();
    
    try
    {
      // Only the checker list query carries the target type filter; the parameter query below
      // reads rows for all checkers.
      String sql = DBSQLList.CMD_CHECKER_LIST + getTargetTypeFilterSql();
      
      stmt = m_connection.prepareCall(sql);
      
      rset = stmt.executeQuery();
      
      while (rset.next())
      {
        String name        = rset.getString(2);
        String nlsName     = rset.getString(3);
        long   id          = rset.getLong(1);
        long   clsId       = rset.getLong(4);
        String className   = rset.getString(5);
        int    flags       = rset.getInt(6);
        String dbOffline   = rset.getString(7);
        String description = rset.getString(8);
        
        DBChecker checker = new DBChecker(name, nlsName, id, clsId, className,
                        flags, dbOffline, description);
        
        // Keyed by checker id, the same key _constructRuns uses to match each run to its checker.
        nameCheckerMap.put(id, checker);
      }
    }
    catch (Exception e)
    {
      s_logger.error(e.getMessage(), e);
      
      throw new DiagException(DiagErrCode.SQL_EXCEPTION, e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    
    // A failure while loading parameters is only logged, so the checkers are still returned,
    // without parameters set.
    try 
    {
      // get checker parameters.
      stmt = m_connection.prepareCall(DBSQLList.CMD_CHECKER_PARAMS);
      
      rset = stmt.executeQuery();
      
      Map<Long, List<IDiagCheckerParam>> checkerParams = new HashMap<Long, List<IDiagCheckerParam>>();
      
      while (rset.next())
      {
        long id = rset.getLong(1);
        String name = rset.getString(2);
        long checkerId = rset.getLong(3);
        String type = rset.getString(4);
        String defaultValue = rset.getString(5);
        int flags = rset.getInt(6);
        String description = rset.getString(7);
        
        DBCheckerParam param = new DBCheckerParam(id, name, checkerId,
          type, defaultValue, flags, description);
        
        // Groups parameter rows by checker id; rows for checkers 5, 5 and 8 give 5 with two
        // parameters and 8 with one.
        List<IDiagCheckerParam> paramList = checkerParams.get(checkerId);
        if (paramList == null)
        {
          paramList = new ArrayList<IDiagCheckerParam>();
        }
        
        paramList.add(param);
        checkerParams.put(checkerId, paramList);
      }
      
      // set checker parameter.
      for (DBChecker checker : nameCheckerMap.values())
      {
        // A checker with no parameter rows receives null, not an empty list, and parameter rows
        // for checkers missing from the map are dropped.
        List<IDiagCheckerParam> paramList = checkerParams.get(checker.getId());
        checker.setParameters(paramList);
      }
    }
    catch (Exception e) 
    {
        s_logger.error(e.getMessage(), e);
    }
    finally 
    {
        JDBCUtil.close(stmt, rset);
    }
    return nameCheckerMap;
  }
  
  //return the findings matching the given filters and, if any, the
  //'p_sourceID' ids of kind 'p_source'.
  private List<IDiagFinding> fetchFindings(String    p_description,
                                              String    p_damage,
                                              int       p_status,
                                              int       p_priority,
                                              Timestamp p_startTime,
                                              Timestamp p_endTime,
                                              List<Long> p_sourceID,
                                              int       p_source) 
   throws DiagException
  {
    PreparedStatement stmt = null;
    ResultSet         rset = null;
    List<IDiagFinding> findings = null;
    
    // The SQL and its binds come from two helpers that test the same conditions in the same order;
    // changing one without the other misaligns placeholders and values.
    String sql = _constructFindingSQL(p_description, p_damage, p_status, 
            p_priority, p_startTime, p_endTime, p_sourceID, p_source);
    
    try
    {
      stmt = m_connection.prepareCall(sql);
      
      _setFindingSQLVariables(p_description, p_damage, p_status, 
              p_priority, p_startTime, p_endTime, p_sourceID, p_source, stmt);
      
      rset = stmt.executeQuery();
      
      findings = _constructFindings(rset);
    }
    catch (Exception e)
    {
      // Failures are logged and rethrown to the caller.
      s_logger.error(e.getMessage(), e);
      
      throw new DiagException(DiagErrCode.SQL_EXCEPTION,
                                e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    
    return findings;
  }
  
  /**
   * Emits one placeholder per id, so three ids give "(?,?,?) " with a trailing space to keep later
   * fragments apart. Every caller passes a non-empty list; an empty one would give "() ".
   */
  private String _constructSQLInList(List<Long> numbers)
  {
    // in sql string
    String result = "(";
    
    int _NUMBER_C = numbers.size();
    for (int i = 0; i < _NUMBER_C; i ++)
    {
      if (i != 0)
      {
      	result += ",";
      }
      
      result += "?";
    }
    
    result += ") ";
    
    return result;
  }
  
  /**
   * Binds ids in list order starting at startIndex and returns the next free index; starting at 1
   * with three ids fills 1 to 3 and returns 4.
   */
  private int _setListBindVariables(PreparedStatement stmt,
                                         List<Long>      numbers,
                                         int             startIndex)
    throws Exception
  {
    for (long number : numbers)
    {
      stmt.setLong(startIndex ++, number);
    }
    
    return startIndex;
  }
  
  /**
   * Maps each row, by column positions 1 to 14, to a DBFinding carrying this connection's context;
   * these positions must match the select list of CMD_FINDINGS.
   */
  List<IDiagFinding> _constructFindings(ResultSet rset) 
    throws Exception
  {
    List<IDiagFinding> findings = new ArrayList<IDiagFinding>();
    
    DBFinding find = null;
    
    while (rset.next())
    {
      long id           = rset.getLong(1);
      long runId        = rset.getLong(2);
      String name       = rset.getString(3);
      long parentId     = rset.getLong(4);
      int childCount    = rset.getInt(5);
      String className  = rset.getString(6);
      Timestamp timeDetected = rset.getTimestamp(7);
      Timestamp modified = rset.getTimestamp(8);
      String priority   = rset.getString(9);
      String status     = rset.getString(10);
      String type       = rset.getString(11);
      String description = rset.getString(12);
      String damageDesc = rset.getString(13);
      // getLong yields 0 when the incident column is NULL.
      long incidentId = rset.getLong(14);
      
      find = new DBFinding(id, runId, name, parentId,
              childCount, priority, status, type, className, description,
              damageDesc, timeDetected, modified, incidentId);
      
      find.setDiagContext(m_context);
      findings.add(find);
    }
    
    return findings;
  }
  
  /**
   * Reads run rows by column position, attaches the checker found by checker id, then loads
   * parameter values for all runs with one further query.
   */
  List<IDiagCheckerRun> _constructRuns(ResultSet rset, 
                                          Map<Long, DBChecker> checkers) 
    throws Exception
  {
    List<IDiagCheckerRun> checkerRunList = new ArrayList<IDiagCheckerRun>();
    
    while (rset.next())
    {
      long   runId = rset.getLong(1);
      String name  = rset.getString(2);
      rset.getString(3);
      String runType = rset.getString(4);
      
      int timeout = rset.getInt(5);
      
      //Time that run started
      Timestamp startTime = rset.getTimestamp(6);
      //Time that run ended
      Timestamp endTime = rset.getTimestamp(8);
      //Last time the run was resumed
      Timestamp lastResumeTime = rset.getTimestamp(7);
      // Modified.
      Timestamp modifiedTime = rset.getTimestamp(9);
      String status = rset.getString(10);
      //Incident the run is in response to
      long srcIncident = rset.getLong(11);
      //Number of incidents reported during this run
      int numIncident = rset.getInt(12);
      //Checker id
      long checkId = rset.getLong(13);
      //Number of findings reported by the run
      int numFinding = rset.getInt(14);
      
      // get returns null when checkId has no entry in the map, and the run is built with that null
      // checker.
      IDiagChecker checker = checkers.get(checkId);
      
      DBCheckerRun checkerRun = new DBCheckerRun(runId, name, checker,
         runType, timeout, startTime, lastResumeTime, endTime,
         modifiedTime, status, srcIncident, numIncident, numFinding);
      
      checkerRunList.add(checkerRun);
    }
    
    _setRunParams(checkerRunList);
    
    return checkerRunList;
  }
  
  /**
   * Loads parameter values for all given runs with one IN-list query and attaches them to each
   * run; a null or empty list returns at once, so no empty IN list is built.
   */
  private void _setRunParams(List<IDiagCheckerRun> runs)
  {
    if (runs == null || runs.size() == 0)
    {
      return;
    }
    
    List<Long> checkerRuns = new ArrayList<Long>();
    
    for (IDiagCheckerRun run : runs)
    {
      checkerRuns.add(run.getID());
    }
    
    // Maps each run id to its parameter-to-value pairs.
    HashMap<Long, HashMap<IDiagCheckerParam, String>> runIdToParam = new HashMap<Long, HashMap<IDiagCheckerParam, String>>();
    
    PreparedStatement stmt = null;
    ResultSet         rset = null;
        
    try
    {
      String sql = DBSQLList.CMD_CHECKER_RUN_PARAMS;
      
      sql += DBSQLList.CMD_CHECKER_RUN_PARAMS_IDS;
      sql += _constructSQLInList(checkerRuns);
      sql += DBSQLList.CMD_CHECKER_RUN_PARAMS_ORDER;
      
      stmt = m_connection.prepareCall(sql);
      
      // set run id as bind variables.
      _setListBindVariables(stmt, checkerRuns, 1);
  
      // run query.
      rset = stmt.executeQuery();
      
      // rset ID| NAME|CHECK_ID|TYPE|DEFAULT_VALUE|FLAGS|DESCRIPTION|
      //      VALUE|RUN_ID
      while (rset.next())
      {
        long id = rset.getLong(1);
        String name = rset.getString(2);
        long checkerId = rset.getLong(3);
        String type = rset.getString(4);
        String defaultValue = rset.getString(5);
        int flags = rset.getInt(6);
        String description = rset.getString(7);
        
        DBCheckerParam param = new DBCheckerParam(id, name, checkerId,
          type, defaultValue, flags, description);
        
        String value = rset.getString(8);
        // Rows are grouped by run id from column 9, and a NULL value from column 8 is stored as an
        // empty string.
        long runId = rset.getLong(9);
        
        HashMap<IDiagCheckerParam, String> params = runIdToParam.get(runId);
        if (params == null)
        {
          params = new HashMap<IDiagCheckerParam, String>();
        }
        
        value = (value == null) ? "" : value;
        
        params.put(param, value);
        runIdToParam.put(runId, params);
      }
      
      // set run parameters.
      for (IDiagCheckerRun run : runs)
      {
        long runId = run.getID();
        
        HashMap<IDiagCheckerParam, String> params = runIdToParam.get(runId);
        
        // The cast holds for runs built by _constructRuns, which creates only DBCheckerRun
        // objects; a run with no parameter rows receives null.
        DBCheckerRun dbRun = (DBCheckerRun)run;
        
        dbRun.setParameters(params);
      }
      
    }
    catch (Exception e)
    {
      // Errors are only logged, so the runs are still returned, possibly without parameters.
      s_logger.error(e.getMessage(), e);
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
  }
  
  /**
   * Appends one fragment per active filter: status 4 and priority 4 mean any, and the source IN
   * list is added only for a non-empty id list. A description plus status 1 gives CMD_FINDINGS,
   * the description and status fragments, then the ORDER fragment, with two placeholders.
   */
  private String _constructFindingSQL(String    p_description,
                                         String    p_damage,
                                         int       p_status,
                                         int       p_priority,
                                         Timestamp p_startTime,
                                         Timestamp p_endTime,
                                         List<Long> p_sourceID,
                                         int       p_source)
  {
    String sql = DBSQLList.CMD_FINDINGS;
    
    if (p_description != null && !p_description.equals(""))
    {
      sql += DBSQLList.CMD_FINDINGS_DESCRIPTION;
    }
    if (p_damage != null && !p_damage.equals(""))
    {
      sql += DBSQLList.CMD_FINDINGS_DAMAGE;
    }
    if (p_status != 4)
    {
      sql += DBSQLList.CMD_FINDINGS_STATUS;
    }
    if (p_priority != 4)
    {
      sql += DBSQLList.CMD_FINDINGS_PRIORITY;
    }
    if (p_startTime != null)
    {
      sql += DBSQLList.CMD_FINDINGS_TIME;
    }
    
    if (p_sourceID != null && p_sourceID.size() != 0)
    {
      // run ids
      if (p_source == 2)
      {
        sql += DBSQLList.CMD_FINDINGS_CHECKER_RUN;
      }
      
      // incidents
      else if (p_source == 3)
      {
        sql += DBSQLList.CMD_FINDINGS_INCIDENTS;
      }
      
      // problems
      else if (p_source == 4)
      {
        sql += DBSQLList.CMD_FINDINGS_PROBLEMS;
      }
      
      sql += _constructSQLInList(p_sourceID);
    }
    
    sql += DBSQLList.CMD_FINDINGS_ORDER;
    
    return sql;
  }
  
  /**
   * Binds in exactly the fragment order of _constructFindingSQL; description "disk" with status 1
   * binds "%disk%" at 1 and "OPEN" at 2.
   */
  private void _setFindingSQLVariables(String    p_description,
                                          String    p_damage,
                                          int       p_status,
                                          int       p_priority,
                                          Timestamp p_startTime,
                                          Timestamp p_endTime,
                                          List<Long> p_sourceID,
                                          int       p_source,
                                          PreparedStatement p_statement)
    throws Exception
  {
    int index = 1;
    
    PreparedStatement stmt = p_statement;
    
    if (p_description != null && !p_description.equals(""))
    {
      stmt.setString(index ++, "%" + p_description + "%");
    }
    if (p_damage != null && !p_damage.equals(""))
    {
      stmt.setString(index ++, "%" + p_damage + "%");
    }
    if (p_status != 4)
    {
      String status = _getFindingStatusString(p_status);
      stmt.setString(index ++, status);
    }
    if (p_priority != 4)
    {
      String priority = _getFindingPriorityString(p_priority);
      stmt.setString(index ++, priority);
    }
    if (p_startTime != null)
    {
      if (p_endTime == null)
      {
        // A null end time means now, so the window runs from the start time to the current moment.
        p_endTime = new Timestamp(new Date().getTime());
      }
      stmt.setTimestamp(index ++, p_startTime);
      stmt.setTimestamp(index ++, p_endTime);
    }
    if (p_sourceID != null && p_sourceID.size() != 0)
    {
      // Source ids take the positions left after all the filter values.
      index = _setListBindVariables(stmt, p_sourceID, index);
    }
  }
  
  /**
   * Codes 1 and 3 map to OPEN and CLOSED; any other code, such as 2, yields null, which the caller
   * binds unchanged.
   */
  private String _getFindingStatusString(int p_status)
  {
    if (p_status == 1)
    {
      return "OPEN";
    }
    else if (p_status == 3)
    {
      return "CLOSED";
    }
    
    // default
    return null;
  }
  
  /**
   * Maps 3, 2 and 1 to CRITICAL, HIGH and LOW; other codes give null, and 4 never reaches here
   * because it disables the filter.
   */
  private String _getFindingPriorityString(int p_priority)
  {
    if (p_priority == 3)
    {
      return "CRITICAL";
    }
    else if (p_priority == 2)
    {
      return "HIGH";
    }
    else if (p_priority == 1)
    {
      return "LOW";
    }
    
    // default
    return null;
  }
  
  /**
   * Maps 1, 3 and 4 to EXECUTING, COMPLETED and ERROR; other codes give null, and 5 never reaches
   * here because it disables the filter.
   */
  private String _getRunStatusString(int p_status)
  {
    if (p_status == 1)
    {
      return "EXECUTING";
    }
    else if (p_status == 3)
    {
      return "COMPLETED";
    }
    else if (p_status == 4)
    {
      return "ERROR";
    }
    
    // default.
    return null;
  }
  
  /**
   * Maps 3 to MANUAL and 2 to REACTIVE; other codes give null, and 4 is screened out before this
   * call.
   */
  private String _getRunTypeString(int p_type)
  {
    if (p_type == 3)
    {
      return "MANUAL";
    }
    else if (p_type == 2)
    {
      return "REACTIVE";
    }
    
    // default
    return null;
  }
  
  /**
   * Joins entries as name=value pairs separated by ";", skipping any with a null or empty name or
   * value, so {a=1, b=} gives "a=1". Pair order follows the map's key iteration.
   */
  private String _encodeParams(Map<String, String> p_params)
  {
    Set<String> names = p_params.keySet();
    
    int i = 0;
    String result = "";
    
    for (String name : names)
    {
      String value = p_params.get(name);
      if (name == null || name.equals("") || value == null || value.equals(""))
      {
        continue;
      }
      
      // i counts pairs written, not keys seen, so a skipped first key leaves no leading ";".
      if (i != 0)
      {
        result += ";";
      }
      
      result += name + "=" + value;
      
      i ++;
    }
    
    return result;
  }
  
  /**
   * Reads the CLOB line by line; readLine drops line terminators, so lines are joined with no
   * separator. A null CLOB gives an empty string, and the reader is closed even when reading
   * fails.
   */
  public static String ClobToString(Clob cl) 
    throws IOException, SQLException
  {
    if (cl == null)
    {
      return "";
    }
    
    StringBuffer strOut = new StringBuffer();
    String aux;
    
    BufferedReader br = new BufferedReader (cl.getCharacterStream());
    
    try
    {
      while ((aux = br.readLine()) != null)
      {
        strOut.append(aux);
      }
    }
    finally
    {
      br.close();
    }
    
    return strOut.toString();
  }
  
  /**
   * Appended to the checker list and checker run queries, so a subclass can override it to change
   * which checkers and runs are visible.
   */
  protected String getTargetTypeFilterSql()
  {
    return DBSQLList.DB_CHECKER_FILTER;
  }

}
