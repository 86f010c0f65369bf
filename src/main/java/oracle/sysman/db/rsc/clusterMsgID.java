/*
 * Defines the string keys under which cluster display text is stored in the clusterMsg resource
 * bundle, one public static final String per entry. Each value spells exactly its own constant
 * name, so a key seen in a bundle or a log maps straight back to its constant. These are
 * compile-time constants, so javac copies their values into every class that reads them, and a
 * changed value reaches callers only after they are recompiled. The matching row in clusterMsg
 * must change in the same step, or lookups throw MissingResourceException.
 */
package oracle.sysman.db.rsc;

/**
 * Holds only static constants and no instance state. Reading one of these fields does not load the
 * class at run time, because the value is inlined where it is used.
 */
public class clusterMsgID
{
  /* Common Constants */
  public static final String EMAGENT_DEFAULT_MESSAGE = "EMAGENT_DEFAULT_MESSAGE";
  /**
   * The WITH_KEY patterns take one argument more than their plain forms. "The value of {0} for {1}
   * is {2}" puts the row key in the middle slot, so the value moves from {1} to {2}.
   */
  public static final String EMAGENT_DEFAULT_MESSAGE_WITH_KEY = "EMAGENT_DEFAULT_MESSAGE_WITH_KEY";
  /**
   * The no-row clear pattern takes one argument, the metric name; its WITH_KEY form adds the key
   * as {1}.
   */
  public static final String EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE = "EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE";
  public static final String EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE_WITH_KEY = "EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE_WITH_KEY";
  
  /* Cluster Target Constant */
  public static final String cluster_name = "cluster_name";  
  
  /* Cluster Metric Constants */
  public static final String ha_cls_intrconn = "ha_cls_intrconn";
  /**
   * The group key above maps to the identifier-like text mgmt_ha_cls_intrconn rather than a
   * readable phrase, as mgmt_rac_services does further down. The ic_ keys that follow are its
   * column labels.
   */
  public static final String ha_cls_intrconn_ic_name = "ha_cls_intrconn_ic_name";
  public static final String ha_cls_intrconn_ic_node = "ha_cls_intrconn_ic_node";    
  public static final String ha_cls_intrconn_ic_subnet = "ha_cls_intrconn_ic_subnet";    
  public static final String ha_cls_intrconn_ic_ip = "ha_cls_intrconn_ic_ip";
  public static final String ha_cls_intrconn_ic_public = "ha_cls_intrconn_ic_public";
  /**
   * The alert log group and its alertLog_ column labels. The timeLine column reads "Time/Line
   * Number".
   */
  public static final String cluster_crs_alert_log = "cluster_crs_alert_log";
  public static final String alertLog_timeLine = "alertLog_timeLine";
  public static final String alertLog_clusterwareErrStack = "alertLog_clusterwareErrStack";
  public static final String alertLog_ocrErrStack = "alertLog_ocrErrStack";
  public static final String alertLog_nodeErrStack = "alertLog_nodeErrStack";
  public static final String alertLog_votingErrStack = "alertLog_votingErrStack";
  public static final String alertLog_errCodes = "alertLog_errCodes";
  public static final String alertLog_fileName = "alertLog_fileName";
  /**
   * crs_metric and crs_metric_status resolve to the same text, so the two labels look identical on
   * screen even though their keys differ.
   */
  public static final String crs_metric = "crs_metric";
  public static final String crs_metric_status = "crs_metric_status";
  public static final String crs_metric_failed_node_count = "crs_metric_failed_node_count";
  public static final String crs_metric_output = "crs_metric_output";
    
  /* Cluster Credential Name Constants */
  public static final String CREDS_HOST_HOSTCREDS = "CREDS_HOST_HOSTCREDS";    
  /**
   * The normal and privileged credential sets each pair a set label with a user and a password
   * key.
   */
  public static final String CREDS_HOST_HOSTCREDS_NORMAL = "CREDS_HOST_HOSTCREDS_NORMAL";
  public static final String CREDS_NORMAL_USER = "CREDS_NORMAL_USER";
  public static final String CREDS_NORMAL_PASSWORD = "CREDS_NORMAL_PASSWORD";
  public static final String CREDS_HOST_HOSTCREDS_PRIVILEGED = "CREDS_HOST_HOSTCREDS_PRIVILEGED";
  public static final String CREDS_PRIV_USER = "CREDS_PRIV_USER";
  public static final String CREDS_PRIV_PASSWORD = "CREDS_PRIV_PASSWORD";
  public static final String CREDS_OH_USER = "CREDS_OH_USER";
  public static final String CREDS_OH_PASSWORD = "CREDS_OH_PASSWORD";    
  /**
   * Placed among the credential keys, but its text is the label "CRS Home".
   */
  public static final String cluster_crshome_iprop = "cluster_crshome_iprop";
  /**
   * Lookups are case-sensitive, so the mixed-case CREDS_HOST_Password must match the bundle row
   * exactly. The text of these two keys equals that of the normal user and password keys.
   */
  public static final String CREDS_HOST_USERNAME = "CREDS_HOST_USERNAME";
  public static final String CREDS_HOST_Password = "CREDS_HOST_Password";
    
