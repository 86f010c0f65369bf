/*
 * Lists the cluster's server pools as a seven-column table, one ServerGroup per row, with the
 * column headers read from the server pools bundle; getValue turns a row object and a column index
 * into the cell's text.
 */
package oracle.sysman.has.serverGroups;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.has.HASListTable;

/**
 * The server pools table: name, importance, minimum and maximum size, active servers, parent and
 * exclusive pools of each pool.
 */
public class ServerGroupsTable extends HASListTable
{
  public ServerGroupsTable(ServerGroupsObject sgObject, ResourceBundle sgBundle, ResourceBundle sdkBundle)
  {
    // The order of these headers must match the column indices that getValue switches on, or the
    // cells land under the wrong headers.
    super(new String[] { sgBundle.getString("SG_NAME"), sgBundle.getString("IMPORTANCE"),
                         sgBundle.getString("MIN_SIZE"), sgBundle.getString("MAX_SIZE"),
                         sgBundle.getString("MEMBERS"), sgBundle.getString("PARENT_SERVER_GROUPS"),
                         sgBundle.getString("EXCLUSIVE_GROUPS") },
          sgObject.getServerGroupsList());
  }

  public Vector getServerGroupsList()
  {
    return m_rows;
  }

  protected String getValue(Object row, int columnIndex)
  {
    ServerGroup sg = (ServerGroup)row;
    switch (columnIndex)
    {
      case 0: return sg.getName();
      case 1: return sg.getImportance();
      case 2: return sg.getMinSize();
      case 3: return sg.getMaxSize();
      // The number of servers now in the pool, split on blanks: an activeServers of "n1 n2 n3"
      // gives 3, and a null gives 0.
      case 4: return String.valueOf(sg.getActiveServersSize());
      case 5: return sg.getParentGroups();
      default: return sg.getExclusiveGroups();
    }
  }
}
