/*
 * Holds SQL queries, PL/SQL blocks and query builders as static text for a data-masking feature,
 * with no state of its own. Dictionary queries over dba_ and sys views read foreign keys, column
 * metadata, constraints and functions on a target database. Repository queries and mgmt_dm package
 * calls read and change masking definitions, formats, columns and jobs. The dependency analysis
 * needs a fixed order: create mgmt$mask_objects, truncate it, insert seed columns, run
 * s_doDependencyAnalysis, then read with s_getMaskObjects. Every guid wrapped in hextoraw(?) is
 * bound as a hex string, and all placeholders are bound by position.
 */
package oracle.sysman.dbTarget.db.masking.uibean;

/**
 * Only static final strings and static methods that concatenate strings; nothing here opens a
 * connection or runs a statement.
 */
public class MaskingSQLList
{

  /**
   * Binds parent table name, then owner, then parent column, and returns each foreign-key column
   * that references that column. refr is the referencing constraint, refd the referenced one, and
   * pp.position = cc.position pairs composite key columns one to one. For a parent key (A,B) and a
   * child key (X,Y), asking for B matches position 2 and returns Y.
   */
  static final public String s_getDependents  = 
    "SELECT refr.owner, refr.table_name, cc.column_name FROM " + 
    "dba_constraints refr, dba_constraints refd, dba_cons_columns cc, dba_cons_columns pp " + 
    "WHERE " + "refd.table_name = ? AND refd.owner = ? " +
    "AND refd.constraint_name = refr.r_constraint_name AND refd.owner = refr.r_owner AND refr.constraint_type = 'R' " +
    "AND refr.constraint_name = cc.constraint_name AND refr.owner = cc.owner " +
    "AND pp.constraint_name = refr.r_constraint_name AND pp.owner = refr.r_owner AND pp.position = cc.position AND " + 
    "pp.column_name = ? ";


  /**
   * Inverse of s_getDependents: binds child table, then owner, then child column, and returns the
   * parent owner, table and column it references, paired by the same position join.
   */
  static final public String s_getDependencies = 
    "SELECT refd.owner, refd.table_name, pp.column_name FROM " + 
    "dba_constraints refr, dba_constraints refd, dba_cons_columns cc, dba_cons_columns pp " + 
    "WHERE " + "refr.table_name = ? AND refr.owner = ? " + 
    "AND refd.constraint_name = refr.r_constraint_name AND refd.owner = refr.r_owner AND refr.constraint_type = 'R' " + 
    "AND refr.constraint_name = cc.constraint_name AND refr.owner = cc.owner " +
    "AND pp.constraint_name = refr.r_constraint_name AND pp.owner = refr.r_owner AND pp.position = cc.position AND " + 
    "cc.column_name = ? ";


  /**
   * Bind order here is owner first, then table, the reverse of the two queries above. There is no
   * column join, so it returns one row per referencing constraint; a child table with two foreign
   * keys to the same parent appears twice.
   */
  static final public String s_hasDependencies = 
    "SELECT refr.owner, refr.table_name FROM " + 
    "dba_constraints refr, dba_constraints refd " + "WHERE " +
    "refd.owner = ? AND refd.table_name = ? " +
    "AND refd.constraint_name = refr.r_constraint_name AND refd.owner = refr.r_owner AND refr.constraint_type = 'R' ";

  /**
   * Returns at most the single definition row whose ss_guid equals the hex-decoded bind, including
   * the advanced options written by s_updateAdvOptionsScript.
   */
  static final public String s_getDefinitionGeneralInfo = 
  	"select ss_name, " +
  	"source_name, " +
  	"description, " +
  	"ss_owner, " +
  	"source_id, " +
        "disable_logs, " +
        "refresh_stats, " +
        "drop_temp_tables, " +
        "parallel_degree, " +
        "dm_flags, " +
        "post_mask_script " +
  	"from mgmt_dm_scopespecs where ss_guid = hextoraw(?)";

  /**
   * Joins each definition column to its column rules and keeps only rules whose template has
   * rule_order 1, so a column whose rules have no order-1 template is left out.
   */
  static final public String s_getDefinitionColumns = 
    "select " +
    "cols.table_schema, " +
    "cols.table_name, " +
    "cols.column_name, " +
    "cols.column_group, " +
    "rules.rule_guid, " +
    "rules.rule_guid " +
    "from mgmt_dm_ss_columns cols, " +
    "mgmt_dm_column_rules rules, " +
    "mgmt_dm_ruletemplates rt " +

    //where conditions
    "where cols.ss_guid = rules.ss_guid " +
    "and cols.table_schema = rules.table_schema " +
    "and cols.table_name = rules.table_name " +
    "and cols.column_name = rules.column_name " + 
    "and rules.rule_guid = rt.rule_guid " +
    "and rt.rule_order = 1 " +
    "and cols.ss_guid = hextoraw(?)";

  /**
   * The end minus start difference is a day count, so multiplying by 24*3600 gives seconds; 0.25
   * days becomes 21600. A null end_time gives a null elapsed time. Runs of the job whose ss_guid
   * parameter matches the bind come newest first.
   */
  static final public String s_getMaskingJobs = 
  	"select job.job_name as JOB_NAME, " + 
  	"exec.status_bucket as STATUS, " + 
  	"exec.end_time as ENDED, " + 
  	"((exec.end_time-exec.start_time)*24*3600) as ELAPSED_TIME_SECOND, " + 
  	"exec.execution_id, " + 
  	"exec.timezone_region " + 
  	"from mgmt_job job, " + 
	"mgmt_job_exec_summary exec, " + 
	"mgmt_job_parameter param " + 
	"where param.parameter_name = 'ss_guid' " + 
	"and param.job_id = job.job_id " + 
	"and param.execution_id = exec.execution_id " + 
	"and job.job_type = 'DataMasking' " + 
	"and job.job_id = exec.job_id " + 
  	"and param.scalar_value = hextoraw(?) " + 
    "order by exec.start_time desc";

