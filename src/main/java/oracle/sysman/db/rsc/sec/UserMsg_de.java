/*
 * Gives German text for the same message keys as UserMsg, as a ListResourceBundle.
 * ResourceBundle.getBundle matches the _de suffix in its class name against a German locale. When
 * loaded that way, UserMsg becomes its parent, so any key absent here falls back to the English
 * text. Placeholders keep the same numbers as in the English table, although German word order can
 * move them within the sentence.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Like UserMsg, it holds only the static table. The key column must stay identical to the English
 * table and to UserMsgID, and only the text column is translated. A renamed key here would
 * silently fall back to English rather than fail.
 */
public class UserMsg_de extends ListResourceBundle
{
// lables 
	static final Object[][]  contents = {
			{"USER","Benutzer"},
		{"CREATE_USER", "Benutzer erstellen" }, 
		{"EDIT_USER", "Benutzer bearbeiten: {0}" },
		{"AUTHENTICATION", "Authentifizierung" },
		{"PASSWORD", "Kennwort" },
		{"EXTERNAL", "Extern" },
		{"GLOBAL", "Global" },
		{"ENTER_OLD_PASSWORD", "Altes Kennwort eingeben" },
		{"ENTER_PASSWORD", "Kennwort eingeben" },
		{"CONFIRM_PASSWORD", "Kennwort bestätigen" },
		{"DEFAULTTABLESPACE", "Default Tablespace" },
		{"DEFAULTTABLESPACE_ERROR", "Wählen Sie einen Default Tablespace" },
		{"TEMPORARYTABLESPACE", "Temporary Tablespace" },
		{"PROFILE", "Profil" },
		{"EXTERNAL_MSG", "Bei der Auswahl Extern wird die Rolle von Betriebssystem, Netzwerk oder anderen externen Quellen autorisiert." },
		{"GLOBAL_MSG", "Bei der Auswahl Global wird die Rolle global von einem Enterprise Directory Service autorisiert." },
		{"ADD_OBJ_PRIV_MSG", "Wählen Sie die Objektkategorie, um Berechtigungen hinzuzufügen" },
		{"TABLESPACE_COLUMN_INDEX", "Tablespace"},
		{"QUOTASIZE_COLUMN_INDEX", "Quota"},
		{"VALUE_COLUMN_INDEX", "Wert" },
		{"UNITS_COLUMN_INDEX", "Einheit" },
		{"NONE", "Keine" },
		{"UNLIMITED", "Unbegrenzt" },
		{"VALUE", "Wert" },
		{"KBYTES", "KB" },
		{"MBYTES", "MB" },
		{"OEM_QUOTA_TITLE", "Oracle Enterprise Manager - Quota" },
		{"QUOTA_TITLE", "Quota" },
		{"QUOTA_HEADER", "Quota" },
		{"QUOTA_TAB", "Quota" },
		{"PROXY_TAB", "Proxy-Benutzer" },
		{"PROXYFOR_TAB", "Proxied for Users" },
		{"PROXY_TITLE", "Proxy-Benutzer" },
		{"NOT_SAME_ERROR", "Kennwort und bestätigtes Kennwort müssen identisch sein" },
		{"BLANK_OLD_PASSWD_ERROR", "Altes Kennwort darf nicht leer sein" },
		{"BLANK_PASSWD_ERROR", "Kennwort darf nicht leer sein" },
                {"CONFIRMATION_TITLE", "Bestätigung" },
                {"EXPIRE_PASSWORD_NOW", "Kennwort läuft jetzt ab" },
		{"LOCKED", "Gesperrt" },
		{"UNLOCKED", "Sperre aufgehoben" },
		{"USERS_WHO_CAN_PROXY", "Users who can proxy for this user" }, 
		{"WHO_THIS_USER_CAN_PROXY", "Users who this user can proxy for" }, 
		{"AVAILABLE_USERS", "Verfügbare Benutzer" },
		{"PROXY_USERS", "Proxy-Benutzer" },
		{"USERS_PROXIED_FOR", "Users proxied for" },
		{"TABLESPACE_SYSTEM_ASSIGNED",""},
		{"TABLESPACE_SELECT",""},
		{"PASSWORD_STATUS", "Kennwortstatus" },
                {"X500NAME", "X.500 Distinguished Name" },
		{"BLANK_DNAME_ERROR", "Distinguished Name darf nicht leer sein" },
		{"EXPIREINFO", "Geben Sie ein Kennwort ein, und bestätigen Sie es, um den Ablauf des Kennworts rückgängig zu machen." },
		{"MOD_MSG", "Benutzer {0} wurde erfolgreich {1}" },
		{"SELUSERS", "Benutzer auswählen"},
		{"REMOVE", "Entfernen"},
		{"QUOTAUNLIMITED", "Unbegrenzte Tablespace-Systemberechtigung erteilt"},
                {"EXPIRE_MOD_MSG", "Ablauf von Kennwort für Benutzer {0} erfolgreich" },

		{"CONFIRM_CASCADE_DELETE", "Benutzer {0} ist immer noch Eigentümer von einigen Objekten. Möchten Sie sowohl Benutzer {1} als auch die Objekte wirklich mit der Option CASCADE entfernen?" },
		{"PUBLIC_USER_GRP", "Jeder Datenbankbenutzer kann auf die Benutzergruppe PUBLIC zugreifen, alle Berechtigungen und Rollen, die PUBLIC erteilt sind, sind für jeden Datenbankbenutzer zugänglich. Um PUBLIC Berechtigungen oder Rollen zu erteilen, klicken Sie auf das entsprechende Register." },
		{"NO_OP_ON_PUBLIC_USER_GRP", "Vorgang in PUBLIC-Benutzergruppe nicht zulässig." },
                {"USER_LOCK_OP_MSG", "Sperren"},
                {"USER_UNLOCK_OP_MSG", "Sperre aufheben"},
                {"USER_GRANT_CONNECT_OP_MSG", "CONNECT erteilen für"},
                {"USER_REVOKE_CONNECT_OP_MSG", "CONNECT entziehen von"},
		{"USER_GRANT_DVACCTMGR_OP_MSG","DV_ACCTMGR erteilen für"},
		{"USER_REVOKE_DVACCTMGR_OP_MSG","DV_ACCTMGR entziehen von"},
                {"GRANTED_CONNECT", "CONNECT erteilt"},
                {"REVOKED_CONNECT", "CONNECT entzogen"},
		{"GRANTED_DVACCTMGR","DV_ACCTMGR erteilt"},
		{"REVOKED_DVACCTMGR","DV_ACCTMGR entzogen"},
                {"USER_EXPIRE_OP_MSG", "Kennwortablauf"},
                {"PASSWORD_MSG", "Bei der Auswahl Kennwort wird die Rolle über Kennwort autorisiert."}, 
		{"MODIFY_PASSWORDS_PAGE_HEADER", "Kennwörter ändern"},
		{"MODIFY_PASSWORDS_PAGE_INS_TXT", "Kennwort der folgenden Benutzer ist schon abgelaufen oder läuft bald ab."},
                {"MODIFY_PASSWORDS_USER_NAME_TXT", "Benutzername"},
                {"MODIFY_PASSWORDS_PWD_EXPIRE_DAYS_TXT", "Kennwort läuft in (Tagen) ab"},
                {"MODIFY_PASSWORDS_NEW_PWD_TXT", "Neues Kennwort"},
                {"MODIFY_PASSWORDS_CONFIRM_PWD_TXT", "Kennwort bestätigen"},
                {"LOGGED_IN_USER_PWD_EXPIRY_TXT", "Benutzerkennwort läuft bald ab"},
                {"REPOS_USER_PWD_EXPIRY_TXT", "Das Kennwort des Repository-Benutzers läuft bald ab, und OMS wird nicht weiter ausgeführt. Ändern Sie dieses Kennwort sofort."},
                {"REPOS_USER_PWD_WARNING_TXT", "Nach erfolgreicher Änderung des Kennworts des Repository-Benutzers startet OMS automatisch in 3 bis 5 Minuten neu."},
		{"MONITOR_USER_PWD_EXPIRY_TXT", "Das Kennwort des Überwachungsbenutzers läuft bald ab, und der Agent überwacht die Datenbank nicht mehr. Ändern Sie dieses Kennwort sofort."},
                {"MONITOR_USER_PWD_EXPIRED_DAYS_TXT", "Kennwort vor {0} Tagen abgelaufen"}
	};		

/**
 * Supplies the German pairs to the superclass under the same rules as UserMsg. Each row is a key
 * and a text, each key a non-null String and each text non-null, and a duplicated key would let
 * the later row win. Placeholder numbers follow the English meaning while their position follows
 * German word order. For example, MOD_MSG puts {1} last, so APP_OWNER with the German
 * GRANTED_CONNECT text gives "Benutzer APP_OWNER wurde erfolgreich CONNECT erteilt".
 */
public Object[][] getContents()
   {
    // Returns the shared static array directly, not a copy. ListResourceBundle reads it into its
    // own map once, the first time any key is looked up in this bundle, and answers later lookups
    // from that map.
    return contents;
  }
}
