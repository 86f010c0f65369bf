package oracle.sysman.emo.dist.advRepl.mvgroup;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.dist.streams.Queue;

/**
 * The commands of the materialized view group list: drop the group named in the context
 * ("oname"); its materialized views stay.
 */
public class MVGroupCommandHandler extends DBObjectCommandHandler
{
  private static MVGroupCommandHandler s_instance = null;

  private MVGroupCommandHandler()
  {
    super();
  }

  public static MVGroupCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new MVGroupCommandHandler();
    return s_instance;
  }

  static String dropGroupSQL(String group)
  {
    return "BEGIN\n DBMS_REPCAT.DROP_SNAPSHOT_REPGROUP(gname => " + Queue.literal(group) + ", drop_contents => FALSE);\nEND;";
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    return dropGroupSQL(getObjectName(context));
  }
}
