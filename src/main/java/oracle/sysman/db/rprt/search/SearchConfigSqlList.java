package oracle.sysman.db.rprt.search;

/**
 *  List of constant values used in other classes
 */    
public interface SearchConfigSqlList
{
    /** Value of 1 referenced in the column which contains the value in init parameters search */
    public static final int INIT_PARAMS_VALUE_COLUMN = 1;
    /** Value of 1 referenced in the column which contains the value in init parameters delta search */
    public static final int INIT_PARAMS_DELTA_VALUE_COLUMN = 1;
    /** Value of 2 referenced in the column which contains the value in rules search */
    public static final int RULE_VALUE_COLUMN = 2;
    /** Value of 2 referenced in the column which contains the database in init parameters search */
    public static final int INIT_PARAMS_DB_COLUMN = 2;
    /** Value of 3 referenced in the column which contains the host in init parameters search */
    public static final int INIT_PARAMS_HOST_COLUMN = 3;
    /** Value of 3 referenced in the column which contains the database in the tablespace search */
    public static final int TBSP_DB_COLUMN = 3;
    /** Value of 4 referenced in the column which contains the host in the tablespace search */
    public static final int TBSP_HOST_COLUMN = 4;
    /** Value of 0 referenced in the column which contains the tablespace name in the tablespace search */
    public static final int TBSP_NAME_COLUMN = 0;
    /** Value of 2 referenced in the column which contains the database in the datafiles search */
    public static final int DATAFILE_DB_COLUMN = 2;
    /** Value of 3 referenced in the column which contains the host in the datafiles search */
    public static final int DATAFILE_HOST_COLUMN = 3;
    /** Value of 3 referenced in the column which contains the database in the init parameters delta search */
    public static final int INIT_PARAMS_DELTA_DB_COLUMN = 3;
    /** Value of 4 referenced in the column which contains the host in the init parameters delta search */
    public static final int INIT_PARAMS_DELTA_HOST_COLUMN = 4;
    /** Value of 5 referenced in the column which contains the time in the init parameters delta search */
    public static final int INIT_PARAMS_DELTA_TIME_COLUMN = 5;
    /** Value of 0 referenced in the column which contains the rule level */
    public static final int RULES_LEVEL_COLUMN_INDEX = 0;
    /** Value of 1 referenced in the column which contains the rule name */
    public static final int RULES_NAME_COLUMN_INDEX = 1;
    /** Value of 2 referenced in the column which contains the rule value */
    public static final int RULES_VALUE_COLUMN_INDEX = 2;
    /** Value of 3 referenced in the column which contains the rule database */
    public static final int RULES_DB_COLUMN = 3;
    /** Value of 4 referenced in the column which contains the rule host */
    public static final int RULES_HOST_COLUMN = 4;
    /** Value of 5 referenced in the column which contains the rule message */
    public static final int RULES_MSG_COLUMN_INDEX = 5;

    // number of columns returned by each page's query
    /** Number of columns in the database init parameters page */
    public static final int INIT_PARAMS_COLUMN_COUNT = 6; 
    /** Number of columns in the tablespace page */
    public static final int TBSP_COLUMN_COUNT = 13;
    /** Number of columns in the Datafile page */
    public static final int DATAFILE_COLUMN_COUNT = 10;
    /** Number of columns in the init parameters delta page */
    public static final int INIT_PARAMS_DELTA_COLUMN_COUNT = 7;
    /** Number of columns in the rules page */
    public static final int RULES_COLUMN_COUNT = 7;
    
    // target type columns
    /** Index of target type column in init parameters page */
    public static final int INIT_TARGET_TYPE_COLUMN = 5;
    /** Index of target type column in tablespace page */
    public static final int TBSP_TARGET_TYPE_COLUMN = 12;
    /** Index of target type column in Datafile page */
    public static final int DATAFILE_TARGET_TYPE_COLUMN = 9;
    /** Index of target type column in init parameters delta page */
    public static final int INIT_PARAMS_DELTA_TARGET_TYPE_COLUMN = 6;
    /** Index of target type column in the rules page */
    public static final int RULES_TARGET_TYPE_COLUMN = 6;

