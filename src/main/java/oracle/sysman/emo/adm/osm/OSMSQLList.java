/*
 * Holds, as static string constants, the SQL that reads disk group, disk, file, template, user,
 * alert and performance data from the database's V$ and GV$ views and from the monitoring
 * repository's mgmt tables and mgmt$ views, plus templates for the ALTER and DROP DISKGROUP
 * statements that change them. Several queries come in variants, told apart by suffixes such as
 * _11, _1021 or _TB, that read extra columns or the _STAT views. Read-only queries take JDBC-style
 * question-mark markers, while the DDL templates use %s slots that toString fills in order,
 * doubling a quote character when a slot sits between two matching quotes. A few constants are
 * fragments that need more text appended, and the incident-meter block pairs with index constants
 * for its bind positions. Every member is static and final or stateless, so no call order matters.
 */
package oracle.sysman.emo.adm.osm;

/**
 * Holder of static SQL text and two static helpers; it keeps no instance state, so nothing depends
 * on construction.
 */
public class OSMSQLList
{
  /* demensional values */
  public static final String OFS_USAGE       = "OFS Volumes";
  /**
   * This value and OFS_USAGE above are plain display strings; none of the SQL in this class embeds
   * them, unlike ACFS_USAGE and the message ids below.
   */
  public static final String NONE_OFS_USAGE  = "Other Volumes";
  /**
   * Concatenated into GetUsagePieData_TB and getDbVolumesDiskGroupUsage_TB as the volume usage
   * value that splits volumes into the two buckets, so changing it changes which volumes those
   * queries count under OFS_VOLUMES; getDGUsageHistory_TB repeats the same literal inline instead
   * of using this constant.
   */
  public static final String ACFS_USAGE      = "ACFS";

  /* message ids used as labels for volume usage */
  public static final String OFS_VOLUMES = "OfsObjectMsgID.OFS_VOLUMES";
  /**
   * Both message ids are spliced between single quotes into SQL as literal row labels, so they
   * must not contain a single quote; getDGUsageHistory_TB spells the same two ids out inline
   * rather than referencing these constants.
   */
  public static final String OTHER_VOLUMES = "OfsObjectMsgID.OTHER_VOLUMES";

  /**
   * Repository lookup of the 'Version' property for the target whose name is bound to the one
   * marker; the result is empty when no target or property matches.
   */
  public final static String GetAsmTargetVersion =
    "SELECT p.property_value " +
    " FROM mgmt_target_properties p, mgmt_targets t " +
    " WHERE t.target_guid=p.target_guid " +
    "   AND t.target_name=? " +
    "   AND p.property_name='Version'";

  /**
   * Twelve columns per disk group, sorted by name: name, state, type, total GB, used GB, percent
   * used, then placeholder zeros, the name again and a zero. DECODE swaps a zero TOTAL_MB for 1 so
   * a group reporting no size does not divide by zero. Example: TOTAL_MB 2048 and FREE_MB 512 give
   * 2, 1.5 and (1536/2048)*100 = 75.
   */
  public static final String GetDiskGroups1 = "Select NAME, STATE, TYPE, " +
    "TOTAL_MB/1024, (TOTAL_MB - FREE_MB)/1024, ((TOTAL_MB-FREE_MB)/" +
    "DECODE(TOTAL_MB,0,1,TOTAL_MB))*100, 0,'0', '0','0', " +
    "NAME, 0 from V$ASM_DISKGROUP ORDER BY 1 /* EM */";
  /**
   * Same twelve positions as GetDiskGroups1, but column 7 carries USABLE_FILE_MB/1024 and column
   * 12 OFFLINE_DISKS where the first layout has zeros, so a reader written for that layout still
   * lines up.
   */
  public static final String GetDiskGroups_1021 = "Select NAME, STATE, TYPE, "+
    " TOTAL_MB/1024, (TOTAL_MB - FREE_MB)/1024, ((TOTAL_MB-FREE_MB)/" +
    "DECODE(TOTAL_MB,0,1,TOTAL_MB))*100,"+
    " USABLE_FILE_MB/1024,'0', '0','0', NAME, OFFLINE_DISKS from V$ASM_DISKGROUP " +
    "ORDER BY 1 /* EM */";
  /**
   * Like GetDiskGroups_1021 but without the repeated NAME column, so OFFLINE_DISKS sits at
   * position 11; code reading results by position must use the layout of the variant it ran.
   */
  public static final String GetDiskGroups_11 = "Select NAME, STATE, TYPE, " +
    "TOTAL_MB/1024, (TOTAL_MB - FREE_MB)/1024, ((TOTAL_MB-FREE_MB)/" +
    "DECODE(TOTAL_MB,0,1,TOTAL_MB))*100,"+
    "USABLE_FILE_MB/1024, '0','0', '0',OFFLINE_DISKS " +
    "from V$ASM_DISKGROUP ORDER BY 1 /* EM */";

  /**
   * Binds the disk group name; returns state, type, total and free space in GB and the allocation
   * unit size, or no row when no group has that name.
   */
  public static final String GetDiskGroupDetails_11 = "Select STATE, TYPE, " +
     "TOTAL_MB/1024, FREE_MB/1024,ALLOCATION_UNIT_SIZE "+
     "FROM V$ASM_DISKGROUP WHERE NAME = ? /* EM */";

  /**
   * Both markers take the same disk group name, once for the scalar subquery and once for the
   * outer WHERE. The subquery gives NULL in the third column when the group has no
   * disk_repair_time attribute, while the outer row still returns both compatibility settings.
   */
  public static final String GetDGAdvancedAttributes_11 =
  "SELECT database_compatibility, compatibility, " +
  "(SELECT attr.value " +
  "  FROM v$asm_diskgroup dg, v$asm_attribute attr " +
  " WHERE dg.group_number = attr.group_number " +
  "   AND attr.name='disk_repair_time' " +
  "   AND dg.name=?) " +
  "FROM v$asm_diskgroup " +
  " WHERE name=?  /* EM */";

  /**
   * Reads one named attribute of the bound disk group; an empty result means that attribute is not
   * present for the group. The next three attribute queries use the same join with a different
   * attribute name.
   */
  public static final String GetDGSmartScanCapability =
  "SELECT attr.value " +
  "  FROM v$asm_diskgroup dg, v$asm_attribute attr " +
  " WHERE dg.group_number = attr.group_number " +
  "   AND attr.name='cell.smart_scan_capable' " +
  "   AND dg.name=?  /* EM */";

  /**
   * Presence test: rownum = 1 stops at the first disk whose upper-cased library is 'CELL', so the
   * result is one row or none rather than a count.
   */
  public static final String isCellDisksInSystem =
  "SELECT library FROM V$ASM_DISK WHERE UPPER(LIBRARY)='CELL' and rownum = 1  /* EM */";

  /**
   * Same join shape as GetDGSmartScanCapability, reading the compatible.advm attribute of the
   * bound group.
   */
  public static final String GetCompatibleAdvmAttribute =
  "SELECT attr.value " +
  "  FROM v$asm_diskgroup dg, v$asm_attribute attr " +
  " WHERE dg.group_number = attr.group_number " +
  "   AND attr.name='compatible.advm' " +
  "   AND dg.name=?  /* EM */";

  /**
   * Returns the access_control.enabled attribute of the bound group, or no row when the group has
   * none.
   */
  public static final String GetDGAccessControlEnabled =
  "SELECT attr.value " +
  "  FROM v$asm_diskgroup dg, v$asm_attribute attr " +
  " WHERE dg.group_number = attr.group_number " +
  "   AND attr.name='access_control.enabled' " +
  "   AND dg.name=?  /* EM */";

  /**
   * Returns the access_control.umask attribute of the bound group, or no row when the group has
   * none.
   */
  public static final String GetDGUmask =
  "SELECT attr.value " +
  "  FROM v$asm_diskgroup dg, v$asm_attribute attr " +
  " WHERE dg.group_number = attr.group_number " +
  "   AND attr.name='access_control.umask' " +
  "   AND dg.name=? /* EM */";

 /**
  * Reads operation names from the cluster-wide GV$ views for the bound group name; a group with no
  * running operation gives an empty result.
  */
 public static final String GetDGRebalOp_11 =
  "SELECT op.operation " +
  " FROM GV$ASM_DISKGROUP dg, GV$ASM_OPERATION op " +
  "WHERE dg.group_number = op.group_number " +
  "  AND dg.name = ?  /* EM */";

  /**
   * Same five columns and single group-name bind as GetDiskGroupDetails_11, written with fully
   * qualified column names.
   */
  public static final String GetDiskGroupDetails =
     "Select V$ASM_DISKGROUP.STATE, V$ASM_DISKGROUP.TYPE,"+
     "V$ASM_DISKGROUP.TOTAL_MB/1024, V$ASM_DISKGROUP.FREE_MB/1024,ALLOCATION_UNIT_SIZE "+
     "FROM V$ASM_DISKGROUP WHERE V$ASM_DISKGROUP.NAME = ? /* EM */";

  /**
   * Sums file SPACE per name of the first alias in a chain (a1, whose PARENT_INDEX is a multiple
   * of 16777216) for one mounted disk group, dividing the total by 1024 three times; e.g.
   * 3221225472 becomes 3. Each UNION ALL branch follows a chain of fixed depth: two directories
   * and a file, three and a file, four and a file. The outer GROUP BY merges the three partial
   * sums per name, and files reached only through longer chains are not counted. All three markers
   * take the same group name.
   */
  public static final String GetUsagePieData =
    "select db_name, sum(space)/1024/1024/1024 " +
    " from   ((select a1.name as db_name, SUM(vf.space) as space " +
    "    from V$ASM_ALIAS a1,  V$ASM_ALIAS a2 " +
    " , V$ASM_ALIAS a3, V$ASM_FILE vf,V$ASM_DISKGROUP dg " +
    "    where a2.parent_index = a1.reference_index " +
    "      and a3.parent_index = a2.reference_index " +
    "      and (mod(a1.parent_index, 16777216) = 0) " +
    "      and a1.alias_directory = 'Y' " +
    "      and a2.alias_directory = 'Y' " +
    "      and a3.system_created = 'Y' and a3.alias_directory = 'N' " +
    "      and dg.group_number = a1.group_number " +
    "      and dg.group_number = vf.group_number " +
    "      and vf.file_number = a3.file_number " +
    "      and dg.state = 'MOUNTED' and dg.name = ? " +
    "    group by a1.name) " +
    "   UNION ALL " +
    "   (select a1.name as db_name, SUM(vf.space) as space " +
    "    from V$ASM_ALIAS a1,  V$ASM_ALIAS a2 " +
    " , V$ASM_ALIAS a3, V$ASM_ALIAS a4, V$ASM_FILE vf,V$ASM_DISKGROUP dg " +
    "    where a2.parent_index = a1.reference_index " +
    "      and a3.parent_index = a2.reference_index " +
    "      and a4.parent_index = a3.reference_index " +
    "      and (mod(a1.parent_index, 16777216) = 0) " +
    "      and a1.alias_directory = 'Y' " +
    "      and a2.alias_directory = 'Y' " +
    "      and a3.alias_directory = 'Y' " +
    "      and a4.system_created = 'Y' and a4.alias_directory = 'N' " +
    "      and dg.group_number = a1.group_number " +
    "      and dg.group_number = vf.group_number " +
    "      and vf.file_number = a4.file_number " +
    "      and dg.state = 'MOUNTED' and dg.name = ? " +
    "     group by a1.name) " +
    "   UNION ALL " +
    "   (select a1.name as db_name, SUM(vf.space) as space " +
    "    from V$ASM_ALIAS a1,  V$ASM_ALIAS a2 " +
    " , V$ASM_ALIAS a3, " +
    "      V$ASM_ALIAS a4, V$ASM_ALIAS a5, V$ASM_FILE vf,V$ASM_DISKGROUP dg " +
    "    where a2.parent_index = a1.reference_index " +
    "      and a3.parent_index = a2.reference_index " +
    "      and a4.parent_index = a3.reference_index " +
    "      and a5.parent_index = a4.reference_index " +
    "      and (mod(a1.parent_index, 16777216) = 0) " +
    "      and a1.alias_directory = 'Y' " +
    " \t and a2.alias_directory = 'Y' " +
    " \t and a3.alias_directory = 'Y' " +
    " \t and a4.alias_directory = 'Y' " +
    " \t and a5.system_created = 'Y' and a5.alias_directory = 'N' " +
    "      and dg.group_number = a1.group_number " +
    "      and dg.group_number = vf.group_number " +
    "      and vf.file_number = a5.file_number " +
    "      and dg.state = 'MOUNTED' and dg.name = ? " +
    "     group by a1.name)) " +
    "   group by db_name order by 1 /* EM */";

