/*
 * Holds the SQL text used to read partitioning metadata, partition lists, storage settings,
 * statistics and local-index lists from the database dictionary. Each query is paired with byte
 * constants: _POS constants are 1-based JDBC bind positions for its ? markers, and _COL constants
 * are 1-based result column indices. Sibling variants of one query keep the same column layout and
 * put literals such as 0, -1 or null where a variant has no source column, so one reader can use
 * the same indices whichever variant it runs. A caller picks a variant, binds the name values at
 * the _POS indices, executes it, then reads each row at the _COL indices. Nothing is shared or
 * mutable; sizes are turned into kilobytes and absent or unknown values into -1 inside the SQL, so
 * readers get numbers rather than nulls for most settings.
 */
package oracle.sysman.emo.adm.schema.partitions;

/**
 * The class has only public static final String and byte fields and no methods, so every value is
 * fixed once the class is initialized and can be read from any thread without locking. Column and
 * position constants are shared by several queries, so a change to any query's select list or
 * WHERE order must keep the matching indices valid for all of them.
 */
public
class DataPartitionsSql {

  //---
  public static final
  String  InitDataPartitionType80 =

    "" +
    "SELECT partitioning_type, " +
    "       null             " +
    "  FROM sys.dba_part_tables     " +
    " WHERE owner = ?            " +
    "   AND table_name = ?       ";


  //---
  public static final
  String  InitDataPartitionType81 =

    "" +
    "SELECT partitioning_type,    " +
    "       subpartitioning_type, " +
    "       def_subpartition_count     "  +
    "  FROM sys.dba_part_tables           " +
    " WHERE owner = ?                     " +
    "   AND table_name = ?                ";


  //---
  public static final
  String  InitIndexPartitionType80 =

    "" +
    "SELECT partitioning_type, " +
    "        null,     " +
    "        locality         " +
    "  FROM sys.dba_part_indexes    " +
    " WHERE owner = ?            " +
    "   AND index_name = ?   " +
    "   AND table_name = ?   ";


  //---
  public static final
  String  InitIndexPartitionType81 =

    "" +
    "SELECT partitioning_type,    " +
    "       subpartitioning_type, " +
    "       locality         " +
    "  FROM sys.dba_part_indexes    " +
    " WHERE owner = ?            " +
    "   AND index_name = ?   " +
    "   AND table_name = ?   ";


  //---
  // InitDataPartitionType80
  // InitIndexPartitionType80
  // InitDataPartitionType81
  // InitIndexPartitionType81
  public static final
  byte    IPT_OWNER_POS             = 1;
  /**
   * Position 2 is the table name in InitDataPartitionType80/81 and the index name in the two
   * index-type queries (index_name = ?); position 1 is the owner in all four. Binding a table name
   * here for an index query matches no index row, so the result set comes back empty.
   */
  public static final
  byte    IPT_NAME_POS              = 2;
  /**
   * Only the index-type queries have a third marker, table_name = ?, which restricts the
   * partitioned-index row to the table it belongs to. The data-type queries take just two binds,
   * so setting position 3 on them makes JDBC reject the parameter index.
   */
  public static final
  byte    IPT_TABLE_NAME_POS        = 3;
  /**
   * Column 1 is partitioning_type in all four type queries, read straight from the dictionary view
   * without any DECODE, so the reader gets the view's own text for the partitioning method.
   */
  public static final
  byte    IPT_PARTITION_COL         = 1;
  /**
   * Column 2 is subpartitioning_type in the 81 variants; the 80 variants select a null literal
   * here, so reading it as a string yields null and a reader must treat null as no subpartitioning
   * information.
   */
  public static final
  byte    IPT_SUBPARTITION_COL      = 2;
  /**
   * Column 3 is def_subpartition_count, present only in InitDataPartitionType81; it shares index 3
   * with the locality column because data and index type queries are never read from the same
   * result set.
   */
  public static final
  byte    IPT_SUBPARTITION_COUNT_COL = 3;
  /**
   * Column 3 of the two index-type queries holds locality, which InitLocalIndexList also filters
   * on with the value 'LOCAL'; it reuses index 3 from the data-side count column because the two
   * families are read separately.
   */
  public static final
  byte    IPT_LOCALITY_COL          = 3;


  //---
  public static final
  String  InitDataPartitionColumns =

    "" +
    "SELECT t.column_name,  " +
    "       t.data_type     " +
    "  FROM sys.dba_part_key_columns  p, " +
    "       sys.dba_tab_columns  t " +
    " WHERE p.owner = ?            " +
    "   AND p.name = ?             " +
    "   AND TRIM(p.object_type)='TABLE' " +
    "   AND p.owner = t.owner      " +
    "   AND p.name = t.table_name  " +
    "   AND p.column_name = t.column_name  " +
    " ORDER BY p.column_position   ";


  //---
  public static final
  String  InitIndexPartitionColumns =

    "" +
    "SELECT t.column_name,  " +
    "       t.data_type     " +
    "  FROM dba_part_key_columns  p, " +
    "       sys.dba_tab_columns  t, " +
    "       dba_ind_columns  i " +
    " WHERE p.owner = ?            " +
    "   AND p.name = ?             " +
    "   AND TRIM(p.object_type)='INDEX' " +
    "   AND p.owner = i.index_owner    " +
    "   AND p.name = i.index_name  " +
    "   AND p.column_name = i.column_name  " +
    "   AND i.table_owner = t.owner    " +
    "   AND i.table_name = t.table_name    " +
    "   AND i.column_name = t.column_name  " +
    " ORDER BY p.column_position   ";


  //---
  public static final
  String  InitDataSubpartitionColumns =

    "" +
    "SELECT t.column_name,  " +
    "       t.data_type     " +
    "  FROM sys.dba_subpart_key_columns  p, " +
    "       sys.dba_tab_columns  t " +
    " WHERE p.owner = ?            " +
    "   AND p.name = ?             " +
    "   AND TRIM(p.object_type)='TABLE' " +
    "   AND p.owner = t.owner      " +
    "   AND p.name = t.table_name  " +
    "   AND p.column_name = t.column_name  " +
    " ORDER BY p.column_position   ";


  //---
  // InitDataPartitionColumns
  // InitIndexPartitionColumns
  // InitDataSubpartitionColumns
  public static final
  byte    IPC_OWNER_POS             = 1;
  /**
   * Position 1 is the owner and position 2 the object name bound to p.name: the table name for the
   * data and subpartition-key queries, the index name for InitIndexPartitionColumns. Rows come
   * back ordered by p.column_position, so the first row is the leading key column; an object with
   * no key columns returns zero rows.
   */
  public static final
  byte    IPC_NAME_POS              = 2;
  /**
   * Column 1 is the column name taken from dba_tab_columns. In the index query the key column is
   * reached through dba_ind_columns and then the indexed table, so the name and type describe the
   * base table's column, not an index expression.
   */
  public static final
  byte    IPC_COLUMN_COL            = 1;
  /**
   * Column 2 is the data_type of that table column, read raw from dba_tab_columns; it lets the
   * caller know how each key column's boundary values should be treated without running another
   * query.
   */
  public static final
  byte    IPC_DATATYPE_COL          = 2;


  //---
  public static final
  String  InitDataPartitions80 =

    "" +
    "SELECT partition_name,  " +
    "       high_value,      " +
    "       tablespace_name, " +
    "       0,               " +
    "       0                " +
    "  FROM sys.dba_tab_partitions       " +
    " WHERE table_owner = ?  " +
    "   AND table_name = ?   " +
    " ORDER BY partition_position ";


  //---
  public static final
  String  InitDataPartitions81 =

    "" +
    "SELECT partition_name,      " +
    "       high_value,          " +
    "       tablespace_name,     " +
    "       0,                   " +
    "       subpartition_count   " +
    "  FROM sys.dba_tab_partitions           " +
    " WHERE table_owner = ?       " +
    "   AND table_name = ?        " +
    " ORDER BY partition_position ";


  //---
  public static final
  String  InitDataPartitionsFull81 =

    "" +
    "SELECT p.partition_name,                     " +
    "         p.high_value,                         " +
    "         p.tablespace_name,                    " +
    "         DECODE(p.logging, " +
    "                'YES', 1, " +
    "                'NO', 0, " +
    "                -1),      " +
    "       (NVL(p.initial_extent, -1024) / 1024),  " +
    "       (NVL(p.next_extent, -1024) / 1024),     " +
    "         NVL(p.pct_increase, -1),              " +
    "         NVL(p.min_extent, -1),                " +
    "         NVL(p.max_extent, -1),                " +
    "         p.pct_free,                           " +
    "         p.ini_trans,                          " +
    "         p.max_trans,                          " +
    "         NVL(p.freelists, -1),                 " +
    "         NVL(p.freelist_groups, -1),           " +
    "         p.buffer_pool,                        " +
    "         DECODE(t.extent_management, " +
    "                'LOCAL', 1, 0),        " +
    "         0,                                    " +
    "         p.pct_used,                           " +
    "         -1                                    " +

    "  FROM sys.dba_tab_partitions p,      " +
    "       sys.dba_tablespaces t   " +
    " WHERE p.table_owner = ?        " +
    "   AND p.table_name = ?         " +
    "   AND p.tablespace_name = t.tablespace_name " +
    " ORDER BY partition_position    ";


  //---
  public static final
  String  InitDataPartitionsFull90 =

    "" +
    "SELECT p.partition_name,                     " +
    "         p.high_value,                         " +
    "         p.tablespace_name,                    " +
    "         DECODE(p.logging, " +
    "                'YES', 1, " +
    "                'NO', 0, " +
    "                -1),      " +
    "       (NVL(p.initial_extent, -1024) / 1024),    " +
    "       (NVL(p.next_extent, -1024) / 1024),     " +
    "         NVL(p.pct_increase, -1),              " +
    "         NVL(p.min_extent, -1),                " +
    "         NVL(p.max_extent, -1),                " +
    "         p.pct_free,                           " +
    "         p.ini_trans,                          " +
    "         p.max_trans,                          " +
    "         NVL(p.freelists, -1),                 " +
    "         NVL(p.freelist_groups, -1),           " +
    "         p.buffer_pool,                        " +
    "         DECODE(t.extent_management, " +
    "                'LOCAL', 1, 0),        " +
    "         DECODE(t.segment_space_management, " +
    "                'AUTO', 1, 0),         " +
    "         p.pct_used,                           " +
    "         -1                                    " +

    "  FROM sys.dba_tab_partitions p,      " +
    "       sys.dba_tablespaces t   " +
    " WHERE p.table_owner = ?        " +
    "   AND p.table_name = ?         " +
    "   AND p.tablespace_name = t.tablespace_name " +
    " ORDER BY partition_position    ";


  //---
  public static final
  String  InitDataPartitionsFull92 =

    "" +
    "SELECT p.partition_name,                     " +
    "         p.high_value,                         " +
    "         p.tablespace_name,                    " +
    "         DECODE(p.logging, " +
    "                'YES', 1, " +
    "                'NO', 0, " +
    "                -1),      " +
    "       (NVL(p.initial_extent, -1024) / 1024),    " +
    "       (NVL(p.next_extent, -1024) / 1024),     " +
    "         NVL(p.pct_increase, -1),              " +
    "         NVL(p.min_extent, -1),                " +
    "         NVL(p.max_extent, -1),                " +
    "         p.pct_free,                           " +
    "         p.ini_trans,                          " +
    "         p.max_trans,                          " +
    "         NVL(p.freelists, -1),                 " +
    "         NVL(p.freelist_groups, -1),           " +
    "         p.buffer_pool,                        " +
    "         DECODE(t.extent_management, " +
    "                'LOCAL', 1, 0),        " +
    "         DECODE(t.segment_space_management, " +
    "                'AUTO', 1, 0),         " +
    "         p.pct_used,                           " +
    "         DECODE(p.compression, " +
    "                'ENABLED', 1, " +
    "                'DISABLED', 0, " +
    "                 -1)               " +
    "  FROM sys.dba_tab_partitions p,      " +
    "       sys.dba_tablespaces t   " +
    " WHERE p.table_owner = ?        " +
    "   AND p.table_name = ?         " +
    "   AND p.tablespace_name = t.tablespace_name " +
    " ORDER BY partition_position    ";

  /**
   * Returns the same 19 columns in the same order as InitDataPartitionsFull92, with binds owner at
   * 1 and table at 2, one row per partition in partition_position order. Only column 19 differs:
   * an 'ENABLED' partition is mapped by COMPRESS_FOR, for example 'OLTP' gives 2, 'QUERY HIGH'
   * gives 4, 'ARCHIVE LOW' gives 5 and any other text gives 1; 'DISABLED' gives 0 and any other
   * compression value gives -1. The inner join to dba_tablespaces means a partition row whose
   * tablespace_name is null produces no output row.
   */
  public static final
  String  InitDataPartitionsFull11 =

    "" +
    "SELECT p.partition_name,                     " +
    "         p.high_value,                         " +
    "         p.tablespace_name,                    " +
    "         DECODE(p.logging, " +
    "                'YES', 1, " +
    "                'NO', 0, " +
    "                -1),      " +
    "       (NVL(p.initial_extent, -1024) / 1024),    " +
    "       (NVL(p.next_extent, -1024) / 1024),     " +
    "         NVL(p.pct_increase, -1),              " +
    "         NVL(p.min_extent, -1),                " +
    "         NVL(p.max_extent, -1),                " +
    "         p.pct_free,                           " +
    "         p.ini_trans,                          " +
    "         p.max_trans,                          " +
    "         NVL(p.freelists, -1),                 " +
    "         NVL(p.freelist_groups, -1),           " +
    "         p.buffer_pool,                        " +
    "         DECODE(t.extent_management, " +
    "                'LOCAL', 1, 0),        " +
    "         DECODE(t.segment_space_management, " +
    "                'AUTO', 1, 0),         " +
    "         p.pct_used,                           " +
    "         DECODE(p.compression, " +
    "                'ENABLED', decode (p.COMPRESS_FOR, 'BASIC', 1, 'OLTP', 2, 'FOR ALL OPERATIONS', 2,  'QUERY LOW', 4, 'QUERY HIGH', 4, 'ARCHIVE LOW', 5, 'ARCHIVE HIGH', 5, 1), " +
    "                'DISABLED', 0, " +
    "                 -1)               " +
    "  FROM sys.dba_tab_partitions p,      " +
    "       sys.dba_tablespaces t   " +
    " WHERE p.table_owner = ?        " +
    "   AND p.table_name = ?         " +
    "   AND p.tablespace_name = t.tablespace_name " +
    " ORDER BY partition_position    ";


  //---
  public static final
  String  InitDataSubpartitions90 =

    "" +
    "SELECT subpartition_name,   " +
    "         null,                " +
    "         tablespace_name      " +
    "  FROM sys.dba_tab_subpartitions        " +
    " WHERE table_owner = ?       " +
    "   AND table_name = ?        " +
    "   AND partition_name = ?    " +
    " ORDER BY subpartition_position ";


  //---
  public static final
  String  InitDataSubpartitions92 =

    "" +
    "SELECT subpartition_name,   " +
    "         high_value,          " +
    "         tablespace_name      " +
    "  FROM sys.dba_tab_subpartitions        " +
    " WHERE table_owner = ?       " +
    "   AND table_name = ?        " +
    "   AND partition_name = ?    " +
    " ORDER BY subpartition_position ";


  //---
  public static final
  String  InitDataPartitionSubpartitions90 =

    "" +
    "SELECT a.partition_name,     " +
    "         a.subpartition_name, " +
    "         a.tablespace_name,   " +
    "        null       " +
    "  FROM sys.dba_tab_subpartitions a,    " +
    "       sys.dba_tab_partitions b   " +
    " WHERE a.table_owner = ?         " +
    "   AND a.table_name = ?          " +
    "   AND a.table_owner = b.table_owner " +
    "   AND a.table_name = b.table_name   " +
    "   AND a.partition_name = b.partition_name " +
    " ORDER BY b.partition_position, a.subpartition_position ";


  //---
  public static final
  String  InitDataPartitionSubpartitions90Priv =