  /**
   * Binds target name, then target type, and returns up to three name and value rows, one for each
   * listed property the target has.
   */
  static final public String s_getDBProperties =
  	"select p.property_name, p.property_value from mgmt_target_properties p, mgmt_targets t where " +
  	"t.target_guid = p.target_guid and t.target_name = ? and t.target_type = ? and " +
  	"p.property_name in ('OracleHome', 'MachineName', 'SID')";

  /* 
   * Clause to exclude datatypes not supported for masking
   */
  static final public String s_supportedDataTypeClause 		    		  = 
    	" AND (c.data_type IN ('CHAR','NCHAR','NVARCHAR2','VARCHAR2','RAW','NUMBER','FLOAT','BINARY_FLOAT','BINARY_DOUBLE','DATE') OR c.data_type like 'TIMESTAMP%') ";

  /* 
   * Clause to exclude materialized view log tables and snapshot tables
   */
  static final public String s_notMViewSelectClause 						  = 
    	" (select owner, table_name from sys.dba_tab_columns minus " + 
	"((select t.owner, t.table_name from sys.dba_tables t, sys.dba_snapshot_logs lt where lt.log_owner = t.owner and (lt.log_table = t.table_name)) union " +
	"(select t.owner, t.table_name from sys.dba_tables t, sys.dba_snapshots ss where ss.owner = t.owner and ss.table_name = t.table_name))) " +
	"not_mview ";

  /**
   * Refers to the alias not_mview, so it works only when s_notMViewSelectClause is in the FROM
   * list. It starts with AND, so it must follow an earlier WHERE condition.
   */
  static final public String s_notMViewWhereClause	   						  = 
	" AND not_mview.owner = c.owner " +
        " AND not_mview.table_name = c.table_name ";

   /* 
   * Clause to exclude xml tables  
   */
  static final public String s_notXMLTabSelectClause 						  = 
    	" (select owner, table_name from sys.dba_tab_columns minus " + 
	"(select t.owner, t.table_name from sys.dba_tables t, sys.dba_xml_tables xml where xml.owner = t.owner and xml.table_name = t.table_name)) " +
	"not_xmltab ";

  /**
   * Refers to alias not_xmltab, so it needs s_notXMLTabSelectClause in the FROM list; that clause
   * reads sys.dba_xml_tables, and s_getXDBCatalogExists tests whether that view exists.
   */
  static final public String s_notXMLTabWhereClause	   						  = 
	" AND not_xmltab.owner = c.owner " +
        " AND not_xmltab.table_name = c.table_name ";

  /**
   * Binds the hex guid, then the owner; a guid that belongs to another owner returns no rows.
   */
  static final public String s_getSSColumns = 
  	"select col.table_schema, col.table_name, col.column_name, col.column_group " +
  	"from mgmt_dm_ss_columns col, mgmt_dm_scopespecs ss " +
  	"where ss.ss_guid = col.ss_guid " +
  	"and ss.ss_guid = hextoraw(?) " +
  	"and ss.ss_owner = (?) ";

  /**
   * The nullable flag comes back as the number 1 for 'Y' and 0 otherwise, so it can be read as an
   * integer. Owner, table and column are matched exactly.
   */
  static final public String s_getColumnMetaInfo = 
  	"SELECT c.data_type, c.data_length, c.data_precision, c.data_scale, " + 
  	"decode(c.nullable, 'Y', 1, 0), c.data_default, c.column_id, c.char_length, c.char_used, " +
  	"nvl(c.data_type_owner, '') "+ 
  	"FROM sys.dba_tab_columns c WHERE c.owner = ? AND c.table_name = ? " +
  	"AND c.column_name = ? ORDER BY c.column_id";

  /**
   * Entries of one rule come back sorted by entry_order, so the order of rows is the order in
   * which the entries apply.
   */
  static final public String s_getRuleEntriesInfo =
  	"select entry_order,rule_type,rule_option,rule_low,rule_high,start_date,end_date,fixed_string,fixed_number,"+
  	"table_schema,table_name,column_name,udf_name "+
  	"from mgmt_dm_ruleentry "+
  	"where rule_guid=hextoraw(?) "+
  	"order by entry_order";

  	/**
  	 * The rownum < 4 filter caps the result at three schema.table.column strings. With no ORDER
  	 * BY, which three come back is not fixed.
  	 */
  	static final public String s_getSSColumnSummary = 
  	"select table_schema || '.' || table_name || '.' || column_name from mgmt_dm_ss_columns " +
	"where ss_guid = hextoraw(?) and rownum < 4";

  /**
   * Only library templates (is_library = 1) match, so a private format with the same name is not
   * found.
   */
  static final public String s_getRuleTemplateGuid = 
  	"select rule_guid from mgmt_dm_ruletemplates where rule_name = ? and is_library=1";

  /**
   * One row for the template with the given hex guid; is_library tells a library template from a
   * private one.
   */
  static final public String s_getRuleTemplateInfo = 
  	"select rule_name, rule_owner, description, output_type, is_library from mgmt_dm_ruletemplates where rule_guid = hextoraw(?)";

  /**
   * Binds hex guid, then owner; rows are sorted by child schema, table and column, each with the
   * parent column it is paired with.
   */
  static final public String s_getInfConsColumns = 
  	"select col.table_schema, col.table_name, col.column_name, col.parent_schema, col.parent_table, " + 
    "col.parent_column, col.ss_guid from mgmt_dm_infcons_columns col, mgmt_dm_scopespecs ss " + 
    "where ss.ss_guid = col.ss_guid and ss.ss_guid = hextoraw(?) and ss.ss_owner = (?) order by col.table_schema, col.table_name, col.column_name ";

