/*
 * Maps a report-type string to everything needed to build one report table: column label ids,
 * per-column type codes, a display-name id, a page index, a source view name and a parameterized
 * SQL query. Each lookup is a chain of exact equals tests. Each falls back to its own default:
 * null, "UNKNOWN_DISPLAY_NAME", 0 or an empty string. For the report types covered, the id array,
 * the type array and the columns of the query line up position by position. The only state is
 * static final arrays. These are returned by reference, so a caller writing into one changes it
 * for every later caller.
 */
package oracle.sysman.db.rprt;

/**
 * All members are static and keyed by the same report-type strings. Adding a report type means
 * adding a branch to each lookup that should recognise it.
 */
public class ReportDescriptors implements ReportConstants
{
    /**
     * Each id array has one entry per output column, in the order the matching query in
     * getReportQuery selects them. For example, these eight ids pair with the eight
     * dbNInstanceInfo columns, from database name through archive log mode. Reordering either side
     * alone mislabels columns.
     */
    public static final String[] s_instanceInfoIds = {"DATABASE_NAME_COL", "INSTANCE_NAME_COL", "GLOBAL_DB_NAME_COL",
            "DB_VERSION_COL", "HOST_NAME_COL", "INSTANCE_START_TIME_COL", "RESTRICTED_MODE_COL", "ARCHIVE_LOG_MODE_COL"};
    public static final String[] s_initParamsIds = {"PARAMETER_NAME_COL", "VALUE_COL", "DEFAULT_COL"};
    /**
     * Five ids for the five columns of the history query, starting with the delta time that query
     * sorts by, newest first.
     */
    public static final String[] s_initParamsHistoryIds = {"TIME_DETECTED", "OPERATION_COL", "NAME_COL",
            "OLD_VALUE_COL", "NEW_VALUE_COL"};
    public static final String[] s_sgaIds = {"NAME_COL", "SIZE_COL"};
    /**
     * Ten ids matching the ten tablespace query columns and the ten entries of
     * s_tablespacesColTypes.
     */
    public static final String[] s_tablespacesIds = {"NAME_COL", "STATUS_COL", "TYPE_COL", "EXT_MANAGEMENT_COL",
            "ALLOCATION_COL", "ENABLE_LOGGING_COL", "SIZE_M_COL", "INIT_EXT_K_COL", "INCREASE_PCT_COL",
            "MAXIMUM_EXTENTS_COL"};
    public static final String[] s_datafilesIds = {"FILE_NAME_COL", "STATUS_COL", "TABLESPACE_COL", "SIZE_M_COL",
            "AUTO_COL", "INCREMENT_BLOCKS_COL", "MAX_FILE_SIZE_M_COL"};
    public static final String[] s_redoIds = {"GROUP_NUM_COL", "STATUS_COL", "MEMBERS_COL", "LOG_FILE_COL",
            "ARCHIVED_COL", "SIZE_K_COL", "SEQUENCE_NUM_COL", "FIRST_CHANGE_NUM_COL"};
    public static final String[] s_controlfilesIds = {"FILE_NAME_COL", "STATUS_COL", "CREATION_DATE_COL",
            "SEQUENCE_NUM_COL", "LAST_CHANGE_SCN_COL", "LAST_MODIFIED_AT_COL"};
    public static final String[] s_rollbackIds = {"NAME_COL", "STATUS_COL", "TABLESPACE_COL", "EXTENTS_COL",
            "SIZE_M_COL", "INITIAL_SIZE_K_COL", "NEXT_SIZE_K_COL", "MAXIMUM_EXTENTS_COL"};
    /**
     * Seven ids for the seven values the ha query selects from its single joined row, p1 through
     * p7 in order.
     */
    public static final String[] s_haIds = {"LAST_BACKUP_COL", "CTL_AUTOBACKUP_STATE_COL", "CTL_AUTOBACKUP_FORMAT_COL",
            "MTTR_COL", "FORCE_LOGGING_COL", "REC_AREA_LOC_COL", "REC_AREA_SIZE_COL"};
    public static final String[] s_licenceIds = {"MAXIMUM_SESSIONS_COL", "WARNING_SESSIONS_COL", "CURRENT_SESSIONS_COL",
            "HIGHWATER_SESSIONS_COL", "MAXIMUM_USERS_COL"};
    public static final String[] s_comparisonWizIds = {"DATABASE_NAME_COL", "TYPE_COL", "HOST_NAME_COL",
            "LAST_COLLECTION_TIME_COL"};
    /**
     * Flat comparison rows carry a parameter-name column. The rollup variant in the next field
     * drops it, leaving three columns.
     */
    public static final String[] s_compResultFlatIds = {"RESULT_COL", "PARAMETER_NAME_COL", "FIRST_DATABASE_COL",
            "SECOND_DATABASE_COL"};
    public static final String[] s_compResultRollupIds = {"RESULT_COL", "FIRST_DATABASE_COL", "SECOND_DATABASE_COL"};

