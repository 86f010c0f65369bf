/*
 * Holds the SQL text and result-column positions used to read change-management baselines,
 * comparisons and synchronizations from the repository tables, plus a few anonymous PL/SQL call
 * blocks. Every member is a public static final String or int, so the class holds no state and
 * runs nothing itself. Callers prepare a statement from a string, bind its ? placeholders in the
 * order they appear, and read columns by position. Several strings are built from shared fragments
 * such as the type decode clauses and quoted type lists. Others are suffix clauses starting with "
 * and " that are appended to a base query before it runs.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.comm;

/*
 * Dedicated SQL class for special SQLs like PROCEDURE calls
 */

public class SpecSQLList
{
    // commonly used SQLs (SQL Roll-up)
    public static final String s_getBaselinesRollup =
        "begin mgmt_cm.get_baselines_rollup(?,?,?,?,?,?); end;";
    /**
     * Same six-placeholder PL/SQL block shape as the baseline roll-up call above; JDBC binds each
     * ? by position, so arguments must follow the order of the procedure's parameters.
     */
    public static final String s_getComparisonsRollup =
        "begin mgmt_cm.get_comparisons_rollup(?,?,?,?,?,?); end;";
    /**
     * Synchronization counterpart of the two roll-up blocks, also taking exactly six positional
     * placeholders.
     */
    public static final String s_getSynchronizationsRollup =
        "begin mgmt_cm.get_synchronizations_rollup(?,?,?,?,?,?); end;";
    
    // commonly used SQLs (general information)
    public static final String s_getBaselineGeneral =
        "select baseline_owner as owner, source_name as source, capture_time as creation_date, timezone_region, " +
        "b.description as description " +
        "from mgmt_cm_baselines b, mgmt_cm_baseline_versions v " +
        "where b.baseline_guid = v.baseline_guid(+) and b.baseline_guid = hextoraw(?) and v.baseline_version(+) = 1 ";
    /**
     * Reads only the baseline row with no version join, so an existing guid yields one row even
     * when it has no captured versions. The guid is bound as hex text and hextoraw turns it into
     * the RAW key.
     */
    public static final String s_getBaselineGeneralForJob =
        "select baseline_name as name, baseline_owner as owner, source_name as source, description as description, " +
        "baseline_ss " +
        "from mgmt_cm_baselines where baseline_guid = hextoraw(?)";
    /**
     * Binds the guid first, then the version number; no row comes back when that version does not
     * exist. The time and its timezone_region are read together.
     */
    public static final String s_getCaptureDateForJob =
        "select capture_time, timezone_region from mgmt_cm_baseline_versions where baseline_guid = hextoraw(?) and baseline_version = ?";
    /**
     * Same two-bind shape as the capture-date query (guid, then version), applied to comparison
     * versions.
     */
    public static final String s_getComparisonDateForJob =
        "select comparison_time, timezone_region from mgmt_cm_comparison_versions where comparison_guid = hextoraw(?) and comparison_version = ?";
    /**
     * Same two-bind shape (guid, then version), applied to synchronization versions.
     */
    public static final String s_getSynchGenerationDateForJob =
        "select generation_time, timezone_region from mgmt_cm_synch_versions where synch_guid = hextoraw(?) and synch_version = ?";

    /**
     * Binds guid then version. All joins are inner, so no row is returned if the version,
     * comparison or scope spec row is absent. init_option is the masked flag value, not a boolean:
     * flags 1025 gives 1024, flags 1 gives 0.
     */
    public static final String s_getComparisonVersionGeneral =
        "select cv.comparison_time as comparison_time, cv.timezone_region, c.comparison_owner as comparison_owner, c.comparison_name as comparison_name, " +
        "c.comparison_ss as ss_guid, " + 
        "c.left_name as left_source, c.left_type as left_source_type, cv.left_version as left_version, c.left_id as left_id, " +
        "c.right_name as right_source, c.right_type as right_source_type, cv.right_version as right_version, c.right_id as right_id, " +
        "bitand(ss.flags,1024) as init_option " +
        "from mgmt_cm_comparison_versions cv, mgmt_cm_comparisons c, mgmt_cm_scopespecs ss " +
        "where cv.comparison_guid = c.comparison_guid and cv.comparison_guid = hextoraw(?) " +
        "and cv.comparison_version = (?) and c.comparison_ss = ss.ss_guid ";
        
    /**
     * Binds guid then version. Two flag bits are masked into separate columns: flags 525312
     * (524288 + 1024) yields copy_data 524288 and init_option 1024, while flags 0 yields 0 for
     * both.
     */
    public static final String s_getSynchVersionGeneral =
        "select sv.generation_time as generation_time, sv.timezone_region, s.synch_owner as synch_owner, s.synch_name as synch_name, " +
        "s.description as synch_description, s.synch_ss as ss_guid, " +
        "s.source_name as source_name, s.source_type as source_type, sv.source_version as source_version, s.source_id as source_id, " +
        "s.target_name as target_name, s.target_id as target_id, " + 
        "bitand(ss.flags,1024) as init_option, bitand(ss.flags,524288) as copy_data, sv.processing_mode " +
        "from mgmt_cm_synch_versions sv, mgmt_cm_synchronizations s, mgmt_cm_scopespecs ss " +
        "where sv.synch_guid = s.synch_guid and sv.synch_guid = hextoraw(?) and sv.synch_version = (?) and s.synch_ss = ss.ss_guid ";
        
    /**
     * Unlike the per-version query, this returns the whole scope spec flags value, so the caller
     * tests bits itself. The left and right version columns come from the comparison row, not from
     * a version row.
     */
    public static final String s_getComparisonGeneral =
        "select c.comparison_owner as owner, c.comparison_name as name, " +
        "c.comparison_ss as ss_guid, c.description as description, " +
        "c.left_name as left_source, c.left_type as left_source_type, c.left_version as left_version, c.left_id as left_id, " + 
        "c.right_name as right_source, c.right_type as right_source_type, c.right_version as right_version, c.right_id as right_id, " + 
        "ss.flags as flags " +
        "from mgmt_cm_comparisons c, mgmt_cm_scopespecs ss " +
        "where comparison_guid = hextoraw(?) and c.comparison_ss = ss.ss_guid ";

    /**
     * The target columns are aliased destination_name and destination_id here, so callers reading
     * by column label must use those names, not target_*.
     */
    public static final String s_getSynchronizationGeneral =
        "select s.synch_owner as owner, s.synch_name as name, " +
        "s.synch_ss as ss_guid, s.description as description, " +
        "s.source_name as source_name, s.source_type as source_type, s.source_version as source_version, s.source_id as source_id, " +
        "s.target_name as destination_name, s.target_id as destination_id, " +
        "ss.flags as flags " +
        "from mgmt_cm_synchronizations s, mgmt_cm_scopespecs ss " +
        "where synch_guid = hextoraw(?) and s.synch_ss = ss.ss_guid ";

