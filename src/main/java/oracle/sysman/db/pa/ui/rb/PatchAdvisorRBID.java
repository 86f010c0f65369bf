/*
 * Defines the string IDs that serve as lookup keys for the PatchAdvisorRB resource bundles,
 * grouped by blank lines and section comments. It holds no state and has no behavior. Every member
 * is a public static String, and all but DP_TYPE are final literals. Nearly every value repeats
 * its field name, so a bundle entry has to match the value, not the name. PATCH_TABLE_SUMMARY and
 * APPLY_AND_SQL_TXT are the two exceptions.
 */
package oracle.sysman.db.pa.ui.rb;

/** This class is used to hold string ID's.
 */
public final class PatchAdvisorRBID
{
	/**
	 * The constructor is private and never called, so no instance can exist. Because the class is
	 * also final, each key is reached only as a static reference such as PatchAdvisorRBID.PATCH.
	 */
	private PatchAdvisorRBID (){}

	/**
	 * Each static final String set from a literal is a compile-time constant, so the Java compiler
	 * copies its value into every class that reads it. A changed value reaches other classes only
	 * when they are recompiled. A bundle still keyed on the old string then stops matching.
	 */
	public static final String PATCH            = "PATCH";
	public static final String ORA_UPDT_COMP    = "ORA_UPDT_COMP";
	public static final String ORA_SEL_PATCHES  = "ORA_SEL_PATCHES";
	public static final String TARGET_LIST      = "TARGET_LIST";
	public static final String LIBRARY_STEP_PROPERTIES = "LIBRARY_STEP_PROPERTIES";
	public static final String CREDENTIALS      = "CREDENTIALS";
	public static final String SCHEDULE         = "SCHEDULE";
	public static final String WARNING          = "WARNING";
	public static final String REVIEW           = "REVIEW";

	/**
	 * CRED_SCHED is its own key, separate from CREDENTIALS and SCHEDULE above. Text stored under
	 * those two keys is not returned through this one.
	 */
	public static final String CRED_SCHED       = "CRED_SCHED";

	public static final String DATABASE_NAME    = "DATABASE_NAME";
	public static final String INSTANCE_NAMES   = "INSTANCE_NAMES";

	/**
	 * The five header keys share the _HDR_TXT suffix and differ only by prefix: SADB, RAC, CRS,
	 * ASM, or none. The unprefixed PATCH_HDR_TXT is a separate entry, and a resource bundle never
	 * falls back to it when a prefixed key is missing.
	 */
	public static final String   SADB_PATCH_HDR_TXT               = "SADB_PATCH_HDR_TXT";
	public static final String   RAC_PATCH_HDR_TXT                = "RAC_PATCH_HDR_TXT";
	public static final String   CRS_PATCH_HDR_TXT                = "CRS_PATCH_HDR_TXT";
	public static final String   ASM_PATCH_HDR_TXT                = "ASM_PATCH_HDR_TXT";
	public static final String   PATCH_HDR_TXT                    = "PATCH_HDR_TXT";

	/**
	 * These description keys mirror the header keys above prefix by prefix. The two sets stay
	 * paired only if each prefix has both a _HDR_TXT and a _DESC_TXT entry.
	 */
	public static final String   SADB_PATCH_DESC_TXT              = "SADB_PATCH_DESC_TXT";
	public static final String   RAC_PATCH_DESC_TXT               = "RAC_PATCH_DESC_TXT";
	public static final String   CRS_PATCH_DESC_TXT               = "CRS_PATCH_DESC_TXT";
	public static final String   ASM_PATCH_DESC_TXT               = "ASM_PATCH_DESC_TXT";
	public static final String   PATCH_DESC_TXT                   = "PATCH_DESC_TXT";

	public static final String SEL_UPD_COMP_TXT                   = "SEL_UPD_COMP_TXT";

	/**
	 * The two step-list keys are separate entries. Nothing here links them to the
	 * USER_INSERTED_PATCHING_STEP keys further down.
	 */
	public static final String OUT_OF_BOX_STEPS                   = "OUT_OF_BOX_STEPS";
 	public static final String USER_ADDED_STEPS                   = "USER_ADDED_STEPS";

