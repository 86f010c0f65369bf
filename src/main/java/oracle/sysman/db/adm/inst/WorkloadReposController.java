package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.workload.WorkloadReposBean;
import oracle.sysman.emo.perf.bean.workload.WorkloadReposInitializer;
import oracle.sysman.util.gui.TimeUtil;

/**
 * <code>WorkloadReposController</code> is used by Workload Repository page.
 */
public class WorkloadReposController extends BaseController {


  /**
   * returns default page
   * @param  pageinfo
   * @return page being viewed
   */
  protected String getDefaultPage(PageInfo pageinfo) {

    // Workload Repository page path, returned for load, cancel, a successful apply and any
    // unrecognized event.
    return "/database/instance/workload/workloadRepos";

  } //getDefaultPage


  /**
   * returns settings page
   * @return edit settings page
   */
  protected String getSettingsPage() {

    return "/database/instance/workload/workloadReposSettings";

  } //getSettingsPage


  /**
   * returns page that shows SQL
   * @return showSQL page
   */
  protected String getShowSqlPage() {

    return "/database/showSQL";

  } //getShowSqlPage


  /**
   * returns bean class for this class
   * @param  pageinfo
   * @return bean class for this class
   */
  protected Class getBeanClass(PageInfo pageinfo) {

    return WorkloadReposBean.class;

  } //getBeanClass


  /**
   * returns default bean name
   * @param  pageinfo
   * @return default name of bean
   */
  protected String getDefaultBeanName(PageInfo pageinfo) {

    return "workloadReposBean";

  } //getDefaultBeanName


