package oracle.sysman.wlm.client;

import javax.management.MBeanException;
import javax.management.ObjectName;

/**
 * The workload management factory MBean of the server: it starts, stops and removes the
 * workload management instance of a system.
 */
public interface WLMFactoryMBean
{
  public ObjectName startWLMInstance(String serverName) throws MBeanException;

  public void destroyWLMInstance(String serverName) throws MBeanException;

  public void stopWLMInstance(String serverName) throws MBeanException;

  public String[] fetchWLMManagedSystems() throws MBeanException;

  public String getWLMVersion() throws MBeanException;
}
