/*
 * Supplies the Italian text for the self-service, enrollment and Enterprise User Security screens
 * as a list resource bundle keyed by strings such as TITLE_, BUTTON_ and LABEL_ names. The Java
 * ResourceBundle machinery calls getContents to get the key/value table held in contents and
 * builds its lookup map from it on first access. The static getStr helper asks ResourceBundle for
 * the Italian variant of the EuserMsg family and reads one key from it. Values are display
 * strings, except that LINK_EUSER_ADMIN carries a relative path.
 */
package oracle.sysman.db.eusr.rsc;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The class name follows the base-name-plus-locale convention that ResourceBundle uses. With the
 * base name EuserMsg from this package, EuserMsg_it is the candidate loaded for Locale.ITALIAN,
 * and EuserMsg sits above it as its parent in the lookup chain.
 */
public class EuserMsg_it extends ListResourceBundle implements EuserMsgID
{
	/**
	 * Returns the Italian text for msgID. Passing Locale.ITALIAN fixes the language whatever the
	 * JVM default is. If no Italian candidate loads, getBundle falls back to the default locale
	 * and then to the base bundle. A key found in no bundle of the chain makes getString throw
	 * MissingResourceException, and a null msgID gives NullPointerException. A non-String value
	 * would give ClassCastException, but every value in this table is a String.
	 */
	public static String getStr(String msgID)
	{
		// The lookup goes through the Italian bundle of the EuserMsg family, so keys missing from
		// this table fall back to the parent bundle.
		ResourceBundle msg = ResourceBundle.getBundle(EuserMsg.class.getName(), Locale.ITALIAN);
		// ResourceBundle.getBundle caches the loaded bundle between calls.
		return msg.getString(msgID);
	}
	
