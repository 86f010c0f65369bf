/*
 * Names the keys for the target selector's text: each constant here has exactly one row in
 * TargetSelRB, listed in the same order, so a new key needs a new row there too or ResourceBundle
 * lookups of it throw MissingResourceException. The private constructor stops instances, leaving
 * the class a holder of constants.
 */
package oracle.sysman.db.pa.ui.targetSel;

public final class TargetSelRBID {

	private TargetSelRBID() {
	}

	/**
	 * Several keys also equal column names in TargetSelConstants, such as TARGET_GUID and
	 * HOST_NAME, so one string serves both as a column name and as a label key.
	 */
	public static final String TARGET_GUID = "TARGET_GUID";
	public static final String TARGET_DISPLAY_NAME = "TARGET_DISPLAY_NAME";
	public static final String TARGET_TYPE_DISPLAY_NAME = "TARGET_TYPE_DISPLAY_NAME";
	public static final String CURRENT_STATUS = "CURRENT_STATUS";
	public static final String LOAD_TIMESTAMP = "LOAD_TIMESTAMP";
	public static final String TIMEZONE_DELTA = "TIMEZONE_DELTA";
	public static final String TIMEZONE_REGION = "TIMEZONE_REGION";
	public static final String DISPLAY_NAME = "DISPLAY_NAME";
	public static final String TYPE_DISPLAY_NAME = "TYPE_DISPLAY_NAME";
	public static final String SERVICE_TYPE = "SERVICE_TYPE";
	public static final String HOST_NAME = "HOST_NAME";
	public static final String EMD_URL = "EMD_URL";
	public static final String LAST_LOAD_TIME = "LAST_LOAD_TIME";
	/**
	 * Its bundle text holds a {0} placeholder, as does SEL_INST_PAGE_TXT's, so both need one
	 * argument when formatted.
	 */
	public static final String COMP_TGT_TABLE_TXT = "COMP_TGT_TABLE_TXT";
	public static final String COMP_TGT_TABLE_TIP_TXT = "COMP_TGT_TABLE_TIP_TXT";
	public static final String TARGET_TABLE_ERR_MSG = "TARGET_TABLE_ERR_MSG";
	public static final String NO_TARGET_FOUND = "NO_TARGET_FOUND";
	public static final String NO_SEARCH_PERFORMED = "NO_SEARCH_PERFORMED";
	public static final String NO_TARGET_SELECTED = "NO_TARGET_SELECTED";
	public static final String SELECT_TARGET = "SELECT_TARGET";
	public static final String SELECT_INSTANCE = "SELECT_INSTANCE";
	public static final String SIMPLE_SEARCH = "SIMPLE_SEARCH";
	public static final String ADVANCED_SEARCH = "ADVANCED_SEARCH";
	/**
	 * The key's text differs from the field name by one letter, so lookups must go through this
	 * constant; the literal SWITCH_TO_SIMPLE_SEARCH is not a key in the bundle.
	 */
	public static final String SWITCH_TO_SIMPLE_SEARCH = "SWITCH_TO_SINPLE_SEARCH";
	public static final String SWITCH_TO_ADVANCED_SEARCH = "SWITCH_TO_ADVANCED_SEARCH";
	public static final String TARGET_TYPE = "TARGET_TYPE";
	public static final String TARGET_NAME = "TARGET_NAME";
	public static final String ON_HOST = "ON_HOST";
	public static final String PLATFORM = "PLATFORM";
	public static final String TARGET_VERSION = "TARGET_VERSION";
	public static final String COMPOSITE_TGT_TYPE= "COMPOSITE_TGT_TYPE";
	public static final String COMPOSITE_TGT_NAME= "COMPOSITE_TGT_NAME";
	public static final String MEMBER_TGT_TYPE= "MEMBER_TGT_TYPE";
	public static final String MEMBER_TGT_NAME= "MEMBER_TGT_NAME";
	public static final String MEMBER_TGT_VERSION= "MEMBER_TGT_VERSION";
	public static final String MEMBER_TGT_PLATFORM= "MEMBER_TGT_PLATFORM";
	public static final String MEMBER_TGT_ON_HOST= "MEMBER_TGT_ON_HOST";
	public static final String ANY = "ANY";
	public static final String NO_TARGET_SEL_ERR_MSG = "NO_TARGET_SEL_ERR_MSG";
	public static final String WILD_CARD_TIP_TEXT = "WILD_CARD_TIP_TEXT";
	/**
	 * The seven keys from here through UNKNOWN map to the status labels Target Down, Target Up,
	 * Error, Agent Down, Unreachable, Blackout and Unknown.
	 */
	public static final String TARGET_DOWN = "TARGET_DOWN";
	public static final String TARGET_UP = "TARGET_UP";
	public static final String ERROR = "ERROR";
	public static final String AGENT_DOWN = "AGENT_DOWN";
	public static final String UNREACHABLE = "UNREACHABLE";
	public static final String BLACKOUT = "BLACKOUT";
	public static final String UNKNOWN = "UNKNOWN";
	public static final String SEL_INST_PAGE_TXT = "SEL_INST_PAGE_TXT";
	public static final String SEL_ALL_INSTANCES_TXT = "SEL_ALL_INSTANCES_TXT";
}
