/*
 * Supplies the English labels, messages and tips for the target selector as a ListResourceBundle
 * keyed by the TargetSelRBID constants. ResourceBundle lookups under this class's base name reach
 * the table through getContents, so wording changes belong here while the keys in TargetSelRBID
 * stay fixed.
 */
package oracle.sysman.db.pa.ui.targetSel;

import java.util.ListResourceBundle;

public class TargetSelRB extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this to build its lookup map and throws NullPointerException if any
	 * key or value in the rows is null.
	 */
	public Object[][] getContents() 
	{
		// Returns the shared static array itself, not a copy, so every caller sees the same rows.
		return contents;
	}

	/**
	 * Each row pairs a key with its text. COMP_TGT_TABLE_TXT and SEL_INST_PAGE_TXT hold a {0}
	 * placeholder that formatting fills with one argument, so Instances of target {0} with db1
	 * yields Instances of target db1. Different keys may share text, as DISPLAY_NAME and
	 * TARGET_DISPLAY_NAME both give Name, and TYPE_DISPLAY_NAME and TARGET_TYPE_DISPLAY_NAME both
	 * give Target Type.
	 */
	static final Object[][] contents = { { TargetSelRBID.TARGET_GUID,
			"Target GUID" },
			{ TargetSelRBID.TARGET_DISPLAY_NAME, "Name" },
			{ TargetSelRBID.TARGET_TYPE_DISPLAY_NAME, "Target Type" },
			{ TargetSelRBID.CURRENT_STATUS, "Status" },
			{ TargetSelRBID.LOAD_TIMESTAMP, "Load Timezone" },
			{ TargetSelRBID.TIMEZONE_DELTA, "Timezone Delta" },
			{ TargetSelRBID.TIMEZONE_REGION, "Timezone Region" },
			{ TargetSelRBID.DISPLAY_NAME, "Name" },
			{ TargetSelRBID.TYPE_DISPLAY_NAME, "Target Type" },
			{ TargetSelRBID.SERVICE_TYPE, "Service Type" },
			{ TargetSelRBID.HOST_NAME, "Host Name" },
			{ TargetSelRBID.EMD_URL, "EMD URL" },
			{ TargetSelRBID.LAST_LOAD_TIME, "Last Load Time" },
			{ TargetSelRBID.COMP_TGT_TABLE_TXT,
					"Instances of target {0}" },
			{ TargetSelRBID.COMP_TGT_TABLE_TIP_TXT,
					"Instances of only one target can be selected at a time. " +
					"To add instances of a different target, first remove already selected instances." },
			{ TargetSelRBID.TARGET_TABLE_ERR_MSG,
					"You must select a Target." },
			{ TargetSelRBID.NO_TARGET_FOUND, "No Target Found." },
			{ TargetSelRBID.NO_SEARCH_PERFORMED, "No Search Performed." },
			{ TargetSelRBID.NO_TARGET_SELECTED, "No Target Selected." },
			{ TargetSelRBID.SELECT_TARGET, "Select Target" },
			{ TargetSelRBID.SELECT_INSTANCE, "Select Instance" },
			{ TargetSelRBID.SIMPLE_SEARCH, "Simple Search" },
			{ TargetSelRBID.ADVANCED_SEARCH, "Advanced Search" },
			{ TargetSelRBID.SWITCH_TO_SIMPLE_SEARCH,
					"Switch to Simple Search" },
			{ TargetSelRBID.SWITCH_TO_ADVANCED_SEARCH,
					"Switch to Advanced Search" },
			{ TargetSelRBID.TARGET_TYPE, "Target Type" },
			{ TargetSelRBID.TARGET_NAME, "Target Name" },
			{ TargetSelRBID.ON_HOST, "On Host" },
			{ TargetSelRBID.PLATFORM, "Platform" },
			{ TargetSelRBID.TARGET_VERSION, "Target Version" },
			{ TargetSelRBID.COMPOSITE_TGT_TYPE,
					"Composite Target Type" },
			{ TargetSelRBID.COMPOSITE_TGT_NAME,
					"Composite Target Name" },
			{ TargetSelRBID.MEMBER_TGT_TYPE, "Member Target Type" },
			{ TargetSelRBID.MEMBER_TGT_NAME, "Member Target Name" },
			{ TargetSelRBID.MEMBER_TGT_VERSION,
					"Member Target Version" },
			{ TargetSelRBID.MEMBER_TGT_PLATFORM,
					"Member Target Platform" },
			{ TargetSelRBID.MEMBER_TGT_ON_HOST,
					"Member Target On Host" }, { TargetSelRBID.ANY, "Any" },
			{ TargetSelRBID.NO_TARGET_SEL_ERR_MSG,
					"You need to select at least one Target to perform this action." },
			{ TargetSelRBID.WILD_CARD_TIP_TEXT,
					"You can use '%' and '*' as wildcard replacements " +
					"in the text fields, for example, '%value' or '%value%' or '*value%' or similar patterns." },
    	    { TargetSelRBID.TARGET_DOWN, "Target Down" },
    	    { TargetSelRBID.TARGET_UP, "Target Up" },
    	    { TargetSelRBID.ERROR, "Error" },
    	    { TargetSelRBID.AGENT_DOWN, "Agent Down" },
    	    { TargetSelRBID.UNREACHABLE, "Unreachable" },
    	    { TargetSelRBID.BLACKOUT, "Blackout" },
    	    { TargetSelRBID.UNKNOWN, "Unknown" },
    	    { TargetSelRBID.SEL_INST_PAGE_TXT, "Select instances associated with the target {0}." },
    	    { TargetSelRBID.SEL_ALL_INSTANCES_TXT, "It is recommended to select all instances." }
    	    };
}
