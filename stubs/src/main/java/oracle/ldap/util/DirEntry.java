/* Stand-in support for the directory utility library: an entry of the directory known by its
 * distinguished name, whose attributes are read with the JDK's LDAP client (JNDI). */
package oracle.ldap.util;

import java.util.ArrayList;
import java.util.List;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

abstract class DirEntry
{
  final String dn;

  DirEntry(String dn)
  {
    this.dn = dn;
  }

  public String getDN(DirContext ctx) throws UtilException
  {
    return dn;
  }

  /** The attributes (all when none are named) of the entry, as one property set. */
  public PropertySetCollection getProperties(DirContext ctx, String[] attrs, boolean all) throws UtilException
  {
    try
    {
      Attributes as = ctx.getAttributes(dn, (attrs == null || attrs.length == 0) ? null : attrs);
      PropertySet set = new PropertySet(dn);
      NamingEnumeration<? extends Attribute> e = as.getAll();
      while (e.hasMore())
      {
        Attribute a = e.next();
        List<Object> values = new ArrayList<Object>();
        for (int i = 0; i < a.size(); i++)
          values.add(a.get(i));
        set.add(new Property(a.getID(), values));
      }
      PropertySetCollection c = new PropertySetCollection();
      c.add(set);
      return c;
    }
    catch (NamingException e)
    {
      throw new UtilException("cannot read " + dn + ": " + e.getMessage());
    }
  }

  public String toString()
  {
    return dn;
  }
}
