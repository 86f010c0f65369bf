/*
 * Registers the database configuration pages, handlers and folder-page links with the console's
 * servlet-context managers when the integration starts. The init method maps a page handler to the
 * config path and a single multi-target monitoring password controller to three pages. It also
 * registers a config handler for the oracle_database target type and a page segment handler, which
 * in enterprise mode is attached to the group admin page. Each related link pairs a DynamicLink
 * with a DatabasesFolderLink, which is both the link's URL generator and its display condition:
 * the link is shown only when the context type is "Databases", and its URL is built from the
 * link's name.
 */
package oracle.sysman.db.conf;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBOperationsHandler;
import oracle.sysman.db.conf.monpwd.MultiMonPwdController;
import oracle.sysman.db.conf.monpwd.MultiMonPwdUtil;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.db.rsc.conf.DBConfigSyncMsg;
import oracle.sysman.db.rsc.rec.CatalogMsg;
import oracle.sysman.emSDK.intg.Condition;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.nav.DynamicLink;
import oracle.sysman.emSDK.nav.LinkFactoryManager;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageHandlerManager;
import oracle.sysman.emSDK.tgt.ConfigHandlerManager;
import oracle.sysman.emSDK.tgt.grps.GroupManager;
import oracle.sysman.emSDK.tgt.grps.GroupSegmentInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.rsc.target.MultiTargetMsg;
import oracle.sysman.eml.target.MultiTargetUtil;

public class DBConfigIntg extends Integration
{
  /**
   * Entry page of the multi-target monitoring password flow; it and the two pages below all map to
   * one shared controller in init.
   */
  public static final String MONPWD_PAGE                   = "database/config/monpwd/multiMonPwd";

  // pages pertaining to multi target monitoring password
  public static final String MULTI_MONPWD_LOAD_FROM_FILE_PAGE = "database/config/monpwd/multiMonPwdLoadFromFile";

  public static final String MULTI_MONPWD_SELECT_HOST_PAGE = "database/config/monpwd/multiMonPwdSelectHost";

  public DBConfigIntg()
  {
  }

  public void init(final ServletContext sc)
  {
    LinkFactoryManager.getInstance(sc);

    //
    // Add the page handler
    //
    PageHandlerManager phm = PageHandlerManager.getInstance(sc);
    phm.setPageHandler("database/config", new DBConfigController());

    // One controller instance serves all three monitoring password pages, so any state it keeps is
    // shared between them.
    MultiMonPwdController multiMonPwdController = new MultiMonPwdController();
    phm.setPageHandler(MONPWD_PAGE, multiMonPwdController);

    // Add pages pertaining to multi target monitoring password
    phm.setPageHandler(MULTI_MONPWD_LOAD_FROM_FILE_PAGE, multiMonPwdController);
    phm.setPageHandler(MULTI_MONPWD_SELECT_HOST_PAGE, multiMonPwdController);

    //
    // Add the target specific configuration handler
    //
    ConfigHandlerManager chm = ConfigHandlerManager.getInstance(sc);
    chm.setConfigHandler(DBConfigConstants.ORACLE_DB, new DBTargetConfigHandler());

    // The segment handler is registered on every start, but the same segment name is added to the
    // group admin page only in enterprise mode, so the name here and at the GroupSegmentInfo must
    // stay identical.
    phm.setPageSegmentHandler("DB_OPERATIONS_SEGMENT", new DBOperationsHandler());

    if (EMServletUtil.isEnterpriseMode(sc))
    {
      GroupSegmentInfo segment = new GroupSegmentInfo("DB_OPERATIONS_SEGMENT", "oracle_database");
      GroupManager gm = GroupManager.getInstance(sc);
      gm.addSegmentToGroupPage("target/groups/admin", segment);
    }

    // Related links on the databases target folder page
    IntegrationManager im = IntegrationManager.getInstance(sc);
    // Each block below follows one pattern: the same string is used as the DatabasesFolderLink
    // name, the DynamicLink name and the textKey. getURL dispatches on that string, so a new link
    // needs a matching branch there or it gets an empty URL. The bundleClass property names the
    // message class that resolves the textKey.
    DatabasesFolderLink dbFolderLink = new DatabasesFolderLink("METADATA_BASELINES");
    DynamicLink link = new DynamicLink(dbFolderLink);
    link.setName("METADATA_BASELINES");
    link.setProperty("bundleClass", ChangeMgrCommonMsg.class.getName());
    link.setProperty("textKey", "METADATA_BASELINES");
    im.addRelatedLink("TARGET_FOLDER", link, dbFolderLink);

    dbFolderLink = new DatabasesFolderLink("METADATA_COMPARISONS");
    link = new DynamicLink(dbFolderLink);
    link.setName("METADATA_COMPARISONS");
    link.setProperty("bundleClass", ChangeMgrCommonMsg.class.getName());
    link.setProperty("textKey", "METADATA_COMPARISONS");
    im.addRelatedLink("TARGET_FOLDER", link, dbFolderLink);

    dbFolderLink = new DatabasesFolderLink("METADATA_SYNCHRONIZATIONS");
    link = new DynamicLink(dbFolderLink);
    link.setName("METADATA_SYNCHRONIZATIONS");
    link.setProperty("bundleClass", ChangeMgrCommonMsg.class.getName());
    link.setProperty("textKey", "METADATA_SYNCHRONIZATIONS");
    im.addRelatedLink("TARGET_FOLDER", link, dbFolderLink);

    // Catalog list
    dbFolderLink = new DatabasesFolderLink("CATALOG_LIST");
    link = new DynamicLink(dbFolderLink);
    link.setName("CATALOG_LIST");
    link.setProperty("bundleClass", CatalogMsg.class.getName());
    link.setProperty("textKey", "CATALOG_LIST");
    im.addRelatedLink("TARGET_FOLDER", link, dbFolderLink);

    // Breadcrumb for Execute SQL

    dbFolderLink = new DatabasesFolderLink("EXECUTE_SQL_CRUMB");
    link = new DynamicLink(dbFolderLink);
    link.setName("EXECUTE_SQL_CRUMB");
    link.setProperty("bundleClass", MultiTargetMsg.class.getName());
    link.setProperty("textKey", "EXECUTE_SQL_CRUMB");
    im.addRelatedLink("TARGET_FOLDER", link, dbFolderLink);
    
    dbFolderLink = new DatabasesFolderLink("CHNG_MONITORING_PWD_CRUMB");
    link = new DynamicLink(dbFolderLink);
    link.setName("CHNG_MONITORING_PWD_CRUMB");
    link.setProperty("bundleClass", DBConfigSyncMsg.class.getName());
    link.setProperty("textKey", "CHNG_MONITORING_PWD_CRUMB");
    im.addRelatedLink("TARGET_FOLDER", link, dbFolderLink);

  }
  
