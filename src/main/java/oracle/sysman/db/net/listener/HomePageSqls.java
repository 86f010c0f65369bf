/*
 * Holds SQL queries and PL/SQL call strings with JDBC ? bind markers for reading listener target
 * data from the repository. It also holds the target property names that are passed as the
 * property_name bind value.
 */
package oracle.sysman.db.net.listener;

public class HomePageSqls
{
  /**
   * Bind values go in the order target name, target type, property name. Properties join to
   * targets by GUID, so an unknown target returns no rows.
   */
  public static final String getTargetProperty = "select p.property_value from mgmt_target_properties p, mgmt_targets t where t.target_name=? and t.target_type=? and t.target_guid = p.target_guid and p.property_name=?";
  
  public static final String getListenerSiteMapInfo = "begin mgmt_dbnet.get_lsnr_homepage_info(?,?,?,?,?,?,?,?,?,?,?,?,?,?); end; ";


  public static final String getLsnrHomepageData = "begin mgmt_dbnet.get_lsnr_home_page_data(?,?,?,?,?,?,?,?,?,?,?,?,?); end;";

  public static final String getServicedDatabaseInfo = "begin mgmt_dbnet.get_databases_info(?,?,?); end; ";

  /**
   * Returns the latest collection timestamp as a DD-MM-YYYY HH24:MI:SS string, or null if there is
   * none. The subquery is compared with =, so it needs at most one target per name and type pair.
   */
  public static final String lastLoadTimeSQL = "select TO_CHAR(MAX(START_COLLECTION_TIMESTAMP), 'DD-MM-YYYY HH24:MI:SS')  from mgmt_current_availability where TARGET_GUID=(SELECT target_guid FROM mgmt_targets where target_name=? and target_type=?)";
  
  public static final String getIsHasManaged = "SELECT emd_rac.get_is_has_managed(?,?) FROM dual";
  
  public static final String getIsListenerScan = "SELECT emd_rac.get_is_listener_scan(?) FROM dual";

  // Listener target property names
  public static final String LSNR_TNS_ADMN_PROPERTY = "ListenerOraDir";
  public static final String LSNR_HOST_PROPERTY = "Machine";
  public static final String LSNR_NAME_PROPERTY = "LsnrName";
  public static final String LSNR_OHOME_PROPERTY = "OracleHome";
  public static final String LSNR_PORT_PROPERTY = "Port";
}
