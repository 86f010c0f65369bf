package oracle.sysman.emo.util.reports.storage;

/**
 * The DBStorageIssuesSQLList has all the sql constants used to retrieve data
 * for the DBStorageIssues report.
 * 
 */

public class DBStorageIssuesSQLList
{
  //***** SQL's for getting database version *****//
  public static final String SQL_DATABASE_VERSION =
    "SELECT   tg.target_guid, tg.emd_url, NVL(property_value, ' ') "
          + " FROM sysman.mgmt_targets tg, sysman.mgmt_target_properties tgp "
          + " WHERE tg.target_name = ? and tg.target_type = ? "
          + " and tg.target_guid = tgp.target_guid "
          + " and tgp.property_type = 'INSTANCE' "
          + " and tgp.property_name = 'Version' "; 
  
  //***** SQL's for getting current space *****//
  public static final String SQL_CURRENT_TABLESPACE_SPACE =
    "SELECT  round(sum(tablespace_size/1024/1024),2) AS TOTAL_SIZE, "
          + " round(sum(tablespace_used_size/1024/1024),2) AS TOTAL_USED, "
          + " round(sum((tablespace_size - tablespace_used_size)/1024/1024),2) AS TOTAL_FREE "
          + " FROM  mgmt$db_tablespaces "
          + " WHERE target_guid = ? ";

  //***** SQL's for SPACE USAGE *****//
  public static final String SQL_TBSP_ALLOC_SPACE_USAGE =
    " SELECT  ts.tablespace_name AS TBNAME, "
          + " round((ts.tablespace_size/1024/1024),2) AS SIZE_MB, "
          + " round((ts.tablespace_used_size/1024/1024),2) AS USED_MB, "
          + " round(((ts.tablespace_size - ts.tablespace_used_size)/1024/1024),2) AS FREE_MB, "
          + " round((ts.tablespace_used_size * 100)/ts.tablespace_size,2) AS USED_PCT, "
          + " decode(df.auto_extend, 0, 'NO' , 'YES') AS AUTO_EXTEND, "
          + " ts.status AS STATUS, "
          + " round(df.df_count,0) AS DATAFILES, "
          + " ts.contents AS TYPE, "
          + " ts.extent_management AS EXTENT_MANAGEMENT, "
          + " ts.segment_space_management AS SEGMENT_MANAGEMENT"
          + " FROM   mgmt$db_tablespaces ts, "
          + " (SELECT key_value AS tbsp_name, avg(average) AS avg_size_mb, max(maximum) AS max_size_mb "
          + " FROM mgmt$metric_daily "
          + " WHERE target_guid = ??EMIP_BIND_TARGET_GUID?? AND "
          + " metric_name='tbspAllocation' AND metric_column='spaceAllocated' AND "
          + " rollup_timestamp >= ??EMIP_BIND_START_DATE?? AND "
          + " rollup_timestamp <= ??EMIP_BIND_END_DATE?? "
          + " GROUP BY key_value) t, "
          + " (SELECT key_value AS tbsp_name, avg(average) AS avg_used_mb, max(maximum) AS max_used_mb  "
          + " FROM mgmt$metric_daily "
          + " WHERE target_guid = ??EMIP_BIND_TARGET_GUID?? AND "
          + " metric_name='tbspAllocation' AND metric_column='spaceUsed' AND "
          + " rollup_timestamp >= ??EMIP_BIND_START_DATE?? AND "
          + " rollup_timestamp <= ??EMIP_BIND_END_DATE?? "
          + " GROUP BY key_value) u, "
          + " (SELECT tablespace_name, count(file_name) df_count, "
          + " sum(decode(autoextensible, 'YES', 1, 0)) auto_extend "
          + " FROM mgmt$db_datafiles "
          + " WHERE target_guid = ??EMIP_BIND_TARGET_GUID??    "
          + " GROUP BY tablespace_name) df "
          + " WHERE  t.tbsp_name(+) = u.tbsp_name AND "
          + " ts.target_guid = ??EMIP_BIND_TARGET_GUID?? AND "
          + " ts.tablespace_name = u.tbsp_name(+) AND "
          + " df.tablespace_name = ts.tablespace_name "
          + " ORDER BY ts.tablespace_size, t.tbsp_name";

