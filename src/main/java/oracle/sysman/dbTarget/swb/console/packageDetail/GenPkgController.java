/*
 * Drives generation of a package's physical file, either at once behind a progress page or as a
 * scheduled job. onOK loads the package if needed, stores the note and package type from the
 * request on the view, then defers to ScheduleController. handleSchedule either builds a
 * ProcessBean whose single step runs generatePhyFile on the view, or submits a job built from the
 * package's packaging task description, with the type as its only argument. When an immediate run
 * ends, onEndProcess builds the confirmation or error page data, adds detail from a failed step
 * and logs the outcome.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ActLogUtil;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.ConfirmationModel;
import oracle.sysman.dbTarget.swb.console.common.ScheduleController;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagTaskDesc;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * Controller of "Generate Physical Package"
 */
public class GenPkgController  extends ScheduleController
{
  private static Logger s_logger = Logger.getLogger(GenPkgController.class);

  // request URL parameters
  private final String PARAM_NOTE = "note";
  private final String PARAM_PKGTYPE = "pkgType";
  
  //the following are internal message types
  private final String MESSAGE_ERROR = "error";
  private final String MESSAGE_CONFIRMATION = "confirmation";
  
  /** 
   * Constructor.
   */
  public GenPkgController()
  {
    super(SwbUrlFactory.PageID.PKG_GENERATE);
  }

  /**
   * Creates view to render the page.
   */
  @Override
  public ISwbPageView createView()
  {
    return new GenPkgView();
  }

  /**
   * Gets current breadcrumb link string.
   */
  @Override
  public String getCurrentLinkRscID(PageInfo pageInfo, Vector<Link> links)
  {
    try
    {
      PackageModel model = (PackageModel)getModel(pageInfo);
      oracle.sysman.dbTarget.swb.objmanager.Package pkg = model.getPackage();
      PkgDialogController.addPackgeBreadCrumb(pageInfo, links, pkg);
      return "PKG_GENPHY_TITLE";
    }
    catch (DiagException e)
    {
      s_logger.error(e);
      return null;
    }
  }
  
  /**
   * Schedules the job to generate package file.
   */
  @Override
  protected PageForward handleSchedule(PageInfo pageInfo, boolean isNow, 
                                       Date schedule, String host_username, 
                                       String host_password) throws DiagException
  {
    // The view's model holds the package and the view holds the type chosen in onOK; without a
    // package nothing is started and null is returned.
    GenPkgView view = (GenPkgView)getView(pageInfo);
    PackageModel model = (PackageModel)view.getModel();
    oracle.sysman.dbTarget.swb.objmanager.Package pkg = model.getPackage();
    if (pkg == null)
      return null;
    
    //status check
    if (isNow)
    {
      // the progress page runs the 'generatePhyFile' step on the view
      ProcessBean pb = new ProcessBean();
      pb.setProcessingObject(view);
       
      //add a step that generates the package file
      String msg = SwbUtil.getRscString(pageInfo, "PACKAGE_PACKAGING");
      // This is the only step added, so it is step 0, the one onEndProcess checks for a failure.
      pb.addStep("generatePhyFile",msg);
      
      //set up page header for progress page
      String title = SwbUtil.getRscString(pageInfo, "PACKAGE_PROCESS_TITLE");
      title = MessageFormat.format(title, new Object[]{pkg.getName()});
      pb.setPageHeader(title);
      
      //set up the two-line messages
      msg = SwbUtil.getRscString(pageInfo, "PACKAGE_INFO0");
      msg = MessageFormat.format(msg, new Object[]{pkg.getName()});
      pb.setPrimaryMessage(msg);
      msg = SwbUtil.getRscString(pageInfo, "PACKAGE_INFO");
      pb.setSecondaryMessage(msg);

      // Dynamic button/tab
      String returnUrl = view.getMyTarget();
      if (returnUrl == null)
        returnUrl = SwbUrlFactory.getReturnUrl(pageInfo);
      pb.setReturnURL(returnUrl);
      pb.setSelectedGlobalTabOrButton("targets");
      pb.setSelectedGlobalHeader("allTargets");
      
      // store the bean
      HttpServletRequest request = pageInfo.getServletRequest();
      // The bean is stored on the request before the progress page forward is built from that
      // request.
      pb.storeData(request);
      PageForward pageForward = ProgressPageUtils.getPageForwardForProgressPage(request, pb);
      return pageForward;
    }
    else
    {
      pageInfo.getQueryParams();
      // Appending the current time in milliseconds makes repeated jobs for one package differ in
      // name; a package named P scheduled at millisecond 1234 gets Package_P1234.
      String jobName = "Package_" + pkg.getName() + String.valueOf(System.currentTimeMillis());
      String jobDesc = "Generate package " + pkg.getName();
      long packageID = pkg.getID();
      List<Object> args = new ArrayList<Object>(1);
      // The package type set on the view in onOK is the task's sole argument.
      args.add(view.getPkgType());
      
      //create a task to generate the physical package file.
      IDiagTaskDesc taskDesc = pkg.getPackagingTaskDesc(args);
      return SwbUtil.submitJob(view, pageInfo, 2, 
                               2, 
                               packageID, jobName, jobDesc, 
                               schedule, host_username, 
                               host_password, taskDesc);
    }
  }

