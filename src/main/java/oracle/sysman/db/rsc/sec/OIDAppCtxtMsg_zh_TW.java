/*
 * Supplies Traditional Chinese text for the Taiwan locale, keyed by fixed string IDs, for screens
 * that list, insert, edit and delete application contexts and their attributes, values, users,
 * domains and LDIF files. Callers never build it directly: ResourceBundle.getBundle matches the
 * zh_TW suffix of the class name to the requested locale and instantiates the class by reflection.
 * ListResourceBundle then calls getContents, turns the returned pairs into its own lookup table,
 * and answers getString calls from that table. A key missing here is looked up in the parent
 * bundle for the base name, if one exists, before MissingResourceException is thrown.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class through its public no-argument constructor, so the
 * class must stay public and must not gain a constructor that takes arguments, or loading the
 * zh_TW bundle fails and lookups fall back to another locale.
 */
public class OIDAppCtxtMsg_zh_TW extends ListResourceBundle {
    /**
     * ListResourceBundle calls this the first time a key is looked up and reads every row into its
     * lookup table, so rows are parsed once per bundle instance rather than on each getString
     * call.
     */
    @Override
  public Object[][] getContents()
  {
    // Hands back the single static table itself, so every call and every bundle instance sees the
    // same array object.
    return contents;
  }
    
