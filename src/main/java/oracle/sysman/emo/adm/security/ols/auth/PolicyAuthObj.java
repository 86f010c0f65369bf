/*
 * Models one user's authorization in a policy for the admin object framework. setContext copies
 * the policy name into both attribute sets, the initializer reads the user's labels and privileges
 * for that policy and user name, and the shared SQL generator turns them into SA_USER_ADMIN calls.
 * Creating and editing both issue SET_USER_LABELS, and dropping issues DROP_USER_ACCESS with the
 * names as they were read.
 */
package oracle.sysman.emo.adm.security.ols.auth;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emSDK.admObj.BaseAttributes;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.security.ols.PolicySQLUtil;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The authorization of a user in a label security policy: the highest labels it reads and writes
 * and its privileges, read from LBACSYS.DBA_SA_USERS; set and dropped with SA_USER_ADMIN.
 * The policy is the one the context names ("policy", else "sname").
 */
public class PolicyAuthObj extends DBObject
{
  /**
   * The placeholders bind the policy name and then the user name, and the columns map to row[0],
   * row[1] and row[2] in initialize.
   */
  static final String INFO =
    "SELECT max_read_label, max_write_label, user_privileges FROM LBACSYS.DBA_SA_USERS WHERE policy_name = ? AND user_name = ?";

  /** The policy and what is read of the user authorization. */
  public static class PolicyAuthObjAttributes extends BaseAttributes
  {
    public String policyName = "";
    public String maxReadLabel = "";
    public String maxWriteLabel = "";
    public String privileges = "";
  }

  public PolicyAuthObj()
  {
    setCurrentAttributes(new PolicyAuthObjAttributes());
    setOriginalAttributes(new PolicyAuthObjAttributes());
  }

  /** The policy comes with the context. */
  public void setContext(AdminObjectContext context)
  {
    super.setContext(context);
    if (context == null)
      return;
    // The policy attribute wins over sname; with neither set, policyName keeps its empty default
    // and the query binds an empty name.
    Object policy = context.getContextAttribute("policy");
    if (policy == null)
      policy = context.getContextAttribute("sname");
    if (policy != null)
    {
      ((PolicyAuthObjAttributes)getCurrentAttributes()).policyName = policy.toString();
      ((PolicyAuthObjAttributes)getOriginalAttributes()).policyName = policy.toString();
    }
  }

  public PolicyAuthObjAttributes getPolicyAuthObjAttributes()
  {
    return (PolicyAuthObjAttributes)getCurrentAttributes();
  }

  public EMObjectInitializer getInitializer()
  {
    return new EMObjectInitializer()
    {
      public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
      {
        PolicyAuthObjAttributes attrs = (PolicyAuthObjAttributes)attributes;
        String[] row = PolicySQLUtil.getInstance().readRow(conn, INFO, new String[] { attrs.policyName, attrs.name },
                                                           "user authorization");
        attrs.maxReadLabel = row[0];
        attrs.maxWriteLabel = row[1];
        // Only a null privileges column is replaced by an empty string; the labels may stay null,
        // and literal then writes them as NULL in the SQL.
        attrs.privileges = (row[2] == null) ? "" : row[2];
      }
    };
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return SQLGenerator.s_instance;
  }

  static class SQLGenerator extends DBObjectSQLGenerator
  {
    static final SQLGenerator s_instance = new SQLGenerator();

    public String getCreateSQL(BaseAdminObject object)
    {
      PolicyAuthObjAttributes a = (PolicyAuthObjAttributes)object.getCurrentAttributes();
      // Example: policy HR_POL, user SCOTT, read label C and write label P give BEGIN
      // SA_USER_ADMIN.SET_USER_LABELS('HR_POL', 'SCOTT', 'C', 'P'); END;.
      return "BEGIN SA_USER_ADMIN.SET_USER_LABELS(" + PolicySQLUtil.literal(a.policyName) + ", " + PolicySQLUtil.literal(a.name) + ", " + PolicySQLUtil.literal(a.maxReadLabel) + ", " + PolicySQLUtil.literal(a.maxWriteLabel) + "); END;";
    }

    public String getEditSQL(BaseAdminObject object)
    {
      PolicyAuthObjAttributes a = (PolicyAuthObjAttributes)object.getCurrentAttributes();
      PolicyAuthObjAttributes o = (PolicyAuthObjAttributes)object.getOriginalAttributes();
      // A statement is made when there are no original attributes or when either label differs,
      // and it is the create statement again, since SET_USER_LABELS sets both labels. Privileges
      // are not compared.
      return (o != null && String.valueOf(a.maxReadLabel).equals(o.maxReadLabel) && String.valueOf(a.maxWriteLabel).equals(o.maxWriteLabel)) ? "" : getCreateSQL(object);
    }

    public Vector getEditSQLs(BaseAdminObject object)
    {
      Vector sqls = new Vector();
      String sql = getEditSQL(object);
      // An empty string means neither label changed, so the vector stays empty.
      if (sql.length() > 0)
        sqls.addElement(sql);
      return sqls;
    }

    public Vector getDropSQLs(DBObject object)
    {
      // The original attributes give the names as they were read, so edits made before a drop do
      // not change which access is removed.
      PolicyAuthObjAttributes a = (PolicyAuthObjAttributes)object.getOriginalAttributes();
      Vector sqls = new Vector();
      sqls.addElement("BEGIN SA_USER_ADMIN.DROP_USER_ACCESS(" + PolicySQLUtil.literal(a.policyName) + ", " + PolicySQLUtil.literal(a.name) + "); END;");
      return sqls;
    }
  }
}
