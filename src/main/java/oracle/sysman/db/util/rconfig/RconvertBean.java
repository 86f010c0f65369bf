package oracle.sysman.db.util.rconfig;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.rconfig.HostListItem;
import oracle.sysman.emo.util.rconfig.LocalNodeCheck;
import oracle.sysman.emo.util.rconfig.OptionsCheck;
import oracle.sysman.emo.util.rconfig.RConfigLogger;
import oracle.sysman.emo.util.rconfig.RConfigUtil;
import oracle.sysman.emo.util.rconfig.RconfigObject;
import oracle.sysman.emo.util.rconfig.SharedStorageCheck;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Backing bean of the conversion of a database to a cluster database: the cluster credentials,
 * the hosts, the options (instance prefix, listener, storage) and the shared storage, each checked
 * on the cluster by a step of the rconfig tool before the conversion job is submitted.
 */
public class RconvertBean extends RconfigObject
{
  /** Request name of this flow: the checks and the job are built with it. */
  public static final String REQUEST_NAME = "ConvertToRAC";

  private HostListDS m_hostListDataSource;
  private ProcessBeanImpl processBeanImpl = null;

  public RconvertBean(PageInfo pageInfo)
  {
    super(pageInfo);
    m_requestName = REQUEST_NAME;
    setLocale(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
  }

  public HostListDS getHostListDataSource()
  {
    if (m_hostListDataSource == null)
      m_hostListDataSource = new HostListDS(this, getMsgBundle());
    return m_hostListDataSource;
  }

  public String getJobDescription()
  {
    return getMsgBundle().getString("JOB_DESC_RCONVERT");
  }

  /** The cluster's hosts, from the check of the node the database runs on. */
  public boolean checkLocalNode(EMConnection privateRepConn, Hashtable errors, Hashtable warnings)
  {
    LocalNodeCheck localNodeCheck = new LocalNodeCheck(this, REQUEST_NAME);
    RConfigUtil.performSynchronousOp(privateRepConn, localNodeCheck, this, errors, warnings);
    if (localNodeCheck.isSuccess())
    {
      setHostList((ArrayList)localNodeCheck.getHostListConfig());
      return true;
    }
    return false;
  }

  /** At least one host must be selected. */
  public boolean checkHosts(Hashtable errors)
  {
    if (getSelectedHostList() == null || getSelectedHostList().isEmpty())
    {
      errors.put("mainText", getMsgBundle().getString("NO_HOST_SELECTED"));
      return false;
    }
    return true;
  }

  /** The options on the cluster: the storage the database uses and whether it is shared. */
  public boolean checkOptions(EMConnection privateRepConn, Hashtable errors, Hashtable warnings,
                              Hashtable info)
  {
    OptionsCheck optionsCheck = new OptionsCheck(this, REQUEST_NAME);
    RConfigUtil.performSynchronousOp(privateRepConn, optionsCheck, this, errors, warnings);
    if (!optionsCheck.isSuccess())
      return false;
    setLocalStorageType(optionsCheck.getLocalStorageType());
    setIsDBStorageShared(optionsCheck.isLocalStorageSharedForDBArea());
    setIsRecStorageShared(optionsCheck.isLocalStorageSharedForRecArea());
    if (optionsCheck.getRecoveryArea() != null)
      setRecoveryArea(optionsCheck.getRecoveryArea());
    return true;
  }

  /** The database area and recovery area the user gave are on shared storage. */
  public boolean checkSharedStorage(EMConnection privateRepConn, Hashtable errors,
                                    Hashtable warnings)
  {
    SharedStorageCheck check = new SharedStorageCheck(this, REQUEST_NAME);
    RConfigUtil.performSynchronousOp(privateRepConn, check, this, errors, warnings);
    return check.isSuccess();
  }

  private String getControllerURI(PageInfo pageInfo)
  {
    return pageInfo.getServletRequest().getContextPath() + "/console/database/rconfig/rconvert";
  }

  /**
   * Sets up the processing page of a step's checks: "creds" (the cluster credentials and the local
   * node), "hosts", "options" or "shstorage"; the page returns to the next step's event.
   */
  public void createProcessBeanImpl(PageInfo pageInfo, Hashtable err, Hashtable warn,
                                    Hashtable info, ProcessBean processBean, String type)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rconfigBundle = getMsgBundle();
    EMConnection privateRepConn = DBVerify.getRepConnection(pageInfo, true);
    processBeanImpl = new ProcessBeanImpl(err, warn, info, privateRepConn);
    processBean.setProcessingObject(processBeanImpl);

    String step = null;
    String header = null;
    String event = null;
    if (type.equals("creds"))
    {
      step = "validateLocalNode";
      header = "SPECIFY_CREDENTIALS_CONVERT";
      event = "hostlist";
    }
    else if (type.equals("hosts"))
    {
      step = "validateHosts";
      header = "HOST_SELECTION_CONVERT";
      event = "options";
    }
    else if (type.equals("options"))
    {
      step = "validateOptions";
      header = "OPTIONS_CONVERT";
      event = "storage";
    }
    else if (type.equals("shstorage"))
    {
      step = "validateSharedStorage";
      header = "SPECIFY_SHARED_STORAGE_CONVERT";
      event = "review";
    }
    String returnUrl = "";
    if (step != null)
    {
      processBean.addStep(step, rconfigBundle.getString(header));
      processBean.setPageHeader(rconfigBundle.getString(header));
      processBean.setPrimaryMessage(rconfigBundle.getString(header));
      returnUrl = ParamUtil.appendParams(getControllerURI(pageInfo) + "?event=" + event,
                                         "target,type", request);
    }
    processBean.setSecondaryMessage("");
    processBean.setReturnURL(returnUrl);
    processBean.setSelectedGlobalTabOrButton("targets");
    processBean.setSelectedGlobalHeader("allTargets");
    processBean.storeData(request);
  }

  public ProcessBeanImpl getProcessBeanImpl()
  {
    return processBeanImpl;
  }

  /** The steps the processing page runs; each keeps its result for the controller. */
  public class ProcessBeanImpl
  {
    private EMConnection privateRepConn;
    private Hashtable errors;
    private Hashtable warnings;
    private Hashtable info;
    private boolean bRetValue = false;

    public ProcessBeanImpl(Hashtable err, Hashtable warns, Hashtable infor, EMConnection conn)
    {
      errors = err;
      warnings = warns;
      info = infor;
      privateRepConn = conn;
    }

    public Hashtable getPageInfor()
    {
      return info;
    }

    public Hashtable getPageErrors()
    {
      return errors;
    }

    public Hashtable getPageWarns()
    {
      return warnings;
    }

    public boolean getReturnValue()
    {
      return bRetValue;
    }

    public void validateLocalNode()
    {
      bRetValue = checkLocalNode(privateRepConn, errors, warnings);
    }

    public void validateHosts()
    {
      bRetValue = checkHosts(errors);
    }

    public void validateOptions()
    {
      bRetValue = checkOptions(privateRepConn, errors, warnings, info);
    }

    public void validateSharedStorage()
    {
      bRetValue = checkSharedStorage(privateRepConn, errors, warnings);
    }
  }
}
