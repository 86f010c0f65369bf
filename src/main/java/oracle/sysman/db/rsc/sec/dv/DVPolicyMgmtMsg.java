/*
 * Supplies the default English display text for the policy-propagation pages as a
 * ListResourceBundle. Each row of the contents table pairs a key constant from DVPolicyMgmtMsgID
 * with its text. getContents hands that table to ListResourceBundle, which reads it once, on the
 * first lookup, into a hash map and answers every later getString or getObject call from that map.
 * For example, getString(DVPolicyMgmtMsgID.DV_POLICY_MGMT_OK_TXT) on this bundle returns "OK", and
 * getString(DVPolicyMgmtMsgID.DV_STATUS_ENABLED_TXT) returns "Enabled".
 */
package oracle.sysman.db.rsc.sec.dv;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle maps a base name plus a locale suffix to a class name. A subclass named
 * with a suffix such as _fr would therefore be searched before this class, which then serves as
 * the parent fallback for any key the localized class lacks. getBundle needs a public no-argument
 * constructor to create the bundle, and here that is the implicit one.
 */
public class DVPolicyMgmtMsg extends ListResourceBundle
{
  
  /**
   * ListResourceBundle calls this when it first builds its lookup map, not on every lookup. While
   * loading, a null key or a null text makes it throw NullPointerException. If two rows share a
   * key, the later row's text wins, because each row is put into the map in order.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy. A caller writing into it changes
    // the table for every bundle built afterwards, but not for a bundle that has already loaded
    // its map.
    return contents;
  }

  /**
   * Each row is a two-element array with the key first and the text second. The order of rows does
   * not affect lookup. Keys are compared exactly and case-sensitively, so the TARGET_TYPE_ keys
   * keep their lowercase suffixes. Text is returned verbatim, including the leading spaces on
   * several propagation-option labels and tips. A key found neither here nor in a parent bundle
   * makes getString throw MissingResourceException. Two keys carry the same administrator-password
   * text, so each field can be reworded on its own. The final modifier fixes only the array
   * reference, so the rows themselves stay writable.
   */
  static final Object[][] contents =
  {      
                
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_HEADER, "Database Vault Policy Management"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_JOB_SUBMITTED_SUCCESS_MSG, "Database Vault Propagate Policies Job submitted successfully.Job details can be verified from the below link."},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_CONFIRMATION_TXT, "Confirmation"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_INS_TXT, "The Database Vault Policy Management enables generating DDL for database vault policies like Realms, Command Rules, Secure Application roles, Factors and Rulesets from this source database.The DDL generated can be applied in destination databases to propagate security policies across an enterprise."},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_AVAIL_POLICIES_HEADER, "Available Policies"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_AVAIL_POLICIES_INS_TXT, "The following is the list of all the available database vault policies."},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_AVAIL_POLICIES_TIP_TXT, "Select None to propagate all policies from this source database. "},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_AVAIL_POLICY_NAME, "Name"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_AVAIL_POLICY_DESC, "Description"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_AVAIL_POLICY_STATUS, "Status"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_AVAIL_POLICY_AUDIT, "Audit Options"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_AVAIL_POLICY_POLICIES, "Policies"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_AVAIL_POLICY_REALMS, "Realms"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_AVAIL_POLICY_COMMANDS, "Command Rules"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_AVAIL_POLICY_ROLES, "Secure Application Roles"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_AVAIL_POLICY_RULESETS, "Rule Sets"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_AVAIL_POLICY_FACTORS, "Factors"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_TARGET_DBS_HEADER, "Destination Databases"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_TARGET_DBS_INS_TXT, "Select the databases to which these policies need to be applied. Database vault administrator credentials are required for each of the destination databases to successfully propagate the policies."},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_TARGET_DBS_ALT_TXT, "Add destination databases."},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_TARGET_PROVIDE_COMMON_INS_TXT, "Apply credentials across destination database(s)"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_TARGET_PROVIDE_COMMON_USER, "Database Vault Administrator Username"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_TARGET_PROVIDE_COMMON_PWD, "Database Vault Administrator Password"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_TARGET_DBS_NAME, "Database Name"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_TARGET_DBS_TYPE, "Database Type"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_TARGET_DBS_HOST_NAME, "Host Name"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_TARGET_DBS_DV_OWNER_NAME, "Database Vault Administrator User Name"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_TARGET_DBS_DV_OWNER_PWD, "Database Vault Administrator Password"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_PREFIX_TXT, "The following database vault policies have been selected for propagation. "},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_CONFIRM_SELECTED_OPTIONS_TXT, "Propagation will be performed with the below options. "},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_CONFIRM_DELETE_ALL_TXT, "Please confirm?"}, 
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_SHOW_SQL_TXT, "Show SQL"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_SHOW_SQL_INS_TXT, "The following SQL can be used to propagate the selected database vault policies."},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_ADD_TXT, "Add"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_REMOVE_TXT, "Remove"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_OK_TXT, "OK"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_BACK_TXT, "Return"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_ERRORS_TXT, "Errors"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_VALID_ERRORS_TXT, "Validation Errors"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_CONFIRM_TXT, "Confirm"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_CANCEL_TXT, "Cancel"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_APPLY_TXT, "Apply"},  
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_TARGETS_LOV_HDR_TXT, "Search and Select: Database Vault Enabled Destination databases"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_TARGETS_LOV_INS_TXT, "Search and select the destination databases to which policies need to get propagated."},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_TARGETS_LOV_TGT_TYPE_TXT, "Destination Database Type"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_TARGETS_LOV_TGT_TXT, "Destination Database Name"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_TARGETS_LOV_SUMMARY_TXT, "Database Vault Enabled destination databases"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_TARGETS_LOV_ALT_TXT, "No Database Vault Enabled destination databases"}, 
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_SELECT_TXT, "Select"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_GO_TXT, "Go"},      
    {DVPolicyMgmtMsgID.DV_VALIDATION_COMMON_CREDS_MISSING, "Enter Common Database Vault Administrator credentials."},
    {DVPolicyMgmtMsgID.DV_VALIDATION_TARGETS_MISSING, "Select destination databases to propagate policies."},
    {DVPolicyMgmtMsgID.DV_VALIDATION_INVALID_SRC_TGT, "Invalid Source Target"},
    {DVPolicyMgmtMsgID.DV_VALIDATION_TGT_CREDS_MISSING, "Enter selected destination Database Vault Administrator credentials."},
    {DVPolicyMgmtMsgID.DV_VALIDATION_DB_CONN_MISSING, "Repository and Source Target connection missing"}, 
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_PROP_OPTIONS_TXT, "Propagate Options"},  
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_REPLACE_METRICS_TXT, " Propagate Enterprise Manager metric thresholds for database vault metrics."},  
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_REPLACE_METRICS_TXT_1, " Propagate thresholds for database vault metrics."},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_COPY_ONLY_ON_ABSENCE_TXT, " Skip propagation if user defined policies exist."},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_REVERT_ON_FAILURE_TXT, " Restore on failure."},  
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_REPLACE_METRICS_TIP_TXT, " Database vault related metric thresholds, configured on this database will be propagated to destination databases."},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_COPY_ONLY_ON_ABSENCE_TIP_TXT, " If there are already existing user defined policies,  policy propagation would not be attempted."},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_REVERT_ON_FAILURE_TIP_TXT, " If policy propagation encounters errors, the original database vault policies on the destination are restored."},  
    {DVPolicyMgmtMsgID.DV_AUDIT_DISABLED_TXT, "Audit Disabled"},  
    {DVPolicyMgmtMsgID.DV_AUDIT_FAIL_TXT, "Audit On Failure"}, 
    {DVPolicyMgmtMsgID.DV_AUDIT_ON_SUC_FAIL_TXT, "Audit On Success or Failure"},
    {DVPolicyMgmtMsgID.DV_STATUS_DISABLED_TXT, "Disabled"},  
    {DVPolicyMgmtMsgID.DV_STATUS_ENABLED_TXT, "Enabled"},  
    {DVPolicyMgmtMsgID.DV_SAVE_TO_FILE_TXT, "Save SQL"},
    {DVPolicyMgmtMsgID.DV_OWNER_TXT, "Owner"},
    {DVPolicyMgmtMsgID.DV_PARTICIPANT_TXT, "Participant"},
   
    {DVPolicyMgmtMsgID.DV_SELECTED_TARGETS_INS_TXT, "The table below shows the list of database targets to which these database policies will be applied."},
    
    {DVPolicyMgmtMsgID.TARGET_TYPE_oracle_database, "Database Instance"},
    {DVPolicyMgmtMsgID.TARGET_TYPE_rac_database, "Cluster Database"}, 
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_TXT, "Unused resource id"},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_DELETE_ALL_COPY_ALL_OPTION, "Unused resource id."},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_DELETE_ALL_COPY_SEL_OPTION, "Unused resource id."},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_FIREWALL_INS_TXT, "Unused resource id."},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_WITH_IN_FIREWALL_TXT, "Unused resource id."},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_OUTSIDE_FIREWALL_TXT, "Unused resource id."},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_SUFFIX_ALL_TXT, "Unused resource id."},
    {DVPolicyMgmtMsgID.DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_SUFFIX_SEL_TXT, "Unused resource id."},
      
  };
  
}
