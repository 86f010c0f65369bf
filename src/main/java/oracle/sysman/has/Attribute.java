package oracle.sysman.has;

/**
 * An attribute of a cluster resource or resource type (crsctl's ATTRIBUTE=..., TYPE=...,
 * DEFAULT_VALUE=..., FLAGS=...): its name, whether it may be edited and whether it is required.
 */
public abstract class Attribute implements Cloneable
{
  protected String m_name;
  protected boolean m_editable = true;
  protected boolean m_mandatory = false;

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  /** "string" or "int". */
  public abstract String getType();

  /** The value as text. */
  public abstract String getDefaultValue();

  public boolean isEditable()
  {
    return m_editable;
  }

  public void setReadOnly(boolean readOnly)
  {
    m_editable = !readOnly;
  }

  public boolean isMandatory()
  {
    return m_mandatory;
  }

  public void setMandatory(boolean mandatory)
  {
    m_mandatory = mandatory;
  }

  /** Sets name, value and flags as the cluster's output gives them ("yes"/"true" or other). */
  public void setValue(String name, String value, String editable, String mandatory)
  {
    m_name = name;
    setValue(value);
    if (editable != null)
      m_editable = isYes(editable);
    if (mandatory != null)
      m_mandatory = isYes(mandatory);
  }

  public abstract void setValue(String value);

  /** Same value as the other attribute; two missing attributes are equal. */
  public boolean equalsValue(Attribute other)
  {
    String mine = getDefaultValue();
    String theirs = (other == null) ? null : other.getDefaultValue();
    return (mine == null ? "" : mine).equals(theirs == null ? "" : theirs);
  }

  /** Same name and value. */
  public boolean equals(Object o)
  {
    if (!(o instanceof Attribute))
      return false;
    Attribute a = (Attribute)o;
    return String.valueOf(m_name).equals(String.valueOf(a.m_name)) && equalsValue(a);
  }

  public int hashCode()
  {
    return String.valueOf(m_name).hashCode();
  }

  public Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }

  private static boolean isYes(String s)
  {
    return "yes".equalsIgnoreCase(s) || "true".equalsIgnoreCase(s) || "1".equals(s);
  }
}
