/*
 * Collects, as string and byte constants, the SQL that reads a table's description from the Oracle
 * data dictionary: general attributes and statistics, columns, object-typed and nested-table
 * columns, object types, constraints with their columns and referenced keys, indexes, NLS length
 * semantics and wallet status. Most subjects come in variants: ones on the sys.dba_* views, which
 * mostly bind an owner and a table name, and Priv ones on sys base tables such as obj$, tab$, col$
 * and cdef$. Priv names carrying 112E read sys."_CURRENT_EDITION_OBJ" in place of sys.obj$, quoted
 * because an unquoted identifier can't begin with an underscore, and add a u.type# != 2 filter.
 * Each byte constant gives a 1-based position in a select list, the form JDBC ResultSet getters
 * take. The Priv general-information queries return o.obj#, which most other Priv statements bind,
 * so on that path the general query supplies the number the later ones need.
 */
package oracle.sysman.emo.adm.schema.table;

/**
 * TableSQLList is a class that contains all the SQL statements and constants
 * required to retrieve information about tables from a database.
 */
public 
class TableSQLList
{

  //-----------------------------------------------------------------------
  // For all both Statements
  //-----------------------------------------------------------------------
  public static final String SQL_DATE_FORMAT           = "YYYY-DD-MM HH24:MI:SS";
  /**
   * Mirrors SQL_DATE_FORMAT in SimpleDateFormat letters (YYYY to yyyy, DD to dd, MM to MM, HH24 to
   * HH, MI to mm, SS to ss), so a last_analyzed string that to_char produced with SQL_DATE_FORMAT
   * parses back with this pattern; changing one pattern without the other breaks that round trip.
   * Both put the day before the month, so day 7 of month 3 shows as -07-03 in the middle.
   */
  public static final String JAVA_DATE_FORMAT          = "yyyy-dd-MM HH:mm:ss";

  //-----------------------------------------------------------------------
  //  Statements to check if 'nls_length_semantics' equals to 'CHAR'.
  //-----------------------------------------------------------------------
  public static final byte TBL_NLS_CHAR_SEMANTICS = 1;

  /**
   * Takes no binds and returns one column, at position TBL_NLS_CHAR_SEMANTICS, holding the current
   * session's NLS_LENGTH_SEMANTICS value, such as BYTE or CHAR.
   */
  public static final String IniNLSCharSemantics = 
                     "SELECT value FROM sys.nls_session_parameters "
                     + "WHERE parameter='NLS_LENGTH_SEMANTICS'";

  //----------------------------------------------------------------------
  //  Statements for the General Table Information
  //----------------------------------------------------------------------
  public static final byte TBL_DEGREE_COL             = 1;
  /**
   * 'Y' or 'N'; the Priv variants pad it with leading blanks to five characters, so a comparison
   * with 'Y' needs trimming there.
   */
  public static final byte TBL_CACHE_COL              = 2;
  /**
   * 1 or 0 in IniGeneralTable81 and the Priv variants, but IniGeneralTable80 returns the raw
   * iot_type text here, which is null for an ordinary table.
   */
  public static final byte TBL_IOT_COL                = 3;
  public static final byte TBL_PARTITIONED_COL        = 4;
  /**
   * 'YES' or 'NO'; only IniGeneralTable81 and IniGeneralTable81Priv read a real value, the others
   * return a constant 'NO'.
   */
  public static final byte TBL_MONITORING_COL         = 5;
  /**
   * Every general-information variant encodes this as 0, 1 or 2: a DECODE of DURATION in the
   * dba_tables ones, bit tests on o.flags and t.property in the Priv ones.
   */
  public static final byte TBL_TEMPORARY_COL          = 6;
  /**
   * The dba_tables variants put a literal -1 here; only the Priv variants return o.obj#, the
   * number the obj#-bound Priv statements take, so -1 means no object number is available.
   */
  public static final byte TBL_OBJNUM                 = 7;
  /**
   * 1 when row movement is enabled and 2 otherwise; IniGeneralTable80 always returns 0, a value
   * the other variants never produce.
   */
  public static final byte TBL_ROW_MOVEMENT           = 8;
  /**
   * Text in SQL_DATE_FORMAT, or null when the analyse time is null, since to_char of null is null.
   */
  public static final byte TBL_LAST_ANALYZED          = 9;
  /**
   * This and each statistics position up to TBL_NUM_FREELIST_BLKS hold -1 where the dictionary
   * value is null, so -1 rather than SQL null marks absent statistics; the Priv variants also
   * force -1 for empty blocks and freelist block count when property bit 64 is set.
   */
  public static final byte TBL_EMPTY_BLOCKS           = 10;
  public static final byte TBL_AVG_SPACE              = 11;
  public static final byte TBL_NUM_ROWS               = 12;
  public static final byte TBL_SAMPLE_SIZE            = 13;
  public static final byte TBL_AVG_ROW_LEN            = 14;
  public static final byte TBL_CHAIN_CNT              = 15;
  public static final byte TBL_AVG_SPC_FREELIST_BLKS  = 16;
  public static final byte TBL_NUM_FREELIST_BLKS      = 17;
  /**
   * Cluster name or null; the Priv variants return co.name only when property bit 1024 is set.
   */
  public static final byte TBL_CLUSTERED              = 18;
  /**
   * The general-information statements end at position 18; GetWalletStatus returns its STATUS as
   * its only column.
   */
  public static final byte WALLET_STATUS              = 19;

  /**
   * Binds owner then table name, matched exactly, so both must be given in the case stored in the
   * dictionary. dba_tables holds at most one row per owner and name, so the result is zero or one
   * row. DEGREE and CACHE fall back to '1' and 'N' when null, and DECODE turns iot_type 'IOT' and
   * partitioned 'YES' into 1 and anything else, null included, into 0.
   */
  public static final String IniGeneralTable81 = 
                     "SELECT NVL(DEGREE, '1'), NVL(CACHE, 'N'), "
                     + "DECODE(iot_type, 'IOT', 1, 0), "
                     + "DECODE(partitioned, 'YES', 1, 0), "
                     + "NVL(MONITORING, 'NO'), "
                     + "DECODE(DURATION, 'SYS$TRANSACTION', 2, "
                     + "'SYS$SESSION', 1, 0), "
                     + "-1, decode(row_movement, 'ENABLED', 1, 2), "
                     + "to_char(last_analyzed, '"+SQL_DATE_FORMAT + "') last_analyzed, "
                     + "nvl(empty_blocks, -1) empty_blocks, "
                     + "nvl(avg_space, -1) avg_space, "
                     + "nvl(num_rows, -1) num_rows, "
                     + "nvl(sample_size, -1) sample_size, "
                     + "nvl(avg_row_len, -1) avg_row_len, "
                     + "nvl(chain_cnt, -1) chain_cnt, "
                     + "nvl(avg_space_freelist_blocks, -1) avg_space_freelist_blocks, "
                     + "nvl(num_freelist_blocks, -1) num_freelist_blocks, "
                     + "cluster_name " 
                     + "FROM sys.dba_tables "
                     + "WHERE owner = ? AND table_name = ?";

