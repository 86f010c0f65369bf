/*
 * Builds the PL/SQL block that drops a transformation for the list's delete command, through one
 * shared handler created on first use. The owner comes from the context's "sname" unless the
 * object name is qualified.
 */
package oracle.sysman.emo.dist.streams.transform;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.dist.streams.Queue;

/**
 * The commands of the transformation list: drop the transformation named in the context
 * ("oname", owner "sname" or the schema part of the name).
 */
public class TransformationCommandHandler extends DBObjectCommandHandler
{
  private static TransformationCommandHandler s_instance = null;

  private TransformationCommandHandler()
  {
    super();
  }

  public static TransformationCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new TransformationCommandHandler();
    return s_instance;
  }

  static String dropSQL(String schema, String name)
  {
    return "BEGIN\n DBMS_TRANSFORM.DROP_TRANSFORMATION(" + Queue.literal(schema) + ", " + Queue.literal(name) + ");\nEND;";
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    String schema = (String)context.getContextAttribute("sname");
    String name = getObjectName(context);
    int dot = name.indexOf('.');
    // With "SCOTT.T1", the schema becomes SCOTT and the name T1. When there is no dot, or a dot in
    // first place, the whole name stays and "sname" is the owner.
    if (dot > 0)
    {
      schema = name.substring(0, dot);
      name = name.substring(dot + 1);
    }
    return dropSQL(schema, name);
  }
}
