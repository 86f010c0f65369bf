/*
 * Holds the SQL text and the 1-based column and bind positions used to read storage attributes
 * from the Oracle data dictionary. It covers heap, index-organized, overflow and mapping tables,
 * LOB columns, shrink checks, tablespace sizing and scheduler name checks. Most query families
 * come in variants: ones over the dba_* views that bind owner and name, Priv ones that join sys
 * base tables such as tab$, seg$ and ts$, and suffixed ones that add compression or LOB retention
 * columns or read sys."_CURRENT_EDITION_OBJ". Variants in one family return the same number of
 * columns in the same order, padding absent attributes with -1 or constants, so one set of byte
 * constants indexes any of them. Absent values come back as sentinels: -1 for numbers, ' ' for
 * tablespace names and 'DEFAULT' for buffer pools.
 */
package oracle.sysman.emo.adm.schema.utilities;

/**
 * This interface contains common SQL that need to be run by the classes in this package.
 *
 **/
public interface UtilSQLList
{
    // out binds for the initital segment storage sql line (common)
    static final byte   TBL_TABLESPACE_NAME_COL        = 1;
    /**
     * Column 2 of every table segment query; NULL PCT_FREE comes back as -1, and the Priv queries
     * also return -1 or 0 depending on t.property bits.
     */
    static final byte   TBL_PCT_FREE_COL               = 2;
    /**
     * Column 3; -1 when PCT_USED is NULL, and the IOT queries always put a literal -1 here.
     */
    static final byte   TBL_PCT_USED_COL               = 3;
    /**
     * Column 4, INI_TRANS or -1.
     */
    static final byte   TBL_INI_TRANS_COL              = 4;
    /**
     * Column 5, MAX_TRANS or -1.
     */
    static final byte   TBL_MAX_TRANS_COL              = 5;
    /**
     * Column 6, the initial extent in KB. For example, 65536 bytes is read as 64, while NULL
     * becomes -1024/1024 = -1, so -1 means unknown here too.
     */
    static final byte   TBL_INITIAL_EXTENT_COL         = 6;
    /**
     * Column 7, next extent in KB, with the same -1024/1024 = -1 sentinel when NULL.
     */
    static final byte   TBL_NEXT_EXTENT_COL            = 7;
    /**
     * Column 8, MIN_EXTENTS or -1.
     */
    static final byte   TBL_MIN_EXTENTS_COL            = 8;
    /**
     * Column 9, MAX_EXTENTS or -1.
     */
    static final byte   TBL_MAX_EXTENTS_COL            = 9;
    /**
     * Column 10, PCT_INCREASE or -1.
     */
    static final byte   TBL_PCT_INCREASE_COL           = 10;
    /**
     * Column 11, FREELISTS or -1; the Priv queries report 1 when s.lists is 0.
     */
    static final byte   TBL_FREELISTS_COL              = 11;
    /**
     * Column 12, FREELIST_GROUPS or -1, mapped the same way as freelists.
     */
    static final byte   TBL_FREELIST_GROUPS_COL        = 12;
    /**
     * Column 13, a string: the buffer pool name, defaulting to 'DEFAULT' rather than -1.
     */
    static final byte   TBL_BUFFER_POOL_COL            = 13;
    /**
     * Column 14, logging as a number: 'YES' gives 1, 'NO' gives 0, and anything else, NULL
     * included, gives -1.
     */
    static final byte   TBL_LOGGING_COL                = 14;
    /**
     * Column 15, the compression code. It is a literal -1 in the base and plain Priv queries,
     * 1/0/-1 in the _92 and 10 variants, and 0 to 5 in the 11 and 112E variants.
     */
    static final byte   TBL_COMPRESSION_COL            = 15;
    /**
     * IOT queries put the threshold here instead of a compression code, so the meaning of column
     * 15 depends on which query produced the result set.
     */
    static final byte   IOT_PCTTHRESHOLD_COL           = 15; // only for iot (overlap with TBL_COMPRESSION_COL)
    /**
     * Column 16 exists only in IOT results. It holds PREFIX_LENGTH in the 81 queries, a literal -1
     * in the 80 queries, and raw i.spare2 in the Priv queries.
     */
    static final byte   IOT_COMPRESS_COL               = 16;
    /**
     * Column 17, only in IOT results: INCLUDE_COLUMN, or i.trunccnt in the Priv queries, with -1
     * when NULL.
     */
    static final byte   IOT_INCLUDE_COL                = 17;

    /**
     * Shared 15-column select list with no FROM clause; it ends in a space so a FROM clause can be
     * appended directly. Its last column is a literal -1, so compression is never reported by the
     * queries built on it.
     */
    static final String  INIT_TABLE_SEGMENT_COMMON = 
        "SELECT NVL(TABLESPACE_NAME, ' '), NVL(PCT_FREE, -1), NVL(PCT_USED, -1), NVL(INI_TRANS, -1), "+
        "       NVL(MAX_TRANS, -1), (NVL(INITIAL_EXTENT, -1024) / 1024), (NVL(NEXT_EXTENT, -1024) / 1024), "+
        "       NVL(MIN_EXTENTS, -1), NVL(MAX_EXTENTS, -1), NVL(PCT_INCREASE, -1), "+
        "       NVL(FREELISTS, -1), NVL(FREELIST_GROUPS, -1), NVL(BUFFER_POOL, 'DEFAULT'), "+
        "       DECODE(LOGGING, 'YES', 1, 'NO', 0, -1), -1 ";
    /**
     * Reads dba_tables; binds owner then table name.
     */
    static final String  INIT_NON_OBJECT_TABLE_SEGMENT =
        INIT_TABLE_SEGMENT_COMMON +
        "FROM sys.dba_tables WHERE owner = ? AND table_name = ?";
    /**
     * Same select list over dba_all_tables, which is needed for rows that dba_tables does not
     * return; binds owner then table name.
     */
    static final String  INIT_OBJ_XML_TYPE_TABLE_SEGMENT =
        INIT_TABLE_SEGMENT_COMMON +
        "FROM sys.dba_all_tables WHERE owner = ? AND table_name = ?";
    /**
     * Builds exactly the same text as INIT_NON_OBJECT_TABLE_SEGMENT.
     */
    static final String  InitTableSegment =
        INIT_TABLE_SEGMENT_COMMON +
        "FROM sys.dba_tables WHERE owner = ? AND table_name = ?";

    // Common SQL
    static final String  INIT_TABLE_SEGMENT_COMMON_92 =
        "SELECT NVL(TABLESPACE_NAME, ' '), NVL(PCT_FREE, -1), NVL(PCT_USED, -1), NVL(INI_TRANS, -1), "+
        "       NVL(MAX_TRANS, -1), (NVL(INITIAL_EXTENT, -1024) / 1024), (NVL(NEXT_EXTENT, -1024) / 1024), "+
        "       NVL(MIN_EXTENTS, -1), NVL(MAX_EXTENTS, -1), NVL(PCT_INCREASE, -1), "+
        "       NVL(FREELISTS, -1), NVL(FREELIST_GROUPS, -1), NVL(BUFFER_POOL, 'DEFAULT'), "+
        "       DECODE(LOGGING, 'YES', 1, 'NO', 0, -1), decode(COMPRESSION, 'ENABLED', 1, 'DISABLED', 0, -1) ";
    /**
     * Like INIT_NON_OBJECT_TABLE_SEGMENT, but column 15 maps COMPRESSION 'ENABLED' to 1,
     * 'DISABLED' to 0, and anything else to -1.
     */
    static final String  INIT_NON_OBJECT_TABLE_SEGMENT_92 =
        INIT_TABLE_SEGMENT_COMMON_92 +
        "FROM sys.dba_tables WHERE owner = ? AND table_name = ?";
    /**
     * The _92 select list over dba_all_tables; binds owner and table name.
     */
    static final String  INIT_OBJ_XML_TYPE_TABLE_SEGMENT_92 =
        INIT_TABLE_SEGMENT_COMMON_92 +
        "FROM sys.dba_all_tables WHERE owner = ? AND table_name = ?";
    /**
     * Builds the same text as INIT_NON_OBJECT_TABLE_SEGMENT_92.
     */
    static final String  InitTableSegment_92 =
        INIT_TABLE_SEGMENT_COMMON_92 +
        "FROM sys.dba_tables WHERE owner = ? AND table_name = ?";

