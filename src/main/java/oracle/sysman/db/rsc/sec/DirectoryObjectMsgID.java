/*
 * Holds the lookup keys for the DirectoryObjectMsg bundles as string constants, each equal to its
 * own name. A key referenced through a constant is checked by the compiler, while a mistyped
 * literal only fails at lookup time.
 */
package oracle.sysman.db.rsc.sec;

/**
 * Every constant here has a matching entry in the base DirectoryObjectMsg table. A new key needs a
 * constant and an entry in each bundle. A locale bundle without the entry falls back to the base
 * text, and a key missing from the base too makes getString throw MissingResourceException.
 */
public class DirectoryObjectMsgID
{
    public static final String CREATE_DIRECTORY_OBJECT = "CREATE_DIRECTORY_OBJECT";
    /**
     * This text carries a {0} slot, as do DELETE_DIRECTORY_OBJECT, DIR_EXIST_MSG and
     * DIR_NOT_EXIST_MSG. Their values are patterns that need one argument, not finished text.
     */
    public static final String EDIT_DIRECTORY_OBJECT = "EDIT_DIRECTORY_OBJECT";
    public static final String DELETE_DIRECTORY_OBJECT = "DELETE_DIRECTORY_OBJECT";
    public static final String DIRECTORY_NAME = "DIRECTORY_NAME";
    public static final String DIRECTORY_PATH = "DIRECTORY_PATH";
    public static final String DIR_NAME_BLANK = "DIR_NAME_BLANK";
    public static final String DIR_PATH_BLANK = "DIR_PATH_BLANK";
    public static final String DIRECTORY_PRIVILEGES = "DIRECTORY_PRIVILEGES";
    public static final String DIRECTORY_PRIVILEGES_CHANGED = "DIRECTORY_PRIVILEGES_CHANGED";
    public static final String NULL_CONNECTION = "NULL_CONNECTION";
    public static final String NULL_ATTRIBUTES = "NULL_ATTRIBUTES";
    public static final String GENERAL_TAB = "GENERAL_TAB";
    public static final String PRIVILEGE_TAB = "PRIVILEGE_TAB";
    public static final String TEST_FILE_SYSTEM = "TEST_FILE_SYSTEM";
    public static final String READ_ACCESS = "READ_ACCESS";
    public static final String WRITE_ACCESS = "WRITE_ACCESS";
    public static final String USER_NAME = "USER_NAME";
    public static final String REMOVE = "REMOVE";
    public static final String AVAILABLE_USERS = "AVAILABLE_USERS";
    public static final String HOST_LOGIN_HEADER = "HOST_LOGIN_HEADER";
    public static final String PATH_CONFIRM_HEADER = "PATH_CONFIRM_HEADER";
    public static final String SELECT_USER_HEADER = "SELECT_USER_HEADER";
    public static final String USER_LIST_MSG = "USER_LIST_MSG";
    public static final String DIR_EXIST_MSG = "DIR_EXIST_MSG";
    public static final String DIR_NOT_EXIST_MSG = "DIR_NOT_EXIST_MSG";
    public static final String NOT_SYSDBA_INFO = "NOT_SYSDBA_INFO";
    public static final String PERM_NO_CHANGE = "PERM_NO_CHANGE";
    public static final String DIR_NAME_INVALID = "DIR_NAME_INVALID";
    public static final String DIR_PATH_INVALID = "DIR_PATH_INVALID";
}
