/* Stand-in for the directory utility library's root context of the product's directory data.
 * The list of subscribers (realms) is the directory server's configuration, a host that is not
 * rebuilt: it is not read, and asking for it is refused. */
package oracle.ldap.util;

import javax.naming.directory.DirContext;

public class RootOracleContext
{
  private final DirContext ctx;

  public RootOracleContext(DirContext ctx)
  {
    this.ctx = ctx;
  }

  public Subscriber[] getAllSubscribers(DirContext ctx, String[] attrs) throws UtilException
  {
    throw new UtilException("the realms of the directory are not available");
  }
}
