/*
 * Supplies the Korean-language message texts for the cluster monitoring resources as a
 * java.util.ListResourceBundle, whose "_ko" suffix lets ResourceBundle.getBundle pick this class
 * when the Korean locale is requested. The static contents table pairs each lookup key with its
 * display text, and getContents hands that table to the ListResourceBundle base class, which turns
 * it into a lookup map the first time a key is asked for. Keys missing here fall through to the
 * parent bundle in the usual locale chain. Values holding {n} markers are message patterns; this
 * class returns them unformatted and leaves the substitution to the caller.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * <B> clusterMsg_ko is a translated ListResourceBundle class. </B><BR>
 */
public class clusterMsg_ko extends ListResourceBundle
{
    /**
     * Each inner row is a two-element pair of a String key and its String value, and
     * ListResourceBundle reads them in that order. Key lookup is exact and case-sensitive, so
     * "CRS_status_alertmessage" and "CRS_Status_clearalertmessage" are separate entries and
     * callers must use the exact spelling. Values written with + are joined at compile time into
     * one constant. For the {0}..{6} markers, passing 2 and a detail text to the failed-node-count
     * pattern under java.text.MessageFormat puts 2 before the host-count word and appends the
     * detail text after the first sentence. The '#'-separated event patterns fill seven slots,
     * with {5}{6} joined without a separator. A few values repeat their key text unchanged.
     */
    static final Object[][] contents = {
                                               {   "EMAGENT_DEFAULT_MESSAGE",
                                                   "{0}의 값은 {1}입니다."
                                               },
                                               {   "EMAGENT_DEFAULT_MESSAGE_WITH_KEY",
                                                   "{1}에 대한 {0}의 값이 {2}입니다."
                                               },
                                               {   "EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE",
                                                   "{0}의 경보가 해제되었습니다."
                                               },
                                               {   "EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE_WITH_KEY",
                                                   "{1}에 대한 {0}의 경보가 해제되었습니다."
                                               },
                                               {
                                                   "cluster_name",
                                                   "클러스터"
                                               },
                                               {   "ha_cls_intrconn",
                                                   "mgmt_ha_cls_intrconn"
                                               },
                                               { "ha_cls_intrconn_ic_name", "상호 접속 이름" },
                                               { "ha_cls_intrconn_ic_node", "호스트"},
                                               { "ha_cls_intrconn_ic_subnet", "서브넷" },
                                               { "ha_cls_intrconn_ic_ip", "IP 주소"},
                                               { "ha_cls_intrconn_ic_public", "공용"},
                                               {
                                                   "cluster_crs_alert_log",
                                                   "클러스터웨어 경보 로그"
                                               },
                                               {
                                                   "alertLog_timeLine",
                                                   "시간/행 번호"
                                               },
                                               {
                                                   "alertLog_clusterwareErrStack",
                                                   "클러스터웨어 서비스 경보 로그 오류"
                                               },
                                               {
                                                   "alertLog_ocrErrStack",
                                                   "OCR 경보 로그 오류"
                                               },
                                               {
                                                   "alertLog_nodeErrStack",
                                                   "노드 구성 경보 로그 오류"
                                               },
                                               {
                                                   "alertLog_votingErrStack",
                                                   "선호 디스크 경보 로그 오류"
                                               },
                                               {
                                                   "alertLog_errCodes",
                                                   "발견된 오류 코드"
                                               },
                                               {
                                                   "alertLog_fileName",
                                                   "경보 로그 이름"
                                               },
                                               {
                                                   "crs_metric",
                                                   "클러스터웨어 상태"
                                               },
                                               {
                                                   "crs_metric_status",
                                                   "클러스터웨어 상태"
                                               },
                                               {
                                                   "crs_metric_failed_node_count",
                                                   "클러스터웨어 문제가 있는 노드"
                                               },
                                               {
                                                   "crs_metric_output",
                                                   "클러스터 확인 출력"
                                               },
                                               {
                                                   "CREDS_HOST_HOSTCREDS",
                                                   "호스트 인증서"
                                               },
                                               {
                                                   "CREDS_HOST_HOSTCREDS_NORMAL",
                                                   "일반 호스트 인증서"
                                               },
                                               {
                                                   "CREDS_NORMAL_USER",
                                                   "사용자 이름"
                                               },
                                               {
                                                   "CREDS_NORMAL_PASSWORD",
                                                   "비밀번호"
                                               },
                                               {
                                                   "CREDS_HOST_HOSTCREDS_PRIVILEGED",
                                                   "권한이 부여된 호스트 인증서"
                                               },
                                               {
                                                   "CREDS_PRIV_USER",
                                                   "권한이 부여된 사용자 이름"
                                               },
                                               {
                                                   "CREDS_PRIV_PASSWORD",
                                                   "권한이 부여된 비밀번호"
                                               },
                                               {
                                                   "CREDS_OH_USER",
                                                   "Oracle 홈 사용자 이름 "
                                               },
                                               {
                                                   "CREDS_OH_PASSWORD",
                                                   "Oracle 홈 비밀번호"
                                               },
                                               {
                                                   "cluster_crshome_iprop",
                                                   "CRS 홈"
                                               },
                                               {
                                                   "CREDS_HOST_USERNAME",
                                                   "사용자 이름"
                                               },
                                               {
                                                   "CREDS_HOST_Password",
                                                   "비밀번호"
                                               },

                                               {
                                                    "alertLog_cluster_crs_alertmessage",
                                                    "{0} 자세한 내용은 {1}을(를) 참조하십시오."
                                               },
                                               {
                                                    "alertLog_cluster_crs_alertmessage_clear",
                                                    "처리 - {0} 자세한 내용은 {1}을(를) 참조하십시오."
                                               },
                                               {
                                                    "alertLog_crs_alertmessage",
                                                    "{0} 자세한 내용은 {1}을(를) 참조하십시오."
                                               },
                                               {
                                                    "alertLog_crs_alertmessage_clear",
                                                    "처리 - {0} 자세한 내용은 {1}을(를) 참조하십시오."
                                               },
    // * Cluster Status Alert and Clear Messages
                                               { "CRS_status_alertmessage",
                                                                             "이 클러스터의 모든 호스트에 클러스터웨어 문제가 있습니다. "+
                                                                             "{0}"
                                               },
                                                {"CRS_Status_clearalertmessage",
                                                                             "클러스터웨어가 이 클러스터에서 작동 중입니다."
                                                },
                                                {"CRS_failed_node_count_alertmessage",
                                                                             "클러스터웨어 문제가 있는 호스트가 {0}개 있습니다. "+
                                                                             "{1}"
                                                },
                                                {"CRS_failed_node_count_alertmessage_clear",
                                                                             "처리 - 클러스터웨어 문제가 있는 호스트가 {0}개 있습니다. "+
                                                                             "{1}"
                                                },
                                                {   "privTransferRate_NLSID",
                                                                            "전용 상호 접속 전송률(MB/초)"
                                                },
                                                {   "priv_intrcon_NLSID",
                                                                            "전용 상호 접속"
                                                },
                                                {   "mgmt_rac_services",
                                                                            "mgmt_rac_services"
                                                },

                                               {   "mgmt_rac_services_ecm_data_version",
                                                                            "ECM 데이터 버전"
                                               },
                                               {
                                                                            "mgmt_rac_services_database_unique_name",
                                                                            "데이터베이스 고유 이름"
                                               },
                                               {   "mgmt_rac_services_service_name",
                                                                            "서비스 이름"
                                               },
                                               {   "mgmt_rac_services_service_type",
                                                                            "서비스 유형"
                                               },
                                               {   "mgmt_rac_services_enabled",
                                                                            "사용으로 설정됨"
                                               },
                                               {   "mgmt_rac_services_tafpolicy",
                                                                            "TAF 정책"
                                               },
                                               {   "mgmt_rac_services_preferred_instances",
                                                                            "선호 인스턴스"
                                               },
                                               {   "mgmt_rac_services_available_instances",
                                                                            "사용 가능한 인스턴스"
                                               },
                                               {   "mgmt_rac_services_running_instances",
                                                                            "실행 중인 인스턴스"
                                               },
                                               {   "mgmt_rac_services_cluster_name",
                                                                            "클러스터 이름"
                                               },
                                               {   "mgmt_rac_services_server_group",
                                                                            "서버 그룹"
                                               },
                                               {   "mgmt_rac_services_resource_name",
                                                                            "리소스 이름"
                                               },
                                               {   "mgmt_rac_services_service_centric_type",
                                                                            "서비스 중심 유형"
                                               },
                                               {   "mgmt_rac_services_service_cardinality",
                                                                            "서비스 기수"
                                               },

                                               {
                                                                             "crs_event",
                                                                             "클러스터웨어 이벤트"
                                               },
                                               {
                                                                             "ons_event_type",
                                                                             "클러스터웨어 이벤트"
                                               },
                                               {
                                                                             "ons_event_time",
                                                                             "이벤트 시간"
                                               },
                                               {
                                                                             "crs_entity_type",
                                                                             "유형"
                                               },
                                               {
                                                                             "crs_entity_name",
                                                                             "이름"
                                               },
                                               {
                                                                             "crs_entity_subtype",
                                                                             "리소스 유형"
                                               },
                                               {
                                                                             "crs_event_value",
                                                                             "이벤트 값"
                                               },
                                               {
                                                                             "resp",
                                                                             "응답"
                                               },
                                               {
                                                                             "resp_status",
                                                                             "상태"
                                               },
                                               {
                                                                             "crs_event_key",
                                                                             "키"
                                               },
                                               {
                                                                             "crs_entity_id",
                                                                             "클러스터웨어 엔티티 ID"
                                               },
                                               {
                                                                             "Status",
                                                                             "상태"
                                               },
                                               {
                                                                             "crs_event_composite_status",
                                                                             "조합 상태"
                                               },
                                               {
                                                                             "crs_event_node_name",
                                                                             "노드 이름"
                                               },
                                               {
                                                                             "crs_event_body",
                                                                             "이벤트 본문"
                                               },
                                               {
                                                                             "crs_event_body1",
                                                                             "이벤트 본문 1"
                                               },
                                               {
                                                                             "crs_event_body2",
                                                                             "이벤트 본문 2"
                                               },


    //Resource Instance
                                               {
                                                                             "resource_instance",
                                                                             "리소스 인스턴스 상태"
                                               },
                                               {
                                                                             "resource_instance_key",
                                                                             "키"
                                               },
                                               {
                                                                             "resource_instance_resource_type",
                                                                             "리소스 유형"
                                               },
                                               {
                                                                             "resource_instance_resource_name",
                                                                             "리소스 이름"
                                               },
                                               {
                                                                             "resource_instance_id",
                                                                             "리소스 인스턴스 ID"
                                               },
                                               {
                                                                             "resource_instance_value",
                                                                             "상태"
                                               },
                                               {
                                                                             "resource_instance_composite_status",
                                                                             "상태 변경"
                                               },
                                               {
                                                                             "resource_instance_node_name",
                                                                             "노드 이름"
                                               },
                                               {
                                                                             /*Resource Type Iteration status*/
                                                                             "resource_status",
                                                                             "리소스 상태"
                                               },
                                               {
                                                                             "resource_status_key",
                                                                             "키"
                                               },
                                               {
                                                                             "resource_status_cardinality",
                                                                             "기수"
                                               },
                                               {
                                                                             "resource_status_degree",
                                                                             "정도"
                                               },
                                               {
                                                                             "resource_status_online_count",
                                                                             "온라인 인스턴스 수"
                                               },
                                               {
                                                                             "resource_status_offline_count",
                                                                             "오프라인 인스턴스 수"
                                               },
                                               {
                                                                             "resource_status_unknown_count",
                                                                             "알 수 없는 인스턴스 수"
                                               },
                                               {
                                                                             "resource_status_intermediate_count",
                                                                             "중간 인스턴스 수"
                                               },
                                               {
                                                                             "resource_status_total_count",
                                                                             "구성된 인스턴스 수"
                                               },
                                               {
                                                                             "resource_status_additional_mesg",
                                                                             "추가 상태 정보"
                                               },
                                               {
                                                                             "resource_status_alert_state",
                                                                             "상태 트리거 경보"
                                               },
                                               {
                                                                             "resource_status_alert_count",
                                                                             "경보 상태인 인스턴스 수"
                                               },

                                               {
                                                                             "metric_source",
                                                                             "측정 단위 소스"
                                               },
                                               {
                                                                             "add_node_alert",
                                                                             "Enterprise Manager가 {0} 노드를 모니터하도록 구성되지 않았습니다."
                                               },
                                               {
                                                                             "add_node_alert_action",
                                                                             "클러스터 홈 페이지의 [재구성 보류 중] 드릴 다운에서 Enterprise Manager 재구성을 호출하십시오."
                                               },

    //ScanPort and EonsPort
                                               {
                                                                             "cluster_scanport_iprop",
                                                                             "스캔 포트"
                                               },
                                               {
                                                                             "cluster_eonsport_iprop",
                                                                             "EONS 포트"
                                               },
                                               {
                                                                             "cluster_scanName_iprop",
                                                                             "스캔 이름"
                                               },



    /*VIP Relocation Status */
                                               {
                                                                             "host_crs_vip_relocation",
                                                                             "가상 IP 재배치 상태"
                                               },
                                               {
                                                                             "host_crs_vip_name",
                                                                             "가상 IP 이름"
                                               },
                                               {
                                                                             "host_crs_vip_relocated",
                                                                             "재배치된 가상 IP"
                                               },
                                               {
                                                                             "host_crs_current_node",
                                                                             "현재 노드"
                                               },

    /*Cluster health check message*/
                                               {
                                                                             "cluster_health_check",
                                                                             "클러스터웨어 구성 요소 상태 확인"
                                               },
                                               {
                                                                             "cluster_health_check_component",
                                                                             "구성 요소 이름"
                                               },
                                               {
                                                                             "cluster_health_check_status",
                                                                             "구성 요소 상태"
                                               },
                                               {
                                                                             "cluster_health_check_comp_description",
                                                                             "구성 요소 설명"
                                               },
                                               {
                                                                             "cluster_health_check_message",
                                                                             "오류 메시지"
                                               },
                                               {
                                                                             "cluster_health_check_node",
                                                                             "범위"
                                               },
                                               {
                                                                             "cluster_health_check_status_mesg",
                                                                             "구성 요소 상태 설명"
                                               },
                                               {
                                                                             "cluster_health_check_key",
                                                                             "키"
                                               },


                                               {
                                                                             "css_nodes",
                                                                             "클러스터웨어 서버"
                                               },
                                               {
                                                                             "css_node_key",
                                                                             "키"
                                               },
                                               {
                                                                             "css_host_name",
                                                                             "호스트 이름"
                                               },
                                               {
                                                                             "css_software_version",
                                                                             "소프트웨어 버전"
                                               },
                                               {
                                                                             "crs_server_state",
                                                                             "서버 상태"
                                               },
                                               {
                                                                             "css_node_type",
                                                                             "노드 유형"
                                               },
                                               {
                                                                             "css_node_state",
                                                                             "노드 상태"
                                               },
                                               {
                                                                             "css_node_num",
                                                                             "노드 번호"
                                               },
                                               {
                                                                             "css_node_name",
                                                                             "노드 이름"
                                               },

                                               {    "crs_event_status_alert_message",
                                                                             "{0}#{1}#{2}#{3}#{4}#AGENT_GENERATED#{5}{6}"
                                               },
                                               {    "crs_event_status_alert_message_push",
                                                                             "{0}#{1}#{2}#{3}#{4}#CLUSTER_GENERATED#{5}{6}"
                                               },
                                               {    "crs_event_status_alert_clear_message",
                                                                             "{0}#{1}#{2}#{3}#{4}#{5}{6}에 대한 메시지 지우기"
                                               },
                                               {    "crs_event_status_alert_clear_message_push",
                                                                             "{0}#{1}#{2}#{3}#{4}#{5}{6}에 대한 메시지 지우기"
                                               },

                                               {    "resource_instance_value_alert_message",
                                                                             "{0}에 {2} 상태 {3}인 인스턴스가 {1}개 있습니다."
                                               },
                                               {
                                                                             "resource_instance_value_alert_message_push",
                                                                             "{0}에 {2} 상태 {3}인 인스턴스가 {1}개 있습니다."
                                               },
                                               {    "resource_instance_value_alert_clear_message",
                                                                             "{0}이(가) {1} 상태 {2}입니다."
                                               },
                                               {    "resource_instance_value_alert_clear_message_push",
                                                                             "{0}이(가) {1} 상태 {2}입니다."
                                               },

                                               {    "css_node_alert_message",
                                                                             "서버 {0}이(가) {1}입니다."
                                               },
                                               {
                                                                             "css_node_alert_message_push",
                                                                             "서버 {0}이(가) {1}입니다."
                                               },
                                               {
                                                                             "css_node_alert_clear_message",
                                                                             "서버 {0}이(가) {1}입니다."
                                               },
                                               {    "css_node_alert_clear_message_push",
                                                                             "서버 {0}이(가) {1}입니다."
                                               },

                                               {
                                                                             "cluster_health_check_alert_message",
                                                                             "{0}, {1} 상태 확인 {2}, {3}"
                                               },
                                               {    "cluster_health_check_clear_message",
                                                                             "{0}, {1} 상태 확인 {2}, {3}"
                                               }

                                          };

    /**
     * ListResourceBundle calls this method lazily, not in the constructor: on the first getObject,
     * getString or key listing, its loading step reads every pair once and copies it into an
     * internal hash map, and later lookups use that map. If a pair held a null key or value, that
     * loading step would fail with a NullPointerException. A key absent from the table makes the
     * lookup go on to the parent bundle, and getString throws MissingResourceException only when
     * no bundle in the chain has it.
     */
    @Override
    public Object[][] getContents()
    {
        // Hands back the shared static array itself rather than a copy, so every bundle instance
        // and every caller sees the same rows. Because the base class copies the pairs into its
        // own map on first use, later lookups on an already-loaded bundle are served from that map
        // and do not read the array again.
        return contents;
    }
}
