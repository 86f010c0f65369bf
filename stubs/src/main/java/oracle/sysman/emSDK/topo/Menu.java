/* Stand-in for oracle.sysman.emSDK.topo.Menu: the menu of the selected topology objects: items and separators in order. */
package oracle.sysman.emSDK.topo;

import java.util.ArrayList;
import java.util.List;

public class Menu
{
  private final List<Object> m_entries = new ArrayList<Object>();

  public Menu()
  {
  }

  public void add(MenuItem item)
  {
    m_entries.add(item);
  }

  public void add(MenuSeparator separator)
  {
    m_entries.add(separator);
  }

  /** The items and separators, in order. */
  public List<Object> getEntries()
  {
    return m_entries;
  }

  public String toString()
  {
    return m_entries.toString();
  }
}