	/**
	 * ListResourceBundle calls this once, lazily, on the first lookup and copies the pairs into
	 * its own map. It hands back the static array itself, so all instances share one table.
	 * Changes made to the array after that first load are not seen by lookups.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Each row must be a two-element array holding a String key followed by its value. A row of
	 * any other shape fails when the bundle first builds its map. Keys are matched exactly,
	 * including case and whitespace, against the strings that callers pass to getString. The block
	 * comments group rows by screen: self-service login, change password, wallet download,
	 * enrollment, profile and the Enterprise User Security pages. Row order has no effect on
	 * lookup, except that a key appearing again later in the array replaces the earlier value in
	 * the map.
	 */
	static final Object[][] contents = 
	{
		/******** self service login **********/
		{"TITLE_SELF_SERVICE_LOGIN", "Login Self Service"},
		{"HEADER_SELF_SERVICE_LOGIN", "Login Self Service"},
		{"PLEASE_ENTER_USERNAME_PASSWD", "Immettere il nome utente e la password:"},
		{"LOGIN", "Login"},
		{"HOSTNAME", "Nome host"},
		{"PORT", "Porta"},
		{"USERNAME", "Nome utente"},
		{"PASSWD", "Password"},
		{"LOGIN_RESULT", "Risultato del login"},
		{"LOGIN_SUCCESSFUL", "Login riuscito"},
		{"LOGIN_FAILED", "Login non riuscito"},
		{"CHANGE_PASSWORD", "Modifica password"},
		{"PASSWORD_HAS_BEEN_CHANGED", "Modifica della password completata"},
		{"CHANGE_PASSWORD_FAILED", "Modifica della password non riuscita"},
		{"BUTTON_LABEL_OK", "OK"},
		
		
		/******** change password **********/
		{"TITLE_CHANGE_PASSWORD", "Self Service - Cambia password"},
		{"HEADER_CHANGE_PASSWORD", "Self Service - Cambia password"},
		{"HEADER_PLEASE_ENTER_THE_PASSWORDS", "Immettere le password"},
		{"PROMPT_OLD_PASSWORD", "Vecchia password"},
		{"PROMPT_NEW_PASSWORD", "Nuova password"},
		{"PROMPT_CONFIRM_PASSWORD", "Conferma password"},
		{"PROMPT_PASSWORD_HINT", "Suggerimento password"},
		{"BUTTON_CHANGE_PASSWORD", "Modifica password"},
		
		
		/******** download wallet **********/
		{"TITLE_DOWNLOAD_WALLET", "Self Service - Scarica wallet"},
		{"HEADER_DOWNLOAD_WALLET", "Self Service - Scarica wallet"},
		{"HEADER_PLEASE_ENTER_WALLET_PASSWORD", "Immettere la password del wallet"},
		{"PROMPT_WALLET_PASSWORD", "Password del wallet"},
		{"BUTTON_DOWNLOAD_WALLET", "Scarica wallet"},
		{"MSG_DOWNLOAD_WALLET_SUCCESSFUL", "Scaricamento del wallet completato"},
		{"MSG_DOWNLOAD_WALLET_FAILED", "Scaricamento del wallet non riuscito"},
		
		/******** enroll login **********/
		{"ENROLL_LOGIN", "Login CA"},
		{"DIRECTORY_SETTINGS", "Impostazioni directory"},
		{"AUTHENTICATION", "Autenticazione"},
		{"BUTTON_LABEL_LOGIN", "Login"},
		{"BUTTON_LABEL_ENROLL_USER", "Iscrizione utente"},
		{"BUTTON_LABEL_ENROLL_EMD", "Iscrizione EMD"},
		
		
		/******** enroll user and EMD **********/
		{"CA_USERNAME", "Nome utente CA"},
		{"DIRECTORY_PASSWORD", "Password della directory"},
		{"CA_WALLET_PASSWORD", "Password del wallet CA"},
		{"TITLE_ENROLL_LOGIN", "Login CA"},
		{"TITLE_ENROLL_USER",  "Iscrizione utente"},
		{"TITLE_ENROLL_EMD",  "Iscrizione EMD"},
		{"ENROLL_LOGIN_SUCCESSFUL", "Login CA completato"},
		{"ENROLL_LOGIN_FAILED", "Login CA non riuscito"},
		{"ENROLL_USER_SUCCESSFUL",  "Iscrizione utente completata"},
		{"ENROLL_USER_FAILED", "Iscrizione utente non riuscita"},
		{"ENROLL_EMD_SUCCESSFUL", "Iscrizione EMD completata"},
		{"ENROLL_EMD_FAILED", "Iscrizione EMD non riuscita"},
		{"CHECKBOX_LABEL_GENERATE_WALLET", "Genera wallet"},
		
		
		/******** enroll profile **********/
		{"PROMPT_BASE", "Base"},
		{"PROMPT_FIRST_NAME", "Nome"},
		{"PROMPT_SURNAME", "Cognome"},
		{"PROMPT_USER_PASSWORD", "Password utente"},
		{"HEADER_SITE", "Sito"},
		{"PROMPT_COMPANY_NAME", "Nome società"},
		{"PROMPT_SERVER_NAME", "Nome server"},
		{"dummy",""},		
		
		/************ EUS Keys *****************/		
		
		//page titles
    {"TITLE_EUS_VIEW", "Enterprise User Security - Visualizza dettagli utente"},
    {"TITLE_EUS_LOGIN", "Enterprise User Security - Login Ldap"},
    {"TITLE_EUSER_SECURITY", "Enterprise User Security"},
    
    {"TITLE_EUS_EDIT_ROLE", "Enterprise User Security - Modifica ruoli" },
    {"TITLE_EUS_CHANGE_PWD", "Enterprise User Security - Cambia password" },
    {"TITLE_EUS_EDIT_GRANTEE", "Enterprise User Security - Modifica assegnatari" },
    {"TITLE_EUS_EDIT_GLOBALROLES", "Enterprise User Security - Modifica ruoli globali" },
    
        //page header
    {"HEADER_EUSER_ADMIN", "Amministrazione utente enterprise"},
    {"HEADER_LDAP_LOGIN", "Login server Ldap"},
    {"HEADER_EUSER", "Utenti enterprise"},
    {"HEADER_EROLE", "Ruoli enterprise"},
    {"HEADER_EDIT_ROLE", "Modifica ruoli"},
    {"HEADER_CHANGE_PWD", "Modifica password"},
    {"HEADER_EDIT_GRANTEES", "Modifica assegnatari"},
    {"HEADER_EDIT_GLOBAL_ROLES", "Modifica ruoli globali"},
        
        //euser actions
    {"BUTTON_GO", "Vai"},
    {"BUTTON_VIEW", "Visualizza"},
    {"BUTTON_CREATE_EUSER", "Crea utente"},
    {"BUTTON_CREATE_EROLE", "Crea ruolo"},
    {"BUTTON_CHANGE_PWD", "Modifica password"},
    {"BUTTON_EDIT_GLOBAL_ROLES", "Modifica ruoli globali"},
    {"BUTTON_EDIT_GRANTEES", "Modifica assegnatari"},
    {"BUTTON_EDIT_ROLES", "Modifica ruoli"},
    {"BUTTON_ADD_GLOBAL_ROLE", "Aggiungi ruolo globale"},
    {"BUTTON_REMOVE", "Rimuovi"},
    {"BUTTON_CANCEL", "Annulla"},
    {"BUTTON_OK", "OK" },
    
    
    //label 
    {"LABEL_SELECT_EUSER_AND", "Selezionare un utente enterprise e ..." },
    {"LABEL_SELECT_EROLE_AND", "Selezionare un ruolo enterprise e ..." },
    
    {"LABEL_SEARCH", "Filtra" },
    {"LABEL_PASSWORD", "Password:" },
    {"LABEL_PWD_CONFIRM", "Conferma password:" },
    {"LABEL_COMMON_NAME", "Nome comune:" },
    {"LABEL_USER_ID", "ID utente:" },
    {"LABEL_SURNAME", "Cognome:" },
    {"LABEL_EMAIL_ADDRESS", "Indirizzo di posta elettronica:" },
    {"LABEL_PHONE_NUMBER", "Numero di telefono:" },
    {"LABEL_ALL_ATTRIBUTES", "Tutti gli attributi" },
    {"LABEL_AVAILABLE_ROLES", "Ruoli disponibili" },
    {"LABEL_ASSIGNED_ROLES", "Ruoli assegnati" },
    {"LABEL_AVAILABLE_USERS", "Utenti disponibili" },
    {"LABEL_EUSER", "Utente enterprise: " },
    {"LABEL_EROLE", "Ruolo enterprise:" },
    {"LABEL_GLOBAL_ROLES", "Ruoli globali " },
    {"LABEL_GRANTED_USERS", "Utenti concessi" },
    {"LABEL_LDAP_HOST", "Host:" },
    {"LABEL_LDAP_PORT", "Porta:" },
    {"LABEL_LDAP_UID", "ID utente:" },
    {"LABEL_LDAP_PWD", "Password:" },

    //col header of attributes table
    {"COL_ATTRIBUTE_NAME ", "Nome attributo" },
    {"COL_ATTRIBUTE_VALUE", "Valore attributo" },
    {"COL_USER_NAME ", "Nome utente" },
    {"COL_USER_DN ", "DN utente"},
    {"COL_ROLE_NAME ", "Nome ruolo" },
    {"COL_ROLE_DN ", "DN ruolo" },
    {"COL_GROLE_NAME", "Nome ruolo globale" },
    {"COL_DATABASE_DN", "DN database" },
    
        
    //Error Message String

    {"ERROR_PWD_CONFIRM", "La password di conferma non corrisponde a quella immessa."},
    {"ERROR_LOGIN", "Login non riuscito. Controllare la credenziale di input o l'impostazione del server."},
        
    // links
    {"LINK_EUSER_ADMIN", "euser/userAdmin/euserAdmin"},
    {"LINK_EUSER_ADMIN_VIEW", "Vista amministratore utente enterprise" },
    {"LINK_EUSER_ADMIN_VIEW", "Vista amministratore utente enterprise" },
    {"LABEL_EUSER_EDIT_ROLE", "Modifica ruolo utente enterprise" },
    {"LABEL_EROLE_EDIT_GRANTEES", "Modifica assegnatario ruolo enterprise" },
    {"LABEL_EROLE_EDIT_GLOBAL_ROLES", "Modifica ruolo globale" },
    {"LABEL_EUSER_CHANGE_PWD", "Modifica password" },
    {"LABEL_PERFORMANCE", "Prestazioni" },
    {"LABEL_EUS", "Amministratore utenti enterprise" },
    {"LABEL_OID", "OID"},
    {"LABEL_HOME", "Home" },

	{"LINK_EUSER_CHANGE_PWD", "Modifica password utente"},
	{"LINK_EUSER_EDIT_ROLE", "Modifica ruolo" },
	{"LINK_EROLE_EDIT_GRANTEES", "Modifica assegnatari" },
	{"LINK_EROLE_EDIT_GLOBAL_ROLES", "Modifica ruoli globali" }

	};


}
