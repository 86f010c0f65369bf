/*
 * Holds the SQL text for the security policy pages as interface constants, which are implicitly
 * public, static and final. Queries on DBA_POLICIES, DBA_POLICY_GROUPS and related views take JDBC
 * ? binds. DBMS_RLS blocks carry %s format placeholders that are filled in positional order before
 * execution. Variants suffixed 9i and 8i select fewer columns or pass fewer arguments than the
 * base form.
 */
package oracle.sysman.emo.adm.security.vpd;

public interface PolicySQLList
{

	/**
	 * DECODE maps ENABLE YES to 1 and NO to 0, and any other value to null. Policy and object
	 * names are compared in upper case, so those two patterns must be upper case to match, while
	 * the owner pattern is compared as given. The join to DBA_OBJECTS supplies OBJECT_TYPE by
	 * matching name and owner.
	 */
	String GET_POLICY_MAIN_PAGE_TABLE = "SELECT t.POLICY_NAME,t.OBJECT_NAME,t.OBJECT_OWNER,s.OBJECT_TYPE,t.POLICY_GROUP,DECODE(ENABLE, 'YES', 1, 'NO', 0) FROM  DBA_POLICIES t, DBA_OBJECTS s WHERE UPPER(t.POLICY_NAME)  LIKE ? AND UPPER(t.OBJECT_NAME) LIKE ? AND t.OBJECT_OWNER LIKE ? AND s.OBJECT_NAME=t.OBJECT_NAME AND t.OBJECT_OWNER=s.OWNER AND t.OBJECT_OWNER NOT LIKE 'XDB' AND t.POLICY_NAME NOT LIKE 'LBAC_RLSRC'";


	/**
	 * All three binds are compared against upper-cased columns: group, owner, then object name.
	 */
	String GET_POLICY_GROUP_MAIN_PAGE_TABLE = "select t.POLICY_GROUP,t.OBJECT_OWNER,t.OBJECT_NAME from DBA_POLICY_GROUPS t where UPPER(t.POLICY_GROUP) LIKE ? AND UPPER(t.OBJECT_OWNER) LIKE ? AND UPPER(t.OBJECT_NAME) LIKE ? ";

	/**
	 * SQL to retrieve Properties
	 */
	String GET_VIEW_POLICY_SQL = "SELECT DISTINCT t.POLICY_NAME,t.OBJECT_NAME,t.POLICY_GROUP,t.POLICY_TYPE, t.ENABLE,t.PF_OWNER,t.PACKAGE,t.FUNCTION,t.LONG_PREDICATE,t.OBJECT_OWNER, DECODE(t.CHK_OPTION, 'YES', 1, 'NO', 0), DECODE(t.SEL, 'YES', 1, 'NO', 0), DECODE(t.INS, 'YES', 1, 'NO', 0), DECODE(t.UPD, 'YES', 1, 'NO', 0), DECODE(t.DEL, 'YES', 1, 'NO', 0), DECODE(t.IDX, 'YES', 1, 'NO', 0) FROM  dba_policies t WHERE t.POLICY_NAME LIKE ? and t.POLICY_GROUP LIKE ? and t.OBJECT_OWNER LIKE ? and t.OBJECT_NAME LIKE ?";

	/**
	 * Fifteen columns: STATIC_POLICY comes at position 9 in place of POLICY_TYPE and
	 * LONG_PREDICATE, so every later index shifts from the base query's sixteen.
	 */
	String GET_VIEW_POLICY_SQL_9i = "SELECT DISTINCT t.POLICY_NAME,t.OBJECT_NAME,t.POLICY_GROUP,t.ENABLE,t.PF_OWNER,t.PACKAGE,t.FUNCTION,t.OBJECT_OWNER, DECODE(t.STATIC_POLICY, 'YES', 1, 'NO', 0),DECODE(t.CHK_OPTION, 'YES', 1, 'NO', 0), DECODE(t.SEL, 'YES', 1, 'NO', 0), DECODE(t.INS, 'YES', 1, 'NO', 0), DECODE(t.UPD, 'YES', 1, 'NO', 0), DECODE(t.DEL, 'YES', 1, 'NO', 0), DECODE(t.IDX, 'YES', 1, 'NO', 0) FROM  dba_policies t WHERE t.POLICY_NAME LIKE ? and t.POLICY_GROUP LIKE ? and t.OBJECT_OWNER LIKE ? and t.OBJECT_NAME LIKE ?";

