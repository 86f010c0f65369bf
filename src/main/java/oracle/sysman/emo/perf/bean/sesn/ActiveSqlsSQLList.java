/*
 * Builds the SQL text that lists, for a set of database sessions, each session's current statement
 * plus the previous statement of sessions whose current hash is 0. getActiveSqlsQuery picks a pair
 * of query prefixes from the constants by database generation and privilege flags. It then appends
 * a bind placeholder list to each prefix and joins them with UNION ALL. Every prefix ends in an
 * open "e.sid IN (" list, so the caller must bind the same session ids twice, first to :1..:n and
 * then to :n+1..:2n. The class keeps no state beyond these constant strings.
 */
package oracle.sysman.emo.perf.bean.sesn;

/**
 * This class acts as a wrapper for all the queries used in order to fetch information
 * for the Active SQLs on Top Sessions page.  This class provides a single method that
 * returns the query appropriate for the database version and for whether the user
 * has access to the dictionary tables.
 *
 * Note: This class makes an assumption that s will be aliased as 's' for v$sql,
 * e for v$session and u for all_users or sys.user$.
 * Also e is the outer most table on which all these joins are done.
 */
public class ActiveSqlsSQLList {

  //The queries for Active SQLs part1 and Active sqls part2
  //part1 selects the current SQL of each session, part2 the previous SQL
  //of sessions that have no current SQL

  protected static final String ACTIVE_SQLS_8i_part1_sys_priv =
    "SELECT /*+ use_nl (e s) ordered */ null sql_id, -1 plan_hash_value, " +
    "to_char(hash_value), rawtohex(address), s.sql_text, s.disk_reads, " +
    "s.buffer_gets, s.executions, s.sharable_mem, s.parsing_user_id, " +
    "s.sorts, s.parse_calls, s.command_type, s.child_number, " +
    "s.parsing_schema_id, s.rows_processed, e.username dbuser, " +
    "u.name parsing_user, e.sid, s.module, s.action, " +
    "s.open_versions, 1 current_set " +
    "FROM v$session e, v$sql s, sys.user$ u " +
    "WHERE s.address = e.sql_address " +
    "AND s.hash_value = e.sql_hash_value " +
    "AND s.parsing_user_id = u.user# " +
    "AND e.sid IN (";

  /**
   * Same rows as the sys.user$ variant, but the parsing user comes from all_users (username joined
   * on user_id) instead of sys.user$ (name joined on user#), for callers without dictionary
   * access. The column order is unchanged, so both variants read the same way.
   */
  protected static final String ACTIVE_SQLS_8i_part1 =
    "SELECT /*+ use_nl (e s) ordered */ null sql_id, -1 plan_hash_value, " +
    "to_char(hash_value), rawtohex(address), s.sql_text, s.disk_reads, " +
    "s.buffer_gets, s.executions, s.sharable_mem, s.parsing_user_id, " +
    "s.sorts, s.parse_calls, s.command_type, s.child_number, " +
    "s.parsing_schema_id, s.rows_processed, e.username dbuser, " +
    "u.username parsing_user, e.sid, s.module, s.action, " +
    "s.open_versions, 1 current_set " +
    "FROM v$session e, v$sql s, all_users u " +
    "WHERE s.address = e.sql_address " +
    "AND s.hash_value = e.sql_hash_value " +
    "AND s.parsing_user_id = u.user_id " +
    "AND e.sid IN (";

  /**
   * Joins each session to its previous cursor through prev_sql_addr and prev_hash_value. It keeps
   * only sessions whose sql_hash_value is 0, and tags these rows with current_set 0 so they can be
   * told apart from part1 rows after the union.
   */
  protected static final String ACTIVE_SQLS_8i_part2_sys_priv =
    "SELECT /*+ use_nl (e s) ordered */ null sql_id, -1 plan_hash_value, " +
    "to_char(hash_value), rawtohex(address), s.sql_text, s.disk_reads, " +
    "s.buffer_gets, s.executions, s.sharable_mem, s.parsing_user_id, " +
    "s.sorts, s.parse_calls, s.command_type, s.child_number, " +
    "s.parsing_schema_id, s.rows_processed, e.username dbuser, " +
    "u.name parsing_user, e.sid, s.module, s.action, " +
    "s.open_versions, 0 current_set " +
    "FROM v$session e, v$sql s, sys.user$ u " +
    "WHERE s.address = e.prev_sql_addr " +
    "AND s.hash_value = e.prev_hash_value " +
    "AND e.sql_hash_value = 0 " +
    "AND s.parsing_user_id = u.user# " +
    "AND e.sid IN (";