  /* Alert Constants */
  public static final String alertLog_cluster_crs_alertmessage = "alertLog_cluster_crs_alertmessage";
  /**
   * Each _clear pattern is its alert pattern with "CLEARED - " in front, and it takes the same two
   * arguments: the message as {0} and the log as {1}.
   */
  public static final String alertLog_cluster_crs_alertmessage_clear = "alertLog_cluster_crs_alertmessage_clear";
  public static final String alertLog_crs_alertmessage = "alertLog_crs_alertmessage";
  public static final String alertLog_crs_alertmessage_clear = "alertLog_crs_alertmessage_clear";
  /**
   * The status alert takes one argument, while its clear counterpart takes none. Its capital S is
   * part of the key and must match exactly.
   */
  public static final String CRS_status_alertmessage = "CRS_status_alertmessage";
  public static final String CRS_Status_clearalertmessage = "CRS_Status_clearalertmessage";
  /**
   * Takes a host count and detail text. With 2 and "Details", the pattern yields "There are 2
   * host(s) with Clusterware problems. Details".
   */
  public static final String CRS_failed_node_count_alertmessage = "CRS_failed_node_count_alertmessage";
  public static final String CRS_failed_node_count_alertmessage_clear = "CRS_failed_node_count_alertmessage_clear";
    
  /* HA Handler Constants */
  public static final String privTransferRate_NLSID = "privTransferRate_NLSID";
  /**
   * Label keys for the private interconnect; the transfer-rate text carries its unit, MB/Sec.
   */
  public static final String priv_intrcon_NLSID = "priv_intrcon_NLSID";
  /**
   * The group key maps to the identifier text mgmt_rac_services; each key after it is a readable
   * column label.
   */
  public static final String mgmt_rac_services = "mgmt_rac_services";
  public static final String mgmt_rac_services_ecm_data_version = "mgmt_rac_services_ecm_data_version";
  public static final String mgmt_rac_services_database_unique_name = "mgmt_rac_services_database_unique_name";
  public static final String mgmt_rac_services_service_name = "mgmt_rac_services_service_name";
  public static final String mgmt_rac_services_service_type = "mgmt_rac_services_service_type";
  public static final String mgmt_rac_services_enabled = "mgmt_rac_services_enabled";
  public static final String mgmt_rac_services_tafpolicy = "mgmt_rac_services_tafpolicy";
  public static final String mgmt_rac_services_preferred_instances = "mgmt_rac_services_preferred_instances";
  public static final String mgmt_rac_services_available_instances = "mgmt_rac_services_available_instances";
  public static final String mgmt_rac_services_running_instances = "mgmt_rac_services_running_instances";
  public static final String mgmt_rac_services_cluster_name = "mgmt_rac_services_cluster_name";
  public static final String mgmt_rac_services_server_group = "mgmt_rac_services_server_group";
  public static final String mgmt_rac_services_resource_name = "mgmt_rac_services_resource_name";
  public static final String mgmt_rac_services_service_centric_type = "mgmt_rac_services_service_centric_type";  
  public static final String mgmt_rac_services_service_cardinality = "mgmt_rac_services_service_cardinality";
  
  /* UFW Constants */
  public static final String crs_event = "crs_event";
  /**
   * Shares the text "Clusterware Event" with crs_event.
   */
  public static final String ons_event_type = "ons_event_type";
  public static final String ons_event_time = "ons_event_time";
  public static final String crs_entity_type = "crs_entity_type";
  /**
   * Declared in a different order than in clusterMsg; order has no effect because lookup is by
   * key.
   */
  public static final String crs_entity_subtype = "crs_entity_subtype";
  public static final String crs_entity_name = "crs_entity_name";
  public static final String crs_event_value = "crs_event_value";
  public static final String resp = "resp";
  public static final String resp_status = "resp_status";
  public static final String crs_event_key = "crs_event_key";
  public static final String crs_entity_id = "crs_entity_id";  
  /**
   * The only capitalised lowercase-style key; its value is "Status", but its bundle text is
   * "State".
   */
  public static final String Status = "Status";
  public static final String crs_event_composite_status = "crs_event_composite_status";  
  public static final String crs_event_node_name = "crs_event_node_name";  
  /**
   * The whole event body and its two parts each have their own label.
   */
  public static final String crs_event_body = "crs_event_body";
  public static final String crs_event_body1 = "crs_event_body1";
  public static final String crs_event_body2 = "crs_event_body2";
  /**
   * The resource instance group; resource_instance_value and resource_instance_composite_status
   * read "State" and "State Change".
   */
  public static final String resource_instance = "resource_instance";
  public static final String resource_instance_key = "resource_instance_key";
  public static final String resource_instance_resource_type = "resource_instance_resource_type";
  public static final String resource_instance_resource_name = "resource_instance_resource_name";
  public static final String resource_instance_id = "resource_instance_id";  
  public static final String resource_instance_value = "resource_instance_value";
  public static final String resource_instance_composite_status = "resource_instance_composite_status";  
  public static final String resource_instance_node_name = "resource_instance_node_name";
  /**
   * The resource status group and its per-state instance counts: online, offline, unknown and
   * intermediate.
   */
  public static final String resource_status = "resource_status";
  public static final String resource_status_key = "resource_status_key";
  public static final String resource_status_cardinality = "resource_status_cardinality";  
  public static final String resource_status_degree = "resource_status_degree";    
  public static final String resource_status_total_count = "resource_status_total_count";
  public static final String resource_status_online_count = "resource_status_online_count";  
  public static final String resource_status_offline_count  = "resource_status_offline_count";    
  public static final String resource_status_unknown_count = "resource_status_unknown_count";
  public static final String resource_status_intermediate_count = "resource_status_intermediate_count";  
  public static final String resource_status_additional_mesg  = "resource_status_additional_mesg";  
  public static final String resource_status_alert_state = "resource_status_alert_state";
  public static final String resource_status_alert_count = "resource_status_alert_count";
  
