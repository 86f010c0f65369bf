/*
 * Serves the top sessions monitoring page and the actions started from it: refreshing and
 * customizing the session table, killing a session and turning SQL trace on or off. onEvent routes
 * each request's event to a handler, and most handlers end by reloading the page or returning a
 * view path. All of them work on the TopSessions bean that getTopSessionsBean takes from the base
 * class. The kill and SQL trace handlers store a result message in the HTTP session and redirect
 * to a reload URL. setRequestAttributes on the next render moves that message into the request and
 * clears it, so the message shows only once.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.sesn.TopSessions;
import oracle.sysman.emo.perf.bean.sqlhist.SqlHistoryBean;
import oracle.sysman.util.gui.TimeUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Supplies the BaseController hooks for this page: the bean type and its key, the default view,
 * and the event handlers listed in onEvent.
 */
public class TopSessionsController extends BaseController
{
  /**
   * Used only by setRequestAttributes, to log a failure while it sets up the bundles and the data
   * source.
   */
  private final static Category m_log = Category.getInstance("em.db.perf.session");
    
  /**
   * Picks one of two view paths by the bean's database version, so a 10i-or-higher target gets its
   * own page layout.
   */
  public String getDefaultPage(PageInfo pageInfo)
  {
    if (getTopSessionsBean(pageInfo).isVersion10iOrHigher())
      return "/database/instance/session/topSessions10i";
    else
      return "/database/instance/session/topSessions";
  }
  
  /**
   * Returns TopSessions.class as the bean type this controller asks the base class for.
   */
  public Class getBeanClass(PageInfo pageInfo)
  {
    return TopSessions.class;
  }

  /**
   * Returns "topSessionsBean" as the default bean name this controller hands to the base class.
   */
  public String getDefaultBeanName(PageInfo pageInfo)
  {
    return "topSessionsBean";
  }

