/*
 * Builds the ordered navigation-pane path shown above OSM pages as Link objects, and builds URL
 * strings that lead into the OSM admin and sitemap pages. Callers pass a PageInfo and a Vector,
 * and each add method appends its Link at the end, so the order of calls sets the order of the
 * path. The addTargetLinks entry points first call addTabsInfo to lay down three root entries.
 * They then choose host, database, cluster, OSM or disk-group entries from the request's type and
 * target parameters and from the cached asmTargetName. The getOsm...Link methods only return URL
 * strings and leave every Vector alone.
 */
package oracle.sysman.db.adm.osm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.conn.DBMetaConnectionMgr;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.nav.BaseLinkFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.LinkFactoryManager;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.emo.adm.osm.OsmUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

/** 
    OsmLinkFactory class.  Builds the nav pane page
    hierarchy links for the OSM pages.
 */
public class OsmLinkFactory extends BaseLinkFactory
{
  /**
   * Logger that addHostTargetLinks uses to record a failed host-name query.
   */
  private static Category s_log = Category.getInstance("db.adm.osm.OsmLinkFactory");
  
  /**
   * Gives the factory the name "osm", the same name as the last root link that addTabsInfo
   * appends.
   */
  public OsmLinkFactory()
  {
    setName("osm");
  }

  /**
   * Returns null, so this factory supplies no navigator path of its own; the static add methods
   * build the path instead.
   */
  public Link[] getNavigatorPath(ServletContext context,
                                 HttpServletRequest request,
                                 Link link)
  {
    return null;
  }

  /**
   * Builds a Link named after the page path and passes it to the four-argument overload, which
   * uses it as the name source for every entry it appends.
   */
  public static void addTargetLinks(PageInfo pageInfo, Vector links,
                             boolean bAdmin)
  {
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    addTargetLinks(pageInfo, myLink, links, bAdmin);
  }



  /** Adds the target type and target tabs into the page hierarchy
      for the nav pane*/

  public static void addTargetLinks(PageInfo pageInfo, Vector links)
  {
     // The Link only provides a name that the added entries copy; it is never added to the Vector
     // itself.
     Link myLink = new Link();
     myLink.setName(pageInfo.getPath());
    /* 
     * Choose target type and target type tabs based on the request param for 
     * type and target.
     */
     HttpServletRequest request = pageInfo.getServletRequest();           
     String targetType = request.getParameter("type");
     String targetName = request.getParameter("target");
     // A missing type becomes the empty string so the equals checks below cannot throw; such a
     // request gets only the three root entries from addTabsInfo.
     if(targetType == null)
        targetType ="";

     addTabsInfo(pageInfo.getServletContext(), pageInfo.getServletRequest(),
                         myLink, links);
     // For type osm_instance the path becomes root entries, then the host (with bAdmin true), then
     // the OSM link with bAdmin false, which points at the osmSitemap page with fromAsm=true.
     if (targetType.equals("osm_instance"))
     {
        addHostTargetLinks(pageInfo, myLink, links, true);
        addOSMTargetLinks(pageInfo, myLink, links, false);
     }
     else
     if (targetType.equals("cluster"))
     {
       // A cluster request gets only the cluster entry after the root entries; no host or OSM
       // entry is added.
       addClusterTargetLinks(pageInfo, myLink, links);       
     }
  }

