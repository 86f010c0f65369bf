/*
 * Drives a database-object search list page: every handler here ends on the single view
 * EM2GO_DBOBJECT_LIST_PAGE, whatever path the parent controller takes. getBean keeps one search
 * data source in the "objectSearchBean" cache slot and re-attaches the current request to it.
 * onSearch validates and populates that bean, wraps the results for table display, and stores both
 * in the request and the session. onRedisplay turns status attributes or parameters into a message
 * box. onCreate redirects to the per-type create page with a cancel URL that returns here.
 * getObjectDescriptor reads the bean from the session, so it depends on a prior successful
 * onSearch.
 */
package oracle.sysman.db.adm.em2go;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.DatabaseObjectsSearchController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stor.TmptbsgrpMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectsTwoDUIDataSource;
import oracle.sysman.emo.adm.em2go.DBObjectDescriptorsEm2go;
import oracle.sysman.emo.adm.em2go.DBObjectsDataSourceEm2go;

/**
 * Overrides the parent's page choices so that search, sort, redisplay and navigation all resolve
 * to the list page below.
 */
public class DatabaseObjectsSearchControllerEm2go extends DatabaseObjectsSearchController {

  /**
   * Serves as the view name returned by handlers, as the page name compared in onSubmitForm and
   * getNavigatorPath, and, with the context path prefixed, as the forward target in
   * getPageForward.
   */
  public static final String EM2GO_DBOBJECT_LIST_PAGE = "/database/em2go/dbObjectsList";

  /**
   * sets the message bundle attributes on the request
   * @param p_pageInfo
   */
  protected void setRequestAttributes(PageInfo p_pageInfo)
  {
    super.setRequestAttributes(p_pageInfo);
    HttpServletRequest l_request = p_pageInfo.getServletRequest();
    // "DBObjectBundle" carries only the bundle class name, while the attribute set below carries
    // the resolved, request-localized bundle wrapped for data binding.
    l_request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());
    // Creates a session if none exists yet, before the bundle lookup that takes the request.
    l_request.getSession(true);
    l_request.setAttribute("uixDBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), l_request)));
  }

  protected Object getBean(PageInfo p_pageInfo) {
    Object l_obj = null;
    HttpServletRequest l_request = p_pageInfo.getServletRequest();
    l_request.getSession(true);
    String l_source = l_request.getParameter("source");
    // A blank source counts as absent because of the trim; for example source=" " still selects
    // the bean. Any other source value makes this method return null.
    if(l_source == null || l_source.trim().equals("") || (l_source.equals("objectsTwoDUIDataSource"))) {
      DBObjectsDataSourceEm2go l_bean = (DBObjectsDataSourceEm2go) getCachedObject(p_pageInfo, "objectSearchBean");
      // The bean is built once per cache slot, so its locale is fixed from the first request that
      // created it.
      if (l_bean == null) {
        l_bean = new DBObjectsDataSourceEm2go();
        l_bean.setLocale(NLSUtil.getClientLocale(l_request));
        setCachedObject(p_pageInfo, "objectSearchBean", l_bean);
      }
      // The cached bean outlives a single request, so the current request and page info are
      // rebound on every call.
      l_bean.setRequest(l_request);
      l_bean.setPageInfo(p_pageInfo);
      l_obj = l_bean;
    }
    return l_obj;
  }

  /**
   * invoked in case of submit
   * @param p_pageInfo
   * @return  Hashtable
   */
  protected Hashtable onSubmitForm(PageInfo p_pageInfo)
  {
    HttpServletRequest l_request = p_pageInfo.getServletRequest();
    Hashtable l_errors = new Hashtable();
    String l_pageName = l_request.getParameter("pageName");
    // Only a request naming some other page skips parent validation with an empty table. A missing
    // pageName still runs super.onSubmitForm. For example, pageName="/other" returns {}, and
    // handleSearch then goes on to onSearch.
    if(l_pageName != null && !l_pageName.equals(EM2GO_DBOBJECT_LIST_PAGE))
       return l_errors;
    else
       return(super.onSubmitForm(p_pageInfo));
  }

