/*
 * Supplies the Korean-locale table of display strings for a java.util.ListResourceBundle, keyed by
 * constant names for audit headers, tips, confirmation and error messages, report instructions and
 * audit-trail column labels. ResourceBundle.getBundle finds this class by the "_ko" suffix on its
 * base name and creates it through the public no-argument constructor. On the first key lookup,
 * ListResourceBundle calls getContents once and builds its internal map from the returned rows.
 * Callers then fetch values with getString(key). A key not found here is searched in a parent
 * bundle if getBundle attached one; otherwise MissingResourceException is thrown. The only state
 * is the static contents array, shared by every instance.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Each row of contents is one {key, value} pair. The key must be a String, or loading fails with
 * ClassCastException. Neither entry may be null, or ListResourceBundle throws NullPointerException
 * when it builds its map. A repeated key is not rejected: the later row silently replaces the
 * earlier one in the lookup map. Every value here is a String, so getString works for every key,
 * while getStringArray on any of them throws ClassCastException. Keys are matched exactly and
 * case-sensitively against the names the calling code requests.
 */
public class AuditMsg_ko extends ListResourceBundle
{

    /**
     * Stays public and argument-free because the default ResourceBundle.Control creates bundle
     * classes reflectively through such a constructor; if it were removed or made non-public,
     * getBundle could not instantiate this class. Nothing is initialized here because all data
     * lives in the static contents array, which is filled once when the class is initialized.
     */
    public AuditMsg_ko()
    {
    }

    /**
     * Hands back the static array itself, not a copy, so every instance of this class reads the
     * same rows. ListResourceBundle calls this method only once per instance, when the first
     * lookup or getKeys call builds its map. After that point, lookups on that instance use the
     * map and do not consult the array again. Row order does not affect lookup, and the order of
     * keys from getKeys comes from the internal map, not from the order of the rows below.
     */
    public Object[][] getContents()
    {
        // Index 0 of each returned row is the key and index 1 is its value. Values made only of
        // ASCII, such as the "audit_trail" entry or "NOT AUDITED", come back exactly as written. A
        // \" inside a value yields a literal double-quote character in the resulting String.
        return contents;
    }