    /**
     * Returns the first branch that matches, testing from top to bottom. The single and singleX
     * aliases share the array of their base report. Null, empty and unmatched types all return
     * null. The array returned is the shared static one, so callers must not write into it.
     */
    public static String[]  getReportTableColumnIds(String reportType)
                             {
                               // This check must come before the indexOf test further down, which
                               // would throw NullPointerException on null. The equals calls put
                               // the literal first, so they already tolerate null.
                               if (reportType == null || reportType.equals("")) return null;

                               if ("initParams".equals(reportType))
                               {
                                   return s_initParamsIds;
                               }
                               else if ("initParamsHistory".equals(reportType))
                               {
                                   return s_initParamsHistoryIds;
                               }
                               else if ("dbNInstanceInfo".equals(reportType))
                               {
                                   return s_instanceInfoIds;
                               }
                               else if ("sga".equals(reportType))
                               {
                                   return s_sgaIds;
                               }
                               else if ("tablespaces".equals(reportType) ||
                                        "single".equals(reportType))
                               {
                                   return s_tablespacesIds;
                               }
                               else if ("datafiles".equals(reportType) ||
                                        "singleDatafile".equals(reportType))
                               {
                                   return s_datafilesIds;
                               }
                               else if ("controlfiles".equals(reportType) ||
                                        "singleControlfile".equals(reportType))
                               {
                                   return s_controlfilesIds;
                               }
                               else if ("redoLogs".equals(reportType) ||
                                        "singleRedologs".equals(reportType))
                               {
                                   return s_redoIds;
                               }
                               else if ("rollbacksegs".equals(reportType) ||
                                        "singleRollbacksegs".equals(reportType))
                               {
                                   return s_rollbackIds;
                               }
                               else if ("ha".equals(reportType))
                               {
                                   return s_haIds;
                               }
                               else if ("license".equals(reportType))
                               {
                                   return s_licenceIds;
                               }
                               else if ("initParamsHistory".equals(reportType))
                               {
                                   return s_initParamsHistoryIds;
                               }
                               else if ("dblist".equals(reportType) ||
                                        "second_dblist".equals(reportType) )
                               {
                                   return s_comparisonWizIds;
                               }
                               else if ("reportDiffGeneral".equals(reportType) ||
                                        "reportDiffSga".equals(reportType) ||
                                        "reportDiffInitParams".equals(reportType) ||
                                        reportType.indexOf("different") >= 0)
                               {
                                   return s_compResultFlatIds;
                               }
                               else if ("reportDiffTbsp".equals(reportType) ||
                                        "reportDiffDatafiles".equals(reportType) ||
                                        "reportDiffControlfiles".equals(reportType) ||
                                        "reportDiffRedologs".equals(reportType) ||
                                        "reportDiffRollbacksegs".equals(reportType))
                               {
                                   return s_compResultRollupIds;
                               }
                               else
                               {
                                   // Reached by any type not named above, for example a bare
                                   // "reportDiff".
                                   return null;
                               }
                             }

    /**
     * Type codes, one per column, aligned by position with the id array of the same report. The
     * lengths match in every pair, e.g. ten codes for ten tablespace ids. Only these seven reports
     * have codes.
     */
    static final int[] s_sgaColTypes = {0, 1};
    static final int[] s_tablespacesColTypes = {0, 0, 0, 0, 0, 0, 1, 1, 1, 1};
    static final int[] s_datafilesColTypes = {0, 0, 0, 1, 0, 1, 1};
    static final int[] s_controlfilesColTypes = {0, 0, 0, 1, 1, 0};
    static final int[] s_redoColTypes = {0, 0, 0, 0, 0, 1, 1, 1};
    static final int[] s_rollbackColTypes = {0, 0, 0, 1, 1, 1, 1, 1};
    static final int[] s_licenceColTypes = {1, 1, 1, 1, 1};

