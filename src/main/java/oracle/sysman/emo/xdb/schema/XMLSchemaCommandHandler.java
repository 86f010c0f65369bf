package oracle.sysman.emo.xdb.schema;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;

/**
 * The commands of the XML schema list: delete the schema registered under the URL named in the
 * context ("oname"), with the delete option "deleteOption" (2 invalidate, 3 cascade, 4 cascade
 * force; restrict otherwise).
 */
public class XMLSchemaCommandHandler extends DBObjectCommandHandler
{
  private static XMLSchemaCommandHandler s_instance = null;

  private XMLSchemaCommandHandler()
  {
    super();
  }

  public static XMLSchemaCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new XMLSchemaCommandHandler();
    return s_instance;
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    Object option = context.getContextAttribute("deleteOption");
    String deleteOption = "DBMS_XMLSCHEMA.DELETE_RESTRICT";
    if ("2".equals(option))
      deleteOption = "DBMS_XMLSCHEMA.DELETE_INVALIDATE";
    else if ("3".equals(option))
      deleteOption = "DBMS_XMLSCHEMA.DELETE_CASCADE";
    else if ("4".equals(option))
      deleteOption = "DBMS_XMLSCHEMA.DELETE_CASCADE_FORCE";
    return "BEGIN\n DBMS_XMLSCHEMA.DELETESCHEMA(schemaurl => '" + BeanUtils.prepForSQL(getObjectName(context))
      + "', delete_option => " + deleteOption + ");\nEND;";
  }
}