    "" +
    "SELECT sub.part_name,     " +
    "         sub.sub_name, " +
    "         sub.ts_name,   " +
    "         null " +
    "  FROM   (SELECT po.subname part_name, " +
    "                 so.subname sub_name, " +
    "                 ts.name ts_name, " +
    "                 tsp.subpart# " +
    "            FROM sys.obj$ so, " +
    "                 sys.obj$ po, " +
    "                 sys.tabsubpart$ tsp," +
    "                 sys.user$ u, " +
    "                 sys.ts$ ts " +
    "           WHERE u.name = ? " +
    "             AND po.name = ? " +
    "             AND so.obj# = tsp.obj# " +
    "             AND po.obj# = tsp.pobj# " +
    "             AND tsp.ts# = ts.ts# " +
    "             AND u.user# = po.owner# " +
    "       ) sub, " +
    "       (SELECT o.subname part_name , " +
    "               tp.part# " +
    "          FROM sys.obj$ o, " +
    "               sys.tabpart$ tp " +
    "         WHERE o.name = ? " +
    "           AND o.obj# = tp.obj# " +
    "        UNION ALL " +
    "        SELECT o.subname, " +
    "               tcp.part# " +
    "          FROM sys.obj$ o, " +
    "               sys.tabcompart$ tcp " +
    "         WHERE o.name = ? " +
    "           AND o.obj# = tcp.obj# " +
    "       ) part " +
    " WHERE part.part_name = sub.part_name " +
    " ORDER BY part.part#, sub.subpart# ";


  //---
  public static final
  String  InitDataPartitionSubpartitions92 =

    "" +
    "SELECT a.partition_name,     " +
    "         a.subpartition_name, " +
    "         a.tablespace_name,   " +
    "         a.high_value       " +
    "  FROM sys.dba_tab_subpartitions a,    " +
    "       sys.dba_tab_partitions b   " +
    " WHERE a.table_owner = ?         " +
    "   AND a.table_name = ?          " +
    "   AND a.table_owner = b.table_owner " +
    "   AND a.table_name = b.table_name   " +
    "   AND a.partition_name = b.partition_name " +
    " ORDER BY b.partition_position, a.subpartition_position ";


  //---
  public static final
  String  InitDataPartitionSubpartitions92Priv =

    "" +
    "SELECT sub.part_name,     " +
    "         sub.sub_name, " +
    "         sub.ts_name,   " +
    "         sub.high_value " +
    "  FROM   (SELECT po.subname part_name, " +
    "                 so.subname sub_name, " +
    "                 ts.name ts_name, " +
    "                 tsp.subpart#, " +
    "                 tsp.hiboundval high_value " +
    "            FROM sys.obj$ so, " +
    "                 sys.obj$ po, " +
    "                 sys.tabsubpart$ tsp," +
    "                 sys.user$ u, " +
    "                 sys.ts$ ts " +
    "           WHERE u.name = ? " +
    "             AND po.name = ? " +
    "             AND so.obj# = tsp.obj# " +
    "             AND po.obj# = tsp.pobj# " +
    "             AND tsp.ts# = ts.ts# " +
    "             AND u.user# = po.owner# " +
    "       ) sub, " +
    "       (SELECT o.subname part_name , " +
    "               tp.part#, " +
    "               tp.hiboundval high_value " +
    "          FROM sys.obj$ o, " +
    "               sys.tabpart$ tp " +
    "         WHERE o.name = ? " +
    "           AND o.obj# = tp.obj# " +
    "        UNION ALL " +
    "        SELECT o.subname, " +
    "               tcp.part#, " +
    "               tcp.hiboundval high_value " +
    "          FROM sys.obj$ o, " +
    "               sys.tabcompart$ tcp " +
    "         WHERE o.name = ? " +
    "           AND o.obj# = tcp.obj# " +
    "       ) part " +
    " WHERE part.part_name = sub.part_name " +
    " ORDER BY part.part#, sub.subpart# ";


  /**
   * Returns the same four columns as InitDataPartitionSubpartitions92Priv (partition,
   * subpartition, tablespace, bound value) from base tables rather than dba_ views, but reads
   * object rows through sys."_CURRENT_EDITION_OBJ" and adds u.type# != 2 on the owner. It binds
   * four values: owner at 1, table name at 2 for the subpartition side, and the table name again
   * at 3 and 4 for the tabpart$ and tabcompart$ branches that the UNION ALL combines. Parent and
   * child rows are matched by partition name and sorted by part# then subpart#, giving
   * parent-major order.
   */
  public static final
  String  InitDataPartitionSubpartitions112EPriv =

    "" +
    "SELECT sub.part_name,     " +
    "         sub.sub_name, " +
    "         sub.ts_name,   " +
    "         sub.high_value " +
    "  FROM   (SELECT po.subname part_name, " +
    "                 so.subname sub_name, " +
    "                 ts.name ts_name, " +
    "                 tsp.subpart#, " +
    "                 tsp.hiboundval high_value " +
    "            FROM sys.\"_CURRENT_EDITION_OBJ\" so, " +
    "                 sys.\"_CURRENT_EDITION_OBJ\" po, " +
    "                 sys.tabsubpart$ tsp," +
    "                 sys.user$ u, " +
    "                 sys.ts$ ts " +
    "           WHERE u.name = ? " +
    "             AND po.name = ? " +
    "             AND u.type# !=2 " +
    "             AND so.obj# = tsp.obj# " +
    "             AND po.obj# = tsp.pobj# " +
    "             AND tsp.ts# = ts.ts# " +
    "             AND u.user# = po.owner# " +
    "       ) sub, " +
    "       (SELECT o.subname part_name , " +
    "               tp.part#, " +
    "               tp.hiboundval high_value " +
    "          FROM sys.\"_CURRENT_EDITION_OBJ\" o, " +
    "               sys.tabpart$ tp " +
    "         WHERE o.name = ? " +
    "           AND o.obj# = tp.obj# " +
    "        UNION ALL " +
    "        SELECT o.subname, " +
    "               tcp.part#, " +
    "               tcp.hiboundval high_value " +
    "          FROM sys.\"_CURRENT_EDITION_OBJ\" o, " +
    "               sys.tabcompart$ tcp " +
    "         WHERE o.name = ? " +
    "           AND o.obj# = tcp.obj# " +
    "       ) part " +
    " WHERE part.part_name = sub.part_name " +
    " ORDER BY part.part#, sub.subpart# ";

  //---
  public static final
  String  InitIndexPartitionSubpartitions90 =

    "" +
    "SELECT a.partition_name,     " +
    "         a.subpartition_name, " +
    "         a.tablespace_name,   " +
    "        null       " +
    "  FROM sys.dba_ind_subpartitions a,    " +
    "       sys.dba_ind_partitions b   " +
    " WHERE a.index_owner = ?         " +
    "   AND a.index_name = ?          " +
    "   AND a.index_owner = b.index_owner " +
    "   AND a.index_name = b.index_name   " +
    "   AND a.partition_name = b.partition_name " +
    " ORDER BY b.partition_position, a.subpartition_position ";


  //---
  public static final
  String  InitIndexPartitionSubpartitions92 =

    "" +
    "SELECT a.partition_name,     " +
    "         a.subpartition_name, " +
    "         a.tablespace_name,   " +
    "         a.high_value       " +
    "  FROM sys.dba_ind_subpartitions a,    " +
    "       sys.dba_ind_partitions b   " +
    " WHERE a.index_owner = ?         " +
    "   AND a.index_name = ?          " +
    "   AND a.index_owner = b.index_owner " +
    "   AND a.index_name = b.index_name   " +
    "   AND a.partition_name = b.partition_name " +
    " ORDER BY b.partition_position, a.subpartition_position ";


  //---
  public static final
  String  InitDataSubpartitionsFull81 =

    "" +
    "SELECT p.subpartition_name,                     " +
    "         null,                                 " +
    "         p.tablespace_name,                    " +
    "         DECODE(p.logging, " +
    "                'YES', 1, " +
    "                'NO', 0, " +
    "                -1),      " +
    "         (NVL(p.initial_extent, -1024) / 1024),  " +
    "         (NVL(p.next_extent, -1024) / 1024),     " +
    "         NVL(p.pct_increase, -1),              " +
    "         NVL(p.min_extent, -1),                " +
    "         NVL(p.max_extent, -1),                " +
    "         p.pct_free,                           " +
    "         p.ini_trans,                          " +
    "         p.max_trans,                          " +
    "         NVL(p.freelists, -1),                 " +
    "         NVL(p.freelist_groups, -1),           " +
    "         p.buffer_pool,                        " +
    "         DECODE(t.extent_management, " +
    "                'LOCAL', 1, 0),        " +
    "         0,                                    " +
    "         p.pct_used,                           " +
    "         -1                                    " +

    "  FROM sys.dba_tab_subpartitions p,           " +
    "       sys.dba_tablespaces t            " +
    " WHERE p.table_owner = ?             " +
    "   AND p.table_name = ?              " +
    "   AND p.partition_name = ?          " +
    "   AND p.tablespace_name = t.tablespace_name " +
    " ORDER BY p.subpartition_position    ";


  //---
  public static final
  String  InitDataSubpartitionsFull90 =

    "" +
    "SELECT p.subpartition_name,                     " +
    "         null,                                 " +
    "         p.tablespace_name,                    " +
    "         DECODE(p.logging, " +
    "                'YES', 1, " +
    "                'NO', 0, " +
    "                -1),      " +
    "         (NVL(p.initial_extent, -1024) / 1024),    " +
    "         (NVL(p.next_extent, -1024) / 1024),     " +
    "         NVL(p.pct_increase, -1),              " +
    "         NVL(p.min_extent, -1),                " +
    "         NVL(p.max_extent, -1),                " +
    "         p.pct_free,                           " +
    "         p.ini_trans,                          " +
    "         p.max_trans,                          " +
    "         NVL(p.freelists, -1),                 " +
    "         NVL(p.freelist_groups, -1),           " +
    "         p.buffer_pool,                        " +
    "         DECODE(t.extent_management, " +
    "                'LOCAL', 1, 0),        " +
    "         DECODE(t.segment_space_management, " +
    "                'AUTO', 1, 0),         " +
    "         p.pct_used,                           " +
    "         -1                                    " +

    "  FROM sys.dba_tab_subpartitions p,           " +
    "       sys.dba_tablespaces t            " +
    " WHERE p.table_owner = ?             " +
    "   AND p.table_name = ?              " +
    "   AND p.partition_name = ?          " +
    "   AND p.tablespace_name = t.tablespace_name " +
    " ORDER BY p.subpartition_position    ";


  //---
  public static final
  String  InitDataSubpartitionsFull92 =

    "" +
    "SELECT p.subpartition_name,                     " +
    "         p.high_value,                         " +
    "         p.tablespace_name,                    " +
    "         DECODE(p.logging, " +
    "                'YES', 1, " +
    "                'NO', 0, " +
    "                -1),      " +
    "         (NVL(p.initial_extent, -1024) / 1024),    " +
    "         (NVL(p.next_extent, -1024) / 1024),     " +
    "         NVL(p.pct_increase, -1),              " +
    "         NVL(p.min_extent, -1),                " +
    "         NVL(p.max_extent, -1),                " +
    "         p.pct_free,                           " +
    "         p.ini_trans,                          " +
    "         p.max_trans,                          " +
    "         NVL(p.freelists, -1),                 " +
    "         NVL(p.freelist_groups, -1),           " +
    "         p.buffer_pool,                        " +
    "         DECODE(t.extent_management, " +
    "                'LOCAL', 1, 0),        " +
    "         DECODE(t.segment_space_management, " +
    "                'AUTO', 1, 0),         " +
    "         p.pct_used,                           " +
    "         DECODE(p.compression, " +
    "                'ENABLED', 1, " +
    "                'DISABLED', 0, " +
    "                -1)               " +

    "  FROM sys.dba_tab_subpartitions p,           " +
    "       sys.dba_tablespaces t            " +
    " WHERE p.table_owner = ?             " +
    "   AND p.table_name = ?              " +
    "   AND p.partition_name = ?          " +
    "   AND p.tablespace_name = t.tablespace_name " +
    " ORDER BY p.subpartition_position    ";

  /**
   * Returns the same 19 columns as InitDataSubpartitionsFull92 for every subpartition of one
   * partition, binding owner, table name and partition name at 1, 2 and 3, ordered by
   * subpartition_position. Column 19 follows the COMPRESS_FOR mapping of the Full11 partition
   * query: 'ENABLED' with 'BASIC' gives 1, with 'FOR ALL OPERATIONS' gives 2, with 'ARCHIVE HIGH'
   * gives 5; 'DISABLED' gives 0; anything else, including null, gives -1.
   */
  public static final
  String  InitDataSubpartitionsFull11 =

    "" +
    "SELECT p.subpartition_name,                     " +
    "         p.high_value,                         " +
    "         p.tablespace_name,                    " +
    "         DECODE(p.logging, " +
    "                'YES', 1, " +
    "                'NO', 0, " +
    "                -1),      " +
    "         (NVL(p.initial_extent, -1024) / 1024),    " +
    "         (NVL(p.next_extent, -1024) / 1024),     " +
    "         NVL(p.pct_increase, -1),              " +
    "         NVL(p.min_extent, -1),                " +
    "         NVL(p.max_extent, -1),                " +
    "         p.pct_free,                           " +
    "         p.ini_trans,                          " +
    "         p.max_trans,                          " +
    "         NVL(p.freelists, -1),                 " +
    "         NVL(p.freelist_groups, -1),           " +
    "         p.buffer_pool,                        " +
    "         DECODE(t.extent_management, " +
    "                'LOCAL', 1, 0),        " +
    "         DECODE(t.segment_space_management, " +
    "                'AUTO', 1, 0),         " +
    "         p.pct_used,                           " +
    "         DECODE(p.compression, " +
    "                'ENABLED', decode (p.COMPRESS_FOR, 'BASIC', 1, 'OLTP', 2, 'FOR ALL OPERATIONS', 2,  'QUERY LOW', 4, 'QUERY HIGH', 4, 'ARCHIVE LOW', 5, 'ARCHIVE HIGH', 5, 1), " +
    "                'DISABLED', 0, " +
    "                 -1)               " +

    "  FROM sys.dba_tab_subpartitions p,           " +
    "       sys.dba_tablespaces t            " +
    " WHERE p.table_owner = ?             " +
    "   AND p.table_name = ?              " +
    "   AND p.partition_name = ?          " +
    "   AND p.tablespace_name = t.tablespace_name " +
    " ORDER BY p.subpartition_position    ";

  //---
  public static final
  String  InitIndexPartitions80 =

    "" +
    "SELECT partition_name,           " +
    "         high_value,               " +
    "         tablespace_name,          " +
    "         status,                   " +
    "         0                         " +
    "  FROM sys.dba_ind_partitions             " +
    " WHERE index_owner = ?           " +
    "   AND index_name = ?            " +
    " ORDER BY partition_position     ";


  //---
  public static final
  String  InitIndexPartitions81 =

    "" +
    "SELECT partition_name,           " +
    "         high_value,               " +
    "         tablespace_name,          " +
    "         status,                   " +
    "         subpartition_count        " +
    "  FROM sys.dba_ind_partitions             " +
    " WHERE index_owner = ?           " +
    "   AND index_name = ?            " +
    " ORDER BY partition_position     ";


  //---
  public static final
  String  InitIOTPartitions =

    "" +
    "SELECT i.partition_name,   " +
    "         i.high_value,       " +
    "         i.tablespace_name,  " +
    "         p.tablespace_name   " +
    "  FROM sys.dba_ind_partitions         i,  " +
    "       sys.dba_tab_partitions       p,  " +
    "       sys.dba_tables               t   " +
    " WHERE index_owner = ?       " +
    "   AND index_name = ?        " +
    "   AND t.iot_name = ?        " +
    "   AND t.iot_type = 'IOT_OVERFLOW' " +
    "   AND i.index_owner = p.table_owner  " +
    "   AND p.table_owner = t.owner    " +
    "   AND p.table_name = t.table_name    " +
    "   AND p.partition_name = i.partition_name " +
    " ORDER BY i.partition_position ";

  //---
  public static final
  String  InitIOTPartitionsPriv =