  // Monthly Rollups
  public static final String SQL_TBSP_ALLOC_SPACE_USAGE_MONTHLY =
    " SELECT  u.timestamp TIME_STAMP, "
          + " ts.tablespace_name AS TBNAME, "
          + " round(t.avg_size_mb,2) AS SIZE_MB, "
          + " round(u.avg_used_mb,2) AS USED_MB, "
          + " round((t.avg_size_mb - u.avg_used_mb),2) AS FREE_MB, "
          + " round(u.avg_used_mb*100/t.avg_size_mb,2) AS USED_PCT, "
          + " round(t.max_size_mb,2) AS SIZE_MB, "
          + " round(u.max_used_mb,2) AS USED_MB, "
          + " round((t.max_size_mb - u.max_used_mb),2) AS FREE_MB, "
          + " round((u.max_used_mb*100/t.max_size_mb),2) AS USED_PCT, "
          + " round(t.min_size_mb,2) AS SIZE_MB, "
          + " round(u.min_used_mb,2) AS USED_MB, "
          + " round((t.min_size_mb - u.min_used_mb),2) AS FREE_MB, "
          + " round((u.min_used_mb*100/t.min_size_mb),2) AS USED_PCT "
          + " FROM   mgmt$db_tablespaces ts, "
          + " (SELECT TO_CHAR(rollup_timestamp, 'MON RR') AS timestamp, key_value AS tbsp_name, avg(average) AS avg_size_mb, "
          + "         max(maximum) AS max_size_mb, min(minimum) AS min_size_mb "
          + " FROM mgmt$metric_daily "
          + " WHERE target_guid = ??EMIP_BIND_TARGET_GUID?? AND "
          + " metric_name='tbspAllocation' AND metric_column='spaceAllocated' AND "
          + " rollup_timestamp >= ??EMIP_BIND_START_DATE?? AND "
          + " rollup_timestamp <= ??EMIP_BIND_END_DATE?? "
          + " GROUP BY TO_CHAR(rollup_timestamp, 'MON RR'), key_value) t, "
          + " (SELECT TO_CHAR(rollup_timestamp, 'MON RR') as"
          + " timestamp, "
          + "         key_value AS tbsp_name, avg(average) AS avg_used_mb, "
          + "         max(maximum) AS max_used_mb, min(minimum) AS min_used_mb  "
          + " FROM mgmt$metric_daily "
          + " WHERE target_guid = ??EMIP_BIND_TARGET_GUID?? AND "
          + " metric_name='tbspAllocation' AND metric_column='spaceUsed' AND "
          + " rollup_timestamp >= ??EMIP_BIND_START_DATE?? AND "
          + " rollup_timestamp <= ??EMIP_BIND_END_DATE?? "
          + " GROUP BY TO_CHAR(rollup_timestamp, 'MON RR'), key_value) u, "
          + " (SELECT tablespace_name, count(file_name) df_count, "
          + "sum(decode(autoextensible, 'YES', 1, 0)) auto_extend "
          + " FROM mgmt$db_datafiles "
          + " WHERE target_guid = ??EMIP_BIND_TARGET_GUID??    "
          + " GROUP BY tablespace_name) df "
          + " WHERE  t.tbsp_name(+) = u.tbsp_name AND "
          + " ts.target_guid = ??EMIP_BIND_TARGET_GUID?? AND "
          + " ts.tablespace_name = u.tbsp_name(+) AND "
          + " df.tablespace_name = ts.tablespace_name AND t.timestamp(+) = u.timestamp";

