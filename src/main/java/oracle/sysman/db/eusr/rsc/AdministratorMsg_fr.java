package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;

/**
 *  The AdministratorMsg_fr class contains the description for messages defined
 *  in the AdministratorMsgID class.  These messages are retrieved for
 *  French Locale setting.
 *
 */

public class AdministratorMsg_fr extends ListResourceBundle
             implements AdministratorMsgID
{
    /**
     *  Returns the message contents.
     */
    public Object [][] getContents ()
    {
        // Keys must stay identical to those in AdministratorMsg; a key absent here falls back to
        // the English parent bundle. Accented letters are written as Unicode escapes, which the
        // compiler converts before parsing, so the file compiles the same under any source
        // encoding.
        return contents;
    }

    /**
     * Note: DO NOT alter the contents[][] format or include quotes in the messages.
     */
    static final Object[][] contents =
    {
        {"0001",
         "Impossible de se connecter \u00e0 un serveur d'annuaire. Veillez \u00e0 d\u00e9marrer votre serveur d'annuaire et \u00e0 configurer correctement votre fichier Net8 LDAP.ORA."},
        {"0002", "Net8 LDAP : erreur d'initialisation."},
        {"0003", "Net8 LDAP : erreur d'initialisation."},
        {"0004", "Echec de l'authentification de l'annuaire."},
        {"0005", "D\u00e9lai imparti \u00e0 l'op\u00e9ration d'annuaire \u00e9coul\u00e9."},
        {"0006", "Aucune entr\u00e9e trouv\u00e9e sur le serveur d'annuaire \u00e0 l'emplacement voulu."},
        {"0007", "La taille de la m\u00e9moire tampon Net8 LDAP est insuffisante."},
        {"0008", "Acc\u00e8s refus\u00e9."},
        {"0009", "L'attribut n'existe pas."},
        {"0010", "Aucune valeur trouv\u00e9e pour l'attribut demand\u00e9."},
        {"0011", "L'entr\u00e9e d'annuaire existe d\u00e9j\u00e0."},
        {"0012", "D\u00e9faillance g\u00e9n\u00e9rale Net8 LDAP."},
        {"0013", "Le nombre maximal d'entr\u00e9es extraites a \u00e9t\u00e9 d\u00e9pass\u00e9"}
    };
}
