/*
 * Stand-in for the page renderer's oracle.cabo.ui.data.tree.TreeDataProxy: the expansion state of a tree.
 * The renderer is not rebuilt; the pages only hold such a state and hand it to the page.
 */
package oracle.cabo.ui.data.tree;

public interface TreeDataProxy
{
}