    // Priv option
    static final String  InitTableSegmentPriv = 
        "SELECT decode(bitand(t.property, 4194400), 0, ts.name, ' ') tablespace_name, "+
        "       decode(bitand(t.property, 32+64), 0, mod(t.pctfree$, 100), 64, 0, -1) pct_free, "+
        "       decode(bitand(ts.flags, 32), 32, to_number(-1), "+
        "       decode(bitand(t.property, 32+64), 0, t.pctused$, 64, 0, -1)) pct_used, "+
        "       decode(bitand(t.property, 32), 0, t.initrans, -1) ini_trans, "+
        "       decode(bitand(t.property, 32), 0, t.maxtrans, -1) max_trans, "+
        "       (NVL(s.iniexts * ts.blocksize, -1024) / 1024) init_extent, "+
        "       (NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extsize * ts.blocksize), -1024)/1024) next_extent, "+
        "       NVL(s.minexts,-1) min_extents,  "+
        "       NVL(s.maxexts,-1) max_extents,  "+
        "       NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), -1) pct_increase, "+
        "       NVL(decode(bitand(ts.flags, 32), 32, to_number(NULL), "+
        "           decode(bitand(o.flags, 2), 2, 1, decode(s.lists, 0, 1, s.lists))),-1) freelists, "+
        "       NVL(decode(bitand(ts.flags, 32), 32, to_number(NULL), "+
        "           decode(bitand(o.flags, 2), 2, 1, decode(s.groups, 0, 1, s.groups))),-1) freelist_groups, "+
        "       decode(bitand(o.flags, 2), 2, 'DEFAULT', "+
        "              decode(s.cachehint, 0, 'DEFAULT', 1, 'KEEP', 2, 'RECYCLE', 'DEFAULT')) buffer_pool, "+
        "       decode(bitand(t.property, 32),  32,  -1, decode(bitand(t.flags, 32), 0, 1, 0)) logging, "+
        "       -1 compression "+
        "FROM sys.ts$ ts, sys.seg$ s, sys.tab$ t, sys.obj$ o "+
        "WHERE o.obj#=? AND o.obj# = t.obj# "+
        "AND bitand(t.property, 1) = 0 "+
        "AND t.ts# = ts.ts# "+
        "AND t.file# = s.file# (+) AND t.block# = s.block# (+) AND t.ts# = s.ts# (+)";
    /**
     * Same base-table joins and bit tests as InitTableSegmentPriv, bound by a single object
     * number. It also joins dba_tables on the object name and on the owner name looked up in
     * user$, so that COMPRESSION can give 1, 0 or -1. Because that join is inner, an object with
     * no dba_tables row returns no row at all. The seg$ join stays outer, so a missing segment
     * still yields a row. For example, iniexts 8 with blocksize 8192 gives 65536/1024 = 64, while
     * no segment gives -1.
     */
    static final String  InitTableSegmentPriv10 =
        "SELECT decode(bitand(t.property, 4194400), 0, ts.name, ' ') tablespace_name, "+
        "       decode(bitand(t.property, 32+64), 0, mod(t.pctfree$, 100), 64, 0, -1) pct_free, "+
        "       decode(bitand(ts.flags, 32), 32, to_number(-1), "+
        "       decode(bitand(t.property, 32+64), 0, t.pctused$, 64, 0, -1)) pct_used, "+
        "       decode(bitand(t.property, 32), 0, t.initrans, -1) ini_trans, "+
        "       decode(bitand(t.property, 32), 0, t.maxtrans, -1) max_trans, "+
        "       (NVL(s.iniexts * ts.blocksize, -1024) / 1024) init_extent, "+
        "       (NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extsize * ts.blocksize), -1024)/1024) next_extent, "+
        "       NVL(s.minexts,-1) min_extents,  "+
        "       NVL(s.maxexts,-1) max_extents,  "+
        "       NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), -1) pct_increase, "+
        "       NVL(decode(bitand(ts.flags, 32), 32, to_number(NULL), "+
        "           decode(bitand(o.flags, 2), 2, 1, decode(s.lists, 0, 1, s.lists))),-1) freelists, "+
        "       NVL(decode(bitand(ts.flags, 32), 32, to_number(NULL), "+
        "           decode(bitand(o.flags, 2), 2, 1, decode(s.groups, 0, 1, s.groups))),-1) freelist_groups, "+
        "       decode(bitand(o.flags, 2), 2, 'DEFAULT', "+
        "              decode(s.cachehint, 0, 'DEFAULT', 1, 'KEEP', 2, 'RECYCLE', 'DEFAULT')) buffer_pool, "+
        "       decode(bitand(t.property, 32),  32,  -1, decode(bitand(t.flags, 32), 0, 1, 0)) logging, "+
        "       decode(u.COMPRESSION, 'ENABLED', 1, 'DISABLED', 0, -1) compression  "+
        "FROM sys.ts$ ts, sys.seg$ s, sys.tab$ t, sys.obj$ o, sys.dba_tables u "+
        "WHERE o.obj#=? AND o.obj# = t.obj# "+
        "AND bitand(t.property, 1) = 0 "+
        "AND t.ts# = ts.ts# "+
        "AND t.file# = s.file# (+) AND t.block# = s.block# (+) AND t.ts# = s.ts# (+) "+
        "AND u.TABLE_NAME = o.name "+
        "AND u.OWNER = (SELECT un.name FROM sys.user$ un WHERE un.user# = o.owner#)";

    /**
     * Same as InitTableSegmentPriv10, except that an enabled table is graded by COMPRESS_FOR.
     * 'BASIC' gives 1, 'OLTP' and 'FOR ALL OPERATIONS' give 2, the two QUERY values give 4, the
     * two ARCHIVE values give 5, and any other value gives 1. 'DISABLED' gives 0 and anything else
     * -1. No value maps to 3.
     */
    static final String  InitTableSegmentPriv11 =
        "SELECT decode(bitand(t.property, 4194400), 0, ts.name, ' ') tablespace_name, "+
        "       decode(bitand(t.property, 32+64), 0, mod(t.pctfree$, 100), 64, 0, -1) pct_free, "+
        "       decode(bitand(ts.flags, 32), 32, to_number(-1), "+
        "       decode(bitand(t.property, 32+64), 0, t.pctused$, 64, 0, -1)) pct_used, "+
        "       decode(bitand(t.property, 32), 0, t.initrans, -1) ini_trans, "+
        "       decode(bitand(t.property, 32), 0, t.maxtrans, -1) max_trans, "+
        "       (NVL(s.iniexts * ts.blocksize, -1024) / 1024) init_extent, "+
        "       (NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extsize * ts.blocksize), -1024)/1024) next_extent, "+
        "       NVL(s.minexts,-1) min_extents,  "+
        "       NVL(s.maxexts,-1) max_extents,  "+
        "       NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), -1) pct_increase, "+
        "       NVL(decode(bitand(ts.flags, 32), 32, to_number(NULL), "+
        "           decode(bitand(o.flags, 2), 2, 1, decode(s.lists, 0, 1, s.lists))),-1) freelists, "+
        "       NVL(decode(bitand(ts.flags, 32), 32, to_number(NULL), "+
        "           decode(bitand(o.flags, 2), 2, 1, decode(s.groups, 0, 1, s.groups))),-1) freelist_groups, "+
        "       decode(bitand(o.flags, 2), 2, 'DEFAULT', "+
        "              decode(s.cachehint, 0, 'DEFAULT', 1, 'KEEP', 2, 'RECYCLE', 'DEFAULT')) buffer_pool, "+
        "       decode(bitand(t.property, 32),  32,  -1, decode(bitand(t.flags, 32), 0, 1, 0)) logging, "+
        "       decode(u.COMPRESSION, "+
        "      'ENABLED', decode (u.COMPRESS_FOR, 'BASIC', 1, 'OLTP', 2, 'FOR ALL OPERATIONS', 2, "+
        "		'QUERY LOW', 4, 'QUERY HIGH', 4, 'ARCHIVE LOW', 5, 'ARCHIVE HIGH', 5, 1), "+
        "      'DISABLED', 0, -1) compression  "+
        "FROM sys.ts$ ts, sys.seg$ s, sys.tab$ t, sys.obj$ o, sys.dba_tables u "+
        "WHERE o.obj#=? AND o.obj# = t.obj# "+
        "AND bitand(t.property, 1) = 0 "+
        "AND t.ts# = ts.ts# "+
        "AND t.file# = s.file# (+) AND t.block# = s.block# (+) AND t.ts# = s.ts# (+) "+
        "AND u.TABLE_NAME = o.name "+
        "AND u.OWNER = (SELECT un.name FROM sys.user$ un WHERE un.user# = o.owner#)";
    /**
     * Identical to InitTableSegmentPriv11 except that o reads sys."_CURRENT_EDITION_OBJ" instead
     * of sys.obj$; it binds one object number.
     */
    static final String  InitTableSegmentPriv112E =
        "SELECT decode(bitand(t.property, 4194400), 0, ts.name, ' ') tablespace_name, "+
        "       decode(bitand(t.property, 32+64), 0, mod(t.pctfree$, 100), 64, 0, -1) pct_free, "+
        "       decode(bitand(ts.flags, 32), 32, to_number(-1), "+
        "       decode(bitand(t.property, 32+64), 0, t.pctused$, 64, 0, -1)) pct_used, "+
        "       decode(bitand(t.property, 32), 0, t.initrans, -1) ini_trans, "+
        "       decode(bitand(t.property, 32), 0, t.maxtrans, -1) max_trans, "+
        "       (NVL(s.iniexts * ts.blocksize, -1024) / 1024) init_extent, "+
        "       (NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extsize * ts.blocksize), -1024)/1024) next_extent, "+
        "       NVL(s.minexts,-1) min_extents,  "+
        "       NVL(s.maxexts,-1) max_extents,  "+
        "       NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), -1) pct_increase, "+
        "       NVL(decode(bitand(ts.flags, 32), 32, to_number(NULL), "+
        "           decode(bitand(o.flags, 2), 2, 1, decode(s.lists, 0, 1, s.lists))),-1) freelists, "+
        "       NVL(decode(bitand(ts.flags, 32), 32, to_number(NULL), "+
        "           decode(bitand(o.flags, 2), 2, 1, decode(s.groups, 0, 1, s.groups))),-1) freelist_groups, "+
        "       decode(bitand(o.flags, 2), 2, 'DEFAULT', "+
        "              decode(s.cachehint, 0, 'DEFAULT', 1, 'KEEP', 2, 'RECYCLE', 'DEFAULT')) buffer_pool, "+
        "       decode(bitand(t.property, 32),  32,  -1, decode(bitand(t.flags, 32), 0, 1, 0)) logging, "+
        "       decode(u.COMPRESSION, "+
        "      'ENABLED', decode (u.COMPRESS_FOR, 'BASIC', 1, 'OLTP', 2, 'FOR ALL OPERATIONS', 2, "+
        "		'QUERY LOW', 4, 'QUERY HIGH', 4, 'ARCHIVE LOW', 5, 'ARCHIVE HIGH', 5, 1), "+
        "      'DISABLED', 0, -1) compression  "+
        "FROM sys.ts$ ts, sys.seg$ s, sys.tab$ t, sys.\"_CURRENT_EDITION_OBJ\" o, sys.dba_tables u "+
        "WHERE o.obj#=? AND o.obj# = t.obj# "+
        "AND bitand(t.property, 1) = 0 "+
        "AND t.ts# = ts.ts# "+
        "AND t.file# = s.file# (+) AND t.block# = s.block# (+) AND t.ts# = s.ts# (+) "+
        "AND u.TABLE_NAME = o.name "+
        "AND u.OWNER = (SELECT un.name FROM sys.user$ un WHERE un.user# = o.owner#)";

