/*
 * Stand-in for the topology viewer's oracle.viz.nodenet.LinkType: the type of a network graph link.
 * The viewer is not rebuilt; the pages only name the type in their own data source.
 */
package oracle.viz.nodenet;

public class LinkType
{
}
