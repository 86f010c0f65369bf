package oracle.sysman.emo.perf.bean.cnsmr;

/**
 * The drill-down bean of one service (its name the key of its statistics).
 */
public class ServiceDetails extends ConsumerDetails
{
  protected String m_service;

  public void setService(String service)
  {
    m_service = service;
  }

  public String getService()
  {
    return m_service;
  }

  /** The service's name. */
  public String getHeader()
  {
    return m_service;
  }

  protected String getType()
  {
    return SERVICE_TYPE;
  }

  protected String getKey()
  {
    return m_service;
  }
}
