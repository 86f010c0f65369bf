package oracle.sysman.db.util.rec;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.util.rec.idr.IdrBean;

public class RecoveryController extends DBJobController
{
  /**
   * Starts the wizard at database point-in-time recovery (page 45) for the restore point named in
   * the request. Page sequence state is cleared before the bean is filled.
   */
  protected String onRecoverDatabaseToRestorePoint(PageInfo pageInfo)
  {
    String                   pageName = null;
    int                      pageNameIdx;

    /* database point-in-time recovery page */
    pageNameIdx = 45;

    /* initialize page names */
    DBJobParams.initPageNames();

    resetPageSequence(pageInfo);
    clearPrevPageIndices(pageInfo);

    HttpServletRequest       request = pageInfo.getServletRequest();
    RecoveryBean             obj = (RecoveryBean) getBean(pageInfo);

    /* init bean parameters */
    obj.setObjectType("database");
    obj.setOperationType("restore_recover");

    obj.setRestorePointName(request.getParameter("restorePointName"));
    obj.setRestorePointType(request.getParameter("restorePointType"));
    String scnStr = request.getParameter("restorePointSCN");
    // Long.parseLong throws NumberFormatException when restorePointSCN is absent or not a number.
    // By then the object and operation types and the restore point name and type are already set
    // on the bean.
    obj.setRestorePointSCN(Long.parseLong(scnStr));

    if (obj.getFlashbackOn())
      obj.initializeFlashbackRange();

    obj.setPitrType("point_in_time");
    obj.setRangeType("restore_point");

    /* check if user has entered host credentials previously */
    DBHostCredsBean tempBean = (DBHostCredsBean) getCachedObject(pageInfo, "credsBean");
    // Cached host credentials are applied only when present. Otherwise the bean keeps what it
    // already holds.
    if (tempBean != null)
      obj.setDBHostCredsBean(tempBean);

    obj.setRepositoryConnection(getRepositoryConnection(pageInfo));

    // Index 45 must match the entry that getPageHeader titles RECOVERY_DB_PITR.
    pageName = DBJobParams.pageNames[pageNameIdx];

    /* get the default job name */
    obj.setDefaultUniqueJobName();

    setBean(pageInfo, getBean(pageInfo));
    // Records 45 as the current page index, alongside the page name returned.
    setPageNameIndex(pageInfo, pageNameIdx);

    return pageName;
  }


  /***************************************************************************
   * Select restore point event handler from user select lov on pitr type
   ***************************************************************************/
  protected String onSelectRestorePointLov(PageInfo pageInfo)
  {
    String pageName = null;
    int    pageNameIdx;

    /* restore point lov popup page */
    pageNameIdx = 69;
    populateRestorePointsDataSourceBean(pageInfo);

    // Index 69 has no case in getPageHeader, so the popup gets the default wizard title.
    pageName = DBJobParams.pageNames[pageNameIdx];

    return pageName;
  }

  /***************************************************************************
   * Get restore points data source bean from cache, or from bean if this is
   * first time user access restore points page.
   ***************************************************************************/
  protected Object getRestorePointsDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest       request = pageInfo.getServletRequest();
    Object tempBean = getCachedObject(pageInfo, "restorePointsDataSourceBean");
    // Casting null is legal in Java, so the cast can come before the null check.
    RestorePointsDS computerDS = (RestorePointsDS)tempBean;

    // When nothing is cached yet, the data source comes from the page bean and is then cached
    // below. Later calls reuse the same cached object instead of asking the bean again.
    if(tempBean == null)
    {
      RestorePointBean obj = (RestorePointBean)getBean(pageInfo);
      computerDS = obj.getRestorePointsDataSource();
    }

    // set the bean attribute to request
    request.setAttribute("restorePointsDataSourceBean", computerDS);

    setCachedObject(pageInfo, "restorePointsDataSourceBean", computerDS);

