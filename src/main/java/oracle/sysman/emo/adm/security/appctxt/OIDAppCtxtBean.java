/*
 * Holds one application context from the directory as a list of attribute beans, each with its
 * values and their users; read fills it through OIDAppCtxtUtility when a name is given. The pages
 * add, change and delete attributes by an index taken from a running counter. Changes stay in
 * memory until commit writes them: the copy from each first change is kept for cancelling, and
 * removed directory attributes are queued. A successful commit clears the queue and the copies and
 * reads the attributes again, so new beans replace the ones the pages held.
 */
package oracle.sysman.emo.adm.security.appctxt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

import oracle.ldap.util.LDIFReader;
import oracle.sysman.db.adm.sec.common.OIDConnection;

/**
 * An application context kept in the directory (its name and enterprise domain) with its
 * attributes, their values and the users of each value, as the application context pages edit
 * them: status INSERT for a new context, EDIT for one read. commit writes the changes to the
 * directory (entries for the context, attributes and values; the users as the values'
 * uniquemember) and answers the errors by name.
 */
public class OIDAppCtxtBean
{
  private String m_name;
  private String m_domain;
  private final OIDConnection m_conn;
  private final Locale m_locale;
  private String m_status = "";
  private ArrayList m_attributes = new ArrayList();
  /**
   * Only attributes already in the directory land here; commit removes their entries.
   */
  private final ArrayList m_deletedAttributes = new ArrayList();
  /**
   * Copies keyed by attribute index, taken on the first modifyAttribute call for that index and
   * used by cancelModifyAttribute.
   */
  private final Map m_backups = new HashMap();
  /**
   * The counter only grows, so an index keeps naming one attribute after others are removed, and
   * the reread after commit hands out new, higher indexes.
   */
  private int m_nextIndex = 0;
  private String m_readError = null;

  /** The context of that name and domain, read from the directory when named. */
  public OIDAppCtxtBean(String name, String domain, OIDConnection conn, Locale locale)
  {
    m_name = name;
    m_domain = domain;
    m_conn = conn;
    m_locale = locale;
    // A null or empty name means a new context: nothing is read and the list starts empty.
    if (name != null && name.length() > 0)
    {
      try
      {
        read();
      }
      catch (OIDAppCtxtException e)
      {
        // read adds each attribute only after all its values are read, so the attributes read
        // fully before the failure stay in the list.
        m_readError = e.getMessage();
      }
    }
  }

  private void read() throws OIDAppCtxtException
  {
    OIDAppCtxtUtility utility = OIDAppCtxtUtility.getInstance();
    // The context entry has one child per attribute, named cn= and the attribute name, and each of
    // those has one child per value. The users are fetched with one directory request per value.
    String base = OIDAppCtxtUtility.contextDn(m_conn, m_name, m_domain);
    List attributes = children(base);
    for (int i = 0; i < attributes.size(); i++)
    {
      OIDAppCtxtAttributeBean attr = new OIDAppCtxtAttributeBean((String)attributes.get(i), m_nextIndex++);
      List values = children("cn=" + attr.getAttributeName() + "," + base);
      for (int j = 0; j < values.size(); j++)
      {
        OIDAppCtxtAttributeValueBean value = attr.addReadValue((String)values.get(j));
        List users = utility.getUsersForAttributeValue(m_conn, m_name, m_domain, attr.getAttributeName(),
                                                       value.getAttributeValueName());
        value.getAttributeValueUsers().addAll(users);
      }
      m_attributes.add(attr);
    }
  }

  private List children(String dn) throws OIDAppCtxtException
  {
    List names = new ArrayList();
    try
    {
      for (javax.naming.NamingEnumeration e = OIDAppCtxtUtility.context(m_conn).list(dn); e.hasMore();)
      {
        String rdn = ((javax.naming.NameClassPair)e.next()).getName();
        // The listed names are relative: cn=Region gives Region, from the text after the first
        // '=', and a name without '=' is kept whole.
        names.add(rdn.indexOf('=') < 0 ? rdn : rdn.substring(rdn.indexOf('=') + 1));
      }
    }
    catch (NamingException e)
    {
      throw new OIDAppCtxtException("The application context could not be read: " + e.getMessage(), e);
    }
    return names;
  }