  //-----------------------------------------------------------------------
  // Returns the Table General Charactristics when the user is the owner.
  //-----------------------------------------------------------------------

  public static final String IniGeneralTable10Priv =
                    "SELECT lpad(decode(t.degree, 32767, 'DEFAULT', nvl(t.degree,1)),10) degree, "
                    + "lpad(decode(bitand(t.flags, 8), 8, 'Y', 'N'),5) cache, "
                    + "decode(bitand(t.property, 64), 64, 1, 0) iot, "
                    + "decode(bitand(t.property, 32), 32, 1, 0) part, "
                    + "'NO' monitoring, "
                    + "decode(bitand(o.flags, 2), 0, 0, decode(bitand(t.property, 8388608), 8388608, 1, 2)) duration, o.obj#, "
                    + "decode(bitand(t.flags, 131072), 131072, 1, 2), "
                    + "to_char(t.analyzetime, '"+SQL_DATE_FORMAT + "') last_analyzed, "
                    + "nvl(decode(bitand(t.property, 64), 0, t.empcnt, null), -1) empty_blocks, "
                    + "nvl(t.avgspc, -1) avg_space, "
                    + "nvl(t.rowcnt, -1) num_rows, "
                    + "nvl(t.samplesize, -1) sample_size, "
                    + "nvl(t.avgrln, -1) avg_row_len, "
                    + "nvl(t.chncnt, -1) chain_cnt, "
                    + "nvl(t.avgspc_flb, -1) avg_space_freelist_blocks, "
                    + "nvl(decode(bitand(t.property, 64), 0, t.flbcnt, null), -1) num_freelist_blocks, "
                    + "decode(bitand(t.property, 1024), 0, null, co.name) "
                    + "FROM sys.user$ u, sys.obj$ o, sys.tab$ t, sys.obj$ co "
                    + "WHERE u.name = ? AND o.name = ? AND o.owner# = u.user# AND o.obj# = t.obj# "
                    + "AND bitand(t.property, 1) = 0 AND t.bobj# = co.obj#(+)";

  /**
   * Binds user name then object name. Degree 32767 becomes 'DEFAULT' and null becomes 1, then lpad
   * widens it to 10, so 'DEFAULT' comes back as three blanks plus DEFAULT and 1 as nine blanks
   * plus 1; cache is 'Y' or 'N' padded to 5. These blanks don't appear in IniGeneralTable81, so
   * comparing values across variants needs trimming. Compared with IniGeneralTable10Priv, object
   * rows come from sys."_CURRENT_EDITION_OBJ" and user$ rows with type# 2 are skipped.
   */
  public static final String IniGeneralTable112EPriv =
                    "SELECT lpad(decode(t.degree, 32767, 'DEFAULT', nvl(t.degree,1)),10) degree, "
                    + "lpad(decode(bitand(t.flags, 8), 8, 'Y', 'N'),5) cache, "
                    + "decode(bitand(t.property, 64), 64, 1, 0) iot, "
                    + "decode(bitand(t.property, 32), 32, 1, 0) part, "
                    + "'NO' monitoring, "
                    + "decode(bitand(o.flags, 2), 0, 0, decode(bitand(t.property, 8388608), 8388608, 1, 2)) duration, o.obj#, "
                    + "decode(bitand(t.flags, 131072), 131072, 1, 2), "
                    + "to_char(t.analyzetime, '"+SQL_DATE_FORMAT + "') last_analyzed, "
                    + "nvl(decode(bitand(t.property, 64), 0, t.empcnt, null), -1) empty_blocks, "
                    + "nvl(t.avgspc, -1) avg_space, "
                    + "nvl(t.rowcnt, -1) num_rows, "
                    + "nvl(t.samplesize, -1) sample_size, "
                    + "nvl(t.avgrln, -1) avg_row_len, "
                    + "nvl(t.chncnt, -1) chain_cnt, "
                    + "nvl(t.avgspc_flb, -1) avg_space_freelist_blocks, "
                    + "nvl(decode(bitand(t.property, 64), 0, t.flbcnt, null), -1) num_freelist_blocks, "
                    + "decode(bitand(t.property, 1024), 0, null, co.name) "
                    + "FROM sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o, sys.tab$ t, sys.\"_CURRENT_EDITION_OBJ\" co "
                    + "WHERE u.name = ? AND o.name = ? AND u.type# !=2 AND o.owner# = u.user# AND o.obj# = t.obj# "
                    + "AND bitand(t.property, 1) = 0 AND t.bobj# = co.obj#(+)";

  /**
   * Same select list as IniGeneralTable10Priv except that monitoring comes from flag bit 2097152
   * as 'YES' or 'NO' instead of a constant 'NO'. Duration is 0 when o.flags bit 2 is clear,
   * otherwise 1 or 2 by property bit 8388608. The outer join t.bobj# = co.obj#(+) keeps tables
   * with no matching bobj#, giving null at the cluster position; bitand(t.property, 1) = 0 leaves
   * out tab$ rows with that bit set.
   */
  public static final String IniGeneralTable81Priv = 
                     "SELECT lpad(decode(t.degree, 32767, 'DEFAULT', nvl(t.degree,1)),10) degree, "
                     + "lpad(decode(bitand(t.flags, 8), 8, 'Y', 'N'),5) cache, "
                     + "decode(bitand(t.property, 64), 64, 1, 0) iot, "
                     + "decode(bitand(t.property, 32), 32, 1, 0) part, "
                     + "decode(bitand(t.flags, 2097152), 2097152, 'YES', 'NO') monitoring, "
                     + "decode(bitand(o.flags, 2), 0, 0, decode(bitand(t.property, 8388608), 8388608, 1, 2)) duration, o.obj#, "
                     + "decode(bitand(t.flags, 131072), 131072, 1, 2), "
                     + "to_char(t.analyzetime, '"+SQL_DATE_FORMAT + "') last_analyzed, "
                     + "nvl(decode(bitand(t.property, 64), 0, t.empcnt, null), -1) empty_blocks, "
                     + "nvl(t.avgspc, -1) avg_space, "
                     + "nvl(t.rowcnt, -1) num_rows, "
                     + "nvl(t.samplesize, -1) sample_size, "
                     + "nvl(t.avgrln, -1) avg_row_len, "
                     + "nvl(t.chncnt, -1) chain_cnt, "
                     + "nvl(t.avgspc_flb, -1) avg_space_freelist_blocks, "
                     + "nvl(decode(bitand(t.property, 64), 0, t.flbcnt, null), -1) num_freelist_blocks, "
                     + "decode(bitand(t.property, 1024), 0, null, co.name) "
                     + "FROM sys.user$ u, sys.obj$ o, sys.tab$ t, sys.obj$ co "
                     + " WHERE u.name = ? AND o.name = ? AND o.owner# = u.user# AND o.obj# = t.obj# "
                     + "AND bitand(t.property, 1) = 0 AND t.bobj# = co.obj#(+)";