  //SQL used to validate targets
  static final public String s_getTarget = "select t.target_guid from mgmt_targets t where " +
	"t.target_name = ? and t.target_type = ? and exists (select 1 from mgmt_licensed_targets lt where t.target_guid = lt.target_guid and lt.pack_name = 'db_sadm' )";

  /**
   * Binds target name, then type; returns the host column of the matching target row.
   */
  static final public String s_getHostForTarget = "select host_name from mgmt_targets where target_name = ? and target_type = ?";

  /**
   * Returns a row only when the exact owner, table and column exist, so an empty result means the
   * column is absent.
   */
  static final public String s_getOneColumn = 
    "select owner, table_name, column_name " + 
    "from dba_tab_columns where owner = ? and table_name = ? and column_name = ?";
  
  /**
   * Compares upper(job_name) with the bind as given, so the bind must already be upper case.
   * 'Mask1' never matches, while 'MASK1' matches a stored 'Mask1'.
   */
  static final public String s_getJobExist =
	"select job_name from mgmt_job where upper(job_name) = ?";
  /**
   * Same exact column test as s_getOneColumn, but it reads sys.dba_tab_columns and returns only
   * the column name.
   */
  static final public String s_getCCExist =
	"select c.column_name from sys.dba_tab_columns c where c.owner = ? and c.table_name = ? and c.column_name = ?";

  /**
   * Finds a standalone function by owner and exact name in sys.dba_objects.
   */
  static final public String s_getUDFExist =
	"select object_name from sys.dba_objects where owner = ? and object_name = ?" +
	" AND object_type = 'FUNCTION' ";

  /**
   * Finds a standalone function through dba_procedures, where object_type 'FUNCTION' marks a
   * top-level function.
   */
  static final public String s_getStandaloneFunction =
	"select object_name from dba_procedures where object_type = 'FUNCTION' and owner = ? and object_name = ?";

  /**
   * For a function inside a package, object_name is the package name and procedure_name is the
   * function name; the binds are owner, package, function.
   */
  static final public String s_getPackageFunction =
	"select object_name from dba_procedures where object_type = 'PACKAGE' and owner = ? and object_name = ? and procedure_name = ?";

  //Used to check for existing masking definitions and masking formats
  static final public String s_getMaskingDefinitionExist = 
	"select ss_name from mgmt_dm_scopespecs where ss_owner = ? and ss_name = ?";

  /**
   * Binds owner, then format name; any row means that owner already has a format with this name.
   */
  static final public String s_getMaskingFormatExist = 
	"select rule_name from mgmt_dm_ruletemplates where rule_owner = ? and rule_name = ?";

  /**
   * Returns the name only when both the hex guid and the owner match.
   */
  static final public String s_getScopeNameByGuid	  = 
	"select ss_name from mgmt_dm_scopespecs where ss_guid = hextoraw(?) and ss_owner=?";

  //PL/SQL calls into the mgmt_dm package
  static final public String s_removeMaskingScopeCall = 
	"begin mgmt_dm.remove_masking_definition(hextoraw(?)); end;";

  /**
   * Seven arguments: the hex guid first, then six plain values passed on in order.
   */
  static final public String s_addInfoConsColumnCall = 
  	"begin mgmt_dm.add_infcons_column(hextoraw(?),?,?,?,?,?,?); end;";

  /**
   * The first placeholder receives the function result, so it must be registered as an out
   * parameter on a callable statement; the next five are inputs.
   */
  static final public String s_createMaskingScopeCall = 
	"begin ?:= mgmt_dm.create_masking_definition(?,?,?,?,?); end;";
	
  /**
   * The first placeholder is the out result; of the eleven arguments, only the eighth (placeholder
   * nine) is hex-decoded.
   */
  static final public String s_createMaskingRuleCall = 
	"begin ?:= mgmt_dm.create_masking_rule(?,?,?,?,?,?,?,hextoraw(?),?,?,?); end;";

  /**
   * Hex guid followed by four values, which fill one mgmt_dm_ss_columns row as read back by
   * s_getSSColumns.
   */
  static final public String s_addSSColumnCall = 
	"begin mgmt_dm.add_ss_column(hextoraw(?),?,?,?,?); end;";

  /**
   * The guid comes first as hex; the remaining placeholders are bound by position in the order the
   * procedure declares them.
   */
  static final public String s_addRuleEntryCall = 
  	"begin mgmt_dm.add_rule_entry(hextoraw(?),?,?,?,?,?,?,?,?,?,?,?,?,?,?); end;";

  /**
   * Same text as s_removeMaskingScopeCall; both pass one hex guid to remove_masking_definition.
   */
  static final public String s_removeMaskingDefinitionCall = 
  	"begin mgmt_dm.remove_masking_definition(hextoraw(?)); end;";

  /**
   * Passes one hex guid to remove_masking_rule.
   */
  static final public String s_removeMaskingFormatCall = 
  	"begin mgmt_dm.remove_masking_rule(hextoraw(?)); end;";

  /**
   * The first placeholder is the out result; the others are the hex guid and one more value.
   */
  static final public String s_hasRemovePrivCall = 
  	"begin ?:=mgmt_dm.has_remove_priv(hextoraw(?),?); end;";

  /**
   * Hex guid of the format followed by four values passed on in order.
   */
  static final public String s_updateMaskingFormat = 
  	"begin mgmt_dm.update_masking_rule(hextoraw(?),?,?,?,?); end;";

  /**
   * Passes the hex guid and two further placeholders to get_masking_rule_arraylist.
   */
  static final public String s_getArrayListItems = 
  	"begin mgmt_dm.get_masking_rule_arraylist(hextoraw(?),?,?); end;";

  /**
   * Returns the owner of one definition, or no row for an unknown guid.
   */
  static final public String s_getDefinitionOwner = 
	"select ss_owner from mgmt_dm_scopespecs where ss_guid = hextoraw(?)";