  public String getAppCtxtName() { return m_name; }
  /**
   * Null becomes empty and spaces are trimmed, so commit's emptiness checks also catch blank
   * input.
   */
  public void setAppCtxtName(String name) { m_name = (name == null) ? "" : name.trim(); }
  public String getAppCtxtDomainName() { return m_domain; }
  public void setAppCtxtDomainName(String domain) { m_domain = (domain == null) ? "" : domain.trim(); }
  public OIDConnection getOIDConnection() { return m_conn; }
  public Locale getLocale() { return m_locale; }
  public String getStatus() { return m_status; }
  public void setStatus(String status) { m_status = status; }
  /** Why the context could not be read, null when it was. */
  public String getReadError() { return m_readError; }
  /** The attributes shown (those not deleted). */
  public List getAttributes() { return m_attributes; }

  public OIDAppCtxtAttributeBean createAttribute(String name)
  {
    // The new attribute exists only in memory until commit creates its entry.
    OIDAppCtxtAttributeBean attr = new OIDAppCtxtAttributeBean(name, m_nextIndex++);
    attr.setStatus("INSERT");
    m_attributes.add(attr);
    return attr;
  }

  private OIDAppCtxtAttributeBean find(int index)
  {
    for (int i = 0; i < m_attributes.size(); i++)
      if (((OIDAppCtxtAttributeBean)m_attributes.get(i)).getAttributeIndex() == index)
        return (OIDAppCtxtAttributeBean)m_attributes.get(i);
    return null;
  }

  /** The attribute to change, kept as it was until the change is cancelled. */
  public OIDAppCtxtAttributeBean modifyAttribute(String name, int index)
  {
    OIDAppCtxtAttributeBean attr = find(index);
    // Only the first call for an index stores a copy, so after several changes a cancel still
    // returns to the state before the first one.
    if (attr != null && !m_backups.containsKey(Integer.valueOf(index)))
      m_backups.put(Integer.valueOf(index), attr.clone());
    return attr;
  }

  public void cancelModifyAttribute(String name, int index)
  {
    // The copy is removed either way. If there is one, it takes the attribute's place in the list;
    // if not, a new attribute that still has no values is dropped.
    Object backup = m_backups.remove(Integer.valueOf(index));
    OIDAppCtxtAttributeBean attr = find(index);
    if (attr != null && backup != null)
      m_attributes.set(m_attributes.indexOf(attr), backup);
    else if (attr != null && "INSERT".equals(attr.getStatus()) && attr.getAttributeValues().isEmpty())
      m_attributes.remove(attr);
  }

  public void deleteAttribute(String name, int index)
  {
    OIDAppCtxtAttributeBean attr = find(index);
    if (attr == null)
      return;
    m_attributes.remove(attr);
    // A new attribute simply disappears; one read from the directory is queued, and commit removes
    // its entry and everything under it.
    if (!"INSERT".equals(attr.getStatus()))
      m_deletedAttributes.add(attr);
  }

  /** The name is given and no other attribute has it. */
  public boolean validateAttributeName(String name)
  {
    if (name == null || name.trim().length() == 0)
      return false;
    // One match is allowed, so the attribute that already holds the name still passes. Example:
    // Region alone gives true, but Region and region together give false, since case is ignored.
    // Only the given name is trimmed.
    int count = 0;
    for (int i = 0; i < m_attributes.size(); i++)
      if (name.trim().equalsIgnoreCase(((OIDAppCtxtAttributeBean)m_attributes.get(i)).getAttributeName()))
        count++;
    return count <= 1;
  }

  private static BasicAttributes container()
  {
    // Used for the context entry and for every attribute entry.
    BasicAttributes attrs = new BasicAttributes(true);
    BasicAttribute oc = new BasicAttribute("objectclass");
    oc.add("top");
    oc.add("orclContainer");
    attrs.put(oc);
    return attrs;
  }

