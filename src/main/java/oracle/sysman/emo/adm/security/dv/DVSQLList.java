/*
 * Keeps SQL text as constants: full queries with JDBC ? placeholders, plus fragments meant to be
 * joined to them. A fragment such as USERNAME_CLAUSE is appended after AND to a base query that
 * already has a where clause, and ORDERBY_TIMESTAMP_DESC_CLAUSE goes last. Each added clause
 * therefore brings one more placeholder, which the caller binds in append order. Most base queries
 * come in pairs: one selecting rows and a count(*) variant with the same where clause and
 * placeholders.
 */
package oracle.sysman.emo.adm.security.dv;

public class DVSQLList
{
	/**
	 * Two placeholders, target type then target name, select the URL property of the matching
	 * targets.
	 */
	public static final String DVA_URL_SQL                                    = "select property_value as dva_url from mgmt_target_properties where PROPERTY_NAME='orcl_DatabaseVaultAdmin_URL' and TARGET_GUID IN(select TARGET_GUID from mgmt_targets where target_type= ? and target_name= ? )";
	public static final String SET_INSTANCE_PROPERTY                          = "begin SYSMAN.MGMT_TARGET.set_target_property(?,?,?,?,?); end;";
	public static final String SET_TARGET_PROPERTY                            = "begin SYSMAN.MGMT_PROPERTIES.set_target_property(?,?,?,?,?); end;";

	/**
	 * Both placeholders are inclusive timestamp bounds, the lower one first.
	 */
	public static final String VIOLATIONS_SUMMARY_SQL                         = "select * from dvsys.audit_trail$ where timestamp >= ? and timestamp <= ?";
	public static final String VIOLATIONS_SUMMARY_SQL_COUNT                   = "select count(*) from dvsys.audit_trail$ where timestamp >= ? and timestamp <= ?";
	public static final String AND                                            = " AND ";

	/**
	 * Filter fragments upper-case the column and use like, so callers pass an upper-cased pattern
	 * in which % and _ act as wildcards.
	 */
	public static final String VIOLATION_TYPE_CLAUSE                          = " UPPER(obj_name) like ?";
	public static final String NAME_CLAUSE                                    = " UPPER(action_object_name) like ?";
	public static final String USERNAME_CLAUSE                                = " UPPER(USERNAME) like ?";
	public static final String USERHOST_CLAUSE                                = " UPPER(USERHOST) like ?";
	public static final String RETURNCODE_NOT_ZERO_CLAUSE                     = " RETURNCODE !=0 ";
	/**
	 * Combines the nonzero return-code filter with the ordering, for appending to a query whose
	 * where clause already exists.
	 */
	public static final String RETURN_CODE_AND_ORDERBY_TIMESTAMP_DESC_CLAUSE  = " AND  RETURNCODE !=0  order by timestamp desc";
	public static final String ORDERBY_TIMESTAMP_DESC_CLAUSE                  = " order by timestamp desc";

	public static final String VIOLATIONS_SUMMARY_ALL                         = "select * from dvsys.audit_trail$ ";
	public static final String MIN_DATE_IN_AUDIT_TRAIL                        = "select min(timestamp) from dvsys.audit_trail$ ";

	public static final String DVSYS_EXISTS_SQL                               = "select count(*) from dba_users where username ='DVSYS' and user_id = 1279990";

	/**
	 * The placeholder is a number of hours: ?/24 is evaluated first, giving days, so binding 6
	 * keeps rows from the last six hours.
	 */
	public static final String VIOLATIONS_PAST_24_HOURS                       = "select * from dvsys.audit_trail$ where timestamp > sysdate-? /24";
	public static final String VIOLATIONS_PAST_24_HOURS_COUNT                 = "select count(*) from dvsys.audit_trail$ where timestamp > sysdate-? /24";

	public static final String DV_STATUS_SQL                                  = "select value from v$option where parameter='Oracle Database Vault'";

	/**
	 * Three placeholders: target type, a target name to exclude, and a property name; returns that
	 * property as held by other targets of the type.
	 */
	public static final String DV_URL_DUPLICATE_CHECK_SQL                     = "select property_value,target_name from mgmt_target_properties prop, mgmt_targets tgts " +
																				" where tgts.target_guid=prop.target_guid and tgts.target_type= ? and tgts.target_name NOT IN (?)" +
																				"and prop.property_name= ? " ;

	/**
	 * Shared condition for every policy-change query, limiting rows to the listed data-changing
	 * and session actions on objects owned by the two listed schemas.
	 */
	public static final String POLICY_CHANGES_SQL                             = " ( ACTION_NAME IN ('INSERT','UPDATE','DELETE','MERGE','PURGE','TRUNCATE','SESSION REC') AND OWNER IN ('DVSYS','DVF') )";
	public static final String DV_POLICY_CHANGES_PAST_24_HOURS                = "select * from sys.dba_audit_trail where timestamp > sysdate-? /24 AND " + POLICY_CHANGES_SQL;
	public static final String DV_POLICY_CHANGES_PAST_24_HOURS_COUNT          = "select count(*) from sys.dba_audit_trail where timestamp > sysdate-? /24 AND " + POLICY_CHANGES_SQL;

	public static final String DV_POLICY_CHANGES                              = "select * from sys.dba_audit_trail where timestamp >= ? and timestamp <= ? AND " + POLICY_CHANGES_SQL;
	public static final String DV_POLICY_CHANGES_COUNT                        = "select count(*) from sys.dba_audit_trail where timestamp >= ? and timestamp <= ? AND " + POLICY_CHANGES_SQL;
	public static final String ACTION_NAME_CLAUSE                             = " UPPER(ACTION_NAME) like ?";
	/**
	 * Has no placeholders; returns the earliest timestamp among policy-change rows.
	 */
	public static final String DV_POLICY_CHANGES_MIN_DATETIME                 = "select min(timestamp) from sys.dba_audit_trail  where " + POLICY_CHANGES_SQL;
	public static final String HAS_PRIVS                                      = "SELECT mgmt_user.has_priv(?, ?, ?, ?) from DUAL";
}
