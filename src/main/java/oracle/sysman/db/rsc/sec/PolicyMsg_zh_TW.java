/*
 * Supplies the Traditional Chinese (Taiwan) text for the security-policy screens as a fixed table
 * of key/message pairs. Java's ResourceBundle machinery reads that table through getContents and
 * answers lookups by key from it. Its name ends in _zh_TW, so a request for the base name
 * oracle.sysman.db.rsc.sec.PolicyMsg with the zh_TW locale resolves to this class. A key not found
 * here is looked up in the parent bundle, if there is one, before MissingResourceException is
 * thrown.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Because it extends ListResourceBundle, the only thing it must supply is the key/value array; the
 * superclass does the caching and the key lookup.
 */
public class PolicyMsg_zh_TW extends ListResourceBundle
{
  
  /**
   * ListResourceBundle calls this once, when it first builds its lookup map, and not on every
   * getString or getObject call.
   */
  public Object[][] getContents()
  {
    // Returns the static table itself and not a copy, so every call hands back the same array.
    return contents;
  }

  /**
   * Each row is {key, message}. Keys are case-sensitive and must match the callers' keys exactly.
   * A null key or value in any row would make the superclass throw NullPointerException while it
   * loads the rows. The rows go into a hash map in order, so a repeated key would keep only its
   * last value. Values with {0} and {1} are patterns: MessageFormat.format on
   * MANAGE_POLICY_GROUP_HDR with arguments "原則群組" and "G1" gives "管理 原則群組: G1", while a plain
   * getString leaves the braces as written. Rows such as INSERT use the key text as their value.
   */
  static final Object[][] contents = {
    {"VIRTUAL_PRIVATE_DATABASE_POLICIES","虛擬專用資料庫原則"},
    {"VPD_POLICY_GEN_INFO",  
       "「虛擬專用資料庫原則」藉由將安全原則附加到物件並動態將述詞 (WHERE 子句) 附加至查詢它們的 SQL 敘述句, 啟用組建在物件 (表格, 視觀表或同義字) 層次強制執行資料列層次安全原則的應用程式."},
    {"VPD_POLICY_INFO",
       "可以在「表格」,「視觀表」或「同義字」(僅限表格和視觀表的同義字) 套用「安全原則」, 以提供資料列層次安全 (也稱「微點存取控制 (FGAC)」)."}, 
    {"VPD_POLICY_GROUP_INFO",
       "「原則群組」指的是一組套用至應用程式所屬之表格, 視觀表或同義字的安全原則. 應用程式相關資訊環境 (稱為驅動相關資訊環境) 指出目前在使用者階段作業作用的原則群組, 進而一同實行「分割的微點存取 (PFGAC)」."},
    {"SEARCH_INFO_MAIN_PAGE","指定列示與其相關聯之原則的物件名稱. 提供篩選結果中顯示之資料時所使用的原則名稱 (選擇性)."},
    {"SEARCH_INFO_GROUP_MAIN_PAGE","指定列示與其相關聯之原則群組的物件名稱. 提供篩選結果中顯示之資料時所使用的原則群組名稱 (選擇性)."},
    {"DRIVING_CONTEXT_INFO","此表格顯示各種「驅動」相關資訊環境清單, 以及它們與以上表格中選取之原則群組所套用的綱要物件關聯的屬性. 這些中的其中一或幾個屬性會決定是否強制執行以上選取的原則群組."},
    {"ADV_OPTIONS","進階"},
    {"POLICY_NAME","原則名稱"},
    {"OBJECT_NAME","物件名稱"},
    {"ADD_POLICY","新增原則"},
    {"SCHEMA_NAME","綱要名稱"},
    {"OBJECT_TYPE","物件類型"},
    {"GROUP_POLICIES","群組原則"},
    {"OBJECT","物件"},
    {"SCHEMA","綱要"},
    {"NO_ITEMS_FOUND","找不到項目"},
    {"POLICY_GROUP","原則群組"},
    {"POLICY_GROUP_NAME","原則群組名稱"},
    {"MANAGE_POLICY_GROUP_HDR","管理 {0}: {1}"},
    {"POLICY","原則"},
    {"ENABLE_DISABLE","啟用/停用"},
    {"MANAGE_POLICY_GROUP","管理"},
    {"MANAGE_POL_LIST","選取一個物件 (表格, 視觀表或同義字), 然後為選取的物件選擇一個唯一的群組名稱."},
    {"POLICY_LIST_SUMMARY","原則清單表格"},
    {"EXMP_FOR_OBJECT_NAME","範例: Schema Name.Object Name"},
    {"EXMP_FOR_FUNCTION","範例: Schema.Policy Function"},
    {"ENABLED","啟用"},
    {"ENABLE","啟用"},
    {"NO_COLUMNS_FOUND","找不到資料欄"},
    {"POLICY_TYPE","原則類型"},
    {"ENABLE_TIP","點選此方塊, 即可在建立之後啟用原則"},
    {"STATIC_POLICY_TIP","核取此方塊即可建立靜態原則 "},
    {"POLICY_FUNCTION","原則函數"},
    {"ENFORCEMENT","強制執行項目"},
    {"OPERATION_TYPE","作業類型"},
    {"UPDATE_CHECK","更新檢查"},
    {"STATIC_POLICY","靜態原則"},
    {"LONG_PREDICATE","長述詞"},
    {"INFO_MANAGE_POLICIES","在下方選擇要新增或移除群組的原則."},
    {"SECURITY_RELEVANT_COLUMNS","安全相關資料欄\u007f"},
    {"COLUMN_MASKING_BEHAVIOR","資料欄遮罩行為"},
    {"INSERT","INSERT"},
    {"UPDATE","UPDATE"},
    {"DELETE","DELETE"},
    {"SELECT","SELECT"},
    {"INDEX","INDEX"},
    {"NO_SEARCH_DONE","未執行過搜尋"},
    {"NO_POLICIES_FOUND","找不到原則"},
    {"SCHEMA_OBJECT_NAME_FORMAT","格式錯誤, 應為 Schema.Object Name"},
    {"NAME","名稱"},
    {"TYPE","類型"},
    {"OEM","Oracle Enterprise Manager ({0}) - "},
    {"VPD_POLICY","VPD_POLICY"},
    {"MANAGE_GROUP_POLICIES","管理群組原則"},   
    {"GENERAL","一般"},     
    {"INFO_POLICY_FUNCTION","指定傳回篩選資料所使用之述詞的原則函數. 此函數也可以是套裝程式中的函數."},
    {"TIP_LONG_PREDICATE","點選此方塊時, 原則函數最多可傳回長度達到 32K 的述詞. 預設為 4k."},
    {"OVERVIEW_POLICY_TYPES","原則類型總覽"},
    {"INFO_STATIC","STATIC - 對於此類型的原則, 原則函數會執行一次, 然後將述詞快取至 SGA (系統整體區域) 中以提昇效能. 只適用一個物件."},
    {"INFO_SHARED_STATIC","SHARED_STATIC - 與 STATIC 相同, 但是伺服器會先尋找相同原則類型的同一原則函數所產的已快取述詞. 可由多個物件共用. "},
    {"INFO_CONTEXT_SENSITIVE","CONTEXT_SENSITIVE - 對於此類型的原則, 如果伺服器偵測到相關資訊環境變更時, 就會在執行敘述句階段重新評估原則函數. 伺服器一律會在剖析敘述句時執行原則函數, 而且不會快取函數傳回的值. 只適用一個物件."},
    {"INFO_SHARED_CONTEXT_SENSITIVE","SHARED_CONTEXT_SENSITIVE - 對於此類型的原則, 當資料庫階段作業第一次參照與其關聯的物件時, 就會執行原則函數. 然後, 將述詞 (WHERE 子句) 快取至專用階段作業記憶體 UGA (使用者整體區域) 中. 伺服器會先尋找快取的述詞, 而且等到階段作業專用應用程式相關資訊環境變更時, 才執行原則函數. 可由多個物件共用."},
    {"INFO_DYNAMIC","DYNAMIC - 對於此類型的原則, 伺服器會假設述詞隨時都會受到系統或階段作業環境的影響. 所以每次存取受原則保護的資料庫物件時, 便會執行原則函數. 只適用一個物件."},
    {"INFO_OPERATION_TYPES","選取原則所套用的作業類型. 可以是 SELECT, INSERT, UPDATE, INDEX 和 DELETE 的任一組合. "},
    {"CHECK_OPTION","插入/更新檢查 (CHECK OPTION)"},
    {"TIP_CHECK_OPTION","若點選此選項, 使用者在更新後如果仍然看到變更, 將可對資料列做變更. 您只有在已指定 INSERT 或 UPDATE 選項時, 才能點選此選項."},
    {"INFO_SEC_REL_COLS","如果目前建立的是要套用 「資料欄層次虛擬專用資料庫 (VPD)」的原則, 請指定安全相關資料欄."},
    {"COLUMN_MASKING","啟用資料欄遮罩行為"},
    {"TIP_COLUMN_MASKING","點選此方塊時, 即可啟用「資料欄層次虛擬專用資料庫」的「資料欄遮罩行為」."},
    {"OVERVIEW_CLVPD","資料欄層次 VPD 和資料欄遮罩總覽"},
    {"CONTAINER_LINE1","「資料欄層次虛擬專用資料庫 (VPD)」只有在使用者的查詢存取特定資料欄或一組資料欄時, 才強制執行資料列層次安全原則. 內含機密資訊的資料欄會被標示為「安全相關資料欄」. 資料欄層次 VPD 會套用至表格和視觀表, 但不包括同義字. "},
    {"CONTAINER_LINE2","可以設定產生下述的兩種不同行為:"},
    {"CONTAINER_LINE3","- 預設行為: 查詢若參照內含機密資訊的資料欄時, 則限制傳回的資料列數目."},
    {"CONTAINER_LINE4","- 資料欄層次 VPD 的資料欄遮罩行為: 顯示所有資料列 (包括參照機密資料欄的資料列), 不像「資料欄層次 VPD」的預設行為, 會限制傳回的資料列數目. 不過, 機密資料欄會顯示為 NULL 值."},
    {"CONTAINER_LINE5","下列為資料欄遮罩注意事項:"},
    {"CONTAINER_LINE6"," - 資料欄遮罩只適用 SELECT 敘述句."},
    {"CONTAINER_LINE7"," - 與一般 VPD 述詞不同, 原則函數所產生的資料欄遮罩條件必須是簡單「布林值」表示式. "},
    {"CONTAINER_LINE8"," - 對執行運算或不預期 NULL 值的應用程式, 應該使用標準資料欄層次 VPD."},
    {"CONTAINER_LINE9"," - 資料欄遮罩與 UPDATE AS SELECT 一起使用時, 只會更新允許使用者看到的資料欄."},
    {"CONTAINER_LINE10"," - 至某些查詢而言, 資料欄遮罩會讓某些資料列無法顯示."},
    {"TIP_UPDATE_CHECK","(使用者在更新後若仍能看到變更, 則允許對資料列做變更)"},
    {"ALL_VPD_POLICIES_DESC_TEXT_NLSID","列示所有具有 VPD 的表格和視觀表"},
    {"NO_SELECTION_DETECTED","未選擇任何項目. 請選取項目並重試."},
    {"POLICY_GROUPS","原則群組"},
    {"POLICY_NANE_NOT_NULL","「原則」名稱不能空白"},
    {"POLICY_GROUP_NAME_NOT_NULL","「原則群組」名稱不能空白"},
    {"OBJECT_NAME_NOT_NULL","「物件」名稱不能空白"},
    {"POLICY_FUNCTION_NOT_NULL","「原則函數」不能空白"},
    {"POLICY_FUNCTION_FORMAT","格式錯誤, 格式應為 Schema.Policy Function"},
    {"POLICY_FUNCTION_NOT_FOUND","找不到「原則函數」"},
    {"OBJECT_NAME_NOT_FOUND","找不到物件名稱"},
    {"USER_NO_PRIVILEGES","使用者沒有建立/刪除原則的權限"},
    {"ALL_POLICY_ADM","所有原則管理員"},
    {"ALL_TABLES_WITH_OLS_POLICIES","所有具有 OLS 原則的表格"},
    {"ALL_VPD_POLICIES","所有 VPD 原則"}
  };
}
