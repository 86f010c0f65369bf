/*
 * Builds, once when the class loads, a fixed descriptor for each of five kinds of storage object:
 * datafiles, archived logs, rollback segments, tablespaces and redo logs. Each descriptor bundles
 * a listing SQL query with its column names, column type codes, bind metadata, console URL,
 * allowed operation ids and command handler. getDescriptor maps a type string to one of these
 * shared static descriptors. For tablespaces it picks between two descriptors by the database
 * version of the connection. The static block runs before any static method can be called, so
 * every field is set by the time a lookup happens.
 */
package oracle.sysman.emo.adm.em2go;

import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectsMCWInfo;
import oracle.sysman.emo.adm.storage.archivelog.Archivelog;
import oracle.sysman.emo.adm.storage.datafile.Datafile;
import oracle.sysman.emo.adm.storage.datafile.DatafileCommandHandler;
import oracle.sysman.emo.adm.storage.datafile.DatafileDescriptor;
import oracle.sysman.emo.adm.storage.datafile.DatafileMCWInfo;
import oracle.sysman.emo.adm.storage.rbsegment.Rbsegment;
import oracle.sysman.emo.adm.storage.rbsegment.RbsegmentCommandHandler;
import oracle.sysman.emo.adm.storage.redoLog.RedoLogBean;
import oracle.sysman.emo.adm.storage.redoLog.RedoLogCommandHandler;
import oracle.sysman.emo.adm.storage.tablespace.Tablespace;
import oracle.sysman.emo.adm.storage.tablespace.TablespaceCommandHandler;
import oracle.sysman.emo.adm.storage.tablespace.TablespaceMCWInfo;
import oracle.sysman.util.jdbc.EMConnection;

public class DBObjectDescriptorsEm2go
{

  /**
   * Passes a null connection, so "TABLESPACE" always resolves to s_tablespace80Desc through this
   * overload.
   */
  public static DBObjectDescriptor getDescriptor(String type)
  {
    return getDescriptor(type, null);
  } 

  /**
   * Returns the shared static instance rather than a new one, so callers see the same object.
   * Matching uses equals, so it is case-sensitive. A null type or any string not listed below
   * returns null.
   */
  public static DBObjectDescriptor getDescriptor(String type, EMConnection conn)
  {
    DBObjectDescriptor desc = null;

    if (type == null)
    {
      desc = null;
    }
    else if (type.equals("ARCHIVELOG"))
    {
      desc = s_archivelogDesc;
    }
    else if (type.equals("RB_SEGMENT"))
    {
      desc = s_rbsegmentDesc;
    }
    else if (type.equals("TABLESPACE"))
    {
      // With a null connection or a version below 8.1.5, the older descriptor is used; its query
      // has one placeholder and no separate branch for locally managed temporary tablespaces.
      if (conn != null && conn.isVersionEqualOrHigher("8.1.5"))
        desc = s_tablespaceDesc;
      else
        desc = s_tablespace80Desc;
    }
    else if (type.equals("REDOLOG"))
    {
      desc = s_redologDesc;
    }
    else if (type.equals("DATAFILE"))
    {
      desc = s_datafileDesc;
    }

    return desc;

  }

  public static final int DEFAULT_NAME_OFFSET = 0;
  public static final int UNDEFINED_OFFSET = -1;
  public static DBObjectDescriptor s_datafileDesc;
  public static DBObjectDescriptor s_archivelogDesc;
  public static DBObjectDescriptor s_rbsegmentDesc;
  public static DBObjectDescriptor s_tablespace80Desc;
  public static DBObjectDescriptor s_tablespaceDesc;
  public static DBObjectDescriptor s_redologDesc;