    /**
     * Identical to GetUsagePieData except that the group side reads V$ASM_DISKGROUP_STAT; it
     * returns the same columns and takes the same three group-name binds.
     */
    public static final String GetUsagePieData_102 =
    "select db_name, sum(space)/1024/1024/1024 " +
    " from   ((select a1.name as db_name, SUM(vf.space) as space " +
    "    from V$ASM_ALIAS a1,  V$ASM_ALIAS a2 " +
    " , V$ASM_ALIAS a3, V$ASM_FILE vf,V$ASM_DISKGROUP_STAT dg " +
    "    where a2.parent_index = a1.reference_index " +
    "      and a3.parent_index = a2.reference_index " +
    "      and (mod(a1.parent_index, 16777216) = 0) " +
    "      and a1.alias_directory = 'Y' " +
    "      and a2.alias_directory = 'Y' " +
    "      and a3.system_created = 'Y' and a3.alias_directory = 'N' " +
    "      and dg.group_number = a1.group_number " +
    "      and dg.group_number = vf.group_number " +
    "      and vf.file_number = a3.file_number " +
    "      and dg.state = 'MOUNTED' and dg.name = ? " +
    "    group by a1.name) " +
    "   UNION ALL " +
    "   (select a1.name as db_name, SUM(vf.space) as space " +
    "    from V$ASM_ALIAS a1,  V$ASM_ALIAS a2 " +
    " , V$ASM_ALIAS a3, V$ASM_ALIAS a4, V$ASM_FILE vf,V$ASM_DISKGROUP_STAT dg " +
    "    where a2.parent_index = a1.reference_index " +
    "      and a3.parent_index = a2.reference_index " +
    "      and a4.parent_index = a3.reference_index " +
    "      and (mod(a1.parent_index, 16777216) = 0) " +
    "      and a1.alias_directory = 'Y' " +
    "      and a2.alias_directory = 'Y' " +
    "      and a3.alias_directory = 'Y' " +
    "      and a4.system_created = 'Y' and a4.alias_directory = 'N' " +
    "      and dg.group_number = a1.group_number " +
    "      and dg.group_number = vf.group_number " +
    "      and vf.file_number = a4.file_number " +
    "      and dg.state = 'MOUNTED' and dg.name = ? " +
    "     group by a1.name) " +
    "   UNION ALL " +
    "   (select a1.name as db_name, SUM(vf.space) as space " +
    "    from V$ASM_ALIAS a1,  V$ASM_ALIAS a2 " +
    " , V$ASM_ALIAS a3, " +
    "      V$ASM_ALIAS a4, V$ASM_ALIAS a5, V$ASM_FILE vf,V$ASM_DISKGROUP_STAT dg " +
    "    where a2.parent_index = a1.reference_index " +
    "      and a3.parent_index = a2.reference_index " +
    "      and a4.parent_index = a3.reference_index " +
    "      and a5.parent_index = a4.reference_index " +
    "      and (mod(a1.parent_index, 16777216) = 0) " +
    "      and a1.alias_directory = 'Y' " +
    " \t and a2.alias_directory = 'Y' " +
    " \t and a3.alias_directory = 'Y' " +
    " \t and a4.alias_directory = 'Y' " +
    " \t and a5.system_created = 'Y' and a5.alias_directory = 'N' " +
    "      and dg.group_number = a1.group_number " +
    "      and dg.group_number = vf.group_number " +
    "      and vf.file_number = a5.file_number " +
    "      and dg.state = 'MOUNTED' and dg.name = ? " +
    "     group by a1.name)) " +
    "   group by db_name order by 1 /* EM */";

    /**
     * db usage and volume usage are combined and sorted by name so that
     * both are read from the same result set.
     */
    public static final String GetUsagePieData_TB =
    /*
     * DB FILES, running DB
     */
    "select db_name, sum(space)/1024/1024/1024 " +
    " from   ((select a1.name as db_name, SUM(vf.space) as space " +
    "    from V$ASM_ALIAS a1,  V$ASM_ALIAS a2 " +
    " , V$ASM_ALIAS a3, V$ASM_FILE vf,V$ASM_DISKGROUP_STAT dg " +
    "    where a2.parent_index = a1.reference_index " +
    "      and a3.parent_index = a2.reference_index " +
    "      and (mod(a1.parent_index, 16777216) = 0) " +
    "      and a1.alias_directory = 'Y' " +
    "      and a2.alias_directory = 'Y' " +
    "      and a3.system_created = 'Y' and a3.alias_directory = 'N' " +
    "      and dg.group_number = a1.group_number " +
    "      and dg.group_number = vf.group_number " +
    "      and vf.file_number = a3.file_number " +
    "      and (dg.state = 'MOUNTED' or dg.state = 'CONNECTED') and dg.name = ? " +
    "    group by a1.name) " +
    "   UNION ALL " +
    "   (select a1.name as db_name, SUM(vf.space) as space " +
    "    from V$ASM_ALIAS a1,  V$ASM_ALIAS a2 " +
    " , V$ASM_ALIAS a3, V$ASM_ALIAS a4, V$ASM_FILE vf,V$ASM_DISKGROUP_STAT dg " +
    "    where a2.parent_index = a1.reference_index " +
    "      and a3.parent_index = a2.reference_index " +
    "      and a4.parent_index = a3.reference_index " +
    "      and (mod(a1.parent_index, 16777216) = 0) " +
    "      and a1.alias_directory = 'Y' " +
    "      and a2.alias_directory = 'Y' " +
    "      and a3.alias_directory = 'Y' " +
    "      and a4.system_created = 'Y' and a4.alias_directory = 'N' " +
    "      and dg.group_number = a1.group_number " +
    "      and dg.group_number = vf.group_number " +
    "      and vf.file_number = a4.file_number " +
    "      and (dg.state = 'MOUNTED' or dg.state = 'CONNECTED') and dg.name = ? " +
    "     group by a1.name) " +
    "   UNION ALL " +
    "   (select a1.name as db_name, SUM(vf.space) as space " +
    "    from V$ASM_ALIAS a1,  V$ASM_ALIAS a2 " +
    " , V$ASM_ALIAS a3, " +
    "      V$ASM_ALIAS a4, V$ASM_ALIAS a5, V$ASM_FILE vf,V$ASM_DISKGROUP_STAT dg " +
    "    where a2.parent_index = a1.reference_index " +
    "      and a3.parent_index = a2.reference_index " +
    "      and a4.parent_index = a3.reference_index " +
    "      and a5.parent_index = a4.reference_index " +
    "      and (mod(a1.parent_index, 16777216) = 0) " +
    "      and a1.alias_directory = 'Y' " +
    " \t and a2.alias_directory = 'Y' " +
    " \t and a3.alias_directory = 'Y' " +
    " \t and a4.alias_directory = 'Y' " +
    " \t and a5.system_created = 'Y' and a5.alias_directory = 'N' " +
    "      and dg.group_number = a1.group_number " +
    "      and dg.group_number = vf.group_number " +
    "      and vf.file_number = a5.file_number " +
    "      and (dg.state = 'MOUNTED' or dg.state = 'CONNECTED') and dg.name = ? " +
    "     group by a1.name)) " +
    "   group by db_name " +
    /*
     * volumes
     */
    "   UNION ALL " +
    "   (select '" + OFS_VOLUMES + "', sum(f.space)/1024/1024/1024 " +
    "      from v$asm_volume v, v$asm_diskgroup dg, v$asm_file f " +
    "     where v.group_number = dg.group_number " +
    "       and dg.group_number = f.group_number " +
    "       and dg.name=? " +
    "       and f.file_number = v.file_number " +
    "       and v.usage = '" + ACFS_USAGE + "') " +
    "   UNION ALL " +
    "   (select '" + OTHER_VOLUMES + "', sum(f.space)/1024/1024/1024 " +
    "      from v$asm_volume v, v$asm_diskgroup dg, v$asm_file f " +
    "     where v.group_number = dg.group_number " +
    "       and dg.group_number = f.group_number " +
    "       and dg.name=? " +
    "       and f.file_number = v.file_number " +
    "       and nvl(v.usage, ' ') != '" + ACFS_USAGE + "') " +
    "order by 1 /* EM */";

  /**
   * Counts V$ASM_OPERATION rows for the bound group, so zero means nothing is running; COUNT(*)
   * without GROUP BY always yields exactly one row, even when no group matches the name.
   */
  public static final String GetDiskGroupOperationCount =
    "Select COUNT(*) from V$ASM_OPERATION, V$ASM_DISKGROUP WHERE " +
    "V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_OPERATION.GROUP_NUMBER AND " +
    "V$ASM_DISKGROUP.NAME=? /* EM */";

  /**
   * No markers: lists client database and instance names with the name of each disk group joined
   * by group number; the fourth column is the constant 'NA'.
   */
  public static final String GetClientDBs =
    "Select  DB_NAME, INSTANCE_NAME, NAME, 'NA' from V$ASM_CLIENT, V$ASM_DISKGROUP " +
    "WHERE V$ASM_CLIENT.GROUP_NUMBER = V$ASM_DISKGROUP.GROUP_NUMBER /* EM */";

    /**
     * Two markers, target name then target type; returns broken_str for matching targets whose
     * broken_reason is not 256.
     */
    public static final String getDBConfigInfo = "select broken_str from " +
        "mgmt_targets where target_name  = ? and target_type = ? and " +
        "broken_reason != 256";

  /**
   * Twelve columns shared by all six disk listings here: literal 'false' fills positions 1, 10 and
   * 12, an empty string position 6, and 'MB' position 9. Only disks whose header status is
   * PROVISIONED, CANDIDATE or FORMER are listed, sorted by PATH.
   */
  public static final String selectCandidateDisks =
    "SELECT 'false', PATH, HEADER_STATUS, UPPER(LIBRARY), LABEL, '', NAME, TOTAL_MB, 'MB',  'false',FAILGROUP,'false'" +
    " FROM V$ASM_DISK WHERE HEADER_STATUS IN ('PROVISIONED', 'CANDIDATE', 'FORMER') ORDER BY 2 /* EM */";

  /**
   * Position 6 now holds what REGEXP_REPLACE leaves of PATH; the Java escape "\\2" reaches SQL as
   * \2, the second capture group. Example: 'o/cellA/disk01' becomes 'disk01'; the first group is
   * greedy, so 'o/a/b/c' becomes 'c', and a path without that shape comes back unchanged. Size
   * comes from OS_MB instead of TOTAL_MB.
   */
  public static final String selectCandidateDisks11g =
    "SELECT 'false', PATH, HEADER_STATUS, UPPER(LIBRARY), LABEL, REGEXP_REPLACE(PATH, 'o/(.+)/(.+)', '\\2'), " +
    "NAME, OS_MB, 'MB', 'false', FAILGROUP, 'false'" +
    " FROM V$ASM_DISK WHERE HEADER_STATUS IN ('PROVISIONED', 'CANDIDATE', 'FORMER') ORDER BY 2 /* EM */";