  /**
   * all_users counterpart of the previous-statement query, with the same columns and the same
   * sql_hash_value = 0 filter.
   */
  protected static final String ACTIVE_SQLS_8i_part2 =
    "SELECT /*+ use_nl (e s) ordered */ null sql_id, -1 plan_hash_value, " +
    "to_char(hash_value), rawtohex(address), s.sql_text, s.disk_reads, " +
    "s.buffer_gets, s.executions, s.sharable_mem, s.parsing_user_id, " +
    "s.sorts, s.parse_calls, s.command_type, s.child_number, " +
    "s.parsing_schema_id, s.rows_processed, e.username dbuser, " +
    "u.username parsing_user, e.sid, s.module, s.action, " +
    "s.open_versions, 0 current_set " +
    "FROM v$session e, v$sql s, all_users u " +
    "WHERE s.address = e.prev_sql_addr " +
    "AND s.hash_value = e.prev_hash_value " +
    "AND e.sql_hash_value = 0 " +
    "AND s.parsing_user_id = u.user_id " +
    "AND e.sid IN (";

  /**
   * Differs from the 8i text only in selecting the real plan_hash_value instead of the constant
   * -1. sql_id is still a null placeholder, so all versions return the same 23 columns.
   */
  protected static final String ACTIVE_SQLS_9i_part1_sys_priv =
    "SELECT /*+ use_nl (e s) ordered */ null sql_id, plan_hash_value, " +
    "to_char(hash_value), rawtohex(address), s.sql_text, s.disk_reads, " +
    "s.buffer_gets, s.executions, s.sharable_mem, s.parsing_user_id, " +
    "s.sorts, s.parse_calls, s.command_type, s.child_number, " +
    "s.parsing_schema_id, s.rows_processed, e.username dbuser, " +
    "u.name parsing_user, e.sid, s.module, s.action, " +
    "s.open_versions, 1 current_set " +
    "FROM v$session e, v$sql s, sys.user$ u " +
    "WHERE s.address = e.sql_address " +
    "AND s.hash_value = e.sql_hash_value " +
    "AND s.parsing_user_id = u.user# " +
    "AND e.sid IN (";

  /**
   * all_users form of the 9i current-statement query.
   */
  protected static final String ACTIVE_SQLS_9i_part1 =
    "SELECT /*+ use_nl (e s) ordered */ null sql_id, plan_hash_value, " +
    "to_char(hash_value), rawtohex(address), s.sql_text, s.disk_reads, " +
    "s.buffer_gets, s.executions, s.sharable_mem, s.parsing_user_id, " +
    "s.sorts, s.parse_calls, s.command_type, s.child_number, " +
    "s.parsing_schema_id, s.rows_processed, e.username dbuser, " +
    "u.username parsing_user, e.sid, s.module, s.action, " +
    "s.open_versions, 1 current_set " +
    "FROM v$session e, v$sql s, all_users u " +
    "WHERE s.address = e.sql_address " +
    "AND s.hash_value = e.sql_hash_value " +
    "AND s.parsing_user_id = u.user_id " +
    "AND e.sid IN (";

  /**
   * 9i previous-statement query against sys.user$, tagged current_set 0.
   */
  protected static final String ACTIVE_SQLS_9i_part2_sys_priv =
    "SELECT /*+ use_nl (e s) ordered */ null sql_id, plan_hash_value, " +
    "to_char(hash_value), rawtohex(address), s.sql_text, s.disk_reads, " +
    "s.buffer_gets, s.executions, s.sharable_mem, s.parsing_user_id, " +
    "s.sorts, s.parse_calls, s.command_type, s.child_number, " +
    "s.parsing_schema_id, s.rows_processed, e.username dbuser, " +
    "u.name parsing_user, e.sid, s.module, s.action, " +
    "s.open_versions, 0 current_set " +
    "FROM v$session e, v$sql s, sys.user$ u " +
    "WHERE s.address = e.prev_sql_addr " +
    "AND s.hash_value = e.prev_hash_value " +
    "AND e.sql_hash_value = 0 " +
    "AND s.parsing_user_id = u.user# " +
    "AND e.sid IN (";

