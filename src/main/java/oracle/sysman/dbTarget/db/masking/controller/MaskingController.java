/*
 * Runs the data-masking definition wizard as a servlet controller. Each request's "event"
 * parameter is sent to a handler that changes a MaskingBean cached across requests and returns the
 * next page path, or sets a PageForward for a redirect instead. handleEvent fixes the order of
 * work: optional cache reset, bean lookup, target validation and login check, binding of the
 * submitted form into the bean and its sub-beans, event dispatch, and then the pending-forward and
 * file-state checks before request attributes are set for rendering. Several objects share the
 * cache under fixed keys (main bean, schedule bean, credentials bean, job object, template-import
 * bean), and resetBean drops most of them when a new wizard flow starts. The "saveScript" event
 * skips this flow through handleRequest and writes the generated script directly to the response.
 */
package oracle.sysman.dbTarget.db.masking.controller;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.rsc.dm.DataMaskingMsg;
import oracle.sysman.db.rsc.remoteBrowser.RemoteBrowserMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.dbTarget.db.masking.uibean.CommandQueryHandler;
import oracle.sysman.dbTarget.db.masking.uibean.MaskingBean;
import oracle.sysman.dbTarget.db.masking.uibean.MaskingJobObject;
import oracle.sysman.dbTarget.db.masking.uibean.MaskingLinkUtils;
import oracle.sysman.dbTarget.db.masking.uibean.MaskingRule;
import oracle.sysman.dbTarget.db.masking.uibean.MaskingRuleEntry;
import oracle.sysman.dbTarget.db.masking.uibean.MaskingRuleTemplates;
import oracle.sysman.dbTarget.db.masking.uibean.MaskingUtils;
import oracle.sysman.dbTarget.db.masking.uibean.ProcessingBean;
import oracle.sysman.dbTarget.db.masking.uibean.TemplatesTwoDS;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.rfs.RfsMsgBean;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.host.admin.HostAdminUtils;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.cmu.CMUtilAssertionException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

/**
 * Wizard controller for masking definitions. The cache, forward and form-binding helpers called
 * throughout (getCachedObject, setPageForward, onSubmitForm with names, validateFileNameState and
 * so on) are not defined in this class and are reached through the DBController hierarchy.
 */