  /**
   * Fills position 12 from FAILGROUP_TYPE: 'QUORUM' maps to 'true', 'REGULAR' to 'false', and any
   * other value, NULL included, to NULL because this DECODE has no default.
   */
  public static final String selectCandidateDisks11_2 =
    "SELECT 'false', PATH, HEADER_STATUS, UPPER(LIBRARY), LABEL, REGEXP_REPLACE(PATH, 'o/(.+)/(.+)', '\\2'), " +
    "NAME, OS_MB, 'MB', 'false',  FAILGROUP, DECODE(FAILGROUP_TYPE,'QUORUM','true','REGULAR','false')" +
    " FROM V$ASM_DISK WHERE HEADER_STATUS IN ('PROVISIONED', 'CANDIDATE', 'FORMER') ORDER BY 2 /* EM */";

  /**
   * No header status filter: every disk the instance sees, sorted by PATH, in the same
   * twelve-column layout with TOTAL_MB as size.
   */
  public static final String selectAllDisks =
    "SELECT 'false', PATH, HEADER_STATUS, UPPER(LIBRARY), LABEL, '', NAME, TOTAL_MB, 'MB', 'false',FAILGROUP,'false'" +
    " FROM V$ASM_DISK ORDER BY 2 /* EM */";

  /**
   * decode(TOTAL_MB, 0, OS_MB, TOTAL_MB) falls back to the operating-system size when TOTAL_MB is
   * 0; e.g. TOTAL_MB 0 with OS_MB 10240 reports 10240, while TOTAL_MB 5120 reports 5120.
   */
  public static final String selectAllDisks11g =
    "SELECT 'false', PATH, HEADER_STATUS, UPPER(LIBRARY), LABEL, REGEXP_REPLACE(PATH, 'o/(.+)/(.+)', '\\2'), NAME, " +
    "decode(TOTAL_MB, 0, OS_MB, TOTAL_MB), 'MB', 'false', FAILGROUP ,'false'" +
    " FROM V$ASM_DISK ORDER BY 2 /* EM */";

  /**
   * Combines the size fallback of selectAllDisks11g with the FAILGROUP_TYPE mapping of
   * selectCandidateDisks11_2.
   */
  public static final String selectAllDisks11_2 =
    "SELECT 'false', PATH, HEADER_STATUS, UPPER(LIBRARY), LABEL, REGEXP_REPLACE(PATH, 'o/(.+)/(.+)', '\\2'), NAME, " +
    "decode(TOTAL_MB, 0, OS_MB, TOTAL_MB), 'MB', 'false' , FAILGROUP,DECODE(FAILGROUP_TYPE,'QUORUM','true','REGULAR','false')" +
    " FROM V$ASM_DISK ORDER BY 2 /* EM */";

  /**
   * Member disks of the bound group in eleven columns: name, failgroup, path, library, path
   * suffix, read plus write errors, state, mode status, total GB, used GB and percent used. DECODE
   * returns 0 for a zero TOTAL_MB instead of dividing; e.g. TOTAL_MB 1000 and FREE_MB 250 give
   * 0.9765625, 0.732421875 and 75.
   */
  public static final String selectMemberDisks_11=
  "SELECT V$ASM_DISK.NAME, V$ASM_DISK.FAILGROUP, V$ASM_DISK.PATH," +
  "UPPER(V$ASM_DISK.LIBRARY), REGEXP_REPLACE(V$ASM_DISK.PATH, 'o/(.+)/(.+)', '\\2'), ( V$ASM_DISK.READ_ERRS + V$ASM_DISK.WRITE_ERRS), " +
  "V$ASM_DISK.STATE, V$ASM_DISK.MODE_STATUS, V$ASM_DISK.TOTAL_MB/1024, " +
  "(V$ASM_DISK.TOTAL_MB-V$ASM_DISK.FREE_MB)/1024, " +
  "DECODE(V$ASM_DISK.TOTAL_MB,0,0,((V$ASM_DISK.TOTAL_MB-V$ASM_DISK.FREE_MB)/V$ASM_DISK.TOTAL_MB)*100) " +
  "FROM  V$ASM_DISKGROUP, V$ASM_DISK  WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_DISK.GROUP_NUMBER AND V$ASM_DISKGROUP.NAME = ? /* EM */";

  //has extra failuregroup type field
  public static final String selectMemberDisks_11_tb=
  "SELECT V$ASM_DISK.NAME, V$ASM_DISK.FAILGROUP, V$ASM_DISK.PATH," +
  "UPPER(V$ASM_DISK.LIBRARY), REGEXP_REPLACE(V$ASM_DISK.PATH, 'o/(.+)/(.+)', '\\2'), ( V$ASM_DISK.READ_ERRS + V$ASM_DISK.WRITE_ERRS), " +
  "V$ASM_DISK.STATE, V$ASM_DISK.MODE_STATUS, V$ASM_DISK.TOTAL_MB/1024, " +
  "(V$ASM_DISK.TOTAL_MB-V$ASM_DISK.FREE_MB)/1024, " +
  "DECODE(V$ASM_DISK.TOTAL_MB,0,0,((V$ASM_DISK.TOTAL_MB-V$ASM_DISK.FREE_MB)/V$ASM_DISK.TOTAL_MB)*100), " +
  "V$ASM_DISK.FAILGROUP_TYPE " +
  "FROM  V$ASM_DISKGROUP, V$ASM_DISK  WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_DISK.GROUP_NUMBER AND V$ASM_DISKGROUP.NAME = ? /* EM */";

  /**
   * Keeps the eleven positions of selectMemberDisks_11, putting an empty string where the path
   * suffix goes and 0 where mode status goes, so a positional reader sees the same shape.
   */
  public static final String selectMemberDisks=
  "SELECT V$ASM_DISK.NAME, V$ASM_DISK.FAILGROUP, V$ASM_DISK.PATH," +
  "UPPER(V$ASM_DISK.LIBRARY), '',( V$ASM_DISK.READ_ERRS + V$ASM_DISK.WRITE_ERRS), " +
  "V$ASM_DISK.STATE, 0, V$ASM_DISK.TOTAL_MB/1024, " +
  "(V$ASM_DISK.TOTAL_MB-V$ASM_DISK.FREE_MB)/1024, " +
  "DECODE(V$ASM_DISK.TOTAL_MB,0,0,((V$ASM_DISK.TOTAL_MB-V$ASM_DISK.FREE_MB)/V$ASM_DISK.TOTAL_MB)*100) " +
  "FROM  V$ASM_DISKGROUP, V$ASM_DISK  WHERE V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_DISK.GROUP_NUMBER AND V$ASM_DISKGROUP.NAME = ? /* EM */";

  /**
   * Six columns per template of the bound group: name, redundancy, stripe, system flag, then the
   * primary and mirror region.
   */
  public static final String selectMemberTemplates_tb =
    "SELECT t.NAME,t.REDUNDANCY, t.STRIPE,t.SYSTEM ," +
    "PRIMARY_REGION,MIRROR_REGION " +
    " FROM V$ASM_TEMPLATE t,V$ASM_DISKGROUP dg " +
    " WHERE dg.GROUP_NUMBER = t.GROUP_NUMBER " +
    "   AND dg.NAME = ? /* EM */";

  /**
   * Pads the two region positions with '0' so the row has the same six columns as
   * selectMemberTemplates_tb.
   */
  public static final String selectMemberTemplates =
    "SELECT t.NAME, t.REDUNDANCY, t.STRIPE, t.SYSTEM, " +
    " '0','0' " +
    " FROM V$ASM_TEMPLATE t, V$ASM_DISKGROUP dg " +
    " WHERE dg.GROUP_NUMBER = t.GROUP_NUMBER " +
    "   AND dg.NAME = ? /* EM */";

  /**
   * Lists entries whose PARENT_INDEX is a multiple of 16777216. The first branch returns
   * directories with zero sizes and REFERENCE_INDEX in column 12; the second returns files with
   * SPACE and BYTES divided by 1024 and FILE_NUMBER in column 12, leaving out files of type
   * ASMVOL. Column 12 is thus a directory index or a file number depending on column 10, and ORDER
   * BY 1 sorts the combined rows by name. Both markers take the group name.
   */
  public static final String lsRoot =
  "SELECT a.NAME, 'props', 0, 0,0,0,0,0,0, a.ALIAS_DIRECTORY, " +
  "     a.SYSTEM_CREATED, a.REFERENCE_INDEX, a.PARENT_INDEX " +
  "  FROM V$ASM_ALIAS a, V$ASM_DISKGROUP dg " +
  " WHERE dg.GROUP_NUMBER = a.GROUP_NUMBER " +
  "   AND dg.NAME = ? " +
  "   AND (mod(a.PARENT_INDEX, 16777216) = 0) " +
  "   AND a.ALIAS_DIRECTORY = 'Y' " +
  " UNION ALL SELECT a.NAME, 'props', f.SPACE/1024, f.BYTES/1024, 0,0,0,0,0,a.ALIAS_DIRECTORY, " +
  "       a.SYSTEM_CREATED, a.FILE_NUMBER, a.PARENT_INDEX " +
  "  FROM V$ASM_ALIAS a, V$ASM_DISKGROUP dg, V$ASM_FILE f " +
  " WHERE dg.GROUP_NUMBER = a.GROUP_NUMBER " +
  "   AND dg.GROUP_NUMBER = f.GROUP_NUMBER " +
  "   AND a.FILE_NUMBER = f.FILE_NUMBER " +
  "   AND dg.NAME = ? " +
  "   AND (mod(a.PARENT_INDEX, 16777216) = 0) " +
  "   AND a.ALIAS_DIRECTORY = 'N' " +
  "   AND f.TYPE != 'ASMVOL' " +
  "ORDER BY 1  /* EM */";

  /**
   * Same thirteen columns as lsRoot for one directory. Markers in order: group name, parent index,
   * group name, parent index; binding a directory row's column 12 (its REFERENCE_INDEX) as the
   * parent index lists that directory's children, since a child's PARENT_INDEX equals its parent's
   * REFERENCE_INDEX.
   */
  public static final String lsDir =
  "SELECT a.NAME, 'props', 0, 0,0,0,0,0,0, a.ALIAS_DIRECTORY, " +
  "      a.SYSTEM_CREATED, a.REFERENCE_INDEX,  a.PARENT_INDEX " +
  " FROM V$ASM_ALIAS a, V$ASM_DISKGROUP dg WHERE dg.GROUP_NUMBER = a.GROUP_NUMBER " +
  "  AND dg.NAME = ? " +
  "  AND a.ALIAS_DIRECTORY = 'Y' " +
  "AND a.PARENT_INDEX = ? UNION ALL " +
  "SELECT a.NAME,'props', f.SPACE/1024, f.BYTES/1024,0,0,0,0,0, " +
  "       a.ALIAS_DIRECTORY, a.SYSTEM_CREATED,a.FILE_NUMBER, " +
  "       a.PARENT_INDEX " +
  "  FROM V$ASM_ALIAS a, V$ASM_FILE f, V$ASM_DISKGROUP dg " +
  " WHERE dg.GROUP_NUMBER = a.GROUP_NUMBER " +
  "   AND dg.GROUP_NUMBER = f.GROUP_NUMBER " +
  "   AND a.FILE_NUMBER = f.FILE_NUMBER " +
  "   AND dg.NAME = ? " +
  "   AND a.ALIAS_DIRECTORY = 'N' " +
  "   AND f.TYPE != 'ASMVOL' " +
  "   AND a.PARENT_INDEX = ?  ORDER BY 1 /* EM */";

