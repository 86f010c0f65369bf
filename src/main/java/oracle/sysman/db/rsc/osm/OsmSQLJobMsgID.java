/*
 * Declares the string keys that every OsmSQLJobMsg bundle uses for its rows. Each value equals its
 * constant's name, and the bundles refer to these constants rather than to literals, so one edit
 * here rekeys all locales together.
 */
package oracle.sysman.db.rsc.osm;

public class OsmSQLJobMsgID {
    public static final String  ASMSQLScript_SQLScript = "ASMSQLScript_SQLScript";
    public static final String  ASMSQLScript_sql_script_hint = "ASMSQLScript_sql_script_hint";
    public static final String  ASMSQLScript_sqlplus_args = "ASMSQLScript_sqlplus_args";
    public static final String  ASMSQLScript_sqlplus_args_hint = "ASMSQLScript_sqlplus_args_hint";
    public static final String  ASMSQLScript_db_username = "ASMSQLScript_db_username";
    public static final String  ASMSQLScript_db_role_suffix = "ASMSQLScript_db_role_suffix";
    public static final String  ASMSQLScript_host_username="ASMSQLScript_host_username";
    public static final String  ASMSQLScript_Command="ASMSQLScript_Command";
}