	public static final String STANDALONE_DB_UPDATES              = "STANDALONE_DB_UPDATES";
	public static final String STANDALONE_DB_DESC_TXT             = "STANDALONE_DB_DESC_TXT";

	/**
	 * These seven keys name combinations of stage, apply and SQL. Three parts give 2^3 - 1 = 7
	 * non-empty combinations, and each combination has one key. The first four begin with STAGE
	 * and the last three leave it out.
	 */
	public static final String STAGE_APPLY_AND_SQL_TXT            = "STAGE_APPLY_AND_SQL_TXT";
	public static final String STAGE_AND_APPLY_TXT                = "STAGE_AND_APPLY_TXT";
	public static final String STAGE_AND_SQL_TXT                  = "STAGE_AND_SQL_TXT";
	public static final String STAGE_ONLY_TXT                     = "STAGE_ONLY_TXT";
	/**
	 * This field's string is not its own name. A lookup through APPLY_AND_SQL_TXT asks the bundle
	 * for APPLY_AND_SQL_STEP, so the entry it finds is the one stored under that string.
	 */
	public static final String APPLY_AND_SQL_TXT                  = "APPLY_AND_SQL_STEP";
	public static final String APPLY_ONLY_TXT                     = "APPLY_ONLY_TXT";
	/**
	 * This key puts TXT before ONLY, unlike STAGE_ONLY_TXT and APPLY_ONLY_TXT. Its value matches
	 * its name, so the bundle entry must be SQL_TXT_ONLY as written.
	 */
	public static final String SQL_TXT_ONLY                       = "SQL_TXT_ONLY";

	public static final String   LABEL_ADD                        = "LABEL_ADD";
	public static final String   LABEL_REM                        = "LABEL_REM";
	public static final String   ORA_UPDT_COMP_LIST               = "ORA_UPDT_COMP_LIST";

	/**
	 * This key and the next differ only by UPDT versus PTCH. The same split recurs in
	 * SEARCH_AND_SELECT_ORA_UPDT_COMP and SEARCH_AND_SELECT_ORA_PTCH_COMP, so each pair needs two
	 * bundle entries.
	 */
	public static final String   NO_ORA_UPDT_COMP_SEL             = "NO_ORA_UPDT_COMP_SEL";
	public static final String NO_ORA_PTCH_COMP_SEL               = "NO_ORA_PTCH_COMP_SEL";
	public static final String STAGE_APPLY_CHK_BX_TXT             = "STAGE_APPLY_CHK_BX_TXT";
	public static final String STAGE_APPLY_OPTION                 = "STAGE_APPLY_OPTION";
	public static final String STAGE_APPLY_OPTION_NOT_PROV        = "STAGE_APPLY_OPTION_NOT_PROV";
	public static final String STAGE_APPLY_ERR_MSG                = "STAGE_APPLY_ERR_MSG";
	/**
	 * Like the prefixed pairs above, these two form a header and description pair. Each needs its
	 * own entry.
	 */
	public static final String USER_INSERTED_PATCHING_STEP_HDR_TXT    = "USER_INSERTED_PATCHING_STEP_HDR_TXT";
	public static final String USER_INSERTED_PATCHING_STEP_DESC_TXT    = "USER_INSERTED_PATCHING_STEP_DESC_TXT";