    // bind = (String, String) table owner, table name
    static final String  InitPartitionTableSegment81 =
        "SELECT DEF_TABLESPACE_NAME, DEF_PCT_FREE, DEF_PCT_USED, DEF_INI_TRANS, "+
        "       DEF_MAX_TRANS, DECODE(DEF_INITIAL_EXTENT, 'DEFAULT', -1, (DEF_INITIAL_EXTENT/1024)), "+
        "       DECODE(DEF_NEXT_EXTENT, 'DEFAULT', -1, (DEF_NEXT_EXTENT/1024)), "+
        "       DECODE(DEF_MIN_EXTENTS, 'DEFAULT', -1, DEF_MIN_EXTENTS), "+
        "       DECODE(DEF_MAX_EXTENTS, 'DEFAULT', -1, DEF_MAX_EXTENTS), "+
        "       DECODE(DEF_PCT_INCREASE, 'DEFAULT', -1, DEF_PCT_INCREASE), "+
        "       DEF_FREELISTS, DEF_FREELIST_GROUPS, DEF_BUFFER_POOL, "+
        "       DECODE(DEF_LOGGING, 'YES', 1, 'NO', 0, -1), -1 "+
        "FROM sys.dba_part_tables WHERE owner = ? AND table_name = ?";
    /**
     * Default attributes from dba_part_tables, bound by owner and table name. The DEF_ extent
     * columns are compared with the string 'DEFAULT' and give -1 on a match, otherwise the value
     * divided by 1024. DEF_FREELISTS, DEF_FREELIST_GROUPS and DEF_BUFFER_POOL are not wrapped in
     * NVL, so NULLs reach the caller as NULL. Column 15 uses the same COMPRESS_FOR grading as
     * InitTableSegmentPriv11.
     */
    static final String  InitPartitionTableSegment11 =
        "SELECT DEF_TABLESPACE_NAME, DEF_PCT_FREE, DEF_PCT_USED, DEF_INI_TRANS, "+
        "       DEF_MAX_TRANS, DECODE(DEF_INITIAL_EXTENT, 'DEFAULT', -1, (DEF_INITIAL_EXTENT/1024)), "+
        "       DECODE(DEF_NEXT_EXTENT, 'DEFAULT', -1, (DEF_NEXT_EXTENT/1024)), "+
        "       DECODE(DEF_MIN_EXTENTS, 'DEFAULT', -1, DEF_MIN_EXTENTS), "+
        "       DECODE(DEF_MAX_EXTENTS, 'DEFAULT', -1, DEF_MAX_EXTENTS), "+
        "       DECODE(DEF_PCT_INCREASE, 'DEFAULT', -1, DEF_PCT_INCREASE), "+
        "       DEF_FREELISTS, DEF_FREELIST_GROUPS, DEF_BUFFER_POOL, "+
        "       DECODE(DEF_LOGGING, 'YES', 1, 'NO', 0, -1), "+
        "       DECODE(DEF_COMPRESSION, 'ENABLED', decode (DEF_COMPRESS_FOR, 'BASIC', 1, 'OLTP', 2, 'FOR ALL OPERATIONS', 2, "+
	"		'QUERY LOW', 4, 'QUERY HIGH', 4,'ARCHIVE LOW', 5, 'ARCHIVE HIGH', 5, 1),"+
        "              'DISABLED', 0, -1) "+
        "FROM sys.dba_part_tables WHERE owner = ? AND table_name = ?";
    /**
     * Same as InitPartitionTableSegment11, except that column 15 is 1 for 'ENABLED', 0 for
     * 'DISABLED' and -1 otherwise. InitPartitionTableSegment81 returns a literal -1 there instead.
     */
    static final String  InitPartitionTableSegment92 =
        "SELECT DEF_TABLESPACE_NAME, DEF_PCT_FREE, DEF_PCT_USED, DEF_INI_TRANS, "+
        "       DEF_MAX_TRANS, DECODE(DEF_INITIAL_EXTENT, 'DEFAULT', -1, (DEF_INITIAL_EXTENT/1024)), "+
        "       DECODE(DEF_NEXT_EXTENT, 'DEFAULT', -1, (DEF_NEXT_EXTENT/1024)), "+
        "       DECODE(DEF_MIN_EXTENTS, 'DEFAULT', -1, DEF_MIN_EXTENTS), "+
        "       DECODE(DEF_MAX_EXTENTS, 'DEFAULT', -1, DEF_MAX_EXTENTS), "+
        "       DECODE(DEF_PCT_INCREASE, 'DEFAULT', -1, DEF_PCT_INCREASE), "+
        "       DEF_FREELISTS, DEF_FREELIST_GROUPS, DEF_BUFFER_POOL, "+
        "       DECODE(DEF_LOGGING, 'YES', 1, 'NO', 0, -1), "+
        "       DECODE(DEF_COMPRESSION, 'ENABLED', 1, 'DISABLED', 0, -1) "+
        "FROM sys.dba_part_tables WHERE owner = ? AND table_name = ?";

    /**
     * IOT top-segment attributes from dba_indexes, filtered to index_type 'IOT - TOP'; binds table
     * owner and table name. PCT_USED is a literal -1. Columns 15 to 17 carry threshold, prefix
     * length and include column, matching the IOT_ constants.
     */
    static final String  InitIOTTableSegment81 =
        "SELECT NVL(TABLESPACE_NAME, ' '), NVL(PCT_FREE, -1), -1 PCT_USED, "+
        "       NVL(INI_TRANS, -1), NVL(MAX_TRANS, -1), (NVL(INITIAL_EXTENT, -1024) / 1024), "+
        "       (NVL(NEXT_EXTENT, -1024) / 1024), NVL(MIN_EXTENTS, -1), NVL(MAX_EXTENTS, -1), "+
        "       NVL(PCT_INCREASE, -1), NVL(FREELISTS, -1), NVL(FREELIST_GROUPS, -1), "+
        "       NVL(BUFFER_POOL, 'DEFAULT'), DECODE(LOGGING, 'YES', 1, 'NO', 0, -1), "+
        "       NVL(PCT_THRESHOLD,-1), NVL(PREFIX_LENGTH, -1), NVL(INCLUDE_COLUMN, -1) "+
        "FROM sys.dba_indexes WHERE table_owner = ? AND table_name = ? AND index_type = 'IOT - TOP'";
    /**
     * Base-table form of InitIOTTableSegment81. It binds the table's object number (io.obj#) and
     * finds its index through i.bo#, keeping only type# 4 with flag 4096 clear. Tablespace is
     * ts.name when property bits 34 are clear, otherwise ' '. Threshold is pctthres$ mod 256; for
     * example, 50 stays 50. The ts$ and seg$ joins are outer, and pct_increase, freelists and
     * freelist_groups are not NVL-wrapped, so a missing segment gives NULL for them.
     */
    static final String  InitIOTTableSegment81Priv =
        "SELECT decode(bitand(i.property, 34), 0, decode(i.type#, 9, null, ts.name), ' ') tablespace_name, "+
        "       decode(bitand(i.property, 2),0,i.pctfree$,-1) pct_free, "+
        "       -1 pct_used, "+
        "       decode(bitand(i.property, 2),0, i.initrans, -1) ini_trans, "+
        "       decode(bitand(i.property, 2),0, i.maxtrans, -1) max_trans, "+
        "       (NVL(s.iniexts * ts.blocksize, -1024) / 1024) init_extent, "+
        "       (NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extsize * ts.blocksize), -1024) / 1024) next_extent, "+
        "       NVL(s.minexts, -1) min_extents, "+
        "       NVL(s.maxexts, -1) max_extents, "+
        "       decode(bitand(ts.flags, 3), 1, to_number(-1), s.extpct) pct_increase, "+
        "       decode(bitand(ts.flags, 32), 32, to_number(-1), decode(bitand(o.flags, 2), 2, 1, decode(s.lists, 0, 1, s.lists))) freelists, "+
        "       decode(bitand(ts.flags, 32), 32, to_number(-1), decode(bitand(o.flags, 2), 2, 1, decode(s.groups, 0, 1, s.groups))) freelist_groups, "+
        "       decode(bitand(o.flags, 2), 2, 'DEFAULT', decode(s.cachehint, 0, 'DEFAULT', 1, 'KEEP', 2, 'RECYCLE', 'DEFAULT')) buffer_pool, "+
        "       decode(bitand(i.property, 2), 2, -1, decode(bitand(i.flags, 4), 0, 1, 0)) logging, "+
        "       decode(i.type#, 4, mod(i.pctthres$,256), -1) pctthreshold, "+
        "       i.spare2 iot_compress, "+
        "       NVL(i.trunccnt, -1) include_column "+
        "FROM sys.ts$ ts, sys.seg$ s, sys.ind$ i, sys.obj$ o, sys.obj$ io "+
        "WHERE io.obj#=? AND i.bo# = io.obj# AND o.obj# = i.obj# "+
        "AND i.type#=4 AND bitand(i.flags, 4096) = 0 "+
        "AND i.ts# = ts.ts# (+) AND i.file# = s.file# (+) AND i.block# = s.block# (+) AND i.ts# = s.ts# (+)";
    /**
     * Same as InitIOTTableSegment81Priv, with both o and io reading sys."_CURRENT_EDITION_OBJ"; it
     * binds one object number.
     */
    static final String  InitIOTTableSegmentPriv112E =
        "SELECT decode(bitand(i.property, 34), 0, decode(i.type#, 9, null, ts.name), ' ') tablespace_name, "+
        "       decode(bitand(i.property, 2),0,i.pctfree$,-1) pct_free, "+
        "       -1 pct_used, "+
        "       decode(bitand(i.property, 2),0, i.initrans, -1) ini_trans, "+
        "       decode(bitand(i.property, 2),0, i.maxtrans, -1) max_trans, "+
        "       (NVL(s.iniexts * ts.blocksize, -1024) / 1024) init_extent, "+
        "       (NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extsize * ts.blocksize), -1024) / 1024) next_extent, "+
        "       NVL(s.minexts, -1) min_extents, "+
        "       NVL(s.maxexts, -1) max_extents, "+
        "       decode(bitand(ts.flags, 3), 1, to_number(-1), s.extpct) pct_increase, "+
        "       decode(bitand(ts.flags, 32), 32, to_number(-1), decode(bitand(o.flags, 2), 2, 1, decode(s.lists, 0, 1, s.lists))) freelists, "+
        "       decode(bitand(ts.flags, 32), 32, to_number(-1), decode(bitand(o.flags, 2), 2, 1, decode(s.groups, 0, 1, s.groups))) freelist_groups, "+
        "       decode(bitand(o.flags, 2), 2, 'DEFAULT', decode(s.cachehint, 0, 'DEFAULT', 1, 'KEEP', 2, 'RECYCLE', 'DEFAULT')) buffer_pool, "+
        "       decode(bitand(i.property, 2), 2, -1, decode(bitand(i.flags, 4), 0, 1, 0)) logging, "+
        "       decode(i.type#, 4, mod(i.pctthres$,256), -1) pctthreshold, "+
        "       i.spare2 iot_compress, "+
        "       NVL(i.trunccnt, -1) include_column "+
        "FROM sys.ts$ ts, sys.seg$ s, sys.ind$ i, sys.\"_CURRENT_EDITION_OBJ\" o, sys.\"_CURRENT_EDITION_OBJ\" io "+
        "WHERE io.obj#=? AND i.bo# = io.obj# AND o.obj# = i.obj# "+
        "AND i.type#=4 AND bitand(i.flags, 4096) = 0 "+
        "AND i.ts# = ts.ts# (+) AND i.file# = s.file# (+) AND i.block# = s.block# (+) AND i.ts# = s.ts# (+)";

