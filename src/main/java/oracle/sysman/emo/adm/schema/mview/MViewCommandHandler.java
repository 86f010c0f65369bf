/*
 * Builds the DROP and ALTER ... COMPILE statements for a materialized view from the schema and
 * object names in the context, each passed through addQuotes; getInstance makes the single
 * instance on its first call.
 */
package oracle.sysman.emo.adm.schema.mview;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;

/**
 * The commands of the materialized view list: drop and compile the view named in the context
 * ("sname", "oname").
 */
public class MViewCommandHandler extends DBObjectCommandHandler
{
  private static MViewCommandHandler s_instance = null;

  private MViewCommandHandler()
  {
    super();
  }

  public static MViewCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new MViewCommandHandler();
    return s_instance;
  }

  /**
   * The schema comes first and the object second, matching the order of the two %s in each
   * template.
   */
  private String[] names(AdminObjectContext context) throws DBObjectCommandException
  {
    return new String[] { BeanUtils.addQuotes((String)context.getContextAttribute("sname")),
                          BeanUtils.addQuotes(getObjectName(context)) };
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    return doSubs("DROP MATERIALIZED VIEW %s.%s", names(context));
  }

  protected String[] getCompileSQLs(AdminObjectContext context) throws DBObjectCommandException
  {
    // The array holds just this one statement.
    return new String[] { doSubs("ALTER MATERIALIZED VIEW %s.%s COMPILE", names(context)) };
  }
}
