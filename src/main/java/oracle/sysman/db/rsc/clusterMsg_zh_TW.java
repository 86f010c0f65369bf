/*
 * Supplies Traditional Chinese (Taiwan) text for cluster monitoring through the standard
 * ListResourceBundle lookup. The static table pairs each string key with a display label or a
 * message template. Java's resource loading asks getContents for that table and answers each
 * getString or getObject call from it. Templates hold numbered placeholders that callers fill in
 * at run time. A few keys, such as ha_cls_intrconn and mgmt_rac_services, map to identifier-like
 * text rather than a translation.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix is what lets ResourceBundle.getBundle choose this class for the zh_TW locale
 * under the clusterMsg base name. A key missing here is looked up in the parent bundles of the
 * same base name, such as the language-only or default bundle. When no bundle in that chain has
 * the key, a MissingResourceException is raised.
 */
public class clusterMsg_zh_TW extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this lazily, on the first lookup, and copies the pairs into its own
   * hash table. Later edits to the array are therefore not guaranteed to show up. A null key or
   * null value in any row makes that load fail with a NullPointerException. If a key appeared
   * twice, the later row would overwrite the earlier one.
   */
  @Override
  public Object[][] getContents()
  {
    // This hands back the shared static array itself, not a copy, so every bundle instance sees
    // the same rows.
    return contents;
  }

  /**
   * Each row is {key, value}, and keys match case-sensitively. For example,
   * CRS_status_alertmessage and CRS_Status_clearalertmessage differ in the case of "status", and
   * CREDS_HOST_Password has a mixed-case tail, so callers must use these exact spellings. Values
   * with {n} follow java.text.MessageFormat syntax. For example,
   * CRS_failed_node_count_alertmessage with arguments 3 and "x" gives "有 3 部主機發生叢集軟體問題. x". The
   * clear variants repeat the text of their alert with a "已清除" prefix. The crs_event_status
   * templates join fields with "#", and the two push-less and push forms differ only in the
   * literal AGENT_GENERATED or CLUSTER_GENERATED token. Their last two fields, {5}{6}, are joined
   * without a separator. A literal apostrophe added to any template would need doubling under
   * MessageFormat rules.
   */
  static final Object[][] contents = 
  {
    {"EMAGENT_DEFAULT_MESSAGE", "{0} 的值為 {1}"},
    {"EMAGENT_DEFAULT_MESSAGE_WITH_KEY", "{1} 之 {0} 的值為 {2}"},
    {"EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE", "已清除 {0} 的警示"},
    {"EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE_WITH_KEY", "已清除 {1} 之 {0} 的警示"},


    {"cluster_name", "叢集"},

    {"ha_cls_intrconn", "mgmt_ha_cls_intrconn"},

    {"ha_cls_intrconn_ic_name", "相互連線名稱"},
    {"ha_cls_intrconn_ic_node", "主機"},
    {"ha_cls_intrconn_ic_subnet", "子網路"},
    {"ha_cls_intrconn_ic_ip", "IP 位址"},
    {"ha_cls_intrconn_ic_public", "公用"},

    {"cluster_crs_alert_log", "叢集軟體警示日誌"},
    {"alertLog_timeLine", "時間/行號"},
    {"alertLog_clusterwareErrStack", "叢集軟體服務警示日誌錯誤"},
    {"alertLog_ocrErrStack", "OCR 警示日誌錯誤"},
    {"alertLog_nodeErrStack", "節點組態警示日誌錯誤"},
    {"alertLog_votingErrStack", "仲裁磁碟警示日誌錯誤"},
    {"alertLog_errCodes", "已證明的錯誤代碼"},
    {"alertLog_fileName", "警示日誌名稱"},

    {"crs_metric","叢集軟體狀態"},

    {"crs_metric_status", "叢集軟體狀態"},
    {"crs_metric_failed_node_count", "發生叢集軟體問題的節點"},
    {"crs_metric_output", "叢集驗證輸出"},

    {"CREDS_HOST_HOSTCREDS", "主機證明資料"},
    {"CREDS_HOST_HOSTCREDS_NORMAL", "一般主機證明資料"},
    {"CREDS_NORMAL_USER", "使用者名稱"},
    {"CREDS_NORMAL_PASSWORD", "密碼"},
    {"CREDS_HOST_HOSTCREDS_PRIVILEGED", "授權的主機證明資料"},
    {"CREDS_PRIV_USER", "授權的使用者名稱"},
    {"CREDS_PRIV_PASSWORD", "授權的密碼"},

    {"CREDS_OH_USER", "Oracle 本位目錄使用者名稱"},
    {"CREDS_OH_PASSWORD", "Oracle 本位目錄密碼"},
    {"cluster_crshome_iprop", "CRS 本位目錄"},
    {"CREDS_HOST_USERNAME", "使用者名稱"},
    {"CREDS_HOST_Password", "密碼"},

    {"alertLog_cluster_crs_alertmessage", "{0} 如需詳細資訊, 請參閱 {1}."},
    {"alertLog_cluster_crs_alertmessage_clear", "已清除 - {0} 如需詳細資訊, 請參閱 {1}."},

    {"alertLog_crs_alertmessage", "{0} 如需詳細資訊, 請參閱 {1}."},
    {"alertLog_crs_alertmessage_clear", "已清除 - {0} 如需詳細資訊, 請參閱 {1}."},

    {"CRS_status_alertmessage", "叢集軟體在此叢集的所有主機上發生問題. {0}"},
    {"CRS_Status_clearalertmessage", "叢集軟體已在此叢集上啟動."},

    {"CRS_failed_node_count_alertmessage", "有 {0} 部主機發生叢集軟體問題. {1}"},
    {"CRS_failed_node_count_alertmessage_clear", "已清除 - 有 {0} 部主機發生叢集軟體問題. {1}"},

    {"privTransferRate_NLSID", "專用相互連線傳輸率 (MB/秒)"},
    {"priv_intrcon_NLSID", "專用相互連線"},

    {"mgmt_rac_services", "mgmt_rac_services"},
    {"mgmt_rac_services_ecm_data_version", "ECM 資料版本"},
    {"mgmt_rac_services_database_unique_name", "資料庫唯一名稱"},
    {"mgmt_rac_services_service_name", "服務名稱"},
    {"mgmt_rac_services_service_type", "服務類型"},
    {"mgmt_rac_services_enabled", "啟用"},
    {"mgmt_rac_services_tafpolicy", "TAF 原則"},
    {"mgmt_rac_services_preferred_instances", "偏好的執行處理"},
    {"mgmt_rac_services_available_instances", "可用的執行處理"},
    {"mgmt_rac_services_running_instances", "執行中的執行處理"},
    {"mgmt_rac_services_cluster_name", "叢集名稱"},
    {"mgmt_rac_services_server_group", "伺服器群組"},
    {"mgmt_rac_services_resource_name", "資源名稱"},
    {"mgmt_rac_services_service_centric_type", "服務中心類型"},
    {"mgmt_rac_services_service_cardinality", "服務基數"},

    {"crs_event", "叢集軟體事件"},

    /* STRINGS FOR ONS */
    {"ons_event_type", "叢集軟體事件"},
    {"ons_event_time", "事件時間"},
    {"crs_entity_type", "類型"},
    {"crs_entity_name", "名稱"},
    {"crs_entity_subtype", "資源類型"},
    {"crs_event_value", "事件值"},
    {"resp", "回應"},
    {"resp_status", "狀態"},
    {"crs_event_key", "索引鍵"},
    {"crs_entity_id", "叢集軟體個體 ID"},
    {"Status", "狀態"},
    {"crs_event_composite_status", "複合項目狀態"},
    {"crs_event_node_name", "節點名稱"},
    {"crs_event_body", "事件主體"},
    {"crs_event_body1", "事件主體第 1 部分"},
    {"crs_event_body2", "事件主體第 2 部分"},

    {"resource_instance", "資源執行處理狀態"},
    {"resource_instance_key", "索引鍵"},
    {"resource_instance_resource_type", "資源類型"},
    {"resource_instance_resource_name", "資源名稱"},
    {"resource_instance_id", "資源執行處理 ID"},
    {"resource_instance_value", "狀態"},
    {"resource_instance_composite_status", "狀態變更"},
    {"resource_instance_node_name", "節點名稱"},

    {"resource_status", "資源狀態"},
    {"resource_status_key", "索引鍵"},
    {"resource_status_cardinality", "基數"},
    {"resource_status_degree", "程度"},
    {"resource_status_total_count", "設定的執行處理計數"},
    {"resource_status_online_count", "線上執行處理計數"},
    {"resource_status_offline_count", "離線執行處理計數"},
    {"resource_status_unknown_count", "不明的執行處理計數"},
    {"resource_status_intermediate_count", "介於中間執行處理計數"},
    {"resource_status_additional_mesg", "其他狀態資訊"},
    {"resource_status_alert_state", "觸發警示的狀態"},
    {"resource_status_alert_count", "處於警示狀態的執行處理計數"},

    {"metric_source", "測量結果來源"},

    {"add_node_alert", "Enterprise Manager 未設定為監督節點 {0}"},
    {"add_node_alert_action", "從叢集首頁的「重新設定組態擱置」明細中, 呼叫 Enterprise Manager 重新設定組態"},

    {"cluster_scanport_iprop", "掃描連接埠"},
    {"cluster_eonsport_iprop", "Eons 連接埠"},
    {"cluster_scanName_iprop", "掃描名稱"},

    {"host_crs_vip_relocation","虛擬 IP 重新定位狀態"},
    {"host_crs_vip_name","虛擬 IP 名稱"},
    {"host_crs_vip_relocated","已重新定位虛擬 IP"},
    {"host_crs_current_node","目前的節點"},

    {"cluster_health_check_message","錯誤訊息"},
    {"cluster_health_check_node","範圍"},
    {"cluster_health_check_comp_description","元件說明"},
    {"cluster_health_check_status_mesg","元件狀態說明"},
    {"cluster_health_check_status","元件狀態"},
    {"cluster_health_check_component","元件名稱"},
    {"cluster_health_check_key","索引鍵"},

    {"cluster_health_check", "叢集軟體元件狀況檢查"},

    {"css_node_type","節點類型"},
    {"css_node_state","節點狀態"},
    {"crs_server_state","伺服器狀態"},
    {"css_software_version","軟體版本"},
    {"css_host_name","主機名稱"},
    {"css_node_num", "節點編號"},
    {"css_node_name","節點名稱"},
    {"css_node_key", "索引鍵"},
    {"css_nodes", "Clusterware 伺服器"},
    {"crs_event_status_alert_message", "{0}#{1}#{2}#{3}#{4}#AGENT_GENERATED#{5}{6}"},
    {"crs_event_status_alert_message_push", "{0}#{1}#{2}#{3}#{4}#CLUSTER_GENERATED#{5}{6}"},
    {"crs_event_status_alert_clear_message", "清除 {0}#{1}#{2}#{3}#{4}#{5}{6} 的訊息"},
    {"crs_event_status_alert_clear_message_push", "清除 {0}#{1}#{2}#{3}#{4}#{5}{6} 的訊息"},

    {"resource_instance_value_alert_message", "{0} 的 {1} 個執行處理為 {2} 狀態 {3}"},
    {"resource_instance_value_alert_message_push", "{0} 的 {1} 個執行處理為 {2} 狀態 {3}"},
    {"resource_instance_value_alert_clear_message", "{0} 為 {1} 狀態 {2}"},
    {"resource_instance_value_alert_clear_message_push", "{0} 為 {1} 狀態 {2}"},

    {"css_node_alert_message", "伺服器 {0} 是 {1}"},
    {"css_node_alert_message_push", "伺服器 {0} 是 {1}"},
    {"css_node_alert_clear_message", "伺服器 {0} 是 {1}"},
    {"css_node_alert_clear_message_push", "伺服器 {0} 是 {1}"},

    {"cluster_health_check_alert_message", "{0}, {1} 狀況檢查 {2}, {3}"},
    {"cluster_health_check_clear_message", "{0}, {1} 狀況檢查 {2}, {3}"},

  };
}
