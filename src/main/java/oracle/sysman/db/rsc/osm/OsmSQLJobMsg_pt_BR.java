/*
 * Brazilian Portuguese text for the eight ASM SQL script job keys. getBundle tries this pt_BR
 * bundle before any plain pt bundle and before the default bundle.
 */
package oracle.sysman.db.rsc.osm;

import java.util.ListResourceBundle;

public class OsmSQLJobMsg_pt_BR extends ListResourceBundle {
    /**
     * The same keys appear in the same order as in the default bundle. Order does not affect
     * lookup, but it keeps the locales easy to compare.
     */
    static final Object[][] contents=
        {
            { OsmSQLJobMsgID.ASMSQLScript_SQLScript, "Script SQL de ASM" },
            { OsmSQLJobMsgID.ASMSQLScript_sql_script_hint, "Informe a instrução SQL ou um nome de script totalmente qualificado nos hosts remotos, por exemplo, \"@script\"." },
            { OsmSQLJobMsgID.ASMSQLScript_sqlplus_args, "Parâmetros" },
            { OsmSQLJobMsgID.ASMSQLScript_sqlplus_args_hint, "Informe parâmetros opcionais para SQL*Plus." },
            { OsmSQLJobMsgID.ASMSQLScript_db_username, "Nome do Usuário do BD" },
            { OsmSQLJobMsgID.ASMSQLScript_db_role_suffix, "Atribuição do Banco de Dados" },
            { OsmSQLJobMsgID.ASMSQLScript_host_username,"Nome do usuário"},
            { OsmSQLJobMsgID.ASMSQLScript_Command, "etapa de comando"},
        };

    public Object[][] getContents() { return contents; }
}
