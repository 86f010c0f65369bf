/*
 * Builds the right-click menus for a cluster database topology view and turns the chosen menu
 * command into a console page URL. The framework first calls populateMenu for the selected
 * objects. For a single selection, the items it adds depend on the node class, the target type,
 * the database version and target properties. Each item carries a command ID string. Later,
 * handleCommand matches that ID and passes it to one private handler. Each handler reads the first
 * selected object, builds a query map and returns a URLTopoCommandResult that opens in the same
 * window.
 */
package oracle.sysman.db.rac.topo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.rsc.rconfig.RconfigMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.tgt.ConfigHandlerManager;
import oracle.sysman.emSDK.tgt.TargetConfigHandler;
import oracle.sysman.emSDK.topo.Graph;
import oracle.sysman.emSDK.topo.GroupSubGraph;
import oracle.sysman.emSDK.topo.Menu;
import oracle.sysman.emSDK.topo.MenuItem;
import oracle.sysman.emSDK.topo.MenuSeparator;
import oracle.sysman.emSDK.topo.ModelObject;
import oracle.sysman.emSDK.topo.Node;
import oracle.sysman.emSDK.topo.TargetNode;
import oracle.sysman.emSDK.topo.TopoCommand;
import oracle.sysman.emSDK.topo.TopoCommandResult;
import oracle.sysman.emSDK.topo.TopoController;
import oracle.sysman.emSDK.topo.TopoDataSource;
import oracle.sysman.emSDK.topo.URLTopoCommandResult;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.smap.SitemapConstants;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

/**
 * this the extended RacTopoController which generates the context menu for objects
 */
public class RacTopoController extends TopoController {
  /**
   * Class-wide log4j category; only populateMenu uses it, for a debug trace on entry.
   */
  private static final Category log = Category.getInstance(RacTopoController.class);

    /**
     * Returns null here; this class supplies no data source of its own.
     */
    public TopoDataSource getTopoDataSource(ServletRequest request, Map params) {
      return null;
    }

