/*
 * Builds the breadcrumb trails of database pages as Vectors of Link objects, plus a link back to
 * the results of a database object search. The public methods that take a PageInfo wrap its path
 * in a new Link and pass its servlet context and request to overloads that do the work. Overloads
 * without a page number use 4. Pages launched from a RAC target or a RAC instance are handed to
 * RacLinkFactory. Otherwise addTabsInfo appends the links for the deployment mode, and
 * addDBTargetLinks then appends one link to the database, so the caller's Vector is filled from
 * the top of the trail down.
 */
package oracle.sysman.db.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rac.RacLinkFactory;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBConstants;
import oracle.sysman.db.uix.DBLinkFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.LinkFactoryManager;
import oracle.sysman.emSDK.nav.SelectionLink;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;

import org.apache.log4j.Category;

public class DBJobObjectLinkFactory extends DBLinkFactory implements DBConstants
{
  public DBJobObjectLinkFactory()
  {
    setName("database");
  }

  /**
   * This factory provides no navigator path.
   */
  public Link[] getNavigatorPath(ServletContext context, HttpServletRequest request, Link link) 
  {
    return null;
  }


  /**
   * Adds the target specific links to the given vector.
   */
  public static void addTargetLinks(PageInfo pageInfo,
                               Vector        links)
  {
    // Passes page number 4, so a DB-admin-only user's target link points at database home with
    // pageNum=3, and any other user's link points at the sitemap with pageNum=4.
    addTargetLinks(pageInfo,links,4);
  }

  public static void addTargetLinks(PageInfo pageInfo,
                               Vector        links,
                               int           pageNum)
  {
    // The RAC target test comes first, so a page that passes both RAC tests gets RAC target links
    // and not the composite links. Only when neither test passes does this class build the trail
    // itself.
    if (RacLinkFactory.isLaunchedFromRac(pageInfo)) 
    {
      RacLinkFactory.addRACTargetLinks(pageInfo,links,pageNum);
    }
    else if (RacLinkFactory.isLaunchedFromRacInstance(pageInfo))
    {
        RacLinkFactory.addCompositeLinks(pageInfo,links,pageNum);
    }
    else
    { 
    
      // The new Link carries only the page path as its name, and addDBTargetLinks copies that name
      // onto the database link it appends.
      Link myLink = new Link();
      myLink.setName(pageInfo.getPath());
      
      addTargetLinks(pageInfo.getServletContext(),pageInfo.getServletRequest(),myLink, links, pageNum);
    }
  }
  
  public static void addTabsInfo(PageInfo pageInfo,
                               Vector        links)
  {
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    // Appends only the mode-dependent top links and no database link.
    addTabsInfo(pageInfo.getServletContext(), pageInfo.getServletRequest(),myLink, links);
  }
  
  /**
   * Appends links according to the deployment mode reported for the servlet context. Enterprise
   * mode appends three plain Links named "/", "targets" and "db". Embedded DB console mode appends
   * SelectionLinks for "/" and "databaseHome", and standalone mode appends a SelectionLink for "/"
   * alone. If no mode matches, the Vector is left unchanged. The first branch runs only when
   * parentPath is non-empty.
   */
  public static void addTabsInfo(ServletContext context,
                               HttpServletRequest request,
                               Link          link, 
                               Vector        vect)
  {
    Link [] parentPath = null;
    LinkFactoryManager lfm =       (LinkFactoryManager) (ServiceUtil.getService(context, LinkFactoryManager.class.getName()));
    Link tmpLink = null;

    if(parentPath!=null && parentPath.length!=0)
    {
      for(int i=0; i<parentPath.length; i++)
        vect.addElement(parentPath[i]);
    }
    else if(EMServletUtil.isEnterpriseMode(context))
    {
      //----------------------------------------------------------
      // Target Specific Links
      //----------------------------------------------------------
      tmpLink = new Link();
      tmpLink.setName("/");     // Home
      vect.addElement(tmpLink);

      tmpLink = new Link();         
      tmpLink.setName("targets"); // Target
      vect.addElement(tmpLink);

      tmpLink = new Link();         
      tmpLink.setName("db");
      vect.addElement(tmpLink);
    }
    else if(EMServletUtil.isEmbeddedDBConsoleMode(context))
    {
      vect.addElement(new SelectionLink("/"));
      vect.addElement(new SelectionLink("databaseHome"));

    }
    else if(EMServletUtil.isDBStandaloneMode(context))
    {
      vect.addElement(new SelectionLink("/"));
    }
  }
  
  
  public static void addTargetLinks(ServletContext context,
                               HttpServletRequest request,
                               Link          link, 
                               Vector        vect)
  {
    addTargetLinks(context, request, link, vect,4);
  }