  //SQL for checking for Oracle object existence
  static final public String s_getXDBCatalogExists = 
  	"select 1 from sys.dba_objects where object_name = 'DBA_XML_TABLES' " +
  	"and owner = 'SYS' and object_type = 'VIEW' ";

  //Column and table statistics
  static final public String s_getDistinctCount = 
  	"select num_distinct from dba_tab_columns where  owner=? and table_name=? and column_name=?";

  /**
   * Binds owner, then table; the sample size and degree come from the dbms_stats constants, not
   * from binds.
   */
  static final public String s_gatherTableStats = 
  	"begin sys.dbms_stats.gather_table_stats(?,?,"  +
  	"estimate_percent => sys.dbms_stats.auto_sample_size," +
  	"degree => sys.dbms_stats.default_degree); end;";
  /**
   * SQL for dependency analysis over a temporary table of masked objects
   */
  static final public String s_createMaskObjectGTT = 
    "create global temporary table mgmt$mask_objects("
    +"fk_owner varchar2(30), fk_table varchar2(30), fk_column varchar2(30), "
    +"pk_owner varchar2(30), pk_table varchar2(30), pk_column varchar2(30) ) on commit preserve rows ";
  /**
   * The table keeps its rows across commits for the whole session, so it is emptied before each
   * run; otherwise rows from an earlier analysis would join in and enlarge the result.
   */
  static final public String s_truncateMaskObjectGTT = 
    "truncate table mgmt$mask_objects ";
  /**
   * Seeds one chosen column into the fk columns; the pk columns are the literal '1', which matches
   * dummy_owner in s_doDependencyAnalysis so seeds can be deleted at the end. Since '1' matches no
   * real key, a seed joins the constraint graph only through its fk side.
   */
  static final public String s_insertMaskObjectGTT = 
    "insert into mgmt$mask_objects (fk_owner,fk_table,fk_column,pk_owner,pk_table,pk_column) "
    +"values (?,?,?,'1','1','1') ";
  
  /**
   * Repeatedly inserts every foreign-key edge that shares a column, on either side, with a row
   * already in the table, minus rows already there, and stops when a pass inserts nothing, giving
   * the whole connected set. For a seed ORDERS.CUST_ID, pass one adds ORDERS.CUST_ID to
   * CUSTOMERS.ID, pass two adds INVOICES.CUST_ID to CUSTOMERS.ID, and pass three adds nothing. The
   * MINUS keeps the loop finite. Seed rows and rows with a null pk_owner are then deleted, and
   * each pk column never seen as an fk gets a root row, here CUSTOMERS.ID with null pk columns.
   */
  static final public String s_doDependencyAnalysis = 
        "DECLARE \n"
          +"dummy_owner varchar2(10) := '1'; \nBEGIN \n" 
          +"loop \n" 
          +"insert into mgmt$mask_objects \n"
          +"(fk_owner, fk_table, fk_column, \n"
          +"pk_owner, pk_table, pk_column) \n"
          +"WITH cons_qry as \n"
          +"( \n"
          +"SELECT /* constraints */ \n"
          +"refr.owner fk_owner, refr.table_name fk_table, \n"
          +"cc.column_name fk_column, \n"
          +"refd.owner pk_owner, refd.table_name pk_table, \n"
          +"pp.column_name pk_column \n"
          +"FROM dba_constraints refr, \n"
          +"dba_cons_columns cc, \n"
          +"dba_constraints refd, \n"
          +"dba_cons_columns pp \n"
          +"WHERE \n"
          +"refd.constraint_name = refr.r_constraint_name \n"
          +"AND refd.owner = refr.r_owner \n"
          +"AND refr.constraint_type = 'R' \n"
          +"AND refr.constraint_name = cc.constraint_name \n"
          +"AND refr.owner = cc.owner \n"
          +"AND pp.constraint_name = refr.r_constraint_name \n"
          +"AND pp.owner = refr.r_owner \n"
          +"AND cc.position = pp.position \n"
          +") \n"
          +"( \n"
          +"SELECT /* dependent ok pk */ \n"
          +"q.fk_owner, q.fk_table, q.fk_column, \n"
          +"q.pk_owner, q.pk_table, q.pk_column \n"
          +"FROM mgmt$mask_objects o, \n"
          +"cons_qry q \n"
          +"WHERE \n"
          +"o.pk_owner = q.fk_owner \n"
          +"AND o.pk_table = q.fk_table \n"
          +"AND o.pk_column = q.fk_column \n"
          +"UNION \n"
          +"SELECT /* dependencies of pk */ \n"
          +"q.fk_owner, q.fk_table, q.fk_column, \n"
          +"q.pk_owner, q.pk_table, q.pk_column \n"
          +"FROM mgmt$mask_objects o, \n"
          +"cons_qry q \n"
          +"WHERE \n"
          +"o.pk_owner = q.pk_owner \n"
          +"AND o.pk_table = q.pk_table \n"
          +"AND o.pk_column = q.pk_column \n"
          +"UNION \n"
          +"SELECT /* dependent ok fk */ \n" 
          +"q.fk_owner, q.fk_table, q.fk_column, \n"
          +"q.pk_owner, q.pk_table, q.pk_column \n"
          +"FROM mgmt$mask_objects o, \n"
          +"cons_qry q \n"
          +"WHERE \n"
          +"o.fk_owner = q.fk_owner \n"
          +"AND o.fk_table = q.fk_table \n"
          +"AND o.fk_column = q.fk_column \n"
          +"UNION \n"
          +"SELECT /* dependencies of fk */ \n"
          +"q.fk_owner, q.fk_table, q.fk_column, \n"
          +"q.pk_owner, q.pk_table, q.pk_column \n"
          +"FROM mgmt$mask_objects o, \n"
          +"cons_qry q \n"
          +"WHERE \n"
          +"o.fk_owner = q.pk_owner \n"
          +"AND o.fk_table = q.pk_table \n"
          +"AND o.fk_column = q.pk_column \n"
          +") \n"
          +"MINUS \n"
          +"SELECT \n"
          +"fk_owner, fk_table, fk_column , \n"
          +"pk_owner, pk_table, pk_column \n"
          +"FROM mgmt$mask_objects; \n"
          +"exit when SQL%ROWCOUNT = 0; \n"
          +"end loop; \n"
          +"/* Delete seed rows */ \n"
          +"delete from mgmt$mask_objects \n"
          +"where pk_owner = dummy_owner or pk_owner is null; \n"
          +"/* insert the parent root nodes */ \n"
          +"insert into mgmt$mask_objects(fk_owner, fk_table, fk_column) \n"
          +"select pk_owner, pk_table, pk_column from mgmt$mask_objects \n"
          +"minus \n"
          +"select fk_owner, fk_table, fk_column from mgmt$mask_objects; \n"
          +"end; \n";

