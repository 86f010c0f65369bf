/*
 * Holds SQL text: a DBA role check on the current user's roles, plus lookups bound by owner and
 * table name for a table and for its columns in column order.
 */
package oracle.sysman.emo.util.data;

public
class LoadSQLList
{
  public final static String isDBA = "SELECT * FROM user_role_privs WHERE granted_role='DBA'";
  final static public String validateLoadTable =
      "select owner, table_name from all_tables where owner=? and table_name=?";
  final static public String getTableColumnsInfo =
    "select column_name, data_type, data_length from all_tab_columns where owner=? and table_name=? order by column_id";
}