  /**
   * Runs on every render and fills the request attributes the page reads: the message carried over
   * from an action, the help topic, the refresh mode, the resource bundles, and the URLs for
   * refresh, active SQL and the sibling pages.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {    
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    // The message an action (SQL trace, kill session) left in the session for the page it forwards
    // to is shown once on that page.
    HttpSession session = request.getSession(true);
    // If either key is present, both are copied into the request and both are cleared. One of them
    // may be null in the request, and a stale message cannot survive to a later render.
    if (session.getAttribute("pageForwardErrors") != null ||
        session.getAttribute("pageForwardInfo")   != null)
    {
      request.setAttribute("errors", session.getAttribute("pageForwardErrors"));
      request.setAttribute("info", session.getAttribute("pageForwardInfo"));
      session.setAttribute("pageForwardErrors", null);
      session.setAttribute("pageForwardInfo", null);
    }
    // A null event and any event not named here share the main page help topic.
    String event = request.getParameter("event");
    if (event == null)
      Help.setHelpTopic(request, "oemdba_consens_top_sessions_page");
    else if (event.equals("customize"))
      Help.setHelpTopic(request, "oemdba_consens_top_sessions_customization_page");
    else if (event.equals("enableSQLTrace"))
      Help.setHelpTopic(request, "oemdba_consens_top_consumers_enable_sql_trace_page");
    else if (event.equals("loadKillSession"))
      Help.setHelpTopic(request, "oemdba_consens_top_sessions_confirmation_page");
    else
      Help.setHelpTopic(request, "oemdba_consens_top_sessions_page");
    
    // When no refreshChoice is posted, the bean's stored mode decides it. For example,
    // getManualRefresh() true gives "RT_MAN" and false gives "RT_15". The choice is then written
    // back with setManualRefresh, so the next request without the parameter keeps the same mode.
    String choice = request.getParameter("refreshChoice");
    if (choice == null)
    {
      choice =  (getTopSessionsBean(pageInfo).getManualRefresh() == true)? "RT_MAN" : "RT_15";
    }

    // A failure in this block is only logged, so the URL attributes below are still set.
    try
    {
      request.setAttribute("ResourceBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));
      request.setAttribute("uixDBObjectBundle",new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
      request.setAttribute("dataSourceBean", getTopSessionsBean(pageInfo));
      request.setAttribute("refreshChoice", choice);
      getTopSessionsBean(pageInfo).setManualRefresh(choice.equals("RT_MAN"));
    }
    catch (Exception e)
    {
      if (m_log.isEnabledFor(Priority.ERROR))
        m_log.error("TopSessionsControlloer.setRequestAttributes() failed.",e);
    }
    
    request.setAttribute("topSessionDest", request.getRequestURI());
    // The active SQL link carries the target, source=topSessions, the bean's last update time and
    // the comma-joined SIDs from getSidList. The SIDs are the sessions currently shown in the
    // table.
    request.setAttribute("activeSqlsDest", "activeSqls?event=doLoad" +
        getTargetInfoForLink(pageInfo) + "&" +
        "source" + "=" + "topSessions" + "&" +
        "lastUpdatedTime" + "=" +
          getTopSessionsBean(pageInfo).getLastUpdatedTime() + "&" +
        "sids" + "=" +
        getSidList(pageInfo));

    // One reload URL serves three uses: the refresh link, the cancel link on the customize page,
    // and the collected-from/to display below.
    String refreshDest = "/em/console/database/instance/topSessions?event=reload" + getTargetInfoForLink(pageInfo);
    request.setAttribute("defaultDest", "/em/console/database/instance/topSessions");
    request.setAttribute("refreshDest", refreshDest);
    request.setAttribute("cancelCustomizeDest", refreshDest);
    request.setAttribute("showSql", "true");

    TopSessions bean = getTopSessionsBean(pageInfo);
    if (bean != null)
    {
      TimeUtil.setCollectedFromTo(request,bean.getStartDate(), bean.getEndDate(), refreshDest);
      setupMonitoringLinks(pageInfo,bean,null);

      request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));
      request.setAttribute("TopConsumersMsgBundle", 
          new BundleDataObject(NLSUtil.getBundle(TopConsumersMsg.class.getName(), request)));
      
      // For 10i and higher, each sibling top consumer page link carries the raw target and type
      // parameters plus the current refresh choice. Switching between these pages therefore keeps
      // the refresh mode.
      if (bean.isVersion10iOrHigher())
      {
        String contextPath = request.getContextPath();
        String target = request.getParameter("target");
        String type   = request.getParameter("type");
        request.setAttribute("overviewDest", 
            LinkingUtil.getTopConsumersOverviewURL(contextPath, "doLoad", target, type,choice));
        request.setAttribute("topServicesDest", 
            LinkingUtil.getTopServicesURL(contextPath, "doLoad", target, type,choice));
        request.setAttribute("topSMDest", 
            LinkingUtil.getTopSMURL(contextPath, "doLoad", target, type,choice));
        request.setAttribute("topSMADest", 
            LinkingUtil.getTopSMAURL(contextPath, "doLoad", target, type,choice));
        request.setAttribute("topClientsDest", 
            LinkingUtil.getTopClientsURL(contextPath, "doLoad", target, type,choice));
        request.setAttribute("topSessionsDest", 
            LinkingUtil.getTopSessionsURL(contextPath, "doLoad", target, type,choice));
      }
    }
  }

  /**
   * Overrides the untyped accessor so callers of the base class get the same TopSessions instance
   * this class uses.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    return getTopSessionsBean(pageInfo);
  }

  /**
   * Calls super.getBean rather than getBean, because this class's getBean delegates here and the
   * call would otherwise recurse.
   */
  protected TopSessions getTopSessionsBean(PageInfo pageInfo)
  {
    return (TopSessions)super.getBean(pageInfo);
  }