  /**
   * Keeps the 18-column layout of IniGeneralTable81 with constant fillers: 'NO' for monitoring, -1
   * for the object number and 0 for row movement. Column 3 returns iot_type unconverted, so a
   * reader of TBL_IOT_COL must accept text or null here where the other variants give 1 or 0.
   */
  public static final String IniGeneralTable80 = 
                     "SELECT NVL(DEGREE, '1'), NVL(CACHE, 'N'), "
                     + "iot_type, "
                     + "DECODE(partitioned, 'YES', 1, 0), "
                     + "'NO', DECODE(DURATION, 'SYS$TRANSACTION', 2, "
                     + "'SYS$SESSION', 1, 0), "
                     + "-1, 0, to_char(last_analyzed, '"+SQL_DATE_FORMAT + "') last_analyzed, "
                     + "nvl(empty_blocks, -1) empty_blocks, "
                     + "nvl(avg_space, -1) avg_space, "
                     + "nvl(num_rows, -1) num_rows, "
                     + "nvl(sample_size, -1) sample_size, "
                     + "nvl(avg_row_len, -1) avg_row_len, "
                     + "nvl(chain_cnt, -1) chain_cnt, "
                     + "nvl(avg_space_freelist_blocks, -1) avg_space_freelist_blocks, "
                     + "nvl(num_freelist_blocks, -1) num_freelist_blocks, "
                     + "cluster_name "
                     + "FROM sys.dba_tables "
                     + "WHERE owner = ? AND table_name = ?";

  /**
   * Binds table owner then table name and returns one row per indexed column: index owner, index
   * name, column name and position. Sorting by owner, index name and position keeps each index's
   * rows adjacent and in key order, e.g. an index on (A, B) yields A at 1 then B at 2, so a reader
   * can start a new index whenever owner or name changes. Indexes of type 'IOT - TOP' are left
   * out.
   */
  public static final String GetTableIndexes =
                       "SELECT a.owner, a.index_name, b.column_name, "
                       + "b.column_position " 
                       + "FROM sys.dba_indexes a, sys.dba_ind_columns b "
                       + "WHERE a.table_owner = b.table_owner "
                       + "AND a.table_name = b.table_name "
                       + "      AND a.owner = b.index_owner "
                       + "AND a.index_name = b.index_name "
                       + "      AND a.index_type <> 'IOT - TOP' "
                       + "AND a.table_owner = ? "
                       + "      AND a.table_name = ? "
                       + "ORDER BY a.owner, a.index_name, "
                       + "b.column_position";

  //----------------------------------------------------------------------
  // Statements for the drop object from database.
  //----------------------------------------------------------------------
  public static final String TableDrop = "DROP TABLE \"%s\".\"%s\" CASCADE CONSTRAINTS";

  //----------------------------------------------------------------------
  // Statements for the General Table Column Information
  //----------------------------------------------------------------------

  public static final byte COL_NAME = 1;
  /**
   * dba variants return dba_tab_columns.data_type; Priv variants build the name from col$.type#.
   */
  public static final byte COL_DATA_TYPE = 2;
  public static final byte COL_DATA_LENGTH = 3;
  /**
   * Precision and scale can each be null; in the Priv variants they also feed the built type text,
   * e.g. type# 183 with precision 2 and scale 6 gives INTERVAL DAY(2) TO SECOND(6).
   */
  public static final byte COL_DATA_PRECISION = 4;
  public static final byte COL_DATA_SCALE = 5;
  /**
   * 1 for nullable and 0 otherwise in the dba variants; the Priv variants can also return 'D', and
   * because decode takes its result type from its first result, that column comes back as the text
   * '1', '0' or 'D' there.
   */
  public static final byte COL_NULLABLE = 6;
  public static final byte COL_DATA_DEFAULT = 7;
  /**
   * 1 when all_encrypted_columns lists the column and 0 otherwise; IniTableColumns and
   * IniTableColumnsPriv always return 0 here so that later positions stay the same.
   */
  public static final byte COL_ENCRYPT = 8;
  public static final byte COL_COMMENTS = 9;
  /**
   * The Priv variants turn col# 0 into null here and sort on this tenth position with ORDER BY 10,
   * and Oracle's ascending sort puts those nulls last. Their outer join to com$ on obj# and col#
   * keeps columns without a comment, with null at COL_COMMENTS.
   */
  public static final byte COL_ID = 10;
  /**
   * Priv variants read this from c.spare3.
   */
  public static final byte COL_CHAR_LENGTH = 11;
  /**
   * 'B' or 'C'; the Priv variants set it only for type# 1 and 96, choosing 'C' when property bit
   * 8388608 is set, and return null for other types.
   */
  public static final byte COL_CHAR_USED = 12;
  /**
   * Only the dba_tab_columns statements have this column; the Priv select lists lack it, which is
   * why their algorithm and salt sit one position earlier.
   */
  public static final byte COL_DATA_TYPE_OWNER = 13;
  /**
   * Position 14 in IniTableColumns102 but 13 (ALGO_PRIV) in IniTableColumnsPriv102, since the Priv
   * list has no data-type owner; SALT and SALT_PRIV differ by one for the same reason.
   * IniTableColumns and IniTableColumnsPriv have neither column, so reading these positions from
   * their results fails with an invalid-index SQLException.
   */
  public static final byte ALGO = 14;
  /**
   * In IniTableColumnsPriv102 the encryption subqueries first turn c.obj# into owner and object
   * name through dba_objects before matching all_encrypted_columns on those and the column name.
   */
  public static final byte ALGO_PRIV = 13;
  /**
   * 'notEncrypted' is returned here for a column that all_encrypted_columns doesn't list.
   */
  public static final byte SALT = 15;
  public static final byte SALT_PRIV = 14;

  /**
   * Binds owner then table name and returns columns in column_id order. Encryption data come from
   * three scalar subqueries on all_encrypted_columns matched by owner, table and column: the flag
   * is 0 when nothing is found and 1 otherwise, the algorithm defaults to 'AES' and the salt to
   * 'notEncrypted'. An unencrypted column therefore still reports 'AES' at ALGO, so COL_ENCRYPT
   * has to be checked first. If a subquery matched more than one row, Oracle would raise an error
   * instead of returning rows.
   */
  public static final String IniTableColumns102 = 
               "SELECT c.column_name, c.data_type, c.data_length, " 
               + "c.data_precision, c.data_scale, decode(c.nullable, 'Y', 1, 0), "
               + "c.data_default, "
               + "decode( "
                      + "(select c1.column_name from all_encrypted_columns c1 "
                      + "where  c1.column_name = c.column_name "
                      + "AND c1.table_name = c.table_name "
                      + "AND c1.owner = c.owner), "
                      + "null, 0,"
                      + "1), "
               + "m.comments, c.column_id, c.char_length, c.char_used, nvl(c.data_type_owner, ''), "

