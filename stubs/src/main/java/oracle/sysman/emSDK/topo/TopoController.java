/*
 * Stand-in for oracle.sysman.emSDK.topo.TopoController: the controller of a kind of topology
 * page: it gives the data source of a graph, the menu of the selected objects and handles the
 * commands chosen. Graphs are kept in the user's session by their id.
 */
package oracle.sysman.emSDK.topo;

import java.util.List;
import java.util.Map;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.util.jdk.EMException;

public abstract class TopoController
{
  private static final String GRAPH_ATTR_PREFIX = "oracle.sysman.emSDK.topo.Graph.";

  public TopoController()
  {
  }

  /** The data source of the graph for the key parameters. */
  public abstract TopoDataSource getTopoDataSource(ServletRequest request, Map keyParams);

  /** Adds the controller's items for the selected objects (none here). */
  public void populateMenu(ServletRequest request, Graph graph, List modelObjects, Menu menu)
  {
  }

  /** Handles a command; null when the command is not one of the controller's (none here). */
  public TopoCommandResult handleCommand(ServletRequest request, TopoCommand command)
  {
    return null;
  }

  /**
   * The graph of that id kept in the session; with create, a graph not kept yet is built for the
   * key parameters of its id (TopoManager) and kept. Null if there is none, or if it cannot be built.
   */
  public Graph getGraph(HttpServletRequest request, String graphID, boolean create)
  {
    HttpSession session = request.getSession(true);
    Graph graph = (Graph) session.getAttribute(GRAPH_ATTR_PREFIX + graphID);
    if (graph != null || !create)
      return graph;
    Map keyParams = TopoManager.getInstance(session.getServletContext()).getKeyParamFromGraphID(request, graphID);
    TopoDataSource ds = getTopoDataSource(request, keyParams);
    graph = new Graph(graphID, keyParams, ds);
    try
    {
      ds.initGraph(request, graph);
    }
    catch (EMException e)
    {
      return null;
    }
    session.setAttribute(GRAPH_ATTR_PREFIX + graphID, graph);
    return graph;
  }
}