  /**
   * Each row is a two-element {key, value} pair: the key is the case-sensitive ID callers pass to
   * getString, and the value is the text shown. For example, getString("OID_APP_CTXT_YES_TXT") on
   * this bundle returns "是", while an ID with different case finds no row here and falls through
   * to the parent lookup. Values are returned exactly as stored, so the paragraph markup inside
   * OID_APP_CTXT_OVERVIEW_TXT reaches the caller unescaped. ListResourceBundle throws
   * NullPointerException for a null key or value, and if a key appeared twice, the later row would
   * replace the earlier one.
   */
  static final Object[][] contents =
   {
	{"OID_APP_CTXT_MAIN_PAGE_TITLE", "應用程式相關資訊環境 - 全域起始"},       // nls_text:OID_APP_CTXT_MAIN_PAGE_TITLE
	{"OID_APP_CTXT_MAIN_PAGE_SEARCH", "搜尋"},                                // nls_text:OID_APP_CTXT_MAIN_PAGE_SEARCH
	{"OID_APP_CTXT_MAIN_PAGE_SEARCH_INS_TXT", "輸入「應用程式相關資訊環境」命名空間的名稱, 並視情況提供「網域」名稱來篩選結果. "},                             // nls_text:OID_APP_CTXT_MAIN_PAGE_SEARCH_INS_TXT
	{"OID_APP_CTXT_MAIN_PAGE_INSERT_CTXT_TXT", "插入相關資訊環境"},    // nls_text:OID_APP_CTXT_MAIN_PAGE_INSERT_CTXT_TXT
	{"OID_APP_CTXT_OVERVIEW_HEADER_TXT", "總覽"},                    // nls_text:OID_APP_CTXT_OVERVIEW_HEADER_TXT
	{"OID_APP_CTXT_OVERVIEW_TXT" , " <p>「全域起始應用程式相關資訊環境」也稱為「具體化應用程式相關資訊環境」, 主要提供一個集中位置來儲存使用者的應用程式相關資訊環境, 讓應用程式在初始化時, 可以根據使用者的身分設定使用者的相關資訊環境. </p> <p>全域起始應用程式相關資訊環境使用 Lightweight Directory Access Protocol (LDAP), 將使用者清單儲存至指派的應用程式. </p> <p> Enterprise Database Security 將應用程式相關資訊環境屬性儲存在 Oracle Internet Directory 中, 並指派給一或多個企業使用者. 系統會在企業使用者登入時自動擷取這些屬性, 然後用它們來起始應用程式相關資訊環境. </p>"},                             // nls_text:OID_APP_CTXT_OVERVIEW_TXT
	{"OID_APP_CTXT_ALL_DOMAINS_PAGE_TITLE", "選取網域"},                    // nls_text:OID_APP_CTXT_ALL_DOMAINS_PAGE_TITLE
	{"OID_APP_CTXT_ALL_CTXTS_DS_SUMMARY_TXT", "列示應用程式相關資訊環境"}, // nls_text:OID_APP_CTXT_ALL_CTXTS_DS_SUMMARY_TXT
	{"OID_APP_CTXT_INSERT_PAGE_TITLE", "插入相關資訊環境 : "},                            // nls_text:OID_APP_CTXT_INSERT_PAGE_TITLE
	{"OID_APP_CTXT_EDIT_PAGE_TITLE", "編輯相關資訊環境 : "},                            // nls_text:OID_APP_CTXT_EDIT_PAGE_TITLE
	{"OID_APP_CTXT_CHOOSE_METHOD_HEADER", "選擇標頭 "},                    // nls_text:OID_APP_CTXT_CHOOSE_METHOD_HEADER
	{"OID_APP_CTXT_CHOOSE_METHOD_INS_TXT", "選擇一個 LDIF 檔案, 然後在其中新增相關資訊環境的屬性, 值和企業使用者."},                    // nls_text:OID_APP_CTXT_CHOOSE_METHOD_INS_TXT
	{"OID_APP_CTXT_LDIF_METHOD_TXT", "LDIF 檔案"},            // nls_text:OID_APP_CTXT_LDIF_METHOD_TXT
	{"OID_APP_CTXT_UI_METHOD_TXT", "使用此工具逐步進行"},                    // nls_text:OID_APP_CTXT_UI_METHOD_TXT
	{"OID_APP_CTXT_INSERT_INS_TXT", "指定應用程式相關資訊環境名稱, 以及將插入相關資訊環境值的網域."},                    // nls_text:OID_APP_CTXT_INSERT_INS_TXT
	{"OID_APP_CTXT_LIST_ATTRIBUTES_TITLE", "指派屬性值"},                    // nls_text:OID_APP_CTXT_LIST_ATTRIBUTES_TITLE
	{"OID_APP_CTXT_LIST_ATTRIBUTES_INS_TXT", "在下方替選取的「應用程式相關資訊環境」新增屬性, 值和企業使用者."},                    // nls_text:OID_APP_CTXT_LIST_ATTRIBUTES_INS_TXT
	{"OID_APP_CTXT_ADD_ATTRIBUTE_TXT", "新增屬性"},            // nls_text:OID_APP_CTXT_ADD_ATTRIBUTE_TXT
	{"OID_APP_CTXT_LIST_ATTRIBUTES_COL1", "屬性"},            // nls_text:OID_APP_CTXT_LIST_ATTRIBUTES_COL1
	{"OID_APP_CTXT_LIST_ATTRIBUTES_COL2", "值"},            // nls_text:OID_APP_CTXT_LIST_ATTRIBUTES_COL2
	{"OID_APP_CTXT_LIST_ATTRIBUTES_COL3", "使用者"},            // nls_text:OID_APP_CTXT_LIST_ATTRIBUTES_COL3
	{"OID_APP_CTXT_LIST_ATTRIBUTES_DS_SUMMARY_TXT", "列示與「應用程式相關資訊環境」有關聯的屬性和屬性值."},                            // nls_text:OID_APP_CTXT_LIST_ATTRIBUTES_DS_SUMMARY_TXT
	{"OID_APP_CTXT_ADD_ATTRIBUTE_TITLE", "新增屬性 : "},                    // nls_text:OID_APP_CTXT_ADD_ATTRIBUTE_TITLE
	{"OID_APP_CTXT_EDIT_ATTRIBUTE_TITLE", "編輯屬性 : "},                    // nls_text:OID_APP_CTXT_EDIT_ATTRIBUTE_TITLE
	{"OID_APP_CTXT_ADD_ATTRIBUTE_INS_TXT", "在下方輸入「屬性」的名稱. 若要新增可能的屬性值, 請按「新增值」按鈕. 若要將使用者指派給指定的屬性值, 請按「新增使用者」按鈕."},                // nls_text:OID_APP_CTXT_ADD_ATTRIBUTE_INS_TXT
	{"OID_APP_CTXT_ADD_ATTRIBUTE_NAME", "屬性名稱"},                    // nls_text:OID_APP_CTXT_ADD_ATTRIBUTE_NAME
	{"OID_APP_CTXT_ADD_ATTRIBUTE_COL1", "屬性值"},                    // nls_text:OID_APP_CTXT_ADD_ATTRIBUTE_COL1
	{"OID_APP_CTXT_ADD_ATTRIBUTE_COL2", "使用者"},                    // nls_text:OID_APP_CTXT_ADD_ATTRIBUTE_COL2
	{"OID_APP_CTXT_ADD_ATTRIBUTE_ADD_VALUE", "新增值"},                    // nls_text:OID_APP_CTXT_ADD_ATTRIBUTE_ADD_VALUE
	{"OID_APP_CTXT_LIST_ATTRIBUTES_VALUES_DS_SUMMARY_TXT", "列示屬性的值."},                    // nls_text:OID_APP_CTXT_LIST_ATTRIBUTES_VALUES_DS_SUMMARY_TXT
	{"OID_APP_CTXT_ADD_USERS_TITLE", "使用者"},            // nls_text:OID_APP_CTXT_ADD_USERS_TITLE
	{"OID_APP_CTXT_ADD_USERS_INS_TXT", "您可以在下方修改下列選取之「屬性值」組和「應用程式相關資訊環境」的「企業使用者清單」."},       // nls_text:OID_APP_CTXT_ADD_USERS_INS_TXT
	{"OID_APP_CTXT_ADD_USERS_ATTRIBUTE_VALUE", "屬性值"},                    // nls_text:OID_APP_CTXT_ADD_USERS_ATTRIBUTE_VALUE
	{"OID_APP_CTXT_LIST_ATTRIBUTES_VALUE_USERS_DS_SUMMARY_TXT", "列示指定之屬性值的企業使用者."},                    // nls_text:OID_APP_CTXT_LIST_ATTRIBUTES_VALUE_USERS_DS_SUMMARY_TXT
	{"OID_APP_CTXT_ALL_USERS_TITLE", "新增使用者"},                    // nls_text:OID_APP_CTXT_ALL_USERS_TITLE
	{"OID_APP_CTXT_VIEW_PAGE_TITLE", "檢視應用程式相關資訊環境 : "},                    // nls_text:OID_APP_CTXT_VIEW_PAGE_TITLE
	{"OID_APP_CTXT_CONFIRM_DELETE_TITLE", "確認"},                    // nls_text:OID_APP_CTXT_CONFIRM_DELETE_TITLE
	{"OID_APP_CTXT_CONFIRM_DELETE_INS_TXT", "確定要刪除「應用程式相關資訊環境」?"},                    // nls_text:OID_APP_CTXT_CONFIRM_DELETE_INS_TXT
	{"OID_APP_CTXT_NO_TXT", "否"},                    // nls_text:OID_APP_CTXT_NO_TXT
	{"OID_APP_CTXT_YES_TXT", "是"},                    // nls_text:OID_APP_CTXT_YES_TXT
	{ "OID_APP_CTXT_OK_TXT","確定" },    // nls_text:OID_APP_CTXT_OK_TXT
	{ "OID_APP_CTXT_GO_TXT", "執行" },      // nls_text:OID_APP_CTXT_GO_TXT
	{ "OID_APP_CTXT_VIEW_TXT","檢視" },    // nls_text:OID_APP_CTXT_VIEW_TXT
	{"OID_APP_CTXT_EDIT_TXT", "編輯"},    // nls_text:OID_APP_CTXT_EDIT_TXT
	{"OID_APP_CTXT_DELETE_TXT","刪除"},    // nls_text:OID_APP_CTXT_DELETE_TXT
	{"OID_APP_CTXT_DOMAIN_TXT", "網域"},    // nls_text:OID_APP_CTXT_DOMAIN_TXT
	{"OID_APP_CTXT_NAME_TXT", "名稱"},    // nls_text:OID_APP_CTXT_NAME_TXT
	{"OID_APP_CTXT_CONTINUE_TXT", "繼續"},    // nls_text:OID_APP_CTXT_CONTINUE_TXT
	{"OID_APP_CTXT_CANCEL_TXT", "取消"},    // nls_text:OID_APP_CTXT_CANCEL_TXT
	{"OID_APP_CTXT_SELECT_TXT", "選取"},    // nls_text:OID_APP_CTXT_SELECT_TXT
	{"OID_APP_CTXT_REMOVE_TXT", "移除"},    // nls_text:OID_APP_CTXT_REMOVE_TXT
	{"OID_APP_CTXT_ADD_TXT", "新增"},    // nls_text:OID_APP_CTXT_ADD_TXT
	{"OID_APP_CTXT_TXT", "應用程式相關資訊環境"},  // nls_text:OID_APP_CTXT_TXT
	{"OID_APP_CTXT_VALUE_REQD_TXT", "必須輸入值"},    // nls_text:OID_APP_CTXT_VALUE_REQD_TXT
	{"OID_APP_CTXT_ATTRIBUTE_DUPLICATE_RECORD", "已經有相同名稱的屬性存在."},    // nls_text:OID_APP_CTXT_ATTRIBUTE_DUPLICATE_RECORD
	{"OID_APP_CTXT_DN_TXT", "DN"},    // nls_text:OID_APP_CTXT_DN_TXT
	{"OID_APP_CTXT_ENT_USERS_SEARCHBASE", "搜尋依據"},    // nls_text:OID_APP_CTXT_ENT_USERS_SEARCHBASE
	{"OID_APP_CTXT_ENT_USERS_NAME", "名稱"},    // nls_text:OID_APP_CTXT_ENT_USERS_NAME
	{"OID_APP_CTXT_MODIFY_USING_LDIF_TXT", "使用 LDIF 修改"},    // nls_text:OID_APP_CTXT_MODIFY_USING_LDIF_TXT
	{"OID_APP_CTXT_DELETE_OF_TXT", "刪除應用程式相關資訊環境"},    // nls_text:OID_APP_CTXT_DELETE_OF_TXT
	{"OID_APP_CTXT_LDIF_UPDATE_TXT", "LDIF 更新"},    // nls_text:OID_APP_CTXT_LDIF_UPDATE_TXT
	{"APPLICATION_CONTEXT_ERROR_MESSAGE_TXT", "應用程式相關資訊環境錯誤訊息"},    // nls_text:APPLICATION_CONTEXT_ERROR_MESSAGE_TXT
        {"EXAMINE_AND_CORRECT_TXT", "檢查並更正"},         // nls_text:EXAMINE_AND_CORRECT_TXT
	{"VALUE_WITH_SAME_NAME_EXISTS_TXT", "已經有相同名稱的值存在"},    // nls_text:VALUE_WITH_SAME_NAME_EXISTS_TXT
	{"VALUE_REQUIRED_TXT", "必須輸入屬性值"}    // nls_text:VALUE_REQUIRED_TXT
  };
}
