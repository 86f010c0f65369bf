/*
 * Reads OLAP cube, dimension, fact-table and constraint metadata from the Oracle data dictionary
 * views and turns it into value objects, lists of strings or yes/no answers for the cube
 * administration screens. Every public method picks one of the SQL constants and hands it, with up
 * to six string arguments, to getResultObject (first row only) or getResultArrayList (all rows).
 * Those two helpers bind the arguments positionally and choose how to map each row by comparing
 * the SQL text with the constants, so the constant passed in fixes both the binding and the shape
 * of the result. getCubeInvalidityCause alone calls PL/SQL directly: one validation call, then
 * repeated fetches of errors. Boolean checks swallow exceptions and answer false, while list and
 * object getters pass AdminObjectException on.
 */
package oracle.sysman.emo.adm.olap.cube;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.olap.FactTable;
import oracle.sysman.emo.adm.olap.util;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class CubeDataSource {
	private static final String classname = CubeDataSource.class.getName();
	private static final Category s_log = Category.getInstance(classname);
	
	/**
	 * Outer joins keep a row for a cube that has no fact-level use or fact table, so the fact
	 * columns may be null. DISTINCT merges the duplicates produced by several dimensions on one
	 * fact table. Only the first row is read.
	 */
	public static final String SqlCubeGenInfo = "SELECT DISTINCT c.display_name, c.description, c.invalid, t.fact_table_owner, t.fact_table_name, f.table_type FROM dba_olap_cubes c, dba_olap_fact_level_uses t, dba_olap_tables f WHERE c.owner = ? AND c.cube_name = ? AND c.owner = t.owner(+) AND c.cube_name = t.cube_name(+) AND t.fact_table_owner = f.owner(+) AND t.fact_table_name = f.table_name(+)";
	/**
	 * Inner joins to fact level uses and key columns mean a dimension appears only when it has a
	 * fact-table foreign key, once per key column, ordered by alias.
	 */
	public static final String SqlCubeDimInfo = "SELECT cd.dimension_name, cd.dimension_alias, cd.default_calc_hierarchy_name, cd.dimension_owner, cd.cube_dimension_use_id, cd.dependent_on_dim_use_id, fl.level_name, kc.column_name FROM dba_olap_cube_dim_uses cd,dba_olap_fact_level_uses fl, dba_olap_key_column_uses kc WHERE cd.owner = ? AND cd.cube_name = ? AND fl.owner=cd.owner  AND fl.cube_name=cd.cube_name AND fl.DIMENSION_ALIAS = cd.DIMENSION_ALIAS AND fl.foreign_key_name = kc.key_name AND fl.fact_table_owner = kc.owner AND fl.fact_table_name = kc.table_name ORDER BY cd.dimension_alias, cd.dimension_name";
	/**
	 * The outer join to dba_olap_columns lets a measure mapped to a column missing from that view
	 * still appear, with a null data type.
	 */
	public static final String SqlCubeMeasure = "SELECT /*+ ORDERED */  cm.measure_name, cm.display_name, cm.description, mm.column_name, cc.data_type FROM dba_olap_cube_measures cm, dba_olap_cube_measure_maps mm, dba_olap_columns cc WHERE cm.owner = ? AND cm.cube_name = ? AND mm.owner = cm.owner AND mm.cube_name = cm.cube_name AND mm.measure_name = cm.measure_name AND mm.column_name = cc.column_name(+) AND mm.fact_table_owner = cc.owner(+) AND mm.fact_table_name = cc.table_name(+) ORDER BY cm.measure_name";
	/**
	 * The outer join to the function arguments yields one row per argument, or a single row with
	 * null argument fields when the function has none.
	 */
	public static final String SqlAggregation = "SELECT md.default_aggr_function_use_id, md.measure_name, md.dimension_owner, md.dimension_name, md.dimension_alias, fu.function_name, fa.entity_name, fa.child_entity_name, fa.PARAMETER_NAME FROM dba_olap_cube_measure_dim_uses md, dba_olap_function_usages fu, dba_olap_function_arguments fa WHERE md.owner = ? AND md.cube_name = ? AND md.default_aggr_function_use_id = fu.function_usage_id AND md.default_aggr_function_use_id = fa.function_usage_id(+) ORDER BY md.measure_name, md.dimension_name";
	public static final String SqlFactColumns = "SELECT column_name, data_type FROM dba_olap_columns WHERE owner = ? AND table_name = ? ORDER BY 1";
	public static final String SqlOperatorCount = "SELECT count (*) FROM dba_olap_cube_measure_dim_uses md, dba_olap_function_usages fu,dba_olap_function_arguments fa WHERE md.owner = ? AND md.cube_name = ? AND md.measure_name= ? AND md.default_aggr_function_use_id = fu.function_usage_id AND md.default_aggr_function_use_id = fa.function_usage_id(+)";
	/**
	 * Has no bind parameters; getOperatorFunction passes the marker value for both arguments so
	 * nothing is bound.
	 */
	public static final String SqlOperatorFunc = "SELECT f.function_name, du.descriptor_value, fp.parameter_name FROM dba_olap_functions f, dba_olap_function_parameters fp, (SELECT d.descriptor_value, u.entity_owner, u.entity_name FROM dba_olap_descriptors d, dba_olap_entity_desc_uses u WHERE d.descriptor_id = u.descriptor_id) du WHERE f.function_name=fp.function_name(+) AND fp.function_name = du.entity_owner(+) AND fp.parameter_name = du.entity_name(+)";
	public static final String SqlFuncArgument = "SELECT fu.function_name, fa.entity_name, fa.child_entity_name, md.default_aggr_function_use_id FROM dba_olap_cube_measure_dim_uses md, dba_olap_function_usages fu, dba_olap_function_arguments fa WHERE md.owner = ? AND md.cube_name = ? AND md.measure_name= ? AND  md.dimension_name = ? AND md.default_aggr_function_use_id = fu.function_usage_id AND md.default_aggr_function_use_id = fa.function_usage_id(+)";
	public static final String SqlArgumentCol = "SELECT column_name FROM dba_olap_columns WHERE (owner, table_name) in (SELECT level_table_owner, level_table_name FROM dba_olap_dim_levels WHERE owner = ? AND dimension_name = ? ) ORDER BY column_name";
	
	/**
	 * Parameters 1 to 3 select the primary or unique key whose first column is the dimension key
	 * column. Parameters 4 to 6 select a foreign key ('R') whose first column is the fact table
	 * column and that references that key.
	 */
	public static final String SqlConstraintName = "SELECT col.constraint_name FROM dba_cons_columns col, dba_constraints con1, (SELECT col.constraint_name FROM dba_cons_columns col, dba_constraints con WHERE col.owner = ? AND col.table_name = ? AND col.column_name = ? AND col.position = '1' AND con.owner = col.owner AND con.table_name = col.table_name AND col.constraint_name = con.constraint_name AND (con.constraint_type = 'P' OR con.constraint_type = 'U')) con2 WHERE col.owner = ? AND col.table_name = ? AND col.column_name = ? AND col.position = '1' AND con1.owner = col.owner AND con1.table_name = col.table_name AND col.constraint_name = con1.constraint_name AND con1.constraint_type = 'R' AND con1.r_constraint_name = con2.constraint_name";	
	public static final String SqlUniqueKey = "SELECT col.CONSTRAINT_NAME FROM DBA_CONS_COLUMNS col, dba_constraints con WHERE col.OWNER = ? AND col.table_name = ? AND col.column_name = ? AND col.position = '1' AND con.owner = col.owner AND con.table_name = col.table_name AND col.constraint_name = con.constraint_name AND (con.constraint_type = 'P' or con.constraint_type = 'U')";
	public static final String SqlLevelList = "SELECT dl.level_name,  dl.level_table_name, kc.column_name FROM dba_olap_dim_levels dl, dba_olap_level_key_column_uses kc WHERE dl.owner = ? AND dl.dimension_name = ? AND dl.owner = kc.owner AND dl.dimension_name = kc.dimension_name AND dl.level_name = kc.level_name ";
	public static final String SqlJoinLevel = "SELECT dl.level_name,  dl.level_table_name, kc.column_name FROM dba_olap_dim_levels dl, dba_olap_level_key_column_uses kc WHERE dl.owner = ? AND dl.dimension_name = ? AND dl.owner = kc.owner AND dl.dimension_name = kc.dimension_name AND dl.level_name = kc.level_name ORDER BY level_name";	
	/**
	 * Returns the levels that are never the parent of another level in the same hierarchy. The
	 * query has no ORDER BY, and getLowestLevel reads only the first row.
	 */
	public static final String SqlLowestLevel = "SELECT DISTINCT d.child_level_name FROM dba_dim_child_of d WHERE d.child_level_name NOT IN (SELECT parent_level_name FROM dba_dim_child_of WHERE owner = d.owner AND dimension_name = d.dimension_name AND hierarchy_name = d.hierarchy_name) AND d.owner = ? AND d.dimension_name = ?";
	/**
	 * Has one placeholder only; getResultObject skips binding index 2 for this text.
	 */
	public static final String SqlSchemaOwner = "SELECT DISTINCT owner FROM dba_tables where owner = ?";	
	/**
	 * Used by both helpers: with getResultObject the second binding is skipped by text, and with
	 * getResultArrayList the marker value stops binding after the owner.
	 */
	public static final String SqlAvailableDimensionOwner = "SELECT DISTINCT owner FROM sys.dba_dimensions where owner like ? ORDER BY 1";

	public static final String SqlDimension = "SELECT dimension_name FROM dba_olap_dimensions WHERE owner = ? AND dimension_name = ?";	
	public static final String SqlDimensionList = "SELECT dimension_name FROM dba_olap_dimensions WHERE owner = ? ORDER BY 1";	
	public static final String SqlSearchDimensionList = "SELECT dimension_name FROM dba_olap_dimensions WHERE owner = ? AND dimension_name like ? ORDER BY 1";
	public static final String SqlHierarchyList = "SELECT hierarchy_name FROM dba_olap_dim_hierarchies WHERE owner = ?  AND dimension_name = ?";
	
	public static final String SqlSchemaList = "SELECT DISTINCT owner FROM dba_tables where owner like ? ORDER BY 1";
	public static final String SqlFactSchema = "SELECT DISTINCT owner from dba_olap_tables where owner = ? AND TABLE_TYPE = ?";
	public static final String SqlFactSchemaList = "SELECT DISTINCT owner from dba_olap_tables where owner like ? AND TABLE_TYPE = ? ORDER BY 1";
	public static final String SqlFactTypeList = "SELECT DISTINCT TABLE_TYPE FROM dba_olap_tables ORDER BY 1";
	public static final String SqlFactTableList = "SELECT TABLE_NAME from dba_olap_tables where owner = ? and TABLE_TYPE = ? AND TABLE_NAME like ? ORDER BY 1";
	/**
	 * Same as SqlFactTableList, but a join to dba_tables drops tables marked DROPPED, such as
	 * those in the recycle bin.
	 */
	public static final String SqlFactTableList_10g = "SELECT o.TABLE_NAME from dba_olap_tables o, dba_tables t where o.OWNER = ? And o.TABLE_TYPE = ? AND o.TABLE_NAME like ? AND t.OWNER=o.OWNER AND t.TABLE_NAME=o.TABLE_NAME AND t.DROPPED='NO' ORDER BY 1";
	public static final String SqlFactTable = "SELECT TABLE_NAME from dba_olap_tables where owner = ? and TABLE_TYPE = ? AND TABLE_NAME = ?";
	public static final String SqlFactTable_10g = "SELECT o.TABLE_NAME from dba_olap_tables o, dba_tables t where o.OWNER = ? And o.TABLE_TYPE = ? AND o.TABLE_NAME = ? AND t.OWNER=o.OWNER AND t.TABLE_NAME=o.TABLE_NAME AND t.DROPPED='NO'";
	
	/**
	 * Marker meaning "no argument here". It is non-empty, so it passes the isValidString checks,
	 * and getResultArrayList stops binding at the first argument equal to it. A real argument with
	 * this exact text would be treated the same way.
	 */
	private static final String Fake_Paramter_Value = "Fake0987654321123Value";
	
	/**
	 * True only when the general-info query returns a row. An empty owner or name gives null and
	 * so false, and any exception also gives false.
	 */
	public static boolean isExistingCubeName( EMConnection connection, String cubeOwner, String cubeName) {
		try {
			CubeGeneralProperty existCube;
			existCube = (CubeGeneralProperty)getResultObject(connection, cubeOwner, cubeName, SqlCubeGenInfo);
			if(existCube!=null)
				return true;
		} catch(Exception e) {
			return false;
		}
		return false;
	}
	
	public static boolean isExistingConstraintName(
		EMConnection connection,
		String DimensionOwner,
		String DimensionTable,
		String ColumnKeyName,
		String FactSchema,
		String FactTable,
		String ForeignKeyColumnName
	) {
		// Binds the dimension-side values as parameters 1 to 3 and the fact-side values as 4 to 6,
		// matching the order in SqlConstraintName.
		String existConstraintName = getExistingConstraintName(connection, DimensionOwner, DimensionTable, ColumnKeyName, FactSchema, FactTable, ForeignKeyColumnName);
		if(existConstraintName!=null)
			return true;
		else
			return false;
	}
	
	public static String getExistingConstraintName(
		EMConnection connection,
		String DimensionOwner,
		String DimensionTable,
		String ColumnKeyName,
		String FactSchema,
		String FactTable,
		String ForeignKeyColumnName		
	) {
		try {
			// Returns the first matching foreign-key name. Null means no match, an empty dimension
			// owner or table, or a failed query.
			return (String)getResultObject(
				connection,
				DimensionOwner,
				DimensionTable,
				ColumnKeyName,
				FactSchema,
				FactTable,
				ForeignKeyColumnName,
				SqlConstraintName
			);
		} catch(Exception e) {
			return null;
		}
	}
	
	public static String getLowestLevel(
		EMConnection connection,
		String dimensionOwner,
		String dimensionName
	) {
		// Starts as "" and falls back to "" for no row or any exception, so callers never receive
		// null.
		String result = "";
		try {
			result = (String)getResultObject(connection, dimensionOwner, dimensionName, SqlLowestLevel);
			if(result==null)
				result = "";
		} catch(Exception e) {
			result = "";
		}
		return result;
	}
		
	public static boolean isExistingUniqueKey(
		EMConnection connection,
		String tableOwner,
		String tableName,
		String columnKeyName
	) {
		try {
			// Only three parameters are bound; the null fourth value stops the binding chain in
			// getResultObject.
			Object result = getResultObject(
				connection,
				tableOwner,
				tableName,
				columnKeyName,
				null,
				SqlUniqueKey
			);
			if(result!=null)
				return true;
		}catch(Exception e) {
			return false;
		}
		return false;
	}
	
	public static boolean isValidSchemaOwner(EMConnection connection,String cubeOwner){   
		// The marker value only gets past the non-empty name check, because getResultObject does
		// not bind a second parameter for SqlSchemaOwner. The returned owner is then compared with
		// the input.
		return isValidItem(connection, cubeOwner, Fake_Paramter_Value, null, cubeOwner, SqlSchemaOwner);    
	}  
	
	public static boolean isValidFactSchema(
		EMConnection connection, 
		String tableOwner,
		String tableType
	){
		// Binds owner and table type, then requires the returned owner to equal tableOwner
		// exactly.
		return isValidItem(connection, tableOwner, tableType, null, tableOwner, SqlFactSchema);
	}
	
	public static boolean isValidFactTable(
		EMConnection connection, 
		String tableOwner,
		String tableType, 
		String tableName
	){
		// The table name is both the third bind value and the expected result. On 10g or later the
		// query that excludes dropped tables is used.
		return isValidItem(
			connection, 
			tableOwner, 
			tableType, 
			tableName, 
			tableName, 
			util.isVersionEqualOrHigher_10g(connection) ? SqlFactTable_10g : SqlFactTable
		);
	}
	
	public static boolean isValidDimensionObject(
		EMConnection connection, 
		String dimensionOwner,
		String dimensionName
	){
		return isValidItem(
			connection, 
			dimensionOwner,
			dimensionName, 
			null,
			dimensionName, 
			SqlDimension
		);
	}
	
	public static boolean isValidDimensionOwner(EMConnection connection,String dimensionOwner){   
		// Because the query uses LIKE, a pattern such as "SC%" may return "SCOTT", which does not
		// equal "SC%", so only an exact owner name gives true.
		return isValidItem(connection, dimensionOwner, Fake_Paramter_Value, null, dimensionOwner, SqlAvailableDimensionOwner);    
	}  
	
	
	/**
	 * Unlike isExistingCubeName, SQL failures come out as AdminObjectException. It returns null
	 * when owner or name is empty or the cube has no row.
	 */
	public static CubeGeneralProperty getGeneralProperty(EMConnection connection,String cubeOwner, String cubeName) throws AdminObjectException {
		return (CubeGeneralProperty) getResultObject(connection, cubeOwner, cubeName, SqlCubeGenInfo);
	}
	
	public static FunctionArgument getFunctionArgument(
		EMConnection connection, 
		String cubeOwner,
		String cubeName,
		String measureName,
		String dimensionName
	) throws AdminObjectException {
		// Only the first matching row is mapped. Its fourth column, the usage id, is not read.
		return (FunctionArgument) getResultObject(
			connection,
			cubeOwner,
			cubeName,
			measureName,
			dimensionName,
			SqlFuncArgument
		);
	}
		
	public static ArrayList getSchemaList(EMConnection connection, String schemaLikeFilter) throws AdminObjectException{
		// The marker in the name slot limits binding to the single LIKE filter.
		return getResultArrayList(connection, schemaLikeFilter, Fake_Paramter_Value,SqlSchemaList);
	}
	
	public static ArrayList getFactSchemaList(EMConnection connection,String tableOwner, String tableType) throws AdminObjectException{
		return getResultArrayList(connection, tableOwner, tableType,SqlFactSchemaList);
	}
	
	public static ArrayList getFactTypeList(EMConnection connection) throws AdminObjectException{
		// Both arguments are the marker, so SqlFactTypeList runs with no bindings and lists every
		// distinct table type.
		return getResultArrayList(connection, Fake_Paramter_Value,Fake_Paramter_Value,SqlFactTypeList);
	}
	
	public static ArrayList getFactTableList(EMConnection connection, String owner, String tableType) throws AdminObjectException{
		// "%" as the LIKE filter matches every table name of the given owner and type.
		return getFactTableList(connection, owner, tableType, "%");
	}
	
	public static ArrayList getFactTableList(EMConnection connection, String owner, String tableType, String tableNameLikeFilter) throws AdminObjectException{
		// All three values are bound, so an empty filter makes getResultArrayList return null
		// instead of a list.
		return getResultArrayList(connection, owner, tableType,tableNameLikeFilter, util.isVersionEqualOrHigher_10g(connection)?SqlFactTableList_10g:SqlFactTableList);
	}	

	public static ArrayList getCubeDimension(EMConnection connection,String cubeOwner, String cubeName) throws AdminObjectException{
		return getResultArrayList(connection, cubeOwner, cubeName, SqlCubeDimInfo);		
	}
	
	public static ArrayList getCubeMeasure(EMConnection connection,String cubeOwner, String cubeName) throws AdminObjectException{
		return getResultArrayList(connection, cubeOwner, cubeName, SqlCubeMeasure);		
	}
	
	public static ArrayList getAvailableDimensionOwner(
		EMConnection connection,
		String searchDimensionOwnerFilterLike
	) throws AdminObjectException {
		return getResultArrayList(connection, searchDimensionOwnerFilterLike, Fake_Paramter_Value, SqlAvailableDimensionOwner);		
	}
	
	public static ArrayList getCubeAggregation(EMConnection connection,String cubeOwner, String cubeName) throws AdminObjectException{
		return getResultArrayList(connection, cubeOwner, cubeName, SqlAggregation);		
	}
	
	public static ArrayList getFactTableSourceColumn(EMConnection connection,String cubeOwner, String tableName) throws AdminObjectException{
		return getResultArrayList(connection, cubeOwner, tableName, SqlFactColumns);		
	}
	
	public static ArrayList getOperatorFunction(EMConnection connection) throws AdminObjectException{
		return getResultArrayList(connection, Fake_Paramter_Value, Fake_Paramter_Value, SqlOperatorFunc);		
	}
	
	public static ArrayList getArgumentColumn( EMConnection connection,String tableOwner, String dimensionName) throws AdminObjectException{
		return getResultArrayList(connection, tableOwner, dimensionName, SqlArgumentCol);	
	}
	
	public static ArrayList getLevelList(EMConnection connection,String tableOwner, String dimensionName) throws AdminObjectException{
		return getResultArrayList(connection,tableOwner, dimensionName, SqlLevelList);		
	}
			
	public static ArrayList getJoinLevel(EMConnection connection,String tableOwner, String dimensionName) throws AdminObjectException{
		return getResultArrayList(connection,tableOwner, dimensionName, SqlJoinLevel);		
	}
	
	public static ArrayList getHierarchyList(EMConnection connection,String tableOwner, String dimensionName) throws AdminObjectException{
		return getResultArrayList(connection, tableOwner, dimensionName, SqlHierarchyList);		
	}
	
	public static ArrayList getDimensionList(
		EMConnection connection,
		String tableOwner
	) throws AdminObjectException {
		// The marker in the name slot binds only the owner, which is all SqlDimensionList takes.
		return getResultArrayList(
			connection,
			tableOwner,
			Fake_Paramter_Value,
			SqlDimensionList
		);
	}
	
	public static ArrayList getSearchDimensionList(
		EMConnection connection,
		String dimensionOwner,
		String dimensionLikeFilter
	) throws AdminObjectException {
		return getResultArrayList(
			connection,
			dimensionOwner,
			dimensionLikeFilter,
			SqlSearchDimensionList
		);
	}
	
	/**
	 * Returns the number of aggregation rows for one measure across all its dimensions, or -1 when
	 * the measure name is empty, the owner or cube name is empty, or no Integer comes back.
	 */
	public static int getAggregationOperatorCount(
		EMConnection connection,
		String cubeOwner, 
		String cubeName,
		String measureName	
	) throws AdminObjectException {
		// -1 separates "not queried" from a real count of 0. A COUNT(*) query always returns one
		// row, so any query that runs gives 0 or more.
		int result = -1;
		
		if(util.isValidString(measureName)) {
			Object oResult = getResultObject(
				connection, 
				cubeOwner, 
				cubeName,
				measureName,
				null,
				SqlOperatorCount
			);
			
			if(oResult!=null && oResult instanceof Integer)
				result = ((Integer)oResult).intValue();
		}
		
		return result;
	}
	
	/**
	 * Asks cwm_utility to validate the cube, then pulls its errors one at a time into
	 * InvalidityCause objects. A null connection or an empty owner or cube name gives an empty
	 * list. An exception ends collection early and returns the causes gathered so far.
	 */
	public static ArrayList getCubeInvalidityCause(EMConnection connection,
											String cubeOwner,
											String cubeName) throws AdminObjectException
	{
		ArrayList alResult = new ArrayList();
		
		CallableStatement callStmt  = null;

		try
		{
			if(connection!=null && util.isValidString(cubeOwner) && util.isValidString(cubeName))
			{
				// This call has no bind parameters; owner and name are put into the statement text
				// through util.stringToSQLString.
				callStmt = connection.prepareCall("begin cwm_utility.validate_cube('" + 
						util.stringToSQLString(cubeOwner) + "', '" + util.stringToSQLString(cubeName) + "', FALSE); end;");
				boolean hasResult = callStmt.execute();
				if(hasResult)
				{
					 callStmt.getString(1);
				}
				// Closed before the variable is reused, because the finally block closes only the
				// statement the variable holds at that point.
				callStmt.close();
								
				// Output 1 is the status that drives the loop. Outputs 2 to 4 give owner, object
				// name and cause id for one error.
				callStmt = connection.prepareCall("begin ? := cwm_utility.get_next_validate_error(?, ?, ?); end;");
				callStmt.registerOutParameter(1, Types.VARCHAR);  
				callStmt.registerOutParameter(2, Types.VARCHAR);  
				callStmt.registerOutParameter(3, Types.VARCHAR);  
				callStmt.registerOutParameter(4, Types.INTEGER); 
				
				String nextStatus = null;
				
				// fetch validation errors until the status is empty or "N"
				do
				{
					callStmt.execute();
					nextStatus = callStmt.getString(1);
					if(util.isValidString(nextStatus) && !nextStatus.equalsIgnoreCase("N"))
					{
						InvalidityCause invalidityCause = new InvalidityCause();
						invalidityCause.setOwner(callStmt.getString(2));
						invalidityCause.setName(callStmt.getString(3));
						invalidityCause.setIvalidityCauseID(callStmt.getInt(4));
						alResult.add(invalidityCause);
					}	
					else
						break;				
				}while(true);			
			}
		}
		catch(Exception e)
		{			
		}
		finally
		{
			try
			{
				if(callStmt!=null) callStmt.close();
			}
			catch(Exception ignore)
			{
			}
		}
		return alResult;
	}
	
	/**
	 * Owner-and-name shortcut that passes null for the other four values, so only parameters 1 and
	 * 2 are bound.
	 */
	private static Object getResultObject(EMConnection connection, String ownerValue, String nameValue, String sql) throws AdminObjectException {
		return getResultObject(connection, ownerValue, nameValue, null, null, null, null, sql);
	}

	/**
	 * Runs a single-string query and answers true only if its first row's first column equals
	 * checkResultSet exactly, case included. No row, an empty owner or name, a null connection or
	 * any SQL error all give false.
	 */
	private static boolean isValidItem(EMConnection connection,String ownerValue, String nameValue, String thirdValue,String checkResultSet,String sql){
		try {
			Object result = getResultObject(connection, ownerValue, nameValue, thirdValue, null, null, null, sql);
			// The queries used here all map their first column to a String, so the cast matches
			// what getResultObject returns for them.
			if(result!=null)
				return ((String)result).equals(checkResultSet);
            
		}catch(Exception e){
			return false;
		}
		return false;
	}
	
	/**
	 * Four-value shortcut; the fifth and sixth values are always null, so at most four parameters
	 * are bound.
	 */
	private static Object getResultObject(
		EMConnection connection,
		String ownerValue,
		String nameValue,
		String thirdValue, 
		String fourthValue,
		String sql
	) throws AdminObjectException{
		return getResultObject(connection, ownerValue, nameValue, thirdValue, fourthValue, null, null, sql);
	}
	
	/**
	 * Returns null for an empty owner or name without touching the database. Otherwise it runs sql
	 * and maps only the first row, by which constant sql equals; SQL text that matches no branch
	 * also gives null.
	 */
	private static Object getResultObject(
		EMConnection connection,
		String ownerValue,
		String nameValue,
		String thirdValue, 
		String fourthValue,
		String fifthValue,
		String sixthValue,
		String sql
	) throws AdminObjectException{
		Object resultObject = null;
		PreparedStatement stmt = null;
		ResultSet result = null;
		
		if(!util.isValidString(ownerValue) || !util.isValidString(nameValue))
			return result;

		try{
			if(connection==null){
				// Thrown inside the try but not caught by the SQLException handler, so it reaches
				// the caller. The boolean wrappers turn it into false.
				throw new AdminObjectException("TBD... connection null pointer");	
			}
			stmt = connection.prepareStatement(sql);
			
			stmt.setString(1, ownerValue);
			// These two queries have a single placeholder, so setting index 2 would fail.
			if(!sql.equals(SqlSchemaOwner) && !sql.equals(SqlAvailableDimensionOwner))
				stmt.setString(2, nameValue);
			
			// Each later value is bound only when the one before it is non-empty. For example,
			// SqlUniqueKey passes a null fourth value and so binds exactly three.
			if(util.isValidString(thirdValue)) {
				stmt.setString(3, thirdValue);
				if(util.isValidString(fourthValue)) {
					stmt.setString(4, fourthValue);
					if(util.isValidString(fifthValue)) {
						stmt.setString(5, fifthValue);
						if(util.isValidString(sixthValue)) {
							stmt.setString(6, sixthValue);
						}
					}
				}
			}			
			
			result = stmt.executeQuery();
			
			// Any rows after the first are ignored, which matters for the multi-row queries
			// SqlCubeGenInfo and SqlLowestLevel.
			if(result.next()){
				if(sql.equals(SqlCubeGenInfo)) {
					CubeGeneralProperty genProperty = new CubeGeneralProperty();
					resultObject = genProperty;
					genProperty.setCubeOwner(ownerValue);
					genProperty.setCubeName(nameValue);
					genProperty.setDisplayName(result.getString(1));
					genProperty.setDescription(result.getString(2));
					genProperty.setStatus(util.stringToBoolean(result.getString(3)));
					// The fact table is always attached, even when the outer join gave null owner,
					// name and type.
					FactTable table = new FactTable();
					table.setOwner(result.getString(4));
					table.setName(result.getString(5));
					table.setType(result.getString(6));
					genProperty.setFactTable(table);
				}else if(sql.equals(SqlOperatorCount)) {
					resultObject = new Integer(result.getInt(1));
				}else if(sql.equals(SqlFuncArgument)) {
					FunctionArgument functionArgument = new FunctionArgument();
					resultObject = functionArgument;
					functionArgument.setFunctionName(result.getString(1));
					functionArgument.setEntityName(result.getString(2));
					functionArgument.setArgumentName(result.getString(3));
				}else if (
					sql.equals(SqlSchemaOwner) ||
					sql.equals(SqlFactSchema) ||
					sql.equals(SqlFactTable) || 
					sql.equals(SqlFactTable_10g) ||
					sql.equals(SqlDimension) ||
					sql.equals(SqlAvailableDimensionOwner) ||
					sql.equals(SqlLowestLevel) ||				
					sql.equals(SqlConstraintName) ||
					sql.equals(SqlUniqueKey)
				) {
					resultObject = result.getString(1);
				}				
			}
		}catch(SQLException e){
			// String.valueOf turns a null message into "null" rather than failing.
			throw new AdminObjectException(String.valueOf(e.getMessage()));
		}finally {
            // Statement and result set are handed to JDBCUtil.close in finally, so this runs on
            // normal return and on the rethrow.
            JDBCUtil.close(stmt,result);
        }
		return resultObject;
	}
	
	/**
	 * Passes the marker as the third value, so only owner and name are checked and at most two
	 * parameters are bound.
	 */
	private static ArrayList getResultArrayList(EMConnection connection, String ownerValue, String nameValue, String sql) throws AdminObjectException {
		return getResultArrayList(connection, ownerValue, nameValue, Fake_Paramter_Value, sql);
	}
	
	/**
	 * Runs sql and maps every row into one list whose element type depends on which constant sql
	 * equals. An empty owner, name or third value gives null rather than an empty list. SQL text
	 * that matches no flag gives an empty list.
	 */
	private static ArrayList getResultArrayList(
		EMConnection connection, 
		String ownerValue,
		String nameValue,
		String thirdValue,
		String sql
	) throws AdminObjectException{
		ArrayList alResult = new ArrayList();
		CubeDimension cubeDim = null;
		CubeMeasure cubeMeasure = null;
		CubeAggregation cubeAggregation = null;
		OperatorFunction operatorFunction = null;
		FactColumn factColumn = null;
		DimensionLevel dimensionLevel = null;
		
		
		PreparedStatement stmt = null;
		ResultSet       	result = null;
		// Flags are worked out once so the row loop does not compare the SQL text again for every
		// row.
		boolean bSqlCubeDimInfo = sql.equals(SqlCubeDimInfo);
		boolean bSqlCubeMeasure = sql.equals(SqlCubeMeasure);
		boolean bSqlAggregation = sql.equals(SqlAggregation);
		boolean bSqlFactColumns = sql.equals(SqlFactColumns);
		boolean bSqlOperatorFunc = sql.equals(SqlOperatorFunc);
		// Both level queries return the same three columns and differ only in ordering, so they
		// share the DimensionLevel mapping.
		boolean bSqlJoinLevel = sql.equals(SqlJoinLevel) || sql.equals(SqlLevelList);
		boolean bSqlSingleResultStringList = (sql.equals(SqlArgumentCol) || sql.equals(SqlDimensionList) || sql.equals(SqlHierarchyList) || sql.equals(SqlSchemaList) || sql.equals(SqlFactSchemaList) || sql.equals(SqlFactTypeList) || sql.equals(SqlFactTableList) || sql.equals(SqlFactTableList_10g) || sql.equals(SqlSearchDimensionList) || sql.equals(SqlAvailableDimensionOwner));
		if(!util.isValidString(ownerValue) || !util.isValidString(nameValue) || !util.isValidString(thirdValue))
			return null;
		
		try{
			if(connection==null){
				throw new AdminObjectException("TBD... connection null pointer");	
			}
			stmt = connection.prepareStatement(sql);

			// Binding stops at the first marker. getSchemaList binds one value, getFactTypeList
			// none, and the four-argument getFactTableList binds all three.
			if(!ownerValue.equals(Fake_Paramter_Value)) {
				stmt.setString(1, ownerValue);
				if(!nameValue.equals(Fake_Paramter_Value)) {
					stmt.setString(2, nameValue);
					if(!thirdValue.equals(Fake_Paramter_Value))
						stmt.setString(3, thirdValue);
				}
			}
						
			result = stmt.executeQuery();
			
			while(result.next()){				
				if( bSqlCubeDimInfo) {
					cubeDim = new CubeDimension();
					cubeDim.setDimensionName(result.getString(1));
					cubeDim.setDimensionAlias(result.getString(2));
					cubeDim.setCalculationHierarchy(result.getString(3));
					cubeDim.setDimensionOwner(result.getString(4));
					cubeDim.setCubeDimensionUseID(result.getString(5));
					cubeDim.setDependentOnDimUseID(result.getString(6));
					cubeDim.setLevelName(result.getString(7));
					cubeDim.setColumnName(result.getString(8));
					alResult.add(cubeDim);
				}else if(bSqlCubeMeasure){
					cubeMeasure = new CubeMeasure();
					cubeMeasure.setMeasureName(result.getString(1));
					cubeMeasure.setDisplayName(result.getString(2));
					cubeMeasure.setDescription(result.getString(3));
					cubeMeasure.setColumnName(result.getString(4));
					cubeMeasure.setDataType(result.getString(5));
					alResult.add(cubeMeasure);
				}else if(bSqlAggregation){
					cubeAggregation = new CubeAggregation();
					cubeAggregation.setCubeAggregationUseID(result.getString(1));
					cubeAggregation.setMeasureName(result.getString(2));
					cubeAggregation.setDimensionOwner(result.getString(3));
					cubeAggregation.setDimensionName(result.getString(4));
					cubeAggregation.setDimensionAlias(result.getString(5));
					cubeAggregation.setFunctionName(result.getString(6));
					cubeAggregation.setEntityName(result.getString(7));
					cubeAggregation.setArgumentName(result.getString(8));
					cubeAggregation.setParameterName(result.getString(9));
					alResult.add(cubeAggregation);
				} else if(bSqlFactColumns) {
					factColumn = new FactColumn();
					factColumn.setColumnName(result.getString(1));
					factColumn.setDataType(result.getString(2));
					alResult.add(factColumn);
				} else if(bSqlOperatorFunc) {
					operatorFunction = new OperatorFunction();
					operatorFunction.setFunctionName(result.getString(1));
					operatorFunction.setDescriptorValue(result.getString(2));
					operatorFunction.setParameterName(result.getString(3));
					alResult.add(operatorFunction);
				}else if(bSqlSingleResultStringList) {
	        		// Each row contributes its first column as a String; these queries return one
	        		// column or are used for their first only.
	        		alResult.add(result.getString(1));
	        	} else if(bSqlJoinLevel) {
					dimensionLevel = new DimensionLevel();
					dimensionLevel.setLevelName(result.getString(1));
					dimensionLevel.setLevelTableName(result.getString(2));
					dimensionLevel.setColumnName(result.getString(3));
					alResult.add(dimensionLevel);
				}
			}
		}catch(SQLException e){
			// Wrapping matches getResultObject, so callers handle only AdminObjectException from
			// either helper.
			throw new AdminObjectException(String.valueOf(e.getMessage()));
		}finally {
            JDBCUtil.close(stmt,result);
        }
		return alResult;
	}	
}