  // Space usage of each database in this group
  public static final String SQL_DBGROUP_TBSP_ALLOC_SPACE_USAGE =
    "SELECT curr.db_name AS DBNAME, round(curr.curr_alloc_size_gb,2)  AS SIZE_GB, round(curr.curr_alloc_used_gb,2)  AS USED_GB, round(curr.curr_alloc_free_gb,2)  AS FREE_GB, round(curr.curr_alloc_used_pct,2) AS FREE_PCT, round(tsize.avg_alloc_size_gb,2)  AS SIZE_GB, round(usize.avg_alloc_used_gb,2)  AS USED_GB, round((tsize.avg_alloc_size_gb - usize.avg_alloc_used_gb),2)  AS FREE_GB, round(usize.avg_alloc_used_gb*100/tsize.avg_alloc_size_gb,2)  AS FREE_PCT, round(tsize.max_alloc_size_gb,2)  AS SIZE_GB, round(usize.max_alloc_used_gb,2)  AS USED_GB, round((tsize.max_alloc_size_gb - usize.max_alloc_used_gb),2)  AS FREE_GB, round(usize.max_alloc_used_gb*100/tsize.max_alloc_size_gb,2)  AS FREE_PCT, round(tsize.min_alloc_size_gb,2)  AS SIZE_GB, round(usize.min_alloc_used_gb,2)  AS USED_GB, round((tsize.min_alloc_size_gb - usize.min_alloc_used_gb),2)  AS FREE_GB, round(usize.min_alloc_used_gb*100/tsize.min_alloc_size_gb,2)  AS FREE_PCT "
          + " FROM "
          + " ( SELECT dbs.member_target_guid AS target_guid, "
          + " max(dbs.member_target_name) AS db_name, "
          + " sum(t.tablespace_size/1024/1024/1024) AS curr_alloc_size_gb, "
          + " sum(t.tablespace_used_size/1024/1024/1024) AS curr_alloc_used_gb, "
          + " sum((t.tablespace_size - t.tablespace_used_size)/1024/1024/1024) AS curr_alloc_free_gb, "
          + " (sum(t.tablespace_used_size) * 100)/sum(t.tablespace_size) AS curr_alloc_used_pct "
          + " FROM mgmt$group_flat_memberships dbs, "
          + " mgmt$db_tablespaces t "
          + " WHERE dbs.composite_target_guid=??EMIP_BIND_TARGET_GUID?? AND "
          + " (dbs.member_target_type='oracle_database' OR dbs.member_target_type='rac_database') AND "
          + " t.target_guid=dbs.member_target_guid "
          + " GROUP BY dbs.member_target_guid ) curr, "
          + " ( SELECT target_guid AS target_guid, "
          + " avg(sum_avg_alloc_size_gb) AS avg_alloc_size_gb, "
          + " max(sum_max_alloc_size_gb) AS max_alloc_size_gb, "
          + " min(sum_min_alloc_size_gb) AS min_alloc_size_gb "
          + " FROM (SELECT dbs.member_target_guid AS target_guid, "
          + "  sum(md.average)/1024 AS sum_avg_alloc_size_gb, "
          + "  sum(md.maximum)/1024 AS sum_max_alloc_size_gb, "
          + "  sum(md.minimum)/1024 AS sum_min_alloc_size_gb "
          + "  FROM mgmt$group_flat_memberships dbs, mgmt$metric_daily md "
          + "  WHERE dbs.composite_target_guid=??EMIP_BIND_TARGET_GUID?? "
          + " AND "
          + "  (dbs.member_target_type='oracle_database' OR dbs.member_target_type='rac_database') AND "
          + "  md.target_guid = dbs.member_target_guid AND "
          + "  md.metric_name='tbspAllocation' AND "
          + "  md.metric_column='spaceAllocated' AND "
          + "  md.rollup_timestamp >= ??EMIP_BIND_START_DATE?? AND "
          + "  md.rollup_timestamp <= ??EMIP_BIND_END_DATE?? "
          + "  GROUP BY dbs.member_target_guid, md.rollup_timestamp) "
          + " GROUP BY target_guid ) tsize, "
          + "  ( SELECT target_guid AS target_guid, "
          + "  avg(sum_avg_alloc_used_gb) AS avg_alloc_used_gb, "
          + "  max(sum_max_alloc_used_gb) AS max_alloc_used_gb, "
          + "  min(sum_min_alloc_used_gb) AS min_alloc_used_gb "
          + "  FROM (SELECT dbs.member_target_guid AS target_guid, "
          + "  sum(md.average)/1024 AS sum_avg_alloc_used_gb, "
          + "  sum(md.maximum)/1024 AS sum_max_alloc_used_gb, "
          + "  sum(md.minimum)/1024 AS sum_min_alloc_used_gb "
          + "  FROM mgmt$group_flat_memberships dbs, mgmt$metric_daily md "
          + "  WHERE dbs.composite_target_guid=??EMIP_BIND_TARGET_GUID?? "
          + " AND "
          + "  (dbs.member_target_type='oracle_database' OR dbs.member_target_type='rac_database') AND "
          + "  md.target_guid = dbs.member_target_guid AND "
          + "  md.metric_name='tbspAllocation' AND "
          + "  md.metric_column='spaceUsed' AND "
          + " md.rollup_timestamp >= ??EMIP_BIND_START_DATE?? AND "
          + " md.rollup_timestamp <= ??EMIP_BIND_END_DATE?? "
          + " GROUP BY dbs.member_target_guid, md.rollup_timestamp) "
          + "   GROUP BY target_guid ) usize "
          + "  WHERE   tsize.target_guid=curr.target_guid AND "
          + "  usize.target_guid=curr.target_guid";