  /* Agent Setup Constants */
  public static final String metric_source = "metric_source";
  /**
   * The alert pattern takes the node name as {0}, while its action text has no placeholder.
   */
  public static final String add_node_alert = "add_node_alert";
  public static final String add_node_alert_action = "add_node_alert_action";
    
  /* Other */
  public static final String cluster_scanport_iprop = "cluster_scanport_iprop";
  /**
   * The iprop keys label cluster properties: scan port, eons port and scan name.
   */
  public static final String cluster_eonsport_iprop = "cluster_eonsport_iprop";  
  public static final String  cluster_scanName_iprop = "cluster_scanName_iprop";
  
  /**
   * Labels for the virtual IP relocation table.
   */
  public static final String host_crs_vip_relocation = "host_crs_vip_relocation";
  public static final String host_crs_vip_name = "host_crs_vip_name";
  public static final String host_crs_vip_relocated = "host_crs_vip_relocated";
  public static final String host_crs_current_node = "host_crs_current_node";
  
  /**
   * Labels for the health check table; the node key reads "Scope", not a node name.
   */
  public static final String cluster_health_check_message = "cluster_health_check_message";
  public static final String cluster_health_check_node = "cluster_health_check_node";
  public static final String cluster_health_check_comp_description = "cluster_health_check_comp_description";
  public static final String cluster_health_check_status_mesg = "cluster_health_check_status_mesg";
  public static final String cluster_health_check_status = "cluster_health_check_status";
  public static final String cluster_health_check_component = "cluster_health_check_component";
  public static final String cluster_health_check_key = "cluster_health_check_key";
  public static final String cluster_health_check = "cluster_health_check";
  
  /**
   * crs_server_state sits among the css_ node keys and reads "Server State".
   */
  public static final String css_node_type = "css_node_type";
  public static final String css_node_state = "css_node_state";
  public static final String crs_server_state = "crs_server_state";
  public static final String css_software_version = "css_software_version";
  public static final String css_host_name = "css_host_name";
  public static final String css_node_num = "css_node_num";
  public static final String css_node_name = "css_node_name";
  public static final String css_node_key = "css_node_key";
  public static final String css_nodes = "css_nodes";
  
  /* OverRide Message Constants */
  public static final String crs_event_status_alert_message = "crs_event_status_alert_message";
  /**
   * The plain and push alert patterns differ only in the fixed marker AGENT_GENERATED or
   * CLUSTER_GENERATED. Their clear patterns share one text.
   */
  public static final String crs_event_status_alert_message_push = "crs_event_status_alert_message_push";
  public static final String crs_event_status_alert_clear_message = "crs_event_status_alert_clear_message";
  public static final String crs_event_status_alert_clear_message_push = "crs_event_status_alert_clear_message_push";
  /**
   * The alert form takes four arguments and the clear form three, so callers switching between
   * them must drop the instance count.
   */
  public static final String resource_instance_value_alert_message = "resource_instance_value_alert_message";  
  public static final String resource_instance_value_alert_message_push = "resource_instance_value_alert_message_push";  
  public static final String resource_instance_value_alert_clear_message = "resource_instance_value_alert_clear_message";
  public static final String resource_instance_value_alert_clear_message_push = "resource_instance_value_alert_clear_message_push";
  /**
   * All four css node patterns read "Server {0} is {1}", so alert and clear text differ only
   * through the arguments.
   */
  public static final String css_node_alert_message = "css_node_alert_message";
  public static final String css_node_alert_message_push = "css_node_alert_message_push";
  public static final String css_node_alert_clear_message = "css_node_alert_clear_message";
  public static final String css_node_alert_clear_message_push = "css_node_alert_clear_message_push";
  /**
   * The alert and clear patterns share the same four-argument text.
   */
  public static final String cluster_health_check_alert_message = "cluster_health_check_alert_message";
  public static final String cluster_health_check_clear_message = "cluster_health_check_clear_message";
}
