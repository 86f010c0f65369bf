/*
 * Stand-in for the page renderer's oracle.cabo.ui.data.tree.SimpleTreeData: a tree node: its values
 * (its text under "text") and its child nodes (under "nodes").
 * The renderer is not rebuilt; this keeps what it is given and hands it back.
 */
package oracle.cabo.ui.data.tree;

import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;

public class SimpleTreeData extends DictionaryData
{
  public SimpleTreeData()
  {
  }

  /** The text it was given (a subclass whose selectValue answers "text" from getText still gets it). */
  public String getText()
  {
    Object text = super.selectValue(null, UIConstants.TEXT_ATTR.getAttributeName());
    return (text == null) ? null : text.toString();
  }

  public void setText(String text)
  {
    put(UIConstants.TEXT_ATTR.getAttributeName(), text);
  }

  /** "expanded", "collapsed" or "no" (a leaf), under "expandable". */
  public void setExpandable(String expandable)
  {
    put("expandable", expandable);
  }

  public void addChild(SimpleTreeData child)
  {
    ListDataObjectList children = (ListDataObjectList) selectValue(null, UIConstants.NODES_ATTR.getAttributeName());
    if (children == null)
    {
      children = new ListDataObjectList();
      put(UIConstants.NODES_ATTR.getAttributeName(), children);
    }
    children.addItem(child);
  }
}
