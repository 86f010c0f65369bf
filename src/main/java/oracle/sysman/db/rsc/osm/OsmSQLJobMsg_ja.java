/*
 * Japanese text for the eight ASM SQL script job keys, used for Japanese locales, with the default
 * bundle as fallback parent.
 */
package oracle.sysman.db.rsc.osm;

import java.util.ListResourceBundle;

public class OsmSQLJobMsg_ja extends ListResourceBundle {
    /**
     * These non-ASCII literals only come out correctly when the source is compiled with its
     * matching encoding.
     */
    static final Object[][] contents=
        {
            { OsmSQLJobMsgID.ASMSQLScript_SQLScript, "ASM SQLスクリプト" },
            { OsmSQLJobMsgID.ASMSQLScript_sql_script_hint, "リモート・ホストでSQLまたは完全修飾スクリプト名(\"@script\"など)を入力してください。" },
            { OsmSQLJobMsgID.ASMSQLScript_sqlplus_args, "パラメータ" },
            { OsmSQLJobMsgID.ASMSQLScript_sqlplus_args_hint, "SQL*Plusのオプション・パラメータを入力してください。" },
            { OsmSQLJobMsgID.ASMSQLScript_db_username, "DBユーザー名" },
            {OsmSQLJobMsgID.ASMSQLScript_db_role_suffix, "DBロール" },
            { OsmSQLJobMsgID.ASMSQLScript_host_username,"ユーザー名"},
            { OsmSQLJobMsgID.ASMSQLScript_Command, "コマンド・ステップ"},
        };

        public Object[][] getContents() { return contents; }
    }