    /**
     * Only base report names match here. Aliases such as single or singleDatafile, which do get
     * ids, return null for types. A null argument also returns null, since each equals call is
     * made on the literal.
     */
    public static int[]  getReportTableColumnTypes(String reportType)
                             {
                               if ("sga".equals(reportType))
                               {
                                   return s_sgaColTypes;
                               }
                               else if ("tablespaces".equals(reportType))
                               {
                                   return s_tablespacesColTypes;
                               }
                               else if ("datafiles".equals(reportType))
                               {
                                   return s_datafilesColTypes;
                               }
                               else if ("controlfiles".equals(reportType))
                               {
                                   return s_controlfilesColTypes;
                               }
                               else if ("redoLogs".equals(reportType))
                               {
                                   return s_redoColTypes;
                               }
                               else if ("rollbacksegs".equals(reportType))
                               {
                                   return s_rollbackColTypes;
                               }
                               else if ("license".equals(reportType))
                               {
                                   return s_licenceColTypes;
                               }
                               else
                               {
                                   return null;
                               }
                             }


    /**
     * Returns an identifier string, not display text. Any unmatched or null type, including the
     * aliases and the comparison types, yields UNKNOWN_DISPLAY_NAME, so the result is never null.
     */
    static String  getReportDisplayId(String reportType)
                 {
                   if ("initParams".equals(reportType))
                   {
                       return "INIT_PARAMS_DISPLAY_NAME";
                   }
                   else if ("initParamsHistory".equals(reportType))
                   {
                       return "INIT_PARAMS_HISTORY_DISPLAY_NAME";
                   }
                   else if ("datafiles".equals(reportType))
                   {
                       return "DATAFILES_DISPLAY_NAME";
                   }
                   else if ("redoLogs".equals(reportType))
                   {
                       return "REDO_DISPLAY_NAME";

                   }
                   else if ("tablespaces".equals(reportType))
                   {
                       return "TABLESPACES_DISPLAY_NAME";
                   }
                   else if ("dbNInstanceInfo".equals(reportType))
                   {
                       return "INSTANCEINFO_DISPLAY_NAME";
                   }
                   else if ("controlfiles".equals(reportType))
                   {
                       return "CONTROLFILES_DISPLAY_NAME";
                   }
                   else if ("sga".equals(reportType))
                   {
                       return "SGA_DISPLAY_NAME";
                   }
                   else if ("rollbacksegs".equals(reportType))
                   {
                       return "ROLLBACKSEGS_DISPLAY_NAME";
                   }
                   else if ("ha".equals(reportType))
                   {
                       return "HA_DISPLAY_NAME";
                   }
                   else if ("license".equals(reportType))
                   {
                       return "LICENSE_DISPLAY_NAME";
                   }
                   else
                   {
                       return "UNKNOWN_DISPLAY_NAME";
                   }
                 }

    /**
     * Both init parameter reports share page 1. dbNInstanceInfo has no branch, so it returns 0,
     * the same as an unknown type, and the result cannot tell the two apart.
     */
    static int getReportPageIndex(String reportType)
    {
      if ("initParams".equals(reportType) ||
          "initParamsHistory".equals(reportType))
      {
          return 1;
      }
      else if ("sga".equals(reportType))
      {
          return 2;
      }
      else if ("tablespaces".equals(reportType))
      {
          return 3;
      }
      else if ("datafiles".equals(reportType))
      {
          return 4;
      }
      else if ("controlfiles".equals(reportType))
      {
          return 5;
      }
      else if ("redoLogs".equals(reportType))
      {
          return 6;
      }
      else if ("rollbacksegs".equals(reportType))
      {
          return 7;
      }
      else if ("ha".equals(reportType))
      {
          return 8;
      }
      else if ("license".equals(reportType))
      {
          return 9;
      }
      else
      {
          return 0;
      }
    }

    /**
     * Unmatched types return the empty string, not null, so callers detecting an unknown type must
     * test for emptiness. Both init parameter reports map to the same name.
     */
    static String  getSourceTableName(String reportType)
                 {
                   if ("initParams".equals(reportType) ||
                       "initParamsHistory".equals(reportType))
                   {
                       return "mgmt$db_init_params";
                   }
                   else if ("datafiles".equals(reportType))
                   {
                       return "mgmt$db_datafiles";
                   }
                   else if ("redoLogs".equals(reportType))
                   {
                       return "mgmt$db_redoLogs";
                   }
                   else if ("tablespaces".equals(reportType))
                   {
                       return "mgmt$db_tablespaces";
                   }
                   else if ("dbNInstanceInfo".equals(reportType))
                   {
                       return "mgmt$db_dbNInstanceInfo";
                   }
                   else if ("controlfiles".equals(reportType))
                   {
                       return "mgmt$db_controlfiles";
                   }
                   else if ("sga".equals(reportType))
                   {
                       return "mgmt$db_sga";
                   }
                   else if ("rollbacksegs".equals(reportType))
                   {
                       return "mgmt$db_rollback_segs";
                   }
                   else if ("ha".equals(reportType))
                   {
                       return "mgmt$ha_info";
                   }
                   else if ("license".equals(reportType))
                   {
                       return "mgmt$db_license";
                   }
                   else
                   {
                       return "";
                   }
                 }

