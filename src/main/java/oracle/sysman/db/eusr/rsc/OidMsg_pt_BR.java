/*
 * Supplies Brazilian Portuguese text for the OidMsg bundle family, chosen by
 * ResourceBundle.getBundle when the locale is pt_BR. For new Locale("pt", "BR"), the candidates
 * are tried as OidMsg_pt_BR, then OidMsg_pt, then OidMsg, so this class is found first. Any of the
 * others that exist become its parents for keys it lacks. ListResourceBundle does the key lookup
 * from the table getContents returns.
 */
package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

/**
 * Its name must keep the exact _pt_BR suffix, and the class must stay public with a no-argument
 * constructor, because getBundle loads it by name through reflection.
 */
public class OidMsg_pt_BR extends ListResourceBundle implements OidMsgID
{
   /**
    * Returns the same static array on every call. ListResourceBundle copies its pairs into a map
    * once and answers later lookups from that map.
    */
   public Object[][] getContents()
   {
      return contents;
   }
   static final  Object[][] contents = {
      {"LABEL_STOP",            "Interromper"},
      {"LABEL_RESTART",         "Reiniciar"},
      {"LABEL_OID",             "OID"},
      {"LABEL_EUS",             "Administrador do Usu\u00E1rioE"},
      {"LABEL_RELATED",         "Links Relacionados"},
      {"LABEL_GENERAL",         "Geral"},
      {"LABEL_LAST_REFRESHED",  "Renovado em"},
      {"LABEL_CURRENT_AVAIL_STATUS" , "Status Dispon\u00EDvel"},
      {"LABEL_STATE"            , "Estado"},
      {"LABEL_NEW_INSTANCE"    , "Nova Inst\u00E2ncia"},
      {"LABEL_SERVER_INSTANCE" , "Inst\u00E2ncias do Servidor"},
      {"LABEL_REAL_TIME"       , "(Tempo Real)"},
      {"LABEL_VERSION"          , "Vers\u00E3o"},
      {"LABEL_TOTAL_MEMORY_USAGE", "Uso Total da Mem\u00F3ria"},
      {"LABEL_REPOSITORY", "Reposit\u00F3rio do OID"},
      {"LABEL_TOTAL_ALERTS", "Total de Alertas"},
      {"LABEL_CRITICAL_ALERTS", "Alertas Cr\u00EDticos"},
      {"LABEL_INSTANCE_NUMBER", "N\u00FAmero da Inst\u00E2ncia"},
      {"LABEL_HOST_NAME"      , "Nome do Host"},
      {"LABEL_PORT_NUMBER"    , "N\u00FAmero da Porta"},
      {"LABEL_UP_SINCE"       , "Ativo Desde"},
      {"LABEL_DOWNTIME_COUNT" , "Contagem do Per\u00EDodo de Indisponibilidade"},
      {"LABEL_CONFIG_SET_NUMBER", "N\u00FAmero do Conjunto de Configura\u00E7\u00F5es"},
      {"LABEL_LAST_LOAD_TIME", "Hor\u00E1rio da \u00DAltima Carga"},
      {"LABEL_ALL_METRICS", "Todas as M\u00E9tricas"},
      {"LABEL_CURRENT_STATUS", "Status Atual"},
      {"LABEL_NA", "NA"},
      {"LABEL_STOP_ALL_INST", "Interromper Tudo"},
      {"LABEL_START_FIRST_INST", "Iniciar Primeira Inst\u00E2ncia"},
      {"LABEL_HOME", "Home"},
      {"LABEL_PERFORMANCE", "Desempenho"},
      {"LABEL_UNDER_CONSTRUCTION", "recurso em constru\u00E7\u00E3o"},
      {"LABEL_CONFIG_SET", "Defini\u00E7\u00E3o da Configura\u00E7\u00E3o"},
      {"LABEL_INSTANCE", "Inst\u00E2ncia"},
      {"LABEL_MAX_NUM_DB_CONNECT"          , "N\u00FAmero M\u00E1x. de Conex\u00F5es de BD"},
      {"LABEL_NUM_SERVER_PROCESS"          , "N\u00FAmero de Processos de Servidor"},
      {"LABEL_NON_SSL_PORT"          , "Porta N\u00E3o-SSL"},
      {"LABEL_SSL_ENABLE"          , "SSL Ativada"},
      {"LABEL_SSL_PORT"          , "Porta SSL"},
      {"LABEL_SSL_WALLET_URL"          , "URL da Wallet SSL"},
      {"LABEL_SSL_VERSION"          , "Vers\u00E3o de SSL"},
      {"LABEL_SSL_AUTHENTICATION_TYPE"        , "Tipo de Autentica\u00E7\u00E3o SSL"},
      {"LABEL_OID_STATUS", "Status Atual do OID"},
      {"LABEL_SECURITY_EVENT", "Eventos de Seguran\u00E7a"},
      {"LABEL_SECURITY_EVENT_DETAIL", "Detalhe do Evento de Seguran\u00E7a"},
      {"LABEL_TOTAL_EVENTS", "Total de Eventos"},
      {"LABEL_EVENT_NAME", "Nome do Evento"},
      {"LABEL_EVENT_TIME", "Hor\u00E1rio do Evento"},
      {"LABEL_EVENT_RESULT", "Resultado do Evento"},
      {"LABEL_USER_DN", "DN do Usu\u00E1rio"},
      {"LABEL_REALTIME", "Tempo Real"},
      {"LABEL_BYDAY", "24 \u00FAltimas horas"},
      {"LABEL_BYWEEK", "7 \u00FAltimos dias"},
      {"LABEL_BYMONTH", "31 \u00FAltimos dias"},
      {"LABEL_VIEW_DATA", "Exibir Dados:"},
      {"LABEL_OID_PERFORMANCE", "Desempenho do OID"},
      {"LABEL_CPU_USAGE", "Uso da CPU"},
      {"LABEL_MEMORY_USAGE", "Uso da Mem\u00F3ria"},
      {"LABEL_GETMETRIC_ERR", "Erro ao Recuperar Conjunto de Config.: "}
    };
}
