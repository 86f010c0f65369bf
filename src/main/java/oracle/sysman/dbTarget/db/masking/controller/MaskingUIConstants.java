/*
 * Gathers the shared string and integer constants of the masking console pages: event names that
 * pages send and controllers match, page paths that controllers return as the next view, request
 * and session keys, and bean, form and table names, plus output-type codes and a script size
 * limit. Being interface fields they are implicitly public, static and final, so a controller that
 * implements the interface, as ViewDefinitionController does, uses them unqualified. The string
 * values, not the names, are the contract with the pages. The controller compares the "event"
 * request parameter with them through equals, which is case-sensitive, so changing a value means
 * changing every page that sends it.
 */
package oracle.sysman.dbTarget.db.masking.controller;

public interface MaskingUIConstants
{
    // Constants that represent events
    public static final String LAUNCH_MASKING_WIZ = "launchMaskingWiz";
    public static final String LAUNCH_MASKING_WIZ_LIKE = "launchMaskingWizLike";
    public static final String ADD_COLUMNS = "addColumns";
    public static final String ADD_COLUMNS_CANCEL = "addColumnsCancel";
    public static final String CONFIGURE_RULE = "configRule";
    public static final String CONFIGURE_RULE_OK = "configRuleOk";
    public static final String CONFIGURE_RULE_CANCEL = "configRuleCancel";

    /**
     * The value sent is "removeColumnRule", so a page must send exactly that string for this event
     * to match, whatever the constant's name suggests.
     */
    public static final String REMOVE_COLUMN_ROW = "removeColumnRule";
    public static final String IMPORT_RULE = "importRule";
    public static final String IMPORT_RULE_OK = "importRuleOk";
    public static final String IMPORT_RULE_CANCEL = "importRuleCancel";
    public static final String ADD_RULE_ENTRY = "addRuleEntry";
    public static final String RULE_ENTRY_OK = "ruleEntryOk";
    public static final String RULE_ENTRY_CANCEL = "ruleEntryCancel";
    public static final String REMOVE_RULE_ENTRY = "removeRuleEntry";
    public static final String EDIT_RULE_ENTRY = "editRuleEntry";
    public static final String SUMMARY_CLICKED = "scriptSummaryClicked";
    public static final String FULL_CLICKED = "fullScriptClicked";
    public static final String SAVE_SCRIPT = "saveScript";
    public static final String SAVE_SCRIPT_OK = "saveScriptOk";
    public static final String SAVE_SCRIPT_CANCEL = "saveScriptCancel";
    public static final String SUBMIT_MASKING_JOB = "submitMaskingJob";
    /**
     * In ViewDefinitionController this event removes the cached definition bean from the session
     * compartment, and since onEvent then returns no page, the next getBean call builds a fresh
     * MaskingDefinition.
     */
    public static final String INIT = "init";
    public static final String LOAD_MASKING_RULE = "loadMaskingRule";
    public static final String SHOW_SAMPLE_DATA = "showSampleData";
    public static final String REMOVE_RELATED_COLUMN = "removeRelatedColumn";
    public static final String REFRESH = "refresh";
    public static final String CANCEL_PROCESSING = "cancelProcessing";
    public static final String CANCEL_MASKING = "cancelMasking";
    public static final String CHECKBOX_DISABLE_LOGS = "disableLogs";
    public static final String CHECKBOX_REFRESH_STATS = "refreshStats";
    public static final String CHECKBOX_DROP_TEMP_TABLES = "dropTempTables";
    public static final String CHECKBOX_PARALLEL = "parallel";
    public static final String CHECKBOX_IGNORE_ORPHAN_ROWS = "ignoreOrphanRows";
    public static final String REMOVE_SUBSET = "removeSubset";
    public static final String ADD_SUBSET = "addSubset";
    public static final String SEARCH_COLUMNS = "searchColumns";
    public static final String ADD_COLUMNS_ONLY = "addColumnsOnly";
    public static final String ADD_AND_CONFIG = "addAndConfig";
    public static final String BULK_CONFIG  = "bulkConfig";
    public static final String BULK_REMOVE  = "bulkRemove";
    public static final String SEARCH_DEFINITIONS = "searchDefinitions";
    public static final String VIEW_DEFINITION = "viewDefinition";
    public static final String DELETE_DEFINITION = "deleteDefinition";
    public static final String DELETE_DEFINITION_CONFIRMED = "deleteDefinitionConfirmed";
    public static final String CREATE_LIKE_DEFINITION = "createLikeDefinition";
    public static final String EDIT_DEFINITION = "editDefinition";
    public static final String USE_EXISTING_DEFINITION = "useExistingDefinition";
    /**
     * On this event ViewDefinitionController reads the OWNER, TABLE_NAME, COLUMN_NAME and
     * COLUMN_GROUP parameters, locates the current rule and returns VIEW_MASKING_RULE_PAGE.
     * setRequestAttributes also skips resetting the bean title to the definition title when this
     * event is present.
     */
    public static final String VIEW_MASKING_RULE = "viewMaskingRule";
    public static final String SEARCH_TEMPLATES = "searchTemplates";
    public static final String CREATE_TEMPLATE = "createTemplate";
    public static final String VIEW_TEMPLATE = "viewTemplate";
    public static final String EDIT_TEMPLATE = "editTemplate";
    public static final String DELETE_TEMPLATE = "deleteTemplate";
    public static final String DELETE_TEMPLATE_CONFIRMED = "deleteTemplateConfirmed";
    public static final String CREATE_LIKE_TEMPLATE = "createLikeTemplate";
    public static final String MANAGE_TEMPLATE_OK = "manageRuleTemplateOk";
    public static final String ADD_DEPENDENTS = "addDependents";
    public static final String ADD_DEPENDENTS_CANCEL = "addDependentsCancel";
    public static final String ADD_DEPENDENTS_OK = "addDependentsOk";
    /**
     * The string matched is spelled "searchDepedents", and pages must send that exact spelling.
     */
    public static final String SEARCH_DEPENDENTS = "searchDepedents";
    public static final String CANCEL_IMPEXP = "cancelImpExp";
    public static final String EXPORT_METADATA = "exportMetadata";
    public static final String IMPORT_METADATA = "importMetadata";
    public static final String LAUNCH_EXPORT = "launchExport";
    public static final String LAUNCH_IMPORT = "launchImport";
    public static final String CHANGE_FORMAT_TYPE = "fmtTypeChanged";
    public static final String SAVE_MASKING_DEFINITION = "saveMaskingDefinition";
    public static final String SAVE_FOR_CLONE = "saveForClone";
    public static final String EMPTY_CC = "emptyCC";

