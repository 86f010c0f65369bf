/*
 * Builds the breadcrumb trail for database monitoring pages by appending Link objects to a
 * caller-supplied Vector, in the order they should appear. Most public helpers take a PageInfo,
 * make a template Link named after the page path, and forward to an overload that works on the
 * servlet context and request. Target and type come from request parameters, often falling back to
 * session attributes, and visible labels come from the DBMsg resource bundle in the request's
 * locale. RAC targets are handed to RacLinkFactory. Non-RAC targets get the root crumbs from
 * addTabsInfo, then a database home crumb from addDBTargetLinks, and page helpers then add one
 * crumb each.
 */
package oracle.sysman.db.adm;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.rac.RacLinkFactory;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBConstants;
import oracle.sysman.db.uix.DBLinkFactory;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.LinkFactoryManager;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
*
* DBMonitoringLinkFactory is a file with common functions for DB Monitoring pages like AddressBar.
*
*/

public class DBMonitoringLinkFactory
  extends DBLinkFactory implements DBConstants
{

  /**
   * The constructor registers this factory under the name "database". Every link-building method
   * is static, so an instance carries no other state of its own.
   */
  public DBMonitoringLinkFactory()
  {
      setName("database");
  }

  // following methods are templates for app-specific addLinkStuff
  public static void addTargetLinks(PageInfo pageInfo, Vector links, int pageNum)//4templates
  {
    // The template link only holds a name, which is the current page path. Downstream methods copy
    // that name onto each crumb they create, so every crumb added in one call carries the same
    // page path as its name.
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    addTargetLinks(pageInfo, myLink, links, pageNum);
  }

  public static void addSessionTargetLinks(PageInfo pageInfo, Vector links, int pageNum)//4templates
  {
    // A null interval means the database home crumb is built without the refreshChoice and
    // interval parameters.
    addSessionTargetLinks(pageInfo, links, pageNum, null);
  }
  
  public static void addSessionTargetLinks(PageInfo pageInfo, Vector links, int pageNum, Interval interval)//4templates
  {
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    // Forwards with the same page-path template link. The interval matters only when the target is
    // not RAC.
    addSessionTargetLinks(pageInfo, myLink, links, pageNum, interval);
  }  
  
  public static void addSessionTargetLinks10i(PageInfo pageInfo, Vector links, int pageNum)
  {
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    // Differs from addSessionTargetLinks only in which RacLinkFactory method handles RAC targets,
    // and it never passes an interval.
    addSessionTargetLinks10i(pageInfo, myLink, links, pageNum);
  }  
  
  public static void addServiceTargetLinks(PageInfo pageInfo, Vector links, int pageNum)//4templates
  {
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    addServiceTargetLinks(pageInfo, myLink, links, pageNum);
  }

  public static void addServiceTargetLinks(PageInfo pageInfo, Vector links, int pageNum, Interval interval)//4templates
  {
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    // Same as the previous overload, except that on the non-RAC path the interval is handed on to
    // the home crumb.
    addServiceTargetLinks(pageInfo, myLink, links, pageNum, interval);
  }  

  public static void addLockTargetLinks(PageInfo pageInfo, Vector links, int pageNum)//4templates
  {
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    addLockTargetLinks(pageInfo, myLink, links, pageNum);
  }

  public static void addTargetLinks(PageInfo pageInfo, Vector links,
                                    int pageNum, TimeInterval ti){
      Link myLink = new Link();
      myLink.setName(pageInfo.getPath());
      // The TimeInterval overloads go through the context/request version. That version adds the
      // refreshChoice suffix to the last crumb on RAC and non-RAC paths alike.
      addTargetLinks(pageInfo.getServletContext(),
                     pageInfo.getServletRequest(), myLink, links, pageNum, ti);
  }
  
  public static void addTargetLinks(PageInfo pageInfo, Vector links,
                                    int pageNum, Interval interval){
      Link myLink = new Link();
      myLink.setName(pageInfo.getPath());
      addTargetLinks(pageInfo.getServletContext(),
                     pageInfo.getServletRequest(), myLink, links, pageNum, interval);
  }
  
  public static void addTabsInfo(PageInfo pageInfo, Vector links){
      Link myLink = new Link();
      myLink.setName(pageInfo.getPath());
      // The template link is passed on, but addTabsInfo adds only fixed root crumbs.
      addTabsInfo(pageInfo.getServletContext(),
                     pageInfo.getServletRequest(),
                     myLink,
                     links);

  }
  
  public static void addTabsInfo(ServletContext context,
                                 HttpServletRequest request,
                                 Link link,
                                 Vector vect)
  {
      Link[] parentPath = null;
      LinkFactoryManager lfm = (LinkFactoryManager)
          ServiceUtil.getService(context, LinkFactoryManager.class.getName());
      Link tmpLink = null;
      if(parentPath == null || parentPath.length == 0)
      {
          // The root crumbs are appended in the fixed order "/", "targets", "db", before any
          // database-specific crumb. Each of these crumbs has only a name set here.
          tmpLink = new Link();
          tmpLink.setName("/");
          vect.addElement(tmpLink);
          tmpLink = new Link();
          tmpLink.setName("targets");
          vect.addElement(tmpLink);
          tmpLink = new Link();
          tmpLink.setName("db");
          vect.addElement(tmpLink);
      }
      else
      {
          for (int i = 0; i < parentPath.length; i++)
          {
              vect.addElement(parentPath[i]);
          }
      }
  }
  
  /**
   * Picks one of three trails. The RAC-instance test runs before the general RAC test, so a page
   * that satisfies both gets RacLinkFactory's composite links. Only when neither test holds are
   * the root crumbs and database home crumb built here. Swapping the two tests would change which
   * trail such a page shows.
   */
  public static void addTargetLinks(PageInfo pageInfo, Link link, Vector vect, int pageNum)
  {
      // If the currently selected data source is RAC consumer, call RAC-specific
      // link factory method, otherwize the standard method.
    if(RacTargetUtil.isLaunchedFromRacInstance(pageInfo)) {
      // Launched from composite target.
      RacLinkFactory.addCompositeLinks(pageInfo, vect, pageNum);
    }
    else if(RacTargetUtil.isLaunchedFromRac(pageInfo)) {
            // Launched from Instance Target.
            RacLinkFactory.addRACTargetLinks(pageInfo, vect, pageNum);
    }  
    else { // Launched from consumer Target
      // This is not a RAC
        addTabsInfo(pageInfo.getServletContext(), 
                    pageInfo.getServletRequest(),
                    link,
                    vect);       

        // The home crumb comes after the root crumbs so the trail reads from the root down.
        // pageNum is passed on so the home link can reload a specific page of the home view.
        addDBTargetLinks(pageInfo.getServletContext(),
                     pageInfo.getServletRequest(), link, vect, pageNum);
    }
  }
  
  public static void addSessionTargetLinks(PageInfo pageInfo, Link link, Vector vect, int pageNum)
  {
    addSessionTargetLinks(pageInfo, link, vect, pageNum, null);
  }
  
  /**
   * Unlike addTargetLinks, this checks only isRac, so every RAC target goes to the RAC session
   * links, however the page was launched. The interval reaches only the non-RAC path.
   */
  public static void addSessionTargetLinks(PageInfo pageInfo, Link link, Vector vect, int pageNum,
                                           Interval interval)
  {
          // If the currently selected data source is RAC consumer, call RAC-specific
          // link factory method, otherwize the standard method.
        if(RacTargetUtil.isRac(pageInfo)) {
          // This is a Rac.
          RacLinkFactory.addRACSessionTargetLinks(pageInfo, vect, pageNum);
        }
      else { // Launched from consumer Target
        // This is not a RAC
          addTabsInfo(pageInfo.getServletContext(), 
                      pageInfo.getServletRequest(),
                      link,
                      vect);              

          // With a non-null interval and a user who is not DBA-admin-only, addDBTargetLinks adds
          // refreshChoice and the interval's parameters to the home crumb it appends.
          addDBTargetLinks(pageInfo.getServletContext(),
                       pageInfo.getServletRequest(), link, vect, pageNum, interval);
      }
  } 

  /**
   * Same structure as addSessionTargetLinks, but RAC targets use
   * addRACSessionAsConsumerTargetLinks, and the home crumb never gets interval parameters.
   */
  public static void addSessionTargetLinks10i(PageInfo pageInfo, Link link, Vector vect, int pageNum)
  {
          // If the currently selected data source is RAC consumer, call RAC-specific
          // link factory method, otherwize the standard method.
        if(RacTargetUtil.isRac(pageInfo)) {
          // This is a Rac.
          RacLinkFactory.addRACSessionAsConsumerTargetLinks(pageInfo, vect, pageNum);
        }
      else { // Launched from consumer Target
        // This is not a RAC
          addTabsInfo(pageInfo.getServletContext(), 
                      pageInfo.getServletRequest(),
                      link,
                      vect);       
                      
          addDBTargetLinks(pageInfo.getServletContext(),
                       pageInfo.getServletRequest(), link, vect, pageNum);
      }
  }

  /**
   * Service trail. RAC targets go to addRACConsumerTargetLinks, and the interval is ignored on
   * that branch.
   */
  public static void addServiceTargetLinks(PageInfo pageInfo, Link link, Vector vect, int pageNum, Interval interval)
  {
          // If the currently selected data source is RAC consumer, call RAC-specific
          // link factory method, otherwize the standard method.
        if(RacTargetUtil.isRac(pageInfo)) {
          // This is a Rac.
          RacLinkFactory.addRACConsumerTargetLinks(pageInfo, vect, pageNum);
        }
      else { // Launched from consumer Target
        // This is not a RAC
          addTabsInfo(pageInfo.getServletContext(), 
                      pageInfo.getServletRequest(),
                      link,
                      vect);       
                      
          // Only the non-RAC path receives the interval. The RAC branch above builds the same
          // links as the overload without one.
          addDBTargetLinks(pageInfo.getServletContext(),
                       pageInfo.getServletRequest(), link, vect, pageNum, interval);
      }
  }
  
  /**
   * Matches the Interval overload on both branches, except that the non-RAC home crumb gets no
   * time parameters.
   */
  public static void addServiceTargetLinks(PageInfo pageInfo, Link link, Vector vect, int pageNum)
  {
          // If the currently selected data source is RAC consumer, call RAC-specific
          // link factory method, otherwize the standard method.
        if(RacTargetUtil.isRac(pageInfo)) {
          // This is a Rac.
          RacLinkFactory.addRACConsumerTargetLinks(pageInfo, vect, pageNum);
        }
      else { // Launched from consumer Target
        // This is not a RAC
          addTabsInfo(pageInfo.getServletContext(), 
                      pageInfo.getServletRequest(),
                      link,
                      vect);       
                      
          addDBTargetLinks(pageInfo.getServletContext(),
                       pageInfo.getServletRequest(), link, vect, pageNum);
      }
  }

  /**
   * Lock trail. RAC targets use addRACLockTargetLinks, and other targets get the root crumbs plus
   * the database home crumb.
   */
  public static void addLockTargetLinks(PageInfo pageInfo, Link link, Vector vect, int pageNum)
  {
          // If the currently selected data source is RAC consumer, call RAC-specific
          // link factory method, otherwize the standard method.
        if(RacTargetUtil.isRac(pageInfo)) {
          // This is a Rac.
          RacLinkFactory.addRACLockTargetLinks(pageInfo, vect, pageNum);
        }
      else { // Launched from consumer Target
        // This is not a RAC
          addTabsInfo(pageInfo.getServletContext(), 
                      pageInfo.getServletRequest(),
                      link,
                      vect);       
                      
          addDBTargetLinks(pageInfo.getServletContext(),
                       pageInfo.getServletRequest(), link, vect, pageNum);
      }
  }
  
  /**
   * Builds the same three-way trail as the PageInfo overload, with the tests done on context and
   * request. Then, for users who are not DBA-admin-only, it extends the last crumb's destination
   * with the historical refresh choice and the TimeInterval's link parameters.
   */
  public static void addTargetLinks(ServletContext context, HttpServletRequest request, Link link, Vector vect, int pageNum,
          TimeInterval ti) 
  {
      // If the currently selected data source is RAC consumer, call RAC-specific
      // link factory method, otherwize the standard method.
    if(RacTargetUtil.isLaunchedFromRacInstance(context, request)) {
      // Launched from composite target.
      RacLinkFactory.addCompositeLinks(context, request, vect, pageNum);
    } 
    else if(RacTargetUtil.isLaunchedFromRac(context, request)) {
      // Launched from Instance Target.
      RacLinkFactory.addRACTargetLinks(context, request, vect, pageNum);
    } 
    else { // Launched from consumer Target
      // This is not a RAC
        addTabsInfo(context, 
                    request,
                    link,
                    vect);       

      addDBTargetLinks(context, request, link, vect, pageNum);
    }
    
    // The last element is the crumb appended last: the database home crumb on the non-RAC path, or
    // the final RAC crumb otherwise. vect must be non-empty here, because Vector.lastElement
    // throws NoSuchElementException on an empty Vector. ti must also be non-null.
    if(!LoginUtil.isDBAdminOnly(context, request))
    {
        Link lastLink = (Link)vect.lastElement();
        String dest = lastLink.getDestination();
    
        // For a destination D the result is D + "&refreshChoice=HIST_CUST" +
        // ti.getParametersForLink(). The leading "&" relies on D already carrying a query string.
        lastLink.setDestination(dest + "&refreshChoice=" + "HIST_CUST" + 
                                ti.getParametersForLink());
    }
  }
  
  /**
   * Interval counterpart of the TimeInterval overload. The branch order and the suffix on the last
   * crumb are the same, with interval.getParametersForLink() supplying the time parameters.
   */
  public static void addTargetLinks(ServletContext context, HttpServletRequest request, Link link, Vector vect, int pageNum,
          Interval interval) 
  {
      // If the currently selected data source is RAC consumer, call RAC-specific
      // link factory method, otherwize the standard method.
    if(RacTargetUtil.isLaunchedFromRacInstance(context, request)) {
      // Launched from composite target.
      RacLinkFactory.addCompositeLinks(context, request, vect, pageNum);
    } 
    else if(RacTargetUtil.isLaunchedFromRac(context, request)) {
      // Launched from Instance Target.
      RacLinkFactory.addRACTargetLinks(context, request, vect, pageNum);
    } 
    else { // Launched from consumer Target
      // This is not a RAC
        addTabsInfo(context, 
                    request,
                    link,
                    vect);       

      // addDBTargetLinks gets no interval here, so the suffix is added once, by the block below,
      // not twice.
      addDBTargetLinks(context, request, link, vect, pageNum);
    }
    
    if(!LoginUtil.isDBAdminOnly(context, request))
    {
        Link lastLink = (Link)vect.lastElement();
        String dest = lastLink.getDestination();
    
        lastLink.setDestination(dest + "&refreshChoice=" + "HIST_CUST" + 
                                interval.getParametersForLink());
    }
  }
  
  public static void addDBTargetLinks(ServletContext context, HttpServletRequest request, Link link,
                                      Vector vect, int pageNum)
  {
      // A null interval skips the suffix step at the end of the full overload.
      addDBTargetLinks(context, request, link, vect, pageNum, null);
  }
  
  public static void addDBTargetLinks(ServletContext context, HttpServletRequest request, Link link,
                                      Vector vect, int pageNum, Interval interval)
  {
    // Only tmpLink becomes a crumb in this method.
    Link tmpLink = null;
    Link hostLink = null;
    // request.getSession() returns the current session or creates one. So when the user had no
    // session, the fallbacks below read from a new one with no attributes, and target and type
    // stay null.
    HttpSession session = request.getSession();

    tmpLink = new Link();
    tmpLink.setName(link.getName());
    hostLink = new Link();
    hostLink.setName(link.getName());

    // Request parameters take priority over session attributes. For example, target=db1 in the
    // query string wins over any session value, and the session is consulted only when the
    // parameter is absent.
    String target = request.getParameter("target");
    if (target == null && session != null)
      target = (String) session.getAttribute("target");
    String type = request.getParameter("type");
    if (type == null && session != null)
      type = (String) session.getAttribute("type");

    // get resource bundle
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());

    // HOMEPAGE_HEADER is a MessageFormat pattern whose {0} receives the target name. A null target
    // is formatted as the text null.
    MessageFormat mf = new MessageFormat(rb.getString("HOMEPAGE_HEADER"));
    String[] s = {target};
    String textMsg = mf.format(s);

    // Three destinations are possible. DBA-admin-only users get the fixed database home path,
    // console users get LinkingUtil's homepage URL, and the em2go application gets a URL from
    // IntegrationManager.
    if (LoginUtil.isDBAdminOnly(context, request)) {
      // A pageNum of 1 or less, including 0 and negative values, gives the bare home path. Larger
      // values reload that page: pageNum 3 gives
      // <context>/console/database/home?event=doLoad&pageNum=3.
      if (pageNum <= 1)
        tmpLink.setDestination(request.getContextPath() + "/console/database/home");
      else
        tmpLink.setDestination(request.getContextPath() + "/console/database/home?event=" +
                               "doLoad" + "&" + "pageNum" + "=" + pageNum);
    }
    else if (!EMServletUtil.isEm2goApp(request)) {
      // LinkingUtil receives pageNum, the context path and the raw target and type, and builds the
      // home URL from them.
      tmpLink.setDestination(LinkingUtil.getHomepageURL(pageNum, 
                                                        request.getContextPath(), target, type));
    }
    else {
      // The em2go props always request page 1, so the pageNum argument does not reach this URL.
      HashMap props  = new HashMap();

      props.put("target", target);
      props.put("type", type);
      props.put("pageNum", "1");

      tmpLink.setDestination(IntegrationManager.getTargetHomepageURL(context, request,
                                                                     type, props));
    }
    // Text is set after the destination branches because every branch shares the same formatted
    // header.
    tmpLink.setText(textMsg);
    vect.addElement(tmpLink);
    // The suffix goes only on the crumb just appended, and only outside DBA-admin-only mode. That
    // mode's destinations may lack a query string, so the "&" form would not fit them.
    if(!LoginUtil.isDBAdminOnly(context, request) && interval != null)
    {
        Link lastLink = (Link)vect.lastElement();
        String dest = lastLink.getDestination();
    
        lastLink.setDestination(dest + "&refreshChoice=" + "HIST_CUST" + 
                                interval.getParametersForLink());
    }
  }
  
  //Add build link to host.
  public static void addHostLink(ServletContext context, 
                                  HttpServletRequest request, 
                                  Link link, Vector vect,
                                  String target, String type)
  {
      // The host name is cached per session under a key joining target and type with "@@". For
      // example, target db1 and type oracle_database give hostNameCached@@db1@@oracle_database, so
      // the database query runs only on a cache miss.
      HttpSession          session = request.getSession();
      CacheManager         cacheMgr = 
          (CacheManager)ServiceUtil.getService(context, CacheManager.class.getName());
      //Try to get host name from cache.
      String               hostName = 
          (String) cacheMgr.getCachedObject(session, "hostNameCached" + "@@" + target + "@@" + type); 
      
      // A null or empty cached value counts as a miss and triggers doHostQuery for this target.
      if ((hostName == null) || (hostName.equals("")))
         hostName = doHostQuery(context, request, target); 

      // If the lookup also finds nothing, no link is appended and nothing is cached, so the next
      // call queries again. Because caching happens after this check, only a host name that was
      // found is ever stored.
      if ((hostName == null) ||
          (hostName.equals("")))                
         return;
      // Cache host name.
      cacheMgr.setCachedObject(session, "hostNameCached" +"@@" + target + "@@" + type, hostName, Long.MAX_VALUE);
      

      ResourceBundle       rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
      // The caller's link object itself is filled in and appended, not a copy, so each call needs
      // its own Link instance. The label is the HOST bundle string, then ": " and the host name.
      link.setText(rb.getString("HOST") +": " + hostName);

      if(!EMServletUtil.isEm2goApp(request)) {

        // Console destinations join the overview path and the type and target pieces with "$"
        // instead of a query string. For example, host h1 gives
        // <context>/console/monitoring/hostOverview$type=host$target=h1.
        link.setDestination(request.getContextPath()
                            + "/console/monitoring/hostOverview" + "$" 
                             +"type=host" +  "$" + "target=" + hostName);
      }
      else {
        // The em2go destination comes from IntegrationManager, with props naming the host as
        // target and host as type.
        HashMap props  = new HashMap();

        props.put("target", hostName);
        props.put("type", "host");
        link.setDestination(IntegrationManager.getTargetHomepageURL(context, 
                                                                    request,
                                                                    type, props));
      }
    
      vect.addElement(link);
  }

  // Looks up the name of the host on which the given database target runs.
  public static String doHostQuery(ServletContext context, HttpServletRequest request,String target)
  {
     // Declared before the try so the finally block can close whatever was opened, including when
     // an earlier step failed.
     EMConnection          conn = null;
     PreparedStatement     stmt = null;
     ResultSet             result = null;      
     String                hostDetails = null;

     try
     {
     ConnectionService connSrv = (ConnectionService)
            ServiceUtil.getService(context, ConnectionService.class.getName());
     conn = (EMConnection)connSrv.getConnection(request);
     // SQL TO GET HOST DETAILS
     stmt = conn.prepareStatement("select target_name, target_type, emd_url from mgmt_targets" +
                                  " where  host_name = (select host_name from mgmt_targets where " + 
                                  " target_name = ? and target_type = ? ) and" + 
                                  " target_type='host' ");

     // The inner select finds the host_name of the database target with the given name and the
     // fixed type oracle_database, the second bind. The outer select returns the host-type row
     // with that same host_name, and column 1 is the host target's name.
     int n = 1;
     stmt.setString(n++, target);
     stmt.setString(n++, "oracle_database");
        
     // Only the first row is read. With no match hostDetails stays null, which addHostLink treats
     // as no host.
     result = stmt.executeQuery();
     if (result.next())
       hostDetails = result.getString(1);
    }
    catch (SQLException e)
    {
    // The only assignment to hostDetails is the last step of the try, so after an SQLException the
    // method logs the stack trace and returns null. Callers see a failure the same way as no
    // match, and the finally block still releases the JDBC resources.
    logStackTrace(e);
    return hostDetails;
    }
    finally
    {
      JDBCUtil.close(conn, stmt, result);
    }
    return hostDetails;
}

  /**
   * Variant without a login check. It builds the non-RAC trail (root crumbs, then the database
   * home crumb) with no RAC test and no interval handling.
   */
  public static void addTargetLinksNoLogin(PageInfo pageInfo, Vector links, int pageNum)
  {
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    addTabsInfo(pageInfo.getServletContext(), 
                pageInfo.getServletRequest(),
                myLink,
                links);                 
    addDBTargetLinksNoLogin(pageInfo.getServletContext(),
                     pageInfo.getServletRequest(), myLink, links, pageNum);
  }

  public static void addDBTargetLinksNoLogin(ServletContext context, HttpServletRequest request, Link link, Vector vect, int pageNum)
  {
    Link tmpLink = null;
    String targetName = "";
    String textMsg = "";

    // The target here comes only from the session attribute, never from request parameters. With
    // no attribute it is null, and the header shows the text null.
    HttpSession session = request.getSession();
    targetName = (String) session.getAttribute("target");
    // get resource bundle
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
    MessageFormat mf = new MessageFormat(rb.getString("HOMEPAGE_HEADER"));
    String[] s = {targetName};
    textMsg = mf.format(s);

    tmpLink = new Link();
    tmpLink.setName(link.getName());

    // Destination rules match addDBTargetLinks: pageNum 1 or less gives the bare home path, and
    // larger values add event=doLoad and the page number.
    if (LoginUtil.isDBAdminOnly(context, request)) 
    {
      if (pageNum <= 1)
        tmpLink.setDestination(request.getContextPath() + "/console/database/home");
      else
        tmpLink.setDestination(request.getContextPath() + "/console/database/home?event=" + "doLoad" + "&" + "pageNum" + "=" + pageNum);
    }
    else 
    {
      // type is read from the session only when the user is not DBA-admin-only, since the
      // DBA-admin path does not use it.
      String type = (String) session.getAttribute("type");
      if (!EMServletUtil.isEm2goApp(request)) {
        tmpLink.setDestination(LinkingUtil.getHomepageURL(pageNum, 
                                                          request.getContextPath(), 
                                                          targetName, type));
      }
      else {
        HashMap props  = new HashMap();
    
        props.put("target", targetName);
        props.put("type", type);
        // As in addDBTargetLinks, the em2go homepage is always requested at page 1.
        props.put("pageNum", "1");
    
        tmpLink.setDestination(IntegrationManager.getTargetHomepageURL(context, 
                                                                       request,
                                                                       type, 
                                                                       props));
      }
    }
    tmpLink.setText(textMsg);
    vect.addElement(tmpLink);
  }


  /**
   * Appends a crumb with an empty destination, with the label as both name and text, so it marks
   * the current position rather than a target to navigate to.
   */
  public static void addPlainTextLink(PageInfo pageInfo, Vector links, String label){

      Link tmpLink = new Link();
      tmpLink.setName(label);
      tmpLink.setDestination("");
      tmpLink.setText(label);
      links.addElement(tmpLink);
  }
  /**
   * Appends a crumb that uses the label as both name and text and the destination exactly as
   * given.
   */
  public static void addNormalLink(PageInfo pageInfo, Vector links, String label,
              String     destination){
  
      Link tmpLink = new Link();
      tmpLink.setName(label);
      tmpLink.setDestination(destination);
      tmpLink.setText(label);
      links.addElement(tmpLink);
  }
  
  /**
   * Wraps the page path in a template link and forwards to the context/request overload.
   */
  public static void addInitParameters(PageInfo pageInfo, Vector links)
  {
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    addInitParameters(pageInfo.getServletContext(), pageInfo.getServletRequest(), myLink, links);
  }
  
  /**
   * Target and type come from request parameters only, with no session fallback. Both are
   * URL-encoded, so target "db 1" becomes db+1, and a missing parameter appears in the URL as the
   * text null.
   */
  public static void addInitParameters(ServletContext context, HttpServletRequest request, Link link, Vector vect)
  {
    Link tmpLink = new Link();
    tmpLink.setName(link.getName());

    String targetName = request.getParameter("target");
    String type = request.getParameter("type");
    tmpLink.setDestination(request.getContextPath() + "/console/database/instance/initParameters?event=" + "redisplay" + "&target=" + encodeParam(targetName) +
      "&type=" + encodeParam(type));
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
    tmpLink.setText(rb.getString("INIT_PARAMS"));
    vect.addElement(tmpLink);
  }
  
  /**
   * Wraps the page path in a template link for the workload repository crumb.
   */
  public static void addWorkloadRepositoryPage(PageInfo pageInfo, Vector links)
  {
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    addWorkloadRepositoryPage(pageInfo.getServletContext(), pageInfo.getServletRequest(), myLink, links);
  }
  
  /**
   * LinkingUtil builds the workload repository URL from the context path and the raw target and
   * type parameters. The label comes from WORKLOAD_REPOS.
   */
  public static void addWorkloadRepositoryPage(ServletContext context, HttpServletRequest request, Link link, Vector vect)
  {
    Link tmpLink = new Link();
    tmpLink.setName(link.getName());
    
    String targetName = request.getParameter("target");
    String type = request.getParameter("type");
    
    tmpLink.setDestination(LinkingUtil.getWorkloadRepositoryURL(request.getContextPath(), 
                                                                targetName, type));
                                                                
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
    tmpLink.setText(rb.getString("WORKLOAD_REPOS"));
    vect.addElement(tmpLink);
   }
   
   /**
    * Wraps the page path in a template link for the snapshots crumb.
    */
   public static void addSwrfSnapshotsPage(PageInfo pageInfo, Vector links)
   {
     Link myLink = new Link();
     myLink.setName(pageInfo.getPath());
     addSwrfSnapshotsPage(pageInfo.getServletContext(), pageInfo.getServletRequest(), myLink, links);
   }
  
   /**
    * Snapshots crumb: the URL comes from LinkingUtil.getSwrfSnapshotsURL with the raw request
    * target and type, and the label comes from SNAPSHOTS.
    */
   public static void addSwrfSnapshotsPage(ServletContext context, HttpServletRequest request, Link link, Vector vect)
   {
     Link tmpLink = new Link();
     tmpLink.setName(link.getName());
    
     String targetName = request.getParameter("target");
     String type = request.getParameter("type");
    
     tmpLink.setDestination(LinkingUtil.getSwrfSnapshotsURL(request.getContextPath(), targetName, type));
     ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
     tmpLink.setText(rb.getString("SNAPSHOTS"));
     vect.addElement(tmpLink);
   }
   
   /**
    * Wraps the page path in a template link for the baselines crumb.
    */
   public static void addSwrfBaselinesPage(PageInfo pageInfo, Vector links)
   {
     Link myLink = new Link();
     myLink.setName(pageInfo.getPath());
     addSwrfBaselinesPage(pageInfo.getServletContext(), pageInfo.getServletRequest(), myLink, links);
   }
  
   /**
    * Baselines crumb: the URL comes from LinkingUtil.getSwrfBaselinesURL, and the label comes from
    * BASELINES. Target and type are read from the request only.
    */
   public static void addSwrfBaselinesPage(ServletContext context, HttpServletRequest request, Link link, Vector vect)
   {
     Link tmpLink = new Link();
     tmpLink.setName(link.getName());
    
     String targetName = request.getParameter("target");
     String type = request.getParameter("type");
    
     tmpLink.setDestination(LinkingUtil.getSwrfBaselinesURL(request.getContextPath(), targetName, type));
     ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
     tmpLink.setText(rb.getString("BASELINES"));
     vect.addElement(tmpLink);
   }
   
   /**
    * Wraps the page path in a template link for the AWR baselines crumb.
    */
   public static void addAwrBaselinesPage(PageInfo pageInfo, Vector links)
   {
     Link myLink = new Link();
     myLink.setName(pageInfo.getPath());
     addAwrBaselinesPage(pageInfo.getServletContext(), pageInfo.getServletRequest(), myLink, links);
   }
   
   /**
    * AWR baselines crumb: LinkingUtil also gets the event name doLoad, so the target page loads on
    * arrival. The label comes from AWR_BASELINES.
    */
   public static void addAwrBaselinesPage(ServletContext context, HttpServletRequest request, Link link, Vector vect)
   {
     Link tmpLink = new Link();
     tmpLink.setName(link.getName());
    
     String targetName = request.getParameter("target");
     String type = request.getParameter("type");
    
     tmpLink.setDestination(LinkingUtil.getAwrBaselinesURL(request.getContextPath(), 
                                                           "doLoad", targetName, type));
     ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
     tmpLink.setText(rb.getString("AWR_BASELINES"));
     vect.addElement(tmpLink);
   }
   
   /**
    * Wraps the page path in a template link for the baseline templates crumb.
    */
   public static void addAwrBslnTmpltsPage(PageInfo pageInfo, Vector links)
   {
     Link myLink = new Link();
     myLink.setName(pageInfo.getPath());
     addAwrBslnTmpltsPage(pageInfo.getServletContext(), pageInfo.getServletRequest(), myLink, links);
   }
   
   /**
    * Baseline templates crumb, built like the AWR baselines one with event doLoad. The label comes
    * from BSLN_TMPLTS.
    */
   public static void addAwrBslnTmpltsPage(ServletContext context, HttpServletRequest request, Link link, Vector vect)
   {
     Link tmpLink = new Link();
     tmpLink.setName(link.getName());
    
     String targetName = request.getParameter("target");
     String type = request.getParameter("type");
    
     tmpLink.setDestination(LinkingUtil.getAwrBslnTmpltsURL(request.getContextPath(), 
                                                            "doLoad", targetName, type));
     ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
     tmpLink.setText(rb.getString("BSLN_TMPLTS"));
     vect.addElement(tmpLink);
   }
  
  /**
   * Wraps the page path in a template link for the SQL tuning sets crumb.
   */
  public static void addSqlTuningSetsPage(PageInfo pageInfo, Vector links)
  {
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    addSqlTuningSetsPage(pageInfo.getServletContext(), pageInfo.getServletRequest(), myLink, links);
  }
  
  /**
   * SQL tuning sets crumb: the URL comes from LinkingUtil.getSqlTuningSetsURL with raw request
   * parameters, and the label comes from SQL_TUNING_SETS.
   */
  public static void addSqlTuningSetsPage(ServletContext context, HttpServletRequest request, Link link, Vector vect)
  {
    Link tmpLink = new Link();
    tmpLink.setName(link.getName());
    
    String targetName = request.getParameter("target");
    String type = request.getParameter("type");
    
    tmpLink.setDestination(LinkingUtil.getSqlTuningSetsURL(request.getContextPath(), targetName, type));
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
    tmpLink.setText(rb.getString("SQL_TUNING_SETS"));
    vect.addElement(tmpLink);
  }
  
  /**
   * Passes "-1" as the refresh value, so the refresh choice comes from the request, and no
   * interval is added.
   */
  public static void addTopSqlPage(PageInfo pageInfo, Vector links, String msgId)
  {
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    addTopSqlPage(pageInfo.getServletContext(), pageInfo.getServletRequest(), myLink, links, "-1", msgId);
  }
  
  public static void addTopSqlPage(ServletContext context, HttpServletRequest request, Link link, 
                                   Vector vect, String refresh, Interval interval, String msgId)
  {
    Link tmpLink = new Link();
    tmpLink.setName(link.getName());
    
    String targetName = request.getParameter("target");
    String type = request.getParameter("type");
    // A refresh value of "-1" means copy the request's refreshChoice; any other value is used as
    // given. refresh must be non-null, because equals is called on it.
    String refreshChoice = null;
    // "-1" means take the refresh choice from the request
    if(refresh.equals("-1"))
    {
        refreshChoice = request.getParameter("refreshChoice");
    }
    else
    {
        refreshChoice = refresh;
    }
    
    String topSqlUrl = LinkingUtil.getTopSqlURL(request.getContextPath(), targetName, 
                                type, "doLoad");
    
    // A null or empty refresh choice adds nothing. Otherwise the value is encoded, so HIST_CUST
    // adds &refreshChoice=HIST_CUST, and the interval's parameters, if any, go last.
    if(refreshChoice != null && !refreshChoice.equals(""))
    {
        topSqlUrl += "&refreshChoice=" + encodeParam(refreshChoice);
    }
    
    if(interval != null)
    {
      topSqlUrl += interval.getParametersForLink();
    }
    
    tmpLink.setDestination(topSqlUrl);
    
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
    // msgId selects the bundle key for the label, so one method can label different top-SQL pages.
    tmpLink.setText(rb.getString(msgId));
    vect.addElement(tmpLink);
  }

  /**
   * Same as the full overload with no interval parameters.
   */
  public static void addTopSqlPage(ServletContext context, HttpServletRequest request, Link link, 
                                   Vector vect, String refresh, String msgId)
  {
    addTopSqlPage(context, request, link, vect, refresh, null, msgId);
  }
  
  public static void addTopSessionsLink(PageInfo pageInfo, Vector links)
  {
      
      HttpServletRequest request = pageInfo.getServletRequest();
      // getSession(true) creates a session if needed, so the attribute fallbacks below do not hit
      // a null session.
      HttpSession session = request.getSession( true );
      String contextPath = request.getContextPath();
      String target = request.getParameter("target");
      if (target == null)
          target = (String) session.getAttribute("target");
      String type = request.getParameter("type");  
      if (type == null)
          type = (String) session.getAttribute("type");
      
      Link tmpLink = new Link();
      tmpLink.setName("Top Sessions");
      // Target and type are URL-encoded into the topSessions URL, which always uses event=reload.
      tmpLink.setDestination(contextPath + 
                "/console/database/instance/topSessions?event=reload" +
                "&target=" + encodeParam(target) + "&type=" + encodeParam(type));
      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
 
      // Check whether the target is a RAC one. Add appropriate link type.
      if(RacTargetUtil.isRac(pageInfo)) {
        // For RAC targets the instance name, resolved from target and type, fills {0} of
        // INST_TOP_SESSION_HEADER. Non-RAC targets get the plain TOP_SESSIONS_HEADER label.
        String instName = RacTargetUtil.getRacInstName(pageInfo.getServletContext(), pageInfo.getServletRequest(),
                                    target, type);

        rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
        
        MessageFormat mf = new MessageFormat(rb.getString("INST_TOP_SESSION_HEADER"));
        String[] s = {instName};
        String textMsg = mf.format(s);
        tmpLink.setText(textMsg);
      }
      else {
        tmpLink.setText(rb.getString("TOP_SESSIONS_HEADER"));
      }
      
      links.addElement(tmpLink);
  }

  public static void addActivityDetailsLink(PageInfo pageInfo, Vector links, Interval masterInterval, Interval detailInterval, String refreshChoice)
  {
      // Builds the activity details crumb from the page's target and type and from two optional
      // intervals.
      ServletContext context = pageInfo.getServletContext();
      HttpServletRequest request = pageInfo.getServletRequest();

      Link tmpLink = new Link();
      tmpLink.setName(pageInfo.getPath());

      String targetName = request.getParameter("target");
      String type = request.getParameter("type");
    
      // A missing or empty refresh choice becomes HIST_CUST when a master interval exists, which
      // selects the historic URL below. Without a master interval the choice is left as given.
      if((refreshChoice == null || refreshChoice.length() == 0)  && masterInterval != null )
      {
          refreshChoice = "HIST_CUST";
      }
      
      StringBuffer urlBuf = new StringBuffer();

      // The historic branch starts from the historic wait-details URL, adds the master interval's
      // parameters, and then the detail window edges.
      if("HIST_CUST".equals(refreshChoice))
      {
          String url = LinkingUtil.getWaitDetailsHistoricURL(request.getContextPath(), targetName,
                                                          type, "Overview");
          urlBuf.append(url);
          if(masterInterval != null)
          {
              urlBuf.append(masterInterval.getParametersForLink());
          }
          if(detailInterval != null)
          {
              // Start and end become epoch milliseconds. A detail interval from 1000 to 2000 adds
              // &leftEdge=1000&rightEdge=2000.
              long beginTime = detailInterval.getStartTime().getTime();
              long endTime = detailInterval.getEndTime().getTime();
              
              urlBuf.append("&leftEdge=").append(beginTime);
              urlBuf.append("&rightEdge=").append(endTime);
          }
      }
      else
      {
          
          String url = null;
          // Outside the historic mode the detail window, if present, goes into LinkingUtil's URL
          // builder as begin and end times instead of edge parameters.
          if(detailInterval != null)
          {
              long beginTime = detailInterval.getStartTime().getTime();
              long endTime = detailInterval.getEndTime().getTime();
              
              url = LinkingUtil.getWaitDetailsURL(request.getContextPath(), targetName,
                                                          type, "Overview", beginTime, endTime);             
         }
         else
         {
              url = LinkingUtil.getWaitDetailsURL(request.getContextPath(), targetName,
                                                          type, "Overview");
                                                          
         }
         urlBuf.append(url);
      }
      
      // Any non-null choice is appended, so an empty choice with no master interval still produces
      // &refreshChoice= with no value.
      if(refreshChoice != null)
      {
          urlBuf.append("&refreshChoice=").append(encodeParam(refreshChoice));
      }
      tmpLink.setDestination(urlBuf.toString());

      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
      tmpLink.setText(rb.getString("ACTIVITY_DETAILS"));

      links.addElement(tmpLink);
  }
