/*
 * Holds, as static strings and two builder methods, the SQL and PL/SQL the reorganization engine
 * runs against the data dictionary and its work table mgmt$reorg_objects. getPLSQLBlock truncates
 * and refills that table for one tablespace, while the m_insert statements add single named
 * objects. m_propRebuildToPartitions expands top rows with storage_type 1 and partition_type 1
 * into partition rows, so it must run before m_removeTopEntriesForPObjects deletes those rows.
 * Marking UPDATEs add bit values to obj_state or flags, and later SELECTs test them with BITAND or
 * keep rows whose obj_state is nonzero. Other strings read and write the script and impact-log
 * tables, and public templates build constraint-dropping PL/SQL.
 */
package oracle.sysman.emo.trb.eng;

/**
* This class describes the SQL statements used by the Reorganize Engine
*/

public class TREngSQLList {

	/* Get the list of objects collected in mgmt$reorg_objects */

    static String m_getDepObjects = "SELECT obj_type, obj_name, obj_owner, partition_type, storage_type, partition_name, column_name, flags, tablespace, tbsp_block_size, tbsp_min_ext_len, pct_free, ini_trans, initial_extent, next_extent, pct_increase, min_extents, max_extents, is_analyzed, stat1, stat2, online_reorg_type, logging, degree FROM mgmt$reorg_objects ORDER BY 1, 3, 2, 6, 5, 7 NULLS FIRST";


    /* Use this query when the table is not partitioned              */
    /* It collects the information of the dependent indexes as well  */
    /* as their partitions info. Note that LOB indexes               */
    /* appear as normal indexes                                      */

    static String m_depIndexesQuery_NonPartTables = "SELECT do.obj_owner, do.obj_name, u.name, o.name, NULL, 0, do.storage_type, ts.name, ts.blocksize/1024, ts.dflminlen, i.pctfree$, (s.iniexts * ts.blocksize)/1024, decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, decode(i.analyzetime, NULL, 0, 1), i.leafcnt, to_number(NULL), decode(i.type#, 2, decode(bitand(i.property, 1024), 1024, 6, 2), 3, 1, decode(bitand(i.property, 16), 16, 5, decode(bitand(i.property, 4), 4, 5, decode(bitand(i.flags, 32), 32, 5,decode(bitand(i.flags, 128), 128, 5, 3))))), decode(bitand(i.flags, 4), 0, 1, 2), decode(i.degree, 32767, -1, nvl(i.degree,1)) FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ o, sys.ind$ i, mgmt$reorg_objects do WHERE do.obj_type = 13 AND (do.storage_type = 1 OR do.storage_type = 5) AND i.type# not in (4, 8) AND decode (bitand (i.property, 2), 2, 1, 0) = 0 AND do.base_obj_nbr = i.bo# AND o.obj# = i.obj# AND o.owner# = u.user# AND i.ts# = ts.ts# (+) AND i.file# = s.file# (+) AND i.block# = s.block# (+) AND i.ts# = s.ts# (+) UNION SELECT do.obj_owner, do.obj_name, u.name, o.name, op.subname, 2, 2, ts.name, ts.blocksize/1024, ts.dflminlen, ip.pctfree$, (s.iniexts * ts.blocksize)/1024, decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, decode(nvl(ip.analyzetime, i.analyzetime), NULL, 0, 1), decode(ip.analyzetime, NULL, to_number(NULL), ip.leafcnt), to_number(NULL), decode(i.type#, 2, decode(bitand(i.property, 1024), 1024, 6, 2), 3, 1, decode(bitand(i.property, 16), 16, 5, decode(bitand(i.property, 4), 4, 5, decode(bitand(i.flags, 32), 32, 5,decode(bitand(i.flags, 128), 128, 5, 3))))), decode(mod(trunc(ip.flags / 4), 2), 0, 1, 2), decode(i.degree, 32767, -1, nvl(i.degree,1)) FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.ind$ i, sys.obj$ op, sys.obj$ o, sys.partobj$ po, sys.indpart$ ip, mgmt$reorg_objects do WHERE do.obj_type = 13 AND do.storage_type = 1 AND i.type# not in (4, 8) AND decode (bitand (i.property, 2), 2, 1, 0) = 1 AND do.obj_nbr = i.bo# AND o.obj# = i.obj# AND o.owner# = u.user# AND po.obj# = i.obj# AND decode (bitand (po.flags, 1), 1, 1, 0) = 0 AND ip.bo# = i.obj# AND ip.obj# = op.obj# AND ip.ts# = ts.ts# AND ip.file# = s.file# AND ip.block# = s.block# AND ip.ts# = s.ts# ORDER BY 1, 2, 3, 4, 5";


    /* Use this query when the table is partitioned                  */
    /* It collects the information of the dependent indexes as well  */
    /* as their partitions and subpartitions info, including global  */
    /* partitioned indexes                                           */

    static String m_depIndexesQuery_PartTables = "SELECT do.obj_owner, do.obj_name, u.name, o.name, NULL, 0, 1, ts.name, ts.blocksize/1024, ts.dflminlen, i.pctfree$, (s.iniexts * ts.blocksize)/1024, decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, decode(i.analyzetime, NULL, 0, 1), i.leafcnt, to_number(NULL), decode(i.type#, 2, decode(bitand(i.property, 1024), 1024, 6, 2), 3, 1, decode(bitand(i.property, 16), 16, 5, decode(bitand(i.property, 4), 4, 5, decode(bitand(i.flags, 32), 32, 5,decode(bitand(i.flags, 128), 128, 5, 3))))), decode(bitand(i.flags, 4), 0, 1, 2), decode(i.degree, 32767, -1, nvl(i.degree,1)) FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ o, sys.ind$ i, mgmt$reorg_objects do WHERE do.obj_type = 13 AND (do.storage_type = 2 OR      do.storage_type = 6) AND i.type# not in (4, 8) AND decode (bitand (i.property, 2), 2, 1, 0) = 0 AND do.base_obj_nbr = i.bo# AND o.obj# = i.obj# AND o.owner# = u.user# AND i.ts# = ts.ts# (+) AND i.file# = s.file# (+) AND i.block# = s.block# (+) AND i.ts# = s.ts# (+) UNION SELECT do.obj_owner, do.obj_name, u.name, o.name, op.subname, 2, 2, ts.name, ts.blocksize/1024, ts.dflminlen, ip.pctfree$, (s.iniexts * ts.blocksize)/1024, decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, decode(nvl(ip.analyzetime, i.analyzetime), NULL, 0, 1), decode(ip.analyzetime, NULL, to_number(NULL), ip.leafcnt), to_number(NULL), decode(i.type#, 2, decode(bitand(i.property, 1024), 1024, 6, 2), 3, 1, decode(bitand(i.property, 16), 16, 5, decode(bitand(i.property, 4), 4, 5, decode(bitand(i.flags, 32), 32, 5,decode(bitand(i.flags, 128), 128, 5, 3))))), decode(mod(trunc(ip.flags / 4), 2), 0, 1, 2), decode(i.degree, 32767, -1, nvl(i.degree,1)) FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.ind$ i, sys.obj$ op, sys.obj$ o, sys.partobj$ po, sys.indpart$ ip, mgmt$reorg_objects do WHERE do.obj_type = 13 AND (do.storage_type = 2 OR do.storage_type = 6) AND i.type# not in (4, 8) AND decode (bitand (i.property, 2), 2, 1, 0) = 1 AND do.base_obj_nbr = i.bo# AND o.obj# = i.obj# AND o.owner# = u.user# AND po.obj# = i.obj# AND decode (bitand (po.flags, 1), 1, 1, 0) = 0 AND ip.bo# = i.obj# AND ip.obj# = op.obj# AND ip.ts# = ts.ts# AND ip.file# = s.file# AND ip.block# = s.block# AND ip.ts# = s.ts# UNION SELECT do.obj_owner, do.obj_name, u.name, o.name, op.subname, 3, do.storage_type, ts.name, ts.blocksize/1024, ts.dflminlen, ip.pctfree$, (s.iniexts * ts.blocksize)/1024, decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, decode(nvl(ip.analyzetime, i.analyzetime), NULL, 0, 1), decode(ip.analyzetime, NULL, to_number(NULL), ip.leafcnt), to_number(NULL), decode(i.type#, 2, decode(bitand(i.property, 1024), 1024, 6, 2), 3, 1, decode(bitand(i.property, 16), 16, 5, decode(bitand(i.property, 4), 4, 5, decode(bitand(i.flags, 32), 32, 5,decode(bitand(i.flags, 128), 128, 5, 3))))), decode(mod(trunc(ip.flags / 4), 2), 0, 1, 2), decode(i.degree, 32767, -1, nvl(i.degree,1)) FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.ind$ i, sys.obj$ op, sys.obj$ o, sys.partobj$ po, sys.indpart$ ip, mgmt$reorg_objects do WHERE do.obj_type = 13 AND do.storage_type = 2 AND i.type# not in (4, 8) AND decode (bitand (i.property, 2), 2, 1, 0) = 1 AND do.base_obj_nbr = i.bo# AND do.partition_position = ip.part# AND o.obj# = i.obj# AND o.owner# = u.user# AND po.obj# = i.obj# AND decode (bitand (po.flags, 1), 1, 1, 0) = 1 AND ip.bo# = i.obj# AND ip.obj# = op.obj# AND ip.ts# = ts.ts# AND ip.file# = s.file# AND ip.block# = s.block# AND ip.ts# = s.ts# UNION SELECT do.obj_owner, do.obj_name, u.name, so.name, so.subname, 3, do.storage_type, ts.name, ts.blocksize/1024, ts.dflminlen, isp.pctfree$, (s.iniexts * ts.blocksize)/1024, decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, decode(nvl(isp.analyzetime, nvl(icp.analyzetime, i.analyzetime)), NULL, 0, 1), decode(isp.analyzetime, NULL, to_number(NULL), isp.leafcnt), to_number(NULL), decode(i.type#, 2, decode(bitand(i.property, 1024), 1024, 6, 2), 3, 1, 3), decode(mod(trunc(isp.flags / 4), 2), 0, 1, 2), decode(i.degree, 32767, -1, nvl(i.degree,1)) FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.ind$ i, sys.obj$ so,  sys.tabsubpart$ tsp, sys.tabcompart$ tcp, sys.indcompart$ icp,  sys.indsubpart$ isp, mgmt$reorg_objects do WHERE do.obj_type = 13\tAND do.storage_type = 6 AND i.type# not in (4, 8) AND decode (bitand (i.property, 2), 2, 1, 0) = 1 AND tsp.obj# = do.obj_nbr AND tsp.pobj# = tcp.obj#  AND tcp.part# = icp.part# AND icp.bo# = i.obj# AND i.bo# = do.base_obj_nbr AND icp.obj# = isp.pobj# AND isp.subpart# = tsp.subpart# AND isp.obj# = so.obj#\tAND so.owner# = u.user# AND isp.ts# = ts.ts# AND isp.file# = s.file# AND isp.block# = s.block# AND isp.ts# = s.ts# ORDER BY 1, 2, 3, 4, 5";


    /* Mark the tables having LONG-like, object or LOB columns with degree -2 */

    static String m_updateDegreeForLongsEtc = "UPDATE mgmt$reorg_objects SET degree = -2 WHERE obj_type = 13 AND base_obj_nbr IN (SELECT t.obj# FROM sys.tab$ t, sys.col$ c, mgmt$reorg_objects do WHERE do.base_obj_nbr = t.obj# AND c.obj# = t.obj# AND type# in (8, 24, 58, 111, 121, 122, 123) UNION ALL SELECT t.obj# FROM sys.tab$ t, mgmt$reorg_objects do WHERE do.base_obj_nbr = t.obj# AND bitand( t.property, 64) = 64 AND bitand( t.property, 32) = 32 UNION ALL SELECT t.obj# FROM sys.tab$ t, sys.col$ c, mgmt$reorg_objects do WHERE do.base_obj_nbr = t.obj# AND bitand( t.property, 64) = 64 AND c.obj# = t.obj# AND type# in (112, 113))";

    /**
     * Adds 16 to obj_state. As written there is no WHERE clause, so run alone it touches every row
     * of mgmt$reorg_objects, index and partition rows included. Because it adds rather than ORs, a
     * row must be hit at most once. For example, obj_state 2 becomes 18, and BITAND(18, 16) = 16
     * lets m_getMaskingSQL select it. A second pass gives 34, where bit 16 is clear again and 32
     * is set. Bits 1, 4 and 8 are added the same way by the other marking statements, so a carry
     * from one bit into the next changes what their readers see.
     */
    static String m_checkMaskingSQL = "UPDATE mgmt$reorg_objects SET obj_state = obj_state + 16 ";

    /**
     * Returns the obj_type 13 rows whose obj_state has bit 16, the value m_checkMaskingSQL adds.
     * Partition, subpartition and LOB segment rows of one table are also obj_type 13 and carry the
     * table's owner and name, so one table can come back once per such row. A caller wanting one
     * entry per table has to fold these repeats. obj_state is returned whole so the caller can
     * test the other bits as well, for example 19 = 16 + 2 + 1.
     */
    static String m_getMaskingSQL = "SELECT obj_owner, obj_name, obj_state FROM mgmt$reorg_objects WHERE obj_type = 13 AND BITAND(obj_state, 16) = 16";

    /**
     * Takes the table schema first and the table name second, both matched exactly, and lists that
     * table's column names stored in SYSMAN.mgmt_dm_ss_columns. The first two columns of
     * m_getMaskingSQL, obj_owner then obj_name, fit these two binds in that order. A table with no
     * stored columns yields no rows rather than an error. Because the filter is plain equality,
     * the names must be passed in the case in which they are stored.
     */
    static String m_getMaskColumnsSQL = "SELECT column_name FROM SYSMAN.mgmt_dm_ss_columns WHERE table_schema = ? AND table_name = ?";

    /**
     * Binds the constraint owner first and the constraint name second. It returns the owner and
     * name of the index that dba_constraints records for that constraint. No row comes back when
     * the constraint does not exist. index_owner and index_name are null for constraint kinds
     * without a backing index, such as check constraints, so a caller must handle both an empty
     * result and null values.
     */
    static String m_getMaskMatchingConstraintsSQL = " SELECT index_owner, index_name from dba_constraints WHERE  owner= ? AND constraint_name = ? ";

    /* Next value of the sequence used for naming the _MAPTBL tables */
    public static final String NEXT_MAPTBL_SEQUENCE = "select SYSMAN.dm_maptbl_seq.nextval from dual";

