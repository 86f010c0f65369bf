/*
 * Supplies the simplified-Chinese (zh_CN) message table for the clusterMsg resource bundle family,
 * used for cluster, Clusterware, RAC service, credential and alert labels and templates. A static
 * initializer builds one key/value array when the class is initialized. getContents hands that
 * array to ListResourceBundle, which reads it to build the lookup table behind getString and
 * getObject. Lookups for Locale zh_CN under the base name oracle.sysman.db.rsc.clusterMsg resolve
 * here first. Keys not found here fall back through the usual parent chain of less specific
 * bundles for the same base name.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * The class name must stay exactly clusterMsg_zh_CN in this package. ResourceBundle.getBundle
 * finds locale variants by appending the locale suffix to the base name, so a renamed class would
 * silently stop serving zh_CN lookups.
 */
public class clusterMsg_zh_CN extends ListResourceBundle
{

  /**
   * This field is assigned once by the static initializer and then only read. It is static, so
   * every bundle instance for this locale sees the same array. Each row is a two-element pair: a
   * String key at index 0 and its display text at index 1.
   */
  static final Object[][] contents;

  /**
   * ListResourceBundle calls this method when it first needs its lookup table. That happens on the
   * first getString, getObject or key enumeration, not at construction.
   */
  @Override
  public Object[][] getContents()
  {
    // The shared static array is returned as-is, with no copy. ListResourceBundle casts each row's
    // first element to String and rejects a null key or value with a NullPointerException. Every
    // row here therefore needs a non-null String key and a non-null value, or the whole bundle
    // fails on its first lookup.
    return contents;
  }