    /*
     * called by the framework when displaying the context menu for the
     * selected objects.
     */
    @Override
    public void populateMenu(ServletRequest request, Graph graph, List modelObjects, Menu menu) {
      if (log.isDebugEnabled()) {
        log.debug("debug: populateMenu IN");
      }

      // Three message bundles localized for the request: the RAC common messages, the SDK UI
      // messages (the configuration label) and the rconfig messages (the add, delete and convert
      // job labels).
      ResourceBundle rb = NLSUtil.getBundle(RacCommonMsg.class.getName(), (HttpServletRequest)request);
      ResourceBundle sdkrb = NLSUtil.getBundle(SDKUIMsg.class.getName(), (HttpServletRequest)request);
      ResourceBundle rconfigrb = NLSUtil.getBundle(RconfigMsg.class.getName(), (HttpServletRequest)request);

      MenuItem menuItem = null;

      // Custom items are added only when exactly one object is selected. With zero or several
      // selections the menu gets just the trailing separator and whatever the base class adds.
      if (modelObjects.size() == 1) {
        ModelObject mo = (ModelObject)modelObjects.get(0);
        if(mo instanceof RacTargetNode) {
          // Cluster ASM nodes get no items of their own here, only the base-class items appended
          // at the end.
          if((mo instanceof RacClusterASMNode)) {
             // do nothing; no menu items for csm
          } else if(mo instanceof RacICNode) {
              // The interconnect node's single item is VIEW_DETAILS, which handleCommand sends to
              // the same home-page handler as RAC_GOTO_HOMEPAGE.
              menuItem = new MenuItem(rb.getString("VIEW_DETAILS"), "VIEW_DETAILS");
              menuItem.setCommandType(1);
              menu.add(menuItem);
          } else {
            // Both cluster databases and single-instance databases get the full database menu; any
            // other RacTargetNode type falls to the else branch, which gets only home page and
            // configuration.
            if (((Node) mo).getType().equals("rac_database") || ((Node) mo).getType().equals("oracle_database")) {
              ResourceBundle dbrb = NLSUtil.getBundle(DBMsg.class.getName(), (HttpServletRequest)request);

              // Every item in this class gets command type 1, and its second argument is the
              // command ID that handleCommand later matches.
              menuItem = new MenuItem(rb.getString("GOTO_HOMEPAGE"), "RAC_GOTO_HOMEPAGE");
              menuItem.setCommandType(1);
              menu.add(menuItem);

              menu.add(new MenuSeparator());

              // For oracle_database nodes the target's parent tells them apart. A non-blank parent
              // marks an instance that belongs to a cluster database; a null or blank parent marks
              // a standalone database. The checks below depend on this.
              RacTarget target = ((RacTargetNode)mo).getTarget();

              if (((Node) mo).getType().equals("rac_database") || ((Node) mo).getType().equals("oracle_database") && target.getParent() != null && target.getParent().trim().length() > 0 && launchTopoFromInst()) {
                menuItem = new MenuItem(rb.getString("VIEW_TOPOLOGY"), "RAC_VIEW_RACDBTOPOLOGY");
                menuItem.setCommandType(1);
                menu.add(menuItem);
              }

              // Startup/shutdown is offered for both database types; handleChangeStatus picks a
              // different page for each type.
              menuItem = new MenuItem(rb.getString("STARTUP_SHUTDOWN"), "CHANGE_STATUS");
              menuItem.setCommandType(1);
              menu.add(menuItem);

              if(((Node)mo).getType().equals("rac_database")) {
                menuItem = new MenuItem(dbrb.getString("RAC_SERVICES"), "SERVICE_MANAGEMENT");
                menuItem.setCommandType(1);
                menu.add(menuItem);
                // DBVersion comes from the target's property map and may be absent. If it is null,
                // both the add and delete instance items are left out.
                String dbVersion = (String)((RacTargetNode)mo).getTarget().getProperties().get("DBVersion");
                if (dbVersion != null && VersionUtil.compareVersion(dbVersion, "10.2") >= 0)
                {
                  menuItem = new MenuItem(rconfigrb.getString("JOB_DESC_ADD"), "ADD_INSTANCE");
                  menuItem.setCommandType(1);
                  menu.add(menuItem);

                  menuItem = new MenuItem(rconfigrb.getString("JOB_DESC_DELETE"), "DELETE_INSTANCE");
                  menuItem.setCommandType(1);
                  menu.add(menuItem);
                }
             } else if (((Node)mo).getType().equals("oracle_database")) { // Single Instance Database
               // The two version-gated checks below are exclusive on the parent. A standalone
               // database (blank parent) gets Convert to RAC, a cluster member instance (non-blank
               // parent) gets Delete Instance, and a database whose DBVersion is missing gets
               // neither.
               String dbVersion = (String)target.getProperties().get("DBVersion");
               if (dbVersion != null && VersionUtil.compareVersion(dbVersion, "10.2") >= 0
                   && (target.getParent() == null || target.getParent().trim().length() == 0))
               {
                  menuItem = new MenuItem(rconfigrb.getString("JOB_DESC_RCONVERT"), "CONVERT_RAC");
                  menuItem.setCommandType(1);
                  menu.add(menuItem);
               }

               // Instance specific menu's
               if (dbVersion != null && VersionUtil.compareVersion(dbVersion, "10.2") >= 0
                   && target.getParent() != null && target.getParent().trim().length() > 0)
               {
                  menuItem = new MenuItem(rconfigrb.getString("JOB_DESC_DELETE"), "DELETE_INSTANCE");
                  menuItem.setCommandType(1);
                  menu.add(menuItem);
               }
             }

              // Data Guard menu
              String dgStatus = (String)((RacTargetNode)mo).getTarget().getProperties().get("DataGuardStatus");
              // The Data Guard item appears only when the DataGuardStatus property is present and
              // not blank after trimming; an empty or whitespace-only value counts as no Data
              // Guard.
              if (dgStatus != null && dgStatus.trim().length() != 0)
              {
                  menuItem = new MenuItem(dbrb.getString("DATAGUARD") + " " + dbrb.getString("DATAGUARD_OVERVIEW"), "DB_OVERVIEW");
                  menuItem.setCommandType(1);
                  menu.add(menuItem);
              }

             // Streams menu
              boolean isStreams = ((RacTargetNode)mo).getTarget().getIsStreams();
              // The Streams item depends only on the target's streams flag, not on the version or
              // the parent.
              if (isStreams) {
                menuItem = new MenuItem(dbrb.getString("STREAMS") + " " + dbrb.getString("MANAGEMENT"), "STREAMS_MGM");
                menuItem.setCommandType(1);
                menu.add(menuItem);
              }

              // The configuration item is always the last database-specific entry. Its handler
              // builds the edit page URL from the target type.
              menuItem = new MenuItem(sdkrb.getString("TGT_CONFIG"), "MONITOR_CFG");
              menuItem.setCommandType(1);
              menu.add(menuItem);
            } else {
              // Any other RacTargetNode type gets just the home page and configuration items.
              menuItem = new MenuItem(rb.getString("GOTO_HOMEPAGE"), "RAC_GOTO_HOMEPAGE");
              menuItem.setCommandType(1);
              menu.add(menuItem);

              menu.add(new MenuSeparator());

              menuItem = new MenuItem(sdkrb.getString("TGT_CONFIG"), "MONITOR_CFG");
              menuItem.setCommandType(1);
              menu.add(menuItem);
            }
          } 
        } else if (mo instanceof GroupSubGraph) {
          // A group of type "cluster" gets home page and configuration. Every other group type
          // goes to the else branch, which treats the group as a RacHostSubGraph.
          if (((GroupSubGraph)mo).getTargetType().equals("cluster")) {
            menuItem = new MenuItem(rb.getString("GOTO_HOMEPAGE"), "RAC_GOTO_HOMEPAGE");
            menuItem.setCommandType(1);
            menu.add(menuItem);

            menu.add(new MenuSeparator());

            menuItem = new MenuItem(sdkrb.getString("TGT_CONFIG"), "MONITOR_CFG");
            menuItem.setCommandType(1);
            menu.add(menuItem);
          } else {
            menuItem = new MenuItem(rb.getString("GOTO_HOMEPAGE"), "RAC_GOTO_HOMEPAGE");
            menuItem.setCommandType(1);
            menu.add(menuItem);

            menu.add(new MenuSeparator());

             // "Add Instance"/"Delete Instance" only when the db menu is enabled
              if (showDBMenu())
              {
                // The database version for a host group is not on the node. It is fetched by
                // ClusterUtil as the "Version" property of the rac_database named by the group,
                // and needs the session's servlet context for that.
                HttpServletRequest req=(HttpServletRequest)request;
                HttpSession session = req.getSession();
                ServletContext context = session.getServletContext();
                // The cast assumes every non-cluster group is a RacHostSubGraph; any other
                // GroupSubGraph here would throw ClassCastException.
                String targetName = ((RacHostSubGraph)mo).getRacDBName();
                String dbVersion = ClusterUtil.getPropValue(context, req, targetName, "rac_database", "Version");
                if (dbVersion != null && VersionUtil.compareVersion(dbVersion, "10.2") >= 0)
                {
                  menuItem = new MenuItem(rconfigrb.getString("JOB_DESC_ADD"), "ADD_INSTANCE");
                  menuItem.setCommandType(1);
                  menu.add(menuItem);
  
                  menuItem = new MenuItem(rconfigrb.getString("JOB_DESC_DELETE"), "DELETE_INSTANCE");
                  menuItem.setCommandType(1);
                  menu.add(menuItem);
                }
              }

            // Configuration is added for host groups whether or not the instance items above were
            // shown.
            menuItem = new MenuItem(sdkrb.getString("TGT_CONFIG"), "MONITOR_CFG");
            menuItem.setCommandType(1);
            menu.add(menuItem);

          } 
        }
      } 

      // A separator always precedes the base-class items, even when no custom items were added.
      menu.add(new MenuSeparator());
      super.populateMenu(request, graph, modelObjects, menu);
    }