    /**
     * Same as InitIOTTableSegment81 except that column 16 is a literal -1 instead of
     * PREFIX_LENGTH, keeping the 17-column shape.
     */
    static final String  InitIOTTableSegment80 =
        "SELECT NVL(TABLESPACE_NAME, ' '), NVL(PCT_FREE, -1), -1 PCT_USED, "+
        "       NVL(INI_TRANS, -1), NVL(MAX_TRANS, -1), (NVL(INITIAL_EXTENT, -1024) / 1024), "+
        "       (NVL(NEXT_EXTENT, -1024) / 1024), NVL(MIN_EXTENTS, -1), NVL(MAX_EXTENTS, -1), "+
        "       NVL(PCT_INCREASE, -1), NVL(FREELISTS, -1), NVL(FREELIST_GROUPS, -1), "+
        "       NVL(BUFFER_POOL, 'DEFAULT'), DECODE(LOGGING, 'YES', 1, 'NO', 0, -1), "+
        "       NVL(PCT_THRESHOLD,-1), -1, "+
        "       NVL(INCLUDE_COLUMN, -1) "+
        "FROM sys.dba_indexes WHERE table_owner = ? AND table_name = ? AND index_type = 'IOT - TOP'";
    // bind values are table owner, table name, index name
    static final String  InitPartitionIOTTableSegment80 =
        "SELECT DEF_TABLESPACE_NAME, DEF_PCT_FREE, -1, "+
        "       DEF_INI_TRANS, DEF_MAX_TRANS, DECODE(DEF_INITIAL_EXTENT, 'DEFAULT', -1, (DEF_INITIAL_EXTENT/1024)), "+
        "       DECODE(DEF_NEXT_EXTENT, 'DEFAULT', -1, (DEF_NEXT_EXTENT/1024)), "+
        "       DECODE(DEF_MIN_EXTENTS, 'DEFAULT', -1, DEF_MIN_EXTENTS), "+
        "       DECODE(DEF_MAX_EXTENTS, 'DEFAULT', -1, DEF_MAX_EXTENTS), "+
        "       DECODE(DEF_PCT_INCREASE, 'DEFAULT', -1, DEF_PCT_INCREASE), "+
        "       DEF_FREELISTS, DEF_FREELIST_GROUPS, DEF_BUFFER_POOL, "+
        "       DECODE(DEF_LOGGING, 'YES', 1, 'NO', 0, -1), NVL(PCT_THRESHOLD,-1), "+
        "       -1, "+
        "       NVL(INCLUDE_COLUMN, -1) "+
        "FROM sys.dba_part_indexes p, sys.dba_indexes i "+
        "WHERE p.owner = ? AND p.table_name = ? AND p.index_name = ? "+
        "AND p.owner = i.table_owner AND p.table_name = i.table_name AND p.index_name = i.index_name "+
        "AND i.index_type = 'IOT - TOP'";
    /**
     * Defaults for a partitioned IOT, joining dba_part_indexes to its 'IOT - TOP' row in
     * dba_indexes. It takes three binds in order: owner, table name, index name. Extent defaults
     * use the 'DEFAULT'-to--1 decode and divide by 1024. PCT_USED is a literal -1. Column 16 is
     * PREFIX_LENGTH, where InitPartitionIOTTableSegment80 returns -1.
     */
    static final String  InitPartitionIOTTableSegment81 =
        "SELECT DEF_TABLESPACE_NAME, DEF_PCT_FREE, -1, "+
        "       DEF_INI_TRANS, DEF_MAX_TRANS, DECODE(DEF_INITIAL_EXTENT, 'DEFAULT', -1, (DEF_INITIAL_EXTENT/1024)), "+
        "       DECODE(DEF_NEXT_EXTENT, 'DEFAULT', -1, (DEF_NEXT_EXTENT/1024)), "+
        "       DECODE(DEF_MIN_EXTENTS, 'DEFAULT', -1, DEF_MIN_EXTENTS), "+
        "       DECODE(DEF_MAX_EXTENTS, 'DEFAULT', -1, DEF_MAX_EXTENTS), "+
        "       DECODE(DEF_PCT_INCREASE, 'DEFAULT', -1, DEF_PCT_INCREASE), "+
        "       DEF_FREELISTS, DEF_FREELIST_GROUPS, DEF_BUFFER_POOL, "+
        "       DECODE(DEF_LOGGING, 'YES', 1, 'NO', 0, -1), NVL(PCT_THRESHOLD,-1), "+
        "       NVL(PREFIX_LENGTH, -1), "+
        "       NVL(INCLUDE_COLUMN, -1) "+
        "FROM sys.dba_part_indexes p, sys.dba_indexes i "+
        "WHERE p.owner = ? AND p.table_name = ? AND p.index_name = ? "+
        "AND p.owner = i.table_owner AND p.table_name = i.table_name AND p.index_name = i.index_name "+
        "AND i.index_type = 'IOT - TOP'";

    // out binds for the inital iot overflow (common)
    static final byte   OVER_TABLESPACE_NAME_COL        = 1;
    /**
     * The overflow queries return the same 15 columns in the same order as the table segment
     * queries, so each OVER_ constant equals its TBL_ counterpart; this one is column 2, PCT_FREE
     * or -1.
     */
    static final byte   OVER_PCT_FREE_COL               = 2;
    /**
     * Column 3, PCT_USED or -1.
     */
    static final byte   OVER_PCT_USED_COL               = 3;
    /**
     * Column 4, INI_TRANS or -1.
     */
    static final byte   OVER_INI_TRANS_COL              = 4;
    /**
     * Column 5, MAX_TRANS or -1.
     */
    static final byte   OVER_MAX_TRANS_COL              = 5;
    /**
     * Column 6, initial extent in KB, -1 when unknown.
     */
    static final byte   OVER_INITIAL_EXTENT_COL         = 6;
    /**
     * Column 7, next extent in KB, -1 when unknown.
     */
    static final byte   OVER_NEXT_EXTENT_COL            = 7;
    /**
     * Column 8, MIN_EXTENTS or -1.
     */
    static final byte   OVER_MIN_EXTENTS_COL            = 8;
    /**
     * Column 9, MAX_EXTENTS or -1.
     */
    static final byte   OVER_MAX_EXTENTS_COL            = 9;
    /**
     * Column 10, PCT_INCREASE or -1.
     */
    static final byte   OVER_PCT_INCREASE_COL           = 10;
    /**
     * Column 11, FREELISTS or -1.
     */
    static final byte   OVER_FREELISTS_COL              = 11;
    /**
     * Column 12, FREELIST_GROUPS or -1.
     */
    static final byte   OVER_FREELIST_GROUPS_COL        = 12;
    /**
     * Column 13, a string buffer pool name defaulting to 'DEFAULT'.
     */
    static final byte   OVER_BUFFER_POOL_COL            = 13;
    /**
     * Column 14: 1 for logging, 0 for no logging, -1 otherwise.
     */
    static final byte   OVER_LOGGING_COL                = 14;
    /**
     * Column 15. The non-partitioned overflow queries always return -1 here; only
     * IniPartitionIOTOverflow92 returns 1 or 0.
     */
    static final byte   OVER_COMPRESSION_COL            = 15;

