/*
 * Supplies the Simplified Chinese texts for the application-context screens, using the same keys
 * in the same order as the Brazilian Portuguese table. ResourceBundle.getBundle selects this class
 * for the zh_CN locale and builds its lookup from getContents on first use, so
 * getString("OID_APP_CTXT_OK_TXT") returns "确定". A key added to another language table but not
 * here resolves only through a parent bundle that getBundle chains in, and otherwise throws
 * MissingResourceException.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * The Chinese texts are plain Java string literals, so they reach the bundle correctly only when
 * the compiler reads this source in the encoding it was saved in.
 */
public class OIDAppCtxtMsg_zh_CN extends ListResourceBundle
{
	/**
	 * Values are returned exactly as written. "查看 " keeps its trailing space, and the overview
	 * keeps its leading space and <p> markup. Several entries also mix ASCII commas and colons
	 * into the Chinese text, and these are not converted.
	 */
	static final Object[][] contents =
{
	 {"OID_APP_CTXT_MAIN_PAGE_TITLE", "应用程序上下文 - 全局初始化"}
	,{"OID_APP_CTXT_MAIN_PAGE_SEARCH", "搜索"}
	,{"OID_APP_CTXT_MAIN_PAGE_SEARCH_INS_TXT", "请输入应用程序上下文名称空间的名称并有选择地提供域名来过滤结果。"}
	,{"OID_APP_CTXT_MAIN_PAGE_INSERT_CTXT_TXT", "插入上下文"}
	,{"OID_APP_CTXT_OVERVIEW_HEADER_TXT", "概览"}
	,{"OID_APP_CTXT_OVERVIEW_TXT", " <p>全局初始化的应用程序上下文又称为 \"外化应用程序上下文\", 它提供一个集中位置来存储用户的应用程序上下文, 从而使应用程序可以在初始化过程中根据用户的身份设置用户的上下文。</p> <p>全局初始化的应用程序上下文使用的是轻量级目录访问协议 (LDAP), 它存储着分配给应用程序的用户列表。</p> <p>利用企业数据库安全可以将应用程序上下文属性存储在 Oracle Internet Directory 中并将其分配给一个或多个企业用户。在登录时可以为企业用户自动检索这些属性并用于初始化应用程序上下文。</p>"}
	,{"OID_APP_CTXT_ALL_DOMAINS_PAGE_TITLE", "选择域"}
	,{"OID_APP_CTXT_ALL_CTXTS_DS_SUMMARY_TXT", "列出应用程序上下文"}
	,{"OID_APP_CTXT_INSERT_PAGE_TITLE", "插入上下文:"}
	,{"OID_APP_CTXT_EDIT_PAGE_TITLE", "编辑上下文:"}
	,{"OID_APP_CTXT_CHOOSE_METHOD_HEADER", "选择标头"}
	,{"OID_APP_CTXT_CHOOSE_METHOD_INS_TXT", "选择要为上下文添加属性, 值和企业用户的 LDIF 文件。"}
	,{"OID_APP_CTXT_LDIF_METHOD_TXT", "LDIF 文件"}
	,{"OID_APP_CTXT_UI_METHOD_TXT", "逐步使用此工具"}
	,{"OID_APP_CTXT_INSERT_INS_TXT", "请指定应用程序上下文的名称以及要插入上下文值的域"}
	,{"OID_APP_CTXT_LIST_ATTRIBUTES_TITLE", "属性值分配"}
	,{"OID_APP_CTXT_LIST_ATTRIBUTES_INS_TXT",  "请在下面为所选应用程序上下文添加属性, 值和企业用户"}
	,{"OID_APP_CTXT_ADD_ATTRIBUTE_TXT", "添加属性"}
	,{"OID_APP_CTXT_LIST_ATTRIBUTES_COL1", "属性"}
	,{"OID_APP_CTXT_LIST_ATTRIBUTES_COL2", "值"}
	,{"OID_APP_CTXT_LIST_ATTRIBUTES_COL3", "用户"}
	,{"OID_APP_CTXT_LIST_ATTRIBUTES_DS_SUMMARY_TXT", "列出与应用程序上下文关联的属性和属性值"}
	,{"OID_APP_CTXT_ADD_ATTRIBUTE_TITLE", "添加属性:"}
	,{"OID_APP_CTXT_EDIT_ATTRIBUTE_TITLE", "编辑属性: "}
	,{"OID_APP_CTXT_ADD_ATTRIBUTE_INS_TXT", "请在下面输入属性的名称。按“添加值”按钮可以添加属性的可能值。按“添加用户”按钮则可以将用户分配给属性的指定值"}
	,{"OID_APP_CTXT_ADD_ATTRIBUTE_NAME", "属性名"}
	,{"OID_APP_CTXT_ADD_ATTRIBUTE_COL1", "属性值"}
	,{"OID_APP_CTXT_ADD_ATTRIBUTE_COL2", "用户"}
	,{"OID_APP_CTXT_ADD_ATTRIBUTE_ADD_VALUE", "添加值"}
	,{"OID_APP_CTXT_LIST_ATTRIBUTES_VALUES_DS_SUMMARY_TXT", "列出属性的值。"}
	,{"OID_APP_CTXT_ADD_USERS_TITLE", "用户"}
	,{"OID_APP_CTXT_ADD_USERS_INS_TXT", "可以在下面为以下所选属性值对以及应用程序上下文修改企业用户列表。"}
	,{"OID_APP_CTXT_ADD_USERS_ATTRIBUTE_VALUE", "属性值"}
	,{"OID_APP_CTXT_LIST_ATTRIBUTES_VALUE_USERS_DS_SUMMARY_TXT", "列出指定属性值的企业用户。"}
	,{"OID_APP_CTXT_ALL_USERS_TITLE", "添加用户"}
	,{"OID_APP_CTXT_VIEW_PAGE_TITLE", "查看应用程序上下文: "}
	,{"OID_APP_CTXT_CONFIRM_DELETE_TITLE", "确认"}
	,{"OID_APP_CTXT_CONFIRM_DELETE_INS_TXT", "是否确实要删除应用程序上下文"}
	,{"OID_APP_CTXT_NO_TXT", "否"}
	,{"OID_APP_CTXT_YES_TXT", "是"}
	,{"OID_APP_CTXT_OK_TXT", "确定"}
	,{"OID_APP_CTXT_GO_TXT", "开始"}
	,{"OID_APP_CTXT_VIEW_TXT", "查看 "}
	,{"OID_APP_CTXT_EDIT_TXT", "编辑"}
	,{"OID_APP_CTXT_DELETE_TXT", "删除"}
	,{"OID_APP_CTXT_DOMAIN_TXT", "域"}
	,{"OID_APP_CTXT_NAME_TXT", "名称"}
	,{"OID_APP_CTXT_CONTINUE_TXT", "继续"}
	,{"OID_APP_CTXT_CANCEL_TXT", "取消"}
	,{"OID_APP_CTXT_SELECT_TXT", "选择"}
	,{"OID_APP_CTXT_REMOVE_TXT", "移去"}
	,{"OID_APP_CTXT_ADD_TXT", "添加"}
	,{"OID_APP_CTXT_TXT", "应用程序上下文"}
	,{"OID_APP_CTXT_VALUE_REQD_TXT", "必需的值"}
	,{"OID_APP_CTXT_ATTRIBUTE_DUPLICATE_RECORD", "已存在同名的属性。"}
	,{"OID_APP_CTXT_DN_TXT", "DN"}
	,{"OID_APP_CTXT_ENT_USERS_SEARCHBASE", "搜索基础"}
	,{"OID_APP_CTXT_ENT_USERS_NAME", "名称"}
	,{"OID_APP_CTXT_MODIFY_USING_LDIF_TXT", "使用 LDIF 修改"}
	,{"OID_APP_CTXT_DELETE_OF_TXT", "删除应用程序上下文"}
	,{"OID_APP_CTXT_LDIF_UPDATE_TXT", "LDIF 更新"}
	,{"APPLICATION_CONTEXT_ERROR_MESSAGE_TXT", "应用程序上下文错误消息"}
	,{"EXAMINE_AND_CORRECT_TXT", "检查并更正"}
	,{"VALUE_WITH_SAME_NAME_EXISTS_TXT", "具有相同名称的值已存在"}
	,{"VALUE_REQUIRED_TXT", "必需的属性值"}
};

	/**
	 * ResourceBundle calls this once per loaded bundle to fill its lookup map, and page code reads
	 * through getString.
	 */
	public Object[][] getContents()
	{
		// Hands back the shared static array rather than a copy, so all instances expose the same
		// rows.
		return contents;
	}
}
