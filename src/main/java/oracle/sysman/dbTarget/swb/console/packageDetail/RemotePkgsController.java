package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.ISwbPageModel;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableControllerBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.TargetID;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.Package;
import oracle.sysman.dbTarget.swb.objmanager.RemotePackage;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 *  The Controller bean for the remote packages table and its associated actions
 *  (create missing remote packages, update them, upload them, and
 *  finalize packages).
 */
public class RemotePkgsController extends SwbTableControllerBase {
    
    /**
     * Each command matches its own event string, so at most one of these handles a given request.
     */
    public RemotePkgsController() {
        super(SwbUrlFactory.PageID.PKG_REMOTE_PACKAGES);
        addCommand (new CmdCreateSelection());
        addCommand (new CmdUpdateSelection());
        addCommand (new CmdFinalizeSelection());
        addCommand (new CmdUploadSelection());
    }
    
    public ISwbPageView createView()
    {
        return(new RemotePkgsView());
    }
    
    /**
     * Returns the title resource ID and, when a main package is loaded, adds its breadcrumb. A
     * DiagException is logged and yields null.
     */
    public String getCurrentLinkRscID(PageInfo pageInfo, Vector<Link> links) {
        String                  rscID = null;
        
        try {       
            RemotePkgsModel     model = (RemotePkgsModel) getModel(pageInfo);
            Package             pkg   = model.getPackage();
            
            // No main package was fetched, so the title is returned without a breadcrumb.
            if (pkg == null)
            {
                return("RPKGS_REMOTE_PACKAGES_TITLE");
            }
            
            PkgDialogController.addPackgeBreadCrumb(pageInfo, links , pkg);
            
            rscID = "RPKGS_REMOTE_PACKAGES_TITLE";
            
        } catch (DiagException e) {
            s_logger.error(e);
        }
        
        return(rscID);
    }
    
    /**
     * Requires an ID parameter unless an event is present, then defers to the base class.
     */
    protected PageForward validate(PageInfo pageInfo)
        throws IOException, ServletException {
        Map        params = pageInfo.getQueryParams();
        Object     eventValue = params.get("event");
        
        // Only a String event value skips the ID check; a missing or non-String value still
        // requires the ID.
        if (!(eventValue instanceof String)) {
            // do not perform the check when an event is active
            
            long id = SwbUrlFactory.getIDParam(pageInfo);
            
            // -1 is treated as no usable ID. Without a view no error page can be built, so
            // validation continues in the base class.
            if (id == -1)
            {
                ISwbPageView view = getView(pageInfo);
                if (view != null) {
                    return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
                        "ERRMSG_ID_REQUIRED", null, null );
                }
            }
        }
        
