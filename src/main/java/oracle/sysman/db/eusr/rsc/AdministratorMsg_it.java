package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

/**
 *  The AdministratorMsg_it class contains the description for messages defined
 *  in the AdministratorMsgID class.  These messages are to be retrieved for
 *  Italian Locale setting.
 *
 */

public class AdministratorMsg_it extends ListResourceBundle
            implements AdministratorMsgID
{
    /**
     *  Returns the message contents.
     */
    public Object [][] getContents ()
    {
        // Keys must match AdministratorMsg one for one, and a key missing here resolves to the
        // English parent text. Accented letters are Unicode escapes so the source stays ASCII.
        // Keys 0002 and 0003 share one text, as in the base bundle.
        return contents;
    }

    /**
     * Note: DO NOT alter the contents[][] format or include quotes in the messages.
     */
    static final Object[][] contents =
    {
        {"0001",
         "Connessione a un server delle directory non riuscita. Controllare che il server delle directory sia stato avviato e che il file LDAP.ORA di Net8 sia stato configurato correttamente."},
        {"0002", "Errore di inizializzazione LDAP Net8."},
        {"0003", "Errore di inizializzazione LDAP Net8."},
        {"0004", "Autenticazione della directory non riuscita."},
        {"0005", "Timeout dell'operazione sulla directory."},
        {"0006", "Non \u00e8 stata trovata alcuna voce nel server delle directory nella posizione scelta."},
        {"0007", "La dimensione del buffer LDAP Net8 \u00e8 troppo piccola."},
        {"0008", "Autorizzazione negata."},
        {"0009", "L'attributo non esiste."},
        {"0010", "Non \u00e8 stato trovato alcun valore per l'attributo richiesto."},
        {"0011", "La voce di directory esiste gi\u00e0"},
        {"0012", "Si \u00e8 verificato un errore generale LDAP Net8."},
        {"0013", "Limite superato per il numero di voci recuperate"}
    };
}
