package oracle.sysman.has.resourceTypes;

import java.util.ResourceBundle;

import oracle.sysman.has.HASListTable;

/**
 * The table of the select resource type dialog: name and base type of each type.
 */
public class SelectRTDS extends HASListTable
{
  public SelectRTDS(ResourceTypesObject rtObject, ResourceBundle rtBundle, ResourceBundle sdkBundle)
  {
    super(new String[] { rtBundle.getString("NAME"), rtBundle.getString("BASE_TYPE") },
          rtObject.getResourceTypesList());
  }

  protected String getValue(Object row, int columnIndex)
  {
    ResourceType rt = (ResourceType)row;
    return (columnIndex == 0) ? rt.getName() : rt.getBaseType();
  }
}
