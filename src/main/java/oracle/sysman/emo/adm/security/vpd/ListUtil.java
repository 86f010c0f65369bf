package oracle.sysman.emo.adm.security.vpd;

import java.util.ArrayList;
import java.util.List;

/**
 * A list edited on a page, with what it held when read: the list shown (edited in place), what
 * was added to it (new objects), what was taken from it (deleted objects), and all that was or is
 * in it (total list).
 */
public class ListUtil
{
  private final ArrayList m_initial;
  private final ArrayList m_displayed;

  public ListUtil()
  {
    this(new ArrayList());
  }

  /** A list that held the items when read. */
  public ListUtil(ArrayList initial)
  {
    m_initial = new ArrayList(initial);
    m_displayed = new ArrayList(initial);
  }

  /** The list as shown (and edited). */
  public List getDisplayedList()
  {
    return m_displayed;
  }

  /** The items shown that were not there when read. */
  public List getNewObjs()
  {
    ArrayList added = new ArrayList(m_displayed);
    added.removeAll(m_initial);
    return added;
  }

  /** The items read that are no longer shown. */
  public List getDeletedObjs()
  {
    ArrayList removed = new ArrayList(m_initial);
    removed.removeAll(m_displayed);
    return removed;
  }

  /** The items read and those added. */
  public List getTotalList()
  {
    ArrayList total = new ArrayList(m_initial);
    for (int i = 0; i < m_displayed.size(); i++)
      if (!total.contains(m_displayed.get(i)))
        total.add(m_displayed.get(i));
    return total;
  }

  public Object get(int index)
  {
    return m_displayed.get(index);
  }

  public int size()
  {
    return m_displayed.size();
  }
}
