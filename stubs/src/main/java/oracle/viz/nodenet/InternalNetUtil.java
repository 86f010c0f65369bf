/*
 * Stand-in for the topology viewer's oracle.viz.nodenet.InternalNetUtil: creates the nodes of a data source.
 */
package oracle.viz.nodenet;

import oracle.viz.iview.ds.DataSource;

public class InternalNetUtil
{
  /** A node of the data source, with the data id and type, and no label. */
  public static Node createNode(Object dataId, NodeType type, DataSource dataSource)
  {
    return new Node(dataId, type, null);
  }

  private InternalNetUtil()
  {
  }
}
