package oracle.sysman.emo.net.config.srvc;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of net service names (of a tnsnames.ora file or a directory context) under the header
 * that its pages and breadcrumbs show.
 */
public class Services
{
  /** The names, in the order of their store. */
  protected List m_names;
  private String m_header;

  public Services(List names, String header)
  {
    m_names = (names == null) ? new ArrayList() : new ArrayList(names);
    m_header = header;
  }

  public int getCount()
  {
    return m_names.size();
  }

  public String getNameAt(int index)
  {
    return (String) m_names.get(index);
  }

  /** Whether the list holds the name (net service names ignore case). */
  public boolean contains(String name)
  {
    return indexOf(name) != -1;
  }

  protected int indexOf(String name)
  {
    for (int i = 0; i < m_names.size(); i++)
      if (((String) m_names.get(i)).equalsIgnoreCase(name))
        return i;
    return -1;
  }

  public String getHeader()
  {
    return m_header;
  }
}
