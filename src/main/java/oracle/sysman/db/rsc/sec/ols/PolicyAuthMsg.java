/*
 * Holds the default English text for the screens that grant label security policy authorizations
 * to database users, non-database users and program units, covering privileges, levels,
 * compartments, groups and audit options. As a bundle class with no locale suffix, it is the base
 * that ResourceBundle.getBundle falls back to when no locale-specific variant of this name has a
 * key. ListResourceBundle calls getContents on first lookup and builds a key map from the static
 * array, so each key is resolved by an exact, case-sensitive string match.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

public class PolicyAuthMsg extends ListResourceBundle {

  /**
   * Returns the same static array on every call rather than a copy. The inherited loader reads it
   * only once, when the lookup map is built.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is {key, text} with a String key. A non-String key fails with ClassCastException, and
   * a null key or value fails with NullPointerException, when the map is built. If a key were
   * repeated, only its last row would be kept, since later entries replace earlier ones in the
   * map. Rows such as SUCCESS_ADD_OBJ are MessageFormat patterns: formatting "{0} {1} added
   * successfully" with "User" and "APP_USER" gives "User APP_USER added successfully".
   * ALLOW_USER_TO and ALLOW_PROG_UNIT_TO end with a space, and lookups return that space
   * unchanged.
   */
  static final Object[][] contents = 
  {

		{"AUTHORIZATION", "Authorization"},
		{"USERS", "Users"},
		{"USERS_SEARCH_TIP", "Specify a user to filter the data that is displayed in your results set"},
		{"PROG_UNITS_SEARCH_TIP", "Specify a program unit to filter the data that is displayed in your results set"},
		{"DB_USERS", "Database Users"},
		{"NON_DB_USERS", "Non Database Users"},
		{"DB_USERS_INSTR", "Specify the database users to be granted policy authorizations"},
		{"NON_DB_USERS_INSTR", "Specify the non-database users to be granted policy authorizations"},
		{"ADD5ROWS", "Add 5 Rows"},
		{"REVIEW", "Review"},
		{"WRITE", "Write"},
		{"DEFAULT", "Default"},
		{"ROW", "Row"},
                {"AUTH_TYPES", "Authorization Types"},
                {"LABEL_COMP_GRPS", "Levels, Compartments And Groups"},
                {"AUDIT", "Audit"},
		{"AUTH_TYPE_INSTR", "Select one of the following authorization types for the user"},

		{"GRANT_PRIVS_ONLY", "Grant Privileges only"},
		{"GRANT_COMPS_ONLY", "Grant levels, compartments and groups only"},
		{"GRANT_PRIVS_COMPS", "Grant privileges as well as levels, compartments and groups"},

		{"GRANT_PRIVS_ONLY_TIP", "You will skip steps involving assigning levels, compartments and groups"},
                {"GRANT_COMPS_ONLY_TIP", "You will skip assigning privileges"},

		{"PRIVS_INSTR", "Policy privileges enable a user or stored program unit to bypass some aspects of the label-based access control policy. In addition, the administrator can authorize the user or program unit to perform specific actions, such as the ability of one user to assume the authorizations of a different user. Select one or more policy-specific privileges to be granted for this user."},
                {"ALLOW_USER_TO", "Allow User to "},
                {"ALLOW_PROG_UNIT_TO", "Allow Program Unit to "},
                {"PROG_UNIT_PRIV_INSTR", "Select one or more policy-specific privileges to be granted for this program unit."},

		{"PRIVS_PROFILE_ACCESS", "Assume profile of another  user through set_access_profile (PROFILE_ACCESS)"},
		{"PRIVS_FULL", "Bypass all Label Security checks (FULL)"},
		{"PRIVS_READ", "Provide read access to all data protected by the policy (READ)"},
		{"PRIVS_WRITEUP", "Increase the sensitivity level of data in a table (WRITEUP)"},
		{"PRIVS_WRITEDOWN", "Decrease the sensitivity level of data in a table (WRITEDOWN)"},
		{"PRIVS_WRITEACCROSS", "Change the compartments  and groups of data in a table (WRITEACROSS)"},
		{"PRIVS_COMPACCESS", "Bypass Label Security checks based on compartments (COMPACCESS)"},

		{"LEVELS_INSTR", "When assigning label authorizations to a user, levels component is mandatory"},
		{"MAX_LEVEL", "Maximum Level"},
		{"MIN_LEVEL", "Minimum Level"},
		{"DEF_LEVEL", "Default Level"},
		{"ROW_LEVEL", "Row Level"},

		{"MAX_LEVEL_TIP", "the highest level for read and write access"},
		{"MIN_LEVEL_TIP", "the lowest level for write access"},
		{"DEF_LEVEL_TIP", "default level when the user logs in. Equal to or greater than the minimum level and equal to or less than the maximum level"},
		{"ROW_LEVEL_TIP", "level given to the row when user writes to the table"},

		{"COMPARTMENTS_INSTR", "Specify zero or more compartments to be assigned to the user."},

		{"GROUPS_INSTR", "Specify zero or more groups to be assigned to the user." },

		{"AUDIT_INSTR", "Enabling auditing for a policy administrative task means , whenever such operation is done for the policy the corresponding information will be recorded in the label security audit trail.  If database auditing is disabled, then no Oracle Label Security audit records are generated."},
		
		{"PROG_UNIT", "Program Unit"},
		{"USER", "User"},
		{"SELECT_COMP", "Select Compartment"},
		{"SELECT_GROUP", "Select Group"},

		{"NON_DB_USERS_SUMMARY", "This table shows list of non-database users"},
		{"AUDIT_OPTIONS_SUMMARY", "This table shows list of audit options" },

		{"ADD_USERS", "Add Users"},

		{"SUCCESS_ADD_OBJ", "{0} {1} added successfully" },
		{"NO_USERS_SELECT", "Specify at least one user"},
		{"PROG_UNIT_NAME_FORMAT", "Program Unit name should be of the form schema.name"},
		{"NO_PRIVS_SPECIFIED", "Specify privileges"},
		{"NO_PRIVS_COMPS_SPECIFIED", "Privileges or levels, compartments and groups need to be specified"},
		{"FEW_LEVELS_NOT_SPECIFIED", "Specify all the levels"},
   };
}
