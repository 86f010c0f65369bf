package oracle.sysman.has.serverGroups;

import java.util.ResourceBundle;

import oracle.sysman.has.HASListTable;

/**
 * The table of the select server pool dialog: name and importance of each pool, with the cluster's
 * own pools (Free, Generic) when asked for.
 */
public class SelectSGDS extends HASListTable
{
  public SelectSGDS(ServerGroupsObject sgObject, ResourceBundle sgBundle, ResourceBundle sdkBundle,
                    boolean includeInternalPools)
  {
    super(new String[] { sgBundle.getString("SG_NAME"), sgBundle.getString("IMPORTANCE") },
          includeInternalPools ? sgObject.getAllServerGroupsList() : sgObject.getServerGroupsList());
  }

  protected String getValue(Object row, int columnIndex)
  {
    ServerGroup sg = (ServerGroup)row;
    return (columnIndex == 0) ? sg.getName() : sg.getImportance();
  }
}
