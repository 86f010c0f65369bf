/*
 * Runs a train-style wizard that builds a diagnostic package for one problem. The package can then
 * be uploaded, optionally after creating a service request, either right away through a progress
 * page or as a scheduled job. The registered commands and the train handlers keep the package,
 * credentials, upload and SR-mode flags, host credentials and current stop in the QuickPkgView, so
 * that state carries from one request to the next. Moving forward from stop 0 validates the form
 * and starts a progress page, whose CreatePkgBean step creates the package. handleSchedule then
 * runs or queues the packaging, SR and upload work. onEndProcess and quickPkgMsg turn the per-step
 * failures into confirmation text, and the package is deleted on cancel or on returning to stop 0.
 */
package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.ccr.ocmSDK.websvc.CSINotFoundException;
import oracle.sysman.ccr.ocmSDK.websvc.CSINotInProfileException;
import oracle.sysman.ccr.ocmSDK.websvc.CommunicationsException;
import oracle.sysman.ccr.ocmSDK.websvc.EndpointNotFoundException;
import oracle.sysman.ccr.ocmSDK.websvc.FeatureNotSupportedException;
import oracle.sysman.ccr.ocmSDK.websvc.InvalidCSIException;
import oracle.sysman.ccr.ocmSDK.websvc.InvalidCountryCodeException;
import oracle.sysman.ccr.ocmSDK.websvc.InvalidCredentialsException;
import oracle.sysman.ccr.ocmSDK.websvc.InvalidOCMStateException;
import oracle.sysman.ccr.ocmSDK.websvc.NoPermissionException;
import oracle.sysman.ccr.ocmSDK.websvc.OCMNotConfiguredException;
import oracle.sysman.ccr.ocmSDK.websvc.PathNotADirectoryException;
import oracle.sysman.ccr.ocmSDK.websvc.UnexpectedOCMConfigException;
import oracle.sysman.ccr.ocmSDK.websvc.UnexpectedWebsvcException;
import oracle.sysman.ccr.ocmSDK.websvc.UserFrozenException;
import oracle.sysman.ccr.ocmSDK.websvc.WebsvcInitException;
import oracle.sysman.ccr.ocmSDK.websvc.draftSR.CSINotValidForSRCreationException;
import oracle.sysman.dbTarget.swb.console.ActLogUtil;
import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.ISwbUIProvider;
import oracle.sysman.dbTarget.swb.console.SwbErrorHandler;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.ConfirmationModel;
import oracle.sysman.dbTarget.swb.console.common.Schedule;
import oracle.sysman.dbTarget.swb.console.common.ScheduleController;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.MetaLinkCred;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.objmanager.Package;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.dbTarget.swb.objmanager.Result;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * Quick package page controller.
 *
 */
public class QuickPkgController extends ScheduleController
{
  private static Logger s_logger = 
    Logger.getLogger(QuickPkgController.class);

  /**
   * Max package name length.
   */
  private static final int MAX_PACKAGE_NAME_LENGTH = 54;

  /**
   * Parameter for package name.
   */
  private static final String PARAM_PKG_NAME = "pkgName";

  /**
   * Parameter for package description.
   */
  private static final String PARAM_PKG_DESC = "pkgDesc";

  /**
   * Parameter for service request ID.
   */
  private static final String PARAM_SR = "sr";

  /**
   * Parameter for metalink username.
   */
  private static final String PARAM_ML_USERNAME = "username";

  /**
   * Parameter for metalink password.
   */
  private static final String PARAM_ML_PASSWORD = "password";

  /**
   * Parameter for metalink CSI.
   */
  private static final String PARAM_ML_CSI = "csi";

  /**
   * Parameter for metalink country code.
   */
  private static final String PARAM_ML_CC = "countrycode";

  /**
   * Parameter for schedule type.
   */
  private static final String SCHEDULE_TYPE = "scheduleTypeSB";

  /**
   * Navigation ID for train stops.
   */
  private static final String TRAIN_NAV_ID = "trainNav";

  /**
   * Event name for uploading.
   */
  private static final String EV_UPLOAD = "upload";

  /**
   * Event name for not uploading.
   */
  private static final String EV_NOUPLOAD = "noUpload";

  /**
   * Event name for Create SR.
   */
  private static final String EV_CREATESR = "createSR";

  /**
   * Event name for Enter SR.
   */
  private static final String EV_ENTERSR = "enterSR";

  /**
   * Constructor.
   */
  public QuickPkgController()
  {
    // Each command below matches only its own event name, so one class serves both values of a
    // flag and differs only in the boolean it stores into the view.
    super(SwbUrlFactory.PageID.PRB_QUICK_PACKAGE);
    addCommand(new CmdUpload(EV_UPLOAD, true));
    addCommand(new CmdUpload(EV_NOUPLOAD, false));
    addCommand(new CmdSRMode(EV_CREATESR, true));
    addCommand(new CmdSRMode(EV_ENTERSR, false));
  }

  @Override
  public ISwbPageView createView()
  {
    return new QuickPkgView();
  }

