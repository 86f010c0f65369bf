/*
 * Holds string keys, component ids, event names and fixed values as compile-time constants, so
 * that the extend-cluster UI pages and controllers can refer to one shared name instead of
 * repeating literals. Because each field is a static final String initialised with a literal, the
 * Java compiler copies the value into every class that reads it. Changing a value therefore takes
 * effect only after those classes are recompiled.
 */
package oracle.sysman.db.ec.ui;

public class ExtendClusterUIConstants
{

    /******************************************************************************
     *   Session variables
     */
    //Stores reference to selected target controller bean
    public static final String SESSION_ATTR_SEL_TAR_BEAN         = "SEL_TAR_BEAN";
    //Stores reference to credentials controller bean
    public static final String SESSION_ATTR_CREDENTIALS_BEAN     = "CREDENTIALS_BEAN";
    //driving map to store user entered data in session
    public static final String SESSION_ATTR_DATA_MAP             = "SESSION_DATA_MAP";
    //Stores reference to register cluster controller bean
    public static final String SESSION_ATTR_REG_CLUSTERS_BEAN    = "REG_CLUSTERS_BEAN";

    /**
     * The value of this key repeats the constant's full name, unlike the keys above, which drop
     * the SESSION_ATTR_ prefix; use the value as written when looking the attribute up by string.
     */
    public static final String SESSION_ATTR_SCH_SEG_BEAN         = "SESSION_ATTR_SCH_SEG_BEAN";
    public static final String SESSION_ATTR_DP_GUID              = "SESSION_ATTR_DP_GUID";

    /**
     * The two values below use different naming styles; the second value repeats its constant's
     * name.
     */
    public static final String REQUEST_ATTR_REVIEW_BEAN          = "REVIEW_BEAN";
    public static final String REQUEST_PREREQ_COMP_MISSING       = "REQUEST_PREREQ_COMP_MISSING";
    
    /**
     * Component ids used for the schedule section's hide/show header and its disclosed state.
     */
    public static final String SCHEDULE_HIDE_SHOW_HEADER          = "schSegHideShowHeader";
    public static final String SCHEDULE_DISCLOSE_HIDE_SHOW        = "schSegHideShowHeaderDisclosed";


    /**
     * The four CREDENTIALS_SEGMENT_* values differ only in their suffix, so each one stays
     * distinct as long as the suffixes do.
     */
    public static final String CREDENTIALS_HIDE_SHOW_HEADER                  = "credsHideShow";
    public static final String CREDENTIALS_SEGMENT_HOMES_INSTANCE            = "CREDENTIALS_SEGMENT_HOMES_INSTANCE";
    public static final String CREDENTIALS_SEGMENT_LS_INSTANCE               = "CREDENTIALS_SEGMENT_LS_INSTANCE";
    public static final String CREDENTIALS_SEGMENT_ASM_INSTANCE              = "CREDENTIALS_SEGMENT_ASM_INSTANCE";
    public static final String CREDENTIALS_SEGMENT_DB_INSTANCE               = "CREDENTIALS_SEGMENT_DB_INSTANCE";

    
    /**
     * Ids and partial-action names for the selected-targets host table, whose values appear to be
     * looked up by string.
     */
    public static final String SELECTED_TGTS_HEADER_ID                      = "selectedTgtsHeader";    
    public static final String SELECTED_TGTS_HIDE_SHOW_ID                   = "hostTableHideShow";    
    public static final String SELECTED_TGTS_TABLE_ID                       = "hostTable";
    public static final String SELECTED_TGTS_PARTIAL_ACTION_REMOVE_ALL      = "onClickRemoveAllHosts";
    public static final String SELECTED_TGTS_PARTIAL_ACTION_ADD_HOST        = "onClickAddHost";
    public static final String SELECTED_TGTS_PARTIAL_ACTION_AUTO_POPULATE   = "onClickAutoPopulate";
    public static final String SELECTED_TGTS_PARTIAL_ACTION_AUTO_DETECT_VIP = "onClickAutoDetectVipHosts";
    /**
     * The value ends in "PubHostName", which matches the host-name column value "pubHostName"
     * below rather than this constant's own name.
     */
    public static final String SELECTED_TGTS_PARTIAL_ACTION_ON_CHANGE_PUB_HOST_NAME = "onChangePubHostName";

