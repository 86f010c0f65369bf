/*
 * Runs the database side of versioning through a single shared handler: it searches tables or
 * topologies into an object's versioned list, works out the RIC set of a list, and checks for a
 * spatial type. doObjectSearch picks one of four queries from the search-versioned and topology
 * flags and binds the name and schema patterns. fetchRICSetfor empties a shared work table, runs
 * one FindRICSet call per object in a single block, reads the table back and intersects the result
 * with the input. All statements run on the connection the caller passes in.
 */
package oracle.sysman.emo.adm.workspacemgr.version;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.workspacemgr.WorkspaceObjectCommandHandler;
import oracle.sysman.emo.adm.workspacemgr.WorkspaceUtils;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Command handler for version enabled objects: searches versioned tables and topologies,
 * finds RIC sets and checks for a spatial database.
 */
public class VersionEnabledObjectCommandHandler extends DBObjectCommandHandler {
    /**
     * Created eagerly at class load; every caller shares this one handler, which keeps no per-call
     * state.
     */
    private static VersionEnabledObjectCommandHandler instance = new VersionEnabledObjectCommandHandler();

    /**
     * returns the shared instance of this command handler
     * @return version enabled object command handler instance
     */
    public static VersionEnabledObjectCommandHandler getInstance() {
        return instance;
    }


    /**
     * Version enabled objects have no delete statement here; null is returned.
     */
    protected String getDeleteSQL(AdminObjectContext dbObject) throws DBObjectCommandException {
        return null;
    }

 

    /**
     * Searches tables or topologies matching the selected schema and object name
     * and fills the object's versioned objects list with the result.
     */
    public VersionEnabledObject doObjectSearch(VersionEnabledObject versionEnabledDBObject, EMConnection wm_con)
        throws AdminObjectException {

        String schema = SearchKeyUtils.convertSearchKey(versionEnabledDBObject.getSelSchema ());
        String tableName = SearchKeyUtils.convertSearchKey(versionEnabledDBObject.getSelObjectName ());
        SingleVEObjectsList list = versionEnabledDBObject.getVersionedObjectsList();
        String sql = "";
        boolean searchVersionOption =  versionEnabledDBObject.getSearchVersionOption();

        // Example: searchVersionOption true with topologies selected uses GET_VERSIONED_TOPO_LIST;
        // false with tables uses GET_ALL_TABLE_LIST.
        if (searchVersionOption) {
            if (versionEnabledDBObject.isTopologiesSelected()) {
                sql = VersionEnabledObjectSQLList.GET_VERSIONED_TOPO_LIST;
            } else {
                sql = VersionEnabledObjectSQLList.GET_VERSIONED_TABLE_LIST;
            }

        } else {
            if (versionEnabledDBObject.isTopologiesSelected()) {
                sql = VersionEnabledObjectSQLList.GET_ALL_TOPO_LIST;
            } else {
                sql = VersionEnabledObjectSQLList.GET_ALL_TABLE_LIST;
            }
        }
        // Rows go into the object's own versioned list, so the same object comes back filled and
        // not a copy.
        WorkspaceObjectCommandHandler.getInstance().executeAndPopulateList(wm_con, sql, list, getSearchSQLoptions (schema, tableName, searchVersionOption,versionEnabledDBObject.isTopologiesSelected()));
        return versionEnabledDBObject;
    }

    private Object[][] getSearchSQLoptions(String schema, String tableName, boolean searchVersionOption, boolean isTopo){

        // The GET_ALL queries are unions with two name and owner pairs, so the pair is bound twice
        // in that order; the versioned-only queries take one pair.
        if (!searchVersionOption) {
            Object[][] options =  {{WorkspaceObjectCommandHandler.PARAM_STRING_TYPE, tableName},{ WorkspaceObjectCommandHandler.PARAM_STRING_TYPE , schema},{ WorkspaceObjectCommandHandler.PARAM_STRING_TYPE , tableName},
                { WorkspaceObjectCommandHandler.PARAM_STRING_TYPE , schema}};
            return options;
        } 

        Object[][] options =  {{WorkspaceObjectCommandHandler.PARAM_STRING_TYPE, tableName},{ WorkspaceObjectCommandHandler.PARAM_STRING_TYPE , schema}};
        return options;

    }

