/*
 * Builds and runs the SQL that lists, for one tablespace name, what the tablespace relies on and
 * what relies on it. Each public method first calls the matching base-class method, then doubles
 * any single quotes in the name, splices the name into SQL string literals, and hands the finished
 * statement to the inherited execute. getDependencies asks for five-column rows of data and temp
 * files. getDependents asks for six-column rows whose last column can carry a partition or column
 * name, and it picks one of two query texts depending on editionsEnabled. The owner argument
 * reaches the base-class calls but is not used in any SQL here.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

/**
 *     Run some queries to fill in the dependency GUI structures for TABLESPACE.
 *     Also included are informational dependencies like tablespace quotas.
 *
 */
public class TablespaceDependQuery extends DependQuery {

    /**
     * No state is kept in this class; the connection is only handed to the superclass.
     */
    public TablespaceDependQuery(EMConnection conn) {
      super(conn);
    }

    /**
     *   Return the type this query handles.
     */
    public static String getQuerySourceType() {
      // Static, so the type tag can be read from the class without a connection or an instance;
      // the temporary tablespace group query class does the same with its own tag.
      return "TABLESPACE";
    }

    /**
     *   TRUE if the specified object type requires a list of foreign constraints.
     */
    public boolean isConstrRelevant() {
      // Returns true whatever name or owner is being queried, since it takes no arguments and
      // reads no state.
      return true;
    }

    /**
     *  This method runs the SQL for finding objects that an object depends on.
     */
    public void getDependencies(String name, String owner) throws AdminObjectException {
      // The base-class call comes first, so it receives the name exactly as passed, before any
      // quote doubling.
      super.getDependencies(name, owner);
      // escape quotes for the SQL literals below
      if (name != null) {
        // For example, A'B becomes A''B, so the literal reads 'A''B' and the embedded quote cannot
        // end it early. A null name skips this step and is concatenated as the text null.
        name = name.replace("'", "''");
      }
      // Each row has five columns: the type DATAFILE, the file name, a NULL owner, HARD and
      // STORAGE. The first branch reads data files and the second reads temp files for the same
      // name. UNION merges them and removes any row repeated across them, and a name that matches
      // no tablespace yields no rows.
      String sql =
        "SELECT 'DATAFILE', file_name, NULL, 'HARD', 'STORAGE' FROM SYS.DBA_DATA_FILES WHERE " +
        "tablespace_name = '" + name + "'" +
        " UNION " +
        "SELECT 'DATAFILE', file_name, NULL, 'HARD', 'STORAGE' " +
        "FROM SYS.DBA_TEMP_FILES WHERE tablespace_name = '" + name + "'";

      // Nothing is returned; the statement is handed to the inherited execute as the last step.
      execute(sql);
    }


