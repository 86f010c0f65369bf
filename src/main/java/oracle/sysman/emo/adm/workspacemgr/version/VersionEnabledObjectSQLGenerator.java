/*
 * Builds the PL/SQL block that enables or disables versioning for the objects chosen in a
 * VersionEnabledObject. getEditSQL dispatches on the operation id; each path joins the fully
 * qualified names of the versioned list into one string, fills the matching DBMS_WM template with
 * the escaped names and TRUE or FALSE flags, and wraps the call in a begin/end block. When tables
 * are selected, enabling also adds the RIC set names. A null name string gives null SQL, which
 * getEditSQLs turns into an empty vector.
 */
package oracle.sysman.emo.adm.workspacemgr.version;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.workspacemgr.WorkspaceObjectCommandHandler;
import oracle.sysman.emo.adm.workspacemgr.WorkspaceUtils;

import org.apache.log4j.Category;

/**
 * This class generates the SQL for enabling and disabling versioning of version enabled objects
 */
public class VersionEnabledObjectSQLGenerator extends DBObjectSQLGenerator {

    private static final Category logger = Category.getInstance ("db.adm.workspacemgr");
    /**
     * One shared generator, created at class load.
     */
    private static VersionEnabledObjectSQLGenerator instance = new VersionEnabledObjectSQLGenerator();

    public static VersionEnabledObjectSQLGenerator getInstance() {
        System.out.println ("--------------VersionEnabledObjectSQLGenerator getInstance:---> IN");
        return instance;
    }

    /**
     * No drop statements are produced; null is returned.
     */
    public Vector getDropSQLs(DBObject dbObject) {
        return null;
    }

    public Vector getEditSQLs(BaseAdminObject object) {

        System.out.println ("--------------getEditSQLs:---> IN");
        Vector stmts = new Vector(1);

        String editSql = getEditSQL(object);
        System.out.println ("--------------getEditSQLs:---> editSql::" + editSql);

        // A null statement is left out, so the caller gets an empty vector and not a vector
        // holding null.
        if (editSql != null)
            stmts.addElement(editSql);

        return stmts;
    }


    /**
     * Any operation id other than 1 or 2 returns null.
     */
    public String getEditSQL(BaseAdminObject object) {

        System.out.println ("--------------getEditSQL:---> IN");

        VersionEnabledObject versionEnabledObject = (VersionEnabledObject) object;

        System.out.println ("--------------getEditSQL:---> object::" + versionEnabledObject);
        String sql =  null; 

        // operation 1 enables versioning, operation 2 disables it
        if( versionEnabledObject.getOperationId() ==1){
                sql = genEnableVersioningTablesSQLHandler(versionEnabledObject);

        }else if( versionEnabledObject.getOperationId() ==2){
                sql = genDisableVersioningTablesSQLHandler(versionEnabledObject);
        }

        System.out.println ("--------------getEditSQL:---> RETURN::" + sql);

        return sql;
    }

    private String genEnableVersioningTablesSQLHandler( VersionEnabledObject versionEnabledDBObject){

        SingleVEObjectsList objectsList = versionEnabledDBObject.getVersionedObjectsList();
        String tablenames = objectsList.getFullyQualifiedTableNamesString();
        System.out.println ("--------------genEnableVersioningTablesSQLHandler:---> tablenames::" + tablenames );

        // A null name string means nothing to version, so no SQL is built.
        if (tablenames == null) return null;
        // Topologies skip the RIC set; only tables add their related tables to the same call.
        if (!versionEnabledDBObject.isTopologiesSelected()){
            SingleVEObjectsList risSetList = versionEnabledDBObject.getRICsetList();
            String ricset = risSetList.getFullyQualifiedTableNamesString();
                if (!WorkspaceUtils.isEmptyOrNull(ricset)) {
                    // Example: tablenames S.A with RIC set S.B gives one comma separated string
                    // holding both, passed as the first argument of the enable call.
                    tablenames = WorkspaceUtils.getCommaSepratedStringFrom(new String[] {tablenames, ricset});
                    System.out.println ("--------------genEnableVersioningTablesSQLHandler:---> tablenames+ricset::" + tablenames );
                }
        }

        String finalSQL = genSQLEnableVersioning(tablenames, versionEnabledDBObject);

        finalSQL = WorkspaceObjectCommandHandler.wrapSQLsInBeginEndBlock(new String[] {finalSQL});
        System.out.println(finalSQL);
        return finalSQL ;
    }


    private String genDisableVersioningTablesSQLHandler( VersionEnabledObject versionEnabledDBObject){

        SingleVEObjectsList objectsList = versionEnabledDBObject.getVersionedObjectsList();
        String tablenames = objectsList.getFullyQualifiedTableNamesString();

        if (tablenames == null) return null;
        String finalSQL = genSQLDisableVersioning(tablenames, versionEnabledDBObject);

        finalSQL = WorkspaceObjectCommandHandler.wrapSQLsInBeginEndBlock(new String[] {finalSQL});
        System.out.println(finalSQL);
        return finalSQL ;
    }

    private String genSQLDisableVersioning(String tablenames, VersionEnabledObject versionEnabledDBObject){

        String sql = VersionEnabledObjectSQLList.DISABLE_VERSIONING_SQL;

        // Binding order follows the template placeholders: names, isTopology, then keepWMValid,
        // which takes the valid time support flag.
        String[] bindings   = {escapeSQLLiteral(tablenames), getSQLTrueStr(versionEnabledDBObject.isTopologiesSelected()), getSQLTrueStr(versionEnabledDBObject.getSelValidTimeSupport())};
        sql = WorkspaceUtils.doSubstitutionInSQL(sql, bindings);
        return sql ;
    }

    private String genSQLEnableVersioning(String tablenames, VersionEnabledObject versionEnabledDBObject){

        String sql = VersionEnabledObjectSQLList.ENABLE_VERSIONING_SQL;

        // Four bindings in template order: names, history mode, isTopology and validtime.
        String[] bindings   = {escapeSQLLiteral(tablenames), getValidatedHistorySQLString(versionEnabledDBObject.getSelHistoryOption()), getSQLTrueStr(versionEnabledDBObject.isTopologiesSelected()), getSQLTrueStr(versionEnabledDBObject.getSelValidTimeSupport())};
        sql = WorkspaceUtils.doSubstitutionInSQL(sql, bindings);
        return sql ;
    }

    private String escapeSQLLiteral(String value) {
        return (value == null) ? null : value.replaceAll("'", "''");
    }
    private String getSQLTrueStr (boolean option){
        if (option) return "TRUE";
        else return "FALSE";
    }


    /**
     * Validate the version history model option
     * @param hist history option
     * @return Returns history option in database compatible format
     */
    private String getValidatedHistorySQLString(String  hist) {

        // Matching ignores case, so versioning_history_option_withover gives VIEW_W_OVERWRITE;
        // null or any unknown key gives NONE.
        String sqlOption = "NONE";
        if ("VERSIONING_HISTORY_OPTION_NONE".equalsIgnoreCase (hist)) {
            sqlOption = "NONE";
        } else if ("VERSIONING_HISTORY_OPTION_WITHOUTOVER".equalsIgnoreCase (hist)) {
            sqlOption = "VIEW_WO_OVERWRITE";
        } else if ("VERSIONING_HISTORY_OPTION_WITHOVER".equalsIgnoreCase (hist)) {
            sqlOption = "VIEW_W_OVERWRITE";
        }
        return sqlOption;
    }  

}
