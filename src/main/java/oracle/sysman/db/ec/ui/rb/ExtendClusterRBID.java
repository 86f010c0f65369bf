/*
 * Defines string identifiers as public static final constants, with no methods and no state beyond
 * these values. Every constant not built with + holds a value spelled exactly like its own name,
 * so the identifier in code and the text seen at runtime match letter for letter. The thirty
 * constants built with + are the exception. Each joins a generic segment prefix to a
 * segment-instance suffix, so one set of prefixes is reused across four credential segments. Every
 * value is a compile-time constant expression, so Java copies it into each class that reads it. A
 * changed value therefore only takes effect in those classes once they are recompiled.
 */
package oracle.sysman.db.ec.ui.rb;

/**
 * Holds constants only, grouped by shared name prefix. Declaration order has no effect, because
 * Java resolves each constant by name, so reordering or inserting lines leaves every value
 * unchanged.
 */
public class ExtendClusterRBID 
{
	public static final String CANCEL_POPUP = "CANCEL_POPUP";
	
	public static final String EXTEND_CLUSTER_PAGE_HEADER = "EXTEND_CLUSTER_PAGE_HEADER";

	public static final String  CLUSTER_IDENTIFICATION_HEADER 	= "CLUSTER_IDENTIFICATION_HEADER";
	public static final String  CLUSTER_IDENTIFICATION_TEXT = "CLUSTER_IDENTIFICATION_TEXT";
	
	public static final String	TARGET_SELECTION_HEADER = "TARGET_SELECTION_HEADER";
	
	public static final String  TARGET_SELECTION_HEADER_INFO = "TARGET_SELECTION_HEADER_INFO";
	public static final String  TARGET_SELECTION_TEXT = "TARGET_SELECTION_TEXT";
	
	/**
	 * Nine column identifiers follow. Each value keeps the full TARGET_SELECTION_TABLE_COLUMN_
	 * prefix, so adding a column means repeating that prefix exactly, or the new value will not
	 * line up with its siblings.
	 */
	public static final String	TARGET_SELECTION_TABLE_COLUMN_HOST = "TARGET_SELECTION_TABLE_COLUMN_HOST";
	public static final String	TARGET_SELECTION_TABLE_COLUMN_PRIV_NAME = "TARGET_SELECTION_TABLE_COLUMN_PRIV_NAME";
	public static final String	TARGET_SELECTION_TABLE_COLUMN_PRIV_IP = "TARGET_SELECTION_TABLE_COLUMN_PRIV_IP";
	public static final String	TARGET_SELECTION_TABLE_COLUMN_VIP_NAME = "TARGET_SELECTION_TABLE_COLUMN_VIP_NAME";
	public static final String	TARGET_SELECTION_TABLE_COLUMN_VIP_IP = "TARGET_SELECTION_TABLE_COLUMN_VIP_IP";
	public static final String  TARGET_SELECTION_TABLE_COLUMN_TMP_DIR = "TARGET_SELECTION_TABLE_COLUMN_TMP_DIR";
	public static final String  TARGET_SELECTION_TABLE_COLUMN_ASM = "TARGET_SELECTION_TABLE_COLUMN_ASM";
	public static final String  TARGET_SELECTION_TABLE_COLUMN_RAC = "TARGET_SELECTION_TABLE_COLUMN_RAC";
	public static final String  TARGET_SELECTION_TABLE_COLUMN_REMOVE = "TARGET_SELECTION_TABLE_COLUMN_REMOVE";

	public static final String  TARGET_SELECTION_TABLE_ALT_TEXT = "TARGET_SELECTION_TABLE_ALT_TEXT";
	
