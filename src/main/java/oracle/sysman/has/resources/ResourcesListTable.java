package oracle.sysman.has.resources;

import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.has.HASListTable;

/**
 * The resources table: name, cardinality, current and target state, the servers the resource runs
 * on and its type (Resource.getDataAtColumn). The states sort by their rank
 * (ResourcesStringComparator). Each cell holds one item.
 */
public class ResourcesListTable extends HASListTable
{
  private boolean m_forSelection;

  public ResourcesListTable(ResourcesListObject resourcesListObject, ResourceBundle clusterBundle,
                            ResourceBundle sdkBundle, boolean forSelection)
  {
    super(new String[] { clusterBundle.getString("RESOURCE_NAME"), clusterBundle.getString("CARDINALITY"),
                         clusterBundle.getString("RESOURCE_CURRENT_STATE"),
                         clusterBundle.getString("RESOURCE_TARGET_STATE"),
                         clusterBundle.getString("RES_RUNNING_HOST_COLUMN_NAME"),
                         clusterBundle.getString("RESOURCE_TYPE") },
          resourcesListObject.getResourcesList());
    m_forSelection = forSelection;
  }

  /** True for the table of the select resource dialog. */
  public boolean isForSelection()
  {
    return m_forSelection;
  }

  /** All resources. */
  public Vector getResourcesList()
  {
    return m_allRows;
  }

  /** The resources shown. */
  public void setFilteredResourceList(List resources)
  {
    m_rows = new Vector(resources);
    setIndexOfFirstVisibleRow(0);
  }

  protected String getValue(Object row, int columnIndex)
  {
    return ((Resource)row).getDataAtColumn(columnIndex);
  }

  public void sort(int columnIndex, boolean ascending)
  {
    super.sort(columnIndex, ascending);
    Collections.sort(m_rows, new ResourcesStringComparator(columnIndex, ascending));
    Collections.sort(m_allRows, new ResourcesStringComparator(columnIndex, ascending));
  }

  public int getItemCount(int columnIndex)
  {
    return 1;
  }

  public int getItemType(int columnIndex, int itemIndex)
  {
    return getColumnType(columnIndex);
  }

  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return getDataAt(rowIndex, columnIndex);
  }

  public String getImageAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return getImageAt(rowIndex, columnIndex);
  }
}
