package oracle.sysman.emo.adm.storage.tablespace;

/**
 * The datafiles table of a tablespace's general page.
 */
public class TSDatafilesUIBean
{
  private TSDatafilesUIDataSource m_datafilesTable;

  public TSDatafilesUIBean(TSDatafilesUIDataSource datafilesTable)
  {
    m_datafilesTable = datafilesTable;
  }

  public TSDatafilesUIDataSource getDatafilesTable()
  {
    return m_datafilesTable;
  }
}
