package oracle.sysman.dbTarget.swb.objmanager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.DiagFramework;
import oracle.sysman.dbTarget.swb.framework.IDiagFramework;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagAccess;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagChecker;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagCheckerRun;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagConnection;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagFinding;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.Target;

/*
 * Defines an instance of Checker Manager.
 */
/**
* Central point for accessing checkers, checker runs and findings through
* the diagnostic framework.
*/
public class CheckerManager
{
  /**
   * Construct a CheckerManager from the framework.
   * @param framework Instance of the diagnostic framework.
   */
  private CheckerManager(IDiagFramework framework)
  {
    m_framework = framework;
  }

  /**
   * Get an instance of CheckerManager.
   * @return the singleton CheckerManager.
   */      
  public static CheckerManager getInstance()
  {
    return getInstance(DiagFramework.getInstance());
  }

  /**
   * Get an instance of CheckerManager.
   * @param framework Instance of the diagnostic framework.
   */      
  private synchronized static CheckerManager getInstance(IDiagFramework framework)
  {
    if (s_theInstance == null)
    {
      s_theInstance = new CheckerManager(framework);
    }
    
    return s_theInstance;
  }

  /** 
   * Create a session context with a target
   * @param req HTTP request used to find the user session
   * @param targetType type of the target
   * @param targetName name of the target
   */
  public IDiagContext createSessionContext(HttpServletRequest req, 
                                           String targetType, 
                                           String targetName) throws DiagException
                                            
  {
    IDiagAccess diagDriver = m_framework.getDiagAccess(targetType);
    return diagDriver.createSessionContext(req, targetType, targetName);
  }   

  /**
   * Create context for a list of targets.
   *
   * @param req HttpServletRequest for the session, needed to find the
   *            user session.
   * @param tgts List of Target objects.
   * @return a List of sessionCtx, or null if there are no targets or no request.
   */
  public List<IDiagContext> createSessionContexts(
    HttpServletRequest req, 
    List<Target> tgts)
    throws DiagException
  {
    // Construct the list of contexts
    ArrayList<IDiagContext> ctxts = null;
    if (tgts != null && tgts.size() != 0 && req != null)
    {
      ctxts = new ArrayList<IDiagContext>(tgts.size());
      for (Target tgt : tgts)
      {
        ctxts.add(createSessionContext(req, tgt.getTargetType(),
                         tgt.getTargetName()));
      }  
    }
    return ctxts;
  }

  /**
   * Get list of Checkers from the server.
   * @return a List of Checker objects.
   * @throws DiagException
   */ 
  public List<Checker> getCheckerList(IDiagContext ctxt) throws DiagException
  {
    IDiagConnection conn = ctxt.getConnection();
    List<IDiagChecker> checkers = conn.getCheckerList();

    if(checkers == null){
      return null;
    }

    List<Checker> result = new ArrayList<Checker>();
    for(IDiagChecker diagChecker: checkers){
      Checker checker = new Checker(diagChecker);
      result.add(checker);
    }

    return result;
  }

  /**
   * Get an Checker with id from the server.
   * @param checkerId Id of checker
   * @return Checker object.
   * @throws DiagException
   */ 
  public Checker getChecker(IDiagContext ctxt, long checkerId) throws DiagException
  {
    IDiagConnection conn = ctxt.getConnection();
    IDiagChecker diagChecker = conn.getChecker(checkerId);

    return new Checker(diagChecker);
  }
  
  /** 
   * Get list of Checker Runs from the server.
   * @return a List of CheckerRun objects.
   * @throws DiagException
   */
  public List<CheckerRun> getCheckerRuns(IDiagContext ctxt) throws DiagException
  {
    IDiagConnection conn = ctxt.getConnection();
    List<IDiagCheckerRun> runs = conn.getCheckerRuns();

    if(runs == null){
      return null;
    }

    List<CheckerRun> result = new ArrayList<CheckerRun>();
    for(IDiagCheckerRun diagRun: runs){
      CheckerRun checkerRun = new CheckerRun(diagRun);        
      result.add(checkerRun);
    }
    
    return result;
  } 

  
  /** 
   * Get list of Checker Runs from the server.
   * @param ids List of IDs
   * @param sourceType  CHECKER_RUN_SOURCE_*
   * @return a List of CheckerRun objects.
   * @throws DiagException
   */
  public List<CheckerRun> getCheckerRuns(IDiagContext ctxt, 
                                         List<Long> ids,
                                         int sourceType)
                                   throws DiagException
  {
    IDiagConnection conn = ctxt.getConnection();
    List<IDiagCheckerRun> runs = conn.getCheckerRuns(ids, sourceType);
    
    if(runs == null){
      return null;
    }
    
    List<CheckerRun> result = new ArrayList<CheckerRun>();
    for(IDiagCheckerRun diagRun: runs){
      CheckerRun checkerRun = new CheckerRun(diagRun);        
      result.add(checkerRun);
    }
    
    return result;
  }

