package oracle.sysman.emo.adm.schema.java.javaclass;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;

/**
 * The commands of the Java class list: drop and compile the Java class named in the context
 * ("sname", "oname"; Java names are kept exactly as given).
 */
public class JavaClassCommandHandler extends DBObjectCommandHandler
{
  private static JavaClassCommandHandler s_instance = null;

  private JavaClassCommandHandler()
  {
    super();
  }

  public static JavaClassCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new JavaClassCommandHandler();
    return s_instance;
  }

  private String[] names(AdminObjectContext context) throws DBObjectCommandException
  {
    return new String[] { ((String)context.getContextAttribute("sname")).replace("\"", "\"\""),
                          getObjectName(context).replace("\"", "\"\"") };
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    return doSubs("DROP JAVA CLASS \"%s\".\"%s\"", names(context));
  }

  protected String[] getCompileSQLs(AdminObjectContext context) throws DBObjectCommandException
  {
    return new String[] { doSubs("ALTER JAVA CLASS \"%s\".\"%s\" COMPILE", names(context)) };
  }
}