  /**
   * Matches event names exactly and needs a non-null event. An empty event goes straight to the
   * customize page, and any unrecognised name returns null.
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    if (event.equals("reload"))
      return onReload(pageInfo);

    if (event.equals("customize"))
      return onCustomize(pageInfo);

    if (event.equals("showActiveSQL"))
      return onShowActiveSQL(pageInfo);

    if (event.equals("changeStatCategory"))
      return onChangeStatCategory(pageInfo);

    if (event.equals("saveCustomize"))
      return onSaveCustomize(pageInfo);

    if (event.equals("cancelCustomize"))
      return onCancelCustomize(pageInfo);

    if (event.equals("changeRefreshChoice"))
      return onChangeRefreshChoice(pageInfo);

    if (event.equals("loadKillSession"))
      return onLoadKillSession(pageInfo);

    if (event.equals("killSession"))
      return onKillSession(pageInfo);

    if (event.equals("viewDetail"))
      return onViewDetail(pageInfo);

    if (event.equals("showSQL"))
      return onShowSQL(pageInfo);

    if (event.equals("finishShowSQL"))
      return onFinishShowSQL(pageInfo);    

    if (event.equals("enableSQLTrace"))
      return onEnableSQLTrace(pageInfo);   

    if (event.equals("disableSQLTrace"))
      return onDisableSQLTrace(pageInfo);

    if (event.equals("doEnableSQLTrace"))
      return onDoEnableSQLTrace(pageInfo);
    else if (event.equals(""))
      return getCustomizePage();
    else
      return null;
  }

  /**
   * Reads the table's selected row from "twoDUIDataSource:selected". If the parameter is absent,
   * the bean's selection stays as it was, and a non-numeric value throws NumberFormatException.
   * The number is a position on the visible page; onViewDetail adds getIndexOfFirstVisibleRow to
   * it.
   */
  protected void updateSelectedIndex(PageInfo pageInfo)
  {
    int selectedIndex;

    HttpServletRequest request = pageInfo.getServletRequest();
    String sSelectedIndex = request.getParameter("twoDUIDataSource:selected");
    if (sSelectedIndex != null)
    {
      selectedIndex = Integer.parseInt(sSelectedIndex);
      getTopSessionsBean(pageInfo).setSelectedIndex(selectedIndex);
    }
  }

  /**
   * Re-queries the bean over its own connection before the base class picks the view, so every
   * path through here shows fresh data.
   */
  protected String onDoLoad(PageInfo pageInfo)
  {                              
    pageInfo.getServletRequest();

    try
    {
      getTopSessionsBean(pageInfo).refresh(getTopSessionsBean(pageInfo).getConnection());
    }
    catch (Exception e)
    {
      // Refresh errors are ignored; the page still loads.
    }

    return super.onDoLoad(pageInfo);
  }

  
  /**
   * Joins the bean's SIDs with commas, for example {"12","45","7"} gives "12,45,7"; an empty array
   * gives "".
   */
  protected String getSidList(PageInfo pageInfo)
  {
    TopSessions topSessions = getTopSessionsBean(pageInfo);

    String[] sids = topSessions.getSids();
    StringBuffer strbuf = new StringBuffer();
    for (int i = 0; i < sids.length; i++)
    {
      if (i != 0)
        strbuf.append(",");
      strbuf.append(sids[i]);
    }
    return strbuf.toString();
  }

  /**
   * A reload is a plain load: the bean is refreshed and the default view is returned.
   */
  protected String onReload(PageInfo pageInfo)
  {    
    return onDoLoad(pageInfo);
  }

  /**
   * Sets the attribute cancelCustomzieDest, a different key from cancelCustomizeDest set in
   * setRequestAttributes. This one points at the cancelCustomize event instead of reload.
   */
  protected String onCustomize(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("cancelCustomzieDest", "/em/console/database/instance/topSessions?event=cancelCustomize" + getTargetInfoForLink(pageInfo));
    return getCustomizePage();
  }

  protected String getCustomizePage()
  {
    return "/database/instance/session/customize";
  }

  /**
   * Stores the chosen statistic category and shows the customize page again without refreshing the
   * data, so the statistic choices match the new category.
   */
  protected String onChangeStatCategory(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String category = request.getParameter("categoryChoice");
         
    getTopSessionsBean(pageInfo).setSelectedStatCategory(category); 
    request.setAttribute("cancelCustomzieDest", "/em/console/database/instance/topSessions?event=cancelCustomize" + getTargetInfoForLink(pageInfo));

    return getCustomizePage();

  }

