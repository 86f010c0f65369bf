package oracle.sysman.emo.adm.instance.rsrcdir;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;

/**
 * The commands of the resource directives list (one row per consumer group): dropping the
 * directives of the context's group ("oname") from every plan that has one, in a fresh pending
 * area of DBMS_RESOURCE_MANAGER.
 */
public class RsrcdirCommandHandler extends DBObjectCommandHandler
{
  private static RsrcdirCommandHandler s_instance = null;

  private RsrcdirCommandHandler()
  {
  }

  public static RsrcdirCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new RsrcdirCommandHandler();
    return s_instance;
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    String name = getObjectName(context);
    String q = (name == null) ? null : name.replace("'", "''");
    return doSubs("BEGIN\n"
                  + " dbms_resource_manager.clear_pending_area();\n"
                  + " dbms_resource_manager.create_pending_area();\n"
                  + " FOR d IN (SELECT plan FROM sys.dba_rsrc_plan_directives WHERE group_or_subplan = '%s'"
                  + " AND (status <> 'PENDING' OR status IS NULL)) LOOP\n"
                  + "  dbms_resource_manager.delete_plan_directive( plan=> d.plan, group_or_subplan=> '%s' );\n"
                  + " END LOOP;\n"
                  + " dbms_resource_manager.submit_pending_area();\n"
                  + "END;", new String[] { q, q });
  }
}