    /**
     * Same thirteen-column layout as lsRoot; for files, columns 5 to 9 become owner OS name, user
     * group name, permissions, primary region and mirror region. Owner and group come from scalar
     * subqueries that also match the incarnation number, so they are NULL when no user or group
     * with that number and incarnation exists in the disk group. Directory rows fill those five
     * positions with '0'.
     */
    public static final String lsRoot_tb =
    "SELECT a.NAME, 'props', 0, 0," +
    "'0','0','0','0','0'," +
    "a.ALIAS_DIRECTORY, a.SYSTEM_CREATED, a.REFERENCE_INDEX, a.PARENT_INDEX " +
    "FROM V$ASM_ALIAS a, V$ASM_DISKGROUP dg  WHERE  " +
    "dg.GROUP_NUMBER =a.GROUP_NUMBER AND dg.NAME = ? " +
    "AND (mod(a.PARENT_INDEX, 16777216) = 0)  AND a.ALIAS_DIRECTORY = 'Y' " +
    "UNION ALL SELECT a.NAME, 'props', f.SPACE/1024, f.BYTES/1024, " +
    " (SELECT u.OS_NAME from V$ASM_USER u WHERE u.USER_NUMBER=f.USER_NUMBER and u.GROUP_NUMBER=dg.GROUP_NUMBER " +
    "and u.incarnation=f.user_incarnation) as OWNER_NAME, " +
    "(SELECT ug.NAME from V$ASM_USERGROUP ug WHERE ug.USERGROUP_NUMBER=f.USERGROUP_NUMBER " +
    "and ug.GROUP_NUMBER=dg.GROUP_NUMBER and ug.incarnation=f.usergroup_incarnation) as USER_GROUP," +
    " f.PERMISSIONS,PRIMARY_REGION,MIRROR_REGION,a.ALIAS_DIRECTORY, a.SYSTEM_CREATED, " +
    "a.FILE_NUMBER, a.PARENT_INDEX " +
    "FROM V$ASM_ALIAS a, V$ASM_DISKGROUP dg, V$ASM_FILE f " +
    "WHERE dg.GROUP_NUMBER = a.GROUP_NUMBER AND dg.GROUP_NUMBER = f.GROUP_NUMBER " +
    "AND a.FILE_NUMBER = f.FILE_NUMBER AND dg.NAME = ? AND (mod(a.PARENT_INDEX, 16777216) = 0) " +
    "AND a.ALIAS_DIRECTORY = 'N'  AND f.TYPE != 'ASMVOL'  ORDER BY 1 /* EM */";

    /**
     * Directory listing with the lsRoot_tb columns; markers as in lsDir: group name, parent index,
     * group name, parent index.
     */
    public static final String lsDir_tb =
    "SELECT a.NAME, 'props', 0, 0," +
    "'0','0','0','0','0', " +
    "a.ALIAS_DIRECTORY, a.SYSTEM_CREATED, a.REFERENCE_INDEX,  a.PARENT_INDEX " +
    "FROM V$ASM_ALIAS a, V$ASM_DISKGROUP dg WHERE  dg.GROUP_NUMBER = a.GROUP_NUMBER " +
    "AND dg.NAME = ? AND a.ALIAS_DIRECTORY = 'Y' AND a.PARENT_INDEX = ? UNION ALL SELECT a.NAME," +
    "'props', f.SPACE/1024, f.BYTES/1024, " +
    "(SELECT u.OS_NAME from V$ASM_USER u WHERE u.USER_NUMBER=f.USER_NUMBER and u.GROUP_NUMBER=dg.GROUP_NUMBER " +
    "and u.incarnation=f.user_incarnation) as OWNER_NAME, " +
    "(SELECT ug.NAME from V$ASM_USERGROUP ug WHERE ug.USERGROUP_NUMBER=f.USERGROUP_NUMBER and " +
    "ug.GROUP_NUMBER=dg.GROUP_NUMBER and ug.incarnation=f.usergroup_incarnation) as USER_GROUP, " +
    "f.PERMISSIONS,PRIMARY_REGION,MIRROR_REGION, a.ALIAS_DIRECTORY, a.SYSTEM_CREATED," +
    "a.FILE_NUMBER, a.PARENT_INDEX " +
    "FROM V$ASM_ALIAS a, V$ASM_FILE f, V$ASM_DISKGROUP dg WHERE dg.GROUP_NUMBER = a.GROUP_NUMBER " +
    "AND dg.GROUP_NUMBER =f.GROUP_NUMBER AND a.FILE_NUMBER = f.FILE_NUMBER AND dg.NAME = ? " +
    "AND a.ALIAS_DIRECTORY = 'N'  AND f.TYPE != 'ASMVOL'  AND a.PARENT_INDEX = ? ORDER BY 1 /* EM */";

  /**
   * Binds the group name, then the disk name. The last column turns the days between SYSDATE and
   * MOUNT_DATE into seconds: half a day gives 0.5*24*60*60 = 43200.
   */
  public static final String diskDetails =
  "SELECT d.NAME, d.LABEL, d.PATH,  d.FAILGROUP, d.MOUNT_STATUS, " +
  "d.HEADER_STATUS, d.MODE_STATUS, d.STATE, d.REDUNDANCY,  d.MOUNT_DATE, " +
  "d.CREATE_DATE, d.READS, d.WRITES, d.READ_ERRS, d.WRITE_ERRS, d.BYTES_READ, " +
  "d.BYTES_WRITTEN,  d.READ_TIME, d.WRITE_TIME, d.TOTAL_MB, d.FREE_MB, " +
  "(SYSDATE - d.MOUNT_DATE)*24*60*60 " +
  "FROM  V$ASM_DISKGROUP g, V$ASM_DISK d  WHERE " +
  "g.GROUP_NUMBER = d.GROUP_NUMBER AND g.NAME = ? AND d.NAME = ? /* EM */";

  /**
   * Inserts the path suffix after CREATE_DATE and REPAIR_TIMER and OS_MB after the byte counters,
   * so READ_TIME and every later column sits at a different position than in diskDetails.
   */
  public static final String diskDetails11g =
  "SELECT d.NAME, d.LABEL, d.PATH,  d.FAILGROUP, d.MOUNT_STATUS, " +
  "d.HEADER_STATUS, d.MODE_STATUS, d.STATE, d.REDUNDANCY,  d.MOUNT_DATE, " +
  "d.CREATE_DATE,REGEXP_REPLACE(d.PATH, 'o/(.+)/(.+)', '\\2'), " +
  " d.READS, d.WRITES, d.READ_ERRS, d.WRITE_ERRS, d.BYTES_READ, d.BYTES_WRITTEN, " +
  " d.REPAIR_TIMER, d.OS_MB, d.READ_TIME, d.WRITE_TIME, d.TOTAL_MB, d.FREE_MB, " +
  " (SYSDATE - d.MOUNT_DATE)*24*60*60 " +
  "FROM  V$ASM_DISKGROUP g, V$ASM_DISK d  WHERE g.GROUP_NUMBER = d.GROUP_NUMBER " +
  "AND g.NAME = ? AND d.NAME = ? /* EM */";

  /**
   * diskDetails11g read from the _STAT views, with hot and cold read and write counters appended
   * after the uptime column.
   */
  public static final String diskDetails11gTB =
  "SELECT d.NAME, d.LABEL, d.PATH,  d.FAILGROUP, d.MOUNT_STATUS, " +
  "d.HEADER_STATUS, d.MODE_STATUS, d.STATE, d.REDUNDANCY,  d.MOUNT_DATE, " +
  "d.CREATE_DATE,REGEXP_REPLACE(d.PATH, 'o/(.+)/(.+)', '\\2'), " +
  " d.READS, d.WRITES, d.READ_ERRS, d.WRITE_ERRS, d.BYTES_READ, d.BYTES_WRITTEN, " +
  " d.REPAIR_TIMER, d.OS_MB, d.READ_TIME, d.WRITE_TIME, d.TOTAL_MB, d.FREE_MB, " +
  " (SYSDATE - d.MOUNT_DATE)*24*60*60, d.HOT_READS,d.HOT_WRITES,d.COLD_READS,d.COLD_WRITES " +
  " FROM  V$ASM_DISKGROUP_STAT g, V$ASM_DISK_STAT d  WHERE g.GROUP_NUMBER = d.GROUP_NUMBER " +
  "AND g.NAME = ? AND d.NAME = ? /* EM */";

  /**
   * No markers; one row per disk across all groups, ordered by group name then disk name, with the
   * group state and seconds since mount.
   */
  public static final String allDiskDetails =
  "SELECT dg.NAME, d.NAME, d.READS, d.WRITES, d.READ_ERRS, " +
  "d.WRITE_ERRS, d.READ_TIME, d.WRITE_TIME, d.BYTES_READ, " +
  "d.BYTES_WRITTEN, dg.STATE,  (SYSDATE - d.MOUNT_DATE)*24*60*60 " +
  "FROM  V$ASM_DISKGROUP dg, V$ASM_DISK d  WHERE " +
  "dg.GROUP_NUMBER = d.GROUP_NUMBER ORDER BY 1, 2 /* EM */";

  /**
   * allDiskDetails over the _STAT views with the hot and cold counters appended as columns 13 to
   * 16.
   */
  public static final String allDiskDetails_TB =
  "SELECT dg.NAME, d.NAME, d.READS, d.WRITES, d.READ_ERRS, " +
  "d.WRITE_ERRS, d.READ_TIME, d.WRITE_TIME, d.BYTES_READ, " +
  "d.BYTES_WRITTEN, dg.STATE,  (SYSDATE - d.MOUNT_DATE)*24*60*60, d.HOT_READS,d.HOT_WRITES,d.COLD_READS,d.COLD_WRITES " +
  "FROM  V$ASM_DISKGROUP_STAT dg, V$ASM_DISK_STAT d  WHERE " +
  "dg.GROUP_NUMBER = d.GROUP_NUMBER ORDER BY 1, 2 /* EM */";

  /**
   * Per-disk I/O counters of the bound group only, ordered by disk name.
   */
  public static final String allDiskDetailsByDiskGroup =
  "SELECT d.NAME, d.READS, d.WRITES, d.READ_ERRS, d.WRITE_ERRS, d.READ_TIME, " +
  "d.WRITE_TIME, d.BYTES_READ, d.BYTES_WRITTEN " +
  "FROM  V$ASM_DISKGROUP dg, V$ASM_DISK d  WHERE " +
  "dg.GROUP_NUMBER = d.GROUP_NUMBER AND dg.NAME = ? ORDER BY 1 /* EM */";

  /**
   * Marker order differs from most queries here: the file number comes first and the group name
   * second. Only system-created aliases of that file are returned.
   */
  public static final String aliasDetails =
  "SELECT a.NAME from V$ASM_ALIAS a, V$ASM_DISKGROUP dg  WHERE a.FILE_NUMBER = " +
  "? AND dg.NAME = ? AND a.GROUP_NUMBER = dg.GROUP_NUMBER AND a.SYSTEM_CREATED " +
  "= 'Y' /* EM */";

  /**
   * Same marker order as aliasDetails, file number then group name; size is BYTES/1024. The
   * system-created filter keeps user aliases of the same file from adding rows.
   */
  public static final String fileDetails =
  " SELECT  f.TYPE, f.REDUNDANCY, f.BLOCK_SIZE, f.BLOCKS,f.BYTES/1024,f.STRIPED, " +
  "f.CREATION_DATE,f.MODIFICATION_DATE " +
  "FROM V$ASM_ALIAS a, V$ASM_FILE f, V$ASM_DISKGROUP dg  WHERE a.FILE_NUMBER = " +
  "f.FILE_NUMBER AND a.FILE_NUMBER = ? AND a.GROUP_NUMBER = f.GROUP_NUMBER " +
  "AND dg.NAME = ? AND a.GROUP_NUMBER = dg.GROUP_NUMBER AND a.SYSTEM_CREATED " +
  "= 'Y' /* EM */";

