/*
 * Drives a multi-page web wizard that converts a single-instance database to a cluster database
 * and submits the conversion as a job. The wizard state lives in one RconvertBean cached per
 * session under "defaultBean", with a host-list data source cached beside it; both are created
 * lazily and dropped together by resetBean. handleStart runs eligibility checks and always lands
 * on page index 231, after which onNext validates the current page and starts a background check
 * through a progress page. The check's outcome returns as an event ("hostlist", "options",
 * "storage", "review") whose handler reads the bean's process results and either advances or rolls
 * back one page. onSubmitJob finally submits the job, and onCancel and onViewJob leave the wizard
 * by forwarding elsewhere.
 */
package oracle.sysman.db.util.rconfig;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.rconfig.RconfigMsg;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.creds.DBCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.smap.SitemapConstants;
import oracle.sysman.emo.util.rconfig.ASMComboCredsBean;
import oracle.sysman.emo.util.rconfig.RConfigLogger;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Page indices 231 to 235 are the wizard pages in order, as getPageHeader and onNext show; 236 and
 * 237 are the pages returned after a successful or failed submission.
 */
public class RconvertController extends DBJobController
{

  /**
   * Used as the fallback view: it resolves to whichever page index is currently stored, so an
   * unrecognised event simply redisplays the current page.
   */
  protected String getDefaultPage(PageInfo pageInfo)
  {

    RConfigLogger.debug("onEvent, setting help");
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request,
                      "rac_cs_rac_conversion_page");
    int pageNameIdx = getPageNameIndex(pageInfo);
    return (DBJobParams.pageNames[pageNameIdx]);
  }

  /**
   * Returns the session's single wizard bean, creating and initialising it on first use; every
   * other helper reaches the bean through here, so any call below may create it.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    Object bean = getCachedObject(pageInfo,
                                  "defaultBean");

    RConfigLogger.debug("get cached rconvertbean=" + bean);

    if (bean == null)
    {
      RconvertBean obj = new RconvertBean(pageInfo);
      super.initializeBean(obj,
                           pageInfo);
      bean = obj;
      setBean(pageInfo,
              bean);
    }

    return (bean);
  }

  /**
   * Returns the ASM combo credentials bean held by the wizard bean; used for the credentials page
   * (index 231).
   */
  private Object getASMComboCredsBean(PageInfo pageInfo)
  {
    RconvertBean obj = (RconvertBean) getBean(pageInfo);
    ASMComboCredsBean asmComboCredsBean = obj.getASMComboCredsBean(pageInfo);
    return (asmComboCredsBean);
  }

  private Object getDBCredsBean(PageInfo pageInfo)
  {
    RconvertBean obj = (RconvertBean) getBean(pageInfo);
    DBCredsBean dbCredsBean = obj.getDBCredsBean(pageInfo);
    return (dbCredsBean);
  }

  /**
   * Returns the cached host list, fetching it from the wizard bean on a cache miss, and publishes
   * it as a request attribute on every call so the host page can render it.
   */
  protected Object getHostListDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // After resetBean removes this entry, the next call fetches the list from the wizard bean
    // again instead of reusing a stale one.
    Object bean = getCachedObject(pageInfo,
                                  "hostListDataSourceBean");
    HostListDS hostlist = (HostListDS) bean;

    RConfigLogger.debug("get cached hostlistds bean=" + bean);

    if (bean == null)
    {
      RconvertBean obj = (RconvertBean) getBean(pageInfo);
      hostlist = obj.getHostListDataSource();
      setCachedObject(pageInfo,
                      "hostListDataSourceBean",
                      hostlist);
    }

    request.setAttribute("hostListDataSourceBean",
                         hostlist);
    return (hostlist);
  }

  /**
   * Resolves a named property of the page's table bean for navigation events; only the host page
   * (232) has one, so every other page yields null.
   */
  protected Object getSourceObject(PageInfo pageInfo, String source) throws IntrospectionException,
          InvocationTargetException, IllegalAccessException
  {
        int pageNameIdx = getPageNameIndex(pageInfo);

        Object bean = null;
        if (pageNameIdx == 232)
          bean = getHostListDataSourceBean(pageInfo);

        if (bean == null)
            return null;

        // source is the request's "source" parameter, read as a bean property name by reflection;
        // reflection failures propagate to handleGoto.
        return (BeanUtils.readBeanProperty(bean, source));
  }

  /**
   * Adds attributes every page needs (message bundle and wizard bean) and then the one object the
   * current page renders: the credentials bean on 231 or the host list on 232.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    RConfigLogger.debug("Entering setAttributes");
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    
    request.setAttribute("rconfigBundle", new BundleDataObject(NLSUtil.getBundle(RconfigMsg.class.getName(), request)));
    
    request.setAttribute("defaultBean", getCachedObject(pageInfo,
                                        "defaultBean"));

    int pageNameIdx = getPageNameIndex(pageInfo);
    if (pageNameIdx == 231)
      request.setAttribute("credsBean", (ASMComboCredsBean) getASMComboCredsBean(pageInfo));
    else
      if (pageNameIdx == 232)
        getHostListDataSourceBean(pageInfo);

    RConfigLogger.debug("Leaving setAttributes");

  }

  /**
   * Extends the superclass reset so the cached host list is discarded together with the wizard
   * bean.
   */
  protected void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);
    removeCachedObject(pageInfo,
                       "hostListDataSourceBean");
  }

  /**
   * Entry point of the wizard: runs eligibility checks in a fixed order and the first failing one
   * sets an error box with showPage "false" and resets the bean.
   */
  protected String handleStart(PageInfo pageInfo) throws ServletException, IOException
  {

    RConfigLogger.debug("Entering handleStart");

    super.handleStart(pageInfo);

    // Page names must be initialised before any DBJobParams.pageNames lookup below.
    DBJobParams.initPageNames();
    // Drops a cancel URL left from an earlier run so getCancelURL resolves it afresh.
    removeCachedObject(pageInfo, "cancelURL");

    int firstPageNameIdx = 231;
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "rac_cs_rac_conversion_page");
 

    RconvertBean obj = (RconvertBean) getBean(pageInfo);
    Hashtable msg = new Hashtable();
    Hashtable button = new Hashtable();
    ResourceBundle  rconfigBundle = getMsgBundle(pageInfo);
    
    // Order matters because only the first matching branch runs; for example a standby that is
    // already a cluster database reports DATABASE_ALREADY_RAC, not STANDBY_NOT_SUPPORTED.
    if(obj.getIsRACDatabase())
    {
        msg.put("mainText", rconfigBundle.getString("DATABASE_ALREADY_RAC")); 
        request.setAttribute("showPage", "false");
        request.setAttribute("messageType", "error");
        request.setAttribute("msgBox", msg);
        resetBean(pageInfo);
    }
    else if(obj.getIsStandby())
    {
        msg.put("mainText", rconfigBundle.getString("STANDBY_NOT_SUPPORTED"));
        request.setAttribute("showPage", "false");
        request.setAttribute("messageType", "error");
        request.setAttribute("msgBox", msg);
        resetBean(pageInfo);
    }
    else if(!obj.isDB10gR2orHigher())
    {
        msg.put("mainText", rconfigBundle.getString("VERSION_NOT_SUPPORTED"));
        request.setAttribute("showPage", "false");
        request.setAttribute("messageType", "error");
        request.setAttribute("msgBox", msg);
        resetBean(pageInfo);
    }
    else if(obj.getClusterName() == null)
    {
        msg.put("mainText", rconfigBundle.getString("NOT_CLUSTER"));
        request.setAttribute("showPage", "false");
        request.setAttribute("messageType", "error");
        request.setAttribute("msgBox", msg);
        resetBean(pageInfo);
    }
    else if(obj.getIsASMDatabase() && obj.getASMTargetName() == null) {
        msg.put("mainText", "This database uses ASM storage but a monitoring target is not configured in Enterprise Manager for the asm instance being used. Configure a related asm target with target type as osm_instance");
        request.setAttribute("showPage", "false");
        request.setAttribute("messageType", "error");
        request.setAttribute("msgBox", msg);
        resetBean(pageInfo);
    } 
    else if(obj.getTargetRole() != null && !obj.getTargetRole().equalsIgnoreCase("sysdba"))
    {
       msg.put("mainText", "Only users with sysdba role can perform this operation. Relogin as sysdba user.");
       request.setAttribute("showPage", "false");
       request.setAttribute("messageType", "error");
       request.setAttribute("msgBox", msg);
       resetBean(pageInfo);
    } else if(obj.getTargetMonitoringUser() != null && obj.getTargetMonitoringUser().equalsIgnoreCase("dbsnmp"))
    {
       // When some tablespaces are not ASSM-managed the warning box is set, yet showPage ends as
       // "true" because the later assignment replaces "false", so the page still shows the warning
       // together with the backup prompt.
       if (!obj.getIsASSMConfigured())
       {
           msg.put("mainText", "Automatic Segment Space Management is not enabled for tablespaces: " + obj.getTbsASSMManual());
           request.setAttribute("showPage", "false");
           request.setAttribute("messageType", "warning");
           request.setAttribute("msgBox", msg);
           resetBean(pageInfo);
           String message = rconfigBundle.getString("PERFORM_BACKUP_TEXT");
           String link = rconfigBundle.getString("PERFORM_BACKUP");
           // The backup link is always offered when the wizard can proceed, pointing at the backup
           // page for this target.
           String msgUrl = getBackupURL(pageInfo, obj.getTargetName(), obj.getTargetType()); 
           request.setAttribute("message", message);
           request.setAttribute("msgType", "info");
           request.setAttribute("msgLink", link);
           request.setAttribute("msgUrl", msgUrl);
           request.setAttribute("showPage", "true");
       }
       else
       {
           String message = rconfigBundle.getString("PERFORM_BACKUP_TEXT");
           String link = rconfigBundle.getString("PERFORM_BACKUP");
           String msgUrl = getBackupURL(pageInfo, obj.getTargetName(), obj.getTargetType()); 
           request.setAttribute("message", message);
           request.setAttribute("msgType", "info");
           request.setAttribute("msgLink", link);
           request.setAttribute("msgUrl", msgUrl);
           request.setAttribute("showPage", "true");
       }
    }
    else {
          msg.put("mainText", "Please change the monitoring configuration for this database to use dbsnmp user. Dbsnmp credentials are required to configure converted cluster database in Grid Control.");
          request.setAttribute("showPage", "false");
          request.setAttribute("messageType", "error");
          request.setAttribute("msgBox", msg);
          resetBean(pageInfo);    
    }
    
    // The credentials page is recorded as current whether or not a check failed; failures are
    // conveyed only through showPage and msgBox.
    setPageNameIndex(pageInfo,
                     firstPageNameIdx);
    return (DBJobParams.pageNames[firstPageNameIdx]);
  }

  protected String handlePrev(PageInfo pageInfo) throws ServletException, IOException
  {
              
    return (super.handlePrev(pageInfo));

  }

  /**
   * Keeps the host page displayed after a sort on it; other pages use the superclass result.
   */
  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
  {
    int pageNameIdx = 0;
    String defaultPage = super.handleSort(pageInfo);
    pageNameIdx = getPageNameIndex(pageInfo);

    if (pageNameIdx == 232)
    {
      return (DBJobParams.pageNames[232]);
    }
    return (defaultPage);
  }
  /**
   * Handles table paging: a "source" other than null or "tableNav" names a table property, and the
   * "value" parameter is a 1-based row number.
   */
  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    RConfigLogger.debug("Entering handlegoto");
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");

    RConfigLogger.debug("source=" + source);

    if (!(source == null || source.equals("tableNav")))
    {
      // Form values are captured first so selections made on the current page survive the paging
      // request.
      onSubmitForm(pageInfo);

      Object sourceObject;
      try
      {
        sourceObject = getSourceObject(pageInfo, source);
      }
      catch (Exception e)
      {
        RConfigLogger.error("RconvertController: " + e.getMessage());
        // Any reflection failure surfaces as a ServletException carrying the original exception's
        // text.
        throw (new ServletException(e.toString()));
      }

      // Null means there is no table to page on this page, and no view name is returned.
      if (sourceObject == null)
        return null;

      String value = request.getParameter("value");

      int pageNameIdx = getPageNameIndex(pageInfo);

      RConfigLogger.debug("pageNameIdx=" + pageNameIdx);

      if (pageNameIdx == 232)
      {
        HostListUI hostListUI = (HostListUI) sourceObject;
        if (value != null && !value.equals(""))
        {
          // Converts the 1-based row to a 0-based index, e.g. value "11" makes row index 10 the
          // first visible row; a non-numeric value throws NumberFormatException.
          int rowIndex = Integer.parseInt(value) - 1;
          hostListUI.setIndexOfFirstVisibleRow(rowIndex);
        }

        return (DBJobParams.pageNames[232]);
      }    
    }
    return (super.handleGoto(pageInfo));
  }

  /**
   * Lets the wizard bean fill a new ProcessBean for the given check type ("creds", "hosts",
   * "options" or "shstorage") and forwards to the progress page built from it; the result is read
   * later by the matching on*Check handler.
   */
  public void startProcessingChecks(PageInfo pageInfo, Hashtable errors,
                                    Hashtable warnings, Hashtable info, String type)
  {
    RConfigLogger.debug("Entering startProcessingChecks for type=" + type);
    HttpServletRequest request = pageInfo.getServletRequest();
    RconvertBean obj = (RconvertBean) getBean(pageInfo);
    ProcessBean processBean = new ProcessBean();
    obj.createProcessBeanImpl(pageInfo, errors, warnings, info, processBean, type);          

    setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request, processBean));

  }

  /**
   * Returns the next page index; a negative index starts over at the first page with sequence 0.
   */
  protected int onNext(PageInfo pageInfo, int pageNameIdx) throws ServletException, IOException
  {
    RConfigLogger.debug("Entering onNext.....");
    ResourceBundle msgBundle = getMsgBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();


    if (pageNameIdx < 0)
    {
      setPageSequence(pageInfo, 0);
      return 231;
    }

    RconvertBean obj = (RconvertBean) getBean(pageInfo);
    Help.setHelpTopic(request,
                      "rac_cs_rac_conversion_page");

    // On validation failure the same page is redisplayed; on success validatePage has usually
    // already set a progress-page forward.
    if (!validatePage(pageInfo, pageNameIdx))
      return pageNameIdx;

    // Wizard order: credentials, hosts, options, shared storage, review
    if (pageNameIdx == 231)
      return 232;
    else if (pageNameIdx == 232)
      return 233;
    else if (pageNameIdx == 233)
      return 234;
    else if (pageNameIdx == 234)
      return 235;
    else
      return 235;
  }      

  /**
   * Each event named after a target page checks the results of the background check started for
   * the previous page, e.g. "storage" evaluates the options page's checks.
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    RConfigLogger.debug("Entering onEvent");

    RConfigLogger.debug("onEvent, setting help");

    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "rac_cs_rac_conversion_page");

    if (event.equals("cancel"))
      return (onCancel(pageInfo));
    else if (event.equals("roleSwitch"))
    {
      // Reloads the credentials into the credentials bean after a role change and redisplays the
      // credentials page.
      ASMComboCredsBean.reloadCreds(pageInfo, (DBCredsBean) getASMComboCredsBean(pageInfo));
      return (DBJobParams.pageNames[231]);
    }

    else if (event.equals("submitJob"))
    {
      return (onSubmitJob(pageInfo));
    }
    else if (event.equals("viewJob"))
    {
      return (onViewJob(pageInfo));
    }
    else if (event.equals("hostlist"))
    {
      return (onLocalNodeCheck(pageInfo));
    } 
    else if (event.equals("options"))
    {
      return (onHostListCheck(pageInfo));
    }
    else if (event.equals("storage"))
    {
       return (onOptionsCheck(pageInfo));
    } 
    else if (event.equals("review"))
    {
       return (onShStorageCheck(pageInfo));
    }  

    return (getDefaultPage(pageInfo));
  }

  /**
   * Evaluates the "creds" checks: errors take priority over warnings in the message box, and both
   * tables are shown even when the return value is true.
   */
  public String onLocalNodeCheck(PageInfo pageInfo)
  {
      RConfigLogger.debug("Entering onLocalNodeCheck");

      boolean bRetValue = false;
      HttpServletRequest request = pageInfo.getServletRequest();
      RconvertBean rcon = (RconvertBean) getBean(pageInfo);
      bRetValue = rcon.getProcessBeanImpl().getReturnValue();
      Hashtable pageErr = rcon.getProcessBeanImpl().getPageErrors();
      Hashtable pageWarn = rcon.getProcessBeanImpl().getPageWarns();

      if(pageErr.size() != 0)
      {
        request.setAttribute("messageType", "error");
        request.setAttribute("msgBox", pageErr);
      }
      else
      if(pageWarn.size() != 0)
      {
        request.setAttribute("messageType", "warning");
        request.setAttribute("msgBox", pageWarn);
      }
      else
      {
        request.setAttribute("messageType", null);
        request.setAttribute("msgBox", null);
      }
      RConfigLogger.debug("bRetValue="+bRetValue);
      // On failure the page sequence advanced by onNext is undone and the credentials page shown
      // again; no previous-page entry is needed because it is the first page.
      if(bRetValue == false)
      {
        int pageSeq = getPageSequence(pageInfo);

        setPageSequence(pageInfo, pageSeq - 1);
        setPageNameIndex(pageInfo, 231);

        return (DBJobParams.pageNames[231]);
      }
     
      // The host list is loaded and scrolled to the top before the host page is first shown.
      populateHostListDataSourceBean(pageInfo);
      return (DBJobParams.pageNames[232]);
  }


  /**
   * Evaluates the "hosts" checks with the same message priority and moves to the options page on
   * success.
   */
  public String onHostListCheck(PageInfo pageInfo)
  {
      RConfigLogger.debug("Entering onHostListCheck");  

      boolean bRetValue = false;
      HttpServletRequest request = pageInfo.getServletRequest();
      RconvertBean rcon = (RconvertBean) getBean(pageInfo);
      bRetValue = rcon.getProcessBeanImpl().getReturnValue();
      Hashtable pageErr = rcon.getProcessBeanImpl().getPageErrors();
      Hashtable pageWarn = rcon.getProcessBeanImpl().getPageWarns();

      if (pageErr.size() != 0)
      {
        request.setAttribute("messageType", "error");
        request.setAttribute("msgBox", pageErr);
      }
      else
      if (pageWarn.size() != 0)
      {
        request.setAttribute("messageType", "warning");
        request.setAttribute("msgBox", pageWarn);
      }
      else
      {
        request.setAttribute("messageType", null);
        request.setAttribute("msgBox", null);
      }
      RConfigLogger.debug("bRetValue=" + bRetValue);
      // On failure the sequence steps back one and the credentials page is recorded as the
      // previous page at slot pageSeq - 2, e.g. pageSeq 3 stores 231 at slot 1, sets sequence 2
      // and redisplays 232.
      if (bRetValue == false)
      {
        int pageSeq = getPageSequence(pageInfo);

        addPageIntoPrevPageIndices(pageInfo,
                                   pageSeq - 2,
                                   231);
        setPageSequence(pageInfo,
                        pageSeq - 1);
        setPageNameIndex(pageInfo,
                         232);

        return (DBJobParams.pageNames[232]);
      }

      return (DBJobParams.pageNames[233]);
  }