    // Mask group events
    public static final String ADD_COLUMN_TO_GROUP      = "addColumnToGroup";
    public static final String REMOVE_COLUMN_FROM_GROUP = "removeColumnFromGroup";
  
    // Page constants
    public static final String WIZ_DEFINITION_PAGE = "/database/masking/maskingWizDefinition";
    public static final String WIZ_ADD_COLUMNS_PAGE = "/database/masking/maskingWizAddColumns";
    public static final String WIZ_RULE_PAGE = "/database/masking/maskingWizConfigColumnRule";
    public static final String WIZ_RULE_ENTRY_PAGE = "/database/masking/maskingWizRuleEntry";
    public static final String WIZ_IMPORT_RULE_PAGE = "/database/masking/maskingWizImportFromLibrary";
    public static final String WIZ_REPORT_PAGE = "/database/masking/maskingWizImpactReport";
    public static final String WIZ_JOB_PAGE = "/database/masking/maskingWizSchedule";
    public static final String WIZ_REVIEW_PAGE = "/database/masking/maskingWizReview";
    public static final String WIZ_PROCESSING_PAGE = "/database/masking/processing";
    public static final String WIZ_ADD_DEPENDENTS_PAGE = "/database/masking/maskingWizAddDependents";
    public static final String DEFINITIONS_PAGE = "/database/masking/definitions";
    public static final String RULE_TEMPLATES_PAGE = "/database/masking/ruleTemplates";
    public static final String VIEW_DEFINITION_PAGE = "/database/masking/viewDefinition";
    /**
     * getNavigatorPath compares the current file name with this value, and only on an exact match
     * adds the breadcrumb links for the definitions list, the definition, and the column or group
     * mask.
     */
    public static final String VIEW_MASKING_RULE_PAGE = "/database/masking/viewMaskingRule";
    public static final String MANAGE_RULE_TEMPLATE_PAGE = "/database/masking/manageRuleTemplate";
    public static final String RULE_ENTRY_PAGE = "/database/masking/ruleEntry";
    public static final String CONFIRM_PAGE = "/database/masking/dmConfirm";
    public static final String DM_IMPEXP_PAGE = "/database/masking/dmImpExp";

    // Request attribute key names
    public static final String SS_GUID = "ss_guid";
    public static final String RULE_GUID = "rule_guid";
    public static final String COLUMN_ROW_INDEX = "columnRowIndex";
    public static final String TZ_REGION = "tz_region";
    public static final String GUID_OPERATED_PARAM  = "guidOperated";
    public static final String NAME_OPERATED_PARAM  = "nameOperated";
    public static final String ORIG_GUID = "origDefGuid";
    public static final String ORIG_MODE = "origMode";
    public static final String USE_POST_UDF = "usePostUDF";
    public static final String SKIP_IMPACT_REPORT = "skipImpactReport";
    
