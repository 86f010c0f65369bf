package oracle.sysman.emo.adm.schema;

import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The commands of the list of all schema objects. Each row is an object of its own type (the
 * context's "otype", such as TABLE or PACKAGE BODY), so each command goes to that type's handler.
 */
public class AllSchemaTypeCommandHandler extends DBObjectCommandHandler
{
  private static AllSchemaTypeCommandHandler s_instance = null;

  private AllSchemaTypeCommandHandler()
  {
    super();
  }

  public static AllSchemaTypeCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new AllSchemaTypeCommandHandler();
    return s_instance;
  }

  /** The handler of the object's own type; this one for an unknown type. */
  private DBObjectCommandHandler handlerFor(AdminObjectContext context) throws DBObjectCommandException
  {
    String type = getObjectType(context).trim().replace(' ', '_');
    context.setContextAttribute("otype", type);
    DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor(type);
    if (desc == null || desc.getCommandHandler() == null)
      return this;
    return desc.getCommandHandler();
  }

  public Object commandIssued(String commandId, EMConnection conn, AdminObjectContext context)
    throws SQLException, DBObjectCommandException, AdminObjectException
  {
    validateParameters(conn, context);
    DBObjectCommandHandler handler = handlerFor(context);
    if (handler == this)
      return super.commandIssued(commandId, conn, context);
    handler.setLocale(getLocale());
    return handler.commandIssued(commandId, conn, context);
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    DBObjectCommandHandler handler = handlerFor(context);
    if (handler == this)
      throw new DBObjectCommandException("Unknown object type " + getObjectType(context));
    return (String)handler.getSqlForDisplay("DELETE", context);
  }
}