  /**
   * Only a request without an "event" parameter must carry a problem id. A negative id from
   * getIDParam yields an INVALID_PARAMETER error page, and every other case goes on to the base
   * class validation.
   */
  @Override
  protected PageForward validate(PageInfo pageInfo)
      throws IOException, ServletException
  {
    PageForward pgForward = null;
    Map params = pageInfo.getQueryParams();

    String eventValue = (String) params.get("event");
    if (eventValue == null)
    {
      long id = SwbUrlFactory.getIDParam(pageInfo);
      if (id < 0)
      {
        s_logger.error("Invalid parameter - id");
        ISwbPageView view = getView(pageInfo);
        // With no view, pgForward stays null and the request falls through to super.validate.
        if (view != null)
          pgForward =
              view.handleError(pageInfo,
                  DiagErrCode.INVALID_PARAMETER, "ERRMSG_ID_REQUIRED", null,
                  null);
      }
    }

    if (pgForward != null)
    {
      return pgForward;
    }

    return super.validate(pageInfo);
  }

  @Override
  public String getCurrentLinkRscID(PageInfo pageInfo, Vector<Link> links)
  {
    return "PD_PACKAGE_TITLE";
  }

  /**
   * If now is true, this builds a progress page whose steps run against the view. If now is false,
   * it submits a scheduled job carrying the credentials and both flags. It returns null when the
   * view or its package is missing, which happens before onCreate's progress step has stored a
   * package.
   */
  @Override
  protected PageForward handleSchedule(PageInfo pageInfo, boolean now,
      Date schedule, String host_username, String host_password)
      throws DiagException
  {
    QuickPkgView view = (QuickPkgView) getView(pageInfo);
    if (view == null)
    {
      return null;
    }

    Package pkg = view.getPackage();
    if (pkg == null)
    {
      return null;
    }
    String pkgName = pkg.getName();
    if (now)
    {
      // The steps are added in a fixed order: packaging always, SR creation only when both upload
      // and SR mode are set, and upload whenever upload is set. quickPkgMsg reads the throwables
      // by step index in this same order, so the two must change together.
      ProcessBean pb = new ProcessBean();
      pb.setProcessingObject(view);
      String msg =
          SwbUtil.getRscString(pageInfo, "PD_QPACKAGE_PACKAGING");
      pb.addStep("quickPackage", msg);
      if (view.getUpload() == true)
      {
        if (view.getSRMode())
        {
          msg = SwbUtil.getRscString(pageInfo, "CREATE_SR");
          pb.addStep("quickCreateSR", msg);
        }

        msg = SwbUtil.getRscString(pageInfo, "PD_QPACKAGE_UPLOADING_NOTSTARTED");
        pb.addStep("quickPkgUpload", msg);
      }

      String title = null;
      // The title key differs only by whether an upload follows. The package name fills the {0}
      // placeholder of the chosen pattern.
      if (view.getUpload() == true)
        title =
            SwbUtil.getRscString(pageInfo, "PD_QPACKAGE_PROCESS_TITLE");
      else
        title =
            SwbUtil.getRscString(pageInfo, "PD_QPACKAGE_PROCESS_TITLE1");
      title = MessageFormat.format(title, pkgName);
      pb.setPageHeader(title);

      msg = SwbUtil.getRscString(pageInfo, "PD_QPACKAGE_INFO0");
      msg = MessageFormat.format(msg, pkgName);
      pb.setPrimaryMessage(msg);

      msg = SwbUtil.getRscString(pageInfo, "PD_QPACKAGE_INFO");
      pb.setSecondaryMessage(msg);

      String returnUrl = view.getMyTarget();
      pb.setReturnURL(returnUrl);
      pb.setSelectedGlobalTabOrButton("targets");
      pb.setSelectedGlobalHeader("allTargets");

      HttpServletRequest request = pageInfo.getServletRequest();
      // The bean is stored on the request so that ProgressPageUtils.getProcessBean in onEndProcess
      // can read it back and inspect each step's throwable.
      pb.storeData(request);
      PageForward pageForward =
          ProgressPageUtils.getPageForwardForProgressPage(request, pb);
      return pageForward;
    }
    else
    // schedule
    {
      // The millisecond suffix keeps repeated submissions of the same package apart. For example,
      // package "p1" at time 12345 gives "Quick_Pkg_p112345".
      String jobName = "Quick_Pkg_" + pkgName + String.valueOf(System.currentTimeMillis());
      String jobDesc = "quick packaging " + pkgName;

      long problemID = SwbUrlFactory.getIDParam(pageInfo);
      // These arguments are positional (credentials, upload flag, SR flag), and
      // getPkgAndUploadArgs receives them in that order.
      List<Object> args = new ArrayList<Object>(1);

      MetaLinkCred mlc = view.getMLCred();

      // MetaLinkCred
      args.add(mlc);
      // upload or not
      args.add(view.getUpload());
      // create SR or not
      args.add(view.getSRMode());

      Map<String, Object> jobArgs = pkg.getPkgAndUploadArgs(args);

      // This one-element array is an out-parameter: submitJob returns the page forward and records
      // in element 0 whether the job was queued.
      boolean[] jobSubmitSuccess = new boolean[] { true };

      PageForward pf =
          SwbUtil.submitJob(view, pageInfo, 2,
              0, problemID, jobName, jobDesc, schedule, host_username,
              host_password, jobArgs, false, jobSubmitSuccess);
      // The package is cleared from the view only once the job is queued. A later deletePackage,
      // triggered by cancel or by going back to stop 0, then no longer deletes the package the job
      // will use.
      if (jobSubmitSuccess[0])
      {
        // job is queued, delete pkg from session -- package is already
        // created
        view.setPackage(null);
      }
      return pf;
    }

  }

