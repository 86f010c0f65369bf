package oracle.sysman.emo.adm.security.ols.datalabel;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.security.ols.PolicySQLUtil;

/**
 * The commands of the data label list of a label security policy: drop the one named in the context
 * ("oname") from the policy ("policy", else "sname").
 */
public class DataLabelCommandHandler extends DBObjectCommandHandler
{
  private static DataLabelCommandHandler s_instance = null;

  private DataLabelCommandHandler()
  {
    super();
  }

  public static DataLabelCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new DataLabelCommandHandler();
    return s_instance;
  }

  protected String getDeleteSQL(AdminObjectContext context) throws DBObjectCommandException
  {
    Object policy = context.getContextAttribute("policy");
    if (policy == null)
      policy = context.getContextAttribute("sname");
    String p = PolicySQLUtil.literal((policy == null) ? null : policy.toString());
    String n = PolicySQLUtil.literal(getObjectName(context));
    return "BEGIN SA_LABEL_ADMIN.DROP_LABEL(" + p + ", " + n + "); END;";
  }
}
