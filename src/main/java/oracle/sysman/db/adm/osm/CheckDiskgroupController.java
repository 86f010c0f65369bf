/*
 * Servlet controller for the diskgroup check pages. It keeps one CheckDiskgroupObject in the page
 * cache, fills it from the posted form, and then does one of three things: renders the check page,
 * shows the SQL the bean would run, or commits the check and forwards to the osmAdmin page.
 * onEvent dispatches the CHECK, showSql and apply events, and each of those paths calls
 * onSubmitForm first, so the cached bean reflects the request before it is read. Results go back
 * as request attributes (errors, info, backURL, cancelURL) and as a cached sqlError entry, which
 * the apply and job-submit paths set or clear. A separate job path builds a one-time schedule bean
 * and a credentials bean, copies the current login into a JobObject and submits it.
 */
package oracle.sysman.db.adm.osm;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.AdminObjectInfoException;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.db.util.DBLoginUtil;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.msg.MessageUtil;
import oracle.sysman.emSDK.page.msg.PageMsgBoxData;
import oracle.sysman.emSDK.page.msg.PageMsgBoxItem;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.JobObject;
import oracle.sysman.emo.adm.osm.OsmConst;
import oracle.sysman.emo.adm.osm.OsmUtil;
import oracle.sysman.emo.adm.osm.util.CheckDiskgroupObject;

import org.apache.log4j.Category;

/**
 * All session state lives in the page cache inherited from OsmController, under the keys
 * CHECK_DG_BEAN, mainEmoBean, scheduleBean, credsBean, backURL and sqlError.
 */
public class CheckDiskgroupController extends OsmController implements OsmConst, JspConstants
{


  /**
   * Returns the cached check bean, creating it on first use from the oname parameter, the client
   * locale and the controller's OSM connection. The new bean is stored under both CHECK_DG_BEAN
   * and mainEmoBean, so code that reads the generic main bean sees the same instance. After
   * resetBean, the next call builds a fresh bean for whatever oname the request then carries.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object             bean    = null;
    String             event   = request.getParameter("event");

    // retrieve bean from cache
    bean = getCachedObject(pageInfo, CHECK_DG_BEAN);

    if (bean == null)
    {

      String dgName = request.getParameter("oname");
      bean = new oracle.sysman.emo.adm.osm.util.CheckDiskgroupObject(
          request, NLSUtil.getClientLocale(request), dgName);
      ((oracle.sysman.emo.adm.osm.util.CheckDiskgroupObject) bean).setCreatingFalse();
      ((oracle.sysman.emo.adm.osm.util.CheckDiskgroupObject) bean).setEMConnection(
          getOSMConnection(pageInfo));

      // put bean in cache
      setCachedObject(pageInfo, CHECK_DG_BEAN, bean);
      setCachedObject(pageInfo, "mainEmoBean", bean);
    }

    return bean;
  }


  /**
   * Runs the parent reset first, then drops both keys that getBean fills, so the two keys never
   * refer to different beans.
   */
  protected void resetBean(PageInfo pageInfo)
  {

    super.resetBean(pageInfo);

    // reset check diskgroup object cache
    removeCachedObject(pageInfo, CHECK_DG_BEAN);
    removeCachedObject(pageInfo, "mainEmoBean");
  }

  /**
   * Gets a connection to the Repository using the ConnectionService.
   *
   * @param pageInfo the PageInfo object for the current request
   * @param getPrivateConn whether a private connection is requested
   *
   * @return the connection, or null if it could not be obtained
   */
  public final Connection getRepConnection(PageInfo pageInfo, boolean getPrivateConn)
  {
    HttpServletRequest   request   = pageInfo.getServletRequest();
    ConnectionService    connSrv   = (ConnectionService) ServiceUtil.getService(
        pageInfo.getServletContext(), ConnectionService.class.getName());
    Connection           conn      = null;

    // A SQLException is only logged, so the caller receives null and has to check for it.
    try
    {
      // The flag alone chooses between a private and a shared connection; both come from the
      // ConnectionService looked up in the servlet context.
      if (getPrivateConn)
        conn = connSrv.getPrivateConnection(request);
      else
        conn = connSrv.getConnection(request);

    }
    catch (SQLException e)
    {

        s_log.error("RemoteOperationObject.getRepConnection(): Exception: " + e.getMessage());
    }

    return conn;
  }


