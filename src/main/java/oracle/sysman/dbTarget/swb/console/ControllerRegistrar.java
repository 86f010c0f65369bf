/*
 * Registers the console's page controllers with the servlet page-handler manager in one pass.
 * registerAll turns each SwbUrlFactory.PageID it names into a page through SwbUrlFactory.getPage,
 * then passes that page and a newly constructed controller to setPageHandler, so afterwards the
 * manager, not this class, holds the controllers. The class keeps no state of its own. The calls
 * are grouped by area: home tabs, problem detail, incident detail, package detail, then pages
 * shared across areas.
 */
package oracle.sysman.dbTarget.swb.console;

import oracle.sysman.dbTarget.swb.console.common.CloseController;
import oracle.sysman.dbTarget.swb.console.common.IconsController;
import oracle.sysman.dbTarget.swb.console.common.RunUAController;
import oracle.sysman.dbTarget.swb.console.db.HostLoginController;
import oracle.sysman.dbTarget.swb.console.incidentDetail.IncDumpsController;
import oracle.sysman.dbTarget.swb.console.incidentDetail.TraceViewerController;
import oracle.sysman.dbTarget.swb.console.incidentDetail.UserActionsController;
import oracle.sysman.dbTarget.swb.console.packageDetail.AddExtFileController;
import oracle.sysman.dbTarget.swb.console.packageDetail.AddPrbController;
import oracle.sysman.dbTarget.swb.console.packageDetail.GenPkgController;
import oracle.sysman.dbTarget.swb.console.packageDetail.PhyFilesController;
import oracle.sysman.dbTarget.swb.console.packageDetail.PkgActLogsController;
import oracle.sysman.dbTarget.swb.console.packageDetail.PkgAddFilesController;
import oracle.sysman.dbTarget.swb.console.packageDetail.PkgAddIncidentsController;
import oracle.sysman.dbTarget.swb.console.packageDetail.PkgCopyInController;
import oracle.sysman.dbTarget.swb.console.packageDetail.PkgCopyOutController;
import oracle.sysman.dbTarget.swb.console.packageDetail.PkgDumpsController;
import oracle.sysman.dbTarget.swb.console.packageDetail.PkgIncidentsController;
import oracle.sysman.dbTarget.swb.console.packageDetail.PkgManifestController;
import oracle.sysman.dbTarget.swb.console.packageDetail.PkgUserActionsController;
import oracle.sysman.dbTarget.swb.console.packageDetail.RemPrbController;
import oracle.sysman.dbTarget.swb.console.packageDetail.RemotePkgsController;
import oracle.sysman.dbTarget.swb.console.packageDetail.UploadPkgController;
import oracle.sysman.dbTarget.swb.console.problemDetail.AdvPkgController;
import oracle.sysman.dbTarget.swb.console.problemDetail.IncidentsController;
import oracle.sysman.dbTarget.swb.console.problemDetail.PkgModeSelController;
import oracle.sysman.dbTarget.swb.console.problemDetail.PrbActLogsController;
import oracle.sysman.dbTarget.swb.console.problemDetail.PrbPackagesController;
import oracle.sysman.dbTarget.swb.console.problemDetail.PrbUserActionsController;
import oracle.sysman.dbTarget.swb.console.problemDetail.QuickPkgController;
import oracle.sysman.dbTarget.swb.console.problemDetail.RelatedProblemsController;
import oracle.sysman.dbTarget.swb.console.swbhome.AdvSearchController;
import oracle.sysman.dbTarget.swb.console.swbhome.CreateURPController;
import oracle.sysman.dbTarget.swb.console.swbhome.DiagJobDetailController;
import oracle.sysman.dbTarget.swb.console.swbhome.EditIpsConfigController;
import oracle.sysman.dbTarget.swb.console.swbhome.IpsConfigController;
import oracle.sysman.dbTarget.swb.console.swbhome.PackagesController;
import oracle.sysman.dbTarget.swb.console.swbhome.ProblemsController;
import oracle.sysman.emSDK.svlt.PageHandlerManager;
import oracle.sysman.eml.page.cfm.ConfirmationPageController;

/**
 * Holds only the static registration routine and has no fields, so the controllers it creates are
 * the only effect of calling it.
 */
public class ControllerRegistrar {

