/*
 * Supplies the German text for the Quality of Service management screens as a list resource
 * bundle: a single static table pairs each message key with its German string, and getContents
 * hands that table to the ListResourceBundle machinery. ResourceBundle.getBundle loads the class
 * by its _de suffix for German locales and builds its lookup map from the returned pairs on first
 * use, so getString and getObject then read from that map and never scan the array. No call order
 * is needed beyond the bundle being fetched before any key is looked up.
 */
package oracle.sysman.wlm;

import java.util.ListResourceBundle;

/**
 * Found by the standard name convention: a request for base name oracle.sysman.wlm.WLMMsg with a
 * German locale, for example getBundle("oracle.sysman.wlm.WLMMsg", Locale.GERMAN), resolves to
 * this class before falling back to any less specific bundle. A key missing from this table is
 * looked up in the parent bundle that getBundle links, if one exists, and otherwise getString
 * throws MissingResourceException. Because the class only overrides getContents, every lookup
 * rule, including caching and key enumeration, comes from ListResourceBundle.
 */
public class WLMMsg_de extends ListResourceBundle {

    static final Object[][] contents = {{"WLM_HOME_MSG", "Homepage von Quality of Service-Management"}
                                       ,{"SPECIFY_CREDENTIALS", "Geben Sie die Zugangsdaten für die Anmeldung beim Quality of Service-Managementserver an"}
                                       ,{"LOADING_WLM", "Quality of Service-Management wird geladen"}
                                       ,{"LOAD_WLM", "Quality of Service-Management laden"}
                                       ,{"WLM_ENABLE", "Aktivieren"}
                                       ,{"WLM_DISABLE", "Deaktivieren"}
                                       ,{"WLM_SERVICE_DOWN", "Angeforderter Vorgang nicht erfolgreich, QoS-Management-Service heruntergefahren"}
                                       ,{"SERVICES_TABLE_NAMECOL", "Name"}
                                       ,{"SERVICES_TABLE_TYPECOL", "Typ"}
                                       ,{"SERVICES_TABLE_STATUSCOL", "Status"}
                                       ,{"SERVICES_TABLE_PERF_ALERT_COL", "Alert"}
                                       ,{"SERVICES_TABLEPERF_WLMCOL", "QoS-Management"}
                                       ,{"SERVICES_TABLEPERF_USAGECOL", "Verwendungs-Alerts"}
                                       ,{"SERVICES_TABLEPOLICY_VILOATIONCOL", "Verletzungen"}
                                       ,{"NOT_AVALIABLE", "n/a"}
                                       ,{"POLICY_EDITOR_HEADER", "Policy-Gruppen-Editor: "}
                                       ,{"SERVER_GROUP_TABLE_HEADER", "Server-Pool-Anweisung"}
                                       ,{"ENABLE_POLICY", "Quality of Service-Management aktivieren/deaktivieren"}
                                       ,{"CURRENT_POLICY", "Aktuelle Policy"}
                                       ,{"SERVER_GROUP_COL", "Server-Pool"}
                                       ,{"SERVICES_COL",     "Services"}
                                       ,{"SG_SIZE_COL", "Server-Pool-Größe"}
                                       ,{"SG_SIZE_MIN_COL", "Min"}
                                       ,{"SG_SIZE_MAX_COL", "Max"}
                                       ,{"SG_SIZE_CURR_COL", "Aktuell"}
                                       ,{"SG_SIZE_RANK_COL", "Priorität"}
                                       ,{"SG_SIZE_MIN_COL_DEL", "Min. Delta"}
                                       ,{"SG_SIZE_MAX_COL_DEL", "Max. Delta"}
                                       ,{"SG_SIZE_RANK_COL_DEL", "Rangfolge außer Kraft setzen"}
                                       ,{"CLASSIFIER_COL", "Classifier"}
                                       ,{"WRC_COL", "Arbeitsanforderungsklasse"}
                                       ,{"PERF_COL", "Performanceklasse"}
                                       ,{"CLASSIFIER_ORDERING", "Classifier-Reihenfolge"}
                                       ,{"CLASSIFY_TABLE_HEADER", "Classifier"}
                                       ,{"NO_CLASSIFIERS", "Keine Classifier"}
                                       ,{"PERFORMANCE_POLICY", "Performance-Policys"}
                                       ,{"NO_POLICIES", "Keine Policys verfügbar"}
                                       ,{"POLICY_TABLE_HEADER", "Performance-Policys"}
                                       ,{"CREATE_POLICY", "Hinzufügen"}
                                       ,{"COPY_POLICY", "Policy kopieren"}
                                       ,{"MAKE_DEFAULT_POLICY", "Aktivieren"}
                                       ,{"DELETE_POLICY", "Policy löschen"}
                                       ,{"DELETE_CLASSIFIERS", "Classifier löschen"}
                                       ,{"POLICY_NAME_COL", "Name"}
                                       ,{"POLICY_DEF_COL", "Aktiv"}
                                       ,{"PERFOBJ_PERFCLASS_COL", "Performanceklasse"}
                                       ,{"PERFOBJ_RANK_COL", "Rangfolge"}
                                       ,{"PERFOBJ_TYPE_COL", "Zieltyp"}
                                       ,{"PERFOBJ_VAL_COL", "Zielwert (s)"}
                                       ,{"PERFOBJ_ACTVAL_COL", "Aktueller Wert (s)"}
                                       ,{"PERFOBJ_MEASURE_ONLY_COL", "Nur messen"}
                                       ,{"NO_PERF_OBJ", "Keine Performanceklassen"}
                                       ,{"PEROBJ_TABLE_HEADER", "Performanceklassen"}
                                       ,{"ADD_POLICY", "Policy hinzufügen"}
                                       ,{"ADD_POLICY_LABEL", "Policy-Name"}
                                       ,{"OK", "OK"}
                                       ,{"CANCEL", "Abbrechen"}
                                       ,{"DELETE", "Löschen"}
                                       ,{"PERFCLS_PERF_COL", "Cluster / Performanceklasse / Classifier"}
                                       ,{"PERFCLS_WRC_COL", "Arbeitsanforderungsklasse"}
                                       ,{"PERFCLS_CLSFR_COL", "Classifier"}
                                       ,{"PERF_CLASS_HDR", "Performanceklasse"}
                                       ,{"NO_PERF_CLASS", "Keine Performanceklasse verfügbar"}
                                       ,{"ADD_WRC", "Arbeitsanforderungsklasse hinzufügen"}
                                       ,{"MOD_WRC", "Performanceklasse bearbeiten"}
                                       ,{"DEL_PERF_CLASS", "Performanceklasse löschen"}
                                       ,{"DEL_WRC_CLASS", "Arbeitsanforderungsklasse löschen"}
                                       ,{"SELECT", "Wählen"}
                                       ,{"ADD_WRC_ROW", "Classifier hinzufügen"}
                                       ,{"RENAME_PC", "Performanceklasse umbenennen"}
                                       ,{"ADD_PERF_CLASS", "Performanceklasse hinzufügen"}
                                       ,{"ADD_PERF_CLASS_LABEL", "Performanceklassenname"}
                                       ,{"ADD_WRCS_CLASS", "Arbeitsanforderungsklasse hinzufügen"}
                                       ,{"ADD_WRC_LABEL", "Name der Arbeitsanforderungsklasse"}
                                       ,{"PERF_OBJ_HDR", "Performanceziel"}
                                       ,{"PERF_DEF_HDR", "Performancedefinition für Policy"}
                                       ,{"SVR_GRP_DIR_OVR", "Server-Pool-Anweisung außer Kraft setzen"}
                                       ,{"SUBMIT_POLICY", "Policy-Gruppe weiterleiten"}
                                       ,{"RENAME_PC_HDR", "Performanceklasse umbenennen"}
                                       ,{"RENAME_WRC_HDR", "Arbeitsanforderungsklasse umbenennen"}
                                       ,{"CLASSFR_SERVICE_COL", "Service"}
                                       ,{"CLASSFR_MODULE_COL", "Modul"}
                                       ,{"CLASSFR_ACTION_COL", "Aktion"}
                                       ,{"CLASSFR_USER_COL", "Benutzername"}
                                       ,{"CLASSFR_PASS_COL", "Programm"}
                                       ,{"ERROR", "Fehler"}
                                       ,{"WARNING", "Warnung"}
                                       ,{"INFORMATION", "Information"}
                                       ,{"POLICY_EMPTY", "Policy-Name ist obligatorisch"}
                                       ,{"PC_EMPTY", "Performanceklassenname ist obligatorisch"}
                                       ,{"WRC_EMPTY", "Name der Arbeitsanforderung ist obligatorisch"}
                                       ,{"TRAIN_GENERAL", "Allgemein"}
                                       ,{"TRAIN_PERF_CLASS", "Performanceklassen"}
                                       ,{"TRAIN_CLSFR", "Classifier-Reihenfolge"}
                                       ,{"TRAIN_PERF_POLL", "Performance-Policys"}
                                       ,{"TRAIN_POL_DTL", "Policy festlegen"}
                                       ,{"TRAIN_REVIEW", "Prüfen"}
                                       ,{"ADD_WRC_PC_CHOICE", "Performanceklassenname"}
                                       ,{"SELECT_WRC_ROW", "Wählen Sie eine Arbeitsanforderungsklasse"}
                                       ,{"SELECT_PC_ROW", "Wählen Sie eine Performanceklasse"}
		                       ,{WLMMsgID.SELECT_ROOT_ROW, "Cluster-Namenknoten wählen"}
		                       ,{WLMMsgID.SELECT_PCROOT_ROW, "Wählen Sie eine Performance- oder Arbeitsanforderungsklasse"}
                                       ,{"MOD_PERF_CLASS", "Performanceklasse ändern"}
                                       ,{"PC_NAME_ALREADY_EXISTS", "Performanceklassenname ist bereits vorhanden"}
                                       ,{"ADD_POLICY_DESC_LBL", "Policy-Beschreibung"}   
                                       ,{"POLICY_DESC_COL", "Policy-Beschreibung"}   
                                       ,{"POL_NAME_ALREADY_EXISTS", "Policy-Name ist bereits vorhanden"}   
                                       ,{"WRC_NAME_ALREADY_EXISTS", "Name der Arbeitsanforderungklasse ist für diese Performanceklasse bereits vorhanden"}
				       ,{WLMMsgID.GEN_WLM_HDR,
					   "Dieser Assistent erstellt die Policy-Gruppe, die " +
					       "die Systemstruktur, Performanceklassen und " +		
					       "Policys für Qos-Management konfiguriert."}
				       ,{WLMMsgID.GEN_SG_HDR,
				           "Server-Pool-Anweisungen sind Verfügbarkeitsparameter für " +
					       "die Cluster-Administration, mit denen gehostete " +
					       "Workloads (Performanceklassen) hochverfügbar bleiben."}
                                       ,{WLMMsgID.ADDWRC_CLSFR_HDR,
                                           "Classifier bestehen aus einer Regelgruppe, mit der eine eingehende Anforderung basierend auf einem booleschen Ausdruck klassifiziert wird, der aus Datenbank-Session-Parametern besteht. Mehrere durch Komma getrennte Werte sind zulässig."}
                                       ,{WLMMsgID.CLSFRODR_CLSFR_HDR,
                                        "Arbeitsanforderungen werden mit dem booleschen Ausdruck des Classifiers in der unten angegebenen Reihenfolge ausgewertet."}
                                       ,{WLMMsgID.PERFCLS_HDR,
                                        "Performanceklassen bestehen aus einer Zusammenstellung von Arbeitsanforderungen, für die Performanceziele festgelegt werden sollen."}
				       ,{WLMMsgID.PERFPOL_HDR,
				          "Eine Performance-Policy besteht aus einer Zusammenstellung von " +
					      "Performancezielen, einem für jede Performanceklasse, die " + 
					      "gemeinsam in Kraft sind." }
				       ,{WLMMsgID.PERFDEF_PERFOBJ_HDR,
				         "Geben Sie die Geschäftsrangfolge und die " +
					     "Performanceziele für die Performanceklassen unten an. " +	
					     "Bei Auswahl von \"Nur messen\" wird eine Performanceklasse überwacht, " +
					     "jedoch nicht von QoS-Management verwaltet." }
				       ,{WLMMsgID.PERFDEF_PERFCLS_HDR,
				               "Overrides der Server-Pool-Anweisung ändern " +
					       "die Eigenschaften der Server-Pool-Verfügbarkeit, wenn " +
					       "die zugehörige Policy wirksam ist." }
				       ,{WLMMsgID.REVIEW_HDR,
				         "Policy-Gruppen-Editor: Policy-Gruppe zur Weiterleitung prüfen" }
				         ,{WLMMsgID.SUBMIT_POLICY_FTR,
                                         "Klicken Sie auf \"Policy-Gruppe weiterleiten\", um diese Änderungen anzuwenden. "}
				       ,{WLMMsgID.NO_ITEMS, "Keine Elemente gefunden" }
				       ,{"UNABLE_TO_CONNECT_WLM", "Anmeldung bei QoS-Managementserver nicht möglich" }
				       ,{WLMMsgID.ACTIVE_POLICY_YES, "Ja" }
				       ,{WLMMsgID.ACTIVE_POLICY_NO, "Nein" }
				       ,{WLMMsgID.MEASURE_ONLY_ERROR_MSG, "Wenn Ziel \"Nur messen\" ist, muss für Priorität \"Keine\" angegeben werden" }
				       ,{WLMMsgID.NO_ITEMS_FOUND, "Keine Elemente gefunden" }
                                       ,{WLMMsgID.CLASSIFIER_HDR, "Classifier"}
				       ,{WLMMsgID.PO_CURRENT_VAL, "Aktueller Wert"}
				       ,{WLMMsgID.PO_OVERRIDE_VAL,"Außer Kraft setzen"}
                                       ,{WLMMsgID.SPECIFY_WLM_CREDENTIALS,
                                        "Geben Sie die Zugangsdaten für Quality of Service-Management an" }
				       ,{WLMMsgID.PSM_ACT_VALUE, "Tatsächlicher Wert"}
				       ,{WLMMsgID.PSM_DEMAND, "Bedarf (Anforderungen pro Sekunde)"}
				       ,{WLMMsgID.PSM_IMP,"Rangfolge"}
				       ,{WLMMsgID.PSM_METRIC_VAL, "PSM (%)"}
				       ,{WLMMsgID.PSM_OBJ_TYPE,"Zieltyp"}
				       ,{WLMMsgID.PSM_OBJ_VALUE,"Zielwert"}
				       ,{WLMMsgID.PSM_PC_NAME, "Performanceklassen"}
				       ,{WLMMsgID.PSM_PO_HDR, "Performanceüberblick"}
				       ,{WLMMsgID.PSM_PO_DESC, "Diese Tabelle enthält einen Überblick über die Performanceklassenmetriken."
 +" Je nach gesammelten Metriken identifiziert QoS-Management eine Zielperformanceklasse und stellt Empfehlungen bereit, mit " 
 +"denen das Performanceziel erreicht werden kann."}
				       ,{WLMMsgID.PSM_PO_RECO_HDR, "Empfehlungen"}
				       ,{WLMMsgID.BTN_WHAT_IF, "Was-wäre-wenn-Analyse..."} 
				       ,{WLMMsgID.BTN_IMPLEMENT, "Implementieren"} 
				       ,{WLMMsgID.PSM_PO_RECO_TXT, "Application Quality of Service stellt in regelmäßigen Abständen " 
 +"Empfehlungen bereit, mit denen eine Performanceklasse ihre Performanceziele erfüllen kann." }

				       ,{WLMMsgID.PSM_RECO_PC_TXT, "Performanceklasse zur Unterstützung"} 
				       ,{WLMMsgID.PSM_RECO_RESOURCE_TXT, "Ressourcentyp zur Unterstützung"} 
				       ,{WLMMsgID.PSM_RECO_SINCE_TXT, "Seit"} 
				       ,{WLMMsgID.PSM_RECO_DTL_BTN, "Details"} 
	                               ,{WLMMsgID.PSM_RESOURCE_HDR, "Aufgliederung der Ressourcenwartezeiten"} 
				       ,{WLMMsgID.PSM_RESOURCE_DESC, "Diese Tabelle enthält eine Aufgliederung der Ressourcenwartezeiten nach Performanceklasse. " 
 + "Für jede Performanceklasse hat die Ressource, für die ein Engpass besteht, die meiste Wartezeit. Anhand dieser Daten erzeugt " 
 + "QoS-Management Empfehlungen. Die Daten können auch für manuelle Anpassungen am System verwendet werden."}
				       ,{WLMMsgID.PSM_RESOURCE_PC_COL_NAME, "Performanceklasse/Server-Pool"} 
				       ,{"PSM_RESOURCE_PC_WRC_COL_NAME", "Performanceklasse/Arbeitsanforderungsklasse/Server-Pool"} 

				       ,{WLMMsgID.PSM_RESOURCE_CPU_COL_NAME, "CPU (s)"} 
				       ,{WLMMsgID.PSM_RESOURCE_GLOBAL_CACHE_COL_NAME, "Globaler Cache (s)"} 
				       ,{WLMMsgID.PSM_RESOURCE_IO_COL_NAME, "I/O (s)"} 
				       ,{WLMMsgID.PSM_RESOURCE_PENDING_CHG, "Aktion wird ausgeführt"} 
				       ,{WLMMsgID.PSM_RESOURCE_LAST_ACTION, "Letzte ergriffene Aktion"} 

				       ,{WLMMsgID.NO_RESOURCE, "Keine Ressource verfügbar"} 
				       ,{WLMMsgID.WHAT_IF_ANALYSIS, "Was-wäre-wenn-Analyse"} 
				       ,{WLMMsgID.WHAT_IF_ANALYSIS_HDR, "Wählen Sie einen Analysetyp unten, um mit der Analyse der Service-Performance zu beginnen"}
				       ,{WLMMsgID.WHAT_IF_ANALYSIS_TYPE, "Analysetyp"}
				       ,{WLMMsgID.WHAT_IF_DEMAND_SPIKE, "Anforderungsspitze"}
				       ,{WLMMsgID.WHAT_IF_SG_SIZES, "Server-Pool-Größen"}
				       ,{WLMMsgID.WHAT_IF_RES_ALLOCATION, "Ressourcenzuweisung"}
				       ,{WLMMsgID.WHAT_IF_SERVER_FAILURES, "Serverfehler"}
				       ,{"WHAT_IF_CHANGE", "Änderung (%)"}
				       ,{"WHAT_IF_NEW_DS", "Neuer Wert"}
				       ,{"WHAT_IF_NEW_SP", "Neue Größe"}
				       ,{"WHAT_IF_NEW", "Neue Ebene"}
				       ,{"WHAT_IF_ANALYZE", "Was-wäre-wenn-Analyse"}
                                       ,{"WHAT_IF_ANALYSIS_PARAM", "Analyseparameter"}
				       ,{"WHAT_IF_ANALYSIS_RESULTS", "Analyseergebnisse"}
				       ,{"WHAT_IF_CURRENT", "Aktuell"}		 
	                               ,{"WHAT_IF_PO_SM", "Performance Satisfaction-Metrik (Letzte 5 Min.) "} 
				       ,{"WHAT_IF_OUTPUT_PROJECTED_PSM", "Projiziert"} 
				       ,{"WHAT_IF_OUTPUT_PROJECTED_VALUE", "Projizierter Wert"} 
				       ,{"WHAT_IF_OUTPUT_OBJECTIVE_VALUE", "Zielwert"} 
				       ,{"WHAT_IF_OUTPUT_CURRENT_VALUE", "Aktueller Wert"} 
				       ,{"WHAT_IF_OUTPUT_PSM_DELTA", "Delta"}
				       ,{"WHAT_IF_ACTUAL_RES_TIME", "Durchschnittliche Antwortzeit (s)"}   
				       ,{"METRICS_XAXIS", "Zeit"}   
				       ,{"METRICS_AVG", "Durchschnitt"}   
				       ,{"METRICS_PC_PERF_HDR", "Performance Satisfaction-Metrik"}   
				       ,{"METRICS_PC_PERF_YAXIS", "PSM(%)"}   
                                       ,{"METRICS_DEMAND_HDR", "Bedarf"}
                                       ,{"METRICS_DEMAND_YAXIS", "Anforderungen pro Sekunde"}
				       ,{"METRICS_DEMAND_XAXIS", "Zeit"}
                                       ,{"METRICS_RES_TIME", "Durchschnittliche Antwortzeit"}
				       ,{"METRICS_RES_WAIT", "Ressourcen-Wartezeit"}
				       ,{"METRICS_RES_USAGE", "Ressourcen-Verwendungszeit"}
                                       ,{"METRICS_RES_YAXIS", "Sekunden"}
                                       ,{"VIEW_DATA", "Daten anzeigen"}
				       ,{"REAL_TIME_AUTO_60_SEC", "Echtzeit: Refresh in Abständen von 60 Sek."}
                                       ,{"REAL_TIME_MANUAL", "Echtzeit: Manuelles Refresh"}
				       ,{"PC_RES_TIME", "Antwortzeiten der Performanceklasse"}
                                       ,{"HIST_PERF", "Quality of Service der Performanceklasse "}
                                       ,{"RESOURCE", "Ressource"}
				       ,{"NOT_APPLICABLE", "n/a"}
				       ,{"RANK", "Rangfolge"}
				       ,{"RECOMMENDATION", "QoS-Management-Dashboard"}
				       ,{"IMPLEMENT_BTN", "Implementieren"}
				       ,{"DETAILS_BTN", "Empfehlungsdetails"}
				       ,{"RECO_DETAILS_HDR", "Empfohlene Aktionen"}
				       ,{"LAST_REFRESHED", "Zuletzt auf Ziel gesammelte Daten"}
                                       ,{"RECO_TIP", "Besuchen Sie die Seite \"Policy-Editor\", um die Zielwerte für die oben aufgeführten " 
 				       + "Performanceklassen zu ändern, damit die Performanceziele erfüllt werden" }
				       ,{"RECO_DTL_ACTION", "Aktion"}
				       ,{"RECO_DTL_EST_TIME", "Geschätzte Zeit"}
				       ,{"RECO_DTL_RTNL", "Begründung"}
				       ,{"RECO_DTL_PROJ_RESULTS", "Projizierte Ergebnisse"}
				       ,{"RECO_DTL_EVAL", "Auswertung"}
				       ,{"PROJ_RESULTS_PC", "Performanceklasse"}
				       ,{"PROJ_RESULTS_PROJ", "Projiziert (%)"}
				       ,{"PROJ_RESULTS_PROJ_DEL", "Projizierte Änderung (%)"}
				       ,{"PROJ_RESULTS_PROJ_VAL", "Projizierter Wert (s)"}
				       ,{"ALT_ACTIONS_HDR", "Erwogene alternative Aktionen"}
				       ,{"SITUATION_ANAL", "Situationsanalyse"}
				       ,{"DONOR_PERF_CLASS", "Performanceklassen zur Unterstützung"}
				       ,{"DONOR_SG", "Server-Pools zur Unterstützung"}
				       ,{"ACTION_TYPE", "Aktionstyp"}
				       ,{"ACTION_DTL", "Aktionsdetails"}
				       ,{"ENABLE_WRC", "WRC-Zusammenstellung aktivieren"}
				       ,{"RETURN", "Zurück" }
				       ,{"PC_ERROR_MSG", "Wählen Sie eine Performanceklasse" }
				       ,{"WLM_METRICS", "QoS der Performanceklasse "}
				       ,{"REAL_TIME_AUTO_15_SEC", "Echtzeit: Refresh in Abständen von 15 Sek."}
				       ,{"REAL_TIME_AUTO_60_SEC", "Echtzeit: Refresh in Abständen von 60 Sek."}
				       ,{"SHOW_RESOURCE_WAIT_TIME", "Ressourcen-Wartezeiten anzeigen nach:"}
                                       ,{WLMMsgID.WLM_SERVER_ERROR, "Anmeldung bei Quality of Service-Managementserver nicht möglich"}
				       ,{"INSET", "In Gruppe"} 
			               ,{"NOT_INSET", "Nicht in Gruppe"} 
				       ,{"RECO_ACTION", "Empfohlene Aktion"} 
			               ,{"WAIT_USAGE_TIME", "Belegungszeit (s) für Wait-Ereignis"} 
				       ,{"PS_LOAD_MSG", "Policy-Gruppe wird geladen"} 
				       ,{"PS_SAVE_MSG", "Policy-Gruppe wird gespeichert"} 
				       ,{"PS_SAVE_HDR", "Policy-Gruppe speichern"} 
				       ,{"PS_EDIT_HDR", "Policy-Gruppe bearbeiten"} 
				       ,{"PS_CREATE_HDR", "Policy-Gruppe erstellen:"} 
				       ,{"PS_EDIT_HDR2", "Policy-Gruppe bearbeiten:"} 
				       ,{"CURR_ACTIVE_POLICY", "Aktuell aktive Policy"} 
				       ,{"CHOOSEN_ACTIVE_POLICY", "Gewählte aktive Policy"} 
                                       ,{"SERVICE_NAME", "SERVICE_NAME"} 
                                       ,{"MODULE_NAME", "MODULE"} 
                                       ,{"ACTION_NAME", "ACTION"}
                                       ,{"USER_NAME", "USER"}
                                       ,{"PROG_NAME", "PROGRAM"}
                                       ,{"PE_PS_GET_ERROR", "Aktive Policy-Gruppe konnte nicht abgerufen werden. Außerdem konnte Standard-Policy-Gruppe nicht generiert werden"}
			               ,{"PE_SAVE_ERROR", "Policy-Gruppe konnte nicht gespeichert werden"}
		                       ,{"PE_SAVE_SUCCESS", "Policy-Gruppe erfolgreich gespeichert"}
		                       ,{"RECO_MAKEITSO_ERROR", "Aktion konnte nicht implementiert werden:"}
		                       ,{"RECO_IMPLEMENT_MSG", "Implementierte actionID: "}
		                       ,{"RES_USAGE_TIME", "Ressourcen-Verwendungszeit"}
		                       ,{"EDIT_POLICY", "Policy bearbeiten"}
		                       ,{"COPY_POLICY_HDR", "Policy kopieren"} 
		                       ,{"MANAGE_SG", "Verwalten"}
		                       ,{"COPY_POLICY_NAME", "Kopie von "}
                                       ,{"SET_POLICY", "Policy festlegen"}
                                       ,{"PC_DESC", "Der Performanceklassenname wird verwendet, um eine Zusammenstellung von Arbeitsanforderungen zu identifizieren, " +
                                            "die das System durchlaufen und für die Performanceziele festgelegt werden sollen." }
                                       ,{"WRC_DESC", ("Mit dem Namen der Arbeitsanforderungsklasse wird eine Zusammenstellung von Arbeits-Classifiern als "
+"zugehöriger Arbeitsanforderungsfluss durch das System identifiziert. Dies ist eine cluster-weit eindeutige Zeichenfolge "
+"aus 1 bis 31 Zeichen, bei der die Schreibweise beachtet werden muss. Sie darf die Zeichen \"|\" und \",\" nicht enthalten.")}
				       ,{"CHANGE_ACTIVE_POLICY", "Aktive Policy ändern"}
				       ,{"WLM_STATUS", "QoS-Status"}
				       ,{"WLM_CURRENT_STATUS", "Aktueller Status"}
				       ,{"WLM_ENABLED", "Aktiviert"}
				       ,{"WLM_DISABLED", "Deaktiviert"}
				       ,{"ENABLE_WLM", "QoS-Management aktivieren"}
				       ,{"DISABLE_WLM", "QoS-Management deaktivieren"}
				       ,{"ENABLE_DISABLE_WLM", "QoS-Management aktivieren/deaktivieren"}
				       ,{"POLICY_SET", "Policy-Gruppe"}
				       ,{"WHAT_IF_CONSUMER_GROUP", "Nutzungsgruppe"}
				       ,{"WHAT_IF_CONSUMER_GROUP_NAME", "Nutzungsgruppenname"}
				       ,{"WHAT_IF_CONSUMER_GROUP_SIZE", "CPU-Shares-Grade eingeben: 0 (höchster) - 3 (niedrigster)"}
				       ,{"DEFAULT_POLICY_ERROR", "Standard-Policy kann nicht bearbeitet oder gelöscht werden"}
				       ,{"CHANGE_ACT_POL_ERR", "Fehler beim Ändern der aktiven Policy"}
				       ,{"RECO_DTL_ALT_TEXT", "Alternativ"}
                                       ,{"SELECT_SERVICE", "Service wählen"}
				       ,{"AVERAGE_RESP_TIME" , "Durchschnittliche Antwortzeit"}
				       ,{"CHART_BEAN" , "Ressourcennutzung und Wartezeit (Letzte 5 Sekunden)"}
				       ,{"ACCEPTABLE" , "Wartezeit"}
				       ,{"UNACCEPTABLE" , "Wartezeit"}
				       ,{"USAGE" , "Verwendung"}
				       ,{"UNUSED" , "Nicht verwendet"}
				       ,{"TARGET_PC" , "Ziel-PC"}
				       ,{"PSM_MET_PERCENT" , "PSM - Annehmbarer Zeitraum"}
				       ,{"PSM_NOT_MET_PERCENT" , "PSM - Nicht annehmbarer Zeitraum"}
				       ,{"REFRESH_BUTTON" , "Aktualisieren"}
                                       ,{"SERV_POOL_MIN_COL", "Geben Sie die Mindestanzahl von Servern ein (0 bis Zahl in Max)"}
                                       ,{"SERV_POOL_MAX_COL", "Geben Sie die Höchstzahl von Servern ein (Zahl in Min bis unbegrenzt [-1])"}
                                       ,{"SERV_POOL_IMP_COL", "Geben Sie die Priorität ein, damit der Server-Pool auf oder über dem Mindestwert gehalten wird (mindestens [1] bis maximal [1000])"}
                                       ,{"SERV_POOL_MAN_COL", "Wählen Sie diese Option, damit der Server-Pool aktiv verwaltet wird"}
				       ,{"PC_SERVICE_HDR", "Geben Sie 1-63 ASCII-Zeichen ein, bei denen die Schreibweise beachtet werden muss, " +
                                            "oder wählen Sie die Zeichen aus der Liste."}
				       ,{"PC_MOD_FEH", "Geben Sie 1-47 ASCII-Zeichen ein, bei denen die Schreibweise beachtet werden muss."}
				       ,{"PC_ACT_FEH", "Geben Sie 1-31 ASCII-Zeichen ein, bei denen die Schreibweise beachtet werden muss."}
				       ,{"PC_CLIENT_FEH", "Geben Sie 1-29 ASCII-Zeichen ein, bei denen die Schreibweise beachtet werden muss."}
				       ,{"PC_PRG_FEH", "Geben Sie 1-63 ASCII-Zeichen ein, bei denen die Schreibweise beachtet werden muss."}
				       ,{"PC_INSET_FEH", "Werte in Ausdruck aufnehmen."}
				       ,{"PC_NOTINSET_FEH", "Werte aus Ausdruck ausschließen."}
				       ,{"CLSFR_TT_TOP", "An den Anfang verschieben."}
				       ,{"CLSFR_TT_UP", "Nach oben verschieben."}
				       ,{"CLSFR_TT_DOWN", "Nach unten verschieben."}
				       ,{"CLSFR_TT_LAST", "An das Ende verschieben."}
				       ,{"POL_PAGE_POLNAME_FEH", "Geben Sie einen eindeutigen Namen ein."}
				       ,{"POL_PAGE_RANK_FEH", "Wählen Sie die geschäftskritische Rangfolge."}
				       ,{"POL_PAGE_OBJVAL_FEH", "Geben Sie einen Wert ein, der als Managementziel verwendet werden soll."}
				       ,{"POL_PAGE_MEASURE_ONLY_FEH", "Wählen Sie diese Option, um die Performanceklasse zu messen und nicht zu verwalten."}
		                       ,{"POL_PAGE_SP_OVER_MIN_FEH", "Geben Sie die Mindestanzahl von Servern ein (0 bis Zahl in Max)"}
		                       ,{"POL_PAGE_SP_OVER_MAX_FEH", "Geben Sie die Höchstzahl von Servern ein (Zahl in Min bis unbegrenzt [-1])"}
			               ,{"POL_PAGE_SP_OVER_IMP_FEH", "Geben Sie die Priorität ein, damit der Server-Pool auf oder über dem Mindestwert gehalten wird (mindestens [1] bis maximal [1000])"}
		                       ,{"POL_PAGE_SP_OVER_OVERRIDE_FEH", "Overrides der Server-Pool-Anweisung ändern die Eigenschaften der Server-Pool-Verwaltung, wenn " +
                                                                   "die zugehörige Policy wirksam ist."}
				       ,{"SET_POL_DESC", "Geben Sie die Policy an, die anfänglich in Kraft ist, wenn die Policy-Gruppe weitergeleitet wird."}
			               ,{"WHATIF_DEM", "Geben Sie die positive oder negative prozentuale Änderung ein."}
			               ,{"WHATIF_SP_SZ", "Geben Sie die Anzahl von Servern ein."}
			               ,{"WHATIF_CONS", "Geben Sie die Consumer-Gruppenebene ein."}
				       ,{"PC_NAME_DESC_FEH", "Eine im gesamten Cluster eindeutige Zeichenfolge aus 1 bis 31 Zeichen, bei der die Schreibweise beachtet werden muss, und die die Zeichen \",\" und \"|\" nicht enthalten kann."}
				       ,{"WLM_FETCH_STATUS_ERROR", "QoS-Managementstatus konnte nicht abgerufen werden"}
				       ,{"WLM_FETCH_METRICS_ERROR", "QoS-Managementmetriken konnten nicht abgerufen werden"}
				       ,{"WLM_FETCH_POLICYSET_ERROR", "Aktive Policy-Gruppe konnte nicht abgerufen werden"}
				       ,{"WLM_GENERATE_DEFAULT_POLICYSET_ERROR", "Standard-Policy-Gruppe konnte nicht generiert werden"}
				       ,{"WLM_ENABLE_POLICYSET_ERROR", "Policy-Gruppe konnte nicht gespeichert werden"}
				       ,{"WLM_FETCH_RESC_ALLOC_SETTINGS_ERROR", "Ressourcenzuweisungseinstellungen konnten nicht abgerufen werden"}
				       ,{"WLM_FETCH_RECOMMENDATION_ERROR", "Empfehlungen konnten nicht abgerufen werden"}
				       ,{"WLM_FETCH_ENABLE_ERROR", "QoS-Management konnte nicht aktiviert werden"}
				       ,{"WLM_FETCH_DISABLE_ERROR", "QoS-Management konnte nicht deaktiviert werden"}
				       ,{"WLM_MAKEITSO_ERROR", "Empfehlung konnte nicht implementiert werden"}
				       ,{"WLM_HIST_ERROR", "Historische Daten konnten nicht abgerufen werden"}
				       ,{"WLM_CONFIG_ERROR", "QoS-Management konnte nicht konfiguriert werden"}
				       ,{"WLM_WHATIF_ERROR", "Was-wäre-wenn-Analyse konnte nicht ausgeführt werden"}
                                       ,{"WLM_CONFIGURE_HDR", "QoS-Management aktivieren"}
                                       ,{"CREDENTIALS_HDR", "Cluster- und Datenbankanmeldung"}
                                       ,{"WLM_CONFIGURE_HDR_DESC", "Geben Sie die folgenden Zugangsdaten an, um die Datenbank für QoS-Management zu konfigurieren."}
                                       ,{"SPECIFY_CLUSTER_CREDENTIALS", "Cluster-Zugangsdaten"}
                                       ,{"SPECIFY_CLUSTER_CREDENTIALS_DESC", "Geben Sie den Benutzernamen und das Kennwort für die Anmeldung bei dem Cluster an."}
                                       ,{"SPECIFY_DB_CREDENTIALS", "Datenbankzugangsdaten"}
                                       ,{"SPECIFY_DB_CREDENTIALS_DESC", "Geben Sie die SYSDBA-Zugangsdaten für die Cluster-Datenbank an."}
                                       ,{"WLM_CONFIGURE_WALLET_HDR", "QoS-Management aktivieren"}
                                       ,{"WLM_CONFIGURE_WALLET_HDR_DESC", ("QoS verwaltet die Datenbank über den APPQOSSYS-Benutzer. Der APPQOSSYS-Benutzer muss konfiguriert "
+"werden, indem das Kennwort angegeben wird, mit dem die Datenbank für QoS-Management aktiviert wird. Diese Aktion muss "
+"einmal ausgeführt werden. Benutzer können jedoch das APPQOSSYS-Kennwort jederzeit ändern.")}
                                       
                                       ,{"USERNAME", "Benutzername"}
                                       ,{"PASSWORD", "Kennwort"}
                                       ,{"HEAD_ROOM", "Überschüssige Kapazität"}
				       ,{"ADDITIONAL_LINKS", "Zusätzliche Links"}
                                       ,{"TARGET_PC_TIP", "'*' neben Performanceklasse gibt an, dass QoS-Management \njetzt Empfehlungen für diese Performanceklasse abgibt"}
                               
                                       ,{"CONFIRM_PASSWORD", "Kennwort bestätigen"}
                                       ,{"APPQOS_STATUS", "QoS-Managementstatus"}
                                       ,{"WLM_APPQOS_STATUS_ERROR", "QoS-Managementstatus kann nicht abgerufen werden"}
                                       ,{"PASSWORD_EMPTY", "Kennwort darf nicht leer sein"}
                                       ,{"PASSWORD_DOESNOT_MATCH", "Die Kennwörter stimmen nicht überein"}
				       ,{"METRICS_HDR_DESC", ("In den Diagrammen unten werden Performance Satisfaction-Metrik (PSM), "
+"Anforderung und durchschnittliche Antwortzeit für die letzte Stunde dargestellt. Die Legenden "
+"stellen die Performanceklassen dar.")}
				       ,{"PCMETRICS_HDR_DESC", ("In den Diagrammen unten werden Performance Satisfaction-Metrik (PSM), "
+"Anforderung, durchschnittliche Antwortzeit, Ressourcenwartezeit und Ressourcennutzungszeit "
+"für die letzte Stunde dargestellt. Die Legenden stellen die Performanceklassen dar.")}
				       ,{"WAIT_TIME", "Wartezeit"}
				       ,{"QOS_DASHBOARD_HDR", "Quality of Service-Management-Dashboard"}
				       ,{"QOS_DASHBOARD_DESC", ("Dies ist eine Gesamtansicht der Quality of Service, die von Workloads (Performanceklassen) erzielt wird, "
+"die in diesem Cluster gehostet werden. Der Status dieser Performanceklassen im Vergleich zu den "
+"Performancezielen für eine bestimmte Policy ist auf einen Blick verfügbar. Außerdem stehen Empfehlungen zur "
+"erneuten Zuweisung von Ressourcen zur Verfügung, um Engpässe zu beheben und die Performance wiederherzustellen. ")}
				       ,{"NO_RECO", "Keine"}
				       ,{"RECOPC_METRIC_LINK_TIP", "QoS-Management hat eine Empfehlung\nfür diese Performanceklasse"}
				       ,{"QOS_DISABLED_HDR", ("Quality of Service-Management ist deaktiviert.\n"
+"Geben Sie ein Kennwort für den APPQOSSYS-Account ein, um Quality of Service-Management zu aktivieren.")}
				       ,{"QOS_DISABLED_DV_HDR", ("Falls diese Datenbank Data Vault-fähig ist, "
+"führen Sie den folgenden Befehl als Data Vault-Benutzer aus, und verwenden Sie anschließend "
+"dasselbe Kennwort, um das Quality of Service-Management zu aktivieren.\n"
+" APPQOSSYS-Benutzer ändern, durch <Kennwort> identifizierte Account-Sperre aufheben")}							
				       ,{"QOS_ENABLED_HDR", ("Quality of Service-Management ist bereits aktiviert.\n"
+"Sie können das Kennwort des APPQOSSYS-Accounts ändern, indem Sie ein neues Kennwort\n"	
+"unten angeben.")}
				       ,{"QOS_ENABLED_DISABLED_HDR", ("Quality of Service-Management ist bereits aktiviert.\n"
+"Sie können das Kennwort des APPQOSSYS-Accounts ändern, indem Sie unten ein neues Kennwort\n"	
+"angeben. Wenn Sie Quality of Service-Management deaktivieren möchten, klicken Sie auf die Schaltfläche \"QoS-Management deaktivieren\".")}
				       ,{"QOS_ENABLED_DV_HDR", ("Falls diese Datenbank Data Vault-fähig ist, führen Sie den "
+"folgenden Befehl als Data Vault-Benutzer aus, und verwenden Sie anschließend dasselbe Kennwort, um "
+"ein Update von Quality of Service-Management auszuführen.\n"
+" Durch <Kennwort> identifizierten APPQOSSYS-Benutzer ändern")}
				       ,{"QOS_ENABLE_SUCCESS", "Quality of Service-Management wurde erfolgreich aktiviert. Sie können fortfahren"}
				       ,{"QOS_MGMT_ENABLE_LABEL", "QoS-Management aktivieren"}
				       ,{"QOS_MGMT_DISABLE_LABEL", "QoS-Management deaktivieren"}
				       ,{"QOS_CHANGE_PASSWD_LABEL", "Kennwort ändern"}
				       ,{"QOS_MGMT_DISABLE_CONFIRM_MSG", "Möchten Sie Quality of Service-Management wirklich deaktivieren?"}
				       ,{"WHATIF_HDR_DESC", ("Mit der Was-wäre-wenn-Analyse können Sie das QoS-Managementsystem "
+"verwenden, um die Auswirkungen auf Performanceklassenziele vorherzusagen, "
+"indem Sie Anforderungen, verfügbare Server und Datenbank-CPU-Shares ändern. Wählen Sie den "
+"auszuführenden Analysetyp unten, und geben Sie die zu analysierenden Änderungen ein.")}
                                      	,{"OC4J_NOT_CONFIGURED", "Fehler bei Quality of Service-Managementkonfiguration: OC4J ist nicht konfiguriert"}
                                         ,{"OC4J_DISABLED","Fehler bei Quality of Service-Managementkonfiguration: OC4J ist deaktiviert"}
                                         ,{"OC4J_NOT_RUNNING","Fehler bei Quality of Service-Managementkonfiguration: OC4J ist aktiviert, jedoch nicht gestartet"}
                                      	,{"MANAGE_USERS_HDR","QoS-Benutzer verwalten"}
                                        ,{"ADD_USER","Benutzer hinzufügen"}
                                        ,{"EDIT_USERS","Benutzer bearbeiten"}
                                        ,{"DELETE_USERS","Benutzer löschen"}
				        ,{"APPQOS_USER_NAME","QoS-Benutzername"}
				        ,{"CURRENT_PASSWORD","Aktuelles Kennwort"}
				        ,{"USER_NAME_EMPTY", "Benutzername darf nicht leer sein"}
 				        ,{"SELECT_USER", "Wählen Sie einen Benutzer"}
				        ,{"USER_NAME_ALREADY_EXISTS", "Benutzername ist bereits vorhanden"}
					,{"VIEW_ERROR_TRACE" , "Fehler-Trace anzeigen"}
				       ,{"PERF_OBJ_RANK_DESC", ("Server-Pool-Anweisungen sind High Availability-Richtlinien für Cluster-Administrationsserver, damit das Cluster hochverfügbar bleibt.")}
                                       ,{"PER_OVR_TABLE" , "Tabelle \"Performance-Übersicht\""}                     
				       ,{"SVR_POOL_TABLE" , "Tabelle \"Server-Pool\""}     
				       ,{"CLASSIFIER_TABLE" , "Classifier-Tabelle"}                     
                                       ,{"PERF_OBJ_TABLE" , "Performanceziel-Tabelle"}                     
				       ,{"SERVICE_DIR_TABLE" , "Tabelle \"Service- Verzeichnis\""}                     
                                       ,{"POLICY_TABLE" , "Policy-Tabelle"}                     
			               ,{"MORE_INFO" , "Weitere Info"}
                                       ,{"DEMAND_SPIKE_TABLE" , "Tabelle \"Anforderungsspitzen\""}
				       ,{"SVR_POOL_WHATIF_TABLE" , "Tabelle \"Server-Pool\""}
                                       ,{"CONSUMER_GRP_TABLE" , "Tabelle \"Nutzungsgruppe\""}
                                       ,{"PROJ_RES_TABLE" , "Tabelle der projizierten Ergebnisse"}
				       ,{"SIT_ANAL_TABLE" , "Tabelle \"Situationsanalyse\""}
				       ,{"WHAT_IF_RESULTS_TABLE" , "Tabelle der Ergebnisse der \"What if\"-Analyse"}
				       ,{"APPQOS_USER_MANAGE_TABLE" , "Tabelle \"AppQos-Benutzerverwaltung\""}
				       ,{"OTHER" , "Weitere (Sek.)"}
                                       ,{"SP_TIP" , "-1 für Max gibt das ganze Cluster an"}
				       ,{"NEXT" , "Weiter"}
			                   ,{"OC4J_ERROR", "QoS-Managementserver wurde neu gestartet. " +
                                                      "QoS-Managementverbindung ist nicht gültig. " +
                                                      "Melden Sie sich erneut bei QoS-Managementserver an."}

                                       };
                                       
    /**
     * Called by ListResourceBundle when it first needs its lookup map, not by application code
     * directly; it returns the shared static table rather than a new array, so each call sees the
     * same rows. Example: once the bundle is loaded, getString("CANCEL") yields "Abbrechen" and
     * getString("DELETE") yields "Löschen", both found through the map built from these rows.
     */
    public Object [][] getContents(){
      // The array reference itself is returned, so whatever rows the static initializer placed in
      // contents are exactly the pairs the bundle exposes, and a key added to or removed from that
      // table changes what getString can find for German locales.
      return contents;
   }            

}
