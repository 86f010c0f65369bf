/*
 * Per-target-type UI provider contract used by the console pages. A provider is given its target
 * type together with the ISwbUIManager that supplied it. It routes page events through handleEvent
 * with the page's model and view. It also supplies target-specific pieces: login and repository
 * checks, related links, breadcrumbs, summaries, the home chart, task links, issue and checker
 * types, incident status text and file viewing.
 */
package oracle.sysman.dbTarget.swb.console;

import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory.PageID;
import oracle.sysman.dbTarget.swb.console.common.CheckerType;
import oracle.sysman.dbTarget.swb.console.common.SummarySection;
import oracle.sysman.dbTarget.swb.console.common.UrpIssueType;
import oracle.sysman.dbTarget.swb.console.incidentDetail.IncidentModel;
import oracle.sysman.dbTarget.swb.console.problemDetail.ProblemModel;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSummary;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

public interface ISwbUIProvider {
    /**
     * Task-category indices numbered 0 through 4 in order. TASKS_END is 5, one past the last, so a
     * loop from 0 while below TASKS_END visits all five categories, and it can size an array with
     * one entry per category.
     */
    public static final int DAMAGE_ASSESSMENT = 0;
    public static final int DIAGNOSIS = 1;
    public static final int RESOLVE = 2;
    public static final int WORKING_WITH_ORACLE = 3;
    public static final int PROBLEM_CLOSURE = 4;
    public static final int TASKS_END = 5;

    public void setTargetType(String targetType, ISwbUIManager uiManager);
    /**
     * Receives the page identifier, the raw event token string and the page's model and view, and
     * returns the forward to follow; it can throw DiagException.
     */
    public PageForward handleEvent(PageInfo pInfo, PageID pageID, String eventTokens, ISwbPageModel model, ISwbPageView view) throws DiagException;

    public boolean isTargetRepUp(PageInfo pInfo) throws DiagException ;

    public String getOCMInstallRoot(PageInfo pInfo);
    public String getTargetVersion(PageInfo pInfo);
    public String [] getLoggedInUser(PageInfo pInfo) throws DiagException;
    public String getLoginAsLabel(PageInfo pInfo) throws DiagException;
    public String getPageUri(String target);

    Link[] getRelatedLinks(PageInfo pInfo, PageID pageID, String eventToken) throws DiagException;

    public List<UrpIssueType> getURPIssueTypes(PageInfo pInfo);

    public Map<String, CheckerType> getCheckerTypes(PageInfo pInfo);
    
    public PageForward redirectIfNotLoggedIn(PageInfo pInfo);

    public void setTargetBreadCrumb(PageInfo pInfo, Vector<Link> vec);

	public String getIncidentStatusStr(PageInfo pInfo, int status);

	String [] getSqlIncidentInfo(PageInfo pInfo, long executionId)
	    throws DiagException;
	public void getTabTitles(PageInfo pInfo, IDiagSummary diagSummary,
            String[] cat) throws DiagException;
	   public boolean setHomeSummary (PageInfo pInfo, IDiagSummary diagSummary,
	           SummarySection sections[], String key) throws DiagException;
	    public ISwbHomeChart getHomeChart(PageInfo pInfo) throws DiagException;
	    public void setProblemSummary (PageInfo pInfo, ProblemModel prb, SummarySection [] sections, String key) throws DiagException;
	    public void setIncidentSummary (PageInfo pInfo, IncidentModel inc, SummarySection [] sections, String key) throws DiagException;
	    public ListDataObjectList [] getProblemTaskLinks(PageInfo pInfo, SwbPageViewBase view, ProblemModel prb, String key) throws DiagException;
	  public void preparePage(PageInfo pInfo,  PageID pageID) throws DiagException ;
      /**
       * Returns the condition used for composite targets, which callers test through
       * ICondition.isSatisfied.
       */
      public ICondition getCompositeTargetCondition();
	public String getFileViewer(PageInfo pInfo, long targetId, String path,
			String ext) throws DiagException;      
 
}
