/*
 * Turns the online, offline and drop commands of the rollback segment list into ALTER or DROP
 * ROLLBACK SEGMENT statements. commandIssued sends PLACE_ONLINE and TAKE_OFFLINE to doOperation
 * and hands every other id to the base handler. The delete hooks getDeleteSQL and getDeleteSQLs
 * build one DROP per name. Each statement fills the %s inside a double-quoted identifier with a
 * name passed through quoteText. One shared instance comes from getInstance.
 */
package oracle.sysman.emo.adm.storage.rbsegment;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The commands of the rollback segment list (and of the archived log list, which only shows
 * DDL): place the selected segment(s) ("oname", or "onames") online, take them offline, drop
 * them.
 */
public class RbsegmentCommandHandler extends DBObjectCommandHandler
{
  /**
   * Set on the first call to getInstance and reused after that.
   */
  private static RbsegmentCommandHandler s_instance = null;

  private RbsegmentCommandHandler()
  {
    super();
  }

  /**
   * Creates the handler on the first call and returns that same object on every later call.
   */
  public static RbsegmentCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new RbsegmentCommandHandler();
    return s_instance;
  }

  /**
   * Returns null once an online or offline change has run; for any other id it returns whatever
   * the base handler returns.
   */
  public Object commandIssued(String commandId, EMConnection conn, AdminObjectContext context)
    throws SQLException, DBObjectCommandException, AdminObjectException
  {
    if (commandId.equals("PLACE_ONLINE"))
      doOperation(conn, context, "ALTER ROLLBACK SEGMENT \"%s\" ONLINE");
    else if (commandId.equals("TAKE_OFFLINE"))
      doOperation(conn, context, "ALTER ROLLBACK SEGMENT \"%s\" OFFLINE");
    else
      return super.commandIssued(commandId, conn, context);
    return null;
  }

  /**
   * Parameters are validated before any statement runs. When "onames" is present it wins over the
   * single name from getObjectName. Statements run in Vector order, and a SQLException stops the
   * loop, so later names are left unchanged.
   */
  private void doOperation(EMConnection conn, AdminObjectContext context, String sql)
    throws SQLException, DBObjectCommandException
  {
    validateParameters(conn, context);
    Vector onames = (Vector)context.getContextAttribute("onames");
    if (onames == null)
      executeDDL(conn, doSubs(sql, new String[] { quoteText(getObjectName(context)) }));
    else
      for (int i = 0; i < onames.size(); i++)
        executeDDL(conn, doSubs(sql, new String[] { quoteText((String)onames.elementAt(i)) }));
  }

  /** A name inside a quoted identifier: a"b becomes a""b. */
  private static String quoteText(String name)
  {
    // Doubling the quote keeps the name one identifier: ab"c becomes ab""c, giving "ab""c" in the
    // statement; null stays null.
    return (name == null) ? null : name.replace("\"", "\"\"");
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    // Drops the one segment named in the context.
    return doSubs("DROP ROLLBACK SEGMENT \"%s\"", new String[] { quoteText(getObjectName(context)) });
  }

  /**
   * Builds one DROP per element of "onames", in the same order; for example, [RBS1, RBS2] gives
   * two statements.
   */
  protected String[] getDeleteSQLs(AdminObjectContext context) throws DBObjectCommandException
  {
    Vector onames = (Vector)context.getContextAttribute("onames");
    String[] sqls = new String[onames.size()];
    for (int i = 0; i < sqls.length; i++)
      sqls[i] = doSubs("DROP ROLLBACK SEGMENT \"%s\"", new String[] { quoteText((String)onames.elementAt(i)) });
    return sqls;
  }
}