    /**
     * Bean names act both as session cache keys and as request attribute names through which a JSP
     * finds its bean. MASKING_DEFINITION_BEAN is the name ViewDefinitionController uses for both
     * roles.
     */
    public static final String MASKING_BEAN = "maskingBean";
    public static final String MASKING_DEFINITIONS_BEAN = "maskingDefinitionsBean";
    public static final String MASKING_DEFINITION_BEAN = "maskingDefinitionBean";
    public static final String MASKING_RULE_TEMPLATES_BEAN = "maskingRuleTemplatesBean";
    public static final String MANAGE_RULE_TEMPLATE_BEAN = "ruleTemplateBean";
    public static final String IMPORT_RULE_BEAN = "importRuleBean";
    public static final String CONFIRM_BEAN = "dmConfirmBean";

    public static final String MASKING_NAV = "maskingNav";

    public static final String SELECTED_COLUMNS_TABLE = "selectedColumnsTable";
    public static final String SELECTED_CHILD_COLUMNS_TABLE = "selectedChildColumnsTable";
    public static final String CONFIF_RULE_TABLE = "ruleEntriesTable";
    public static final String SUBSETS_TABLE = "subsetsTable";
    public static final String SELECTED_SUBSET = "selectedSubset";
    /**
     * Holds the same string as the SEARCH_COLUMNS event; the two are told apart only by the
     * context in which each is used.
     */
    public static final String SEARCH_COLUMNS_TABLE = "searchColumns";
    public static final String DEFINITIONS_TABLE = "definitionsTable";
    public static final String TEMPLATES_TABLE = "templatesTable";
    public static final String USER_DEFINED_DEPENDENTS_TABLE = "userDefinedDependentsTable";
    public static final String CURR_DEPENDENTS = "currDependents";

    /** The form bean name associated with masking page */
    public static final String MASKING_FORM = "maskingForm";
    public static final String MANAGE_TEMPLATE_FORM = "manageTemplateForm";


    /** one that can be applied to all formatter types */
    public static final int OUTPUT_TYPE_ALL = -1;
    /**
     * The specific codes run from 0 to 3 for source, string, number and date. The -1 above lies
     * outside that range, so it never equals any of them.
     */
    public static final int OUTPUT_TYPE_SRC = 0;
    public static final int OUTPUT_TYPE_STR =1;
    public static final int OUTPUT_TYPE_NUM =2;
    public static final int OUTPUT_TYPE_DATE =3;

    public static final String MANAGE_TEMPLATE_MSG = "MANAGE_TEMPLATE_MSG";
    public static final String TEMPLATE_NAME = "TEMPLATE_NAME";
    /**
     * Computed in int arithmetic, 128*1024*1024 is 134,217,728 bytes. That is well below
     * Integer.MAX_VALUE of 2,147,483,647, so the product does not overflow.
     */
    public static final int MAX_OS_SCRIPT_SIZE = 128*1024*1024; // 128 MB
    public static final String GENERATE_SCRIPT = "generateScript";
    public static final String SCHEDULE_JOB = "scheduleJob";
    public static final String RETRY_JOB = "retryJob";
    public static final String SCHEDULE_JOB_FROM_RESULTS_PAGE = "scheduleJobFromResultsPage"; 
    public static final String OPTION_CLONE_AND_MASK = "optionCloneAndMask";
    public static final String CLONE_DATABASE = "cloneDatabase";
    public static final String OPTION_SCHEDULE_JOB = "optionScheduleJob";
    public static final String HIDE_SHOW_SCRIPT = "hideShowScript";
    public static final String HIDE_SHOW_IMPACT_REPORT = "hideShowImpactReport";
    public static final String HIDE_SHOW_ADVANCED_OPTIONS = "hideShowAdvOptions";
    /**
     * Unlike the masking pages, this path lies under the database clone tree rather than
     * /database/masking.
     */
    public static final String DB_CLONE_PAGE = "/database/dbclone/dBClone";
    public static final String SUBMIT_JOB = "submitJob";
    public static final String LAUNCH_RFS_PAGE = "handleLaunch";

    // Define group mask page constants
    public static final String DEFINE_GROUP_MASK_PAGE   = "/database/masking/defineGroupMask";
    public static final String DEFINE_GROUP_MASK_FORM   = "defineGroupMask";
    public static final String DEFINE_GROUP_MASK_CANCEL = "defineGroupMaskCancel";
    public static final String DEFINE_GROUP_MASK_OK     = "defineGroupMaskOK";
    public static final String CHANGE_GROUP_MASK_FORMAT = "changeGroupMaskFormat";
    public static final String USE_SPECIFIED_TABLE      = "useSpecifiedTable";
    /**
     * The value is abbreviated to "maskGroupColumnsTbl", and a page table must be named with
     * exactly that string for lookups by this key to find it.
     */
    public static final String MASK_GROUP_COLUMNS_TABLE = "maskGroupColumnsTbl";
}
