package oracle.sysman.emo.adm.schema.dblink;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;

/**
 * The commands of the database link list: drop the link named in the context ("oname"); a link of
 * the schema PUBLIC ("sname") is a public link.
 */
public class DbLinkCommandHandler extends DBObjectCommandHandler
{
  private static DbLinkCommandHandler s_instance = null;

  private DbLinkCommandHandler()
  {
    super();
  }

  public static DbLinkCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new DbLinkCommandHandler();
    return s_instance;
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    String link = getObjectName(context);
    if ("PUBLIC".equals(context.getContextAttribute("sname")))
      return doSubs("DROP PUBLIC DATABASE LINK %s", new String[] { link });
    return doSubs("DROP DATABASE LINK %s", new String[] { link });
  }
}