  /**
   * topNChoice must be present, because equals is called on it. rows is parsed only when the
   * choice is "topN", so other choices leave the bean's row count unchanged. The data is then
   * reloaded so the new sort statistic and row limit apply.
   */
  protected String onSaveCustomize(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String stat = request.getParameter("statChoice");
    String topNChoice = request.getParameter("topNChoice");
    String rows = request.getParameter("rows");

    TopSessions topSessions = getTopSessionsBean(pageInfo);
    topSessions.setSelectedSortStat(stat);
    topSessions.setTopNChoice(topNChoice);

    if (topNChoice.equals("topN"))
      topSessions.setRows(Integer.parseInt(rows));

    return onDoLoad(pageInfo);
  }

  /**
   * Cancelling discards nothing explicitly; it reloads with whatever settings the bean already
   * holds.
   */
  protected String onCancelCustomize(PageInfo pageInfo)
  {
    return onDoLoad(pageInfo);
  }  

  /**
   * Showing active SQL here only reloads the table; the active SQL page itself is reached through
   * activeSqlsDest.
   */
  protected String onShowActiveSQL(PageInfo pageInfo)
  {
    return onDoLoad(pageInfo);
  }

  /**
   * Builds the breadcrumb in this order: the version-specific target links at level 2, the top
   * sessions link, then links for the current event. An empty destination marks the current page.
   * The showSQL event adds two entries, a link back to the kill confirmation and then Show SQL.
   */
  public Link []getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    Vector links = new Vector();

    if (getTopSessionsBean(pageInfo).isVersion10iOrHigher())
      DBMonitoringLinkFactory.addSessionTargetLinks10i(pageInfo, links, 2);
    else
      DBMonitoringLinkFactory.addSessionTargetLinks(pageInfo, links, 2);
    String target = (String)session.getAttribute("target");
    String type = (String)session.getAttribute("type");

    if (getTopSessionsBean(pageInfo).isVersion10iOrHigher())
      DBMonitoringLinkFactory.addTopSessionsLink10i(pageInfo, links);
    else
      DBMonitoringLinkFactory.addTopSessionsLink(pageInfo, links);    

    String event = request.getParameter("event");
    Link tmpLink        = null;
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
    if (event != null)
    {
      if (event.equals("customize"))
      {
        tmpLink = new Link();
        tmpLink.setName("Customize");
        tmpLink.setDestination("");
        tmpLink.setText(rb.getString("TOP_SESS_CUST"));
        links.addElement(tmpLink);
      }
      else if (event.equals("showSQL"))
      {
        tmpLink = new Link();
        tmpLink.setName("killSession");
        tmpLink.setDestination(getShowSQLBackUrl(pageInfo));
        tmpLink.setText(rb.getString("KILL_SESSION"));
        links.addElement(tmpLink);

        tmpLink = new Link();
        tmpLink.setName("showSQL");
        tmpLink.setDestination("");
        tmpLink.setText(rb.getString("SHOW_SQL"));
        links.addElement(tmpLink);
      }
      else if(event.equals("enableSQLTrace"))
      {
        tmpLink = new Link();
        tmpLink.setName("enableSQLTrace");
        tmpLink.setDestination("");
        ResourceBundle topConsumersRB = 
        ResourceBundle.getBundle(TopConsumersMsg.class.getName(), request.getLocale());
        tmpLink.setText(topConsumersRB.getString("ENABLE_SQL_TRACE"));
        links.addElement(tmpLink);
      }
    }


    Link[] path = new Link[links.size()];
    links.copyInto(path);

