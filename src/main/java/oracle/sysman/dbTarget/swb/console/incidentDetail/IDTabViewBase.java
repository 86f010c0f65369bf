package oracle.sysman.dbTarget.swb.console.incidentDetail;

import oracle.sysman.dbTarget.swb.console.ISwbUIProvider;
import oracle.sysman.dbTarget.swb.console.SwbTableViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.SummarySection;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * This class is the base class for all three tabs of the incident detail page.
 *
 * The main job here is to set the summary bean and three different urls for the tabs
 * The base class works for tabs with one data table.
 */
public abstract class IDTabViewBase extends SwbTableViewBase
{
  public static final String ID_VIEW_BEAN =  "incidentView"; 
  public static final String SHOW_FINDINGS_KEY = "showFindings";
  /**
   * Tab numbers: dumps 0, findings 1, user actions 2. A subclass passes its own number to the
   * constructor, and getSelectedTab returns it.
   */
  public static final int TAB_DUMPS =        0;
  public static final int TAB_FINDINGS =     1;
  public static final int TAB_USERACTIONS =  2;

  private static Logger s_logger = Logger.getLogger(IDTabViewBase.class);
  private IDSummaryBean   m_summary;
  private int             m_currentTab;
  private String          m_findingsTab;
  private String          m_dumpsTab;
  private String          m_userActionsTab;
    
  /**
   * Constructor 
   * 
   * @param  id        page id
   * @param  titleId   title id for the page
   * @param  tab       the id for this tab
   */
  public IDTabViewBase(SwbUrlFactory.PageID id, String titleId, int tab)
  {
    super(id, ID_VIEW_BEAN, titleId);
    m_currentTab = tab;
    m_summary = new IDSummaryBean();
  }

  /** @override */
  public String getJSPPage()
  {
   // All three tabs render through this one JSP. The selected tab number and the tab URLs decide
   // what it shows.
   return "swb/incidentDetail"; 
  }
  
  /** @override */
  public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
  {
    // The tab URLs are set before the superclass preparation runs, so they are in place even if
    // that step throws.
    m_findingsTab = SwbUrlFactory.getUrl(pageInfo.getServletRequest(),
                                        SwbUrlFactory.PageID.INC_TAB_CHECKERS, null);
    m_dumpsTab = SwbUrlFactory.getUrl(pageInfo.getServletRequest(),
                                        SwbUrlFactory.PageID.INC_TAB_DUMPS, null);
    m_userActionsTab = SwbUrlFactory.getUrl(pageInfo.getServletRequest(),
                                        SwbUrlFactory.PageID.INC_TAB_USERACT, null);
    super.prepareDataForRendering(pageInfo);
  }

  /**
   * @overridden
   */
  protected void prepareSummary(PageInfo pageInfo) throws DiagException 
  {
    IncidentModel model = (IncidentModel)getModel();

    // This is the same three-section layout that IDFindingsView.prepare builds. With no UI
    // provider the summary bean keeps its earlier content.
    SummarySection[] summaries = new SummarySection[3];

    summaries[0] = new SummarySection();
    summaries[1] = new SummarySection();
    summaries[2] = new SummarySection();

    ISwbUIProvider uiDriver = SwbUIManager.getUIProvider(pageInfo);

    if (uiDriver != null)
    {
      uiDriver.setIncidentSummary(pageInfo, model, summaries, getTarget(pageInfo));
      m_summary.setSummary(summaries);
    }
  }

  /** @return the selected tab */
  public Integer getSelectedTab() { return m_currentTab; }
  
  /** @return getFindingsTabUrl */
  public String getFindingsTab() { return m_findingsTab; }

  /** @return getDumpsTabUrl */
  public String getDumpsTab() { return m_dumpsTab; }

  /** @return getUserActionsTabUrl */
  public String getUserActionsTab() { return m_userActionsTab; }

  /** @return the summary bean */
  public IDSummaryBean getSummaryBean() { return m_summary; }
}
