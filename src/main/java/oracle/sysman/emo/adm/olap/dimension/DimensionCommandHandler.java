package oracle.sysman.emo.adm.olap.dimension;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;

/**
 * The commands of the dimensions list: drop the dimension of the context (schema "sname", name
 * "oname"); its DDL comes from the dimension read (DimensionBean).
 */
public class DimensionCommandHandler extends DBObjectCommandHandler
{
  private static final DimensionCommandHandler s_instance = new DimensionCommandHandler();

  public static DimensionCommandHandler getInstance()
  {
    return s_instance;
  }

  private DimensionCommandHandler()
  {
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    Object schema = context.getContextAttribute("sname");
    String name = getObjectName(context);
    return (schema == null) ? doSubs("DROP DIMENSION %s", new String[] { name })
      : doSubs("DROP DIMENSION %s.%s", new String[] { schema.toString(), name });
  }
}
