/*
 * French text for the same eight keys as the default bundle, used for French locales. Any key
 * removed here would resolve through the default bundle as parent instead.
 */
package oracle.sysman.db.rsc.osm;

import java.util.ListResourceBundle;

public class OsmSQLJobMsg_fr extends ListResourceBundle {
    static final Object[][] contents=
        {
            { OsmSQLJobMsgID.ASMSQLScript_SQLScript, "Script SQL ASM" },
            { OsmSQLJobMsgID.ASMSQLScript_sql_script_hint, "Entrez du code SQL ou le nom qualifié complet d'un script résidant sur les hôtes distants, par exemple \"@script\"." },
            { OsmSQLJobMsgID.ASMSQLScript_sqlplus_args, "Paramètres" },
            { OsmSQLJobMsgID.ASMSQLScript_sqlplus_args_hint, "Entrez des paramètres facultatifs pour SQL*Plus." },
            { OsmSQLJobMsgID.ASMSQLScript_db_username, "Nom utilisateur de BdD" },
            { OsmSQLJobMsgID.ASMSQLScript_db_role_suffix, "Rôle de BdD" },
            { OsmSQLJobMsgID.ASMSQLScript_host_username,"Nom utilisateur"},
            { OsmSQLJobMsgID.ASMSQLScript_Command, "étape de commande"},
        };

    /**
     * Returns the same static array on every call, so all instances share one table.
     */
    public Object[][] getContents() { return contents; }
}
