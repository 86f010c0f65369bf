/*
 * Serves the console page that lists file systems and dispatches actions on them. It keeps one
 * OsmOfs bean in the page cache: getBean builds it on first use and resetBean drops it, so the
 * next request rebuilds it. onEvent checks the selected row against the requested action and
 * either forwards to the action page or returns to the list with an error message. handleGoto and
 * handleSort change the bean's paging and ordering. setRequestAttributes hands the bean,
 * navigation URLs and confirmation messages to the JSP. Two repository queries turn a metric
 * composite key into a mount point and find the instance's host name.
 */
package oracle.sysman.db.adm.osm;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.dg.rsc.DGMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.osm.OsmOfs;
import oracle.sysman.emo.adm.osm.OsmUtil;
import oracle.sysman.emo.adm.osm.ofs.Message;
import oracle.sysman.emo.adm.osm.ofs.OracleFileSystem;
import oracle.sysman.emo.adm.osm.ofs.util;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 *  Controller servlet for the OSM functionalities.
 */

public class OsmOfsController extends OsmController
{


  /**
   *  The servlet uses the log4j Category to log/trace messages.
   *  s_log is an instance of the Category class.
   */

  private static Category s_log =
    Category.getInstance("db.adm.osm.OsmOfsController");

  /**
   * The same key names both the cached bean and the request attribute the JSP reads it from, so
   * renaming it affects both.
   */
  private static String OSM_OFS_BEAN = "osmOfsBean";
 
  /**
   * Removes the OSM ofs bean from the cached objects
   */
   protected void resetBean(PageInfo pageInfo) {
      // After removal, the next getBean call builds a new bean with a fresh connection and host
      // name.
      removeCachedObject(pageInfo,OSM_OFS_BEAN);
   }

  /**
   * This methond returns the single instance of the cached
   * OSM ofs Bean.
   *
   * @param pageInfo  PageInfo 
   * @return   object OSM ofs Bean 
   */

   protected Object getBean(PageInfo pageInfo) 
  {
    // The cache entry is keyed by this controller's class name plus OSM_OFS_BEAN, so other
    // controllers do not share it.
    Object object = getCachedObject(pageInfo,getClass().getName(),
                                     OSM_OFS_BEAN);
    if (object == null) 
    {
      // Building the bean runs a repository query for the host name, which yields "" when that
      // lookup fails.
      object = new OsmOfs(pageInfo,getOSMConnection(pageInfo),
                          getAsmInstanceHostName(pageInfo));
      setCachedObject(pageInfo,getClass().getName(),
                                   OSM_OFS_BEAN,object);
    }

    return object;
  }


  /**
   * This method is called to handle an action that was initiated by the 
   * user agent such as click a button or follow a link.
   * 
   * @param  String  event 
   * @param  PageInfo pageInfo
   * @return String returns the target url 
   * @throws ServletException if a serious error occurs
   * @throws IOException
   */

