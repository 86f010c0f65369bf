/*
 * Stand-in for the page renderer's oracle.cabo.ui.data.tree.HGridDataProxy: the expansion state of a
 * hierarchical grid.
 * The renderer is not rebuilt; the pages only create such a state and hand it to the page.
 */
package oracle.cabo.ui.data.tree;

public interface HGridDataProxy
{
}