               + " decode( " 
                      + "(select c1.table_name from all_encrypted_columns c1 "
                      + "where c1.column_name = c.column_name "
                      + "AND c1.table_name = c.table_name "
                      + "AND c1.owner = c.owner ), "
                      + "null, 'AES', "
                      + "(SELECT c1.encryption_alg from " 
                            + "  all_encrypted_columns c1 "
                            + "where c1.column_name = c.column_name "
                            + "AND c1.table_name = c.table_name "
                            + "AND c1.owner = c.owner " 
                      + ") " 
                + " ), "

                + " decode( " 
                       + "(select c1.table_name from all_encrypted_columns c1 "
                       + "where c1.column_name = c.column_name "
                                  + "AND c1.table_name = c.table_name "
                                  + "AND c1.owner = c.owner ), "
                       + "null, 'notEncrypted', "
                       + "(SELECT c1.SALT from "
                                 + "  all_encrypted_columns c1 "
                                 + "where c1.column_name = c.column_name "
                                 + "AND c1.table_name = c.table_name "
                                 + "AND c1.owner = c.owner " 
                       + ") " 
                + " ) "

               + "FROM sys.dba_tab_columns c, sys.dba_col_comments m "
               + "WHERE c.owner = ? AND c.table_name = ? "
                    + "AND c.owner = m.owner AND c.table_name = m.table_name "
                    + "AND c.column_name = m.column_name "
               + "ORDER BY column_id";

  /**
   * Same binds, joins and ordering as IniTableColumns102 but with a literal 0 in the encryption
   * position and no algorithm or salt columns, 13 columns in all. The inner join to
   * dba_col_comments on owner, table and column lists a column only when it has a row in that
   * view.
   */
  public static final String IniTableColumns = 
               "SELECT c.column_name, c.data_type, c.data_length, " 
               + "c.data_precision, c.data_scale, decode(c.nullable, 'Y', 1, 0), "
               + "c.data_default,0,m.comments, c.column_id, c.char_length, c.char_used, nvl(c.data_type_owner, '') "

               + "FROM sys.dba_tab_columns c, sys.dba_col_comments m "
               + "WHERE c.owner = ? AND c.table_name = ? "
                    + "AND c.owner = m.owner AND c.table_name = m.table_name "
                    + "AND c.column_name = m.column_name "
               + "ORDER BY column_id";

/*  Statements for details on table columns in case the user does not have the SELECT ANY DICTIONARY 
 *  priviledge but the table owner
 */

  public static final String IniTableColumnsPriv102 =
               "SELECT c.name col_name, "
                      + "decode(c.type#, 1, decode(c.charsetform, 2, 'NVARCHAR2', 'VARCHAR2'), " 
                                        + "2, decode(c.scale, null, decode(c.precision#, null, 'NUMBER', 'FLOAT'), 'NUMBER'), " 
                                        + "8, 'LONG', " 
                                        + "9, decode(c.charsetform, 2, 'NCHAR VARYING', 'VARCHAR'), " 
                                        + "12, 'DATE', " 
                                        + "23, 'RAW', " 
                                        + "24, 'LONG RAW', " 
                                        + "69, 'ROWID', " 
                                        + "96, decode(c.charsetform, 2, 'NCHAR', 'CHAR'), " 
                                        + "100, 'BINARY_FLOAT', " 
                                        + "101, 'BINARY_DOUBLE', " 
                                        + "105, 'MLSLABEL', " 
                                        + "106, 'MLSLABEL', " 
                                        + "112, decode(c.charsetform, 2, 'NCLOB', 'CLOB'), " 
                                        + "113, 'BLOB', " 
                                        + "114, 'BFILE', " 
                                        + "115, 'CFILE', "
                                        + "178, 'TIME(' ||c.scale|| ')', "
                                        + "179, 'TIME(' ||c.scale|| ')' || ' WITH TIME ZONE', "
                                        + "180, 'TIMESTAMP(' ||c.scale|| ')', "
                                        + "181, 'TIMESTAMP(' ||c.scale|| ')' || ' WITH TIME ZONE', "
                                        + "231, 'TIMESTAMP(' ||c.scale|| ')' || ' WITH LOCAL TIME ZONE', "
                                        + "182, 'INTERVAL YEAR(' ||c.precision#||') TO MONTH', "
                                        + "183, 'INTERVAL DAY(' ||c.precision#||') TO SECOND(' || c.scale || ')', "
                                        + "208, 'UROWID', " 
                                        + "'UNDEFINED') col_type, "

                      + "c.length col_length, c.precision# col_precision, c.scale col_scale, " 
                      + "decode(sign(c.null$),-1,'D', 0, 1, 0) col_nullable, c.default$ col_default_value, "
		      + "decode((select c1.column_name from all_encrypted_columns c1 "
                                + "where c1.column_name = c.name "
                                + "AND c1.table_name = (select object_name from dba_objects where object_id=c.obj#) "
                                + "AND c1.owner = (select owner from dba_objects where object_id=c.obj#) ), "
                                + "null, 0,"
                                + "1), "
                      + "com.comment$ col_comments, decode(c.col#, 0, to_number(null), c.col#) col_id, "
                      + "c.spare3 col_char_length, "
                      + "decode(c.type#, 1, " 
                                + "decode(bitand(c.property, 8388608), "
                                + "0, 'B', " 
                                + "'C'), " 
                                + "96, " 
                                + "decode(bitand(c.property, 8388608), " 
                                         + "0, 'B', " 
                                         + "'C'), " 
                                + "null" 
                      + ") col_char_used, "

                      + " decode( " 
                      + "(select c1.table_name from all_encrypted_columns c1 "
                      + "where  c1.column_name = c.name "
                      + "AND c1.table_name = (select object_name from dba_objects where object_id=c.obj#) "
                      + " AND c1.owner = (select owner from dba_objects where object_id=c.obj#) " 
                      + "), "
                      + "null, 'AES', "
                      + "(SELECT c1.encryption_alg from " 
                            + "all_encrypted_columns c1 "
                            + "where c1.table_name = (select object_name from dba_objects where object_id=c.obj#) "
                            + "AND c1.owner = (select owner from dba_objects where object_id=c.obj#) "
                            + "AND c1.column_name = c.name " 
                      + ")" 
                + " ), "

                + "decode( " 
                       + "(select c1.table_name from all_encrypted_columns c1 "
                       + "where c1.column_name = c.name "
                                  + "AND c1.table_name = (select object_name from dba_objects where object_id=c.obj#) "
                                  + " AND c1.owner = (select owner from dba_objects where object_id=c.obj#) " 
                       + "), "
                       + "null, 'notEncrypted', "
                       + "(SELECT c1.SALT from "
                                 + "all_encrypted_columns c1 "
                                 + "where c1.table_name = (select object_name from dba_objects where object_id=c.obj#) "
                                 + "AND c1.owner = (select owner from dba_objects where object_id=c.obj#) "
                                 + "AND c1.column_name = c.name " 
                       + ") " 
                + ") "

