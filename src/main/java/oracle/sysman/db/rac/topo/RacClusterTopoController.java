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
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.topo.Graph;
import oracle.sysman.emSDK.topo.Menu;
import oracle.sysman.emSDK.topo.MenuItem;
import oracle.sysman.emSDK.topo.MenuSeparator;
import oracle.sysman.emSDK.topo.TopoCommand;
import oracle.sysman.emSDK.topo.TopoCommandResult;
import oracle.sysman.emSDK.topo.TopoDataSource;
import oracle.sysman.emSDK.topo.URLTopoCommandResult;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.rac.cluster.RacCluster;

import org.apache.log4j.Category;

/**
 * Class that provides necessary customized actions
 *
 */
public class RacClusterTopoController extends RacTopoController
{
  /**
   * The logger is obtained with RacTopoController.class, so this class logs under the parent
   * controller's category.
   */
  private static final Category log = Category.getInstance(RacTopoController.class);

  /**
   * Controller Constructor
   */
  public RacClusterTopoController()
  {
  }

  /**
   * @see oracle.sysman.emSDK.topo.TopoController#getTopoDataSource(ServletRequest, Map)
   *
   */
  public TopoDataSource getTopoDataSource(ServletRequest request, Map keyParams)
  {
    // A new data source is created on every call; nothing is cached between calls.
    return new RacTopoDataSource();
  }

  /**
   * This method is invoked by the graph selection context menu to populate the menu
   * with commands applicable to the selected nodes.
   *
   * Returns void
   * @param   request       HttpServletRequest
   * @param   graph         The graph containing the selected objections.
   * @param   modelObjects  List of the ModelObjects selected
   * @param   menu          The menu to which additional selections will be added.
   */
  public void populateMenu(ServletRequest request, Graph graph, List modelObjects, Menu menu)
  {
    if(log.isDebugEnabled())
    {
      log.debug("debug: RacClusterTopoController : populateMenu IN");
    }

    ResourceBundle rb = NLSUtil.getBundle(RacCommonMsg.class.getName() , (HttpServletRequest)request);
  
    MenuItem menuItem = null;

    // add the cluster specific menu item, only for topology view, not on details view
    if(modelObjects.size() == 0 && graph != null)
    {
      // The cluster item is built only when the selection is empty and a graph exists.
      // modelObjects must therefore be non-null here.
      Map keyParams = graph.getKeyParams();
      RacTopoDataSource ds = (RacTopoDataSource)getTopoDataSource(request, keyParams);
      String targetName = (String)keyParams.get("target");
      String targetType = (String)keyParams.get("type");

      HttpServletRequest req = (HttpServletRequest)request;
      HttpSession session = req.getSession();
      ServletContext context = session.getServletContext();

      // The startup/shutdown item is offered only when the cluster's CRS version is newer than
      // 11.1.
      boolean crsVer111 = ClusterUtil.isCRSVersion111OrLower(context, req, targetName, targetType);
      if (! crsVer111)
      {
        menuItem = new MenuItem(rb.getString("STARTUP_SHUTDOWN_CLUSTER") ,"CLUSTER_CHANGE_STATUS");
        menuItem.setCommandType(1);
        menu.add(menuItem);
      }
    }
    
    // The separator is added even when no cluster item was added, so it always comes before the
    // inherited items.
    menu.add(new MenuSeparator());

    // continue with cluster/host menu items
    super.populateMenu(request, graph, modelObjects, menu);

    if(log.isDebugEnabled())
    {
      log.debug("debug: RacClusterTopoController : populateMenu OUT ");
    }
  }


  /**
   * @see oracle.sysman.emSDK.topo.TopoController#handleCommand(ServletRequest, TopoCommand)
   *
   * This method is invoked when a command is triggered from the menu. Returns the TopoCommandResults
   * which indicate how the graph should be changed (or the modelObject) resulting from the request.
   */
  public TopoCommandResult handleCommand(ServletRequest request, TopoCommand command)
  {
    if(log.isDebugEnabled() && command != null)
    {
      log.debug("debug: RacClusterTopoController : handleCommand, id = "+ command.getCommandID());
    }

    //delegate to super class first
    TopoCommandResult result = super.handleCommand(request, command);
    // The superclass gets the first chance at every command. Any ID it answers with a non-null
    // result never reaches the checks below.
    if(result != null)
    {
      return result;
    }

    String commandID = command.getCommandID();
    Graph currentGraph = command.getGraph();
    Map params = command.getParams();
    List objects = command.getModelObjects();
                
    // Any command ID not handled here or by the superclass returns null.
    if("CLUSTER_CHANGE_STATUS".equals(commandID)) 
    {
      result = handleClusterChangeStatus(request, currentGraph, params, objects);
    }  
  
    if(log.isDebugEnabled())
    {
      log.debug("debug: RacClusterTopoController : handleCommand DONE ");
    }
    
    return result;
  }

  /**
   * This method is invoked when a the Cluster Control mehtod on the menu is selected.
   *
   *
   * @return    TopoCommandResult
   * @param     request                HttpServletRequest
   * @param     graph       Currently
   * @param     inparams    Parameters (possibly) passed in the menu command.
   * @param     modelObjects    List of ModelObjects passed back from the action.
   */
  private TopoCommandResult handleClusterChangeStatus(ServletRequest request,
                                                      Graph graph,Map inparams, List modelObjects)
  {
    if(log.isDebugEnabled())
    {
      log.debug("debug: RacClusterTopoController : handleClusterChangeStatus");
    }

    // A result is always returned. Its URL is null when there is no graph or no cluster bean is
    // found.
    URLTopoCommandResult urlResult = new URLTopoCommandResult();

    String homeURL = null;
    if(graph != null)
    {
      // get cluster target
      Map keyParams = graph.getKeyParams();  
      String targetName = (String)keyParams.get("target");
      String targetType = (String)keyParams.get("type");
      RacTopoDataSource ds = (RacTopoDataSource)getTopoDataSource(request, keyParams);
      RacCluster cl = (RacCluster)ds.getBean(request, targetName, targetType);          
      if(cl != null)
      {
        HttpServletRequest req = (HttpServletRequest)request;
        HttpSession session = req.getSession();  
        String crsHome = cl.getCRSHome();
        // The CRS home is kept in the session under CRS_HOME, so it outlives this request. An
        // existing value is left as it is when the cluster has none.
        if (crsHome != null)
        {
          session.setAttribute("CRS_HOME", crsHome);
        }
        
        // set cancel URL to revert to this page
        String cancelUrl = null;
        HashMap retParams = new HashMap();
        retParams.put("target", targetName);
        retParams.put("type", targetType);
        retParams.put("event", "doLoad");
        // Cancelling returns to page "5" of the cluster sitemap for the same target, reloaded
        // through the doLoad event.
        retParams.put("pageNum","5");
        cancelUrl = URLUtil.getURL( req.getContextPath() + "/console/rac/cluster/racClusterSitemap" , retParams);        

        HashMap params = new HashMap();
        params.put("target", targetName);
        params.put("type", targetType);
        params.put("event", "doLoad");
        if(cancelUrl != null)
        {
          params.put("returnURL", cancelUrl);
        }
        // The state change page gets the same target and type, plus the cancel URL as its
        // returnURL.
        homeURL = URLUtil.getURL(req.getContextPath()+ "/console/has/stateChange", params);
      }
    }

    urlResult.setURL(homeURL);
    // The state change page replaces the current page instead of opening a new window.
    urlResult.setNewWindow(false); 

    return urlResult;
  }
}