    /*
     * called by the framework when handling commands.
     */
    @Override
    public TopoCommandResult handleCommand(ServletRequest request, TopoCommand command) {
        // The base controller gets the first chance. Only when it returns null does the
        // RAC-specific dispatch below run.
        TopoCommandResult result = super.handleCommand(request, command);

        if (result != null) 
            return result;

        String commandID = command.getCommandID();
        Graph currentGraph = command.getGraph();
        Map params = command.getParams();
        List objects = command.getModelObjects();

        // Each branch maps one command ID from populateMenu to its handler. An ID that matches
        // none of them leaves result null, and null is returned.
        if ("RAC_GOTO_HOMEPAGE".equals(commandID)) {
            result = handleGotoHomepage(request, currentGraph, params, objects);
        } else if ("RAC_VIEW_RACDBTOPOLOGY".equals(commandID)) {
              result = handleViewRACDBTopology(request, currentGraph, params, objects);
        } else if ("CHANGE_STATUS".equals(commandID)) {
                result = handleChangeStatus(request, currentGraph, params, objects);
        } else if ("VIEW_DETAILS".equals(commandID)) {
            result = handleGotoHomepage(request, currentGraph, params, objects);
        } else if ("SERVICE_MANAGEMENT".equals(commandID)) {
          result = handleServiceManagement(request, currentGraph, params, objects);
       } else if ("ADD_INSTANCE".equals(commandID)) {
         result = handleAddInstance(request, currentGraph, params, objects);
      } else if ("DELETE_INSTANCE".equals(commandID)) {
            result = handleDeleteInstance(request, currentGraph, params, objects);
         } else if ("CONVERT_RAC".equals(commandID)) {
            result = handleConvertToRac(request, currentGraph, params, objects);
         } else if ("DB_OVERVIEW".equals(commandID)) {
            result = handleDGOverview(request, currentGraph, params, objects);
         } else if ("STREAMS_MGM".equals(commandID)) {
            result = handleStreamsMgm(request, currentGraph, params, objects);
         } else if ("MONITOR_CFG".equals(commandID)) {
            result = handleMonitorCfg(request, currentGraph, params, objects);
         }

        // The handlers below all call modelObjects.get(0) without checking the list size, so a
        // command with an empty selection throws IndexOutOfBoundsException.
        return result;
    }

