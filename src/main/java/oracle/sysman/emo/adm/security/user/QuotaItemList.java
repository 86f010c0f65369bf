/*
 * Holds a user's QuotaItem entries in a SortedList ordered by tablespace. It finds an entry by
 * tablespace, writes a quota's size as a QUOTA clause needs it, and copies itself item by item so
 * a cloned list can be edited apart from the original.
 */
package oracle.sysman.emo.adm.security.user;

import oracle.sysman.util.jdk.SortedList;

/**
 * The quotas of a user, kept sorted by tablespace.
 */
public class QuotaItemList extends SortedList implements Cloneable
{
  public static final int TABLESPACE_MASK = 1;
  public static final int SIZE_MASK = 2;

  public QuotaItemList()
  {
    super(TABLESPACE_MASK);
  }

  public int compareWithMask(Object item1, Object item2, int mask)
  {
    QuotaItem q1 = (QuotaItem)item1;
    QuotaItem q2 = (QuotaItem)item2;
    int retVal = 0;
    // The masks combine: with TABLESPACE_MASK | SIZE_MASK (3) the tablespace decides first, and
    // size and then unit only break ties; with SIZE_MASK alone size decides from the start.
    if ((mask & TABLESPACE_MASK) > 0)
      retVal = q1.tablespace.compareTo(q2.tablespace);
    if (retVal == 0 && (mask & SIZE_MASK) > 0)
    {
      retVal = Long.compare(q1.size, q2.size);
      // Equal numbers in different units order by unit code: 5 with unit 1 (K) comes before 5 with
      // unit 2 (M).
      if (retVal == 0)
        retVal = q1.sizeUnit - q2.sizeUnit;
    }
    return retVal;
  }

  public void checkInstanceOf(Object item) throws ClassCastException
  {
    // The cast alone is the check: anything that is not a QuotaItem throws ClassCastException.
    QuotaItem quota = (QuotaItem)item;
  }

  /** The size as a QUOTA clause writes it: UNLIMITED, nK, nM or n (bytes). */
  public static String sizeString(QuotaItem item)
  {
    switch (item.sizeUnit)
    {
      case 0: return "UNLIMITED";
      case 1: return item.size + "K";
      case 2: return item.size + "M";
      // Unit 3 and any other code give the bare number of bytes.
      default: return String.valueOf(item.size);
    }
  }

  public QuotaItem findByTablespace(String tablespace)
  {
    for (int i = 0; i < size(); i++)
    {
      QuotaItem quota = (QuotaItem)elementAt(i);
      // Case is ignored here, although the list's ordering uses case-sensitive compareTo.
      if (quota.tablespace.equalsIgnoreCase(tablespace))
        return quota;
    }
    return null;
  }

  public Object clone()
  {
    QuotaItemList clone = new QuotaItemList();
    for (int i = 0; i < size(); i++)
    {
      QuotaItem from = (QuotaItem)elementAt(i);
      QuotaItem to = new QuotaItem(from.tablespace, from.size, from.sizeUnit);
      // settozero is not a constructor argument, so it is copied by hand.
      to.settozero = from.settozero;
      clone.addElement(to);
    }
    return clone;
  }
}