  protected String onEvent(String event, PageInfo pageInfo) 
                           throws ServletException, IOException 
  {
    String opsURL = null;
    Object[] args = null;
    Hashtable ibeartsParams = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();

    // Without the required privilege, the user is redirected to the sitemap with
    // REQUIRE_SYSASM_PRIV, and null is returned because the forward is already set.
    if (!getShowOfs(pageInfo))
    {
       ibeartsParams.put("event", "doLoad");
       ibeartsParams.put("MESSAGE_ID", "REQUIRE_SYSASM_PRIV");
       opsURL = OsmUtil.getURL(
                    request.getContextPath()
                    + "/console/database/osm/osmSitemap",
                    pageInfo.getProperties(), ibeartsParams);

       setPageForward(pageInfo, new PageForward(opsURL, true));
       return null;
    }

    // Only these events go through row selection and state checks; any other event resets the bean
    // and redisplays the list.
    if ("CREATE_OFS".equals(event)          ||
        "MOUNT_ALL_OFS".equals(event)       ||
        "DISMOUNT_ALL_OFS".equals(event)    ||
        "MOUNT_OFS".equals(event)           ||
        "DISMOUNT_OFS".equals(event)        ||
        "DELETE_OFS".equals(event)          ||
        "OFS_OPTIONS".equals(event)         ||
        "REGISTER_OFS".equals(event)        ||
        "DEREGISTER_OFS".equals(event)      ||
        "CREATE_SNAPSHOT".equals(event)          )
    {
      String messageID     = null;
      String mountPoint = "";
      // The session is created if absent, and cancelURL lets the action page return to this list.
      HttpSession session = request.getSession(true);
      String cancelUrl = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/osmOfs", 
                         pageInfo.getProperties(), null);
      session.setAttribute("cancelURL", cancelUrl);
      // A negative index means no table row was chosen, so the file system is looked up by the
      // keyValue composite key instead.
      int iSelectedRow = 
        util.stringToInt(request.getParameter("tableData:selected"));

      OsmOfs bean = (OsmOfs)getBean(pageInfo);
      OracleFileSystem ofs = null;
      if (iSelectedRow >= 0)
      {
         // The block start is 1-based and is turned into a 0-based offset before the row index
         // within the page is added. For example, block start 11 with row 2 gives 10 + 2 = 12.
         int iBlockSatrtAt =
          util.stringToInt(request.getParameter("blockSatrtIndex"), 1);
          if (iBlockSatrtAt > 0) iBlockSatrtAt--;
          ofs = bean.getOracleFileSystemAt(iBlockSatrtAt + iSelectedRow);
      }
      else
      {
          String compKey = request.getParameter("keyValue");
          if (compKey != null)
          {
             mountPoint = getMountPointFromCompKey(pageInfo, compKey);
             ofs = bean.getOracleFileSystem(mountPoint);
          }
      }
      if (ofs != null)
      {
         mountPoint = ofs.getMountPoint();
         // The volume device is recorded on the bean so the next page knows which file system was
         // picked.
         bean.setSelectedVolumeDevice(ofs.getPrimaryVolume().getVolumeDevice());
      }

      // The checks below set messageID only when the action cannot proceed in the current state; a
      // null messageID means forward to the action page. The three list-wide events need no
      // selection, so a missing file system is not an error for them.
      if (ofs == null)
      {
          bean.setSelectedVolumeDevice("");
          if (!("CREATE_OFS".equals(event)                   || 
                    "MOUNT_ALL_OFS".equals(event)            ||
                    "DISMOUNT_ALL_OFS".equals(event)))
          {
             args = new Object[1];
             // mountPoint here is whatever the key lookup returned, which may be "" or null.
             args[0] = mountPoint;
             messageID = "MSG_OFS_NOT_AVAILABLE";
          }
      }
      else if ("MOUNT_OFS".equals(event) && ofs != null && ofs.isStateMounted())
      {
        messageID = "MSG_OFS_MOUNTED";
      }
      else if ("DISMOUNT_OFS".equals(event) &&
               ofs != null && !ofs.isStateMounted())
      {
        messageID = "MSG_OFS_DISMOUNTED";
      }
      else if ("CREATE_SNAPSHOT".equals(event) && ofs != null &&
                !ofs.isStateMounted())
      {
        messageID = "CREATE_SNAPSHOT_WARNING";
      }
      else if ("DELETE_OFS".equals(event) && ofs != null && ofs.isStateMounted())
      {
        messageID = "MSG_OFS_DELETE";
      }
      else if ("OFS_OPTIONS".equals(event))
      {
        // The generic OFS_OPTIONS event is replaced by the option chosen in the request, such as
        // RESIZE_OFS or CHECK_OFS, and that value is forwarded as the event.
        event = request.getParameter("OFS_OPTIONS");
        bean.setSelectedOption(event);
        if ("RESIZE_OFS".equals(event) && ofs != null && !ofs.isStateMounted())
        {
            messageID = "MSG_OFS_RESIZE";
        }
        else if ("CHECK_OFS".equals(event) && ofs != null && ofs.isStateMounted())
        {
            args = new Object[1];
            args[0] = mountPoint;
            messageID = "MSG_OFS_CHECK";
        }
      }
      if (messageID == null)
      {
          ibeartsParams.put("event", event);
          // When it is reached with any event other than the three list-wide ones, ofs is
          // non-null, because a null ofs already set MSG_OFS_NOT_AVAILABLE.
          ibeartsParams.put("startIndex", bean.getStartIndex());

          if (!"CREATE_OFS".equals(event)            &&
              !"MOUNT_ALL_OFS".equals(event)         &&
              !"DISMOUNT_ALL_OFS".equals(event))
          {
              ibeartsParams.put("volDevice",
              ofs.getPrimaryVolume().getVolumeDevice());
          }
          // Only dismount, snapshot and resize get the mount point; snapshot also gets CALLER so
          // the target page can come back here.
          if (("DISMOUNT_OFS".equals(event)      ||
              "CREATE_SNAPSHOT".equals(event)    ||
              "RESIZE_OFS".equals(event)) && ofs != null)
          {
              ibeartsParams.put("mountPoint", ofs.getMountPoint());
              if ("CREATE_SNAPSHOT".equals(event))
                ibeartsParams.put("CALLER", "/database/osm/osmOfs");
          }
          opsURL = OsmUtil.getURL(request.getContextPath()+"/console/database/osm/ofs/oFS",
                                  pageInfo.getProperties(), ibeartsParams);
          setPageForward(pageInfo, new PageForward(opsURL, true));
          return null;
      }
      // The message is formatted with args, which is null except for the not-available and check
      // cases, and is shown when the list page below renders.
      Message.setErrorMessage(pageInfo, Message.getString(pageInfo, messageID, args));
    }
    else
    {
      resetBean(pageInfo);
    }
    return "/database/osm/osmOfs";
  }

  /**
   * Looks up the current mount point metric for a composite key. Returns null when there is no
   * repository connection, no matching row, or a SQL error, which is logged.
   */
  protected String getMountPointFromCompKey(PageInfo pageInfo, String compKey)
  {
    // null is returned when there is no repository connection, no matching row or a SQLException.
    String mountPoint = null;
    PreparedStatement stmt = null;
    ResultSet rset = null;
    Connection repConn = null;
    try
    {
      repConn = getRepositoryConnection(pageInfo);
      if (repConn != null)
      {
        // Each subquery resolves the target guid or one of the four key parts from the same
        // composite key, and the outer query matches the current ofs_mount_point metric value on
        // all of them.
        stmt = repConn.prepareStatement(
                "select value from mgmt$metric_current where "+
                "metric_name='Single_Instance_OFS_Summary' and "+
                "      metric_column='ofs_mount_point' and "+
                "      target_guid=(select target_guid from "+
                "mgmt_metrics_composite_keys where composite_key=?) and "+
                "      key_value=(select key_part1_value from "+
                "mgmt_metrics_composite_keys where composite_key=?) and "+
                "      key_value2=(select key_part2_value from "+
                "mgmt_metrics_composite_keys where composite_key=?) and "+
                "      key_value3=(select key_part3_value from "+
                "mgmt_metrics_composite_keys where composite_key=?) and "+
                "      key_value4=(select key_part4_value from "+
                "mgmt_metrics_composite_keys where composite_key=?)");
        // The same key is bound to all five placeholders, one per subquery.
        stmt.setString(1, compKey);
        stmt.setString(2, compKey);
        stmt.setString(3, compKey);
        stmt.setString(4, compKey);
        stmt.setString(5, compKey);
        rset = stmt.executeQuery();
        if (rset != null && rset.next())
        {
          // Only the first row is used if several match.
          mountPoint = rset.getString(1);
        }
      }
    }
    catch(SQLException sqle)
    {
      s_log.error(sqle);
    }
    finally
    {
      // Closing in finally runs on both success and SQLException.
      JDBCUtil.close(repConn, stmt, rset);
    }
    return mountPoint;
  }


  /**
   * This method is called to handle the goto action in
   * block paging.
   *
   * @param PageInfo pageInfo
   * @return String target url
   * @throws ServletException
   * @throws IOException
   */
 
  protected String handleGoto(PageInfo pageInfo)
                       throws ServletException, IOException 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String value = request.getParameter("value");
    OsmOfs bean = (OsmOfs)getBean(pageInfo);

    if (bean != null)
    {
        // The value "all" turns on show-all; otherwise value is read as a block number, with 1
        // passed to stringToInt as the fallback.
        bean.setShowAll("all".equals(value));
        bean.getBlockData(util.stringToInt(value,1));
    }
    return "/database/osm/osmOfs";
  }


  /**
   * This method is called to sort the columns in table
   * 
   * @param PageInfo pageInfo
   * @return String target url
   * @throws ServletException 
   * @throws IOException
   */

  protected String handleSort(PageInfo pageInfo)
                       throws ServletException, IOException 
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    String state = request.getParameter("state");
    int iSortColumn = util.stringToInt(request.getParameter("value"),0);
    // Sorting flips on each click: a column currently "ascending" sorts descending, and a missing
    // or other state sorts ascending.
    boolean bSortAscending =
      (state == null || !state.equals("ascending"));
    
    OsmOfs bean = (OsmOfs)getBean(pageInfo);
    if (bean != null)
        bean.setOrderBy(iSortColumn,bSortAscending);
    return "/database/osm/osmOfs";
  }


  /**
   * Do the preparation data stuffs required for the page processing
   * @param  PageInfo pageInfo
   * @return PageForward pageforward
   * @throws IOException
   * @throws ServletException
   */

  protected PageForward prepareData(PageInfo pageInfo)
                                    throws IOException, ServletException 
  {
    // After the parent's preparation, two related links are added: the jobs table under this
    // servlet's path and a telnet link to getHostName.
    super.prepareData(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb =
                 NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
    Link linkJob = new Link();
    linkJob.setText(rb.getString("JOBS"));
    linkJob.setDestination(request.getContextPath()+
                            request.getServletPath()+"/"+"jobs/jobsTable");
    addRelatedLink(pageInfo, linkJob);

    ResourceBundle rb2 = NLSUtil.getBundle(DGMsg.class.getName(), request);
    Link link2 = new Link();
    String hostLink = "telnet://" + getHostName(pageInfo);
    link2.setText(rb2.getString("OPEN_TELNET_SESSION"));
    link2.setDestination(hostLink);
    addRelatedLink(pageInfo, link2);

    // Returning null means no forward, so normal page processing continues.
    return null;
  }


  /**
   * Get the Page header
   * @param  PageInfo pageInfo
   * @return String header
   */ 

  protected String getPageHeader(PageInfo pageInfo) 
  {
    // This may build the bean if the cache is empty.
    return( (OsmOfs) getBean(pageInfo)).getHeader();
  }

  /**
   * Set the Request Attributres . This sets the ofs Bean, messages etc
   * to show in the JSP page
   * 
   * @param PageInfo pageInfo
   */


  protected void setRequestAttributes(PageInfo pageInfo) 
  {

  // Set only by the CHECK confirmation and published to the JSP as the string "true" or "false".
  boolean bIsRemoteOSJob = false;

    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    String cancelUrl = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/osmOfs", pageInfo.getProperties(), null);
    OsmOfs bean = (OsmOfs)getBean(pageInfo);
    // The cached bean outlives a request, so the current pageInfo and cancel URL are reapplied
    // each time before it is exposed.
    bean.setPageInfo(pageInfo);
    bean.setCancelURL(cancelUrl);
    request.setAttribute(OSM_OFS_BEAN,bean);
    request.setAttribute("DBMsgBundle",
      new BundleDataObject
        (NLSUtil.getBundle(DBMsg.class.getName(), request)));

    Hashtable ibeartsParams = new Hashtable();
    // Only the sitemap link carries the doLoad event; the other destinations pass no extra
    // parameters.
    ibeartsParams.put("event", "doLoad");
    request.setAttribute("sitemapDest",
                OsmUtil.getURL(request.getContextPath()
                    + "/console/database/osm/osmSitemap",
                pageInfo.getProperties(), ibeartsParams));

    request.setAttribute("healthDest",
                OsmUtil.getURL(request.getContextPath()
                    + "/console/database/osm/osmHealth",
                pageInfo.getProperties(), null));

    request.setAttribute("adminDest",
                OsmUtil.getURL(request.getContextPath()
                    + "/console/database/osm/osmAdmin",
                pageInfo.getProperties(), null));

    request.setAttribute("configDest",
                OsmUtil.getURL(request.getContextPath()
                    + "/console/database/osm/osmConfig",
                pageInfo.getProperties(), null));

    request.setAttribute("usersDest",
                OsmUtil.getURL(request.getContextPath()
                    + "/console/database/osm/UsersAdmin",
                pageInfo.getProperties(), null));

    String confirmID = request.getParameter("confirmation");


    // confirmation is sent back after an operation completes. The listed success ids are formatted
    // with the single Parameter value. CHECK also exposes the message text and a job detail link
    // built from jobID. Any other id is formatted with no arguments.
    if (util.isValidString(confirmID))
    {
      if ("MSG_SUCCESS_CREATE_OFS".equals(confirmID)     ||
          "MSG_SUCCESS_MOUNT_OFS".equals(confirmID)      ||
          "MSG_SUCCESS_MOUNT_ALL_OFS".equals(confirmID)        ||
          "MSG_SUCCESS_DISMOUNT_OFS".equals(confirmID)  ||
          "MSG_SUCCESS_DISMOUNT_ALL_OFS".equals(confirmID)    ||
          "MSG_SUCCESS_DELETE_OFS".equals(confirmID)  ||
          "MSG_SUCCESS_RESIZE_OFS".equals(confirmID)   ||
          "MSG_SUCCESS_CREATE_SNAPSHOT".equals(confirmID))
      {
         Object[] args = { request.getParameter("Parameter") };
         Message.setConfirmationMessage(pageInfo,
                     Message.getString(pageInfo, confirmID,args));
      }
      else if ("MSG_SUCCESS_CHECK_OFS".equals(confirmID))
      {
         Object[] args = { request.getParameter("Parameter") };
         bIsRemoteOSJob = true;
         Message.setConfirmationMessage(pageInfo,
                     Message.getString(pageInfo, confirmID,args));
         request.setAttribute("confirmationMsg", Message.getString(pageInfo, confirmID,args));
         request.setAttribute("viewJobDetailURL", this.getJobLinkURL(pageInfo, 
                                                              request.getParameter("jobID"), (String)args[0]));
      }
      else
      {
         Message.setConfirmationMessage(pageInfo,
                                       Message.getString(pageInfo, confirmID));
      }
    }

    // Sends whatever confirmation or error messages were set for this request, including one set
    // by onEvent before it returned the list page.
    Message.sendMessage(pageInfo);
    request.setAttribute("isRemoteOsJob", bIsRemoteOSJob ? "true" : "false");
	  // The boolean is autoboxed into the request attribute.
	  request.setAttribute("versionGte11g", isVersionGte11g(pageInfo));
  }

    /**
      * Get the Nagigator PATH
      *
      * @param PageInfo pageInfo
      * @return Link[] links to show in navigator path
      */ 

      public Link[] getNavigatorPath(PageInfo pageInfo)
      {
      //get the links depending on what mode we are in
      Vector links = new Vector();

          //the target link (for OSM homepage) is shown if
          //we're in enterprise mode
          if (EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()))
              OsmLinkFactory.addTargetLinks(pageInfo, links, true);

               // Outside enterprise mode no links are added, so an empty array is returned.
               Link[] path = new Link[links.size()];
               links.copyInto(path);
                return path;
          }


    /**
      * Get the Help Topic 
      *
      * @param PageInfo pageInfo
      * @return Sting helpTopic
      */ 
     
    protected String getHelpTopic(PageInfo pageInfo) {
        String helpTopic = null;
        HttpServletRequest request = pageInfo.getServletRequest();
        // An explicit pageName parameter takes precedence over the page's file name.
        String pageName = request.getParameter("pageName");
        if (pageName == null)
        {
            pageName = pageInfo.getFileName();
        }
        if (pageName == null)
        {
            return null;
        }
        // Only the file system list page maps to a help topic; every other page name gets null.
        if ("/database/osm/osmOfs".equals(pageName))
        {
            helpTopic = "oemdba_consens_automated_storage_management_oracle_file_system_page";
        }
        return helpTopic;
    }

 
    /**
     * Return a boolean indicating if the version of instance is gte 11g
     * @param pageInfo
     * @return boolean
     */

    protected boolean isVersionGte11g(PageInfo pageInfo) {
      OsmOfs bean = (OsmOfs)getBean(pageInfo);
      // false is reported if no bean is available.
      return bean != null? bean.isVersionGE11() : false;
    }

    /**
     * Return a boolean indicating if the version of instance is gte 11g TB
     * @param pageInfo
     * @return boolean
     */

    protected boolean isVersionGte11gTB(PageInfo pageInfo) {
      OsmOfs bean = (OsmOfs)getBean(pageInfo);
      return bean != null? bean.isVersionGE11TB() : false;
    }

  /**
   * Gets the ASM instance host name 
   *
   * @param pageInfo
   * @return String host name  
   */
    
    protected String getAsmInstanceHostName(PageInfo pageInfo)
    {
      // "" is returned when there is no repository connection, no osm_instance row for the target
      // name, or a SQLException, which is logged at info level.
      String hostName = "";
      Connection emConn = getRepositoryConnection(pageInfo);
      if (emConn != null)
      {
         PreparedStatement stmt = null;
         ResultSet rset = null;
         try
         {
            String targetName = OsmUtil.getTargetName(pageInfo);
            stmt = emConn.prepareStatement( "select host_name from "+
                      "mgmt_targets where target_name=? and target_type='osm_instance'");
            stmt.setString(1, targetName);
            rset = stmt.executeQuery();
            if (rset.next())
              hostName  = rset.getString(1);
         }
         catch(SQLException sqle)
         {
           s_log.info(sqle);
         }
         finally
         {
           // The connection is closed here as well, so each call takes its own repository
           // connection.
           JDBCUtil.close(emConn, stmt, rset);
         }
      }
      return hostName;
    }
}
