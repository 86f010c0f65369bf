/*
 * Handles the dialog that puts the chosen problems into a package. validate runs first: on the
 * first request (no "event" parameter) it reports an error if no problem IDs were passed, then
 * defers to the base dialog checks. onOK reads pkgMode and takes one of two paths. In "create"
 * mode it checks the name, refuses duplicates and creates the package. In "select" mode it adds
 * the problems to the package chosen in the view's table. Each change is written to the activity
 * log, and on success the user is redirected to that package's detail page with a confirmation
 * message.
 */
package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletException;

import oracle.sysman.dbTarget.swb.console.ActLogUtil;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.SwbDialogController;
import oracle.sysman.dbTarget.swb.console.packageDetail.PkgControllerBase;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.objmanager.Package;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.dbTarget.swb.objmanager.Result;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class AdvPkgController extends SwbDialogController
{
    private static Logger s_logger = Logger.getLogger(AdvPkgController.class);

    /**
     * Names of up to 54 characters are accepted; 55 or more are rejected in onOK.
     */
    private static final int MAX_PACKAGE_NAME_LENGTH = 54;
    private static final String PKG_NAME = "pkgName";
    /**
     * Expected values are PKG_CREATE and PKG_SELECT; any other non-empty value matches neither
     * branch and ends in the invalid-package error.
     */
    private static final String PKG_MODE = "pkgMode";
    private static final String PKG_DESC = "pkgDesc";
    private static final String PKG_CREATE = "create";
    private static final String PKG_SELECT = "select";

    /** Constructor. */
    public AdvPkgController() {
        super(SwbUrlFactory.PageID.PRB_ADV_PACKAGE);
    }

    @Override
    public ISwbPageView createView()
    {
        return new AdvPkgView();
    }

    /**
     * validate
     * On the first request, reports an error if no problem IDs were given.
     */
    @Override
    protected PageForward validate(PageInfo pageInfo) throws IOException,
                                                             ServletException {
        // check for the event value
        Map params = pageInfo.getQueryParams();
        // A missing event parameter means the dialog is being opened for the first time, not
        // submitted.
        String eventValue = (String)params.get("event");

        // For the first time
        if (eventValue == null)
        {
            // need to get problem ids associated with it.
            List<Long> ids = SwbUrlFactory.getIDParams(pageInfo);
            // If there is no view, or handleError returns null, control falls through to the base
            // validation instead of stopping here.
            if (ids == null || ids.size() == 0)
            {
                PageForward pg = null;
                ISwbPageView view = getView(pageInfo);
                if (view != null)
                {
                    pg = (getView(pageInfo)).handleError(pageInfo,
                                                         DiagErrCode.INVALID_PARAMETER,
                                                         "ERRMSG_INVALID_PROBLEMID",
                                                         null, null);
                }
                if (pg != null) { return pg; }
            }
        }

        PageForward pg = super.validate(pageInfo);
        return pg;

    }

    @Override
    public String getCurrentLinkRscID(PageInfo pageInfo, Vector<Link> links)
    {
        return "PD_PACKAGE_TITLE";
    }

    @Override
    public PageForward onOK(PageInfo pageInfo) throws DiagException
    {
        final Map queryParams = pageInfo.getQueryParams();
        String pkg_mode = (String)queryParams.get(PKG_MODE);
        // With no mode given, returns null without touching any package.
        if (pkg_mode == null || pkg_mode.equals("")) { return null; }

        ProblemManager pm = ProblemManager.getInstance();
        IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
        // Stays -1 unless a package is created or a selected ID is found; the check further down
        // uses this to choose between redirecting and reporting an error.
        long package_id = -1;
        AdvPkgView view = (AdvPkgView)getView(pageInfo);
        List<Long> problemIds = view.getProblemIds(pageInfo);

        // check whether this is new package or existing package
        if (pkg_mode.equals(PKG_CREATE))
        {
            String pkgName = (String)queryParams.get(PKG_NAME);
            String pkgDesc = (String)queryParams.get(PKG_DESC);

            // cache data to avoid re-enter when errors occur
            view.setPkgInfo(pkgName, pkgDesc);

            // basic validation on pkgname
            if (pkgName == null || pkgName.equals("")) { return view.handleError(pageInfo,
                                                         DiagErrCode.INVALID_PARAMETER,
                                                         "ERRMSG_EMPTY_PKGNAME",
                                                         null, null); }

            // For example, a 55-character name reaches this check and gets ERRMSG_TOOLONG_PKGNAME,
            // while 54 characters pass.
            if (pkgName.length() > MAX_PACKAGE_NAME_LENGTH) { return view
                .handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
                    "ERRMSG_TOOLONG_PKGNAME", null, null); }

            //check whether pkgName is duplicated.
            IDiagPredicate predicate = pm.getPredicate(ctx);
            predicate.setRelation(2);
            predicate.set(7, 0, pkgName);

            // Any package returned by this search counts as a duplicate name and stops the create.
            Result resultset = pm.searchPackages(ctx, predicate, -1, -1,
                false);
            List<Package> pkgs = resultset.getPackages();

            if (pkgs != null && pkgs.size() > 0)
            {
                if (view != null)
                {
                    return view.handleError(pageInfo,
                        DiagErrCode.INVALID_PARAMETER,
                        "ERRMSG_DUPLICATE_PKGNAME", null, null);
                }
                return null;
            }

            // If createPackage returns null, package_id stays -1, so the request ends in
            // ERRMSG_INVALID_PKG_ID and nothing is logged.
            Package pkg = pm.createPackage(ctx, problemIds, pkgName, pkgDesc);
            if (pkg != null)
            {
                package_id = pkg.getID();
                // log to activity log
                ActLogUtil.createdPackage(pageInfo, problemIds, pkg);
            }
                    
        }
        // The two modes are different strings, so at most one of these blocks runs, even though
        // this one is not an else branch.
        if (pkg_mode.equals(PKG_SELECT))
        {
            // Reads the ID column of the row selected in the view's table; with no selection,
            // package_id stays -1.
            Long idval = view.getSelectedID(pageInfo, null, "ID");
            if (idval != null) package_id = idval.longValue();
            if (package_id >= 0)
            {
                // add problemids to the selected package.
                Package pkg = pm.getPackage(ctx, package_id);
                if (pkg != null)
                {
                    // Problems are added in a single call, then one activity-log entry is written
                    // for each problem ID.
                    pkg.addProblems(problemIds, true);
                    for (Long pid : problemIds)
                    {
                        // log to activitylog
                        ActLogUtil.packageLog(pageInfo, pkg,
                            "ACTLOG_PACKAGE_ADDPRB_DESC", pid);
                    }
                }
            }
        }
        if (package_id >= 0)
        {
            // check that we have a selected package and there is no error
            String url = SwbUrlFactory.getUrlID(pageInfo.getServletRequest(),
                SwbUrlFactory.PACKAGE_DETAIL, Long.valueOf(package_id));

            String msgId;
            ArrayList<String> details = new ArrayList<String>();
            // Select mode passes a fixed resource ID with each problem's key as a detail line.
            // Create mode reloads the package to format its name into the message, then wraps the
            // text as a resource ID.
            if (pkg_mode.equals(PKG_SELECT))
            {
                //display confirmation page, show problem history
                msgId = "PKG_SELPACKAGE_CONFIRM"; // "Problems added to Selected package."; 
                List<Problem> problems = view.getProblems(pageInfo);
                for (Problem p : problems)
                {
                    details.add(p.getProblemKey());
                }
            } else
            {
                String msg = SwbUtil.getRscString(pageInfo,
                    "PKG_CREATED_CONFIRM");
                Package pkg = pm.getPackage(ctx, package_id);
                msg = MessageFormat.format(msg, new Object[]
            {pkg.getName()});
                    
                msgId = SwbUtil.toRscID(msg);
            }

            // direct user to package page with a confirmation message
            url = PkgControllerBase.appendUrlCustomizePage(url);
            url = SwbUtil.appendConfirmationMsg(pageInfo, url, msgId, null,
                details);
            PageForward pageForward = new PageForward(url, true);
            return pageForward;
        }
        // Reached when no package ID was obtained: a create that returned null, a select with
        // nothing chosen, or an unrecognised mode.
        return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
            "ERRMSG_INVALID_PKG_ID", null, null);
    }

}
