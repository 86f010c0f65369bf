/*
 * Holds UserAccess entries in a SortedList created with NAME_MASK and compared through
 * compareWithMask. checkInstanceOf rejects anything but a UserAccess, findByName scans for an
 * exact name, and clone copies each entry.
 */
package oracle.sysman.emo.adm.security.dirobject;

import oracle.sysman.util.jdk.SortedList;

/**
 * The users of a directory object with their access, kept sorted by user name.
 */
public class UserAccessList extends SortedList implements Cloneable
{
  public static final int NAME_MASK = 1;
  public static final int ACCESS_MASK = 2;

  public UserAccessList()
  {
    super(NAME_MASK);
  }

  public int compareWithMask(Object item1, Object item2, int mask)
  {
    UserAccess a = (UserAccess)item1;
    UserAccess b = (UserAccess)item2;
    int retVal = 0;
    // The masks combine as bits: NAME_MASK compares user names with case-sensitive
    // String.compareTo, and with ACCESS_MASK as well (mask 3) equal names are then compared by
    // read flag, then by write flag.
    if ((mask & NAME_MASK) > 0)
      retVal = a.getUserName().compareTo(b.getUserName());
    if (retVal == 0 && (mask & ACCESS_MASK) > 0)
    {
      retVal = compareBool(a.getReadAccess(), b.getReadAccess());
      if (retVal == 0)
        retVal = compareBool(a.getWriteAccess(), b.getWriteAccess());
    }
    return retVal;
  }

  public void checkInstanceOf(Object item) throws ClassCastException
  {
    // The cast throws ClassCastException for any item that is not a UserAccess, which is how the
    // item is refused.
    UserAccess access = (UserAccess)item;
  }

  public UserAccess findByName(String name)
  {
    // A linear scan returning the first exact, case-sensitive match, or null when no entry has the
    // name.
    for (int i = 0; i < size(); i++)
      if (((UserAccess)elementAt(i)).getUserName().equals(name))
        return (UserAccess)elementAt(i);
    return null;
  }

  public Object clone()
  {
    UserAccessList clone = new UserAccessList();
    // Each entry is cloned, so changing the copy's flags does not reach this list.
    for (int i = 0; i < size(); i++)
      clone.addElement(((UserAccess)elementAt(i)).clone());
    return clone;
  }
}
