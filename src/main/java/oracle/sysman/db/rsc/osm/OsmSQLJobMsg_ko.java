/*
 * Korean text for the eight ASM SQL script job keys, picked for Korean locales. Keys it lacks
 * would resolve through the default bundle.
 */
package oracle.sysman.db.rsc.osm;

import java.util.ListResourceBundle;

public class OsmSQLJobMsg_ko extends ListResourceBundle {
    static final Object[][] contents=
        {
            { OsmSQLJobMsgID.ASMSQLScript_SQLScript, "ASM SQL 스크립트" },
            { OsmSQLJobMsgID.ASMSQLScript_sql_script_hint, "원격 호스트에 대한 SQL 또는 전체 스크립트 이름을 입력하십시오(예: \"@script\")." },
            { OsmSQLJobMsgID.ASMSQLScript_sqlplus_args, "매개변수" },
            { OsmSQLJobMsgID.ASMSQLScript_sqlplus_args_hint, "SQL*Plus에 대한 선택적 매개변수를 입력하십시오." },
            { OsmSQLJobMsgID.ASMSQLScript_db_username, "DB 사용자 이름" },
            { OsmSQLJobMsgID.ASMSQLScript_db_role_suffix, "DB 롤" },
            { OsmSQLJobMsgID.ASMSQLScript_host_username,"사용자 이름"},
            { OsmSQLJobMsgID.ASMSQLScript_Command, "명령 단계"},
        };

    public Object[][] getContents() { return contents; }
}