    "" +
    "SELECT ind.partition_name,   " +
    "         ind.high_value,       " +
    "         ind.its_name,  " +
    "         tab_part.ts_name   " +
    "  FROM   (SELECT io.subname partition_name, " +
    "                 ip.hiboundval high_value, " +
    "                 ts.name its_name, " +
    "                 u.user# owner#, " +
    "                 ot.name table_name, " +
    "                 ip.part# " +
    "            FROM sys.obj$ io, " +
    "                 sys.indpart$ ip, " +
    "                 sys.ts$ ts, " +
    "                 sys.user$ u, " +
    "                 sys.tab$ t, " +
    "                 sys.obj$ co, " +
    "                 sys.obj$ ot " +
    "           WHERE io.name = ? " +
    "             AND u.name = ? " +
    "             AND BITAND(t.property,512)+BITAND(t.flags,536870912)!=0 " +
    "             AND BITAND(t.property,512)=512 " +
    "             AND co.name = ? " +
    "             AND io.obj# = ip.obj# " +
    "             AND ts.ts# = ip.ts# " +
    "             AND io.owner# = u.user# " +
    "             AND t.bobj# = co.obj# " +
    "             AND t.obj# = ot.obj# " +
    "       UNION ALL " +
    "       SELECT io.subname partition_name, " +
    "              icp.hiboundval high_value, " +
    "              ts.name its_name, " +
    "              u.user# owner#, " +
    "              ot.name table_name, " +
    "              icp.part# " +
    "         FROM sys.obj$ io, " +
    "              sys.indcompart$ icp, " +
    "              sys.ts$ ts, " +
    "              sys.user$ u, " +
    "              sys.tab$ t, " +
    "              sys.obj$ co, " +
    "              sys.obj$ ot " +
    "        WHERE io.name = ? " +
    "          AND u.name = ? " +
    "          AND BITAND(t.property,512)+BITAND(t.flags,536870912)!=0 " +
    "          AND bitand(t.property,512)=512 " +
    "          AND co.name = ? " +
    "          AND io.obj# = icp.obj# " +
    "          AND icp.defts# = ts.ts# (+) " +
    "          AND u.user# = io.owner# " +
    "          AND t.bobj# = co.obj# " +
    "          AND t.obj# = ot.obj# " +
    "       UNION ALL " +
    "       SELECT io.subname partition_name, " +
    "              ip.hiboundval high_value, " +
    "              null its_name, " +
    "              u.user# owner#, " +
    "              ot.name table_name, " +
    "              ip.part# " +
    "         FROM sys.obj$ io, " +
    "              sys.indpart$ ip, " +
    "              sys.user$ u, " +
    "              sys.ind$ i, " +
    "              sys.indpart_param$ ipp, " +
    "              sys.tab$ t," +
    "              sys.obj$ co, " +
    "              sys.obj$ ot " +
    "        WHERE io.name = ? " +
    "          AND u.name = ? " +
    "          AND BITAND(t.property,512)+BITAND(t.flags,536870912)!=0 " +
    "          AND BITAND(t.property,512)=512 " +
    "          AND co.name = ? " +
    "          AND io.obj# = ip.obj# " +
    "          AND io.owner# = u.user# " +
    "          AND ip.bo# = i.obj# " +
    "          AND ip.obj# = ipp.obj# " +
    "          AND t.bobj# = co.obj# " +
    "          AND t.obj# = ot.obj#) ind, " +
    "         (SELECT o.name table_name, " +
    "                 o.subname partition_name, " +
    "                 ts.name ts_name " +
    "            FROM sys.obj$ o, " +
    "                 sys.tabpart$ tp, " +
    "                 sys.ts$ ts, " +
    "                 sys.user$ u " +
    "           WHERE u.name = ? " +
    "             AND o.obj# = tp.obj# " +
    "             AND ts.ts# = tp.ts# " +
    "             AND u.user# = o.owner# " +
    "       UNION ALL " +
    "           SELECT o.name table_name, " +
    "                  o.subname partition_name, " +
    "                  null ts_name " +
    "             FROM sys.obj$ o, " +
    "                  sys.tabpart$ tp, " +
    "                  sys.user$ u " +
    "            WHERE u.name = ? " +
    "              AND o.obj# = tp.obj# " +
    "              AND o.owner# = u.user# " +
    "              AND tp.file#=0 " +
    "              and tp.block#=0 " +
    "       UNION ALL " +
    "          SELECT o.name table_name,  " +
    "                 o.subname partition_name, " +
    "                 ts.name ts_name " +
    "            FROM sys.obj$ o, " +
    "                 sys.tabcompart$ tcp, " +
    "                 sys.ts$ ts, " +
    "                 sys.user$ u " +
    "           WHERE u.name = ? " +
    "             AND o.obj# = tcp.obj# " +
    "             AND tcp.defts# = ts.ts# " +
    "             AND u.user# = o.owner#) tab_part " +
    " WHERE ind.partition_name = tab_part.partition_name " +
    "   AND ind.table_name = tab_part.table_name " +
    " ORDER BY part# " ;


  //---
  public static final
  String  InitIOTPartitions112EPriv =

    "" +
    "SELECT ind.partition_name,   " +
    "         ind.high_value,       " +
    "         ind.its_name,  " +
    "         tab_part.ts_name   " +
    "  FROM   (SELECT io.subname partition_name, " +
    "                 ip.hiboundval high_value, " +
    "                 ts.name its_name, " +
    "                 u.user# owner#, " +
    "                 ot.name table_name, " +
    "                 ip.part# " +
    "            FROM sys.\"_CURRENT_EDITION_OBJ\" io, " +
    "                 sys.indpart$ ip, " +
    "                 sys.ts$ ts, " +
    "                 sys.user$ u, " +
    "                 sys.tab$ t, " +
    "                 sys.\"_CURRENT_EDITION_OBJ\" co, " +
    "                 sys.\"_CURRENT_EDITION_OBJ\" ot " +
    "           WHERE io.name = ? " +
    "             AND u.name = ? " +
    "             AND u.type# !=2 " +
    "             AND BITAND(t.property,512)+BITAND(t.flags,536870912)!=0 " +
    "             AND BITAND(t.property,512)=512 " +
    "             AND co.name = ? " +
    "             AND io.obj# = ip.obj# " +
    "             AND ts.ts# = ip.ts# " +
    "             AND io.owner# = u.user# " +
    "             AND t.bobj# = co.obj# " +
    "             AND t.obj# = ot.obj# " +
    "       UNION ALL " +
    "       SELECT io.subname partition_name, " +
    "              icp.hiboundval high_value, " +
    "              ts.name its_name, " +
    "              u.user# owner#, " +
    "              ot.name table_name, " +
    "              icp.part# " +
    "         FROM sys.\"_CURRENT_EDITION_OBJ\" io, " +
    "              sys.indcompart$ icp, " +
    "              sys.ts$ ts, " +
    "              sys.user$ u, " +
    "              sys.tab$ t, " +
    "              sys.\"_CURRENT_EDITION_OBJ\" co, " +
    "              sys.\"_CURRENT_EDITION_OBJ\" ot " +
    "        WHERE io.name = ? " +
    "          AND u.name = ? " +
    "          AND u.type# !=2 " +
    "          AND BITAND(t.property,512)+BITAND(t.flags,536870912)!=0 " +
    "          AND bitand(t.property,512)=512 " +
    "          AND co.name = ? " +
    "          AND io.obj# = icp.obj# " +
    "          AND icp.defts# = ts.ts# (+) " +
    "          AND u.user# = io.owner# " +
    "          AND t.bobj# = co.obj# " +
    "          AND t.obj# = ot.obj# " +
    "       UNION ALL " +
    "       SELECT io.subname partition_name, " +
    "              ip.hiboundval high_value, " +
    "              null its_name, " +
    "              u.user# owner#, " +
    "              ot.name table_name, " +
    "              ip.part# " +
    "         FROM sys.\"_CURRENT_EDITION_OBJ\" io, " +
    "              sys.indpart$ ip, " +
    "              sys.user$ u, " +
    "              sys.ind$ i, " +
    "              sys.indpart_param$ ipp, " +
    "              sys.tab$ t," +
    "              sys.\"_CURRENT_EDITION_OBJ\" co, " +
    "              sys.\"_CURRENT_EDITION_OBJ\" ot " +
    "        WHERE io.name = ? " +
    "          AND u.name = ? " +
    "          AND u.type# !=2 " +
    "          AND BITAND(t.property,512)+BITAND(t.flags,536870912)!=0 " +
    "          AND BITAND(t.property,512)=512 " +
    "          AND co.name = ? " +
    "          AND io.obj# = ip.obj# " +
    "          AND io.owner# = u.user# " +
    "          AND ip.bo# = i.obj# " +
    "          AND ip.obj# = ipp.obj# " +
    "          AND t.bobj# = co.obj# " +
    "          AND t.obj# = ot.obj#) ind, " +
    "         (SELECT o.name table_name, " +
    "                 o.subname partition_name, " +
    "                 ts.name ts_name " +
    "            FROM sys.\"_CURRENT_EDITION_OBJ\" o, " +
    "                 sys.tabpart$ tp, " +
    "                 sys.ts$ ts, " +
    "                 sys.user$ u " +
    "           WHERE u.name = ? " +
    "             AND u.type# !=2 " +
    "             AND o.obj# = tp.obj# " +
    "             AND ts.ts# = tp.ts# " +
    "             AND u.user# = o.owner# " +
    "       UNION ALL " +
    "           SELECT o.name table_name, " +
    "                  o.subname partition_name, " +
    "                  null ts_name " +
    "             FROM sys.\"_CURRENT_EDITION_OBJ\" o, " +
    "                  sys.tabpart$ tp, " +
    "                  sys.user$ u " +
    "            WHERE u.name = ? " +
    "              AND u.type# !=2 " +
    "              AND o.obj# = tp.obj# " +
    "              AND o.owner# = u.user# " +
    "              AND tp.file#=0 " +
    "              and tp.block#=0 " +
    "       UNION ALL " +
    "          SELECT o.name table_name,  " +
    "                 o.subname partition_name, " +
    "                 ts.name ts_name " +
    "            FROM sys.\"_CURRENT_EDITION_OBJ\" o, " +
    "                 sys.tabcompart$ tcp, " +
    "                 sys.ts$ ts, " +
    "                 sys.user$ u " +
    "           WHERE u.name = ? " +
    "             AND u.type# !=2 " +
    "             AND o.obj# = tcp.obj# " +
    "             AND tcp.defts# = ts.ts# " +
    "             AND u.user# = o.owner#) tab_part " +
    " WHERE ind.partition_name = tab_part.partition_name " +
    "   AND ind.table_name = tab_part.table_name " +
    " ORDER BY part# " ;


  //---
  public static final
  String  InitIndexPartitionsFull81 =

    "" +
    "SELECT p.partition_name,         " +
    "         p.high_value,             " +
    "         p.tablespace_name,        " +
    "         DECODE(p.logging, " +
    "                'YES', 1, " +
    "                'NO', 0, " +
    "                -1),      " +
    "       (NVL(p.initial_extent, -1024) / 1024),    " +
    "       (NVL(p.next_extent, -1024) / 1024),     " +
    "         NVL(p.pct_increase, -1),            " +
    "         NVL(p.min_extent, -1),              " +
    "         NVL(p.max_extent, -1),              " +
    "         p.pct_free,                         " +
    "         p.ini_trans,                        " +
    "         p.max_trans,                        " +
    "         NVL(p.freelists, -1),               " +
    "         NVL(p.freelist_groups, -1),         " +
    "         p.buffer_pool,                      " +
    "         DECODE(t.extent_management, " +
    "                'LOCAL', 1, 0),      " +
    "         0,                                  " +
    "         -1,                                 " +
    "         DECODE(p.compression, " +
    "                'ENABLED', 1, " +
    "                'DISABLED', 0, " +
    "                -1)               " +

    "  FROM sys.dba_ind_partitions p,            " +
    "       sys.dba_tablespaces t     " +
    " WHERE index_owner = ?           " +
    "   AND index_name = ?            " +
    "   AND p.tablespace_name = t.tablespace_name " +
    " ORDER BY p.partition_position   ";


  //---
  public static final
  String  InitIndexPartitionsFull90 =

    "" +
    "SELECT p.partition_name,         " +
    "         p.high_value,             " +
    "         p.tablespace_name,        " +
    "         DECODE(p.logging, " +
    "                'YES', 1, " +
    "                'NO', 0, " +
    "                -1),      " +
    "       (NVL(p.initial_extent, -1024) / 1024),    " +
    "       (NVL(p.next_extent, -1024) / 1024),     " +
    "         NVL(p.pct_increase, -1),            " +
    "         NVL(p.min_extent, -1),              " +
    "         NVL(p.max_extent, -1),              " +
    "         p.pct_free,                         " +
    "         p.ini_trans,                        " +
    "         p.max_trans,                        " +
    "         NVL(p.freelists, -1),               " +
    "         NVL(p.freelist_groups, -1),         " +
    "         p.buffer_pool,                      " +
    "         DECODE(t.extent_management, " +
    "                'LOCAL', 1, 0),      " +
    "         DECODE(t.segment_space_management, " +
    "                'AUTO', 1, 0),       " +
    "         -1,                                 " +
    "         DECODE(p.compression, " +
    "                'ENABLED', 1, " +
    "                'DISABLED', 0, " +
    "                -1)               " +

    "  FROM sys.dba_ind_partitions p,            " +
    "       sys.dba_tablespaces t     " +
    " WHERE index_owner = ?           " +
    "   AND index_name = ?            " +
    "   AND p.tablespace_name = t.tablespace_name " +
    " ORDER BY p.partition_position   ";


  //---
  public static final
  String  InitIndexSubpartitions90 =

    "" +
    "SELECT subpartition_name,      " +
    "         null,                   " +
    "         tablespace_name,        " +
    "         status                  " +
    "  FROM sys.dba_ind_subpartitions          " +
    " WHERE index_owner = ?         " +
    "   AND index_name = ?          " +
    "   AND partition_name = ?      " +
    " ORDER BY subpartition_position ";


  //---
  public static final
  String  InitIndexSubpartitions92 =

    "" +
    "SELECT subpartition_name,      " +
    "         high_value,                    " +
    "         tablespace_name,        " +
    "         status                  " +
    "  FROM sys.dba_ind_subpartitions          " +
    " WHERE index_owner = ?         " +
    "   AND index_name = ?          " +
    "   AND partition_name = ?      " +
    " ORDER BY subpartition_position ";


  //---
  public static final
  String  InitIndexSubpartitionsFull81 =

    "" +
    "SELECT p.subpartition_name,                     " +
    "         null,                                 " +
    "         p.tablespace_name,                    " +
    "         DECODE(p.logging, " +
    "                'YES', 1, " +
    "                'NO', 0, " +
    "                -1),      " +
    "       (NVL(p.initial_extent, -1024) / 1024),  " +
    "         (NVL(p.next_extent, -1024) / 1024),   " +
    "       NVL(p.pct_increase, -1),              " +
    "       NVL(p.min_extent, -1),                " +
    "       NVL(p.max_extent, -1),                " +
    "       p.pct_free,                           " +
    "       p.ini_trans,                          " +
    "         p.max_trans,                          " +
    "         NVL(p.freelists, -1),                 " +
    "         NVL(p.freelist_groups, -1),           " +
    "         p.buffer_pool,                        " +
    "         DECODE(t.extent_management, " +
    "                'LOCAL', 1, 0),        " +
    "         0,                                    " +
    "         -1,                                   " +
    "         -1                                    " +

    "  FROM sys.dba_ind_subpartitions p,           " +
    "       sys.dba_tablespaces t            " +
    " WHERE p.index_owner = ?             " +
    "   AND p.index_name = ?              " +
    "   AND p.partition_name = ?          " +
    "   AND p.tablespace_name = t.tablespace_name " +
    " ORDER BY p.subpartition_position    ";


  //---
  public static final
  String  InitIndexSubpartitionsFull90 =

    "" +
    "SELECT p.subpartition_name,                     " +
    "         null,                                 " +
    "         p.tablespace_name,                    " +
    "         DECODE(p.logging, " +
    "                'YES', 1, " +
    "                'NO', 0, " +
    "                -1),      " +
    "       (NVL(p.initial_extent, -1024) / 1024),    " +
    "       (NVL(p.next_extent, -1024) / 1024),     " +
    "       NVL(p.pct_increase, -1),              " +
    "       NVL(p.min_extent, -1),                " +
    "       NVL(p.max_extent, -1),                " +
    "       p.pct_free,                           " +
    "       p.ini_trans,                          " +
    "         p.max_trans,                          " +
    "         NVL(p.freelists, -1),                 " +
    "         NVL(p.freelist_groups, -1),           " +
    "         p.buffer_pool,                        " +
    "         DECODE(t.extent_management, " +
    "                'LOCAL', 1, 0),        " +
    "         DECODE(t.segment_space_management, " +
    "                'AUTO', 1, 0),         " +
    "         -1,                                   " +
    "         -1                                    " +

    "  FROM sys.dba_ind_subpartitions p,           " +
    "       sys.dba_tablespaces t            " +
    " WHERE p.index_owner = ?             " +
    "   AND p.index_name = ?              " +
    "   AND p.partition_name = ?          " +
    "   AND p.tablespace_name = t.tablespace_name " +
    " ORDER BY p.subpartition_position    ";


  //---
  public static final
  String  InitIndexSubpartitionsFull92 =

