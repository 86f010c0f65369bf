package oracle.sysman.emo.adm.schema.srctype.plsqlobject;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;

/**
 * The commands of the package, package body, procedure and function lists: drop and compile the
 * object named in the context ("otype", "sname", "oname").
 */
public class PLSqlObjectCommandHandler extends DBObjectCommandHandler
{
  private static PLSqlObjectCommandHandler s_instance = null;

  private PLSqlObjectCommandHandler()
  {
    super();
  }

  public static PLSqlObjectCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new PLSqlObjectCommandHandler();
    return s_instance;
  }

  /** The object's type as SQL names it: PACKAGE_BODY is PACKAGE BODY. */
  private String sqlType(AdminObjectContext context) throws DBObjectCommandException
  {
    return getObjectType(context).replace('_', ' ');
  }

  private String name(AdminObjectContext context) throws DBObjectCommandException
  {
    return BeanUtils.addQuotes((String)context.getContextAttribute("sname")) + "."
      + BeanUtils.addQuotes(getObjectName(context));
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    return "DROP " + sqlType(context) + " " + name(context);
  }

  protected String[] getCompileSQLs(AdminObjectContext context) throws DBObjectCommandException
  {
    String type = sqlType(context);
    if (type.equals("PACKAGE BODY"))
      return new String[] { "ALTER PACKAGE " + name(context) + " COMPILE BODY" };
    return new String[] { "ALTER " + type + " " + name(context) + " COMPILE" };
  }
}
