package oracle.sysman.emo.adm.security;

import java.util.Vector;

/**
 * The texts, in order, that replace the "%s" placeholders of a statement.
 */
public class ParamList
{
  private Vector m_items = new Vector();

  public void addItem(String item)
  {
    m_items.addElement(item);
  }

  public int numParams()
  {
    return m_items.size();
  }

  public String getItem(int index)
  {
    return (String)m_items.elementAt(index);
  }
}