  /**Add a target link when the target is a cluster*/
  public static void addClusterTargetLinks (PageInfo pageInfo, Link link, Vector links)
  {
    // Appends a single cluster entry whose text is the localized CLUSTER label plus the target
    // parameter, for example target "c1" gives "<label>: c1" and a destination ending in
    // target=c1.
    HttpServletRequest request = pageInfo.getServletRequest();
    /*Get the cluster target name*/
    String targetName = request.getParameter("target");
    Link tmpLink = new Link();
    tmpLink.setName(pageInfo.getPath());

    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                                        request.getLocale());
    tmpLink.setText(rb.getString("CLUSTER") + ": " + targetName);
    // The target name is appended to the query string as it stands, so a null parameter appears as
    // the text "null" in both the label and the URL.
    tmpLink.setDestination(request.getContextPath() + "/console/rac/cluster/racClusterSitemap?event=doLoad&type=cluster&target="+targetName);         
    links.addElement(tmpLink);
  }

  public static void addTabsInfo(PageInfo pageInfo, Vector links)
  {           
    // Convenience form that makes a Link named after the page path and appends only the root
    // entries.
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    addTabsInfo(pageInfo.getServletContext(), pageInfo.getServletRequest(),
                       myLink, links);
  }
  /**
     Adds the parent path links to the passed in Vector.  Without a
     parent path this is hardcoded to return /, targets and osm.
   */
  public static void addTabsInfo(ServletContext context,HttpServletRequest request,
                                 Link link, Vector vect)
  {
        // With parentPath null the branch below runs, and it returns before the loop.
        Link[] parentPath = null;

        // The LinkFactoryManager is looked up from the servlet context, but nothing in this method
        // reads it.
        LinkFactoryManager lfm = (LinkFactoryManager)
            ServiceUtil.getService(context,
                                              "oracle.sysman.emSDK.nav.LinkFactoryManager");
        Link tmpLink = null;
        if (parentPath == null || parentPath.length == 0)
        { 
            // Appends, in this order, links named "/", "targets" and "osm"; they carry no text or
            // destination here, only names.
            tmpLink = new Link();
            tmpLink.setName("/");
            vect.addElement(tmpLink);

            tmpLink = new Link();
            tmpLink.setName("targets");
            vect.addElement(tmpLink);

            tmpLink = new Link();
            tmpLink.setName("osm");
            vect.addElement(tmpLink);
            return;
        }
        for (int i = 0; i < parentPath.length; i++)
        {
           vect.addElement(parentPath[i]);
        }
    }


  /** Adds whatever tabs are below the target type and name.
      This may be host, db, osm, or just osm
   */
  public static void addTargetLinks(PageInfo pageInfo, Link link,
                                    Vector vect, boolean bAdmin)
  {
    // Root entries go in first so the host, database or OSM entries follow them in the path.
    addTabsInfo(pageInfo.getServletContext(), pageInfo.getServletRequest(),
                link, vect);

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    String    target             = request.getParameter("target");
    String    targetType         = request.getParameter("type");

    // Type oracle_database means the request came in from a database page, which changes the last
    // entry to the disk-groups link.
    boolean isAccessingThroughDB = isAccessingThroughDB(pageInfo);
    // The cached asmTargetName decides the second entry: if it is absent the host of the OSM
    // instance is shown, and if it is present a database entry for the request's target is shown
    // instead.
    String  asmTargetName   =
      (String) RootController.getCachedObject(pageInfo, "", "asmTargetName");

         if (asmTargetName == null)
         {
           addHostTargetLinks(pageInfo, link, vect, bAdmin);
         } else {
           addDBTargetLinks(pageInfo, link, vect, target);
         }   
         // Outside database access the path ends with the OSM instance link; from a database page
         // it ends with the disk-groups link.
         if (!isAccessingThroughDB) {
           if(!isAccessingThroughDB)
             addOSMTargetLinks(pageInfo, link, vect, bAdmin);
           else  //this adds diskgroup info when you come to asm from 
                 //db homepage
           addDiskGroupsLink(pageInfo, link, vect, bAdmin);                    
         }
         else {  //this adds diskgroup info when you come to asm from 
                  //db homepage or db performance page
           addDiskGroupsLink(pageInfo, link, vect, bAdmin);                    
         }   

  }

  /**
   * Returns true only when the type parameter is exactly "oracle_database"; a null or any other
   * type gives false.
   */
  public static boolean isAccessingThroughDB(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String targetType = request.getParameter("type");
    if (targetType != null && targetType.equals("oracle_database"))
       return true;
    return false;
  }

  public static void addDiskGroupsLink(PageInfo pageInfo, Link link, 
                                    Vector vect, boolean bAdmin)
  {
    Link tmpLink = null;
    // targetName is never used; the link text comes only from the DISKGROUPS bundle string.
    String targetName = "";
    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle rb = NLSUtil.getBundle(OsmObjectMsg.class.getName(),
                                          pageInfo.getServletRequest());
                                          
    tmpLink = new Link();
    tmpLink.setName(link.getName());

    String target = (String) pageInfo.getProperties().get("target");
    String targetType = TargetMetricUtil.getLocalizedTargetTypeLabel(request,
                                               "oracle_database");
    // The event and osmTarget values are put into the map returned by getProperties, and the
    // osmAdmin URL is then built from that map together with the page's other properties.
    Map params = pageInfo.getProperties();
    String lastEvent = (String) pageInfo.getServletRequest().getAttribute("lastEvent");
    // With no lastEvent request attribute the link opens the disk-groups view through the showDGs
    // event.
    if (lastEvent == null)
      lastEvent = "showDGs";
    params.put("event", lastEvent);
   
    String  asmTargetName   =
      (String) RootController.getCachedObject(pageInfo, "", "asmTargetName");
    // The cached asmTargetName goes into osmTarget; if nothing is cached the entry is put with a
    // null value.
    params.put("osmTarget", asmTargetName);

    String path = URLUtil.getURL("/console/database/osm/osmAdmin", 
                                   params);
    tmpLink.setDestination(pageInfo.getServletRequest().getContextPath()+path);
    tmpLink.setText(rb.getString("DISKGROUPS"));
    vect.addElement(tmpLink);
  }
  

  public static void addDBTargetLinks(PageInfo pageInfo, Link link, 
                                    Vector vect, String      targetName)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    // pageNum 4 is passed through unchanged to both the database home and instance sitemap URLs.
    int pageNum = 4;
    Link tmpLink = null;
    String target = "";
    String targetType = TargetMetricUtil.getLocalizedTargetTypeLabel(request,
                                               "oracle_database");
                                          
    tmpLink = new Link();
    tmpLink.setName(link.getName());

    // A user who is DB admin only is sent to the database home page with no target in the URL;
    // every other user goes to the instance sitemap for targetName with type oracle_database.
    if(LoginUtil.isDBAdminOnly(context, request)) {
        tmpLink.setDestination(request.getContextPath() +
                           "/console/database/home?event=doLoad&pageNum="+pageNum); 
    } else {                       
        target = request.getParameter("target");
        String type = "oracle_database";
        String path = "database/instance/sitemap?event=doLoad&target="+targetName+"&type="+type+"&pageNum="+pageNum;
        tmpLink.setDestination(request.getContextPath() + "/console/" + path);
    }
    // Both branches set the same text, the localized database type label, ": " and targetName.
    if(LoginUtil.isDBAdminOnly(context, request)) {
        tmpLink.setText(targetType+ ": "+ targetName);
    }
    else {
        tmpLink.setText(targetType+ ": "+ targetName);
    }
    vect.addElement(tmpLink);
  }

  public static void addHostTargetLinks(PageInfo pageInfo, Link link,
                           Vector vect, boolean bAdmin)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    // Outside enterprise mode nothing is appended, so the path has no host entry.
    if (EMServletUtil.isEnterpriseMode(context))
    {
       Link hostlink = new Link();
       hostlink.setName(link.getName());
       /*show the host of the OSM instance*/
 
       HttpSession session = request.getSession();
       CacheManager cacheMgr = (CacheManager) ServiceUtil.getService(context, CacheManager.class.getName());

       String target =  OsmUtil.getTargetName(pageInfo);
       // The session cache key has the form "hostNameCached@@" + target + "@@osm_instance", for
       // example "hostNameCached@@asm1@@osm_instance" for target asm1.
       String hostName =(String)cacheMgr.getCachedObject(session, "hostNameCached@@" + 
                                         target + "@@" + "osm_instance");
       // - check for valid host just in case
       if(hostName == null || hostName.equals(""))
       {         
            EMConnection conn = null;
            PreparedStatement stmt = null;
            ResultSet result = null;
            try
            {
              ConnectionService connSrv = (ConnectionService)
                 ServiceUtil.getService(context, ConnectionService.class.getName());

              conn  = (EMConnection)connSrv.getConnection(request);
              // The subquery finds the host_name of the osm_instance target, and the outer query
              // returns the host target on that same host; only the first row's target_name is
              // used.
              stmt = conn.prepareStatement("select target_name, "+
                                     "target_type, " +
                                     "emd_url "+
                                     "from mgmt_targets "+
                                     "where  host_name = (select host_name from mgmt_targets where "+
                                        "  target_name = ? and target_type = ? ) "+
                                     "and target_type='host' ");
              stmt.setString(1, target);
              stmt.setString(2, "osm_instance");                                        
              result = stmt.executeQuery();
              if (result.next())
              {
                 hostName = result.getString(1);
              }
           }
           catch (SQLException e)
           {
              String err = "addHostTargetLinks";
              if (hostName != null)
                 err += " target="+hostName;
              s_log.error(err,e);
           } finally {
              // The connection, statement and result set are closed whether or not the query
              // succeeded.
              JDBCUtil.close(conn, stmt, result);
           } 
       }
       
       // Only a non-empty host name is cached, with a lifetime of Long.MAX_VALUE, so the next
       // request for the same target in this session skips the query.
       if(hostName != null && !hostName.equals(""))
         cacheMgr.setCachedObject(session, "hostNameCached@@" + 
                                         target + "@@" + "osm_instance",hostName, Long.MAX_VALUE);
       ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),
                                                             request.getLocale());
       hostlink.setText(rb.getString("HOST")+ ": "+hostName);
       hostlink.setDestination(request.getContextPath() +
            "/console/monitoring/hostOverview$type=host$target="+hostName);
       vect.addElement(hostlink);
    }
  }

  public static void addOSMTargetLinks(PageInfo pageInfo, Link link,
                             Vector vect, boolean bAdmin)
  {
    Link tmpLink = null;
    // In non-enterprise mode this empty string is the name handed to getMetaConnection, and the
    // link text then shows the connection's descriptor.
    String targetName = "";

    HttpSession session = pageInfo.getServletRequest().getSession();

    ResourceBundle rb = NLSUtil.getBundle(OsmObjectMsg.class.getName(),
                                          pageInfo.getServletRequest());
    String targetType = rb.getString("OSM");
                                          
    tmpLink = new Link();
    tmpLink.setName(link.getName());
  
    // Outside enterprise mode the link always opens osmAdmin with no query parameters.
    if (!OsmUtil.isEnterpriseMode(pageInfo))
    {
      tmpLink.setDestination(pageInfo.getServletRequest().getContextPath() +
                             "/console/database/osm/osmAdmin");
      DBMetaConnectionMgr mgr = DBMetaConnectionMgr.getMetaConnectionMgr(pageInfo.getServletRequest().getSession());
      DBMetaConnection metaConn = mgr.getMetaConnection(targetName,null);
      targetName = metaConn.getDescriptor();
    }
    else
    {
      String target = (String) pageInfo.getProperties().get("target");
         // A cached asmTargetName replaces the target property, so the text names the OSM instance
         // rather than the page's target.
         String osmTarget = (String)RootController.getCachedObject(pageInfo, "", 
                                           "asmTargetName");
         if (osmTarget != null)
           target = osmTarget;

       String path = null;
       Map parameters = pageInfo.getProperties();
       // When bAdmin is false the link goes to osmSitemap with event=doLoad and fromAsm=true added
       // to the page properties; when it is true it goes to osmAdmin with the properties
       // unchanged.
       if (!bAdmin)
       {
        parameters.put("event", "doLoad");
        /*target here is expected to have the dbtarget and not asmtarget.
          "fromAsm" parameter tells the osm page to show the dbtarget as the ASM
          instance whose performance page it is*/
        parameters.put("fromAsm","true");
        path = URLUtil.getURL("/console/database/osm/osmSitemap",
                                    parameters);  
       }
       else
         path = URLUtil.getURL("/console/database/osm/osmAdmin",
                                    parameters);
       tmpLink.setDestination(pageInfo.getServletRequest().getContextPath()+path);

      // In enterprise mode the link text shows the target chosen above, which is the cached OSM
      // name when one exists.
      targetName = target;
    }
    tmpLink.setText(targetType + ": "+ targetName);
    vect.addElement(tmpLink);
  }

  /**Add a link for the osmAdmin page when not in enterprise mode, or
     for the osmSitemap page otherwise.  Here we are accessing ASM from DB*/

  public static void addOSMDBTargetLinks(PageInfo pageInfo, Link link,
                             Vector vect, String dbTarget, boolean bAdmin)
  {
    ResourceBundle rb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), 
                                                pageInfo.getServletRequest());
    String targetType = rb.getString("OSM");
    Link tmpLink = new Link();
    // The text uses the request's target parameter in enterprise mode, while the destination uses
    // dbTarget.
    String targetName = pageInfo.getServletRequest().getParameter("target"); 
    tmpLink.setName(link.getName());
  
    if (!OsmUtil.isEnterpriseMode(pageInfo))
    {
      tmpLink.setDestination(pageInfo.getServletRequest().getContextPath() +
                             "/console/database/osm/osmAdmin");
      DBMetaConnectionMgr mgr = DBMetaConnectionMgr.getMetaConnectionMgr(pageInfo.getServletRequest().getSession());
      DBMetaConnection metaConn = mgr.getMetaConnection(targetName, null);
      targetName = metaConn.getDescriptor();
     }
     else
     {
       // A new map is used here, so the page's own properties neither leak into this URL nor get
       // changed by it.
       HashMap props  = new HashMap();
       props.put("target", dbTarget);
       props.put("type", "oracle_database");
       props.put("event", "doLoad");
       props.put("fromAsm","true");
       String path = URLUtil.getURL("/console/database/osm/osmSitemap",
                                    props);

       tmpLink.setDestination(pageInfo.getServletRequest().getContextPath()+path);
     }
     tmpLink.setText(targetType +": "+ targetName);
     vect.addElement(tmpLink);
  }

  public static void addDiskGroupLink(PageInfo pageInfo, Vector vect, 
                                      String oname, String id)
  {
     Link tmpLink = new Link();
     tmpLink.setName("DiskGroup");
  
     // lastEvent picks both the event and the controller: performanceTab opens diskGroupHealth,
     // and any other value, including the default disksTab, opens diskGroup.
     Map params = pageInfo.getProperties();
     String lastEvent = (String) pageInfo.getServletRequest().getAttribute("lastEvent");
     if (lastEvent == null)
       lastEvent = "disksTab";
     String controllerString = "/console/database/osm/diskGroup";
     if (lastEvent.equals("performanceTab"))
       controllerString = "/console/database/osm/diskGroupHealth";
     params.put("event", lastEvent);
     // oname is added only when it is non-null; otherwise whatever oname the page properties
     // already hold is carried over.
     if (oname != null)
       params.put("oname", oname);
     String url = URLUtil.getURL(pageInfo.getServletRequest().getContextPath() +
                                 controllerString,
                                 params);

     tmpLink.setDestination(url);
     // With a null id the link keeps no text.
     if (id != null) tmpLink.setText(id);
     vect.addElement(tmpLink);
  }

  public static void addUsersLink(PageInfo pageInfo, Vector vect)
  {
     Link tmpLink = new Link();
     tmpLink.setName("Users");

     // The URL is built from the page properties as they stand; no event or oname is added for
     // this link.
     Map params = pageInfo.getProperties();
     String lastEvent = (String) pageInfo.getServletRequest().getAttribute("lastEvent");
     if (lastEvent == null)
       lastEvent = "disksTab";
     String controllerString = "/console/database/osm/UsersAdmin";
     String url = URLUtil.getURL(pageInfo.getServletRequest().getContextPath() +
                                 controllerString,
                                 pageInfo.getProperties());

     tmpLink.setDestination(url);
      // The text is the fixed literal "Users", not a localized string.
      tmpLink.setText("Users");
     vect.addElement(tmpLink);
  }

  public static void addFilesLink(PageInfo pageInfo, Vector vect, 
                                  String oname, String id)
  {
     Link tmpLink = new Link();
     tmpLink.setName("Files");

     Map params = pageInfo.getProperties();
     String controllerString = "/console/database/osm/filesAdmin";
     // The files link always uses the filesTab event; oname is overridden only when it is given.
     params.put("event", "filesTab");
     if (oname != null)
       params.put("oname", oname);
     String url = URLUtil.getURL(pageInfo.getServletRequest().getContextPath() +
                                 controllerString,
                                 params);

     tmpLink.setDestination(url);
     if (id != null) tmpLink.setText(id);
     vect.addElement(tmpLink);
  }

  public static void addGroupsLink(PageInfo pageInfo, Vector vect,
                                  String oname, String id)
  {
     Link tmpLink = new Link();
     tmpLink.setName("Groups");

     Map params = pageInfo.getProperties();
     String controllerString = "/console/database/osm/userGroupsAdmin";
     // The groups link always uses the groupTab event on the userGroupsAdmin controller.
     params.put("event", "groupTab");
     if (oname != null)
       params.put("oname", oname);
     String url = URLUtil.getURL(pageInfo.getServletRequest().getContextPath() +
                                 controllerString,
                                 params);

     tmpLink.setDestination(url);
     if (id != null) tmpLink.setText(id);
     vect.addElement(tmpLink);
  }


  public static void addDiskLink(PageInfo pageInfo, Vector vect,
                                  String id, String diskName)
  {
     // This link has no name set, unlike the other add...Link methods in this class.
     Link tmpLink = new Link();
  
     Map params = pageInfo.getProperties();
     params.put("event", "diskPerformanceTab");
     // The disk name goes in as mname next to event diskPerformanceTab, so the diskGroup
     // controller opens that disk's performance view.
     params.put("mname", diskName);
     String url = URLUtil.getURL(pageInfo.getServletRequest().getContextPath() +
                                 "/console/database/osm/diskGroup",
                                 params);

     tmpLink.setDestination(url);
     if (id != null) tmpLink.setText(id);
     vect.addElement(tmpLink);
  }


  public static void addDiskGroupPerformanceByInstanceLink(PageInfo pageInfo,
                                  Vector vect, String id)
  {
     Link tmpLink = new Link();
     tmpLink.setName("DiskGroup");
  
     Map params = pageInfo.getProperties();
     String lastEvent = (String) pageInfo.getServletRequest().getAttribute("lastEvent");
     if (lastEvent == null)
       lastEvent = "disksTab";
     // The event is always performanceTab on diskGroupHealth, whatever lastEvent holds.
     params.put("event", "performanceTab");
     String url = URLUtil.getURL(pageInfo.getServletRequest().getContextPath() +
                                 "/console/database/osm/diskGroupHealth",
                                 params);

     tmpLink.setDestination(url);
     if (id != null) tmpLink.setText(id);
     vect.addElement(tmpLink);
  }

  public static String getOsmSitemapLink(HttpServletRequest request, String osmTargetName)
  {
    // Target properties and event parameters are kept in two separate maps and passed to
    // URLUtil.getURL as two arguments, together with the flag true.
    HashMap osmProp = new HashMap();
    HashMap osmEvent = new HashMap();

    osmProp.put("target", osmTargetName);
    osmProp.put("type","osm_instance");
    osmEvent.put("event","doLoad");
    osmEvent.put("fromAsm","true");

    String sitemapLink = URLUtil.getURL(request.getContextPath()+"/console/database/osm/osmSitemap",
                                           osmProp,  
                                           osmEvent,
                                           true); 
    return sitemapLink;
  }
  /**
   * Passing a null dbVersion keeps ver11g false, so this form always links to the osm_instance
   * target.
   */
  public static String getOsmAdminLink(HttpServletRequest request, String osmTargetName)
  {
     return getOsmAdminLink(request, osmTargetName, null, null); 
  }

  public static String getOsmAdminLink(HttpServletRequest request, String osmTargetName, String dbVersion)
  {
     return getOsmAdminLink(request, osmTargetName, dbVersion, null); 
  }

  public static String getOsmAdminLink(HttpServletRequest request, String osmTargetName, String dbVersion, 
                                       String dbTargetName)
  {
    HashMap osmProp = new HashMap();
    HashMap osmEvent = new HashMap();

    // ver11g stays false unless a dbVersion is given and VersionUtil ranks it at or above "11.0".
    boolean ver11g = false;
    if(dbVersion != null)
       ver11g = VersionUtil.compareVersion(dbVersion, "11.0") >= 0;

    // For 11.0 and later the URL targets the database, with type oracle_database and the OSM name
    // in osmTarget; for earlier or unknown versions it targets the osm_instance, with the database
    // name in dbTarget when one is given.
    if(ver11g){
       osmProp.put("target", dbTargetName);
       osmProp.put("type","oracle_database");
       if(osmTargetName != null)
         osmEvent.put("osmTarget",osmTargetName);
    } else {
       osmProp.put("target", osmTargetName);
       osmProp.put("type","osm_instance");
       if(dbTargetName != null) 
          osmEvent.put("dbTarget", dbTargetName);   
    }
    // The event is always showDGs, so each form opens the disk-groups view of osmAdmin.
    osmEvent.put("event","showDGs");

    // dbVersion is added to the event parameters only when ver11g is true.
    if(ver11g && dbVersion != null) {
       osmEvent.put("dbVersion",dbVersion);
    }
    String sitemapLink = URLUtil.getURL(request.getContextPath()+"/console/database/osm/osmAdmin",
                                           osmProp,  
                                           osmEvent,
                                           true);                                       
    return sitemapLink;
  }
}
