/*
 * Supplies Italian text for the advanced replication setup screens, such as wizard step headers,
 * instructions, field labels, tooltips, validation messages and two script file names, as
 * key/value pairs. Java's ResourceBundle lookup picks this class for an Italian locale from the
 * "_it" suffix on the class name, builds the bundle through its no-argument constructor, and then
 * calls getContents to read the pairs. The static contents table is the only state, and every
 * instance shares it. Keys are looked up by exact string match, so a key must be spelled the same
 * as at the call site.
 */
package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass, it only has to supply getContents; the superclass builds a
 * key-to-value map from that array the first time a key is looked up, and answers handleGetObject,
 * getString and getKeys from it. When a key is not found here, the lookup falls through to the
 * parent bundle that getBundle attached (for example the base-name bundle without a locale
 * suffix); only when no bundle in the chain has the key does getString throw
 * MissingResourceException.
 */
public class ARSetupMsg_it extends ListResourceBundle
{

    /**
     * ResourceBundle.getBundle creates the bundle reflectively through a public no-argument
     * constructor, so this constructor and the class's public modifier must stay for the Italian
     * text to be found. It does no work because all of the data lives in the static contents
     * table.
     */
    public ARSetupMsg_it()
    {
    }

    /**
     * Each inner array is one pair: the String key at index 0 and its Italian value at index 1.
     * The superclass reads this when it first builds its lookup map, and it throws
     * NullPointerException if any key or value is null. Callers that use getString expect every
     * value to be a String, because that method casts the stored object.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy, so every instance and any caller of
        // this method see the same table.
        return contents;
    }

    static final Object contents[][] = {
        {
            "SUBSETTING", "Creazione di subset"
        }, {
            "TEMP_PARAMS", "Parametri modello"
        }, {
            "ADD_OBJS_INST", "Fare clic su 'Aggiungi' per aggiungere oggetti esistenti e su 'Nuovo' per aggiungere nuovi oggetti al modello di distribuzione. Gli oggetti di tabella principale possono essere aggiunti al modello come tabella normale, come vista materializzata o come entrambi questi tipi di oggetto."
        }, {
            "NEW", "Nuovo"
        }, {
            "ADD_AS", "Aggiungi come"
        }, {
            "ADD_NEW_OBJ", "Aggiungi nuovo oggetto"
        }, {
            "CREATE_TEMP_STEP1_HDR", "Crea modello di distribuzione: Generale"
        }, {
            "CREATE_TEMP_STEP2_HDR", "Crea modello di distribuzione: Creazione di subset"
        }, {
            "CREATE_TEMP_STEP3_HDR", "Crea modello di distribuzione: Parametri modello"
        }, {
            "CREATE_TEMP_STEP4_HDR", "Crea modello di distribuzione: Pianifica job EM"
        }, {
            "CREATE_TEMP_STEP5_HDR", "Crea modello di distribuzione: Revisione"
        }, {
            "TEMP_WIZ_STEP2_PGSTATUS", "Una vista materializzata pu\u00F2 contenere un subset dei dati di una tabella principale. Utilizzare la funzione di creazione dei subset di righe e/o dei subset di colonne per le viste materializzate seguenti incluse nel modello."
        }, {
            "TEMP_WIZ_STEP3_PGSTATUS", "Specificare una stringa di richiesta e un valore predefinito per ciascun parametro. Durante la creazione di istanze del modello, la stringa di richiesta specificata viene utilizzata per chiedere agli utenti di immettere un valore per il parametro. Se gli utenti non immettono un valore per un parametro, verr\u00E0 utilizzato il valore predefinito specificato."
        }, {
            "TAB_OF_OBJ", "Tabella degli oggetti del modello di distribuzione"
        }, {
            "ROW_SUB", "Creazione di subset di righe"
        }, {
            "COL_SUB", "Creazione di subset di colonne"
        }, {
            "ROW_SUB_INST", "Quando si attiva la funzione Creazione di subset di righe la vista materializzata non contiene tutte le righe della tabella principale. La vista materializzata viene creata con una query che include una clausola WHERE. \u00C8 possibile utilizzare i parametri di modello per personalizzare la creazione di subset di righe per singoli utenti. Ad esempio, per personalizzare i dati delle vendite per ciascun venditore, \u00E8 possibile definire la clausola Where 'sales_rep_id = :sales_rep_id_param'. Quando in seguito viene creata un'istanza del modello, ciascun venditore potr\u00E0 specificare un valore di parametro univoco."
        }, {
            "ROW_SUB_TAB", "Tabella Creazione di subset di righe"
        }, {
            "WHR_CLAUSE", "Clausola WHERE"
        }, {
            "UPMV_TIP", "Affinch\u00E9 una vista materializzata possa essere aggiornata, \u00E8 necessario che la relativa tabella principale faccia parte di un gruppo principale e disponga di una chiave primaria."
        }, {
            "COL_SUB_INST", "Quando si attiva la funzione Creazione di subset di colonne la vista materializzata contiene un subset delle colonne della tabella principale. Deselezionare la casella di controllo se si desidera escludere la colonna dalla vista materializzata."
        }, {
            "COL_SUB_TAB", "Tabella Creazione di subset di colonne"
        }, {
            "INCLUDE", "Includi"
        }, {
            "COL", "Colonna"
        }, {
            "PARAM", "Parametro"
        }, {
            "PROMPT_STR", "Stringa di richiesta"
        }, {
            "DEFAULT_VAL", "Valore predefinito"
        }, {
            "SETUP_SUMMARY", "Riepilogo impostazione"
        }, {
            "TEMP_PARM_TAB", "Tabella Parametri modello"
        }, {
            "ADD_NEW_OBJ_INST", "Il nome dell'oggetto modello contenuto nel campo Nome pu\u00F2 essere diverso dall'oggetto effettivo specificato nella DDL. Non digitare il punto e virgola (;) di chiusura alla fine del testo della DDL."
        }, {
            "NAME_EMPTY", "Il campo Nome \u00E8 vuoto"
        }, {
            "SCHEMA_EMPTY", "Il campo Schema \u00E8 vuoto"
        }, {
            "SCHEMA_EMPTY", "Il campo Schema \u00E8 vuoto"
        }, {
            "SCHEMA_INVALID", "Schema non valido"
        }, {
            "DDL_TEXT_EMPTY", "Il campo Testo DDL \u00E8 vuoto"
        }, {
            "MASTER_SITES_TAB", "Tabella dei siti principali"
        }, {
            "PROP_TAB", "Tabella dei propagatori"
        }, {
            "READMIN_TIP", "L'utente SYSTEM non pu\u00F2 essere l'amministratore della replica."
        }, {
            "CUST_SCH_LINK_TAB", "Tabella dei link pianificati"
        }, {
            "ADV_DATE_TIP", "Immettere la funzione per impostare la data"
        }, {
            "ADV_DATE_INTV", "Immettere la funzione per impostare l'intervallo"
        }, {
            "SCHEMA_TAB", "Tabella degli schemi"
        }, {
            "PURG_TAB", "Tabella delle pianificazioni di rimozione"
        }, {
            "MVS_TAB", "Tabella dei siti di viste materializzate di rimozione"
        }, {
            "MVG_SS_MAXT", "Massimo"
        }, {
            "MVG_SS_INIT", "Iniziale"
        }, {
            "MVG_SS_NOT", "Numero di transazioni"
        }, {
            "MVG_SS_EXT", "Extent"
        }, {
            "MVG_SS_PIC", "Soglia di spazio utilizzato per la candidatura dell'inserimento di righe (%)"
        }, {
            "MVG_SS_PS", "Spazio libero utilizzato per gli aggiornamenti (%)"
        }, {
            "MVG_SS_SU", "Uso dello spazio"
        }, {
            "MVG_SS_VA", "Valore"
        }, {
            "MVG_SS_UN", "Illimitato"
        }, {
            "MVG_SS_MAX", "Numero massimo"
        }, {
            "MVG_SS_MIN", "Numero minimo"
        }, {
            "MVG_SS_ISB", "Aumenta la dimensione di (%)"
        }, {
            "MVG_SS_NS", "Dimensione successiva"
        }, {
            "MVG_SS_IS", "Dimensione iniziale"
        }, {
            "MVG_SS_STAT", "Specificare le caratteristiche di memorizzazione predefinite per le viste materializzate aggiunte al gruppo di viste materializzate."
        }, {
            "MVG_SS_HEAD", "Impostazioni di memorizzazione"
        }, {
            "MVG_REVIEW", "Di seguito si riportano i dettagli di riepilogo di Crea gruppo di viste materializzate."
        }, {
            "MVG_AO_STAT", "Aggiungere gli oggetti da replicare dal gruppo principale al gruppo di viste materializzate."
        }, {
            "MVG_TYPE", "Tipo"
        }, {
            "MVG_SCHEMA", "Schema"
        }, {
            "MVG_PROP", "Modalit\u00E0 di propagazione "
        }, {
            "MVG_RV_HEAD", "Crea gruppo di viste materializzate: Rivedi"
        }, {
            "MVG_SJ_HEAD", "Crea gruppo di viste materializzate: Pianifica job EM"
        }, {
            "MVG_AO_HEAD", "Crea gruppo di viste materializzate: Aggiungi oggetti"
        }, {
            "MVG_MVC_HEAD", "Crea gruppo di viste materializzate: Personalizza viste materializzate"
        }, {
            "MVG_MG_HEAD", "Crea gruppo di viste materializzate: Seleziona gruppo principale"
        }, {
            "MVG_MG", "Selezionare un gruppo principale tra quelli disponibili in base al gruppo di viste materializzate che verr\u00E0 creato."
        }, {
            "MVG_SYN", "Sincrono"
        }, {
            "MVG_ASYN", "Asincrono"
        }, {
            "MVG_MGI", "Informazioni sul gruppo principale"
        }, {
            "MVG_REV", "Rivedi"
        }, {
            "MVG_EMJOB", "Pianifica job EM"
        }, {
            "MVG_TR_AO", "Aggiungi oggetti"
        }, {
            "MVG_TR_SELMG", "Seleziona gruppo principale"
        }, {
            "MVG_TR_MVC", "Personalizza viste materializzate"
        }, {
            "MVG_TR_GEN", "Generale"
        }, {
            "CUST_MV_TEXT", "Personalizzare le impostazioni per le viste materializzate selezionate."
        }, {
            "MVG_EMJOB_TEXT", "Specificare il nome job e altri dettagli. Il job verr\u00E0 utilizzato per creare il gruppo di viste materializzate."
        }, {
            "MVG_DB", "Selezionare il database link per accedere al sito principale."
        }, {
            "MVG_RG", "Aggiorna gruppo   "
        }, {
            "MVG_SC", "Personalizza clausola STORAGE"
        }, {
            "MVG_UP_TIP", "Scegliere questa opzione per propagare i contenuti delle modifiche apportate alla tabella principale di destinazione."
        }, {
            "MVG_UP", "Aggiornabile"
        }, {
            "MVG_FR_TIP", "Scegliere questa opzione per aggiornare la vista materializzata con un metodo incrementale. La tabella principale deve disporre di un file di log per eseguire l'aggiornamento rapido."
        }, {
            "MVG_FR", "Aggiornamento rapido"
        }, {
            "MVG_MINC_TIP", "Scegliere questa opzione per ridurre al minimo la quantit\u00E0 di dati da comunicare al fine di determinare i conflitti per ogni riga modificata nella tabella."
        }, {
            "MVG_MINC", "Comunicazioni minime"
        }, {
            "MVG_MS", "Collegamento al sito principale"
        }, {
            "MVG_GEN_HEAD", "Crea gruppo di viste materializzate: generale "
        }, {
            "REV_SUM", "Di seguito sono riportati i dettagli di riepilogo dell'impostazione della vista materializzata. Le istruzioni SQL possono essere salvate richiamando l'azione showSQL."
        }, {
            "EMJOB_TIP", "Selezionare questa opzione per salvare solo lo script di impostazione."
        }, {
            "SCHEMA_HEAD", "Selezionare gli schemi richiesti disponibili nei siti principali. \u00C8 richiesta una password di schema per eseguire la creazione nei siti di viste materializzate."
        }, {
            "SCHEMA_PASS", "Password"
        }, {
            "SL_APPLYALL", "Valida per tutti i siti"
        }, {
            "SL_MASTERSITE", "Sito principale"
        }, {
            "SL_MVS", "Siti di viste materializzate"
        }, {
            "EMJOB_HOSTCR", "Credenziali host"
        }, {
            "EMJOB_OP", "Opzioni job"
        }, {
            "EMJOB_LAT", "In seguito"
        }, {
            "EMJOB_SD", "Data di inizio"
        }, {
            "USER_HEAD", "Definire gli utenti che eseguiranno le funzioni di replica richieste nel sito di replica. Specificare l'amministratore predefinito con password e, facoltativamente, un altro propagatore da creare in ciascun sito di viste materializzate. L'amministratore e il propagatore verranno creati al termine della procedura guidata."
        }, {
            "PART_SITE", "Siti partecipanti "
        }, {
            "AD_TIP", "Nota: l'utente SYSTEM non pu\u00F2 essere l'amministratore della replica."
        }, {
            "PROP_HEADER", "Per i siti partecipanti verr\u00E0 configurato un propagatore e un destinatario per trasferire la modifica dei dati tra origine e destinazione. Il propagatore esegue il task di propagare sulle destinazioni ogni transazione contenuta nella coda di transazioni differite. Pu\u00F2 esistere un unico propagatore per un database. Il destinatario riceve e applica la transazione differita inviata dal propagatore. Per impostazione predefinita, MVADMIN \u00E8 il propagatore per tutti i siti."
        }, {
            "SETUP_MV_STEP1_HEADER", "Configura i siti di viste materializzate per la replica: Aggiungi siti di replica "
        }, {
            "SETUP_MV_STEP2_HEADER", "Configura i siti di viste materializzate per la replica: Crea utenti"
        }, {
            "SETUP_MV_STEP3_HEADER", "Configura i siti di viste materializzate per la replica: Crea schemi"
        }, {
            "SETUP_MV_STEP4_HEADER", "Configura i siti di viste materializzate per la replica: Pianifica link"
        }, {
            "SETUP_MV_STEP5_HEADER", "Configura i siti di viste materializzate per la replica: Pianifica rimozione"
        }, {
            "SETUP_MV_STEP6_HEADER", "Configura i siti di viste materializzate per la replica: Pianifica job EM"
        }, {
            "SETUP_MV_STEP7_HEADER", "Configura i siti di viste materializzate per la replica: Revisione"
        }, {
            "SETUP_MV_STEP1_MASTERSITE", "Sito principale"
        }, {
            "SETUP_MV_STEP1_MSHEADERTEXT", "Specificare il database da impostare come sito principale. La password dell'account SYSTEM viene utilizzata per impostare i siti principali e non viene memorizzata in modo permanente."
        }, {
            "SETUP_MV_STEP1_HOST", "Host"
        }, {
            "SETUP_MV_STEP1_PORT", "Porta"
        }, {
            "SETUP_MV_STEP1_SID", "SID"
        }, {
            "SETUP_MV_STEP1_USERNAME", "Nome utente"
        }, {
            "SETUP_MV_STEP1_PASSWORD", "Password"
        }, {
            "SETUP_MV_STEP1_MVSITE", "Siti di viste materializzate "
        }, {
            "SETUP_MV_STEP1_MVHEADERTEXT", "Specificare i database da impostare come siti di viste materializzate. La password dell'account SYSTEM viene utilizzata per impostare i siti e non viene memorizzata in modo permanente. Lo stesso sito non pu\u00F2 essere allo stesso tempo sito di viste materializzate e sito principale per un gruppo principale."
        }, {
            "ADD_MS_MV", "Aggiungi siti"
        }, {
            "NO_MV_SITE_DB", "Nessun sito di viste materializzate immesso"
        }, {
            "NO_MV_SITE_GC", "Nessun sito di viste materializzate selezionato"
        }, {
            "SETUP_MV_PAGE4_INST_TEXT", "\u00C8 possibile pianificare i link dal sito principale ai siti di viste materializzate nell'ambiente di replica."
        }, {
            "SETUP_MV_PAGE5_INST_TEXT", "Definire le pianificazioni di rimozione per i siti di viste materializzate."
        }, {
            "MV_SETUP_FILE", "SetupMaterializedViewSites.sql"
        }, {
            "ADV_REPL_SETUP_OPTIONS", "Opzioni di impostazione"
        }, {
            "MM_HEADER", "Replica con pi\u00F9 siti principali"
        }, {
            "UMV_HEADER", "Replica di viste materializzate aggiornabili"
        }, {
            "RMV_HEADER", "Viste materializzate di sola lettura"
        }, {
            "DEPTEMPL_HEADER", "Crea modello per distribuzione di massa dei siti di viste materializzate"
        }, {
            "ADV_REPL_SETUP", "Advanced Replication: Configurazione"
        }, {
            "ADV_REPL", "Advanced Replication"
        }, {
            "SETUP_INFO", "Advanced Replication \u00E8 il processo che consente di copiare e gestire gli oggetti di database, come le tabelle, nei vari database che compongono un sistema di database distribuito. Lo strumento preferito per l'impostazione della replica nei database Oracle rimane tuttavia Streams."
        }, {
            "SETUP_OPTION_MS", "Configura i siti principali per la replica"
        }, {
            "SETUP_OPTION_MVS", "Configura i siti di viste materializzate per la replica"
        }, {
            "SETUP_OPTION_DT", "Crea modello"
        }, {
            "SETUP_OPTION_MVG", "Crea gruppo di viste materializzate"
        }, {
            "SETUP_OPTION_MG", "Crea gruppo principale"
        }, {
            "SETUP_OPTION_MVL", "Crea log delle viste materializzate sulle tabelle del database di origine per aggiornamento rapido"
        }, {
            "SETUP_OPTION_MV", "Crea vista materializzata"
        }, {
            "MM_INST_TEXT", "Gestisce repliche identiche degli oggetti di database quasi in tempo reale."
        }, {
            "UMV_INST_TEXT", "Gestisce una replica aggiornabile di un subset di dati secondo la pianificazione definita."
        }, {
            "SETUP_CONTENT_TEXT", "Consente di impostare la replica con pi\u00F9 siti principali e la replica di viste materializzate aggiornabili, nonch\u00E9 di creare viste materializzare di sola lettura, log di viste materializzate e modelli di distribuzione."
        }, {
            "EXPLAIN_STEPS_MS", "Passo 1: impostare il database come sito principale. Passo 2: creare l'amministratore, il propagatore e il destinatario predefiniti. Passo 3: creare e pianificare i database link tra i siti principali. Passo 4: pianificare il job di rimozione su ogni sito. Passo 5: creare uno schema su ogni sito (facoltativo). Passo 6: pianificare il job di sottomissione EM. Passo 7: eseguire la revisione."
        }, {
            "EXPLAIN_STEPS_MVS", "Passo 1: utilizzare la procedura guidata e selezionare il sito principale e i siti di viste materializzate. Passo 2: definire i parametri utente per amministratore, propagatore e destinatario. Passo 3: selezionare gli schemi da copiare sui siti di viste materializzate. Passo 4: definire la pianificazione dei link e della rimozione. Passo 5: pianificare il job di sottomissione EM. Passo 6: eseguire la revisione."
        }, {
            "EXPLAIN_STEPS_DT", "Passo 1: vengono aggiunti oggetti e impostazioni generali. Passo 2: l'utente pu\u00F2 eseguire altre impostazioni se in precedenza sono state aggiunte viste materializzate. Passo 3: definire i parametri di modello, se utilizzati nel passo precedente. Passo 4: pianificare il job di sottomissione EM. Passo 5: eseguire la revisione."
        }, {
            "EXPLAIN_STEPS_MVG", "Passo 1: impostazioni generali. Selezionare il sito principale di destinazione e la modalit\u00E0 di propagazione. Passo 2: selezionare il gruppo principale di destinazione. Passo 3: selezionare gli oggetti del gruppo principale. Passo 4: personalizzare le viste materializzate, se presenti. Passo 5: pianificare il job di sottomissione EM. Passo 6: eseguire la revisione."
        }, {
            "EXPLAIN_STEPS_MG", "Passo 1: operazioni generali. Passo 2: aggiungere gli oggetti al gruppo principale. Passo 3: aggiungere i siti principali al gruppo principale. Passo 4: eseguire la revisione."
        }, {
            "SETUP_MS_STEP1_HEADER", "Configura i siti principali per la replica: Aggiungi siti principali"
        }, {
            "SETUP_MS_STEP2_HEADER", "Configura i siti principali per la replica: Crea utenti"
        }, {
            "SETUP_MS_STEP3_HEADER", "Configura i siti principali per la replica: Pianifica link"
        }, {
            "SETUP_MS_STEP4_HEADER", "Configura i siti principali per la replica: Pianifica rimozione"
        }, {
            "SETUP_MS_STEP5_HEADER", "Configura i siti principali per la replica: Crea schemi"
        }, {
            "SETUP_MS_STEP6_HEADER", "Configura i siti principali per la replica: Pianifica job EM"
        }, {
            "SETUP_MS_STEP7_HEADER", "Configura i siti principali per la replica: Revisione"
        }, {
            "CUSTOMIZE_LINK_HEADER", "Pianifica link: Personalizza"
        }, {
            "NO_MASTER_SITE_DB", "Nessun sito principale immesso"
        }, {
            "NO_MASTER_SITE_GC", "Nessun sito principale selezionato"
        }, {
            "IMCOMPLETE_MS_DETAILS", "Dettagli del sito incompleti"
        }, {
            "BLANK_ADMIN_USER_PASSWD", "Nome utente/password amministratore vuoti"
        }, {
            "BLANK_MASTERSITE_USERACCOUNT", "Nome utente e password dell'account del sito principale non possono essere vuoti"
        }, {
            "BLANK_JOB_NAME", "Nome job vuoto"
        }, {
            "SETUP_MS_PAGE1_INST_TEXT_GC", "Selezionare i database da impostare come siti principali. La password dell'account SYSTEM viene utilizzata per impostare i siti principali e non viene memorizzata in modo permanente."
        }, {
            "SETUP_MS_PAGE1_INST_TEXT_DB", "Immettere le informazioni sul sito principale per l'impostazione. La password dell'account SYSTEM viene utilizzata per impostare i siti principali e non viene memorizzata in modo permanente."
        }, {
            "SETUP_MS_PAGE2_INST_TEXT", "Definire gli utenti che eseguiranno le funzioni di replica richieste nel sito di replica. Immettere l'amministratore predefinito e, se lo si desidera, un altro propagatore da creare in ciascun sito principale. Gli utenti verranno creati al termine della procedura guidata."
        }, {
            "SETUP_MS_PAGE3_INST_TEXT", "Le impostazioni predefinite di pianificazione saranno valide per tutti i link nei siti principali che partecipano all'ambiente di replica."
        }, {
            "SETUP_MS_PAGE4_INST_TEXT", "Definire le pianificazioni di rimozione per i siti principali."
        }, {
            "SETUP_MS_PAGE5_INST_TEXT", "Se lo si desidera, specificare gli schemi da creare nei siti principali che dovranno contenere gli oggetti replicati."
        }, {
            "SETUP_MS_PAGE6_INST_TEXT", "Specificare il nome job e altri dettagli. Il job verr\u00E0 utilizzato per impostare l'ambiente dei siti principali."
        }, {
            "SETUP_MS_PAGE7_INST_TEXT", "La configurazione guidata consentir\u00E0 di impostare i database selezionati come siti principali per l'ambiente di replica. Per avviare la replica, occorre creare un gruppo principale. Per visualizzare o salvare lo script corrispondente, fare clic sul pulsante 'Mostra SQL'."
        }, {
            "PROPAGATOR_INST_TEXT", "Il propagatore esegue il task di propagare sulle destinazioni ogni transazione contenuta nella coda di transazioni differite. Esiste un unico propagatore per il database. Per impostazione predefinita, REPADMIN \u00E8 il propagatore/destinatario per tutti i siti."
        }, {
            "PROPAGATOR_INST_TIP", "Per i siti in cui gi\u00E0 esiste un propagatore, occorre fornire la password PROPAGATOR. Se non si specifica alcun valore, non verr\u00E0 creato nessun link che richiede la password PROPAGATOR sul sito. Sar\u00E0 l'utente a doverli creare."
        }, {
            "ADD_MS", "Aggiungi siti principali"
        }, {
            "CREATE_USERS", "Crea utenti"
        }, {
            "SCHED_LINKS", "Pianifica link"
        }, {
            "SCHED_PURGE", "Pianifica rimozione"
        }, {
            "CREATE_SCHEMAS", "Crea schemi"
        }, {
            "SCHED_EM_JOB", "Pianifica job EM"
        }, {
            "REVIEW", "Rivedi"
        }, {
            "ADMIN", "Amministratore"
        }, {
            "PROXY_MS_USER", "Account a cui connettersi nel sito principale"
        }, {
            "PROPAGATOR", "Propagatore"
        }, {
            "RELATED_LINK", "Collegamento correlato"
        }, {
            "CANCEL", "Annulla"
        }, {
            "CONTINUE", "Continua"
        }, {
            "MANAGEMENT", "Gestione"
        }, {
            "AR_MANAGEMENT", "Gestione di Advanced Replication"
        }, {
            "ADD5", "Aggiungi altre 5 righe"
        }, {
            "HOST", "Host"
        }, {
            "PORT", "Porta"
        }, {
            "SID", "SID"
        }, {
            "SYSTEM", "SYSTEM"
        }, {
            "USERNAME", "Nome utente"
        }, {
            "PASSWD", "Password"
        }, {
            "SITE", "Sito"
        }, {
            "HOST_CREDS", "Credenziali host"
        }, {
            "JOB_OPTIONS", "Opzioni job"
        }, {
            "JOB_NAME", "Nome job"
        }, {
            "NOW", "Ora"
        }, {
            "LATER", "In seguito"
        }, {
            "NEVER", "Mai"
        }, {
            "FINISH", "Fine"
        }, {
            "SHOW_SQL", "Mostra SQL"
        }, {
            "NEVER_OPT_TIP", "Selezionare questa opzione per salvare solo lo script di impostazione."
        }, {
            "NAME", "Nome"
        }, {
            "SAVE", "Salva"
        }, {
            "ROLLBACK_SEG", "Segmento di rollback"
        }, {
            "SCHEDULE", "Pianifica"
        }, {
            "SIMPLE", "Semplice"
        }, {
            "ADV", "Avanzato"
        }, {
            "FROM", "Da"
        }, {
            "TO", "A"
        }, {
            "START_DATE", "Data di inizio"
        }, {
            "INTERVAL", "Intervallo"
        }, {
            "TIME", "Ora"
        }, {
            "EVERY", "Ogni"
        }, {
            "DELAY_SEC", "Secondi di ritardo"
        }, {
            "DELAY_SEC_TIP", "Periodo di tempo predefinito in cui il job eseguir\u00E0 il polling dopo l'avvio dell'esecuzione del push della coda delle transazioni differite locali, anche se la coda \u00E8 vuota."
        }, {
            "PROP_PROC", "Processi di propagazione"
        }, {
            "PROP_PROC_TIP", "Impostare i processi di propagazione almeno su 1 per la propagazione parallela. Specificare un valore pari a 0 per la propagazione seriale. Si consiglia di utilizzare la propagazione parallela per ottenere le migliori prestazioni."
        }, {
            "STOP_ON_ERR", "Arresta in caso di errore"
        }, {
            "CUST_INDV_SITE", "Personalizza"
        }, {
            "CUST_INDV_SITE_INSTR", "Personalizzare la pianificazione dei database link da un singolo sito principale a tutti gli altri siti principali. Il link selezionato sar\u00E0 l'origine, mentre gli altri saranno le destinazioni."
        }, {
            "CUST_LINK_PGAE_STATUS_TEXT", "\u00C8 possibile pianificare i link dal sito principale selezionato a tutti gli altri siti principali nell'ambiente di replica."
        }, {
            "DEFAULT", "Predefinito"
        }, {
            "OPTIONS", "Opzioni"
        }, {
            "CUSTOMIZE", "Personalizza"
        }, {
            "MS_SETUP_FILE", "SetupMasterSites.sql"
        }, {
            "OK", "OK"
        }, {
            "MASTER_GRP", "Gruppo principale"
        }, {
            "CONFIRMATION", "Conferma"
        }, {
            "CONF_MESG_MS", "\u00C8 stato sottomesso un job per la configurazione di siti di replica principali. \u00C8 possibile controllare lo stato del job facendo clic sull'ID di esecuzione."
        }, {
            "BLANK_PROP_USER_PASSWD", "Nome utente o password propagatore non specificato/a"
        }, {
            "DUP_MASTER_SITE", "Sito principale duplicato"
        }, {
            "BLANK_DELAY_SEC", "Secondi di ritardo non specificati"
        }, {
            "BLANK_PROP_PROC", "Processi di propagazione non specificati"
        }, {
            "BLANK_ADV_OPT", "Opzioni avanzate non specificate"
        }, {
            "BLANK_INTERVAL", "Intervallo non specificato"
        }, {
            "BLANK_DATE", "Data di inizio non specificata"
        }, {
            "NO_SETUP_OPTION", "Nessuna opzione selezionata"
        }, {
            "NO_MASTER_GRP", "Nessun gruppo principale selezionato."
        }, {
            "DUP_SCHEMA", "Duplica schema"
        }, {
            "SUCCESS_MSG", "Creazione di {0} {1}.{2} riuscita."
        }, {
            "ERROR_MSG", "Errore durante la creazione di {0} {1}.{2}."
        }, {
            "BLANK_SCHEMA_PASSWORD", "Nome/password schema vuoti"
        }, {
            "NO_CUSTOMIZED_LINK_FOUND", "Nessun collegamento personalizzato trovato."
        }, {
            "NO_DATA_FOUND", "Nessun dato trovato"
        }, {
            "OBJECT", "Oggetto"
        }, {
            "SELECT_OBJECTS_ACROSS_SCHEMAS", "Selezionare gli oggetti sugli schemi"
        }, {
            "SELECT_OBJECTS_FROM_SCHEMA", "Selezionare gli oggetti dallo schema"
        }, {
            "PROGRESS_MSG_GENERATING_REVIEW", "Generazione della pagina di revisione"
        }, {
            "PROGRESS_MSG_GENERATING_REVIEW_ERROR", "Generazione della pagina di revisione non riuscita"
        }, {
            "TABLE_SELECTION", "Fare clic per selezionare un oggetto"
        }, {
            "ENTER_FUNCTION", "Immettere la funzione per impostare la pianificazione"
        }
    };

}