    /**
     * Reads the analysis result; root rows come back with null pk columns, which separates them
     * from edge rows.
     */
    static final public String s_getMaskObjects 			     	= 
    	"select fk_owner,fk_table,fk_column,pk_owner,pk_table,pk_column from mgmt$mask_objects";

    /**
     * Uses LIKE, so % and _ in the binds act as wildcards and several rows can return; an
     * underscore in a name such as CUST_ID also matches any single character there.
     */
    static final public String s_getColumnDataType 	 			= 
    	"select c.data_type, c.data_length, c.data_precision, c.data_scale, c.char_length from sys.dba_tab_columns c where c.owner like ?" + 
    	" AND c.table_name like ? AND c.column_name like ?";

    //Get the check constraints for a column in dba_constraints
    static final public String s_getCheckConsColumns 			= 
    	"select conscol.owner||'.'||conscol.table_name||'.'||conscol.column_name column_name, conscol.column_name just_column_name, cons.search_condition check_condition"
       +" from sys.dba_constraints cons, sys.dba_cons_columns conscol where cons.constraint_type = 'C' "
       +"and cons.owner = conscol.owner and cons.constraint_name = conscol.constraint_name and cons.table_name = conscol.table_name "
	+"and conscol.owner = ? and conscol.table_name = ? and conscol.column_name = ? ";

    //Get all the constraints for a column in dba_constraints
    static final public String s_getColumnConstraints	 			= 
 		"select conscol.owner||'.'||conscol.table_name||'.'||conscol.column_name column_name, conscol.column_name just_column_name, "
       +"cons.constraint_type cons_type, cons.search_condition check_condition, cons.status "
       +"from sys.dba_constraints cons, sys.dba_cons_columns conscol where cons.owner = conscol.owner "
       +"and cons.constraint_name = conscol.constraint_name and cons.table_name = conscol.table_name and conscol.owner = ? and "
	+"conscol.table_name = ? and conscol.column_name = ? ";

    /**
     * The guid is bound as its raw value here, not as hex. Setting script_date to sysdate puts the
     * script at or after modify_date, which moves the list status out of "1".
     */
    static final public String s_updateMaskDefinitionScript 	= 
    		"update mgmt_dm_scopespecs set full_script = ?, script_date = sysdate " +
    				" where ss_guid = ? and ss_owner = ?";

    /**
     * Raw guid and owner binds, as in s_updateMaskDefinitionScript.
     */
    static final public String s_selectMaskDefinitionScript 	= 
    		"select full_script from mgmt_dm_scopespecs where ss_guid = ? " +
    		" and ss_owner = ?";

	/**
	 * Raw guid bind and no owner check, unlike the script select above.
	 */
	static final public String s_selectPostMaskingScript	=
		"select post_mask_script from mgmt_dm_scopespecs where ss_guid = ?";

	/**
	 * Setting modify_date to sysdate makes any earlier script_date older, so the list query
	 * reports "1" until the script is saved again.
	 */
	static final public String s_updateAdvOptionsScript	=
		"update mgmt_dm_scopespecs set " +
		"disable_logs=?," +
		" refresh_stats=?," +
		" drop_temp_tables=?," +
		" parallel_degree=?," +
		" dm_flags=?," +
		" post_mask_script=?," +
                " modify_date=sysdate" +
		" where ss_guid=? and ss_owner=?";

	//Status codes of a masking definition based on its script and jobs
	static public final String STATUS_UNKNOWN = "0";
	/**
	 * Produced by the list query when full_script is null or script_date is earlier than
	 * modify_date; this test comes before any job test.
	 */
	static public final String STATUS_SCRIPT_NOT_GENERATED = "1";
	/**
	 * Produced when the script is current and no latest execution is joined, so exec.status is
	 * null.
	 */
	static public final String STATUS_SCRIPT_GENERATED = "2";
	/**
	 * Produced when the latest execution has exec.status 5.
	 */
	static public final String STATUS_MASKING_JOB_SUCCEEDED = "3";
	/**
	 * Produced when the latest execution has exec.status 2.
	 */
	static public final String STATUS_MASKING_JOB_EXECUTING = "4";
	/**
	 * Produced when the latest execution has exec.status 1.
	 */
	static public final String STATUS_MASKING_JOB_SCHEDULED = "5";
	/**
	 * Both exec.status 4 and 3 map to this one value.
	 */
	static public final String STATUS_MASKING_JOB_FAILED  = "6";
	/**
	 * Any other non-null exec.status ends here; the list query never returns STATUS_UNKNOWN.
	 */
	static public final String STATUS_MASKING_JOB_SUBMITTED  = "7";
	
