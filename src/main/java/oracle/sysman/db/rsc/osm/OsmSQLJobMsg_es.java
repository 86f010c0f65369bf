/*
 * Spanish text for the eight ASM SQL script job labels and hints, which ResourceBundle.getBundle
 * selects for Spanish locales. The default bundle acts as parent for any key missing here.
 */
package oracle.sysman.db.rsc.osm;

import java.util.ListResourceBundle;

public class OsmSQLJobMsg_es extends ListResourceBundle {
    /**
     * The blank line before the closing brace is harmless, and the trailing comma after the last
     * row is legal in a Java array initializer.
     */
    static final Object[][] contents=
        {
            { OsmSQLJobMsgID.ASMSQLScript_SQLScript, "Script SQL de ASM" },
            { OsmSQLJobMsgID.ASMSQLScript_sql_script_hint, "Introduzca SQL o un nombre de script totalmente cualificado en los hosts remotos, por ejemplo, \"@script\"." },
            { OsmSQLJobMsgID.ASMSQLScript_sqlplus_args, "Parámetros" },
            { OsmSQLJobMsgID.ASMSQLScript_sqlplus_args_hint, "Introduzca los parámetros opcionales en SQL*Plus." },
            { OsmSQLJobMsgID.ASMSQLScript_db_username, "Nombre de Usuario de Base de Datos" },
            { OsmSQLJobMsgID.ASMSQLScript_db_role_suffix, "Rol de Base de Datos" },
            { OsmSQLJobMsgID.ASMSQLScript_host_username,"Nombre de Usuario"},
            { OsmSQLJobMsgID.ASMSQLScript_Command, "paso de comando"},

        };

    public Object[][] getContents() { return contents; }
}
