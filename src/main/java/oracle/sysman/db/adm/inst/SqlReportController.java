/*
 * Serves the SQL report page: it shows the report form, copies submitted form fields onto a report
 * bean, and runs report creation as a background process whose outcome redirects back to this
 * controller with a doLoad or viewReport event. A request whose event is saveToFile skips the
 * normal base handling and returns the bean's generated report as a timestamped HTML download. The
 * bean is looked up from the cache under the default bean name, and getBean is used only when the
 * cache has none. getNewBean builds a fresh bean from the startID, endID and sqlID request
 * parameters and initializes it on the EM connection. The page header and the last navigator link
 * both come from the bean's header.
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
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.swrf.SqlReportBean;
import oracle.sysman.util.gui.TimeUtil;

import org.apache.log4j.Category;

/**
 * SqlReportController handles all processing and data retrieval for SqlReport.
 */
public class SqlReportController 
       extends BaseController 
{ 
    /**
     * Used only by getNewBean to record failures while building a bean.
     */
    private static Category  s_log = Category.getInstance("em.db.adm.inst.swrf");
    /**
     * Creates a new SqlReportController which is a request handler for Sql Report
     */
    public SqlReportController() 
    {
        super();
    }
    /**
     * Page returned for unknown events and when form validation fails.
     */
    protected String getDefaultPage(PageInfo pageInfo) 
    {
        return ("/database/instance/swrf/sqlReport");
    }
    
    protected Class getBeanClass(PageInfo pageInfo) 
    {
        return SqlReportBean.class;
    }
    
    protected String getDefaultBeanName(PageInfo pageInfo) 
    {
        // Name under which getSqlReportBean looks for a cached bean.
        return "defaultBean";
    }

    /**
     * Override supers method in order to add the resource bundles
     * and the refresh time as request attributes.
     */
    protected void setRequestAttributes(PageInfo pageInfo) 
    {
        super.setRequestAttributes(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();

        // Add the DB resource bundles to scope
        request.getSession(true);
        // Both bundles are exposed as request attributes, DBMsgBundle and SDKBundle, so the page
        // can read localized text.
        ResourceBundle dbRes = NLSUtil.getBundle(DBMsg.class.getName(), request);
        BundleDataObject dataObj = new BundleDataObject(dbRes);
        request.setAttribute("DBMsgBundle", dataObj);
        ResourceBundle sdkRes = NLSUtil.getBundle(SDKUIMsg.class.getName(), request);
        dataObj = new BundleDataObject(sdkRes);
        request.setAttribute("SDKBundle", dataObj);

        String target = request.getParameter("target");
        String type = request.getParameter("type");
        // If either value is missing, both are blanked so the refresh URL never contains the text
        // null; a request with a target but no type gives target=&type=.
        if (target == null || type == null) {
          target = "";
          type = "";
        }

        // Add the refresh interval
        TimeUtil.setRefreshTime(request, new java.util.Date(), (request.getContextPath()
            + "/console/database/instance/sqlReport?"
            + "target=" + target
            + "&type=" + type
            + "&event=doLoad"));
    }
    
    protected String getPageHeader(PageInfo pageInfo) 
    {
        return getSqlReportBean(pageInfo).getHeader();
    }

    /**
     * Prefers the cached bean and falls back to getBean only when the cache has none; callers such
     * as onSubmitForm allow for a null result.
     */
    protected SqlReportBean getSqlReportBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
        SqlReportBean object = (SqlReportBean)getCachedObject(pageInfo, getDefaultBeanName(pageInfo));
        if(object == null)
        {
          object = (SqlReportBean)getBean(pageInfo);
        }

        return object;
    }
    
    /**
     * Returns null when there is no bean. Otherwise it copies request parameters onto the bean and
     * returns the error table that copy filled. A non-empty table is also set as the errors request
     * attribute; an empty one means every property was accepted.
     */
    protected Hashtable onSubmitForm(PageInfo pageInfo) 
    {
        SqlReportBean bean = getSqlReportBean(pageInfo);

        if (bean == null) return null;

        HttpServletRequest request = pageInfo.getServletRequest();

        // setPropertiesFromRequest fills this table with one entry for each property it could not
        // set.
        Hashtable errors = new Hashtable();
        //Set the properties from request
        BeanUtils.setPropertiesFromRequest(bean, request, errors);

        // The title and main text are added only when something failed, so an empty table still
        // means the submit was accepted.
        if (errors != null && !errors.isEmpty()){
            ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
            errors.put("titleText", rb.getString("VALIDATION_ERROR"));
            errors.put("mainText", rb.getString("CORRECT_ERROR"));
            request.setAttribute("errors", errors);
        }
        return errors;
    }
    
    /**
     * Reads the three request parameters first, then creates the bean, applies the common
     * properties, overrides startID, endID and sqlID where present, and only then calls init. Any
     * exception is logged and whatever exists is returned: null if instantiation failed, or a bean
     * that was never initialized if, for example, startID=abc makes parseInt throw.
     */
    protected Object getNewBean(PageInfo pageInfo, String event)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        SqlReportBean dbObject = null;        
        try
        {
            //Allow jsps to pass in parameters to the bean.
            String start = request.getParameter("startID");
            String end = request.getParameter("endID");
            String sql = request.getParameter("sqlID");
            
            dbObject = (SqlReportBean)getBeanClass(pageInfo).newInstance();
            setBeanProperties(pageInfo, dbObject);
            
            if(start != null)
                dbObject.setStartID(Integer.parseInt(start));
            
            if(end != null)
                dbObject.setEndID(Integer.parseInt(end));
                
            if(sql != null)
                dbObject.setSqlID(sql);
                    
            dbObject.init(getEMConnection(pageInfo));
        } 
        catch (Exception e)
        {
            s_log.error(e, e);
        }        
        return dbObject;
    }

    /**
     * createReport validates first and stays on the default page when there are errors, so the
     * errors attribute set by onSubmitForm is shown; refresh goes to onProcessRefresh; every other
     * event shows the default page.
     */
    protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.getSession(true);
        
        if(event.equals("createReport"))
        {
            Hashtable errors = onSubmitForm(pageInfo);
            if (errors != null && !errors.isEmpty())
                return getDefaultPage(pageInfo);
            return onCreateReport(pageInfo);
        } else if(event.equals("refresh"))
        {
            return onProcessRefresh(pageInfo);
        } else 
        {        
            return getDefaultPage(pageInfo);
        }
    }
    
    /**
     * Runs report creation through a SimpleProcessBean that wraps CreateReportThread, with the
     * bean and EM connection attached, and hands it to startProcessing.
     */
    protected String onCreateReport(PageInfo pageInfo) throws ServletException
    {
        SqlReportBean bean = getSqlReportBean(pageInfo);
        HttpServletRequest request  = pageInfo.getServletRequest();
        ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);

        //Create the processBean to do the processing here
        SimpleProcessBean processBean = new SimpleProcessBean(NLSUtil.getClientLocale(request),
                new CreateReportThread());
        processBean.setEMConnection(getEMConnection(pageInfo));

        // Shared prefix for all three outcome URLs, which differ only in the event; target db1
        // with type oracle_database gives
        // .../console/database/instance/sqlReport?target=db1&type=oracle_database&event=viewReport
        // on success.
        String contextPath = request.getContextPath() + "/console"
              + "/database/instance/sqlReport?target=" + URLUtil.encode(bean.getTargetName())
              + "&type=" + URLUtil.encode(bean.getTargetType()) + "&event=";

        //error url
        processBean.setErrorURL(contextPath + "doLoad");
        //success url
        processBean.setSuccessURL(contextPath + "viewReport");
        //cancelURL
        processBean.setCancelURL(contextPath + "doLoad");
        
        processBean.setSuccessMsg(null);
        processBean.setTitle(rb.getString("VIEW_REPORT"));
        processBean.setInstructionText(null);
        processBean.setControllerDest("/console" + "/database/instance/sqlReport");
        // The process shows a single step, labeled from CREATING_REPORT.
        processBean.addStep(rb.getString("CREATING_REPORT"));
        
        // This is the bean that CreateReportThread gets back through getBean.
        processBean.setBean(bean);
        
        return startProcessing(pageInfo, processBean);
    }
    
   /**
     * An inner class that does the actual processing for the Sql Report creation.
     */
    private class CreateReportThread extends SimpleProcessThread {
        /**
         * Works on the report bean that onCreateReport attached and passes the result of
         * initSqlReport back as the run result.
         */
        protected String doRun()  {
            SqlReportBean bean = (SqlReportBean)getBean();
            return bean.initSqlReport();
        }
    }
    
    /**
     * Intercepts the save-to-file event before the normal request handling.
     */
    public PageForward handleRequest(String	path, Map properties, Map  queryParams, ServletContext  context, HttpServletRequest  request, HttpServletResponse response) throws IOException, ServletException
    {
        String  event;
        event = request.getParameter("event");
        // Checked before the base handling, so a download never enters the normal page flow.
        if  (event  != null  &&  event.equals("saveToFile"))
        {
            return handleSaveToFile(path, properties, queryParams, context, request, response);
        }
        
        return (super.handleRequest(path, properties, queryParams, context, request, response));
    }
    
    private PageForward handleSaveToFile(String	path, Map properties, Map  queryParams, ServletContext  context, HttpServletRequest  request, HttpServletResponse response)
    {
      PageInfo  pageInfo;
      // A PageInfo is built here because the base handleRequest, which would otherwise supply one,
      // is not called.
      pageInfo = new PageInfo(path, properties, queryParams, context, request, response);
      SqlReportBean bean = getSqlReportBean(pageInfo);
      // The name carries the current time in milliseconds, so repeated saves get distinct file
      // names.
      return handleSaveToFileHelper("AWR_SQL_report_" + 
                                    (new java.util.Date()).getTime() + 
                                    ".html", 
                                    bean.getSqlReport(), 
                                    path,
                                    properties,
                                    queryParams,
                                    context,
                                    request,
                                    response);
    }

    /**
     * Calculate the navigator path 
     * @param pageInfo	the request attributes
     * @return an array of links that make up the navigator path
     */
    public Link[] getNavigatorPath(PageInfo pageInfo){
        
        HttpServletRequest  request  = pageInfo.getServletRequest();
        Vector links = new Vector();
        ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());

        DBMonitoringLinkFactory.addTargetLinks (pageInfo, links, 2);

        // The final crumb is plain text taken from the bean's header through getPageHeader.
        DBMonitoringLinkFactory.addPlainTextLink(pageInfo, links, getPageHeader(pageInfo));

        // return the navigation path
        Link[] path = new Link[links.size()];
        // Converts the Vector into the array the caller expects.
        links.copyInto(path);
        return path;
    }



}