  /**
   * The page header is the same formatted CHECK_DISKGROUP text that getNavigatorPath uses as its
   * last breadcrumb.
   */
  protected String getPageHeader(PageInfo pageInfo)
  {
    return getHeader(pageInfo);
  }

  /**
   * Builds the breadcrumb from the target links added by OsmLinkFactory, followed by one text-only
   * link that serves as the page title. The Vector is copied into an array sized to its final
   * length, so two target links plus the title give a three-element path.
   */
  public Link [] getNavigatorPath(PageInfo pageInfo)
  {

    HttpServletRequest request  = pageInfo.getServletRequest();
    String             filePath = pageInfo.getFileName();

    Vector links   = new Vector();

    // add target links
    OsmLinkFactory.addTargetLinks(pageInfo, links, true);

    // Add last link (non-clickable) as the title for this page
    Link tmpLink = new Link();
    tmpLink.setText(getHeader(pageInfo));
    links.addElement(tmpLink);

    Link [] path = new Link[links.size()];
    links.copyInto(path);

    return path;
  }


  /**
   * CHECK binds the form and then calls onCheck, which clears the cached beans and returns the
   * check page path. showSql and apply delegate to their handlers, and any other event yields
   * null.
   */
  protected String onEvent(String event, PageInfo pageInfo)
      throws ServletException, IOException
  {
    String nextPage = null;
    Hashtable        errors    = null;

    if (event.equals("CHECK") )
    {
      onSubmitForm(pageInfo);
      nextPage = onCheck(pageInfo, errors);
    }
    else if(event.equals("showSql"))
    {
      nextPage = handleShowSql(pageInfo);
    }
    else if(event.equals("apply"))
    {
	  nextPage = this.handleApply(pageInfo);
    }

    return nextPage;
  }

  /**
   * Publishes what the check JSPs read: the bean as defaultBean, the heading (only for
   * /database/osm/checkPage), a Cancel URL, the DBObjectMsg bundle as dbMsgs and the form target
   * checkDGDest. When the request has no pageName, the file name is used in its place.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request  = pageInfo.getServletRequest();
    HttpSession        session  = request.getSession();
    String             pageName = request.getParameter("pageName");
    // *******************************************************
    // CONFIGURE BEAN FOR THE PAGE
    // *******************************************************
    // get the bean

    oracle.sysman.emo.adm.osm.util.CheckDiskgroupObject bean = (oracle.sysman.emo.adm.osm.util.CheckDiskgroupObject) getBean(pageInfo);
    // With no bean available, the method returns before any attribute is set.
    if (bean == null)
      return;

    if (pageName == null)
      pageName = pageInfo.getFileName();
    if (pageName != null)
    {
      request.setAttribute("defaultBean", bean);
      if (pageName.equals("/database/osm/checkPage"))
      {
        String header = getHeader(pageInfo);
        // set the heading text for the check page
        bean.setHeader(header);

      }
    }

    // add the Cancel URL
    Hashtable eventInfo = new Hashtable();
    // The cancel link keeps the page properties and adds event=CANCEL, so the osmAdmin page
    // receives the cancel event.
    eventInfo.put("event", CANCEL);
    String cancelURL = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/osmAdmin", pageInfo.getProperties(), eventInfo);
    request.setAttribute("cancelURL", cancelURL);

    // Message resources for the JSP
    ResourceBundle dbRes = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    request.setAttribute("dbMsgs", (Object) new BundleDataObject(dbRes));

    String checkDGDest = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/checkDiskgroup", pageInfo.getProperties(), null);
    request.setAttribute("checkDGDest", checkDGDest);
  }

  /**
   * Binds the request parameters onto the bean through BeanUtils, which collects per-field
   * problems into the table. Returns null only when there is no bean; otherwise it returns a table
   * that is empty on success. A non-empty table also gets generic VALIDATION_ERROR and
   * CORRECT_ERROR texts, so the handlers treat it as an error rather than as info.
   */
  protected Hashtable onSubmitForm( PageInfo pageInfo)
  {
    Object bean = getBean(pageInfo);
    if (bean == null)
      return null;

    HttpServletRequest request = pageInfo.getServletRequest();

    // Error Hashtable
    Hashtable errors = new Hashtable();

    // Set the properties for this bean.
    // setPropertiesFromRequest collects any errors into the errors Hashtable.
    BeanUtils.setPropertiesFromRequest(bean, request, errors);

        if (bean instanceof oracle.sysman.emo.adm.osm.util.CheckDiskgroupObject )
	{
	  	 ResourceBundle msgBundle = NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);
		 oracle.sysman.emo.adm.osm.util.CheckDiskgroupObject objBean = (oracle.sysman.emo.adm.osm.util.CheckDiskgroupObject) bean;
	  }