  //***** SQL's to get FULL/WARNING tablespace space alerts for a DBGROUP
  public static final String SQL_DBGROUP_TBSP_FULL_ALERT_COUNT =
    "SELECT dbs.target_name AS DBNAME, NVL(round(su_c.num_su_alerts_crit,0),0) "
    + "AS CRITICAL_SPACE_USED, NVL(round(su_w.num_su_alerts_warn,0),0) "
    + "AS WARNING_SPACE_USED, NVL(round(bf_c.num_bf_alerts_crit,0),0) "
    + "AS CRITICAL_FREE_SPACE, NVL(round(bf_w.num_bf_alerts_warn,0),0) "
    + "AS WARNING_FREE_SPACE "
    + "FROM ( SELECT member_target_guid AS target_guid , "
    + "member_target_name AS target_name "
    + "FROM mgmt$group_flat_memberships "
    + "WHERE composite_target_guid=? "
    + "AND (member_target_type='oracle_database' "
    + "OR member_target_type='rac_database')) dbs, "
    + "( SELECT ac.target_guid, count(ac.alert_state) AS num_su_alerts_crit "
    + "FROM mgmt$alert_current ac, "
    + "(SELECT member_target_guid AS target_guid "
    + "FROM mgmt$group_flat_memberships "
    + "WHERE composite_target_guid=? "
    + "AND (member_target_type='oracle_database' "
    + "OR member_target_type='rac_database')) dbs          "
    + "WHERE ac.target_guid=dbs.target_guid AND "
    + "(ac.metric_name='problemTbsp' OR ac.metric_name='problemTbsp10iDct') AND "
    + "ac.metric_column='pctUsed' AND decode(alert_state, 'Critical', 25, 'Warning', 20, 15)=25 "
    + "GROUP BY ac.target_guid) su_c, "
    + "( SELECT ac.target_guid, count(ac.alert_state) AS num_su_alerts_warn "
    + "FROM mgmt$alert_current ac, "
    + "(SELECT member_target_guid AS target_guid "
    + "FROM mgmt$group_flat_memberships "
    + "WHERE composite_target_guid=? "
    + "AND (member_target_type='oracle_database' "
    + "OR member_target_type='rac_database')) dbs          "
    + "WHERE ac.target_guid=dbs.target_guid AND "
    + "(ac.metric_name='problemTbsp' OR ac.metric_name='problemTbsp10iDct') AND "
    + "ac.metric_column='pctUsed' AND decode(alert_state, 'Critical', 25, 'Warning', 20, 15)=20 "
    + "GROUP BY ac.target_guid) su_w, "
    + "( SELECT ac.target_guid, count(ac.alert_state) AS num_bf_alerts_crit "
    + "FROM mgmt$alert_current ac, "
    + "(SELECT member_target_guid AS target_guid "
    + "FROM mgmt$group_flat_memberships "
    + "WHERE composite_target_guid=? "
    + "AND (member_target_type='oracle_database' "
    + "OR member_target_type='rac_database')) dbs          "
    + "WHERE ac.target_guid=dbs.target_guid AND "
    + "(ac.metric_name='problemTbsp' OR ac.metric_name='problemTbsp10iDct') AND "
    + "ac.metric_column='bytesFree' AND decode(alert_state, 'Critical', 25, 'Warning', 20, 15)=25 "
    + "GROUP BY ac.target_guid) bf_c, "
    + "( SELECT ac.target_guid, count(ac.alert_state) AS num_bf_alerts_warn "
    + "FROM mgmt$alert_current ac, "
    + "(SELECT member_target_guid AS target_guid "
    + "FROM mgmt$group_flat_memberships "
    + "WHERE composite_target_guid=? "
    + "AND (member_target_type='oracle_database' "
    + "OR member_target_type='rac_database')) dbs          "
    + "WHERE ac.target_guid=dbs.target_guid AND "
    + "(ac.metric_name='problemTbsp' OR ac.metric_name='problemTbsp10iDct') AND "
    + "ac.metric_column='bytesFree' AND decode(alert_state, 'Critical', 25, 'Warning', 20, 15)=20 "
    + "GROUP BY ac.target_guid) bf_w "
    + "WHERE su_c.target_guid(+) = dbs.target_guid AND "
    + "su_w.target_guid(+) = dbs.target_guid AND "
    + "bf_c.target_guid(+) = dbs.target_guid AND "
    + "bf_w.target_guid(+) = dbs.target_guid";

