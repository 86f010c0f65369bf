/*
 * Supplies the Japanese-locale table of cluster monitoring display strings as a
 * ListResourceBundle. The strings are column labels, metric names, credential prompts and alert
 * message patterns, each under a fixed key. The only data is the static contents array.
 * getContents hands that array to the ListResourceBundle machinery, which reads it on the first
 * lookup and then serves getString and getObject calls from it. Callers reach this class through
 * ResourceBundle.getBundle with the base name (the class name minus its _ja suffix), so any key
 * missing here is looked up in a parent bundle for a more general locale, if one exists. Many
 * values are patterns with numbered {n} placeholders that callers fill in by argument index.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * The _ja suffix is what lets ResourceBundle.getBundle select this class for a Japanese locale, so
 * the class name and package must stay as they are for lookups to reach it. A key found neither
 * here nor in any parent bundle makes getString throw MissingResourceException. If two rows share
 * a key, the later row wins when ListResourceBundle builds its map. Some values, such as those for
 * ha_cls_intrconn and mgmt_rac_services, are plain ASCII names rather than escaped text. When a
 * pattern is formatted with java.text.MessageFormat, a literal apostrophe in it must be written as
 * two.
 */
public class clusterMsg_ja extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this when the bundle is first queried and copies every pair into
	 * its own hash map, so later edits to the array are not seen by a bundle that is already
	 * loaded. The shared static array itself is returned, not a copy, so a caller writing into it
	 * changes the table seen by any later load. A null key or null value in any row makes that
	 * load throw NullPointerException.
	 */
	public Object[][] getContents() {
		return contents;
	}
	
	/**
	 * Each row is a two-element {key, value} pair, and keys match exactly and case-sensitively, so
	 * CRS_status_alertmessage and CRS_Status_clearalertmessage differ in more than their suffix.
	 * Placeholder indices follow argument order, not their position in the text:
	 * EMAGENT_DEFAULT_MESSAGE_WITH_KEY puts {1} before {0}, and
	 * resource_instance_value_alert_message uses {0}, {2}, {3}, {1} across its four arguments. The
	 * crs_event_status patterns are '#'-separated records: seven arguments a through g give
	 * a#b#c#d#e#AGENT_GENERATED#fg, and the push form writes CLUSTER_GENERATED instead. The clear
	 * forms drop that marker field, so fg lands sixth and is followed by fixed text.
	 */
	final static Object[][] contents = 
	{

// /////////////////////////////////////////////////////////////
//  EMAGENT_DEFAULT_MESSAGE
// /////////////////////////////////////////////////////////////
        { "EMAGENT_DEFAULT_MESSAGE", "{0}\u306E\u5024\u306F{1}\u3067\u3059" },
        { "EMAGENT_DEFAULT_MESSAGE_WITH_KEY", "{1}\u306E{0}\u306E\u5024\u306F{2}\u3067\u3059" },
// /////////////////////////////////////////////////////////////
//  EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE
// /////////////////////////////////////////////////////////////
        { "EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE", "{0}\u306B\u5BFE\u3059\u308B\u30A2\u30E9\u30FC\u30C8\u306F\u30AF\u30EA\u30A2\u3055\u308C\u307E\u3057\u305F" },
        { "EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE_WITH_KEY", "{1}\u306E{0}\u306B\u5BFE\u3059\u308B\u30A2\u30E9\u30FC\u30C8\u306F\u30AF\u30EA\u30A2\u3055\u308C\u307E\u3057\u305F" },


		
// ///////////////////////////////////////////////////////////////////
// CLUSTER
// ///////////////////////////////////////////////////////////////////


// /////////////////////////////////////////////////////////////
//  cluster_name
// /////////////////////////////////////////////////////////////
        { "cluster_name", "\u30AF\u30E9\u30B9\u30BF" },
// /////////////////////////////////////////////////////////////
//  mgmt_ha_cls_intrconn
// /////////////////////////////////////////////////////////////
        { "ha_cls_intrconn", "mgmt_ha_cls_intrconn" },
        { "ha_cls_intrconn_ic_name", "\u30A4\u30F3\u30BF\u30FC\u30B3\u30CD\u30AF\u30C8\u540D" },
        { "ha_cls_intrconn_ic_node", "\u30DB\u30B9\u30C8" },
        { "ha_cls_intrconn_ic_subnet", "\u30B5\u30D6\u30CD\u30C3\u30C8" },
        { "ha_cls_intrconn_ic_ip", "IP\u30A2\u30C9\u30EC\u30B9" },
        { "ha_cls_intrconn_ic_public", "\u30D1\u30D6\u30EA\u30C3\u30AF" },

// /////////////////////////////////////////////////////////////
//  cluster_crs_alert_log
// /////////////////////////////////////////////////////////////
        { "cluster_crs_alert_log", "\u30AF\u30E9\u30B9\u30BF\u30A6\u30A7\u30A2\u306E\u30A2\u30E9\u30FC\u30C8\u30FB\u30ED\u30B0" },
        { "alertLog_timeLine", "\u6642\u9593/\u884C\u756A\u53F7" },
        { "alertLog_clusterwareErrStack", "\u30AF\u30E9\u30B9\u30BF\u30A6\u30A7\u30A2\u30FB\u30B5\u30FC\u30D3\u30B9\u306E\u30A2\u30E9\u30FC\u30C8\u30FB\u30ED\u30B0\u30FB\u30A8\u30E9\u30FC" },
        { "alertLog_ocrErrStack", "OCR\u30A2\u30E9\u30FC\u30C8\u30FB\u30ED\u30B0\u30FB\u30A8\u30E9\u30FC" },
        { "alertLog_nodeErrStack", "\u30CE\u30FC\u30C9\u69CB\u6210\u306E\u30A2\u30E9\u30FC\u30C8\u30FB\u30ED\u30B0\u30FB\u30A8\u30E9\u30FC" },
        { "alertLog_votingErrStack", "\u6295\u7968\u30C7\u30A3\u30B9\u30AF\u306E\u30A2\u30E9\u30FC\u30C8\u30FB\u30ED\u30B0\u30FB\u30A8\u30E9\u30FC" },
        { "alertLog_errCodes", "\u53C2\u7167\u3055\u308C\u305F\u30A8\u30E9\u30FC\u30FB\u30B3\u30FC\u30C9" },
        { "alertLog_fileName", "\u30A2\u30E9\u30FC\u30C8\u30FB\u30ED\u30B0\u540D" },
// /////////////////////////////////////////////////////////////
//  crs_metric
// /////////////////////////////////////////////////////////////
        { "crs_metric", "\u30AF\u30E9\u30B9\u30BF\u30A6\u30A7\u30A2\u306E\u30B9\u30C6\u30FC\u30BF\u30B9" },
        { "crs_metric_status", "\u30AF\u30E9\u30B9\u30BF\u30A6\u30A7\u30A2\u306E\u30B9\u30C6\u30FC\u30BF\u30B9" },
        { "crs_metric_failed_node_count", "\u30AF\u30E9\u30B9\u30BF\u30A6\u30A7\u30A2\u306B\u554F\u984C\u306E\u3042\u308B\u30ce\u30FC\u30C9" },
        { "crs_metric_output", "\u30AF\u30E9\u30B9\u30BF\u691C\u8A3C\u306E\u51FA\u529B" },
// /////////////////////////////////////////////////////////////
//  CREDS_HOST_HOSTCREDS
// /////////////////////////////////////////////////////////////
        { "CREDS_HOST_HOSTCREDS", "\u30DB\u30B9\u30C8\u8CC7\u683C\u8A3C\u660E" },
// /////////////////////////////////////////////////////////////
//  CREDS_HOST_HOSTCREDS_NORMAL  
// /////////////////////////////////////////////////////////////
    	{ "CREDS_HOST_HOSTCREDS_NORMAL", "\u901A\u5E38\u30DB\u30B9\u30C8\u8CC7\u683C\u8A3C\u660E" },        
        { "CREDS_NORMAL_USER", "\u30E6\u30FC\u30B6\u30FC\u540D" },
        { "CREDS_NORMAL_PASSWORD", "\u30D1\u30B9\u30EF\u30FC\u30C9" },
// /////////////////////////////////////////////////////////////
//  CREDS_HOST_HOSTCREDS_PRIVILEGED
// /////////////////////////////////////////////////////////////
        { "CREDS_HOST_HOSTCREDS_PRIVILEGED", "\u7279\u6A29\u30DB\u30B9\u30C8\u8CC7\u683C\u8A3C\u660E" },
        { "CREDS_PRIV_USER", "\u7279\u6A29\u30E6\u30FC\u30B6\u30FC\u540D" },
        { "CREDS_PRIV_PASSWORD", "\u7279\u6A29\u30D1\u30B9\u30EF\u30FC\u30C9" },
// /////////////////////////////////////////////////////////////
//  Oracle Home
// /////////////////////////////////////////////////////////////
        { "CREDS_OH_USER", "Oracle\u30DB\u30FC\u30E0\u306E\u30E6\u30FC\u30B6\u30FC\u540D" },
        { "CREDS_OH_PASSWORD", "Oracle\u30DB\u30FC\u30E0\u306E\u30D1\u30B9\u30EF\u30FC\u30C9" },
// /////////////////////////////////////////////////////////////
//  CRS home and host credentials
// /////////////////////////////////////////////////////////////
        { "cluster_crshome_iprop", "CRS\u30DB\u30FC\u30E0" },
        { "CREDS_HOST_USERNAME", "\u30E6\u30FC\u30B6\u30FC\u540D" },
        { "CREDS_HOST_Password", "\u30D1\u30B9\u30EF\u30FC\u30C9" },
// /////////////////////////////////////////////////////////////
//  ALERTLOG
// /////////////////////////////////////////////////////////////
        { "alertLog_cluster_crs_alertmessage", "{0} \u8A73\u7D30\u306F{1}\u3092\u53C2\u7167\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },
        { "alertLog_cluster_crs_alertmessage_clear", "CLEARED - {0} \u8A73\u7D30\u306F{1}\u3092\u53C2\u7167\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },
        { "alertLog_crs_alertmessage", "{0} \u8A73\u7D30\u306F{1}\u3092\u53C2\u7167\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },
        { "alertLog_crs_alertmessage_clear", "CLEARED - {0} \u8A73\u7D30\u306F{1}\u3092\u53C2\u7167\u3057\u3066\u304F\u3060\u3055\u3044\u3002" },

// /////////////////////////////////////////////////////////////
//  CRS_status_alertmessage
// /////////////////////////////////////////////////////////////
        { "CRS_status_alertmessage", "\u3053\u306E\u30AF\u30E9\u30B9\u30BF\u306E\u3059\u3079\u3066\u306E\u30DB\u30B9\u30C8\u3067\u3001\u30AF\u30E9\u30B9\u30BF\u30A6\u30A7\u30A2\u306B\u554F\u984C\u304C\u3042\u308A\u307E\u3059\u3002{0}" },

// /////////////////////////////////////////////////////////////
//  CRS_Status_clearalertmessage
// /////////////////////////////////////////////////////////////
        { "CRS_Status_clearalertmessage", "\u3053\u306E\u30AF\u30E9\u30B9\u30BF\u3067\u3001\u30AF\u30E9\u30B9\u30BF\u30A6\u30A7\u30A2\u306F\u8D77\u52D5\u3057\u3066\u3044\u307E\u3059\u3002" },

// /////////////////////////////////////////////////////////////
//  CRS_failed_node_count_alertmessage
// /////////////////////////////////////////////////////////////
        { "CRS_failed_node_count_alertmessage", "{0}\u306E\u30DB\u30B9\u30C8\u3067\u3001\u30AF\u30E9\u30B9\u30BF\u30A6\u30A7\u30A2\u306B\u554F\u984C\u304C\u3042\u308A\u307E\u3059\u3002{1}" },

// /////////////////////////////////////////////////////////////
//  CRS_failed_node_count_alertmessage_clear
// /////////////////////////////////////////////////////////////
        { "CRS_failed_node_count_alertmessage_clear", "CLEARED - {0}\u306E\u30DB\u30B9\u30C8\u3067\u3001\u30AF\u30E9\u30B9\u30BF\u30A6\u30A7\u30A2\u306B\u554F\u984C\u304C\u3042\u308A\u307E\u3059\u3002{1}" },

// /////////////////////////////////////////////////////////////
//  CLUSTER: INTERCONNECTS
// /////////////////////////////////////////////////////////////
        { "privTransferRate_NLSID", "\u30D7\u30E9\u30A4\u30d9\u30FC\u30C8\u30FB\u30A4\u30F3\u30BF\u30FC\u30B3\u30CD\u30AF\u30C8\u8EE2\u9001\u901F\u5EA6(MB/\u79D2)" },

        { "priv_intrcon_NLSID", "\u30D7\u30E9\u30A4\u30D9\u30FC\u30C8\u30FB\u30A4\u30F3\u30BF\u30FC\u30B3\u30CD\u30AF\u30C8" },

// /////////////////////////////////////////////////////////////
//  RAC SERVICES
// /////////////////////////////////////////////////////////////
        { "mgmt_rac_services", "mgmt_rac_services" }, { "mgmt_rac_services_ecm_data_version", "ECM\u30C7\u30FC\u30BF\u30FB\u30D0\u30FC\u30B8\u30E7\u30F3" }, { "mgmt_rac_services_database_unique_name", "\u4E00\u610F\u306E\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u540D" }, { "mgmt_rac_services_service_name", "\u30B5\u30FC\u30D3\u30B9\u540D" }, { "mgmt_rac_services_service_type", "\u30B5\u30FC\u30D3\u30B9\u30FB\u30BF\u30A4\u30D7" }, { "mgmt_rac_services_enabled", "\u6709\u52B9" }, { "mgmt_rac_services_tafpolicy", "TAF\u30DD\u30EA\u30B7\u30FC" }, { "mgmt_rac_services_preferred_instances", "\u512A\u5148\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9" }, { "mgmt_rac_services_available_instances", "\u4F7F\u7528\u53EF\u80FD\u306A\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9" }, { "mgmt_rac_services_running_instances", "\u5B9F\u884C\u4E2D\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9" }, { "mgmt_rac_services_cluster_name", "\u30AF\u30E9\u30B9\u30BF\u540D" }, { "mgmt_rac_services_server_group", "\u30B5\u30FC\u30D0\u30FC\u30FB\u30B0\u30EB\u30FC\u30D7" }, { "mgmt_rac_services_resource_name", "\u30EA\u30BD\u30FC\u30B9\u540D" }, { "mgmt_rac_services_service_centric_type", "\u30B5\u30FC\u30D3\u30B9\u96C6\u4E2D\u578B" }, { "mgmt_rac_services_service_cardinality", "\u30B5\u30FC\u30D3\u30B9\u30FB\u30AB\u30FC\u30C7\u30A3\u30CA\u30EA\u30C6\u30A3" },

		// ///////////////////////////////////////////////////////
		// CLUSTER EVENTS
		// ///////////////////////////////////////////////////////

		// /////////////////////////////////////////////////////////////////////////////
		// crs_event
		// /////////////////////////////////////////////////////////////////////////////
		{ "crs_event", "\u30AF\u30E9\u30B9\u30BF\u30A6\u30A7\u30A2\u30FB\u30A4\u30D9\u30F3\u30C8" },

		{ "ons_event_type", "\u30AF\u30E9\u30B9\u30BF\u30A6\u30A7\u30A2\u30FB\u30A4\u30D9\u30F3\u30C8" },

		{ "ons_event_time", "\u30A4\u30D9\u30F3\u30C8\u6642\u9593" },

		{ "crs_entity_type", "\u30BF\u30A4\u30D7" }, { "crs_entity_name", "\u540D\u524D" },

		{ "crs_entity_subtype", "\u30EA\u30BD\u30FC\u30B9\u30FB\u30BF\u30A4\u30D7" },

		{ "crs_event_value", "\u30A4\u30D9\u30F3\u30C8\u5024" },

		{ "resp", "\u30EC\u30B9\u30DD\u30F3\u30B9" }, { "resp_status", "\u30B9\u30C6\u30FC\u30BF\u30B9" },

		{ "crs_event_key", "\u30AD\u30FC" }, { "crs_entity_id", "\u30AF\u30E9\u30B9\u30BF\u30A6\u30A7\u30A2\u30FB\u30A8\u30F3\u30C6\u30A3\u30C6\u30A3ID" },

		{ "Status", "\u72B6\u614B" }, { "crs_event_composite_status", "\u30B3\u30F3\u30DD\u30B8\u30C3\u30C8\u72B6\u614B" },

		{ "crs_event_node_name", "\u30CE\u30FC\u30C9\u540D" },

		{ "crs_event_body", "\u30A4\u30D9\u30F3\u30C8\u672C\u4F53" }, { "crs_event_body1", "\u30A4\u30D9\u30F3\u30C8\u672C\u4F53\u90E8\u52061" }, { "crs_event_body2", "\u30A4\u30D9\u30F3\u30C8\u672C\u4F53\u90E8\u52062" },

		// ///////////////////////////////////////////////////////
		// RESOURCE INSTANCE PROPERTIES
		// ///////////////////////////////////////////////////////

		// /////////////////////////////////////////////////////////////////////////////
		// resource_instance
		// /////////////////////////////////////////////////////////////////////////////
		{ "resource_instance", "\u30EA\u30BD\u30FC\u30B9\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u72B6\u614B" },

		{ "resource_instance_key", "\u30AD\u30FC" },

		{ "resource_instance_resource_type", "\u30EA\u30BD\u30FC\u30B9\u30FB\u30BF\u30A4\u30D7" },

		{ "resource_instance_resource_name", "\u30EA\u30BD\u30FC\u30B9\u540D" },

		{ "resource_instance_id", "\u30EA\u30BD\u30FC\u30B9\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9ID" },
		{ "resource_instance_value", "\u72B6\u614B" }, { "resource_instance_composite_status", "\u72B6\u614B\u306E\u5909\u66F4" },
		{ "resource_instance_node_name", "\u30CE\u30FC\u30C9\u540D" }, { "resource_status", "\u30EA\u30BD\u30FC\u30B9\u72B6\u614B" },

		{ "resource_status_key", "\u30AD\u30FC" },

		// ///////////////////////////////////////////////////////////////////
		// RESOURCE STATUS PROPERTIES
		// ///////////////////////////////////////////////////////////////////
		{ "resource_status_cardinality", "\u30AB\u30FC\u30C7\u30A3\u30CA\u30EA\u30C6\u30A3" }, { "resource_status_degree", "\u7A0B\u5EA6" },

		{ "resource_status_total_count", "\u69CB\u6210\u6E08\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u6570" }, { "resource_status_online_count", "\u30AA\u30F3\u30E9\u30A4\u30F3\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u6570" }, { "resource_status_offline_count", "\u30AA\u30D5\u30E9\u30A4\u30F3\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u6570" }, { "resource_status_unknown_count", "\u4E0D\u660E\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u6570" }, { "resource_status_intermediate_count", "\u5B9F\u884C\u4E2D\u306E\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u6570" }, { "resource_status_additional_mesg", "\u305D\u306E\u4ED6\u306E\u72B6\u614B\u60C5\u5831" }, { "resource_status_alert_state", "\u30A2\u30E9\u30FC\u30C8\u3092\u30C8\u30EA\u30AC\u30FC\u3057\u3066\u3044\u308B\u72B6\u614B" }, { "resource_status_alert_count", "\u30A2\u30E9\u30FC\u30C8\u72B6\u614B\u306E\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u6570" },
		{ "metric_source", "\u30E1\u30C8\u30EA\u30C3\u30AF\u30FB\u30BD\u30FC\u30B9" },

        { "add_node_alert" , "Enterprise Manager\u306F\u3001\u30CE\u30FC\u30C9{0}\u3092\u76E3\u8996\u3059\u308B\u3088\u3046\u306B\u69CB\u6210\u3055\u308C\u3066\u3044\u307E\u305B\u3093" },
        { "add_node_alert_action" , "\u30AF\u30E9\u30B9\u30BF\u30FB\u30DB\u30FC\u30E0\u30DA\u30FC\u30B8\u306E\u300C\u4FDD\u7559\u4E2D\u306E\u518D\u69CB\u6210\u300D\u30C9\u30EA\u30EB\u30C0\u30A6\u30F3\u304B\u3089\u3001Enterprise Manager\u306E\u518D\u69CB\u6210\u3092\u8D77\u52D5\u3057\u3066\u304F\u3060\u3055\u3044" },

        { "cluster_scanport_iprop", "\u30B9\u30ad\u30E3\u30F3\u30FB\u30DD\u30FC\u30C8" },
        { "cluster_eonsport_iprop", "EONS\u30DD\u30FC\u30C8" },
        { "cluster_scanName_iprop", "\u30B9\u30ad\u30E3\u30F3\u540D" },
        { "host_crs_vip_relocation", "\u4eee\u60f3IP\u518d\u914d\u7f6e\u30b9\u30c6\u30fc\u30bf\u30b9"},
        { "host_crs_vip_name", "\u4eee\u60f3IP\u540d"},
        { "host_crs_vip_relocated", "\u518d\u914d\u7f6e\u3055\u308c\u305f\u4eee\u60f3IP"},
        { "host_crs_current_node", "\u73fe\u884c\u306e\u30ce\u30fc\u30c9"},
        
//Cluster Health Check        		
    	{"cluster_health_check_message", "\u30A8\u30E9\u30FC\u30FB\u30E1\u30C3\u30BB\u30FC\u30B8"},
		{"cluster_health_check_node","\u6709\u52B9\u7BC4\u56F2"},
    	{"cluster_health_check_comp_description","\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u306E\u8AAC\u660E"},
    	{"cluster_health_check_status_mesg","\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u306E\u72B6\u614B\u8AAC\u660E"},
    	{"cluster_health_check_status","\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u306E\u72B6\u614B"},
		{"cluster_health_check_component","\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u540D"},
		{"cluster_health_check_key","\u30AD\u30FC"},

		// ///////////////////////////////////////////////////////
		// CLUSTERWARE WELL BEING CHECK
		// ///////////////////////////////////////////////////////

		// /////////////////////////////////////////////////////////////////////////////
		// cluster_health_check
		// /////////////////////////////////////////////////////////////////////////////
		{ "cluster_health_check", "\u30AF\u30E9\u30B9\u30BF\u30A6\u30A7\u30A2\u30FB\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u306E\u30D8\u30EB\u30B9\u30FB\u30C1\u30A7\u30C3\u30AF" },
		{ "css_node_type", "\u30CE\u30FC\u30C9\u30FB\u30BF\u30A4\u30D7" },
		{ "css_node_state", "\u30CE\u30FC\u30C9\u72B6\u614B" },
		{ "crs_server_state", "\u30B5\u30FC\u30D0\u30FC\u306E\u72B6\u614B" },
		{ "css_software_version", "\u30BD\u30D5\u30C8\u30A6\u30A7\u30A2\u306E\u30D0\u30FC\u30B8\u30E7\u30F3" },
		{ "css_host_name", "\u30DB\u30B9\u30C8\u540D" },
		{ "css_node_num", "\u30CE\u30FC\u30C9\u756A\u53F7" },
		{ "css_node_name", "\u30CE\u30FC\u30C9\u540D" },
		{ "css_node_key", "\u30AD\u30FC" },
		{ "css_nodes", "\u30AF\u30E9\u30B9\u30BF\u30A6\u30A7\u30A2\u30FB\u30B5\u30FC\u30D0\u30FC" },
		// Event status alert formats; fields are separated by '#'
		{ "crs_event_status_alert_message", "{0}#{1}#{2}#{3}#{4}#AGENT_GENERATED#{5}{6}" },
		{ "crs_event_status_alert_message_push", "{0}#{1}#{2}#{3}#{4}#CLUSTER_GENERATED#{5}{6}" },
		{ "crs_event_status_alert_clear_message", "{0}#{1}#{2}#{3}#{4}#{5}{6}\u306E\u30AF\u30EA\u30A2\u30FB\u30E1\u30C3\u30BB\u30FC\u30B8" },
		{ "crs_event_status_alert_clear_message_push", "{0}#{1}#{2}#{3}#{4}#{5}{6}\u306E\u30AF\u30EA\u30A2\u30FB\u30E1\u30C3\u30BB\u30FC\u30B8" },
		// Resource composite state alert
		{ "resource_instance_value_alert_message", "{0}\u306B\u306F{2}\u72B6\u614B\u304C{3}\u306E\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u304C{1}\u500B\u3042\u308A\u307E\u3059" },
		{ "resource_instance_value_alert_message_push", "{0}\u306B\u306F{2}\u72B6\u614B\u304C{3}\u306E\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u304C{1}\u500B\u3042\u308A\u307E\u3059" },
		{ "resource_instance_value_alert_clear_message", "{0}\u306F{1}\u72B6\u614B\u304C{2}\u3067\u3059" },
		{ "resource_instance_value_alert_clear_message_push", "{0}\u306F{1}\u72B6\u614B\u304C{2}\u3067\u3059" },
		// Cluster server state alert
		{ "css_node_alert_message", "\u30B5\u30FC\u30D0\u30FC{0}\u306F{1}\u3067\u3059" },
		{ "css_node_alert_message_push", "\u30B5\u30FC\u30D0\u30FC{0}\u306F{1}\u3067\u3059" },
		{ "css_node_alert_clear_message", "\u30B5\u30FC\u30D0\u30FC{0}\u306F{1}\u3067\u3059" },
		{ "css_node_alert_clear_message_push", "\u30B5\u30FC\u30D0\u30FC{0}\u306F{1}\u3067\u3059" },
		// Alert message for cluster health check alert
		{ "cluster_health_check_alert_message", "{0}\u3001{1}\u30D8\u30EB\u30B9\u30FB\u30C1\u30A7\u30C3\u30AF{2}\u3001{3}" },
		// Clear message for cluster health check alert
		{ "cluster_health_check_clear_message", "{0}\u3001{1}\u30D8\u30EB\u30B9\u30FB\u30C1\u30A7\u30C3\u30AF{2}\u3001{3}" },
	};
}
