/*
 * Names the message keys of the user-security bundles as public string constants, each holding
 * exactly its own field name, so callers can fetch text from UserMsg or its locale variants by
 * constant rather than by a typed literal. The class has no behaviour. The one rule it keeps is
 * that each value must match a key row in the bundle tables letter for letter.
 * ResourceBundle.getString throws MissingResourceException for a key that has no row in the bundle
 * or its parents.
 */
package oracle.sysman.db.rsc.sec;

/**
 * The fields are compile-time constants, so their values are copied into each class that uses them
 * when that class is compiled. Changing a value here means rebuilding those classes as well as
 * renaming the matching bundle rows.
 */
public class UserMsgID
{
	public static final String USER = "USER";
	public static final String CREATE_USER  = "CREATE_USER";  
	/**
	 * Its text takes one argument, {0}; for example, APP_OWNER gives "Edit User: APP_OWNER".
	 */
	public static final String EDIT_USER  = "EDIT_USER";  
	public static final String AUTHENTICATION  = "AUTHENTICATION";  
	public static final String PASSWORD  = "PASSWORD";  
	public static final String EXTERNAL  = "EXTERNAL";  
	public static final String GLOBAL  = "GLOBAL";  
	public static final String DEFAULTTABLESPACE = "DEFAULTTABLESPACE"; 
	public static final String DEFAULTTABLESPACE_ERROR ="DEFAULTTABLESPACE_ERROR";
	public static final String TEMPORARYTABLESPACE = "TEMPORARYTABLESPACE"; 
	public static final String PROFILE  = "PROFILE";  
	public static final String DEFAULT = "DEFAULT"; 
	public static final String NOT_SAME_ERROR  = "NOT_SAME_ERROR";  
	public static final String BLANK_OLD_PASSWD_ERROR  = "BLANK_OLD_PASSWD_ERROR";  
	public static final String BLANK_PASSWD_ERROR  = "BLANK_PASSWD_ERROR";  
	public static final String ENTER_OLD_PASSWORD  = "ENTER_OLD_PASSWORD";  
	public static final String ENTER_PASSWORD  = "ENTER_PASSWORD";  
	public static final String CONFIRM_PASSWORD  = "CONFIRM_PASSWORD";  
	public static final String EXTERNAL_MSG  = "EXTERNAL_MSG";
	public static final String GLOBAL_MSG  = "GLOBAL_MSG";
	public static final String ADD_OBJ_PRIV_MSG  = "ADD_OBJ_PRIV_MSG";
	/**
	 * These four hold key strings, not numeric column positions. In the English table their texts
	 * are the headings Tablespace, Quota, Value and Unit.
	 */
	public static final String TABLESPACE_COLUMN_INDEX  = "TABLESPACE_COLUMN_INDEX";
	public static final String QUOTASIZE_COLUMN_INDEX  = "QUOTASIZE_COLUMN_INDEX";
	public static final String VALUE_COLUMN_INDEX  = "VALUE_COLUMN_INDEX";
	public static final String UNITS_COLUMN_INDEX  = "UNITS_COLUMN_INDEX";
	public static final String NONE  = "NONE";		 
	public static final String UNLIMITED  = "UNLIMITED";	
	public static final String VALUE  = "VALUE";	
	/**
	 * KBYTES and MBYTES are unit labels; the English table spells them KBytes and MBytes, and the
	 * German table shortens them to KB and MB.
	 */
	public static final String KBYTES  = "KBYTES";
	public static final String MBYTES  = "MBYTES";
	public static final String OEM_QUOTA_TITLE  = "OEM_QUOTA_TITLE";		
	public static final String QUOTA_TITLE  = "QUOTA_TITLE";	
	public static final String QUOTA_HEADER  = "QUOTA_HEADER";	
	public static final String QUOTA_TAB  = "QUOTA_TAB";
	public static final String PROXY_TITLE = "PROXY_TITLE";
	public static final String PROXY_TAB = "PROXY_TAB";
	public static final String PROXYFOR_TAB = "PROXYFOR_TAB";
	public static final String CONFIRMATION_TITLE = "CONFIRMATION_TITLE";
        public static final String EXPIRE_PASSWORD_NOW = "EXPIRE_PASSWORD_NOW";
	public static final String LOCKED = "LOCKED";
	public static final String UNLOCKED = "UNLOCKED";
	public static final String USERS_WHO_CAN_PROXY = "USERS_WHO_CAN_PROXY";       
	public static final String WHO_THIS_USER_CAN_PROXY = "WHO_THIS_USER_CAN_PROXY";       
	public static final String AVAILABLE_USERS = "AVAILABLE_USERS";
	public static final String PROXY_USERS = "PROXY_USERS";
	public static final String USERS_PROXIED_FOR = "USERS_PROXIED_FOR";
	public static final String TABLESPACE_SYSTEM_ASSIGNED = "TABLESPACE_SYSTEM_ASSIGNED";
	public static final String TABLESPACE_SELECT = "TABLESPACE_SELECT";
	public static final String PASSWORD_STATUS = "PASSWORD_STATUS";
	public static final String EXPIREINFO = "EXPIREINFO";
	public static final String X500NAME = "X500NAME";
	public static final String BLANK_DNAME_ERROR = "BLANK_DNAME_ERROR";
	/**
	 * Takes two arguments: {0} is a user and {1} is a past-tense phrase. For instance, APP_OWNER
	 * with the English GRANTED_CONNECT text gives "User APP_OWNER has been granted CONNECT
	 * successfully".
	 */
	public static final String MOD_MSG = "MOD_MSG";
	public static final String EXPIRE_MOD_MSG = "EXPIRE_MOD_MSG";
	public static final String SELUSERS = "SELUSERS";
	public static final String REMOVE = "REMOVE";
	public static final String QUOTAUNLIMITED = "QUOTAUNLIMITED";
	/**
	 * Its text has two slots, {0} and {1}, and both name a user, so one name supplied for both
	 * yields a question about a single user.
	 */
	public static final String CONFIRM_CASCADE_DELETE = "CONFIRM_CASCADE_DELETE";
	public static final String PUBLIC_USER_GRP = "PUBLIC_USER_GRP";
	public static final String NO_OP_ON_PUBLIC_USER_GRP = "NO_OP_ON_PUBLIC_USER_GRP";
        /**
         * The *_OP_MSG texts are verb phrases that stop before their object, such as "grant
         * CONNECT to" or "expire password of", so a user name placed after them completes the
         * phrase.
         */
        public static final String USER_LOCK_OP_MSG = "USER_LOCK_OP_MSG";
        public static final String USER_UNLOCK_OP_MSG = "USER_UNLOCK_OP_MSG";
        public static final String USER_EXPIRE_OP_MSG = "USER_EXPIRE_OP_MSG";
        public static final String USER_GRANT_CONNECT_OP_MSG = "USER_GRANT_CONNECT_OP_MSG";
        public static final String USER_REVOKE_CONNECT_OP_MSG = "USER_REVOKE_CONNECT_OP_MSG";
        public static final String USER_GRANT_DVACCTMGR_OP_MSG = "USER_GRANT_DVACCTMGR_OP_MSG";
	public static final String USER_REVOKE_DVACCTMGR_OP_MSG = "USER_REVOKE_DVACCTMGR_OP_MSG";
        /**
         * The GRANTED_* and REVOKED_* texts are past-tense phrases that fit the {1} slot of
         * MOD_MSG.
         */
        public static final String GRANTED_CONNECT = "GRANTED_CONNECT";
        public static final String REVOKED_CONNECT = "REVOKED_CONNECT";
        public static final String GRANTED_DVACCTMGR = "GRANTED_DVACCTMGR";
	public static final String REVOKED_DVACCTMGR = "REVOKED_DVACCTMGR";
        public static final String PASSWORD_MSG = "PASSWORD_MSG"; 
        public static final String MODIFY_PASSWORDS_PAGE_HEADER = "MODIFY_PASSWORDS_PAGE_HEADER";
        public static final String MODIFY_PASSWORDS_PAGE_INS_TXT = "MODIFY_PASSWORDS_PAGE_INS_TXT";
        public static final String MODIFY_PASSWORDS_USER_NAME_TXT = "MODIFY_PASSWORDS_USER_NAME_TXT";
        public static final String MODIFY_PASSWORDS_PWD_EXPIRE_DAYS_TXT = "MODIFY_PASSWORDS_PWD_EXPIRE_DAYS_TXT";
        public static final String MODIFY_PASSWORDS_NEW_PWD_TXT = "MODIFY_PASSWORDS_NEW_PWD_TXT";
        public static final String MODIFY_PASSWORDS_CONFIRM_PWD_TXT = "MODIFY_PASSWORDS_CONFIRM_PWD_TXT";
        public static final String LOGGED_IN_USER_PWD_EXPIRY_TXT = "LOGGED_IN_USER_PWD_EXPIRY_TXT";
        public static final String REPOS_USER_PWD_EXPIRY_TXT = "REPOS_USER_PWD_EXPIRY_TXT";
        public static final String REPOS_USER_PWD_WARNING_TXT = "REPOS_USER_PWD_WARNING_TXT";
        public static final String MONITOR_USER_PWD_EXPIRY_TXT = "MONITOR_USER_PWD_EXPIRY_TXT";
        /**
         * Its text takes {0} as a day count; for example, 3 gives "Password expired 3 days ago".
         */
        public static final String MONITOR_USER_PWD_EXPIRED_DAYS_TXT = "MONITOR_USER_PWD_EXPIRED_DAYS_TXT";
}
