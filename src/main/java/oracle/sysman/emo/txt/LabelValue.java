package oracle.sysman.emo.txt;

/**
 * A label and its value, one line of a CTX_REPORT report ("label : value").
 */
public class LabelValue
{
  /** the label, trimmed */
  private String m_label;
  /** the value, trimmed */
  private String m_value;

  public LabelValue()
  {
  }

  public String getLabel()
  {
    return m_label;
  }

  public void setLabel(String label)
  {
    m_label = label;
  }

  public String getValue()
  {
    return m_value;
  }

  public void setValue(String value)
  {
    m_value = value;
  }

  public String toString()
  {
    return m_label + ": " + m_value;
  }

}