public class MaskingController extends DBController
  implements MaskingUIConstants
{
  /**
   * Debug output below is guarded by isDebugEnabled, so message strings are only concatenated when
   * debug logging is on.
   */
  private static final Category s_log = Category.getInstance(MaskingController.class);

  /**
   * Fallback page used by handleEvent when no handler chose a page; getDefaultPage returns null
   * here, so the fallback yields null as well.
   */
  protected String getNewPage (PageInfo pageInfo)
  {
    return getDefaultPage(pageInfo);
  }

  /**
   * The key is built from the runtime class, so a subclass gets its own key; for this class it is
   * "compartment@@" followed by the fully qualified controller class name.
   */
  protected String getCompartmentKey(PageInfo pageInfo)
  {
    return "compartment@@" + getClass().getName();
  }

  /**
   * When the superclass asks for a login, the rebuilt URL of the current request is stored as the
   * post-login target, so the user comes back to the same wizard action; a null or blank URL is
   * not stored.
   */
  protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo)
    throws ServletException, IOException
  {
    PageForward login = super.redirectIfNotLoggedIn(pageInfo);
    if (login != null) {
      String refererUrl = CMLinkUtils.getReConstructedURL(
                                  pageInfo.getServletRequest());
      if ((refererUrl != null) && (!refererUrl.trim().equals(""))) {
        setPostLoginRedirect(pageInfo, refererUrl);
      }
    }
    else if (getPageForward(pageInfo) != null) {
      setPageForward(pageInfo, null);
    }
    return login;
  }

  /**
   * Filters the pending forward before handleEvent acts on it: a forward whose path contains the
   * database instance sitemap is suppressed when the request lacks either the "target" or the
   * "type" parameter. For example, a sitemap forward on a request with target=db1 but no type
   * returns null, and the chosen wizard page renders instead.
   */
  protected PageForward getPageForward(PageInfo pageInfo)
  {
    PageForward pageFwd = super.getPageForward(pageInfo);
    if (pageFwd != null) {
      HttpServletRequest request = pageInfo.getServletRequest();
      String newPage = pageFwd.getPath();
      if ((newPage != null) && (newPage.indexOf("/database/instance/sitemap") >= 0) &&
        ((request.getParameter("target") == null) || (request.getParameter("type") == null)))
      {
        return null;
      }
    }
    return pageFwd;
  }

  /**
   * Maps each wizard page path to its help topic id; any other page, including a null file name,
   * falls through to the general data masking topic at the end.
   */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = pageInfo.getFileName();
    if ("/database/masking/maskingWizAddColumns".equals(pageName))
      return "oemdba_consens_data_masking_add_columns_page";
    if ("/database/masking/maskingWizAddDependents".equals(pageName))
      return "oemdba_consens_data_masking_add_dependent_columns_page";
    if ("/database/masking/maskingWizConfigColumnRule".equals(pageName))
      return "oemdba_consens_data_masking_define_column_mask_page";
    if ("/database/masking/defineGroupMask".equals(pageName)) {
      return "oemdba_consens_data_masking_define_group_mask_page";
    }
    if ("/database/masking/maskingWizDefinition".equals(pageName)) {
      return "oemdba_consens_data_masking_create_definition";
    }
    if ("/database/masking/maskingWizImpactReport".equals(pageName)) {
      return "oemdba_consens_data_masking_script_results_page";
    }
    if ("/database/masking/maskingWizSchedule".equals(pageName)) {
      return "oemdba_consens_data_masking_schedule_job_page";
    }
    return "oemdba_consens_data_masking_page";
  }

  protected Object getHelpKey(PageInfo pageInfo)
  {
    return null;
  }
  /**
   * Builds the breadcrumb trail: the tab links come first. Only on the four sub-pages (add
   * columns, add dependents, configure column rule, define group mask) are three more crumbs
   * added: the definitions list, the create or edit definition crumb, and a final crumb for the
   * current page. Returns null when no MaskingBean can be obtained.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo) {
    Vector links = new Vector();
    DBObjectLinkFactory.addTabsInfo(pageInfo, links);
    Object bean = getBean(pageInfo);
    if (bean == null) return null;
    Link link;
    HashMap params;
    String url;
    String pageName = pageInfo.getFileName();
    // On any other page, such as the definition page itself, the trail holds only the tab links.
    if (("/database/masking/maskingWizAddColumns".equals(pageName)) || ("/database/masking/maskingWizAddDependents".equals(pageName)) || ("/database/masking/maskingWizConfigColumnRule".equals(pageName)) || ("/database/masking/defineGroupMask".equals(pageName)))
    {
      link = new Link();
      link.setName("DATA_MASKING_DEFINITIONS");
      link.setText(CMUIUtils.getDisplayString(ResourceBundle.getBundle(DataMaskingMsg.class.getName(), pageInfo.getServletRequest().getLocale()), "DATA_MASKING_DEFINITIONS"));

      link.setDestination(MaskingLinkUtils.getDataMaskingDefinitionsPageURL(pageInfo));
      links.addElement(link);

      // getBean assigns mode 1 for the "editDefinition" event, so a bean started by editing gets
      // the edit crumb with its definition name; every other mode gets the create crumb.
      if (((MaskingBean)bean).getMode().equals(String.valueOf(1))) {
        link = new Link();
        link.setName("EDIT_MASKING_DEFINITION");
        link.setText(CMUIUtils.getDisplayString(ResourceBundle.getBundle(DataMaskingMsg.class.getName(), pageInfo.getServletRequest().getLocale()), "EDIT_MASKING_DEFINITION", new String[] { ((MaskingBean)bean).getDefName() }));
      }
      else
      {
        link = new Link();
        link.setName("CREATE_MASKING_DEFINITION");
        link.setText(CMUIUtils.getDisplayString(ResourceBundle.getBundle(DataMaskingMsg.class.getName(), pageInfo.getServletRequest().getLocale()), "CREATE_MASKING_DEFINITION"));
      }

      // The middle crumb links back to this controller with the cancel event of the current
      // sub-page. Following it runs the matching cancel handler (for example addColumnsCancel
      // leads to handleAddColumnsCancel), which clears the branch flag and returns to the
      // definition page.
      params = new HashMap();
      params.put("target", ((MaskingBean)bean).getTarget());
      params.put("type", "oracle_database");
      if ("/database/masking/maskingWizAddColumns".equals(pageName))
        params.put("event", "addColumnsCancel");
      else if ("/database/masking/maskingWizAddDependents".equals(pageName))
        params.put("event", "addDependentsCancel");
      else if ("/database/masking/maskingWizConfigColumnRule".equals(pageName))
        params.put("event", "configRuleCancel");
      else if ("/database/masking/defineGroupMask".equals(pageName)) {
        params.put("event", "defineGroupMaskCancel");
      }

      // The URL is the console servlet path plus "/database/masking/masking", with target,
      // type=oracle_database and the cancel event as query parameters.
      url = URLUtil.getURL(EMServletUtil.getConsoleServletPath(pageInfo.getServletContext()) + "/database/masking/masking", params);

      link.setDestination(url);
      links.addElement(link);

      // The last crumb names the current page and gets an empty destination, so it is shown as
      // text for the page being viewed.
      if ("/database/masking/maskingWizAddColumns".equals(pageName)) {
        link = new Link();
        link.setName("ADD_COLUMNS");
        link.setText(CMUIUtils.getDisplayString(ResourceBundle.getBundle(DataMaskingMsg.class.getName(), pageInfo.getServletRequest().getLocale()), "ADD_COLUMNS"));

        link.setDestination("");
        links.addElement(link);
      }
      else if ("/database/masking/maskingWizAddDependents".equals(pageName)) {
        link = new Link();
        link.setName("ADD_DEPENDENT_COLUMNS");
        link.setText(CMUIUtils.getDisplayString(ResourceBundle.getBundle(DataMaskingMsg.class.getName(), pageInfo.getServletRequest().getLocale()), "ADD_DEPENDENT_COLUMNS"));

        link.setDestination("");
        links.addElement(link);
      }
      else if ("/database/masking/maskingWizConfigColumnRule".equals(pageName)) {
        link = new Link();
        link.setName("DEFINE_MASKING_FORMAT");
        link.setText(CMUIUtils.getDisplayString(ResourceBundle.getBundle(DataMaskingMsg.class.getName(), pageInfo.getServletRequest().getLocale()), "DEFINE_MASKING_FORMAT"));

        link.setDestination("");
        links.addElement(link);
      }
      else if ("/database/masking/defineGroupMask".equals(pageName)) {
        link = new Link();
        link.setName("DEFINE_GROUP_MASK");
        link.setText(CMUIUtils.getDisplayString(ResourceBundle.getBundle(DataMaskingMsg.class.getName(), pageInfo.getServletRequest().getLocale()), "DEFINE_GROUP_MASK"));

        link.setDestination("");
        links.addElement(link);
      }
    }

    // The Vector is copied into an array of exactly its size, so the array order is the order in
    // which the links were added above.
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  /**
   * Drops the main bean, schedule bean, credentials bean and job object, so the next getBean call
   * builds a fresh MaskingBean whose mode comes from the current event. The template-import bean
   * is not removed here; resetImportRuleBean handles it separately.
   */
  protected void resetBean(PageInfo pageInfo)
  {
    removeCachedObject(pageInfo, getDefaultBeanName());
    removeCachedObject(pageInfo, getScheduleBeanName());
    removeCachedObject(pageInfo, "credsBean");
    removeCachedObject(pageInfo, "maskingJobBean");
  }

  /**
   * Lazily builds the schedule bean on first use and returns the cached instance afterwards, so
   * repeated calls within and across requests share one ScheduleBean until resetBean removes it.
   */
  private Object getScheduleBean(PageInfo pageInfo)
  {
    Object bean = getCachedObject(pageInfo, getScheduleBeanName());
    if (bean == null) {
      setScheduleBean(pageInfo);
      bean = getCachedObject(pageInfo, getScheduleBeanName());
    }
    return bean;
  }

  private String getScheduleBeanName()
  {
    return "MASKING_scheduleBean";
  }

  /**
   * Builds the default schedule shown on the schedule page: start "now", "oneTimeOnly" repeat,
   * "indefinite" end, with the time zone, one-time repeat selector and duration selector hidden.
   */
  private void setScheduleBean(PageInfo pageInfo)
  {
    ScheduleBean scheduleBean = new ScheduleBean();

    // The remaining numeric, null and boolean arguments are passed to ScheduleBean.init as they
    // stand.
    scheduleBean.init("now", "oneTimeOnly", "indefinite", -1, null, null, 0, 0, true);

    scheduleBean.set5MinuteAccuracy();
    scheduleBean.setShowTimeZone(false);
    scheduleBean.setShowOneTimeOnlyRepeatTypeSB(false);
    scheduleBean.setShowDurationSB(false);

    HttpServletRequest request = pageInfo.getServletRequest();
    // The locale is taken from the client request, and setRequestAttributes refreshes it on each
    // request, because the cached bean can outlive the request that created it.
    scheduleBean.setLocale(NLSUtil.getClientLocale(request));
    scheduleBean.setUseLocaleDateFormat(true);

    setCachedObject(pageInfo, getScheduleBeanName(), scheduleBean);
  }

  /**
   * Exposes the beans the next page renders from as request attributes. handleEvent calls this
   * last, after setFileName, so getFileName here is the page about to be rendered, not the page
   * that was submitted.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object bean = getBean(pageInfo);
    String key = getDefaultBeanName();
    if ((bean != null) && (key != null)) {
      request.setAttribute(key, bean);
    }
    String event = request.getParameter("event");
    String page = request.getParameter("pageName");
    // The credentials bean is only built and exposed for the scheduling events or the schedule
    // page, because getCredsBean loads stored credentials for the target on first use.
    if (("scheduleJob".equals(event)) || ("scheduleJobFromResultsPage".equals(event)) || ("/database/masking/maskingWizSchedule".equals(page)))
    {
      request.setAttribute("credsBean", getCredsBean(pageInfo));
    }

    // getScheduleBean creates the schedule bean if it is missing, so this block runs on every
    // rendered page. The second getScheduleBean call returns the same cached object.
    ScheduleBean scheduleBean = (ScheduleBean)getScheduleBean(pageInfo);
    if (scheduleBean != null) {
      scheduleBean.setLocale(NLSUtil.getClientLocale(request));
      request.setAttribute("scheduleBean", getScheduleBean(pageInfo));
    }
    // The import bean is exposed while the rule import is being opened from the configure-rule
    // page and on the import page itself, the only pages that render the templates table.
    if ((("/database/masking/maskingWizConfigColumnRule".equals(page)) && ("importRule".equals(event))) || ("/database/masking/maskingWizImportFromLibrary".equals(page)))
    {
      request.setAttribute("importRuleBean", getImportRuleBean(pageInfo));
    }

    String returnFile = pageInfo.getFileName();
    if (returnFile != null) {
      setBrowserTitle(request, returnFile);
    }

    // A proxy already stored by handleHGridEvents for an expand or collapse event is kept.
    // Otherwise a fresh proxy with breadcrumbs turned off is stored, so the configure-rule page
    // always finds a "proxy" attribute.
    if ("/database/masking/maskingWizConfigColumnRule".equals(returnFile)) {
      ClientStateHGridDataProxy proxy = (ClientStateHGridDataProxy)request.getAttribute("proxy");
      if (proxy == null) {
        proxy = new ClientStateHGridDataProxy();
        proxy.setBreadCrumbsEnabled(false);
        request.setAttribute("proxy", proxy);
      }
    }
  }

  private static void setBrowserTitle(HttpServletRequest request, String returnFile)
  {
  }

  /**
   * Returns null, so a request with no page chosen by a handler reaches validateFileNameState with
   * a null page.
   */
  protected String getDefaultPage(PageInfo pageInfo)
  {
    return null;
  }

  /**
   * Returns the session's MaskingBean, creating and caching it on first use. It is called many
   * times per request, and each call refreshes the cached bean's request, context and target
   * connection, so handlers always see the current request through the bean.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    MaskingBean maskingBean = (MaskingBean)getCachedObject(pageInfo, getDefaultBeanName());
    if (maskingBean == null) {
      try {
        String event = request.getParameter("event");
        // Mode comes from the event that created the bean: createLikeDefinition gives 2,
        // editDefinition gives 1, useExistingDefinition, generateScript and scheduleJob give 3,
        // and any other event, such as launchMaskingWiz, gives 0. A cached bean keeps the mode it
        // was built with.
        int mode = 0;
        if ("createLikeDefinition".equals(event)) {
          mode = 2;
        }
        else if ("editDefinition".equals(event)) {
          mode = 1;
        }
        else if (("useExistingDefinition".equals(event)) || ("generateScript".equals(event)) || ("scheduleJob".equals(event)))
        {
          mode = 3;
        }
        maskingBean = new MaskingBean(request, context, mode);
        // Target name and type come only from the request on construction; later target changes go
        // through handleEvent's redirect logic.
        maskingBean.setTargetName(CMUIUtils.getParameterValue(request, "target"));
        maskingBean.setTargetType(CMUIUtils.getParameterValue(request, "type"));
      }
      catch (Throwable e)
      {
        // A construction failure is logged, and nothing is cached then.
        s_log.error("~~ Unable to instantiate maskingBean: " + e.getMessage(), e);

      }

      // Caching only a constructed bean means a failed construction is retried on the next getBean
      // call instead of caching null.
      if (maskingBean != null) {
        setCachedObject(pageInfo, getDefaultBeanName(), maskingBean);
      }
    }
    else
    {
      // A cached bean still holds the request and context of an earlier request until these calls
      // replace them.
      maskingBean.updateRequest(request);
      maskingBean.updateContext(context);
    }

    if (maskingBean == null) {
      return null;
    }
    EMConnection newConn = getEMConnection(pageInfo);
    EMConnection oldConn = maskingBean.getTargetConnection();
    // Identity comparison: any connection object different from the one the bean holds, even an
    // equivalent one, is re-bound, and the connection descriptor is recomputed from the current
    // request's target and type.
    if ((oldConn == null) || (oldConn != newConn)) {
      maskingBean.setTargetConnection(newConn);

      maskingBean.setThickConnectionDescriptor(getThickConnectionDescriptor(pageInfo, maskingBean.getOracleSid()));
    }

    return maskingBean;
  }

  /**
   * Main request flow. It resets the caches for flow-starting events, obtains the bean, checks the
   * target and the login, binds the submitted form, dispatches the event, honours a pending
   * forward, validates the page state, then sets the page and its request attributes. It returns a
   * PageForward only for redirects; null means render pageInfo's file name.
   */
  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    try
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String event = CMUIUtils.getParameterValue(request, "event");
      String currentPage = CMUIUtils.getParameterValue(request, "pageName");

      // Ensures a session exists before any cached object is read or written.
      request.getSession(true);
      String newPage = null;

      if (s_log.isDebugEnabled()) {
        s_log.debug(" event=" + event + ", currentPage=" + currentPage);
      }

      // These events start a new wizard flow, so the cached beans are dropped before getBean and
      // the new MaskingBean gets its mode from this event. useExistingDefinition is not listed, so
      // it works on an already cached bean if one exists.
      if (("launchMaskingWiz".equals(event)) || ("createLikeDefinition".equals(event)) || ("editDefinition".equals(event)) || ("generateScript".equals(event)) || ("scheduleJob".equals(event)))
      {
        resetBean(pageInfo);
      }

      MaskingBean bean = (MaskingBean)getBean(pageInfo);

      if (bean == null) {
        return null;
      }

      // Launch, cancel-masking and hide/show events and requests from the login page skip both the
      // target checks and the login redirect.
      if (!tgtLoginNotRequired(event, currentPage, pageInfo))
      {
        String curTarget = bean.getTarget();

        // A "targetName" parameter (the target chosen on the definition page) takes precedence
        // over the page's "target" parameter.
        String newTarget = request.getParameter("targetName");
        if (newTarget == null) {
          newTarget = request.getParameter("target");
        }

        boolean curTargetBlank = (curTarget == null) || (curTarget.trim().equals(""));

        // Compares trimmed names, so whitespace-only differences do not count as a target change.
        boolean targetChanged = getTargetChanged(curTarget, newTarget);

        // On the definition page, actions that move the wizard forward first check the chosen
        // target in the repository. If the check fails, newPage is set to the current page, which
        // skips event dispatch below while form binding still runs; the error message was set by
        // sourceTargetValidated.
        if (("/database/masking/maskingWizDefinition".equals(currentPage)) &&
          (("saveMaskingDefinition".equals(event)) || ("bulkConfig".equals(event)) || ("addDependents".equals(event)) || ("addColumns".equals(event)) || ("configRule".equals(event))) &&
          (!sourceTargetValidated(pageInfo, newTarget, "oracle_database")))
        {
          newPage = currentPage;
          if (s_log.isDebugEnabled()) {
            s_log.debug(" invalid masking target detected: " + newTarget);
          }
        } else {
          // When the user picked a different target on the definition page, the bean takes the new
          // target and the browser is redirected to the same URI. The next request then carries
          // the new target in "target", which getThickConnectionDescriptor and getCredsBean read.
          if (("/database/masking/maskingWizDefinition".equals(currentPage)) && (targetChanged))
          {
            bean.setTargetName(newTarget);
            bean.setTargetType("oracle_database");

            HashMap props = new HashMap();

            // The original definition GUID is carried through the redirect when the bean has a
            // non-empty one.
            if ((bean.getOrigGuid() != null) && (!bean.getOrigGuid().equals("")))
            {
              props.put("origDefGuid", bean.getOrigGuid());
            }

            // Every other request parameter, including "event", is copied, so the pending action
            // runs again on the redirected request. For example, changing db1 to db2 with
            // event=addColumns redirects with event=addColumns&target=db2&type=oracle_database.
            Enumeration pnames = request.getParameterNames();
            if (pnames != null) {
              while (pnames.hasMoreElements()) {
                String n = (String)pnames.nextElement();
                // The old target and type are skipped so the new values put below are the only
                // ones in the URL.
                if (("target".equals(n)) || ("type".equals(n)))
                {
                  continue;
                }
                props.put(n, request.getParameter(n));
              }

            }

            props.put("target", newTarget);
            props.put("type", "oracle_database");

            // Returns before binding and dispatch; the copied parameters replay the action on the
            // redirected request.
            return new PageForward(URLUtil.getURL(request.getRequestURI(), props), true);
          }

          PageForward loginPage;
          // The login check runs only after the target is settled, so the post-login URL already
          // names the right target.
          if ((loginPage = redirectIfNotLoggedIn(pageInfo)) != null) {
            return loginPage;
          }
        }
      }

      // On a hide/show toggle of the definition page, the bean's target is saved around the form
      // binding and restored afterwards, so binding the posted fields cannot change the target for
      // a mere section toggle.
      if (("/database/masking/maskingWizDefinition".equals(currentPage)) && (("show".equals(event)) || ("hide".equals(event))))
      {
        String beanTarget = bean.getTarget();
        onSubmitForm(pageInfo);
        handleSetSubBeanProperties(pageInfo, currentPage);

        bean.setTarget(beanTarget);
      } else {
        onSubmitForm(pageInfo);
        handleSetSubBeanProperties(pageInfo, currentPage);
      }
      // newPage is non-null here only when target validation failed, and then no handler runs.
      if (newPage == null)
      {

        if ("cancel".equals(event)) {
          newPage = onCancel(pageInfo);
        } else if ("sort".equals(event)) {
          newPage = handleSort(pageInfo);
        } else {
          // When handleCacheMgrTimeout reports true for the "otype" parameter, no handler runs and
          // the page falls back to getNewPage below.
          if (handleCacheMgrTimeout(pageInfo, request.getParameter("otype"))) {
            newPage = null;
          }
          else
            newPage = onEvent(event, pageInfo);
        }
      }
      // A forward set by a handler takes precedence over any page name. A forward with a null path
      // is turned into a redirect to the session-timeout page.
      PageForward pageFwd = getPageForward(pageInfo);

      if (pageFwd != null)
      {
        if (pageFwd.getPath() == null)
          pageFwd = new PageForward(request.getContextPath() + "/console/database/sessionTimeout", true);
        return pageFwd;
      }

      // Only reached when no forward is pending; with getDefaultPage returning null this keeps
      // newPage null.
      if (newPage == null) {
        newPage = getNewPage(pageInfo);
      }

      // If the page state is rejected, the main error text of any "errors" Hashtable on the
      // request is cached for the timeout page, and the user is redirected there with target and
      // type appended from this request.
      if (!validateFileNameState(newPage, pageInfo))
      {
        if (request.getAttribute("errors") != null)
        {
          Hashtable errors = (Hashtable)request.getAttribute("errors");
          setCachedError(pageInfo, "sessionctrller_mainerrorkey", errors.get("mainText"));
        }

        return new PageForward(ParamUtil.appendParams(request.getContextPath() + "/console/database/sessionTimeout", "target,type", request), true);
      }

      // Setting the file name before setRequestAttributes lets that method see the page about to
      // render.
      pageInfo.setFileName(newPage);
      setRequestAttributes(pageInfo);
    }
    catch (Throwable t)
    {
      // Any Throwable from the whole flow ends here; it is logged only when debug is on, and the
      // method returns null just as on the normal rendering path.
      if (s_log.isDebugEnabled())
        s_log.debug(t.getMessage(), t);
    }
    return null;
  }

  /**
   * Binds the submitted form into the controller's beans. On the definition page with the advanced
   * options shown, the five option checkboxes are named explicitly for the binder, because an
   * unchecked HTML checkbox sends no parameter at all.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = CMUIUtils.getParameterValue(request, "event");
    String currentPage = CMUIUtils.getParameterValue(request, "pageName");
    Vector checkBoxNames = null;
    MaskingBean bean = (MaskingBean)getBean(pageInfo);
    // On a "show" event the advanced panel was hidden in the submitted form, so its boxes are not
    // listed. onSubmitForm runs before handleHideShowEvent flips the flag, so a "hide" event still
    // lists and binds them.
    if (("/database/masking/maskingWizDefinition".equals(currentPage)) && (!"show".equals(event)) && (bean != null) && (bean.getShowAdvOptions()))
    {
      checkBoxNames = new Vector(3);
      checkBoxNames.addElement("disableLogs");
      checkBoxNames.addElement("refreshStats");
      checkBoxNames.addElement("dropTempTables");
      checkBoxNames.addElement("parallel");
      checkBoxNames.addElement("ignoreOrphanRows");
    }

    return onSubmitForm(pageInfo, checkBoxNames);
  }

  /**
   * Checks in the repository that the chosen target is valid for masking. It returns false on any
   * exception and, when invalid, queues an error message labelled "DATABASE" on the request.
   */
  private boolean sourceTargetValidated(PageInfo pageInfo, String target, String targetType)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Connection repConn = null;
    boolean valid = false;
    try {
      // The repository connection is opened per check and closed in finally, whether validation
      // returns or throws.
      repConn = CMDBUtils.getRepConnection(request, pageInfo.getServletContext());
      valid = MaskingBean.maskingDatabaseValidated(repConn, target, targetType);
    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled()) {
        s_log.debug(" Exception validate masking target: " + e.getMessage());
      }
      e.printStackTrace();
    } finally {
      JDBCUtil.close(repConn);
    }
    // The message is set up here so callers only need to choose the page to re-render.
    if (!valid) {
      Hashtable msgs = new Hashtable();
      ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), request.getLocale());

      msgs.put(CMUIUtils.getDisplayString(rb, "DATABASE"), 
        CMUIUtils.getDisplayString(rb, "ERR_INVALID_DATABASE"));

      CMUIUtils.setupMessaging(request, rb, msgs, "error", null, "EXAMINE_ERRORS_MAIN");
    }

    return valid;
  }
  /**
   * Compares trimmed target names, treating null as empty. For example " db1 " against "db1" is
   * unchanged, null against "" is unchanged, and "db1" against "db2" is changed.
   */
  private static boolean getTargetChanged(String curTarget, String newTarget) {
    boolean changed = false;
    String ct = "";
    String nt = "";

    if (curTarget != null) {
      ct = curTarget.trim();
    }
    if (newTarget != null) {
      nt = newTarget.trim();
    }
    return !ct.equals(nt);
  }

  /**
   * Lists the events and pages that need neither a validated target nor a login; pageInfo is not
   * consulted.
   */
  private boolean tgtLoginNotRequired(String event, String page, PageInfo pageInfo)
  {
    return ("launchMaskingWiz".equals(event)) || ("cancelMasking".equals(event)) || ("hide".equals(event)) || ("show".equals(event)) || ("/database/login".equals(page));
  }

  /**
   * Dispatches the event name to its handler and returns the next page path. Events with no
   * matching branch return null, which handleEvent turns into the getNewPage fallback. Handlers
   * returning null have either set a forward or found no bean.
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    String newPage = null;

    if (s_log.isDebugEnabled()) {
      s_log.debug(" event=" + event);
    }
    if ("goto".equals(event))
      newPage = handleGoto(pageInfo);
    else if ("launchMaskingWiz".equals(event))
      newPage = handleLaunchMaskingWiz(pageInfo);
    else if (("useExistingDefinition".equals(event)) || ("createLikeDefinition".equals(event)) || ("editDefinition".equals(event)))
    {
      newPage = handleLaunchMaskingWizLike(pageInfo);
    }
    else if ("generateScript".equals(event))
      newPage = handleGenerateScript(pageInfo);
    else if ("scheduleJob".equals(event))
      newPage = handleScheduleJob(pageInfo);
    else if (("hide".equals(event)) || ("show".equals(event)))
      newPage = handleHideShowEvent(pageInfo, event);
    else if ("optionCloneAndMask".equals(event))
      newPage = handleOptionCloneAndMask(pageInfo);
    else if ("optionScheduleJob".equals(event))
      newPage = handleOptionScheduleJob(pageInfo);
    else if ("scheduleJobFromResultsPage".equals(event))
      newPage = handleScheduleJobFromResultsPage(pageInfo);
    else if ("submitJob".equals(event))
      newPage = handleSubmitJob(pageInfo);
    else if ("handleLaunch".equals(event))
      newPage = handleLaunchRFSPage(pageInfo);
    else if ("defineGroupMaskOK".equals(event))
      newPage = handleDefineGroupMaskOK(pageInfo);
    else if ("defineGroupMaskCancel".equals(event))
      newPage = handleDefineGroupMaskCancel(pageInfo);
    else if ("changeGroupMaskFormat".equals(event))
      newPage = handleChangeGroupMaskFormat(pageInfo);
    else if ("useSpecifiedTable".equals(event))
      newPage = handleUseSpecifiedTable(pageInfo);
    else if ("addColumnToGroup".equals(event))
      newPage = handleAddColumnToGroup(pageInfo);
    else if ("removeColumnFromGroup".equals(event))
      newPage = handleRemoveColumnFromGroup(pageInfo);
    else if ("addColumns".equals(event))
      newPage = handleAddColumns(pageInfo);
    else if ("addColumnsCancel".equals(event))
      newPage = handleAddColumnsCancel(pageInfo);
    else if ("showSampleData".equals(event))
      newPage = showSampleData(pageInfo, (MaskingBean)getBean(pageInfo));
    else if ("configRule".equals(event))
      newPage = handleConfigureRule(pageInfo);
    else if ("configRuleOk".equals(event))
      newPage = handleConfigureRuleOk(pageInfo);
    else if ("configRuleCancel".equals(event))
      newPage = handleConfigureRuleCancel(pageInfo);
    else if ("addRuleEntry".equals(event))
      newPage = handleAddRuleEntry(pageInfo);
    else if ("removeRuleEntry".equals(event))
      newPage = handleRemoveRuleEntry(pageInfo);
    else if ("scriptSummaryClicked".equals(event))
      newPage = handleScriptSummaryClicked(pageInfo);
    else if ("fullScriptClicked".equals(event))
      newPage = handleFullScriptClicked(pageInfo);
    else if ("refresh".equals(event))
      newPage = handleRefresh(pageInfo);
    else if ("searchColumns".equals(event))
      newPage = handleSearchColumns(pageInfo);
    else if ("addColumnsOnly".equals(event))
      newPage = handleAddSearchColumnsOnly(pageInfo);
    else if ("addAndConfig".equals(event))
      newPage = handleAddSearchColumnsAndConfigure(pageInfo);
    else if ("bulkConfig".equals(event))
      newPage = handleBulkConfig(pageInfo);
    else if ("bulkRemove".equals(event))
      newPage = handleBulkRemove(pageInfo);
    else if ("addDependents".equals(event))
      newPage = handleAddDependents(pageInfo);
    else if ("addDependentsCancel".equals(event))
      newPage = handleAddDependentsCancel(pageInfo);
    else if ("addDependentsOk".equals(event))
      newPage = handleAddDependentsOk(pageInfo);
    else if ("searchDepedents".equals(event))
      newPage = handleSearchDependents(pageInfo);
    else if ("removeRelatedColumn".equals(event))
      newPage = handleRemoveRelatedColumn(pageInfo);
    else if ("importRule".equals(event))
      newPage = handleImportRule(pageInfo);
    else if ("importRuleOk".equals(event))
      newPage = handleImportRuleOk(pageInfo);
    else if ("importRuleCancel".equals(event))
      newPage = handleImportRuleCancel(pageInfo);
    else if ("searchTemplates".equals(event))
      newPage = handleSearchTemplates(pageInfo);
    else if ("cancelProcessing".equals(event))
      newPage = handleCancelProcessing(pageInfo);
    else if ("cancelMasking".equals(event))
      newPage = handleCancelMasking(pageInfo);
    else if ("saveMaskingDefinition".equals(event))
      newPage = handleSaveMaskingDefinition(pageInfo);
    else if ("addSubset".equals(event))
      newPage = handleAddSubset(pageInfo);
    else if ("removeSubset".equals(event))
      newPage = handleRemoveSubset(pageInfo);
    else if (("expand".equals(event)) || ("expandAll".equals(event)) || ("collapseAll".equals(event)))
    {
      // The three tree events share one handler, which builds the HGrid proxy for the
      // configure-rule page.
      newPage = handleHGridEvents(pageInfo);
    }
    else if ("emptyCC".equals(event)) {
      newPage = handleEmptyCC(pageInfo);
    }

    return newPage;
  }

  /**
   * Saves the definition only when the bean validates the request, then redirects to the
   * definitions list. Otherwise the definition page is re-rendered so the user can correct the
   * input.
   */
  private String handleSaveMaskingDefinition(PageInfo pageInfo)
  {
    MaskingBean bean = (MaskingBean)getBean(pageInfo);
    if (bean == null) {
      return null;
    }
    if (bean.validated(pageInfo.getServletRequest(), pageInfo.getServletContext()))
    {
      bean.saveMaskingDefinition();
      setPageForward(pageInfo, new PageForward(MaskingLinkUtils.getDataMaskingDefinitionsPageURL(pageInfo), true));

      return null;
    }

    return "/database/masking/maskingWizDefinition";
  }

  /**
   * Leaves the wizard without touching the bean; the target and type for the masking page come
   * straight from the request. This event is exempt from the target and login checks in
   * handleEvent.
   */
  private String handleCancelMasking(PageInfo pageInfo)
  {
    String target = pageInfo.getServletRequest().getParameter("target");
    String type = pageInfo.getServletRequest().getParameter("type");

    setPageForward(pageInfo, new PageForward(MaskingLinkUtils.getDataMaskingPageURL(pageInfo, target, type), true));

    return null;
  }

  /**
   * Stops script generation. If processing has already finished, only cancelScriptGeneration runs;
   * otherwise the running processing is cancelled and the bean cleaned up. Either way the user is
   * redirected to the definitions list. With no processing bean, no forward is set and handleEvent
   * falls back to its default page.
   */
  private String handleCancelProcessing(PageInfo pageInfo)
  {
    MaskingBean bean = (MaskingBean)getBean(pageInfo);
    if (bean == null) {
      return null;
    }
    ProcessingBean processingBean = bean.getProcessingBean();
    if (processingBean == null) {
      return null;
    }

    if (processingBean.isProcessingDone())
      bean.cancelScriptGeneration();
    else {
      processingBean.cancelProcessing();
      bean.cleanup();
    }

    setPageForward(pageInfo, new PageForward(MaskingLinkUtils.getDataMaskingDefinitionsPageURL(pageInfo), true));

    return null;
  }

  /**
   * Refreshes the templates table from the bound search fields; an exception is printed and the
   * import page is shown again regardless.
   */
  private String handleSearchTemplates(PageInfo pageInfo)
  {
    MaskingRuleTemplates importRuleBean = getImportRuleBean(pageInfo);
    if (importRuleBean != null) {
      try {
        importRuleBean.refreshTemplatesTable();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return "/database/masking/maskingWizImportFromLibrary";
  }

  /**
   * Always builds a new import bean and replaces the cached one, so opening the import step
   * discards any earlier filter or selection. A constructor failure leaves the cache unchanged and
   * returns null.
   */
  private MaskingRuleTemplates createImportRuleBean(PageInfo pageInfo)
  {
    MaskingRuleTemplates importRuleBean = null;
    try
    {
      importRuleBean = new MaskingRuleTemplates(pageInfo.getServletRequest(), pageInfo.getServletContext());
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    if (importRuleBean != null) {
      setCachedObject(pageInfo, "importRuleBean", importRuleBean);
    }

    return importRuleBean;
  }

  /**
   * Returns the cached import bean, refreshing its request and context and setting its data-type
   * filter to the current rule's data type. A newly built bean gets no filter on this call. The
   * result is re-cached each time.
   */
  private MaskingRuleTemplates getImportRuleBean(PageInfo pageInfo)
  {
    MaskingRuleTemplates importRuleBean = (MaskingRuleTemplates)getCachedObject(pageInfo, "importRuleBean");
    MaskingBean mainBean = (MaskingBean)getBean(pageInfo);
    try
    {
      if (importRuleBean == null) {
        importRuleBean = new MaskingRuleTemplates(pageInfo.getServletRequest(), pageInfo.getServletContext());
      }
      else {
        importRuleBean.updateRequest(pageInfo.getServletRequest());
        importRuleBean.updateContext(pageInfo.getServletContext());

        MaskingRule rule = null;
        if ((mainBean != null) && ((rule = mainBean.getCurrMaskingRule()) != null))
        {
          importRuleBean.setDataTypeFilter(rule.getDataType());
        }
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }

    if (importRuleBean != null) {
      setCachedObject(pageInfo, "importRuleBean", importRuleBean);
    }
    return importRuleBean;
  }

  /**
   * Removing the bean means the next import starts from createImportRuleBean with no leftover
   * selection.
   */
  private void resetImportRuleBean(PageInfo pageInfo)
  {
    removeCachedObject(pageInfo, "importRuleBean");
  }

  /**
   * Enters the import-from-library branch. If the import bean or the main bean is missing, the
   * configure-rule page is shown again instead.
   */
  private String handleImportRule(PageInfo pageInfo)
  {
    MaskingRuleTemplates importRuleBean = createImportRuleBean(pageInfo);
    MaskingBean mainBean = (MaskingBean)getBean(pageInfo);

    if ((importRuleBean != null) && (mainBean != null)) {
      mainBean.setIsBranchedStepImportRule(true);
      return "/database/masking/maskingWizImportFromLibrary";
    }
    return "/database/masking/maskingWizConfigColumnRule";
  }

  /**
   * Applies the selected template. The selected row of "templatesTable" is mapped through
   * setSelectedIndex and getUnblockedIndex to the row whose GUID is used, and its format entries
   * are loaded into the current rule. The import state is then cleared and sample data
   * recalculated for the configure-rule page.
   */
  private String handleImportRuleOk(PageInfo pageInfo)
  {
    MaskingRuleTemplates importRuleBean = getImportRuleBean(pageInfo);
    MaskingBean mainBean = (MaskingBean)getBean(pageInfo);

    if ((importRuleBean != null) && (mainBean != null)) {
      TemplatesTwoDS list = (TemplatesTwoDS)((SimpleTableUIDataSource)importRuleBean.getTemplatesTable()).getTwoDDataSource();

      // With no table data there is nothing to apply, so the branch flag is cleared and the rule
      // page is shown again.
      if (list == null) {
        mainBean.setIsBranchedStepImportRule(false);
        return "/database/masking/maskingWizConfigColumnRule";
      }

      int rowIndex = CMUIUtils.getSelectedIndex(pageInfo.getServletRequest(), "templatesTable");

      importRuleBean.setSelectedIndex(rowIndex);
      int unblockedIdex = importRuleBean.getUnblockedIndex();

      mainBean.loadFormatEntries(importRuleBean.getGuidAtTable(unblockedIdex));

      resetImportRuleBean(pageInfo);
      mainBean.setIsBranchedStepImportRule(false);

      return showSampleData(pageInfo, mainBean);
    }

    return "/database/masking/maskingWizConfigColumnRule";
  }

  /**
   * Dropping the import bean and clearing the branch flag returns the wizard to rule configuration
   * with the current rule unchanged.
   */
  private String handleImportRuleCancel(PageInfo pageInfo) {
    resetImportRuleBean(pageInfo);
    MaskingBean mainBean = (MaskingBean)getBean(pageInfo);
    if (mainBean != null) {
      mainBean.setIsBranchedStepImportRule(false);
    }

    return "/database/masking/maskingWizConfigColumnRule";
  }

  /**
   * Re-runs the dependent-column search for the current parent; an exception is printed and the
   * add-dependents page is shown anyway.
   */
  private String handleSearchDependents(PageInfo pageInfo)
  {
    MaskingBean bean = (MaskingBean)getBean(pageInfo);
    if (bean == null) {
      return null;
    }
    try {
      bean.populateSearchCurrentDependentColumns();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "/database/masking/maskingWizAddDependents";
  }

  /**
   * Saves the chosen dependents only when validateAndSaveDependents accepts the request; on
   * success the adding mode, branch flag and current-dependents list are cleared before returning
   * to the definition page.
   */
  private String handleAddDependentsOk(PageInfo pageInfo) {
    MaskingBean bean = (MaskingBean)getBean(pageInfo);
    if (bean == null) {
      return null;
    }
    HttpServletRequest request = pageInfo.getServletRequest();

    if (!bean.validateAndSaveDependents(request)) {
      return "/database/masking/maskingWizAddDependents";
    }

    bean.setAddingDependents(false);
    bean.setIsBranchedStepAddDependents(false);
    bean.resetCurrDependents();

    return "/database/masking/maskingWizDefinition";
  }

  /**
   * Opens the add-dependents step for the selected column row. The parent column is first checked
   * to still exist in the target database, and its owner, table, column and data type are then
   * recorded on the bean as the current parent.
   */
  private String handleAddDependents(PageInfo pageInfo)
  {
    MaskingBean bean = (MaskingBean)getBean(pageInfo);
    if (bean == null) {
      return null;
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    String rowIndex = CMUIUtils.getParameterValue(request, "columnRowIndex");

    int index = -1;
    try {
      index = Integer.parseInt(rowIndex);

      // columnRowIndex indexes the selected-columns list; a missing or non-numeric value throws
      // NumberFormatException, which skips the parent setup but still enters the add-dependents
      // mode below.
      GenDataObjectList columns = (GenDataObjectList)bean.getSelectedColumns();

      if (columns != null) {
        DictionaryData d = (DictionaryData)columns.getItem(index);

        if (d != null) {
          String owner = (String)d.selectValue(null, "OWNER");
          String table = (String)d.selectValue(null, "TABLE_NAME");
          String column = (String)d.selectValue(null, "COLUMN_NAME");

          StringBuffer invalidColumns = new StringBuffer();
          GenDataObjectList cols = new GenDataObjectList(false);
          cols.addItem(d);
          // columnsExist appends the names of missing columns to invalidColumns; the error path
          // needs both a false result and a non-blank buffer.
          if ((!CommandQueryHandler.instance().columnsExist(bean.getTargetConnection(), cols, invalidColumns, new String[] { "OWNER", "TABLE_NAME", "COLUMN_NAME" })) && (invalidColumns.toString().trim().length() > 0))
          {
            ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), request.getLocale());
            Hashtable msgs = new Hashtable();
            msgs.put(CMUIUtils.getDisplayString(rb, "COLUMNS"), CMUIUtils.getDisplayString(rb, "ERR_INVALID_MASKED_COLUMNS") + invalidColumns.toString());

            CMUIUtils.setupMessaging(request, rb, msgs, "error", null, "EXAMINE_ERRORS_MAIN");
            // A missing parent column leaves the rule branch and shows the definition page with
            // the error.
            bean.setIsBranchedStepRule(false);
            return "/database/masking/maskingWizDefinition";
          }

          bean.setCurrParentOwner(owner);
          bean.setCurrParentTable(table);
          bean.setCurrParentColumn(column);

          String datatype = (String)d.selectValue(null, "DATA_TYPE");
          // A null, blank or literal "null" data type is treated as unknown and looked up from the
          // target database.
          if ((datatype == null) || (datatype.trim().equals("")) || (datatype.trim().equalsIgnoreCase("null")))
          {
            try {
              // A failed lookup is logged at debug level only, and datatype keeps its earlier
              // value.
              datatype = CommandQueryHandler.instance().getColumnDataType(bean.getTargetConnection(), owner, table, column);
            }
            catch (SQLException e) {
              if (s_log.isDebugEnabled()) {
                s_log.debug(" Failed to get data type: " + owner + "." + table + "." + column + ". Reason: " + e.getMessage());
              }
            }

          }

          // Writing the type back to the row lets later steps that read DATA_TYPE from this row
          // see the looked-up value.
          if (datatype != null) {
            d.put("DATA_TYPE", datatype);
          }

          bean.setCurrParentDataType(datatype);
        }
      }
    }
    catch (NumberFormatException e) {
    }
    // These flags are set even when the row index could not be parsed.
    bean.setAddingDependents(true);
    bean.setIsBranchedStepAddDependents(true);

    return "/database/masking/maskingWizAddDependents";
  }

  private String handleAddDependentsCancel(PageInfo pageInfo) {
    MaskingBean bean = (MaskingBean)getBean(pageInfo);
    if (bean == null) {
      return null;
    }
    bean.setIsBranchedStepAddDependents(false);
    bean.setAddingDependents(false);
    bean.resetCurrDependents();

    return "/database/masking/maskingWizDefinition";
  }

  /**
   * Removes the columns selected in the definition table in one step and shows the definition page
   * again.
   */
  private String handleBulkRemove(PageInfo pageInfo)
  {
    MaskingBean bean = (MaskingBean)getBean(pageInfo);
    if (bean == null) {
      return null;
    }

    bean.doBulkRemoveSelectedColumns();
    return "/database/masking/maskingWizDefinition";
  }

  /**
   * Refreshes sample data for one subset of the current rule. columnRowIndex is zero-based and is
   * passed on as index + 1. For example "0" validates subset 1 and, if valid, sets sample data
   * from "0". A missing or non-numeric index becomes -1, so the else branch clears subset 0.
   */
  private String showSampleData(PageInfo pageInfo, MaskingBean bean) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String ssIdx = CMUIUtils.getParameterValue(request, "columnRowIndex");

    int index = -1;
    try {
      index = Integer.parseInt(ssIdx);
    }
    catch (NumberFormatException ex) {
    }
    // When validateSubset rejects the subset, its sample data is cleared to an empty string
    // instead of keeping a stale value.
    if ((index >= 0) && (bean.validateSubset(index + 1, request)))
    {
      bean.setSampleData(ssIdx);
    } else {
      MaskingRule mr = bean.getCurrMaskingRule();
      if (mr != null) {
        // After handleRemoveRuleEntry the index has the form "a:b", parseInt fails, and this
        // branch runs with index -1.
        mr.setSampleDataForSubset(index + 1, "");
      }
    }

    return "/database/masking/maskingWizConfigColumnRule";
  }

  /**
   * Configures one rule for all columns selected in the definition table. The bean's bulk list is
   * set from the selection, and a representative column is chosen from it to drive the rule page's
   * data type and sample data.
   */
  private String handleBulkConfig(PageInfo pageInfo)
  {
    MaskingBean bean = (MaskingBean)getBean(pageInfo);
    if (bean == null) {
      return null;
    }

    bean.setBulkSelectedColumns((GenDataObjectList)bean.getSelectedColumns());

    // Only a validated, non-null bulk list enters the rule branch; otherwise the definition page
    // is shown again.
    if ((bean.validatedBulkSelectedColumns()) && (bean.getBulkSelectedColumns() != null)) {
      bean.setIsBranchedStepRule(true);
      bean.setBulkMode(true);

      GenDataObjectList bulkSelectedColumns = bean.getBulkSelectedColumns();
      // The representative is the item getItemWZSmallestDataSize returns from the bulk list.
      DictionaryData oneColumn = MaskingUtils.getItemWZSmallestDataSize(bulkSelectedColumns);

      String owner = (String)oneColumn.selectValue(null, "OWNER");
      String table = (String)oneColumn.selectValue(null, "TABLE_NAME");
      String column = (String)oneColumn.selectValue(null, "COLUMN_NAME");

      String dataType = (String)oneColumn.selectValue(null, "DATA_TYPE");
      // Rules are looked up by "OWNER.TABLE" plus column, for example "HR.EMPLOYEES" and "SALARY".
      MaskingRule mr = bean.findCurrMaskingRule(owner + "." + table, column, dataType);

      // A row without a data type borrows it from an existing rule, so the rule page can show
      // type-dependent formats.
      if (((dataType == null) || (dataType.trim().equals(""))) && (mr != null) && (mr.getDataType() != null))
      {
        oneColumn.put("DATA_TYPE", mr.getDataType());
      }
      return showSampleData(pageInfo, bean);
    }

    return "/database/masking/maskingWizDefinition";
  }

  /**
   * Adds the columns chosen in the search results to the definition and goes straight to
   * configuring them. It ends on the group mask page when the representative column belongs to a
   * group, on the rule page with sample data otherwise, and back on the add-columns page on any
   * error.
   */
  private String handleAddSearchColumnsAndConfigure(PageInfo pageInfo)
  {
    MaskingBean bean = (MaskingBean)getBean(pageInfo);

    if (bean == null) {
      return null;
    }
    GenDataObjectList objList = (GenDataObjectList)bean.getSearchColumns();
    // A null search list means nothing could be chosen, so the add page is shown again with an
    // error.
    if (objList == null)
    {
      ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), pageInfo.getServletRequest().getLocale());
      CMUIUtils.setupMessaging(pageInfo.getServletRequest(), rb, "error", null, "MUST_SELECT_AT_LEAST_ONE");
      return "/database/masking/maskingWizAddColumns";
    }

    bean.setBulkSelectedColumns(objList);
    // The bean's bulk list is read back after the setter, so the checks below use what the bean
    // now holds.
    objList = bean.getBulkSelectedColumns();

    // getMax() of 0 means an empty selection, which gives the same error as a null list.
    if ((objList != null) && (objList.getMax() != 0)) {
      // In mask-as-group mode the bulk validation is skipped.
      if ((bean.isMaskAsGroup()) || ((bean.validatedBulkSelectedColumns()) && (bean.getBulkSelectedColumns() != null)))
      {
        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), pageInfo.getServletRequest().getLocale());
        try
        {
          // doAddSearchColumns returning false leaves the user on the add page without a message
          // from this method.
          if (!bean.doAddSearchColumns())
            return "/database/masking/maskingWizAddColumns";
        }
        catch (CMUtilAssertionException e) {
          // A CMUtilAssertionException is reported as a circular dependency error.
          CMUIUtils.setupMessaging(pageInfo.getServletRequest(), rb, "error", null, "CIRCULAR_DETECTED_ERR");

          return "/database/masking/maskingWizAddColumns";
        }
        catch (SQLException e)
        {
          // Data-vault SQL errors get their own message, built from the server error text; other
          // SQL errors show their raw message.
          if (MaskingUtils.isDataVaultException(e)) {
            CMUIUtils.setupMessaging(pageInfo.getServletRequest(), rb, "error", "DATA_VAULT_ENABLED", MaskingUtils.getORAErrMessage(e.getMessage(), 2));

            return "/database/masking/maskingWizAddColumns";
          }
          CMUIUtils.setupMessaging(pageInfo.getServletRequest(), "error", e.getMessage());
          return "/database/masking/maskingWizAddColumns";
        }
        // Once the columns are added, the add branch closes and the rule branch opens in bulk
        // mode.
        bean.setIsBranchedStepAdd(false);
        bean.setIsBranchedStepRule(true);
        bean.setBulkMode(true);

        GenDataObjectList bulkSelectedColumns = bean.getBulkSelectedColumns();
        DictionaryData oneColumn = MaskingUtils.getItemWZSmallestDataSize(bulkSelectedColumns);

        String owner = (String)oneColumn.selectValue(null, "OWNER");
        String table = (String)oneColumn.selectValue(null, "TABLE_NAME");
        String column = (String)oneColumn.selectValue(null, "COLUMN_NAME");
        String dataType = (String)oneColumn.selectValue(null, "DATA_TYPE");
        String group = (String)oneColumn.selectValue(null, "COLUMN_GROUP");
        // A non-blank COLUMN_GROUP sends the user to the group mask page, with the current parent
        // owner and table and the group set on the bean.
        if ((group != null) && (group.trim().length() > 0))
        {
          bean.setCurrParentOwner(owner);
          bean.setCurrParentTable(table);
          bean.setMaskGroup(group);
          bean.initMaskGroupColumns();

          return "/database/masking/defineGroupMask";
        }
        // Outside a group the group state is cleared so the rule page works on single columns.
        bean.setMaskAsGroup(false);
        bean.setMaskGroup(null);

        MaskingRule mr = bean.findCurrMaskingRule(owner + "." + table, column, dataType);

        if (((dataType == null) || (dataType.trim().equals(""))) && (mr != null) && (mr.getDataType() != null))
        {
          oneColumn.put("DATA_TYPE", mr.getDataType());
        }

        // Check-constraint notes for the chosen columns are shown as an info message, not an
        // error.
        Hashtable checkcons = bean.getCheckConsColumns(bulkSelectedColumns, true);
        HttpServletRequest request = pageInfo.getServletRequest();
        if ((checkcons != null) && (!checkcons.isEmpty()))
          CMUIUtils.setupMessaging(request, rb, checkcons, "info", null, "CHECK_CONS_INFO");
        return showSampleData(pageInfo, bean);
      }
    }
    else
    {
      ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), pageInfo.getServletRequest().getLocale());

      CMUIUtils.setupMessaging(pageInfo.getServletRequest(), rb, "error", null, "MUST_SELECT_AT_LEAST_ONE");

      return "/database/masking/maskingWizAddColumns";
    }

    // Reached when the non-empty selection fails bulk validation outside group mode; the add page
    // is shown again.
    return "/database/masking/maskingWizAddColumns";
  }
  /**
   * Adds the chosen search results to the definition without configuring rules and returns to the
   * definition page. The same error mapping as handleAddSearchColumnsAndConfigure applies.
   */
  private String handleAddSearchColumnsOnly(PageInfo pageInfo) {
    MaskingBean bean = (MaskingBean)getBean(pageInfo);

    if (bean == null) {
      return null;
    }
    ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), pageInfo.getServletRequest().getLocale());

    GenDataObjectList objList = (GenDataObjectList)bean.getSearchColumns();
    if (objList == null)
    {
      CMUIUtils.setupMessaging(pageInfo.getServletRequest(), rb, "error", null, "MUST_SELECT_AT_LEAST_ONE");
      return "/database/masking/maskingWizAddColumns";
    }
    try {
      if (!bean.doAddSearchColumns()) {
        return "/database/masking/maskingWizAddColumns";
      }
      // Emptiness is judged from the bean's bulk list after the add, not from the search list.
      objList = bean.getBulkSelectedColumns();
      if ((objList == null) || (objList.getMax() == 0)) {
        CMUIUtils.setupMessaging(pageInfo.getServletRequest(), rb, "error", null, "MUST_SELECT_AT_LEAST_ONE");

        return "/database/masking/maskingWizAddColumns";
      }
    }
    catch (CMUtilAssertionException e) {
      CMUIUtils.setupMessaging(pageInfo.getServletRequest(), rb, "error", null, "CIRCULAR_DETECTED_ERR");

      return "/database/masking/maskingWizAddColumns";
    }
    catch (SQLException e)
    {
      if (MaskingUtils.isDataVaultException(e)) {
        CMUIUtils.setupMessaging(pageInfo.getServletRequest(), rb, "error", "DATA_VAULT_ENABLED", MaskingUtils.getORAErrMessage(e.getMessage(), 2));

        return "/database/masking/maskingWizAddColumns";
      }
      CMUIUtils.setupMessaging(pageInfo.getServletRequest(), "error", e.getMessage());
      return "/database/masking/maskingWizAddColumns";
    }
    // Closing the add branch returns the wizard to the main definition page.
    bean.setIsBranchedStepAdd(false);
    return "/database/masking/maskingWizDefinition";
  }

  /**
   * Runs the column search from the bound criteria; an SQL error is shown on the add-columns page,
   * which is returned in every case.
   */
  private String handleSearchColumns(PageInfo pageInfo) {
    MaskingBean bean = (MaskingBean)getBean(pageInfo);
    if (bean != null) {
      try
      {
        bean.populateSearchColumns();
      }
      catch (SQLException e)
      {
        CMUIUtils.setupMessaging(pageInfo.getServletRequest(), "error", e.getMessage());
      }
    }
    return "/database/masking/maskingWizAddColumns";
  }

  /**
   * Polling handler. For the processing page it moves on to the results once the bean no longer
   * reports a process in progress; until then, and for any other page, the submitted page is shown
   * again.
   */
  private String handleRefresh(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String page = request.getParameter("pageName");

    String newPage = page;

    if ("/database/masking/processing".equals(page)) {
      MaskingBean maskingBean = (MaskingBean)getBean(pageInfo);

      ProcessingBean processingBean = maskingBean.getProcessingBean();
      if (!maskingBean.getProcessInProgress()) {
        newPage = onGenerateComplete(pageInfo);
      }
    }

    return newPage;
  }

  /**
   * Turns the outcome of script generation into flags and a message, then shows the impact report.
   * A single message wins over a message table. With neither, severity 1 or 2 means success, 3 or
   * 4 means warnings, and any other value means errors with an impact report. For example severity
   * 3 with no messages gives initFlagsForWarning and SCRIPT_GENERATION_WARNINGS.
   */
  private String onGenerateComplete(PageInfo pageInfo)
  {
    MaskingBean bean = (MaskingBean)getBean(pageInfo);
    if (bean == null) return null;
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), request.getLocale());

    int severity = bean.getGenerateScriptSeverity();
    String message = bean.getGenerateScriptMessage();
    Hashtable messages = bean.getGenerateScriptMessages();

    if ((message == null) && ((messages == null) || (messages.isEmpty())))
    {
      if ((severity != 1) && (severity != 2))
        if ((severity == 3) || (severity == 4))
        {
          bean.initFlagsForWarning();
          CMUIUtils.setupMessaging(request, rb, "warn", null, "SCRIPT_GENERATION_WARNINGS", null);
        }
        else
        {
          bean.initFlagsForErrorWithImpactReport();
          CMUIUtils.setupMessaging(request, rb, "error", null, "SCRIPT_GENERATION_ERRORS", null);
        }
      else {
        bean.initFlagsForSuccess();
        CMUIUtils.setupMessaging(request, rb, "info", null, "SCRIPT_GENERATION_SUCCESS", null);
      }
    }
    else if (message != null) {
      bean.initFlagsForErrorWithoutImpactReport();
      CMUIUtils.setupMessaging(request, "error", message);
    }
    else if ((messages != null) && (!messages.isEmpty())) {
      bean.initFlagsForErrorWithoutImpactReport();
      CMUIUtils.setupMessaging(request, rb, messages, "error", null, "SCRIPT_GENERATION_VALERRORS");
    }

    // The step is set on every path, so the wizard indicator shows the impact report step.
    bean.setStepValue(MaskingBean.IMPACT_REPORT_STEP);

    return "/database/masking/maskingWizImpactReport";
  }

  /**
   * Builds the job run details URL for the submitted execution. For example execId E1 and jobName
   * J1 give the console path plus "/jobs/runDetails" with execId=E1, jobName=J1 and
   * runsOrExecutionsChoice=exec; a null execId or jobName is left out.
   */
  private static String getJobLinkURL(PageInfo pageInfo, String execId, String jobName)
  {
    HashMap props = new HashMap(3, 1.0F);

    if (execId != null) {
      props.put("execId", execId);
    }

    if (jobName != null) {
      props.put("jobName", jobName);
    }

    props.put("runsOrExecutionsChoice", "exec");

    return URLUtil.getURL(EMServletUtil.getConsoleServletPath(pageInfo.getServletContext()) + "/" + "jobs/runDetails", props);
  }

  /**
   * Returns the cached job object, building it on the main bean at first use. The current schedule
   * bean is attached on every call, so a schedule rebuilt after a reset is picked up. resetBean
   * drops the job object.
   */
  private MaskingJobObject getMaskingJobObject(PageInfo pageInfo)
  {
    MaskingJobObject job = (MaskingJobObject)getCachedObject(pageInfo, "maskingJobBean");

    if (job == null) {
      MaskingBean bean = (MaskingBean)getBean(pageInfo);
      job = new MaskingJobObject(bean);
      setCachedObject(pageInfo, "maskingJobBean", job);
    }

    job.setScheduleBean((ScheduleBean)getScheduleBean(pageInfo));
    return job;
  }

  /**
   * Shows the impact report page again; no bean state changes here.
   */
  private String handleFullScriptClicked(PageInfo pageInfo)
  {
    return "/database/masking/maskingWizImpactReport";
  }

  private String handleScriptSummaryClicked(PageInfo pageInfo)
  {
    return "/database/masking/maskingWizImpactReport";
  }

  /**
   * Adds a rule entry only when the bean accepts the submitted entry; the rule page is shown
   * either way.
   */
  private String handleAddRuleEntry(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    MaskingBean bean = (MaskingBean)getBean(pageInfo);

    if ((bean != null) && (bean.isValidEntry(request)))
    {
      bean.addOneRuleEntry();
    }

    return "/database/masking/maskingWizConfigColumnRule";
  }

  /**
   * Appends a subset to the current rule when there is one; the rule page is shown in every case.
   */
  private String handleAddSubset(PageInfo pageInfo) {
    MaskingBean bean = (MaskingBean)getBean(pageInfo);

    if (bean != null) {
      MaskingRule rule = bean.getCurrMaskingRule();
      if (rule != null) {
        rule.addOneSubset();
      }
    }

    return "/database/masking/maskingWizConfigColumnRule";
  }

  /**
   * Removes the subset at the zero-based columnRowIndex position from the current rule; a
   * non-numeric index is logged at debug level and nothing is removed.
   */
  private String handleRemoveSubset(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String rowIndex = CMUIUtils.getParameterValue(request, "columnRowIndex");

    int index = -1;
    MaskingBean bean = (MaskingBean)getBean(pageInfo);

    try
    {
      index = Integer.parseInt(rowIndex);

      if (bean != null) {
        MaskingRule rule = bean.getCurrMaskingRule();
        if (rule != null)
          rule.removeSubsetByOrder(index);
      }
    }
    catch (NumberFormatException e) {
      if (s_log.isDebugEnabled()) {
        s_log.debug(" Cannot remove subset: NumberFormatException: " + e.getMessage());
      }
    }

    return "/database/masking/maskingWizConfigColumnRule";
  }

  /**
   * Removes one rule entry identified by a constraint index and a rule index, then recalculates
   * sample data through showSampleData.
   */
  private String handleRemoveRuleEntry(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String rowIndex = CMUIUtils.getParameterValue(request, "columnRowIndex");

    int index = -1;
    int conIndex = -1;
    int ruleIndex = -1;

    MaskingBean bean = (MaskingBean)getBean(pageInfo);
    try
    {
      // row index has the form "<constraintIndex>:<ruleIndex>"
      index = rowIndex.indexOf(":");
      // A colon at position 0 (for example ":5") or no colon at all leaves both indexes at -1, so
      // nothing is removed. "2:5" gives constraint 2 and rule 5.
      if (index > 0) {
        conIndex = Integer.parseInt(rowIndex.substring(0, index));
        ruleIndex = Integer.parseInt(rowIndex.substring(index + 1));
      }
    }
    catch (NumberFormatException ex) {
    }
    if ((conIndex >= 0) && (ruleIndex >= 0) && (bean != null)) {
      MaskingRule r = bean.getCurrMaskingRule();

      r.removeRuleEntryByOrder(conIndex, ruleIndex);
    }
    // Sample data is refreshed even when nothing was removed.
    return showSampleData(pageInfo, bean);
  }

  /**
   * Removes a user-defined dependent column by row index. The parent's dependent count is
   * decremented first, and the table's start row is then moved back if it now lies past the end of
   * the list.
   */
  private String handleRemoveRelatedColumn(PageInfo pageInfo) {
    MaskingBean bean = (MaskingBean)getBean(pageInfo);
    if (bean == null) {
      return null;
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    String rowIndex = CMUIUtils.getParameterValue(request, "columnRowIndex");

    int index = -1;
    try {
      index = Integer.parseInt(rowIndex);

      GenDataObjectList relatedColumns = (GenDataObjectList)bean.getUserDefinedDependentColumns();

      DictionaryData userDefinedDependentColumn = (DictionaryData)relatedColumns.getActualItem(index);

      if (userDefinedDependentColumn != null) {
        // The parent values come from the row under PARENT_COLUMN_DICT_KEYS; the count is only
        // decremented when exactly three values are present.
        String[] parentInfo = MaskingUtils.getDictionaryDataInfo(userDefinedDependentColumn, MaskingUtils.PARENT_COLUMN_DICT_KEYS);

        if ((parentInfo != null) && (parentInfo.length == 3))
        {
          bean.decrementDepColCnt(parentInfo[0], parentInfo[1], parentInfo[2]);
        }

      }

      if (relatedColumns != null) {
        relatedColumns.removeItem(index);

        // The start value is one-based. If it exceeds the remaining row count, the view moves to
        // ten rows before the end. For example, with 20 rows left and value 21, start becomes 10
        // and value 11; with 5 rows left, start is clamped to 0 and value becomes 1.
        if ((relatedColumns != null) && (bean.getUserDefinedDependentsValue() > relatedColumns.getMax()))
        {
          int start = relatedColumns.getMax() - 10;

          if (start < 0) {
            start = 0;
          }
          relatedColumns.setStart(start);
          bean.setUserDefinedDependentsValue(start + 1);
        }
      }
    }
    catch (NumberFormatException e) {
    }
    return "/database/masking/maskingWizDefinition";
  }

  /**
   * The bean was rebuilt by the reset in handleEvent, so the definition page opens empty.
   */
  private String handleLaunchMaskingWiz(PageInfo pageInfo)
  {
    return "/database/masking/maskingWizDefinition";
  }

  /**
   * Loads the definition named by ss_guid into the bean for create-like, edit or use-existing,
   * then validates it, logging only at debug level when it is invalid. A data-vault SQL error
   * sends the user back to the definitions list; any other SQL error is dropped and the definition
   * page is shown.
   */
  private String handleLaunchMaskingWizLike(PageInfo pageInfo)
  {
    MaskingBean bean = (MaskingBean)getBean(pageInfo);
    try {
      copyDefinitionByGuid(pageInfo, bean, pageInfo.getServletRequest().getParameter("ss_guid"));

      if ((bean != null) && (!bean.validated(pageInfo.getServletRequest(), pageInfo.getServletContext())))
      {
        if (s_log.isDebugEnabled())
          s_log.debug(" invalid masking target detected.");
      }
    }
    catch (SQLException ex)
    {
      if (MaskingUtils.isDataVaultException(ex)) {
        returnToDefinitionsController(ex, pageInfo);
        return null;
      }
    }
    return "/database/masking/maskingWizDefinition";
  }

  /**
   * Builds the tree proxy for expand, expand-all and collapse-all on the configure-rule page and
   * stores it as the "proxy" request attribute, which setRequestAttributes then keeps. On other
   * pages the event only re-renders the page.
   */
  private String handleHGridEvents(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String event = request.getParameter("event");
    String state = request.getParameter("state");
    String root = request.getParameter("root");
    String node = request.getParameter("node");
    String page = request.getParameter("pageName");
    if (!"/database/masking/maskingWizConfigColumnRule".equals(page)) {
      return page;
    }
    // The root may arrive as "_root" instead of "root".
    if (root == null) {
      root = request.getParameter("_root");
    }
    HGridDataProxy proxy = null;

    if ("expand".equals(event))
      proxy = new ClientStateHGridDataProxy(state, root, node);
    else if ("expandAll".equals(event))
      proxy = new ClientStateHGridDataProxy(state, root, true);
    else if ("collapseAll".equals(event)) {
      proxy = new ClientStateHGridDataProxy(state, root, false);
    }
    else
      proxy = new ClientStateHGridDataProxy();
    ((ClientStateHGridDataProxy)proxy).setBreadCrumbsEnabled(false);
    request.setAttribute("proxy", proxy);

    return page;
  }
  /**
   * Reports empty input as an error on the configure-rule page.
   */
  private String handleEmptyCC(PageInfo pageInfo) {
    ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), pageInfo.getServletRequest().getLocale());
    CMUIUtils.setupMessaging(pageInfo.getServletRequest(), rb, "error", null, "ERR_EMPTY_INPUT");
    return "/database/masking/maskingWizConfigColumnRule";
  }
  /**
   * Copies a stored definition into the bean with initLike. It does nothing when the bean or the
   * GUID is null. A circular dependency becomes an error message and the flow continues; SQL
   * errors are rethrown so callers can tell data-vault errors apart.
   */
  private void copyDefinitionByGuid(PageInfo pageInfo, MaskingBean newBean, String defGuid) throws SQLException {
    if ((newBean == null) || (!(newBean instanceof MaskingBean)) || (defGuid == null))
    {
      return;
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    try {
      newBean.initLike(defGuid);
    }
    catch (CMUtilAssertionException e) {
      ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), request.getLocale());

      CMUIUtils.setupMessaging(request, rb, "error", null, "CIRCULAR_DETECTED_ERR");
    }
    catch (SQLException ex) {
      s_log.debug("Failed :" + ex.getMessage());
      throw ex;
    }
  }
  /**
   * Opens the add-columns step with fresh search results and group mode off, so a previous group
   * selection does not carry into the new search.
   */
  private String handleAddColumns(PageInfo pageInfo) {
    MaskingBean bean = (MaskingBean)getBean(pageInfo);

    if (bean != null) {
      bean.resetSearchColumns();
      bean.setIsBranchedStepAdd(true);
      bean.setMaskAsGroup(false);
      bean.setMaskGroup(null);
    }
    return "/database/masking/maskingWizAddColumns";
  }

  /**
   * Returns the connection descriptor for the request's target and type, or null when no meta
   * connection is found for them.
   */
  private String getThickConnectionDescriptor(PageInfo pageInfo, String sid) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    String desc = null;
    DBMetaConnection metaConn = RootController.getMetaConnection(pageInfo, target, type);
    if (metaConn != null) {
      desc = metaConn.getDescriptor(null, true);
    }

    return desc;
  }

  /**
   * Closes the add-columns branch without adding anything.
   */
  private String handleAddColumnsCancel(PageInfo pageInfo)
  {
    MaskingBean bean = (MaskingBean)getBean(pageInfo);
    if (bean == null) {
      return null;
    }
    bean.setIsBranchedStepAdd(false);
    return "/database/masking/maskingWizDefinition";
  }

  /**
   * Opens rule configuration for one selected column row. A column that no longer exists returns
   * the user to the definition page; a grouped column goes to the group mask page; any other
   * column gets the rule page with its data type filled in and check-constraint notes. The branch
   * flag is set first, so a bad index still lands on the rule page in that state.
   */
  private String handleConfigureRule(PageInfo pageInfo)
  {
    MaskingBean bean = (MaskingBean)getBean(pageInfo);
    if (bean == null) {
      return null;
    }
    bean.setIsBranchedStepRule(true);

    HttpServletRequest request = pageInfo.getServletRequest();

    String rowIndex = CMUIUtils.getParameterValue(request, "columnRowIndex");
    int index = -1;
    ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), request.getLocale());
    try
    {
      index = Integer.parseInt(rowIndex);
      GenDataObjectList columns = (GenDataObjectList)bean.getSelectedColumns();
      if (columns == null) {
        return "/database/masking/maskingWizConfigColumnRule";
      }
      DictionaryData oneColumn = (DictionaryData)columns.getItem(index);
      if (oneColumn == null) {
        return "/database/masking/maskingWizConfigColumnRule";
      }
      String owner = (String)oneColumn.selectValue(null, "OWNER");
      String table = (String)oneColumn.selectValue(null, "TABLE_NAME");
      String column = (String)oneColumn.selectValue(null, "COLUMN_NAME");
      String group = (String)oneColumn.selectValue(null, "COLUMN_GROUP");
      StringBuffer invalidColumns = new StringBuffer();
      GenDataObjectList cols = new GenDataObjectList(false);
      cols.addItem(oneColumn);
      // The column is checked in the target database before any rule work; missing names are
      // collected in invalidColumns for the message.
      if ((!CommandQueryHandler.instance().columnsExist(bean.getTargetConnection(), cols, invalidColumns, new String[] { "OWNER", "TABLE_NAME", "COLUMN_NAME" })) && (invalidColumns.toString().trim().length() > 0))
      {
        Hashtable msgs = new Hashtable();

        msgs.put(CMUIUtils.getDisplayString(rb, "COLUMNS"), CMUIUtils.getDisplayString(rb, "ERR_INVALID_MASKED_COLUMNS") + invalidColumns.toString());

        CMUIUtils.setupMessaging(request, rb, msgs, "error", null, "EXAMINE_ERRORS_MAIN");

        bean.setIsBranchedStepRule(false);
        return "/database/masking/maskingWizDefinition";
      }

      // A non-blank COLUMN_GROUP means the column is masked as part of a group, so the group is
      // loaded instead of a single-column rule.
      if ((group != null) && (group.trim().length() > 0))
      {
        bean.setCurrParentOwner(owner);
        bean.setCurrParentTable(table);
        bean.setMaskGroup(group);
        bean.initMaskGroupColumns();

        return "/database/masking/defineGroupMask";
      }
      bean.setMaskAsGroup(false);
      bean.setMaskGroup(null);

      String dataType = (String)oneColumn.selectValue(null, "DATA_TYPE");
      MaskingRule mr = bean.findCurrMaskingRule(owner + "." + table, column, dataType);

      if (((dataType == null) || (dataType.trim().equals(""))) && (mr != null) && (mr.getDataType() != null))
      {
        oneColumn.put("DATA_TYPE", mr.getDataType());
      }

      // The single column is wrapped in a list so getCheckConsColumns is called the same way as in
      // the bulk path.
      GenDataObjectList list = new GenDataObjectList(false);
      list.addItem(oneColumn);
      Hashtable checkcons = bean.getCheckConsColumns(list, true);

      if ((checkcons != null) && (!checkcons.isEmpty())) {
        CMUIUtils.setupMessaging(request, rb, checkcons, "info", null, "CHECK_CONS_INFO");
      }
      return "/database/masking/maskingWizConfigColumnRule";
    }
    catch (NumberFormatException e) {
    }
    return "/database/masking/maskingWizConfigColumnRule";
  }

  /**
   * Saves the configured rule when the bean validates the request. The rule branch and bulk mode
   * are then closed and uniqueness is validated before the definition page is shown; a rejected
   * rule keeps the user on the rule page.
   */
  private String handleConfigureRuleOk(PageInfo pageInfo)
  {
    MaskingBean bean = (MaskingBean)getBean(pageInfo);
    if (bean == null) {
      return null;
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    if (bean.validated(request, context)) {
      bean.saveConfiguredRule();
      bean.setIsBranchedStepRule(false);
      bean.validateUniqueness(request, context);
      bean.setBulkMode(false);
      return "/database/masking/maskingWizDefinition";
    }

    return "/database/masking/maskingWizConfigColumnRule";
  }

  /**
   * Leaves rule configuration and bulk mode without saving.
   */
  private String handleConfigureRuleCancel(PageInfo pageInfo)
  {
    MaskingBean bean = (MaskingBean)getBean(pageInfo);
    if (bean == null) {
      return null;
    }
    bean.setIsBranchedStepRule(false);
    bean.setBulkMode(false);
    return "/database/masking/maskingWizDefinition";
  }

  /**
   * Sorts tables held by the bean itself; any other sort source is passed to the superclass.
   */
  protected String handleSort(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = request.getParameter("source");
    if (("searchColumns".equals(source)) || ("selectedColumnsTable".equals(source)) || ("selectedChildColumnsTable".equals(source)) || ("userDefinedDependentsTable".equals(source)) || ("currDependents".equals(source)) || ("maskGroupColumnsTbl".equals(source)))
    {
      return handleUIXTableSort(pageInfo, source);
    }

    return super.handleSort(pageInfo);
  }

  /**
   * Paging for tables held by the bean; any other source is passed to the superclass.
   */
  protected String handleGoto(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = CMUIUtils.getParameterValue(request, "source");
    if (("searchColumns".equals(source)) || ("selectedColumnsTable".equals(source)) || ("selectedChildColumnsTable".equals(source)) || ("userDefinedDependentsTable".equals(source)) || ("currDependents".equals(source)) || ("ruleEntriesTable".equals(source)))
    {
      return handleUIXTableNavigate(pageInfo, source);
    }
    return super.handleGoto(pageInfo);
  }

  /**
   * Sorts the bean's list for the given table, using its header list and the request, and resets
   * that table's start value to 1 so the sorted rows show from the top. An unknown source or a
   * missing bean only shows the submitted page again.
   */
  private String handleUIXTableSort(PageInfo pageInfo, String source)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String page = CMUIUtils.getParameterValue(request, "pageName");
    MaskingBean bean = (MaskingBean)getBean(pageInfo);
    if (bean == null) {
      return page;
    }
    GenDataObjectList ds = null;
    GenDataObjectList headers = null;

    if ("searchColumns".equals(source)) {
      ds = (GenDataObjectList)bean.getSearchColumns();
      headers = (GenDataObjectList)bean.getSearchColumnsHeaders();
      bean.setSearchColumnsValue(1);
    }
    else if ("currDependents".equals(source)) {
      ds = (GenDataObjectList)bean.getCurrDependents();
      headers = (GenDataObjectList)bean.getCurrDependentsHeaders();
      bean.setCurrDependentsValue(1);
    }
    else if ("selectedColumnsTable".equals(source)) {
      ds = (GenDataObjectList)bean.getSelectedColumns();
      headers = (GenDataObjectList)bean.getSelectedColumnsHeaders();
      bean.setSelectedColumnsValue(1);
    }
    else if ("selectedChildColumnsTable".equals(source)) {
      ds = (GenDataObjectList)bean.getSelectedChildColumns();
      headers = (GenDataObjectList)bean.getSelectedChildColumnsHeaders();
      bean.setSelectedChildColumnsValue(1);
    }
    else if ("userDefinedDependentsTable".equals(source)) {
      ds = (GenDataObjectList)bean.getUserDefinedDependentColumns();
      headers = (GenDataObjectList)bean.getUserDefinedDependentColumnsHeaders();
      bean.setUserDefinedDependentsValue(1);
    }
    else if ("maskGroupColumnsTbl".equals(source)) {
      ds = (GenDataObjectList)bean.getMaskGroupColumns();
      headers = (GenDataObjectList)bean.getMaskGroupColumnsHeaders();
      bean.setMaskGroupColumnsValue(1);
    }

    if (ds != null) {
      CMUIUtils.sort(ds, headers, request);
    }

    return page;
  }

  /**
   * Forwards paging to the bean's navigation method for the given table; the submitted page is
   * shown again afterwards.
   */
  private String handleUIXTableNavigate(PageInfo pageInfo, String source)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String page = CMUIUtils.getParameterValue(request, "pageName");
    MaskingBean bean = (MaskingBean)getBean(pageInfo);
    if (bean == null) {
      return page;
    }
    if ("searchColumns".equals(source)) {
      bean.handleSearchColumnsTableNavigation();
    }
    else if ("selectedColumnsTable".equals(source)) {
      bean.handleSelectedColumnsTableNavigation();
    }
    else if ("selectedChildColumnsTable".equals(source)) {
      bean.handleSelectedChildColumnsTableNavigation();
    }
    else if ("userDefinedDependentsTable".equals(source)) {
      bean.handleUserDefinedTableNavigation();
    }
    else if ("currDependents".equals(source)) {
      bean.handleSearchDependentsTableNavigation();
    }

    return page;
  }

  /**
   * Binds request parameters into the sub-bean that belongs to the submitted page: the current
   * rule entry, the current rule (including its table fields), the schedule and credentials, or
   * the import bean. handleEvent calls this after onSubmitForm and before dispatch, so handlers
   * see the bound values.
   */
  protected void handleSetSubBeanProperties(PageInfo pageInfo, String page)
  {
    if (pageInfo == null) return;

    MaskingBean mainBean = (MaskingBean)getBean(pageInfo);
    if (mainBean == null) return;

    Hashtable errors = new Hashtable(1, 1.0F);
    HttpServletRequest request = pageInfo.getServletRequest();
    if ("/database/masking/maskingWizRuleEntry".equals(page)) {
      MaskingRuleEntry re = mainBean.getCurrRuleEntry();
      if (re != null) {
        BeanUtil.setPropertiesFromRequest(re, request, errors);
      }
    }

    if ("/database/masking/maskingWizConfigColumnRule".equals(page)) {
      MaskingRule mr = mainBean.getCurrMaskingRule();
      if (mr != null) {
        BeanUtil.setPropertiesFromRequest(mr, request, errors);
        mr.updateUIXTableFields(request);
      }
    }
    if ("/database/masking/maskingWizSchedule".equals(page)) {
      ScheduleBean sch = (ScheduleBean)getScheduleBean(pageInfo);
      if (sch != null) {
        BeanUtil.setPropertiesFromRequest(sch, request, errors);
        // A schedule of "now" sets schedule type "i" on the main bean; any other choice sets "l".
        if ("now".equals(sch.getScheduleTypeSB()))
          mainBean.setScheduleType("i");
        else {
          mainBean.setScheduleType("l");
        }
      }

      DBHostCredsBean credsBean = getCredsBean(pageInfo);
      if (credsBean != null) {
        BeanUtil.setPropertiesFromRequest(credsBean, request, errors);
      }
      // Host credentials are copied into the main bean, where job submission and the remote
      // directory browser read them.
      mainBean.setHostUsername(credsBean.getUserName());
      mainBean.setFormattedHostUsername(getFormattedHostUserName(credsBean));
      mainBean.setPDPRuntime(getCredsPDPRuntime(credsBean));
      mainBean.setHostPassword(credsBean.getPassword());
    }

    if ("/database/masking/maskingWizImportFromLibrary".equals(page)) {
      MaskingRuleTemplates importRuleBean = getImportRuleBean(pageInfo);
      if (importRuleBean != null)
        BeanUtil.setPropertiesFromRequest(importRuleBean, request, errors);
    }
  }

  /**
   * Returns the credentials bean's user name unchanged, logging it at debug level.
   */
  private String getFormattedHostUserName(DBHostCredsBean bean)
  {
    String hostUserName = bean.getUserName();

    if (s_log.isDebugEnabled()) {
      s_log.debug(hostUserName);
    }

    return hostUserName;
  }

  private PDPRuntime getCredsPDPRuntime(DBHostCredsBean bean)
  {
    PDPRuntime pdpRuntime = null;

    return pdpRuntime;
  }

  /**
   * Lazily builds the credentials bean for the request's target and type, loads stored credentials
   * into it, and caches it until resetBean.
   */
  private DBHostCredsBean getCredsBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    DBHostCredsBean bean = (DBHostCredsBean)getCachedObject(pageInfo, "credsBean");
    if (bean == null) {
      String targetName = request.getParameter("target");
      String targetType = request.getParameter("type");

      bean = new DBHostCredsBean(pageInfo, targetName, targetType);
      bean.setCredsLabelWidth("30");
      bean.loadCreds(pageInfo);

      setCachedObject(pageInfo, "credsBean", bean);
    }

    return bean;
  }

  /**
   * Cache key and request attribute name of the main MaskingBean.
   */
  protected String getDefaultBeanName()
  {
    return "maskingBean";
  }

  private String getNavSourceName()
  {
    return "maskingNav";
  }

  /**
   * Resolves "templatesTable" to the import bean's table, so the inherited table handling works on
   * it. Each getImportRuleBean call also refreshes and re-caches that bean. Other sources go to
   * the superclass.
   */
  protected Object getSourceObject(PageInfo pageInfo, String source) throws IntrospectionException, InvocationTargetException, IllegalAccessException
  {
    if (("templatesTable".equals(source)) && (getImportRuleBean(pageInfo) != null))
    {
      return getImportRuleBean(pageInfo).getTemplatesTable();
    }
    return super.getSourceObject(pageInfo, source);
  }

  /**
   * Intercepts "saveScript" before the normal page flow, because that response is a file download
   * and not a rendered page.
   */
  public PageForward handleRequest(String path, Map properties, Map queryParams, ServletContext context, HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    String event = request.getParameter("event");

    if ("saveScript".equals(event)) {
      return handleSaveScript(path, properties, queryParams, context, request, response);
    }
    return super.handleRequest(path, properties, queryParams, context, request, response);
  }

  /**
   * Writes the generated script as a downloaded .sql file and returns null, since the response is
   * already committed. Any exception is printed only when debug logging is on.
   */
  private PageForward handleSaveScript(String path, Map properties, Map queryParams, ServletContext context, HttpServletRequest request, HttpServletResponse response)
  {
    PageInfo pageInfo = new PageInfo(path, properties, queryParams, context, request, response);

    try {
      // The pattern yields twelve digits (year, month, day, hour, minute), so the name has the
      // form "masking" + 12 digits + ".sql"; kk counts hours 1 to 24, so midnight is written as
      // 24.
      SimpleDateFormat df = new SimpleDateFormat("yyyyMMddkkmm");
      String ccatDate = df.format(new Date());
      String fname = "masking" + ccatDate + ".sql";

      StringBuffer buffer = new StringBuffer();
      // The bean is registered as the source first, because fillExportedContents takes only
      // pageInfo and the buffer.
      ExportScriptHelper.setSourceObject(pageInfo, getBean(pageInfo));
      ExportScriptHelper.fillExportedContents(pageInfo, buffer);

      response.setContentType("application/text; charset=UTF-8");
      // The attachment disposition makes the browser save the text under fname.
      response.setHeader("Content-Disposition", "attachment;filename=" + fname);
      PrintWriter out = response.getWriter();

      if (s_log.isDebugEnabled()) {
        s_log.debug(" Saveing full script=[" + buffer.toString() + "]");
      }
      out.write(buffer.toString());

      out.flush();
      out.close();
    }
    catch (Exception e) {
      if (s_log.isDebugEnabled()) {
        e.printStackTrace();
      }
    }

    return null;
  }

  /**
   * Redirects to the remote file selector so the user can choose a script directory on the
   * target's host. Host name, credentials and current directory come from the bean, and the
   * selection comes back through the "scriptDirectory" list-of-values and cache key.
   */
  private String handleLaunchRFSPage(PageInfo pageInfo)
    throws IOException, ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = ResourceBundle.getBundle(RemoteBrowserMsg.class.getName(), request.getLocale());
    MaskingBean bean = (MaskingBean)getBean(pageInfo);

    String host = bean.getHostName();
    if ((bean == null) || (host == null)) return null;

    RfsMsgBean rfsmsgBean = new RfsMsgBean();

    rfsmsgBean.setHostName(host);
    rfsmsgBean.setHostUserName(bean.getHostUsername());
    rfsmsgBean.setHostPassword(bean.getHostPassword());
    rfsmsgBean.setCurDir(bean.getScriptDirectory());

    rfsmsgBean.setLovName("scriptDirectory");
    rfsmsgBean.setCacheKey(getClass().getName() + "scriptDirectory");
    rfsmsgBean.setFetchFileType("RFS_DIRS");
    rfsmsgBean.setPageHeader(rb.getString("SELECT_DIR"));

    Hashtable props = new Hashtable();
    props.put("target", host);
    props.put("type", "host");

    Hashtable event = new Hashtable();
    props.put("event", "launch");

    // The selector is opened for the host as a target of type "host", with the "launch" event.
    String remoteFileSelectorURL = URLUtil.getURL(ServletUtil.getServletContextPath(request, "page/rfs/remoteFileSelector"), props, event);

    // setIpmData attaches the message bean to the selector URL under this controller's class name.
    remoteFileSelectorURL = HostAdminUtils.setIpmData(pageInfo, rfsmsgBean, true, remoteFileSelectorURL, getClass().getName());

    setPageForward(pageInfo, new PageForward(remoteFileSelectorURL, true));

    return null;
  }

  /**
   * Loads the definition named by ss_guid and starts script generation, then shows the processing
   * page, which polls through the "refresh" event until onGenerateComplete runs. Data-vault errors
   * go back to the definitions list; other SQL errors are shown on the definition page.
   */
  private String handleGenerateScript(PageInfo pageInfo)
  {
    MaskingBean bean = (MaskingBean)getBean(pageInfo);

    if (bean == null) return null;
    try
    {
      copyDefinitionByGuid(pageInfo, bean, pageInfo.getServletRequest().getParameter("ss_guid"));

      bean.startGenerateScriptProcessing();
    }
    catch (SQLException ex) {
      if (MaskingUtils.isDataVaultException(ex)) {
        returnToDefinitionsController(ex, pageInfo);
        return null;
      }
      CMUIUtils.setupMessaging(pageInfo.getServletRequest(), "error", ex.getMessage());
      return "/database/masking/maskingWizDefinition";
    }
    return "/database/masking/processing";
  }

  /**
   * Toggles one collapsible section chosen by "source" (script, impact report or advanced options)
   * and shows the submitted page again; the event name itself is stored for the script and impact
   * report sections.
   */
  private String handleHideShowEvent(PageInfo pageInfo, String event)
  {
    Object bean = getBean(pageInfo);
    if ((bean == null) || (!(bean instanceof MaskingBean)))
    {
      return null;
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = CMUIUtils.getParameterValue(request, "source");
    String page = request.getParameter("pageName");

    if ("hideShowScript".equals(source)) {
      ((MaskingBean)bean).setHideShowScript(event);
    }
    else if ("hideShowImpactReport".equals(source)) {
      ((MaskingBean)bean).setHideShowImpactReport(event);
    }
    else if ("hideShowAdvOptions".equals(source)) {
      if ("hide".equals(event))
        ((MaskingBean)bean).setShowAdvOptions(false);
      else {
        ((MaskingBean)bean).setShowAdvOptions(true);
      }
    }

    return page;
  }

  /**
   * Forwards to the clone-database flow. The bean's target and type are preferred; the request
   * values are used only when there is no bean.
   */
  private String handleOptionCloneAndMask(PageInfo pageInfo)
  {
    MaskingBean bean = (MaskingBean)getBean(pageInfo);
    String target = pageInfo.getServletRequest().getParameter("target");
    String type = pageInfo.getServletRequest().getParameter("type");
    if (bean != null) {
      target = bean.getTarget();
      type = bean.getTargetType();
    }

    setPageForward(pageInfo, new PageForward(MaskingLinkUtils.getDBCloneURL(pageInfo, target, type), true));

    return null;
  }

  /**
   * Redirects back into this controller with "scheduleJobFromResultsPage" and the bean's original
   * definition GUID. That event is not in handleEvent's reset list, so the current bean and its
   * generated results are kept.
   */
  private String handleOptionScheduleJob(PageInfo pageInfo)
  {
    MaskingBean bean = (MaskingBean)getBean(pageInfo);

    String target = pageInfo.getServletRequest().getParameter("target");
    String type = pageInfo.getServletRequest().getParameter("type");

    HashMap param = new HashMap();
    param.put("target", target);
    param.put("type", type);
    param.put("event", "scheduleJobFromResultsPage");
    param.put("ss_guid", bean.getOrigGuid());
    String url = URLUtil.getURL(EMServletUtil.getConsoleServletPath(pageInfo.getServletContext()) + "/database/masking/masking", param);

    setPageForward(pageInfo, new PageForward(url, true));

    return null;
  }

  /**
   * Loads the definition named by ss_guid and opens the schedule page at the job-options step,
   * making sure a schedule bean exists. A non-data-vault SQL error still continues to the schedule
   * page.
   */
  private String handleScheduleJob(PageInfo pageInfo)
  {
    Object bean = getBean(pageInfo);

    String redirectURL = null;

    if ((bean == null) || (!(bean instanceof MaskingBean)))
    {
      return null;
    }
    try
    {
      copyDefinitionByGuid(pageInfo, (MaskingBean)bean, pageInfo.getServletRequest().getParameter("ss_guid"));
    }
    catch (SQLException ex) {
      if (MaskingUtils.isDataVaultException(ex)) {
        returnToDefinitionsController(ex, pageInfo);
        return null;
      }
    }
    ((MaskingBean)bean).setStepValue(MaskingBean.JOB_OPTIONS_STEP);

    getScheduleBean(pageInfo);
    return "/database/masking/maskingWizSchedule";
  }

  /**
   * Opens the schedule page for the bean already in the cache, without loading a definition.
   */
  private String handleScheduleJobFromResultsPage(PageInfo pageInfo)
  {
    Object bean = getBean(pageInfo);

    if ((bean == null) || (!(bean instanceof MaskingBean)))
    {
      return null;
    }

    ((MaskingBean)bean).setStepValue(MaskingBean.JOB_OPTIONS_STEP);

    getScheduleBean(pageInfo);
    return "/database/masking/maskingWizSchedule";
  }

  /**
   * Submits the masking job. Checks run in order (bean validation, host credentials, script file
   * info, directory permissions, spool file name), and each failure stays on the schedule page
   * with a message. On success the credentials are saved, the job link is handed to the
   * definitions controller, and the user is redirected to the masking page.
   */
  protected String handleSubmitJob(PageInfo pageInfo)
  {
    MaskingBean bean = (MaskingBean)getBean(pageInfo);

    MaskingJobObject job = getMaskingJobObject(pageInfo);

    if ((bean != null) && (job != null)) {
      HttpServletRequest request = pageInfo.getServletRequest();

      Connection repConn = null;
      Hashtable errors = null;

      // This check runs before the try, so when it fails neither the cleanup nor the connection
      // close in finally runs.
      if (!bean.validated(request, pageInfo.getServletContext()))
      {
        return "/database/masking/maskingWizSchedule";
      }

      try
      {
        repConn = CMDBUtils.getRepConnection(request, pageInfo.getServletContext());

        // A fresh errors table for each check ensures "VerifyError" is read from the check that
        // just failed.
        errors = new Hashtable();

        if (!job.hostCredentialVerified(repConn, errors)) {
          String errMsg = (String)errors.get("VerifyError");
          ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), request.getLocale());
          CMUIUtils.setupMessaging(request, rb, "error", null, CMUIUtils.getDisplayString(rb, "ERR_HOST_CREDS") + errMsg);

          return "/database/masking/maskingWizSchedule";
        }

        errors = new Hashtable();
        if (!job.validateScriptFileInfo(pageInfo, repConn, errors)) {
          String errMsg = (String)errors.get("VerifyError");
          ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), request.getLocale());
          CMUIUtils.setupMessaging(request, rb, "error", null, CMUIUtils.getDisplayString(rb, "ERRMSG_SCRIPT_INFO_VALIDATION_ERROR", new String[] { errMsg }));

          return "/database/masking/maskingWizSchedule";
        }

        errors = new Hashtable();
        if (!job.validateDirPermissions(pageInfo, repConn, errors)) {
          String errMsg = (String)errors.get("VerifyError");
          ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), request.getLocale());

          CMUIUtils.setupMessaging(request, rb, "error", null, CMUIUtils.getDisplayString(rb, "ERRMSG_SCRIPT_INFO_VALIDATION_ERROR", new String[] { errMsg }));

          return "/database/masking/maskingWizSchedule";
        }

        String spoolFileName = bean.getSpoolFileNameFromRepositoryScript();
        if (spoolFileName == null) {
          ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), request.getLocale());

          CMUIUtils.setupMessaging(request, rb, "error", null, CMUIUtils.getDisplayString(rb, "ERRMSG_UNABLE_TO_GET_SPOOL_FILE_NAME"));

          return "/database/masking/maskingWizSchedule";
        }

        String execId = job.submitMaskingJob(pageInfo, spoolFileName);
        // A null or blank execution id counts as a failed submission.
        if (execId == null || execId.trim().length() == 0) {
          ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), request.getLocale());

          CMUIUtils.setupMessaging(request, rb, "error", null, CMUIUtils.getDisplayString(rb, "ERRMSG_UNABLE_TO_SUBMIT_MASKING_JOB"));

          return "/database/masking/maskingWizSchedule";
        }

        getCredsBean(pageInfo).saveCreds(pageInfo);

        String jobLink = getJobLinkURL(pageInfo, execId, bean.getJobName());

        // The job link is handed over through the definitions controller's cache under
        // "VIEW_JOB_DETAILS", so the next page can show it.
        DefinitionsController.saveIntoCache(pageInfo, "VIEW_JOB_DETAILS", jobLink);

        setPageForward(pageInfo, new PageForward(MaskingLinkUtils.getDataMaskingPageURL(pageInfo, bean.getTarget(), bean.getTargetType()), true));

        return null;
      }
      catch (Exception e)
      {
        // Any exception during submission is shown with its message on the schedule page.
        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), request.getLocale());
        CMUIUtils.setupMessaging(request, rb, "error", null, CMUIUtils.getDisplayString(rb, "ERRMSG_SUBMIT_JOB_EXCEPTION", new String[] { e.getMessage() }));

        e.printStackTrace();

        return "/database/masking/maskingWizSchedule";
      }
      finally {
        // The bean is cleaned up and the repository connection closed on success, on each failed
        // check and on exceptions.
        bean.cleanup();

        JDBCUtil.close(repConn);
      }
    }

    return null;
  }

  /**
   * Saves the group mask when the bean accepts the request and returns to the definition page;
   * otherwise the group mask page is shown again.
   */
  private String handleDefineGroupMaskOK(PageInfo pageInfo)
  {
    MaskingBean bean = (MaskingBean)getBean(pageInfo);

    if (bean == null)
      return null;
    if (bean.saveGroupMask(pageInfo.getServletRequest())) {
      bean.setIsBranchedStepRule(false);

      return "/database/masking/maskingWizDefinition";
    }

    return "/database/masking/defineGroupMask";
  }

  /**
   * Leaves the group mask page without saving.
   */
  private String handleDefineGroupMaskCancel(PageInfo pageInfo)
  {
    MaskingBean bean = (MaskingBean)getBean(pageInfo);

    if (bean == null)
      return null;
    bean.setIsBranchedStepRule(false);

    return "/database/masking/maskingWizDefinition";
  }

  /**
   * Shows the group mask page again; this handler changes no bean state itself.
   */
  private String handleChangeGroupMaskFormat(PageInfo pageInfo)
  {
    MaskingBean bean = (MaskingBean)getBean(pageInfo);

    if (bean == null) {
      return null;
    }

    return "/database/masking/defineGroupMask";
  }

  /**
   * Loads columns for the table the user specified for the group mask; both a false result and an
   * exception count as an invalid table and produce an error message.
   */
  private String handleUseSpecifiedTable(PageInfo pageInfo)
  {
    MaskingBean bean = (MaskingBean)getBean(pageInfo);
    if (bean == null) {
      return null;
    }

    boolean tableValid = false;
    try {
      tableValid = bean.initMaskTableColumns();
    } catch (Exception e) {
      tableValid = false;
    }
    if (!tableValid) {
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(), request.getLocale());
      CMUIUtils.setupMessaging(request, rb, "error", null, CMUIUtils.getDisplayString(rb, "MSKGRPERR_MASKING_TABLE_INVALID"));
    }

    return "/database/masking/defineGroupMask";
  }

  /**
   * Adds the column named by "maskGroupAddColumn" to the current group.
   */
  private String handleAddColumnToGroup(PageInfo pageInfo) {
    MaskingBean bean = (MaskingBean)getBean(pageInfo);

    if (bean == null) {
      return null;
    }
    HttpServletRequest request = pageInfo.getServletRequest();

    bean.addColumnToGroup(request.getParameter("maskGroupAddColumn"));

    return "/database/masking/defineGroupMask";
  }

  /**
   * Removes the column named by "column" from the current group.
   */
  private String handleRemoveColumnFromGroup(PageInfo pageInfo)
  {
    MaskingBean bean = (MaskingBean)getBean(pageInfo);

    if (bean == null) {
      return null;
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    bean.removeColumnFromGroup(request.getParameter("column"));

    return "/database/masking/defineGroupMask";
  }

  /**
   * Stores the data-vault error text in the definitions controller's cache under
   * "DATA_VAULT_ENABLED" and redirects there, so that page shows why the wizard could not proceed.
   */
  private void returnToDefinitionsController(SQLException ex, PageInfo pageInfo)
  {
    DefinitionsController.saveIntoCache(pageInfo, "DATA_VAULT_ENABLED", MaskingUtils.getORAErrMessage(ex.getMessage(), 2));

    setPageForward(pageInfo, new PageForward(MaskingLinkUtils.getDataMaskingDefinitionsPageURL(pageInfo), true));
  }
}
