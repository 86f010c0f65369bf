/* Stand-in for oracle.sysman.emSDK.topo.TopoDataSource: fills a topology graph (initGraph) and expands or collapses its nodes. */
package oracle.sysman.emSDK.topo;

import java.util.ArrayList;
import java.util.Collection;

import javax.servlet.ServletRequest;

import oracle.sysman.emSDK.util.jdk.EMException;

public abstract class TopoDataSource
{
  public TopoDataSource()
  {
  }

  /** Adds the nodes, links and groups of the graph (for its key parameters). */
  public abstract void initGraph(ServletRequest request, Graph graph) throws EMException;

  /** Adds the nodes an expandable node stands for; returns the nodes added (none here). */
  public Collection expandNode(ServletRequest request, Node node) throws EMException
  {
    node.setExpanded(true);
    return new ArrayList();
  }

  /** Removes what expanding the node added (nothing here). */
  public void collapseNode(ServletRequest request, Node node)
  {
    node.setExpanded(false);
  }
}
