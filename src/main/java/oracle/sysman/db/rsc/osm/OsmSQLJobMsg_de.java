/*
 * German text for ResourceBundle.getBundle to pick for German locales. It holds all eight keys of
 * the default bundle, so no lookup falls back to the base bundle unless keys are added there.
 */
package oracle.sysman.db.rsc.osm;

import java.util.ListResourceBundle;

public class OsmSQLJobMsg_de extends ListResourceBundle {
    static final Object[][] contents=
        {
            { OsmSQLJobMsgID.ASMSQLScript_SQLScript, "ASM SQL-Skript" },
            { OsmSQLJobMsgID.ASMSQLScript_sql_script_hint, "Geben Sie SQL oder einen vollständigen Skriptnamen auf den Remote-Hosts ein, z.B. \"@script\"." },
            { OsmSQLJobMsgID.ASMSQLScript_sqlplus_args, "Parameter" },
            { OsmSQLJobMsgID.ASMSQLScript_sqlplus_args_hint, "Geben Sie optionale Parameter für SQL*Plus ein." },
            { OsmSQLJobMsgID.ASMSQLScript_db_username, "DB-Benutzername" },
            { OsmSQLJobMsgID.ASMSQLScript_db_role_suffix, "DB-Rolle" },
            { OsmSQLJobMsgID.ASMSQLScript_host_username,"Benutzername"},
            { OsmSQLJobMsgID.ASMSQLScript_Command, "Befehlsschritt"},
        };

    /**
     * Returns the shared static array itself, not a copy.
     */
    public Object[][] getContents() { return contents; }
}
