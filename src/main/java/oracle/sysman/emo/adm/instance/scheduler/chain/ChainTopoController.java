/*
 * Controller for the chain topology view. It supplies a new ChainTopoDataSource for each request
 * and adds Expand All and Collapse All items after the base menu. It handles those two commands
 * only when the base controller returns no result for a command.
 */
package oracle.sysman.emo.adm.instance.scheduler.chain;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.inst.ChainTopoMsg;
import oracle.sysman.emSDK.topo.Graph;
import oracle.sysman.emSDK.topo.Menu;
import oracle.sysman.emSDK.topo.MenuItem;
import oracle.sysman.emSDK.topo.Node;
import oracle.sysman.emSDK.topo.TopoCommand;
import oracle.sysman.emSDK.topo.TopoCommandResult;
import oracle.sysman.emSDK.topo.TopoController;
import oracle.sysman.emSDK.topo.TopoDataSource;
import oracle.sysman.emSDK.util.jdk.EMException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

public class ChainTopoController extends TopoController {

  private static final String EXPAND_ALL      = "expandAll";     // Expand all
  private static final String COLLAPSE_ALL    = "collapseAll";   // Collapse all

  public ChainTopoController() {
    super();
  }

  public TopoDataSource getTopoDataSource(ServletRequest request, Map keyParams) {
    ChainTopoDataSource ds =  new ChainTopoDataSource();
    return ds;
  }

  public void populateMenu(ServletRequest request, Graph graph, List modelObjects, Menu menu)
  {
    super.populateMenu(request, graph, modelObjects, menu);
    populateExpandCollapseAllMenu(request, graph, menu);
  }

  /**
   * Both labels come from the ChainTopoMsg bundle, localized for the request, and both items use
   * the same flags and command type.
   */
  protected void populateExpandCollapseAllMenu(ServletRequest request, Graph graph, Menu menu)
  {
    HttpServletRequest httpSvltReq = (HttpServletRequest)request;
    ResourceBundle rb = NLSUtil.getBundle(ChainTopoMsg.class.getName(), httpSvltReq);
    MenuItem menuItem = null;

    menuItem = new MenuItem(
        rb.getString("EXPAND_ALL"),
        EXPAND_ALL,
        true, true, 1);
    menuItem.setCommandType(1);
    menu.add(menuItem);
    menuItem = new MenuItem(
        rb.getString("COLLAPSE_ALL"),
        COLLAPSE_ALL,
        true, true, 1);
    menuItem.setCommandType(1);
    menu.add(menuItem);
  }

  /**
   * A non-null result from the base class means it handled the command. Unknown command IDs get a
   * fresh, empty TopoCommandResult.
   */
  public TopoCommandResult handleCommand(ServletRequest request, TopoCommand command)
  {
    TopoCommandResult result = super.handleCommand(request, command);
    if (result != null) {
      return result;
    }

    String commandID = command.getCommandID();
    Graph currentGraph = command.getGraph();
    Map params = command.getParams();
    List objects = command.getModelObjects();

    if (EXPAND_ALL.equals(commandID)) {
      return handleExpandAll(request, currentGraph, params, objects);
    }
    else if (COLLAPSE_ALL.equals(commandID)) {
      return handleCollapseAll(request, currentGraph, params, objects);
    }
    result = new TopoCommandResult();
    return result;
  }

  /**
   * Collapses by destroying and reinitializing the graph. An EMException from either call reports
   * failure.
   */
  public TopoCommandResult handleCollapseAll(ServletRequest request, Graph graph, Map params, List modelObjects)
  {
    TopoCommandResult result = new TopoCommandResult();

    try {
      graph.destroy(request);
      graph.init(request);
      result.setSuccessful(true);
    }
    catch(EMException eee) {
      result.setSuccessful(false);
    }

    return result;
  }

  /**
   * First expands every expandable node that is not yet expanded. The nodes each expandChainNode
   * call returns are then expanded round by round until a round returns none. Example: subchain A
   * holding subchain B expands A in the first pass, B in the next round, and then stops. A null
   * graph fails, a null node array succeeds with no change, and every node must be a StepTopoNode.
   */
  public TopoCommandResult handleExpandAll(ServletRequest request, Graph graph, Map params, List modelObjects)
  {
    TopoCommandResult result = new TopoCommandResult();

    if (graph == null) {
      result.setSuccessful(false);
      return result;
    }
    Node[] nodes = graph.getAllNodes();
    if (nodes != null) {
      int size = nodes.length;
      try {
        ArrayList expandableNodeList = new ArrayList();
        for (int i = 0; i < size; ++i) {
         StepTopoNode node = (StepTopoNode) nodes[i];
          if (node.isExpandable() && !node.isExpanded()) {
            expandableNodeList.addAll(ChainTopoDataSource.expandChainNode(request, node));
          }
        }
        int esize = expandableNodeList.size();
        while (esize > 0) {
          ArrayList tempList = new ArrayList();
          for (int j = 0; j < esize; j++) {
            StepTopoNode node = (StepTopoNode) expandableNodeList.get(j);
            tempList.addAll(ChainTopoDataSource.expandChainNode(request, node));
          }
          expandableNodeList.clear();
          expandableNodeList.addAll(tempList);
          esize = expandableNodeList.size();
        }
      }
      catch(EMException eee) {
        result.setSuccessful(false);
        return result;
      }
    }
    result.setSuccessful(true);

    return result;
  }
}