    /**
     * The guid is bound twice: once for the version subquery and once for the object outer join.
     * An object row counts toward every version between its first_version and last_version. For
     * example, a row spanning versions 2–4 is counted for versions 2, 3 and 4. Because the object
     * and job joins are outer joins, a version with no objects still appears with count 0, and one
     * with no job execution has null job columns. Rows come newest first.
     */
    public static final String s_getBaselineVersions =
        "select v.baseline_version as version, v.capture_time as creation_time, v.timezone_region as timezone_region, " +
        "count(o.object_name) as version_object_count, " +
        "job.job_name as job_name, job.status as status, job.execution_id as execution_id, " +
        "v.ddl_status, v.version_status " +
        "from mgmt_cm_baseline_objects o, " + 
        "(select  baseline_version, capture_time, timezone_region, job_execution_id, ddl_status, version_status from mgmt_cm_baseline_versions where baseline_guid = hextoraw(?) ) v, " +
        "(select j.job_name as job_name, s.status_bucket as status, s.execution_id as execution_id from mgmt_job j, mgmt_job_exec_summary s where j.job_id = s.job_id ) job " + 
        "where o.baseline_guid (+) = hextoraw(?) and o.first_version (+) <= (v.baseline_version) and o.last_version  (+) >= (v.baseline_version) and job.execution_id(+) = v.job_execution_id " +
        "group by v.baseline_version, v.capture_time, v.timezone_region, v.version_status, job.job_name, job.status, job.execution_id, v.ddl_status " +
        "order by v.baseline_version desc ";
    /**
     * The inline view computes the latest version for every synchronization, and the outer
     * predicate then keeps only the bound guid. So at most one processing_mode row returns, and
     * none when the synchronization has no versions.
     */
    public static final String s_getSynchLatestProcessingMode =
        "select v.processing_mode as processing_mode " +
        "from mgmt_cm_synch_versions v, " +
        "(select synch_guid, max(synch_version) as latest_version from mgmt_cm_synch_versions group by synch_guid) m " +
        "where v.synch_version = m.latest_version and v.synch_guid = m.synch_guid and v.synch_guid = hextoraw(?) ";
    /**
     * An aggregate without GROUP BY always returns exactly one row; it holds null when the
     * synchronization has no versions.
     */
    public static final String s_getMostRecentSynchVersion =
	"select max(synch_version) from mgmt_cm_synch_versions where synch_guid = hextoraw(?)";
    /**
     * Binds guid then version, and returns a row only when that version's ddl_status is -5. Any
     * other status yields an empty result.
     */
    public static final String s_getBaselineVersionDDL =
        "select baseline_name, ddl from mgmt_cm_baselines bl, mgmt_cm_baseline_versions bv " +
        "where bl.baseline_guid = bv.baseline_guid and bv.baseline_guid = hextoraw(?) and bv.baseline_version = ? and bv.ddl_status = -5 "; 
    /**
     * Binds guid then version and returns the raw ddl_status, letting the caller check it before
     * requesting the DDL text.
     */
    public static final String s_getBaselineVersionDDLStatus =
        "select ddl_status from mgmt_cm_baseline_versions " +
        "where baseline_guid = hextoraw(?) and baseline_version = ? "; 
    /**
     * Four binds in order: the guid for the init-parameter view, the guid for the version view,
     * the guid for the object outer join, and an upper bound on ignored. Grouping includes
     * o.state, so a version yields one row per object state, each with its own count. init_cnt
     * counts only init parameters with state 4 that are active in that version.
     */
    public static final String s_getComparisonVersions =
        "select v.comparison_version as version, v.comparison_time as creation_time, v.timezone_region as timezone_region, " +
        "o.state as state, count(o.object_name) as cnt, " +
        "job.job_name as job_name, job.status as status, job.execution_id as execution_id, v.version_status, init_param.init_cnt as init_cnt "+
        "from mgmt_cm_comparison_objects o, (select v.comparison_guid, v.comparison_version, count(i.param_name) as init_cnt from mgmt_cm_comparison_init_prms i, " +
        "mgmt_cm_comparison_versions v where i.comparison_guid (+) = v.comparison_guid and v.comparison_guid = hextoraw(?) and i.first_version (+) <= v.comparison_version and i.last_version (+)  >= v.comparison_version and i.state (+) = 4 " +
        "group by v.comparison_guid, v.comparison_version) init_param, " +
        "(select  comparison_guid, comparison_version, comparison_time, timezone_region, job_execution_id, version_status from mgmt_cm_comparison_versions where comparison_guid = hextoraw(?) ) v, " +
        "(select j.job_name as job_name, s.status_bucket as status, s.execution_id as execution_id from mgmt_job j, mgmt_job_exec_summary s where j.job_id = s.job_id ) job " +
        "where o.comparison_guid (+) = hextoraw(?) and o.first_version (+)  <= (v.comparison_version) and o.last_version  (+) >= (v.comparison_version) and o.ignored       (+) <= (?) and job.execution_id(+) = v.job_execution_id "+
        "and init_param.comparison_guid (+) = v.comparison_guid and init_param.comparison_version (+) = v.comparison_version " +
        "group by v.comparison_version, v.comparison_time, v.timezone_region, v.version_status, o.state, job.job_name, job.status, job.execution_id, init_cnt " +
        "order by v.comparison_version desc ";
    /**
     * The single guid bind filters the version view. The outer join to mgmt_job_exec_summary keeps
     * versions that have no job execution, with null status columns. Rows are ordered newest
     * version first.
     */
    public static final String s_getSynchronizationVersions =
        "select v.synch_version as version, v.generation_time as creation_time, v.timezone_region as timezone_region, " +
        "job.status_bucket as status, job.status_code as status_code, job.execution_id as execution_id, v.version_status as version_status, " +
        "v.processing_mode as processing_mode, v.max_ir_severity as max_ir_severity " +
        "from " +       
        "(select  synch_version, generation_time, timezone_region, job_execution_id, version_status, processing_mode, max_ir_severity from mgmt_cm_synch_versions where synch_guid = hextoraw(?) ) v, " +
        "mgmt_job_exec_summary  job " +
        "where job.execution_id(+) = v.job_execution_id " +
        "order by v.synch_version desc ";

    /**
     * The owner_id is bound as hex text; each row pairs a left schema with the right schema it
     * maps to.
     */
    public static final String s_getSchemaMap =
        "select left_schema, right_schema from mgmt_cm_schema_maps where owner_id = hextoraw(?)";
    /**
     * Returns the object_types and flags columns of a single scope spec, keyed by its guid as hex.
     */
    public static final String s_getSpecOTypesFlags =
        "select object_types, flags from mgmt_cm_scopespecs where ss_guid = hextoraw(?) ";
    /**
     * Keeps only entries whose match_types is -2; the object query below takes the entries with
     * codes 0 and above instead.
     */
    public static final String s_getSpecSchemas =
        "select name from mgmt_cm_scopespec_names where ss_guid = hextoraw(?) and match_types = -2 ";
    /**
     * Maps match_types codes 0–13 to underscore-joined names, and any other code, negative ones
     * included, to 'UNKNOWN'. The fragment ends with its alias and a trailing space so that "from"
     * can follow directly.
     */
    public static final String s_decodeTypeCodeClause =
        "decode (match_types , " +
        "0, 'TABLE' , " +
        "1, 'INDEX' , " +
        "2, 'VIEW' , " +
        "3, 'TRIGGER' , " +
        "4, 'SYNONYM' , " +
        "5, 'PACKAGE' , " +
        "6, 'PACKAGE_BODY' , " +
        "7, 'PROCEDURE' , " +
        "8, 'FUNCTION' , " +
        "9, 'SEQUENCE' , " +
        "10, 'DATABASE_LINK' , " +
        "11, 'MATERIALIZED_VIEW' , " +
        "12, 'MATERIALIZED_VIEW_LOG' , " +
        "13, 'CLUSTER' , " +
        "'UNKNOWN') as object_type ";
        