    "" +
    "SELECT p.subpartition_name,                     " +
    "         p.high_value,                         " +
    "         p.tablespace_name,                    " +
    "         DECODE(p.logging, " +
    "                'YES', 1, " +
    "                'NO', 0, " +
    "                -1),      " +
    "       (NVL(p.initial_extent, -1024) / 1024),    " +
    "       (NVL(p.next_extent, -1024) / 1024),     " +
    "       NVL(p.pct_increase, -1),              " +
    "       NVL(p.min_extent, -1),                " +
    "       NVL(p.max_extent, -1),                " +
    "       p.pct_free,                           " +
    "       p.ini_trans,                          " +
    "         p.max_trans,                          " +
    "         NVL(p.freelists, -1),                 " +
    "         NVL(p.freelist_groups, -1),           " +
    "         p.buffer_pool,                        " +
    "         DECODE(t.extent_management, " +
    "                'LOCAL', 1, 0),        " +
    "         DECODE(t.segment_space_management, " +
    "                'AUTO', 1, 0),         " +
    "         -1,                                   " +
    "         -1                                    " +

    "  FROM sys.dba_ind_subpartitions p,           " +
    "       sys.dba_tablespaces t            " +
    " WHERE p.index_owner = ?             " +
    "   AND p.index_name = ?              " +
    "   AND p.partition_name = ?          " +
    "   AND p.tablespace_name = t.tablespace_name " +
    " ORDER BY p.subpartition_position    ";


  //---
  // InitIOTPartitions
  // InitDataPartitionsFull81
  // InitIndexPartitionsFull81
  // InitDataSubpartitionsFull81
  // InitIndexSubpartitionsFull81
  public static final
  byte    IP_OWNER_POS             = 1;
  /**
   * Position 2 carries the table name in the data queries and the index name in the index queries
   * (index_name = ?), with the owner at position 1 in every query listed above; the IOT query
   * binds the index owner and index name here.
   */
  public static final
  byte    IP_NAME_POS              = 2;
  /**
   * Position 3 is the parent partition name in the subpartition queries (partition_name = ?),
   * limiting the result to that one partition's subpartitions; the partition-list queries have
   * only two markers and must not be given a third bind.
   */
  public static final
  byte    IP_PARTITION_NAME_POS    = 3;
  /**
   * In InitDataPartitionSubpartitions90Priv, 92Priv and 112EPriv the table name is bound three
   * times: position 2 for the subpartition subquery and positions 3 and 4 for the two branches of
   * the partition subquery. All three should carry the same name, because rows are joined only on
   * partition name and a different name would pair subpartitions with another object's partitions.
   */
  public static final
  byte    IP_NAME2_POS             = 3;
  /**
   * Position 4 feeds the tabcompart$ branch of the partition subquery in the Priv subpartition
   * queries, the same table name as positions 2 and 3; leaving it unset while 3 is set leaves one
   * UNION ALL branch without a bind value.
   */
  public static final
  byte    IP_NAME3_POS             = 4;
  /**
   * InitIOTPartitionsPriv and InitIOTPartitions112EPriv take twelve binds in three repeated groups
   * of index name, owner and IOT table name, then three more owners. Position 1 is io.name in the
   * first branch, which reads indpart$ joined to ts$ for the index partition tablespace.
   */
  public static final
  byte    IP_INDEX_NAME_PRIV_POS   = 1;
  /**
   * Position 2 is the owner name matched against u.name in the first index branch; it, together
   * with positions 5, 8 and the three tab_part owners, should hold the same user so all branches
   * describe one schema.
   */
  public static final
  byte    IP_OWNER_PRIV_POS        = 2;
  /**
   * Position 3 is co.name, the IOT table name, matched in the first branch through t.bobj# =
   * co.obj#; the tab$ row it selects must also pass the BITAND tests on t.property and t.flags
   * shown in the query.
   */
  public static final
  byte    IP_IOT_NAME_PRIV_POS     = 3;
  /**
   * Position 4 repeats the index name for the second branch, which reads indcompart$ and
   * outer-joins its default tablespace, so a composite index partition with no default tablespace
   * still returns a row with a null its_name.
   */
  public static final
  byte    IP_INDEX_NAME2_PRIV_POS  = 4;
  /**
   * Position 5 repeats the owner for the second, indcompart$ branch of the index subquery; it
   * matches u.name exactly as position 2 does in the first branch.
   */
  public static final
  byte    IP_OWNER2_PRIV_POS       = 5;
  /**
   * Position 6 repeats the IOT table name for the indcompart$ branch, joined through t.bobj# =
   * co.obj# the same way as position 3.
   */
  public static final
  byte    IP_IOT_NAME2_PRIV_POS    = 6;
  /**
   * Position 7 repeats the index name for the third branch, which joins indpart$ with ind$ and
   * indpart_param$ and always returns a null its_name, so index partitions reached only this way
   * show no tablespace in column 3.
   */
  public static final
  byte    IP_INDEX_NAME3_PRIV_POS  = 7;
  /**
   * Position 8 repeats the owner for the third branch of the index subquery; with 2 and 5 it forms
   * the three owner binds on the index side.
   */
  public static final
  byte    IP_OWNER3_PRIV_POS       = 8;
  /**
   * Position 9 repeats the IOT table name for the third index branch, completing the nine binds of
   * the ind subquery before the tab_part binds start.
   */
  public static final
  byte    IP_IOT_NAME3_PRIV_POS    = 9;
  /**
   * Positions 10 to 12 each bind the owner for one branch of the tab_part subquery; position 10
   * feeds the tabpart$ branch joined to ts$, which supplies the overflow partition's tablespace
   * name.
   */
  public static final
  byte    IP_OWNER4_PRIV_POS       = 10;
  /**
   * Position 11 feeds the tabpart$ branch restricted to tp.file# = 0 and tp.block# = 0, which
   * returns a null ts_name, so matching rows show null in column 4.
   */
  public static final
  byte    IP_OWNER5_PRIV_POS       = 11;
  /**
   * Position 12 feeds the tabcompart$ branch, which takes the tablespace from tcp.defts#; tab_part
   * rows join to ind rows on both partition name and table name, and the whole result is sorted by
   * part#.
   */
  public static final
  byte    IP_OWNER6_PRIV_POS       = 12;
  /**
   * Position 3 of InitIOTPartitions is t.iot_name = ?, naming the IOT whose overflow table
   * (iot_type 'IOT_OVERFLOW') supplies column 4; an IOT without an overflow table matches no
   * dba_tables row, so the query returns no rows at all.
   */
  public static final
  byte    IP_IOT_NAME_POS          = 3;
  /**
   * Column 1 is the partition name, or the subpartition name in the subpartition queries; every
   * listed query orders by position, so row order equals partition order and callers can rely on
   * it when rebuilding the partition list.
   */
  public static final
  byte    IP_PARTITION_NAME_COL    = 1;
  /**
   * Column 2 holds high_value text from the views or hiboundval in the Priv queries; the
   * subpartition Full81/Full90 queries and InitDataSubpartitions90 select a null literal here, so
   * a reader gets null instead of a bound.
   */
  public static final
  byte    IP_HIGH_VALUE_COL        = 2;
  /**
   * Column 3 is the segment's tablespace name; in the IOT queries it is the index partition's
   * tablespace, and in the Priv IOT query it is null for rows from the third index branch.
   */
  public static final
  byte    IP_TABLESPACE_COL        = 3;
  /**
   * Column 4 in the Full queries is logging mapped by DECODE: 'YES' gives 1, 'NO' gives 0 and any
   * other value, null included, gives -1, so readers must handle three states rather than a
   * boolean.
   */
  public static final
  byte    IP_LOGGING_COL           = 4;
  /**
   * Column 5 is initial_extent converted to kilobytes by NVL(x, -1024) / 1024: 1048576 bytes gives
   * 1024, and a null gives -1024 / 1024 = -1. SQL number division keeps fractions, so 1536 bytes
   * reads as 1.5 unless the caller truncates.
   */
  public static final
  byte    IP_INITIAL_EXTENT_COL    = 5;
  /**
   * Column 6 is next_extent in kilobytes with the same NVL(x, -1024) / 1024 rule, so -1 marks an
   * unset value and 262144 bytes reads as 256.
   */
  public static final
  byte    IP_NEXT_EXTENT_COL       = 6;
  /**
   * Column 7 is pct_increase with null mapped to -1, which keeps a real 0 percent distinct from an
   * unset value.
   */
  public static final
  byte    IP_PCT_INCREASE_COL      = 7;
  /**
   * Column 8 is min_extent with null mapped to -1 by NVL.
   */
  public static final
  byte    IP_MIN_EXTENT_COL        = 8;
  /**
   * Column 9 is max_extent with null mapped to -1 by NVL, so -1 means no value was recorded, not a
   * limit.
   */
  public static final
  byte    IP_MAX_EXTENT_COL        = 9;
  /**
   * Column 10 is pct_free read without NVL, so it can be SQL NULL; JDBC getInt returns 0 for a SQL
   * NULL, so a caller that must tell null from 0 needs wasNull().
   */
  public static final
  byte    IP_PCT_FREE_COL          = 10;
  /**
   * Column 11 is ini_trans, also read raw without NVL, so the same null-versus-0 caution as
   * pct_free applies.
   */
  public static final
  byte    IP_INI_TRANS_COL         = 11;
  /**
   * Column 12 is max_trans, read raw like ini_trans.
   */
  public static final
  byte    IP_MAX_TRANS_COL         = 12;
  /**
   * Column 13 is freelists with null mapped to -1 by NVL.
   */
  public static final
  byte    IP_FREELISTS_COL         = 13;
  /**
   * Column 14 is freelist_groups with null mapped to -1 by NVL.
   */
  public static final
  byte    IP_FREELIST_GROUPS_COL   = 14;
  /**
   * Column 15 is buffer_pool as the view's text, returned without any mapping.
   */
  public static final
  byte    IP_BUFFER_POOL_COL       = 15;
  /**
   * Column 16 is the tablespace's extent_management: 'LOCAL' gives 1 and every other value gives
   * 0, so unlike logging there is no -1 case.
   */
  public static final
  byte    IP_EXTENT_MANAGEMENT_COL = 16;
  /**
   * Column 17 is 1 when the tablespace's segment_space_management is 'AUTO' and 0 otherwise in the
   * 90 and later queries; the 81 queries select literal 0, so readers of those see the non-AUTO
   * value.
   */
  public static final
  byte    IP_SEGMENT_SPACE_MANAGEMENT_COL = 17;
  /**
   * Column 18 is pct_used for data partitions and subpartitions; index queries select literal -1
   * here, so a reader must treat -1 as not applicable.
   */
  public static final
  byte    IP_PCT_USED_COL          = 18;
  /**
   * Column 19 is the compression code: literal -1 in the data 81 and 90 queries and the index
   * subpartition queries; in the 92 queries and the index partition queries 'ENABLED' gives 1,
   * 'DISABLED' gives 0, anything else -1; the 11 queries further split 'ENABLED' into 1, 2, 4 or 5
   * by COMPRESS_FOR.
   */
  public static final
  byte    IP_COMPRESSION_COL       = 19;
  /**
   * Column 4 of the IOT partition queries is the overflow segment's tablespace: p.tablespace_name
   * of the overflow table partition with the same partition name, or tab_part.ts_name in the Priv
   * queries. It shares index 4 with logging and status because those come from different queries.
   */
  public static final
  byte    IP_OVERFLOW_TS_COL       = 4;
  /**
   * Column 4 of InitIndexPartitions80/81 and InitIndexSubpartitions90/92 is status, read as text;
   * the data partition list queries put literal 0 in that slot instead.
   */
  public static final
  byte    IP_STATUS_COL            = 4;
  /**
   * Column 5 is subpartition_count in InitDataPartitions81 and InitIndexPartitions81; the 80
   * variants select literal 0, so a reader sees zero subpartitions for each partition.
   */
  public static final
  byte    IP_SUB_COUNT_COL         = 5;

  //---
  public static final
  String  InitPartitionStorage81 =

    "" +
    "SELECT p.tablespace_name,        " +
    "         (NVL(p.initial_extent, -1024) / 1024), " +
    "         (NVL(p.next_extent, -1024) / 1024),    " +
    "         NVL(p.pct_increase, -1),           " +
    "         NVL(p.min_extent, -1),             " +
    "         NVL(p.max_extent, -1),             " +
    "         p.pct_free,                        " +
    "         p.ini_trans,                       " +
    "         p.max_trans,                       " +
    "         NVL(p.freelists, -1),              " +
    "         NVL(p.freelist_groups, -1),        " +
    "         p.buffer_pool,                     " +
    "         DECODE(p.logging, " +
    "                'YES', 1, " +
    "                'NO', 0, " +
    "                -1),      " +
    "         DECODE(t.extent_management, " +
    "                'LOCAL', 1, 0),     " +
    "         DECODE(t.allocation_type, " +
    "                'UNIFORM', 1, " +
    "                'SYSTEM', 2, " +
    "                 0),            " +
    "         0,                          " +
    "         p.pct_used,                 " +
    "         -1                          " +
    "  FROM sys.dba_tab_partitions     p,        " +
    "       sys.dba_tablespaces t               " +
    " WHERE p.table_owner = ?         " +
    "   AND p.table_name = ?          " +
    "   AND p.partition_name = ?      " +
    "   AND p.tablespace_name = t.tablespace_name ";


  //---
  public static final
  String  InitPartitionStorage90 =

    "" +
    "SELECT p.tablespace_name,        " +
    "         (NVL(p.initial_extent, -1024) / 1024), " +
    "         (NVL(p.next_extent, -1024) / 1024),    " +
    "         NVL(p.pct_increase, -1),           " +
    "         NVL(p.min_extent, -1),             " +
    "         NVL(p.max_extent, -1),             " +
    "         p.pct_free,                        " +
    "         p.ini_trans,                       " +
    "         p.max_trans,                       " +
    "         NVL(p.freelists, -1),              " +
    "         NVL(p.freelist_groups, -1),        " +
    "         p.buffer_pool,                     " +
    "         DECODE(p.logging, " +
    "                'YES', 1, " +
    "                'NO', 0, " +
    "                -1),      " +
    "         DECODE(t.extent_management, " +
    "                'LOCAL', 1, 0),     " +
    "         DECODE(t.allocation_type, " +
    "                'UNIFORM', 1, " +
    "                'SYSTEM', 2, " +
    "                 0),            " +
    "         DECODE(t.segment_space_management, " +
    "                'AUTO', 1, 0), " +
    "         p.pct_used,                 " +
    "         -1                          " +
    "  FROM sys.dba_tab_partitions     p,        " +
    "       sys.dba_tablespaces t               " +
    " WHERE p.table_owner = ?         " +
    "   AND p.table_name = ?          " +
    "   AND p.partition_name = ?      " +
    "   AND p.tablespace_name = t.tablespace_name ";

  //---
  public static final
  String  InitPartitionStorage11 =

    "" +
    "SELECT p.tablespace_name,        " +
    "         (NVL(p.initial_extent, -1024) / 1024), " +
    "         (NVL(p.next_extent, -1024) / 1024),    " +
    "         NVL(p.pct_increase, -1),           " +
    "         NVL(p.min_extent, -1),             " +
    "         NVL(p.max_extent, -1),             " +
    "         p.pct_free,                        " +
    "         p.ini_trans,                       " +
    "         p.max_trans,                       " +
    "         NVL(p.freelists, -1),              " +
    "         NVL(p.freelist_groups, -1),        " +
    "         p.buffer_pool,                     " +
    "         DECODE(p.logging, " +
    "                'YES', 1, " +
    "                'NO', 0, " +
    "                -1),      " +
    "         DECODE(t.extent_management, " +
    "                'LOCAL', 1, 0),     " +
    "         DECODE(t.allocation_type, " +
    "                'UNIFORM', 1, " +
    "                'SYSTEM', 2, " +
    "                 0),            " +
    "         DECODE(t.segment_space_management, " +
    "                'AUTO', 1, 0), " +
    "         p.pct_used,                 " +
    "         DECODE(p.compression, " +
    "                'ENABLED', decode (p.COMPRESS_FOR, 'BASIC', 1, 'OLTP', 2, 'FOR ALL OPERATIONS', 2,  'QUERY LOW', 4, 'QUERY HIGH', 4, 'ARCHIVE LOW', 5, 'ARCHIVE HIGH', 5, 1), " +
    "                'DISABLED', 0, " +
    "                 -1)               " +
    "  FROM sys.dba_tab_partitions     p,        " +
    "       sys.dba_tablespaces t               " +
    " WHERE p.table_owner = ?         " +
    "   AND p.table_name = ?          " +
    "   AND p.partition_name = ?      " +
    "   AND p.tablespace_name = t.tablespace_name ";


