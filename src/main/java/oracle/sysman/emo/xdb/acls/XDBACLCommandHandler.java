package oracle.sysman.emo.xdb.acls;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.xdb.res.XDBResourceObject;

/**
 * The commands of the ACL list: delete the ACL document at the path named in the context
 * ("oname").
 */
public class XDBACLCommandHandler extends DBObjectCommandHandler
{
  private static XDBACLCommandHandler s_instance = null;

  private XDBACLCommandHandler()
  {
    super();
  }

  public static XDBACLCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new XDBACLCommandHandler();
    return s_instance;
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    return XDBResourceObject.deleteSQL(XDBResourceObject.path(getObjectName(context)));
  }
}
