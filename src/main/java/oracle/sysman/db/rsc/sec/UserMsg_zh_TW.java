/*
 * Supplies the Traditional Chinese (Taiwan) text for the user-security screens as key/value pairs
 * that the standard Java ResourceBundle lookup resolves. The inherited ListResourceBundle calls
 * getContents, reads the static table, and answers getString calls by key. Keys stay the same
 * across locales, so only the second element of each pair is translated. Several values contain
 * numbered placeholders such as {0} and {1} that a caller must supply arguments for.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese resource bundle for user security messages.
 */
public class UserMsg_zh_TW extends ListResourceBundle
{
  /**
   * getContents
   * <p>
   * Description - Returns an array of objects, one for each string
   * resource.
   * @return Object[][]
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself rather than a copy; ListResourceBundle loads these
    // pairs into its own lookup map the first time any key is requested, so later edits to the
    // array after that load are not seen.
    return contents;
  }

  /**
   * Each row is a two-element array of key then localized value; ListResourceBundle rejects a null
   * key or value, and keys must be unique within the table. In MOD_MSG the operation argument {1}
   * appears before the user name {0}, so argument index, not position in the sentence, decides
   * where each value lands. Long values are joined from adjacent literals with + at compile time,
   * so a missing space between pieces shows up in the final text.
   */
  static final Object[][] contents = 
  {
    {"USER","使用者"},
    {"CREATE_USER","建立使用者"},
    {"EDIT_USER","編輯使用者: {0}"},
    {"AUTHENTICATION","認證"},
    {"PASSWORD","密碼"},
    {"EXTERNAL","外部"},
    {"GLOBAL","全域"},
    {"ENTER_OLD_PASSWORD","輸入舊密碼"},
    {"ENTER_PASSWORD","輸入密碼"},
    {"CONFIRM_PASSWORD","確認密碼"},
    {"DEFAULTTABLESPACE","預設表格空間"},
    {"DEFAULTTABLESPACE_ERROR","請選取一個「預設表格空間」"},
    {"TEMPORARYTABLESPACE","暫時表格空間"},
    {"PROFILE","設定檔"},
    {"EXTERNAL_MSG", "如果選擇「外部」選項, 會透過作業系統, 網路或其他外部來源授權角色."},
    {"GLOBAL_MSG", "如果選擇「全域」選項, 會透過企業目錄服務進行角色的全域授權."},
    {"ADD_OBJ_PRIV_MSG","選取要新增權限的物件類別."},
    {"TABLESPACE_COLUMN_INDEX","表格空間"},
    {"QUOTASIZE_COLUMN_INDEX","配額"},
    {"VALUE_COLUMN_INDEX","值"},
    {"UNITS_COLUMN_INDEX","單位"},
    {"NONE","無"},
    {"UNLIMITED","無限制"},
    {"VALUE","值"},
    {"KBYTES", "KB"},
    {"MBYTES", "MB"},
    {"OEM_QUOTA_TITLE","Oracle Enterprise Manager - 配額"},
    {"QUOTA_TITLE","配額"},
    {"QUOTA_HEADER","配額"},
    {"QUOTA_TAB","配額"},
    {"PROXY_TAB","代理主機使用者"},
    {"PROXYFOR_TAB","使用者代理設定"},
    {"PROXY_TITLE","代理主機使用者"},
    {"NOT_SAME_ERROR","密碼和確認密碼應該相同"},
    {"BLANK_OLD_PASSWD_ERROR","舊密碼不能留白"},
    {"BLANK_PASSWD_ERROR","密碼不能留白"},
    {"CONFIRMATION_TITLE","確認"},
    {"EXPIRE_PASSWORD_NOW","立即讓密碼失效"},
    {"LOCKED","已鎖定"},
    {"UNLOCKED","解除鎖定"},
    {"USERS_WHO_CAN_PROXY","可以代理此使用者的使用者群"},
    {"WHO_THIS_USER_CAN_PROXY","此使用者可以代理的使用者群"},
    {"AVAILABLE_USERS","可用的使用者"},
    {"PROXY_USERS","代理主機使用者"},
    {"USERS_PROXIED_FOR","使用者代理設定 -"},
    {"TABLESPACE_SYSTEM_ASSIGNED",""},
    {"TABLESPACE_SELECT",""},
    {"PASSWORD_STATUS","密碼狀態"},
    {"X500NAME","X.500 辨別名稱"},
    {"BLANK_DNAME_ERROR","辨別名稱不能留白"},
    {"EXPIREINFO", "輸入並確認一個密碼, 讓密碼持續有效"},
    {"MOD_MSG","已順利 {1} 使用者 {0}"},
    {"SELUSERS","選取使用者"},
    {"REMOVE","移除"},
    {"QUOTAUNLIMITED","已授與無限制表格空間系統權限"},
    {"EXPIRE_MOD_MSG","已順利讓使用者 {0} 的密碼失效"},
    {"CONFIRM_CASCADE_DELETE","使用者 {0} 仍然擁有物件. 確定要使用 CASCADE 選項將使用者 {1} 和物件一起移除?"},
    {"PUBLIC_USER_GRP","每個資料庫使用者都可以存取 PUBLIC 使用者群組, 每個資料庫使用者都可以存取授與 PUBLIC 的所有權限與角色. 若要授與權限或角色給 PUBLIC, 請按一下對應的頁籤."},
    {"NO_OP_ON_PUBLIC_USER_GRP","不允許在 PUBLIC 使用者群組執行作業."},
    {"USER_LOCK_OP_MSG", "鎖定"},
    {"USER_UNLOCK_OP_MSG", "解除鎖定"},
    { "USER_GRANT_CONNECT_OP_MSG", "將 CONNECT 授與" },
    { "USER_REVOKE_CONNECT_OP_MSG", "撤銷 CONNECT, 對象" },
    { "USER_GRANT_DVACCTMGR_OP_MSG", "將 DV_ACCTMGR 授與" },
    { "USER_REVOKE_DVACCTMGR_OP_MSG", "撤銷 DV_ACCTMGR, 對象" },
    {"GRANTED_CONNECT","已授與 CONNECT"},
    {"REVOKED_CONNECT","已撤銷 CONNECT"},
    {"GRANTED_DVACCTMGR","已授與 DV_ACCTMGR"},
    {"REVOKED_DVACCTMGR","已撤銷 DV_ACCTMGR"},
    {"USER_EXPIRE_OP_MSG", "讓密碼失效"},
    {"PASSWORD_MSG","如果選擇「密碼」選項, 會透過密碼授權角色."},
    {"MODIFY_PASSWORDS_PAGE_HEADER", "修改密碼"},
    {"MODIFY_PASSWORDS_PAGE_INS_TXT", "下列使用者的密碼已經到期或即將到期."},
    {"MODIFY_PASSWORDS_USER_NAME_TXT", "使用者名稱"},
    {"MODIFY_PASSWORDS_PWD_EXPIRE_DAYS_TXT", "密碼到期期限 (天)"},
    {"MODIFY_PASSWORDS_NEW_PWD_TXT", "新密碼"},
    {"MODIFY_PASSWORDS_CONFIRM_PWD_TXT", "確認密碼"},
    {"LOGGED_IN_USER_PWD_EXPIRY_TXT", "使用者的密碼即將到期"},

    {"REPOS_USER_PWD_EXPIRY_TXT", "儲存區域使用者的密碼即將到期, 到時 OMS " +
    "將停止執行. 請立即變更此密碼."},
    { "REPOS_USER_PWD_WARNING_TXT", "順利變更儲存區域使用者的密碼之後, OMS "+
    "將在 3 到 5 分鐘內自動重新啟動 ."},
    { "MONITOR_USER_PWD_EXPIRY_TXT", "監督器使用者的密碼即將到期, 到時"+
    "「代理程式」將停止監督資料庫. 請立即變更此密碼."},
    { "MONITOR_USER_PWD_EXPIRED_DAYS_TXT", "密碼已在 {0} 天前到期"},

  };
}