  //---
  public static final
  String  InitPartitionStorage92 =
    "" +
    "SELECT p.tablespace_name,        " +
    "         (NVL(p.initial_extent, -1024) / 1024), " +
    "         (NVL(p.next_extent, -1024) / 1024),    " +
    "         NVL(p.pct_increase, -1),           " +
    "         NVL(p.min_extent, -1),             " +
    "         NVL(p.max_extent, -1),             " +
    "         p.pct_free,                        " +
    "         p.ini_trans,                       " +
    "         p.max_trans,                       " +
    "         NVL(p.freelists, -1),              " +
    "         NVL(p.freelist_groups, -1),        " +
    "         p.buffer_pool,                     " +
    "         DECODE(p.logging, " +
    "                'YES', 1, " +
    "                'NO', 0, " +
    "                -1),      " +
    "         DECODE(t.extent_management, " +
    "                'LOCAL', 1, 0),     " +
    "         DECODE(t.allocation_type, " +
    "                'UNIFORM', 1, " +
    "                'SYSTEM', 2, " +
    "                 0),            " +
    "         DECODE(t.segment_space_management, " +
    "                'AUTO', 1, 0), " +
    "         p.pct_used,                 " +
    "         DECODE(p.compression, " +
    "                'ENABLED', 1, " +
    "                'DISABLED', 0, " +
    "                 -1)               " +
    "  FROM sys.dba_tab_partitions     p,        " +
    "       sys.dba_tablespaces t               " +
    " WHERE p.table_owner = ?         " +
    "   AND p.table_name = ?          " +
    "   AND p.partition_name = ?      " +
    "   AND p.tablespace_name = t.tablespace_name ";


  //---
  public static final
  String  InitIndexPartitionStorage81 =

    "" +
    "SELECT p.tablespace_name,          " +
    "         (NVL(p.initial_extent, -1024) / 1024), " +
    "         (NVL(p.next_extent, -1024) / 1024),    " +
    "         NVL(p.pct_increase, -1),           " +
    "         NVL(p.min_extent, -1),             " +
    "         NVL(p.max_extent, -1),             " +
    "         p.pct_free,                        " +
    "         p.ini_trans,                       " +
    "         p.max_trans,                       " +
    "         NVL(p.freelists, -1),              " +
    "         NVL(p.freelist_groups, -1),        " +
    "         p.buffer_pool,                     " +
    "         DECODE(p.logging, " +
    "                'YES', 1, " +
    "                'NO', 0, " +
    "                -1),      " +
    "         DECODE(t.extent_management, " +
    "                'LOCAL', 1, 0),     " +
    "         DECODE(t.allocation_type, " +
    "                'UNIFORM', 1, " +
    "                'SYSTEM', 2, " +
    "                 0),            " +
    "         0,                          " +
    "         -1,                         " +
    "         DECODE(p.compression, " +
    "                'ENABLED', 1, " +
    "                'DISABLED', 0, " +
    "                -1)               " +
    "  FROM sys.dba_ind_partitions               p,        " +
    "       sys.dba_tablespaces t               " +
    " WHERE p.index_owner = ?           " +
    "   AND p.index_name = ?            " +
    "   AND p.partition_name = ?        " +
    "   AND p.tablespace_name = t.tablespace_name ";


    //---
  public static final
  String  InitIndexPartitionStorage90 =

    "" +
    "SELECT p.tablespace_name,          " +
    "         (NVL(p.initial_extent, -1024) / 1024), " +
    "         (NVL(p.next_extent, -1024) / 1024),    " +
    "         NVL(p.pct_increase, -1),           " +
    "         NVL(p.min_extent, -1),             " +
    "         NVL(p.max_extent, -1),             " +
    "         p.pct_free,                        " +
    "         p.ini_trans,                       " +
    "         p.max_trans,                       " +
    "         NVL(p.freelists, -1),              " +
    "         NVL(p.freelist_groups, -1),        " +
    "         p.buffer_pool,                     " +
    "         DECODE(p.logging, " +
    "                'YES', 1, " +
    "                'NO', 0, " +
    "                -1),      " +
    "         DECODE(t.extent_management, " +
    "                'LOCAL', 1, 0),     " +
    "         DECODE(t.allocation_type, " +
    "                'UNIFORM', 1, " +
    "                'SYSTEM', 2, " +
    "                 0),            " +
    "         DECODE(t.segment_space_management, " +
    "                'AUTO', 1, 0), " +
    "         -1,                         " +
    "         DECODE(p.compression, " +
    "                'ENABLED', 1, " +
    "                'DISABLED', 0, " +
    "                -1)               " +

    "  FROM sys.dba_ind_partitions               p,        " +
    "       sys.dba_tablespaces t               " +
    " WHERE p.index_owner = ?           " +
    "   AND p.index_name = ?            " +
    "   AND p.partition_name = ?        " +
    "   AND p.tablespace_name = t.tablespace_name ";


  //---
  public static final
  String  InitIOTOverflowPartitionStorage81 =

    "" +
    "SELECT p.tablespace_name,          " +
    "         (NVL(p.initial_extent, -1024) / 1024), " +
    "         (NVL(p.next_extent, -1024) / 1024),    " +
    "         NVL(p.pct_increase, -1),           " +
    "         NVL(p.min_extent, -1),             " +
    "         NVL(p.max_extent, -1),             " +
    "         p.pct_free,                        " +
    "         p.ini_trans,                       " +
    "         p.max_trans,                       " +
    "         NVL(p.freelists, -1),              " +
    "         NVL(p.freelist_groups, -1),        " +
    "         p.buffer_pool,                     " +
    "         DECODE(p.logging, " +
    "                'YES', 1, " +
    "                'NO', 0, " +
    "                -1),      " +
    "         DECODE(ts.extent_management, " +
    "                'LOCAL', 1, 0),     " +
    "         DECODE(ts.allocation_type, " +
    "                'UNIFORM', 1, " +
    "                'SYSTEM', 2, " +
    "                 0),            " +
    "         0,                          " +
    "         p.pct_used,                         " +
    "         -1                          " +
    "  FROM sys.dba_tab_partitions      p, " +
    "       sys.dba_tables              t , " +
    "       sys.dba_tablespaces         ts  " +
    " WHERE p.table_owner = ?            " +
    "   AND t.iot_name = ?               " +
    "   AND t.iot_type = 'IOT_OVERFLOW'  " +
    "   AND p.table_owner = t.owner      " +
    "   AND p.table_name = t.table_name  " +
    "   AND p.partition_name = ?         " +
    "   AND p.tablespace_name = ts.tablespace_name ";

  //---
  public static final
  String  InitIOTOverflowPartitionStorage90 =

    "" +
    "SELECT p.tablespace_name,          " +
    "         (NVL(p.initial_extent, -1024) / 1024), " +
    "         (NVL(p.next_extent, -1024) / 1024),    " +
    "         NVL(p.pct_increase, -1),           " +
    "         NVL(p.min_extent, -1),             " +
    "         NVL(p.max_extent, -1),             " +
    "         p.pct_free,                        " +
    "         p.ini_trans,                       " +
    "         p.max_trans,                       " +
    "         NVL(p.freelists, -1),              " +
    "         NVL(p.freelist_groups, -1),        " +
    "         p.buffer_pool,                     " +
    "         DECODE(p.logging, " +
    "                'YES', 1, " +
    "                'NO', 0, " +
    "                -1),      " +
    "         DECODE(ts.extent_management, " +
    "                'LOCAL', 1, 0),     " +
    "         DECODE(ts.allocation_type, " +
    "                'UNIFORM', 1, " +
    "                'SYSTEM', 2, " +
    "                 0),            " +
    "         DECODE(ts.segment_space_management, " +
    "                'AUTO', 1, 0), " +
    "         p.pct_used,                         " +
    "         -1                          " +
    "  FROM sys.dba_tab_partitions      p, " +
    "       sys.dba_tables              t , " +
    "       sys.dba_tablespaces         ts  " +
    " WHERE p.table_owner = ?            " +
    "   AND t.iot_name = ?               " +
    "   AND t.iot_type = 'IOT_OVERFLOW'  " +
    "   AND p.table_owner = t.owner      " +
    "   AND p.table_name = t.table_name  " +
    "   AND p.partition_name = ?         " +
    "   AND p.tablespace_name = ts.tablespace_name ";


  //---
  public static final
  String  InitSubpartitionStorage81 =

    "" +
    "SELECT p.tablespace_name,          " +
    "         (NVL(p.initial_extent, -1024) / 1024), " +
    "         (NVL(p.next_extent, -1024) / 1024),    " +
    "         NVL(p.pct_increase, -1),           " +
    "         NVL(p.min_extent, -1),             " +
    "         NVL(p.max_extent, -1),             " +
    "         p.pct_free,                        " +
    "         p.ini_trans,                       " +
    "         p.max_trans,                       " +
    "         NVL(p.freelists, -1),              " +
    "         NVL(p.freelist_groups, -1),        " +
    "         p.buffer_pool,                     " +
    "         DECODE(p.logging, " +
    "                'YES', 1, " +
    "                'NO', 0, " +
    "                -1),      " +
    "         DECODE(t.extent_management, " +
    "                'LOCAL', 1, 0),     " +
    "         DECODE(t.allocation_type, " +
    "                'UNIFORM', 1, " +
    "                'SYSTEM', 2, " +
    "                 0),            " +
    "         0,                          " +
    "         p.pct_used,                         " +
    "         -1                          " +
    "  FROM sys.dba_tab_subpartitions            p,        " +
    "       sys.dba_tablespaces t               " +
    " WHERE p.table_owner = ?           " +
    "   AND p.table_name = ?            " +
    "   AND p.subpartition_name = ?     " +
    "   AND p.tablespace_name = t.tablespace_name ";


  //---
  public static final
  String  InitSubpartitionStorage90 =

    "" +
    "SELECT p.tablespace_name,          " +
    "         (NVL(p.initial_extent, -1024) / 1024), " +
    "         (NVL(p.next_extent, -1024) / 1024),    " +
    "         NVL(p.pct_increase, -1),           " +
    "         NVL(p.min_extent, -1),             " +
    "         NVL(p.max_extent, -1),             " +
    "         p.pct_free,                        " +
    "         p.ini_trans,                       " +
    "         p.max_trans,                       " +
    "         NVL(p.freelists, -1),              " +
    "         NVL(p.freelist_groups, -1),        " +
    "         p.buffer_pool,                     " +
    "         DECODE(p.logging, " +
    "                'YES', 1, " +
    "                'NO', 0, " +
    "                -1),      " +
    "         DECODE(t.extent_management, " +
    "                'LOCAL', 1, 0),     " +
    "         DECODE(t.allocation_type, " +
    "                'UNIFORM', 1, " +
    "                'SYSTEM', 2, " +
    "                 0),            " +
    "         DECODE(t.segment_space_management, " +
    "                'AUTO', 1, 0), " +
    "         p.pct_used,                         " +
    "         -1                          " +
    "  FROM sys.dba_tab_subpartitions            p,        " +
    "       sys.dba_tablespaces t               " +
    " WHERE p.table_owner = ?           " +
    "   AND p.table_name = ?            " +
    "   AND p.subpartition_name = ?     " +
    "   AND p.tablespace_name = t.tablespace_name ";

  //---
  public static final
  String  InitSubpartitionStorage11 =

    "" +
    "SELECT p.tablespace_name,          " +
    "         (NVL(p.initial_extent, -1024) / 1024), " +
    "         (NVL(p.next_extent, -1024) / 1024),    " +
    "         NVL(p.pct_increase, -1),           " +
    "         NVL(p.min_extent, -1),             " +
    "         NVL(p.max_extent, -1),             " +
    "         p.pct_free,                        " +
    "         p.ini_trans,                       " +
    "         p.max_trans,                       " +
    "         NVL(p.freelists, -1),              " +
    "         NVL(p.freelist_groups, -1),        " +
    "         p.buffer_pool,                     " +
    "         DECODE(p.logging, " +
    "                'YES', 1, " +
    "                'NO', 0, " +
    "                -1),      " +
    "         DECODE(t.extent_management, " +
    "                'LOCAL', 1, 0),     " +
    "         DECODE(t.allocation_type, " +
    "                'UNIFORM', 1, " +
    "                'SYSTEM', 2, " +
    "                 0),            " +
    "         DECODE(t.segment_space_management, " +
    "                'AUTO', 1, 0), " +
    "         p.pct_used,                         " +
    "         DECODE(p.compression, " +
    "                'ENABLED', decode (p.COMPRESS_FOR, 'BASIC', 1, 'OLTP', 2, 'FOR ALL OPERATIONS', 2,  'QUERY LOW', 4, 'QUERY HIGH', 4, 'ARCHIVE LOW', 5, 'ARCHIVE HIGH', 5, 1), " +
    "                'DISABLED', 0, " +
    "                 -1)               " +
    "  FROM sys.dba_tab_subpartitions            p,        " +
    "       sys.dba_tablespaces t               " +
    " WHERE p.table_owner = ?           " +
    "   AND p.table_name = ?            " +
    "   AND p.subpartition_name = ?     " +
    "   AND p.tablespace_name = t.tablespace_name ";


  //---
    public static final
      String  InitSubpartitionStorage92 =

      "" +
      "SELECT p.tablespace_name,          " +
      "         (NVL(p.initial_extent, -1024) / 1024), " +
      "         (NVL(p.next_extent, -1024) / 1024),    " +
      "         NVL(p.pct_increase, -1),           " +
      "         NVL(p.min_extent, -1),             " +
      "         NVL(p.max_extent, -1),             " +
      "         p.pct_free,                        " +
      "         p.ini_trans,                       " +
      "         p.max_trans,                       " +
      "         NVL(p.freelists, -1),              " +
      "         NVL(p.freelist_groups, -1),        " +
      "         p.buffer_pool,                     " +
      "         DECODE(p.logging, " +
      "                'YES', 1, " +
      "                'NO', 0, " +
      "                -1),      " +
      "         DECODE(t.extent_management, " +
      "                'LOCAL', 1, 0),     " +
      "         DECODE(t.allocation_type, " +
      "                'UNIFORM', 1, " +
      "                'SYSTEM', 2, " +
      "                 0),            " +
      "         DECODE(t.segment_space_management, " +
      "                'AUTO', 1, 0), " +
      "         p.pct_used,                         " +
      "         DECODE(p.compression, " +
      "                'ENABLED', 1, " +
      "                'DISABLED', 0, " +
      "                 -1)               " +

      "  FROM sys.dba_tab_subpartitions            p,        " +
      "       sys.dba_tablespaces t               " +
      " WHERE p.table_owner = ?           " +
      "   AND p.table_name = ?            " +
      "   AND p.subpartition_name = ?     " +
      "   AND p.tablespace_name = t.tablespace_name ";


  //---
  public static final
  String  InitIndexSubpartitionStorage81 =

    "" +
    "SELECT p.tablespace_name,          " +
    "         (NVL(p.initial_extent, -1024) / 1024), " +
    "         (NVL(p.next_extent, -1024) / 1024),    " +
    "         NVL(p.pct_increase, -1),           " +
    "         NVL(p.min_extent, -1),             " +
    "         NVL(p.max_extent, -1),             " +
    "         p.pct_free,                        " +
    "         p.ini_trans,                       " +
    "         p.max_trans,                       " +
    "         NVL(p.freelists, -1),              " +
    "         NVL(p.freelist_groups, -1),        " +
    "         p.buffer_pool,                     " +
    "         DECODE(p.logging, " +
    "                'YES', 1, " +
    "                'NO', 0, " +
    "                -1),      " +
    "         DECODE(t.extent_management, " +
    "                'LOCAL', 1, 0),     " +
    "         DECODE(t.allocation_type, " +
    "                'UNIFORM', 1, " +
    "                'SYSTEM', 2, " +
    "                 0),            " +
    "         0,                          " +
    "         -1,                         " +
    "         -1                          " +
    "  FROM sys.dba_ind_subpartitions  p,  " +
    "       sys.dba_tablespaces t               " +
    " WHERE p.index_owner = ?           " +
    "   AND p.index_name = ?            " +
    "   AND p.subpartition_name = ?     " +
    "   AND p.tablespace_name = t.tablespace_name ";


  //---
  public static final
  String  InitIndexSubpartitionStorage90 =

    "" +
    "SELECT p.tablespace_name,          " +
    "         (NVL(p.initial_extent, -1024) / 1024), " +
    "         (NVL(p.next_extent, -1024) / 1024),    " +
    "         NVL(p.pct_increase, -1),           " +
    "         NVL(p.min_extent, -1),             " +
    "         NVL(p.max_extent, -1),             " +
    "         p.pct_free,                        " +
    "         p.ini_trans,                       " +
    "         p.max_trans,                       " +
    "         NVL(p.freelists, -1),              " +
    "         NVL(p.freelist_groups, -1),        " +
    "         p.buffer_pool,                     " +
    "         DECODE(p.logging, " +
    "                'YES', 1, " +
    "                'NO', 0, " +
    "                -1),      " +
    "         DECODE(t.extent_management, " +
    "                'LOCAL', 1, 0),     " +
    "         DECODE(t.allocation_type, " +
    "                'UNIFORM', 1, " +
    "                'SYSTEM', 2, " +
    "                 0),            " +
    "         DECODE(t.segment_space_management, " +
    "                'AUTO', 1, 0), " +
    "         -1,                         " +
    "         -1                          " +
    "  FROM sys.dba_ind_subpartitions  p,  " +
    "       sys.dba_tablespaces t               " +
    " WHERE p.index_owner = ?           " +
    "   AND p.index_name = ?            " +
    "   AND p.subpartition_name = ?     " +
    "   AND p.tablespace_name = t.tablespace_name ";