  /**
   * Delete the package that has been created.
   * @param pageInfo page info
   * @throws DiagException an exception occurred
   */
  private void deletePackage(PageInfo pageInfo) throws DiagException
  {
    QuickPkgView view = (QuickPkgView) getView(pageInfo);
    Package pkg = view.getPackage();
    if (pkg != null)
    {
      pkg.delete();
      long problemId = SwbUrlFactory.getIDParam(pageInfo);
      String desc =
          SwbUtil.getFormattedStr(pageInfo,
              "ACTLOG_PACKAGE_DELETED_DESC", Long.valueOf(pkg.getID()), pkg.getName());
      ActLogUtil.addActivityLog(pageInfo,
          0,
          0, problemId, desc, "");
      view.setPackage(null);
    }
  }

  /**
   * Cancelling the wizard discards any package already created for it.
   */
  @Override
  public PageForward onCancel(PageInfo pageInfo) throws DiagException
  {
    deletePackage(pageInfo);

    return null;
  }

  /**
   * Invoked when "Create" button is pressed.
   *
   * @param pageInfo page info
   * @param gotoVal train stop to go to
   * @return page forward of the creation progress page or of an error,
   *         or null
   * @throws DiagException an exception occurred
   */
  private PageForward onCreate(PageInfo pageInfo, int gotoVal) throws DiagException
  {
    // An earlier package is deleted before validation, so a failed retry also leaves no package
    // behind.
    deletePackage(pageInfo);
    QuickPkgView view = (QuickPkgView) getView(pageInfo);

    Map params = pageInfo.getQueryParams();

    // package info
    String pkgName = (String) params.get(PARAM_PKG_NAME);
    String pkgDesc = (String) params.get(PARAM_PKG_DESC);

    // The name and description are recorded in the view even when the checks below reject them.
    view.setPkgInfo(pkgName, pkgDesc);

    if (pkgName == null || pkgName.equals(""))
    {
      return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
          "ERRMSG_EMPTY_PKGNAME", null, null);
    }