    // Add a title and main text to any errors found
    if (errors != null && !errors.isEmpty())
    {
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText", rb.getString("VALIDATION_ERROR"));
      errors.put("mainText", rb.getString("CORRECT_ERROR"));
    }

    return errors;
  }

  /**
   * For creating the emo bean for schedule submission.  If the
   * bean doesn't exist in the cache, it is created and put
   * into the cache.
   * @param pageInfo the PageInfo object for the current request
   * @return the schedule bean
   */
  protected Object getEMScheduleBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object        bean    = getCachedObject(pageInfo, "scheduleBean");
    // The schedule bean is created once per cache and published as a request attribute only at
    // creation; handleSubmitJob sets that attribute again on each call.
    if (bean == null)
    {
      // Create an EM schedule bean w/ all the right config parameters set
      ScheduleBean schedBean = new ScheduleBean();
      
      // Starts now, runs once only and has an indefinite duration; the remaining numeric and
      // boolean arguments are passed exactly as ScheduleBean.init takes them.
      schedBean.init("now", "oneTimeOnly", "indefinite", -1, null, null, 0, 0, true);
      schedBean.set5MinuteAccuracy();
      schedBean.setTimeZoneRegions(null, true, false);
      schedBean.setLocale(NLSUtil.getClientLocale(request));
   
      schedBean.setUseLocaleDateFormat(true);
      
      // set schedule beans into request
      request.setAttribute("scheduleBean", schedBean);

      // put bean on cache
      setCachedObject(pageInfo, "scheduleBean", schedBean);
      bean = (Object) schedBean;

    }
    else  //update locale
    {
      // A cached bean keeps its schedule settings but takes the current request's locale, so a
      // user who changes language between requests sees dates in the new locale.
      ScheduleBean schedBean = (ScheduleBean) bean;
      schedBean.setLocale(NLSUtil.getClientLocale(request));
    }

    return bean;
  }

  /* Submits the job and handles the exceptions thrown by JobObject.submitJob()
   */
  protected Hashtable onJobSubmit(PageInfo pageInfo)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession        session = request.getSession(true);
    ResourceBundle     rb      = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

    Hashtable                         errors       = new Hashtable();

    try
    {
      // retrieve current bean
      Object bean = getMainBean(pageInfo);

      // If the main bean is not a JobObject, an empty table is returned, which counts as no error
      // even though no job was submitted.
      if (!(bean instanceof JobObject))
        return errors;

      // cast bean
      JobObject object = (JobObject) bean;

      // get EM schedule bean
      ScheduleBean schedBean = (ScheduleBean) getEMScheduleBean(pageInfo);

      // submit job through job bean
      errors = object.submitJob(pageInfo, schedBean);

      // A null or empty result both count as success. The job name fills
      // CHECK_JOB_SUBMITTED_W_NAME, the detail link is built from the execution id and that name,
      // the message is stored for the destination page, and the request is forwarded to osmAdmin.
      if (errors == null || errors.isEmpty())
      {
        // Create Confirmation MsgBoxData
        PageMsgBoxData msgData = new PageMsgBoxData();
        msgData.setMessageType("confirmation");

        // Set the summary message text
        ResourceBundle osmrb = ResourceBundle.getBundle(OsmObjectMsg.class.getName(), NLSUtil.getClientLocale(request));
        MessageFormat mf = new MessageFormat(osmrb.getString("CHECK_JOB_SUBMITTED_W_NAME"));
        Object [] args = {object.getJobName()};
        msgData.setSummaryMessageText(mf.format(args));

        // Set the item link
        PageMsgBoxItem msgItem = new PageMsgBoxItem();
        msgItem.setLabel(osmrb.getString("VIEW_JOB_DETAILS"));
        msgItem.setDestination(getJobLinkURL(pageInfo, object.getExecId(), (String) args[0]));
        msgData.addItem(msgItem);

        // Set the MsgBoxData in the Page Engine Session Variable
        MessageUtil.setDestinationPageMsgBoxData(request, msgData);

        // Forward to the OSM admin page
        String url = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/osmAdmin", pageInfo.getProperties(), null);
        setPageForward(pageInfo, new PageForward(url, true));
      }
    }
    catch (AdminObjectException e)
    {
      // Both failure types produce a fresh table titled SQL_ERROR with the exception message as
      // mainText.
      errors = new Hashtable();
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", e.getMessage());
    }
    catch (java.sql.SQLException ex)
    {
      errors = new Hashtable();
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", ex.getMessage());
    }

    return errors;
  }


  /**
   * Validates the form first. On success it copies the current login user name, password and role
   * into a JobObject main bean, publishes the schedule, credentials and back URL, caches the back
   * URL and returns the job page. On failure it routes the table by its title: INFORMATION moves
   * it from errors to info and clears sqlError, SQL_ERROR caches mainText as sqlError, and any
   * other title, such as VALIDATION_ERROR, stays under errors. The page named in pageName is then
   * shown again.
   */
  protected String handleSubmitJob(PageInfo pageInfo)
      throws ServletException, IOException
  {

    // first validate the form.  This is required on Submit Job pages
    Hashtable errors = onSubmitForm( pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    if (errors == null || errors.isEmpty())
    {
      // now set the username/password to the current login name and password
      String dbUserName = DBLoginUtil.getUsername(pageInfo);
      String dbPassword = DBLoginUtil.getPassword(pageInfo);

      // set the login name and password into the bean
      Object bean = getMainBean(pageInfo);
      if (bean instanceof JobObject)
      {
        JobObject object = (JobObject) bean;
        object.setTargetUserName(dbUserName);
        object.setTargetPassword(dbPassword);
        // We also set the target role to the current role
        object.setTargetRole(getLoginRole(pageInfo));
      }

      request.setAttribute("scheduleBean", getEMScheduleBean(pageInfo));
      request.setAttribute("credsBean", getCredsBean(pageInfo));
      request.setAttribute("backURL", getBackURL(pageInfo));
      setCachedObject(pageInfo, "backURL", getBackURL(pageInfo));

      return "/database/osm/util/osmJobPage";
    }
    else
    {
      request.setAttribute("errors",errors);
      String title = (String)errors.get("titleText");
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      if (title != null && title.equals(rb.getString("INFORMATION")))
      {
        removeCachedObject(pageInfo, "sqlError");
        request.setAttribute("errors", null);
        request.setAttribute("info", errors);
      }
      else if (title != null && title.equals(rb.getString("SQL_ERROR")))
      {
        setCachedObject(pageInfo, "sqlError", errors.get("mainText"));
      }
      return request.getParameter("pageName");
    }
  }


  /**
   * Commits through onApply only when binding produced no errors. On success it clears sqlError
   * and forwards to osmAdmin with oname set to the diskgroup name and updateOK=CHECK, returning
   * null because the forward replaces a page name. Failure uses the same title routing as
   * handleSubmitJob.
   */
  protected String handleApply(PageInfo pageInfo)
      throws ServletException, IOException
  {

    HttpServletRequest request   = pageInfo.getServletRequest();
    oracle.sysman.emo.adm.osm.util.CheckDiskgroupObject bean      = (oracle.sysman.emo.adm.osm.util.CheckDiskgroupObject) getBean(pageInfo);
    // onSubmitForm is called here to copy the posted form values into the cached bean before it is
    // committed. If it reports no errors, its returned table is replaced by the result of onApply.
    Hashtable        errors    = new Hashtable();

    ResourceBundle   rb      = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

    errors = onSubmitForm( pageInfo);

    if (errors == null || errors.isEmpty())
      errors = onApply(pageInfo);


    if (errors == null || errors.isEmpty()) {
            removeCachedObject(pageInfo, "sqlError");
            Hashtable eventInfo = new Hashtable();
            eventInfo.put("oname", bean.getDiskgroupName());
            eventInfo.put("updateOK", "CHECK");

            String fwdURL = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/osmAdmin", pageInfo.getProperties(), eventInfo);
            setPageForward(pageInfo, new PageForward(fwdURL, true));
            return null;
          }
          else {
            request.setAttribute("errors", errors);
            String title = (String) errors.get("titleText");
            if (title != null && title.equals(rb.getString("INFORMATION"))) {
              removeCachedObject(pageInfo, "sqlError");
              request.setAttribute("errors", null);
              request.setAttribute("info", errors);
            }
            else if (title != null && title.equals(rb.getString("SQL_ERROR"))) {
              setCachedObject(pageInfo, "sqlError", errors.get("mainText"));
            }
            return request.getParameter("pageName");
          }
  }

  /**
   * Commits the bean when it is an AdminObject, first recording mode create or edit from
   * isCreating. Returns null on success and when the bean is not an AdminObject. An
   * AdminObjectInfoException becomes an INFORMATION table; any other AdminObjectException becomes
   * an SQL_ERROR table with the exception message.
   */
  protected Hashtable onApply(PageInfo pageInfo)
      throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession        session = request.getSession(true);

    Hashtable errors = null;

    try
    {
      Object bean = getBean(pageInfo);

      if (!(bean instanceof AdminObject))
        return errors;

      AdminObject object = (AdminObject) bean;

      if (object.isCreating())
        request.setAttribute("mode", "create");
      else
        request.setAttribute("mode", "edit");

      object.commit();
    }
    catch (AdminObjectInfoException e)
    {
      errors = catchAdminObjectInfoException(e, pageInfo);
    }
    catch (AdminObjectException e)
    {
      errors = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", e.getMessage());
    }

    return errors;
  }


  /**
   * Created once and cached. The target name and type come from the request unless the cached type
   * is rac_database; then the cached target and type are used. For example, a cached type of
   * rac_database with a cached target X gives a bean for X of type rac_database, whatever the
   * request parameters say.
   */
  protected DBHostCredsBean getCredsBean(PageInfo pageInfo)
  {
    //if bean already created this session, don't create it again; just retrieve it from the cache
    HttpServletRequest  request  = pageInfo.getServletRequest();
    DBHostCredsBean     bean     = (DBHostCredsBean)getCachedObject(pageInfo, "credsBean");
    if( bean == null )
    {
    	String targetName = request.getParameter("target");
    	String targetType = request.getParameter("type");
        String type = (String)getCachedObject(pageInfo,"type");
        if(type != null && type.equals("rac_database"))
        {
            targetType = type;
            targetName = (String)getCachedObject(pageInfo, "target");
        }
      bean = new DBHostCredsBean(pageInfo, targetName, targetType);
      request.setAttribute("credsBean", bean);
      // Set in session in case the page is re-visited
      setCachedObject(pageInfo, "credsBean", bean );
    }
    return bean;
  }

  /**
   * Uses the INFORMATION title, which the apply and submit handlers recognise in order to show the
   * table as info instead of as errors.
   */
  protected Hashtable catchAdminObjectInfoException(AdminObjectInfoException e, PageInfo pageInfo)
  {
    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    errors.put("titleText", rb.getString("INFORMATION"));
    errors.put("mainText", e.getMessage());
    return errors;
  }



  /**
   * Binds the form and, on success, reads the bean's SQL list. A null or empty list, or one
   * holding a single empty string, means there is no SQL to show, so a RESTORED_ORIGINAL info
   * message is shown on the same page instead. Otherwise onShowSql sets the attributes and
   * /database/showSQL is returned.
   */
  protected String handleShowSql(PageInfo pageInfo) throws ServletException , IOException
  {
    HttpServletRequest request      = pageInfo.getServletRequest();
    String             operation    = request.getParameter("pageName");
    oracle.sysman.emo.adm.osm.util.CheckDiskgroupObject             bean         = (oracle.sysman.emo.adm.osm.util.CheckDiskgroupObject) getBean(pageInfo);
    ResourceBundle      rb           = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    Hashtable           errors       = onSubmitForm(pageInfo);

    if(errors == null || errors.isEmpty())
    {
      Vector sql = bean.getSqlList();
      if(sql == null || sql.isEmpty() ||
          (sql.size() == 1 && sql.elementAt(0).equals("")))
      {
        if(errors == null)
          errors = new Hashtable();
        errors.put("titleText", rb.getString("INFORMATION"));
        errors.put("mainText", rb.getString("RESTORED_ORIGINAL"));
        request.setAttribute("info", errors);
        return request.getParameter("pageName");
      }
      onShowSql(pageInfo);
      return "/database/showSQL";
    }
    // Reached only with a non-empty table from onSubmitForm. The same titles are set again,
    // together with a back URL to the check controller.
    errors.put("titleText", rb.getString("VALIDATION_ERROR"));
    errors.put("mainText", rb.getString("CORRECT_ERROR"));
    request.setAttribute("errors", errors);
    String backURL = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/checkDiskgroup", pageInfo.getProperties(), null);
    request.setAttribute("backURL", backURL);

    return request.getParameter("pageName");
  }

  /**
   * Exposes the check bean as mainEmoBean and the inherited back URL for the SQL page.
   */
  protected void onShowSql(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request      = pageInfo.getServletRequest();
    oracle.sysman.emo.adm.osm.util.CheckDiskgroupObject             object       = (oracle.sysman.emo.adm.osm.util.CheckDiskgroupObject) getBean(pageInfo);
    String             operation    = pageInfo.getServletRequest().getParameter("pageName");
    request.setAttribute("mainEmoBean",object);
    request.setAttribute("backURL", getBackURL(pageInfo));
  }


  /**
   * Handles the check event: resets the cached beans and
   * returns the check page.
   * @param pageInfo PageInfo object
   */

  private String onCheck(PageInfo pageInfo, Hashtable errors)
  {
    // reset the cached beans before showing the check page
     resetBean(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    // The check page path is returned whatever the errors argument holds.
    String targetDest = "/database/osm/checkPage";

    return targetDest;
  }

  /* Always treated as version 11g or later.
   */

  protected boolean isVersionGte11g(PageInfo pageInfo)
  {
    return true;
  }
  /**
   * Returns the same fixed true as isVersionGte11g, so any caller always takes its 11g-or-later
   * branch.
   */
  protected boolean isVersionGte11gTB(PageInfo pageInfo)
  {
    return true;
  }

  /**
   * Formats CHECK_DISKGROUP with the bean's diskgroup name as the single argument; a diskgroup
   * named DATA fills the pattern's first placeholder with DATA. Because it goes through getBean, a
   * call also creates and caches the bean when none exists.
   */
  private String getHeader(PageInfo pageInfo)
  {
    ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), pageInfo.getServletRequest());
    String diskGrp = null;
    Object [] args = new Object[1];

    oracle.sysman.emo.adm.osm.util.CheckDiskgroupObject bean = (oracle.sysman.emo.adm.osm.util.CheckDiskgroupObject) getBean(pageInfo);
    diskGrp = bean.getDiskgroupName();

    args[0] = diskGrp;
    MessageFormat msgFmt = new MessageFormat(osmrb.getString("CHECK_DISKGROUP"));
    return msgFmt.format(args);

  }

  /**
   * Event value that the Cancel URL sends back to osmAdmin.
   */
  private static String CANCEL                   = "CANCEL";
  /**
   * Cache key for the check bean; resetBean removes it along with mainEmoBean.
   */
  private static String CHECK_DG_BEAN               = "checkDG";

  /**
   * Log category for connection failures in getRepConnection.
   */
  private static Category s_log = Category.getInstance("osm.checkDiskgroup");
}
