/*
 * Turns trigger list commands into DDL on the given connection. ENABLE and DISABLE are handled
 * here, and every other command id goes to the superclass's commandIssued. This class supplies the
 * drop and compile statements.
 */
package oracle.sysman.emo.adm.schema.srctype.trigger;

import java.sql.SQLException;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The commands of the trigger list: drop, compile, enable and disable the trigger named in the
 * context ("sname", "oname").
 */
public class TriggerCommandHandler extends DBObjectCommandHandler
{
  private static TriggerCommandHandler s_instance = null;

  private TriggerCommandHandler()
  {
    super();
  }

  public static TriggerCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new TriggerCommandHandler();
    return s_instance;
  }

  private String[] names(AdminObjectContext context) throws DBObjectCommandException
  {
    // The schema comes from the "sname" context value and the name from getObjectName, each
    // quoted, in the order the %s placeholders are filled.
    return new String[] { BeanUtils.addQuotes((String)context.getContextAttribute("sname")),
                          BeanUtils.addQuotes(getObjectName(context)) };
  }

  public Object commandIssued(String commandId, EMConnection conn, AdminObjectContext context)
    throws SQLException, DBObjectCommandException, AdminObjectException
  {
    if (commandId.equals("ENABLE") || commandId.equals("DISABLE"))
    {
      // Parameters are checked before the enable or disable statement is built and run; the
      // command then returns null.
      validateParameters(conn, context);
      executeDDL(conn, doSubs(commandId.equals("ENABLE") ? TriggerSQLList.EnableTrigger : TriggerSQLList.DisableTrigger,
                              names(context)));
      return null;
    }
    return super.commandIssued(commandId, conn, context);
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    return doSubs(TriggerSQLList.TriggerDrop, names(context));
  }

  protected String[] getCompileSQLs(AdminObjectContext context) throws DBObjectCommandException
  {
    // A single statement, built from the same quoted schema and name pair as drop, enable and
    // disable.
    return new String[] { doSubs("ALTER TRIGGER %s.%s COMPILE", names(context)) };
  }
}
