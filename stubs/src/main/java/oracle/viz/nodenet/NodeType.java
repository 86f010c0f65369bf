/*
 * Stand-in for the topology viewer's oracle.viz.nodenet.NodeType: the type of a network graph node.
 * The viewer is not rebuilt; the pages only name the type in their own data source.
 */
package oracle.viz.nodenet;

public class NodeType
{
}
