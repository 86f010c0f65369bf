package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

/**
 *  The AdministratorMsg_de class contains the description for messages defined
 *  in the AdministratorMsgID class.  These messages are retrieved for
 *  German Locale setting.
 *
 */

public class AdministratorMsg_de extends ListResourceBundle
             implements AdministratorMsgID
{
    /**
     *  Returns the message contents.
     */
    public Object [][] getContents ()
    {
        // Keys must match those in AdministratorMsg one for one. A key left out here falls back to
        // the English text of the parent bundle. Accented letters are written as Unicode escapes
        // so the file stays ASCII whatever the compiler's source encoding.
        return contents;
    }

    /**
     * Note: DO NOT alter the contents[][] format or include quotes in the messages.
     */
    static final Object[][] contents =
    {
        {"0001",
         "Die Anmeldung bei einem Directory-Server war nicht erfolgreich. Pr\u00fcfen Sie, ob der Directory-Server gestartet und Net8 LDAP.ORA richtig konfiguriert wurde."},
        {"0002", "Net8 LDAP-Initialisierungsfehler."},
        {"0003", "Net8 LDAP-Initialisierungsfehler."},
        {"0004", "Directory-Authentifizierung nicht erfolgreich."},
        {"0005", "Timeout bei Directory-Vorgang."},
        {"0006", "Keine Eintr\u00e4ge im Directory-Server im ausgew\u00e4hlten Speicherort gefunden."},
        {"0007", "Net8 LDAP-Puffergr\u00f6\u00dfe ist zu klein."},
        {"0008", "Berechtigung verweigert."},
        {"0009", "Attribut ist nicht vorhanden."},
        {"0010", "Keine Werte f\u00fcr das angeforderte Attribut gefunden."},
        {"0011", "Directory-Eintrag ist bereits vorhanden."},
        {"0012", "Ein allgemeiner Net8 LDAP-Fehler ist aufgetreten."},
        {"0013", "Grenzwert f\u00fcr die Anzahl von abgerufenen Eintr\u00e4gen \u00fcberschritten"}
    };
}
