/*
 * Simplified Chinese text for the eight ASM SQL script job keys, matched for the zh_CN locale
 * before the default bundle.
 */
package oracle.sysman.db.rsc.osm;

import java.util.ListResourceBundle;

public class OsmSQLJobMsg_zh_CN extends ListResourceBundle {
    static final Object[][] contents=
        {
            { OsmSQLJobMsgID.ASMSQLScript_SQLScript, "ASM SQL 脚本" },
            { OsmSQLJobMsgID.ASMSQLScript_sql_script_hint, "在远程主机上输入 SQL 或全限定脚本名, 例如, \"@script\"。" },
            { OsmSQLJobMsgID.ASMSQLScript_sqlplus_args, "参数" },
            { OsmSQLJobMsgID.ASMSQLScript_sqlplus_args_hint, "输入 SQL*Plus 的可选参数。" },
            { OsmSQLJobMsgID.ASMSQLScript_db_username, "数据库用户名" },
            { OsmSQLJobMsgID.ASMSQLScript_db_role_suffix, "数据库角色" },
            { OsmSQLJobMsgID.ASMSQLScript_host_username,"用户名"},
            { OsmSQLJobMsgID.ASMSQLScript_Command, "命令步骤"},
        };

    public Object[][] getContents() { return contents; }
}
