/*
 * Supplies the Italian text for a network-profile configuration screen as a Java resource bundle
 * keyed by fixed string identifiers. Callers ask `ResourceBundle.getBundle` for the base name with
 * an Italian locale, and the library finds this class through its `_it` suffix. The library then
 * calls `getContents` to build its key-to-value lookup, so the static table is the only data this
 * class holds. Labels, validation errors, save confirmations and longer help tips all share that
 * one table. A key not found here is looked up in the parent bundles of the `getBundle` chain, if
 * any are found.
 */
package oracle.sysman.db.rsc.net.profile;

import java.util.ListResourceBundle;

/**
 * Maps each key to its Italian text by extending `ListResourceBundle`, which does the lookup work
 * once it has the table from `getContents`. Callers must use each key exactly as it is spelled in
 * the table, because lookup matches the key string exactly. For example, `INVLAID_DOMAIN` and
 * `CLEINT_TRC_DIR_NOTEXIST` only match when requested in that spelling. Every value in the table
 * is a `String`, so `getString` works for any key listed here as well as `getObject`.
 */
public class ProfileMsg_it extends ListResourceBundle
{
    /**
     * Gives `ListResourceBundle` the key/value pairs it turns into its lookup table. The library
     * reads this array when it first needs a value, not each time a caller asks for a message.
     * Changes to the table therefore show up only in bundles that are loaded after the change.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a new array, so every call sees the
        // same rows in the same order.
        return contents;
    }

    static final Object[][] contents =
    {

        //Profile Main
        { "PROFILE_MAIN_TIP", "Un profilo di rete è una raccolta di parametri che specifica le preferenze per abilitare e configurare le funzionalità di Oracle Net sul client o sul database server. Il profilo di rete viene memorizzato e implementato mediante il file sqlnet.ora." },

        //Text Key
        { "OEM", "Oracle Enterprise Manager" },

        //Meta Text of Profile
        { "PROFILE", "Profilo rete" },
        { "PROFILE_LOC", "Posizione del file di configurazione" },
        { "PROFILE_HEADER", "Profilo rete" },

        { "GENERAL", "Generale" },
        { "ASO", "Opzioni di sicurezza avanzate" },

        // Main page
        { "CONFIGURING_PROFILE", "Configurazione del profilo" },

        // Configuration options
        { "CONFIGURE_OPTIONS", "Opzioni di configurazione" },

        { "LOGGING", "Log" },
        { "TRACING", "Trace" },

        // Authentication methods page
        { "AVAILABLE_METHODS", "Metodi disponibili" },
        { "SELECTED_METHODS", "Metodi selezionati" },

        // Naming Method page
        { "NAMING_METHODS", "Metodi di denominazione" },
        { "DEFAULT_DOMAIN", "Dominio predefinito" },
        { "EXTERNAL_NAMING_METHODS", "Metodi di denominazione esterni" },

        { "EXTERNAL_NAMING_MSG", "È possibile configurare CDS e NIS fornendo i valori appropriati." },
        { "CELL_DIRECTORY_SERVICE", "Configurazione aggiuntiva di CDS/DCE (Cell Directory Service)" },
        { "CELL_NAME", "Nome cella" },
        { "NETWORK_NAMING_SERVICES", "Configurazione aggiuntiva di NIS (Network Naming Service)" },
        { "META_MAP", "Rappresentazione mappa" },

        // Tracing page
        { "CLIENT_INFORMATION", "Informazioni client" },
        { "TRACE_LEVEL", "Livello di trace" },
        { "TRACE_DIRECTORY", "Directory di trace" },
        { "TRACE_FILE", "File di trace" },
        { "UNIQUE_TRACE_FILE_NAME", "Nome file di trace univoco" },
   
        { "SERVER_INFORMATION", "Informazioni server" },
        { "LOG_DIRECTORY", "Directory di log" },
        { "LOG_FILE", "File di log" },

        { "OFF", "OFF" },
        { "USER", "USER" },
        { "ADMIN", "ADMIN" },
        { "SUPPORT", "SUPPORT" },
        
        { "TRC_DISABLED", "Disabilitato" },
        { "TRC_LEVEL_USER", "Utente" },
        { "TRC_LEVEL_ADMIN", "Amministratore" },
        { "TRC_LEVEL_SUPPORT", "Supporto" },

        { "SELECT_TRC_LEVEL", "Seleziona un livello di trace" },
        { "TRC_LEVEL_USER_MSG", "Identificazione delle condizioni di errore causate dagli utenti" },
        { "TRC_LEVEL_ADMIN_MSG", "Identificazione dei problemi specifici dell'installazione" },
        { "TRC_LEVEL_SUPPORT_MSG", "Informazioni di trace utili per il Supporto Oracle." },

        // Validation in Frames
        { "INVLAID_DOMAIN", "È richiesto un dominio predefinito valido." },
        { "INVLAID_CELLANAME", "È richiesto un nome di cella valido." },
        { "INVLAID_METAMAP", "È richiesta una rappresentazione mappa valida." },
        { "INVALID_CLIENT_TRC_FILE", "È richiesto un file di trace del client valido." },
        { "INVALID_CLIENT_TRC_DIR", "È richiesta un directory di trace del client valida." },
        { "INVALID_SERVER_TRC_FILE", "È richiesto un file di trace del server valido." },
        { "INVALID_SERVER_TRC_DIR", "È richiesta un directory di trace del server valida." },
        { "CLEINT_TRC_DIR_NOTEXIST", "La directory di trace del client non esiste." },
        { "SERVER_TRC_DIR_NOTEXIST", "La directory di trace del server non esiste." },

        { "INVALID_CLIENT_LOG_FILE", "È richiesto un file di log delle informazioni del client valido." },
        { "INVALID_CLIENT_LOG_DIR", "È richiesta una directory di log delle informazioni del client valida." },
        { "INVALID_SERVER_LOG_FILE", "È richiesto un file di log delle informazioni del server valido." },
        { "INVALID_SEVER_LOG_DIR", "È richiesta una directory di log delle informazioni del server valida." },
        { "CLEINT_LOG_DIR_NOTEXIST", "La directory di log del client non esiste."},
        { "SERVER_LOG_DIR_NOTEXIST", "La directory di log del server non esiste."},


        { "DIR_NOT_EXIST", "La directory non esiste." },
        { "FILE_NOT_EXIST", "Il file non esiste" },

        { "INVALID_HOST", "Valore non valido per il nome host." },
        { "INVALID_PORT", "Valore non valido per il numero di porta." },    
        { "INVALID_TIMEOUT", "Valore non valido per il timeout." },
        { "INVALID_NO_RETRY", "Valore non valido per numero di nuovi tentativi." },
        { "INVALID_KEYWORD", "Valore non valido per la parola chiave predefinita." },
        { "INVALID_CLSNAME", "Valore non valido per il nome classe interfaccia." },
        { "INVALID_CLSPATH", "Classpath di interfaccia non valido. Sono stati trovati caratteri non consentiti durante la specifica del classpath o spazi vuoti." },

        { "INVALID_KERB_SERVICE", "Valore non valido per il nome di servizio Kerberos." },
        { "INVALID_KERB_CLOCKSKEW", "Valore non valido per il disallineamento del clock." },
       
        { "INVALID_ENC_SEED", "È richiesto il valore di cifratura."        },
        { "INVALID_WALLETDIR", "È richiesta una directory del wallet valida."},
        { "INVALID_INIFILE", "È richiesta una posizione del file INI valida."},
        { "INVALID_PROFILE", "È richiesta una posizione del profilo valida."},
        { "INVALID_REGISTRY", "È richiesta una chiave di registro Microsoft valida."},
        { "INVALID_CRLDIR", "È richiesta una directory delle liste revoche certificato valida."},
        { "INVALID_CRLFILE", "È richiesto un file delle liste revoche certificato valido."},

        //Confirm dialog messages
        { "NAMING_SAVED", "Configurazione della denominazione salvata."},
        { "RESTORED_ORIGINAL", "Non è stata apportata alcuna modifica al profilo di rete."} ,
        { "LOG_SAVED", "Configurazione del log salvata."},
        { "TRACE_SAVED", "Configurazione del trace salvata."},
        { "ENC_SAVED", "Configurazione della cifratura salvata." },
        { "INT_SAVED", "Configurazione dell'integrità salvata." },
        { "SSL_SAVED", "Configurazione SSL salvata." },
        { "WALLET_SAVED", "Configurazione del wallet salvata." },
        { "AUTHENTICATION", "Autenticazione" },
        { "ENCRYPTION_INFO_TEXT", "La cifratura consente di configurare i parametri di cifratura per i metodi di autenticazione selezionati." },


        { "AUTH_TITLE", "Autenticazione: metodi" },
        { "AUTH_PARAM_TITLE", "Autenticazione: parametri" },
        { "AUTH_INST_TEXT", "Configurare i parametri per i metodi di autenticazione selezionati." },
        { "AUTH_SAVED", "Configurazione dell'autenticazione salvata." },

        { "CONTINUE", "Continua" },
        { "BACK", "Indietro" },
        { "FINISH", "Fine" },
        { "YES", "Sì" },
        { "NO", "No" },

        { "KERBEROS5_AUTH_PARAM", "Autenticazione KERBEROS5" },

        { "KERBEROS_SERVICE_NAME", "Nome servizio Kerberos" },
        { "CREDENTIAL_CACHE_FILE", "File cache delle credenziali" },
        { "CONFIGURATION_FILE", "File di configurazione" },
        { "REALM_TRANSLATION_FILE", "File di conversione area di raggruppamento" },
        { "KEY_TABLE", "Tabella delle chiavi" },
        { "CLOCK_SKEW", "Disallineamento clock (secondi)" },

        { "RADIUS_AUTH_PARAM", "Autenticazione RADIUS" },
        { "HOST_NAME", "Nome host" },
        { "PORT_NUMBER", "Numero porta" },
        { "TIMEOUT", "Timeout (secondi)" },
        { "NUMBER_OF_RETRIES", "Numero di nuovi tentativi" },
        { "SECRET_FILE", "File segreto" },
        { "ENABLE_SEND_ACCOUNTING", "Abilita invio servizi di accounting" },
        { "ENABLE_CHALLENGE_RESPONSE", "Abilita Challenge Response" },
        { "CHALLENGE_RESP_SETTINGS", "Impostazioni di Challenge Response" },
        { "DEFAULT_KEYWORD", "Parola chiave predefinita" },
        { "INTERFACE_CLASS_NAME", "Nome classe interfaccia" },
        { "INTERFACE_CLASS_PATH", "Classpath di interfaccia" },

        { "INVALID_INTERFACE_CLASS_PATH", "Classpath non valido. I seguenti file nel percorso specificato non esistono: " },
        { "AUTH_PARAM_INST_TEXT", "È possibile configurare parametri aggiuntivi per i servizi di autenticazione. Immettere le informazioni nei campi a seconda dei metodi di autenticazione scelti." },
        { "INTEGRITY", "Integrità" },

        { "ACCEPTED", "ACCEPTED" },
        { "REJECTED", "REJECTED" },
        { "REQUESTED", "REQUESTED" },
        { "REQUIRED", "REQUIRED" },

        { "SERVER_CONFIG", "Configurazione server (connessioni in entrata)" },
        { "CHECKSUM_LEVEL", "Livello checksum" },
        { "CLIENT_CONFIG", "Configurazione client (connessioni in uscita)" },
        { "INTEGRITY_INST_TEXT", "Consente di configurare l'integrità dei dati tra client e server." },
 
        { "ENCRYPTION", "Cifratura" },
        { "ENCRYPTION_TYPE", "Tipo di cifratura" },
        { "ENCRYPTION_SEED", "Base di cifratura" },
        { "ENCRYPTION_SEED_TIP", "Specificare i caratteri casuali, da 10 a 70, per la creazione delle chiavi di crittografia" },
        { "SSL", "SSL (Secure Socket Layer)" },
        { "WALLET", "Posizione wallet" },
        { "SSL_PARAM", "SSL (Secure Socket Layer): parametri" },
        { "CONFIGURATION", "Configurazione" },
        { "SERVER", "Server (connessioni in entrata)" },
        { "CLIENT", "Client (connessioni in uscita)" },

        { "SSL_METHODS", "Metodo di configurazione" },
        { "FILE_SYSTEM", "File system" },
        { "HSM", "HSM" },
        { "MS_CERTIFICATE", "Certificato Microsoft" },
        { "MS_REGISTRY", "Registro Microsoft" },
        { "ENTRUST", "Entrust" },

        { "REQUIRE_SSL_VER", "Richiedi versione SSL" },
        { "MATCH_SERVER_NAME", "Corrispondenza nome server X.509" },
        { "REQUIRE_CLIENT_AUTH", "Richiedi autenticazione client" },

        { "REVOCATION_CHECK", "Verifica revoca" },
        { "CRL_DIR", "Directory delle liste revoche certificato" },
        { "CRL_FILE", "File delle liste revoche certificato" },

        { "CREDENTIAL_CONFIG", "Configurazione credenziale" },
        { "CONFIG_METHOD", "Metodo di configurazione" },
        { "WALLET_DIR", "Directory del wallet" },
        { "ENCRYPT_WALLET_DIR", "Directory di Encryption Wallet" },
        { "REGISTERY_KEY", "Chiave di registro" },
        { "PROFILE_LOCATION", "Posizione profilo Entrust" },
        { "INIFILE_LOCATION", "Posizione file INI Entrust" },

        { "CIPHER_SUITE_CONFIG", "Configurazione suite di cifratura" },
        { "CHIPER_INST_TEXT", "Una suite di cifratura è composta da un set di algoritmi di autenticazione, cifratura e integrità dei dati utilizzati per lo scambio di messaggi tra entità in rete." },

        { "AVAILABLE_SUITES", "Suite disponibili" },
        { "SELECTED_SUITES", "Suite selezionate" },
        { "AVAILABLE_US", "Disponibile solo negli Stati Uniti" },
        { "AVAILABLE_GLOBALLY", "Disponibile in tutto il mondo" },

        { "ROUTING", "Instradamento" },
        { "ACCESS_RIGHTS", "Diritti di accesso" },
        { "ROUTING_ACCESS_RIGHTS", "Instradamento e diritti di accesso" },

        { "ADVANCED_OPTIONS", "Parametri avanzati"  }, 

        { "ALWAYS_DEDICATED_SERVER", "Utilizza sempre server dedicato" },
        { "PREFER_CONMAN_ROUTING", "Preferisci instradamento Connection Manager" },
        { "TCPIP_ACCESS_RIGHTS", "Verificare i diritti di accesso TCP/IP" },
        { "CLIENTS_EXCLUDED", "Client a cui non è consentito l'accesso" },
        { "CLIENTS_ALLOWED", "Client a cui è consentito l'accesso" },

         //Description for tip
        { "ACCESS_RIGHTS_TIP", "Specificare i nomi host o gli indirizzi IP, separandoli con le virgole."  },
        { "ACCESS_RIGHTS_ERROR", "Se l'opzione 'Verificare i diritti di accesso TCP/IP' è selezionata, specificare almeno uno tra 'Client a cui è consentito l'accesso' o 'Client a cui non è consentito l'accesso'."  },
        { "INVALID_INVITED_NODES", "Sono stati trovati caratteri non consentiti o spazi vuoti in ''Client a cui è consentito l'accesso'."},
        { "INVALID_EXCLUDED_NODES", "Sono stati trovati caratteri non consentiti o spazi vuoti in ''Client a cui non è consentito l'accesso'."},
  
        //Short instructions.

        //Meta
        { "OVERVIEW", "Panoramica" },

        //Main
        { "PROFILE_MAIN_TIP", "Un profilo di rete è una raccolta di parametri che specifica le preferenze per abilitare " +
                              "e configurare le funzionalità di Oracle Net sul client o sul database server. Il profilo di rete " +
                              "viene memorizzato e implementato mediante il file sqlnet.ora." },
        // Naming Method
        { "TIP_NAMING_METHODS", "Un 'metodo di denominazione' è il metodo di risoluzione utilizzato da un'applicazione " +
                                "client per risolvere un 'identificativo di connessione' per un 'descrittore di connessione' " +
                                "durante il tentativo di connessione a un servizio del database. Questa pagina consente di " +
                                "selezionare i metodi da utilizzare, e di impostare l'ordine in cui verranno utilizzati per " +
                                "risolvere un nome di servizio." },

        // Tracing
        { "TIP_TRACING", "Il trace crea una sequenza dettagliata di istruzioni che descrivono gli eventi di rete eseguiti. " +
                         "L'esecuzione del trace di un'operazione consente di ottenere una maggiore quantità di informazioni " +
                         "sulle operazioni interne dei componenti di Oracle Net Services rispetto a quelle disponibili in un file " +
                         "di log. Queste informazioni vengono visualizzate in file utili per identificare gli eventi che hanno generato un errore." },
 
        // Logging
        { "TIP_LOGGING", "Tutti gli errori riscontrati in Oracle Net Services verranno aggiunti in un file di log per essere valutati " +
                         "da un amministratore di rete o di database. Utilizzare la pagina 'Log' per impostare la posizione in cui verranno posizionati i file di log."},

        // Routing & Access Rights
        { "TIP_ROUTING", "In questa pagina, è possibile configurare i client e i server che fungono da client in modo che le richieste " +
                         "di connessione vengano indirizzate a un processo specifico. È inoltre possibile configurare il server in modo che " +
                         "consenta o vieti l'accesso a determinati client." },

        // Advanced 
        { "TIP_ADVANCED", "Utilizzare questa pagina per configurare i parametri di rete avanzati relativi a varie impostazioni di timeout, " +
                          "di dimensione del buffer e di attivazione o disattivazione del segnale UNIX, oltre che per specificare quali protocolli di autenticazione " +
                          "sono consentiti dal client o dal database e così via." },

        // Authentication
        { "TIP_AUTHETICATION", "Utilizzare questa pagina per configurare i metodi di autenticazione da utilizzare e l'ordine in cui verranno " +
                               "eseguiti per autenticare le richieste di connessione al database. La configurazione del metodo di autenticazione " +
                               "dettagliata può includere software di terze parti come Kerberos o RADIUS." },

   
        // Encryption & Integrity
       // Integrity
        { "TIP_INTEGRITY", "Oracle Advanced Security fornisce inoltre la protezione contro attacchi attivi all'integrità dei dati che passano sulla rete. " +
                           "Questa pagina consente di selezionare un'implementazione codificata con chiavi e sequenze degli algoritmi Message Digest 5 (MD5) o " +
                           "Secure Hash Algorithm (SHA-1) per garantire la protezione contro queste forme di attacco. Entrambi questi algoritmi hash creano un " +
                           "checksum che cambia se i dati vengono modificati impropriamente." },
        // Encryption
        { "TIP_ENCRYPTION", "Lo scopo di un sistema crittografico sicuro è convertire i dati dal formato in testo non codificato a quello in " +
                            "testo codificato e non riconoscibile, basato su una chiave. Oracle Advanced Security fornisce i sistemi crittografici " +
                            "simmetrici Advanced Encryption Standard (AES), DES, 3DES ed RC4 per proteggere la riservatezza del traffico di Oracle Net Services. " +
                            "Utilizzare questa pagina per selezionare e impostare l'ordine con cui verranno utilizzati i metodi di cifratura."},

        // SSL
        { "TIP_SSL", "Il protocollo SSL (Secure Sockets Layer) è uno standard di settore utilizzato per la protezione delle connessioni di rete. Il protocollo SSL " +
                     "utilizza la crittografia a chiave pubblica RSA insieme alla crittografia a chiave simmetrica per garantire l'autenticazione, " +
                     "la cifratura e l'integrità dei dati. Oracle Advanced Security supporta l'autenticazione mediante certificati digitali che utilizzano il protocollo " +
                     "SSL, oltre alle funzionalità native di cifratura e di integrità dei dati di questi protocolli. Utilizzare questa pagina per configurare " + 
                     "i vari parametri del protocollo SSL." },
 
        // Credentials
        { "TIP_WALLET", "Un wallet è un contenitore utilizzato per memorizzare credenziali di autenticazione e firma, tra cui chiavi private, " +
                        "certificati e certificati protetti richiesti dal protocollo SSL. Gli amministratori della sicurezza utilizzano Oracle " +
                        "Wallet Manager per gestire le credenziali di sicurezza sul server. I proprietari del wallet lo utilizzano per gestire " +
                        "le credenziali di sicurezza sui client. Utilizzare questa pagina per configurare la posizione del Wallet." },

        //Description for tip
        { "SERVICE_NAME_TIP", "Un stringa con distinzione tra maiuscole e minuscole che rappresenta il servizio Oracle. " +
                              "Può essere uguale al nome del servizio del database." },     

        { "CACHE_FILE_TIP", "Specifica il nome percorso completo per il file della cache delle credenziali (CC) di Kerberos. " + 
                            "Il valore predefinito dipende dal sistema operativo. Per UNIX, è /tmp/krb5cc_userid. È anche possibile " + 
                            "impostare questo parametro utilizzando la variabile di ambiente KRB5CCNAME, ma il valore impostato " +
                            "nel file sqlnet.ora ha la precedenza su quello impostato in KRB5CCNAME." } ,     

        { "CONFIG_FILE_TIP", "Questo parametro specifica il nome percorso completo per il file di configurazione di Kerberos. " + 
                             "Il file di configurazione contiene il realm per il KDC (Key Distribution Center) e mappa i realm " +  
                             "all'host KDC. Il valore predefinito dipende dal sistema operativo. Per UNIX, è /krb5/krb.conf."} ,     

        { "KEY_TABLE_TIP", "Questo parametro specifica il nome percorso completo per il file di mapping della chiave principal/segreta " +
                           "di Kerberos. È utilizzato dal database server Oracle per estrarre la propria chiave e decifrare le informazioni " + 
                           "di autenticazione in arrivo dal client. Il valore predefinito dipende dal sistema operativo. Per UNIX, è " + 
                           "/etc/v5srvtab."} ,     

        { "TRANS_FILE_TIP", "Questo parametro specifica il nome percorso completo per il file di conversione dei realm di Kerberos. " + 
                            "Il file di conversione fornisce un mapping da un nome host o da un nome dominio a un realm. " + 
                            "Il valore predefinito dipende dal sistema operativo. Per UNIX, è /etc/krb.realms."} , 

        { "CLOCK_SKEW_TIP", "Questo parametro specifica quanti secondi possono passare prima che una credenziali Kerberos venga " +
                            "considerata scaduta. È utilizzato quando una credenziale viene effettivamente ricevuta da un client o da un " +
                            "database server. Inoltre, è utilizzato da un database server Oracle per decidere se è necessario memorizzare " +
                            "una credenziale per assicurare la protezione contro attacchi di riproduzione. Il valore predefinito è 300 " +
                            "secondi."} , 

        { "HOSTNAME_TIP", "Il nome dell'host in cui è installato il server RADIUS. Impostare 'localhost' come server RADIUS primario " +
                          "predefinito o immettere il nome effettivo dell'host."},

        { "PORT_NUM_TIP", "Numero porta specifica la porta di ascolto del server RADIUS primario. Il valore predefinito è 1645."},

        { "TIMEOUT_TIP", "Timeout (secondi) specifica per quanto tempo il database server Oracle attende la risposta dal server RADIUS primario. " +
                         "Il valore predefinito è 15 secondi."},

        { "NUM_RETRIES_TIP", "Numero di nuovi tentativi specifica per quante volte il database server Oracle invia di nuovo i messaggi " +
                             "al server RADIUS primario. Il valore predefinito è tre nuovi tentativi."},

        { "SECRET_FILE_TIP", "File segreto specifica la posizione della chiave segreta nel database server Oracle. Il campo specifica la " +
                             "posizione del file della chiave segreta, non la chiave segreta stessa."},

        { "SEND_ACCT_TIP", "Selezionare 'Sì' nel campo Abilita invio servizi di accounting per impostare l'accounting RADIUS sul database server Oracle."},

        { "CHALLENGE_RESP_TIP", "Selezionare 'Sì' nel campo Abilita Challenge Response per abilitare questa modalità (asincrona) che presenta " +
                                "all'utente un'interfaccia grafica per la quale occorre specificare prima una password, quindi altre informazioni " +
                                "come una password dinamica che l'utente ottiene da una scheda token. Questa interfaccia, insieme " +
                                "all'adattatore RADIUS, è basata su Java per assicurare la migliore indipendenza dalla piattaforma."},

        { "DEF_KEYWORD_TIP", "Nel campo Parola chiave predefinita, accettare il valore predefinito 'Challenge' o immettere una parola chiave per richiedere " +
                             "una domanda dal server RADIUS. Nota: la funzionalità delle parole chiave è fornita da Oracle ed è supportata da alcuni server RADIUS, ma non da tutti. È possibile utilizzare questa funzionalità solo se il server RADIUS la supporta."},

        { "IFC_CLASS_TIP", "Il valore predefinito utilizzato da Oracle è 'DefaultRadiusInterface'. Se si desidera che sia un'altra classe a gestire la conversazione challenge-response, immettere in questo campo il nome della classe. " +
                            "Se si utilizza un'interfaccia RADIUS diversa da quella predefinita, occorre specificare anche il valore di 'Classpath di interfaccia', ovvero il nome percorso completo del file JAR che contiene la " +
                            "classe da utilizzare. Il valore predefinito è $ORACLE_HOME/network/jlib/netradius.jar: $ORACLE_HOME/JRE/lib/vt.jar."},


        { "TIP_DEDICATED_SERVER", "Selezionare questa opzione per obbligare il listener a generare dinamicamente un server dedicato per tutte le " +
                                  "sessioni di rete dal client. Il risultato sarà una connessione per un server dedicato anche se è configurato un server condiviso."},

        { "TIP_CMAN_ROUTING", "Mediante Session Multiplexing with Oracle Connection Manager, un componente di Oracle Net Services, più sessioni di rete client possono essere sottoposte a multiplexing, " +
                              "o incanalate, mediante una singola connessione di rete a un database. In questo modo è possibile aumentare il numero totale di sessioni di rete gestibili da parte di un server. " +
                              "Selezionare questa opzione per abilitare l'instradamento del Connection Manager (CMAN)."},

        { "TIP_ACCESS_RIGHTS", "È possibile configurare il file sqlnet.ora in modo da consentire l'accesso ad alcuni client e vietare l'accesso ad altri. " + 
                               "Utilizzare questo campo per specificare se si desidera regolare l'accesso al database. Se questo campo è 'selezionato', occorre specificare almeno uno tra 'Client a cui non è consentito l'accesso' " +
                               "e 'Client a cui è consentito l'accesso'. Se si specificano entrambi, 'Client a cui è consentito l'accesso' ha la precedenza su 'Client a cui non è consentito l'accesso'."},

        { "TIP_INTEGRITY_PAGE", "In una connessione di rete sia il client che il server possono supportare più di un algoritmo di integrità. Quando viene stabilita una connessione, il server seleziona l'algoritmo da utilizzare, " + 
                                 "se presente, tra quelli specificati (selezionati in questa pagina) nel file sqlnet.ora. Il server cerca una corrispondenza tra gli algoritmi disponibili sia sul client che sul server e sceglie " +
                                 "il primo algoritmo nella propria lista che compare anche in quella del client. Se su un lato della connessione non è specificata una lista di algoritmi, possono essere accettati tutti " +
                                 "gli algoritmi installati su quel lato. La connessione viene interrotta con il messaggio di errore ORA-12650 qualora su uno qualsiasi dei due lati sia specificata una lista non installata. " +
                                 "Per ogni sessione di connessione viene utilizzato un solo algoritmo di integrità. SHA-1 fornisce una sicurezza maggiore, ma è più lento di MD5." },

        { "INTEG_NEGO", "Negoziazione dell'integrità" },

        { "TIP_INTEG_NEGO", "Per negoziare se attivare la cifratura o l'integrità, è possibile specificare quattro valori per i parametri di configurazione di cifratura e integrità " +
                            "di Oracle Advanced Security. Questi valori sono elencati in ordine crescente di sicurezza. Il valore REJECTED offre la sicurezza minima nelle comunicazioni " +
                            "tra client e server, mentre il valore REQUIRED offre la sicurezza di rete maggiore. Il valore predefinito per ogni parametro è ACCEPTED. " +
                            "La tabella riportata di seguito spiega come avvengono le 'negoziazioni dell'integrità' quando si selezionano le varie combinazioni di 'Livello checksum' sul lato client e sul lato server:" },


        { "TIP_ENCRYPTION_PAGE", "La cifratura dei dati di rete garantisce la riservatezza dei dati in modo che i dati in testo non codificato che passano sulla rete non possano essere visualizzati da persone non autorizzate. Lo scopo di un sistema " +
                                 "crittografico protetto è convertire i dati dal formato in testo non codificato a quello in testo codificato e non riconoscibile, basato su una chiave, in modo che sia molto difficile, " +
                                 "ovvero impossibile dal punto di vista del calcolo, riconvertire il testo codificato nel corrispondente testo non codificato senza conoscere la chiave corretta. In un sistema crittografico " +
                                 "simmetrico, la stessa chiave viene utilizzata sia per la cifratura che per la decifrazione degli stessi dati. Oracle Advanced Security fornisce i sistemi crittografici simmetrici Advanced " +
                                 "Encryption Standard (AES), DES, 3DES ed RC4 per proteggere la riservatezza del traffico di Oracle Net Services. La lista visualizzata a sinistra elenca i metodi di cifratura disponibili, in ordine decrescente di sicurezza." },


        { "ENCRYPTION_NEGO", "Negoziazione della cifratura" },
      
        // Advanced Parameters / Routing & Access Rights

        { "INTEG_OFF", "Invia servizi di accounting fieldOff"		        }, 
        { "ON", "Attivo"							}, 
        { "CONN_FAILS",	"Connessioni non riuscite"			        }, 
        { "SEND_OP_TIMEOUT", "Timeout delle operazioni di invio (secondi)"	}, 
        { "RECEIVE_OP_TIMEOUT", "Timeout delle operazioni di ricezione (secondi)" }, 
        { "CONNECTION_TIMEOUT",	"Timeout connessione (secondi)"			}, 
        { "SEND_BUFF_SIZE", "Dimensione totale del buffer di invio (byte)"	}, 
        { "RECEIVE_BUFF_SIZE", "Dimensione totale del buffer di ricezione (byte)" }, 
        { "TNS_TIMEOUT", "Valore timeout TNS (minuti)"				}, 
        { "CLIENT_REG_ID", "ID di registrazione client"				}, 

        { "CLIENT_REG_ID_TIP", "Specificare il valore alfanumerico" }, 


        { "LOGON_AUTH_PROTOCOL_VER", "Versione del protocollo di autenticazione per il collegamento" }, 
        { "TERNOFF_UNIX_SIGNAL", "Disattiva gestione dei segnali UNIX" }, 
        { "DISABLE_OOB_BREAK", "Disattiva interruzione fuori banda"	}, 

        { "SEND_RECV_BUFF_SIZE", "Dimensione del buffer di invio e ricezione"	}, 

        { "TIP_SEND_OP_TIMEOUT", "Utilizzato per specificare il tempo, in secondi, impiegato da un database server per completare " +
                                 "l'operazione di invio ai client dopo che è stata stabilita una connessione e viceversa. Senza questo parametro, " +
                                 "il client o il server potrebbe continuare a inviare richieste o risposte all'altro lato, che ormai sarebbe " +
                                 "saturo e non potrebbe più ricevere dati per vari motivi." },

        { "TIP_RECEIVE_OP_TIMEOUT", "Utilizzato per specificare il tempo, in secondi, impiegato da un database server per attendere " + 
                                    "i dati del client dopo che è stata stabilita una connessione. Nel caso del client, indica il " + 
                                    "tempo, in secondi, impiegato dal client per attendere i dati di risposta dal database server dopo " + 
                                    "che è stata stabilita una connessione. Senza questo parametro, il client o il server potrebbe continuare " +
                                    "a rimanere in attesa a lungo qualora l'altro lato sia inattivo per vari motivi."},

        { "TIP_CONNECTION_TIMEOUT", "Specificare il tempo, in secondi, impiegato da un client per connettersi al database server " + 
                                    "e fornire le necessarie informazioni di autenticazione. Se il client non riesce a stabilire una " +
                                    "connessione e a completare l'autenticazione nel tempo specificato, il database server termina la " +
                                    "connessione. Per limitare gli attacchi mirati al rifiuto del servizio, questo parametro deve essere " +
                                    "impostato in maniera adeguata poiché non ha un valore predefinito."},

        { "TIP_SEND_RECV_BUFF_SIZE", "Specificare il limite dello spazio del buffer per le operazioni di invio e ricezione nelle sessioni. " +
                                     "Le dimensioni di questi buffer influenzano le prestazioni della rete. Per assicurare le prestazioni migliori, " +
                                     "la dimensione dei buffer di invio e ricezione devono essere abbastanza grandi da contenere tutti i dati che " +
                                     "potrebbero essere inviati contemporaneamente in una connessione di rete."},

        { "TIP_TNS_TIMEOUT", "Utilizzato per specificare l'intervallo di tempo, in minuti, per inviare una sonda che verifica se le connessioni client/server " +
                             "sono attive. Impostare un valore maggiore di 0 per assicurarsi che le connessioni non rimangano aperte a tempo indeterminato a " +
                             "causa di una chiusura anomala del client. Questa impostazione riguarda il database server, che normalmente gestisce più connessioni " +
                             "contemporaneamente."},

        { "TIP_CLIENT_REG_ID", "Utilizzato per specificare un identificativo univoco per un client. Questo identificativo viene passato al listener " +
                               "insieme a qualsiasi richiesta di connessione. L'identificativo può essere una stringa qualsiasi con una lunghezza " +
                               "massima di 128 caratteri."},

        { "TIP_LOGON_AUTH_PROTOCOL_VER", "Utilizzato per specificare quali protocolli di autenticazione sono consentiti dal client o dal database. " +
                                         "Se il client e il database server non hanno almeno una versione corrispondente, l'autenticazione " +
                                         "non riesce e viene restituito un errore. "},

        { "TIP_TURNOFF_UNIX_SIGNAL", "Utilizzato per attivare o disattivare la gestione del segnale UNIX. Dal momento che l'applicazione client " +
                                     "genera dinamicamente e internamente un processo server mediante il protocollo Bequeath come processo figlio, " +
                                     "l'applicazione client diventa responsabile del cleanup del processo figlio quando questo è completato. " +
                                     "Quando il processo server completa le proprie responsabilità di connessione, diventa un processo non più in " +
                                     "uso. Gli handler del segnale sono responsabili del cleanup di questi processi non più in uso. L'impostazione di " +
                                     "questo parametro configura il profilo del client in modo che passi questo processo al processo di inizializzazione " +
                                     "UNIX disabilitando gli handler del segnale."},

        { "TIP_DISABLE_OOB_BREAK", "Utilizzato per attivare o disattivare le interruzioni fuori banda. " +
                                   "Se non è selezionato o è impostato su 'disattivato', consente a Oracle Net di inviare e ricevere messaggi " +
                                   "di 'interruzione' utilizzando i dati urgenti forniti dal protocollo di base. Se è selezionato o è impostato " +
                                   "su 'attivato', disabilita la possibilità di inviare e ricevere messaggi di 'interruzione'. " +
                                   "Una volta abilitata, questa funzione è valida per tutti i protocolli utilizzati dal client."},



        { "ROUTING_ACCESS_SAVED", "Configurazione di instradamento e diritti di accesso salvata" },
        { "ADVANCED_PARAMS_SAVED", "Configurazione dei parametri avanzati salvata" },
        { "INVALID_INPUT", "Valore di input non valido" },

        { "PROFILE_CONFIRM_MSG", "I campi riportati di seguito sono stati lasciati vuoti. Oracle utilizzerà i valori predefiniti di sistema per questi campi:" },
        { "DEFAULTS_TO",   "Valore predefinito:" },


        //Added Short Instructions


        { "NAMING_TIP_METHODS_ORDER","Il metodo selezionato specifica l'ordine dei metodi di denominazione che Oracle Net " +
                                     "utilizzerà per risolvere gli identificativi di connessione per i descrittori di connessione."  },

        { "NAMING_TIP_DEFAULT_DOMAIN", "Il nome dominio predefinito viene aggiunto automaticamente a qualsiasi nome di servizio " +
                                       "di rete o nome di servizio non qualificato. Se la stringa di connessione include " +
                                       "l'estensione del dominio, questo non verrà aggiunto."},

        { "NAMING_TIP_META_MAP", "Il file di mapping per mappare gli attributi NIS (Network Information Service) a un nome " +
                                 "di mappa NIS. Il programma 'ypserv' di NIS (Network Information Service) utilizza un file " +
                                 "di mapping per gestire le richieste dei nomi."  },

        { "NAMING_TIP_CELL_NAME", "Il nome cella, o prefisso, DCS (Distributed Computing Environment) da utilizzare per le ricerche dei nomi." },

        { "TRACING_OVERVIEW", "Il trace crea una sequenza dettagliata di istruzioni che descrivono gli eventi di rete eseguiti. Le informazioni vengono inserite in un file di trace che consente di ottenere una maggiore quantità di informazioni sulle operazioni interne dei componenti di Oracle Net Services."  },


        { "LOGGING_OVERVIEW", "Il log fornisce agli amministratori ulteriori informazioni se si verificano errori in Oracle Net Services. Gli errori verranno infatti aggiunti a un file di log."  },


        { "INVALID_CLIENT_REG_ID", "Valore di input non valido. L'identificativo può essere una stringa qualsiasi con una lunghezza massima di 128 caratteri." } ,
        { "INVALID_INPUT", "Valore di input non valido" }  ,

        { "PROFILE_SAVED",  "Le modifiche al profilo di rete sono state salvate." } , 
        { "PROFILE_CONFIRM_MSG",  "I campi riportati di seguito sono stati lasciati vuoti. Oracle utilizzerà i valori predefiniti di sistema per questi campi:" }  ,

        { "TIP_UNIQUE_TRACE_FILE", "Se viene impostato, un identificativo di processo viene aggiunto al nome di ogni file di " +
                                   "trace, altrimenti i dati di una nuova sessione di trace del client andrebbero a sovrascrivere il file esistente." }  ,

        { "DEFAULTS_TO",  "Valore predefinito:" }


    };
}