	// Deployment Procedure Step Constants
	public static final String PATCH_TABLE_SUMMARY                = "OPATCH_TABLE_SUMMAR";
	/**
	 * STAGED_LOC_DESC, STAGED_LOCATION and STAGING_LOCATION are distinct strings. Together with
	 * STAGING_DIR and STAGE_DIRECTORY further down, that makes five separate location-related
	 * keys, and none stands in for another.
	 */
	public static final String STAGED_LOC_DESC                    = "STAGED_LOC_DESC";
	public static final String STAGED_LOCATION                    = "STAGED_LOCATION";
	public static final String STAGING_LOCATION                   = "STAGING_LOCATION";
	public static final String PATCHES                            = "PATCHES";
	public static final String CUSTOM_SQL                         = "CUSTOM_SQL";
	public static final String NONE_SQL                           = "NONE_SQL";
	public static final String STAGED_LOC_TIP_TXT                 = "STAGED_LOC_TIP_TXT";
	public static final String COMP_NAME                          = "COMP_NAME";
	/**
	 * PATCH_ID is a different key from PATCH_NUMBER in the next group. The two return whatever
	 * text each holds on its own.
	 */
	public static final String PATCH_ID                           = "PATCH_ID";
	public static final String STAGE                              = "STAGE";
	public static final String APPLY                              = "APPLY";
	public static final String CREATED_ON                         = "CREATED_ON";
	public static final String TYPE                               = "TYPE";
	public static final String PRODUCT                            = "PRODUCT";
	public static final String PLATFORM                           = "PLATFORM";
	public static final String RELEASE                            = "RELEASE";
	public static final String INTERIM_PATCH_APP_ON               = "INTERIM_PATCH_APP_ON";
	public static final String DESCRIPTION                        = "DESCRIPTION";
	public static final String README                             = "README";

	/**
	 * This error key is separate from STAGE_DIR_LOC_NOT_PROV further down. Each must have its own
	 * entry.
	 */
	public static final String STAGE_DIR_ERR_MSG                   = "STAGE_DIR_ERR_MSG";

	//Constants for the deployment procedure part
	public static final String SEARCH_SOFT_UPDT_ERR_MSG_NO_COMP_PROV  = "SEARCH_SOFT_UPDT_ERR_MSG_NO_COMP_PROV";
	/**
	 * The three SEARCH_SOFT_UPDT_ERR_MSG keys share a prefix, but resource bundle lookup matches
	 * whole keys only. No prefix search links them.
	 */
	public static final String SEARCH_SOFT_UPDT_ERR_MSG               = "SEARCH_SOFT_UPDT_ERR_MSG";
	public static final String SEARCH_SOFT_UPDT_ERR_MSG_COMP_NOT_FOUND = "SEARCH_SOFT_UPDT_ERR_MSG_COMP_NOT_FOUND";
	public static final String SQL_STEP_ERR_MSG                       = "SQL_STEP_ERR_MSG";
	public static final String SOFT_UPDT_ERR_MSG                      = "SOFT_UPDT_ERR_MSG";
	public static final String SEARCH_AND_SELECT_ORA_UPDT_COMP        = "SEARCH_AND_SELECT_ORA_UPDT_COMP";
	public static final String SEARCH_AND_SELECT_ORA_PTCH_COMP        = "SEARCH_AND_SELECT_ORA_PTCH_COMP";
	public static final String SEARCH_SOFT_UPDT_BY_NAME               = "SEARCH_SOFT_UPDT_BY_NAME";
	public static final String PATCH_NUMBER                           = "PATCH_NUMBER";
	public static final String PRODUCT_FAMILY                         = "PRODUCT_FAMILY";
	public static final String PATCH_TYPE                             = "PATCH_TYPE";
	public static final String LANGUAGE                               = "LANGUAGE";
	/**
	 * ALL_PATCHES is its own key, distinct from PATCHES in the group above. Keys do not combine or
	 * inherit text from each other.
	 */
	public static final String ALL_PATCHES                            = "ALL_PATCHES";
	public static final String INTERIM_PATCHES                        = "INTERIM_PATCHES";
	public static final String PATCH_SETS                             = "PATCH_SETS";
	public static final String ANY                                    = "ANY";
	public static final String STAGE_DIRECTORY                        = "STAGE_DIRECTORY";
	/**
	 * SCRIPT_TO_APPLY_SQL is this key with ENTER_ removed. A lookup for one never returns text
	 * stored under the other.
	 */
	public static final String ENTER_SCRIPT_TO_APPLY_SQL              = "ENTER_SCRIPT_TO_APPLY_SQL";
	public static final String SCRIPT_TO_APPLY_SQL                    = "SCRIPT_TO_APPLY_SQL";
	public static final String SQL_SCRIPT_LOCATION                    = "SQL_SCRIPT_LOCATION";
	public static final String APPLY_DEFAULT_SQL                      = "APPLY_DEFAULT_SQL";
	public static final String NO_COMP_SEL_ERR_MSG                    = "NO_COMP_SEL_ERR_MSG";
	public static final String COMP_EXIST_ERR_MSG                     = "COMP_EXIST_ERR_MSG";
	public static final String STAGE_DIR_LOC_NOT_PROV                 = "STAGE_DIR_LOC_NOT_PROV";
	public static final String SQL_SCRIPT_LOC_NOT_PROV                = "SQL_SCRIPT_LOC_NOT_PROV";