                 + "FROM sys.col$ c, sys.com$ com "
                 + "WHERE c.obj#=? "
                           + "AND c.obj#=com.obj#(+) " 
                           + "AND bitand(c.property, 32) = 0 "
                           +     "AND com.col#(+) = c.col# "
                + "ORDER BY 10"; 

  /**
   * Binds one object number, such as the o.obj# a Priv general-information query returns at
   * TBL_OBJNUM, and builds dba_tab_columns-style values from sys.col$. The type decode, shared
   * with IniTableColumnsPriv102, uses charsetform 2 to pick the N variants; type 2 with no scale
   * and no precision is NUMBER, with precision but no scale FLOAT, otherwise NUMBER, and 180 with
   * scale 6 gives TIMESTAMP(6). Unlisted codes give 'UNDEFINED'. Columns with property bit 32 set
   * are skipped, and this variant has 12 columns.
   */
  public static final String IniTableColumnsPriv =
               "SELECT c.name col_name, "
                      + "decode(c.type#, 1, decode(c.charsetform, 2, 'NVARCHAR2', 'VARCHAR2'), " 
                                        + "2, decode(c.scale, null, decode(c.precision#, null, 'NUMBER', 'FLOAT'), 'NUMBER'), " 
                                        + "8, 'LONG', " 
                                        + "9, decode(c.charsetform, 2, 'NCHAR VARYING', 'VARCHAR'), " 
                                        + "12, 'DATE', " 
                                        + "23, 'RAW', " 
                                        + "24, 'LONG RAW', " 
                                        + "69, 'ROWID', " 
                                        + "96, decode(c.charsetform, 2, 'NCHAR', 'CHAR'), " 
                                        + "100, 'BINARY_FLOAT', " 
                                        + "101, 'BINARY_DOUBLE', " 
                                        + "105, 'MLSLABEL', " 
                                        + "106, 'MLSLABEL', " 
                                        + "112, decode(c.charsetform, 2, 'NCLOB', 'CLOB'), " 
                                        + "113, 'BLOB', " 
                                        + "114, 'BFILE', " 
                                        + "115, 'CFILE', "
                                        + "178, 'TIME(' ||c.scale|| ')', "
                                        + "179, 'TIME(' ||c.scale|| ')' || ' WITH TIME ZONE', "
                                        + "180, 'TIMESTAMP(' ||c.scale|| ')', "
                                        + "181, 'TIMESTAMP(' ||c.scale|| ')' || ' WITH TIME ZONE', "
                                        + "231, 'TIMESTAMP(' ||c.scale|| ')' || ' WITH LOCAL TIME ZONE', "
                                        + "182, 'INTERVAL YEAR(' ||c.precision#||') TO MONTH', "
                                        + "183, 'INTERVAL DAY(' ||c.precision#||') TO SECOND(' || c.scale || ')', "
                                        + "208, 'UROWID', " 
                                        + "'UNDEFINED') col_type, "

                      + "c.length col_length, c.precision# col_precision, c.scale col_scale, " 
                      + "decode(sign(c.null$),-1,'D', 0, 1, 0) col_nullable, c.default$ col_default_value, "
                      + "0,"
                      + "com.comment$ col_comments, decode(c.col#, 0, to_number(null), c.col#) col_id, "
                      + "c.spare3 col_char_length, "
                      + "decode(c.type#, 1, " 
                                + "decode(bitand(c.property, 8388608), "
                                + "0, 'B', " 
                                + "'C'), " 
                                + "96, " 
                                + "decode(bitand(c.property, 8388608), " 
                                         + "0, 'B', " 
                                         + "'C'), " 
                                + "null" 
                      + ") col_char_used "
                 + "FROM sys.col$ c, sys.com$ com "
                 + "WHERE c.obj#=? "
                           + "AND c.obj#=com.obj#(+) " 
                           + "AND bitand(c.property, 32) = 0 "
                           +     "AND com.col#(+) = c.col# "
                + "ORDER BY 10"; 

  //--------------------------------------------------------------------
  // Statements for non standard table columns information 
  // (object types oriented)
  //--------------------------------------------------------------------

  public static final byte COL_DT_TYPE = 1;
  /**
   * Positions 1 to 4 match the datatype_id, datatype_owner, datatype_name and col_id columns of
   * the Priv non-standard statements; IniNonStandardTableColumns returns only the first.
   */
  public static final byte COL_DT_OWNER = 2;
  public static final byte COL_DT_NAME = 3;
  /**
   * col_id is null where ct.col# is 0, and the Priv rows sort by col_id, then datatype_id.
   */
  public static final byte COL_DT_ID = 4;

  /**
   * Binds the type name first and the owner second, the reverse of the owner-then-name order most
   * statements here use. Returns 2 for a 'TABLE' collection, 3 for 'VARYING ARRAY' and 4 for any
   * other coll_type; a type absent from dba_coll_types gives no row at all rather than 4.
   */
  public static final String IniNonStandardTableColumns = 
               "SELECT DECODE(coll_type, 'TABLE', 2, 'VARYING ARRAY', 3, 4) "
               + "FROM sys.dba_coll_types WHERE type_name=? AND owner=?"; 

  /**
   * Binds the table's object number and returns one row per coltype$ entry. The outer join to
   * collection$ leaves coll_toid null for a non-collection type, so nvl2 gives 4; otherwise the
   * subquery decodes the name of the object whose oid$ is coll_toid to 2 for 'TABLE', 3 for
   * 'VARYING ARRAY' or null. When synobj# is set, owner and name come from that object and its
   * owner, otherwise from the type object itself.
   */
  public static final String IniNonStandardTableColumns112EPriv =
	      "SELECT nvl2(col.coll_toid, (SELECT decode(co.name, 'TABLE', 2, 'VARYING ARRAY', 3) "
                      + "FROM sys.\"_CURRENT_EDITION_OBJ\" co,  sys.collection$ col "
                      + "WHERE col.toid=ct.toid AND co.oid$=col.coll_toid), 4) datatype_id, "
                      + "nvl2(ct.synobj#, (SELECT cu.name FROM sys.\"_CURRENT_EDITION_OBJ\" co, sys.user$ cu "
                            + "WHERE co.obj#=ct.synobj# AND cu.user#=co.owner#), u.name) datatype_owner, "
                      + "nvl2(ct.synobj#, (SELECT co.name FROM sys.\"_CURRENT_EDITION_OBJ\" co "
                                      + "WHERE co.obj#=ct.synobj#), o.name) datatype_name, decode(ct.col#, 0, to_number(null), ct.col#) col_id "
                + "FROM sys.\"_CURRENT_EDITION_OBJ\" o, sys.user$ u, sys.coltype$ ct, sys.collection$ col "
                + "WHERE ct.obj#=? AND o.oid$ = ct.toid AND u.user#=o.owner# AND u.type# !=2 AND ct.toid=col.toid(+) "
		+ "ORDER BY  col_id, datatype_id asc";

