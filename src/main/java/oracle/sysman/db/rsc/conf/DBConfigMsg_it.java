/*
 * Supplies the Italian display strings for a database-instance configuration and discovery wizard
 * as a ListResourceBundle. Covered areas include properties, login, package installation,
 * monitoring levels, review summaries, validation errors, cluster and ASM discovery, and Statspack
 * purge settings. Under the standard ResourceBundle naming rule, the "_it" suffix lets
 * ResourceBundle.getBundle pick this class for an Italian locale when asked for base name
 * oracle.sysman.db.rsc.conf.DBConfigMsg. All text sits in one static two-column table that
 * getContents hands to the bundle machinery, which builds its key lookup from it.
 */
package oracle.sysman.db.rsc.conf;

import java.util.ListResourceBundle;

/**
 * Resolves keys through ListResourceBundle, which calls getContents the first time a key is
 * requested and stores each pair in an internal map. A key absent from the table falls back to the
 * parent bundle if one exists, and otherwise getString throws MissingResourceException. Lookup is
 * case-sensitive, so a mixed-case key such as "StatspackPurge_StatspackPurge" must be requested
 * exactly as written.
 */
public class DBConfigMsg_it extends ListResourceBundle
{
  /**
   * Returns the key/value table that ListResourceBundle uses to fill its lookup. Each row must be
   * a two-element array with a String key first and a non-null value second, because the bundle
   * casts the key to String and rejects a null key or value with NullPointerException while
   * loading.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every call sees the same rows in the
    // same order.
    return contents;
  }
  
  /**
   * Stores the rows in groups that follow the wizard's screens, with each group marked by an
   * English comment. Rows with {0} or {1} are patterns for java.text.MessageFormat. In those rows,
   * a doubled apostrophe prints as one, so "L''utente {0} ..." with argument DBSNMP becomes
   * "L'utente DBSNMP ...". Wrapping the placeholder in doubled apostrophes, as in ''{0}'', prints
   * the argument inside single quotes. A lone apostrophe would instead begin quoted text in
   * MessageFormat, so any row that is changed to use placeholders needs its apostrophes doubled.
   * Values joined with + are compile-time constants and form a single string. Keys must stay
   * unique.
   */
  static final Object[][] contents = {
    {"DB_CONFIG", "Configurazione delle istanze del database"},
    {"PROPERTIES", "Proprietà"},
    {"LOGIN", "Credenziali"},
    {"PACKAGES", "Installa package"},
    {"PARAMETERS", "Parametri"},
    {"SUMMARY", "Revisione"},
    {"PROGRESS", "Risultato della configurazione delle istanze del database"},
    {"TEST_CONN", "Test della connessione"},
    {"NAME", "Nome"},
    {"TYPE", "Tipo"},
    {"DATABASE", "Istanza di database"},
    {"VALUE", "Valore"},
    {"SUCCESS", "Completato"},
    {"CONN_SUC", "Test della connessione completato."},
    {"FAIL", "Non riuscito"},
    {"FAIL_MSG", "Test di connessione non riuscito."},
    {"ERROR", "Errore"},
    {"NO_PROPS", "Nessuna proprietà"},

    // Metrics
    {"MONITORING", "Controllo"},
    {"MONITOR_DESC", "Oracle ha fornito i seguenti livelli di controllo predefiniti. Selezionare la soluzione che meglio si adatta al proprio ambiente. È possibile modificare in seguito, dalla home page della destinazione, le soglie predefinite di alert della metrica."},
    {"MINIMUM", "Minimo"},
    {"ORACLE_RECOMMEND", "Consigliato"},
    {"COMPLETE", "Completo"},
    {"MINIMUM_DESC", "Controlla la disponibilità della destinazione e gli indicatori delle prestazioni critiche."},   
    {"ORA_RECOMMEND_DESC", "Controlla la disponibilità della destinazione, gli indicatori delle prestazioni complete e lo stato globale della destinazione."},
    {"COMPLETE_DESC", "Controlla la disponibilità della destinazione, gli indicatori delle prestazioni complete, lo stato globale della destinazione e le percentuali delle corrispondenze tradizionali."},
    {"VIEW_MIN_METRICS", "Mostra metriche minime"},
    {"VIEW_REC_METRICS", "Mostra metriche consigliate"},
    {"VIEW_COMP_METRICS", "Mostra metriche complete"},
    
    // DB Login
    {"DB_LOGIN", "Login al database"},  
    {"USER_NAME", "Nome utente"},
    {"PASSWORD", "Password"},
    {"CONNECT_AS", "Connetti come"},
    {"NORMAL", "Normale"},
    {"SYSOPER", "SYSOPER"},
    {"SYSDBA", "SYSDBA"},
    {"CANCEL", "Annulla"},
    {"LOGIN_DESC", "Per installare e configurare Statspack è necessario eseguire il login come SYS."},
    {"LOGIN9_DESC", "Per installare e configurare Statspack è necessario eseguire il login come SYS e connettersi come SYSDBA."},

    // Install Packages
    {"PACKAGES_DESC", "Per abilitare le metriche riportate di seguito, è necessario che Oracle Statspack e alcune altre tabelle, object type e package di Oracle Enterprise Manager siano installati in questo database. Se tali oggetti non sono disponibili e non sono configurati nel database, queste metriche verranno disabilitate."},
    {"SQL_RESPONSE", "Tempo di risposta SQL"},
    {"SQL_RESPONSE_DESC", "Tempo di risposta del database registrato utilizzando istruzioni SQL rappresentative"},
    {"TOP_SQL", "Report prime istruzioni SQL"},
    {"TOP_SQL_DESC", "Report prime istruzioni SQL su 24 ore in base alla raccolta Statspack."},
    {"DUP_SQL", "Report istruzioni SQL duplicate"},
    {"DUP_SQL_DESC", "Report su 24 ore delle istruzioni SQL duplicate"},
    {"PACKAGES_DESC1", "Quale operazione si desidera eseguire?"},
    {"INSTALL", "Installare gli oggetti di database e configurare il database per l'abilitazione di queste metriche."},
    {"BASIC_INSTALL", "Installare e configurare l'utente DBSNMP."},
    {"ADVANCED_INSTALL", "Installare Statspack e configurare il database per l'abilitazione delle metriche riportate in precedenza."},
    {"LONG_REINSTALL_PROMPT", "Reinstallare e configurare l'utente DBSNMP."},
    {"NOT_INSTALL", "Non installare gli oggetti di database. È possibile che le metriche siano disabilitate."},
    {"METRIC_NAME", "Nome metrica"},
    {"METRIC_DESC", "Descrizione metrica"},
    {"DB_MONITOR_USER", "Installa oggetti di controllo"},
    {"DEFAULT_TABLESPACE", "Tablespace predefinita"},
    {"TEMP_TABLESPACE", "Tablespace temporanea"},
    {"STATSPACK_USER", "Utente StatsPack"},
    {"STATSPACK_COLLECT", "Raccolta StatsPack"},
    {"SNAP_COL_LEVEL", "Livello raccolta snapshot"},
    {"SNAP_COL_INTERVAL", "Intervallo di raccolta snapshot (ore)"},
    {"PURGE_SNAP", "Rimuovi snapshot più vecchi di (giorni)"},
    {"SNAP_COL_INTERVAL_E", "Intervallo di raccolta snapshot"},
    {"PURGE_SNAP_E", "Rimuovi snapshot più vecchi di"},
    {"DB_OBJ_EXIST", "Tabelle, object type e package di Oracle Enterprise Manager già esistenti. Selezionare questa casella per reinstallare gli oggetti."}, 
    {"STATSPACK_EXIST", "StatsPack già installato."},
    {"HOST_CRED", "Credenziali host"},
    {"STATSPACK", "StatsPack"},
    {"SP_CUR_LEVEL", "Il livello corrente è {0} ma è necessario almeno il livello 6."},
    
    // Summary
    {"FINISH", "Sottometti"},
    {"JOB_DETAIL", "Il job {0} è stato sottomesso per completare le operazioni di configurazione. Selezionare \"Visualizza job\" o andare alla scheda Job per visualizzare i dettagli del job."},
    {"VIEW_JOB", "Visualizza job"},  
    {"JOB_DESC", "Configurazione delle istanze del database"},
    {"STEP1_DESC", "Configura il database per il controllo"},
    {"STEP1_DESC_1", "Concede i privilegi aggiuntivi e il ruolo OEM_MONITOR a DBSNMP"},
    {"STEP2_DESC", "Installa gli oggetti di controllo del database"},
    {"STEP2_DESC_1", "Inserisce gli oggetti del database in DBSNMP"},
    {"STEP3_DESC", "Installa lo StatsPack"},
    {"STEP3_DESC_1", "Crea utente"},
    {"STEP3_DESC_2", "Inserisce gli oggetti StatsPack"},
    {"STEP4_DESC", "Configura StatsPack"},
    {"UPDATE_PROPS", "Aggiorna proprietà del database"},
    {"UPDATE_PROPS_DONE", "Le proprietà dell''istanza {0} sono state aggiornate."},
    {"ADD_PROPS", "Aggiungi nuove proprietà del database"},
    {"MODIFY_PROPS", "Modifica proprietà del database esistenti"},
    {"CHANGE_MON_LEVEL", "Modifica livello di controllo da {0} a {1}"},
    {"REMOVE_METRICS", "Verranno rimosse le seguenti raccolte di metriche"},
    {"MON_LEVEL", "Livello di controllo: {0}"},
    {"SUMMARY_DESC", "Rivedere queste informazioni e fare clic su Fine per eseguire l'operazione." },
    
    // Validation
    {"VALIDATE_ERROR", "Errore di convalida"},
    {"CORRECT_ERRORS", "Correggere il seguente o i seguenti errori."},
    {"PWD_SPECIFIED", "Specificare la password"},
    {"PWD_DIFF", "Password di conferma e password non corrispondenti"},
    {"DEF_TBSP_SPECIFIED", "Specificare la tablespace predefinita"},
    {"TMP_TBSP_SPECIFIED", "Specificare la tablespace temporanea"},
    {"USER_SPECIFIED", "Specificare il nome utente"},
    {"COLLECT_SPECIFIED", "Specificare l'intervallo di raccolta"},
    {"PURGE_SPECIFIED", "Specificare l'intervallo rimozione"},
    {"PROP_SPECIFIED", "Specificare questa proprietà"},
    {"NAME_SPECIFIED", "È necessario specificare un nome"},  
    {"INVALID_PASSWORD","La password dbsnmp specificata non è valida."},
    
    // Metric Threshold
    {"METRIC_THRESHOLDS", "Soglie delle metriche"},
    {"METRIC_THRES_DESC", "Le metriche seguenti sono abilitate al livello \"{0}\". " + 
                          "Per ottenere alert su qualsiasi metrica, è necessario impostarne la soglia. Le soglie possono essere impostate o modificate dal collegamento \"Modifica soglie delle metriche\" nella home page del database dopo l''aggiunta della destinazione."},
    {"OK", "OK"},
    {"METRICS_ALT_TEXT", "Nessuna metrica trovata"},
    {"METRICS_SUMMARY", "Tabella delle metriche"},  
    {"METRICS", "Metriche"},
    {"COMP_OP", "Operatore di confronto"},
    {"WARN_THRE", "Soglia di avvertenza"},
    {"CRIT_THRE", "Soglia critica"},  
    {"CONTAINS", "contiene"},
    {"MATCHES", "corrisponde a"},
    
    // Tablespace table
    {"SELECT_TBSP", "Seleziona tablespace"},
    {"SELECT", "Seleziona"},
    {"TABLESPACE", "Tablespace"},
    {"NO_ITEM_FOUND", "Nessun elemento trovato"},
    {"CONTENTS", "Contenuto"},
    
    // Discovery wizard
    {"DISCOVER_TARGET", "Destinazioni trovate sull''host: {0}"},
    {"MONITOR_LEVEL", "Livello di controllo"},
    {"DETAILS", "Dettagli"},
    {"CONFIGURE", "Configura"},
    {"MANUAL_CONF", "Configura manualmente"},
    {"MANUAL_ADD", "Aggiungi manualmente"},  
    {"CONFIGURE_DB", "Configura istanza del database"}, 
    {"CONFIGURE_DB_TIP", "Le modifiche alla configurazione avranno effetto solo per i database aggiunti come destinazioni."},  
    {"SKIP_STEPS", "I passi restanti verranno saltati."}, 
    {"SKIP_PARAMS", "Il passo Parametri verrà saltato."}, 
    {"SAVE", "Applica"}, 
    {"ADD", "Tutte le destinazioni selezionate sono state aggiunte e configurate. Selezionare \"Visualizza job\" o andare alla scheda Job per visualizzare i dettagli del job."}, 
    {"DUPL_TARGET", "Il nome della destinazione è duplicato."},
    {"DISCOVER_DESC", "Su questo host sono stati trovati i seguenti database. Altri database non trovati possono essere aggiunti manualmente. È possibile configurare ulteriormente un database facendo clic sul pulsante \"Configura\" associato."},
    {"REVIEW_DESC", "Rivedere le modifiche apportate di seguito per questo database. Al termine, selezionare \"OK\" per confermarle o \"Indietro\" per modificarle."},
    {"REVIEW_DESC_EDIT", "Rivedere le modifiche apportate di seguito a questo database. Al termine, selezionare \"Sottometti\" per confermarle o \"Indietro\" per modificarle."},
    
    // Add listener discovery
    {"LISTENER_HOST", "Listener sull''host: {0}"},
    {"SHOW_METRICS", "Mostra metriche"},
    {"ADD_LBL", "Aggiungi"},  
    {"LISTEN_ADD", "Il listener {0} è stato aggiunto."}, 
    {"LISTEN_DESC", "Su questo host sono stati trovati i seguenti listener."},
    
    {"CONFIRM_PASSWORD", "Conferma password"},  
    {"LSNRNAME", "Nome listener"},
    {"ORACLE_HOME", "Oracle home"},
    {"PORT", "Porta"},
    {"LISTENER_ORA_DIR", "Directory listener"},
    
    // Add db target
    {"TEST_CONN_ERR_MSG", "Connessione al database non riuscita: "},
    {"TEST_CONN_ADVICE", "Per essere aggiunto, il database deve essere attivo e in esecuzione."},  
    {"FAIL_TARGET", "Aggiunta della destinazione non riuscita"},
    {"PRIV_CHECK", "L''utente {0} non dispone dei privilegi per controllare questo database. Fornire credenziali SYS in modo che i privilegi di controllo possano essere concessi."}, 
    {"PRIV_CHECK1", "L''utente {0} non dispone dei privilegi per controllare questo database."}, 
    {"TGT_NO_PRIV", "È necessario disporre del privilegio OPERATOR TARGET per eseguire questa operazione."}, 
    {"TGT_NO_CREATE_PRIV", "È necessario disporre del privilegio CREATE TARGET per eseguire questa operazione."},
    {"NO_PURGE", "Per dettagli sulla rimozione dei dati raccolti, fare clic su ?."},
    {"CONTINUE", "Continua"},
    {"CONFIRMATION", "Conferma"},
    
    // RAC
    {"SCOPE_ALL", "su tutti gli host nel cluster"},
    {"INSTANCES", "Istanze"},
    {"ERR_LOCATEAGENT", "Impossibile individuare l''agente sull''host {0}."}, 
    {"DISCOVERY_PARTIAL_SUCCESS", "Durante la ricerca automatica si sono verificati i seguenti errori. Ricerca automatica completata solo parzialmente."},    
    {"CLUSTERDBS", "Database cluster"},
    {"SINGLEDBS", "Database a istanza singola"},
    {"DB_IN_CLS_TITLE", "Destinazioni trovate sul cluster: {0}"},
    {"LSNR_IN_CLS_TITLE", "Listener sul cluster: {0}"},
  	{"CLS_FOUND_MSG", "L''host ''{0}'' è un membro del cluster ''{1}''. Questo cluster ha i seguenti membri: "},
    {"HOST_ONLY_OPT", "solo sull'host"},
    {"CLSDB_WZD_HD", "Configura database cluster"},
    {"TARGETS", "Destinazioni"},
    {"ERR_NO_INST", "Impossibile salvare un database cluster che non ha istanze"},
    {"CLSDBINST_WZD_HD", "Configura istanza di database cluster"},
    {"HOST_COL", "Host"},
    {"SID_COL", "SID"},
    {"ERR_DEL_EXISTING_INST","Per eliminare un'istanza di database cluster esistente, è necessario eseguire l'operazione nella cartella Tutte le destinazioni."},  
    {"SEL_OPT","Specificare la posizione in cui cercare i database da aggiungere a Enterprise Manager"},  
    {"DISCOVER_DESC_CLS", "Su questo cluster sono stati trovati i seguenti database. I database non trovati possono essere aggiunti manualmente. È possibile configurare ulteriormente un database facendo clic sul pulsante \"Configura\" associato."},
    {"LISTEN_DESC_CLS", "Su questo cluster sono stati trovati i seguenti listener."},
    {"HOST_ONLY_OPT_DESC", "Verranno trovati solo i database a istanza singola e i listener sull'host."},
    {"SCOPE_ALL_OPT_DESC", "Verranno trovati tutti i database cluster, database a istanza singola e i listener sul cluster."},
    {"SERVICE_NAME_DESC", "Il nome di servizio viene utilizzato per stabilire la connessione al database cluster. Deve essere il nome di uno dei servizi che il database cluster registra con i listener."},
    {"EDIT_LBL", "Modifica"},
    {"DELETE_LBL", "Rimuovi"},
    {"CLUSTER_FOUND_TITLE", "Aggiungi database: specifica origine"},
    {"DISCOVERY_TITLE", "Aggiungi database: destinazioni"},
    {"SEL_HOST_TITLE", "Aggiungi destinazione: database"},
    {"ADD_INST_TITLE", "Proprietà: aggiungi istanza"},
    {"EDIT_INST_TITLE", "Proprietà: modifica istanza"},
    
    // ASM configurations
    {"OSM_DESC", "Su questo host sono state trovate le seguenti istanze di Automatic Storage Management."},
    {"OSM_ON_HOST", "Automatic Storage Management sull''host: {0}"},
    {"OSM_ADD", "È stato aggiunto Automatic Storage Management {0}."},
    {"OSM_IN_CLS", "Automatic Storage Management sul cluster: {0}"},
    {"OSM_DESC_CLS", "Su questo cluster sono state trovate le seguenti istanze Automatic Storage Management."},
    {"ASM_CONFIG_HDR", "Configurare la password dell''istanza Automatic Storage Management: {0}"},  
    {"ASM_CONNECTION_FAILURE", "Impossibile connettersi. È possibile che la password non sia corretta."},       
    {"ASM_CONFIG_INST", "Immettere la password di utente di controllo corrente per concedere all'agente l'accesso per il controllo di questa istanza Automatic Storage Management."},
    {"CONFIGURE_ASM_TIP", "La modifica avrà effetto solo quando l'istanza verrà aggiunta come destinazione."},
    {"CONFIGURE_ASM_TBL_TIP", "Le modifiche alla configurazione avranno effetto solo per le istanze aggiunte come destinazioni."},
    
    
    // configure summary messages
    {"PARAMS_DESC", "Per completare la configurazione sono state apportate le seguenti modifiche."},
    {"JOB_PARAMS", "Parametro job_queue_processes"},
    {"COL_LEVEL", "Livello di raccolta Statspack"},
    {"COL_INTERVAL", "Intervallo di raccolta Statspack"},
    {"STAT_USER", "Utente Statspack PERFSTAT"},
    {"CHANGE_VAL", "Il valore verrà cambiato da {0} a {1}"},
    {"COL_INTERVAL_VAL", "1 ora"},
    {"STAT_USER_VAL", "PERFSTAT verrà creato"},
    
    {"DESCRIPTION", "Descrizione"},
    
    // DB Monitor  
    {"DBSNMP_DESC", "Specificare la password per l'utente DBSNMP che sarà il proprietario di questi oggetti."},
    {"HOST_CRED_DESC", "Specificare le credenziali del sistema operativo del proprietario della Oracle home. Questa informazione viene utilizzata per eseguire il job di installazione o disinstallazione degli oggetti."},
    {"REINSTALL", "Reinstalla gli oggetti."},  
    {"NOT_REINSTALL", "Non reinstallare gli oggetti."},   
    
    // Bad sql table
    {"BAD_SQL", "Istruzione SQL non valida"},
    {"BAD_SQL_DESC", "Valutazioni istruzione SQL non valida su 24 ore in base alla raccolta Statspack."},
    
    {"GRANT_PRIV", "Per poter controllare il database, l''utente deve disporre del privilegio {0}. "
                 + "Fare clic sul pulsante Configura per configurare per il controllo questo database."}, 
    {"JOB_ADVICE", "Il valore job_queue_processes è stato modificato solo nella memoria. Alla chiusura del database verrà ripristinato il valore originale. Per rendere persistente il nuovo valore, è necessario impostare job_queue_processes = 2 nel file dei parametri di inizializzazione (init.ora)."},
    
    {"DATABASES","Database"},
    {"LISTENERS", "Listener"},
    {"OSM_INSTANCES", "Istanze Automatic Storage Management"},
    {"MONITOR_USERNAME", "Controlla nome utente"},
    {"MONITOR_PASSWORD", "Controlla password"},
    {"MONITOR_ROLE", "Controlla ruolo"},
    {"SKIP", "Salta questi passi. Queste metriche rimarranno disabilitate."},
    {"COMPLETE_CONFIG", "Il database è configurato per abilitare le seguenti metriche. "},
    {"SKIP_COMPLETE", "Salta questi passi. Queste metriche rimarranno abilitate."}, 
    
    // uninstall
    {"UNINSTALL", "Disinstallare gli oggetti Oracle Statspack e Oracle Enterprise Manager. Ciò disabiliterà le metriche e rimuoverà i dati."},
    {"LOGIN_UNINST_DESC", "Per disinstallare il contenuto del database è necessario eseguire il login come SYS."},

    // connect failure 
    {"CONNECT_FAIL_FIREWALL", "È possibile che l'errore di connessione sia dovuto a una rete lenta o alla presenza di un firewall."},
    {"CONNECT_FAIL_INSTR", "Enterprise Manager non è in grado di stabilire una connessione utilizzando le proprietà specificate. Per ulteriori dettagli, selezionare 'No' e fare clic sul pulsante 'Test della connessione'. Se si sceglie di continuare, non si sarà in grado di utilizzare il controllo in tempo reale e le funzioni di amministrazione."},
    {"CONFIRM_CONTINUE", "Continuare?"}, 
    {"MAY_TAKE_SEVERAL_MIN", "Il completamento di questa operazione potrebbe richiedere qualche minuto. Al termine, si passerà automaticamente alla pagina successiva."},
    {"OPERATION_CANNOT_BE_CANCELLED","Impossibile annullare questa operazione. L'operazione continuerà anche se si chiude la finestra del browser."},
    {"PROGRESS_DESCRIPTION_SHORT", "Ricerca automatica destinazione in corso." },
    {"PROGRESS_DESCRIPTION_LONG", "Ricerca automatica destinazione in corso. Questa operazione potrebbe richiedere diversi minuti."},
    {"AGENT_EXCEPTION", "il relativo agente ''{0}'' ha restituito un''eccezione: "},
    {"UNABLE_MODIFY_INST", "Impossibile modificare l''istanza ''{0}'' poiché il relativo agente ''{1}'' ha restituito un errore durante l''inizializzazione della pagina."},
    {"SAVING_INST_TO_REP_AGNET", "Salvataggio dell''istanza {0} nel repository e dell''agente {1} in corso..."},
    {"SAVE_MEMSHIP_ERROR", "-- rilevata eccezione durante l'aggiunta dell'appartenenza dell'istanza: "},
    {"SAVE_RACDB_TO_AGENT_ERR", "-- rilevata eccezione durante il salvataggio del db rac nell'agente "},
    {"FINISHED", " ... completato."},
    {"SAVING", "Salvataggio di {0} in corso..."},
    {"SAVING_PROGRESS_DESCRIPTION_SHORT", "È in corso il salvataggio della destinazione." },
    {"SAVING_PROGRESS_DESCRIPTION_LONG", "È in corso il salvataggio della destinazione. Questa operazione potrebbe richiedere diversi minuti."},
    {"DISCOVERY_WARNINGS", "Avvertenze ricerca automatica"},
    {"DISCOVERY_WARNINGS_MSG", "La ricerca automatica del database è terminata con alcune avvertenze. Se il database " +
                               "non è stato individuato, è possibile aggiungerlo facendo clic sul pulsante ''{0}''. " },
    {"VIEW_WARNINGS", "Visualizza avvertenze ricerca automatica"},
    {"NO_AGENT_AVAILABLE", "Nessun agente attualmente disponibile nel cluster. Controllare le avvertenze della ricerca automatica."},
    {"EXISTING_INST_TIP", "* indica che l'istanza è già stata individuata come destinazione Enterprise Manager."},
    {"EMPTY_INST_ERR", "Specificare almeno una istanza nella tabella delle istanze."},
    {"CLUSTER_FOUND_WARN", "Host trovato in un cluster non individuato come destinazione Enterprise Manager. Per individuare destinazioni  " +
      "database cluster, è necessario prima aggiungere la destinazione cluster." }, 
    {"ADD_CLUSTER_TARGET", "Aggiungi destinazione cluster" },
    {"RELATED_LINKS", "Collegamenti correlati" },
    {"NOT_RAC_INST", "L'istanza non è un'istanza di database cluster."},
    {"NOT_SAME_RACDB", "L''istanza NON appartiene al database ''{0}''. Appartiene invece a un database denominato ''{1}''."}, 
    {"DEL_RAC_INST", "Eliminazione dell''istanza {0} in corso..."},
    
 // DB Connectivity
    {"PREFERRED_CONN_STR", "Stringa di connessione preferita" },
    {"PREFERRED_CONN_STR_HINT", "Immettere la stringa di connessione che OMS deve usare quando si collega al database di destinazione. Se non viene specificata alcuna stringa, OMS ne crea una automaticamente usando l'host, la porta e il SID forniti in precedenza." },

 // StatsPack Purge
    {"SNAPSHOT_RETENTION", "Conservazione snapshot (giorni)" },
    {"SNAPSHOT_RETENTION_TIP", "Qualsiasi snapshot Statspack più vecchio del numero di giorni di conservazione verrà rimosso." }, 
    {"SPPURGE_NOTE", "Fornire la credenziale PERFSTAT per il job di rimozione Statspack. Fare clic sul collegamento Credenziali per configurare le credenziali." },
    {"StatspackPurge_StatspackPurge", "Rimozione Statspack" }
  };
}
