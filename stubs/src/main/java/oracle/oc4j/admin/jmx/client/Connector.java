/* Stand-in for the application server's JMX client connection: an MBeanServerConnection that is
 * given back with release(). */
package oracle.oc4j.admin.jmx.client;

import javax.management.MBeanServerConnection;

public interface Connector extends MBeanServerConnection
{
  /** Closes the connection. */
  void release();
}
