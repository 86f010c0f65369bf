/*
 * Builds the state for the checkers tab of a three-tab home page. prepare fetches a diagnostic
 * summary through CheckersModel and lets the UI provider fill three summary sections and the tab
 * titles. It stores the problem, checker and package sections in a HomeSummaryBean and records one
 * URL per tab. The getters then read these by fixed index: 0 problems, 1 checkers, 2 packages.
 * prepare must run before the getters, otherwise the URLs and titles read null.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import java.util.Date;

import oracle.sysman.dbTarget.swb.console.ISwbUIProvider;
import oracle.sysman.dbTarget.swb.console.SwbPageViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.SummarySection;
import oracle.sysman.dbTarget.swb.console.hm.FindingUIDataSource;
import oracle.sysman.dbTarget.swb.console.hm.IFindingPageView;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSummary;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

// CSOFF

public class CheckersView extends SwbPageViewBase implements IFindingPageView
{
  /**
   * Kept for the life of the view, so a section that a later prepare does not replace keeps its
   * earlier value.
   */
  private HomeSummaryBean m_homeSummary = new HomeSummaryBean ();

  /**
   * Both arrays hold three entries in tab order 0 problems, 1 checkers, 2 packages; the UI
   * provider writes the titles into this array in place.
   */
  private String[] m_tabTitles;
  private String[] m_tabUrls;
  
  private FindingUIDataSource m_findingDataSource;
  private static Logger s_logger = Logger.getLogger(CheckersView.class);
  
  public CheckersView (FindingUIDataSource findingDataSource)
  {
    super (SwbUrlFactory.PageID.HOME_TAB_CHECKERS, "homeView", "SUPPORTWORKBENCH");
    m_findingDataSource = findingDataSource;
    m_tabTitles = new String[3];
    m_tabUrls = new String[3];
  }

  public void prepare (PageInfo pageInfo)
  {
    CheckersModel model = new CheckersModel ();
    // A DiagException from any step ends preparation and is logged. Tab URLs and titles not yet reached
    // keep their earlier values, which are null on first use.
    try 
    {
      IDiagSummary summary = model.getSummary(pageInfo);

      SummarySection[] summaries = new SummarySection[3];
      summaries[0] = new SummarySection();
      summaries[1] = new SummarySection();
      summaries[2] = new SummarySection();
      ISwbUIProvider uiDriver = SwbUIManager.getUIProvider(pageInfo);
      if (uiDriver != null)
      {
        // The provider fills the three sections in place. Its boolean result decides whether the
        // checker section replaces the bean's current one, so on false the checker summary from an
        // earlier call, or none, stays.
        boolean b = uiDriver.setHomeSummary (pageInfo, summary, summaries, getTarget(pageInfo));
        m_homeSummary.setProblemSummary(summaries[0]);
        if (b) m_homeSummary.setCheckerSummary(summaries[1]);
        m_homeSummary.setPackageSummary(summaries[2]);
      }

      // The shared finding data source is told whether this page covers more than one target.
      m_findingDataSource.setIsMultiTarget (new Boolean(new IsMultiTarget().isSatisfied(pageInfo, this)));

      setLastUpdatedTime (pageInfo, new java.util.Date ());

      // 
      // common data used by all tabs
      //
      prepareDataForRendering (pageInfo);
 
      // The links are rebuilt from the current request on every prepare.
      m_tabUrls[0] = SwbUrlFactory.getUrl (pageInfo.getServletRequest(), SwbUrlFactory.PageID.HOME_TAB_PROBLEMS, null);
      m_tabUrls[1] = SwbUrlFactory.getUrl (pageInfo.getServletRequest(), SwbUrlFactory.PageID.HOME_TAB_CHECKERS, null);
      m_tabUrls[2] = SwbUrlFactory.getUrl (pageInfo.getServletRequest(), SwbUrlFactory.PageID.HOME_TAB_PACKAGES, null);
      // Without a UI provider the titles keep whatever they held before, which is null on first
      // use.
      if (uiDriver != null)
        uiDriver.getTabTitles (pageInfo, summary, m_tabTitles);
    } 
    catch (DiagException e) 
    {
      s_logger.error(e.getMessage(), e);
    }
  }

  public FindingUIDataSource getFindingDataSource ()
  {
    return m_findingDataSource;
  }

  public Integer getSelectedTab ()
  {
    // Index 1 is the checkers slot in the tab arrays above.
    return 1;
  }
  
  public String getProblemsTab ()
  {
    return m_tabUrls[0];
  }
  
  public String getCheckersTab (){
    return m_tabUrls[1];
  }
  
  public String getPackagesTab (){
    return m_tabUrls[2];
  }

  public String getProblemsTabTitle ()
  {
    return m_tabTitles[0];
  }

  public String getCheckersTabTitle ()
  {
    return m_tabTitles[1];
  }
  
  public String getPackagesTabTitle ()
  {
    return m_tabTitles[2];
  }

  public HomeSummaryBean getSummaryBean ()
  {
    return m_homeSummary;
  }
}