  /**
   * Each block below builds a query, parallel colNames and colTypes arrays indexed by column
   * position, a bind metadata array, and then the descriptor. The local variables are reused from
   * one object type to the next, so each must be reassigned before its descriptor is built.
   */
  static
  {
    // The three UNION branches give datafiles that have free-space rows, every datafile with zero
    // used space, and temp files with their cached bytes. The outer query groups by name,
    // tablespace and status and takes the max of the size strings, so a datafile returned by both
    // of the first two branches collapses to one row. UPPER on both sides makes the single name
    // pattern case-insensitive.
    String query = "select c1,c2,c3,max(c4),max(c5),max(c6) from ( " +
                           "SELECT  v.name c1, t.name c2, " +
                           "            v.status c3, " +
                           "            TO_CHAR(NVL(v.bytes / 1024   / 1024, 0), " +
                           "            '99999990.000') c4 , " +
                           "            TO_CHAR(NVL((v.bytes - NVL(s.bytes, 0)) "+
                           "            /1024/1024, 0),'99999999.999') c5, " +
                           "            TO_CHAR(NVL((v.bytes - NVL(s.bytes, 0)) / " +
                           "            v.bytes * 100, 0), '990.00') c6 " +
                           "FROM    (SELECT    file_id, " +
                           "                   SUM(bytes) bytes " +
                           "        FROM    sys.dba_free_space " +
                           "        GROUP BY    file_id) s , " +
                           "                v$datafile v, " +
                           "                sys.ts$ t " +
                           "        WHERE  ( (s.file_id  = v.file# ) and t.ts# = v.ts#  ) " +
                           "UNION " +
                           "   SELECT  v.name c1 , t.name c2, " +
                           "           v.status  c3, " +
                           "           TO_CHAR(NVL(v.bytes / 1024 / 1024, 0), " +
                           "           '99999990.000') c4,  " +
                           "           TO_CHAR( 0,'99999999.999') c5, " +
                           "           TO_CHAR( 0, '990.00') c6 " +
                           "      From v$datafile v, sys.ts$ t " +
                           "      where t.ts#=v.ts# " +
                           "UNION" +
                           "  SELECT    d.file_name c1, " +
                           "            d.tablespace_name c2, " +
                           "            v.status  c3, " +
                           "            TO_CHAR(NVL(d.bytes / 1024 / 1024, 0), " +
                           "            '99999990.000') c4, " +
                           "            TO_CHAR(NVL(t.bytes_cached/1024/1024, 0), " +
                           "            '99999999.999') c5, " +
                           "            TO_CHAR(NVL(t.bytes_cached / d.bytes * 100, 0), " +
                           "            '990.00') c6 " +
                           "   FROM    sys.dba_temp_files d," +
                           "            v$temp_extent_pool t, " +
                           "            v$tempfile v" +
                           "  WHERE   t.file_id (+)= d.file_id " +
                           "     AND (d.file_id = v.file#) " +
                           " ) s where UPPER(c1) like UPPER(?) group by c1,c2,c3 order by 1";

    // Six names for the six selected columns c1 to c6, in select order.
    String colNames[] = { "FILENAME", "TABLESPACE", "STATUS", "SIZE_M", "USED_SIZE_M", "USED_PERCENT"  };
    int colTypes[] = { 100, 100, 0, 1, 1 , 1};
    String operationIds[] = { "PLACE_ONLINE", "TAKE_OFFLINE" };
    String url = "/console/database/em2go/storage/datafile";
    DatafileMCWInfo datafilemcwinfo = new DatafileMCWInfo("DATAFILES", query, colNames, colTypes, url);
    // One entry because the datafile query has a single ? placeholder.
    int bindingMetadata[] =
      {
        0
      };
    datafilemcwinfo.setSQLBindingMetadata(bindingMetadata);
    s_datafileDesc =
      new DatafileDescriptor("DATAFILE", "DATAFILE", -1, Datafile.class.getName(),
                              url, operationIds, DatafileCommandHandler.getInstance(),datafilemcwinfo, 0, -1);
    // The same pattern fills all five placeholders. If it is wrapped in the two-character markers
    // matched by the first LIKE, substr strips two characters from each end and matches
    // case-sensitively. For example, an 8-character input with 4 marker characters yields
    // substr(?,3,4), the 4 characters in the middle. Otherwise the match is case-insensitive. Rows
    // with status X, D or U and deleted rows are dropped, and the newest sequence comes first.
    query =
        "SELECT name, sequence#, thread#, first_change#, " +
        "to_char(first_time,'YYYY-MM-DD HH24:MI:SS') first_time, " +
        "to_char(completion_time,'YYYY-MM-DD HH24:MI:SS') completion_time " +
        "FROM v$archived_log " +
        "WHERE (" +
        "( ? like '\\\"%\\\"' AND name like substr(?,3,length(?)-4)) OR " +
        "(? not like '\\\"%\\\"' AND UPPER(name) like UPPER(?))" +
        ") " +
        "AND status not in ('X', 'D', 'U') " +         // Exclude deleted and invalid archived logs
        "AND deleted='NO' " +
        "ORDER BY 2 DESC";

    // Six names line up with the six selected columns in order.
    colNames = new String[]
      {
        "COL_NAME", "COL_SEQUENCE", "COL_THREAD", "COL_FIRST_CHANGE_NUM",
        "COL_FIRST_TIME", "COL_ARCHIVAL_TIME"
      };
    colTypes = new int[]
      {
        100, 0, 0, 0, 0, 0
      };
    // An empty array, so no operations are offered for archived logs.
    operationIds = new String[0];
    url = "/console/database/em2go/storage/archivelog";
    DBObjectsMCWInfo dbobjectsmcwinfo =
      new DBObjectsMCWInfo("ARCHIVELOGS", query, colNames, colTypes, url);
    // Five entries, one for each of the five placeholders in the archived log query.
    bindingMetadata = new int[]
      {
        0, 0, 0, 0, 0
      };
    dbobjectsmcwinfo.setSQLBindingMetadata(bindingMetadata);
    s_archivelogDesc =
      new DBObjectDescriptor("ARCHIVELOG", "ARCHIVELOG", -1,
                              Archivelog.class.getName(), url, operationIds,
                              RbsegmentCommandHandler.getInstance(),
                              dbobjectsmcwinfo, 0, -1);
    // The outer join on usn keeps rollback segments that have no v$rollstat row. Names whose first
    // seven characters are _SYSSMU are excluded. The name pattern here is matched
    // case-sensitively, unlike the datafile query.
    query =
        "SELECT " +
        "r.segment_name, " +
        "r.status, " +
        "r.tablespace_name, " +
        "to_char(rs.extents), " +
        "rs.rssize/1024/1024, " +
        "rs.wraps, " +
        "rs.shrinks,  " +
        "rs.hwmsize/1024/1024, " +
        "rs.xacts " +
        "FROM sys.dba_rollback_segs r, v$rollstat rs " +
        "WHERE r.segment_name like ? AND r.segment_id = rs.usn (+) AND substr(r.segment_name,1,7) != '_SYSSMU' " +
        "ORDER BY 1,2,3";

    colNames = new String[]
      {
        "NAME", "STATUS", "TABLESPACE", "EXTENTS", "SIZE_M"
      };
    colTypes = new int[]
      {
        100, 0, 0, 0, 0
      };
    operationIds = new String[]
      {
        "PLACE_ONLINE", "TAKE_OFFLINE", "SHRINK"
      };
    url = "/console/database/em2go/storage/rbsegment";
    dbobjectsmcwinfo = new DBObjectsMCWInfo("RB_SEGMENTS", query, colNames, colTypes, url);
    bindingMetadata = new int[]
      {
        0
      };
    dbobjectsmcwinfo.setSQLBindingMetadata(bindingMetadata);
    s_rbsegmentDesc =
      new DBObjectDescriptor("RB_SEGMENT", "RB_SEGMENT", -1,
                              Rbsegment.class.getName(), url, operationIds,
                              RbsegmentCommandHandler.getInstance(),
                              dbobjectsmcwinfo, 0, -1);

    // Allocated and free bytes are summed per tablespace in inline views and outer-joined, so a
    // tablespace with no data files or no free extents still appears, with 0 from NVL. Used is
    // allocated minus free. For example, 100 MB allocated with 25 MB free gives 75 MB used and 75
    // percent.
    query = "SELECT  d.tablespace_name, NVL(a.bytes / 1024 / 1024, 0), " +
                  "NVL((a.bytes - NVL(f.bytes, 0))/1024/1024, 0), " +
                  "NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0), " +
                  "NVL(f.bytes, 0)/1024/1024, d.contents " +
            "FROM  sys.dba_tablespaces d," +
            "(select tablespace_name, sum(bytes) bytes from dba_data_files group by tablespace_name) a," +
            "(select tablespace_name, sum(bytes) bytes from dba_free_space group by tablespace_name) f " +
            "WHERE d.tablespace_name = a.tablespace_name(+) " +
            "AND d.tablespace_name = f.tablespace_name(+) " +
            "and d.tablespace_name like ? " +
            " ORDER BY 1";

    colNames = new String[]
          { "NAME", "TYPE", "SIZE_M", "USED_SIZE_M", "USED_PERCENT" };
    colTypes =  new int[] { 100, 0, 1, 1, 1 };

    operationIds = new String[]
     {
          "PLACE_ONLINE", "TAKE_OFFLINE", "MAKE_READONLY", "MAKE_WRITABLE", "DELETE"
     };

    url = "/console/database/em2go/storage/tablespace";
    // One entry for the single placeholder in the 8.0 tablespace query.
    bindingMetadata = new int[] { 0 };
    TablespaceMCWInfo tablespacemcwinfo =
          new TablespaceMCWInfo("TABLESPACES", query, colNames, colTypes, url);
    tablespacemcwinfo.setSQLBindingMetadata(bindingMetadata);


    // Returned only when the connection is null or older than 8.1.5.
    s_tablespace80Desc =
        new DBObjectDescriptor("TABLESPACE", "TABLESPACE", -1,
                                Tablespace.class.getName(), url, operationIds,
                                TablespaceCommandHandler.getInstance(),
                                tablespacemcwinfo, 0, -1);

    // The first branch covers every tablespace except locally managed temporary ones, and the
    // second covers only those. The two conditions are exact opposites, so UNION ALL cannot repeat
    // a row. Temporary usage is used blocks times block size. For example, 1280 used blocks of
    // 8192 bytes gives 10 MB. The tablespace pattern is bound once in each branch.
    query =
        "SELECT " +
        "d.tablespace_name, " +
        "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99,999,990.900'), " +
        "TO_CHAR(NVL(a.bytes - NVL(f.bytes, 0), 0)/1024/1024,'99,999,999.999'), " +
        "TO_CHAR(NVL((a.bytes - NVL(f.bytes, 0)) / a.bytes * 100, 0), " +
             "'990.00'), " +
        "d.contents, " +
        "d.extent_management " +
        "FROM sys.dba_tablespaces d, " +
        "(select tablespace_name, sum(bytes) bytes from dba_data_files group by tablespace_name) a, " +
        "(select tablespace_name, sum(bytes) bytes from dba_free_space group by tablespace_name) f " +
        "WHERE d.tablespace_name = a.tablespace_name(+) " +
        "AND d.tablespace_name = f.tablespace_name(+) " +
        "AND NOT (d.extent_management like 'LOCAL' AND d.contents like 'TEMPORARY') " +
        "and d.tablespace_name like ? " +
        "UNION ALL " +
        "SELECT " +
        "d.tablespace_name, " +
        "TO_CHAR(NVL(a.bytes / 1024 / 1024, 0),'99,999,990.900'), " +
        "TO_CHAR(NVL(t.bytes, 0)/1024/1024,'99,999,999.999'), " +
        "TO_CHAR(NVL(t.bytes / a.bytes * 100, 0), '990.00'), " +
        "d.contents, " +
        "d.extent_management " +
        "FROM sys.dba_tablespaces d, " +
        "(select tablespace_name, sum(bytes) bytes from dba_temp_files group by tablespace_name) a, " +
            // temporary space usage is taken from gv$sort_segment rather than v$temp_extent_pool
        "(select  ss.tablespace_name , sum((ss.used_blocks*ts.blocksize))  bytes "+
                 "from gv$sort_segment ss, sys.ts$ ts "+
                 "where ss.tablespace_name = ts.name "+
                 "group by ss.tablespace_name) t "+
        "WHERE d.tablespace_name = a.tablespace_name(+) " +
        "AND d.tablespace_name = t.tablespace_name(+) " +
        "AND d.extent_management like 'LOCAL' " +
        "AND d.contents like 'TEMPORARY' " +
        "and d.tablespace_name like ? " +
        "ORDER BY 1";

    // Six names for the six selected columns, in select order.
    colNames = new String[]
          { "NAME", "SIZE_M", "USED_SIZE_M", "USED_PERCENT", "TYPE", "EXTENT_MGMT" };
    colTypes =  new int[] { 100, 1, 1, 1, 0, 0 };

    operationIds = new String[]
     {
          "PLACE_ONLINE", "TAKE_OFFLINE", "MAKE_READONLY", "MAKE_WRITABLE", "DELETE"
     };

    url = "/console/database/em2go/storage/tablespace";
    // Two entries because the pattern placeholder appears once in each UNION ALL branch.
    bindingMetadata = new int[] { 0, 0 };
    tablespacemcwinfo =
          new TablespaceMCWInfo("TABLESPACES", query, colNames, colTypes, url);
    tablespacemcwinfo.setSQLBindingMetadata(bindingMetadata);


    s_tablespaceDesc =
        new DBObjectDescriptor("TABLESPACE", "TABLESPACE", -1,
                                Tablespace.class.getName(), url, operationIds,
                                TablespaceCommandHandler.getInstance(),
                                tablespacemcwinfo, 0, -1);

    // group# is a number, so LIKE compares it with the pattern through implicit conversion to
    // text. Size is reported in kilobytes. For example, 52428800 bytes gives 51200.
    query =
        "SELECT  group#, NLS_INITCAP(status), members, NLS_INITCAP(archived), " +
        "TO_CHAR((bytes / 1024),'99999990'), sequence#, first_change#, thread# " +
        "FROM v$log " +
        "WHERE group# LIKE ? " +
        "ORDER BY 1";

    colNames = new String[]
            { "GROUP", "STATUS", "NUM_MEMBERS", "ARCHIVED",
              "SIZE_K", "SEQUENCE", "FIRST_CHANGE_NUM"};
    colTypes =  new int[] { 100, 0, 1, 0, 1, 1, 1 };
    operationIds = new String[]
            { "CLEAR_LOGFILE", "FORCE_CHECKPOINT",
              "SIZING_ADVICE", "SWITCH_LOGFILE" };
    url = "/console/database/em2go/storage/redolog";
    dbobjectsmcwinfo = new DBObjectsMCWInfo("REDOLOGS", query, colNames, colTypes, url);
    // One entry for the single group# placeholder.
    bindingMetadata = new int[] { 0 };
    dbobjectsmcwinfo.setSQLBindingMetadata(bindingMetadata);
    s_redologDesc =
      new DBObjectDescriptor("REDOLOG", "REDOLOG", -1,
                              RedoLogBean.class.getName(), url, operationIds,
                              RedoLogCommandHandler.getInstance(),
                              dbobjectsmcwinfo, 0, -1);
  }
}