	/**
	 * These _TXT keys sit beside the bare keys at the top of the class. For example, SCHEDULE and
	 * SCHEDULE_TXT, or REVIEW and REVIEW_TXT, are four separate entries, not two.
	 */
	public static final String SEL_TARGET_LIST_TXT                    = "SEL_TARGET_LIST_TXT";
	public static final String TARGET_SELECTOR_TXT                    = "TARGET_SELECTOR_TXT";
	public static final String CRED_TXT                               = "CRED_TXT";
	public static final String SCHEDULE_TXT                           = "SCHEDULE_TXT";
	public static final String REVIEW_TXT                             = "REVIEW_TXT";

	public static final String HOST_CREDS                             = "HOST_CREDS";
	public static final String USE_PREF_CREDS                         = "USE_PREF_CREDS";
	public static final String OVERRIDE_PREF_CREDS                    = "OVERRIDE_PREF_CREDS";
	/**
	 * PREF_NORM_CREDS and PREF_PRIV_CREDS differ only in NORM versus PRIV. The same split recurs
	 * in the SHOW_HOSTS_WITHOUT_NORM_CREDS and SHOW_HOSTS_WITHOUT_PRIV_CREDS keys further down.
	 */
	public static final String PREF_NORM_CREDS                        = "PREF_NORM_CREDS";
	public static final String PREF_PRIV_CREDS                        = "PREF_PRIV_CREDS";
	public static final String HOME_CREDS                             = "HOME_CREDS";
	public static final String ORACLE_HOME_PREF_CREDS                 = "ORACLE_HOME_PREF_CREDS";
	public static final String OVERRIDE_HOME_PREF_CREDS               = "OVERRIDE_HOME_PREF_CREDS";
	public static final String USE_HOME_PREF_CREDS                    = "USE_HOME_PREF_CREDS";
	/**
	 * Homes have two wordings per scope: EACH_HOME with FOR_EACH_HOME, and ALL_HOMES with
	 * ONCE_ALL_HOMES. Hosts below have only EACH_HOST and ALL_HOSTS.
	 */
	public static final String EACH_HOME                              = "EACH_HOME";
	public static final String FOR_EACH_HOME                          = "FOR_EACH_HOME";
	public static final String ALL_HOMES                              = "ALL_HOMES";
	public static final String ONCE_ALL_HOMES                         = "ONCE_ALL_HOMES";
	public static final String EACH_HOST                              = "EACH_HOST";
	public static final String ALL_HOSTS                              = "ALL_HOSTS";
	public static final String STAGING_DIR                            = "STAGING_DIR";
	public static final String HOST                                   = "HOST";
	public static final String TARGET_NAME                            = "TARGET_NAME";
	public static final String USERNAME                               = "USERNAME";
	public static final String PASSWORD                               = "PASSWORD";
	public static final String SAVE_CRED                              = "SAVE_CRED";
	public static final String SPECIFY_FOR                            = "SPECIFY_FOR";
	/**
	 * This key abbreviates as CONFIRM_PWD, while the empty-field keys below use CFM_PASSWORD. Both
	 * spellings are literal keys and must match the bundle exactly.
	 */
	public static final String CONFIRM_PWD                           = "CONFIRM_PWD";
	public static final String NAME                                   = "NAME";
	public static final String SAVE_OH_CRED                           = "SAVE_OH_CRED";
	/**
	 * The empty-field keys come in pairs per field. There is an _IS_EMPTY and a _CANNOT_BE_EMPTY
	 * key for the username, the password and the confirmation password, six keys in all. One more
	 * key covers a mismatch.
	 */
	public static final String USERNAME_IS_EMPTY                      = "USERNAME_IS_EMPTY";
	public static final String USERNAME_CANNOT_BE_EMPTY               = "USERNAME_CANNOT_BE_EMPTY";
	public static final String PASSWORD_IS_EMPTY                      = "PASSWORD_IS_EMPTY";
	public static final String PASSWORD_CANNOT_BE_EMPTY               = "PASSWORD_CANNOT_BE_EMPTY";
	public static final String CFM_PASSWORD_IS_EMPTY                  = "CFM_PASSWORD_IS_EMPTY";
	public static final String CFM_PASSWORD_CANNOT_BE_EMPTY           = "CFM_PASSWORD_CANNOT_BE_EMPTY";
	public static final String PASSWORD_DOES_NOT_MATCH_THE_ORIGINAL   = "PASSWORD_DOES_NOT_MATCH_THE_ORIGINAL";
	public static final String ORACLE_HOME                            = "ORACLE_HOME";
	public static final String TARGET_TYPE                            = "TARGET_TYPE";
	public static final String STATUS                                 = "STATUS";
	public static final String HOST_NAME                              = "HOST_NAME";
	public static final String NO_TARGETS_SELECTED                    = "NO_TARGETS_SELECTED";
	public static final String REMOVE_TARGET_LBL                      = "REMOVE_TARGET_LBL";
	public static final String ADD_TARGET_LBL                         = "ADD_TARGET_LBL";
	/**
	 * TARGETS_LIST_HEADER here and TARGET_LIST_HEADER below differ by one letter. They are two
	 * separate bundle entries.
	 */
	public static final String TARGETS_LIST_HEADER                    = "TARGETS_LIST_HEADER";
	public static final String SCHEDULED                              = "SCHEDULED";
	public static final String SHUTDOWN_WARNING                       = "SHUTDOWN_WARNING";
	public static final String SHUTDOWN_ACCEPT                        = "SHUTDOWN_ACCEPT";
	/**
	 * The four OVERRIDDEN_PREF_CREDS keys cover two scopes (ALL and EACH) for two kinds (hosts and
	 * homes), so 2 × 2 = 4. CREDENTIALS_TYPE sits among them but belongs to neither axis.
	 */
	public static final String OVERRIDDEN_PREF_CREDS_ALL_HOSTS        = "OVERRIDDEN_PREF_CREDS_ALL_HOSTS";
	public static final String OVERRIDDEN_PREF_CREDS_EACH_HOST        = "OVERRIDDEN_PREF_CREDS_EACH_HOST";
	public static final String CREDENTIALS_TYPE                       = "CREDENTIALS_TYPE";
	public static final String OVERRIDDEN_PREF_CREDS_ALL_HOMES        = "OVERRIDDEN_PREF_CREDS_ALL_HOMES";
	public static final String OVERRIDDEN_PREF_CREDS_EACH_HOME        = "OVERRIDDEN_PREF_CREDS_EACH_HOME";

