package oracle.sysman.emo.adm.security.ols.auth;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.security.ols.PolicySQLUtil;

/**
 * The commands of the user authorization list of a label security policy: drop the one named in the context
 * ("oname") from the policy ("policy", else "sname").
 */
public class PolicyAuthObjCommandHandler extends DBObjectCommandHandler
{
  private static PolicyAuthObjCommandHandler s_instance = null;

  private PolicyAuthObjCommandHandler()
  {
    super();
  }

  public static PolicyAuthObjCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new PolicyAuthObjCommandHandler();
    return s_instance;
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    Object policy = context.getContextAttribute("policy");
    if (policy == null)
      policy = context.getContextAttribute("sname");
    String p = PolicySQLUtil.literal((policy == null) ? null : policy.toString());
    String n = PolicySQLUtil.literal(getObjectName(context));
    return "BEGIN SA_USER_ADMIN.DROP_USER_ACCESS(" + p + ", " + n + "); END;";
  }
}
