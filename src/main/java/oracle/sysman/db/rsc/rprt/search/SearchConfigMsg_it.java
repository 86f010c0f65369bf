/*
 * Supplies Italian labels, column headers, button captions, search-condition words, instruction
 * paragraphs and error messages for the configuration search pages, laid out as key/value rows in
 * one array. ListResourceBundle asks getContents for the array on the first lookup, copies the
 * rows into a map and serves every later lookup from that map. Key names must match the ones the
 * pages ask for exactly, including case. A key absent here resolves through whatever parent bundle
 * getBundle attaches, and fails with MissingResourceException if none has it.
 */
package oracle.sysman.db.rsc.rprt.search;

import java.util.ListResourceBundle;

// This is a localized version of SearchConfigMsg.

public class SearchConfigMsg_it extends ListResourceBundle
{
  /**
   * ListResourceBundle invokes this lazily, on the first lookup or key enumeration, which comes
   * after construction, so the field declared below is already set despite its later position in
   * the source. The superclass caches what it reads, so the method normally runs only once per
   * instance. Every row it returns must pair a non-null String key with a non-null value, or
   * loading the bundle throws NullPointerException.
   */
  public Object[][] getContents()
  {
    // Hands back the field itself, not a copy. Since the superclass builds its map from this array
    // only once, changes made to the array after the first lookup never reach getString. Text has
    // to be changed in the initializer instead. A repeated key would leave the later row in the
    // map, because rows are inserted in array order.
    return contents;
  }

