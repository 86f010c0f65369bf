/*
 * String keys and component IDs shared by the common provisioning pages. They cover session and
 * request attribute names, page segment types, form field names and IDs for the schedule and
 * credentials segments, event names, hierarchical grid settings and deployment procedure
 * parameters. ProvCommonUtil.resetCommonSessionData removes several of the session keys by these
 * names.
 */
package oracle.sysman.db.common.ui;

public class ProvCommonUIConstants {

	/**
	 * The session, request and message keys for the CCF upload bean all use the same string. An
	 * entry stored under one name can therefore be found under either of the others.
	 */
	public static final String SESSION_ATTR_CCF_UPLOAD_BEAN = "CCF_UPLOAD_BEAN";
	public static final String REQUEST_ATTR_CCF_UPLOAD_BEAN = "CCF_UPLOAD_BEAN";
	public static final String IP_MSG_CCF_UPLOAD_BEAN = "CCF_UPLOAD_BEAN";
	
	/**
	 * ProvCommonUtil.resetCommonSessionData removes this key along with the CCF upload bean, DP
	 * and DP GUID keys.
	 */
	public static final String SESSION_ATTR_LIB_STEP_BEAN="LIB_STEP_BEAN";
	
	/* common ec session keys */
	public static final String SESSION_ATTR_DP = "SESSION_ATTR_DP";
	/**
	 * resetCommonSessionData does not remove this key, so the schedule segment bean stays in the
	 * session after a reset.
	 */
	public static final String SESSION_ATTR_SCH_SEG_BEAN = "SESSION_ATTR_SCH_SEG_BEAN";
	
	public static final String SESSION_ATTR_DP_GUID = "SESSION_ATTR_DP_GUID";
	
	/* common page segment types */
	public static final String DBEC_PAGE_SEGMENT_TYPE_PROV_SCHEDULE = "DBEC_PAGE_SEGMENT_TYPE_PROV_SCHEDULE";
	/**
	 * Segment type identifiers. Each value is the same text as its constant name.
	 */
	public static final String DBEC_PAGE_SEGMENT_TYPE_PROV_TGT_SEL = "DBEC_PAGE_SEGMENT_TYPE_PROV_TGT_SEL";
	public static final String DBEC_PAGE_SEGMENT_TYPE_PROV_CREDS = "DBEC_PAGE_SEGMENT_TYPE_PROV_CREDS";
	public static final String DBEC_PAGE_SEGMENT_TYPE_RAC_REG_CLUSTERS = "DBEC_PAGE_SEGMENT_TYPE_RAC_REG_CLUSTERS";
	
	/* Page Segment IDs */
	public static final String SCHEDULE_HIDE_SHOW_HEADER = "schSegHideShowHeader";
	
	/**
	 * Event names for the partial actions fired when the user picks the start-now or start-later
	 * option.
	 */
	public static final String SCHEDULE_PARTIAL_ACTION_START_NOW = "onClickStartNow";
	public static final String SCHEDULE_PARTIAL_ACTION_START_LATER = "onClickStartLater";
	
	/**
	 * Each start option has a radio ID and its own section ID, giving two pairs: now and later.
	 */
	public static final String SCHEDULE_START_NOW_RD_ID = "startNowRadioID";
	public static final String SCHEDULE_START_LATER_RD_ID = "startLaterRadioID";
	public static final String SCHEDULE_START_NOW_SEC_ID = "startNowSecID";
	public static final String SCHEDULE_START_LATER_SEC_ID = "startLaterSecID";
	
	/**
	 * Both start radios share this group name, so only one of them can be selected at a time.
	 */
	public static final String SCHEDULE_START_TYPE_RADIO_NAME = "schStartOption";
	
	public static final String SCHEDULE_TZ_CHOICE_NAME = "scheduleTimezoneChoice";
	public static final String SCHEDULE_START_DATE_NAME = "scheduleStartDateField";
	public static final String SCHEDULE_START_DATE_ID = "startDate";
	
	public static final String SCHEDULE_START_HOUR_NAME = "scheduleStartHourInput";
	public static final String SCHEDULE_START_MIN_NAME = "scheduleStartMinuteInput";
	/**
	 * The hour and minute inputs are paired with an AM/PM choice.
	 */
	public static final String SCHEDULE_AM_PM_RADIO_NAME = "startTimeAMPM";
	
	/**
	 * The grace period has two radios. Only the finite choice has its own section, which holds the
	 * hour and minute inputs below.
	 */
	public static final String GRACE_PERIOD_INFINITE_RD_ID = "gracePeriodIndefiniteRadioID";
	public static final String GRACE_PERIOD_FINITE_RD_ID = "gracePeriodFiniteRadioID";
	public static final String GRACE_PERIOD_FINITE_SEC_ID = "gracePeriodFiniteSecID";
	