	/**
	 * This key is distinct from TARGETS_LIST_HEADER above despite the near-identical spelling.
	 */
	public static final String TARGET_LIST_HEADER                     = "TARGET_LIST_HEADER";

	// error messages displayed when the next (continue) button is clicked

	public static final String TARGET_LIST_NOT_DECLARED               = "TARGET_LIST_NOT_DECLARED";
	/**
	 * TARGET_NOT_PROVIDED is a different key from NO_TARGETS_SELECTED in the credentials group.
	 * The two are not interchangeable.
	 */
	public static final String TARGET_NOT_PROVIDED                    = "TARGET_NOT_PROVIDED";
	/**
	 * Three count-mismatch keys follow the same _COUNT_MISMATCH pattern. Each carries its own
	 * prefix: OOB_PATCH, RCS_PATCH and TGT_LIST_DATA.
	 */
	public static final String OOB_PATCH_COUNT_MISMATCH               = "OOB_PATCH_COUNT_MISMATCH";
	public static final String RCS_PATCH_COUNT_MISMATCH               = "RCS_PATCH_COUNT_MISMATCH";
	public static final String TGT_LIST_DATA_COUNT_MISMATCH           = "TGT_LIST_DATA_COUNT_MISMATCH";
	public static final String NO_OVERRDDING_HOME_CREDENTIAL_PROVIDED = "NO_OVERRDDING_HOME_CREDENTIAL_PROVIDED";
	public static final String HOST_NORMAL_OR_PRIV_CREDENTIAL_MUST_BE_SET = "HOST_NORMAL_OR_PRIV_CREDENTIAL_MUST_BE_SET";
	public static final String NO_OVERRDDING_HOST_CREDENTIAL_PROVIDED = "NO_OVERRDDING_HOST_CREDENTIAL_PROVIDED";
	public static final String TARGETS_WITHOUT_HOME                   = "TARGETS_WITHOUT_HOME";
	/**
	 * SHOW_ and HIDE_ keys come in pairs. The same pairing recurs for hosts without normal or
	 * privileged credentials, homes without credentials, and components, so each toggle needs two
	 * entries.
	 */
	public static final String SHOW_TARGETS_WITHOUT_HOME              = "SHOW_TARGETS_WITHOUT_HOME";
	public static final String HIDE_TARGETS_WITHOUT_HOME              = "HIDE_TARGETS_WITHOUT_HOME";