  protected String onRedisplay(PageInfo p_pageInfo ) throws ServletException, IOException {
    HttpServletRequest l_request = p_pageInfo.getServletRequest();

    l_request.getSession(true);
    DBObjectsDataSourceEm2go l_searchBean = (DBObjectsDataSourceEm2go)
                getCachedObject(p_pageInfo, "objectSearchBean");
    // Falls back to getBean, which creates and caches the bean if the request's source allows it.
    if (l_searchBean == null) {
      l_searchBean = (DBObjectsDataSourceEm2go) getBean(p_pageInfo);
    }
    l_request.setAttribute("objectSearchBean", l_searchBean);

    // A request attribute set by an earlier handler takes precedence over a query parameter of the
    // same name.
    String l_successMsg   = (String) l_request.getAttribute("operation_successful");
    if( l_successMsg == null )
      l_successMsg   = l_request.getParameter("operation_successful");
    String l_errorMsg       = (String) l_request.getAttribute("operation_failed");
    if( l_errorMsg == null )
      l_errorMsg   = l_request.getParameter("operation_failed");
    String l_infoMsg       = (String) l_request.getAttribute("operation_information");
    if( l_infoMsg == null )
      l_infoMsg   = l_request.getParameter("operation_information");
    ResourceBundle l_rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), l_request);
    // At most one message box is shown, in this priority: success, then error, then information,
    // then createOK.
    if( l_successMsg != null )
    {
      Hashtable l_info = new Hashtable();
      l_info.put("titleText", l_rb.getString("UPDATE_MESSAGE"));
      l_info.put("mainText" , l_successMsg);
      l_request.setAttribute("info", l_info);
    }
    else if (l_errorMsg != null)
    {
      Hashtable l_errors = new Hashtable();
      l_errors.put("titleText", l_rb.getString("UPDATE_MESSAGE"));
      l_errors.put("mainText" , l_errorMsg);
      l_request.setAttribute("errors", l_errors);
    }
    else if (l_infoMsg != null)
    {
      Hashtable l_info = new Hashtable();
      l_info.put("titleText", l_rb.getString("INFORMATION"));
      l_info.put("mainText" , l_infoMsg);
      l_request.setAttribute("info", l_info);
    }
    else if (l_request.getParameter("createOK") !=null)
    {
      Hashtable l_info = new Hashtable();
      l_info.put("titleText", l_rb.getString("UPDATE_MESSAGE"));
      String l_mainMsg = "";
      String l_otype = "";
      String l_sname = "";
      String l_oname = "";
      l_mainMsg = l_rb.getString("SUCCESS_CREATE_OBJ");
      // For a temporary tablespace group, the group-specific text is appended directly after the
      // generic success message.
      if (l_request.getParameter("tmptbsgroup") !=null)
      {
        ResourceBundle l_rbtmp = NLSUtil.getBundle(TmptbsgrpMsg.class.getName(), l_request);
        l_mainMsg = l_rb.getString("SUCCESS_CREATE_OBJ")+
                    l_rbtmp.getString("OBJECT_CREATED_MSG");
      }
      l_info.put("mainText" , l_mainMsg);
      l_request.setAttribute("info", l_info);
    }
    // Records the list page as the current page name in the controller cache.
    setCachedObject(p_pageInfo, "pageName", EM2GO_DBOBJECT_LIST_PAGE);
    return(EM2GO_DBOBJECT_LIST_PAGE);
  }

  /**
   * Builds the cancel link: the search controller URL with event=redisplay and lastEvent=create,
   * plus target, type, objectType and otype copied from the current request.
   */
  protected String getCreateCancelURL(HttpServletRequest p_request){
        java.util.HashMap l_hash = new java.util.HashMap();
        l_hash.put("event", "redisplay");
        l_hash.put("lastEvent", "create");
        String l_controllerURL=null;
        l_controllerURL = p_request.getContextPath() + "/console/database/em2go/databaseObjectsSearch";
        String l_cancelURL = URLUtil.getURL(l_controllerURL, l_hash);
        String l_cancelURL2nd = ParamUtil.appendParams(l_cancelURL,
                                                "target,type,objectType,otype", p_request);
        return l_cancelURL2nd;
  }

  /**
   * invoked in case of create
   * @param p_pageInfo
   * @return
   * @throws ServletException
   * @throws IOException
   */
  protected PageForward onCreate(PageInfo p_pageInfo)
                  throws ServletException, IOException{
        DBObjectsDataSourceEm2go l_data = (DBObjectsDataSourceEm2go)getBean(p_pageInfo);
        HttpServletRequest l_request =
          (HttpServletRequest) p_pageInfo.getServletRequest();

        // getBean must have returned a bean here; a missing object type yields no forward, as does
        // the rollback-segment case below.
        String l_otype = l_data.getObjectType();
        if (l_otype == null)
          return null;
        // no create for rollback segments under undo management
        if ( (l_otype.equalsIgnoreCase("RB_SEGMENT") ) &&
              this.isUndoMgmt(p_pageInfo)
           )
            return null;

  // The descriptor's URL is relative, so the context path is prefixed to it; otype is passed to
  // the create page as well.
  DBObjectDescriptor l_desc =
           DBObjectDescriptorsEm2go.getDescriptor(l_otype, this.getEMConnection(p_pageInfo));
        HashMap l_hash = new HashMap();

        // configure url query parameters: cancel URL, create event and object type
        l_hash.put("cancelURL", getCreateCancelURL(l_request));
        l_hash.put("event", "create");
        l_hash.put("otype", l_otype);
        String l_url = l_desc.getUrl();
        l_url = l_request.getContextPath() + l_url;
        String l_url1 = URLUtil.getURL(l_url, l_hash); // append event and cancelURL

        // append target and type query parameters obtained from this request
        String l_createURL = ParamUtil.appendParams(l_url1,
                                                "target,type", l_request);

        PageForward l_pageForward = new PageForward(l_createURL, true);
        return l_pageForward;
  }


  /**
   * handle search
   * @param p_pageInfo
   * @return
   * @throws ServletException
   * @throws IOException
   */
  protected String handleSearch(PageInfo p_pageInfo)
    throws ServletException, IOException {
    String l_pageName = null;

    // Errors from form submission stop the search. Whatever the outcome, the list page is
    // returned; on errors, the errors, search bean and operations choice bean are put on the
    // request so the page can render them.
    Hashtable l_errors = onSubmitForm(p_pageInfo);
    if(l_errors == null || l_errors.isEmpty())
      l_errors = onSearch(p_pageInfo);
    if( l_errors != null && !l_errors.isEmpty())
    {
      HttpServletRequest l_request = p_pageInfo.getServletRequest();
      l_request.setAttribute("errors", l_errors);
      DBObjectsDataSourceEm2go l_searchBean =
        (DBObjectsDataSourceEm2go) getBean(p_pageInfo);
      l_request.setAttribute("objectSearchBean", l_searchBean);
      String l_pageName1 = l_request.getParameter("pageName");
      l_request.setAttribute("objectSearchBean", l_searchBean);
      l_request.setAttribute("operationsChoiceBean",
                             getOperationsChoiceBean(p_pageInfo));
      l_pageName = EM2GO_DBOBJECT_LIST_PAGE;
    }
    else
    {
      l_pageName = EM2GO_DBOBJECT_LIST_PAGE;
    }
    return l_pageName;
  }

  protected String handleSort(PageInfo p_pageInfo)
    throws ServletException, IOException {

    // When the parent returns no page, the list page is used so sorting stays on the same view.
    String l_newPage = super.handleSort(p_pageInfo);
    if (l_newPage == null)
      l_newPage = EM2GO_DBOBJECT_LIST_PAGE;
    return l_newPage;
  }

  /**
   * search objects
   * @param p_pageInfo
   * @return
   * @throws ServletException
   * @throws IOException
   */
  protected Hashtable onSearch(PageInfo p_pageInfo) throws ServletException, IOException
  {
    HttpServletRequest l_request = p_pageInfo.getServletRequest();
    HttpSession l_session = l_request.getSession();
    // Stale results are dropped from the session first, so that a failed validation or query
    // leaves no earlier list behind.
    l_session.removeAttribute("DBObjectsList");

    DBObjectsDataSourceEm2go l_searchBean =
      (DBObjectsDataSourceEm2go) getBean(p_pageInfo);

    l_searchBean.setOptionChoice("");

    // A null result means the criteria are valid; a non-null table is returned to the caller as
    // the error set.
    Hashtable l_errors = l_searchBean.validate();

    ResourceBundle l_rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), l_request);

    if (l_errors == null)
    {
      l_searchBean.setEMConnection(getEMConnection(p_pageInfo));
      try
      {
        l_searchBean.populate();
      }
      catch (SQLException ex)
      {
        // A database failure becomes an error table with a localized DB_ERROR title and the
        // driver's message as its body.
        l_errors = new Hashtable();
        l_errors.put("titleText", l_rb.getString("DB_ERROR"));
        l_errors.put("mainText" , ex.getMessage());
      }
    }

    if(l_errors == null)
    {
      // create data source bean with search result
        DBObjectsTwoDUIDataSource l_listUIBean = new DBObjectsTwoDUIDataSource(l_searchBean);
        l_request.setAttribute("DBObjectsList", l_listUIBean);
        l_request.setAttribute("objectSearchBean", l_searchBean);
        l_request.getSession().setAttribute("DBObjectsList", l_listUIBean);
        l_request.getSession().setAttribute("objectSearchBean", l_searchBean);
	// Rebinds the bean to the current request and page info after publishing it.
	l_searchBean.setRequest(l_request);
          l_searchBean.setPageInfo(p_pageInfo);
    }

    return(l_errors);
  }

  /**
   * Must determine the new page, or return null if continuing
   * processing the current page.
   */
  protected String getNewPage(PageInfo p_pageInfo) {
    HttpServletRequest l_request =
      (HttpServletRequest)p_pageInfo.getServletRequest();
    DBObjectsDataSourceEm2go l_bean = null;
    String l_event = null;

    // A non-null value only means the parameter is present. With a non-empty event, null is
    // returned so processing continues on the current page; otherwise the default list page is
    // returned.
    Object l_obj = l_request.getParameter("objectSearchBean");
    if (l_obj != null) {

      l_event = l_request.getParameter("event");

      if((l_event != null) && !l_event.equals(""))
        {
          // otherwise, event is null - original request, fall thru
          return null;
        }

      return(this.getDefaultURL());
    }
    // Without that parameter, the bean is fetched or created and exposed on the request before
    // returning the default page.
    l_bean = (DBObjectsDataSourceEm2go)getBean(p_pageInfo);
    l_request.setAttribute("objectSearchBean", l_bean);


    return(this.getDefaultURL());
  }
  /**
   * determine page forward
   * @param p_pageInfo
   * @return
   */
  protected PageForward getPageForward(PageInfo p_pageInfo)
  {
    HttpServletRequest l_request = p_pageInfo.getServletRequest();
    String l_event = l_request.getParameter("event");
    if (l_event == null)
    {
      l_event = "";
    }
    // Only the "search" event produces a forward; any other event, or none, returns null.
    if( l_event.equals("search") )
    {
        String l_jspName = l_request.getContextPath() + EM2GO_DBOBJECT_LIST_PAGE;
        PageForward l_pageForward = new PageForward(l_jspName, true);
        return l_pageForward;
    }
    return null;
  }

  protected String getDefaultURL()
  {
      return EM2GO_DBOBJECT_LIST_PAGE;
  }

   /**
   * Get navigator path
   * First Level -- Targets
   * Second Level --- Objects Search results
   * @param p_pageInfo
   * @return
   */
  public Link[] getNavigatorPath(PageInfo p_pageInfo) {
    // Page for which we are supplying the Navigator Path
    String pageName = p_pageInfo.getFileName();
    Link[] l_path = null;

    // A path is built only for the list page; every other page gets null.
    if (EM2GO_DBOBJECT_LIST_PAGE.equals(pageName)) {
      Vector vPath = new Vector();

      //target levels
      DBObjectLinkFactory.addEm2GoTargetLinks(p_pageInfo, vPath);

      //Now add the search result link named after the object type
      DBObjectsDataSourceEm2go ds = (DBObjectsDataSourceEm2go)getBean(p_pageInfo);
      DBObjectDescriptor desc = ds.getDescriptor();
      // The type's display name is used as a key into the object message bundle, and getString
      // throws MissingResourceException if the key is absent. This bundle uses the request's
      // locale rather than NLSUtil's client locale.
      String id = desc.getMCWInfo().getDisplayName();
      HttpServletRequest l_request =
      (HttpServletRequest)p_pageInfo.getServletRequest();
      ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                                                     l_request.getLocale());

      String pluralName = rb.getString(id);
      DBObjectLinkFactory.addEm2GoSearchResultLink(p_pageInfo, vPath, pluralName);
      // The Vector holds the target links followed by the search-result link, copied into an array
      // in that order.
      l_path = new Link[vPath.size()];
      vPath.copyInto(l_path);
      return l_path;
    }
    return null;
  }


  /**
   * get object descriptor
   * @param p_pageInfo
   * @return
   */
 protected DBObjectDescriptor getObjectDescriptor(PageInfo p_pageInfo) throws ServletException, IOException {
    HttpServletRequest l_request =
      (HttpServletRequest)p_pageInfo.getServletRequest();
    // Requires that onSearch has already stored the bean in the session; the descriptor comes from
    // that bean, not from the request.
    DBObjectsDataSourceEm2go l_bean =
           (DBObjectsDataSourceEm2go) l_request.getSession().getAttribute("objectSearchBean");
    DBObjectDescriptor l_desc = l_bean.getDescriptor();
    return l_desc;
  }

}
