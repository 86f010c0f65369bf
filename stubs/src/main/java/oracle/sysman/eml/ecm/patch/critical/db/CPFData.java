/* Stand-in for oracle.sysman.eml.ecm.patch.critical.db.CPFData: the data of the critical patch
   facility: a list whose first entry is the map of advisories. */
package oracle.sysman.eml.ecm.patch.critical.db;

import java.util.List;

public class CPFData
{
  private final List m_allData;

  public CPFData(List allData)
  {
    m_allData = allData;
  }

  public List getAllDataList()
  {
    return m_allData;
  }
}
