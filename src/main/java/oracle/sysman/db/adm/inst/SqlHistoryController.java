/*
 * Drives the SQL history page around a SqlHistoryBean that is taken from the controller's cache or
 * else built by getNewBean. getNewBean picks the data source from viewChoice: a real-time
 * collector connection, the repository with an empty buffer, or the EM connection. On each render
 * setRequestAttributes copies request flags into the bean and publishes message bundles, the
 * collected-at time and, for live connections, SQL trace enable and disable links. onEvent handles
 * the clear event and routes every event back to the default page. handleRequest intercepts the
 * saveToFile event and either streams the bean's buffer as an HTML download or shows an
 * information message when there is nothing to save.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.sqlhist.SqlHistoryBean;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTarget;
import oracle.sysman.util.gui.TimeUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdk.RingBuffer;

import org.apache.log4j.Category;

/**
 * Controller for SQL History page.
 */
public class SqlHistoryController extends BaseController
{

  protected String getDefaultPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Each onEvent branch ends here, so the help topic is set on every event.
    Help.setHelpTopic(request, "oemdba_consens_sql_history_page");
    return "/database/instance/sqlhist/sqlHistory";
  }

  protected Class getBeanClass(PageInfo pageInfo)
  {
    return SqlHistoryBean.class;
  }

  protected String getDefaultBeanName(PageInfo page)
  { return "sqlHistoryBean"; }
 

  protected void saveCurrentURL(PageInfo pageInfo)
  {
    // do not save this in the URL History Manager!
    return;
  }


  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    // Creates the session if it does not exist yet, before the bean lookup below.
    request.getSession(true);
    request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));
    request.setAttribute("TopConsumersBundle", new BundleDataObject(NLSUtil.getBundle(TopConsumersMsg.class.getName(), request)));
    
    SqlHistoryBean sqlHistoryBean = getSqlHistoryBean(pageInfo );
    String showBindVars = request.getParameter("showBindVars");
    // Only the parameter's presence counts, so any value, even an empty one, turns bind variables
    // on. A request without it turns them off again, and the flag does not carry over between
    // requests.
    if(showBindVars!=null)
    {
	    sqlHistoryBean.setShowBindVariables(true);
    }
    else
    {
	    sqlHistoryBean.setShowBindVariables(false);
    }
    
    // Set the PageNum to current, for navigation
    String strCurrentPageNum = request.getParameter("pageNum");
    // Page 1 is assumed when no page number is given.
    if (strCurrentPageNum==null) strCurrentPageNum = "1";
    sqlHistoryBean.setPageNum(strCurrentPageNum);
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    // If either value is missing, both are blanked, so the URLs built below never carry only half
    // of a target.
    if((target == null) || (type == null))
    {
    	target = "";
    	type = "";
    }
    
    //set the url used for collected at and some links we'll need
    String thisURL = LinkingUtil.getSqlHistoryURL(request.getContextPath(),"doLoad", target, type, sqlHistoryBean.getViewChoice(), strCurrentPageNum);
    // Keeps the bind-variable setting in every link built from thisURL, including the trace links
    // below.
    if(sqlHistoryBean.getShowBindVariables()){
    	thisURL += "&showBindVars=true";
    	
    }
    
 // Set collected at time
    try{
      // The collected time is now minus the connection's delta. For example, a delta of 5000 ms
      // gives a time 5 seconds earlier. Any exception here is caught and ignored, and the page
      // renders without a collected-at time.
      TimeUtil.setCollectedFromTarget(request, new Date(System.currentTimeMillis() - getEMConnection(pageInfo).getDeltaTime()), thisURL);
    }catch(Exception e){
  
    }    
    
    
    
    // Trace buttons appear only when the repository view is not selected and the bean holds a live
    // connection.
    boolean showSqlTraceButtons = sqlHistoryBean.getRepositoryNotSelected() && sqlHistoryBean.getConnection() != null;
    request.setAttribute("showSqlTraceButtons", new Boolean(showSqlTraceButtons));
    if(showSqlTraceButtons){
	    EMConnection emc = sqlHistoryBean.getConnection();
	    // The enable link differs for version 10 and above versus older databases. The disable
	    // link is the same for both.
	    if(emc.isVersionEqualOrHigher("10")){
	      request.setAttribute("enableSqlTrace", LinkingUtil.getSQLTraceEnable10g(request.getContextPath(), target, type, emc.getSID(), emc.getSessionSerialNumber(), thisURL));
	    }else{
	      request.setAttribute("enableSqlTrace", LinkingUtil.getSQLTraceEnablePre10g(request.getContextPath(), target, type, emc.getSID(), emc.getSessionSerialNumber(), thisURL));
	    }
	    	    
	    request.setAttribute("disableSqlTrace", LinkingUtil.getSQLTraceDisable(request.getContextPath(), target, type, emc.getSID(), emc.getSessionSerialNumber(), thisURL));
	    
    }
    
  }
  
  protected String getPageHeader(PageInfo pageInfo)
  {
    // Get the page header 
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);     
    return rb.getString("EM_SQL_HISTORY");
  }
  
  protected SqlHistoryBean getSqlHistoryBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    // A cached bean is reused across requests. Only when none is found does the base getBean
    // supply one.
    SqlHistoryBean sqlHistoryBean = (SqlHistoryBean)getCachedObject(pageInfo, getDefaultBeanName(pageInfo));
    if (sqlHistoryBean == null) sqlHistoryBean = (SqlHistoryBean)getBean(pageInfo); 
    return sqlHistoryBean;
  }

  protected String onEvent(String nextPage, PageInfo pageInfo) throws ServletException, IOException
  {
    pageInfo.getServletRequest();
    
    // A null or empty event simply renders the default page.
    if ( nextPage == null || nextPage.equals("") )
    {
      nextPage = getDefaultPage(pageInfo);
      return nextPage;
    }
    else if (nextPage.equals("clear"))
    {
      // Clearing empties the cached bean's history before the page is rendered again.
      getSqlHistoryBean(pageInfo).clearSqlHistory();
      return getDefaultPage(pageInfo);
    }
    else if (nextPage.equals("switchBindVars"))
    {
      // Nothing extra is needed here, because setRequestAttributes reads the showBindVars flag
      // from the request on every render.
      return getDefaultPage(pageInfo);
    }
    else 
    {
      return getDefaultPage(pageInfo);
    }
  }


  protected Object getNewBean(PageInfo pageInfo, String beanName)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    SqlHistoryBean sqlHistoryBean = null;
    try {
      // May be null; the bean decides which view is selected from this value.
      String viewChoice = request.getParameter("viewChoice");
      /* Create a new one */
      sqlHistoryBean = (SqlHistoryBean)getBeanClass(pageInfo).newInstance();
      setBeanProperties(pageInfo, sqlHistoryBean);
      
      sqlHistoryBean.setViewChoice(viewChoice);
      
      // Real-time view uses the target's collector connection. Repository view has no connection
      // and a zero-capacity ring buffer. Any other view uses the page's EM connection.
      if (sqlHistoryBean.getRealTimeSelected()) {
        sqlHistoryBean.initialize(getRealTimeConnection(pageInfo, sqlHistoryBean));
      } else if (sqlHistoryBean.getRepositorySelected()){
        sqlHistoryBean.setupConnection(null);
        sqlHistoryBean.init(new RingBuffer(0));
      } else {
        sqlHistoryBean.initialize(getEMConnection(pageInfo)); 
      }	

    }
    catch (Exception e)
    {
      // After logging, the bean is returned as it stands. It is null if instantiation failed, or
      // partly initialised otherwise.
      s_log.error(e, e);
    }
    return sqlHistoryBean;
  }
  
  /**
   * Returns null when no collector target is found or any step throws, so initialize above can
   * receive a null connection.
   */
  protected EMConnection getRealTimeConnection(PageInfo pageInfo, SqlHistoryBean bean) {
    try {
      MetricCollectorTarget collectorTarget = DBUtil.getCollectorTarget(pageInfo.getServletRequest(), bean.getTargetName(), bean.getTargetType(), false);
      if (collectorTarget == null) {
        return null;
      }
      return (EMConnection) collectorTarget.getConnection(null);
    } catch (Exception e) {
      s_log.error(e,e);
      return null;
    }
  }
  
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Vector links = new Vector();

    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
    String currentPageNum = request.getParameter("pageNum");
    if (currentPageNum==null) currentPageNum = "1";
    // pageNum must parse as an integer; it defaults to 1 like the page-number handling in
    // setRequestAttributes.
    DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, Integer.parseInt(currentPageNum));
    DBMonitoringLinkFactory.addPlainTextLink(pageInfo, links, rb.getString("EM_SQL_HISTORY"));
    Link[] navigatorPath = new Link[links.size()];
    links.copyInto(navigatorPath);
    return navigatorPath;
  }

    private String getTargetInfoForLink(PageInfo pageInfo) {
	    HttpServletRequest request = pageInfo.getServletRequest();
	    String target = "";
	    String target1 = request.getParameter("target");
	    String type = request.getParameter("type");
	    if((target1 != null) && (type != null)){
	    	target = "&target=" + target1 + "&type=" + type;
	    }
	    
	    return target;
    }

  public PageForward handleRequest(String pathName, Map pageParams, Map pageParamMetaData, 
                                   ServletContext servletContext,
                                   HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException 
  {
    String event = request.getParameter("event");
    // saveToFile is handled here, before the base class's normal page handling.
    if ((event != null) && (event.equals("saveToFile")))
    {
       return handleSaveToFile(pathName, pageParams, pageParamMetaData, servletContext, request, response);
    }
    return super.handleRequest(pathName, pageParams, pageParamMetaData, servletContext, request, response);
  }

   private PageForward handleSaveToFile(String pathName, Map pageParams, Map pageParamMetaData, 
                                        ServletContext servletContext,
                                        HttpServletRequest request, HttpServletResponse response)
   {
      PageInfo pageInfo = new PageInfo(pathName, pageParams, pageParamMetaData, servletContext, request, response);
      SqlHistoryBean bean = getSqlHistoryBean(pageInfo);
      String buffer = bean.getSaveToFileBuffer();
      
      // A null or empty buffer sets an information message in the request and renders the page
      // normally. If that rendering throws, the error is logged and control continues to the save
      // helper below.
      if ((buffer == null)||(buffer.length()==0))
      {
         ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
         Hashtable info = new Hashtable();
         info.put("titleText", rb.getString("INFORMATION"));
         info.put("mainText", rb.getString("NO_SQL_STMTS_TO_SAVE"));
         request.setAttribute("info", info);
         
         // Nothing to save: show the information message instead.
         try{
           return super.handleRequest(pathName, pageParams, pageParamMetaData, servletContext, request, response);
         }
         catch(Exception e)
         {
           s_log.error(e,e);
         }

      }

      // The download name is "sql_buffer_" plus the current time in milliseconds plus ".html", for
      // example "sql_buffer_12345.html". The buffer is read from the bean again for the content.
      return super.handleSaveToFileHelper("sql_buffer_" + (new Date().getTime() + ".html"), bean.getSaveToFileBuffer(), pathName, pageParams, pageParamMetaData, servletContext, request, response);
   }

  /**
   * Log category used by this controller's error logging.
   */
  private static Category s_log = 
    Category.getInstance( "em.db.adm.inst.sqlhist" );  
}
