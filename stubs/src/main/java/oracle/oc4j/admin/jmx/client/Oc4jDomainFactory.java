/* Stand-in for the application server's JMX client: makes the Domain (address and credentials) of
 * a server. */
package oracle.oc4j.admin.jmx.client;

import oracle.oc4j.admin.jmx.shared.Domain;

public class Oc4jDomainFactory
{
  public static Domain getDomain(String host, int port, String user, String password)
  {
    return new Domain(host, port, user, password);
  }
}