	/**
	 * Seven action identifiers follow. REMOVE and REMOVE_ALL differ only by the trailing _ALL, so
	 * dropping that suffix by mistake still compiles and quietly produces the single-remove
	 * identifier.
	 */
	public static final String	TARGET_SELECTION_TABLE_ACTION_ADD = "TARGET_SELECTION_TABLE_ACTION_ADD";
	public static final String	TARGET_SELECTION_TABLE_ACTION_CCF = "TARGET_SELECTION_TABLE_ACTION_CCF";
	public static final String	TARGET_SELECTION_TABLE_ACTION_AUTODISCOVER = "TARGET_SELECTION_TABLE_ACTION_AUTODISCOVER";
	public static final String	TARGET_SELECTION_TABLE_ACTION_SIMPLE = "TARGET_SELECTION_TABLE_ACTION_SIMPLE";
	public static final String	TARGET_SELECTION_TABLE_ACTION_ADV = "TARGET_SELECTION_TABLE_ACTION_ADV";
	public static final String	TARGET_SELECTION_TABLE_ACTION_REMOVE = "TARGET_SELECTION_TABLE_ACTION_REMOVE";
	public static final String	TARGET_SELECTION_TABLE_ACTION_REMOVE_ALL = "TARGET_SELECTION_TABLE_ACTION_REMOVE_ALL";
	
	public static final String	TARGET_SELECTION_TIP_PATCH_LEVEL = "TARGET_SELECTION_TIP_PATCH_LEVEL";
	public static final String  TARGET_SELECTION_TIP_AG_VER = "TARGET_SELECTION_TIP_AG_VER";
	
	/**
	 * The preferred-credential headers pair with collapsed and expanded texts. USE_PREF_CREDS goes
	 * with COLLAPSED and OVERRIDE_PREF_CREDS goes with EXPANDED, matching only by position in
	 * these lines.
	 */
	public static final String CREDENTIALS_USE_PREF_CREDS_HEADER = "CREDENTIALS_USE_PREF_CREDS_HEADER";
	public static final String CREDENTIALS_COLLAPSED_TEXT = "CREDENTIALS_COLLAPSED_TEXT";
	public static final String CREDENTIALS_OVERRIDE_PREF_CREDS_HEADER = "CREDENTIALS_OVERRIDE_PREF_CREDS_HEADER";
	public static final String CREDENTIALS_EXPANDED_TEXT = "CREDENTIALS_EXPANDED_TEXT";
	
	public static final String CREDENTIALS_CLUSTER_HEADER = "CREDENTIALS_CLUSTER_HEADER";
	public static final String CREDENTIALS_PREF_CREDS_TEXT = "CREDENTIALS_PREF_CREDS_TEXT";
	public static final String CREDENTIALS_CLUSTER_TIP = "CREDENTIALS_CLUSTER_TIP";

	public static final String CREDENTIALS_LIB_STEP_HEADER = "CREDENTIALS_LIB_STEP_HEADER";
	
	public static final String CREDENTIALS_ASM_HEADER = "CREDENTIALS_ASM_HEADER";

	public static final String CREDENTIALS_DB_HEADER = "CREDENTIALS_DB_HEADER";
	