    /**
     * Resolves the home URL of the first selected object; the result opens in the same window.
     */
    private TopoCommandResult handleGotoHomepage(ServletRequest request,Graph graph, Map params, List modelObjects) {
        URLTopoCommandResult urlResult = new URLTopoCommandResult();
        String homeURL = null;
        ModelObject node = (ModelObject)modelObjects.get(0);

        // Branches are tried in order and the first match wins, so any node that is a
        // RacTargetNode takes the first branch. An object matching no branch, or a null first
        // element, yields a result whose URL is null.
        if (node != null && node instanceof RacTargetNode) {
                homeURL = ((TargetNode)node).getHomeURL(request);
        } else if (node != null && node instanceof GroupSubGraph) {
                homeURL = ((GroupSubGraph)node).getHomeURL(request);
        } else if (node != null && node instanceof RacICNode) {
                homeURL = ((RacICNode)node).getHomeURL(request);
        } else if (node != null && node instanceof RacClusterASMNode) {
                homeURL = ((RacClusterASMNode)node).getHomeURL(request);
        }

        urlResult.setURL(homeURL);
        urlResult.setNewWindow(false);

        return urlResult;
    }

    /**
     * Builds the topology page URL of a cluster database from a database node.
     */
    private TopoCommandResult handleViewRACDBTopology(ServletRequest request,Graph graph,  Map inparams, List modelObjects) {
        URLTopoCommandResult urlResult = new URLTopoCommandResult();
        String homeURL = null;
        ModelObject node = (ModelObject)modelObjects.get(0);

        if (node != null && node instanceof RacTargetNode) {
                HttpServletRequest req=(HttpServletRequest)request;
            String target = ((RacTargetNode)node).getTargetName();
            String type  = ((RacTargetNode)node).getTargetType();
                // When the name or type is null, no URL is built and the result carries null.
                if (target != null && type != null) {
                    // if oracle_database, get the parent cluster database
                    if (type.equals("oracle_database")) {
                            RacTarget tgt = ((RacTargetNode)node).getTarget();
                        // An instance node is redirected to its parent cluster database. For
                        // example, an oracle_database instance whose parent is "racdb" becomes
                        // target "racdb" with type "rac_database".
                        target = tgt.getParent();
                        type = "rac_database";
                    }
                    HashMap params = new HashMap();
                    params.put("target",target);
                    params.put("type", type);
                    // Fixed page and event parameters make the RAC sitemap controller load its
                    // topology page directly.
                    params.put("pageNum", SitemapConstants.TOPOLOGY_STR);
                    params.put("event", "doLoad");

                    // URLUtil.getURL combines the context-relative path with the parameter map to
                    // form the final URL.
                    homeURL = URLUtil.getURL(req.getContextPath() +"/console/rac/racSitemap",params);                    
                }
        }

        urlResult.setURL(homeURL);
        urlResult.setNewWindow(false);

        return urlResult;
    }

