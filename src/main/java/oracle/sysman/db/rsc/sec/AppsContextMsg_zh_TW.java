/*
 * Supplies the Traditional Chinese (Taiwan) display text for an application-context administration
 * page as a ListResourceBundle. ResourceBundle.getBundle picks this class by its _zh_TW suffix
 * when that locale is requested, then calls getContents to build a key lookup. Keys absent here
 * fall back to a parent bundle for a broader locale.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Each entry pairs a String key with its localized String. ListResourceBundle rejects a null key
 * or value with a NullPointerException when it builds its lookup.
 */
public class AppsContextMsg_zh_TW extends ListResourceBundle
{
  /**
   * The OEM value carries a {0} placeholder in java.text.MessageFormat syntax, so it shows a
   * literal {0} unless it is formatted. No other value here has a placeholder. Keys must stay
   * identical across locale bundles for lookups to match.
   */
  static final Object[][] contents =
  {
       	{"APPLICATION_CONTEXTS", "應用程式相關資訊環境"},
       	{"INFO_ADD_DRIVING", "「驅動相關資訊環境」屬性值決定存取該「物件」時, 需要強制實行哪個 VPD 原則群組."},
        {"TYPE", "類型"},
       	{"EDS", "全域起始的應用程式相關資訊環境"},
       	{"RELATED_LINKS", "相關連結"},
       	{"HEADER_OVERVIEW", "應用程式相關資訊環境簡介"},
       	{"OVERVIEW_APPSCONTEXT", "「應用程式相關資訊環境」是一項資料庫安全功能, 可用於開發以使用者的階段作業資訊為基礎的應用程式. 應用程式相關資訊環境提供了一個方法, 可以定義, 設定及存取「使用者整體區域 (UGA)」或「系統整體區域 (SGA)」之安全資料快取中的可變長度應用程式屬性和它們的值. 而應用程式則可使用這些屬性來強制實行存取控制 -- 特別是微點存取控制. "},
       	{"APPSCONTEXT", "APPSCONTEXT"},
       	{"NAMESPACE", "命名空間"},
       	{"PACKAGE_SCHEMA", "套裝程式綱要"},
       	{"PACKAGE_NAME", "套裝程式名稱"},
        {"EXAMPLE_PACKAGE_SCHEMA_PACKAGE_NAME", "範例: 套裝程式綱要名稱.套裝程式名稱"},
       	{"ACCESS_METHOD", "存取方法"},
       	{"OEM", "Oracle Enterprise Manager ({0}) - "},
       	{"NO_NAMESPACES_FOUND", "找不到命名空間"},
       	{"NO_DRIVING_CONTEXT_FOUND", "找不到驅動相關資訊環境"},
       	{"APPSCONTEXT_LIST_SUMMARY", "應用程式相關資訊環境表格"},
       	{"DRIVING_CONTEXT", "驅動相關資訊環境"},
       	{"ATTRIBUTE", "屬性"},
       	{"SCHEMA", "綱要"},
       	{"OBJECT", "物件"},
       	{"OBJECT_TYPE", "物件類型"},
       	{"TYPE_MESSAGE", "請由下方選擇「應用程式相關資訊環境」類型. 根據儲存相關資訊環境資料的位置以及更新方式的不同,「應用程式相關資訊環境」分為兩種類型 - 安全階段作業 (或區域) 式的應用程式相關資訊環境 (相關資訊環境資料儲存在資料庫使用者階段作業 (UGA) 中, 而且只能由該命令中的 PL/SQL 套裝程式設定), 以及非階段作業 (或全域) 式的應用程式相關資訊環境 (相關資訊環境資料儲存在 SGA (系統整體區域) 中)."},
       	{"PAGE_MESSAGE", "指定「應用程式相關資訊環境」命名空間的名稱, 設定/重設相關資訊環境屬性的相關聯 PL/SQL 套裝程式, 以及「應用程式相關資訊環境」的類型."},
       	{"ADD_DRIVING_CONTEXT_HEADER", "新增驅動相關資訊環境"},
       	{"DRIVING_CONTEXT_INST", "在下方提供驅動相關資訊環境屬性 (選擇性). 驅動應用程式相關資訊環境會透過在應用程式相關資訊環境中設定原則群組名稱, 以安全的方式決定要為使用者階段作業啟用的原則群組, 來實行「分割的微點安全」. "},
       	{"DRIVING_CONTEXT_INST2", "下列各「綱要物件」均與多個原則群組有關聯. 伺服器會在執行階段, 從這個相關資訊環境的屬性值, 擷取要啟用之原則群組的名稱. 若未設定驅動相關資訊環境, 將會強制實行所有原則群組中的原則."},
       	{"EXMP_FOR_PACKAGE_NAME", "範例: 套裝程式綱要.套裝程式名稱"},
       	{"ACCESSED_LOCALLY", "安全階段作業 - 區域存取"},
       	{"INIT_EXTERNALLY", "安全階段作業 - 外部起始"},
       	{"INIT_GLOBALLY", "安全階段作業 - 全域起始"},
       	{"ACCESSED_GLOBALLY", "非階段作業 - 全域存取"},
       	{"TIP_ACCESSED_LOCALLY", "可以從使用者的階段作業資訊起始相關資訊環境屬性, 但只能由與應用程式相關資訊環境命名空間建立關聯的套裝程式設定."},
       	{"TIP_INIT_EXTERNALLY", "OCI 介面, 工作佇列處理作業等外部資源提供相關資訊環境屬性初始化的值, 但無法略過指定的 PL/SQL 套裝程式來設定相關資訊環境."},
       	{"TIP_INIT_GLOBALLY", "會根據使用者的識別, 從儲存使用者及其應用程式相關資訊環境清單之集中位置 (Oracle Internet Directory) 內的值起始相關資訊環境屬性."},
       	{"TIP_ACCESSED_GLOBALLY", "用於透過連線集區存取資料庫的多層環境使用者, 此應用程式相關資訊環境可在信任的階段作業之間共用."},
       	{"NAMESPACE_NOT_NULL", "命名空間不能空白"},
       	{"PACKAGE_NOT_NULL", "套裝程式名稱不能空白"},
       	{"OBJECT_NAME_NOT_NULL", "「物件名稱」不能空白"},
       	{"ATTRIBUTE_NOT_NULL", "屬性不能空白"},
       	{"SEARCH_MESSAGE", "輸入「應用程式相關資訊環境」命名空間的名稱來篩選您所見到的結果, 或不輸入命名空間並按「執行」按鈕, 以檢視整份「應用程式相關資訊環境」清單."},
  };

  /**
   * ListResourceBundle calls this on first lookup and caches the result. It returns the same
   * static array on every call rather than a copy.
   */
  public Object[][] getContents() 
  { 
    return contents; 
  }
}