    if (pkgName.length() > MAX_PACKAGE_NAME_LENGTH)
    {
      return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
          "ERRMSG_TOOLONG_PKGNAME", null, null);
    }

    // metalink info
    String mlUsername = (String) params.get(PARAM_ML_USERNAME);
    // The MetaLink username, password, CSI and country code are each required only when the upload
    // flag is set. Without upload, blank values pass and are still put into the credentials.
    if ((mlUsername == null || mlUsername.length() == 0) && view.getUpload() && (view != null))
    {
      // username field is blank so return
      return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
          "METALINK_USERNAME", null, null);
    }

    String mlPassword = (String) params.get(PARAM_ML_PASSWORD);
    if ((mlPassword == null || mlPassword.length() == 0) && view.getUpload() && (view != null))
    {
      // password field is blank so return
      return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
          "METALINK_PASSWORD", null, null);
    }

    String mlCSI = (String) params.get(PARAM_ML_CSI);
    if ((mlCSI == null || mlCSI.length() == 0) && view.getUpload() && (view != null))
    {
      // csi field is blank so return
      return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
          "METALINK_CSI", null, null);
    }

    String mlCC = (String) params.get(PARAM_ML_CC);
    if ((mlCC == null || mlCC.length() == 0) && view.getUpload() && (view != null))
    {
      // country code field is blank so return
      return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
          "METALINK_CC", null, null);
    }

    // The country code stays -1 when it is blank, which only passes validation without upload. A
    // non-numeric value such as "abc" makes the Integer constructor throw, and that produces the
    // METALINK_COUNTRY error.
    int cc = -1;
    try
    {
      if (mlCC != null && mlCC.length() != 0)
        cc = new Integer(mlCC).intValue();
    }
    catch (Exception e)
    {
      if (view != null)
      {
        return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
            "METALINK_COUNTRY", null, null);
      }
    }

    // These credentials, unlike those built in CmdUpload and CmdSRMode, also carry the OCM install
    // root and target version from the UI provider. They replace any earlier credentials in the
    // view, and handleSchedule later reads them.
    MetaLinkCred mlc =
        new MetaLinkCred(mlUsername, mlPassword, mlCSI, cc);
    ISwbUIProvider uiDriver = SwbUIManager.getUIProvider(pageInfo);
    mlc.setOCMInstallRoot(uiDriver.getOCMInstallRoot(pageInfo));
    mlc.setVersion(uiDriver.getTargetVersion(pageInfo));
    view.setMLCred(mlc);

    ProblemManager pm = ProblemManager.getInstance();
    IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
    // The predicate is filled with the entered package name, and any result at all counts as a
    // duplicate. As a result, creation stops before any package is made.
    IDiagPredicate predicate = pm.getPredicate(ctx);
    predicate.setRelation(2);
    // look for an existing package with the same name
    predicate.set(7, 0, pkgName);

    Result resultset =
        pm.searchPackages(ctx, predicate,
            -1,
            -1, false);

    List<Package> pkgs = resultset.getPackages();
    if (pkgs != null && pkgs.size() > 0)
    {
      if (view != null)
      {
        return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
            "ERRMSG_DUPLICATE_PKGNAME", null, null);
      }
      else
      {
        return null;
      }
    }

    // An SR number must be entered only when uploading into an existing SR, that is, with upload
    // on and SR mode off. In create-SR mode a blank value is accepted and stored into the
    // credentials as is.
    String sr = (String) params.get(PARAM_SR);
    if ((sr == null || sr.length() == 0) && view.getUpload() && !view.getSRMode() && (view != null))
    {
      return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
          "ERRMSG_INVALID_SR", null, null);
    }
    mlc.setSR(sr);

    // The package itself is not created in this method. The progress page runs
    // CreatePkgBean.handlePackageCreationStep, and both success and return lead back to this
    // page's target with SUCCESS_EVENT_NAME.
    ProcessBean pb = new ProcessBean();
    String[] logininfo = SwbUIManager.getLoggedInUser(pageInfo);
    // Element 0 of the logged-in user array is the user name written to the activity log when the
    // package is created.
    String userName = logininfo[0];
    Long problemId = SwbUrlFactory.getIDParam(pageInfo);
    Locale locale = pageInfo.getServletRequest().getLocale();

    CreatePkgBean cpb = new CreatePkgBean(view, ctx, gotoVal, userName, locale, problemId);
    pb.setProcessingObject(cpb);
    String msg =
        SwbUtil.getRscString(pageInfo, "PD_QPACKAGE_PACKAGING");
    pb.addStep("handlePackageCreationStep", msg);

    String title = SwbUtil.getRscString(pageInfo, "PD_QPACKAGE_TITLE_CREATE");
    pb.setPageHeader(title);

    msg = SwbUtil.getRscString(pageInfo, "PD_QPACKAGE_INFO0");
    msg = MessageFormat.format(msg, pkgName);
    pb.setPrimaryMessage(msg);
    pb.setSecondaryMessage("");
    pb.setSuccessEventName(CreatePkgBean.SUCCESS_EVENT_NAME);
    String successUrl = view.getMyTarget();
    pb.setSuccessURL(successUrl);
    pb.setReturnEventName(CreatePkgBean.SUCCESS_EVENT_NAME);
    String returnUrl = view.getMyTarget();
    pb.setReturnURL(returnUrl);
    pb.setSelectedGlobalTabOrButton("targets");
    pb.setSelectedGlobalHeader("allTargets");

    HttpServletRequest request = pageInfo.getServletRequest();
    pb.storeData(request);
    PageForward pageForward =
        ProgressPageUtils.getPageForwardForProgressPage(request, pb);

    return pageForward;
  }

  /**
   * Invoked when "Back" is pressed when it's at Create step.
   *
   * @param pageInfo page info
   * @param gotoVal train stop to go to
   * @return null
   * @throws DiagException an exception occurred
   */
  private PageForward onUnCreate(PageInfo pageInfo, int gotoVal) throws DiagException
  {
    deletePackage(pageInfo);
    ISwbPageView view = getView(pageInfo);
    // If the view is not a QuickPkgView, the stop is left unchanged and only an error is logged.
    if (view instanceof QuickPkgView)
    {
      ((QuickPkgView) view).setCurrentTrainStop(gotoVal);
    }
    else
    {
      s_logger.error("!(getView(pageInfo) instanceof QuickPkgView)");
    }

    return null;
  }

  /**
   * Invoked when "Next" is pressed when it's at Schedule step.
   *
   * @param pageInfo page info
   * @param gotoVal train stop to go to
   * @return page forward of an error, or null
   * @throws DiagException an exception occurred
   */
  private PageForward onSchedule(PageInfo pageInfo, int gotoVal)
      throws DiagException
  {
    QuickPkgView view = (QuickPkgView) getView(pageInfo);

    Map params = pageInfo.getQueryParams();

    // parse schedule type
    String scheduleType = (String) params.get(SCHEDULE_TYPE);
    if ((scheduleType == null || scheduleType.equals("")) && (view != null))
    {
      // something wrong, stay put
      return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
          "ERRMSG_EMPTY_SCHEDULETYPE", null, null);
    }

    Schedule scheduleBean = view.getScheduleBean();
    scheduleBean.setScheduleTypeStr(scheduleType);

    // Only "later" needs a start time and host credentials. Any other non-empty type skips
    // straight to advancing the stop.
    if (scheduleType.equals("later"))
    {
      PageForward pg = scheduleBean.setStart(pageInfo, view);
      if (pg != null)
        return pg;

      //add host credentials if any.
      String host_username = (String) params.get("hostUserName");
      String host_password = (String) params.get("hostSecretPassword");

      // The error is registered on the view, but null is returned instead of its forward. The page
      // therefore redisplays at the same stop.
      if (host_username == null || host_username.length() == 0)
      {
        view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
            "ERRMSG_EMPTY_HOSTNAME", null, null);
        return null;
      }
      if (host_password == null || host_password.length() == 0)
      {
        view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
            "ERRMSG_EMPTY_HOSTPASSWD", null, null);
        return null;
      }
      view.setHostCredentials(host_username, host_password);
    }
    view.setCurrentTrainStop(gotoVal);
    return null;
  }

  /**
   * gotoVal is decremented by one before being compared with the view's current stop. Forward
   * moves run the handler of the stop being left, and backward moves run the handler of the stop
   * being entered. Any source other than "trainNav" is ignored.
   */
  @Override
  protected PageForward onGoto(PageInfo pageInfo, String source, int gotoVal)
      throws DiagException
  {
    if (source != null && source.equals("trainNav"))
    {
      //edit/notify/schedule
      QuickPkgView view = (QuickPkgView) getView(pageInfo);
      int step = view.getCurrentTrainStop();
      gotoVal--;
      PageForward pf = null;
      // For example, at stop 0, a request with gotoVal 2 becomes 1, and 1 > 0 calls
      // onCreate(pageInfo, 1). The stop then changes only after CreatePkgBean runs. A gotoVal
      // equal to the current stop takes the back branch.
      if (gotoVal > step)
      {
        switch (step)
        {
          case 0 : //edit 
            pf = onCreate(pageInfo, gotoVal);
            break;
          case 1 :
          case 2 :
            view.setCurrentTrainStop(gotoVal);
            break;
          case 3 : //schedule
            pf = onSchedule(pageInfo, gotoVal);
            break;
          default :
            break;
        }
      }
      else
      {
        //back
        switch (gotoVal)
        {
          // Going back to stop 0, or requesting it while already there, deletes the created
          // package.
          case 0 : //edit-->cancel
            pf = onUnCreate(pageInfo, gotoVal);
            break;
          case 1 :
          case 2 :
          case 3 : //schedule
            view.setCurrentTrainStop(gotoVal);
            break;
          default :
            break;
        }
      }
      return pf;
    }
    return null;
  }

  /**
   * When the progress page is cancelled, any package created so far is deleted. A DiagException
   * from the deletion becomes the view's error page.
   */
  @Override
  protected PageForward onCancelProcess(PageInfo pageInfo)
  {
    QuickPkgView view = (QuickPkgView) getView(pageInfo);
    if (view == null)
    {
      return null;
    }
    try
    {
      deletePackage(pageInfo);
      return null;
    }
    catch (DiagException e)
    {
      return view.handleError(pageInfo, e);
    }
  }

  /**
   * This builds the confirmation panel after the progress page ends. It returns null when there is
   * no view, no package, or quickPkgMsg cannot build the messages.
   */
  @Override
  protected ConfirmationModel onEndProcess(PageInfo pageInfo, String event,
      boolean success)
  {
    QuickPkgView view = (QuickPkgView) getView(pageInfo);
    if (view == null)
    {
      return null;
    }

    Package pkg = view.getPackage();
    if (pkg == null)
    {
      return null;
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    ProcessBean pb = ProgressPageUtils.getProcessBean(request);

    ConfirmationModel cpData = new ConfirmationModel();

    String[] msg = quickPkgMsg(pageInfo, pb, event, pkg);
    if (msg == null)
    {
      return null;
    }
    cpData.setQuestionText(msg[0]);
    cpData.setPostQuestionText(msg[1]);

    // set returnURL
    String returnUrl = SwbUrlFactory.getReturnUrl(pageInfo);
    // The return URL comes from the request and only gets a refresh target appended when one is
    // present. Without one, the model keeps no return URL.
    if (returnUrl != null)
    {
      // set targetid
      returnUrl = SwbUrlFactory.appendRefreshTarget(returnUrl,
          -1);

      cpData.setReturnURL(returnUrl);
    }

    return cpData;
  }

  /**
   * Get message for end process panel.
   *
   * @param pb process bean
   * @param event event
   * @param pkg package
   * @return a string array containing two messages
   */
  private String[] quickPkgMsg(PageInfo pageInfo, ProcessBean pb, String event,
      Package pkg)
  {
    String[] msg = new String[2];

    QuickPkgView view = (QuickPkgView) getView(pageInfo);
    boolean createSR = view.getSRMode();
    boolean upload = view.getUpload();

    // The success key is chosen by the flags: SR plus upload gives UPLOAD_SUCCESS_SR, upload alone
    // gives PD_QPACKAGE_SUCCESS, and neither gives PD_QPACKAGE_SUCCESS1. A failure below overrides
    // it.
    String msgId =
        (createSR && upload) ? "UPLOAD_SUCCESS_SR"
            : (upload ? "PD_QPACKAGE_SUCCESS"
                : "PD_QPACKAGE_SUCCESS1");
    String info = null;

    boolean packaged = true;
    boolean srCreated = true;
    boolean uploaded = true;

    // failure
    if ("progressError".equals(event))
    {
      if (pb == null)
        return null;

      // Indexes follow the step order set in handleSchedule. For upload with SR the indexes are 0,
      // 1 and 2. For upload without SR, the upload step is index 1 and e2 stays null. With no
      // upload, only index 0 is read.
      int k=0;
      Throwable e1 = pb.getThrowableForStep(k++);
      Throwable e2 =
          (createSR && upload) ? pb.getThrowableForStep(k++) : null;
      Throwable e3 = (upload) ? pb.getThrowableForStep(k++) : null;

      // Only the earliest failing step is reported, checked in the order packaging, then SR
      // creation, then upload.
      if (e1 != null)
      {
        if (s_logger.isDebugEnabled())
        {
          s_logger.debug(e1.getMessage(), e1);
        }
        // package creation exception
        packaged = false;
        msgId = "PD_QPACKAGE_FAILURE";

        if (e1 instanceof DiagException)
        {
          DiagException e = (DiagException) e1;
          info = e.getInternalDetailMsg();
        }
      }
      else if (e2 != null)
      {
        if (s_logger.isDebugEnabled())
        {
          s_logger.debug(e2.getMessage(), e2);
        }
        // create SR failed. -- doesn't matter
        // if we have e3, since we may throw only e2
        srCreated = false;
        msgId = "ERRMSG_CREATE_SR_FAILED_TITLE";
        String infoFmt = SwbUtil.getRscString(pageInfo, "ERRMSG_CREATE_SR_FAILED_INFO");
        String errMsg = SwbUtil.getRscString(pageInfo, "ERRMSG_INTERNAL_ERROR");

        // Recognised SR exceptions pick a specific resource message. Types that are only logged
        // keep the ERRMSG_INTERNAL_ERROR text.
        if (e2 instanceof InvalidCredentialsException)
        {
          errMsg = SwbUtil.getRscString(pageInfo, "ERRMSG_OCM_INVALID_CRED");
        }
        else if (e2 instanceof InvalidCountryCodeException)
        {
          errMsg = SwbUtil.getRscString(pageInfo, "ERRMSG_OCM_INVALID_CC");
        }
        else if (e2 instanceof CSINotInProfileException)
        {
          errMsg = SwbUtil.getRscString(pageInfo, "ERRMSG_OCM_CSI_UNUSABLE");
        }
        else if (e2 instanceof UserFrozenException)
        {
          errMsg = SwbUtil.getRscString(pageInfo, "ERRMSG_OCM_NO_PERMISSION");
        }
        else if (e2 instanceof OCMNotConfiguredException)
        {
          errMsg = SwbUtil.getRscString(pageInfo, "ERRMSG_OCM_NOT_CONFIGURED");
        }
        else if (e2 instanceof CSINotFoundException)
        {
          errMsg = SwbUtil.getRscString(pageInfo, "ERRMSG_OCM_CSI_CC_INCOMPATIBLE");
        }
        else if (e2 instanceof EndpointNotFoundException)
        {
          errMsg = SwbUtil.getRscString(pageInfo, "ERRMSG_OCM_NOT_CONFIGURED");
        }
        else if (e2 instanceof FeatureNotSupportedException)
        {
          errMsg = SwbUtil.getRscString(pageInfo, "ERRMSG_OCM_NOT_SUPPORTED");
        }
        else if (e2 instanceof InvalidCSIException)
        {
          errMsg = SwbUtil.getRscString(pageInfo, "ERRMSG_OCM_INVALID_CSI");
        }
        else if (e2 instanceof InvalidOCMStateException)
        {
          errMsg = SwbUtil.getRscString(pageInfo, "ERRMSG_OCM_NOT_CONNECTED");
        }
        else if (e2 instanceof NoPermissionException)
        {
          errMsg = SwbUtil.getRscString(pageInfo, "ERRMSG_OCM_NO_PERMISSION");
        }
        else if (e2 instanceof PathNotADirectoryException)
        {
          s_logger.error(e2.getMessage(), e2);
        }
        else if (e2 instanceof UnexpectedOCMConfigException)
        {
          s_logger.error(e2.getMessage(), e2);
        }
        else if (e2 instanceof UnexpectedWebsvcException)
        {
          s_logger.error(e2.getMessage(), e2);
        }
        else if (e2 instanceof WebsvcInitException)
        {
          s_logger.error(e2.getMessage(), e2);
        }
        else if (e2 instanceof CommunicationsException)
        {
          s_logger.error(e2.getMessage(), e2);
        }
        else if (e2 instanceof CSINotValidForSRCreationException)
        {
          errMsg = SwbUtil.getRscString(pageInfo, "ERRMSG_OCM_CSI_UNUSABLE");
        }

        try
        {
          // If listing the package paths fails, the error is logged and info stays null, but the
          // failure title is still returned.
          info = MessageFormat.format(infoFmt, errMsg, getPackagePaths(pkg));
        }
        catch (DiagException e)
        {
          s_logger.error(e.getMessage(), e);
        }
      }
      else if (e3 != null)
      {
        if (s_logger.isDebugEnabled())
        {
          s_logger.debug(e3.getMessage(), e3);
        }
        // upload failed
        uploaded = false;
        msgId = "UPLOAD_FAILURE";

        try
        {
          String errMsg = SwbUtil.getRscString(pageInfo, "ERRMSG_INTERNAL_ERROR");

          // A DiagException is turned into a user message by SwbErrorHandler, and any other
          // throwable gets the internal-error text.
          if (e3 instanceof DiagException)
          {
            DiagException diagEx = (DiagException) e3;
            errMsg = SwbErrorHandler.getErrorMessage(pageInfo, diagEx);
          }
          else
          {
            errMsg = SwbUtil.getRscString(pageInfo, "ERRMSG_INTERNAL_ERROR");
          }

          // Without SR mode the pattern takes the package name, error and paths. With SR mode it
          // takes the error, paths and the view's SR instead.
          if (! createSR)
          {
            // we don't need the SR handling convoluted message
            String infoFmt = SwbUtil.getRscString(pageInfo, "UPLOAD_NO_SERVICE");
            info = MessageFormat.format(infoFmt, pkg.getName(), errMsg,
                getPackagePaths(pkg));
          }
          else
          {
            String infoFmt = SwbUtil.getRscString(pageInfo, "ERRMSG_UPLOAD_FAILED_SR");
            info =
                MessageFormat.format(infoFmt, errMsg, getPackagePaths(pkg),
                    view.getSR());
          }
        }
        catch (DiagException e)
        {
          s_logger.error(e);
        }
      }
      else
      {
        // no exception thrown but process bean thinks it failed
        s_logger.error("QuickPkgController.quickPkgMsg: " + 
            "No exception thrown but process bean failed.");
        return null;
      }
    }

    // insert into activity log
    try
    {
      // The packaging log is written even when packaging failed, since the flag records the
      // outcome. The upload log is written only when uploading was requested.
      ActLogUtil.generatePhyFile(pageInfo, packaged, pkg);

      msg[0] = SwbUtil.getRscString(pageInfo, msgId);

      if (view.getUpload() == true)
      {
        ActLogUtil.uploadPhyFile(pageInfo, uploaded, pkg);
      }

      // first message
      if (! packaged)
      {
        msg[0] = MessageFormat.format(msg[0], pkg.getName());
      }
      else if (srCreated)
      {
        // package creation succeeded
        if (! uploaded)
        {
          msg[0] = MessageFormat.format(msg[0], pkg.getName());
        }
        else if (createSR && upload)
        {
          msg[0] = MessageFormat.format(msg[0], pkg.getName(), view.getSR());
        }
        else if (upload)
        {
          msg[0] = MessageFormat.format(msg[0], pkg.getName());
        }
        else
        {
          msg[0] = MessageFormat.format(msg[0],
              pkg.getName(), getPackagePaths(pkg));
        }
      }

      // second message
      msg[1] = info;

      return msg;
    }
    catch( DiagException e)
    {
      s_logger.error(e);
      return null;
    }
  }

  /**
   * Get package paths.
   *
   * @param pkg package
   * @return package paths in the following format:
   *         "[path1], [path2]"
   * @throws DiagException an exception occurred
   */
  private String getPackagePaths(Package pkg) throws DiagException
  {
    Map<String, Integer> files = pkg.getAllPhysicalPackages();

    StringBuffer buf = new StringBuffer();
    Set<String> keySet = files.keySet();

    boolean first = true;
    for (String key : keySet)
    {
      if (! first)
      {
        buf.append(", ");
      }
      else
      {
        first = false;
      }

      buf.append("[" + key + "]");
    }

    return buf.toString();
  }

  /**
   * This stores the upload choice sent with the upload or noUpload event. It also saves the
   * current form fields and credentials in the view so they survive the toggle.
   */
  private class CmdUpload implements ICommand
  {
    private String m_ev;
    private boolean m_val;

    public CmdUpload(String ev, boolean val)
    {
      m_ev = ev;
      m_val = val;
    }

    public boolean match(String path, String event, PageInfo pageInfo)
    {
      return m_ev.equals(event);
    }

    public PageForward execute(PageInfo pageInfo) throws DiagException
    {
      QuickPkgView view = (QuickPkgView) getView(pageInfo);
      if (view == null)
      {
        return null;
      }
      Map params = pageInfo.getQueryParams();
      view.setPkgInfo((String) params.get(PARAM_PKG_NAME),
          (String) params.get(PARAM_PKG_DESC));

      String mlCC = (String) params.get(PARAM_ML_CC);

      // A blank or non-numeric country code falls back to 840 here, whereas onCreate rejects a
      // non-numeric code.
      int cc = 840;
      try
      {
        if (mlCC != null && mlCC.length() != 0)
          cc = new Integer(mlCC).intValue();
      }
      catch (Exception e)
      {
        // Fall back to the default country code.
        s_logger.debug(e.getMessage(), e);
        cc = 840;
      }
      // These credentials lack the OCM install root and version, and onCreate replaces them with
      // fully populated ones before packaging.
      MetaLinkCred mlc =
          new MetaLinkCred((String) params.get(PARAM_ML_USERNAME),
              (String) params.get(PARAM_ML_PASSWORD),
              (String) params.get(PARAM_ML_CSI), cc);
      view.setMLCred(mlc);
      view.setUpload(m_val);
      return null;
    }
  }

  /**
   * This mirrors CmdUpload but stores the create-SR choice from the createSR or enterSR event.
   */
  private class CmdSRMode implements ICommand
  {
    private String m_ev;
    private boolean m_val;

    public CmdSRMode(String ev, boolean val)
    {
      m_ev = ev;
      m_val = val;
    }

    public boolean match(String path, String event, PageInfo pageInfo)
    {
      return m_ev.equals(event);
    }

    public PageForward execute(PageInfo pageInfo) throws DiagException
    {
      QuickPkgView view = (QuickPkgView) getView(pageInfo);
      if (view == null)
      {
        return null;
      }
      Map params = pageInfo.getQueryParams();
      view.setPkgInfo((String) params.get(PARAM_PKG_NAME),
          (String) params.get(PARAM_PKG_DESC));

      String mlCC = (String) params.get(PARAM_ML_CC);

      int cc = 840;
      try
      {
        if (mlCC != null && mlCC.length() != 0)
          cc = new Integer(mlCC).intValue();
      }
      catch (Exception e)
      {
        // Fall back to the default country code.
        s_logger.debug(e.getMessage(), e);
        cc = 840;
      }


      MetaLinkCred mlc =
          new MetaLinkCred((String) params.get(PARAM_ML_USERNAME),
              (String) params.get(PARAM_ML_PASSWORD),
              (String) params.get(PARAM_ML_CSI), cc);
      view.setMLCred(mlc);
      view.setSRMode(m_val);
      return null;
    }
  }

  /**
   * This is the processing object of the creation progress page. Request-derived values are
   * captured at construction so the step can run with no PageInfo.
   */
  public class CreatePkgBean
  {
    /**
     * onCreate uses this as both the success and the return event of the creation progress page,
     * and CmdProcessCreatePkg matches on it.
     */
    public static final String SUCCESS_EVENT_NAME = "qpkg_create_success";
    private QuickPkgView m_view;
    private int m_gotoVal;
    private IDiagContext m_context;
    private String m_userName;
    private Locale m_locale;
    private Long m_problemId;

    public CreatePkgBean(QuickPkgView view, IDiagContext ctx, int gotoVal,
                         String userName, Locale locale, Long problemId)
    {
      super();
      m_view = view;
      m_context = ctx;
      m_gotoVal = gotoVal;
      m_userName = userName;
      m_locale = locale;
      m_problemId = problemId;
    }
    
    /**
     * The step name passed to addStep in onCreate equals this method's name. It creates a package
     * for the single problem from the view's name and description. The train stop is advanced and
     * the view content prepared even when createPackage returns null.
     */
    public void handlePackageCreationStep() throws Exception
    {
      List<Long> problemIds = new ArrayList<Long>();
      problemIds.add(m_problemId);

      ProblemManager pm = ProblemManager.getInstance();
      Package pkg =
          pm.createPackage(m_context, problemIds, m_view.getPkgName(),
              m_view.getPkgDesc());
      
      if (pkg != null)
      {
        // On success the package is logged and stored in the view, so later steps, cancellation
        // and deletePackage act on it.
        ActLogUtil.createdPackage(m_context, m_userName, m_locale, problemIds, pkg);
        m_view.setPackage(pkg);
        m_view.setPkgDescLocale(m_locale);
        Problem p = pm.getProblem(m_context, m_problemId);

        MetaLinkCred mlc = m_view.getMLCred();
        if (mlc != null)
        {
          // The problem key becomes the credentials' comment, which then travels with them into
          // handleSchedule.
          mlc.setComment(p.getProblemKey());
        }

        String psr = p.getSR();
        // The view's SR is copied onto the problem only when the problem has none, so an existing
        // SR is never overwritten.
        if (psr == null || psr.length() == 0)
        {
          p.setSR(m_view.getSR());
        }
      }
      m_view.setCurrentTrainStop(m_gotoVal);
      m_view.prepareViewContent(m_locale);
    }
  }

  /**
   * This matches the creation success event and returns null without changing any state.
   */
  private class CmdProcessCreatePkg implements ICommand
  {
    public boolean match(String path, String event, PageInfo pageInfo)
    {
      return ((CreatePkgBean.SUCCESS_EVENT_NAME.equals(event)));
    }

    public PageForward execute(PageInfo pageInfo) throws DiagException
    {
      Map queryParams = pageInfo.getQueryParams();
      String event = (String) queryParams.get("event");

      return null;
    }
  }
}