  /**
   * fileDetails plus owner, user group, permissions, regions and the disk group TYPE, with owner
   * and group resolved by incarnation-matched scalar subqueries as in lsRoot_tb; markers are again
   * file number, then group name.
   */
  public static final String fileDetails_tb =
  " SELECT  f.TYPE, f.REDUNDANCY, f.BLOCK_SIZE, f.BLOCKS,f.BYTES/1024,f.STRIPED, " +
  "f.CREATION_DATE,f.MODIFICATION_DATE, (SELECT u.OS_NAME from V$ASM_USER u WHERE u.USER_NUMBER=f.USER_NUMBER  " +
  "and u.GROUP_NUMBER=dg.GROUP_NUMBER and u.incarnation=f.user_incarnation ) as OWNER_NAME, " +
  "(SELECT ug.NAME from V$ASM_USERGROUP ug WHERE ug.USERGROUP_NUMBER=f.USERGROUP_NUMBER and " +
  "ug.GROUP_NUMBER=dg.GROUP_NUMBER and ug.incarnation=f.usergroup_incarnation ) as USER_GROUP,  " +
  "f.PERMISSIONS,PRIMARY_REGION,MIRROR_REGION,dg.TYPE " +
  " FROM V$ASM_ALIAS a, V$ASM_FILE f, V$ASM_DISKGROUP dg " +
  "WHERE a.FILE_NUMBER = f.FILE_NUMBER AND a.FILE_NUMBER = ? AND a.GROUP_NUMBER = f.GROUP_NUMBER " +
  "AND dg.NAME = ? AND a.GROUP_NUMBER = dg.GROUP_NUMBER AND a.SYSTEM_CREATED " +
  "= 'Y'  /* EM */";

  /**
   * Returns the redundancy type of the group named by the single marker.
   */
  public static final String getDGType = " SELECT TYPE FROM V$ASM_DISKGROUP " +
    "WHERE NAME=? /* EM */";

  /**
   * Inner join, so groups with no running operation are absent rather than reported with 0; one
   * row per group name that has operations.
   */
  public static final String OPERATION_COUNT =
  "Select NAME, COUNT(*) from V$ASM_DISKGROUP, V$ASM_OPERATION WHERE " +
  "V$ASM_DISKGROUP.GROUP_NUMBER = V$ASM_OPERATION.GROUP_NUMBER GROUP BY NAME " +
  "ORDER BY 1 /* EM */";

  /**
   * Disk count per group name; groups with no disks do not appear, because the join needs at least
   * one disk row.
   */
  public static final String MEMBERDISK_COUNT =
  "Select dg.NAME, COUNT(*) from V$ASM_DISKGROUP dg, V$ASM_DISK d " + 
  "WHERE dg.GROUP_NUMBER = d.GROUP_NUMBER GROUP BY dg.NAME " +
  "ORDER BY 1  /* EM */";

  /**
   * Column 6 is the percent done: DECODE returns 0 when EST_WORK is 0, otherwise
   * SOFAR*100/EST_WORK passed through TO_CHAR with '999.99', a NULL result counted as 0; e.g.
   * SOFAR 250 and EST_WORK 1000 give 25 with two decimals.
   */
  public static final String operationDetails =
  "Select op.OPERATION, op.STATE, op.POWER, op.POWER, op.EST_RATE, " +
  "DECODE(op.EST_WORK,0,0,TO_CHAR(NVL(op.SOFAR*100/op.EST_WORK,0),'999.99')), " +
  "op.EST_MINUTES from V$ASM_DISKGROUP dg, V$ASM_OPERATION " +
  "op  WHERE dg.GROUP_NUMBER = op.GROUP_NUMBER AND dg.NAME = ? /* EM */";

  /**
   * Three slots filled by toString: the group name and two trailing clauses such as the contents
   * clauses below; a slot without a binding becomes empty and only its surrounding spaces remain.
   */
  public static final String DROP_DISKGROUP =
  "DROP DISKGROUP %s %s %s /* EM */";

  /**
   * The leading space keeps the clause apart from the preceding text when it fills a slot; the
   * excluding clause below follows the same rule.
   */
  public static final String INLUDE_CONTENTS_CLAUSE =
    " INCLUDING CONTENTS";
  public static final String EXCLUDE_CONTENTS_CLAUSE =
    " EXCLUDING CONTENTS";

  /**
   * One slot, the group name, inserted as is because it is not enclosed in quote characters.
   */
  public static final String UNDROP_DISKGROUP =
  "ALTER DISKGROUP %s UNDROP /* EM */";

  /**
   * Generic three-slot ALTER DISKGROUP; what each slot holds is set entirely by the bindings
   * passed to toString.
   */
  public static final String ALTER_DISKGROUP =
  "ALTER DISKGROUP %s %s %s /* EM */";

  /**
   * MOUNT_DISKGROUP and REBALANCE_DISKGROUP have identical four-slot text; only the constant name
   * differs.
   */
  public static final String MOUNT_DISKGROUP =
  "ALTER DISKGROUP %s %s %s %s /* EM */";

  public static final String REBALANCE_DISKGROUP =
  "ALTER DISKGROUP %s %s %s %s /* EM */";

  /**
   * Three unquoted slots: group name, the word before DISK and the disk text after it, each
   * inserted verbatim by toString.
   */
  public static final String DISK_ALTER =
  "ALTER DISKGROUP %s %s DISK %s  /* EM */";

  /**
   * Four unquoted slots; the third follows FAILGROUP and the fourth trails it.
   */
  public static final String FAILGROUP_ALTER =
  "ALTER DISKGROUP %s %s DISKS IN FAILGROUP %s %s /* EM */";

  /**
   * Three unquoted slots placed around the keyword ALL.
   */
  public static final String ALL_ALTER =
  "ALTER DISKGROUP %s %s ALL %s /* EM */";

  /**
   * Two unquoted slots, the group name and the template name.
   */
  public static final String DROP_TEMPLATE =
  "ALTER DISKGROUP %s DROP TEMPLATE %s /* EM */";

  /**
   * The user name slot sits between double quotes, so toString doubles any double quote in the
   * name; a"b becomes a""b.
   */
  public static final String DROP_USER =
  "DROP USER \"%s\" /* EM */";

  public static final String DROP_ALIAS =
  "ALTER DISKGROUP %s DROP ALIAS '%s' /* EM */";

  /**
   * Same quoting as DROP_ALIAS, applied to the file name.
   */
  public static final String DROP_FILE =
  "ALTER DISKGROUP %s DROP FILE '%s' /* EM */";

  /**
   * The third slot sits outside the quotes after the directory path, so it is inserted verbatim.
   */
  public static final String DROP_DIRECTORY =
  "ALTER DISKGROUP %s DROP DIRECTORY '%s' %s /* EM */";

  /**
   * Both path slots are quoted and get their single quotes doubled; the group name slot is not
   * quoted.
   */
  public static final String RENAME_ALIAS =
  "ALTER DISKGROUP %s RENAME ALIAS '%s' TO '%s' /* EM */";

  public static final String RENAME_DIRECTORY =
  "ALTER DISKGROUP %s RENAME DIRECTORY '%s' TO '%s' /* EM */";

  /**
   * The new alias fills the first quoted slot and the existing file name the second; both get
   * single quotes doubled.
   */
  public static final String CREATE_ALIAS =
  "ALTER DISKGROUP %s ADD ALIAS '%s' FOR '%s' /* EM */";

  public static final String CREATE_DIRECTORY =
  "ALTER DISKGROUP %s ADD DIRECTORY '%s' /* EM */";

  /**
   * Has no slots, so passing it to toString returns the text unchanged.
   */
  public static final String ALTER_ALL_MOUNT =
   " ALTER DISKGROUP ALL MOUNT  /* EM */";

  /**
   * Database names and volume usage labels of a disk group.
   */
  public final static String getDbVolumesDiskGroupUsage_TB =
  "select distinct key_value2 " +
  "  from mgmt$metric_daily " +
  " where target_name = ? " +
  "   and target_type = 'osm_instance' " +
  "   and metric_name = 'Database_DiskGroup_Usage' " +
  "   and metric_column = 'total_mb' " +
  "   and key_value = ? " +
  " UNION select distinct decode(value, '" + ACFS_USAGE + "', " +
  "'" + OFS_VOLUMES + "', " +
  "       '" + OTHER_VOLUMES + "') " +
  "  from mgmt$metric_current " +
  " where target_name = ? " +
  "   and target_type = 'osm_instance' " +
  "   and metric_name = 'Volumes_Summary' " +
  "   and metric_column = 'volume_usage' " +
  "   and key_value2 = ? order by 1";

  /**
   * Distinct database names held in key_value2 of the daily rows for the bound target and disk
   * group (key_value), sorted; two markers.
   */
  public final static String getDatabaseDiskGroupUsage =
  "select distinct key_value2 " +
  "  from mgmt$metric_daily " +
  " where target_name = ? " +
  "   and target_type = 'osm_instance'" +
  "   and metric_name = 'Database_DiskGroup_Usage'" +
  "   and metric_column = 'total_mb'" +
  "   and key_value = ? order by 1";

  /**
   * Five markers: target name, target type, metric name, metric column and first key part. to_char
   * with 'YYYYMMDD' drops the time of sysdate-7, so the window starts at midnight seven days back.
   * Averages become strings after two divisions by 1024 and rounding, with NULL taken as 0; e.g.
   * 5242880 becomes '5'. Each category_prop test accepts a metric row whose value equals the
   * target's or is a single space.
   */
  public final static String getDGUsageHistory =
  "select data.rollup_timestamp, " +
  "ck.key_part2_value,"+
  "TO_CHAR(round(NVL(data.value_average,0)/1024/1024)) " +
  " from mgmt_targets tgt, " +
  "mgmt_metrics met, " +
  "mgmt_metrics_composite_keys ck, " +
  "mgmt_metrics_1day data " +
  "where tgt.target_name = ? " +
  "and tgt.target_type = ? " +
  "and tgt.target_type = met.target_type " +
  "and met.metric_name = ? " +
  "and met.metric_column = ? " +
  "and ck.key_part1_value = ? " +
  "and data.key_value = ck.composite_key " +
  "and tgt.target_guid = ck.target_guid " +
  "and met.metric_guid = data.metric_guid " +
  "and tgt.target_guid = data.target_guid " +
  "and data.rollup_timestamp >= to_date(to_char(sysdate-7, 'YYYYMMDD'), " +
  "'YYYYMMDD') " +
  "and met.type_meta_ver = tgt.type_meta_ver " +
  "and (met.category_prop_1 = tgt.category_prop_1 OR " +
  "met.category_prop_1 = ' ') " +
  "and (met.category_prop_2 = tgt.category_prop_2 OR " +
  "met.category_prop_2 = ' ') " +
  "and (met.category_prop_3 = tgt.category_prop_3 OR " +
  "met.category_prop_3 = ' ') " +
  "and (met.category_prop_4 = tgt.category_prop_4 OR " +
  "met.category_prop_4 = ' ') " +
  "and (met.category_prop_5 = tgt.category_prop_5 OR " +
  "met.category_prop_5 = ' ') " +
  "order by 1,2";

