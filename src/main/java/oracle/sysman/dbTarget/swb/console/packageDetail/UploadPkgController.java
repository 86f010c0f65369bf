/*
 * Runs the package-upload page: it checks the support credentials and service request (SR) choice
 * from the query parameters, then either starts the upload at once behind a progress page or
 * submits it as a scheduled job. The two CmdSRMode commands registered in the constructor store
 * the typed credentials and the SR-mode flag on the view, and handleSchedule reads both back
 * later. In the immediate path the progress bean's steps are named after the model's createSR and
 * uploadPackage methods. onEndProcess and uploadMsg rely on the step order set here: with SR mode
 * the SR step is index 0 and the upload step is index 1; without it, the upload step is index 0.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Vector;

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
import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.ISwbUIProvider;
import oracle.sysman.dbTarget.swb.console.SwbErrorHandler;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.ConfirmationModel;
import oracle.sysman.dbTarget.swb.console.common.ScheduleController;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.MetaLinkCred;
import oracle.sysman.dbTarget.swb.framework.util.CSVUtil;
import oracle.sysman.dbTarget.swb.objmanager.Package;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class UploadPkgController extends ScheduleController
{
  private static Logger s_logger = Logger.getLogger(UploadPkgController.class);

  /**
   * Request parameter names: "sr" carries the typed SR number and "srsel" carries the SR picked
   * from a selection.
   */
  private static final String PARAM_SR = "sr";
  private static final	String PARAM_SRSEL = "srsel";

  private static final String PARAM_ML_USERNAME = "username";
  private static final String PARAM_ML_PASSWORD = "password";
  private static final String PARAM_ML_CSI = "csi";
  private static final String PARAM_ML_CC = "countrycode";

  /**
   * Events routed to CmdSRMode; createSR turns SR creation on and enterSR turns it off so an
   * existing SR number is used.
   */
  private static final String EV_CREATESR = "createSR";
  private static final String EV_ENTERSR = "enterSR";

  public UploadPkgController()
  {
    super(SwbUrlFactory.PageID.PKG_UPLOAD);
    addCommand(new CmdSRMode(EV_CREATESR, true));
    addCommand(new CmdSRMode(EV_ENTERSR, false));
  }

  @Override
  public ISwbPageView createView()
  {
    return new UploadPkgView();
  }


  /**
   * Adds the package breadcrumb and returns the resource key of the page title; if the model
   * lookup throws, it logs the error and returns null.
   */
  public String getCurrentLinkRscID(PageInfo pageInfo, Vector<Link> links)
  {
    try
    {
      UploadPkgModel model = (UploadPkgModel)getModel(pageInfo);
      Package pkg = model.getPackage();
      PkgDialogController.addPackgeBreadCrumb(pageInfo, links, pkg);
      return "PKG_GENPHY_TITLE";
    }
    catch (DiagException e)
    {
      s_logger.error(e);
    }
    return null;
  }

  /**
   * Every credential field is required, checked in the order username, password, CSI, country
   * code; the first empty one returns an INVALID_PARAMETER error page naming that field.
   */
  @Override
  protected PageForward handleSchedule(PageInfo pageInfo, boolean isNow, Date schedule,
			  		  String host_username, String host_password) throws DiagException
  {
    UploadPkgView view = (UploadPkgView)getView(pageInfo);
    UploadPkgModel model = (UploadPkgModel)getModel(pageInfo);

    Map params = pageInfo.getQueryParams();

    String mlUsername = (String)params.get(PARAM_ML_USERNAME);
    if ((mlUsername == null || mlUsername.length() == 0) && view != null)
    {
      return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, 
		    "METALINK_USERNAME", null, null);
    }

    String mlPassword = (String)params.get(PARAM_ML_PASSWORD);
    if ((mlPassword == null || mlPassword.length() == 0) && view != null)
    {
      return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, 
		    "METALINK_PASSWORD", null, null);
    }
	
    String mlCSI = (String)params.get(PARAM_ML_CSI);
    if ((mlCSI == null || mlCSI.length() == 0) && view != null)
    {
      return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, 
		    "METALINK_CSI", null, null);
    }

    String mlCC = (String)params.get(PARAM_ML_CC);
    if ((mlCC == null || mlCC.length() == 0) && view != null)
    {
      return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, 
		    "METALINK_CC", null, null);
    }
    // -1 is only a placeholder until parsing succeeds; "840" becomes 840, while a non-numeric
    // value such as "abc" falls into the catch and returns the same error as an empty code.
    int cc = -1;
    try
    {
      if (mlCC != null && mlCC.length() != 0)
   	 cc = new Integer(mlCC).intValue();
    }
    catch (Exception e)
    {
      if (view != null)
        return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, 
		      "METALINK_CC", null, null);
    }

    MetaLinkCred mlc = new MetaLinkCred(mlUsername, mlPassword, mlCSI, cc);
    // The OCM install root and target version come from the UI provider, not from the request.
    ISwbUIProvider uiDriver = SwbUIManager.getUIProvider(pageInfo);
    mlc.setOCMInstallRoot(uiDriver.getOCMInstallRoot(pageInfo));
    mlc.setVersion(uiDriver.getTargetVersion(pageInfo));

    // The credentials are stored on the view so the model's createSR and uploadPackage steps can
    // read them through getMLCred.
    view.setMLCred(mlc);

    String sredit = (String)params.get(PARAM_SR);
    String srsel = (String)params.get(PARAM_SRSEL);
    String sr = sredit;
    // When the view offers more than the single input, the selected SR (srsel) is used unless the
    // "sr" parameter equals view.getUseOtherSR(); on a single-input view the "sr" value is always
    // used.
    boolean isSingle = view.getSingleMain();
    if (!isSingle && (sredit == null || sredit.length() == 0 || !sredit.equals(view.getUseOtherSR())))
      sr = srsel;

    // An empty SR is accepted only in SR mode, where a new SR is created instead of reusing one.
    if ((sr == null || sr.length() == 0) && !view.getSRMode())
    {
      return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, 
		    "ERRMSG_INVALID_SR", null, null);
    }
    
    view.setSR(sr);

    Package pkg = model.getPackage();
    // With no package loaded there is nothing to upload, so no forward is returned.
    if (pkg == null)
      return null;

    mlc.setComment(CSVUtil.fromList(pkg.getProblemKeys(16)));

    // Immediate run: the model is the processing object, and the steps are added in the order
    // uploadMsg expects when it reads step throwables by index.
    if (isNow)
    {
      ProcessBean pb = new ProcessBean();
      pb.setProcessingObject(model);

      if (view.getSRMode())
      {
        String msg = SwbUtil.getRscString(pageInfo, "CREATE_SR");
        pb.addStep("createSR", msg);
      }

      String msg = SwbUtil.getRscString(pageInfo, "UPLOAD_PACKAGING");
      pb.addStep("uploadPackage", msg);
      String title = SwbUtil.getRscString(pageInfo, "UPLOAD_PROCESS_TITLE");
      title = MessageFormat.format(title, new Object[] {pkg.getName()});
      pb.setPageHeader(title);
      msg = SwbUtil.getRscString(pageInfo, "UPLOAD_INFO0");
      msg = MessageFormat.format(msg, new Object[] {pkg.getName()});
      pb.setPrimaryMessage(msg);
      msg = SwbUtil.getRscString(pageInfo, "UPLOAD_INFO");
      pb.setSecondaryMessage(msg);

      String returnUrl = view.getMyTarget();
      pb.setReturnURL(returnUrl);
      pb.setSelectedGlobalTabOrButton("targets");
      pb.setSelectedGlobalHeader("allTargets");

      // The bean is stored on the request before forwarding, and onEndProcess reads it back with
      // ProgressPageUtils.getProcessBean.
      HttpServletRequest request = pageInfo.getServletRequest();
      pb.storeData(request);
      PageForward pageForward =  ProgressPageUtils.getPageForwardForProgressPage(request, pb);
      return pageForward;
    }

    // Scheduled run: the millisecond clock is appended for a distinct job name, e.g. a package
    // "P1" gives "Upload_P1" followed by the current time in ms.
    String jobName = "Upload_" + pkg.getName() + String.valueOf(System.currentTimeMillis());
    String jobDesc = "Upload package " + pkg.getName();
    long packageID = pkg.getID();
    pkg.getPhysicalPackagePath();
    List<String> files = model.getPhyPackageFiles();
    List<Integer> seqs = model.getPhyPackageSeqs();

    // Argument order is credentials, full file paths, sequence numbers, then the SR-mode flag, and
    // pkg.getUploadArgs receives them in that order; the file and sequence lists line up by index.
    List<Object> args = new ArrayList<Object>(1);
    args.add(mlc);
    args.add(files);
    args.add(seqs);
    args.add(Boolean.valueOf(view.getSRMode()));
    Map<String, Object> argList = pkg.getUploadArgs(args);

    // The job is tied to this package through packageID and runs at the given schedule with the
    // supplied host credentials.
    return SwbUtil.submitJob(view, pageInfo, 3, 
  		    2, packageID, jobName, 
	  	    jobDesc, schedule, host_username, host_password, 
		    argList, false, null);
  }

  /**
   * Called when the progress page finishes; it reloads the package so later reads see its state
   * after the upload, then builds the confirmation text. A failed reload is only logged and the
   * message is still built.
   */
  protected ConfirmationModel onEndProcess(PageInfo pageInfo, String event, boolean success)
  {
    UploadPkgView view = (UploadPkgView)getView(pageInfo);
    if (view == null) return null;
    UploadPkgModel model = (UploadPkgModel)view.getModel();

    Package pkg = model.getPackage();
    if (pkg == null) return null;

    ConfirmationModel cpData = new ConfirmationModel();

    try
    {
      model.resetPackage(pageInfo);
    }
    catch (DiagException e)
    {
      s_logger.error(e);
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    ProcessBean pb = ProgressPageUtils.getProcessBean(request);

    // A null result (no bean on an error, or an error with no step exception) yields no
    // confirmation model.
    String[] msg = uploadMsg(pageInfo, pb, event, pkg);
    if (msg == null)
      return null;

    cpData.setQuestionText(msg[0]);
    cpData.setPostQuestionText(msg[1]);
    return cpData;
  }


  /**
   * Returns two strings: the headline and an optional detail line (null on success). Any event
   * other than "progressError" is treated as success, and the headline depends on SR mode.
   */
  private String[] uploadMsg(PageInfo pageInfo, ProcessBean pb, String event, Package pkg)
  {
    String[] msg = new String[2];
    UploadPkgView view = (UploadPkgView)getView(pageInfo);
    boolean createSR = view.getSRMode();

    String msgId = createSR ? "UPLOAD_SUCCESS_SR" : "UPLOAD_SUCCESS";
    String info = null;

    boolean srCreated = true;
    boolean uploaded = true;
    int k;
    if ("progressError".equals(event))
    {
      if (pb == null)
        return null;

      // k walks the step indexes: in SR mode e1 comes from step 0 and e2 from step 1; otherwise e1
      // stays null and e2 comes from step 0.
      k = 0;
      Throwable e1 = createSR ? pb.getThrowableForStep(k++) : null;
      Throwable e2 = pb.getThrowableForStep(k++);

      // An SR failure is reported before any upload failure, because the upload is not reached
      // meaningfully without the SR.
      if (e1 != null)
      {
        if (s_logger.isDebugEnabled())
          s_logger.debug(e1.getMessage(), e1);

        srCreated = false;
        msgId = "ERRMSG_CREATE_SR_FAILED_TITLE";
        // errMsg starts as the generic internal-error text; the exception types below replace it
        // with a specific message, while the path, config, web-service-init and communications
        // types are only logged and keep the generic text.
        String infoFmt = SwbUtil.getRscString(pageInfo, "ERRMSG_CREATE_SR_FAILED_INFO_2");
        String errMsg = SwbUtil.getRscString(pageInfo, "ERRMSG_INTERNAL_ERROR");
        if (e1 instanceof InvalidCredentialsException)
        {
          errMsg = SwbUtil.getRscString(pageInfo, "ERRMSG_OCM_INVALID_CRED");
        }
        else if (e1 instanceof InvalidCountryCodeException)
        {
          errMsg = SwbUtil.getRscString(pageInfo, "ERRMSG_OCM_INVALID_CC");
        }
        else if (e1 instanceof CSINotInProfileException)
        {
          errMsg = SwbUtil.getRscString(pageInfo, "ERRMSG_OCM_CSI_UNUSABLE");
        }
        else if (e1 instanceof UserFrozenException)
        {
          errMsg = SwbUtil.getRscString(pageInfo, "ERRMSG_OCM_NO_PERMISSION");
        }
        else if (e1 instanceof OCMNotConfiguredException)
        {
          errMsg = SwbUtil.getRscString(pageInfo, "ERRMSG_OCM_NOT_CONFIGURED");
        }
        else if (e1 instanceof CSINotFoundException)
        {
          errMsg = SwbUtil.getRscString(pageInfo, "ERRMSG_OCM_CSI_CC_INCOMPATIBLE");
        }
        else if (e1 instanceof EndpointNotFoundException)
        {
          errMsg = SwbUtil.getRscString(pageInfo, "ERRMSG_OCM_NOT_CONFIGURED");
        }
        else if (e1 instanceof FeatureNotSupportedException)
        {
          errMsg = SwbUtil.getRscString(pageInfo, "ERRMSG_OCM_NOT_SUPPORTED");
        }
        else if (e1 instanceof InvalidCSIException)
        {
          errMsg = SwbUtil.getRscString(pageInfo, "ERRMSG_OCM_INVALID_CSI");
        }
        else if (e1 instanceof InvalidOCMStateException)
        {
          errMsg = SwbUtil.getRscString(pageInfo, "ERRMSG_OCM_NOT_CONNECTED");
        }
        else if (e1 instanceof NoPermissionException)
        {
          errMsg = SwbUtil.getRscString(pageInfo, "ERRMSG_OCM_NO_PERMISSION");
        }
        else if (e1 instanceof PathNotADirectoryException)
        {
          s_logger.error(e1.getMessage(), e1);
        }
        else if (e1 instanceof UnexpectedOCMConfigException)
        {
          s_logger.error(e1.getMessage(), e1);
        }
        else if (e1 instanceof UnexpectedWebsvcException)
        {
          s_logger.error(e1.getMessage(), e1);
        }
        else if (e1 instanceof WebsvcInitException)
        {
          s_logger.error(e1.getMessage(), e1);
        }
        else if (e1 instanceof CommunicationsException)
        {
          s_logger.error(e1.getMessage(), e1);
        }
        else if (e1 instanceof CSINotValidForSRCreationException)
        {
          errMsg = SwbUtil.getRscString(pageInfo, "ERRMSG_OCM_CSI_UNUSABLE");
        }

        // The detail line wraps the chosen error text in the SR-failure format.
        info = MessageFormat.format(infoFmt, 
		        new Object[] {errMsg});
      }
      else if (e2 != null)
      {
        if (s_logger.isDebugEnabled())
          s_logger.debug(e2.getMessage(), e2);

        // Upload failure: a DiagException is translated by SwbErrorHandler, and any other
        // throwable gets the generic text.
        uploaded = false;
        msgId = "UPLOAD_FAILURE";
        try
        {
          String errMsg = SwbUtil.getRscString(pageInfo, "ERRMSG_INTERNAL_ERROR");
          if (e2 instanceof DiagException)
            errMsg = SwbErrorHandler.getErrorMessage(pageInfo, (DiagException)e2);
          else
            errMsg = SwbUtil.getRscString(pageInfo, "ERRMSG_INTERNAL_ERROR");

          // Without SR mode the detail line gives package name, error and package path; with it,
          // the error, package path and the SR the upload was meant for.
          if (!createSR)
          {
            String infoFmt = SwbUtil.getRscString(pageInfo, "UPLOAD_NO_SERVICE");
            info = MessageFormat.format(infoFmt, 
		      new Object[] {pkg.getName(), errMsg, pkg.getPhysicalPackagePath()});
          }
          else
          {
            String infoFmt = SwbUtil.getRscString(pageInfo, "ERRMSG_UPLOAD_FAILED_SR");
            info = MessageFormat.format(infoFmt, 
		      new Object[] {errMsg, pkg.getPhysicalPackagePath(), view.getSR()});
          }
        }
        catch (DiagException e)
        {
          // If building the detail line throws, the error is logged and info stays null, so the
          // confirmation has no second line.
          s_logger.error(e);
        }

      }
      else
      {
        // The bean reported an error, but neither step holds a throwable, so no confirmation is
        // built.
        s_logger.error("QuickPkgController.quickPkgMsg: No exception thrown but process bean failed.");
        return null;
      }
    }

    // Headline formatting: after an SR failure the title is shown unformatted; after an upload
    // failure it gets the package name; on success it gets the package name, plus the SR number in
    // SR mode.
    msg[0] = SwbUtil.getRscString(pageInfo, msgId);

    try
    {
      if (srCreated)
      {
        if (!uploaded)
          msg[0] = MessageFormat.format(msg[0], new Object[] {pkg.getName()});
        else
        {
          if (createSR)
            msg[0] = MessageFormat.format(msg[0], new Object[] {pkg.getName(), view.getSR()});
          else
            msg[0] = MessageFormat.format(msg[0], new Object[] {pkg.getName()});
        }
      }
    }
    catch (Exception e)
    {
      // A formatting error leaves msg[0] as the raw resource text.
      s_logger.error(e.getMessage(), e);
    }
  
    msg[1] = info;

    return msg;
  }

  /**
   * Toggles SR mode when the matching event arrives, after first saving the credentials present in
   * the request on the view. Unlike handleSchedule it does not check them, and a missing or bad
   * country code falls back to 840 instead of raising an error.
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
      // Matches on the event name alone; the path is ignored.
      return m_ev.equals(event);
    }

    public PageForward execute(PageInfo pageInfo) throws DiagException
    {
      UploadPkgView view = (UploadPkgView)getView(pageInfo);
      if (view == null) return null;

      Map params = pageInfo.getQueryParams();
      String mlCC = (String)params.get(PARAM_ML_CC);
      // Country code fallback: an empty or missing value keeps 840; "44" gives 44; "x" is logged
      // at debug level and resets to 840.
      int cc = 840;
      try
      {
        if (mlCC != null && mlCC.length() != 0)
          cc = new Integer(mlCC).intValue();
      }
      catch (Exception e)
      {
        s_logger.debug(e.getMessage(), e);
	cc = 840;
      }

      MetaLinkCred mlc = new MetaLinkCred((String)params.get(PARAM_ML_USERNAME), 
  	    				    (String)params.get(PARAM_ML_PASSWORD), 
    	    				    (String)params.get(PARAM_ML_CSI), 
      	    				    cc);

      view.setMLCred(mlc);

      view.setSRMode(m_val);

      // A null forward means the page does not move to another target after the mode change.
      return null;
    }
  }
}
