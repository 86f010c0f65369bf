/*
 * Stand-in for the page renderer's oracle.cabo.ui.UINode: a node of the page tree: its name, its
 * attributes, its indexed children and its named children.
 * The renderer is not rebuilt; the plain renderer reads a node through these members.
 */
package oracle.cabo.ui;

import java.util.Iterator;

public interface UINode
{
  /** The kind of node (such as "link" or "tableLayout"). */
  public String getLocalName();

  /** The keys of the attributes set on this node. */
  public Iterator<AttributeKey> getAttributeNames();

  public Object getAttributeValue(AttributeKey key);

  public int getIndexedChildCount();

  public UINode getIndexedChild(int index);

  /** The names of the named children. */
  public Iterator<String> getChildNames();

  public UINode getNamedChild(String name);
}
