/*
 * Supplies the French texts of the user-management screens as a key/value table that
 * java.util.ResourceBundle serves for French locales. ResourceBundle.getBundle creates the class
 * through its public no-argument constructor, and ListResourceBundle reads getContents once, on
 * the first lookup, to build its key map. Callers pass an English key and get the French string
 * beside it. Some strings hold {0}/{1} placeholders for user names or day counts. The table lists
 * the same keys in the same order as the Spanish one, so the two must be kept in step when keys
 * are added or removed.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * The class name, base name plus the _fr suffix, is what getBundle matches for a French locale.
 * Moving or renaming it makes French lookups fall back to a less specific bundle.
 */
public class UserMsg_fr extends ListResourceBundle {
  /**
   * getBundle instantiates the bundle reflectively and needs this public no-argument constructor.
   * Without it, the French bundle cannot be loaded and lookups go to the next candidate bundle.
   */
  public UserMsg_fr () {
  }
  /**
   * ListResourceBundle calls this lazily on the first lookup and loads every row into a map. A
   * duplicated key ends up with the value of its last row. A null key or value makes the load
   * throw NullPointerException. The static array is handed out directly rather than copied.
   */
  public Object[][] getContents () {
    return contents;
  }
  /**
   * Rows are {key, French text}, and a key missing here is looked up in the parent bundle chain
   * before MissingResourceException is thrown. Only the entries with placeholders (MOD_MSG,
   * EXPIRE_MOD_MSG, CONFIRM_CASCADE_DELETE) write the apostrophe as '' because, in MessageFormat
   * pattern syntax, a single quote starts quoted text and '' yields one apostrophe. For example,
   * "L''utilisateur {0}" formatted with "SCOTT" gives "L'utilisateur SCOTT". Strings with a single
   * apostrophe, such as EXPIREINFO, are meant to be shown as is, since formatting them would drop
   * the apostrophe. Parts joined with + carry their own spaces: "l'agen" + "t" forms one word.
   */
  static final Object[][] contents =
    {{"USER", "Utilisateur"},
     {"CREATE_USER", "Cr\u00e9er un utilisateur"},
     {"EDIT_USER", "Modifier un utilisateur : {0}"},
     {"AUTHENTICATION", "Authentification"},
     {"PASSWORD", "Mot de passe"},
     {"EXTERNAL",  "Externe"},
     {"GLOBAL",  "Global"},
     {"ENTER_OLD_PASSWORD", "Saisir l'ancien mot de passe"},
     {"ENTER_PASSWORD", "Entrer le mot de passe"},
     {"CONFIRM_PASSWORD", "Confirmer le mot de passe"},
     {"DEFAULTTABLESPACE", "Tablespace par d\u00e9faut"},
     {"DEFAULTTABLESPACE_ERROR", "S\u00e9lectionnez un tablespace par d\u00e9faut"},
     {"TEMPORARYTABLESPACE", "Tablespace temporaire"},
     {"PROFILE", "Profil"},
     {"EXTERNAL_MSG", "Si vous choisissez l'option Externe, le r\u00f4le est autoris\u00e9 par le syst\u00e8me d'exploitation, le r\u00e9seau ou toute " +
      "autre source externe."},
     {"GLOBAL_MSG", "Si vous choisissez l'option Global, le r\u00f4le est autoris\u00e9 de mani\u00e8re globale par un service de " +
      "r\u00e9pertoire Enterprise."},
     {"ADD_OBJ_PRIV_MSG", "S\u00e9lectionnez la cat\u00e9gorie d'objets pour ajouter des privil\u00e8ges "},
     {"TABLESPACE_COLUMN_INDEX",  "Tablespace"},
     {"QUOTASIZE_COLUMN_INDEX",  "Quota"},
     {"VALUE_COLUMN_INDEX",  "Valeur"},
     {"UNITS_COLUMN_INDEX",  "Unit\u00e9"},
     {"NONE", "Aucune"},
     {"UNLIMITED", "Illimit\u00e9"},
     {"VALUE", "Valeur"},
     {"KBYTES", "ko"},
     {"MBYTES", "M\u00e9ga-octets"},
     {"OEM_QUOTA_TITLE",  "Oracle Enterprise Manager - Quotas"},
     {"QUOTA_TITLE",  "Quota"},
     {"QUOTA_HEADER",  "Quotas"},
     {"QUOTA_TAB",  "Quotas"},
     {"PROXY_TAB",  "Utilisateurs proxy"},
     {"PROXYFOR_TAB",  "Utilisateurs remplac\u00e9s par proxy"},
     {"PROXY_TITLE",  "Utilisateurs proxy"},
     {"NOT_SAME_ERROR", "Le mot de passe et la saisie de confirmation doivent \u00eatre identiques"},
     {"BLANK_OLD_PASSWD_ERROR", "L'ancien mot de passe ne peut pas \u00eatre vide"},
     {"BLANK_PASSWD_ERROR", "Le mot de passe ne peut pas \u00eatre vide"},
     {"CONFIRMATION_TITLE", "Confirmation"},
     {"EXPIRE_PASSWORD_NOW", "Expiration du mot de passe maintenant"},
     {"LOCKED", "Verrouill\u00e9"},
     {"UNLOCKED", "D\u00e9verrouill\u00e9"},
     {"USERS_WHO_CAN_PROXY", "Utilisateurs pouvant agir comme proxy pour cet utilisateur"},
     {"WHO_THIS_USER_CAN_PROXY", "Utilisateurs pour lesquels cet utilisateur peut agir comme proxy"},
     {"AVAILABLE_USERS", "Utilisateurs disponibles"},
     {"PROXY_USERS", "Utilisateurs proxy"},
     {"USERS_PROXIED_FOR", "Utilisateurs remplac\u00e9s par proxy"},
     {"TABLESPACE_SYSTEM_ASSIGNED", ""},
     {"TABLESPACE_SELECT", ""},
     {"PASSWORD_STATUS", "Statut du mot de passe"},  
     {"X500NAME", "Nom distinctif (DN) X.500"},
     {"BLANK_DNAME_ERROR",  "Le nom distinctif (DN) ne peut pas \u00eatre vide" },
     {"EXPIREINFO", "Entrez un mot de passe et confirmez-le pour annuler l'expiration du mot de passe"},
     {"MOD_MSG", "L''utilisateur {0} a \u00e9t\u00e9 {1} avec succ\u00e8s" },
     {"SELUSERS", "S\u00e9lectionner des utilisateurs" },
     {"REMOVE", "Enlever" },
     {"QUOTAUNLIMITED", "Octroi d'un privil\u00e8ge syst\u00e8me de tablespace illimit\u00e9" },
     {"EXPIRE_MOD_MSG", "Expiration du mot de passe de l''utilisateur {0} r\u00e9ussie" },
     {"CONFIRM_CASCADE_DELETE", "L''utilisateur {0} poss\u00e8de encore des objets. Souhaitez-vous enlever l''utilisateur {1} et les objets via l''option CASCADE ?" },
     {"PUBLIC_USER_GRP", "Tous les utilisateurs de base de donn\u00e9es peuvent acc\u00e9der au groupe d'utilisateurs PUBLIC, ainsi qu'\u00e0 tous les " +
      "privil\u00e8ges et r\u00f4les accord\u00e9s \u00e0 ce groupe. Pour accorder des privil\u00e8ges ou des r\u00f4les au groupe PUBLIC, " +
      "cliquez sur l'onglet correspondant."},
     {"NO_OP_ON_PUBLIC_USER_GRP", "Op\u00e9ration non autoris\u00e9e sur le groupe d'utilisateurs PUBLIC."},
     {"USER_LOCK_OP_MSG", "verrouiller" },
     {"USER_UNLOCK_OP_MSG", "d\u00e9verrouiller" },
     {"USER_GRANT_CONNECT_OP_MSG", "accorder CONNECT \u00e0" },
     {"USER_REVOKE_CONNECT_OP_MSG", "r\u00e9voquer CONNECT pour" },
     {"USER_GRANT_DVACCTMGR_OP_MSG", "accorder DV_ACCTMGR \u00e0" },
     {"USER_REVOKE_DVACCTMGR_OP_MSG", "r\u00e9voquer DV_ACCTMGR pour" },
     {"GRANTED_CONNECT", "CONNECT accord\u00e9"},
     {"REVOKED_CONNECT", "CONNECT r\u00e9voqu\u00e9"},
     {"GRANTED_DVACCTMGR", "DV_ACCTMGR accord\u00e9"},
     {"REVOKED_DVACCTMGR", "DV_ACCTMGR r\u00e9voqu\u00e9"},
     {"USER_EXPIRE_OP_MSG", "expiration du mot de passe de"},
     {"PASSWORD_MSG","Si vous choisissez l'option Mot de passe, l'autorisation du r\u00f4le est effectu\u00e9e sur la base d'un mot de passe."},
     {"MODIFY_PASSWORDS_PAGE_HEADER", "Modifier les mots de passe"},
     {"MODIFY_PASSWORDS_PAGE_INS_TXT", "Le mot de passe des utilisateurs suivants est arriv\u00e9 \u00e0 expiration ou va bient\u00f4t expirer."},
     {"MODIFY_PASSWORDS_USER_NAME_TXT", "Nom utilisateur"},
     {"MODIFY_PASSWORDS_PWD_EXPIRE_DAYS_TXT", "Expiration du mot de passe dans (jours)"},
     {"MODIFY_PASSWORDS_NEW_PWD_TXT", "Nouveau mot de passe"},
     {"MODIFY_PASSWORDS_CONFIRM_PWD_TXT", "Confirmer le mot de passe"},
     {"LOGGED_IN_USER_PWD_EXPIRY_TXT", "Le mot de passe de l'utilisateur va bient\u00f4t arriver \u00e0 expiration"},
     {"REPOS_USER_PWD_EXPIRY_TXT", "Le mot de passe de l'utilisateur du r\u00e9f\u00e9rentiel va bient\u00f4t arriver \u00e0 expiration et OMS " +
                                   "cessera de fonctionner. Changez ce mot de passe imm\u00e9diatement."},
     {"REPOS_USER_PWD_WARNING_TXT", "Si le changement de mot de passe de l'utilisateur du r\u00e9f\u00e9rentiel r\u00e9ussit," +
                                    " OMS red\u00e9marrera automatiquement 3 \u00e0 5 minutes apr\u00e8s."},
     {"MONITOR_USER_PWD_EXPIRY_TXT", "Le mot de passe de l'utilisateur de surveillance va bient\u00f4t arriver \u00e0 expiration et l'agen" +
                                     "t cessera de surveiller la base de donn\u00e9es. Changez ce mot de passe imm\u00e9diatement."},
     {"MONITOR_USER_PWD_EXPIRED_DAYS_TXT", "Le mot de passe est arriv\u00e9 \u00e0 expiration il y a {0} jours"}
    };
}