    // SQL statements
    /** Initial parameter page's query portion of the first clause of the inner query */
    public static final String INIT_PARAMS_FIRSTCLAUSE =
        "SELECT init.name as PARAMETER_NAME, "                    +
        " init.value as LAST_COLLECTED_VALUE, "                   +
        " init.target_name as DATABASE_NAME, "                     +
        " init.host_name as HOST_NAME, "                          +
        " init.isdefault as IS_DEFAULT, "                         +
        " init.target_type as TARGET_TYPE" +
        " FROM mgmt$db_init_params init ";

    /** Parameter name part of the first clause of the inner query with the specific  table alias */
    public static final String INIT_PARAMS_NAME_CLAUSE = "init.name";
    /** Parameter value part of the first clause of the inner query with the specific  table alias */
    public static final String INIT_PARAMS_VALUE_CLAUSE = "init.value";
    /** DB name  part of the first clause of the inner query with the specific  table alias */
    public static final String INIT_PARAMS_DB_NAME_CLASE = "init.target_name";
    /** Host name part of the first clause of the inner query with the specific  table alias */
    public static final String INIT_PARAMS_HOST_NAME_CLAUSE = "init.host_name";
    /** Target type part of the first clause of the inner query with the specific  table alias */
    public static final String INIT_PARAMS_TARGET_TYPE_CLAUSE = "init.target_type";

    /** Init Param Value numeric clause */
    public static final String INIT_PARAMS_VALUE_NUMERIC_CLAUSE = 
        " CASE init.datatype WHEN 'NUMBER' THEN init.value ELSE NULL END ";     

    /** DB name  part of the first clause of the inner query with the specific  table alias */
    public static final String DB_NAME_CLAUSE    = "db.target_name";
    /** Host  part of the first clause of the inner query with  table alias  */
    public static final String HOST_NAME_CLAUSE = "host.target_name";

    /** Initial parameter page's order-by clause */
    public static final String INIT_PARAMS_ORDERBY_CLAUSE = " ORDER BY init.name ";

    /** Init parameter delta page's query portion of the first clause of the inner query */
    public static final String INIT_PARAMS_DELTA_FIRSTCLAUSE =
        "SELECT delta.name as PARAMETER_NAME, "                 +
        " delta.new_value as NEW_VALUE, "                       +
        " delta.old_value as OLD_VALUE, "                       +
        " delta.target_name as DATABASE_NAME, "                 +
        " delta.host_name as HOST_NAME, "                       +
        " delta.delta_time as TIME_DETECTED, "                  +
        " delta.target_type as TARGET_TYPE" +
        " FROM mgmt$delta_init delta ";

    /** Parameter name part of the first clause of the inner query with the specific  table alias */
    public static final String INIT_PARAMS_DELTA_NAME_CLAUSE = "delta.name";
    /** Init Param Delta Value  part of the first clause of the inner query with the specific table alias */
    public static final String INIT_PARAMS_DELTA_VALUE_CLAUSE = "delta.new_value";
    /** Delta time part of the first clause of the inner query with the specific  table alias */
    public static final String INIT_PARAMS_DELTA_TIME_CLAUSE = "delta.delta_time";
    /** DB name  part of the first clause of the inner query with the specific  table alias */
    public static final String INIT_PARAMS_DELTA_DB_NAME_CLAUSE = "delta.target_name";
    /** Host name part of the first clause of the inner query with the specific  table alias */
    public static final String INIT_PARAMS_DELTA_HOST_NAME_CLAUSE = "delta.host_name";
    /** Target type part of the first clause of the inner query with the specific  table alias */
    public static final String INIT_PARAMS_DELTA_TARGET_TYPE_CLAUSE = "delta.target_type";

    
    /** Init Param Delta order-by clause */
    public static final String INIT_PARAMS_DELTA_ORDERBY_CLAUSE = " ORDER BY delta.name ";

    /** Init Param Delta Value numeric clause */
    public static final String INIT_PARAMS_DELTA_VALUE_NUMERIC_CLAUSE = 
        " CASE delta.datatype WHEN 'NUMBER' THEN delta.new_value ELSE NULL END ";    

