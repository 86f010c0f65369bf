package oracle.sysman.dbTarget.db.bsln.model;

/**
 * Statements of the baseline engine (BSLNEngine). On the target database they read the
 * workload repository's baselines (DBA_HIST_BASELINE), the baseline metadata kept for adaptive
 * thresholds (DBSNMP.BSLN_*: baselines with their time grouping and statistics, metric defaults,
 * threshold parameters), the fixed thresholds (DBA_THRESHOLDS) and the system metrics
 * (V$SYSMETRIC_HISTORY, DBA_HIST_SYSMETRIC_HISTORY); on the console's repository the alerts,
 * metric labels and target properties. Every value is a bind parameter.
 */
class BSLNSQLList
{
    private BSLNSQLList()
    {
    }

    //
    // baselines
    //

    /** (guid) -> id, name, last compute date */
    static final String CMD_GET_BASELINE =
        "select b.baseline_id, h.baseline_name, b.last_compute_date " +
        "from dbsnmp.bsln_baselines b, dba_hist_baseline h " +
        "where b.bsln_guid = hextoraw(?) and h.dbid = b.dbid and h.baseline_id = b.baseline_id";

    /** (instance name, id) -> guid, name, last compute date */
    static final String CMD_GET_BASELINE_BYID =
        "select rawtohex(b.bsln_guid), h.baseline_name, b.last_compute_date " +
        "from dbsnmp.bsln_baselines b, dba_hist_baseline h " +
        "where b.instance_name = ? and b.baseline_id = ? " +
        "and h.dbid = b.dbid and h.baseline_id = b.baseline_id";

    /** (instance name) -> guid, id, name, last compute date of the baselines but the moving window */
    static final String CMD_GET_BASELINES =
        "select rawtohex(b.bsln_guid), b.baseline_id, h.baseline_name, b.last_compute_date " +
        "from dbsnmp.bsln_baselines b, dba_hist_baseline h " +
        "where b.instance_name = ? and h.dbid = b.dbid and h.baseline_id = b.baseline_id " +
        "and h.baseline_type <> 'MOVING_WINDOW' order by h.baseline_name";

    //
    // metadata: metrics, time groupings, moving window
    //

    /**
     * OUT cursor 1: id, name, column, status, category of the metrics; OUT cursor 2: each hour of
     * the week with the time group it falls in for each of the 9 time groupings bound as 3 to 11;
     * OUT cursor 12: guid, id, name of the moving window baseline.
     */
    static final String CMD_GET_METADATA =
        "begin " +
        "  open ? for select md.metric_id, md.metric_name, md.metric_column, md.status, md.category " +
        "    from dbsnmp.bsln_metric_defaults md; " +
        "  open ? for select h.hour_of_week, " +
        "    dbsnmp.bsln.timegroup(?, h.hour_of_week), dbsnmp.bsln.timegroup(?, h.hour_of_week), " +
        "    dbsnmp.bsln.timegroup(?, h.hour_of_week), dbsnmp.bsln.timegroup(?, h.hour_of_week), " +
        "    dbsnmp.bsln.timegroup(?, h.hour_of_week), dbsnmp.bsln.timegroup(?, h.hour_of_week), " +
        "    dbsnmp.bsln.timegroup(?, h.hour_of_week), dbsnmp.bsln.timegroup(?, h.hour_of_week), " +
        "    dbsnmp.bsln.timegroup(?, h.hour_of_week) " +
        "    from (select level - 1 hour_of_week from dual connect by level <= 168) h; " +
        "  open ? for select rawtohex(b.bsln_guid), b.baseline_id, h.baseline_name " +
        "    from dbsnmp.bsln_baselines b, dba_hist_baseline h, v$instance i " +
        "    where b.instance_name = i.instance_name and h.dbid = b.dbid " +
        "    and h.baseline_id = b.baseline_id and h.baseline_type = 'MOVING_WINDOW'; " +
        "end;";

    /** (target type) -> metric name, column, label message id, label of the repository's metrics */
    static final String CMD_LOADRESOURCEIDS =
        "select metric_name, metric_column, column_label_nlsid, column_label " +
        "from sysman.mgmt_metrics where target_type = ?";

    /** (target name, target type, property name) -> property value */
    static final String CMD_TARGETPROPERTY =
        "select p.property_value from sysman.mgmt_targets t, sysman.mgmt_target_properties p " +
        "where t.target_name = ? and t.target_type = ? and p.target_guid = t.target_guid " +
        "and p.property_name = ?";

    //
    // thresholds
    //

