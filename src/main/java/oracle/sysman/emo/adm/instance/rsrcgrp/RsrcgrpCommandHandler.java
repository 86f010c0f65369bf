package oracle.sysman.emo.adm.instance.rsrcgrp;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;

/**
 * The commands of the consumer groups list: dropping the group of the context ("oname") in a
 * fresh pending area of DBMS_RESOURCE_MANAGER (any earlier pending changes are cleared, not
 * submitted with it).
 */
public class RsrcgrpCommandHandler extends DBObjectCommandHandler
{
  private static RsrcgrpCommandHandler s_instance = null;

  private RsrcgrpCommandHandler()
  {
  }

  public static RsrcgrpCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new RsrcgrpCommandHandler();
    return s_instance;
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    String name = getObjectName(context);
    String[] bindings = { name == null ? null : name.replace("'", "''") };
    return doSubs("BEGIN\n"
                  + " dbms_resource_manager.clear_pending_area();\n"
                  + " dbms_resource_manager.create_pending_area();\n"
                  + " dbms_resource_manager.delete_consumer_group( consumer_group=> '%s' );\n"
                  + " dbms_resource_manager.submit_pending_area();\n"
                  + "END;", bindings);
  }
}
