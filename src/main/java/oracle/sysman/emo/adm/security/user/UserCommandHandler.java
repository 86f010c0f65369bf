/*
 * Keeps one shared handler, created on the first getInstance call, that builds DROP and ALTER USER
 * statements around the double-quoted user name taken from the context. Lock, unlock and password
 * expiry all go through alter, which validates the parameters, runs one ALTER USER statement with
 * its clause and returns null.
 */
package oracle.sysman.emo.adm.security.user;

import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The commands of the user list: drop (with its objects when the context asks for "cascade"),
 * lock, unlock and expire the password of the user named in the context ("oname").
 */
public class UserCommandHandler extends DBObjectCommandHandler
{
  private static UserCommandHandler s_instance = null;

  private UserCommandHandler()
  {
    super();
  }

  public static UserCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new UserCommandHandler();
    return s_instance;
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    // String.valueOf turns a missing attribute into "null", so only the value true, in any case,
    // chooses the cascading drop.
    boolean cascade = "true".equalsIgnoreCase(String.valueOf(context.getContextAttribute("cascade")));
    return doSubs(cascade ? UserSQLList.UserDropCascade : UserSQLList.UserDrop,
                  new String[] { getObjectName(context) });
  }

  private Object alter(EMConnection con, AdminObjectContext context, String clause)
    throws SQLException, DBObjectCommandException
  {
    // Checked first, ahead of building and running the DDL.
    validateParameters(con, context);
    // For user SCOTT and clause ACCOUNT LOCK this runs ALTER USER "SCOTT" ACCOUNT LOCK, with the
    // name in place of %s.
    executeDDL(con, doSubs("ALTER USER \"%s\" " + clause, new String[] { getObjectName(context) }));
    // The actions give back no result.
    return null;
  }

  public Object onLockUser(EMConnection con, AdminObjectContext context) throws SQLException, DBObjectCommandException
  {
    return alter(con, context, "ACCOUNT LOCK");
  }

  public Object onUnlockUser(EMConnection con, AdminObjectContext context) throws SQLException, DBObjectCommandException
  {
    return alter(con, context, "ACCOUNT UNLOCK");
  }

  public Object onExpirePasswd(EMConnection con, AdminObjectContext context) throws SQLException, DBObjectCommandException
  {
    return alter(con, context, "PASSWORD EXPIRE");
  }
}
