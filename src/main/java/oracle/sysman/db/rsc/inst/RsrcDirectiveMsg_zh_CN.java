package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese UI text for the resource group directive pages.
 * Ensure the variable names in upper case
 */

public class RsrcDirectiveMsg_zh_CN extends ListResourceBundle
{

	/**
	 * ResourceBundle.getBundle chooses this class for the zh_CN locale by its class name. The name
	 * must therefore keep the RsrcDirectiveMsg base with the _zh_CN ending. The class must also
	 * stay public with a no-argument constructor, or reflective loading fails.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy. ListResourceBundle builds its key
		// lookup from this array on first use. Every row must be a two-element pair with a String
		// key and a non-null value. A null in either place throws NullPointerException when that
		// lookup is built, not at compile time.
		return contents;
	}

	/**
	 * Keys match case-sensitively, hence the upper-case rule above. A key missing here is looked
	 * up in the parent bundles. If none of them has it, getString throws MissingResourceException.
	 * If a key appeared twice, the later row would replace the earlier one. The text is kept in
	 * Unicode escapes so the file stays ASCII and its characters do not depend on the source
	 * encoding.
	 */
	static final Object[][] contents =
	{

		// LOCALIZE THIS
		{ "RSRC_DIRECTIVE_MGMT", "\u8D44\u6E90\u7EC4\u6307\u4EE4\u7BA1\u7406" },


		//master page
		// LOCALIZE THIS
		{ "GENERAL","\u4E00\u822C\u4FE1\u606F" },
		// LOCALIZE THIS
		{ "SESSION_LIMITS","\u4F1A\u8BDD\u9650\u5236" },


		//general page
		// LOCALIZE THIS
		{ "DIRECTIVE_NAME","\u7EC4\u6307\u4EE4\u540D" },
		// LOCALIZE THIS
		{ "DIRECTIVE_PROMPT","\u7EC4\u6307\u4EE4" },
		// LOCALIZE THIS
		{ "DESCRIPTION_PROMPT","\u8BF4\u660E" },
		// LOCALIZE THIS
		{ "GROUP_DIRECTIVE","\u7EC4\u6307\u4EE4" },
		// LOCALIZE THIS
		{ "GROUP_MAX_SESSIONS_PROMPT","\u7EC4\u6700\u5927\u4F1A\u8BDD\u6570" },
		// LOCALIZE THIS
		{ "PARALLEL_DEGREE_LIMIT_PROMPT","\u5E76\u884C\u5EA6\u9650\u5236" },
		// LOCALIZE THIS
		{ "SWITCH_TIME_PROMPT","\u5207\u6362\u65F6\u95F4" },
		// LOCALIZE THIS
		{ "CONNECT_TIME_PROMPT","\u8FDE\u63A5\u65F6\u95F4 (\u5206\u949F)" },
		// LOCALIZE THIS
		{ "IDLE_TIME_IN_GROUP_PROMPT","\u7EC4\u4E2D\u7684\u7A7A\u95F2\u65F6\u95F4 (\u79D2)" },
		// LOCALIZE THIS
		{ "IDLE_TIME_SWITCH_PROMPT","\u7A7A\u95F2\u65F6\u95F4\u5207\u6362" },
		// LOCALIZE THIS
		{ "ACTIVE_TIME_IN_CALL_PROMPT","\u8C03\u7528\u4E2D\u7684\u6D3B\u52A8\u65F6\u95F4 (\u79D2)" },
		// LOCALIZE THIS
		{ "ACTIVE_TIME_IN_GROUP_PROMPT","\u7EC4\u4E2D\u7684\u6D3B\u52A8\u65F6\u95F4 (\u79D2)" },
		// LOCALIZE THIS
		{ "GROUP_MEMORY_QUOTA_PROMPT","\u7EC4\u5185\u5B58\u9650\u989D" },
		// LOCALIZE THIS
		{ "TARGET_UNDO_QUOTA_PROMPT","\u76EE\u6807\u8FD8\u539F\u9650\u989D" },
		// LOCALIZE THIS
		{ "SWITCH_PROMPT","\u4EA4\u6362\u673A" },
		// LOCALIZE THIS
		{ "END_CALL_SWITCH_PROMPT","\u7ED3\u675F\u8C03\u7528\u5207\u6362" },
		// LOCALIZE THIS
		{ "USE_ACTIVE_TIME_ESTIMATE_PROMPT","\u4F7F\u7528\u6D3B\u52A8\u65F6\u95F4\u4F30\u8BA1" },
		// LOCALIZE THIS
		{ "IDLE_BLOCKER_TIME_PROMPT","\u963B\u65AD\u5668\u7A7A\u95F2\u65F6\u95F4 (\u79D2)" },
		// LOCALIZE THIS
		{ "UNDO_QUOTA_PROMPT","\u8FD8\u539F\u9650\u989D\u767E\u5206\u6BD4 (%)" },
		// LOCALIZE THIS
		{ "TEMP_QUOTA_PROMPT","\u4E34\u65F6\u9650\u989D\u767E\u5206\u6BD4 (%)" },
		// LOCALIZE THIS
		{ "CPU_METHOD_PROMPT","CPU \u65B9\u6CD5" },

		//session page
		// LOCALIZE THIS
		{ "ACTIVE_SESS_POOL_MTH_PROMPT","\u6D3B\u52A8\u4F1A\u8BDD\u6C60\u65B9\u6CD5" },
		// LOCALIZE THIS
		{ "ACTIVE_SESSION_LIMIT_PROMPT","\u6D3B\u52A8\u4F1A\u8BDD\u9650\u5236" },
		// LOCALIZE THIS
		{ "PRIVATE_MEMORY_TARGET_PROMPT","\u4E13\u7528\u5185\u5B58\u76EE\u6807\u767E\u5206\u6BD4 (%)" },
		// LOCALIZE THIS
		{ "GROUP_PRIVATE_MEMORY_TARGET_PROMPT","\u7EC4\u4E13\u7528\u5185\u5B58\u76EE\u6807\u767E\u5206\u6BD4 (%)" },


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
		{ "HOME","\u4E3B\u76EE\u5F55" },
		// LOCALIZE THIS
		{ "MIDTIER_HDR","\u4E2D\u95F4\u5C42" },


		//General table headers
		// LOCALIZE THIS
		{ "CLIENT_SERVER_HDR","\u5BA2\u6237\u673A-\u670D\u52A1\u5668" },
		// LOCALIZE THIS
		{ "MIDTIER_CLIENT_SERVER_HDR","\u4E2D\u95F4\u5C42\u548C\u5BA2\u6237\u673A-\u670D\u52A1\u5668" },

		//alert messag for name error

		{"NAME_ERROR","\u5FC5\u987B\u6307\u5B9A\u7EC4\u6307\u4EE4\u540D\u3002"},
		{"NAME_SPACE_ERROR","\u7EC4\u6307\u4EE4\u540D\u4E0D\u80FD\u5305\u542B\u7A7A\u683C\u3002"},
		{"DUP_NAME_ERROR","\u5177\u6709\u6B64\u540D\u79F0\u7684\u7EC4\u6307\u4EE4\u5DF2\u7ECF\u5B58\u5728\u3002"},
		{"DIRECTIVE_DELETE_ERROR","\u65E0\u6CD5\u5220\u9664\u7531\u8BA1\u5212\u62E5\u6709\u7684\u7EC4\u6307\u4EE4\u3002"},
		{"DIRECTIVE_MODIFIED_MSG","\u5DF2\u6210\u529F\u4FEE\u6539\u8D44\u6E90\u7EC4\u6307\u4EE4\u3002"},
		{"RSRC_DIRECTIVE_TITLE","Oracle Enterprise Manager - \u8D44\u6E90\u7EC4\u6307\u4EE4"},
		{"RSRC_DIRECTIVE_GENERAL_TITLE","Oracle Enterprise Manager - \u8D44\u6E90\u7EC4\u6307\u4EE4\u4E00\u822C\u4FE1\u606F"},
		{"RSRC_DIRECTIVE_SESSION_LIMITS_TITLE","Oracle Enterprise Manager - \u8D44\u6E90\u7EC4\u6307\u4EE4\u4F1A\u8BDD\u9650\u5236"},
		{"RSRC_DIRECTIVE_VIEW_TITLE","Oracle Enterprise Manager - \u8D44\u6E90\u7EC4\u6307\u4EE4\u89C6\u56FE"}

	};


}
