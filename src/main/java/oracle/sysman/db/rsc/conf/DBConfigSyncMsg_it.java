/*
 * Supplies the Italian text for the screens that change the dbsnmp monitoring password and keep it
 * in step between a database and the agent that monitors it. Each entry pairs a fixed string key
 * with its translated text. ResourceBundle lookups such as getString reach the table through
 * getContents, which hands back the single static array. ResourceBundle.getBundle picks this class
 * for an Italian locale, and keys absent here are looked up in a parent bundle when one exists.
 */
package oracle.sysman.db.rsc.conf;

import java.util.ListResourceBundle;

/**
 * Callers use the keys, not positions in the table, so entries can be reordered freely. Keys are
 * case-sensitive and must match the keys used by the code that reads the bundle. A misspelt key
 * leaves this translation unused, and lookup then goes to the parent or throws
 * MissingResourceException.
 */
public class DBConfigSyncMsg_it extends ListResourceBundle {

    /**
     * Each row holds exactly two elements: a String key, then its non-null value.
     * ListResourceBundle throws NullPointerException on a null key or value when it builds its
     * lookup map. If a key appears twice, the later row overwrites the earlier one. Two entries,
     * UNABLE_TO_SAVE_TGT_MSG and TGTS_MISSING_MON_PWD, carry a {0} placeholder for a value such as
     * a target name or a count, so the text should be filled in with MessageFormat. In
     * MessageFormat a single apostrophe starts quoted text. For example, adding "l'agente" to a
     * text with {0} would need "l''agente", or the placeholder after it would print literally.
     * Texts without placeholders, such as SYNC_BUTTON_INSTR, can keep plain apostrophes and the
     * embedded \n line breaks. Leading and trailing separators are part of the text: " : " at the
     * start of UNABLE_TO_SAVE_TGT_MSG and ": " at the end of REPOSITORY_CONNECTION_FAILURE.
     * Trimming them changes how the text joins with whatever the caller places next to it.
     */
    static final Object[][]  contents = {
                { "CHANGE_DBSNMP_PWD",              "Modifica password dbsnmp" },
                { "SYNC_DRILLDOWN_EDIT_INSTR",      "Immettere un nome utente e una password utente con autorizzazioni sufficienti per modificare la password dbsnmp su questo database. Immettere la nuova password dbsnmp e la password di conferma. Fare clic su OK per impostare la nuova password dbsnmp nel database, utilizzata dall'agente come nuova password di controllo. Una volta completata questa operazione, l'utente dbsnmp verrà sbloccato." },
                { "SYNC_DRILLDOWN_ADD_INSTR",      "Immettere un nome utente e una password utente con autorizzazioni sufficienti per modificare la password dbsnmp su questo database. Immettere la nuova password dbsnmp e la password di conferma. Fare clic su OK per impostare la nuova password dbsnmp nel database. Una volta completata questa operazione, l'utente dbsnmp verrà sbloccato." },
                { "SYNC_BUTTON_INSTR",              "Il messaggio di errore visualizzato in alto indica che l'agente non è in grado di controllare questo database poiché non riesce a collegarsi. Per risolvere l'inconveniente, la password di controllo deve corrispondere alla password dbsnmp del database.\n\nPer modificare sia la password dbsnmp del database che la password di controllo, fare clic sul pulsante Modifica password dbsnmp. Questa operazione consente inoltre di sbloccare l'utente dbsnmp." },
                { "USER_NAME",                      "Nome utente" },
                { "USER_PASSWD",                    "Password" },
                { "NEW_DBSNMP_PASSWD",              "Nuova password dbsnmp" },
                { "CONFIRM_DBSNMP_PASSWD",          "Conferma nuova password dbsnmp" },
                { "SYNC_SUCCESS_EDIT",              "La password dbsnmp è stata modificata sia per il database che per l'agente. Questa nuova password è stata anche impostata di seguito come password di controllo. L'utente dbsnmp è sbloccato nel database. Ora è possibile eseguire altre operazioni di configurazione. In caso contrario, fare clic su Annulla per chiudere la procedura guidata." },
                { "SYNC_SUCCESS_ADD",               "La password dbsnmp è stata modificata nel database. Questa nuova password è stata anche impostata di seguito per essere utilizzata come password di controllo. L'utente dbsnmp è sbloccato nel database. Ora è possibile eseguire altre operazioni di configurazione. In caso contrario, fare clic su Annulla per chiudere la procedura guidata." },
                { "CONFIRMATION_ERROR",             "La password di conferma non corrisponde" },
                { "USERNAME_SPECIFIED",             "Specificare un nome utente" },
                { "PWD_SPECIFIED",                  "Specificare una password" },
                { "CONNECTION_FAILURE",             "Errore di connessione" },
                { "FAILED_CONNECTION_MSG",          "Impossibile eseguire la connessione con le credenziali specificate" },
                { "UNABLE_TO_SAVE_TGT_MSG",         " : impossibile salvare la destinazione in {0}" },
                { "PARTIALLY_CONFIG_TGTS",          "Destinazioni parzialmente configurate" },
                { "TGTS_MISSING_MON_PWD",           "Manca la password di controllo per {0} destinazione/i selezionata/e." },
                { "REPOSITORY",                     "repository" },
                { "EMD",                            "emd" },
                { "PARTIAL_CONFIG_LEGEND",          "Le destinazioni con questa icona di configurazione sono configurate solo in parte. Per poter aggiungere una di queste destinazioni, fare clic su questa icona nella colonna della configurazione e completare la configurazione." },
                { "CHNG_MONITORING_PWDS",           "Modifica le password di controllo" },
                { "CHNG_MONITORING_PWD_TITLE",      "Modifica le password di controllo" },
                { "CHNG_MONITORING_PWD_CRUMB",      "Modifica le password di controllo" },
                { "DBSNMP_PWD",                     "Password DBSNMP" },
                { "CHNG_MONITORING_PWD_DESC",       "Specificare la password che l'utente DBSNMP dovrà utilizzare per i database specificati di seguito. La password verrà modificata sia nel database che nell'agente che lo controlla. Se l'utente DBSNMP è attualmente bloccato, verrà sbloccato. Oracle Agent utilizzerà questa password per controllare questi database." },
                { "CHNG_MONITORING_PWD_DB_LIST",    "La password DBSNMP verrà modificata per i database indicati di seguito e per gli agenti che li controllano." },
                { "CHNG_MONITORING_DB_STATUS",      "Stato del database"},
                { "CHNG_MONITORING_SUCCESS",        "Operazione di modifica della password DBSNMP per il database specificato completata. Vedere la tabella riportata di seguito per i risultati dettagliati."},
                { "CHNG_MONITORING_PROGRESS",       "La password DBSNMP è attualmente in corso di modifica per le destinazioni selezionate e per gli agenti che le controllano."},
                { "CHNG_MONITORING_SUCCEEDED_ALL",  "La password utente DBSNMP viene ora modificata per i database di destinazione indicati di seguito e per gli agenti che li controllano."},
                { "CHNG_MONITORING_FAILED_ALL",     "Processo di modifica della password DBSNMP non riuscito per tutte le destinazioni. Per ulteriori informazioni sulle destinazioni specifiche, vedere la tabella riportata di seguito."},
                { "CHNG_MONITORING_CANCELLED",      "Processo di modifica della password DBSNMP annullato. Per ulteriori informazioni sulle destinazioni specifiche, vedere la tabella riportata di seguito."},
                { "CHNG_MONITORING_FAILED_SOME",    "Password DBSNMP non modificata per tutte le destinazioni. Per ulteriori informazioni sulle destinazioni specifiche, vedere la tabella riportata di seguito."},
                { "CHNG_MONITORING_SUCCEEDED_ONE",  "La password DBSNMP è stata modificata sia per il database che per l'agente."},
                { "CHNG_MONITORING_FAILED_ONE",     "Modifica della password DBSNMP non riuscita"},
                { "CHNG_MONITORING_CANCEL_ERR_HDR", "Elaborazione annullata con errori"},
                { "CHNG_MONITORING_CANCEL_HDR",     "Elaborazione annullata"},
                { "CHNG_MONITORING_COMPLETE_ERR_HDR",     "Elaborazione completata con errori"},
                { "CHNG_MONITORING_PROCESS_NOT_RUN","Il processo di modifica della password DBSNMP non è stato ancora eseguito per questa destinazione."},
                { "CHNG_MONITORING_PROCESSING",     "Elaborazione delle modifiche della password DBSNMP."},
                { "CHNG_MONITORING_PROCESSING_EXPL", "La password DBSNMP è attualmente in corso di modifica per le destinazioni selezionate e per gli agenti che le controllano."},
                { "CHNG_MONITORING_CANCEL_INSTR",   "Fare clic sul pulsante Annulla per annullare l'elaborazione per tutte le destinazioni in cui le modifiche richieste alla password DBSNMP non sono state ancora avviate."},
                { "REPOSITORY_CONNECTION_FAILURE",  "Impossibile connettersi al database del repository: "},
            };


    /**
     * ListResourceBundle calls this the first time any key is requested. It copies the rows into
     * its own lookup map, and later lookups use that map.
     */
    public Object[][] getContents() {
        // The shared static array itself is returned, with no copy. Any change made to its rows
        // after the first lookup is not seen by a bundle instance that has already built its map.
        return contents;
    }

}