	/**
	 * Built by joining two literals with no separator: "CREDS_SEG_TITLE_ALL_USERNAME" +
	 * "CREDENTIALS_SEGMENT_HOMES_INSTANCE" gives
	 * "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE". The constant's name starts
	 * with CREDENTIALS_HOMES_, but its value starts with CREDS_SEG_, so searching for the value by
	 * the constant's name finds nothing. Because both parts are literals, the join happens at
	 * compile time and the result is still a constant.
	 */
	public static final String CREDENTIALS_HOMES_TITLE_ALL_USERNAME 		= "CREDS_SEG_TITLE_ALL_USERNAME"
	                                                                      + "CREDENTIALS_SEGMENT_HOMES_INSTANCE";
	public static final String CREDENTIALS_HOMES_TITLE_ALL_PASSWORD 		= "CREDS_SEG_TITLE_ALL_PASSWORD"
	                                                                      + "CREDENTIALS_SEGMENT_HOMES_INSTANCE";
	/**
	 * The prefix picks the message kind (title, empty error or invalid error, each for username
	 * and password), and the suffix picks the segment. The same prefix text therefore appears once
	 * per segment in the blocks below.
	 */
	public static final String CREDENTIALS_HOMES_ERROR_ALL_USERNAME_EMPTY 	= "CREDS_SEG_ERROR_ALL_USERNAME_EMPTY"
	                                                                      + "CREDENTIALS_SEGMENT_HOMES_INSTANCE";
	public static final String CREDENTIALS_HOMES_ERROR_ALL_PASSWORD_EMPTY 	= "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTY"
	                                                                      + "CREDENTIALS_SEGMENT_HOMES_INSTANCE";
	public static final String CREDENTIALS_HOMES_ERROR_ALL_USERNAME_INVALID = "CREDS_SEG_ERROR_ALL_USERNAME_INVALID"
																			  + "CREDENTIALS_SEGMENT_HOMES_INSTANCE";
	public static final String CREDENTIALS_HOMES_ERROR_ALL_PASSWORD_INVALID = "CREDS_SEG_ERROR_ALL_PASSWORD_INVALID"
																			  + "CREDENTIALS_SEGMENT_HOMES_INSTANCE";
	
	/**
	 * Only the homes segment has EACH variants, giving twelve constants here. The LS, DB and ASM
	 * blocks below define the six ALL variants only.
	 */
	public static final String CREDENTIALS_HOMES_TITLE_EACH_USERNAME 		= "CREDS_SEG_TITLE_EACH_USERNAME"
	                                                                      + "CREDENTIALS_SEGMENT_HOMES_INSTANCE";
	public static final String CREDENTIALS_HOMES_TITLE_EACH_PASSWORD 		= "CREDS_SEG_TITLE_EACH_PASSWORD"
	                                                                      + "CREDENTIALS_SEGMENT_HOMES_INSTANCE";
	public static final String CREDENTIALS_HOMES_ERROR_EACH_USERNAME_EMPTY 	= "CREDS_SEG_ERROR_EACH_USERNAME_EMPTY"
	                                                                      + "CREDENTIALS_SEGMENT_HOMES_INSTANCE";
	public static final String CREDENTIALS_HOMES_ERROR_EACH_PASSWORD_EMPTY 	= "CREDS_SEG_ERROR_EACH_PASSWORD_EMPTY"
	                                                                      + "CREDENTIALS_SEGMENT_HOMES_INSTANCE";
	public static final String CREDENTIALS_HOMES_ERROR_EACH_USERNAME_INVALID = "CREDS_SEG_ERROR_EACH_USERNAME_INVALID"
																			  + "CREDENTIALS_SEGMENT_HOMES_INSTANCE";
	public static final String CREDENTIALS_HOMES_ERROR_EACH_PASSWORD_INVALID = "CREDS_SEG_ERROR_EACH_PASSWORD_INVALID"
																			  + "CREDENTIALS_SEGMENT_HOMES_INSTANCE";
	