    /**
     * Adds 1 to obj_state of every row, of any obj_type, whose owner and name equal those of a row
     * whose base object has a column with type# 8 or 24. A table row's base_obj_nbr is the table
     * itself, so all rows named after that table are marked, partitions and LOB segments included.
     * An index row has its table as base, so it puts its own index name into the IN list and is
     * marked too. IN counts a match once, so several such columns still add just 1. A second run
     * adds another 1 and clears the bit that m_getLongsSQL tests.
     */
    static String m_checkLongsSQL = "UPDATE mgmt$reorg_objects SET obj_state = obj_state + 1 WHERE (obj_owner, obj_name) in (SELECT obj_owner, obj_name FROM sys.col$ c, mgmt$reorg_objects do WHERE c.obj#=do.base_obj_nbr and type# in (8, 24))";

    /**
     * Returns obj_type 13 rows whose obj_state is odd, that is, whose bit 1 is set. For example,
     * an online row inserted with state 2 becomes 3 after m_checkLongsSQL, and BITAND(3, 1) = 1
     * selects it. Adding 8 in the illegal-LONG check gives 11, which is still odd and still
     * returned. obj_state is returned whole so the caller can tell the two cases apart by bit 8.
     * As with the masking query, partition and LOB segment rows repeat the table's owner and name.
     */
    static String m_getLongsSQL = "SELECT obj_owner, obj_name, obj_state FROM mgmt$reorg_objects WHERE obj_type = 13 AND BITAND(obj_state, 1) = 1";

    /* This query marks the tables where there is an ilegal LONG,       */
    /* ie obj_state & 1 = 1 AND there is a column of some other type    */
    /* than the allowed ones                                            */

    static String m_checkIlegalLongsSQL = "UPDATE mgmt$reorg_objects SET obj_state = obj_state + 8 WHERE (obj_owner, obj_name) in (SELECT obj_owner, obj_name FROM sys.col$ c, mgmt$reorg_objects do WHERE c.obj#=do.base_obj_nbr and type# not in (1, 2, 8, 12, 23, 24, 96) and obj_type = 13 and BITAND(obj_state, 1) = 1)";

    /**
     * Adds 4 to flags, not to obj_state, for each row whose base object has a column of type# 112
     * or 113. The match is by obj_nbr, so every such row is marked, index and LOB segment rows
     * included. DISTINCT plus IN mark each row once per run. A repeated run adds 4 again, for
     * example flags 1, then 5, then 9, and 9 fails the BITAND(flags, 4) test in m_getLOBsSQL.
     */
    static String m_checkLOBsSQL = "UPDATE mgmt$reorg_objects SET flags = flags + 4 WHERE obj_nbr IN (SELECT DISTINCT do.obj_nbr FROM sys.col$ c, mgmt$reorg_objects do WHERE c.obj# = do.base_obj_nbr AND type# in (112, 113))";

    /**
     * Returns obj_type 13 rows whose flags carry 4, the value m_checkLOBsSQL adds. flags is
     * returned whole so the caller can read the other bits, for example 5 = 4 + 1. Another example
     * is 1156 = 1024 + 128 + 4 for a table row collected by getPLSQLBlock. LOB segment rows are
     * obj_type 13 and their base table has the LOB column, so they are returned here next to their
     * table.
     */
    static String m_getLOBsSQL = "SELECT obj_owner, obj_name, flags FROM mgmt$reorg_objects WHERE obj_type = 13 AND BITAND(flags, 4) = 4";

    static String m_setTableALTERMOVE = "UPDATE mgmt$reorg_objects SET obj_state = 0WHERE obj_owner = ? AND obj_name = ? AND obj_type = 13";

    /* Use this query in order to check for dependent referential FK-PK constraints */

    static String m_getRefConstraintsSQL = "SELECT dt.obj_owner, dt.obj_name, refr.owner, refr.table_name, refr.constraint_name, cc.position, cc.column_name, refr.r_constraint_name, refr.delete_rule, refr.status, refr.deferrable, refr.deferred, refr.validated, refr.rely, pp.column_name, refr.generated FROM dba_constraints refr, dba_constraints refd, dba_cons_columns cc, dba_cons_columns pp, (SELECT distinct(obj_name), obj_owner FROM mgmt$reorg_objects WHERE obj_type = 13 AND obj_state > 0) dt WHERE refd.table_name = dt.obj_name AND refd.owner = dt.obj_owner AND refd.constraint_name = refr.r_constraint_name AND refr.r_owner = dt.obj_owner AND refr.constraint_type = 'R' AND refr.constraint_name = cc.constraint_name AND refr.owner = cc.owner AND pp.constraint_name = refr.r_constraint_name AND pp.owner = refr.r_owner AND pp.position = cc.position ORDER BY 1,2,3,4,5,6";

    /* Find the objects that depend on the selected tables */

    static String getTableDepSourceObjectsSQL(String objTable) {
	// Builds the dependency query by pasting objTable in as the FROM source aliased o. It is text,
	// not a bind, and must name a table or view that offers obj#, owner#, type#, name and status.
	// Each sys.dependency$ row links a dependent o (d_obj#) to a parent po (p_obj#) of type# 2
	// whose owner and name equal a selected row; for a parent reached over a link, remoteowner is
	// compared instead of the local owner name. The decode maps o.type# to other codes, for
	// example 5 gives 12 and an unlisted 10 gives -1. Each qualifying mgmt$reorg_objects row joins
	// separately, so partition rows repeat dependents.
	return (
            "SELECT dt.obj_owner, dt.obj_name, decode(o.type#, 4, 17, 5, 12, 6, 11, 7, 7, 8, 3, 9, 5, 11, 6, 12, 15, 42, 22, 13, 23, 14, 24, -1), o.name, u.name, o.status FROM " +
            objTable + " o, " +
            "sys.disk_and_fixed_objects po, sys.dependency$ d, " +
            "sys.user$ u, sys.user$ pu, mgmt$reorg_objects dt " +
            "WHERE dt.obj_type = 13 " +
            "AND dt.obj_state != 0 " +
            "AND o.obj# = d.d_obj# " +
            "AND o.owner# = u.user# " +
            "AND po.obj# = d.p_obj# " +
            "AND po.owner# = pu.user# " +
            "AND po.type# = 2 " +	/* table */
            "AND decode(po.linkname, null, pu.name, po.remoteowner) = dt.obj_owner " +
            "AND po.name = dt.obj_name " +
            "ORDER BY 1,2"
            );
    }

    /**
     * Lists, for each selected table row (obj_type 13, obj_state not 0), the entries of
     * dba_snapshot_logs whose log_owner and master equal that row's owner and name. It returns the
     * log owner, master and log table. A table collected as several obj_type 13 rows with nonzero
     * obj_state, such as partitions or LOB segments, yields each log once per such row. ORDER BY
     * 1,2 groups those repeats together but does not remove them.
     */
    static String m_getMViewLogSQL = "SELECT sl.log_owner, sl.master, sl.log_table FROM mgmt$reorg_objects dt, sys.dba_snapshot_logs sl WHERE dt.obj_type = 13 AND dt.obj_state != 0 AND sl.log_owner = dt.obj_owner AND sl.master = dt.obj_name ORDER BY 1,2";

    /* Use this query to collect the bitmap join indexes on the      */
    /* selected tables, together with their partitions and           */
    /* subpartitions                                                 */

    static String m_getBJIsOnTableSQL = "SELECT do.obj_owner, do.obj_name, u.name, o.name, NULL, 0, do.storage_type, ts.name, ts.blocksize/1024, ts.dflminlen, i.pctfree$, (s.iniexts * ts.blocksize)/1024, decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, decode(i.analyzetime, NULL, 0, 1), i.leafcnt, to_number(NULL), decode(i.type#, 2, decode(bitand(i.property, 1024), 1024, 6, 2), 3, 1, decode(bitand(i.property, 16), 16, 5, decode(bitand(i.property, 4), 4, 5, decode(bitand(i.flags, 32), 32, 5,decode(bitand(i.flags, 128), 128, 5, 3))))), decode(bitand(i.flags, 4), 0, 1, 2), decode(i.degree, 32767, -1, nvl(i.degree,1)) FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ o, sys.ind$ i, sys.jijoin$ ji, mgmt$reorg_objects do WHERE do.obj_type = 13 AND do.obj_state != 0 AND i.type# not in (4, 8) AND decode (bitand (i.property, 2), 2, 1, 0) = 0 AND do.base_obj_nbr = ji.tab2obj# AND ji.obj# = i.obj# AND o.obj# = i.obj# AND o.owner# = u.user# AND i.ts# = ts.ts# (+) AND i.file# = s.file# (+) AND i.block# = s.block# (+) AND i.ts# = s.ts# (+) UNION SELECT do.obj_owner, do.obj_name, u.name, o.name, op.subname, 3, do.storage_type, ts.name, ts.blocksize/1024, ts.dflminlen, ip.pctfree$, (s.iniexts * ts.blocksize)/1024, decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, decode(nvl(ip.analyzetime, i.analyzetime), NULL, 0, 1), decode(ip.analyzetime, NULL, to_number(NULL), ip.leafcnt), to_number(NULL), decode(i.type#, 2, decode(bitand(i.property, 1024), 1024, 6, 2), 3, 1, decode(bitand(i.property, 16), 16, 5, decode(bitand(i.property, 4), 4, 5, decode(bitand(i.flags, 32), 32, 5,decode(bitand(i.flags, 128), 128, 5, 3))))), decode(mod(trunc(ip.flags / 4), 2), 0, 1, 2), decode(i.degree, 32767, -1, nvl(i.degree,1)) FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.ind$ i, sys.obj$ op, sys.obj$ o, sys.partobj$ po, sys.indpart$ ip, mgmt$reorg_objects do, sys.jijoin$ ji  WHERE do.obj_type = 13 AND do.obj_state != 0 AND i.type# not in (4, 8) AND decode (bitand (i.property, 2), 2, 1, 0) = 1 AND do.base_obj_nbr = ji.tab2obj# AND ji.obj# = i.obj# AND o.obj# = i.obj# AND o.owner# = u.user# AND po.obj# = i.obj# AND decode (bitand (po.flags, 1), 1, 1, 0) = 1 AND ip.bo# = i.obj# AND ip.obj# = op.obj# AND ip.ts# = ts.ts# AND ip.file# = s.file# AND ip.block# = s.block# AND ip.ts# = s.ts# UNION SELECT do.obj_owner, do.obj_name, u.name, so.name, so.subname, 3, do.storage_type, ts.name, ts.blocksize/1024, ts.dflminlen, isp.pctfree$, (s.iniexts * ts.blocksize)/1024, decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, decode(nvl(isp.analyzetime, nvl(icp.analyzetime, i.analyzetime)), NULL, 0, 1), decode(isp.analyzetime, NULL, to_number(NULL), isp.leafcnt), to_number(NULL), decode(i.type#, 2, decode(bitand(i.property, 1024), 1024, 6, 2), 3, 1, 3), decode(mod(trunc(isp.flags / 4), 2), 0, 1, 2), decode(i.degree, 32767, -1, nvl(i.degree,1)) FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.ind$ i, sys.obj$ so,  sys.indcompart$ icp,  sys.indsubpart$ isp, mgmt$reorg_objects do, sys.jijoin$ ji WHERE do.obj_type = 13 AND do.obj_state != 0 AND i.type# not in (4, 8) AND decode (bitand (i.property, 2), 2, 1, 0) = 1 AND icp.bo# = i.obj# AND do.base_obj_nbr = ji.tab2obj# AND ji.obj# = i.obj# AND icp.obj# = isp.pobj# AND isp.obj# = so.obj#\tAND so.owner# = u.user# AND isp.ts# = ts.ts# AND isp.file# = s.file# AND isp.block# = s.block# AND isp.ts# = s.ts# ORDER BY 1,2,3,4";

    /* Use this query in order to check for grants (table & col level) on the table */

    static String m_getGrantsOnTableSQL = "SELECT tp.owner, tp.table_name, tp.grantor, tp.grantee, tp.privilege, null, tp.grantable FROM dba_tab_privs tp, mgmt$reorg_objects do WHERE do.obj_type = 13 AND tp.owner = do.obj_owner and tp.table_name = do.obj_name and do.obj_state > 0 UNION ALL SELECT cp.owner, cp.table_name, cp.grantor, cp.grantee, cp.privilege, cp.column_name, cp.grantable FROM dba_col_privs cp, mgmt$reorg_objects do WHERE do.obj_type = 13 AND cp.owner = do.obj_owner and cp.table_name = do.obj_name and do.obj_state > 0 ORDER BY 1,2,3,4,5,6";

    /* Tables and indexes of the selected clusters */

    static String m_getClusterDependents = "SELECT do.obj_owner, do.obj_name, o.obj#, 13, u.name, o.name, t.bobj#, ts.name, ts.blocksize/1024, ts.dflminlen, t.pctfree$, t.initrans, (s.iniexts * ts.blocksize)/1024, decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, decode(t.analyzetime, NULL, 0, 1), t.avgrln, t.rowcnt FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ o, sys.tab$ t, mgmt$reorg_objects do WHERE do.obj_type = 0     AND do.obj_nbr = t.bobj#    AND o.obj# = t.obj#    AND o.owner# = u.user#    AND ts.ts# = t.ts#    AND t.file# = s.file#    AND t.block# = s.block#    AND t.ts# = s.ts# UNION SELECT do.obj_owner, do.obj_name, o.obj#, 4, u.name, o.name, i.bo#, ts.name, ts.blocksize/1024, ts.dflminlen, i.pctfree$, to_number(NULL), (s.iniexts * ts.blocksize)/1024, decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, decode(i.analyzetime, NULL, 0, 1), i.leafcnt, to_number(NULL) FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ o, sys.ind$ i, mgmt$reorg_objects do WHERE do.obj_type = 0    AND do.obj_nbr = i.bo#    AND o.obj# = i.obj#    AND o.owner# = u.user#    AND i.ts# = ts.ts#    AND i.file# = s.file#    AND i.block# = s.block#    AND i.ts# = s.ts# ORDER BY 1,2";

    /* INSERT INTO mgmt$reorg_objects SQL Statement (cluster tables) */

    static String m_addClusterTableSQL = "INSERT INTO mgmt$reorg_objects (obj_nbr, obj_type, obj_owner, obj_name, obj_state, base_obj_nbr, storage_type, partition_type, partition_name, partition_position, column_name, tablespace, tbsp_block_size, tbsp_min_ext_len, pct_free, ini_trans, initial_extent, next_extent, pct_increase, min_extents, max_extents, is_analyzed, stat1, stat2, online_reorg_type, logging) VALUES (?, ?, ?, ?, 4, ?, 1, 0, NULL, to_number(NULL), NULL, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0, 2)";