    /**
     * The decode fragment is spliced between the name column and "from". The match_types >= 0
     * filter leaves out entries with negative codes, such as the -2 rows.
     */
    public static final String s_getSpecObjects =
        "select match_types, schema, name, " +
        s_decodeTypeCodeClause + 
        "from mgmt_cm_scopespec_names where " +
        "ss_guid = hextoraw(?) and match_types >=0";

    /**
     * Yields one row holding 1 per object entry; callers only need to know whether any row exists.
     */
    public static final String s_getSpecObjectMode =
	    "select 1 from mgmt_cm_scopespec_names where " +
        "ss_guid = hextoraw(?) and match_types >=0";
    /**
     * Counts the same rows that the object-mode query tests for, both filtered by match_types >=
     * 0.
     */
    public static final String s_getSpecSchemaObjectsCount =
	    "select count(*) from mgmt_cm_scopespec_names where " +
        "ss_guid = hextoraw(?) and match_types >= 0";

    /**
     * UNION adds PUBLIC to the user names and removes duplicates. The single bind is a LIKE
     * pattern: '%' returns every schema, 'S%' those starting with S.
     */
    public static final String s_getSchemas =
        "select SCHEMA from (select 'PUBLIC' as SCHEMA from dual union select distinct username as SCHEMA from dba_users ) where SCHEMA like ? order by SCHEMA";
    /**
     * Six binds: guid, the version twice (row active when first_version <= v <= last_version),
     * then schema, name and type LIKE patterns. The type filter sits in the outer query because
     * the TYPE alias is not visible in the inner WHERE.
     */
    public static final String s_getBLVersionObjects =
        "select SCHEMA, NAME, TYPE, TYPE_CODE from ( " +
        "select object_schema as SCHEMA, object_name as NAME, " +
	    "decode (object_type , " +
	    "0, 'TABLE' , " +
	    "1, 'INDEX' , " +
	    "2, 'VIEW' , " +
	    "3, 'TRIGGER' , " +
	    "4, 'SYNONYM' , " +
	    "5, 'PACKAGE' , " +
	    "6, 'PACKAGE_BODY' , " +
	    "7, 'PROCEDURE' , " +
	    "8, 'FUNCTION' , " +
	    "9, 'SEQUENCE' , " +
        "10, 'DATABASE_LINK' , " +
        "11, 'MATERIALIZED_VIEW' , " +
        "12, 'MATERIALIZED_VIEW_LOG' , " +
        "13, 'CLUSTER' , " +
	    "'UNKNOWN') as TYPE, object_type as TYPE_CODE " +
        "from mgmt_cm_baseline_objects where " + 
        "baseline_guid = hextoraw(?) and first_version <= (?) and last_version  >= (?) " +
        "and object_schema like ? and object_name like ? " +
        ") where type like ? ";
    /**
     * Binds guid, the version twice, then a schema LIKE pattern; DISTINCT leaves one row per
     * schema present in that version.
     */
    public static final String s_getBLVersionSchemas =
        "select distinct(object_schema) as SCHEMA from mgmt_cm_baseline_objects where baseline_guid  = hextoraw(?) " +
        "and first_version <= (?) and last_version  >= (?) and object_schema like ? " +
        "order by object_schema";

    /**
     * Reverse decode from dictionary type names (with spaces) to the numeric codes, with -1 for
     * unmatched names. Codes 11 and 12 have no entry. The trailing comma means another select-list
     * item must follow it.
     */
    public static final String s_92schmOtypesClause =
	"decode (object_type , " +
	"'TABLE', 0, " +
	"'INDEX', 1, " +
	"'VIEW', 2, " +
	"'TRIGGER', 3, " +
	"'SYNONYM', 4, " +
	"'PACKAGE', 5, " +
	"'PACKAGE BODY', 6, " +
	"'PROCEDURE', 7, " +
	"'FUNCTION', 8, " +
	"'SEQUENCE', 9, " +
	"'DATABASE LINK', 10, " +
	"'CLUSTER', 13, " +
	"-1) as TYPE_CODE, ";
    /**
     * Quoted, comma-separated names meant to sit inside an IN (...) list; the last entry has no
     * trailing comma.
     */
    public static final String s_92schmOtypesList = 
	" 'TABLE', " +
	" 'INDEX', " +
	" 'VIEW', " + 
	" 'TRIGGER', " +
	" 'SYNONYM', " +
	" 'PACKAGE', " +
	" 'PACKAGE BODY', " +
	" 'PROCEDURE', " +
	" 'FUNCTION', " +
	" 'SEQUENCE', " +
	" 'DATABASE LINK', " +
	" 'MATERIALIZED VIEW', " +
	" 'MATERIALIZED VIEW LOG', " + 
	" 'CLUSTER' ";

    /**
     * Covers only the nine types coded 0–8. Like the other type clause, it ends with a comma that
     * a following column completes.
     */
    public static final String s_9ischmOtypesClause =
	"decode (object_type , " +
	"'TABLE', 0, " +
	"'INDEX', 1, " +
	"'VIEW', 2, " +
	"'TRIGGER', 3, " +
	"'SYNONYM', 4, " +
	"'PACKAGE', 5, " +
	"'PACKAGE BODY', 6, " +
	"'PROCEDURE', 7, " +
	"'FUNCTION', 8, " +
	"-1) as TYPE_CODE, ";
    /**
     * Holds the same nine names as the 9i decode clause, matching it for the IN filter.
     */
    public static final String s_9ischmOtypesList = 
	" 'TABLE', " +
	" 'INDEX', " +
	" 'VIEW', " + 
	" 'TRIGGER', " +
	" 'SYNONYM', " +
	" 'PACKAGE', " +
	" 'PACKAGE BODY', " +
	" 'PROCEDURE', " +
	" 'FUNCTION' ";


    /**
     * UNION of three sources: dba_objects rows get codes from the decode, materialized views are
     * read from dba_snapshots with code 11, and their logs from dba_snapshot_logs with code 12.
     * The outer filters take three LIKE binds in order: schema, name, type. The IN list limits
     * results to the fourteen names in the list.
     */
    public static final String s_getObjects =
        "select * FROM ( " + 
            "select owner as SCHEMA, " +
	        "object_name as NAME, " +
            "object_type as TYPE, " +
            "decode (object_type , " +
            "'TABLE', 0, " +
            "'INDEX', 1, " +
            "'VIEW', 2, " +
            "'TRIGGER', 3, " +
            "'SYNONYM', 4, " +
            "'PACKAGE', 5, " +
            "'PACKAGE BODY', 6, " +
            "'PROCEDURE', 7, " +
            "'FUNCTION', 8, " +
            "'SEQUENCE', 9, " +
            "'DATABASE LINK', 10, " +
            "'CLUSTER', 13, " +
            "-1) as TYPE_CODE, " +
	        "object_id from dba_objects " +
            "union " +
            "select OWNER as SCHEMA, NAME, " +
	        "'MATERIALIZED VIEW' AS TYPE, " +
	        "11 as TYPE_CODE, " + 
	        "NULL AS OBJECT_ID " + 
	        "from dba_snapshots " +
            "union " +
            "select LOG_OWNER AS SCHEMA, LOG_TABLE AS NAME, " +
	        "'MATERIALIZED VIEW LOG' AS TYPE, " +
		    "12 AS TYPE_CODE, " +
		    "NULL AS OBJECT_ID " +     
	        "from dba_snapshot_logs " +
        ") where SCHEMA like ? and NAME like ? and " +
	    "TYPE IN (" + s_92schmOtypesList + ") and " + 
        "TYPE like ? ";

