/*
 * Models one label security policy for the admin object framework. The initializer fills
 * PolicyAttributes from one dictionary row, and the shared SQL generator turns the current and
 * original attributes into SA_SYSDBA calls to create, change status and drop. The current and
 * original attributes start as separate instances, so edits are compared against what was read.
 * Every name goes through PolicySQLUtil.literal before it enters PL/SQL.
 */
package oracle.sysman.emo.adm.security.ols;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emSDK.admObj.BaseAttributes;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * A label security policy: its label column, status (ENABLED or DISABLED) and default options,
 * read from LBACSYS.DBA_SA_POLICIES; it is made and dropped with SA_SYSDBA.
 */
public class Policy extends DBObject
{
  /**
   * Only the policy name is bound, and the three selected columns map to row[0], row[1] and row[2]
   * in initialize, so their order must match.
   */
  static final String POLICY_INFO =
    "SELECT column_name, status, policy_options FROM LBACSYS.DBA_SA_POLICIES WHERE policy_name = ?";

  /** A policy's name, label column, status and options. */
  public static class PolicyAttributes extends BaseAttributes
  {
    public String columnName = "";
    public String status = "ENABLED";
    public String options = "";
  }

  public Policy()
  {
    setCurrentAttributes(new PolicyAttributes());
    setOriginalAttributes(new PolicyAttributes());
  }

  public PolicyAttributes getPolicyAttributes()
  {
    return (PolicyAttributes)getCurrentAttributes();
  }

  public EMObjectInitializer getInitializer()
  {
    return new EMObjectInitializer()
    {
      public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
      {
        PolicyAttributes attrs = (PolicyAttributes)attributes;
        // attrs.name must be set before initialize runs, because it is the bound parameter;
        // readRow throws AdminObjectException when no row matches or the query fails.
        String[] row = PolicySQLUtil.getInstance().readRow(conn, POLICY_INFO, new String[] { attrs.name },
                                                           "label security policy");
        attrs.columnName = row[0];
        attrs.status = row[1];
        // A null options column becomes an empty string, so a later literal call gives '' rather
        // than NULL.
        attrs.options = (row[2] == null) ? "" : row[2];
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
      PolicyAttributes attrs = (PolicyAttributes)object.getCurrentAttributes();
      // Example: name HR_POL, column HR_LABEL and options READ_CONTROL give BEGIN
      // SA_SYSDBA.CREATE_POLICY('HR_POL', 'HR_LABEL', 'READ_CONTROL'); END;.
      return "BEGIN SA_SYSDBA.CREATE_POLICY(" + PolicySQLUtil.literal(attrs.name) + ", "
        + PolicySQLUtil.literal(attrs.columnName) + ", " + PolicySQLUtil.literal(attrs.options) + "); END;";
    }

    public String getEditSQL(BaseAdminObject object)
    {
      PolicyAttributes attrs = (PolicyAttributes)object.getCurrentAttributes();
      PolicyAttributes orig = (PolicyAttributes)object.getOriginalAttributes();
      // Only a status change yields a statement: ENABLED in any case picks ENABLE_POLICY, and any
      // other value picks DISABLE_POLICY. String.valueOf keeps a null current status from
      // throwing, since it is compared as the text null.
      if (orig != null && !String.valueOf(attrs.status).equals(orig.status))
        return "BEGIN SA_SYSDBA." + ("ENABLED".equalsIgnoreCase(attrs.status) ? "ENABLE_POLICY" : "DISABLE_POLICY")
          + "(" + PolicySQLUtil.literal(attrs.name) + "); END;";
      return "";
    }

    public Vector getEditSQLs(BaseAdminObject object)
    {
      Vector sqls = new Vector();
      String sql = getEditSQL(object);
      // An unchanged status gives an empty vector rather than a vector holding an empty statement.
      if (sql.length() > 0)
        sqls.addElement(sql);
      return sqls;
    }

    public Vector getDropSQLs(DBObject object)
    {
      Vector sqls = new Vector();
      // The original attributes supply the name as it was read, not as it was edited.
      sqls.addElement("BEGIN SA_SYSDBA.DROP_POLICY(" + PolicySQLUtil.literal(object.getOriginalAttributes().name)
                      + ", TRUE); END;");
      return sqls;
    }
  }
}
