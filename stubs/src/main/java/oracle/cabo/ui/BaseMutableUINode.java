/*
 * Stand-in for the page renderer's oracle.cabo.ui.BaseMutableUINode: a page tree node that keeps its
 * attributes, its indexed children and its named children. The beans build on it.
 * The renderer is not rebuilt; toString() writes the node as nested markup with its attributes.
 */
package oracle.cabo.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BaseMutableUINode implements MutableUINode
{
  public BaseMutableUINode(String localName)
  {
    _localName = localName;
  }

  public String getLocalName()
  {
    return _localName;
  }

  public Iterator<AttributeKey> getAttributeNames()
  {
    return new ArrayList<AttributeKey>(_attributes.keySet()).iterator();
  }

  public Object getAttributeValue(AttributeKey key)
  {
    return _attributes.get(key);
  }

  /** The attribute's value as the node is rendered; a bean may answer some keys itself. */
  protected Object _getAttributeValue(RenderingContext context, AttributeKey key)
  {
    return getAttributeValue(key);
  }

  /** Sets the attribute; a null value removes it. */
  public void setAttributeValue(AttributeKey key, Object value)
  {
    if (value == null)
      _attributes.remove(key);
    else
      _attributes.put(key, value);
  }

  public int getIndexedChildCount()
  {
    return _children.size();
  }

  public UINode getIndexedChild(int index)
  {
    return _children.get(index);
  }

  public void addIndexedChild(UINode child)
  {
    _children.add(child);
  }

  public void addIndexedChild(int index, UINode child)
  {
    _children.add(index, child);
  }

  public UINode removeIndexedChild(int index)
  {
    return _children.remove(index);
  }

  public void replaceIndexedChild(int index, UINode child)
  {
    _children.set(index, child);
  }

  public void clearIndexedChildren()
  {
    _children.clear();
  }

  public Iterator<String> getChildNames()
  {
    return new ArrayList<String>(_namedChildren.keySet()).iterator();
  }

  public UINode getNamedChild(String name)
  {
    return _namedChildren.get(name);
  }

  /** Sets the named child; a null child removes it. */
  public void setNamedChild(String name, UINode child)
  {
    if (child == null)
      _namedChildren.remove(name);
    else
      _namedChildren.put(name, child);
  }

  /** The attributes by name (a copy), for the plain renderer. */
  public Map<String, Object> getAttributes()
  {
    Map<String, Object> attributes = new LinkedHashMap<String, Object>();
    for (Map.Entry<AttributeKey, Object> e : _attributes.entrySet())
      attributes.put(e.getKey().getAttributeName(), e.getValue());
    return attributes;
  }

  /** The indexed children (a copy), for the plain renderer. */
  public List<UINode> getIndexedChildren()
  {
    return new ArrayList<UINode>(_children);
  }

  /** The named children (a copy), for the plain renderer. */
  public Map<String, UINode> getNamedChildren()
  {
    return new LinkedHashMap<String, UINode>(_namedChildren);
  }

  /** The node as nested markup: its attributes, its named children, then its indexed children. */
  public String toString()
  {
    StringBuilder out = new StringBuilder();
    _write(this, out);
    return out.toString();
  }

  /** The attribute of that name (for the beans' getters). */
  protected Object getAttribute(String name)
  {
    return getAttributeValue(AttributeKey.getAttributeKey(name));
  }

  /** The text of the attribute of that name, when it holds text (for the beans' getters). */
  protected String getStringAttribute(String name)
  {
    Object value = getAttribute(name);
    return (value instanceof String) ? (String) value : null;
  }

  /** Sets the attribute of that name (for the beans' setters). */
  protected void setAttribute(String name, Object value)
  {
    setAttributeValue(AttributeKey.getAttributeKey(name), value);
  }

  private static void _write(UINode node, StringBuilder out)
  {
    if (!(node instanceof BaseMutableUINode))
    {
      out.append(_escape(String.valueOf(node)));
      return;
    }
    out.append('<').append(node.getLocalName());
    for (Iterator<AttributeKey> keys = node.getAttributeNames(); keys.hasNext();)
    {
      AttributeKey key = keys.next();
      out.append(' ').append(key.getAttributeName()).append("=\"")
         .append(_escape(String.valueOf(node.getAttributeValue(key)))).append('"');
    }
    out.append('>');
    for (Iterator<String> names = node.getChildNames(); names.hasNext();)
    {
      String name = names.next();
      out.append('<').append(name).append('>');
      _write(node.getNamedChild(name), out);
      out.append("</").append(name).append('>');
    }
    for (int i = 0; i < node.getIndexedChildCount(); i++)
    {
      UINode child = node.getIndexedChild(i);
      if (child == null)
        continue;
      _write(child, out);
    }
    out.append("</").append(node.getLocalName()).append('>');
  }

  private static String _escape(String s)
  {
    StringBuilder out = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '<': out.append("&lt;"); break;
        case '>': out.append("&gt;"); break;
        case '&': out.append("&amp;"); break;
        case '"': out.append("&quot;"); break;
        default: out.append(c);
      }
    }
    return out.toString();
  }

  private final String _localName;
  private final Map<AttributeKey, Object> _attributes = new LinkedHashMap<AttributeKey, Object>();
  private final List<UINode> _children = new ArrayList<UINode>();
  private final Map<String, UINode> _namedChildren = new LinkedHashMap<String, UINode>();
}
