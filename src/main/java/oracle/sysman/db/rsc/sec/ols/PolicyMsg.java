/*
 * Supplies the English display text for the label security policy screens as a resource bundle.
 * The static contents table pairs each key constant from PolicyMsgID with its text, and
 * getContents hands that table to ListResourceBundle, which builds its lookup map from it on first
 * use. Callers reach the text through ResourceBundle lookups by key, so the shared static array is
 * the only state. Most values are plain labels or longer instruction paragraphs. One value carries
 * HTML paragraph tags, and several carry a {0} placeholder that the bundle returns unfilled.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

/**
 * This class has no locale suffix, so it acts as the base bundle: ResourceBundle.getBundle with
 * this class's fully qualified name falls back to it when no locale-specific subclass matches. A
 * lookup of a key absent from this table and from any parent bundle ends in
 * MissingResourceException. getBundle creates the class reflectively, which is why it relies on
 * the implicit public no-argument constructor.
 */
public class PolicyMsg extends ListResourceBundle
{
  /**
   * Override of getContents using {@link #contents}.
   * @return an Object[][] containing the resources.
   *
   */
  public Object[][] getContents()
  {
    // ListResourceBundle calls this when it first needs a value and copies the pairs into its own
    // lookup map. Changes made to the array after that load are therefore not seen by that bundle
    // instance. Every call returns the same static array rather than a fresh one.
    return contents;
  }