     /**
      * Builds the startup/shutdown URL. It uses a different console page for a cluster database
      * than for a single instance.
      */
     private TopoCommandResult handleChangeStatus(ServletRequest request,Graph graph, Map inparams, List modelObjects) {
          URLTopoCommandResult urlResult = new URLTopoCommandResult();
          String homeURL = null;
        ModelObject node = (ModelObject)modelObjects.get(0);

        if (node != null && node instanceof RacTargetNode) {
            HttpServletRequest req=(HttpServletRequest)request;
            HttpSession session = req.getSession();
            String target = ((RacTargetNode)node).getTargetName();
            String type  = ((RacTargetNode)node).getTargetType();
            // The session attribute cancelURL is the page to return to. If it does not already
            // start with the context path, it is made absolute. For example, with context path
            // "/em" the value "/rac/home" becomes "/em/console/rac/home".
            String cancelUrl = (String)session.getAttribute("cancelURL");
            if ((cancelUrl != null) && !cancelUrl.startsWith(req.getContextPath())) {
              cancelUrl = req.getContextPath() + "/console" + cancelUrl;
            }

                // Only rac_database and oracle_database produce a URL; any other type leaves the
                // result URL null.
                if (target != null && type != null && type.equals("rac_database")) {
                  HashMap params = new HashMap();
                  params.put("target",target);
                  params.put("type", type);
                  if (cancelUrl != null)
                    params.put("cancelURL",cancelUrl);

                  homeURL = URLUtil.getURL(req.getContextPath() +"/console/rac/racState",params);
                } else if (target != null && type != null && type.equals("oracle_database")) {
                    RacTarget t = ((RacTargetNode)node).getTarget();
                  // The instance page also receives the current status, turned into a string with
                  // String.valueOf, and the changeState event.
                  String status = String.valueOf(t.getCurrentStatus());
                  HashMap params = new HashMap();
                  params.put("target",target);
                  params.put("type", type);
                  params.put("currentStatus", status);
                  params.put("event", "changeState");
                  if (cancelUrl != null)
                    params.put("cancelURL",cancelUrl);

                  homeURL = URLUtil.getURL(req.getContextPath() + "/console/database/instance/changeState",params);
                }
        }

        urlResult.setURL(homeURL);
        urlResult.setNewWindow(false);

        return urlResult;
     }