  //---
  public static final
  String  InitLOBPartitionStorage =

    "" +
    "SELECT p.tablespace_name, " +
    "         DECODE(p.initial_extent, null, -1, 'DEFAULT', -1, p.initial_extent/1024), " +
    "         DECODE(p.next_extent, null, -1, 'DEFAULT', -1, p.next_extent/1024), " +
    "         DECODE(p.pct_increase, null, -1, 'DEFAULT', -1, p.pct_increase), " +
    "         DECODE(p.min_extents, null, -1, 'DEFAULT', -1, p.min_extents), " +
    "         DECODE(p.max_extents, null, -1, 'DEFAULT', -1, p.max_extents), " +
    "         -1, " +
    "         -1, " +
    "         -1, " +
    "         DECODE(p.freelists, null, -1, 'DEFAULT', -1, p.freelists), " +
    "         DECODE(p.freelist_groups, null, -1, 'DEFAULT', -1, p.freelist_groups), " +
    "         p.buffer_pool, " +
    "         DECODE(p.logging, " +
    "                'YES', 1, " +
    "                'NO', 0, " +
    "                -1),      " +
    "         -1, " +
    "         -1, " +
    "         -1, " +
    "         -1, " +
    "         -1, " +
    "         p.column_name, " +
    "         p.lob_partition_name, " +
    "         NVL(p.chunk, -1), " +
    "         NVL(p.pctversion, -1), " +
    "         DECODE(p.cache, " +
    "                'YES', 1, " +
    "                'NO', 2, " +
    "                'CACHEREADS', 3, " +
    "                0), " +
    "         DECODE(p.in_row, 'YES', 1, 0), " +
    "         0, " +
    "         1, " +
    "         0, " +
    "         0, " +
    "         0, " +
    "         0 " +
    "  FROM sys.dba_lob_partitions p " +
    " WHERE p.table_owner = ? " +
    "   AND p.table_name = ? " +
    "   AND p.partition_name = ? ";


  //---
  public static final
  String  InitLOBPartitionStorage11g =

    "" +
    "SELECT p.tablespace_name, " +
    "         DECODE(p.initial_extent, null, -1, 'DEFAULT', -1, p.initial_extent/1024), " +
    "         DECODE(p.next_extent, null, -1, 'DEFAULT', -1, p.next_extent/1024), " +
    "         DECODE(p.pct_increase, null, -1, 'DEFAULT', -1, p.pct_increase), " +
    "         DECODE(p.min_extents, null, -1, 'DEFAULT', -1, p.min_extents), " +
    "         DECODE(p.max_extents, null, -1, 'DEFAULT', -1, p.max_extents), " +
    "         -1, " +
    "         -1, " +
    "         -1, " +
    "         DECODE(p.freelists, null, -1, 'DEFAULT', -1, p.freelists), " +
    "         DECODE(p.freelist_groups, null, -1, 'DEFAULT', -1, p.freelist_groups), " +
    "         p.buffer_pool, " +
    "         DECODE(p.logging, " +
    "                'YES', 1, " +
    "                'NO', 0, " +
    "                -1),      " +
    "         -1, " +
    "         -1, " +
    "         -1, " +
    "         -1, " +
    "         -1, " +
    "         p.column_name, " +
    "         p.lob_partition_name, " +
    "         NVL(p.chunk, -1), " +
    "         NVL(p.pctversion, -1), " +
    "         DECODE(p.cache, " +
    "                'YES', 1, " +
    "                'NO', 2, " +
    "                'CACHEREADS', 3, " +
    "                0), " +
    "         DECODE(p.in_row, 'YES', 1, 0), " +
    "         DECODE(p.securefile, 'YES', 1, 0), " +
    "         DECODE(p.retention, 'MAX', 3, 'MIN', 2, 'NONE', 0, 1), " +
    "         DECODE(p.retention, 'MAX', NVL(p.max_size * ts.block_size, p.max_size), 0), " +
    "         DECODE(p.retention, 'MIN', p.minretention, 0), " +
    "         DECODE(p.deduplication, 'LOB', 1, 0), " +
    "         DECODE(p.compression, 'HIGH', 3, 'MEDIUM', 2, 'LOW', 1, 0) " +
    "  FROM sys.dba_lob_partitions p, " +
    "       sys.dba_tablespaces ts " +
    " WHERE p.table_owner = ? " +
    "   AND p.table_name = ? " +
    "   AND p.partition_name = ? " +
    "   AND p.tablespace_name = ts.tablespace_name(+) ";


  //---
  public static final
  String  InitLOBSubpartitionStorage =

    "" +
    "SELECT p.tablespace_name, " +
    "         DECODE(p.initial_extent, null, -1, 'DEFAULT', -1, p.initial_extent/1024), " +
    "         DECODE(p.next_extent, null, -1, 'DEFAULT', -1, p.next_extent/1024), " +
    "         DECODE(p.pct_increase, null, -1, 'DEFAULT', -1, p.pct_increase), " +
    "         DECODE(p.min_extents, null, -1, 'DEFAULT', -1, p.min_extents), " +
    "         DECODE(p.max_extents, null, -1, 'DEFAULT', -1, p.max_extents), " +
    "         -1, " +
    "         -1, " +
    "         -1, " +
    "         DECODE(p.freelists, null, -1, 'DEFAULT', -1, p.freelists), " +
    "         DECODE(p.freelist_groups, null, -1, 'DEFAULT', -1, p.freelist_groups), " +
    "         p.buffer_pool, " +
    "         DECODE(p.logging, " +
    "                'YES', 1, " +
    "                'NO', 0, " +
    "                -1),      " +
    "         -1, " +
    "         -1, " +
    "         -1, " +
    "         -1, " +
    "         -1, " +
    "         p.column_name, " +
    "         p.lob_subpartition_name, " +
    "         NVL(p.chunk, -1), " +
    "         NVL(p.pctversion, -1), " +
    "         DECODE(p.cache, " +
    "                'YES', 1, " +
    "                'NO', 2, " +
    "                'CACHEREADS', 3, " +
    "                0), " +
    "         DECODE(p.in_row, 'YES', 1, 0), " +
    "         0, " +
    "         1, " +
    "         0, " +
    "         0, " +
    "         0, " +
    "         0 " +
    "  FROM sys.dba_lob_subpartitions p " +
    " WHERE p.table_owner = ? " +
    "   AND p.table_name = ? " +
    "   AND p.subpartition_name = ? ";


  //---
  public static final
  String  InitLOBSubpartitionStorage11g =

    "" +
    "SELECT p.tablespace_name, " +
    "         DECODE(p.initial_extent, null, -1, 'DEFAULT', -1, p.initial_extent/1024), " +
    "         DECODE(p.next_extent, null, -1, 'DEFAULT', -1, p.next_extent/1024), " +
    "         DECODE(p.pct_increase, null, -1, 'DEFAULT', -1, p.pct_increase), " +
    "         DECODE(p.min_extents, null, -1, 'DEFAULT', -1, p.min_extents), " +
    "         DECODE(p.max_extents, null, -1, 'DEFAULT', -1, p.max_extents), " +
    "         -1, " +
    "         -1, " +
    "         -1, " +
    "         DECODE(p.freelists, null, -1, 'DEFAULT', -1, p.freelists), " +
    "         DECODE(p.freelist_groups, null, -1, 'DEFAULT', -1, p.freelist_groups), " +
    "         p.buffer_pool, " +
    "         DECODE(p.logging, " +
    "                'YES', 1, " +
    "                'NO', 0, " +
    "                -1),      " +
    "         -1, " +
    "         -1, " +
    "         -1, " +
    "         -1, " +
    "         -1, " +
    "         p.column_name, " +
    "         p.lob_subpartition_name, " +
    "         NVL(p.chunk, -1), " +
    "         NVL(p.pctversion, -1), " +
    "         DECODE(p.cache, " +
    "                'YES', 1, " +
    "                'NO', 2, " +
    "                'CACHEREADS', 3, " +
    "                0), " +
    "         DECODE(p.in_row, 'YES', 1, 0), " +
    "         DECODE(p.securefile, 'YES', 1, 0), " +
    "         DECODE(p.retention, 'MAX', 3, 'MIN', 2, 'NONE', 0, 1), " +
    "         DECODE(p.retention, 'MAX', NVL(p.max_size * ts.block_size, p.max_size), 0), " +
    "         DECODE(p.retention, 'MIN', p.minretention, 0), " +
    "         DECODE(p.deduplication, 'LOB', 1, 0), " +
    "         DECODE(p.compression, 'HIGH', 3, 'MEDIUM', 2, 'LOW', 1, 0) " +
    "  FROM sys.dba_lob_subpartitions p, " +
    "       sys.dba_tablespaces ts " +
    " WHERE p.table_owner = ? " +
    "   AND p.table_name = ? " +
    "   AND p.subpartition_name = ? " +
    "   AND p.tablespace_name = ts.tablespace_name(+) ";


  //---
  public static final
  String  InitLOBSubpartitionStoragePriv =

    "" +
    "SELECT ts.name tablespace_name, " +
    "         DECODE((s.iniexts * ts.blocksize), NULL, -1, 'DEFAULT', -1, (s.iniexts * ts.blocksize)/1024) initial_extent, " +
    "         DECODE(BITAND(ts.flags, 3), 1, -1, (s.extsize * ts.blocksize)/1024) next_extent, " +
    "         DECODE(BITAND(ts.flags, 3), 1, -1, s.extpct) pct_increase, " +
    "         DECODE(s.minexts, NULL, -1, 'DEFAULT', -1, s.minexts) min_extents, " +
    "         DECODE(s.maxexts, NULL, -1, 'DEFAULT', -1, s.maxexts) max_extents, " +
    "         -1, " +
    "         -1, " +
    "         -1, " +
    "         DECODE(s.lists, null, -1, 'DEFAULT', -1, DECODE(s.lists, 0, 1, s.lists)) freelists, " +
    "         DECODE(s.groups, null, -1, 'DEFAULT', -1, DECODE(s.groups, 0, 1, s.groups)) freelist_groups, " +
    "         DECODE(s.cachehint, 0, 'DEFAULT', 1, 'KEEP', 2, 'RECYCLE', NULL) buffer_pool, " +
    "         DECODE(DECODE(BITAND(lf.fragflags, 18), 2, 'NO', 16, 'NO', 'YES'), 'YES', 1, 'NO', 0, -1) logging, " +
    "         -1, " +
    "         -1, " +
    "         -1, " +
    "         -1, " +
    "         -1, " +
    "         DECODE(BITAND(c.property, 1), 1, a.name, c.name) column_name, " +
    "         lspo.subname lob_subpartition_name, " +
    "         NVL(lf.chunk * ts.blocksize,-1) chunk, " +
    "         NVL(lf.pctversion$,-1) pct_version, " +
    "         DECODE(BITAND(lf.fragflags,27), 1, 2, 2, 2, 8, 3, 16, 3, 1) cache, " +
    "         DECODE(lf.fragpro, 0, 0, 1) in_row, " +
    "         0, " +
    "         1, " +
    "         0, " +
    "         0, " +
    "         0, " +
    "         0 " +
    "  FROM sys.obj$ o, " +
    "       sys.col$ c, " +
    "       sys.lob$ l, " +
    "       sys.obj$ lo, " +
    "       sys.lobcomppart$ lcp, " +
    "       sys.obj$ lpo, " +
    "       sys.lobfrag$ lf, " +
    "       sys.obj$ lspo, " +
    "       sys.obj$ spo, " +
    "       sys.obj$ lispo, " +
    "       sys.partobj$ pobj, " +
    "       sys.ts$ ts, " +
    "       sys.seg$ s, " +
    "       sys.user$ u, " +
    "       sys.attrcol$ a " +
    " WHERE u.name = ? " +
    "   AND o.name = ? " +
    "   AND spo.subname = ? " +
    "   AND o.owner# = u.user# " +
    "   AND pobj.obj# = o.obj# " +
    "   AND MOD(pobj.spare2, 256) != 0 " +
    "   AND o.obj# = c.obj# " +
    "   AND c.obj# = l.obj# " +
    "   AND c.intcol# = l.intcol# " +
    "   AND l.lobj# = lo.obj# " +
    "   AND l.lobj# = lcp.lobj# " +
    "   AND lcp.partobj# = lpo.obj# " +
    "   AND lf.parentobj# = lcp.partobj# " +
    "   AND lf.tabfragobj# = spo.obj# " +
    "   AND lf.fragobj# = lspo.obj# " +
    "   AND lf.indfragobj# = lispo.obj# " +
    "   AND lf.file# = s.file# " +
    "   AND lf.block# = s.block# " +
    "   AND lf.ts# = ts.ts# " +
    "   AND s.ts# = ts.ts# " +
    "   AND BITAND(c.property,32768) != 32768 " +
    "   AND c.obj# = a.obj#(+) " +
    "   AND c.intcol# = a.intcol#(+) ";


  //---
  public static final
  String  InitLOBSubpartitionStoragePriv11g =

    "" +
    "SELECT ts.name tablespace_name, " +
    "         DECODE((s.iniexts * ts.blocksize), NULL, -1, 'DEFAULT', -1, (s.iniexts * ts.blocksize)/1024) initial_extent, " +
    "         DECODE(BITAND(ts.flags, 3), 1, -1, (s.extsize * ts.blocksize)/1024) next_extent, " +
    "         DECODE(BITAND(ts.flags, 3), 1, -1, s.extpct) pct_increase, " +
    "         DECODE(s.minexts, NULL, -1, 'DEFAULT', -1, s.minexts) min_extents, " +
    "         DECODE(s.maxexts, NULL, -1, 'DEFAULT', -1, s.maxexts) max_extents, " +
    "         -1, " +
    "         -1, " +
    "         -1, " +
    "         DECODE(s.lists, null, -1, 'DEFAULT', -1, DECODE(s.lists, 0, 1, s.lists)) freelists, " +
    "         DECODE(s.groups, null, -1, 'DEFAULT', -1, DECODE(s.groups, 0, 1, s.groups)) freelist_groups, " +
    "         DECODE(s.cachehint, 0, 'DEFAULT', 1, 'KEEP', 2, 'RECYCLE', NULL) buffer_pool, " +
    "         DECODE(DECODE(BITAND(lf.fragflags, 18), 2, 'NO', 16, 'NO', 'YES'), 'YES', 1, 'NO', 0, -1) logging, " +
    "         -1, " +
    "         -1, " +
    "         -1, " +
    "         -1, " +
    "         -1, " +
    "         DECODE(BITAND(c.property, 1), 1, a.name, c.name) column_name, " +
    "         lspo.subname lob_subpartition_name, " +
    "         NVL(lf.chunk * ts.blocksize,-1) chunk, " +
    "         NVL(lf.pctversion$,-1) pct_version, " +
    "         DECODE(BITAND(lf.fragflags,27), 1, 2, 2, 2, 8, 3, 16, 3, 1) cache, " +
    "         DECODE(lf.fragpro, 0, 0, 1) in_row, " +
    "         DECODE(BITAND(s.spare1, 2097152), 2097152, 1, 0) securefile, " +
    "         DECODE(BITAND(s.spare1, 2097152), 2097152, DECODE(s.lists, 0, 0, 1, 1, 2, 2, 3, 3, 1), 1) retention, " +
    "         DECODE(BITAND(s.spare1, 4194304), 4194304, (bitmapranges * ts.blocksize), 0) max_retention, " +
    "         DECODE(BITAND(s.spare1, 2097152), 2097152, s.groups, 0) min_retention, " +
    "         DECODE(BITAND(lf.fragflags,458752), 65536, 1,  0) deduplication, " +
    "         DECODE(BITAND(lf.fragflags,57344), 8192, 1, 16384, 2, 32768, 3, 0) compression " +
    "  FROM sys.obj$ o, " +
    "       sys.col$ c, " +
    "       sys.lob$ l, " +
    "       sys.obj$ lo, " +
    "       sys.lobcomppartv$ lcp, " +
    "       sys.obj$ lpo, " +
    "       sys.lobfragv$ lf, " +
    "       sys.obj$ lspo, " +
    "       sys.obj$ spo, " +
    "       sys.obj$ lispo, " +
    "       sys.partobj$ pobj, " +
    "       sys.ts$ ts, " +
    "       sys.seg$ s, " +
    "       sys.user$ u, " +
    "       sys.attrcol$ a " +
    " WHERE u.name = ? " +
    "   AND o.name = ? " +
    "   AND spo.subname = ? " +
    "   AND o.owner# = u.user# " +
    "   AND pobj.obj# = o.obj# " +
    "   AND MOD(pobj.spare2, 256) != 0 " +
    "   AND o.obj# = c.obj# " +
    "   AND c.obj# = l.obj# " +
    "   AND c.intcol# = l.intcol# " +
    "   AND l.lobj# = lo.obj# " +
    "   AND l.lobj# = lcp.lobj# " +
    "   AND lcp.partobj# = lpo.obj# " +
    "   AND lf.parentobj# = lcp.partobj# " +
    "   AND lf.tabfragobj# = spo.obj# " +
    "   AND lf.fragobj# = lspo.obj# " +
    "   AND lf.indfragobj# = lispo.obj# " +
    "   AND lf.file# = s.file# " +
    "   AND lf.block# = s.block# " +
    "   AND lf.ts# = ts.ts# " +
    "   AND s.ts# = ts.ts# " +
    "   AND BITAND(c.property,32768) != 32768 " +
    "   AND c.obj# = a.obj#(+) " +
    "   AND c.intcol# = a.intcol#(+) ";


