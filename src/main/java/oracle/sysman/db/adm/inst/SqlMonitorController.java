/*
 * Controller for the SQL monitoring page. It names a fixed default page and help topic and routes
 * every event to that page. Each new SqlMonitor bean it creates is also stored in the HTTP session
 * under the bean's flex key. Each render adds an accessibility flag and a JavaScript link that
 * opens the help topic in a popup window.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.inst.SqlMonitorMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.sqlmonitor.SqlMonitor;

import org.apache.log4j.Category;

public class SqlMonitorController extends BaseController 
{
  private static final Category s_log = 
    Category.getInstance( SqlMonitorController.class );

  protected String getDefaultPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Help.setHelpTopic(request, "oemdba_consens_monitored_sql");
    return "/database/instance/sqlmonitor/sqlmonitor";
  }

  protected String getDefaultBeanName(PageInfo page)
  { return "SqlMonitor"; }
  
  /**
   * Delegates to the no-argument form, so both return the same SqlMonitor class.
   */
  public Class getBeanClass(PageInfo pageInfo)
  { 
    return getBeanClass();
  }

 /**
 * The JRF bean class used by this controller
 * @return JRF bean class used by this controller
 */
  public Class getBeanClass() {
       return SqlMonitor.class;
  }
  
  
  /**
  * Overrides BasePageController implementation. Stores the newly created bean
  * into the session, using Bean.getFlexKey () as the key.
  */
  
  protected Object getNewBean(PageInfo pageInfo, String stateChangeCode)
  {
      // The base class creates the bean. The instanceof check skips the session step when the
      // result is null or of another type.
      Object bean =super.getNewBean(pageInfo, stateChangeCode);
      
      if( bean instanceof SqlMonitor ) {
     
          HttpServletRequest request = pageInfo.getServletRequest();
          SqlMonitor rt = (SqlMonitor)bean;
          HttpSession sess = request.getSession(true);
          
          String key = rt.getFlexKey();
          // Keyed by the bean's own flex key, so a later bean with the same key replaces the
          // earlier one in the session.
          sess.setAttribute(key, rt);
      }
      
      return bean;
   }
   

  protected String onEvent(String nextPage, PageInfo pageInfo) throws ServletException, IOException
  {
      // Every event, including an absent one, renders the default page.
      return getDefaultPage(pageInfo);
  }


  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Vector links = new Vector();
    NLSUtil.getBundle(SqlMonitorMsg.class.getName(), request);

    // Adds the target links for level 2, then a Link built with the no-argument constructor as the
    // last path entry.
    DBObjectLinkFactory.addTargetLinks(pageInfo, links, 2);
    
    Link temp = new Link();
    links.addElement(temp);

    Link[] navigatorPath = new Link[links.size()];
    links.copyInto(navigatorPath);
    return navigatorPath;
    
  }
  

  protected String  getPageHeader(PageInfo pageInfo)
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      
      ResourceBundle rb = NLSUtil.getBundle(SqlMonitorMsg.class.getName(), request);
      
      return rb.getString("MONITOR_EXEC");
    
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
      super.setRequestAttributes(pageInfo);
      HttpServletRequest request = pageInfo.getServletRequest();
      // The boolean is stored as the string "true" or "false".
      request.setAttribute("accessibilityOn", ( isAccessibilityOn(pageInfo) == true) ? "true":"false");
      // Opens the monitored SQL help topic, the same one the default page sets, in a 650 by 450
      // window with menubar, location, status and directories turned off.
      request.setAttribute("accessibilityHelp", "javascript:(new Function('a', 'b', 'c', 'd', 'openWindow(a, b, c, d)'))"+
              "(top, '/em/console/help/?locale=en_US&topic=oemdba_consens_monitored_sql','helpWindow', {width:650, height:450, menubar:0, location:0, status:0, directories:0})");

  }

 }
