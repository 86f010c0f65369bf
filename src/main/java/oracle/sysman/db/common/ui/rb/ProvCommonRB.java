/*
 * Supplies the English display text for the provisioning screens as a Java resource bundle: a
 * static table of key and string pairs. The table covers the schedule segment, the cluster
 * configuration file upload page, the credentials segment, the host network interface page, the
 * cluster identification grids and the file-exclusion table. Callers get the bundle through
 * ResourceBundle.getBundle, using this class's fully qualified name as the base name, and read
 * entries with getString. ListResourceBundle builds its key lookup from getContents, so the
 * contents array is the only state here and no code in this class changes it.
 */
package oracle.sysman.db.common.ui.rb;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, only getContents has to be written; key lookup,
 * key listing and parent-bundle fallback come from the base class. A key missing from the table
 * makes getString or getObject throw MissingResourceException once the parent chain is used up. So
 * a new label used by the UI needs a matching row added to contents.
 */
public class ProvCommonRB extends ListResourceBundle  
{
  /**
   * Returns the static array itself, not a copy. ListResourceBundle reads each row as a pair whose
   * first element must be a String key and whose second is the value. Keys are matched exactly,
   * including case.
   */
  protected Object[][] getContents() 
  {
     // Every call returns the same array object, so every instance of this bundle reads identical
     // rows.
     return contents;
  }