	//Masking definitions of an owner with column counts and the status of the latest job execution
 	static final public String s_getMaskingDefinitionListSelectStmt = 
 		"select ss.ss_name, "+
 		"ss.source_name, "+
 		"ss.description, "+
 		"(tc.column_cnt+NVL(rc.column_cnt,0)) as total_columns, "+
 		"case when ss.full_script is null then 1 "+
		"when ss.script_date < ss.modify_date then 1 "+
		"when exec.status is null then 2 "+
		"when exec.status = 5 then 3 "+
		"when exec.status = 2 then 4 "+
		"when exec.status = 1 then 5 "+
		"when exec.status = 4 then 6 "+
		"when exec.status = 3 then 6 "+
		"else 7 "+
		"end status1, "+	
 		"exec.end_time as masking_jobs, "+
 		"ss.ss_guid, "+
			"exec.timezone_region, "+
			"job.job_name, " + 
			"exec.execution_id, " +
			"case when ss.full_script is null then 1 "+
		"when ss.script_date < ss.modify_date then 1 "+
		"when exec.status is null then 2 "+
		"when exec.status = 5 then 3 "+
		"when exec.status = 2 then 4 "+
		"when exec.status = 1 then 5 "+
		"when exec.status = 4 then 6 "+
		"when exec.status = 3 then 6 "+
		"else 7 "+
		"end status2 "+	
 		"from mgmt_job job, " +
		"mgmt_job_exec_summary exec, " +
 		"mgmt_dm_scopespecs ss, "+
 		"(select ss_guid, count(column_name) as column_cnt from mgmt_dm_ss_columns group by ss_guid) tc, "+
 		"(select ss_guid, count(column_name) as column_cnt from mgmt_dm_infcons_columns group by ss_guid) rc, "+
			"(select ss_guid, execution_id, "+
			"row_number() over (partition by ss_guid order by submission_ts desc) as seq "+
			"from mgmt_dm_job_executions) dm_jobs "+
		"where job.job_id (+) = exec.job_id " +
		"and job.job_type (+) = 'DataMasking' " +
			"and exec.execution_id (+) = dm_jobs.execution_id"+
			" and dm_jobs.ss_guid (+) = ss.ss_guid" +
			" and dm_jobs.seq (+) = 1 " +
 		"and tc.ss_guid (+) = ss.ss_guid "+
 		"and rc.ss_guid (+) = ss.ss_guid "+
 		"and ss.ss_owner = ?";

 	/**
 	 * These clauses start with " and" and are appended to the list statement, which ends with the
 	 * owner bind and has no ORDER BY; each adds one bind after the owner. That statement
 	 * outer-joins jobs and column counts so every definition of the owner appears, picks the
 	 * execution with the newest submission_ts through row_number seq = 1, and adds the infcons
 	 * count with NVL to 0.
 	 */
 	static final public String s_getMaskingDefinitionListExactMatchTargetClause = " and ss.source_name = ?";
 	static final public String s_getMaskingDefinitionListExactMatchDefNameClause  = " and ss.ss_name = ?";
 	/**
 	 * Compares upper(source_name) with LIKE, so the bind must be an upper-case pattern, for
 	 * example '%PROD%'.
 	 */
 	static final public String s_getMaskingDefinitionListTargetClause = " and upper(ss.source_name) like ?";
 	/**
 	 * Same upper-case LIKE rule as the target clause, applied to the definition name.
 	 */
 	static final public String s_getMaskingDefinitionListDefNameClause  = " and upper(ss.ss_name) like ? ";

 	/**
 	 * output_type 0 to 3 decodes to a label and any other value gives null; the third column is a
 	 * constant single space. Only library templates are listed, and the clauses below append
 	 * further filters.
 	 */
 	static final public String s_getTemplateListSelectStmt = 
 		"select rt.rule_name, "+
 		"decode(rt.output_type, 0, 'SOURCE_DEP', 1, 'CHARACTER', 2, 'NUMERIC', 3, 'DATE') as output_type, "+
 		"' ', "+
 		"rt.description, "+
 		"rt.rule_owner, "+
 		"rt.rule_guid "+
 		"from mgmt_dm_ruletemplates rt "+
 		"where rt.is_library = 1 ";

 	/**
 	 * Exact-match owner filter; each of these four clauses adds one bind.
 	 */
 	static final public String s_getTemplateListExactMatchOwnerClause = " and rt.rule_owner = ?";
 	static final public String s_getTemplateListExactMatchTempNameClause  = " and rt.rule_name = ?";
 	/**
 	 * LIKE against upper(rule_owner), so the bind must be an upper-case pattern.
 	 */
 	static final public String s_getTemplateListOwnerClause = " and upper(rt.rule_owner) like ?";
 	/**
 	 * Same upper-case LIKE rule, applied to the template name.
 	 */
 	static final public String s_getTemplateListTempNameClause  = " and upper(rt.rule_name) like ?";

	/**
	 * Binds hex guid, schema, table and column, and returns that column's rules sorted by their
	 * template rule_order.
	 */
	static final public String s_getSubsetRuleInfo = 
		"select cr.rule_guid as rule_guid, "+
		"rt.rule_order as rule_order, "+
		"rt.rule_condition as rule_condition " +
		"from mgmt_dm_column_rules cr, "+
		"mgmt_dm_ruletemplates rt "+
		"where cr.rule_guid = rt.rule_guid "+
		"and cr.ss_guid = hextoraw(?) "+
		"and cr.table_schema = (?) "+
		"and cr.table_name = (?) "+
		"and column_name = (?) "+
		"order by rule_order";

	/**
	 * Returns every column of one table sorted by name, not by column_id, with the same metadata
	 * as s_getColumnMetaInfo plus the name first.
	 */
	static final public String s_getMaskTableColumns = 
		"select column_name, data_type, data_length, data_precision, data_scale, " +
		"decode(nullable, 'Y', 1, 0), data_default, column_id, char_length, char_used, " +
		"nvl(data_type_owner, '') "+
		"from sys.dba_tab_columns where owner = ? and table_name = ? "+
		"order by column_name";

