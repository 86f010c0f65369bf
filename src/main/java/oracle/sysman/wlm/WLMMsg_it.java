/*
 * Supplies the Italian text for the Quality of Service management screens as key/value pairs that
 * the Java resource-bundle machinery looks up by key. Following the ListResourceBundle naming
 * convention, the "_it" suffix ties this class to the Italian locale for the base name
 * oracle.sysman.wlm.WLMMsg. The static table is the only data; getContents hands it to the
 * library, which reads it into a lookup map the first time a key is requested. Keys are either
 * string literals or constants from WLMMsgID, and each value is the text shown in the user
 * interface.
 */
package oracle.sysman.wlm;

import java.util.ListResourceBundle;

/**
 * Lookup works through the inherited ResourceBundle methods, for example getString("CANCEL")
 * returns "Annulla". Keys are matched exactly and case-sensitively, so "Cancel" would not find
 * that entry. When a key is not in this table, the library next tries the parent bundle it has
 * linked in its fallback chain. If no bundle in that chain has the key, getString throws
 * MissingResourceException rather than returning null. Adding a message therefore means adding a
 * pair with the same key to the table below, so that Italian users get a translation instead of
 * the fallback text.
 */
public class WLMMsg_it extends ListResourceBundle
{

  /**
   * Override method to retrieve the contents of resource bundle
   * @see java.util.ResourceBundle#getContents()
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static table itself on every call rather than building a new array.
    // ListResourceBundle calls this method when its lookup map is first needed and copies each
    // pair into a HashMap. Later lookups use that map and do not call this method again, so
    // changing the returned array after loading has no effect on the messages. Each pair must be a
    // two-element row whose first element is a String key. A non-String key fails with a cast
    // error while the map is built, and a null key or value makes that load fail with
    // NullPointerException.
    return contents;
  }

  /**
   * Each row is {key, translated text}, and the order of rows has no effect on lookups. If the
   * same key appears more than once, loading puts the later pair into the map over the earlier
   * one, so only the last value for that key is ever returned. Trailing spaces and ": " endings
   * are part of the stored value, so text appended by a caller stays correctly spaced; appending
   * "P1" to "Copia di " gives "Copia di P1". Embedded \n sequences become real line breaks in the
   * value, and \" produces a literal double quote inside the Italian text.
   */
  static final Object[][] contents =
  {
    {"WLM_HOME_MSG", "Home page di Gestione Quality of Service"},
    {"SPECIFY_CREDENTIALS", "Specificare le credenziali per connettersi al "
                            + "server Gestione Quality of Service"},
    {"LOADING_WLM", "Caricamento di Gestione Quality of Service"},
    {"LOAD_WLM", "Carica Gestione Quality of Service"},
    {"WLM_ENABLE", "Abilita"},
    {"WLM_DISABLE", "Disabilita"},
    {"WLM_SERVICE_DOWN", "Operazione richiesta non riuscita. "
                         + "Servizio Gestione QoS non attivo."},

    {"SERVICES_TABLE_NAMECOL", "Nome"},
    {"SERVICES_TABLE_TYPECOL", "Tipo"},
    {"SERVICES_TABLE_STATUSCOL", "Stato"},
    {"SERVICES_TABLE_PERF_ALERT_COL", "Alert"},
    {"SERVICES_TABLEPERF_WLMCOL", "Gestione QoS"},
    {"SERVICES_TABLEPERF_USAGECOL", "Alert uso"},
    {"SERVICES_TABLEPOLICY_VILOATIONCOL", "Violazioni"},
    {"NOT_AVALIABLE", "n/a"},

    {"POLICY_EDITOR_HEADER", "Editor set di criteri: "},
    {"SERVER_GROUP_TABLE_HEADER", "Direttiva pool di server"},
    {"ENABLE_POLICY", "Abilita/disabilita Gestione Quality of Service"},
    {"CURRENT_POLICY", "Criteri correnti"},

    {"SERVER_GROUP_COL", "Pool di server"},
    {"SERVICES_COL", "Servizi"},
    {"SG_SIZE_COL", "Dimensione pool di server"},
    {"SG_SIZE_MIN_COL", "Min"},
    {"SG_SIZE_MAX_COL", "Max"},
    {"SG_SIZE_CURR_COL", "Corrente"},
    {"SG_SIZE_RANK_COL", "Importanza"},
    {"SG_SIZE_MIN_COL_DEL", "Delta min"},
    {"SG_SIZE_MAX_COL_DEL", "Delta max"},
    {"SG_SIZE_RANK_COL_DEL", "Ignora posizione"},

    {"CLASSIFIER_COL", "Classificatore"},
    {"WRC_COL", "Classe richieste di lavoro"},
    {"PERF_COL", "Classe delle prestazioni"},
    {"CLASSIFIER_ORDERING", "Ordinamento classificatore"},
    {"CLASSIFY_TABLE_HEADER", "Classificatori"},
    {"NO_CLASSIFIERS", "Nessun classificatore"},

    {"PERFORMANCE_POLICY", "Criteri delle prestazioni"},
    {"NO_POLICIES", "Nessun criterio disponibile"},
    {"POLICY_TABLE_HEADER", "Criteri delle prestazioni"},
    {"CREATE_POLICY", "Aggiungi"},
    {"COPY_POLICY", "Copia criterio"},
    {"MAKE_DEFAULT_POLICY", "Rendi attivo"},
    {"DELETE_POLICY", "Elimina criteri"},
    {"DELETE_CLASSIFIERS", "Elimina classificatori"},

    {"POLICY_NAME_COL", "Nome"},
    {"POLICY_DEF_COL", "Attivo"},

    {"PERFOBJ_PERFCLASS_COL", "Classe delle prestazioni"},
    {"PERFOBJ_RANK_COL", "Posizione"},
    {"PERFOBJ_TYPE_COL", "Tipo di obiettivo"},
    {"PERFOBJ_VAL_COL", "Valore obiettivo (sec)"},
    {"PERFOBJ_ACTVAL_COL", "Valore corrente (sec)"},
    {"PERFOBJ_MEASURE_ONLY_COL", "Solo misura"},

    {"NO_PERF_OBJ", "Nessuna classe delle prestazioni"},
    {"PEROBJ_TABLE_HEADER", "Classi delle prestazioni"},

    {"ADD_POLICY", "Aggiungi criterio"},
    {"ADD_POLICY_LABEL", "Nome criterio"},
    {"OK", "OK"},
    {"CANCEL", "Annulla"},

    {"DELETE", "Elimina"},

    {"PERFCLS_PERF_COL", "Cluster / Classe delle prestazioni / Classificatori"},
    {"PERFCLS_WRC_COL", "Classe richieste di lavoro "},
    {"PERFCLS_CLSFR_COL", "Classificatore"},
    {"PERF_CLASS_HDR", "Classe delle prestazioni"},
    {"NO_PERF_CLASS", "Nessuna classe delle prestazioni disponibile "},
    {"ADD_WRC", "Aggiungi classe richieste di lavoro"},
    {"MOD_WRC", "Modifica classe delle prestazioni"},
    {"DEL_PERF_CLASS", "Elimina classe delle prestazioni"},
    {"DEL_WRC_CLASS", "Elimina classe richieste di lavoro"},
    {"SELECT", "Seleziona"},
    {"ADD_WRC_ROW", "Aggiungi classificatore"},
    {"RENAME_PC", "Rinomina classe delle prestazioni"},
    {"ADD_PERF_CLASS", "Aggiungi classe delle prestazioni"},
    {"ADD_PERF_CLASS_LABEL", "Nome classe delle prestazioni"},
    {"ADD_WRCS_CLASS", "Aggiungi classe richieste di lavoro"},

    {"ADD_WRC_LABEL", "Nome classe richieste di lavoro"},
    {"PERF_OBJ_HDR", "Obiettivo delle prestazioni"},
    {"PERF_DEF_HDR", "Definizione delle prestazioni per i criteri"},

    {"SVR_GRP_DIR_OVR", "Ignora direttiva pool di server"},

    {"SUBMIT_POLICY", "Sottometti set di criteri"},

    {"RENAME_PC_HDR", "Rinomina classe delle prestazioni"},
    {"RENAME_WRC_HDR", "Rinomina classe richieste di lavoro"},

    {"CLASSFR_SERVICE_COL", "Servizio"},
    {"CLASSFR_MODULE_COL", "Modulo"},
    {"CLASSFR_ACTION_COL", "Azione"},
    {"CLASSFR_USER_COL", "Nome utente"},
    {"CLASSFR_PASS_COL", "Programma"},

    {"ERROR", "Errore"},
    {"WARNING", "Avvertenza"},
    {"INFORMATION", "Informazioni"},
    {"POLICY_EMPTY", "Il nome di criterio è obbligatorio"},
    {"PC_EMPTY", "Il nome classe delle prestazioni è obbligatorio"},
    {"WRC_EMPTY", "Il nome richiesta di lavoro è obbligatorio"},

    {"TRAIN_GENERAL", "Generale"},
    {"TRAIN_PERF_CLASS", "Classi delle prestazioni"},
    {"TRAIN_CLSFR", "Ordinamento classificatore"},
    {"TRAIN_PERF_POLL", "Criteri delle prestazioni"},
    {"TRAIN_POL_DTL", "Imposta criteri"},
    {"TRAIN_REVIEW", "Rivedi"},
    {"ADD_WRC_PC_CHOICE", "Nome classe delle prestazioni"},
    {"SELECT_WRC_ROW", "Seleziona una classe richieste di lavoro"},
    {"SELECT_PC_ROW", "Seleziona una classe delle prestazioni"},

    {WLMMsgID.SELECT_ROOT_ROW, "Seleziona nodo nome cluster"},
    {WLMMsgID.SELECT_PCROOT_ROW, "Seleziona una classe delle prestazioni "
                                 + "o una classe richieste di lavoro"},

    {"MOD_PERF_CLASS", "Modifica classe delle prestazioni"},

    {"PC_NAME_ALREADY_EXISTS", "Il nome classe delle prestazioni esiste già"},
    {"ADD_POLICY_DESC_LBL", "Descrizione criterio"},
    {"POLICY_DESC_COL", "Descrizione criterio"},
    {"POL_NAME_ALREADY_EXISTS", "Il nome criterio esiste già"},
    {"WRC_NAME_ALREADY_EXISTS", "Il nome classe richieste di lavoro esiste "
                                + "già per questa classe delle prestazioni"},

    {WLMMsgID.GEN_WLM_HDR,
    "Questa procedura guidata crea il set di criteri che configura "
      + "la struttura del sistema, le classi delle prestazioni e i criteri "
      + "per Gestione QoS."},

    {WLMMsgID.GEN_SG_HDR,
    "Le direttive pool di server sono parametri di disponibilità utili "
      + "agli amministratori del cluster per far sì che i carichi di "
      + "lavoro ospitati (classi delle prestazioni) abbiano sempre una "
      + "disponibilità elevata."},

    {WLMMsgID.ADDWRC_CLSFR_HDR,
    "I classificatori sono un set di regole per la classificazione di una "
      + "richiesta in arrivo basato su un'espressione booleana costituita "
      + "da parametri di sessione del database. Sono consentiti più valori "
      + "separati da virgole."},

    {WLMMsgID.CLSFRODR_CLSFR_HDR,
    "Le richieste di lavoro vengono valutate rispetto all'espressione booleana "
      + "del classificatore secondo l'ordine specificato di seguito."},

    {WLMMsgID.PERFCLS_HDR,
    "Le classi delle prestazioni sono una raccolta di richieste di lavoro per "
      + "le quali si desidera impostare gli obiettivi delle prestazioni."},

    {WLMMsgID.PERFPOL_HDR,
    "I criteri delle prestazioni sono una raccolta di obiettivi delle "
      + "prestazioni, uno per ogni classe delle prestazioni, applicati insieme."},

    {WLMMsgID.PERFDEF_PERFOBJ_HDR,
    "Specificare di seguito gli obiettivi di classificazione e delle "
      + "prestazioni per le classi delle prestazioni. Se si seleziona "
      + "\"Solo misura\" una classe delle prestazioni verrà controllata, "
      + "ma non gestita da Gestione QoS. "},

    {WLMMsgID.PERFDEF_PERFCLS_HDR,
     "Ignora direttiva pool di server modifica le proprietà di disponibilità "
      + "del pool di server quando il criterio associato è effettivo."},

    {WLMMsgID.REVIEW_HDR,
    "Editor set di criteri: revisione del set di criteri per la sottomissione"},

    {WLMMsgID.SUBMIT_POLICY_FTR,
    "Fare clic su Sottometti set di criteri per applicare le modifiche"},

    {WLMMsgID.NO_ITEMS, "Nessun elemento trovato"},
    {"UNABLE_TO_CONNECT_WLM", "Impossibile connettersi al server Gestione QoS"},
    {WLMMsgID.ACTIVE_POLICY_YES, "Sì"},
    {WLMMsgID.ACTIVE_POLICY_NO, "No"},

    {WLMMsgID.MEASURE_ONLY_ERROR_MSG, "Se il valore di Obiettivo è "
      + "Solo misura, il valore di Importanza deve essere Nessuna"},

    {WLMMsgID.NO_ITEMS_FOUND, "Nessun elemento trovato"},
    {WLMMsgID.CLASSIFIER_HDR, "Classificatori"},
    {WLMMsgID.PO_CURRENT_VAL, "Valore corrente"},
    {WLMMsgID.PO_OVERRIDE_VAL, "Sostituisci"},

    {WLMMsgID.SPECIFY_WLM_CREDENTIALS, "Specificare le credenziali di "
                                       + "Gestione Quality of Service"},

    {WLMMsgID.PSM_ACT_VALUE, "Valore effettivo"},
    {WLMMsgID.PSM_DEMAND, "Domanda (richieste al sec)"},
    {WLMMsgID.PSM_IMP, "Posizione"},
    {WLMMsgID.PSM_METRIC_VAL, "PSM (%)"},
    {WLMMsgID.PSM_OBJ_TYPE, "Tipo di obiettivo"},
    {WLMMsgID.PSM_OBJ_VALUE, "Valore obiettivo"},
    {WLMMsgID.PSM_PC_NAME, "Classi delle prestazioni"},
    {WLMMsgID.PSM_PO_HDR, "Panoramica delle prestazioni"},
    {WLMMsgID.PSM_PO_DESC, "Questa tabella fornisce una panoramica "
      + "delle metriche delle classi delle prestazioni. Basandosi "
      + "sulle metriche raccolte, Gestione QoS identifica una classe "
      + "delle prestazioni di destinazione e fornisce suggerimenti "
      + "per raggiungere il relativo obiettivo delle prestazioni."},
    {WLMMsgID.PSM_PO_RECO_HDR, "Suggerimenti "},
    {WLMMsgID.BTN_WHAT_IF, "Analisi con simulazione..."},
    {WLMMsgID.BTN_IMPLEMENT, "Implementa"},

    {WLMMsgID.PSM_PO_RECO_TXT,
     "Application Quality of Service fornisce periodicamente vari suggerimenti "
      + "per fare in modo che una classe delle prestazioni possa rispettare "
      + "gli obiettivi delle prestazioni."},

    {WLMMsgID.PSM_RECO_PC_TXT, "Suggerimenti per classe delle prestazioni"},
    {WLMMsgID.PSM_RECO_RESOURCE_TXT, "Suggerimenti per tipo di risorsa"},
    {WLMMsgID.PSM_RECO_SINCE_TXT, "Dal"},
    {WLMMsgID.PSM_RECO_DTL_BTN, "Dettagli"},
    {WLMMsgID.PSM_RESOURCE_HDR, "Dettaglio tempi di attesa risorse"},
    {WLMMsgID.PSM_RESOURCE_DESC, "Questa tabella fornisce il dettaglio "
      + "dei tempi di attesa delle risorse per classe delle prestazioni. "
      + "Per ogni classe delle prestazioni la risorsa con punto critico "
      + "è quella con il tempo di attesa più lungo. Questi dati vengono "
      + "utilizzati da Gestione QoS per produrre i suggerimenti e possono "
      + "essere utilizzati anche per effettuare regolazioni manuali della "
      + "configurazione del sistema."},

    {WLMMsgID.PSM_RESOURCE_PC_COL_NAME, "Classe delle prestazioni/Pool di server"},

    {"PSM_RESOURCE_PC_WRC_COL_NAME", "Classe delle prestazioni/"
      + "Classe richieste di lavoro/Pool di server"},

    {WLMMsgID.PSM_RESOURCE_CPU_COL_NAME, "CPU (sec)"},
    {WLMMsgID.PSM_RESOURCE_GLOBAL_CACHE_COL_NAME, "Cache globale (sec)"},
    {WLMMsgID.PSM_RESOURCE_IO_COL_NAME, "I/O (sec)"},
    {WLMMsgID.PSM_RESOURCE_PENDING_CHG, "Azione in corso"},
    {WLMMsgID.PSM_RESOURCE_LAST_ACTION, "Ultima azione eseguita"},
    {WLMMsgID.NO_RESOURCE, "Nessuna risorsa disponibile"},

    {WLMMsgID.WHAT_IF_ANALYSIS, "Analisi con simulazione"},
    {WLMMsgID.WHAT_IF_ANALYSIS_HDR,
      "Scegliere in basso un tipo di analisi per iniziare l'analisi delle "
      + "prestazioni del servizio"},

    {WLMMsgID.WHAT_IF_ANALYSIS_TYPE, "Tipo di analisi"},
    {WLMMsgID.WHAT_IF_DEMAND_SPIKE, "Picco di domanda"},
    {WLMMsgID.WHAT_IF_SG_SIZES, "Dimensioni pool di server"},
    {WLMMsgID.WHAT_IF_RES_ALLOCATION, "Allocazione risorse"},
    {WLMMsgID.WHAT_IF_SERVER_FAILURES, "Errori server"},

    {"WHAT_IF_CHANGE", "Modifica (%)"},
    {"WHAT_IF_NEW_DS", "Nuovo valore"},
    {"WHAT_IF_NEW_SP", "Nuova dimensione"},
    {"WHAT_IF_NEW", "Nuovo livello"},
    {"WHAT_IF_ANALYZE", "Analisi con simulazione"},
    {"WHAT_IF_ANALYSIS_PARAM", "Parametri di analisi"},
    {"WHAT_IF_ANALYSIS_RESULTS", "Risultati analisi"},
    {"WHAT_IF_CURRENT", "Corrente"},
    {"WHAT_IF_PO_SM", "Metrica di soddisfazione delle prestazioni "
                      + "(ultimi 5 min) "},

    {"WHAT_IF_OUTPUT_PROJECTED_PSM", "Previsto"},
    {"WHAT_IF_OUTPUT_PROJECTED_VALUE", "Valore previsto"},
    {"WHAT_IF_OUTPUT_OBJECTIVE_VALUE", "Valore obiettivo"},
    {"WHAT_IF_OUTPUT_CURRENT_VALUE", "Valore corrente"},
    {"WHAT_IF_OUTPUT_PSM_DELTA", "Delta"},
    {"WHAT_IF_ACTUAL_RES_TIME", "Tempo medio di risposta (sec)"},

    {"METRICS_XAXIS", "Ora"},
    {"METRICS_AVG", "Media"},
    {"METRICS_PC_PERF_HDR", "Metrica di soddisfazione delle prestazioni"},
    {"METRICS_PC_PERF_YAXIS", "PSM(%)"},
    {"METRICS_DEMAND_HDR", "Domanda"},
    {"METRICS_DEMAND_YAXIS", "Richieste al secondo"},
    {"METRICS_DEMAND_XAXIS", "Ora"},
    {"METRICS_RES_TIME", "Tempo medio di risposta"},
    {"METRICS_RES_WAIT", "Tempo di attesa risorse"},
    {"METRICS_RES_USAGE", "Tempo di uso risorse"},
    {"METRICS_RES_YAXIS", "Secondi"},
    {"VIEW_DATA", "Visualizza dati"},
    {"REAL_TIME_AUTO_60_SEC", "Tempo reale: aggiornamento ogni 60 secondi"},
    {"REAL_TIME_MANUAL", "Tempo reale: aggiornamento manuale"},
    {"PC_RES_TIME", "Tempi di risposta classe delle prestazioni"},
    {"HIST_PERF", "Qualità del servizio classi delle prestazioni"},

    {"RESOURCE", "Risorsa"},
    {"NOT_APPLICABLE", "n/a"},
    {"RANK", "Posizione"},
    {"RECOMMENDATION", "Dashboard di Gestione QoS"},
    {"IMPLEMENT_BTN", "Implementa"},
    {"DETAILS_BTN", "Dettagli suggerimenti"},
    {"RECO_DETAILS_HDR", "Azioni consigliate"},
    {"LAST_REFRESHED", "Dati più recenti raccolti dalla destinazione "},
    {"RECO_TIP", "Visitare la pagina dell'editor dei criteri per modificare i "
                 + "valori dell'obiettivo per far sì che le classi delle "
                 + "prestazioni in alto rispettino gli obiettivi delle "
                 + "prestazioni"},
    {"RECO_DTL_ACTION", "Azione"},
    {"RECO_DTL_EST_TIME", "Tempo stimato"},
    {"RECO_DTL_RTNL", "Motivazione"},
    {"RECO_DTL_PROJ_RESULTS", "Risultati previsti"},
    {"RECO_DTL_EVAL", "Valutazione"},
    {"PROJ_RESULTS_PC", "Classe delle prestazioni"},
    {"PROJ_RESULTS_PROJ", "Previsto (%)"},
    {"PROJ_RESULTS_PROJ_DEL", "Modifica prevista (%)"},
    {"PROJ_RESULTS_PROJ_VAL", "Valore previsto (sec)"},
    {"ALT_ACTIONS_HDR", "Azioni alternative considerate"},
    {"SITUATION_ANAL", "Analisi della situazione"},
    {"DONOR_PERF_CLASS", "Classi delle prestazioni donatore"},
    {"DONOR_SG", "Pool di server donatore"},
    {"ACTION_TYPE", "Tipo di azione"},
    {"ACTION_DTL", "Dettagli azione"},
    {"ENABLE_WRC", "Abilita raccolta classi richieste di lavoro"},
    {"RETURN", "Restituisci"},
    {"PC_ERROR_MSG", "Selezionare una classe delle prestazioni"},
    {"WLM_METRICS", "Qualità di servizio classe delle prestazioni"},
    {"REAL_TIME_AUTO_15_SEC", "Tempo reale: aggiornamento ogni 15 secondi"},
    {"REAL_TIME_AUTO_60_SEC", "Tempo reale: aggiornamento ogni 60 secondi"},
    {"SHOW_RESOURCE_WAIT_TIME", "Mostra tempi di attesa delle risorse per: "},
    {WLMMsgID.WLM_SERVER_ERROR, "Impossibile connettersi al server Gestione Quality of Service"},

    {"INSET", "INSET"},
    {"NOT_INSET", "NOTINSET"},
    {"RECO_ACTION", "Azione consigliata"},
    {"WAIT_USAGE_TIME", "Tempo di utilizzo attesa (sec)"},

    {"PS_LOAD_MSG", "Caricamento set di criteri"},
    {"PS_SAVE_MSG", "Salvataggio set di criteri"},
    {"PS_SAVE_HDR", "Salva set di criteri"},
    {"PS_EDIT_HDR", "Modifica set di criteri"},
    {"PS_CREATE_HDR", "Crea set di criteri: "},
    {"PS_EDIT_HDR2", "Modifica set di criteri: "},
    {"CURR_ACTIVE_POLICY", "Criterio attivo corrente"},
    {"CHOOSEN_ACTIVE_POLICY","Criterio attivo scelto"},

    {"SERVICE_NAME", "SERVICE_NAME"},
    {"MODULE_NAME", "MODULE"},
    {"ACTION_NAME", "ACTION"},
    {"USER_NAME", "USER"},
    {"PROG_NAME", "PROGRAM"},

    {"PE_PS_GET_ERROR", "Recupero del set di criteri attivo e "
                         + "generazione del set di criteri predefinito "
                         + "non riusciti"},

    {"PE_SAVE_ERROR", "Salvataggio del set di criteri non riuscito"},
    {"PE_SAVE_SUCCESS", "Salvataggio del set di criteri riuscito"},

    {"RECO_MAKEITSO_ERROR", "Implementazione dell'azione non riuscita: "},
    {"RECO_IMPLEMENT_MSG", "ID azione implementata: "},

    {"RES_USAGE_TIME", "Tempo di uso risorse"},
    {"EDIT_POLICY", "Modifica criterio"},
    {"COPY_POLICY_HDR", "Copia criterio"},
    {"MANAGE_SG", "Gestisci"},
    {"COPY_POLICY_NAME", "Copia di "},
    {"SET_POLICY", "Imposta criteri"},
    {"PC_DESC", "Il nome della classe delle prestazioni viene utilizzato "
                + "per identificare una raccolta di richieste che fluiscono "
                + "nel sistema e rispetto alle quali è necessario impostare "
                + "gli obiettivi delle prestazioni."},

    {"WRC_DESC", "Il nome classe richieste di lavoro consente di identificare "
                 + "una raccolta di classificatori di lavori che fluisce nel "
                 + "sistema. È una stringa univoca, a livello di cluster, "
                 + "con una lunghezza di minimo 1 e massimo 31 caratteri che "
                 + "fa distinzione tra maiuscole e minuscole e che non può "
                 + "contenere i caratteri \"|\" e \",\"."},

    {"CHANGE_ACTIVE_POLICY", "Modifica criterio attivo"},

    {"WLM_STATUS", "Stato di QoS"},
    {"WLM_CURRENT_STATUS", "Stato corrente"},
    {"WLM_ENABLED", "Abilitato"},
    {"WLM_DISABLED", "Disabilitato"},

    {"ENABLE_WLM", "Abilita Gestione QoS"},
    {"DISABLE_WLM", "Disabilita Gestione QoS"},
    {"ENABLE_DISABLE_WLM", "Abilita/disabilita Gestione QoS"},
    {"POLICY_SET", "Set di criteri"},
    {"WHAT_IF_CONSUMER_GROUP", "Gruppo di consumer"},
    {"WHAT_IF_CONSUMER_GROUP_NAME", "Nome gruppo di consumer"},
    {"WHAT_IF_CONSUMER_GROUP_SIZE", "Immettere il livello di condivisione "
                                    + "della CPU: 0 (più alto) - 3 (più basso)"},
    {"DEFAULT_POLICY_ERROR", "Impossibile modificare o eliminare il criterio predefinito"},
    {"CHANGE_ACT_POL_ERR", "Errore durante la modifica del criterio attivo"},

    {"RECO_DTL_ALT_TEXT", "Alt"},
    {"SELECT_SERVICE", "Seleziona servizio"},
    {"AVERAGE_RESP_TIME", "Tempo medio di risposta"},
    {"CHART_BEAN", "Uso risorsa rispetto a tempo di attesa (ultimi 5 sec)"},
    {"ACCEPTABLE", "Tempo di attesa"},
    {"UNACCEPTABLE", "Tempo di attesa"},
    {"USAGE", "Uso"},
    {"UNUSED", "Non utilizzato"},
    {"TARGET_PC", "PC di destinazione"},
    {"PSM_MET_PERCENT", "Periodo accettabile PSM"},
    {"PSM_NOT_MET_PERCENT", "Periodo non accettabile PSM"},
    {"REFRESH_BUTTON", "Aggiorna"},
    {"SERV_POOL_MIN_COL", "Immettere il numero minimo di server "
                         + "(da 0 a # in max)"},
    {"SERV_POOL_MAX_COL", "Immettere il numero massimo di server "
                          + "(da # in min a illimitato [-1])"},
    {"SERV_POOL_IMP_COL", "Immettere l'importanza per mantenere il pool "
                          + "di server al livello minimo o oltre (da almeno [1] "
                          + "al massimo [1000])"},
    {"SERV_POOL_MAN_COL", "Selezionare per far sì che il pool di server "
                          + "sia gestito in modo attivo"},
    {"PC_SERVICE_HDR", "Immettere da 1 a 63 caratteri ASCII con distinzione "
                       + "tra maiuscole e minuscole oppure selezionarli dalla lista."},
    {"PC_MOD_FEH", "Immettere da 1 a 47 caratteri ASCII con distinzione "
                   + "tra maiuscole e minuscole."},
    {"PC_ACT_FEH", "Immettere da 1 a 31 caratteri ASCII con distinzione "
                   + "tra maiuscole e minuscole."},
    {"PC_CLIENT_FEH", "Immettere da 1 a 29 caratteri ASCII con distinzione "
                      + "tra maiuscole e minuscole."},
    {"PC_PRG_FEH", "Immettere da 1 a 63 caratteri ASCII con distinzione "
                   + "tra maiuscole e minuscole."},
    {"PC_INSET_FEH", "Include uno o più valori nell'espressione."},
    {"PC_NOTINSET_FEH", "Esclude uno o più valori dall'espressione."},
    {"CLSFR_TT_TOP", "Sposta all'inizio."},
    {"CLSFR_TT_UP", "Sposta in alto."},
    {"CLSFR_TT_DOWN", "Sposta in basso."},
    {"CLSFR_TT_LAST", "Sposta alla fine."},
    {"POL_PAGE_POLNAME_FEH", "Immettere un nome univoco."},
    {"POL_PAGE_RANK_FEH", "Selezionare una classificazione di criticità business."},
    {"POL_PAGE_OBJVAL_FEH", "Immettere un valore da utilizzare come obiettivo di gestione."},
    {"POL_PAGE_MEASURE_ONLY_FEH", "Selezionare per misurare e non gestire."},
    {"POL_PAGE_SP_OVER_MIN_FEH", "Immettere il numero minimo di server "
                                 + "(da 0 a # in max)"},
    {"POL_PAGE_SP_OVER_MAX_FEH", "Immettere il numero massimo di server "
                                 + "(da # in min a illimitato [-1])"},
    {"POL_PAGE_SP_OVER_IMP_FEH", "Immettere l'importanza per mantenere "
                                 + "il pool di server al livello minimo o oltre "
                                 + "(da almeno [1] al massimo [1000])"},
    {"POL_PAGE_SP_OVER_OVERRIDE_FEH", "Ignora direttiva pool di server "
                                      + "modifica le proprietà di disponibilità "
                                      + "del pool di server quando il criterio "
                                      + "associato è effettivo."},
    {"SET_POL_DESC", "Seleziona il criterio che diventerà effettivo alla "
                     + "sottomissione del set di criteri."},
    {"WHATIF_DEM", "Immettere una modifica percentuale positiva o negativa."},
    {"WHATIF_SP_SZ", "Immettere il numero di server."},
    {"WHATIF_CONS", "Immettere il livello del gruppo di consumer."},

    {"PC_NAME_DESC_FEH", "Stringa univoca a livello di cluster, costituita da "
                         + "un minimo di 1 a un massimo di 31 caratteri con "
                         + "distinzione tra maiuscole e minuscole e che non "
                         + "può contenere i caratteri \",\" e \"|\"."},

    {"WLM_FETCH_STATUS_ERROR", "Tentativo di ottenere lo stato di Gestione QoS non riuscito"},
    {"WLM_FETCH_METRICS_ERROR", "Tentativo di ottenere le metriche di Gestione QoS non riuscito"},
    {"WLM_FETCH_POLICYSET_ERROR", "Recupero del set di criteri attivo non riuscito"},
    {"WLM_GENERATE_DEFAULT_POLICYSET_ERROR", "Generazione del set di criteri predefinito non riuscita"},
    {"WLM_ENABLE_POLICYSET_ERROR", "Salvataggio del set di criteri non riuscito"},
    {"WLM_FETCH_RESC_ALLOC_SETTINGS_ERROR", "Recupero delle impostazioni di allocazione risorse non riuscito"},
    {"WLM_FETCH_RECOMMENDATION_ERROR", "Recupero dei suggerimenti non riuscito"},
    {"WLM_FETCH_ENABLE_ERROR", "Abilitazione di Gestione QoS non riuscita"},
    {"WLM_FETCH_DISABLE_ERROR", "Disabilitazione di Gestione QoS non riuscita"},
    {"WLM_MAKEITSO_ERROR", "Implementazione del suggerimento non riuscita"},
    {"WLM_HIST_ERROR", "Recupero dei dati cronologici non riuscito"},
    {"WLM_CONFIG_ERROR", "Configurazione di Gestione QoS non riuscita"},
    {"WLM_WHATIF_ERROR", "Esecuzione dell'analisi What-if non riuscita"},
    {"WLM_CONFIGURE_HDR", "Abilita Gestione QoS: "},
    {"CREDENTIALS_HDR", "Login al cluster e al database"},
    {"WLM_CONFIGURE_HDR_DESC", "Specificare le credenziali riportate di "
                + "seguito per configurare il database per Gestione QoS."},
    {"SPECIFY_CLUSTER_CREDENTIALS", "Credenziali cluster"},
    {"SPECIFY_CLUSTER_CREDENTIALS_DESC", "Specificare il nome utente "
                                         + "e la password per collegarsi "
                                         + "al cluster."},
    {"SPECIFY_DB_CREDENTIALS", "Credenziali database"},
    {"SPECIFY_DB_CREDENTIALS_DESC", "Specificare le credenziali SYSDBA "
                                    + "per il database cluster."},

    {"WLM_CONFIGURE_WALLET_HDR", "Abilita Gestione QoS"},
    {"WLM_CONFIGURE_WALLET_HDR_DESC", "QoS gestisce il database tramite "
      + "l'utente APPQOSSYS. L'utente APPQOSSYS deve essere configurato "
      + "specificando la password di abilitazione del database per Gestione "
      + "QoS. Questa azione deve essere eseguita una sola volta, ma gli "
      + "utenti potranno modificare la password dell'utente APPQOSSYS in "
      + "qualsiasi momento."},

    {"USERNAME", "Nome utente"},
    {"PASSWORD", "Password"},
    {"HEAD_ROOM", "Headroom"},
    {"ADDITIONAL_LINKS", "Collegamenti aggiuntivi"},
    {"TARGET_PC_TIP", "Il carattere '*' accanto a una classe delle "
                      + "prestazioni indica che Gestione QoS \n"
                      + "sta creando suggerimenti per la classe delle "
                      + "prestazioni"},
    {"CONFIRM_PASSWORD", "Conferma password"},
    {"APPQOS_STATUS", "Stato di Gestione QoS"},
    {"WLM_APPQOS_STATUS_ERROR", "Impossibile ottenere lo stato di Gestione QoS"},
    {"PASSWORD_EMPTY", "È necessario specificare la password"},
    {"PASSWORD_DOESNOT_MATCH", "Le password non corrispondono"},
    {"METRICS_HDR_DESC", "I grafici riportati di seguito rappresentano "
      + "i valori Metrica di soddisfazione delle prestazioni (PSM, "
      + "Performance Satisfaction Metric), Domanda e Tempo medio di risposta "
      + "tracciati in base ai rilevamenti dell'ultima ora. Le legende "
      + "rappresentano le classi delle prestazioni."},
    {"PCMETRICS_HDR_DESC", "I grafici riportati di seguito rappresentano "
      + "i valori Metrica di soddisfazione delle prestazioni (PSM,"
      + " Performance Satisfaction Metric), Domanda, Tempo medio di risposta "
      + "e Uso risorsa tracciati in base ai rilevamenti dell'ultima ora."
      + " Le legende rappresentano le classi delle prestazioni."},
    {"WAIT_TIME", "Tempo di attesa"},
    {"QOS_DASHBOARD_HDR", "Dashboard di Gestione Quality of Service"},
    {"QOS_DASHBOARD_DESC", "Vista globale della qualità del servizio "
      + "fornito dai carichi di lavoro (classi delle prestazioni) presenti "
      + "nel cluster. È possibile determinare immediatamente lo stato delle "
      + "classi delle prestazioni rispetto ai relativi obiettivi per un "
      + "criterio particolare e la presenza di eventuali suggerimenti per "
      + "riallocare le risorse in modo da risolvere i punti critici e "
      + "ottenere un livello di prestazioni ottimale. "},
    {"NO_RECO", "Nessuna"},
    {"RECOPC_METRIC_LINK_TIP", "Gestione QoS dispone di un suggerimento\n"
      + "per questa classe delle prestazioni"},
    {"QOS_DISABLED_HDR", "Gestione Quality of Service disabilitata.\n"
                         + "Fornire la password di un account APPQOSSYS "
                         + "per abilitare Gestione Quality of Service."},
    {"QOS_DISABLED_DV_HDR", "Se questo database è abilitato per Data Vault, "
                            + "eseguire il comando riportato di seguito come "
                            + "utente Data Vault, quindi usare la stessa "
                            + "password per abilitare Gestione Quality of "
                            + "Service.\n alter user APPQOSSYS "
                            + "account unlock identified by <password>"},
    {"QOS_ENABLED_HDR", "Gestione Quality of Service già abilitata.\n"
                        + "È possibile modificare la password dell'account "
                        + "APPQOSSYS specificando la nuova\n"
                        + "password di seguito."},
    {"QOS_ENABLED_DISABLED_HDR", "Gestione Quality of Service già abilitata.\n"
                                 + "È possibile modificare la password dell'account "
                                 + "APPQOSSYS specificando la nuova\n"
                                 + "password di seguito. Se si desidera disabilitare "
                                 + "Gestione Quality of Service, fare clic sul pulsante "
                                 + "Disabilita Gestione QoS."},
    {"QOS_ENABLED_DV_HDR", "Se questo database è abilitato per Data Vault, "
                           + "eseguire il comando riportato di seguito come "
                           + "utente Data Vault, quindi usare la stessa "
                           + "password per aggiornare Gestione Quality of "
                           + "Service.\n "
                           + "alter user APPQOSSYS identified by <password>"},
    {"QOS_ENABLE_SUCCESS", "Abilitazione di Gestione Quality of Service riuscita. "
                           + "È possibile procedere "},
    {"QOS_MGMT_ENABLE_LABEL", "Abilita Gestione QoS"},
    {"QOS_MGMT_DISABLE_LABEL", "Disabilita Gestione QoS"},
    {"QOS_CHANGE_PASSWD_LABEL", "Modifica password"},
    {"QOS_MGMT_DISABLE_CONFIRM_MSG", "Si è certi di voler disabilitare "
                                    + "Gestione Quality Of Service?"},
    {"WHATIF_HDR_DESC", "L'analisi What-if consente di utilizzare il sistema "
                        + "Gestione QoS per prevedere l'impatto che la "
                        + "modifica delle condivisioni di domanda, server "
                        + "disponibili o CPU del database avrà sugli obiettivi "
                        + "delle classi delle prestazioni. Selezionare di "
                        + "seguito il tipo di analisi da eseguire e immettere "
                        + "le modifiche che si desidera analizzare."},
    {"OC4J_NOT_CONFIGURED", "Errore di configurazione di Gestione Quality "
                            + "of Service: OC4J non è configurato"},
    {"OC4J_DISABLED", "Errore di configurazione di Gestione Quality of "
                      + "Service: OC4J è disabilitato"},
    {"OC4J_NOT_RUNNING", "Errore di configurazione di Gestione Quality of "
                         + "Service: OC4J è abilitato ma non è in "
                         + "esecuzione"},
    {"MANAGE_USERS_HDR", "Gestisci utenti Quality of Service"},
    {"ADD_USER", "Aggiungi utente"},
    {"EDIT_USERS", "Modifica utente"},
    {"DELETE_USERS", "Elimina utente"},
    {"APPQOS_USER_NAME", "Nome utente QoS"},
    {"CURRENT_PASSWORD", "Password corrente"},
    {"USER_NAME_EMPTY", "Il campo Nome utente non può essere vuoto"},
    {"SELECT_USER", "Selezionare un utente"},
    {"USER_NAME_ALREADY_EXISTS", "Il nome utente esiste già"},
    {"VIEW_ERROR_TRACE", "Visualizza trace di errore"},
    {"PERF_OBJ_RANK_DESC", "Le direttive pool di server sono istruzioni High "
      + "Availability utili al server di amministrazione del cluster per "
      + "mantenere il cluster in uno stato di alta disponibilità."},
    {"PER_OVR_TABLE", "Tabella panoramica delle prestazioni"},
    {"SVR_POOL_TABLE", "Tabella pool di server"},
    {"CLASSIFIER_TABLE", "Tabella classificatori"},
    {"PERF_OBJ_TABLE", "Tabella obiettivi prestazioni"},
    {"SERVICE_DIR_TABLE", "Tabella directory servizi"},
    {"POLICY_TABLE", "Tabella criteri"},
    {"MORE_INFO", "Ulteriori informazioni"},
    {"DEMAND_SPIKE_TABLE", "Tabella picchi di domanda"},
    {"SVR_POOL_WHATIF_TABLE", "Tabella pool di server"},
    {"CONSUMER_GRP_TABLE", "Tabella gruppi di consumer"},
    {"PROJ_RES_TABLE", "Tabella risultati previsti"},
    {"SIT_ANAL_TABLE", "Tabella analisi della situazione"},
    {"WHAT_IF_RESULTS_TABLE", "Tabella risultati analisi What If"},
    {"APPQOS_USER_MANAGE_TABLE", "Tabella gestione utenti "
                                   + "AppQos"},
    {"OTHER", "Altro (sec)"},
    {"SP_TIP", "-1 per Max indica l'intero cluster"},
    {"NEXT", "Successivo"},
    {"OC4J_ERROR", "Server Gestione QoS riavviato. La connessione Gestione "
                   + "QoS non è valida. Collegarsi di nuovo al server Gestione "
                   + "QoS."}

  };
}
