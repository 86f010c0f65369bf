/*
 * Holds the SQL text for database users: CREATE, ALTER and DROP templates whose %s slots are
 * filled by UserSQLGenerator, and catalog queries whose ? marks are JDBC bind parameters.
 */
package oracle.sysman.emo.adm.security.user;

public class UserSQLList
{
	/*------------------------------------------------------------------------------
	** All the sql text used for users
	------------------------------------------------------------------------------*/

	public static final String UserInfo =
		"SELECT password, "  +
		 		"default_tablespace, " +
				"temporary_tablespace, " +
				"profile, " +
				"account_status, " +
				"expiry_date, " +
				"external_name " +
		"FROM sys.dba_users WHERE username = ?";

	public static final String UserDrop =
		"DROP USER \"%s\"";

	public static final String UserDropCascade =
		"DROP USER \"%s\" CASCADE";

	/**
	 * After the quoted name, each slot takes a clause fragment that begins with a space, so empty
	 * fragments leave no stray gaps.
	 */
	public static final String UserCreate =
		"CREATE USER \"%s\" %s%s%s%s%s%s%s%s";

    public static final String UserAlter =
		"ALTER USER \"%s\" %s%s%s%s%s%s%s%s";

	/**
	 * UNIQUE is Oracle's synonym for DISTINCT, giving each profile once though dba_profiles has a
	 * row per resource.
	 */
	public static final String profileList =
			"SELECT UNIQUE profile "+
			"FROM sys.dba_profiles";

	public static final String UserList =
			"SELECT UNIQUE username "+
			"FROM sys.dba_users";
	           /**
	            * The bind value is a LIKE pattern; ORDER BY 1 sorts on the first selected column,
	            * username.
	            */
	           public static final String AvailUserList =
		                    "SELECT UNIQUE username "+
		                    "FROM sys.dba_users WHERE username like ? ORDER BY 1";

	public static final String SelectTablespaces = "SELECT tablespace_name " +
		                                          "FROM sys.dba_tablespaces " +
		                                          "WHERE STATUS != 'INVALID' ORDER BY tablespace_name";

	public static final String SelectDefaultTablespace = "SELECT default_tablespace " +
		              "FROM dba_users where username = ?";

	/**
	 * Rows whose max_blocks is 0 are excluded, so zero quotas are not read back.
	 */
	public static final String UserQuotas =
		   "SELECT tablespace_name, max_bytes " +
		   "FROM dba_ts_quotas where username = ? and max_blocks != 0";

	/**
	 * Bound with this user as client, it lists the proxies that may connect through to it;
	 * GetProxiedForUsers swaps the two columns.
	 */
	public static final String GetProxyUsers =

	"SELECT proxy from proxy_users WHERE client = ?";

	public static final String GetProxiedForUsers =

	"SELECT client FROM sys.proxy_users WHERE proxy = ?";

    public static final String UserObjectCount =
		   "SELECT count(object_name) " +
		   "FROM sys.dba_objects WHERE owner = ?";

	public static final String UserPasswordverifyfunc =
		   "SELECT profile, limit " +
		   "FROM sys.dba_profiles WHERE resource_name = 'PASSWORD_VERIFY_FUNCTION'";

// following queries check whether the session holds the ALTER USER privilege
	public static final String SessionUserPrivs =
		"SELECT privilege " +
 		"FROM sys.dba_sys_privs WHERE privilege = 'ALTER USER' AND grantee = (" +
 			" SELECT username FROM v$session WHERE sid IN " +
 			"  ( SELECT sid FROM v$mystat WHERE rownum < 2)" +
 			"   AND rownum < 2 )";

	/**
	 * Reads the base tables sys.sysauth$ and sys.user$ directly, matching ALTER USER grants to
	 * roles granted to the current session's user.
	 */
	public static final String SessionUserRolePrivs_old_sql =
		"SELECT spm.name FROM sys.system_privilege_map spm, sys.sysauth$ sa, sys.user$ u " +
			"WHERE spm.name = 'ALTER USER' AND sa.grantee#=u.user# AND " +
			" u.type# !=2 AND " +
			" sa.privilege#=spm.privilege AND " +
			" u.name IN ( SELECT granted_role FROM sys.dba_role_privs WHERE grantee = " +
			" ( SELECT username FROM v$session WHERE sid IN " +
			"  ( SELECT sid FROM v$mystat WHERE rownum < 2)" +
			"    AND rownum < 2 )) GROUP BY spm.name";

		/**
		 * role_sys_privs lists system privileges held through roles enabled in the current
		 * session, so no session lookup is needed.
		 */
		public static final String SessionUserRolePrivs =
			"select * from role_sys_privs where privilege='ALTER USER'";

}
