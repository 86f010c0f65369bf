/* Stand-in for the label security library's directory login: closes a directory context. */
package oracle.security.ols.policy;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;

public class OLSDirLogin
{
  public void destroyContext(DirContext ctx) throws NamingException
  {
    if (ctx != null)
      ctx.close();
  }
}
