/*
 * Supplies Italian display text for the patch-advisor user interface as key/value pairs that the
 * standard ResourceBundle machinery looks up by key. Because the class name ends in "_it",
 * ResourceBundle.getBundle picks it for an Italian locale under the base name
 * oracle.sysman.db.pa.ui.rb.PatchAdvisorRB. The only runtime path is getContents, which hands the
 * static contents table to ListResourceBundle. ListResourceBundle then builds its own key-to-value
 * lookup from that table on the first lookup. Callers use getString or getObject with the same
 * keys the rest of the interface uses, so the keys here must match those callers exactly while
 * only the values are translated.
 */
package oracle.sysman.db.pa.ui.rb;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class only has to supply the table. The inherited
 * handleGetObject, getKeys and lookup caching do the rest. A lookup for a key not listed here is
 * not answered by this table: it goes on to any parent bundle that getBundle has chained, and if
 * none holds the key, getString throws MissingResourceException.
 */
public class PatchAdvisorRB_it extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first needs its lookup table and walks the returned rows
   * in order. Each row is treated as a pair: index 0 is the String key and index 1 is the value.
   * The standard implementation rejects a null key or null value with a NullPointerException while
   * loading, so every row must have both.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy. Each call therefore yields the
    // same object, and no per-call allocation happens.
    return contents;
  }
  static final Object[][] contents = { 

    //Wizard Titles
    {"PATCH", "Patch"}, 
    {"ORA_UPDT_COMP" , "Aggiornamenti software"},
    {"PATCHES" , "Patch"},
    {"ORA_SEL_PATCHES", "Seleziona patch"},
    {"TARGET_LIST", "Lista di destinazioni"},
    {"LIBRARY_STEP_PROPERTIES", "Propriet\u00E0 del passo libreria"},
    {"CREDENTIALS" , "Credenziali e pianificazione"}, 
    {"SCHEDULE" , "Pianifica"}, 
    {"WARNING" , "Avvertenza"}, 
    {"REVIEW" , "Revisione"}, 
    {"CRED_SCHED" , "Credenziali e pianificazione"},
    
    //Help Text 

    {"SADB_PATCH_HDR_TXT" , "Aggiornamenti software"}, 
    {"RAC_PATCH_HDR_TXT" , "Aggiornamenti RAC"}, 
    {"CRS_PATCH_HDR_TXT" , "Aggiornamenti CRS"}, 
    {"ASM_PATCH_HDR_TXT" , "Aggiornamenti ASM"}, 
    {"PATCH_HDR_TXT" , "Aggiornamenti software"}, 
    {"SADB_PATCH_DESC_TXT" , " "}, 
    {"RAC_PATCH_DESC_TXT" , "Questo passo di applicazione della patch \u00E8 destinato agli aggiornamenti del RAC."}, 
    {"CRS_PATCH_DESC_TXT" , "Questo passo di applicazione della patch \u00E8 destinato agli aggiornamenti del CRS."}, 
    {"ASM_PATCH_DESC_TXT" , "Questo passo di applicazione della patch \u00E8 destinato agli aggiornamenti dell'ASM."},
    {"PATCH_DESC_TXT" , "Questo passo di applicazione della patch \u00E8 destinato agli aggiornamenti del software Oracle."}, 
    {"SEL_UPD_COMP_TXT" , "Questa procedura consente di applicare gli aggiornamenti software al database standalone."},
    {"OUT_OF_BOX_STEPS" , "Passi integrati"}, 
    {"USER_ADDED_STEPS" , "Passi aggiunti dall'utente"},
    {"STANDALONE_DB_UPDATES" , "Aggiornamenti software"}, 
    {"STANDALONE_DB_DESC_TXT" , " "},
    {"STAGE_APPLY_AND_SQL_TXT" , "La procedura \u00E8 configurata in modo da posizionare nell'aria intermedia e applicare la patch. Lo script SQL viene applicato dopo gli aggiornamenti software."},
    {"STAGE_AND_APPLY_TXT" , "La procedura \u00E8 configurata per il posizionamento nell'aria intermedia e l'applicazione degli aggiornamenti software. Per applicare un aggiornamento del set di patch assicurarsi che la versione di OPatch nella Oracle home sia la pi\u00F9 recente. In caso contrario, effettuare l'aggiornamento scaricando la versione pi\u00F9 recente di OPatch da My Oracle Support con il numero patch 6880880."},
    {"STAGE_AND_SQL_TXT" , "La procedura \u00E8 configurata in modo da posizionare nell'aria intermedia gli aggiornamenti software. Lo script SQL viene applicato dopo gli aggiornamenti software."},
    {"STAGE_ONLY_TXT" , " "},
    {"APPLY_AND_SQL_STEP" , "La procedura \u00E8 configurata in modo da applicare gli aggiornamenti software. Lo script SQL viene applicato dopo gli aggiornamenti software."},
    {"APPLY_ONLY_TXT" , "La procedura \u00E8 configurata in modo da applicare gli aggiornamenti software."},
    {"SQL_TXT_ONLY" , "La procedura \u00E8 configurata in modo da applicare lo script SQL."},
    {"LABEL_ADD" , "Aggiungi"},
    {"LABEL_REM" , "Rimuovi"}, 
    
    // Select update component wizard page

    {"ORA_UPDT_COMP_LIST" , "Aggiornamenti software"}, 
    {"NO_ORA_UPDT_COMP_SEL" , "Non \u00E8 stato selezionato alcun aggiornamento software. Prima di continuare, fare clic sul pulsante Aggiungi per aggiungere gli aggiornamenti software."}, 
    {"NO_ORA_PTCH_COMP_SEL" , "Non \u00E8 stata selezionata alcuna patch. Prima di continuare, fare clic sul pulsante Aggiungi per aggiungere le patch."},
    {"STAGE_DIR_LOC_NOT_PROV" , "Posizione della directory intermedia non fornita."},
    {"SQL_SCRIPT_LOC_NOT_PROV" , "Posizione dello script SQL non fornita."},
    {"STAGE_APPLY_CHK_BX_TXT" , "Selezionare l'opzione per posizionare nell'area intermedia e/o applicare gli aggiornamenti software."},
    {"STAGE_APPLY_OPTION" , "Opzione Posiziona nell'area intermedia/Applica"}, 
    {"STAGE_APPLY_OPTION_NOT_PROV" , "Opzione Posiziona nell'area intermedia/Applica non fornita."},
    {"STAGE_APPLY_ERR_MSG" , "Selezionare se posizionare nell'area intermedia e/o applicare gli aggiornamenti software."},
    {"USER_INSERTED_PATCHING_STEP_HDR_TXT" , "Passo di applicazione della patch del cliente"},
    {"USER_INSERTED_PATCHING_STEP_DESC_TXT" , "La procedura \u00E8 configurata con un passo di applicazione della patch del cliente."},
    {"OPATCH_TABLE_SUMMAR" , "Tabella di selezione patch"},
    {"STAGED_LOC_DESC", "Posizione della patch nell'area intermedia"},
    {"STAGED_LOCATION" , "Posizione nell'area intermedia"},
    {"STAGING_LOCATION" , "Posizione nell'area intermedia"}, 
    {"STAGED_LOC_TIP_TXT" , "La directory dell'host per il posizionamento degli aggiornamenti nell'area intermedia."}, 
    {"COMP_NAME" , "Nome aggiornamento software"}, 
    {"PATCH_ID" , "ID patch"}, 
    {"STAGE" , "Posiziona nell'area intermedia"}, 
    {"APPLY" , "Applica"}, 
    {"CREATED_ON" , "Data creazione"}, 
    {"TYPE" , "Tipo"}, 
    {"PLATFORM" , "Piattaforma"}, 
    {"RELEASE" , "Release"}, 
    {"INTERIM_PATCH_APP_ON" , "Patch provvisoria applicabile su"},
    {"DESCRIPTION" , "Descrizione"},
    {"README" , "Visualizza file Readme della patch"},

    //Error messages 
    {"STAGE_DIR_ERR_MSG" , "Specificare una directory intermedia."}, 

    {"SEARCH_SOFT_UPDT_ERR_MSG_NO_COMP_PROV" ,
     "Specificare un nome di aggiornamento software."}, 
   
    {"SEARCH_SOFT_UPDT_ERR_MSG" ,
     "Nessun componente software trovato con i criteri di ricerca specificati. Assicurarsi che le credenziali My Oracle Support corrette siano impostate nella pagina Impostazione esecuzione patch."}, 

    {"SEARCH_SOFT_UPDT_ERR_MSG_COMP_NOT_FOUND" ,
     "Nessun componente di aggiornamento software trovato con il nome specificato."},

    {"SQL_STEP_ERR_MSG" , "Specificare il percorso dello script SQL sull'host, ad esempio /tmp/patch.sql."}, 
   
    {"SOFT_UPDT_ERR_MSG" , "Aggiungere almeno un aggiornamento software."}, 
    
    {"ERR_GET_RELEASE" , "Si \u00E8 verificato un errore durante il recupero dell'ID della release per la destinazione dal repository."},

    {"ERR_GET_PLATFORM",
      "Si \u00E8 verificato un errore durante il recupero della piattaforma della destinazione dal repository."},
  
    {"ERR_GET_TARGET_NAME" , "Si \u00E8 verificato un errore durante il recupero del nome destinazione dal repository."},
  
    {"ERR_GET_INSTANCE_NAME" , "Si \u00E8 verificato un errore durante il recupero dei nomi istanza dal repository."},
  
    {"DATABASE_NAME" , "Database"},
  
    {"INSTANCE_NAMES" , "Nomi istanza"},
  
    {"SEARCH_AND_SELECT_ORA_UPDT_COMP" , "Cerca e seleziona aggiornamenti software"}, 
    {"SEARCH_AND_SELECT_ORA_PTCH_COMP" , "Cerca e seleziona patch"}, 
    {"SEARCH_SOFT_UPDT_BY_NAME" , "Cerca aggiornamento software per nome"}, 
    {"PATCH_NUMBER" , "Numero patch"}, 
    {"PRODUCT_FAMILY" , "Famiglia di prodotti"}, 
    {"PRODUCT" , "Prodotto"}, 
    {"PATCH_TYPE" , "Tipo di patch"}, 
    {"LANGUAGE" , "Lingua"},
    {"ALL_PATCHES" , "Tutte le patch"},
    {"INTERIM_PATCHES" , "Patch provvisorie"},
    {"PATCH_SETS" , "Set di patch"},
    {"ANY" , "Qualsiasi"}, 
    {"STAGE_DIRECTORY" , "Directory intermedia"},
    {"SQL_SCRIPT_LOCATION" , "Posizione script SQL"},
    {"APPLY_DEFAULT_SQL" , "Applica script SQL predefinito (per aggiornamenti di patch critiche e set di patch)"},
    {"ENTER_SCRIPT_TO_APPLY_SQL" , "Immettere lo script per applicare istruzioni SQL"},
    {"SCRIPT_TO_APPLY_SQL" , "Script per applicare istruzioni SQL"}, 
    {"APPLY_SQL_SECTION" , "Applica SQL"}, 
    {"APPLY_SQL_SECTION_DEFAULT" , 
     "Predefinito (per aggiornamenti di patch critiche e set di patch)"}, 
    {"APPLY_SQL_SECTION_USER" , "Seleziona percorso file"}, 
    {"APPLY_SQL_SECTION_EXAMPLE" , "Specificare la posizione del file sull'host, ad esempio %oracle_home%/files/patch.sql."}, 
    
    // Library messages

    {"NO_COMP_SEL_ERR_MSG" ,
     "\u00C8 necessario selezionare almeno un aggiornamento software prima di eseguire questa azione."}, 

    {"COMP_EXIST_ERR_MSG" , 
     "Alcuni dei componenti selezionati esistono gi\u00E0 nella libreria software e verranno sovrascritti per impostazione predefinita. " +
     "Controllare i componenti che non si desidera sovrascrivere." + "" +
     " Al termine di questa operazione, fare clic sul pulsante Seleziona per continuare. "}, 

    {"TARGET_VERSION_MISMATCH_MSG" , "La versione di patch selezionata e quella dell'istanza di database sono diverse. Selezionare una patch con la stessa versione dell'istanza di database."}, 
    {"TARGET_VERSION_MISMATCH" , "Mancata corrispondenza versione"}, 

    //Target List wizard page

    {"SEL_TARGET_LIST_TXT"  , "La procedura agisce sulle destinazioni. In questa pagina \u00E8 possibile specificarle."}, 
    {"TARGET_SELECTOR_TXT"  , "Selezionare le destinazioni di database standalone. Fare clic su Aggiungi per visualizzare le destinazioni disponibili."}, 
    {"TARGETS_WITHOUT_HOME" , "Home non trovate per le destinazioni selezionate"}, 
    {"SHOW_TARGETS_WITHOUT_HOME"  , "Mostra destinazioni senza home"},   
    {"HIDE_TARGETS_WITHOUT_HOME"  , "Nascondi destinazioni senza home"},   
    {"CRED_TXT"  , "Per l'esecuzione di questa procedura sono necessarie le credenziali. " +
     "Modificare la pianificazione se si desidera eseguire la procedura in un secondo momento."},  
    {"PREF_CREDS_NOT_SET" , "Non sono state impostate credenziali preferenziali per gli host selezionati. " + 
     "Impostare le credenziali preferenziali per tutti gli host selezionati o utilizzare l'opzione Sostituisci credenziali preferenziali."},  
    {"SHOW_HOSTS_WITHOUT_NORM_CREDS" , "Mostra host senza credenziali preferenziali normali"},  
    {"SHOW_HOSTS_WITHOUT_PRIV_CREDS" , "Mostra host senza credenziali preferenziali con privilegi"},  
    {"HIDE_HOSTS_WITHOUT_NORM_CREDS" , "Nascondi host senza credenziali preferenziali normali"},  
    {"HIDE_HOSTS_WITHOUT_PRIV_CREDS" , "Nascondi host senza credenziali preferenziali con privilegi"},  
    {"HOME_CREDS_NOT_SET" , "Le credenziali preferenziali non sono state impostate per le home selezionate. "+
     "Fornire le credenziali selezionando l'opzione Sostituisci. Se si desidera salvare le credenziali fornite per uso futuro, " +
     "scegliere l'opzione Salva come preferenziali."},  
    {"SHOW_HOMES_WITHOUT_CREDS" , "Mostra home senza credenziali preferenziali"},  
    {"HIDE_HOMES_WITHOUT_CREDS" , "Nascondi home senza credenziali preferenziali"},  
    {"SCHEDULE_TXT" , "Specificare quando si desidera applicare la patch. \u00C8 possibile applicare la patch ora oppure pianificare una data e un'ora future."},  
    {"REVIEW_TXT" , "La pagina di revisione mostra la procedura di distribuzione nel suo complesso. I valori acquisiti dall'utente nei passi precedenti possono essere visualizzati da questa pagina."},  
    {"HOST_CREDS" , "Credenziali host"},
    {"USE_PREF_CREDS" , "Usa credenziali preferenziali"},  
    {"OVERRIDE_PREF_CREDS" , "Sostituisci credenziali preferenziali"},  
    {"PREF_NORM_CREDS" , "Credenziali preferenziali host normale"},  
    {"PREF_PRIV_CREDS" , "Credenziali preferenziali host privilegiato"},  
    {"HOME_CREDS" , "Credenziali Oracle home"},
    {"ORACLE_HOME_PREF_CREDS" , "Credenziali preferenziali della Oracle home"},  
    {"OVERRIDE_HOME_PREF_CREDS" , "Sostituisci preferenziali"},  
    {"USE_HOME_PREF_CREDS" , "Usa preferenziali"},  
    {"EACH_HOME" , "Ogni home"},
    {"FOR_EACH_HOME" , "Per ogni home"},
    {"ALL_HOMES" , "Tutte le home"},
    {"ONCE_ALL_HOMES" , "Una volta per tutte le home"},
    {"EACH_HOST" , "Ogni host"},  
    {"ALL_HOSTS" , "Tutti gli host"},  
    {"STAGING_DIR" , "Directory intermedia"},
    {"HOST" , "Host"},
    {"TARGET_NAME" , "Destinazione"},  
    {"USERNAME" , "Nome utente"},  
    {"PASSWORD" , "Password"},  
    {"SAVE_CRED" , "Salva credenziali"},  
    {"SPECIFY_FOR" , "Specifica per"},  
    {"SPECIFY_ONLY" , "Specifica"},  
    {"CONFIRM_PWD", "Conferma password"},  
    {"SAVE_OH_CRED" , "Salva come preferenziali"},  
    {"NAME" , "Nome"},  
    {"ORACLE_HOME" , "Oracle home"},  

    //Error Messages 
    {"USERNAME_IS_EMPTY" , "Il campo per il nome utente \u00E8 vuoto."},
    {"USERNAME_CANNOT_BE_EMPTY" , "\u00C8 necessario specificare il nome utente"},
    {"PASSWORD_IS_EMPTY" , "Il campo per la password \u00E8 vuoto."},
    {"PASSWORD_CANNOT_BE_EMPTY" , "\u00C8 necessario specificare la password"},
    {"CFM_PASSWORD_IS_EMPTY" , "Il campo per la conferma della password \u00E8 vuoto."},
    {"CFM_PASSWORD_CANNOT_BE_EMPTY" , "Il campo Conferma password non pu\u00F2 essere vuoto."},
    {"PASSWORD_DOES_NOT_MATCH_THE_ORIGINAL" , "La password non corrisponde a quella originale."},
    {"STATUS" , "Stato"},
    {"HOST_NAME" , "Nome host"},
    {"TARGET_TYPE" , "Tipo di destinazione"},
    {"NO_TARGETS_SELECTED" , "Nessuna destinazione selezionata"},
    {"REMOVE_TARGET_LBL" , "Rimuovi"},
    {"ADD_TARGET_LBL" , "Aggiungi"},
    {"TARGETS_LIST_HEADER" , "Destinazioni"},
    {"SCHEDULED" , "Pianificato"},

    // Warning page
    {"SHUTDOWN_WARNING" , 
    "Enterprise Manager Database Control verr\u00E0 disattivato durante l'applicazione delle patch e verr\u00E0 riattivato al termine di questa operazione. Fino ad allora non sar\u00E0 possibile accedere a Enterprise Manager Database Control."},
    {"SHUTDOWN_ACCEPT" , "Selezionare la casella di controllo per accettare questa avvertenza e continuare."},

    // Review Page 
    {"OVERRIDDEN_PREF_CREDS_ALL_HOSTS" ,  "Credenziali preferenziali sostituite per tutti gli host"},
    {"OVERRIDDEN_PREF_CREDS_EACH_HOST" ,  "Credenziali preferenziali sostituite per ciascun host"},
    {"CREDENTIALS_TYPE" ,  "Tipo di credenziali"},
    {"OVERRIDDEN_PREF_CREDS_ALL_HOMES" ,  "Credenziali preferenziali sostituite per tutte le home"},
    {"OVERRIDDEN_PREF_CREDS_EACH_HOME" ,  "Credenziali preferenziali sostituite per ciascuna home"},

    //RCS nodes

    {"TARGET_LIST_HEADER" ,  "Lista di destinazioni"},

    // RCS errors 
    {"TARGET_LIST_NOT_DECLARED" ,  "Nessuna dichiarazione di destinazione trovata nella procedura di distribuzione."},
    {"TARGET_NOT_PROVIDED" ,  "Nessuna destinazione selezionata per una o pi\u00F9 liste di destinazioni."},
    {"OOB_PATCH_COUNT_MISMATCH" ,  "Nessuna informazione fornita sulle patch per tutti i passi integrati per l'applicazione della patch."},
    {"RCS_PATCH_COUNT_MISMATCH" ,  "Nessuna informazione fornita sulle patch per tutti i passi forniti dall'utente per l'applicazione della patch."},
    {"TGT_LIST_DATA_COUNT_MISMATCH" ,  "Destinazioni non fornite per tutte le liste di destinazioni dichiarate."},
    {"NO_OVERRDDING_HOME_CREDENTIAL_PROVIDED" ,  "Non sono state fornite le credenziali di sostituzione per le home."},
    {"HOST_NORMAL_OR_PRIV_CREDENTIAL_MUST_BE_SET" ,  "Impostare credenziali preferenziali normali o con privilegi per gli host."},
    {"NO_OVERRDDING_HOST_CREDENTIAL_PROVIDED" ,  "Non sono state fornite le credenziali di sostituzione per gli host."},
    {"HOME_LISTENERS_NOT_FOUND" , "Listener non trovati per la home: "},
    {"HOME_SIDS_NOT_FOUND" , "SID non trovati per la home: "},

    // NPR specific messages 
    {"PA_METALINK" , "Cerca in My Oracle Support"},
    {"PA_LIBRARY" , "Cerca nella libreria software"},
    {"PA_OVERWRITE" , "Sovrascrivi componenti se esistono gi\u00E0 nella libreria software"},
    {"VALUE_NOT_FOUND" , "Valore non trovato"},
    {"ERROR_AUTHFAILED" , " Autorizzazione My Oracle Support non riuscita. " +
     "Assicurarsi che il nome utente e la password per My Oracle Support siano impostati nella pagina Impostazione esecuzione patch."},

    // warning messages
    {"ERROR_SHOW_COMPONENTS" , "Mostra componenti se esistono gi\u00E0 nella libreria software"},
    {"ERROR_HIDE_COMPONENTS" , "Nascondi componenti se esistono gi\u00E0 nella libreria software"},


    //Library steps page 
    {"LIBRARY_STEP_TXT" , "I passi libreria che l'utente ha inserito nella procedura di distribuzione personalizzata "+
     "possono avere propriet\u00E0 senza risposta. " + 
     "Queste propriet\u00E0 vengono fornite come valori specifici di runtime."},

    {"MSG_NO_LIB_STEP_PROPS_FOUND" , "Nessuna propriet\u00E0 del passo libreria trovata."},
    {"ALL_LIB_STEPS" , "Tutti i passi libreria"}, 
    {"LIB_STEP" ,  "Passo libreria"}, 
    {"PROP_VALUE" ,  "Valore propriet\u00E0"}, 
    {"TYPE" ,  "Tipo"}, 
    {"DESCRIPTION" ,  "Descrizione"}, 

    //Errors 
    {"MSG_PROP_VALUE_NOT_PROVIDED",  
     "Valore non fornito per una o pi\u00F9 propriet\u00E0 non limitate."},  
    {"HGRID_ERR_MSG",  
     "\u00C8 necessario fornire valori per tutte le propriet\u00E0 non limitate."} ,
    {"PROP_VALUE_ERR_MSG",  
     "Fornire un valore per questa propriet\u00E0."},
    {"ERR_SETTING_SEL_TARGETS" , "Si \u00E8 verificato un errore durante l'aggiunta delle destinazioni selezionate."},

    //Jobtype
    {PatchAdvisorRBID.DP_TYPE , "PatchOracleSoftware"},
    {"ORADB" , "Oracle Database"},
    {"ORA_DB" , "oracle_database"}, 
    {"README_BTN" , "Visualizza Readme"},     
    {"POST_PATCH_SQL" , "SQL da applicare dopo l'aggiunta delle patch"},
    {"CUSTOM_SQL" , "Percorso file SQL personalizzato"},
    {"NONE_SQL" , "Nessuno"},
    {"ADD_PATCHES_REV" , "Aggiungi patch"},
    {"SEL_PAGE_TIP1" , "Selezionare le patch da applicare. Fare clic su \"Aggiungi patch\" per cercare e selezionare le patch da My Oracle Support o dalla libreria software."},
    {"SEL_PAGE_TIP2" , "La procedura applicher\u00E0 le istruzioni SQL incorporate con patch basata su metadati delle patch. "+
     "Ci\u00F2 \u00E8 valido per CPU set di patch. Leggere il file README per informazioni sui passi necessari per applicare istruzioni SQL."}, 

    {"APPLY_SQL" , "Applica SQL"}, 
    {"SHARED_OH" , "Applicazione patch su Oracle home condivisa"}, 
    {"SHARED_OH_MSG" , "Questa procedura di distribuzione non \u00E8 supportata per l'applicazione di patch su database cluster che dispongono di Oracle home condivise. Usare OPatch per applicare manualmente la patch" },

};

}
