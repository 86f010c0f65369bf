package oracle.sysman.db.adm.inst;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.MetricGetException;
import oracle.sysman.emSDK.emd.comm.NoSuchMetricException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.ErrorBean;
import oracle.sysman.emo.perf.bean.sesn.HangAnalyzeTargetHelper;
import oracle.sysman.emo.perf.bean.sesn.HangDrilldownBean;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorWarningException;
import oracle.sysman.emo.perf.metric.rt.SgaMetricCollectorTarget;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * 
 *  This class represents the controller for the Hang Analysis drill down page.
 */
public class HangDrilldownController extends BaseController {

  /**
   * 
   * Get the path of JSP page that is used by this page.
   * 
   */
  public String getDefaultPage(PageInfo pageInfo) {
    return "/database/instance/session/hangDrilldown";
  }

  /**
   * 
   * This function returns the backing bean class of this page.
   * 
   */
  public Class getBeanClass(PageInfo pageInfo) {
    return HangDrilldownBean.class;
  }

  /**
   * 
   * This is the bean object name used by the page JSP
   * 
   */
  public String getDefaultBeanName(PageInfo pageInfo) {
    return "hangDrilldownBean";
  }
    
  /**
   * 
   * Returns the page header supplied by the bean
   * 
   */
  protected String getPageHeader(PageInfo pageInfo){
    return ((HangDrilldownBean)getBean(pageInfo)).getHeader();
  }


  /**
   * Method  This page does not require one to login
   * 
   */
  public boolean isLoginRequired(PageInfo pageInfo) {
    return false;
  }

  /**
   * Method  This page uses no EMConnection
   * 
   */
  protected EMConnection getEMConnection(PageInfo pageInfo) {
    return null;
  }
  

  /**
   * Method  Gets target information so it can be embedded in a link/URL
   *
   *  return    target info encoded as a String, to be tacked on to a URL.
   * 
   */
  private String getTargetInfoForLink(PageInfo pageInfo)
  {
    DBMonitoringObject bn = (DBMonitoringObject)getBean(pageInfo);
    return
      new StringBuffer("&").
      append("target").append('=').
        append(encodeUrlParam(bn.getTargetName())).
      append('&').
      append("type").append('=').
        append(encodeUrlParam(bn.getTargetType())).toString();
  }

  /**
   * Encodes a value so it can be used as a URL query parameter value.
   */
  private static String encodeUrlParam(String value)
  {
    if (value == null)
      return null;
    try
    {
      return URLEncoder.encode(value, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e.getMessage());
    }
  }
  
  /**
   * Method  Gets sid infromation from request and writes it into link
   * @param  pageInfo  pageInfo object
   * @return    clickid encoded as a String, to be tacked on to a URL.
   * 
   */
  private String getSidInfoForLink(PageInfo pageInfo)
  {
    StringBuffer sidInfo = new StringBuffer();

    String sid = pageInfo.getServletRequest().getParameter("clickid");
    if(sid != null && sid.length() > 0)
        sidInfo.append('?').append("clickid").append('=').append(encodeUrlParam(sid));

    return sidInfo.toString();
  }
  