    /**
     * Every call builds a fresh controller for each listed page, so invoking it twice hands the
     * manager a second set of instances. A page identifier not listed here receives no handler
     * from this method. The manager argument is dereferenced on the first call, so it must not be
     * null.
     */
    public static void registerAll(PageHandlerManager manager) {
        // Home-level pages: the problems and packages tabs, advanced search, creating a
        // user-reported problem, viewing and editing the IPS configuration, and job detail.
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.HOME_TAB_PROBLEMS), new ProblemsController());
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.HOME_TAB_PACKAGES), new PackagesController());
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.ADV_SEARCH), new AdvSearchController());
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.CREATE_USER_REPORTED_PROBLEM),
                new CreateURPController());
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.IPS_CONFIG), new IpsConfigController());
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.EDIT_IPS_CONFIG), new EditIpsConfigController());
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.JOB_DETAIL), new DiagJobDetailController());

        // Problem-detail tabs, whose controllers come from the problemDetail package.
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.PRB_TAB_INCIDENTS), new IncidentsController());
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.PRB_TAB_ACTLOGS), new PrbActLogsController());
        // Closing a problem and closing an incident each get their own CloseController instance
        // rather than sharing one, so per-instance state in that controller, if any, is not shared
        // between the two pages.
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.PRB_CLOSE), new CloseController());
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.INC_CLOSE), new CloseController());

        // Packaging pages reached from a problem: the package-mode selection page and the advanced
        // and quick packaging pages, each with its own controller.
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.PRB_PACKAGE), new PkgModeSelController());
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.PRB_ADV_PACKAGE), new AdvPkgController());
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.PRB_QUICK_PACKAGE), new QuickPkgController());
        // The additional-dumps page of a problem is served by PrbUserActionsController; the same
        // pairing of additional dumps with a user-actions controller appears again for packages
        // below.
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.PRB_ADDITIONAL_DUMPS), new PrbUserActionsController());
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.PRB_RELATED_PROBLEMS), new RelatedProblemsController());
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.PRB_SEL_PACKAGE), new PrbPackagesController());

        // Incident-detail pages: the dumps and user-action tabs plus the trace viewer, all from
        // the incidentDetail package.
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.INC_TAB_DUMPS), new IncDumpsController());
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.INC_TAB_USERACT), new UserActionsController());
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.TRACE), new TraceViewerController());

        // Package-detail pages, all from the packageDetail package, covering the package tabs,
        // adding and removing problems, generating, uploading, copying in and out, and the
        // manifest.
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.PKG_TAB_INCIDENTS), new PkgIncidentsController());
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.PKG_TAB_DUMPS), new PkgDumpsController());
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.PKG_TAB_ACTLOGS), new PkgActLogsController());
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.PKG_ADD_PROBLEMS), new AddPrbController());
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.PKG_REMOVE_PROBLEMS), new RemPrbController());
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.PKG_ADDITIONAL_DUMPS), new PkgUserActionsController());
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.PKG_GENERATE), new GenPkgController());
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.PKG_PHYSICAL_FILES), new PhyFilesController());
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.PKG_UPLOAD), new UploadPkgController());
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.PKG_ADD_INCIDENTS), new PkgAddIncidentsController());
        // The add-dumps page is handled by PkgAddFilesController, while PKG_ADD_EXTFILE further
        // down goes to AddExtFileController.
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.PKG_ADD_DUMPS), new PkgAddFilesController());
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.PKG_COPYOUT), new PkgCopyOutController());
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.PKG_COPYIN), new PkgCopyInController());
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.PKG_MANIFEST), new PkgManifestController());
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.PKG_ADD_EXTFILE), new AddExtFileController());
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.PKG_REMOTE_PACKAGES), new RemotePkgsController());

        // Pages shared across areas: running a user action, the confirmation page, the icon key
        // and host login.
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.RUN_USER_ACTION), new RunUAController());
        // ConfirmationPageController is the only controller here taken from the eml.page.cfm
        // package rather than from the console's own packages.
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.CONFIRMATION), new ConfirmationPageController());
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.UA_ICON_KEY), new IconsController());
        manager.setPageHandler(SwbUrlFactory.getPage(SwbUrlFactory.PageID.HOST_LOGIN), new HostLoginController());
    }
}