  /**
   * all_users form of the 9i previous-statement query.
   */
  protected static final String ACTIVE_SQLS_9i_part2 =
    "SELECT /*+ use_nl (e s) ordered */ null sql_id, plan_hash_value, " +
    "to_char(hash_value), rawtohex(address), s.sql_text, s.disk_reads, " +
    "s.buffer_gets, s.executions, s.sharable_mem, s.parsing_user_id, " +
    "s.sorts, s.parse_calls, s.command_type, s.child_number, " +
    "s.parsing_schema_id, s.rows_processed, e.username dbuser, " +
    "u.username parsing_user, e.sid, s.module, s.action, " +
    "s.open_versions, 0 current_set " +
    "FROM v$session e, v$sql s, all_users u " +
    "WHERE s.address = e.prev_sql_addr " +
    "AND s.hash_value = e.prev_hash_value " +
    "AND e.sql_hash_value = 0 " +
    "AND s.parsing_user_id = u.user_id " +
    "AND e.sid IN (";

  /**
   * This version selects the actual s.sql_id and also matches s.child_number to
   * e.sql_child_number, so a session joins only its own child cursor rather than every child
   * sharing the address and hash. It also drops sys.user$ rows whose type# is 2.
   */
  protected static final String ACTIVE_SQLS_10i_part1_sys_priv =
    "SELECT /*+ use_nl (e s) ordered */ s.sql_id, s.plan_hash_value, " +
    "to_char(s.hash_value), rawtohex(s.address), s.sql_text, s.disk_reads, " +
    "s.buffer_gets, s.executions, s.sharable_mem, s.parsing_user_id, " +
    "s.sorts, s.parse_calls, s.command_type, s.child_number, " +
    "s.parsing_schema_id, s.rows_processed, e.username dbuser, " +
    "u.name parsing_user, e.sid, s.module, s.action, " +
    "s.open_versions, 1 current_set " +
    "FROM v$session e, v$sql s, sys.user$ u " +
    "WHERE s.address = e.sql_address " +
    "AND s.hash_value = e.sql_hash_value " +
    "AND s.child_number = e.sql_child_number " +
    "AND u.type# != 2 AND s.parsing_user_id = u.user# " +
    "AND e.sid IN (";

  /**
   * all_users variant of the 10i current-statement query. Unlike the sys.user$ form, it has no
   * type# filter.
   */
  protected static final String ACTIVE_SQLS_10i_part1 =
    "SELECT /*+ use_nl (e s) ordered */ s.sql_id, s.plan_hash_value, " +
    "to_char(s.hash_value), rawtohex(s.address), s.sql_text, s.disk_reads, " +
    "s.buffer_gets, s.executions, s.sharable_mem, s.parsing_user_id, " +
    "s.sorts, s.parse_calls, s.command_type, s.child_number, " +
    "s.parsing_schema_id, s.rows_processed, e.username dbuser, " +
    "u.username parsing_user, e.sid, s.module, s.action, " +
    "s.open_versions, 1 current_set " +
    "FROM v$session e, v$sql s, all_users u " +
    "WHERE s.address = e.sql_address " +
    "AND s.hash_value = e.sql_hash_value " +
    "AND s.child_number = e.sql_child_number " +
    "AND s.parsing_user_id = u.user_id " +
    "AND e.sid IN (";

  /**
   * Matches the previous child cursor through e.prev_child_number, alongside the previous address
   * and hash.
   */
  protected static final String ACTIVE_SQLS_10i_part2_sys_priv =
    "SELECT /*+ use_nl (e s) ordered */ s.sql_id, s.plan_hash_value, " +
    "to_char(s.hash_value), rawtohex(s.address), s.sql_text, s.disk_reads, " +
    "s.buffer_gets, s.executions, s.sharable_mem, s.parsing_user_id, " +
    "s.sorts, s.parse_calls, s.command_type, s.child_number, " +
    "s.parsing_schema_id, s.rows_processed, e.username dbuser, " +
    "u.name parsing_user, e.sid, s.module, s.action, " +
    "s.open_versions, 0 current_set " +
    "FROM v$session e, v$sql s, sys.user$ u " +
    "WHERE s.address = e.prev_sql_addr " +
    "AND s.hash_value = e.prev_hash_value " +
    "AND s.child_number = e.prev_child_number " +
    "AND e.sql_hash_value = 0 " +
    "AND u.type# != 2 AND s.parsing_user_id = u.user# " +
    "AND e.sid IN (";