	/**
	 * These use the same six ALL prefixes as the homes block, with the suffix switched to
	 * CREDENTIALS_SEGMENT_LS_INSTANCE. For example, this value ends in LS_INSTANCE where its homes
	 * twin ends in HOMES_INSTANCE, so the two never collide although their prefix is shared.
	 */
	public static final String CREDENTIALS_LS_TITLE_ALL_USERNAME 			= "CREDS_SEG_TITLE_ALL_USERNAME"
	                                                                      + "CREDENTIALS_SEGMENT_LS_INSTANCE";
	public static final String CREDENTIALS_LS_TITLE_ALL_PASSWORD 			= "CREDS_SEG_TITLE_ALL_PASSWORD"
	                                                                      + "CREDENTIALS_SEGMENT_LS_INSTANCE";
	public static final String CREDENTIALS_LS_ERROR_ALL_USERNAME_EMPTY 		= "CREDS_SEG_ERROR_ALL_USERNAME_EMPTY"
	                                                                      + "CREDENTIALS_SEGMENT_LS_INSTANCE";
	public static final String CREDENTIALS_LS_ERROR_ALL_PASSWORD_EMPTY 		= "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTY"
	                                                                      + "CREDENTIALS_SEGMENT_LS_INSTANCE";
	public static final String CREDENTIALS_LS_ERROR_ALL_USERNAME_INVALID 	= "CREDS_SEG_ERROR_ALL_USERNAME_INVALID"
	                                                                      + "CREDENTIALS_SEGMENT_LS_INSTANCE";
	public static final String CREDENTIALS_LS_ERROR_ALL_PASSWORD_INVALID 	= "CREDS_SEG_ERROR_ALL_PASSWORD_INVALID"
	                                                                      + "CREDENTIALS_SEGMENT_LS_INSTANCE";
	/**
	 * Adding a segment means repeating all six prefixes with a new suffix. Java checks none of
	 * this, so a mistyped or mismatched suffix still compiles and silently joins the prefix to the
	 * wrong segment's text.
	 */
	public static final String CREDENTIALS_DB_TITLE_ALL_USERNAME 			= "CREDS_SEG_TITLE_ALL_USERNAME"
	                                                                      + "CREDENTIALS_SEGMENT_DB_INSTANCE";
	public static final String CREDENTIALS_DB_TITLE_ALL_PASSWORD 			= "CREDS_SEG_TITLE_ALL_PASSWORD"
	                                                                      + "CREDENTIALS_SEGMENT_DB_INSTANCE";
	public static final String CREDENTIALS_DB_ERROR_ALL_USERNAME_EMPTY 		= "CREDS_SEG_ERROR_ALL_USERNAME_EMPTY"
	                                                                      + "CREDENTIALS_SEGMENT_DB_INSTANCE";
	public static final String CREDENTIALS_DB_ERROR_ALL_PASSWORD_EMPTY 		= "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTY"
	                                                                      + "CREDENTIALS_SEGMENT_DB_INSTANCE";
	public static final String CREDENTIALS_DB_ERROR_ALL_USERNAME_INVALID 	= "CREDS_SEG_ERROR_ALL_USERNAME_INVALID"
	                                                                      + "CREDENTIALS_SEGMENT_DB_INSTANCE";
	public static final String CREDENTIALS_DB_ERROR_ALL_PASSWORD_INVALID 	= "CREDS_SEG_ERROR_ALL_PASSWORD_INVALID"
	                                                                      + "CREDENTIALS_SEGMENT_DB_INSTANCE";

	/**
	 * The suffix here is CREDENTIALS_SEGMENT_ASM_INSTANCE. CREDENTIALS_ASM_HEADER above is a
	 * separate self-named constant and shares no text with these six joined values.
	 */
	public static final String CREDENTIALS_ASM_TITLE_ALL_USERNAME 			= "CREDS_SEG_TITLE_ALL_USERNAME"
	                                                                      + "CREDENTIALS_SEGMENT_ASM_INSTANCE";
	public static final String CREDENTIALS_ASM_TITLE_ALL_PASSWORD 			= "CREDS_SEG_TITLE_ALL_PASSWORD"
	                                                                      + "CREDENTIALS_SEGMENT_ASM_INSTANCE";
	public static final String CREDENTIALS_ASM_ERROR_ALL_USERNAME_EMPTY 	= "CREDS_SEG_ERROR_ALL_USERNAME_EMPTY"
	                                                                      + "CREDENTIALS_SEGMENT_ASM_INSTANCE";
	public static final String CREDENTIALS_ASM_ERROR_ALL_PASSWORD_EMPTY 	= "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTY"
	                                                                      + "CREDENTIALS_SEGMENT_ASM_INSTANCE";
	public static final String CREDENTIALS_ASM_ERROR_ALL_USERNAME_INVALID 	= "CREDS_SEG_ERROR_ALL_USERNAME_INVALID"
	                                                                      + "CREDENTIALS_SEGMENT_ASM_INSTANCE";
	public static final String CREDENTIALS_ASM_ERROR_ALL_PASSWORD_INVALID 	= "CREDS_SEG_ERROR_ALL_PASSWORD_INVALID"
	                                                                      + "CREDENTIALS_SEGMENT_ASM_INSTANCE";

