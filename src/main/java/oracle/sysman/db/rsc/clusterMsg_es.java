/*
 * Supplies Spanish text for the cluster screens, keyed by fixed strings: column labels, credential
 * prompts, alert-log headings, and alert and clear message patterns. ResourceBundle.getBundle
 * picks this class for a Spanish locale through the _es suffix on its name. The base class then
 * reads getContents to build its lookup, and callers fetch values by key. Nothing is computed
 * here: each value is returned exactly as written. Any {n} placeholder stays in the string until
 * the caller substitutes arguments.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Resources for Cluster Targets (in Spanish)
 *
 */
public class clusterMsg_es extends ListResourceBundle {

    /**
     * Overrides the single abstract method of ListResourceBundle, which uses the returned rows as
     * its whole key set for this locale. Keys not found here go to the parent bundle in the chain
     * that getBundle built. If no bundle has the key, getString throws MissingResourceException.
     * Keys are case-sensitive, so crs_event_status_alert_message must be requested in exactly that
     * form.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array directly rather than a copy, so every lookup in this bundle
        // sees the same rows. Each row must hold a non-null String key and a non-null value.
        // Otherwise the base class throws NullPointerException when it first builds its map, which
        // happens on the first lookup, not when the class loads.
        return contents;
    }

    /**
     * Rows are key/value pairs; their order and the // group headings do not affect lookup.
     * Placeholder counts set how many arguments a caller must pass.
     * resource_instance_value_alert_message and its _push variant both use {0} to {3}, so both
     * need four arguments even though their wording differs. The css_node alert and clear messages
     * have identical text, "El servidor {0} está {1}", so the key alone tells an alert from a
     * clear. The crs_event_status_alert_message pair differs only in the literal AGENT_GENERATED
     * versus CLUSTER_GENERATED token.
     */
    static final Object[][] contents = { 
    		
    		{"EMAGENT_DEFAULT_MESSAGE", "El valor de {0} es {1}" },
            {"EMAGENT_DEFAULT_MESSAGE_WITH_KEY", "El valor de {0} para {1} es {2}" },	
            {"EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE", "Se ha limpiado la alerta para {0}" },
            {"EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE_WITH_KEY", "Se ha limpiado la alerta para {0} de {1}" },		
              
        	//
        	// General
        	//        	
        	{"cluster_name",         "Cluster"},
        	{"ha_cls_intrconn",         "mgmt_ha_cls_intrconn"},
        	{"ha_cls_intrconn_ic_name", "Nombre de la Interconexión"},
        	{"ha_cls_intrconn_ic_node", "Host"},
        	{"ha_cls_intrconn_ic_subnet", "Subred"},
        	{"ha_cls_intrconn_ic_ip",  "Dirección IP"},
        	{"ha_cls_intrconn_ic_public", "Público"},
        	
        	//
        	// Alert Log
        	//
        	{"cluster_crs_alert_log",            "Log de Alertas del Clusterware"},
        	{"alertLog_timeLine",                "Hora/Número de Línea"},
        	{"alertLog_clusterwareErrStack",     "Error del Log de Alertas de Servicio de Versión del Clusterware"},
        	{"alertLog_ocrErrStack",             "Error del Log de Alertas de OCR"},
        	{"alertLog_nodeErrStack",            "Error del Log de Alertas de Configuración de Nodo"},
        	{"alertLog_votingErrStack",          "Error del Log de Alertas de Disco de Quorum"},
        	{"alertLog_errCodes",                "Códigos de Error Formalizados"},
        	{"alertLog_fileName",                "Nombre del Log de Alertas"},
        	
        	//
        	// Clusterwide metrics
        	//
        	{"crs_metric",                          "Estado de Clusterware"},
        	{"crs_metric_status",                   "Estado de Clusterware"},
        	{"crs_metric_failed_node_count",        "Nodos con Problema de Clusterware"},
        	{"crs_metric_output",                   "Salida de Verificación de Cluster"},
        	
        	//
        	// Credentials
        	//
        	{"CREDS_HOST_HOSTCREDS",           	 	"Credenciales de Host"},
        	{"CREDS_HOST_HOSTCREDS_NORMAL",			"Credenciales de Host Normales"},
        	{"CREDS_NORMAL_USER",              		"Usuario"},
        	{"CREDS_NORMAL_PASSWORD",        		"Contraseña"},
        	{"CREDS_HOST_HOSTCREDS_PRIVILEGED",		"Credenciales de Host con Privilegios"},
        	{"CREDS_PRIV_USER",              		"Usuario con Privilegios"},
        	{"CREDS_PRIV_PASSWORD",           		"Contraseña con Privilegios"},
        	{"CREDS_OH_USER",              			"Usuario de Directorio Raíz de Oracle"},
        	{"CREDS_OH_PASSWORD",           		"Contraseña de Directorio Raíz de Oracle"},
        	
        	{"cluster_crshome_iprop",				"Directorio Raíz de CRS"},
        	{"CREDS_HOST_USERNAME",                 "Usuario"},
        	{"CREDS_HOST_Password",                 "Contraseña"},
        	
        	//
        	// Cluster Warning messages
        	//
        	{"alertLog_cluster_crs_alertmessage",        "{0} Consulte {1} para obtener más información."},
        	{"alertLog_cluster_crs_alertmessage_clear",   "LIMPIADO: {0} Consulte {1} para obtener más información."},
        	{"alertLog_crs_alertmessage",            	  "{0} Consulte {1} para obtener más información."},
        	{"alertLog_crs_alertmessage_clear",       	  "LIMPIADO: {0} Consulte {1} para obtener más información."},
        	{"CRS_status_alertmessage",                   "El clusterware tiene problemas en todos los hosts de este cluster. {0}"},
        	{"CRS_Status_clearalertmessage",			  "El clusterware está activo en este cluster."},        	
        	{"CRS_failed_node_count_alertmessage",        "Hay {0} hosts con problemas de clusterware. {1}"},
        	{"CRS_failed_node_count_alertmessage_clear",  "BORRADO: Hay {0} hosts con problemas de clusterware. {1}"},
        	
        	//
        	// Private interconnect
        	//
        	{"privTransferRate_NLSID",        "Ratio de Transferencia en Interconexión Privada (MB/seg)" },
        	{"priv_intrcon_NLSID",        	  "Interconexión Privada" },
        	
        	//
        	//Services UI Text
        	//        	
        	{"mgmt_rac_services",         "mgmt_rac_services" },
        	{"mgmt_rac_services_ecm_data_version",        "Versión de datos de ECM" },
        	{"mgmt_rac_services_database_unique_name",    "Nombre Único de la Base de Datos" },
        	{"mgmt_rac_services_service_name",       "Nombre del Servicio" },
        	{"mgmt_rac_services_service_type",       "Tipo de Servicio" },
        	{"mgmt_rac_services_enabled",        	   "Activado" },
        	{"mgmt_rac_services_tafpolicy",            "Política TAF" },
        	{"mgmt_rac_services_preferred_instances",  "Instancias Preferidas" },
        	{"mgmt_rac_services_available_instances",  "Instancias Disponibles" },
        	{"mgmt_rac_services_running_instances",    "Instancias en Ejecución" },
        	{"mgmt_rac_services_cluster_name",		   "Nombre del Cluster" },
        	{"mgmt_rac_services_server_group",		   "Grupo de Servidores" },
        	{"mgmt_rac_services_resource_name",        "Nombre del Recurso" },
        	{"mgmt_rac_services_service_centric_type", "Tipo Basado en Servicio" },
        	{"mgmt_rac_services_service_cardinality",  "Cardinalidad de Servicio" },
        	
        	//
        	// Clusterware Event
        	//
        	{"crs_event",             "Evento de Clusterware" },
        	{"ons_event_type",        "Evento de Clusterware" },
			{"ons_event_time",        "Tiempo del Evento" },         
			{"crs_entity_type",       "Tipo" }, 	
			{"crs_entity_name",       "Nombre" },   
			{"crs_entity_subtype",    "Tipo de Recurso" },       
			{"crs_event_value",		  "Valor de Evento" },
			{"resp",        "Respuesta" }, 
			{"resp_status",        	  "Estado" },
			{"crs_event_key",         "Clave" },
			{"crs_entity_id",         "Identificador de Entidad de Clusterware" },   
			{"Status",                "Estado" },
			{"crs_event_composite_status",  "Estado de Compuesto" },
			{"crs_event_node_name",   "Nombre de Nodo" },
			{"crs_event_body",        "Cuerpo de Evento" },   
			{"crs_event_body1",       "Parte de Cuerpo de Evento 1" },  
			{"crs_event_body2",        "Parte de Cuerpo de Evento 2" }, 
			
			//
        	// Resource Instance SV Value View
        	//
			{"resource_instance",       "Estado de Instancia de Recurso" },
			{"resource_instance_key",              	 "Clave" },
			{"resource_instance_resource_type",    	 "Tipo de Recurso" },
			{"resource_instance_resource_name",    	 "Nombre del Recurso" },
			{"resource_instance_id",    			 "Identificador de Instancia de Recurso" },
			{"resource_instance_value",    		 "Estado" },
			{"resource_instance_composite_status", "Cambio de Estado" },
			{"resource_instance_node_name",      	 "Nombre de Nodo" },
			
			{"resource_status",       					    "Estado del Recurso" },
			{"resource_status_key",              		    "Clave" },
			{"resource_status_cardinality",        	    "Cardinalidad" },
			{"resource_status_degree",    					"Grado" },
			{"resource_status_total_count",    			"Recuento de Instancias Configuradas" },
			{"resource_status_online_count",       		"Recuento de Instancias Online" },
			{"resource_status_offline_count",           	"Recuento de Instancias Offline" },
			{"resource_status_unknown_count",        		"Recuento de Instancias Desconocidas" },
			{"resource_status_intermediate_count",     	"Recuento de Instancias Inmediatas" },
			{"resource_status_additional_mesg",         	"Información Adicional de Estado" },
			{"resource_status_alert_state",    			"Estado Disparador de Alerta" },
			{"resource_status_alert_count",    			"Recuento de Instancias en Estado de Alerta" },
			
			//
			// Metric Source Views
			//
			{"metric_source",        			"Origen de Métrica" },
			
			//
			// Cluster alerts
			//
			{"add_node_alert",    "Enterprise Manager no está configurado para controlar el nodo {0}" },
			{"add_node_alert_action",    "Llame a la reconfiguración de Enterprise Manager desde el menú desplegable Reconfiguración Pendiente en la página inicial del cluster" },
			
			{"cluster_scanport_iprop",                      "Puerto de Exploración"},
			{"cluster_eonsport_iprop",                      "Puerto de eONS"},
			{"cluster_scanName_iprop",                      "Nombre de Exploración"},
			{"host_crs_vip_relocation",                     "Estado de Reubicación de IP Virtual"},
        	{"host_crs_vip_name",                           "Nombre de IP Virtual"},
        	{"host_crs_vip_relocated",                      "IP Virtual Reubicada"},
        	{"host_crs_current_node",                       "Nodo Actual"},
			
			{"cluster_health_check_message",       "Mensaje de Error" },
			{"cluster_health_check_node",       	"Ámbito" },
			{"cluster_health_check_comp_description",       "Descripción del Componente" },
			{"cluster_health_check_status_mesg",       			 "Descripción de Estado del Componente" },
			{"cluster_health_check_status",       					 "Estado del Componente" },
			{"cluster_health_check_component",       				 "Nombre del Componente" },
			{"cluster_health_check_key",       						 "Clave" },
			{"cluster_health_check",       			 				 "Comprobación del Estado de Componentes de Clusterware" },
			//
        	// Clusterware servers
        	//
			{"css_node_type",        "Tipo de Nodo" },
			{"css_node_state",        "Estado del Nodo" },
			{"crs_server_state",        "Estado del Servidor" },
			{"css_software_version",        "Versión del Software" },
			{"css_host_name",        "Nombre del Host" },
			{"css_node_num",        "Número de Nodos" },
			{"css_node_name",        "Nombre de Nodo" },
			{"css_node_key",        "Clave" },
			{"css_nodes",         "Servidor de Clusterware" },
			// Alert and clear messages
			{"crs_event_status_alert_message",        			"{0}#{1}#{2}#{3}#{4}#AGENT_GENERATED#{5}{6}" },
            {"crs_event_status_alert_message_push",        	"{0}#{1}#{2}#{3}#{4}#CLUSTER_GENERATED#{5}{6}" },
			{"crs_event_status_alert_clear_message",        	"Limpiar Mensaje para {0}#{1}#{2}#{3}#{4}#{5}{6}" },
            {"crs_event_status_alert_clear_message_push",        	"Limpiar Mensaje para {0}#{1}#{2}#{3}#{4}#{5}{6}" },
			{"resource_instance_value_alert_message",        	"{0} tiene {1} instancias en estado {2} estado {3}" },
            {"resource_instance_value_alert_message_push",     "{0} tiene {1} instancias en {2} estado {3}" },
			{"resource_instance_value_alert_clear_message",        	 "{0} está en {1} estado {2}"},
            {"resource_instance_value_alert_clear_message_push",        	 "{0} está en {1} estado {2}" },
			{"css_node_alert_message",        	 		 "El servidor {0} está {1}" },
            {"css_node_alert_message_push",        	 		 "El servidor {0} está {1}" },
			{"css_node_alert_clear_message",        	 	"El servidor {0} está {1}" },
            {"css_node_alert_clear_message_push",        	 	"El servidor {0} está {1}" },
			{"cluster_health_check_alert_message",        	 	"{0}, {1} Comprobación de estado {2}, {3}" },
			{"cluster_health_check_clear_message",        	 	"{0}, {1} Comprobación de estado {2}, {3}" },
		};	
}