  /**
   * Inner class that both builds the URL for one named folder link and decides whether that link
   * is shown; linkName is fixed at construction and selects the branch in getURL.
   */
  class DatabasesFolderLink extends URLGenerator implements Condition {

    private String linkName;

    public DatabasesFolderLink(String name) {
      linkName = name;

      setEncodeType("PATHINFO");
    }

    @Override    
    public String getURL(ServletContext context, ServletRequest request,
        Map properties) {

     // The context type is copied into every generated URL; when the map has no ctxType it falls
     // back to "Databases", the same value that isSatisified requires.
     String ctxType = (String)properties.get(DBConfigConstants.CTXTYPE);
     
     if(ctxType == null) {
      
      ctxType = "Databases";
     }

      // The three metadata branches differ only in specType. Each one targets the changemgr
      // specList page with cmCtxType=central and event=refreshSpec, so a METADATA_COMPARISONS link
      // with no ctxType gets specType=COMPARISONS and ctxType=Databases.
      if (linkName.equals("METADATA_BASELINES")) {
        HashMap queryprops = new HashMap();
        queryprops.put("specType", "BASELINES");
        queryprops.put("cmCtxType", "central");
        queryprops.put("event","refreshSpec");
        queryprops.put(DBConfigConstants.CTXTYPE, ctxType);
        return URLUtil.getURL("/console/database/changemgr/specList", null, queryprops);
      } else if (linkName.equals("METADATA_COMPARISONS")) {
        HashMap queryprops = new HashMap();
        queryprops.put("specType", "COMPARISONS");
        queryprops.put("cmCtxType", "central");
        queryprops.put("event","refreshSpec");
        queryprops.put(DBConfigConstants.CTXTYPE, ctxType);
        return URLUtil.getURL("/console/database/changemgr/specList", null, queryprops);
      } else if (linkName.equals("METADATA_SYNCHRONIZATIONS")) {
        HashMap queryprops = new HashMap();
        queryprops.put("specType", "SYNCHRONIZATIONS");
        queryprops.put("cmCtxType", "central");
        queryprops.put("event","refreshSpec");
        queryprops.put(DBConfigConstants.CTXTYPE, ctxType);
        return URLUtil.getURL("/console/database/changemgr/specList", null, queryprops);

        // Additional links pertaining to catalog pages
      } else if (linkName.equals("CATALOG_LIST")) {
        // The catalog list is opened with event=start and the current context type, and no other
        // parameters.
        HashMap queryprops = new HashMap();
        queryprops.put("event", "start");
        queryprops.put(DBConfigConstants.CTXTYPE, ctxType);
        return URLUtil.getURL("/console/database/rec/catalogList", null, queryprops);
      } else if(linkName.equals("EXECUTE_SQL_CRUMB")) {
        
        // The request is cast to HttpServletRequest here, so this branch expects an HTTP request;
        // the two null arguments are passed through as given.
        return MultiTargetUtil.getExecuteSQLURL((HttpServletRequest)request, null, null, ctxType);
      }
      else if(linkName.equals("CHNG_MONITORING_PWD_CRUMB")) {
        
        // The monitoring password breadcrumb uses MultiMonPwdUtil's method of the same name, with
        // the same arguments as the Execute SQL branch.
        return MultiMonPwdUtil.getExecuteSQLURL((HttpServletRequest)request, null, null, ctxType);
      }

      // Any name not matched above produces an empty URL rather than null.
      return "";
    }

    /**
     * Returns true only when pageType is exactly "TARGET_FOLDER", properties is non-null and
     * ctxType equals "Databases" case-sensitively. For example, ctxType "databases" or a missing
     * ctxType hides the link, even though getURL would default a missing value to "Databases".
     */
    public boolean isSatisified(ServletContext context,
                                ServletRequest request,
                                String pageType,
                                Map properties) {

      if (!"TARGET_FOLDER".equals(pageType)) {
        return false;
      }

      if (properties == null) {
        return false;
      }

      String ctxType = (String)properties.get(DBConfigConstants.CTXTYPE);
      if (ctxType == null) {
        return false;
      }

      if (ctxType.equals("Databases")) {
        return true;
      }
      return false;
    }

  }

}