    /**
     * From here to the end, every constant is self-named again, with no joined values.
     */
    public static final String  REVIEW_HEADER_TEXT = "REVIEW_HEADER_TEXT";
    public static final String  REVIEW_LABEL_TEXT = "REVIEW_LABEL_TEXT";
    
	public static final String  REVIEW_HEADER_RAC = "REVIEW_HEADER_RAC";
	public static final String  REVIEW_HEADER_CRS = "REVIEW_HEADER_CRS";
	public static final String  REVIEW_HEADER_ASM = "REVIEW_HEADER_ASM";
	public static final String  REVIEW_HEADER_EXISTING_NODES = "REVIEW_HEADER_EXISTING_NODES";
	public static final String  REVIEW_HEADER_NEW_NODES = "REVIEW_HEADER_NEW_NODES";
	public static final String  REVIEW_HEADER_SCHEDULE = "REVIEW_HEADER_SCHEDULE";
	
	public static final String  REVIEW_LABEL_CLUSTER_NAME = "REVIEW_LABEL_CLUSTER_NAME";
	public static final String  REVIEW_LABEL_ORACLE_HOME = "REVIEW_LABEL_ORACLE_HOME";

	public static final String  REVIEW_LABEL_RAC_NAME = "REVIEW_LABEL_RAC_NAME";
	public static final String  REVIEW_LABEL_ASM_NAME = "REVIEW_LABEL_ASM_NAME";
	public static final String  REVIEW_LABEL_EXCLUDE_FILE_LIST = "REVIEW_LABEL_EXCLUDE_FILE_LIST";
	
	public static final String  REVIEW_LABEL_USER = "REVIEW_LABEL_USER";
	public static final String  REVIEW_LABEL_SCH = "REVIEW_LABEL_SCH";
	
	/**
	 * SUBMIT_POPUP sits in this group but is not a BUTTON_LABEL_ constant. It pairs by name with
	 * CANCEL_POPUP at the top of the class.
	 */
	public static final String BUTTON_LABEL_CANCEL = "BUTTON_LABEL_CANCEL";
	public static final String BUTTON_LABEL_REVIEW = "BUTTON_LABEL_REVIEW";
	public static final String BUTTON_LABEL_SUBMIT = "BUTTON_LABEL_SUBMIT";
	public static final String BUTTON_LABEL_SUBMIT_IGNORE = "BUTTON_LABEL_SUBMIT_IGNORE";
	public static final String SUBMIT_POPUP = "SUBMIT_POPUP";
	public static final String BUTTON_LABEL_FINISH = "BUTTON_LABEL_FINISH";
	public static final String BUTTON_LABEL_BACK = "BUTTON_LABEL_BACK";

	/**
	 * There is one identifier each with the TITLE_, WARNING_ and INFO_ prefixes for the CCF
	 * upload.
	 */
	public static final String TITLE_CCF_UPLOAD = "TITLE_CCF_UPLOAD";
	public static final String WARNING_CCF_UPLOAD_EXISTING_RAC_NODES = "WARNING_CCF_UPLOAD_EXISTING_RAC_NODES"; 
	public static final String INFO_CCF_UPLOAD_AGENT_PUSH = "INFO_CCF_UPLOAD_AGENT_PUSH";
	