/**
 * Evaluates the "options" checks; unlike the other handlers an info table is shown when there are
 * no errors or warnings.
 */
public String onOptionsCheck(PageInfo pageInfo)
{
    RConfigLogger.debug("Entering onOptionsCheck");
    boolean bRetValue = false;
    HttpServletRequest request = pageInfo.getServletRequest();

    RconvertBean rcon = (RconvertBean) getBean(pageInfo);

    bRetValue = rcon.getProcessBeanImpl().getReturnValue();
    Hashtable pageErr = rcon.getProcessBeanImpl().getPageErrors();
    Hashtable pageWarn = rcon.getProcessBeanImpl().getPageWarns();    
    Hashtable pageInfor = rcon.getProcessBeanImpl().getPageInfor();
    
    if(pageErr.size() != 0)
    {
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", pageErr);
    }
    else if(pageWarn.size() != 0)
    {
      request.setAttribute("messageType", "warning");
      request.setAttribute("msgBox", pageWarn);
    }
    else if(pageInfor.size() != 0)
    {
      request.setAttribute("messageType","info");
      request.setAttribute("msgBox",pageInfor);
      RConfigLogger.debug("Putting message in the information box");
    }
    else
    {
      request.setAttribute("messageType", null);
      request.setAttribute("msgBox", null);
    }
  
    RConfigLogger.debug("bRetValue="+bRetValue);
    // Rolls back to the options page, recording the host page as its predecessor, mirroring
    // onHostListCheck.
    if(bRetValue == false)
    {
      int pageSeq = getPageSequence(pageInfo);
      RConfigLogger.debug("pageSeq="+pageSeq);
      addPageIntoPrevPageIndices(pageInfo, pageSeq - 2, 232);
      setPageSequence(pageInfo, pageSeq - 1);
      setPageNameIndex(pageInfo, 233);

      return (DBJobParams.pageNames[233]);
    }
    return (DBJobParams.pageNames[234]);
}
    