        return super.validate(pageInfo);
    }
    
    
    /** 
     * Command handler method for the create button.  Creates the
     * selected remote packages in their targets.
     */
    private class CmdCreateSelection implements ICommand {
        public boolean match(String path, String event, PageInfo pageInfo) {
            return EV_REMOTEPKGS_CREATE.equals(event);
        }
        
        /**
         * Creation is refused as a whole if any selected package is already registered. Otherwise
         * every selected package is tried, a failure on one does not stop the rest, and only the
         * first DiagException is reported.
         */
        public PageForward execute(PageInfo pageInfo) throws DiagException {
            PageForward          errPage       = null;
            ISwbPageView         view          = getView(pageInfo);
            List<RemotePackage>  remotePkgs    = _getSelectedRemotePackages(pageInfo);
            boolean              anyCreated    = false;
            
            // A registered remote package already exists in its target, and that blocks the whole
            // create.
            for (RemotePackage remotePkg:remotePkgs)
            {
                if (remotePkg.isRegistered())
                {
                    anyCreated = true;
                    break;
                }
            }
            
            if (anyCreated && (view != null))
            {
                errPage = view.handleError(pageInfo, DiagErrCode.I_OPERATION_ERROR,
                    "ERRMSG_REMOTEPACKAGE_CREATED", null, null );
            } else
            {
                /*
                 * create the selected packages
                 */
                
                StringBuffer          pkgIDSuccSeq  = new StringBuffer();
                HttpServletRequest    req           = pageInfo.getServletRequest();
                // The bundle follows the request locale, so the separator and confirmation text
                // match the user's language.
                ResourceBundle        msgs          =
                    ResourceBundle.getBundle(SwbMsg.class.getName(), req.getLocale());
                String                ITEM_SEPARATOR= msgs.getString("ITEM_SEPARATOR");
                DiagException         dxCaught      = null;
                RemotePackage         dxRemotePkg   = null;   // remote package that caused dx to be caught
                
                for (RemotePackage remotePkg:remotePkgs)
                {
                    try {
                        // A false result means nothing was created for this package; it counts
                        // neither as success nor as error.
                        boolean    created = remotePkg.create();
                        
                        if (created)
                        {
                            if (pkgIDSuccSeq.length() > 0)
                            {
                                pkgIDSuccSeq.append(ITEM_SEPARATOR);
                            }
                            
                            pkgIDSuccSeq.append(remotePkg.getCorrelatedID());
                            
                            anyCreated = true;
                        }
                        
                    } catch (DiagException dx) {
                        // Only the first failure is kept for the error page; later ones are only
                        // logged.
                        if (dxCaught == null)
                        {
                            dxCaught    = dx;
                            dxRemotePkg = remotePkg;
                        }
                        s_logger.error(dx);
                    }
                }
                
                // A failure takes precedence over any successes. The exception's internal detail
                // message fills the error text's substitution argument.
                if (dxCaught != null)
                {
                    errPage = _handleError(pageInfo, dxCaught, "ERRMSG_REMOTEPACKAGE_CREATE_FAILED",
                        dxCaught.getInternalDetailMsg());
                } else if (!anyCreated && (view != null))
                {
                    // Nothing was created and nothing failed, so an informational message is shown
                    // instead of the confirmation.
                    setConfirmationMsg(pageInfo, "RPKGS_NO_RELEVANT_CORRELATION", null, null);
                } else
                {
                    String    msg = msgs.getString("RPKGS_CREATE_CONFIRM");
                    
                    // The leading "@" marks the argument as already-localized text, unlike the
                    // bare resource IDs passed elsewhere.
                    setConfirmationMsg(pageInfo, "@" + msg, null, null);
                } 
            }
            
            return(errPage);
        }
    }
    
    /** 
     * The interface implemented by remote package action handler methods.
     */
    private abstract class CmdRemotePackageActionSelection implements ICommand {
        /** get the event value which, when seen in the request parameters, triggers the command */
        public abstract String getEvent();
        
        /** get a message ID to return to the user if not all the selected remote packages were ready */
        public abstract String getSomeSelectedNotReadyMsgID();
        
        /** get a message ID to return to the user if all target packages are ready but none of them need to be processed */
        public String getNoneSelectedNeededMsgID()
        {
            // Null makes a run where nothing needed doing show the ordinary success message.
            return(null);
        }
        
        /** 
         * Test whether or not a remote package is ready for this action.  This
         * method can be overridden by an subclass.  Default implementation returns
         * true iff the remote packages is registered in its target
         * @param remotePkg The remote package to test for readiness
         * @param pageInfo The HTTP request context
         * @return True if and only if the package is ready to be acted upon
         */
        public boolean isRemotePackageReady(RemotePackage remotePkg, PageInfo pageInfo)
        {
            return(remotePkg.isRegistered());
        }
        
        /** 
         * Test whether or not the main package is ready for this action and 
         * place any required additional parameters into the list mainPkgAttrs.  This
         * method can be overridden by an subclass.  Default implementation returns
         * true.
         * @param model The page model
         * @param pageInfo The HTTP request context
         * @param mainPkgAttrs Receives attributes associated with the main package
         * @return True if and only if the main package is ready to be acted upon
         */
        public boolean isMainPackageReady(RemotePkgsModel model, PageInfo pageInfo, List mainPkgAttrs)
        {
            return(true);
        }
        
        /** 
         * Do the command
         * @param remotePkg The remote package to perform the action upon
         * @param pageInfo The HTTP request context
         * @param mainPkgAttrs Attributes associated with the main package
         * @return True if and only if the action was actually performed (for example,
         * update does not need to be performed when remote package has been modified
         * since the main package. 
         */
        public abstract boolean doCommand(RemotePackage remotePkg, PageInfo pageInfo,
            List mainPkgAttrs) throws DiagException;
        
        /** get the message ID to use if command is done successful for all target packages */
        public abstract String getSuccessMsgID();
        
        /** get the message ID to use if command fails for one or more target packages */
        public abstract String getFailureMsgID();
        
        
        ///////////////////////////////////////////////////////////////////////////////////
        //
        //  ICommand Implementation Methods
        //
        ///////////////////////////////////////////////////////////////////////////////////
        
        public final boolean match(String path, String event, PageInfo pageInfo) {
            // Calling equals on getEvent() lets a null request event simply not match; subclasses
            // must return a non-null event.
            return getEvent().equals(event);
        }
        
        /**
         * Checks every selected package for readiness, then the main package, then runs doCommand
         * on each package. A failure on one package does not stop the others, and only the first
         * failure is reported.
         */
        public final PageForward execute(PageInfo pageInfo) throws DiagException {
            PageForward          errPage    = null;
            ISwbPageView         view       = getView(pageInfo);
            List<RemotePackage>  remotePkgs = _getSelectedRemotePackages(pageInfo);
            boolean              allReady   = true;
            
            // A single package that is not ready rejects the whole selection before any action
            // runs.
            for (RemotePackage remotePkg:remotePkgs)
            {
                if (!isRemotePackageReady(remotePkg, pageInfo))
                {
                    allReady = false;
                    break;
                }
            }
            
            if (allReady)
            {
                // Carries data from isMainPackageReady to doCommand. When the main package is not
                // ready, its first element is the error page.
                List         mainPkgAttrs = new ArrayList();
                ISwbPageModel model       = view.getModel();
                
                // The view's model is assumed to be a RemotePkgsModel.
                if (isMainPackageReady((RemotePkgsModel) model, pageInfo, mainPkgAttrs))
                {
                    // main package is ready for this action
                    // do it for each of the remote packages
                    
                    StringBuffer          pkgIDSuccSeq  = new StringBuffer();
                    HttpServletRequest    req           = pageInfo.getServletRequest();
                    ResourceBundle        msgs          =
                        ResourceBundle.getBundle(SwbMsg.class.getName(), req.getLocale());
                    String                ITEM_SEPARATOR= msgs.getString("ITEM_SEPARATOR");
                    DiagException         dxCaught      = null;
                    RemotePackage         dxRemotePkg   = null;   // remote package that caused dx to be caught
                    boolean               anyDone       = false;
                    String                noneNeededMsgID= getNoneSelectedNeededMsgID();
                    
                    for (RemotePackage remotePkg:remotePkgs)
                    {
                        try {
                            // |= keeps an earlier true after a later no-op, and doCommand still
                            // runs for every package.
                            anyDone |= doCommand(remotePkg, pageInfo, mainPkgAttrs);
                            
                            // The ID is appended even when doCommand returned false. The success
                            // message appears only when nothing failed, so it then lists every
                            // selected package, including skipped ones.
                            if (pkgIDSuccSeq.length() > 0)
                            {
                                pkgIDSuccSeq.append(ITEM_SEPARATOR);
                            }
                            
                            pkgIDSuccSeq.append(remotePkg.getCorrelatedID());
                            
                        } catch (DiagException dx) {
                            if (dxCaught == null)
                            {
                                dxCaught    = dx;
                                dxRemotePkg = remotePkg;
                            }
                            
                            s_logger.error(dx);
                        }
                    }
                    
                    // Any failure shows the error page instead of the success message, even if
                    // other packages succeeded.
                    if (dxCaught != null)
                    {
                        errPage = _handleError(pageInfo, dxCaught, getFailureMsgID(),
                            dxCaught.getInternalDetailMsg());
                    } else if (!anyDone && (noneNeededMsgID != null))
                    {
                        setConfirmationMsg(pageInfo, noneNeededMsgID, null, null);
                    } else
                    {
                        String    msg = msgs.getString(getSuccessMsgID());
                        // The ID list fills {0}; for example, the pattern "Done: {0}" with IDs 7
                        // and 9 and separator ", " gives "Done: 7, 9".
                        msg           = MessageFormat.format(msg, new Object[]{pkgIDSuccSeq.toString()});
                        
                        setConfirmationMsg(pageInfo, "@" + msg, null, null);
                        
                        // refresh model data
                        try {
                            // Data is refreshed only after success. A refresh failure is logged
                            // and does not turn the success into an error.
                            refreshData(pageInfo);
                        } catch (DiagException dx) {
                            s_logger.error(dx.getMessage(), dx);
                        }
                        
                    }
                } else
                {
                    // main package not ready for this action
                    errPage = (PageForward) mainPkgAttrs.get(0);
                }
            } else if (view != null)
            {
                // Without a view, errPage stays null.
                errPage = view.handleError(pageInfo, DiagErrCode.I_OPERATION_ERROR,
                    getSomeSelectedNotReadyMsgID(), null, null );
            }
            
            return(errPage);
        }
        
    }
    
    /** 
     * Command handler method for the update button.  Updates the
     * selected remote packages in their targets.
     */
    private class CmdUpdateSelection extends CmdRemotePackageActionSelection {
        public String getEvent() {
            return EV_REMOTEPKGS_UPDATE;
        }
        
        public String getSomeSelectedNotReadyMsgID() {
            return "ERRMSG_REMOTEPACKAGE_NOTCREATED";
        }
        
        public String getNoneSelectedNeededMsgID()
        {
            return("RPKGS_NO_UPDATES_REQUIRED");
        }
        
        /**
         * Passes the main package's update time to doCommand at index 0. Any failure reading it
         * makes the main package not ready.
         */
        public boolean isMainPackageReady(RemotePkgsModel model, PageInfo pageInfo, List mainPkgAttrs)
        {
            boolean    ready = true;
            
            try {
                mainPkgAttrs.add(model.getPackage().getUpdateTime());
            } catch (Throwable t) {
                s_logger.error(t.getMessage(), t);
                mainPkgAttrs.clear();
                mainPkgAttrs.add(getView(pageInfo).handleError(pageInfo,
                    DiagErrCode.MAIN_PACKAGE_NOT_READY, getFailureMsgID(), null, null));
                ready = false;
            }
            
            return(ready);
        }
        
        /**
         * Updates only when the main package changed after the remote copy. Any other outcome of
         * the time check leaves the update to go ahead.
         */
        public boolean doCommand(RemotePackage remotePkg, PageInfo pageInfo, List mainPkgAttrs)
            throws DiagException
        {
            boolean    updated      = false;
            boolean    tryUpdating  = true;
            
            try {
                Object    mainPkgUpdateTime = null;
                
                // Index 0 holds the main package's update time placed there by isMainPackageReady.
                if (mainPkgAttrs.size() > 0)
                {
                    mainPkgUpdateTime = mainPkgAttrs.get(0);
                }
                
                // remote package should be updated only if its update time is older than
                // the main package's update time
                tryUpdating = !(mainPkgUpdateTime instanceof Date) ||
                    ((Date)mainPkgUpdateTime).after(remotePkg.getPackage().getUpdateTime());
                
            } catch (Throwable t) {
                s_logger.error(t.getMessage(), t);
            }
            
            // Equal times skip the update because after() is strict. A missing Date, or a
            // comparison that throws (for example on a null remote time), leaves tryUpdating true.
            // For example, main 10:05 against remote 10:00 updates.
            if (tryUpdating)
            {
                updated = remotePkg.update();
            }
            
            return(updated);
        }
        
        public String getSuccessMsgID() {
            return("PACKAGE_SUCCESS");
        }
        
        public String getFailureMsgID() {
            return("ERRMSG_REMOTEPACKAGE_UPDATE_FAILED");
        }
        
    }
    
    /** 
     * Command handler method for the finalize button.  Finalizes selected 
     * remote packages.
     */
    private class CmdFinalizeSelection extends CmdRemotePackageActionSelection {
        public String getEvent() {
            return EV_REMOTEPKGS_FINALIZE;
        }
        
        public String getSomeSelectedNotReadyMsgID() {
            return "ERRMSG_REMOTEPACKAGE_NOTCREATED";
        }
        
        /**
         * Finalizes only when the remote copy was fetched; a false fetch counts as nothing done,
         * not as an error. With no "nothing needed" message, such a run still shows the success
         * message.
         */
        public boolean doCommand(RemotePackage remotePkg, PageInfo pageInfo, List mainPkgAttrs)
            throws DiagException
        {
            boolean    finalized = false;
            
            if (remotePkg.fetchRemote(pageInfo))
            {
                Package    pkg = remotePkg.getPackage();
                
                pkg.finalizePackage(0);
                finalized = true;
            }
            
            return(finalized);
        }
        
        public String getSuccessMsgID() {
            return("RPKGS_FINALIZE_CONFIRM");
        }

        public String getFailureMsgID() {
            return("ERRMSG_REMOTEPACKAGE_FINALIZE_FAILED");
        }
        
    }
    
    /** 
     * Command handler method for the upload button.  Uploads the selected
     * remote packages using the main package's SR.
     */
    private class CmdUploadSelection extends CmdRemotePackageActionSelection {
        public String getEvent() {
            return EV_REMOTEPKGS_UPLOAD;
        }
        
        public String getSomeSelectedNotReadyMsgID() {
            return "ERRMSG_REMOTEPACKAGE_UPLOAD_FAILED";
        }
        
        /**
         * Besides being registered, the package must be fetched from its target and report status
         * 4. A fetch failure makes it not ready rather than raising an error.
         */
        public boolean isRemotePackageReady(RemotePackage remotePkg, PageInfo pageInfo)
        {
            // package needs to be registered AND have the required back-end status
            boolean    ready = super.isRemotePackageReady(remotePkg, pageInfo);
            
            if (ready)
            {
                try {
                    // check the package status in the back end
                    
                    Package    rp = null;
                    
                    if (remotePkg.fetchRemote(pageInfo))
                    {
                        rp = remotePkg.getPackage();
                    }
                    
                    // A fetch that returns false leaves rp null, so the package is not ready.
                    ready = (rp != null) && (rp.getStatus() == 4);
                } catch (DiagException dx)
                {
                    ready = false;
                }
            }
            
            return(ready);
        }
        
        /**
         * On success, index 0 holds the SR for doCommand. On failure, index 0 holds the error page
         * that execute returns.
         */
        public boolean isMainPackageReady(RemotePkgsModel model, PageInfo pageInfo, List mainPkgAttrs)
        {
            String         SR      = null;
            // This code stays when getMainPackageSR returns null without throwing, which happens
            // when the main package was not fetched. Otherwise the exception's code replaces it.
            DiagErrCode    errCode = DiagErrCode.MAIN_PACKAGE_NOT_READY;
            
            try {
                SR = model.getMainPackageSR();
            }
            catch (DiagException dx)
            {
                errCode = dx.getErrCode();
            }
                
            if (SR == null)
            {
                // Clearing first guarantees the single entry sits at index 0.
                mainPkgAttrs.clear();
                
                mainPkgAttrs.add(((RemotePkgsView)getView(pageInfo)).handleError(pageInfo,
                    errCode, 
                    "ERRMSG_MAINPKG_SR_UNAVAILABLE", 
                    null, null ));
            } else
            {
                mainPkgAttrs.clear();
                mainPkgAttrs.add(SR);
            }
            
            return(SR != null);
        }
        
        public boolean doCommand(RemotePackage remotePkg, PageInfo pageInfo, List mainPkgAttrs)
            throws DiagException
        {
            boolean    uploaded = false;
            
            // An unregistered package counts as not uploaded rather than as a failure.
            if (remotePkg.isRegistered())
            {
                // Every selected package is uploaded with the same main package SR.
                remotePkg.upload((String)mainPkgAttrs.get(0));
                uploaded = true;
            }
            
            return(uploaded);
        }
        
        
        public String getSuccessMsgID() {
            return("UPLOAD_SUCCESS");
        }
        
        public String getFailureMsgID() {
            return("ERRMSG_REMOTEPACKAGE_UPLOAD_FAILED");
        }
        
    }
    
    ////////////////////////////////////////////////////////////////////////////////
    //
    //  Helper Methods
    //
    ////////////////////////////////////////////////////////////////////////////////
    
    /** 
     * Get the set of RemotePackage objects selected by the user
     * @param pageInfo The HTTP request context
     * @return The list of RemotePackage objects (possibly empty)
     */
    private List<RemotePackage> _getSelectedRemotePackages(PageInfo pageInfo)
    {
        // Matches the (target name, target type, package ID) keys from the table's hidden column
        // against the model's packages. The result follows model order, drops keys with no match,
        // and is empty when the model cannot be read.
        List<RemotePackage>    remotePkgs = new ArrayList<RemotePackage>();
        RemotePkgsView         view       = (RemotePkgsView) getView(pageInfo); 
        List<TargetID>         tgtMainIDs = view.getSelectedVals(pageInfo,
            "remotePkgsTbl", "TargetMainPkgID_hidden");
        
        // Null from the multi-selection lookup falls back to a single selected value.
        if (tgtMainIDs == null)
        {
            TargetID    tgtMainID = (TargetID) view.getSelectedVal(pageInfo,
                "remotePkgsTbl", "TargetMainPkgID_hidden");
            
            if (tgtMainID != null)
            {
                tgtMainIDs = new ArrayList<TargetID>(1);
                
                tgtMainIDs.add(tgtMainID);
            }
        }
                
        if (tgtMainIDs != null)
        {
            List<RemotePackage>    allRemotePkgs = null;
            
            try {
                // The model hands back a copy, so a concurrent sort cannot reorder the list being
                // iterated.
                allRemotePkgs = ((RemotePkgsModel) getModel(pageInfo)).getRemotePackages();
            } catch (DiagException dx) {
                s_logger.error(dx.getMessage(), dx);
            }
                
            
            if (allRemotePkgs != null)
            {
                int                    _SEL_C = tgtMainIDs.size();
                
                for (RemotePackage remotePkg:allRemotePkgs)
                {
                    try {
                        // Built the same way as the hidden column values; matching relies on
                        // TargetID.equals, with the ID boxed as a Long.
                        TargetID    tgtMainID = new TargetID(
                            remotePkg.getRemoteTargetName(), remotePkg.getRemoteTargetType(), 
                            new Long(remotePkg.getID()));
                        
                        for (int selI=0; selI < _SEL_C; selI++)
                        {
                            // is this remote package in the selected set?
                            if (tgtMainID.equals(tgtMainIDs.get(selI)))
                            {
                                remotePkgs.add(remotePkg);
                                // The break adds a package once even if its key is selected twice.
                                break;
                            }
                        }
                    } catch (DiagException dx) {
                        s_logger.error(dx.getMessage(), dx);
                    }
                }
            }
        }
    
        return(remotePkgs);
    }
    
    /**
     * Produce an error page specific to this bean
     * @param pageInfo The HTTP request context
     * @param dx The exception which provides info about the error
     * @param msgID A NLS message ID to override the one from the exception
     * @param remoteTargetName A parameter to place into the substitution part
     *                         of the error text
     * @return PageForward An error page overlaid onto the current view
     */
    private PageForward _handleError(PageInfo pageInfo, DiagException dx, String msgID,
        String remoteTargetName)
    {
        // The error code comes from the exception, while msgID selects the text. The last argument
        // fills {0}, and callers pass the exception's internal detail message there.
        ResourceBundle    msgs = ResourceBundle.getBundle( 
            SwbMsg.class.getName(), pageInfo.getServletRequest().getLocale());
        
        return(((RemotePkgsView)getView(pageInfo)).handleError(pageInfo,
            dx.getErrCode(), 
            "@" + MessageFormat.format(msgs.getString(msgID), new Object[]{remoteTargetName}), 
            null, null ));
    }
    
    
    ////////////////////////////////////////////////////////////////////////////////
    //
    //  Static Data Members
    //
    ////////////////////////////////////////////////////////////////////////////////
    
    private static final String EV_REMOTEPKGS_CREATE = "createRemotePackages";
    private static final String EV_REMOTEPKGS_UPDATE = "updateRemotePackages";
    private static final String EV_REMOTEPKGS_FINALIZE = "finalizeRemotePackages";
    private static final String EV_REMOTEPKGS_UPLOAD   = "uploadRemotePackages";
    
    /**
     * Position of the SR in mainPkgAttrs for upload.
     */
    private static final int    SR_INDEX                  = 0;
    
    /**
     * Position of the error page in mainPkgAttrs when the main package is not ready.
     */
    private static final int    ERRPAGE_INDEX             = 0;
    
    private static Logger s_logger = Logger.getLogger(RemotePkgsController.class);
}
