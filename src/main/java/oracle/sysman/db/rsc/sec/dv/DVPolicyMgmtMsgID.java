/*
 * Declares the lookup keys for the display text held in DVPolicyMgmtMsg. Each constant's value is
 * the same string as its own name, and DVPolicyMgmtMsg's contents table uses these constants as
 * its keys, so text is requested by constant rather than by a typed literal. Each constant is a
 * static final String initialized from a literal, so the compiler inlines its value into every
 * class that references it. Changing a value therefore requires recompiling those classes. The new
 * value must also still match a key row in the bundle, or lookups throw MissingResourceException.
 */
package oracle.sysman.db.rsc.sec.dv;

/**
 * Holds only constants and no behavior; the fields are read through the class name, so no instance
 * is needed.
 */
public class DVPolicyMgmtMsgID
{

  /**
   * Page heading and the message shown once the propagation job has been submitted.
   */
  public static final String DV_POLICY_MGMT_HEADER = "DV_POLICY_MGMT_HEADER"; 
  public static final String DV_POLICY_MGMT_JOB_SUBMITTED_SUCCESS_MSG = "DV_POLICY_MGMT_JOB_SUBMITTED_SUCCESS_MSG"; 
  public static final String DV_POLICY_MGMT_CONFIRMATION_TXT = "DV_POLICY_MGMT_CONFIRMATION_TXT";   
  /**
   * Introductory paragraph under the page heading.
   */
  public static final String DV_POLICY_MGMT_INS_TXT = "DV_POLICY_MGMT_INS_TXT"; 
  /**
   * Heading, instructions and tip for the list of policies available on the source database.
   */
  public static final String DV_POLICY_MGMT_AVAIL_POLICIES_HEADER = "DV_POLICY_MGMT_AVAIL_POLICIES_HEADER"; 
  public static final String DV_POLICY_MGMT_AVAIL_POLICIES_INS_TXT = "DV_POLICY_MGMT_AVAIL_POLICIES_INS_TXT"; 
  public static final String DV_POLICY_MGMT_AVAIL_POLICIES_TIP_TXT = "DV_POLICY_MGMT_AVAIL_POLICIES_TIP_TXT"; 
  /**
   * Column headers for the policy table.
   */
  public static final String DV_POLICY_MGMT_AVAIL_POLICY_NAME = "DV_POLICY_MGMT_AVAIL_POLICY_NAME";
  public static final String DV_POLICY_MGMT_AVAIL_POLICY_DESC = "DV_POLICY_MGMT_AVAIL_POLICY_DESC";
  public static final String DV_POLICY_MGMT_AVAIL_POLICY_STATUS = "DV_POLICY_MGMT_AVAIL_POLICY_STATUS";
  public static final String DV_POLICY_MGMT_AVAIL_POLICY_AUDIT = "DV_POLICY_MGMT_AVAIL_POLICY_AUDIT";
  /**
   * Umbrella label for policies, followed by one label per propagatable policy kind.
   */
  public static final String DV_POLICY_MGMT_AVAIL_POLICY_POLICIES = "DV_POLICY_MGMT_AVAIL_POLICY_POLICIES";
  public static final String DV_POLICY_MGMT_AVAIL_POLICY_REALMS = "DV_POLICY_MGMT_AVAIL_POLICY_REALMS";
  public static final String DV_POLICY_MGMT_AVAIL_POLICY_COMMANDS = "DV_POLICY_MGMT_AVAIL_POLICY_COMMANDS";
  public static final String DV_POLICY_MGMT_AVAIL_POLICY_ROLES = "DV_POLICY_MGMT_AVAIL_POLICY_ROLES";
  public static final String DV_POLICY_MGMT_AVAIL_POLICY_RULESETS = "DV_POLICY_MGMT_AVAIL_POLICY_RULESETS";
  public static final String DV_POLICY_MGMT_AVAIL_POLICY_FACTORS = "DV_POLICY_MGMT_AVAIL_POLICY_FACTORS";
  /**
   * Heading, instructions and alternate text for the destination-database section.
   */
  public static final String DV_POLICY_MGMT_TARGET_DBS_HEADER = "DV_POLICY_MGMT_TARGET_DBS_HEADER"; 
  public static final String DV_POLICY_MGMT_TARGET_DBS_INS_TXT = "DV_POLICY_MGMT_TARGET_DBS_INS_TXT"; 
  public static final String DV_POLICY_MGMT_TARGET_DBS_ALT_TXT = "DV_POLICY_MGMT_TARGET_DBS_ALT_TXT"; 
  /**
   * Label and fields for one set of administrator credentials that is applied across the chosen
   * destinations.
   */
  public static final String DV_POLICY_MGMT_TARGET_PROVIDE_COMMON_INS_TXT = "DV_POLICY_MGMT_TARGET_PROVIDE_COMMON_INS_TXT"; 
  public static final String DV_POLICY_MGMT_TARGET_PROVIDE_COMMON_USER = "DV_POLICY_MGMT_TARGET_PROVIDE_COMMON_USER";
  public static final String DV_POLICY_MGMT_TARGET_PROVIDE_COMMON_PWD = "DV_POLICY_MGMT_TARGET_PROVIDE_COMMON_PWD";
  /**
   * Column headers of the destination table, including the per-row administrator name and
   * password.
   */
  public static final String DV_POLICY_MGMT_TARGET_DBS_NAME = "DV_POLICY_MGMT_TARGET_DBS_NAME";
  public static final String DV_POLICY_MGMT_TARGET_DBS_TYPE = "DV_POLICY_MGMT_TARGET_DBS_TYPE";
  public static final String DV_POLICY_MGMT_TARGET_DBS_HOST_NAME = "DV_POLICY_MGMT_TARGET_DBS_HOST_NAME";
  public static final String DV_POLICY_MGMT_TARGET_DBS_DV_OWNER_NAME = "DV_POLICY_MGMT_TARGET_DBS_DV_OWNER_NAME";
  public static final String DV_POLICY_MGMT_TARGET_DBS_DV_OWNER_PWD = "DV_POLICY_MGMT_TARGET_DBS_DV_OWNER_PWD"; 
   /* Submit job variables */
  public static final String DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_PREFIX_TXT = "DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_PREFIX_TXT"; 
  /**
   * Introductory lines on the confirmation page for the chosen policies and the chosen options.
   */
  public static final String DV_POLICY_MGMT_CONFIRM_SELECTED_OPTIONS_TXT = "DV_POLICY_MGMT_CONFIRM_SELECTED_OPTIONS_TXT"; 
  public static final String DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_SUFFIX_ALL_TXT = "DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_SUFFIX_ALL_TXT";
  public static final String DV_POLICY_MGMT_CONFIRM_DELETE_ALL_TXT = "DV_POLICY_MGMT_CONFIRM_DELETE_ALL_TXT";
  public static final String DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_SUFFIX_SEL_TXT = "DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_SUFFIX_SEL_TXT";
   
