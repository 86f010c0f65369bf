package oracle.sysman.emo.adm.schema.synonym;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;

/**
 * The commands of the synonym list: drop the synonym named in the context ("sname", "oname"); a
 * synonym of the schema PUBLIC is a public synonym.
 */
public class SynonymCommandHandler extends DBObjectCommandHandler
{
  private static SynonymCommandHandler s_instance = null;

  private SynonymCommandHandler()
  {
    super();
  }

  public static SynonymCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new SynonymCommandHandler();
    return s_instance;
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    String schema = (String)context.getContextAttribute("sname");
    String name = BeanUtils.addQuotes(getObjectName(context));
    if ("PUBLIC".equals(schema))
      return doSubs("DROP PUBLIC SYNONYM %s", new String[] { name });
    return doSubs("DROP SYNONYM %s.%s", new String[] { BeanUtils.addQuotes(schema), name });
  }
}
