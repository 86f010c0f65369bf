/*
 * Serves the scheduler chains list page and handles its actions, chosen by the "event" request
 * parameter. Create, edit, view, create-like and create-job send the browser to other pages.
 * Delete first shows a confirmation page, and doDelete removes the chain and returns to the list.
 * Sort and goto act on the list in place. One ChainsBean is cached under its class name: getBean
 * builds it on first use and otherwise re-checks and re-initialises it, while refresh and
 * create_ok drop it so it is rebuilt. When handleEvent returns null, it picks the page file and
 * help topic, and prepareData puts the bean, bundles and refresh link into the request.
 */
package oracle.sysman.db.adm.inst.schr;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.ChainsMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.scheduler.ChainsBean;
import oracle.sysman.util.gui.TimeUtil;

public class ChainsController extends DBController
{
  /**
   * The help topic is this prefix + "scheduler_" + the lower-cased page name + the suffix;
   * "chains" gives oemdba_consens_scheduler_chains_page and "dropForce" gives
   * oemdba_consens_scheduler_dropforce_page.
   */
  private static final String HELP_PREFIX = "oemdba_consens_";
  private static final String HELP_SUFFIX = "_page";


  @Override
  public String getCachedKey(PageInfo pageInfo, String key)
  {
    // The key is returned unchanged, with no per-page qualifier added.
    return key;
  }

  @Override
  protected Object getBean(PageInfo pageInfo)
  {
    // A cached bean is rebound to the current EM connection and re-initialised from this request
    // each time. Some branches call getBean more than once per request, for example delete through
    // getDeleteMsg and again directly, so init runs each time.
    String name = ChainsBean.class.getName();
    ChainsBean sBean =
      (ChainsBean)getCachedObject(pageInfo, name);
    if (sBean == null)
    {
      sBean = new ChainsBean(pageInfo,getEMConnection(pageInfo));
      setCachedObject(pageInfo, name, sBean);
    }
    else
    {
      sBean.checkConnection(getEMConnection(pageInfo),pageInfo);
      sBean.init(pageInfo);
    }
    return sBean;
  }

  protected void removeBean(PageInfo pageInfo)
  {
    String name = ChainsBean.class.getName();
    ChainsBean sBean =
      (ChainsBean)getCachedObject(pageInfo, name);
    if (sBean != null)
    {
      // Only the cache entry is dropped; the next getBean call creates a new bean.
      removeCachedObject(pageInfo, name);
    }
  }

  private String getCreateURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // The path is built from the current context and servlet path, so it stays within this
    // application. The target and type parameters are copied across so the create page works on
    // the same database.
    String url =
        request.getContextPath()
        + request.getServletPath()
        + "/"
        + "database/instance/schr/chain"
        + "?"
        + "event"
        + "="
        + "do_create";

