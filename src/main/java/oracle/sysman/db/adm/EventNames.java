/*
 * Collects the string identifiers of the page events that the admin controllers handle, one public
 * static final String per event, with no behaviour or state. A controller recognises an event by
 * comparing the incoming value with equals, as LovController does with its own event constant, so
 * each value must match exactly what a request carries. Adding an event means adding one field
 * here.
 */
package oracle.sysman.db.adm;

public class EventNames 
{
    public static final String APPLY = "apply";

    public static final String REVERT = "revert";

    public static final String GOTO = "goto";

    public static final String CREATE = "create";

    public static final String CREATE_LIKE = "createLike";

    public static final String EDIT = "edit";

    public static final String CANCEL = "cancel";

    public static final String OK = "ok";

    public static final String FINISH = "finish";

    public static final String LAUNCH = "launch";

    public static final String REFRESH = "refresh";

    public static final String DELETE = "delete";

    public static final String DO_DELETE = "doDelete";

    public static final String COMPILE = "compile";

    public static final String SHOW_ERRORS = "showErrors";

    public static final String SHOW_SQL = "showSql";

    public static final String SORT = "sort";

    public static final String ADD = "add";

    public static final String INSERT = "insert";

    public static final String SELECT_SCHEMA = "selectSchema";

    public static final String SELECT_TABLESPACE = "selectTablespace";

    public static final String SELECT_VALUE = "selectValue";

    /**
     * Same string as ParameterNames.CREATE_OK, so "createOK" serves both as an event value and as
     * a parameter name.
     */
    public static final String CREATE_OK = "createOK";

    public static final String GO = "go";

    public static final String OPERATIONS_GO = "operationsGo";

    public static final String OBJ_LINK = "objLink";

    public static final String ARRAY_LINK = "arrayLink";

    public static final String CLOB_LINK = "clobLink";

    public static final String VIEW = "view";

    public static final String SEARCH = "search";

    public static final String SELECT_ON_SCHEMA = "selectOnSchema";

    public static final String CREATE_INDEX = "createIndex";

    public static final String CREATE_TRIGGER = "createTrigger";

    public static final String CREATE_SYNONYM = "createSynonym";

    public static final String SHOW_DDL = "showDDL";

    public static final String OBJECT_PRIVILEGE = "objectPrivilege";

    public static final String GRANT_PRIVILEGE = "grantPrivilege";

    public static final String DISPLAY_CONTENTS = "displayContents";

    /**
     * The value is "displayOnOptions", not text derived from the constant's name, so a request
     * must send exactly that string to match.
     */
    public static final String DISPLAY_CONTENTS_ON_OPTION = "displayOnOptions";

    public static final String REFINE_QUERY = "refineQuery";
    
    public static final String LOCK_USER = "lockUser";

    public static final String UNLOCK_USER = "unlockUser";

    /**
     * This value and SHOW_GRANTEES are all lowercase, unlike the camel-case values around them; an
     * equals comparison would not match a differently cased string.
     */
    public static final String EXPIREPASSWD = "expirepasswd";

    public static final String SHOW_GRANTEES = "showgrantees";

    /**
     * Each DO-prefixed constant here and below has a plain counterpart above with a different
     * value, so a handler can tell the two events apart.
     */
    public static final String DOLOCK_USER = "dolockUser";

    public static final String DOUNLOCK_USER = "dounlockUser";

    public static final String DOEXPIREPASSWD = "doexpirepasswd";

    /**
     * Referring code must spell the name with the digit zero, as declared.
     */
    public static final String MIGRATE_T0_ENT_USERS = "migrateToEnterpriseUser";

    public static final String GRANT_CONNECT = "grantConnect";
    
    public static final String DO_GRANT_CONNECT = "dograntConnect";

    public static final String REVOKE_CONNECT = "revokeConnect";

    public static final String DO_REVOKE_CONNECT = "dorevokeConnect";

    public static final String GRANT_DVACCTMGR = "grantdvAcctmgr";

    public static final String DO_GRANT_DVACCTMGR = "dograntdvAcctmgr";

    public static final String REVOKE_DVACCTMGR = "revokedvAcctmgr";

    public static final String DO_REVOKE_DVACCTMGR = "dorevokedvAcctmgr";
    
    public static final String TEST = "test";

    public static final String FINISH_SHOWSQL = "finishShowSql";

    /**
     * Same string as ParameterNames.REDISPLAY.
     */
    public static final String REDISPLAY = "redisplay";

    public static final String TABGOTO = "tabgoto";

    public static final String COMPILECOMMIT = "compilecommit";

    public static final String LOADJAVA = "loadjava";

    public static final String DROPJAVA = "dropjava";

    public static final String GRANT_PERMISSION = "grantPermission";
    
    /**
     * This constant and FILE_INFO hold tab identifiers ending in "Tab" rather than values that
     * repeat their constant names.
     */
    public static final String SHOW_STORAGE_LAYOUT = "storageLayoutTab";
    public static final String SWITCH_DISPLAY_MODE = "switchDisplayMode";
    
    public static final String FILE_INFO = "fileInfoTab";
	  
	public static final String REFRESH_MAP = "refreshMap";
	public static final String DROP_MAP = "dropMap";

    public static final String NO_SEARCH = "noSearch";
    public static final String SWITCH_OTYPE = "switchObjectType";

    public static final String EXPLAIN = "explain";
	public static final String EXPLAIN_REWRITE = "explainRewrite";
	public static final String TUNE_MVIEW = "tuneMView";
	public static final String ANALYZE = "analyze";
	public static final String DISPLAY_EVENT_LISTENERS = "displayEventListeners";
}
