/*
 * Holds the shared string keys used by the enterprise database security pages: command and event
 * names, request parameter and session or cache keys, page paths for login, realm selection and
 * the user migration pages, table keys, and a few separator tokens. Every field in an interface is
 * implicitly public, static and final. Each value here is therefore a fixed constant, and all but
 * CACHE_EXPIRATION_TIME are fixed at compile time; that one is read once, when the interface is
 * first initialized.
 */
package oracle.sysman.db.adm.sec.common;

public interface EntDBSecConstants 
{
	//Command Names
    public static String LOAD = "load";
    public static String VIEW = "view";
    public static String APPLY = "apply";
    public static String REVERT = "revert";
    public static String GOTO = "goto";
    public static String CREATE = "create";
    public static String CREATE_LIKE = "createLike";
    public static String EDIT = "edit";
    public static String CANCEL = "cancel";
    public static String OK = "ok";
    public static String FINISH = "finish";
    public static String REFRESH = "refresh";
    public static String DELETE = "delete";
    public static String SHOW_ERRORS = "showErrors";
    public static String SORT = "sort";
    public static String ADD = "add";
    public static String REMOVE = "remove";
    public static String CREATE_OK = "createOK";
    public static String HIDE = "hide";
    public static String SHOW = "show";
    public static String CONFIRM = "confirm";
    
    public static String LOGIN = "LOGIN";
    public static String LOGOUT = "LOGOUT";
    public static String OID_LOGGEDINUSER = "OID_LOGGEDINUSER";
    public static String OID_HOSTPORT = "OID_HOSTPORT";
    public static String LAUNCHMODULE = "LAUNCHMODULE";
    public static String DB_LOGIN = "dbLogin";
    public static String DO_DB_LOGIN = "doDbLogin";
    public static String DB_CONTINUE = "onContinue";
    public static String DB_LOGOUT = "dbLogout";
    
    public static String SOURCE = "source";
    public static String PAGE_NAME = "pageName";
    public static String EVENT = "event";
    public static String BEAN_NAME = "beanName";
    public static String SELECT_VALUE = "selectValue";
    public static String GO = "go";
    public static String OPERATIONS_GO = "operationsGo";
	public static String ENTER  = "enter";
    
    /**
     * Read once, when the interface is initialized, from the system property rtctrlcacheexptime,
     * defaulting to 9000000. A non-numeric property value makes Integer.valueOf throw
     * NumberFormatException, which fails initialization of the interface and of any code reading
     * this constant. Changing the property later has no effect in the running JVM.
     */
    public static int  CACHE_EXPIRATION_TIME = Integer.valueOf(System.getProperty("rtctrlcacheexptime", "9000000")).intValue() ;
	
    /**
     * OID_CONNECTION is the cache key that Util.isOIDConnectionAvailable and Util.isModuleSelected
     * use to look up the session's OIDConnection.
     */
    public static String OID_CONNECTION = "oidConnection";
    public static String OID_HOST = "OID_HOST";
    public static String OID_PORT = "OID_PORT";
    public static String OID_BIND_DN = "OID_BIND_DN";
    public static String OID_PASSWORD = "OID_PASSWORD";
    public static String APPL_TYPE = "applType";
    
    public static String ENT_DB_SEC_URL = "/console/database/EntDBSec";
    public static String LOGIN_PAGE_URL = "/database/security/common/entdbseclogin";
    public static String REALM_PAGE_URL = "/database/security/common/realmselection";
    public static String DB_LOGIN_PAGE = "/database/security/common/dbLogin";
    public static String DB_LOGGED_IN_PAGE = "/database/security/common/dbLoggedIn";
    
    public static String EUS_URL = "/database/EntDBSec/EUS/EUSComponents";
    public static String OLS_URL = "/database/EntDBSec/OLSOID/PolicyController";
    public static String APPCTX_URL = "/database/EntDBSec/AppCtxt";
    
    public static String REALM_TABLE_LIST = "REALM_TABLE_LIST";
    
