/*
 * Stands in for the factory MBean when the proxy has no JMX connection: each operation does
 * nothing and every query returns null, so callers receive a null ObjectName, system list and
 * version.
 */
package oracle.sysman.wlm.client;

import javax.management.MBeanException;
import javax.management.ObjectName;

public class WLMFactoryStubs implements WLMFactoryMBean
  {
      public ObjectName startWLMInstance(String serverName) throws MBeanException
        {
          return null;
        }
      
      public void destroyWLMInstance(String serverName) throws MBeanException
        {
        
        }
      
      public void stopWLMInstance(String serverName) throws MBeanException
        {
        
        }
      
      public String[] fetchWLMManagedSystems() throws MBeanException
        {
          return null;
        }
      
      public String getWLMVersion() throws MBeanException
        {
          return null;
        }
  
  }