	/**
	 * The title leads the error identifiers that follow it. NOT_REACHABLE and REACHABLE differ
	 * only by the NOT_ word, so the two are easy to swap by mistake.
	 */
	public static final String SELECTED_TARGETS_MSG_TITLE = "SELECTED_TARGETS_MSG_TITLE";
	public static final String ERROR_NO_SELECTED_TARGETS = "ERROR_NO_SELECTED_TARGETS";
	public static final String ERROR_SELECTED_TARGETS_NOT_REACHABLE = "ERROR_SELECTED_TARGETS_NOT_REACHABLE";
	public static final String ERROR_SELECTED_TARGETS_REACHABLE = "ERROR_SELECTED_TARGETS_REACHABLE";
	public static final String ERROR_AGENT_VERSION_MISMATCH = "ERROR_AGENT_VERSION_MISMATCH";
	public static final String ERROR_AGENT_TZ_MISMATCH = "ERROR_AGENT_TZ_MISMATCH";
	public static final String ERROR_AGENT_LOC_MISMATCH = "ERROR_AGENT_LOC_MISMATCH";

	/**
	 * YES and NO hold the bare words "YES" and "NO" as values. Any identical literal written
	 * elsewhere is equal to them under equals, so they cannot be told apart from such literals at
	 * runtime.
	 */
	public static final String NEW_TARGETS_TABLE_IS_CRS_REQD = "NEW_TARGETS_TABLE_IS_CRS_REQD";
	public static final String NEW_TARGETS_TABLE_IS_ASM_REQD = "NEW_TARGETS_TABLE_IS_ASM_REQD";
	public static final String YES = "YES";
	public static final String NO = "NO";
	
	/**
	 * The two submit errors differ only by the UN_ before DISC.
	 */
	public static final String TITLE_SUBMIT_PROC = "TITLE_SUBMIT_PROC";
	public static final String ERROR_SUBMIT_PROC_DISC = "ERROR_SUBMIT_PROC_DISC";
	public static final String ERROR_SUBMIT_PROC_UN_DISC = "ERROR_SUBMIT_PROC_UN_DISC";
	
	/**
	 * The title identifiers list the same host fields, in the same order, as the target-selection
	 * columns above. They add SUBNET and NODE_LIVELINESS, which have no column counterparts.
	 */
	public static final String TITLE_PUB_HOST_NAME = "TITLE_PUB_HOST_NAME";
	public static final String TITLE_PRIV_HOST_NAME = "TITLE_PRIV_HOST_NAME";
	public static final String TITLE_PRIV_HOST_IP = "TITLE_PRIV_HOST_IP";
	public static final String TITLE_VIP_HOST_NAME = "TITLE_VIP_HOST_NAME";
	public static final String TITLE_VIP_HOST_IP = "TITLE_VIP_HOST_IP";
	public static final String TITLE_SUBNET = "TITLE_SUBNET";
	public static final String TITLE_NODE_LIVELINESS = "TITLE_NODE_LIVELINESS";
	/**
	 * PREREQ_COMP_EMPTY and ERROR_PREREQ_COMP_EMPTY further below are distinct values. The second
	 * only adds the ERROR_ prefix, so the two must not be swapped.
	 */
	public static final String PREREQ_COMP_EMPTY = "PREREQ_COMP_EMPTY"; 
	
	/**
	 * Each of the five host fields has a BAD_CHAR identifier here and an INVALID one in the next
	 * group. Both groups list the fields in the same order: public name, private name, VIP name,
	 * private IP, VIP IP.
	 */
	public static final String ERROR_BAD_CHAR_PUB_HOST_NAME = "ERROR_BAD_CHAR_PUB_HOST_NAME";
	public static final String ERROR_BAD_CHAR_PRIV_HOST_NAME = "ERROR_BAD_CHAR_PRIV_HOST_NAME";
	public static final String ERROR_BAD_CHAR_VIP_HOST_NAME = "ERROR_BAD_CHAR_VIP_HOST_NAME";
	public static final String ERROR_BAD_CHAR_PRIV_HOST_IP = "ERROR_BAD_CHAR_PRIV_HOST_IP";
	public static final String ERROR_BAD_CHAR_VIP_HOST_IP = "ERROR_BAD_CHAR_VIP_HOST_IP";
	