  public static void addTargetLinks(ServletContext context,
                               HttpServletRequest request,
                               Link          link, 
                               Vector        vect, int pageNum )
  {
    // Order matters here: the top links must go in before the database link so that the trail
    // reads from the top down.
    addTabsInfo(context, request, link, vect);
    addDBTargetLinks(context, request, link, vect, pageNum);
  }


  public static void addDBTargetLinks(ServletContext context,
                               HttpServletRequest request,
                               Link          link, 
                               Vector        vect)
  {
    // The page number defaults to 4 here, in the same way as the other overloads without a page
    // number.
    addDBTargetLinks(context,request,link,vect,4);
  }

  /**
   * Appends one Link to the database target. It keeps the incoming link's name, and its
   * destination and text depend on whether the user is DB-admin-only.
   */
  public static void addDBTargetLinks(ServletContext context,
                               HttpServletRequest request,
                               Link          link, 
                               Vector        vect, int pageNum )
  {
    Link tmpLink    = null;

    // Read before either branch because only the DB-admin-only branch uses this copy for the link
    // text. The other branch reads the same parameter again into target.
    String targetName = request.getParameter("target");
    String target="";
    String targetType = null;
    try
    {
      // Any exception here is swallowed and leaves targetType null, which sends the code to the
      // fallback below.
      targetType = TargetMetricUtil.getLocalizedTargetTypeLabel(request, "oracle_database");
    }
    catch (Exception e)
    {
      
    }
    // The fallback label is the SP_DI_HEADER string from the DBMsg bundle for the request's
    // locale. ResourceBundle.getString throws MissingResourceException if that key is absent.
    if (targetType == null) {
      ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(),request);
      targetType = rb.getString("SP_DI_HEADER");
    }

    // Database target link
    tmpLink = new Link();
    tmpLink.setName(link.getName());

    // A DB-admin-only user goes to database home with the page number one lower than pageNum. With
    // context path "/em" and pageNum 4, the destination is
    // "/em/console/database/home?event=doLoad&pageNum=3".
    if(LoginUtil.isDBAdminOnly(context,request))
    {
      tmpLink.setDestination(request.getContextPath()+ 
                    "/console/database/home?event=doLoad&pageNum="+(pageNum-1));
    }
    else
   {
     // Other users go to the instance sitemap. With target db1, type oracle_database, pageNum 4
     // and context path "/em", the destination is
     // "/em/console/database/instance/sitemap?event=doLoad&target=db1&type=oracle_database&pageNum=4".
     // A missing parameter is concatenated as the text "null".
     target = request.getParameter("target");
     String type = request.getParameter("type");
      
     String path = "database/instance/sitemap?event=doLoad&target="+target+"&type="+type+"&pageNum="+pageNum;
      tmpLink.setDestination(request.getContextPath() + "/console/"+path);
    }
    
    // Both branches show "<label>: <target parameter>", for example "<label>: db1". In the
    // admin-only branch target is still "", so targetName has to be used there.
    if(LoginUtil.isDBAdminOnly(context,request))
      tmpLink.setText(targetType+": "+targetName);
    else
    tmpLink.setText(targetType+": "+target);
    
