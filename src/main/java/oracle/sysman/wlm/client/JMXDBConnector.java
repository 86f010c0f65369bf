/*
 * Opens and releases OC4J JMX client connections: getDBConnector builds a domain from host, port
 * and credentials, sets its locale, and returns that domain's MBean server proxy, typed as a
 * Connector.
 */
package oracle.sysman.wlm.client;

import java.util.Locale;

import javax.management.MBeanServerConnection;

import oracle.oc4j.admin.jmx.client.ClientMBeanServerProxyFactory;
import oracle.oc4j.admin.jmx.client.Connector;
import oracle.oc4j.admin.jmx.client.Oc4jDomainFactory;
import oracle.oc4j.admin.jmx.shared.Domain;

public class JMXDBConnector
{
  /**
   *  This method establishes connection to local/remote database
   *  and recieves <code>MBeanServerConnection</code>
   * 
   *  Returns 
   *         <code>MBeanServerConnection</code> reference
   *
   *  Exceptions 
   *         <code>WLMLibException</code>
   */
  static MBeanServerConnection getDBConnector(String dnsName, int port, String userID, String password, Locale locale) throws WLMLibException {

    Connector serv = null;
    Domain domain = null;
    domain = Oc4jDomainFactory.getDomain(dnsName, port, userID, password);
    
    domain.setLocale(locale);
    serv = ClientMBeanServerProxyFactory.getMBeanServer(domain);
    
    return serv;
  }

    /**
     * This method closes connection
     *
     *  Exceptions 
     *         none
     */
  static void close(MBeanServerConnection mbsc) {
    if (mbsc != null) {
      // close relies on the connection being a Connector, as getDBConnector returns; any other
      // MBeanServerConnection raises ClassCastException here, and a null one is ignored.
      Connector conn = (Connector) mbsc;
      conn.release();
    }
  }
}
