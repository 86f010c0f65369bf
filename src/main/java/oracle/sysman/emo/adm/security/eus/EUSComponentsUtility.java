package oracle.sysman.emo.adm.security.eus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.sysman.db.adm.sec.common.OIDConnection;

/**
 * Searches the directory for the enterprise user security components of a type, under the
 * connection's realm: each found entry is a row (name, distinguished name, description).
 * The search properties are the base ("searchBase"), the object class ("objectClass") and the
 * name pattern ("name").
 */
public class EUSComponentsUtility
{
  private static final String[] BASES = {
    "", "cn=OracleDBSecurity,cn=Products,cn=OracleContext,", "cn=OracleContext,", "cn=Users,", "cn=Groups,", "" };
  private static final String[] CLASSES = {
    "", "orclDBEnterpriseDomain", "orclDBServer", "inetOrgPerson", "groupOfUniqueNames", "orclSubscriber" };

  private final EUSComponentType m_type;
  private final OIDConnection m_conn;

  public EUSComponentsUtility(EUSComponentType type, OIDConnection conn)
  {
    m_type = type;
    m_conn = conn;
  }

  private int type()
  {
    int t = m_type.getType();
    return (t < 1 || t >= BASES.length) ? 0 : t;
  }

  /** The default search of the type: its base under the realm, its object class, any name. */
  public void getSearchProperties(Map properties)
  {
    String realm = (m_conn == null || m_conn.getRealmDn() == null) ? "" : m_conn.getRealmDn();
    properties.put("searchBase", BASES[type()] + realm);
    properties.put("objectClass", CLASSES[type()]);
    properties.put("name", "*");
  }

  /** The rows of the entries found. */
  public List getData(Map properties) throws EntDBSecEUSException
  {
    List rows = new ArrayList();
    DirContext ctx = (m_conn == null) ? null : m_conn.getDirContext();
    if (ctx == null)
      throw new EntDBSecEUSException("No directory connection");
    String base = String.valueOf(properties.get("searchBase"));
    String objectClass = String.valueOf(properties.get("objectClass"));
    String name = String.valueOf(properties.get("name"));
    SearchControls controls = new SearchControls();
    controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
    controls.setReturningAttributes(new String[] { "cn", "description" });
    try
    {
      // the name is a pattern: its wildcards stay in the filter, its other special characters are escaped
      NamingEnumeration results = ctx.search(base, "(&(objectclass={0})(cn=" + pattern(name) + "))",
                                             new Object[] { objectClass }, controls);
      while (results.hasMore())
      {
        SearchResult result = (SearchResult)results.next();
        Attributes attrs = result.getAttributes();
        ArrayList row = new ArrayList();
        row.add(value(attrs.get("cn")));
        row.add(result.getNameInNamespace());
        row.add(value(attrs.get("description")));
        rows.add(row);
      }
    }
    catch (NamingException e)
    {
      throw new EntDBSecEUSException(e);
    }
    return rows;
  }

  private static String pattern(String name)
  {
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < name.length(); i++)
    {
      char c = name.charAt(i);
      if (c == '\\' || c == '(' || c == ')' || c == 0)
        b.append('\\').append(Integer.toHexString(0x100 | c).substring(1));
      else
        b.append(c);
    }
    return b.toString();
  }

  private static String value(Attribute attr) throws NamingException
  {
    return (attr == null || attr.get() == null) ? "" : attr.get().toString();
  }
}
