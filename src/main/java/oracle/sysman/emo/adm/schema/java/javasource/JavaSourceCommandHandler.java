package oracle.sysman.emo.adm.schema.java.javasource;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;

/**
 * The commands of the Java source list: drop and compile the Java source named in the context
 * ("sname", "oname"; Java names are kept exactly as given).
 */
public class JavaSourceCommandHandler extends DBObjectCommandHandler
{
  private static JavaSourceCommandHandler s_instance = null;

  private JavaSourceCommandHandler()
  {
    super();
  }

  public static JavaSourceCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new JavaSourceCommandHandler();
    return s_instance;
  }

  private String[] names(AdminObjectContext context) throws DBObjectCommandException
  {
    return new String[] { ((String)context.getContextAttribute("sname")).replace("\"", "\"\""),
                          getObjectName(context).replace("\"", "\"\"") };
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    return doSubs("DROP JAVA SOURCE \"%s\".\"%s\"", names(context));
  }

  protected String[] getCompileSQLs(AdminObjectContext context) throws DBObjectCommandException
  {
    return new String[] { doSubs("ALTER JAVA SOURCE \"%s\".\"%s\" COMPILE", names(context)) };
  }
}
