/*
 * Supplies German text for cluster monitoring labels, credential prompts, and alert and clear
 * messages, each found by a fixed string key. ResourceBundle.getBundle selects this class for a
 * German locale by the _de suffix on its name. It then calls getContents to build its key lookup,
 * and serves getString or getObject calls from that lookup. The class holds no state besides the
 * static contents table. Nothing here formats text: patterns with {n} placeholders come back raw
 * for the caller to fill in.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Lookups go through ListResourceBundle. A key absent from contents is searched in any parent
 * bundle that getBundle linked to this one, and getString throws MissingResourceException if no
 * bundle in that chain has it. Keys are matched exactly and case-sensitively. So
 * CRS_status_alertmessage and CRS_Status_clearalertmessage are two separate entries, and callers
 * must spell them as written; Status and CREDS_HOST_Password are the same.
 */
public class clusterMsg_de extends ListResourceBundle {

    /**
     * Implements the one abstract method of ListResourceBundle. The base class calls it to build
     * the map behind handleGetObject and getKeys, so whatever it returns decides every lookup made
     * through this bundle.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the shared static table itself, not a fresh array. The base class puts each
        // row into a map keyed by row[0], so every row needs a non-null String key and a non-null
        // value. A null in either position raises NullPointerException on the first lookup, not
        // when the class loads. If two rows ever shared a key, the later row would replace the
        // earlier one in that map.
        return contents;
    }
    
    /**
     * Each row is a two-element pair: the key, then the German text. Row order has no effect on
     * lookup; the // headings only group rows by screen or metric. Callers must supply one
     * argument for each placeholder index up to the highest. crs_event_status_alert_message runs
     * from {0} to {6}, so it takes seven arguments, with the literal AGENT_GENERATED between {4}
     * and {5}. Its _push twin differs only in carrying CLUSTER_GENERATED there. A few values, such
     * as mgmt_rac_services, are an identifier rather than German prose.
     */
    static final Object[][] contents = {
    		
    		 {"EMAGENT_DEFAULT_MESSAGE", "Der Wert von {0} ist {1}" },
             {"EMAGENT_DEFAULT_MESSAGE_WITH_KEY", "Der Wert von {0} für {1} ist {2}" },	
             {"EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE", "Alert für {0} ist zurückgesetzt" },
             {"EMAGENT_DEFAULT_NO_ROW_CLEAR_MESSAGE_WITH_KEY", "Alert für {0} für {1} ist zurückgesetzt" },	
             
    		//
        	// General
    		//    		
	    	{"cluster_name",            "Cluster"},
	    	{"ha_cls_intrconn",         "mgmt_ha_cls_intrconn"},
	    	{"ha_cls_intrconn_ic_name", "Interconnect-Name"},
	    	{"ha_cls_intrconn_ic_node", "Host"},
	    	{"ha_cls_intrconn_ic_subnet", "Subnet"},
	    	{"ha_cls_intrconn_ic_ip",  "IP-Adresse"},
	    	{"ha_cls_intrconn_ic_public", "Öffentlich"},
	    	
	    	//
	    	// Alert Log
	    	//
	    	{"cluster_crs_alert_log",            "Clusterware Alert Log"},
	    	{"alertLog_timeLine",                "Zeit/Zeilennummer"},
	    	{"alertLog_clusterwareErrStack",     "Clusterware Service Alert Log-Fehler"},
	    	{"alertLog_ocrErrStack",             "OCR Alert Log-Fehler"},
	    	{"alertLog_nodeErrStack",            "Knotenkonfiguration-Alert-Log-Fehler"},
	    	{"alertLog_votingErrStack",          "Voting Disk Alert Log-Fehler"},
	    	{"alertLog_errCodes",                "Bezeugte Fehlercodes"},
	    	{"alertLog_fileName",                "Alert Log-Name"},
	    	
	    	//
	    	// Clusterwide metrics
	    	//
	    	{"crs_metric",                          "Clusterware-Status"},
	    	{"crs_metric_status",                   "Clusterware-Status"},
	    	{"crs_metric_failed_node_count",        "Knoten mit Clusterware-Problem"},
	    	{"crs_metric_output",                   "Cluster Verification-Ausgabe"},
	    	
	    	//
	    	// Credentials
	    	//
	    	{"CREDS_HOST_HOSTCREDS",           	 	"Host-ID-Daten"},
	    	{"CREDS_HOST_HOSTCREDS_NORMAL",			"Normale Host-ID-Daten"},
	    	{"CREDS_NORMAL_USER",              		"Benutzername"},
	    	{"CREDS_NORMAL_PASSWORD",        		"Kennwort"},
	    	{"CREDS_HOST_HOSTCREDS_PRIVILEGED",		"Privilegierte Host-ID-Daten"},
	    	{"CREDS_PRIV_USER",              		"Privilegierter Benutzername"},
	    	{"CREDS_PRIV_PASSWORD",           		"Privilegiertes Kennwort"},
	    	{"CREDS_OH_USER",              			"Benutzername von Oracle-Standardverzeichnis"},
	    	{"CREDS_OH_PASSWORD",           		"Kennwort von Oracle-Standardverzeichnis"},
	    	
	    	{"cluster_crshome_iprop",				"CRS-Standardverzeichnis"},
	    	{"CREDS_HOST_USERNAME",                 "Benutzername"},
	    	{"CREDS_HOST_Password",                 "Kennwort"},
	    	
	    	//
        	// Cluster Warning messages
        	//
	    	{"alertLog_cluster_crs_alertmessage",        "{0} Siehe {1} für weitere Einzelheiten."},
	    	{"alertLog_cluster_crs_alertmessage_clear",   "GELÖST - {0} Siehe {1} für weitere Einzelheiten."},
	    	{"alertLog_crs_alertmessage",            	  "{0} Siehe {1} für weitere Einzelheiten."},
	    	{"alertLog_crs_alertmessage_clear",       	  "GELÖST - {0} Siehe {1} für weitere Einzelheiten."},
        	{"CRS_status_alertmessage",                   "Cluseterware hat Probleme auf allen Hosts dieses Clusters. {0}"},
        	{"CRS_Status_clearalertmessage",			  "Clusterware ist auf diesem Cluster hochgefahren."},        	
        	{"CRS_failed_node_count_alertmessage",        "{0} Host(s) haben Clusterware-Probleme. {1}"},
        	{"CRS_failed_node_count_alertmessage_clear",  "GELÖST - {0} Host(s) haben Clusterware-Probleme. {1}"},
	    	
        	//
        	// Private interconnect
        	//
        	{"privTransferRate_NLSID",        "Private Interconnect -Transferrate (MB/s)" },
        	{"priv_intrcon_NLSID",        	  "Private Interconnect" },
        	
        	//
        	//Services UI Text
        	//        	
        	{"mgmt_rac_services",         "mgmt_rac_services" },	
        	{"mgmt_rac_services_ecm_data_version",        "ECM-Datenversion" },
        	{"mgmt_rac_services_database_unique_name",        "Eindeutiger Datenbankname" },
        	{"mgmt_rac_services_service_name",       "Service-Name" },
        	{"mgmt_rac_services_service_type",       "Service-Typ" },
        	{"mgmt_rac_services_enabled",        	  "Aktiviert" },
        	{"mgmt_rac_services_tafpolicy",           "TAF-Policy" },
        	{"mgmt_rac_services_preferred_instances", "Bevorzugte Instanzen" },
        	{"mgmt_rac_services_available_instances", "Verfügbare Instanzen" },
        	{"mgmt_rac_services_running_instances",   "Gestartete Instanzen" },
        	{"mgmt_rac_services_cluster_name", 		  "Cluster-Name" },
        	{"mgmt_rac_services_server_group", 		  "Server-Gruppe" },
        	{"mgmt_rac_services_resource_name",	      "Ressourcenname" },
        	{"mgmt_rac_services_service_centric_type", "Service-zentrierter Typ" },
        	{"mgmt_rac_services_service_cardinality",  "Service-Kardinalität" },
        	
        	//
        	// Clusterware Event
        	//
        	{"crs_event",             "Clusterware-Ereignis" },
        	{"ons_event_type",        "Clusterware-Ereignis" },
			{"ons_event_time",        "Ereigniszeit" },         
			{"crs_entity_type",       "Typ" }, 	
			{"crs_entity_name",       "Name" },   
			{"crs_entity_subtype",    "Ressourcentyp" },       
			{"crs_event_value",		  "Ereigniswert" },
			{"resp",                  "Antwort" }, 
			{"resp_status",        	  "Status" },
			{"crs_event_key",         "Schlüssel" },
			{"crs_entity_id",         "Clusterware Entity-ID" },   
			{"Status",                "Status" },
			{"crs_event_composite_status",  "Zustand zusammengesetztes Objekt" },
			{"crs_event_node_name",   "Knotenname" },
			{"crs_event_body",        "Ereignisinhalt" },   
			{"crs_event_body1",       "Ereignisinhaltsteil 1" },  
			{"crs_event_body2",        "Ereignisinhaltsteil 2" },  
			
			//
        	// Resource Instance SV Value View
        	//
			{"resource_instance",       			"Ressourceninstanz-Status" },
			{"resource_instance_key",              	"Schlüssel" },
			{"resource_instance_resource_type",    	"Ressourcentyp" },
			{"resource_instance_resource_name",    	"Ressourcenname" },
			{"resource_instance_id",    			"Ressourceninstanz-ID" },
			{"resource_instance_value",    			"Status" },
			{"resource_instance_composite_status",  "Statusänderung" },
			{"resource_instance_node_name",      	"Knotenname" },
			
			{"resource_status",       					"Ressourcenstatus" },
			{"resource_status_key",              		"Schlüssel" },
			{"resource_status_cardinality",        		"Kardinalität" },
			{"resource_status_degree",    				"Grad" },
			{"resource_status_total_count",    			"Anzahl konfigurierte Instanzen" },
			{"resource_status_online_count",       		"Anzahl Onlineinstanzen" },
			{"resource_status_offline_count",           "Anzahl Offlineinstanzen" },
			{"resource_status_unknown_count",        	"Anzahl unbekannte Instanzen" },
			{"resource_status_intermediate_count",     	"Anzahl Zwischeninstanzen" },
			{"resource_status_additional_mesg",         "Zusätzliche Statusinformationen" },
			{"resource_status_alert_state",    			"Status, der Alert auslöst" },
			{"resource_status_alert_count",    			"Anzahl an Instanzen in Alert-Status" },
			
			//
			// Metric Source Views
			//
			{"metric_source",        			"Metrikquelle" },
			
			//
			// Cluster alerts
			//
			{"add_node_alert",        				 "Enterprise Manager ist nicht zur Überwachung von Knoten {0} konfiguriert" },
			{"add_node_alert_action",        		 "Enterprise Manager-Rekonfiguration aus Drilldown-Liste \"Rekonfiguration steht aus\" in Cluster-Homepage aufrufen" },
			
			{"cluster_scanport_iprop",                      "Scan-Port"},
			{"cluster_eonsport_iprop",                      "Eons-Port"},
			{"cluster_scanName_iprop",                      "Scan-Name"},
			{"host_crs_vip_relocation",                     "Virtueller IP-Umspeichernstatus"},
        	{"host_crs_vip_name",                           "Virtueller IP-Name"},
        	{"host_crs_vip_relocated",                      "Virtuelles IP umgespeichert"},
        	{"host_crs_current_node",                       "Aktueller Knoten"},
			
			{"cluster_health_check_message",       				 "Fehlermeldung" },
			{"cluster_health_check_node",       				 "Geltungsbereich" },
			{"cluster_health_check_comp_description",       	 "Komponentenbeschreibung" },
			{"cluster_health_check_status_mesg",       			 "Beschreibung des Komponentenstatus" },
			{"cluster_health_check_status",       				 "Komponentenstatus" },
			{"cluster_health_check_component",       			 "Komponentenname" },
			{"cluster_health_check_key",       			 		 "Schlüssel" },
			{"cluster_health_check",       			 		 	 "Integritätsprüfung der Clusterware-Komponente" },
			//
        	// Clusterware servers
        	//       
			{"css_node_type",        "Knotentyp" },
			{"css_node_state",        "Knotenstatus" },
			{"crs_server_state",        "Serverstatus" },
			{"css_software_version",        "Software-Version" },
			{"css_host_name",        "Host-Name" },
			{"css_node_num",        "Knotennummer" },
			{"css_node_name",        "Knotenname" },
			{"css_node_key",        "Schlüssel" },
			{"css_nodes",         "Clusterware-Server" },
			// Alert and clear messages
			{"crs_event_status_alert_message",        	 				"{0}#{1}#{2}#{3}#{4}#AGENT_GENERATED#{5}{6}" },
            {"crs_event_status_alert_message_push",        	 			"{0}#{1}#{2}#{3}#{4}#CLUSTER_GENERATED#{5}{6}" },
			{"crs_event_status_alert_clear_message",        	 		"Meldung für {0}#{1}#{2}#{3}#{4}#{5}{6} löschen" },
            {"crs_event_status_alert_clear_message_push",        	 		"Meldung für {0}#{1}#{2}#{3}#{4}#{5}{6} löschen" },
			{"resource_instance_value_alert_message",        			"{0} hat {1} Instanzen in {2} Status {3}" },
            {"resource_instance_value_alert_message_push",        			"{0} hat {1} Instanzen in {2} Status {3}" },
			{"resource_instance_value_alert_clear_message",        	 		"{0} ist in {1} Status {2}" },
            {"resource_instance_value_alert_clear_message_push",        	 		"{0} ist in {1} Status {2}" },
			{"css_node_alert_message",        	 										"Server {0} ist {1}" },
            {"css_node_alert_message_push",        	 							"Server {0} ist {1}" },
			{"css_node_alert_clear_message",        	 							"Server {0} ist {1}" },
            {"css_node_alert_clear_message_push",        	 							"Server {0} ist {1}" },
			{"cluster_health_check_alert_message",        	 								"{0}, {1} Integritätsprüfung {2}, {3}" },
			{"cluster_health_check_clear_message",        	 							"{0}, {1} Integritätsprüfung {2}, {3}" },
    };
}