  /**
   * Class initialization runs this block exactly once, before any instance can call getContents.
   * As a result contents is never observed as null. The final field must be definitely assigned
   * here, or the class will not compile.
   */
  static 
  {
    // The table is built in this local variable first and published to the final field only after
    // the whole array literal has been evaluated.
    Object[][] strList1;

    // Lookups are exact and case-sensitive. For example, Status and resp_status are separate keys,
    // and CREDS_HOST_Password only matches that exact mixed-case spelling. Several keys share
    // identical text; that is harmless because only keys need to be distinct. If a key appeared
    // twice, the map built from these rows would keep whichever pair comes later. Row order
    // otherwise has no effect on lookups. Values containing {0}, {1} and so on follow
    // java.text.MessageFormat argument syntax, and this class stores them unformatted. Callers
    // must supply enough arguments and keep their order. A key missing from this table and from
    // every parent bundle makes getString throw MissingResourceException.
    strList1 = (new Object[][]
    {
      {
        "EMAGENT_DEFAULT_MESSAGE", "{0} \u7684\u503c\u4e3a {1}"
      }, {
        "EMAGENT_DEFAULT_MESSAGE_WITH_KEY", "{1} \u7684 {0} \u503c\u4e3a {2}"
      }, {
        "EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE", "{0} \u7684\u9884\u8b66\u5df2\u6e05\u9664"
      }, {
        "EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE_WITH_KEY", "{1} \u7684 {0} \u7684\u9884\u8b66\u5df2\u6e05\u9664"
      }, {
        "cluster_name", "\u96c6\u7fa4"
      }, {
        "ha_cls_intrconn", "mgmt_ha_cls_intrconn"
      }, {
        "ha_cls_intrconn_ic_name", "\u4e92\u8fde\u540d\u79f0"
      }, {
        "ha_cls_intrconn_ic_node", "\u4e3b\u673a"
      }, {
        "ha_cls_intrconn_ic_subnet", "\u5b50\u7f51"
      }, {
        "ha_cls_intrconn_ic_ip", "IP \u5730\u5740"
      }, {
        "ha_cls_intrconn_ic_public", "\u516c\u5171"
      }, {
        "cluster_crs_alert_log", "\u96c6\u7fa4\u4ef6\u9884\u8b66\u65e5\u5fd7"
      }, {
        "alertLog_timeLine", "\u65f6\u95f4/\u884c\u53f7"
      }, {
        "alertLog_clusterwareErrStack", "\u96c6\u7fa4\u4ef6\u670d\u52a1\u9884\u8b66\u65e5\u5fd7\u9519\u8bef"
      }, {
        "alertLog_ocrErrStack", "OCR \u9884\u8b66\u65e5\u5fd7\u9519\u8bef"
      }, {
        "alertLog_nodeErrStack", "\u8282\u70b9\u914d\u7f6e\u9884\u8b66\u65e5\u5fd7\u9519\u8bef"
      }, {
        "alertLog_votingErrStack", "\u8868\u51b3\u78c1\u76d8\u9884\u8b66\u65e5\u5fd7\u9519\u8bef"
      }, {
        "alertLog_errCodes", "\u6807\u8bc6\u7684\u9519\u8bef\u4ee3\u7801"
      }, {
        "alertLog_fileName", "\u9884\u8b66\u65e5\u5fd7\u540d\u79f0"
      }, {
        "crs_metric", "\u96c6\u7fa4\u4ef6\u72b6\u6001"
      }, {
        "crs_metric_status", "\u96c6\u7fa4\u4ef6\u72b6\u6001"
      }, {
        "crs_metric_failed_node_count", "\u5177\u6709\u96c6\u7fa4\u4ef6\u95ee\u9898\u7684\u8282\u70b9"
      }, {
        "crs_metric_output", "\u96c6\u7fa4\u9a8c\u8bc1\u8f93\u51fa"
      }, {
        "CREDS_HOST_HOSTCREDS", "\u4e3b\u673a\u8eab\u4efd\u8bc1\u660e"
      }, {
        "CREDS_HOST_HOSTCREDS_NORMAL", "\u666e\u901a\u4e3b\u673a\u8eab\u4efd\u8bc1\u660e"
      }, {
        "CREDS_NORMAL_USER", "\u7528\u6237\u540d"
      }, {
        "CREDS_NORMAL_PASSWORD", "\u53e3\u4ee4"
      }, {
        "CREDS_HOST_HOSTCREDS_PRIVILEGED", "\u6388\u6743\u4e3b\u673a\u8eab\u4efd\u8bc1\u660e"
      }, {
        "CREDS_PRIV_USER", "\u6388\u6743\u7528\u6237\u540d"
      }, {
        "CREDS_PRIV_PASSWORD", "\u6388\u6743\u53e3\u4ee4"
      }, {
        "CREDS_OH_USER", "Oracle \u4e3b\u76ee\u5f55\u7528\u6237\u540d"
      }, {
        "CREDS_OH_PASSWORD", "Oracle \u4e3b\u76ee\u5f55\u53e3\u4ee4"
      }, {
        "cluster_crshome_iprop", "CRS \u4e3b\u76ee\u5f55"
      }, {
        "CREDS_HOST_USERNAME", "\u7528\u6237\u540d"
      }, {
        "CREDS_HOST_Password", "\u53e3\u4ee4"
      }, {
        "alertLog_cluster_crs_alertmessage", "{0} \u6709\u5173\u8be6\u7ec6\u4fe1\u606f, \u8bf7\u53c2\u9605 {1}\u3002"
      }, {
        "alertLog_cluster_crs_alertmessage_clear", "CLEARED - {0} \u6709\u5173\u8be6\u7ec6\u4fe1\u606f, \u8bf7\u53c2\u9605 {1}\u3002"
      }, {
        "alertLog_crs_alertmessage", "{0} \u6709\u5173\u8be6\u7ec6\u4fe1\u606f, \u8bf7\u53c2\u9605 {1}\u3002"
      }, {
        "alertLog_crs_alertmessage_clear", "CLEARED - {0} \u6709\u5173\u8be6\u7ec6\u4fe1\u606f, \u8bf7\u53c2\u9605 {1}\u3002"
      }, {
        "CRS_status_alertmessage", "\u96c6\u7fa4\u4ef6\u5728\u8be5\u96c6\u7fa4\u7684\u6240\u6709\u4e3b\u673a\u4e0a\u5b58\u5728\u95ee\u9898\u3002{0}"
      }, {
        "CRS_Status_clearalertmessage", "\u96c6\u7fa4\u4ef6\u5728\u8be5\u96c6\u7fa4\u4e0a\u5df2\u542f\u52a8\u3002"
      }, {
        "CRS_failed_node_count_alertmessage", "\u6709 {0} \u4e2a\u4e3b\u673a\u5177\u6709\u96c6\u7fa4\u4ef6\u95ee\u9898\u3002{1}"
      }, {
        "CRS_failed_node_count_alertmessage_clear", "CLEARED - \u6709 {0} \u4e2a\u4e3b\u673a\u5177\u6709\u96c6\u7fa4\u4ef6\u95ee\u9898\u3002{1}"
      }, {
        "privTransferRate_NLSID", "\u4e13\u7528\u4e92\u8fde\u7684\u4f20\u8f93\u7387 (MB/\u79d2)"
      }, {
        "priv_intrcon_NLSID", "\u4e13\u7528\u4e92\u8fde"
      }, {
        "mgmt_rac_services", "mgmt_rac_services"
      }, {
        "mgmt_rac_services_ecm_data_version", "ECM \u6570\u636e\u7248\u672c"
      }, {
        "mgmt_rac_services_database_unique_name", "\u6570\u636e\u5e93\u7684\u552f\u4e00\u540d\u79f0"
      }, {
        "mgmt_rac_services_service_name", "\u670d\u52a1\u540d"
      }, {
        "mgmt_rac_services_service_type", "\u670d\u52a1\u7c7b\u578b"
      }, {
        "mgmt_rac_services_enabled", "\u542f\u7528"
      }, {
        "mgmt_rac_services_tafpolicy", "TAF \u7b56\u7565"
      }, {
        "mgmt_rac_services_preferred_instances", "\u9996\u9009\u5b9e\u4f8b"
      }, {
        "mgmt_rac_services_available_instances", "\u53ef\u7528\u5b9e\u4f8b"
      }, {
        "mgmt_rac_services_running_instances", "\u8fd0\u884c\u7684\u5b9e\u4f8b"
      }, {
        "mgmt_rac_services_cluster_name", "\u96c6\u7fa4\u540d\u79f0"
      }, {
        "mgmt_rac_services_server_group", "\u670d\u52a1\u5668\u7ec4"
      }, {
        "mgmt_rac_services_resource_name", "\u8d44\u6e90\u540d\u79f0"
      }, {
        "mgmt_rac_services_service_centric_type", "\u4ee5\u670d\u52a1\u4e3a\u4e2d\u5fc3\u7684\u7c7b\u578b"
      }, {
        "mgmt_rac_services_service_cardinality", "\u670d\u52a1\u57fa\u6570"
      }, {
        "crs_event", "\u96c6\u7fa4\u4ef6\u4e8b\u4ef6"
      }, {
        "ons_event_type", "\u96c6\u7fa4\u4ef6\u4e8b\u4ef6"
      }, {
        "ons_event_time", "\u4e8b\u4ef6\u65f6\u95f4"
      }, {
        "crs_entity_type", "\u7c7b\u578b"
      }, {
        "crs_entity_name", "\u540d\u79f0"
      }, {
        "crs_entity_subtype", "\u8d44\u6e90\u7c7b\u578b"
      }, {
        "crs_event_value", "\u4e8b\u4ef6\u503c"
      }, {
        "resp", "\u54cd\u5e94"
      }, {
        "resp_status", "\u72b6\u6001"
      }, {
        "crs_event_key", "\u5bc6\u94a5"
      }, {
        "crs_entity_id", "\u96c6\u7fa4\u4ef6\u5b9e\u4f53 ID"
      }, {
        "Status", "\u72b6\u6001"
      }, {
        "crs_event_composite_status", "\u7ec4\u5408\u72b6\u6001"
      }, {
        "crs_event_node_name", "\u8282\u70b9\u540d"
      }, {
        "crs_event_body", "\u4e8b\u4ef6\u4e3b\u4f53"
      }, {
        "crs_event_body1", "\u4e8b\u4ef6\u4e3b\u4f53\u7b2c 1 \u90e8\u5206"
      }, {
        "crs_event_body2", "\u4e8b\u4ef6\u4e3b\u4f53\u7b2c 2 \u90e8\u5206"
      }, {
        "resource_instance", "\u8d44\u6e90\u5b9e\u4f8b\u72b6\u6001"
      }, {
        "resource_instance_key", "\u5bc6\u94a5"
      }, {
        "resource_instance_resource_type", "\u8d44\u6e90\u7c7b\u578b"
      }, {
        "resource_instance_resource_name", "\u8d44\u6e90\u540d\u79f0"
      }, {
        "resource_instance_id", "\u8d44\u6e90\u5b9e\u4f8b ID"
      }, {
        "resource_instance_value", "\u72b6\u6001"
      }, {
        "resource_instance_composite_status", "\u72b6\u6001\u66f4\u6539"
      }, {
        "resource_instance_node_name", "\u8282\u70b9\u540d"
      }, {
        "resource_status", "\u8d44\u6e90\u72b6\u6001"
      }, {
        "resource_status_key", "\u5bc6\u94a5"
      }, {
        "resource_status_cardinality", "\u57fa\u6570"
      }, {
        "resource_status_degree", "\u7a0b\u5ea6"
      }, {
        "resource_status_total_count", "\u5df2\u914d\u7f6e\u5b9e\u4f8b\u8ba1\u6570"
      }, {
        "resource_status_online_count", "\u8054\u673a\u5b9e\u4f8b\u8ba1\u6570"
      }, {
        "resource_status_offline_count", "\u8131\u673a\u5b9e\u4f8b\u8ba1\u6570"
      }, {
        "resource_status_unknown_count", "\u672a\u77e5\u5b9e\u4f8b\u8ba1\u6570"
      }, {
        "resource_status_intermediate_count", "\u4e2d\u95f4\u5b9e\u4f8b\u8ba1\u6570"
      }, {
        "resource_status_additional_mesg", "\u5176\u4ed6\u72b6\u6001\u4fe1\u606f"
      }, {
        "resource_status_alert_state", "\u72b6\u6001\u89e6\u53d1\u9884\u8b66"
      }, {
        "resource_status_alert_count", "\u5904\u4e8e\u9884\u8b66\u72b6\u6001\u7684\u5b9e\u4f8b\u8ba1\u6570"
      }, {
        "metric_source", "\u5ea6\u91cf\u6e90"
      }, {
        "add_node_alert", "\u672a\u914d\u7f6e Enterprise Manager \u4ee5\u76d1\u89c6\u8282\u70b9 {0}"
      }, {
        "add_node_alert_action", "\u4ece\u96c6\u7fa4\u4e3b\u9875\u7684\u201c\u91cd\u65b0\u914d\u7f6e\u6682\u6302\u201d\u7ec6\u5316\u4e2d\u8c03\u7528 Enterprise Manager \u91cd\u65b0\u914d\u7f6e"
      }, {
        "cluster_scanport_iprop", "\u626b\u63cf\u7aef\u53e3"
      }, {
        "cluster_eonsport_iprop", "Eons \u7aef\u53e3"
      }, {
        "cluster_scanName_iprop", "\u626b\u63cf\u540d\u79f0"
      }, {
        "host_crs_vip_relocation", "\u865a\u62df IP \u91cd\u65b0\u5b9a\u4f4d\u72b6\u6001"
      }, {
        "host_crs_vip_name", "\u865a\u62df IP \u540d\u79f0"
      }, {
        "host_crs_vip_relocated", "\u91cd\u65b0\u5b9a\u4f4d\u7684\u865a\u62df IP"
      }, {
        "host_crs_current_node", "\u5f53\u524d\u8282\u70b9"
      }, {
        "cluster_health_check_message", "\u9519\u8bef\u6d88\u606f"
      }, {
        "cluster_health_check_node", "\u8303\u56f4"
      }, {
        "cluster_health_check_comp_description", "\u7ec4\u4ef6\u8bf4\u660e"
      }, {
        "cluster_health_check_status_mesg", "\u7ec4\u4ef6\u72b6\u6001\u8bf4\u660e"
      }, {
        "cluster_health_check_status", "\u7ec4\u4ef6\u72b6\u6001"
      }, {
        "cluster_health_check_component", "\u7ec4\u4ef6\u540d"
      }, {
        "cluster_health_check_key", "\u5bc6\u94a5"
      }, {
        "cluster_health_check", "\u96c6\u7fa4\u4ef6\u7ec4\u4ef6\u5065\u5eb7\u68c0\u67e5"
      }, {
        "css_node_type", "\u8282\u70b9\u7c7b\u578b"
      }, {
        "css_node_state", "\u8282\u70b9\u72b6\u6001"
      }, {
        "crs_server_state", "\u670d\u52a1\u5668\u72b6\u6001"
      }, {
        "css_software_version", "\u8f6f\u4ef6\u7248\u672c"
      }, {
        "css_host_name", "\u4e3b\u673a\u540d"
      }, {
        "css_node_num", "\u8282\u70b9\u7f16\u53f7"
      }, {
        "css_node_name", "\u8282\u70b9\u540d"
      }, {
        "css_node_key", "\u5bc6\u94a5"
      }, {
        "css_nodes", "\u96c6\u7fa4\u4ef6\u670d\u52a1\u5668"
      }, {
        "crs_event_status_alert_message", "{0}#{1}#{2}#{3}#{4}#AGENT_GENERATED#{5}{6}"
      }, {
        "crs_event_status_alert_message_push", "{0}#{1}#{2}#{3}#{4}#CLUSTER_GENERATED#{5}{6}"
      }, {
        "crs_event_status_alert_clear_message", "{0}#{1}#{2}#{3}#{4}#{5}{6} \u7684\u6e05\u9664\u6d88\u606f"
      }, {
        "crs_event_status_alert_clear_message_push", "{0}#{1}#{2}#{3}#{4}#{5}{6} \u7684\u6e05\u9664\u6d88\u606f"
      }, {
        "resource_instance_value_alert_message", "{0} \u5177\u6709 {1} \u4e2a\u5b9e\u4f8b\u5904\u4e8e {2} \u72b6\u6001 {3}"
      }, {
        "resource_instance_value_alert_message_push", "{0} \u5177\u6709 {1} \u4e2a\u5b9e\u4f8b\u5904\u4e8e {2} \u72b6\u6001 {3}"
      }, {
        "resource_instance_value_alert_clear_message", "{0} \u5904\u4e8e {1} \u72b6\u6001 {2}"
      }, {
        "resource_instance_value_alert_clear_message_push", "{0} \u5904\u4e8e {1} \u72b6\u6001 {2}"
      }, {
        "css_node_alert_message", "\u670d\u52a1\u5668 {0} \u4e3a {1}"
      }, {
        "css_node_alert_message_push", "\u670d\u52a1\u5668 {0} \u4e3a {1}"
      }, {
        "css_node_alert_clear_message", "\u670d\u52a1\u5668 {0} \u4e3a {1}"
      }, {
        "css_node_alert_clear_message_push", "\u670d\u52a1\u5668 {0} \u4e3a {1}"
      }, {
        "cluster_health_check_alert_message", "{0}, {1} \u5065\u5eb7\u68c0\u67e5 {2}, {3}"
      }, {
        "cluster_health_check_clear_message", "{0}, {1} \u5065\u5eb7\u68c0\u67e5 {2}, {3}"
      }
    });

    // The fully built array is published to the static final field only here. The final guarantee
    // on class initialization means any thread that loads this bundle sees the complete table.
    contents = strList1;
  }
}
