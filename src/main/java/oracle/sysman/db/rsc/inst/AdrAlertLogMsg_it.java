/*
 * Holds the Italian text for the alert log view and search pages under the same keys used by the
 * Spanish and French bundles. ResourceBundle.getBundle loads it by the "_it" suffix when the
 * locale is Italian. ListResourceBundle then calls getContents and turns the pairs into a lookup
 * map on first use, and every later getString call reads from that map.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Instantiated reflectively by getBundle, so it has to remain public with a no-argument
 * constructor. A key missing from the table falls back to the parent bundle, and if no bundle in
 * the chain has it, MissingResourceException is thrown.
 */
public class AdrAlertLogMsg_it extends ListResourceBundle {
  /**
   * Invoked by ListResourceBundle when it first needs a key, not by the pages directly. Altering
   * the table after that point does not change lookups on a bundle that is already loaded.
   */
  public Object[][] getContents() {
 
    // The static array is returned as is, not as a copy, so writes into its rows are visible to
    // every later call.
    return contents;
  }

  /**
   * Each row pairs a String key with its Italian text. A null entry fails with
   * NullPointerException when the map is built, and a duplicate key keeps the later row's value.
   * LAST_N ("Ultimi {0}") and MESSAGE_DATE_EXAMPLE ("(esempio: {0})") expect the caller to supply
   * argument 0; with 25, LAST_N becomes "Ultimi 25". CANCEL_OPERATION escapes the double quotes
   * around "Annulla" with backslashes so that they stay inside the string literal. The apostrophes
   * in texts such as "dell'alert log" need no escaping in Java, and neither {0} string contains
   * one. The comma after the last row is valid Java.
   */
  static final Object[][] contents =
    {

      	{ "TITLE_ALERT_LOG_VIEWER",  "Visualizza contenuto alert log" },
	
      	{ "TITLE_ALERT_LOG_SEARCH",  "Cerca nel contenuto dell'alert log" },

      	{ "TITLE_ALERT_LOG_TASK_PROCESSING", "Elaborazione: lettura dell'alert log" },

	{ "LOG_LOCATION",                "Posizione log" },

	{ "TARGET_NAME",                 "Nome destinazione" },

	{ "TARGET_TYPE",                 "Tipo di destinazione" },

	{ "MODIFIED",                    "Modificato" },

	{ "SIZE",                        "Dimensione (MB)" },

	{ "LOG_LOCATION_OPTIONAL",       "La posizione di log della destinazione corrente è facoltativa" },

	{ "CUSTOM_LOG_LOCATION",         "Personalizza posizione log" },

	{ "NO_DATA_RETRIEVED",           "(Nessun dato recuperato)" },

	{ "NO_SEARCH_CONDUCTED",         "(Nessuna ricerca effettuata)" },

	{ "LOG_FILE_CONTENTS",           "Contenuto file di log" },

	{ "RESULTS",                     "Risultati" },

	{ "LOG_ENTRIES_DISPLAYED",       "Visualizza voci" },

	{ "LAST_N",                      "Ultimi {0}" },

	{ "MESSAGE_ID",                  "ID messaggio" },

	{ "LEVEL",                       "Livello" },
      
	{ "TYPE",                        "Tipo" },

      	{ "GROUP",                       "Gruppo" },
      
      	{ "TIMESTAMP",                   "Indicatore orario" },
      
        { "INCIDENT",                    "ID incidente" },

      	{ "MESSAGE_TEXT",                "Testo messaggio" },
      
      	{ "SEARCH_CRITERIA",             "Criteri di ricerca" },

	{ "DATE_RANGE",                  "Intervallo di date" },

	{ "MESSAGE_TYPES",               "Tipi di messaggio" },

	{ "ADVANCED_SEARCH_OPTIONS",     "Opzioni di ricerca avanzata: Filtra in base a campi messaggio di log" },

	{ "MOST_RECENT",                 "Più recenti" },

	{ "TIME_INTERVAL",               "Intervallo di tempo" },

	{ "INCIDENT_ERROR",              "Errore incidente" },

	{ "INTERNAL_ERROR",              "Errore interno" },

	{ "WARNING",                     "Avvertenza" },

	{ "TRACE",                       "Trace" },

	{ "ERROR",                       "Errore" },

	{ "NOTIFICATION",                "Notifica" },

	{ "UNKNOWN",                     "Sconosciuto" },

	{ "REGULAR_EXPRESSION",          "Espressione regolare" },

	{ "MAXIMUM_ENTRIES_RETRIEVED",   "Numero massimo di voci recuperate" },

	{ "ENTRIES_PER_PAGE",            "Voci per pagina" },

        { "MESSAGE_DATE_EXAMPLE",        "(esempio: {0})" },

        { "COMPONENT_ID",                "ID componente" },

        { "DETAIL_LOCATION",             "Posizione dettagli" },

        { "DOWNSTREAM_COMPONENT_ID",     "ID componente a valle" },

        { "ERROR_SEQ",                   "Sequenza errori" },

        { "ERROR_UNIQUE_ID",             "ID errore" },

        { "EXEC_CONTEXT_SEQ",            "Sequenza contesto di esecuzione" },

        { "EXEC_CONTEXT_UNIQUE_ID",      "ID contesto di esecuzione" },

        { "HOST_ID",                     "Nome host" },

        { "HOST_NWADDR",                 "Indirizzo di rete dell'host" },

        { "HOSTING_CLIENT_ID",           "ID client dell'host" },

        { "INSTANCE_ID",                 "Nome istanza" },

        { "MESSAGE_GROUP",               "Gruppo di messaggi" },

        { "MESSAGE_LEVEL",               "Livello del messaggio" },

        { "MODULE_ID",                   "ID modulo" },

        { "ORGANIZATION_ID",             "ID organizzazione" },

        { "PROCESS_ID",                  "ID processo" },

        { "SUPPL_DETAIL",                "Dettagli aggiuntivi" },

        { "THREAD_ID",                   "ID thread" },

        { "UPSTREAM_COMPONENT_ID",       "ID componente a monte" },

        { "USER_ID",                     "ID utente" },

	{ "LOG_MESSAGE_FIELD",           "Campo messaggio di log" },

	{ "FIELD",                       "Campo" },

	{ "VALUE",                       "Valore" },

	{ "REMOVE",                      "Rimuovi" },

	{ "ADD_ROW",                     "Aggiungi filtro" },

	{ "ERROR_GET_TARGET_INFO",       "Recupero delle informazioni di destinazione non riuscito." },

	{ "ERROR_SUBMIT_LOG_ACCESS_TASK","Sottomissione del task di accesso al log non riuscita." },

	{ "ERROR_NO_CONTENT_COLUMN",     "Recupero della colonna per le metriche del contenuto non riuscito." },

	{ "ERROR_GET_LOG_CONTENT",       "Recupero del contenuto del log non riuscito" },

	{ "LOG_TASK_STATUS",             "Il sistema sta elaborando la richiesta di accesso all'alert log. " },

        { "CANCEL_OPERATION",            "Per annullare il processo selezionare il pulsante \"Annulla\"." },

	{ "LOG_TASK_RUNNING", 		 "Recupero delle voci dell'alert log." },

	{ "PROMPT_OPERATION_CONTINUE", 	 "Questa operazione continuerà anche se si chiude la finestra del browser." },

	{ "MINUTES", 			 "Minuti" },

	{ "HOURS", 			 "Ore" },

	{ "DAYS", 			 "Giorni" },

	{ "WEEKS", 			 "Settimane" },

	{ "ALERT_LOG_CONTENTS", 	 "Contenuto alert log" },

	{ "VIEW_ALERT_LOG_CONTENT",      "Visualizza contenuto alert log" },

	{ "SEARCH_ALERT_LOG_CONTENT",    "Cerca nel contenuto dell'alert log" },

	{ "GO_TO_VIEW",                  "Vai alla vista" },

	{ "GO_TO_SEARCH",                "Vai alla ricerca" },

        { "GET_LOG_ENTRIES",             "Recupera voci del log" },

        { "FILTER_BY_LOG_MESSAGE_FIELDS","Filtra in base a campi messaggio di log" },

    };

}