    /** Tablespace page's query portion of the first clause of the inner query */
    public static final String TBSP_FIRST_CLAUSE =
        "SELECT ts.tablespace_name as TABLESPACE_NAME, "        +
        " ts.status as STATUS, "                 +
        "  ts.extent_management as EXTENT_MANAGEMENT, "               +
        " ts.target_name as DATABASE_NAME, "               +
        " ts.host_name as HOST_NAME, "                 +
        " ts.contents as TBSP_TYPE, "                 +
        " ts.allocation_type as TBSP_ALLOCATION, "             +
        " ts.logging as TBSP_ENABLE_LOGGING, "           +
        " TO_CHAR(NVL(ts.tablespace_size/1024/1024, 0),'99G999G990D900') "         +
	    "as SIZE_MB, "	       +
        " TO_CHAR(NVL(ts.initial_ext_size/1024,0),'99G999G990') "            +
	    "as INITIAL_EXTENT, "      +
        " TO_CHAR(NVL(ts.increment_by,0),'999999990D00') as PCT_INCREASE, "                 +
        " DECODE(ts.max_extents,null,'UNLIMITED',TO_CHAR(ts.max_extents)) as MAXIMUM_EXTENTS, " +
        " ts.target_type as TARGET_TYPE" +
        " FROM mgmt$db_tablespaces ts ";

    /** Tablespace page's name  part of the the inner query with the specific  table alias */
    public static final String TBSP_NAME_CLAUSE = "ts.tablespace_name";
    /** Tablespace page's status  part of the the inner query with the specific  table alias */
    public static final String TBSP_STATUS_CLAUSE = " ts.status = ";
    /** Tablespace page's extent management  part of the the inner query with the specific  table alias */
    public static final String TBSP_EXT_CLAUSE = " ts.extent_management = ";
    /** Tablespace page's used size  part of the the inner query with the specific  table alias */
    public static final String TBSP_USED_CLAUSE = 
        " DECODE(ts.tablespace_size,0,100,((ts.tablespace_size-ts.free_size)*100/ts.tablespace_size)) ";
    /** DB name  part of the first clause of the inner query with the specific  table alias */
    public static final String TBSP_DB_NAME_CLASE = "ts.target_name";
    /** Host name  part of the first clause of the inner query with the specific  table alias */
    public static final String TBSP_HOST_NAME_CLAUSE = "ts.host_name";
    /** Target type  part of the first clause of the inner query with the specific  table alias */
    public static final String TBSP_TARGET_TYPE_CLAUSE = "ts.target_type";

    /** Tablespace page's order-by clause */
    public static final String TBSP_ORDERBY_CLAUSE = " ORDER BY ts.tablespace_name ";

    /** Datafile page's query portion of the first clause of the inner query */
    public static final String DATAFILE_FIRST_CLAUSE =
        "SELECT df.file_name as DATAFILE_NAME, "    +
        " df.status as STATUS, "                    +
        " df.target_name as DATABASE_NAME, "                +
        " df.host_name as HOST_NAME, "              +
        " df.tablespace_name as TBSP_COLUMN, "   +
        " TO_CHAR(NVL(df.file_size/1024/1024, 0), '99999990D000') as SIZE_MB, "          +
        " df.autoextensible as AUTOEXTENSIBLE, " +
        " TO_CHAR(df.increment_by,'999999990D000') as INCREMENT_BLOCKS, " +
        " DECODE(df.max_file_size,0,'UNLIMITED',TO_CHAR(NVL(df.max_file_size/1024/1024,0),'99999990D000')) as MAXIMUM_SIZE, " +
        " df.target_type as TARGET_TYPE" +
        " FROM mgmt$db_datafiles df ";