     /**
      * Builds the rconfig add-instance URL from a cluster database node or from a host group.
      */
     private TopoCommandResult handleAddInstance(ServletRequest request,Graph graph, Map inparams, List modelObjects) {
          URLTopoCommandResult urlResult = new URLTopoCommandResult();
          String homeURL = null;
          HashMap params = new HashMap();
        ModelObject node = (ModelObject)modelObjects.get(0);

          if(node != null) {
            HttpServletRequest req=(HttpServletRequest)request;
            HttpSession session = req.getSession();
            String target = "";
            String type = "";

            // A RacTargetNode supplies its own name and type. Any other object is cast to
            // RacHostSubGraph: its cluster database becomes the target, and the group itself is
            // passed as the selected target and type.
            if(node instanceof RacTargetNode) {
              target = ((RacTargetNode)node).getTargetName();
              type  = ((RacTargetNode)node).getTargetType();
            }
            else {
              target = ((RacHostSubGraph)node).getRacDBName();
              type = "rac_database";
              params.put("selectedTarget",((RacHostSubGraph)node).getTargetName());
              params.put("selectedType",((RacHostSubGraph)node).getTargetType());
            }

            String cancelUrl = (String)session.getAttribute("cancelURL");
            if ((cancelUrl != null) && !cancelUrl.startsWith(req.getContextPath())) {
              cancelUrl = req.getContextPath() + "/console" + cancelUrl;
            }

                // A URL is built only when the resolved type is rac_database. So a RacTargetNode
                // of any other type, or a host group whose database name is null, yields a result
                // with a null URL.
                if (target != null && type != null && type.equals("rac_database")) {
                  params.put("target",target);
                  params.put("type", type);
                  params.put("event", "start");
                  if (cancelUrl != null)
                    params.put("cancelURL",cancelUrl);

                  homeURL = URLUtil.getURL(req.getContextPath() + "/console/database/rconfig/addinstance",params);
                } 
        }

        urlResult.setURL(homeURL);
        urlResult.setNewWindow(false);

        return urlResult;
     }

     /**
      * Builds the rconfig delete-instance URL. The target is always the cluster database, and the
      * instance or host group is passed as the selection.
      */
     private TopoCommandResult handleDeleteInstance(ServletRequest request,Graph graph, Map inparams, List modelObjects) {
          URLTopoCommandResult urlResult = new URLTopoCommandResult();
          String homeURL = null;
          HashMap params = new HashMap();
        ModelObject node = (ModelObject)modelObjects.get(0);

          if(node != null) {
            HttpServletRequest req=(HttpServletRequest)request;
            HttpSession session = req.getSession();
            String target = "";
            // A cluster database node passes its own name. An oracle_database node passes its
            // parent as the target and itself as selectedTarget/selectedType. A standalone
            // database has a null or blank parent.
            if(node instanceof RacTargetNode) {
               target = ((RacTargetNode)node).getTargetName();
               if (((RacTargetNode)node).getTargetType().equals("oracle_database")) {
                  RacTarget t = ((RacTargetNode)node).getTarget();
                  target = t.getParent();
                  params.put("selectedTarget", t.getName());
                  params.put("selectedType", t.getType());
               }
            }
            else {
              // Non-target objects are cast to RacHostSubGraph, as in handleAddInstance.
              target = ((RacHostSubGraph)node).getRacDBName();
              params.put("selectedTarget",((RacHostSubGraph)node).getTargetName());
              params.put("selectedType",((RacHostSubGraph)node).getTargetType());
            }

            // The type is fixed to rac_database, so the check below in effect only tests that the
            // target name is not null.
            String type = "rac_database";

            String cancelUrl = (String)session.getAttribute("cancelURL");
            if ((cancelUrl != null) && !cancelUrl.startsWith(req.getContextPath())) {
              cancelUrl = req.getContextPath() + "/console" + cancelUrl;
            }

                if (target != null && type != null && type.equals("rac_database")) {
                  params.put("target",target);
                  params.put("type", type);
                  params.put("event", "start");
                  if (cancelUrl != null)
                    params.put("cancelURL",cancelUrl);

                  homeURL = URLUtil.getURL(req.getContextPath() + "/console/database/rconfig/deleteinstance",params);
                } 
        }

        urlResult.setURL(homeURL);
        urlResult.setNewWindow(false);

        return urlResult;
     }

