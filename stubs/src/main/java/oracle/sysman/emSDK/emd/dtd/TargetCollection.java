/* Stand-in for oracle.sysman.emSDK.emd.dtd.TargetCollection: the collection settings of a target: its collection items (CollectionItem) by name. */
package oracle.sysman.emSDK.emd.dtd;

import java.util.Enumeration;
import java.util.Vector;

public class TargetCollection
{
  private String m_targetType;
  private String m_targetName;
  private Vector m_items = new Vector();

  public TargetCollection(String targetType, String targetName)
  {
    m_targetType = targetType;
    m_targetName = targetName;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  /** The collection items (CollectionItem). */
  public Enumeration getCollections()
  {
    return m_items.elements();
  }

  public int getNumCollItems()
  {
    return m_items.size();
  }

  /** The item of that name, or null. */
  public CollectionItem getCollectionItem(String collName)
  {
    for (int i = 0; i < m_items.size(); i++)
    {
      CollectionItem c = (CollectionItem) m_items.elementAt(i);
      if (c.getCollName() != null && c.getCollName().equals(collName))
        return c;
    }
    return null;
  }
}