    /** Datafile page's name  part of the the inner query with the specific  table alias */
    public static final String DATAFILE_NAME_CLAUSE = "df.file_name";
    /** Datafile page's status  part of the the inner query with the specific  table alias */
    public static final String DATAFILE_STATUS_CLAUSE = " df.status = ";
    /** Datafile page's used size  part of the the inner query with the specific  table alias */
    public static final String DATAFILE_USED_CLAUSE =
        " DECODE(df.file_size,0,100,((df.file_size-df.free_size)*100/df.file_size)) ";
    /** DB name  part of the first clause of the inner query with the specific  table alias */
    public static final String DATAFILE_DB_NAME_CLASE = "df.target_name";
    /** Host name  part of the first clause of the inner query with the specific  table alias */
    public static final String DATAFILE_HOST_NAME_CLAUSE = "df.host_name";
    /** target type  part of the first clause of the inner query with the specific  table alias */
    public static final String DATAFILE_TARGET_TYPE_CLAUSE = "df.target_type";

    /** Datafile page's order-by clause */
    public static final String DATAFILE_ORDERBY_CLAUSE = " ORDER BY df.file_name ";

    /**SQL query to get the rule names */    
    public static final String RULE_NAMES_SQL = "SELECT DISTINCT name FROM mgmt_dbconfig_rule_ids ORDER BY 1";

    /**Rules page's query portion of the first clause of the inner query */
    public static final String RULES_FIRST_CLAUSE =
        "SELECT rule_level as RULE_LEVEL, "      +
        " rule as RULE_NAME, "             +
        " value as RULE_VALUE, "           +
        " target_name as DATABASE_NAME, "           +
        " host as HOST_NAME, "           +
        " description as RULE_MESSAGE, " +
        " target_type as TARGET_TYPE" +
        " FROM mgmt$dbconfig_rule_results ";

    /**Rules page's rule level clause */
    public static final String RULE_LEVEL_CLAUSE = " rule_level = ";
    /**Rules page's rule Name clause */
    public static final String RULE_NAME_CLAUSE = " rule = ";
    /**Rules page's rule Value */
    public static final String RULE_VALUE_CLAUSE = " value ";
    /**Rules page's rule database name */
    public static final String RULE_DB_CLAUSE = " target_name ";
    /**Rules page's rule host name */
    public static final String RULE_HOST_CLAUSE = " host ";
    /**Rules page's rule target type */
    public static final String RULE_TARGET_TYPE_CLAUSE = " target_type ";

    /**Rules page's group by and order by clause */
    public static final String RULES_ORDERBY_CLAUSE = 
        " GROUP BY rule_level, rule, target_name, host, description, value, target_type  ORDER BY rule_level DESC, target_name ASC ";

    

    // Groups page constants
    /**Query portion of the first clause of the group inner query */
    public static final String GROUP_FIRST_CLAUSE =
        "SELECT MEMBER_TARGET_NAME, MEMBER_TARGET_TYPE FROM MGMT$TARGET_COMPOSITE WHERE ";
    /**Group by clause of the group inner query */
    public static final String GROUP_GROUP_BY_CLAUSE =
        " GROUP BY MEMBER_TARGET_NAME, MEMBER_TARGET_TYPE ";
    /**Alias of the group members table, used in the group inner query */
    public static final String GROUP_TABLE_NAME = " members ";
    /**Group name identifier used in the group inner query */
    public static final String GROUP_NAME_CLAUSE = " COMPOSITE_NAME ";
    /**Group members name identifier used in the group inner query */
    public static final String MEMBERS_TARGET_NAME_CLAUSE = " members.member_target_name ";
    /**Group members type identifier used in the group inner query */
    public static final String MEMBERS_TARGET_TYPE_CLAUSE = " members.member_target_type ";

    // PL/SQL statements
    /** Validate All PL/SQL entry */
    public static final String VALIDATE_ALL_SQL = "BEGIN mgmt_dbconfig_rule.validate_rules; COMMIT; END;";

    // Search Descriptors
    /* **************************************************************************
     *        The search descriptor definitions 
     * *************************************************************************
     */
    /** Init parameter page's query portion of the compare query template */
    public static final String s_initParamInnerSql = 
        "select name as PARAMETER_NAME, " +
        "value as LAST_COLLECTED_VALUE, " +
        "target_name as DATABASE_NAME, " +
        "host_name as LBL_HOSTNAME, " +
        "isdefault as IS_DEFAULT, " +
        "target_type as LBL_TARGETTYPE" +
        " from mgmt$db_init_params ";

