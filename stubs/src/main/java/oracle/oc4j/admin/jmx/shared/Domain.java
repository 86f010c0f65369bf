/* Stand-in for the application server's JMX domain: keeps the address, credentials and locale that
 * a connection to the server's MBean server is made with. */
package oracle.oc4j.admin.jmx.shared;

import java.util.Locale;

public class Domain
{
  private final String host;
  private final int port;
  private final String user;
  private final String password;
  private Locale locale;

  public Domain(String host, int port, String user, String password)
  {
    this.host = host;
    this.port = port;
    this.user = user;
    this.password = password;
  }

  public String getHost() { return host; }
  public int getPort() { return port; }
  public String getUser() { return user; }
  public String getPassword() { return password; }
  public Locale getLocale() { return locale; }

  public void setLocale(Locale locale)
  {
    this.locale = locale;
  }
}
