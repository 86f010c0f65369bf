package oracle.sysman.emo.adm.instance.memory;

/**
 * The SGA components table of the memory page, as the page finds it.
 */
public class SGAComponentsUIBean
{
  private final SGAComponentsUIDataSource m_sgaComponentsTable;

  public SGAComponentsUIBean(SGAComponentsUIDataSource sgaComponentsTable)
  {
    m_sgaComponentsTable = sgaComponentsTable;
  }

  public SGAComponentsUIDataSource getSgaComponentsTable()
  {
    return m_sgaComponentsTable;
  }
}