     /**
      * Builds the rconfig convert URL; only an oracle_database node produces one.
      */
     private TopoCommandResult handleConvertToRac(ServletRequest request,Graph graph, Map inparams, List modelObjects) {
          URLTopoCommandResult urlResult = new URLTopoCommandResult();
          String homeURL = null;
        ModelObject node = (ModelObject)modelObjects.get(0);

        if (node != null && node instanceof RacTargetNode) {
            HttpServletRequest req=(HttpServletRequest)request;
            HttpSession session = req.getSession();
            String target = ((RacTargetNode)node).getTargetName();
            String type  = ((RacTargetNode)node).getTargetType();

            String cancelUrl = (String)session.getAttribute("cancelURL");
            if ((cancelUrl != null) && !cancelUrl.startsWith(req.getContextPath())) {
              cancelUrl = req.getContextPath() + "/console" + cancelUrl;
            }

                // The menu offers this command only for a standalone database of version 10.2 or
                // later. This handler itself checks only the type.
                if (target != null && type != null && type.equals("oracle_database")) {
                  HashMap params = new HashMap();
                  params.put("target",target);
                  params.put("type", type);
                  params.put("event", "start");
                  if (cancelUrl != null)
                    params.put("cancelURL",cancelUrl);

                  homeURL = URLUtil.getURL(req.getContextPath() + "/console/database/rconfig/rconvert",params);
                } 
        }

        urlResult.setURL(homeURL);
        urlResult.setNewWindow(false);

        return urlResult;
     }


    /**
     * Builds the cluster services page URL; only rac_database nodes produce one, with cancelURL
     * made absolute as in the other handlers.
     */
    private TopoCommandResult handleServiceManagement(ServletRequest request,Graph graph, Map inparams, List modelObjects) {
          URLTopoCommandResult urlResult = new URLTopoCommandResult();
          String homeURL = null;
        ModelObject node = (ModelObject)modelObjects.get(0);

        if (node != null && node instanceof RacTargetNode) {
            HttpServletRequest req=(HttpServletRequest)request;
            HttpSession session = req.getSession();
            String target = ((RacTargetNode)node).getTargetName();
            String type  = ((RacTargetNode)node).getTargetType();
            String cancelUrl = (String)session.getAttribute("cancelURL");
            if ((cancelUrl != null) && !cancelUrl.startsWith(req.getContextPath())) {
              cancelUrl = req.getContextPath() + "/console" + cancelUrl;
            }

                if (target != null && type != null && type.equals("rac_database")) {
                  HashMap params = new HashMap();
                  params.put("target",target);
                  params.put("type", type);
                  if (cancelUrl != null)
                    params.put("cancelURL",cancelUrl);

                  homeURL = URLUtil.getURL(req.getContextPath() +"/console/rac/racServices",params);                    
                }
        }

        urlResult.setURL(homeURL);
        urlResult.setNewWindow(false);

        return urlResult;
     }

    /**
     * Builds the Data Guard page URL for either database type. It passes only target and type,
     * with no cancel URL.
     */
    private TopoCommandResult handleDGOverview(ServletRequest request,Graph graph, Map inparams, List modelObjects) {
          URLTopoCommandResult urlResult = new URLTopoCommandResult();
          String homeURL = null;
        ModelObject node = (ModelObject)modelObjects.get(0);

        if (node != null && node instanceof RacTargetNode) {
            HttpServletRequest req=(HttpServletRequest)request;
            String target = ((RacTargetNode)node).getTargetName();
            String type  = ((RacTargetNode)node).getTargetType();

                if (target != null && type != null && (type.equals("rac_database") || type.equals("oracle_database"))) {
                  HashMap params = new HashMap();
                  params.put("target",target);
                  params.put("type", type);

                  homeURL = URLUtil.getURL(req.getContextPath() + "/console/database/dataguard",params);
                }
        }

        urlResult.setURL(homeURL);
        urlResult.setNewWindow(false);

        return urlResult;
     }

    /**
     * Builds the Streams overview URL for either database type, again with just target and type.
     */
    private TopoCommandResult handleStreamsMgm(ServletRequest request, Graph graph, Map inparams, List modelObjects) {
          URLTopoCommandResult urlResult = new URLTopoCommandResult();
          String homeURL = null;
        ModelObject node = (ModelObject)modelObjects.get(0);

        if (node != null && node instanceof RacTargetNode) {
            HttpServletRequest req=(HttpServletRequest)request;
            String target = ((RacTargetNode)node).getTargetName();
            String type  = ((RacTargetNode)node).getTargetType();

                if (target != null && type != null && (type.equals("rac_database") || type.equals("oracle_database"))) {
                  HashMap params = new HashMap();
                  params.put("target",target);
                  params.put("type", type);

                  homeURL = URLUtil.getURL(req.getContextPath() + "/console/database/dist/streams/streamsOverview",params);
                }
        }

        urlResult.setURL(homeURL);
        urlResult.setNewWindow(false);

        return urlResult;
     }

