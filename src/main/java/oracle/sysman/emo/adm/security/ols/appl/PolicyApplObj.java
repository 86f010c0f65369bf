/*
 * Models one policy applied to one table for the admin object framework. setContext copies the
 * policy name into both attribute sets, the initializer then reads the schema, options and status
 * for that policy and table name, and the shared SQL generator turns the attributes into
 * SA_POLICY_ADMIN calls. setContext must run before initialize, because the query binds
 * policyName; otherwise it binds the empty default. Every value goes through
 * PolicySQLUtil.literal.
 */
package oracle.sysman.emo.adm.security.ols.appl;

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
 * A table protected by a label security policy: its schema, enforcement options and status, read
 * from LBACSYS.DBA_SA_TABLE_POLICIES (the name is the table's); applied and removed with
 * SA_POLICY_ADMIN.
 * The policy is the one the context names ("policy", else "sname").
 */
public class PolicyApplObj extends DBObject
{
  /**
   * The placeholders are bound in order, policy name first and then table name, and the selected
   * columns map to row[0], row[1] and row[2].
   */
  static final String INFO =
    "SELECT schema_name, table_options, status FROM LBACSYS.DBA_SA_TABLE_POLICIES WHERE policy_name = ? AND table_name = ?";

  /** The policy and what is read of the protected table. */
  public static class PolicyApplObjAttributes extends BaseAttributes
  {
    public String policyName = "";
    public String schemaName = "";
    public String tableOptions = "";
    public String status = "ENABLED";
  }

  public PolicyApplObj()
  {
    setCurrentAttributes(new PolicyApplObjAttributes());
    setOriginalAttributes(new PolicyApplObjAttributes());
  }

  /** The policy comes with the context. */
  public void setContext(AdminObjectContext context)
  {
    // The parent gets the context before the early return, so a null context still reaches the
    // superclass.
    super.setContext(context);
    if (context == null)
      return;
    // Example: a context holding only sname=HR_POL gives policyName HR_POL in both the current and
    // the original attributes; with neither key set, policyName stays empty.
    Object policy = context.getContextAttribute("policy");
    if (policy == null)
      policy = context.getContextAttribute("sname");
    if (policy != null)
    {
      ((PolicyApplObjAttributes)getCurrentAttributes()).policyName = policy.toString();
      ((PolicyApplObjAttributes)getOriginalAttributes()).policyName = policy.toString();
    }
  }

  public PolicyApplObjAttributes getPolicyApplObjAttributes()
  {
    return (PolicyApplObjAttributes)getCurrentAttributes();
  }

  public EMObjectInitializer getInitializer()
  {
    return new EMObjectInitializer()
    {
      public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
      {
        PolicyApplObjAttributes attrs = (PolicyApplObjAttributes)attributes;
        String[] row = PolicySQLUtil.getInstance().readRow(conn, INFO, new String[] { attrs.policyName, attrs.name },
                                                           "protected table");
        attrs.schemaName = row[0];
        // A null options column becomes an empty string; the schema and the status are copied as
        // returned.
        attrs.tableOptions = (row[1] == null) ? "" : row[1];
        attrs.status = row[2];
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
      PolicyApplObjAttributes a = (PolicyApplObjAttributes)object.getCurrentAttributes();
      // Example: policy HR_POL, schema HR, table EMP and options READ_CONTROL give BEGIN
      // SA_POLICY_ADMIN.APPLY_TABLE_POLICY('HR_POL', 'HR', 'EMP', 'READ_CONTROL'); END;.
      return "BEGIN SA_POLICY_ADMIN.APPLY_TABLE_POLICY(" + PolicySQLUtil.literal(a.policyName) + ", " + PolicySQLUtil.literal(a.schemaName) + ", " + PolicySQLUtil.literal(a.name) + ", " + PolicySQLUtil.literal(a.tableOptions) + "); END;";
    }

    public String getEditSQL(BaseAdminObject object)
    {
      PolicyApplObjAttributes a = (PolicyApplObjAttributes)object.getCurrentAttributes();
      PolicyApplObjAttributes o = (PolicyApplObjAttributes)object.getOriginalAttributes();
      // Missing original attributes or an equal status give an empty string. Otherwise ENABLED in
      // any case picks ENABLE_TABLE_POLICY and any other value picks DISABLE_TABLE_POLICY. Changes
      // to the schema or options produce no statement.
      return (o == null || String.valueOf(a.status).equals(o.status)) ? "" : "BEGIN SA_POLICY_ADMIN." + ("ENABLED".equalsIgnoreCase(a.status) ? "ENABLE_TABLE_POLICY" : "DISABLE_TABLE_POLICY") + "(" + PolicySQLUtil.literal(a.policyName) + ", " + PolicySQLUtil.literal(a.schemaName) + ", " + PolicySQLUtil.literal(a.name) + "); END;";
    }

    public Vector getEditSQLs(BaseAdminObject object)
    {
      Vector sqls = new Vector();
      String sql = getEditSQL(object);
      // Only a non-empty edit statement enters the vector, so an unchanged table gives an empty
      // vector.
      if (sql.length() > 0)
        sqls.addElement(sql);
      return sqls;
    }

    public Vector getDropSQLs(DBObject object)
    {
      // The original attributes name the table as it was read, not as it was edited.
      PolicyApplObjAttributes a = (PolicyApplObjAttributes)object.getOriginalAttributes();
      Vector sqls = new Vector();
      sqls.addElement("BEGIN SA_POLICY_ADMIN.REMOVE_TABLE_POLICY(" + PolicySQLUtil.literal(a.policyName) + ", " + PolicySQLUtil.literal(a.schemaName) + ", " + PolicySQLUtil.literal(a.name) + "); END;");
      return sqls;
    }
  }
}
