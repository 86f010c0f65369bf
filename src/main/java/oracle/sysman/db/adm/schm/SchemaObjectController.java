package oracle.sysman.db.adm.schm;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.ParameterNames;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.util.DBLoginUtil;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.page.msg.MessageUtil;
import oracle.sysman.emSDK.page.msg.PageMsgBoxData;
import oracle.sysman.emSDK.page.msg.PageMsgBoxItem;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.JobObject;

/**
 * Base of the pages of a schema object (table, index, OLAP cube ...): besides the object page of
 * DBController, the operations offered on the object, the connection and the cancel URL of its
 * sub pages, and the submission of a change of the object as a job (submitJob shows the job page
 * with its schedule and host credentials, applyJobSubmit checks them and submits the job).
 */
public abstract class SchemaObjectController extends DBController
{
  /** The page that schedules a change of a schema object as a job. */
  private static final String JOB_PAGE = "/database/schema/utilities/jobPage";

  private static final String CANCEL_URL = "cancelURL";

  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    String event = pageInfo.getServletRequest().getParameter("event");
    // the page the object was opened from, kept for the page's return after its change (a created
    // table's page goes back to it)
    String cancelURL = pageInfo.getServletRequest().getParameter(CANCEL_URL);
    if (cancelURL != null && cancelURL.startsWith("/") && !cancelURL.startsWith("//") && !cancelURL.startsWith("/\\"))
      setCachedObject(pageInfo, CANCEL_URL, cancelURL);
    String newPage;
    if ("submitJob".equals(event))
      newPage = handleSubmitJob(pageInfo);
    else if ("applyJobSubmit".equals(event))
      newPage = handleApplyJobSubmit(pageInfo);
    else
      return super.handleEvent(pageInfo);

