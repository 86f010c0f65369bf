/*
 * Holds the SQL text, with JDBC-style ? placeholders, for reading database target details, host
 * credentials and alert log file properties from the management repository tables. Each constant
 * is a fixed string, and callers must bind the placeholders in the order they appear in the text.
 */
package oracle.sysman.emo.log;

/**
 * GROUP_DATABASE_DATA binds, in order, the group name, the group type and the group name again;
 * the third drops any database that is a member of a rac_database which is itself associated with
 * a composite of that name. The inner joins to availability and to the OracleHome and SID
 * properties mean a database lacking any of them yields no row, and type_meta_ver is read from the
 * group row g, not from t.
 */
public class AlertLogSQLList 
{  
//The following query gets HOST_NAME, EMD_URL, TIMEZONE_REGION, TARGET_GUID, CURRENT_STATUS, and ORACLE_HOME
//for databases within a group

 public static final String GROUP_DATABASE_DATA = "select t.target_name,  t.host_name, t.emd_url, t.timezone_region, t.target_guid, " +
                                                  " a.current_status, h.property_value, s.property_value," + 
                                                  "t.target_type, g.type_meta_ver from mgmt_flat_target_assoc f, " +                                  
                                                  " mgmt_targets g, mgmt_targets t, " +
                                                  " mgmt_current_availability a, " +
                                                  " mgmt_target_properties h, mgmt_target_properties s where "+ 
                                                  "f.is_membership=1 and g.target_name=? and g.target_type=? and (t.target_type='oracle_database' OR t.target_type='rac_database') and " +
                                                  "t.target_name NOT IN ( select member_target_name from sysman.mgmt_target_memberships where "  + 
                                                  "composite_target_type='rac_database' and composite_target_name IN (select t.target_name from sysman.mgmt_flat_target_assoc f,"  +
                                                  "sysman.mgmt_targets g,sysman.mgmt_targets t where f.source_target_guid=g.target_guid and f.assoc_target_guid=t.target_guid and g.target_name=? and g.target_type='composite' )) and " +
                                                  "h.property_name='OracleHome' and s.property_name='SID' and f.source_target_guid=g.target_guid and f.assoc_target_guid=t.target_guid and f.assoc_target_guid=a.target_guid and f.assoc_target_guid=h.target_guid and f.assoc_target_guid=s.target_guid";
  
                                                  
  /**
   * Binds target name, then target type, and returns eight columns; as in the group query, a
   * target without an availability row or without both OracleHome and SID properties returns no
   * row.
   */
  public static final String SINGLE_DATABASE_DATA = "select t.host_name, t.emd_url, t.timezone_region, t.target_guid, " +
                                                  " a.current_status, h.property_value, s.property_value, t.type_meta_ver from " +                                  
                                                  "mgmt_targets t, " +
                                                  "mgmt_current_availability a, " +
                                                  " mgmt_target_properties h, mgmt_target_properties s where "+ 
                                                  "t.target_name=? and t.target_type=? and " +
                                                  "h.property_name='OracleHome' and s.property_name='SID' and t.target_guid=a.target_guid and t.target_guid=h.target_guid and t.target_guid=s.target_guid";
  
  /**
   * Binds host name, credential set name and user name; a count above zero shows a preferred host
   * credential row exists for that combination.
   */
  public static final String PREFERED_CRED_EXIST = " select count(*) from " + 
                                                   " mgmt_targets a,mgmt_target_credentials b " +
                                                   " where a.target_name=? and a.target_type='host' and b.target_guid = a.target_guid and b.credential_set_name=? " + 
                                                   " and b.user_name=?"; 
                                                   
  /**
   * Binds credential set name and user name only, matching enterprise credentials by the host
   * target type rather than by a single host target.
   */
  public static final String DEFAULT_CRED_EXIST = " select count(*) from " + 
                                                   " mgmt_enterprise_credentials b " +
                                                   " where b.target_type='host' and b.credential_set_name=? " + 
                                                   " and b.user_name=?"; 
                                                                                                        
  /**
   * Takes the same three bindings as PREFERED_CRED_EXIST, joins each credential row to its stored
   * values by credential_guid and returns the username column passed through the database decrypt
   * function.
   */
  public static final String GET_PREFCRED_USERID =  " select decrypt(c.credential_value) from " + 
                                                   " mgmt_targets a,mgmt_target_credentials b , mgmt_credentials2 c " +
                                                   " where a.target_name=? and a.target_type='host' and b.target_guid = a.target_guid and b.credential_set_name=? " + 
                                                   " and b.user_name=? and c.credential_guid = b.credential_guid " + 
                                                   " and c.credential_set_column = 'username' ";
  /**
   * Binds credential set name and user name, reading the username column of the enterprise
   * credentials through decrypt.
   */
  public static final String GET_DEFAULTCRED_USERID =  " select decrypt(c.credential_value) from " + 
                                                   " mgmt_enterprise_credentials b , mgmt_credentials2 c " +
                                                   " where b.target_type='host' and b.credential_set_name=? " + 
                                                   " and b.user_name=? and c.credential_guid = b.credential_guid " + 
                                                   " and c.credential_set_column = 'username' ";
                                                   
  /**
   * Matches GET_PREFCRED_USERID except that it selects the password column.
   */
  public static final String GET_PREFCRED_PASSWORD =  " select decrypt(c.credential_value) from " + 
                                                   " mgmt_targets a,mgmt_target_credentials b , mgmt_credentials2 c " +
                                                   " where a.target_name=? and a.target_type='host' and b.target_guid = a.target_guid and b.credential_set_name=? " + 
                                                   " and b.user_name=? and c.credential_guid = b.credential_guid " + 
                                                   " and c.credential_set_column = 'password' ";
  /**
   * Matches GET_DEFAULTCRED_USERID except that it selects the password column.
   */
  public static final String GET_DEFAULTCRED_PASSWORD =  " select decrypt(c.credential_value) from " + 
                                                         " mgmt_enterprise_credentials b , mgmt_credentials2 c " +
                                                         " where b.target_type='host' and b.credential_set_name=? " + 
                                                         " and b.user_name=? and c.credential_guid = b.credential_guid " + 
                                                         " and c.credential_set_column = 'password' ";
                                                   
  /**
   * Binds target name, target type and host name, and returns the value of that target's
   * alert_log_file property, or no row if the property is absent.
   */
  public static final String GET_ALERTLOG_FILE =  " select property_value from " +                                         
                                                  " mgmt_targets a,mgmt_target_properties b " +
                                                  " where a.target_name=? and a.target_type=? and a.host_name=? and " +
                                                  " b.target_guid = a.target_guid " +
                                                  " and b.property_name = 'alert_log_file'"; 

  /**
   * Binds target name and type and returns the host name stored on the target row.
   */
  public static final String GET_HOST_NAME = " select host_name from " +                                         
                                                  " mgmt_targets where " +
                                                  " target_name=? " +
                                                  " and target_type=? ";
                                               
}
