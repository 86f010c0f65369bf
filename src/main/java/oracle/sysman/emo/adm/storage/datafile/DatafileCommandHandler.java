package oracle.sysman.emo.adm.storage.datafile;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The commands of the datafile list: take the selected file(s) ("oname", or "onames") offline or
 * place them online. Datafiles are not dropped from here.
 */
public class DatafileCommandHandler extends DBObjectCommandHandler
{
  private static DatafileCommandHandler s_instance = null;

  private DatafileCommandHandler()
  {
    super();
  }

  public static DatafileCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new DatafileCommandHandler();
    return s_instance;
  }

  public Object commandIssued(String commandId, EMConnection conn, AdminObjectContext context)
    throws SQLException, DBObjectCommandException, AdminObjectException
  {
    context.setContextAttribute("otype", "DATAFILE");
    if (commandId.equals("TAKE_OFFLINE"))
      doOperation(conn, context, "ALTER DATABASE DATAFILE '%s' OFFLINE");
    else if (commandId.equals("PLACE_ONLINE"))
      doOperation(conn, context, "ALTER DATABASE DATAFILE '%s' ONLINE");
    else
      return super.commandIssued(commandId, conn, context);
    return null;
  }

  /** Runs sql for the one file named, or for each of the files named, in order. */
  private void doOperation(EMConnection conn, AdminObjectContext context, String sql)
    throws SQLException, DBObjectCommandException
  {
    validateParameters(conn, context);
    Vector onames = (Vector)context.getContextAttribute("onames");
    if (onames == null)
    {
      executeDDL(conn, doSubs(sql, new String[] { literalText(getObjectName(context)) }));
      return;
    }
    for (int i = 0; i < onames.size(); i++)
      executeDDL(conn, doSubs(sql, new String[] { literalText((String)onames.elementAt(i)) }));
  }

  /** The file name inside a quoted literal: a'b becomes a''b. */
  private static String literalText(String name)
  {
    return (name == null) ? null : name.replace("'", "''");
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    throw new DBObjectCommandException("Cannot drop datafiles.");
  }
}