    /**
     * Single-source form built from the 9i clause and list. It binds owner, object name and type
     * LIKE patterns in that order, and returns codes only in the range 0–8.
     */
    public static final String s_getObjects9i =
        "select owner as SCHEMA, " +
 	    "object_name as NAME, " +
        "object_type as TYPE, " +
	    s_9ischmOtypesClause + 
	    "object_id from dba_objects where " +
	    "owner like ? and object_name like ? and " +
	    "object_type IN (" + s_9ischmOtypesList + ") and " + 
	    "object_type like ? ";
		
    /**
     * Binds guid then version; inner joins mean no row if the version or scope spec is missing.
     * init_option is bitand(flags, 1024): 1024 when set, 0 otherwise.
     */
    public static final String s_getBLGeneral =
        "select blv.capture_time as capture_time, blv.timezone_region, bl.baseline_owner as baseline_owner, bl.baseline_name as baseline_name, " +
        "bl.source_name as source_name, bl.baseline_ss as ss_guid, bitand(ss.flags, 1024) as init_option from " +
        "mgmt_cm_baseline_versions blv, mgmt_cm_baselines bl, mgmt_cm_scopespecs ss " +
        "where blv.baseline_guid = bl.baseline_guid and blv.baseline_guid = hextoraw(?) and " +
        "blv.baseline_version = (?) and bl.baseline_ss = ss.ss_guid ";
    /**
     * Binds guid then the same version twice, counting init parameters active in that version.
     */
    public static final String s_getBLInitCnt =
        "select count(*) as cnt from mgmt_cm_baseline_init_params where baseline_guid = hextoraw(?) and first_version <= ? and last_version  >= ? ";
    /**
     * Same binds as the baseline count, but returns one row per parameter state with that state's
     * count.
     */
    public static final String s_getCompInitCnts =
        "select state, count(*) as cnt from mgmt_cm_comparison_init_prms where comparison_guid = hextoraw(?) and first_version <= ? and last_version  >= ? " +
        "group by state ";
    /**
     * Binds guid and the version twice; each distinct type code present in that baseline version
     * is returned once.
     */
    public static final String s_getVersionOTypes =
        "select distinct (object_type) as object_type from " +
        "mgmt_cm_baseline_objects " +
        "where baseline_guid = hextoraw(?) and first_version <= (?) and last_version  >= (?) ";

    /**
     * Binds in order: the owner to match, the user whose SUPER_USER privilege is checked, and a
     * name LIKE pattern. A super user sees all owners' baselines. Temporary baselines (temp_bl not
     * 0) and versions whose status is not 'OK' are excluded. Rows sort by name and owner
     * ascending, version descending.
     */
    public static final String s_getBaselineVersionsOwned =
        "select b.baseline_name, b.source_name, b.description, v.baseline_version, b.baseline_owner, b.baseline_guid from " + 
        "mgmt_cm_baselines b, mgmt_cm_baseline_versions v " +
        "where b.baseline_guid = v.baseline_guid and " +
        "( b.baseline_owner = ? or mgmt_user.has_priv(?,'SUPER_USER') = 1) and " +
        "b.baseline_name like ? and b.temp_bl = 0 " +
	    "and v.version_status = 'OK' " +
        "order by baseline_name asc, baseline_owner asc, baseline_version desc";
    
    /**
     * Same binds and joins as the comparison version query but with no scope spec join, so no
     * init_option column is returned.
     */
    public static final String s_getComparisonListGeneral =
        "select cv.comparison_time as comparison_time, cv.timezone_region, c.comparison_owner as comparison_owner, " +
        "c.comparison_name as comparison_name, c.comparison_ss as ss_guid, " +
        "c.left_name as left_source, c.left_type as left_source_type, c.left_version as left_version, c.left_id as left_id, " + 
        "c.right_name as right_source, c.right_type as right_source_type, c.right_version as right_version, c.right_id as right_id " + 
        "from mgmt_cm_comparison_versions cv, mgmt_cm_comparisons c " +
        "where cv.comparison_guid = c.comparison_guid and cv.comparison_guid = hextoraw(?) and cv.comparison_version = (?) ";


    /**
     * Binds guid and the version twice, returning each object type code that appears in that
     * comparison version.
     */
    public static final String s_getVersionCompOTypes =
        "select distinct (object_type) as object_type from " +
        "mgmt_cm_comparison_objects " +
        "where comparison_guid = hextoraw(?) and first_version <= (?) and last_version  >= (?) ";
    /**
     * Binds guid and the version twice, returning each object type code that appears in that
     * synchronization version.
     */
    public static final String s_getVersionSynchOTypes =
        "select distinct (object_type) as object_type from " +
        "mgmt_cm_synch_objects " +
        "where synch_guid = hextoraw(?) and first_version <= (?) and last_version  >= (?) ";
    /**
     * Impact reports are keyed by an exact synch_version rather than a first/last range, so only
     * two binds are needed.
     */
    public static final String s_getVersionSynchImpactReportOTypes =
        "select distinct (object_type) as object_type from " +
        "mgmt_cm_synch_impact_reports " +
        "where synch_guid = hextoraw(?) and synch_version = (?) ";

    /**
     * Returns 1 when bit 1 of the baseline's scope spec flags is set and 0 otherwise.
     */
    public static final String s_getBLGrantsOn =
	"select bitand(flags,1) from " + 
        "mgmt_cm_baselines b, mgmt_cm_scopespecs ss " + 
        "where b.baseline_guid = hextoraw(?) and " + 
        "b.baseline_ss = ss.ss_guid";
    /**
     * The mask placeholder comes before the guid placeholder, so the mask is bound first. For
     * example, mask 1024 returns 1024 or 0.
     */
    public static final String s_getBLFlagOn =
	"select bitand(flags,?) from " + 
        "mgmt_cm_baselines b, mgmt_cm_scopespecs ss " + 
        "where b.baseline_guid = hextoraw(?) and " + 
        "b.baseline_ss = ss.ss_guid";