  //***** SQL used to get the last time the Segment Advisor ran *****//
  public static final String SEG_ADV_LAST_RUN_11g =
                                                    " SELECT MAX(d.LAST_RUN) LAST_RUN"
                                                            + " FROM "
                                                            + " (SELECT MAX(h.window_start_time) LAST_RUN "
                                                            + " FROM dba_autotask_client_history h WHERE "
                                                            + " h.client_name='auto space advisor' "
                                                            + " AND jobs_created <> 0 "
                                                            + " UNION SELECT  MAX(l.log_date) LAST_RUN "
                                                            + " from dba_scheduler_job_log l where "
                                                            + " (l.job_name LIKE 'ADV_SEGMENT%')) d ";

  //***** SQL used to get the last time the Segment Advisor ran *****//
  public static final String SEG_ADV_LAST_RUN =
                                                "SELECT  MAX(l.log_date) LAST_RUN "
                                                + " from dba_scheduler_job_log l where "
                                                + " (l.job_name = 'AUTO_SPACE_ADVISOR_JOB' or l.job_name LIKE 'ADV_SHRINK%') ";
  
  //***** SQL used to get the last time the Segment Finder ran *****//
  public static final String SEG_FIND_LAST_RUN =
    " SELECT value1 SEG_FIND_LAST_RUN, collection_timestamp "
          + " FROM mgmt_space_metrics "
          + " WHERE object = 'wastedSpaceEOF' "
          + " AND target_guid = ? "
          + " AND collection_timestamp = "
          + " (SELECT MAX(collection_timestamp) "
          + " FROM mgmt_space_metrics "
          + " WHERE object = 'wastedSpaceEOF' "
          + " AND target_guid = ? "
          + " AND metric_name='wastedSpace') "
          + " AND metric_name='wastedSpace'";

  //***** Tablespace Findings SQL's *****//
  //SQL to get Tablespace Findings Reclaimable Space
  public static final String SEG_FINDINGS_TBLSPC_REC_SPACE =
    " SELECT  'TABLESPACE_REC_SPACE', "
    + " tf.tablespace TABLESPACE, "
    + " ROUND(ts.tablespace_size/1024/1024, 2) TBSP_SIZE, "
    + " ROUND(tf.reclaimable_space, 2) PROBCOL_RECLAIMABLE_SPACE, "
    + " ts.extent_management EXTENT_MGMT, "
    + " ts.segment_space_management AS SEG_MGMT "
    + " FROM  "
    + " (SELECT  met.tablespace , "
    + " sum( "
    + " substr(value1, instr(met.value1, ';', 1, 1)+1, "
    + " instr(met.value1, ';', 1, 2) - instr(met.value1, ';', 1, 1)-1) ) reclaimable_space "
    + " FROM sysman.mgmt_space_metrics met "
    + " WHERE met.target_guid = ? "
    + " and met.problem_code = 1 group by tablespace ) tf, "
    + " mgmt$db_tablespaces ts "
    + " WHERE tf.tablespace = ts.tablespace_name (+) "
    + " and ts.target_guid(+)=? " + " order by PROBCOL_RECLAIMABLE_SPACE";