    /* UPDATE of an already inserted cluster table */

    static String m_updateClusterTableSQL = "UPDATE mgmt$reorg_objects SET obj_state = obj_state + 4 WHERE obj_type = 13 AND obj_owner = ? and obj_name = ?";


    /* Minor queries                                     */

    static String m_getSYSDATE = "SELECT to_char(sysdate,'DD-MON-YYYY   HH24:MI') FROM dual";


    /* This function will return the SQL string that represents		 */
    /* the PL/SQL block that contains the necessary actions 		 */
    /* to populate the mgmt$reorg_objects with the                  */
    /* list of objects that are in the tablespace         		 */

    static String getPLSQLBlock(String ts, boolean isOnline) {

        // obj_state is 2 online and 0 otherwise. It is written for rows of tables, table
        // partitions and subpartitions, LOB segments and LOB partitions, and for segmentless
        // tables and LOBs. Index rows and the IOT index and overflow rows get a literal 0 in
        // either mode. The dependency, grant, comment, constraint and bitmap-join queries here
        // keep only rows with obj_state above 0 or unequal to 0. After an offline collection they
        // therefore find nothing until another statement raises obj_state. An online collection
        // starts with bit 2 set, leaving bits 1, 4, 8 and 16 for the marking updates.
        int tabState = isOnline ? 2 : 0;
        // the tablespace name is embedded in a PL/SQL string literal
        String tsLiteral = ts == null ? null : ts.replace("'", "''");

        // The returned text is one anonymous PL/SQL block. Its DECLARE assignment runs first, so a
        // name longer than VARCHAR2(30) holds raises VALUE_ERROR before anything changes, and a
        // null ts arrives as the word null. TRUNCATE then empties mgmt$reorg_objects and commits,
        // so if SELECT INTO finds no tablespace and raises NO_DATA_FOUND, the table is still left
        // empty. The single INSERT has fifteen UNION branches. EXECUTE IMMEDIATE binds by
        // position, so each :n takes the next tsid and a new branch needs one more. Of the inserts
        // here, only this one fills seg_file_id and seg_block_id, which m_getUnfoundSegments joins
        // on.
        return (
            "DECLARE   tsname   VARCHAR2(30) := '" + tsLiteral + "'; " +
            "  tsid     NUMBER; " +
            "BEGIN " +
            "EXECUTE IMMEDIATE " +
            "   'TRUNCATE TABLE mgmt$reorg_objects'; " +
            "COMMIT; " +
            "EXECUTE IMMEDIATE " +
            "  'SELECT TS# FROM SYS.TS$ WHERE NAME = :1' INTO tsid USING tsname; " +

            "EXECUTE IMMEDIATE " +
            "  'INSERT INTO mgmt$reorg_objects ' || " +
            "\t'\t(obj_nbr, obj_type, obj_owner, obj_name, obj_state, base_obj_nbr, ' || " +
            "   '   storage_type, partition_type, partition_name, partition_position, column_name, flags, ' || " +
            "   '   tablespace, tbsp_block_size, tbsp_min_ext_len, ' || " +
            "   '   pct_free, ini_trans, ' || " +
            "   '   initial_extent, next_extent, pct_increase, min_extents, max_extents, ' || " +
            "   '   is_analyzed, stat1, stat2, online_reorg_type, logging, degree, seg_file_id, seg_block_id) ' || " +

            /* non-partitioned tables */
            "\t' SELECT o.obj#, 13, u.name, o.name, " + tabState + ", t.obj#, 1, 0, NULL, to_number(null), NULL, ' || " +
            "       'decode(bitand(t.property, 131072), 0, 0, 128) + ' || " +
            "       '  decode (bitand (t.flags, 536870912), 0, 0, 256) + ' || " +
            "       '  decode (bitand (t.property, 1), 1, ' || " +
            "       '    (decode (bitand (t.property, 8192), 8192, 512, 1024)), ' || " +
            "       '    0), ' || " +
            "       'ts.name, ts.blocksize/1024, ts.dflminlen, ' || " +
            "       't.pctfree$, t.initrans, ' || " +
            "       '(s.iniexts * ts.blocksize)/1024, ' || " +
            "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), ' || " +
            "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), ' || " +
            "       's.minexts, s.maxexts, ' || " +
            "       'decode(t.analyzetime, NULL, 0, 1),  ceil(t.avgrln),  ceil(t.rowcnt), 0, ' || " +
            "       'decode(bitand(t.flags, 32), 0, 1, 2), ' || " +
            "       'decode(t.degree, 32767, -1, nvl(t.degree,1)), ' || " +
            "       's.file#, s.block# ' || " +
            "\t'FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ o, sys.tab$ t ' || " +
            "\t'WHERE o.owner# = u.user# ' || " +
            "\t    'AND o.obj# = t.obj# ' || " +
            "\t    'AND t.ts# = :1 ' || " +
            "       'AND t.ts# = ts.ts# ' || " +
            "       'AND t.file# = s.file# ' || " +
            "       'AND t.block# = s.block# ' || " +
            "       'AND t.ts# = s.ts# ' || " +
            "\t    'AND decode (bitand (t.property, 32), 32, 1, 0) = 0 ' || " +
            "\t    'AND decode (bitand (t.property, 64), 64, 1, 0) = 0 ' || " +
            "\t    'AND decode (bitand (t.property, 512), 512, 1, 0) = 0 ' || " +
            "       'AND decode (bitand (t.property, 1024), 1024, 1, 0) = 0 ' || " +

            /* non-partitioned indexes */
            "\t'UNION SELECT o.obj#, 4, u.name, o.name, 0, i.bo#, 1, 0, NULL, to_number(null), NULL, 1, ' || " +
            "       'ts.name, ts.blocksize/1024, ts.dflminlen, ' || " +
            "       'i.pctfree$, to_number(NULL), ' || " +
            "       '(s.iniexts * ts.blocksize)/1024, ' || " +
            "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), ' || " +
            "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), ' || " +
            "       's.minexts, s.maxexts, ' || " +
            "       'decode(i.analyzetime, NULL, 0, 1), i.leafcnt, to_number(NULL), ' || " +
            "       'decode(i.type#, 2, decode(bitand(i.property, 1024), 1024, 6, 2), 3, 1, ' || " +
            "           'decode(bitand(i.property, 16), 16, 5, ' || " +  /* bitmap join index */
            "               'decode(bitand(i.property, 4), 4, 5, ' || " +  /* bitmap index */
            "                   'decode(bitand(i.flags, 32), 32, 5, ' || " + /* cluster index */
            "                       'decode(bitand(i.flags, 128), 128, 5, 3))))), ' || " + /* functional index */
            "       'decode(bitand(i.flags, 4), 0, 1, 2), ' || " +
            "       'decode(i.degree, 32767, -1, nvl(i.degree,1)), ' || " +
            "       's.file#, s.block# ' || " +
            "\t'FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ o, sys.ind$ i ' || " +
            "\t'WHERE o.owner# = u.user# ' || " +
            "  \t    'AND o.obj# = i.obj# ' || " +
            "\t    'AND i.ts# = :2 ' || " +
            "       'AND i.ts# = ts.ts# ' || " +
            "       'AND i.file# = s.file# ' || " +
            "       'AND i.block# = s.block# ' || " +
            "       'AND i.ts# = s.ts# ' || " +
            "\t    'AND decode (bitand (i.property, 2), 2, 1, 0) = 0 ' || " +
            " \t    'AND i.type# not in (4, 8) ' || " +

            /* index segments of IOTs, recorded as tables */
            "\t'UNION SELECT o.obj#, 13, u.name, tn.name, 0, tn.obj#, 1, 0, NULL, to_number(null), NULL, ' || " +
            "       '2 + decode(bitand(t.property, 131072), 0, 0, 128) + ' || " +
            "       '  decode(bitand(t.flags, 268435456), 0, 0, 8) + ' || " +
            "       '  decode (bitand (t.property, 8192), 0, 0, 512), ' || " +
            "       'ts.name, ts.blocksize/1024, ts.dflminlen, ' || " +
            "       'i.pctfree$, to_number(NULL), ' || " +
            "       '(s.iniexts * ts.blocksize)/1024, ' || " +
            "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), ' || " +
            "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), ' || " +
            "       's.minexts, s.maxexts, ' || " +
            "       'decode(i.analyzetime, NULL, 0, 1), i.leafcnt, to_number(NULL), ' || " +
            "       'decode(bitand(i.flags, 32), 32, 5, 4), ' || " +
            "       'decode(bitand(i.flags, 4), 0, 1, 2), ' || " +
            "       'decode(t.degree, 32767, -1, nvl(t.degree,1)), ' || " +
            "       's.file#, s.block# ' || " +
            "\t'FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ o, sys.ind$ i, sys.obj$ tn, sys.tab$ t ' || " +
            "\t'WHERE o.owner# = u.user# ' || " +
            "\t    'AND o.obj# = i.obj# ' || " +
            "  \t    'AND i.ts# = :3 ' || " +
            "\t    'AND i.ts# = ts.ts# ' || " +
            "       'AND i.file# = s.file# ' || " +
            "       'AND i.block# = s.block# ' || " +
            "       'AND i.ts# = s.ts# ' || " +
            "  \t    'AND i.bo# = tn.obj# ' || " +
            "       'AND tn.obj# = t.obj# ' || " +
            "  \t    'AND decode (bitand (i.property, 2), 2, 1, 0) = 0 ' || " +
            "\t    'AND i.type# = 4 ' || " +

            /* table partitions */
            "\t'UNION SELECT o.obj#, 13, u.name, o.name, " + tabState + ", tp.bo#, 2, 1, o.subname, tp.part#, NULL, ' || " +
            "       'decode(bitand(t.property, 131072), 0, 0, 128) + ' || " +
            "       '  decode (bitand (t.flags, 536870912), 0, 0, 256), ' || " +
            "       'ts.name, ts.blocksize/1024, ts.dflminlen, ' || " +
            "       'tp.pctfree$, tp.initrans, ' || " +
            "       '(s.iniexts * ts.blocksize)/1024, ' || " +
            "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), ' || " +
            "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), ' || " +
            "       's.minexts, s.maxexts, ' || " +
            "       'decode(nvl(tp.analyzetime, t.analyzetime), NULL, 0, 1),  ' || " +
            "       'decode(tp.analyzetime, NULL, to_number(NULL), ceil(tp.avgrln)), ' || " +
            "       'decode(tp.analyzetime, NULL, to_number(NULL), ceil(tp.rowcnt)), ' || " +
            "       '0, ' || " +
            "       'decode(mod(trunc(tp.flags / 4), 2), 0, 1, 2), ' || " +  /* logging */
            "       'decode(t.degree, 32767, -1, nvl(t.degree,1)), ' || " +
            "       's.file#, s.block# ' || " +
            "\t'FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.tab$ t, sys.obj$ o, sys.tabpart$ tp ' || " +
            "\t'WHERE o.owner# = u.user# ' || " +
            "  \t    'AND o.obj# = tp.obj# ' || " +
            "\t    'AND tp.ts# = :4 ' || " +
            "\t    'AND tp.ts# = ts.ts# ' || " +
            "       'AND tp.file# = s.file# ' || " +
            "       'AND tp.block# = s.block# ' || " +
            "       'AND tp.ts# = s.ts# ' || " +
            "\t    'AND t.obj# = tp.bo# ' || " + /* parent table of partition */
            "\t    'AND decode (bitand (t.property, 64), 64, 1, 0) = 0 ' || " +
            "\t    'AND decode (bitand (t.property, 512), 512, 1, 0) = 0 ' || " +

            /* index partitions */
            "\t'UNION SELECT o.obj#, 4, u.name, o.name, 0, ip.bo#, 2, decode (bitand(po.flags,1), 1, 3, 2), ' || " +
            "\t    'o.subname, ip.part#, NULL, 1, ' || " +
            "       'ts.name, ts.blocksize/1024, ts.dflminlen, ' || " +
            "       'ip.pctfree$, to_number(NULL), ' || " +
            "       '(s.iniexts * ts.blocksize)/1024, ' || " +
            "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), ' || " +
            "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), ' || " +
            "       's.minexts, s.maxexts, ' || " +
            "       'decode(nvl(ip.analyzetime, i.analyzetime), NULL, 0, 1), ' || " +
            "       'decode(ip.analyzetime, NULL, to_number(NULL), ip.leafcnt), to_number(NULL), ' || " +
            "       'decode(i.type#, 2, decode(bitand(i.property, 1024), 1024, 6, 2), 3, 1, ' || " +
            "           'decode(bitand(i.property, 16), 16, 5, ' || " + /* bitmap join index */
            "               'decode(bitand(i.property, 4), 4, 5, ' || " + /* bitmap index */
            "                   'decode(bitand(i.flags, 32), 32, 5, ' || " + /* cluster index */
            "                       'decode(bitand(i.flags, 128), 128, 5, 3))))), ' || " + /* functional index */
            "       'decode(mod(trunc(ip.flags / 4), 2), 0, 1, 2), ' || " +
            "       'decode(i.degree, 32767, -1, nvl(i.degree,1)), ' || " +
            "       's.file#, s.block# ' || " +
            "\t'FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.ind$ i, sys.obj$ o, sys.partobj$ po, sys.indpart$ ip ' || " +
            "\t'WHERE o.owner# = u.user# ' || " +
            "\t    'AND o.obj# = ip.obj# ' || " +
            "\t    'AND ip.ts# = :5 ' || " +
            "\t    'AND ip.ts# = ts.ts# ' || " +
            "       'AND ip.file# = s.file# ' || " +
            "       'AND ip.block# = s.block# ' || " +
            "       'AND ip.ts# = s.ts# ' || " +
            "\t    'AND i.obj# = ip.bo# ' || " +
            "  \t    'AND po.obj# = i.obj# ' || " +
            "  \t    'AND decode (bitand (i.property, 2), 2, 1, 0) = 1 ' || " +    /* partitioned index */
            "       'AND i.type# not in (4, 8) ' || " +

            /* IOT overflow segments */
            "\t'UNION SELECT o.obj#, 13, u.name, tn.name, 0, tn.obj#, 3, 0, NULL, to_number(null), NULL, ' || " +
            "       '2, ' || " +
            "       'ts.name, ts.blocksize/1024, ts.dflminlen, ' || " +
            "       't.pctfree$, t.initrans, ' || " +
            "       '(s.iniexts * ts.blocksize)/1024, ' || " +
            "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), ' || " +
            "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), ' || " +
            "       's.minexts, s.maxexts, ' || " +
            "       'decode(t.analyzetime, NULL, 0, 1),  ceil(t.avgrln),  ceil(t.rowcnt), 4, ' || " +
            "       'decode(bitand(t.flags, 32), 0, 1, 2), ' || " +
            "       'decode(iot.degree, 32767, -1, nvl(iot.degree,1)), ' || " +
            "       's.file#, s.block# ' || " +
            "\t'FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ tn, sys.tab$ iot, sys.obj$ o, sys.tab$ t ' || " +
            "\t'WHERE o.owner# = u.user# ' || " +
            "\t    'AND o.obj# = t.obj# ' || " +
            "\t    'AND t.ts# = :6 ' || " +
            "  \t    'AND t.ts# = ts.ts# ' || " +
            "       'AND t.file# = s.file# ' || " +
            "       'AND t.block# = s.block# ' || " +
            "       'AND t.ts# = s.ts# ' || " +
            "\t    'AND tn.obj# = t.bobj# ' || " +
            "       'AND tn.obj# = iot.obj# ' || " +
            "  \t    'AND decode (bitand (t.property, 32), 32, 1, 0) = 0 ' || " +
            "\t    'AND decode (bitand (t.property, 64), 64, 1, 0) = 0 ' || " +
            "\t    'AND decode (bitand (t.property, 512), 512, 1, 0) = 1 ' || " +

            /* LOB segments */
            "\t'UNION SELECT l.lobj#, 13, u.name, tn.name, " + tabState + ", tn.obj#, 5, 0, NULL, to_number(null), ' || " +
            "       'decode(bitand(c.property, 1), 1, ac.name, c.name), ' || " +
            "       'decode (bitand (t.property, 64), 64, 2, 0) + ' || " +
            "         'decode (c.type#, 112, 0, 113, 0, ' || 64 || '), ' || " +
            "       'ts.name, ts.blocksize/1024, ts.dflminlen, ' || " +
            "       'to_number(NULL), to_number(NULL), ' || " +
            "       '(s.iniexts * ts.blocksize)/1024, ' || " +
            "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), ' || " +
            "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), ' || " +
            "       's.minexts, s.maxexts, ' || " +
            "       '0, to_number(NULL), to_number(NULL), 0, ' || " +
            "       'decode(bitand(l.flags, 18), 2, 2, 16, 2, 1), -1, ' || " +
            "       's.file#, s.block# ' || " +
            "\t'FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ tn, sys.tab$ t, ' || " +
            "       'sys.obj$ io, sys.attrcol$ ac, sys.obj$ lo, sys.col$ c, sys.lob$ l ' || " +
            "\t'WHERE tn.owner# = u.user# ' || " +
            "       'AND tn.obj# = c.obj# ' || " +
            "       'AND tn.obj# = t.obj# ' || " +
            "       'AND c.obj# = l.obj# ' || " +
            "       'AND c.intcol# = l.intcol# ' || " +
            "       'AND l.lobj# = lo.obj# ' || " +
            "       'AND l.ind# = io.obj# ' || " +
            "       'AND l.ts# = :7 ' || " +
            "       'AND l.ts# = ts.ts# ' || " +
            "       'AND l.file# = s.file# ' || " +
            "       'AND l.block# = s.block# ' || " +
            "       'AND l.ts# = s.ts# ' || " +
            "       'AND c.obj# = ac.obj#(+) ' || " +
            "       'AND c.intcol# = ac.intcol#(+) ' || " +
            "       'AND bitand(c.property,32768) != 32768 ' || " + // !HIDDEN

            /* index partitions of partitioned IOTs, recorded as tables */
            "\t'UNION SELECT o.obj#, 13, u.name, tn.name, 0, tn.obj#, 2, decode (bitand(po.flags,1), 1, 3, 2), ' || " +
            "\t    'o.subname, ip.part#, NULL, ' || " +
            "       '2 + decode(bitand(t.property, 131072), 0, 0, 128) + ' || " +
            "       'decode(bitand(t.flags, 268435456), 0, 0, 8), + ' || " +
            "       'ts.name, ts.blocksize/1024, ts.dflminlen, ' || " +
            "       'to_number(NULL), to_number(NULL), ' || " +
            "       '(s.iniexts * ts.blocksize)/1024, ' || " +
            "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), ' || " +
            "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), ' || " +
            "       's.minexts, s.maxexts, ' || " +
            "       'decode(nvl(ip.analyzetime, i.analyzetime), NULL, 0, 1), ' || " +
            "       'decode(ip.analyzetime, NULL, to_number(NULL), ip.leafcnt), 5, ' || " +
            "       '0, ' || " +
            "       'decode(mod(trunc(ip.flags / 4), 2), 0, 1, 2), ' || " +
            "       'decode(t.degree, 32767, -1, nvl(t.degree,1)), ' || " +
            "       's.file#, s.block# ' || " +
            "\t'FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ o, sys.ind$ i, sys.obj$ tn, ' || " +
            "       'sys.tab$ t, sys.partobj$ po, sys.indpart$ ip ' || " +
            "\t'WHERE o.owner# = u.user# ' || " +
            "\t    'AND o.obj# = ip.obj# ' || " +
            "\t    'AND ip.ts# = :8 ' || " +
            "\t    'AND ip.ts# = ts.ts# ' || " +
            "       'AND ip.file# = s.file# ' || " +
            "       'AND ip.block# = s.block# ' || " +
            "       'AND ip.ts# = s.ts# ' || " +
            "\t    'AND i.obj# = ip.bo# ' || " +
            "       'AND po.obj# = i.obj# ' || " +
            "  \t    'AND decode (bitand (i.property, 2), 2, 1, 0) = 1 ' || " +
            "\t    'AND i.type# = 4 ' || " +
            "\t    'AND i.bo# = t.obj# ' || " +
            "\t    'AND t.obj# = tn.obj# ' || " +

            /* IOT overflow partitions */
            "\t'UNION SELECT o.obj#, 13, u.name, tbo.name, 0, tbo.obj#, 3, decode (bitand(po.flags,1), 1, 3, 2), ' || " +
            "\t    'o.subname, tp.part#, NULL, 2, ' || " +
            "       'ts.name, ts.blocksize/1024, ts.dflminlen, ' || " +
            "       'tp.pctfree$, tp.initrans, ' || " +
            "       '(s.iniexts * ts.blocksize)/1024, ' || " +
            "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), ' || " +
            "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), ' || " +
            "       's.minexts, s.maxexts, ' || " +
            "       'decode(nvl(tp.analyzetime, t.analyzetime), NULL, 0, 1), ' || " +
            "       'decode(tp.analyzetime, NULL, to_number(NULL), ceil(tp.avgrln)), ' || " +
            "       'decode(tp.analyzetime, NULL, to_number(NULL), ceil(tp.rowcnt)), ' || " +
            "       '5, ' || " +
            "       'decode(mod(trunc(tp.flags / 4), 2), 0, 1, 2), ' || " +
            "       'decode(iot.degree, 32767, -1, nvl(iot.degree,1)), ' || " +
            "       's.file#, s.block# ' || " +
            "\t'FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ o, sys.obj$ tbo, ' || " +
            "       'sys.tab$ iot, sys.tab$ t, sys.partobj$ po, sys.tabpart$ tp ' || " +
            "\t'WHERE o.owner# = u.user# ' || " +
            "\t    'AND o.obj# = tp.obj# ' || " +
            "  \t    'AND tp.ts# = :9 ' || " +
            "       'AND tp.ts# = ts.ts# ' || " +
            "       'AND tp.file# = s.file# ' || " +
            "       'AND tp.block# = s.block# ' || " +
            "       'AND tp.ts# = s.ts# ' || " +
            "\t    'AND t.obj# = tp.bo# ' || " +
            "\t    'AND po.obj# = t.obj# ' || " +
            "\t    'AND decode (bitand (t.property, 32), 32, 1, 0) = 1 ' || " +
            "  \t    'AND decode (bitand (t.property, 64), 64, 1, 0) = 0 ' || " +
            "  \t    'AND decode (bitand (t.property, 512), 512, 1, 0) = 1 ' || " +
            "\t    'AND tbo.obj# = t.bobj# ' || " +
            "       'AND tbo.obj# = iot.obj# ' || " +

            /* LOB partitions */
            "   'UNION SELECT lf.fragobj#, 13, u.name, tbo.name, " + tabState + ", tbo.obj#, 2, 1, po.subname, lf.frag#, ' || " +
            "       'decode(bitand(c.property, 1), 1, a.name, c.name), ' || " +
            "       'decode (bitand (t.property, 64), 64, 2, 0), ' || " +
            "       'ts.name, ts.blocksize/1024, ts.dflminlen, ' || " +
            "       'to_number(NULL), to_number(NULL), ' || " +
            "       '(s.iniexts * ts.blocksize)/1024, ' || " +
            "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), ' || " +
            "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), ' || " +
            "       's.minexts, s.maxexts, ' || " +
            "       '0, to_number(NULL), to_number(NULL), 0, ' || " +
            "       'decode(bitand(lf.fragflags, 18), 2, 2, 16, 2, 1), -1, ' || " +
            "       's.file#, s.block# ' || " +
            "   'FROM  sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ tbo, sys.tab$ t, sys.attrcol$ a, sys.obj$ lo, ' || " +
            "       'sys.col$ c, sys.lob$ l, sys.obj$ lipo, sys.obj$ lpo, sys.obj$ po, sys.partobj$ pobj, ' || " +
            "       'sys.lobfrag$ lf ' || " +
            "   'WHERE tbo.owner# = u.user# ' || " +
            "       'AND pobj.obj# = tbo.obj# ' || " +
            "       'AND tbo.obj# = t.obj# ' || " +
            "       'AND lf.ts# = :10 ' || " +
            "       'AND lf.ts# = ts.ts# ' || " +
            "       'AND lf.file# = s.file# ' || " +
            "       'AND lf.block# = s.block# ' || " +
            "       'AND lf.ts# = s.ts# ' || " +
            "       'AND mod(pobj.spare2, 256) = 0 ' || " +
            "       'AND tbo.obj# = c.obj# ' || " +
            "       'AND c.obj# = l.obj# ' || " +
            "       'AND c.intcol# = l.intcol# ' || " +
            "       'AND l.lobj# = lo.obj# ' || " +
            "       'AND l.lobj# = lf.parentobj# ' || " +
            "       'AND lf.tabfragobj# = po.obj# ' || " +
            "       'AND lf.fragobj# = lpo.obj# ' || " +
            "       'AND lf.indfragobj# = lipo.obj# ' || " +
            "       'AND bitand(c.property,32768) != 32768 ' || " + // !HIDDEN
            "       'AND c.obj# = a.obj#(+) ' || " +
            "       'AND c.intcol# = a.intcol#(+) ' || " +

            /* table subpartitions */
            "   'UNION SELECT o.obj#, 13, u.name, bo.name, " + tabState + ", bo.obj#, 6, 1, ' || " +
            "       'o.subname, tsp.subpart#, NULL, 0, ' || " +
            "       'ts.name, ts.blocksize/1024, ts.dflminlen, ' || " +
            "       'tsp.pctfree$, tsp.initrans, ' || " +
            "       '(s.iniexts * ts.blocksize)/1024, ' || " +
            "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), ' || " +
            "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), ' || " +
            "       's.minexts, s.maxexts, ' || " +
            "       'decode(nvl(tsp.analyzetime, nvl(tp.analyzetime, t.analyzetime)), NULL, 0, 1),  ' || " +
            "       'decode(tsp.analyzetime, NULL, to_number(NULL), ceil(tsp.avgrln)), ' || " +
            "       'decode(tsp.analyzetime, NULL, to_number(NULL), ceil(tsp.rowcnt)), ' || " +
            "       '0, ' || " +
            "       'decode(mod(trunc(tsp.flags / 4), 2), 0, 1, 2), ' || " +  /* logging */
            "       'decode(t.degree, 32767, -1, nvl(t.degree,1)), ' || " +
            "       's.file#, s.block# ' || " +
            "   'FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.tab$ t, sys.obj$ o, sys.obj$ bo, ' || " +
            "       'sys.tabsubpart$ tsp, sys.tabcompart$ tp ' || " +
            "   'WHERE o.owner# = u.user# ' || " +
            "       'AND o.obj# = tsp.obj# ' || " +
            "       'AND bo.owner# = o.owner# ' || " +
            "       'AND bo.name = o.name ' || " +
            "       'AND bo.type# = 2 ' || " +
            "       'AND bo.obj# = t.obj# ' || " +
            "       'AND tsp.pobj# = tp.obj# ' || " +
            "       'AND tsp.ts# = ts.ts# ' || " +
            "       'AND tsp.file# = s.file# ' || " +
            "       'AND tsp.block# = s.block# ' || " +
            "       'AND tsp.ts# = s.ts# ' || " +
            "       'AND ts.ts# = :11 ' || " +

            /* index subpartitions */
            "   'UNION SELECT o.obj#, 4, u.name, bo.name, 0, bo.obj#, 6, 3, ' || " +
            "       'o.subname, isp.subpart#, NULL, 0, ' || " +
            "       'ts.name, ts.blocksize/1024, ts.dflminlen, ' || " +
            "       'isp.pctfree$, to_number(NULL), ' || " +
            "       '(s.iniexts * ts.blocksize)/1024, ' || " +
            "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), ' || " +
            "       'decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), ' || " +
            "       's.minexts, s.maxexts, ' || " +
            "       'decode(nvl(isp.analyzetime, nvl(icp.analyzetime, i.analyzetime)), NULL, 0, 1), ' || " +
            "       'decode(isp.analyzetime, NULL, to_number(NULL), isp.leafcnt), ' || " +
            "       'to_number(NULL), ' || " +
            "       'decode(i.type#, 2, decode(bitand(i.property, 1024), 1024, 6, 2), 3, 1, 3), ' || " +
            "       'decode(mod(trunc(isp.flags / 4), 2), 0, 1, 2), ' || " +
            "       'decode(i.degree, 32767, -1, nvl(i.degree,1)), ' || " +
            "       's.file#, s.block# ' || " +
            "   'FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.ind$ i, sys.obj$ o, sys.obj$ bo, ' || " +
            "       'sys.indsubpart$ isp, sys.indcompart$ icp ' || " +
            "   'WHERE o.owner# = u.user# ' || " +
            "       'AND o.obj# = isp.obj# ' || " +
            "       'AND bo.owner# = o.owner# ' || " +
            "       'AND bo.name = o.name ' || " +
            "       'AND bo.type# = 1 ' || " +
            "       'AND bo.obj# = i.obj# ' || " +
            "       'AND isp.pobj# = icp.obj# ' || " +
            "       'AND isp.ts# = ts.ts# ' || " +
            "       'AND isp.file# = s.file# ' || " +
            "       'AND isp.block# = s.block# ' || " +
            "       'AND isp.ts# = s.ts# ' || " +
            "       'AND ts.ts# = :12 ' || " +

            /* tables without a segment */
            "\t'UNION SELECT o.obj#, 13, u.name, o.name, " + tabState + ", t.obj#, 1, 0, NULL, to_number(null), NULL, ' || " +
            "       '2048, ' || " +
            "       'ts.name, ts.blocksize/1024, ts.dflminlen, ' || " +
            "       't.pctfree$, t.initrans, ' || " +
            "       'to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), ' || " +
            "       'decode(t.analyzetime, NULL, 0, 1),  ceil(t.avgrln),  ceil(t.rowcnt), 0, ' || " +
            "       'decode(bitand(t.flags, 32), 0, 1, 2), ' || " +
            "       'decode(t.degree, 32767, -1, nvl(t.degree,1)), ' || " +
            "       't.file#, t.block# ' || " +
            "\t'FROM sys.ts$ ts, sys.user$ u, sys.obj$ o, sys.tab$ t ' || " +
            "\t'WHERE o.owner# = u.user# ' || " +
            "\t    'AND o.obj# = t.obj# ' || " +
            "\t    'AND t.ts# = :13 ' || " +
            "       'AND t.ts# = ts.ts# ' || " +
            "       'AND t.file# = 0 ' || " +
            "       'AND t.block# = 0 ' || " +

            /* indexes without a segment */
            "\t'UNION SELECT o.obj#, 4, u.name, o.name, 0, i.bo#, 1, 0, NULL, to_number(null), NULL, 2048, ' || " +
            "       'ts.name, ts.blocksize/1024, ts.dflminlen, ' || " +
            "       'i.pctfree$, to_number(NULL), ' || " +
            "       'to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), ' || " +
            "       'decode(i.analyzetime, NULL, 0, 1), i.leafcnt, to_number(NULL), ' || " +
            "       'decode(i.type#, 2, decode(bitand(i.property, 1024), 1024, 6, 2), 3, 1, ' || " +
            "           'decode(bitand(i.property, 16), 16, 5, ' || " +  /* bitmap join index */
            "               'decode(bitand(i.property, 4), 4, 5, ' || " +  /* bitmap index */
            "                   'decode(bitand(i.flags, 32), 32, 5, ' || " + /* cluster index */
            "                       'decode(bitand(i.flags, 128), 128, 5, 3))))), ' || " + /* functional index */
            "       'decode(bitand(i.flags, 4), 0, 1, 2), ' || " +
            "       'decode(i.degree, 32767, -1, nvl(i.degree,1)), ' || " +
            "       'i.file#, i.block# ' || " +
            "\t'FROM sys.ts$ ts, sys.user$ u, sys.obj$ o, sys.ind$ i ' || " +
            "\t'WHERE o.owner# = u.user# ' || " +
            "  \t    'AND o.obj# = i.obj# ' || " +
            "\t    'AND i.ts# = :14 ' || " +
            "       'AND i.ts# = ts.ts# ' || " +
            "       'AND i.file# = 0 ' || " +
            "       'AND i.block# = 0 ' || " +
            "\t    'AND decode (bitand (i.property, 2), 2, 1, 0) = 0 ' || " +          /* non-partitioned index */
            " \t    'AND i.type# not in (4, 8) ' || " +

            /* LOBs without a segment */
            "\t'UNION SELECT l.lobj#, 13, u.name, tn.name, " + tabState + ", tn.obj#, 5, 0, NULL, to_number(null), ' || " +
            "       'decode(bitand(c.property, 1), 1, ac.name, c.name), ' || " +
            "       'decode (bitand (t.property, 64), 64, 2, 0) + ' || " +
            "         'decode (c.type#, 112, 0, 113, 0, ' || 64 || ') + 2048, ' || " +
            "       'ts.name, ts.blocksize/1024, ts.dflminlen, ' || " +
            "       'to_number(NULL), to_number(NULL), ' || " +
            "       'to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), ' || " +
            "       '0, to_number(NULL), to_number(NULL), 0, ' || " +
            "       'decode(bitand(l.flags, 18), 2, 2, 16, 2, 1), -1, ' || " +
            "       'l.file#, l.block# ' || " +
            "\t'FROM sys.ts$ ts, sys.user$ u, sys.obj$ tn, sys.tab$ t, ' || " +
            "       'sys.obj$ io, sys.attrcol$ ac, sys.obj$ lo, sys.col$ c, sys.lob$ l ' || " +
            "\t'WHERE tn.owner# = u.user# ' || " +
            "       'AND tn.obj# = c.obj# ' || " +
            "       'AND tn.obj# = t.obj# ' || " +
            "       'AND c.obj# = l.obj# ' || " +
            "       'AND c.intcol# = l.intcol# ' || " +
            "       'AND l.lobj# = lo.obj# ' || " +
            "       'AND l.ind# = io.obj# ' || " +
            "       'AND l.ts# = :15 ' || " +
            "       'AND l.ts# = ts.ts# ' || " +
            "       'AND l.file# = 0 ' || " +
            "       'AND l.block# = 0 ' || " +
            "       'AND c.obj# = ac.obj#(+) ' || " +
            "       'AND c.intcol# = ac.intcol#(+) ' || " +
            "       'AND bitand(c.property,32768) != 32768 ' " + // !HIDDEN
            "\tUSING tsid, tsid, tsid, tsid, tsid, tsid, tsid, tsid, tsid, tsid, tsid, tsid, tsid, tsid, tsid; " +
            "  COMMIT; " +
            "END;"
            );
    }