  /**
   * Same logic and result layout as IniNonStandardTableColumns112EPriv, on sys.obj$ and without
   * the user$ type# filter.
   */
  public static final String IniNonStandardTableColumns92Priv =
	                   "SELECT nvl2(col.coll_toid, (SELECT decode(co.name, 'TABLE', 2, 'VARYING ARRAY', 3) "
                      + "FROM sys.obj$ co,  sys.collection$ col "
                      + "WHERE col.toid=ct.toid AND co.oid$=col.coll_toid), 4) datatype_id, "
                      + "nvl2(ct.synobj#, (SELECT cu.name FROM sys.obj$ co, sys.user$ cu "
                            + "WHERE co.obj#=ct.synobj# AND cu.user#=co.owner#), u.name) datatype_owner, "
                      + "nvl2(ct.synobj#, (SELECT co.name FROM sys.obj$ co "
                                      + "WHERE co.obj#=ct.synobj#), o.name) datatype_name, decode(ct.col#, 0, to_number(null), ct.col#) col_id "
                + "FROM sys.obj$ o, sys.user$ u, sys.coltype$ ct, sys.collection$ col "
                + "WHERE ct.obj#=? AND o.oid$ = ct.toid AND u.user#=o.owner# AND ct.toid=col.toid(+) "
		+ "ORDER BY  col_id, datatype_id asc";

  /**
   * Same datatype_id and col_id logic as IniNonStandardTableColumns92Priv but without the synobj#
   * lookup: owner and name are always those of the type object found through ct.toid.
   */
  public static final String IniNonStandardTableColumns90Priv =
                      "SELECT nvl2(col.coll_toid, (SELECT decode(co.name, 'TABLE', 2, 'VARYING ARRAY', 3) "
                      + "FROM sys.obj$ co,  sys.collection$ col "
                      + "WHERE col.toid=ct.toid AND co.oid$=col.coll_toid), 4) datatype_id, "
                      + "u.name datatype_owner, o.name datatype_name, decode(ct.col#, 0, to_number(null), ct.col#) col_id "
                + "FROM sys.obj$ o, sys.user$ u, sys.coltype$ ct, sys.collection$ col "
                + "WHERE ct.obj#=? AND o.oid$ = ct.toid AND u.user#=o.owner# AND ct.toid=col.toid(+) "
		+ "ORDER BY  col_id, datatype_id asc";

  //----------------------------------------------------------------------
  // Statements for non standard table columns information 
  // (Nested tables oriented)
  //----------------------------------------------------------------------

  public static final byte TBL_NTABLE_NAME_COL = 1;
  /**
   * Returned only by the Priv nested-table statements; IniNestedTableAttributes selects just the
   * table name at TBL_NTABLE_NAME_COL.
   */
  public static final byte TBL_NTABLE_COL_ID = 2;

  /**
   * Takes four binds in this order: type owner, type name, parent table name and parent column
   * name, and returns the storage table name of each matching nested table.
   */
  public static final String IniNestedTableAttributes =
                       "SELECT table_name FROM sys.dba_nested_tables "
                       + "WHERE table_type_owner=? AND table_type_name=? "
                       + "AND parent_table_name=? AND parent_table_column=?"; 

  /**
   * Binds the parent table's object number and lists each of its ntab$ rows as the name of the
   * object whose number equals ntab#, plus n.col#, so one query covers every nested-table column
   * and col# tells them apart.
   */
  public static final String IniNestedTableAttributesPriv =
                      "SELECT o.name, n.col# FROM sys.obj$ o, sys.ntab$ n "
                      + "WHERE n.obj#=? AND o.obj#=ntab#";

  /**
   * Same as IniNestedTableAttributesPriv, with the object name taken from
   * sys."_CURRENT_EDITION_OBJ".
   */
  public static final String IniNestedTableAttributesPriv112E =
                      "SELECT o.name, n.col# FROM sys.\"_CURRENT_EDITION_OBJ\" o, sys.ntab$ n "
                      + "WHERE n.obj#=? AND o.obj#=ntab#";

  //--------------------------------------------------------------------
  // Statement to get type object
  //--------------------------------------------------------------------
  public static final String GetObjectTypes =
               "SELECT type_name FROM sys.dba_types WHERE owner = ? AND typecode = 'OBJECT' " 
               + "ORDER BY type_name";

  /**
   * Binds an owner name and lists type names sorted by name. When properties bit 64 is set the
   * decode yields null, and null = ? is never true, so such types are left out whatever the bind;
   * typecode 108, a null subname and type# other than 10 narrow the rows further.
   */
  public static final String GetObjectTypesPriv =
               "select o.name type_name from sys.user$ u, sys.type$ t,sys.obj$ o where decode(bitand(t.properties, 64), 64, null, u.name) = ? and t.typecode = 108 and o.owner# = u.user# and o.oid$ = t.tvoid and o.subname IS NULL and o.type# <> 10 ORDER BY 1";

  /**
   * Same as GetObjectTypesPriv, reading sys."_CURRENT_EDITION_OBJ" and skipping user$ rows with
   * type# 2.
   */
  public static final String GetObjectTypesPriv112E =
               "select o.name type_name from sys.user$ u, sys.type$ t, sys.\"_CURRENT_EDITION_OBJ\" o where decode(bitand(t.properties, 64), 64, null, u.name) = ? and t.typecode = 108 and o.owner# = u.user# and o.oid$ = t.tvoid and o.subname IS NULL and o.type# <> 10 and u.type# !=2 ORDER BY 1";
               
  //--------------------------------------------------------------------
  // Statement to get Clob columnName for a Xml Column
  //--------------------------------------------------------------------

  public static final String GET_CLOB_COLUMN_NAME_FOR_XMLTYPE_COLUMN = 
	       " SELECT c1.column_id,c2.column_name as lob_column "
               + "FROM sys.dba_tab_cols c1, sys.dba_tab_cols c2 WHERE " 
	       + "c1.owner=? AND c1.table_name=? "
               + " AND c1.owner=c2.owner AND c2.table_name=c1.table_name AND c1.column_id=c2.column_id AND c2.data_type!='XMLTYPE' "
               + "AND c1.data_type='XMLTYPE' ";

  //----------------------------------------------------------------------
  // Statements for List of table defined constraints
  //----------------------------------------------------------------------

