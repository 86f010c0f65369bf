/*
 * Holds Traditional Chinese text for the Taiwan locale (zh_TW) under the HASMsg keys; since it
 * differs from zh_CN only in country, getBundle chooses between them by the requested locale's
 * country before falling back to a language-only bundle.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

public class HASMsg_zh_TW extends ListResourceBundle
{
 public Object[][] getContents()
 {
   return contents;
 }

 /**
  * Values are plain strings that getString returns as they are, so the multi-sentence
  * UNSUPPORTED_XML_VERSION_MSG comes back in one piece; callers must request keys exactly as
  * written here, including case.
  */
 static final Object[][] contents =
 {
   {"CLUSTER_TYPE", "叢集"},
   {"CANCEL_BUTTON", "取消"},
   {"CONTINUE_BUTTON", "繼續"},
   {"LOGIN_BUTTON", "登入"},
   {"SPECIFY_CLUSTER_CREDENTIALS", "指定叢集證明資料"},
   {"PAGE_REFRESHED", "重新整理頁面的時間為"},
   {"REFRESH_BUTTON", "重新整理"},

   {"YES", "是"},
   {"NO", "否"},
   {"RETURN", "傳回"},
   {"ERROR", "錯誤"},
   {"VALIDATION_ERROR", "驗證錯誤"},
   {"WARNING", "警告"},
   {"INFORMATION", "資訊"},
   {"LOGIN_FAILURE", "登入失敗"},
   {"REMOTE_OPERATION_EXCEPTION", "遠端作業異常狀況"},
   {"COMMUNICATION_EXCEPTION", "通訊異常狀況"},
   {"IO_EXCEPTION", "I/O 異常狀況"},
   {"XML_PARSING_ERROR", "XML 剖析錯誤"},
   {"REMOTE_OPERATION_RESULTS", "遠端作業結果"},
   {"UNSUPPORTED_XML_VERSION_HEADER", "不支援的 XML 版本"},
   {"UNSUPPORTED_XML_VERSION_MSG", "代理程式正嘗試使用不支援的 XML 版本與 Enterprise Manager 通訊.  代理程式的版本比 Enterprise Manager 的版本還要新時可能就會發生此情況.  已捨棄目前的作業."},
   {"REMOTE_CLIENT_NULL_HDR", "遠端從屬端錯誤"},
   {"REMOTE_CLIENT_NULL_MSG", "「遠端從屬端」無法使用."},
   {"SUBMIT_BUTTON", "送出"},
   {"SPECIFY_HOST_CREDENTIALS", "指定主機證明資料"},
   {"BACKEND_COMMAND", "Enterprise Manager 將執行下列命令"},

   {"VIEW", "檢視"},
   {"ADD", "新增"},
   {"EDIT", "編輯"},
   {"REMOVE", "移除"},
   {"OK", "確定"},
   {"NOT_APPLICABLE", "n/a"},
   {"NONE", "無"},
   {"SELECT_HOST", "選取主機"},
   {"SAVE", "儲存"},
   {"SEARCH", "搜尋"},
   {"ADVANCED_SEARCH", "進階搜尋"},
   {"SIMPLE_SEARCH", "簡單搜尋"},
   {"GO", "執行"},
   {"SELECT", "選取資料列"}
};
}
