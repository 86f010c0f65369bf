/*
 * Builds the resource types table by passing three localized column headers and the page object's
 * list of types to the HASListTable base, then supplies each cell through getValue by casting the
 * row to ResourceType. The static getViewResourceTypeLink builds the URL of a type's details page,
 * carrying over the current request's target and type parameters.
 */
package oracle.sysman.has.resourceTypes;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.has.HASListTable;

/**
 * The resource types table: name, base type and description of each type.
 */
public class ResourceTypesTable extends HASListTable
{
  public ResourceTypesTable(ResourceTypesObject rtObject, ResourceBundle rtBundle, ResourceBundle sdkBundle)
  {
    // The header order must match the column indexes in getValue: 0 is the name, 1 the base type
    // and 2 the description.
    super(new String[] { rtBundle.getString("NAME"), rtBundle.getString("BASE_TYPE"),
                         rtBundle.getString("DESCRIPTION") },
          rtObject.getResourceTypesList());
  }

  /** The types in the order shown. */
  public Vector getResourceTypesList()
  {
    // Returns the row vector the base table holds, not a copy, so changes to it change the table's
    // rows.
    return m_rows;
  }

  protected String getValue(Object row, int columnIndex)
  {
    ResourceType rt = (ResourceType)row;
    switch (columnIndex)
    {
      case 0: return rt.getName();
      case 1: return rt.getBaseType();
      // The default branch covers index 2 and any other index, so an out-of-range index gives the
      // description rather than failing.
      default: return rt.getDescription();
    }
  }

  /** The details page of the type (and its row, when given). */
  public static String getViewResourceTypeLink(PageInfo pageInfo, String resName, Integer rowIndex)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable params = new Hashtable();
    params.put("event", "viewRes");
    if (request.getParameter("target") != null)
      params.put("target", request.getParameter("target"));
    if (request.getParameter("type") != null)
      params.put("type", request.getParameter("type"));
    if (resName != null)
      params.put("resName", resName);
    if (rowIndex != null)
      params.put("rowIndex", rowIndex.toString());
    // For resName "myapp" and rowIndex 3 the parameters are event=viewRes, resName=myapp and
    // rowIndex=3, plus target and type when the request has them.
    return URLUtil.getURL(request.getContextPath() + "/console/has/resourceTypes", params);
  }
}
