/*
 * Models one data label of a policy for the admin object framework. setContext copies the policy
 * name into both attribute sets, the initializer reads the label's tag for that policy and label
 * text, and the shared SQL generator turns the attributes into SA_LABEL_ADMIN calls to create and
 * drop the label. setContext must come before initialize, because the query binds policyName.
 */
package oracle.sysman.emo.adm.security.ols.datalabel;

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
 * A data label of a label security policy (the name is the label) and its tag, read from
 * LBACSYS.DBA_SA_DATA_LABELS; made and dropped with SA_LABEL_ADMIN.
 * The policy is the one the context names ("policy", else "sname").
 */
public class DataLabel extends DBObject
{
  /**
   * The label text is the object name; the placeholders bind the policy name and then the label.
   */
  static final String INFO =
    "SELECT label_tag FROM LBACSYS.DBA_SA_DATA_LABELS WHERE policy_name = ? AND label = ?";

  /** The policy and what is read of the data label. */
  public static class DataLabelAttributes extends BaseAttributes
  {
    public String policyName = "";
    public String labelTag = "";
  }

  public DataLabel()
  {
    setCurrentAttributes(new DataLabelAttributes());
    setOriginalAttributes(new DataLabelAttributes());
  }

  /** The policy comes with the context. */
  public void setContext(AdminObjectContext context)
  {
    super.setContext(context);
    if (context == null)
      return;
    // The policy attribute wins over sname, and both the current and the original attributes get
    // it, so create and drop name the same policy.
    Object policy = context.getContextAttribute("policy");
    if (policy == null)
      policy = context.getContextAttribute("sname");
    if (policy != null)
    {
      ((DataLabelAttributes)getCurrentAttributes()).policyName = policy.toString();
      ((DataLabelAttributes)getOriginalAttributes()).policyName = policy.toString();
    }
  }

  public DataLabelAttributes getDataLabelAttributes()
  {
    return (DataLabelAttributes)getCurrentAttributes();
  }

  public EMObjectInitializer getInitializer()
  {
    return new EMObjectInitializer()
    {
      public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
      {
        DataLabelAttributes attrs = (DataLabelAttributes)attributes;
        String[] row = PolicySQLUtil.getInstance().readRow(conn, INFO, new String[] { attrs.policyName, attrs.name },
                                                           "data label");
        // The tag is copied exactly as returned, including null.
        attrs.labelTag = row[0];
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
      DataLabelAttributes a = (DataLabelAttributes)object.getCurrentAttributes();
      // Only an all-digit tag is written unquoted; anything else, including an empty tag, becomes
      // NULL. Example: tag 1000 with label C gives CREATE_LABEL('HR_POL', 1000, 'C', TRUE), while
      // tag 12a gives CREATE_LABEL('HR_POL', NULL, 'C', TRUE).
      return "BEGIN SA_LABEL_ADMIN.CREATE_LABEL(" + PolicySQLUtil.literal(a.policyName) + ", " + (a.labelTag.matches("[0-9]+") ? a.labelTag : "NULL") + ", " + PolicySQLUtil.literal(a.name) + ", TRUE); END;";
    }

    public String getEditSQL(BaseAdminObject object)
    {
      DataLabelAttributes a = (DataLabelAttributes)object.getCurrentAttributes();
      DataLabelAttributes o = (DataLabelAttributes)object.getOriginalAttributes();
      return "";
    }

    /**
     * The vector gets an entry only when the edit statement is non-empty.
     */
    public Vector getEditSQLs(BaseAdminObject object)
    {
      Vector sqls = new Vector();
      String sql = getEditSQL(object);
      if (sql.length() > 0)
        sqls.addElement(sql);
      return sqls;
    }

    public Vector getDropSQLs(DBObject object)
    {
      // The label is dropped under the policy and label text held in the original attributes.
      DataLabelAttributes a = (DataLabelAttributes)object.getOriginalAttributes();
      Vector sqls = new Vector();
      sqls.addElement("BEGIN SA_LABEL_ADMIN.DROP_LABEL(" + PolicySQLUtil.literal(a.policyName) + ", " + PolicySQLUtil.literal(a.name) + "); END;");
      return sqls;
    }
  }
}