  /** 
   * Get list of Checker Runs from the server.
   * @param type - Filter by CheckerRun type
   * @param runName - Filter by CheckerRun name
   * @param status - Filter by CheckerRun Status
   * @param runType - Filter by CheckerRun run type
   * @param start - Filter CheckerRuns that occurred after this time
   * @param end - Filter CheckerRuns that occurred before this time
   * @return a List of CheckerRun objects.
   * @throws DiagException
   */
  public List<CheckerRun> getCheckerRuns(IDiagContext ctxt, String type, String runName, int status, int runType, Timestamp start, Timestamp end) throws DiagException
  {
    IDiagConnection conn = ctxt.getConnection();
    List<IDiagCheckerRun> runs = conn.getCheckerRuns(type, runName, status, runType, start, end);

    if(runs == null){
      return null;
    }

    List<CheckerRun> result = new ArrayList<CheckerRun>();
    for(IDiagCheckerRun diagRun: runs){
      CheckerRun checkerRun = new CheckerRun(diagRun);        
      result.add(checkerRun);
    }
    
    return result;
  }

  /**
   * Get list of findings from the server.
   * @return a List of Finding objects.
   * @throws DiagException
   */ 
  public List<Finding> getFindings(IDiagContext ctxt)
    throws DiagException
  {
    IDiagConnection conn = ctxt.getConnection();
    List<IDiagFinding> findings =  conn.getFindings();

    List<Finding> result = Finding.constructFindingList(findings);
    
    return result;
  }

  /**
   * Get list of findings from the server.
   * @return a List of Finding objects.
   * @throws DiagException
   */ 
  public List<Finding> getFindings(List<IDiagContext> ctxts)
    throws DiagException
  {
    ArrayList<Finding> findings = null;
    if (ctxts == null)
    {
      findings = null;
    }
    else
    {
      findings = new ArrayList<Finding>(ctxts.size());
      for (IDiagContext ctxt : ctxts)
      {
        List<Finding> oneTargetFindings = getFindings(ctxt);
        if (oneTargetFindings != null)
        {
          findings.addAll(oneTargetFindings);
        }
      }
    }
    return findings;
  }

  /**
   * Get list of findings from the server.
   * @param description - Filter by Finding description
   * @param damage - Filter by Finding damage description
   * @param status - Filter by Finding Status
   * @param priority - Filter by Finding priority
   * @param beginning - Filter by Finding Start time
   * @param end - Filter by Finding End time
   * @return a List of Finding objects.
   * @throws DiagException
   */
  public List<Finding> getFindings(IDiagContext ctxt, 
                                   String description, 
                                   String damage, 
                                   int status, 
                                   int priority, 
                                   Timestamp beginning, 
                                   Timestamp end) throws DiagException
  {
    IDiagConnection conn = ctxt.getConnection();
    List<IDiagFinding> findings = conn.getFindings(description, damage, status, priority, beginning, end);

    if(findings == null){
      return null;
    }
    
    List<Finding> result = Finding.constructFindingList(findings);
    
    return result;
  }

  /**
   * Get list of findings from the server for several contexts.
   * @param description - Filter by Finding description
   * @param damage - Filter by Finding damage description
   * @param status - Filter by Finding Status
   * @param priority - Filter by Finding priority
   * @param beginning - Filter by Finding Start time
   * @param end - Filter by Finding End time
   * @return a List of Finding objects.
   * @throws DiagException
   */
  public List<Finding> getFindings(List<IDiagContext> ctxts, 
                                   String description, 
                                   String damage, 
                                   int status, 
                                   int priority, 
                                   Timestamp beginning, 
                                   Timestamp end) throws DiagException
  {
    ArrayList<Finding> findings = null;
    if (ctxts == null)
    {
      findings = null;
    }
    else
    {
      findings = new ArrayList<Finding>(ctxts.size());
      for (IDiagContext ctxt : ctxts)
      {
        List<Finding> oneTargetFindings = getFindings(ctxt, description, damage, status, priority, beginning, end);
        if (oneTargetFindings != null)
        {
          findings.addAll(oneTargetFindings);
        }
      }
    }
    
    return findings;
  }