  /**
   * Eight markers: target name and disk group; then target name, disk group, target name for the
   * first volume branch; then the same three for the second. Database rows divide the daily
   * average by 1024 twice, while volume rows multiply the summed dg_alloc_size_gb averages by
   * 1024, e.g. 1.5 and 0.5 give '2048'. Volumes whose key is in the subquery of usage 'ACFS' go
   * under the OFS_VOLUMES label, the rest under OTHER_VOLUMES; grouping by the constant ' ' leaves
   * one row per day per label.
   */
  public final static String getDGUsageHistory_TB =
   " select * from (" +
   "(select rollup_timestamp, key_value2, TO_CHAR(round(NVL(average,0)/1024/1024)) " +
   "  from mgmt$metric_daily " +
   " where target_name = ? " +
   "    and target_type = 'osm_instance' " +
   "    and metric_name = 'Database_DiskGroup_Usage' " +
   "    and metric_column = 'total_mb' " +
   "    and rollup_timestamp >= to_date(to_char(sysdate-7, 'YYYYMMDD'), " +
   "'YYYYMMDD') " +
   "    and key_value = ?) " +
   " UNION ALL " +
   "(select m.rollup_timestamp, 'OfsObjectMsgID.OFS_VOLUMES', to_char(round(sum(nvl(m.average, 0)*1024))) " +
   "    from mgmt$metric_daily m " +
   "    where m.target_name = ? " +
   "     and m.target_type = 'osm_instance' " +
   "       and m.key_value2 = ? "+
   "       and m.key_value IN (select k.key_part1_value from mgmt_string_metric_history s, " +
   "        mgmt_metrics m, mgmt_metrics_composite_keys k, mgmt$target t" +
   "\t      where t.target_name = ? and"+
   "                  t.target_type = 'osm_instance' and"+
   "                   t.target_guid = s.target_guid and " +
   "\t       \t    s.target_guid = k.target_guid and"+
   "          \t    m.metric_name='Volumes_Summary' and"+
   "                  m.metric_column='volume_usage' and  " +
   "\t            m.target_type = 'osm_instance' and"+
   "          \t    m.metric_guid = s.metric_guid  and"+
   "     \t\t    s.string_value = 'ACFS' and"+
   "                  s.key_value = k.composite_key) "+
   "     and metric_name = 'Volumes_Summary' "+
   "     and metric_column = 'dg_alloc_size_gb' "+
   "    and rollup_timestamp >= to_date(to_char(sysdate-7, 'YYYYMMDD'), 'YYYYMMDD') "+
   "  group by rollup_timestamp, ' ') " +
   " UNION ALL " +
   " (select m.rollup_timestamp, 'OfsObjectMsgID.OTHER_VOLUMES', to_char(round(sum(nvl(m.average,0)*1024))) " +
   "    from mgmt$metric_daily m " +
   "    where m.target_name = ? " +
   "     and m.target_type = 'osm_instance' " +
   "       and m.key_value2 = ? "+
   "       and m.key_value NOT IN (select k.key_part1_value from mgmt_string_metric_history s, " +
   "        mgmt_metrics m, mgmt_metrics_composite_keys k, mgmt$target t" +
   "\t      where t.target_name = ? and"+
   "                  t.target_type = 'osm_instance' and"+
   "                   t.target_guid = s.target_guid and " +
   "\t       \t    s.target_guid = k.target_guid and"+
   "          \t    m.metric_name='Volumes_Summary' and"+
   "                  m.metric_column='volume_usage' and  " +
   "\t            m.target_type = 'osm_instance' and"+
   "          \t    m.metric_guid = s.metric_guid  and"+
   "     \t\t    s.string_value = 'ACFS' and"+
   "                  s.key_value = k.composite_key) "+
   "     and metric_name = 'Volumes_Summary' "+
   "     and metric_column = 'dg_alloc_size_gb' "+
   "     and rollup_timestamp >= to_date(to_char(sysdate-7, 'YYYYMMDD'), 'YYYYMMDD') "+
   "  group by rollup_timestamp, ' ')) " +
   "order by 1,2 ";
        
  /**
   * No markers; host, instance name and instance id as text for each instance in the cluster-wide
   * view, ordered by column 3, the text form of the id.
   */
  public static final String getAvailableInstances =
  "select host_name, instance_name, to_char(inst_id) from gv" +
  "$instance order by 3 " +
  " /* EM */";

  /**
   * Fragment, not a full statement: it ends with 'and ( ', so the rest of the condition and a
   * closing parenthesis must be appended before it can run.
   */
  public final static String getAvailableTargets =
  "select target_name " +
  "from mgmt_targets t, mgmt_target_properties p " +
  "where t.target_type = 'osm_instance' " +
  "and t.target_guid = p.target_guid " +
  "and p.property_name = 'HostName' " +
  "and ( ";

  /**
   * Fragment ending in 'in (': a comma-separated list of NodeName values and a closing parenthesis
   * must be appended.
   */
  public final static String getAvailableHosts =
  "select target_name " +
  "from mgmt_targets t, mgmt_target_properties p " +
  "where t.target_type = 'host' " +
  "and t.target_guid = p.target_guid " +
  "and p.property_name = 'NodeName' " +
  "and p.property_value in (";

  /**
   * Fragment of the same shape as getAvailableHosts, filtering on InstanceName and returning host,
   * target name and the instance name property.
   */
  public final static String getOsmHosts =
  "select t.host_name, t.target_name, p.property_value " +
  "from mgmt_targets t, mgmt_target_properties p " +
  "where t.target_type = 'osm_instance' " +
  "and t.target_guid = p.target_guid " +
  "and p.property_name = 'InstanceName' " +
  "and p.property_value in (";
  /**
   * Instance ids as text, ordered by the numeric inst_id.
   */
  public static final String getInstanceIDs =
  "select to_char(inst_id) from gv" + "$instance order by inst_id " +
  " /* EM */";

  /**
   * Reads the current instance's parallel flag; takes no markers.
   */
  public static final String getParallelOption =
  "select parallel from V$instance";

  /**
   * Per-disk totals across instances for the bound group: the INST_ID join pairs each instance's
   * disk rows with that instance's group row, SUM adds the counters over instances, and MAX keeps
   * the longest time since mount, in seconds.
   */
  public static final String clusterDiskDetailsByDiskGroup =
  "SELECT GV$ASM_DISK.NAME, sum(GV$ASM_DISK.READS), sum(GV$ASM_DISK.WRITES), " +
  "sum(GV$ASM_DISK.READ_ERRS), sum(GV$ASM_DISK.WRITE_ERRS), sum(GV$ASM_DISK.READ_TIME), " +
  "sum(GV$ASM_DISK.WRITE_TIME), sum(GV$ASM_DISK.BYTES_READ), " +
  "sum(GV$ASM_DISK.BYTES_WRITTEN), max(sysdate - GV$ASM_DISK.MOUNT_DATE)*24*60*60 " +
  "FROM  GV$ASM_DISKGROUP, GV$ASM_DISK  WHERE " +
  "GV$ASM_DISKGROUP.GROUP_NUMBER = GV$ASM_DISK.GROUP_NUMBER AND " +
  "GV$ASM_DISKGROUP.INST_ID = GV$ASM_DISK.INST_ID AND GV$ASM_DISKGROUP.NAME = ? " +
  "GROUP BY GV$ASM_DISK.NAME ORDER BY 1 /* EM */";

  /**
   * The _STAT form of clusterDiskDetailsByDiskGroup, with summed hot and cold counters appended.
   */
  public static final String clusterDiskDetailsByDiskGroup_TB =
  "SELECT GV$ASM_DISK_STAT.NAME, sum(GV$ASM_DISK_STAT.READS), sum(GV$ASM_DISK_STAT.WRITES), " +
  "sum(GV$ASM_DISK_STAT.READ_ERRS), sum(GV$ASM_DISK_STAT.WRITE_ERRS), sum(GV$ASM_DISK_STAT.READ_TIME), " +
  "sum(GV$ASM_DISK_STAT.WRITE_TIME), sum(GV$ASM_DISK_STAT.BYTES_READ), " +
  "sum(GV$ASM_DISK_STAT.BYTES_WRITTEN), max(sysdate - GV$ASM_DISK_STAT.MOUNT_DATE)*24*60*60, " +
  "sum(GV$ASM_DISK_STAT.HOT_READS),sum(GV$ASM_DISK_STAT.HOT_WRITES),sum(GV$ASM_DISK_STAT.COLD_READS),sum(GV$ASM_DISK_STAT.COLD_WRITES) " +
  "FROM  GV$ASM_DISKGROUP_STAT, GV$ASM_DISK_STAT  WHERE " +
  "GV$ASM_DISKGROUP_STAT.GROUP_NUMBER = GV$ASM_DISK_STAT.GROUP_NUMBER AND " +
  "GV$ASM_DISKGROUP_STAT.INST_ID = GV$ASM_DISK_STAT.INST_ID AND GV$ASM_DISKGROUP_STAT.NAME = ? " +
  "GROUP BY GV$ASM_DISK_STAT.NAME ORDER BY 1 /* EM */";

  /**
   * Markers: host name, then instance name; returns names of osm_instance targets that carry both
   * property values.
   */
  public static final String getTargetName =
    "select target_name " +
     " from mgmt$target_properties  " +
     " where target_type = 'osm_instance' " +
     " and property_name = 'HostName' " +
     " and property_value =? " +
     " and target_name in " +
     " (select target_name from mgmt$target_properties " +
     " where target_type = 'osm_instance' " +
     " and property_name = 'InstanceName' " +
     " and property_value = ?) ";

  /**
   * Returns the asm_power_limit parameter value as stored in v$parameter; takes no markers.
   */
  public final static String getDefaultRebalancePower =
    "SELECT value FROM v$parameter WHERE name='asm_power_limit' " +
    "/* EM */";

  /**
   * Markers are the name and type of the containing target. The IN subquery gathers host names of
   * targets it contains through 'contains' associations, and the outer query keeps current
   * severities of osm_instance targets on those hosts. The (+) outer joins keep a severity row
   * even when no current metric value matches, and the text ends in a condition with no ORDER BY,
   * so the fragments below can be appended.
   */
  public static final String getRacAsmAlertEntries =
     "select severity_code, message, " +
       "b.collection_timestamp, metric_name, " +
       "metric_column, c.metric_label, c.column_label, " +
       "a.target_name, b.message_nlsid, b.message_params " +
       "from mgmt_targets a, " +
       "mgmt_current_severity b, mgmt_metrics c, mgmt_current_metrics d " +
       "where a.target_guid = b.target_guid " +
       "and b.metric_guid = c.metric_guid " +
       "and b.metric_guid = d.metric_guid(+) " +
       "and b.target_guid = d.target_guid(+) " +
       "and b.key_value = d.key_value(+) " +
       "and c.type_meta_ver = a.type_meta_ver " +
       "AND (c.category_prop_1 = a.category_prop_1 OR " +
       "          c.category_prop_1 = ' ') " +
       "     AND (c.category_prop_2 = a.category_prop_2 OR " +
       "           c.category_prop_2 = ' ') " +
       "     AND (c.category_prop_3 = a.category_prop_3 OR " +
       "           c.category_prop_3 = ' ') " +
       "     AND (c.category_prop_4 = a.category_prop_4 OR " +
       "           c.category_prop_4 = ' ') " +
       "     AND (c.category_prop_5 = a.category_prop_5 OR " +
       "           c.category_prop_5 = ' ') " +
       "     AND ( a.host_name IN " +
       "     ( SELECT mt.host_name host_name " +
       "     FROM mgmt_target_assocs a, mgmt_target_assoc_defs d, " +
       "     mgmt_targets ct, mgmt_targets mt " +
       "     WHERE d.assoc_def_name = 'contains'" +
       "      AND d.scope_target_type = ' ' " +
       "      AND a.assoc_guid = d.assoc_guid " +
       "     AND ct.target_guid = a.source_target_guid " +
       "     AND mt.target_guid = a.assoc_target_guid " +
       "      AND ct.target_name = ? and ct.target_type= ?)" +
       " " +
       " ) " +
       "  AND (a.target_type = 'osm_instance') ";

