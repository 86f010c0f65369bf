package oracle.sysman.emo.adm.schema.index;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;

/**
 * The commands of the index list: drop the index named in the context ("sname", "oname"), and
 * the others of every object (create like, DDL).
 */
public class IndexCommandHandler extends DBObjectCommandHandler
{
  private static IndexCommandHandler s_instance = null;

  private IndexCommandHandler()
  {
    super();
  }

  public static IndexCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new IndexCommandHandler();
    return s_instance;
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    return doSubs(IndexSQLList.IndexDrop,
                  new String[] { (String)context.getContextAttribute("sname"), getObjectName(context) });
  }
}
