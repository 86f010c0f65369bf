/*
 * Builds the DROP TYPE and ALTER TYPE ... COMPILE statements for an array type from the context's
 * schema and object names, each passed through addQuotes; getInstance makes the single instance on
 * its first call.
 */
package oracle.sysman.emo.adm.schema.objtype.arraytype;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;

/**
 * The commands of the array type list: drop and compile the type named in the context ("sname",
 * "oname").
 */
public class ArrayTypeCommandHandler extends DBObjectCommandHandler
{
  private static ArrayTypeCommandHandler s_instance = null;

  private ArrayTypeCommandHandler()
  {
    super();
  }

  public static ArrayTypeCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new ArrayTypeCommandHandler();
    return s_instance;
  }

  /**
   * Schema first, then object, in the order the two %s of each template expect.
   */
  private String[] names(AdminObjectContext context) throws DBObjectCommandException
  {
    return new String[] { BeanUtils.addQuotes((String)context.getContextAttribute("sname")),
                          BeanUtils.addQuotes(getObjectName(context)) };
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    return doSubs("DROP TYPE %s.%s", names(context));
  }

  protected String[] getCompileSQLs(AdminObjectContext context) throws DBObjectCommandException
  {
    // A single compile statement in the array.
    return new String[] { doSubs("ALTER TYPE %s.%s COMPILE", names(context)) };
  }
}
