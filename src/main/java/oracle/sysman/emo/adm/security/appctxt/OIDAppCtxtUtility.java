/*
 * Builds directory names from the connection's realm downward (domain, then the Application
 * Context container, then the context), and search turns each hit into a row of strings. The
 * public methods shape those rows for the pages: domain names, context name and domain pairs, and
 * user name and full name pairs. The users of a value are read from its uniquemember attribute
 * instead. Directory errors come back as OIDAppCtxtException.
 */
package oracle.sysman.emo.adm.security.appctxt;

import java.util.ArrayList;
import java.util.HashMap;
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
 * Reads the application contexts kept in the directory, under the connection's realm: the
 * enterprise domains, the contexts of a domain (cn=Application Context under the domain), the
 * enterprise users to give values to, and the users of a value (its uniquemember).
 */
public class OIDAppCtxtUtility
{
  /**
   * It ends in a comma, so the realm name is appended directly.
   */
  static final String DB_SECURITY = "cn=OracleDBSecurity,cn=Products,cn=OracleContext,";

  /**
   * Created on first use; the class has no instance fields, so each call works only from its
   * arguments.
   */
  private static OIDAppCtxtUtility s_instance = null;

  public static OIDAppCtxtUtility getInstance()
  {
    if (s_instance == null)
      s_instance = new OIDAppCtxtUtility();
    return s_instance;
  }

  static DirContext context(OIDConnection conn) throws OIDAppCtxtException
  {
    // A missing connection and a connection without a directory context both end in the same
    // exception.
    DirContext ctx = (conn == null) ? null : conn.getDirContext();
    if (ctx == null)
      throw new OIDAppCtxtException("No directory connection");
    return ctx;
  }

  static String realm(OIDConnection conn)
  {
    return (conn.getRealmDn() == null) ? "" : conn.getRealmDn();
  }

  static String domainDn(OIDConnection conn, String domain)
  {
    // Example: domain D1 with realm dc=example,dc=com gives
    // cn=D1,cn=OracleDBSecurity,cn=Products,cn=OracleContext,dc=example,dc=com; contextDn puts the
    // context's cn and cn=Application Context in front of it.
    return "cn=" + domain + "," + DB_SECURITY + realm(conn);
  }

  /** The distinguished name of the context (the container of its attributes). */
  static String contextDn(OIDConnection conn, String name, String domain)
  {
    return "cn=" + name + ",cn=Application Context," + domainDn(conn, domain);
  }

  private static List search(OIDConnection conn, String base, String filter, Object[] args, int scope,
                             String[] attrs) throws OIDAppCtxtException
  {
    List rows = new ArrayList();
    SearchControls controls = new SearchControls();
    controls.setSearchScope(scope);
    controls.setReturningAttributes(attrs);
    try
    {
      // Every caller here passes null filter arguments, so the filter is used as built.
      NamingEnumeration results = context(conn).search(base, filter, args, controls);
      while (results.hasMore())
      {
        SearchResult result = (SearchResult)results.next();
        ArrayList row = new ArrayList();
        Attributes found = result.getAttributes();
        // A row holds the first value of each requested attribute in order, or an empty string
        // when it is missing, then the entry's full name; with cn that is, for example, D1
        // followed by its full name.
        for (int i = 0; i < attrs.length; i++)
        {
          Attribute a = found.get(attrs[i]);
          row.add((a == null || a.get() == null) ? "" : a.get().toString());
        }
        row.add(result.getNameInNamespace());
        rows.add(row);
      }
    }
    catch (NamingException e)
    {
      throw new OIDAppCtxtException("The directory could not be searched: " + e.getMessage(), e);
    }
    return rows;
  }

  /** The enterprise domains of the realm: [name] each. */
  public List getDomainsForRealm(OIDConnection conn) throws OIDAppCtxtException
  {
    List rows = search(conn, DB_SECURITY + realm(conn), "(objectclass=orclDBEnterpriseDomain)", null,
                       SearchControls.ONELEVEL_SCOPE, new String[] { "cn" });
    // Drops the full name, leaving the domain name alone.
    for (int i = 0; i < rows.size(); i++)
      ((List)rows.get(i)).remove(1);
    return rows;
  }

