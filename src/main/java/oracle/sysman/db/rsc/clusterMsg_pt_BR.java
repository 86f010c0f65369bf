/*
 * Supplies Brazilian Portuguese display text for cluster monitoring: column labels, credential
 * prompts and alert message templates, each reached by a fixed string key. The class is a Java
 * resource bundle whose pt_BR suffix lets ResourceBundle.getBundle pick it when the requested
 * locale is Portuguese (Brazil). The key/value pairs live in one static table, and the inherited
 * ListResourceBundle logic reads them through getContents when it first needs a lookup. Callers
 * never touch the table directly; they ask the bundle for a key and get back the matching text.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Holds no logic of its own beyond the table; key lookup, caching and fallback come from
 * ListResourceBundle. The first lookup builds a map from the rows of getContents, and later
 * lookups read that map. A key not found here is passed up the bundle's parent chain, and if no
 * bundle in that chain has it, getString throws MissingResourceException. Keys are matched exactly
 * and by case, so "Status" and "resp_status" are separate entries. Any key added here should also
 * exist in the bundles for the other locales, or lookups for those locales will fall back or fail.
 */
public class clusterMsg_pt_BR extends ListResourceBundle
{
  /**
   * Returns the shared static array itself, not a copy, so every call hands out the same object.
   * ListResourceBundle reads it when it builds its lookup map, so changing the array's rows after
   * that first lookup would not alter what the bundle returns. A row whose key or value is null
   * makes that map build throw NullPointerException, and that failure surfaces at the first lookup
   * instead of when the class loads.
   */
  public Object[][] getContents()
  {
    // Each row is a two-element pair, index 0 the key and index 1 the text returned for it.
    return contents;
  }

