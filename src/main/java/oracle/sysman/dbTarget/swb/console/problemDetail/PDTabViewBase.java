package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.dbTarget.swb.console.ISwbUIProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.SummarySection;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/*
 * This class serves as the base class for Problem Details tabbed pages (Incidents and
 * User-Activity Logs)
 */

public abstract class PDTabViewBase extends SwbTableViewBase 
{
  private static final String VIEW_BEAN           = "problemView";  // View bean name used in jsp
  private static final String EDIT_SR_PROMPT      = "editSRPrompt";
  private static final String EDIT_BUGNO_PROMPT   = "editBugNoPrompt";
  private static final String  MULTI_PROBLEM = "multiProblem";
  private static final String  RECOMMEND_TEXT = "recommendText";


  // constants for which tab is currently active
  protected static final int TAB_INCIDENTS = 0;
  protected static final int TAB_USERACTLOGS = 1;

  private static Logger s_logger = Logger.getLogger(PDTabViewBase.class);
  
  private SummarySection m_summary;
  private SummarySection m_lastIncSummary;
  private ListDataObjectList[] m_taskLinks;

  /**
   * Defaults to the incidents sub-tab (0) until setIRTab is called.
   */
  private int m_irSelect = 0;
  private int m_currentTab;         // one of TAB_xx
  private String m_incidentsTabUrl;
  private String m_useractLogsTabUrl;

  public PDTabViewBase(SwbUrlFactory.PageID id, String titleId, int tab)
  {
    // All problem-detail tabs share the bean name "problemView", so the JSP uses the same name
    // whichever tab is active.
    super(id, VIEW_BEAN, titleId);
    m_currentTab = tab;
  }

  /*
   * Get the JSP page for this view
   * 
   * @see oracle.sysman.dbTarget.swb.console.SwbViewBase#getJSPPage()
   */
  public String getJSPPage()
  {
    return "swb/problemDetail";
  }

  /**
   * Set the incident/relationships tab that's selected (0 or 1); used by JSP
   * 
   * @param tab
   *          '0' for incidents; '1' for relationships
   */
  public void setIRTab(int tab)
  {
    m_irSelect = tab;
  }

  /*
   * Returns the problem key string for the uniqueness in browser page cache
   * 
   * @see oracle.sysman.dbTarget.swb.console.SwbViewBase#getPageDetailStr(oracle.sysman.emSDK.svlt.PageInfo)
   */
  protected String getPageDetailStr(PageInfo pageInfo)
  {
    // Falls back to the numeric ID parameter. It is replaced by the problem key only when a model
    // with a loaded problem is available. A DiagException keeps the ID.
    String detail = Long.toString(SwbUrlFactory.getIDParam(pageInfo));
    try
    {
      ProblemModel model = (ProblemModel) getModel();
      if (model != null)
      {
        Problem p = model.getProblem();
        if (p != null)
          detail = p.getProblemKey();
      }
    }
    catch (DiagException e)
    {
      s_logger.error(e);
    }
    return detail;
  }

  /*
   * Put the localized prompts, warnings and the tab URLs into the request for the JSP.
   */
  public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
  {
    // Problem Detail page renders it's own custom table.
    // Put any state messages or icon src's into the request object.
    HttpServletRequest request = pageInfo.getServletRequest();
    // Resolved per request so the prompts follow the browser's locale.
    ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(),
                                                  request.getLocale());
    
    String noSelWarning = rsc.getString("PD_INCTBL_NO_SELECTION_WARNING");
    request.setAttribute("noSelWarning", noSelWarning);
    
    String multiSelWarning = rsc.getString("PD_INCTBL_SIGNLE_VIEW_WARNING");
    request.setAttribute("multiSelWarning", multiSelWarning);
    
    String editSrPrompt = rsc.getString("EDIT_SR_PROMPT");
    request.setAttribute(EDIT_SR_PROMPT, editSrPrompt);
    String editBugNoPrompt = rsc.getString("EDIT_BUGNO_PROMPT");
    request.setAttribute(EDIT_BUGNO_PROMPT, editBugNoPrompt);
    // This page always shows a single problem.
    request.setAttribute(MULTI_PROBLEM, Boolean.FALSE.toString());

    // The tab URLs are rebuilt on every render, so getIncidentsTab and getUseractLogsTab are valid
    // only after this method has run.
    m_incidentsTabUrl = SwbUrlFactory.getUrl(pageInfo.getServletRequest(),
                            SwbUrlFactory.PageID.PRB_TAB_INCIDENTS, null);
    
    m_useractLogsTabUrl = SwbUrlFactory.getUrl(pageInfo.getServletRequest(),
                            SwbUrlFactory.PageID.PRB_TAB_ACTLOGS, null);
    
    // Wraps the localized label in parentheses; a label "X" becomes "(X)".
    StringBuffer sb = new StringBuffer("(");
    sb.append(rsc.getString("INCD_UATBL_COL_RECOMMENDED"));
    sb.append(")");
    
    request.setAttribute(RECOMMEND_TEXT, sb.toString());
    