  //SQL to get Tablespace Findings Unused Space
  public static final String SEG_FINDINGS_TBLSPC_UNUSED_SPACE =
    " SELECT  'TABLESPACE_UNUSED_SPACE' , "
          + " tf.tablespace TABLESPACE, "
          + " ROUND(ts.tablespace_size/1024/1024, 2) TBSP_SIZE, "
          + " ROUND(tf.reclaimable_space, 2) PROBCOL_WASTED_SPACE, "
          + " ts.extent_management EXTENT_MGMT "
          + " FROM  "
          + " (SELECT  met.tablespace , "
          + " sum( "
          + " substr(value1, instr(met.value1, ';', 1, 1)+1, "
          + " instr(met.value1, ';', 1, 2) - instr(met.value1, ';', 1, 1)-1) ) reclaimable_space "
          + " FROM sysman.mgmt_space_metrics met "
          + " WHERE met.target_guid = ? "
          + " and met.problem_code = 1 group by tablespace ) tf, "
          + " mgmt$db_tablespaces ts " + " WHERE tf.tablespace = ts.tablespace_name "
          + " and ts.target_guid=? "
          + " order by PROBCOL_WASTED_SPACE ";

  //SQL to get Segment Finder Recommendations
  public static final String SEG_FINDINGS_TBLSPC_RECOM =
    "SELECT distinct recommendations, tablespace "
          + "FROM mgmt_space_metrics "
          + "WHERE metric_name = 'wastedSpace' "
          + "AND target_guid = ? "
          + "AND object != 'wastedSpaceEOF' "
          + "AND problem_code = 1 "
          + "AND collection_timestamp = (SELECT MAX(collection_timestamp) "
          + "FROM mgmt_space_metrics "
          + "WHERE target_guid = ? "
          + "AND object = 'wastedSpaceEOF') "
          + "order by tablespace";

  //***** Tablespace Advisor SQL's OBTAINED FROM DBMS_SPACE.ASA_RECOMMENDATIONS *****//
  //SQL to get Tablespace Advisor Info
  public static final String SEG_ADVISOR_TBLSPC_REC_SPACE =
    " SELECT 'TABLESPACE_REC_SPACE', "
    + "t.tablespace_name TABLESPACE ,  "
    + "ROUND(NVL(a.bytes, NVL(b.bytes, 0))/1024 / 1024,2) TBSP_SIZE,  "
    + "ROUND((NVL(t.allocated_space, 0) / NVL(a.bytes, NVL(b.bytes, 0))) "
    + " * 100, 2) EVALUATED_SIZE,  "
    + "ROUNd(NVL(t.reclaimable_space, 0)/1024/1024, 2) PROBCOL_RECLAIMABLE_SPACE,  "
    + "tf.extent_management EXTENT_MGMT,  "
    + "tf.segment_space_management SEG_MGMT  "
    + "FROM (select tablespace_name, allocated_space, reclaimable_space "
    + "from " + " table(dbms_space.asa_recommendations('TRUE', 'TRUE', 'ALL'))) t,  "
    + "(select tablespace_name, sum(bytes) bytes from dba_data_files "
    + "group by tablespace_name) a, "
    + " (select tablespace_name, sum(bytes) bytes from dba_temp_files "
    + "group by tablespace_name) b , "
    + " dba_tablespaces tf "
    + " WHERE t.tablespace_name = tf.tablespace_name "
    + "and t.tablespace_name = a.tablespace_name(+) " + "and "
    + " t.tablespace_name=b.tablespace_name(+) "
    + " order by PROBCOL_RECLAIMABLE_SPACE desc ";

