/*
 * Declares the shared lookup keys for the message bundles in this package. Each bundle class here
 * pairs these constants with its own translated text, and callers pass the same constants to
 * ResourceBundle.getString. Each constant's value is spelled exactly like its name, so the literal
 * "OK" and HASMsgID.OK reach the same entry.
 */
package oracle.sysman.has.rsc;

/**
 * Holds only constants. Each is a static final String set from a literal, so the compiler copies
 * its value into every class that uses it. Changing a value therefore means recompiling every
 * bundle and every caller, or their lookups will keep using the old key.
 */
public class HASMsgID
{
    /**
     * The declaration order here differs from the row order in the bundles. That does not matter,
     * because lookup uses only the key's value.
     */
    public static final String CLUSTER_TYPE = "CLUSTER_TYPE";
    public static final String CANCEL_BUTTON = "CANCEL_BUTTON";
    public static final String CONTINUE_BUTTON = "CONTINUE_BUTTON";
    public static final String LOGIN_BUTTON = "LOGIN_BUTTON";
    public static final String SPECIFY_CLUSTER_CREDENTIALS = "SPECIFY_CLUSTER_CREDENTIALS";
    public static final String PAGE_REFRESHED = "PAGE_REFRESHED";
    public static final String REFRESH_BUTTON = "REFRESH_BUTTON";
    public static final String YES = "YES";
    public static final String NO = "NO";
    public static final String RETURN = "RETURN";
    public static final String WARNING = "WARNING";
    public static final String ERROR = "ERROR";
    public static final String INFORMATION = "INFORMATION";
    public static final String VALIDATION_ERROR = "VALIDATION_ERROR";
    public static final String LOGIN_FAILURE = "LOGIN_FAILURE";
    public static final String COMMUNICATION_EXCEPTION = "COMMUNICATION_EXCEPTION";
    public static final String REMOTE_OPERATION_EXCEPTION = "REMOTE_OPERATION_EXCEPTION";
    public static final String REMOTE_OPERATION_RESULTS = "REMOTE_OPERATION_RESULTS";
    public static final String IO_EXCEPTION = "IO_EXCEPTION";
    public static final String XML_PARSING_ERROR = "XML_PARSING_ERROR";
    public static final String UNSUPPORTED_XML_VERSION_HEADER = "UNSUPPORTED_XML_VERSION_HEADER";
    public static final String UNSUPPORTED_XML_VERSION_MSG = "UNSUPPORTED_XML_VERSION_MSG";
    public static final String REMOTE_CLIENT_NULL_HDR = "REMOTE_CLIENT_NULL_HDR";
    public static final String REMOTE_CLIENT_NULL_MSG = "REMOTE_CLIENT_NULL_MSG";
    public static final String SUBMIT_BUTTON = "SUBMIT_BUTTON";
    public static final String SPECIFY_HOST_CREDENTIALS = "SPECIFY_HOST_CREDENTIALS";
    public static final String BACKEND_COMMAND = "BACKEND_COMMAND";
    public static final String VIEW = "VIEW";
    public static final String ADD = "ADD";
    public static final String EDIT = "EDIT";
    public static final String REMOVE = "REMOVE";
    public static final String NOT_APPLICABLE = "NOT_APPLICABLE";
    public static final String NONE = "NONE";
    public static final String OK = "OK";
    public static final String SELECT_HOST = "SELECT_HOST";
    public static final String SAVE = "SAVE";
    public static final String SEARCH = "SEARCH";
    public static final String ADVANCED_SEARCH = "ADVANCED_SEARCH";
    public static final String SIMPLE_SEARCH = "SIMPLE_SEARCH";
    public static final String GO = "GO";
    public static final String SELECT = "SELECT";

}
