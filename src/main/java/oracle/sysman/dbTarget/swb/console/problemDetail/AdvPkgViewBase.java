/*
 * Serves as a base view for the advanced packaging pages. It loads the problems named by the
 * request's ID parameters through ProblemManager, turns their problem keys into table rows, and
 * then lets the parent table view render. The problem and ID lists are cached in fields on first
 * use, so later calls on the same instance reuse them instead of reading the request again.
 * prepareDataForRendering must run before the no-argument getProblemKeys, which returns null until
 * then.
 */
package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

//-----------------------------------------------------------------------------
// AdvPkgViewBase : Advance Packaging related view base that provides
//                  common services to other related classes.
//-----------------------------------------------------------------------------
public class AdvPkgViewBase extends SwbTableViewBase {
    /**
     * View bean name handed to the parent constructor; PKEY_NAME and PKEY_VAL are the two keys of
     * each problem-key row.
     */
    private static final String VIEW_BEAN = "pkgView";
    private static final String PKEY_NAME = "name";
    private static final String PKEY_VAL = "val";

    private ListDataObjectList m_problemKeys;
    private List<Long> m_problemIds;
    private List<Problem> m_problems;

    private static Logger s_logger = Logger.getLogger(AdvPkgViewBase.class);

    public AdvPkgViewBase(SwbUrlFactory.PageID pageId, String titleId) {
        super(pageId, VIEW_BEAN, titleId);
    }

    @Override
    public String getPageDetailStr(PageInfo pageInfo) {
        return null;
    }

    protected List<Long> getProblemIds(PageInfo pageInfo) throws DiagException {
        // Filled only once, so a later PageInfo with different IDs still gets the first list.
        if (m_problemIds == null) {
            m_problemIds = SwbUrlFactory.getIDParams(pageInfo);
        }

        return m_problemIds;
    }

    protected List<Problem> getProblems(PageInfo pageInfo)
            throws DiagException {
        // Reads the ID parameters directly rather than through getProblemIds, and caches the
        // ProblemManager result for later calls.
        if (m_problems == null) {
            List<Long> problemIds = SwbUrlFactory.getIDParams(pageInfo);
            ProblemManager pm = ProblemManager.getInstance();
            IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
            m_problems = pm.getProblems(ctx, problemIds);
        }

        return m_problems;
    }

    public static ListDataObjectList getProblemKeys(PageInfo pageInfo, List<Problem> problems)
            throws DiagException {
        // Input problems can be null
        HttpServletRequest request = pageInfo.getServletRequest();
        // The bundle and header are looked up before the null check, so a missing PD_PACKAGE_PKEYS
        // entry throws MissingResourceException even when problems is null.
        ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(),
                                                      request.getLocale());
        String header = rsc.getString("PD_PACKAGE_PKEYS");
        ListDataObjectList problemKeys = new ListDataObjectList();

        if (problems == null) {
            return problemKeys;
        }

        int c = 0;
        for (Problem p : problems) {
            DictionaryData data = new DictionaryData();
            // Only the first row carries the localized header and the rest get an empty name, so
            // the label shows once; for example, three problems give the names header, "", "".
            data.put(PKEY_NAME, (c == 0) ? header : "");
            data.put(PKEY_VAL, p.getProblemKey());
            c++;
            problemKeys.addItem(data);
        }

        return problemKeys;
    }

    @Override
    public void prepareDataForRendering(PageInfo pageInfo)
            throws DiagException {
        List<Problem> problems = getProblems(pageInfo);
        // Key rows are built from the loaded problems before the parent render step is called, and
        // they stay readable through getProblemKeys().
        m_problemKeys = getProblemKeys(pageInfo, problems);
        super.prepareDataForRendering(pageInfo);
    }

    public String getPageDetailID() {
        return null;
    }

    public ListDataObjectList getProblemKeys() {
        return m_problemKeys;
    }

}
