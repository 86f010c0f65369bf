package oracle.sysman.db.ob;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.ob.OBMsg;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.SelectionLink;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.ob.AdminhostObject;
import oracle.sysman.emo.ob.BrowseObject;
import oracle.sysman.emo.ob.DeviceObject;
import oracle.sysman.emo.ob.DevicesItem;
import oracle.sysman.emo.ob.DuplicationItem;
import oracle.sysman.emo.ob.DuplicationObject;
import oracle.sysman.emo.ob.JobItem;
import oracle.sysman.emo.ob.LocationItem;
import oracle.sysman.emo.ob.LocationObject;
import oracle.sysman.emo.ob.MediafamilyObject;
import oracle.sysman.emo.ob.MediaserverObject;
import oracle.sysman.emo.ob.OBUtil;
import oracle.sysman.emo.ob.OSBJobObject;
import oracle.sysman.emo.ob.ObHostObject;
import oracle.sysman.emo.ob.ObObject;
import oracle.sysman.emo.ob.ObRemoteOpProcessBean;
import oracle.sysman.emo.ob.RemoteOp;
import oracle.sysman.emo.ob.ReportItem;
import oracle.sysman.emo.ob.ReportObject;
import oracle.sysman.emo.ob.RotationItem;
import oracle.sysman.emo.ob.RotationObject;
import oracle.sysman.emo.ob.RuleItem;
import oracle.sysman.emo.ob.ScanItem;
import oracle.sysman.emo.ob.ScanObject;
import oracle.sysman.emo.ob.TargetObject;
import oracle.sysman.emo.ob.TriggerItem;
import oracle.sysman.emo.ob.UserObject;
import oracle.sysman.emo.ob.VolumeObject;
import oracle.sysman.emo.ob.VolumesItem;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.util.crypt.Crypt;
import oracle.sysman.util.gui.TimeUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import org.apache.log4j.Category;

/**
 * Page handler that builds the navigator path for the backup administration pages, choosing the
 * entries from the current page key stored on the ObBean.
 *
 * Page handler for the Oracle Secure Backup pages. Incoming request events
 * are routed to the matching page or action handler.
 *
 * Page handler for the ob console pages; state between requests is kept in session attributes, not
 * in fields.
 *
 * This controller handles requests for the backup pages
 *
 * Page handler for the media server and media family pages. It copies request parameters into the
 * cached ObBean, runs commands through MediaserverObject and returns the JSP path to render.
 *
 * Page handler for backup storage locations and their reports: create, edit, remove, list and
 * report pages, plus entry points for scan pages. Each handler reads the session ObBean, stores
 * results on it and returns the JSP path to show.
 *
 * Page handler for scan schedules: creating and editing scans and their weekly or monthly
 * triggers. The scan and trigger data sources are kept both as request attributes and in the page
 * cache under the same key names, and each handler updates both together.
 *
 * Page handler for the OB pages: navigation, scans and job lists.
 *
 * Page handler for the Oracle Secure Backup pages: it builds return links,
 * opens the volume, transcript, report, run-job and rotation pages, and
 * fills the related data source beans.
 *
 * Page handler for duplication policies and rotation rules. Data sources are kept both as request
 * attributes for the JSPs and in the page cache for later requests. Each handler re-caches obBean
 * after changing it.
 *
 * Controller class for all Oracle Backup related pages.
 *
 * This page handler serves the device, attachment, media-server device and section pages. Most
 * public get and handle methods set a help topic and the current page name on the ObBean, then
 * delegate to a protected method.
 *
 * Page handler for the device screens. Most handlers build a DeviceObject from the bean's
 * repository connection, admin host credentials and OSB credentials. They then resolve a device or
 * media server from the request or from the table selection and store messages as the "errors",
 * "warnings" or "info" request attributes. Hand-built messages are Hashtables keyed by "titleText"
 * and "mainText". Each handler returns a JSP path or the result of another page method.
 *
 * Page handler for the backup media server and device pages. It keeps per-session state in the
 * ObBean and in a cached process table that links a started remote operation to the refresh that
 * ends it.
 */
public class ObController extends PageHandler
{
  static private final Category m_logger = Category.getInstance("em.ob");
  private static final String DEFAULT_NDMP_USER = "root";
  private static final String DEFAULT_LEVEL = "4";

  private BrowseObject m_browseObject = null;


  /**
   * Writes the full stack trace to the "em.ob" log as one error entry.
   */
  protected void logException(Throwable t)
  {
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    m_logger.error(stack.toString());
  }


  /**
   * Return the heading for the page.
   */  
  @Override
  protected String getPageHeader(PageInfo pageInfo)
  {
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = pageInfo.getServletRequest().getParameter("event");
    String oldEvent  = pageInfo.getServletRequest().getParameter("oldEvent");
    String heading = obBundle.getString("ORACLE_BACKUP");
    ObBean obBean = (ObBean)getBean(pageInfo);
    String currentPage = obBean.getCurrentPage();
    // A null page matches no branch, so the ORACLE_BACKUP default heading is kept.
    if (currentPage == null) currentPage = "";
    if (oldEvent == null) oldEvent = "";
    
    if (currentPage.equals("obManageDevcies"))
      heading = obBundle.getString("MANAGE_DEVICES");
    else if (currentPage.equals("obManageVolumes"))
      heading = obBundle.getString("MANAGE_VOLUMES");
    else if (currentPage.equals("obMediafamily"))
      heading = obBundle.getString("MEDIA_FAMILIES");
    else if (currentPage.equals("obMediaserver"))
      heading = obBundle.getString("MEDIASERVERS");
    else if (currentPage.equals("obDiscDeviceConf"))
    {
      // Any device type other than "drive" gets the library heading.
      if (obBean.getDevicesBean().getDtype().equals("drive"))
	  {
      heading = obBundle.getString("TAPE_SETTINGS");
	  }
      else
      {
	heading = obBundle.getString("LIBRARY_SETTINGS");
      }
    }
    else if (currentPage.equals("obCreateDevice"))
    {
      if (event.equals("editDevice"))
      {
        heading = obBundle.getString("EDIT_DEVICE");
      }
      else if ((event.equals("show") || event.equals("hide")) && (oldEvent.equals("editDevice")))
      {
        // After show or hide, oldEvent keeps the heading of the event that first opened the page.
        heading = obBundle.getString("EDIT_DEVICE");
      }
      else if (event.equals("createDrive") || ((event.equals("show") || event.equals("hide")) && (oldEvent.equals("createDrive"))))
      {
        heading = obBundle.getString("CREATE_DRIVE");
      }
      else if (event.equals("createLib") || ((event.equals("show") || event.equals("hide")) && (oldEvent.equals("createLib"))))
      {
        heading = obBundle.getString("CREATE_LIBRARY");
      }
    }
    else if (currentPage.equals("obDeviceActions"))
    {
      String action = "";
      if (event.equals("deviceAction"))
        action = request.getParameter("deviceAction");
      else if (event.equals("deviceAction2"))
        action = request.getParameter("deviceAction2");
      // A missing action parameter falls back to the action stored in the bean; if neither event
      // matched, the empty string is kept.
      if (action == null && obBean.getBeanAction() != null)
        action = obBean.getBeanAction();
      Object args[] = { action };
      // The action text fills the placeholder in the DEVICE_ACTIONS pattern.
      heading = MessageFormat.format(obBundle.getString("DEVICE_ACTIONS"), args);
    }
    else if (currentPage.equals("obViewDeviceList"))
    {
      heading = obBundle.getString("VIEW_DEVICE_LIST");
    }
    else if (currentPage.equals("obDiscoverDevices"))
    {
      heading = obBundle.getString("DISCOVER_DEVICES");
    }
    else if (currentPage.equals("obViewDeviceVolumes"))
    {
      heading = obBundle.getString("VIEW_DEVICE_VOLUMES");
    }
    else if (currentPage.equals("obViewDeviceLog"))
    {
      heading = obBundle.getString("VIEW_DEVICE_LOG");
    }
    else if (currentPage.equals("obManageSections"))
    {
      heading = obBundle.getString("MANAGE_SECTIONS");
    }
    else if (currentPage.equals("obCreateMediafamily"))
    {
      if (event.equals("editMediafamily"))
        heading = obBundle.getString("EDIT_MEDIA_FAMILY");
      else
        heading = obBundle.getString("CREATE_MEDIA_FAMILY");
    }
    else if (currentPage.equals("obCreateMediaserver"))
    {
      if (event.equals("editMediaserver"))
        heading = obBundle.getString("EDIT_MEDIA_SERVER");
      else
        heading = obBundle.getString("CREATE_MEDIA_SERVER");
    }
    else if (currentPage.equals("database/ob/obBackupReports.jsp"))
    {
      heading = obBundle.getString("FS_BACKUP_REPORT");
    }
    else if (currentPage.equals("database/ob/obBrowseBackup.jsp"))
    {
      heading = obBundle.getString("BROWSE_BACKUP_TITLE");
    }
    return heading;
  }
  
  // The RAC state is cached in the bean: 0 = not yet checked, 1 = not RAC,
  // 2 = RAC, 3 = not in embedded DB console mode.
  public boolean isDBCAndNotRac(PageInfo pageInfo) {
    boolean rtn = true;
    
    ObBean obBean = (ObBean)getBean(pageInfo);
    if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())) {
        
        PreparedStatement stmt = null;
        ResultSet rs = null;
        // A failed query leaves the state at 0, so this call returns true and the next call
        // queries again.
        if (obBean.getIsRac() == 0) {
            try {
                stmt = obBean.getRepConn().prepareStatement("select target_type FROM mgmt_targets");
                rs = stmt.executeQuery();
                int f_in = 0;
                while (rs.next()) {
                    String results = rs.getString(1);
                    
                    // A single rac_database row is enough to mark the state as RAC; the scan stops
                    // there.
                    if (results.equals("rac_database")) {
                        rtn = false;
                        f_in=1;
                        obBean.setIsRac(2);
                        break;
                    } 
                }
                // No rac_database row was found, so the state is cached as not RAC.
                if (f_in==0) {
                    obBean.setIsRac(1);
                }
                // The finally block closes the statement and result set before this value is
                // returned.
                return rtn;
            } catch( SQLException e ) {              
                m_logger.error("isDBCAndNotRac.getStringSQLQuery() SQLException: "+e);
            } finally {
                JDBCUtil.close(stmt, rs);     
            }
        } else if (obBean.getIsRac() == 2) {
            rtn = false;
        }
    } else {
        // Outside embedded DB console mode this always answers false, and state 3 skips the query.
        obBean.setIsRac(3);
        rtn = false;
    }
    return rtn;
}

    /**
     * Builds the navigator path for the current page.
     *
     * @param pageInfo
     * @return the links of the navigator path, or null for the host credential page
     */
    @Override
    public Link[] getNavigatorPath(PageInfo pageInfo) {
        Link[] returnLinks = null;

        // Every label below comes from this bundle, so a missing key fails the whole path, not
        // just one entry.
        ResourceBundle obBundle = updateResourceBundle(pageInfo);

        HttpServletRequest request  = pageInfo.getServletRequest();
        // pageNum is null when the parameter is absent, and the branches treat null differently:
        // obCreateDevice shows the manage-devices link for null, while obDeviceActions hides it.
        String pageNum  = pageInfo.getServletRequest().getParameter("pageNum");
        String event  = pageInfo.getServletRequest().getParameter("event");
        String oldEvent = pageInfo.getServletRequest().getParameter("oldEvent");

        Vector links = new Vector();

        // The admin host kept on this bean feeds every destination below, so it has to be settled
        // before any branch runs.
        ObBean obBean = (ObBean)getBean(pageInfo);
        String currentPage = obBean.getCurrentPage();
        // By-pass for host credential page.
        if (currentPage == null || currentPage.equals("obAdminCredentials")) return null;
        Link tmpLink = new Link();
        tmpLink.setName("ob");
        updateResourceBundle(pageInfo);
        // The raw target parameter fills the single argument of the "AH" pattern. MessageFormat
        // renders a null argument as the text "null", so the label still builds when the parameter
        // is missing.
        Object[] args = {pageInfo.getServletRequest().getParameter("target")};
        String ahn = MessageFormat.format(obBundle.getString("AH"), args);
        tmpLink = new Link();
        // Added first so the root always leads the path, since entries appear in insertion order.
        links.addElement(new SelectionLink("/"));

        // Take the admin host from the target when none is known yet on the first page
        if (obBean.getAdminHost() == null && (pageInfo.getServletRequest().getParameter("pageNum") == null || pageInfo.getServletRequest().getParameter("pageNum").equals("0")) ){
            // The host is set only when the bean has none yet, so a later request with a different
            // target keeps the host stored earlier.
            obBean.setAdminHost(pageInfo.getServletRequest().getParameter("target"));
        }

        // Empty strings stand in for missing parameters so the many event.equals and
        // oldEvent.equals checks below never run on null.
        if (event == null) event = "";
        if (oldEvent == null) oldEvent = "";
        // Simple pages get two entries: the admin host link, then the page's own label as the
        // current entry.
        if (currentPage.equals("obManageDevcies")) {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            // The admin link destination is built by one of three ObUtil variants,
            // getOSBTargetLinks, getOSBTargetManageLinks or getOSBTargetLink, and each page keeps
            // its own choice.
            tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo,obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);
            tmpLink = new Link();
            tmpLink.setName("obManageDevcies");
            tmpLink.setDestination("");
            tmpLink.setText(obBundle.getString("MANAGE_DEVICES"));
            links.addElement(tmpLink);
        } else if (currentPage.equals("obManageVolumes")) {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            tmpLink.setDestination(ObUtil.getOSBTargetManageLinks(pageInfo,obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);
            tmpLink = new Link();
            tmpLink.setName("obManageVolumes");
            tmpLink.setDestination("");
            tmpLink.setText(obBundle.getString("MANAGE_VOLUMES"));
            links.addElement(tmpLink);
        }  else if (currentPage.equals("obLocations")) {
                tmpLink = new Link();
                tmpLink.setName("obAdminObject");
                tmpLink.setDestination(ObUtil.getOSBTargetLinks( pageInfo,obBean.getAdminHost()));
                tmpLink.setText(ahn);
                links.addElement(tmpLink);
                tmpLink = new Link();
                tmpLink.setName("obLocations");
                tmpLink.setDestination("");
                tmpLink.setText(obBundle.getString("LOCATIONS"));
                links.addElement(tmpLink);
        }   else if (currentPage.equals("obScans")) {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo,obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);
            tmpLink = new Link();
            tmpLink.setName("obScans");
            tmpLink.setDestination("");
            tmpLink.setText(obBundle.getString("SCANS"));
            links.addElement(tmpLink);
        }  else if (currentPage.equals("obJobs")) {
                tmpLink = new Link();
                tmpLink.setName("obAdminObject");
                tmpLink.setDestination(ObUtil.getOSBTargetManageLinks(pageInfo,obBean.getAdminHost()));
                tmpLink.setText(ahn);
                links.addElement(tmpLink);
                tmpLink = new Link();
                tmpLink.setName("obJobs");
                tmpLink.setDestination("");
                tmpLink.setText(obBundle.getString("JOBS"));
                links.addElement(tmpLink);
        }else if (currentPage.equals("obRotations")) {
                tmpLink = new Link();
                tmpLink.setName("obAdminObject");
                tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo,obBean.getAdminHost()));
                tmpLink.setText(ahn);
                links.addElement(tmpLink);
                tmpLink = new Link();
                tmpLink.setName("obRotations");
                tmpLink.setDestination("");
                tmpLink.setText(obBundle.getString("ROTATIONS"));
                links.addElement(tmpLink);
        }
        else if (currentPage.equals("obDuplications")) {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo,obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);
            tmpLink = new Link();
            tmpLink.setName("obDuplications");
            tmpLink.setDestination("");
            tmpLink.setText(obBundle.getString("DUPLICATIONS_PAGE_TITLE"));
            links.addElement(tmpLink);
        }
        else if (currentPage.equals("obMediafamily")) {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo,obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);
            tmpLink = new Link();
            tmpLink.setName("obMediafamily");
            tmpLink.setDestination("");
            tmpLink.setText(obBundle.getString("MEDIA_FAMILIES"));
            links.addElement(tmpLink);
        }else if (currentPage.equals("obDBReports")) {
                tmpLink = new Link();
                tmpLink.setName("obAdminObject");
                tmpLink.setDestination(ObUtil.getOSBTargetLink(pageInfo,obBean.getAdminHost()));
                tmpLink.setText(ahn);
                links.addElement(tmpLink);
                tmpLink = new Link();
                tmpLink.setName("obDBReports");
                tmpLink.setDestination("");
                tmpLink.setText(obBundle.getString("DBREPORTS_PAGE_TITLE"));
                links.addElement(tmpLink);
        }
        else if (currentPage.equals("obBRJobs")) {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            tmpLink.setDestination(ObUtil.getOSBTargetLink(pageInfo,obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);
            tmpLink = new Link();
            tmpLink.setName("obBRJobs");
            tmpLink.setDestination("");
            tmpLink.setText(obBundle.getString("BKP_RST_JOBS_PAGE_TITLE"));
            links.addElement(tmpLink);
        }else if (currentPage.equals("obMediaserver")) {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo,obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);
            tmpLink = new Link();
            tmpLink.setName("obMediaserver");
            tmpLink.setDestination("");
            tmpLink.setText(obBundle.getString("MEDIASERVERS"));
            links.addElement(tmpLink);
        }
        else if (currentPage.equals("obDiscDeviceConf")) {
                tmpLink = new Link();
                tmpLink.setName("obAdminObject");
                tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo,obBean.getAdminHost()));
                tmpLink.setText(ahn);
                links.addElement(tmpLink);
                tmpLink = new Link();
                tmpLink.setName("obMediaserver");
                // Unlike obMediaserver, where the media servers entry is the current page, here it
                // is a link back to the media server configuration.
                tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"confMediaserver",obBean.getAdminHost()));
                tmpLink.setText(obBundle.getString("MEDIASERVERS"));
                links.addElement(tmpLink);
                tmpLink = new Link();
                tmpLink.setName("obDiscDeviceConf");
                tmpLink.setDestination("");
                // Only the type "drive" gets the tape label; every other device type gets the
                // library label.
                if (obBean.getDevicesBean().getDtype().equals("drive")) {
                    tmpLink.setText(obBundle.getString("TAPE_SETTINGS"));
                }
                else {
                    tmpLink.setText(obBundle.getString("LIBRARY_SETTINGS"));
                }
                links.addElement(tmpLink);
        }  else if (currentPage.equals("obCreateDevice")) {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo,obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);
            // pageNum "21" leaves out the manage-devices entry, so the path runs straight from the
            // admin host to the create or edit entry.
            if (pageNum == null || !pageNum.equals("21")) {
                tmpLink = new Link();
                tmpLink.setName("obManageDevcies");
                tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageDevices",obBean.getAdminHost()));
                tmpLink.setText(obBundle.getString("MANAGE_DEVICES"));
                links.addElement(tmpLink);
            }
            tmpLink = new Link();
            tmpLink.setName("obCreateDevice");
            tmpLink.setDestination("");
            // On "show" or "hide" the label comes from oldEvent instead, so the title stays on the
            // edit, drive or library flow that came before. Any other combination, including empty
            // values, falls back to CREATE_DEVICE.
            if (event.equals("editDevice")) {
                tmpLink.setText(obBundle.getString("EDIT_DEVICE"));
            } else if ((event.equals("show") || event.equals("hide")) && oldEvent.equals("editDevice")) {
                tmpLink.setText(obBundle.getString("EDIT_DEVICE"));
            }  else if ((event.equals("show") || event.equals("hide")) && oldEvent.equals("createDrive")) {
                tmpLink.setText(obBundle.getString("CREATE_DRIVE"));
            }  else if ((event.equals("show") || event.equals("hide")) && oldEvent.equals("createLib")) {
                tmpLink.setText(obBundle.getString("CREATE_LIBRARY"));
            }  else
                tmpLink.setText(obBundle.getString("CREATE_DEVICE"));
            links.addElement(tmpLink);
        } else if (currentPage.equals("obDeviceActions")) {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo,obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);
            // Here the device link also needs pageNum to be present, so a request without pageNum
            // shows no device link.
            if (pageNum != null && !pageNum.equals("21")) {
                Object[] targs = {obBean.getDevicesBean().getCurrentDevice()};
                String dev = MessageFormat.format(obBundle.getString("DEVICE_LINK"), targs);
                tmpLink = new Link();
                tmpLink.setName("obManageDevcies");
                tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageDevices",obBean.getAdminHost()));
                tmpLink.setText(dev);
                links.addElement(tmpLink);
            }
            // The action text is read from the request parameter named after the event. For any
            // other event it stays empty.
            String action = "";
            if(event.equals("deviceAction")) {
                action = request.getParameter("deviceAction");
            } else if(event.equals("deviceAction2")) {
                action = request.getParameter("deviceAction2");
            }
            // The bean action is used only when the named parameter is missing (null). An empty
            // action from an unrelated event does not fall back to it.
            if(action == null && obBean.getBeanAction() != null) {
                action = obBean.getBeanAction();
            }
            // The action fills argument {0} of the DEVICE_ACTIONS pattern. If both the parameter
            // and the bean action are null, MessageFormat prints "null".
            Object[] targs = {action};
            String dev = MessageFormat.format(obBundle.getString("DEVICE_ACTIONS"), targs);
            tmpLink = new Link();
            tmpLink.setName("obManageDevcies");
            tmpLink.setDestination("");
            tmpLink.setText(dev);
            links.addElement(tmpLink);
        }  else if (currentPage.equals("obViewDeviceList")) {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo,obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);
            Object[] targs = {obBean.getDevicesBean().getCurrentDevice()};
            // As in the other device pages, pageNum "21" omits the link back to the device.
            if (!pageNum.equals("21")) {
                String dev = MessageFormat.format(obBundle.getString("DEVICE_LINK"), targs);
                tmpLink = new Link();
                tmpLink.setName("obManageDevcies");
                tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageDevices",obBean.getAdminHost()));
                tmpLink.setText(dev);
                links.addElement(tmpLink);
            }
            tmpLink = new Link();
            tmpLink.setName("obManageDevcies");
            tmpLink.setDestination("");
            tmpLink.setText(obBundle.getString("VIEW_DEVICE_LIST"));
            links.addElement(tmpLink);
        }else if (currentPage == "obDiscoverDevices") {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo, obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);
            Object[] targs = {obBean.getVolumesBean().getCurrentVolume()};
            if (!pageNum.equals("21")) {
                String dev = MessageFormat.format(obBundle.getString("MS_LINK"), targs);
                tmpLink = new Link();
                tmpLink.setName("obMediaserver");
                tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"confMediaserver",obBean.getAdminHost()));
                tmpLink.setText(dev);
                links.addElement(tmpLink);
            }
            tmpLink = new Link();
            tmpLink.setName("obMediaserver");
            tmpLink.setDestination("");
            tmpLink.setText(obBundle.getString("DISCOVER_DEVICES"));
            links.addElement(tmpLink);
        } else if (currentPage.equals("obViewDeviceVolumes")) {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo, obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);
            Object[] targs = {obBean.getDevicesBean().getCurrentDevice()};
            if (!pageNum.equals("21")) {
                String dev = MessageFormat.format(obBundle.getString("DEVICE_LINK"), targs);
                tmpLink = new Link();
                tmpLink.setName("obManageDevcies");
                tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageDevices",obBean.getAdminHost()));
                tmpLink.setText(dev);
                links.addElement(tmpLink);
            }
            tmpLink = new Link();
            tmpLink.setName("obManageDevcies");
            tmpLink.setDestination("");
            tmpLink.setText(obBundle.getString("VIEW_DEVICE_VOLUMES"));
            links.addElement(tmpLink);
        }  else if (currentPage.equals("obViewDeviceLog")) {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo,obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);
            Object[] targs = {obBean.getDevicesBean().getCurrentDevice()};
            if (!pageNum.equals("21")) {
                String dev = MessageFormat.format(obBundle.getString("DEVICE_LINK"), targs);
                tmpLink = new Link();
                tmpLink.setName("obManageDevcies");
                tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageDevices",obBean.getAdminHost()));
                tmpLink.setText(dev);
                links.addElement(tmpLink);
            }
            tmpLink = new Link();
            tmpLink.setName("obManageDevcies");
            tmpLink.setDestination("");
            tmpLink.setText(obBundle.getString("VIEW_DEVICE_LOG"));
            links.addElement(tmpLink);
        }  else if (currentPage.equals("obManageSections")) {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            tmpLink.setDestination(ObUtil.getOSBTargetManageLinks( pageInfo,obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);
            // The label joins the bundle text and the current volume with a colon. For example,
            // "Volumes" and volume "v1" give "Volumes:v1".
            StringBuffer vol = new StringBuffer(obBundle.getString("MANAGE_VOLUMES"));
            vol.append(":");
            vol.append(obBean.getVolumesBean().getCurrentVolume());
            tmpLink = new Link();
            tmpLink.setName("obManageVolumes");
            // Unlike obManageVolumes, the volumes entry here is a link, because sections are the
            // current page.
            tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageVolumes",obBean.getAdminHost()));
            tmpLink.setText(vol.toString());
            links.addElement(tmpLink);
            tmpLink = new Link();
            tmpLink.setName("obManageSections");
            tmpLink.setDestination("");
            tmpLink.setText(obBundle.getString("MANAGE_SECTIONS"));
            links.addElement(tmpLink);
        } else if (currentPage.equals("obCreateTrigger")) {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo,obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);

            tmpLink = new Link();
            tmpLink.setName("obCreateScan");
            tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageScans",obBean.getAdminHost()));
            tmpLink.setText(obBundle.getString("SCANS_PAGE_TITLE"));
            links.addElement(tmpLink);

            tmpLink = new Link();
            tmpLink.setName("obCreateScan");
            // This branch reads the old event from the bean, not from the oldEvent request
            // parameter. "edit" points the middle entry back to editScan, and anything else points
            // it to createScan.
            if(obBean.getOldEvent().equals("edit"))
            {
            	tmpLink.setText(obBundle.getString("EDIT_SCAN"));
            	tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"editScan",obBean.getAdminHost()));
            }
            else
           {
        	tmpLink.setText(obBundle.getString("ADD_SCAN"));
        	tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"createScan",obBean.getAdminHost()));
            }
            links.addElement(tmpLink);

            tmpLink = new Link();
            tmpLink.setName("obCreateTrigger");
            tmpLink.setDestination("");
            tmpLink.setText(obBundle.getString("SCAN_FREQUENCY"));
            links.addElement(tmpLink);
        } else if (currentPage.equals("obCreateScan")) {
            tmpLink = new Link();
            tmpLink.setName("obAdminObject");
            tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo, obBean.getAdminHost()));
            tmpLink.setText(ahn);
            links.addElement(tmpLink);

            tmpLink = new Link();
            tmpLink.setName("obCreateScan");
            tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageScans",obBean.getAdminHost()));
            tmpLink.setText(obBundle.getString("SCANS_PAGE_TITLE"));
            links.addElement(tmpLink);

            tmpLink = new Link();
            tmpLink.setName("obCreateScan");
            tmpLink.setDestination("");
            // Only the exact event "edit" gives the edit label here. Every other event, including
            // empty, shows ADD_SCAN.
            if (event.equals("edit"))
                tmpLink.setText(obBundle.getString("EDIT_SCAN"));
            else
            	tmpLink.setText(obBundle.getString("ADD_SCAN"));
            links.addElement(tmpLink);
        } else if (currentPage.equals("obRunJob")) {
        	tmpLink = new Link();
        	tmpLink.setName("obAdminObject");
        	tmpLink.setDestination(ObUtil.getOSBTargetManageLinks(pageInfo,obBean.getAdminHost()));
        	tmpLink.setText(ahn);
        	links.addElement(tmpLink);
        	// The null check comes first because getPrev may be unset. Any value other than
        	// "brjobs", null included, leads back through the jobs page.
        	if(obBean.getPrev()!=null && obBean.getPrev().equals("brjobs")){
        		tmpLink = new Link();
        		tmpLink.setName("obBRJobs");
        		tmpLink.setDestination("");
        		tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"brjobs",obBean.getAdminHost()));
        		tmpLink.setText(obBundle.getString("BKP_RST_JOBS_PAGE_TITLE"));
        		links.addElement(tmpLink);
        	}
        	else {
        		tmpLink = new Link();
        		tmpLink.setName("obJobs");
        		tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageJobs",obBean.getAdminHost()));
        		tmpLink.setText(obBundle.getString("JOBS_PAGE_TITLE"));
        		links.addElement(tmpLink);
        	}
        	tmpLink = new Link();
        	tmpLink.setName("obRunJob");
        	tmpLink.setDestination("");
        	tmpLink.setText(obBundle.getString("RUN_JOB"));
        	links.addElement(tmpLink);
        } else if (currentPage.equals("obViewReport")) {
        	tmpLink = new Link();
        	tmpLink.setName("obAdminObject");
        	tmpLink.setDestination(ObUtil.getOSBTargetManageLinks(pageInfo,obBean.getAdminHost()));
        	tmpLink.setText(ahn);
        	links.addElement(tmpLink);

        	tmpLink = new Link();
        	tmpLink.setName("obJobs");
        	tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageJobs",obBean.getAdminHost()));
        	tmpLink.setText(obBundle.getString("JOBS_PAGE_TITLE"));
        	links.addElement(tmpLink);

        	tmpLink = new Link();
        	tmpLink.setName("obViewReport");
        	tmpLink.setDestination("");
        	tmpLink.setText(obBundle.getString("VIEW_REPORT"));
        	links.addElement(tmpLink);
    	}else if (currentPage.equals("obDBVolumes")) {
        		tmpLink = new Link();
        		tmpLink.setName("obAdminObject");
        		tmpLink.setDestination(ObUtil.getOSBTargetLink(pageInfo,obBean.getAdminHost()));
        		tmpLink.setText(ahn);
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obDBReports");
        		tmpLink.setDestination("");
        		tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"okTranscript",obBean.getAdminHost()));
        		tmpLink.setText(obBundle.getString("DBREPORTS_PAGE_TITLE"));
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obDBVolumes");
        		tmpLink.setDestination("");
        		tmpLink.setText(obBundle.getString("VOLUME_DETAILS"));
        		links.addElement(tmpLink);
        } else if (currentPage.equals("obViewTranscript")) {
        	// The previous page decides both the middle entry and which admin link variant to use.
        	// That is why the admin link is built inside each branch and not once before them.
        	if(obBean.getPrev()!=null && obBean.getPrev().equals("brjobs")){
        		tmpLink = new Link();
        		tmpLink.setName("obAdminObject");
        		tmpLink.setDestination(ObUtil.getOSBTargetLink(pageInfo,obBean.getAdminHost()));
        		tmpLink.setText(ahn);
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obBRJobs");
        		tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"brjobs",obBean.getAdminHost()));
        		tmpLink.setText(obBundle.getString("BKP_RST_JOBS_PAGE_TITLE"));
        		links.addElement(tmpLink);
        	}
        	else if( obBean.getPrev()!=null && obBean.getPrev().equals("dbreports")) {
        		tmpLink = new Link();
    			tmpLink.setName("obAdminObject");
    			tmpLink.setDestination(ObUtil.getOSBTargetLink(pageInfo,obBean.getAdminHost()));
    			tmpLink.setText(ahn);
    			links.addElement(tmpLink);

    			tmpLink = new Link();
				tmpLink.setName("obDBReports");
				tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"dbreports",obBean.getAdminHost()));
				tmpLink.setText(obBundle.getString("DBREPORTS_PAGE_TITLE"));
				links.addElement(tmpLink);
        	}
            else {
            	tmpLink = new Link();
            	tmpLink.setName("obAdminObject");
            	tmpLink.setDestination(ObUtil.getOSBTargetManageLinks(pageInfo,obBean.getAdminHost()));
            	tmpLink.setText(ahn);
            	links.addElement(tmpLink);

            	tmpLink = new Link();
            	tmpLink.setName("obJobs");
            	tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageJobs",obBean.getAdminHost()));
            	tmpLink.setText(obBundle.getString("JOBS_PAGE_TITLE"));
            	links.addElement(tmpLink);
            }

        	tmpLink = new Link();
        	tmpLink.setName("obViewTranscript");
        	tmpLink.setDestination("");
        	tmpLink.setText(obBundle.getString("VIEW_MEDIA_MOVEMENT_LABEL"));
        	links.addElement(tmpLink);
    	} else if (currentPage.equals("obCreateDuplication")) {
        		tmpLink = new Link();
        		tmpLink.setName("obAdminObject");
        		tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo,obBean.getAdminHost()));
        		tmpLink.setText(ahn);
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obCreateDuplication");
        		tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageDuplications",obBean.getAdminHost()));
        		tmpLink.setText(obBundle.getString("DUPLICATIONS_PAGE_TITLE"));
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obCreateDuplication");
        		tmpLink.setDestination("");
        		// Only the event "editDuplication" shows the edit title. Other events, including
        		// empty, show ADD_DUPLICATION.
        		if (event.equals("editDuplication"))
        			tmpLink.setText(obBundle.getString("EDIT_DUPLICATION"));
        		else
        			tmpLink.setText(obBundle.getString("ADD_DUPLICATION"));
        		links.addElement(tmpLink);
    		} else if (currentPage.equals("obCreateRotation")) {
        		tmpLink = new Link();
        		tmpLink.setName("obAdminObject");
        		tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo, obBean.getAdminHost()));
        		tmpLink.setText(ahn);
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obCreateRotation");
        		tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageRotations",obBean.getAdminHost()));
        		tmpLink.setText(obBundle.getString("ROTATIONS_PAGE_TITLE"));
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obCreateRotation");
        		tmpLink.setDestination("");
        		// Same rule for rotations: only "editRotation" shows the edit title.
        		if (event.equals("editRotation"))
        			tmpLink.setText(obBundle.getString("EDIT_ROTATION"));
        		else
        			tmpLink.setText(obBundle.getString("ADD_ROTATION"));
        		links.addElement(tmpLink);
    		}else if (currentPage.equals("obCreateDuplicationRule")) {
        		tmpLink = new Link();
        		tmpLink.setName("obAdminObject");
        		tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo, obBean.getAdminHost()));
        		tmpLink.setText(ahn);
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obDuplications");
        		tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo, "manageDuplications",obBean.getAdminHost()));
        		tmpLink.setText(obBundle.getString("DUPLICATIONS_PAGE_TITLE"));
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obCreateDuplication");
        		// oldEvent is the request parameter, with empty standing in for absent. "edit"
        		// sends the middle entry back to editDuplication with the edit label, anything
        		// else to createDuplication.
        		if( oldEvent.equals("edit")) {
        			tmpLink.setText(obBundle.getString("EDIT_DUPLICATION"));
        			tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"editDuplication",obBean.getAdminHost()));
        		}
        		else {
        			tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"createDuplication", obBean.getAdminHost()));
        			tmpLink.setText(obBundle.getString("ADD_DUPLICATION"));
        		}
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obCreateRule");
        		tmpLink.setDestination("");
        		tmpLink.setText(obBundle.getString("RULE_SETTINGS"));
        		links.addElement(tmpLink);
    		}else if (currentPage.equals("obCreateRule")) {
        		tmpLink = new Link();
        		tmpLink.setName("obAdminObject");
        		tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo, obBean.getAdminHost()));
        		tmpLink.setText(ahn);
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obRotations");
        		tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo, "manageRotations",obBean.getAdminHost()));
        		tmpLink.setText(obBundle.getString("ROTATIONS_PAGE_TITLE"));
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obCreateRotation");
        		// Same choice as for duplication rules, here between editRotation and
        		// createRotation.
        		if( oldEvent.equals("edit")) {
        			tmpLink.setText(obBundle.getString("EDIT_ROTATION"));
        			tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"editRotation",obBean.getAdminHost()));
        		}
        		else {
        			tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"createRotation", obBean.getAdminHost()));
        			tmpLink.setText(obBundle.getString("ADD_ROTATION"));
        		}
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obCreateRule");
        		tmpLink.setDestination("");
        		tmpLink.setText(obBundle.getString("RULE_SETTINGS"));
        		links.addElement(tmpLink);
    		} else if (currentPage.equals("obCreateScan")) {
        		tmpLink = new Link();
        		tmpLink.setName("obAdminObject");
        		tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo, obBean.getAdminHost()));
        		tmpLink.setText(ahn);
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obCreateScan");
        		tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageScans",obBean.getAdminHost()));
        		tmpLink.setText(obBundle.getString("SCANS_PAGE_TITLE"));
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obCreateScan");
        		tmpLink.setDestination("");
        		if (event.equals("editScan"))
        			tmpLink.setText(obBundle.getString("EDIT_SCAN"));
        		else
        			tmpLink.setText(obBundle.getString("ADD_SCAN"));
        		links.addElement(tmpLink);
    		} else if (currentPage.equals("obLocationReport")) {
        		tmpLink = new Link();
        		tmpLink.setName("obAdminObject");
        		tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo, obBean.getAdminHost()));
        		tmpLink.setText(ahn);
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obLocations");
        		tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageLocations",obBean.getAdminHost()));
        		tmpLink.setText(obBundle.getString("LOCATIONS_PAGE_TITLE"));
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obLocationReport");
        		tmpLink.setDestination("");
        		tmpLink.setText(obBundle.getString("LOCATION_REPORTS"));
        		links.addElement(tmpLink);
    		} else if (currentPage.equals("obCreateLocation")) {
        		tmpLink = new Link();
        		tmpLink.setName("obAdminObject");
        		tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo, obBean.getAdminHost()));
        		tmpLink.setText(ahn);
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obCreateLocation");
        		tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"manageLocations",obBean.getAdminHost()));
        		tmpLink.setText(obBundle.getString("LOCATIONS_PAGE_TITLE"));
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obCreateLocation");
        		tmpLink.setDestination("");
        		// Only the event "editLocation" shows the edit title; anything else shows
        		// ADD_LOCATION.
        		if (event.equals("editLocation"))
        			tmpLink.setText(obBundle.getString("EDIT_LOCATION"));
        		else
        			tmpLink.setText(obBundle.getString("ADD_LOCATION"));
        		links.addElement(tmpLink);
    		} else if (currentPage.equals("obCreateMediafamily")) {
        		tmpLink = new Link();
        		tmpLink.setName("obAdminObject");
        		tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo, obBean.getAdminHost()));
        		tmpLink.setText(ahn);
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obMediafamily");
        		tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"confMediafamily",obBean.getAdminHost()));
        		tmpLink.setText(obBundle.getString("MEDIA_FAMILIES"));
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obCreateMediafamily");
        		tmpLink.setDestination("");
        		// Only the event "editMediafamily" shows the edit title; anything else shows
        		// CREATE_MEDIA_FAMILY.
        		if (event.equals("editMediafamily"))
        			tmpLink.setText(obBundle.getString("EDIT_MEDIA_FAMILY"));
        		else
        			tmpLink.setText(obBundle.getString("CREATE_MEDIA_FAMILY"));
        		links.addElement(tmpLink);
    		} else if (currentPage.equals("obCreateMediaserver")) {
        		tmpLink = new Link();
        		tmpLink.setName("obAdminObject");
        		tmpLink.setDestination(ObUtil.getOSBTargetLinks(pageInfo, obBean.getAdminHost()));
        		tmpLink.setText(ahn);
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obMediaserver");
        		tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"confMediaserver",obBean.getAdminHost()));
        		tmpLink.setText(obBundle.getString("MEDIASERVERS"));
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("obCreateMediaserver");
        		tmpLink.setDestination("");
        		// Only the event "editMediaserver" shows the edit title; anything else shows
        		// CREATE_MEDIA_SERVER.
        		if (event.equals("editMediaserver"))
        			tmpLink.setText(obBundle.getString("EDIT_MEDIA_SERVER"));
        		else
        			tmpLink.setText(obBundle.getString("CREATE_MEDIA_SERVER"));
        		links.addElement(tmpLink);
    		} else if (currentPage.equals("database/ob/obBackupReports.jsp")) {
        		tmpLink = new Link();
        		tmpLink.setName("obAdminObject");
        		tmpLink.setDestination(ObUtil.getOSBTargetManageLinks(pageInfo,obBean.getAdminHost()));
        		tmpLink.setText(ahn);
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("database/ob/obBackupReports.jsp");
        		tmpLink.setDestination("");
        		tmpLink.setText(obBundle.getString("FS_BACKUP_REPORT"));
        		links.addElement(tmpLink);
    		} else if (currentPage.equals("database/ob/obBrowseBackup.jsp")) {
        		// This path has no admin host entry. After the root, it goes straight to the file
        		// system backup report and then the browse page.
        		tmpLink = new Link();
        		tmpLink.setName("database/ob/obBackupReports.jsp");
        		tmpLink.setDestination(ObUtil.getControllerURIWithPageNum(pageInfo,"gotoFSBkprpt",obBean.getAdminHost()));
        		tmpLink.setText(obBundle.getString("FS_BACKUP_REPORT"));
        		links.addElement(tmpLink);

        		tmpLink = new Link();
        		tmpLink.setName("database/ob/obBrowseBackup.jsp");
        		tmpLink.setDestination("");
        		tmpLink.setText(obBundle.getString("BROWSE_BACKUP_TITLE"));
        		links.addElement(tmpLink);
    		}
        	// The array is sized from the vector, so it holds at least the root link and keeps the
        	// insertion order.
        	returnLinks = new Link[links.size()];
        	links.copyInto(returnLinks);

        // Null is returned only by the early exit for a missing page or the credential page.
        return returnLinks;
    }

  /**
   * Sets the help topic, then prepares the page data.
   *
   * @param pageInfo the page information of the request
   * @return the page forward
   * @throws IOException
   * @throws ServletException
   */
  protected PageForward prepareData(PageInfo pageInfo) throws IOException,
      ServletException
  {
    ObUtil.setHelpTopic(pageInfo);
    return super.prepareData(pageInfo);
  }

  /**
   * Dispatches to the page method selected by the "pageNum" request parameter.
   *
   * @param pageInfo the page information of the request
   * @return The page
   */
  private String getPage(PageInfo pageInfo) {
    // A request without pageNum becomes "0", which matches no code below and so falls through to
    // the default page.
    String pageNum = pageInfo.getServletRequest().getParameter("pageNum");
    if (pageNum == null) {
      pageNum = "0";
    }

    // Codes are compared as exact strings, so values such as " 1" or "01" also reach the default
    // page.
    if (pageNum.equals("1")) {
      return getMediaServersPage(pageInfo);
    }
    else if (pageNum.equals("2")) {
      return getMediaFamilyPage(pageInfo);
    }
    else if (pageNum.equals("44")) {
      return getCreateMediaServersPage(pageInfo);
    }
    else if (pageNum.equals("4")) {
      return getCreateMediaFamilyPage(pageInfo);
    }
    else if (pageNum.equals("5")) {
      return getVolumesPage(pageInfo);
    }
    else if (pageNum.equals("9")) {
      return getSectionsPage(pageInfo);
    }
    else if (pageNum.equals("7")) {
      return getDevicesPage(pageInfo);
    }
    else if (pageNum.equals("18")) {
      return getDeviceOutputPage(pageInfo);
    }
    else if (pageNum.equals("19")) {
      return getDeviceListPage(pageInfo);
    }
    else if (pageNum.equals("50")) {
      return getLocationsPage(pageInfo);
    }
    else if (pageNum.equals("61")) {
      return getDuplicationsPage(pageInfo);
    }
    else if (pageNum.equals("51")) {
      return getRotationsPage(pageInfo);
    }
    else if (pageNum.equals("60")) {
      return onViewReport(pageInfo);
    }
    else if (pageNum.equals("58")) {
      return onLocationReport(pageInfo);
    }
    else if (pageNum.equals("52")) {
      return getScansPage(pageInfo);
    }
    else if (pageNum.equals("53")) {
      return getJobsPage(pageInfo);
    }
    else if (pageNum.equals("56")) {
      return onBRJobs(pageInfo);
    }
    else {
      // Any code not listed here, including "0", lands on the OSB home redirect.
      return getDefaultPage(pageInfo);
    }

  }

  // Redirects to the default page for the target given in the request.
  public String getDefaultPage(PageInfo pageInfo) {

    HttpServletRequest request = pageInfo.getServletRequest();

    String tgt = request.getParameter("target");
    return getDefaultPage(pageInfo, tgt);
  }

  // Redirects to the OSB home page of the given target.
  public String getDefaultPage(PageInfo pageInfo, String target) {

    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_oracle_backup_device_and_media_page");
    ObBean obBean = (ObBean) getBean(pageInfo);
    obBean.setCurrentPage("osbAdminLinks");
    StringBuffer returnUrl = new StringBuffer();
    returnUrl.append(ObController.getControllerURI(pageInfo));
    returnUrl.append("/osbHome?redirect=true&type=osb_server&target=");
    // A null target is passed through unencoded, and StringBuffer.append writes it as the text
    // "null".
    returnUrl.append(encodeParam(target));
    // The redirect is carried by the page forward, so this method returns null instead of a page
    // name.
    setPageForward(pageInfo, new PageForward(returnUrl.toString(), true));
    return null;
  }

  // Forwards to the target configuration page to add an osb_server target.
  public String getAddOsbTargetPage(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    ObBean obBean = (ObBean) getBean(pageInfo);
    StringBuffer addTargetUrl = new StringBuffer(request.getContextPath());
    String returnUrl = request.getParameter("returnUrl");

    addTargetUrl.append("/console/admin/rep/emdConfig/targetConfig?");
    addTargetUrl.append("type=osb_server");
    addTargetUrl.append("&ctxType=All_20Targets");
    addTargetUrl.append("&tgtCacheReq");
    addTargetUrl.append("=");
    addTargetUrl.append("n");

    String target = request.getParameter("target");
    String type = request.getParameter("type");

    // Construct the EMD URL for the agent of the target.
    String emd_url = "";
    // If the lookup throws, emd_url stays "" and the forward still proceeds, with an empty emdUrl
    // parameter.
    try {
      emd_url = RemoteOp.getEmdURL(obBean.getRepConn(), target, type, new EMLogger("em.ob"));
    }
    catch (SQLException e) {
      m_logger.error(e);
    }
    addTargetUrl.append("&emdUrl=" + URLUtil.encode(emd_url));

    // Without a caller-supplied returnUrl, the user is sent back to this controller with the same
    // target and type.
    if (returnUrl == null) {
      returnUrl = "database/ob?srcpage=addtarget&obtype=1" + "&target=" + encodeParam(target) + "&type=" + encodeParam(type);

    }
    // The whole return URL is encoded because it travels as a single parameter value inside the
    // outer URL.
    addTargetUrl.append("&returnUrl=" + URLUtil.encode(returnUrl));
    setPageForward(pageInfo, new PageForward(addTargetUrl.toString(), true));
    return null;
  }

  /**
   * Null in gives null out, so callers decide how a missing value appears in the URL.
   */
  private static String encodeParam(String value) {
    return value == null ? null : URLUtil.encode(value);
  }

  private String getDisplayPage(PageInfo pageInfo) {
    @SuppressWarnings("unused")
    DevicesDS ds = (DevicesDS) getDevicesDataSourceBean(pageInfo);

    return "database/ob/obManageDevices.jsp";
  }

  /** Returns a String from a select which returns a single String.
   * If the String cannot be obtained, return null.
   * If the supplied query argument is null or the empty String, then also return null.
   *
   * @param pageInfo
   * @param query -- the SQL Query to run, without a 'where' argument
   *
   * @return a String from a SQL String Query
   */
  public String getStringSQLQuery(PageInfo pageInfo, String query) {
    return getStringSQLQuery(pageInfo, query, null);
  }

  /** Returns a String from a select which returns a single String.
   * If the String cannot be obtained, return null.
   * If the supplied query argument is null or the empty String, then also return null.
   *
   * @param pageInfo
   * @param query -- the SQL Query to run (query should accept an argument as the 'where')
   * @param where clause. Note that, if where is null, the query should NOT have a 'where' arg.
   *
   * @return a String from a SQL String Query
   */
  public String getStringSQLQuery(PageInfo pageInfo, String query, String where) {
    @SuppressWarnings("unused")
    ObUtil obUtil = new ObUtil();
    String results = null;

    // An empty or null query returns null before any connection is requested.
    if (query == null || query.length() == 0) {
      return null;
    }
    // To get the results of the query, we need a connection.
    EMConnection repConn = ObUtil.getRepositoryConnection(pageInfo);
    if (repConn == null) {
      return null;
    }
    PreparedStatement stmt = null;
    @SuppressWarnings("unused")
    Vector<Object> args = new Vector<Object>();
    ResultSet rs = null;
    @SuppressWarnings("unused")
    String tsName = null;
    try {
      stmt = repConn.prepareStatement(query);
      // The where value is bound as parameter 1, so a query with a placeholder must never be
      // called with a null where.
      if (where != null) {
        stmt.setString(1, where);
      }
      rs = stmt.executeQuery();
      // Only the first column of the first row is read, and any further rows are ignored.
      if (rs.next()) {
        results = rs.getString(1);
      }
    }
    catch (SQLException e) {
      // Errors are logged and swallowed, so the caller sees null whether the query failed or
      // returned no rows.
      m_logger.error("ObController.getStringSQLQuery(" + query + " where " + where + ") SQLException: " + e);
    }
    finally {
      // The statement and result set are closed even when the query throws.
      JDBCUtil.close(stmt, rs);
    }

    return results;
  }


  // -------------------------------------------------------------------------------------
  //
  // o n  E v e n t (String, PageInfo)
  //
  //   Prepares the bean and credentials, then maps the event to the
  //   page or action handler that produces the response.
  //
  // -------------------------------------------------------------------------------------
  protected String onEvent (String event, PageInfo pageinfo)
    throws ServletException, IOException
  {
    ResourceBundle obBundle = updateResourceBundle (pageinfo);

    HttpServletRequest request = pageinfo.getServletRequest();
    HttpSession        session = request.getSession(true);
    String t_old_admin = "";

    Hashtable t_errors = new Hashtable();
    int            f_dbc = 0;
    boolean        f_have_as = false;
    ObUtil         obUtil = new ObUtil();
    ObBean         obBean = (ObBean)getBean(pageinfo);
    boolean        f_ok_creds = false;
    String         returnUrl =request.getParameter("returnUrl");

    obBean.setRepConn(ObUtil.getRepositoryConnection(pageinfo));
    if (obBean.getObVersion()== null)
       obBean.setObVersion(TargetObject.getTargetInstanceProperty(obBean.getRepConn(),
                                                   request.getParameter("target"),
                                                   "osb_server",
                                                   "version",
                                                   new EMLogger("em.ob")));

    String obType   = request.getParameter("obtype");
    String dbTarget = request.getParameter("target");

    request.setAttribute("returnUrl",returnUrl);
    		
    if (obType != null)
    {
      obBean.setObType(obType);

      if (obType.equals("1") &&

          EMServletUtil.isEmbeddedDBConsoleMode(pageinfo.getServletContext()))
      {
        String osbTarget = getStringSQLQuery(pageinfo,
                                             "select target_name from mgmt_targets where target_type=?",
                                             "osb_server");
        if (osbTarget != null && osbTarget.length() > 0)
        {
          return getDefaultPage(pageinfo, osbTarget);
        }
        else
          {
            if (request.getParameter("srcpage") != null &&
                request.getParameter("srcpage")
                .equals("addtarget"))
            {
              setPageForward(pageinfo,new PageForward(obUtil.getDBAvailabilityTab(pageinfo), true));
              return null;
            }
            else
              return getAddOsbTargetPage(pageinfo);
          }
      }
      else if (obType.equals("2"))
      {
        String osbTargetHost = getStringSQLQuery(pageinfo,
                    "select host_name FROM mgmt_targets where target_name=?",
                    dbTarget);
        return osbTargetHost;
      }
    }

    obBean.setRealPath(pageinfo.getServletContext().getRealPath(""));
    obBean.setRepConn(ObUtil.getRepositoryConnection(pageinfo));

    if (event != null && (event.equals("dbtab") ||
        event.equals("dbcreds")))
        {
      return getDBAdminServerSelectionPage(pageinfo);
    }

    else if (event != null && event.equals("addAdmin"))
    {
      String r_url = request.getParameter("returnUrl");
      StringBuffer t_url = new StringBuffer ();
      t_url.append(request.getContextPath());
      t_url.append("/console/admin/rep/emdConfig/targetAddSelectHost")
        .append("?type=osb_server&");
      t_url.append("tgtCacheReq")
        .append("=").append("n")
        .append("&returnUrl=").append(URLUtil.encode(r_url));

      setPageForward(pageinfo,new PageForward(t_url.toString(), true));
      return null;
    }

    else if (event != null && event.equals("setDBAH"))
    {
      return setDBAH(pageinfo);
    }

    obBean.setAdminHost(request.getParameter("target"));

    if (obBean.getObVersion()== null)
       obBean.setObVersion(TargetObject.getTargetInstanceProperty(obBean.getRepConn(),
                                                   request.getParameter("target"),
                                                   "osb_server",
                                                   "version",
                                                   new EMLogger("em.ob")));

    //This is BR Status page.
    if (event.equals("brjobs")
        && request.getParameter("viewOptions") != null)
    {
      obBean.setSwitch(request
                       .getParameter("viewOptions"));
    }

    //This is Cancel Credential Page.

    if (event.equals("cancelObCred"))
    {
      StringBuffer t_url = new StringBuffer();
      t_url.append(request.getContextPath());
      if (request.getParameter("oldEvent") != null && request
          .getParameter("oldEvent")
          .equals("brjobs"))
        t_url.append("/console/database/ob/osbHome?type=osb_server&target=");
      else if (request.getParameter("oldEvent") != null &&
               (request.getParameter("oldEvent")
                .equals("manageVolumes") ||
                request.getParameter("oldEvent")
                .equals("manageJobs") ||
                request.getParameter("oldEvent")
                .equals("gotoFSBkprpt") ||
                request.getParameter("oldEvent")
                .equals("gotoRstWizard") ||
                request.getParameter("oldEvent")
                .equals("gotoBkpWizard")))
        t_url.append("/console/database/ob/osbManageLinks?type=osb_server&target=");
      else
        t_url.append("/console/database/ob/osbAdminLinks?type=osb_server&target=");

      t_url.append(request.getParameter("target"));
      setPageForward(pageinfo,new PageForward(t_url.toString(), true));
      return null;
    }

    // A volume command from the volumes page replaces the event,
    // unless the event is one that must be handled as is.
    if (request.getParameter("volumeCommand")
        != null
        && !event.equals("manageVolumes")
        && !event.equals("sort")
        && !event.equals("refresh")
        && !event.equals("gotoFSBkprpt")
        && !event.equals("goto"))
    {
      event = request.getParameter("volumeCommand");
    }

    if (event.equals("dbreports"))
    {
      if (request.getParameter("database") != null)
        obBean.setDatabaseName(request.getParameter("database"));
      if (request.getParameter("dbtype") != null)
        obBean.setDatabaseType(request.getParameter("dbtype"));
      if (request.getParameter("dbevent") != null)
        obBean.setDBEvent(request.getParameter("dbevent"));
      if (request.getParameter("objtype") != null)
        obBean.setDBObjType(request
                            .getParameter("objtype"));
      else
        obBean.setDBObjType("jobs");
      if (request.getParameter("skey") != null)
        obBean.setDBSKey(request.getParameter("skey"));
      if (request.getParameter("jobName") != null)
        obBean.setOcn(request.getParameter("jobName"));
      if (request.getParameter("section") != null)
        obBean.setSection(request.getParameter("section"));
    }


    if (event.equals("okCred"))
    {
      f_ok_creds = true;
      event = request.getParameter("oldEvent");
    }

    // ---------------------------------------------------------------------
    // Dispatch to the appropriate method handler, for this "event", based
    // on the current request.
    // ---------------------------------------------------------------------

    m_logger.debug("ObController: OSB: onEvent:\t"+event);

    String lrgCheck = request.getParameter("setPreauths");
    if (lrgCheck != null && lrgCheck.equals("yes"))
    {
      UserObject userObject = new UserObject(obBean.getRepConn(),
                                             obBundle,
                                             obBean.getAdminHost(),
                                             obBean.getAdminHostOSUser(),
                                             obBean.getAdminHostOSPass(),
                                             getOSBUsername(pageinfo,
                                                       obBean.getOsbCredsBean()),
                                             getOSBPassword(pageinfo,
                                                       obBean.getOsbCredsBean()),
                                             obBean.getRealPath(),
                                             new EMLogger("em.ob"));

      userObject.addPreauth("admin", "*", "*", "*", "yes","yes");
    }

    String pageNum = request.getParameter("pageNum");
    if (pageNum != null)
    {
      obBean.setLastPageNum(pageNum);
    }
    else
      pageNum = "";

    if (event.equals("confirmYes"))
    {
      event = request.getParameter("caction");
    }
    else if (event.equals("redisplay"))
    {
      event = request.getParameter("baction");
    }
    else if (event.equals("deviceAction"))
    {
      event = request.getParameter("deviceAction");
    }
    else if (event.equals("deviceAction2"))
    {
      event = request.getParameter("deviceAction2");
    }
    else if (event.equals("msActions"))
    {
      event = request.getParameter("msActions");
    }
    else if (event.equals("doLoad"))
    {
      return onDoLoad(pageinfo);
    }

    // Sort and goto on page number 37 are dispatched before the credentials check.
    if (event.equals("sort") && pageNum.equals("37"))
    {
      return handleSort(pageinfo);
    }
    if (event.equals("goto") && pageNum.equals("37"))
    {
      return handleGoto(pageinfo);
    }

    //This important check is for BR Jobs links as it has type,target in the request.
    if (request.getParameter("type") != null &&
        request.getParameter("type").equals("osb_server"))
    {
      obBean.setAdminHost(request.getParameter("target"));
      obBean.setAdminNameShort(request.getParameter("target"));
    }

    // Show the credentials page when no credentials bean exists yet for
    // this session (and no credentials were just confirmed), or when the
    // admin host credentials do not validate.
    //
    OSBCredsBean osbCreds = (OSBCredsBean) session.getAttribute(
                                               "osbCredsBean");
    if (osbCreds == null && !f_ok_creds
        || !validateAdminHostCredentials(pageinfo,
                                         request.getParameter("target"),
                                         t_errors))
    {
        if (osbCreds == null)
        {
          osbCreds = new OSBCredsBean();
          session.setAttribute("osbCredsBean",
                                                        osbCreds);
        }

        if (request.getParameter("event") != null &&
            request.getParameter("event").equals("okCred"))
        {
          obBean.setOldEvent(event);
        }
        else
          obBean.setOldEvent(request.getParameter(
                             "event"));

        setCachedObject(pageinfo,"obBean",obBean);
        obBean.setAdminSelection(request.getParameter("optionChoice"));
        setCachedObject(pageinfo,"obBean",obBean);
        Help.setHelpTopic(request,"oembkup_cs_oracle_backup_host_credentials_page");
        obBean.setCurrentPage("obAdminCredentials");
        String sArgs = null;
        if(request.getParameter("hargs") != null)
        {
          String lar = request.getParameter("hargs");
          String[] ar = lar.split(":");
          if(ar != null)
          {
            for(int i=0; i<ar.length; i++)
            {
              if (i == 0 || i%2 == 0)
              {
                if(sArgs == null)
                  sArgs = ar[i]+"="+ar[i+1];
                else
                  sArgs += "&"+ar[i]+"="+ar[i+1];
              }
            }
          }
        }

        returnUrl = null;

        if (request.getParameter("event") != null &&
            !request.getParameter("event").equals("okCred"))
        {
          if(sArgs != null)
            returnUrl = ObUtil
              .appendParams(getControllerURI(pageinfo)+"?event="+event+"&"+ sArgs,
                            "target,type",pageinfo
                            .getServletRequest());
          else
            returnUrl = request.getRequestURI().toString()+"?"
              +request.getQueryString();
          obBean.setReturnUrl(returnUrl);
        }
        if (request.getParameter("adminSelection") != null)
          setAdminSelection(pageinfo);

        return "database/ob/obAdminCredentials.jsp";
    }

    if (obBean.getReturnUrl() != null)
    {
      setPageForward(pageinfo,new PageForward(obBean.getReturnUrl(), true));
      obBean.setReturnUrl(null);
      return null;
    }
    else
       obBean.setReturnUrl(null);

    // All of the event handlers for the subtabs are merged in at this point.
    if (event.equals("show") || event.equals("hide"))
    {
     return handleOptions(pageinfo,event, null);
    }
    else if (event.equals("goto") ||
        event.equals("next") ||
        event.equals("previous"))
    {
       return handleGoto(pageinfo);
    }
    else if (event.equals("sort"))
    {
       return handleSort(pageinfo);
    }
    //Manage Backup Wizard.
    else if (event.equals("gotoBkpWizard"))
    {
      StringBuffer bw_url = new StringBuffer ();
      bw_url.append(request.getContextPath());
      bw_url.append("/console/database/ob/fsbackup?event=start&type=osb_server&target=")
        .append(request.getParameter("target"));
      setPageForward(pageinfo,new PageForward(bw_url.toString(), true));
      return null;

    }
    //Restore Wizard.
    else if (event.equals("gotoRstWizard"))
    {
      StringBuffer bw_url = new StringBuffer ();
      bw_url.append(request.getContextPath());
      bw_url.append("/console/database/ob/fsrestore?event=start&type=osb_server&target=")
        .append(request.getParameter("target"));
      setPageForward(pageinfo,new PageForward(bw_url.toString(), true));
      return null;
    }
    else if (event.equals("confirmRemoveDevice"))
    {
       return getRemoveDevicePage(pageinfo);
    }
    else if (event.equals("confirmRemoveMediafamily"))
    {
       return getRemoveMediaFamilyPage(pageinfo);
    }
    else if (event.equals("confirmRemoveMediaserver"))
    {
       return getConfirmRemoveMediaserverPage(pageinfo);
    }
    else if (event.equals("addAttachments"))
    {
       return getAttachmentsPage(pageinfo);
    }
    else if (event.equals("refresh"))
    {
       return onRefresh(pageinfo);
    }
    else if (event.equals("removeAttachments"))
    {
       return getRemoveAttachmentsPage(pageinfo);
    }
    else if (event.equals("releaseVolume"))
    {
       return releaseVolume(pageinfo);
    }
    else
    if (event.equals("recall")             ||
        event.equals("editvol")               ||
        event.equals("duplicate"))
    {
       return volumeOps(pageinfo);
    }
    else if (event.equals("recallVolume"))
    {
       return recallVolume(pageinfo);
    }
    else if (event.equals("editVolume"))
    {
       return editVolume(pageinfo);
    }
    else if (event.equals("duplicateVolume"))
    {
       return duplicateVolume(pageinfo);
    }
    else if (event.equals("canelAttachments"))
    {
      return onCancelAttachments(pageinfo);
    }
    else if (event.equals("submitAttachments"))
    {
       return getSubmitAttachmentsPage(pageinfo);
    }
    else if (event.equals("confMediaserver"))
    {
       return getMediaServersPage(pageinfo);
    }
    else if (event.equals("showDeviceOutput") ||
             event.equals("clearLog"))
    {
       return getDeviceOutputPage(pageinfo);
    }
    else if (event.equals("deviceCommand"))
    {
       return getDeviceCommandPage(pageinfo);
    }
    else if (event.equals("pingdev"))
    {
       return onPingDev(pageinfo);
    }
    else if (event.equals("showDeviceList"))
    {
       return getDeviceListPage(pageinfo);
    }
    else if (event.equals("confMediafamily"))
    {
       return getMediaFamilyPage(pageinfo);
    }
    else if (event.equals("createMS"))
    {
       return getCreateMediaServersPage(pageinfo);
    }
    else if (event.equals("returnDBR"))
    {
      return onReturnDBReports(pageinfo);
    }
    else if (event.equals("dbVolumes"))
    {
      return onDBVolumes(pageinfo);
    }
    else if (event.equals("dbreports"))
    {
      return getDBReportsPage(pageinfo);
    }
    else if (event.equals("editMediaserver"))
    {
      return getCreateMediaServersPage(pageinfo);
    }
    else
    if (event.equals("addMSVarRow")            ||
        event.equals("deleteMSVarRow"))
    {
       return onProcessMSVars(pageinfo);
    }
    else
    if (event.equals("reuse")          ||
        event.equals("clean")       ||
        event.equals("borrow")         ||
        event.equals("exportvol")   ||
        event.equals("extractvol")  ||
        event.equals("identifyvol") ||
        event.equals("importvol")   ||
        event.equals("insertvol")   ||
        event.equals("mountdev")       ||
        event.equals("unmountdev")     ||
        event.equals("labelvol")       ||
        event.equals("loadvol")     ||
        event.equals("movevol")        ||
        event.equals("unlabelvol")     ||
        event.equals("return")      ||
        event.equals("unloadvol")      ||
        event.equals("inventory"))
    {
      return getDeviceActionPage(pageinfo);
    }
    else if (event.equals("discoverDevices"))
    {
       return getDiscoverDevicesPage(pageinfo);
    }
    else if (event.equals("audms"))
    {
       return getConfDiscDevicesPage(pageinfo);
    }
    else if (event.equals("previousMSDev"))
    {
      return handlePreviousMSDev(pageinfo);
    }
    else if (event.equals("finishMSDev"))
    {
      return handleFinishMSDev(pageinfo);
    }
    else if (event.equals("cancelMSDev"))
    {
      return handleCancelMSDev(pageinfo);
    }
    else if (event.equals("nextMSDev"))
    {
      return handleNextMSDev(pageinfo);
    }
    else if (event.equals("pingHost") ||
             event.equals("updateHost"))
    {
       return onMSActions(pageinfo);
    }
    else if (event.equals("removeDevice"))
    {
      return onRemoveDevice(pageinfo);
    }
    else if (event.equals("removeMediafamily"))
    {
      return onRemoveMediaFamily(pageinfo);
    }
    else if (event.equals("removeMediaserver"))
    {
      return getRemoveMediaServerPage(pageinfo);
    }
    else if (event.equals("createMF"))
    {
       return getCreateMediaFamilyPage(pageinfo);
    }
    else if (event.equals("createLib") ||
             event.equals("createDrive"))
    {
      obBean.setAdvancedOptions(false);
      obBean.getDevicesBean().setAttachmentsDataSource(null);
      setCachedObject(pageinfo,"attachmentsDataSourceBean",null);
      return getCreateDevicePage(pageinfo);
    }
    else if (event.equals("editMediafamily"))
    {
      return getCreateMediaFamilyPage(pageinfo);
    }
    else if (event.equals("editDevice"))
    {
      obBean.getDevicesBean().setAttachmentsDataSource(null);
      setCachedObject(pageinfo,"attachmentsDataSourceBean",null);
      return getCreateDevicePage(pageinfo);
    }
    else if (event.equals("submitDev"))
    {
      return getSubmitDevicePage(pageinfo);
    }
    else if (event.equals("submitMS"))
    {
      return getSubmitMediaServersPage(pageinfo);
    }
    else if (event.equals("submitMF"))
    {
       return getSubmitMediaFamiliesPage(pageinfo);
    }
    else if (event.equals("cancelMS"))
    {
      return getMediaServersPage(pageinfo);
    }
    else if (event.equals("cancelMF"))
    {
      return getMediaFamilyPage(pageinfo);
    }
    else if (event.equals("cancelDev"))
    {
      return getDevicesPage(pageinfo);
    }
    else if (event.equals("manageVolumes"))
    {
      return getVolumesPage(pageinfo);
    }
    else if (event.equals("manageSections"))
    {
      return getSectionsPage(pageinfo);
    }
    else if (event.equals("manageDevices"))
    {
      return getDevicesPage(pageinfo);
    }
    else
    if (event.equals("manageScans"))
    {
      return getScansPage(pageinfo);
    }
    else if (event.equals("createScan"))
    {
      return getCreateScanPage(pageinfo);
    }
    else if (event.equals("editScan"))
    {
      return getEditScanPage(pageinfo);
    }
    else if (event.equals("submitTrigger"))
    {
      return onSubmitTrigger(pageinfo);
    }
    else if (event.equals("addWeeklyTrigger") ||
             event.equals("addMonthlyTrigger"))
    {
      return onAddTrigger(pageinfo);
    }
    else if (event.equals("removeTrigger"))
    {
      return onRemoveTrigger(pageinfo);
    }
    else if (event.equals("cancelScan"))
    {
      return onCancelScan(pageinfo);
    }
    else if (event.equals("submitScan"))
    {
      return onSubmitScan(pageinfo);
    }
    else if (event.equals("confirmRemoveScan"))
    {
      return getRemoveScanPage(pageinfo);
    }
    else if (event.equals("removeScan"))
    {
      return onRemoveScan(pageinfo);
    }
    else if (event.equals("okTranscript"))
    {
      return onOkTranscript(pageinfo);
    }
    else if (event.equals("viewTranscript"))
    {
      return onViewTranscript(pageinfo);
    }
    else if (event.equals("distReport") ||
             event.equals("pickReport"))
    {
      return onViewReport(pageinfo);
    }
    else if (event.equals("runJob"))
    {
      return onRunJob(pageinfo);
    }
    else if (event.equals("doRunJob"))
    {
      return onDoRunJob(pageinfo);
    }
    else if (event.equals("brjobs"))
    {
      return onBRJobs(pageinfo);
    }
    else if (event.equals("manageJobs"))
    {
      return getJobsPage(pageinfo);
    }
    else if (event.equals("confirmRemoveJob"))
    {
      return getConfirmRemoveJobPage(pageinfo);
    }
    else if (event.equals("removeJob"))
    {
      return onRemoveJob(pageinfo);
    }
    else if (event.equals("cancelJob"))
    {
      return onCancelJob(pageinfo);
    }
    else if (event.equals("manageDuplications"))
    {
      return getDuplicationsPage(pageinfo);
    }
    else if (event.equals("createDuplication"))
    {
      return getCreateDuplicationPage(pageinfo);
    }
    else if (event.equals("confirmRemoveDuplication"))
    {
      return getRemoveDuplicationPage(pageinfo);
    }
    else if (event.equals("removeDuplication"))
    {
      return onRemoveDuplication(pageinfo);
    }
    else if (event.equals("assignDuplication"))
    {
      return onAssignDuplication(pageinfo);
    }
    else if (event.equals("createDuplication"))
    {
      return getCreateDuplicationPage(pageinfo);
    }
    else if (event.equals("editDuplication"))
    {
      return getEditDuplicationPage(pageinfo);
    }
    else if (event.equals("cancelDuplication"))
    {
      return onCancelDuplication(pageinfo);
    }
    else if (event.equals("submitDuplication"))
    {
      return onSubmitDuplication(pageinfo);
    }
    else if (event.equals("submitDupRule"))
    {
      return onSubmitDupRule(pageinfo);
    }
    else if (event.equals("removeDupRule"))
    {
      return onRemoveDupRule(pageinfo);
    }
    else if (event.equals("addDupRule"))
    {
      return onAddDupRule(pageinfo);
    }
    else if (event.equals("manageRotations"))
    {
      return getRotationsPage(pageinfo);
    }
    else if (event.equals("createRotation"))
    {
      return getCreateRotationPage(pageinfo);
    }
    else if (event.equals("editRotation"))
    {
      return getEditRotationPage(pageinfo);
    }
    else if (event.equals("submitRotation"))
    {
      return getSubmitRotationPage(pageinfo);
    }
    else if (event.equals("confirmRemoveRotation"))
    {
      return getRemoveRotationPage(pageinfo);
    }
    else if (event.equals("removeRotation"))
    {
      return onRemoveRotation(pageinfo);
    }
    else if (event.equals("cancelRotation"))
    {
      return onCancelRotation(pageinfo);
    }
    else if (event.equals("cancelTrigger"))
    {
      return onNavTrigger(pageinfo);
    }
    else if (event.equals("cancelDupRule"))
    {
      return onNavDupRule(pageinfo);
    }
    else if (event.equals("cancelRule"))
    {
      return onNavRule(pageinfo);
    }
    else if (event.equals("addRule"))
    {
      return onAddRule(pageinfo);
    }
    else if (event.equals("submitRule"))
    {
      return onSubmitRule(pageinfo);
    }
    else if (event.equals("removeRule"))
    {
      return onRemoveRule(pageinfo);
    }
    else if (event.equals("assignRotation"))
    {
      return onAssignRotation(pageinfo);
    }
    else if (event.equals("manageLocations") ||
             event.equals("cancelLocation"))
    {
      return getLocationsPage(pageinfo);
    }
    else if (event.equals("createLocation") ||
             event.equals("editLocation"))
    {
      return getCreateLocationPage(pageinfo);
    }
    else if (event.equals("submitLocation"))
    {
      return getSubmitLocationPage(pageinfo);
    }
    else if (event.equals("confirmRemoveLocation"))
    {
      return getRemoveLocationPage(pageinfo);
    }
    else if (event.equals("removeLocation"))
    {
      return onRemoveLocation(pageinfo);
    }
    else if (event.equals("locationReport"))
    {
      return onLocationReport(pageinfo);
    }
    else if (event.equals("collapseAll")     ||
             event.equals("expandAll")       ||
             event.equals("expand") ||
             event.equals("focus"))
    {
      return getDisplayPage(pageinfo);
    }
    else // Business Process Events
    if (event.equals("gotoFSBkprpt"))
    {
      return handleBackupReportsPage(pageinfo);
    }
    else if (event.equals("filterBackups"))
    {
      return handleFilterBackups(pageinfo);
    }
    else if ("lovFilter".equalsIgnoreCase(event))
    {
      return onLOVFilter(pageinfo);
    }
    else if ("lovSelect".equalsIgnoreCase(event))
    {
      return onLOVSelect(pageinfo);
    }
    else if ("lovUpdate".equalsIgnoreCase(event))
    {
      return onLOVUpdate(pageinfo);
    }
    else
    //        Begin: Backup content browsing events
    //
    if (event.equals("browseBackup"))
    {
      return onBrowseBackupContents(pageinfo);
    }
    else if (event.equals("fetchFolderContents"))
    {
      return onBrowseFetchFolderContents(pageinfo);
    }
    else if (event.equals("navigateOut"))
    {
      return onBrowseNavigateOut(pageinfo);
    }
    else if (event.equals("filterCatalogFiles"))
    {
      return onBrowseFilterFiles(pageinfo);
    }
    else if (event.equals("openFolder"))
    {
      return onBrowseOpenFolder(pageinfo);
    }
    else if (event.equals("refreshFolder"))
    {
      return onBrowseRefreshFolder(pageinfo);
    }
    //
    //        :End  Backup content browsing events
    else
    {
       return getDefaultPage(pageinfo);
    }
  }

  /**
   * Handles the device page's options link, to either show or hide
   * the advanced options.  The choice is stored in the session's ObBean.
   */
  protected String handleOptions(PageInfo pageInfo, String event, String pageName)
    throws ServletException, IOException
  {
    ObBean obBean = (ObBean)getBean(pageInfo);

    // Any event other than "show" hides the advanced options.
    if (event.equals("show"))
      obBean.setAdvancedOptions(true);
    else
      obBean.setAdvancedOptions(false);

    return getCreateDevicePage(pageInfo);
  }

  /*
   * Handles Do Load from the main HOB page
   */
  protected String onDoLoad(PageInfo pageInfo)
  {
    // Submitting the form here only loads the bean into the cache before the page is chosen.
    onSubmitForm(pageInfo);

    return getPage(pageInfo);
  }

  /**
   * Returns the controller URI: the context root followed by the
   * console path of this application.
   */
  public static String getControllerURI(PageInfo pageInfo)
  {
    // For example, context path "/em" gives "/em/console/database/ob".
    StringBuffer contextPath = new StringBuffer(
        pageInfo.getServletRequest().getContextPath());

    contextPath.append("/console/database/ob");

    return contextPath.toString();
  }

  /*
   * Loads the ObBean.  If the ObBean exists in the
   * session, it loads this bean instead.
   */
  protected ObBean loadObBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    ObUtil obUtil = new ObUtil();

    // The cache and the session both hold the bean under "obBean", so a bean kept from an earlier
    // request is reused.
    ObBean obBean = (ObBean)getCachedObject(pageInfo, "obBean");

    // If the ObBean is not found in the cache,
    // check the session
    if (obBean == null)
      obBean = (ObBean)session.getAttribute("obBean");

    // If not found in the session, create a new one.
    if (obBean == null)
    {
      obBean = new ObBean();
      obBean.setObBundle(obUtil.getMsgBundle(pageInfo));
      obBean.setLocale(request.getLocale());
    }

    // Reset the repository connection to the current one
    obBean.setRepConn(ObUtil.getRepositoryConnection(pageInfo));

    return obBean;
  }

  /*
   * A generic method to get at the ObBean; the loaded bean is
   * stored back in the cache.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    ObBean obBean = loadObBean(pageInfo);

    // Every call writes the bean back to the session, so getCachedObject("obBean") later returns
    // this instance.
    setCachedObject(pageInfo, "obBean", obBean);

    return obBean;
  }

  /*
   * handleGoto
   *
   * Moves a table to the row selected by the user and returns the
   * page that shows the table.
   */
  protected String handleGoto(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ObBean  obBean = (ObBean)getBean(pageInfo);

    try
    {
      String source = request.getParameter("source");
      Object DSObject = getSourceObject(pageInfo, source);
      Object UIObject = getSourceObject(pageInfo, source);

      if (UIObject != null && UIObject instanceof TableUIDataSource)
      {
        String value = request.getParameter("value");

        if (value != null && !value.equals(""))
        {
          // Get the row index, and subtract 1
          // because the value passed in will have
          // a value 1 greater then the rows array
          // is zero-based.
          int rowIndex = Integer.parseInt(value) - 1;

          ((TableUIDataSource)UIObject).setIndexOfFirstVisibleRow(rowIndex);
        }
      }

      // The first matching type wins, so the order of these checks decides the page for a source
      // that matches several types.
      if (DSObject instanceof AttachmentsUI)
        return getAttachmentsPage(pageInfo);

      if (DSObject instanceof MediafamilyUI)
        return getMediaFamilyPage(pageInfo);

      if (DSObject instanceof MediaserverUI)
        return getMediaServersPage(pageInfo);

      if (DSObject instanceof SectionsUI)
        return getSectionsPage(pageInfo);

      if (DSObject instanceof VolumesUI)
        return getVolumesPage(pageInfo);

      if (DSObject instanceof DevicesUI)
        return getDevicesPage(pageInfo);

      if (DSObject instanceof ReportUI)
      {
        String pageNum = request.getParameter("pageNum");

        if (pageNum.equals("60"))
          return onViewReport(pageInfo);

        return onLocationReport(pageInfo);
      }

      if (DSObject instanceof LocationUI)
        return getLocationsPage(pageInfo);

      if (DSObject instanceof DupRuleUI)
      {
        // The previous event tells create from edit: "add" returns the create page, anything else
        // the edit page.
        if (obBean.getOldEvent().equals("add"))
          return getCreateDuplicationPage(pageInfo);
        else
          return getEditDuplicationPage(pageInfo);
      }

      if (DSObject instanceof RuleUI)
      {
        if (obBean.getOldEvent().equals("add"))
          return getCreateRotationPage(pageInfo);
        else
          return getEditRotationPage(pageInfo);
      }

      if (DSObject instanceof ScanUI)
        return getScansPage(pageInfo);

      if (DSObject instanceof JobUI)
      {
        String pageNum = request.getParameter("pageNum");

        if (pageNum.equals("56"))
          return onBRJobs(pageInfo);
        else if (pageNum.equals("54"))
          return getDBReportsPage(pageInfo);
        else
          return getJobsPage(pageInfo);
      }

      if (DSObject instanceof DuplicationUI)
        return getDuplicationsPage(pageInfo);

      if (DSObject instanceof RotationUI)
        return getRotationsPage(pageInfo);

      if (DSObject instanceof TriggerUI)
      {
        if (obBean.getOldEvent().equals("add"))
          return getCreateScanPage(pageInfo);
        else
          return getEditScanPage(pageInfo);
      }
      else if (DSObject instanceof BkprptUI)
        return getBackupReportPage(pageInfo);
      else if (DSObject instanceof BrowseCatalogUI)
      {
        return getBrowseBackupContentsPage(pageInfo);
      }
    }
    catch (Exception e)
    {
      m_logger.error("ObController.handleGoto() Exception: " + e);
      throw new ServletException(e.toString());
    }

    // Reached when the source object matches none of the types above.
    return getDefaultPage(pageInfo);
  }

  /**
   * Method to handle event, called by handleRequest
   * @param pageInfo The page info.
   */
  @Override
  protected PageForward handleEvent(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    ObBean obBean = (ObBean)getBean(pageInfo);

    String event = request.getParameter("event");
    m_logger.debug("ObController: handleEvent:\t" + event);

    if (event == null)
      event = "";

    // If canceling out of doing a DB/AH's status
    // go back to the availability tab
    if (event.equals("cancelDBAH"))
      return new PageForward(ObUtil.getDBAvailabilityTab(pageInfo), true);

    String newPage = null;

    newPage = onEvent(event, pageInfo);

    // If obBean.getObType() equals 2, forward to the page's PHP link.
    if (obBean.getObType() != null && obBean.getObType().equals("2") && newPage != null && newPage.indexOf(".jsp") == -1)
    {
      obBean.setObType(null);
      return new PageForward(ObUtil.getPHPLink(pageInfo,
                    newPage), true);
    }

    // If obBean.getObType() equals 3 the user is doing DB/AH backup
    // and we need to move user to the DB home page.
    if (obBean.getObType() != null && obBean.getObType().equals("3") && newPage != null && newPage.indexOf(".jsp") == -1)
    {
      obBean.setObType(null);

      // Need to set the references before the redirect
      // occurs.
      setRequestAttributes(pageInfo);

      if (event.equals("cancelDBAH"))
      {
        return new PageForward(ObUtil.getDBAvailabilityTab(pageInfo),
          true);
      }
      else
      {
        return new PageForward(ObUtil.getDBHomePage(pageInfo), true);
      }
    }

    // Get a PageForward param
    PageForward pageFwd = getPageForward(pageInfo);

    if (pageFwd != null)
    {
      // if the path is null (because of session timeout in a popup) use a new
      // session timeout page. this make sure that the page redirects to a login page.
      // else generating a custom page, when in a popup, causes an exception.
      if(pageFwd.getPath() == null)
      {
        return new PageForward(request.getContextPath() +
          "/console/database/sessionTimeout", true);
      }
      else
      {
        return pageFwd;
      }
    }

    if (newPage != null)
      pageInfo.setFileName(newPage);

    // Set request attributes
    setRequestAttributes(pageInfo);

    // continue with the normal page flow
    return null;
  }

  /**
   * OnCancel handler
   * @param pageInfo The page info.
   */
  protected String onCancel(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Stays empty when cancelURL is missing or is not local, so the forward never leaves this
    // server.
    String cancelurl = "";

    String requested = request.getParameter("cancelURL");

    if (requested != null && isLocalUrl(request, requested))
      cancelurl = requested;

    // Handled by handleEvent, which returns this forward in place of rendering a page; returning
    // null sets no new page file.
    setPageForward(pageInfo, new PageForward(cancelurl, true));

    return null;
  }

  /*
   * Returns true if the URL is relative or points to the host
   * that received the request.
   */
  private static boolean isLocalUrl(HttpServletRequest request, String url)
  {
    try
    {
      URI uri = new URI(url);

      if (uri.getScheme() == null && uri.getRawAuthority() == null)
        return true;

      String scheme = uri.getScheme();

      if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme))
        return false;

      return uri.getHost() != null
        && uri.getHost().equalsIgnoreCase(request.getServerName());
    }
    catch (URISyntaxException e)
    {
      return false;
    }
  }

  /**
   * Tasks to perform on each page request.
   * setRequestAttributes
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ObBean  obBean = (ObBean)getBean(pageInfo);

    // Set the refresh time
    TimeUtil.setRefreshTime(request, new Date(), request.getContextPath()
        + "/console" + request.getPathInfo() + "?" + request.getQueryString());

    request.setAttribute("osbCredsBean", obBean.getOsbCredsBean());
    request.setAttribute("obBean",  getCachedObject(pageInfo,
      "obBean"));

    // Add the resource bundle message formatter to the page
    request.setAttribute("obBundle", new BundleDataObject(
        NLSUtil.getBundle(OBMsg.class.getName(), request)));

    request.setAttribute("credsBean", getHostCredsBean(pageInfo,   obBean.getAdminHost()));

    // Set the grid's HGridDataProxy attribute
    setHGridProxy(pageInfo);
  }

  private void setHGridProxy(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    String state = request.getParameter("state");
    String root  = request.getParameter("root");

    // node is used for the expansion of the subnodes when the
    // column/control space is clicked
    String node  = request.getParameter("node");

    // The root may arrive as "root" or "_root"; "root" takes precedence.
    if (root == null)
        root = request.getParameter("_root");

    HGridDataProxy proxy = null;

    // "previous" passes true and "next" passes false. Any unknown or missing event builds an empty
    // proxy.
    if (event != null && (event.equals("previous") || event.equals("next")))
    {
      if(event.equals("previous"))
      {
        proxy = new ClientStateHGridDataProxy(state, root, node, true);
      }
      else
      {
        proxy = new ClientStateHGridDataProxy(state, root, node, false);
      }
    }
    else if("expand".equals(event))
    {
        proxy = new ClientStateHGridDataProxy(state, root, node);
    }
    else if ("focus".equals(event))
    {
        proxy = new ClientStateHGridDataProxy(state, root);
    }
    else if("expandAll".equals(event))
    {
        proxy = new ClientStateHGridDataProxy(state, root, true);
    }
    else if("collapseAll".equals(event))
    {
        proxy = new ClientStateHGridDataProxy(state, root, false);
    }
    else
    {
        proxy = new ClientStateHGridDataProxy();
    }

    // disable the breadcrumb link since that needs to be hidden,
    ((ClientStateHGridDataProxy)proxy).setBreadCrumbsEnabled(false);

    // add the proxy to the request
    request.setAttribute("proxy", proxy);
  }

  /*
   * Some pages cache information that is dependent on the
   * current locale.  In the event that the locale
   * has changed this data is invalid.  This method resets the
   * bean to reinitialize this data.
   */
  protected void resetBeanForLocaleChange(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    new ObUtil();

    ObBean obBean = (ObBean)getBean(pageInfo);

    HttpSession session = request.getSession(true);
    // The session credentials, process table and host credentials are read before the cache is
    // cleared, so they survive the reset.
    OSBCredsBean osbCreds = (OSBCredsBean)session.getAttribute("osbCredsBean");
    Hashtable processTable
      = (Hashtable)getCachedObject(pageInfo, "processTable");

    String admHost = request.getParameter("adminHostName");

    HostCredsBean hostCreds = osbCreds.getHostCredsBean(pageInfo, admHost);

    // Removing "obBean" makes the next getBean create a new bean with the current locale and
    // bundle.
    setCachedObject(pageInfo, "obBean", null);
    // Clear the cached data sources
    setCachedObject(pageInfo, "devicesDataSourceBean", null);
    setCachedObject(pageInfo, "attachmentsDataSourceBean", null);
    setCachedObject(pageInfo, "varsDataSourceBean", null);
    setCachedObject(pageInfo, "sectionsDataSourceBean", null);
    setCachedObject(pageInfo, "volumesDataSourceBean", null);
    setCachedObject(pageInfo, "mediafamilyDataSourceBean", null);
    setCachedObject(pageInfo, "mediaserverDataSourceBean", null);
    setCachedObject(pageInfo, "targetsDataSourceBean", null);
    setCachedObject(pageInfo, "adminhostDataSourceBean", null);

    // Builds the new bean; the saved host credentials and table are put back on it below.
    obBean = (ObBean)getBean(pageInfo);

    // Set the new host creds
    obBean.setHostCredsBean(hostCreds);

    // Set the repository connection
    obBean.setRepConn(ObUtil.getRepositoryConnection(pageInfo));

    setCachedObject(pageInfo, "processTable", processTable);
  }

  /*
   * Clears the pending values of the ObBean and the cached data sources.
   */
  protected void resetBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    // Get the bean from the cache
    ObBean obBean = (ObBean)getBean(pageInfo);

    // Clear the pending variable for devices
    obBean.setPending(null);
    obBean.setUserInputPending(null);
    obBean.setCountMS(null);
    obBean.setCountNISMS(null);
    obBean.setCountMF(null);
    obBean.setAdminStatus(null);

    setCachedObject(pageInfo, "obBean", obBean);

    // Clear the cached data sources
    setCachedObject(pageInfo, "obBean", null);
    setCachedObject(pageInfo, "devicesDataSourceBean", null);
    setCachedObject(pageInfo, "attachmentsDataSourceBean", null);
    setCachedObject(pageInfo, "varsDataSourceBean", null);
    setCachedObject(pageInfo, "sectionsDataSourceBean", null);
    setCachedObject(pageInfo, "volumesDataSourceBean", null);
    setCachedObject(pageInfo, "targetsDataSourceBean", null);
    setCachedObject(pageInfo, "mediafamilyDataSourceBean", null);
    setCachedObject(pageInfo, "mediaserverDataSourceBean", null);
    setCachedObject(pageInfo, "adminhostDataSourceBean", null);
    setCachedObject(pageInfo, "bkprptDataSourceBean", null);
  }

   /*
    * Sets a cached object.
    *
    * @param pageInfo The page info.
    * @param name The name of the cached object.
    * @param data The cached object.
    */
   protected void setCachedObject(PageInfo pageInfo, String name, Object data)
   {
     HttpServletRequest request = pageInfo.getServletRequest();
     HttpSession session = request.getSession(true);

     session.setAttribute(name, data);
   }
   
   /*
    * Gets a cached object.
    *
    * @param pageInfo The page info.
    * @param name The name of the cached object.
    */
   protected Object getCachedObject(PageInfo pageInfo, String name)
   {
     HttpServletRequest request = pageInfo.getServletRequest();
     HttpSession session = request.getSession(true);

     return session.getAttribute(name);
   }   

  /*
   * onSubmitForm()
   *
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    Hashtable errors = new Hashtable();

    getBean(pageInfo);

    if (errors != null && !errors.isEmpty())
    {
      return errors;
    }

    return errors;
  }

  /*
   * Retrieves the PageForward stored in the request, if any.
   */
  private PageForward getPageForward(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    PageForward pageFwd = (PageForward)request.getAttribute("fwdRqd");

    return pageFwd;
  }

  /**
   * Sets a PageForward object in the request for handling of the
   * PageForward in a generic and consistent way in handleEvent
   */
  protected void setPageForward(PageInfo pageInfo, PageForward pageFwd)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("fwdRqd", pageFwd);
  }

  /*
   * Gets the value of the source page parameter and returns the
   * data object/model subobject.
   */
  protected Object getSourceObject(PageInfo pageInfo, String source)
    throws IntrospectionException, InvocationTargetException,
    IllegalAccessException
  {
    String pageNum = pageInfo.getServletRequest().getParameter("pageNum");

    // "0" matches no page below, so a missing pageNum gives a null source object.
    if (pageNum == null)
      pageNum = "0";

    Object bean = null;

    if (pageNum.equals("1"))
      bean = getMediaserverDataSourceBean(pageInfo);
    else if (pageNum.equals("2"))
      bean = getMediafamilyDataSourceBean(pageInfo);
    else if (pageNum.equals("5"))
      bean = getVolumesDataSourceBean(pageInfo);
    else if (pageNum.equals("9"))
      bean = getSectionsDataSourceBean(pageInfo);
    else if (pageNum.equals("7"))
      bean = getDevicesDataSourceBean(pageInfo);
    else if (pageNum.equals("21"))
      bean = getDevicesDataSourceBean(pageInfo);
    else if (pageNum.equals("34"))
      bean = getAttachmentsDataSourceBean(pageInfo);
    else if (pageNum.equals("44"))
      bean = getVarsDataSourceBean(pageInfo);
    else if (pageNum.equals("50"))
      bean = getLocationDataSourceBean(pageInfo);
    else if (pageNum.equals("61"))
      bean = getDuplicationDataSourceBean(pageInfo);
    else if (pageNum.equals("51"))
      bean = getRotationDataSourceBean(pageInfo);
    else if (pageNum.equals("52"))
      bean = getScanDataSourceBean(pageInfo);
    else if (pageNum.equals("59"))
      bean = getTriggerDataSourceBean(pageInfo);
    else if (pageNum.equals("55"))
      bean = getVolumesDataSourceBean(pageInfo);
    else if (pageNum.equals("62"))
      bean = getDupRuleDataSourceBean(pageInfo);
    else if (pageNum.equals("57"))
      bean = getRuleDataSourceBean(pageInfo);
    else if (pageNum.equals("100"))
      bean = getBkprptDataSourceBean(pageInfo);
    else if (pageNum.equals("53"))
      bean = getJobDataSourceBean(pageInfo, 0);
    else  if (pageNum.equals("56"))
      bean = getJobDataSourceBean(pageInfo, 1);
    else  if (pageNum.equals("54"))
      bean = getJobDataSourceBean(pageInfo, 2);
    else if (pageNum.equals("60"))
      bean = getReportDataSourceBean(pageInfo, "reportDataSourceBean");
    else if (pageNum.equals("58"))
      bean = getReportDataSourceBean(pageInfo, "locationReportDataSourceBean");
    else if (pageNum.equals("101"))
      bean = getObHostDataSourceBean(pageInfo);
    else  if (pageNum.equals("102"))
      bean = getBrowseCatalogSourceBean(pageInfo);

    if (bean == null)
      return null;
    else
      return BeanUtil.readBeanProperty(bean, source);
  }

  /*
   * Handle Sort requests: sorts the table named by the source
   * parameter on the column given by the value parameter.
   */
  protected String handleSort(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String defaultPage = getDisplayPage(pageInfo);
    ObBean  obBean = (ObBean)getBean(pageInfo);

    onSubmitForm(pageInfo);

    try
    {
      // This tells us what is to be sorted and what to display
      // when that sort is complete if no sort attribute exists
      String source = request.getParameter("source");

      // Get the bean to sort
      if (source == null || source.equals(""))
        return defaultPage;

      Object sourceObject = getSourceObject(pageInfo, source);

      if (sourceObject == null)
        return defaultPage;

      if (! (sourceObject instanceof TwoDDataSource))
        return defaultPage;

      TwoDDataSource twoDDataSource = (TwoDDataSource)sourceObject;

      String value = request.getParameter("value");

      if (value == null || value.equals(""))
        return defaultPage;

      int columnIndex = Integer.parseInt(value);
      String state = request.getParameter("state");

      // Set the lookup (only the parameter matching "ascending"
      // sets to ascending order)
      twoDDataSource.sort(columnIndex,
        (state == null || !state.equals("ascending")));

      if (twoDDataSource instanceof TableUIDataSource)
        ((TableUIDataSource)twoDDataSource).setIndexOfFirstVisibleRow(0);

      if (sourceObject instanceof DevicesUI)
      {
        DevicesDS ds = (DevicesDS)getDevicesDataSourceBean(pageInfo);

        // The device tree is rebuilt, and its sort state is stored with the same descending flag
        // as the sort above.
        ds.resetTreeData();

        if (state != null && state.equals("ascending"))
          ds.setSortState(value, false);
        else
          ds.setSortState(value, true);

        return defaultPage;
      }
      else if (sourceObject instanceof MediaserverUI)
        return getMediaServersPage(pageInfo);
      else if (sourceObject instanceof MediafamilyUI)
        return getMediaFamilyPage(pageInfo);


      else if (sourceObject instanceof VolumesUI)
      {
        String pageNum = request.getParameter("pageNum");

        // Only page 5 returns to the volumes page; any other page, such as 55, goes to the DB
        // volumes view.
        if (pageNum != null && pageNum.equals("5"))
          return getVolumesPage(pageInfo);

        return onDBVolumes(pageInfo);
      }
      else if (sourceObject instanceof SectionsUI)
        return getSectionsPage(pageInfo);
      else if (sourceObject instanceof AttachmentsUI)
        return getCreateDevicePage(pageInfo);
      else if (sourceObject instanceof LocationUI)
        return getLocationsPage(pageInfo);
      else if (sourceObject instanceof DuplicationUI)
        return getDuplicationsPage(pageInfo);
      else if (sourceObject instanceof RotationUI)
        return getRotationsPage(pageInfo);
      else if (sourceObject instanceof TriggerUI)
      {
        if (obBean.getOldEvent().equals("add"))
          return getCreateScanPage(pageInfo);
        else
          return getEditScanPage(pageInfo);
      }
      else if (sourceObject instanceof DupRuleUI)
      {
        if (obBean.getOldEvent().equals("add"))
          return getCreateDuplicationPage(pageInfo);
        else
          return getEditDuplicationPage(pageInfo);
      }
      else
      if (sourceObject instanceof RuleUI)
      {
        if (obBean.getOldEvent().equals("add"))
          return getCreateRotationPage(pageInfo);
        else
          return getEditRotationPage(pageInfo);
      }
      else
      if (sourceObject instanceof ScanUI)
        return getScansPage(pageInfo);
      else
      if (sourceObject instanceof JobUI)
      {
        String pageNum = request.getParameter("pageNum");

        // Page 53 goes to jobs and page 56 to BR jobs; any other page, including a null one, goes
        // to DB reports.
        if (pageNum != null && pageNum.equals("53"))
          return getJobsPage(pageInfo);
        else if (pageNum != null && pageNum.equals("56"))// BR Jobs
          return onBRJobs(pageInfo);

        return getDBReportsPage(pageInfo);
      }
      else if (sourceObject instanceof ReportUI)
      {
        String pageNum = request.getParameter("pageNum");

        if (pageNum != null && pageNum.equals("58"))
          return onLocationReport(pageInfo);
        else
          return onViewReport(pageInfo);
      }
      else if (sourceObject instanceof BkprptUI)
        return getBackupReportPage(pageInfo);
      else if (sourceObject instanceof ObHostUI)
        return "database/ob/obHostLov.jsp";
      else if (sourceObject instanceof BrowseCatalogUI)
      {
        return getBrowseBackupContentsPage(pageInfo);
      }
    }
    catch (Exception e)
    {
      // Unlike handleGoto, a failure here is not rethrown; the display page is returned instead.
      e.printStackTrace();
    }

    return defaultPage;
  }


  /**
   * Validates the admin host OS credentials and the OSB credentials for the given target
   * and stores the encrypted credentials in the session.
   * @param pageInfo - the page information.
   * @param target - The target name.
   * @param errors - collects the validation errors.
   * @return true if the credentials were validated.
   */
  private boolean validateAdminHostCredentials(PageInfo pageInfo, String target, Hashtable errors) {
      ResourceBundle obBundle = updateResourceBundle(pageInfo);   
      HttpServletRequest request=pageInfo.getServletRequest();
      boolean valid = true;
      
      String error = null;

      ObBean obBean = (ObBean)getBean(pageInfo);
      
      // first check to see if we have saved creds in the session and
      // populate parameters if we do.
      HttpSession session = request.getSession(true);
      // This reads the session bean before getHostCredsBean runs, and that call stores a bean in
      // the session when none exists. So osbCreds can still be null here even though the session
      // holds a bean by the time the method returns.
      OSBCredsBean osbCreds = (OSBCredsBean)session.getAttribute("osbCredsBean");
      if(osbCreds != null) {
          obBean.setOsbCredsBean(osbCreds);
      }
      
      String osbTargetHost = getStringSQLQuery(pageInfo, "select host_name FROM mgmt_targets where target_name=?", target);
      
      // get the host creds bean from the cached creds bean
      HostCredsBean hostCredsBean = (HostCredsBean)getHostCredsBean(pageInfo, osbTargetHost);
      
      // This returns false without recording any error in the request, so the caller sees a
      // failure with no message.
      if(hostCredsBean == null) {
          return false;
      }
      
      // no credentials in the request or in the host creds bean
      if(request.getParameter("userName") == null 
      && request.getParameter("secretPassword") == null 
      && hostCredsBean.getUserName() == null 
      && hostCredsBean.getSecretPassword() == null) {
          // No credentials in the request, the host bean or the session means there is nothing to
          // validate, so the method returns false with no error set.
          if(osbCreds == null) {
              return false;
          }
          
          // presumably we clicked on the maintain credentials from the
          // validation error page, so we want to use what we have saved.
          Crypt crypt = new Crypt();
          // The saved OS credentials are decrypted with the bean's own rand, the same value the
          // encrypt helpers read from the session bean.
          hostCredsBean.setUserName(crypt.decrypt(osbCreds.getOsUsername(), osbCreds.getRand()));
          hostCredsBean.setSecretPassword(crypt.decrypt(osbCreds.getOsPassword(), osbCreds.getRand()));
          obBean.setOsbCredsBean(osbCreds);
      } else if(request.getParameter("userName") != null 
                && request.getParameter("userName").length() > 0
                && request.getParameter("secretPassword") != null 
                && request.getParameter("secretPassword").length() > 0) {
          // user changed their credentials...
          hostCredsBean.setUserName(request.getParameter("userName"));
          hostCredsBean.setSecretPassword(request.getParameter("secretPassword"));
      }

      // A null result means the credentials passed. Any other value is the message shown as
      // mainText.
      error=hostCredsBean.validateCreds(pageInfo);
        
      if(error != null) {
          BeanUtil.setPropertiesFromRequest(hostCredsBean, request, errors);
          errors.put("titleText", obBundle.getString("ERROR_VALIDATION_TITLE"));
          errors.put("mainText", error);
          request.setAttribute("errors", errors);
          return false;
      }
      
      // attempt to create the admin host object.
      if(osbCreds == null) {
          osbCreds = new OSBCredsBean();
      }
      
      // The ObBean gets the unencrypted OS credentials, and the session bean gets the encrypted
      // copies.
      obBean.setAdminHostOSPass(hostCredsBean.getPassword());
      obBean.setAdminHostOSUser(hostCredsBean.getUserName());
      // encryptOSBUsername and encryptOSBPassword encrypt with the rand of the bean currently in
      // the session, not the local osbCreds. Anything they return must be decrypted with the rand
      // of that session bean.
      osbCreds.setOsUsername(encryptOSBUsername(pageInfo, hostCredsBean.getUserName()));
      osbCreds.setOsPassword(encryptOSBPassword(pageInfo, hostCredsBean.getPassword()));

      
      // if we got to here then we are using the host creds bean
      BeanUtil.setPropertiesFromRequest(hostCredsBean, request, errors);
      
      // the java AdminHostObject validation also check the OB credentials,
      // so if the admin has entered them we will check them
      String ruser = request.getParameter("adminUserName");
      String rpass = request.getParameter("adminUserPassword");
      
      // OSB credentials from the request take precedence. Without them, the encrypted OSB user
      // name saved earlier is reused. A missing password makes encryptOSBPassword return null.
      if(ruser != null && ruser.length() > 0) {
          osbCreds.setOsbUsername(encryptOSBUsername(pageInfo, ruser));
          osbCreds.setOsbPassword(encryptOSBPassword(pageInfo, rpass));
      } else if(osbCreds.getOsbUsername() == null 
      || osbCreds.getOsbUsername().length() == 0) {
          // we don't have OSB credential so we cannot create the
          // admin host object, so we set an error 
          BeanUtil.setPropertiesFromRequest(hostCredsBean, request, errors);
          errors.put("titleText", obBundle.getString("ERROR_VALIDATION_TITLE"));
          errors.put("mainText", obBundle.getString("ERROR_VALIDATION_TEXT"));
          request.setAttribute("errors", errors);
          return false;
      }
      
      AdminhostObject ah = new AdminhostObject(obBean.getRepConn(), obBundle,
                                               target, 
                                               obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), 
                                               getOSBUsername(pageInfo, osbCreds), getOSBPassword(pageInfo, osbCreds), obBean.getRealPath(),
                                               new EMLogger("em.ob"));

      // Errors, warnings and info are read only after this call, so it has to come first.
      ah.helpTopics();
      if(ah.getErrors().size() > 0) {
          BeanUtil.setPropertiesFromRequest(hostCredsBean, request, errors);
          // The request's "errors" attribute is replaced with the admin host object's errors, not
          // with the table passed in.
          request.setAttribute("errors", ah.getErrors());
          
          // we have a problem - just return
          return false;
      } else {
          if(ah.getWarnings().size() > 0) {
              request.setAttribute("warnings", ah.getWarnings());
          }
          
          if(ah.getInfo().size() > 0) {
              request.setAttribute("info", ah.getInfo());
          }
      }
      
      obBean.setOsbCredsBean(osbCreds);
      setCachedObject(pageInfo, "obBean", obBean);
      // Credentials are stored in the session and cache only on full success. Every earlier return
      // false leaves the session bean as it was.
      session.setAttribute("osbCredsBean", osbCreds);
      
      // valid is never changed, so a successful run always returns true.
      return valid;
  }
  
  /**
   * This method encrypts the OSB username based on the
   * random stored in the session's credentials bean.
   * If the session has no credentials bean then
   * one is created
   * @param osbUsername The osb username.
   * @return A encrypted OSB username.
   */
  private String encryptOSBUsername(PageInfo pageInfo, String osbUsername) {
      HttpServletRequest request=pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);
      OSBCredsBean osbCreds = (OSBCredsBean)session.getAttribute("osbCredsBean");
      
      if(osbCreds == null) {
          osbCreds = new OSBCredsBean();
      }
      
      // A null value returns null before the bean is stored, so a bean created just above is
      // dropped.
      if(osbUsername == null) {
          return null;
      }
      
      Crypt crypt = new Crypt();
      String rand = osbCreds.getRand();
      // The bean is stored so that later decrypts find the same rand that was used here.
      session.setAttribute("osbCredsBean", osbCreds);
      return crypt.encrypt(osbUsername, rand);
  }
  
  /**
   * This method returns the decrypted OSB username
   * based on a random stored in the bean..
   * @param pageInfo Current pageInfo.
   * @return the decrypted OSB username.
   */
  private String getOSBUsername(PageInfo pageInfo, OSBCredsBean osbCreds) {
      ObBean obBean = (ObBean)getBean(pageInfo);
      
      // With no credentials bean there is nothing to decrypt, so this returns null.
      if(osbCreds == null) {
          return null;
      }
      
      Crypt crypt = new Crypt();
      return crypt.decrypt(osbCreds.getOsbUsername(), osbCreds.getRand());
  }
  
  /**
   * This method encrypts the OSB password based on the
   * random stored in the session's credentials bean.
   * If the session has no credentials bean then
   * one is created
   * @param osbPassword The osb password.
   * @return A encrypted OSB password.
   */
  private String encryptOSBPassword(PageInfo pageInfo, String osbPassword) {
      HttpServletRequest request=pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);
      OSBCredsBean osbCreds = (OSBCredsBean)session.getAttribute("osbCredsBean");
      
      if(osbCreds == null) {
          osbCreds = new OSBCredsBean();
      }
      
      // A null password returns null, and a newly created bean is not stored.
      if(osbPassword == null) {
          return null;
      }
      
      Crypt crypt = new Crypt();
      String rand = osbCreds.getRand();
      session.setAttribute("osbCredsBean", osbCreds);
      return crypt.encrypt(osbPassword, rand);
  }
  
  /**
   * This method returns the decrypted OSB password
   * based on a random stored in the bean..
   * @param pageInfo Current pageInfo.
   * @return the decrypted OSB password.
   */
  private String getOSBPassword(PageInfo pageInfo, OSBCredsBean osbCreds) {
      ObBean obBean = (ObBean)getBean(pageInfo);
      
      if(osbCreds == null) {
          return null;
      }
      
      Crypt crypt = new Crypt();
      return crypt.decrypt(osbCreds.getOsbPassword(), osbCreds.getRand());
  }
  
  /**
   * Returns the HostCredsBean for the discovered host
   * from the credentials bean cached in the session.
   * 
   * @param pageInfo The page information.
   * @param target The name of the target or host the user is editing.
   * @return The HostCredsBean for the discovered host.
   */
  private Object getHostCredsBean(PageInfo pageInfo, String target) {
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);    
      ObBean obBean = (ObBean)getBean(pageInfo);
      
      // if we have not gone through here yet then we will use the cached creds
      OSBCredsBean osbCreds = (OSBCredsBean)session.getAttribute("osbCredsBean");
      
      if(osbCreds == null) {
          osbCreds = new OSBCredsBean();
      }
      
      // before we begin setup the target as discovered host.
      if(obBean.getDiscoveredHost() == null) {
          // A value equal to the request's "target" parameter is treated as a target name and
          // mapped to its host name. Any other value is used as a host name as it is, which is the
          // case when validateAdminHostCredentials passes the result of its own host lookup.
          if(target != null && target.equals(request.getParameter("target"))) {
              obBean.setDiscoveredHost(getStringSQLQuery(pageInfo, "select host_name FROM mgmt_targets where target_name=?", target));
          } else {
              obBean.setDiscoveredHost(target);
          }
      }
      
      // get the host creds bean from the cached creds bean
      HostCredsBean hostCredsBean = osbCreds.getHostCredsBean(pageInfo, obBean.getDiscoveredHost());
      // The bean is stored even when it was just created, so later requests reuse it and its host
      // credentials.
      session.setAttribute("osbCredsBean", osbCreds);
      return hostCredsBean;
  }

  /**
   * Gets the page to be shown when the 'Database Administrative Server Selection' is selected.
   * Handles the user clicking the 'Database Administrative Server Selection'.
   * @param pageInfo - the page information.
   * @return the address of the page that will be shown next.
   */
  public String getDBAdminServerSelectionPage(PageInfo pageInfo) 
  {
    HttpServletRequest request=pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_oracle_backup_select_administrative_server_page"); 
    ObBean obBean=(ObBean)getBean(pageInfo);
    obBean.setCurrentPage("obAdminDBCreds");
    return onDBAdminServerSelectionPage(pageInfo);
  }
  
  /**
   * Get the page to be shown when the 'Database Administrative Server Selection' is selected.
   * Updates the text, database name and type and the listed admin servers from the request information.
   * @param pageInfo - the page information.
   * @return The name of the page to be displayed next.
   */
  public String onDBAdminServerSelectionPage(PageInfo pageInfo)
  {
    ResourceBundle obBundle = updateResourceBundle(pageInfo);   
    HttpServletRequest request=pageInfo.getServletRequest();
    String results[]=null;
    ObBean obBean=(ObBean)getBean( pageInfo );

    //get the selected database target which was passed with the request parameter                                           
    //and presented in the heading and info message               
    String db = request.getParameter("target");

    // look up the target GUID and the admin server registered for it
    ObUtil obUtil = new ObUtil();
    String guid = obUtil.getTargetGUID(pageInfo,db); 
    String osbTarget = AdminhostObject.lookupHostAdminDBFromRep(obBean.getRepConn(), guid, new EMLogger("em.ob"));

    Object[] args = { db };                                                   
    String msg = MessageFormat.format( obBundle.getString( "DB_AH_SELECT_HEADING" ), args );
    obBean.setText( msg ); 
	    
	//record the selected database name and type
    obBean.setDatabaseName(request.getParameter("target"));
    obBean.setDatabaseType(request.getParameter("type"));

    // list the admin server targets from the MGMT_TARGETS table
    PreparedStatement stmt=null;
    Vector vector=new Vector();
    ResultSet rs = null;
    try { 
      stmt = obBean.getRepConn().prepareStatement( "SELECT TARGET_NAME FROM MGMT_TARGETS WHERE TARGET_TYPE = 'osb_server' " );
      rs = stmt.executeQuery();
      while(rs.next()) { 
        String name=rs.getString(1);
        vector.add(name);
      }
      // If the query fails, results stays null and the bean gets a null admin host list.
      results=new String[vector.size()];
      vector.copyInto(results); 
      vector.removeAllElements();
    } catch( SQLException e ) { 
        m_logger.error("ObObject.getStringListSQLQuery() SQLException: " + e);
     } finally {
        JDBCUtil.close( stmt, rs );
     }

    // Set the selected and listed admin host targets to the bean.
    obBean.setObAdminHosts(results);
    // This preselects the admin server already registered for the database in the repository.
    obBean.setAdminName(osbTarget);  // Initialize QuickPick to the target based on REP table.
    obBean.setOldEvent(request.getParameter("refreshButton"));
     
   
    return "database/ob/obAdminDBCreds.jsp";
  }
  
  
  /**
   * Handles the 'Ok' button pressed on the 'Database Administrative Server Selection' page.
   * Saves the admin server given by the 'adminNameWrapper' parameter (or, in embedded
   * DB console mode, the one found in the repository) for the database target.
   * @param pageInfo - the page information.
   * @return - null after forwarding to the admin server home page, or
   *         - the 'Database Administrative Server Selection' page if the target is unknown.
   */
  public String setDBAH(PageInfo pageInfo) 
  {
     HttpServletRequest request = pageInfo.getServletRequest();
     request.getParameter("oldEvent");
     ObBean obBean = (ObBean)getBean( pageInfo );

     String adminTarget = null;
     
     // In embedded DB console mode the admin server comes from the repository instead of the
     // request.
     if(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())) 
     {
         adminTarget = getStringSQLQuery(pageInfo, "SELECT TARGET_NAME FROM MGMT_TARGETS WHERE TARGET_TYPE = 'osb_server' ");
     } 
     else
     {
         adminTarget = request.getParameter("adminNameWrapper");
     }

     String target = request.getParameter("target");
     // A missing or empty target redisplays the selection page and inserts nothing.
     if( target == null || target.length() == 0 )
     {
        return onDBAdminServerSelectionPage(pageInfo);
     }

     //Put target_guid in string
     String guid =  getStringSQLQuery(pageInfo, "select target_GUID from mgmt_targets where target_name=?", target);

     // An unknown target has no GUID, so the selection page is shown again.
     if( guid == null || guid.length() == 0 )
     {
        return onDBAdminServerSelectionPage(pageInfo);
     }
     
     //save osb backup admin host for database target id                                     
     boolean status = false;
     PreparedStatement stmt = null;
     ResultSet rs = null;	
     
     try { 
     
        // Each Ok press inserts a new row, with the client host column left null.
        stmt = obBean.getRepConn().prepareStatement( "INSERT INTO MGMT_OB_ADMIN_CLIENT_DB (OB_ADMIN_TARGET_GUID, OB_CLIENT_HOST, OB_TARGET_GUID) values (?,?,?)" );
        stmt.setString( 1, adminTarget );
        stmt.setString(2, null);
        stmt.setString( 3, guid );
        stmt.execute();
        status = true;
        stmt.close();
    		
     } catch( SQLException e ) { 
        m_logger.error("ObController.setDBAH() SQLException: " + e);
     } finally {
        JDBCUtil.close( stmt, rs );
     }

     obBean.setAdminHost(request.getParameter("adminNameWrapper"));
     StringBuffer t_url = new StringBuffer();
     t_url.append(request.getContextPath());
     t_url.append("/console/database/ob/osbHome?type=osb_server&target=");
     // StringBuffer.append writes "null" when the parameter is absent.
     t_url.append(encodeQueryValue(request.getParameter("adminNameWrapper")));
     setPageForward(pageInfo, new PageForward( t_url.toString(), true ) );
     // null is returned because the next page is given by the forward set just above.
     return null;

     } 

  /**
   * Encodes a value for use as a URL query parameter value.
   * @param value the value to encode, may be null.
   * @return the encoded value, or null if the value is null.
   */
  private static String encodeQueryValue(String value) {
      if(value == null) {
          return null;
      }
      try {
          // UTF-8 is always supported by the Java platform, so the catch is not reached in
          // practice. For example, "a b&c" becomes "a+b%26c".
          return URLEncoder.encode(value, "UTF-8");
      } catch(UnsupportedEncodingException e) {
          throw new IllegalStateException(e.toString());
      }
  }
	 
    /**
	   * Retrieves removeMediaServerPage
	   * @param pageInfo - the page information
	   * @return String => page
	 */
 public String getRemoveMediaServerPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_oracle_backup_remove_media_server_page");
 
    // always update the page to obMediaserver
    ObBean obBean = (ObBean)getBean(pageInfo);
    obBean.setCurrentPage("obMediaserver");
    return onRemoveMediaServer(pageInfo);


  }

    /**
	   * Retrieves processMediaServerPage
	   * @param pageInfo - the page information
	   * @return String => page
	 */
  public String getMediaServersPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_oracle_backup_media_servers_page");

    ObBean obBean = (ObBean)getBean(pageInfo);
    obBean.setCurrentPage("obMediaserver");
    return onMediaServer(pageInfo);
  }


  /**
	   * Retrieves processCreateMediaServerPage
	   * @param pageInfo - the page information
	   * @return String => page
	 */
  public String getCreateMediaServersPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_oracle_backup_create_edit_media_servers_page");
    ObBean obBean=(ObBean)getBean(pageInfo);
    obBean.setCurrentPage("obCreateMediaserver");
    return onCreateMediaServer(pageInfo);

  }

     /**
	   * Retrieves processSubmitMediaServerPage
	   * @param pageInfo - the page information
	   * @return String => page
	 */
    public String getSubmitMediaServersPage(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();
    ObBean obBean=(ObBean)getBean(pageInfo);
    obBean.setCurrentPage("obMediaserver");
    return onSubmitMediaServer(pageInfo);
  }

    /**
	 * Render this page. Clears the cached datasource on refresh and populates
	 * the media server datasource bean.
	 * @param pageInfo - the page information
	 * @return String => page
	 */
  protected String onMediaServer(PageInfo pageInfo)  {
    ResourceBundle obBundle = updateResourceBundle(pageInfo);   
    onSubmitForm( pageInfo );

    HttpServletRequest request=pageInfo.getServletRequest();
    ObBean obBean=(ObBean)getBean(pageInfo);
    request.getParameter( "target" );

    String refresh = request.getParameter("refreshButton");
    // Only the exact value "yes" clears the datasource. It is cleared in the request, the cache
    // and the media server bean so that populateMediaserverDataSourceBean rebuilds it.
    if (refresh != null && request.getParameter("refreshButton").equals("yes"))
    {                                                         
           request.setAttribute( "mediaserverDataSourceBean", null );
           setCachedObject(pageInfo, "mediaserverDataSourceBean", null);    
           obBean.getMediaserverBean().setMediaserverDataSource(null);
    }
 
     
    String pageNum = request.getParameter("pageNum");
    // Only this page number adds the note with the Manage Devices link. It uses the same titleText
    // and mainText keys as an error table but is stored as "info".
    if( pageNum != null && pageNum.equals("56") )
    {
       Hashtable infoUrls = new Hashtable();
       infoUrls.put( obBundle.getString( "MANAGE_DEVICES" ), ObUtil.getDevicesURLWithLabel(pageInfo, obBundle.getString( "MANAGE_DEVICES" ), request.getParameter("target") ) );
       request.setAttribute( "infoUrls", infoUrls );
       Hashtable errors = new Hashtable();
       errors.put("titleText", obBundle.getString( "OB_NOTE" ));
       errors.put("mainText", obBundle.getString( "OB_DD_TEXT" ));
       request.setAttribute("info", errors);
    }

    // This must run after the refresh clearing above so that it starts from an empty datasource.
    populateMediaserverDataSourceBean(pageInfo);    
    return "database/ob/obMediaserver.jsp";
  }
  
    /**
	 * Process the events on page tabMSVars
	 * @param pageInfo - the page information
	 * @return forward page name
	 */
  protected String onProcessMSVars(PageInfo pageInfo)
  {
      HttpServletRequest request=pageInfo.getServletRequest();
      String event = request.getParameter("event");

      VarsDS ds = (VarsDS)getVarsDataSourceBean(pageInfo);
      // Posted values are saved before rows are added or deleted, so edits on the page are not
      // lost and the selected index matches the saved rows.
      saveMSVars(pageInfo);

      // A request without an "event" parameter throws NullPointerException here.
      if ( event.equals("deleteMSVarRow") )
      {
          // A missing or non-numeric selection throws NumberFormatException.
          Integer tmpI = new Integer(request.getParameter("varsUI:selected"));
          ds.deleteVarsItem(tmpI);
      } else if ( event.equals("addMSVarRow") ) {
          ds.addVarsItem();
      }

      return "database/ob/obCreateMediaserver.jsp";
  }

  
  /**
   * Prepares the create or edit media server page. For an edit it loads the server's settings from
   * MediaserverObject.getObMS, and request values take priority over them.
   */
  protected String onCreateMediaServer(PageInfo pageInfo)
  {

    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = onSubmitForm(pageInfo);
    String event = request.getParameter("event");
    String access_method = request.getParameter("accessMode");
    String host_name = request.getParameter("msn");
    String ip = request.getParameter("msip");
    String status = request.getParameter("status");
    String suppress = request.getParameter("suppressComm");
    request.getParameter("pageNum");

    ObBean obBean = (ObBean) getBean(pageInfo);

    // When oldEvent is posted, it decides the branch below in place of event. The edit and add
    // branches store it through setOldEvent.
    if (request.getParameter("oldEvent") != null)
    {
      event = request.getParameter("oldEvent");
    }
    // Only non-empty parameters overwrite the bean, so values kept from an earlier post survive a
    // partial one.
    if (access_method != null && access_method.length() > 0)
    {
      obBean.getMediaserverBean().setAccessMethod(access_method);
    }
    if (host_name != null && host_name.length() > 0)
    {
      obBean.getMediaserverBean().setMsn(host_name);
    }
    if (ip != null && ip.length() > 0)
    {
      // Spaces become commas, so "a b" is stored as "a,b".
      obBean.getMediaserverBean().setIp(ip.replace(' ',','));
    }
    if (status != null && status.length() > 0)
    {
      obBean.setStatus(status);
    }
    if (suppress != null && suppress.length() > 0)
    {
      obBean.getMediaserverBean().setSuppress(suppress);
    }

    // Copy the posted variable rows into the cached vars data source before the branch runs; the
    // data source is dropped and rebuilt near the end of this method.
    saveMSVars(pageInfo);   

    MediaserverObject mso =
        new MediaserverObject(obBean.getRepConn(), obBundle, request
            .getParameter("target"), obBean.getAdminHostOSUser(), obBean
            .getAdminHostOSPass(), getOSBUsername(pageInfo, obBean
            .getOsbCredsBean()), getOSBPassword(pageInfo, obBean
            .getOsbCredsBean()), obBean.getRealPath(), new EMLogger(
            "em.ob"));

    if (event.equals("editMediaserver"))
    {
      MediaserverDS ds = null;
      String oc = null;
      obBean.setOldEvent("editMediaserver");
      obBean.setText(obBundle.getString("EDIT_MEDIA_SERVER"));
      obBean.setHeading(obBundle.getString("HEADING_EMS"));

      // Clear the NDMP fields to their defaults before reading the command output, so a field the
      // output leaves out does not keep a value from a server edited earlier.
      obBean.getMediaserverBean().setNdmpPort(null);
      obBean.getMediaserverBean().setProtoVer(null);
      obBean.getMediaserverBean().setAuthType(null);
      obBean.getMediaserverBean().setNdmpPassOpt("default");
      obBean.getMediaserverBean().setNdmpPass(null);
      obBean.getMediaserverBean().setNdmpUser("root");
      obBean.getMediaserverBean().setBackupType(null);

      String nmsn = request.getParameter("newmsn");
      // A posted newmsn names the server directly, so no table selection is read. rowIndex must
      // parse as an integer, or the Integer constructor throws NumberFormatException.
      if (nmsn != null && nmsn.length() != 0)
      {
        oc = nmsn;
        if (request.getParameter("rowIndex") != null)
        {
          Integer tmpI = new Integer(request.getParameter("rowIndex"));
          obBean.getMediaserverBean().setSelectedMS(tmpI);
        }
      }
      else
      {
        // Failures while loading the list are only printed. The check below then sends the user
        // back to the list with a selection error.
        try
        {
          ds = (MediaserverDS) getMediaserverDataSourceBean(pageInfo);
          ds.populate(obBean.getRepConn(), request
              .getParameter("target"), obBean.getAdminHostOSUser(),
              obBean.getAdminHostOSPass(),
              getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
              getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
              obBean.getRealPath());
          oc = ds.getSelectedElements(pageInfo, "mediaserverUI");
          obBean.getMediaserverBean().setSelectedMS(ds.getSelectedMS());
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
        if (ds == null || oc == null || oc.length() == 0)
        {
          errors.put("titleText", obBundle
              .getString("ERR_SELECTION_ERROR"));
          errors.put("mainText", obBundle.getString("ERR_SELECT_MS"));
          request.setAttribute("errors", errors);
          return getMediaServersPage(pageInfo);
        }
      }

      obBean.getVolumesBean().setCurrentVolume(oc);
      ArrayList commandOutput = mso.getObMS(oc);

      for (int i = 0; i < commandOutput.size(); i++)
      {
        String sTmp = (String) commandOutput.get(i);
        if (sTmp != null && !sTmp.equals(""))
        {
          // Every non-empty output line must contain a colon. The name is the text before the
          // first colon and the value is the rest, both trimmed, so "NDMP port: 10000" gives "NDMP
          // port" and "10000".
          String sName = sTmp.substring(0, sTmp.indexOf(":"))
              .trim();
          String sValue = sTmp.substring(sTmp.indexOf(":") + 1)
              .trim();
          // A line with a name but no value, unless the name contains "PNI", is taken as the media
          // server name.
          if (sValue.length() == 0 && sName.length() > 0
              && !(sName.indexOf("PNI") != -1))
          {
            obBean.getMediaserverBean().setMsn(sName);
          }
          else if (sName.equals("IP names"))
          {
            // Output values only fill fields the request left empty, so values the user posted win
            // over the stored ones.
            if (ip == null || ip.length() == 0)
            {
              obBean.getMediaserverBean().setIp(
                  sValue.replace(' ',','));
            }
          }
          else if (sName.equals("Access mode"))
          {
            // This only applies when no accessMode parameter was posted. Output values other than
            // "NDMP" and "OB" leave the access method unchanged.
            if (sValue.length() > 0 && access_method == null)
            {
              if (sValue.equals("NDMP"))
              {
                obBean.getMediaserverBean().setAccessMethod("ndmp");
              }
              else if (sValue.equals("OB"))
              {
                obBean.getMediaserverBean().setAccessMethod("ob");
              }
            }
          }
          else if (sName.equals("NDMP port"))
          {
            // A value containing "default" leaves the field at the null set above, so the server
            // default applies.
            if (sValue.indexOf("default") == -1)
            {
              obBean.getMediaserverBean().setNdmpPort(sValue);
            }
          }
          else if (sName.equals("NDMP password"))
          {
            if (sValue.indexOf("default") != -1)
            {
              obBean.getMediaserverBean().setNdmpPassOpt("default");
            }
            else if (sValue.equals("(set)"))
            {
              obBean.getMediaserverBean().setNdmpPassOpt("text");
              obBean.getMediaserverBean().setNdmpPass("(set)");
            }
          }
          else if (sName.equals("In service"))
          {
            if (status == null || status.length() == 0)
            {
              // Any value other than "yes" counts as not in service.
              if (sValue.equals("yes"))
              {
                obBean.setStatus("is");
              }
              else
              {
                obBean.setStatus("nis");
              }
            }
          }
          else if (sName.equals("NDMP user name"))
          {
            if (sValue.indexOf("default") == -1)
            {
              obBean.getMediaserverBean().setNdmpUser(sValue);
            }
          }
          else if (sName.equals("NDMP backup type"))
          {
            if (sValue.indexOf("default") == -1)
            {
              obBean.getMediaserverBean().setBackupType(sValue);
            }
          }
          else if (sName.equals("NDMP protocol version"))
          {
            if (sValue.indexOf("default") == -1)
            {
              obBean.getMediaserverBean().setProtoVer(sValue);
            }
          }
          else if (sName.equals("NDMP authorization type"))
          {
            if (sValue.indexOf("default") != -1)
            {
              obBean.getMediaserverBean().setAuthType("default");
            }
            else
            {
              obBean.getMediaserverBean().setAuthType(sValue);
            }
          }
        }
      }
    }
    else
    {
      // Add branch: fields the request did not post are cleared, and the NDMP settings go back to
      // their defaults (user "root", password option "default").
      if (host_name == null || host_name.length() == 0)
      {
        obBean.getMediaserverBean().setMsn(null);
      }
      if (ip == null || ip.length() == 0)
      {
        obBean.getMediaserverBean().setIp(null);
      }

      if (status == null || status.length() == 0)
      {
        obBean.getMediaserverBean().setIp(null);
      }
      if (access_method == null || access_method.length() == 0)
      {
        obBean.getMediaserverBean().setAccessMethod(null);
      }
      obBean.getMediaserverBean().setNdmpUser("root");
      obBean.getMediaserverBean().setBackupType(null);
      obBean.getMediaserverBean().setNdmpPort(null);
      obBean.getMediaserverBean().setProtoVer(null);
      obBean.setStatus(null);
      obBean.getMediaserverBean().setAuthType(null);
      obBean.setText(obBundle.getString("CREATE_MEDIA_SERVER"));
      obBean.setHeading(obBundle.getString("HEADING_CMS"));
      obBean.setOldEvent("add");
      obBean.getMediaserverBean().setNdmpPassOpt("default");
      obBean.getMediaserverBean().setNdmpPass(null);
      if (suppress == null || suppress.length() == 0)
      {
        obBean.getMediaserverBean().setSuppress(null);
      }
    }
    setCachedObject(pageInfo, "obBean", obBean);
    request.setAttribute("errors", mso.getErrors());
    request.setAttribute("warnings", mso.getWarnings());
    request.setAttribute("info", mso.getInfo());
    // Clear the request attribute, the cached object and the bean field together, so
    // populateVarsDataSourceBean builds a fresh data source for the current server.
    request.setAttribute("varsDataSourceBean", null);
    setCachedObject(pageInfo, "varsDataSourceBean", null);
    obBean.setVarsDataSource(null);
    populateVarsDataSourceBean(pageInfo, obBean.getMediaserverBean()
        .getCurrentMS());

    // Store the bean again after the vars data source is rebuilt.
    setCachedObject(pageInfo, "obBean", obBean);
    return "database/ob/obCreateMediaserver.jsp";

  }

  /**
   * Removes the server named by oaction, then drops the cached list and counts so the list is
   * reloaded.
   */
  protected String onRemoveMediaServer(PageInfo pageInfo)
  {
    ResourceBundle obBundle = updateResourceBundle(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    onSubmitForm(pageInfo);

    String oc = request.getParameter("oaction");

    ObBean obBean = (ObBean) getBean(pageInfo);

    MediaserverObject mediaserverObject =
        new MediaserverObject(obBean.getRepConn(), obBundle,
            request.getParameter("target"), obBean
                .getAdminHostOSUser(), obBean.getAdminHostOSPass(),
            getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
            getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
            obBean.getRealPath(), new EMLogger(
                "em.ob"));

    mediaserverObject.removeMS(oc);
    request.setAttribute("mediaserverDataSourceBean", null);
    setCachedObject(pageInfo, "mediaserverDataSourceBean", null);
    obBean.getMediaserverBean().setMediaserverDataSource(null);
    obBean.setCountMS(null);
    obBean.setCountNISMS(null);
    populateMediaserverDataSourceBean(pageInfo);
    request.setAttribute("errors", mediaserverObject.getErrors());
    request
        .setAttribute("warnings", mediaserverObject.getWarnings());
    request.setAttribute("info", mediaserverObject.getInfo());
    return "database/ob/obMediaserver.jsp";

  }

  /**
   * Runs the chosen msActions command on the server selected in the list.
   */
  protected String onMSActions(PageInfo pageInfo)
  {
    ResourceBundle obBundle = updateResourceBundle(pageInfo);

    Hashtable errors = onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    MediaserverDS ds = null;
    String oc = "";
    ObBean obBean = (ObBean) getBean(pageInfo);
    try
    {
      ds = (MediaserverDS) getMediaserverDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(),request.getParameter("target"),obBean
          .getAdminHostOSUser(), obBean.getAdminHostOSPass(),
          getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
          getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
          obBean.getRealPath());

      oc = ds.getSelectedElements(pageInfo, "mediaserverUI");

      obBean.getMediaserverBean().setSelectedMS(ds.getSelectedMS());
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    if (ds == null || oc == null || oc.length() == 0)
    {
      errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
      errors.put("mainText", obBundle.getString("ERR_SELECT_MS"));
      request.setAttribute("errors", errors);
      return getMediaServersPage(pageInfo);
    }
    else
    {
      MediaserverObject mediaserverObject =
          new MediaserverObject(obBean.getRepConn(), obBundle,
              request.getParameter("target"), obBean
                  .getAdminHostOSUser(), obBean
                  .getAdminHostOSPass(), getOSBUsername(pageInfo,
              obBean.getOsbCredsBean()), getOSBPassword(pageInfo,
              obBean.getOsbCredsBean()), obBean.getRealPath(),
              new EMLogger("em.ob"));

      mediaserverObject.msActions(request.getParameter("msActions"),
          oc);
      // Success messages are built only for updateHost and pingHost with no errors. Every other
      // outcome shows the object's own errors, warnings and info.
      if (mediaserverObject.getErrors().size() == 0
          && request.getParameter("msActions").equals("updateHost"))
      {
        // UPDATE_HOST_SUC receives the selected server name as {0}.
        Object[] args = { oc };
        String msg =
            MessageFormat.format(obBundle
                .getString("UPDATE_HOST_SUC"), args);
        errors.put("titleText", obBundle.getString("SUCCESS"));
        errors.put("mainText", msg);
        request.setAttribute("info", errors);
      }
      else if (mediaserverObject.getErrors().size() == 0
          && request.getParameter("msActions").equals("pingHost"))
      {
        errors.put("titleText", obBundle.getString("SUCCESS"));
        errors.put("mainText", mediaserverObject.getInfo()
            .get("mainText"));
        request.setAttribute("info", errors);
      }
      else
      {
        request.setAttribute("errors", mediaserverObject
            .getErrors());
        request.setAttribute("warnings", mediaserverObject
            .getWarnings());
        request.setAttribute("info", mediaserverObject.getInfo());
      }      

      return getMediaServersPage(pageInfo);
    }

  }



  /**
   * Writes the posted variable rows back into the vars data source. Row i is read from
   * "varsUI:0:i" (type), "varsUI:1:i" (name) and "varsUI:2:i" (value), so row 2 uses "varsUI:1:2"
   * for its name. Only rows up to the data source's row count are read, and a missing parameter is
   * passed on as null.
   */
  public void saveMSVars(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    String typeParam;
    String valueParam;
    String nameParam;
    
    VarsDS ds = (VarsDS) getVarsDataSourceBean(pageInfo);    
    int rowCount = ds.getRowCount();    
    
    for (int i = 0; i < rowCount; i++)
    {
      typeParam = "varsUI:0:" + i;
      nameParam = "varsUI:1:" + i;
      valueParam = "varsUI:2:" + i;

      String type = request.getParameter(typeParam);
      String name = request.getParameter(nameParam);
      String value = request.getParameter(valueParam);

      ds.replaceVarsItem(i, name, value, type);
    }    

  }

  protected String onSubmitMediaServer(PageInfo pageInfo)
  {
    ResourceBundle obBundle = updateResourceBundle(pageInfo);

    Hashtable errors = onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    // pageOp decides between edit and create. An edit takes the name from newmsn, a create takes
    // it from msn.
    String oldEvent = request.getParameter("pageOp");
    String host_name;
    String am = request.getParameter("accessMode");

    ArrayList addVars = null;
    ArrayList removeVars = null;
    ObBean obBean = (ObBean) getBean(pageInfo);

    saveMSVars(pageInfo);

    MediaserverObject mediaserverObject =
        new MediaserverObject(obBean.getRepConn(), obBundle,
            obBean.getAdminHost(), obBean.getAdminHostOSUser(),
            obBean.getAdminHostOSPass(), getOSBUsername(pageInfo,
                obBean.getOsbCredsBean()), getOSBPassword(pageInfo,
                obBean.getOsbCredsBean()), obBean.getRealPath(),
            new EMLogger("em.ob"));

    // only an edit passes the added and removed variables along
    if (oldEvent.equals("editMediaserver"))
    {
      VarsDS vDS = (VarsDS) getVarsDataSourceBean(pageInfo);
      addVars = vDS.getVars();
      removeVars = vDS.getRemovedVars();
      host_name = request.getParameter("newmsn");
    }
    else
    {
      host_name = request.getParameter("msn");
    }

    String ip = request.getParameter("msip");
    if (ip != null)
    {
      ip = ip.replace(' ', ',');
    }
    // Double quotes are stripped from the host name before it is passed on.
    mediaserverObject.createMS(oldEvent, ObUtil.removeChar(
        host_name, '"'), ip, request.getParameter("accessMode"),
        request.getParameter("authType"), request
            .getParameter("ndmpUser"), request.getParameter(
            "passopt"), request.getParameter("ndmpPass"),
        request.getParameter("protoVer"), request
            .getParameter("backupType"), request
            .getParameter("ndmpPort"), request
            .getParameter("suppressComm"), request
            .getParameter("status"), addVars, removeVars);

    // The cached list and counts are dropped whether or not the command failed, so the next list
    // page reloads them.
    request.setAttribute("mediaserverDataSourceBean", null);
    setCachedObject(pageInfo, "mediaserverDataSourceBean", null);
    obBean.getMediaserverBean().setMediaserverDataSource(null);

    obBean.setCountMS(null);
    obBean.setCountNISMS(null);
    if (mediaserverObject.getErrors().size() == 0)
    {
      if (oldEvent.equals("editMediaserver"))
      {
        errors.put("titleText", obBundle.getString("SUCCESS"));
        errors.put("mainText", obBundle.getString("MS_CHANGED"));
        request.setAttribute("info", errors);
      }
      else
      {
        errors.put("titleText", obBundle.getString("SUCCESS"));
        errors.put("mainText", obBundle.getString("MS_CREATED"));
        request.setAttribute("info", errors);
      }
      request.setAttribute("warnings", mediaserverObject.getWarnings());
      // Only a successful create of an NDMP server moves on to device discovery. Edits and other
      // access modes return to the list.
      if (am != null && am.equals("ndmp")
          && !oldEvent.equals("editMediaserver"))
      {
        return getDiscoverDevicesPage(pageInfo);
      }
      else
      {
        return getMediaServersPage(pageInfo);
      }
    }
    else
    {
      request.setAttribute("errors", mediaserverObject.getErrors());
      return getMediaServersPage(pageInfo);
    }

  }

  /**
   * Returns the cached media server data source, building it from the bean when none is cached. It
   * is cached again in the request and the page info on every call.
   */
  protected Object getMediaserverDataSourceBean(PageInfo pageInfo)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    Object bean = getCachedObject(pageInfo,
        "mediaserverDataSourceBean");
    MediaserverDS ds = (MediaserverDS) bean;
    if (bean == null)
    {
      ObBean obj = (ObBean) getBean(pageInfo);
      ds = obj.getMediaserverBean().getMediaserverDataSource(request);
    }
    request.setAttribute("mediaserverDataSourceBean", ds);
    setCachedObject(pageInfo, "mediaserverDataSourceBean", ds);
    return ds;
  }
  protected void populateMediaserverDataSourceBean(PageInfo pageInfo)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    ObBean obBean = (ObBean) getBean(pageInfo);
    try
    {

      MediaserverDS ds =
          (MediaserverDS) getMediaserverDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),getOSBUsername(pageInfo,
          obBean.getOsbCredsBean()),getOSBPassword(pageInfo,
          obBean.getOsbCredsBean()),obBean.getRealPath());
      // The view returns to the first row unless the event is "goto", so paging keeps its
      // position.
      if (event == null || !event.equals("goto"))
      {
        ds.getMediaserverUI().setIndexOfFirstVisibleRow(0);
      }

    }

    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * The page getters set the help topic and the current page before delegating.
   */
  public String getRemoveMediaFamilyPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();  
    Help.setHelpTopic(request, "oembkup_cs_oracle_backup_media_families_page"); //Help: OB Media family page
    ObBean obBean = (ObBean) getBean(pageInfo);
    obBean.setCurrentPage("obMediafamily");
    return getConfirmRemoveMediafamilyPage(pageInfo);
  }

  public String getMediaFamilyPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest(); 
    Help.setHelpTopic(request, "oembkup_cs_oracle_backup_media_families_page"); //Help: OB Media family page
    ObBean obBean = (ObBean) getBean(pageInfo);
    obBean.setCurrentPage("obMediafamily");
    return onMediaFamily(pageInfo);
  }

  public String getCreateMediaFamilyPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest(); 
    Help.setHelpTopic(request, "oembkup_cs_oracle_backup_create_edit_media_family_page"); //Help: OB Create/Edit Media family page
    ObBean obBean = (ObBean) getBean(pageInfo);
    obBean.setCurrentPage("obCreateMediafamily");
    return onCreateMediaFamily(pageInfo);
  }

  public String getSubmitMediaFamiliesPage(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();
    ObBean obBean = (ObBean) getBean(pageInfo);
    obBean.setCurrentPage("obMediafamily");
    return onSubmitMediaFamily(pageInfo);
  }

  protected String onMediaFamily(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    ObBean obBean = (ObBean) getBean(pageInfo);

    String event = request.getParameter("event");
    String refresh = request.getParameter("refreshButton");
    // Refresh drops every reference to the cached family data source, so populate reloads it.
    if (refresh != null && request.getParameter("refreshButton").equals("yes"))
    {
      request.setAttribute("mediafamilyDataSourceBean", null);
      setCachedObject(pageInfo, "mediafamilyDataSourceBean",
          null);
      obBean.getMediafamilyBean().setMediafamilyDataSource(null);
    }

    // A sort event reuses the rows already loaded instead of repopulating.
    if (!event.equals("sort"))
    {
      populateMediafamilyDataSourceBean(pageInfo);
    }

    return "database/ob/obMediafamily.jsp";
  }
  protected String onCreateMediaFamily(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    pageInfo.getServletContext();
    String event = request.getParameter("event");
    ObBean obBean = (ObBean)getBean(pageInfo);
    MediafamilyObject mfo = new MediafamilyObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(), new EMLogger("em.ob"));
    
    RotationObject rot = new RotationObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(), new EMLogger("em.ob"));
    
    DuplicationObject dup = new DuplicationObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(), new EMLogger("em.ob"));
    
    

    ArrayList lTmp = mfo.getObMFNames();
    String[] aTmp = new String[lTmp.size()];
    for (int i = 0; i < lTmp.size(); i++)
      aTmp[i] = ((String)lTmp.get(i));
    obBean.setObAdminHosts(aTmp);


    ArrayList lList = dup.getDuplicationNames();
    String[] sList = new String[lList.size() + 1];
    sList[0] = "none";
    if ((lList != null) && (lList.size() > 0)) {
      for (int j = 0; j < lList.size(); j++)
        sList[(j + 1)] = ((String)lList.get(j));
    }
    obBean.getMediafamilyBean().setDupList(sList);

    lList = rot.getRotationNames();
    sList = new String[lList.size() + 1];
    sList[0] = "none";
    if ((lList != null) && (lList.size() > 0)) {
      for (int j = 0; j < lList.size(); j++)
        sList[(j + 1)] = ((String)lList.get(j));
    }
    obBean.getMediafamilyBean().setRotList(sList);

    if (event.equals("editMediafamily"))
    {
      MediafamilyDS ds = null;
      String oc = null;

      obBean.setOldEvent("edit");
      obBean.setText(obBundle.getString("EDIT_MEDIA_FAMILY"));
      obBean.setHeading(obBundle.getString("HEADING_EMF"));
      obBean.getMediafamilyBean().setXt(null);
      obBean.getMediafamilyBean().setCxt("days");
      obBean.getMediafamilyBean().setRt("content");
      obBean.getMediafamilyBean().setRtv(null);
      obBean.getMediafamilyBean().setRtu("days");
      obBean.getMediafamilyBean().setComment(null);

      if ((request.getParameter("mediafamilyName") != null) && (request.getParameter("mediafamilyName").length() > 0)) {
        oc = request.getParameter("mediafamilyName");

        if (request.getParameter("rowIndex") != null) {
          Integer tmpI = new Integer(request.getParameter("rowIndex"));
          obBean.getMediafamilyBean().setSelectedMF(tmpI);
        }
      }
      else
      {
        try {
          ds = (MediafamilyDS)getMediafamilyDataSourceBean(pageInfo);
          ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath());
          oc = ds.getSelectedElements(pageInfo, "mediafamilyUI");
        }
        catch (Exception e) {
          e.printStackTrace();
        }

        obBean.getMediafamilyBean().setSelectedMF(ds.getSelectedMF());
      }

      if ((oc == null) || (oc.length() == 0)) {
        Hashtable errors = new Hashtable();
        errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
        errors.put("mainText", obBundle.getString("ERR_SELECT_MF"));
        request.setAttribute("errors", errors);
        return getMediaFamilyPage(pageInfo);
      }

      if (oc.equals("RMAN-DEFAULT")) {
        Hashtable errors = new Hashtable();
        errors.put("titleText", obBundle.getString("ERROR"));
        errors.put("mainText", obBundle.getString("ERR_DEFAULT_MF"));
        request.setAttribute("errors", errors);
        return getMediaFamilyPage(pageInfo);
      }

      ArrayList commandOutput = mfo.getObMF(oc);
      obBean.getMediafamilyBean().setMfn(oc);
      obBean.getMediafamilyBean().setAppend("yes");

      // Each output line has the form "name: value"
      for (int i = 0; i < commandOutput.size(); i++) {
        String sTmp = (String)commandOutput.get(i);

        if ((sTmp != null) && (sTmp != "")) {
          String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
          String sValue = sTmp.substring(sTmp.indexOf(":") + 1).trim();

          if (sName.equals("Volume ID used"))
          {
            if (sValue.equals("unique to this media family"))
              obBean.getMediafamilyBean().setMfvu("unique");
            else if (sValue.equals("system default"))
              obBean.getMediafamilyBean().setMfvu("system");
            else if (sValue.indexOf("same as for media family") != -1) {
              String mfName = sValue.substring("same as for media family".length() + 1);
              obBean.getMediafamilyBean().setMfvu("same");
              obBean.getMediafamilyBean().setMfSame(mfName);
            } else {
              if (sValue.indexOf("from file") == -1)
                continue;
              String fromFile = sValue.substring(sValue.indexOf('"') + 1, sValue.lastIndexOf('"')).trim();

              if ((fromFile == null) || (fromFile.length() <= 0))
                continue;
              obBean.getMediafamilyBean().setMfvu("file");
              obBean.getMediafamilyBean().setMfFilename(fromFile);
            }
          }
          else if ((sName.equals("Rotation policy")) && (sValue.length() > 0)) {
            obBean.getMediafamilyBean().setRot(sValue);
          } else if ((sName.equals("Duplication policy")) && (sValue.length() > 0)) {
            obBean.getMediafamilyBean().setDup(sValue);
          } else if ((sName.equals("Appendable")) && (sValue.length() > 0)) {
            obBean.getMediafamilyBean().setAppend(sValue);
          } else if ((sName.equals("Write window")) && (sValue.length() > 0)) {
            String ww_value = "";
            String ww_units = "";

            if (sValue.equals("forever"))
            {
              ww_units = "forever";
            } else {
              ww_value = sValue.substring(0, sValue.indexOf(' ')).trim();
              ww_units = sValue.substring(sValue.indexOf(' ') + 1).trim();
            }

            obBean.getMediafamilyBean().setXt(ww_value);
            obBean.getMediafamilyBean().setCxt(ww_units);
          } else if (sName.equals("Keep volume set")) {
            if (sValue.equals("content manages reuse")) {
              obBean.getMediafamilyBean().setRt("content");
            } else {
              String kvs_value = "";
              String kvs_units = "";

              obBean.getMediafamilyBean().setRt("rt");

              if (sValue.equals("forever"))
              {
                kvs_units = "forever";
              } else {
                kvs_value = sValue.substring(0, sValue.indexOf(' ')).trim();
                kvs_units = sValue.substring(sValue.indexOf(' ') + 1).trim();
              }
              obBean.getMediafamilyBean().setRtv(kvs_value);
              obBean.getMediafamilyBean().setRtu(kvs_units);
            }

          }
          else if (sName.equals("Comment")) {
            if (obBean.getComment() != null)
              obBean.getMediafamilyBean().setComment(obBean.getComment() + sValue);
            else {
              obBean.getMediafamilyBean().setComment(sValue);
            }
          }
        } 
      }
    }
    else

    {
      obBean.getMediafamilyBean().setMfn(null);
      obBean.getMediafamilyBean().setMfvu("unique");
      obBean.getMediafamilyBean().setMfSame(null);
      obBean.getMediafamilyBean().setMfSame(null);
      obBean.getMediafamilyBean().setXt(null);
      obBean.getMediafamilyBean().setCxt("days");
      obBean.getMediafamilyBean().setRt("content");
      obBean.getMediafamilyBean().setRtv(null);
      obBean.getMediafamilyBean().setRtu("days");
      obBean.getMediafamilyBean().setComment(null);
      obBean.getMediafamilyBean().setAppend("yes");
      obBean.getMediafamilyBean().setText(obBundle.getString("CREATE_MEDIA_FAMILY"));

      obBean.getMediafamilyBean().setRot(null);
      obBean.getMediafamilyBean().setDup(null);
      obBean.setOldEvent("add");
      obBean.setOptype("createMF");
      obBean.getMediafamilyBean().setHeading(obBundle.getString("HEADING_CMF"));
    }

    obBean.setOptype(event);
    setCachedObject(pageInfo, "obBean", obBean);

    if (mfo.getErrors().size() > 0)
      request.setAttribute("errors", mfo.getErrors());
    if (mfo.getWarnings().size() > 0)
      request.setAttribute("warnings", mfo.getWarnings());
    if (mfo.getInfo().size() > 0) {
      request.setAttribute("info", mfo.getInfo());
    }

    return "database/ob/obCreateMediafamily.jsp";
  }

  public String getConfirmRemoveMediafamilyPage(PageInfo pageInfo) {
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    MediafamilyDS ds = null;
    String confirmMsg = null;
    String oc = null;
    ObBean obBean = (ObBean)getBean(pageInfo);

    try {
      ds = (MediafamilyDS)getMediafamilyDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath());
      oc = ds.getSelectedElements(pageInfo, "mediafamilyUI");
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    if (ds != null) {
      Object[] args = new Object[1];
      args[0] = oc;
      confirmMsg = MessageFormat.format(obBundle.getString("CONFIRM_RMMF"), args);
      obBean.setActionObject(oc);
      obBean.getMediafamilyBean().setSelectedMF(ds.getSelectedMF());
      obBean.setConfirmAction("removeMediafamily");
      obBean.setBaseAction("confMediafamily");
      obBean.setConfirmMsg(confirmMsg);
      setCachedObject(pageInfo, "obBean", obBean);
      obBean.getMediafamilyBean().setSelectedMF(0);
      return "database/ob/obConfirm.jsp";
    }
    Hashtable errors = new Hashtable();
    errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
    errors.put("mainText", obBundle.getString("ERR_SELECT_MF"));
    request.setAttribute("errors", errors);
    return getMediaFamilyPage(pageInfo);
  }

  protected String onRemoveMediaFamily(PageInfo pageInfo)
  {
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    Hashtable errors = onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String oc = request.getParameter("oaction");
    ObBean obBean = (ObBean)getBean(pageInfo);
    MediafamilyObject mediafamilyObject = new MediafamilyObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(), new EMLogger("em.ob"));

    mediafamilyObject.removeMF(oc);

    request.setAttribute("mediafamilyDataSourceBean", null);
    setCachedObject(pageInfo, "mediafamilyDataSourceBean", null);
    obBean.getMediafamilyBean().setMediafamilyDataSource(null);
    obBean.setCountMF(null);

    if (mediafamilyObject.getErrors().size() == 0) {
      Object[] args = new Object[1];
      args[0] = oc;
      String msg = MessageFormat.format(obBundle.getString("MF_REMOVED"), args);
      errors = new Hashtable();
      errors.put("titleText", obBundle.getString("SUCCESS"));
      errors.put("mainText", msg);
      request.setAttribute("info", errors);
    } else {
      request.setAttribute("errors", mediafamilyObject.getErrors());
    }
    request.setAttribute("warnings", mediafamilyObject.getWarnings());
    populateMediafamilyDataSourceBean(pageInfo);
    return getMediaFamilyPage(pageInfo);
  }

  protected String onSubmitMediaFamily(PageInfo pageInfo)
  {
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    
    Hashtable errors = onSubmitForm(pageInfo);
    String other = null;
    String writeWindow = null;
    String keepVolumeSet = null;
    String comment = request.getParameter("comment");
    String oldEvent = request.getParameter("pageOp");
    
    String volID = "unique";
    ObBean obBean = (ObBean)getBean(pageInfo);

    MediafamilyObject mediafamilyObject = new MediafamilyObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(), new EMLogger("em.ob"));
    
    String ww_unit = request.getParameter("cxt");
    String ww_num = request.getParameter("xt");


    if ((ww_unit != null) && (ww_unit.equals("forever")))
      writeWindow = "forever";
    else if ((ww_unit != null) && (ww_num != null) && (ww_num.length() > 0)) {
      writeWindow = request.getParameter("xt") + ww_unit;
    }
    String kvs = request.getParameter("mfkvs");

    if ((kvs != null) && (kvs.equals("rt"))) {
      String kvs_unit = request.getParameter("ccnt");
      String kvs_num = request.getParameter("cnt");

      if (kvs_unit.equals("forever"))
        keepVolumeSet = "forever";
      else if ((kvs_num != null) && (kvs_num.length() > 0))
        keepVolumeSet = request.getParameter("cnt") + kvs_unit;
    }
    else if ((kvs != null) && (kvs.equals("content"))) {
      keepVolumeSet = "content";
    }
    String mfn = "";
    if (oldEvent != null && oldEvent.equals("edit")){
    	mfn = request.getParameter("newmfn");
    }
    else {
    	mfn = request.getParameter("mfn");
    }
    

    if (comment == null){
    	comment = "";
    }

    mediafamilyObject.createMF(oldEvent, ObUtil.removeChar(mfn, '"'), volID, other, writeWindow, keepVolumeSet, request.getParameter("rot"), request.getParameter("dup"), request.getParameter("append"), comment.replace('\n', ' '));

    request.setAttribute("mediafamilyDataSourceBean", null);
    setCachedObject(pageInfo, "mediafamilyDataSourceBean", null);
    obBean.getMediafamilyBean().setMediafamilyDataSource(null);
    obBean.getMediafamilyBean().setRot(null);
    obBean.getMediafamilyBean().setDup(null);
    obBean.setCountMF(null);
    populateMediafamilyDataSourceBean(pageInfo);
    if (mediafamilyObject.getErrors().size() == 0) {
      Object[] args = new Object[1];
      args[0] = mfn;
      String opType = request.getParameter("oldEvent");
      String msg;
      if ((opType != null) && (opType.equals("createMF")))
        msg = MessageFormat.format(obBundle.getString("MF_ADDED"), args);
      else {
        msg = MessageFormat.format(obBundle.getString("MF_UPDATED"), args);
      }
      errors.put("titleText", obBundle.getString("SUCCESS"));
      errors.put("mainText", msg);
      request.setAttribute("info", errors);
    } else {
      request.setAttribute("errors", mediafamilyObject.getErrors());
    }
    request.setAttribute("warnings", mediafamilyObject.getWarnings());
    return getMediaFamilyPage(pageInfo);
  }

  protected Object getMediafamilyDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Object bean = getCachedObject(pageInfo, "mediafamilyDataSourceBean");
    MediafamilyDS ds = (MediafamilyDS)bean;

    if (bean == null) {
      ObBean obj = (ObBean)getBean(pageInfo);
      ds = obj.getMediafamilyBean().getMediafamilyDataSource(request);
    }
    request.setAttribute("mediafamilyDataSourceBean", ds);
    setCachedObject(pageInfo, "mediafamilyDataSourceBean", ds);
    return ds;
  }

  protected void populateMediafamilyDataSourceBean(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    ObBean obBean = (ObBean)getBean(pageInfo);
    try
    {
      MediafamilyDS ds = (MediafamilyDS)getMediafamilyDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath());
      if ((event == null) || (!event.equals("goto")))
      {
        ds.getMediafamilyUI().setIndexOfFirstVisibleRow(0);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public String getRemoveLocationPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "getLocationsPage");
    
    ObBean obBean = (ObBean)getBean(pageInfo);
    obBean.setCurrentPage("obLocations");
    return getConfirmRemoveLocationPage(pageInfo);
  }

  public String getLocationsPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "getLocationsPage");
    
    ObBean obBean = (ObBean)getBean(pageInfo);
    obBean.setCurrentPage("obLocations");
    return onLocation(pageInfo);
  }

  public String getCreateLocationPage(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oembkup_cs_osb_location_settings");
    
    ObBean obBean = (ObBean)getBean(pageInfo);
    obBean.setCurrentPage("obCreateLocation");
    return onCreateLocation(pageInfo);
  }

  public String getSubmitLocationPage(PageInfo pageInfo) {
    pageInfo.getServletRequest();
    ObBean obBean = (ObBean)getBean(pageInfo);
    obBean.setCurrentPage("obLocations");
    return onSubmitLocation(pageInfo);
  }

  protected String onLocation(PageInfo pageInfo) {
    onSubmitForm(pageInfo);
    
    HttpServletRequest request = pageInfo.getServletRequest();

    ObBean obBean = (ObBean)getBean(pageInfo);

    String refresh = request.getParameter("refreshButton");
    if ((refresh != null) && (request.getParameter("refreshButton").equals("yes"))) {
      request.setAttribute("locationDataSourceBean", null);
      setCachedObject(pageInfo, "locationDataSourceBean", null);
      obBean.getLocationBean().setLocationDataSource(null);
    }

    populateLocationDataSourceBean(pageInfo);
    return "database/ob/obLocations.jsp";
  }
	protected String onCreateLocation(PageInfo pageInfo)
	{
		Hashtable errors = onSubmitForm(pageInfo);
		ResourceBundle obBundle = updateResourceBundle(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		pageInfo.getServletContext();

		String event = request.getParameter("event");
		ObBean obBean = (ObBean) getBean(pageInfo);
		String url = "error.jsp";

		// Requires the event parameter; any value other than editLocation is treated as a new
		// location.
		if (event.equals("editLocation"))
		{
			LocationDS ds = null;

			String oc = null;
			LocationObject locationObject = new LocationObject(obBean
					.getRepConn(), obBundle, obBean.getAdminHost(), obBean
					.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
					getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
					getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
					obBean.getRealPath(), new EMLogger("em.ob"));
			obBean.setOldEvent("edit");
			obBean.setText(obBundle.getString("EDIT_LOCATION"));
			obBean.setHeading(obBundle.getString("EDIT_LOCATION"));
			obBean.getLocationBean().setLocation(null);
			obBean.getLocationBean().setComment(null);

			if (request.getParameter("locationName") != null
					&& request.getParameter("locationName").length() > 0) {                  
				oc = request.getParameter("locationName");

				//In case of LocationUI, we need the selectedLocation to highlight the UI row
				if(request.getParameter("rowIndex") != null)
				{
					// rowIndex must be numeric text; anything else throws NumberFormatException.
					Integer tmpI = 	new Integer(request.getParameter("rowIndex"));
					obBean.getLocationBean().setSelectedLocation(tmpI);
				}
			} else {
				try {
					ds = (LocationDS) getLocationDataSourceBean(pageInfo);
					ds.populate(obBean.getRepConn(), obBean.getAdminHost(),
							obBean.getAdminHostOSUser(), obBean
									.getAdminHostOSPass(),
							getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
							getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
							obBean.getRealPath());
					oc = ds.getSelectedElements(pageInfo, "locationUI");

				} catch (Exception e) {
					e.printStackTrace();
				}

				obBean.getLocationBean().setSelectedLocation(
						ds.getSelectedLocation());
				obBean.getLocationBean().setLocationItem(ds.getLocationItem());
			}

			// With no location from the request or the table selection, the user goes back to the
			// locations page with a selection error.
			if (oc  == null || oc.length() == 0) { // check for selection
				errors = new Hashtable();

				errors.put("titleText", obBundle
						.getString("ERR_SELECTION_ERROR"));

				errors.put("mainText", obBundle
						.getString("ERR_SELECT_LOCATION"));

				request.setAttribute("errors", errors);

				return getLocationsPage(pageInfo);
			}

			obBean.getLocationBean().setLocation(oc);

		} else { // create location
			LocationItem item = new LocationItem();// create item

			item = new LocationItem();
			item.setName(null);
			item.setNotificationType(obBundle.getString("NO_NOTIFICATION"));
			item.setCustomerId(null);
			item.setType(1);
			item.setTypeText(obBundle.getString("PASSIVE"));
			item.setRecallTimeType("disabled");
			obBean.getLocationBean().setLocation(null);
			obBean.getLocationBean().setText(
					obBundle.getString("CREATE_MEDIA_FAMILY"));
			obBean.setOldEvent("add");
			obBean.setOptype("createLocation");
			obBean.getLocationBean().setLocationItem(item);
			obBean
					.getLocationBean()
					.setHeading(obBundle.getString("HEADING_CMF"));
			obBean.getLocationBean().setComment(null);
		}

		// This replaces the optype set in the create branch, so optype always ends up as the raw
		// event value.
		obBean.setOptype(event);
		url = "database/ob/obCreateLocation.jsp";

		setCachedObject(pageInfo, "obBean", obBean);
		return url;

	}

	protected String onLocationReport(PageInfo pageInfo)
	{
		Hashtable errors = onSubmitForm(pageInfo);
		ResourceBundle obBundle = updateResourceBundle(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();
		pageInfo.getServletContext();

		String event = request.getParameter("event");
		ObBean obBean = (ObBean) getBean(pageInfo);
		String url = null;
		String reportType = null;
		String loc = request.getParameter("loc");
		obBean.setCurrentPage("obLocationReport");
		Help.setHelpTopic(request, "oembkup_cs_osb_location_reports_page");

		// A sort only redisplays the page, skipping selection lookup and the report call.
		if (event != null && event.equals("sort")) {

			url = "database/ob/obLocationReport.jsp";
			return url;

		} else {
			String oc = null;

			// A location named in the request bypasses the data source, so the location item on
			// the bean is left unchanged.
			if (loc != null && loc.length() != 0) {
				oc = loc;
			}

			else {
				LocationDS ds = null;

				try {
					ds = (LocationDS) getLocationDataSourceBean(pageInfo);
					ds.populate(obBean.getRepConn(), obBean.getAdminHost(),
							obBean.getAdminHostOSUser(), obBean
									.getAdminHostOSPass(), getOSBUsername(
									pageInfo, obBean.getOsbCredsBean()),
							getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
							obBean.getRealPath());
					oc = ds.getSelectedElements(pageInfo, "locationUI");
					obBean.getLocationBean().setSelectedLocation(
							ds.getSelectedLocation());
				} catch (Exception e) {
					e.printStackTrace();
				}

				if (oc == null || oc.length() == 0) {
					// check for selection
					errors = new Hashtable();

					errors.put("titleText", obBundle
							.getString("ERR_SELECTION_ERROR"));

					errors.put("mainText", obBundle
							.getString("ERR_SELECT_LOCATION"));

					request.setAttribute("errors",
							errors);

					return getLocationsPage(pageInfo);
				}

				obBean.getLocationBean().setLocationItem(ds.getLocationItem());
			}

			obBean.getLocationBean().setLocation(oc);

			ReportObject ro = new ReportObject(obBean.getRepConn(), obBundle,
					obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean
							.getAdminHostOSPass(), getOSBUsername(pageInfo,
							obBean.getOsbCredsBean()), getOSBPassword(
							pageInfo, obBean.getOsbCredsBean()), obBean
							.getRealPath(), new EMLogger("em.ob"));

			reportType = "location"; // default
			if (request.getParameter("reportType") != null) {
				reportType = request.getParameter("reportType");
			}

			obBean.getLocationBean().setReportType(reportType);
			String xml = null;

			if (reportType.equals("schedule")) {
										
				StringBuffer toDate = new StringBuffer();
				StringBuffer fromDate = new StringBuffer();

				Calendar calendar = new GregorianCalendar();

				if (request.getParameter("toDate") != null) {
					String ttime = request.getParameter("toDate");
					
					// Any month text other than Jan to Nov, including "Dec", leaves the month at
					// December.
					int mi = Calendar.DECEMBER;						
					String month  = ttime.substring(0,ttime.indexOf(' ')).trim();					
					if(month.equals("Jan")) { mi = Calendar.JANUARY ; }
					else if(month.equals("Feb")) {mi = Calendar.FEBRUARY;}
					else if(month.equals("Mar")) { mi = Calendar.MARCH; }
					else if(month.equals("Apr")) { mi = Calendar.APRIL; }
					else if(month.equals("May")) { mi = Calendar.MAY; }
					else if(month.equals("Jun")) { mi = Calendar.JUNE; }
					else if(month.equals("Jul")) { mi = Calendar.JULY; }
					else if(month.equals("Aug")) { mi = Calendar.AUGUST; }
					else if(month.equals("Sep")) { mi = Calendar.SEPTEMBER; }
					else if(month.equals("Oct")) { mi = Calendar.OCTOBER; }
					else if(month.equals("Nov")) { mi = Calendar.NOVEMBER; }
					
					String tmp  = ttime.substring(ttime.indexOf(' ')+1,ttime.length()).trim();					
					// The character just before the second space is dropped, so "Mar 15, 2012"
					// gives day "15" and year "2012"; the text is expected as "Mon d, yyyy" with a
					// separator after the day.
					String day  = tmp.substring(0,tmp.indexOf(' ')-1).trim();					
					Integer di = new Integer(day);					
					String year  = tmp.substring(tmp.indexOf(' ')+1, tmp.length()).trim();					
					Integer yi = new Integer(year);										
					// The calendar was created at the current time and not cleared, so the to date
					// keeps the current time of day.
					calendar.set(yi.intValue() , mi, di.intValue());
					Date to = new Date(calendar.getTimeInMillis());
					obBean.getLocationBean().setToDate(to);
				} else {
					Date to = new Date();
					calendar.setTime(to);
					obBean.getLocationBean().setToDate(to);
				}

				/*
				 * yyyy/m/d
				 */
				toDate.append(calendar.get(Calendar.YEAR));
				toDate.append('/');
				// Calendar.MONTH counts from 0, so March gives 2 and is written as 3, with no zero
				// padding, e.g. "2012/3/15".
				toDate.append(calendar.get(Calendar.MONTH) + 1);
				toDate.append('/');
				toDate.append(calendar.get(Calendar.DAY_OF_MONTH));

				// Clearing drops all fields, so a parsed from date falls at midnight instead of
				// inheriting the to date's time.
				calendar.clear();

				if (request.getParameter("fromDate") != null) {					
					String ftime = request.getParameter("fromDate");					
					int mi = Calendar.DECEMBER;					
					String month  = ftime.substring(0,ftime.indexOf(' ')).trim();					
					if(month.equals("Jan")) { mi = Calendar.JANUARY ; }
					else if(month.equals("Feb")) {mi = Calendar.FEBRUARY;}
					else if(month.equals("Mar")) { mi = Calendar.MARCH; }
					else if(month.equals("Apr")) { mi = Calendar.APRIL; }
					else if(month.equals("May")) { mi = Calendar.MAY; }
					else if(month.equals("Jun")) { mi = Calendar.JUNE; }
					else if(month.equals("Jul")) { mi = Calendar.JULY; }
					else if(month.equals("Aug")) { mi = Calendar.AUGUST; }
					else if(month.equals("Sep")) { mi = Calendar.SEPTEMBER; }
					else if(month.equals("Oct")) { mi = Calendar.OCTOBER; }
					else if(month.equals("Nov")) { mi = Calendar.NOVEMBER; }
										
					String tmp  = ftime.substring(ftime.indexOf(' ')+1,ftime.length()).trim();					
					// Same "Mon d, yyyy" parsing as the to date, with the same December fallback.
					String day  = tmp.substring(0,tmp.indexOf(' ')-1).trim();					
					Integer di = new Integer(day);					
					String year  = tmp.substring(tmp.indexOf(' ')+1, tmp.length()).trim();					
					Integer yi = new Integer(year);										
					calendar.set(yi.intValue() , mi, di.intValue());
					Date from = new Date(calendar.getTimeInMillis());
					obBean.getLocationBean().setFromDate(from);
				}

				else {
					// default start date lies before the end date
					Date from = new Date(obBean.getLocationBean().getToDate()
							.getTime()
							+ -1702967296L);
					// The calendar fields must come from the default from date so the yyyy/m/d
					// text below matches it.
					calendar.setTime(from);
					obBean.getLocationBean().setFromDate(from);
				}

				/*
				 * yyyy/m/d
				 */
				fromDate.append(calendar.get(Calendar.YEAR));
				fromDate.append('/');
				fromDate.append(calendar.get(Calendar.MONTH) + 1);
				fromDate.append('/');
				fromDate.append(calendar.get(Calendar.DAY_OF_MONTH));

				// Only the schedule report gets a date range; both bounds are passed as yyyy/m/d
				// text.
				xml = ro.catReport(reportType, oc, fromDate.toString(), toDate.toString());
			} else {
				xml = ro.catReport(reportType, oc, null, null);
			}
			// Rows are stored on the bean and the data source in both request and cache; the sort
			// branch above rebuilds nothing and depends on what is stored here.
			ro.parseXML(xml);
			
			ReportDS rds =  new ReportDS(ro.getRows(), "location",obBundle,request);

			obBean.getLocationBean().setRows(ro.getRows());
			obBean.getLocationBean().setReportDataSource(rds);
			request.setAttribute("locationReportDataSourceBean",rds);

			setCachedObject(pageInfo,"locationReportDataSourceBean",rds);
			url = "database/ob/obLocationReport.jsp";
			setCachedObject(pageInfo, "obBean", obBean);
			return url;

		}

	}

	protected Object getReportDataSourceBean(PageInfo pageInfo, String type)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		Object bean = getCachedObject(pageInfo, type);
		ReportDS ds = (ReportDS) bean;
		if (bean == null) {
			ObBean obj = (ObBean) getBean(pageInfo);

			// Any type other than locationReportDataSourceBean is served from the job bean.
			if (type.equals("locationReportDataSourceBean")) {
				ds = obj.getLocationBean().getReportDataSource(request);
			} else {
				ds = obj.getJobBean().getReportDataSource(request);
			}
		}

		// The bean is written to request and cache on every call, including a value just read from
		// the cache.
		request.setAttribute(type, ds);

		setCachedObject(pageInfo, type, ds);
		return ds;
	}

/**
 * to view the confirm location removal  page.
 * @param pageInfo
 * @return
 */
	public String getConfirmRemoveLocationPage(PageInfo pageInfo)
	{
		ResourceBundle obBundle = updateResourceBundle(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();

		String url = "error.jsp";
		LocationDS ds = null;
		String confirmMsg = null;

		String oc = null;

		ObBean obBean = (ObBean) getBean(pageInfo);

		try {
			ds = (LocationDS) getLocationDataSourceBean(pageInfo);
			ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean
					.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
					getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
					getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
					obBean.getRealPath());
			oc = ds.getSelectedElements(pageInfo, "locationUI");
		} catch (Exception e) {
			e.printStackTrace();
		}

		// ds is null when the lookup threw, which is handled like an empty selection.
		if (ds != null && oc != null && oc.length() > 0) {
			Object args[] = { oc };
			MessageFormat form = new MessageFormat(obBundle.getString("CONFIRM_LOCATION_REMOVE"));
			confirmMsg = form.format(args);
			obBean.setActionObject(oc);
			obBean.getLocationBean().setSelectedLocation(ds.getSelectedLocation());
			obBean.setConfirmAction("removeLocation");
			obBean.setBaseAction("manageLocations");
			obBean.setConfirmMsg(confirmMsg);
			setCachedObject(pageInfo, "obBean", obBean);

			//reset the selected location
			obBean.getLocationBean().setSelectedLocation(0);

			url = "database/ob/obConfirm.jsp";
		} else {
			// check for selection
			Hashtable errors = new Hashtable();

			errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));

			errors.put("mainText", obBundle.getString("ERR_SELECT_LOCATION"));

			request.setAttribute("errors", errors);

			return getLocationsPage(pageInfo);
		}

		return url;
	}

/**
 * Handle location removal operations.
 * @param pageInfo
 * @return
 */
	protected String onRemoveLocation(PageInfo pageInfo)
	{
		ResourceBundle obBundle = updateResourceBundle(pageInfo);
		Hashtable errors = onSubmitForm(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();

		// The location to remove arrives as the oaction parameter, not from the table selection.
		String oc = request.getParameter("oaction");

		ObBean obBean = (ObBean) getBean(pageInfo);

		//Needed for warnings
		LocationObject locationObject = new LocationObject(obBean.getRepConn(),
				obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(),
				obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean
						.getRealPath(), new EMLogger("em.ob"));

		locationObject.removeLocation(oc);

		// The data source is cleared in request, cache and bean so populateLocationDataSourceBean
		// builds a fresh one after the removal.
		request.setAttribute("locationDataSourceBean", null);
		setCachedObject(pageInfo, "locationDataSourceBean", null);

		obBean.getLocationBean().setLocationDataSource(null);

		//Reset the location count
		obBean.setCountLocation(null);

		// An empty error list counts as success; the message goes under "info", otherwise the
		// error list goes under "errors".
		if (locationObject.getErrors().size() == 0) // no errors and set as success
		{
			Object args[] = { oc };
			MessageFormat form = new MessageFormat(obBundle
					.getString("SUCC_LOCATION_REMOVE"));
			String msg = form.format(args);

			errors = new Hashtable();
			errors.put("titleText", obBundle
					.getString("SUCCESS"));

			errors.put("mainText", msg);
			request.setAttribute("info", errors);
		} else {

			//otherwise store as error
			request.setAttribute("errors", locationObject.getErrors());
		}

		// Warnings are passed on whether or not the removal succeeded.
		request.setAttribute("warnings", locationObject.getWarnings());
		//populate the DS
		populateLocationDataSourceBean(pageInfo);

		return getLocationsPage(pageInfo);

	}

	protected String onSubmitLocation(PageInfo pageInfo)
	{
		ResourceBundle obBundle = updateResourceBundle(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();

		Hashtable errors = onSubmitForm(pageInfo);

		String loc = null;
		String other = null;
		String writeWindow = null;
		String keepVolumeSet = null;
		String comment = request.getParameter("comment");
		String oldEvent = request.getParameter("pageOp");
		String volID = "unique";
		ObBean obBean = (ObBean) getBean(pageInfo);

		LocationObject locationObject = new LocationObject(obBean.getRepConn(),
				obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(),
				obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean
						.getRealPath(), new EMLogger("em.ob"));

		// When editing, the name comes from ename; otherwise from the location field.
		if (oldEvent != null && oldEvent.equals("edit")) {
			loc = request.getParameter("ename");
		}
		
		else {
			loc = request.getParameter("location");
		}	
			String runits = request.getParameter("recallTimeUnits");
		String rtype = request.getParameter("recallTimeType");
		String recallTime = null;

		// "forever" and "disabled" are sent as is; otherwise the unit number goes before the type,
		// so units "3" and type "t" give "3t". With no type or no units, recallTime stays null.
		if (rtype != null && rtype.equals("forever")) {
			recallTime = "forever";
		}

		else if (rtype != null && rtype.equals("disabled")) {
			recallTime = "disabled";
		}

		else if (rtype != null && runits != null && runits.length() > 0) {
			recallTime = runits + rtype;

		}
		
		// A missing comment becomes empty so the newline replacement below cannot fail on null.
		if (comment == null) {
			comment = "";
		}

		// Double quotes are stripped from the location name and newlines in the comment become
		// spaces; the success message still shows the name as entered.
		locationObject.createLocation(oldEvent, ObUtil.removeChar(loc, '"'),
				request.getParameter("customerId"), request
						.getParameter("notificationType"), recallTime,
				request.getParameter("emailAddresses"), comment.replace('\n',
						' '));

		//nullify the request attribute and also the locationDataSourceBean
		request.setAttribute("locationDataSourceBean", null);
		setCachedObject(pageInfo, "locationDataSourceBean", null);
		obBean.getLocationBean().setLocationDataSource(null);

		//Repopulate the locationUI
		populateLocationDataSourceBean(pageInfo);

		if (locationObject.getErrors().size() == 0) // no errors and set as success
		{
			Object args[] = { loc };
			request.getParameter("oldEvent");
			MessageFormat form = new MessageFormat(obBundle
					.getString("SUCC_LOCATION_ADDED"));
			String msg = form.format(args);

			errors.put("titleText", obBundle
					.getString("SUCCESS"));
			errors.put("mainText", msg);
			request.setAttribute("info", errors);
		} 
		
		else // otherwise store as error
			{
			request.setAttribute("errors", locationObject.getErrors());
		}

		request.setAttribute("warnings", locationObject.getWarnings());

		String url = getLocationsPage(pageInfo);
		return url;
	}

/**
 * Get a data source bean for locations
 * @param pageInfo
 * @return
 */
	protected Object getLocationDataSourceBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		Object bean = getCachedObject(pageInfo, "locationDataSourceBean");

		LocationDS ds = (LocationDS) bean;

		// Only on a cache miss is the data source taken from the location bean; either way it is
		// put back into request and cache.
		if (bean == null) {
			ObBean obj = (ObBean) getBean(pageInfo);
			ds = obj.getLocationBean().getLocationDataSource(
					request);

		}

		request.setAttribute("locationDataSourceBean", ds);
		setCachedObject(pageInfo, "locationDataSourceBean", ds);
		return ds;
	}

/**
 * populates locationdatasource bean
 * @param pageInfo
 */
	protected void populateLocationDataSourceBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		String event = request.getParameter("event");

		ObBean obBean = (ObBean) getBean(pageInfo);
		try {
			LocationDS ds = (LocationDS) getLocationDataSourceBean(pageInfo);
			ds
					.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean
							.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
							getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
							getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
							obBean.getRealPath());
			// Unless paging, reset the first visible row to 0
			if (event == null || !event.equals("goto"))
				ds.getLocationUI().setIndexOfFirstVisibleRow(0);

			request.setAttribute("locationDataSourceBean",ds); //ds bean
			setCachedObject(pageInfo, "locationDataSourceBean", ds);
			obBean.getLocationBean().setLocationDataSource(ds);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getRemoveScanPage(PageInfo pageInfo) 
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		// Help topic and current page are set before delegating to the scan handler.
		Help.setHelpTopic(request, "oembkup_cs_osb_media_schedules_page");
		
		ObBean obBean = (ObBean) getBean(pageInfo);
		obBean.setCurrentPage("obScans");
		return getConfirmRemoveScanPage(pageInfo);
	}
	
	public String getCreateScanPage(PageInfo pageInfo) 
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		Help.setHelpTopic(request, "oembkup_cs_osb_media_schedule_add_page");

		ObBean obBean = (ObBean) getBean(pageInfo);
		obBean.setCurrentPage("obCreateScan");
		return onCreateScan(pageInfo);
	}
	
	public String getEditScanPage(PageInfo pageInfo) 
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		Help.setHelpTopic(request, "oembkup_cs_osb_media_schedules_edit_page");
		
		ObBean obBean = (ObBean) getBean(pageInfo);
		// Editing shares the current page name with creating a scan.
		obBean.setCurrentPage("obCreateScan");
		return onEditScan(pageInfo);
	}
	
	public String getScansPage(PageInfo pageInfo) 
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		Help.setHelpTopic(request, "oembkup_cs_osb_media_schedules_page");
		
		ObBean obBean = (ObBean) getBean(pageInfo);
		// The scans list is recorded under the rotations page name.
		obBean.setCurrentPage("obRotations");
		return onScans(pageInfo);
	}

  protected String onSubmitScan(PageInfo pageInfo)
  {
    ResourceBundle obBundle = this.updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // The table returned by onSubmitForm is reused to carry the success title and text.
    Hashtable errors = this.onSubmitForm(pageInfo);
    String comment = request.getParameter("comment");
    String oldEvent = request.getParameter("pageOp");
    ObBean obBean =(ObBean) this.getBean(pageInfo);
    ScanObject scanObject = new ScanObject(obBean.getRepConn(),obBundle,obBean.getAdminHost(),obBean.getAdminHostOSUser(),
                                         obBean.getAdminHostOSPass(),this.getOSBUsername(pageInfo,obBean.getOsbCredsBean()),this.getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath(),new EMLogger("em.ob"));
    String scan;    
    
    // An edit form carries the scan name in "ename" rather than "scan". pageOp is also passed to
    // createSchedule, which tells an add from an edit.
    if(oldEvent != null && oldEvent.equals("edit"))
    {
      scan=request.getParameter("ename");
    }
    else
      scan= request.getParameter("scan");

    if(comment == null)
      comment = "";
    
    ArrayList ar = new ArrayList();
    TriggerDS tds = (TriggerDS) this.getTriggerDataSourceBean(pageInfo);
    if(tds != null)
      ar = tds.getAllItems();

    StringBuffer new_locations = new StringBuffer();
    for(int i = 0; obBean.getScanBean().getLocations() != null && i < obBean.getScanBean().getLocations().size(); i++)
    {
      if(new_locations.length() > 0)
        new_locations.append(",");
      new_locations.append(obBean.getScanBean().getLocations().get(i));
    }

    String sType;
    // Any stype other than "duplication", including a missing one, schedules a vaulting scan.
    if(request.getParameter("stype") != null && request.getParameter("stype").equals("duplication"))
      sType = "duplicationscan";
    else
      sType = "vaultingscan";
    // The list widget separates selected items with ';', but a comma-separated list is needed.
    // Example: "a;b" becomes "a,b".
    String selectedLocations=request.getParameter("locations:trailing:items");
    if (selectedLocations!=null)
      selectedLocations=selectedLocations.replace(';',',');
    
   
    // Double quotes are stripped from the name and newlines in the comment become spaces. The
    // trigger list is empty when no trigger data source exists.
    scanObject.createSchedule(oldEvent, ObUtil.removeChar(scan, '\"'), sType, request.getParameter("priority"), selectedLocations, comment.replace('\n', ' '), ar);

    // All three copies of the scan data source are cleared before populateScanDataSourceBean, so
    // none of them still holds the list from before this change.
    request.setAttribute("scanDataSourceBean",null);
    this.setCachedObject(pageInfo,"scanDataSourceBean",null);    
    obBean.getScanBean().setScanDataSource(null);
   
    populateScanDataSourceBean(pageInfo);
    
    // Success is reported only when createSchedule recorded no errors. Warnings are passed on in
    // both cases.
    if(scanObject.getErrors().size() == 0)
    {
      Object[] args = {scan};
      String msg = MessageFormat.format(obBundle.getString("SUCC_SCAN_ADDED"), args);           
    
      errors.put("titleText", obBundle.getString("SUCCESS"));
      errors.put("mainText",msg);
      request.setAttribute("info",errors);
    }    
    else  
      request.setAttribute("errors", scanObject.getErrors());    

    request.setAttribute("warnings", scanObject.getWarnings());
    return getScansPage(pageInfo);
  }

  /**
   * Opens the scan form in add mode. Only the "createScan" event resets it; other events keep the
   * current bean state and only update the optype.
   */
  protected String onCreateScan(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    ResourceBundle obBundle = this.updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    pageInfo.getServletContext();
    String event = request.getParameter("event");
    ObBean obBean =(ObBean)this.getBean(pageInfo);
    LocationObject loc = new LocationObject(obBean.getRepConn(), obBundle,obBean.getAdminHost(),obBean.getAdminHostOSUser(),
                                            obBean.getAdminHostOSPass(),this.getOSBUsername(pageInfo,obBean.getOsbCredsBean()),this.getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath(),new EMLogger("em.ob"));
    obBean.setOldEvent("add");
    obBean.setHeading(obBundle.getString("HEADING_CMF")); 
    obBean.setText(obBundle.getString("ADD_SCAN"));
  
    if(event.equals("createScan"))
    {
      Vector vp = new Vector();
      ArrayList ar = loc.getLocationNames();
      for(int i = 0;ar != null && i < ar.size(); i++)
        vp.add((String)ar.get(i));
      ScanItem item = new ScanItem();
      item = new ScanItem();
      item.setName(null);
      obBean.getScanBean().setScan(null);
      obBean.setOldEvent("add");
      obBean.setOptype("createScan");
      obBean.getScanBean().setScanItem(item);
      obBean.getScanBean().setComment(null);
      // obBean holds the available locations and the scan bean the selected ones. A new scan
      // starts with every location available and none selected.
      obBean.setLocations(vp);
      vp = new Vector();
      obBean.getScanBean().setLocations(vp);
      // A fresh trigger source with no triggers, so a new scan does not inherit triggers from a
      // previously viewed one.
      TriggerDS rds = new TriggerDS(null,obBundle,request);      
      request.setAttribute("triggerDataSourceBean",rds);
      this.setCachedObject(pageInfo,"triggerDataSourceBean",rds);
    }
    obBean.setOptype(event);
    this.setCachedObject(pageInfo,"obBean",obBean);   
    
    return "database/ob/obCreateScan.jsp";
  }    

  /**
   * Drops both cached data sources and returns to the scans list without saving.
   */
  protected String onCancelScan(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    this.updateResourceBundle(pageInfo);
    ObBean obBean =(ObBean)this.getBean(pageInfo);
   
    request.setAttribute("scanDataSourceBean",null);     
    request.setAttribute("triggerDataSourceBean",null);
    this.setCachedObject(pageInfo,"triggerDataSourceBean",null);    
    this.setCachedObject(pageInfo,"scanDataSourceBean",null); 
    obBean.getScanBean().setScanDataSource(null);
    this.setCachedObject(pageInfo,"obBean",obBean);    
    
    return this.getScansPage(pageInfo);                  
  }

  /**
   * Opens the scan form in edit mode. The scan is named either directly by "scan" or by the row
   * selected in the "scanUI" table.
   */
  protected String onEditScan(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    ResourceBundle obBundle = this.updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    pageInfo.getServletContext();
    String event = request.getParameter("event");
    ObBean obBean =(ObBean)this.getBean(pageInfo);
    obBean.setOldEvent("edit");
    obBean.setHeading(obBundle.getString("EDIT_SCAN")); 
    obBean.setText(obBundle.getString("EDIT_SCAN"));

    if(event.equals("editScan"))
    {
      LocationObject loc = new LocationObject(obBean.getRepConn(), obBundle,obBean.getAdminHost(),obBean.getAdminHostOSUser(),
                                            obBean.getAdminHostOSPass(),this.getOSBUsername(pageInfo,obBean.getOsbCredsBean()),this.getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath(),new EMLogger("em.ob"));
      Vector vp = new Vector();
      ArrayList ar = loc.getLocationNames();
      for(int i = 0; ar != null && i < ar.size(); i++)
        vp.add((String)ar.get(i));
      
      ScanDS ds = null;
      String oc = null;      
      new ScanObject(obBean.getRepConn(),obBundle,obBean.getAdminHost(),obBean.getAdminHostOSUser(),
                                         obBean.getAdminHostOSPass(),this.getOSBUsername(pageInfo,obBean.getOsbCredsBean()),this.getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath(),new EMLogger("em.ob"));    
      
      if(request.getParameter("scan") != null && request.getParameter("scan").length() > 0)
      {
        oc = request.getParameter("scan");      
        if(request.getParameter("rowIndex") != null)
        {
          // rowIndex is parsed outside the try block, so a non-numeric value is not caught here.
          Integer tmpI = new Integer(request.getParameter("rowIndex"));
          obBean.getScanBean().setSelectedScan(tmpI);
        }
        // Failures while loading the scan are printed and swallowed, leaving the previous scan
        // item in the bean.
        try
        {      
          ds   = (ScanDS)getScanDataSourceBean(pageInfo);
          ds.populate(obBean.getRepConn(),obBean.getAdminHost(),obBean.getAdminHostOSUser(),
                    obBean.getAdminHostOSPass(),this.getOSBUsername(pageInfo,obBean.getOsbCredsBean()),this.getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath());
          obBean.getScanBean().setScanItem(ds.getItemFromName(oc));
        }
        catch(Exception e)
        {
          e.printStackTrace();
        }      
      }      
      else
      {
        try
        {      
          ds   = (ScanDS)getScanDataSourceBean(pageInfo);
          ds.populate(obBean.getRepConn(),obBean.getAdminHost(),obBean.getAdminHostOSUser(),
                    obBean.getAdminHostOSPass(),this.getOSBUsername(pageInfo,obBean.getOsbCredsBean()),this.getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath());
          oc = ds.getSelectedElements(pageInfo,"scanUI").getName();        
        }
        catch(Exception e)
        {
          e.printStackTrace();
        }      
        obBean.getScanBean().setSelectedScan(ds.getSelectedScan());
        obBean.getScanBean().setScanItem(ds.getScanItem());                   
      }       
      if(event.equals("editScan"))
      {
       
        TriggerDS rds = new TriggerDS(obBean.getScanBean().getScanItem().getScanTriggers(),obBundle,request);      
        request.setAttribute("triggerDataSourceBean",rds);
        this.setCachedObject(pageInfo,"triggerDataSourceBean",rds);      
      }

      // The selection check comes after the trigger source is rebuilt. A missing name returns to
      // the scans list with an error.
      if(oc == null || oc.length() == 0)
      {
        Hashtable errors = new Hashtable();
        errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
        errors.put("mainText",obBundle.getString("ERR_SELECT_SCAN"));
        request.setAttribute("errors",errors);      
        return getScansPage(pageInfo);
      }

      // Locations already chosen for the scan move from the available list vp into the selected
      // list vs, so each name appears in only one of the two lists.
      Vector vs = new Vector();
      ar = obBean.getScanBean().getScanItem().getSelectedLocations();
      for(int i = 0;ar != null && i<ar.size(); i++)
      {
         vs.add((String)ar.get(i));
         vp.remove((String)ar.get(i));
      }              
      obBean.getScanBean().setLocations(vs);
      obBean.setLocations(vp);
      obBean.getScanBean().setScan(oc);          
    }     
    this.setCachedObject(pageInfo,"obBean",obBean);
    return "database/ob/obCreateScan.jsp";
  }  
    
  /**
   * Prefers the cached trigger data source and falls back to the one held by the scan bean. The
   * result is always written back to the request and the cache, even when it is null.
   */
  protected Object getTriggerDataSourceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object bean = this.getCachedObject(pageInfo, "triggerDataSourceBean");
    TriggerDS ds = (TriggerDS)bean;
    if(bean==null)
    {
      ObBean obj =(ObBean) this.getBean(pageInfo);
      ds = obj.getScanBean().getTriggerDataSource(request);
    }
    request.setAttribute("triggerDataSourceBean", ds);
    this.setCachedObject(pageInfo, "triggerDataSourceBean", ds);
    return ds;
  }
    
  /**
   * Opens the weekly or monthly trigger page. Any event other than "addWeeklyTrigger" gets the
   * monthly help topic and text.
   */
  protected String onAddTrigger(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    ResourceBundle obBundle = this.updateResourceBundle(pageInfo);
    ObBean obBean =(ObBean)this.getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    obBean.setCurrentPage("obCreateTrigger"); 

    TriggerDS ds = null;

    try
    {    
      ds = (TriggerDS)getTriggerDataSourceBean(pageInfo);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }    
    // The form values are copied into the bean before the trigger page opens, so name, comment,
    // priority and locations survive the round trip back to the scan page.
    if(obBean.getScanBean().getScanItem() == null)
      obBean.getScanBean().setScanItem(new ScanItem());    
    if(request.getParameter("scan") != null)
      obBean.getScanBean().setScan(request.getParameter("scan"));
    obBean.getScanBean().getScanItem().setName(request.getParameter("scan"));
    obBean.getScanBean().getScanItem().setComment(request.getParameter("comment"));
    obBean.getScanBean().getScanItem().setPriority(request.getParameter("priority"));
    // The event is remembered as the trigger type. onSubmitTrigger compares it with
    // "addMonthlyTrigger", and every other value is handled as weekly.
    obBean.getScanBean().setTriggerType(request.getParameter("event"));
    String selectedLocations=request.getParameter("locations:trailing:items");
    if (selectedLocations!=null)
      selectedLocations=selectedLocations.replace(';',',');
        
    obBean.getScanBean().getScanItem().setLocations(selectedLocations);
    obBean.getScanBean().setLocations(OBUtil.toVector(OBUtil.explode(",",selectedLocations)));
    
    if(request.getParameter("event").equals("addWeeklyTrigger"))    
    {
      obBean.setText(obBundle.getString("DESCRIBE_SCAN"));
      Help.setHelpTopic(request,"oembkup_cs_osb_media_schedules_weekly_schedule_page");
    }
    else
    {
      Help.setHelpTopic(request,"oembkup_cs_osb_media_schedules_monthly_schedule_page");
      obBean.setText(obBundle.getString("DESCRIBE_SCAN_M")); 
    }

    request.setAttribute("triggerDataSourceBean",ds);
    this.setCachedObject(pageInfo,"triggerDataSourceBean",ds);    
    this.setCachedObject(pageInfo,"obBean",obBean);

    return "database/ob/obCreateTrigger.jsp";
  }    

  /**
   * Builds one trigger from the form and adds it to the trigger data source. Each validation
   * failure returns to the trigger page before anything is added.
   */
  protected String onSubmitTrigger(PageInfo pageInfo)
  {
    ResourceBundle obBundle = this.updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = this.onSubmitForm(pageInfo);
    request.getParameter("pageOp");
    ObBean obBean =(ObBean)this.getBean(pageInfo);
   
    TriggerDS ds = null;

    try
    {    
      ds = (TriggerDS)getTriggerDataSourceBean(pageInfo);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }        

    // Without a trigger data source there is nothing to add to, so only the error is set.
    if(ds == null)
    {
      errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
      errors.put("mainText",obBundle.getString("ERR_SELECT_TRIGGER"));
      request.setAttribute("errors",errors);      
    }
    else
    {
      TriggerItem item = new TriggerItem();
      StringBuffer sDay = new StringBuffer();

      // Monthly example: dom "15" gives "day 15 each month".
      if(obBean.getScanBean().getTriggerType().equals("addMonthlyTrigger"))        
      {
        sDay.append("day");
        sDay.append(" ");
        sDay.append(request.getParameter("dom"));
        sDay.append(" ");
        sDay.append("each month");
      }
      else
      {
        // Weekly example: ordinal "first" with monday and friday ticked gives "first monday
        // friday". The ordinal "every" adds no prefix.
        if(request.getParameter("ordinal") != null && !request.getParameter("ordinal").equals("every"))
        {
          sDay.append(request.getParameter("ordinal"));
          sDay.append(" ");
        }
        // An unchecked checkbox sends no parameter, so a non-null value means the day was ticked.
        // All seven ticked is written as "daily".
        if(request.getParameter("monday") != null && request.getParameter("tuesday") != null && 
           request.getParameter("wednesday") != null && request.getParameter("thursday") != null &&
           request.getParameter("friday") != null && request.getParameter("saturday") != null &&
           request.getParameter("sunday") != null) 
        {
          sDay.append("daily");
          sDay.append(" ");
        }
        else
        {
          StringBuffer bDay = new StringBuffer();
          if(request.getParameter("monday") != null)          
            bDay.append("monday");
          if(request.getParameter("tuesday") != null)
          {
            bDay.append(" ");
            bDay.append("tuesday");
          }
          if(request.getParameter("wednesday") != null)
          {
            bDay.append(" ");
            bDay.append("wednesday");
          }
          if(request.getParameter("thursday") != null)
          {
            bDay.append(" ");
            bDay.append("thursday");
          }
          if(request.getParameter("friday") != null)
          {
            bDay.append(" ");
            bDay.append("friday");
          }
          if(request.getParameter("saturday") != null)
          {
            bDay.append(" ");
            bDay.append("saturday");
          }
          if(request.getParameter("sunday") != null)
          {
            bDay.append(" ");
            bDay.append("sunday");
          }
          sDay.append(bDay);
        }
      }        

      item.setDay(sDay.toString());        
      StringBuffer dur = new StringBuffer();
      String rtValue = request.getParameter("rtvalue");
      // Worked example: rtvalue "3" and rtunit "weeks" give expire "3 weeks" and duration
      // "3weeks". The number is stored through setUnit and the unit through setTtype.
      if(rtValue != null && rtValue.length() >0 && ObUtil.valiatedInteger(rtValue))
      {
        dur.append(request.getParameter("rtvalue"));
        dur.append(' ');
        dur.append(request.getParameter("rtunit"));
        item.setTtype(request.getParameter("rtunit"));
        item.setUnit(request.getParameter("rtvalue"));
        item.setExpire(dur.toString());
        dur = new StringBuffer();        
        dur.append(request.getParameter("rtvalue"));
        dur.append(request.getParameter("rtunit"));
        item.setDuration(dur.toString());
      }
      else
      {
        // If valiatedInteger rejects the value, the trigger page is shown again with an error and
        // no trigger is added. If it accepts a missing or empty value, the expiry is the bundle's
        // NONE text.
        if(!ObUtil.valiatedInteger(rtValue))
        {
          errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
          errors.put("mainText",obBundle.getString("INTEGER_INPUT_EXPECTED"));
          request.setAttribute("errors",errors);      
          return onNavTrigger(pageInfo);          
        }
        else
          item.setExpire(obBundle.getString("NONE"));
      }        

      item.setOrigin("false");        
   
      // Type "1" marks a monthly trigger and "0" a weekly one.
      if(obBean.getScanBean().getTriggerType().equals("addMonthlyTrigger")) 
      {
        item.setType("1");
        item.setTypeText(obBundle.getString("MONTHLY"));
      }
      else
      {
        item.setType("0");        
        item.setTypeText(obBundle.getString("WEEKLY"));;        
      }        
    
      String sHour = request.getParameter("hour");
      String sMinute = request.getParameter("minute");      

      StringBuffer sAt = new StringBuffer();        
      // Hour and minute must pass valiatedInteger before they are parsed below.
      if(!ObUtil.valiatedInteger(sHour) || !ObUtil.valiatedInteger(sMinute))
      {
          errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
          errors.put("mainText",obBundle.getString("INVALID_TIME_EXP"));
          request.setAttribute("errors",errors);      
          return onNavTrigger(pageInfo);          
      }        
      
      if(request.getParameter("ampm") != null && request.getParameter("ampm").equals("PM"))
      {
      }
      Integer iHour = new Integer(sHour);
      Integer iMinute = new Integer(sMinute);
      int i = iHour.intValue();
      int m = iMinute.intValue();
        
      // Accepted bounds are inclusive, 0 to 24 for hours and 0 to 60 for minutes. Anything else
      // returns to the trigger page without adding a trigger.
      if(i > 24 || i < 0 || m > 60 || m < 0)
      {
        errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
        errors.put("mainText",obBundle.getString("INVALID_TIME_EXP"));
        request.setAttribute("errors",errors);      
        return onNavTrigger(pageInfo);        
      }
      if(i < 12)
        i+= 12;
      else
        i = 12;
      iHour = new Integer(i);
      sHour = iHour.toString();

      if(request.getParameter("ampm") != null && request.getParameter("ampm").equals("AM"))
      {
      }
      Integer iHour1 = new Integer(request.getParameter("hour"));
      int i1 = iHour1.intValue();
      if(i1 == 12)
        i1 = 0;
      iHour1 = new Integer(i1);
      sHour = iHour1.toString();
        item.setHour(sHour);
        // The stored hour is the submitted hour, except that 12 becomes 0. The minute is kept as
        // the submitted text. Example: hour "12", minute "05" gives at "0:05".
        sAt.append(sHour);
        sAt.append(":");
        sAt.append(request.getParameter("minute"));

        item.setMinute(request.getParameter("minute"));
        item.setAt(sAt.toString());

        ds.addTrigger(item);
        request.setAttribute("triggerDataSourceBean",ds);
        this.setCachedObject(pageInfo,"triggerDataSourceBean",ds);        
      }
      return onNavTrigger(pageInfo);  
  }    

  /**
   * Keeps the scan form values, as onAddTrigger does, and removes the trigger selected in the
   * "triggerUI" table.
   */
  protected String onRemoveTrigger(PageInfo pageInfo)
  {
    ResourceBundle obBundle = this.updateResourceBundle(pageInfo);
    Hashtable errors = this.onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ObBean obBean =(ObBean)this.getBean(pageInfo);
    TriggerDS ds = null;
    TriggerItem triggerItem = null;
    if(obBean.getScanBean().getScanItem() == null)
      obBean.getScanBean().setScanItem(new ScanItem());    
    if(request.getParameter("scan") != null)
      obBean.getScanBean().setScan(request.getParameter("scan"));
    obBean.getScanBean().getScanItem().setName(request.getParameter("scan"));
    obBean.getScanBean().getScanItem().setComment(request.getParameter("comment"));
    obBean.getScanBean().getScanItem().setPriority(request.getParameter("priority"));
   

    try   
    {           
      ds = (TriggerDS)getTriggerDataSourceBean(pageInfo);
      // Exceptions from the lookup are printed and swallowed, leaving triggerItem null.
      if(ds!=null)
        triggerItem=ds.getSelectedElements(pageInfo,"triggerUI");
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }    

    if(ds==null)
    {
      errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
      errors.put("mainText",obBundle.getString("ERR_SELECT_RULE"));      
      request.setAttribute("errors",errors);      
    }
    else
    {  
      ds.removeTrigger(triggerItem);
    }
     
    request.setAttribute("triggerDataSourceBean",ds);
    this.setCachedObject(pageInfo,"triggerDataSourceBean",ds);    
    
    return onNavTrigger(pageInfo);  
  }

    protected String onNavTrigger(PageInfo pageInfo) {

        onSubmitForm(pageInfo);          // Go get any data from the form.
        updateResourceBundle(pageInfo);
        ObBean obBean      = (ObBean) getBean(pageInfo);
        TriggerDS ds             = null;

        try {
            HttpServletRequest request = pageInfo.getServletRequest();

            // The trigger list is made available in both the request and the session cache before
            // either scan page is chosen. A failure here is only printed, and the page is still
            // returned.
            ds = (TriggerDS) getTriggerDataSourceBean(pageInfo);
            request.setAttribute("triggerDataSourceBean", ds);
            setCachedObject(pageInfo,"triggerDataSourceBean", ds);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only an old event of "add" leads to the create page; every other value leads to the edit
        // page.
        if (obBean.getOldEvent().equals("add")) {
            return getCreateScanPage(pageInfo);
        } else {
            return getEditScanPage(pageInfo);
        }
    }

    protected String onScans(PageInfo pageInfo) {

        onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        updateResourceBundle(pageInfo);

		ObBean obBean = (ObBean) getBean(pageInfo);
		String refresh = request.getParameter("refreshButton");
		// Refresh happens only when refreshButton is exactly "yes". The request attribute, the
		// session cache and the bean's reference are all cleared, so the lookup in
		// populateScanDataSourceBean does not find the old list in any of them.
		if (refresh != null && (request.getParameter("refreshButton")).equals("yes")) {
            request.setAttribute("scanDataSourceBean", null);
			setCachedObject(pageInfo,"scanDataSourceBean", null);
			obBean.getScanBean().setScanDataSource(null);
		}
		String event = request.getParameter("event");
		// A sort reorders the rows already loaded without querying again, and a missing event also
		// skips the reload.
		if (event != null && !event.equals("sort")) {
			// Perform a refresh of the datasource
			populateScanDataSourceBean(pageInfo);
		}
		return "database/ob/obScans.jsp";
    }

    // populate ScanDS from DB based on current db connection
    protected void populateScanDataSourceBean(PageInfo pageInfo) {

		HttpServletRequest request = pageInfo.getServletRequest();
		String event = request.getParameter("event");
        ObBean obBean = (ObBean) getBean(pageInfo);
        try {
            ScanDS ds = (ScanDS) getScanDataSourceBean(pageInfo);
	    	ds.populate(obBean.getRepConn(),obBean.getAdminHost(),obBean.getAdminHostOSUser(),obBean.getAdminHostOSPass(),getOSBUsername(pageInfo,obBean.getOsbCredsBean()),getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath());
			// Same rule as for jobs: only "goto" keeps the current first visible row.
			if (event == null || !event.equals("goto")) {
	            ds.getScanUI().setIndexOfFirstVisibleRow(0);
	        }
            request.setAttribute("scanDataSourceBean", ds);
			setCachedObject(pageInfo,"scanDataSourceBean", ds);
			obBean.getScanBean().setScanDataSource(ds);
			// The bean is cached again because its scan datasource reference changed.
			setCachedObject(pageInfo, "obBean", obBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	// get Scan datasource object
    protected Object getScanDataSourceBean(PageInfo pageInfo) {

        HttpServletRequest request = pageInfo.getServletRequest();
		// The session cache is checked first; ScanBean is asked only when nothing is cached.
		// Either way the result is stored again in the request and the cache.
		Object bean = getCachedObject(pageInfo,"scanDataSourceBean");
		ScanDS ds = (ScanDS)bean;

        if (bean == null) {
			ObBean obj = (ObBean) getBean(pageInfo);
			ds = obj.getScanBean().getScanDataSource(request);
        }
        request.setAttribute("scanDataSourceBean", ds);
        setCachedObject(pageInfo, "scanDataSourceBean", ds);
        return ds;
    }

    public String getConfirmRemoveScanPage(PageInfo pageInfo) {

        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        ScanDS ds = null;
        String confirmMsg = null;
		String oc = null;
		ObBean obBean      = (ObBean) getBean(pageInfo);

       	try {
            ds = (ScanDS) getScanDataSourceBean(pageInfo);
	    	ds.populate(obBean.getRepConn(),obBean.getAdminHost(),obBean.getAdminHostOSUser(),obBean.getAdminHostOSPass(),getOSBUsername(pageInfo,obBean.getOsbCredsBean()),getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath());
			// The selection is looked up after populate, under the "scanUI" table name; the scan's
			// name is what the message and later actions use.
			oc = ds.getSelectedElements(pageInfo,"scanUI").getName();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (ds != null) {
            //  User has made a selection, grab the name for this scan and
            //  confirm
            Object[] args = {
                oc
            };

            confirmMsg = MessageFormat.format(obBundle.getString("CONFIRM_SCAN_REMOVE"),args);
            obBean.setActionObject(oc);
			obBean.getScanBean().setSelected(oc);
            obBean.setConfirmAction("removeScan");
            obBean.setBaseAction("manageScans");
            obBean.setConfirmMsg(confirmMsg);
            setCachedObject(pageInfo, "obBean", obBean);
            obBean.getRotationBean().setSelectedRotation(0);

            return "database/ob/obConfirm.jsp";
        } else {
            //   User didn't make a selection
            Hashtable errors = new Hashtable();

            errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText", obBundle.getString("ERR_SELECT_SCAN"));
            request.setAttribute("errors", errors);

            return getScansPage(pageInfo);
        }
    }

    protected String onRemoveScan(PageInfo pageInfo) {

        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        Hashtable errors = onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        // The scan to remove comes from the oaction request parameter, not from the datasource
        // selection.
        String oc = request.getParameter("oaction");
        String msg;
		ObBean obBean      = (ObBean) getBean(pageInfo);
		ScanObject scanObject = new ScanObject(obBean.getRepConn(),obBundle,obBean.getAdminHost(),obBean.getAdminHostOSUser(),obBean.getAdminHostOSPass(),getOSBUsername(pageInfo,obBean.getOsbCredsBean()),getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath(),new EMLogger("em.ob"));
        
        scanObject.removeScan(oc);

		// The list is cleared whether or not removal succeeded, and it is reloaded only after the
		// messages are set.
		request.setAttribute("scanDataSourceBean", null);
		setCachedObject(pageInfo,"scanDataSourceBean", null);
		obBean.getScanBean().setScanDataSource(null);

		// Success is reported only when the error collection is empty. Warnings are passed to the
		// page in both cases.
		if (scanObject.getErrors().size() == 0) {
            // scan removed successfully
            Object[] args = { oc };
            msg = MessageFormat.format(obBundle.getString("SUCC_SCAN_REMOVE"), args);
            errors = new Hashtable();
            errors.put("titleText", obBundle.getString("SUCCESS"));
            errors.put("mainText",msg);
            request.setAttribute("info", errors);
        } else {
            request.setAttribute("errors", scanObject.getErrors());
        }
		request.setAttribute("warnings",scanObject.getWarnings());
		populateScanDataSourceBean(pageInfo);
        return getScansPage(pageInfo);
    }


    public String getRemoveSchedulePage(PageInfo pageInfo) {

		HttpServletRequest request = pageInfo.getServletRequest();
		// Sets the jobs help topic and current page before the shared confirm flow, the same as
		// getJobsPage.
		Help.setHelpTopic(request, "oembkup_cs_osb_media_jobs_page");
        ObBean obBean      = (ObBean) getBean(pageInfo);
        obBean.setCurrentPage("obJobs");
        return getConfirmRemoveJobPage(pageInfo);
    }

    public String getJobsPage(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		Help.setHelpTopic(request, "oembkup_cs_osb_media_jobs_page");
        ObBean obBean      = (ObBean) getBean(pageInfo);
        obBean.setCurrentPage("obJobs");
        // onJobs submits the form again and decides from the event whether to reload.
        return onJobs(pageInfo);
    }

    protected String onBRJobs(PageInfo pageInfo) {

		onSubmitForm(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		updateResourceBundle(pageInfo);
		ObBean obBean = (ObBean) getBean(pageInfo);
		obBean.setCurrentPage("obBRJobs");
		Help.setHelpTopic(request, "oembkup_cs_osb_view_backup_restore_operations_page");
		// Recorded so the transcript and removal flows return to this page.
		obBean.setPrev("brjobs");
		String event = request.getParameter("event");
        // Sort and goto return before filter, prevpage, viewOptions and refresh are handled. Those
        // parameters are ignored on these events, and the cached list is shown unchanged.
        if (event != null && (event.equals("sort") || event.equals("goto"))) {
            return "database/ob/obBRJobs.jsp";
		}
		// A new filter invalidates the type 1 list so it is rebuilt with that filter below.
		if (request.getParameter("viewfilter") != null) {
			obBean.getJobBean().setFilter(request.getParameter("viewfilter"));
			request.setAttribute("brjobDataSourceBean",null);
			setCachedObject(pageInfo, "brjobDataSourceBean",null);
			obBean.getJobBean().setJobDataSource(null,1);
		} else if (request.getParameter("viewfilter") == null && obBean.getJobBean().getFilter() == null) {
			obBean.getJobBean().setFilter("all");
			request.setAttribute("brjobDataSourceBean",null);
			setCachedObject(pageInfo, "brjobDataSourceBean",null);
			obBean.getJobBean().setJobDataSource(null,1);
		}

		// Keep track of the last page to go to the transcript, so we can go back to that page
		if (request.getParameter("prevpage") != null) {
			obBean.setPrev(request.getParameter("prevpage"));
		}

		// Have we changed the operation type specified in the table?
		if (request.getParameter("viewOptions") != null) {
			obBean.setOptype(request.getParameter("viewOptions"));
		}

		String refresh = request.getParameter("refreshButton");
		if (refresh != null && (request.getParameter("refreshButton")).equals("yes")) {
			request.setAttribute("brjobDataSourceBean",null);
			setCachedObject(pageInfo, "brjobDataSourceBean",null);
			obBean.getJobBean().setJobDataSource(null,1);
		}
		populateJobDataSourceBean(pageInfo,1);
		return "database/ob/obBRJobs.jsp";
    }

    protected String onJobs(PageInfo pageInfo) {
		onSubmitForm(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		updateResourceBundle(pageInfo);
		ObBean obBean = (ObBean) getBean(pageInfo);
		String refresh = request.getParameter("refreshButton");
		obBean.setPrev("jobs");
		if (refresh != null && (request.getParameter("refreshButton")).equals("yes")) {
			request.setAttribute("jobDataSourceBean",null);
			setCachedObject(pageInfo, "jobDataSourceBean",null);
			obBean.getJobBean().setJobDataSource(null,0);
		}
		String event = request.getParameter("event");
		// With no event or a sort event, the page is shown from the cached list. Any other event
		// sets the operation type from viewOptions, which may be null, and reloads type 0.
		if (event == null || event.equals("sort")) {
            return "database/ob/obJobs.jsp";
        } else {
			obBean.setOptype(request.getParameter("viewOptions"));
			populateJobDataSourceBean(pageInfo,0);
			setCachedObject(pageInfo, "obBean", obBean);
		}
		return "database/ob/obJobs.jsp";
    }

    // populate JobDS from DB based on current settings/db connection
	protected void populateJobDataSourceBean(PageInfo pageInfo,int type) {

		HttpServletRequest request = pageInfo.getServletRequest();
		String event = request.getParameter("event");
		ObBean obBean      = (ObBean) getBean(pageInfo);
        try {
            JobDS ds = (JobDS) getJobDataSourceBean(pageInfo,type);
			ds.populate(obBean.getRepConn(),obBean.getAdminHost(),obBean.getAdminHostOSUser(),obBean.getAdminHostOSPass(),getOSBUsername(pageInfo,obBean.getOsbCredsBean()),getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath(),obBean.getJobBean().getFilter(), request.getParameter("viewOptions"));
			// The view goes back to the first row unless the event is "goto", so paging keeps its
			// position while any other reload starts at the top.
			if (event == null || !event.equals("goto")) {
	            ds.getJobUI().setIndexOfFirstVisibleRow(0);
	        }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // type 0: jobs, 1: backup/restore jobs, otherwise: database report jobs
    protected String getJobBeanName(int type) {
		// Any type other than 0 or 1 maps to the database report key; callers pass 2 for that
		// case.
		if (type == 0) {
			return "jobDataSourceBean";
		} else if (type == 1) {
			return "brjobDataSourceBean";
		} else {
			return "dbjobDataSourceBean";
		}
	}

    // get Job datasource object
    protected Object getJobDataSourceBean(PageInfo pageInfo,int type) {

        HttpServletRequest request = pageInfo.getServletRequest();		
		Object bean = getCachedObject(pageInfo,getJobBeanName(type));
		JobDS ds = (JobDS)bean;

		// A cached list of another type is not reused. It is replaced by a fresh JobDS of the
		// requested type rather than asking JobBean. When nothing is cached, JobBean supplies the
		// list; otherwise the cached one is returned as is.
		if (ds != null && ds.getType() != type) {
			ds = new JobDS(null,updateResourceBundle(pageInfo),request,type);
		} else if (bean == null) {
			ObBean obj = (ObBean) getBean(pageInfo);
			ds = obj.getJobBean().getJobDataSource(request,type);
		}
        // Each type has its own key, so the jobs, backup/restore and report lists never overwrite
        // one another in the request or the cache.
        request.setAttribute(getJobBeanName(type), ds);
        setCachedObject(pageInfo, getJobBeanName(type), ds);
        return ds;
    }

    public String getConfirmRemoveJobPage(PageInfo pageInfo) {

        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        JobDS ds = null;
        String confirmMsg = null;
		String oc = null;
		ObBean obBean      = (ObBean) getBean(pageInfo);

       	try {
			// The list must be the one of the page the user came from, since the selection is read
			// from it. "dbreports" uses type 2, "brjobs" type 1, and anything else, including a
			// null prev, type 0.
			if (obBean.getPrev() != null && obBean.getPrev().equals("dbreports")) {
				ds = (JobDS) getJobDataSourceBean(pageInfo,2);
			} else if (obBean.getPrev() != null && obBean.getPrev().equals("brjobs")) {
				ds = (JobDS) getJobDataSourceBean(pageInfo,1);
			} else {
				ds = (JobDS) getJobDataSourceBean(pageInfo,0);
			}
			// The list is populated before the selection is read, so the selection is resolved
			// against current rows.
			ds.populate(obBean.getRepConn(),obBean.getAdminHost(),obBean.getAdminHostOSUser(),obBean.getAdminHostOSPass(),getOSBUsername(pageInfo,obBean.getOsbCredsBean()),getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath(),obBean.getJobBean().getFilter(),request.getParameter("viewOptions"));
	    	// getSelectedElements is read twice: once for the id shown in the message, once for
	    	// the item kept on JobBean.
	    	oc = ds.getSelectedElements(pageInfo,"jobUI").getId();
	    	obBean.getJobBean().setJobItem(ds.getSelectedElements(pageInfo,"jobUI"));
       	} catch (Exception e) {
            e.printStackTrace();
        }

        if (ds != null) {
            // User has made a selection, grab the id for this job and
            // confirm
            Object[] args = {
                oc
            };

            confirmMsg = MessageFormat.format(obBundle.getString("JOB_REMOVE_CONFIRM"), args);
			obBean.setActionObject(oc);
			// The job id is also stored as the scan selection, the same as in onCancelJob.
			obBean.getScanBean().setSelected(oc);
            obBean.setConfirmAction("removeJob");
            obBean.setBaseAction("okTranscript");
            obBean.setConfirmMsg(confirmMsg);
            obBean.getJobBean().setSelectedJob(0);
            setCachedObject(pageInfo, "obBean", obBean);

            return "database/ob/obConfirm.jsp";
        } else {
            //   User didn't make a selection
            Hashtable errors = new Hashtable();

            errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText", obBundle.getString("ERR_SELECT_JOB"));
            request.setAttribute("errors", errors);

            return onOkTranscript(pageInfo);
        }
    }

    protected String onRemoveJob(PageInfo pageInfo) {

        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        Hashtable errors = onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        // The job id comes from the oaction request parameter posted back from the confirm page.
        String oc = request.getParameter("oaction");
        String msg;
		ObBean obBean      = (ObBean) getBean(pageInfo);
		OSBJobObject jobObject = new OSBJobObject(obBean.getRepConn(),obBundle,obBean.getAdminHost(),obBean.getAdminHostOSUser(),obBean.getAdminHostOSPass(),getOSBUsername(pageInfo,obBean.getOsbCredsBean()),getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath(),new EMLogger("em.ob"));
        
        jobObject.removeJob(oc);
		// Only the list of the page recorded in prev is cleared and reloaded, because
		// onOkTranscript returns to that same page below.
		if (obBean.getPrev() != null && obBean.getPrev().equals("brjobs")) {
			request.setAttribute("brjobDataSourceBean", null);
			setCachedObject(pageInfo,"brjobDataSourceBean", null);
			obBean.getJobBean().setJobDataSource(null,1);
        	populateJobDataSourceBean(pageInfo,1);
		} else if (obBean.getPrev() != null && obBean.getPrev().equals("dbreports")) {
			request.setAttribute("dbjobDataSourceBean", null);
			setCachedObject(pageInfo,"dbjobDataSourceBean", null);
			obBean.getJobBean().setJobDataSource(null,2);
        	populateJobDataSourceBean(pageInfo,2);
		} else {
			request.setAttribute("jobDataSourceBean", null);
			setCachedObject(pageInfo,"jobDataSourceBean", null);
			obBean.getJobBean().setJobDataSource(null,0);
			populateJobDataSourceBean(pageInfo,0);
		}
		// The success message is shown only with no errors. Warnings are always passed on.
		if (jobObject.getErrors().size() == 0) {
            // job removed successfully
            Object[] args = { oc };
            msg = MessageFormat.format(obBundle.getString("SUCC_JOB_REMOVE"), args);
            errors = new Hashtable();
            errors.put("titleText", obBundle.getString("SUCCESS"));
            errors.put("mainText",msg);
            request.setAttribute("info", errors);
        } else {
            request.setAttribute("errors", jobObject.getErrors());
        }
		request.setAttribute("warnings",jobObject.getWarnings());
        return onOkTranscript(pageInfo);
    }

    protected String onCancelJob(PageInfo pageInfo) {

        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        Hashtable errors = onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
		ObBean obBean      = (ObBean) getBean(pageInfo);
		JobDS ds = null;
		String oc = null;
		try {
			// Same prev-to-type mapping as the confirm page, so cancel acts on the row selected in
			// that page's list.
			if (obBean.getPrev() != null && obBean.getPrev().equals("dbreports")) {
				ds = (JobDS) getJobDataSourceBean(pageInfo,2);
			} else if (obBean.getPrev() != null && obBean.getPrev().equals("brjobs")) {
				ds = (JobDS) getJobDataSourceBean(pageInfo,1);
			} else {
				ds = (JobDS) getJobDataSourceBean(pageInfo,0);
			}
			ds.populate(obBean.getRepConn(),obBean.getAdminHost(),obBean.getAdminHostOSUser(),obBean.getAdminHostOSPass(),getOSBUsername(pageInfo,obBean.getOsbCredsBean()),getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath(),obBean.getJobBean().getFilter(),request.getParameter("viewOptions"));
	    	oc = ds.getSelectedElements(pageInfo,"jobUI").getId();
	    	obBean.getJobBean().setJobItem(ds.getSelectedElements(pageInfo,"jobUI"));
       	} catch (Exception e) {
            e.printStackTrace();
        }
        if (ds != null) {
			obBean.getScanBean().setSelected(oc);
			OSBJobObject jobObject = new OSBJobObject(obBean.getRepConn(),obBundle,obBean.getAdminHost(),obBean.getAdminHostOSUser(),obBean.getAdminHostOSPass(),getOSBUsername(pageInfo,obBean.getOsbCredsBean()),getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath(),new EMLogger("em.ob"));
			String msg;
			jobObject.cancelJob(oc);
			// Reload the list of the page onOkTranscript is about to show, so the cancelled job's
			// new state appears.
			if (obBean.getPrev() != null && obBean.getPrev().equals("brjobs")) {
				request.setAttribute("brjobDataSourceBean", null);
				setCachedObject(pageInfo,"brjobDataSourceBean", null);
				obBean.getJobBean().setJobDataSource(null,1);
	        	populateJobDataSourceBean(pageInfo,1);			
			} else if (obBean.getPrev() != null && obBean.getPrev().equals("dbreports")) {
				request.setAttribute("dbjobDataSourceBean", null);
				setCachedObject(pageInfo,"dbjobDataSourceBean", null);
				obBean.getJobBean().setJobDataSource(null,2);
	        	populateJobDataSourceBean(pageInfo,2);			
			} else {
				request.setAttribute("jobDataSourceBean", null);
				setCachedObject(pageInfo,"jobDataSourceBean", null);
				obBean.getJobBean().setJobDataSource(null,0);
				populateJobDataSourceBean(pageInfo,0);
			}
			if (jobObject.getErrors().size() == 0) {
	            // job canceled successfully
	            Object[] args = { oc };
	            msg = MessageFormat.format(obBundle.getString("SUCC_JOB_CANCELED"), args);
	            errors = new Hashtable();
	            errors.put("titleText", obBundle.getString("SUCCESS"));
	            errors.put("mainText",msg);
	            request.setAttribute("info", errors);
	        } else {
	            request.setAttribute("errors", jobObject.getErrors());
	        }			
			request.setAttribute("warnings",jobObject.getWarnings());
            return onOkTranscript(pageInfo);
		} else {
			//   User didn't make a selection
            errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText", obBundle.getString("ERR_SELECT_JOB"));
            request.setAttribute("errors", errors);
            return onOkTranscript(pageInfo);
        }
    }

    /**
     * Routes back by prev: "brjobs" goes to onBRJobs, "dbreports" to the reports page, and
     * anything else, including null, to the jobs page.
     */
    protected String onOkTranscript(PageInfo pageInfo) {
        onSubmitForm(pageInfo);
		ObBean obBean      = (ObBean) getBean(pageInfo);
		obBean.getJobBean();
		if (obBean.getPrev() != null && obBean.getPrev().equals("brjobs")) {
			return onBRJobs(pageInfo);
		} else if (obBean.getPrev() != null && obBean.getPrev().equals("dbreports")) {
			return getDBReportsPage(pageInfo);
		} else {
			return getJobsPage(pageInfo);
		}
    }
    /**
     * Builds the link back to the database backup management page from values held in the bean.
     * They are appended as they are, so each must already be fit for a query string.
     */
    protected String onReturnDBReports(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);
        ObBean obBean = (ObBean)getBean(pageInfo);
        pageInfo.getServletRequest();

        StringBuffer returnUrl = new StringBuffer();

        returnUrl.append(pageInfo.getServletRequest().getContextPath());

        returnUrl.append("/console/database/rec/bkpMgmt?event=");

        returnUrl.append(obBean.getDBEvent());

        returnUrl.append("&objType=");

        returnUrl.append(obBean.getDBObjType());

        returnUrl.append("&redirect=true&type=");

        returnUrl.append(obBean.getDatabaseType());

        returnUrl.append("&target=");

        returnUrl.append(obBean.getDatabaseName());

        returnUrl.append("&jobName=");

        returnUrl.append(obBean.getOcn());

        if (obBean.getDBSKey() != null)
        {
            returnUrl.append("&jobName=");

            returnUrl.append(obBean.getOcn());
        }

        setPageForward(pageInfo, new PageForward(returnUrl.toString(), true));

        return null;
    }

    protected String onDBVolumes(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);

        VolumesItem[] vp;

        ObBean obBean = (ObBean)getBean(pageInfo);
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        ArrayList ar;
        JobDS ds = null;
        JobItem jobItem = null;

        String event = request.getParameter("event");

        obBean.setCurrentPage("obDBVolumes");
        obBean.setPrev("dbreports");

        // Expects an event parameter. A sort request keeps the volumes list built by an earlier
        // request and only renders the page again.
        if (!event.equals("sort"))
        {
            try
            {
                // Index 2 is the job list behind the database reports page, the same one
                // onViewTranscript uses when the previous page is "dbreports".
                ds = (JobDS)getJobDataSourceBean(pageInfo, 2);

                // The "all" filter is used here instead of the job bean's filter, so the selection
                // is read from the full job list.
                ds.populate(obBean.getRepConn(), obBean.getAdminHost(),
                        obBean.getAdminHostOSUser(),
                        obBean.getAdminHostOSPass(),
                        getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                        getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                        obBean.getRealPath(),
                        "all",
                        request.getParameter("viewOptions"));

                jobItem = ds.getSelectedElements(pageInfo, "jobUI");
                obBean.getJobBean().setJobItem(jobItem);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            // A missing data source or selection sends the user back to the database reports page
            // with the error attached.
            if ((ds == null) ||
                (jobItem == null))
            {
                Hashtable errors = new Hashtable();

                errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
                errors.put("mainText", obBundle.getString("ERR_SELECT_JOB"));

                request.setAttribute("errors", errors);

                return getDBReportsPage(pageInfo);
            }

            VolumeObject vo = new VolumeObject(obBean.getRepConn(),
                    obBundle,
                    obBean.getAdminHost(),
                    obBean.getAdminHostOSUser(),
                    obBean.getAdminHostOSPass(),
                    getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                    getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                    obBean.getRealPath(),
                    new EMLogger("em.ob"));

            ar = new ArrayList();

            vp = vo.initializeVolumes(jobItem.getVolumes());

            // A null result from initializeVolumes gives an empty list, so the page still renders.
            for (int i=0; (vp != null) && (i < vp.length); i++)
            {
                ar.add(vp[i]);
            }

            populateVolumesDataSourceBean(pageInfo, ar);
        }

        return "database/ob/obDBVolumes.jsp";
    }

    protected String onViewTranscript(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        pageInfo.getServletContext();

    request.getParameter("event");
    String level  = request.getParameter("level");
    String reply  = request.getParameter("reply");
    ObBean obBean = (ObBean)getBean(pageInfo);
        JobDS ds = null;
        String oc = null;

        Help.setHelpTopic(request, "oembkup_cs_osb_media_jobs_view_transcript_page");

        obBean.setCurrentPage("obViewTranscript");

        if (request.getParameter("prevpage") != null)
        {
            obBean.setPrev(request.getParameter("prevpage"));
        }

    OSBJobObject jobObject = new OSBJobObject(obBean.getRepConn(),
                      obBundle,
                  obBean.getAdminHost(),
                  obBean.getAdminHostOSUser(),
                  obBean.getAdminHostOSPass(),
                  getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                  getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
              obBean.getRealPath(),
                    new EMLogger("em.ob"));

        // With no level parameter, the job is taken from the list selection. With a level, the
        // request comes from the transcript page itself, and the id already kept in the bean is
        // reused.
        if (level == null)
        {
            try
            {
                // The previous page decides which job list the selection is read from: 2 for
                // "dbreports", 1 for "brjobs", 0 otherwise. onRunJob uses the same mapping.
                if ((obBean.getPrev() != null) && (obBean.getPrev().equals("dbreports")))
                {
                    ds = (JobDS)getJobDataSourceBean(pageInfo, 2);
                }
                else if ((obBean.getPrev() != null) && (obBean.getPrev().equals("brjobs")))
                {
                    ds = (JobDS)getJobDataSourceBean(pageInfo, 1);
                }
                else
                {
                    ds = (JobDS)getJobDataSourceBean(pageInfo, 0);
                }

                ds.populate(obBean.getRepConn(), obBean.getAdminHost(),
                        obBean.getAdminHostOSUser(),
                        obBean.getAdminHostOSPass(),
                        getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                        getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                        obBean.getRealPath(),
                        obBean.getJobBean().getFilter(),
                        request.getParameter("viewOptions"));

                // If no row is selected, this call throws; the catch below leaves oc null, which
                // the following check reports as a selection error.
                oc = ds.getSelectedElements(pageInfo, "jobUI").getId();
                obBean.getJobBean().setJobItem(ds.getSelectedElements(pageInfo, "jobUI"));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            if ((ds == null) || (oc== null))
            {
                Hashtable errors = new Hashtable();

                errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
                errors.put("mainText",  obBundle.getString("ERR_SELECT_JOB"));

                request.setAttribute("errors", errors);

                return onOkTranscript(pageInfo);
            }
        }
        else
        {
            oc = obBean.getSelected();
        }

        // Any reply is sent before the transcript is read below. An empty reply string sends
        // nothing.
        if ((reply != null) && (reply.length() > 0))
        {
            jobObject.replyJob(oc, reply);

            if (jobObject.getErrors().size() > 0)
            {
                request.setAttribute("errors", jobObject.getErrors());
            }
            else
            if (jobObject.getWarnings().size() > 0)
            {
                request.setAttribute("errors", jobObject.getErrors());
            }
        }

        // When no level is given, "4" is used. It is saved on the job bean below, so later
        // requests keep it.
        if (level == null)
        {
            level = "4";
        }

        obBean.setText(jobObject.getTranscript(oc, level));

        if (jobObject.getErrors().size() > 0)
        {
            request.setAttribute("errors", jobObject.getErrors());
        }
        else
        if (jobObject.getWarnings().size() > 0)
        {
            request.setAttribute("errors", jobObject.getErrors());
        }

        obBean.setSelected(oc);
        obBean.getJobBean().setSelected(oc);
        obBean.getJobBean().setLevel(level);

        // Caching the bean keeps the selected id and level for the next request from this page.
        setCachedObject(pageInfo, "obBean", obBean);

        return "database/ob/obViewTranscript.jsp";
    }

    protected String onViewReport(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        pageInfo.getServletContext();
        String event  = request.getParameter("event");
        String oldEvent  = request.getParameter("oldEvent");
        ObBean obBean = (ObBean)getBean(pageInfo);
    JobDS ds = null;
    String oc = null;

    // A sort only renders the page again with the report data source cached by an earlier request.
    // That is why it returns before any state changes.
    if ((event != null) && event.equals("sort"))
    {
        return "database/ob/obViewReport.jsp";
    }

        if (request.getParameter("prevpage") != null)
        {
            obBean.setPrev(request.getParameter("prevpage"));
        }

        obBean.setCurrentPage("obViewReport");

        Help.setHelpTopic(request, "oembkup_cs_osb_media_jobs_view_report_page");

        // Keeping oldEvent lets later requests that carry another event still show a pick report
        // rather than a dist report.
        obBean.setOldEvent(oldEvent);

        // A jid parameter names the job directly and skips the list. In that case the duplication
        // check below reads the job item left in the bean by an earlier request.
        if (request.getParameter("jid") == null)
        {

        try
        {
            ds = (JobDS)getJobDataSourceBean(pageInfo, 0);

            ds.populate(obBean.getRepConn(), obBean.getAdminHost(),
                    obBean.getAdminHostOSUser(),
                    obBean.getAdminHostOSPass(),
                    getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                    getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                    obBean.getRealPath(),
                    obBean.getJobBean().getFilter(),
                    request.getParameter("viewOptions"));

            oc = ds.getSelectedElements(pageInfo, "jobUI").getId();
            obBean.getJobBean().setJobItem(ds.getSelectedElements(pageInfo, "jobUI"));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        }
        else
        {
            oc = request.getParameter("jid");
        }

    if (oc == null)
    {
       Hashtable errors = new Hashtable();

       errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
       errors.put("mainText",  obBundle.getString("ERR_SELECT_JOB"));

       request.setAttribute("errors", errors);

       return getJobsPage(pageInfo);
    }

    // Duplication jobs have no report to show, so the user is sent back to the jobs page.
    if (obBean.getJobBean().getJobItem().getType().indexOf("duplication") != -1)
    {
    Hashtable errors = new Hashtable();

    errors.put("titleText", obBundle.getString("ERROR"));
    errors.put("mainText",  obBundle.getString("DUP_REPORT_ERR"));

    request.setAttribute("errors", errors);

    return getJobsPage(pageInfo);
    }

    ReportObject ro = new ReportObject(obBean.getRepConn(),
                       obBundle,
                   obBean.getAdminHost(),
                   obBean.getAdminHostOSUser(),
                   obBean.getAdminHostOSPass(),
                   getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                   getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                obBean.getRealPath(),
                       new EMLogger("em.ob"));

    String xml = null;

    // A pick report is shown when either the current or the remembered event is "pickReport";
    // otherwise a dist report is shown.
    if ((event != null && event.equals("pickReport")) ||
        (oldEvent != null && oldEvent.equals("pickReport")))
        {
            xml = ro.catReport(oc, "pick");
        }
        else
        {
            xml = ro.catReport(oc, "dist");
        }

        ro.parseXML(xml);

        ReportDS rds= null;

        if ((event != null && event.equals("pickReport")) ||
            (oldEvent != null && oldEvent.equals("pickReport")))
        {
            rds = new ReportDS(ro.getRows(), "pick", obBundle, request);
        }
        else
        {
            rds = new ReportDS(ro.getRows(), "dist", obBundle, request);
        }

    request.setAttribute("reportDataSourceBean", rds);

    ReportItem objItem = new ReportItem();

    // Header fields that are null or empty are shown as the localized "not specified" text.
    if ((ro.getProduct() != null) && (ro.getProduct().length() > 0))
        objItem.setProduct(ro.getProduct());
    else
        objItem.setProduct(obBundle.getString("NOT_SPECIFIED"));

    if ((ro.getReportType() != null) && (ro.getReportType().length() > 0))
        objItem.setReportType(ro.getReportType());
    else
        objItem.setReportType(obBundle.getString("NOT_SPECIFIED"));

    if ((ro.getLocation() != null) && (ro.getLocation().length() > 0))
        objItem.setLocation(ro.getLocation());
    else
        objItem.setLocation(obBundle.getString("NOT_SPECIFIED"));

    if ((ro.getCustomerID() != null) && (ro.getCustomerID().length() > 0))
        objItem.setCustomerID(ro.getCustomerID());
    else
        objItem.setCustomerID(obBundle.getString("NOT_SPECIFIED"));

    objItem.setRowList(ro.getRows());

    objItem.setId(oc);

    if(event.equals("pickReport"))
    {
        objItem.setType("pick");
        obBean.setText(obBundle.getString("PICK_REPORT"));
    }
    else
    {
        objItem.setType("dist");
        obBean.setText(obBundle.getString("DIST_REPORT"));
    }

    obBean.getJobBean().setReportItem(objItem);

    if (ro.getErrors().size() > 0)
    {
        request.setAttribute("errors", ro.getErrors());
    }
    else
    if (ro.getWarnings().size() > 0)
    {
        request.setAttribute("errors", ro.getErrors());
    }

    obBean.getJobBean().setRows(ro.getRows());
        obBean.getJobBean().setReportDataSource(rds);
    request.setAttribute("reportDataSourceBean", rds);
        // Cached so that a later sort request can render the page without reading the report
        // again.
        setCachedObject(pageInfo, "reportDataSourceBean", rds);
        setCachedObject(pageInfo, "obBean", obBean);

        return "database/ob/obViewReport.jsp";
    }

    protected String onDoRunJob(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        ObBean obBean = (ObBean)getBean(pageInfo);
    // The job id comes from the job bean, where onRunJob stored it when it opened the run page,
    // not from this request.
    String oc = obBean.getJobBean().getSelected();
    String priority = request.getParameter("priority");
    String drive = request.getParameter("drive");
    String runjob = request.getParameter("runjob");

        Help.setHelpTopic(request, "oembkup_cs_osb_media_jobs_run_movement_page");

    OSBJobObject jobObject = new OSBJobObject(obBean.getRepConn(),
                 obBundle,
             obBean.getAdminHost(),
                     obBean.getAdminHostOSUser(),
             obBean.getAdminHostOSPass(),
                 getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
             getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                     obBean.getRealPath(),
                     new EMLogger("em.ob"));

        jobObject.runJob(oc, drive, priority, runjob, null);

        // Only one message kind is set, in this order of precedence: errors, then warnings, then
        // info, then a default success message.
        if (jobObject.getErrors().size() > 0)
        {
        request.setAttribute("errors", jobObject.getErrors());
        }
        else
    if (jobObject.getWarnings().size() > 0)
    {
        request.setAttribute("warnings", jobObject.getWarnings());
    }
    else
    if (jobObject.getInfo().size() > 0)
    {
        request.setAttribute("info", jobObject.getInfo());
    }
    else
    {
            request.setAttribute("info", jobObject.getErrors());

            Hashtable info = new Hashtable();

        info.put("titleText", obBundle.getString("SUCCESS"));
        info.put("mainText",  obBundle.getString("OSB_BACKUP_JOB_DESC"));

        request.setAttribute("info", info);
    }

    // Errors and success both end on the same page, with the messages set above.
    return onOkTranscript(pageInfo);
    }

    protected String onRunJob(PageInfo pageInfo)
    {
    onSubmitForm(pageInfo);
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    pageInfo.getServletContext();
    request.getParameter("event");
    ObBean obBean = (ObBean)getBean(pageInfo);
    JobDS ds = null;
    String oc = null;

    obBean.setCurrentPage("obRunJob");

        try
        {
            if ((obBean.getPrev() != null) && (obBean.getPrev().equals("dbreports")))
            {
                ds = (JobDS)getJobDataSourceBean(pageInfo, 2);
            }
            else if ((obBean.getPrev() != null) && (obBean.getPrev().equals("brjobs")))
            {
                ds = (JobDS)getJobDataSourceBean(pageInfo, 1);
            }
            else
            {
            ds = (JobDS)getJobDataSourceBean(pageInfo, 0);
        }

        ds.populate(obBean.getRepConn(), obBean.getAdminHost(),
                    obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
                    getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                    getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                    obBean.getRealPath(),
                    obBean.getJobBean().getFilter(),
                    request.getParameter("viewOptions"));

            oc = ds.getSelectedElements(pageInfo, "jobUI").getId();
            obBean.getJobBean().setJobItem(ds.getSelectedElements(pageInfo, "jobUI"));
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            // The run page opens only when a job list and a selected job id are both present;
            // otherwise the code falls through to the selection error.
            if ((ds != null) && (oc != null))
        {
       DeviceObject deviceObject = new DeviceObject(obBean.getRepConn(),
                                                        obBundle,
                                                            obBean.getAdminHost(),
                                                            obBean.getAdminHostOSUser(),
                                                            obBean.getAdminHostOSPass(),
                                                            getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                                                        getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                                                            obBean.getRealPath(),
                                                        new EMLogger("em.ob"));

        // The drive choices offered on the run page are the tape device names.
        obBean.getJobBean().setDrives(deviceObject.getDeviceNames("tape"));

            if (deviceObject.getErrors().size() > 0)
            {
            request.setAttribute("errors", deviceObject.getErrors());
        }
            else
        if (deviceObject.getWarnings().size() > 0)
        {
            request.setAttribute("errors", deviceObject.getErrors());
        }

        // Stored here so that onDoRunJob, on the next submit, knows which job to run.
        obBean.getJobBean().setSelected(oc);
            request.setAttribute("jobDataSourceBean", ds);
            // The data source and the bean are cached so that the run page and its submit work on
            // the same selection.
            setCachedObject(pageInfo, "jobDataSourceBean", ds);
            setCachedObject(pageInfo, "obBean", obBean);
            return "database/ob/obRunJob.jsp";
            }

        Hashtable errors = new Hashtable();

            errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText",  obBundle.getString("ERR_SELECT_JOB"));

            request.setAttribute("errors", errors);
        return onOkTranscript(pageInfo);
    }

    /**
     * Each rotation page method below sets the help topic and the bean's current page name, then
     * hands the request to the matching handler.
     */
    public String getRemoveRotationPage(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        Help.setHelpTopic(request, "oembkup_cs_osb_rotation_policies_page");

    ObBean obBean = (ObBean)getBean(pageInfo);

    obBean.setCurrentPage("obRotations");

        return getConfirmRemoveRotationPage(pageInfo);
    }

    public String getRotationsPage(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        Help.setHelpTopic(request, "oembkup_cs_osb_rotation_policies_page");

    ObBean obBean = (ObBean)getBean(pageInfo);

    obBean.setCurrentPage("obRotations");

        return onRotation(pageInfo);
    }

    public String getCreateRotationPage(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        Help.setHelpTopic(request, "oembkup_cs_osb_rotation_policies_add_page");

    ObBean obBean = (ObBean)getBean(pageInfo);

    obBean.setCurrentPage("obCreateRotation");

        return onCreateRotation(pageInfo);
    }

    public String getEditRotationPage(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        Help.setHelpTopic(request, "oembkup_cs_osb_rotation_policies_edit_page");

    ObBean obBean = (ObBean)getBean(pageInfo);

    // The edit page uses the same current-page name as the create page.
    obBean.setCurrentPage("obCreateRotation");

        return onEditRotation(pageInfo);
    }

    public String getSubmitRotationPage(PageInfo pageInfo)
    {
    pageInfo.getServletRequest();

    ObBean obBean = (ObBean)getBean(pageInfo);

    obBean.setCurrentPage("obRotations");

    return onSubmitRotation(pageInfo);
    }

    protected String onRotation(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        updateResourceBundle(pageInfo);
        ObBean obBean = (ObBean)getBean(pageInfo);
        String refresh = request.getParameter("refreshButton");

        // A refresh drops the cached rotation and rule data sources, so the populate call below
        // builds them anew.
        if ((refresh != null) && request.getParameter("refreshButton").equals("yes"))
        {
            request.setAttribute("rotationDataSourceBean", null);
            setCachedObject(pageInfo, "rotationDataSourceBean", null);
            obBean.getRotationBean().setRotationDataSource(null);
            request.setAttribute("ruleDataSourceBean", null);
            setCachedObject(pageInfo, "ruleDataSourceBean", null);
        }

        String event = request.getParameter("event");

        // A missing event or a sort leaves the data sources as they are and renders only the page.
        if ((event != null) && (!event.equals("sort")))
        {
            populateRotationDataSourceBean(pageInfo);
        }

        return "database/ob/obRotations.jsp";
    }

    /**
     * Clears the cached rotation and rule data sources before the list page is shown, so that page
     * rebuilds them whenever its event calls for a populate.
     */
    protected String onCancelRotation(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        updateResourceBundle(pageInfo);
        ObBean obBean = (ObBean)getBean(pageInfo);

        request.setAttribute("rotationDataSourceBean", null);
        request.setAttribute("ruleDataSourceBean", null);

        setCachedObject(pageInfo, "rotationDataSourceBean", null);
        setCachedObject(pageInfo, "ruleDataSourceBean", null);
        obBean.getRotationBean().setRotationDataSource(null);
        setCachedObject(pageInfo, "obBean", obBean);

        return getRotationsPage(pageInfo);
    }

	protected String onEditRotation(PageInfo pageInfo)
    {
        Hashtable errors = onSubmitForm(pageInfo);
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        pageInfo.getServletContext();

        String event = request.getParameter("event");
        ObBean obBean = (ObBean)getBean(pageInfo);
        obBean.setOldEvent("edit");
        obBean.setText(obBundle.getString("EDIT_ROTATION"));

        if (event.equals("editRotation"))
        {
            obBean.getRotationBean().setRotation(null);
            RotationDS ds = null;
            String oc = null;
            
            new RotationObject(obBean.getRepConn(), obBundle,
               obBean.getAdminHost(), obBean.getAdminHostOSUser(),
               obBean.getAdminHostOSPass(),getOSBUsername(pageInfo,obBean.getOsbCredsBean()), 
                          getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                          obBean.getRealPath(),
                          new EMLogger("em.ob"));

            obBean.setText(obBundle.getString("EDIT_ROTATION"));
            obBean.setHeading(obBundle.getString("EDIT_ROTATION"));
            
            // A non-empty "rotationName" parameter selects the rotation by name, with an optional
            // row index. Otherwise the selection is read from the "rotationUI" table.
            if ( (request.getParameter("rotationName") != null) &&
                 (request.getParameter("rotationName").length() > 0) )
            {
                oc = request.getParameter("rotationName");
                if(request.getParameter("rowIndex")!=null)
                {
                    // "rowIndex" must be a decimal integer string. This parse is outside the try
                    // block.
                    Integer tmpI = new Integer(request.getParameter("rowIndex"));
                    obBean.getRotationBean().setSelectedRotation(tmpI);
                }
                
                try 
                {
                    ds = (RotationDS)getRotationDataSourceBean(pageInfo);
                    ds.populate(obBean.getRepConn(), obBean.getAdminHost(),
                       obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
                       getOSBUsername(pageInfo,obBean.getOsbCredsBean()), getOSBPassword(pageInfo,obBean.getOsbCredsBean()), 
                                obBean.getRealPath());
                    // The item is looked up by name, so the data source must be populated first.
                    obBean.getRotationBean().setRotationItem(ds.getItemFromName(oc));
                }
                catch (Exception e) { e.printStackTrace(); }
            }
            else
            {
                try 
                {
                    ds = (RotationDS)getRotationDataSourceBean(pageInfo);
                    ds.populate(obBean.getRepConn(), obBean.getAdminHost(),
                       obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
                       getOSBUsername(pageInfo,obBean.getOsbCredsBean()), getOSBPassword(pageInfo,obBean.getOsbCredsBean()), 
                                obBean.getRealPath());
                    oc = ds.getSelectedElements(pageInfo, "rotationUI");
                }
                catch (Exception e) { e.printStackTrace(); }

                obBean.getRotationBean().setSelectedRotation(ds.getSelectedRotation());
                obBean.getRotationBean().setRotationItem(ds.getRotationItem());
            }
            if (event.equals("editRotation"))
            {
                // The rule data source is built from the selected rotation's rules and cached.
                // Later add, remove and navigate rule actions work on this copy rather than
                // reloading it.
                RuleDS rds = new RuleDS(obBean.getRotationBean().getRotationItem().getRules(), obBundle, request);
                request.setAttribute("ruleDataSourceBean", rds);
                setCachedObject(pageInfo, "ruleDataSourceBean", rds);
            }

            // When no rotation was chosen, the error is shown on the rotations page instead of the
            // edit form.
            if ((oc == null) || (oc.length() == 0))
            {
                errors = new Hashtable();
                errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
                errors.put("mainText", obBundle.getString("ERR_SELECT_ROTATION"));
                request.setAttribute("errors", errors);
                return getRotationsPage(pageInfo);
            }

            if ( ! event.equals("editRotation")) obBean.setOldEvent(request.getParameter("event"));            
            obBean.getRotationBean().setRotation(oc);
        }
        setCachedObject(pageInfo, "obBean", obBean);
        return "database/ob/obCreateRotation.jsp";
    }
    
    protected String onCreateRotation(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        pageInfo.getServletContext();
        String event = request.getParameter("event");
        ObBean obBean = (ObBean)getBean(pageInfo);
        obBean.setOldEvent("add");
        obBean.setText(obBundle.getString("ADD_ROTATION"));        

        if (event.equals("createRotation"))
        {
            // A new, empty rotation item and an empty rule data source make the create form start
            // blank, even if an edit left values in the bean.
            RotationItem item = new RotationItem();
            item = new RotationItem();
            item.setName(null);
            obBean.getRotationBean().setRotation(null);
            obBean.getRotationBean().setRotationItem(new RotationItem());
            obBean.getRotationBean().getRotationItem().setComment(null);            
            RuleDS rds = new RuleDS(null, obBundle, request);
            request.setAttribute("ruleDataSourceBean", rds);
            setCachedObject(pageInfo, "ruleDataSourceBean", rds);
        }
        // The event name is stored as the operation type on every call, not only for
        // "createRotation".
        obBean.setOptype(event);
        setCachedObject(pageInfo, "obBean", obBean);
        return "database/ob/obCreateRotation.jsp";
    }
    

    public String getConfirmRemoveRotationPage(PageInfo pageInfo)
    {
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();

        RotationDS ds = null;
        String confirmMsg = null;
        String oc = null;

        ObBean obBean = (ObBean)getBean(pageInfo);

        try 
        {
            ds = (RotationDS)getRotationDataSourceBean(pageInfo);
            ds.populate(obBean.getRepConn(), obBean.getAdminHost(),
               obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
               getOSBUsername(pageInfo,obBean.getOsbCredsBean()), getOSBPassword(pageInfo,obBean.getOsbCredsBean()), 
                        obBean.getRealPath());
            oc = ds.getSelectedElements(pageInfo, "rotationUI");
        }
        catch (Exception e) { e.printStackTrace(); }

        // A data source is only missing when fetching or populating it threw. Then the
        // confirmation page is skipped and a selection error is shown instead.
        if (ds != null)
        {
            Object[] args = { oc };
            // The selected rotation name is filled into the bundle's confirmation text through
            // MessageFormat.
            confirmMsg = MessageFormat.format(obBundle.getString("CONFIRM_ROTATION_REMOVE"), args);

            obBean.setActionObject(oc);
            obBean.getRotationBean().setSelectedRotation(ds.getSelectedRotation());
            // The confirm page carries "removeRotation" as the action to run and "manageRotations"
            // as the page to return to.
            obBean.setConfirmAction("removeRotation");
            obBean.setBaseAction("manageRotations");
            obBean.setConfirmMsg(confirmMsg); 

            obBean.getRotationBean().setSelectedRotation(0);
            setCachedObject(pageInfo, "obBean", obBean);
            return "database/ob/obConfirm.jsp";
        }
        //No data source, no confirmation page. Put error message on main page.
        Hashtable errors = new Hashtable();
        errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
        errors.put("mainText", obBundle.getString("ERR_SELECT_ROTATION"));
        request.setAttribute("errors", errors);
        return getRotationsPage(pageInfo);

    }


//----------- Rule code
    protected String onNavRule(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);
        updateResourceBundle(pageInfo);
        ObBean obBean  = (ObBean)getBean(pageInfo);
        RuleDS ds = null;
        HttpServletRequest request = pageInfo.getServletRequest();
        
        try 
        {
            ds = (RuleDS)getRuleDataSourceBean(pageInfo);
        }
        catch (Exception e) { e.printStackTrace(); }
        
        // The rule data source is re-cached only when one exists, so a missing one leaves the
        // cache as it was.
        if (ds != null)
        {
            request.setAttribute("ruleDataSourceBean", ds);
            setCachedObject(pageInfo, "ruleDataSourceBean", ds);
            setCachedObject(pageInfo, "obBean", obBean);
        }
        
        // The "add" or "edit" value was set by onCreateRotation or onEditRotation. It decides
        // which rotation page is shown again after a rule change. Any value other than "add" goes
        // to the edit page.
        if (obBean.getOldEvent().equals("add"))
        {
            return getCreateRotationPage(pageInfo);
        }
        else
        {
            return getEditRotationPage(pageInfo);
        }
    }

    protected String onAddRule(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        ObBean obBean  = (ObBean)getBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
   
        obBean.setCurrentPage("obCreateRule");
        Help.setHelpTopic(request, "oembkup_cs_osb_rule settings_page");

        RuleDS ds = null;

        // The rotation name and comment typed so far are copied into the rotation item. They are
        // then kept when the rule page returns to the rotation form.
        if (obBean.getRotationBean().getRotationItem() == null)
            obBean.getRotationBean().setRotationItem(new RotationItem());
        if (request.getParameter("rotation") != null)
            obBean.getRotationBean().setRotation(request.getParameter("rotation"));
        obBean.getRotationBean().getRotationItem().setName(request.getParameter("rotation"));
        obBean.getRotationBean().getRotationItem().setComment(request.getParameter("comment"));
        
        try 
        {
            ds = (RuleDS)getRuleDataSourceBean(pageInfo);
        }
        catch (Exception e) { e.printStackTrace(); }

        Vector vp = new Vector();
        vp.add("1");

        if (ds != null)
        {
            ArrayList ar = ds.getAllItems();
            // Positions offered for the new rule are "1" up to the current rule count, then LAST.
            // With 3 rules the loop adds "2" and "3", so the list is 1, 2, 3, LAST. With no rules
            // or no data source it is only "1".
            for (int i = 1; ((ar != null) && (i < ar.size())); i++)
            {
               Integer li = new Integer(i + 1);
               vp.add(li.toString());
            }
            obBean.setPosition(vp);
            vp.add(obBundle.getString("LAST"));
        }
        else obBean.setPosition(vp);

        LocationObject loc = new LocationObject(obBean.getRepConn(), obBundle,
                                 obBean.getAdminHost(), obBean.getAdminHostOSUser(),
                                 obBean.getAdminHostOSPass(),
                                 getOSBUsername(pageInfo,obBean.getOsbCredsBean()), 
                                 getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                                 obBean.getRealPath(),
                                 new EMLogger("em.ob"));

        vp = new Vector();
        ArrayList ar = loc.getLocationNames();
        // "*" always comes first in the location choices, ahead of the names the location object
        // returns.
        vp.add("*");
        
        for (int i = 0; ((ar != null) && (i < ar.size())); i++)
        {
            vp.add((String)ar.get(i));
        }

        obBean.setLocations(vp);
        request.setAttribute("ruleDataSourceBean", ds);
        setCachedObject(pageInfo, "ruleDataSourceBean", ds);
        setCachedObject(pageInfo, "obBean", obBean);
        return "database/ob/obCreateRule.jsp";
    }
    
    protected String onAssignRotation(PageInfo pageInfo)
    {
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        Hashtable errors = onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        ObBean obBean = (ObBean)getBean(pageInfo);
        String rot = null;
        String mf = request.getParameter("mf");
        RotationDS ds = null;
       
        try
        {
            ds = (RotationDS)getRotationDataSourceBean(pageInfo);
            ds.populate(obBean.getRepConn(), obBean.getAdminHost(),
               obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
               getOSBUsername(pageInfo,obBean.getOsbCredsBean()), getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                        obBean.getRealPath());
            rot = ds.getSelectedElements(pageInfo,"rotationUI");
        }
        catch (Exception e) { e.printStackTrace(); }
        
        // With no rotation data source, nothing is assigned and the selection error is shown.
        if (ds == null)
        {
            errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText", obBundle.getString("ERR_SELECT_ROTATION"));
            request.setAttribute("errors", errors);
            return getRotationsPage(pageInfo);
        }
        MediafamilyObject mfObject = new MediafamilyObject(obBean.getRepConn(),
                                            obBundle, obBean.getAdminHost(),
                                            obBean.getAdminHostOSUser(),
                                            obBean.getAdminHostOSPass(),
                                            getOSBUsername(pageInfo,obBean.getOsbCredsBean()), 
                                            getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                                            obBean.getRealPath(),
                                            new EMLogger("em.ob"));
        // Assigns the selected rotation to the media family named by the "mf" parameter.
        mfObject.setRotation(rot, mf);

        // Rotation and media family data sources are cleared from the request, the cache and the
        // beans so the next page shows current data.
        request.setAttribute("rotationDataSourceBean", null);
        setCachedObject(pageInfo, "rotationDataSourceBean", null);
        obBean.getRotationBean().setRotationDataSource(null);

        request.setAttribute("mediafamilyDataSourceBean", null);
        setCachedObject(pageInfo, "mediafamilyDataSourceBean", null);
        if (obBean.getMediafamilyBean() != null)
            obBean.getMediafamilyBean().setMediafamilyDataSource(null);

        if (mfObject.getErrors().size() == 0)
        {
            // The message reads: the VD_MF_LIST text, the media family name, the ROT_MF_SUCCESS
            // text and the rotation name, separated by single spaces.
            StringBuffer msg = new StringBuffer(obBundle.getString("VD_MF_LIST"));
            msg.append(' ');
            msg.append(mf);
            msg.append(' ');
            msg.append(obBundle.getString("ROT_MF_SUCCESS"));
            msg.append(' ');
            msg.append(rot); 
            errors = new Hashtable();
            errors.put("titleText", obBundle.getString("SUCCESS"));
            errors.put("mainText", msg.toString());
            request.setAttribute("info", errors);
        }
        else request.setAttribute("errors", mfObject.getErrors());
        
        // Warnings are set whether or not the assignment succeeded.
        request.setAttribute("warnings", mfObject.getWarnings());
        populateRotationDataSourceBean(pageInfo);
        return getRotationsPage(pageInfo);

    }

    protected String onRemoveRotation(PageInfo pageInfo)
    {
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        Hashtable errors = onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String oc;

        // The rotation to remove comes from the "oaction" request parameter.
        oc = request.getParameter("oaction");

        ObBean obBean = (ObBean)getBean(pageInfo);
                
        RotationObject rotationObject = new RotationObject(obBean.getRepConn(),
                                            obBundle, obBean.getAdminHost(),
                                            obBean.getAdminHostOSUser(),
                                            obBean.getAdminHostOSPass(), getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
                                            getOSBPassword(pageInfo,obBean.getOsbCredsBean()), obBean.getRealPath(),
                                            new EMLogger("em.ob"));
        rotationObject.removeRotation(oc);
        
        // The cached rotation list is cleared so the rotations page is rebuilt without the removed
        // rotation.
        request.setAttribute("rotationDataSourceBean", null);
        setCachedObject(pageInfo, "rotationDataSourceBean", null);
        obBean.getRotationBean().setRotationDataSource(null);

        if (rotationObject.getErrors().size() == 0)
        {
            Object[] args = { oc };
            String msg = MessageFormat.format(obBundle.getString("SUCC_ROTATION_REMOVE"), args);
            errors = new Hashtable();
            errors.put("titleText", obBundle.getString("SUCCESS"));
            errors.put("mainText", msg);
            request.setAttribute("info", errors);
        }
        else request.setAttribute("errors", rotationObject.getErrors());

        request.setAttribute("warnings", rotationObject.getWarnings());

        populateRotationDataSourceBean(pageInfo);

        return getRotationsPage(pageInfo);
    }

    protected String onRemoveRule(PageInfo pageInfo)
    {
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        Hashtable errors = onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        ObBean obBean = (ObBean)getBean(pageInfo);
        RuleDS ds = null;
        RuleItem ruleItem = null;

        // The form's name and comment are saved into the rotation item before the rule is removed,
        // so they survive the redraw.
        if (obBean.getRotationBean().getRotationItem() == null)
            obBean.getRotationBean().setRotationItem(new RotationItem());
        if (request.getParameter("rotation") != null)
            obBean.getRotationBean().setRotation(request.getParameter("rotation"));
        obBean.getRotationBean().getRotationItem().setName(request.getParameter("rotation"));
        obBean.getRotationBean().getRotationItem().setComment(request.getParameter("comment"));
        
        try 
        {
            ds = (RuleDS)getRuleDataSourceBean(pageInfo);
            // The selected rule is read only when a rule data source exists.
            if (ds != null) ruleItem = ds.getSelectedElements(pageInfo, "ruleUI");
        }
        catch (Exception e) { e.printStackTrace(); }
        
        // Without a rule data source a selection error is set. The flow still continues to the
        // rotation page.
        if (ds == null)
        {
            errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText", obBundle.getString("ERR_SELECT_RULE"));
            request.setAttribute("errors", errors);
        }
        else ds.removeRule(ruleItem);

        request.setAttribute("ruleDataSourceBean", ds);
        setCachedObject(pageInfo, "ruleDataSourceBean", ds);

        // onNavRule re-caches the data source and picks the create or edit page from the stored
        // event.
        return onNavRule(pageInfo);
    }

    protected String onSubmitRotation(PageInfo pageInfo)
    {
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = onSubmitForm(pageInfo);
        String other = null;
        String writeWindow = null;
        String keepVolumeSet = null;

        String comment = request.getParameter("comment");
        String oldEvent = request.getParameter("pageOp");

        ObBean obBean = (ObBean)getBean(pageInfo);              
        
        RotationObject rotationObject = new RotationObject(obBean.getRepConn(), 
                                            obBundle, obBean.getAdminHost(),
                                            obBean.getAdminHostOSUser(),
                                            obBean.getAdminHostOSPass(),getOSBUsername(pageInfo,obBean.getOsbCredsBean()), 
                                            getOSBPassword(pageInfo,obBean.getOsbCredsBean()), obBean.getRealPath(),
                                            new EMLogger("em.ob"));
        String rot;
        
        // On edit the rotation name comes from the "ename" field. On create it comes from the
        // "rotation" field.
        if ((oldEvent != null) && oldEvent.equals("edit"))
            rot = request.getParameter("ename");
        else
            rot = request.getParameter("rotation");

    // A missing comment becomes an empty string before newlines are replaced below.
    if (comment == null) comment = "";
        ArrayList ar = new ArrayList();
        RuleDS rds = (RuleDS)getRuleDataSourceBean(pageInfo);
        if (rds != null) ar = rds.getAllItems();
        // Double quotes are stripped from the name and newlines in the comment become spaces. The
        // rules passed are those in the cached rule data source, or an empty list when none is
        // cached.
        rotationObject.createRotation(oldEvent,
                ObUtil.removeChar(rot, '\"'), comment.replace('\n', ' '), ar);

        if (rotationObject.getErrors().size() == 0)
        {
            Object[] args = { rot };
            String msg = MessageFormat.format(obBundle.getString("SUCC_ROTATION_ADDED"), args);
            errors.put("titleText", obBundle.getString("SUCCESS"));
            errors.put("mainText", msg);
            request.setAttribute("info", errors);
            request.setAttribute("warnings", rotationObject.getWarnings());

            //Clear the data sources in the request and cache so that
            //the rotations page is populated with fresh data.
            request.setAttribute("rotationDataSourceBean", null);
            // Both the rotation and the rule data sources are dropped, so a later create or edit
            // starts from a fresh rule list.
            setCachedObject(pageInfo, "rotationDataSourceBean", null);
            obBean.getRotationBean().setRotationDataSource(null);
            request.setAttribute("ruleDataSourceBean",null);
            setCachedObject(pageInfo, "ruleDataSourceBean", null);
            populateRotationDataSourceBean(pageInfo);
            return getRotationsPage(pageInfo);
        }
        // On failure the create/edit form is shown again with the errors, and the cached data
        // sources are kept.
        request.setAttribute("errors", rotationObject.getErrors());
        return "database/ob/obCreateRotation.jsp";
    }

  /**
   * Validates the retention fields, builds a RuleItem from the request and adds it to the cached
   * rule data source. It then redisplays the rule page. Problems are reported through the "errors"
   * request attribute.
   */
  protected String onSubmitRule(PageInfo pageInfo)
    {

         ResourceBundle obBundle = updateResourceBundle( pageInfo );
         HttpServletRequest request = pageInfo.getServletRequest();

         Hashtable errors = onSubmitForm(pageInfo);
         request.getParameter("pageOp");
         ObBean obBean = (ObBean)getBean(pageInfo) ;
         RuleDS ds = null;
         try {
             ds = (RuleDS)getRuleDataSourceBean( pageInfo );
         }
         catch ( Exception e ) {
             e.printStackTrace();
         }


         // ds is null when the lookup threw or found nothing. The null is still written to the
         // cache below, so the next getRuleDataSourceBean call rebuilds the source from the
         // rotation bean.
         if ( ds == null) {

            errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText" , obBundle.getString("ERR_SELECT_RULE"));
            request.setAttribute("errors", errors);
         }
         else {


            // A numeric rtvalue is required only when it is sent and the unit is neither
            // "disabled" nor "forever". Those two units carry no number.
            if (request.getParameter("rtvalue") != null &&
                  !(request.getParameter("rtunit").equals("disabled")) &&
                  !(request.getParameter("rtunit").equals("forever")) &&
                  !(ObUtil.valiatedInteger(request.getParameter("rtvalue")))

               ) {
                 errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
                 errors.put("mainText" , obBundle.getString("INTEGER_INPUT_EXPECTED"));
                 request.setAttribute("errors", errors);
                 return onNavRule(pageInfo);
            }

            StringBuffer dur = new StringBuffer();
            RuleItem item = new RuleItem();

            // "disabled" and "forever" are stored as the bare word with no units. Any other unit
            // is joined to the value with one space, so rtvalue "3" and rtunit "weeks" give "3
            // weeks".
            if (request.getParameter("rtunit") != null && (request.getParameter("rtunit").equals("disabled") ||
                  request.getParameter("rtunit").equals("forever") )) {
               dur.append(request.getParameter("rtunit"));
               item.setUtype(request.getParameter("rtunit"));
               item.setUnits(null);
            }
            else {
               dur.append(request.getParameter("rtvalue"));
               dur.append(' ');
               dur.append(request.getParameter("rtunit"));
               item.setUtype(request.getParameter("rtunit"));
               item.setUnits(request.getParameter("rtvalue"));
            }

            item.setDuration(dur.toString());
            item.setEvent(request.getParameter("eventType"));
            item.setLocation(request.getParameter("location"));

            // With no position parameter, i becomes 1, but setPosition is not called, so the item
            // keeps its own default.
            Integer i = null;
            if (request.getParameter("position") == null)
              i = new Integer(1);
            else
             {
               // The localized LAST label maps to position -1. Any other value must parse as an
               // integer.
               if (obBundle.getString("LAST").equals(request.getParameter("position")))
                 {
                   item.setPosition(-1);
                 }
               else {
              i = new Integer(request.getParameter("position"));
              item.setPosition(i);
              }
            }
            item.setOrigin("false");

            ds.addRule(item);

         }

         // Store updated rule data source to the cache.
         request.setAttribute("ruleDataSourceBean", ds);
         setCachedObject(pageInfo, "ruleDataSourceBean", ds);

        return onNavRule(pageInfo);
  }

  /**
   * Returns the cached rule data source, building it from the rotation bean on first use. It is
   * re-stored in the request and the cache on every call, so the JSP always finds the attribute.
   */
  protected Object getRuleDataSourceBean(PageInfo pageInfo) {
      HttpServletRequest request = pageInfo.getServletRequest();
      Object bean = this.getCachedObject(pageInfo, "ruleDataSourceBean");
      RuleDS ds = (RuleDS)bean;
      if ( bean == null ) {
         ObBean obj = (ObBean)getBean(pageInfo);
         ds = obj.getRotationBean().getRuleDataSource( request );
      }
      request.setAttribute("ruleDataSourceBean", ds);
      setCachedObject ( pageInfo, "ruleDataSourceBean", ds ) ;
      return ds;
  }


  /**
   * Same lookup-or-build pattern as getRuleDataSourceBean, for the rotation data source.
   */
  protected Object getRotationDataSourceBean(PageInfo pageInfo) {
      HttpServletRequest request = pageInfo.getServletRequest();
      Object bean = this.getCachedObject(pageInfo, "rotationDataSourceBean");
      RotationDS ds = (RotationDS)bean;
      if ( bean == null ) {
         ObBean obj = (ObBean)getBean(pageInfo);
         ds = obj.getRotationBean().getRotationDataSource( request );
      }
      request.setAttribute("rotationDataSourceBean", ds);
      setCachedObject ( pageInfo, "rotationDataSourceBean", ds ) ;
      return ds;
  }


  /**
   * Reloads the rotation data source using the repository connection, the admin host OS login and
   * the OSB credentials. It then publishes the source to the request, the cache and the rotation
   * bean. Any exception is printed and skips the publishing.
   */
  protected void populateRotationDataSourceBean(PageInfo pageInfo) {
      HttpServletRequest request = pageInfo.getServletRequest();
      String event = request.getParameter("event");

      ObBean obBean = (ObBean)getBean(pageInfo);

      try {
         RotationDS ds = (RotationDS)getRotationDataSourceBean( pageInfo );
          ds.populate( obBean.getRepConn(),
                       obBean.getAdminHost(),
                       obBean.getAdminHostOSUser(),
                       obBean.getAdminHostOSPass(),
                       getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
                       getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                       obBean.getRealPath());

         if (event == null || !event.equals("goto")) // Reset to the first row unless going to a particular row
            ds.getRotationUI().setIndexOfFirstVisibleRow(0);

         request.setAttribute( "rotationDataSourceBean", ds );
        setCachedObject ( pageInfo, "rotationDataSourceBean", ds ) ;

        // The rotation bean keeps its own reference and the media family names, so both are
        // refreshed from the newly populated source.
        obBean.getRotationBean().setRotationDataSource(ds);
        obBean.getRotationBean().setMfList(ds.getMfNames());
        setCachedObject( pageInfo, "obBean", obBean );


      }
      catch ( Exception e ) {
          e.printStackTrace();
      }

    }



    /**
     * Removal is not done here. The current page is set and the user is sent to the confirmation
     * step.
     */
    public String getRemoveDuplicationPage(PageInfo pageInfo) {

      HttpServletRequest request = pageInfo.getServletRequest();
      Help.setHelpTopic(request, "oembkup_cs_osb_duplication_policy_page");

      /* Ask for confirmation before removing the selected duplication */
      ObBean obBean = (ObBean)getBean(pageInfo);
      obBean.setCurrentPage("obDuplications");
      return getConfirmRemoveDuplicationPage(pageInfo);

    }


    public String getDuplicationsPage(PageInfo pageInfo) {

      HttpServletRequest request = pageInfo.getServletRequest();
      Help.setHelpTopic(request, "oembkup_cs_osb_duplication_policy_page");

      ObBean obBean = (ObBean)getBean(pageInfo);
      obBean.setCurrentPage("obDuplications");
      return onDuplication(pageInfo);

    }



    public String getCreateDuplicationPage(PageInfo pageInfo) {

      HttpServletRequest request = pageInfo.getServletRequest();
      Help.setHelpTopic(request, "oembkup_cs_osb_add_volume_duplication_policy_page");

      ObBean obBean = (ObBean)getBean(pageInfo);
      obBean.setCurrentPage("obCreateDuplication");
      return onCreateDuplication(pageInfo);

    }

    public String getEditDuplicationPage(PageInfo pageInfo) {

      HttpServletRequest request = pageInfo.getServletRequest();
      Help.setHelpTopic(request, "oembkup_cs_osb_edit_duplication_policy_page");

      ObBean obBean = (ObBean)getBean(pageInfo);
      obBean.setCurrentPage("obCreateDuplication");
      return onEditDuplication(pageInfo);

    }


    public String getSubmitDuplicationPage(PageInfo pageInfo) {

      pageInfo.getServletRequest();
      ObBean obBean = (ObBean)getBean(pageInfo);
      obBean.setCurrentPage("obDuplications");

      return onSubmitDuplication(pageInfo);

    }



  /**
   * A "sort" event renders straight from what is already cached, without repopulating.
   */
  protected String onDuplication( PageInfo pageInfo ) {

    onSubmitForm(pageInfo);
    updateResourceBundle( pageInfo );
    HttpServletRequest request = pageInfo.getServletRequest();

    ObBean obBean = (ObBean)getBean(pageInfo);
    String event = request.getParameter("event");

    if (event != null && event.equals("sort")) {
            return "database/ob/obDuplications.jsp";
    }

    // Only "yes" clears the duplication and rule data sources from the request, the cache and the
    // duplication bean before populateDuplicationDataSourceBean runs.
    String refresh = request.getParameter("refreshButton");
    if (refresh != null)
       if (request.getParameter("refreshButton").equals("yes")) {
          request.setAttribute("duplicationDataSourceBean", null);
          setCachedObject(pageInfo, "duplicationDataSourceBean", null);
          obBean.getDuplicationBean().setDuplicationDataSource(null);

          request.setAttribute("dupruleDataSourceBean", null);
          setCachedObject(pageInfo,"dupruleDataSourceBean", null);

       }

    populateDuplicationDataSourceBean(pageInfo);
    return "database/ob/obDuplications.jsp";
  }


  /**
   * Cancel discards the in-progress duplication and rule sources, then shows the list again.
   */
  protected String onCancelDuplication(PageInfo pageInfo) {

    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    updateResourceBundle( pageInfo );
    ObBean obBean = (ObBean)getBean(pageInfo);

    request.setAttribute("duplicationDataSourceBean", null);
    request.setAttribute("dupruleDataSourceBean", null);
    setCachedObject(pageInfo, "duplicationDataSourceBean", null);
    setCachedObject(pageInfo,"dupruleDataSourceBean", null);
    obBean.getDuplicationBean().setDuplicationDataSource(null);
    setCachedObject(pageInfo, "obBean", obBean);
    return getDuplicationsPage(pageInfo);
  }






    /**
     * Only the "editDuplication" event loads the selected duplication. Any other event, such as a
     * return from the rule page through onNavDupRule, redisplays the edit page with what obBean
     * already holds. The event parameter must be present.
     */
    protected String onEditDuplication(PageInfo pageInfo ) {

    onSubmitForm(pageInfo);
    ResourceBundle obBundle = updateResourceBundle( pageInfo );
    HttpServletRequest request = pageInfo.getServletRequest();
    pageInfo.getServletContext();

    String event = request.getParameter("event");


    ObBean obBean = (ObBean)getBean(pageInfo);
    obBean.setOldEvent("edit");
    obBean.setText(obBundle.getString("EDIT_DUPLICATION"));

    if (event.equals("editDuplication")) {
      obBean.getDuplicationBean().setDuplication(null);
      DuplicationDS ds = null;
      String oc = null;

      new DuplicationObject(obBean.getRepConn(),
                   obBundle,                          // ResourceBundle
                   obBean.getAdminHost(),
                   obBean.getAdminHostOSUser(),
                   obBean.getAdminHostOSPass(),
                   getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
                   getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                   obBean.getRealPath(),
                   new EMLogger("em.ob"));


      obBean.setText(obBundle.getString("EDIT_DUPLICATION"));
      obBean.setHeading(obBundle.getString("EDIT_DUPLICATION"));


      // The duplication to edit comes from duplicationName, with an optional rowIndex, when that
      // parameter is non-empty. Otherwise it is read from the "duplicationUI" table selection.
      if ( (request.getParameter( "duplicationName"))  != null &&
           (request.getParameter( "duplicationName").length() > 0) )
          {
              oc = request.getParameter( "duplicationName");
              if (request.getParameter("rowIndex") != null)
                { Integer tmpI = new Integer(request.getParameter("rowIndex"));
                  obBean.getDuplicationBean().setSelectedDuplication(tmpI.intValue());
                }

           try {
               ds = (DuplicationDS)getDuplicationDataSourceBean( pageInfo );
               ds.populate( obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
                            getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
                            getOSBPassword(pageInfo,obBean.getOsbCredsBean()), obBean.getRealPath() );

            obBean.getDuplicationBean().setDuplicationItem(ds.getItemFromName(oc) );

           }
           catch ( Exception e ) {
               e.printStackTrace();
           }
          }
       else {
           try {
               ds = (DuplicationDS)getDuplicationDataSourceBean( pageInfo );
               ds.populate( obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
                                     getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
                                     getOSBPassword(pageInfo,obBean.getOsbCredsBean()), obBean.getRealPath());
               oc = ds.getSelectedElements(pageInfo, "duplicationUI");
            }
              catch ( Exception e ) {
                  e.printStackTrace();
              }

	   obBean.getDuplicationBean().setSelectedDuplication(ds.getSelectedDuplication());
	   obBean.getDuplicationBean().setDuplication(oc);
           obBean.getDuplicationBean().setDuplicationItem(ds.getDuplicationItem());

          }

      if (event.equals("editDuplication")) {
            // The rule table on the edit page is built from the rules of the loaded item.
            DupRuleDS rds = new DupRuleDS(obBean.getDuplicationBean().getDuplicationItem().getRules(), obBundle, request);
            request.setAttribute("dupruleDataSourceBean", rds);
            setCachedObject(pageInfo,"dupruleDataSourceBean", rds);
      }

      DeviceObject dev = new DeviceObject(obBean.getRepConn(),
                                         obBundle,
                                         obBean.getAdminHost(),
                                         obBean.getAdminHostOSUser(),
                                         obBean.getAdminHostOSPass(),
                                         getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
                                         getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                                         obBean.getRealPath(),
                                         new EMLogger("em.ob"));
      // Tape device names are offered for device restrictions. A null list leaves the choice
      // empty.
      Vector vp = new Vector();
      ArrayList ar = dev.getDeviceNames("tape");
      for (int i = 0; ar != null && i < ar.size(); i++)
           vp.addElement((String)ar.get(i));
      obBean.setDevices(vp);
      obBean.getDuplicationBean().setDeviceRestrictions(ds.getDuplicationItem().getDevicePool());

      // The selection is checked only after loading. With nothing selected, the list page is shown
      // again with an error.
      if (oc == null || oc.length() == 0)  {
           Hashtable errors = new Hashtable();
           errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
           errors.put("mainText" , obBundle.getString("ERR_SELECT_DUPLICATION"));
           request.setAttribute("errors", errors);

           return getDuplicationsPage(pageInfo);

      }
      if (!event.equals("editDuplication"))
           obBean.setOldEvent( request.getParameter("event"));
      obBean.getDuplicationBean().setDuplication(oc);
    }
    setCachedObject(pageInfo, "obBean", obBean);
    return "database/ob/obCreateDuplication.jsp";

    }


  /**
   * Only "createDuplication" starts a blank item and an empty rule table. Other events keep the
   * item already in the bean. The device list is reloaded on every call, and the chosen devices
   * are always reset to empty.
   */
  protected String onCreateDuplication(PageInfo pageInfo ) {

    onSubmitForm(pageInfo);
    ResourceBundle obBundle = updateResourceBundle( pageInfo );
    HttpServletRequest request = pageInfo.getServletRequest();
    pageInfo.getServletContext();

    String event = request.getParameter("event");
    ObBean obBean = (ObBean)getBean(pageInfo);
    obBean.setOldEvent("add");
    obBean.setText(obBundle.getString("ADD_DUPLICATION"));


    if (event.equals("createDuplication")) {
      DuplicationItem item = new DuplicationItem();
      item = new DuplicationItem();
      item.setName(null);
      obBean.getDuplicationBean().setDuplication(null);
      obBean.getDuplicationBean().setDuplicationItem( new DuplicationItem() );
      obBean.getDuplicationBean().getDuplicationItem().setComment(null);

      DupRuleDS rds = new DupRuleDS(null, obBundle, request);
      request.setAttribute("dupruleDataSourceBean", rds);
      setCachedObject(pageInfo,"dupruleDataSourceBean", rds);

    }

      DeviceObject dev = new DeviceObject(obBean.getRepConn(),
                                          obBundle,
                                          obBean.getAdminHost(),
                                          obBean.getAdminHostOSUser(),
                                          obBean.getAdminHostOSPass(),
                                          getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
                                          getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                                          obBean.getRealPath(),
                                          new EMLogger("em.ob"));
      Vector vp = new Vector();
      ArrayList ar = dev.getDeviceNames("tape");
      for (int i = 0; ar != null && i < ar.size(); i++)
           vp.addElement((String)ar.get(i));
      obBean.setDevices(vp);
      vp = new Vector();
      obBean.getDuplicationBean().setDevices(vp);
      // The triggering event is kept as the operation type for the create page.
      obBean.setOptype(event);

    setCachedObject(pageInfo, "obBean", obBean);
    return "database/ob/obCreateDuplication.jsp";
  }


  /**
   * Builds the remove confirmation for the duplication selected in "duplicationUI". The error page
   * is reached only when ds is null. A failure inside populate is printed and still leads to the
   * confirmation page.
   */
  public String getConfirmRemoveDuplicationPage( PageInfo pageInfo ) {

          DuplicationDS ds = null;
          ResourceBundle obBundle = updateResourceBundle( pageInfo );
          HttpServletRequest request = pageInfo.getServletRequest();
          String confirmMsg = null;
          String oc = null;
          ObBean obBean = (ObBean)getBean(pageInfo);

          try {
               ds = (DuplicationDS)getDuplicationDataSourceBean( pageInfo );
               ds.populate( obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
                            getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
                            getOSBPassword(pageInfo,obBean.getOsbCredsBean()), obBean.getRealPath() );
               oc = ds.getSelectedElements(pageInfo, "duplicationUI");
            }
           catch ( Exception e ) {
                  e.printStackTrace();
           }

         if (ds != null) {

                  Object[] args = {
                    oc
                  };
                  // The selected name fills the first placeholder of the bundle pattern. A pattern
                  // "Remove {0}?" with oc "d1" gives "Remove d1?".
                  confirmMsg = MessageFormat.format(obBundle.getString("CONFIRM_DUPLICATION_REMOVE"), args);
             obBean.setActionObject(oc);
             obBean.getDuplicationBean().setSelectedDuplication(ds.getSelectedDuplication());

             // These two values tell obConfirm.jsp what to run on confirmation and where to go
             // back.
             obBean.setConfirmAction("removeDuplication");
             obBean.setBaseAction("manageDuplications");
             obBean.setConfirmMsg(confirmMsg);
             // The selected index is set from the data source just above and then reset to 0
             // before the confirm page is shown.
             obBean.getDuplicationBean().setSelectedDuplication(0);
             setCachedObject(pageInfo, "obBean", obBean);
             return "database/ob/obConfirm.jsp";
         }

         Hashtable errors = new Hashtable();
         errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
         errors.put("mainText" , obBundle.getString("ERR_SELECT_DUPLICATION"));
         request.setAttribute("errors", errors);

         return getDuplicationsPage(pageInfo);
  }




  /**
   * Re-caches the rule source and returns to the page that opened it. oldEvent is "add" from
   * onCreateDuplication or "edit" from onEditDuplication, and it must be set before this runs.
   */
  protected String onNavDupRule(PageInfo pageInfo) {
    onSubmitForm(pageInfo);
    updateResourceBundle( pageInfo );
    ObBean obBean = (ObBean)getBean(pageInfo);

      DupRuleDS ds = null;

      HttpServletRequest request = pageInfo.getServletRequest();

      try {
         ds = (DupRuleDS)getDupRuleDataSourceBean( pageInfo );
      }
      catch ( Exception e ) {
         e.printStackTrace();
      }

    if (ds != null) {
         request.setAttribute("dupruleDataSourceBean", ds);
         setCachedObject(pageInfo,"dupruleDataSourceBean", ds);
         setCachedObject(pageInfo, "obBean", obBean);
    }

    if ((obBean.getOldEvent()).equals("add")) {
      return getCreateDuplicationPage(pageInfo);
    }
    else {
      return getEditDuplicationPage(pageInfo);
    }
  }



  /**
   * Copies the duplication form fields into the bean before moving to the rule page, so they are
   * still there when onNavDupRule returns to the create or edit page.
   */
  protected String onAddDupRule(PageInfo pageInfo ) {

          onSubmitForm(pageInfo);
          ResourceBundle obBundle = updateResourceBundle( pageInfo );


          ObBean obBean    = (ObBean)getBean(pageInfo);
          HttpServletRequest request = pageInfo.getServletRequest();
          obBean.setCurrentPage("obCreateDuplicationRule");
          Help.setHelpTopic(request, "oembkup_cs_osb_duplication_rule_settings_page");


          DupRuleDS ds = null;


          // The rule page may be reached before create or edit has set up an item, so one is made
          // here.
          if (obBean.getDuplicationBean().getDuplicationItem() == null)
             obBean.getDuplicationBean().setDuplicationItem(new DuplicationItem());

          if (request.getParameter("duplication") != null)
	      obBean.getDuplicationBean().setDuplication(request.getParameter("duplication"));

	  // The name is set even when the parameter is absent, which clears it. setDuplication above
	  // changes only when the parameter is present.
	  obBean.getDuplicationBean().getDuplicationItem().setName(request.getParameter("duplication"));

	  obBean.getDuplicationBean().getDuplicationItem().setComment(request.getParameter("comment"));
	  obBean.getDuplicationBean().getDuplicationItem().setTriggerEvent(request.getParameter("eventType"));
	  obBean.getDuplicationBean().getDuplicationItem().setTriggerUnits(request.getParameter("triggerUnits"));
	  obBean.getDuplicationBean().getDuplicationItem().setTriggerType(request.getParameter("triggerType"));
	  // The selected drives arrive as one ";"-separated string, so "d1;d2" becomes two
	  // restrictions. A missing parameter clears the restrictions.
	  String selectedDrives = request.getParameter("resdev:trailing:items");
	  if (selectedDrives != null)
             obBean.getDuplicationBean().setDeviceRestrictions(OBUtil.explode(";", selectedDrives));
	  else obBean.getDuplicationBean().setDeviceRestrictions(null);

	  // This is a checkbox: only "on" enables migrate, and absence means false.
	  if (request.getParameter("migrate") != null &&  request.getParameter("migrate").equals("on")) {
	      obBean.getDuplicationBean().getDuplicationItem().setMigrate(true);
	  }
	  else obBean.getDuplicationBean().getDuplicationItem().setMigrate(false);

          try {
                  ds = (DupRuleDS)getDupRuleDataSourceBean( pageInfo );
          }
          catch ( Exception e ) {
                  e.printStackTrace();
          }


          MediafamilyObject loc = new MediafamilyObject(obBean.getRepConn(),
                                     obBundle,
                                     obBean.getAdminHost(),
                                     obBean.getAdminHostOSUser(),
                                     obBean.getAdminHostOSPass(),
                                     getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
                                     getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                                     obBean.getRealPath(),
                                     new EMLogger("em.ob"));
          Vector vp = new Vector();
          // The media family names fill the choices on the rule page. A null list yields an empty
          // choice.
          ArrayList ar = loc.getObMFNames();
          for (int i = 0; ar != null && i < ar.size(); i++)
             vp.addElement((String)ar.get(i));

          obBean.setMediafamilies(vp);
          request.setAttribute("dupruleDataSourceBean", ds);
          setCachedObject(pageInfo,"dupruleDataSourceBean", ds);
          setCachedObject(pageInfo, "obBean", obBean);
          return "database/ob/obCreateDuplicationRule.jsp";
  }
            
    /**
     * assigns the selected duplication to a media family
     * 
     * @param pageInfo Object that provides access to the servlet request
     * @return top level duplications page
     */  
    protected  String  onAssignDuplication(PageInfo pageInfo) {
        // Each handler starts from the Hashtable returned by onSubmitForm and adds its own
        // titleText and mainText entries to it.
        ResourceBundle obBundle = updateResourceBundle (pageInfo);
        Hashtable  errors=null;
        
        errors = onSubmitForm(pageInfo);      
        HttpServletRequest request = pageInfo.getServletRequest();
    	ObBean obBean = (ObBean) getBean(pageInfo);
    	
        String dup = null;
        String mf = request.getParameter("mf"); 

        DuplicationDS ds = null;
        
        try {
            // The cached duplication list is repopulated before reading the selection, so the
            // chosen row is matched against current data.
            ds = (DuplicationDS)getDuplicationDataSourceBean(pageInfo);
            
            ds.populate( obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
            		getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath());
                        
            dup = ds.getSelectedElements(pageInfo, "duplicationUI");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only when no data source could be obtained. The page is redisplayed with a
        // selection error, and no media family is changed.
        if (ds == null) {
        	errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
			errors.put("mainText", obBundle.getString("ERR_SELECT_DUPLICATION"));
			request.setAttribute("errors", errors);

			return getDuplicationsPage(pageInfo);
		}
        
       
        MediafamilyObject mfObject = new MediafamilyObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
        		getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(), new EMLogger("em.ob"));
        // dup is the row chosen in "duplicationUI" and mf comes from the "mf" request parameter.
        mfObject.setDuplication(dup, mf);

        //Refresh duplication data source bean
        request.setAttribute("duplicationDataSourceBean", null);
        setCachedObject(pageInfo, "duplicationDataSourceBean", null);
        obBean.getDuplicationBean().setDuplicationDataSource(null);

        //Refresh media family data source bean
        request.setAttribute("mediafamilyDataSourceBean", null);
        setCachedObject(pageInfo, "mediafamilyDataSourceBean", null);
        // The media family bean may not exist yet if the media family pages were never opened.
        if (obBean.getMediafamilyBean() != null) {
            obBean.getMediafamilyBean().setMediafamilyDataSource(null);
        }

        if (mfObject.getErrors().size() == 0) {
        	// The message reads as VD_MF_LIST, then the media family, then VD_MF_SUCCESS, then the
        	// duplication, separated by single spaces. For example, mf "mfA" and dup "d1" give
        	// "<VD_MF_LIST> mfA <VD_MF_SUCCESS> d1".
        	StringBuffer msg = new StringBuffer(obBundle.getString("VD_MF_LIST"));
            msg.append(' ');
            msg.append(mf);
            msg.append(' ');
            msg.append(obBundle.getString("VD_MF_SUCCESS"));
            msg.append(' ');
            msg.append(dup);
            errors = new Hashtable();
            errors.put("titleText", obBundle.getString("SUCCESS"));
            errors.put("mainText", msg.toString());
            request.setAttribute("info", errors);
        } else {
            request.setAttribute("errors", mfObject.getErrors());
        }
        // Warnings are passed on whether or not the assignment produced errors.
        request.setAttribute("warnings", mfObject.getWarnings());
        populateDuplicationDataSourceBean(pageInfo);

        return getDuplicationsPage(pageInfo);
    }
    
    /**
     * method called from duplications page to remove a duplication
     * 
     * @param pageInfo Object that provides access to the servlet request
     * @return top level duplications page
     */
    protected String onRemoveDuplication(PageInfo  pageInfo) {
        ResourceBundle obBundle = updateResourceBundle (pageInfo);
    
        Hashtable  errors=null;
        
        errors = onSubmitForm(pageInfo);      
        HttpServletRequest request = pageInfo.getServletRequest();
        // The "oaction" parameter carries the name of the duplication to remove. The same value
        // fills {0} in the success message.
        String oc = request.getParameter("oaction");
    	ObBean obBean = (ObBean) getBean(pageInfo);
    	
        DuplicationObject  duplicationObject = new DuplicationObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
        		getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(), new EMLogger("em.ob"));
        duplicationObject.removeDuplication(oc);
        
        //Refresh duplication Source bean
        request.setAttribute("duplicationDataSourceBean", null);
        setCachedObject(pageInfo, "duplicationDataSourceBean", null);
        obBean.getDuplicationBean().setDuplicationDataSource(null);

        if (duplicationObject.getErrors().size() == 0) {
            Object[] args = {oc};
            String  msg = MessageFormat.format(obBundle.getString("SUCC_DUPLICATION_REMOVE"), args);
			errors = new Hashtable();
			errors.put("titleText", obBundle.getString("SUCCESS"));
			errors.put("mainText", msg);
			request.setAttribute("info", errors);
        } else
            request.setAttribute("errors", duplicationObject.getErrors());
        
        request.setAttribute("warnings", duplicationObject.getWarnings());		
		populateDuplicationDataSourceBean(pageInfo);

        return getDuplicationsPage(pageInfo);
	}
	
    /**
     * handles event that triggered for dup rule remove
    */
    protected String onRemoveDupRule(PageInfo pageInfo) {
        ResourceBundle obBundle = updateResourceBundle (pageInfo);
        Hashtable  errors=null;
        
        errors = onSubmitForm(pageInfo);      
        HttpServletRequest request = pageInfo.getServletRequest();
    	ObBean obBean = (ObBean) getBean(pageInfo);
        
        DupRuleDS  ds = null;
        
        RuleItem ruleItem = null;
        
        // A DuplicationItem is created when missing, so the name and comment typed on the create
        // page survive the redisplay after a rule is removed.
        if (obBean.getDuplicationBean().getDuplicationItem() == null)
    	    obBean.getDuplicationBean().setDuplicationItem(new DuplicationItem());
        
        if (request.getParameter("duplication") != null)
        	obBean.getDuplicationBean().setDuplication(request.getParameter("duplication"));
        
        // The name is set from the request even when the parameter is absent, so it can become
        // null here.
        obBean.getDuplicationBean().getDuplicationItem().setName(request.getParameter("duplication"));
        obBean.getDuplicationBean().getDuplicationItem().setComment(request.getParameter("comment"));
        
        try {
            ds = (DupRuleDS)getDupRuleDataSourceBean(pageInfo); 
            if (ds != null)
                ruleItem = ds.getSelectedElements(pageInfo, "dupRuleUI");  
        } catch (Exception e) {
            e.printStackTrace();
        }
            
        if (ds == null) {
        	errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
			errors.put("mainText", obBundle.getString("ERR_SELECT_RULE"));
			request.setAttribute("errors", errors);
        } else {
            // The rule is removed only from the cached rule data source. The remaining rules are
            // sent to the duplication when the form is submitted.
            ds.removeRule(ruleItem);
        }

		// The modified data source is stored back under the same key that getDupRuleDataSourceBean
		// reads, so the rule page shows the change.
		request.setAttribute("dupruleDataSourceBean", ds);
		setCachedObject(pageInfo, "dupruleDataSourceBean", ds);
        
        return onNavDupRule(pageInfo);
    }

    /**
     * submit duplication 
     * 
     * @param pageInfo Object that provides access to the servlet request
     * @return top level duplications page, or the create duplication page on errors
    */
    protected String onSubmitDuplication(PageInfo pageInfo) {
        ResourceBundle obBundle = updateResourceBundle (pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable  errors=null;
        String dup = null;
        String  writeWindow=null;
        String  keepVolumeSet=null;
    	
        String comment = request.getParameter("comment");
        String oldEvent = request.getParameter("pageOp");
        
        errors = onSubmitForm(pageInfo);
        
    	ObBean obBean = (ObBean) getBean(pageInfo);
        
        DuplicationObject  duplicationObject = new DuplicationObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), 
        		getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(), new EMLogger("em.ob"));
        
        // Drive names arrive separated by ';' and are passed on separated by ','. For example,
        // "d1;d2" becomes "d1,d2".
        String selectedDrives = request.getParameter("resdev:trailing:items");
        if (selectedDrives != null)
		    selectedDrives = selectedDrives.replace(';', ',');
         
		    // When editing, the name comes from "ename"; when creating, it comes from
		    // "duplication".
		    if (oldEvent != null && oldEvent.equals("edit")) {
			    dup  = request.getParameter("ename");
		    } else
			    dup  = request.getParameter("duplication");
        

        	// The comment defaults to an empty string, so the replace call below always has a
        	// value to act on.
        	if (comment == null)
        		comment = "";
        
        	boolean  migrate=false;
        
                StringBuffer trigger = new StringBuffer();
        	StringBuffer rules = new StringBuffer();
        
        	// The checkbox counts only when its value is exactly "on"; any other value leaves
        	// migrate false.
        	if (request.getParameter("migrate") != null && request.getParameter("migrate").equals("on"))
        		migrate=true;
        
        	// The trigger string is eventType, then ':', then triggerUnits and triggerType with no
        	// separator. For example, "a", "3" and "b" give "a:3b".
        	trigger.append(request.getParameter("eventType"));
        	trigger.append(":");
        	trigger.append(request.getParameter("triggerUnits"));
        	trigger.append(request.getParameter("triggerType"));
        
        	ArrayList ar = new ArrayList();
        	// The rules come from the cached rule data source, which holds the rules added or
        	// removed on the rule page during this edit.
        	DupRuleDS rds = (DupRuleDS)getDupRuleDataSourceBean(pageInfo); 
        	if (rds != null)
        		ar = rds.getAllItems();
        	
        	// Rules are joined as mediafamily:dups pairs separated by commas. For example, two
        	// rules give "mf1:2,mf2:1". No rules give an empty string.
        	for (int i=0;ar != null && i<ar.size();++i) {
        		RuleItem ri = (RuleItem)ar.get(i);
        		if (i > 0)
        			rules.append(",");
        		rules.append(ri.getMediafamily());
        		rules.append(":");
        		rules.append(ri.getDups());
        	}

            // Newlines in the comment are replaced by spaces before the comment is passed on.
            duplicationObject.createDuplication(oldEvent, ObUtil.removeChar(dup,'"'), trigger.toString(), migrate, comment.replace('\n', ' '), selectedDrives, rules.toString());
        
        if (duplicationObject.getErrors().size() == 0) {
         	Object[] args = {dup};
         	String  msg = MessageFormat.format(obBundle.getString("SUCC_DUPLICATION_ADDED"), args);
		errors.put("titleText", obBundle.getString("SUCCESS"));
		errors.put("mainText", msg);
		request.setAttribute("info", errors);
		request.setAttribute("warnings", duplicationObject.getWarnings());
		
		//Refresh duplication and dupRule Source bean
        request.setAttribute("duplicationDataSourceBean", null);
        setCachedObject(pageInfo, "duplicationDataSourceBean", null);
        obBean.getDuplicationBean().setDuplicationDataSource(null);

        request.setAttribute("dupruleDataSourceBean", null);
        setCachedObject(pageInfo, "dupruleDataSourceBean", null);
		
		populateDuplicationDataSourceBean(pageInfo);
		return getDuplicationsPage(pageInfo);
        } else
		request.setAttribute("errors", duplicationObject.getErrors());
		
		
        return("database/ob/obCreateDuplication.jsp");
    }

    /**
     * method that handles duplication rule submit event
     */
    protected String onSubmitDupRule(PageInfo pageInfo) {
        ResourceBundle obBundle = updateResourceBundle (pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable  errors=null;
        
        String oldEvent = request.getParameter("pageOp");
        
        errors = onSubmitForm(pageInfo);
    	ObBean obBean = (ObBean) getBean(pageInfo);
        
        DupRuleDS  ds = null;
        try {
            ds = (DupRuleDS)getDupRuleDataSourceBean(pageInfo); 
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (ds == null) {
        	errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
			errors.put("mainText", obBundle.getString("ERR_SELECT_RULE"));
			request.setAttribute("errors", errors);
        } else {
            // A non-integer "dups" value sends the user back to the rule page, and no rule is
            // added.
            if (!ObUtil.valiatedInteger(request.getParameter("dups"))) {
        		errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
    			errors.put("mainText", obBundle.getString("INTEGER_INPUT_EXPECTED"));
    			request.setAttribute("errors", errors);
    			return onNavRule(pageInfo);
        	}
            
            RuleItem  item = new RuleItem();
           
        	item.setMediafamily(request.getParameter("mf"));
        	item.setDups(request.getParameter("dups"));
        	// Rules added here are marked with origin "false".
        	item.setOrigin("false");
            
           ds.addDupRule(item);
        }
        // The data source is cached again even when it is null, so the next lookup rebuilds it
        // from the duplication bean.
        request.setAttribute("dupruleDataSourceBean", ds);
		setCachedObject(pageInfo, "dupruleDataSourceBean", ds);
		
        return onNavDupRule(pageInfo);
    }
    
    /**
     * handle to dup rules data source
     * @param pageInfo Object that provides access to the servlet request
    */
    protected Object getDupRuleDataSourceBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        Object bean = getCachedObject(pageInfo, "dupruleDataSourceBean");
        DupRuleDS ds = (DupRuleDS)bean;
        if (bean == null) {
        	ObBean obj = (ObBean) getBean(pageInfo);
        	ds = obj.getDuplicationBean().getDupRuleDataSource(request);
        }
        request.setAttribute("dupruleDataSourceBean", ds);
	    setCachedObject(pageInfo, "dupruleDataSourceBean", ds);
        return ds;
    }
       
    /**
     * handle to duplication list
     * @param pageInfo Object that provides access to the servlet request
     * @return Duplication data source
     */
    protected Object getDuplicationDataSourceBean(PageInfo pageInfo) { 
        HttpServletRequest request = pageInfo.getServletRequest();
        Object bean = getCachedObject(pageInfo, "duplicationDataSourceBean");
        DuplicationDS ds = (DuplicationDS)bean;
        if (bean == null) {
        	ObBean obj = (ObBean) getBean(pageInfo);
        	ds = obj.getDuplicationBean().getDuplicationDataSource(request);        	
        }
        request.setAttribute("duplicationDataSourceBean", ds);
	    setCachedObject(pageInfo, "duplicationDataSourceBean", ds);
        return ds;
    }
    
    /**
     * handle to populate duplication list
     * @param pageInfo Object that provides access to the servlet request
     */
    protected void populateDuplicationDataSourceBean(PageInfo pageInfo) {
    	HttpServletRequest request = pageInfo.getServletRequest();
        String event = request.getParameter("event");
    	       
        ObBean obBean = (ObBean)getBean(pageInfo); 
        try {
            DuplicationDS d = (DuplicationDS)getDuplicationDataSourceBean (pageInfo);
            
            d.populate( obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
            		getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath());

            // Only a "goto" (paging) event keeps the current scroll position. Every other event
            // shows the list from its first row.
            if (event == null || !event.equals("goto"))
        	d.getDuplicationUI().setIndexOfFirstVisibleRow(0);
            
            request.setAttribute("duplicationDataSourceBean", d);
  	    setCachedObject(pageInfo, "duplicationDataSourceBean", d);
  	    
        obBean.getDuplicationBean().setDuplicationDataSource(d);
        // The media family names are taken from the reloaded list and stored on the duplication
        // bean.
        obBean.getDuplicationBean().setMfList(d.getMfNames());
        setCachedObject (pageInfo, "obBean", obBean);
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }

    /**
     * handle to navigate to volumes page
     * 
     * @param pageInfo Object that provides access to the servlet request
     * @return  volumes page
     */
    public String getVolumesPage(PageInfo pageInfo) {
        return onVolumes(pageInfo);
    }


    /**
     * handle method on volume operations
     * @param pageInfo Object that provides access to the servlet request
     * @return volume ops page, or the volumes page if no volume is selected
     */
    public String volumeOps(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest(); 
        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_manage_volumes_page");
    	ObBean obBean = (ObBean) getBean(pageInfo);
        obBean.setCurrentPage("obManageVolumes"); 
        VolumesDS ds=null;
        String vol=null;
        ResourceBundle obBundle = updateResourceBundle(pageInfo); 
        
      try {
      	String filter = request.getParameter("searchCriteria");
      	String search = request.getParameter("searchString");
      	
          ds = (VolumesDS)getVolumesDataSourceBean(pageInfo);    
          ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
          		getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), filter, search, obBean.getRealPath());
      } catch (Exception e) {
          e.printStackTrace();
      }
      
            
      if (ds != null) {
          vol = ds.getSelectedElements(pageInfo, "volumesUI");
          obBean.getVolumesBean().setSelectedV(ds.getSelectedV());
          obBean.getVolumesBean().setVolumeItem(ds.getVolumeItem());
      }

      if (vol != null && !vol.equals("")) {
          Object[] args = {vol};
           
          obBean.getVolumesBean().setCurrentVolume(vol);   

      	  String msg = null;
          // The command is kept on the bean, so a request without "volumeCommand" repeats the
          // previous command for the newly selected volume.
          if (request.getParameter("volumeCommand") != null)
          	obBean.setOldEvent(request.getParameter("volumeCommand"));        
          
          // The "recall" command lists the locations as a String array for selection.
          if (obBean.getOldEvent() != null && obBean.getOldEvent().equals("recall")) {
              msg = MessageFormat.format(obBundle.getString("RECALL_TITLE"), args);
              obBean.setText(msg);
              obBean.setIntroText(obBundle.getString("COMMAND_OPTIONS"));
              LocationObject loc = new LocationObject (obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()),  
  	    		getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(), new EMLogger("em.ob"));
          
              String[] sList = null;
              ArrayList lList = loc.getLocationNames();
   	      sList = new String[lList.size()];
        
              if (lList != null && lList.size() > 0) {
                  for (int j=0;j<lList.size(); ++j)
                      sList[j] = (String)lList.get(j);
              }
            
    	      obBean.getVolumesBean().setLocations(sList);
          } else if (obBean.getOldEvent() != null && obBean.getOldEvent().equals("duplicate")) {          	
              StringBuffer bmsg = new StringBuffer(MessageFormat.format(obBundle.getString("DUPLICATE"), args));
              bmsg.append(":");
              bmsg.append(' ');
              bmsg.append(vol);
              
              obBean.setText(bmsg.toString());
              
              DeviceObject dev = new DeviceObject (obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()), 
	       	    	getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(), new EMLogger("em.ob"));
              MediafamilyObject dup = new MediafamilyObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()), 
      	    	getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(), new EMLogger("em.ob"));
              
              
              String[] sList = null;         
              ArrayList lList = dup.getObMFNames();
              sList = new String[lList.size()];
            
              if (lList != null && lList.size() > 0) {
                  for (int j=0;j<lList.size(); ++j)
                      sList[j] = (String)lList.get(j);
              }
              
              obBean.getVolumesBean().setMfs(sList);
                
              Vector vp = new Vector();
              ArrayList ar = dev.getDeviceNames( "tape");
              for (int i=0;ar != null && i<ar.size();++i)
                  vp.add((String)ar.get(i));
              
              obBean.setDevices(vp);
              
              vp = new Vector(); 
              obBean.getVolumesBean().setDevices(vp);
          } else if (obBean.getOldEvent() != null && obBean.getOldEvent().equals("editvol")) {
          	RotationObject rot = new RotationObject (obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),          			
      	    		getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(), new EMLogger("em.ob"));
          	LocationObject loc = new LocationObject (obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()),  
    	    		getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(), new EMLogger("em.ob"));
          	VolumesItem vi = obBean.getVolumesBean().getVolumeItem();
          	
          	            
            String[] sList = null;
            ArrayList lList = loc.getLocationNames();
   	    sList = new String[lList.size()];
        
            if (lList != null && lList.size() > 0) {
                for (int j=0;j<lList.size(); ++j)
                    sList[j] = (String)lList.get(j);
            }
                      
    	    obBean.getVolumesBean().setLocations(sList);
    	    
    	    Vector v = new Vector();
            lList = rot.getRotationNames();
            
            // "NOT_SPECIFIED" goes first when there is no volume item, or when the volume's
            // rotation policy is not among the known rotation names. This gives the choice list an
            // entry for the current value.
            if (vi != null) {
            	String ri = vi.getRotationPolicy();
            	if (!lList.contains(ri)) 
            		v.add(obBundle.getString("NOT_SPECIFIED"));
            } else
            	v.add(obBundle.getString("NOT_SPECIFIED"));
            
            
            
            for (int y=0;lList != null && y<lList.size();++y)
            	v.add(lList.get(y));
            
    	    obBean.getVolumesBean().setRotations(v);
    	    
          	msg = MessageFormat.format(obBundle.getString("EDIT_VOLUME_TITLE"), args);
          	obBean.setText(msg);
          	obBean.setIntroText(obBundle.getString("EDIT_VOLUME_CS"));          	
          }
          
          // The bean is cached again so the volume ops page sees the lists and text set above.
          setCachedObject (pageInfo, "obBean", obBean);
          return("database/ob/obVolumeOps.jsp");
      } else {
      	Hashtable  errors = new Hashtable();
      	errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
      	errors.put("mainText", obBundle.getString("ERR_SELECT_VOL"));
      	request.setAttribute("errors", errors);
      }
        return onVolumes(pageInfo);
    }
    /**
     * Reads the restrictions data source held by the page's ObBean.
     */
    protected RestrictionsDS getRestrictionsDS(PageInfo pageInfo)
    {
        ObBean obBean = (ObBean)getBean(pageInfo);
        RestrictionsDS ds = obBean.getRestrictionsDS();

        return ds;
    }

    /**
     * Fills the restrictions data source, resets paging to the first row and exposes it to the JSP
     * as "restrictionsDataSourceBean". Any exception is logged and swallowed, so the page still
     * renders, either without the attribute or with whatever the data source holds.
     */
    protected void populateRestrictionsDS(PageInfo pageInfo, boolean showRestrictions)
    {
        try
        {
            RestrictionsDS ds = getRestrictionsDS(pageInfo);
            ds.populateForRestrictions(showRestrictions);
                    // Paging starts at the first row so a fresh population is never shown at an
                    // old row offset.
                    ds.setIndexOfFirstVisibleRow(0);
		            pageInfo.getServletRequest().setAttribute("restrictionsDataSourceBean", ds);

		 }
            
        catch (Exception e)
        {
           
            m_logger.error("ObController.populateRestrictionsDS() Exception: " +
                           e);
        }
    }
	


/**
 ** Generates the initial admin host selection list.
 *
 **/
public void setAdminSelection(PageInfo pageInfo) {
		 

        HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle obBundle = updateResourceBundle (pageInfo);
		
        ObBean obBean = (ObBean)getBean(pageInfo);
        // Uses the same page id as the database reports page.
        obBean.setCurrentPage("obDBReports");
        ObUtil obUtil = new ObUtil();
        AdminhostObject adminhostObject = new AdminhostObject(obBean.getRepConn(), 
                                                           											   obBundle,
                                                                                         obBean.getAdminHost(),
                                                                                         obBean.getAdminHostOSUser(),
                                                                                         obBean.getAdminHostOSPass(),
																						 			getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
																									getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                                                                                         obBean.getRealPath(),
                                                                                         new oracle.sysman.emo.util.EMLogger("em.ob"));
       
	   // Set before the host list is fetched, so it is "yes" even when no hosts come back.
	   obBean.setObType("yes");
          ArrayList ah = adminhostObject.adminHostList();
          // A null list leaves the bean's previous admin host array unchanged.
          if (ah != null) {
              // Each element is cast to String, so a non-String entry throws ClassCastException.
              String sl[] = new String[ah.size()];
                      for (int i=0; i < ah.size(); i++) {
                      sl[i] = (String)ah.get(i);
                   }
               obBean.setObAdminHosts(sl); 
          }
          
		// Published on the request for this render and in the cache so later handlers can get the
		// same bean through getCachedObject.
		request.setAttribute("obBean",obBean);
		setCachedObject(pageInfo,"obBean",(Object)obBean);            
}

public String getDBReports(PageInfo pageInfo)
{
	return "database/ob/obDBReports.jsp";
}

public String getDBReportsPage(PageInfo pageInfo) 
{
			
        HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle obBundle = updateResourceBundle (pageInfo);
		
		
        ObBean obBean = (ObBean)getBean(pageInfo);
        obBean.setCurrentPage("obDBReports");
        ObUtil obUtil = new ObUtil();
		
		String event = request.getParameter("event");
		// A sort event returns before any query, so the page renders from the data source cached
		// earlier.
		if (event != null && event.equals("sort")) {
			return "database/ob/obDBReports.jsp";
		}
		OSBJobObject jobObject = new OSBJobObject(obBean.getRepConn(), 
                                                           											   obBundle,
                                                                                         obBean.getAdminHost(),
                                                                                         obBean.getAdminHostOSUser(),
                                                                                         obBean.getAdminHostOSPass(),
																						 			getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
																									getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                                                                                         obBean.getRealPath(),
                                                                                         new oracle.sysman.emo.util.EMLogger("em.ob"));
    ArrayList dbreports = null;
	// A non-empty section selects report mode 0 keyed by the section. Otherwise mode 1 is used,
	// keyed by the database id resolved from the target GUID of the database name.
	if (obBean.getSection()!=null && obBean.getSection().length()>0) {
		dbreports = jobObject.getDatabaseJobReport(0,obBean.getSection());
	} else {
		String dbid = obUtil.getDBId(pageInfo,obUtil.getTargetGUID(pageInfo,obBean.getDatabaseName()));
		dbreports = jobObject.getDatabaseJobReport(1,dbid);
	}

    try {
        // Index 2 must match the index passed to setJobDataSource below.
        JobDS ds = (JobDS)getJobDataSourceBean(pageInfo,2);
        ds.populate(dbreports);
            ds.getJobUI().setIndexOfFirstVisibleRow(0);
        		      request.setAttribute("dbjobDataSourceBean",ds);
      setCachedObject(pageInfo,"dbjobDataSourceBean",(Object)ds);
      obBean.getJobBean().setJobDataSource(ds,2);

    }
    catch (Exception e){
    	// On failure the method still records prev and returns the JSP, so the page shows whatever
    	// the data source last held.
    	e.printStackTrace();
    }

	// Records "dbreports" as the previous page in the bean.
	obBean.setPrev("dbreports");
	request.setAttribute("obBean",obBean);
	setCachedObject(pageInfo,"obBean",(Object)obBean); 
	return "database/ob/obDBReports.jsp";
}

/**
 ** Returns the manage volumes page.
 **
 **/
public String getManageVolumesPage(PageInfo pageInfo)
{
		 
	  HttpServletRequest request = pageInfo.getServletRequest();
	  Help.setHelpTopic(request,"oembkup_cs_oracle_backup_manage_volumes_page");
	  ObBean obBean = (ObBean)getBean(pageInfo);
	  obBean.setCurrentPage("obManageVolumes");
	  return "database/ob/obManageVolumes.jsp";
}

/**
 * The volume list is repopulated from the current search filter before the selection is read, so
 * the selected rows are resolved against that list.
 */
protected String releaseVolume(PageInfo pageInfo) 
{
     onSubmitForm(pageInfo);
       ResourceBundle obBundle = updateResourceBundle (pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
		VolumesDS ds = null;
		String vol = null;
		
        String event = request.getParameter("event");
   		  ObBean obBean = (ObBean)getBean(pageInfo);     
		    	
        try {

		String filter = request.getParameter("searchCriteria");
    String search = request.getParameter("searchString");

           ds = (VolumesDS)getVolumesDataSourceBean(pageInfo);
           ds.populate(obBean.getRepConn(), 
                               obBean.getAdminHost(),
                               obBean.getAdminHostOSUser(),
                               obBean.getAdminHostOSPass(),
											getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
											getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                               filter,
                               search,
                               obBean.getRealPath());
		
        }

        catch (Exception e)
      {
      e.printStackTrace();
       }

		// If the data source could not be obtained, vol stays null and the selection error is
		// shown.
		if (ds != null) {
           vol = ds.getSelectedElements(pageInfo,"volumesUI");
           obBean.getVolumesBean().setSelectedV(ds.getSelectedV());
		}

      // A missing or empty selection shows ERR_SELECT_VOL instead of calling the release.
      if ( vol != null && !vol.equals("") )
      {
        	// Stored as the current volume because recall, edit and duplicate all act on
        	// getCurrentVolume rather than on a request selection.
        	obBean.getVolumesBean().setCurrentVolume(vol);
        VolumeObject volumeObject = new VolumeObject(obBean.getRepConn(), 
                                                           											   obBundle,
                                                                                         obBean.getAdminHost(),
                                                                                         obBean.getAdminHostOSUser(),
                                                                                         obBean.getAdminHostOSPass(),
											getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
											getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                                                                                         obBean.getRealPath(),
                                                                                         new oracle.sysman.emo.util.EMLogger("em.ob"));

           volumeObject.releaseVolume(vol);
                 Hashtable errors = new Hashtable();
        	int f_err = 0;
            // All three message tables are set unconditionally here, unlike recall and edit, which
            // show only one category.
            request.setAttribute("errors",volumeObject.getErrors());
            request.setAttribute("info",volumeObject.getInfo());
            request.setAttribute("warnings",volumeObject.getWarnings());
        	return getManageVolumesPage(pageInfo);
      }
     else
      { 
      // Give some error telling user to make selection.
         Hashtable errors2 = new Hashtable();
        errors2.put ("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
        errors2.put ("mainText", obBundle.getString("ERR_SELECT_VOL"));
        request.setAttribute("errors",errors2);
		  populateVolumesDataSourceBean(pageInfo);
        return getManageVolumesPage(pageInfo);
      }
        
}

protected String recallVolume(PageInfo pageInfo) 
{
     onSubmitForm(pageInfo);
       ResourceBundle obBundle = updateResourceBundle (pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
		
		    String vol = null;
		
        String event = request.getParameter("event");
   		  ObBean obBean = (ObBean)getBean(pageInfo);     
		    	
        // Acts on the volume remembered by an earlier selection. It is null if none was stored.
        vol = obBean.getVolumesBean().getCurrentVolume();
        VolumeObject volumeObject = new VolumeObject(obBean.getRepConn(), 
                                                           											   obBundle,
                                                                                         obBean.getAdminHost(),
                                                                                         obBean.getAdminHostOSUser(),
                                                                                         obBean.getAdminHostOSPass(),
											getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
											getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                                                                                         obBean.getRealPath(),
                                                                                         new oracle.sysman.emo.util.EMLogger("em.ob"));

		boolean immediate = false;
	    // Only the exact value "yes" sets immediate. A missing parameter or any other value means
	    // false.
	    if (request.getParameter("immediate") != null && request.getParameter("immediate").equals("yes")) {
			immediate = true;
		}
           volumeObject.recallVolume(vol, request.getParameter("location"), immediate);
           Hashtable errors = new Hashtable();
        	int f_err = 0;
			// Only one category is shown, in the order errors, warnings, info. When all are empty,
			// a generic success message is built.
			if (volumeObject.getErrors().size() > 0) {
				request.setAttribute("errors",volumeObject.getErrors());
			}
			else if (volumeObject.getWarnings().size() > 0) {
				request.setAttribute("warnings",volumeObject.getWarnings());
			}
			else if (volumeObject.getInfo().size() > 0) {
				request.setAttribute("info",volumeObject.getInfo());
			}
			else {
				Hashtable succ = new Hashtable();
				succ.put("titleText",obBundle.getString("SUCCESS"));
				succ.put("mainText",obBundle.getString("VOLUME_RECALLED"));
				request.setAttribute("info",succ);
			}
			// Repopulated so the list reflects the recall.
			populateVolumesDataSourceBean(pageInfo);
        	return getManageVolumesPage(pageInfo);
      }

protected String editVolume(PageInfo pageInfo) 
{
   onSubmitForm(pageInfo);
   ResourceBundle obBundle = updateResourceBundle (pageInfo);
   HttpServletRequest request = pageInfo.getServletRequest();
		
	 String vol = null;
		
   String event = request.getParameter("event");
   ObBean obBean = (ObBean)getBean(pageInfo);     
		    	
   vol = obBean.getVolumesBean().getCurrentVolume();
   VolumeObject volumeObject = new VolumeObject(obBean.getRepConn(), 
                                                           											   obBundle,
                                                                                         obBean.getAdminHost(),
                                                                                         obBean.getAdminHostOSUser(),
                                                                                         obBean.getAdminHostOSPass(),
											getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
											getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                                                                                         obBean.getRealPath(),
                                                                                         new oracle.sysman.emo.util.EMLogger("em.ob"));
		String sRot = null;
		String sLoc = null;
		String sDup = null;
		// A field counts as changed only when its checkbox parameter is "yes" and its value is
		// present and differs from the localized NOT_SPECIFIED placeholder.
		if (request.getParameter("chrot") != null && request.getParameter("chrot").equals("yes") && request.getParameter("rot") != null && !request.getParameter("rot").equals(obBundle.getString("NOT_SPECIFIED"))) {
			sRot = new String(request.getParameter("rot"));
		}
		if (request.getParameter("chloc") != null && request.getParameter("chloc").equals("yes") && request.getParameter("location") != null && !request.getParameter("location").equals(obBundle.getString("NOT_SPECIFIED"))) {
			sLoc = new String(request.getParameter("location"));
		}
		if (request.getParameter("chdup") != null && request.getParameter("chdup").equals("yes") && request.getParameter("rotation") != null && !request.getParameter("rotation").equals(obBundle.getString("NOT_SPECIFIED"))) {
			sDup = new String(request.getParameter("dup"));
		}
		// editVolume is called only when rotation or location changed.
		if (sRot != null || sLoc != null) {   // At least one of the things needs changing

			volumeObject.editVolume(vol, sLoc, sRot, sDup);
		}
		// With neither changed, a VOL_NOT_CHANGED warning is shown and the volume object's
		// messages are not consulted.
		if (sRot == null && sLoc == null) {
			Hashtable succ = new Hashtable();
			succ.put("titleText",obBundle.getString("WARNING"));
			succ.put("mainText",obBundle.getString("VOL_NOT_CHANGED"));
			request.setAttribute("warnings",succ);

		}
        else if (volumeObject.getErrors().size()>0) {
           request.setAttribute("errors",volumeObject.getErrors());
        }
        else if (volumeObject.getWarnings().size()>0) {
           request.setAttribute("warnings",volumeObject.getWarnings());
		}
		else if (volumeObject.getInfo().size()>0) {
		   request.setAttribute("info",volumeObject.getInfo());
		}
		else
		{
			Hashtable succ = new Hashtable();
			succ.put("titleText",obBundle.getString("SUCCESS"));
			succ.put("mainText",obBundle.getString("VOLUME_UPDATED"));
			request.setAttribute("info",succ);
			// Now we update the data source HERE with the current VolumeItem info for this change so it shows itself correctly
			VolumesDS ds = (VolumesDS)getVolumesDataSourceBean(pageInfo);
			if (ds != null) { 
				VolumesItem vi = ds.getVolumeItem();
				if (vi!=null) {
					// The raw request values are written here, not sRot or sLoc.
					vi.setCurrentLocation(request.getParameter("location"));
					vi.setRotationPolicy(request.getParameter("rot"));
					ds.updateItem(vi);
				}
			}
			
		}
		    populateVolumesDataSourceBean(pageInfo);
        return getManageVolumesPage(pageInfo);
      }

protected String duplicateVolume(PageInfo pageInfo) 
{
   onSubmitForm(pageInfo);
   ResourceBundle obBundle = updateResourceBundle (pageInfo);
   HttpServletRequest request = pageInfo.getServletRequest();
		
	 VolumesDS ds = null;
		
   String event = request.getParameter("event");
   ObBean obBean = (ObBean)getBean(pageInfo);     
		    	
   String vol = obBean.getVolumesBean().getCurrentVolume();
      // Without a current volume no duplicate is attempted, and the selection error is shown.
      if ( vol != null && !vol.equals("") )
      {
        obBean.getVolumesBean().setCurrentVolume(vol);
        	   
        VolumeObject volumeObject = new VolumeObject(obBean.getRepConn(), 
                                                           											   obBundle,
                                                                                         obBean.getAdminHost(),
                                                                                         obBean.getAdminHostOSUser(),
                                                                                         obBean.getAdminHostOSPass(),
											getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
											getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                                                                                         obBean.getRealPath(),
                                                                                         new oracle.sysman.emo.util.EMLogger("em.ob"));
		// Now get all the values required for the call to duplicate.
		boolean migrate = false;
		// Comparing with the literal "yes" first makes a missing parameter read as false without a
		// null check.
		if ("yes".equals(request.getParameter("migrate")))
			migrate = true;
		boolean quiet = false;
		if ("yes".equals(request.getParameter("quiet"))) 
			quiet = true;

		// The multi-select list arrives separated by ';' and is passed on comma-separated, e.g.
		// "d1;d2" becomes "d1,d2". A null parameter stays null.
		String selectedDrives = request.getParameter("resdev:trailing:items");
		if (selectedDrives != null) 
			selectedDrives = selectedDrives.replace(';',',');

		volumeObject.duplicateVolume(vol,request.getParameter("mfs"),migrate, quiet, selectedDrives, request.getParameter("priority"));

        // Warnings are always set. Errors and info are mutually exclusive: info is shown only when
        // there are no errors.
        request.setAttribute("warnings",volumeObject.getWarnings());
        if (volumeObject.getErrors().size()>0) {
         request.setAttribute("errors",volumeObject.getErrors());
		}
		else {
			 request.setAttribute("info",volumeObject.getInfo());
		}

		//  Need to redo the populate to get the latest data so it shows the duplicate too.
		populateVolumesDataSourceBean(pageInfo);    
        return getManageVolumesPage(pageInfo);
      }
     else
      { 
      // Give some error telling user to make selection.
         Hashtable errors = new Hashtable();
        errors.put ("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
        errors.put ("mainText", obBundle.getString("ERR_SELECT_VOL"));
        request.setAttribute("errors",errors);
        populateVolumesDataSourceBean(pageInfo);
        return getManageVolumesPage(pageInfo);
      }
        
}


protected String onVolumes(PageInfo pageInfo)
{
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
	String pageNum = request.getParameter("pageNum");
   ObBean obBean = (ObBean)getBean(pageInfo);
    // A sort returns at once and leaves the stored filter and search state untouched.
    if (event != null && event.equals("sort")) {
        return getManageVolumesPage(pageInfo);                   
    }
	boolean haveFilter = false;
	boolean haveSearch = false;
	String filter = request.getParameter("searchCriteria");
    String search = request.getParameter("searchString");
    String crntEvent = request.getParameter("event");
    String returnEvent = request.getParameter("returnEvent");
    obBean.getVolumesBean().setReturnEvent(returnEvent);
	// A filter of "none" counts as no filter. When there is no filter and no pageNum, the request
	// is not a paging request, so the stored criteria are cleared. Paging requests keep them.
	if (filter!=null && filter.length()>0 && !filter.equals("none")) {
		haveFilter = true;
		obBean.getVolumesBean().setSearchCriteria(filter);
		obBean.getVolumesBean().setSearchSections("");
    } else if (obBean.getVolumesBean().getSearchCriteria()!=null && pageNum==null) {
		obBean.getVolumesBean().setSearchCriteria("");
	}
	// Search text is kept only when a filter other than "all" is present. A paging request without
	// search text keeps the previous sections.
	if (search!=null && search.length()>0) {
		if (filter != null && !filter.equals("all")) {
			haveSearch = true;
			obBean.getVolumesBean().setSearchSections(search);
		}
	} else if (pageNum==null) {
       obBean.getVolumesBean().setSearchSections("");
	}
    // A missing filter or "all" always clears the sections, whatever was set above.
    if (filter==null || filter.equals("all")) {
       obBean.getVolumesBean().setSearchSections("");
	}
    // A stored "all" is turned into null before population.
    if (obBean.getVolumesBean().getSearchSections()!=null && obBean.getVolumesBean().getSearchSections().equals("all")) {
       obBean.getVolumesBean().setSearchSections(null);
	}

    String rbutton = request.getParameter("refreshButton");
	// Only the "manageVolumes" event or a refresh with an active filter or search goes through the
	// process page. Everything else is populated in this request.
	if (crntEvent.equals("manageVolumes") || (rbutton!=null && rbutton.equals("yes"))) {
		if (haveSearch || haveFilter) {
			return populateVolumesDataSourceBeanInProcessBean(pageInfo);
		}
	}
	populateVolumesDataSourceBean(pageInfo);
	return getManageVolumesPage(pageInfo);
}

/**
 * Returns the cached volumes data source, or takes one from the volumes bean when none is cached.
 * On every call it is re-published on the request and in the cache under "volumesDataSourceBean".
 */
protected Object getVolumesDataSourceBean(PageInfo pageInfo)
{
	HttpServletRequest request = pageInfo.getServletRequest();
    Object bean = getCachedObject(pageInfo,"volumesDataSourceBean");
    VolumesDS ds =(VolumesDS) bean;
    if (bean == null) {
   ObBean obj = (ObBean)getBean(pageInfo);
   ds = obj.getVolumesBean().getVolumesDataSource(request);
	 }
   request.setAttribute("volumesDataSourceBean",ds);
   setCachedObject(pageInfo,"volumesDataSourceBean",(Object)ds);  
   
   return ds;
}
protected void populateVolumesDataSourceBean(PageInfo pageInfo)
{
    HttpServletRequest request = pageInfo.getServletRequest();
		String filter = request.getParameter("searchCriteria");
    String search = request.getParameter("searchString");
    String page = null;
		String event = request.getParameter("event");
		ObBean obBean = (ObBean)getBean(pageInfo); 
      try
    {
     VolumesDS ds = (VolumesDS)getVolumesDataSourceBean(pageInfo);
     ds.populate(obBean.getRepConn(), 
                               obBean.getAdminHost(),
                               obBean.getAdminHostOSUser(),
                               obBean.getAdminHostOSPass(),
										getOSBUsername(pageInfo,obBean.getOsbCredsBean()),
										getOSBPassword(pageInfo,obBean.getOsbCredsBean()),
                               filter,
                               search,
                               obBean.getRealPath());
	// A "goto" event keeps the current page offset. Any other event, or none, resets to the first
	// row.
	if (event==null || !event.equals("goto")) {
		ds.getVolumesUI().setIndexOfFirstVisibleRow(0);
	}
    }

    catch (Exception e)
    {
    e.printStackTrace();
    }

}
/**
 * Populates from a prepared list and always resets paging to the first row. Exceptions are only
 * printed.
 */
protected void populateVolumesDataSourceBean(PageInfo pageInfo, ArrayList ar)
{
    pageInfo.getServletRequest();
    ObBean obBean = (ObBean)getBean(pageInfo);

    try {

      VolumesDS ds = (VolumesDS)getVolumesDataSourceBean(pageInfo);
      ds.populate(ar);

      ds.getVolumesUI().setIndexOfFirstVisibleRow(0);
    }
    catch (Exception e)
    {
    e.printStackTrace();
    }

}
/**
 * Returns the page chosen by setupProcessPage, or null if it threw.
 */
protected String populateVolumesDataSourceBeanInProcessBean(PageInfo pageInfo)
{
	String page = null;
	try {
        page = this.setupProcessPage(pageInfo,null,"manageVolumes","manageVolumes",null);
	}
    catch (Exception e)
    {
    	e.printStackTrace();
    }
    return page;
    
}

/**
 * Sets the help topic and then delegates entirely to onSections.
 */
public String getSectionsPage(PageInfo pageInfo) 
{
	 HttpServletRequest request = pageInfo.getServletRequest();
	 Help.setHelpTopic(request,"oembkup_cs_oracle_backup_view_archive_sections_page");
	 return onSections(pageInfo);
}


    public String getRemoveAttachmentsPage(PageInfo pageInfo) {
        return onRemoveAttachments(pageInfo);
    }
    public String getSubmitAttachmentsPage(PageInfo pageInfo) {
        return onSubmitAttachments(pageInfo);
    }
    public String getAttachmentsPage(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        Help.setHelpTopic(req, "oembkup_cs_oracle_backup_add_device_attachments_page");
        return onAttachments(pageInfo);
    }
    protected String onRemoveAttachments(PageInfo pageInfo) {
        onSubmitForm(pageInfo);
        HttpServletRequest req = pageInfo.getServletRequest();
        AttachmentsDS attachmentsDataSourceBean = null;

        String device = req.getParameter("newdn");

        ObBean ob = (ObBean) getBean(pageInfo);
        try {
            // Exceptions from lookup or populate are printed and swallowed. The bean, possibly
            // null, is still put on the request and in the cache below.
            attachmentsDataSourceBean = (AttachmentsDS) getAttachmentsDataSourceBean(pageInfo);
            attachmentsDataSourceBean.populate(ob.getRepConn(),
                                               ob.getAdminHost(),
                                               ob.getAdminHostOSUser(),
                                               ob.getAdminHostOSPass(),
                                               device,
                                               getOSBUsername(pageInfo, ob.getOsbCredsBean()),
                                               getOSBPassword(pageInfo, ob.getOsbCredsBean()),
                                               ob.getRealPath());
            // This runs after populate, so the selection is matched against the freshly loaded
            // attachment rows.
            attachmentsDataSourceBean.removeSelectedElements(pageInfo, "attachmentsUI");
        } catch (Exception e) {
            e.printStackTrace();
        }
        setDeviceBeanValues(pageInfo);
        req.setAttribute("attachmentsDataSourceBean", attachmentsDataSourceBean);
        setCachedObject(pageInfo, "attachmentsDataSourceBean", attachmentsDataSourceBean);
        return getCreateDevicePage(pageInfo);
    }
    protected String onSubmitAttachments(PageInfo pageInfo) {
        onSubmitForm(pageInfo);
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest req = pageInfo.getServletRequest();
        AttachmentsDS attachmentsDataSourceBean = null;

        String device = req.getParameter("newdn");
        String host = req.getParameter("host");
        String file = req.getParameter("file");

        ObBean ob = (ObBean) getBean(pageInfo);

        // Host is checked before file, so when both are missing only the media-server selection
        // error is shown. Either failure re-renders the create-device page through
        // onCancelAttachments without populating or adding rows.
        if (host == null || host.length() == 0) {
            Hashtable errors = new Hashtable();
            errors.put("titleText",
                       obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText", obBundle.getString("ERR_SELECT_MS"));
            req.setAttribute("errors", errors);
            return onCancelAttachments(pageInfo);
        }

        if (file == null || file.length() == 0) {
            Hashtable errors = new Hashtable();
            errors.put("titleText", obBundle.getString("ERROR"));
            errors.put("mainText", obBundle.getString("ERR_RAW_FILE_NS"));
            req.setAttribute("errors", errors);
            return onCancelAttachments(pageInfo);
        }

        try {
            attachmentsDataSourceBean = (AttachmentsDS) getAttachmentsDataSourceBean(pageInfo);
            attachmentsDataSourceBean.populate(ob.getRepConn(),
                                               ob.getAdminHost(),
                                               ob.getAdminHostOSUser(),
                                               ob.getAdminHostOSPass(),
                                               device,
                                               getOSBUsername(pageInfo, ob.getOsbCredsBean()),
                                               getOSBPassword(pageInfo, ob.getOsbCredsBean()),
                                               ob.getRealPath());
            // The table is scrolled to its first row before the new attachment is added.
            attachmentsDataSourceBean.getAttachmentsUI().setIndexOfFirstVisibleRow(0);
            // host and file are read again here and are known to be non-empty. The storage target,
            // controller, lun and device parameters are passed as received and may be null.
            attachmentsDataSourceBean.addElements(pageInfo,
                                                  req.getParameter("host"),
                                                  req.getParameter("file"),
                                                  req.getParameter("stdevice"),
                                                  req.getParameter("stcontroller"),
                                                  req.getParameter("sttarget"),
                                                  req.getParameter("stlun"),
                                                  req.getParameter("scsidevice"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        req.setAttribute("attachmentsDataSourceBean",
                         attachmentsDataSourceBean);
        setCachedObject(pageInfo, "attachmentsDataSourceBean",
                        attachmentsDataSourceBean);
        return getCreateDevicePage(pageInfo);
    }
    protected String onCancelAttachments(PageInfo pageInfo) {
        onSubmitForm(pageInfo);
        HttpServletRequest req = pageInfo.getServletRequest();
        AttachmentsDS attachmentsDataSourceBean = null;

        req.getParameter("newdn");

        try {
            attachmentsDataSourceBean = (AttachmentsDS) getAttachmentsDataSourceBean(pageInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        req.setAttribute("attachmentsDataSourceBean",
                         attachmentsDataSourceBean);
        setCachedObject(pageInfo, "attachmentsDataSourceBean",
                        attachmentsDataSourceBean);
        return getCreateDevicePage(pageInfo);
    }
    protected String onAttachments(PageInfo pageInfo) {
        onSubmitForm(pageInfo);
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest req = pageInfo.getServletRequest();

        String device = req.getParameter("newdn");
        String oldevent = req.getParameter("oldEvent");

        ObBean ob = (ObBean) getBean(pageInfo);
        // A new MediaserverObject is built on every call, using the admin host login and the OSB
        // credentials resolved for this request.
        MediaserverObject msobj = new MediaserverObject(ob.getRepConn(),
                                                        obBundle,
                                                        ob.getAdminHost(),
                                                        ob.getAdminHostOSUser(),
                                                        ob.getAdminHostOSPass(),
                                                        getOSBUsername(pageInfo, ob.getOsbCredsBean()),
                                                        getOSBPassword(pageInfo, ob.getOsbCredsBean()),
                                                        ob.getRealPath(),
                                                        new EMLogger("em.ob"));
        ArrayList lTmp = msobj.getObMSNames();
        // The names from getObMSNames are copied into a String array, so every element must be a
        // String or the cast throws. An empty list gives an empty array.
        String[] aTmp = new String[lTmp.size()];
        for (int i = 0; i < lTmp.size(); i++) {
            aTmp[i] = (String) lTmp.get(i);
        }
        ob.setObMS(aTmp);

        // The "newdn" device name is stored both as the current device and as dn. It is not
        // checked for null.
        ob.getDevicesBean().setCurrentDevice(device);


        ob.setCurrentPage("obAttachments");


        ob.getDevicesBean().setDn(device);
        ob.setOldEvent(oldevent);
        ob.setActionObject(req.getParameter("pageNum"));
        setDeviceBeanValues(pageInfo);
        // This returns the attachments JSP path directly rather than going through
        // getCreateDevicePage.
        return "database/ob/obAttachments.jsp";
    }
    /**
     * Returns the cached attachments data source, and builds one from the devices bean only when
     * the cache holds none. The result is always written back to both the request attribute and
     * the cache, so the JSP and later handlers see the same object.
     */
    protected Object getAttachmentsDataSourceBean(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        Object bean = null;
        AttachmentsDS attachmentsDataSourceBean = null;
        bean = getCachedObject(pageInfo, "attachmentsDataSourceBean");
        attachmentsDataSourceBean = (AttachmentsDS) bean;
        if (bean == null) {
            // 如果不存在，则需要重新计算，构造一个数据集
            ObBean ob = (ObBean) getBean(pageInfo);
            attachmentsDataSourceBean =
                    ob.getDevicesBean().getAttachmentsDataSource(req);
        }
        // 将申请的对象保存在属性（请求有效内）和缓存之内
        req.setAttribute("attachmentsDataSourceBean",
                         attachmentsDataSourceBean);
        setCachedObject(pageInfo, "attachmentsDataSourceBean",
                        attachmentsDataSourceBean);
        return attachmentsDataSourceBean;
    }
    protected void populateAttachmentsDataSourceBean(PageInfo pageInfo,
                                                     String device) {
        HttpServletRequest req = pageInfo.getServletRequest();
        String event = req.getParameter("event");
        AttachmentsDS attachmentsDataSourceBean = null;
        ObBean ob = (ObBean) getBean(pageInfo);
        try {
            attachmentsDataSourceBean = (AttachmentsDS) getAttachmentsDataSourceBean(pageInfo);
            attachmentsDataSourceBean.populate(ob.getRepConn(),
                                               ob.getAdminHost(),
                                               ob.getAdminHostOSUser(),
                                               ob.getAdminHostOSPass(),
                                               device,
                                               getOSBUsername(pageInfo, ob.getOsbCredsBean()),
                                               getOSBPassword(pageInfo, ob.getOsbCredsBean()),
                                               ob.getRealPath());
            // Only the "goto" event keeps the table's scroll position. Any other event, or none,
            // scrolls back to the first row after repopulating.
            if (event == null || !event.equals("goto"))
                attachmentsDataSourceBean.getAttachmentsUI().setIndexOfFirstVisibleRow(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * This uses the same cache pattern as getAttachmentsDataSourceBean, except that a missing
     * entry is built by ObBean itself.
     */
    protected Object getVarsDataSourceBean(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        Object bean = null;
        VarsDS varsDataSourceBean = null;
        bean = getCachedObject(pageInfo, "varsDataSourceBean");
        varsDataSourceBean = (VarsDS) bean;
        if (bean == null) {
            // 如果不存在，则需要重新计算，构造一个数据集
            ObBean ob = (ObBean) getBean(pageInfo);
            varsDataSourceBean = ob.getVarsDataSource(req);
        }
        // 将申请的对象保存在属性（请求有效内）和缓存之内
        req.setAttribute("varsDataSourceBean", varsDataSourceBean);
        setCachedObject(pageInfo, "varsDataSourceBean", varsDataSourceBean);
        return varsDataSourceBean;
    }
    /**
     * ms takes the place of the device name used when populating attachments. Errors are printed
     * and swallowed.
     */
    protected void populateVarsDataSourceBean(PageInfo pageInfo, String ms) {
        pageInfo.getServletRequest();
        VarsDS varsDataSourceBean = null;
        ObBean ob = (ObBean) getBean(pageInfo);
        try {
            varsDataSourceBean = (VarsDS) getVarsDataSourceBean(pageInfo);
            varsDataSourceBean.populate(ob.getRepConn(),
                                        ob.getAdminHost(),
                                        ob.getAdminHostOSUser(),
                                        ob.getAdminHostOSPass(),
                                        ms,
                                        getOSBUsername(pageInfo, ob.getOsbCredsBean()),
                                        getOSBPassword(pageInfo, ob.getOsbCredsBean()),
                                        ob.getRealPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public String getDevicesPage(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        Help.setHelpTopic(req, "oembkup_cs_oracle_backup_manage_devices_page");
        ObBean ob = (ObBean) getBean(pageInfo);
        ob.setCurrentPage("obManageDevcies");
        return onDevices(pageInfo);
    }
    public String getDeviceActionPage(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        Help.setHelpTopic(req,
                          "oembkup_cs_oracle_backup_device_output_page");
        ObBean ob = (ObBean) getBean(pageInfo);
        ob.setCurrentPage("obDeviceActions");
        return onDeviceAction(pageInfo);
    }
    public String getDeviceOutputPage(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        Help.setHelpTopic(req,
                          "oembkup_cs_oracle_backup_view_device_log_page");
        ObBean ob = (ObBean) getBean(pageInfo);
        ob.setCurrentPage("obViewDeviceLog");
        return onDeviceOutput(pageInfo);
    }
    public String getDiscoverDevicesPage(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        Help.setHelpTopic(req,
                          "oembkup_cs_oracle_backup_discover_devices_page");
        ObBean ob = (ObBean) getBean(pageInfo);
        ob.setCurrentPage("obDiscoverDevices");
        return onDiscoverDevices(pageInfo);
    }
    public String getConfDiscDevicesPage(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        Help.setHelpTopic(req,
                          "oembkup_cs_oracle_backup_edit_media_server_devices_page");
        ObBean ob = (ObBean) getBean(pageInfo);
        ob.setCurrentPage("obDiscDeviceConf");
        return getMSDevices(pageInfo);
    }
    public String handleFinishMSDev(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        Help.setHelpTopic(req,
                          "oembkup_cs_oracle_backup_media_servers_page");
        ObBean ob = (ObBean) getBean(pageInfo);
        ob.setCurrentPage("obDiscDeviceConf");
        return getFinishMSDevicePage(pageInfo);
    }
    public String handlePreviousMSDev(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        Help.setHelpTopic(req,
                          "oembkup_cs_oracle_backup_edit_media_server_devices_page");
        ObBean ob = (ObBean) getBean(pageInfo);
        ob.setCurrentPage("obDiscDeviceConf");
        return getPreviousMSDevicePage(pageInfo);
    }
    /**
     * The cancel message goes under "info", not "errors". The media-server device list and its
     * position are reset to null and 0 before the media servers page is shown.
     */
    public String handleCancelMSDev(PageInfo pageInfo) {
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest req = pageInfo.getServletRequest();
        ObBean ob = (ObBean) getBean(pageInfo);
        Hashtable errors = new Hashtable();
        errors.put("titleText", obBundle.getString("SUCCESS"));
        errors.put("mainText", obBundle.getString("OP_CANCELLED"));
        req.setAttribute("info", errors);
        ob.getDevicesBean().setMSDev(null);
        ob.getDevicesBean().setMSDevIt(0);
        return getMediaServersPage(pageInfo);
    }
    public String handleNextMSDev(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        Help.setHelpTopic(req,
                          "oembkup_cs_oracle_backup_edit_media_server_devices_page");
        ObBean ob = (ObBean) getBean(pageInfo);
        ob.setCurrentPage("obDiscDeviceConf");
        return getNextMSDevicePage(pageInfo);
    }
    public String getDeviceCommandPage(PageInfo pageInfo) {
        pageInfo.getServletRequest();
        return onDeviceCommand(pageInfo);
    }
    public String getDeviceListPage(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        Help.setHelpTopic(req, "oembkup_cs_oracle_backup_device_list_page");
        ObBean ob = (ObBean) getBean(pageInfo);
        ob.setCurrentPage("obViewDeviceList");
        return onDeviceList(pageInfo);
    }
    public String getRemoveDevicePage(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        Help.setHelpTopic(req, "oembkup_cs_oracle_backup_manage_devices_page");
        ObBean ob = (ObBean) getBean(pageInfo);
        ob.setCurrentPage("obDevices");
        return getConfirmRemoveDevicePage(pageInfo);
    }
    /**
     * Every attachment handler ends here, so after an add, remove or cancel the create-device page
     * is shown again with current page "obCreateDevice".
     */
    public String getCreateDevicePage(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        // help topic depends on the device type being added
        String dt = req.getParameter("dtype");
        // A missing dtype, or any value other than "library", selects the drive help topic.
        if( dt != null && dt.equals("library") ){
            Help.setHelpTopic(req,
                              "oembkup_cs_oracle_backup_add_library_page");
        }else{
            Help.setHelpTopic(req,
                              "oembkup_cs_oracle_backup_add_drive_page");
        }

        ObBean ob = (ObBean) getBean(pageInfo);
        ob.setCurrentPage("obCreateDevice");
        return onCreateDevice(pageInfo);
    }
    public String getSubmitDevicePage(PageInfo pageInfo) {
        return onSubmitDevice(pageInfo);
    }

    protected String onSections(PageInfo pageInfo) {
        onSubmitForm(pageInfo);
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest req = pageInfo.getServletRequest();
        VolumesDS volumesDataSourceBean = null;

        Hashtable errors;
        String volumeName = null;

        String event = req.getParameter("event");
        ObBean ob = (ObBean) getBean(pageInfo);
        ob.getSectionsBean();

        String refresh = req.getParameter("refreshButton");
        // The cached sections data source is cleared in all three places it is held, so the next
        // getSectionsDataSourceBean call finds nothing cached and asks the sections bean again.
        // refresh is checked for null first because equals on a missing parameter would throw.
        if (refresh != null && req.getParameter("refreshButton").equals("yes")) {
            req.setAttribute("sectionsDataSourceBean", null);
            setCachedObject(pageInfo, "sectionsDataSourceBean", null);
            ob.getSectionsBean().setSectionsDataSource(null);
        }

        // With no event or a sort, the sections already loaded stay in use. Only the current
        // volume is resynced from the sections bean, and nothing is reloaded.
        if (event == null || event.equals("sort")) {
            ob.getVolumesBean().setCurrentVolume(ob.getSectionsBean().getParentVolume());
        } else {
            volumeName = req.getParameter("parentVolume");
            // When parentVolume is absent, the volumes table is reloaded with the request's search
            // criteria and string, and the volume name comes from its selected row.
            if (volumeName == null || volumeName.length() == 0) {
                try {
                    String volumeSearchCriteria =
                        req.getParameter("searchCriteria");
                    String volumeSearchString =
                        req.getParameter("searchString");
                    volumesDataSourceBean =
                            (VolumesDS) getVolumesDataSourceBean(pageInfo);
                    volumesDataSourceBean.populate(ob.getRepConn(),
                                                   ob.getAdminHost(),
                                                   ob.getAdminHostOSUser(),
                                                   ob.getAdminHostOSPass(),
                                                   getOSBUsername(pageInfo, ob.getOsbCredsBean()),
                                                   getOSBPassword(pageInfo, ob.getOsbCredsBean()),
                                                   volumeSearchCriteria,
                                                   volumeSearchString, ob.getRealPath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (volumesDataSourceBean != null) {
                    volumeName = volumesDataSourceBean.getSelectedElements(pageInfo, "volumesUI");
                    ob.getVolumesBean().setSelectedV(volumesDataSourceBean.getSelectedV());
                }
            }
            // This is reached with null or empty when neither parentVolume nor a table selection
            // gives a name. The volumes page is shown again with a selection error.
            if (volumeName == null || volumeName.equals("")) {
                errors = new Hashtable();
                errors.put("titleText",
                           obBundle.getString("ERR_SELECTION_ERROR"));
                errors.put("mainText", obBundle.getString("ERR_SELECT_VOL"));
                req.setAttribute("errors", errors);
                return onVolumes(pageInfo);
            }
            // The current volume must be set before populateSectionsDataSourceBean runs, because
            // that method loads sections for ob.getVolumesBean().getCurrentVolume().
            ob.getSectionsBean().setParentVolume(volumeName);
            ob.getVolumesBean().setCurrentVolume(volumeName);
            populateSectionsDataSourceBean(pageInfo);
        }

        ob.setCurrentPage("obManageSections");
        return "database/ob/obManageSections.jsp";
    }
    /**
     * This uses the same cache pattern. A null entry, such as the one left by a refresh, makes the
     * sections bean supply the data source.
     */
    protected Object getSectionsDataSourceBean(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        Object bean = null;
        SectionsDS sectionsDataSourceBean = null;
        bean = getCachedObject(pageInfo, "sectionsDataSourceBean");
        sectionsDataSourceBean = (SectionsDS) bean;
        if (bean == null) {
            ObBean ob = (ObBean) getBean(pageInfo);
            sectionsDataSourceBean =
                    ob.getSectionsBean().getSectionsDataSource(req);
        }
        req.setAttribute("sectionsDataSourceBean", sectionsDataSourceBean);
        setCachedObject(pageInfo, "sectionsDataSourceBean",
                        sectionsDataSourceBean);
        return sectionsDataSourceBean;
    }
    protected void populateSectionsDataSourceBean(PageInfo pageInfo) {
        HttpServletRequest req = pageInfo.getServletRequest();
        req.getParameter("searchCriteria");
        req.getParameter("searchString");
        String event = req.getParameter("event");
        SectionsDS sectionsDataSourceBean = null;
        ObBean ob = (ObBean) getBean(pageInfo);
        try {
            sectionsDataSourceBean =
                    (SectionsDS) getSectionsDataSourceBean(pageInfo);
            sectionsDataSourceBean.populate(ob.getRepConn(),
                                            ob.getAdminHost(),
                                            ob.getAdminHostOSUser(),
                                            ob.getAdminHostOSPass(),
                                            ob.getVolumesBean().getCurrentVolume(),
                                            getOSBUsername(pageInfo, ob.getOsbCredsBean()),
                                            getOSBPassword(pageInfo, ob.getOsbCredsBean()),
                                            ob.getRealPath());
            // This follows the attachments rule: "goto" keeps the current page of rows, and
            // anything else resets to row 0.
            if (event == null || !event.equals("goto")) {
                sectionsDataSourceBean.getSectionsUI().setIndexOfFirstVisibleRow(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
  protected String onSubmitDevice(PageInfo pageInfo)
  {
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    Hashtable errors = onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String oldEvent = request.getParameter("pageOp");
    String deviceType = null;
    String att = null;
    ObBean obBean = (ObBean)getBean(pageInfo);
    onSubmitForm(pageInfo);
    DeviceObject deviceObject = null;
    String dn;
    deviceObject = new DeviceObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(),
            obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
            getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(),new EMLogger("em.ob"));
    if (oldEvent.equals("editDevice"))
    {
      dn = request.getParameter("newdn");
    }
    else
    {
      dn = request.getParameter("dn");
    }
    if (obBean.getDevicesBean().getOcn() != null && obBean.getDevicesBean().getOcn().length() > 0)
    {
      deviceType = obBean.getDevicesBean().getOcn();
    }
    else
    {
      deviceType = request.getParameter("ocn");
    }
    AttachmentsDS ds = null;
    try
    {
      ds = (AttachmentsDS)getAttachmentsDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
              dn, getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
              obBean.getRealPath());
      ds.getAttachmentsUI().setIndexOfFirstVisibleRow(0);
      att = ds.buildAttachmentsList(pageInfo);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    if (deviceType.equals("tape"))
    {
      String useList = request.getParameter("useList");
      if (useList != null && useList.equals("none"))
      {
        useList = "\"\"";
      }
      else if (useList != null && useList.equals("se"))
      {
        useList = request.getParameter("useListRange");
      }
      else
      {
        useList = "all";
      }
      String usage = null;
      String value = request.getParameter("usageValue");
      String units = request.getParameter("usageUnit");
      if ((value != null) && (units != null) && (value.length() > 0) && (!units.equals("none")))
      {
        usage = value + units;
      }
      String lib = null;
      if (request.getParameter("library") != null)
      {
        if (request.getParameter("library").equals(obBundle.getString("NONE_UC")))
          lib = "";
        else
          lib = request.getParameter("library");
      }
      deviceObject.createTape(oldEvent, ObUtil.removeChar(dn, '\"'), deviceType, request.getParameter("wwn"),
              request.getParameter("debug"), lib, request.getParameter("dte"), request.getParameter("automount"),
              request.getParameter("errorRate"), request.getParameter("blockingFactor"),
              request.getParameter("maxBlockingFactor"), request.getParameter("currentTape"), usage, useList, att,
              request.getParameter("status"));
    }
    else if (deviceType.equals("library"))
    {
      String cleanInterval = null;
      String value = request.getParameter("cleanIntervalValue");
      String units = request.getParameter("cleanIntervalUnit");
      if ((units != null) && (units.equals("forever")))
      {
        cleanInterval = units;
      }
      else if ((value != null) && (value.length() != 0) && (units != null))
      {
        cleanInterval = value + units;
      }
      deviceObject.createLib(oldEvent, ObUtil.removeChar(dn, '\"'), deviceType, request.getParameter("wwn"),
              request.getParameter("debug"), request.getParameter("barcodeReader"),
              request.getParameter("barcodeRequired"), request.getParameter("autoClean"), cleanInterval,
              request.getParameter("cleanEmptiest"), request.getParameter("unloadRequired"), att,
              request.getParameter("status"), request.getParameter("ejection"),
              request.getParameter("minwritablevolumes"));
      String sInv = request.getParameter("dii");
      String sS = request.getParameter("status");
      if ((sInv != null) && (sInv.equals("yes")) && (sS != null) && (sS.equals("is")))
      {
        deviceObject.inventoryDevice(dn, "yes");
      }
    }
    request.setAttribute("devicesDataSourceBean", null);
    setCachedObject(pageInfo, "devicesDataSourceBean", null);
    obBean.getDevicesBean().setDevicesDataSource(null);
    if (deviceObject.getErrors().size() == 0)
    {
      if (oldEvent.equals("editDevice"))
      {
        errors.put("titleText", obBundle.getString("SUCCESS"));
        errors.put("mainText", obBundle.getString("DEV_CHANGED"));
        request.setAttribute("info", errors);
      }
      else
      {
        errors.put("titleText", obBundle.getString("SUCCESS"));
        errors.put("mainText", obBundle.getString("DEV_CREATED"));
        request.setAttribute("info", errors);
      }
      request.setAttribute("warnings", deviceObject.getWarnings());
      return getDevicesPage(pageInfo);
    }
    else
    {
      request.setAttribute("errors", deviceObject.getErrors());
      return getDevicesPage(pageInfo);
    }
  }

  protected String onCreateDevice(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String oldEvent = request.getParameter("oldEvent");
    String event = request.getParameter("event");
    String pageNum = request.getParameter("pageNum");
    ObBean obBean = (ObBean)getBean(pageInfo);
    if (event.equals("sort") || event.equals("show") || event.equals("hide"))
    {
      obBean.setOldEvent(oldEvent);
      setDeviceBeanValues(pageInfo);
      populateAttachmentsDataSourceBean(pageInfo, obBean.getDevicesBean().getCurrentDevice());
      return "database/ob/obCreateDevice.jsp";
    }
    DeviceObject device = new DeviceObject(obBean.getRepConn(), obBundle, obBean.getAdminHost(),
            obBean.getAdminHostOSUser(), obBean.getAdminHostOSPass(),
            getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
            obBean.getRealPath(),new EMLogger("em.ob"));

    String dt = request.getParameter("dtype");
    if (dt == null) dt = "";
    if (!dt.equals("library"))
    {
      ArrayList lTmp=device.getDeviceNames("library");
      String[] aTmp=new String[lTmp.size()+1];
      aTmp[0]=obBundle.getString("NONE_UC");
      for (int i=0;i<lTmp.size();i++)
        aTmp[i+1]=(String)(lTmp.get(i));
      obBean.setObAdminHosts(aTmp);
    }

    obBean.setOldEvent(oldEvent);
    if (event.equals("editDevice") && (oldEvent == null || oldEvent.length() == 0))
    {
      obBean.setOldEvent(event);
      if (request.getParameter("oldEvent") != null)
        event = request.getParameter("oldEvent");
      if (request.getParameter("dn") != null)
        obBean.getDevicesBean().setDn(request.getParameter("dn"));
      if (event.equals("editDevice"))
      {
        DevicesDS ds = null;
        String oc = null;
        obBean.setOldEvent(event);
        resetDeviceAttributes(pageInfo);
        String vdev = request.getParameter("vdev");
        if (vdev != null && vdev.length() != 0)
        {
          oc = vdev;
        }
        else
        {
          try
          {
            ds = (DevicesDS)getDevicesDataSourceBean(pageInfo);
            ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(), obBean
                    .getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                    getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath());
            ds.getDevicesUI().setIndexOfFirstVisibleRow(0);
            oc = ds.getSelectedElements(pageInfo, "devicesUI");
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
        }
        if (oc == null || oc.length() == 0)
        {
          Hashtable errors = new Hashtable();
          errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
          errors.put("mainText", obBundle.getString("ERR_SELECT_DEV"));
          request.setAttribute("errors", errors);
          return getDevicesPage(pageInfo);
        }
        ArrayList commandOutput = device.getObDevices(oc);
        obBean.getDevicesBean().setDn(oc);
        obBean.getDevicesBean().setCurrentDevice(oc);
        obBean.setSwitch("noinv");
        int f_lib=0;
        for (int i = 0; i < commandOutput.size(); i++)
        {
          String sTmp = (String)commandOutput.get(i);
          if (sTmp != null && sTmp.length() != 0)
          {
            String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();
            String sValue = sTmp.substring(sTmp.indexOf(":") + 1).trim();
            if (sName.equals("Device type"))
            {
              if (sValue.indexOf("tape") != -1)
              {
                obBean.setText(obBundle.getString("HEADING_ED"));
                obBean.getDevicesBean().setDeviceText(obBundle.getString("EDIT_DRIVE"));
                obBean.getDevicesBean().setDtype(obBundle.getString("TYPE_TAPE"));
                obBean.getDevicesBean().setOcn("tape");
              }
              else
              {
                obBean.setText(obBundle.getString("HEADING_EL"));
                obBean.getDevicesBean().setDeviceText(obBundle.getString("EDIT_LIBRARY"));
                obBean.getDevicesBean().setDtype(obBundle.getString("TYPE_LIB"));
                obBean.getDevicesBean().setOcn("library");
                f_lib=1;
              }
            }
            else if (sName.equals("In service"))
            {
              if (sValue != null)
              {
                if (sValue.equals("yes"))
                {
                  obBean.setStatus("is");
                }
                else
                {
                  obBean.setStatus("nis");
                  if (f_lib==1)
                    obBean.setSwitch("inv");
                }
              }
            }
            else if (sName.equals("World Wide Name") || sName.equals("WWN"))
            {
              if (sValue != null)
                obBean.getDevicesBean().setWwn(sValue);
            }
            else if (sName.equals("Debug mode"))
            {
              if (sValue != null)
                obBean.getDevicesBean().setDebug(sValue);
            }
            else if (sName.equals("Barcode reader"))
            {
              if (sValue != null)
              {
                if (sValue.indexOf("yes") > -1)
                  obBean.getDevicesBean().setBarcodeReader("yes");
                else if (sValue.indexOf("no") > -1)
                  obBean.getDevicesBean().setBarcodeReader("no");
                else
                  obBean.getDevicesBean().setBarcodeReader("default");
              }
            }
            else if (sName.equals("Barcodes required"))
            {
              if (sValue != null)
                obBean.getDevicesBean().setBarcodeRequired(sValue);
            }
            else if (sName.equals("Ejection type"))
            {
              if (sValue != null)
                obBean.getDevicesBean().setEjection(sValue);
            }
            else if (sName.equals("Min writable volumes"))
            {
              if (sValue != null)
                obBean.getDevicesBean().setMinwritablevolumes(sValue);
            }
            else if (sName.equals("Auto clean"))
            {
              if (sValue != null)
                obBean.getDevicesBean().setAutoClean(sValue);
            }
            else if (sName.equals("Clean interval"))
            {
              if (sValue != null)
              {
                obBean.getDevicesBean().setAutoClean("interval");
              }
              if (sValue.indexOf("set") > -1)
              {
                obBean.getDevicesBean().setCleanIntervalUnit("");
                obBean.getDevicesBean().setCleanIntervalValue("");
              }
              else if (sValue.equals("disabled"))
              {
                obBean.getDevicesBean().setCleanIntervalUnit(sValue);
                obBean.getDevicesBean().setCleanIntervalValue("");
              }
              else
              {
                String ciValue = null;
                String ciUnit = null;
                if (!sValue.equals("forever"))
                {
                  ciValue = sValue.substring(0, sValue.indexOf(' ')).trim();
                  ciUnit = sValue.substring(sValue.indexOf(' ') + 1).trim();
                }
                else
                {
                  ciUnit = "forever";
                }
                obBean.getDevicesBean().setCleanIntervalValue(ciValue);
                obBean.getDevicesBean().setCleanIntervalUnit(ciUnit);
              }
            }
            else if (sName.equals("Clean using emptiest"))
            {
              if (sValue != null)
                obBean.getDevicesBean().setCleanEmptiest(sValue);
            }
            else if (sName.equals("Unload required"))
            {
              if (sValue != null)
                obBean.getDevicesBean().setUnloadRequired(sValue);
            }
            else if (sName.equals("Library"))
            {
              if (sValue != null)
                obBean.getDevicesBean().setLibrary(sValue);
            }
            else if (sName.equals("DTE"))
            {
              if (sValue != null)
                obBean.getDevicesBean().setDte(sValue);
            }
            else if (sName.equals("Automount"))
            {
              if (sValue != null)
                obBean.getDevicesBean().setAutomount(sValue);
            }
            else if (sName.equals("Error rate"))
            {
              if (sValue != null)
                obBean.getDevicesBean().setErrorRate(sValue);
            }
            else if (sName.equals("Blocking factor"))
            {
              if (sValue != null && sValue.indexOf("default") == -1)
                obBean.getDevicesBean().setBlockingFactor(sValue);
            }
            else if (sName.equals("Max blocking factor"))
            {
              if (sValue != null && sValue.indexOf("default") == -1)
                obBean.getDevicesBean().setMaxBlockingFactor(sValue);
            }
            else if (sName.equals("Current tape"))
            {
              if (sValue != null && sValue.indexOf("unknown") == -1)
                obBean.getDevicesBean().setCurrentTape(sValue);
            }
            else if (sName.equals("Use list"))
            {
              if (sValue != null)
              {
                if (sValue.equals("all"))
                {
                  obBean.getDevicesBean().setUseList(sValue);
                  obBean.getDevicesBean().setUseListRange("");
                }
                else if (!sValue.equals("none") && (sValue.length() > 0))
                {
                  obBean.getDevicesBean().setUseList("se");
                  obBean.getDevicesBean().setUseListRange(sValue);
                }
                else
                {
                  obBean.getDevicesBean().setUseList("none");
                  obBean.getDevicesBean().setUseListRange("");
                }
              }
            }
            else if (sName.equals("Drive usage"))
            {
              if (sValue != null)
              {
                if (sValue.indexOf("set") > -1)
                {
                  obBean.getDevicesBean().setUsageUnit("");
                  obBean.getDevicesBean().setUsageValue("");
                }
                else if (sValue.equals("none"))
                {
                  obBean.getDevicesBean().setUsageValue("");
                  obBean.getDevicesBean().setUsageUnit(sValue);
                }
                else
                {
                  String ciValue = sValue.substring(0, sValue.indexOf(' ')).trim();
                  String ciUnit = sValue.substring(sValue.indexOf(' ') + 1).trim();
                  obBean.getDevicesBean().setUsageValue(ciValue);
                  obBean.getDevicesBean().setUsageUnit(ciUnit);
                }
              }
            }
          }
        }
      }

      request.setAttribute("errors", device.getErrors());
      request.setAttribute("warnings", device.getWarnings());
      request.setAttribute("info", device.getInfo());

    }
    else if (event.equals("createLib") || event.equals("createDrive"))
    {
      obBean.getDevicesBean().setDn("");
      resetDeviceAttributes(pageInfo);
      if (event.equals("createLib"))
      {
        obBean.setOldEvent("createLib");
        obBean.setText(obBundle.getString("HEADING_CL"));
        obBean.getDevicesBean().setDtype(obBundle.getString("TYPE_LIB"));
        obBean.getDevicesBean().setOcn("library");
        obBean.getDevicesBean().setDeviceText(obBundle.getString("CREATE_LIBRARY"));
        obBean.setSwitch("inv");
        if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
        {
          obBean.setText(obBundle.getString("HEADING_CL_DB"));
        }
        else
        {
          obBean.setText(obBundle.getString("HEADING_CL"));
        }

      }
      else
      {
        obBean.setOldEvent("createDrive");
        obBean.setText(obBundle.getString("HEADING_CD"));
        obBean.getDevicesBean().setDtype(obBundle.getString("TYPE_TAPE"));
        obBean.getDevicesBean().setOcn("tape");
        obBean.getDevicesBean().setDeviceText(obBundle.getString("CREATE_DRIVE"));
        obBean.setSwitch("noinv");
        if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
        {
          obBean.setText(obBundle.getString("HEADING_CD_DB"));
        }
        else
        {
          obBean.setText(obBundle.getString("HEADING_CD"));
        }
      }
      obBean.getDevicesBean().setCurrentDevice("");

    }
    if (pageNum != null)
    {
      if (pageNum.equals("35") || event.equals("removeAttachments"))
      { // do nothing
      }
      else
      {
        request.setAttribute("attachmentsDataSourceBean", null);
        setCachedObject(pageInfo, "attachmentsDataSourceBean", null);
        obBean.getDevicesBean().setAttachmentsDataSource(null);
        populateAttachmentsDataSourceBean(pageInfo, obBean.getDevicesBean().getCurrentDevice());
        setCachedObject(pageInfo, "obBean", obBean);
      }
    }
    else
    {
      request.setAttribute("attachmentsDataSourceBean", null);
      setCachedObject(pageInfo, "attachmentsDataSourceBean", null);
      obBean.getDevicesBean().setAttachmentsDataSource(null);
      populateAttachmentsDataSourceBean(pageInfo, obBean.getDevicesBean().getCurrentDevice());
      setCachedObject(pageInfo, "obBean", obBean);
    }
    return "database/ob/obCreateDevice.jsp";
  }

  public void resetDeviceAttributes(PageInfo pageInfo)
  {
    ObBean obBean = (ObBean)getBean(pageInfo);
    obBean.getDevicesBean().setWwn(null);
    obBean.getDevicesBean().setDebug("no");
    obBean.getDevicesBean().setBarcodeReader("default");
    obBean.getDevicesBean().setBarcodeRequired("yes");
    obBean.getDevicesBean().setAutoClean("yes");
    obBean.getDevicesBean().setCleanIntervalValue(null);
    obBean.getDevicesBean().setCleanIntervalUnit(null);
    obBean.getDevicesBean().setCleanEmptiest("no");
    obBean.getDevicesBean().setUnloadRequired("no");
    obBean.getDevicesBean().setLibrary(null);
    obBean.getDevicesBean().setDte(null);
    obBean.getDevicesBean().setAutomount("yes");
    obBean.getDevicesBean().setErrorRate(null);
    obBean.getDevicesBean().setBlockingFactor(null);
    obBean.getDevicesBean().setMaxBlockingFactor(null);
    obBean.getDevicesBean().setCurrentTape(null);
    obBean.getDevicesBean().setUseList("all");
    obBean.getDevicesBean().setUseListRange(null);
    obBean.getDevicesBean().setUsageValue(null);
    obBean.getDevicesBean().setUsageUnit(null);
  }
  /**
   * Copies only the parameters present in the request, so any field whose parameter is absent
   * keeps its earlier bean value. Type-specific fields are read only when the request's own dtype
   * is exactly "library", "tape" or "drive"; the comparison is case-sensitive.
   */
  public void setDeviceBeanValues(PageInfo pageInfo)
  {//get params from submit
    HttpServletRequest request = pageInfo.getServletRequest();
    ObBean             obBean  = (ObBean)getBean(pageInfo);
    if (request.getParameter("dn") != null) obBean.getDevicesBean().setDn(request.getParameter("dn"));
    if (request.getParameter("dtype") != null) obBean.getDevicesBean().setDtype(request.getParameter("dtype"));
    if (request.getParameter("wwn") != null) obBean.getDevicesBean().setWwn(request.getParameter("wwn"));
    if (request.getParameter("debug") != null) obBean.getDevicesBean().setDebug(request.getParameter("debug"));
    if (request.getParameter("dtype") != null && request.getParameter("dtype").equals("library"))
    { //library
      if (request.getParameter("barcodeReader") != null)
        obBean.getDevicesBean().setBarcodeReader(request.getParameter("barcodeReader"));
      if (request.getParameter("barcodeRequired") != null)
        obBean.getDevicesBean().setBarcodeRequired(request.getParameter("barcodeRequired"));
      // When autoClean is "interval", only the interval value and unit are copied and setAutoClean
      // is not called. Any other autoClean value is stored as is and the interval fields are left
      // untouched.
      if (request.getParameter("autoClean") != null)
        if (request.getParameter("autoClean").equals("interval"))
        {
          if (request.getParameter("cleanIntervalValue") != null)
            obBean.getDevicesBean().setCleanIntervalValue(request.getParameter("cleanIntervalValue"));
          if (request.getParameter("cleanIntervalUnit") != null)
            obBean.getDevicesBean().setCleanIntervalUnit(request.getParameter("cleanIntervalUnit"));
        }
        else
          obBean.getDevicesBean().setAutoClean(request.getParameter("autoClean"));
      if (request.getParameter("cleanEmptiest") != null)
        obBean.getDevicesBean().setCleanEmptiest(request.getParameter("cleanEmptiest"));
      if (request.getParameter("unloadRequired") != null)
        obBean.getDevicesBean().setUnloadRequired(request.getParameter("unloadRequired"));
    }//end library
    else if (request.getParameter("dtype") != null && (request.getParameter("dtype").equals("tape") ||
                                                       request.getParameter("dtype").equals("drive")))
    {//tape or drive
      if (request.getParameter("useList") != null)
        obBean.getDevicesBean().setUseList(request.getParameter("useList"));
      if (request.getParameter("useListRange") != null)
        obBean.getDevicesBean().setUseListRange(request.getParameter("useListRange"));
      if (request.getParameter("usageValue") != null)
        obBean.getDevicesBean().setUsageValue(request.getParameter("usageValue"));
      if (request.getParameter("usageUnit") != null)
        obBean.getDevicesBean().setUsageUnit(request.getParameter("usageUnit"));
      if (request.getParameter("library") != null)
        obBean.getDevicesBean().setLibrary(request.getParameter("library"));
      if (request.getParameter("dte") != null)
        obBean.getDevicesBean().setDte(request.getParameter("dte"));
      if (request.getParameter("automount") != null)
        obBean.getDevicesBean().setAutomount(request.getParameter("automount"));
      if (request.getParameter("errorRate") != null)
        obBean.getDevicesBean().setErrorRate(request.getParameter("errorRate"));
      if (request.getParameter("blockingFactor") != null)
        obBean.getDevicesBean().setBlockingFactor(request.getParameter("blockingFactor"));
      if (request.getParameter("maxBlockingFactor") != null)
        obBean.getDevicesBean().setMaxBlockingFactor(request.getParameter("maxBlockingFactor"));
      if (request.getParameter("currentTape") != null)
        obBean.getDevicesBean().setCurrentTape(request.getParameter("currentTape"));
    }//end tape
    // Puts the bean back under "obBean" so later requests read the submitted values.
    setCachedObject(pageInfo, "obBean", obBean);
  }//end setDeviceBeanValues

//************************************
//******** confirmRemoveDevice ********
//************************************
  public String getConfirmRemoveDevicePage(PageInfo pageInfo)
  {
    ResourceBundle   obBundle      = updateResourceBundle(pageInfo);
    HttpServletRequest request     = pageInfo.getServletRequest();
    DevicesDS        ds            = null;
    String           confirmMsg    = null;
    String           oc            = null;
    ObBean           obBean        = (ObBean)getBean(pageInfo);
    try
    {
      // Any exception here is printed and swallowed. ds stays null only if fetching or casting the
      // data source fails; if populate throws, ds is still set and the confirm page below is
      // shown.
      ds = (DevicesDS)getDevicesDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(),
                  obBean.getAdminHost(),
                  obBean.getAdminHostOSUser(),
                  obBean.getAdminHostOSPass(),
                  getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                  getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                  obBean.getRealPath());
      ds.getDevicesUI().setIndexOfFirstVisibleRow(0);
      oc = ds.getSelectedElements(pageInfo, "devicesUI");
    }
    catch (Exception e) { e.printStackTrace(); }
    // This branch depends only on whether the data source was obtained, not on whether a row was
    // selected, so oc is passed on as returned.
    if (ds != null)
    {
      // oc fills placeholder {0} of the CONFIRM_RMDEV pattern.
      Object[] args = { oc };
      confirmMsg = MessageFormat.format(obBundle.getString("CONFIRM_RMDEV"), args);
      obBean.setActionObject(oc);
      obBean.setConfirmAction("removeDevice");
      obBean.setBaseAction("manageDevices");
      obBean.setConfirmMsg(confirmMsg);
      setCachedObject(pageInfo, "obBean", obBean);
      return "database/ob/obConfirm.jsp";
    }
    else
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText",obBundle.getString("ERR_SELECTION_ERROR"));
      errors.put("mainText", obBundle.getString("ERR_SELECT_DEV"));
      request.setAttribute("errors", errors);
      return getDevicesPage(pageInfo);
    }
  }//end confirmRemoveDevice

//************************************
//******** removeDevice ********
//************************************
  protected String onRemoveDevice(PageInfo pageInfo)
  {
    ResourceBundle   obBundle      = updateResourceBundle(pageInfo);
    // The table returned by onSubmitForm is reused to carry the success message.
    Hashtable        errors        = onSubmitForm(pageInfo);
    HttpServletRequest request     = pageInfo.getServletRequest();
    // The device to remove is read from the oaction parameter, not from the devices table
    // selection.
    String           oc            = request.getParameter("oaction");
    String           msg           = null;
    ObBean           obBean        = (ObBean)getBean(pageInfo);
    DeviceObject deviceObject      = new DeviceObject(obBean.getRepConn(),
                                                      obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(),
                                                      obBean.getAdminHostOSPass(),
                                                      getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                                                      getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                                                      obBean.getRealPath(),new EMLogger("em.ob"));
    deviceObject.removeDevice(oc);//do remove
//need to refresh devices here
    request.setAttribute("devicesDataSourceBean", null);
    setCachedObject(pageInfo, "devicesDataSourceBean", null);
    obBean.getDevicesBean().setDevicesDataSource(null);
    populateDevicesDataSourceBean(pageInfo);
    //check for errors here
    if (deviceObject.getErrors().size() == 0)
    {
      Object[] args = { oc };
      msg = MessageFormat.format(obBundle.getString("DEVICE_REMOVED"), args);
      errors.put("titleText",obBundle.getString("SUCCESS"));
      errors.put("mainText",msg);
      request.setAttribute("info", errors);
    }
    else
    {
      request.setAttribute("errors", deviceObject.getErrors());
      request.setAttribute("warnings", deviceObject.getWarnings());
      request.setAttribute("info",     deviceObject.getInfo());
    }
    return getDevicesPage(pageInfo);
  }//end removeDevice

  protected String onDiscoverDevices(PageInfo pageInfo)
  {
    // The returned table is discarded; messages for this handler go into a fresh Hashtable.
    onSubmitForm(pageInfo);
    ResourceBundle   obBundle      = updateResourceBundle(pageInfo);
    HttpServletRequest request     = pageInfo.getServletRequest();
    MediaserverDS ds               = null;
    String           ms            = request.getParameter("msn");
    String           pageNum       = request.getParameter("pageNum");
    String           output        = null;
    Hashtable        errors        = new Hashtable();
    ObBean           obBean        = (ObBean)getBean(pageInfo);
    DeviceObject deviceObject      = new DeviceObject(obBean.getRepConn(),
                                                      obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(),
                                                      obBean.getAdminHostOSPass(),
                                                      getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                                                      getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                                                      obBean.getRealPath(),new EMLogger("em.ob"));
    // The msn parameter is used directly only when pageNum is exactly "44" and msn is non-empty.
    // In every other case the media server comes from the table selection and the admin host list
    // may be loaded.
    if (!(pageNum != null && pageNum.equals("44") && ms != null && ms.length() > 0))
    {//media server taken from the selection in the media server table
      try
      {
        ds = (MediaserverDS)getMediaserverDataSourceBean(pageInfo);
        ds.populate(obBean.getRepConn(),
                    obBean.getAdminHost(),
                    obBean.getAdminHostOSUser(),
                    obBean.getAdminHostOSPass(),
                    getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                    getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                    obBean.getRealPath());
      }
      catch (Exception e) { e.printStackTrace(); }
      // When the data source was obtained, the table selection overrides any msn parameter,
      // including a null or empty result.
      if (ds != null) ms = ds.getSelectedElements(pageInfo, "mediaserverUI");      
      if (ms == null || ms.equals(""))
      {
        errors.put("titleText",obBundle.getString("ERR_SELECTION_ERROR"));
        errors.put("mainText", obBundle.getString("ERR_SELECT_MS"));
        request.setAttribute("errors", errors);
        return getMediaServersPage(pageInfo);
      }
      // The admin host list is loaded once and kept on the bean; later calls skip it while it is
      // non-null. getDeviceNames("") is copied element by element into a String[].
      if (obBean.getObAdminHosts() == null)
      {
        ArrayList lTmp  = deviceObject.getDeviceNames("");
        String[]  aTmp  = new String[lTmp.size()];
        for (int i = 0; i < lTmp.size(); i++)
          aTmp[i] = (String)lTmp.get(i);
        obBean.setObAdminHosts(aTmp);
      }
    }
    // The current media server, discovery text and host name are set and cached even when
    // discovery reports errors.
    obBean.getMediaserverBean().setCurrentMS(ms);
    output = deviceObject.discoverDevices(ms);
    obBean.getDevicesBean().setDeviceText(output);
    obBean.setHostName(ms);
//need to refresh devices here
    request.setAttribute("devicesDataSourceBean", null);
    setCachedObject(pageInfo, "devicesDataSourceBean", null);
    obBean.getDevicesBean().setDevicesDataSource(null);
    setCachedObject(pageInfo, "obBean", obBean);
    //set errors, warnings and info
    if (deviceObject.getErrors().size() > 0) request.setAttribute("errors", deviceObject.getErrors());
    else if (output == null || output.length() == 0)
    {
      errors.put("titleText",obBundle.getString("WARNING"));
      errors.put("mainText", obBundle.getString("ERR_NO_DEVICES"));
      request.setAttribute("warnings", errors);
    }
    else
    {
      errors.put("titleText",obBundle.getString("SUCCESS"));
      errors.put("mainText", obBundle.getString("MS_CREATED_AND_DISC"));
      request.setAttribute("info", errors);
    }
    // On errors the user goes back to the media servers page instead of the discovery results.
    if (deviceObject.getErrors().size() != 0)
      return getMediaServersPage(pageInfo); 
    return "database/ob/obDiscoverDevices.jsp";
  }//end discoverDevices

  protected String onDeviceOutput(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    ResourceBundle   obBundle      = updateResourceBundle(pageInfo);
    HttpServletRequest request     = pageInfo.getServletRequest();
    DevicesDS        ds            = null;
    String           dev           = null;
    String           dump          = null;
    String           event         = request.getParameter("event");
    ObBean           obBean        = (ObBean)getBean(pageInfo);
    DeviceObject deviceObject      = new DeviceObject(obBean.getRepConn(),
                                                      obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(),
                                                      obBean.getAdminHostOSPass(),
                                                      getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                                                      getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                                                      obBean.getRealPath(),new EMLogger("em.ob"));
    // For clearLog the device name comes from the deviceName parameter and no table lookup is
    // made.
    if (event != null && event.equals("clearLog"))
      dev = request.getParameter("deviceName");
    else
    { //get filter dev by selected elems in devices ui table
      try
      {
        ds = (DevicesDS)getDevicesDataSourceBean(pageInfo);
        ds.populate(obBean.getRepConn(),
                    obBean.getAdminHost(),
                    obBean.getAdminHostOSUser(),
                    obBean.getAdminHostOSPass(),
                    getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                    getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                    obBean.getRealPath());
      }
      catch (Exception e) { e.printStackTrace(); }
      if (ds != null) dev = ds.getSelectedElements(pageInfo, "devicesUI");
    }
    if (dev == null || dev.equals(""))
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText",obBundle.getString("ERR_SELECTION_ERROR"));
      errors.put("mainText", obBundle.getString("ERR_SELECT_DEV"));
      request.setAttribute("errors", errors);
      return getDevicesPage(pageInfo);
    }
    obBean.getDevicesBean().setCurrentDevice(dev);
    // The true flag is passed only for clearLog; a plain view passes false.
    if (event != null && event.equals("clearLog"))
      dump = deviceObject.getDeviceDump(dev, true);
    else
      dump = deviceObject.getDeviceDump(dev, false);
    obBean.getDevicesBean().setDeviceOutput(dump);
    obBean.getDevicesBean().setDeviceName(dev);
    setCachedObject(pageInfo, "obBean", obBean);
    //set errors, warnings and info
    if (event != null && event.equals("clearLog") && deviceObject.getErrors().size() == 0)
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText",obBundle.getString("SUCCESS"));
      errors.put("mainText", obBundle.getString("CLEAR_LOG_SUCCESS"));
      request.setAttribute("info", errors);
    }
    request.setAttribute("errors", deviceObject.getErrors());
    request.setAttribute("warnings", deviceObject.getWarnings());
    return "database/ob/obViewDeviceLog.jsp";
  }//end deviceOutput

//************************************
//******** pingDev ********
//************************************
  protected String onPingDev(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    ResourceBundle   obBundle      = updateResourceBundle(pageInfo);
    HttpServletRequest request     = pageInfo.getServletRequest();
    DevicesDS        ds            = null;
    String           dev           = null;
    String           dump          = null;
    ObBean           obBean        = (ObBean)getBean(pageInfo);
    DeviceObject deviceObject      = new DeviceObject(obBean.getRepConn(),
                                                      obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(),
                                                      obBean.getAdminHostOSPass(),
                                                      getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                                                      getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                                                      obBean.getRealPath(),new EMLogger("em.ob"));
    //get filter dev by selected elems in devices ui table
    try
    {
      ds = (DevicesDS)getDevicesDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(),
                  obBean.getAdminHost(),
                  obBean.getAdminHostOSUser(),
                  obBean.getAdminHostOSPass(),
                  getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                  getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                  obBean.getRealPath());
    }
    catch (Exception e) { e.printStackTrace(); }
    if (ds != null) dev = ds.getSelectedElements(pageInfo, "devicesUI");
    if (dev == null || dev.equals(""))
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText",obBundle.getString("ERR_SELECTION_ERROR"));
      errors.put("mainText", obBundle.getString("ERR_SELECT_DEV"));
      request.setAttribute("errors", errors);
      return getDevicesPage(pageInfo);
    }
    obBean.getDevicesBean().setCurrentDevice(dev);
    dump = deviceObject.pingDev(dev);
    Hashtable        info          = new Hashtable();
    // f_err marks that the message was already placed under "errors", so the same table is not
    // also set as "info".
    int f_err = 0;
    // A non-empty dump is shown as info alongside any errors or warnings. An empty dump with
    // errors or warnings present adds nothing of its own.
    if (dump.length() > 0)
      info.put("mainText", dump);
    else if (dump.length() == 0 &&
             deviceObject.getErrors().size() == 0 &&
             deviceObject.getWarnings().size() == 0)
    {
      f_err = 1;
      info.put("mainText", obBundle.getString("PING_DEV_NO_INFO"));
      request.setAttribute("errors", info);
    }
    // This cannot overwrite the no-info message, because that branch runs only when the error
    // table is empty.
    if (deviceObject.getErrors().size() > 0)
      request.setAttribute("errors", deviceObject.getErrors());
    if (info.size() > 0 && f_err == 0)
      request.setAttribute("info", info);
    if (deviceObject.getWarnings().size() > 0)
      request.setAttribute("warnings", deviceObject.getWarnings());
    setCachedObject(pageInfo, "obBean", obBean);
    // Ping results are shown on the devices page itself rather than a separate page.
    return getDevicesPage(pageInfo);
  }//end onPingDev

  /**
   * Shows the device list output for the selected device. The errors, warnings and info attributes
   * are always set from the device object, even when empty.
   */
  protected String onDeviceList(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    ResourceBundle   obBundle      = updateResourceBundle(pageInfo);
    HttpServletRequest request     = pageInfo.getServletRequest();
    DevicesDS        ds            = null;
    String           dev           = null;
    String           dump          = null;
    ObBean           obBean        = (ObBean)getBean(pageInfo);
    DeviceObject deviceObject      = new DeviceObject(obBean.getRepConn(),
                                                      obBundle, obBean.getAdminHost(), obBean.getAdminHostOSUser(),
                                                      obBean.getAdminHostOSPass(),
                                                      getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                                                      getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                                                      obBean.getRealPath(),new EMLogger("em.ob"));
    //get filter dev by selected elems in devices ui table
    try
    {
      ds = (DevicesDS)getDevicesDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(),
                  obBean.getAdminHost(),
                  obBean.getAdminHostOSUser(),
                  obBean.getAdminHostOSPass(),
                  getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                  getOSBPassword(pageInfo, obBean.getOsbCredsBean()),
                  obBean.getRealPath());
    }
    catch (Exception e) { e.printStackTrace(); }
    if (ds != null) dev = ds.getSelectedElements(pageInfo, "devicesUI");
    if (dev == null || dev.equals(""))
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText",obBundle.getString("ERR_SELECTION_ERROR"));
      errors.put("mainText", obBundle.getString("ERR_SELECT_DEV"));
      request.setAttribute("errors", errors);
      return getDevicesPage(pageInfo);
    }
    obBean.getDevicesBean().setCurrentDevice(dev);
    // The output is stored on the bean and cached, so the list page reads it from the bean.
    dump = deviceObject.getDeviceList(dev);
    obBean.getDevicesBean().setDeviceOutput(dump);
    //set errors, warnings and info
    request.setAttribute("errors", deviceObject.getErrors());
    request.setAttribute("warnings", deviceObject.getWarnings());
    request.setAttribute("info",     deviceObject.getInfo());
    setCachedObject(pageInfo, "obBean", obBean);
    return "database/ob/obViewDeviceList.jsp";
  }//end deviceList


  protected String onDeviceAction(PageInfo pageInfo)
  {
     // go to error page if errors exist
    Hashtable errors=new Hashtable();
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    DevicesDS ds = null;
    String dev = null;
    String event = request.getParameter("event");
    ObBean obBean = (ObBean)getBean(pageInfo);

    if (event.equals("deviceAction"))
    {
      event = request.getParameter("deviceAction");
    }
    else
      if (event.equals("deviceAction2"))
     {
        event = request.getParameter("deviceAction2");
     }
     DeviceObject deviceObject = new DeviceObject(obBean.getRepConn(),obBundle,obBean.getAdminHost(),obBean.getAdminHostOSUser(),obBean.getAdminHostOSPass(),getOSBUsername(pageInfo,obBean.getOsbCredsBean()),getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath(),new EMLogger("em.ob"));
     if (request.getParameter("vdev") != null) 
     {
       dev = request.getParameter("vdev");
     }   
     else
     {
       try 
       {
         ds = (DevicesDS)getDevicesDataSourceBean(pageInfo);
         ds.populate(obBean.getRepConn(),obBean.getAdminHost(),obBean.getAdminHostOSUser(),obBean.getAdminHostOSPass(),getOSBUsername(pageInfo,obBean.getOsbCredsBean()),getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath());
       }
       catch (Exception e)
       {
         e.printStackTrace();
       }
       if (ds != null)
       {
         dev = ds.getSelectedElements(pageInfo,"devicesUI");
       }
      }
      if (event != null && event.equals("inventory") && deviceObject.getDeviceType(dev).equals("tape"))
      {
         errors.put("titleText",obBundle.getString("ERR_SELECTION_ERROR"));
         errors.put("mainText",obBundle.getString("ERR_SELECT_LIB"));
         request.setAttribute("errors",errors);

         return getDevicesPage(pageInfo);
      }
      if ((dev != null) && (!dev.equals("")))
      {
        obBean.getDevicesBean().setCurrentDevice(dev);
        obBean.getDevicesBean().setSelectedDevice(dev);
        if (event != null && (event.equals("extractvol") || event.equals("importvol") || event.equals("labelvol") ||  event.equals("unlabelvol") || event.equals("mountdev") || event.equals("unmountdev") || event.equals("loadvol") || event.equals("unloadvol") || event.equals("movevol") || event.equals("insertvol") || event.equals("inventory") || event.equals("identifyvol") || event.equals("clean") || event.equals("insertvol") || event.equals("exportvol")))
        {
           String dump = deviceObject.getDeviceVolumes(dev);
           obBean.getDevicesBean().setDeviceVolumes(dump);
           obBean.getDevicesBean().setShowVols("vol");
      
        }
        Object[] args = {event};
        String msg = MessageFormat.format(obBundle.getString("DEVICE_ACTION"),args);
        obBean.getDevicesBean().setDeviceText(msg);
        obBean.getDevicesBean().setDn(dev);
        obBean.getDevicesBean().setDtype(deviceObject.getDeviceType(dev));
        obBean.setText(obBundle.getString("TYPE_LIB"));
        if (event.equals("inventory"))
        {
          obBean.getDevicesBean().setDeviceCommand("inventory");
          obBean.getDevicesBean().setDevOp("inventory");
          obBean.getDevicesBean().setDeviceOutput(obBundle.getString("INVENTORY_TIP"));
        }
        else
        if (event.equals("importvol"))
        {
          msg = MessageFormat.format(obBundle.getString("SPECIFY_VOLUMES"),args);
          obBean.setComment(msg);
          obBean.getDevicesBean().setDeviceCommand("importvol");
          obBean.getDevicesBean().setDeviceOutput(obBundle.getString("IMPORT_VOL_TIP"));
        }
        else
        if (event.equals("exportvol"))
        {
          msg = MessageFormat.format(obBundle.getString("SPECIFY_VOLUMES"),args);
          obBean.setComment(msg);
          obBean.getDevicesBean().setDeviceCommand("exportvol");
          obBean.getDevicesBean().setDeviceOutput(obBundle.getString("EXPORT_VOL_TIP"));
        }
        else
        if (event.equals("extractvol"))
        {
          msg = MessageFormat.format(obBundle.getString("SPECIFY_VOLUMES"),args);
          obBean.setComment(msg);
          obBean.getDevicesBean().setDeviceCommand("extractvol");
          obBean.getDevicesBean().setDeviceOutput(obBundle.getString("EXTRACT_TIP"));
        }
        else
        if (event.equals("borrow"))
        {
          if (obBean.getDevicesBean().getDtype().equals("library"))
          {
            errors.put("titleText",obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText",obBundle.getString("DRIVE_ONLY_ERROR"));
            request.setAttribute("errors",errors);
            return getDevicesPage(pageInfo);
          }
          obBean.getDevicesBean().setDeviceCommand("borrow");
          obBean.getDevicesBean().setDeviceOutput(obBundle.getString("BORROW_VOLUME_TIP"));
        }
        else
        if (event.equals("return"))
        {
          if (obBean.getDevicesBean().getDtype().equals("library"))
          {
            errors.put("titleText",obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText",obBundle.getString("DRIVE_ONLY_ERROR"));
            request.setAttribute("errors",errors);
            return getDevicesPage(pageInfo);
          }
          obBean.getDevicesBean().setDeviceCommand("return");
          obBean.getDevicesBean().setDeviceOutput(obBundle.getString("RETURN_TIP"));
        }
        else
        if (event.equals("reuse"))
        {
          if (obBean.getDevicesBean().getDtype().equals("library"))
          {
            errors.put("titleText",obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText",obBundle.getString("DRIVE_ONLY_ERROR"));
            request.setAttribute("errors",errors);
            return getDevicesPage(pageInfo);
          }
          obBean.getDevicesBean().setDeviceCommand("reuse");
          obBean.getDevicesBean().setDeviceOutput(obBundle.getString("REUSE_VOLUME_TIP"));
        }
        else
        if (event.equals("insertvol"))
        {
          obBean.getDevicesBean().setDeviceCommand("insertvol");
          obBean.getDevicesBean().setDeviceOutput(obBundle.getString("INSERT_VOLUME_TIP"));
        }
        else
        if (event.equals("movevol"))
        {
          obBean.getDevicesBean().setDeviceCommand("movevol");
          obBean.getDevicesBean().setDeviceOutput(obBundle.getString("MOVE_VOL_TIP"));
        }
        else
        if (event.equals("labelvol"))
        {
          if (obBean.getDevicesBean().getDtype().equals("library"))
          {
            errors.put("titleText",obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText",obBundle.getString("DRIVE_ONLY_ERROR"));
            request.setAttribute("errors",errors);
            return getDevicesPage(pageInfo);
          }
          obBean.getDevicesBean().setDeviceCommand("labelvol");
          obBean.getDevicesBean().setDeviceOutput(obBundle.getString("LABEL_VOLUME_TIP"));
        }
        else
        if (event.equals("unmountdev"))
        {
          if (obBean.getDevicesBean().getDtype().equals("library"))
          {
            errors.put("titleText",obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText",obBundle.getString("DRIVE_ONLY_ERROR"));
            request.setAttribute("errors",errors);
            return getDevicesPage(pageInfo);
          }
          obBean.getDevicesBean().setDeviceCommand("unmountdev");
          obBean.getDevicesBean().setDeviceOutput(obBundle.getString("UNMOUNT_HEADING"));
        }
        else
        if (event.equals("mountdev"))
        {
          if (obBean.getDevicesBean().getDtype().equals("library"))
          {
            errors.put("titleText",obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText",obBundle.getString("DRIVE_ONLY_ERROR"));
            request.setAttribute("errors",errors);
            return getDevicesPage(pageInfo);
          }
          obBean.getDevicesBean().setDeviceCommand("mountdev");
          obBean.getDevicesBean().setDeviceOutput(obBundle.getString("MOUNT_TIP"));
        }
        else
        if (event.equals("unlabelvol"))
        {
          if (obBean.getDevicesBean().getDtype().equals("library"))
          {
            errors.put("titleText",obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText",obBundle.getString("DRIVE_ONLY_ERROR"));
            request.setAttribute("errors",errors);
            return getDevicesPage(pageInfo);
          }
          obBean.getDevicesBean().setDeviceCommand("unlabelvol");
          obBean.getDevicesBean().setDeviceOutput(obBundle.getString("UNLABEL_VOLUME_TIP"));
        }
        else
        if (event.equals("clean"))
        {
          if (obBean.getDevicesBean().getDtype().equals("library"))
          {
            errors.put("titleText",obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText",obBundle.getString("DRIVE_ONLY_ERROR"));
            request.setAttribute("errors",errors);
            return getDevicesPage(pageInfo);
          }
          obBean.getDevicesBean().setDeviceCommand("clean");
          obBean.getDevicesBean().setDeviceOutput(obBundle.getString("CLEAN_TIP"));
        }
        else
        if (event.equals("loadvol"))
        {
          if (obBean.getDevicesBean().getDtype().equals("library"))
          {
            errors.put("titleText",obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText",obBundle.getString("DRIVE_ONLY_ERROR"));
            request.setAttribute("errors",errors);
            return getDevicesPage(pageInfo);
          }
          obBean.getDevicesBean().setDeviceCommand("loadvol");
          obBean.getDevicesBean().setDeviceOutput(obBundle.getString("LOAD_VOL_TIP"));
        }
        else
        if (event.equals("identifyvol"))
        {
          if (obBean.getDevicesBean().getDtype().equals("library"))
          {
            errors.put("titleText",obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText",obBundle.getString("DRIVE_ONLY_ERROR"));
            request.setAttribute("errors",errors);
            return getDevicesPage(pageInfo);
          }
          obBean.getDevicesBean().setDeviceCommand("identifyvol");
          obBean.getDevicesBean().setDeviceOutput(obBundle.getString("IDENTIFY_VOLUME_TIP"));
        }
        else
        if (event.equals("unloadvol"))
        {
          if (obBean.getDevicesBean().getDtype().equals("library"))
          {
            errors.put("titleText",obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText",obBundle.getString("DRIVE_ONLY_ERROR"));
            request.setAttribute("errors",errors);
            return getDevicesPage(pageInfo);
          }
          obBean.getDevicesBean().setDeviceCommand("unloadvol");
          obBean.getDevicesBean().setDeviceOutput(obBundle.getString("UNLOAD_VOL_TIP"));
        }
        else
        if (event.equals("clean"))
        {
          if (obBean.getDevicesBean().getDtype().equals("library"))
          {
            errors.put("titleText",obBundle.getString("ERR_SELECTION_ERROR"));
            errors.put("mainText",obBundle.getString("DRIVE_ONLY_ERROR"));
            request.setAttribute("errors",errors);
            return getDevicesPage(pageInfo);
          }
          obBean.getDevicesBean().setDeviceCommand("clean");
          obBean.getDevicesBean().setDeviceOutput(obBundle.getString("CLEAN_TIP"));
        }
        request.setAttribute("errors",deviceObject.getErrors());
        request.setAttribute("warnings",deviceObject.getWarnings());
        request.setAttribute("info",deviceObject.getInfo());
        setCachedObject(pageInfo, "obBean", obBean);
        if (event.equals("clean") || event.equals("return") || event.equals("identifyvol") || event.equals("borrow"))
        {
          return "database/ob/obActions.jsp";
        }
        else
        {
          return "database/ob/obDeviceActions.jsp";
        }
      }
      else
      {
          errors.put("titleText",obBundle.getString("ERR_SELECTION_ERROR"));
          errors.put("mainText",obBundle.getString("ERR_SELECT_DEV"));
          request.setAttribute("errors",errors);
          return getDevicesPage(pageInfo);
      }
  }


  protected String onDevices(PageInfo pageInfo) 
  {
    onSubmitForm(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ObBean obBean = (ObBean)getBean(pageInfo);
    String ah = request.getParameter("target");
    if ((obBean.getAdminHost() == null) ||
        (obBean.getAdminHost().length() == 0))
    {
      obBean.setAdminHost(ah);
    }
    String refresh = request.getParameter("refreshButton");

    if ((refresh != null) && ((request.getParameter("refreshButton")).equals("yes") ))
    {
    request.setAttribute("devicesDataSourceBean",null);
    setCachedObject(pageInfo,"devicesDataSourceBean",null);
    obBean.getDevicesBean().setDevicesDataSource(null);
    }
    if (request.getParameter("deviceListOptions") != null && 
       ( 
       (request.getParameter("deviceListOptions").equals("probDevices")) ||
     (request.getParameter("deviceListOptions").equals("activeDevices"))
       ) 
    &&     
       (
        request.getParameter("pageNum") == null ||
        !request.getParameter("pageNum").equals("21")
       )  
       ) 
    {
      if(request.getParameter("deviceListOptions").equals("activeDevices"))
      {
        populateDevicesDataSourceBean(pageInfo, false);
        obBean.setOptype("activeDevices");
      }
     else 
      {
        populateDevicesDataSourceBean(pageInfo, true);
        obBean.setOptype("probDevices");
      }
    }
    else
    {
      populateDevicesDataSourceBean(pageInfo);
      obBean.setOptype("allDevices");
    }
    return "database/ob/obManageDevices.jsp";
  }

  protected String onDeviceCommand(PageInfo pageInfo)
  {
    onSubmitForm(pageInfo);
    ResourceBundle obBundle = updateResourceBundle(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    ObBean obBean = (ObBean)getBean(pageInfo);
    String vid = null, bc = null, se = null, read = null, write = null, overwrite = null; 
    String unload = null, unmount = null, norewind = null, use = null, att1 = null, att2 = null;  
    String unknown = null, unlabeled = null, uses = null, maxuses = null, mount = null;
    String clean = request.getParameter("clean");
    DeviceObject deviceObject = new DeviceObject(obBean.getRepConn(),obBundle,obBean.getAdminHost(),obBean.getAdminHostOSUser(),obBean.getAdminHostOSPass(),getOSBUsername(pageInfo,obBean.getOsbCredsBean()),getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath(),new EMLogger("em.ob"));

    String event = request.getParameter("deviceCommand");
if ((event != null) && (event.equals("loadvol")))
{ 
     if ((request.getParameter("mount") != null) && (request.getParameter("mount").length() > 0))
     {
        String op = request.getParameter("mountmode");
        if (op != null) 
        {
           mount = op;
        }
     }
     String op = request.getParameter("loadvolop");
     if (op != null && op.equals("vid") ) 
     { 
      vid = request.getParameter("vid");
     } else 
     if (op != null && op.equals("bc")) 
     { 
      bc = request.getParameter("bc");
     } else 
     if (op != null && op.equals("es")) 
     { 
      se = request.getParameter("es");
     } 
}
else
if ((event != null) && (event.equals("clean")))     
{ 
   att1 = request.getParameter("es");
   if (att1 != null) use = "yes";
}
else
if ((event != null) && (event.equals("insertvol")))     
{
    String op = request.getParameter("insertop");
    if (op != null && op.equals("vid") ) 
    { 
      vid = request.getParameter("vid");
    } else
    if (op != null && op.equals("bc") ) 
    { 
      bc = request.getParameter("bc");
    } else  
    if (op != null && op.equals("unknown") ) 
    { 
      unknown = "yes";
    } else  
    if (op != null && op.equals("unlabeled") ) 
    { 
      unlabeled = "yes";
    }
    else
    if (op != null && op.equals("clean") ) 
    { 
      uses = "yes";
      maxuses = "yes";
      att1 = request.getParameter("att1");
      att2 = request.getParameter("att2");
      clean = "yes";
    }

}
else
if ((event != null) && (event.equals("extractvol")))     
{
    String volume = request.getParameter("volume");
     if (volume != null && volume.equals("vid")) 
     { 
      vid = request.getParameter("vid");
     } else 
     if (volume != null && volume.equals("bc")) 
     { 
      bc = request.getParameter("bc");
     } else 
     if (volume != null && volume.equals("se"))
     { 
      se = request.getParameter("se");
     }
}
else
if ((event != null) && (event.equals("unmountdev")))
{
    if (request.getParameter("mountatt") != null && (request.getParameter("mountatt")).equals("unload"))
    {
      unload = "yes";
    }
    else
    if (request.getParameter("mountatt") != null && (request.getParameter("mountatt")).equals("norewind"))
    {
      norewind = "yes";
    }

}
else
if ((event != null) && (event.equals("mountdev")))
{

    if (request.getParameter("mountopt") != null && (request.getParameter("mountopt")).equals("read"))
    {
      read = "yes";
    }
    else
    if (request.getParameter("mountopt") != null && (request.getParameter("mountopt")).equals("write"))
    {
       write = "yes";
    }
    else
    if (request.getParameter("mountopt") != null && (request.getParameter("mountopt")).equals("overwrite"))
    {
       overwrite = "yes";
    }

    if (request.getParameter("mountatt") != null && (request.getParameter("mountatt")).equals("unmount"))
    {
      unmount = "yes";
    }
    else
    if (request.getParameter("mountatt") != null && (request.getParameter("mountatt")).equals("norewind"))
    {
      norewind = "yes";
    }
}
else
{
 vid = request.getParameter("vid");
 bc = request.getParameter("bc");
 se = request.getParameter("se");
}

   deviceObject.action(request.getParameter("deviceCommand"),request.getParameter("dn"),request.getParameter("dtype"),se,request.getParameter("vol"),vid,bc,clean,request.getParameter("force"),request.getParameter("obtaropt"),request.getParameter("iee"),request.getParameter("se_dest"),unload,unmount,norewind,request.getParameter("importopt"),write,overwrite,read,use,mount,request.getParameter("req"),unknown,unlabeled,uses,maxuses,att1,att2);
   return (setupProcessPage(pageInfo,request.getParameter("deviceCommand"),"manageDevices",deviceObject.getCommand(),deviceObject));
  }

  protected Object getDevicesDataSourceBean(PageInfo pageInfo) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object bean = getCachedObject(pageInfo, "devicesDataSourceBean");
    DevicesDS ds = (DevicesDS) bean;
    if (bean == null)
    {
      ObBean obj = (ObBean)getBean(pageInfo); 
      ds = obj.getDevicesBean().getDevicesDataSource(request);
    }
    request.setAttribute("devicesDataSourceBean", ds);
    setCachedObject(pageInfo, "devicesDataSourceBean", ds);
    return ds;
  }
  
  protected void populateDevicesDataSourceBean(PageInfo pageInfo) 
  {
    ObBean obBean = (ObBean)getBean(pageInfo);
    try 
    {
      DevicesDS ds = (DevicesDS)getDevicesDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(),obBean.getAdminHost(),obBean.getAdminHostOSUser(),obBean.getAdminHostOSPass(),getOSBUsername(pageInfo,obBean.getOsbCredsBean()),getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath());
      ObBean obj = (ObBean)getBean(pageInfo);
      obj.getDevicesBean().setDeviceObject(ds.getDeviceObject());
    }
      catch (Exception e) 
      {
       e.printStackTrace();
      }
  }
  
  // pd: true lists problem devices, false lists active devices
    protected void populateDevicesDataSourceBean(PageInfo pageInfo, boolean pd) 
  {
    ObBean obBean = (ObBean)getBean(pageInfo);
    try 
    {
      DevicesDS ds = (DevicesDS)getDevicesDataSourceBean(pageInfo);
      ds.populate(obBean.getRepConn(),obBean.getAdminHost(),obBean.getAdminHostOSUser(),obBean.getAdminHostOSPass(),pd,getOSBUsername(pageInfo,obBean.getOsbCredsBean()),getOSBPassword(pageInfo,obBean.getOsbCredsBean()),obBean.getRealPath());
      ObBean obj = (ObBean)getBean(pageInfo);
      obj.getDevicesBean().setDeviceObject(ds.getDeviceObject());
    }
      catch (Exception e) 
      {
       e.printStackTrace();
      }
  }

    /**
     * Builds the confirmation page for removing the selected media servers. The error page is
     * shown only when the data source bean could not be obtained, because a failure inside
     * populate leaves ds set.
     */
    public String getConfirmRemoveMediaserverPage(PageInfo pageInfo)
    {
      ResourceBundle obBundle = updateResourceBundle(pageInfo);
      MediaserverDS ds = null;
      String confirmMsg = null;
      String ms = null;
      HttpServletRequest request = pageInfo.getServletRequest();
      ObBean obBean = (ObBean) getBean(pageInfo);
      onSubmitForm(pageInfo);

      // invoke the mediaserver datasource bean and get rowKey strings
      try
      {
        ds = (MediaserverDS) getMediaserverDataSourceBean(pageInfo);
        ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(),
        obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath());
      }
      catch(Exception e) {e.printStackTrace();}
      if (ds != null)
      {
        ms = ds.getSelectedElements(pageInfo, "mediaserverUI" );
        Object args[] = {ms};
        confirmMsg = MessageFormat.format(obBundle.getString("CONFIRM_RMS"), args);
        obBean.setActionObject(ms);

        Help.setHelpTopic(request, "oembkup_cs_oracle_backup_media_families_page");

        // Resets the media server selection index to 0 before the confirm page is shown.
        obBean.getMediaserverBean().setSelectedMS(0);
        obBean.setConfirmAction("removeMediaserver");
        obBean.setBaseAction("confMediaserver");
        obBean.setConfirmMsg(confirmMsg);
        setCachedObject(pageInfo, "obBean", obBean);
        obBean.setCurrentPage("obDevices");
        return "database/ob/obConfirm.jsp";
      }
      else
      {
        Hashtable errors = new Hashtable();
        errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
        errors.put("mainText", obBundle.getString("ERR_SELECT_MS"));
        request.setAttribute("errors", errors);
        return onMediaServer(pageInfo);
      }
    }

    /**
     * Returns null when the connection service throws SQLException, so callers must check for
     * null.
     */
    protected EMConnection getPrivateRepConnection(PageInfo pageInfo)
    {
      ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
      EMConnection conn = null;
      try
      {
         conn = (EMConnection )connSrv.getPrivateConnection(pageInfo.getServletRequest());
      }
      catch(SQLException e)
      {
        e.printStackTrace();
      }
      return conn;
    }

    protected EMConnection getRepositoryConnection(PageInfo pageInfo)
    {
      ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
      EMConnection conn = null;
      try
      {
        conn = (EMConnection )connSrv.getConnection(pageInfo.getServletRequest());
      }
      catch(SQLException e)
      {
        e.printStackTrace();
      }
      return conn;
    }

    /**
     * Registers a remote operation under its process id and forwards to the progress page. cmd
     * must be non-null. "manageVolumes" builds a volume-listing bean, and any other cmd runs
     * against obj.
     */
    public String setupProcessPage(PageInfo pageInfo, String action, String destination, String cmd, ObObject obj)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      ObBean obBean = (ObBean) getBean(pageInfo);
      EMConnection pConn = getPrivateRepConnection(pageInfo);
      ResourceBundle obBundle = updateResourceBundle(pageInfo);

      // The private connection is attached only when both are present, because
      // getPrivateRepConnection can return null.
      if(obj != null && pConn != null)
        obj.setRepositoryConnection(pConn);

      ObRemoteOpProcessBean processBean = null;
      if(cmd.equals("manageVolumes")) // get volume data source to pass to processbean
      {
        VolumesDS ds = (VolumesDS) getVolumesDataSourceBean(pageInfo);

        String filter = obBean.getVolumesBean().getSearchCriteria();
        String sstring = obBean.getVolumesBean().getSearchSections();

        // The "all" filter lists every volume, so the search sections are dropped.
        if(filter.equals("all"))  // no need for search string
          sstring = null;

        processBean = new ObRemoteOpProcessBean(ds, obBean.getAdminHost(), obBean.getAdminHostOSUser(),
                                                obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                                                getOSBPassword(pageInfo, obBean.getOsbCredsBean()), filter, sstring, pConn, obBean.getRealPath());
      }
      else
        processBean = new ObRemoteOpProcessBean(obj, cmd);

      processBean.setAction(action);
      processBean.setDestination(destination);

      Hashtable processTable = getProcessTable(pageInfo);
      // onRefresh looks the bean up again under this id, so the id in the table and the one in the
      // return URL must match.
      processTable.put(processBean.getProcessId(), processBean);
      request.setAttribute("processId", processBean.getProcessId());
      /*
       * set the processBean as a member object
       */
      obBean.setProcessBean(processBean);

      ProcessBean pb = null;
      pb = new ProcessBean();
      pb.setProcessingObject(processBean);

      if(cmd.equals("manageVolumes"))
      {
        pb.addStep("startProcessing", obBundle.getString("VOLUME_PROCESSING_MSG"));
        pb.setPageHeader(obBundle.getString("PROCESSING_MSG"));
      }
      else
      {
        pb.addStep("startProcessing", obBundle.getString("DEVICE_PROCESSING_MSG"));
        pb.setPageHeader(obBundle.getString("PROCESSING_MSG"));
      }
      pb.setPrimaryMessage("");
      pb.setSecondaryMessage("");
      // The progress page returns to event=refresh with the process id and action, which onRefresh
      // reads back. The target and type request parameters are handed to appendParams alongside.
      String returnUrl = ObUtil.appendParams(
          getControllerURI(pageInfo) +
          "?event=refresh&" +
          "processId=" + processBean.getProcessId() +
          "&ignoreRelogin=true" +
          "&fpp=yes" +
          "&deviceAction=" + action,
          "target,type", pageInfo.getServletRequest());
      pb.setReturnURL(returnUrl);
      pb.setSelectedGlobalTabOrButton("targets");
      pb.setSelectedGlobalHeader("allTargets");
      pb.storeData(request);

      setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request, pb));
      return "/database/ob/processPage.jsp";
    }

      /**
       * Creates the table on first use and caches it, so setupProcessPage and a later onRefresh
       * see the same table.
       */
      protected Hashtable getProcessTable(PageInfo pageInfo)
      {
        Hashtable processTable = (Hashtable) getCachedObject(pageInfo,
         "processTable");
        if(processTable == null)
        {
          processTable = new Hashtable();
          setCachedObject(pageInfo, "processTable", processTable);
        }
        return processTable;
      }

      /**
       * Finishes an operation started by setupProcessPage and picks the page to show. Without a
       * matching process bean, the destination comes from pageNum, or from the bean's last page
       * number when the request has none.
       */
      public String onRefresh(PageInfo pageInfo)
      {
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String processId = request.getParameter("processId");
        String pageNum = request.getParameter("pageNum");
        ObRemoteOpProcessBean processBean = null;
      // get the object bean
        ObBean obBean = (ObBean ) getBean(pageInfo);
        if (pageNum == null) {
           pageNum = obBean.getLastPageNum();
        }
        Hashtable processTable = getProcessTable(pageInfo);
         if(processId != null)
           processBean = (ObRemoteOpProcessBean)processTable.get(processId);

        //save the action
        if (processBean != null ) {
          obBean.setBeanAction(processBean.getAction());
        } else {
          obBean.setBeanAction(null);
        }

        Hashtable errors = new Hashtable();
        String errMsg = "";
        String destination = null;
        if (processBean != null )
        {
          // The entry is removed before use, so a repeated refresh with the same id falls back to
          // pageNum.
          processTable.remove(processId);
          // A success message is built only for non-volume operations without errors. A volume
          // listing with no errors still sets an empty errors table.
          if (processBean.getErrors().size() == 0 &&
              !processBean.getDestination().equals("manageVolumes"))
          {
            Object[] args = {processBean.getAction()};
            String msg = MessageFormat.format(obBundle.getString("OP_MSG"), args);
            errors.put("titleText", obBundle.getString("SUCCESS"));
            errors.put("mainText", msg);
            request.setAttribute("info", errors);
          }
          else
          {
              request.setAttribute("errors", processBean.getErrors());
          }
          request.setAttribute("warnings", processBean.getWarnings());
          destination = processBean.getDestination();
        }
        // no destination from a process bean, so derive it from the page number
        if (destination == null)
        {
          // "5" leads to the volumes page, "7" to the devices page, and any other value to the
          // default page.
          if(pageNum.equals("5"))
            destination = "manageVolumes";
          else if(pageNum.equals("7"))
            destination = "manageDevices";
          else
            destination = "";
        }

        if(destination.equals("manageDevices"))
          return getDevicesPage(pageInfo);
        else if(destination.equals("manageVolumes"))
        {
          if(processBean != null)
          {
            // forward the volume rows gathered by the process bean
            VolumesDS ds = processBean.getVolumesDS();
            if(ds != null)
            {
              request.setAttribute("volumesDataSourceBean", ds);
              setCachedObject(pageInfo, "volumesDataSourceBean", ds);
            }
          }
          else // no processBean
          {
            // With no finished operation to take rows from, the volume data source is filled again
            // here.
            populateVolumesDataSourceBean(pageInfo);
            getVolumesDataSourceBean(pageInfo);
          }
          return getManageVolumesPage(pageInfo);
        }
        else
          return getDefaultPage(pageInfo);
      }

    /**
     * Updates the resource bundle based on the request locale.
     *
     * @return the resource bundle stored in the bean
     *
     * <pre>
     *
     * <b>Algorithm:</b>
     *
     *  1. get the request
     *  2. get the current Locale from the request
     *  3. get the bean
     *  4. check if the locale is same as the one stored in the bean.
     *  5. if locale is changed
     *     reset the bean, get the localized values for the messages and
     *     store those in the bean. Also, save the current Locale in the bean.
     *  6. if locale is not changed, then check if the localized values
     *  are set in the bean or not, and load them if not.
     *
     * </pre>
     *
     */
    private ResourceBundle updateResourceBundle(PageInfo pageInfo) {

      HttpServletRequest request = pageInfo.getServletRequest();
      ObBean obBean = (ObBean)getBean(pageInfo);

      ObUtil obUtil = new ObUtil();

      Locale tmpLoc = request.getLocale();
      // A bean without a stored locale counts as a locale change, so the first request always
      // loads a bundle.
      if ((obBean.getLocale() == null)
          || (!obBean.getLocale().equals(tmpLoc))) {
        //  5. if locale is changed
        resetBeanForLocaleChange(pageInfo);
        obBean.setLocale(tmpLoc);
        obBean.setObBundle(obUtil.getMsgBundle(pageInfo));
      } else {
        /* 6. if locale is not changed, then check if the localized values
           * are set in the bean or not.
           */
          if (obBean.getObBundle() == null) {
            obBean.setObBundle(obUtil.getMsgBundle(pageInfo));
          }
      }
      return obBean.getObBundle();
    }

    /**
     * Steps back one device in the media server device wizard. Form edits are first recorded
     * against the device currently shown, and only then does the index move. At index 0 the index
     * stays and the same page is shown.
     */
    private String getPreviousMSDevicePage(PageInfo pageInfo)
    {
      onSubmitForm(pageInfo);
      ObBean obBean = (ObBean) getBean(pageInfo);
      int itt = obBean.getDevicesBean().getMSDevIt();
      itt--;
      ArrayList m_devices = obBean.getDevicesBean().getMSDev();
      lookForMSDevChanges(pageInfo);
      if(obBean.getDevicesBean().getMSDevIt() == 0)
          return "database/ob/obDiscDeviceConf.jsp";
      else
      {
        obBean.getDevicesBean().setMSDevIt(itt);
        setMSDevices(pageInfo, m_devices, itt);  // go to set devices
        return "database/ob/obDiscDeviceConf.jsp";
      }
    }

    /**
     * Applies every dirty device from the wizard through DeviceObject, then clears the wizard list
     * so the next visit fetches devices again.
     */
    private String getFinishMSDevicePage(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle obBundle = updateResourceBundle(pageInfo);
      ObBean obBean = (ObBean) getBean(pageInfo);
      onSubmitForm(pageInfo);
      ArrayList m_devices = obBean.getDevicesBean().getMSDev();
      Hashtable errors = new Hashtable();
      int f_inv = -1;  // index of the library to inventory, -1 for none
      // Captures edits on the page being finished before the loop reads the dirty flags.
      lookForMSDevChanges(pageInfo);
      DeviceObject deviceObject = new DeviceObject(obBean.getRepConn(), obBundle,
          obBean.getAdminHost(), obBean.getAdminHostOSUser(),
          obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
          getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(),
          new EMLogger("em.ob"));
      obBean.getDevicesBean().setMSDevIt(0);  // reset counter
      for(int i = 0; m_devices != null && i < m_devices.size(); i++)
      {
          if(((DevicesItem) m_devices.get(i)).getDirty() == true)
          {
            // Drives and tapes are edited as tapes, and every other type is edited as a library.
            if(((DevicesItem) m_devices.get(i)).getType().equals("drive") ||
                    ((DevicesItem) m_devices.get(i)).getType().equals("tape"))
                deviceObject.createTape("editDevice", ((DevicesItem) m_devices.get(i)).getName(), null, null, null, ((DevicesItem) m_devices.get(i)).getLibrary(), ((DevicesItem) m_devices.get(i)).getDTE(),
                          null, null, null, null, null, null, null, null, ((DevicesItem) m_devices.get(i)).getStatus());
            else
            {
                deviceObject.createLib("editDevice", ((DevicesItem) m_devices.get(i)).getName(), null, null, null, null,
                                         null, null, null, null, null, null,((DevicesItem) m_devices.get(i)).getStatus(), null, null);
                // Only one inventory runs. If libraries at indexes 1 and 3 are both flagged, only
                // index 3 is inventoried.
                if(((DevicesItem) m_devices.get(i)).getInventory() == true)
                    f_inv = i;

            }
        }
     }

     if(f_inv != -1)
           deviceObject.inventoryDevice(((DevicesItem) m_devices.get(f_inv)).getName(), "yes");
        // check for errors
     if(deviceObject.getErrors().size() == 0)
     {
        errors.put("titleText", obBundle.getString("SUCCESS"));
        errors.put("mainText", obBundle.getString("DEVS_CHANGED"));
        request.setAttribute("info", errors);
        request.setAttribute("warnings", deviceObject.getWarnings());
        // The list is cleared on both success and error, so getMSDevices reloads instead of
        // reusing stale edits.
        obBean.getDevicesBean().setMSDev(null);
        return getMediaServersPage(pageInfo);
     }
     else
     {
        request.setAttribute("errors", deviceObject.getErrors());
        obBean.getDevicesBean().setMSDev(null);
        return getMediaServersPage(pageInfo);
     }
   }

    /**
     * Steps forward one device. Edits are recorded against the current index before it is
     * advanced.
     */
    private String getNextMSDevicePage(PageInfo pageInfo)
    {
      onSubmitForm(pageInfo);
      ObBean obBean = (ObBean) getBean(pageInfo);
      int itt = obBean.getDevicesBean().getMSDevIt();
      itt++;
      ArrayList m_devices = obBean.getDevicesBean().getMSDev();
      lookForMSDevChanges(pageInfo);
      if(obBean.getDevicesBean().getMSDevIt() >= m_devices.size())
      {
          return "database/ob/obDiscDeviceConf.jsp";
      }
      else
      {
        obBean.getDevicesBean().setMSDevIt(itt);
        setMSDevices(pageInfo, m_devices, itt);  // go to set devices
        return "database/ob/obDiscDeviceConf.jsp";
      }
    }

    /**
     * Copies form values into the device at the current wizard index and marks it dirty only when
     * a submitted value differs. A missing parameter leaves the item unchanged.
     */
    private void lookForMSDevChanges(PageInfo pageInfo)
    {
       HttpServletRequest request = pageInfo.getServletRequest();
       ObBean obBean = (ObBean) getBean(pageInfo);
       int itt = obBean.getDevicesBean().getMSDevIt();
       ArrayList m_devices = obBean.getDevicesBean().getMSDev();
       // Maps the stored status text onto the form codes. Any status other than "In service"
       // compares as "nis".
       String lstatus = "nis";
       if(((DevicesItem) m_devices.get(itt)).getStatus().equals("Not in service"))
            lstatus = "nis";
       else if(((DevicesItem) m_devices.get(itt)).getStatus().equals("In service"))
            lstatus = "is";
       String status = request.getParameter("status");
       if(status != null && !lstatus.equals(status))
       {
         ((DevicesItem) m_devices.get(itt)).setDirty(true);
         ((DevicesItem) m_devices.get(itt)).setStatus(status);
       }
       // The branch follows the device type kept in the devices bean, not the item's own type.
       if(obBean.getDevicesBean().getDtype().equals("drive") ||
          obBean.getDevicesBean().getDtype().equals("tape"))
       {
         String ldte = request.getParameter("dte");
         String llib = request.getParameter("library");
         String dte = ((DevicesItem) m_devices.get(itt)).getDTE();
         if(ldte != null && !ldte.equals(dte))
         {
             ((DevicesItem) m_devices.get(itt)).setDirty(true);
             ((DevicesItem) m_devices.get(itt)).setDTE(ldte);
         }
         String lib = ((DevicesItem) m_devices.get(itt)).getLibrary();
         if(llib != null && !llib.equals(lib))
         {
            ((DevicesItem) m_devices.get(itt)).setDirty(true);
            ((DevicesItem) m_devices.get(itt)).setLibrary(llib);
         }

       }
       else
       {
          // Libraries only take the inventory flag. A "dii" value other than "yes" never clears an
          // earlier request.
          String inv = request.getParameter("dii");
          if(inv != null && inv.equals("yes"))
          {
             ((DevicesItem) m_devices.get(itt)).setDirty(true);
             ((DevicesItem) m_devices.get(itt)).setInventory(true);
          }
       }
    }

    /**
     * Loads the devices of the selected media server into the wizard list. Choosing the same
     * server again reuses the cached list, starting at index 0.
     */
    private String getMSDevices(PageInfo pageInfo)
    {
       onSubmitForm(pageInfo);
       ResourceBundle obBundle = updateResourceBundle(pageInfo);
       HttpServletRequest request = pageInfo.getServletRequest();
       ObBean obBean = (ObBean) getBean(pageInfo);
       Hashtable errors = new Hashtable();
       ArrayList ms_devices = new ArrayList();
       MediaserverDS ds = null;
       String oc = "";  //this is the ms selected

       // invoke the mediaserver datasource bean and get rowKey strings
       try
       {
        ds = (MediaserverDS) getMediaserverDataSourceBean(pageInfo);
        ds.populate(obBean.getRepConn(), obBean.getAdminHost(), obBean.getAdminHostOSUser(),
          obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()), getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath());
        oc = ds.getSelectedElements(pageInfo, "mediaserverUI");
        obBean.getMediaserverBean().setSelectedMS(ds.getSelectedMS());
       }
       catch(Exception e){e.printStackTrace();}

       // An exception in the try block leaves oc empty, so it ends here as "no selection".
       if(ds == null || oc == null || oc.length() == 0)
       {  // No media server was picked
          errors.put("titleText", obBundle.getString("ERR_SELECTION_ERROR"));
          errors.put("mainText", obBundle.getString("ERR_SELECT_MS"));
          request.setAttribute("errors", errors);
          return getMediaServersPage(pageInfo);
       }
       else // pick was made check to see if it is the same
       {
          ArrayList m_devices = obBean.getDevicesBean().getMSDev();
          if(m_devices != null && (oc.equals(obBean.getMediaserverBean().getMsn())))
          {  // they select the same ms so just reset devIt and goto devices
             obBean.getDevicesBean().setMSDevIt(0);
             return "database/ob/obDiscDeviceConf.jsp";
          }
          else  // new ms selected
          {
             obBean.getMediaserverBean().setMsn(oc);
             DeviceObject device = new DeviceObject(obBean.getRepConn(), obBundle,
                     obBean.getAdminHost(), obBean.getAdminHostOSUser(),
                     obBean.getAdminHostOSPass(), getOSBUsername(pageInfo, obBean.getOsbCredsBean()),
                     getOSBPassword(pageInfo, obBean.getOsbCredsBean()), obBean.getRealPath(),
					 new EMLogger("em.ob"));
             m_devices = device.getSelectedDevices();  // returns all the devices
             ArrayList lTmp = device.getDeviceNames("library");  // gets all libraries
             // The library list gets a leading NONE_UC entry. Two libraries give a three-element
             // array.
             String aTmp[] = new String[lTmp.size()+1];
             aTmp[0] = obBundle.getString("NONE_UC");
             for(int i=0; i < lTmp.size(); i++)
                   aTmp[i+1] = (String)lTmp.get(i);
             obBean.setObAdminHosts(aTmp);
            // keep only the devices on the selected media server
             if(m_devices == null || m_devices.size() == 0)
             {
               errors.put("titleText", obBundle.getString("ERROR"));
               errors.put("mainText", obBundle.getString("ERR_NO_DEVICES"));
               request.setAttribute("errors", errors);
               return getMediaServersPage(pageInfo);
             }
             else
             {
                // Null entries are skipped, and devices are matched by host name equal to the
                // selected server.
                for(int i = 0; i < m_devices.size(); i++)
                {
                  DevicesItem di = (DevicesItem) m_devices.get(i);
                  if(di != null)
                  {
                    String ms = di.getHost();
                    if(ms.equals(oc))
                        ms_devices.add((DevicesItem) m_devices.get(i));
                  }
                }

                obBean.getDevicesBean().setMSDev(ms_devices);
                // A new list always starts at its first device.
                obBean.getDevicesBean().setMSDevIt(0);  // this is set first time so it is always 0
                if(ms_devices == null || ms_devices.size() == 0)
                {
                   errors.put("titleText", obBundle.getString("ERROR"));
                   errors.put("mainText", obBundle.getString("ERR_NO_DEVICES"));
                   request.setAttribute("errors", errors);
                   return getMediaServersPage(pageInfo);
                }
                else // there is data to display
                {
                  setMSDevices(pageInfo, ms_devices, 0);
                  return "database/ob/obDiscDeviceConf.jsp";
                }
              }
          }
      }
    }

    private void setMSDevices(PageInfo pageInfo, ArrayList m_devices, int itt)
    {
        ResourceBundle obBundle = updateResourceBundle(pageInfo);
        pageInfo.getServletRequest();
        ObBean obBean = (ObBean)getBean(pageInfo);

        if (itt >= m_devices.size())
        {
            return;
        }
        obBean.getDevicesBean().setDn(((DevicesItem)m_devices.get(itt)).getName());
        if (((DevicesItem)m_devices.get(itt)).getStatus().equals("In service"))
        {
            obBean.setStatus("is");
        }
        else
        {
            obBean.setStatus("nis");
        }

        // Anything that is neither a tape nor a drive is treated as a library
        if (((DevicesItem)m_devices.get(itt)).getType().indexOf("tape") == -1
            && ((DevicesItem)m_devices.get(itt)).getType().indexOf("drive") == -1)
        {
            obBean.setHeading(obBundle.getString("LIBRARY_SETTINGS"));
            obBean.setText(obBundle.getString("HEADING_CMSL"));
            obBean.getDevicesBean().setOcn(obBundle.getString("TYPE_LIB"));
            obBean.getDevicesBean().setDtype("library");
            obBean.setSwitch("inv");
        }
        else
        {
            obBean.setHeading(obBundle.getString("TAPE_SETTINGS"));
            obBean.setText(obBundle.getString("HEADING_CMSD"));
            obBean.getDevicesBean().setOcn(obBundle.getString("TYPE_DRIVE"));
            obBean.getDevicesBean().setDtype("tape");
            obBean.getDevicesBean().setDte(((DevicesItem)m_devices.get(itt)).getDTE());
            obBean.getDevicesBean().setLibrary(((DevicesItem)m_devices.get(itt)).getLibrary());
            obBean.setSwitch("noinv");
        }

        if (m_devices.size() > itt + 1)
        {
            obBean.setNext("yes");
        }
        else
        {
            obBean.setNext(null);
        }
        if (itt > 0)
        {
            obBean.setPrev("yes");
        }
        else
        {
            obBean.setPrev(null);
        }
    }

    protected Object getBkprptDataSourceBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Object bean = getCachedObject(pageInfo,"bkprptDataSourceBean");
        BkprptDS ds = (BkprptDS)bean;

        if (bean == null)
        {
            ObBean obj = (ObBean)getBean(pageInfo);
            ds = obj.getBkprptDataSource();
            
            String EmHost = request.getParameter("EmHost");
            String target = request.getParameter("target");

            if(EmHost!=null && EmHost.length()>0 )
            {
                ObHostObject obHostObject = new ObHostObject(obj.getRepConn(),obj.getObBundle(),
                                                         obj.getAdminHost(),
                                                         obj.getAdminHostOSUser(),
                                                         obj.getAdminHostOSPass(),
                                                         getOSBUsername(pageInfo, obj.getOsbCredsBean()),
                                                         getOSBPassword(pageInfo, obj.getOsbCredsBean()),
                                                         obj.getRealPath(), new EMLogger("em.ob"));
                ds.setObHost(obHostObject.getObHostForEMHost(EmHost));
            }
            if(!ds.isSingleHostTask())
            {
                //get the obHOST
                String obAdminHost = TargetObject.getTargetInstanceProperty(obj.getRepConn(),target,"osb_server",
                                                                            "AdminHost",new EMLogger("em.ob"));

                ds.setSelectedHosts(obAdminHost);
                                                                         
            }
        }
        request.setAttribute("bkprptDataSourceBean", ds);
        setCachedObject(pageInfo,"bkprptDataSourceBean",ds);

        return ds;
    }

    protected String handleFilterBackups(PageInfo pageInfo)
        throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = new Hashtable();

        ObBean bean = (ObBean)getBean(pageInfo);
        BkprptDS ds = (BkprptDS)getBkprptDataSourceBean(pageInfo);
        BeanUtils.setPropertiesFromRequest(ds, request, errors);

        try
        {

            ObHostDS hostDS = (ObHostDS)getObHostDataSourceBean(pageInfo);
            ds.setObHostDataSourceBean(hostDS);
            ds.populate(bean.getRepConn(),
                             bean.getAdminHost(),
                             bean.getAdminHostOSUser(),
                             bean.getAdminHostOSPass(),
                             getOSBUsername(pageInfo, bean.getOsbCredsBean()),
                             getOSBPassword(pageInfo, bean.getOsbCredsBean()),
                             bean.getRealPath());

        }

        catch (Exception e)
        {
            logException(e);
        }

        return getBackupReportPage(pageInfo);
    }

    private String getBackupReportPage(PageInfo pageInfo)
    {
        getBkprptDataSourceBean(pageInfo);
        ObBean obBean = (ObBean)getBean(pageInfo);
        obBean.setCurrentPage("database/ob/obBackupReports.jsp");
        return "database/ob/obBackupReports.jsp" ;
    }

    protected String handleBackupReportsPage(PageInfo pageInfo)
    {
        pageInfo.getServletRequest();
        ObBean bean= (ObBean)getBean(pageInfo);

        BkprptDS ds = (BkprptDS)getBkprptDataSourceBean(pageInfo);
        if(ds.getObHostLovUrl() == null)
        {
            String url = ObUtil.appendParams(getControllerURI(pageInfo), "target,type",pageInfo.getServletRequest());
            ds.setObHostLovUrl(url);
        }

        try
        {
            //Populate the backup datasource, only if it is null
            if(ds.getBackups() == null)
            {
                ds.setShowLevel(true);
                ds.populate(bean.getRepConn(),
                           bean.getAdminHost(), bean.getAdminHostOSUser(),bean.getAdminHostOSPass(),
                           getOSBUsername(pageInfo, bean.getOsbCredsBean()), 
                           getOSBPassword(pageInfo, bean.getOsbCredsBean()),bean.getRealPath());
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return getBackupReportPage(pageInfo);
    }

    protected String onBrowseBackupContents(PageInfo pageInfo)
    {
        BkprptDS dsBkprpt  = (BkprptDS)getBkprptDataSourceBean(pageInfo);
        ObBean obj = (ObBean)getBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = new Hashtable();
        //Get the selected backup ID
        String bkpID = dsBkprpt.getSelectedElements(pageInfo,"bkprptUI");
        if(bkpID == null || bkpID.length() ==0)
        {
            errors.put("titleText", obj.getObBundle().getString("ERR_SELECTION_ERROR"));
            errors.put("mainText",  obj.getObBundle().getString("NO_BACKUP_SELECTED"));
            request.setAttribute("errors", errors);
            return getBackupReportPage(pageInfo);
        }
        BrowseCatalogDS ds = (BrowseCatalogDS)getBrowseCatalogSourceBean(pageInfo);
        ds.setBrowseObject(getBrowseObject(pageInfo));
        ds.setObHostLovUrl(dsBkprpt.getObHostLovUrl());
        ds.setIncludedPathsOfBackup(dsBkprpt.getCurrentBackupIncludePaths());
        ds.initialize(new String[]{dsBkprpt.getCurrentBackupItem().getClient()},bkpID);
        ds.setAllowSelection(false);
        return getBrowseBackupContentsPage(pageInfo);
    }

    protected String onBrowseNavigateOut(PageInfo pageInfo)
	{
        BrowseCatalogDS ds = (BrowseCatalogDS)getBrowseCatalogSourceBean(pageInfo);
        pageInfo.getServletRequest();
        new Hashtable();
        ds.setBrowseObject(getBrowseObject(pageInfo));
        ds.setFilterFileName(null);
        ds.navigateOut();
        return getBrowseBackupContentsPage(pageInfo);
	}

    protected String onBrowseFetchFolderContents(PageInfo pageInfo)
    {
        BrowseCatalogDS ds = (BrowseCatalogDS)getBrowseCatalogSourceBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = new Hashtable();
        BeanUtils.setPropertiesFromRequest(ds, request,errors);
        ds.setBrowseObject(getBrowseObject(pageInfo));
        ds.setFilterFileName(null);
        ds.getFileList();
        ds.getBrowseCatalogUI().setIndexOfFirstVisibleRow(0);
        return getBrowseBackupContentsPage(pageInfo);
    }

    protected String onBrowseFilterFiles(PageInfo pageInfo)
    {
        BrowseCatalogDS ds = (BrowseCatalogDS)getBrowseCatalogSourceBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = new Hashtable();
        BeanUtils.setPropertiesFromRequest(ds, request,errors);
        ds.setBrowseObject(getBrowseObject(pageInfo));
        ds.getFileList();
        ds.getBrowseCatalogUI().setIndexOfFirstVisibleRow(0);
        return getBrowseBackupContentsPage(pageInfo);
    }

    protected String onBrowseOpenFolder(PageInfo pageInfo)
	{
        BrowseCatalogDS ds = (BrowseCatalogDS)getBrowseCatalogSourceBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        new Hashtable();

        ds.setBrowseObject(getBrowseObject(pageInfo));
        ds.setFilterFileName(null);
        String folder = request.getParameter("foldername");
        ds.openFolder(folder);
        return getBrowseBackupContentsPage(pageInfo);
	}

    protected String onBrowseRefreshFolder(PageInfo pageInfo)
    {
        BrowseCatalogDS ds = (BrowseCatalogDS)getBrowseCatalogSourceBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = new Hashtable();
        BeanUtils.setPropertiesFromRequest(ds, request,errors);
        ds.setBrowseObject(getBrowseObject(pageInfo));
        ds.setFilterFileName(null);
        ds.refreshFolderListing();
        return getBrowseBackupContentsPage(pageInfo);
    }

	private BrowseObject getBrowseObject(PageInfo pageInfo)
	{
		ObBean obj = (ObBean)getBean(pageInfo);
		if(m_browseObject == null)
			m_browseObject = new BrowseObject(obj.getRepConn(),
                                              obj.getObBundle(),
                                              obj.getAdminHost(),
                                              obj.getAdminHostOSUser(),
                                              obj.getAdminHostOSPass(),
                                              getOSBUsername(pageInfo, obj.getOsbCredsBean()),
                                              getOSBPassword(pageInfo, obj.getOsbCredsBean()),
                                              obj.getRealPath(),
                                              new EMLogger("em.ob"));
		else
			m_browseObject.setRepositoryConnection(obj.getRepConn());
		return m_browseObject;
	}

    protected Object getBrowseCatalogSourceBean(PageInfo pageInfo)
    {
	HttpServletRequest request = pageInfo.getServletRequest();
        Object bean = getCachedObject(pageInfo, "browseCatalogSourceBean");
        BrowseCatalogDS ds = (BrowseCatalogDS)bean;

        if (bean == null)
        {
            ObBean obj = (ObBean)getBean(pageInfo);
            ds = obj.getBrowseCatalogDataSource(request);
        }
        request.setAttribute("browseCatalogSourceBean", ds);
        setCachedObject(pageInfo, "browseCatalogSourceBean", ds);
        return ds;
    }
    
    private String getBrowseBackupContentsPage(PageInfo pageInfo)
    {
        getBrowseCatalogSourceBean(pageInfo);
        ObBean obBean = (ObBean)getBean(pageInfo);
        obBean.setCurrentPage("database/ob/obBrowseBackup.jsp");
        return "database/ob/obBrowseBackup.jsp";
    }

    protected String onLOVFilter(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String source = request.getParameter("source");
        String searchText = request.getParameter("searchText");
        
        if(searchText.indexOf(",")> -1)
            searchText = null;

        String pageName = null;
        ObBean bean = (ObBean)getBean(pageInfo);        
        onSubmitForm(pageInfo);
        bean.setSearchFilter(searchText);
        
        if(source.equals("lovObHosts"))
        {
            ObHostDS ds = (ObHostDS)getObHostDataSourceBean(pageInfo);
            ds.setRestrictForLOV(true);
            try
            {
                    ds.populate( bean.getRepConn(),
            	        bean.getAdminHost(),
            	        bean.getAdminHostOSUser(),
            	        bean.getAdminHostOSPass(),
            	        getOSBUsername(pageInfo, bean.getOsbCredsBean()),
                        getOSBPassword(pageInfo, bean.getOsbCredsBean()),
                        bean.getRealPath());

                    ds.setSearchFilter(bean.getSearchFilter());
                    if(bean.getSearchFilter() != null && bean.getSearchFilter().length()>0 )
                        ds.filterObHost();
                }
            catch(Exception e)
            {
                 logException(e);
            } 
            pageName = "database/ob/obHostLov.jsp" ;
        }
        return pageName;
    }

    protected String onLOVSelect(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = new Hashtable();
        String pageName = request.getParameter("pageName");
        
        ObBean bean = (ObBean)getBean(pageInfo);
        bean.setSearchFilter(null);
        
        if(pageName.equals("database/ob/obHostLov.jsp"))
        {
            ObHostDS ohDS = (ObHostDS)getObHostDataSourceBean(pageInfo);
            BeanUtils.setPropertiesFromRequest(ohDS, request, errors);
            String selectedHosts = ohDS.getSelectedHostNames(pageInfo,"obHostUI");
            BkprptDS ds = (BkprptDS)getBkprptDataSourceBean(pageInfo);
            if(selectedHosts != null && selectedHosts.length()>0)
               ds.setSelectedHosts(selectedHosts);
            
        }
        return pageName;
    }

    protected String onLOVUpdate(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String source = request.getParameter("source");

        String pageName = null;
        ObBean bean = (ObBean)getBean(pageInfo);
        bean.setSearchFilter(null);        
        if(source.equals("lovObHosts"))
        {
            pageName = getBackupReportPage(pageInfo) ;
        }
        return pageName;
    }

    protected Object getObHostDataSourceBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Object bean = getCachedObject(pageInfo,"obHostDataSourceBean");
        ObHostDS ds = (ObHostDS)bean;

        if (bean == null)
        {
            ObBean obj = (ObBean)getBean(pageInfo);
            ds = new ObHostDS(null,obj.getObBundle(),request);
        }
        request.setAttribute("obHostDataSourceBean", ds);
        setCachedObject(pageInfo,"obHostDataSourceBean",ds);

        return ds;
    }
}
// end obcontroller class