    return computerDS;
  }

  /***************************************************************************
   * Populate RestorePointsDS with restore points data
   ***************************************************************************/
  protected void populateRestorePointsDataSourceBean(PageInfo pageInfo)
  {
    try
    {
      RestorePointsDS computerDS = (RestorePointsDS)getRestorePointsDataSourceBean(pageInfo);

      /* populate the bean */
      computerDS.populate();

      /* re-init the ui table */
      computerDS.getRestorePointsUI().setIndexOfFirstVisibleRow(0);
    }
    catch (Exception e)
    {
      // Failures are only printed, so onSelectRestorePointLov still returns the popup page name
      // even if populating fails.
      e.printStackTrace();
    }
  }

  /***************************************************************************
   * Returns the URL that starts the recovery wizard.
   ***************************************************************************/
  public String getRecoveryURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String url = request.getContextPath() + "/console/database/rec/recovery" +
     "?event=start";

    /* append the 'target' and the 'type' in the URL */
    return ParamUtil.appendParams(url, "target,type", request);
  }

  /***************************************************************************
   * Returns the recovery wizard URL with the given label as anchor.
   *
   * @param pageInfo   The page info
   * @param labelName  The anchor label
   ***************************************************************************/
  public String getRecoveryURLWithLabel(PageInfo pageInfo, String labelName)
  {
    // The anchor is added after the parameters getRecoveryURL appends, as in
    // ...?event=start&target=X&type=Y#LABEL.
    return getRecoveryURL(pageInfo) + "#" + labelName;
  }

  /**
   * Fills info (label to value) and urls (label to link) with health problems, keyed by bundle
   * strings, and caches both tables. The bundle must define every key used here, because getString
   * throws MissingResourceException otherwise.
   */
  private void checkDBHealth(Hashtable info,
                             Hashtable urls,
                             RecoveryBean obj,
                             ResourceBundle bundle,
                             PageInfo pageInfo)
  {
    String logMode = obj.getAlMode();
    // getDbStatus must not return null, since equals is called on it. The same holds for getAlMode
    // whenever a corrupted, needs-recovery or with-error count is positive.
    String dbStatus = obj.getDbStatus();

    /*
     * If db status is not OPEN or if there is no target connection,
     * report the database status.
     */
    if (!dbStatus.equals("OPEN") ||
        obj.getTargetConnection() == null)
    {
      // The status is reported even for an OPEN database when there is no target connection.
      info.put(bundle.getString("DB_STATUS"), obj.getDbStatus());
      urls.put(bundle.getString("DB_STATUS"), getRecoveryURLWithLabel(pageInfo, bundle.getString("DB_STATUS")));
    }

    int    num             = 0;

    /*
     * We first check to see if there are pending failures.
     * If there are, do no check for anything else.
     */
    boolean idrFailures = showIdrFailures(info, urls, obj, pageInfo);

    // Pending repair-advisor failures suppress every controlfile and datafile check below. The
    // status entry above and the ongoing-backup entry below are still added.
    if (!idrFailures)
    {
      String cfType = obj.getControlfileType();

      if (cfType.equals("CURRENT"))
      {
        // Corrupted-datafile counts are only checked on 9.2 or higher.
        if (obj.isDB92orHigher())
        {
          // #1 Corrupted datafiles
          num = obj.getNumDFCorrupted();
          if (num > 0)
          {
            info.put(bundle.getString("NUM_DF_CORRUPTED"), num + "");
            // In ARCHIVELOG mode the link opens a detail event and the bean is primed for block
            // media recovery. Otherwise the link is only an anchor in the wizard page.
            if (logMode.equals("ARCHIVELOG"))
            {
              urls.put(bundle.getString("NUM_DF_CORRUPTED"), getDFCorruptedUrl(pageInfo));
              obj.setObjectType("datafiles");
              obj.setOperationType("bmr");
              obj.setBmrType("corruption_list");
            }
            else
              urls.put(bundle.getString("NUM_DF_CORRUPTED"), getRecoveryURLWithLabel(pageInfo, bundle.getString("NUM_DF_CORRUPTED")));
          }
        }

        // #2 Tablespaces offline
        num = obj.getNumOfflineTS();
        if (num > 0)
        {
          info.put(bundle.getString("OFFLINE_TS"), num + "");
          urls.put(bundle.getString("OFFLINE_TS"), getOfflineTSUrl(pageInfo));
        }

        // #3 Datafiles need recovery
        num = obj.getNumDFNeedRecovery();
        // The checks run in a fixed order and each positive one overwrites the object and
        // operation type. For example, if there are 2 corrupted files and 1 file with error, the
        // bean ends as database / restore_recover.
        if (num > 0)
        {
          info.put(bundle.getString("NUM_DF_NEED_RECOVERY"), num + "");
          if (logMode.equals("ARCHIVELOG"))
          {
            urls.put(bundle.getString("NUM_DF_NEED_RECOVERY"), getDFNeedRecoveryUrl(pageInfo));
            obj.setObjectType("datafiles");
            obj.setOperationType("recover_only");
          }
          else
            urls.put(bundle.getString("NUM_DF_NEED_RECOVERY"), getRecoveryURLWithLabel(pageInfo, bundle.getString("NUM_DF_NEED_RECOVERY")));
        }

        // #4 Datafiles with error
        num = obj.getNumDFWithError();
        if (num > 0)
        {
          info.put(bundle.getString("NUM_DF_WITH_ERROR"), num + "");
          if (logMode.equals("ARCHIVELOG"))
          {
            urls.put(bundle.getString("NUM_DF_WITH_ERROR"), getDFWithErrorUrl(pageInfo));
            obj.setObjectType("database");
            obj.setOperationType("restore_recover");
          }
          else
            urls.put(bundle.getString("NUM_DF_WITH_ERROR"), getRecoveryURLWithLabel(pageInfo, ""));
        }
      }
      else //current controlfile is not currently being used.
      {
        // Any controlfile type other than CURRENT, BACKUP or STANDBY is reported as CREATED.
        if (cfType.equals("BACKUP"))
          info.put(bundle.getString("CF_TYPE"), bundle.getString("BACKUP_CF"));
        else if (cfType.equals("STANDBY"))
          info.put(bundle.getString("CF_TYPE"), bundle.getString("STANDBY_CF"));
        else // CREATED
          info.put(bundle.getString("CF_TYPE"), bundle.getString("CREATED_CF"));

        urls.put(bundle.getString("CF_TYPE"), getRecoveryURLWithLabel(pageInfo, bundle.getString("CF_TYPE")));
      }
    }

		/*
		 * Check whether there are ongoing backups
		 */
    if (obj.getOngoingBackups())
    {
      info.put(bundle.getString("ONGOING_BACKUPS"), bundle.getString("ONGOING_BACKUP_WARNING"));
      urls.put(bundle.getString("ONGOING_BACKUPS"), getRecoveryURLWithLabel(pageInfo, bundle.getString("ONGOING_BACKUPS")));
    }

    // Both tables are cached even when empty, so a healthy database replaces any earlier findings.
    setCachedObject(pageInfo, "infoHashtable", info);
    setCachedObject(pageInfo, "infoURLHashtable", urls);
  }

  private boolean showIdrFailures(Hashtable info,
                                  Hashtable urls,
                                  RecoveryBean obj,
                                  PageInfo pageInfo)
  {
    // Returns true only when the advisor is shown, failure info exists and the count is at least
    // 1. Only then are the IDR entries added.
    if (!obj.getShowDatabaseRepairAdvisor(pageInfo))
      return false;

    IdrBean.IdrFailureInfo failureInfo = obj.getFailureInfo(pageInfo);

    if (failureInfo == null)
      return false;

    int num = failureInfo.getFailureCount();

    if (num < 1)
      return false;

    ResourceBundle bundle = getMsgBundle(pageInfo);

    info.put(bundle.getString("IDR_TOTAL_FAILURES"), num + "");
    urls.put(bundle.getString("IDR_TOTAL_FAILURES"), "javascript:submitForm('foo', true, {'event':'databaseRepair'})");

    return true;
  }

  /* link that shows the corrupted datafiles.  This is for checking health */
  private String getDFCorruptedUrl(PageInfo pageInfo)
  {
    return "javascript:submitForm('foo', true, {'event':'viewDFCorrupted'})";
  }

  /* link that shows the datafiles needing recovery.  This is for checking health */
  private String getDFNeedRecoveryUrl(PageInfo pageInfo)
  {
    return "javascript:submitForm('foo', true, {'event':'viewDFNeedRecovery'})";
  }

  /* link that shows the datafiles with error.  This is for checking health */
  private String getDFWithErrorUrl(PageInfo pageInfo)
  {
    return "javascript:submitForm('foo', true, {'event':'viewDFWithError'})";
  }

  /*
    The user should go to the tablespace selection page thru the
    searchDatabaseObjects page. Note that if there are no tablespaces offline,
    this link should never be reached.
	 */
  private String getOfflineTSUrl(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap eventPair = new HashMap();
    eventPair.put("event", "search");
    eventPair.put("otype", "tablespace");

    String url = URLUtil.getURL(request.getContextPath() + "/console/database/databaseObjectsSearch", eventPair);
    // target, type, cancelURL, oname and otype are carried over from the current request onto the
    // search URL.
    return ParamUtil.appendParams(url, "target,type,cancelURL,oname,otype", request);
  }

  /*
   * Method: getRecoverySettingsURL
   */
  public String getRecoverySettingsURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = request.getContextPath();

    /*
     * get the JSP from the target type parameter
     */
    String type = request.getParameter("type");
    // For any other or missing type, the URL is just the context path plus the appended target and
    // type.
    if (type != null && type.equals("oracle_database"))
    {
      url += "/console/database/instance/recovery";
    }
    else if (type != null && type.equals("rac_database"))
    {
      url += "/console/rac/racRecovery";
    }

    /* append the 'target' and the 'type' in the URL */
    return ParamUtil.appendParams(url, "target,type", request);
  }

  /*
   * Method: getDBHomeUrl
   */
  private String getDBHomeUrl(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap eventParamSitemap = new HashMap();
    eventParamSitemap.put("event", "changeState");
    eventParamSitemap.put("currentStatus", "0");

    HashMap eventParams = new HashMap();
    eventParams.put("event", "doLoad");
    eventParams.put("pageNum", "1");
    // The cancel link is a complete sitemap URL, with its own target and type, nested as a
    // parameter of the changeState URL.
    eventParamSitemap.put("cancelURL",
                          ParamUtil.appendParams(URLUtil.getURL(request.getContextPath() + "/console/database/instance/sitemap",
                                                 eventParams), "target,type", request));

    String url = URLUtil.getURL(request.getContextPath() + "/console/database/instance/changeState", eventParamSitemap);
    return ParamUtil.appendParams(url, "target,type", request);
  }

  /*
   * Method: getOkUrl
   */
  private String getOkUrl(PageInfo pageInfo)
  {
    HttpServletRequest       request = pageInfo.getServletRequest();
    String url = null;

    // Points back to this controller so the wizard page is shown again with its error.
    url = getControllerURI(pageInfo) + "?event=redisplayWithError";
    return ParamUtil.appendParams(url, "target,type", request);
  }

  private String getControllerURI(PageInfo pageInfo)
  {
    String contextPath = pageInfo.getServletRequest().getContextPath();
    // Must stay the same path as the one built in getRecoveryURL, because both address this
    // controller.
    return contextPath + "/console/database/rec/recovery";
  }

  /***************************************************************************
   * Returns the title for the page
   ***************************************************************************/
  @Override
  protected String getPageHeader(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle     bundle = getMsgBundle(pageInfo);
    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
    RecoveryBean       obj = (RecoveryBean) getBean(pageInfo);
    String             jspName = pageInfo.getFileName();

    // Used when the page matches none of the indices below, including the restore point popup
    // (index 69).
    String header = bundle.getString("RECOVERY_WIZARD");

    /* depending on the jsp name, return the appropriate title
     */
    if (jspName.equals(DBJobParams.pageNames[41]))
      header = bundle.getString("RECOVERY_TYPE");
    else if (jspName.equals(DBJobParams.pageNames[45]))
      header = bundle.getString("RECOVERY_DB_PITR");
    else if (jspName.equals(DBJobParams.pageNames[44]))
      header = bundle.getString("RECOVERY_PITR");
    else if (jspName.equals(DBJobParams.pageNames[55]))
      header = bundle.getString("RECOVERY_FLASHBACK");
    else if (jspName.equals(DBJobParams.pageNames[48]))
      header = bundle.getString("RECOVERY_DATAFILES");
    else if (jspName.equals(DBJobParams.pageNames[47]) ||
             jspName.equals(DBJobParams.pageNames[43]))
      header = bundle.getString("RECOVERY_TABLESPACES");
    else if (jspName.equals(DBJobParams.pageNames[64]))
      header = bundle.getString("RECOVERY_AVAILABLE_DF");
    else if (jspName.equals(DBJobParams.pageNames[42]))
      header = bundle.getString("RECOVERY_AVAILABLE_TS");
    else if (jspName.equals(DBJobParams.pageNames[46]))
      header = obj.getRenamePageTitle();
    else if (jspName.equals(DBJobParams.pageNames[49]))
      header = obj.getBackupPageTitle();
    else if (jspName.equals(DBJobParams.pageNames[50]))
      header = bundle.getString("RECOVERY_RANGE");
    else if (jspName.equals(DBJobParams.pageNames[57]))
      header = obj.getSchedulePageTitle();
    else if (jspName.equals(DBJobParams.pageNames[60]))
      header = obj.getReviewPageTitle();
    else if (jspName.equals(DBJobParams.pageNames[51]))
      header = bundle.getString("RECOVERY_BLOCK_RECOVERY");
    else if (jspName.equals(DBJobParams.pageNames[52]) ||
             jspName.equals(DBJobParams.pageNames[53]))
      header = bundle.getString("RECOVERY_CORRUPTED_BLOCKS");
    else if (jspName.equals(DBJobParams.pageNames[61]))
      header = obj.getRecoveryScriptPageTitle();
    else if (jspName.equals(DBJobParams.pageNames[58]))
      header = bundle.getString("RECOVERY_CREDENTIALS");
    else if (jspName.equals(DBJobParams.pageNames[54])
             || jspName.equals(DBJobParams.pageNames[66]))
    {
      // A CLOSED database is at the spfile restore step. Any other status is titled as controlfile
      // restore.
      if(obj.getDbStatus().equals("CLOSED"))
        header = bundle.getString("RECOVERY_RESTORE_SPFILE");
      else
        header = bundle.getString("RECOVERY_RESTORE_CONTROLFILE");
    }
    else if(jspName.equals(DBJobParams.pageNames[59]))
      header = commonBundle.getString("EDIT_RMAN_SCRIPT");
    else if(jspName.equals(DBJobParams.pageNames[68]))
      header = commonBundle.getString("VIEW_DETAILS");
    else if(jspName.equals(DBJobParams.pageNames[65]))
      header = commonBundle.getString("EDIT_RC");
    else if(jspName.equals(DBJobParams.pageNames[62]) ||
            jspName.equals(DBJobParams.pageNames[63]))
    {
      header = bundle.getString("RECOVERY_RESTORE_RESULT");
    }

    return header;
  }

  /**
   * Method: getNavigatorPath
   */
  @Override
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector             links = new Vector();
    Link               tmpLink;
    // The target links come first and the wizard step links are appended after them.
    DBJobObjectLinkFactory.addTargetLinks(pageInfo, links, 3);

    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle bundle = getMsgBundle(pageInfo);
    ResourceBundle commonBundle = getCommonMsgBundle(pageInfo);
    RecoveryBean obj = (RecoveryBean) getBean(pageInfo);
    String            jspName = pageInfo.getFileName();
    String            stepText;

    if (jspName.equals(DBJobParams.pageNames[41]))
    {
      tmpLink = new Link();
      stepText = bundle.getString("RECOVERY_TYPE");
      tmpLink.setText(stepText);
      links.addElement(tmpLink);
    }
    else if (jspName.equals(DBJobParams.pageNames[58]))
    {
      tmpLink = new Link();
      stepText = bundle.getString("RECOVERY_CREDENTIALS");
      tmpLink.setText(stepText);

      links.addElement(tmpLink);
    }
    else if (jspName.equals(DBJobParams.pageNames[54])
             || jspName.equals(DBJobParams.pageNames[66]))
    {
      tmpLink = new Link();
      if(obj.getDbStatus().equals("CLOSED"))
        stepText = bundle.getString("RECOVERY_RESTORE_SPFILE");
      else
        stepText = bundle.getString("RECOVERY_RESTORE_CONTROLFILE");

      tmpLink.setText(stepText);

      links.addElement(tmpLink);
    }
    else if(jspName.equals(DBJobParams.pageNames[59]))
    {
      tmpLink = new Link();

      if(obj.getDbStatus().equals("CLOSED"))
        stepText = bundle.getString("RECOVERY_RESTORE_SPFILE");
      else
        stepText = bundle.getString("RECOVERY_RESTORE_CONTROLFILE");

      tmpLink.setText(stepText);
      tmpLink.setDestination(ParamUtil.appendParams(getControllerURI(pageInfo) + "?event=revertScript",
                                                    "target,type", pageInfo.getServletRequest()));
      links.addElement(tmpLink);

      tmpLink = new Link();
      stepText = commonBundle.getString("EDIT_RMAN_SCRIPT");
      tmpLink.setText(stepText);
      links.addElement(tmpLink);
    }
    else if(jspName.equals(DBJobParams.pageNames[68]))
    {
      tmpLink = new Link();

      String dbStatus = obj.getDbStatus();

      // Unlike the other script pages, details has three cases: CLOSED shows spfile, STARTED shows
      // controlfile, and any other status falls back to recovery type.
      if(dbStatus.equals("CLOSED"))
        stepText = bundle.getString("RECOVERY_RESTORE_SPFILE");
      else if(dbStatus.equals("STARTED"))
        stepText = bundle.getString("RECOVERY_RESTORE_CONTROLFILE");
      else
        stepText = bundle.getString("RECOVERY_TYPE");

      tmpLink.setText(stepText);
      tmpLink.setDestination(ParamUtil.appendParams(getControllerURI(pageInfo) + "?event=redisplayWithError",
                                                    "target,type", pageInfo.getServletRequest()));
      links.addElement(tmpLink);

      tmpLink = new Link();
      stepText = commonBundle.getString("VIEW_DETAILS");
      tmpLink.setText(stepText);
      links.addElement(tmpLink);

    }
    else if(jspName.equals(DBJobParams.pageNames[65]))
    {
      tmpLink = new Link();

      if(obj.getDbStatus().equals("CLOSED"))
        stepText = bundle.getString("RECOVERY_RESTORE_SPFILE");
      else
        stepText = bundle.getString("RECOVERY_RESTORE_CONTROLFILE");

      tmpLink.setText(stepText);
      tmpLink.setDestination(ParamUtil.appendParams(getControllerURI(pageInfo) + "?event=cancelRC",
                                                    "target,type", pageInfo.getServletRequest()));
      links.addElement(tmpLink);

      tmpLink = new Link();
      stepText = commonBundle.getString("EDIT_RC");
      tmpLink.setText(stepText);
      links.addElement(tmpLink);
    }
    // If the page matches no case, the path holds only the target links.
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  private void setOracleHomeSidUrlForDBControl(PageInfo pageInfo, RecoveryBean obj, boolean init)
  {
 	/* Set the ORACLE_HOME, host, SID and EMD URL for DB Control
	 */
    ConfigManager mgr = ConfigManager.getInstance(pageInfo.getServletContext());

    // This reads a JVM system property, not the environment variable, so it is null unless the
    // property was set for the JVM.
    String oracleHome = System.getProperty("ORACLE_HOME");
    obj.setOracleHome2(oracleHome);

    String emdUrl = mgr.getProperty("EMD_URL");

    String host = mgr.getProperty("oracle.sysman.eml.mntr.emdRepServer");
    obj.setHost(host);

    // The init flag is passed through unchanged to decide how the SID is set up.
    String sid = obj.initSidForDBControl(pageInfo, init);

    obj.setOracleHomeSidUrl(oracleHome, sid, emdUrl);
  }

  /**
   * Both bundles come from the page bean, so a RecoveryBean must exist before headers or
   * navigation paths are built.
   */
  private ResourceBundle getMsgBundle(PageInfo pageInfo)
  {
    RecoveryBean  obj = (RecoveryBean) getBean(pageInfo);
    ResourceBundle bundle = obj.getMsgBundle();
    return bundle;
  }

  private ResourceBundle getCommonMsgBundle(PageInfo pageInfo)
  {
    RecoveryBean  obj = (RecoveryBean) getBean(pageInfo);
    ResourceBundle bundle = obj.getCommonMsgBundle();
    return bundle;
  }
}