  /** Writes the changes to the directory; the errors by name (none when all were written). */
  public Object commit()
  {
    Hashtable errors = new Hashtable();
    // The error keys name the page fields, and these checks run before the directory is touched.
    // The result is always a Hashtable, and it is empty on success.
    if (m_name == null || m_name.length() == 0)
      errors.put("Application_Context_Name", "The application context has no name.");
    if (m_domain == null || m_domain.length() == 0)
      errors.put("OID_APP_CTXT_SELECTED_DOMAIN_NAME", "The application context has no enterprise domain.");
    if (!errors.isEmpty())
      return errors;
    try
    {
      DirContext ctx = OIDAppCtxtUtility.context(m_conn);
      String base = OIDAppCtxtUtility.contextDn(m_conn, m_name, m_domain);
      // Only a new context gets its entry created; an edited context is written under its existing
      // entry.
      if ("INSERT".equals(m_status))
        ctx.createSubcontext(base, container());
      // Deletions go first, so an attribute deleted and then added again under the same name finds
      // the name free when it is created below.
      for (int i = 0; i < m_deletedAttributes.size(); i++)
        destroy(ctx, "cn=" + ((OIDAppCtxtAttributeBean)m_deletedAttributes.get(i)).getAttributeName() + "," + base);
      for (int i = 0; i < m_attributes.size(); i++)
      {
        OIDAppCtxtAttributeBean attr = (OIDAppCtxtAttributeBean)m_attributes.get(i);
        String attrDn = "cn=" + attr.getAttributeName() + "," + base;
        if ("INSERT".equals(attr.getStatus()))
          ctx.createSubcontext(attrDn, container());
        for (int j = 0; j < attr.getDeletedValues().size(); j++)
          ctx.destroySubcontext("cn=" + ((OIDAppCtxtAttributeValueBean)attr.getDeletedValues().get(j)).getAttributeValueName()
                                + "," + attrDn);
        for (int j = 0; j < attr.getAttributeValues().size(); j++)
          writeValue(ctx, attrDn, (OIDAppCtxtAttributeValueBean)attr.getAttributeValues().get(j));
      }
      // Reached only when every write succeeded. A NamingException part way through leaves the
      // entries written so far in the directory and the bean's lists as they were.
      m_status = "EDIT";
      m_deletedAttributes.clear();
      m_backups.clear();
      m_attributes = new ArrayList();
      read();
    }
    catch (NamingException e)
    {
      errors.put("OID", "The application context could not be written: " + e.getMessage());
    }
    catch (OIDAppCtxtException e)
    {
      errors.put("OID", e.getMessage());
    }
    return errors;
  }

  private static void destroy(DirContext ctx, String dn) throws NamingException
  {
    // Children are removed first, as a directory entry cannot be removed while it has entries
    // under it; each child's relative name is joined to the parent's name with a comma.
    for (javax.naming.NamingEnumeration e = ctx.list(dn); e.hasMore();)
      destroy(ctx, ((javax.naming.NameClassPair)e.next()).getName() + "," + dn);
    ctx.destroySubcontext(dn);
  }

  private static void writeValue(DirContext ctx, String attrDn, OIDAppCtxtAttributeValueBean value)
    throws NamingException
  {
    String dn = "cn=" + value.getAttributeValueName() + "," + attrDn;
    List users = value.getAttributeValueUsers();
    // A new value becomes an entry whose uniquemember lists the users' names; when it has no
    // users, that attribute is left out.
    if ("INSERT".equals(value.getStatus()))
    {
      BasicAttributes attrs = new BasicAttributes(true);
      BasicAttribute oc = new BasicAttribute("objectclass");
      oc.add("top");
      oc.add("groupOfUniqueNames");
      attrs.put(oc);
      if (!users.isEmpty())
      {
        BasicAttribute members = new BasicAttribute("uniquemember");
        for (int i = 0; i < users.size(); i++)
          members.add(((OIDAppCtxtAttributeValueUsersBean)users.get(i)).getDn());
        attrs.put(members);
      }
      ctx.createSubcontext(dn, attrs);
      return;
    }
    List mods = new ArrayList();
    // Each current user is added and each removed name is dropped, one modification per request. A
    // user who is already a member therefore fails only its own request, and the rest still run.
    for (int i = 0; i < users.size(); i++)
      mods.add(new ModificationItem(DirContext.ADD_ATTRIBUTE,
                                    new BasicAttribute("uniquemember", ((OIDAppCtxtAttributeValueUsersBean)users.get(i)).getDn())));
    for (int i = 0; i < value.getRemovedUserDns().size(); i++)
      mods.add(new ModificationItem(DirContext.REMOVE_ATTRIBUTE, new BasicAttribute("uniquemember", value.getRemovedUserDns().get(i))));
    for (int i = 0; i < mods.size(); i++)
    {
      try
      {
        ctx.modifyAttributes(dn, new ModificationItem[] { (ModificationItem)mods.get(i) });
      }
      catch (javax.naming.directory.AttributeInUseException e)
      {
        // the user has the value already
      }
    }
  }

  /**
   * Makes the context from an LDIF file: the file's entries are added to the directory. The
   * directory's LDIF reader reads no entries, so nothing is added: that is answered as an error.
   */
  public Hashtable commitChangesFromLDIF(LDIFReader reader)
  {
    Hashtable errors = new Hashtable();
    errors.put("LDIF", "The LDIF file cannot be read here: loading it is done by the directory service's own tools.");
    return errors;
  }
}
