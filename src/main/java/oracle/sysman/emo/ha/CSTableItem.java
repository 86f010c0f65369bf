package oracle.sysman.emo.ha;

/**
 * One cluster service row of the availability page's services table: the service and its links,
 * the number of instances running it, its CPU load and response time with their metric links,
 * its status and its warning and critical alert counts.
 */
public class CSTableItem
{
  private String m_name;
  private String m_servicesUrl;
  private String m_serviceNameUrl;
  private String m_numInstances;
  private String m_cpuLoad;
  private String m_cpuLoadUrl;
  private String m_responseTime;
  private String m_responseTimeUrl;
  private String m_status;
  private int m_warningAlerts;
  private int m_criticalAlerts;

  public CSTableItem(String name, String servicesUrl, String serviceNameUrl, String numInstances,
                     String cpuLoad, String cpuLoadUrl, String responseTime,
                     String responseTimeUrl, String status, int warningAlerts, int criticalAlerts)
  {
    m_name = name;
    m_servicesUrl = servicesUrl;
    m_serviceNameUrl = serviceNameUrl;
    m_numInstances = numInstances;
    m_cpuLoad = cpuLoad;
    m_cpuLoadUrl = cpuLoadUrl;
    m_responseTime = responseTime;
    m_responseTimeUrl = responseTimeUrl;
    m_status = (status == null) ? "" : status;
    m_warningAlerts = warningAlerts;
    m_criticalAlerts = criticalAlerts;
  }

  public String getName()
  {
    return m_name;
  }

  public String getServicesUrl()
  {
    return m_servicesUrl;
  }

  public String getServiceNameUrl()
  {
    return m_serviceNameUrl;
  }

  public String getNumInstances()
  {
    return m_numInstances;
  }

  public String getCpuLoad()
  {
    return m_cpuLoad;
  }

  public String getCpuLoadUrl()
  {
    return m_cpuLoadUrl;
  }

  public String getResponseTime()
  {
    return m_responseTime;
  }

  public String getResponseTimeUrl()
  {
    return m_responseTimeUrl;
  }

  /** The service's status; "" when it has none. */
  public String getStatus()
  {
    return m_status;
  }

  public void setStatus(String status)
  {
    m_status = (status == null) ? "" : status;
  }

  public int getWarningAlerts()
  {
    return m_warningAlerts;
  }

  public void setWarningAlerts(int count)
  {
    m_warningAlerts = count;
  }

  public int getCriticalAlerts()
  {
    return m_criticalAlerts;
  }

  public void setCriticalAlerts(int count)
  {
    m_criticalAlerts = count;
  }
}
