/*
 * Runs a multi-page backup wizard as a servlet controller. One BackupBean, cached under
 * "defaultBean", holds the wizard's state. onEvent routes form events to handlers, and the
 * handlers move between pages by index into DBJobParams.pageNames or forward to the configuration,
 * recovery, jobs or object-search pages. The schedule bean, the tablespace and datafile data
 * sources and the credentials bean live in the same cache; resetBean drops them so the next visit
 * starts fresh. Moving forward calls validatePage, which puts a generic error box on the request
 * first and clears it only when every check passes. Schedule pages get a page segment whose bean
 * prepareData sets up, including a default time zone matched against the target's stored region.
 */
package oracle.sysman.db.util.rec;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.rec.BackupMsg;
import oracle.sysman.db.rsc.rec.CommonMsg;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sch.TimeZoneInfo;
import oracle.sysman.emSDK.schl.ScheduleSegmentBean;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.TimeZoneDisplay;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.rsc.page.seg.sch.scheduleMsg;
import oracle.sysman.emo.smap.SitemapConstants;
import oracle.sysman.emo.util.rec.BackupConfig;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class BackupController extends DBJobController
{
  /**
   * Shared log4j category used by the page-segment, schedule and time-zone code for debug, info
   * and error output.
   */
  private static final Category m_logger = Category.getInstance("em.jobs");

  /**
   * Redisplays the current page: the page index kept by the base class is mapped to its page file
   * name.
   */
  protected String getDefaultPage(PageInfo pageInfo)
  {
    int pageNameIdx = getPageNameIndex(pageInfo);
    return DBJobParams.pageNames[pageNameIdx];
  }

  /**
   * Creates the main bean lazily. The first call with no cached "defaultBean" builds a BackupBean,
   * records the embedded-console flag and the login user, runs the base class's initialization and
   * caches the bean. It then checks for existing backup jobs, but only if a repository connection
   * is available. The schedule bean is checked on every call, not only on creation. If resetBean
   * dropped it while the main bean stayed cached, it is rebuilt here from the main bean's job
   * schedule.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    Object bean = getCachedObject(pageInfo, "defaultBean");
    if (bean == null)
    {
      BackupBean obj = new BackupBean(pageInfo);
      obj.setEmbeddedDBConsoleMode(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()));
      obj.setEMUserName(LoginUtil.getUserName(pageInfo.getServletRequest()));
      super.initializeBean(obj, pageInfo);
      bean = obj;
      setBean(pageInfo, bean);
      //Check backup jobs
      EMConnection repConn = getRepositoryConnection(pageInfo);
      // A null repository connection skips the job check entirely, so no error is raised at this
      // point.
      if (repConn != null)
	obj.checkBackupJobs(repConn);
    }
    // Runs even when the main bean came from the cache, so a missing schedule bean is always
    // repaired before the bean is returned.
    Object schBean = getScheduleBean(pageInfo);
    if (schBean == null)
    {
      schBean = ((BackupBean) bean).getJobScheduleBean();
      setCachedObject(pageInfo, getScheduleBeanName(), schBean);
    }
    return bean;
  }

  /**
   * Cache key for the schedule bean. getBean stores the bean under this key and resetBean removes
   * it.
   */
  protected String getScheduleBeanName()
  {
    return "BackupscheduleBean";
  }
  
  /**
   * Goes through getBean, so it can create the main bean as a side effect. The result may be null,
   * and callers check for that before use.
   */
  private Object getDBHostCredsBean(PageInfo pageInfo)
  {
    BackupBean obj = (BackupBean) getBean(pageInfo);
    DBHostCredsBean dbHostCredsBean = obj.getDBHostCredsBean(pageInfo);
    return dbHostCredsBean;
  }

  /**
   * Reuses the cached tablespace data source, or takes a new one from the main bean when none is
   * cached. In both cases it puts the data source on the request as an attribute and caches it
   * again, so the page always finds it under "tablespacesDataSourceBean". Casting the cached value
   * before the null test is harmless because a null reference casts to null.
   */
  protected Object getTablespacesDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object bean = getCachedObject(pageInfo, "tablespacesDataSourceBean");
    TablespacesDS ds = (TablespacesDS) bean;

    if (bean == null)
    {
      BackupBean obj = (BackupBean) getBean(pageInfo);
      ds = obj.getTablespacesDataSource();
    }

    // Add the bean to the request object and cache it.
    request.setAttribute("tablespacesDataSourceBean", ds);
    setCachedObject(pageInfo, "tablespacesDataSourceBean", ds);

    return ds;
  }

  /**
   * Works the same way as the tablespace getter, but for the datafile data source under
   * "datafilesDataSourceBean".
   */
  protected Object getDatafilesDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object bean = getCachedObject(pageInfo, "datafilesDataSourceBean");
    DatafilesDS ds = (DatafilesDS) bean;

    if (bean == null)
    {
      BackupBean obj = (BackupBean) getBean(pageInfo);
      ds = obj.getDatafilesDataSource();
    }

    // Add the bean to the request object and cache it.
    request.setAttribute("datafilesDataSourceBean", ds);
    setCachedObject(pageInfo, "datafilesDataSourceBean", ds);

    return ds;
  }

  /**
   * Resolves the "source" request parameter as a property of the current page's table data source.
   * Only page 2 (tablespaces) and page 3 (datafiles) have one; on any other page the result is
   * null. handleGoto then returns null without moving. Reflection failures propagate to the
   * caller, which wraps them.
   */
  protected Object getSourceObject(PageInfo pageInfo, String source)
      throws IntrospectionException,
      InvocationTargetException,
      IllegalAccessException
  {
    int pageNameIdx = getPageNameIndex(pageInfo);
    Object bean = null;
    if (pageNameIdx == 2)
    {
      bean = getTablespacesDataSourceBean(pageInfo);
    }
    else if (pageNameIdx == 3)
    {
      bean = getDatafilesDataSourceBean(pageInfo);
    }
    
    if (bean == null)
    {
      return null;
    }
    else
    {
      return BeanUtils.readBeanProperty(bean, source);
    }
  }

  /**
   * Publishes what the page views need: three message bundles wrapped as data objects, the main
   * bean, and the schedule bean set to the client's locale and locale date format. It then adds
   * the beans specific to the current page. Page 0 gets the credentials bean, pages 2 and 3 get
   * their data sources, and page 8 gets the schedule segment bean.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    
    HttpServletRequest request = pageInfo.getServletRequest();
    
    request.setAttribute("backupBundle", new BundleDataObject(NLSUtil
        .getBundle(BackupMsg.class.getName(), request)));

    request.setAttribute("commonBundle", new BundleDataObject(NLSUtil
        .getBundle(CommonMsg.class.getName(), request)));

    request.setAttribute("scheduleBundle", new BundleDataObject(NLSUtil
        .getBundle(SDKUIMsg.class.getName(), request)));

    request.setAttribute("defaultBean",
      getCachedObject(pageInfo, "defaultBean"));

    ScheduleBean schBean = (ScheduleBean) getScheduleBean(pageInfo);
    if(schBean != null)
    {
      schBean.setUseLocaleDateFormat(true);
      schBean.setLocale(NLSUtil.getClientLocale(request));
    }
    request.setAttribute("scheduleBean", schBean);
    
    int pageNameIdx = getPageNameIndex(pageInfo);
    if (pageNameIdx == 0)
    {
      request.setAttribute("credsBean", getDBHostCredsBean(pageInfo));
    }
    else if (pageNameIdx == 2)
    {
      // Called only for its side effect: the getter puts the data source on the request itself.
      getTablespacesDataSourceBean(pageInfo);
    }
    else if (pageNameIdx == 3)
    {
      getDatafilesDataSourceBean(pageInfo);
    }
    else if (pageNameIdx == 8)
    {
      ScheduleSegmentBean schSegBean = (ScheduleSegmentBean) getScheduleSegmentBean(pageInfo);
      request.setAttribute("ScheduleSegmentBean", schSegBean);
    }
  }

  /**
   * Besides the base reset, it drops the config bean, both data sources and the schedule bean, so
   * the next getBean rebuilds them. It also removes any pending message box from the current
   * request, so a page reached after a reset does not show stale errors or info.
   */
  protected void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);
    removeCachedObject(pageInfo, "configBean");
    removeCachedObject(pageInfo, "tablespacesDataSourceBean");
    removeCachedObject(pageInfo, "datafilesDataSourceBean");
    removeCachedObject(pageInfo, getScheduleBeanName());
    
    HttpServletRequest request = pageInfo.getServletRequest();

    if (request.getAttribute("messageType") != null)
    {
      request.removeAttribute("messageType");
    }

    if (request.getAttribute("msgBox") != null)
    {
      request.removeAttribute("msgBox");
    }

    if (request.getAttribute("msgUrls") != null)
    {
      request.removeAttribute("msgUrls");
    }
  }

  /**
   * Starts the wizard on page 0 (the strategy page). It gives the main bean the cached credentials
   * bean, then runs the health check. The info box is shown only when at least one health item
   * produced a link. info always holds "titleText", so it is never empty; that is why infoUrls is
   * the one tested. For example, one offline tablespace gives info {title, OFFLINE_TS → "1"} and
   * one URL, so the box is displayed.
   */
  protected String handleStart(PageInfo pageInfo) throws ServletException,
      IOException
  {
    super.handleStart(pageInfo);
    // Must run before pageNames is indexed at the end of this method.
    DBJobParams.initPageNames();
    int firstPageNameIdx = 0;

    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_backup_wizard_strategy_page");
    BackupBean obj = (BackupBean) getBean(pageInfo);
    obj.setDBHostCredsBean((DBHostCredsBean) getCachedObject(pageInfo,
      "credsBean"));

    Hashtable info = new Hashtable();
    Hashtable infoUrls = new Hashtable();
    // Check the database state and any running backups or backup jobs
    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
    info.put("titleText", commonBundle.getString("CURRENT_DB_INFO"));
    checkDBHealth(info, infoUrls, obj, commonBundle, pageInfo);

    if (!infoUrls.isEmpty())
    {
      request.setAttribute("messageType", "info");
      request.setAttribute("msgBox", info);
      request.setAttribute("msgUrls", infoUrls);
    }
    setPageNameIndex(pageInfo, firstPageNameIdx);
    return (DBJobParams.pageNames[firstPageNameIdx]);
  }

  /**
   * Fills two tables keyed by the same message label: info holds the value to show and infoUrls
   * holds the link to follow. The corrupt-datafile count is read only on 9.2 or later databases.
   * For each datafile problem, the link depends on the log mode. In ARCHIVELOG mode it is a script
   * link that posts the matching view event. Otherwise it is the general start-recovery link. For
   * example, in NOARCHIVELOG mode with 2 datafiles needing recovery, info gets "2" and the link
   * posts startRecovery.
   */
  private void checkDBHealth(Hashtable info, Hashtable infoUrls,
    BackupBean obj, ResourceBundle commonBundle, PageInfo pageInfo)
  {
    String logMode = obj.getAlMode();
    int num = 0;
    if (obj.isDB92orHigher())
    {
      num = obj.getNumDFCorrupted();
      if (num > 0)
      {
        info.put(commonBundle.getString("NUM_DF_CORRUPTED"), "" + num);
        if (logMode.equals("ARCHIVELOG"))
        {
          infoUrls.put(commonBundle.getString("NUM_DF_CORRUPTED"),
            getDFCorruptedUrl(pageInfo));
        }
        else
        {
          infoUrls.put(commonBundle.getString("NUM_DF_CORRUPTED"),
            getRecoveryUrl(pageInfo));
        }
      }
    }

    // Ongoing backups and a database status other than OPEN link back to this wizard's start URL
    // with the label as an anchor.
    if (obj.getOngoingBackups())
    {
      info.put(commonBundle.getString("ONGOING_BACKUPS"), commonBundle
          .getString("ONGOING_BACKUP_WARNING"));
      infoUrls.put(commonBundle.getString("ONGOING_BACKUPS"),
        getBackupURLWithLabel(pageInfo, commonBundle
            .getString("ONGOING_BACKUPS")));

    }

    if (obj.getBackupJobs())
    {
      info.put(commonBundle.getString("BACKUP_JOBS_TITLE"), commonBundle
          .getString("BACKUP_JOBS_INFO"));
      infoUrls.put(commonBundle.getString("BACKUP_JOBS_TITLE"),
        getJobsTableURL(pageInfo));
    }

    // Checked on every release, unlike the corrupt-datafile count above.
    num = obj.getNumOfflineTS();
    if (num > 0)
    {
      info.put(commonBundle.getString("OFFLINE_TS"), "" + num);
      infoUrls.put(commonBundle.getString("OFFLINE_TS"),
        getOfflineTSUrl(pageInfo));

    }

    num = obj.getNumDFNeedRecovery();
    if (num > 0)
    {
      info.put(commonBundle.getString("NUM_DF_NEED_RECOVERY"), "" + num);
      if (logMode.equals("ARCHIVELOG"))
      {
        infoUrls.put(commonBundle.getString("NUM_DF_NEED_RECOVERY"),
          getDFNeedRecoveryUrl(pageInfo));
      }
      else
      {
        infoUrls.put(commonBundle.getString("NUM_DF_NEED_RECOVERY"),
          getRecoveryUrl(pageInfo));
      }
    }

    num = obj.getNumDFWithError();
    if (num > 0)
    {
      info.put(commonBundle.getString("NUM_DF_WITH_ERROR"), "" + num);
      if (logMode.equals("ARCHIVELOG"))
      {
        infoUrls.put(commonBundle.getString("NUM_DF_WITH_ERROR"),
          getDFWithErrorUrl(pageInfo));
      }
      else
      {
        infoUrls.put(commonBundle.getString("NUM_DF_WITH_ERROR"),
          getRecoveryUrl(pageInfo));
      }
    }

    // Any status other than OPEN is reported, and the raw status string is shown as the value.
    if (!obj.getDbStatus().equals("OPEN"))
    {
      info.put(commonBundle.getString("DB_STATUS"), obj.getDbStatus());
      infoUrls.put(commonBundle.getString("DB_STATUS"), getBackupURLWithLabel(
        pageInfo, commonBundle.getString("DB_STATUS")));
    }
  }

  /**
   * On the review page (index 10), going back is refused once the generated script has been
   * modified. The user stays on page 10 and sees an error box with fixed English text. Every other
   * case uses the base class's previous-page logic.
   */
  protected String handlePrev(PageInfo pageInfo) throws ServletException,
      IOException
  {
    int currPageNameIdx = this.getPageNameIndex(pageInfo);
    if (currPageNameIdx == 10)
    {
      BackupBean bkp = (BackupBean) getBean(pageInfo);
      if (bkp.getModified())
      {
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = new Hashtable();
        errors.put("titleText", "Unable to go back to the previous page.");
        errors
            .put("mainText",
                "You can not go back the previous wizard page because you have modified the RMAN script.");
        request.setAttribute("messageType", "error");
        request.setAttribute("msgBox", errors);
        return DBJobParams.pageNames[currPageNameIdx];
      }
    }
    return super.handlePrev(pageInfo);
  }

  /**
   * Lets the base class sort, then overrides the page to show when the sort came from one of the
   * "available" lists. pageSource "availableTS" keeps page 12 and "availableDF" keeps page 13 on
   * screen instead of the recorded page.
   */
  protected String handleSort(PageInfo pageInfo) throws ServletException,
      IOException
  {
    String defaultPage = super.handleSort(pageInfo);
    
    HttpServletRequest request = pageInfo.getServletRequest();
    if (request.getParameter("pageSource") != null)
    {
      String pageSource = request.getParameter("pageSource");
      if (pageSource.equals("availableTS"))
      {
        return (DBJobParams.pageNames[12]);
      }
      else if (pageSource.equals("availableDF"))
      {
        return (DBJobParams.pageNames[13]);
      }
    }
    return defaultPage;
  }

  /**
   * Handles a jump to a row in a table. A source other than "tableNav" names a property of the
   * current page's data source, found through getSourceObject. The value is a 1-based row number,
   * stored as a 0-based first visible row; for example, value "21" makes row index 20 the first
   * visible one. An empty value only redisplays the list page. A "tableNav" or missing source goes
   * to the base class's handling.
   */
  protected String handleGoto(PageInfo pageInfo) throws ServletException,
      IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");
    if ((source != null) && !source.equals("tableNav"))
    {
      onSubmitForm (pageInfo);
      Object sourceObject;
      try
      {
        sourceObject = getSourceObject(pageInfo, source);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        // Reflection errors are printed, then rethrown as ServletException carrying only the
        // exception's text.
        throw new ServletException(e.toString());
      }

      if (sourceObject == null)
      {
        return null;
      }

      String value = request.getParameter("value");

      if (request.getParameter("pageSource") != null)
      {
        String pageSource = request.getParameter("pageSource");
        if (pageSource.equals("availableTS"))
        {
          TablespacesUI tablespacesUI = (TablespacesUI) sourceObject;
          if ((value != null) && !value.equals (""))
            {
              int rowIndex = Integer.parseInt(value) - 1;
              tablespacesUI.setIndexOfFirstVisibleRow(rowIndex);
            }

          return (DBJobParams.pageNames[12]);
        }
        else if (pageSource.equals("availableDF"))
        {
          DatafilesUI datafilesUI = (DatafilesUI) sourceObject;
          if ((value != null) && !value.equals (""))
            {
              int rowIndex = Integer.parseInt(value) - 1;
              datafilesUI.setIndexOfFirstVisibleRow(rowIndex);
            }

          return (DBJobParams.pageNames[13]);
        }
      }
    }

    return super.handleGoto(pageInfo);
  }

  /**
   * Returns the next page index, not its name, and stays on the current index when validation
   * fails. The suggested path runs 9 → 16 → 17 → 18. The customized path sends the tablespace and
   * datafile pages (2, 3) to options (5), options to settings (7) and settings to schedule (8).
   * Archive logs (4) go to options on 10g or later and straight to settings before that. Any index
   * without a branch, such as 8, falls through to the review page 10.
   */
  protected int onNext(PageInfo pageInfo, int pageNameIdx)
      throws ServletException, IOException
  {
    if (!validatePage(pageInfo, pageNameIdx))
    {
      return pageNameIdx;
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    
    if (pageNameIdx == 9)
    {
      Help.setHelpTopic(request,
        "oembkup_cs_backup_wizard_suggested_setup_page");
      return (16);
    }
    else if (pageNameIdx == 16)
    {
      Help.setHelpTopic(request,
       "oembkup_cs_backup_wizard_suggested_schedule_page");
      return (17);
    }
    else if (pageNameIdx == 17)
    {
      Help.setHelpTopic(request,
        "oembkup_cs_backup_wizard_suggested_review_page");
      return (18);
    }
    else if (pageNameIdx == 2)
    {
      Help.setHelpTopic(request, "oembkup_cs_backup_wizard_options_page");
      return (5);

    }
    else if (pageNameIdx == 3)
    {
      Help.setHelpTopic(request, "oembkup_cs_backup_wizard_options_page");
      return (5);
    }
    else if (pageNameIdx == 4)
    {
      BackupBean obj = (BackupBean) getBean(pageInfo);
      if (obj.isDB10orHigher())
      {
        Help.setHelpTopic(request, "oembkup_cs_backup_wizard_options_page");
        return (5);
      }
      Help.setHelpTopic(request, "oembkup_cs_backup_wizard_settings_page");
      return (7);
    }
    else if (pageNameIdx == 5)
    {
      Help.setHelpTopic(request, "oembkup_cs_backup_wizard_settings_page");
      return (7);
    }
    else if (pageNameIdx == 7)
    {
      Help.setHelpTopic(request, "oembkup_cs_backup_wizard_schedule_page");
      return (8);
    }

    // Only reached from pages without an explicit branch above. An offline backup adds a warning
    // box on the way to review.
    BackupBean obj = (BackupBean) getBean(pageInfo);

    if (obj.getOfflineBackup())
    {
      ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
      ResourceBundle backupBundle = getMsgBundle(pageInfo);
      Hashtable warnings = new Hashtable();
      warnings.put("titleText", commonBundle.getString("WARNING"));
      warnings.put(backupBundle.getString("OFFLINE"), backupBundle
          .getString("OFFLINE_INTRO"));

      request.setAttribute("messageType", "warning");
      request.setAttribute("msgBox", warnings);
    }

    Help.setHelpTopic(request, "oembkup_cs_backup_wizard_review_page");
    return (10);
  }

  /**
   * Keeps the submitted form values, then shows the script page (index 11) with its help topic.
   */
  protected String onShowScript(PageInfo pageInfo) throws ServletException, IOException
  {
    onSubmitForm (pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_backup_wizard_rman_script_page");
    return (DBJobParams.pageNames[11]);
  }

  /**
   * Leaves the wizard for the configuration page in read-only mode. It returns null because the
   * page forward set here does the navigation.
   */
  protected String onViewConfig(PageInfo pageInfo) throws ServletException,
      IOException
  {
    onSubmitForm(pageInfo);

    BackupBean bkp = (BackupBean) getBean(pageInfo);
    bkp.setConfigReadOnly(true);
    bkp.setOverrideConfig(false);

    setConfigPageForward(pageInfo);
    return null;

  }

  /**
   * Drops the configuration controller's cached beans so its page reloads them. It then marks the
   * backup as overriding the configuration, with the configuration editable, before forwarding.
   */
  protected String onOverrideConfig(PageInfo pageInfo)
      throws ServletException, IOException
  {
    removeCachedObject(pageInfo,
      ConfigController.class.getName(), "defaultBean");
    removeCachedObject(pageInfo,
      ConfigController.class.getName(), "configBean");
    onSubmitForm(pageInfo);
    BackupBean bkp = (BackupBean) getBean(pageInfo);
    bkp.setOverrideConfig(true);
    bkp.setConfigReadOnly(false);

    setConfigPageForward(pageInfo);

    return null;
  }

  /**
   * Builds the configuration page URL from the context path, copies the target and type parameters
   * from the current request, and asks for the load event on its first page.
   */
  private void setConfigPageForward(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = request.getContextPath() + "/console/database/rec/config";
    url = ParamUtil.appendParams(url, "target,type", request);
    url += "&event=doLoad&pageNum=0";
    PageForward newPage = new PageForward(url, true);
    this.setPageForward(pageInfo, newPage);

  }

  /**
   * When the form has errors, it shows them and returns to the page named by the "pageName"
   * request parameter. Otherwise it attaches the repository connection and submits the job. Any
   * exception becomes an error box on page 20, using the message or, if that is null, the
   * exception's text. On success, page 19 shows an info box and a view-job message.
   * Embedded-console mode with an offline backup uses a different message. The configuration
   * controller's cached bean is dropped so that its page reloads.
   */
  protected String onSubmitJob(PageInfo pageInfo)
    throws ServletException,
      IOException
  {
    Hashtable errors = onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    if (errors != null && !errors.isEmpty())
    {
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
      return pageName;
    }

    BackupBean bkp = (BackupBean) getBean(pageInfo);
    EMConnection repConn = getRepositoryConnection(pageInfo);
    bkp.setRepositoryConnection(repConn);
    Exception saveException = null;
    try
    {
      bkp.submitJob();
    }
    catch (Exception e)
    {
      saveException = e;
    }

    errors = new Hashtable();

    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
    if (saveException != null)
    {
      errors.put("titleText", commonBundle.getString("JOB_FAILURE"));
      errors.put("mainText", saveException.getMessage() != null
          ? saveException.getMessage() : saveException.toString());
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", errors);
      return DBJobParams.pageNames[20];
    }

    errors.put("titleText", commonBundle.getString("JOB_SUCCESS"));
    errors.put("mainText", "");
    request.setAttribute("messageType", "info");
    request.setAttribute("msgBox", errors);
    String viewJobMsg = (getMsgBundle(pageInfo)).getString("VIEW_JOB");
    if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())
        && bkp.getOfflineBackup())
    {
      viewJobMsg = (getCommonMsgBundle(pageInfo))
          .getString("VIEW_JOB_DBCONTROL");
    }
    request.setAttribute("viewJobMsg", viewJobMsg);
    removeCachedObject(pageInfo,
      ConfigController.class.getName(), "defaultBean");
    return DBJobParams.pageNames[19];
  }

  /**
   * Dispatches by exact event name. Events starting with "schedulesegment_" return the schedule
   * page file directly, and any unknown event redisplays the current page.
   */
  protected String onEvent(String event, PageInfo pageInfo)
      throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if (event.equals("cancel"))
    {
      return onCancel(pageInfo);
    }
    else if (event.equals("showScript"))
    {
      return onShowScript(pageInfo);
    }
    else if (event.equals("submitJob"))
    {
      return onSubmitJob(pageInfo);
    }
    else if (event.equals("viewJob"))
    {
      return onViewJob(pageInfo);
    }
    else if (event.equals("viewConfig"))
    {
      return onViewConfig(pageInfo);
    }
    else if (event.equals("overrideConfig"))
    {
      return onOverrideConfig(pageInfo);
    }
    else if (event.equals("scheduleSuggested"))
    {
      return onScheduleSuggested(pageInfo);
    }
    else if (event.equals("scheduleCustomized"))
    {
      return onScheduleCustomized(pageInfo);
    }
    else if (event.equals("restart"))
    {
      return onRestart(pageInfo);
    }
    else if (event.equals("revertScript"))
    {
      return onRevertScript(pageInfo);
    }
    else if (event.equals("addTablespaces"))
    {
      return onAddTablespaces(pageInfo);
    }
    else if (event.equals("removeTablespaces"))
    {
      return onRemoveTablespaces(pageInfo);
    }
    else if (event.equals("selectTablespaces"))
    {
      return onSelectTablespaces(pageInfo);
    }
    else if (event.equals("addDatafiles"))
    {
      return onAddDatafiles(pageInfo);
    }
    else if (event.equals("removeDatafiles"))
    {
      return onRemoveDatafiles(pageInfo);
    }
    else if (event.equals("selectDatafiles"))
    {
      return onSelectDatafiles(pageInfo);
    }
    else if (event.equals("cancelSelect"))
    {
      return onCancelSelect(pageInfo);
    }
    else if (event.equals ("hide") || event.equals ("show"))
    {
      return onHideShowEncryptionHeader (pageInfo, event);
    }
    else if (event.equals ("viewDFCorrupted") ||
             event.equals ("viewDFNeedRecovery") ||
             event.equals ("viewDFWithError"))
    {
      // All three datafile events, and startRecovery as "start", go through one handler that
      // validates credentials before leaving for recovery.
      return onViewDFLink(pageInfo, event);
    }
    else if (event.equals("startRecovery"))
    {
      return onViewDFLink(pageInfo, "start");
    }
    else if (event.startsWith("schedulesegment_"))
    {
      return "/database/rec/backup/backupSchedule.jsp";
    }

    return getDefaultPage(pageInfo);
  }

  /**
   * Clears all wizard state before forwarding to the cancel URL. The null return tells the caller
   * the forward handles navigation.
   */
  protected String onCancel(PageInfo pageInfo)
  {
    resetBean(pageInfo);
    PageForward dbMntPage = new PageForward(getCancelURL(pageInfo), true);
    setPageForward(pageInfo, dbMntPage);
    return null;
  }

  /**
   * Overrides the corresponding method in the super class.
   * This is the sitemap location for backup pages.
   * @return	sitemap location
   */
  protected String getSitemapPageNum()
  {
    return SitemapConstants.AVAILABILITY_STR;
  }

  /**
   * Reads the job summary path from the bean before resetBean clears the cached state, then
   * forwards to that page under the context path.
   */
  protected String onViewJob(PageInfo pageInfo)
  {
    BackupBean bkp = (BackupBean) getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    PageForward jobSummaryPage = new PageForward(request.getContextPath()
        + bkp.getJobSummary(), true);
    setPageForward(pageInfo, jobSummaryPage);
    resetBean(pageInfo);
    return null;
  }

  /**
   * Sets the strategy to "basic" before validating page 0, because that validation requires a
   * recovery area only for the basic strategy. On failure the user stays on page 0; on success the
   * wizard moves to page 9 and records it as the current index.
   */
  protected String onScheduleSuggested(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    BackupBean obj = (BackupBean) getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    obj.setBackupStrategy("basic");
    if (!validatePage(pageInfo, 0))
    {
      return DBJobParams.pageNames[0];
    }
    Help.setHelpTopic(request, "oembkup_cs_backup_wizard_suggested_setup_page");
    int pageIdx = 9;
    this.setPageNameIndex(pageInfo, pageIdx);
    return DBJobParams.pageNames[pageIdx];
  }

  /**
   * Sets the strategy to "advanced" and validates page 0, then prepares the first customized page.
   * A device type of "both" is narrowed to disk. The object type chooses the page: database →
   * options (5), tablespaces → 2, datafiles → 3, archivelogs → 4, and any other value → options
   * with keep hidden. Section size is shown only on 11g or later with compatibility 11 or higher.
   * Tablespace, datafile and archive-log backups are made online only.
   */
  protected String onScheduleCustomized(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    BackupBean obj = (BackupBean) getBean(pageInfo);
    BackupConfig currentConfig = obj.getCurrentConfig();

    HttpServletRequest request = pageInfo.getServletRequest();
    obj.setBackupStrategy("advanced");
    if (!validatePage(pageInfo, 0))
    {
      return DBJobParams.pageNames[0];
    }
    Help.setHelpTopic(request, "oembkup_cs_backup_wizard_suggested_setup_page");

    if (obj.getDeviceType().equals("both"))
    {
      obj.setDeviceType("disk");
    }
    String objectType = obj.getObjectType();
    // Archive-log backups both back up and delete the logs. Every other object type backs them up
    // and keeps them. setCheckBoxes leaves these two flags alone for archivelogs, so the values
    // set here hold.
    if (objectType.equals("archivelogs"))
    {
      obj.setBackupAL(true);
      obj.setDeleteAL(true);
    }
    else
    {
      obj.setBackupAL(true);
      obj.setDeleteAL(false);
    }
    int pageIdx;
    if (objectType.equals("database"))
    {
      Help.setHelpTopic(request, "oembkup_cs_backup_wizard_options_page");
      pageIdx = 5;
      if (obj.isDB11orHigher()&&obj.isCompatible11OrHigher())
      {
    	  obj.setIsShowSectionSize(true);
      }
    }
    else if (objectType.equals("tablespaces"))
    {
      Help.setHelpTopic(request,
        "oembkup_cs_backup_wizard_tablespaces_page");
      // Fills the data source with the currently selected rows before page 2 is first shown.
      populateTablespacesDataSourceBean(pageInfo, true);
      pageIdx = 2;
      obj.setOfflineBackup(false);
      if (obj.isDB11orHigher()&&obj.isCompatible11OrHigher())
      {
    	  obj.setIsShowSectionSize(true);
      }
    }
    else if (objectType.equals("datafiles"))
    {
      populateDatafilesDataSourceBean(pageInfo, true);
      Help.setHelpTopic(request,
        "oembkup_cs_backup_wizard_datafiles_page");
      pageIdx = 3;
      obj.setOfflineBackup(false);
      if (obj.isDB11orHigher()&&obj.isCompatible11OrHigher())
      {
    	  obj.setIsShowSectionSize(true);
      }
    }
    else if (objectType.equals("archivelogs"))
    {
      Help.setHelpTopic(request,
        "oembkup_cs_backup_wizard_archivelogs_page");
      pageIdx = 4;
      obj.setOfflineBackup(false);
      // Proxy copy and keep are turned off for archive-log backups before the next page is shown.
      obj.setUseProxyCopy(false);
      obj.setIsShowKeep(false);
    }
    else
    {
      Help.setHelpTopic(request, "oembkup_cs_backup_wizard_options_page");
      pageIdx = 5;
      obj.setIsShowKeep(false);
    }

    this.setPageNameIndex(pageInfo, pageIdx);
    return DBJobParams.pageNames[pageIdx];
  }

  /**
   * Keeps the submitted values, clears the page history through resetPageSequence and goes back to
   * the strategy page as the new current index.
   */
  protected String onRestart(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    resetPageSequence(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_backup_wizard_strategy_page");
    int firstPageNameIdx = 0;
    this.setPageNameIndex(pageInfo, firstPageNameIdx);
    return DBJobParams.pageNames[firstPageNameIdx];
  }

  /**
   * Restores the generated script through the bean and returns to review (10). This also lifts the
   * block that handlePrev puts on a modified script.
   */
  protected String onRevertScript(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    BackupBean obj = (BackupBean) getBean(pageInfo);
    obj.revertRmanScript();

    int pageNameIdx = 10;
    this.setPageNameIndex(pageInfo, pageNameIdx);
    return DBJobParams.pageNames[pageNameIdx];
  }

  /**
   * Repopulates with showSelected false for the "available" list and returns page 12 by name
   * without changing the page index. The index therefore stays at 2, so select, cancel and remove
   * later return to the tablespace page.
   */
  protected String onAddTablespaces(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    populateTablespacesDataSourceBean(pageInfo, false);
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request,
      "oembkup_cs_backup_wizard_available_tablespaces_page");
    return DBJobParams.pageNames[12];
  }

  /**
   * Passes false to setSelectedTablespaces, then repopulates showing selected rows. The page index
   * is unchanged, so the user stays on the same page.
   */
  protected String onRemoveTablespaces(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    ((TablespacesDS) this.getTablespacesDataSourceBean(pageInfo))
        .setSelectedTablespaces(false);
    populateTablespacesDataSourceBean(pageInfo, true);

    int currPageNameIdx = this.getPageNameIndex(pageInfo);
    return DBJobParams.pageNames[currPageNameIdx];
  }

  /**
   * Passes true to setSelectedTablespaces and repopulates showing selected rows. The index still
   * points at page 2, because the list page was shown by name only, so this returns from page 12
   * to page 2.
   */
  protected String onSelectTablespaces(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    ((TablespacesDS) this.getTablespacesDataSourceBean(pageInfo))
        .setSelectedTablespaces(true);
    populateTablespacesDataSourceBean(pageInfo, true);

    int currPageNameIdx = this.getPageNameIndex(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_backup_wizard_tablespaces_page");
    return DBJobParams.pageNames[currPageNameIdx];
  }

  /**
   * Works like onAddTablespaces for datafiles: page 13 is returned by name while the index stays
   * at 3.
   */
  protected String onAddDatafiles(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    populateDatafilesDataSourceBean(pageInfo, false);
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request,
      "oembkup_cs_backup_wizard_available_datafiles_page");
    return DBJobParams.pageNames[13];
  }

  /**
   * Passes false to setSelectedDatafiles, repopulates the selected view and stays on the current
   * page.
   */
  protected String onRemoveDatafiles(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    ((DatafilesDS) this.getDatafilesDataSourceBean(pageInfo))
        .setSelectedDatafiles(false);
    populateDatafilesDataSourceBean(pageInfo, true);

    int currPageNameIdx = this.getPageNameIndex(pageInfo);
    return DBJobParams.pageNames[currPageNameIdx];
  }

  /**
   * Passes true to setSelectedDatafiles and returns from the list page to the page the index still
   * names, normally 3.
   */
  protected String onSelectDatafiles(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    ((DatafilesDS) this.getDatafilesDataSourceBean(pageInfo))
        .setSelectedDatafiles(true);
    populateDatafilesDataSourceBean(pageInfo, true);

    int currPageNameIdx = this.getPageNameIndex(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_backup_wizard_datafiles_page");
    return DBJobParams.pageNames[currPageNameIdx];
  }

  /**
   * Leaves a list page without changing the selection. An index of 2 means tablespaces; any other
   * index is treated as datafiles. Either data source is repopulated with selected rows.
   */
  protected String onCancelSelect(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    int currPageNameIdx = this.getPageNameIndex(pageInfo);
    if (currPageNameIdx == 2)
    {
      populateTablespacesDataSourceBean(pageInfo, true);
    }
    else
    {
      populateDatafilesDataSourceBean(pageInfo, true);
    }
    return DBJobParams.pageNames[currPageNameIdx];
  }

  /**
   * Host and database credentials must pass page 0 validation before the user leaves for recovery.
   * On success, the credentials bean is put into the recovery controller's cache under
   * "credsBean". The page then forwards to the recovery URL with the given event and the target
   * and type parameters; for example, startRecovery arrives here as "start".
   */
  protected String onViewDFLink (PageInfo pageInfo, String event)
  {
    onSubmitForm(pageInfo);

    BackupBean obj = (BackupBean) getBean(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    // On failure, msgBox is the error table validatePage stored. The health entries are added to
    // it next to the errors, and any error links already in msgUrls are kept.
    if (!validatePage(pageInfo, 0))
    {
       /*See if there is any message box that needs to be displayed*/
        Hashtable info = (Hashtable) request.getAttribute("msgBox");
        Hashtable urls = (Hashtable) request.getAttribute("msgUrls");
        if(urls == null)
        {
          urls = new Hashtable();
        }
        /*Check if the db requires some action*/
        ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
        checkDBHealth(info, urls, obj, commonBundle, pageInfo);

        request.setAttribute("msgBox", info);
        request.setAttribute("msgUrls", urls);

     return DBJobParams.pageNames[0];
    }

    setCachedObject(pageInfo, "oracle.sysman.db.util.rec.RecoveryController",
      "credsBean", getDBHostCredsBean(pageInfo));


    HashMap props = new HashMap();
    props.put("event", event);
    String url = ParamUtil.appendParams(URLUtil.getURL(
        "/console/database/rec/recovery", props), "target,type", request);
    
    PageForward newPage = new PageForward(request.getContextPath() + url, true);
    this.setPageForward(pageInfo, newPage);
    return null;
  }

  /**
   * Builds the breadcrumb: target links from the factory at depth 3, plus an unlinked strategy
   * entry when page 0 is shown.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Link tmpLink;
    Vector links = new Vector();
    DBJobObjectLinkFactory.addTargetLinks(pageInfo, links, 3);

    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle backupBundle = this.getMsgBundle(pageInfo);
    ResourceBundle commonBundle = this.getCommonMsgBundle(pageInfo);
    BackupBean obj = (BackupBean) getBean(pageInfo);

    String fileName = pageInfo.getFileName();

    if (fileName.equals(DBJobParams.pageNames[0]))
    {
      tmpLink = new Link();
      tmpLink.setText(backupBundle.getString("BACKUP_STRATEGY"));
      links.addElement(tmpLink);
    }

    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  /**
   * Taken from the main bean, so it can trigger bean creation the same way getBean does.
   */
  private ResourceBundle getMsgBundle(PageInfo pageInfo)
  {
    BackupBean obj = (BackupBean) getBean(pageInfo);
    ResourceBundle msg = obj.getMsgBundle();
    return msg;
  }

  private ResourceBundle getCommonMsgBundle(PageInfo pageInfo)
  {
    BackupBean obj = (BackupBean) getBean(pageInfo);
    ResourceBundle msg = obj.getCommonMsgBundle();
    return msg;
  }

  /**
   * Maps the displayed page file to a header message key. Pages not listed, such as the script
   * page (11) or the result pages, get the generic wizard header. The suggested and customized
   * schedule pages share one header, and so do the two review pages.
   */
  protected String getPageHeader(PageInfo pageInfo)
  {
    ResourceBundle msgBundle = this.getMsgBundle(pageInfo);
    ResourceBundle commonBundle = this.getCommonMsgBundle(pageInfo);
    BackupBean obj = (BackupBean) getBean(pageInfo);
    String fileName = pageInfo.getFileName();

    String header = msgBundle.getString("BACKUP_WIZARD");
    if (fileName.equals(DBJobParams.pageNames[0]))
    {
      header = msgBundle.getString("BACKUP_STRATEGY");
    }
    else if (fileName.equals(DBJobParams.pageNames[9]))
    {
      header = msgBundle.getString("BACKUP_DESTINATION");
    }
    else if (fileName.equals(DBJobParams.pageNames[16]))
    {
      header = msgBundle.getString("BACKUP_SETUP");
    }
    else if (fileName.equals(DBJobParams.pageNames[17]) ||
             fileName.equals(DBJobParams.pageNames[8]))
    {
      header = msgBundle.getString("BACKUP_SCHEDULE");
    }
    else if (fileName.equals(DBJobParams.pageNames[18]) ||
             fileName.equals(DBJobParams.pageNames[10]))
    {
      header = msgBundle.getString("BACKUP_REVIEW");
    }
    else if (fileName.equals(DBJobParams.pageNames[5]))
    {
      header = msgBundle.getString("BACKUP_OPTIONS");
    }
    else if (fileName.equals(DBJobParams.pageNames[2]))
    {
      header = msgBundle.getString("BACKUP_TABLESPACES");
    }
    else if (fileName.equals(DBJobParams.pageNames[12]))
    {
      header = msgBundle.getString("BACKUP_AVAILABLE_TS");
    }
    else if (fileName.equals(DBJobParams.pageNames[3]))
    {
      header = msgBundle.getString("BACKUP_DATAFILES");
    }
    else if (fileName.equals(DBJobParams.pageNames[13]))
    {
      header = msgBundle.getString("BACKUP_AVAILABLE_DF");
    }
    else if (fileName.equals(DBJobParams.pageNames[4]))
    {
      header = msgBundle.getString("BACKUP_ARCHIVELOGS");
    }
    else if (fileName.equals(DBJobParams.pageNames[7]))
    {
      header = msgBundle.getString("BACKUP_SETTINGS");
    }
    return header;
  }

  /**
   * Copies checkbox and selection state from the request into the beans for the given page. An
   * unchecked HTML checkbox sends no parameter, so each flag is set from whether its parameter is
   * present. Page 0 fills the credentials bean and discards the error table. Pages 2 and 3 record
   * the selected table rows. Pages 16 and 5 read the encryption flags, and page 5 also reads the
   * backup options. The bean is stored again at the end.
   */
  protected void setCheckBoxes(PageInfo pageInfo, int pageNameIdx)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    BackupBean obj = (BackupBean) getBean(pageInfo);
    
    if (pageNameIdx == 0)
    {
      DBHostCredsBean dbHostCredsBean = (DBHostCredsBean) getDBHostCredsBean(pageInfo);
      if (dbHostCredsBean != null)
      {
        Hashtable errors = new Hashtable();
        BeanUtils.setPropertiesFromRequest(dbHostCredsBean, request, errors);
      }
    }
    else if (pageNameIdx == 2)
    {
      TablespacesDS ds = (TablespacesDS) getTablespacesDataSourceBean(pageInfo);
      ds.setSelectedRows(request, "tablespacesUI");
    }
    else if (pageNameIdx == 3)
    {
      DatafilesDS ds = (DatafilesDS) getDatafilesDataSourceBean(pageInfo);
      ds.setSelectedRows(request, "datafilesUI");
    }
    else if (pageNameIdx == 16)
    {
      obj.setJobDescription(obj.getJobDescription());
      obj.setEncryptBackup (request.getParameter ("encryptBackup") != null);
      obj.setTransparentEncryptionMode (request.getParameter ("transparentEncryptionMode") != null);
      obj.setPasswordEncryptionMode (request.getParameter ("passwordEncryptionMode") != null);
    }
    else if (pageNameIdx == 17 ||
             pageNameIdx == 18 ||
             pageNameIdx == 4)
    {
      // Nothing to read for these pages
    }
    else if (pageNameIdx == 5)
    {
      obj.setInc0(request.getParameter("inc0") != null);
      obj.setRollForward(request.getParameter("rollForward") != null);
      obj.setUseProxyCopy(request.getParameter("useProxyCopy") != null);

      // Check if we are backing up or deleting archivelogs
      if (!obj.getObjectType().equals("archivelogs"))
      {
        obj.setBackupAL(request.getParameter("backupAL") != null);
        obj.setDeleteAL(request.getParameter("deleteAL") != null);
      }
      obj.setDeleteObsolete(request.getParameter("deleteObsolete") != null);
      obj.setEncryptBackup (request.getParameter ("encryptBackup") != null);
      obj.setTransparentEncryptionMode (request.getParameter ("transparentEncryptionMode") != null);
      obj.setPasswordEncryptionMode (request.getParameter ("passwordEncryptionMode") != null);
    }
    else if (pageNameIdx == 7)
    {
      // Attaches the repository connection to the bean on the settings page.
      obj.setRepositoryConnection(getRepositoryConnection(pageInfo));
      String jobName=obj.getJobName();
    }
    setBean(pageInfo, obj);
  }

  /**
   * Fills the tablespace data source in "Backup" mode, either with selected rows or with all
   * available rows, and scrolls back to the first row. Exceptions are printed and swallowed, so
   * the page still renders with whatever the data source held.
   */
  protected void populateTablespacesDataSourceBean(PageInfo pageInfo,
      boolean showSelected)
  {
    try
    {
      TablespacesDS ds = (TablespacesDS) this.getTablespacesDataSourceBean(pageInfo);
      ds.populate(showSelected, "Backup");
      ds.getTablespacesUI().setIndexOfFirstVisibleRow(0);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Works like the tablespace version, with an extra false argument to populate. Failures are
   * printed and swallowed the same way.
   */
  protected void populateDatafilesDataSourceBean(PageInfo pageInfo,
      boolean showSelected)
  {
    try
    {
      DatafilesDS ds = (DatafilesDS) this.getDatafilesDataSourceBean(pageInfo);
      ds.populate(showSelected, "Backup", false);
      ds.getDatafilesUI().setIndexOfFirstVisibleRow(0);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Stores a generic validation error box on the request first. Every failing check adds its
   * specific entry to that same table and returns false, so the box stays in place. Only when all
   * checks pass is msgBox set to null, which the servlet API treats as removing the attribute.
   * Pages without a branch always pass. The checks run in order and the first failure stops them,
   * so later checks never see an earlier error.
   */
  protected boolean validatePage(PageInfo pageInfo, int pageNameIdx)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    BackupBean obj = (BackupBean) getBean(pageInfo);

    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
    ResourceBundle backupBundle = getMsgBundle(pageInfo);

    Hashtable errors = new Hashtable();
    errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
    errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));
    request.setAttribute("messageType", "error");
    request.setAttribute("msgBox", errors);
    boolean valid = true;
    if (pageNameIdx == 0)
    {
      DBHostCredsBean dbHostCredsBean = (DBHostCredsBean) getDBHostCredsBean(pageInfo);
      if (dbHostCredsBean != null)
      {
        BeanUtils.setPropertiesFromRequest(dbHostCredsBean, request, errors);
        String error = dbHostCredsBean.validateCreds(pageInfo);
        // Check that if the connecting role is not sysdba, then the host user
        // is a DBA.
        if (error == null && !obj.getTargetConnection().getConnectingRole().equals("sysdba"))
        {
          error = dbHostCredsBean.verifyIsDBA();
        }

        if (error != null)
        {
          errors.put(commonBundle.getString("ERROR"), error);
          Hashtable errUrls = new Hashtable();
          errUrls.put(commonBundle.getString("ERROR"), getBackupURL(pageInfo));
          request.setAttribute("msgUrls", errUrls);
          return false;
        }
        else
        {
          // Credentials are saved only after they validate, before the remaining page 0 checks
          // run.
          dbHostCredsBean.saveCreds(pageInfo);
        }
      }

      // Check if the Recovery area is specified for the basic setup
      if (obj.isDB10orHigher() && obj.getBackupStrategy().equals("basic") &&
          !obj.getDeviceType().equals("sbt") &&
          obj.getCurrentConfig().getRecoveryArea().length() == 0)
      {
        String error = backupBundle.getString("RA_REQUIRED");
        errors.put(backupBundle.getString("RECOVERY_AREA"), error);
        Hashtable errUrls = new Hashtable();
        errUrls.put(backupBundle.getString("RECOVERY_AREA"),
            getRecoverySettingsURL(pageInfo) + "&setFocus=FRA");
        request.setAttribute("msgUrls", errUrls);
        return false;
      }

      // A standby control file requires the recovery catalog.
      if (obj.getControlfileType().equals("STANDBY") && !obj.getUseRC())
      {
        String error = backupBundle.getString("STANDBY_CATALOG_ERR");
        errors.put(commonBundle.getString("ERROR"), error);
        return false;
      }

      // A database that is only STARTED, and not yet mounted, cannot have a backup scheduled.
      if (obj.getDbStatus().equals("STARTED"))
      {
        String error = backupBundle.getString("SCHEDULE_BACKUP_NOMOUNT_ERROR");
        errors.put(commonBundle.getString("ERROR"), error);
        return false;
      }

    }
    else if (pageNameIdx == 5)
    {
      // Incremental level 0 or 1 is rejected when the bean says incremental backups are not
      // supported.
      if (!obj.isIncrementalSupported())
      {
        if (obj.getBackupType().equals("inc0"))
        {
          String error = commonBundle.getString("NOT_SUPPORTED_SE");
          errors.put(backupBundle.getString("INCREMENTAL_OPTION_0"), error);
          return false;
        }
        else if (obj.getBackupType().equals("inc1"))
        {
          String error = commonBundle.getString("NOT_SUPPORTED_SE");
          errors.put(backupBundle.getString("INCREMENTAL_OPTION_1"), error);
          return false;
        }
      }

      // Proxy copy cannot be combined with incremental level 1. When archive logs are included,
      // proxy copy needs a compatibility setting of 10 or higher.
      if (obj.getUseProxyCopy())
      {
        if (obj.getBackupType().equals("inc1"))
        {
          String error = backupBundle.getString("PROXY_INC_ERROR");
          errors.put(backupBundle.getString("PROXY_COPY"), error);
          return false;
        }
        else if ((obj.getObjectType().equals("archivelogs") || obj
            .getBackupAL()) &&
            !getEMConnection(pageInfo).isCompatibleVersionEqualOrHigher("10"))
        {
          String error = backupBundle.getString("PROXY_AL_COMPATIBLE_ERROR");
          errors.put(backupBundle.getString("PROXY_COPY"), error);
          return false;
        }
      }

      // Files per set validation
      try
      {
        // Blank or missing is allowed; the trimmed text must be a non-negative int. For example, "
        // 4 " passes, "-1" fails the sign check, and "4.5" or a value beyond int range throws
        // NumberFormatException, which is reported the same way.
        String maxFilesPerSet = obj.getFilesPerSet();
        if ( (maxFilesPerSet!=null) && (maxFilesPerSet.trim().length()>0) )
        {
          int maxFPSNumeric = Integer.valueOf(maxFilesPerSet.trim()).intValue();
          if (maxFPSNumeric < 0)
          {
            String error = backupBundle.getString("NOT_A_VALID_VALUE");
            errors.put(backupBundle.getString("FILES_PER_SET"), error);
            return false;
          }
        }
      }
      catch(java.lang.NumberFormatException ne)
      {
        String error = backupBundle.getString("NOT_A_VALID_VALUE");
        errors.put(backupBundle.getString("FILES_PER_SET"), error);
        return false;
      }

      // Section size validation
      try
      {
        // Same rule as files per set: blank is allowed, and anything else must parse as a
        // non-negative int.
        String sectionSize = obj.getSectionSize();
        if ( (sectionSize!=null) && (sectionSize.trim().length()>0) )
        {
          int secSizeNumeric = Integer.valueOf(sectionSize.trim()).intValue();
          if (secSizeNumeric < 0)
          {
            String error = backupBundle.getString("NOT_A_VALID_VALUE");
            errors.put(backupBundle.getString("SECTION_SIZE"), error);
            return false;
          }
        }
      }
      catch(java.lang.NumberFormatException ne)
      {
        String error = backupBundle.getString("NOT_A_VALID_VALUE");
        errors.put(backupBundle.getString("SECTION_SIZE"), error);
        return false;
      }

      // Max corrupt validation
      try
      {
        // Same rule again, reported under the max-corrupt label.
        String maxCorrupt = obj.getMaxCorrupt();
        if ( (maxCorrupt!=null) && (maxCorrupt.trim().length()>0) )
        {
          int maxCorruptNumeric = Integer.valueOf(maxCorrupt.trim()).intValue();
          if (maxCorruptNumeric < 0)
          {
            String error = backupBundle.getString("NOT_A_VALID_VALUE");
            errors.put(backupBundle.getString("MAX_CORRUPT"), error);
            return false;
          }
        }
      }
      catch(java.lang.NumberFormatException ne)
      {
        String error = backupBundle.getString("NOT_A_VALID_VALUE");
        errors.put(backupBundle.getString("MAX_CORRUPT"), error);
        return false;
      }

      // Encryption
      if (!validateRmanEncryption (pageInfo, errors))
         return false;
    }
    else if (pageNameIdx == 2)
    {
      TablespacesDS ds = (TablespacesDS) getTablespacesDataSourceBean(pageInfo);
      if (ds.getRowCount() == 0)
      {
        String error = commonBundle.getString("NO_TABLESPACE_ERROR");
        errors.put("Tablespaces", error);
        return false;
      }
    }
    else if (pageNameIdx == 3)
    {
      DatafilesDS ds = (DatafilesDS) getDatafilesDataSourceBean(pageInfo);
      if (ds.getRowCount() == 0)
      {
        String error = commonBundle.getString("NO_DATAFILE_ERROR");
        errors.put("Datafiles", error);
        return false;
      }
    }
    else if (pageNameIdx == 16)
    {
      // Tape targets, whether tape alone or both devices, need a nonzero parallelism count and
      // then a configured tape device. Each failure has its own message.
      if (obj.getDeviceType().equals("sbt") || obj.getDeviceType().equals("both"))
      {
        BackupConfig currentConfig = obj.getCurrentConfig();
        if (currentConfig.getTapeParallelismCount() == 0)
        {
          String error = backupBundle.getString("NO_TAPE_DRIVES_OSS");
          errors.put(commonBundle.getString("ERROR"), error);
          return false;
        }
        else if (!currentConfig.getTapeDeviceConfigured())
        {
          String error = backupBundle.getString("NO_TAPE_DEVICE_CONFIGURED");
          errors.put(commonBundle.getString("ERROR"), error);
          return false;
        }
      }


      // Check for invalid combination of image copies and encryption
      if (obj.getDeviceType().equals("disk") || obj.getDeviceType().equals("both"))
      {
        BackupConfig currentConfig = obj.getCurrentConfig();

        if (obj.getEncryptBackup() && currentConfig.getDiskBackupType().equals("COPY"))
          {
            String error = backupBundle.getString("ENCRYPT_IMAGECOPY_ERR");
            errors.put(commonBundle.getString("ERROR"), error);
            return false;
          }
      }


      // Encryption
      if (!validateRmanEncryption (pageInfo, errors))
         return false;
    }
    else if (pageNameIdx == 7)
    {
      // On the settings page, disk image copies conflict with any incremental choice and with
      // encryption. For tape, an override only needs a nonzero parallelism count, and the stored
      // configuration needs a configured device. Encrypting to tape also requires getOracleBackup
      // to be true.
      if (obj.getDeviceType().equals ("disk"))
      {
        BackupConfig currentConfig = obj.getCurrentConfig();
        String diskBackupType = currentConfig.getDiskBackupType();
        if (diskBackupType.equals("COPY") && (obj.getInc0() || obj
            .getBackupType().equals("inc1")))
        {
          String error = commonBundle.getString("COPY_INCR_ERR");
          errors.put(commonBundle.getString("INC_BACKUP_TITLE"), error);
          return false;
        }

        // Invalid combination of image copies and encryption
        if (obj.getEncryptBackup() && diskBackupType.equals("COPY"))
        {
          String error = backupBundle.getString("ENCRYPT_IMAGECOPY_ERR");
          errors.put(commonBundle.getString("ERROR"), error);
          return false;
        }
      }
      else if (obj.getDeviceType().equals("sbt"))
      {
        BackupConfig currentConfig = obj.getCurrentConfig();

        if (obj.getOverrideConfig())
        {
          if (currentConfig.getTapeParallelismCount() == 0)
          {
            String error = backupBundle.getString("NO_TAPE_DRIVES_OVERRIDE");
            errors.put(commonBundle.getString("ERROR"), error);
            return false;
          }
        }
        else if (!currentConfig.getTapeDeviceConfigured())
        {
          String error = backupBundle.getString("NO_TAPE_DEVICE_CONFIGURED");
          errors.put(commonBundle.getString("ERROR"), error);
          return false;
        }

        if (obj.getEncryptBackup() && !currentConfig.getOracleBackup())
        {
           String error = backupBundle.getString("ENCRYPT_TAPE_ERR");
           errors.put(commonBundle.getString("ERROR"), error);
           return false;
        }
      }
    }
    request.setAttribute("msgBox", null);
    return true;
  }

  /**
   * Checks the encryption choices in a fixed order. Encryption needs at least one mode, and a mode
   * without encryption is rejected. Password mode then needs both password fields non-empty and
   * equal. For example, encryption on with both modes off fails with the no-mode error; password
   * mode with "a" and "b" fails with the mismatch error. Errors go into the caller's table, so
   * they show in validatePage's box.
   */
  protected boolean validateRmanEncryption (PageInfo pageInfo, Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    BackupBean obj = (BackupBean) getBean(pageInfo);

    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
    ResourceBundle backupBundle = getMsgBundle(pageInfo);

    // Check invalid combination of encryption & encryption mode
    if (obj.getEncryptBackup() && !obj.getTransparentEncryptionMode() && !obj.getPasswordEncryptionMode())
      {
        String error = backupBundle.getString("ENCRYPT_NOMODE_ERR");
        errors.put(commonBundle.getString("ERROR"), error);
        return false;
      }
    else if ((obj.getTransparentEncryptionMode() || obj.getPasswordEncryptionMode()) && !obj.getEncryptBackup ())
      {
        String error = backupBundle.getString("ENCRYPT_NOSECURE_ERR");
        errors.put(commonBundle.getString("ERROR"), error);
        return false;
      }

    // Password encryption
    // Check that confirm password is specified
    if (obj.getEncryptBackup () && obj.getPasswordEncryptionMode ())
    {
      // A null or empty password or confirmation is rejected before they are compared.
      if (obj.getEncryptedPassword () == null ||
          obj.getEncryptedPassword ().length () == 0 ||
          obj.getConfirmEncryptedPassword () == null ||
          obj.getConfirmEncryptedPassword ().length () == 0)
      {
        String error = backupBundle.getString("ENCRYPT_NOPASSWORD_ERR");
        errors.put(commonBundle.getString("ERROR"), error);
        return false;
      }
      else
      {
        if (obj.getEncryptedPassword () != null &&
            obj.getEncryptedPassword ().length () > 0 &&
            obj.getConfirmEncryptedPassword () != null &&
            obj.getConfirmEncryptedPassword ().length () > 0 &&
            !obj.getEncryptedPassword ().equals (obj.getConfirmEncryptedPassword ()))
        {
          String error = backupBundle.getString("ENCRYPT_MISMATCHPASSWORD_ERR");
          errors.put(commonBundle.getString("ERROR"), error);
          return false;
        }
      }
    }

    return true;
  }

  /**
   * URL that restarts this wizard with the start event and carries the current target and type
   * parameters.
   */
  public String getBackupURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = request.getContextPath() + "/console/database/rec/backup" + "?event=start";
    return ParamUtil.appendParams(url, "target,type", request);
  }

  /**
   * Adds the label as a fragment, so the health-check links scroll to the matching entry.
   */
  public String getBackupURLWithLabel(PageInfo pageInfo, String labelName)
  {
    return getBackupURL(pageInfo) + "#" + labelName;
  }

  /**
   * Same shape as the backup URL, aimed at the recovery controller's start event.
   */
  public String getRecoveryURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = request.getContextPath() + "/console/database/rec/recovery" + "?event=start";
    return ParamUtil.appendParams(url, "target,type", request);
  }

  /**
   * Chooses the recovery settings path by the "type" parameter: single-instance and cluster
   * databases have different pages. Any other or missing type leaves only the context path before
   * the target and type parameters are added.
   */
  public String getRecoverySettingsURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = request.getContextPath();
    String type = request.getParameter("type");

    if(type != null && type.equals("oracle_database")) {
      url += "/console/database/instance/recovery";
    }
    else if(type != null && type.equals("rac_database")) {
      url += "/console/rac/racRecovery";
    }

    return ParamUtil.appendParams(url, "target,type", request);
  }

  /**
   * Builds the jobs table URL. The filter parameters are added only when the target name, target
   * type and user name are all known; without them the plain jobs table URL is returned.
   */
  public String getJobsTableURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");
    BackupBean obj = (BackupBean) getBean(pageInfo);

    if ((targetName != null) && (targetType != null) && (obj != null) &&
        (obj.getEMUserName() != null))
    {
      props.put("filterTgtName", targetName);
      props.put("filterTgtType", targetType);
      props.put("filterStatus", "1");
      props.put("runsOrExecutionsChoice", "run");
      props.put("filterType", "Backup");
      props.put("startRow", "1");
      props.put("filterTimeframe", "-100000");
      props.put("showAdvSearch", "false");
      props.put("filterOwner", obj.getEMUserName());
    }
    String url = request.getContextPath() + "/console/" + "jobs/jobsTable";
    return ParamUtil.appendParams(url, props);
  }

  /**
   * Script links that post the page form "foo" with an event. onEvent routes that event back to
   * onViewDFLink. The form name matches the one given to the schedule segment.
   */
  private String getDFCorruptedUrl(PageInfo pageInfo)
  {
    return "javascript:submitForm('foo', true, {'event':'viewDFCorrupted'})";
  }

  private String getDFNeedRecoveryUrl(PageInfo pageInfo)
  {
    return "javascript:submitForm('foo', true, {'event':'viewDFNeedRecovery'})";
  }

  private String getDFWithErrorUrl(PageInfo pageInfo)
  {
    return "javascript:submitForm('foo', true, {'event':'viewDFWithError'})";
  }

  private String getRecoveryUrl(PageInfo pageInfo)
  {
    return "javascript:submitForm('foo', true, {'event':'startRecovery'})";
  }

  /**
   * Records whether the encryption header is expanded ("show") or collapsed ("hide") and
   * redisplays the current page.
   */
  protected String onHideShowEncryptionHeader (PageInfo pageInfo, String event)
  {
    onSubmitForm(pageInfo);
    BackupBean obj = (BackupBean) getBean(pageInfo);
    obj.setShowEncryptionHeader (event.equals ("show"));
    return getDefaultPage (pageInfo);
  }

  protected Object getScheduleSegmentBean(PageInfo pageInfo)
  {
    BackupBean obj = (BackupBean) getBean(pageInfo);
    return obj.getScheduleSegmentBean();
  }

  /**
   * Used by the page-segment hooks, which receive only the request. It reads the page index cached
   * as a string and returns -1 when none is cached, so those hooks then take the base class's
   * path.
   */
  private int getPageNameIdx(HttpServletRequest request)
  {
    String pageNameIdx = (String) getCachedObject(request, "pageNameIndex");
    if (pageNameIdx != null)
      return Integer.parseInt(pageNameIdx);
    else
      return -1;
  }

  // Only the schedule pages get a schedule segment
  protected PageSegmentContext[] instantiatePageSegmentContexts(String path,
    HttpServletRequest request, HttpServletResponse response)
  {
    // Only the settings (7), schedule (8) and review (10) pages get the schedule segment; the
    // others use the base class's contexts.
    int pageNameIdx = getPageNameIdx(request);
    if ((pageNameIdx != 7) &&  
	(pageNameIdx != 8) &&
	(pageNameIdx != 10))
       return super.instantiatePageSegmentContexts(path, request, response);

    PageSegmentContext psc = new PageSegmentContext(request, response, "SCHEDULE_SEGMENT", null);
    PageSegmentContext pageSegmentContexts[] = new PageSegmentContext[1];
    pageSegmentContexts[0] = psc;
    // The "isBack" flag is read by prepareData to decide whether to reuse the bean parked on the
    // request rather than the segment's bean.
    if (pageNameIdx == 10)
     request.setAttribute("isBack", "true");
    return pageSegmentContexts;
  }

  /**
   * Binds beans to the schedule segment. On the schedule page (8), the segment gets the bean's
   * live schedule segment bean. On review (10), the live bean is parked in the
   * "ScheduleSegmentBean" request attribute and the segment gets a blank bean; prepareData takes
   * the parked bean when isBack is set. Any other page, or a missing main bean, goes to the base
   * class.
   */
  protected void populatePageSegmentBeans(HttpServletRequest request, boolean allowPrivateCache)
  {
    int pageNameIdx = getPageNameIdx(request);

    if ((pageNameIdx == 8) ||
       (pageNameIdx == 10))
    {
      BackupBean obj = (BackupBean) getBean(request);

      if (obj != null)
      {
        ScheduleSegmentBean scheduleSegmentBean = obj.getScheduleSegmentBean();
        initializeScheduleSegmentBean(scheduleSegmentBean, request);
        PageSegmentContext psc = getPageSegmentContext(request, "SCHEDULE_SEGMENT", null);

        if (psc == null)
          m_logger.info("BackupController.populatePageSegmentBeans PageSegmentContext is unexpectedly null");

        if (pageNameIdx == 8)
        {
          psc.setPageSegmentBean(scheduleSegmentBean);
        }
        else
        {
          request.setAttribute("ScheduleSegmentBean", scheduleSegmentBean); 
          psc.setPageSegmentBean(new ScheduleSegmentBean());
        } 
        return; 
      }
    }
    super.populatePageSegmentBeans(request, allowPrivateCache);
  } // populatePageSegmentBeans

  /**
   * The form name must match the "foo" form posted by the script links in this class.
   */
  protected void initializeScheduleSegmentBean (ScheduleSegmentBean sch, HttpServletRequest request)
  {
    sch.setFormName ("foo");
  } // initializeScheduleSegmentBean

  /**
   * Makes the schedule segment bean current before the base class prepares the page. For page 8 on
   * the forward path, it takes the segment's bean, hides the duration options, sets a one-entry
   * time zone list and picks a time zone for the target. When coming back it reuses the parked
   * request bean and binds it to the segment. The chosen bean is cached as "scheduleSegmentBean".
   * Page 17 builds a new bean, set to start later, with the same time zone handling.
   */
  protected PageForward prepareData(PageInfo pageInfo) throws IOException,
          ServletException
  {
     HttpServletRequest request = pageInfo.getServletRequest();
     int pageNameIdx = getPageNameIdx(request);
     
     // Make sure the bean is up-to-date for the page
     if (pageNameIdx == 8)
     {
      // Unless coming back, use the bean created by the page segment; otherwise
      // use the one stored in the request.
      ScheduleSegmentBean scheduleSegmentBean = null; 
      if (!"true".equals((String)request.getAttribute("isBack")))
      {
       PageSegmentContext psc = getPageSegmentContext(request,"SCHEDULE_SEGMENT",null);
       scheduleSegmentBean = (ScheduleSegmentBean)psc.getPageSegmentBean();
       if (scheduleSegmentBean == null)
         m_logger.debug("BackupController.prepareData: schedulesegmentbean is unexpectedly null");

       scheduleSegmentBean.setShowDurationAsGracePeriod (false);
       scheduleSegmentBean.setShowDurationOptions (false);
       TimeZoneInfo[] timeZoneList = new TimeZoneInfo[1];
       timeZoneList[0] = new TimeZoneInfo(2,1);
       TimeZoneInfo selectedTimeZone = timeZoneList[0]; 
       
       scheduleSegmentBean.setTimezoneList(timeZoneList);

       // Find the time zone that matches the target's time zone, if any.
       setSelectedTimeZone(pageInfo, scheduleSegmentBean);
       // setSelectedTimeZone leaves its choice in this request attribute. An empty or missing
       // value keeps the bean's current selection.
       String strSelTimeZone = (String)request.getAttribute("selectedTimeZoneSB");       
       if (strSelTimeZone != null && !"".equals(strSelTimeZone))
         scheduleSegmentBean.setSelectedTimeZoneSB(strSelTimeZone);
      }
      else
      {
        PageSegmentContext psc = getPageSegmentContext(request,"SCHEDULE_SEGMENT",null);
        if (request.getAttribute("ScheduleSegmentBean") != null)
        {
          scheduleSegmentBean = (ScheduleSegmentBean)request.getAttribute("ScheduleSegmentBean");
          scheduleSegmentBean.setShowDurationAsGracePeriod (false);
          scheduleSegmentBean.setShowDurationOptions (false);
          psc.setPageSegmentBean(scheduleSegmentBean);
        }
      }
      setCachedObject(pageInfo, "scheduleSegmentBean", scheduleSegmentBean);
    }
    else if (pageNameIdx == 17)
    {
      ScheduleSegmentBean scheduleSegmentBean = new ScheduleSegmentBean();
      scheduleSegmentBean.setStartType ("later");
      scheduleSegmentBean.setFrequencyCode (3);
      scheduleSegmentBean.setShowDurationAsGracePeriod (false);
      scheduleSegmentBean.setShowDurationOptions (false);
      TimeZoneInfo[] timeZoneList = new TimeZoneInfo[1];
      timeZoneList[0] = new TimeZoneInfo(2,1);
      TimeZoneInfo selectedTimeZone = timeZoneList[0]; 
      scheduleSegmentBean.setTimezoneList(timeZoneList);

      // Find the time zone that matches the target's time zone, if any.
      setSelectedTimeZone(pageInfo, scheduleSegmentBean);
    }

    return super.prepareData(pageInfo);
  }// prepareData()

  /**
   * Chooses the schedule's time zone to match the target's time zone. populateTimeZone first
   * builds the display list. The target's stored region is then matched against that list in three
   * steps: the exact zone value, then display text containing the region, then display text
   * containing any of the region's abbreviations from the database. For example, region
   * "Europe/Paris" stored as an entry's value is chosen at the first step. Each step writes
   * "selectedTimeZoneSB". The list attribute exists only when there is more than one entry, so
   * smaller lists skip the matching.
   */
  public void setSelectedTimeZone(PageInfo pageInfo, ScheduleSegmentBean scheduleSegmentBean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    populateTimeZone(request, scheduleSegmentBean);
   
    // Find the time zone that matches the target's time zone, if any.
    String targetName = request.getParameter("target");
    if (targetName != null && !"".equals(targetName))
    {
      String targetTimeZoneRegion  = getTargetTimeZoneRegion(pageInfo, targetName);
      if (targetTimeZoneRegion != null && !"".equals(targetTimeZoneRegion))
      {       
        Vector timeZoneVector = (Vector)request.getAttribute("timeZoneVector");
        boolean b = false;
        int size = (timeZoneVector != null) ? timeZoneVector.size() : 0;
        if (timeZoneVector != null && size > 0)
        {
          b = isTimeZoneMatch(request, timeZoneVector, targetTimeZoneRegion); 
          // Match timeZoneRegion
                    
          if (!b)
          {
            
            b = isTimeDisplayContains(request,timeZoneVector, targetTimeZoneRegion);
            // Match timeDisplay which contains targetTimeZoneRegion in timeZoneVector
          }
          
          if (!b)
          {
            ArrayList timeZoneAbbrList = getTimeZoneAbbr(pageInfo, targetTimeZoneRegion);
            // If the timeZoneRegion and timeZoneDisplay don't match, try the abbreviations
            
            if (timeZoneAbbrList != null && timeZoneAbbrList.size() > 0)
            {
              b = isTimeDisplayContainsAbbr(request, timeZoneVector, timeZoneAbbrList);
              //Get Time zone abbreviations from v$timezone_names for target timeregion and 
              // check if the time zone abbreviations match any of the strings in time display.
            }
          }

          // When nothing matches, it falls back to index 1. populateTimeZone puts the agent entry
          // at index 0 when there is one, so the fallback skips it.
          if (!b && size > 1)
          {
            // If all else fails, select the second entry
            HashMap map = (HashMap)timeZoneVector.get(1);
            request.setAttribute("selectedTimeZoneSB", (String)map.get("value"));
          }
        }
      }
    }
  }//setSelectedTimeZone(PageInfo pageInfo, ScheduleSegmentBean scheduleSegmentBean)

  /**
   * Linear scan; the first entry whose value equals the region wins and stops the search.
   */
  private boolean isTimeZoneMatch(HttpServletRequest request, Vector timeZoneVector,
                              String targetTimeZoneRegion)
  { 
    if (m_logger.isDebugEnabled())
     m_logger.debug("isTimeZoneMatch(HttpServletRequest, Vector, String) - start");

    boolean b = false;
    int size = timeZoneVector.size();
    for(int i=0;i<size;i++)
    {
      HashMap map = (HashMap)timeZoneVector.get(i);
      String currTimeZone = (String)map.get("value");
      if (targetTimeZoneRegion.equals(currTimeZone))
      {
        String selTimeDisplay = (String)map.get("text");
        request.setAttribute("selectedTimeZoneSB", currTimeZone);
        b = true;
        break;
      }
    }

    if (m_logger.isDebugEnabled())
     m_logger.debug("isTimeZoneMatch(HttpServletRequest, Vector, String) - end");
    return b;
  }// isTimeZoneMatch(HttpServletRequest request, Vector timeZoneVector,String targetTimeZoneRegion)

  /**
   * The first entry whose display text contains the region as a substring wins.
   */
  private boolean isTimeDisplayContains(HttpServletRequest request, Vector timeZoneVector,
                              String targetTimeZoneRegion)
  {
    if (m_logger.isDebugEnabled())
     m_logger.debug("isTimeDisplayContains(HttpServletRequest, Vector, String) - start");

   boolean b = false;
   int size = timeZoneVector.size();

   for (int i=0; i<size ;i++)
   {
     HashMap map = (HashMap)timeZoneVector.get(i);
     String currTimeDisplay = (String)map.get("text");
     if (currTimeDisplay.indexOf(targetTimeZoneRegion)!=-1)
     {
       request.setAttribute("selectedTimeZoneSB", (String)map.get("value"));
       b = true;
       break;
     }
   }

   if (m_logger.isDebugEnabled())
     m_logger.debug("isTimeDisplayContains(HttpServletRequest, Vector, String) - end");
   return b;
  }// isTimeDisplayContains(HttpServletRequest request, Vector timeZoneVector,String targetTimeZoneRegion)

  /**
   * Checks each entry against every abbreviation and stops at the first hit. It also records that
   * entry's position in "selectedTimeZoneIndex".
   */
  private boolean isTimeDisplayContainsAbbr(HttpServletRequest request, Vector timeZoneVector,
                              ArrayList timeZoneAbbrList)
  {
    if (m_logger.isDebugEnabled())
     m_logger.debug("isTimeDisplayContainsAbbr(HttpServletRequest, Vector, ArrayList) - start");

    boolean b = false;
    int size = timeZoneVector.size();
    
    for (int i=0; i<size ;i++)
    {
      HashMap map = (HashMap)timeZoneVector.get(i);
      int abbrSize = timeZoneAbbrList.size();
      String currTimeDisplay = (String)map.get("text");
      for(int k=0;k<abbrSize;k++)
      {
        String timeZoneAbbr = (String) timeZoneAbbrList.get(k);
        if (currTimeDisplay.indexOf(timeZoneAbbr)!=-1)
        {
          request.setAttribute("selectedTimeZoneSB", (String)map.get("value"));
          request.setAttribute("selectedTimeZoneIndex", String.valueOf(i));
          b = true;
          break; 
        }
      }
      if (b)
        break;
    }
  
    if (m_logger.isDebugEnabled())
     m_logger.debug("isTimeDisplayContainsAbbr(HttpServletRequest, Vector, ArrayList) - start");
    return b;
  }//private boolean isTimeDisplayContainsAbbr(HttpServletRequest request, Vector timeZoneVector,ArrayList timeZoneAbbrList)

  /**
   * Builds the time zone list the schedule pages show. The bean's TimeZoneInfo entries are sorted
   * by getTimezoneType. Type 2 becomes the agent entry, placed first. Type 1 is appended last with
   * its locale display name. Type 4 regions are added to the standard list NLSUtil returns. Three
   * flags then set the view: with zero entries it is hidden; with one, the single name and value
   * come from the first NLSUtil entry; with more, the full list and the bean's current selection
   * go on the request.
   */
  public void populateTimeZone(HttpServletRequest request, ScheduleSegmentBean sch) 
  {
    if (m_logger.isDebugEnabled())
      m_logger.debug("populateTimeZone(HttpServletRequest, ScheduleSegmentBean) - start");

    ResourceBundle srb = ResourceBundle.getBundle(scheduleMsg.class.getName(), NLSUtil.getClientLocale(request));
    Locale locale = NLSUtil.getClientLocale (request, 2);

    request.setAttribute("readOnlyMode", new Boolean(sch.getReadOnlyMode()));
    TimeZoneInfo[] tzInfo = sch.getTimezoneList();
    ArrayList list = null;
    TimeZoneInfo specialTz[] = new TimeZoneInfo[2];
    if (tzInfo != null)
    {
      list = new ArrayList();
      for (int i = 0 ; i < tzInfo.length ; i++)
      {
        switch (tzInfo[i].getTimezoneType())
        {
          case 1:
            specialTz[1] = tzInfo[i];
          break;
          case 2:
            specialTz[0] = tzInfo[i];
          break;
          case 4:
            list.add(tzInfo[i].getTimezoneRegion());
          break;
        }
      }
    }
    String[] tzRegionsToAdd = null;
    if(list != null &&
        list.size()>0)
    {
      tzRegionsToAdd = new String[list.size()];
      tzRegionsToAdd = (String[]) list.toArray(tzRegionsToAdd);
    }
    // Gets the standard display list, with any extra type 4 regions included. Each entry becomes a
    // map of display text, region value and the display object.
    TimeZoneDisplay[] tzd = NLSUtil.getTimeZonesForDisplay (request,
      tzRegionsToAdd);
    Vector timezoneVector = new Vector();
    HashMap hmap = null;

    for(int k=0; k<tzd.length; k++)
    {
      hmap = new HashMap();
      hmap.put("text", tzd[k].getDisplayName());
      hmap.put("value", tzd[k].getTZRegion());
      TimeZoneDisplay obj = tzd[k];
      hmap.put("object", tzd[k]);

      timezoneVector.add(hmap);
    }

    if (specialTz != null && specialTz[0] != null)
    {
      hmap = new HashMap();
      hmap.put("text", srb.getString("AGENT_TIMEZONE"));
      hmap.put("value", specialTz[0].getTimezoneRegion());
      hmap.put("object", specialTz[0]);
      timezoneVector.add(0, hmap);
    }

    if (specialTz != null && specialTz.length == 2 && specialTz[1] != null)
    {
      hmap = new HashMap();
      hmap.put("text", specialTz[1].getTimezoneDisplay(locale));
      hmap.put("value", specialTz[1].getTimezoneRegion());
      hmap.put("object", specialTz[1]);
      timezoneVector.add(hmap);
    }

    if (timezoneVector.size() == 0)
    {
      request.setAttribute("showTimeZone", Boolean.FALSE);
      request.setAttribute("showSingleTimeZone", Boolean.FALSE);
      request.setAttribute("showMultipleTimeZones", Boolean.FALSE);
    }
    else if (timezoneVector.size() == 1)
    {
      request.setAttribute("showTimeZone", Boolean.TRUE);
      request.setAttribute("showSingleTimeZone", Boolean.TRUE);
      request.setAttribute("showMultipleTimeZones", Boolean.FALSE);
      request.setAttribute("selectedTimeZone", tzd[0].getDisplayName());
      request.setAttribute("selectedTimeZoneFormvalue", tzd[0].getTZRegion());
    }
    else
    {
      request.setAttribute("showTimeZone", Boolean.TRUE);
      request.setAttribute("showSingleTimeZone", Boolean.FALSE);
      request.setAttribute("showMultipleTimeZones", Boolean.TRUE);
      request.setAttribute("timeZoneVector", timezoneVector);
      request.setAttribute("selectedTimeZoneSB", sch.getSelectedTimeZoneSB());
    }
    if(m_logger.isDebugEnabled())
    {
      m_logger.debug("populateTimeZone(HttpServletRequest, ScheduleSegmentBean) - end");
    }
  }//populateTimeZone(HttpServletRequest request, ScheduleSegmentBean sch)

  /**
   * Reads the target's time zone region from the repository's target table with a bound parameter.
   * If several rows match, the last one read wins. With no connection, no row or an SQL error
   * (which is logged), the result is null. The statement and result set are closed in all cases.
   */
  private String getTargetTimeZoneRegion(PageInfo pageInfo, String targetName)
  {
    if (m_logger.isDebugEnabled())
     m_logger.debug("getTargetTimeZoneRegion(PageInfo, String) - start");

    EMConnection repConn = getRepositoryConnection(pageInfo);
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    String targetTimeZone = null;
    if (repConn != null)
    {
      try
      {
        pstmt = repConn.prepareStatement("SELECT TIMEZONE_REGION FROM SYSMAN.MGMT_TARGETS WHERE TARGET_NAME = ?");
        pstmt.setString(1,targetName);
        rs = pstmt.executeQuery();
        while(rs.next())
        {
          targetTimeZone = rs.getString(1);
        }
      }
      catch(SQLException sqle)
      {
        if (m_logger.isEnabledFor(Priority.ERROR))
          m_logger.error("Error in getTargetTimeZone(PageInfo,String) in BackupController", sqle);
      }
      finally
      {
        JDBCUtil.close(pstmt, rs);
      }
    }   
    if (m_logger.isDebugEnabled())
     m_logger.debug("getTargetTimeZoneRegion(PageInfo, String) - end");
    return targetTimeZone;
  }//getTargetTimeZoneRegion(PageInfo pageInfo, String targetName)

  /**
   * Collects every abbreviation the database lists for the region, in query order. It returns an
   * empty list when there is no connection, no row or an SQL error, which is logged under the same
   * message text as the region lookup.
   */
  private ArrayList getTimeZoneAbbr(PageInfo pageInfo, String targetTimeZoneRegion)
  {
    if (m_logger.isDebugEnabled())
     m_logger.debug("getTimeZoneAbbr(PageInfo, String) - start");
    
    EMConnection repConn = getRepositoryConnection(pageInfo);
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    ArrayList list = new ArrayList(5);

    if (repConn != null)
    {
      try
      {
        pstmt = repConn.prepareStatement("SELECT TZABBREV FROM V$TIMEZONE_NAMES WHERE TZNAME=?");
        pstmt.setString(1, targetTimeZoneRegion);
        rs = pstmt.executeQuery();
        while(rs.next())
          list.add(rs.getString(1));
      }
      catch(SQLException sqle)
      {
        if (m_logger.isEnabledFor(Priority.ERROR))
          m_logger.error("Error in getTargetTimeZone(PageInfo,String) in BackupController", sqle);
      }
      finally
      {
        JDBCUtil.close(pstmt, rs);
      }
    }   
   
    if (m_logger.isDebugEnabled())
     m_logger.debug("getTimeZoneAbbr(PageInfo, String) - end");
    return list; 
  }//getTimeZoneAbbr(PageInfo pageInfo, String targetTimeZoneRegion)

  /**
   * Builds a search URL for tablespace objects, carrying the target, type, cancel URL, object name
   * and object type parameters from the current request.
   */
  private String getOfflineTSUrl(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    props.put("event", "search");
    props.put("otype", "tablespace");

    String url = ParamUtil
    .appendParams(URLUtil.getURL (request.getContextPath()
                                  + "/console/database/databaseObjectsSearch", props),
                                  "target,type,cancelURL,oname,otype", request);

    return url;
  }
}//class BackupController
