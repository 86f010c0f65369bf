package oracle.sysman.emo.dist.advRepl.masterGrp;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.dist.advRepl.repobject.ReplicatedObject;
import oracle.sysman.emo.dist.streams.Queue;

/**
 * The commands of the master group list and of a group's replicated objects (REP_OBJ): drop the
 * group named in the context ("oname"), or take the object "oname" of the schema "sname" (of the
 * type "type", a table by default) out of its group.
 */
public class MasterGroupCommandHandler extends DBObjectCommandHandler
{
  private static MasterGroupCommandHandler s_instance = null;

  private MasterGroupCommandHandler()
  {
    super();
  }

  public static MasterGroupCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new MasterGroupCommandHandler();
    return s_instance;
  }

  /** Drops the group at this site; its objects stay. */
  static String dropGroupSQL(String group)
  {
    return "BEGIN\n DBMS_REPCAT.DROP_MASTER_REPGROUP(gname => " + Queue.literal(group)
      + ", drop_contents => FALSE, all_sites => FALSE);\nEND;";
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    if ("REP_OBJ".equals(context.getContextAttribute("otype")))
    {
      Object type = context.getContextAttribute("type");
      return ReplicatedObject.dropSQL((String)context.getContextAttribute("sname"), getObjectName(context),
                                      (type == null) ? "TABLE" : type.toString());
    }
    return dropGroupSQL(getObjectName(context));
  }
}
