/*
 * Holds only public static final String constants with no methods or state, grouped under comments
 * into attribute keys, list box ids, credentials segment keys, target-selection table and column
 * ids, and session map keys. Each one is a compile-time constant, so Java copies its value into
 * every class that uses it. Changing a value therefore means recompiling those classes too.
 */
package oracle.sysman.db.dn.ui;

public class DeleteNodeUIConstants
{

	// Beans
	public static final String SESSION_ATTR_SEL_TAR_BEAN					= "SEL_TAR_BEAN";
	public static final String SESSION_ATTR_CREDENTIALS_BEAN				= "CREDENTIALS_BEAN";
	public static final String SESSION_ATTR_DATA_MAP						= "SESSION_DATA_MAP";
	public static final String SESSION_ATTR_REG_CLUSTERS_BEAN				= "REG_CLUSTERS_BEAN";
	public static final String REQUEST_ATTR_REVIEW_BEAN						= "REVIEW_BEAN";

	/**
	 * The value is the upper-case text "TRUE", so String.equals against "true" does not match it;
	 * only a case-insensitive comparison does.
	 */
	public static final String REF_LIST_WITH_CRS_NODES =  "TRUE";

	public static final String AVAILABLE_NODE_LISTBOX_ID					= "AvNodeListBox";

	public static final String SELECTED_NODE_LISTBOX_ID						= "SelNodeListBox";

	// Credentials

	public static final String CREDENTIALS_HIDE_SHOW_HEADER					= "credsHideShow";

	public final static String CREDENTIALS_SEGMENT_HOMES_INSTANCE			= "CREDENTIALS_SEGMENT_HOMES_INSTANCE";
	public final static String CREDENTIALS_SEGMENT_LS_INSTANCE				= "CREDENTIALS_SEGMENT_LS_INSTANCE";
	public final static String CREDENTIALS_SEGMENT_ASM_INSTANCE				= "CREDENTIALS_SEGMENT_ASM_INSTANCE";
	public final static String CREDENTIALS_SEGMENT_DB_INSTANCE				= "CREDENTIALS_SEGMENT_DB_INSTANCE";

	// Target_Selection

	public static final String SELECTED_TGTS_HIDE_SHOW_ID					= "hostTableHideShow";
	public static final String SELECTED_TGTS_TABLE_ID						= "hostTable";
	public static final String SELECTED_TGTS_PARTIAL_ACTION_REMOVE_ALL		= "onClickRemoveAllHosts";

	public static final String SELECTED_TGTS_TABLE_ALT_TEXT					= "hostTableAltText";

	/**
	 * These column ids are short camel-case texts that differ from the constant names; for
	 * example, SELECTED_TGTS_TABLE_COLUMN_WORK_DIR holds "tmpDir".
	 */
	public static final String SELECTED_TGTS_TABLE_COLUMN_PRIV_HOSTNAME		= "privHostname";

	public static final String SELECTED_TGTS_TABLE_COLUMN_PRIV_IP			= "privHostIp";

	public static final String SELECTED_TGTS_TABLE_COLUMN_VIP_HOSTNAME		= "vipHostname";

	public static final String SELECTED_TGTS_TABLE_COLUMN_VIP_IP			= "vipHostIp";

	public static final String SELECTED_TGTS_TABLE_COLUMN_WORK_DIR			= "tmpDir";

	// Session

	public static final String KEY_CLUSTER_MAP								= "KEY_CLUSTER_MAP";

	public static final String KEY_HOSTS_MAP								= "KEY_HOSTS_MAP";

	public static final String KEY_CREDS_MAP								= "KEY_CREDS_MAP";

	public static final String KEY_SEL_TGTS_MAP								= "KEY_SEL_TGTS_MAP";

	public static final String KEY_RUNTIME_BEAN								= "KEY_RUNTIME_BEAN";

	public static final String KEY_DP_BEAN									= "KEY_DP_BEAN";

	public static final String KEY_DP_GUID									= "KEY_DP_GUID";
	
	/**
	 * Unlike KEY_DP_GUID, whose value is its own name, this holds the lower-case text "proc_guid",
	 * so the two cannot stand in for each other.
	 */
	public static final String DP_GUID_PARAMETER							= "proc_guid";

	public static final String TARGET_SELECTION_POP_UP						= "TARGET_SELECTION_POP_UP";
	
	public static final String DP_EXTEND_CLUSTER_APP_NAME						= "EC";
	
	public static final String DP_EXTEND_CLUSTER_CREATED_BY_NAME						= "ORACLE";

}