	/**
	 * Has no POLICY_GROUP column or bind, so it takes three binds (policy name, owner, object
	 * name) and returns thirteen columns.
	 */
	String GET_VIEW_POLICY_SQL_8i = "SELECT DISTINCT t.POLICY_NAME,t.OBJECT_NAME,t.ENABLE,t.PF_OWNER,t.PACKAGE,t.FUNCTION,t.OBJECT_OWNER,DECODE(t.CHK_OPTION, 'YES', 1, 'NO', 0), DECODE(t.SEL, 'YES', 1, 'NO', 0), DECODE(t.INS, 'YES', 1, 'NO', 0), DECODE(t.UPD, 'YES', 1, 'NO', 0), DECODE(t.DEL, 'YES', 1, 'NO', 0), DECODE(t.IDX, 'YES', 1, 'NO', 0) FROM  dba_policies t WHERE t.POLICY_NAME LIKE ? and t.OBJECT_OWNER LIKE ? and t.OBJECT_NAME LIKE ?";



	/**
	 * Matches the policy name exactly rather than with LIKE.
	 */
	String GET_OBJECT_AND_SCHEMA_NAME_FOR_DELETE = "SELECT t.OBJECT_OWNER,t.OBJECT_NAME FROM  DBA_POLICIES t WHERE POLICY_NAME =?";

	/**
	 * Unlike the main-page group query, no column is upper-cased, so the patterns match
	 * case-sensitively.
	 */
	String GET_VIEW_POLICY_GROUP_SQL = "select t.policy_group, t.object_owner, t.object_name from dba_policy_groups t where t.policy_group like ? and t.object_owner like ? and t.object_name like ?";

	/**
	 * ENABLE is returned as raw text here, not decoded to 1 or 0.
	 */
	String GET_MANAGE_POLICIES_FOR_POLICY_GROUP_TABLE = "select policy_name, enable, pf_owner, function from dba_policies where Policy_group like ? and OBJECT_OWNER like ? and OBJECT_NAME like ?  ";

	/**
	 * Four exact binds in order: policy, object, owner, group.
	 */
	String GET_SECURITY_REL_COLUMNS = "select sec_rel_column from DBA_SEC_RELEVANT_COLS where policy_name=? and object_name=? and object_owner=? and policy_group=?";


	/**
	 * Selects the same column twice, so each row carries two identical values.
	 */
	String GET_SECURITY_REL_COLUMNS_FOR_POLICY ="select sec_rel_column,sec_rel_column from DBA_SEC_RELEVANT_COLS where policy_name LIKE ? and object_name LIKE ? and object_owner LIKE ?";

	/**
	 * rownum < 2 returns at most one row, the option of the first matching column.
	 */
	String GET_SECURITY_REL_COLUMN_OPTION_FOR_POLICY ="select COLUMN_OPTION from DBA_SEC_RELEVANT_COLS where policy_name = ? and object_name = ? and object_owner = ? and policy_group = ? and rownum <2 ";

	/**
	 * Thirteen placeholders in the listed order. Quoted ones become string literals, while
	 * unquoted ones are inserted as PL/SQL text, so values such as booleans must be given in
	 * PL/SQL syntax.
	 */
	String  GET_CREATE_POLICY_SQL = "begin dbms_rls.add_policy(object_schema => '%s', object_name => '%s', policy_name => '%s', function_schema => '%s', policy_function => '%s', statement_types => '%s', update_check => %s , enable => %s , static_policy => %s , policy_type =>  %s , long_predicate => %s , sec_relevant_cols => '%s' , sec_relevant_cols_opt => %s );  end; ";

