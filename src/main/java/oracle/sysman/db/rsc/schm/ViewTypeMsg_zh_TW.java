/*
 * Supplies Traditional Chinese (Taiwan) text for the view screens as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class for a zh_TW locale. The bundle calls getContents on
 * its first lookup, and getString then returns the text stored under the requested key.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class ViewTypeMsg_zh_TW extends ListResourceBundle implements ViewTypeMsgID
{
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy. ListResourceBundle reads it once into
    // its own map, so every row must be a key-then-value String pair with neither slot null.
    return contents;
  }

  /**
   * EDIT_HEADER, VIEW_HEADER and the two later headers hold {0}.{1} placeholders, which getString
   * returns unformatted. For example, MessageFormat.format on EDIT_HEADER with "HR" and "EMP_V"
   * gives "編輯視觀表: HR.EMP_V". The leading space in COMPILE_SUCCESS is part of the stored text.
   * Because these are Java literals, the file must be compiled with the encoding it is saved in.
   */
  static final Object[][] contents = {
    {"COMPILE_ERRORS",               "此視觀表的編譯錯誤: "},
    {"COMPILE_SUCCESS",              " 已順利編譯."},
    {"EDIT",                         "編輯"},
    {"CREATE",                       "建立"},
    {"VIEWTYPE",                     "視觀表"},
    {"VIEW",                         "視觀表"},
    {"CREATE_HEADER",                "建立視觀表"},
    {"EDIT_HEADER",                  "編輯視觀表: {0}.{1}"},
    {"VIEW_HEADER",                  "視觀表: {0}.{1}"},
    {"CONSTRAINT_NAME",              "限制條件名稱"},
    {"GENERAL",                      "一般"},
    {"OPTIONS",                      "選項"},
    {"OBJECT",                       "物件"},
    {"DEFAULT_CONSTRAINT",           "如果未指定限制條件名稱, 則會產生預設的名稱."},
    {"VIEW_MUST_SPECIFY",            "必須指定視觀表名稱"},
    {"SCHEMA_MUST_SPECIFY",          "必須指定綱要名稱"},
    {"QUERY_MUST_SPECIFY",           "必須指定查詢文字"},
    {"OBJECTTYPE_MUST_SPECIFY",      "必須指定物件類型"},
    {"OPTIONS_FORCE",                "強制建立或取代視觀表"},
    {"OPTIONS_FORCE_TIP",            "即使查詢中指定的表格不存在, 或者當您沒有這些表格的權限時, 仍會建立或取代視觀表."},
    {"OPTIONS_RESTRICTION",          "使用下列其中一個限制來建立或取代視觀表"},
    {"OPTIONS_READ_ONLY",            "唯讀 - 無法透過視觀表進行插入, 更新和刪除"},
    {"OPTIONS_WITH_CHECK_OPTION",    "使用檢查選項 - 視觀表查詢必須要可以選取這些透過視觀表執行插入和更新所產生的資料列"},
    {"OBJECTTYPE_DETAILS",           "詳細資訊"},
    {"OBJECTTYPE",                   "ObjectType"},
    {"DEFAULT_OBJECT_ID",            "預設 - Oracle 會使用內建物件 ID 來作為物件視觀表之每一個資料列的唯一識別"},
    {"NONDEFAULT_OBJECT_ID",         "使用下列屬性來產生物件 ID (OID)"},
    {"NAME",                         "名稱"},
    {"SCHEMA",                       "綱要"},
    {"ALIASES",                      "別名"},
    {"STATUS",                       "狀態"},
    {"QUERYTEXT",                    "查詢文字"},
    {"ERROR",                        "錯誤"},
    {"ASOBJECT",                     "當成物件"},
    {"REPLACE_IF_EXISTS",            "如果存在則取代視觀表"},
    {"OBJECT_TIP",                   "此段落僅適用於物件視觀表. 如果您不是使用物件視觀表, 請略過此段落."},
    {"USE_OID_TEXT",                 "當成物件視觀表 - 可以有較佳的效能"},
    {"OBJECT_TYPE",                  "物件類型"},
    {"OBJECT_IDEDNTIFIER",           "物件 ID"},
    {"TYPE",                         "類型"},
    {"DEFAULT_OID_TEXT",             "預設 - Oracle 會使用內建物件 ID 來作為物件視觀表之每一個資料列的唯一識別"},
    {"NOT_DEFAULT_OID_TEXT",         "使用下列屬性來產生 OID"},

    {"VIEW_COMPILE_SUCCESS",         "已順利編譯視觀表."},
    {"EDIT_VIEW_HEADER",             "編輯視觀表: {0}.{1}"},
    {"VIEW_VIEW_HEADER",             "檢視視觀表: {0}.{1}"},
    
  };
}