  /**
   * Rows are {key, text} pairs. Row order does not matter to lookup, because the inherited code
   * places them in a map, and a key listed twice would keep only its later text. Values with
   * numbered braces such as {0} and {1} are templates, and their argument positions must match
   * what the calling code supplies. For example, "CRS_failed_node_count_alertmessage" returns "Há
   * {0} host(s) com problemas de Clusterware. {1}"; filled through MessageFormat with 3 and a
   * detail string, it reads "Há 3 host(s) com problemas de Clusterware." followed by the detail.
   * The "_clear" variants reuse the same arguments behind a "CLEARED - " prefix. Some values are
   * kept as identifiers or untranslated words, such as "mgmt_rac_services" or "AGENT_GENERATED"
   * inside a template, and they are returned exactly as written. Pieces joined with "#" in the
   * crs_event_status templates come back unchanged, so any code that splits those strings depends
   * on the separators and argument order shown here.
   */
  static final Object[][] contents = 
  {
    { 
      "EMAGENT_DEFAULT_MESSAGE", "O valor de {0} é {1}"},
    { 
      "EMAGENT_DEFAULT_MESSAGE_WITH_KEY", "O valor de {0} para {1} é {2}"},
    { 
      "EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE", "O alerta para {0} foi removido"},
    { 
      "EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE_WITH_KEY", "O alerta para {0} e {1} foi removido"},
    { 
      "cluster_name", "Cluster"},
    { 
      "ha_cls_intrconn", "mgmt_ha_cls_intrconn"},
    { 
      "ha_cls_intrconn_ic_name", "Nome da Interconexão"},
    { 
      "ha_cls_intrconn_ic_node", "Host"},
    { 
      "ha_cls_intrconn_ic_subnet", "Sub-rede"},
    { 
      "ha_cls_intrconn_ic_ip", "Endereço IP"},
    { 
      "ha_cls_intrconn_ic_public", "Público"},
    { 
      "cluster_crs_alert_log", "Log de Alerta do Clusterware"},
    { 
      "alertLog_timeLine", "Tempo/Número da Linha"},
    { 
      "alertLog_clusterwareErrStack", "Erro de Log do Alerta de Serviço Clusterware"},
    { 
      "alertLog_ocrErrStack", "Erro de Log de Alerta OCR"},
    { 
      "alertLog_nodeErrStack", "Erro de Log de Alerta da Configuração do Nó"},
    { 
      "alertLog_votingErrStack", "Erro de Log de Alerta do Voting Disk"},
    { 
      "alertLog_errCodes", "Códigos de Erro Testemunhados"},
    { 
      "alertLog_fileName", "Nome do Log de Alerta"},
    { 
      "crs_metric", "Status do Clusterware"},
    { 
      "crs_metric_status", "Status do Clusterware"},
    { 
      "crs_metric_failed_node_count", "Nó[s] com Problema de Clusterware"},
    { 
      "crs_metric_output", "Saída de Verificação de Cluster"},
    { 
      "CREDS_HOST_HOSTCREDS", "Credenciais do Host"},
    { 
      "CREDS_HOST_HOSTCREDS_NORMAL", "Credenciais do Host Normal"},
    { 
      "CREDS_NORMAL_USER", "Nome do Usuário"},
    { 
      "CREDS_NORMAL_PASSWORD", "Senha"},
    { 
      "CREDS_HOST_HOSTCREDS_PRIVILEGED", "Credenciais do Host Privilegiado"},
    { 
      "CREDS_PRIV_USER", "Nome do Usuário Privilegiado"},
    { 
      "CREDS_PRIV_PASSWORD", "Senha Privilegiada"},
    { 
      "CREDS_OH_USER", "Nome do Usuário do Oracle Home"},
    { 
      "CREDS_OH_PASSWORD", "Senha do Oracle Home"},
    { 
      "cluster_crshome_iprop", "Home do CRS"},
    { 
      "CREDS_HOST_USERNAME", "Nome do Usuário"},
    { 
      "CREDS_HOST_Password", "Senha"},
    { 
      "alertLog_cluster_crs_alertmessage", "{0} Consulte {1} para obter detalhes."},
    { 
      "alertLog_cluster_crs_alertmessage_clear", "CLEARED - {0} Consulte {1} para obter detalhes."},
    { 
      "alertLog_crs_alertmessage", "{0} Consulte {1} para obter detalhes."},
    { 
      "alertLog_crs_alertmessage_clear", "CLEARED - {0} Consulte {1} para obter detalhes."},
    { 
      "CRS_status_alertmessage", "O Clusterware tem problema em todos os hosts deste cluster. {0}"},
    { 
      "CRS_Status_clearalertmessage", "O Clusterware está Ativo neste cluster."},
    { 
      "CRS_failed_node_count_alertmessage", "Há {0} host(s) com problemas de Clusterware. {1}"},
    { 
      "CRS_failed_node_count_alertmessage_clear", "CLEARED - Há {0} host(s) com problemas de Clusterware. {1}"},
    { 
      "privTransferRate_NLSID", "Taxa de Transferência de Interconexão Privada (MB/Seg)"},
    { 
      "priv_intrcon_NLSID", "Interconexão Privada"},
    { 
      "mgmt_rac_services", "mgmt_rac_services"},
    { 
      "mgmt_rac_services_ecm_data_version", "Versão de Dados do ECM"},
    { 
      "mgmt_rac_services_database_unique_name", "Nome Exclusivo do Banco de Dados"},
    { 
      "mgmt_rac_services_service_name", "Nome do Serviço"},
    { 
      "mgmt_rac_services_service_type", "Tipo de Serviço"},
    { 
      "mgmt_rac_services_enabled", "Ativado"},
    { 
      "mgmt_rac_services_tafpolicy", "Política TAF"},
    { 
      "mgmt_rac_services_preferred_instances", "Instâncias Preferenciais"},
    { 
      "mgmt_rac_services_available_instances", "Instâncias Disponíveis"},
    { 
      "mgmt_rac_services_running_instances", "Instâncias em Execução"},
    { 
      "mgmt_rac_services_cluster_name", "Nome do Cluster"},
    { 
      "mgmt_rac_services_server_group", "Grupo de Servidores"},
    { 
      "mgmt_rac_services_resource_name", "Nome do Recurso"},
    { 
      "mgmt_rac_services_service_centric_type", "Tipo Centrado no Serviço"},
    { 
      "mgmt_rac_services_service_cardinality", "Cardinalidade do Serviço"},
    { 
      "crs_event", "Evento de Clusterware"},
    { 
      "ons_event_type", "Evento de Clusterware"},
    { 
      "ons_event_time", "Horário do Evento"},
    { 
      "crs_entity_type", "Tipo"},
    { 
      "crs_entity_name", "Nome"},
    { 
      "crs_entity_subtype", "Tipo de Recurso"},
    { 
      "crs_event_value", "Valor do Evento"},
    { 
      "resp", "Resposta"},
    { 
      "resp_status", "Status"},
    { 
      "crs_event_key", "Chave"},
    { 
      "crs_entity_id", "ID da Entidade do Clusterware"},
    { 
      "Status", "Estado"},
    { 
      "crs_event_composite_status", "Estado da Dimensão Composta"},
    { 
      "crs_event_node_name", "Nome do Nó"},
    { 
      "crs_event_body", "Corpo do Evento"},
    { 
      "crs_event_body1", "Corpo do Evento Parte 1"},
    { 
      "crs_event_body2", "Corpo do Evento Parte 2"},
    { 
      "resource_instance", "Estado da Instância do Recurso"},
    { 
      "resource_instance_key", "Chave"},
    { 
      "resource_instance_resource_type", "Tipo de Recurso"},
    { 
      "resource_instance_resource_name", "Nome do Recurso"},
    { 
      "resource_instance_id", "ID da Instância do Recurso"},
    { 
      "resource_instance_value", "Estado"},
    { 
      "resource_instance_composite_status", "Alteração do Estado"},
    { 
      "resource_instance_node_name", "Nome do Nó"},
    { 
      "resource_status", "Estado do Recurso"},
    { 
      "resource_status_key", "Chave"},
    { 
      "resource_status_cardinality", "Cardinalidade"},
    { 
      "resource_status_degree", "Grau"},
    { 
      "resource_status_total_count", "Contagem de Instâncias Configuradas"},
    { 
      "resource_status_online_count", "Contagem de Instâncias On-line"},
    { 
      "resource_status_offline_count", "Contagem de Instâncias Off-line"},
    { 
      "resource_status_unknown_count", "Contagem de Instâncias Desconhecidas"},
    { 
      "resource_status_intermediate_count", "Contagem de Instâncias Intermediárias"},
    { 
      "resource_status_additional_mesg", "Informações de Estado Adicionais"},
    { 
      "resource_status_alert_state", "Alerta de Trigger do Estado"},
    { 
      "resource_status_alert_count", "Contagem de Instâncias no estado de alerta"},
    { 
      "metric_source", "Origem da Métrica"},
    { 
      "add_node_alert", "O Enterprise Manager não está configurado par monitorar o nó {0}"},
    { 
      "add_node_alert_action", "Chamar reconfiguração do Enterprise Manager em drill-down de Reconfiguração Pendente na home page do Cluster"},
    { 
      "cluster_scanport_iprop", "Porta da Varredura"},
    { 
      "cluster_eonsport_iprop", "Porta de Eons"},
    { 
      "cluster_scanName_iprop", "Nome da Varredura"},
    { 
      "host_crs_vip_relocation", "Status da Realocação de IP"},
    { 
      "host_crs_vip_name", "Nome do IP Virtual"},
    { 
      "host_crs_vip_relocated", "IP Virtual Realocado"},
    { 
      "host_crs_current_node", "Nó Atual"},
    { 
      "cluster_health_check_message", "Mensagem de Erro"},
    { 
      "cluster_health_check_node", "Escopo"},
    { 
      "cluster_health_check_comp_description", "Descrição do Componente"},
    { 
      "cluster_health_check_status_mesg", "Descrição do Estado do Componente"},
    { 
      "cluster_health_check_status", "Estado do Componente"},
    { 
      "cluster_health_check_component", "Nome do Componente"},
    { 
      "cluster_health_check_key", "Chave"},
    { 
      "cluster_health_check", "Verificação de Integridade do Componente do Clusterware"},
    { 
      "css_node_type", "Tipo de Nó"},
    { 
      "css_node_state", "Estado do Nó"},
    { 
      "crs_server_state", "Estado do Servidor"},
    { 
      "css_software_version", "Versão do Software"},
    { 
      "css_host_name", "Nome do Host"},
    { 
      "css_node_num", "Número do Nó"},
    { 
      "css_node_name", "Nome do Nó"},
    { 
      "css_node_key", "Chave"},
    { 
      "css_nodes", "Servidor do Clusterware"},
    { 
      "crs_event_status_alert_message", "{0}#{1}#{2}#{3}#{4}#AGENT_GENERATED#{5}{6}"},
    { 
      "crs_event_status_alert_message_push", "{0}#{1}#{2}#{3}#{4}#CLUSTER_GENERATED#{5}{6}"},
    { 
      "crs_event_status_alert_clear_message", "Eliminar Mensagem de {0}#{1}#{2}#{3}#{4}#{5}{6}"},
    { 
      "crs_event_status_alert_clear_message_push", "Eliminar Mensagem de {0}#{1}#{2}#{3}#{4}#{5}{6}"},
    { 
      "resource_instance_value_alert_message", "{0} tem {1} instâncias no {2} Estado {3}"},
    { 
      "resource_instance_value_alert_message_push", "{0} tem {1} instâncias no {2} Estado {3}"},
    { 
      "resource_instance_value_alert_clear_message", "{0} está no {1} Estado {2}"},
    { 
      "resource_instance_value_alert_clear_message_push", "{0} está no {1} Estado {2}"},
    { 
      "css_node_alert_message", "O servidor {0} está {1}"},
    { 
      "css_node_alert_message_push", "O servidor {0} está {1}"},
    { 
      "css_node_alert_clear_message", "O servidor {0} está {1}"},
    { 
      "css_node_alert_clear_message_push", "O servidor {0} está {1}"},
    { 
      "cluster_health_check_alert_message", "{0}, {1} Verificação das Condições {2}, {3}"},
    { 
      "cluster_health_check_clear_message", "{0}, {1} Verificação das Condições {2}, {3}"}
  };

}
