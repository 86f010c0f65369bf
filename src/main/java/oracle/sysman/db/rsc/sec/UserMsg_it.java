/*
 * Supplies the Italian texts for the user administration screens: labels, tab titles, error and
 * confirmation messages, and fragments of operation messages. As a ListResourceBundle with the _it
 * suffix, it is picked by ResourceBundle.getBundle for an Italian locale, which then calls
 * getContents to build its key table. Callers fetch strings by key with getString. A key absent
 * here is sought in the parent bundle of the lookup chain, and MissingResourceException follows if
 * none has it. Entries holding {0} or {1} are patterns to be filled with arguments at display
 * time.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own; all behavior comes from ListResourceBundle, which builds its lookup
 * table from the rows returned below.
 */
public class UserMsg_it extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first needs a key, not on every lookup, and a null key
   * or value in any row would raise NullPointerException at that point.
   */
  public Object[][] getContents() 
  {
    // Hands back the shared static array itself, so every instance of this bundle reads the same
    // rows.
    return contents;
  }

  /**
   * Each row is a key followed by its Italian text, with accented letters written as Unicode
   * escapes. When a value is passed to java.text.MessageFormat, {n} takes the argument at index n
   * and a doubled apostrophe prints as one. For example, MOD_MSG with the arguments SCOTT and
   * Blocca gives "Blocca dell'utente SCOTT completato", and MONITOR_USER_PWD_EXPIRED_DAYS_TXT with
   * 3 gives "La password è scaduta 3 giorni fa". Single apostrophes appear only in rows that have
   * no placeholder.
   */
  static final Object[][] contents = 
  {
    {"USER", "Utente"},
    {"CREATE_USER", "Crea utente"},
    {"EDIT_USER", "Modifica utente: {0}"},
    {"AUTHENTICATION", "Autenticazione"},
    {"PASSWORD", "Password"},
    {"EXTERNAL", "Esterna"},
    {"GLOBAL", "Globale"},
    {"ENTER_OLD_PASSWORD", "Immettere la vecchia password"},
    {"ENTER_PASSWORD", "Immetti password"},
    {"CONFIRM_PASSWORD", "Conferma password"},
    {"DEFAULTTABLESPACE", "Tablespace predefinita"},
    {"DEFAULTTABLESPACE_ERROR", "Selezionare una tablespace predefinita"},
    {"TEMPORARYTABLESPACE", "Tablespace temporanea"},
    {"PROFILE", "Profilo"},
    {"EXTERNAL_MSG", "Per la scelta Esterna, il ruolo viene autorizzato dal sistema operativo, dalla rete o da un'altra origine esterna."},
    {"GLOBAL_MSG", "Per la scelta Globale, il ruolo viene autorizzato globalmente da un servizio di directory enterprise."},
    {"ADD_OBJ_PRIV_MSG", "Selezionare la categoria dell'oggetto per aggiungere i privilegi "},
    {"TABLESPACE_COLUMN_INDEX", "Tablespace"},
    {"QUOTASIZE_COLUMN_INDEX", "Quota"},
    {"VALUE_COLUMN_INDEX", "Valore"},
    {"UNITS_COLUMN_INDEX", "Unit\u00E0"},
    {"NONE", "Nessuno"},
    {"UNLIMITED", "Illimitato"},
    {"VALUE", "Valore"},
    {"KBYTES", "KB"},
    {"MBYTES", "MB"},
    {"OEM_QUOTA_TITLE", "Oracle Enterprise Manager - Quote"},
    {"QUOTA_TITLE", "Quota"},
    {"QUOTA_HEADER", "Quote"},
    {"QUOTA_TAB", "Quote"},
    {"PROXY_TAB", "Utenti proxy"},
    {"PROXYFOR_TAB", "Proxy utilizzato per gli utenti"},
    {"PROXY_TITLE" , "Utenti proxy"},
    {"NOT_SAME_ERROR", "La password e la password di conferma devono essere uguali"},
    {"BLANK_OLD_PASSWD_ERROR", "\u00C8 necessario specificare la vecchia password"},
    {"BLANK_PASSWD_ERROR", "Il campo della password non pu\u00F2 essere vuoto"},
    {"CONFIRMATION_TITLE", "Conferma"},
    {"EXPIRE_PASSWORD_NOW", "Scadenza immediata password"},
    {"LOCKED", "Bloccato"},
    {"UNLOCKED", "Sbloccato"},
    {"USERS_WHO_CAN_PROXY", "Utenti che possono utilizzare un proxy per questo utente"},
    {"WHO_THIS_USER_CAN_PROXY", "Utenti per i quali questo utente pu\u00F2 utilizzare un proxy"},
    {"AVAILABLE_USERS", "Utenti disponibili"},
    {"PROXY_USERS", "Utenti proxy"},
    {"USERS_PROXIED_FOR", "Utenti per i quali viene utilizzato un proxy"},
    {"TABLESPACE_SYSTEM_ASSIGNED",""},
    {"TABLESPACE_SELECT",""},
    {"PASSWORD_STATUS","Stato password"},
    {"X500NAME","Nome distinto X.500"},
    {"BLANK_DNAME_ERROR","Il campo per il nome distinto non pu\u00F2 essere vuoto"},
    {"EXPIREINFO","Immettere e confermare la password per annullare la scadenza della password"},
    {"MOD_MSG", "{1} dell''utente {0} completato"},  
    {"SELUSERS", "Seleziona utenti"},  
    {"REMOVE", "Rimuovi"},  
    {"QUOTAUNLIMITED", "Concesso privilegio di sistema UNLIMITED TABLESPACE"}, 
    {"EXPIRE_MOD_MSG", "Scadenza della password per l''utente {0} completata"},
    {"CONFIRM_CASCADE_DELETE", "L''utente {0} \u00E8 ancora proprietario di uno o pi\u00F9 oggetti. Si \u00E8 certi di voler rimuovere l''utente {1} insieme all''oggetto o agli oggetti utilizzando l''opzione CASCADE?"},
    {"PUBLIC_USER_GRP", "Il gruppo PUBLIC \u00E8 accessibile a tutti gli utenti del database, cos\u00EC come tutti i privilegi e i ruoli concessi a tale gruppo. Per concedere privilegi o ruoli al gruppo PUBLIC, fare clic sulla scheda corrispondente."},
    {"NO_OP_ON_PUBLIC_USER_GRP", "Operazione non consentita su un gruppo di utenti PUBLIC."},
    {"USER_LOCK_OP_MSG", "blocca"},  
    {"USER_UNLOCK_OP_MSG", "sblocca"},  
    {"USER_GRANT_CONNECT_OP_MSG", "concedi CONNECT a"},  
    {"USER_REVOKE_CONNECT_OP_MSG", "revoca CONNECT da"},  
    {"USER_GRANT_DVACCTMGR_OP_MSG", "concedi DV_ACCTMGR a"},  
    {"USER_REVOKE_DVACCTMGR_OP_MSG", "revoca DV_ACCTMGR da"},  
    {"GRANTED_CONNECT", "CONNECT concesso"},  
    {"REVOKED_CONNECT", "CONNECT revocato"},
    {"GRANTED_DVACCTMGR", "DV_ACCTMGR concesso"},  
    {"REVOKED_DVACCTMGR", "DV_ACCTMGR revocato"},
    {"USER_EXPIRE_OP_MSG", "scadenza password di"},
    {"PASSWORD_MSG", "Nel caso si scelga Password, il ruolo viene autorizzato mediante password."},
    {"MODIFY_PASSWORDS_PAGE_HEADER","Modifica password"},
    {"MODIFY_PASSWORDS_PAGE_INS_TXT","La password del seguente o dei seguenti utenti \u00E8 gi\u00E0 scaduta o sta per scadere."},
    {"MODIFY_PASSWORDS_USER_NAME_TXT","Nome utente"},
    {"MODIFY_PASSWORDS_PWD_EXPIRE_DAYS_TXT","La password scadr\u00E0 tra (giorni)"},
    {"MODIFY_PASSWORDS_NEW_PWD_TXT","Nuova password"},
    {"MODIFY_PASSWORDS_CONFIRM_PWD_TXT","Conferma password"},
    {"LOGGED_IN_USER_PWD_EXPIRY_TXT","La password dell'utente sta per scadere"},
    {"REPOS_USER_PWD_EXPIRY_TXT","La password dell'utente di repository sta per scadere e l'esecuzione di OMS verr\u00E0 interrotta. Modificare immediatamente questa password."},
    {"REPOS_USER_PWD_WARNING_TXT","Una volta modificata la password dell'utente di repository, OMS verr\u00E0 riavviato automaticamente dopo 3 - 5 minuti."},
    {"MONITOR_USER_PWD_EXPIRY_TXT","La password dell'utente di controllo sta per scadere e l'agente non controller\u00E0 pi\u00F9 il database. Modificare immediatamente questa password."},
    {"MONITOR_USER_PWD_EXPIRED_DAYS_TXT","La password \u00E8 scaduta {0} giorni fa"},
  };
}
