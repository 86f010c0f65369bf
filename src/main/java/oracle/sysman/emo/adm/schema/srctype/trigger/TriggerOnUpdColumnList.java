package oracle.sysman.emo.adm.schema.srctype.trigger;

import java.util.Vector;

/**
 * The columns of a trigger's table (TriggerOnUpdColumn), in order.
 */
public class TriggerOnUpdColumnList implements Cloneable
{
  private Vector m_columns = new Vector();

  public int size()
  {
    return m_columns.size();
  }

  public TriggerOnUpdColumn columnAt(short index)
  {
    return (TriggerOnUpdColumn)m_columns.elementAt(index);
  }

  public void addColumn(String name)
  {
    m_columns.addElement(new TriggerOnUpdColumn(name));
  }

  public void removeAllColumns()
  {
    m_columns.removeAllElements();
  }

  /** Marks whether an update of the named column fires the trigger. */
  public void setColumnFireTrigger(String name, boolean fire)
  {
    for (int i = 0; i < m_columns.size(); i++)
    {
      TriggerOnUpdColumn column = (TriggerOnUpdColumn)m_columns.elementAt(i);
      if (column.name.equals(name))
        column.fireTrigger = fire;
    }
  }

  /** A copy with copies of the columns. */
  public Object clone()
  {
    TriggerOnUpdColumnList obj = new TriggerOnUpdColumnList();
    for (int i = 0; i < m_columns.size(); i++)
    {
      TriggerOnUpdColumn column = (TriggerOnUpdColumn)m_columns.elementAt(i);
      TriggerOnUpdColumn copy = new TriggerOnUpdColumn(column.name);
      copy.fireTrigger = column.fireTrigger;
      obj.m_columns.addElement(copy);
    }
    return obj;
  }

  /** The same columns, each firing the trigger the same way. */
  public boolean equals(Object o)
  {
    if (!(o instanceof TriggerOnUpdColumnList))
      return false;
    TriggerOnUpdColumnList other = (TriggerOnUpdColumnList)o;
    if (other.size() != size())
      return false;
    for (short i = 0; i < size(); i++)
      if (!columnAt(i).name.equals(other.columnAt(i).name) || columnAt(i).fireTrigger != other.columnAt(i).fireTrigger)
        return false;
    return true;
  }

  public int hashCode()
  {
    return m_columns.size();
  }
}
