/* Stand-in for the directory naming library's session: a directory session over the JDK's LDAP
 * client (JNDI). Calls return 0 on success and a nonzero code on failure; a search is read entry
 * by entry (getNextEntry) and attribute by attribute (getAttrValues), through the curr* fields. The
 * directory server is a host that is not rebuilt. */
package oracle.net.ldap;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapName;

public class NNFLWrapper
{
  /** Error code of a failed call. */
  public static final int ERROR = 1;

  public String currDN;
  public String currAttr;
  public String[] currVals;
  public byte[][] currBinVals;

  private DirContext ctx;
  private String host;
  private int port;
  private int sslLevel;
  private int timeLimit;
  private int sizeLimit;
  private List<SearchResult> results = new ArrayList<SearchResult>();
  private int next;
  private Attributes currAttrs;
  private Iterator<? extends Attribute> attrIter;
  private String[] binaryAttrs;

  /**
   * Opens a connection to host:port and binds (anonymously when the user is empty); the
   * authentication level 1 is a simple bind in the clear, the levels above it are over SSL.
   */
  public int openBindConn(String host, int port, String user, String password, int sslLevel, int[] connAttr)
  {
    this.host = host;
    this.port = port;
    this.sslLevel = sslLevel;
    Hashtable<String, String> env = new Hashtable<String, String>();
    env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
    env.put(Context.PROVIDER_URL, "ldap://" + host + ":" + port);
    if (user != null && user.length() > 0)
    {
      env.put(Context.SECURITY_AUTHENTICATION, "simple");
      env.put(Context.SECURITY_PRINCIPAL, user);
      env.put(Context.SECURITY_CREDENTIALS, password == null ? "" : password);
    }
    if (sslLevel > 1)
      env.put(Context.SECURITY_PROTOCOL, "ssl");
    if (connAttr != null && connAttr.length > 3 && connAttr[3] > 0)
      env.put("com.sun.jndi.ldap.connect.timeout", String.valueOf(connAttr[3] * 1000L));
    try
    {
      ctx = new InitialDirContext(env);
      return 0;
    }
    catch (NamingException e)
    {
      ctx = null;
      return ERROR;
    }
  }

  /** Keeps the SSL authentication (level and {wallet location, password}) for the next bind. */
  public int setAuthInfo(int sslLevel, String[] credentials)
  {
    this.sslLevel = sslLevel;
    return 0;
  }

  /** Sets a search option: 3 the size limit (entries), 4 the time limit (seconds). */
  public int setOptions(int option, int value)
  {
    if (option == 3)
      sizeLimit = value;
    else if (option == 4)
      timeLimit = value;
    else
      return ERROR;
    return 0;
  }

  /** Starts a search: scope 0 base, 1 one level, 2 subtree. */
  public int queryByFilter(String baseDN, int scope, String filter, String[] attrs, boolean binary)
  {
    freeResultMemory();
    if (ctx == null)
      return ERROR;
    SearchControls sc = new SearchControls();
    sc.setSearchScope(scope == 0 ? SearchControls.OBJECT_SCOPE
                      : scope == 1 ? SearchControls.ONELEVEL_SCOPE : SearchControls.SUBTREE_SCOPE);
    sc.setCountLimit(sizeLimit);
    sc.setTimeLimit(timeLimit * 1000);
    if (attrs != null && attrs.length > 0)
      sc.setReturningAttributes(attrs);
    binaryAttrs = binary ? attrs : null;
    try
    {
      NamingEnumeration<SearchResult> e = ctx.search(baseDN, filter, sc);
      while (e.hasMore())
        results.add(e.next());
      return 0;
    }
    catch (javax.naming.SizeLimitExceededException e)
    {
      return 0;
    }
    catch (NamingException e)
    {
      return ERROR;
    }
  }

  /** Moves to the next entry of the search (currDN); nonzero when there is none. */
  public int getNextEntry()
  {
    if (next >= results.size())
      return ERROR;
    SearchResult r = results.get(next++);
    currDN = r.getNameInNamespace();
    currAttrs = r.getAttributes();
    attrIter = null;
    return 0;
  }

