package oracle.sysman.emo.xdb.res;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;

/**
 * The commands of the XML DB resource list: delete the resource named in the context ("oname",
 * a path or a name under the root folder).
 */
public class XDBResourceCommandHandler extends DBObjectCommandHandler
{
  private static XDBResourceCommandHandler s_instance = null;

  private XDBResourceCommandHandler()
  {
    super();
  }

  public static XDBResourceCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new XDBResourceCommandHandler();
    return s_instance;
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    return XDBResourceObject.deleteSQL(XDBResourceObject.path(getObjectName(context)));
  }
}