  //---
  public static final
  String  InitLOBSubpartitionStoragePriv112E =

    "" +
    "SELECT ts.name tablespace_name, " +
    "         DECODE((s.iniexts * ts.blocksize), NULL, -1, 'DEFAULT', -1, (s.iniexts * ts.blocksize)/1024) initial_extent, " +
    "         DECODE(BITAND(ts.flags, 3), 1, -1, (s.extsize * ts.blocksize)/1024) next_extent, " +
    "         DECODE(BITAND(ts.flags, 3), 1, -1, s.extpct) pct_increase, " +
    "         DECODE(s.minexts, NULL, -1, 'DEFAULT', -1, s.minexts) min_extents, " +
    "         DECODE(s.maxexts, NULL, -1, 'DEFAULT', -1, s.maxexts) max_extents, " +
    "         -1, " +
    "         -1, " +
    "         -1, " +
    "         DECODE(s.lists, null, -1, 'DEFAULT', -1, DECODE(s.lists, 0, 1, s.lists)) freelists, " +
    "         DECODE(s.groups, null, -1, 'DEFAULT', -1, DECODE(s.groups, 0, 1, s.groups)) freelist_groups, " +
    "         DECODE(s.cachehint, 0, 'DEFAULT', 1, 'KEEP', 2, 'RECYCLE', NULL) buffer_pool, " +
    "         DECODE(DECODE(BITAND(lf.fragflags, 18), 2, 'NO', 16, 'NO', 'YES'), 'YES', 1, 'NO', 0, -1) logging, " +
    "         -1, " +
    "         -1, " +
    "         -1, " +
    "         -1, " +
    "         -1, " +
    "         DECODE(BITAND(c.property, 1), 1, a.name, c.name) column_name, " +
    "         lspo.subname lob_subpartition_name, " +
    "         NVL(lf.chunk * ts.blocksize,-1) chunk, " +
    "         NVL(lf.pctversion$,-1) pct_version, " +
    "         DECODE(BITAND(lf.fragflags,27), 1, 2, 2, 2, 8, 3, 16, 3, 1) cache, " +
    "         DECODE(lf.fragpro, 0, 0, 1) in_row, " +
    "         DECODE(BITAND(s.spare1, 2097152), 2097152, 1, 0) securefile, " +
    "         DECODE(BITAND(s.spare1, 2097152), 2097152, DECODE(s.lists, 0, 0, 1, 1, 2, 2, 3, 3, 1), 1) retention, " +
    "         DECODE(BITAND(s.spare1, 4194304), 4194304, (bitmapranges * ts.blocksize), 0) max_retention, " +
    "         DECODE(BITAND(s.spare1, 2097152), 2097152, s.groups, 0) min_retention, " +
    "         DECODE(BITAND(lf.fragflags,458752), 65536, 1,  0) deduplication, " +
    "         DECODE(BITAND(lf.fragflags,57344), 8192, 1, 16384, 2, 32768, 3, 0) compression " +
    "  FROM sys.\"_CURRENT_EDITION_OBJ\" o, " +
    "       sys.col$ c, " +
    "       sys.lob$ l, " +
    "       sys.\"_CURRENT_EDITION_OBJ\" lo, " +
    "       sys.lobcomppartv$ lcp, " +
    "       sys.\"_CURRENT_EDITION_OBJ\" lpo, " +
    "       sys.lobfragv$ lf, " +
    "       sys.\"_CURRENT_EDITION_OBJ\" lspo, " +
    "       sys.\"_CURRENT_EDITION_OBJ\" spo, " +
    "       sys.\"_CURRENT_EDITION_OBJ\" lispo, " +
    "       sys.partobj$ pobj, " +
    "       sys.ts$ ts, " +
    "       sys.seg$ s, " +
    "       sys.user$ u, " +
    "       sys.attrcol$ a " +
    " WHERE u.name = ? " +
    "   AND o.name = ? " +
    "   AND spo.subname = ? " +
    "   AND u.type# !=2 " +
    "   AND o.owner# = u.user# " +
    "   AND pobj.obj# = o.obj# " +
    "   AND MOD(pobj.spare2, 256) != 0 " +
    "   AND o.obj# = c.obj# " +
    "   AND c.obj# = l.obj# " +
    "   AND c.intcol# = l.intcol# " +
    "   AND l.lobj# = lo.obj# " +
    "   AND l.lobj# = lcp.lobj# " +
    "   AND lcp.partobj# = lpo.obj# " +
    "   AND lf.parentobj# = lcp.partobj# " +
    "   AND lf.tabfragobj# = spo.obj# " +
    "   AND lf.fragobj# = lspo.obj# " +
    "   AND lf.indfragobj# = lispo.obj# " +
    "   AND lf.file# = s.file# " +
    "   AND lf.block# = s.block# " +
    "   AND lf.ts# = ts.ts# " +
    "   AND s.ts# = ts.ts# " +
    "   AND BITAND(c.property,32768) != 32768 " +
    "   AND c.obj# = a.obj#(+) " +
    "   AND c.intcol# = a.intcol#(+) ";


  //---
  // InitPartitionStorage81
  // InitLOBPartitionStorage
  // InitSubpartitionStorage81
  // InitLOBSubpartitionStorage
  // InitIndexPartitionStorage81
  // InitIndexSubpartitionStorage81
  public static final
  byte    IPS_OWNER_POS             = 1;
  /**
   * Position 2 is the table name, or the index name in the index storage queries, with the owner
   * at position 1; the Priv LOB queries bind it to o.name.
   */
  public static final
  byte    IPS_NAME_POS              = 2;
  /**
   * Position 3 is the partition name, or the subpartition name in the subpartition queries
   * (spo.subname in the Priv LOB queries). The partition storage queries usually return one row,
   * but the LOB queries return one row per LOB column of that partition, so callers loop and tell
   * rows apart by column 19.
   */
  public static final
  byte    IPS_PARTITION_NAME_POS    = 3;
  /**
   * Column 1 is the tablespace name; in the Priv LOB queries it comes from ts$ via lf.ts#, and the
   * query keeps only rows where the segment's ts# equals that same tablespace.
   */
  public static final
  byte    IPS_TABLESPACE_COL        = 1;
  /**
   * Column 2 is the initial extent in kilobytes: NVL(x, -1024) / 1024 for partitions, null or
   * 'DEFAULT' to -1 for LOB views, and iniexts * blocksize / 1024 in the Priv LOB queries, so 8
   * blocks of 8192 bytes give 65536 / 1024 = 64.
   */
  public static final
  byte    IPS_INITIAL_EXTENT_COL    = 2;
  /**
   * Column 3 is the next extent in kilobytes; in the Priv LOB queries it is -1 whenever
   * BITAND(ts.flags, 3) equals 1 and extsize * blocksize / 1024 otherwise.
   */
  public static final
  byte    IPS_NEXT_EXTENT_COL       = 3;
  /**
   * Column 4 is pct_increase with -1 for null; the Priv LOB queries also give -1 under the same
   * BITAND(ts.flags, 3) = 1 test used for the next extent.
   */
  public static final
  byte    IPS_PCT_INCREASE_COL      = 4;
  /**
   * Column 5 is min extents with -1 for null, and also for 'DEFAULT' in the LOB queries.
   */
  public static final
  byte    IPS_MIN_EXTENT_COL        = 5;
  /**
   * Column 6 is max extents, encoded the same way as column 5.
   */
  public static final
  byte    IPS_MAX_EXTENT_COL        = 6;
  /**
   * Column 7 is pct_free for partition storage; every LOB query selects literal -1 for columns 7
   * to 9, so those are meaningless for LOB rows.
   */
  public static final
  byte    IPS_PCT_FREE_COL          = 7;
  /**
   * Column 8 is ini_trans, read raw for partitions and literal -1 for LOB rows.
   */
  public static final
  byte    IPS_INI_TRANS_COL         = 8;
  /**
   * Column 9 is max_trans, read raw for partitions and literal -1 for LOB rows.
   */
  public static final
  byte    IPS_MAX_TRANS_COL         = 9;
  /**
   * Column 10 is freelists with -1 for null; the Priv LOB queries also show a stored 0 as 1, so
   * s.lists 0 reads as 1 and 4 stays 4.
   */
  public static final
  byte    IPS_FREELISTS_COL         = 10;
  /**
   * Column 11 is freelist groups, mapped like column 10 from s.groups in the Priv LOB queries.
   */
  public static final
  byte    IPS_FREELIST_GROUPS_COL   = 11;
  /**
   * Column 12 is the buffer pool name; the Priv LOB queries build it from s.cachehint with 0 as
   * 'DEFAULT', 1 as 'KEEP', 2 as 'RECYCLE' and any other value as null.
   */
  public static final
  byte    IPS_BUFFER_POOL_COL       = 12;
  /**
   * Column 13 is logging as 1, 0 or -1. In the Priv LOB queries BITAND(fragflags, 18) equal to 2
   * or 16 gives 'NO' and 0, anything else 'YES' and 1; for fragflags 18 the result is 18, matching
   * neither, so it reads 1, and -1 never occurs there.
   */
  public static final
  byte    IPS_LOGGING_COL           = 13;
  /**
   * Column 14 is 1 for a 'LOCAL' tablespace and 0 otherwise; LOB queries select literal -1 in
   * columns 14 to 18.
   */
  public static final
  byte    IPS_EXTENT_MANAGEMENT_COL = 14;
  /**
   * Column 15 is the allocation type: 'UNIFORM' gives 1, 'SYSTEM' gives 2 and anything else 0; it
   * has no counterpart in the IP_ family, whose queries skip this column.
   */
  public static final
  byte    IPS_ALLOCATION_TYPE_COL   = 15;
  /**
   * Column 16 is 1 for 'AUTO' segment space management and 0 otherwise in the 90 and later
   * queries; the 81 queries select literal 0.
   */
  public static final
  byte    IPS_SEGMENT_SPACE_MANAGEMENT_COL = 16;
  /**
   * Column 17 is pct_used for table partitions; the index storage queries select literal -1.
   */
  public static final
  byte    IPS_PCT_USED_COL          = 17;
  /**
   * Column 18 is the compression code: -1 in the data 81 and 90 queries and the index subpartition
   * queries, 1, 0 or -1 from p.compression in the 92 and index partition queries, and the
   * COMPRESS_FOR split into 1, 2, 4 or 5 in the 11 queries.
   */
  public static final
  byte    IPS_COMPRESSION_COL          = 18;
  /**
   * Column 19 exists only in the LOB queries and names the LOB column; in the Priv LOB queries,
   * when BITAND(c.property, 1) is 1 the name comes from the outer-joined attrcol$ row, otherwise
   * from col$.
   */
  public static final
  byte    IPS_LOB_COLUMN_COL        = 19;
  /**
   * Column 20 is the LOB segment's own partition or subpartition name, which differs from the
   * table partition name bound at position 3.
   */
  public static final
  byte    IPS_LOB_PARTITION_COL     = 20;
  /**
   * Column 21 is the chunk size with -1 for null; the Priv LOB queries compute lf.chunk *
   * blocksize, so 1 chunk block of 8192 bytes reads as 8192.
   */
  public static final
  byte    IPS_LOB_CHUNK_COL         = 21;
  /**
   * Column 22 is pctversion with null mapped to -1.
   */
  public static final
  byte    IPS_LOB_PCTVERSION_COL    = 22;
  /**
   * Column 23 is the cache mode: 'YES' gives 1, 'NO' 2, 'CACHEREADS' 3, anything else 0. The Priv
   * LOB queries take BITAND(fragflags, 27): 1 or 2 give 2, 8 or 16 give 3, anything else 1, so
   * fragflags 9 gives 9 and reads 1.
   */
  public static final
  byte    IPS_LOB_CACHE_COL         = 23;
  /**
   * Column 24 is 1 when LOB data is stored in row and 0 otherwise; the Priv LOB queries use 1 for
   * any non-zero fragpro.
   */
  public static final
  byte    IPS_LOB_IN_ROW_COL        = 24;
  /**
   * Column 25 is literal 0 in the base LOB queries; the 11g queries give 1 for securefile 'YES',
   * and the Priv 11g queries give 1 when bit 2097152 of s.spare1 is set.
   */
  public static final
  byte    IPS_LOB_SECURE_FILE_COL = 25;
  /**
   * Column 26 is literal 1 in the base LOB queries; the 11g queries map 'MAX' to 3, 'MIN' to 2,
   * 'NONE' to 0 and anything else to 1, and the Priv 11g queries pass s.lists values 0 to 3
   * through when the spare1 bit is set.
   */
  public static final
  byte    IPS_LOB_RETENTION_COL = 26;
  /**
   * Column 27 is 0 unless retention is 'MAX'; then it is max_size * block_size, falling back to
   * max_size when the outer-joined tablespace row is missing and block_size is null. The Priv 11g
   * queries use bitmapranges * blocksize under bit 4194304.
   */
  public static final
  byte    IPS_LOB_MAX_RETENTION_COL = 27;
  /**
   * Column 28 holds minretention only when retention is 'MIN', and 0 otherwise; the Priv 11g
   * queries read s.groups when bit 2097152 is set.
   */
  public static final
  byte    IPS_LOB_MIN_RETENTION_COL = 28;
  /**
   * Column 29 is 1 when deduplication is 'LOB' and 0 otherwise; the Priv 11g queries give 1 only
   * when BITAND(fragflags, 458752) equals exactly 65536.
   */
  public static final
  byte    IPS_LOB_DEDUPLICATION_COL = 29;
  /**
   * Column 30 maps LOB compression 'HIGH' to 3, 'MEDIUM' to 2, 'LOW' to 1 and anything else to 0;
   * the Priv 11g queries map the fragflags bits 8192, 16384 and 32768 to 1, 2 and 3.
   */
  public static final
  byte    IPS_LOB_COMPRESSION_COL = 30;

  //---
  public static final
  String  InitNewPartitionStorage81 =

    "" +
    "SELECT (NVL(initial_extent, -1024) / 1024),  " +
    "         (NVL(next_extent, -1024) / 1024),     " +
    "         NVL(min_extents, -1),                 " +
    "         NVL(max_extents, -1),                 " +
    "         NVL(pct_increase, -1),                " +
    "         DECODE(logging, " +
    "                'LOGGING', 1, " +
    "                0),            " +
    "         DECODE(extent_management, " +
    "                'LOCAL', 1, 0),        " +
    "         DECODE(allocation_type, " +
    "                'UNIFORM', 1, " +
    "                'SYSTEM', 2, " +
    "                 0),            " +
    "         0,                          " +
    "         -1                          " +
    "  FROM sys.dba_tablespaces            " +
    " WHERE tablespace_name = ?   ";


  //---
  public static final
  String  InitNewPartitionStorage90 =

    "" +
    "SELECT (NVL(initial_extent, -1024) / 1024),  " +
    "       (NVL(next_extent, -1024) / 1024),     " +
    "       NVL(min_extents, -1),                 " +
    "       NVL(max_extents, -1),                 " +
    "       NVL(pct_increase, -1),                " +
    "       DECODE(logging, " +
    "              'LOGGING', 1, " +
    "              0),            " +
    "         DECODE(extent_management, " +
    "                'LOCAL', 1, 0),        " +
    "         DECODE(allocation_type, " +
    "                'UNIFORM', 1, " +
    "                'SYSTEM', 2, " +
    "                 0),            " +
    "         DECODE(segment_space_management, " +
    "                'AUTO', 1, 0), " +
    "         -1                          " +
    "  FROM sys.dba_tablespaces            " +
    " WHERE tablespace_name = ?   ";