    /**
     *  This method runs the SQL for finding objects which depend on this object.
     */
    public void getDependents(String name, String owner)
    throws AdminObjectException {
      // Called before escaping, so the base class receives the raw name; the owner is used nowhere
      // else in this method.
      super.getDependents(name, owner);
      // escape quotes for the SQL literals below
      if (name != null) {
        // The escaped name is spliced into every branch of both query texts below, so this one
        // step covers all of them.
        name = name.replace("'", "''");
      }

      // Assigned in exactly one branch of the if below. Both texts produce six-column rows: type,
      // name, owner, HARD or SOFT, reason, and a partition or column name or NULL. The three user
      // branches split users by comparing tempts# with datats#, so each user gets at most one of
      // those rows. If the tablespace has ts# 5, a user with datats# 5 and tempts# 3 gets
      // DEF_TABLESPACE, one with datats# 3 and tempts# 5 gets TEMP_TABLESPACE, and one with both 5
      // gets DEF_AND_TEMP_TABLESPACE. A TABLESPACE_QUOTA row can still list the same user again.
      String sql;

      // with editions, objects are read through the current-edition view
      if (editionsEnabled())
      {
        // Chosen when editionsEnabled returns true. Object rows are read through
        // sys._CURRENT_EDITION_OBJ in place of sys.obj$, and the cluster, LOB and table branches
        // add u.type# != 2 filters on owners. The table branch also accepts cu.type# is null,
        // because cu comes from an outer join and an unmatched row would otherwise fail the !=
        // test and drop the table. The two LOB column branches are joined by union all. Oracle
        // applies set operators left to right at equal precedence, so the UNION that follows still
        // removes duplicates from the whole result.
        sql =

          /********************
           * Rollback segments
           ********************/
          "  SELECT 'ROLLBACK SEGMENT' segment_name , u.name, NULL, 'HARD', 'STORAGE', NULL " +
          "  FROM  SYS.UNDO$ u, sys.ts$ ts " +
          "WHERE ts.name = '" + name + "' and u.ts#=ts.ts#  and " +
          " u.status$ != 1 and substr(u.name,1,7) != '_SYSSMU'  " +
          "UNION  " +
          /********************
           * Users with this tablespace as a DEFAULT tablespace
           ********************/
          " SELECT 'USER',   u.name, NULL, 'SOFT', 'DEF_TABLESPACE', NULL " +
          "FROM sys.user$ u, sys.ts$ dts " +
          " WHERE   dts.name = '" + name + "' and u.datats# = dts.ts#  and u.tempts# != u.datats# and " +
          " u.type# = 1   " +
          "UNION   " +
          /***********************
           * Users with this tablespace as a TEMP tablespace
           ***********************/
          "SELECT 'USER',   u.name, NULL, 'SOFT', 'TEMP_TABLESPACE', NULL " +
          "FROM sys.user$ u, sys.ts$ tts " +
          " WHERE   tts.name = '" + name + "' and u.tempts# = tts.ts#  and u.tempts# != u.datats# and " +
          " u.type# = 1   " +
          "UNION   " +
          /***********************
           * Users with this tablespace as a BOTH TEMP and DEFAULT tablespace
           ***********************/
          "SELECT 'USER',   u.name, NULL, 'SOFT', 'DEF_AND_TEMP_TABLESPACE', NULL " +
          "FROM sys.user$ u, " +
          " sys.ts$ tts WHERE   tts.name = '" + name + "' and u.tempts# = tts.ts#  and u.tempts# = u.datats# and " +
          " u.type# = 1     " +
          "UNION       " +
          /***********************
           * Users with quotas on this tablespace in dba_ts_quotas
           ***********************/
          "SELECT 'USER',   username, NULL, 'SOFT', 'TABLESPACE_QUOTA', NULL " +
          "FROM SYS.DBA_TS_QUOTAS   WHERE tablespace_name = '" + name + "'  " +
          " UNION   " +
          /***********************
           *CLUSTERS in this tablespace
           ***********************/
          "SELECT 'CLUSTER', o.name, u.name,  " +
          " 'HARD', 'STORAGE', NULL FROM  sys.ts$ ts, sys.clu$ clu, sys.\"_CURRENT_EDITION_OBJ\" o, " +
          "sys.user$ u WHERE   ts.name =  '" + name + "' and clu.ts# = ts.ts# and o.obj# = clu.obj# and u.user# = " +
          " o.owner# AND u.type# !=2  " +
          "  UNION   " +
          /***********************
           * TABLE with a partition in this tablespace
           ***********************/
          "SELECT 'TABLE',DECODE(t.iot_type,'IOT_OVERFLOW', t.iot_name, " +
          " p.table_name),DECODE(t.iot_type,'IOT_OVERFLOW', t.owner,p.table_owner), " +
          " 'HARD',     DECODE(t.iot_type,  'IOT_OVERFLOW','IOT_OVERFLOW_STORAGE','PARTITION_STORAGE'), " +
          " partition_name FROM sys.dba_tab_partitions p, sys.dba_tables t WHERE " +
          " p.tablespace_name = '" + name + "' AND p.table_name = t.table_name AND " +
          " p.table_owner = t.owner " +
          "  UNION " +

          /*************************
           * INDEX partition in tbsp
           ************************/
          " SELECT 'INDEX', decode(i.index_type,'IOT-TOP',i.table_name,p.index_name), " +
          " decode(i.index_type,'IOT_TOP',i.table_owner,p.index_owner), " +
          " 'HARD', 'PARTITION_STORAGE', PARTITION_NAME FROM SYS.DBA_IND_PARTITIONS p," +
          " SYS.DBA_INDEXES i WHERE p.tablespace_name = '" + name + "' AND p.index_name = " +
          " i.index_name AND p.index_owner = i.owner AND i.index_type != 'LOB' " +
          " UNION " +
          /**************************
           * Partitioned TABLE with and explicitly defined default tbsp'
           **************************/
          "SELECT " +
          "'TABLE', pt.table_name, pt.owner, 'HARD', 'DEF_TABLESPACE', NULL FROM " +
          "  SYS.DBA_PART_TABLES pt, SYS.DBA_TABLES t WHERE pt.def_tablespace_name = " +
          "  '" + name + "' AND pt.table_name = t.table_name AND pt.owner = t.owner AND " +
          " (t.iot_type != 'IOT_OVERFLOW' OR t.iot_type IS NULL) " +
          " UNION " +
          /*************************
           * Partitioned INDEX with an explicitly defined default tbsp'
           ************************/
          " SELECT 'INDEX', " +
          " i.index_name, i.owner, 'HARD', 'DEF_TABLESPACE', NULL FROM " +
          " SYS.DBA_PART_INDEXES pi, SYS.DBA_INDEXES i WHERE i.partitioned = 'YES' AND " +
          " i.index_type != 'LOB' AND i.index_name = pi.index_name AND i.owner = " +
          " pi.owner AND pi.def_tablespace_name = '" + name + "' " +
          " UNION " +
          /*****************************
           * Subpartition with tbs dependency
           ******************************/
          "  SELECT 'TABLE', " +
          "  table_name, table_owner, 'HARD', 'PARTITION_STORAGE', PARTITION_NAME FROM " +
          "  SYS.DBA_TAB_SUBPARTITIONS WHERE tablespace_name = '" + name + "' " +
          "    UNION " + // Tables with a LOB segment in this tablespace
          /*****************************
           * LOB segment
           *****************************/

          "  SELECT " +
          "  DECODE( i.type#, 8, 'TABLE', 4, 'TABLE', 'INDEX'), " +
          "  DECODE( i.type#, 8, io.name, 4, io.name, o.name), " +
          "    DECODE( i.type#, 8, iu.name,4, iu.name, u.name), " +
          "  'HARD',  DECODE( i.type#, 8, 'LOB_INDEX_STORAGE', 'STORAGE'), NULL " +
          "  FROM sys.ts$ ts, sys.ind$ i, sys.user$ u, sys.user$ iu, sys.\"_CURRENT_EDITION_OBJ\" o, sys.\"_CURRENT_EDITION_OBJ\" " +
          " io WHERE " +
          "  ts.name = '" + name + "' and i.ts# = ts.ts# " +
          "  and bitand(i.flags, 4096) = 0 " +
          "  and bitand(i.property, 34) = 0 " +
          "  and i.type# != 9 " +
          "  and u.user# = o.owner#" +
          "  and o.obj# = i.obj# " +
          "  and i.bo# = io.obj# " +
          "  and io.owner# = iu.user# " +
          "  and u.type# !=2 " +
          "  and iu.type# !=2 " +
          "  UNION " +
          "  select 'TABLE',o.name, u.name, " +
          " 'HARD','LOB_STORAGE',decode(bitand(c.property, 1), 1, ac.name, c.name) " +
          " from sys.\"_CURRENT_EDITION_OBJ\" o, sys.col$ c, sys.attrcol$ ac, sys.tab$ ta, " +
          "      sys.lob$ l, sys.\"_CURRENT_EDITION_OBJ\" lo, sys.\"_CURRENT_EDITION_OBJ\" io, sys.user$ u, sys.ts$ ts " +
          " where " +
          "  ts.name = '" + name + "' " +
          "  and o.owner# = u.user#" +
          "  and o.obj# = c.obj# " +
          "  and c.obj# = l.obj# " +
          "  and c.intcol# = l.intcol# " +
          "   and l.lobj# = lo.obj# " +
          "   and l.ind# = io.obj# " +
          "  and l.ts# = ts.ts# " +
          "  and c.obj# = ac.obj#(+) " +
          "  and c.intcol# = ac.intcol#(+) " +
          "  and bitand(c.property,32768) != 32768          /* not unused column */ " +
          "  and o.obj# = ta.obj# " +
          "  and bitand(ta.property, 32) != 32          /* not partitioned table */ " +
          "  and u.type# !=2 " +
          " union all " +
          "  select 'TABLE',o.name, u.name, 'HARD','LOB_STORAGE',decode(bitand(c.property,  1), 1, ac.name, c.name) " +
          "  from sys.\"_CURRENT_EDITION_OBJ\" o, sys.col$ c, sys.attrcol$ ac, sys.partlob$ plob, " +
          "      sys.lob$ l, sys.\"_CURRENT_EDITION_OBJ\" lo, sys.\"_CURRENT_EDITION_OBJ\" io, sys.ts$ ts1, sys.tab$ ta, " +
          "      sys.partobj$ po, sys.ts$ ts2, sys.user$ u " +
          " where " +
          "    ts1.name = '" + name + "' " +
          "  and o.owner# = u.user# " +
          "  and o.obj# = c.obj# " +
          "  and c.obj# = l.obj# " +
          "  and c.intcol# = l.intcol# " +
          "  and l.lobj# = lo.obj# " +
          "  and l.ind# = io.obj# " +
          "  and l.lobj# = plob.lobj# " +
          "  and plob.defts# = ts1.ts# (+) " +
          "  and c.obj# = ac.obj#(+) " +
          "  and c.intcol# = ac.intcol#(+) " +
          "  and bitand(c.property,32768) != 32768          /* not unused column */ " +
          "  and o.obj# = ta.obj# " +
          "  and bitand(ta.property, 32) = 32                /* partitioned table */ " +
          "  and o.obj# = po.obj# " +
          "  and po.defts# = ts2.ts# " +
          "  and u.type# !=2 " +
          "    UNION " +
          // Tables stored in this tablespace
          "  select 'TABLE',  decode((bitand(t.property, 512)+bitand(t.flags, " +
          " 536870912)),0, o.name, co.name), " +
          // an IOT overflow segment is listed under the name of its IOT
          "              u.name, 'HARD', decode((bitand(t.property, 512)+bitand(t.flags, " +
          " 536870912)),0, 'STORAGE','IOT_OVERFLOW_STORAGE'), NULL " +
          "    FROM " +
          "    sys.ts$ ts, sys.tab$ t, sys.seg$ s ,sys.user$ u, sys.\"_CURRENT_EDITION_OBJ\" co, sys.\"_CURRENT_EDITION_OBJ\" o, " +
          "      sys.\"_CURRENT_EDITION_OBJ\" cx, sys.user$ cu " +
          " where " +
          "  ts.name = '" + name + "' " +
          "    and t.ts# = ts.ts# " +
          "  and bitand(t.property, 4194400) = 0 " +
          "  and bitand(t.property, 1) = 0 " +
          "    and t.file# = s.file# (+) " +
          "  and t.block# = s.block# (+) " +
          "  and t.ts# = s.ts# (+) " +
          "  and o.owner# = u.user# " +
          "  and u.type# !=2 " +
          "  and (cu.type# is null or cu.type# !=2) " +
          "  and o.obj# = t.obj# " +
          "  and t.bobj# = co.obj# (+) " +
          "  and t.dataobj# = cx.obj# (+) " +
          "   and cx.owner# = cu.user# (+) " +
          "     and cx.owner# = cu.user# (+) ";
      }
      else
      {
        // Chosen when editionsEnabled returns false. This text reads sys.obj$ directly and has
        // none of the type# != 2 owner filters; its branches are otherwise the same. In the
        // partitioned-table default branch, the OR t.iot_type IS NULL term is needed because a
        // NULL iot_type makes != 'IOT_OVERFLOW' unknown rather than true, which would drop every
        // ordinary table. In the table-partition branch, an IOT_OVERFLOW row is reported under its
        // IOT's name and owner with reason IOT_OVERFLOW_STORAGE. Any other row keeps the
        // partition's table and PARTITION_STORAGE.
        sql =

          /********************
           * Rollback segments
           ********************/
          "  SELECT 'ROLLBACK SEGMENT' segment_name , u.name, NULL, 'HARD', 'STORAGE', NULL " +
          "  FROM  SYS.UNDO$ u, sys.ts$ ts " +
          "WHERE ts.name = '" + name + "' and u.ts#=ts.ts#  and " +
          " u.status$ != 1 and substr(u.name,1,7) != '_SYSSMU'  " +
          "UNION  " +
          /********************
           * Users with this tablespace as a DEFAULT tablespace
           ********************/
          " SELECT 'USER',   u.name, NULL, 'SOFT', 'DEF_TABLESPACE', NULL " +
          "FROM sys.user$ u, sys.ts$ dts " +
          " WHERE   dts.name = '" + name + "' and u.datats# = dts.ts#  and u.tempts# != u.datats# and " +
          " u.type# = 1  " +
          "UNION   " +
          /***********************
           * Users with this tablespace as a TEMP tablespace
           ***********************/
          "SELECT 'USER',   u.name, NULL, 'SOFT', 'TEMP_TABLESPACE', NULL " +
          "FROM sys.user$ u, sys.ts$ tts " +
          " WHERE   tts.name = '" + name + "' and u.tempts# = tts.ts#  and u.tempts# != u.datats# and " +
          " u.type# = 1   " +
          "UNION   " +
          /***********************
           * Users with this tablespace as a BOTH TEMP and DEFAULT tablespace
           ***********************/
          "SELECT 'USER',   u.name, NULL, 'SOFT', 'DEF_AND_TEMP_TABLESPACE', NULL " +
          "FROM sys.user$ u, " +
          " sys.ts$ tts WHERE   tts.name = '" + name + "' and u.tempts# = tts.ts#  and u.tempts# = u.datats# and " +
          " u.type# = 1     " +
          "UNION       " +
          /***********************
           * Users with quotas on this tablespace in dba_ts_quotas
           ***********************/
          "SELECT 'USER',   username, NULL, 'SOFT', 'TABLESPACE_QUOTA', NULL " +
          "FROM SYS.DBA_TS_QUOTAS   WHERE tablespace_name = '" + name + "'  " +
          " UNION   " +
          /***********************
           *CLUSTERS in this tablespace
           ***********************/
          "SELECT 'CLUSTER', o.name, u.name,  " +
          " 'HARD', 'STORAGE', NULL FROM  sys.ts$ ts, sys.clu$ clu, sys.obj$ o, " +
          "sys.user$ u WHERE   ts.name =  '" + name + "' and clu.ts# = ts.ts# and o.obj# = clu.obj# and u.user# = " +
          " o.owner# " +
          "     UNION   " +
          /***********************
           * TABLE with a partition in this tablespace
           ***********************/
          "SELECT 'TABLE',DECODE(t.iot_type,'IOT_OVERFLOW', t.iot_name, " +
          " p.table_name),DECODE(t.iot_type,'IOT_OVERFLOW', t.owner,p.table_owner), " +
          " 'HARD',     DECODE(t.iot_type,  'IOT_OVERFLOW','IOT_OVERFLOW_STORAGE','PARTITION_STORAGE'), " +
          " partition_name FROM sys.dba_tab_partitions p, sys.dba_tables t WHERE " +
          " p.tablespace_name = '" + name + "' AND p.table_name = t.table_name AND " +
          " p.table_owner = t.owner " +

          "  UNION " +

          /*************************
           * INDEX partition in tbsp
           ************************/
          " SELECT 'INDEX', decode(i.index_type,'IOT-TOP',i.table_name,p.index_name), " +
          " decode(i.index_type,'IOT_TOP',i.table_owner,p.index_owner), " +
          " 'HARD', 'PARTITION_STORAGE', PARTITION_NAME FROM SYS.DBA_IND_PARTITIONS p," +
          " SYS.DBA_INDEXES i WHERE p.tablespace_name = '" + name + "' AND p.index_name = " +
          " i.index_name AND p.index_owner = i.owner AND i.index_type != 'LOB' " +

          " UNION " +
          /**************************
           * Partitioned TABLE with and explicitly defined default tbsp'
           **************************/
          "SELECT " +
          "'TABLE', pt.table_name, pt.owner, 'HARD', 'DEF_TABLESPACE', NULL FROM " +
          "  SYS.DBA_PART_TABLES pt, SYS.DBA_TABLES t WHERE pt.def_tablespace_name = " +
          "  '" + name + "' AND pt.table_name = t.table_name AND pt.owner = t.owner AND " +
          " (t.iot_type != 'IOT_OVERFLOW' OR t.iot_type IS NULL) " +
          " UNION " +
          /*************************
           * Partitioned INDEX with an explicitly defined default tbsp'
           ************************/
          " SELECT 'INDEX', " +
          " i.index_name, i.owner, 'HARD', 'DEF_TABLESPACE', NULL FROM " +
          " SYS.DBA_PART_INDEXES pi, SYS.DBA_INDEXES i WHERE i.partitioned = 'YES' AND " +
          " i.index_type != 'LOB' AND i.index_name = pi.index_name AND i.owner = " +
          " pi.owner AND pi.def_tablespace_name = '" + name + "' " +

          " UNION " +
          /*****************************
           * Subpartition with tbs dependency
           ******************************/
          "  SELECT 'TABLE', " +
          "  table_name, table_owner, 'HARD', 'PARTITION_STORAGE', PARTITION_NAME FROM " +
          "  SYS.DBA_TAB_SUBPARTITIONS WHERE tablespace_name = '" + name + "' " +
          "    UNION " + // Tables with a LOB segment in this tablespace
          /*****************************
           * LOB segment
           *****************************/

          "  SELECT " +
          "  DECODE( i.type#, 8, 'TABLE', 4, 'TABLE', 'INDEX'), " +
          "  DECODE( i.type#, 8, io.name, 4, io.name, o.name), " +
          "    DECODE( i.type#, 8, iu.name,4, iu.name, u.name), " +
          "  'HARD',  DECODE( i.type#, 8, 'LOB_INDEX_STORAGE', 'STORAGE'), NULL " +
          "  FROM sys.ts$ ts, sys.ind$ i, sys.user$ u, sys.user$ iu, sys.obj$ o, sys.obj$ " +
          " io WHERE " +
          "  ts.name = '" + name + "' and i.ts# = ts.ts# " +
          "  and bitand(i.flags, 4096) = 0 " +
          "  and bitand(i.property, 34) = 0 " +
          "  and i.type# != 9 " +
          "  and u.user# = o.owner#" +
          "  and o.obj# = i.obj# " +
          "  and i.bo# = io.obj# " +
          "  and io.owner# = iu.user# " +
          "  UNION " +
          "  select 'TABLE',o.name, u.name, " +
          " 'HARD','LOB_STORAGE',decode(bitand(c.property, 1), 1, ac.name, c.name) " +
          " from sys.obj$ o, sys.col$ c, sys.attrcol$ ac, sys.tab$ ta, " +
          "      sys.lob$ l, sys.obj$ lo, sys.obj$ io, sys.user$ u, sys.ts$ ts " +
          " where " +
          "  ts.name = '" + name + "' " +
          "  and o.owner# = u.user#" +
          "  and o.obj# = c.obj# " +
          "  and c.obj# = l.obj# " +
          "  and c.intcol# = l.intcol# " +
          "   and l.lobj# = lo.obj# " +
          "   and l.ind# = io.obj# " +
          "  and l.ts# = ts.ts# " +
          "  and c.obj# = ac.obj#(+) " +
          "  and c.intcol# = ac.intcol#(+) " +
          "  and bitand(c.property,32768) != 32768          /* not unused column */ " +
          "  and o.obj# = ta.obj# " +
          "  and bitand(ta.property, 32) != 32          /* not partitioned table */ " +
          " union all " +
          "  select 'TABLE',o.name, u.name, 'HARD','LOB_STORAGE',decode(bitand(c.property,  1), 1, ac.name, c.name) " +
          "  from sys.obj$ o, sys.col$ c, sys.attrcol$ ac, sys.partlob$ plob, " +
          "      sys.lob$ l, sys.obj$ lo, sys.obj$ io, sys.ts$ ts1, sys.tab$ ta, " +
          "      sys.partobj$ po, sys.ts$ ts2, sys.user$ u " +
          " where " +
          "    ts1.name = '" + name + "' " +
          "  and o.owner# = u.user# " +
          "  and o.obj# = c.obj# " +
          "  and c.obj# = l.obj# " +
          "  and c.intcol# = l.intcol# " +
          "  and l.lobj# = lo.obj# " +
          "  and l.ind# = io.obj# " +
          "  and l.lobj# = plob.lobj# " +
          "  and plob.defts# = ts1.ts# (+) " +
          "  and c.obj# = ac.obj#(+) " +
          "  and c.intcol# = ac.intcol#(+) " +
          "  and bitand(c.property,32768) != 32768          /* not unused column */ " +
          "  and o.obj# = ta.obj# " +
          "  and bitand(ta.property, 32) = 32                /* partitioned table */ " +
          "  and o.obj# = po.obj# " +
          "  and po.defts# = ts2.ts# " +
          "    UNION " +
          // Tables stored in this tablespace
          "  select 'TABLE',  decode((bitand(t.property, 512)+bitand(t.flags, " +
          " 536870912)),0, o.name, co.name), " +
          // an IOT overflow segment is listed under the name of its IOT
          "              u.name, 'HARD', decode((bitand(t.property, 512)+bitand(t.flags, " +
          " 536870912)),0, 'STORAGE','IOT_OVERFLOW_STORAGE'), NULL " +
          "    FROM " +
          "    sys.ts$ ts, sys.tab$ t, sys.seg$ s ,sys.user$ u, sys.obj$ co, sys.obj$ o, " +
          "      sys.obj$ cx, sys.user$ cu " +
          " where " +
          "  ts.name = '" + name + "' " +
          "    and t.ts# = ts.ts# " +
          "  and bitand(t.property, 4194400) = 0 " +
          "  and bitand(t.property, 1) = 0 " +
          "    and t.file# = s.file# (+) " +
          "  and t.block# = s.block# (+) " +
          "  and t.ts# = s.ts# (+) " +
          "  and o.owner# = u.user# " +
          "  and o.obj# = t.obj# " +
          "  and t.bobj# = co.obj# (+) " +
          "  and t.dataobj# = cx.obj# (+) " +
          "   and cx.owner# = cu.user# (+) " +
          "     and cx.owner# = cu.user# (+) ";
      }

      // In both texts the rollback branch skips UNDO$ rows whose name starts with _SYSSMU. In the
      // LOB index branch, an index with type# 8 or 4 is reported as a TABLE under the name and
      // owner of its base object, reached through i.bo#; any other type is reported as an INDEX
      // under its own name. Only type# 8 gets LOB_INDEX_STORAGE. In the LOB column branches, the
      // last column takes the attrcol$ name when bit 1 of c.property is set and the column's own
      // name otherwise. The outer join keeps columns that have no attrcol$ row.
      execute(sql);
    }

}