	 /**
	  * Each execution advances the sequence, so every call returns a new value, even within one
	  * transaction.
	  */
	 static final public String NEXT_RULE_NAME_SEQUENCE =
			"select sysman.dm_rule_name_seq.nextval from dual";
	 
	 /**
	  * Same behaviour as NEXT_RULE_NAME_SEQUENCE, for column-group numbers.
	  */
	 static final public String NEXT_COLUMN_GROUP_SEQUENCE =
			"select sysman.dm_column_group_seq.nextval from dual";
	 
	/**
	   * Form the SQL to search tables and columns with comments, given table selection.
	   * Filters out temporary and cluster tables, materialized view log and snapshot
	   * tables, and columns of unsupported data types.
	   */
	  static final public String getSearchColumns(String objTable)
	  {
	    // objTable is spliced in as SQL text under alias o and must supply name, type#, owner# and
	    // obj# columns. The four binds are owner, table and column LIKE patterns plus an
	    // upper-case comment pattern. A column whose comment is null fails UPPER(m.comments) like
	    // ?, so only commented columns come back.
	    return (
	      "SELECT /*+ FIRST_ROWS(2000) */ " + 
	      "c.owner, c.table_name, c.column_name, c.data_type, c.data_length, c.data_precision, c.data_scale, m.comments, c.column_id, c.char_length " +
	      "FROM " +
	      "sys.dba_tab_columns c, " + 
	      "sys.dba_col_comments m, " + 
	      "sys.dba_tables t, sys.tab$ b, sys.user$ u, " + 
	      objTable + " o, " + 
		s_notMViewSelectClause +
	      "WHERE " + 
	      "c.owner like ? AND c.table_name like ? AND c.column_name like ? AND UPPER(m.comments) like ? " + 
	      "AND c.owner = m.owner AND c.table_name = m.table_name AND c.column_name = m.column_name " + 
	      "AND (t.iot_type is NULL OR t.iot_type = 'IOT') " + 
	      "AND t.temporary = 'N' " +
	      "AND t.cluster_name is NULL " + 
	      "AND bitand(b.property, 2147483648) = 0 " + 
	      "AND t.owner = c.owner " + 
	      "AND t.table_name = c.table_name " + 
	      "AND u.name = t.owner " + 
	      "AND o.name = t.table_name " + 
	      "AND o.type# = 2 " +
	      "AND o.owner# = u.user# " + 
	      "AND o.obj# = b.obj# " +
		s_supportedDataTypeClause +
		s_notMViewWhereClause +
	      "ORDER BY owner, table_name, column_name"
	    );
	  }
	/**
   	 * Form the SQL to search tables and columns with comments, given table selection,
	 * also excluding XML tables
	 */
	static final public String getSearchColumnsNoXMLTbls(String objTable)
	{
		// Same query and four binds as getSearchColumns, with the XML-table view joined after a
		// comma; run it only where sys.dba_xml_tables exists.
		return (
			"SELECT /*+ FIRST_ROWS(2000) */ " + 
			"c.owner, c.table_name, c.column_name, c.data_type, c.data_length, c.data_precision, c.data_scale, m.comments, c.column_id, c.char_length " +
			"FROM " +
			"sys.dba_tab_columns c, " + 
			"sys.dba_col_comments m, " + 
			"sys.dba_tables t, sys.tab$ b, sys.user$ u, " + 
			objTable + " o," + 
			s_notMViewSelectClause +
	      	", " +
	      	s_notXMLTabSelectClause +			
			"WHERE " + 
			"c.owner like ? AND c.table_name like ? AND c.column_name like ? AND UPPER(m.comments) like ? " + 
			"AND c.owner = m.owner AND c.table_name = m.table_name AND c.column_name = m.column_name " + 
			"AND (t.iot_type is NULL OR t.iot_type = 'IOT') " + 
			"AND t.temporary = 'N' " +
			"AND t.cluster_name is NULL " + 
			"AND bitand(b.property, 2147483648) = 0 " + 
			"AND t.owner = c.owner " + 
			"AND t.table_name = c.table_name " + 
			"AND u.name = t.owner " + 
			"AND o.name = t.table_name " + 
			"AND o.type# = 2 " +
			"AND o.owner# = u.user# " + 
			"AND o.obj# = b.obj# " +
			s_supportedDataTypeClause +
			s_notMViewWhereClause +
			s_notXMLTabWhereClause +
			"ORDER BY owner, table_name, column_name"
		);
	}	
	 