  /** The contexts of the domain (every domain when none) matching the pattern: [name, domain] each. */
  public List getAllAppCtxts(OIDConnection conn, String domain, String pattern) throws OIDAppCtxtException
  {
    List domains = new ArrayList();
    // Without a domain, the realm's domains are read and each is searched in turn.
    if (domain == null || domain.length() == 0)
    {
      List all = getDomainsForRealm(conn);
      for (int i = 0; i < all.size(); i++)
        domains.add(((List)all.get(i)).get(0));
    }
    else
      domains.add(domain);
    // An empty pattern becomes *, which matches every name; a pattern such as Sal* matches names
    // that start with Sal.
    String name = (pattern == null || pattern.length() == 0) ? "*" : escapeKeepingStar(pattern);
    List rows = new ArrayList();
    for (int i = 0; i < domains.size(); i++)
    {
      String d = (String)domains.get(i);
      List found = search(conn, "cn=Application Context," + domainDn(conn, d), "(cn=" + name + ")", null,
                          SearchControls.ONELEVEL_SCOPE, new String[] { "cn" });
      for (int j = 0; j < found.size(); j++)
      {
        ArrayList row = new ArrayList();
        // The domain searched is added to each row, so a name present in two domains gives two
        // rows.
        row.add(((List)found.get(j)).get(0));
        row.add(d);
        rows.add(row);
      }
    }
    return rows;
  }

  /** Where enterprise users are searched: "searchBase" (the realm's users). */
  public Map getEnterpriseUsersSearchCriteria(OIDConnection conn)
  {
    Map criteria = new HashMap();
    criteria.put("searchBase", "cn=Users," + realm(conn));
    return criteria;
  }

  /** The users under the base whose name matches: [name, distinguished name] each. */
  public List getAllEnterpriseUsers(OIDConnection conn, String base, String pattern) throws OIDAppCtxtException
  {
    String name = (pattern == null || pattern.length() == 0) ? "*" : escapeKeepingStar(pattern);
    // Searches the whole subtree under the base, and rows come back as the cn and then the full
    // name.
    return search(conn, base, "(&(objectclass=inetOrgPerson)(cn=" + name + "))", null,
                  SearchControls.SUBTREE_SCOPE, new String[] { "cn" });
  }

  /** Escapes the value for a filter, keeping the star as a wildcard. */
  private static String escapeKeepingStar(String value)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      // Each special character becomes a backslash and its two hex digits, so a(b becomes a\28b
      // and is matched as text.
      if (c == '\\') sb.append("\\5c");
      else if (c == '(') sb.append("\\28");
      else if (c == ')') sb.append("\\29");
      else if (c == '{') sb.append("\\7b");
      else if (c == '\0') sb.append("\\00");
      else sb.append(c);
    }
    return sb.toString();
  }

  /** The users given the value (OIDAppCtxtAttributeValueUsersBean). */
  public List getUsersForAttributeValue(OIDConnection conn, String ctxName, String domain, String attribute,
                                        String value) throws OIDAppCtxtException
  {
    List rows = new ArrayList();
    String dn = "cn=" + value + ",cn=" + attribute + "," + contextDn(conn, ctxName, domain);
    try
    {
      Attribute members = context(conn).getAttributes(dn, new String[] { "uniquemember" }).get("uniquemember");
      // A value without uniquemember gives an empty list.
      if (members != null)
      {
        for (NamingEnumeration e = members.getAll(); e.hasMore();)
        {
          String member = String.valueOf(e.next());
          // The display name is the value of the member's first name part:
          // cn=user1,cn=Users,dc=example,dc=com gives user1, and a part without '=' is used whole.
          String first = member.split(",")[0];
          rows.add(new OIDAppCtxtAttributeValueUsersBean(
            first.indexOf('=') < 0 ? first : first.substring(first.indexOf('=') + 1), member));
        }
      }
    }
    catch (NamingException e)
    {
      throw new OIDAppCtxtException("The users of the value could not be read: " + e.getMessage(), e);
    }
    return rows;
  }
}