    /**
     * (no-threshold value, no-threshold value, in effect flag, method of fixed thresholds,
     * metric id, instance name) -> method, baseline guid, id, name, warning, critical,
     * occurrences of the metric's thresholds in force, those from a baseline first
     */
    static final String CMD_GET_CURRENT_THRESHOLD_SETTING =
        "select method, guid, baseline_id, baseline_name, warning_param, critical_param, num_occurrences " +
        "from (select 1 ord, t.threshold_method method, rawtohex(b.bsln_guid) guid, b.baseline_id, " +
        "        h.baseline_name, nvl(t.warning_param, ?) warning_param, " +
        "        nvl(t.critical_param, ?) critical_param, t.num_occurrences, t.metric_id, b.instance_name " +
        "      from dbsnmp.bsln_threshold_params t, dbsnmp.bsln_baselines b, dba_hist_baseline h " +
        "      where t.bsln_guid = b.bsln_guid and t.in_effect = ? " +
        "      and h.dbid = b.dbid and h.baseline_id = b.baseline_id " +
        "      union all " +
        "      select 2, ?, null, null, null, nvl(to_number(d.warning_value), -1), " +
        "        nvl(to_number(d.critical_value), -1), d.consecutive_occurrences, n.metric_id, d.instance_name " +
        "      from dba_thresholds d, v$metricname n " +
        "      where d.metrics_name = n.metric_name and n.group_id = 2) " +
        "where metric_id = ? and instance_name = ? order by ord";

    /**
     * (no-threshold value, no-threshold value, baseline guid, metric id) -> method, warning,
     * critical, occurrences of the metric's thresholds from the baseline
     */
    static final String CMD_GET_THRESHOLD_SETTING =
        "select t.threshold_method, nvl(t.warning_param, ?), nvl(t.critical_param, ?), " +
        "t.num_occurrences from dbsnmp.bsln_threshold_params t " +
        "where t.bsln_guid = hextoraw(?) and t.metric_id = ?";

    /**
     * (instance name, no-threshold value, OUT cursor: metric id, guid, id, name, method, warning,
     * critical, occurrences of the thresholds from baselines in effect, in effect flag, OUT cursor:
     * metric id, warning, critical, occurrences of the fixed thresholds)
     */
    static final String CMD_GET_THRESHOLD_SETTINGS =
        "declare inst varchar2(16) := ?; none number := ?; " +
        "begin " +
        "  open ? for select t.metric_id, rawtohex(b.bsln_guid), b.baseline_id, h.baseline_name, " +
        "    t.threshold_method, nvl(t.warning_param, none), nvl(t.critical_param, none), t.num_occurrences " +
        "    from dbsnmp.bsln_threshold_params t, dbsnmp.bsln_baselines b, dba_hist_baseline h " +
        "    where t.bsln_guid = b.bsln_guid and b.instance_name = inst and t.in_effect = ? " +
        "    and h.dbid = b.dbid and h.baseline_id = b.baseline_id; " +
        "  open ? for select n.metric_id, nvl(to_number(d.warning_value), none), " +
        "    nvl(to_number(d.critical_value), none), d.consecutive_occurrences " +
        "    from dba_thresholds d, v$metricname n " +
        "    where d.metrics_name = n.metric_name and n.group_id = 2 and d.instance_name = inst; " +
        "end;";

    /**
     * (target name, target type, days) -> "metric.column", warning and critical alerts of the
     * target in the last days
     */
    static final String CMD_RECENTALERTCOUNTS =
        "select a.metric_name || '.' || a.metric_column, " +
        "sum(case when a.alert_state = 'Warning' then 1 else 0 end), " +
        "sum(case when a.alert_state = 'Critical' then 1 else 0 end) " +
        "from sysman.mgmt$alert_history a " +
        "where a.target_name = ? and a.target_type = ? and a.collection_timestamp > sysdate - cast(? as number) " +
        "group by a.metric_name, a.metric_column";

    /** (warning, critical, instance name, metric id, occurrences): fixed thresholds of a metric */
    static final String CMD_SET_FIXED_THRESHOLDS =
        "declare w number := ?; c number := ?; inst varchar2(16) := ?; mid number := ?; " +
        "  occ number := ?; " +
        "begin " +
        "  dbms_server_alert.set_threshold(mid, dbms_server_alert.operator_ge, to_char(w), " +
        "    dbms_server_alert.operator_ge, to_char(c), 1, occ, inst, " +
        "    dbms_server_alert.object_type_system, null); " +
        "end;";

    /**
     * (baseline guid, metric id, method, warning, critical, occurrences, fail action): thresholds
     * of a metric from a baseline
     */
    static final String CMD_SET_THRESHOLD_SETTINGS =
        "begin dbsnmp.bsln.set_threshold_params(hextoraw(?), ?, ?, ?, ?, ?, ?); end;";

    /** (instance name, metrics): clears the thresholds of the metrics */
    static final String CMD_CLEAR_THRESHOLD_SETTINGS =
        "begin dbsnmp.bsln.unset_threshold_params(?, ?); end;";

    /** (time grouping, instance name): the default time grouping of new baselines */
    static final String CMD_SETDEFAULTTIMEGROUPING =
        "update dbsnmp.bsln_baselines set timegrouping = ? " +
        "where instance_name = ? and last_compute_date is null";

    //
    // statistics and trends
    //

