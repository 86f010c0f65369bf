/* Stand-in for the directory utility library's connection helper: opens an LDAP connection with
 * the JDK's client (JNDI), simple bind, connect timeout in milliseconds. */
package oracle.ldap.util.jndi;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.ldap.InitialLdapContext;

public class ConnectionUtil
{
  public static InitialLdapContext getDefaultDirCtx(String host, String port, String bindDN, String password,
                                                    long timeout) throws NamingException
  {
    Hashtable<String, String> env = new Hashtable<String, String>();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(Context.PROVIDER_URL, "ldap://" + host + ":" + port);
    env.put(Context.SECURITY_AUTHENTICATION, "simple");
    env.put(Context.SECURITY_PRINCIPAL, bindDN);
    env.put(Context.SECURITY_CREDENTIALS, password == null ? "" : password);
    if (timeout > 0)
      env.put("com.sun.jndi.ldap.connect.timeout", String.valueOf(timeout));
    return new InitialLdapContext(env, null);
  }
}