  /**
   * Each row is a {key, value} pair of plain display strings. Escaped quotes, as in \"mon dd,
   * yyyy\" and \"-\", appear as literal quote marks. The leading space in the
   * CCF_SAMPLE_TEXT_PRIV_NODE, PRIV_IP, VIP_NODE and VIP_IP values is part of the text. No value
   * contains {0}-style placeholders, so none needs MessageFormat. Several keys hold identical
   * text, for example CREDS_SEG_ERROR_ALL_USERNAME_EMPTY and CREDS_SEG_ERROR_EACH_USERNAME_EMPTY,
   * so editing one leaves the other as it was. Row order and the grouping comments do not affect
   * lookup.
   */
  static final Object[][] contents = 
  {
    {"SCH_SEG_HEADER","Schedule"},
    {"SCH_SEG_HEADER_IMMEDIATELY","Schedule (Immediately)"},
    {"SCH_SEG_HEADER_LATER","Schedule (Later)"},
    {"CCF_PAGE_HEADER","Cluster Configuration File Upload"},
    {"CCF_HEADER_TEXT","Import from file"},
    {"CCF_SELECTION_TEXT","Select a configuration file containing the new nodes and optionally Virtual hostname and Virtual IP address to which the Oracle Real Application Clusters (RAC) should be extended to."},
    {"CCF_VIP_PRIV_TEXT","Virtual hostnames are required only if they are fixed and not DHCP based."},
    {"CCF_IGNORE_TEXT","If the node is already part of the Oracle Real Application Clusters (RAC) system, it will be ignored. If the node is part of the Oracle Grid Infrastructure, the private network and virtual host information will be ignored."},
    {"CCF_FILEUPLOAD_LBL","Cluster Configuration File Location"},
    {"CCF_FILEUPLOAD_TIP","Click on 'Browse' to locate the Cluster configuration file on the browser file system."},
    {"CCF_LBL_TEXT","Browse and select the file with the Cluster Configuration definition and click the 'OK' button. The file will be parsed and the valid target nodes will be displayed."},
    {"CCF_SAMPLE_TEXT","A sample cluster configuration file"},
    {"CCF_SAMPLE_TEXT_CCF","# Cluster Configuration file"},
    {"CCF_SAMPLE_TEXT_NODE","# Node information"},
    {"CCF_SAMPLE_TEXT_PUBLIC","# Public Node Name"},
     {"CCF_SAMPLE_TEXT_PRIV_NODE"," Private Node Name"},
    {"CCF_SAMPLE_TEXT_PRIV_IP"," Private IP (Optional)"},
    {"CCF_SAMPLE_TEXT_VIP_NODE"," Virtual Host Name"},
    {"CCF_SAMPLE_TEXT_VIP_IP"," Virtual IP (Optional)"},
    {"CCF_MISSING","Cluster Configuration File "},
    {"CCF_MISSING_ERROR","No CCF specified. Please specify a Valid Cluster Configuration File"},
    {"CCF_IS_EMPTY","Incorrect Cluster Configuration File"},
    {"CCF_IS_EMPTY_ERROR","Please specify atleast one node that is registered with the Enterprise Manager."},
    {"CCF_INCORRECT_NODE_INFO","Incorrect Cluster Configuration File"},
    {"CCF_INCORRECT_NODE_INFO_ERROR","Make sure the Public & VIP name are NOT left BLANK. In case of optional fields, please ensure that you put \"-\" if you don't intend to provide the same"},
    
    //Credentials Segment Related
    {"CREDS_SEG_RADIO_USE_PREFERRED","Use Preferred Credentials"},
    {"CREDS_SEG_RADIO_OVERRIDE_PREFERRED","Override Preferred Credentials"},
    {"CREDS_SEG_HOME_CHOICE_TEXT","Host Credentials"},
    {"CREDS_SEG_HOME_CHOICE_ALL_HOMES","All Oracle Homes"},
    {"CREDS_SEG_HOME_CHOICE_EACH_HOME","Each Oracle Home"},
    {"CREDS_SEG_HOME_CHOICE_ALL_HOSTS","All Hosts"},
    {"CREDS_SEG_HOME_CHOICE_EACH_HOSTS","Each Host"},
    {"CREDS_SEG_PREF_CHOICE_TEXT","Select preferred credentials type to be used"},
    {"CREDS_SEG_PREF_CHOICE_NORMAL","Normal"},
    {"CREDS_SEG_PREF_CHOICE_PREVILEGED","Privileged"},
    {"CREDS_SEG_ALL_HOMES_USERNAME","Username"},
    {"CREDS_SEG_ALL_HOMES_PASSWORD","Password"},
    {"CREDS_SEG_EACH_HOME_TABLE_COLUMN_HOST","Host Name"},
    {"CREDS_SEG_EACH_HOME_TABLE_COLUMN_LOCATION","Home Location"},
    {"CREDS_SEG_EACH_HOME_TABLE_COLUMN_USERNAME","Username"},
    {"CREDS_SEG_EACH_HOME_TABLE_COLUMN_PASSWORD","Password"},
    {"CREDS_SEG_EACH_PRODUCT_TABLE_COLUMN_HOST","Product"},
    
    //Host Network Interface Page Related
    {"BONDING_DEVICES_LIST_DESC","Enter colon seperated names of bonding devices. E.g. bond0:bond1"},
    {"HOST_NAMES_LIST_DESC","Enter colon separated hostnames for each of the bonding devices. E.g. hostname1:hostname2"},
    {"DOMAIN_NAMES_LIST_DESC","Enter colon separated domain names for the hostnames. E.g. us.corp.example:corp.example"},
    {"IP_ADDRESSES_LIST_DESC","Enter colon separated IP Addresses for each of the bonding devices. E.g. 10.1.0.34:11.1.1.1"},
    {"SUBNET_MASKS_LIST_DESC","Enter colon separated subnet masks for each of the IP Addresses. E.g. 255.155.155.2:222.111.112.202"},
    {"DEFAULT_GATEWAYS_LIST_DESC","Enter colon separated default gateways for each of the bonding devices. E.g. 10.1.2.3:10.1.2.0"},
    {"DNS_SERVERS_LIST_DESC","Enter colon separated Domain Name Server (DNS) list for each of  the bonding devices. For multiple entries of DNS servers for an interface, the values should be comma separated. E.g. 1.1.1.1,2.2.2.2:3.3.3.3,4.4.4.4"},
    {"SLAVE_DEVICES_LIST_DESC","Enter colon separated slave devices list for each of the bonding interfaces. For multiple slave devices for an interface the values should be comma separated. E.g. eth0,eth1,eth2:eth32,eth13,eth21"},
    {"PRIMARY_SLAVE_DEVICES_LIST_DESC","Enter colon separated primary slave devices for each of the bonding devices. E.g. eth0:eth32"},
    {"BONDING_MODES_LIST_DESC","Enter colon separated bonding modes for each of the bonding devices. E.g.3:5"},
    {"ARP_INTERVALS_LIST_DESC","Enter colon separated Address Resolution Protocol (ARP) intervals for each of the bonding devices. E.g.100:120"},
    {"ARP_IP_TARGETS_LIST_DESC","Enter colon separated Address Resolution Protocol (ARP) IP targets for each of the bonding devices. E.g.1.2.3.4:2.3.4.5"},
    {"MII_INTERVALS_LIST_DESC","Enter colon separated  Media Independant Interface (MII) Intervals for each of the bonding devices. E.g.100:220"},
    {"MII_INTERVALS_DOWN_DELAY_LIST_DESC","Enter colon separated  Media Independant Interface (MII) down-delays for each of the bonding devices. E.g.23:11 "},
    {"MII_INTERVALS_UP_DELAY_LIST_DESC","Enter colon separated  Media Independant Interface (MII) up-delays for each of the bonding devices. E.g.21:10"},
    {"MODE_DESC","Enter 'append' to append or 'edit' to modify the current sysctl.conf file"},
    {"REFERENCE_FILE_DESC","Enter the path of the reference file."},
    {"CREDS_SEG_TITLE_ALL_USERNAME","Username for all homes"},
    {"CREDS_SEG_TITLE_ALL_PASSWORD","Password for all homes"},
    {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTY","Specify user name for Oracle homes."},
    {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTY","Specify password for Oracle homes."},
    {"CREDS_SEG_FIELD_ERROR_ALL_USERNAME_EMPTY","Username is empty."},
    {"CREDS_SEG_FIELD_ERROR_ALL_PASSWORD_EMPTY","Password is empty."},
    {"CREDS_SEG_ERROR_ALL_USERNAME_INVALID","Invalid user name."},
    {"CREDS_SEG_ERROR_ALL_PASSWORD_INVALID","Invalid password."},
    {"CREDS_SEG_FIELD_ERROR_ALL_USERNAME_INVALID","Username is invalid."},
    {"CREDS_SEG_FIELD_ERROR_ALL_PASSWORD_INVALID","Password is invalid."},
    {"CREDS_SEG_TITLE_EACH_USERNAME","Usernames for each home"},
    {"CREDS_SEG_TITLE_EACH_PASSWORD","Passwords for each home"},
    {"CREDS_SEG_ERROR_EACH_USERNAME_EMPTY","Specify user name for Oracle homes."},
    {"CREDS_SEG_ERROR_EACH_PASSWORD_EMPTY","Specify password for Oracle homes."},
    {"CREDS_SEG_ERROR_EACH_USERNAME_INVALID","Invalid user name."},
    {"CREDS_SEG_ERROR_EACH_PASSWORD_INVALID","Invalid password."},
    
    //Common Text for all Scale Up/Down Applications
    {"CLUSTER_IDENTIFICATION_HGRID_COLUMN_NAME","Name"},
    {"CLUSTER_IDENTIFICATION_HGRID_COLUMN_NODES","Member Nodes"},
    {"CLUSTER_IDENTIFICATION_HGRID_COLUMN_PDT","Product"},
    {"CLUSTER_IDENTIFICATION_HGRID_COLUMN_HOME","Oracle Home"},
    {"CLUSTER_IDENTIFICATION_HGRID_COLUMN_PTFORM","Platform"},
    {"CLUSTER_IDENTIFICATION_HGRID_AVAILABLE_DB","Available Cluster Databases"},
    {"CLUSTER_IDENTIFICATION_HGRID_ALT_TEXT","No available Cluster Databases."},
    {"CLUSTER_IDENTIFICATION_TABLE_COLUMN_DB_NAME","Cluster Database to extend"},
    {"CLUSTER_IDENTIFICATION_TABLE_COLUMN_CRS_NAME","Grid Infrastructure to extend"},
    {"CLUSTER_IDENTIFICATION_TABLE_COLUMN_HOME_EXTEND","Oracle Home to extend"},
    {"CLUSTER_IDENTIFICATION_TABLE_COLUMN_DB_NAME_DELETE","Cluster Database to scale down"},
    {"CLUSTER_IDENTIFICATION_TABLE_COLUMN_CRS_NAME_DELETE","Grid Infrastructure to scale down"},
    {"CLUSTER_IDENTIFICATION_TABLE_COLUMN_HOME_DELETE","Oracle Home to scale down"},
    
    //Schedule Segment text
    {"SCH_SEG_TITLE_START_DATE","Start Date"},
    {"SCH_SEG_TITLE_START_TIME","Start Time"},
    {"SCH_SEG_TITLE_GRACE_PERIOD","Grace Period"},
    {"SCH_SEG_ERROR_INVALID_START_DATE","Invalid date. Enter date in \"mon dd, yyyy\" format. Optionally you may use the Calendar to select the required date."},
    {"SCH_SEG_ERROR_INVALID_START_HOUR","Invalid hour. Enter a valid numeric value between 1 and 12 for hour."},
    {"SCH_SEG_ERROR_INVALID_START_MIN","Invalid minute. Enter a valid numeric value between 0 and 59 for minute."},
    {"SCH_SEG_ERROR_INVALID_GRACE_HOUR","Invalid Hours. Enter a valid numeric value between 1 and 24 for Hours."},
    {"SCH_SEG_ERROR_INVALID_GRACE_MIN","Invalid Minutes. Enter a valid numeric value between 0 and 59 for Minutes."},
    {"SCH_SEG_ERROR_INVALID_GRACE_MAXMIN","Invalid Grace Period. Grace period must be greater than 0 minutes and less than 24 hours."},
    {"SCH_SEG_ERROR_INVALID_DATE","Invalid Date."},
    {"SCH_SEG_ERROR_INVALID_HOUR","Invalid Hour."},
    {"SCH_SEG_ERROR_INVALID_MIN","Invalid Minute."},
    
    
    //Registered Clusters Extend / ReConfigure page related texts
    {"EXCL_FILES_TABLE_COLUMN_HEADER_OH","Home Location"},
    {"EXCL_FILES_TABLE_COLUMN_HEADER_TYPE","Home Type"},
    {"EXCL_FILES_TABLE_COLUMN_HEADER_PATTERN","Files To Exclude"},
    {"EXCL_FILES_HOME_TYPE_CRS","Oracle Grid Infrastructure"},
    {"EXCL_FILES_HOME_TYPE_RAC","Oracle Real Application Clusters (RAC)"},
    {"EXCL_FILES_HOME_TYPE_ASM","Oracle Automatic Storage Management (ASM)"},
    {"CLUSTER_IDENTIFICATION_ADVANCED_HEADER","Reference host options (Optional)"},
  };
  
}