  public static final byte CON_NAME_COL = 1;
  /**
   * Text PRIMARY, UNIQUE, CHECK or FOREIGN, or null for any other code; the Priv variants report
   * both type# 1 and 7 as CHECK.
   */
  public static final byte CON_TYPE_COL = 2;
  public static final byte CON_SEARCH_CONDITION_COL = 3;
  public static final byte CON_R_OWNER_COL = 4;
  public static final byte CON_R_NAME_COL = 5;
  public static final byte CON_DELETE_RULE_COL = 6;
  /**
   * 1 means disabled and 0 enabled in each variant; in the Priv ones type# 5 always gives 0 and
   * otherwise a null c.enabled gives 1.
   */
  public static final byte CON_STATUS_COL = 7;
  /**
   * This and the next four positions are 1 or 0; the Priv variants read them from bits 1, 2, 4, 32
   * and 8 of c.defer, in that order, and IniTableConstraints80 returns rely as 0.
   */
  public static final byte CON_DEFERRABLE_COL = 8;
  public static final byte CON_DEFERRED_COL = 9;
  public static final byte CON_VALIDATED_COL = 10;
  public static final byte CON_RELY_COL = 11;
  public static final byte CON_GENERATED_COL = 12;
  /**
   * -1 in the dba variants; in the Priv ones the referenced constraint's con#, the number
   * ReferencedTableNameForForeignConstraintPriv binds, or null when nothing is referenced.
   */
  public static final byte CON_R_CON_ID = 13;
  /**
   * 1 only in the Priv variants for type# 7 rows, which they also label CHECK; the dba variants
   * always return 0.
   */
  public static final byte CON_COL_NOTNULL = 14;

  /**
   * Binds owner then table name and returns one row per constraint sorted by name. Type codes
   * become words, the flags become 1 or 0, and delete_rule is 1 only for CASCADE. The last two
   * columns are constants so the layout matches the Priv variants position for position.
   */
  public static final String IniTableConstraints81 = 
                     "SELECT constraint_name, "
                     + "decode(constraint_type, 'P', 'PRIMARY', 'U','UNIQUE', "
                     + "'C','CHECK', 'R','FOREIGN', null) constraint_type, "
                     + "search_condition, r_owner, r_constraint_name, "
                     + "decode(delete_rule, 'CASCADE', 1, 0) delete_rule, "
                     + "decode(status, 'DISABLED', 1, 0) status, "
                     + "decode(deferrable, 'DEFERRABLE', 1, 0) deferrable, "
                     + "decode(deferred,'DEFERRED', 1, 0) deferred, "
                     + "decode(validated, 'VALIDATED', 1, 0) validated, "
                     + "decode(rely, 'RELY', 1, 0) rely, "
                     + "decode(generated, 'GENERATED NAME', 1, 0) generated_name, "
                     + "-1 r_constraint_id, 0 col_notnull_constraint "
                     + "FROM sys.dba_constraints WHERE owner = ? AND table_name = ? "
                     + "ORDER BY constraint_name";

  /**
   * Binds the table's object number and reads cdef$ and con$ directly, skipping type# 8 and 12.
   * The referenced constraint and its owner are outer-joined, so a constraint with no rcon# keeps
   * its row with null r_owner, r_constraint_name and r_constraint_id. Delete rule is 1 only for a
   * type# 4 row with refact 1, and ORDER BY 1 sorts on constraint_name.
   */
  public static final String IniTableConstraints81Priv = 
                     "SELECT oc.name constraint_name, "
                     + "decode(c.type#, 1, 'CHECK', 2, 'PRIMARY', 3, 'UNIQUE', 4, 'FOREIGN', 7, 'CHECK', null) constraint_type, "
                     + "c.condition, ru.name r_owner, rc.name r_constraint_name, "
                     + "decode(c.type#, 4, decode(c.refact, 1, 1, 0), 0) delete_rule, "
                     + "decode(c.type#, 5, 0, decode(c.enabled, NULL, 1, 0)) status, "
                     + "decode(bitand(c.defer, 1), 1, 1,0) deferrable, "
                     + "decode(bitand(c.defer, 2), 2, 1, 0) deferred, "
                     + "decode(bitand(c.defer, 4), 4, 1,0) validated, "
                     + "decode(bitand(c.defer,32),32, 1,0) rely, "
                     + "decode(bitand(c.defer, 8), 8, 1, 0) generated_name, "
                     + "rc.con# r_constraint_id, "
                     + "decode (c.type#, 7, 1, 0) col_notnull_constraint "
                     + "FROM sys.cdef$ c, sys.con$ oc, sys.con$ rc, sys.user$ ru "
                     + "WHERE c.obj#=? AND c.type# != 8 AND c.type# != 12 AND oc.con# = c.con# AND c.rcon# = rc.con#(+) "
                     + "AND rc.owner# = ru.user#(+) ORDER BY 1";

  /**
   * Same as IniTableConstraints81Priv plus a test that drops rows whose referenced owner has user$
   * type# 2. The test admits a null ru.type# because constraints that reference nothing get a null
   * there from the outer join, and null != 2 is not true, so without that branch every non-foreign
   * constraint would be filtered out.
   */
  public static final String IniTableConstraintsPriv112E = 
                     "SELECT oc.name constraint_name, "
                     + "decode(c.type#, 1, 'CHECK', 2, 'PRIMARY', 3, 'UNIQUE', 4, 'FOREIGN', 7, 'CHECK', null) constraint_type, "
                     + "c.condition, ru.name r_owner, rc.name r_constraint_name, "
                     + "decode(c.type#, 4, decode(c.refact, 1, 1, 0), 0) delete_rule, "
                     + "decode(c.type#, 5, 0, decode(c.enabled, NULL, 1, 0)) status, "
                     + "decode(bitand(c.defer, 1), 1, 1,0) deferrable, "
                     + "decode(bitand(c.defer, 2), 2, 1, 0) deferred, "
                     + "decode(bitand(c.defer, 4), 4, 1,0) validated, "
                     + "decode(bitand(c.defer,32),32, 1,0) rely, "
                     + "decode(bitand(c.defer, 8), 8, 1, 0) generated_name, "
                     + "rc.con# r_constraint_id, "
                     + "decode (c.type#, 7, 1, 0) col_notnull_constraint "
                     + "FROM sys.cdef$ c, sys.con$ oc, sys.con$ rc, sys.user$ ru "
                     + "WHERE c.obj#=? AND c.type# != 8 AND c.type# != 12 AND oc.con# = c.con# AND c.rcon# = rc.con#(+) "
                     + "AND rc.owner# = ru.user#(+) AND (ru.type# is NULL or ru.type# != 2) ORDER BY 1";

  /**
   * Same shape as IniTableConstraints81 with rely returned as 0.
   */
  public static final String IniTableConstraints80 = 
                      "SELECT constraint_name, "
                      + "decode(constraint_type, 'P', 'PRIMARY', 'U','UNIQUE', 'C','CHECK', " 
                               + "'R','FOREIGN', null) constraint_type, "
                      + "search_condition, r_owner, r_constraint_name, "
                      + "decode(delete_rule, 'CASCADE', 1, 0) delete_rule, "
                      + "decode(status, 'DISABLED', 1, 0) status, "
                      + "decode(deferrable, 'DEFERRABLE', 1, 0) deferrable, "
                      + "decode(deferred,'DEFERRED', 1, 0) deferred, "
                      + "decode(validated, 'VALIDATED', 1, 0) validated, "
                      + "0 rely, decode(generated, 'GENERATED NAME', 1, 0) generated, "
                      + "-1 r_constraint_id, 0 col_notnull_constraint "
                      + "FROM sys.dba_constraints WHERE owner = ? AND table_name = ? "
                      + "ORDER BY constraint_name";

