/*
 * Builds the drop statement for a refresh group as a one-line PL/SQL block. A single instance is
 * created on first use and then shared.
 */
package oracle.sysman.emo.adm.schema.refgroup;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;

/**
 * The commands of the refresh group list: drop the group named in the context ("sname",
 * "oname") with DBMS_REFRESH.DESTROY.
 */
public class RefGroupCommandHandler extends DBObjectCommandHandler
{
  private static RefGroupCommandHandler s_instance = null;

  private RefGroupCommandHandler()
  {
    super();
  }

  public static RefGroupCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new RefGroupCommandHandler();
    return s_instance;
  }

  private static String text(String value)
  {
    // Doubles single and double quotes so a name fits both inside the single-quoted literal and
    // inside its double-quoted parts. For example, O'K becomes O''K, and null becomes empty.
    return (value == null) ? "" : value.replace("'", "''").replace("\"", "\"\"");
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    return doSubs("BEGIN DBMS_REFRESH.DESTROY(name => '\"%s\".\"%s\"'); END;", new String[] {
      text((String)context.getContextAttribute("sname")), text(getObjectName(context)) });
  }
}
