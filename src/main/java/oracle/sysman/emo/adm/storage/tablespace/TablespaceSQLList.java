package oracle.sysman.emo.adm.storage.tablespace;

/**
 * The statements that read a tablespace (DBTablespaceInitializer). The tablespace's name is bind
 * :1. The reading block opens one cursor per bind :2 to :10; it is put together from the first
 * part, a version's cursor :2 and a version's cursors :3 to :9 (and :10 from 11g on):
 * <ul>
 * <li>:2 status, contents, logging, extent management, block size, initial and next extent (K),
 * min and max extents, pct increase, minimum extent size (K), allocation type, segment space
 * management, bigfile, retention, default compression code (0 none, 1 basic, 2 for all
 * operations, 3 query low, 4 query high, 5 archive);</li>
 * <li>:3 whether the server alert package is there; :4 size and free space in MB and percent
 * used; :5 (not read); :6 the default temporary and :7 the default permanent
 * tablespace; :8 how many segments it holds; :9 the instance whose undo tablespace it is;
 * :10 whether it is encrypted.</li>
 * </ul>
 * The 10gR2 part ends with " end;", which the 11g part replaces.
 */
class TablespaceSQLList
{
  static final String GET_TABLESPACE_INFO1 =
    "BEGIN OPEN :2 FOR SELECT t.status, t.contents, t.logging, t.extent_management, ";

  private static final String FROM_TABLESPACE =
    " FROM sys.dba_tablespaces t WHERE t.tablespace_name = :1; ";

  private static final String EXTENTS =
    "t.initial_extent / 1024, t.next_extent / 1024, t.min_extents, t.max_extents, "
    + "t.pct_increase, t.min_extlen / 1024, t.allocation_type, ";

  static final String GET_TABLESPACE_INFO2_8i =
    "0, " + EXTENTS + "'MANUAL', 'NO', 'NOGUARANTEE', 0" + FROM_TABLESPACE;

  static final String GET_TABLESPACE_INFO2_82 =
    "t.block_size, " + EXTENTS + "t.segment_space_management, 'NO', 'NOGUARANTEE', 0" + FROM_TABLESPACE;

  static final String GET_TABLESPACE_INFO2_92 =
    "t.block_size, " + EXTENTS + "t.segment_space_management, 'NO', 'NOGUARANTEE', "
    + "DECODE(t.def_tab_compression, 'ENABLED', 1, 0)" + FROM_TABLESPACE;

  static final String GET_TABLESPACE_INFO2_10g =
    "t.block_size, " + EXTENTS + "t.segment_space_management, t.bigfile, t.retention, "
    + "DECODE(t.def_tab_compression, 'ENABLED', 1, 0)" + FROM_TABLESPACE;

  static final String GET_TABLESPACE_INFO2_11g =
    "t.block_size, " + EXTENTS + "t.segment_space_management, t.bigfile, t.retention, "
    + "DECODE(t.def_tab_compression, 'ENABLED', DECODE(t.compress_for, 'FOR ALL OPERATIONS', 2, "
    + "'OLTP', 2, 'QUERY LOW', 3, 'QUERY HIGH', 4, 'ARCHIVE LOW', 5, 'ARCHIVE HIGH', 5, 1), 0)"
    + FROM_TABLESPACE;

  /** Cursor :5 is opened but not read. */
  private static final String UNREAD_CURSOR =
    "OPEN :5 FOR SELECT NULL FROM dual; ";

  private static final String SEGMENT_COUNT =
    "OPEN :8 FOR SELECT COUNT(*) FROM sys.dba_segments WHERE tablespace_name = :1; ";

  private static final String DEFAULT_TEMP =
    "OPEN :6 FOR SELECT property_value FROM sys.database_properties "
    + "WHERE property_name = 'DEFAULT_TEMP_TABLESPACE'; ";

  private static final String UNDO_INSTANCE =
    "OPEN :9 FOR SELECT i.instance_name FROM gv$instance i, gv$parameter p "
    + "WHERE i.inst_id = p.inst_id AND p.name = 'undo_tablespace' AND UPPER(p.value) = UPPER(:1); ";

