/* Stand-in for the network library's directory data store: keeps its directory servers, type,
 * context and timeout; authentication binds to the first server with the JDK's LDAP client (JNDI)
 * and keeps the connection until disConnect(). The directory server is a host not rebuilt. */
package oracle.net.common.dataStore;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

public class LDAPDataStore implements DataStore
{
  private final String[] servers;
  private final String directoryType;
  private final String context;
  private final int timeout;
  private DirContext connection;

  public LDAPDataStore(String[] servers, String directoryType, String context, int timeout)
  {
    this.servers = servers;
    this.directoryType = directoryType;
    this.context = context;
    this.timeout = timeout;
  }

  public String[] getDirectoryServers()
  {
    return servers;
  }

  /** Binds with the credentials {user DN, password}; the mode is kept by the directory client. */
  public void setAuthInfo(int mode, String[] credentials) throws DataStoreException
  {
    if (servers == null || servers.length == 0)
      throw new DataStoreException("no directory server configured");
    String[] hp = servers[0].split(":");
    Hashtable<String, String> env = new Hashtable<String, String>();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(Context.PROVIDER_URL, "ldap://" + hp[0] + ":" + (hp.length > 1 ? hp[1] : "389"));
    env.put(Context.SECURITY_AUTHENTICATION, "simple");
    env.put(Context.SECURITY_PRINCIPAL, credentials[0]);
    env.put(Context.SECURITY_CREDENTIALS, credentials.length > 1 ? credentials[1] : "");
    if (timeout > 0)
      env.put("com.sun.jndi.ldap.connect.timeout", String.valueOf(timeout * 1000L));
    try
    {
      connection = new InitialDirContext(env);
    }
    catch (NamingException e)
    {
      throw new DataStoreException("directory login failed: " + e.getMessage());
    }
  }

  public boolean isAuthenticated()
  {
    return connection != null;
  }

  public void disConnect()
  {
    if (connection != null)
    {
      try
      {
        connection.close();
      }
      catch (NamingException e)
      {
        // the connection is given up either way
      }
      connection = null;
    }
  }
}