  /**
   * all_users variant of the 10i previous-statement query, with the same child-number match and no
   * type# filter.
   */
  protected static final String ACTIVE_SQLS_10i_part2 =
    "SELECT /*+ use_nl (e s) ordered */ s.sql_id, s.plan_hash_value, " +
    "to_char(s.hash_value), rawtohex(s.address), s.sql_text, s.disk_reads, " +
    "s.buffer_gets, s.executions, s.sharable_mem, s.parsing_user_id, " +
    "s.sorts, s.parse_calls, s.command_type, s.child_number, " +
    "s.parsing_schema_id, s.rows_processed, e.username dbuser, " +
    "u.username parsing_user, e.sid, s.module, s.action, " +
    "s.open_versions, 0 current_set " +
    "FROM v$session e, v$sql s, all_users u " +
    "WHERE s.address = e.prev_sql_addr " +
    "AND s.hash_value = e.prev_hash_value " +
    "AND s.child_number = e.prev_child_number " +
    "AND e.sql_hash_value = 0 " +
    "AND s.parsing_user_id = u.user_id " +
    "AND e.sid IN (";

  /**
   * All members are static, so an instance carries nothing.
   */
  public ActiveSqlsSQLList()
  {
  }

  /**
   * Returns the union of the part1 and part2 queries for the given database
   * version, with bind placeholders :1..:numSids for part1 and
   * :numSids+1..:2*numSids for part2, or null if numSids is 0.
   */
public static String getActiveSqlsQuery(int numSids, boolean isSWRF,
                                            boolean is9i, boolean sysPriv)
  {
    // With no sids the loop below would leave an empty "IN ()" list, which is not valid SQL. The
    // method therefore returns null, and callers have to check for it.
    if ( numSids == 0 )
      return null;
    // Every branch of the if/else chain below assigns both variables, which satisfies Java's
    // definite-assignment rule without initial values.
    String baseQuery1;
    String baseQuery2;
    // isSWRF is tested before is9i, so it takes precedence when both are true. When both are false
    // the 8i texts are used.
    if ( isSWRF)
    {
      // sysPriv selects the sys.user$ texts; otherwise the all_users texts are used.
      if (sysPriv)
      {
         baseQuery1 = ACTIVE_SQLS_10i_part1_sys_priv;
         baseQuery2 = ACTIVE_SQLS_10i_part2_sys_priv;
      }
      else
      {
        baseQuery1 = ACTIVE_SQLS_10i_part1;
        baseQuery2 = ACTIVE_SQLS_10i_part2;
      }
    }
    else if (is9i)
    {
      if (sysPriv)
      {
         baseQuery1 = ACTIVE_SQLS_9i_part1_sys_priv;
         baseQuery2 = ACTIVE_SQLS_9i_part2_sys_priv;
      }
      else
      {
         baseQuery1 = ACTIVE_SQLS_9i_part1;
         baseQuery2 = ACTIVE_SQLS_9i_part2;
      }
    }
    else
    {
      if (sysPriv)
      {
         baseQuery1 = ACTIVE_SQLS_8i_part1_sys_priv;
         baseQuery2 = ACTIVE_SQLS_8i_part2_sys_priv;
      }
      else
      {
        baseQuery1 = ACTIVE_SQLS_8i_part1;
        baseQuery2 = ACTIVE_SQLS_8i_part2;
      }
    }
    // Each prefix is copied into its own buffer, so the shared constants themselves stay
    // untouched.
    StringBuffer sqlBuf1 = new StringBuffer(baseQuery1);
    StringBuffer sqlBuf2 = new StringBuffer(baseQuery2);
    // Part1 gets positions 1..numSids and part2 is offset by numSids, so the two lists never share
    // a bind position. For example, numSids = 3 gives ":1, :2, :3" in part1 and ":4, :5, :6" in
    // part2.
    for ( int i = 1; i <= numSids; i++ ) {
        int next = i + numSids;
        // Only the first element is written without a leading comma. For part2 it is ":" plus
        // next, so with numSids = 3 this is ":4".
        if ( i == 1 ) {
            sqlBuf1.append(":1");
            sqlBuf2.append(":").append(next);
        }
        else {
            sqlBuf1.append(", :").append(i);
            sqlBuf2.append(", :").append(next);
        }
    }
    // Closes the "IN (" left open at the end of each prefix.
    sqlBuf1.append(")");
    sqlBuf2.append(")");
    // Appending sqlBuf2 copies its content, giving "part1 … :n) UNION ALL part2 … :2n)". UNION ALL
    // keeps both row sets without removing duplicates. The two halves are union compatible because
    // every prefix selects the same 23 columns in the same order.
    sqlBuf1.append(" UNION ALL ").append(sqlBuf2);
    return sqlBuf1.toString();
  }
}
