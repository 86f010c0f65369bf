/*
 * Gathers the string and number constants shared by the patch advisor UI: session attribute keys,
 * request parameter and event names, table block sizes, credential mode codes and online help
 * topic ids. PatchAdvisorObject joins S_PATCHPREFIX and S_PATCHADVISOROBJECT into the single
 * session key under which it stores, finds and removes its per-session instance.
 */
package oracle.sysman.db.pa.ui;

/**
 * <p>This declares <code>final</code> constants used by the <code>
 * PatchAdvisorUI</code> package.</p>
 */

public final class PatchAdvisorUIConstants {

	 public static final String WIZ_HEADER = "wizHeader";
     public static final String ERROR = "error";
     /**
      * Wizard tables use a block size of 5, a fifth of TABLE_DEFAULT_BLOCK_SIZE below.
      */
     public static final int WIZ_TABLE_BLOCK_SIZE = 5;
     public static int TABLE_DEFAULT_BLOCK_SIZE = 25;
     public static final String LOGGING_CATEGORY = "db.PatchAdvisor";
     public static final String DP_GUID_PARAM = "proc_guid";
     public static final String EVENT_RESET = "reset";
     public static final String SEL_COMP_URN = "selCompURN";
     public static final String PLATFORM = "platform";
     public static final String RELEASE = "release";
     public static final String PRODUCT = "product";
     public static final long ANY = -1;
     /**
      * Both suffixes start with a colon, while SELECTION below is the bare word, so the two forms
      * are not interchangeable as keys.
      */
     public static final String COL_LENGTH = ":length";
     public static final String COL_SELECTED= ":selected";
     public static final String SELECTION= "selected";
     public static final String TARGET_NAME_KEY = "targetName";
     public static final String TARGET_TYPE_KEY = "targetType";
     public static final String HOST_NAME_KEY = "hostName";
     /**
      * The three credential choices are the distinct codes 0, 1 and 2; code that compares against
      * them depends on these exact values.
      */
     public static final int USE_PREF_NORM_CREDS = 0;
     public static final int USE_PREF_PRIV_CREDS = 1;
     public static final int USE_OVERRIDDEN_CREDS = 2;
     public static String TARGET_LIST_CHANGED = "flagForChangedTargetListValues";
     /**
      * Joined with S_PATCHADVISOROBJECT this gives the key PATCH_DB_patchAdvisorObject; changing
      * either part moves the key, so an instance stored in a live session under the old key would
      * no longer be found by getHandle.
      */
     public static final String S_PATCHPREFIX = "PATCH_DB_";
     public static final String S_PATCHADVISOROBJECT = "patchAdvisorObject";
     public static final int PROD_ID_EM_GRID_CONTROL = 12383;
     public static final int PROD_ID_EM_AGENT = 9801;
     public static final String SEL_COMP_URN_LIST = "selCompURNList";
     public static final String SEL_SOURCE_TYPE = "sourceType";
     public static final String PAGE_SEG_SOFT_UPDT_COMP = "softCompSegment";
     public static final String PARTIAL_ACTION_REMOVE_ALL = "removeAllEvent";
     public static final String CALLING_TABLE = "callingTable";
     public static final String EVENT_ADD_SOFT_COMP = "addSoftComp";
     public static final String EVENT_REMOVE_ALL_COMPONENTS = "removeAll";

     public static final String BREAD_CRUMB_TXT = "breadCrumbTxt";
 
     public static final String CLUSTER_TGT_TYPE = "cluster";

     //Help Topic Ids to be used in respective pages
     public static final String SOFT_UPDT_PAGE_HELP_TOPIC_ID = 
	 "patadv_cs_sidbrac_software_updates";
     public static final String SEARCH_SOFT_UPDT_PAGE_HELP_TOPIC_ID = 
	 "patadv_cs_software_updates_search";
     public static final String TARGET_LIST_PAGE_TOPIC_ID = "patadv_cs_target_list";
	 public static final String LIBRARY_STEP_PAGE_HELP_TOPIC_ID = 
	 	"patadv_cs_library";
     public static final String CREDENTIALS_PAGE_HELP_TOPIC_ID =
	 	"patadv_cs_sidbrac_credentials_schedule";
     public static final String SCHEDULE_PAGE_HELP_TOPIC_ID =
	 	"patadv_cs_schedule";
     public static final String REVIEW_PAGE_HELP_TOPIC_ID =
	 	"patadv_cs_sidbrac_review";
	public static final String PATCHADV_CS_PATCH_ADVISOR_ID =
		"patadv_cs_patch_advisor";
}