    /**
     * Joins a baseline to its scope spec and returns object_types; there is no row if either side
     * is missing.
     */
    public static final String s_getBLOTypes =
        "select ss.object_types from " + 
	"mgmt_cm_baselines b, mgmt_cm_scopespecs ss " + 
	"where b.baseline_guid = hextoraw(?) and "+ 
	"b.baseline_ss = ss.ss_guid";
    /**
     * Same join as the object-types query, returning the full flags value for bit testing.
     */
    public static final String s_getBLFlags =
        "select ss.flags from " + 
	"mgmt_cm_baselines b, mgmt_cm_scopespecs ss " + 
	"where b.baseline_guid = hextoraw(?) and "+ 
	"b.baseline_ss = ss.ss_guid";
    /**
     * Binds name then owner; an empty result means that owner has no baseline with that name.
     */
    public static final String s_getBLNameByOwner = "select baseline_name from mgmt_cm_baselines where baseline_name = ? and baseline_owner = ?";
    /**
     * Binds name then owner; an empty result means that owner has no comparison with that name.
     */
    public static final String s_getCompNameByOwner = "select comparison_name from mgmt_cm_comparisons where comparison_name = ? and comparison_owner = ?";
    /**
     * Binds name then owner; an empty result means that owner has no synchronization with that
     * name.
     */
    public static final String s_getSynchNameByOwner = "select synch_name from mgmt_cm_synchronizations where synch_name = ? and synch_owner = ?";
	

    /**
     * Binds baseline name, owner, then the user for the SUPER_USER check. One row is returned per
     * 'OK' version, possibly across several owners when the privilege check passes.
     */
    public static final String s_getBLForComp =
        "select b.baseline_name, v.baseline_version from mgmt_cm_baselines b, mgmt_cm_baseline_versions v " +
        "where b.baseline_name = ? and ( b.baseline_owner = ? or mgmt_user.has_priv(?,'SUPER_USER') = 1) and " +
        "b.baseline_guid = v.baseline_guid and v.version_status = 'OK'";

    /**
     * Four binds: name, owner, user for the privilege check, and version number. Only an 'OK'
     * version row matches.
     */
    public static final String s_getBLVersion =
        "select job_execution_id, ddl_status from mgmt_cm_baseline_versions v, mgmt_cm_baselines b where v.baseline_guid = b.baseline_guid " + 
        "and b.baseline_name = ? and ( b.baseline_owner = ? or mgmt_user.has_priv(?,'SUPER_USER') = 1) " +
        "and v.baseline_version = ? and v.version_status = 'OK'";

    /**
     * Decodes object_type codes 0–19 to space-separated names, including non-schema kinds 14–19,
     * with 'UNKNOWN' for anything else. The fragment has no trailing space or comma, so every user
     * appends its own separator.
     */
    public static final String s_decodeTypeBitClause =
            "decode (object_type , " +
        "0, 'TABLE' , " +
        "1, 'INDEX' , " +
        "2, 'VIEW' , " +
        "3, 'TRIGGER' , " +
        "4, 'SYNONYM' , " +
        "5, 'PACKAGE' , " +
        "6, 'PACKAGE BODY' , " +
        "7, 'PROCEDURE' , " +
        "8, 'FUNCTION' , " +
        "9, 'SEQUENCE' , " +
        "10, 'DATABASE LINK' , " +
        "11, 'MATERIALIZED VIEW' , " +
        "12, 'MATERIALIZED VIEW LOG' , " +
        "13, 'CLUSTER' , " +
        "19, 'USER DEFINED TYPE' , " +
        "14, 'TABLESPACE' , " +
        "15, 'ROLLBACK SEGMENT' , " +
        "16, 'USER' , " +
        "17, 'ROLE' , " +
        "18, 'PROFILE' , " +
        "'UNKNOWN') as object_type";

    /**
     * Four columns in order: schema, name, decoded type, type code. Binds are guid and the version
     * twice.
     */
    public static final String s_getBLVersionObjectList =
        "select object_schema as object_schema, object_name as object_name, " + 
        s_decodeTypeBitClause + ", " + 
        "object_type as typcode " + 
        "from mgmt_cm_baseline_objects where baseline_guid = hextoraw(?) and first_version <= (?) and last_version  >= (?) ";

    /**
     * Seven columns line up with positions 0–6 of the OBJLIST indexes. Binds: guid, version twice,
     * ignored upper bound. The outer join to the annotation table on seq 1 keeps objects with no
     * annotation, leaving most_recent_comment null.
     */
    public static final String s_getCompVersionObjectList =
        "select object_schema as object_schema, object_name as object_name, " + 
        s_decodeTypeBitClause + ", " +
        "object_type as typecode, state as state, message as most_recent_comment, ignored as ignored " +
        "from mgmt_cm_comparison_objects, mgmt_cm$annotation where comparison_guid = hextoraw(?) and first_version <= (?) and last_version  >= (?) " +
        "and ignored  <= (?) and mgmt_cm$annotation.source_obj_guid(+) = mgmt_cm_comparison_objects.annotation_guid and mgmt_cm$annotation.seq(+) = 1 ";

    /**
     * Six columns; excluded comes last, at position 5. Binds are guid, version twice, then an
     * upper bound on excluded, so rows with a larger excluded value are dropped.
     */
    public static final String s_getSynchVersionObjectList =
        "select object_schema as object_schema, object_name as object_name, " + 
        s_decodeTypeBitClause + ", " +
        "object_type as typecode, comp_state as state, excluded as excluded from mgmt_cm_synch_objects where synch_guid = hextoraw(?) and first_version <= (?) and last_version  >= (?) " +
        "and excluded <= (?) ";

    /**
     * Uses the same four binds as the synch object list and returns one row per comp_state with
     * its object count.
     */
    public static final String s_getSynchVersionObjectCount =
        "select comp_state, count(1) as count from mgmt_cm_synch_objects where synch_guid = hextoraw(?) " +
        "and first_version <= (?) and last_version  >= (?) and excluded <= (?) group by comp_state ";

    /**
     * Binds guid then version, and returns that version's whole script column as a single value.
     */
    public static final String s_getSynchFullScript =
        "select script from mgmt_cm_synch_versions where synch_guid = hextoraw(?) and synch_version = ? ";

    /**
     * Quoted script line types for the IN filter; any line of another type is never returned by
     * the script-lines query.
     */
    public static final String s_synchScriptLineTypesShown =
        " 'COMMENT', " +
        " 'SQL', " +
        " 'COPY DATA', " + 
        " 'PROCESS GRANT'";
    /**
     * Binds guid then version. The string has no ORDER BY, so optional search clauses can be
     * appended first and the order-by clause last. Columns 0–5 end with script_line_no at position
     * 5.
     */
    public static final String s_getSynchScriptLines =
        "select script_line_type, " +
        s_decodeTypeBitClause + ", " 
        + "object_schema, " +
        "object_name, " +
        "script_line, " +
        "script_line_no " +
        "from mgmt_cm_synch_scripts where synch_guid = hextoraw(?) " +
        "and synch_version = ? " + 
        "and script_line_type in (" + s_synchScriptLineTypesShown + ")";
    /**
     * Must be appended after every optional filter clause, since SQL requires ORDER BY after the
     * WHERE conditions.
     */
    public static final String s_synchScriptLinesOrderByClause = "order by script_line_no ";
    /**
     * Binds guid, version, then the exact script line number, returning at most the one matching
     * line.
     */
    public static final String s_getSynchScriptLineDetails =
        "select script_line_type, " +
        s_decodeTypeBitClause + ", " 
        + "object_schema, " +
        "object_name, " +
        "script_line " +
        "from mgmt_cm_synch_scripts where synch_guid = hextoraw(?) " +
        "and synch_version = ? " + 
        "and script_line_no = ? ";