	public static final String GRACE_PERIOD_HOUR_NAME = "gracePeriodHourInput";
	public static final String GRACE_PERIOD_MIN_NAME = "gracePeriodMinuteInput";
	
	/**
	 * Field name of the CCF file input. The two event names cancel the upload or start parsing it.
	 */
	public static final String CCF_UPLOAD_FILE_UPLOAD = "ccfFileUpload";
	public static final String EVENT_CCF_CANCEL = "ccfCancel";
	public static final String EVENT_CCF_PARSE = "uploadCCF";
	
	public static final String INTERMEDIATE_CALLING_PAGE_URL="callingPageURL";
	
	public static final String CREDENTIALS_PREF_CRED_RD_ID = "usePrefRdBtnID";
	public static final String CREDENTIALS_OVERRIDE_PREF_CRED_RD_ID = "overridePrefRdBtnID";
	
	public static final String CREDENTIALS_PREF_CREDS_SEC_ID = "prefCredsID";
	public static final String CREDENTIALS_PREF_CREDS_CHOICE_ID = "prefCredsTypeChoice";
	
	public static final String CREDENTIALS_OVERRIDE_PREF_CREDS_SEC_ID = "overridePrefCredsID";
	
	public static final String CREDENTIALS_HOME_CREDS_CHOICE_ID = "homeCredsChoice";
	public static final String CREDENTIALS_ALL_HOME_SEC_ID = "allHomesID";
	/**
	 * The all-homes username and password field IDs use the same strings as the per-home table
	 * column names further down.
	 */
	public static final String CREDENTIALS_ALL_HOME_USERNAME_ID = "username";
	public static final String CREDENTIALS_ALL_HOME_PASSWORD_ID = "password";
	
	public static final String CREDENTIALS_EACH_HOME_SEC_ID = "eachHomesID";
	public static final String CREDENTIALS_EACH_HOME_TABLE_ID = "credsTable";
	public static final String CREDENTIALS_EACH_HOME_TABLE_COLUMN_USERNAME = "username";
	public static final String CREDENTIALS_EACH_HOME_TABLE_COLUMN_PASSWORD = "password";
	
	/* Library Step Hierarchical Grid settings */
	
	public static final String LIB_STEP_HGRID_ID = "libPropHGrid";
	public static final String LIB_STEP_HGRID_PROP_VALUE_FIELD_NAME = "propNodeField";
	public static final String LIB_STEP_HGRID_PROXY = "hGridProxy";
	
	/**
	 * This value ends with a dot. Appending a name such as "HOME" gives
	 * "Directive.NAME_CmdLineVars.HOME".
	 */
	public static final String LIB_STEP_PROP_NAME_CONSTANT = "Directive.NAME_CmdLineVars.";
	/**
	 * A suffix. Appending it to "X" gives "X_DESC".
	 */
	public static final String LIB_STEP_TIP_DESC_CONSTANT = "_DESC";
	
	/* Credential page events */
	public static final String EVENT_CLK_USE_PREF = "clickedPrefCredRd";
	public static final String EVENT_CLK_OVERRIDE_PREF = "clickedOverridePrefCredRd";
	public static final String EVENT_CHANGE_HOME_CHOICE = "changeHomeCredsTypeChoice";	
	/**
	 * Unlike the other event names, this one ends with an underscore, so text appended to it forms
	 * one event name.
	 */
	public static final String EVENT_CHANGE_CLUSTER_SELECTION="changeClusterSel_";
	
	/**
	 * Keys for lists of titles, messages and validation events.
	 */
	public static final String TITLE_LIST = "TITLE_LIST";
	public static final String MSG_LIST = "MSG_LIST";
	public static final String VALIDATION_EVENTS_LIST = "VALIDATION_EVENTS_LIST" ;
	
	/* Constants needed for DP Definition */
	public static final String DP_GUID_PARAMETER = "proc_guid";
	/**
	 * Names of the DP definition headers. DBEC and DBDN are the two sub-type values defined here.
	 */
	public static final String DP_VERSION_HEADER = "dpVersion";
	public static final String DP_SUB_TYPE_HEADER = "subType";
	public static final String DP_SUB_TYPE_EC = "DBEC";
	public static final String DP_SUB_TYPE_DN = "DBDN";
	public static final String DP_FORWARD_URL_HEADER = "fwdURL";
	
	//Deployment Procedure Parameter
	public static final String DP_PROC_TYPE_PARAM = "procType";
	public static final String DP_SUB_TYPE_RACPROV = "RACPROV";
}