	/**
	 * Nine placeholders, ending at static_policy.
	 */
	String  GET_CREATE_POLICY_SQL_9i= "begin dbms_rls.add_policy(object_schema => '%s', object_name => '%s', policy_name => '%s', function_schema => '%s', policy_function => '%s', statement_types => '%s', update_check => %s , enable => %s , static_policy => %s);  end; ";

	/**
	 * Eight placeholders, ending at enable, with no static policy argument.
	 */
	String  GET_CREATE_POLICY_SQL_8i = "begin dbms_rls.add_policy(object_schema => '%s', object_name => '%s', policy_name => '%s', function_schema => '%s', policy_function => '%s', statement_types => '%s', update_check => %s , enable => %s );  end; ";

	/**
	 * Two LIKE binds, owner then table name, compared case-sensitively.
	 */
	String GET_COLUMN_LIST = "select column_name from dba_tab_cols where owner like ? and table_name LIKE ?";

	/**
	 * SQL to drop a policy
	 */
	String DELETE_POLICY = "begin dbms_rls.drop_policy(object_schema => '%s', object_name => '%s', policy_name => '%s');  end; ";
	
	/**
	 * SQL to delete a policy group
	 */
	String DELETE_POLICY_GROUP = "begin dbms_rls.delete_policy_group(object_schema => '%s', object_name => '%s', policy_group => '%s');  end; ";

	/**
	 * SQL to enable or disable a policy
	 */
	String ENABLE_DISABLE = "begin dbms_rls.enable_policy(object_schema => '%s', object_name => '%s', policy_name => '%s', enable => %s );  end; ";
	

	/**
	 * SQL to create a policy group
	 */
	String GET_CREATE_POLICY_GROUP_SQL = "begin dbms_rls.create_policy_group (object_schema => '%s', object_name => '%s', policy_group => '%s');  end; ";

	/**
	 * SQL to add a policy to a policy group
	 */
	String GET_POLICY_GROUP_ADD_GROUPED_POLICY_SQL = "begin dbms_rls.add_grouped_policy(object_schema => '%s', object_name => '%s', policy_group => '%s', policy_name => '%s', function_schema => '%s', policy_function => '%s', statement_types => '%s' , update_check => %s , enable => %s , static_policy =>  %s , policy_type => %s , long_predicate => %s ,sec_relevant_cols => '%s' , sec_relevant_cols_opt => %s );  end; ";

	/**
	 * SQL to add a policy to a policy group
	 */
	String GET_POLICY_GROUP_ADD_GROUPED_POLICY_SQL_9i  = "begin dbms_rls.add_grouped_policy(object_schema => '%s', object_name => '%s', policy_group => '%s', policy_name => '%s', function_schema => '%s', policy_function => '%s', statement_types => '%s' , update_check => %s , enable => %s , static_policy =>  %s );  end; ";
	
	/**
	 * SQL to remove a policy from a policy group
	 */
	String GET_POLICY_GROUP_REMOVE_GROUPED_POLICY_SQL = "begin dbms_rls.drop_grouped_policy(object_schema => '%s', object_name => '%s', policy_group => '%s', policy_name => '%s');  end; ";

	/**
	 * Same text as GET_POLICY_GROUP_REMOVE_GROUPED_POLICY_SQL, with four placeholders: schema,
	 * object, group, policy.
	 */
	String DELETE_GROUPED_POLICY = "begin dbms_rls.drop_grouped_policy(object_schema => '%s', object_name => '%s', policy_group => '%s', policy_name => '%s');  end; ";
	
	/**
	 * SQL to enable or disable a grouped policy
	 */
	String ENABLE_DISABLE_GROUPED_POLICY = "begin dbms_rls.enable_grouped_policy(object_schema => '%s', object_name => '%s', group_name => '%s', policy_name => '%s', enable => %s );  end; ";

}