  /**
   * Same first ten columns as getRacAsmAlertEntries plus impact: the CASE gives NULL for every
   * metric except adrAlertLogIncidentError, whose impact value with the same key and target is
   * fetched by scalar subquery. Markers are the target name and type, and the text ends in a
   * condition so the fragments below can follow.
   */
  public static final String getAlertEntries =
    "select severity_code, message, " +
    "b.collection_timestamp, " +
    "metric_name, metric_column, c.metric_label, " +
    "c.column_label, a.target_name, " +
    "b.message_nlsid, " +
    "b.message_params, case when " +
    "c.metric_name != 'adrAlertLogIncidentError' " +
    "then NULL else " +
    "(select p.string_value " +
    "from mgmt_current_metrics p, mgmt_metrics q " +
    "where p.metric_guid = q.metric_guid " +
    "and q.metric_name = 'adrAlertLogIncidentError' " +
    "and q.metric_column = 'impact' " +
    "and p.key_value = b.key_value " +
    "and p.target_guid = b.target_guid " +
    "and q.type_meta_ver = a.type_meta_ver " +
    "and (q.category_prop_1 = a.category_prop_1 or " +
    "q.category_prop_1 = ' ') " +
    "and (q.category_prop_2 = a.category_prop_2 or " +
    "q.category_prop_2 = ' ') " +
    "and (q.category_prop_3 = a.category_prop_3 or " +
    "q.category_prop_3 = ' ') " +
    "and (q.category_prop_4 = a.category_prop_4 or " +
    "q.category_prop_4 = ' ') " +
    "and (q.category_prop_5 = a.category_prop_5 or " +
    "q.category_prop_5 = ' ')) end as impact " +
    "from mgmt_targets a, " +
    "mgmt_current_severity b, mgmt_metrics c, mgmt_current_metrics d " +
    "where a.target_guid = b.target_guid " +
    "and b.metric_guid = c.metric_guid " +
    "and b.metric_guid = d.metric_guid(+) " +
    "and b.target_guid = d.target_guid(+) " +
    "and b.key_value = d.key_value(+) " +
    "and a.target_name = ? " +
    "and a.target_type = ? " +
    "and c.target_type = a.target_type " +
    "and c.type_meta_ver = a.type_meta_ver " +
    "AND (c.category_prop_1 = a.category_prop_1 OR " +
    "          c.category_prop_1 = ' ') " +
    "     AND (c.category_prop_2 = a.category_prop_2 OR " +
    "           c.category_prop_2 = ' ') " +
    "     AND (c.category_prop_3 = a.category_prop_3 OR " +
    "           c.category_prop_3 = ' ') " +
    "     AND (c.category_prop_4 = a.category_prop_4 OR " +
    "           c.category_prop_4 = ' ') " +
    "     AND (c.category_prop_5 = a.category_prop_5 OR " +
    "           c.category_prop_5 = ' ') ";


  /**
   * Appendable fragments for the alert queries, each starting with a space so concatenation keeps
   * words apart; the ordering sorts by severity_code descending and each condition keeps only one
   * severity_code value.
   */
  public static final String getOrderbyClause = " ORDER BY 1 desc";
  public static final String getWarningAlertCondition = " AND severity_code=20 ";
  public static final String getCriticalAlertCondition = " AND severity_code=25 ";

  /**
   * Lists every password-file user with its three privilege flags; the detail query below returns
   * the same flags for one bound user name.
   */
  public static final String GetPWFileUsers_11g =
    "SELECT username, sysdba, sysoper, sysasm FROM V$PWFILE_USERS /* EM */";

  public static final String GetPWFileUserDetail_11g =
    "SELECT sysdba, sysoper, sysasm FROM V$PWFILE_USERS WHERE username=? /* EM */";

  /**
   * One row from dual holding the cluster_state value of the sys_cluster_properties context.
   */
  public static final String GetClusterProperties =
    "select SYS_CONTEXT('sys_cluster_properties','cluster_state') from dual /* EM */";

  /**
   * Four markers: target name, metric name, metric column and a day count N. Rows are kept when
   * the rollup time is strictly after midnight N days back, so with N = 7 a rollup stamped exactly
   * at that midnight is excluded; no ORDER BY is applied.
   */
  public static final String GetOsmDailyHistoricalPerformance =
    "select key_value, to_char(rollup_timestamp, 'MM/DD/YY'), average " +
    "from mgmt$metric_daily " +
    "where target_type='osm_instance'" +
    "   and target_name=?" +
    "   and metric_name=?" +
    "   and metric_column=?" +
    "   and rollup_timestamp > to_date(to_char(sysdate-?, 'YYYY-MM-DD'), 'YYYY-MM-DD')";


  /**
   * Three markers; round-tripping sysdate-1 through 'YYYY-MM-DD HH24' drops minutes and seconds,
   * so the window starts at the top of the hour one day back.
   */
  public static final String GetOsmHourlyHistoricalPerformance =
    "select key_value, to_char(rollup_timestamp, 'MM/DD/YY HH24'), average " +
    "from mgmt$metric_hourly " +
    "where target_type='osm_instance'" +
    "   and target_name=?" +
    "   and metric_name=?" +
    "   and metric_column=?" +
    "   and rollup_timestamp > to_date(to_char(sysdate-1, 'YYYY-MM-DD HH24'), 'YYYY-MM-DD HH24')";

  /**
   * Five markers: target name, key value, metric name, metric column and day count; the first
   * column is the metric column instead of the key.
   */
  public static final String GetDrillDownDailyHistoricalPerformance =
    "select metric_column, to_char(rollup_timestamp, 'MM/DD/YY'), average " +
    "from mgmt$metric_daily " +
    "where target_type='osm_instance'" +
    "   and target_name=?" +
    "   and key_value=?" +
    "   and metric_name=?" +
    "   and metric_column=?" +
    "   and rollup_timestamp > to_date(to_char(sysdate-?, 'YYYY-MM-DD'), 'YYYY-MM-DD')";


  /**
   * Hourly form of the drill-down query, with four markers and the same top-of-hour one-day
   * window.
   */
  public static final String GetDrillDownHourlyHistoricalPerformance =
    "select metric_column, to_char(rollup_timestamp, 'MM/DD/YY HH24'), average " +
    "from mgmt$metric_hourly " +
    "where target_type='osm_instance'" +
    "   and target_name=?" +
    "   and key_value=?" +
    "   and metric_name=?" +
    "   and metric_column=?" +
    "   and rollup_timestamp > to_date(to_char(sysdate-1, 'YYYY-MM-DD HH24'), 'YYYY-MM-DD HH24')";

  /**
   * Same five markers as the daily drill-down query, but the first column returned is the target
   * name.
   */
  public static final String GetInstDailyHistoricalPerformance =
    "select target_name, to_char(rollup_timestamp, 'MM/DD/YY'), average " +
    "from mgmt$metric_daily " +
    "where target_type='osm_instance'" +
    "   and target_name=?" +
    "   and key_value=?" +
    "   and metric_name=?" +
    "   and metric_column=?" +
    "   and rollup_timestamp > to_date(to_char(sysdate-?, 'YYYY-MM-DD'), 'YYYY-MM-DD')";


  /**
   * Hourly form of the instance query, with four markers and a one-day window.
   */
  public static final String GetInstHourlyHistoricalPerformance =
    "select target_name, to_char(rollup_timestamp, 'MM/DD/YY HH24'), average " +
    "from mgmt$metric_hourly " +
    "where target_type='osm_instance'" +
    "   and target_name=?" +
    "   and key_value=?" +
    "   and metric_name=?" +
    "   and metric_column=?" +
    "   and rollup_timestamp > to_date(to_char(sysdate-1, 'YYYY-MM-DD HH24'), 'YYYY-MM-DD HH24')";

  /**
   * One row per instance for the bound mounted group: summed reads, writes and times, MB read and
   * written, combined totals, and seconds since the earliest mount. Example: 1048576 bytes read
   * and 2097152 written give 1 MB, 2 MB and 3 MB combined.
   */
  public static final String getRTDiskGroupPerfByInstance =
    "SELECT TO_CHAR(di.inst_id), SYSDATE, SUM(di.reads), SUM(di.writes), SUM(di.read_time), " +
    "SUM(di.write_time), SUM(bytes_read)/1024/1024, SUM(bytes_written)/1024/1024, " +
    "SUM(reads+writes), SUM(read_time+write_time), (SUM(bytes_read)+SUM(bytes_written))/1024/1024, " +
    "((SYSDATE - MIN(di.MOUNT_DATE))*24*60*60) " +
    "FROM GV$ASM_DISKGROUP_STAT dg, GV$ASM_DISK_STAT di " +
    "WHERE dg.group_number = di.group_number AND dg.inst_id = di.inst_id AND " +
    "dg.state = 'MOUNTED' AND dg.name = ? " +
    "GROUP BY di.inst_id " +
    "ORDER BY 1";

  /**
   * Per-instance counters for one disk without summing; markers are the group name, then the disk
   * name.
   */
  public static final String getRTDiskPerfByInstance =
    "SELECT TO_CHAR(di.inst_id), SYSDATE, di.reads, di.writes, di.read_time, " +
    "di.write_time, bytes_read/1024/1024, bytes_written/1024/1024, " +
    "reads+writes, read_time+write_time, (bytes_read+bytes_written)/1024/1024, " +
    "((SYSDATE - di.MOUNT_DATE)*24*60*60) " +
    "FROM GV$ASM_DISKGROUP_STAT dg, GV$ASM_DISK_STAT di " +
    "WHERE dg.group_number = di.group_number AND dg.inst_id = di.inst_id AND " +
    "dg.state = 'MOUNTED' AND dg.name = ? AND di.name = ? " +
    "ORDER BY 1";

  /**
   * The left outer join keeps each user group of the bound disk group even when no user matches
   * its owner number and incarnation, leaving os_name NULL; the inner subquery must resolve the
   * name to one group number.
   */
  public static final String getAllUserGroup =
    "Select ug.name, u.os_name, ug.usergroup_number " +
    " from " +
    " v$asm_usergroup ug left outer join v$asm_user u on ( ug.owner_number"+
    "  =u.user_number and ug.owner_incarnation =u.incarnation and ug.group_number =u.group_number) where ug.group_number = (select group_number from v$asm_diskgroup where name=?)" +
    "  /* EM */";

  /**
   * One marker, the group name, looked up in the cluster-wide view.
   */
  public static final String getDiskGroupNumber =
    "select group_number from gv$asm_diskgroup where name=?";

  /**
   * Markers: group name, then user group number; returns OS names of the members, matched by
   * member number and incarnation.
   */
  public static final String getAllMembers1 = " "+
    "select u.os_name from v$asm_usergroup_member ugm, v$asm_user u, v$" +
    "asm_diskgroup dg " +
    "where ugm.group_number = dg.group_number " +
    " and dg.group_number = u.group_number " +
    " and dg.name = ? " +
    " and usergroup_number=? " +
    " and ugm.member_number=u.user_number and " +
    "ugm.member_incarnation=u.incarnation /* EM */";

  /**
   * Two toString slots: the first, bare inside IN (...), takes a preformatted list such as 1,2,3
   * and is inserted verbatim; the second sits between single quotes, so quotes in the group name
   * are doubled.
   */
  public static final String getUserGroupNames =
     "select ug.name from v$asm_usergroup ug, " +
     " v$asm_diskgroup dg where ug.usergroup_number " +
     "in (%s) and ug.group_number=dg.group_number and dg.name='%s' /* EM */";

  /**
   * UNION adds the current session's OS user and removes duplicates, so that user appears once
   * whether or not it is already a user of the group.
   */
  public static final String getDiskGroupOSUsers =
    "select os_name from v$asm_user u, v$asm_diskgroup dg " +
    " where u.group_number = dg.group_number " +
    "   and dg.name = ? " +
    " union " +
    "select sys_context('userenv','os_user') from dual /* EM */";

  /**
   * MINUS removes the current session's OS user from the group's users and also removes
   * duplicates.
   */
  public static final String getDiskGroupCurrentUsers =
    "select os_name from v$asm_user u, v$asm_diskgroup dg " +
    " where u.group_number = dg.group_number " +
    "   and dg.name = ? " +
    " minus " +
    "select sys_context('userenv','os_user') from dual /* EM */";

  /**
   * Counts current Volumes_Summary metric rows for the osm_instance target named by the marker;
   * the subquery must resolve to a single target.
   */
  public static final String getVolumeCount =
    "select count(*) from mgmt$metric_current " +
    " where metric_name='Volumes_Summary' " +
    "   and target_guid= " +
    "   (select target_guid " +
    "      from mgmt_targets " +
    "     where target_name=? " +
    "       and target_type='osm_instance')";