    PageForward pageFwd = getPageForward(pageInfo);
    if (pageFwd != null)
      return pageFwd;
    if (newPage != null)
    {
      pageInfo.setFileName(newPage);
      setRequestAttributes(pageInfo);
    }
    return null;
  }

  /** The connection to the target database (the login connection). */
  protected Object getDBConnection(PageInfo pageInfo)
  {
    return getEMConnection(pageInfo);
  }

  /**
   * Sets the operations offered on the object of the request's type (request attribute
   * ParameterNames.CHOICE_BEAN): value (operation id) and text.
   */
  protected void setupChoiceBeanInfo(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ListDataObjectList choices = new ListDataObjectList();
    String otype = getRealOType(pageInfo);
    DBObjectDescriptor desc = (otype == null) ? null : DBObjectDescriptors.getDescriptor(otype);
    if (desc != null && desc.getOperations() != null)
    {
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      String[] ops = desc.getOperations();
      for (int i = 0; i < ops.length; i++)
      {
        DictionaryData data = new DictionaryData();
        data.put("value", ops[i]);
        data.put("text", rb.getString(ops[i]));
        choices.addItem(data);
      }
    }
    request.setAttribute(ParameterNames.CHOICE_BEAN, choices);
  }

  /**
   * The URL that returns from a sub page to the object's page: view or edit, as the object is
   * shown, with the request's target.
   */
  protected String getViewEditCancelUrl(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object bean = getMainBean(pageInfo);
    if (!(bean instanceof DBObject))
      return request.getParameter("pageName");
    DBObject object = (DBObject)bean;
    String otype = getRealOType(pageInfo);
    DBObjectDescriptor desc = (otype == null) ? null : DBObjectDescriptors.getDescriptor(otype);
    if (desc == null)
      return request.getParameter("pageName");
    HashMap props = new HashMap();
    if (getSname(pageInfo) != null)
      props.put("sname", getSname(pageInfo));
    props.put("oname", object.getName());
    props.put("otype", otype);
    props.put("event", (object.getMode() == DBObject.VIEW_MODE) ? "view" : "edit");
    String url = URLUtil.getURL(request.getContextPath() + desc.getUrl(), props);
    return ParamUtil.appendParams(url, "target,type", request);
  }

  //------------------------------------------------------------------
  // Jobs
  //------------------------------------------------------------------

  /**
   * The schedule of the job, kept for the page: once at once, with a five minute accuracy, in the
   * client's locale.
   */
  protected Object getEMScheduleBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ScheduleBean schedBean = (ScheduleBean)getCachedObject(pageInfo, "scheduleBean");
    if (schedBean == null)
    {
      schedBean = new ScheduleBean();
      schedBean.setLocale(NLSUtil.getClientLocale(request));
      schedBean.setUseLocaleDateFormat(true);
      schedBean.init("now", "oneTimeOnly", "indefinite", -1, null, null, 0, 0, true);
      schedBean.set5MinuteAccuracy();
      request.setAttribute("scheduleBean", schedBean);
      setCachedObject(pageInfo, "scheduleBean", schedBean);
      return schedBean;
    }
    schedBean.setLocale(NLSUtil.getClientLocale(request));
    return schedBean;
  }

  /** The host credentials the job runs with, kept for the page ("credsBean"). */
  private DBHostCredsBean getJobCredsBean(PageInfo pageInfo)
  {
    DBHostCredsBean bean = (DBHostCredsBean)getCachedObject(pageInfo, "credsBean");
    if (bean == null)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      bean = new DBHostCredsBean(pageInfo, request.getParameter("target"), request.getParameter("type"));
      setCachedObject(pageInfo, "credsBean", bean);
    }
    return bean;
  }

  /**
   * The submitJob event: the form is taken, and the job page is shown with the schedule and the
   * host credentials; the object (a job object) gets the login user and password of the target.
   * With errors in the form its page is shown again.
   */
  protected String handleSubmitJob(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = onSubmitForm(pageInfo);
    if (errors != null && !errors.isEmpty())
    {
      putErrors(pageInfo, errors);
      return request.getParameter("pageName");
    }

    Object bean = getMainBean(pageInfo);
    if (bean instanceof JobObject)
    {
      ((JobObject)bean).setTargetUserName(DBLoginUtil.getUsername(pageInfo));
      ((JobObject)bean).setTargetPassword(DBLoginUtil.getPassword(pageInfo));
    }
    request.setAttribute("scheduleBean", getEMScheduleBean(pageInfo));
    request.setAttribute("credsBean", getJobCredsBean(pageInfo));
    request.setAttribute("backURL", getBackURL(pageInfo));
    setCachedObject(pageInfo, "backURL", getBackURL(pageInfo));
    return JOB_PAGE;
  }

  /**
   * The applyJobSubmit event: the form, then the schedule and the host credentials are checked,
   * and the job is submitted. On success the page forwards to the cancel URL with a message
   * linking the job; otherwise the job page shows the errors.
   */
  protected String handleApplyJobSubmit(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = onSubmitForm(pageInfo);
    if (errors == null || errors.isEmpty())
      errors = validateScheduleInformation(pageInfo);
    if (errors == null || errors.isEmpty())
      errors = onJobSubmit(pageInfo);
    if (errors == null || errors.isEmpty())
      return null;
    putErrors(pageInfo, errors);
    request.setAttribute("backURL", getCachedObject(pageInfo, "backURL"));
    request.setAttribute("scheduleBean", getEMScheduleBean(pageInfo));
    request.setAttribute("credsBean", getJobCredsBean(pageInfo));
    return request.getParameter("pageName");
  }

  /** Puts errors on the request; an information is shown as such. */
  private void putErrors(PageInfo pageInfo, Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    if (rb.getString("INFORMATION").equals(errors.get("titleText")))
      request.setAttribute("info", errors);
    else
      request.setAttribute("errors", errors);
  }

  /** Checks the job's schedule and host credentials, from the request. */
  private Hashtable validateScheduleInformation(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    Object bean = getMainBean(pageInfo);
    if (!(bean instanceof JobObject))
      return errors;
    JobObject object = (JobObject)bean;
    try
    {
      DBHostCredsBean credsBean = getJobCredsBean(pageInfo);
      Vector checkboxNames = new Vector();
      checkboxNames.addElement("savePrefCreds");
      BeanUtils.setPropertiesFromRequest(credsBean, request, errors, checkboxNames);
      object.setHostUserName(credsBean.getUserName());
      object.setHostPassword(credsBean.getPassword());
      object.validateScheduleOptions(errors);
      if (!errors.isEmpty())
        return errors;
      object.hostCredentialVerified(pageInfo, errors);
      if (errors.isEmpty())
      {
        credsBean.saveCreds(pageInfo);
        BeanUtils.setPropertiesFromRequest(getEMScheduleBean(pageInfo), request, errors);
      }
      return errors;
    }
    catch (AdminObjectException e)
    {
      logException(e);
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors = new Hashtable();
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", rb.getString("FAILED_TO_INITIALIZE") + e.getMessage());
      return errors;
    }
  }

  /** Submits the job of the object with the schedule; on success forwards to the cancel URL. */
  private Hashtable onJobSubmit(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    Hashtable errors = new Hashtable();
    Object bean = getMainBean(pageInfo);
    if (!(bean instanceof JobObject))
      return errors;
    JobObject object = (JobObject)bean;
    try
    {
      errors = object.submitJob(pageInfo, (ScheduleBean)getEMScheduleBean(pageInfo));
      if (errors == null || errors.isEmpty())
      {
        String cancelURL = request.getParameter(CANCEL_URL);
        if (!isLocalPath(cancelURL))
          cancelURL = (String)getCachedObject(pageInfo, CANCEL_URL);
        if (cancelURL == null)
          cancelURL = request.getContextPath() + "/console/database/home";

        PageMsgBoxData msgData = new PageMsgBoxData();
        msgData.setMessageType("confirmation");
        msgData.setSummaryMessageText(new MessageFormat(rb.getString("SUCCESS_CREATE_JOB_WITH_ARGS"))
                                      .format(new Object[] { object.getJobName() }));
        PageMsgBoxItem msgItem = new PageMsgBoxItem();
        msgItem.setLabel(object.getJobName());
        msgItem.setDestination(getJobLinkURL(pageInfo, object.getExecId(), object.getJobName()));
        msgData.addItem(msgItem);
        MessageUtil.setDestinationPageMsgBoxData(request, msgData);
        setPageForward(pageInfo, new PageForward(cancelURL, true));
      }
    }
    catch (AdminObjectException e)
    {
      errors = new Hashtable();
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", String.valueOf(e.getMessage()));
    }
    catch (SQLException e)
    {
      errors = new Hashtable();
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", String.valueOf(e.getMessage()));
    }
    return errors;
  }

  /** The page of the job's execution. */
  private static String getJobLinkURL(PageInfo pageInfo, String execId, String jobName)
  {
    HashMap props = new HashMap();
    if (execId != null)
      props.put("execId", execId);
    if (jobName != null)
      props.put("jobName", jobName);
    props.put("runsOrExecutionsChoice", "exec");
    return URLUtil.getURL(EMServletUtil.getConsoleServletPath(pageInfo.getServletContext())
                          + "/jobs/runDetails", props);
  }
}