    /* Segments of the tablespace that were not collected in mgmt$reorg_objects */

    static String m_getUnfoundSegments =
                     "SELECT sds.owner, sds.segment_name,sds.partition_name, sds.segment_type "+
                     "FROM sys.sys_dba_segs sds, mgmt$reorg_objects o "+
                     "WHERE sds.tablespace_name = ? "+
                     "AND o.seg_file_id (+) = sds.header_file "+
                     "AND o.seg_block_id (+) = sds.header_block "+
                     "AND o.seg_file_id is null";


    /**
     * Binds a tablespace name and lists the users holding a quota on it, giving the byte limit
     * divided by 1024 and the block limit. For example, a quota of 10485760 bytes comes back as
     * 10240. max_blocks != 0 drops zero quotas but keeps -1, the value dba_ts_quotas shows for an
     * unlimited quota. Such a row reports max_bytes/1024 as -1/1024, about -0.00098, which is not
     * a size. The same WHERE clause appears in m_userRevertTbspQuota, so both statements return
     * the same users for the same tablespace.
     */
    static String m_userTbspQuota =
                     "SELECT username, max_bytes/1024, max_blocks " +
                     "FROM sys.dba_ts_quotas " +
                     "WHERE tablespace_name = ? AND max_blocks !=0";

    /**
     * Returns just the usernames that m_userTbspQuota selects for the same tablespace, because the
     * filter is identical: zero block quotas are left out and unlimited ones are kept. A change to
     * either filter has to be made in both. Otherwise the users read by one statement and those
     * read by the other no longer correspond.
     */
    static String m_userRevertTbspQuota =
                     "SELECT username " +
                     "FROM sys.dba_ts_quotas " +
                     "WHERE tablespace_name = ? AND max_blocks !=0";