	// AEROLINK UI - Errors
	public static final String ERR_GET_RELEASE                        = "ERR_GET_RELEASE";
	/**
	 * Each ERR_GET_ key pairs with a plain key elsewhere in the class: RELEASE, PLATFORM,
	 * TARGET_NAME, and INSTANCE_NAMES in plural form.
	 */
	public static final String ERR_GET_PLATFORM                       = "ERR_GET_PLATFORM";
	public static final String ERR_GET_TARGET_NAME                    = "ERR_GET_TARGET_NAME";
	public static final String ERR_GET_INSTANCE_NAME                  = "ERR_GET_INSTANCE_NAME";

	// AEROLINK UI - Target Selector Messages
	public static final String PREF_CREDS_NOT_SET                     = "PREF_CREDS_NOT_SET";
	public static final String SHOW_HOSTS_WITHOUT_NORM_CREDS          = "SHOW_HOSTS_WITHOUT_NORM_CREDS";
	public static final String HIDE_HOSTS_WITHOUT_NORM_CREDS          = "HIDE_HOSTS_WITHOUT_NORM_CREDS";
	public static final String SHOW_HOSTS_WITHOUT_PRIV_CREDS          = "SHOW_HOSTS_WITHOUT_PRIV_CREDS";
	public static final String HIDE_HOSTS_WITHOUT_PRIV_CREDS          = "HIDE_HOSTS_WITHOUT_PRIV_CREDS";
	public static final String HOME_CREDS_NOT_SET                     = "HOME_CREDS_NOT_SET";
	public static final String SHOW_HOMES_WITHOUT_CREDS               = "SHOW_HOMES_WITHOUT_CREDS";
	public static final String HIDE_HOMES_WITHOUT_CREDS               = "HIDE_HOMES_WITHOUT_CREDS";
	/**
	 * These two NOT_FOUND keys share the HOME_ prefix but are separate entries.
	 */
	public static final String HOME_LISTENERS_NOT_FOUND               = "HOME_LISTENERS_NOT_FOUND";
	public static final String HOME_SIDS_NOT_FOUND                    = "HOME_SIDS_NOT_FOUND";

	// AEROLINK UI - Propagate to Library popup
	public static final String PA_METALINK                            = "PA_METALINK";
	/**
	 * The three PA_ keys share only a prefix. Each is looked up independently.
	 */
	public static final String PA_LIBRARY                             = "PA_LIBRARY";
	public static final String PA_OVERWRITE                           = "PA_OVERWRITE";

	// AEROLINK UI - Common Messages
	public static final String VALUE_NOT_FOUND                        = "VALUE_NOT_FOUND";