    /**
     * Each statement uses positional ? placeholders. Every query except ha takes exactly two,
     * bound as target name then target type. Unknown types return null, so callers must check the
     * result before preparing a statement.
     */
    static String getReportQuery(String type)
    {
        if ("initParams".equals(type))
        {
            // The quoted aliases label the result set, but it is the column position that lines up
            // with s_initParamsIds.
            return "SELECT name \"Parameter Name\", value \"Value\", isdefault \"Default\" FROM MGMT$DB_INIT_PARAMS WHERE target_name=? AND target_type = ? ORDER BY name";
        }
        else if ("initParamsHistory".equals(type))
        {
            return "SELECT delta_time \"Delta Time\", operation \"Operation\", name \"Name\", old_value \"Old Value\", new_value \"New Value\" FROM mgmt$delta_init WHERE target_name=? AND target_type = ? ORDER BY delta_time desc";
        }
        else if ("datafiles".equals(type))
        {
            // Bytes become megabytes by dividing twice by 1024: 5242880 gives 5, printed as 5.000,
            // with D as the session decimal character. The mask holds eight integer digits; Oracle
            // TO_CHAR prints a run of # characters when a value needs more. A max_file_size of 0
            // shows as UNLIMITED.
            return "SELECT file_name \"File Name\", status \"Status\", tablespace_name \"Tablespace\", TO_CHAR(NVL(file_size/1024/1024, 0), '99999990D000') \"File Size(M)\", autoextensible \"Autoextensible\", TO_CHAR(increment_by,'999999990D000') \"Increment (Blocks)\", DECODE(max_file_size,0,'UNLIMITED',TO_CHAR(NVL(max_file_size/1024/1024,0),'99999990D000')) \"Max File Size(M)\" FROM MGMT$DB_DATAFILES WHERE target_name=? AND target_type = ? ORDER BY file_name";
        }
        else if ("redoLogs".equals(type))
        {
            // Log size becomes kilobytes by one division: 52428800 gives 51200, printed as 51,200
            // with G as the session group separator. ORDER BY names the base column group_num, not
            // the "Group#" text alias, so groups sort numerically.
            return "SELECT TO_CHAR(group_num) \"Group#\", status \"Status\", TO_CHAR(members) \"Members\", file_name \"Log File\" ,archived \"Archived\", TO_CHAR((logsize/1024), '99G999G990') \"Size(K)\", TO_CHAR(sequence_num) \"Sequence#\", TO_CHAR(first_change_scn) \"First Change#\" FROM MGMT$DB_REDOLOGS WHERE target_name=? AND target_type = ? ORDER BY group_num";
        }
        else if ("tablespaces".equals(type))
        {
            // DECODE treats a null max_extents as equal to the null search value, so those rows
            // show UNLIMITED. NVL turns missing sizes into 0 before dividing, so they print as
            // zero rather than blank.
            return "SELECT tablespace_name \"Name\", status \"Status\",  contents \"Type\", extent_management \"Ext Management\", allocation_type \"Allocation\", logging \"Enable Logging\", TO_CHAR(NVL(tablespace_size/1024/1024, 0),'99G999G990D900') \"Size(M)\", TO_CHAR(NVL(initial_ext_size/1024,0),'99G999G990') \"Init Ext(K)\", TO_CHAR(NVL(increment_by,0),'999999990D00') \"Increase %\", DECODE(max_extents,null,'UNLIMITED',TO_CHAR(max_extents)) \"Maximum Extents\" FROM MGMT$DB_TABLESPACES WHERE target_name =? AND target_type = ? ORDER BY tablespace_name";
        }
        else if ("dbNInstanceInfo".equals(type))
        {
            // This query has no ORDER BY. The block comment inside the string is SQL, so the
            // statement selects eight columns, matching the eight instance info ids.
            return "SELECT database_name \"Database Name\", instance_name \"Instance Name\", global_name \"Global DB Name\", banner \"DB Version\", host \"Host Name\", startup_time  \"Instance Start Time\", logins \"Restricted Mode\", log_mode  \"Archive Log Mode\"/*, null \"Read Only Mode\"*/ FROM MGMT$DB_DBNINSTANCEINFO WHERE target_name=? AND target_type = ? ";
        }
        else if ("controlfiles".equals(type))
        {
            // Creation and modification dates come back unformatted, while sequence and change
            // numbers go through TO_CHAR with no mask.
            return "SELECT file_name \"File Name\", status \"Status\", creation_date \"Creation Date\", TO_CHAR(sequence_num) \"Sequence #\", TO_CHAR(change_num) \"Last Change SCN\", mod_date \"Last Modified At\" FROM MGMT$DB_CONTROLFILES WHERE target_name =? AND target_type = ? ORDER BY file_name";
        }
        else if ("sga".equals(type))
        {
            // The size is printed as stored, with no unit division, using the grouped mask with
            // three decimal places.
            return "SELECT sganame \"Name\", TO_CHAR(sgasize,'99G999G990D900') \"Size\" FROM MGMT$DB_SGA WHERE target_name= ? AND target_type = ? ORDER BY sganame";
        }
        else if ("rollbacksegs".equals(type))
        {
            // maximum_extents passes through with no TO_CHAR or mask, unlike the other numeric
            // columns in this query.
            return "SELECT rollname \"Name\", status \"Status\", tablespace_name \"Tablespace\", TO_CHAR(extents) \"Extents\", TO_CHAR(NVL(rollsize/1024/1024,0),'99G999G990D900') \"Size(M)\", TO_CHAR(NVL(initial_size/1024,0),'99G999G990') \"Initial Size(K)\",TO_CHAR(NVL(next_size/1024,0),'99G999G990') \"Next Size(K)\",maximum_extents \"Maximum Extents\" FROM mgmt$db_rollback_segs WHERE target_name =? AND target_type = ? ORDER BY rollname ";
        }
        else if ("ha".equals(type))
        {
            // Seven single-row inline views are joined with no condition, so the result is one
            // row. Each wraps a scalar subquery in a select from dual, which still yields a row
            // when the subquery finds nothing. If a scalar subquery matches more than one row,
            // Oracle raises an error. There are fourteen placeholders: seven name-and-type pairs
            // in p1 to p7 order. p1 and p4 compare the name with database_name; the others compare
            // it with target_name.
            return "select to_char(p1.end_time), p2.value, p3.value, p4.estimated_mttr, p5.force_logging, p6.value, p7.value from (select nvl((select end_time from mgmt$ha_backup where database_name=? and target_type = ? ), '') \"END_TIME\" from dual) p1, (select nvl((select value from mgmt$ha_rman_config where target_name=? and target_type = ? and name='CONTROLFILE AUTOBACKUP'), '') \"VALUE\" from dual) p2, (select nvl((select value from mgmt$ha_rman_config where target_name=? and target_type = ? and name='CONTROLFILE AUTOBACKUP FORMAT FOR DEVICE TYPE'), '') \"VALUE\" from dual) p3, (select nvl((select estimated_mttr from mgmt$ha_mttr where database_name=? and target_type = ? ), '') \"ESTIMATED_MTTR\" from dual) p4, (select nvl((select force_logging from mgmt$ha_info where target_name=? and target_type = ? ), '') \"FORCE_LOGGING\" from dual) p5, (select nvl((select value from mgmt$ha_init_params where target_name=? and target_type = ? and name='db_recovery_file_dest'), '') \"VALUE\" from dual) p6, (select nvl((select value from mgmt$ha_init_params where target_name=? and target_type = ? and name='db_recovery_file_dest_size'), '') \"VALUE\" from dual) p7 ";
        }
        else if ("license".equals(type))
        {
            // Five TO_CHAR columns for the five license ids, sorted by sessions_max.
            return "SELECT TO_CHAR(sessions_max) \"Maximum Sessions\", TO_CHAR(sessions_warning) \"Warning Sessions\", TO_CHAR(sessions_current) \"Current Sessions\", TO_CHAR(sessions_highwater) \"Highwater Sessions\", TO_CHAR(users_max) \"Maximum Users\" FROM mgmt$db_license WHERE target_name=? AND target_type = ? ORDER BY sessions_max ";

        }
        else
        {
            // Also the result for null, since every equals call above is made on a literal.
            return null;
        }
    }
}