    // bind = (String, String) table owner, parent's index name
    // Other SQL - IOT overflow
    static final String  IniIOTOverflow = 
        "SELECT NVL(TABLESPACE_NAME, ' '), NVL(PCT_FREE, -1), NVL(PCT_USED, -1), NVL(INI_TRANS, -1), "+
        "       NVL(MAX_TRANS, -1), (NVL(INITIAL_EXTENT, -1024) / 1024), (NVL(NEXT_EXTENT, -1024) / 1024), "+
        "       NVL(MIN_EXTENTS, -1), NVL(MAX_EXTENTS, -1), NVL(PCT_INCREASE, -1), "+
        "       NVL(FREELISTS, -1), NVL(FREELIST_GROUPS, -1), NVL(BUFFER_POOL, 'DEFAULT'), "+
        "       DECODE(LOGGING, 'YES', 1, 'NO', 0, -1), -1 "+
        "FROM sys.dba_tables WHERE owner = ? AND iot_name = ? AND iot_type = 'IOT_OVERFLOW'";
    /**
     * Base-table overflow lookup bound by owner name, then IOT name. The second bind is compared
     * against co.name through a decode that yields NULL when both the property-512 and
     * flags-536870912 bits are clear; NULL never equals a bind, so those rows drop out. The query
     * also requires property bit 512, so only rows with it set can match. The co join is outer,
     * and the select list matches InitTableSegmentPriv.
     */
    static final String  IniIOTOverflowPriv = 
        "SELECT decode(bitand(t.property, 4194400), 0, ts.name, ' ') tablespace_name, "+
        "       decode(bitand(t.property, 32+64), 0, mod(t.pctfree$, 100), 64, 0, -1) pct_free, "+
        "       decode(bitand(ts.flags, 32), 32, to_number(-1), "+
        "       decode(bitand(t.property, 32+64), 0, t.pctused$, 64, 0, -1)) pct_used, "+
        "       decode(bitand(t.property, 32), 0, t.initrans, -1) ini_trans, "+
        "       decode(bitand(t.property, 32), 0, t.maxtrans, -1) max_trans, "+
        "       (NVL(s.iniexts * ts.blocksize, -1024) / 1024) init_extent, "+
        "       (NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extsize * ts.blocksize), -1024)/1024) next_extent, "+
        "       NVL(s.minexts,-1) min_extents, "+
        "       NVL(s.maxexts,-1) max_extents, "+
        "       NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL),s.extpct), -1) pct_increase, "+
        "       NVL(decode(bitand(ts.flags, 32), 32, to_number(NULL), "+
        "           decode(bitand(o.flags, 2), 2, 1, decode(s.lists, 0, 1, s.lists))),-1) freelists, "+
        "       NVL(decode(bitand(ts.flags, 32), 32, to_number(NULL), "+
        "           decode(bitand(o.flags, 2), 2, 1, decode(s.groups, 0, 1, s.groups))),-1) freelist_groups, "+
        "       decode(bitand(o.flags, 2), 2, 'DEFAULT', "+
        "          decode(s.cachehint, 0, 'DEFAULT', 1, 'KEEP', 2, 'RECYCLE', 'DEFAULT')) buffer_pool, "+
        "       decode(bitand(t.property, 32),  32,  -1, decode(bitand(t.flags, 32), 0, 1, 0)) logging, "+
        "       -1 compression "+
        "FROM sys.user$ u, sys.ts$ ts, sys.seg$ s, sys.obj$ co, sys.tab$ t, sys.obj$ o "+
        "WHERE u.name=? AND decode((bitand(t.property, 512)+bitand(t.flags, 536870912)),0, null, co.name)=? "+
        "AND o.owner# = u.user# AND o.obj# = t.obj# "+
        "AND bitand(t.property, 512)=512 "+
        "AND bitand(t.property, 1) = 0 "+
        "AND t.bobj# = co.obj# (+) AND t.ts# = ts.ts# "+
        "AND t.file# = s.file# (+) AND t.block# = s.block# (+) AND t.ts# = s.ts# (+)";
    /**
     * Same as IniIOTOverflowPriv but reads sys."_CURRENT_EDITION_OBJ" for o and co. It also
     * excludes user$ rows whose type# is 2 before matching the owner name.
     */
    static final String  IniIOTOverflowPriv112E = 
        "SELECT decode(bitand(t.property, 4194400), 0, ts.name, ' ') tablespace_name, "+
        "       decode(bitand(t.property, 32+64), 0, mod(t.pctfree$, 100), 64, 0, -1) pct_free, "+
        "       decode(bitand(ts.flags, 32), 32, to_number(-1), "+
        "       decode(bitand(t.property, 32+64), 0, t.pctused$, 64, 0, -1)) pct_used, "+
        "       decode(bitand(t.property, 32), 0, t.initrans, -1) ini_trans, "+
        "       decode(bitand(t.property, 32), 0, t.maxtrans, -1) max_trans, "+
        "       (NVL(s.iniexts * ts.blocksize, -1024) / 1024) init_extent, "+
        "       (NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extsize * ts.blocksize), -1024)/1024) next_extent, "+
        "       NVL(s.minexts,-1) min_extents, "+
        "       NVL(s.maxexts,-1) max_extents, "+
        "       NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL),s.extpct), -1) pct_increase, "+
        "       NVL(decode(bitand(ts.flags, 32), 32, to_number(NULL), "+
        "           decode(bitand(o.flags, 2), 2, 1, decode(s.lists, 0, 1, s.lists))),-1) freelists, "+
        "       NVL(decode(bitand(ts.flags, 32), 32, to_number(NULL), "+
        "           decode(bitand(o.flags, 2), 2, 1, decode(s.groups, 0, 1, s.groups))),-1) freelist_groups, "+
        "       decode(bitand(o.flags, 2), 2, 'DEFAULT', "+
        "          decode(s.cachehint, 0, 'DEFAULT', 1, 'KEEP', 2, 'RECYCLE', 'DEFAULT')) buffer_pool, "+
        "       decode(bitand(t.property, 32),  32,  -1, decode(bitand(t.flags, 32), 0, 1, 0)) logging, "+
        "       -1 compression "+
        "FROM sys.user$ u, sys.ts$ ts, sys.seg$ s, sys.\"_CURRENT_EDITION_OBJ\" co, sys.tab$ t, sys.\"_CURRENT_EDITION_OBJ\" o "+
        "WHERE u.name=? AND u.type# !=2 AND decode((bitand(t.property, 512)+bitand(t.flags, 536870912)),0, null, co.name)=? "+
        "AND o.owner# = u.user# AND o.obj# = t.obj# "+
        "AND bitand(t.property, 512)=512 "+
        "AND bitand(t.property, 1) = 0 "+
        "AND t.bobj# = co.obj# (+) AND t.ts# = ts.ts# "+
        "AND t.file# = s.file# (+) AND t.block# = s.block# (+) AND t.ts# = s.ts# (+)";

    /**
     * Defaults of a partitioned overflow table, found by joining dba_tables rows with iot_type
     * 'IOT_OVERFLOW' and the bound iot_name to dba_part_tables; binds owner, then IOT name. Column
     * 15 is a literal -1.
     */
    static final String  IniPartitionIOTOverflow81 = 
        "SELECT DEF_TABLESPACE_NAME, DEF_PCT_FREE, DEF_PCT_USED, "+
        "       DEF_INI_TRANS, DEF_MAX_TRANS, DECODE(DEF_INITIAL_EXTENT, 'DEFAULT', -1, (DEF_INITIAL_EXTENT/1024)), "+
        "       DECODE(DEF_NEXT_EXTENT, 'DEFAULT', -1, (DEF_NEXT_EXTENT/1024)), "+
        "       DECODE(DEF_MIN_EXTENTS, 'DEFAULT', -1, DEF_MIN_EXTENTS), "+
        "       DECODE(DEF_MAX_EXTENTS, 'DEFAULT', -1, DEF_MAX_EXTENTS), "+
        "       DECODE(DEF_PCT_INCREASE, 'DEFAULT', -1, DEF_PCT_INCREASE), "+
        "       DEF_FREELISTS, DEF_FREELIST_GROUPS, DEF_BUFFER_POOL, "+
        "       DECODE(DEF_LOGGING, 'YES', 1, 'NO', 0, -1), -1 "+
        "FROM sys.dba_part_tables p, sys.dba_tables t "+
        "WHERE p.owner = ? AND t.iot_name = ? AND t.iot_type = 'IOT_OVERFLOW' "+
        "AND p.owner = t.owner AND p.table_name = t.table_name";
    /**
     * Same as IniPartitionIOTOverflow81, but column 15 maps DEF_COMPRESSION to 1, 0 or -1.
     */
    static final String  IniPartitionIOTOverflow92 = 
        "SELECT DEF_TABLESPACE_NAME, DEF_PCT_FREE, DEF_PCT_USED, "+
        "       DEF_INI_TRANS, DEF_MAX_TRANS, DECODE(DEF_INITIAL_EXTENT, 'DEFAULT', -1, (DEF_INITIAL_EXTENT/1024)), "+
        "       DECODE(DEF_NEXT_EXTENT, 'DEFAULT', -1, (DEF_NEXT_EXTENT/1024)), "+
        "       DECODE(DEF_MIN_EXTENTS, 'DEFAULT', -1, DEF_MIN_EXTENTS), "+
        "       DECODE(DEF_MAX_EXTENTS, 'DEFAULT', -1, DEF_MAX_EXTENTS), "+
        "       DECODE(DEF_PCT_INCREASE, 'DEFAULT', -1, DEF_PCT_INCREASE), "+
        "       DEF_FREELISTS, DEF_FREELIST_GROUPS, DEF_BUFFER_POOL, "+
        "       DECODE(DEF_LOGGING, 'YES', 1, 'NO', 0, -1), "+
        "       DECODE(DEF_COMPRESSION, 'ENABLED', 1, 'DISABLED', 0, -1) "+
        "FROM sys.dba_part_tables p, sys.dba_tables t "+
        "WHERE p.owner = ? AND t.iot_name = ? AND t.iot_type = 'IOT_OVERFLOW' "+
        "AND p.owner = t.owner AND p.table_name = t.table_name";

    // out binds for the inital iot mapping (common)
    static final byte   MAPPING_TABLE_NAME          = 1;

