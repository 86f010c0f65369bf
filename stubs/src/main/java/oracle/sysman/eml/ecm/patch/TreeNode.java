/* Stand-in for oracle.sysman.eml.ecm.patch.TreeNode: a named node of a tree, with its children in
   the order they were added. */
package oracle.sysman.eml.ecm.patch;

import java.util.ArrayList;
import java.util.List;

public class TreeNode
{
  private final TreeNode m_parent;
  private final String m_name;
  private final List m_children = new ArrayList();

  public TreeNode(TreeNode parent, String name)
  {
    m_parent = parent;
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public TreeNode getParent()
  {
    return m_parent;
  }

  public void addChild(TreeNode child)
  {
    m_children.add(child);
  }

  /** The child with the name, or null. */
  public TreeNode getChild(String name)
  {
    for (int i = 0; i < m_children.size(); i++)
    {
      TreeNode child = (TreeNode)m_children.get(i);
      if (child.m_name.equals(name))
        return child;
    }
    return null;
  }

  public TreeNode[] getChildren()
  {
    return (TreeNode[])m_children.toArray(new TreeNode[m_children.size()]);
  }

  public int getChildCount()
  {
    return m_children.size();
  }
}
