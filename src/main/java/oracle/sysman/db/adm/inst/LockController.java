/*
 * Drives the instance locks page: it builds or reuses a TopLock bean cached under the default bean
 * name, picks a lock view from the viewBy and showMR parameters, and fills request attributes for
 * the hierarchical grid, tip band and monitoring links. Grid events either rebuild the grid
 * proxy's expand/focus state or forward to the session detail, object, SQL detail or kill-session
 * pages for the selected row. A row is identified by a unique ID whose part before the first
 * underscore is a SID, which may carry a prefix up to a dot. The outcome of a kill is passed back
 * through session attributes, shown once on the next load and then cleared.
 */
package oracle.sysman.db.adm.inst;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.ErrorBean;
import oracle.sysman.emo.perf.bean.lock.TopLock;
import oracle.sysman.util.gui.TimeUtil;

public class LockController  extends BaseController {
  
  protected String          getDefaultPage(PageInfo pageInfo)                  { return "/database/instance/lock/topLocks"; }
  protected Class           getBeanClass(PageInfo pageInfo)                   { return TopLock.class; }
  protected String          getDefaultBeanName(PageInfo pageInfo)             { return "lockBean"; }

  protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject dbObject)
  {
    super.setBeanProperties(pageInfo, dbObject);
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    Help.setHelpTopic(request, "oemdba_consens_instance_locks_page");
    request.setAttribute("destURI", request.getRequestURI());  
    request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));

    TopLock s                = getLocksBean(pageInfo);

    // Tipband
    String baseDest          = request.getContextPath() + "/console/database/instance/lock?event=doLoad" + getTargetInfoForLink(pageInfo) + "&viewBy=";
    TimeUtil.setCollectedFromTarget(request, s.getDateCollected(),baseDest + s.getViewByChoice());

    request.setAttribute("userLocksSelected", new Boolean ("userLocks".equals(s.getViewByChoice())));
    // allLocks and mostLocks both select the "all" option, so the two views share one radio state.
    request.setAttribute("allLocksSelected"   , new Boolean ("allLocks".equals(s.getViewByChoice())||"mostLocks".equals(s.getViewByChoice())));
    request.setAttribute("showMR", request.getParameter("showMR"));
    
    // Monitoring Links
    setupMonitoringLinks(pageInfo, s, null);
    
    // The blocking sessions link is only offered when the bean reports a 10i or later database.
    if (s.getIs10iOrHigher()) {
	    request.setAttribute("blockingSessDest",   LinkingUtil.getBlockingSessionsURL(s.getContextPath(), s.getTargetName(), s.getTargetType())); 
    }
    request.setAttribute("tipImage", request.getContextPath() + "/images/tipicon_status.gif");
    request.setAttribute("showInstName", new Boolean(false));

  }
    
  protected String getPageHeader(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
    TopLock tl         = getLocksBean(pageInfo);
    // The header key depends on whether the bean shows instance names.
    if (tl.getShowInstName()) {
      return rb.getString("database/instance/lock");
    }
    return rb.getString("INSTANCE_LOCKS");
  }


  /**
   * Returns the cached bean when there is one; otherwise getBean below may create it, but only for
   * a load request.
   */
  protected TopLock getLocksBean(PageInfo pageInfo ){
    HttpServletRequest request = pageInfo.getServletRequest(); 
    HttpSession session = request.getSession(true);

    TopLock object = (TopLock) getCachedObject(pageInfo, getDefaultBeanName(pageInfo));
    if(object == null){
      object = (TopLock)( getBean(pageInfo) );
    }

    return object;
  }

  protected String onDoLoad(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Each load starts a fresh grid proxy with no expand state and no breadcrumbs.
    ClientStateHGridDataProxy proxy = new ClientStateHGridDataProxy();
    proxy.setBreadCrumbsEnabled(false);
    request.setAttribute("proxy",  proxy);
    checkAndShowKillSessionStatus(request);
    return getDefaultPage(pageInfo);
  }
  
  public static void checkAndShowKillSessionStatus(HttpServletRequest request){
    HttpSession    session = request.getSession(true);
    // A non-null status is left by the kill-session flow; null means there is nothing to report.
    String killSessionStatus = (String)session.getAttribute("killSessionStatus");
    if(killSessionStatus == null) 
      return;
    // "SUCCEED" yields an information box whose KS_SUCCEED text is formatted with the killed SID.
    // Any other value is taken as the error text itself and shown under the SQL_ERROR title.
    if(killSessionStatus.equals("SUCCEED")){ // success
      Hashtable info = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      info.put("titleText", rb.getString("INFORMATION"));
      rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
      MessageFormat msgFmt = new MessageFormat(rb.getString("KS_SUCCEED"));
      String sid = (String)session.getAttribute("killSessionSID");
      Object[] args = {
        sid
      };
      String msg = msgFmt.format(args);
      info.put("mainText",msg );
      request.setAttribute("info", info);
    }else{ // failed
      Hashtable error = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      error.put("titleText", rb.getString("SQL_ERROR"));
      error.put("mainText", killSessionStatus);
      request.setAttribute("errors", error);
    }
    
    // Both attributes are cleared, so the message appears on one load only.
    session.setAttribute("killSessionStatus",null);
    session.setAttribute("killSessionSID", null);
  }
  
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest(); 
    HttpSession session = request.getSession(true);

    TopLock             object = (TopLock) getCachedObject(pageInfo, getDefaultBeanName(pageInfo));
    String viewBy = request.getParameter("viewBy");
    String showMR = request.getParameter("showMR");

    // With nothing cached, a bean is created only when the event is absent or doLoad; any other
    // event returns null and nothing is cached.
    if(object == null){
      String event = request.getParameter("event");
      try {
          if(event == null || event.equals("doLoad")) {
              object = (TopLock)getBeanClass(pageInfo).newInstance();
              // Properties are set before init, which then loads locks through the connection for
              // the chosen view.
              setBeanProperties(pageInfo, object);
              object.init(getEMConnection(pageInfo),  getViewByChoice(viewBy, showMR));          	  
          } 
      } catch(Exception e){
        // as in BaseController.getNewBean: the failure is logged and set as the error; no bean
        logErrorMessage(e);
        // A failed load is logged and reported as the page error; object stays null and is not
        // cached.
        setErrorBean(request, new ErrorBean(NLSUtil.getClientLocale(request), e));
        object = null;
      }
      if (object != null)
      {
          setCachedObject(pageInfo, getDefaultBeanName(pageInfo), object);
      }
    }else{
      try{
	      String event = request.getParameter("event");
	      // A cached bean gets fresh credentials on every request before it is used.
	      setCredentials(pageInfo, object);
	      
	      if(event != null && event.equals("switch")) {
	          int vb = getViewByChoice(viewBy, showMR);
	          object.switchType(vb);
	          // Choice 3 (showMR on) needs every lock. If the bean has not loaded them yet, it is
	          // initialised again with that view.
	          if(vb == 3 && (!object.getHasAllLocks()) ){
	              object.init(getEMConnection(pageInfo),  vb );
	            }
	      }
      } catch(Exception e){
        // Failures on a cached bean go into the "errors" attribute under the SQL_ERROR title, and
        // the bean is still returned.
        Hashtable error = new Hashtable();
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        error.put("titleText", rb.getString("SQL_ERROR"));
        error.put("mainText", e.toString());
        request.setAttribute("errors", error);
      }
    }

    return object;
  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Vector links = new Vector();
    ResourceBundle rb = ResourceBundle.getBundle( DBMsg.class.getName(), request.getLocale() );
    
    // top level links
    DBMonitoringLinkFactory.addLockTargetLinks(pageInfo, links, 2);
       
    // For a RAC target the last crumb names the instance through INST_TOP_LOCK_HEADER; otherwise
    // it is the plain INSTANCE_LOCKS label.
    if (RacTargetUtil.isRac(pageInfo)) {
      String target = request.getParameter("target");
      String type = request.getParameter("type");
      String instName = RacTargetUtil.getRacInstName(pageInfo.getServletContext(), pageInfo.getServletRequest(), target, type);
      MessageFormat mf = new MessageFormat(rb.getString("INST_TOP_LOCK_HEADER"));
      String[] s = { instName };
      String textMsg = mf.format(s);
      DBMonitoringLinkFactory.addPlainTextLink(pageInfo, links, textMsg);
    }
    else
    	DBMonitoringLinkFactory.addPlainTextLink(pageInfo, links, rb.getString("INSTANCE_LOCKS"));
    
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  protected String onEvent(String event, PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    /** defaults for expand/contract of hierarchical grid nodes */
    String state       = request.getParameter("state");
    String root        = request.getParameter("root");
    String node        = request.getParameter("node");
    // Grid requests may send the root as "_root"; it is used when "root" is absent.
    if (root == null) root = request.getParameter("_root");
    HGridDataProxy proxy = null;
    
    // Navigation events set a forward and get a plain proxy. Expand, focus, expandAll and
    // collapseAll rebuild the grid state from the posted state, root and node.
    if("vsession".equals(event))  {  
      onViewSession(pageInfo);
      proxy = new ClientStateHGridDataProxy();
    }else if("viewObject".equals(event))  {
      onViewObject(pageInfo);
      proxy = new ClientStateHGridDataProxy();
    }else if("killSession".equals(event))  {
      onKillSession(pageInfo);
      proxy = new ClientStateHGridDataProxy();
    }else if("viewSqlDetail".equals(event))  {
      onViewSqlDetail(pageInfo);
	  proxy = new ClientStateHGridDataProxy();
    }else if("expand".equals(event))  {
      proxy = new ClientStateHGridDataProxy(state, root, node);
    }else if("focus".equals(event))  {
      proxy = new ClientStateHGridDataProxy(state, root);
    }else if("expandAll".equals(event))  {
      proxy = new ClientStateHGridDataProxy(state, root, true);
    }else if("collapseAll".equals(event))  {
      proxy = new ClientStateHGridDataProxy(state, root, false);
    }else{      
      proxy = new ClientStateHGridDataProxy();
    }
    
    ((ClientStateHGridDataProxy)proxy).setBreadCrumbsEnabled(false); 
    request.setAttribute("proxy",  proxy);
    return getDefaultPage(pageInfo);
  }
 
  protected String getSelectedUniqueID(PageInfo pageInfo){
    HttpServletRequest request = pageInfo.getServletRequest();
    // "locks:selected" holds the row index; index 2 means the ID is read from "locks:uniqueID:2".
    // With no selection this reads "locks:uniqueID:null".
    String selectedNum = request.getParameter("locks:selected");
    return request.getParameter("locks:uniqueID:"+selectedNum);
  }
  
  protected void onViewSession(PageInfo pageInfo){
     HttpServletRequest request = pageInfo.getServletRequest(); 
     TopLock tl         = getLocksBean(pageInfo);
     // A session detail forward happens only when a row is selected.
     if(getSelectedSID(pageInfo)!=null){
       String sid = getSid(getSelectedSID(pageInfo));
       setPageForward(pageInfo, new PageForward(LinkingUtil.getSessionDetailsURL(request.getContextPath(), sid, tl.getTargetName(), tl.getTargetType()), true));
     }
  }

  protected void onViewObject(PageInfo pageInfo){
    TopLock tl         = getLocksBean(pageInfo);
    String url = tl.getObjectURLAt(getSelectedUniqueID(pageInfo));
    if(url!=null){
      setPageForward(pageInfo, new PageForward(url, true));
    }
  }
    
  protected void onViewSqlDetail(PageInfo pageInfo){
    TopLock tl         = getLocksBean(pageInfo);
    String url = tl.getSqlURLAt(getSelectedUniqueID(pageInfo));
    if(url!=null) {  
      setPageForward(pageInfo, new PageForward(url, true));
    }
  }


  protected void onKillSession(PageInfo pageInfo){
    HttpServletRequest request = pageInfo.getServletRequest();
    TopLock tl         = getLocksBean(pageInfo);

    String contextPath = request.getContextPath();
    String sid         = getSelectedSID(pageInfo);
    sid = getSid(sid);
    String target = tl.getTargetName();
    String type = tl.getTargetType();
    String viewBy = request.getParameter("viewBy");
    // The cancelURL's own separators are written as %26, so viewBy, target and type stay inside
    // cancelURL instead of becoming parameters of the kill page. For example, the cancel part ends
    // in lock?event=doLoad%26viewBy=userLocks%26target=orcl%26type=oracle_database.
    String url = LinkingUtil.getKillSessionURL(contextPath, sid, target, type) + "&cancelURL=" + contextPath+"/console/database/instance/lock?event=doLoad" + "%26viewBy=" + viewBy +"%26target=" + target + "%26type=" + type;
    
    // The URL is built even without a selection, but the forward happens only when a SID was
    // found.
    if(sid !=null) {
      setPageForward(pageInfo, new PageForward(url, true));
    }
  }

  /**
   * Keeps the text after the first dot: "1.234" gives "234". A value without a dot, or null, is
   * returned unchanged.
   */
  protected String getSid(String sid){
	  if( sid != null){
		  int ind = sid.indexOf(".");
		  if(ind!=-1)
			  sid = sid.substring(ind+1, sid.length());
	  }
	  return sid;
  }
  
  /**
   * Takes the characters before the first underscore: a unique ID of "1.234_0" gives "1.234",
   * which getSid then turns into "234".
   */
  protected String getSelectedSID(PageInfo pageInfo) {
    String uid = getSelectedUniqueID(pageInfo);
    if (uid != null) {
      int i;
      for (i = 0; uid.charAt(i) != '_'; i++); 
      return uid.substring(0, i);
    }
    return null;
  }

  /**
   * viewBy is checked before showMR. userLocks gives 1 and blockingLocks gives 2 even when showMR
   * is on; any other viewBy gives 3 when showMR is "on" and 5 otherwise. For example, allLocks
   * with showMR on gives 3.
   */
  protected int getViewByChoice(String viewBy, String showMR)
  {
    if ("userLocks".equals(viewBy))
    {
      return 1;
    }
    else if ("blockingLocks".equals(viewBy))
    {
      return 2;
    }
    else if ("on".equals(showMR))
    {
      return 3;
    }
    else
    {
      return 5;
    }
  } 
  
  protected String getTargetInfoForLink(PageInfo pageInfo){
    TopLock s                = getLocksBean(pageInfo);
    // Returns a query fragment such as "&target=orcl&type=oracle_database" that is appended to
    // links back to this page.
    return "&target=" + s.getTargetName() + "&type=" + s.getTargetType();
  }
}