  //***** Segment Advisor SQL's OBTAINED FROM DBMS_SPACE.ASA_RECOMMENDATIONS *****//
  //SQL to get Segment Advisor Info
  public static final String SEG_ADVISOR_SEGMENTS_REC_SPACE =
    " SELECT  'SEGMENTS_REC_SPACE', "
          + " segment_owner PROBCOL_SCHEMA, "
          + " segment_name || NVL2(trim(partition_name),'.' || trim(partition_name), '') PROBCOL_SEG, "
          + " mesg_id PROBCOL_RECOMMENDATION, "
          + " ROUND(NVL(reclaimable_space, 0)/1024/1024, 2) PROBCOL_RECLAIMABLE_SPACE, "
          + " ROUND(NVL(allocated_space, 0)/1024/1024, 2) PROBCOL_ALLOCATED_SPACE , ROUND(NVL(used_space, 0)/1024/1024, 2) PROBCOL_USED_SPACE, "
          + " tablespace_name TABLESPACE, "
          + " segment_type PROBCOL_SEG_TYPE "
          + " FROM table(dbms_space.asa_recommendations('TRUE', 'TRUE', 'FALSE')) "
          + " WHERE  chain_rowexcess=0"; //ignore row chaining

  //***** Segments with Unused Space & Reclaimable Space *****//
  //SQL to get Segment Finder Segments with Reclaimable Space
  public static final String SEG_FINDINGS_SEGMENTS_REC_SPACE =
    " SELECT  'SEGMENTS_REC_SPACE',  "
    + "substr(object, instr(object, '.')+1, instr(object, '.', 1, 2) - instr(object, '.') - 1) PROBCOL_SCHEMA,  "
    + "object PROBCOL_SEG,  "
    + "recommendations PROBCOL_RECOMMENDATION,  "
    + "substr(value1, instr(value1, ';', 1, 1)+1,  "
    + "instr(value1, ';', 1, 2) - instr(value1, ';', 1, 1)-1) PROBCOL_RECLAIMABLE_SPACE,  "
    + "substr(value1, instr(value1, ';', 1, 2)+1,  "
    + "instr(value1, ';', 1, 3) - instr(value1, ';', 1, 2)-1) PROBCOL_ALLOCATED_SPACE,  "
    + "substr(value1, instr(value1, ';', 1, 2)+1,  "
    + "instr(value1, ';', 1, 3) - instr(value1, ';', 1, 2)-1) -  "
    + "substr(value1, instr(value1, ';', 1, 1)+1,  "
    + "instr(value1, ';', 1, 2) - instr(value1, ';', 1, 1)-1) PROBCOL_USED_SPACE,  "
    + "tablespace TABLESPACE,  "
    + "segment_type PROBCOL_SEG_TYPE  "
    + " FROM sysman.mgmt_space_metrics "
    + " WHERE target_guid= ? and problem_code = 1 AND collection_timestamp = (SELECT MAX(collection_timestamp) FROM mgmt_space_metrics WHERE target_guid = ? AND object = 'wastedSpaceEOF') order by PROBCOL_RECLAIMABLE_SPACE";

  //SQL to get Segment Finder Segments with Unused Space
  public static final String SEG_FINDINGS_SEGMENTS_UNUSED_SPACE =
    " SELECT  'SEGMENTS_UNUSED_SPACE',  "
          + "substr(object, instr(object, '.')+1, instr(object, '.', 1, 2) - instr(object, '.') - 1) PROBCOL_SCHEMA,  "
          + "object PROBCOL_SEG,  "
          + "recommendations PROBCOL_RECOMMENDATION,  "
          + "substr(value1, instr(value1, ';', 1, 1)+1,  "
          + "instr(value1, ';', 1, 2) - instr(value1, ';', 1, 1)-1) PROBCOL_WASTED_SPACE,  "
          + "substr(value1, instr(value1, ';', 1, 2)+1,  "
          + "instr(value1, ';', 1, 3) - instr(value1, ';', 1, 2)-1) PROBCOL_ALLOCATED_SPACE,  "
          + "substr(value1, instr(value1, ';', 1, 2)+1,  "
          + "instr(value1, ';', 1, 3) - instr(value1, ';', 1, 2)-1) -  "
          + "substr(value1, instr(value1, ';', 1, 1)+1,  "
          + "instr(value1, ';', 1, 2) - instr(value1, ';', 1, 1)-1) PROBCOL_USED_SPACE,  "
          + "tablespace TABLESPACE,  "
          + "segment_type PROBCOL_SEG_TYPE "
          + " FROM sysman.mgmt_space_metrics "
          + " WHERE target_guid= ? and problem_code = 1 AND collection_timestamp = (SELECT MAX(collection_timestamp) FROM mgmt_space_metrics WHERE target_guid = ? AND object = 'wastedSpaceEOF') order by PROBCOL_WASTED_SPACE";

