/*
 * Supplies the default texts for the directory object screens as a ListResourceBundle.
 * ResourceBundle finds this class by its base name, and the language-suffixed classes beside it
 * use it as their parent for any key they lack.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

public class DirectoryObjectMsg extends ListResourceBundle
{
    /**
     * Key and text pairs, set once by the static initializer. The keys are the same strings that
     * DirectoryObjectMsgID holds as constants.
     */
    static final Object[][] contents;
    
    @Override
    public Object[][] getContents() {
        // Returns the shared array itself. ListResourceBundle reads it when it first builds its
        // key lookup, and a null key or value in it throws NullPointerException.
        return DirectoryObjectMsg.contents;
    }
    
    static {
        // Entries with {0} are patterns that take one argument. For example, EDIT_DIRECTORY_OBJECT
        // formatted with X reads Edit Directory Object: X.
        contents = new Object[][] { { "CREATE_DIRECTORY_OBJECT", "Create Directory Object" }, { "EDIT_DIRECTORY_OBJECT", "Edit Directory Object: {0}" }, { "DELETE_DIRECTORY_OBJECT", "Delete Directory Object: {0}" }, { "DIRECTORY_NAME", "Directory Name" }, { "DIRECTORY_PATH", "Directory Path" }, { "READ_ACCESS", "Read Access" }, { "WRITE_ACCESS", "Write Access" }, { "DIR_NAME_BLANK", "Directory Name cannot be blank" }, { "DIR_PATH_BLANK", "Directory Path cannot be blank" }, { "DIRECTORY_PRIVILEGES", "Directory Privileges" }, { "DIRECTORY_PRIVILEGES_CHANGED", "Privileges on the directory object have been changed" }, { "NULL_CONNECTION", "Database connection is not available" }, { "NULL_ATTRIBUTES", "Directory Object attributes are null" }, { "GENERAL_TAB", "General" }, { "PRIVILEGE_TAB", "Privileges" }, { "TEST_FILE_SYSTEM", "Test File System" }, { "USER_NAME", "User Name" }, { "REMOVE", "Remove" }, { "HOST_LOGIN_HEADER", "Host Login" }, { "PATH_CONFIRM_HEADER", "Path Confirmation" }, { "AVAILABLE_USERS", "Available Users" }, { "SELECT_USER_HEADER", "Select Users" }, { "USER_LIST_MSG", "This page shows the list of users who have privileges for this directory" }, { "DIR_EXIST_MSG", "The directory {0} exist" }, { "DIR_NOT_EXIST_MSG", "The directory {0} does not exist" }, { "NOT_SYSDBA_INFO", "You are not logged in with SYSDBA privilege. You cannot assign privileges to directory object" }, { "PERM_NO_CHANGE", "You have made no change to permissions for the user(s). Show SQL will be displayed only if permissions are changed" }, { "DIR_NAME_INVALID", "Directory Name contains invalid characters." }, { "DIR_PATH_INVALID", "Directory Path contains invalid characters." } };
    }
}
