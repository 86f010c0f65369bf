/*
 * Holds a grantee's RoleItem entries in a SortedList ordered by name, the key on which
 * GranteeSQLGenerator pairs read and current roles.
 */
package oracle.sysman.emo.adm.security;

import oracle.sysman.util.jdk.SortedList;

/**
 * The roles granted to a grantee (RoleItem), kept sorted by name; the default and admin flags are
 * the other fields.
 */
public class RoleItemList extends SortedList implements Cloneable
{
  public static final int NAME_MASK = 1;
  public static final int DEFAULT_MASK = 2;
  public static final int ADMIN_MASK = 4;

  public RoleItemList()
  {
    super(NAME_MASK);
  }

  public int compareWithMask(Object item1, Object item2, int mask)
  {
    RoleItem r1 = (RoleItem)item1;
    RoleItem r2 = (RoleItem)item2;
    int retVal = 0;
    // Fields are compared in the fixed order name, default flag, admin flag. Each is checked only
    // when its bit is in the mask and the earlier ones tie, so mask 6 ignores the name.
    if ((mask & NAME_MASK) > 0)
      retVal = r1.name.compareTo(r2.name);
    if (retVal == 0 && (mask & DEFAULT_MASK) > 0)
      retVal = compareBool(r1.isDefault, r2.isDefault);
    if (retVal == 0 && (mask & ADMIN_MASK) > 0)
      retVal = compareBool(r1.isAdmin, r2.isAdmin);
    return retVal;
  }

  public void checkInstanceOf(Object item) throws ClassCastException
  {
    // The cast throws ClassCastException for anything but a RoleItem.
    RoleItem role = (RoleItem)item;
  }

  public RoleItem findByName(String name)
  {
    for (int i = 0; i < size(); i++)
    {
      RoleItem role = (RoleItem)elementAt(i);
      // Unlike the case-sensitive ordering, lookup ignores case and skips roles without a name.
      if (role.name != null && role.name.equalsIgnoreCase(name))
        return role;
    }
    return null;
  }

  public Object clone()
  {
    RoleItemList clone = new RoleItemList();
    for (int i = 0; i < size(); i++)
      clone.addElement(((RoleItem)elementAt(i)).clone());
    return clone;
  }
}