	// AEROLINK UI - MOS error messages
	public static final String ERROR_AUTHFAILED                       = "ERROR_AUTHFAILED";
	/**
	 * These two keys follow the SHOW_/HIDE_ pairing, but behind an ERROR_ prefix.
	 */
	public static final String ERROR_SHOW_COMPONENTS                  = "ERROR_SHOW_COMPONENTS";
	public static final String ERROR_HIDE_COMPONENTS                  = "ERROR_HIDE_COMPONENTS";

	// AEROLINK UI - Library Property Step Panel
	public static final String LIBRARY_STEP_TXT                       = "LIBRARY_STEP_TXT";
	/**
	 * The MSG_ prefix is part of the literal key. MSG_PROP_VALUE_NOT_PROVIDED and
	 * PROP_VALUE_ERR_MSG are two different entries about the same PROP_VALUE field.
	 */
	public static final String MSG_NO_LIB_STEP_PROPS_FOUND            = "MSG_NO_LIB_STEP_PROPS_FOUND";
	public static final String ALL_LIB_STEPS                          = "ALL_LIB_STEPS";
	public static final String LIB_STEP                               = "LIB_STEP";
	public static final String PROP_VALUE                             = "PROP_VALUE";
	public static final String MSG_PROP_VALUE_NOT_PROVIDED            = "MSG_PROP_VALUE_NOT_PROVIDED";
	public static final String HGRID_ERR_MSG                          = "HGRID_ERR_MSG";
	public static final String PROP_VALUE_ERR_MSG                     = "PROP_VALUE_ERR_MSG";

	/**
	 * This key stands alone after the library-step group. It shares no prefix with the keys around
	 * it.
	 */
	public static final String ERR_SETTING_SEL_TARGETS                = "ERR_SETTING_SEL_TARGETS";

	/* DP Type */
	public static String DP_TYPE = "DP_TYPE";
	/**
	 * ORADB and ORA_DB differ only by the underscore, and the bundle treats them as unrelated
	 * keys.
	 */
	public static final String ORADB = "ORADB";
	public static final String ORA_DB = "ORA_DB";

	/**
	 * README_BTN is separate from README in the step-constants group. APPLY_SQL is likewise
	 * separate from APPLY_DEFAULT_SQL and from the APPLY_SQL_SECTION keys below.
	 */
	public static final String README_BTN = "README_BTN";
	public static final String APPLY_SQL = "APPLY_SQL";

	public static final String TARGET_VERSION_MISMATCH = "TARGET_VERSION_MISMATCH";
	public static final String TARGET_VERSION_MISMATCH_MSG = "TARGET_VERSION_MISMATCH_MSG";

	/**
	 * One base key is followed by three keys that append _DEFAULT, _USER and _EXAMPLE to it.
	 * Nothing derives the suffixed keys from the base at runtime, so each must be listed here and
	 * in the bundle.
	 */
	public static final String APPLY_SQL_SECTION           = "APPLY_SQL_SECTION";
	public static final String APPLY_SQL_SECTION_DEFAULT   = "APPLY_SQL_SECTION_DEFAULT";
	public static final String APPLY_SQL_SECTION_USER      = "APPLY_SQL_SECTION_USER";
	public static final String APPLY_SQL_SECTION_EXAMPLE   = "APPLY_SQL_SECTION_EXAMPLE";
	public static final String SPECIFY_ONLY                = "SPECIFY_ONLY";
	public static final String POST_PATCH_SQL              = "POST_PATCH_SQL";
	/**
	 * The numeric suffix is part of each literal. Adding a third tip would mean adding a new key
	 * string here and its entry in the bundle.
	 */
	public static final String SEL_PAGE_TIP1               = "SEL_PAGE_TIP1";
	public static final String SEL_PAGE_TIP2               = "SEL_PAGE_TIP2";
	public static final String ADD_PATCHES_REV             = "ADD_PATCHES_REV";

	/* Shared Oracle Home */
	public static final String SHARED_OH                   = "SHARED_OH";
	/**
	 * SHARED_OH and SHARED_OH_MSG are separate keys, like the other _MSG variants in this class.
	 */
	public static final String SHARED_OH_MSG               = "SHARED_OH_MSG";
};