    return ParamUtil.appendParams(url, "target,type", request);

  }

  private int getSelectedIndex(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String key = "chains:selected";
    String value = request.getParameter(key);
    int rowIndex = 0;
    // A missing or non-numeric "chains:selected" value makes parseInt throw, so the index stays 0.
    // doDelete treats the index as a position within the current list page.
    try{rowIndex = Integer.parseInt(value);}catch(Exception e){}
    return rowIndex;
  }

  private String getDefaultURL(PageInfo pageInfo)
  {
    String name = getPageName(pageInfo);

    HashMap params = new HashMap(1);
    params.put("pageName", name);
    // This URL is the back link on the delete confirmation page and brings the user back to the
    // chains list.
    String url = URLUtil.getURL("chains", params, null, true);

    HttpServletRequest request = pageInfo.getServletRequest();
    return ParamUtil.appendParams(url, "target,type", request);
  }

  private String getDeleteURL(PageInfo pageInfo)
  {
    String pageName = getPageName(pageInfo);
    int    index = getSelectedIndex(pageInfo);
    ChainsBean chainsBean = (ChainsBean) getBean(pageInfo);
    // The selected row is resolved to a schema and chain name through the bean, and these names
    // are sent in the doDelete URL.
    String sname = chainsBean.getSchemaName(pageName, index);
    String oname = chainsBean.getChainName(pageName, index);
    
    HashMap params = new HashMap(4);
    params.put("event", "doDelete");
    params.put("pageName", pageName);
    params.put("sname", sname);
    params.put("oname", oname);

    String url = URLUtil.getURL("chains", params, null, true);

    HttpServletRequest request = pageInfo.getServletRequest();
    return ParamUtil.appendParams(url, "target,type", request);
  }

  private String getDeleteMsg(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    ResourceBundle jrb = NLSUtil.getBundle(ChainsMsg.class.getName(), request);

    String pageName = getPageName(pageInfo);
    int    index   = getSelectedIndex(pageInfo);
    ChainsBean    chainsBean = (ChainsBean) getBean(pageInfo);
    String    sname = chainsBean.getSchemaName(pageName, index);
    String    oname = chainsBean.getChainName(pageName, index);

    MessageFormat msgFmt = new MessageFormat
    (rb.getString("SURE_DELETE"));

    // The SURE_DELETE pattern is filled with the localised object type and the qualified name;
    // schema HR and chain C1 give "HR.C1".
    Object[] args = {jrb.getString("CHAIN"), sname + "." + oname};

    String msg = msgFmt.format(args);

    return msg;
  }

  private String getPageName(PageInfo pageInfo)
  {
    return "chains";
  }
  
  @Override
  protected PageForward handleEvent(PageInfo pageInfo) throws
    ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    PageForward loginPage = redirectIfNotLoggedIn(pageInfo);
    // Unauthenticated requests are redirected before any event is handled.
    if (loginPage != null)
    {
      return loginPage;
    }

    ChainsBean sBean = null;
    String      pageName        = getPageName(pageInfo);
    boolean     useDefaultPath  = true;
    boolean     overwritePage   = true;

    String event = request.getParameter("event");

    // A missing event becomes "", which matches no branch and falls through to rendering the list.
    if (event == null)   event = "";

    if ("refresh".equals(event))
    {
      removeBean(pageInfo);
    }
    else if ("create".equals(event))
    {
      return new PageForward(getCreateURL(pageInfo), true);
    }
    else if ("edit".equals(event))
    {
      sBean        = (ChainsBean) getBean(pageInfo);
      String url   = sBean.getEditURL(pageInfo, getSelectedIndex(pageInfo));
      return new PageForward(url, true);
    }
    else if ("view".equals(event))
    {
      sBean        = (ChainsBean) getBean(pageInfo);
      String url   = sBean.getViewURL(pageInfo, getSelectedIndex(pageInfo));
      return new PageForward(url, true);
    }
    else if ("create_ok".equals(event))
    {
      // Null names become "", so with neither given the message shows "." instead of "null.null".
      String sname = request.getParameter("sname");
      String oname = request.getParameter("oname");
      
      if(sname == null) 
                sname = "";
      if(oname == null) 
                oname = "";

      ResourceBundle jrb = NLSUtil.getBundle(ChainsMsg.class.getName(), request);
      ResourceBundle rb = 
        NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      MessageFormat msgFmt = new MessageFormat
                 (rb.getString("SUCCESS_CREATE_OBJ_WITH_ARGS"));
      Object[] args = {jrb.getString("CHAIN"), sname + "." + oname};
      String msg = msgFmt.format(args);
  
      Hashtable info = new Hashtable();
      info.put("titleText", rb.getString("CONFIRMATION"));
      info.put("mainText", msg);
      // The confirmation is stored as the "info" request attribute. The redirect also carries
      // param, sname and oname so that the goto branch can rebuild the same message on the next
      // request.
      request.setAttribute("info", info);     
      
      // The bean is rebuilt so the redirected list includes the new chain.
      removeBean(pageInfo);
      sBean        = (ChainsBean) getBean(pageInfo);
      String url   = request.getContextPath() +
        request.getServletPath() + "/database/instance/schr/chains";
      HashMap params = new HashMap();
      params.put("event", "goto");
      params.put("param", "create_ok");
      params.put("sname", sname);
      params.put("oname", oname);
      // value is the list's start plus one, so a start of 0 sends "1".
      params.put("value", Integer.toString(sBean.getList("CHAIN").getStart() + 1));
  
      url = URLUtil.getURL(url,params);

      url = ParamUtil.appendParams(url, "target,type", request);
      
      return new PageForward(url, true);
    }
    else if ("goto".equals(event))
    {
      sBean = (ChainsBean) getBean(pageInfo);
      // Any non-null param value triggers the success message, which uses the sname and oname
      // parameters as they arrive.
      if (request.getParameter("param") != null) 
      {
        ResourceBundle jrb = NLSUtil.getBundle(ChainsMsg.class.getName(), request);
        ResourceBundle rb = 
          NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        MessageFormat msgFmt = new MessageFormat
                   (rb.getString("SUCCESS_CREATE_OBJ_WITH_ARGS"));
        Object[] args = {jrb.getString("CHAIN")
    ,request.getParameter("sname") + "." + request.getParameter("oname")};
        String msg = msgFmt.format(args);

        Hashtable info = new Hashtable();
        info.put("titleText", rb.getString("CONFIRMATION"));
        info.put("mainText", msg);
        request.setAttribute("info", info);    
      }      
      // The bean reads the request itself to move through the list.
      sBean.handleNavigation(pageInfo);
    }
    else if ("delete".equals(event))
    {
      // Before deleting, show the drop confirmation page.
      String msg = getDeleteMsg(pageInfo);
      if (msg != null)
      {
        ResourceBundle rb =
          NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        Hashtable ht = new Hashtable();
        ht.put("titleText", rb.getString("CONFIRMATION"));
        ht.put("msgText", msg);
        request.setAttribute("msgTable", ht);
        request.setAttribute("uixDBObjectBundle",
                             new BundleDataObject
                             (NLSUtil.getBundle(DBObjectMsg.class.getName(),
                                                request)));
        // The confirmation page gets the message, back link, chain and schema names, and
        // forceEvent doDelete; submitting it comes back here with those names.
        request.setAttribute("backURL", getDefaultURL(pageInfo));
        int    index = getSelectedIndex(pageInfo);
        ChainsBean sbean = (ChainsBean)getBean(pageInfo);
        String oname = sbean.getChainName(pageName, index);
        request.setAttribute("oname", oname);
        String sname = sbean.getSchemaName(pageName, index);
        request.setAttribute("sname", sname);
        request.setAttribute("forceEvent", "doDelete");
        request.setAttribute("pageName", pageName);

        // The pageName attribute stays "chains", set just above, so the confirmation posts back to
        // this page while its file and help topic switch to dropForce.
        overwritePage = false;
        pageName      = "dropForce";
      }
    }    
    else if ("doDelete".equals(event))
    {
      int index =  getSelectedIndex(pageInfo);
      sBean = (ChainsBean)getBean(pageInfo);
      // The page-relative index is turned into a list position; a start of 11 and index 2 give 12.
      sBean.setSelectedIndex(sBean.getList(pageName).getStart() + index - 1);

      String sname = request.getParameter("sname");
      String oname = request.getParameter("oname");
      // The chain to drop comes from the sname and oname request parameters that the confirmation
      // page sent back, not from the selected row.
      sBean.deleteChain(pageInfo, sname, oname);

      String url   = request.getContextPath() +
           request.getServletPath() + "/database/instance/schr/chains";
      HashMap params = new HashMap();
      params.put("event", "goto");
      // After the delete, the redirect returns to the list at start + 1 with no message attached.
      params.put("value", Integer.toString(sBean.getList("CHAIN").getStart() + 1));
  
      url = URLUtil.getURL(url,params);

      url = ParamUtil.appendParams(url, "target,type", request);
      
      return new PageForward(url, true);      
    }
    else if ("create_like".equals(event))
    {
      sBean = (ChainsBean) getBean(pageInfo);
      String url = sBean.getCreateLikeURL(pageInfo, getSelectedIndex(pageInfo));
      return new PageForward(url, true);     
    }
    else if ("sort".equals(event))
    {
      sBean = (ChainsBean) getBean(pageInfo);
      sBean.handleSort(pageInfo);
    }
    else if ("create_job".equals(event))
    {
        sBean        = (ChainsBean) getBean(pageInfo);
        String url   = sBean.getCreateJobURL(pageInfo, getSelectedIndex(pageInfo));
        return new PageForward(url, true);
    }    

    // useDefaultPath is never set to false, so this runs for every event that did not return
    // earlier: none, refresh, goto, delete, sort and unknown events.
    if (useDefaultPath)
    {
      Help.setHelpTopic(request, HELP_PREFIX + "scheduler" + "_" +
                        pageName.toLowerCase() + HELP_SUFFIX);
      // The JSP file name follows pageName, so delete renders "dropForce" and the other events
      // render "chains".
      pageInfo.setFileName("database/instance/scheduler/" + pageName);

      if (overwritePage) request.setAttribute("pageName", pageName);
    }
    return null;
  }

  @Override
  protected PageForward prepareData(PageInfo pageInfo) throws
    ServletException, IOException
  {
    // The base class prepares first, then the logged-in user name is put into the request.
    super.prepareData(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    setLoggedInUserNameInRequest(pageInfo);

    // Refresh link for the date display
    HashMap ht = new HashMap(2);
    ht.put("event", "refresh");
    ht.put("pageName", getPageName(pageInfo));
    // The refresh link points back at the current path with event=refresh plus target and type,
    // which drops the cached bean and reloads the data. It is shown next to the bean's date.
    String url = URLUtil.getURL(
             request.getContextPath() + request.getServletPath() +
             request.getPathInfo(), ht, null, true);

    url = ParamUtil.appendParams(url, "target,type", request);
    ChainsBean bean = (ChainsBean) getBean(pageInfo);
    TimeUtil.setRefreshTime(request, bean.getDate(), url);

    request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());
    request.setAttribute("defaultBean", bean);

    BundleDataObject bundle = new BundleDataObject(NLSUtil.getBundle
                                                   (ChainsMsg.class.getName(),
                                                    request));
    // The same chains bundle is exposed under two attribute names.
    request.setAttribute("bundle", bundle);
    request.setAttribute("ResourceBundle", bundle);

    addIntegratedRelatedLinks(pageInfo, "SCHEDULER_CHAINS");

    return null;
  }

  @Override
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Vector links = new Vector();
    ResourceBundle rb = NLSUtil.getBundle
      (ChainsMsg.class.getName(), request);

    // The breadcrumb starts with the target links built with level argument 4 and ends with a
    // text-only Chains entry.
    DBObjectLinkFactory.addTargetLinks(pageInfo, links, 4);
    Link tmpLink = new Link();
    tmpLink.setName(rb.getString("CHAINS"));
    tmpLink.setText(rb.getString("CHAINS"));
    links.addElement(tmpLink);

    Link [] path = new Link [links.size()];
    links.copyInto(path);

    return path;

  }

 @Override
 protected String getPageHeader(PageInfo pageInfo)
 {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle
      (ChainsMsg.class.getName(), request);
    // The page header is the localised CHAINS string, the same text used for the last breadcrumb
    // entry.
    return rb.getString("CHAINS");
 }
}