    // Runs last, so every request attribute above is already set when the base class renders.
    super.prepareDataForRendering(pageInfo);
  }

  /**
   * Prepare summary information for the framed window
   * 
   * @param pageInfo
   *          The PageInfo object for the current request
   */
  protected void prepareSummary(PageInfo pageInfo) throws DiagException
  {
    // New sections on every call, so a previous problem's summary never carries over. If there is
    // no UI provider, they stay empty.
    m_summary = new SummarySection();
    m_lastIncSummary = new SummarySection();
    // Order matters: element 0 is the problem summary and element 1 is the last-incident summary.
    // The provider fills these same objects, which the getters below return.
    SummarySection[] summaries = {m_summary, m_lastIncSummary}; 
    ISwbUIProvider uiDriver;

    uiDriver = SwbUIManager.getUIProvider(pageInfo);
    if (uiDriver != null)
    {
      try
      {
        ProblemModel model = (ProblemModel) getModel();
        uiDriver.setProblemSummary(pageInfo, model, summaries, getTarget(pageInfo));
      }
      catch (DiagException e)
      {
        s_logger.error(e);
      }
    }
  }

  /**
   * Returns the summary section for the problem
   * 
   * @return The summary section
   */
  public SummarySection getProblemSummary()
  {
    return m_summary;
  }

  /**
   * Returns the summary section for last incident
   * 
   * @return The summary section for last incident
   */
  public SummarySection getLastIncSummary()
  {
    return m_lastIncSummary;
  }
  
  /**
  *
  * Prepares the task link lists for display
  *
  * @param   pageInfo   The PageInfo object for the current request
  *
  */
  public void prepareTaskLinks (PageInfo pageInfo)
  {
   
    // The outer catch covers getModel and getTarget. The inner catch covers only the link lookup.
    // Both log and let rendering go on; the inner one also leaves empty task lists.
    try
    {
        ISwbUIProvider uiDriver;
        uiDriver = SwbUIManager.getUIProvider(pageInfo);
        if (uiDriver != null)
        {
          ProblemModel model = (ProblemModel) getModel();
          
          String myUrl = getTarget(pageInfo);
          
          try
          {
            // get the problem links for this problem
            m_taskLinks = uiDriver.getProblemTaskLinks(pageInfo, this, model, myUrl);
          }
          catch (DiagException e1)
          {
            //Log the error
            s_logger.error(e1);
            m_taskLinks = new ListDataObjectList[5];
            for (int i = 0; i < m_taskLinks.length; i++)
              m_taskLinks[i] = new ListDataObjectList();
          }
        }   
    }
    catch (DiagException e)
    {
      s_logger.error(e);
    }        
}

  /**
   * Returns the incident/relationships tab that's selected
   * 
   * @return Which tab is selected
   */
  public String getIrSelect()
  {
    // Returned as a string ("0" or "1") for the JSP.
    return Integer.toString(m_irSelect);
  }

  /*--------------------------------------------------------------------------------------------
   * 
   * Public getter methods for use by JSP's, mainly for task lists.
   * 
   *-------------------------------------------------------------------------------------------*/

  /**
   * Returns whether the Damage Assessment list should be displayed
   */
  public String getShowDamageAssessmentTasks()
  {
    // Precondition: prepareTaskLinks must already have filled m_taskLinks with at least five
    // lists. Index 0 is Damage Assessment, 1 Diagnosis, 2 Resolve, 3 Work with Oracle and 4
    // Problem Closure. Each getter pair below must use the same index.
    return Boolean.toString(m_taskLinks[0].getLength() > 0);
  }

  /**
   * Returns the list of Damage Assessment tasks
   */
  public DataObjectList getDamageAssessmentTasks()
  {
    return m_taskLinks[0];
  }

  /**
   * Returns whether the Diagnosis list should be displayed
   */
  public String getShowDiagnosisTasks()
  {
    return Boolean.toString(m_taskLinks[1].getLength() > 0);
  }

  /**
   * Returns the list of Diagnosis tasks
   */
  public DataObjectList getDiagnosisTasks()
  {
    return m_taskLinks[1];
  }

  /**
   * Returns whether the Resolve list should be displayed
   */
  public String getShowResolveTasks()
  {
    return Boolean.toString(m_taskLinks[2].getLength() > 0);
  }

  /**
   * Returns the list of resolve tasks
   */
  public DataObjectList getResolveTasks()
  {
    return m_taskLinks[2];
  }

  /**
   * Returns whether the "Work with Oracle" list should be displayed
   */
  public String getShowWorkwithOracleTasks()
  {
    return Boolean.toString(m_taskLinks[3].getLength() > 0);
  }

  /**
   * Returns the list of "Work with Oracle" tasks
   */
  public DataObjectList getWorkwithOracleTasks()
  {
    return m_taskLinks[3];
  }

  /**
   * Returns whether the Problem Closure list should be displayed
   */
  public String getShowProblemClosureTasks()
  {
    return Boolean.toString(m_taskLinks[4].getLength() > 0);
  }

  /**
   * Returns the list of Problem Closure tasks
   */
  public DataObjectList getProblemClosureTasks()
  {
    return m_taskLinks[4];
  }

  public Integer getSelectedTab()
  {
    return m_currentTab;
  }

  public String getIncidentsTab()
  {
    return m_incidentsTabUrl;
  }

  public String getUseractLogsTab()
  {
    return m_useractLogsTabUrl;
  }
}