// em2go pages
public static void addTopSessionsLinkEm2go(PageInfo pageInfo, Vector links)
  {
      
      // em2go version of addTopSessionsLink. The URL uses the em2go topSessions path, and the
      // labels follow the same RAC and non-RAC rules.
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession( true );
      String contextPath = request.getContextPath();
      String target = request.getParameter("target");
      if (target == null)
          target = (String) session.getAttribute("target");
      String type = request.getParameter("type");  
      if (type == null)
          type = (String) session.getAttribute("type");
      
      Link tmpLink = new Link();
      tmpLink.setName("Top Sessions");
      tmpLink.setDestination(contextPath + 
                "/console/database/em2go/instance/topSessions?event=reload" +
                "&target=" + encodeParam(target) + "&type=" + encodeParam(type));
      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
 
      // Check whether the target is a RAC one. Add appropriate link type.
      if(RacTargetUtil.isRac(pageInfo)) {
        String instName = RacTargetUtil.getRacInstName(pageInfo.getServletContext(), pageInfo.getServletRequest(),
                                    target, type);

        rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
        
        MessageFormat mf = new MessageFormat(rb.getString("INST_TOP_SESSION_HEADER"));
        String[] s = {instName};
        String textMsg = mf.format(s);
        tmpLink.setText(textMsg);
      }
      else {
        tmpLink.setText(rb.getString("TOP_SESSIONS_HEADER"));
      }
      
      links.addElement(tmpLink);
  }      
  /**
   * Builds the em2go active SQL crumb, tagged source=topSessions in its URL. No text is set on
   * this link.
   */
  public static void addActiveSqlsLinkEm2go(PageInfo pageInfo, Vector links)
  {
      
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession( true );
      String contextPath = request.getContextPath();
      String target = request.getParameter("target");
      if (target == null)
          target = (String) session.getAttribute("target");
      String type = request.getParameter("type");  
      if (type == null)
          type = (String) session.getAttribute("type");
      
      Link tmpLink = new Link();
      tmpLink.setName("Active Sqls");
      tmpLink.setDestination(contextPath + 
                "/console/database/em2go/instance/activeSqls?event=doLoad" +
                "&target=" + encodeParam(target) + "&type=" + encodeParam(type) + "&source=topSessions");
      
      links.addElement(tmpLink);
  }
  /**
   * em2go SQL execution crumb. Its text is the fixed string Sql Execution rather than a bundle
   * entry.
   */
  public static void addSqlExecLinkEm2go(PageInfo pageInfo, Vector links)
  {
      
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession( true );
      String contextPath = request.getContextPath();
      String target = request.getParameter("target");
      if (target == null)
          target = (String) session.getAttribute("target");
      String type = request.getParameter("type");  
      if (type == null)
          type = (String) session.getAttribute("type");
      
      Link tmpLink = new Link();
      tmpLink.setName("Sql Execution");
      tmpLink.setDestination(contextPath + 
                "/console/database/em2go/instance/sqlExecution?event=doLoad" +
                "&target=" + encodeParam(target) + "&type=" + encodeParam(type));
      tmpLink.setText("Sql Execution");
      
      links.addElement(tmpLink);
  }
  /**
   * refreshChoice is read from the request only. If it is absent, encodeParam returns null and the
   * URL carries refreshChoice=null.
   */
  public static void addTopConsumersOverviewLink(PageInfo pageInfo, Vector links)
  {
      
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession( true );
      String contextPath = request.getContextPath();
      String target = request.getParameter("target");
      if (target == null)
          target = (String) session.getAttribute("target");
      String type = request.getParameter("type");  
      if (type == null)
          type = (String) session.getAttribute("type");
      
      String refreshChoice = request.getParameter("refreshChoice"); 
      
      Link tmpLink = new Link();
      tmpLink.setName("Overview");
      tmpLink.setDestination(contextPath + 
                "/console/database/instance/topConsumersOverview?event=reload" +
                "&target=" + encodeParam(target) + "&type=" + encodeParam(type) + "&refreshChoice=" + encodeParam(refreshChoice));
      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
 
      // Check whether the target is a RAC one. Add appropriate link type.
      if(RacTargetUtil.isRac(pageInfo)) {
        // RAC targets show the instance name through INST_TOP_CONSUMERS_HEADER; other targets use
        // TOP_CONSUMERS.
        String instName = RacTargetUtil.getRacInstName(pageInfo.getServletContext(), pageInfo.getServletRequest(),
                                    target, type);

        rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
        
        MessageFormat mf = new MessageFormat(rb.getString("INST_TOP_CONSUMERS_HEADER"));
        String[] s = {instName};
        String textMsg = mf.format(s);
        tmpLink.setText(textMsg);
      }
      else {
        tmpLink.setText(rb.getString("TOP_CONSUMERS"));
      }
      
      links.addElement(tmpLink);
  }
  /**
   * em2go database locks crumb. Its query string puts type before target.
   */
  public static void addLocksLinkEm2go(PageInfo pageInfo, Vector links)
  {
      
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession( true );
      String contextPath = request.getContextPath();
      String target = request.getParameter("target");
      if (target == null)
          target = (String) session.getAttribute("target");
      String type = request.getParameter("type");  
      if (type == null)
          type = (String) session.getAttribute("type");
      
      Link tmpLink = new Link();
      tmpLink.setName("DBLocks");
      tmpLink.setDestination(contextPath + 
                "/console/database/em2go/instance/dblocks?" +
                "type=" + encodeParam(type) + "&target=" + encodeParam(target));
      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
 
      // Check whether the target is a RAC one. Add appropriate link type.
      if(RacTargetUtil.isRac(pageInfo)) {
        // RAC targets format the instance name into INST_TOP_LOCK_HEADER. Others use the bundle
        // key database/instance/lock.
        String instName = RacTargetUtil.getRacInstName(pageInfo.getServletContext(), pageInfo.getServletRequest(),
                                    target, type);

        rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
        
        MessageFormat mf = new MessageFormat(rb.getString("INST_TOP_LOCK_HEADER"));
        String[] s = {instName};
        String textMsg = mf.format(s);
        tmpLink.setText(textMsg);
      }
      else {
        tmpLink.setText(rb.getString("database/instance/lock"));
      }
      
      links.addElement(tmpLink);
  }
  /**
   * Top services crumb. It has the same shape as the top consumers overview crumb but a different
   * path and link name, and it uses the same RAC and non-RAC labels.
   */
  public static void addTopServicesLink(PageInfo pageInfo, Vector links)
  {

      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession( true );
      String contextPath = request.getContextPath();
      String target = request.getParameter("target");
      if (target == null)
          target = (String) session.getAttribute("target");
      String type = request.getParameter("type");
      if (type == null)
          type = (String) session.getAttribute("type");
    
      String refreshChoice = request.getParameter("refreshChoice");
    
      Link tmpLink = new Link();
      tmpLink.setName("Top Services");
      tmpLink.setDestination(contextPath +
                    "/console/database/instance/topServices?event=reload" +
                    "&target=" + encodeParam(target) + "&type=" + encodeParam(type) + "&refreshChoice=" + encodeParam(refreshChoice));
      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
 
      // Check whether the target is a RAC one. Add appropriate link type.
      if(RacTargetUtil.isRac(pageInfo)) {
        String instName = RacTargetUtil.getRacInstName(pageInfo.getServletContext(), pageInfo.getServletRequest(),
                                    target, type);

        rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
        
        MessageFormat mf = new MessageFormat(rb.getString("INST_TOP_CONSUMERS_HEADER"));
        String[] s = {instName};
        String textMsg = mf.format(s);
        tmpLink.setText(textMsg);
      }
      else {
        tmpLink.setText(rb.getString("TOP_CONSUMERS"));
      }
    
      links.addElement(tmpLink);
  }

  /**
   * Top SM crumb, built like the top services crumb with the topSM path. The request's
   * refreshChoice is passed through encoded.
   */
  public static void addTopSMLink(PageInfo pageInfo, Vector links)
  {

      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession( true );
      String contextPath = request.getContextPath();
      String target = request.getParameter("target");
      if (target == null)
          target = (String) session.getAttribute("target");
      String type = request.getParameter("type");
      if (type == null)
          type = (String) session.getAttribute("type");
    
      String refreshChoice = request.getParameter("refreshChoice");
    
      Link tmpLink = new Link();
      tmpLink.setName("Top SM");
      tmpLink.setDestination(contextPath +
                    "/console/database/instance/topSM?event=reload" +
                    "&target=" + encodeParam(target) + "&type=" + encodeParam(type) + "&refreshChoice=" + encodeParam(refreshChoice));
      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
 
      // Check whether the target is a RAC one. Add appropriate link type.
      if(RacTargetUtil.isRac(pageInfo)) {
        String instName = RacTargetUtil.getRacInstName(pageInfo.getServletContext(), pageInfo.getServletRequest(),
                                    target, type);

        rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
        
        MessageFormat mf = new MessageFormat(rb.getString("INST_TOP_CONSUMERS_HEADER"));
        String[] s = {instName};
        String textMsg = mf.format(s);
        tmpLink.setText(textMsg);
      }
      else {
        tmpLink.setText(rb.getString("TOP_CONSUMERS"));
      }
    
      links.addElement(tmpLink);
  }

  /**
   * Top SMA crumb, built like the top SM crumb with the topSMA path and the same labels.
   */
  public static void addTopSMALink(PageInfo pageInfo, Vector links)
  {

      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession( true );
      String contextPath = request.getContextPath();
      String target = request.getParameter("target");
      if (target == null)
          target = (String) session.getAttribute("target");
      String type = request.getParameter("type");
      if (type == null)
          type = (String) session.getAttribute("type");
    
      String refreshChoice = request.getParameter("refreshChoice");
    
      Link tmpLink = new Link();
      tmpLink.setName("Top SMA");
      tmpLink.setDestination(contextPath +
                    "/console/database/instance/topSMA?event=reload" +
                    "&target=" + encodeParam(target) + "&type=" + encodeParam(type) + "&refreshChoice=" + encodeParam(refreshChoice));
      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
 
      // Check whether the target is a RAC one. Add appropriate link type.
      if(RacTargetUtil.isRac(pageInfo)) {
        String instName = RacTargetUtil.getRacInstName(pageInfo.getServletContext(), pageInfo.getServletRequest(),
                                    target, type);

        rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
        
        MessageFormat mf = new MessageFormat(rb.getString("INST_TOP_CONSUMERS_HEADER"));
        String[] s = {instName};
        String textMsg = mf.format(s);
        tmpLink.setText(textMsg);
      }
      else {
        tmpLink.setText(rb.getString("TOP_CONSUMERS"));
      }
    
      links.addElement(tmpLink);
  }

  /**
   * Top clients crumb, built like the top services crumb with the topClients path.
   */
  public static void addTopClientsLink(PageInfo pageInfo, Vector links)
  {

      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession( true );
      String contextPath = request.getContextPath();
      String target = request.getParameter("target");
      if (target == null)
          target = (String) session.getAttribute("target");
      String type = request.getParameter("type");
      if (type == null)
          type = (String) session.getAttribute("type");
    
      String refreshChoice = request.getParameter("refreshChoice");
    
      Link tmpLink = new Link();
      tmpLink.setName("Top Client");
      tmpLink.setDestination(contextPath +
                    "/console/database/instance/topClients?event=reload" +
                    "&target=" + encodeParam(target) + "&type=" + encodeParam(type) + "&refreshChoice=" + encodeParam(refreshChoice));
      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
 
      // Check whether the target is a RAC one. Add appropriate link type.
      if(RacTargetUtil.isRac(pageInfo)) {
        String instName = RacTargetUtil.getRacInstName(pageInfo.getServletContext(), pageInfo.getServletRequest(),
                                    target, type);

        rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
        
        MessageFormat mf = new MessageFormat(rb.getString("INST_TOP_CONSUMERS_HEADER"));
        String[] s = {instName};
        String textMsg = mf.format(s);
        tmpLink.setText(textMsg);
      }
      else {
        tmpLink.setText(rb.getString("TOP_CONSUMERS"));
      }
    
      links.addElement(tmpLink);
  }
  
  /**
   * Uses the same topSessions URL as addTopSessionsLink, but labels it with the top-consumers
   * keys: INST_TOP_CONSUMERS_HEADER for RAC and TOP_CONSUMERS otherwise.
   */
  public static void addTopSessionsLink10i(PageInfo pageInfo, Vector links)
  {
      
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession( true );
      String contextPath = request.getContextPath();
      String target = request.getParameter("target");
      if (target == null)
          target = (String) session.getAttribute("target");
      String type = request.getParameter("type");  
      if (type == null)
          type = (String) session.getAttribute("type");
      
      Link tmpLink = new Link();
      tmpLink.setName("Top Sessions");
      tmpLink.setDestination(contextPath + 
                "/console/database/instance/topSessions?event=reload" +
                "&target=" + encodeParam(target) + "&type=" + encodeParam(type));
      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
 
      // Check whether the target is a RAC one. Add appropriate link type.
      if(RacTargetUtil.isRac(pageInfo)) {
        String instName = RacTargetUtil.getRacInstName(pageInfo.getServletContext(), pageInfo.getServletRequest(),
                                    target, type);

        rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
        
        MessageFormat mf = new MessageFormat(rb.getString("INST_TOP_CONSUMERS_HEADER"));
        String[] s = {instName};
        String textMsg = mf.format(s);
        tmpLink.setText(textMsg);
      }
      else {
        tmpLink.setText(rb.getString("TOP_CONSUMERS"));
      }
      
      links.addElement(tmpLink);
  }     
  /**
   * Service details crumb. The service request parameter is encoded into the URL and fills {0} of
   * SERVICE_DETAILS, and the URL fixes pageNum=1.
   */
  public static void addServiceDetailsLink(PageInfo pageInfo, Vector links)
  {
      
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession( true );
      String contextPath = request.getContextPath();
      String target = request.getParameter("target");
      if (target == null)
          target = (String) session.getAttribute("target");
      String type = request.getParameter("type");  
      if (type == null)
          type = (String) session.getAttribute("type");
      String refreshChoice = request.getParameter("refreshChoice");
      String service = request.getParameter("service");
      
      Link tmpLink = new Link();
      tmpLink.setName("Service Details");
      tmpLink.setDestination(contextPath + 
                "/console/database/instance/serviceDetails?event=reload" +
                "&target=" + encodeParam(target) + "&type=" + encodeParam(type) + "&refreshChoice=" + encodeParam(refreshChoice) + "&service=" + encodeParam(service) + "&pageNum=1");
      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
 
      
      MessageFormat mf = new MessageFormat(rb.getString("SERVICE_DETAILS"));
      String[] s = {service};
      String textMsg = mf.format(s);
      tmpLink.setText(textMsg);
      
      
      links.addElement(tmpLink);
  }
  
  /**
   * Module details crumb. Service and module are both encoded into the URL, only the module fills
   * {0} of SM_DETAILS, and pageNum is fixed at 1.
   */
  public static void addSMDetailsLink(PageInfo pageInfo, Vector links)
  {
      
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession( true );
      String contextPath = request.getContextPath();
      String target = request.getParameter("target");
      if (target == null)
          
              target = (String) session.getAttribute("target");
      String type = request.getParameter("type");  
      if (type == null)
          type = (String) session.getAttribute("type");
      String refreshChoice = request.getParameter("refreshChoice");
      String service = request.getParameter("service");
      String module = request.getParameter("module");
      Link tmpLink = new Link();
      tmpLink.setName("Module Details");
      tmpLink.setDestination(contextPath + 
                "/console/database/instance/SMDetails?event=reload" +
                "&target=" + encodeParam(target) + "&type=" + encodeParam(type) + "&refreshChoice=" + encodeParam(refreshChoice)+ "&service=" + encodeParam(service) + "&module=" + encodeParam(module) + "&pageNum=1");
      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale());
 
      
      MessageFormat mf = new MessageFormat(rb.getString("SM_DETAILS")); 
      String[] s = {module};
      String textMsg = mf.format(s);
      tmpLink.setText(textMsg);
      
      
      links.addElement(tmpLink);
  }
  
 /**
  * Shared log4j category, used by logStackTrace for the SQL errors caught in doHostQuery.
  */
 private static Category s_log = Category.getInstance("em.db.perf.misc");

 /**
  * Encodes a value for use as a URL query parameter; null stays null.
  */
 private static String encodeParam(String value)
 {
   // Returning null keeps a missing parameter missing. String concatenation then writes it as the
   // text null.
   if (value == null)
     return null;
   try
   {
     // Form-encodes in UTF-8: spaces become "+" and reserved characters become %XX escapes, so
     // "a&b c" becomes a%26b+c.
     return URLEncoder.encode(value, "UTF-8");
   }
   catch (UnsupportedEncodingException e)
   {
     // If UTF-8 were unavailable, the raw value would be used unencoded.
     return value;
   }
 }
 
 /**
  * Utility method to print the stack trace in String form and then
  * pass the result to log4j
  */
 public static final void logStackTrace(Throwable t)
 {
   // 1000 is only the initial buffer size. The writer grows to hold traces of any length.
   StringWriter stack = new StringWriter(1000);
   t.printStackTrace(new PrintWriter(stack));
   // The whole trace goes to the log as a single error entry, instead of one entry per stack
   // frame.
   s_log.error(stack.toString());
 }

}
