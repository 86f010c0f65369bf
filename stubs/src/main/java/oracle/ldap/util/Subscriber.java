/* Stand-in for the directory utility library's subscriber (realm): known by its DN; users and
 * groups are looked up with the JDK's LDAP client (JNDI) under the search base given, by DN or by
 * common name. The realm's own configuration (its search bases) is the directory server's, a
 * host that is not rebuilt, and is not read. */
package oracle.ldap.util;

import java.util.ArrayList;
import java.util.List;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

public class Subscriber extends DirEntry
{
  public Subscriber(DirContext ctx, int idType, String id, boolean create) throws UtilException
  {
    super(id);
    if (idType != Util.IDTYPE_DN)
      throw new UtilException("a realm is looked up by DN only");
    if (id == null)
      throw new UtilException("no realm DN");
  }

  /** The realm's user search bases are part of its directory configuration: not available. */
  public String[] getUserSearchBase() throws UtilException
  {
    throw new UtilException("the user search bases of realm " + dn + " are not available");
  }

  public User getUser(DirContext ctx, int idType, String id, String[] attrs) throws UtilException
  {
    return getUser(ctx, idType, id, null, attrs);
  }

  public User getUser(DirContext ctx, int idType, String id, String searchBase, String[] attrs)
      throws UtilException
  {
    if (idType == Util.IDTYPE_DN)
    {
      try
      {
        ctx.getAttributes(id, new String[] { "objectclass" });
        return new User(id);
      }
      catch (javax.naming.NameNotFoundException e)
      {
        return null;
      }
      catch (NamingException e)
      {
        throw new UtilException("cannot read " + id + ": " + e.getMessage());
      }
    }
    List<String> dns = search(ctx, searchBase != null ? searchBase : dn, "person", id);
    return dns.isEmpty() ? null : new User(dns.get(0));
  }

  /** The users whose common name matches the pattern (* wildcards) under the search base. */
  public User[] getUsers(DirContext ctx, int idType, String pattern, String searchBase, String[] attrs)
      throws UtilException
  {
    List<User> out = new ArrayList<User>();
    for (String d : search(ctx, searchBase, "person", pattern))
      out.add(new User(d));
    return out.toArray(new User[0]);
  }

  /** The groups whose common name matches the pattern (* wildcards) under the search base. */
  public Group[] getGroups(DirContext ctx, int idType, String pattern, String searchBase, String[] attrs)
      throws UtilException
  {
    List<Group> out = new ArrayList<Group>();
    for (String d : search(ctx, searchBase, null, pattern))
      out.add(new Group(d));
    return out.toArray(new Group[0]);
  }

  private static List<String> search(DirContext ctx, String base, String objectClass, String pattern)
      throws UtilException
  {
    StringBuilder f = new StringBuilder("(cn=");
    for (char c : pattern.toCharArray())
      if (c == '(' || c == ')' || c == '\\' || c == 0)
        f.append(String.format("\\%02x", (int) c));
      else
        f.append(c);
    f.append(')');
    String filter = (objectClass == null) ? f.toString() : "(&(objectclass=" + objectClass + ")" + f + ")";
    SearchControls sc = new SearchControls();
    sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
    sc.setReturningAttributes(new String[0]);
    List<String> out = new ArrayList<String>();
    try
    {
      NamingEnumeration<SearchResult> e = ctx.search(base, filter, sc);
      while (e.hasMore())
        out.add(e.next().getNameInNamespace());
      return out;
    }
    catch (NamingException e)
    {
      throw new UtilException("search under " + base + " failed: " + e.getMessage());
    }
  }
}