  static final String GET_TABLESPACE_INFO3_8i =
    "OPEN :3 FOR SELECT 0 FROM dual; "
    + "OPEN :4 FOR SELECT 0, 0, 0 FROM dual; "
    + UNREAD_CURSOR
    + "OPEN :6 FOR SELECT NULL FROM dual; "
    + "OPEN :7 FOR SELECT NULL FROM dual; "
    + SEGMENT_COUNT
    + "OPEN :9 FOR SELECT NULL FROM dual; END;";

  static final String GET_TABLESPACE_INFO3_9i =
    "OPEN :3 FOR SELECT 0 FROM dual; "
    + "OPEN :4 FOR SELECT 0, 0, 0 FROM dual; "
    + UNREAD_CURSOR
    + DEFAULT_TEMP
    + "OPEN :7 FOR SELECT NULL FROM dual; "
    + SEGMENT_COUNT
    + UNDO_INSTANCE + "END;";

  private static final String INFO3_10g_BODY =
    "OPEN :3 FOR SELECT COUNT(*) FROM sys.dba_objects WHERE owner = 'SYS' "
    + "AND object_name = 'DBMS_SERVER_ALERT' AND object_type = 'PACKAGE'; "
    + "OPEN :4 FOR SELECT m.tablespace_size * t.block_size / 1048576, "
    + "(m.tablespace_size - m.used_space) * t.block_size / 1048576, m.used_percent "
    + "FROM sys.dba_tablespace_usage_metrics m, sys.dba_tablespaces t "
    + "WHERE m.tablespace_name = t.tablespace_name AND t.tablespace_name = :1; "
    + UNREAD_CURSOR
    + DEFAULT_TEMP
    + "OPEN :7 FOR SELECT property_value FROM sys.database_properties "
    + "WHERE property_name = 'DEFAULT_PERMANENT_TABLESPACE'; "
    + SEGMENT_COUNT
    + UNDO_INSTANCE;

  static final String GET_TABLESPACE_INFO3_10g = INFO3_10g_BODY + "END;";

  static final String GET_TABLESPACE_INFO3_10gR2 = INFO3_10g_BODY + " end;";

  static final String GET_TABLESPACE_INFO_11g =
    " OPEN :10 FOR SELECT encrypted FROM sys.dba_tablespaces WHERE tablespace_name = :1; END;";

  /**
   * The space used thresholds of the database (:2 to :7, :14 = 1 when read) and of the
   * tablespace :1 (:8 to :13, :15 = 1 when it has its own): warning operator and value, critical
   * operator and value, observation period and consecutive occurrences.
   */
  private static final String PCT_FULL =
    "BEGIN sys.dbms_server_alert.get_threshold(sys.dbms_server_alert.tablespace_pct_full, "
    + ":2, :3, :4, :5, :6, :7, NULL, sys.dbms_server_alert.object_type_tablespace, NULL); :14 := 1; "
    + "EXCEPTION WHEN OTHERS THEN :14 := 0; END; "
    + "BEGIN sys.dbms_server_alert.get_threshold(sys.dbms_server_alert.tablespace_pct_full, "
    + ":8, :9, :10, :11, :12, :13, NULL, sys.dbms_server_alert.object_type_tablespace, :1); :15 := 1; "
    + "EXCEPTION WHEN OTHERS THEN :15 := 0; END; ";

  static final String GET_ALL_THRESHOLDS = "BEGIN " + PCT_FULL + "END;";

  /** As GET_ALL_THRESHOLDS, and the free space thresholds in K likewise in :16 to :21 and :22 to :27, with :28 and :29. */
  static final String GET_ALL_THRESHOLDS_10GR2 =
    "BEGIN " + PCT_FULL
    + "BEGIN sys.dbms_server_alert.get_threshold(sys.dbms_server_alert.tablespace_byt_free, "
    + ":16, :17, :18, :19, :20, :21, NULL, sys.dbms_server_alert.object_type_tablespace, NULL); :28 := 1; "
    + "EXCEPTION WHEN OTHERS THEN :28 := 0; END; "
    + "BEGIN sys.dbms_server_alert.get_threshold(sys.dbms_server_alert.tablespace_byt_free, "
    + ":22, :23, :24, :25, :26, :27, NULL, sys.dbms_server_alert.object_type_tablespace, :1); :29 := 1; "
    + "EXCEPTION WHEN OTHERS THEN :29 := 0; END; "
    + "END;";
}
