/*
 * Gives the Italian texts for the directory object screens. ResourceBundle returns it for an
 * Italian locale ahead of the base DirectoryObjectMsg bundle, which is its parent for any key not
 * listed.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

public class DirectoryObjectMsg_it extends ListResourceBundle
{
    /**
     * Key and text pairs set by the static initializer. The keys must equal the
     * DirectoryObjectMsgID strings exactly.
     */
    static final Object[][] contents;
    
    @Override
    public Object[][] getContents() {
        // Returns the shared array, which ListResourceBundle loads into its lookup table the first
        // time a key is asked for.
        return DirectoryObjectMsg_it.contents;
    }
    
    static {
        // Apostrophes here occur only in texts without a {0} slot. An apostrophe added to a
        // slotted text would need doubling as '' for MessageFormat. For example,
        // EDIT_DIRECTORY_OBJECT with X reads Modifica oggetto directory: X.
        contents = new Object[][] { { "CREATE_DIRECTORY_OBJECT", "Crea oggetto directory" }, { "EDIT_DIRECTORY_OBJECT", "Modifica oggetto directory: {0}" }, { "DELETE_DIRECTORY_OBJECT", "Elimina oggetto directory: {0}" }, { "DIRECTORY_NAME", "Nome directory" }, { "DIRECTORY_PATH", "Percorso directory" }, { "READ_ACCESS", "Accesso in lettura" }, { "WRITE_ACCESS", "Accesso in scrittura" }, { "DIR_NAME_BLANK", "Il campo Nome directory non pu\u00f2 essere vuoto" }, { "DIR_PATH_BLANK", "Il campo Percorso directory non pu\u00f2 essere vuoto" }, { "DIRECTORY_PRIVILEGES", "Privilegi directory" }, { "DIRECTORY_PRIVILEGES_CHANGED", "I privilegi sull'oggetto directory sono cambiati" }, { "NULL_CONNECTION", "Connessione al database non disponibile" }, { "NULL_ATTRIBUTES", "Gli attributi dell'oggetto directory sono nulli" }, { "GENERAL_TAB", "Generale" }, { "PRIVILEGE_TAB", "Privilegi" }, { "TEST_FILE_SYSTEM", "Test del file system" }, { "USER_NAME", "Nome utente" }, { "REMOVE", "Rimuovi" }, { "HOST_LOGIN_HEADER", "Login all'host" }, { "PATH_CONFIRM_HEADER", "Conferma del percorso" }, { "AVAILABLE_USERS", "Utenti disponibili" }, { "SELECT_USER_HEADER", "Seleziona utenti" }, { "USER_LIST_MSG", "Questa pagina mostra gli utenti con privilegi per questa directory" }, { "DIR_EXIST_MSG", "La directory {0} esiste" }, { "DIR_NOT_EXIST_MSG", "La directory {0} non esiste" }, { "NOT_SYSDBA_INFO", "Non si \u00e8 collegati con privilegio SYSDBA. Non \u00e8 possibile assegnare privilegi all'oggetto directory." }, { "PERM_NO_CHANGE", "Non sono state apportate modifiche alle autorizzazioni per l'utente o gli utenti. L'opzione Mostra SQL verr\u00e0 visualizzata solo se le autorizzazioni vengono modificate." }, { "DIR_NAME_INVALID", "Il nome della directory contiene caratteri non validi." }, { "DIR_PATH_INVALID", "Il percorso della directory contiene caratteri non validi." } };
    }
}
