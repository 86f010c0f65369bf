/*
 * Traditional Chinese text for the eight ASM SQL script job keys, matched for the zh_TW locale
 * before the default bundle.
 */
package oracle.sysman.db.rsc.osm;

import java.util.ListResourceBundle;

public class OsmSQLJobMsg_zh_TW extends ListResourceBundle {
    /**
     * Unlike zh_CN, these hints end with ASCII periods, so each locale's punctuation is set
     * separately here.
     */
    static final Object[][] contents=
        {
            { OsmSQLJobMsgID.ASMSQLScript_SQLScript, "ASM SQL 命令檔" },
            { OsmSQLJobMsgID.ASMSQLScript_sql_script_hint, "在遠端主機輸入 SQL 或完整的命令檔名稱, 例如 \"@script\"." },
            { OsmSQLJobMsgID.ASMSQLScript_sqlplus_args, "參數" },
            { OsmSQLJobMsgID.ASMSQLScript_sqlplus_args_hint, "輸入 SQL*Plus 的選擇性參數." },
            { OsmSQLJobMsgID.ASMSQLScript_db_username, "資料庫使用者名稱" },
            { OsmSQLJobMsgID.ASMSQLScript_db_role_suffix, "資料庫角色" },
            { OsmSQLJobMsgID.ASMSQLScript_host_username,"使用者名稱"},
            { OsmSQLJobMsgID.ASMSQLScript_Command, "命令步驟"},
        };

    public Object[][] getContents() { return contents; }
}