    vect.addElement(tmpLink);
  }
  

  /**
   * Logger shared by every caller of logStackTrace.
   */
  static private Category s_log = Category.getInstance("em.db.adm.dbobjlinkfactory");
    
  /**
   * Prints the whole stack trace into an in-memory buffer with a starting capacity of 1000 chars,
   * so the trace is logged as one error entry rather than line by line.
   */
  public static final void logStackTrace(Throwable t)
  {
    StringWriter stack = new StringWriter (1000);
    t.printStackTrace (new PrintWriter (stack));
    s_log.error (stack.toString());
  }

  public static void addSearchResultLink(PageInfo pageInfo,
                                 Vector        links,
                                 String        text)
  {
    Link myLink = new Link();
    myLink.setName(pageInfo.getPath());
    // Same as the overload below, with the page path as the name of the passed link. That overload
    // does not read the link.
    addSearchResultLink(pageInfo.getServletContext(),pageInfo.getServletRequest(),myLink, links,text);
  }

  public static void addSearchResultLink(ServletContext context,
                               HttpServletRequest request,
                               Link          link, 
                               Vector        vect, 
                               String        text)
  {
    Link tmpLink    = null;
    tmpLink = new Link();
    // The link name is always SEARCH_RESULTS, whatever the caller passes as link.
    tmpLink.setName("SEARCH_RESULTS");
    String baseUrl = request.getContextPath()+
    "/console/database/databaseObjectsSearch?event=redisplay";
    // The names target, type and otype are handed, with the request, to ParamUtil.appendParams to
    // build the destination from the redisplay URL of the search page.
    tmpLink.setDestination(ParamUtil.appendParams(baseUrl,"target,type,otype", request));
    // Non-empty caller text always wins. Otherwise the label comes from the request's otype
    // parameter, looked up in the DBObjectMsg bundle for the request's locale.
    if(text ==null || text.equals(""))
    {
      String type = request.getParameter("otype");
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),request);
      // With no otype, the generic RESULTS string is used.
      if(type == null)
      {        
        tmpLink.setText( rb.getString ("RESULTS"));
      }
      else
      {
        String pluralText = getPluralTextFromType(type,rb);
        tmpLink.setText( pluralText);
      }
    }
    else
    {
      tmpLink.setText( text);
    }
    vect.addElement(tmpLink);
  }

  /**
   * Maps an object type code to the bundle key of its plural label, usually by pluralising the
   * code: "TABLE" gives "TABLES", "INDEX" gives "INDEXES" and "PACKAGE_BODY" gives
   * "PACKAGE_BODIES". "ALL_SCHEMA_TYPE" uses a key of the same name. The match is exact and
   * case-sensitive, so "table" or any unlisted code falls through to "RESULTS". getString throws
   * MissingResourceException if a key is absent from the bundle.
   */
  private static String getPluralTextFromType(String type,ResourceBundle rb)
  {
    String pluralText;
    if ( type.equals("TABLE") )
        pluralText = rb.getString ("TABLES");
      else
        if ( type.equals("INDEX") )
          pluralText = rb.getString ("INDEXES");
        else
          if ( type.equals("VIEW") )
            pluralText = rb.getString ("VIEWS");
          else
            if ( type.equals("SYNONYM") )
              pluralText = rb.getString ("SYNONYMS");
            else
              if ( type.equals("SEQUENCE") )
                pluralText = rb.getString ("SEQUENCES");
              else
                if ( type.equals("DATABASE_LINK") )
                  pluralText = rb.getString ("DATABASE_LINKS");
                else
                  if ( type.equals("PACKAGE") )
                    pluralText = rb.getString ("PACKAGES");
                  else
                    if ( type.equals("PACKAGE_BODY") )
                      pluralText = rb.getString ("PACKAGE_BODIES");
                    else
                      if ( type.equals("PROCEDURE") )
                        pluralText = rb.getString ("PROCEDURES");
                      else
                        if ( type.equals("FUNCTION") )
                          pluralText = rb.getString ("FUNCTIONS");
                        else
                          if ( type.equals("TRIGGER") )
                            pluralText = rb.getString ("TRIGGERS");
                          else
                            if ( type.equals("JAVASOURCE") )
                              pluralText = rb.getString ("JAVASOURCES");
                                else
                                  if ( type.equals("JAVACLASS") )
                                    pluralText = rb.getString ("JAVACLASSES");
                                    else

                                      if ( type.equals("ARRAYTYPE") )
                                        pluralText = rb.getString ("ARRAYTYPES");
                                        else
                                          if ( type.equals("OBJECTTYPE") )
                                            pluralText = rb.getString ("OBJECTTYPES");
                                            else

                                              if ( type.equals("TABLETYPE") )
                                                pluralText = rb.getString ("TABLETYPES");
                                                else

                                                  //User
                                                  if ( type.equals("USER") )
                                                    pluralText = rb.getString ("USERS");
                                                    else

                                                      //Temporary tablespace Groups
                                                      if ( type.equals("TMPTBSGRP") )
                                                        pluralText = rb.getString ("TMPTBSGRPS");
                                                        else

                                                          //Roles
                                                          if ( type.equals("ROLE") )
                                                            pluralText = rb.getString ("ROLES");
                                                            else

                                                              //Profiles
                                                              if ( type.equals("PROFILE") )
                                                                pluralText = rb.getString ("PROFILES");
                                                                else

                                                                  //Tablespaces
                                                                  if ( type.equals("TABLESPACE") )
                                                                    pluralText = rb.getString ("TABLESPACES");
                                                                    else

                                                                      //Data files
                                                                      if ( type.equals("DATAFILE") )
                                                                        pluralText = rb.getString ("DATAFILES");
                                                                        else

                                                                          // Rollback
                                                                          if ( type.equals("RB_SEGMENT") )
                                                                            pluralText = rb.getString ("RB_SEGMENTS");
                                                                            else
                                                                              // Redo Logs
                                                                              if ( type.equals("REDOLOG") )
                                                                                pluralText = rb.getString ("REDOLOGS");
                                                                                else
                                                                                  // Archive Logs
                                                                                  if ( type.equals("ARCHIVELOG") )
                                                                                    pluralText = rb.getString ("ARCHIVELOGS");
                                                                                    else
                                                                                      // Resource Directive
                                                                                      if ( type.equals("RESOURCE_DIRECTIVE") )
                                                                                        pluralText = rb.getString ("RESOURCE_DIRECTIVES");
                                                                                        else
                                                                                      // Resource Group
                                                                                      if ( type.equals("RESOURCE_GROUP") )
                                                                                        pluralText = rb.getString ("RESOURCE_GROUPS");
                                                                                        else
                                                                                        // Resource Plan
                                                                                        if ( type.equals("RESOURCE_PLAN") )
                                                                                          pluralText = rb.getString ("RESOURCE_PLANS");
                                                                                          else
                                                                                            // Dimension
                                                                                            if ( type.equals("DIMENSION") )
                                                                                              pluralText = rb.getString ("DIMENSIONS");
                                                                                              else
                                                                                                // Cube
                                                                                                if ( type.equals("CUBE") )
                                                                                                  pluralText = rb.getString ("CUBES");
                                                                                                  else
                                                                                                    // Measure Folder
                                                                                                    if ( type.equals("MEASFLDR") )
                                                                                                      pluralText = rb.getString ("MEASFLDRS");
                                                                                                      else
                                                                                                        // MATERIALIZED_VIEW
                                                                                                        if ( type.equals("MATERIALIZED_VIEW") )
                                                                                                          pluralText = rb.getString ("MATERIALIZED_VIEWS");
                                                                                                          else
                                                                                                            // MATERIALIZED_VIEW LOG Folder
                                                                                                            if ( type.equals("MATERIALIZED_VIEW_LOG") )
                                                                                                              pluralText = rb.getString ("MATERIALIZED_VIEW_LOGS");
                                                                                                              else
                                                                                                                // Refresh Group        
                                                                                                                if ( type.equals("REFRESH_GROUP") )
                                                                                                                  pluralText = rb.getString ("REFRESH_GROUPS");                                                                                                   
																																																							                  else
                                                                                                                    if ( type.equals("ALL_SCHEMA_TYPE") )                                                                                                                  
                                                                                                                      pluralText = rb.getString ("ALL_SCHEMA_TYPE");																																																							 
                                                                                                                    else
                                                                                                                      pluralText = rb.getString ("RESULTS");
    // Each branch of the chain assigns pluralText exactly once, so it is always set here.
    return pluralText;
  }
  

}