  /**
   * Label and instructions for the view that shows the generated SQL.
   */
  public static final String DV_POLICY_MGMT_SHOW_SQL_TXT = "DV_POLICY_MGMT_SHOW_SQL_TXT"; 
  public static final String DV_POLICY_MGMT_SHOW_SQL_INS_TXT = "DV_POLICY_MGMT_SHOW_SQL_INS_TXT";
  /**
   * Button captions; the text for the back key is Return, so the key name and the caption differ.
   */
  public static final String DV_POLICY_MGMT_ADD_TXT = "DV_POLICY_MGMT_ADD_TXT";
  public static final String DV_POLICY_MGMT_REMOVE_TXT = "DV_POLICY_MGMT_REMOVE_TXT";
  public static final String DV_POLICY_MGMT_OK_TXT = "DV_POLICY_MGMT_OK_TXT";
  public static final String DV_POLICY_MGMT_BACK_TXT = "DV_POLICY_MGMT_BACK_TXT";
  /**
   * Headings for the error regions, general and validation.
   */
  public static final String DV_POLICY_MGMT_ERRORS_TXT = "DV_POLICY_MGMT_ERRORS_TXT";
  public static final String DV_POLICY_MGMT_VALID_ERRORS_TXT = "DV_POLICY_MGMT_VALID_ERRORS_TXT";
  public static final String DV_POLICY_MGMT_CONFIRM_TXT = "DV_POLICY_MGMT_CONFIRM_TXT";
  public static final String DV_POLICY_MGMT_CANCEL_TXT = "DV_POLICY_MGMT_CANCEL_TXT";
  public static final String DV_POLICY_MGMT_APPLY_TXT = "DV_POLICY_MGMT_APPLY_TXT";
  /**
   * Texts for the destination search-and-select dialog: heading, instructions, column labels,
   * table summary, and the text shown when no destination qualifies.
   */
  public static final String DV_POLICY_MGMT_TARGETS_LOV_HDR_TXT = "DV_POLICY_MGMT_TARGETS_LOV_HDR_TXT";
  public static final String DV_POLICY_MGMT_TARGETS_LOV_INS_TXT = "DV_POLICY_MGMT_TARGETS_LOV_INS_TXT"; 
  public static final String DV_POLICY_MGMT_TARGETS_LOV_TGT_TYPE_TXT = "DV_POLICY_MGMT_TARGETS_LOV_TGT_TYPE_TXT"; 
  public static final String DV_POLICY_MGMT_TARGETS_LOV_TGT_TXT = "DV_POLICY_MGMT_TARGETS_LOV_TGT_TXT"; 
  public static final String DV_POLICY_MGMT_TARGETS_LOV_SUMMARY_TXT = "DV_POLICY_MGMT_TARGETS_LOV_SUMMARY_TXT";
  public static final String DV_POLICY_MGMT_TARGETS_LOV_ALT_TXT = "DV_POLICY_MGMT_TARGETS_LOV_ALT_TXT";  
  public static final String DV_POLICY_MGMT_SELECT_TXT = "DV_POLICY_MGMT_SELECT_TXT";
  public static final String DV_POLICY_MGMT_GO_TXT = "DV_POLICY_MGMT_GO_TXT";
  /**
   * Validation messages for missing shared credentials, no destinations, an invalid source,
   * missing per-destination credentials, and a missing repository or source connection.
   */
  public static final String DV_VALIDATION_COMMON_CREDS_MISSING = "DV_VALIDATION_COMMON_CREDS_MISSING";
  public static final String DV_VALIDATION_TARGETS_MISSING = "DV_VALIDATION_TARGETS_MISSING";
  public static final String DV_VALIDATION_INVALID_SRC_TGT = "DV_VALIDATION_INVALID_SRC_TGT";
  public static final String DV_VALIDATION_TGT_CREDS_MISSING = "DV_VALIDATION_TGT_CREDS_MISSING";
  public static final String DV_VALIDATION_DB_CONN_MISSING = "DV_VALIDATION_DB_CONN_MISSING";  
  /**
   * Two wordings for the metric-threshold option; the _1 key is the shorter one.
   */
  public static final String DV_POLICY_MGMT_REPLACE_METRICS_TXT = "DV_POLICY_MGMT_REPLACE_METRICS_TXT";  
  public static final String DV_POLICY_MGMT_REPLACE_METRICS_TXT_1 = "DV_POLICY_MGMT_REPLACE_METRICS_TXT_1"; 
  /**
   * Labels for the skip-if-present and restore-on-failure options; each label key has a matching
   * _TIP_ key with a longer explanation.
   */
  public static final String DV_POLICY_MGMT_COPY_ONLY_ON_ABSENCE_TXT = "DV_POLICY_MGMT_COPY_ONLY_ON_ABSENCE_TXT";
  public static final String DV_POLICY_MGMT_REVERT_ON_FAILURE_TXT = "DV_POLICY_MGMT_REVERT_ON_FAILURE_TXT";  
  /**
   * Tips matching the three option labels, in the same order.
   */
  public static final String DV_POLICY_MGMT_REPLACE_METRICS_TIP_TXT = "DV_POLICY_MGMT_REPLACE_METRICS_TIP_TXT"; 
  public static final String DV_POLICY_MGMT_COPY_ONLY_ON_ABSENCE_TIP_TXT = "DV_POLICY_MGMT_COPY_ONLY_ON_ABSENCE_TIP_TXT";
  public static final String DV_POLICY_MGMT_REVERT_ON_FAILURE_TIP_TXT = "DV_POLICY_MGMT_REVERT_ON_FAILURE_TIP_TXT";
  public static final String DV_POLICY_MGMT_FIREWALL_INS_TXT = "DV_POLICY_MGMT_FIREWALL_INS_TXT";
  public static final String DV_POLICY_MGMT_WITH_IN_FIREWALL_TXT = "DV_POLICY_MGMT_WITH_IN_FIREWALL_TXT";
  public static final String DV_POLICY_MGMT_OUTSIDE_FIREWALL_TXT = "DV_POLICY_MGMT_OUTSIDE_FIREWALL_TXT";
  /**
   * Heading of the propagation options group.
   */
  public static final String DV_POLICY_MGMT_PROP_OPTIONS_TXT = "DV_POLICY_MGMT_PROP_OPTIONS_TXT";
  public static final String DV_POLICY_MGMT_DELETE_ALL_COPY_ALL_OPTION = "DV_POLICY_MGMT_DELETE_ALL_COPY_ALL_OPTION";
  public static final String DV_POLICY_MGMT_DELETE_ALL_COPY_SEL_OPTION = "DV_POLICY_MGMT_DELETE_ALL_COPY_SEL_OPTION";
  /**
   * Display texts for a policy's audit setting: disabled, on failure, or on success or failure.
   */
  public static final String DV_AUDIT_DISABLED_TXT = "DV_AUDIT_DISABLED_TXT";
  public static final String DV_AUDIT_FAIL_TXT = "DV_AUDIT_FAIL_TXT";
  public static final String DV_AUDIT_ON_SUC_FAIL_TXT = "DV_AUDIT_ON_SUC_FAIL_TXT";
  /**
   * Display texts for a policy's enabled or disabled status.
   */
  public static final String DV_STATUS_DISABLED_TXT = "DV_STATUS_DISABLED_TXT";
  public static final String DV_STATUS_ENABLED_TXT = "DV_STATUS_ENABLED_TXT";
  /**
   * Caption for saving the generated SQL.
   */
  public static final String DV_SAVE_TO_FILE_TXT = "DV_SAVE_TO_FILE_TXT";
  /**
   * Labels for owner and participant membership.
   */
  public static final String DV_OWNER_TXT = "DV_OWNER_TXT";
  public static final String DV_PARTICIPANT_TXT = "DV_PARTICIPANT_TXT";
  /**
   * Instructions above the table of selected destination databases.
   */
  public static final String DV_SELECTED_TARGETS_INS_TXT = "DV_SELECTED_TARGETS_INS_TXT";

  /**
   * Display names for the two database target kinds; the lowercase suffix is part of the key and
   * must be requested in exactly that case.
   */
  public static final String TARGET_TYPE_oracle_database = "TARGET_TYPE_oracle_database";
  public static final String TARGET_TYPE_rac_database = "TARGET_TYPE_rac_database";
  
  public static final String DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_TXT = "DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_TXT"; 
 
}
