package oracle.sysman.emo.adm.schema.mvlog;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;

/**
 * The commands of the materialized view log list: drop the log on the table named in the context
 * ("sname", "oname").
 */
public class MViewLogCommandHandler extends DBObjectCommandHandler
{
  private static MViewLogCommandHandler s_instance = null;

  private MViewLogCommandHandler()
  {
    super();
  }

  public static MViewLogCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new MViewLogCommandHandler();
    return s_instance;
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    return doSubs("DROP MATERIALIZED VIEW LOG ON %s.%s", new String[] {
      BeanUtils.addQuotes((String)context.getContextAttribute("sname")), BeanUtils.addQuotes(getObjectName(context)) });
  }
}