    /**
     * Lists the users whose default tablespace equals the bound name. The comparison is exact, so
     * the name must be given as the dictionary stores it, normally in upper case. Unlike
     * m_userDefaultTablespace, nothing here is folded with upper. An empty result means no user
     * has that tablespace as default.
     */
    static String m_userDefaultTbsp =
                     "SELECT username " +
                     "FROM sys.dba_users " +
                     "WHERE default_tablespace = ?";

    /* Partitioned objects using the tablespace as their default tablespace */

    static String m_objectDefaultTbsp =
                     "SELECT 'TABLE', owner, table_name, null " +
                     "FROM sys.dba_part_tables " +
                     "WHERE def_tablespace_name = ? " +
                     "UNION ALL " +
                     "SELECT 'TABLE', table_owner, table_name, partition_name " +
                     "FROM sys.dba_tab_partitions " +
                     "WHERE composite = 'YES' " +
                     "AND tablespace_name = ? " +
                     "UNION ALL " +
                     "SELECT decode(i.index_type, 'IOT - TOP', 'TABLE', 'INDEX'), " +
                     "  pi.owner, " +
                     "  decode(i.index_type, 'IOT - TOP', i.table_name, pi.index_name), " +
                     " null " +
                     "FROM sys.dba_part_indexes pi, sys.dba_indexes i " +
                     "WHERE pi.owner = i.owner " +
                     "AND pi.index_name = i.index_name " +
                     "  AND def_tablespace_name = ? " +
                     " AND i.index_type != 'LOB' " + // LOB indexes are not taken separately
                     "UNION ALL " +
                     "SELECT 'INDEX', index_owner, index_name, partition_name " +
                     "FROM sys.dba_ind_partitions " +
                     "WHERE composite = 'YES' " +
                     "AND tablespace_name = ?";

    /**
     * Binds the owner first and the object name second. It finds the object as the ntab# of a
     * sys.ntab$ row, then reads the table that the row's obj# points to. It returns 1 or 0 by bit
     * 32 of that table's property, followed by that table's name. An object not recorded in
     * sys.ntab$ as ntab#, or a wrong owner, yields no row. The owner of the returned table is not
     * part of the result.
     */
    static String m_getParentTableInfo =
                     "SELECT decode (bitand (t.property, 32), 32, 1, 0), ot.name " +
                     "FROM sys.ntab$ nt, sys.obj$ o, sys.user$ u, sys.tab$ t, sys.obj$ ot " +
                     "WHERE u.name = ? " +
                     "AND o.name = ? " +
                     "AND o.owner# = u.user# " +
                     "AND nt.ntab# = o.obj# " +
                     "AND nt.obj# = t.obj# " +
                     "AND t.obj# = ot.obj#";

    /**
     * Returns status and contents of the named tablespace from sys.dba_tablespaces, or no row when
     * no tablespace has exactly that name. Callers must therefore treat an empty result as a
     * missing tablespace rather than read a first row unchecked. Both values are the dictionary's
     * own text, such as ONLINE and PERMANENT, so any comparison against them must use that
     * spelling.
     */
    static String m_getTablespaceValidity =
                     "SELECT status, contents FROM sys.dba_tablespaces WHERE tablespace_name = ?";

    /**
     * Binds the username first and the tablespace second, and returns 1 when that user's default
     * tablespace is the given one, else no row. The username is compared after upper on both
     * sides, so emp_owner and EMP_OWNER name the same account. The tablespace name is compared
     * exactly and must be passed in its stored case.
     */
    static String m_userDefaultTablespace =
                     "SELECT 1 FROM dba_users WHERE upper(username) = upper(?) AND default_tablespace = ?";

    /**
     * Existence check that returns a single row holding 1 when sys.dba_tablespaces has a
     * tablespace with exactly the bound name, and no row otherwise. The caller tests for the
     * presence of a row, not for its value. The name is not folded to upper case, so a lower-case
     * spelling of an upper-case tablespace finds nothing.
     */
    static String m_tsExists =
                     "SELECT 1 FROM sys.dba_tablespaces WHERE tablespace_name = ?";

    /**
     * Existence check for a datafile: it returns 1 when sys.dba_data_files lists exactly the bound
     * file_name, and no row otherwise. file_name there is the full path as stored. A relative
     * path, an extra separator, or a different case on a case-sensitive file system therefore does
     * not match. Temporary files are listed in a different dictionary view and are not seen by
     * this check.
     */
    static String m_dfExists =
                     "SELECT 1 FROM sys.dba_data_files WHERE file_name = ?";

    /**
     * Lists the object_name of every recycle bin entry whose ts_name equals the bound tablespace.
     * These are the system-generated recycle bin names, not the names the objects had before they
     * were dropped. The entries for one dropped table can include its dependent indexes and LOB
     * segments. No rows means the recycle bin holds nothing in that tablespace.
     */
    static String m_getTablespaceRecBinSegments =
                     "SELECT object_name FROM DBA_RECYCLEBIN WHERE ts_name = ?";

    /**
     * Returns 1 when the bound name equals the value of the database property
     * DEFAULT_PERMANENT_TABLESPACE, else no row. property_value is compared exactly, so the name
     * must be passed in the case stored there. Callers test only whether a row exists.
     */
    static String m_getIsDefaultTablespace =
                     "SELECT 1 FROM DATABASE_PROPERTIES WHERE property_name = 'DEFAULT_PERMANENT_TABLESPACE' AND property_value = ?";


    /* INSERT INTO mgmt$reorg_objects SQL Statement (tables) */