    /**
     * Binds guid then version, returning each script line type used in that version once.
     */
    public static final String s_getSynchScriptLineTypes =
        "select distinct (script_line_type) as script_line_type from " +
        "mgmt_cm_synch_scripts " +
        "where synch_guid = hextoraw(?) and synch_version = (?) ";
    /**
     * Binds guid then version, returning each object type code used in that version's script once.
     */
    public static final String s_getSynchScriptObjectTypes =
        "select distinct (object_type) as object_type from " +
        "mgmt_cm_synch_scripts " +
        "where synch_guid = hextoraw(?) and synch_version = (?) ";

    /**
     * Seven columns, matching the impact report column count: severity, decoded type, schema,
     * name, problem, action, type code. Binds are guid then version.
     */
    public static final String s_getSynchImpactReport =
        "select message_severity, " + 
        s_decodeTypeBitClause + 
        ", object_schema, object_name, problem, action, " +
        "object_type as typecode " +
        "from mgmt_cm_synch_impact_reports where synch_guid = hextoraw(?) and synch_version = ? ";
    /**
     * Aggregate with no GROUP BY, so it returns one row, which is null when the version has no
     * impact messages.
     */
    public static final String s_getMaxSynchImpactSeverity = 
        "select max(message_severity) from mgmt_cm_synch_impact_reports where synch_guid = hextoraw(?) and synch_version = ? ";
    /**
     * Binds guid then version, returning one row per severity with its message count.
     */
    public static final String s_getSynchImpactMessageCount =
        "select message_severity, count(1) as count from mgmt_cm_synch_impact_reports where synch_guid = hextoraw(?) " +
        "and synch_version = ? group by message_severity ";


    /**
     * Binds guid then version, returning the version_state column for that one version.
     */
    public static final String s_getSynchronizationVersionState =
	"select version_state from mgmt_cm_synch_versions " +
	"where synch_guid = hextoraw(?) and synch_version = ? ";

    /**
     * The subquery takes the highest step_id among history rows of the version's job execution,
     * and the outer query returns that step's name. There is no row when the version has no job
     * history.
     */
    public static final String s_getSynchronizationStepName =
	"select step_name from mgmt_job_history where step_id = " + 
	"(select max(step_id)  " + 
	"from mgmt_cm_synch_versions v, mgmt_job_history h " + 
	"where v.synch_guid = hextoraw(?) and v.synch_version = ? " +
	"and h.execution_id = v.job_execution_id) ";
    
    /**
     * Inner join: no row comes back when the version has no matching execution summary.
     */
    public static final String s_getSynchJobStatus =
	"select v.job_execution_id as job_execution_id, " +
	"j.status_bucket as status_bucket, j.status_code as status_code " +
	"from mgmt_cm_synch_versions v, mgmt_job_exec_summary j " +
	"where v.synch_guid = hextoraw(?) and v.synch_version = ? " +
	"and v.job_execution_id = j.execution_id ";

    /**
     * Six binds: guid, version twice, schema, name, type. The subquery must yield at most one
     * annotation_guid; Oracle raises an error if it returns more than one row. Messages come
     * newest first.
     */
    public static final String s_getAnnotations =
        "select timestamp, user_name, message from mgmt_cm$annotation where source_obj_guid = " +
        "(select annotation_guid from mgmt_cm_comparison_objects where comparison_guid = hextoraw(?) " +
        "and first_version <= (?) and last_version >= (?) and object_schema = ? and object_name = ? and object_type = ?) " +
        "order by timestamp desc ";

    /**
     * Variant for objects with no schema: it drops the schema predicate, leaving five binds.
     */
    public static final String s_getAnnotationsNonSchm =
        "select timestamp, user_name, message from mgmt_cm$annotation where source_obj_guid = " +
        "(select annotation_guid from mgmt_cm_comparison_objects where comparison_guid = hextoraw(?) " +
        "and first_version <= (?) and last_version >= (?) and object_name = ? and object_type = ?) " +
        "order by timestamp desc ";
 
    /**
     * Suffix clause appended to a comparison object list query; it adds one bind that keeps a
     * single state.
     */
    public static final String s_objListShowStateClause =
        " and state = ? ";
    /**
     * Opposite suffix of the state clause: it keeps every state except the bound one.
     */
    public static final String s_objListShowStateExceptClause =
        " and state <> ? ";
    /**
     * Synchronization version of the state suffix; synch objects keep their state in comp_state.
     */
    public static final String s_synchObjListShowStateClause =
        " and comp_state = ? ";
    /**
     * Keeps every comp_state except the bound one.
     */
    public static final String s_synchObjListShowStateExceptClause =
        " and comp_state <> ? ";

    /**
     * Optional schema LIKE filter for the object lists; it adds one bind.
     */
    public static final String s_objListSearchSchemaClause =
        " and object_schema like ? ";
    /**
     * Adds two LIKE binds, name then type, and ends with ORDER BY, so it must be the last text
     * appended.
     */
    public static final String s_objListSearchObjectClause =
        " and object_name like ? " + 
        " and object_type like ? " + 
    	" ORDER BY object_name";
    /**
     * Optional schema LIKE filter for synchronization queries; it adds one bind.
     */
    public static final String s_synchSearchSchemaClause =
        " and object_schema like ? ";
    /**
     * Optional object type LIKE filter; it adds one bind.
     */
    public static final String s_synchSearchObjectTypeClause =
        " and object_type like ? ";
    /**
     * Optional object name LIKE filter; it adds one bind.
     */
    public static final String s_synchSearchObjectNameClause =
        " and object_name like ? ";
    /**
     * Optional script line type LIKE filter; it must come before the order-by clause.
     */
    public static final String s_synchScriptSearchLineTypeClause =
        " and script_line_type like ? ";
    /**
     * The first ? is the function result, so it is registered as an OUT parameter on a
     * CallableStatement. The next two are its inputs.
     */
    public static final String s_getTargetCall =
        "begin ? := mgmt_target.get_target_guid(?,?); end;";
    
    /**
     * Binds target name, target type and pack name. The Version patterns accept values such as
     * '9.2.0' or '10.2.0': '_' matches exactly one character, so '1_.%' needs two characters
     * before the dot. A value like '8.1.7' does not match.
     */
    public static final String s_getLicensedTarget =
        "select t.target_guid from mgmt_targets t, mgmt_target_properties p where t.target_name = ? and t.target_type = ? and p.target_guid = t.target_guid " +
        "and p.property_name = 'Version' and (p.property_value like '9.%' or p.property_value like '1_.%') " + 
        "and exists (select 1 from mgmt_licensed_targets lt where t.target_guid = lt.target_guid and lt.pack_name = ? )";
 


    /**
     * Binds the baseline guid and then the scope spec guid; both must match the same joined row
     * for a result.
     */
    public static final String s_createBLLikeGeneral =
        "select bl.baseline_name, bl.source_name, bl.description, ss.flags as flags from mgmt_cm_baselines bl, mgmt_cm_scopespecs ss where " +
        "bl.baseline_guid = hextoraw(?) and bl.baseline_ss = ss.ss_guid and ss.ss_guid = hextoraw(?) ";

