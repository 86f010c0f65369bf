/*
 * Loads a problem and its related data for the problem detail tables. fetchData gets the problem
 * from ADR by the URL ID and records its last dumped incident. For the incident table, it runs a
 * paged, sorted search filtered by the view's state choices; for other tables, it copies every
 * incident of the problem into memory. Activity logs are loaded for the activity-log table, and
 * SQL details for the last incident come from the UI provider when one exists. sort relies on the
 * database order for incidents and sorts activity logs in memory. The checker and SQL getters all
 * work from the last dumped incident.
 */
package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import oracle.sysman.dbTarget.swb.console.ISwbTablePageModel;
import oracle.sysman.dbTarget.swb.console.ISwbUIProvider;
import oracle.sysman.dbTarget.swb.console.SwbModelBase;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.objmanager.ActivityLog;
import oracle.sysman.dbTarget.swb.objmanager.ActivityLogs;
import oracle.sysman.dbTarget.swb.objmanager.CheckerManager;
import oracle.sysman.dbTarget.swb.objmanager.CheckerRun;
import oracle.sysman.dbTarget.swb.objmanager.Finding;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.dbTarget.swb.objmanager.Result;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class ProblemModel
  extends SwbModelBase
  implements ISwbTablePageModel
{
  private static Logger s_logger = Logger.getLogger(ProblemModel.class);
  protected Problem         m_problem = null;
  protected Incident        m_lastInc;
  protected boolean         m_hasProblemsPK;
  protected List<Problem>   m_problemsPK;
  protected List<Problem>   m_problemsTime;
  protected List<Problem>   m_problemsECID;
  protected int             m_corrTimeRange;
  protected Date            m_corrBaseTime;
  protected String          m_corrECID;
  protected ActivityLogs    m_activityLogs;
  protected String []       m_sqlInfo;
  private   List<Incident>  m_incidents = null;
  /**
   * Kept beside m_incidents; getNoIncidents counts these IDs, not the incident objects.
   */
  private   List<Long>      m_incidentIDs;
  public ProblemModel()
  {
    m_sqlInfo = null;
  }
  /**
   * Flushes the loaded problem before dropping it, so nothing is carried into the next fetch.
   */
  public void clear(PageInfo pageInfo) throws DiagException
  {
    if (m_problem != null)
      m_problem.flush();
    m_problem = null;
    super.clear(pageInfo);
  }
  /**
   * Fetches data for the table into the model.
   * @param pageInfo The global page info object.
   * @param tbl The specific table bean that needs its data.
   * @param viewData the view object for the current page.
   * @return True if operation successful, false if the problem
   * could not be found.
   */
  public boolean fetchData(PageInfo pageInfo, SwbTableBean tbl, Object viewData) throws DiagException
  {
    ProblemManager pm = ProblemManager.getInstance();
    IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
    long id = SwbUrlFactory.getIDParam(pageInfo);
    m_problem = pm.getProblemFromAdr(ctx, id);
    if (m_problem == null)
      return false;
    m_lastInc = m_problem.getLastDumpedIncident();
    // For the incident table, the block size, sort key and direction are passed to the search, so
    // the database does the paging and ordering.
    if (tbl.getID().equals("incidentTbl") == true)
    {
      // Fill diag ctx with data to be sorted by
      int blocksize = tbl.getBlockSize();
      int sortKey = tbl.getCurrentSortKey();
      boolean ascSort = tbl.getCurrentAscSort();
      IncidentsView view = (IncidentsView)viewData;
      IDiagPredicate predicate = pm.getPredicate(ctx);
      predicate.setRelation(1);
      predicate.set(1, 0, id);
      // Add incident state info if we have filtering of incidents
      int status = view.getIncState();
      // Only state values 1 and 2 add a clause; any other value leaves incidents unfiltered by
      // state.
      if (status == 2)
       predicate.and(4, 1, 4);
      else if (status == 1)
        predicate.and(4, 0, 4);
      // Add dumped state info if we have filtering of incidents
      int dataDumped = view.getIncDumpState();
      // The same applies here: only 1 and 2 add a clause, and other values apply no dump filter.
      if (dataDumped == 1)
       predicate.and(6, 0, 0);
      else if (dataDumped == 2)
        predicate.and(6, 0, 1);
      Result rs = 
        pm.searchDiagObjects(ctx, 
                             1,
                             0, 
                             predicate, 
                             blocksize, 
                             sortKey, 
                             ascSort);
      m_incidents = rs.getIncidents();
      m_incidentIDs = rs.getIDs();
    }
    else
    {
      // Outside the incident table, every incident of the problem is copied, and IDs are gathered
      // in the same order.
      m_incidents = new ArrayList<Incident>(m_problem.getIncidents());
      m_incidentIDs = new ArrayList<Long>(m_incidents.size());
      for (Incident inc : m_incidents)
         m_incidentIDs.add(inc.getID());  
    }
    if (tbl.getID().equals("actLogTbl") == true)
    {
      m_activityLogs = m_problem.getActivityLogs();
    }
    // With no UI provider, m_sqlInfo is not reassigned and keeps its earlier value, which is null
    // if no fetch has set it.
    ISwbUIProvider uiDriver = SwbUIManager.getUIProvider(pageInfo);
    if (uiDriver != null)
      m_sqlInfo = uiDriver.getSqlIncidentInfo(pageInfo, 
                                              m_lastInc.getID());
    return true;
  }
  public boolean sort(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
  {
    // Incident rows already arrive in the requested order from the search, so this skips them; an
    // empty list falls through, which still returns true.
    if (tbl.getID().equals("incidentTbl") == true &&
        m_incidents != null &&
        m_incidents.size() > 0)
    {
      // the sorting is done by the diag db fetch in fetchData
      return true;
    }
    if (tbl.getID().equals("actLogTbl") == true)
    {
      // all data of the table is in memory we can do the sort here
      m_activityLogs = m_problem.getActivityLogs();
      m_activityLogs.sort(ActivityLog.getComparator(tbl.getCurrentSortKey(), 
                                                    tbl.getCurrentAscSort()));
    }
    return true;
  }
  public Problem getProblem() { return m_problem; }
  public List<Incident> getIncidents() throws DiagException { return m_incidents; }
  /**
   * Returns 0 before any fetch, when the ID list is still null.
   */
  public int getNoIncidents() throws DiagException 
  {
    int size = (m_incidentIDs == null) ? 0 : m_incidentIDs.size(); 
    return size;
  }
  public List<Long> getIncidentIds() throws DiagException { return m_incidentIDs; }
  /**
   * Returns null when no problem is loaded, instead of querying.
   */
  public Collection<Incident> getIncidents(int filter) throws DiagException
  {
    if (m_problem == null)
      return null;
    return m_problem.getIncidents(filter);
  }
  public ActivityLogs getActivityLogs() throws DiagException { return m_activityLogs; }
  public void setSR(String val) throws DiagException
  {
    m_problem.setSR(val);
  }
  public void setBugNo(String val) throws DiagException
  {
    m_problem.setBugNo(val);
  }
  public void addComment(PageInfo pageInfo, String comment) throws DiagException
  {
    // The first element of the login info is used as the comment's author name.
    String [] logininfo = SwbUIManager.getLoggedInUser(pageInfo);
    String userName = logininfo[0];
    m_problem.addComment(userName, comment);
  }
  /**
   * A new checker session context is built from the target in the URL; only the last dumped
   * incident is queried.
   */
  public List<Finding> getFindingsOfLastIncident(PageInfo pageInfo) throws DiagException
  {
    CheckerManager cm = CheckerManager.getInstance();
    String targetName = SwbUrlFactory.getTargetName(pageInfo);
    String targetType = SwbUrlFactory.getTargetType(pageInfo);
    IDiagContext ctx = cm.createSessionContext(pageInfo.getServletRequest(),
                                               targetType,
                                               targetName);
    List<Long> incidents = new ArrayList<Long>(1);
    incidents.add(m_lastInc.getID());
    return cm.getFindings(ctx, incidents, 3);
  }
  /**
   * Uses the same context setup and single-incident list as the findings lookup.
   */
  public List<CheckerRun> getCheckerRunsOfLastIncident(PageInfo pageInfo) throws DiagException
  {
    CheckerManager cm = CheckerManager.getInstance();
    String targetName = SwbUrlFactory.getTargetName(pageInfo);
    String targetType = SwbUrlFactory.getTargetType(pageInfo);
    IDiagContext ctx = cm.createSessionContext(pageInfo.getServletRequest(),
                                               targetType,
                                               targetName);
    List<Long> incidents = new ArrayList<Long>(1);
    incidents.add(m_lastInc.getID());
    return cm.getCheckerRuns(ctx, incidents, 3);
  }
  /**
   * This and the next two getters read fixed positions (0, 1 and 5) of the UI provider's array,
   * and return null when no SQL info was fetched.
   */
  public String getLastIncSQLID()
  {
    return (m_sqlInfo != null) ? m_sqlInfo[0] : null;
  }
  public String getLastIncSQLText()
  {
    return (m_sqlInfo != null) ? m_sqlInfo[1] : null;
  }
  public String getHighlight()
  {
    return (m_sqlInfo != null) ? m_sqlInfo[5] : null;
  }
  public Incident getLastDumpedIncident() { return m_lastInc; }
}
