/* Stand-in for the enterprise user security realm manager. A realm's settings are the directory
 * server's configuration, a host that is not rebuilt: they are not read or written, and each call
 * is refused. */
package oracle.security.eus.esm;

import java.util.Hashtable;

import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.directory.DirContext;

public class EUSRealmManager
{
  public Hashtable getCommonAttributes(DirContext ctx, String realm) throws NamingException
  {
    throw new OperationNotSupportedException("realm settings of " + realm + " are not available");
  }

  public String getDBOIDAuth(DirContext ctx, String realm) throws NamingException
  {
    throw new OperationNotSupportedException("realm settings of " + realm + " are not available");
  }

  public void setDBOIDAuth(DirContext ctx, String realm, String authentication) throws NamingException
  {
    throw new OperationNotSupportedException("realm settings of " + realm + " cannot be changed");
  }
}