	static String m_insertTableSQL = "INSERT INTO mgmt$reorg_objects (obj_nbr, obj_type, obj_owner, obj_name, obj_state, base_obj_nbr, storage_type, partition_type, partition_name, partition_position, column_name, flags, tablespace, tbsp_block_size, tbsp_min_ext_len, pct_free, ini_trans, initial_extent, next_extent, pct_increase, min_extents, max_extents, is_analyzed, stat1, stat2, online_reorg_type, logging, degree) SELECT o.obj#, 13, u.name, o.name, ?, t.obj#, 1, decode (bitand (t.property, 32), 32, 1, 0), NULL, to_number(NULL), NULL, 1 + decode(bitand(t.property,1024), 1024, 16, 0) + decode(bitand(t.property,131072), 131072, 128, 0) + decode(bitand (t.property, 1), 1,   (decode(bitand (t.property, 8192), 8192, 512, 1024)),    0), ts.name, ts.blocksize/1024, ts.dflminlen, t.pctfree$, t.initrans, (s.iniexts * ts.blocksize)/1024, decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, decode(t.analyzetime, NULL, 0, 1), ceil(t.avgrln), ceil(t.rowcnt), 0, decode(bitand(t.flags, 32), 0, 1, 2), decode(t.degree, 32767, -1, nvl(t.degree,1)) FROM sys.ts$ ts, sys.seg$ s, sys.user$ u, sys.obj$ o, sys.tab$ t WHERE o.name = ? AND u.name = ? AND o.owner# = u.user# AND o.obj# = t.obj# AND t.ts# = ts.ts# AND t.file# = s.file# AND t.block# = s.block# AND t.ts# = s.ts# AND decode (bitand (t.property, 512), 512, 1, 0) = 0 AND decode (bitand (t.property, 64), 64, 1, 0) = 0 UNION SELECT i.obj#, 13, u.name, o.name, ?, t.obj#, 1, decode (bitand (t.property, 32), 32, 1, 0) , NULL, to_number(NULL), NULL, 3 + decode(bitand(t.property,131072), 131072, 128, 0) + decode(bitand(t.flags,268435456), 268435456, 8, 0), ts.name, ts.blocksize/1024, ts.dflminlen, i.pctfree$, to_number(NULL), (s.iniexts * ts.blocksize)/1024, decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, decode(i.analyzetime, NULL, 0, 1), i.leafcnt, to_number(NULL), decode(bitand(i.flags, 32), 32, 5, 4), decode(bitand(i.flags, 4), 0, 1, 2), decode(t.degree, 32767, -1, nvl(t.degree,1)) FROM sys.ts$ ts, sys.seg$ s, sys.user$ u, sys.obj$ o, sys.ind$ i, sys.tab$ t WHERE o.name = ? AND u.name = ? AND o.owner# = u.user# AND o.obj# = t.obj# AND t.obj# = i.bo# AND i.ts# = ts.ts# AND i.file# = s.file# AND i.block# = s.block# AND i.ts# = s.ts# AND decode (bitand (t.property, 512), 512, 1, 0) = 0 AND decode (bitand (t.property, 64), 64, 1, 0) = 1 AND bitand(t.property, 1) = 0 AND i.type# = 4 UNION SELECT o.obj#, 13, u.name, o.name, ?, t.obj#, 1, 1, NULL, to_number(NULL), NULL, 33, NULL, to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), 0, to_number(NULL), to_number(NULL), 0, 0, -1 FROM sys.user$ u, sys.obj$ o, sys.tab$ t WHERE o.name = ? AND u.name = ? AND o.owner# = u.user# AND o.obj# = t.obj# AND decode (bitand (t.property, 32), 32, 1, 0) = 1 UNION SELECT o.obj#, 13, u.name, o.name, ?, t.obj#, 1, decode (bitand (t.property, 32), 32, 1, 0), NULL, to_number(NULL), NULL, 1 + 2048, ts.name, ts.blocksize/1024, ts.dflminlen, t.pctfree$, t.initrans, to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), decode(t.analyzetime, NULL, 0, 1), ceil(t.avgrln), ceil(t.rowcnt), 0, decode(bitand(t.flags, 32), 0, 1, 2), decode(t.degree, 32767, -1, nvl(t.degree,1)) FROM sys.ts$ ts, sys.user$ u, sys.obj$ o, sys.tab$ t WHERE o.name = ? AND u.name = ? AND o.owner# = u.user# AND o.obj# = t.obj# AND t.ts# = ts.ts# AND t.file# = 0 AND t.block# = 0 AND decode (bitand (t.property, 32), 32, 1, 0) = 0 AND decode (bitand (t.property, 512), 512, 1, 0) = 0 AND decode (bitand (t.property, 64), 64, 1, 0) = 0";


    /* INSERT INTO mgmt$reorg_objects SQL Statement (indexes) */

    static String m_insertIndexSQL = "INSERT INTO mgmt$reorg_objects (obj_nbr, obj_type, obj_owner, obj_name, obj_state, base_obj_nbr, storage_type, partition_type, partition_name, partition_position, column_name, flags, tablespace, tbsp_block_size, tbsp_min_ext_len, pct_free, ini_trans, initial_extent, next_extent, pct_increase, min_extents, max_extents, is_analyzed, stat1, stat2, online_reorg_type, logging, degree) SELECT o.obj#, 4, u.name, o.name, 0, i.bo#, 1, decode (bitand (i.property, 2), 2, 1, 0), NULL, to_number(NULL), NULL, 1, ts.name, ts.blocksize/1024, ts.dflminlen, i.pctfree$, to_number(NULL), (s.iniexts * ts.blocksize)/1024, decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, decode(i.analyzetime, NULL, 0, 1), i.leafcnt, to_number(NULL), decode(i.type#, 2, decode(bitand(i.property, 1024), 1024, 6, 2), 3, 1, decode(bitand(i.property, 16), 16, 5, decode(bitand(i.property, 4), 4, 5, decode(bitand(i.flags, 32), 32, 5, decode(bitand(i.flags, 128), 128, 5, 3))))), decode(bitand(i.flags, 4), 0, 1, 2), decode(i.degree, 32767, -1, nvl(i.degree,1)) FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ o, sys.ind$ i WHERE o.name = ? AND u.name = ? AND o.owner# = u.user# AND o.obj# = i.obj# AND i.ts# = ts.ts# AND i.file# = s.file#  AND i.block# = s.block# AND i.ts# = s.ts# UNION SELECT o.obj#, 4, u.name, o.name, 0, i.bo#, 1, 1, NULL, to_number(NULL), NULL, 33, NULL, to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), 0, to_number(NULL), to_number(NULL), 0, 0, -1 FROM sys.user$ u, sys.obj$ o, sys.ind$ i WHERE o.name = ? AND u.name = ? AND o.owner# = u.user# AND o.obj# = i.obj# AND decode (bitand (i.property, 2), 2, 1, 0) = 1 UNION SELECT o.obj#, 4, u.name, o.name, 0, i.bo#, 1, decode (bitand (i.property, 2), 2, 1, 0), NULL, to_number(NULL), NULL, 1 + 2048, ts.name, ts.blocksize/1024, ts.dflminlen, i.pctfree$, to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), decode(i.analyzetime, NULL, 0, 1), i.leafcnt, to_number(NULL), decode(i.type#, 2, decode(bitand(i.property, 1024), 1024, 6, 2), 3, 1, decode(bitand(i.property, 16), 16, 5, decode(bitand(i.property, 4), 4, 5, decode(bitand(i.flags, 32), 32, 5, decode(bitand(i.flags, 128), 128, 5, 3))))), decode(bitand(i.flags, 4), 0, 1, 2), decode(i.degree, 32767, -1, nvl(i.degree,1)) FROM sys.ts$ ts, sys.user$ u, sys.obj$ o, sys.ind$ i WHERE o.name = ? AND u.name = ? AND o.owner# = u.user# AND o.obj# = i.obj# AND i.ts# = ts.ts# AND decode (bitand (i.property, 2), 2, 1, 0) = 0 AND i.file# = 0  AND i.block# = 0";

    /* INSERT INTO mgmt$reorg_objects SQL Statement (clusters) */

    static String m_insertClusterSQL = "INSERT INTO mgmt$reorg_objects (obj_nbr, obj_type, obj_owner, obj_name, obj_state, base_obj_nbr, storage_type, partition_type, partition_name, partition_position, column_name, flags, tablespace, tbsp_block_size, tbsp_min_ext_len, pct_free, ini_trans, initial_extent, next_extent, pct_increase, min_extents, max_extents, is_analyzed, stat1, stat2, degree) SELECT o.obj#, 0, u.name, o.name, 4, to_number(NULL), 1, 0, NULL, to_number(NULL), NULL, 1, ts.name, ts.blocksize/1024, ts.dflminlen, c.pctfree$, c.initrans, (s.iniexts * ts.blocksize)/1024, decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, 0, to_number(NULL), to_number(NULL), decode(c.degree, 32767, -1, nvl(c.degree,1)) FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ o, sys.clu$ c WHERE o.name = ? AND u.name = ? AND o.owner# = u.user# AND o.obj# = c.obj# AND c.ts# = ts.ts# AND c.file# = s.file# AND c.block# = s.block# AND c.ts# = s.ts#";


    /* INSERT INTO mgmt$reorg_objects SQL Statements (partitions) */

    static String m_insertTablePartitionSQL = "INSERT INTO mgmt$reorg_objects (obj_nbr, obj_type, obj_owner, obj_name, obj_state, base_obj_nbr, storage_type, partition_type, partition_name, partition_position, column_name, flags, tablespace, tbsp_block_size, tbsp_min_ext_len, pct_free, ini_trans, initial_extent, next_extent, pct_increase, min_extents, max_extents, is_analyzed, stat1, stat2, online_reorg_type, logging, degree) SELECT o.obj#, 13, u.name, o.name, ?, tp.bo#, 2, 1, o.subname, tp.part#, NULL, 1 + decode(bitand(t.property,131072), 131072, 128, 0), ts.name, ts.blocksize/1024, ts.dflminlen, tp.pctfree$, tp.initrans, (s.iniexts * ts.blocksize)/1024, decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, decode(nvl(tp.analyzetime, t.analyzetime), NULL, 0, 1), decode(tp.analyzetime, NULL, to_number(NULL), ceil(tp.avgrln)), decode(tp.analyzetime, NULL, to_number(NULL), ceil(tp.rowcnt)), 0, decode(mod(trunc(tp.flags / 4), 2), 0, 1, 2), decode(t.degree, 32767, -1, nvl(t.degree,1)) FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.tab$ t, sys.obj$ o, sys.tabpart$ tp WHERE o.name = ? AND u.name = ? AND o.subname = ? AND o.owner# = u.user# AND o.obj# = tp.obj# AND tp.ts# = ts.ts# AND tp.file# = s.file# AND tp.block# = s.block# AND tp.ts# = s.ts# AND t.obj# = tp.bo# UNION ALL SELECT o.obj#, 13, u.name, tn.name, ?, t.obj#, 2, 1, o.subname, ip.part#, NULL, 3 + decode(bitand(t.property,131072), 131072, 128, 0) + decode(bitand(t.flags,268435456), 268435456, 8, 0), ts.name, ts.blocksize/1024, ts.dflminlen, ip.pctfree$, to_number(NULL), (s.iniexts * ts.blocksize)/1024, decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, decode(nvl(ip.analyzetime, i.analyzetime), NULL, 0, 1), decode(ip.analyzetime, NULL, to_number(NULL), ip.leafcnt), to_number(NULL), 0, decode(mod(trunc(ip.flags / 4), 2), 0, 1, 2), decode(t.degree, 32767, -1, nvl(t.degree,1)) FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ tn, sys.tab$ t, sys.ind$ i, sys.obj$ o, sys.indpart$ ip WHERE tn.name = ? AND u.name = ? AND o.subname = ? AND tn.obj# = t.obj# AND i.bo# = t.obj# AND o.owner# = u.user# AND o.obj# = ip.obj# AND ip.ts# = ts.ts# AND ip.file# = s.file# AND ip.block# = s.block# AND ip.ts# = s.ts# AND i.obj# = ip.bo# AND decode (bitand (i.property, 2), 2, 1, 0) = 1 AND i.type# = 4";

    /**
     * Binds, in order, obj_state, the table name, the owner and the subpartition name. A
     * subpartition's obj$ row holds the table's name in name and its own in subname, so o.name is
     * the table name. bo, the type# 2 obj$ row with the same owner and name, gives base_obj_nbr
     * and the table t. Analysis falls back from subpartition to composite partition to table, so
     * an unanalyzed subpartition of an analyzed table gets is_analyzed 1 with NULL stat1 and
     * stat2. Sizes are in KB: 8 blocks of 8192 bytes give 64. The inner segment join means a
     * subpartition without a segment inserts nothing.
     */
    static String m_insertTableSubpartitionSQL = "INSERT INTO mgmt$reorg_objects (obj_nbr, obj_type, obj_owner, obj_name, obj_state, base_obj_nbr, storage_type, partition_type, partition_name, partition_position, column_name, flags, tablespace, tbsp_block_size, tbsp_min_ext_len, pct_free, ini_trans, initial_extent, next_extent, pct_increase, min_extents, max_extents, is_analyzed, stat1, stat2, online_reorg_type, logging, degree) SELECT o.obj#, 13, u.name, bo.name, ?, bo.obj#, 6, 1, o.subname, tsp.subpart#, NULL, 1, ts.name, ts.blocksize/1024, ts.dflminlen, tsp.pctfree$, tsp.initrans, (s.iniexts * ts.blocksize)/1024, decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, decode(nvl(tsp.analyzetime, nvl(tp.analyzetime, t.analyzetime)), NULL, 0, 1), decode(tsp.analyzetime, NULL, to_number(NULL), ceil(tsp.avgrln)), decode(tsp.analyzetime, NULL, to_number(NULL), ceil(tsp.rowcnt)), 0, decode(mod(trunc(tsp.flags / 4), 2), 0, 1, 2), decode(t.degree, 32767, -1, nvl(t.degree,1)) FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.tab$ t, sys.obj$ o, sys.obj$ bo, sys.tabsubpart$ tsp, sys.tabcompart$ tp WHERE o.name = ?  and o.owner# = u.user# and u.name = ? AND o.subname = ? AND o.obj# = tsp.obj# AND bo.owner# = o.owner# AND bo.name = o.name AND bo.type# = 2 AND tsp.pobj# = tp.obj# AND tsp.ts# = ts.ts# AND tsp.file# = s.file# AND tsp.block# = s.block# AND tsp.ts# = s.ts# AND t.obj# = bo.obj#";

    /**
     * Binds, in order, obj_state, the table name, the owner, the table partition name (po.subname)
     * and the column name. For a column whose property has bit 1, the attribute name from
     * sys.attrcol$ is matched instead of the column name. Each row takes lf.frag# as position and
     * the table name as obj_name. No tablespace filter applies. logging is 2 when
     * bitand(fragflags, 18) equals exactly 2 or 16, and 1 otherwise, so fragflags 18 gives 1.
     * Hidden columns (property bit 32768) are left out. online_reorg_type and degree are not
     * listed and are left to the table's defaults.
     */
    static String m_insertTableLOBPartitionSQL = "INSERT INTO mgmt$reorg_objects (obj_nbr, obj_type, obj_owner, obj_name, obj_state, base_obj_nbr, storage_type, partition_type, partition_name, partition_position, column_name, flags, tablespace, tbsp_block_size, tbsp_min_ext_len, pct_free, ini_trans, initial_extent, next_extent, pct_increase, min_extents, max_extents, is_analyzed, stat1, stat2, logging) SELECT lf.fragobj#, 13, u.name, tbo.name, ?, tbo.obj#, 2, 1, po.subname, lf.frag#, decode(bitand(c.property, 1), 1, a.name, c.name), 1, ts.name, ts.blocksize/1024, ts.dflminlen, to_number(NULL), to_number(NULL), (s.iniexts * ts.blocksize)/1024, decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, 0, to_number(NULL), to_number(NULL), decode(bitand(lf.fragflags, 18), 2, 2, 16, 2, 1) FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ tbo, sys.attrcol$ a, sys.obj$ lo, sys.col$ c, sys.lob$ l, sys.obj$ lipo, sys.obj$ lpo, sys.obj$ po, sys.partobj$ pobj, sys.lobfrag$ lf WHERE tbo.owner# = u.user# AND pobj.obj# = tbo.obj# AND lf.ts# = ts.ts# AND mod(pobj.spare2, 256) = 0 AND tbo.obj# = c.obj# AND c.obj# = l.obj# AND c.intcol# = l.intcol# AND l.lobj# = lo.obj# AND l.lobj# = lf.parentobj# AND lf.tabfragobj# = po.obj# AND lf.fragobj# = lpo.obj# AND lf.indfragobj# = lipo.obj# AND lf.file# = s.file# AND lf.block# = s.block# AND lf.ts# = s.ts# AND bitand(c.property,32768) != 32768 AND c.obj# = a.obj#(+) AND c.intcol# = a.intcol#(+) AND tbo.name = ? AND u.name = ? AND po.subname = ? AND decode(bitand(c.property, 1), 1, a.name, c.name) = ?";