    static final Object contents[][] = {
        {
            "CREATE_PRIV_AUDIT_HDR", "\uAC10\uC0AC\uB41C \uAD8C\uD55C \uCD94\uAC00"
        }, {
            "CREATE_STMT_AUDIT_HDR", "\uAC10\uC0AC\uB41C \uBA85\uB839\uBB38 \uCD94\uAC00"
        }, {
            "CREATE_OBJ_AUDIT_HDR", "\uAC10\uC0AC\uB41C \uAC1D\uCCB4 \uCD94\uAC00"
        }, {
            "CREATE_OBJ_AUDIT_HDR_WITH_ARGS", "{0}\uC5D0\uC11C \uAC10\uC0AC"
        }, {
            "AUDITING_CONFIG_HDR", "\uAD6C\uC131"
        }, {
            "AUDITING_SUMMARY_HDR", "\uC694\uC57D"
        }, {
            "AUDIT_TRAIL_HDR", "\uAC10\uC0AC \uCD94\uC801"
        }, {
            "AUDIT_TRAILS_HDR", "\uAC10\uC0AC \uCD94\uC801"
        }, {
            "OS_AUDIT_TRAIL_HDR", "OS \uAC10\uC0AC \uCD94\uC801"
        }, {
            "DB_AUDIT_TRAIL_TXT", "\uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uAC10\uC0AC \uCD94\uC801"
        }, {
            "CURRENT_AUDIT_SETTING", "\uD604\uC7AC \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uAC10\uC0AC \uCD94\uC801 \uC124\uC815"
        }, {
            "OS_AUDIT_TRAIL_TXT", "\uC6B4\uC601 \uCCB4\uC81C \uAC10\uC0AC \uCD94\uC801"
        }, {
            "AUDIT_SYS_USER_OP_HDR", "SYS \uC0AC\uC6A9\uC790 \uC791\uC5C5 \uAC10\uC0AC"
        }, {
            "AUDIT_FILE_DIR_HDR", "\uD30C\uC77C \uB514\uB809\uD1A0\uB9AC \uAC10\uC0AC"
        }, {
            "OBJECT_AUDIT_SETTING_HDR", "\uC774\uD6C4 \uAC10\uC0AC\uB41C \uAC1D\uCCB4\uC5D0 \uB300\uD55C \uAE30\uBCF8 \uC635\uC158"
        }, {
            "AUDIT_ATTR_HDR", "{0}\uC5D0 \uB300\uD55C \uC18D\uC131: {1}"
        }, {
            "CREATE_AUDIT_OBJ_TIP", "\uAC10\uC0AC\uD560 \uAC1D\uCCB4 \uC720\uD615\uC744 \uC120\uD0DD\uD55C \uB2E4\uC74C \uD574\uB2F9 \uAC1D\uCCB4 \uC720\uD615\uC5D0 \uB300\uD55C \uAC10\uC0AC \uC18D\uC131\uC744 \uC9C0\uC815\uD558\uC2ED\uC2DC\uC624."
        }, {
            "CREATE_AUDIT_PRIV_PRIVS_TIP", "\uC2DC\uC2A4\uD15C \uAD8C\uD55C\uC744 \uC9C0\uC815\uD558\uC5EC \uC9C0\uC815\uB41C \uC2DC\uC2A4\uD15C \uAD8C\uD55C\uC5D0 \uC758\uD574 \uC778\uC99D\uB41C SQL \uBB38\uC744 \uAC10\uC0AC\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4."
        }, {
            "CREATE_AUDIT_PRIV_ROLE_TIP", "\uAC10\uC0AC\uD560 \uB864\uB3C4 \uC9C0\uC815\uD560 \uC218 \uC788\uC9C0\uB9CC, Oracle\uC740 \uB864\uC5D0 \uB300\uD55C \uAD8C\uD55C\uC774 \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uB9B4\uB9AC\uC2A4\uC5D0 \uB530\uB77C \uBCC0\uACBD\uB420 \uC218 \uC788\uC73C\uBBC0\uB85C \uAC1C\uBCC4 \uAD8C\uD55C\uC744 \uAC10\uC0AC\uD560 \uAC83\uC744 \uAD8C\uC7A5\uD569\uB2C8\uB2E4."
        }, {
            "AUDIT_STMT_TIP", "DML \uBB38 \uAC10\uC0AC\uC5D0 \uC0AC\uC6A9\uD560 \uC138\uBD84\uC131\uC744 \uC9C0\uC815\uD558\uC2ED\uC2DC\uC624. DDL \uBB38\uC740 \uD56D\uC0C1 \uC561\uC138\uC2A4\uBCC4\uB85C \uAC10\uC0AC\uB429\uB2C8\uB2E4."
        }, {
            "AUDIT_BY_SESS_TIP", "\uB3D9\uC77C\uD55C \uAC1D\uCCB4\uC758 \uB3D9\uC77C \uBA85\uB839\uBB38 \uC720\uD615\uC5D0 \uB300\uD574 \uC138\uC158\uB2F9 \uB2E8\uC77C \uB808\uCF54\uB4DC\uB97C \uC791\uC131\uD558\uC5EC \uC694\uC57D\uD558\uC2ED\uC2DC\uC624."
        }, {
            "AUDIT_BY_ACCESS_TIP", "\uAC10\uC0AC\uB41C \uBA85\uB839\uBB38 \uC720\uD615\uC774 \uC2E4\uD589\uB420 \uB54C\uB9C8\uB2E4 \uB808\uCF54\uB4DC\uB97C \uC791\uC131\uD558\uC2ED\uC2DC\uC624."
        }, {
            "DEFAULT_AUDIT_OPTIONS_TIP", "다음은 모든 감사 가능한 객체 유형에 대한 기본 감사 옵션입니다. 이후 생성되는 모든 객체는 해당 객체 유형에 적용되는 옵션으로 자동 감사됩니다. 감사 레코드는 명령문이 성공적으로 실행되었는지 여부를 기준으로 작성됩니다. 세션은 동일 세션 동안 동일 객체의 동일 유형에 대한 모든 SQL 문 또는 작업에 대한 단일 레코드 작성을 나타냅니다. 액세스는 각 감사 명령문에 대한 레코드 작성을 나타냅니다."
        }, {
            "ON_SYNONYM_TIP", "테이블, 뷰, 시퀀스, 프로시저, 내장 함수, 패키지, 구체화된 뷰 또는 사용자 정의 유형에 대한 동의어입니다."
        }, {
            "PROXY_INPUT_HINT", "프록시(클라이언트), ..."
        }, {
            "ANY_USER_PROXY", "임의 사용자 또는 프록시"
        }, {
            "SUCC_OR_FAIL", "성공 또는 실패"
        }, {
            "SESSION", "세션"
        }, {
            "ACCESS", "액세스"
        }, {
            "NOT_AUDITED", "NOT AUDITED"
        }, {
            "SUCCESS", "성공"
        }, {
            "FAILURE", "실패"
        }, {
            "AUDIT_TRAIL", "audit_trail"
        }, {
            "AUDIT_FILE_DEST", "audit_file_dest"
        }, {
            "AUDIT_SYS_OP", "audit_sys_operations"
        }, {
            "CURRENT_STAT", "\uD604\uC7AC \uC0C1\uD0DC"
        }, {
            "NUM_AUDITED_OBJS", "\uAC10\uC0AC\uB41C \uAC1D\uCCB4({0})"
        }, {
            "NUM_AUDITED_PRIVS", "\uAC10\uC0AC\uB41C \uAD8C\uD55C({0})"
        }, {
            "NUM_AUDITED_STMTS", "\uAC10\uC0AC\uB41C \uBA85\uB839\uBB38({0})"
        }, {
            "AUDIT_BY_HDR", "\uAC10\uC0AC \uAE30\uC900"
        }, {
            "AUDIT_STMT_EXEC_COND_HDR", "\uBA85\uB839\uBB38 \uC2E4\uD589 \uC870\uAC74"
        }, {
            "AUDIT_DML_STMT_BY_HDR", "DML \uAC10\uC0AC \uC138\uBD84\uC131"
        }, {
            "AUDITING_DETAIL_HDR", "\uAC10\uC0AC \uC138\uBD80 \uC815\uBCF4"
        }, {
            "DELETE_STMT_AUDIT_OPTION_HDR", "\uBA85\uB839\uBB38 \uAC10\uC0AC \uC635\uC158 \uC0AD\uC81C"
        }, {
            "DELETE_OBJ_AUDIT_OPTION_HDR", "{0}.{1}\uC5D0\uC11C \uAC1D\uCCB4 \uAC10\uC0AC \uC635\uC158 \uC0AD\uC81C"
        }, {
            "MODIFY_AUDIT_OBJ_HDR", "{0}.{1}\uC5D0\uC11C \uAC10\uC0AC \uC635\uC158 \uC218\uC815"
        }, {
            "DEFAULT_AUDIT_OPTIONS_HDR", "이후 감사된 객체에 대한 기본 옵션"
        }, {
            "DEFAULT_AUDIT_OPTIONS_TXT", "기본 감사 옵션"
        }, {
            "SQL_STMT_OP_HDR", "SQL \uBB38 \uC635\uC158"
        }, {
            "AUDITED_ROLES_HDR", "\uAC10\uC0AC\uB41C \uB864"
        }, {
            "AVAILABLE_STMTS_HDR", "\uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uBA85\uB839\uBB38"
        }, {
            "SELECTED_STMTS_HDR", "\uC120\uD0DD\uB41C \uBA85\uB839\uBB38"
        }, {
            "AVAILABLE_PRIVS_HDR", "\uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uAD8C\uD55C"
        }, {
            "SELECTED_PRIVS_HDR", "\uC120\uD0DD\uB41C \uAD8C\uD55C"
        }, {
            "AUDIT_BY_TXT", "\uAE30\uC900"
        }, {
            "AUDIT_WHENEVER_TXT", "\uB9E4\uBC88"
        }, {
            "AUDIT_SESSION_OPT", "\uC138\uC158"
        }, {
            "AUDIT_ACCESS_OPT", "\uC561\uC138\uC2A4"
        }, {
            "AUDIT_SUCCESSFUL_OPT", "\uC131\uACF5"
        }, {
            "AUDIT_NOT_SUCCESSFUL_OPT", "\uC2E4\uD328"
        }, {
            "REF_OTYPE_TXT", "\uCC38\uC870\uB41C \uAC1D\uCCB4 \uC720\uD615"
        }, {
            "STATEMENT_TXT", "\uBA85\uB839\uBB38"
        }, {
            "AUDIT_ITEMS", "\uAC10\uC0AC\uB41C \uD56D\uBAA9"
        }, {
            "OPTION_BY_USER", "{1}\uC5D0 \uC758\uD55C {0}"
        }, {
            "AUDIT_SCHEMA_HDR", "\uC2A4\uD0A4\uB9C8"
        }, {
            "AUDIT_USER_HDR", "\uC0AC\uC6A9\uC790"
        }, {
            "AUDIT_ONAME_HDR", "\uAC1D\uCCB4 \uC774\uB984"
        }, {
            "AUDIT_OPT_HDR", "\uAC10\uC0AC \uC635\uC158"
        }, {
            "AUDIT_OTYPE_HDR", "\uAC1D\uCCB4 \uC720\uD615"
        }, {
            "AUDIT_PROXY_HDR", "\uD504\uB85D\uC2DC"
        }, {
            "AUDIT_PRIVILEGE_HDR", "\uAD8C\uD55C"
        }, {
            "AUDIT_STATEMENT_HDR", "\uBA85\uB839\uBB38"
        }, {
            "AUDIT_SUCCESS_HDR", "\uC131\uACF5"
        }, {
            "AUDIT_FAILURE_HDR", "\uC2E4\uD328"
        }, {
            "AUDIT_APPLICABLE_OBJECTS_HDR", "\uC801\uC6A9 \uAC00\uB2A5\uD55C \uAC1D\uCCB4 \uC720\uD615"
        }, {
            "SUCCESS_CREATE_AUDITED_OBJS", "\uAC10\uC0AC\uB41C \uAC1D\uCCB4\uAC00 \uC131\uACF5\uC801\uC73C\uB85C \uCD94\uAC00\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
        }, {
            "SUCCESS_REMOVE_AUDITED_OBJS", "\uAC10\uC0AC\uB41C \uAC1D\uCCB4\uAC00 \uC131\uACF5\uC801\uC73C\uB85C \uC81C\uAC70\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
        }, {
            "SUCCESS_CREATE_AUDITED_STMTS", "\uAC10\uC0AC\uB41C \uBA85\uB839\uBB38\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uCD94\uAC00\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
        }, {
            "SUCCESS_REMOVE_AUDITED_STMTS", "\uAC10\uC0AC\uB41C \uBA85\uB839\uBB38\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uC81C\uAC70\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
        }, {
            "SUCCESS_CREATE_AUDITED_PRIVS", "\uAC10\uC0AC\uB41C \uAD8C\uD55C\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uCD94\uAC00\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
        }, {
            "SUCCESS_REMOVE_AUDITED_PRIVS", "\uAC10\uC0AC\uB41C \uAD8C\uD55C\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uC81C\uAC70\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
        }, {
            "SUCCESS_MODIFY_DEF_AUDIT_OPTIONS", "\uAE30\uBCF8 \uAC10\uC0AC \uC635\uC158\uC774 \uC131\uACF5\uC801\uC73C\uB85C \uC218\uC815\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
        }, {
            "OBJECT_AUDITED_SUCCESS", "{0} {1}\uC774(\uAC00) \uC131\uACF5\uC801\uC73C\uB85C \uAC10\uC0AC\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
        }, {
            "SURE_NO_AUDIT_OBJECTS", "\uC120\uD0DD\uD55C \uAC10\uC0AC\uB41C \uAC1D\uCCB4 {0}\uC744(\uB97C) \uC81C\uAC70\uD558\uACA0\uC2B5\uB2C8\uAE4C?"
        }, {
            "NO_LONGER_AUDIT_OBJS_TXT", "\uC81C\uAC70\uD55C \uAC10\uC0AC\uB41C \uBA85\uB839\uBB38\uC740 \uAC1D\uCCB4\uC5D0 \uB300\uD574 \uB354 \uC774\uC0C1 \uAC10\uC0AC\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."
        }, {
            "SURE_NO_AUDIT_STATEMENTS", "\uC120\uD0DD\uD55C \uAC10\uC0AC\uB41C \uBA85\uB839\uBB38 {0}\uC744(\uB97C) \uC81C\uAC70\uD558\uACA0\uC2B5\uB2C8\uAE4C?"
        }, {
            "NO_LONGER_AUDIT_STMTS_TXT", "\uC81C\uAC70\uD55C \uBA85\uB839\uBB38\uC740 \uB354 \uC774\uC0C1 \uAC10\uC0AC\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."
        }, {
            "SURE_NO_AUDIT_PRIVILEGES", "\uC120\uD0DD\uD55C \uAC10\uC0AC\uB41C \uAD8C\uD55C {0}\uC744(\uB97C) \uC81C\uAC70\uD558\uACA0\uC2B5\uB2C8\uAE4C?"
        }, {
            "NO_LONGER_AUDIT_PRIVS_TXT", "\uC81C\uAC70\uD55C \uAD8C\uD55C\uC740 \uB354 \uC774\uC0C1 \uAC10\uC0AC\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."
        }, {
            "AUDITED_FAILED_LOGINS", "\uAC10\uC0AC\uB41C \uC2E4\uD328\uD55C \uB85C\uADF8\uC778"
        }, {
            "AUDITED_STMT", "\uAC10\uC0AC\uB41C \uBA85\uB839\uBB38"
        }, {
            "AUDITED_STMTS", "\uAC10\uC0AC\uB41C \uBA85\uB839\uBB38"
        }, {
            "AUDITED_OBJS", "\uAC10\uC0AC\uB41C \uAC1D\uCCB4"
        }, {
            "AUDITED_PRIVS", "\uAC10\uC0AC\uB41C \uAD8C\uD55C"
        }, {
            "OS_AUDIT_TRAILS", "OS \uAC10\uC0AC \uCD94\uC801"
        }, {
            "VIEW_OS_AUDIT_TRAILS", "OS \uAC10\uC0AC \uCD94\uC801 \uBCF4\uAE30"
        }, {
            "NO_AUDIT_OPT", "\uAC10\uC0AC \uC635\uC158 \uC5C6\uC74C"
        }, {
            "HIDE_SQL", "SQL \uC228\uAE30\uAE30"
        }, {
            "SHOW_SQL", "SQL \uD45C\uC2DC"
        }, {
            "PUBLIC", "\uACF5\uC6A9"
        }, {
            "NONE_PUBLIC", "\uC804\uC6A9"
        }, {
            "FILTER_RESULT", "\uACB0\uACFC \uD544\uD130"
        }, {
            "AUDIT_DISABLED_HINT", "\uC774 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uB300\uD55C \uD45C\uC900 \uAC10\uC0AC\uAC00 \uC0AC\uC6A9 \uC548\uD568\uC73C\uB85C \uC124\uC815\uB418\uC5C8\uC2B5\uB2C8\uB2E4. \uC0AC\uC6A9\uC73C\uB85C \uC124\uC815\uD558\uB824\uBA74 \uAC10\uC0AC \uCD94\uC801 \uAD6C\uC131 \uB9E4\uAC1C\uBCC0\uC218\uB97C \uBCC0\uACBD\uD558\uACE0 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB97C \uC7AC\uC2DC\uC791\uD558\uC2ED\uC2DC\uC624."
        }, {
            "AUDIT_FILE_DEST_HINT", "\uAC10\uC0AC \uD30C\uC77C \uB514\uB809\uD1A0\uB9AC \uAC12\uC740 \uAC10\uC0AC \uCD94\uC801\uC774 \"OS\" \uB610\uB294 \"XML\"\uB85C \uC124\uC815\uB41C \uACBD\uC6B0\uC5D0\uB9CC \uC720\uD6A8\uD569\uB2C8\uB2E4."
        }, {
            "AUDIT_DEF_OPT_JAVA_OBJ_HINT", "Java \uC2A4\uD0A4\uB9C8 \uAC1D\uCCB4\uB294 Java \uC18C\uC2A4, Java \uD074\uB798\uC2A4 \uBC0F Java \uB9AC\uC18C\uC2A4\uB97C \uD3EC\uD568\uD569\uB2C8\uB2E4."
        }, {
            "AUDIT_TRAIL_NOT_VALID_HINT", "\uBAA8\uB4E0 \uAC10\uC0AC \uCD94\uC801 \uC815\uBCF4\uC5D0 \uB370\uC774\uD130\uAC00 \uC5C6\uAC70\uB098 \uC0AC\uC6A9\uB418\uC9C0 \uC54A\uB294 \uAC10\uC0AC \uB808\uCF54\uB4DC\uB9CC \uD3EC\uD568\uB418\uC5B4 \uC788\uC2B5\uB2C8\uB2E4."
        }, {
            "AUDIT_TRAIL_HINT", "\uAC10\uC0AC \uC815\uBCF4\uB294 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uB098 OS \uD30C\uC77C\uC5D0 \uC788\uC744 \uC218 \uC788\uC2B5\uB2C8\uB2E4. \uC77C\uBD80 \uC815\uBCF4\uB294 \uD56D\uC0C1 OS \uAC10\uC0AC \uD30C\uC77C\uC5D0 \uAE30\uB85D\uB418\uACE0, \uB2E4\uB978 \uC815\uBCF4\uB294 \uC120\uD0DD\uC801\uC73C\uB85C OS \uAC10\uC0AC \uD30C\uC77C\uC774\uB098 \uB370\uC774\uD130\uBCA0\uC774\uC2A4\uC5D0 \uAE30\uB85D\uB420 \uC218 \uC788\uC2B5\uB2C8\uB2E4."
        }, {
            "AUDIT_TRAIL_USE_OS_HINT", "\uD604\uC7AC \uAC10\uC0AC \uCD94\uC801\uC774 \"{0}\"(\uC73C)\uB85C \uC124\uC815\uB418\uC5B4 \uC788\uC73C\uBBC0\uB85C \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uAC10\uC0AC \uCD94\uC801\uC5D0 \uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uCD5C\uC2E0 \uC815\uBCF4\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4. \uC6B4\uC601 \uCCB4\uC81C \uAC10\uC0AC \uCD94\uC801\uC744 \uC0AC\uC6A9\uD558\uC5EC \uAC10\uC0AC \uB808\uCF54\uB4DC\uB97C \uCC3E\uC544\uBCFC \uAC83\uC744 \uAD8C\uC7A5\uD569\uB2C8\uB2E4."
        }, {
            "AUDIT_TRAIL_USE_DB_HINT", "\uD604\uC7AC \uAC10\uC0AC \uCD94\uC801\uC774 \"{0}\"(\uC73C)\uB85C \uC124\uC815\uB418\uC5B4 \uC788\uC73C\uBBC0\uB85C \uC6B4\uC601 \uCCB4\uC81C \uAC10\uC0AC \uCD94\uC801\uC5D0 \uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uCD5C\uC2E0 \uC815\uBCF4\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4. \uB370\uC774\uD130\uBCA0\uC774\uC2A4 \uAC10\uC0AC \uCD94\uC801\uC744 \uC0AC\uC6A9\uD558\uC5EC \uAC10\uC0AC \uB808\uCF54\uB4DC\uB97C \uCC3E\uC544\uBCFC \uAC83\uC744 \uAD8C\uC7A5\uD569\uB2C8\uB2E4."
        }, {
            "VIEW_AUDIT_TRAIL_TIP", "\uAC10\uC0AC \uCD94\uC801 \uB0B4\uC6A9\uC744 \uBCF4\uB824\uBA74 [\uD30C\uC77C \uC774\uB984] \uD544\uB4DC \uC606\uC758 \uD30C\uC77C \uC120\uD0DD \uC544\uC774\uCF58\uC744 \uB204\uB974\uC2ED\uC2DC\uC624. \uD30C\uC77C \uC774\uB984\uC744 \uC785\uB825\uD55C \uB2E4\uC74C [\uBCF4\uAE30] \uB2E8\uCD94\uB97C \uB204\uB97C \uC218\uB3C4 \uC788\uC2B5\uB2C8\uB2E4."
        }, {
            "NEED_USER_NAME", "먼저 사용자 이름을 지정하십시오."
        }, {
            "NEED_PROXY_NAME", "먼저 프록시 이름을 지정하십시오."
        }, {
            "NEED_PRIVILEGES_OR_ROLES", "먼저 일부 권한을 선택하거나 일부 롤을 지정하십시오."
        }, {
            "NEED_STATEMENTS", "먼저 일부 명령문을 선택하십시오."
        }, {
            "NEED_ONAME", "감사하려는 객체 이름을 지정하십시오."
        }, {
            "NEED_SYNONYM_NAME", "감사하려는 동의어 이름을 지정하십시오."
        }, {
            "NEED_PUBLIC_SYNONYM_NAME", "적합한 공용 동의어 이름이 아닙니다."
        }, {
            "INVALID_PROXY_NAME_FORMAT", "프록시 이름 형식이 부적합합니다. 올바른 형식은 프록시(클라이언트)입니다."
        }, {
            "DDL_STMT_WARN", "다음 DDL 문은 \"BY SESSION\"으로 감사할 수 없음: {0} ."
        }, {
            "USERNAME", "사용자 이름"
        }, {
            "DB_NAME", "데이터베이스 이름"
        }, {
            "OS_USERNAME", "OS 사용자 이름"
        }, {
            "CLIENT_HOST", "클라이언트 호스트"
        }, {
            "DATE_COLUMN", "날짜"
        }, {
            "TIMESTAMP", "시간"
        }, {
            "FAILED_LOGIN_COUNT", "실패한 로그인 수"
        }, {
            "TOTAL_FAILED_LOGINS", "총 실패한 로그인"
        }, {
            "FAILED_LOGINS", "실패한 로그인"
        }, {
            "TOTAL_SUCC_LOGINS", "총 성공한 로그인"
        }, {
            "LOGIN_COUNT", "로그인 수"
        }, {
            "SUCC_LOGIN_COUNT", "성공한 로그인 수"
        }, {
            "DURATION", "기간"
        }, {
            "LOGIN_TIME", "로그인 시간"
        }, {
            "LOGOFF_TIME", "로그오프 시간"
        }, {
            "SQL_TEXT", "SQL 텍스트"
        }, {
            "OS_PRIVILEGE", "OS 권한"
        }, {
            "AUDIT_TYPE", "감사 유형"
        }, {
            "AUDIT_TRAIL_CONTENTS", "감사 추적 내용: {0}"
        }, {
            "SECOND_FMT", "{0}초"
        }, {
            "MINUTE_SECOND_FMT", "{0}분 {1}초"
        }, {
            "HOUR_MINUTE_SECOND_FMT", "{0}시간 {1}분 {2}초"
        }, {
            "DAY_HOUR_MINUTE_SECOND_FMT", "{0}일 {1}시간 {2}분 {3}초"
        }, {
            "TOTAL_STARTUP_OP", "총 시작 작업"
        }, {
            "TOTAL_SHUTDOWN_OP", "총 종료 작업"
        }, {
            "TOTAL_CONNECT_OP", "총 접속 작업"
        }, {
            "LAST_COLLECTION_TIMESTAMP", "마지막 수집 시간"
        }, {
            "NEEDS_DB_SETTING_MSG", "현재 데이터베이스 감사 설정이 {0}이므로 이 페이지에 표시된 정보는 최신이 아닙니다. 최신 사용자 로그인 감사 정보를 보려면 데이터베이스 audit_trail 설정에 DB 또는 DB_EXTENDED가 포함되어야 합니다."
        }, {
            "NEEDS_102_AUDIT_SETTING_MSG", "현재 데이터베이스 감사 설정이 {0}이므로 이 페이지에 표시된 정보는 최신이 아닙니다. 최신 사용자 로그인 감사 정보를 보려면 데이터베이스 audit_trail 설정에 DB, DB_EXTENDED 또는 XML 중 하나가 포함되어야 합니다."
        }, {
            "AUDIT_SESSION_NOT_AVAIL_MSG", "이 데이터베이스에서 세션이 감사되지 않고 있으므로 이 페이지에 표시된 정보는 최신이 아닙니다. 최신 사용자 로그인 정보를 보려면 [감사 설정] 페이지에서 [세션 생성] 권한을 감사하십시오."
        }, {
            "NEEDS_102_DB_MSG", "이 보고서는 버전 10.2 및 이후 버전의 데이터베이스에만 적용됩니다."
        }, {
            "SYS_OP_REPORT_INVALID_SETTING_MSG", "현재 데이터베이스 감사 설정이 {0}이므로 이 페이지에 표시된 정보는 최신이 아닙니다. 최신 SYS 사용자 작업 감사 레코드를 보려면 데이터베이스 audit_trail 설정에 XML이 포함되어야 합니다."
        }, {
            "NEED_SYS_OP_AUDIT_TURN_ON", "현재 audit_sys_operations 옵션이 false로 설정되어 있습니다. 최신 SYS 사용자 작업 감사 정보를 보려면 audit_sys_operations가 true로 설정되어야 합니다."
        }, {
            "AUDIT_REPORT_INSTRUCTION", "이 보고서는 AUDIT_TRAIL 값에 DB, DB_EXTENDED, XML(데이터베이스 버전 10.2 및 이후 버전) 중 하나가 포함된 기간 동안에만 생성될 수 있습니다."
        }, {
            "DB_FAILED_LOGIN_AUDIT_REPORT_INSTRUCTION", "이 보고서는 지정된 시간 프레임 동안 데이터베이스의 실패한 로그인 시도 및 실패한 로그인 세부 정보를 표시합니다. 최상위 5개의 실패한 로그인 사용자에 대한 기록 추세도 표시됩니다. 실시간 데이터는 데이터베이스 감사 추적에서 검색됩니다. 최신 정보를 보려면 데이터베이스 감사 추적을 사용으로 설정하고 적합한 DB 또는 XML 설정으로 설정해야 합니다. AUDIT_TRAIL이 OS로 설정된 경우 OS 감사 파일에서 감사 레코드를 찾아보십시오."
        }, {
            "GROUP_FAILED_LOGIN_AUDIT_REPORT_INSTRUCTION", "이 보고서는 그룹의 각 데이터베이스에 대한 실패한 로그인 시도에 대한 요약을 표시합니다. 현재 데이터는 실패한 로그인 감사 데이터가 마지막으로 수집된 시간을 기준으로 합니다. 최상위 5개의 실패한 로그인 데이터베이스에 대한 기록 추세는 지정된 시간 프레임에서 사용 가능한 데이터를 기준으로 합니다. 최신 정보를 보려면 데이터베이스 감사 추적을 사용으로 설정하고 적합한 DB 또는 XML 설정으로 설정해야 합니다. AUDIT_TRAIL이 OS로 설정된 경우 OS 감사 파일에서 감사 레코드를 찾아보십시오."
        }, {
            "DB_SUCC_LOGIN_AUDIT_REPORT_INSTRUCTION", "이 보고서는 지정된 기간 동안 데이터베이스의 성공한 로그인 수 및 성공한 로그인 세부 정보를 표시합니다. 실시간 데이터는 데이터베이스 감사 추적에서 검색됩니다. 최신 정보를 보려면 데이터베이스 감사 추적을 사용으로 설정하고 적합한 DB 또는 XML 설정으로 설정해야 합니다. AUDIT_TRAIL이 OS로 설정된 경우 OS 감사 파일에서 감사 레코드를 찾아보십시오."
        }, {
            "SYS_OP_AUDIT_REPORT_INSTRUCTION", "이 보고서는 지정된 기간 동안 SYSOPER 또는 SYSDBA로서 수행한 데이터베이스 시작, 종료 및 접속에 대한 감사 레코드를 표시합니다. AUDIT_SYS_OPERATIONS가 TRUE로 설정된 경우 SYSDBA 또는 SYSOPER로 접속한 사용자가 수행한 모든 작업도 표시됩니다. 실시간 데이터는 데이터베이스 감사 추적에서 검색됩니다. 최신 정보를 보려면 데이터베이스 감사 추적을 사용으로 설정하고 적합한 DB 또는 XML 설정으로 설정해야 합니다. AUDIT_TRAIL이 OS로 설정된 경우 OS 감사 파일에서 감사 레코드를 찾아보십시오."
        }, {
            "SYS_OP_AUDIT_REPORT_TIP", "이 보고서는 데이터베이스에 대한 AUDIT_TRAIL이 XML 또는 XML,EXTENDED 중 하나의 값으로 설정된 기간 동안의 감사 데이터만 표시합니다. AUDIT_TRAIL이 OS로 설정된 경우 OS 감사 파일에서 감사 레코드를 찾아보십시오."
        }, {
            "OS_USER", "OS 사용자 이름"
        }, {
            "DB_USER", "사용자 이름"
        }, {
            "OBJECT_SCHEMA", "스키마"
        }, {
            "OBJECT_NAME", "객체 이름"
        }, {
            "USERHOST", "사용자 호스트"
        }, {
            "TERMINAL", "터미널"
        }, {
            "OWNER", "스키마"
        }, {
            "OBJ_NAME", "객체 이름"
        }, {
            "ACTION_NAME", "작업"
        }, {
            "NEW_OWNER", "새 소유자"
        }, {
            "NEW_NAME", "새 이름"
        }, {
            "SES_ACTIONS", "세션 작업"
        }, {
            "COMMENT_TEXT", "설명 텍스트"
        }, {
            "SESSIONID", "세션 ID"
        }, {
            "ENTRYID", "항목 ID"
        }, {
            "STATEMENTID", "명령문 ID"
        }, {
            "RETURNCODE", "반환 코드"
        }, {
            "PRIV_USED", "권한"
        }, {
            "SESSION_ID", "세션 ID"
        }, {
            "CLIENT_ID", "클라이언트 ID"
        }, {
            "ECONTEXT_ID", "응용 프로그램 실행 ID"
        }, {
            "EXT_NAME", "사용자 외부 이름"
        }, {
            "POLICY_NAME", "정책 이름"
        }, {
            "STATEMENT_TYPE", "작업"
        }, {
            "SESSION_CPU", "세션 CPU 시간"
        }, {
            "EXTENDED_TIMESTAMP", "시간(세션의 시간대)"
        }, {
            "PROXY_SESSIONID", "프록시 세션 ID"
        }, {
            "GLOBAL_UID", "전역 사용자 ID"
        }, {
            "INSTANCE_NUMBER", "인스턴스 번호"
        }, {
            "OS_PROCESS", "OS 프로세스"
        }, {
            "TRANSACTIONID", "트랜잭션 ID"
        }, {
            "SCN", "시스템 변경 번호"
        }, {
            "SQL_BIND", "SQL 바인드 변수"
        }, {
            "OBJ_PRIVILEGE", "객체 권한"
        }, {
            "SYS_PRIVILEGE", "시스템 권한"
        }, {
            "ADMIN_OPTION", "관리자 옵션"
        }, {
            "GRANTEE", "피부여자"
        }, {
            "AUDIT_OPTION", "감사 옵션"
        }, {
            "ACTION", "작업 ID"
        }, {
            "LOGOFF_LREAD", "세션 논리적 읽기"
        }, {
            "LOGOFF_PREAD", "세션 물리적 읽기"
        }, {
            "LOGOFF_LWRITE", "세션 논리적 쓰기"
        }, {
            "LOGOFF_DLOCK", "세션 교착 상태"
        }, {
            "FILE_IS_DIRECTORY", "{0}을(를) 보기 위해 열 수 없습니다. 원인: 디렉토리 파일입니다."
        }, {
            "NO_CREATE_PERMISSIONS", "{0}을(를) 보기 위해 열 수 없습니다. 원인: 파일이 존재하지 않습니다. 또한 권한이 부족하여 이 디렉토리에서 새 파일을 생성할 수 없습니다."
        }, {
            "CANT_ACCESS_FILE", "{0}을(를) 보기 위해 열 수 없습니다. 원인: 읽기 권한이 없습니다."
        }, {
            "NON_VIEWABLE_FILE_CONTENTS", "{0}을(를) 보기 위해 열 수 없습니다. 원인: 파일이 편집 가능한 텍스트를 포함하지 않습니다."
        }, {
            "FILE_TOO_BIG", "{0}을(를) 보기 위해 열 수 없습니다. 원인: 파일 크기가 제한 값인 100KB보다 큽니다."
        }
    };
}
