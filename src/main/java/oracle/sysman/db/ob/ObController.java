package oracle.sysman.db.ob;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.BrowseObject;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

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
  
}