  /**
   * Two markers, target name and type; returns that target's MachineName property.
   */
  public static final String getAsmHostName =
   "select property_value from mgmt_target_properties " +
   " where property_name='MachineName' " +
   "   and target_guid= " +
   "   (select target_guid " +
   "      from mgmt_targets " +
   "     where target_name=? " +
   "       and target_type=?)";

  /**
   * One marker, the instance target name; returns its host_name column.
   */
  public static final String getAsmInstanceHostName =
   "select host_name from mgmt_targets " +
   "where target_name=? " +
   "and target_type='osm_instance'";
   
  /**
   * All five markers take the same composite key, which the subqueries resolve to the target and
   * four key parts before matching the current ofs_mount_point value.
   */
  public static final String GetMountPointFromCompKey =
    "select value from mgmt$metric_current "+
    "where metric_name='Single_Instance_OFS_Summary' "+
    "and       metric_column='ofs_mount_point' "+
    "and       target_guid=(select target_guid from mgmt_metrics_composite_keys "+
    "where composite_key=?) "+
    "and       key_value=(select key_part1_value from mgmt_metrics_composite_keys "+
    "where composite_key=?) "+
    "and       key_value2=(select key_part2_value from mgmt_metrics_composite_keys "+
    "where composite_key=?) "+
    "and       key_value3=(select key_part3_value from mgmt_metrics_composite_keys "+
    "where composite_key=?) "+
    "and       key_value4=(select key_part4_value from mgmt_metrics_composite_keys "+
    "where composite_key=?)";

  /**
   * Three markers: target name, type and first key part. The inline view e supplies
   * metric_label_nlsid from each metric's row whose metric_column is a single space, and f keeps
   * only severities whose composite key has the bound first part. Only OFS_State and
   * Single_Instance_OFS_Summary alerts are returned, highest severity code first.
   */
  public static final String getOfsAlerts=
    "select severity_code, message, b.collection_timestamp," +
    " d.value, d.collection_timestamp, c.metric_name," +
    " metric_column, b.key_value, c.metric_label, c.column_label," +
    " a.target_name, b.message_nlsid, b.message_params, NULL as impact," +
    " e.metric_label_nlsid, c.column_label_nlsid from mgmt_targets a," +
    " mgmt_current_severity b, mgmt_metrics c," +
    " mgmt_current_metrics d, mgmt_metrics_composite_keys f," +
    " (select category_prop_1, category_prop_2, category_prop_3," +
    "  category_prop_4, category_prop_5,metric_name, target_type," +
    "  type_meta_ver, metric_label_nlsid from mgmt_metrics" +
    " where metric_column =' ') e" +
    " where a.target_guid = b.target_guid" +
    " and b.metric_guid = c.metric_guid" +
    " and b.metric_guid = d.metric_guid(+)" +
    " and b.target_guid = d.target_guid(+)" +
    " and e.target_type = a.target_type" +
    " and e.metric_name = c.metric_name" +
    " and b.key_value = d.key_value(+)" +
    " and a.target_name = ? and a.target_type = ?" +
    " and c.metric_name IN ('OFS_State', 'Single_Instance_OFS_Summary')" +
    " and b.target_guid = f.target_guid" +
    " and b.key_value = f.composite_key" +
    " and f.key_part1_value = ?" +
    " and c.type_meta_ver = e.type_meta_ver" +
    " AND c.type_meta_ver = a.type_meta_ver" +
    " AND (c.category_prop_1 = a.category_prop_1 OR " +
    "          c.category_prop_1 = ' ')" +
    "      AND (c.category_prop_2 = a.category_prop_2 OR" +
    "            c.category_prop_2 = ' ')" +
    "      AND (c.category_prop_3 = a.category_prop_3 OR" +
    "            c.category_prop_3 = ' ')" +
    "      AND (c.category_prop_4 = a.category_prop_4 OR" +
    "            c.category_prop_4 = ' ')" +
    "      AND (c.category_prop_5 = a.category_prop_5 OR" +
    "            c.category_prop_5 = ' ')" +
    " AND (e.category_prop_1 = a.category_prop_1 OR " +
    "         e.category_prop_1 = ' ')" +
    "     AND (e.category_prop_2 = a.category_prop_2 OR" +
    "          e.category_prop_2 = ' ')" +
    "     AND (e.category_prop_3 = a.category_prop_3 OR" +
    "          e.category_prop_3 = ' ')" +
    "     AND (e.category_prop_4 = a.category_prop_4 OR" +
    "          e.category_prop_4 = ' ')" +
    "     AND (e.category_prop_5 = a.category_prop_5 OR" +
    "          e.category_prop_5 = ' ')" +
    " ORDER BY 1 desc";



  /**
   * Bind positions for CMD_GETINCIDENTMETER, in the order its question marks appear: the two
   * inputs in the cursor's WHERE clause, then the four outputs assigned at the end.
   */
  public static final int IN_GETINCIDENTMETER_TARGETNAME = 1;
  public static final int IN_GETINCIDENTMETER_TARGETTYPE = 2;

  /**
   * Output positions 3 to 6 receive, in order, 'TRUE' or 'FALSE', the severity index string, and
   * the critical and warning counts.
   */
  public static final int OUT_GETINCIDENTMETER_AVAIL = 3;
  public static final int OUT_GETINCIDENTMETER_SEVINDEX = 4;
  public static final int OUT_GETINCIDENTMETER_CRITICALS = 5;
  public static final int OUT_GETINCIDENTMETER_WARNINGS = 6;


 /*
  * Replaces each '%s' in the statement with the matching entry of bindings,
  * doubling the enclosing quote character inside entries that stand between
  * quotes; placeholders without a matching entry are dropped.
  */
    public static String toString(String sqlStatement,String[] bindings)  {
      // A null binding array or a null statement skips substitution, so the statement comes back
      // as given, null included.
      if (bindings != null && sqlStatement != null) {
        StringBuffer newStr = new StringBuffer();
        String tmpStr = new String("");
        int startPos = 0;
        // whichSub counts placeholders from left to right, so the nth %s takes bindings[n];
        // inserted text is never rescanned, so a binding that contains %s stays literal.
        int subPos = sqlStatement.indexOf("%s", startPos);
        int whichSub=0;
        while (subPos != -1)
        {
           newStr.append(sqlStatement.substring(startPos, subPos));
           // A null binding passes through quoteBinding unchanged, and StringBuffer.append then
           // writes the four letters null.
           if ( whichSub < bindings.length )
           newStr.append(quoteBinding(sqlStatement, subPos, bindings[whichSub]));
           // Skip past the two characters of the placeholder itself.
           startPos = subPos + 2;

           subPos = sqlStatement.indexOf("%s", startPos);
           whichSub++;
        }
        // Append whatever follows the last placeholder, or the whole statement when it had none.
        newStr.append(sqlStatement.substring(startPos));
        sqlStatement=newStr.toString();

      }
      return sqlStatement;
    }

    /**
     * Doubles quotes only when the characters right before and after the placeholder are the same
     * quote, ' or ". A placeholder at the very start, or one whose end touches the end of the
     * string (pos + 2 at or past the length), has no pair and is left alone. Example: in DROP_USER
     * the slot sits between double quotes, so a"b becomes a""b; in DISK_ALTER the slots sit
     * between spaces and pass unchanged.
     */
    private static String quoteBinding(String sql, int pos, String value) {
      if (value == null || pos <= 0 || pos + 2 >= sql.length())
        return value;
      char before = sql.charAt(pos - 1);
      char after = sql.charAt(pos + 2);
      if (before != after || (before != '\'' && before != '"'))
        return value;
      String q = String.valueOf(before);
      return value.replace(q, q + q);
    }


  /**
   * Anonymous block whose cursor reads the target's current incident_meter values, oldest
   * collection first, so when a column appears more than once the newest value is the one kept.
   * Any row found sets availability to 'TRUE'; with no rows the outputs stay 'FALSE', NULL, 0 and
   * 0. Metric rows match only with key_value equal to a single space and each category property
   * equal to the target's or to a space.
   */
  public static final String CMD_GETINCIDENTMETER =
  new StringBuffer()
     .append("declare ")
     .append("l_swbAvail varchar2(8) := 'FALSE'; ")
     .append("l_severity_index mgmt_current_metrics.string_value%TYPE := NULL; ")
     .append("l_critical_incidents mgmt_current_metrics.value%TYPE := 0; ")
     .append("l_warning_incidents mgmt_current_metrics.value%TYPE := 0; ")
     .append("begin ")
     .append("for l_metric in (select mm.metric_column column_name, ")
     .append("mv.string_value, ")
     .append("mv.value ")
     .append("from mgmt_targets tm, ")
     .append("mgmt_metrics mm, ")
     .append("mgmt_current_metrics mv ")
     .append("where tm.target_name = ? ")
     .append("and tm.target_type = ? ")
     .append("and mm.target_type = tm.target_type ")
     .append("and mm.type_meta_ver = tm.type_meta_ver ")
     .append("and (mm.category_prop_1 = tm.category_prop_1 ")
       .append("or mm.category_prop_1 = ' ') ")
     .append("and (mm.category_prop_2 = tm.category_prop_2 ")
       .append("or mm.category_prop_2 = ' ') ")
     .append("and (mm.category_prop_3 = tm.category_prop_3 ")
       .append("or mm.category_prop_3 = ' ') ")
     .append("and (mm.category_prop_4 = tm.category_prop_4 ")
       .append("or mm.category_prop_4 = ' ') ")
     .append("and (mm.category_prop_5 = tm.category_prop_5 ")
       .append("or mm.category_prop_5 = ' ') ")
     .append("and mm.metric_name = 'incident_meter' ")
     .append("and mm.metric_column in ")
       .append("('severity_index', ")
       .append("'critical_incidents', ")
       .append("'warning_incidents') ")
     .append("and mv.target_guid = tm.target_guid ")
     .append("and mv.metric_guid = mm.metric_guid ")
     .append("and mv.key_value = ' ' ")
     .append("order by mv.collection_timestamp asc) loop ")
     .append("l_swbAvail := 'TRUE'; ")
     .append("if l_metric.column_name = 'severity_index' then ")
       .append("l_severity_index := l_metric.string_value; ")
     .append("elsif l_metric.column_name = 'critical_incidents' then ")
       .append("l_critical_incidents := l_metric.value; ")
     .append("elsif l_metric.column_name = 'warning_incidents' then ")
       .append("l_warning_incidents := l_metric.value; ")
     .append("end if; ")
     .append("end loop; ")
     .append("? := l_swbAvail; ")
     .append("? := l_severity_index; ")
     .append("? := l_critical_incidents; ")
     .append("? := l_warning_incidents; ")
     .append("end;")
     .toString();


    /**
     * One marker, the instance target name; returns category_prop_1 of the host target whose name
     * equals the instance's host_name.
     */
    public static final String getTargetOSName = "select h.category_prop_1 "
            + "from mgmt_targets h,mgmt_targets t " + "where t.target_name=? "
            + "and t.target_type='osm_instance' "
            + "and h.target_name=t.host_name " + "and h.target_type='host'";

  /**
   * One marker, a string searched for each cell's ipaddress1 with everything from its first '/'
   * cut off; a value without '/' is used whole, since sign(0) is 0 and DECODE falls to its
   * default. Example: ipaddress1 'a/b' is matched as 'a'. A NULL ipaddress1 makes instr NULL, so
   * that row is dropped; only current CELL_Config snapshots are searched.
   */
  public static final String getExadataCellTarget =
     "select s.target_guid, s.target_name, c.name " +
     "from mgmt_ecm_gen_snapshot s, mgmt_emx_cell_c_config c " +
     "where c.ecm_snapshot_id = s.snapshot_guid " +
     "and s.snapshot_type = 'CELL_Config' " +
     "and s.is_current = 'Y' " +
     "and (instr(?, decode(sign(instr(c.ipaddress1, '/')), 1, " +
     "substr(c.ipaddress1, 1, instr(c.ipaddress1, '/') - 1), " +
     "c.ipaddress1)) > 0)";

}
