/*
 * Gives the German texts for the directory object screens. ResourceBundle returns it for a German
 * locale ahead of the base DirectoryObjectMsg bundle, which becomes its parent and answers any key
 * not listed here.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

public class DirectoryObjectMsg_de extends ListResourceBundle
{
    /**
     * Key and text pairs set by the static initializer. The keys must equal the
     * DirectoryObjectMsgID strings exactly, because lookup compares the strings.
     */
    static final Object[][] contents;
    
    @Override
    public Object[][] getContents() {
        // Returns the shared array, which ListResourceBundle turns into its lookup map the first
        // time a key is requested.
        return DirectoryObjectMsg_de.contents;
    }
    
    static {
        contents = new Object[][] { { "CREATE_DIRECTORY_OBJECT", "Directory-Objekt erstellen" }, { "EDIT_DIRECTORY_OBJECT", "Directory-Objekt bearbeiten: {0}" }, { "DELETE_DIRECTORY_OBJECT", "Directory-Objekt l\u00f6schen: {0}" }, { "DIRECTORY_NAME", "Directory-Name" }, { "DIRECTORY_PATH", "Directory-Pfad" }, { "READ_ACCESS", "Lesezugriff" }, { "WRITE_ACCESS", "Schreibzugriff" }, { "DIR_NAME_BLANK", "Directory-Name darf nicht leer sein" }, { "DIR_PATH_BLANK", "Directory-Pfad darf nicht leer sein" }, { "DIRECTORY_PRIVILEGES", "Directory-Berechtigungen" }, { "DIRECTORY_PRIVILEGES_CHANGED", "Berechtigungen f\u00fcr das Directory-Objekt wurden ge\u00e4ndert" }, { "NULL_CONNECTION", "Datenbankverbindung ist nicht verf\u00fcgbar" }, { "NULL_ATTRIBUTES", "Directory-Objektattribute sind leer" }, { "GENERAL_TAB", "Allgemein" }, { "PRIVILEGE_TAB", "Berechtigungen" }, { "TEST_FILE_SYSTEM", "Dateisystem testen" }, { "USER_NAME", "Benutzername" }, { "REMOVE", "Entfernen" }, { "HOST_LOGIN_HEADER", "Host-Anmeldung" }, { "PATH_CONFIRM_HEADER", "Pfadbest\u00e4tigung" }, { "AVAILABLE_USERS", "Verf\u00fcgbare Benutzer" }, { "SELECT_USER_HEADER", "Benutzer ausw\u00e4hlen" }, { "USER_LIST_MSG", "Auf dieser Seite wird die Liste mit Benutzern angezeigt, die Berechtigungen f\u00fcr dieses Directory haben" }, { "DIR_EXIST_MSG", "Das Directory {0} ist vorhanden" }, { "DIR_NOT_EXIST_MSG", "Das Directory {0} ist nicht vorhanden" }, { "NOT_SYSDBA_INFO", "Sie sind nicht mit SYSDBA-Berechtigung angemeldet. Sie k\u00f6nnen dem Directory-Objekt keine Berechtigungen zuweisen." }, { "PERM_NO_CHANGE", "Sie haben keine \u00c4nderung an Berechtigungen f\u00fcr den Benutzer vorgenommen. SQL anzeigen wird nur angezeigt, wenn Berechtigungen ge\u00e4ndert werden." }, { "DIR_NAME_INVALID", "Directory-Name enth\u00e4lt ung\u00fcltige Zeichen." }, { "DIR_PATH_INVALID", "Directory-Pfad enth\u00e4lt ung\u00fcltige Zeichen." } };
    }
}