    // bind = (String, String) table owner, parent's index name
    // Other SQL - IOT mapping (common)
    static final String  IniIOTMapping =
        "SELECT table_name FROM sys.dba_tables "+
        "WHERE owner=? and iot_type='IOT_MAPPING' and iot_name = ?";
    /**
     * Base-table form of IniIOTMapping, bound by owner name and IOT name. It returns o.name only
     * for tables with flags bit 536870912 set; the decode makes the name comparison fail for rows
     * with neither bit set.
     */
    static final String  IniIOTMappingPriv =
        "SELECT o.name table_name FROM sys.user$ u, sys.obj$ co, sys.tab$ t, sys.obj$ o "+
        "WHERE u.name=? AND decode((bitand(t.property, 512)+bitand(t.flags, 536870912)),0, null, co.name)=? "+
        "AND o.owner# = u.user# AND o.obj# = t.obj# "+
        "AND bitand(t.property, 1)=0 "+
        "AND t.bobj# = co.obj# (+) "+
        "AND bitand(t.flags, 536870912)=536870912";
    /**
     * Same as IniIOTMappingPriv but reads sys."_CURRENT_EDITION_OBJ" and skips user$ rows whose
     * type# is 2.
     */
    static final String  IniIOTMappingPriv112E =
        "SELECT o.name table_name FROM sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" co, sys.tab$ t, sys.\"_CURRENT_EDITION_OBJ\" o "+
        "WHERE u.name=? AND u.type# !=2 AND decode((bitand(t.property, 512)+bitand(t.flags, 536870912)),0, null, co.name)=? "+
        "AND o.owner# = u.user# AND o.obj# = t.obj# "+
        "AND bitand(t.property, 1)=0 "+
        "AND t.bobj# = co.obj# (+) "+
        "AND bitand(t.flags, 536870912)=536870912";

    // out binds for the inital lob storage (common)
    static final byte   SEGMENT_NAME_COL                = 1;
    /**
     * Column 2 of every LOB query, the chunk size or -1. The partition LOB queries return
     * def_chunk without NVL.
     */
    static final byte   CHUNK_COL                       = 2;
    /**
     * Column 3, pctversion or -1.
     */
    static final byte   PCTVERSION_COL                  = 3;
    /**
     * Column 4: 'YES' gives 1, 'NO' gives 2, 'CACHEREADS' gives 3, anything else 0.
     */
    static final byte   CACHE_COL                       = 4;
    /**
     * Column 5: 1 for 'YES', 0 for 'NO', -1 otherwise.
     */
    static final byte   LOGGING_COL                     = 5;
    /**
     * Column 6: 1 only for 'YES', otherwise 0, so NULL reads as 0.
     */
    static final byte   IN_ROW_COL                      = 6;
    /**
     * Column 7, the tablespace name, or ' ' where the query applies NVL.
     */
    static final byte   TABLESPACE_COL                  = 7;
    /**
     * Column 8, initial extent in KB. The dba_lobs queries give -1 when unknown, and the partition
     * queries give -1 for 'DEFAULT'.
     */
    static final byte   INITIAL_EXTENT_COL              = 8;
    /**
     * Column 9, next extent in KB; -1 when unknown or, in the Priv queries, when ts.flags & 3
     * equals 1.
     */
    static final byte   NEXT_EXTENT_COL                 = 9;
    /**
     * Column 10, min extents or -1.
     */
    static final byte   MIN_EXTENT_COL                  = 10;
    /**
     * Column 11, max extents or -1.
     */
    static final byte   MAX_EXTENT_COL                  = 11;
    /**
     * Column 12, pct increase; -1 when unknown or, in the Priv queries, when ts.flags & 3 equals
     * 1.
     */
    static final byte   PCT_INCREASE_COL                = 12;
    /**
     * Column 13, freelists; -1 when unknown, and the Priv queries turn a stored 0 into 1.
     */
    static final byte   FREELISTS_COL                   = 13;
    /**
     * Column 14, freelist groups, mapped like freelists.
     */
    static final byte   FREELIST_GROUPS_COL             = 14;
    /**
     * Column 15, a string buffer pool; the Priv queries map cachehint 1 to 'KEEP', 2 to 'RECYCLE'
     * and other values to 'DEFAULT'.
     */
    static final byte   BUFFER_POOL_COL                 = 15;
    /**
     * Column 16: 1 when securefile is 'YES', else 0. The non-11g queries return a literal 0.
     */
    static final byte   SECURE_FILE_COL                 = 16;
    /**
     * Column 17, a retention code: 3 for MAX, 2 for MIN, 0 for NONE, 1 otherwise. The non-11g
     * queries return a literal 1.
     */
    static final byte   RETENTION_COL                   = 17;
    /**
     * Column 18, the max size for MAX retention, else 0. In the view queries it is multiplied by
     * the block size, falling back to the raw size when block size is NULL.
     */
    static final byte   MAX_RETENTION_COL               = 18;
    /**
     * Column 19, the minimum retention for MIN retention, else 0.
     */
    static final byte   MIN_RETENTION_COL               = 19;
    /**
     * Column 20: 1 when deduplication applies, else 0.
     */
    static final byte   DEDUPLICATION_COL               = 20;
    /**
     * Column 21: 3 for HIGH, 2 for MEDIUM, 1 for LOW, 0 otherwise; the Priv queries derive it from
     * so.flags bits.
     */
    static final byte   COMPRESSION_COL                 = 21;

    // bind positions (String, String, String) for the lob column sql
    static final byte   BIND_OWNER                      = 1;
    /**
     * Second bind of every LOB column query; the partition queries compare it with table_name in
     * dba_part_lobs.
     */
    static final byte   BIND_TABLE_NAME                 = 2;
    /**
     * Third bind, matched against column_name in each LOB query.
     */
    static final byte   BIND_COLUMN_NAME                = 3;

    // SQL to get the lob column attributes
    static final String  InitLobColumn =
        "SELECT NVL(lob.segment_name, ' '), NVL(lob.chunk, -1), NVL(lob.pctversion, -1), DECODE(lob.cache, 'YES', 1, 'NO', 2, 'CACHEREADS', 3, 0), DECODE(lob.logging, 'YES', 1, 'NO', 0, -1), "+
        "       DECODE(lob.in_row, 'YES', 1, 0), "+
        "       NVL(seg.tablespace_name, ' '), (NVL(seg.initial_extent,-1024) / 1024), (NVL(seg.next_extent,-1024)/1024), "+
        "       NVL(seg.min_extents, -1), NVL(seg.max_extents, -1), NVL(seg.pct_increase, -1), "+
        "       NVL(seg.freelists, -1), NVL(seg.freelist_groups, -1), NVL(seg.buffer_pool, 'DEFAULT'), "+
        "       0, 1, 0, 0, 0, 0 "+
        "FROM sys.dba_lobs lob, sys.dba_segments seg "+
        "WHERE lob.owner = ? and lob.table_name = ? and lob.column_name = ? "+
        "AND lob.owner = seg.owner and lob.segment_name = seg.segment_name";
    /**
     * Adds the LOB attributes to InitLobColumn's 15 columns, which InitLobColumn fills with the
     * constants 0,1,0,0,0,0. Tablespaces are outer-joined by name, so a missing block size makes
     * column 18 fall back to the raw max size. dba_segments stays an inner join, so a LOB without
     * a segment row returns nothing.
     */
    static final String  InitLobColumn11g =
        "SELECT NVL(lob.segment_name, ' '), NVL(lob.chunk, -1), NVL(lob.pctversion, -1), DECODE(lob.cache, 'YES', 1, 'NO', 2, 'CACHEREADS', 3, 0), DECODE(lob.logging, 'YES', 1, 'NO', 0, -1), "+
        "       DECODE(lob.in_row, 'YES', 1, 0), "+
        "       NVL(seg.tablespace_name, ' '), (NVL(seg.initial_extent,-1024) / 1024), (NVL(seg.next_extent,-1024)/1024), "+
        "       NVL(seg.min_extents, -1), NVL(seg.max_extents, -1), NVL(seg.pct_increase, -1), "+
        "       NVL(seg.freelists, -1), NVL(seg.freelist_groups, -1), NVL(seg.buffer_pool, 'DEFAULT'), "+
        "       DECODE(lob.securefile, 'YES', 1, 0), "+
        "       DECODE(seg.retention, 'MAX', 3, 'MIN', 2, 'NONE', 0, 1), "+
	"	DECODE(seg.retention, 'MAX', NVL(seg.max_size * ts.block_size, seg.max_size), 0), "+
	"	DECODE(seg.retention, 'MIN', seg.minretention, 0), "+
        "       DECODE(lob.deduplication, 'LOB', 1, 0), "+
	"	DECODE(lob.compression, 'HIGH', 3, 'MEDIUM', 2, 'LOW', 1, 0) "+
        "FROM sys.dba_lobs lob, sys.dba_segments seg, sys.dba_tablespaces ts "+
        "WHERE lob.owner = ? and lob.table_name = ? and lob.column_name = ? "+
	"AND lob.tablespace_name = ts.tablespace_name(+) "+
        "AND lob.owner = seg.owner and lob.segment_name = seg.segment_name";