  /** Moves to the next attribute of the entry (currAttr, currVals); nonzero when there is none. */
  public int getAttrValues()
  {
    try
    {
      if (attrIter == null)
      {
        List<Attribute> l = new ArrayList<Attribute>();
        NamingEnumeration<? extends Attribute> e = currAttrs.getAll();
        while (e.hasMore())
          l.add(e.next());
        attrIter = l.iterator();
      }
      if (!attrIter.hasNext())
        return ERROR;
      Attribute a = attrIter.next();
      currAttr = a.getID();
      currVals = new String[a.size()];
      for (int i = 0; i < a.size(); i++)
      {
        Object v = a.get(i);
        currVals[i] = (v instanceof byte[]) ? new String((byte[]) v, "UTF-8") : String.valueOf(v);
      }
      return 0;
    }
    catch (NamingException | java.io.UnsupportedEncodingException e)
    {
      return ERROR;
    }
  }

  /** The binary values of an attribute of the entry (currBinVals); nonzero when it has none. */
  public int getAttrBinValues(String name)
  {
    try
    {
      Attribute a = (currAttrs == null) ? null : currAttrs.get(name);
      if (a == null)
        return ERROR;
      // the values as the directory holds them: a search gives those of an attribute that the
      // client does not know as binary (a wallet's userPKCS12) as text, so they are read again
      // with the attribute declared binary
      ctx.addToEnvironment("java.naming.ldap.attributes.binary", name);
      a = ctx.getAttributes(new LdapName(currDN), new String[] { name }).get(name);
      if (a == null)
        return ERROR;
      currBinVals = new byte[a.size()][];
      for (int i = 0; i < a.size(); i++)
      {
        Object v = a.get(i);
        currBinVals[i] = (v instanceof byte[]) ? (byte[]) v : String.valueOf(v).getBytes("UTF-8");
      }
      return 0;
    }
    catch (NamingException | java.io.UnsupportedEncodingException e)
    {
      return ERROR;
    }
  }

  public void freeResultMemory()
  {
    results = new ArrayList<SearchResult>();
    next = 0;
    currAttrs = null;
    attrIter = null;
  }

  /** Adds the entry with the attributes (op 0), or adds (1), removes (2) or replaces (3) values. */
  public int updateEntry(String dn, NNFLUpdateParam[] params, int op)
  {
    return updateEntry(dn, null, params, op);
  }

  /** As updateEntry; a new entry gets the object class given (when not empty). */
  public int updateEntry(String dn, String objectClass, NNFLUpdateParam[] params, int op)
  {
    if (ctx == null)
      return ERROR;
    try
    {
      if (op == 0)
      {
        Attributes attrs = new BasicAttributes(true);
        if (objectClass != null && objectClass.length() > 0)
          attrs.put(new BasicAttribute("objectclass", objectClass));
        for (NNFLUpdateParam p : params)
          attrs.put(attribute(p));
        ctx.createSubcontext(dn, attrs).close();
      }
      else
      {
        // the callers' operations: 1 adds values, 2 deletes them, 3 replaces the attribute's
        int mod = (op == 1) ? DirContext.ADD_ATTRIBUTE : (op == 2) ? DirContext.REMOVE_ATTRIBUTE
                                                                   : DirContext.REPLACE_ATTRIBUTE;
        ModificationItem[] items = new ModificationItem[params.length];
        for (int i = 0; i < params.length; i++)
          items[i] = new ModificationItem(mod, attribute(params[i]));
        ctx.modifyAttributes(dn, items);
      }
      return 0;
    }
    catch (NamingException e)
    {
      return ERROR;
    }
  }

  private static Attribute attribute(NNFLUpdateParam p)
  {
    BasicAttribute a = new BasicAttribute(p.type);
    if (p.binary != null)
      a.add(p.binary);
    else if (p.values != null)
      for (String v : p.values)
        a.add(v);
    return a;
  }

  public int deleteNamedEntry(String dn)
  {
    if (ctx == null)
      return ERROR;
    try
    {
      ctx.destroySubcontext(dn);
      return 0;
    }
    catch (NamingException e)
    {
      return ERROR;
    }
  }

  /** The server of the open connection, as host:port. */
  public String[] getDirectoryServers()
  {
    return (ctx == null) ? new String[0] : new String[] { host + ":" + port };
  }

  /** The type flag of the server (1, 2, 4 or 8); 0 when it cannot be told over plain LDAP. */
  public int getDirServerType()
  {
    return 0;
  }

  public int closeConn()
  {
    freeResultMemory();
    if (ctx != null)
    {
      try
      {
        ctx.close();
      }
      catch (NamingException e)
      {
        return ERROR;
      }
      ctx = null;
    }
    return 0;
  }

  /** Releases the session (as closeConn). */
  public void finalize()
  {
    closeConn();
  }
}
