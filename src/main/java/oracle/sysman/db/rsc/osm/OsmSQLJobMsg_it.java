/*
 * Italian text for the eight ASM SQL script job keys, chosen by ResourceBundle.getBundle for
 * Italian locales. Its rows mirror the default bundle one for one, so every lookup is answered
 * here.
 */
package oracle.sysman.db.rsc.osm;

import java.util.ListResourceBundle;

public class OsmSQLJobMsg_it extends ListResourceBundle {
    static final Object[][] contents=
        {
            { OsmSQLJobMsgID.ASMSQLScript_SQLScript, "Script SQL ASM" },
            { OsmSQLJobMsgID.ASMSQLScript_sql_script_hint, "Immettere uno script SQL o il nome di uno script completamente qualificato sugli host remoti, ad esempio \"@script\"." },
            { OsmSQLJobMsgID.ASMSQLScript_sqlplus_args, "Parametri" },
            { OsmSQLJobMsgID.ASMSQLScript_sqlplus_args_hint, "Immettere i parametri facoltativi per SQL*Plus." },
            { OsmSQLJobMsgID.ASMSQLScript_db_username, "Nome utente database" },
            { OsmSQLJobMsgID.ASMSQLScript_db_role_suffix, "Ruolo database" },
            { OsmSQLJobMsgID.ASMSQLScript_host_username,"Nome utente"},
            { OsmSQLJobMsgID.ASMSQLScript_Command, "passo del comando"},
        };

    /**
     * Hands ListResourceBundle the static table, which it reads to build its key lookup.
     */
    public Object[][] getContents() { return contents; }
}