	public final Object[][] contents = {
        { "TITLE_SEARCH_DATABASE_CONFIG_DATA", "Ricerca dei dati di configurazione del database" },
        { "LINK_INIT_PARAMS", "Impostazioni dei parametri di inizializzazione" },
        { "LINK_INIT_PARAMS_DELTA", "Modifiche alle impostazioni dei parametri di inizializzazione" },
        { "LINK_TABLESPACES", "Tablespace" },
        { "LINK_DATAFILES", "File di dati" },
        { "LINK_RULES", "Suggerimento di configurazione" },
        { "FEATURE_USAGE", "Utilizzo delle funzioni del database" },

                  // Various page title bars
        { "SEARCH_CONFIGURATIONS_BREADCRUMB", "Cerca configurazioni" },
        { "INIT_PARAMS_BREADCRUMB", "Ricerca delle impostazioni dei parametri di inizializzazione" },
        { "INIT_PARAMS_DELTA_BREADCRUMB", "Ricerca delle modifiche alle impostazioni dei parametri di inizializzazione" },
        { "TBSP_BREADCRUMB", "Ricerca delle configurazioni delle tablespace" },
        { "DATAFILE_BREADCRUMB", "Ricerca delle configurazioni dei file di dati" },
        { "RULES_BREADCRUMB", "Ricerca del suggerimento di configurazione" },
        { "INIT_PARAMS_TITLE", "Oracle Enterprise Manager - Ricerca delle impostazioni dei parametri di inizializzazione" },
        { "INIT_PARAMS_DELTA_TITLE", "Oracle Enterprise Manager - Ricerca delle modifiche alle impostazioni dei parametri di inizializzazione" },
        { "TBSP_TITLE", "Oracle Enterprise Manager - Ricerca delle configurazioni delle tablespace" },
        { "DATAFILE_TITLE", "Oracle Enterprise Manager - Ricerca delle configurazioni dei file di dati" },
        { "RULES_TITLE", "Oracle Enterprise Manager - Ricerca del suggerimento di configurazione" },
        { "INIT_PARAMS_HEADER", "Ricerca delle impostazioni dei parametri di inizializzazione" },
        { "INIT_PARAMS_DELTA_HEADER", "Ricerca delle modifiche alle impostazioni dei parametri di inizializzazione" },
        { "TBSP_HEADER", "Ricerca delle configurazioni delle tablespace" },
        { "DATAFILE_HEADER", "Ricerca delle configurazioni dei file di dati" },
        { "RULES_HEADER", "Ricerca del suggerimento di configurazione" },
        { "SEARCH_CRITERIA_TEXT", "Criteri di ricerca" },
        { "SEARCH_RESULTS_TEXT", "Risultati della ricerca" },

                   // table column headers
        { "PARAMETER_NAME", "Nome parametro" },
        { "LAST_COLLECTED_VALUE", "Ultimo valore raccolto" },
        { "DATABASE_NAME", "Nome database" },
        { "HOST_NAME", "Nome host" },
        { "UPDATE_TIME_PERIOD", "Aggiorna periodo di tempo" },
        { "TABLESPACE_NAME", "Nome tablespace" },
        { "STATUS", "Stato" },
        { "EXTENT_MANAGEMENT", "Gestione degli extent" },
        { "USED_SPACE_PCT", "Spazio utilizzato (%)" },
        { "DATAFILE_NAME", "Nome file (percorso completo)" },
        { "RULES_NAME", "Nome regola" },

                   // Button labels
        { "SEARCH_BUTTON_TEXT", "Cerca" },
        { "CLEAR_BUTTON_TEXT", "Cancella" },
        { "SEARCH_USING_SQL_BUTTON_TEXT", "Ricerca utilizzando SQL" },
        { "SAVE_TO_FILE_BUTTON_TEXT", "Salva nel file" },
        { "REFRESH_BUTTON_TEXT", "Aggiorna" },

                   // Search condition labels
         { "ANY", "qualsiasi" },
         { "CONTAINS", "contiene" },
         { "MATCHES", "corrisponde esattamente a" },
         { "NOT_CONTAIN", "non contiene" },
         { "NOT_MATCH", "non corrisponde a" },
         { "LESS_THAN", "minore di" },
         { "LESS_THAN_EQUAL_TO", "minore o uguale a" },
         { "GREATER_THAN", "maggiore di" },
         { "GREATER_THAN_EQUAL_TO", "maggiore o uguale a" },
         { "STARTS_WITH", "inizia con" },
         { "NOT_START_WITH", "non inizia con" },

                   // Tablespace status labels
         { "TBSP_ONLINE", "ONLINE" },
         { "TBSP_OFFLINE", "OFFLINE" },
         { "TBSP_READ_ONLY", "READ ONLY" },
                   // Tablespace extent management labels
	     { "TBSP_LOCAL", "LOCAL" },
         { "TBSP_DICTIONARY", "DICTIONARY" },
                   // Datafile status labels
         { "DF_ONLINE", "ONLINE" },
         { "DF_OFFLINE", "OFFLINE" },
         { "DF_SYSTEM", "SYSTEM" },
         { "DF_RECOVER", "RECOVER" },
         { "DF_SYSOFF", "SYSOFF" },

		           // Table header
       	{ "LAST_COLLECTED_AT", "Ultima raccolta"	},
		{ "OLD_VALUE_COLUMN_NAME", "Vecchio valore"  },
		{ "LAST_UPDATED_AT", "Ultimo aggiornamento" },		
		{ "TBSP_TYPE", "Tipo" },
		{ "TBSP_ALLOCATION", "Allocazione" },
		{ "TBSP_ENABLE_LOGGING",	"Abilita log" },
		{ "TBSP_SIZE_M",   "Dimensione (MB)" },
		{ "TBSP_INIT_EXT_K", "Extent iniziale (KB)" },
		{ "TBSP_INC_PCT", "Aumento (%)" },
		{ "TBSP_MAX_EXT", "Numero massimo di extent" },
		{ "TBSP_COLUMN", "Tablespace" },
       	{ "AUTOEXTENSIBLE", "Estensione automatica" },
       	{ "INCREMENT", "Incremento" },
		{ "MAX_SIZE_M", "Dimensione massima (MB)" },
                   // Instructional paragraphs
        { "INIT_PARAMS_INSTRUCTION_TEXT", "Questa pagina di ricerca consente di porre domande specifiche sulle impostazioni dei parametri di inizializzazione in tutti i database Oracle installati e controllati da Oracle Enterprise Manager. Ad esempio, \u00e8 possibile cercare 'tutti i parametri di inizializzazione non documentati' specificando che il nome del parametro inizia con '_'." },
        { "INIT_PARAMS_DELTA_INSTRUCTION_TEXT", "Questa pagina di ricerca consente di porre domande specifiche sulle modifiche alle impostazioni dei parametri di inizializzazione, nell'arco di un intervallo di tempo specificato, in tutti i database Oracle installati e controllati da Oracle Enterprise Manager." },
        { "TBSP_INSTRUCTION_TEXT", "Questa pagina di ricerca consente di porre domande specifiche sulla configurazione delle tablespace in tutti i database Oracle installati e controllati da Oracle Enterprise Manager. Ad esempio, \u00e8 possibile cercare 'tutte le tablespace attualmente OFFLINE', 'tutte le tablespace gestite localmente' o 'tutte le tablespace il cui spazio utilizzato \u00e8 superiore all'80%'." },
        { "DATAFILE_INSTRUCTION_TEXT", "Questa pagina di ricerca consente di porre domande specifiche sulla configurazione dei file di dati in tutti i database Oracle installati e controllati da Oracle Enterprise Manager. Ad esempio, \u00e8 possibile cercare 'tutti i file di dati il cui stato \u00e8 RECOVER' o 'tutti i file di dati il cui spazio utilizzato \u00e8 superiore all'80%'." },
        { "RULES_INSTRUCTION_TEXT", "Questa pagina di ricerca consente di cercare tutte le impostazioni di configurazione consigliate non utilizzate in tutti i database Oracle installati e controllati da Oracle Enterprise Manager. Ad esempio, \u00e8 possibile cercare 'tutti i database che non hanno sufficienti control file'." },
                   // Error messages for search
        { "INTERNAL_ERROR", "Errore interno" },
        { "INVALID_REP", "Connessione al repository non valida." },
        { "INVALID_QUY", "Query non valida." },        
		{ "INVALID_OBJ", "Oggetto di ricerca o generatore di query non valido." },
         { "SEARCH_ERROR_SQL", "Errore di ricerca: eccezione SQL" },
        { "SEARCH_STATUS", "Stato della ricerca" },
         { "NO_SEARCH_RESULTS_INFO", "Nessun risultato della ricerca trovato corrispondente ai criteri specificati." },
                  // Error messages for tabular export to file
        { "SAVE_TO_FILE_ERR", "Errore di salvataggio nel file." },
        { "HSW_CONFIG_PAGE_HDR", "Hardware e software" },
        { "JOBS_HDR", "Job" },
		{ "REFRESHED_AT", "Ultimo aggiornamento alle " },
		{ "NO_RESULTS_TO_SAVE", "Nessun risultato da salvare" },
		{ "NO_RESULTS_TO_SAVE_MSG", "Fare clic su Cerca per inserire i dati nella tabella dei risultati, quindi fare clic su Salva nel file." },
		{ "CRITICAL", "Critico/i" },
         { "WARNING", "Avvertenza" },
         { "INFORMATION", "Informazioni" },
		{ "IS_DEFAULT",	"Predefinito" },
		{ "RULE_LEVEL",	"Livello" },
		{ "RULE_NAME",	"Nome" },
		{ "RULE_VALUE",	"Valore" },
		{ "RULE_MESSAGE",	"Messaggio" },
		{ "PAGE_REFRESHED", "Pagina aggiornata" },
		{ "NO_RESULT_FOUND", "Nessun risultato trovato" },
        { "ADVICE_NAME", "Nome suggerimento" },
        { "ADVICE_LEVEL", "Livello suggerimento" },
        { "ADVICE_VALUE", "Valore suggerimento" },
        { "TARGET_TYPE", "Tipo di destinazione" },
        
        
        { "NEW_VALUE", "Nuovo valore" },
        { "SIZE_MB", "Dimensione (MB)" },
        { "INITIAL_EXTENT", "Extent iniziale (KB)" },
        { "MAXIMUM_EXTENTS", "Maximum Extents" },
        { "MAXIMUM_SIZE", "Dimensione massima (MB)" },
        { "INCREMENT_BLOCKS", "Incremento (blocchi)" },
        { "LAST_UPDATED", "Ultimo aggiornamento" },
        { "PCT_INCREASE", "PCT Increase" },
        { "TIME_DETECTED", "Ora rilevamento" },
        { "LBL_BEGINDATE", "Data di inizio" },
        { "LBL_ENDDATE", "Data di fine" },
        { "ANY_NAME", "Qualsiasi" },
        { "ALT_NODATA", "Nessun dato trovato" },
        { "BTN_SEARCHSQL", "Ricerca utilizzando SQL" },
        { "BTN_SAVETOFILE", "Salva nel file" },
        { "BREADCRUMB_STRING", "Cerca configurazioni" },
        { "DATABASE_NAME$LBL_TARGETTYPE", "Membro di" },
        { "LBL_HOSTNAME", "Nome host" },
        { "LBL_MEMBEROF", "Membro di" },         
        { "HDR_SQLSEARCH", "Ricerca utilizzando SQL" },        
        { "LBL_NEWVALUE", "Nuovo valore" },
        { "LBL_OLDVALUE", "Vecchio valore" },
  };

}
