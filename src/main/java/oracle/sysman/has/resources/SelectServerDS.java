package oracle.sysman.has.resources;

import java.util.Collections;
import java.util.ResourceBundle;

import oracle.sysman.has.HASListTable;

/**
 * The table of the select server dialog: name, state and active server pools of each server of
 * the cluster.
 */
public class SelectServerDS extends HASListTable
{
  public SelectServerDS(ResourcesListObject resourcesListObject, ResourceBundle clusterBundle, ResourceBundle sdkBundle)
  {
    super(new String[] { clusterBundle.getString("SERVER_NAME"), clusterBundle.getString("RESOURCE_CURRENT_STATE"),
                         clusterBundle.getString("SERVER_POOLS") },
          resourcesListObject.getServers());
  }

  protected String getValue(Object row, int columnIndex)
  {
    return ((Server)row).getDataAtColumn(columnIndex);
  }

  public void sort(int columnIndex, boolean ascending)
  {
    super.sort(columnIndex, ascending);
    Collections.sort(m_rows, new ServerStringComparator(columnIndex, ascending));
  }
}