    /** Init parameter delta page's query portion of the compare query template */
    public static final String s_initParamChangeInnerSql = 
        "select name as PARAMETER_NAME, "             +
        "new_value as LBL_NEWVALUE, " +
        "old_value as LBL_OLDVALUE, " +
        "target_name as DATABASE_NAME, "             +
        "host_name as LBL_HOSTNAME, " +
        "delta_time as TIME_DETECTED, "       +
        "delta_time as LBL_BEGINDATE, " +
        "delta_time as LBL_ENDDATE, " +
        "target_type as LBL_TARGETTYPE" +
        " from mgmt$delta_init ";

    /** Tablespace page's query portion of the compare query template */
    public static final String s_tbspInnerSql = 
        "select tablespace_name as TABLESPACE_NAME, " +
        "status as STATUS, " +
        " extent_management as EXTENT_MANAGEMENT, "     +
        "target_name as DATABASE_NAME, " +
        "host_name as LBL_HOSTNAME, " +
        "contents as TBSP_TYPE, " +
        "allocation_type as TBSP_ALLOCATION, " +
        "logging as TBSP_ENABLE_LOGGING, " +
        "TO_CHAR(NVL(tablespace_size/1024/1024, 0),'99G999G990D900') as TBSP_SIZE_M, " +
        "TO_CHAR(NVL(initial_ext_size/1024,0),'99G999G990') as TBSP_INIT_EXT_K, " +
        "TO_CHAR(NVL(increment_by,0),'999999990D00') as TBSP_INC_PCT, " +
         "DECODE(max_extents,null,'UNLIMITED',TO_CHAR(max_extents)) as TBSP_MAX_EXT, " +
        "target_type as LBL_TARGETTYPE" + 
        " from mgmt$db_tablespaces ";

    /** Datafile page's query portion of the compare query template */
    public static final String s_datafileInnerSql = 
        "select file_name as DATAFILE_NAME, " +
        "status as STATUS, " +
        "target_name as DATABASE_NAME, " +
        "host_name as LBL_HOSTNAME, " +
        "tablespace_name as TBSP_COLUMN" +
        ", TO_CHAR(NVL(file_size/1024/1024, 0), '99999990D000') as SIZE_MB, " +
        "autoextensible as AUTOEXTENSIBLE, " +
        "TO_CHAR(increment_by,'999999990D000') as INCREMENT_BLOCKS, " +
        "DECODE(max_file_size,0,'UNLIMITED',TO_CHAR(NVL(max_file_size/1024/1024,0),'99999990D000')) as MAXIMUM_SIZE, " +
        "target_type as LBL_TARGETTYPE" + 
        " from mgmt$db_datafiles ";

    /** Feature usage page's query portion of the compare query template */
    public static final String s_featureUsageInnerSql =
        "select host as LBL_HOSTNAME, " +
        "database_name as DATABASE, " +
        "target_type as LBL_TARGETTYPE, " +
        "instance_name as INSTANCE_NAME, " +
        "name as FEATURE_NAME, " +
        "currently_used as CURRENTLY_USED, " +
        "detected_usages as DETECTED_USAGES, " +
        "first_usage_date as FIRST_USAGE_DATE, " +
        "first_usage_date as FIRST_USAGE_START_DATE, "   +
        "first_usage_date as FIRST_USAGE_END_DATE, "   +
        "last_usage_date as LAST_USAGE_DATE, " +
        "last_usage_date as LAST_USAGE_START_DATE, " +
        "last_usage_date as LAST_USAGE_END_DATE, " +
        "version as VERSION, " +
        "last_sample_date as LAST_SAMPLED_AT, " +
        "last_sample_date + interval '7' day as NEXT_SAMPLED_AT, " +
        "last_sample_period as SAMPLE_PERIOD, " +
        "total_samples as TOTAL_SAMPLES, " +
        "aux_count as AUX_COUNT, " +
        "description as DESCRIPTION, " +
        "dbid as DBID " +
         "from mgmt$db_featureusage ";
}
