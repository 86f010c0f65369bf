/*
 * Shared constants for the target selector package: request parameter names and values, event
 * names, component names, keys for the UI data and option maps, and column names. The page segment
 * controller joins several of them with the table name to build its parameter and event names.
 * Fields without public are visible only inside this package.
 */
package oracle.sysman.db.pa.ui.targetSel;

public final class TargetSelConstants {

	// ------------------------------------------------------------------------
	// JSP names
	// ------------------------------------------------------------------------
	public static final String TARGET_SEL_PAGE_SEG = "targetSelPageSegment";

	// ------------------------------------------------------------------------
	// Parameter values
	// ------------------------------------------------------------------------
	public final static String EVENT_RET_FRM_SRCH_TGT_PAGE = "retFrmSrchTgtPage";
	/**
	 * Key in the HashMap body of the message returned from the search target page; the controller
	 * reads its value as an ArrayList of selected targets and adds them to the bean.
	 */
	public final static String SEL_TARGETS_LIST = "selTargetsList";

	final static int DEFAULT_TABLE_BLOCK_SIZE = 25;
	final static int WIZ_TABLE_BLOCK_SIZE = 5;

	/** added, removed event target table */
	public final static String EVENT_REM_TARGET = "remTarget";
	/**
	 * Matched only after the table name is put in front, with no separator: for a table named
	 * tgtTbl the expected event is tgtTbladdTarget. EVENT_REM_TARGET is matched the same way.
	 */
	final static String EVENT_ADD_TARGET = "addTarget";

	/**
	 * Sent as the event parameter on the URL that forwards to the search target page when a target
	 * is added.
	 */
	final static String EVENT_RESET = "reset";

	/** selection indicators */
	public final static String MULTIPLE_SELECTION = "multipleSel";
	public final static String SINGLE_SELECTION = "singleSel";

	/**
	 * Suffix on the table name for the row count parameter, e.g. tgtTbl:length; if that parameter
	 * is absent, removal treats the table as empty and removes nothing.
	 */
	final static String COL_LENGTH = ":length";
	/**
	 * Followed by a colon and a row index to name each row's checkbox, e.g. tgtTbl:selected:3; a
	 * row counts as checked whenever that parameter is present, whatever its value.
	 */
	final static String COL_SELECTED = ":selected";
	final static int SIMPLE_SEARCH = 0;
	final static int ADVANCED_SEARCH = 1;
	final static String SEARCH_ANY = "Any";

	final static String LOGGING_CATEGORY = "db.TargetSelector";

	final static String SWITCH_TO_SIMPLE_SEARCH_EVENT = "switchToSimpleSearchEvent";
	final static String SWITCH_TO_ADVANCED_SEARCH_EVENT = "switchToAdvancedSearchEvent";

	// ------------------------------------------------------------------------
	// Component names
	// ------------------------------------------------------------------------
	final static String SUB_TRAIN = "subTrain";
	final static String NAV_BAR = "navBar";
	final static String TARGET_TYPE_DROP_DOWN_LIST = "targetType";
	final static String VERSION_INPUT_BOX = "version";
	final static String TARGET_NAME_INPUT_BOX = "targetName";
	final static String ON_HOST_INPUT_BOX = "onHost";
	final static String PLATFORM_DROP_DOWN_LIST = "platform";
	final static String MEMBER_TYPE_DROP_DOWN_LIST = "memberType";
	final static String MEMBER_NAME_INPUT_BOX = "memberName";
	final static String COMP_TYPE_DROP_DOWN_LIST = "compTargetType";
	final static String COMP_NAME_INPUT_BOX = "compTargetName";

	final static String SWITCH_SEARCH_TYPE_BTN = "switchSearchTypeBtn";
	final static String SELECT_BTN = "selectBtn";

	// ------------------------------------------------------------------------
	// names of Java attributes for the UI Data hashmap.
	// ------------------------------------------------------------------------
	final static String TEXT = "text";
	final static String LIST = "list";
	final static String RENDER = "render";
	/**
	 * Used with a component name in getUIData and setUIData: the add-target handler reads SEL_VAL
	 * from the target type list, then sets TEXT and DISABLE, a Boolean, on the target name box.
	 */
	final static String SEL_VAL = "selVal";
	final static String DISABLE = "disable";

	// ------------------------------------------------------------------------
	// names of Java attributes for the Option hashmap.
	// ------------------------------------------------------------------------
	final static String MSG_TYPE = "msgType";
	final static String MSG_TXT = "msgTxt";
	final static String EVENT_VAL = "eventVal";

	final static String OPTION_TXT = "optionTxt";
	final static String OPTION_VAL = "optionVal";
	final static String MIN_VAL = "minVal";
	final static String MAX_VAL = "maxVal";
	final static String CURR_VAL = "currVal";
	final static String ON_CHANGE = "onChange";

	// ------------------------------------------------------------------------
	// Event names
	// ------------------------------------------------------------------------
	final static String EVENT_ON_CHANGE_TARGET_TYPE = "onChangeTargetType";

	// ------------------------------------------------------------------------
	// Names of parameters that carry selected values back
	// ------------------------------------------------------------------------
	final static String SEL_TARGET_PAGE = "selTargetPage";
	final static String SEL_INSTANCE_PAGE = "selInstancePage";
	/**
	 * Key for the composite target name in the same returned HashMap; the controller stores it on
	 * the bean and also passes it to setCompTgtTableTxt.
	 */
	final static String SEL_COMP_TGT_NAME = "selCompTgtName";

	// ------------------------------------------------------------------------
	// Column names
	// ------------------------------------------------------------------------
	final static String COL_TARGET_DISPLAY_NAME = "TARGET_DISPLAY_NAME";
	/**
	 * Apart from CURRENT_STATUS_VAL and CURRENT_STATUS_DESC, each column string here equals a key
	 * in TargetSelRBID, so TARGET_TYPE_DISPLAY_NAME, for example, also finds the label Target Type
	 * in TargetSelRB.
	 */
	final static String COL_TARGET_TYPE_DISPLAY_NAME = "TARGET_TYPE_DISPLAY_NAME";
	final static String COL_HOST_NAME = "HOST_NAME";
	final static String COL_EMD_URL = "EMD_URL";
	final static String COL_TIMEZONE_REGION = "TIMEZONE_REGION";
	final static String COL_CURRENT_STATUS_VAL = "CURRENT_STATUS_VAL";
	final static String COL_CURRENT_STATUS = "CURRENT_STATUS";
	final static String COL_CURRENT_STATUS_DESC = "CURRENT_STATUS_DESC";
	final static String TARGET_GUID = "TARGET_GUID";
	final static String TARGET_TYPE = "TARGET_TYPE";
	final static String TARGET_NAME = "TARGET_NAME";

}
