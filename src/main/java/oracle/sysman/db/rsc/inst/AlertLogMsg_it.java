/*
 * Supplies Italian text for an alert log search: progress messages, a search description, a
 * row-count label and errors for opening, reading or empty log content. Each string is stored
 * under a key in a two-column table, and ListResourceBundle answers lookups by key from that
 * table.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * The _it suffix lets ResourceBundle.getBundle pick this class for an Italian locale when asked
 * for the AlertLogMsg base name.
 */
public class AlertLogMsg_it extends ListResourceBundle
{
  public Object[][] getContents() 
  { 
    // Returns the shared static table itself rather than a copy, so changes made through the
    // returned array would affect every later lookup.
    return contents; 
  }

  /**
   * SEARCH_DESCRIPTION is read directly, not through MessageFormat, so its apostrophe is written
   * single like in the other strings. M_OF_N fills {0} and {1} by
   * position.
   */
  static final Object[][] contents =
  { 
    { "PROCESS_SEARCH_ALERTLOG", "Elaborazione: ricerca dell'alert log" },
    { "PROC_ALERTLOG_WAIT_DATABASES", "Ricerca dell'alert log nei database specificati." },
    { "PROC_ALERTLOG_CANCEL_DATABASES", "Fare clic sul pulsante Annulla per annullare l'elaborazione per tutti i database nei quali la "
                                          + "ricerca dell'alert log non \u00E8 stata ancora avviata." },
    { "DATABASES_CURR_EXECUTING", "Database attualmente in esecuzione " },
    { "M_OF_N", "{0} di {1}" },
    { "M_OF_N", "{0} di {1}" },
    { "ALERT_LOG_CONTENT_ERR01", "Errore: apertura del seguente file di alert log non riuscita." },
    { "ALERT_LOG_CONTENT_ERR02", "Si \u00E8 verificato un errore durante la lettura del seguente file di alert log." },
    { "ALERT_LOG_CONTENT_ERR04", "Errore: handle nullo per il contenuto del log." },
    { "ALERT_LOG_CONTENT_ERR05", "Errore: recuperato contenuto dell'alert log vuoto." },
    { "METRIC_COLUMN_NOT_FOUND", "Non tutte le colonne richieste sono state trovate nel risultato della metrica." },
    { "LINES_RETURNED", "Numero di righe restituite:" },
    { "SEARCH_DESCRIPTION", "La ricerca viene eseguita negli ultimi 100.000 byte dell'alert log. Poich\u00E9 le dimensioni del log "
                            + "aumentano costantemente, selezionare il pulsante Vai per visualizzarne le voci pi\u00F9 recenti." },                    
  };
}
