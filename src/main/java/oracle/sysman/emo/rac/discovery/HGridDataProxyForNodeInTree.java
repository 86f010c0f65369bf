package oracle.sysman.emo.rac.discovery;

import java.text.MessageFormat;

import oracle.cabo.ui.data.tree.HGridDataProxy;

/**
 * The expansion state of the hierarchical grid that shows a discovered targets tree: its root and
 * the links that collapse or expand a node, made from the page's patterns with the node's id as
 * argument {0}.
 */
public class HGridDataProxyForNodeInTree implements HGridDataProxy
{
  private final BaseNodeInTree m_root;
  private final String m_collapseBase;
  private final String m_expandBase;

  public HGridDataProxyForNodeInTree(BaseNodeInTree root, String collapseBase, String expandBase)
  {
    m_root = root;
    m_collapseBase = collapseBase;
    m_expandBase = expandBase;
  }

  public BaseNodeInTree getRoot()
  {
    return m_root;
  }

  public String getCollapseDestination(BaseNodeInTree node)
  {
    return MessageFormat.format(m_collapseBase, new Object[] { node.getUniqueID() });
  }

  public String getExpandDestination(BaseNodeInTree node)
  {
    return MessageFormat.format(m_expandBase, new Object[] { node.getUniqueID() });
  }
}
