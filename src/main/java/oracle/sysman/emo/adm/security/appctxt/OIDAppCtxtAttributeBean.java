package oracle.sysman.emo.adm.security.appctxt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An attribute of an application context kept in the directory, with its values. index is its
 * position when added; status is INSERT (new), EDIT, DELETE or none (as read). A value being
 * changed keeps its state before the change until the change is cancelled or kept.
 */
public class OIDAppCtxtAttributeBean implements Cloneable
{
  private String m_name;
  private final int m_index;
  private String m_status = "";
  private ArrayList m_values = new ArrayList();
  private final ArrayList m_deletedValues = new ArrayList();
  private final Map m_backups = new HashMap();
  private int m_nextIndex = 0;

  public OIDAppCtxtAttributeBean(String name, int index)
  {
    m_name = name;
    m_index = index;
  }

  public String getAttributeName() { return m_name; }
  public void setAttributeName(String name) { m_name = (name == null) ? "" : name.trim(); }
  public int getAttributeIndex() { return m_index; }
  public String getStatus() { return m_status; }
  public void setStatus(String status) { m_status = status; }

  /** The values shown (those not deleted). */
  public List getAttributeValues()
  {
    return m_values;
  }

  /** The values read that were deleted. */
  public List getDeletedValues()
  {
    return m_deletedValues;
  }

  public OIDAppCtxtAttributeValueBean createAttributeValue(String name)
  {
    OIDAppCtxtAttributeValueBean value = new OIDAppCtxtAttributeValueBean(name, m_nextIndex++);
    value.setStatus("INSERT");
    m_values.add(value);
    return value;
  }

  /** Adds a value as read from the directory. */
  OIDAppCtxtAttributeValueBean addReadValue(String name)
  {
    OIDAppCtxtAttributeValueBean value = new OIDAppCtxtAttributeValueBean(name, m_nextIndex++);
    m_values.add(value);
    return value;
  }

  private OIDAppCtxtAttributeValueBean find(String name, int index)
  {
    for (int i = 0; i < m_values.size(); i++)
    {
      OIDAppCtxtAttributeValueBean value = (OIDAppCtxtAttributeValueBean)m_values.get(i);
      if (value.getAttributeValueIndex() == index)
        return value;
    }
    return null;
  }

  public void deleteAttributeValue(String name, int index)
  {
    OIDAppCtxtAttributeValueBean value = find(name, index);
    if (value == null)
      return;
    m_values.remove(value);
    if (!"INSERT".equals(value.getStatus()))
    {
      value.setStatus("DELETE");
      m_deletedValues.add(value);
    }
  }

  /** The value to change (its name), kept as it was until the change is cancelled. */
  public OIDAppCtxtAttributeValueBean modifyAttributeValue(String name, int index)
  {
    OIDAppCtxtAttributeValueBean value = find(name, index);
    if (value != null && !m_backups.containsKey(Integer.valueOf(index)))
      m_backups.put(Integer.valueOf(index), value.clone());
    return value;
  }

  /** The value whose users are to be changed. */
  public OIDAppCtxtAttributeValueBean modifyAttributeValueToModifyUsers(String name, int index)
  {
    return modifyAttributeValue(name, index);
  }

  /** Puts the value back as it was before it was changed. */
  public void cancelModifyAttributeValue(String name, int index)
  {
    Object backup = m_backups.remove(Integer.valueOf(index));
    OIDAppCtxtAttributeValueBean value = find(name, index);
    if (backup != null && value != null)
      m_values.set(m_values.indexOf(value), backup);
  }

  /** Errors (by value name) for values with no name or a name given twice. */
  public Hashtable validateAttributeValuesNames()
  {
    Hashtable errors = new Hashtable();
    Set seen = new HashSet();
    for (int i = 0; i < m_values.size(); i++)
    {
      String name = ((OIDAppCtxtAttributeValueBean)m_values.get(i)).getAttributeValueName();
      if (name == null || name.trim().length() == 0)
        errors.put("VALUE_" + i, "A value of the attribute has no name.");
      else if (!seen.add(name.trim().toLowerCase()))
        errors.put(name, "The value " + name + " is given twice.");
    }
    return errors;
  }

  public Object clone()
  {
    OIDAppCtxtAttributeBean copy = new OIDAppCtxtAttributeBean(m_name, m_index);
    copy.m_status = m_status;
    copy.m_nextIndex = m_nextIndex;
    for (int i = 0; i < m_values.size(); i++)
      copy.m_values.add(((OIDAppCtxtAttributeValueBean)m_values.get(i)).clone());
    copy.m_deletedValues.addAll(m_deletedValues);
    return copy;
  }
}
