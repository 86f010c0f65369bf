package oracle.sysman.emo.adm.storage.tablespace;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * This class is responsible for providing command handling 
 * for Tablespace objects. This class 
 * extends (is a specific implementation of) DBObjectCommandHandler.
 */

public class TablespaceCommandHandler extends DBObjectCommandHandler {
    //						*************  Constructor  *************

    //  ----------------------------------------------------------------------
    /**
     * Constructs a TablespaceCommandHandler. Constructor made private.
     */
    //  ----------------------------------------------------------------------
    private TablespaceCommandHandler () {
        // Private so that instances come only from getInstance.
        super ();
    }
 //TablespaceCommandHandler.

    //							**********    Methods    **********

    //  ----------------------------------------------------------------------
    /**
     * Builds the SQL DROP TABLESPACE statement for the object named in
     * the context.
     * @param context The context information. As a rule, this should contain 
     *				  at least an "oname" attribute indicating the name of 
     *				  the object being manipulated.
     * @return The SQL DROP TABLESPACE statement.
     */
    //  ----------------------------------------------------------------------
    protected String getDeleteSQL (AdminObjectContext context) throws DBObjectCommandException {
        // The name is placed inside double quotes, so it is used as a quoted identifier and must
        // match the stored name exactly, including case.
        String[] bindings = new String[1];
        bindings[0] = getObjectName (context);

        // Unlike the cascadeDelete command, this statement has no AND DATAFILES, so the
        // tablespace's datafiles are left on disk.
        String sql = doSubs ("DROP TABLESPACE \"%s\" INCLUDING CONTENTS CASCADE CONSTRAINTS", bindings);
        return sql;
    } //getDeleteSQL

    //  ----------------------------------------------------------------------
    /**
     * Builds one DROP TABLESPACE statement per name in the "onames" attribute.
     */
    //  ----------------------------------------------------------------------
    protected String[] getDeleteSQLs (AdminObjectContext context) throws DBObjectCommandException {
        // This method needs the "onames" attribute to be set, and it has no fallback to the single
        // object name. An empty Vector gives an empty array.
        Vector onames = (Vector) context.getContextAttribute ("onames");
        int size = onames.size ();
        String[] sqls = new String[size];
        for (int i = 0; i < size; i++)
         {
            String[] bindings = new String[1];
            bindings[0] = (String) onames.elementAt (i);
            sqls[i] = doSubs ("DROP TABLESPACE \"%s\" INCLUDING CONTENTS CASCADE CONSTRAINTS", bindings);
        }
        return sqls;
    } //getDeleteSQLs

    //  ----------------------------------------------------------------------
    /**
     * Obtains the singleton instance of TablespaceCommandHandler.
     * @return The TablespaceCommandHandler instance.
     */
    //  ----------------------------------------------------------------------
    public static TablespaceCommandHandler getInstance () {
        // Created on the first call. Every later call returns the same instance.
        if (s_tablespaceCommandHandler == null) {
            s_tablespaceCommandHandler = new TablespaceCommandHandler ();
        }
        return s_tablespaceCommandHandler;
    } //getinstance

    //  ----------------------------------------------------------------------
    /**
     * Command Issued.  
     * @param commandId The action requested.
     * @param conn The JDBC connection.
     * @param context The contextual information.
     * @return null for the tablespace commands handled here, otherwise the
     *         result of the superclass handler.
     */
    //  ----------------------------------------------------------------------
    public Object commandIssued (String commandId, EMConnection conn, AdminObjectContext context)
     throws SQLException, DBObjectCommandException, AdminObjectException {
        // Set before the command is dispatched, so the superclass handler also gets a context
        // whose type is TABLESPACE.
        context.setContextAttribute ("otype", "TABLESPACE");
        if (commandId.equals ("MAKE_READONLY")) {
            Tablespace tsp = (Tablespace) getFullyInitializedDBObject (conn, context);
            // An offline tablespace is brought online first
            if (tsp.getMode () == 7) {
                doOperation (conn, context, "ALTER TABLESPACE \"%s\" ONLINE");
            }
            // Runs after the optional ONLINE step. The read-only change is therefore always issued
            // against an online tablespace.
            doOperation (conn, context, "ALTER TABLESPACE \"%s\" READ ONLY ");
        } else if (commandId.equals ("MAKE_WRITABLE")) {
            Tablespace tsp = (Tablespace) getFullyInitializedDBObject (conn, context);
            // An offline tablespace is brought online first
            if (tsp.getMode () == 7) {
                doOperation (conn, context, "ALTER TABLESPACE \"%s\" ONLINE");
            }
            doOperation (conn, context, "ALTER TABLESPACE \"%s\" READ WRITE ");
        } else if (commandId.equals ("PLACE_ONLINE")) {
            doOperation (conn, context, "ALTER TABLESPACE \"%s\" ONLINE");
        } else if (commandId.equals ("cascadeDelete")) {
            // AND DATAFILES also removes the datafiles from disk, so this command cannot be undone
            // from here.
            doOperation (conn, context, "DROP TABLESPACE \"%s\" INCLUDING CONTENTS AND DATAFILES CASCADE CONSTRAINTS");
        } else {
            // Commands not listed above are passed to the superclass, and its result is returned.
            // The commands handled here return null.
            return super.commandIssued (commandId, conn, context);
        }
        return null;
    } //commandIssued

    //  ----------------------------------------------------------------------
    /**
     * Does the ALTER TABLESPACE operation.
     */
    //  ----------------------------------------------------------------------
    private void doOperation (EMConnection conn, AdminObjectContext context, String sql)
     throws SQLException, DBObjectCommandException {
        //Check Parameter...
        validateParameters (conn, context);

        // An empty "onames" Vector gives an empty array, and then no DDL runs.
        String[] sqlSubs = getSqlSubs (context, sql);
        if (sqlSubs == null)
            return;

        // Statements run in list order. Oracle DDL commits implicitly, so if one statement throws,
        // the ones before it stay applied.
        for (int i = 0; i < sqlSubs.length; i++) {
            executeDDL (conn, sqlSubs[i]);
        }
    } //doOperation

    //  ----------------------------------------------------------------------
    /**
     * Substitutes the object name, or each name in "onames", into the given SQL.
     */
    //  ----------------------------------------------------------------------
    protected String[] getSqlSubs (AdminObjectContext context, String sql)
     throws SQLException, DBObjectCommandException {
        String[] sqlSubs = null;
        String[] bindings = null;
        Vector onames = (Vector) context.getContextAttribute ("onames");

        // The single "oname" target is used only when "onames" is missing entirely. A present
        // "onames", even an empty one, takes precedence.
        if (onames == null) {
            sqlSubs = new String[1];
            bindings = new String[1];
            bindings[0] = getObjectName (context);
            sqlSubs[0] = doSubs (sql, bindings);
        } else {
            int size = onames.size ();
            sqlSubs = new String[size];
            for (int i = 0; i < size; i++) {
                bindings = new String[1];
                bindings[0] = (String) onames.elementAt (i);
                sqlSubs[i] = doSubs (sql, bindings);
            }
        }
        return sqlSubs;
    } //getSqlSubs

    public String getCreateURL (PageInfo pageInfo) {
        return null;
    }
    
    /**
     * The singleton
     */
    private static TablespaceCommandHandler s_tablespaceCommandHandler = null;
}
