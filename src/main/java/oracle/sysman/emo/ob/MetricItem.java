package oracle.sysman.emo.ob;

public class MetricItem
{
  private String m_key = "";
  private String m_name = "";
  private String m_value = "";

  /**
   * <P> Set the metric name
   * @param name
   */
  public void setName(String name)
  {
    if(name == null)
      name = "";
    m_name = name;
  }

  /**
   * <P> Retrieve the metric name
   * @return string
   */
  public String getName()
  {
    return m_name;
  }

  /**
   * <P> Set metric value
   * @param value
   */
  public void setValue(String value)
  {
    if( value == null)
      value ="";
    m_value = value;
  }

  /**
   * <P> Retrieve metric value
   * @return string
   */
  public String getValue()
  {
    return m_value;
  }

  /**
   * <P> Set metric key
   * @param key
   */
  public void setKey(String key)
  {
    if(key == null)
      key ="";
    this.m_key = key;
  }

  /**
   * <P> Retrieve the metric key
   * @return string
   */
  public String getKey()
  {
    return m_key;
  }

  /**
   * <P> Create a copy of this object
   * @return the copy
   */
  public MetricItem copy()
  {
    MetricItem retval = new MetricItem();
    retval.setName(m_name);
    retval.setValue(m_value);
    retval.setKey(m_key);
    return retval;
  }

  @Override
  public String toString()
  {
    return new StringBuilder().append("'").append(m_name).append("'").
      append("=").
      append("'").append(m_value).append("'").toString();
  }
}