    /**
     * Finds the RIC set of the given objects and intersects it with them.
     */
    public SingleVEObjectsList fetchRICSetfor(SingleVEObjectsList objectsList, EMConnection wm_Con) throws AdminObjectException {

        // The result list is always built with the topology flag false, whatever the input list
        // holds.
        SingleVEObjectsList  ricSetList = new SingleVEObjectsList(false);
        List objectList = objectsList.getMylist();
        // An empty input returns the empty list before anything touches the database.
        if (objectList.isEmpty() || (objectList.size()==0) ) return ricSetList;

        List sqlList = new ArrayList(objectList.size()); 

        // The work table is emptied first so rows from an earlier call do not mix into this
        // result.
        sqlList.add(VersionEnabledObjectSQLList.TRUNC_RIC_SET_TABLE_NAME);
        String finalSQL1 = WorkspaceObjectCommandHandler.wrapSQLsInBeginEndBlock(sqlList);

        try {
            WorkspaceObjectCommandHandler.getInstance().createAndExecuteCallableStatements(wm_Con,finalSQL1);
        } catch (Exception e) {
            // A failed truncate is only printed; the method goes on and runs the FindRICSet calls.
            System.out.println ("Exception in truncating " + e.getMessage ());
        }

        sqlList.clear();

        for (int index = 0;index < objectList.size(); index++){
            SingleVEObject versionedObject = (SingleVEObject) objectList.get(index);
            String tablenames = versionedObject.getFullyQualifiedName ();
            String sql = VersionEnabledObjectSQLList.FIND_RIC_SET_SQL;
            // The name sits inside a quoted literal in the template, so single quotes are doubled;
            // for example O'B.T becomes O''B.T.
            String[] bindings  = { escapeSQLLiteral(tablenames) , VersionEnabledObjectSQLList.GLOBAL_TEMP_RIC_SET_TABLE_NAME };
            sql = WorkspaceUtils.doSubstitutionInSQL (sql, bindings);
            sqlList.add(sql);
        }

        // All FindRICSet calls go in one begin/end block and run as one statement.
        String finalSQL = WorkspaceObjectCommandHandler.wrapSQLsInBeginEndBlock (sqlList);
        System.out.println(finalSQL);
        WorkspaceObjectCommandHandler.getInstance().createAndExecuteCallableStatements(wm_Con,finalSQL);
        // No bind options are passed because the read-back query has no placeholders.
        WorkspaceObjectCommandHandler.getInstance().executeAndPopulateList(wm_Con, VersionEnabledObjectSQLList.SELECT_GLOBAL_TEMP_RIC_SET_TABLE_SQL, ricSetList, null);
        System.out.println ("ricSetList:::" + ricSetList);
        ricSetList.intersect (objectsList);
        System.out.println ("ricSetList:::" + ricSetList);
        return ricSetList;       
    }  

    private String escapeSQLLiteral(String value) {
        return (value == null) ? null : value.replaceAll("'", "''");
    }

    public boolean isSpatialDatabase(EMConnection conn)
    {
        boolean retval = false;
        ResultSet rs = null;
        String sqlStatement = null;
        PreparedStatement stmt = null;
        try
        {
            sqlStatement =  VersionEnabledObjectSQLList.IS_SPATIAL_DATABASE ;
            stmt = conn.prepareStatement(sqlStatement);
            System.out.println(stmt);
            rs = stmt.executeQuery ();
            // The query is a count, so one row is expected; any count above zero means the MDSYS
            // SDO_GEOMETRY type exists.
            if( (rs != null) && (rs.next ()))
            {
                int count = rs.getInt (1);
                if (count > 0)
                {
                    retval = true;
                }
            }
        }
        catch(Exception exp)
        {
            System.out.println(exp.getMessage());
            System.out.println(exp);
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
        return retval;
    }

}
