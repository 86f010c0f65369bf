/*
 * Defines the request parameter names shared by the admin pages and controllers, as interface
 * fields that are implicitly public static final Strings. LovController and LogoutController read
 * several of these names, such as value, pageName, target and type, as string literals rather than
 * through the constants.
 */
package oracle.sysman.db.adm;

public interface ParameterNames 
{
    String SOURCE = "source";

    /**
     * LovController parses this parameter as an int and falls back to a default when it is empty
     * or not numeric: 0 as a sort column, 1 as a page number.
     */
    String VALUE = "value";

    String EVENT = "event";

    /**
     * TYPE and TARGET_TYPE both name the "type" parameter, so code using either reads the same
     * request value.
     */
    String TYPE = "type";

    String SELECTED = "selected";

    String PAGE_NAME = "pageName";

    String SNAME = "sname";

    String ONAME = "oname";

    String OTYPE = "otype";

    String SNAMES = "snames";

    String ONAMES = "onames";

    String TRUE_OTYPE = "trueOtype";

    String DELETE_URL = "deleteURL";

    String CREATE_URL = "createURL";

    String BACK_URL = "backURL";

    String CANCEL_URL = "cancelURL";

    /**
     * This constant and REDISPLAY share their values with the EventNames constants of the same
     * names.
     */
    String CREATE_OK = "createOK";

    String OPTION_CHOICE = "optionChoice";

    String SELECTED_OPERATION_CHOICE = "selectedOperationChoice";


    String REDISPLAY = "redisplay";

    String COL_NAME = "colName";

    String COL_INDEX = "colIndex";

    String ROW_INDEX = "rowIndex";

    String PARENT_COL_NAME = "parentColName";

    String LOCALE = "locale";

    String LAST_EVENT = "lastEvent";

    String DATABASE_PAGE_NUM = "dbPageNum";

    String FROM_TABLE = "fromTable";

    String OBJECT_TYPE = "objectType";

    String SHARED_KEY = "sharedKey";

    String ERRORS = "errors";

    String PAGE_NUM = "pageNum";

    String EDIT_OK = "editOK";

    String CACHED_KEY = "cachedKey";

    String DEFAULT_BEAN = "defaultBean";

    String OBJECT_BEAN = "objectBean";

    String MAIN_EMO_BEAN = "mainEmoBean";

    String CHOICE_BEAN = "operationsChoiceBean";

    String VIEW_BEAN = "viewBean";

    String EDIT_VIEW_BEAN = "editViewBean";

    String VIEWS_TABLEUI = "ViewsTableUI";

    String DATA_SOURCE_BEAN = "dataSourceBean";

    String FROM_SEARCH = "fromSearch";

    String SELECTED_OTYPE = "selectedObjectType";

    String MULTI_OP_SNAMES = "multiOpSnames";

    String MULTI_OP_ONAMES = "multiOpOnames";

    String OBJ_AUD_FILTER_COLS = "objAudFilterColumns";

    String STMT_AUD_FILTER_COLS = "stmtAudFilterColumns";

    String PRIV_AUD_FILTER_COLS = "privAudFilterColumns";

    String AUDIT_OWNER = "auditOwner";

    String AUDIT_NAME = "auditName";

    String AUDIT_TYPE = "auditType";

    String AUDIT_OPTIONS = "auditOptions";

    String DF_TABLESPACE = "dfTablespace";

    String DF_TYPE = "dfType";
    
    String RAC_REDIRECT_TARGET = "redirectTarget";
    String ERR_BEFORE_RFS_LAUNCH = "errorsBeforeRfsLaunch";
    
    String TARGET = "target";
    String TARGET_TYPE = "type";
}