    /**
     * Binds in order: guid, the version twice, object name and object type, and the text ends at
     * object_schema. dbms_lob.getlength returns the length of the definition LOB.
     */
    public static final String s_getBLObjLength =
        "select dbms_lob.getlength(definition) from mgmt_cm_baseline_objects where baseline_guid = hextoraw(?) " +
        "and first_version <= ? and last_version  >= ? and object_name = ? and object_type = ? and object_schema ";

   	/*----------Display Constants ---------------------*/

    public static final int OBJLIST_SCHEMA_COLIDX                    = 0;
    /**
     * Together with the schema index above, these are zero-based positions matching the select
     * order of the comparison object list: schema 0, name 1, type 2, type code 3.
     */
    public static final int OBJLIST_NAME_COLIDX                        = 1;
    public static final int OBJLIST_TYPE_COLIDX                        = 2;
    public static final int OBJLIST_TYPECODE_COLIDX                 = 3;
    /**
     * State sits at position 4 in the comparison object list and is absent from the four-column
     * baseline list.
     */
    public static final int OBJLIST_STATE_COLIDX                    = 4;
    /**
     * Position 5 holds the message from the annotation with seq 1, which is null when no
     * annotation is joined.
     */
    public static final int OBJLIST_MOST_RECENT_COMMENT_COLIDX    = 5;
    /**
     * Last of the seven comparison list columns, which matches the comparison object list column
     * count of 7.
     */
    public static final int OBJLIST_IGNORED_COLIDX                     = 6;

    /**
     * The excluded column is the sixth, zero-based 5, of the synch object list select.
     */
    public static final int SYNCHOBJLIST_EXCLUDED_COLIDX = 5;

    /**
     * script_line_no is the last of the six script line columns, zero-based 5.
     */
    public static final int SYNCHSCRIPTLINES_LINE_NO_COLIDX = 5;

    public static final int SYNCHSCRIPTLINEDETAILS_SCRIPTLINE_COLIDX = 5;

    public static final int SYNCHLIST_SOURCETYPE_COLIDX                   = 15;
    public static final int SYNCHLIST_MOST_RECENT_STEP_NAME_COLIDX       = 16;
    public static final int SYNCHLIST_MOST_RECENT_STATUS_BUCKET_COLIDX = 17;
    public static final int SYNCHLIST_MOST_RECENT_STATUS_CODE_COLIDX   = 18;
    public static final int SYNCHLIST_MOST_RECENT_JOB_EXEC_ID_COLIDX     = 19;
    public static final int SYNCHLIST_MOST_RECENT_VERSION_STATE_COLIDX     = 20;
    public static final int SYNCHLIST_MOST_RECENT_MODE_COLIDX     = 21;
    public static final int SYNCHLIST_MOST_RECENT_MAX_IR_SEVERITY_COLIDX     = 22;

    /**
     * Column counts: 4 matches the baseline object list, 7 the comparison object list, 6 the synch
     * object list.
     */
    public static final int BLOBJLIST_COLCNT = 4;
    public static final int COMPOBJLIST_COLCNT = 7;
    public static final int SYNCHOBJLIST_COLCNT = 6;
    /**
     * Six matches the script-lines select: line type, type, schema, name, line, line number.
     */
    public static final int SYNCHSCRIPT_COLCNT = 6;
    /**
     * Seven matches the columns of the impact report query.
     */
    public static final int SYNCHIMPACTREPORT_COLCNT = 7;

    /**
     * The guid is bound twice, for the outer query and for the max subquery; the result is the
     * newest version row and its job execution id.
     */
    public static final String s_getLatestBLVersionExecId =
        "select baseline_version, job_execution_id from mgmt_cm_baseline_versions where baseline_guid = hextoraw(?) and " + 
        "baseline_version = (select max(baseline_version) from mgmt_cm_baseline_versions where baseline_guid = hextoraw(?))";

    /**
     * Binds the guid twice, as in the baseline form, selecting the newest comparison version.
     */
    public static final String s_getLatestCompVersionExecId =
        "select comparison_version, job_execution_id from mgmt_cm_comparison_versions where comparison_guid = hextoraw(?) and " + 
        "comparison_version = (select max(comparison_version) from mgmt_cm_comparison_versions where comparison_guid = hextoraw(?))";

    /**
     * Binds the guid twice, as in the baseline form, selecting the newest synchronization version.
     */
    public static final String s_getLatestSynchVersionExecId =
        "select synch_version, job_execution_id from mgmt_cm_synch_versions where synch_guid = hextoraw(?) and " + 
        "synch_version = (select max(synch_version) from mgmt_cm_synch_versions where synch_guid = hextoraw(?))";

    
    /**
     * Binds guid then version; returns 1 when that version row exists and 0 otherwise.
     */
    public static final String s_getBLVersionCnt =
        "select count(*) from mgmt_cm_baseline_versions where baseline_guid = hextoraw(?) and " +
        "baseline_version = (?)";
    /**
     * Binds guid then version; returns 1 when that comparison version exists and 0 otherwise.
     */
    public static final String s_getCompVersionCnt =
        "select count(*) from mgmt_cm_comparison_versions where comparison_guid = hextoraw(?) and " +
        "comparison_version = (?)";
    /**
     * Binds guid then version; returns 1 when that synchronization version exists and 0 otherwise.
     */
    public static final String s_getSynchVersionCnt =
        "select count(*) from mgmt_cm_synch_versions where synch_guid = hextoraw(?) and " +
        "synch_version = (?)";
    /**
     * The inner join makes the count 0 when the version exists but has no execution summary row.
     */
    public static final String s_getSynchVersionJobCnt =
        "select count(*) from mgmt_cm_synch_versions v, mgmt_job_exec_summary s where " +
        "s.execution_id = v.job_execution_id and synch_guid = hextoraw(?) and synch_version = (?)";
    
    /**
     * Binds guid and the version twice, listing the init parameter names and values active in that
     * version.
     */
    public static final String s_getBLInitOraList =
        "select param_name, param_value from mgmt_cm_baseline_init_params where baseline_guid = hextoraw(?) " +
	    "and first_version <= ? and last_version  >= ? ";
    /**
     * Binds guid and the version twice; each row carries the state plus the left and right values.
     */
    public static final String s_getCompInitOraList =
        "select state, param_name, left_param_value, right_param_value from mgmt_cm_comparison_init_prms where comparison_guid = hextoraw(?) " +
	    "and first_version <= ? and last_version  >= ? ";

    /**
     * Counts the objects active in one version; binds are guid and the version twice.
     */
    public static final String s_getTotalBLObjectCnt =
        "select count(*) as cnt from mgmt_cm_baseline_objects where baseline_guid = hextoraw(?) " +
	    "and first_version <= ? and last_version >= ? ";
    /**
     * Six binds: guid, version twice, schema, name, type. Returns the object's comparison state,
     * or no row if it is absent.
     */
    public static final String s_getObjectComparisonResult =
        "select state from mgmt_cm_comparison_objects where comparison_guid = hextoraw(?) and " +
        "first_version <= ? and last_version >= ? and object_schema = ? and object_name = ? and object_type = ? ";
    /**
     * Schema-less variant of the state lookup, with five binds.
     */
    public static final String s_getObjectComparisonResultNonSchm =
        "select state from mgmt_cm_comparison_objects where comparison_guid = hextoraw(?) and " +
        "first_version <= ? and last_version >= ? and object_name = ? and object_type = ? ";