  //---
  public static final
  String  InitNewPartitionStorage11 =

    "" +
    "SELECT (NVL(initial_extent, -1024) / 1024),  " +
    "       (NVL(next_extent, -1024) / 1024),     " +
    "       NVL(min_extents, -1),                 " +
    "       NVL(max_extents, -1),                 " +
    "       NVL(pct_increase, -1),                " +
    "       DECODE(logging, " +
    "              'LOGGING', 1, " +
    "              0),            " +
    "         DECODE(extent_management, " +
    "                'LOCAL', 1, 0),        " +
    "         DECODE(allocation_type, " +
    "                'UNIFORM', 1, " +
    "                'SYSTEM', 2, " +
    "                 0),            " +
    "         DECODE(segment_space_management, " +
    "                'AUTO', 1, 0), " +
    "         DECODE(def_tab_compression, " +
    "                'ENABLED', decode (COMPRESS_FOR, 'BASIC', 1, 'OLTP', 2, 'FOR ALL OPERATIONS', 2,  'QUERY LOW', 4, 'QUERY HIGH', 4, 'ARCHIVE LOW', 5, 'ARCHIVE HIGH', 5, 1), " +
    "                'DISABLED', 0, " +
    "                 -1)               " +
    "  FROM sys.dba_tablespaces            " +
    " WHERE tablespace_name = ?   ";

  /**
   * Reads one tablespace's defaults for a new partition, binding only the tablespace name and
   * returning no row when it does not exist. It gives the same ten columns as
   * InitNewPartitionStorage11, except that column 10 maps def_tab_compression 'ENABLED' to 1 and
   * 'DISABLED' to 0, with -1 for anything else, without consulting COMPRESS_FOR.
   */
  public static final
  String  InitNewPartitionStorage101 =

    "" +
    "SELECT (NVL(initial_extent, -1024) / 1024),  " +
    "       (NVL(next_extent, -1024) / 1024),     " +
    "       NVL(min_extents, -1),                 " +
    "       NVL(max_extents, -1),                 " +
    "       NVL(pct_increase, -1),                " +
    "       DECODE(logging, " +
    "              'LOGGING', 1, " +
    "              0),            " +
    "         DECODE(extent_management, " +
    "                'LOCAL', 1, 0),        " +
    "         DECODE(allocation_type, " +
    "                'UNIFORM', 1, " +
    "                'SYSTEM', 2, " +
    "                 0),            " +
    "         DECODE(segment_space_management, " +
    "                'AUTO', 1, 0), " +
    "         DECODE(def_tab_compression, " +
    "                'ENABLED', 1, " +
    "                'DISABLED', 0, " +
    "                 -1)               " +
    "  FROM sys.dba_tablespaces            " +
    " WHERE tablespace_name = ?   ";
  // InitNewPartitionStorage81
  // InitNewPartitionStorage90
  // InitNewPartitionStorage11
  public static final
  byte    INPS_TABLESPACE_POS       = 1;
  /**
   * Column 1 is the tablespace's default initial extent in kilobytes, -1 when null; the tablespace
   * name is the single bind at position 1, and the result has at most one row.
   */
  public static final
  byte    INPS_INITIAL_EXTENT_COL   = 1;
  /**
   * Column 2 is the default next extent in kilobytes with the same NVL(x, -1024) / 1024 rule, so
   * 1048576 bytes read as 1024.
   */
  public static final
  byte    INPS_NEXT_EXTENT_COL      = 2;
  /**
   * Column 3 is min_extents; this family lists min and max extents before pct_increase, unlike the
   * IPS_ layout, so indices must not be copied between the two families.
   */
  public static final
  byte    INPS_MIN_EXTENT_COL       = 3;
  /**
   * Column 4 is max_extents with null mapped to -1.
   */
  public static final
  byte    INPS_MAX_EXTENT_COL       = 4;
  /**
   * Column 5 is pct_increase with null mapped to -1.
   */
  public static final
  byte    INPS_PCT_INCREASE_COL     = 5;
  /**
   * Column 6 maps the tablespace logging value 'LOGGING' to 1 and anything else to 0, so there is
   * no -1 state here, unlike the partition queries.
   */
  public static final
  byte    INPS_LOGGING_COL          = 6;
  /**
   * Column 7 is 1 for 'LOCAL' extent management and 0 otherwise.
   */
  public static final
  byte    INPS_EXTENT_MANAGEMENT_COL = 7;
  /**
   * Column 8 maps 'UNIFORM' to 1, 'SYSTEM' to 2 and anything else to 0.
   */
  public static final
  byte    INPS_ALLOCATION_TYPE_COL  = 8;
  /**
   * Column 9 is 1 for 'AUTO' segment space management in the 90 and later queries;
   * InitNewPartitionStorage81 selects literal 0.
   */
  public static final
  byte    INPS_SEGMENT_SPACE_MANAGEMENT_COL = 9;
  /**
   * Column 10 is literal -1 in the 81 and 90 queries, 1, 0 or -1 in the 101 query, and the
   * COMPRESS_FOR split into 1, 2, 4 or 5 in the 11 query.
   */
  public static final
  byte    INPS_COMPRESSION_COL = 10;


  //---
  public static final
  String  InitLOBStorage81 =

    "" +
    "SELECT DECODE(extent_management, " +
    "                'LOCAL', 1, 0),     " +
    "         DECODE(allocation_type, " +
    "                'UNIFORM', 1, " +
    "                'SYSTEM', 2, " +
    "                 0),            " +
    "         0,                          " +
    "         -1                          " +
    "  FROM sys.dba_tablespaces            " +
    " WHERE tablespace_name = ?   ";


  //---
  public static final
  String  InitLOBStorage90 =

    "" +
    "SELECT DECODE(extent_management, " +
    "                'LOCAL', 1, 0),        " +
    "         DECODE(allocation_type, " +
    "                'UNIFORM', 1, " +
    "                'SYSTEM', 2, " +
    "                 0),            " +
    "         DECODE(segment_space_management, " +
    "                'AUTO', 1, 0), " +
    "         -1                          " +
    "  FROM sys.dba_tablespaces            " +
    " WHERE tablespace_name = ?   ";

  /**
   * Returns InitLOBStorage90's three columns plus a fourth holding the tablespace's
   * def_tab_compression as 1 for 'ENABLED', 0 for 'DISABLED' and -1 otherwise; the tablespace name
   * is the only bind.
   */
  public static final
  String  InitLOBStorage101 =

    "" +
    "SELECT DECODE(extent_management, " +
    "                'LOCAL', 1, 0),        " +
    "         DECODE(allocation_type, " +
    "                'UNIFORM', 1, " +
    "                'SYSTEM', 2, " +
    "                 0),            " +
    "         DECODE(segment_space_management, " +
    "                'AUTO', 1, 0), " +
    "         DECODE(def_tab_compression, " +
    "                'ENABLED', 1, " +
    "                'DISABLED', 0, " +
    "                 -1)               " +
    "  FROM sys.dba_tablespaces            " +
    " WHERE tablespace_name = ?   ";



  //---
  // InitLOBStorage81
  // InitLOBStorage90
  public static final
  byte    ILS_TABLESPACE_POS        = 1;
  /**
   * Column 1 is 1 for 'LOCAL' extent management and 0 otherwise; the single bind at position 1 is
   * the tablespace name.
   */
  public static final
  byte    ILS_EXTENT_MANAGEMENT_COL = 1;
  /**
   * Column 2 maps allocation_type 'UNIFORM' to 1, 'SYSTEM' to 2 and anything else to 0.
   */
  public static final
  byte    ILS_ALLOCATION_TYPE_COL   = 2;
  /**
   * Column 3 is 1 for 'AUTO' segment space management in the 90 and 101 queries; InitLOBStorage81
   * selects literal 0.
   */
  public static final
  byte    ILS_SEGMENT_SPACE_MANAGEMENT_COL = 3;
  /**
   * Column 4 is literal -1 in the 81 and 90 queries and 1, 0 or -1 from def_tab_compression in the
   * 101 query.
   */
  public static final
  byte    ILS_COMPRESSION_COL = 4;


  //---
  public static final
  String  TablespaceExists        =

    "" +
    "SELECT COUNT(*)                " +
    "  FROM sys.dba_tablespaces            " +
    " WHERE tablespace_name = ?   ";


  //---
  public static final
  String  GetPrimaryKey =

    "" +
    "SELECT constraint_name         " +
    "  FROM dba_constraints         " +
    " WHERE owner = ?               " +
    "   AND table_name = ?          " +
    "   AND constraint_type = 'P'   ";
  //---
  // GetPrimaryKey
  public static final
  byte    GPK_OWNER_POS             = 1;
  /**
   * Position 2 is the table name and position 1 the owner; the query keeps only constraint_type
   * 'P', so a table without a primary key returns zero rows and the caller must handle an empty
   * result.
   */
  public static final
  byte    GPK_NAME_POS              = 2;
  /**
   * Column 1 is the primary key constraint's name as stored in dba_constraints.
   */
  public static final
  byte    GPK_KEYNAME_COL           = 1;


  //---
  public static final
  String  InitDataPartitionStats =

    "" +
    "SELECT last_analyzed,                " +
    "         NVL(blocks, 0),               " +
    "         NVL(empty_blocks, 0),         " +
    "         NVL(avg_space, 0),            " +
    "         NVL(num_rows, 0),            " +
    "         NVL(sample_size, 0),          " +
    "         NVL(avg_row_len, 0),          " +
    "         NVL(chain_cnt, 0)             " +
    "  FROM sys.dba_tab_partitions                   " +
    " WHERE table_owner = ?            " +
    "   AND table_name = ?             " +
    "   AND partition_name = ?         ";


  //---
  public static final
  String  InitDataSubpartitionStats =

    "" +
    "SELECT last_analyzed,                " +
    "         NVL(blocks, 0),               " +
    "         NVL(empty_blocks, 0),         " +
    "         NVL(avg_space, 0),            " +
    "         NVL(num_rows, 0),            " +
    "         NVL(sample_size, 0),          " +
    "         NVL(avg_row_len, 0),          " +
    "         NVL(chain_cnt, 0)             " +
    "  FROM sys.dba_tab_subpartitions                " +
    " WHERE table_owner = ?            " +
    "   AND table_name = ?             " +
    "   AND subpartition_name = ?      ";


  //---
  // InitDataPartitionStats
  // InitDataSubpartitionStats
  public static final
  byte    IDPS_OWNER_POS            = 1;
  /**
   * Position 2 is the table name, with the owner at position 1, for both data stats queries.
   */
  public static final
  byte    IDPS_NAME_POS             = 2;
  /**
   * Position 3 is the partition name for InitDataPartitionStats and the subpartition name for
   * InitDataSubpartitionStats; each returns at most one row for that segment.
   */
  public static final
  byte    IDPS_PARTITION_NAME_POS   = 3;
  /**
   * Column 1 is last_analyzed with no NVL, so it is null for a segment never analyzed; it is the
   * only column that shows that, since every other column turns null into 0.
   */
  public static final
  byte    IDPS_LAST_ANALYZED_COL    = 1;
  /**
   * Column 2 is blocks, with null read as 0.
   */
  public static final
  byte    IDPS_BLOCKS_COL           = 2;
  /**
   * Column 3 is empty_blocks, with null read as 0.
   */
  public static final
  byte    IDPS_EMPTY_BLOCKS_COL     = 3;
  /**
   * Column 4 is avg_space, with null read as 0.
   */
  public static final
  byte    IDPS_AVG_SPACE_COL        = 4;
  /**
   * Column 5 is num_rows, with null read as 0, so an unanalyzed segment and an empty analyzed one
   * both show 0 here.
   */
  public static final
  byte    IDPS_NUM_ROWS_COL        = 5;
  /**
   * Column 6 is sample_size, with null read as 0.
   */
  public static final
  byte    IDPS_SAMPLE_SIZE_COL      = 6;
  /**
   * Column 7 is avg_row_len, with null read as 0.
   */
  public static final
  byte    IDPS_AVG_ROW_LEN_COL      = 7;
  /**
   * Column 8 is chain_cnt, with null read as 0.
   */
  public static final
  byte    IDPS_CHAIN_CNT_COL        = 8;


  //---
  public static final
  String  InitIndexPartitionStats =

    "" +
    "SELECT last_analyzed,                " +
    "         NVL(blevel, 0),               " +
    "         NVL(distinct_keys, 0),        " +
    "         NVL(clustering_factor, 0),    " +
    "         NVL(leaf_blocks, 0),          " +
    "         NVL(avg_leaf_blocks_per_key, 0), " +
    "         NVL(avg_data_blocks_per_key, 0), " +
    "         NVL(num_rows, 0),            " +
    "         NVL(sample_size, 0)           " +
    "  FROM sys.dba_ind_partitions                   " +
    " WHERE index_owner = ?            " +
    "   AND index_name = ?             " +
    "   AND partition_name = ?         ";


  //---
  public static final
  String  InitIndexSubpartitionStats =

    "" +
    "SELECT last_analyzed,                " +
    "         NVL(blevel, 0),               " +
    "         NVL(distinct_keys, 0),        " +
    "         NVL(clustering_factor, 0),    " +
    "         NVL(leaf_blocks, 0),          " +
    "         NVL(avg_leaf_blocks_per_key, 0), " +
    "         NVL(avg_data_blocks_per_key, 0), " +
    "         NVL(num_rows, 0),            " +
    "         NVL(sample_size, 0)           " +
    "  FROM sys.dba_ind_subpartitions                " +
    " WHERE index_owner = ?            " +
    "   AND index_name = ?             " +
    "   AND subpartition_name = ?      ";


  //---
  // InitIndexPartitionStats
  // InitIndexSubpartitionStats
  public static final
  byte    IIPS_LAST_ANALYZED_COL    = 1;
  /**
   * Column 1 is last_analyzed, left null when never analyzed; both index stats queries bind index
   * owner, index name and partition or subpartition name at 1, 2 and 3.
   */
  public static final
  byte    IIPS_BLEVEL_COL           = 2;
  /**
   * Column 2 is blevel, with null read as 0.
   */
  public static final
  byte    IIPS_DISTINCT_KEYS_COL    = 3;
  /**
   * Column 3 is distinct_keys, with null read as 0.
   */
  public static final
  byte    IIPS_CLUSTERING_FACTOR_COL = 4;
  /**
   * Column 4 is clustering_factor, with null read as 0.
   */
  public static final
  byte    IIPS_LEAF_BLOCKS_COL      = 5;
  /**
   * Column 5 is leaf_blocks, with null read as 0.
   */
  public static final
  byte    IIPS_AVG_LEAF_BLOCKS_COL  = 6;
  /**
   * Column 6 is avg_leaf_blocks_per_key, with null read as 0.
   */
  public static final
  byte    IIPS_AVG_DATA_BLOCKS_COL  = 7;
  /**
   * Column 7 is avg_data_blocks_per_key, with null read as 0.
   */
  public static final
  byte    IIPS_NUM_ROWS_COL         = 8;
  /**
   * Column 8 is num_rows, with null read as 0.
   */
  public static final
  byte    IIPS_SAMPLE_SIZE_COL      = 9;


  //---
  public static final
  String  InitLocalIndexList =

    "" +
    "SELECT p.owner, " +
    "         p.index_name    " +
    "  FROM sys.dba_part_indexes   p, " +
    "       sys.dba_indexes        i  " +
    " WHERE i.table_owner = ?     " +
    "   AND i.table_name = ?      " +
    "   AND p.locality = 'LOCAL'  " +
    "   AND i.index_type IN ('NORMAL','BITMAP','CLUSTER') "+
    "   AND p.owner = i.owner     " +
    "   AND p.index_name = i.index_name " +
    "   AND p.table_name = i.table_name ";


  //---
  public static final
  byte    LIL_OWNER_POS             = 1;
  /**
   * Position 2 is the table name and position 1 the table owner; only indexes with locality
   * 'LOCAL' and index_type 'NORMAL', 'BITMAP' or 'CLUSTER' on that table are returned, matched on
   * owner, index name and table name.
   */
  public static final
  byte    LIL_NAME_POS              = 2;
  /**
   * Column 1 is the index owner from dba_part_indexes, which can differ from the table owner bound
   * at position 1.
   */
  public static final
  byte    LIL_INDEX_OWNER_COL       = 1;
  /**
   * Column 2 is the index name; together with column 1 it identifies each local index, one row per
   * index.
   */
  public static final
  byte    LIL_INDEX_NAME_COL        = 2;
}
