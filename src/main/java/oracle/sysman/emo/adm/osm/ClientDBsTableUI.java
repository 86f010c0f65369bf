package oracle.sysman.emo.adm.osm;

/**
 * The table of the database instances the ASM instance serves, from its first row.
 */
public class ClientDBsTableUI extends OSMObjectsTableUI
{
  public ClientDBsTableUI(ClientDBsDataSource dataSource)
  {
    super(dataSource);
    indexOfFirstVisibleRow = 0;
  }
}