    /**
     * Base-table LOB query; it still binds owner, table and column against dba_lobs and joins seg$
     * and lob$ by file, block and tablespace number. Only obj$ rows of type# 21 with the LOB
     * segment's name qualify. init_extent is not NVL-wrapped, so a NULL iniexts stays NULL.
     * Columns 16 to 21 are constants matching InitLobColumn.
     */
    static final String  InitLobColumnPriv =
        "SELECT NVL(lob.segment_name, ' ') segment_name, "+
        "       NVL(lob.chunk, -1) chunk_size, "+
        "       NVL(lob.pctversion,-1) pctversion, "+
        "       DECODE(lob.cache, 'YES', 1, 'NO', 2, 'CACHEREADS', 3, 0) cache, "+
        "       DECODE(lob.logging, 'YES', 1, 'NO', 0, -1) logging, "+
        "       DECODE(lob.in_row, 'YES', 1, 0) in_row, "+
        "       NVL(ts.name, ' ') tablespace_name, "+
        "       (seg.iniexts * ts.blocksize)/1024 init_extent, "+
        "       (NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), seg.extsize * ts.blocksize),-1024)/1024) next_extent, "+
        "       NVL(seg.minexts, -1) min_extents, "+
        "       NVL(seg.maxexts, -1) max_extents, "+
        "       DECODE(bitand(ts.flags, 3), 1, -1,seg.extpct) pct_increase, "+
        "       DECODE(bitand(ts.flags, 32), 32, -1, decode(seg.lists, 0, 1, seg.lists)) freelists, "+
        "       DECODE(bitand(ts.flags, 32), 32, -1, decode(seg.groups, 0, 1, seg.groups)) freelist_groups, "+
        "       DECODE(seg.cachehint,  1, 'KEEP', 2, 'RECYCLE', 'DEFAULT') buffer_pool, "+
        "       0, 1, 0, 0, 0, 0 "+
        "FROM sys.dba_lobs lob, sys.user$ u, sys.obj$ o, sys.seg$ seg, sys.ts$ ts, sys.lob$ so "+
        "WHERE lob.owner = ? AND lob.table_name = ? AND lob.column_name = ? "+
        "AND u.name = lob.owner AND u.user# = seg.user# AND o.name = lob.segment_name "+
        "AND ts.ts# = seg.ts# AND o.type# = 21 AND seg.file# = so.file# AND seg.block# = so.block# "+
        "AND seg.ts# = so.ts# AND o.obj# = so.lobj# AND so.ts#  = ts.ts#";
    /**
     * Extends InitLobColumnPriv with columns 16 to 21 read from seg$ and lob$. If spare1 bit
     * 2097152 is set, retention is seg.lists for values 0 to 3, other values giving 1, and
     * min_retention is seg.groups; otherwise they are 1 and 0. Max retention is bitmapranges times
     * block size when bit 4194304 is set, else 0. Compression maps so.flags & 57344 of 8192, 16384
     * and 32768 to 1, 2 and 3.
     */
    static final String  InitLobColumnPriv11g =
        "SELECT NVL(lob.segment_name, ' ') segment_name, "+
        "       NVL(lob.chunk, -1) chunk_size, "+
        "       NVL(lob.pctversion,-1) pctversion, "+
        "       DECODE(lob.cache, 'YES', 1, 'NO', 2, 'CACHEREADS', 3, 0) cache, "+
        "       DECODE(lob.logging, 'YES', 1, 'NO', 0, -1) logging, "+
        "       DECODE(lob.in_row, 'YES', 1, 0) in_row, "+
        "       NVL(ts.name, ' ') tablespace_name, "+
        "       (seg.iniexts * ts.blocksize)/1024 init_extent, "+
        "       (NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), seg.extsize * ts.blocksize),-1024)/1024) next_extent, "+
        "       NVL(seg.minexts, -1) min_extents, "+
        "       NVL(seg.maxexts, -1) max_extents, "+
        "       DECODE(bitand(ts.flags, 3), 1, -1,seg.extpct) pct_increase, "+
        "       DECODE(bitand(ts.flags, 32), 32, -1, decode(seg.lists, 0, 1, seg.lists)) freelists, "+
        "       DECODE(bitand(ts.flags, 32), 32, -1, decode(seg.groups, 0, 1, seg.groups)) freelist_groups, "+
        "       DECODE(seg.cachehint,  1, 'KEEP', 2, 'RECYCLE', 'DEFAULT') buffer_pool, "+
        "       DECODE(lob.securefile, 'YES', 1, 0) securefile, "+
        "       DECODE(bitand(seg.spare1, 2097152), 2097152, "+
        "	DECODE(seg.lists, 0, 0, 1, 1, 2, 2, 3, 3, 1), 1) retention, "+
        "	DECODE(bitand(seg.spare1, 4194304), 4194304, (bitmapranges * ts.blocksize), 0) max_retention, "+
        "	DECODE(bitand(seg.spare1, 2097152), 2097152, seg.groups, 0) min_retention, "+
        "	DECODE(BITAND(so.flags, 458752), 65536, 1,  0) deduplication, "+
        "	DECODE(BITAND(so.flags, 57344), 8192, 1, 16384, 2, 32768, 3, 0) compression "+
        "FROM sys.dba_lobs lob, sys.user$ u, sys.obj$ o, sys.seg$ seg, sys.ts$ ts, sys.lob$ so "+
        "WHERE lob.owner = ? AND lob.table_name = ? AND lob.column_name = ? "+
        "AND u.name = lob.owner AND u.user# = seg.user# AND o.name = lob.segment_name "+
        "AND ts.ts# = seg.ts# AND o.type# = 21 AND seg.file# = so.file# AND seg.block# = so.block# "+
        "AND seg.ts# = so.ts# AND o.obj# = so.lobj# AND so.ts#  = ts.ts#";
    /**
     * Same as InitLobColumnPriv11g except that o reads sys."_CURRENT_EDITION_OBJ" and user$ rows
     * with type# 2 are excluded.
     */
    static final String  InitLobColumnPriv112E =
        "SELECT NVL(lob.segment_name, ' ') segment_name, "+
        "       NVL(lob.chunk, -1) chunk_size, "+
        "       NVL(lob.pctversion,-1) pctversion, "+
        "       DECODE(lob.cache, 'YES', 1, 'NO', 2, 'CACHEREADS', 3, 0) cache, "+
        "       DECODE(lob.logging, 'YES', 1, 'NO', 0, -1) logging, "+
        "       DECODE(lob.in_row, 'YES', 1, 0) in_row, "+
        "       NVL(ts.name, ' ') tablespace_name, "+
        "       (seg.iniexts * ts.blocksize)/1024 init_extent, "+
        "       (NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), seg.extsize * ts.blocksize),-1024)/1024) next_extent, "+
        "       NVL(seg.minexts, -1) min_extents, "+
        "       NVL(seg.maxexts, -1) max_extents, "+
        "       DECODE(bitand(ts.flags, 3), 1, -1,seg.extpct) pct_increase, "+
        "       DECODE(bitand(ts.flags, 32), 32, -1, decode(seg.lists, 0, 1, seg.lists)) freelists, "+
        "       DECODE(bitand(ts.flags, 32), 32, -1, decode(seg.groups, 0, 1, seg.groups)) freelist_groups, "+
        "       DECODE(seg.cachehint,  1, 'KEEP', 2, 'RECYCLE', 'DEFAULT') buffer_pool, "+
        "       DECODE(lob.securefile, 'YES', 1, 0) securefile, "+
        "       DECODE(bitand(seg.spare1, 2097152), 2097152, "+
        "	DECODE(seg.lists, 0, 0, 1, 1, 2, 2, 3, 3, 1), 1) retention, "+
        "	DECODE(bitand(seg.spare1, 4194304), 4194304, (bitmapranges * ts.blocksize), 0) max_retention, "+
        "	DECODE(bitand(seg.spare1, 2097152), 2097152, seg.groups, 0) min_retention, "+
        "	DECODE(BITAND(so.flags, 458752), 65536, 1,  0) deduplication, "+
        "	DECODE(BITAND(so.flags, 57344), 8192, 1, 16384, 2, 32768, 3, 0) compression "+
        "FROM sys.dba_lobs lob, sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" o, sys.seg$ seg, sys.ts$ ts, sys.lob$ so "+
        "WHERE lob.owner = ? AND lob.table_name = ? AND lob.column_name = ? "+
        "AND u.name = lob.owner AND u.user# = seg.user# AND u.type# !=2 AND o.name = lob.segment_name "+
        "AND ts.ts# = seg.ts# AND o.type# = 21 AND seg.file# = so.file# AND seg.block# = so.block# "+
        "AND seg.ts# = so.ts# AND o.obj# = so.lobj# AND so.ts#  = ts.ts#";

    /**
     * Defaults for a partitioned table's LOB column from dba_part_lobs; binds table owner, table
     * name, column name. Each DEF_ storage column gives -1 for 'DEFAULT', and extents are divided
     * by 1024. lob_name, def_chunk, def_pctversion and def_buffer_pool pass through as they are.
     * Columns 16 to 21 are the constants 0,1,0,0,0,0.
     */
    static final String  InitPartitionLobColumn =
        "SELECT p.lob_name, p.def_chunk, p.def_pctversion, "+
        "       DECODE(p.def_cache, 'YES', 1, 'NO', 2, 'CACHEREADS', 3, 0), "+
        "       DECODE(p.def_logging, 'YES', 1, 'NO', 0, -1), "+
        "       DECODE(p.def_in_row, 'YES', 1, 0), "+
        "       NVL(p.def_tablespace_name, ' '), "+
        "       DECODE(p.def_initial_extent, 'DEFAULT', -1, p.def_initial_extent/1024), "+
        "       DECODE(p.def_next_extent, 'DEFAULT', -1, p.def_next_extent/1024), "+
        "       DECODE(p.def_min_extents, 'DEFAULT', -1, p.def_min_extents), "+
        "       DECODE(p.def_max_extents, 'DEFAULT', -1, p.def_max_extents), "+
        "       DECODE(p.def_pct_increase, 'DEFAULT', -1, p.def_pct_increase), "+
        "       DECODE(p.def_freelists, 'DEFAULT', -1, p.def_freelists), "+
        "       DECODE(p.def_freelist_groups, 'DEFAULT', -1, p.def_freelist_groups), "+
        "       p.def_buffer_pool, "+
        "       0, 1, 0, 0, 0, 0 "+
        "FROM sys.dba_part_lobs p "+
        "WHERE p.table_owner = ? AND p.table_name = ? AND p.column_name = ?";
    /**
     * Same as InitPartitionLobColumn plus LOB columns from the DEF_ settings. The max size is
     * multiplied by the outer-joined tablespace block size, or returned raw when no tablespace row
     * or block size is found.
     */
    static final String  InitPartitionLobColumn11g =
        "SELECT p.lob_name, p.def_chunk, p.def_pctversion, "+
        "       DECODE(p.def_cache, 'YES', 1, 'NO', 2, 'CACHEREADS', 3, 0), "+
        "       DECODE(p.def_logging, 'YES', 1, 'NO', 0, -1), "+
        "       DECODE(p.def_in_row, 'YES', 1, 0), "+
        "       NVL(p.def_tablespace_name, ' '), "+
        "       DECODE(p.def_initial_extent, 'DEFAULT', -1, p.def_initial_extent/1024), "+
        "       DECODE(p.def_next_extent, 'DEFAULT', -1, p.def_next_extent/1024), "+
        "       DECODE(p.def_min_extents, 'DEFAULT', -1, p.def_min_extents), "+
        "       DECODE(p.def_max_extents, 'DEFAULT', -1, p.def_max_extents), "+
        "       DECODE(p.def_pct_increase, 'DEFAULT', -1, p.def_pct_increase), "+
        "       DECODE(p.def_freelists, 'DEFAULT', -1, p.def_freelists), "+
        "       DECODE(p.def_freelist_groups, 'DEFAULT', -1, p.def_freelist_groups), "+
        "       p.def_buffer_pool, "+
        "       DECODE(p.def_securefile, 'YES', 1, 0), "+
        "       DECODE(p.def_retention, 'MAX', 3, 'MIN', 2, 'NONE', 0, 1), "+
	"	DECODE(p.def_retention, 'MAX', NVL(p.def_max_size * ts.block_size, p.def_max_size), 0), "+
	"	DECODE(p.def_retention, 'MIN', p.def_minret, 0), "+
        "       DECODE(p.def_deduplicate, 'LOB', 1, 0), "+
	"       DECODE(p.def_compress, 'HIGH', 3, 'MEDIUM', 2, 'LOW', 1, 0) "+
        "FROM sys.dba_part_lobs p, sys.dba_tablespaces ts "+
        "WHERE p.table_owner = ? AND p.table_name = ? AND p.column_name = ? "+
	"AND p.def_tablespace_name = ts.tablespace_name(+)";