  //----------------------------------------------------------------------
  // Statements for list of table defined constraint columns
  //----------------------------------------------------------------------

  public static final byte CONCOL_NAME = 1;
  /**
   * Positions 1 to 4 match both constraint-column statements; InitConstraintColumns returns -1 at
   * CONCOL_COLUMN_ID.
   */
  public static final byte CONCOL_CONSTRAINT_NAME = 2;
  public static final byte CONCOL_POSITION = 3;
  public static final byte CONCOL_COLUMN_ID = 4;

  /**
   * Binds owner then table name. Rows with a null position are left out, and sorting by constraint
   * name then position puts each constraint's columns together in key order, e.g. a key on (A, B)
   * gives A at 1 then B at 2.
   */
  public static final String InitConstraintColumns = 
                      "SELECT column_name, constraint_name, position, -1 column_id "
                      + "FROM sys.dba_cons_columns WHERE position is not null " 
                      + "AND owner = ? AND table_name = ? "
                      + "ORDER BY constraint_name, position";

  /**
   * Binds the table's object number. Keeps rows with a position plus every row of a type# 7
   * constraint whatever its pos#, and skips type# 12. Each ccol$ row is matched to col$ by
   * intcol#, and when the outer-joined attrcol$ has a name for that column it is returned in place
   * of col.name; col# comes back at CONCOL_COLUMN_ID.
   */
  public static final String InitConstraintColumnsPriv = 
                      "SELECT decode(ac.name, null, col.name, ac.name) column_name, c.name constraint_name, "
                      + "cc.pos# position, col.col# column_id "
                      + "FROM sys.con$ c, sys.col$ col, sys.ccol$ cc, sys.cdef$ cd, sys.attrcol$ ac "
                      + "WHERE cc.obj#=? AND (cc.pos# is not null OR cd.type#=7) AND cd.con# = cc.con# "
                      + "AND cd.type# != 12 AND c.con# = cd.con# AND cc.obj# = col.obj# "
                      + "AND cc.intcol# = col.intcol# AND col.obj# = ac.obj#(+) "
                      + "AND col.intcol# = ac.intcol#(+) "
                      + "ORDER BY constraint_name, position";

  //----------------------------------------------------------------------
  // Statements for referenced table of constraint
  //----------------------------------------------------------------------

  public static final byte RCON_TABLE_NAME = 1;

  /**
   * Binds the referenced owner and constraint name, as returned at CON_R_OWNER_COL and
   * CON_R_NAME_COL, and returns the owning table's name at RCON_TABLE_NAME, or no row when no
   * constraint matches.
   */
  public static final String ReferencedTableNameForForeignConstraint = 
                    "SELECT table_name FROM sys.dba_constraints "
                    + "WHERE owner = ? AND constraint_name = ?";

  /**
   * Binds a constraint number, such as the value at CON_R_CON_ID, and returns the name of the
   * object that owns that constraint; type# 8 and 12 are excluded as in the Priv constraint lists.
   */
  public static final String ReferencedTableNameForForeignConstraintPriv =
                    "SELECT o.name FROM sys.obj$ o, sys.cdef$ c "
                    + "WHERE c.con# = ? AND c.obj# = o.obj# "
                    + "AND c.type# != 8 AND c.type# != 12";

  /**
   * Same as ReferencedTableNameForForeignConstraintPriv with the name read from
   * sys."_CURRENT_EDITION_OBJ".
   */
  public static final String ReferencedTableNameForForeignConstraintPriv112E =
                    "SELECT o.name FROM sys.\"_CURRENT_EDITION_OBJ\" o, sys.cdef$ c "
                    + "WHERE c.con# = ? AND c.obj# = o.obj# "
                    + "AND c.type# != 8 AND c.type# != 12";

  //----------------------------------------------------------------------
  // Statements for list of referenced table columns
  //----------------------------------------------------------------------

  public static final byte RCONCOL_NAME = 1;
  /**
   * Positions 1 to 3 match both referenced-column statements.
   */
  public static final byte RCONCOL_CONSTRAINT_NAME = 2;
  public static final byte RCONCOL_POSITION = 3;

  /**
   * Binds owner then table name and, for each foreign key ('R') of that table, lists the columns
   * of the constraint it references, found by r_owner and r_constraint_name, sorted by the foreign
   * key's name then position. Rows carry the foreign key's name, so they line up by constraint
   * name and position with InitConstraintColumns rows.
   */
  public static final String InitConstraintReferencedColumns = 
                     "SELECT r.column_name, c.constraint_name, r.position "
                     + "FROM sys.dba_constraints c, sys.dba_cons_columns r "
                     + "WHERE c.owner = ? AND c.table_name = ? " 
                     + "AND c.constraint_type = 'R' "
                     + "AND r.constraint_name = c.r_constraint_name " 
                     + "AND r.owner = c.r_owner "
                     + "ORDER BY c.constraint_name, r.position";

  /**
   * Binds the table's object number; for each type# 4 cdef$ row it reads the referenced
   * constraint's ccol$ entries and resolves their names in the referenced table's col$ through
   * cd.robj#, preferring an attrcol$ name. ORDER BY 2,3 sorts on constraint name then position,
   * the order InitConstraintReferencedColumns uses.
   */
  public static final String InitConstraintReferencedColumnsPriv =
                    "SELECT decode(ac.name, null, col.name, ac.name) col_name, c.name constraint_name, "
                    + "cr.pos# position FROM sys.cdef$ cd, sys.ccol$ cr, sys.col$ col , "
                    + "sys.attrcol$ ac, sys.con$ c "
                    + "WHERE cd.obj# = ? AND cd.type#=4 AND cd.con# = c.con# "
                    + "AND cd.rcon# = cr.con# AND cd.robj# = col.obj# "
                    + "AND cr.intcol# = col.intcol# AND col.obj# = ac.obj#(+) "
                    + "AND col.intcol# = ac.intcol#(+) "
                    + "ORDER BY 2,3";

  /**
   * Binds owner then table name and returns column names only; with no ORDER BY the row order is
   * not defined.
   */
  public static final String GetTableColumns = 
                    "SELECT column_name FROM sys.dba_tab_columns "
                    + "WHERE owner = ? AND table_name = ?";

  /**
   * Takes no binds and returns STATUS from V$ENCRYPTION_WALLET as its single column, at position
   * 1.
   */
  public static final String GetWalletStatus = "SELECT STATUS FROM V$ENCRYPTION_WALLET";

} // End of class oracle.sysman.emo.adm.schema.table.TableSQLList
