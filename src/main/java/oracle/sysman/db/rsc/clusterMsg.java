/*
 * Supplies the English display text for cluster monitoring: each key comes from a clusterMsgID
 * constant and maps to a label, a metric or column name, or an alert message pattern. Callers
 * reach it through java.util.ResourceBundle, which calls getContents, builds a key-to-value map
 * from the pairs and answers getString or getObject from that map. Patterns hold numbered
 * placeholders such as {0} and {1} that the caller fills in. The text here fixes only how many
 * arguments each pattern expects and in which order they appear.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass the class only has to supply the pair array; lookup, caching
 * and locale fallback come from ResourceBundle. Loaded by base name, it acts as the fallback
 * bundle when no locale-suffixed class such as clusterMsg_de exists, so a translation would repeat
 * the same keys with new text. Asking for a key that has no row here makes getString throw
 * MissingResourceException rather than return null.
 */
public class clusterMsg extends ListResourceBundle
{
  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads it when it first
   * builds its lookup map and then answers later lookups on the same bundle instance from that
   * map, not from the array.
   */
  public Object[][] getContents() 
  {
    // Each inner array must hold a String key at index 0 and a non-null value at index 1. When it
    // loads the map, ListResourceBundle casts the key to String and throws NullPointerException
    // for a null key or value. Every key here is a compile-time constant, so none of them is null.
    return contents; 
  }
  /**
   * Row order does not affect lookup because rows go into a map, and a key listed twice keeps only
   * its later value. Distinct keys may share one text: crs_metric and crs_metric_status both read
   * "Clusterware Status". Example: css_node_alert_message with "node1" and "down" yields "Server
   * node1 is down". crs_event_status_alert_message takes seven arguments, {0} to {6}. Its sixth
   * '#'-separated field is the fixed word AGENT_GENERATED, or CLUSTER_GENERATED in the push form,
   * and {5}{6} are joined with no separator. If formatted with java.text.MessageFormat, an
   * apostrophe added to any text would start a quoted section; none appears now.
   */
  static final Object[][] contents = 
  {
    /* Common Constants */
    {clusterMsgID.EMAGENT_DEFAULT_MESSAGE, "The value of {0} is {1}"},
    {clusterMsgID.EMAGENT_DEFAULT_MESSAGE_WITH_KEY, "The value of {0} for {1} is {2}"},
    {clusterMsgID.EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE, "Alert for {0} is cleared"},
    {clusterMsgID.EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE_WITH_KEY, "Alert for {0} for {1} is cleared"},
    
    /* Cluster Targets Constants */
    {clusterMsgID.cluster_name, "Cluster"},
    
    /* Cluster Metric Constants */
    {clusterMsgID.ha_cls_intrconn, "mgmt_ha_cls_intrconn"},
    {clusterMsgID.ha_cls_intrconn_ic_name, "Interconnect Name"},
    {clusterMsgID.ha_cls_intrconn_ic_node, "Host"},
    {clusterMsgID.ha_cls_intrconn_ic_subnet, "Subnet"},
    {clusterMsgID.ha_cls_intrconn_ic_ip, "IP Address"},
    {clusterMsgID.ha_cls_intrconn_ic_public, "Public"},
    {clusterMsgID.cluster_crs_alert_log, "Clusterware Alert Log"},
    {clusterMsgID.alertLog_timeLine, "Time/Line Number"},
    {clusterMsgID.alertLog_clusterwareErrStack, "Clusterware Service Alert Log Error"},
    {clusterMsgID.alertLog_ocrErrStack, "OCR Alert Log Error"},
    {clusterMsgID.alertLog_nodeErrStack, "Node Configuration Alert Log Error"},
    {clusterMsgID.alertLog_votingErrStack, "Voting Disk Alert Log Error"},
    {clusterMsgID.alertLog_errCodes, "Witnessed Error Codes"},
    {clusterMsgID.alertLog_fileName, "Alert Log Name"},
    {clusterMsgID.crs_metric, "Clusterware Status"},
    {clusterMsgID.crs_metric_status, "Clusterware Status"},
    {clusterMsgID.crs_metric_failed_node_count, "Node(s) with Clusterware Problem"},
    {clusterMsgID.crs_metric_output, "Cluster Verification Output"},
    
    /* Cluster Credential Name Constants */
    {clusterMsgID.CREDS_HOST_HOSTCREDS, "Host Credentials"},
    {clusterMsgID.CREDS_HOST_HOSTCREDS_NORMAL, "Normal Host Credentials"},
    {clusterMsgID.CREDS_NORMAL_USER, "UserName"},
    {clusterMsgID.CREDS_NORMAL_PASSWORD, "Password"},
    {clusterMsgID.CREDS_HOST_HOSTCREDS_PRIVILEGED, "Privileged Host Credentials"},
    {clusterMsgID.CREDS_PRIV_USER, "Privileged UserName"},
    {clusterMsgID.CREDS_PRIV_PASSWORD, "Privileged Password"},
    {clusterMsgID.CREDS_OH_USER, "Oracle Home UserName"},
    {clusterMsgID.CREDS_OH_PASSWORD, "Oracle Home Password"},
    {clusterMsgID.cluster_crshome_iprop, "CRS Home"},
    {clusterMsgID.CREDS_HOST_USERNAME, "UserName"},
    {clusterMsgID.CREDS_HOST_Password, "Password"},
    
    /* Alert Constants */
    {clusterMsgID.alertLog_cluster_crs_alertmessage, "{0} See {1} for details."},
    {clusterMsgID.alertLog_cluster_crs_alertmessage_clear, "CLEARED - {0} See {1} for details."},
    {clusterMsgID.alertLog_crs_alertmessage, "{0} See {1} for details."},
    {clusterMsgID.alertLog_crs_alertmessage_clear, "CLEARED - {0} See {1} for details."},
    {clusterMsgID.CRS_status_alertmessage, "Cluseterware has problems on all hosts of this cluster. {0}"},
    {clusterMsgID.CRS_Status_clearalertmessage, "Clusterware is Up on this cluster."},
    {clusterMsgID.CRS_failed_node_count_alertmessage, "There are {0} host(s) with Clusterware problems. {1}"},
    {clusterMsgID.CRS_failed_node_count_alertmessage_clear, "CLEARED - There are {0} host(s) with Clusterware problems. {1}"},
    
    /* HA Handler Constants */
    {clusterMsgID.privTransferRate_NLSID, "Private Interconnect Transfer Rate (MB/Sec)"},
    {clusterMsgID.priv_intrcon_NLSID, "Private Interconnect"},    
    {clusterMsgID.mgmt_rac_services, "mgmt_rac_services"},
    {clusterMsgID.mgmt_rac_services_ecm_data_version, "ECM Data Version"},
    {clusterMsgID.mgmt_rac_services_database_unique_name, "Database Unique Name"},
    {clusterMsgID.mgmt_rac_services_service_name, "Service Name"},
    {clusterMsgID.mgmt_rac_services_service_type, "Service Type"},
    {clusterMsgID.mgmt_rac_services_enabled, "Enabled"},
    {clusterMsgID.mgmt_rac_services_tafpolicy, "TAF Policy"},
    {clusterMsgID.mgmt_rac_services_preferred_instances, "Preferred Instances"},
    {clusterMsgID.mgmt_rac_services_available_instances, "Available Instances"},
    {clusterMsgID.mgmt_rac_services_running_instances, "Running Instances"},
    {clusterMsgID.mgmt_rac_services_cluster_name, "Cluster Name"},
    {clusterMsgID.mgmt_rac_services_server_group, "Server Group"},
    {clusterMsgID.mgmt_rac_services_resource_name, "Resource Name"},
    {clusterMsgID.mgmt_rac_services_service_centric_type, "Service Centric Type"},
    {clusterMsgID.mgmt_rac_services_service_cardinality, "Service Cardinality"},
    
    /* UFW Constants */
    {clusterMsgID.crs_event, "Clusterware Event"},
    {clusterMsgID.ons_event_type, "Clusterware Event"},
    {clusterMsgID.ons_event_time, "Event Time"},
    {clusterMsgID.crs_entity_type, "Type"},
    {clusterMsgID.crs_entity_name, "Name"},
    {clusterMsgID.crs_entity_subtype, "Resource Type"},
    {clusterMsgID.crs_event_value, "Event Value"},
    {clusterMsgID.resp, "Response"},
    {clusterMsgID.resp_status, "Status"},
    {clusterMsgID.crs_event_key, "Key"},
    {clusterMsgID.crs_entity_id, "Clusterware Entity ID"},
    {clusterMsgID.Status, "State"},
    {clusterMsgID.crs_event_composite_status, "Composite State"},
    {clusterMsgID.crs_event_node_name, "Node Name"},
    {clusterMsgID.crs_event_body, "Event Body"},
    {clusterMsgID.crs_event_body1, "Event Body Part 1"},
    {clusterMsgID.crs_event_body2, "Event Body Part 2"},
    {clusterMsgID.resource_instance, "Resource Instance State"},
    {clusterMsgID.resource_instance_key, "Key"},
    {clusterMsgID.resource_instance_resource_type, "Resource Type"},
    {clusterMsgID.resource_instance_resource_name, "Resource Name"},
    {clusterMsgID.resource_instance_id, "Resource Instance ID"},
    {clusterMsgID.resource_instance_value, "State"},
    {clusterMsgID.resource_instance_composite_status, "State Change"},
    {clusterMsgID.resource_instance_node_name, "Node Name"},
    {clusterMsgID.resource_status, "Resource State"},
    {clusterMsgID.resource_status_key, "Key"},
    {clusterMsgID.resource_status_cardinality, "Cardinality"},
    {clusterMsgID.resource_status_degree, "Degree"},
    {clusterMsgID.resource_status_total_count, "Configured Instance Count"},
    {clusterMsgID.resource_status_online_count, "Online Instance Count"},
    {clusterMsgID.resource_status_offline_count, "Offline Instance Count"},
    {clusterMsgID.resource_status_unknown_count, "Unknown Instance Count"},
    {clusterMsgID.resource_status_intermediate_count, "Intermediate Instance Count"},
    {clusterMsgID.resource_status_additional_mesg, "Additional State Information"},
    {clusterMsgID.resource_status_alert_state, "State Triggering Alert"},
    {clusterMsgID.resource_status_alert_count, "Count of Instances in alert state"},
    
    /* Agent Setup Constant */
    {clusterMsgID.metric_source, "Metric Source"},
    {clusterMsgID.add_node_alert, "Enterprise Manager is not configured to monitor node {0}"},
    {clusterMsgID.add_node_alert_action, "Invoke Enterprise Manager reconfiguration from Reconfiguration Pending drilldown in Cluster home page"},
    
    /* Others */
    {clusterMsgID.cluster_scanport_iprop, "Scan Port"},
    {clusterMsgID.cluster_eonsport_iprop, "Eons Port"},
    {clusterMsgID.cluster_scanName_iprop, "Scan Name"},
    
    {clusterMsgID.host_crs_vip_relocation, "Virtual IP Relocation Status"},
    {clusterMsgID.host_crs_vip_name, "Virtual IP Name"},
    {clusterMsgID.host_crs_vip_relocated, "Virtual IP Relocated"},
    {clusterMsgID.host_crs_current_node, "Current Node"},
    
    {clusterMsgID.cluster_health_check_message, "Error Message"},
    {clusterMsgID.cluster_health_check_node, "Scope"},
    {clusterMsgID.cluster_health_check_comp_description, "Component Description"},
    {clusterMsgID.cluster_health_check_status_mesg, "Component State Description"},
    {clusterMsgID.cluster_health_check_status, "Component State"},
    {clusterMsgID.cluster_health_check_component, "Component Name"},
    {clusterMsgID.cluster_health_check_key, "Key"},
    {clusterMsgID.cluster_health_check, "Clusterware Component Health Check"},
    
    {clusterMsgID.css_node_type, "Node Type"},
    {clusterMsgID.css_node_state, "Node State"},
    {clusterMsgID.crs_server_state, "Server State"},
    {clusterMsgID.css_software_version, "Software Version"},
    {clusterMsgID.css_host_name, "Host Name"},
    {clusterMsgID.css_node_num, "Node Num"},
    {clusterMsgID.css_node_name, "Node Name"},
    {clusterMsgID.css_node_key, "Key"},
    {clusterMsgID.css_nodes, "Clusterware Server"},
    
    /* OverRide Message Constants */
    {clusterMsgID.crs_event_status_alert_message, "{0}#{1}#{2}#{3}#{4}#AGENT_GENERATED#{5}{6}"},
    {clusterMsgID.crs_event_status_alert_message_push, "{0}#{1}#{2}#{3}#{4}#CLUSTER_GENERATED#{5}{6}"},
    {clusterMsgID.crs_event_status_alert_clear_message, "Clear Message for {0}#{1}#{2}#{3}#{4}#{5}{6}"},
    {clusterMsgID.crs_event_status_alert_clear_message_push, "Clear Message for {0}#{1}#{2}#{3}#{4}#{5}{6}"},
    {clusterMsgID.resource_instance_value_alert_message, "{0} has {1} instances in {2} State {3}"},
    {clusterMsgID.resource_instance_value_alert_message_push, "{0} has {1} instances in {2} State {3}"},
    {clusterMsgID.resource_instance_value_alert_clear_message, "{0} is in {1} State {2}"},
    {clusterMsgID.resource_instance_value_alert_clear_message_push, "{0} is in {1} State {2}"},
    {clusterMsgID.css_node_alert_message, "Server {0} is {1}"},
    {clusterMsgID.css_node_alert_message_push, "Server {0} is {1}"},
    {clusterMsgID.css_node_alert_clear_message, "Server {0} is {1}"},
    {clusterMsgID.css_node_alert_clear_message_push, "Server {0} is {1}"},
    {clusterMsgID.cluster_health_check_alert_message, "{0}, {1} Health Check {2}, {3}"},
    {clusterMsgID.cluster_health_check_clear_message, "{0}, {1} Health Check {2}, {3}"}
  };
}
