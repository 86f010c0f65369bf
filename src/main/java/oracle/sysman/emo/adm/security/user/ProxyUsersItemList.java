package oracle.sysman.emo.adm.security.user;

import oracle.sysman.util.jdk.SortedList;

/**
 * The proxy users of a user (or the users it is a proxy for), kept sorted by name.
 */
public class ProxyUsersItemList extends SortedList implements Cloneable
{
  public static final int NAME_MASK = 1;

  public ProxyUsersItemList()
  {
    super(NAME_MASK);
  }

  public int compareWithMask(Object item1, Object item2, int mask)
  {
    return ((ProxyUserItem)item1).name.compareTo(((ProxyUserItem)item2).name);
  }

  public void checkInstanceOf(Object item) throws ClassCastException
  {
    ProxyUserItem user = (ProxyUserItem)item;
  }

  public Object clone()
  {
    ProxyUsersItemList clone = new ProxyUsersItemList();
    for (int i = 0; i < size(); i++)
      clone.addElement(new ProxyUserItem(((ProxyUserItem)elementAt(i)).name));
    return clone;
  }
}