    return(path);
  }

  /**
   * Builds the link back from the SQL display to the kill confirmation through the finishShowSQL
   * event. When backToRac is "true", the link goes to the RAC top sessions page instead, using the
   * cluster target name from RacTargetUtil and the type rac_database.
   */
  protected String getShowSQLBackUrl(PageInfo pageInfo)
  {
    TopSessions s = getTopSessionsBean(pageInfo);
    String url;
    String target = s.getTargetName();
    String type = s.getTargetType();

    url = "/em/console/database/instance/topSessions?event=finishShowSQL&" +
        "target" + "=" + target + "&" +
        "type" + "=" + type;

    HttpServletRequest request = pageInfo.getServletRequest();
    String backToRac = request.getParameter("backToRac");
    if (backToRac != null && backToRac.equals("true"))
    {
      target = RacTargetUtil.getRacTargetName(pageInfo, target, type); 
      url = "/em/console/rac/racTopSessions?event=finishShowSQL&" +
            "target" + "=" + target + "&" +
            "type" + "=rac_database";
    }

    return url;
  }

  /**
   * Returns a query fragment such as "&target=orcl&type=oracle_database" from the bean's target,
   * for appending after an existing parameter.
   */
  protected String getTargetInfoForLink(PageInfo pageInfo)
  {
    TopSessions s = getTopSessionsBean(pageInfo);
    return "&" +
    "target" + "=" + s.getTargetName() + "&" +
    "type" + "=" + s.getTargetType();
  }

  /**
   * Unlike setRequestAttributes, a missing refreshChoice here only sets the attribute from the
   * bean and leaves the bean's mode untouched. The page then reloads.
   */
  protected String onChangeRefreshChoice(PageInfo pageInfo)
  {
    String choice;
    HttpServletRequest request = pageInfo.getServletRequest();
    choice = request.getParameter("refreshChoice");
    if (choice == null)
    {
      request.setAttribute("refreshChoice", (getTopSessionsBean(pageInfo).getManualRefresh() == true)? "RT_MAN" : "RT_15");
    }
    else
    {
      request.setAttribute("refreshChoice", choice);
      getTopSessionsBean(pageInfo).setManualRefresh(choice.equals("RT_MAN"));
    }

    return onDoLoad(pageInfo);
  }
  
  /**
   * The enable SQL trace page gets its localized title; every other event uses the bean's header.
   */
  protected String getPageHeader(PageInfo pageInfo)
  {
    TopSessions topSessions = getTopSessionsBean(pageInfo);
    
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    
    if((event != null) && (event.equals("enableSQLTrace")))
    {
      ResourceBundle rb = NLSUtil.getBundle(TopConsumersMsg.class.getName(), request); 
      return rb.getString("ENABLE_SQL_TRACE");
    }
    return topSessions.getHeader();
  }
  
  /**
   * Kills the session given by the SID, serialNum and immedRadio parameters, which come from
   * killSessDest. Success stores an information message with the SID formatted into KS_SUCCEED,
   * and failure stores the exception text as an error. Either way the handler redirects to the
   * reload URL and returns null instead of a page path.
   */
  protected String onKillSession(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String immediate = request.getParameter("immedRadio");
    String sid = request.getParameter("SID");
    String serialNum = request.getParameter("serialNum");
    
    String errText = null;
    String errTitle = null;

    try
    {
      getTopSessionsBean(pageInfo).killSession(immediate, sid, serialNum);

      Hashtable info = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      info.put("titleText", rb.getString("INFORMATION"));
      ResourceBundle rb2 = NLSUtil.getBundle(DBMsg.class.getName(), request);
      MessageFormat msgFmt = new MessageFormat(rb2.getString("KS_SUCCEED"));
      Object[] args = {sid};
      String msg = msgFmt.format(args);
   
      info.put("mainText", msg);
      HttpSession session = request.getSession(true);
      session.setAttribute("pageForwardInfo", info);
    }
    catch (Exception e)
    {
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errTitle = rb.getString("SQL_ERROR");
      errText = e.toString();

      Hashtable error = new Hashtable();
      error.put("titleText", errTitle);
      error.put("mainText", errText);
      HttpSession session = request.getSession(true);
      session.setAttribute("pageForwardErrors", error);
    }
    setPageForward(pageInfo, new PageForward(getReloadURL(pageInfo), true));
    return null;
  }

  /**
   * The absolute row is the selected position plus the first visible row. For example, selection 2
   * with first visible row 20 gives row 22. The handler forwards to that row's column 0 URL from
   * the bean.
   */
  protected String onViewDetail(PageInfo pageInfo)
  {
    updateSelectedIndex(pageInfo);

    TopSessions topSessions = getTopSessionsBean(pageInfo);
    setPageForward(pageInfo, 
      new PageForward(topSessions.getUrlAt(topSessions.getSelectedIndex()+topSessions.getIndexOfFirstVisibleRow(), 0), true));
    return null;
  }

  /**
   * Records the selected row first, because setKillSessAttributes reads SID, serial, user and
   * program from the bean's selection.
   */
  protected String onLoadKillSession(PageInfo pageInfo)
  {
    updateSelectedIndex(pageInfo);
    setKillSessAttributes(pageInfo);

    return "/database/instance/session/killSess";
  }
  
  /**
   * Has the bean build the kill statement from the confirmation form's values and shows it on the
   * generic DDL page. backURL returns to the confirmation through finishShowSQL.
   */
  protected String onShowSQL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String immediate = request.getParameter("immedRadio");
    String sid = request.getParameter("SID");
    String serialNum = request.getParameter("serialNum");

    getTopSessionsBean(pageInfo).updateKillSessionSQL(sid, serialNum, immediate);
    request.setAttribute("mainEmoBean", getTopSessionsBean(pageInfo));
    request.setAttribute("backURL", getShowSQLBackUrl(pageInfo));

    return "/database/showDDL";
  }

  /**
   * Rebuilds the confirmation page from the bean's stored selection, since the SQL display page
   * does not post the row index back.
   */
  protected String onFinishShowSQL(PageInfo pageInfo)
  {
    setKillSessAttributes(pageInfo);

    return "/database/instance/session/killSess";
  }

  /**
   * Exposes the selected session's details for the confirmation page. killSessDest carries the SID
   * and serial number as the SID and serialNum parameters that onKillSession reads.
   */
  protected void setKillSessAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    TopSessions topSessions = getTopSessionsBean(pageInfo);
    
    request.setAttribute("killSessDest",
        "/em/console/database/instance/topSessions?event=killSession" +
        getTargetInfoForLink(pageInfo) + "&" +
        "SID" + "=" + topSessions.getSelectedSID() + "&" +
        "serialNum" + "=" + topSessions.getSelectedSerialNumber());
    
    request.setAttribute("target", topSessions.getTargetName());
    request.setAttribute("type", topSessions.getTargetType());
    request.setAttribute("killSessionCancelURL", topSessions.getKillSessionCancelURL());
    request.setAttribute("killSessSID", topSessions.getSelectedSID());
    request.setAttribute("killSessSerialNum", topSessions.getSelectedSerialNumber());
    request.setAttribute("killSessDBUser", topSessions.getSelectedDBUser());
    request.setAttribute("killSessProgram", topSessions.getSelectedProgram());

    request.setAttribute("confirmationIcon", getImagePath(pageInfo, "images/confirmation.gif"));
    request.setAttribute("killSessMode", topSessions.getKillSessMode());
  }

  /**
   * Applies the optional tsvb, topNChoice and rows parameters after the base properties. rows is
   * parsed whenever it is present, without the topN check that onSaveCustomize makes.
   */
  protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject dbObject)
  {
    super.setBeanProperties(pageInfo, dbObject);
    
    HttpServletRequest request = pageInfo.getServletRequest();
    TopSessions topSessions = (TopSessions)dbObject;
    
    String viewBy = request.getParameter("tsvb");
    if (viewBy != null)
      topSessions.setSelectedView(viewBy);
    
    String topNChoice = request.getParameter("topNChoice");
    String rows = request.getParameter("rows");

    if (topNChoice != null)
      topSessions.setTopNChoice(topNChoice);
    if (rows != null)
      topSessions.setRows(Integer.parseInt(rows));
  }
  
  /**
   * Looks up the SQL history bean stored under SqlHistoryController's class name and the
   * "sqlHistoryBean" key. The result is null when no such bean is stored.
   */
  protected SqlHistoryBean getSqlHistoryBean(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();
    
    SqlHistoryBean object = 
           (SqlHistoryBean)RootController.getCachedObject(pageInfo, 
                                                          SqlHistoryController.class.getName(), 
                                                          "sqlHistoryBean");
    return object;
  }
  
  /**
   * Defaults to this page's reload URL. When a SQL history bean exists, the URL instead returns to
   * SQL history at that bean's view and page number, and adds showBindVars=true if the bean shows
   * bind variables. If target or type is missing, both are sent empty.
   */
  protected String getSqlHistoryCancelURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    SqlHistoryBean bean = getSqlHistoryBean(pageInfo);
    String cancelURL = getReloadURL(pageInfo);
    
    if (bean != null)
    {
      String target = request.getParameter("target");
      String type = request.getParameter("type");
      
      if ((target == null) || (type == null))
      {
        target = "";
        type = "";
      }
      
      cancelURL = LinkingUtil.getSqlHistoryURL(request.getContextPath(), "doLoad", 
                                               target, type, bean.getViewChoice(),
                                               bean.getPageNum());
      if (bean.getShowBindVariables())
        cancelURL = cancelURL + "&showBindVars=true";
      
    }
    
    return cancelURL;
  }
  
  /**
   * There are two entry paths. When sid and selectedSerial are posted, the request came from SQL
   * history, and Cancel returns there. Otherwise the session comes from the row selected in this
   * page's table, and Cancel reloads this page.
   */
  protected String onEnableSQLTrace(PageInfo pageInfo)
  {
    
    HttpServletRequest request = pageInfo.getServletRequest();
    String sid  = request.getParameter("sid");
    String serialNum = request.getParameter("selectedSerial");
    String cancelURL = getReloadURL(pageInfo);
    
    if ((sid != null) && (serialNum != null) && (cancelURL != null))
    {
      cancelURL = getSqlHistoryCancelURL(pageInfo);
    }
    else
    {      
      updateSelectedIndex(pageInfo);
      TopSessions topSessions = getTopSessionsBean(pageInfo);
      
      sid = topSessions.getSelectedSID();
      serialNum = topSessions.getSelectedSerialNumber();
      cancelURL = getReloadURL(pageInfo);
    }

    // These attributes let the trace form post the session and the cancel target back to the
    // doEnableSQLTrace event.
    request.setAttribute("sid", sid);
    request.setAttribute("selectedSerial", serialNum);
    request.setAttribute("cancelURL", cancelURL);
    setSqlTraceRequest(pageInfo);  

    request.setAttribute("refreshChoice", request.getParameter("refreshChoice"));
    request.setAttribute("pageHeader", getPageHeader(pageInfo));
    
    return "/database/instance/session/enableSQLTrace";
  }
  
  /**
   * For example, URI "/em/console/database/instance/topSessions" with RT_15 gives
   * "/em/console/database/instance/topSessions?event=reload&refreshChoice=RT_15&target=orcl&type=oracle_database".
   * If refreshChoice is absent, string concatenation appends the text null.
   */
  private String getReloadURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String refreshChoice = request.getParameter("refreshChoice");
    return request.getRequestURI() + 
           "?event=reload&refreshChoice=" + 
           refreshChoice +
           getTargetInfoForLink(pageInfo);
  }

  /**
   * Copies the raw target and type request parameters into attributes that the trace pages read.
   */
  protected void setSqlTraceRequest(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("target", getSelectedTargetName(pageInfo));
    request.setAttribute("type",   getSelectedTargetType(pageInfo));
  }
  
  /**
   * Turns tracing on with the posted waits and binds options. The posted cancelURL is kept only if
   * isLocalURL accepts it; otherwise the reload URL replaces it. If sid, serial or cancelURL is
   * missing, the table selection and the reload URL are used instead. The outcome message goes
   * into the session and the handler redirects to cancelURL.
   */
  protected String onDoEnableSQLTrace(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    setSqlTraceRequest(pageInfo);
      
    String waits = request.getParameter("waits");
    String binds = request.getParameter("binds");
    String serial = request.getParameter("selectedSerial");
    String sid = request.getParameter("sid");
    String cancelURL = request.getParameter("cancelURL");
    if ((cancelURL != null) && !isLocalURL(cancelURL))
      cancelURL = getReloadURL(pageInfo);
    
    TopSessions bean = getTopSessionsBean(pageInfo);
    if ((sid == null) || (serial == null) || (cancelURL == null))
    {      
      updateSelectedIndex(pageInfo);
      sid = bean.getSelectedSID();
      serial = bean.getSelectedSerialNumber();
      cancelURL = getReloadURL(pageInfo);
    }

    HttpSession session = request.getSession(true);
    Hashtable hashtable = new Hashtable();
    ResourceBundle dbRB = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    ResourceBundle topCnsmrRB = 
      NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
    String args[] = {sid, serial};

    try
    {
      bean.enableSQLTrace(sid, serial, waits, binds);
        
      hashtable.put("titleText", dbRB.getString("INFORMATION"));
      hashtable.put
        ("mainText", MessageFormat.format(topCnsmrRB.getString("SESSION_SUCCEED_TO_ENABLE_SQL_TRACE"), args));
      session.setAttribute("pageForwardInfo", hashtable);
    }
    catch (Exception e)
    {
      // The failure message keeps the INFORMATION title, but it is stored under pageForwardErrors,
      // so the page shows it as an error.
      hashtable.put("titleText", dbRB.getString("INFORMATION"));
      hashtable.put("mainText", MessageFormat.format(topCnsmrRB.getString("SESSION_FAILED_TO_ENABLE_SQL_TRACE"), args) 
                  + e.getMessage());
      session.setAttribute("pageForwardErrors", hashtable);
    }
    setPageForward(pageInfo, new PageForward(cancelURL, true));

    return null;
  }
  
  private static boolean isLocalURL(String url)
  {
    for (int i = 0; i < url.length(); i++)
    {
      char c = url.charAt(i);
      if (c < ' ' || c == '\\' || c == 127)
        return false;
    }
    if (url.startsWith("//"))
      return false;
    int colon = url.indexOf(':');
    if (colon < 0)
      return true;
    int slash = url.indexOf('/');
    int query = url.indexOf('?');
    int fragment = url.indexOf('#');
    return (slash >= 0 && slash < colon) ||
           (query >= 0 && query < colon) ||
           (fragment >= 0 && fragment < colon);
  }
  
  /**
   * Returns the raw target parameter, which is null when the request omits it.
   */
  protected String getSelectedTargetName(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");
    
    return target;
  }
  
  /**
   * Returns the raw type parameter, which is null when the request omits it.
   */
  protected String getSelectedTargetType(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String type = request.getParameter("type");
    
    return type;
  }
  
  /**
   * Works like onDoEnableSQLTrace but acts at once, with no form and no cancelURL check. Posted
   * sid and selectedSerial mean the request came from SQL history; otherwise the table selection
   * is used. The result message goes into the session before the redirect.
   */
  protected String onDisableSQLTrace(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    TopSessions bean = getTopSessionsBean(pageInfo);
    
    setSqlTraceRequest(pageInfo);
    
    String sid  = request.getParameter("sid");
    String serial = request.getParameter("selectedSerial");
    String cancelURL = getReloadURL(pageInfo);
    
    if ((sid != null) && (serial != null) && (cancelURL != null))
    {
      cancelURL = getSqlHistoryCancelURL(pageInfo);
    }
    else
    {
      updateSelectedIndex(pageInfo);
      sid = bean.getSelectedSID();
      serial = bean.getSelectedSerialNumber();
      cancelURL = getReloadURL(pageInfo);
    }
    
    HttpSession session = request.getSession(true);
    Hashtable hashtable = new Hashtable();
    ResourceBundle dbRB = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    ResourceBundle topCnsmrRB = 
      NLSUtil.getBundle(TopConsumersMsg.class.getName(), request);
    String args[] = {sid, serial};

    try
    {
      bean.disableSQLTrace(sid, serial);
        
      hashtable.put("titleText", dbRB.getString("INFORMATION"));
      hashtable.put
        ("mainText", MessageFormat.format(topCnsmrRB.getString("SESSION_SUCCEED_TO_DISABLE_SQL_TRACE"), args));
      session.setAttribute("pageForwardInfo", hashtable);
    }
    catch (Exception e)
    {
      hashtable.put("titleText", dbRB.getString("INFORMATION"));
      hashtable.put("mainText", MessageFormat.format(topCnsmrRB.getString("SESSION_FAILED_TO_DISABLE_SQL_TRACE"), args) 
                  + e.getMessage());
      session.setAttribute("pageForwardErrors", hashtable);
    }
    setPageForward(pageInfo, new PageForward(cancelURL, true));
    
    return null;
  } 
  
  /**
   * Answers true to the base class's willingToShowInstList query for this page.
   */
  protected boolean willingToShowInstList()
  {
    return true;
  }
  
}