  /**
   * set to-be-rendered page's attributes
   * @param  pageinfo
   */
  protected void setRequestAttributes(PageInfo pageinfo) {

    super.setRequestAttributes(pageinfo);

    HttpServletRequest request = pageinfo.getServletRequest();
    request.getSession(true);

    request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(),request)));
    request.setAttribute("uixDBObjectBundle",new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));

    String target = request.getParameter("target");
    String type = request.getParameter("type");
  
    // If either parameter is missing, both become empty, so the snapshot, baseline and
    // statistics_level links get empty target and type values instead of null.
    if (target == null || type == null) {
      target = "";
      type = "";
    }
    //Change the refresh time.
    TimeUtil.setRefreshTime(request, new Date(),"/console/database/instance/workloadRepos" + "?event=doLoad"+getTargetInfoForLink(pageinfo));
    
    // Every link built here carries the suffix from getTargetInfoForLink, which is empty unless
    // both target and type are present.
    String dbCxt = request.getContextPath();
    request.setAttribute("editSettingsLink", dbCxt + "/console/database/instance/workloadRepos?event=editSettings" + getTargetInfoForLink(pageinfo));
    request.setAttribute("runAWRReport",dbCxt + "/console/database/instance/globalAwrReport?event=doLoad"+ getTargetInfoForLink(pageinfo));
    request.setAttribute("runAWRDiffReport", dbCxt+"/console/database/instance/globalAwrDiffReport?event=doLoad"+ getTargetInfoForLink(pageinfo));
    request.setAttribute("snapshotsLink", LinkingUtil.getSwrfSnapshotsURL(dbCxt, target, type));
    // The cached bean is preferred, so the version check below uses the instance being edited
    // across events.
    WorkloadReposBean workloadreposbean = getWorkloadBean(pageinfo);
    
    // Version 11 and later link to the AWR baselines page with the doLoad event; older versions
    // link to the SWRF baselines page.
    String baselinesLink = workloadreposbean.getInstanceVersion_gte11() ? LinkingUtil.getAwrBaselinesURL(dbCxt, "doLoad", target, type) :
                                                                          LinkingUtil.getSwrfBaselinesURL(dbCxt, target, type);
    request.setAttribute("baselinesLink", baselinesLink);
    request.setAttribute("statisticsLevelLink", LinkingUtil.getInitParametersFindParamURL(dbCxt, target, type, "statistics_level"));

    // help topic
    if(getSettingsPage().equals((String)request.getAttribute("newPage")))
    {
      // Only the settings page gets its own help topic; a null or other "newPage" value falls to
      // the general topic, because equals(null) is false.
      Help.setHelpTopic(request, "oemdba_consens_workload_repository_edit_settings_page");
    } else {
      Help.setHelpTopic(request, "oemdba_consens_workload_repository_page");
    }

  } //setRequestAttributes


  /**
   * return page header
   * @param  pageinfo
   * @return page header string
   */
  protected String getPageHeader(PageInfo pageinfo) {

    HttpServletRequest request = pageinfo.getServletRequest();
    ResourceBundle messages = NLSUtil.getBundle(DBMsg.class.getName(), request);
    String s;

    // The showSQL page also falls here and gets the WORKLOAD_REPOS header; only the settings page
    // shows EDIT_SETTINGS.
    if(getSettingsPage().equals((String)request.getAttribute("newPage"))) {
      s = messages.getString("EDIT_SETTINGS");
    } else {
      s = messages.getString("WORKLOAD_REPOS");
    }
    return s;

  } //getPageHeader


  /**
   * getWorkloadBean
   * @param  pageinfo
   * @return WorkloadReposBean object
   */
  protected WorkloadReposBean getWorkloadBean(PageInfo pageinfo) {

    HttpServletRequest request = pageinfo.getServletRequest();
    request.getSession(true);

    // The bean cached under "workloadReposBean" holds edits between events such as apply, showSQL
    // and finishShowSql; getBean is used only when nothing is cached.
    WorkloadReposBean workloadreposbean = (WorkloadReposBean) getCachedObject(pageinfo,getDefaultBeanName(pageinfo));

    if (workloadreposbean == null) {
      return (WorkloadReposBean)getBean(pageinfo);
    } else {
      return workloadreposbean;
    }

  } //getWorkloadBean


  /**
   * does form validation and returns error
   * @param pageinfo
   * @return hashtable containing form validation errors
   */
   protected Hashtable onSubmitForm(PageInfo pageInfo) {

     WorkloadReposBean workloadreposbean = getWorkloadBean(pageInfo);
     if(workloadreposbean==null) {
       return null;
     }

     HttpServletRequest httpservletrequest = pageInfo.getServletRequest();
     Hashtable errors = new Hashtable();
     // Conversion errors return at once, so validate only sees a bean whose request properties all
     // converted. These errors get no titleText or mainText and are not set as the "errors"
     // attribute.
     BeanUtils.setPropertiesFromRequest(workloadreposbean, httpservletrequest, errors);
     if(errors != null && !errors.isEmpty()) {
       return errors;
     }

     // Validation errors get a title and main text and are published as the "errors" request
     // attribute for the settings page.
     workloadreposbean.validate(errors);
     if(errors != null && !errors.isEmpty())
     {
       ResourceBundle messages = NLSUtil.getBundle(DBMsg.class.getName(),httpservletrequest);
       errors.put("titleText", messages.getString("VALIDATION_ERROR"));
       errors.put("mainText", messages.getString("CORRECT_ERROR"));
       httpservletrequest.setAttribute("errors", errors);
     }
     return errors;

  } //onSubmitForm


  /**
   * applyChanges
   * @param  pageinfo
   * @return hashtable object
   */
  protected Hashtable applyChanges(PageInfo pageinfo) {

    WorkloadReposBean workloadreposbean = getWorkloadBean(pageinfo);
    if (workloadreposbean == null) {
      return null;
    }
    HttpServletRequest request = pageinfo.getServletRequest();
    Hashtable errors = new Hashtable();
    // Anything checkSqlChanges reports is published as "info", not "errors", and
    // WorkloadReposInitializer.applyChanges is then not called.
    workloadreposbean.checkSqlChanges(errors);
    if (errors != null && !errors.isEmpty()) {
      request.setAttribute("info", errors);
      return errors;
    }


    // The errors map is still empty here, so anything in it after this call comes from applying
    // the changes.
    WorkloadReposInitializer.applyChanges(workloadreposbean, getEMConnection(pageinfo), errors);

    if (errors != null && !errors.isEmpty()) {
      request.setAttribute("errors", errors);
    }
    return errors;

  } //applyChanges


  /**
   * returns page to SQL
   * @param  pageinfo
   * @return SQL page
   * @throws ServletException
   * @throws IOException
   */
  protected String onShowSql(PageInfo pageinfo) throws ServletException, IOException {
    HttpServletRequest request = pageinfo.getServletRequest();

    WorkloadReposBean workloadreposbean = getWorkloadBean(pageinfo);

    Hashtable info = new Hashtable();
    // Same check as in applyChanges. If it reports anything, the user goes back to the settings
    // page instead of the SQL preview.
    workloadreposbean.checkSqlChanges(info);
    if (info != null && !info.isEmpty()) {
      request.setAttribute("info", info);
      return getSettingsPage();
    }

    request.setAttribute("mainEmoBean", workloadreposbean);

    request.getSession(true);
 
    request.setAttribute("backURL", getBackURL(pageinfo));
    return getShowSqlPage();

  } //onShowSql

  /**
   * Applies the changes shown on the SQL page: the repository page on success, else the settings
   * page with the cached edits.
   */
  protected String onLaunchExecuteSQL(PageInfo pageinfo) {
    if (applyChanges(pageinfo).isEmpty()) {
      resetBean(pageinfo);
      return getDefaultPage(pageinfo);
    }
    return getSettingsPage();
  }
  

  /**
   * get back page URL
   * @param  pageinfo
   * @return back URL
   */
  protected String getBackURL(PageInfo pageinfo)
  {

    // Example: context "/em", path "database/instance/workloadRepos" and pageName "/x/y" give
    // "/em/console/database/instance/workloadRepos?event=finishShowSql&prevPage=%2Fx%2Fy".
    String backURL =   pageinfo.getServletRequest().getContextPath() 
                     + "/console/" 
                     + pageinfo.getPath() 
                     + "?event=finishShowSql" 
                     + "&prevPage=" 
                     + encodeParam(pageinfo.getServletRequest().getParameter("pageName"));

    // Keeps the object and cancel parameters so the settings page reopens with the same context
    // after the SQL preview.
    backURL = ParamUtil.appendParams(backURL, "target,type,oname,otype,cancelURL", pageinfo.getServletRequest());
 
    return backURL;

  } //getBackURL


  /**
   * onEvent
   * @param  s
   * @param  pageinfo
   * @return page string
   * @throws ServletException
   * @throws IOException
   */
  protected String onEvent(String s, PageInfo pageinfo) throws ServletException, IOException {

    HttpServletRequest request = pageinfo.getServletRequest();
    request.getSession(true);

    // Returns before the bean is read or changed.
    if(s.equals("editSettings")) {
      return getSettingsPage();
    }

    if(s.equals("apply")) {
      // Short-circuit: applyChanges runs only after the form validates. The bean is reset only
      // when both steps succeed, so a failure keeps the user's entries on the settings page.
      if(onSubmitForm(pageinfo).isEmpty() && applyChanges(pageinfo).isEmpty()) {

        resetBean(pageinfo);
        s = getDefaultPage(pageinfo);
      } else {
        s = getSettingsPage();
      }
    } else if(s.equals("cancel")) {
      // Resetting the bean discards the cached edits.
      resetBean(pageinfo);
      s = getDefaultPage(pageinfo);
    } else if(s.equals("showSQL")) {
      // The SQL preview is shown only for a form that validated.
      if(onSubmitForm(pageinfo).isEmpty()) {
        s = onShowSql(pageinfo);
      } else {
        s = getSettingsPage();
      }
    } else if(s.equals("finishShowSql")){
      // Only the value "clicked" launches SQL execution; anything else returns to the settings
      // page with the cached edits.
      String s1 = request.getParameter("launchExecuteSQL");
      if(s1 != null && s1.equals("clicked")) {
        s = onLaunchExecuteSQL(pageinfo);
      } else {
        s = getSettingsPage();
      }
    } else {
      s = getDefaultPage(pageinfo);
    }
    return s;

  } //onEvent


  /**
   * returns navigator path for the current page
   * @param  pageinfo
   * @return page navigator path
   */
  public Link[] getNavigatorPath(PageInfo pageinfo) {

    HttpServletRequest request = pageinfo.getServletRequest();
    Vector vector = new Vector();
    ResourceBundle resourcebundle = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());

    DBMonitoringLinkFactory.addTargetLinks(pageinfo, vector, 4);
    DBMonitoringLinkFactory.addWorkloadRepositoryPage(pageinfo, vector);
    String s = (String)request.getAttribute("newPage");

    if(s != null) 
    {
      // On the settings and showSQL pages the Edit Settings crumb links to the back URL; the
      // showSQL page adds a plain-text SHOW_SQL crumb after it.
      if (s.equals(getSettingsPage()) || s.equals(getShowSqlPage()))
        DBMonitoringLinkFactory.addNormalLink(pageinfo, vector, resourcebundle.getString("EDIT_SETTINGS"), getBackURL(pageinfo));
      if (s.equals(getShowSqlPage()))
        DBMonitoringLinkFactory.addPlainTextLink(pageinfo, vector, resourcebundle.getString("SHOW_SQL"));
    }

    Link alink[] = new Link[vector.size()];
    vector.copyInto(alink);
    return alink;

  } //getNavigatorPath


  /**
   * To retrieve target information for a link.
   * This helps in linking appropriate target on the top level page.
   * AWR report link in the table also receives the target & type.
   * @param pageinfo
   * @return String containing target, type info.
   */
  private String getTargetInfoForLink(PageInfo pageinfo)
  {
    HttpServletRequest httpservletrequest = pageinfo.getServletRequest();
    String targetInfo = "";
    String target = httpservletrequest.getParameter("target"); 
    String type   = httpservletrequest.getParameter("type");   
    // Both parameters are required; otherwise the empty string is returned and links carry no
    // target.
    if (target!= null && type!=null)
    {
        targetInfo = "&target="+encodeParam(target)+"&type="+encodeParam(type);
    }
    return targetInfo;
  }

  /**
   * URL-encodes a query parameter value.
   * @param value parameter value, may be null
   * @return encoded value, or null if value is null
   */
  private static String encodeParam(String value)
  {
    // Null passes through unchanged.
    if (value == null)
      return null;
    try {
      // The Java platform always supports UTF-8, so the checked exception is only rethrown as an
      // unchecked one.
      return URLEncoder.encode(value, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new RuntimeException(e);
    }
  }
} //WorkloadReposController