    public static String TITLE_TEXT = "titleText";
    public static String MAIN_TEXT = "mainText"; 
    /**
     * ERROR_TABLE_KEY and ERRORS hold the same value, "errors", so either name reaches the same
     * entry in any map keyed by them.
     */
    public static String ERROR_TABLE_KEY = "errors";
    public static String MSG_TYPE = "messageType";
    
    public static String ERRORS = "errors";
	public static String INFO = "info";
	
	public static String NUM_ROWS = "numRows"; 
	public static String START_INDEX = "startIndex"; 
	
	public static String SELECTED = "selected";
	public static String ROW_DATA = "rowData";
	
	public static String SEL_COND = "selCond";
	public static String INVOCATION_PAGE = "invocationPage";
	public static String SOURCE_PAGE = "sourcePage";
	public static String INITIALIZATION_PARAMETER = "initializationParameter";
	
	/**
	 * String forms of the booleans, for comparing against request parameter values, which arrive
	 * as strings.
	 */
	public static String TRUE = "true"; 
	public static String FALSE = "false";
	
	/**
	 * Separator tokens for building or splitting strings; DOUBLE_AMPERSAND holds two characters,
	 * so appending it adds "&&".
	 */
	public static String QUESTION_MARK = "?";
	public static String DOUBLE_AMPERSAND = "&&";
	public static String EQUALS = "=";
	public static String COLON = ":";
	public static String COMMA = ",";
    public static String SPACE = " ";
	
	public static String UMU_OID_LOGIN_PAGE_URL = "/database/security/umu/umuoidlogin";
	public static String UMU_SET_USER_LOCATION_URL = "/database/security/umu/userlocation";
	public static String UMU_SET_USER_SCHEMA_MAPPINGS_URL = "/database/security/umu/userSchemaMappings";
	public static String UMU_REVIEW_ERRORS_URL = "/database/security/umu/reviewErrors";
	public static String UMU_FINAL_REVIEW_URL = "/database/security/umu/finalReview";
	
	/**
	 * Each list key below is paired with the page that shows it as a list of values: IM_RELAM_LIST
	 * with imRealmLov, UCB_LIST with userCreateBaseLov, and SHARED_SCHEMA_LIST with
	 * sharedSchemaLov.
	 */
	public static String MIGRATION_USER_LIST = "MIGRATION_USER_LIST";
	public static String UMU_BEAN = "UMU_BEAN"; 
	public static String UMU_CANCEL_URL = "UMU_CANCEL_URL";
	
	public static String IM_RELAM_LIST = "IM_RELAM_LIST";
	public static String UMU_REALM_LIST_URL = "/database/security/umu/imRealmLov";
	
	public static String UCB_LIST = "UCB_LIST";
	public static String UCB_LIST_URL = "/database/security/umu/userCreateBaseLov";
	
	public static String SHARED_SCHEMA_LIST = "SHARED_SCHEMA_LIST";
	public static String SHARED_SCHEMA_LIST_URL = "/database/security/umu/sharedSchemaLov";
	
	public static String CONFIRMATION_URL = "/database/security/umu/confirmation";
	
	public static String USER_OBJECTS_LIST = "USER_OBJECTS_LIST";
	public static String USER_RECORD_LIST = "USER_RECORD_LIST";
    public static String MIG_USER_RECORD_LIST = "MIG_USER_RECORD_LIST";
	
	/**
	 * Table keys carry a _TABLE suffix in both name and value, which keeps them distinct from the
	 * matching list keys above, for example IM_RELAM_LIST and IM_RELAM_LIST_TABLE.
	 */
	public static String IM_RELAM_LIST_TABLE = "IM_RELAM_LIST_TABLE";
	public static String UCB_LIST_TABLE  = "UCB_LIST_TABLE";
	public static String SHARED_SCHEMA_LIST_TABLE = "SHARED_SCHEMA_LIST_TABLE";
    public static String MIG_USER_RECORD_LIST_TABLE = "MIG_USER_RECORD_LIST_TABLE";
	public static String USER_OBJECTS_LIST_TABLE = "USER_OBJECTS_LIST_TABLE";
	
}
