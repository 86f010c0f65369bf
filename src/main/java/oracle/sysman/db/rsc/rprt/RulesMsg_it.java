/*
 * Supplies the Italian labels and advice sentences for the configuration advice report pages, as
 * key/value pairs that the standard ResourceBundle lookup serves when an Italian locale is
 * requested. ListResourceBundle calls getContents once, on the first lookup, and copies the pairs
 * into its own map. Later calls such as getString read that map, not the array. Each key is a
 * String matched by exact text, and the key set here is the same as in the Japanese bundle beside
 * it, so a page asks for the same key whatever the locale. Values are shown as written, so leading
 * or trailing spaces are part of the text: the breadcrumb starts with " > ", and REFRESHED_AT and
 * DATA_LAST_COLLECTED_AT end with a space.
 */
package oracle.sysman.db.rsc.rprt;

import java.util.ListResourceBundle;

/**
 * This class provides the list of NLS messages 
 * to be used for Rules Configuration Advisor feature.
 *
 * This class will store all the details such as NLS labels and messages.
 *
 */
public class RulesMsg_it extends ListResourceBundle {
	
  /**
   * Overrides ListResourceBundle.getContents(). Returns nls keys and 
   * corresponding nls resources <br>
   * @return Object[][] 
   */
  public Object[][] getContents() {
    // Returns the field itself, not a copy, so edits made to the array before the first lookup are
    // seen, and edits made after it are not. When the pairs are loaded, a null key or value raises
    // NullPointerException, and a key that is not a String raises ClassCastException. If a key
    // appears twice, the later pair wins, because each pair is put into the map in array order;
    // apart from that, the order of rows does not matter. A key that is not in the array is looked
    // for in the parent bundle if one is set; otherwise getString throws MissingResourceException.
    return contents;
  }
  /* Arrays of nls keys and corresponding nls resources */
  public final Object[][] contents = { 
    { "RULES_GENERAL_TITLE", "Oracle Enterprise Manager - Suggerimento di configurazione" }, 
    { "RULES_GENERAL_HEADER", "Suggerimento di configurazione" },
    { "RULES_GENERAL_BREADCRUMB", " > Suggerimento di configurazione" },
    { "VIEW_LAST_COLLECTED_CONFIGURATION_BUTTON", "Visualizza configurazione" },
    { "REFRESH_BUTTON", "Aggiorna" },
    { "CONTROL_FILES_MSG", "Utilizzare almeno due control file, sottoponendoli a multiplexing su dischi diversi."},
    { "HIDDEN_PARAMETERS_MSG", "Utilizzare parametri documentati da Oracle." },
    { "SPFILE_USAGE_MSG", "Utilizzare il file dei parametri del server per aggiornare dinamicamente le modifiche." },
    { "REDOLOG_FILES_MSG", "Utilizzare almeno tre redo log file." },
    { "SYSTEM_RB_MSG", "Utilizzare una tablespace dedicata al posto di quella SYSTEM per lo spazio di undo." },
    { "REDOLOG_SIZE_MSG", "Utilizzare un redo log file di almeno 1 MB." },
    { "BLOCK_CHECKSUM_MSG", "Per evitare un sovraccarico delle prestazioni, impostare db_block_checksum su TRUE solo quando si eseguono operazioni di diagnostica." },
    { "DICTIONARY_TBSP_MSG", "Utilizzare una dimensione di extent uniforme per le tablespace DICTIONARY oppure utilizzare le tablespace gestite in locale." },
    { "UNLIMITED_AUTOEXT_MSG", "Specificare una dimensione massima per tutti i file di dati con estensione automatica." },
    { "UNDO_TBSP_MSG", "Utilizzare la gestione automatica dello spazio di undo invece di utilizzare segmenti di undo e rollback manuali." },
    { "FORCE_LOGGING_MSG", "Il database primario non è in modalità FORCE LOGGING. Oracle consiglia di mettere il database in modalità FORCE LOGGING (modifica FORCE LOGGING del database) per evitare operazioni di scrittura diretta non registrate nel database primario che non è possibile propagare al database in standby." },    
    { "RECOVERY_DEST_MSG", "La posizione dell'area di recupero flash non è impostata. La Oracle consiglia di impostare l'area di recupero flash in modo da fornire una posizione di memorizzazione unificata per tutti i componenti di recupero. Specificare la posizione dell'area di recupero flash in base alle impostazioni del recupero." },    
    { "RECOVERY_SIZE_MSG", "La Oracle consiglia di impostare una dimensione dell'area di recupero flash su un valore tre volte la dimensione del database. Impostare la dimensione dell'area di recupero flash in base al valore consigliato nelle impostazioni del recupero." },    
    { "CONTROLFILE_AUTOBACKUP_MSG", "Il backup automatico del control file non è abilitato. Il backup del control file è un aspetto fondamentale delle operazioni di backup e di recupero. Abilitare questa funzione da Impostazioni di backup in modo da poter disporre di un control file sempre accessibile per eseguire il mount o aprire il database." },
    { "RULE", "Regola" },
    { "DATABASE_GROUP", "Gruppo di database" },
    { "ERROR", "Errore" },
    { "TARGET", "Destinazione" },
    { "NO_DATA", "Nessun dato trovato" },
    { "CONTROL_FILES", "Control file" },
    { "HIDDEN_PARAMETERS", "Parametri nascosti" },
    { "SPFILE_USAGE", "Uso di spfile" },
    { "REDOLOG_FILES", "Redo log file" },
    { "SYSTEM_RB", "Segmenti di rollback SYSTEM" },
    { "REDOLOG_SIZE", "Dimensione di redo log" },
    { "BLOCK_CHECKSUM", "Checksum di blocco" },
    { "DICTIONARY_TBSP", "Tablespace DICTIONARY" },
    { "UNLIMITED_AUTOEXT", "Estensione automatica illimitata" },
    { "UNDO_TBSP", "Gestione dello spazio di undo" },
    { "CONFIG_SETTINGS_STATUS", "Stato impostazioni di configurazione" },
    { "NO_RECOMMENDED_SETTINGS", "Nessun suggerimento di configurazione trovato." },
    { "FORCE_LOGGING", "FORCE LOGGING" },
    { "RECOVERY_DEST","Posizione area di recupero flash" },
    { "RECOVERY_SIZE","Dimensione area di recupero flash (MB)" },
    { "CONTROLFILE_AUTOBACKUP","Backup automatico control file" },
    { "REFRESHED_AT","Ultimo aggiornamento alle " },
    { "DATA_LAST_COLLECTED_AT","Ultimi dati raccolti alle " },
    { "INTERNAL_ERR", "Errore interno"},
    { "SQL_EXCEPTION", "Errore: eccezione SQL"},
    { "INVALID_REP_TGT", "Connessione repository o destinazione non valida."},
    { "PAGE_REFRESHED", "Pagina aggiornata"}
  };
}
