package oracle.sysman.emo.adm.security;

import oracle.sysman.util.jdk.SortedList;

/**
 * The system privileges of a grantee, kept sorted by name.
 */
public class SysPrivList extends SortedList implements Cloneable
{
  public static final int NAME_MASK = 1;
  public static final int ADMIN_MASK = 2;

  /** The key is the name (NAME_MASK). */
  public SysPrivList()
  {
    super(NAME_MASK);
  }

  public int compareWithMask(Object item1, Object item2, int mask)
  {
    SysPriv p1 = (SysPriv)item1;
    SysPriv p2 = (SysPriv)item2;
    int retVal = 0;
    if ((mask & NAME_MASK) > 0)
      retVal = p1.name.compareTo(p2.name);
    if (retVal == 0 && (mask & ADMIN_MASK) > 0)
      retVal = compareBool(p1.isAdmin, p2.isAdmin);
    return retVal;
  }

  public void checkInstanceOf(Object item) throws ClassCastException
  {
    SysPriv priv = (SysPriv)item;
  }

  /** The privilege of that name (case ignored), null when there is none. */
  public SysPriv findByName(String name)
  {
    for (int i = 0; i < size(); i++)
    {
      SysPriv priv = (SysPriv)elementAt(i);
      if (priv.name != null && priv.name.equalsIgnoreCase(name))
        return priv;
    }
    return null;
  }

  /** A list of copies of the privileges. */
  public Object clone()
  {
    SysPrivList clone = new SysPrivList();
    for (int i = 0; i < size(); i++)
    {
      SysPriv from = (SysPriv)elementAt(i);
      SysPriv to = new SysPriv(from.name, from.isAdmin);
      to.isOld = from.isOld;
      to.isSelected = from.isSelected;
      clone.addElement(to);
    }
    return clone;
  }
}