/**
 * Evaluates the "shstorage" checks and moves to the review page on success, or rolls back to the
 * storage page with the options page recorded as its predecessor.
 */
public String onShStorageCheck(PageInfo pageInfo)
{
    RConfigLogger.debug("Entering onShStorageCheck");
    boolean bRetValue = false;
    HttpServletRequest request = pageInfo.getServletRequest();
    RconvertBean rcon = (RconvertBean) getBean(pageInfo);
    bRetValue = rcon.getProcessBeanImpl().getReturnValue();
    Hashtable pageErr = rcon.getProcessBeanImpl().getPageErrors();
    Hashtable pageWarn = rcon.getProcessBeanImpl().getPageWarns();

    if(pageErr.size() != 0)
    {
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", pageErr);
    }
    else
    if(pageWarn.size() != 0)
    {
      request.setAttribute("messageType", "warning");
      request.setAttribute("msgBox", pageWarn);
    }
    else
    {
      request.setAttribute("messageType", null);
      request.setAttribute("msgBox", null);
    }
    RConfigLogger.debug("bRetValue="+bRetValue);
    if(bRetValue == false)
    {
      int pageSeq = getPageSequence(pageInfo);
      RConfigLogger.debug("pageSeq="+pageSeq);
      addPageIntoPrevPageIndices(pageInfo, pageSeq - 2, 233);
      setPageSequence(pageInfo, pageSeq - 1);
      setPageNameIndex(pageInfo, 234);

      return (DBJobParams.pageNames[234]);
    }

    return (DBJobParams.pageNames[235]);
}

  /**
   * Clears the wizard state and redirects to the cancel URL; getCancelURL may cache the URL, so
   * the cache entry is removed after use, and null is returned because the forward decides the
   * response.
   */
  protected String onCancel(PageInfo pageInfo)
  {
    resetBean(pageInfo);
    PageForward dbMntPage = new PageForward(getCancelURL(pageInfo), true);
    setPageForward(pageInfo,  dbMntPage);
    removeCachedObject(pageInfo, "cancelURL");
    return null;
  }

  protected String getSitemapPageNum()
  {
    return (SitemapConstants.SERVER_STR);
  }

  /**
   * The job summary path is read from the bean before resetBean discards it, then prefixed with
   * the context path for the redirect.
   */
  protected String onViewJob(PageInfo pageInfo)
  {
    RconvertBean rcon = (RconvertBean) getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    PageForward jobSummaryPage = new PageForward(request.getContextPath() + rcon.getJobSummary(), true);
    RConfigLogger.debug("jobSummaryPage=" + jobSummaryPage);
    setPageForward(pageInfo, jobSummaryPage);

    resetBean(pageInfo);
    return (DBJobParams.pageNames[236]);
  }

  /**
   * Builds the breadcrumb: the target's links followed by a text-only link titled with the wizard
   * name.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();
    DBJobObjectLinkFactory.addTargetLinks(pageInfo, links, 4);
    
    ResourceBundle  rconfigBundle = getMsgBundle(pageInfo);
    RconvertBean obj =  (RconvertBean) getBean(pageInfo);
    Link tmpLink = new Link();
    tmpLink.setText(rconfigBundle.getString("RCONVERT_WIZARD"));
 
    links.addElement(tmpLink);
    Link[] path = new Link[links.size()];
    links.copyInto(path);

    return (path);
  }

  /**
   * Messages come from the wizard bean, so fetching them also creates the bean if needed.
   */
  private ResourceBundle getMsgBundle(PageInfo pageInfo)
  {
    RconvertBean obj = (RconvertBean) getBean(pageInfo);
    ResourceBundle msg = obj.getMsgBundle();
    return msg;
  }

  /**
   * Maps the displayed page file to its title; any page outside 231 to 235 keeps the generic
   * wizard title.
   */
  protected String getPageHeader(PageInfo pageInfo)
  {
    ResourceBundle msgBundle = getMsgBundle(pageInfo);
    RconvertBean obj = (RconvertBean) getBean(pageInfo);
    String fileName = pageInfo.getFileName();
    String header = msgBundle.getString("RCONVERT_WIZARD");

    if (fileName.equals(DBJobParams.pageNames[231]))
      header = msgBundle.getString("SPECIFY_CREDENTIALS");
    else if (fileName.equals(DBJobParams.pageNames[232]))
      header = msgBundle.getString("HOST_SELECTION");
    else if (fileName.equals(DBJobParams.pageNames[233]))
      header = msgBundle.getString("OPTIONS");
    else if (fileName.equals(DBJobParams.pageNames[234]))
      header = msgBundle.getString("SPECIFY_SHARED_STORAGE");
    else if (fileName.equals(DBJobParams.pageNames[235]))
      header = msgBundle.getString("REVIEW");
    return (header);
  }

  /**
   * Copies submitted form values into the page's backing object: request properties into the
   * credentials bean on 231, or row selections from the "hostListUI" table into the host list on
   * 232.
   */
  protected void setCheckBoxes(PageInfo pageInfo, int pageNameIdx)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RconvertBean obj = (RconvertBean) getBean(pageInfo);

    if (pageNameIdx == 231)
    {
      ASMComboCredsBean asmComboCredsBean = (ASMComboCredsBean) getASMComboCredsBean(pageInfo);
      if (asmComboCredsBean != null)
      {
        Hashtable errors   = new Hashtable();
        BeanUtils.setPropertiesFromRequest(asmComboCredsBean, request, errors);
      }
    }
    else
      if (pageNameIdx == 232)
      {
        HostListDS hostList = (HostListDS) getHostListDataSourceBean(pageInfo);

        hostList.setSelectedRows(request,
                                 "hostListUI");
      }

    // Stores the bean back into the cache after the page's values have been applied.
    setBean(pageInfo, obj);
  }

  /**
   * Loads host rows and resets paging to the first row; failures are only logged, so the caller
   * still shows the host page.
   */
  protected void populateHostListDataSourceBean(PageInfo pageInfo)
  {
    try
    {
      HostListDS hostList = (HostListDS) getHostListDataSourceBean(pageInfo);

      hostList.populate();
      HostListUI hostListUI = hostList.getHostListUI();
      hostListUI.setIndexOfFirstVisibleRow(0);
    }
    catch (Exception e)
    {
      RConfigLogger.error( e.getMessage());
    }
  }

  /**
   * Checks the current page's input and, when it passes, starts that page's background check; true
   * therefore means the check was started, and its outcome arrives later through an event.
   */
  protected boolean validatePage(PageInfo pageInfo, int pageNameIdx)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    RconvertBean rconvertbean = (RconvertBean) getBean(pageInfo);
    String error = null;
    ResourceBundle  rconfigBundle = getMsgBundle(pageInfo);

    Hashtable errors = new Hashtable();
    Hashtable warnings = new Hashtable();
    Hashtable info = new Hashtable();

    boolean valid = false;

    RConfigLogger.debug("RconvertController: Enter validatePage " +
                        "pageInfo = "+pageInfo+" pageNameIdx = "+pageNameIdx);
    
    RConfigLogger.debug("rconvertbean=" + rconvertbean);
    
    if(pageNameIdx == 231)
    {
      // A null or whitespace-only Oracle home fails before credentials are validated.
      if(rconvertbean.getOpOracleHome() == null || rconvertbean.getOpOracleHome().trim().length() == 0)
      {
           error = rconfigBundle.getString("TARGET_ORACLE_HOME_ERROR");
           errors.put("mainText", error);
      }
      else
      {
        if (rconvertbean.validateASMComboCreds(pageInfo, errors) == true)
        {
          startProcessingChecks(pageInfo, errors, warnings, info, "creds");
          valid = true;
        }
      }
    }
    else if (pageNameIdx == 232)
    {
      ArrayList selectedHosts = rconvertbean.getSelectedHostList();

      if (selectedHosts == null || selectedHosts.size() == 0) 
      {
            error = rconfigBundle.getString("NO_HOST_SELECTED");
            errors.put("mainText", error);
      }       
      else
      {
          // The local host must be one of the selected hosts; an empty selection is reported
          // first.
          if (!rconvertbean.isHostSelected(rconvertbean.getLocalHost()))
          {
                error = rconfigBundle.getString("LOCALHOST_NOT_SELECTED");
                errors.put("mainText", error);
          }
          else
          {  
              startProcessingChecks(pageInfo, errors, warnings, info, "hosts");
              valid = true;
          }
      }
    }
    else if (pageNameIdx == 233)
    {
        // A new listener needs a port; choosing an existing listener clears the port to "".
        if (rconvertbean.getLsnrType().equals("new") && rconvertbean.getListenerPort() == null)
        {
            error = rconfigBundle.getString("INVALID_LISTENER_PORT");
            errors.put("mainText", error);
        } 
        else if (rconvertbean.getLsnrType().equals("existing"))
        {
            rconvertbean.setListenerPort("");
        }

        // If both checks fail, this message replaces the listener message because both use the key
        // "mainText".
        if (rconvertbean.getInstancePrefix() == null) 
        {
            error = rconfigBundle.getString("INSTANCE_PREFIX_EMPTY");
            errors.put("mainText", error);
        }

        if(error == null)
        {
          startProcessingChecks(pageInfo, errors, warnings, info, "options");
          valid = true;
        }

    }
    else if (pageNameIdx == 234)
    {
      if (rconvertbean.getDbAreaType().equals("new") && rconvertbean.getDatabaseArea() == null)
      {
        RConfigLogger.debug("databaseArea is null while dbAreaType is new");
        error = rconfigBundle.getString("DATABASE_AREA_ERROR_TEXT");  
        errors.put("mainText", error);
      }
      else if(rconvertbean.getDatabaseArea() == null && !rconvertbean.getIsDBStorageShared())
      {
        RConfigLogger.debug("dbArea is null while storage is not shared");
        error = rconfigBundle.getString("DATABASE_AREA_ERROR_TEXT");
        errors.put("mainText", error);
      }
      else if (rconvertbean.getIsRecoveryAreaConfigured() && rconvertbean.getRecoveryAreaType().equals("new") && rconvertbean.getRecoveryArea() == null)
      {
        error = rconfigBundle.getString("RECOVERY_AREA_ERROR_TEXT");
        errors.put("mainText", error);
      }
      else if (rconvertbean.getIsRecoveryAreaConfigured() && rconvertbean.getRecoveryAreaType().equals("existing") && !rconvertbean.getIsRecStorageShared())
      {
        error = rconfigBundle.getString("RECOVERY_AREA_ERROR_TEXT");
        errors.put("mainText", error);
      }
      else if(rconvertbean.getIsASMDatabase() && rconvertbean.getDatabaseArea() != null && !rconvertbean.getDatabaseArea().startsWith("+"))
      {
        error = rconfigBundle.getString("DATABASE_AREA_ERROR_TEXT");
        errors.put("mainText", error);
      }
      else if(rconvertbean.getIsASMDatabase() && rconvertbean.getRecoveryArea() != null && !rconvertbean.getRecoveryArea().startsWith("+"))
      {
        error = rconfigBundle.getString("RECOVERY_AREA_ERROR_TEXT");
        errors.put("mainText", error);
      }
      
      if (error == null) 
      {
          startProcessingChecks(pageInfo, errors, warnings, info, "shstorage");
          valid = true;
      }
  } else if (pageNameIdx == 235)
    {

      valid = true;
      RConfigLogger.debug("Returning true for review page");
    }

    // Errors take priority over warnings; the info table filled by the checks is not shown from
    // here.
    if (errors.size() != 0)
    {
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
    }
    else
      if (warnings.size() != 0)
      {
        request.setAttribute("messageType", "warning");
        request.setAttribute("msgBox", warnings);
      }
      else
      {
        request.setAttribute("messageType", null);
        request.setAttribute("msgBox", null);
      }

    RConfigLogger.debug("RconvertController: Leave validatePage " +
                        "valid = "+valid);
    return (valid);
  }

  /**
   * Submits the conversion job; form errors redisplay the page named by the request's "pageName"
   * parameter instead.
   */
  protected String onSubmitJob(PageInfo pageInfo) throws ServletException, IOException
  {
    RConfigLogger.debug("Submitting Job");
    Hashtable errors = onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    
    if (errors != null && !errors.isEmpty())
    {
        request.setAttribute("messageType", "error");
        request.setAttribute("msgBox", errors);
        return (pageName);
    }

    RconvertBean rconvertbean = (RconvertBean) getBean(pageInfo);
    // The bean needs the repository connection before submitJob can run.
    EMConnection repConn = getRepositoryConnection(pageInfo);
    rconvertbean.setRepositoryConnection(repConn);

    Exception saveException = null;
    try
    {
      rconvertbean.submitJob();
    }
    catch (Exception e)
    {
      saveException = e;
    }
    errors = new Hashtable();
    ResourceBundle  rconfigBundle = getMsgBundle(pageInfo);
  
    if (saveException != null)
    {
      errors.put("titleText", rconfigBundle.getString("JOB_FAILURE"));
      // Falls back to toString when the exception has no message, so the box never shows an empty
      // main text.
      errors.put("mainText", saveException.getMessage() != null ?
                             saveException.getMessage() :
                             saveException.toString());
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
      return (DBJobParams.pageNames[237]);
    }
    
    String viewJobMsg = getMsgBundle(pageInfo).getString("VIEW_JOB");
    request.setAttribute("viewJobMsg", viewJobMsg);
    
    return (DBJobParams.pageNames[236]);
  }

  /**
   * Builds the link to the backup wizard from the context path, a fixed path with event=start, and
   * the request's "target" and "type" parameters passed to ParamUtil.appendParams.
   */
  public String getBackupURL(PageInfo pageInfo, String targetName, String targetType)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    RConfigLogger.debug("ContextPath=" + request.getContextPath()); 
    
    String url = request.getContextPath() +
                                   "/console/database/rec/backup" +
                                   "?event=start";
   String backupUrl = ParamUtil.appendParams(url,
                                             "target,type",
                                             request);
     
    RConfigLogger.debug("BACKUP=" + backupUrl); 
    return (backupUrl);
  }
  /**
   * Resolves the cancel target in order: cached value, then the request's "cancelURL" parameter
   * when it is a local path, then the superclass default; a non-empty result is cached and an
   * empty string is returned when none is found.
   */
  protected String getCancelURL(PageInfo pageInfo)
  {
    String cancelURL = null;

    cancelURL = (String)getCachedObject(pageInfo, "cancelURL");
    RConfigLogger.debug("cancelURL from cache=" + cancelURL);
                
    if (!(cancelURL == null || cancelURL.equals("")))
      return (cancelURL);
        
    HttpServletRequest request = pageInfo.getServletRequest();
    cancelURL = request.getParameter("cancelURL");
    RConfigLogger.debug("cancelURL from request.getParameter=" + cancelURL);

    if (cancelURL != null && !cancelURL.equals("") && !isLocalPath(cancelURL))
      cancelURL = null;
        
    if (cancelURL == null)
    {
      cancelURL = super.getCancelURL(pageInfo);
      RConfigLogger.debug("cancelURL default=" + cancelURL);
    }
        
    if (!(cancelURL == null || cancelURL.equals("")))
    {
      setCachedObject(pageInfo, "cancelURL", cancelURL);
      return (cancelURL);
    }
        
    return ("");
  }

  /**
   * Accepts only a path starting with a single "/" that is not followed by "/" or "\" and contains
   * no control characters, e.g. "/a/b" is accepted while "/\\x" and "/a\nb" are not.
   */
  private static boolean isLocalPath(String url)
  {
    if (!url.startsWith("/"))
      return false;
    if (url.length() > 1 && (url.charAt(1) == '/' || url.charAt(1) == '\\'))
      return false;
    for (int i = 0; i < url.length(); i++)
    {
      if (Character.isISOControl(url.charAt(i)))
        return false;
    }
    return true;
  }
  /**
   * The wizard always asks for SYSDBA credentials.
   */
  protected boolean useSYSDBACreds()
  {
    return (true);
  }
}