    /**
     * (baseline guid, OUT high bound, OUT medium bound, OUT cursor: guid, metric id, signal
     * quality, reference time)
     */
    static final String CMD_FIND_METRICSIGNALS =
        "begin dbsnmp.bsln.find_signals(hextoraw(?), ?, ?, ?, ?); end;";

    /** (metrics, begin, end, instance name) -> metric id, time, value */
    static final String CMD_GET_METRICTRENDS =
        "select h.metric_id, h.end_time, h.value " +
        "from dba_hist_sysmetric_history h, table(?) m, v$instance i " +
        "where h.metric_id = m.metric_id and h.end_time between ? and ? " +
        "and i.instance_name = ? and h.instance_number = i.instance_number and h.group_id = 2 " +
        "order by h.metric_id, h.end_time";

    /** (metric id, begin, end, instance name) -> time, value of a preferred metric */
    static final String CMD_GET_METRICTREND =
        "select h.end_time, h.value from dba_hist_sysmetric_history h, v$instance i " +
        "where h.metric_id = ? and h.end_time between ? and ? and i.instance_name = ? " +
        "and h.instance_number = i.instance_number and h.group_id = 2 order by h.end_time";

    /** (metric id, begin, end, instance name) -> time, hourly average of another metric */
    static final String CMD_GET_NONPREFMETRICTREND =
        "select trunc(h.end_time, 'HH24'), avg(h.value) from dba_hist_sysmetric_history h, v$instance i " +
        "where h.metric_id = ? and h.end_time between ? and ? and i.instance_name = ? " +
        "and h.instance_number = i.instance_number and h.group_id = 2 " +
        "group by trunc(h.end_time, 'HH24') order by 1";

    /**
     * (instance name, day, metric id, OUT first day of the week, OUT last day, OUT cursor: time,
     * hourly maximum of the metric over the week)
     */
    static final String CMD_METRICWEEKSUMMARY =
        "declare inst varchar2(16) := ?; d date := ?; mid number := ?; " +
        "begin " +
        "  ? := trunc(d + 2, 'IW') - 2; ? := trunc(d + 2, 'IW') + 5; " +
        "  open ? for select trunc(h.end_time, 'HH24'), max(h.value) " +
        "    from dba_hist_sysmetric_history h, v$instance i " +
        "    where h.metric_id = mid and h.end_time >= trunc(d + 2, 'IW') - 2 " +
        "    and h.end_time < trunc(d + 2, 'IW') + 5 " +
        "    and i.instance_name = inst and h.instance_number = i.instance_number and h.group_id = 2 " +
        "    group by trunc(h.end_time, 'HH24') order by 1; " +
        "end;";

    /** (baseline guid) -> the statistics of the baseline's last computation, see BaselineMES */
    static final String CMD_GET_STATISTICS =
        "select s.metric_id, s.timegrouping, s.timegroup, s.sample_count, s.average, s.maximum, " +
        "s.pctile_50, s.pctile_90, s.pctile_95, s.pctile_99, s.est_sample_count, s.est_fit_quality, " +
        "s.est_pctile_999, s.est_pctile_9999 " +
        "from dbsnmp.bsln_statistics s, dbsnmp.bsln_baselines b " +
        "where b.bsln_guid = hextoraw(?) and s.bsln_guid = b.bsln_guid " +
        "and s.compute_date = b.last_compute_date";

    /** (start date, job name, job description, baseline id, instance name): schedules the computation */
    static final String CMD_SCHEDULE_COMPUTEJOB =
        "declare start_at date := ?; job varchar2(30) := ?; descr varchar2(240) := ?; " +
        "  bid number := ?; inst varchar2(16) := ?; " +
        "begin " +
        "  dbms_scheduler.create_job(job_name => job, job_type => 'STORED_PROCEDURE', " +
        "    job_action => 'DBSNMP.BSLN_INTERNAL.COMPUTE_STATISTICS', " +
        "    start_date => nvl(start_at, systimestamp), number_of_arguments => 2, enabled => false); " +
        "  dbms_scheduler.set_attribute(job, 'comments', descr); " +
        "  dbms_scheduler.set_job_argument_value(job, 1, to_char(bid)); " +
        "  dbms_scheduler.set_job_argument_value(job, 2, inst); " +
        "  dbms_scheduler.enable(job); " +
        "end;";

    /** (baseline id, instance name) -> a row while a computation of the baseline is scheduled */
    static final String CMD_SCHEDULED_COMPUTE_DATE =
        "select j.start_date from all_scheduler_jobs j, all_scheduler_job_args a1, " +
        "all_scheduler_job_args a2 " +
        "where j.job_action = 'DBSNMP.BSLN_INTERNAL.COMPUTE_STATISTICS' and j.state = 'SCHEDULED' " +
        "and a1.owner = j.owner and a1.job_name = j.job_name and a1.argument_position = 1 and a1.value = to_char(?) " +
        "and a2.owner = j.owner and a2.job_name = j.job_name and a2.argument_position = 2 and a2.value = ?";
}