    /**
     * Builds the target configuration (edit) URL for a target node or any group subgraph.
     */
    private TopoCommandResult handleMonitorCfg(ServletRequest request,Graph graph, Map inparams, List modelObjects) {
          URLTopoCommandResult urlResult = new URLTopoCommandResult();
          String homeURL = null;
        ModelObject node = (ModelObject)modelObjects.get(0);

          if(node != null) {
            HttpServletRequest req=(HttpServletRequest)request;
            HttpSession session = req.getSession();
            ServletContext context = req.getSession().getServletContext();
            String target = null;
            String type = null;

            // Only RacTargetNode and GroupSubGraph supply a name and type. For any other object
            // both stay null and no URL is built.
            if(node instanceof RacTargetNode) {
                target = ((RacTargetNode)node).getTargetName();
                type  = ((RacTargetNode)node).getTargetType();
            }
            else if (node instanceof GroupSubGraph) {
                target = ((GroupSubGraph)node).getTargetName();
                type   = ((GroupSubGraph)node).getTargetType();
            }

            // Here the cancel URL is handled the other way round from the other handlers. It is
            // reduced to a path without the context prefix and sent as returnUrl instead of
            // cancelURL.
            String cancelUrl = (String)session.getAttribute("cancelURL");

                if (target != null && type != null) {
                  Map properties = new HashMap(); 
                  properties.put("target", target);
                  properties.put("type", type);
                  if (cancelUrl != null)
                  {
                    cancelUrl = stripContextPath(cancelUrl,(HttpServletRequest)request);
                    properties.put("returnUrl",cancelUrl);
                  }
      
                  IntegrationManager im = IntegrationManager.getInstance(context);
                  // The integration manager is asked first for a page registered under the type
                  // plus "_edit", for example "rac_database_edit" or "cluster_edit".
                  URLGenerator ug = im.getPageURLGenerator(context, req, type+"_edit", properties);
                  if (ug != null)
                  {
                    homeURL = ug.getURL(context, req, properties);
                  }
                  else
                  {
                    // When no page generator is registered, the URL comes from the config handler
                    // registered for the target type, through its getModifyURL.
                    ConfigHandlerManager  chm = ConfigHandlerManager.getInstance(context);
                    TargetConfigHandler handler = chm.getConfigHandler(type);
                    homeURL = handler.getModifyURL(context,req,properties);
                  }
                } 
        }

        urlResult.setURL(homeURL);
        urlResult.setNewWindow(false);

        return urlResult;
     }

     // Offer "View Topology" for cluster database instances?
    public boolean launchTopoFromInst() {
       // Returns false. populateMenu consults it when deciding whether to show View Topology for a
       // database node; a subclass may override it to return true.
       return false;
    }

     // Display db menu in Cluster Database node?
    public boolean showDBMenu() {
       // Returns false, so the Add/Delete Instance items in the host-group menu appear only when a
       // subclass overrides this to return true.
       return false;
    }


  // Strips the context path and "/console" prefix from the cancel url
  private String stripContextPath(String path, HttpServletRequest req)
  {
    // A path that is null or does not start with the context path is returned unchanged.
    if ((path != null) && (path.startsWith(req.getContextPath())))
    {
      String key = "/console"; 
      // The first occurrence of "/console" anywhere in the path is used, and everything up to and
      // including it is dropped. For example, with context "/em", "/em/console/rac/home" becomes
      // "/rac/home". If "/console" is absent, the path is returned whole, context prefix included.
      int ind = path.indexOf(key);
      if (ind != -1){
        path = path.substring(ind+key.length());
      }
    }
    return path;
  }

}