	 /**
	   * Form the SQL to search all tables and columns, with or without comments.
	   * Filters out temporary and cluster tables, materialized view log and snapshot
	   * tables, and columns of unsupported data types.
	   */
	  static final public String getSearchColumnsAll(String objTable)
	  {
	    // The (+) joins on comments keep columns that have no matching comment row, with
	    // m.comments null; there is no comment filter, so only three binds remain.
	    return (
	      "SELECT /*+ FIRST_ROWS(2000) */ " + 
	      "c.owner, c.table_name, c.column_name, c.data_type, c.data_length, c.data_precision, c.data_scale, m.comments, c.column_id, c.char_length " +
	      "FROM " +
	      "sys.dba_tab_columns c, " + 
	      "sys.dba_col_comments m, " + 
	      "sys.dba_tables t, sys.tab$ b, sys.user$ u, " + 
	      objTable + " o, " + 
		s_notMViewSelectClause +
	      "WHERE " + 
	      "c.owner like ? AND c.table_name like ? AND c.column_name like ? " + 
	      "AND c.owner = m.owner(+) AND c.table_name = m.table_name(+) AND c.column_name = m.column_name(+) " + 
	      "AND (t.iot_type is NULL OR t.iot_type = 'IOT') " + 
	      "AND t.temporary = 'N' " +
	      "AND t.cluster_name is NULL " + 
	      "AND bitand(b.property, 2147483648) = 0 " + 
	      "AND t.owner = c.owner " + 
	      "AND t.table_name = c.table_name " + 
	      "AND u.name = t.owner " + 
	      "AND o.name = t.table_name " + 
	      "AND o.type# = 2 " +
	      "AND o.owner# = u.user# " + 
	      "AND o.obj# = b.obj# " +
	        s_supportedDataTypeClause +
		s_notMViewWhereClause +
	      "ORDER BY owner, table_name, column_name"
	    );
	  }
	/**
   	 * Form the SQL to search all tables and columns, also excluding XML tables
	 */
	static final public String getSearchColumnsAllNoXMLTbls(String objTable)
	{
		// getSearchColumnsAll plus the XML-table exclusion; three binds, and sys.dba_xml_tables
		// must exist.
		return (
			"SELECT /*+ FIRST_ROWS(2000) */ " + 
			"c.owner, c.table_name, c.column_name, c.data_type, c.data_length, c.data_precision, c.data_scale, m.comments, c.column_id, c.char_length " +
			"FROM " +
			"sys.dba_tab_columns c, " + 
			"sys.dba_col_comments m, " + 
			"sys.dba_tables t, sys.tab$ b, sys.user$ u, " + 
			objTable + " o, " + 
			s_notMViewSelectClause +
      		", " +
			s_notXMLTabSelectClause +			
			"WHERE " + 
			"c.owner like ? AND c.table_name like ? AND c.column_name like ? " + 
			"AND c.owner = m.owner(+) AND c.table_name = m.table_name(+) AND c.column_name = m.column_name(+) " + 
			"AND (t.iot_type is NULL OR t.iot_type = 'IOT') " + 
			"AND t.temporary = 'N' " +
			"AND t.cluster_name is NULL " + 
			"AND bitand(b.property, 2147483648) = 0 " + 
			"AND t.owner = c.owner " + 
			"AND t.table_name = c.table_name " + 
			"AND u.name = t.owner " + 
			"AND o.name = t.table_name " + 
			"AND o.type# = 2 " +
			"AND o.owner# = u.user# " + 
			"AND o.obj# = b.obj# " +
			s_supportedDataTypeClause +
			s_notMViewWhereClause +
			s_notXMLTabWhereClause +
			"ORDER BY owner, table_name, column_name"
		);
	}
	
	 /**
	   * Form the SQL to search tables and columns, given table selection,
	   * without column comments.
	   * Filters out temporary and cluster tables, materialized view log and snapshot
	   * tables, and columns of unsupported data types.
	   */
	  static final public String getSearchCurrentDependentColumns(String objTable)
	  {
	    // No comments table is joined, so the result has eight columns and char_length is the
	    // eighth rather than the tenth; three LIKE binds.
	    return (
	      "SELECT /*+ FIRST_ROWS(2000) */ " + 
	      "c.owner, c.table_name, c.column_name, c.data_type, c.data_length, c.data_precision, c.data_scale, c.char_length " +
	      "FROM " +
	      "sys.dba_tab_columns c, " + 
	      "sys.dba_tables t, sys.tab$ b, sys.user$ u, " + 
	      objTable + " o, " + 
		s_notMViewSelectClause +
	      "WHERE " + 
	      "c.owner like ? AND c.table_name like ? AND c.column_name like ? " + 
	      "AND (t.iot_type is NULL OR t.iot_type = 'IOT') " + 
	      "AND t.temporary = 'N' " +
	      "AND t.cluster_name is NULL " + 
	      "AND bitand(b.property, 2147483648) = 0 " + 
	      "AND t.owner = c.owner " + 
	      "AND t.table_name = c.table_name " + 
	      "AND u.name = t.owner " + 
	      "AND o.name = t.table_name " + 
	      "AND o.type# = 2 " +
	      "AND o.owner# = u.user# " + 
	      "AND o.obj# = b.obj# " +
	        s_supportedDataTypeClause +
		s_notMViewWhereClause +
	      "ORDER BY owner, table_name, column_name"
	    );
	  } 
	  
	  	/**
	   * Form the SQL to search tables and columns, given table selection,
	   * without column comments, also excluding XML tables
	 */
	static final public String getSearchCurrentDependentColumnsNoXMLTbls(String objTable)
	{
		// Eight-column variant of getSearchCurrentDependentColumns that also excludes XML tables,
		// so sys.dba_xml_tables must exist; three LIKE binds.
		return (
			"SELECT /*+ FIRST_ROWS(2000) */ " + 
			"c.owner, c.table_name, c.column_name, c.data_type, c.data_length, c.data_precision, c.data_scale, c.char_length " +
			"FROM " +
			"sys.dba_tab_columns c, " + 
			"sys.dba_tables t, sys.tab$ b, sys.user$ u, " + 
			objTable + " o, " + 
			s_notMViewSelectClause +
      		", " +
			s_notXMLTabSelectClause +			
			"WHERE " + 
			"c.owner like ? AND c.table_name like ? AND c.column_name like ? " + 
			"AND (t.iot_type is NULL OR t.iot_type = 'IOT') " + 
			"AND t.temporary = 'N' " +
			"AND t.cluster_name is NULL " + 
			"AND bitand(b.property, 2147483648) = 0 " + 
			"AND t.owner = c.owner " + 
			"AND t.table_name = c.table_name " + 
			"AND u.name = t.owner " + 
			"AND o.name = t.table_name " + 
			"AND o.type# = 2 " +
			"AND o.owner# = u.user# " + 
			"AND o.obj# = b.obj# " +
			s_supportedDataTypeClause +
			s_notMViewWhereClause +
			s_notXMLTabWhereClause +
			"ORDER BY owner, table_name, column_name"
		);
	} 
}
