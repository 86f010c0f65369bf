/*
 * Base view for the three-tab home page rendered by the 'swb/home' JSP. Each render fills in one
 * URL per tab, and subclasses supply the diagnostic summary. prepareSummary has the UI provider
 * turn that summary into one SummarySection per tab plus the tab titles. The sections go to a
 * HomeSummaryBean that splits them into columns. The JSP reads the selected tab, tab URLs, titles
 * and column sections through the getters.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import oracle.sysman.dbTarget.swb.console.ISwbUIProvider;
import oracle.sysman.dbTarget.swb.console.SwbTableViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.SummarySection;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSummary;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public abstract class HomeTabViewBase extends SwbTableViewBase {

  private static Logger s_logger = Logger.getLogger(HomeTabViewBase.class);

  // bean id to be used by jsp
  public static final String HOME_VIEW_BEAN = "homeView";
  public static final String SHOW_CHECKERS_KEY = "showCheckers";

  /**
   * These indexes select a tab's slot in the title, URL and summary arrays; NO_TABS is their count
   * and sizes those arrays.
   */
  public static final int TAB_PROBLEMS = 0;
  public static final int TAB_CHECKERS = 1;
  public static final int TAB_PACKAGES = 2;
  public static final int NO_TABS = 3;

  protected Link[] m_links = null;

  /*
   * Public Constructor
   * -------------------------------------------------
   */
  public HomeTabViewBase(SwbUrlFactory.PageID id, String titleId, int currentTab) {
    super(id, HOME_VIEW_BEAN, titleId);
    // Expected to be one of the TAB_ constants; getSelectedTab returns it boxed.
    m_currentTab = currentTab;
    m_homeSummary = new HomeSummaryBean();
    m_tabTitles = new String[NO_TABS];
    m_tabUrls = new String[NO_TABS];
  }

  /*
   * Helper Methods
   * ------------------------------------------------------
   */
  public String getJSPPage() {
    return "swb/home";
  }

  public void prepareDataForRendering(PageInfo pageInfo) throws DiagException {
    m_tabUrls[TAB_PROBLEMS] = SwbUrlFactory.getUrl(
      pageInfo.getServletRequest(), SwbUrlFactory.PageID.HOME_TAB_PROBLEMS, null);

    m_tabUrls[TAB_CHECKERS] = SwbUrlFactory.getUrl(
      pageInfo.getServletRequest(), SwbUrlFactory.PageID.HOME_TAB_CHECKERS, null);

    m_tabUrls[TAB_PACKAGES] = SwbUrlFactory.getUrl(
      pageInfo.getServletRequest(), SwbUrlFactory.PageID.HOME_TAB_PACKAGES, null);

    super.prepareDataForRendering(pageInfo);
  }

  public abstract IDiagSummary getSummary();

  // helper for prepareForRendering
  protected void prepareSummary(PageInfo pageInfo) throws DiagException {

    IDiagSummary summary = getSummary();

    int i;

    // The three sections start empty, so any the provider leaves untouched reach the bean with no
    // items and split into empty columns.
    SummarySection summaries[] = new SummarySection[NO_TABS];

    // initialize the summaries
    for (i = 0; i < summaries.length; i++)
      summaries[i] = new SummarySection();

    // With no UI provider, nothing is handed to the summary bean and the tab titles stay null.
    ISwbUIProvider  uiDriver = SwbUIManager.getUIProvider(pageInfo);
    if (uiDriver != null) {

      boolean showCheckers = uiDriver.setHomeSummary(
        pageInfo, summary, summaries, getTarget(pageInfo));

      /* setHomeSummary fills in strings for the content of the tabs.
       */

      m_homeSummary.setProblemSummary(summaries[TAB_PROBLEMS]);
      // When the provider reports that checkers are hidden, the checker columns are never set and
      // their getters must not be used.
      if (showCheckers)
        m_homeSummary.setCheckerSummary(summaries[TAB_CHECKERS]);
      m_homeSummary.setPackageSummary(summaries[TAB_PACKAGES]);

      uiDriver.getTabTitles(pageInfo, summary, m_tabTitles);
    }
  }

  public Integer getSelectedTab() {
    return m_currentTab;
  }

  public String getProblemsTab() {
    return m_tabUrls[TAB_PROBLEMS];
  }

  public String getCheckersTab() {
    return m_tabUrls[TAB_CHECKERS];
  }

  public String getPackagesTab() {
    return m_tabUrls[TAB_PACKAGES];
  }

  public String getProblemsTabTitle() {
    return m_tabTitles[TAB_PROBLEMS];
  }

  public String getCheckersTabTitle() {
    return m_tabTitles[TAB_CHECKERS];
  }

  public String getPackagesTabTitle() {
    return m_tabTitles[TAB_PACKAGES];
  }

  public HomeSummaryBean getSummaryBean() {
    return m_homeSummary;
  }

  /*
   * Private Members
   * ---------------------------------------------------------
   */
  private HomeSummaryBean m_homeSummary;
  private int m_currentTab;
  private String[] m_tabTitles;
  private String[] m_tabUrls;
}
