/* Stand-in for oracle.sysman.emSDK.emd.dtd.TypeHeader: the column list (ColType) of a metric result. */
package oracle.sysman.emSDK.emd.dtd;

import java.util.Vector;

public class TypeHeader
{
  private Vector m_colTypes = new Vector();

  public TypeHeader()
  {
  }

  public void addColType(ColType colType)
  {
    m_colTypes.add(colType);
  }

  public Vector getColTypes()
  {
    return m_colTypes;
  }

  /** The position of the column of that name, or -1. */
  public int getColTypePos(String name)
  {
    for (int i = 0; i < m_colTypes.size(); i++)
    {
      ColType c = (ColType) m_colTypes.elementAt(i);
      if (c.getName() != null && c.getName().equals(name))
        return i;
    }
    return -1;
  }
}
