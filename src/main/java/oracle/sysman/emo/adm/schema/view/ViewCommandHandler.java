/*
 * Builds the drop and compile statements for the view named in the command context, through one
 * lazily created shared handler. The schema comes from the context attribute "sname" and the view
 * name from getObjectName. Both are passed through BeanUtils.addQuotes before doSubs fills the two
 * %s placeholders in order.
 */
package oracle.sysman.emo.adm.schema.view;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;

/**
 * The commands of the view list: drop and compile the view named in the context ("sname",
 * "oname").
 */
public class ViewCommandHandler extends DBObjectCommandHandler
{
  private static ViewCommandHandler s_instance = null;

  private ViewCommandHandler()
  {
    super();
  }

  public static ViewCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new ViewCommandHandler();
    return s_instance;
  }

  /**
   * The schema comes first and the name second, matching the left-to-right order of the %s.%s
   * placeholders in both statements.
   */
  private String[] names(AdminObjectContext context) throws DBObjectCommandException
  {
    return new String[] { BeanUtils.addQuotes((String)context.getContextAttribute("sname")),
                          BeanUtils.addQuotes(getObjectName(context)) };
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    return doSubs("DROP VIEW %s.%s", names(context));
  }

  protected String[] getCompileSQLs(AdminObjectContext context) throws DBObjectCommandException
  {
    return new String[] { doSubs("ALTER VIEW %s.%s COMPILE", names(context)) };
  }
}