  /**
   * On "Ok" button clicked.
   */
  @Override
  public PageForward onOK(PageInfo pageInfo) throws DiagException
  {
    GenPkgView view = (GenPkgView)getView(pageInfo);
    PackageModel model = (PackageModel)view.getModel();
    oracle.sysman.dbTarget.swb.objmanager.Package pkg = model.getPackage();
    // The package is fetched only when the model does not yet hold one.
    if (pkg == null)
      model.fetchPackage(pageInfo);
    
    Map params = pageInfo.getQueryParams();
    String note = (String)params.get(PARAM_NOTE);
    view.setNote(note);
    String strPkgType = (String)params.get(PARAM_PKGTYPE);
    // An absent or empty pkgType defaults to 0; a value such as abc fails to parse and returns the
    // invalid package type error without reaching the base class.
    if (strPkgType == null || strPkgType.length() == 0)
      strPkgType = "0";
    try
    {
      int pkgType = Integer.parseInt(strPkgType);
      view.setPkgType(pkgType);
    }
    catch (NumberFormatException e)
    {
      return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, 
                              "ERRMSG_INVALID_PKGTYPE", null, null);
    }
    
    // The note and type are already on the view when the base class handles OK, and handleSchedule
    // reads the type back from the view.
    return super.onOK(pageInfo);
  }
  
  /**
   * Call back when the process is being cancelled.
   */
  @Override
  protected PageForward onCancelProcess(PageInfo pageInfo)
  {
    // A cancelled run needs no cleanup here and forwards nowhere.
    return null;
  }


  /**
   * Call back when the process is ended.
   */
  @Override
  protected ConfirmationModel onEndProcess(PageInfo pageInfo, String event, boolean success)
  {
    GenPkgView view = (GenPkgView)getView(pageInfo);
    if (view == null)
      return null;
    PackageModel model = (PackageModel)view.getModel();
    oracle.sysman.dbTarget.swb.objmanager.Package pkg = model.getPackage();
    if (pkg == null)
      return null;
    
    // Store Data for the Confirmation Page.
    ConfirmationModel cpData = new ConfirmationModel();
    String msg = null, info = null;
    // The heading text comes from the SDK's UI message bundle in the request's locale.
    ResourceBundle bundle = ResourceBundle.getBundle(SDKUIMsg.class.getName(), 
                                                     pageInfo.getServletRequest().getLocale());
    String msgType = success ? MESSAGE_CONFIRMATION : MESSAGE_ERROR;
    
    //set message type
    cpData.setMessageType(msgType);
    msg = bundle.getString(success ? "CONFIRMATION" : "ERROR");
    cpData.setMessageString(msg);
    
    msg = SwbUtil.getRscString(pageInfo, success ? "PACKAGE_SUCCESS" : 
      "PACKAGE_FAILURE");
    // Only a progressError event looks for failure detail: if the throwable of step 0 is a
    // DiagException, its internal detail becomes the text under the question.
    if("progressError".equals(event))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      ProcessBean pb = ProgressPageUtils.getProcessBean(request);
      if (pb!=null)
      {
        Throwable e= pb.getThrowableForStep(0);
        if (e instanceof DiagException)
        {
          DiagException de = (DiagException)e;
          info = de.getInternalDetailMsg();
        }
      }
    }
    try
    {
      // If naming the package or writing the activity log throws DiagException, the error is
      // logged and no confirmation data is returned.
      msg = MessageFormat.format(msg, new Object[]{pkg.getName()});
      
      ActLogUtil.generatePhyFile(pageInfo, success, pkg);
    }
    catch (DiagException e)
    {
      s_logger.error(e);
      return null;
    }
    cpData.setQuestionText(msg);
    cpData.setPostQuestionText(info);
    
    // Return URL
    String returnUrl = SwbUrlFactory.getReturnUrl(pageInfo);
    // Without a return URL the confirmation gets none; otherwise refresh target 6 is appended
    // before it is set.
    if (returnUrl != null)
    {
      returnUrl = SwbUrlFactory.appendRefreshTarget(returnUrl, 6);
      cpData.setReturnURL(returnUrl);
    }
    return cpData;
  }
}
