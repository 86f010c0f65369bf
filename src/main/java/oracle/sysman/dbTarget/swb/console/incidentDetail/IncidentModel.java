package oracle.sysman.dbTarget.swb.console.incidentDetail;

import java.util.List;

import oracle.sysman.dbTarget.swb.console.ISwbTablePageModel;
import oracle.sysman.dbTarget.swb.console.ISwbUIProvider;
import oracle.sysman.dbTarget.swb.console.SwbModelBase;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagFile;
import oracle.sysman.dbTarget.swb.objmanager.IUserAction;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * The model class for the Incident Detail console. The main job here is to hold the Incident and
 * and related data (which is fetched when method <code>fetchData</code> is called.
 * In addition, it has methods to access all the data for the view class. All the data has to be
 * fetched here.
 *
 * This class is used by all tabs.
 */
public class IncidentModel extends SwbModelBase implements ISwbTablePageModel
{
  /**
   * the actual incident data fetched. It is invalidated in <code>clear</code> method.
   */
  protected Incident m_incident = null;
  /**
   * The getters index this array as 0 SQL id, 1 text, 2 user, 3 module, 4 action. When non-null it
   * needs at least five entries.
   */
  protected String[] m_sqlInfo = null;
                                                             
  private static Logger s_logger =  Logger.getLogger(IncidentModel.class);
  
  /** clear the model */
  public void clear(PageInfo pageInfo) throws DiagException
  {
    // The incident is flushed before its reference is dropped. Both fields are cleared before the
    // superclass clear runs.
    if(m_incident != null)
    {
      m_incident.flush();
    }
    m_incident = null;
    m_sqlInfo = null;
    super.clear(pageInfo);
  }

  /** fetch its own data */
  public boolean fetchData(PageInfo pageInfo, SwbTableBean tbl, Object viewData)
                                                     throws DiagException
  {
    ProblemManager pm = ProblemManager.getInstance();
    IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
    long id = SwbUrlFactory.getIDParam(pageInfo);
    // The incident is replaced even when the lookup returns null, and the return value reports
    // whether one was found. Without a UI provider, m_sqlInfo keeps its previous value.
    m_incident = pm.getIncident(ctx, id);
    
    ISwbUIProvider uiDriver = SwbUIManager.getUIProvider(pageInfo);
    if(uiDriver != null)
    {
      m_sqlInfo = uiDriver.getSqlIncidentInfo(pageInfo, id);
    }
    return (m_incident != null);
  }
  
  public boolean sort(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
  {
    // Sorting does nothing and always reports success.
    return true;
  }
  
  /** 
   * Get the incident being fetched.
   * 
   * @return the incident
   */
  public Incident getIncident()
  {
    return m_incident;
  }
  
  public List<IDiagFile> getFiles() throws DiagException
  {
    // This needs a prior fetchData that found an incident; with no incident it throws
    // NullPointerException.
    return m_incident.getFiles();
  }
  
  public List<IUserAction> getUserActions() throws DiagException
  {
    return m_incident.getUserActions();
  }
  
  public String getSQLID()
  {
    return (m_sqlInfo != null)? m_sqlInfo[0]:null;
  }
  
  public String getSQLText()
  {
    return (m_sqlInfo != null)? m_sqlInfo[1]:null;
  }

  public String getSQLUser()
  {
    return (m_sqlInfo != null)? m_sqlInfo[2]:null;
  }
  
  public String getSQLModule()
  {
    return (m_sqlInfo != null)? m_sqlInfo[3]:null;
  }

  public String getSQLAction()
  {
    return (m_sqlInfo != null)? m_sqlInfo[4]:null;
  }
}
