/*
 * Describes a database object type whose rows span all schemas, and builds each row's view link.
 * The link path ends in the row's object type with its spaces removed and lower-cased. The query
 * carries schema, name, type and a fixed cancel URL.
 */
package oracle.sysman.emo.adm;

import java.util.HashMap;

import oracle.sysman.emSDK.util.jdk.URLUtil;

public class AllSchemaTypeDescriptor extends DBObjectDescriptor
{
  private static int OBJECT_TYPE_INDEX = 2;
  private static String WHITE_SPACE = " ";

  public AllSchemaTypeDescriptor(String id, String type, int typeID, String className, String helpID, String[] actions, DBObjectCommandHandler handler, DBObjectsMCWInfo mcwInfo, int nameColIndex, int schemaColIndex)
  {
    super(id, type, typeID, className, helpID, actions, handler, mcwInfo, nameColIndex, schemaColIndex);
  }

  /**
   * columnIndex does not change the result. otype comes from fixed column 2, while the path uses
   * the cell after the name column, which must be a non-null String; for example, "PACKAGE BODY"
   * gives "/console/database/schema/packagebody".
   */
  public String getUrlAt(int rowIndex, int columnIndex, DBObjectsTwoDUIDataSource dos)
  {
    HashMap props = new HashMap();
    props.put("sname", dos.getDataAt(rowIndex, getSchemaColumnIndex()));
    props.put("oname", dos.getDataAt(rowIndex, getNameColumnIndex()));
    props.put("event", "view");
    props.put("otype", dos.getDataAt(rowIndex, OBJECT_TYPE_INDEX));

    String objectType = (String)dos.getDataAt(rowIndex, getNameColumnIndex() + 1);
    objectType = trimSpaces(objectType);
    String url = "/console/database/schema/" + objectType.toLowerCase();
    props.put("cancelURL", "/console/database/databaseObjectsSearch?event=redisplay");
    return URLUtil.getURL(url, props);
  }

  /**
   * Removes every plain space, though not tabs, by cutting the string at each space: "A B  C"
   * becomes "ABC".
   */
  protected String trimSpaces(String origStr)
  {
    int len = origStr.length();
    if (len == 0)
    {
      return origStr;
    }

    String newStr = "";
    String restStr = origStr;
    int spaceIndex = origStr.indexOf(WHITE_SPACE);

    if (spaceIndex == -1)
    {
      return origStr;
    }

    while (spaceIndex != -1)
    {
      newStr += restStr.substring(0, spaceIndex);
      restStr = restStr.substring(spaceIndex + 1);

      spaceIndex = restStr.indexOf(WHITE_SPACE);
    }

    newStr += restStr;

    return newStr;
  }
}