 /**
  * Get list of findings from the server.
  * @param ids List of IDs
  * @param sourceType int type
   * @return a List of Finding objects.
   * @throws DiagException
   */
  public List<Finding> getFindings(IDiagContext ctxt, 
                                   List<Long> ids, 
                                   int sourceType) throws DiagException
  {
    IDiagConnection conn = ctxt.getConnection();
    List<IDiagFinding> findings = conn.getFindings(ids, sourceType);
    
    if(findings == null){
      return null;
    }
    
    List<Finding> result = Finding.constructFindingList(findings);
    
    return result;
  }

  
   /**
    * Get list of findings from the server.
    * @param description - Filter by Finding description
    * @param damage - Filter by Finding damage description
    * @param status - Filter by Finding Status
    * @param priority - Filter by Finding priority
    * @param beginning - Filter by Finding Start time
    * @param end - Filter by Finding End time
    * @param ids - List of IDs
    * @param sourceType - type of the IDs
    * @return a List of Finding objects.
    * @throws DiagException
    */
   public List<Finding> getFindings(IDiagContext ctxt, 
                                    String description, 
                                    String damage, 
                                    int status, 
                                    int priority, 
                                    Timestamp beginning, 
                                    Timestamp end, 
                                    List<Long> ids, 
                                    int sourceType) throws DiagException
  {
    IDiagConnection conn = ctxt.getConnection();
    List<IDiagFinding> findings = conn.getFindings(description, damage, status, priority, beginning, end, ids, sourceType);

    if(findings == null){
      return null;
    }
    
    List<Finding> result = Finding.constructFindingList(findings);
    
    return result;             
  }


  /**
   * Run a checker on the server.
   * @param checkerName Name of the checker to run
   * @param runName     Name for this run
   * @param timeout     Max time for run 
   * @param checkerParameters map with checker parameter,value pairs
   * @throws DiagException
   */
  public void runChecker(IDiagContext ctxt, 
                         String checkerName, 
                         String runName, 
                         int timeout, 
                         Map<String,String> checkerParameters) 
                            throws DiagException
  {
    IDiagConnection conn = ctxt.getConnection();
    conn.runChecker(checkerName, runName, timeout, checkerParameters);
  }

  /**
   * Get a report for a checker run on the server.
   * @param checkerRunId    A Checker Run Id 
   * @return The report from a Checker Run.
   * @throws DiagException
   */
  public String getRunReport(IDiagContext ctxt, 
                             long checkerRunId) 
                               throws DiagException
  {
    IDiagConnection conn = ctxt.getConnection();
    return conn.getRunReport(checkerRunId);
  }

  /**
   * Get a finding summary.
   * @return a map of counts keyed by summary name
   */
  public Map<String, Integer> getFindingSummary(IDiagContext ctxt)
    throws DiagException
  {
    IDiagConnection conn = ctxt.getConnection();
    return conn.getFindingSummary();
  }

  /**
   * Get a finding summary summed over several contexts.
   * @return a map of counts keyed by summary name, or null if ctxts is null
   */
   public Map<String, Integer> getFindingSummary(List<IDiagContext> ctxts)
    throws DiagException
  {
    HashMap<String, Integer> summary = null;

    if (ctxts != null)
    {
      summary = new HashMap<String, Integer>();
      for (IDiagContext ctxt : ctxts)
      {
        Map<String, Integer> oneTargetSummary = getFindingSummary(ctxt);
        if (oneTargetSummary != null)
        {
          for (String name : oneTargetSummary.keySet())
          {
            Integer incr = oneTargetSummary.get(name);
            Integer sum = summary.get(name);
            if (sum == null)
            {
              sum = incr;
            }
            else
            {
              sum = new Integer(sum.intValue() + incr.intValue());
            }
            summary.put(name, sum);
          }
        }
      }
    }
    return summary;
  }

  private static CheckerManager s_theInstance = null;

  /**
   * Framework for the Health monitor setup.
   */
  private IDiagFramework m_framework;

}
