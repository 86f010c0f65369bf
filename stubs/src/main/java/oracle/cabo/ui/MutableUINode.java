/*
 * Stand-in for the page renderer's oracle.cabo.ui.MutableUINode: a page tree node that can be changed.
 * The renderer is not rebuilt; this keeps what it is given and hands it back.
 */
package oracle.cabo.ui;

public interface MutableUINode extends UINode
{
  public void setAttributeValue(AttributeKey key, Object value);

  public void addIndexedChild(UINode child);

  public void addIndexedChild(int index, UINode child);

  /** Removes the child at the index and returns it. */
  public UINode removeIndexedChild(int index);

  /** Puts the child in place of the one at the index. */
  public void replaceIndexedChild(int index, UINode child);

  public void clearIndexedChildren();

  public void setNamedChild(String name, UINode child);
}
