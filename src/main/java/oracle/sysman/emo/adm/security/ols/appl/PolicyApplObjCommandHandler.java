package oracle.sysman.emo.adm.security.ols.appl;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.security.ols.PolicySQLUtil;

/**
 * The commands of the protected table list of a label security policy: drop the one named in the context
 * ("oname") from the policy ("policy", else "sname").
 */
public class PolicyApplObjCommandHandler extends DBObjectCommandHandler
{
  private static PolicyApplObjCommandHandler s_instance = null;

  private PolicyApplObjCommandHandler()
  {
    super();
  }

  public static PolicyApplObjCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new PolicyApplObjCommandHandler();
    return s_instance;
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    Object policy = context.getContextAttribute("policy");
    if (policy == null)
      policy = context.getContextAttribute("sname");
    String p = PolicySQLUtil.literal((policy == null) ? null : policy.toString());
    String n = PolicySQLUtil.literal(getObjectName(context));
    return "BEGIN SA_POLICY_ADMIN.REMOVE_TABLE_POLICY(" + p + ", " + PolicySQLUtil.literal((String)context.getContextAttribute("schema")) + ", " + n + "); END;";
  }
}
