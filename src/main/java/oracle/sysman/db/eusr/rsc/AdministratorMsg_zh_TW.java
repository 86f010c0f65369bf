/*
 * Supplies Traditional Chinese text for directory-server and Net8 LDAP error messages, keyed by
 * code strings "0001" to "0013". Java's ResourceBundle lookup selects it for the zh_TW locale.
 */
package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

public class AdministratorMsg_zh_TW extends ListResourceBundle implements AdministratorMsgID
{

      public Object[][] getContents()
      {
          return contents;
      }

      /**
       * Each row is a key and message pair. A key absent here is looked up in parent bundles
       * instead.
       */
      static final Object contents[][] = {
      	{"0001", "無法連線「目錄伺服器」. 請檢查「目錄伺服器」是否已經啟動, 以及 Net8 LDAP.ORA 是否正確設定."},
      	{"0002","Net8 LDAP 初始化錯誤."},
      	{"0003","Net8 LDAP 初始化錯誤."},
      	{"0004","目錄認證失敗."},
      	{"0005","目錄作業逾時."},
      	{"0006","在「目錄伺服器」中的選定位置找不到項目."},
      	{"0007", "Net8 LDAP 緩衝區太小."},
      	{"0008","權限被拒."},
      	{"0009","屬性不存在."},
      	{"0010","找不到要求之「屬性」的值."},
      	{"0011","「目錄項目」已經存在."},
      	{"0012","發生一般 Net8 LDAP 失敗."},
      	{"0013","已超過擷取項目的數目限制"}
      };


}