  /**
   * Method  This function returns an array of navigator links.
   * 
   */
  public Link[] getNavigatorPath(PageInfo pageInfo) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Vector links = new Vector();
    DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 2);
    
    DBMonitoringLinkFactory.addPlainTextLink(pageInfo, links, getPageHeader(pageInfo));
    
    Link hangPageLink = new Link();
    ResourceBundle haRB = NLSUtil.getBundle(DBMsg.class.getName(), request);
    String haHeaderStr = haRB.getString("HANG_ANALYZE_HEADER");
    
    hangPageLink.setName(haHeaderStr);        //name
    hangPageLink.setText(haHeaderStr);        //text
    hangPageLink.setDestination(request.getContextPath() + "/console/database/instance/hangAnalysis" + "?event=doLoad" + getTargetInfoForLink(pageInfo));  // destination
    // the hang analysis link goes just before the last (plain text) entry
    links.insertElementAt(hangPageLink,links.size()- 1);

    Link []path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }
  
  /**
   * Method  Overrides base class so one can add the session details link
   * 
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("destURI", request.getRequestURI());

    request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));
    
    request.setAttribute("destinationURL", request.getContextPath() + "/console/database/instance/hangDrilldown" + getSidInfoForLink(pageInfo));
    String sessPageDest = null;
    HangDrilldownBean beanObj=(HangDrilldownBean)getBean(pageInfo);
    String sid = beanObj.getSid();
    String serialNo = beanObj.getSerialNo();
    if ( ( (sid != null) && (sid.length() > 0)) &&
         ( (serialNo != null) && (serialNo.length() > 0)))
    {
      sessPageDest = LinkingUtil.getSessionDetailsURL(request.getContextPath(), sid,
        serialNo, beanObj.getInstNumTgtName(), beanObj.getTargetType());
    }   
    // insert the session details link only if sid and serial number are known
    if(sessPageDest != null )
      request.setAttribute("sessPageLink", sessPageDest);
    
  }
  
  /**
   * Returns the bean from the session cache; when it is absent a new bean
   * is created, given its versioned context and cached.
   * 
   */
  protected Object getBean(PageInfo pageInfo)
  {
      ServletContext ctxt = pageInfo.getServletContext();
      HttpServletRequest req = pageInfo.getServletRequest();

      //get bean from cache
      HangDrilldownBean hdBean = (HangDrilldownBean)getHangDrilldownBeanCachedObject(ctxt, req, "hangDrilldownBean");
      
      if(hdBean == null)
      {
        //cached object invalidated
        hdBean = (HangDrilldownBean) super.getBean(pageInfo);

        hdBean.setVersionedContext(HangAnalyzeTargetHelper.getTargetHelper(
          hdBean.getTargetName(), hdBean.getTargetType()).getVersionedContext(
          ctxt, req));
        setHangDrilldownBeanCachedObject(pageInfo, "hangDrilldownBean", hdBean);
      }
      
      setCredentials(pageInfo, hdBean);
      
      return hdBean;
  }
  
  /**
   * Method  Creates new DBMonitoringObject. This method overrides
   *  RootController method, since the MO object requires special initialize
   * 
   */
  protected Object getNewBean(PageInfo pageInfo, String event) {
    HttpServletRequest request = pageInfo.getServletRequest();
    DBMonitoringObject dbObject = null;
    try {

      dbObject = (DBMonitoringObject) getBeanClass(pageInfo).newInstance();
      setBeanProperties(pageInfo, dbObject);

      // initialize without a connection
      dbObject.initialize(null);
    }
    catch (Exception e) {

      ErrorBean err;

      if(SgaMetricCollectorTarget.isSGAMode(request))
      {
        String message = null;
        ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);

        if(e instanceof MetricGetException)
        {
            message = MessageFormat.format(rb.getString("METRICGET_AGENT_ERR"), rb.getString("SITEMAP_LW"), e.getMessage());          
        }
        else if(e instanceof CommException)
            message = rb.getString("COMM_AGENT_ERR");
        else if(e instanceof NoSuchMetricException)
            message = rb.getString("SGA_UNSUPPORTED_ERR");
        else
        {
          message = rb.getString("0001");
          if(s_log.isDebugEnabled())
            s_log.error(e.getMessage(), e);
          else if(s_log.isEnabledFor(Priority.ERROR))
            s_log.error(e.getMessage());
          
        }
        err = new ErrorBean(message, null);
        err.setMessageType("error");
      }
      else
        err = new ErrorBean(pageInfo.getServletRequest().getLocale(), e);
            
      setErrorBean(pageInfo.getServletRequest(), err);
      
      return dbObject;
    }
    finally 
    {
      HttpSession session = request.getSession(true);
      session.setAttribute("cancelURL", request.getParameter("cancelURL"));
    }
    
    return dbObject;
  }
  
  protected String onDoLoad(PageInfo pageInfo) 
  {

    String page = null;
    ErrorBean err = null;
    HttpServletRequest req = pageInfo.getServletRequest();
    DBMonitoringObject hdBeanObj = null;
    
    try
    {
      hdBeanObj = (DBMonitoringObject)getBean(pageInfo);
      page = HangAnalysisController.getSysdbaLoginPage(pageInfo, hdBeanObj);

      if (page != null) // go straight to sysdba login
      {
          return page;
      }
      
      hdBeanObj.initialize(getEMConnection(pageInfo));    
    }
    catch (MetricGetException mgx) 
    {
      ResourceBundle msgs = NLSUtil.getBundle(DBMsg.class.getName(),req);
      String msg =
        MessageFormat.format(
                             msgs.getString("METRICGET_AGENT_ERR"), 
                             msgs.getString("HANG_ANALYZE_HEADER"), mgx.getMessage());
                             
      err = new ErrorBean(msg, null);
      err.setMessageType("error");
      
      //lets remove error attr from reqeust object if it exists
      req.removeAttribute(_ERRORBEAN_NAME);
      setErrorBean(req, err);
      
    }
    catch (CommException cx) 
    {
      err = new ErrorBean(NLSUtil.getBundle(DBMsg.class.getName(),req).getString("COMM_AGENT_ERR"), null);
      err.setMessageType("error");
      
      //lets remove error attr from reqeust object if it exists
      req.removeAttribute(_ERRORBEAN_NAME);
      setErrorBean(req, err);
    }
    catch (MetricCollectorWarningException mcwx) 
    {  
      err = new ErrorBean(mcwx.getMessage(), null);
      err.setMessageType("warning");
      
      //lets remove error attr from reqeust object if it exists
      req.removeAttribute(_ERRORBEAN_NAME);
      setErrorBean(req, err);
    }
    catch (Exception x) 
    {
      err = new ErrorBean(pageInfo.getServletRequest().getLocale(), x);
    }
    finally
    {
      if((err == null) && ((hdBeanObj instanceof HangDrilldownBean) && !((HangDrilldownBean)hdBeanObj).isWaitDetailAvailable()))
      {
          err = new ErrorBean(NLSUtil.getBundle(DBMsg.class.getName(), req).getString("NOSGA_DETAILS"), null);
          err.setMessageType("warn");
      }

      if (err != null)
      {
          setErrorBean(pageInfo.getServletRequest(), err);
      }
      
      if (page == null)
      {
          page = getDefaultPage(pageInfo);
      }
    }
    
    return page;
  }
  
  protected String onEvent(String event,
                           PageInfo pageInfo) 
  {
    try
    {
      if ("sysdbaLogin".equals(event))
      {
        HangAnalysisController.onSysdbaLogin(pageInfo, (DBMonitoringObject)getBean(pageInfo));
      }
    }
    catch(Exception x)
    {
      ErrorBean err = new ErrorBean(x.getMessage(), null);
      err.setMessageType("error");
      setErrorBean(pageInfo.getServletRequest(), err);
    }
        
    return onDoLoad(pageInfo);
  }
  
  private static String _getTargetKey(HttpServletRequest req, String prefix) {
    //cache key is built from the prefix, target type and target name
    return new StringBuffer(prefix).append('@').
      append(req.getParameter("type")).
      append(' ').append(req.getParameter("target")).toString();
  }
  
  public static Object getHangDrilldownBeanCachedObject(ServletContext context,
                                               HttpServletRequest request,
                                               String key) 
  {
    if ((key == null) || (context == null) || (request == null))
    {
      return null;
    }
    
    String cacheKey = _getTargetKey(request, key);
    CacheManager cacheManager = (CacheManager) ServiceUtil.getService(context,
        "oracle.sysman.emSDK.svc.cache.CacheManager");

    return cacheManager.getCachedObject(request.getSession(true), cacheKey);
  }  
  
  private void setHangDrilldownBeanCachedObject(PageInfo pageInfo, String key, Object object) 
  {
    if (key == null)
    {
      return;
    }
    
    String cacheKey = _getTargetKey(pageInfo.getServletRequest(), key);
    CacheManager cacheManager = (CacheManager) ServiceUtil.getService(pageInfo.getServletContext(),
        "oracle.sysman.emSDK.svc.cache.CacheManager");
    HttpSession session = pageInfo.getServletRequest().getSession(true);
    
    if (object == null)
    {
      cacheManager.removeCachedObject(session, cacheKey);
    }
    else
    {
      cacheManager.setCachedObject(session, cacheKey, object, RootController.CACHE_EXPIRATION_TIME);
    }
  }
  
  private void removeHangDrilldownBeanCachedObject(PageInfo pageInfo, String key)
  {
    if (key == null)
    {
      return;
    }
    
    String cacheKey = _getTargetKey(pageInfo.getServletRequest(), key);
    CacheManager cacheManager = (CacheManager) ServiceUtil.getService(pageInfo.getServletContext(),
        "oracle.sysman.emSDK.svc.cache.CacheManager");
    cacheManager.removeCachedObject(pageInfo.getServletRequest().getSession(true), cacheKey);
  }  

  // member data
  
  private static final String _ERRORBEAN_NAME      = "errorBean";
  
    /********************        logger facilities        ********************/
  private static Category s_log=Category.getInstance("em.db.perf.hangs");
  private static final long REF_THRESH = 30000;
}
