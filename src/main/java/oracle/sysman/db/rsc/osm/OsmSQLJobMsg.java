/*
 * Holds the default text for the ASM SQL script job's labels and hints, keyed by the
 * OsmSQLJobMsgID constants. ResourceBundle lookups fall back to these entries when a locale bundle
 * lacks a key.
 */
package oracle.sysman.db.rsc.osm;

import java.util.ListResourceBundle;

public class OsmSQLJobMsg extends ListResourceBundle {
    /**
     * Every row is a key-text pair. A null in either slot makes ListResourceBundle throw
     * NullPointerException on first lookup.
     */
    static final Object[][] contents=
        {
            { OsmSQLJobMsgID.ASMSQLScript_SQLScript, "ASM SQL Script" },
            { OsmSQLJobMsgID.ASMSQLScript_sql_script_hint, "Enter SQL or a fully qualified script name on the remote hosts, for example, \"@script\"." },
            { OsmSQLJobMsgID.ASMSQLScript_sqlplus_args, "Parameters" },
            { OsmSQLJobMsgID.ASMSQLScript_sqlplus_args_hint, "Enter optional parameters to SQL*Plus." },
            { OsmSQLJobMsgID.ASMSQLScript_db_username, "DB Username" },
            { OsmSQLJobMsgID.ASMSQLScript_db_role_suffix, "DB Role" },
            { OsmSQLJobMsgID.ASMSQLScript_host_username,"Username"},
            { OsmSQLJobMsgID.ASMSQLScript_Command, "command step"},
        };

    public Object[][] getContents() { return contents; }
}
