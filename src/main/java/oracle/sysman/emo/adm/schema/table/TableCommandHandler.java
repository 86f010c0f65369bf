package oracle.sysman.emo.adm.schema.table;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;

/**
 * The commands of the table list: drop (with its constraints) the table named in the context
 * ("sname", "oname"), and the others of every object (create like, DDL).
 */
public class TableCommandHandler extends DBObjectCommandHandler
{
  private static TableCommandHandler s_instance = null;

  private TableCommandHandler()
  {
    super();
  }

  public static TableCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new TableCommandHandler();
    return s_instance;
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    return doSubs(TableSQLList.TableDrop,
                  new String[] { (String)context.getContextAttribute("sname"), getObjectName(context) });
  }
}
