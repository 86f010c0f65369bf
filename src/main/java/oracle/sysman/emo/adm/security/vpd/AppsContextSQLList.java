package oracle.sysman.emo.adm.security.vpd;

//SQL statements needed for Policy page and Driving COntext pages

//SQL list for Policy will be interface having the statements
//Static final string variable for the SQL values!
public interface AppsContextSQLList {


      //Filtered oracle defined context
  public static final String FILTERED_APPSCONTEXTS = " ('LT_CTX'," +
      "'STORAGE_CONTEXT'," +
      "'REGISTRY$CTX'," +
      "'EM_USER_CONTEXT'," +
      "'DR$APPCTX'," +
      "'SDO_SEM_CTX'," +
      "'LBACSYS'," +
      "'LBAC_CTX'," +
      "'LBAC$LABELS'," +
      "'MAC$FACTOR'," +
      "'MAC$REALM'," +
      "'WK$CONTEXT'," +
      "'WK$CTX_LDAP')";


 //sql for getting apps contexts for the main page
  public static final String GET_APPSCONTEXT_MAIN_PAGE_TABLE = "select * from  " +
      "dba_context where package like ? and " +
      "UPPER(namespace) like ? and namespace NOT  IN" +
      FILTERED_APPSCONTEXTS;

//get all the details for the apps context
public static final String GET_VIEW_APPSCONTEXT_SQL = "select namespace , schema , package, type from dba_context where namespace like ?";

//get standard type SQL for driving context
public static final String GET_DRIVING_CONTEXT_LIST = "select t.attribute,t.object_owner,t.object_name,s.object_type from dba_policy_contexts t,dba_objects s where t.namespace like ? and t.object_owner=s.owner and t.object_name=s.object_name";


//Drop the context
public static final String DROP_CONTEXT = "DROP CONTEXT %s ";

//Creation of the context
public static final String CREATE_APPSCONTEXT_SQL =  "CREATE CONTEXT %s USING %s  %s ";

//add driving context
public static final String ADD_DRIVING_CONTEXT = "begin dbms_rls.add_policy_context (object_schema => '%s', object_name => '%s', namespace => '%s', attribute => '%s');  end; ";

//Object type SQL
public static final String GET_OBJECT_TYPE = "select object_type from dba_objects where object_name like ? and owner like ?";

}