  //***** Segments with Row Chaining SQL's*****//
  //SQL to get Segment Finder Segments with Row Chaining
  public static final String SEG_FINDINGS_SEGMENTS_ROW_CHAINING =
    " SELECT  substr(object, instr(object, '.')+1, instr(object, '.', 1, 2) - instr(object, '.') - 1) PROBCOL_SCHEMA, "
    + " rtrim(substr(object, instr(object, '.', instr(object,'.',2)+1)+1),'.') PROBCOL_SEG, "
    + " substr(value1, 0, instr(value1, ';')-1) PROBCOL_ROW_CHAINING, "
    + " substr(value1, instr(value1, ';', instr(value1,';',1)+1)+1) PROBCOL_TOTAL_ROWS, "
    + " tablespace TABLESPACE, "
    + " DECODE (segment_type, 1, 'Table',  "
    + " 2, 'Index',  "
    + " 3, 'Table Partition ',  "
    + " 4, 'Index Partition',  "
    + " 5, 'IOT Overflow',  "
    + " 7, 'Lob Segment',  "
    + " 13, 'IOT Overflow Partition',  "
    + "    'Unknown') PROBCOL_SEG_TYPE   FROM sysman.mgmt_space_metrics "
    + " WHERE target_guid= ? and problem_code = 2 AND collection_timestamp = (SELECT MAX(collection_timestamp) FROM mgmt_space_metrics WHERE target_guid = ? AND object = 'wastedSpaceEOF') order by PROBCOL_ROW_CHAINING";

  //SQL to get Segment Advisor Segments with Row Chaining
  public static final String SEG_ADVISOR_SEGMENTS_ROW_CHAINING =
    " SELECT  segment_owner PROBCOL_SCHEMA, "
          + " segment_name || NVL2(trim(partition_name),'.' || trim(partition_name), '') PROBCOL_SEG, "
          + " chain_rowexcess PROBCOL_ROW_CHAINING, " + " tablespace_name TABLESPACE, "
          + " segment_type PROBCOL_SEG_TYPE "
          + " FROM table(dbms_space.asa_recommendations('TRUE', 'TRUE', 'TRUE')) "
          + " WHERE  chain_rowexcess > 0 order by PROBCOL_ROW_CHAINING";

  //***** Other SQL's *****//
  //SQL to get Tablespace alerts for Problem Segments (Segment Advisor and Finder Findings)
  public static final String TBSP_PROB_SEGS_ALERTS =
    " SELECT  cs.key_value AS tbsp_name, "
    + " cs.collection_timestamp AS alert_triggered, "
    + " cs.message_nlsid AS message, "
    + " cs.message_params AS message_params, "
    + " cm.string_value "
    + " FROM  mgmt_current_severity cs, "
    + " mgmt_metrics m, "
    + " mgmt_targets t, "
    + " mgmt_metrics mm, "
    + " mgmt_current_metrics cm "
    + " WHERE "
    + " t.target_guid = ? AND "
    + " m.target_type=t.target_type AND "
    + " m.metric_name= ? AND "
    + " m.metric_column= ? AND "
    + " (m.category_prop_1 = t.category_prop_1 OR m.category_prop_1 = ' ' ) AND "
    + " cs.target_guid=t.target_guid AND "
    + " cs.metric_guid=m.metric_guid AND "
    + " mm.metric_name=m.metric_name AND "
    + " mm.metric_column= ? AND "
    + " (mm.category_prop_1=t.category_prop_1 OR mm.category_prop_1=' ' ) AND "
    + " cm.target_guid=t.target_guid AND "
    + " cm.metric_guid=mm.metric_guid AND "
    + " cm.string_value != ' ' ";

}
