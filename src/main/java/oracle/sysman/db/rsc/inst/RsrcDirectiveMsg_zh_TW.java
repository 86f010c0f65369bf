package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese UI text for the resource group directive pages.
 * Ensure the variable names in upper case
 */

public class RsrcDirectiveMsg_zh_TW extends ListResourceBundle
{

	/**
	 * Loaded for the zh_TW locale through the _zh_TW class-name suffix. It answers the same key
	 * set as the zh_CN bundle beside it. A key added to only one of them makes the other locale
	 * fall back to a parent bundle for that text.
	 */
	@Override
	public Object[][] getContents() {
		// Every call returns the same static array. The base class reads it to build its lookup on
		// first use, so callers treat it as read-only. Rows need a String key and a non-null
		// value, or that first lookup throws NullPointerException.
		return contents;
	}

	/**
	 * The LOCALIZE THIS markers are plain comments and have no effect on lookup. Rows without them
	 * are read exactly the same way. Values mix Unicode escapes with literal ASCII such as the
	 * product name in titles. Both forms end up as ordinary characters in the string.
	 */
	static final Object[][] contents =
	{

		// LOCALIZE THIS
		{ "RSRC_DIRECTIVE_MGMT", "\u8CC7\u6E90\u7FA4\u7D44\u6307\u4EE4\u7BA1\u7406" },


		//master page
		// LOCALIZE THIS
		{ "GENERAL","\u4E00\u822C" },
		// LOCALIZE THIS
		{ "SESSION_LIMITS","\u968E\u6BB5\u4F5C\u696D\u9650\u5236" },


		//general page
		// LOCALIZE THIS
		{ "DIRECTIVE_NAME","\u7FA4\u7D44\u6307\u4EE4\u540D\u7A31" },
		// LOCALIZE THIS
		{ "DIRECTIVE_PROMPT","\u7FA4\u7D44\u6307\u4EE4" },
		// LOCALIZE THIS
		{ "DESCRIPTION_PROMPT","\u8AAA\u660E" },
		// LOCALIZE THIS
		{ "GROUP_DIRECTIVE","\u7FA4\u7D44\u6307\u4EE4" },
		// LOCALIZE THIS
		{ "GROUP_MAX_SESSIONS_PROMPT","\u7FA4\u7D44\u968E\u6BB5\u4F5C\u696D\u4E0A\u9650" },
		// LOCALIZE THIS
		{ "PARALLEL_DEGREE_LIMIT_PROMPT","\u5E73\u884C\u7A0B\u5EA6\u9650\u5236" },
		// LOCALIZE THIS
		{ "SWITCH_TIME_PROMPT","\u5207\u63DB\u6642\u9593" },
		// LOCALIZE THIS
		{ "CONNECT_TIME_PROMPT","\u9023\u7DDA\u6642\u9593 (\u5206\u9418)" },
		// LOCALIZE THIS
		{ "IDLE_TIME_IN_GROUP_PROMPT","\u7FA4\u7D44\u9592\u7F6E\u6642\u9593 (\u79D2)" },
		// LOCALIZE THIS
		{ "IDLE_TIME_SWITCH_PROMPT","\u9592\u7F6E\u6642\u9593\u5207\u63DB" },
		// LOCALIZE THIS
		{ "ACTIVE_TIME_IN_CALL_PROMPT","\u547C\u53EB\u4F5C\u7528\u4E2D\u6642\u9593 (\u79D2)" },
		// LOCALIZE THIS
		{ "ACTIVE_TIME_IN_GROUP_PROMPT","\u7FA4\u7D44\u4F5C\u7528\u4E2D\u6642\u9593 (\u79D2)" },
		// LOCALIZE THIS
		{ "GROUP_MEMORY_QUOTA_PROMPT","\u7FA4\u7D44\u8A18\u61B6\u9AD4\u914D\u984D" },
		// LOCALIZE THIS
		{ "TARGET_UNDO_QUOTA_PROMPT","\u76EE\u6A19\u9084\u539F\u914D\u984D" },
		// LOCALIZE THIS
		{ "SWITCH_PROMPT","\u5207\u63DB" },
		// LOCALIZE THIS
		{ "END_CALL_SWITCH_PROMPT","\u7D50\u675F\u547C\u53EB\u5207\u63DB" },
		// LOCALIZE THIS
		{ "USE_ACTIVE_TIME_ESTIMATE_PROMPT","\u4F7F\u7528\u4F5C\u7528\u4E2D\u6642\u9593\u9810\u4F30" },
		// LOCALIZE THIS
		{ "IDLE_BLOCKER_TIME_PROMPT","\u9592\u7F6E\u963B\u65B7\u5668\u6642\u9593 (\u79D2)" },
		// LOCALIZE THIS
		{ "UNDO_QUOTA_PROMPT","\u9084\u539F\u914D\u984D (%)" },
		// LOCALIZE THIS
		{ "TEMP_QUOTA_PROMPT","\u66AB\u6642\u914D\u984D (%)" },
		// LOCALIZE THIS
		{ "CPU_METHOD_PROMPT","CPU \u65B9\u6CD5" },

		//session page
		// LOCALIZE THIS
		{ "ACTIVE_SESS_POOL_MTH_PROMPT","\u4F5C\u7528\u4E2D\u968E\u6BB5\u4F5C\u696D\u96C6\u5340\u65B9\u6CD5" },
		// LOCALIZE THIS
		{ "ACTIVE_SESSION_LIMIT_PROMPT","\u4F5C\u7528\u4E2D\u968E\u6BB5\u4F5C\u696D\u9650\u5236" },
		// LOCALIZE THIS
		{ "PRIVATE_MEMORY_TARGET_PROMPT","\u5C08\u7528\u8A18\u61B6\u9AD4\u76EE\u6A19 (%)" },
		// LOCALIZE THIS
		{ "GROUP_PRIVATE_MEMORY_TARGET_PROMPT","\u7FA4\u7D44\u5C08\u7528\u8A18\u61B6\u9AD4\u76EE\u6A19 (%)" },


		//radio buttons
		// LOCALIZE THIS
		{ "LENIENT_SESS_POOL_MTH","ACTIVE_SESS_POOL_LENIENT" },
		// LOCALIZE THIS
		{ "STRICT_SESS_POOL_MTH","ACTIVE_SESS_POOL_STRICT" },


		//dynamic strings
		// LOCALIZE THIS
		{ "EMPHASIS","EMPHASIS" },
		// LOCALIZE THIS
		{ "PRIORITY","PRIORITY" },
		// LOCALIZE THIS
		{ "UNLIMITED","UNLIMITED" },
		// LOCALIZE THIS
		{ "TERMINATE","TERMINATE" },
		// LOCALIZE THIS
		{ "NULL","NULL" },
		// LOCALIZE THIS
		{ "SIXTY_SECS","60 \u79D2" },


		//Breadcrumbs
		// LOCALIZE THIS
		{ "HOME","HOME" },
		// LOCALIZE THIS
		{ "MIDTIER_HDR","\u4E2D\u9593\u5C64" },


		//General table headers
		// LOCALIZE THIS
		{ "CLIENT_SERVER_HDR","\u5F9E\u5C6C\u7AEF - \u4F3A\u670D\u5668" },
		// LOCALIZE THIS
		{ "MIDTIER_CLIENT_SERVER_HDR","\u4E2D\u9593\u5C64\u548C\u5F9E\u5C6C\u7AEF - \u4F3A\u670D\u5668" },

		//alert messag for name error

		{"NAME_ERROR","\u5FC5\u9808\u6307\u5B9A\u7FA4\u7D44\u6307\u4EE4\u540D\u7A31."},
		{"NAME_SPACE_ERROR","\u7FA4\u7D44\u6307\u4EE4\u540D\u7A31\u4E0D\u80FD\u5305\u542B\u7A7A\u683C."},
		{"DUP_NAME_ERROR","\u5DF2\u7D93\u6709\u6B64\u540D\u7A31\u7684\u7FA4\u7D44\u6307\u4EE4\u5B58\u5728."},
		{"DIRECTIVE_DELETE_ERROR","\u7121\u6CD5\u522A\u9664\u8A08\u5283\u64C1\u6709\u7684\u7FA4\u7D44\u6307\u4EE4."},
		{"DIRECTIVE_MODIFIED_MSG","\u5DF2\u9806\u5229\u4FEE\u6539\u8CC7\u6E90\u7FA4\u7D44\u6307\u4EE4."},
		{"RSRC_DIRECTIVE_TITLE","Oracle Enterprise Manager - \u8CC7\u6E90\u7FA4\u7D44\u6307\u4EE4"},
		{"RSRC_DIRECTIVE_GENERAL_TITLE","Oracle Enterprise Manager - \u8CC7\u6E90\u7FA4\u7D44\u6307\u4EE4\u4E00\u822C"},
		{"RSRC_DIRECTIVE_SESSION_LIMITS_TITLE","Oracle Enterprise Manager - \u8CC7\u6E90\u7FA4\u7D44\u6307\u4EE4\u968E\u6BB5\u4F5C\u696D\u9650\u5236"},
		{"RSRC_DIRECTIVE_VIEW_TITLE","Oracle Enterprise Manager - \u8CC7\u6E90\u7FA4\u7D44\u6307\u4EE4\u8996\u89C0\u8868"}

	};


}