  /**
   * Each row is a two-element pair with the key first and the text second. The key must be a
   * String, and neither element may be null, because ListResourceBundle throws
   * NullPointerException for a null key or value while loading. Keys come from PolicyMsgID, and
   * the table is kept in step with those constants by hand, so a constant with no row here makes
   * its lookup fail. Entries holding {0} need the caller to substitute an argument:
   * POLICY_ENABLE_SUC with the name HR_POL becomes "HR_POL enabled successfully". POLICY_OVERVIEW
   * contains <p> tags, so it reads correctly only where HTML is rendered.
   */
  static final Object[][] contents =
  {
      {PolicyMsgID.NAME, "Name"},
      {PolicyMsgID.POLICY_NAME, "Policy Name"},
      {PolicyMsgID.ENABLED, "Enabled"},
      {PolicyMsgID.LABEL_COL, "Label Column"},
      {PolicyMsgID.POLICY_SEARCH_TIP,
          "Specify a policy to filter the data that is displayed in your results set"},
      {PolicyMsgID.POLICY_DELETE_WARN,
          "Use caution while disabling a policy as anyone who connects to the database can access all the data normally protected by the policy"},
      {
          PolicyMsgID.POLICY_OVERVIEW,
          " <p>" +
          "Oracle Label Security provides row-level security access controls that operate in addition to the underlying access controls of the Oracle Database." +
          "It provides a built-in security policy and infrastructure that easily enforces row-level security. " +
          "</p> <p> " +
          "Oracle Label Security administrators can create policies for row-level security by providing a descriptive name, without writing PL/SQL. " +
          "There is no need to write additional code. In a single step you can apply a security policy to a given table. " +
          "</p> <p> This straightforward, efficient way to implement fine-grained security policies allows a granularity and flexibility not easily achieved with Virtual Private Database alone. This way Oracle Label Security is a generic solution that can be used in different circumstances. </p> <p> A Label Security administrator defines a set of labels for data and users, along with authorizations for users and program units, that govern access to specified protected objects. A policy is nothing more than a name associated with these labels, rules, and authorizations." +
          "</p>"},
      {PolicyMsgID.OLS, "Oracle Label Security"},
      {PolicyMsgID.CREATE_LIKE, "Create Like"},
      {PolicyMsgID.AUTHORIZATION, "Authorization"},
      {PolicyMsgID.APPLY, "Apply"},
      {PolicyMsgID.ENABLE_DISABLE, "Enable/Disable"},
      {PolicyMsgID.DATA_LABELS, "Data Labels"},
      {PolicyMsgID.POLICY_LIST_SUMMARY,
          "This table shows list of label security policies in the database"},
      {PolicyMsgID.LEVELS_LIST_SUMMARY,
          "This table shows list of levels"},
      {PolicyMsgID.COMPARTMENTS_LIST_SUMMARY,
          "This table shows list of compartments"},
      {PolicyMsgID.GROUPS_LIST_SUMMARY,
          "This table shows list of groups"},
      {PolicyMsgID.AUDIT_USERS_SUMMARY,
          "This table shows list of audited users for this policy"},
      {PolicyMsgID.POLICY_ADMINS_SUMMARY,
          "This table shows list of administrators for this policy"},
      {PolicyMsgID.POLICY_TABLES_SUMMARY,
          "This table shows list of tables to which this policy is applied"},
      {PolicyMsgID.POLICY_SCHEMAS_SUMMARY,
          "This table shows list of schemas to which this policy is applied"},
      {PolicyMsgID.POLICY_PROG_UNITS_SUMMARY,
          "This table shows list of program units authorized for this policy"},
      {PolicyMsgID.POLICY_AUTH_USERS_SUMMARY,
          "This table shows list of users authorized for this policy"},
      {PolicyMsgID.DB_USERS_SUMMARY,
          "This table shows list of database users"},
      {PolicyMsgID.POLICY_SELECT, "Select"},
      {PolicyMsgID.NO_SEARCH_DONE, "No Search Done"},
      {PolicyMsgID.NO_POLICIES_FOUND, "No Policies Found"},
      {PolicyMsgID.GENERAL, "General"},
      {PolicyMsgID.LABEL_COMPS, "Label Components"},
      {PolicyMsgID.ADVANCED, "Advanced"},
      {PolicyMsgID.LABEL_COL_TIP,
          "A column with the specified name will be created in the table to which this policy will be applied."},
      {PolicyMsgID.HIDE_POLICY_COL_TIP,
          "select to hide the policy column in the table"},
      {PolicyMsgID.HIDE_POLICY_COL, "Hide Label Column"},
      {PolicyMsgID.DEF_POL_ENFORC_OPTIONS,
          "Default Policy Enforcement Options"},
      {PolicyMsgID.NO_ENFORC,
          "Apply No Policy Enforcements (NO_CONTROL)"},
      {PolicyMsgID.APPLY_ENFORC_OPTIONS,
          "Apply Policy Enforcements"},
      {PolicyMsgID.READ_CONTROL,
          "For all queries (READ_CONTROL)"},
      {PolicyMsgID.INSERT_CONTROL,
          "For Insert operations (INSERT_CONTROL)"},
      {PolicyMsgID.UPDATE_CONTROL,
          "For Update Operations (UPDATE_CONTROL)"},
      {PolicyMsgID.DELETE_CONTROL,
          "For Delete operations (DELETE_CONTROL)"},
      {PolicyMsgID.LABEL_DEFAULT,
          "To use session's default label for label column update (LABEL_DEFAULT)"},
      {PolicyMsgID.LABEL_UPDATE,
          "For operations that update the label column (LABEL_UPDATE)"},
      {PolicyMsgID.CHECK_CONTROL,
          "For update and insert operations so that modified or new rows are read accessible (CHECK_CONTROL)"},
      {PolicyMsgID.INVERSE_GROUP,
          "Inverse user's read and write groups (INVERSE_GROUP)"},
      {PolicyMsgID.LEVELS, "Levels"},
      {
          PolicyMsgID.LEVEL_INSTR,
          "A level is a ranking that denotes the sensitivity of the information it labels. The more sensitive the information higher its level. Every label must include one level." +
          "Although both long and short names for the level (and for each of the other label components) can be defined, only the short name is displayed upon retrieval. Only the short names are used during label manipulation."},
      {PolicyMsgID.ADD_5_ROWS, "Add 5 Rows"},
      {PolicyMsgID.COMPARTMENTS, "Compartments"},
      {PolicyMsgID.COMPARTMENT_INSTR,
          "Compartments identify areas that describe the sensitivity of the labeled data, providing a finer level of granularity within a level."},
      {PolicyMsgID.GROUPS, "Groups"},
      {
          PolicyMsgID.GROUP_INSTR,
          "Groups identify organizations owning or accessing the data." +
          "Groups are useful for the controlled dissemination of data and for timely reaction to organizational change."},
      {PolicyMsgID.AUDITING, "Auditing"},
      {
          PolicyMsgID.AUDIT_INSTR,
          "Enabling auditing for a policy administrative task means ," +
          " whenever such operation is done for the policy the corresponding information will be recorded in the label security audit trail. Oracle Label Security does not provide labels for audit data written to the operating system audit trail. All Oracle Label Security audit records are written directly to the database audit trail, even if operating system auditing is enabled. If database auditing is disabled, then no Oracle Label Security audit records are generated."},
      {PolicyMsgID.POLICY_ADMINS, "Policy Administrators"},
      {
          PolicyMsgID.POLICY_ADMIN_INSTR,
          "When a policy is created, a role named policy_DBA is automatically created. This role can be used to control the users who are authorized to run the policy's administrative procedures. The user who creates the policy is automatically granted the policy_DBA role with the ADMIN option, and the user can grant the role to others. Specify the users to be granted this role."},
      {PolicyMsgID.OEM, "Oracle Enterprise Manager ({0}) - "},
      {PolicyMsgID.OLS_POLICIES, "Label Security Policies"},
      {PolicyMsgID.OLS_POLICY, "Label Security Policy"},
      {PolicyMsgID.LONG_NAME, "Long Name"},
      {PolicyMsgID.SHORT_NAME, "Short Name"},
      {PolicyMsgID.NUM_TAG, "Numeric Tag"},
      {PolicyMsgID.PARENT_GROUP, "Parent Group"},
      {PolicyMsgID.NO_LEVELS_FOUND, "No Levels Found"},
      {PolicyMsgID.NO_COMPARTMENTS_FOUND, "No Compartments Found"},
      {PolicyMsgID.NO_GROUPS_FOUND, "No Groups Found"},
      {PolicyMsgID.AUDIT_LABEL, "Audit Label"},
      {
          PolicyMsgID.AUDIT_LABEL_INSTR,
          "Including the label in audit trail means, to record session labels " +
          " for this policy in the generic database audit trail."},
      {PolicyMsgID.AUDIT_LABEL_IN_TRAIL, "Include Label In Audit trail"},
      {PolicyMsgID.OPTIONS, "Audit Settings"},
      {PolicyMsgID.SPECIFY_OPTIONS,
          "Specify the settings to be audited."},
      {
          PolicyMsgID.AUDIT_USR_INSTR,
          "Specify the users to be audited for the selected operation. " +
          "If \"All Users\" is selected, then the audit options will be applicable for all users in the database. " +
          "Audit options can also be specified explicitly for individual users."},
      {PolicyMsgID.OPERATION, "Operation"},
      {PolicyMsgID.POLICY_APPLIED, "Policy Applied"},
      {PolicyMsgID.POLICY_REMOVED, "Policy Removed"},
      {PolicyMsgID.LABEL_PRIVS_SET, "Labels And Privileges Set"},
      {PolicyMsgID.ALL_PRIVS, "All Policy Specific Privileges"},
      {PolicyMsgID.AUDIT_ON_SUC_BY, "Audit On Success By"},
      {PolicyMsgID.AUDIT_ON_FAIL_BY, "Audit On Failure By"},
      {PolicyMsgID.SESSION, "Session"},
      {PolicyMsgID.ALL_USERS, "All Users"},
      {PolicyMsgID.ACCESS, "Access"},
      {PolicyMsgID.NO_POLICY_ADMINS_FOUND,
          "No Policy Administrators Found"},
      {PolicyMsgID.NO_USERS_FOUND, "No Users Found"},
      {PolicyMsgID.SHOW_USERS, "Show Audited Users"},
      {PolicyMsgID.SCHEMA, "Schema"},
      {PolicyMsgID.ENFORCEMENT_OPTIONS, "Enforcement Options"},
      {PolicyMsgID.TYPE, "Type"},
      {PolicyMsgID.PRIVILEGES, "Privileges"},
      {PolicyMsgID.MAX_READ_LABEL, "Maximum Read Label"},
      {PolicyMsgID.MAX_WRITE_LABEL, "Maximum Write Label"},
      {PolicyMsgID.FUNCTION, "Function"},
      {PolicyMsgID.PROCEDURE, "Procedure"},
      {PolicyMsgID.PACKAGE, "Package"},
      {PolicyMsgID.TRUSTED_PROG_UNITS,"Trusted Program Units"},
      {PolicyMsgID.SCHEMAS,"Schemas"},
      {PolicyMsgID.NONE, "None"},
      {PolicyMsgID.FINISH, "Finish"},
      {PolicyMsgID.POLICY_ENABLE_CONF, "The policy is currently disabled. Do you want to enable it ?"},
      {PolicyMsgID.POLICY_DISABLE_CONF, "The policy is currently enabled. Do you want to disable it ?"},
      {PolicyMsgID.POLICY_DISABLE_SUC, "{0} disabled successfully"},
      {PolicyMsgID.POLICY_ENABLE_SUC, "{0} enabled successfully"},
      {PolicyMsgID.SUBSCRIBE_UNSUBSCRIBE, "Subscribe/Unsubscribe"},
      {PolicyMsgID.SUBSCRIBE_SUC, "{0} subscribed successfully"},
      {PolicyMsgID.UNSUBSCRIBE_SUC, "{0} unsubscribed successfully"},
      {PolicyMsgID.POLICY_SUBS_CONF, "The database is not subscribed for policy {0}. Do you want to subscribe?"},
      {PolicyMsgID.POLICY_UNSUBS_CONF, "The database is subscribed for policy {0}. Do you want to unsubscribe?"},
      {PolicyMsgID.TABLE_APPLY_INSTR, "This table lists the database tables to which this policy has been applied. Individual tables can be protected by applying policies to them. The level of enforcement of policy for each table can be customized."},
      {PolicyMsgID.SCHEMA_APPLY_INSTR, "This table lists the database schemas to which this policy has been applied. In addition to applying policies to individual tables, policies can be applied at the schema level. The level of enforcement of policy for each schema can be customized."},
      {PolicyMsgID.USER_AUTH_INSTR, "This table lists the users who are authorized for this policy. A user can be authorized under multiple policies."},
      {PolicyMsgID.PROG_UNIT_AUTH_INSTR, "A trusted program unit is a stored procedure, function or package that has been granted one or more Oracle Label Security privileges. The following table lists the trusted program units that have been granted privileges specific to this policy."},
      {PolicyMsgID.DATA_LABELS_INSTR, "Data Labels specify the sensitivity of data rows in a database table. The following table lists the Data Labels for this policy."},
      {PolicyMsgID.SEARCH_AND_SELECT_USER, "Search and Select: User"},
      {PolicyMsgID.APPLIED_TABLE_LIST_WARN, " Tables below will no longer be protected by this policy."},
      {PolicyMsgID.APPLIED_SCHEMA_LIST_WARN, " Tables under Schemas below will no longer be protected by this policy."},
      {PolicyMsgID.POL_NAME_NOTNULL, "Policy name cannot be empty"},
      {PolicyMsgID.LABEL_COL_NOTNULL, "Label column name cannot be empty"},
      {PolicyMsgID.ENFORC_OPTIONS_NOTNULL, "Specify enforcement options"},
      {PolicyMsgID.LONG_NAME_NOTNULL,"Specify long name"},
      {PolicyMsgID.SHORT_NAME_NOTNULL, "Specify short name"},
      {PolicyMsgID.COMP_NUM_FORMAT, "Numeric tag should be in number format"}
  };
}
