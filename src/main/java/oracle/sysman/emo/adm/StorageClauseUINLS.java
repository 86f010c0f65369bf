package oracle.sysman.emo.adm;

/**
 * The size units of a storage clause as the storage page shows and sets them (bytes, K, M, as
 * the labels of the units bundle in the clause's locale).
 */
public class StorageClauseUINLS
{
  private final StorageClauseNLS m_storageClause;

  public StorageClauseUINLS(StorageClauseNLS storageClause)
  {
    m_storageClause = storageClause;
  }

  public String[] getSizeUnitChoices()
  {
    return new String[] { m_storageClause.unitLabel((short) 1), m_storageClause.unitLabel((short) 2),
                          m_storageClause.unitLabel((short) 3) };
  }

  public String getInitExtentSizeUnit()
  {
    return m_storageClause.unitLabel(m_storageClause.current().m_initExtentSizeUnit);
  }

  public void setInitExtentSizeUnit(String unit)
  {
    m_storageClause.current().m_initExtentSizeUnit = m_storageClause.unitCode(unit);
  }

  public String getNextExtentSizeUnit()
  {
    return m_storageClause.unitLabel(m_storageClause.current().m_nextExtentSizeUnit);
  }

  public void setNextExtentSizeUnit(String unit)
  {
    m_storageClause.current().m_nextExtentSizeUnit = m_storageClause.unitCode(unit);
  }
}