	public static final String ERROR_INVALID_PUB_HOST_NAME = "ERROR_INVALID_PUB_HOST_NAME";
	public static final String ERROR_INVALID_PRIV_HOST_NAME = "ERROR_INVALID_PRIV_HOST_NAME";
	public static final String ERROR_INVALID_VIP_HOST_NAME = "ERROR_INVALID_VIP_HOST_NAME";
	public static final String ERROR_INVALID_PRIV_HOST_IP = "ERROR_INVALID_PRIV_HOST_IP";
	public static final String ERROR_INVALID_VIP_HOST_IP = "ERROR_INVALID_VIP_HOST_IP";
	
	/**
	 * Among the duplicate identifiers, the _LIST ones name a single field and the _AND_ ones name
	 * two fields. The _AND_ identifiers cover three name pairs and one IP pair, and the private
	 * and virtual lists appear in both forms.
	 */
	public static final String ERROR_AVAILABLE_NODE_SAME_AS_SELECTED_NODE = "ERROR_AVAILABLE_NODE_SAME_AS_SELECTED_NODE";
	public static final String ERROR_DUP_PUB_NODE_LIST = "ERROR_DUP_PUB_NODE_LIST";
	public static final String ERROR_DUP_PRIV_NODE_LIST = "ERROR_DUP_PRIV_NODE_LIST";
	public static final String ERROR_DUP_VIRTUAL_NODE_LIST = "ERROR_DUP_VIRTUAL_NODE_LIST";
	public static final String ERROR_DUP_PRIV_IP_LIST = "ERROR_DUP_PRIV_IP_LIST";
	public static final String ERROR_DUP_VIRTUAL_IP_LIST = "ERROR_DUP_VIRTUAL_IP_LIST";
	public static final String ERROR_DUP_PUBNODE_AND_PRIVNODE = "ERROR_DUP_PUBNODE_AND_PRIVNODE";
	public static final String ERROR_DUP_PRIVNODE_AND_VIPNODE = "ERROR_DUP_PRIVNODE_AND_VIPNODE";
	public static final String ERROR_DUP_PUBNODE_AND_VIPNODE = "ERROR_DUP_PUBNODE_AND_VIPNODE";
	public static final String ERROR_DUP_PRIVIP_AND_VIPIP = "ERROR_DUP_PRIVIP_AND_VIPIP";
	public static final String ERROR_SUBNET_MISMATCH = "ERROR_SUBNET_MISMATCH";
	public static final String ERROR_NODES_UNREACHABLE = "ERROR_NODES_UNREACHABLE";
	public static final String ERROR_PREREQ_COMP_EMPTY = "ERROR_PREREQ_COMP_EMPTY"; 
	/**
	 * INFO and WARNING share the PREREQ_COMP_OVERRIDE stem and differ only by prefix, in the same
	 * way ERROR_PREREQ_COMP_EMPTY relates to PREREQ_COMP_EMPTY.
	 */
	public static final String INFO_PREREQ_COMP_OVERRIDE = "INFO_PREREQ_COMP_OVERRIDE"; 	
	public static final String WARNING_PREREQ_COMP_OVERRIDE = "WARNING_PREREQ_COMP_OVERRIDE"; 
	
	/**
	 * Both AUTO_ identifiers are self-named like the rest, with no prefix group around them.
	 */
	public static final String AUTO_POPULATE_DEFAULTS = "AUTO_POPULATE_DEFAULTS";
	public static final String AUTO_DETECT_VIPS = "AUTO_DETECT_VIPS";
	
	/**
	 * The YES and NO review values are distinct from the bare YES and NO constants above. Their
	 * values carry the REVIEW_VALUE_SHARED_ prefix, so the two pairs never compare equal.
	 */
	public static final String REVIEW_LABEL_SHARED_HOME = "REVIEW_LABEL_SHARED_HOME";
	public static final String REVIEW_VALUE_SHARED_YES = "REVIEW_VALUE_SHARED_YES";
	public static final String REVIEW_VALUE_SHARED_NO = "REVIEW_VALUE_SHARED_NO";
	