    public static final String SELECTED_TGTS_TABLE_ALT_TEXT                 = "hostTableAltText";
    public static final String SELECTED_TGTS_TABLE_ALT_HEADING_TEXT         = "hostTableAltHeadingText";

    /**
     * Some column values do not follow the constant names: HOST_NAME maps to "pubHostName" and
     * WORK_DIR to "tmpDir". Any string that names these columns must use the values.
     */
    public static final String SELECTED_TGTS_TABLE_COLUMN_PRIV_HOSTNAME     = "privHostname";
    public static final String SELECTED_TGTS_TABLE_COLUMN_PRIV_IP           = "privHostIp";
    public static final String SELECTED_TGTS_TABLE_COLUMN_VIP_HOSTNAME      = "vipHostname";
    public static final String SELECTED_TGTS_TABLE_COLUMN_HOST_NAME         = "pubHostName";
    public static final String SELECTED_TGTS_TABLE_COLUMN_VIP_IP            = "vipHostIp";
    public static final String SELECTED_TGTS_TABLE_COLUMN_WORK_DIR          = "tmpDir";
    public static final String SELECTED_TGTS_TABLE_BUTTONS_DISABLED         = "buttonsDisabled";

    public static final String SELECTED_TGTS_TIP_AG_VER                     = "agVerTip";
    

    /**
     * Map keys whose values are identical to their constant names.
     */
    public static final String KEY_CLUSTER_MAP                              = "KEY_CLUSTER_MAP";
    public static final String KEY_HOSTS_MAP                                = "KEY_HOSTS_MAP";
    public static final String KEY_CREDS_MAP                                = "KEY_CREDS_MAP";
    public static final String KEY_SEL_TGTS_MAP                             = "KEY_SEL_TGTS_MAP";
    public static final String KEY_RUNTIME_BEAN                             = "KEY_RUNTIME_BEAN";

    public static final String KEY_DP_BEAN                                  = "KEY_DP_BEAN";
    /**
     * KEY_DP_GUID and SESSION_ATTR_DP_GUID hold different strings, so the two cannot be used in
     * place of each other.
     */
    public static final String KEY_DP_GUID                                  = "KEY_DP_GUID";

    /**
     * The value "proc_guid" is unrelated to the constant's name, so a lookup by literal must use
     * "proc_guid".
     */
    public static final String DP_GUID_PARAMETER                            = "proc_guid";
    public static final String TARGET_SELECTION_POP_UP                      = "TARGET_SELECTION_POP_UP";
    /**
     * These two values are fixed string literals; changing one changes the string every caller
     * receives.
     */
    public static final String DP_EXTEND_CLUSTER_APP_NAME                   = "EC";
    public static final String DP_EXTEND_CLUSTER_CREATED_BY_NAME            = "ORACLE";

    public static final String SHARED_HOME_HIDE_SHOW_ID                     = "sharedHomeHideShow";

    public static final String SHARED_HOME_TABLE_ID                         = "sharedHomeTable";
    public static final String SHARED_HOME_TABLE_COLUMN_IS_SHARED           = "isShared";

    /**
     * Like SESSION_ATTR_PREREQ_BEAN below, this value drops the SESSION_ATTR_ prefix.
     */
    public static final String SESSION_ATTR_SHARED_HOME_BEAN        = "SHARED_HOME_BEAN";

    public static final String SESSION_ATTR_PREREQ_BEAN                 = "PREREQS_BEAN";

    /**
     * SKIP_PREREQS_ID names the checkbox, and SKIP_PREREQS_HIDE_SHOW_ID names the section around
     * it.
     */
    public static final String SKIP_PREREQS_ID                              = "skipPrereqsChkBox";
    public static final String SKIP_PREREQS_HIDE_SHOW_ID                    = "skipPrereqs";

    public static final String CHK_SKIP_PREREQS_EVENT_NAME                  = "skipPrereqsChkedEvent";
}
