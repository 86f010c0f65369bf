/*
 * Supplies the default English text for the user-security screens as a ListResourceBundle, a fixed
 * table of key and text pairs that ResourceBundle lookups read. The keys match the string
 * constants in UserMsgID, so code names a message by its constant and receives the text for the
 * caller's locale. When loaded through ResourceBundle.getBundle, this base table serves whenever
 * no locale-specific table such as UserMsg_de matches. It is also the parent that answers any key
 * such a table lacks. Some texts carry positional placeholders such as {0} and {1}, which the
 * caller fills before display.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Keeps no state of its own beyond the static table. The superclass builds its lookup map from
 * getContents the first time a key is asked for, and getBundle caches the bundles it loads. An
 * edit to the table therefore shows only in a freshly loaded bundle, not in one already in use.
 */
public class UserMsg extends ListResourceBundle
{
// lables 
	static final Object[][]  contents = {
			{"USER","User"},
			{"CREATE_USER", "Create User" }, 
			{"EDIT_USER", "Edit User: {0}" },
			{"AUTHENTICATION", "Authentication" },
			{"PASSWORD", "Password" },
			{"EXTERNAL", "External" },
			{"GLOBAL", "Global" },
			{"ENTER_OLD_PASSWORD", "Enter Old Password" },
			{"ENTER_PASSWORD", "Enter Password" },
			{"CONFIRM_PASSWORD", "Confirm Password" },
			{"DEFAULTTABLESPACE", "Default Tablespace" },
			{"DEFAULTTABLESPACE_ERROR", "Please select a Default Tablespace" },
			{"TEMPORARYTABLESPACE", "Temporary Tablespace" },
			{"PROFILE", "Profile" },
			{"EXTERNAL_MSG", "For External choice, the role is authorized by the operating system, network, or other external source." },
			{"GLOBAL_MSG", "For Global choice, the role is authorized globally by an enterprise directory service." },
			{"ADD_OBJ_PRIV_MSG", "Select the category of object to add privileges " },
			{"TABLESPACE_COLUMN_INDEX", "Tablespace"},
			{"QUOTASIZE_COLUMN_INDEX", "Quota"},
			{"VALUE_COLUMN_INDEX", "Value" },
			{"UNITS_COLUMN_INDEX", "Unit" },
			{"NONE", "None" },
			{"UNLIMITED", "Unlimited" },
			{"VALUE", "Value" },
			{"KBYTES", "KBytes" },
			{"MBYTES", "MBytes" },
			{"OEM_QUOTA_TITLE", "Oracle Enterprise Manager - Quotas" },
			{"QUOTA_TITLE", "Quota" },
			{"QUOTA_HEADER", "Quotas" },
			{"QUOTA_TAB", "Quotas" },
			{"PROXY_TAB", "Proxy Users" },
			{"PROXYFOR_TAB", "Proxied for Users" },
			{"PROXY_TITLE", "Proxy Users" },
			{"NOT_SAME_ERROR", "Password and the confirmed password should be equal" },
			{"BLANK_OLD_PASSWD_ERROR", "Old Password cannot be blank" },
			{"BLANK_PASSWD_ERROR", "Password cannot be blank" },
                        {"CONFIRMATION_TITLE", "Confirmation" },
                        {"EXPIRE_PASSWORD_NOW", "Expire Password now" },
			{"LOCKED", "Locked" },
			{"UNLOCKED", "Unlocked" },
			{"USERS_WHO_CAN_PROXY", "Users who can proxy for this user" }, 
			{"WHO_THIS_USER_CAN_PROXY", "Users who this user can proxy for" }, 
			{"AVAILABLE_USERS", "Available Users" },
			{"PROXY_USERS", "Proxy Users" },
			{"USERS_PROXIED_FOR", "Users proxied for" },
			{"TABLESPACE_SYSTEM_ASSIGNED",""},
			{"TABLESPACE_SELECT",""},
			{"PASSWORD_STATUS", "Password Status" },
                        {"X500NAME", "X.500 Distinguished Name" },
			{"BLANK_DNAME_ERROR", "Distinguished name cannot be blank" },
			{"EXPIREINFO", "Enter and confirm a password to un-expire the password" },
                        {"MOD_MSG", "User {0} has been {1} successfully" }, 
			{"SELUSERS", "Select Users"},
			{"REMOVE", "Remove"},
			{"QUOTAUNLIMITED", "Unlimited Tablespace System Privilege granted"},
              	        {"EXPIRE_MOD_MSG", "Password for User {0} has been expired successfully" }, 
			{"CONFIRM_CASCADE_DELETE", "User {0} still owns object(s) .  Are you sure you want to remove user {1} and the object(s) together, using the CASCADE option?" },
			{"PUBLIC_USER_GRP", "The PUBLIC user group is accessible to every database user, all privileges and roles granted to PUBLIC are accessible to every database user. To grant privileges or roles to PUBLIC, click on the corresponding tab." },
			{"NO_OP_ON_PUBLIC_USER_GRP", "Operation not permitted on PUBLIC user group." },
                        {"USER_LOCK_OP_MSG", "lock"},
                        {"USER_UNLOCK_OP_MSG", "unlock"},
                        {"USER_GRANT_CONNECT_OP_MSG", "grant CONNECT to"},
                        {"USER_REVOKE_CONNECT_OP_MSG", "revoke CONNECT from"},
			{"USER_GRANT_DVACCTMGR_OP_MSG","grant DV_ACCTMGR to"},
			{"USER_REVOKE_DVACCTMGR_OP_MSG","revoke DV_ACCTMGR from"},
                        {"GRANTED_CONNECT", "granted CONNECT"},
                        {"REVOKED_CONNECT", "revoked CONNECT"},
			{"GRANTED_DVACCTMGR","granted DV_ACCTMGR"},
			{"REVOKED_DVACCTMGR","revoked DV_ACCTMGR"},
                        {"USER_EXPIRE_OP_MSG", "expire password of"},
			{"PASSWORD_MSG", "For Password choice, the role is authorized via password."},
                        {"MODIFY_PASSWORDS_PAGE_HEADER", "Modify passwords"},
                        {"MODIFY_PASSWORDS_PAGE_INS_TXT", "Password of the following user(s) has already expired or will expire soon."},
                        {"MODIFY_PASSWORDS_USER_NAME_TXT", "User Name"},
                        {"MODIFY_PASSWORDS_PWD_EXPIRE_DAYS_TXT", "Password Will Expire In (Days)"},
                        {"MODIFY_PASSWORDS_NEW_PWD_TXT", "New password"},
                        {"MODIFY_PASSWORDS_CONFIRM_PWD_TXT", "Confirm password"},
                        {"LOGGED_IN_USER_PWD_EXPIRY_TXT", "User's password will expire soon"},
                        {"REPOS_USER_PWD_EXPIRY_TXT", "The repository user's password will expire soon and OMS will stop running. Please change this password immediately."},
                        {"REPOS_USER_PWD_WARNING_TXT", "On successful change of repository user's password OMS will automatically restart in 3 to 5 minutes."},
			{"MONITOR_USER_PWD_EXPIRY_TXT", "The monitor user's password will expire soon and Agent will stop monitoring the database. Please change this password immediately."},
                        {"MONITOR_USER_PWD_EXPIRED_DAYS_TXT", "Password expired {0} days ago"}
   };			

/**
 * Hands the superclass the table, one row per message, with element 0 as the key and element 1 as
 * the text. Each key must be a non-null String and each text non-null, or building the lookup
 * fails. If a key appeared in two rows, the later row would win. For example, EDIT_USER formatted
 * with APP_OWNER as {0} reads "Edit User: APP_OWNER".
 */
public Object[][] getContents()
   {
    // Returns the static array itself rather than a copy, so a change that any caller makes to it
    // would show in every later read of this class's table, including the superclass's first load.
    return contents;
  }
}
