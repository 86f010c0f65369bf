/* Stand-in for the enterprise user security realm manager: a realm's settings as the directory
 * server (the launcher's in-memory server) holds them, read and written over the caller's
 * directory session: the user search bases of the realm's common entry
 * (cn=Common,cn=Products,cn=OracleContext,<realm>), and the way the databases authenticate to the
 * directory, an attribute of the realm's database security entry
 * (cn=OracleDBSecurity,cn=Products,cn=OracleContext,<realm>). */
package oracle.security.eus.esm;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

public class EUSRealmManager
{
  private static final String AUTH_ATTRIBUTE = "orclDBOIDAuthentication";

  /** The realm's common attributes: "USBS", its user search bases (String[]). */
  public Hashtable getCommonAttributes(DirContext ctx, String realm) throws NamingException
  {
    Attribute bases = ctx.getAttributes("cn=Common,cn=Products,cn=OracleContext," + realm,
                                        new String[] { "orclCommonUserSearchBase" })
                         .get("orclCommonUserSearchBase");
    List values = new ArrayList();
    if (bases != null)
      for (NamingEnumeration e = bases.getAll(); e.hasMore(); )
        values.add(String.valueOf(e.next()));
    Hashtable info = new Hashtable();
    info.put("USBS", values.toArray(new String[values.size()]));
    return info;
  }

  /** How the realm's databases authenticate to the directory; "" when the realm sets none. */
  public String getDBOIDAuth(DirContext ctx, String realm) throws NamingException
  {
    Attribute auth = ctx.getAttributes(securityEntry(realm), new String[] { AUTH_ATTRIBUTE }).get(AUTH_ATTRIBUTE);
    return (auth == null || auth.get() == null) ? "" : String.valueOf(auth.get());
  }

  public void setDBOIDAuth(DirContext ctx, String realm, String authentication) throws NamingException
  {
    ctx.modifyAttributes(securityEntry(realm), new ModificationItem[] {
      new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(AUTH_ATTRIBUTE, authentication)) });
  }

  private static String securityEntry(String realm)
  {
    return "cn=OracleDBSecurity,cn=Products,cn=OracleContext," + realm;
  }
}
