/*
 * Supplies the Traditional Chinese texts for the self-service, enrollment and enterprise user
 * administration screens as a ListResourceBundle. The bundle machinery calls getContents when it
 * first needs the table and builds its key lookup from the returned pairs, so
 * ResourceBundle.getBundle with a zh_TW locale resolves these keys here. Keys missing from this
 * table are looked up in the parent bundle that getBundle attaches. The static getStr helper does
 * not read this table at all; it asks a new EuserMsg instance for the key instead.
 */
package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

/**
 *  This class extends ListResourceBundle to contain msgs of euser admin module(Traditional Chinese).
 */
public class EuserMsg_zh_TW extends ListResourceBundle implements EuserMsgID
{

    /**
     * Static lookup that needs no bundle instance. Its result depends only on EuserMsg, so calling
     * it through this class does not return the Chinese text stored below.
     */
    public static String getStr(String nKeyName)
    {
        // A fresh EuserMsg is constructed on each call, so nothing is kept or reused between
        // calls.
        return (new EuserMsg()).getString(nKeyName);
    }
  
  /**
   * ListResourceBundle calls this to load its lookup table. It returns the shared static array
   * itself, so every instance of this class reads the same pairs.
   */
  public Object[][] getContents()
  {
    return contents; 
  }
  
  /**
   * Each row is a {key, text} pair. Keys are matched exactly, so the COL_ keys written with a
   * trailing space can only be found by a key that includes that space. When a key appears twice,
   * as LINK_EUSER_ADMIN_VIEW does, the later row replaces the earlier one as the map is built;
   * both rows here carry the same text. Example: getBundle for locale zh_TW followed by
   * getString("LOGIN") yields 登入, while a key absent here falls through to the parent bundle.
   */
  static final Object[][] contents = {
    {"TITLE_SELF_SERVICE_LOGIN", "自行服務登入"},
    {"HEADER_SELF_SERVICE_LOGIN", "自行服務登入"},
    {"PLEASE_ENTER_USERNAME_PASSWD", "請輸入使用者名稱和密碼:"},
    {"LOGIN", "登入"},
    {"HOSTNAME", "主機名稱"},
    {"PORT", "連接埠"},
    {"USERNAME", "使用者名稱"},
    {"PASSWD", "密碼"},
    {"LOGIN_RESULT", "登入結果"},
    {"LOGIN_SUCCESSFUL", "登入成功"},
    {"LOGIN_FAILED", "登入失敗"},
    {"CHANGE_PASSWORD", "變更密碼"},
    {"PASSWORD_HAS_BEEN_CHANGED", "密碼已經變更成功"},
    {"CHANGE_PASSWORD_FAILED", "變更密碼失敗"},
    {"BUTTON_LABEL_OK", "確定"},
    {"TITLE_CHANGE_PASSWORD", "自行服務 - 變更密碼"},
    {"HEADER_CHANGE_PASSWORD", "自行服務 - 變更密碼"},
    {"HEADER_PLEASE_ENTER_THE_PASSWORDS", "請輸入密碼"},
    {"PROMPT_OLD_PASSWORD", "舊密碼"},
    {"PROMPT_NEW_PASSWORD", "新密碼"},
    {"PROMPT_CONFIRM_PASSWORD", "確認密碼"},
    {"PROMPT_PASSWORD_HINT", "密碼提示"},
    {"BUTTON_CHANGE_PASSWORD", "變更密碼"},
    {"TITLE_DOWNLOAD_WALLET", "自行服務 - 下載公事包"},
    {"HEADER_DOWNLOAD_WALLET", "自行服務 - 下載公事包"},
    {"HEADER_PLEASE_ENTER_WALLET_PASSWORD", "請輸入公事包密碼"},
    {"PROMPT_WALLET_PASSWORD", "公事包密碼"},
    {"BUTTON_DOWNLOAD_WALLET", "下載公事包"},
    {"MSG_DOWNLOAD_WALLET_SUCCESSFUL", "下載公事包成功"},
    {"MSG_DOWNLOAD_WALLET_FAILED", "下載公事包失敗"},
    
    {"ENROLL_LOGIN", "CA 登入"},
    {"DIRECTORY_SETTINGS", "目錄設定值"},
    {"AUTHENTICATION", "認證"},
    {"BUTTON_LABEL_LOGIN", "登入"},
    {"BUTTON_LABEL_ENROLL_USER", "註冊使用者"},
    {"BUTTON_LABEL_ENROLL_EMD", "註冊 EMD"},
    {"CA_USERNAME", "CA 使用者名稱"},
    {"DIRECTORY_PASSWORD", "目錄密碼"},
    {"CA_WALLET_PASSWORD", "CA 公事包密碼"},
    {"TITLE_ENROLL_LOGIN", "CA 登入"},
    {"TITLE_ENROLL_USER", "註冊使用者"},
    {"TITLE_ENROLL_EMD", "註冊 EMD"},
    {"ENROLL_LOGIN_SUCCESSFUL", "CA 登入成功"},
    {"ENROLL_LOGIN_FAILED", "CA 登入失敗"},
    {"ENROLL_USER_SUCCESSFUL", "註冊使用者成功"},
    {"ENROLL_USER_FAILED", "註冊使用者失敗"},
    {"ENROLL_EMD_SUCCESSFUL", "註冊 EMD 成功"},
    {"ENROLL_EMD_FAILED", "註冊 EMD 失敗"},
    {"CHECKBOX_LABEL_GENERATE_WALLET", "產生公事包"},
    {"PROMPT_BASE", "基礎"},
    {"PROMPT_FIRST_NAME", "名字"},
    {"PROMPT_SURNAME", "姓氏"},
    {"PROMPT_USER_PASSWORD", "使用者密碼"},
    {"HEADER_SITE", "網站"},
    {"PROMPT_COMPANY_NAME", "公司名稱"},
    {"PROMPT_SERVER_NAME", "伺服器名稱"},
    
    {"dummy", ""},
    /* EUSR start */
    {"TITLE_EUS_VIEW", "Enterprise User Security - 檢視使用者詳細資訊"},
    {"TITLE_EUS_LOGIN", "Enterprise User Security - Ldap 登入"},
    {"TITLE_EUSER_SECURITY", "Enterprise User Security"},
    {"TITLE_EUS_EDIT_ROLE", "Enterprise User Security - 編輯角色"},
    {"TITLE_EUS_CHANGE_PWD", "Enterprise User Security - 變更密碼"},
    {"TITLE_EUS_EDIT_GRANTEE", "Enterprise User Security - 編輯受權者"},
    {"TITLE_EUS_EDIT_GLOBALROLES", "Enterprise User Security - 編輯全域角色"},
    
    {"HEADER_EUSER_ADMIN", "企業使用者管理"},
    {"HEADER_LDAP_LOGIN", "Ldap 伺服器登入"},
    {"HEADER_EUSER", "企業使用者"},
    {"HEADER_EROLE", "企業角色"},
    {"HEADER_EDIT_ROLE", "編輯角色"},
    {"HEADER_CHANGE_PWD", "變更密碼"},
    {"HEADER_EDIT_GRANTEES", "編輯受權者"},
    {"HEADER_EDIT_GLOBAL_ROLES", "編輯全域角色"},
    
    {"BUTTON_GO", "執行"},
    {"BUTTON_VIEW", "檢視"},
    {"BUTTON_CREATE_EUSER", "建立使用者"},
    {"BUTTON_CREATE_EROLE", "建立角色"},
    {"BUTTON_CHANGE_PWD", "變更密碼"},
    {"BUTTON_EDIT_GLOBAL_ROLES", "編輯全域角色"},
    {"BUTTON_EDIT_GRANTEES", "編輯受權者"},
    {"BUTTON_EDIT_ROLES", "編輯角色"},
    {"BUTTON_ADD_GLOBAL_ROLE", "新增全域角色"},
    {"BUTTON_REMOVE", "移除"},
    {"BUTTON_CANCEL", "CANCEL"},
    {"BUTTON_OK", "確定"},
    
    {"LABEL_SELECT_EUSER_AND", "選取企業使用者並..."},
    {"LABEL_SELECT_EROLE_AND", "選取企業角色並..."},
    {"LABEL_SEARCH", "篩選"},
    {"LABEL_PASSWORD", "密碼:"},
    {"LABEL_PWD_CONFIRM", "確認密碼:"},
    {"LABEL_COMMON_NAME", "一般名稱:"},
    {"LABEL_USER_ID", "使用者 ID:"},
    {"LABEL_SURNAME", "姓氏:"},
    {"LABEL_EMAIL_ADDRESS", "電子郵件地址:"},
    {"LABEL_PHONE_NUMBER", "電話號碼:"},
    {"LABEL_ALL_ATTRIBUTES", "所有屬性"},
    {"LABEL_AVAILABLE_ROLES", "可用的角色"},
    {"LABEL_ASSIGNED_ROLES", "指派的角色"},
    {"LABEL_AVAILABLE_USERS", "可用的使用者"},
    {"LABEL_EUSER", "Euser: "},
    {"LABEL_EROLE", "Erole:"},
    {"LABEL_GLOBAL_ROLES", "全域角色"},
    {"LABEL_GRANTED_USERS", "受權的使用者"},
    {"LABEL_LDAP_HOST", "主機:"},
    {"LABEL_LDAP_PORT", "連接埠:"},
    {"LABEL_LDAP_UID", "使用者 ID:"},
    {"LABEL_LDAP_PWD", "密碼:"},
    
    {"COL_ATTRIBUTE_NAME ", "屬性名稱"},
    {"COL_ATTRIBUTE_VALUE", "屬性值"},
    {"COL_USER_NAME ", "使用者名稱"},
    {"COL_USER_DN ", "使用者 DN"},
    {"COL_ROLE_NAME ", "角色名稱"},
    {"COL_ROLE_DN ", "角色 DN"},
    {"COL_GROLE_NAME", "全域角色名稱"},
    {"COL_DATABASE_DN", "資料庫 DN"},

    {"ERROR_PWD_CONFIRM", "「確認密碼」和「密碼」不相符!"},
    {"ERROR_LOGIN", "登入失敗! 請檢查輸入證明資料和您的伺服器設定."},
    
    {"LINK_EUSER_ADMIN", "euser/userAdmin/euserAdmin"},
    {"LINK_EUSER_ADMIN_VIEW", "Euser 管理檢視"},
    {"LINK_EUSER_ADMIN_VIEW", "Euser 管理檢視"},
    {"LABEL_EUSER_EDIT_ROLE", "Euser 角色編輯"},
    {"LABEL_EROLE_EDIT_GRANTEES", "Erole 受權者編輯"},
    {"LABEL_EROLE_EDIT_GLOBAL_ROLES", "全域角色編輯"},
    {"LABEL_EUSER_CHANGE_PWD", "變更密碼"},
    {"LABEL_PERFORMANCE", "效能"},
    {"LABEL_EUS", "Euser 管理"},
    {"LABEL_OID", "OID"},
    {"LABEL_HOME", "本位目錄"},
    
    {"LINK_EUSER_CHANGE_PWD", "變更使用者密碼"},
    {"LINK_EUSER_EDIT_ROLE", "編輯角色"},
    {"LINK_EROLE_EDIT_GRANTEES", "編輯受權者"},
    {"LINK_EROLE_EDIT_GLOBAL_ROLES", "編輯全域角色"}, 
  };
}