    /**
     * Binds guid and a version, returning the highest lower 'OK' version. With versions 1 OK, 2
     * failed, 3 OK, binding 3 gives 1. The result is null when none exists.
     */
    public static final String s_getPreviousBLVersion =
        "select max(baseline_version) from mgmt_cm_baseline_versions " + 
        "where baseline_guid = hextoraw(?) and baseline_version < ? and version_status = 'OK'";
    /**
     * Eighteen binds across four UNION branches: three for unchanged (v, v, guid), then five each
     * for removed, added and changed (outer v pair, inner v pair, guid). The removed and added
     * branches differ only in which version is bound to the outer pair and which to the inner
     * pair. For changed, an object spanning versions 3–5 counts when comparing 3 against 2 if its
     * earlier row spans 1–2, because 2 < 3. Each row carries a distinct label, so UNION returns
     * four rows.
     */
    public static final String s_getVersionChangesCounts =
        "select count(object_name), 'unchanged' from mgmt_cm_baseline_objects where " +
        "first_version <= ? and last_version >= ? and baseline_guid = hextoraw(?) " + 

        "union " + 

        "select count(object_name), 'removed' from mgmt_cm_baseline_objects o1 where " +
        "first_version <= ? and last_version >= ? and " +
        "not exists " + 
        "( " + 
        "select object_type, object_schema, object_name from mgmt_cm_baseline_objects o2 " +
        "where first_version <= ? " + 
        "and last_version >= ?  " + 
        "and o1.baseline_guid = o2.baseline_guid " +
        "and o1.object_type = o2.object_type " +
        "and ((o1.object_schema = o2.object_schema) or (o1.object_schema is null and o2.object_schema is null)) " +
        "and o1.object_name = o2.object_name " +
        ") " + 
        "and o1.baseline_guid = hextoraw(?) " + 

        "union " +

        "select count(object_name), 'added' from mgmt_cm_baseline_objects o1 where " +
        "first_version <= ? and last_version >= ? and " +
        "not exists " + 
        "( " + 
        "select object_type, object_schema, object_name from mgmt_cm_baseline_objects o2 " +
        "where first_version <= ? " + 
        "and last_version >= ? " + 
        "and o1.baseline_guid = o2.baseline_guid " +
        "and o1.object_type = o2.object_type " +
        "and ((o1.object_schema = o2.object_schema) or (o1.object_schema is null and o2.object_schema is null)) " +
        "and o1.object_name = o2.object_name " +
         ") " + 
        "and o1.baseline_guid = hextoraw(?) " + 

        "union " +

        "select count(object_name), 'changed' from mgmt_cm_baseline_objects o1 where " +
        "first_version <= ? and last_version >= ? and " +
        "exists ( " + 
        "select object_type, object_schema, object_name from mgmt_cm_baseline_objects o2 " +
        "where first_version <= ? " + 
        "and last_version >= ? " + 
        "and last_version < o1.first_version " + 
        "and o1.baseline_guid = o2.baseline_guid " +
        "and o1.object_type = o2.object_type " +
        "and ((o1.object_schema = o2.object_schema) or (o1.object_schema is null and o2.object_schema is null)) " +
        "and o1.object_name = o2.object_name " +
        ") " + 
        "and o1.baseline_guid = hextoraw(?) ";

    /**
     * Lists objects active in the bound version: the version twice, then the guid.
     */
    public static final String s_getBLUnchangedObjects =
        "select object_schema, object_name, " +
        s_decodeTypeBitClause + ", " +
        "object_type as typcode " +
        "from mgmt_cm_baseline_objects " + 
        "where first_version <= ? and last_version >= ? and baseline_guid = hextoraw(?)";

    /**
     * The outer pair selects the version whose objects are listed; the inner pair names the
     * version checked for each object's absence. Schema equality also treats two null schemas as
     * equal.
     */
    public static final String s_getBLRemovedObjects =
        "select object_schema, object_name, " +
        s_decodeTypeBitClause + ", " +
        "object_type as typcode " +
        "from mgmt_cm_baseline_objects o1 where first_version <= ? and last_version >= ? and " +
        "not exists " + 
        "( " + 
        "select object_type, object_schema, object_name from mgmt_cm_baseline_objects o2 " +
        "where first_version <= ? " + 
        "and last_version >= ? " + 
        "and o1.baseline_guid = o2.baseline_guid " +
        "and o1.object_type = o2.object_type " +
        "and ((o1.object_schema = o2.object_schema) or (o1.object_schema is null and o2.object_schema is null)) " +
        "and o1.object_name = o2.object_name " +
         ") " + 
        "and o1.baseline_guid = hextoraw(?)";

    /**
     * The SQL text matches the removed-objects query; whether it lists new or removed objects
     * depends only on which version is bound to the outer pair and which to the inner pair.
     */
    public static final String s_getBLNewObjects =
        "select object_schema, object_name, " +
        s_decodeTypeBitClause + ", " +
        "object_type as typcode " +
        "from mgmt_cm_baseline_objects o1 where first_version <= ? and last_version >= ? and " +
        "not exists " + 
        "( " + 
        "select object_type, object_schema, object_name from mgmt_cm_baseline_objects o2 " +
        "where first_version <= ? " + 
        "and last_version >= ? " + 
        "and o1.baseline_guid = o2.baseline_guid " +
        "and o1.object_type = o2.object_type " +
        "and ((o1.object_schema = o2.object_schema) or (o1.object_schema is null and o2.object_schema is null)) " +
        "and o1.object_name = o2.object_name " +
        ") " + 
        "and o1.baseline_guid = hextoraw(?)";
 
    /**
     * Keeps objects whose row in the outer version started after an earlier row for the same
     * object that existed in the inner version. For example, a row spanning 3–5 against a row
     * spanning 1–2, with inner version 2, qualifies.
     */
    public static final String s_getBLChangedObjects =
        "select object_schema, object_name, " +
        s_decodeTypeBitClause + ", " +
        "object_type as typcode " +
        "from mgmt_cm_baseline_objects o1 where first_version <= ? and last_version >= ? and " +
        "exists " + 
        "( " +
        "select object_type, object_schema, object_name from mgmt_cm_baseline_objects o2 " +
        "where first_version <= ? " + 
        "and last_version >= ? " + 
        "and last_version < o1.first_version " + 
        "and o1.baseline_guid = o2.baseline_guid " +
        "and o1.object_type = o2.object_type " +
        "and ((o1.object_schema = o2.object_schema) or (o1.object_schema is null and o2.object_schema is null)) " +
        "and o1.object_name = o2.object_name " +
        ") " + 
        "and o1.baseline_guid = hextoraw(?)";

    /**
     * Anonymous PL/SQL block with five positional parameters; the first is converted from hex to
     * RAW before the procedure receives it.
     */
    public static final String s_get_object_history_call =
        "begin mgmt_cm.get_object_history(hextoraw(?),?,?,?,?); end;";

    /**
     * Returns the baseline's scope spec guid; an empty result means no baseline has that guid.
     */
    public static final String s_baselineExists =
	"select baseline_ss from mgmt_cm_baselines where baseline_guid = hextoraw(?)";

}