    // out binds for the block size sql
    static final byte   BLOCK_SIZE_COL                  = 1;

    /* SQL asks:  (table owner, table name) */
    // Gets the block size of the tables tablespace
    static final String GetTableBlockSize =
            "SELECT NVL(ts.block_size, 8192) "+
            "FROM dba_tablespaces ts, dba_tables t "+
            "WHERE t.tablespace_name=ts.tablespace_name(+) "+
            "AND t.owner = ? AND t.table_name = ?";

    /* SQL asks:  (table owner, table name) */
    // Gets the block size of the partitioned tables default  tablespace
    static final String GetPartitionedTableBlockSize =
            "SELECT NVL(ts.block_size, 8192) "+
            "FROM dba_tablespaces ts, dba_part_tables t "+
            "WHERE t.def_tablespace_name=ts.tablespace_name(+) "+
            "AND t.owner = ? AND t.table_name = ?";

    // out binds for the shrink needs to validate that an ASSM tablespace is used
    static final byte   SHRINK_TBLSPC_EXTENT_MGMT       = 1;
    /**
     * Column 2 of SHRINK_TABLESPACE_SQL, the tablespace's segment_space_management value, returned
     * as the string stored in dba_tablespaces.
     */
    static final byte   SHRINK_TBLSPC_SEG_MGMT          = 2;

    // bind = String, tablespace name
    /* To shrink a table the tablespace needs to be a LMT using ASSM tablespaces ONLY */
    static final String  SHRINK_TABLESPACE_SQL  =
            "SELECT extent_management, segment_space_management "+
            "FROM dba_tablespaces WHERE tablespace_name=?";

    // out binds for the shrink needs to validate tablespace
    static final byte   SHRINK_TBL_TABLESPACE           = 1;
    /**
     * Column 2 of SHRINK_TBL_TABLESPACE_SQL, dba_tables.row_movement as a string.
     */
    static final byte   SHRINK_TBL_ROW_MOVEMENT         = 2;
    /**
     * Column 3, dba_tables.iot_type. When it is set, the tablespace in column 1 is not usable and
     * SHRINK_TBL_IOT_TABLESPACE_SQL is needed.
     */
    static final byte   SHRINK_TBL_IOT_TYPE             = 3;
    /**
     * Column 4, dba_tables.partitioned as a string.
     */
    static final byte   SHRINK_TBL_PARTITIONED          = 4;

    // bind = (String, String), table owner, table name
    /* Need the tablespace name for tests done on it */
    static final String  SHRINK_TBL_TABLESPACE_SQL =
            "SELECT tablespace_name, row_movement, iot_type, partitioned "+
            "FROM dba_tables WHERE owner=? AND table_name=?";
    // bind = (String, String), table owner, table name
    /* The tablespace an IOT is in is not in dba_tables but in dba_indexes under the top segment */
    static final String  SHRINK_TBL_IOT_TABLESPACE_SQL =
            "SELECT tablespace_name FROM dba_indexes WHERE table_owner=? AND table_name=?";

    // out binds for the shrink needs to validate index tablespace
    static final byte   SHRINK_IDX_TABLESPACE           = 1;

    // bind = (String, String), owner, index name
    // needed for validating the index use the right tablespace
    static final String  SHRINK_IDX_TABLESPACE_SQL =
            "SELECT tablespace_name FROM dba_indexes WHERE owner=? AND index_name=?";

    // out binds for the shrink mview needs to the table name of the mview itself
    static final byte   SHRINK_MVIEW_TABLE_NAME         = 1;

    // bind = (String, String), owner, name of the mview
    // needed to figure out the right table to run the shrink on
    static final String  SHRINK_MVIEW_TABLE_NAME_SQL =
            "SELECT container_name FROM dba_mviews WHERE owner=? AND mview_name=?";

    // out binds for the shrink of a mviewlog needs to the table name of the master table
    static final byte   SHRINK_MVIEWLOG_MASTER_NAME     = 1;

    // bind = (String, String), owner, name of the mview log table
    static final String  SHRINK_MVIEWLOG_MASTER_SQL =
            "SELECT master FROM dba_mview_logs WHERE log_owner=? AND log_table=?";

    // out binds for the lob collum
    static final byte   LOB_COL_NAME                    = 1;
    /**
     * Column 2 of GET_LOB_PART_COLUMN_NAME and GET_LOB_SUBPART_COLUMN_NAME, the table partition or
     * subpartition name. GET_LOB_COLUMN_NAME returns only column 1.
     */
    static final byte   LOB_REAL_PART_NAME              = 2;
    /**
     * Column 3 of the partition and subpartition queries, the LOB segment name from lob_name.
     */
    static final byte   LOB_SEG_NAME                    = 3;

    // bind = (String, String, String), owner, table name, segment name
    // needed to figure out the the real lob column
    static final String  GET_LOB_COLUMN_NAME = "SELECT column_name FROM sys.dba_lobs WHERE owner=? AND table_name=? AND segment_name=?";
    // bind = (String, String, String), owner, table name, partition name
    static final String  GET_LOB_PART_COLUMN_NAME = "SELECT column_name, partition_name, lob_name FROM sys.dba_lob_partitions WHERE table_owner=? AND table_name=? AND lob_partition_name=?";
    // bind = (String, String, String), owner, table name, subpartition name
    static final String  GET_LOB_SUBPART_COLUMN_NAME = "SELECT column_name, subpartition_name, lob_name FROM sys.dba_lob_subpartitions WHERE table_owner=? AND table_name=? AND lob_subpartition_name=?";

    // index for the size info of non partitioned objects
    static final byte TBLS_TOTAL_SIZE                   = 1;
    /**
     * Column 2 of INIT_ESTIMATE_SIZE is data-file bytes minus free bytes, in MB, so it is space in
     * use. For example, 100 MB of files with 30 MB free gives 70. The query binds :1 to the
     * tablespace name and inner-joins the free-space totals, so a tablespace with no
     * dba_free_space rows returns no row.
     */
    static final byte TBLS_FREE_SPACE                   = 2;

    // Bind = String:  tablespace
    static final String  INIT_ESTIMATE_SIZE  =
            "SELECT NVL(a.bytes / 1024 / 1024, 0), NVL(a.bytes - NVL(f.bytes, 0), 0)/1024/1024 "+
            "FROM (select tablespace_name, sum(bytes) bytes from sys.dba_data_files group by tablespace_name) a, "+
            "     (select tablespace_name, sum(bytes) bytes from sys.dba_free_space group by tablespace_name) f "+
            "WHERE a.tablespace_name = :1 "+
            "AND f.tablespace_name = a.tablespace_name";

    // out columns of RELATED_SEGMENTS
    static final byte REL_SCHEMA                        = 1;
    /**
     * Column 2 of RELATED_SEGMENTS, segment_name.
     */
    static final byte REL_SEGMENT                       = 2;
    /**
     * Column 3, tablespace_name of the dependent segment.
     */
    static final byte REL_TABLESPACE                    = 3;
    /**
     * Column 4, segment_type as returned by the table function.
     */
    static final byte REL_SEGMENT_TYPE                  = 4;
    /**
     * Column 5, partition_name; it stays NULL for segments the function reports without a
     * partition.
     */
    static final byte REL_PARTITION                     = 5;

    /**
     * Calls dbms_space_admin.object_dependent_segments through table() with three positional binds
     * :1, :2 and :3 and a NULL third argument. The select list order matches REL_SCHEMA through
     * REL_PARTITION.
     */
    static final String RELATED_SEGMENTS = "SELECT segment_owner, segment_name, tablespace_name, segment_type, partition_name FROM table(dbms_space_admin.object_dependent_segments(:1,:2,NULL,:3))";


    // Validate Window
    // single bind of window_name: String

    static final String VALID_WINDOW_NAME                        = "select window_name from dba_scheduler_windows where window_name = ?";

    // Validate Window Group
    // single bind of window_group_name : String

    static final String VALID_WINDOW_GROUP_NAME                  = "select window_group_name from dba_scheduler_window_groups where window_group_name = ?";

    // Validate Schedule
    // single bind of schedule_name : String

    static final String VALID_SCHEDULE_NAME                      = "select schedule_name from dba_scheduler_schedules where schedule_name = ?";
}