    /**
     * Binds, in order, obj_state, the IOT name, the owner and the partition name. t is a
     * partitioned table, reached through its tabpart$ row, whose property has 512 and 32 set and
     * 64 clear. Its bobj# names tbo, whose name and obj# go into obj_name and base_obj_nbr, and
     * the degree is read from that same object's tab$ row. partition_type is 3 when bit 1 of
     * po.flags is set, else 2. flags is the fixed value 21 and online_reorg_type the fixed value
     * 0. Every join to sys.seg$ is inner, so only partitions with a segment are inserted.
     */
    static String m_insertTablePartitionOverflowSQL = "INSERT INTO mgmt$reorg_objects (obj_nbr, obj_type, obj_owner, obj_name, obj_state, base_obj_nbr, storage_type, partition_type, partition_name, partition_position, column_name, flags, tablespace, tbsp_block_size, tbsp_min_ext_len, pct_free, ini_trans, initial_extent, next_extent, pct_increase, min_extents, max_extents, is_analyzed, stat1, stat2, online_reorg_type, logging, degree) SELECT o.obj#, 13, u.name, tbo.name, ?, tbo.obj#, 3, decode(bitand(po.flags,1), 1, 3, 2), o.subname, tp.part#, NULL, 21, ts.name, ts.blocksize/1024, ts.dflminlen, tp.pctfree$, tp.initrans, (s.iniexts * ts.blocksize)/1024, decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, decode(nvl(tp.analyzetime, t.analyzetime), NULL, 0, 1), decode(tp.analyzetime, NULL, to_number(NULL), ceil(tp.avgrln)), decode(tp.analyzetime, NULL, to_number(NULL), ceil(tp.rowcnt)), 0, decode(mod(trunc(tp.flags / 4), 2), 0, 1, 2), decode(iot.degree, 32767, -1, nvl(iot.degree,1)) FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ o, sys.obj$ tbo, sys.tab$ iot, sys.tab$ t, sys.partobj$ po, sys.tabpart$ tp WHERE tbo.name = ? and u.name = ? and o.subname = ? AND o.owner# = u.user# AND o.obj# = tp.obj# AND tp.ts# = ts.ts# AND tp.file# = s.file# AND tp.block# = s.block# AND tp.ts# = s.ts# AND t.obj# = tp.bo# AND po.obj# = t.obj# AND decode (bitand (t.property, 32), 32, 1, 0) = 1 AND decode (bitand (t.property, 64), 64, 1, 0) = 0 AND decode (bitand (t.property, 512), 512, 1, 0) = 1 AND tbo.obj# = t.bobj# AND tbo.obj# = iot.obj#";

    /**
     * Binds, in order, the index name, the owner and the partition name; obj_state is a fixed 0
     * whatever the collection mode. partition_type is 3 when bit 1 of the index's sys.partobj$
     * flags is set, else 2. online_reorg_type is chosen in order: type# 2 gives 6 if property has
     * 1024, else 2. type# 3 gives 1. Any other type gives 5 if property has 16 or 4, or flags has
     * 32 or 128, else 3. logging is 2 when ip.flags has bit 4: flags 6 gives trunc(6/4) = 1, mod 2
     * = 1, so logging is 2.
     */
    static String m_insertIndexPartitionSQL = "INSERT INTO mgmt$reorg_objects (obj_nbr, obj_type, obj_owner, obj_name, obj_state, base_obj_nbr, storage_type, partition_type, partition_name, partition_position, column_name, flags, tablespace, tbsp_block_size, tbsp_min_ext_len, pct_free, ini_trans, initial_extent, next_extent, pct_increase, min_extents, max_extents, is_analyzed, stat1, stat2, online_reorg_type, logging, degree) SELECT o.obj#, 4, u.name, o.name, 0, ip.bo#, 2, decode (bitand(po.flags,1), 1, 3, 2), o.subname, ip.part#, NULL, 1, ts.name, ts.blocksize/1024, ts.dflminlen, ip.pctfree$, to_number(NULL), (s.iniexts * ts.blocksize)/1024, decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, decode(nvl(ip.analyzetime, i.analyzetime), NULL, 0, 1), decode(ip.analyzetime, NULL, to_number(NULL), ip.leafcnt), to_number(NULL), decode(i.type#, 2, decode(bitand(i.property, 1024), 1024, 6, 2), 3, 1, decode(bitand(i.property, 16), 16, 5, decode(bitand(i.property, 4), 4, 5, decode(bitand(i.flags, 32), 32, 5, decode(bitand(i.flags, 128), 128, 5, 3))))), decode(mod(trunc(ip.flags / 4), 2), 0, 1, 2), decode(i.degree, 32767, -1, nvl(i.degree,1)) FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.ind$ i, sys.obj$ o, sys.partobj$ po, sys.indpart$ ip WHERE o.name = ? AND u.name = ? AND o.subname = ? AND o.owner# = u.user# AND o.obj# = ip.obj# AND po.obj# = ip.bo# AND i.obj# = ip.bo# AND ip.ts# = ts.ts# AND ip.file# = s.file# AND ip.block# = s.block# AND ip.ts# = s.ts#";

    /**
     * Binds, in order, the index name, the owner and the subpartition name, with obj_state fixed
     * at 0 and partition_type fixed at 3. bo is the index's own type# 1 obj$ row with the same
     * owner and name, so base_obj_nbr points at the index, not at its table. Analysis falls back
     * from subpartition to composite partition to index. online_reorg_type here has no bit tests:
     * type# 2 gives 6 or 2 by property bit 1024, type# 3 gives 1, and every other type gives 3. A
     * type# 1 index whose property has 4 therefore gets 3 here but 5 in m_insertIndexPartitionSQL.
     */
    static String m_insertIndexSubpartitionSQL = "INSERT INTO mgmt$reorg_objects (obj_nbr, obj_type, obj_owner, obj_name, obj_state, base_obj_nbr, storage_type, partition_type, partition_name, partition_position, column_name, flags, tablespace, tbsp_block_size, tbsp_min_ext_len, pct_free, ini_trans, initial_extent, next_extent, pct_increase, min_extents, max_extents, is_analyzed, stat1, stat2, online_reorg_type, logging, degree) SELECT o.obj#, 4, u.name, bo.name, 0, bo.obj#, 6, 3, o.subname, isp.subpart#, NULL, 1, ts.name, ts.blocksize/1024, ts.dflminlen, isp.pctfree$, to_number(NULL), (s.iniexts * ts.blocksize)/1024, decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, decode(nvl(isp.analyzetime, nvl(icp.analyzetime, i.analyzetime)), NULL, 0, 1), decode(isp.analyzetime, NULL, to_number(NULL), isp.leafcnt), to_number(NULL), decode(i.type#, 2, decode(bitand(i.property, 1024), 1024, 6, 2), 3, 1, 3), decode(mod(trunc(isp.flags / 4), 2), 0, 1, 2), decode(i.degree, 32767, -1, nvl(i.degree,1)) FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.ind$ i, sys.obj$ o, sys.obj$ bo, sys.indsubpart$ isp, sys.indcompart$ icp WHERE o.name = ?  and o.owner# = u.user# and u.name = ? AND o.subname = ? AND o.obj# = isp.obj# AND bo.owner# = o.owner# AND bo.name = o.name AND bo.type# = 1 AND i.obj# = bo.obj# AND isp.pobj# = icp.obj# AND isp.ts# = ts.ts# AND isp.file# = s.file# AND isp.block# = s.block# AND isp.ts# = s.ts#";

    /* INSERT INTO mgmt$reorg_objects SQL Statement (IOT overflow segment) */

    static String m_insertIOTOverSQL = "INSERT INTO mgmt$reorg_objects (obj_nbr, obj_type, obj_owner, obj_name, obj_state, base_obj_nbr, storage_type, partition_type, partition_name, partition_position, column_name, flags, tablespace, tbsp_block_size, tbsp_min_ext_len, pct_free, ini_trans, initial_extent, next_extent, pct_increase, min_extents, max_extents, is_analyzed, stat1, stat2, online_reorg_type, logging, degree) SELECT over.obj#, 13, u.name, iot.name, 0, iot.obj#, 3, 0, NULL, to_number(NULL), NULL, 3, ts.name, ts.blocksize/1024, ts.dflminlen, over.pctfree$, over.initrans, (s.iniexts * ts.blocksize)/1024, decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, decode(over.analyzetime, NULL, 0, 1), ceil(over.avgrln), ceil(over.rowcnt), 4, decode(bitand(over.flags, 32), 0, 1, 2), decode(over.degree, 32767, -1, nvl(over.degree,1)) FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ iot, sys.tab$ over WHERE iot.name = ? AND u.name = ? AND iot.owner# = u.user# AND iot.obj# = over.bobj# AND over.ts# = ts.ts# (+) AND over.file# = s.file# (+) AND over.block# = s.block# (+) AND over.ts# = s.ts# (+) AND decode (bitand (over.property, 32), 32, 1, 0) = 0 AND decode (bitand (over.property, 64), 64, 1, 0) = 0 AND decode (bitand (over.property, 512), 512, 1, 0) = 1";

    /* INSERT INTO mgmt$reorg_objects SQL Statement (LOB segments) */

    static String m_insertLobSQL = "INSERT INTO mgmt$reorg_objects (obj_nbr, obj_type, obj_owner, obj_name, obj_state, base_obj_nbr, storage_type, partition_type, partition_name, partition_position, column_name, flags, tablespace, tbsp_block_size, tbsp_min_ext_len, pct_free, ini_trans, initial_extent, next_extent, pct_increase, min_extents, max_extents, is_analyzed, stat1, stat2, logging) SELECT l.lobj#, 13, u.name, tn.name, 0, tn.obj#, 5, 0, NULL, to_number(NULL), decode(bitand(c.property, 1), 1, ac.name, c.name), 1, ts.name, ts.blocksize/1024, ts.dflminlen, to_number(NULL), to_number(NULL), (s.iniexts * ts.blocksize)/1024, decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, 0, to_number(NULL), to_number(NULL), decode(bitand(l.flags, 18), 2, 2, 16, 2, 1) FROM sys.ts$ ts, sys.user$ u, sys.seg$ s, sys.obj$ tn, sys.obj$ io, sys.attrcol$ ac, sys.obj$ lo, sys.col$ c, sys.lob$ l WHERE  tn.name = ? AND u.name = ? AND decode(bitand(c.property, 1), 1, ac.name, c.name) = ? AND tn.owner# = u.user# AND tn.obj# = c.obj# AND c.obj# = l.obj# AND c.intcol# = l.intcol# AND l.lobj# = lo.obj# AND l.ind# = io.obj# AND l.ts# = ts.ts# AND l.file# = s.file# AND l.block# = s.block# AND l.ts# = s.ts# AND c.obj# = ac.obj#(+) AND c.intcol# = ac.intcol#(+) AND bitand(c.property,32768) != 32768 UNION SELECT l.lobj#, 13, u.name, tn.name, 0, tn.obj#, 5, 0, NULL, to_number(NULL), decode(bitand(c.property, 1), 1, ac.name, c.name), 1 + 2048, ts.name, ts.blocksize/1024, ts.dflminlen, to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), to_number(NULL), 0, to_number(NULL), to_number(NULL), decode(bitand(l.flags, 18), 2, 2, 16, 2, 1) FROM sys.ts$ ts, sys.user$ u, sys.obj$ tn, sys.obj$ io, sys.attrcol$ ac, sys.obj$ lo, sys.col$ c, sys.lob$ l WHERE  tn.name = ? AND u.name = ? AND decode(bitand(c.property, 1), 1, ac.name, c.name) = ? AND tn.owner# = u.user# AND tn.obj# = c.obj# AND c.obj# = l.obj# AND c.intcol# = l.intcol# AND l.lobj# = lo.obj# AND l.ind# = io.obj# AND l.ts# = ts.ts# AND l.file# = 0 AND l.block# = 0 AND c.obj# = ac.obj#(+) AND c.intcol# = ac.intcol#(+) AND bitand(c.property,32768) != 32768";

    /* Propagate the selected partitioned tables and indexes to their partitions and subpartitions */

