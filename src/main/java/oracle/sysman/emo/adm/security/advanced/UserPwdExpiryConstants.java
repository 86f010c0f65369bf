/*
 * Holds the page paths, event names, session keys and SQL used by the flow that lists and resets
 * passwords of users near expiry. Each query counts or lists users from dba_users whose expiry
 * date is 14 days or less away and who are not locked.
 */
package oracle.sysman.emo.adm.security.advanced;

public class UserPwdExpiryConstants {

	public static String MODIFY_USER_PWD_EXPIRY_JSP = "/database/security/advanced/modifyuserspassword";
	/**
	 * Six asterisks shown in place of a password value.
	 */
	public final static String SECRET_STR = "******";
	public final static String USER_PWD_EXPIRY_OBJECT_LIST_DS = "USER_PWD_EXPIRY_OBJECT_LIST_DS";
	public final static String USER_PWD_EXPIRY_PAGE_URL = "/database/security/advanced/pwdexpiry";
	public static final String IS_PWD_MODIFIED_SUCCESFULLY = "IS_PWD_MODIFIED_SUCCESFULLY";
	
	public static final String MODIFY_USERS_PWD_LIST_USERS_EVENT = "listusers";
	public static final String MODIFY_USERS_PWD_CANCEL_EVENT = "cancelmodifyuserspassword";
	public static final String MODIFY_USERS_PWD_COMMIT_EVENT = "commitmodifyuserspassword";
	
	public static final String IS_PWD_ABT_TO_EXPIRE_SQL = "SELECT count(*) " +
														   "FROM dba_users " +
														   " WHERE expiry_date-sysdate<=14 " +
														   " AND LOCK_DATE IS NULL ";
	
	/**
	 * Binds one parameter that is compared with the upper-cased user name, so the caller must pass
	 * it in upper case.
	 */
	public static final String IS_PWD_ABT_TO_EXPIRE_FOR_USER_SQL =  "SELECT count(*) " +
																	"FROM dba_users " +
																	" WHERE expiry_date-sysdate<=14 " +
																	" AND LOCK_DATE IS NULL " +
																	" AND UPPER(username)=? ";

	
	/**
	 * Rows are ordered by days left, ascending, so already expired users (negative days) come
	 * first.
	 */
	public static final String GET_USERS_WITH_PWD_ABT_TO_EXPIRE_SQL = 
		"SELECT rownum, username, (expiry_date-SYSDATE) " +
		" FROM dba_users " +
		" WHERE expiry_date-sysdate<=14 "+ 
		"AND LOCK_DATE IS NULL order by (expiry_date-SYSDATE)";

	/**
	 * Binds the target name and then the type, and joins on the target GUID to return the target's
	 * emd_url and current status.
	 */
	public static final String GET_EMD_URL_SQL = "select t.emd_url,a.current_status " +
												"from mgmt_targets t , mgmt_current_availability a " +
												" where t.TARGET_NAME = ? " +
												" and t.TARGET_TYPE = ? " +
												" and a.TARGET_GUID = t.TARGET_GUID";

	/**
	 * Binds six lower-case values: a property name and value, then two more name and value pairs,
	 * one of which the first pair must match.
	 */
	public static final String GET_TARGET_NAME_FROM_SID_SQL = " SELECT  t.target_name " +
			" FROM mgmt_targets t , mgmt_target_properties a " +
			" WHERE a.target_guid = t.target_guid " +
			" AND LOWER(a.property_name)=? " +
			" AND LOWER(a.property_value)=? " +
			" AND (a.property_name,a.property_value) IN " +
			"\t(SELECT  a1.property_name , a1.property_value " +
			"\t\tFROM mgmt_target_properties a1 " +
			"\t\tWHERE (LOWER(a1.property_name),LOWER(a1.property_value)) IN ((?,?),(?,?))) ";
	
	

}