	/**
	 * The section header, three column identifiers and a tip share the SHARED_HOME_ prefix.
	 */
	public static final String SHARED_HOME_SECTION_HEADER = "SHARED_HOME_SECTION_HEADER";
	public static final String SHARED_HOME_COLUMN_ORACLE_HOME_LOC = "SHARED_HOME_COLUMN_ORACLE_HOME_LOC";
	public static final String SHARED_HOME_COLUMN_ORACLE_HOME_TYPE = "SHARED_HOME_COLUMN_ORACLE_HOME_TYPE";
	public static final String SHARED_HOME_COLUMN_IS_SHARED = "SHARED_HOME_COLUMN_IS_SHARED";
	public static final String SHARED_HOME_TIP = "SHARED_HOME_TIP";
	
	/**
	 * Run and skip each have a header here and a matching review message further down.
	 */
	public static final String REVIEW_HEADER_PREREQS = "REVIEW_HEADER_PREREQS";
	public static final String PREREQS_HEADER_SKIP = "PREREQS_HEADER_SKIP";
	public static final String PREREQS_HEADER_RUN = "PREREQS_HEADER_RUN";

	public static final String LBL_SKIP_PREREQS = "LBL_SKIP_PREREQS";
	
	public static final String SKIP_PREREQ_TIP_TEXT = "SKIP_PREREQ_TIP_TEXT";
	public static final String PREREQ_DIFF_WORK_DIR = "PREREQ_DIFF_WORK_DIR";
	public static final String PREREQ_REVIEW_SKIP_PREREQ_MESSAGE = "PREREQ_REVIEW_SKIP_PREREQ_MESSAGE";
	public static final String PREREQ_REVIEW_RUN_PREREQ_MESSAGE = "PREREQ_REVIEW_RUN_PREREQ_MESSAGE";
	
	public static final String TARGET_SELECTION_ALT_HEADING_TEXT = "TARGET_SELECTION_ALT_HEADING_TEXT";
	
	/**
	 * Each ERROR_MSG_ identifier except the two EMPTY ones mirrors an ERROR_ constant above with
	 * MSG_ inserted, for example ERROR_SUBNET_MISMATCH and ERROR_MSG_SUBNET_MISMATCH. None involve
	 * private names or IPs, and the EMPTY pair has no ERROR_ counterpart.
	 */
	public static final String ERROR_MSG_BAD_CHAR_PUB_HOST_NAME = "ERROR_MSG_BAD_CHAR_PUB_HOST_NAME";
	public static final String ERROR_MSG_BAD_CHAR_VIP_HOST_NAME = "ERROR_MSG_BAD_CHAR_VIP_HOST_NAME";
	public static final String ERROR_MSG_DUP_PUB_NODE_LIST = "ERROR_MSG_DUP_PUB_NODE_LIST";
	public static final String ERROR_MSG_DUP_VIRTUAL_NODE_LIST = "ERROR_MSG_DUP_VIRTUAL_NODE_LIST";
	public static final String ERROR_MSG_DUP_PUBNODE_AND_VIPNODE = "ERROR_MSG_DUP_PUBNODE_AND_VIPNODE";
	public static final String ERROR_MSG_SUBNET_MISMATCH = "ERROR_MSG_SUBNET_MISMATCH";
	public static final String ERROR_MSG_NODES_UNREACHABLE = "ERROR_MSG_NODES_UNREACHABLE";
	public static final String ERROR_MSG_EMPTY_PUB_HOST_NAME = "ERROR_MSG_EMPTY_PUB_HOST_NAME";
	public static final String ERROR_MSG_EMPTY_VIP_HOST_NAME = "ERROR_MSG_EMPTY_VIP_HOST_NAME";
	
}
