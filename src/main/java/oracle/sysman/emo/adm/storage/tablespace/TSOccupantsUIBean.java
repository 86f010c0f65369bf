package oracle.sysman.emo.adm.storage.tablespace;

/**
 * The occupants table of the SYSAUX tablespace's occupants page.
 */
public class TSOccupantsUIBean
{
  private TSOccupantsUIDataSource m_occupantsTable;

  public TSOccupantsUIBean(TSOccupantsUIDataSource occupantsTable)
  {
    m_occupantsTable = occupantsTable;
  }

  public TSOccupantsUIDataSource getOccupantsTable()
  {
    return m_occupantsTable;
  }
}