    static String m_propRebuildToPartitions = "INSERT into mgmt$reorg_objects (obj_nbr, obj_type, obj_owner, obj_name, obj_state, base_obj_nbr, storage_type, partition_type, partition_name, partition_position, column_name, flags, tablespace, tbsp_block_size, tbsp_min_ext_len, pct_free, ini_trans, initial_extent, next_extent, pct_increase, min_extents, max_extents, is_analyzed, stat1, stat2, online_reorg_type, logging, degree) SELECT tp.obj#, do.obj_type, do.obj_owner, do.obj_name, do.obj_state, tp.bo#, 2, 1, o.subname, tp.part#, NULL, 33, ts.name, ts.blocksize/1024, ts.dflminlen, tp.pctfree$, tp.initrans, (s.iniexts * ts.blocksize)/1024, decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, decode(nvl(tp.analyzetime, t.analyzetime), NULL, 0, 1), decode(tp.analyzetime, NULL, to_number(NULL), ceil(tp.avgrln)), decode(tp.analyzetime, NULL, to_number(NULL), ceil(tp.rowcnt)), 0, decode(mod(trunc(tp.flags / 4), 2), 0, 1, 2), decode(t.degree, 32767, -1, nvl(t.degree,1)) FROM sys.ts$ ts, sys.seg$ s, sys.tab$ t, sys.obj$ o, sys.tabpart$ tp, mgmt$reorg_objects do WHERE do.obj_type = 13 AND do.storage_type = 1 AND do.partition_type = 1 AND do.obj_nbr = tp.bo# AND tp.obj# = o.obj# AND tp.ts# = ts.ts# AND tp.file# = s.file# AND tp.block# = s.block# AND tp.ts# = s.ts# AND t.obj# = do.obj_nbr UNION ALL SELECT ip.obj#, do.obj_type, do.obj_owner, do.obj_name, do.obj_state, t.obj#, 2, 1, o.subname, ip.part#, NULL, 35, ts.name, ts.blocksize/1024, ts.dflminlen, ip.pctfree$, to_number(NULL), (s.iniexts * ts.blocksize)/1024, decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, decode(nvl(ip.analyzetime, i.analyzetime), NULL, 0, 1), decode(ip.analyzetime, NULL, to_number(NULL), ip.leafcnt), to_number(NULL), 0, decode(mod(trunc(ip.flags / 4), 2), 0, 1, 2), decode(t.degree, 32767, -1, nvl(t.degree,1)) FROM sys.ts$ ts, sys.seg$ s, sys.tab$ t, sys.ind$ i, sys.obj$ o, sys.indpart$ ip, mgmt$reorg_objects do WHERE do.obj_type = 13 AND do.storage_type = 1 AND do.partition_type = 1 AND do.obj_nbr = t.obj# AND i.bo# = t.obj# AND o.obj# = ip.obj# AND i.obj# = ip.bo# AND ip.ts# = ts.ts# AND ip.file# = s.file# AND ip.block# = s.block# AND ip.ts# = s.ts# AND decode (bitand (i.property, 2), 2, 1, 0) = 1 AND i.type# = 4 UNION ALL SELECT o.obj#, do.obj_type, do.obj_owner, do.obj_name, do.obj_state, do.obj_nbr, 6, 1, o.subname, tsp.subpart#, NULL, 33, ts.name, ts.blocksize/1024, ts.dflminlen, tsp.pctfree$, tsp.initrans, (s.iniexts * ts.blocksize)/1024, decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, decode(nvl(tsp.analyzetime, nvl(tp.analyzetime, t.analyzetime)), NULL, 0, 1), decode(tsp.analyzetime, NULL, to_number(NULL), ceil(tsp.avgrln)), decode(tsp.analyzetime, NULL, to_number(NULL), ceil(tsp.rowcnt)), 0, decode(mod(trunc(tsp.flags / 4), 2), 0, 1, 2), decode(t.degree, 32767, -1, nvl(t.degree,1)) FROM sys.ts$ ts, sys.seg$ s, sys.tab$ t, sys.obj$ o, sys.obj$ bo, sys.tabsubpart$ tsp, sys.tabcompart$ tp, mgmt$reorg_objects do WHERE do.obj_type = 13 AND do.storage_type = 1 AND do.partition_type = 1 AND do.obj_nbr = bo.obj# AND bo.owner# = o.owner# AND bo.name = o.name AND o.obj# = tsp.obj# AND tsp.pobj# = tp.obj# AND tsp.ts# = ts.ts# AND tsp.file# = s.file# AND tsp.block# = s.block# AND tsp.ts# = s.ts# AND t.obj# = do.obj_nbr UNION ALL SELECT ip.obj#, do.obj_type, do.obj_owner, do.obj_name, do.obj_state, ip.bo#, 2, decode (bitand(po.flags,1), 1, 3, 2), o.subname, ip.part#, NULL, 33, ts.name, ts.blocksize/1024, ts.dflminlen, ip.pctfree$, to_number(NULL), (s.iniexts * ts.blocksize)/1024, decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, decode(nvl(ip.analyzetime, i.analyzetime), NULL, 0, 1), decode(ip.analyzetime, NULL, to_number(NULL), ip.leafcnt), to_number(NULL), decode(i.type#, 2, decode(bitand(i.property, 1024), 1024, 6, 2), 3, 1, decode(bitand(i.property, 16), 16, 5, decode(bitand(i.property, 4), 4, 5, decode(bitand(i.flags, 32), 32, 5, decode(bitand(i.flags, 128), 128, 5, 3))))), decode(mod(trunc(ip.flags / 4), 2), 0, 1, 2), decode(i.degree, 32767, -1, nvl(i.degree,1)) FROM sys.ts$ ts, sys.seg$ s, sys.ind$ i, sys.obj$ o, sys.partobj$ po, sys.indpart$ ip, mgmt$reorg_objects do WHERE do.obj_type = 4 AND do.storage_type =  1 AND do.partition_type = 1 AND do.obj_nbr = ip.bo# AND do.obj_nbr = po.obj# AND ip.obj# = o.obj# AND ip.ts# = ts.ts# AND ip.file# = s.file# AND ip.block# = s.block# AND ip.ts# = s.ts# AND i.obj# = do.obj_nbr UNION ALL SELECT o.obj#, do.obj_type, do.obj_owner, do.obj_name, do.obj_state, do.obj_nbr, 6, 3, o.subname, isp.subpart#, NULL, 33, ts.name, ts.blocksize/1024, ts.dflminlen, isp.pctfree$, to_number(NULL), (s.iniexts * ts.blocksize)/1024, decode(bitand(ts.flags, 3), 1, to_number(NULL), (s.extsize * ts.blocksize)/1024), decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), s.minexts, s.maxexts, decode(nvl(isp.analyzetime, nvl(icp.analyzetime, i.analyzetime)), NULL, 0, 1), decode(isp.analyzetime, NULL, to_number(NULL), isp.leafcnt), to_number(NULL), decode(i.type#, 2, decode(bitand(i.property, 1024), 1024, 6, 2), 3, 1, 3), decode(mod(trunc(isp.flags / 4), 2), 0, 1, 2), decode(i.degree, 32767, -1, nvl(i.degree,1)) FROM sys.ts$ ts, sys.seg$ s, sys.ind$ i, sys.obj$ o, sys.obj$ bo,sys.indsubpart$ isp, sys.indcompart$ icp, mgmt$reorg_objects do WHERE do.obj_type = 4 AND do.storage_type = 1 AND do.partition_type = 1 AND do.obj_nbr = bo.obj# AND bo.owner# = o.owner# AND bo.name = o.name AND o.obj# = isp.obj# AND isp.pobj# = icp.obj# AND isp.ts# = ts.ts# AND isp.file# = s.file# AND isp.block# = s.block# AND isp.ts# = s.ts# AND i.obj# = do.obj_nbr";

    /* Remove the top level entries of the partitioned objects */

    static String m_removeTopEntriesForPObjects = "DELETE FROM mgmt$reorg_objects WHERE storage_type = 1 AND partition_type = 1";

    // Use this statement to get the generated impact analysis log lines
    static String m_selectLogLines = "SELECT log_line_no, log_line FROM MGMT$REORG_IMPACT_LOG " +
                                     "WHERE log_line_no > ? " +
                                     "ORDER BY log_line_no ASC";

    // Use this select statement to get the generated PL/SQL script in ASC line order
    static String m_PLSQLSelectScriptLines = "SELECT script_step_no, script_line_type, script_section, script_line FROM MGMT$REORG_SCRIPTS " +
                                             "ORDER BY DECODE(script_section, " +
                                             "'ERROR', 0, " +
                                             "'PROCEED', 1, " +
                                             "'HANDLER', 2, " +
                                             "'CLEANUP', 3, 4), " +
                                             "script_line_no ASC";

    // Use this select statement to get the generated SQL Plus script in ASC line order
    static String m_selectScriptLines = "SELECT script_line_type, script_line FROM MGMT$REORG_SCRIPTS " +
                                        "WHERE (script_section = 'PROCEED' OR script_section = 'COMMENT' ) " +
                                        "ORDER BY decode(script_section, 'COMMENT', 0, 'PROCEED', 1, 1), script_line_no ASC";

    // Use this select statement to get all the sections of the generated script in ASC line order
    static String m_selectRTSScriptLines = "SELECT script_line_no, script_section, script_line_type, script_step_no, script_line FROM MGMT$REORG_SCRIPTS " +
                                        "ORDER BY decode(script_section, 'COMMENT', 0, 'PROCEED', 1, 'REVERT', 2, 'HANDLER', 3, 'CLEANUP', 4, 5) ASC, script_line_no ASC";

    // Use this sql statement to insert a script line into the table MGMT$REORG_SCRIPTS
    static String m_saveScriptLines = "INSERT into MGMT$REORG_SCRIPTS (script_line_no, script_step_no, script_line_type, script_section, script_line ) " +
                                        "VALUES (?,?,?,?,?) ";

    // Use this block to check that the selected table can be redefined online
    static String m_canRedef = "BEGIN DBMS_REDEFINITION.CAN_REDEF_TABLE( ?, ? ); END;";

    // Use this block to check that the selected table can be redefined online via ROWIDs
    static String m_canRedefRowid = "BEGIN DBMS_REDEFINITION.CAN_REDEF_TABLE( ?, ?, DBMS_REDEFINITION.CONS_USE_ROWID ); END;";


    /* Use this query to collect all of the comments for the tables and their columns */
    static String m_getCommentsSQL = "SELECT tc.owner, tc.table_name, null \"COLUMN_NAME\", tc.comments FROM dba_tab_comments tc, mgmt$reorg_objects do WHERE do.obj_type = 13 AND tc.owner = do.obj_owner  AND tc.table_name = do.obj_name AND do.obj_state > 0 AND tc.comments IS NOT NULL UNION ALL SELECT cc.owner, cc.table_name, cc.column_name, cc.comments FROM dba_col_comments cc, mgmt$reorg_objects do WHERE do.obj_type = 13 AND cc.owner = do.obj_owner AND cc.table_name = do.obj_name AND do.obj_state > 0 AND cc.comments IS NOT NULL ORDER BY 1,2,3,4";

    /* Stores the generated script of a masking definition */

    public static final String s_updateMaskDefinitionScript = "update mgmt_dm_scopespecs set full_script = ?, script_date = sysdate where ss_guid = ?";


	/*
	 * Templates of PL/SQL blocks used by the masking scripts.
	 * {0} is the table owner and {1} the table name.
	 */


    public final static String      s_dropFKConstraints 				= "DECLARE \n  " +
    "CURSOR fk_sql IS select refr.owner, refr.table_name, refr.constraint_name \n     " +
    "from dba_constraints refd, dba_constraints refr \n     " +
    "where        refd.owner = ''{0}'' and \n             refd.table_name = ''{1}'' and \n        refr.constraint_type = ''R'' and \n                refr.r_owner = refd.owner and \n      refr.r_constraint_name = refd.constraint_name;\n" +
    "BEGIN \n  FOR fk IN fk_sql \n  LOOP \n    " +
    "EXECUTE IMMEDIATE ''ALTER TABLE \"'' || fk.owner || ''\".\"'' || \n      " +
    "fk.table_name || ''\" DROP CONSTRAINT \"'' || fk.constraint_name || ''\"''; \n  END LOOP;\nEND;";

   /**
    * Opening of a block assembled as s_dropNonFKConstraints1, then one loop body
    * (s_dropNonFKConstraints2 or s_dropNonFKConstraints3), then s_dropNonFKConstraints4. The
    * doubled quotes and {0}/{1} markers follow java.text.MessageFormat syntax, where '' yields one
    * quote, so ''R'' becomes 'R' after formatting. The cursor takes every constraint of the table
    * except type R, so foreign keys declared on this table are left alone. It also fetches
    * generated and index_name, which only the third piece reads. A key that foreign keys still
    * reference cannot be dropped without CASCADE, so s_dropFKConstraints has to run first when
    * such references exist.
    */
   public final static String      s_dropNonFKConstraints1 	=  		"DECLARE \n  " +
   "CURSOR c_sql IS select owner, table_name, constraint_name, \n    constraint_type, generated, index_name from dba_constraints \n" +
   "  where        owner = ''{0}'' and \n          table_name = ''{1}'' and \n     constraint_type <> ''R''; \n" +
   "BEGIN \n  FOR c IN c_sql \n  LOOP \n";


    /**
     * Loop body that drops each constraint the cursor returns, primary keys included. Names are
     * wrapped in double quotes, so they are used in the exact case stored in dba_constraints, and
     * mixed-case or lower-case names still resolve. The cursor's result set is fixed when it
     * opens, so later fetches still return the constraints found at the start even while earlier
     * ones are being dropped. A failing DROP raises out of the loop, and the drops already made
     * stay done because each DDL statement commits.
     */
    public final static String      s_dropNonFKConstraints2 	=
    "      EXECUTE IMMEDIATE ''ALTER TABLE \"'' || c.owner || ''\".\"'' || \n        " +
    "c.table_name || ''\" DROP CONSTRAINT \"'' || c.constraint_name || ''\"'';\n";

    /**
     * This is an alternative loop body. Constraints other than primary keys are dropped as in
     * s_dropNonFKConstraints2. A primary key with a user-given name is kept and renamed with a
     * $DMASK suffix, so EMP_PK becomes EMP_PK$DMASK. The ALTER INDEX that follows renames the
     * index backing the key, as given by index_name, in c.owner's schema with the same suffix. If
     * that index is not in c.owner's schema, it raises an error and the block stops, with the
     * constraint already renamed. A primary key whose generated
     * column reads GENERATED NAME is neither dropped nor renamed, so it stays as it is. The new
     * names are six characters longer and must still fit the database's identifier length limit.
     */
    public final static String      s_dropNonFKConstraints3 	=
    "    IF c.constraint_type = ''P'' THEN \n" +
    "      IF c.generated <> ''GENERATED NAME'' THEN \n" +
    "        EXECUTE IMMEDIATE ''ALTER TABLE \"'' || c.owner || ''\".\"'' || \n          " +
    "c.table_name || ''\" RENAME CONSTRAINT \"'' || c.constraint_name || \n          " +
    "''\" TO \"'' || c.constraint_name || ''$DMASK\"'';\n" +
    "        EXECUTE IMMEDIATE ''ALTER INDEX \"'' || c.owner || ''\".\"'' || \n          " +
    "c.index_name || ''\" RENAME TO \"'' || c.index_name || ''$DMASK\"'';\n      END IF;\n" +
    "    ELSE\n      EXECUTE IMMEDIATE ''ALTER TABLE \"'' || c.owner || ''\".\"'' || \n        " +
    "c.table_name || ''\" DROP CONSTRAINT \"'' || c.constraint_name || ''\"'';\n    END IF;\n";

    /**
     * Closing piece that ends the FOR loop and the block opened by s_dropNonFKConstraints1. It
     * must come after exactly one loop body; without it the text is an incomplete block. It has no
     * quotes or placeholders, so its text is the same whether or not MessageFormat is applied to
     * it.
     */
    public final static String      s_dropNonFKConstraints4 	=
    "  END LOOP;\nEND;";


}
