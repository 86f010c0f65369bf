/*
 * German user-interface texts for the Database Vault screens that show realms, command rules,
 * secure application roles and rule sets. ResourceBundle.getBundle picks this class by its _de
 * suffix when German is requested, and ListResourceBundle serves each text by its key from the
 * contents table.
 */
package oracle.sysman.db.rsc.sec.dv;

import java.util.ListResourceBundle;

/**
 * Keys this class lacks are looked up in the parent bundle that ResourceBundle links in for the
 * broader locale; if no bundle in that chain has the key, getString throws
 * MissingResourceException.
 */
public class DVAdminMsg_de extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this on the first key lookup and builds its key table from the
    * returned rows, so each row must be a two-element {String key, value} pair.
    */
   public Object[][] getContents()
   {
     return contents;
   }

   static final Object[][] contents =
   {
     {"DV_VIEW_REALM_HEADER", "Realm anzeigen"},
    {"DV_VIEW_REALM_INS_TXT","Die Realm fungiert als H\u00FClle um Datenbankobjekte, die diese vor unbefugtem Zugriff sch\u00FCtzt. "+
                             "Nur Benutzer, die \u00FCber eine Zugriffsberechtigung f\u00FCr die Realm verf\u00FCgen, k\u00F6nnen auf die Objekte "+
                             "zugreifen."},
    {"DV_VIEW_GENERAL_HEADER", "Allgemein"},
    {"DV_VIEW_NAME_TXT", "Name"},
    {"DV_VIEW_TYPE_TXT", "Typ"},
    {"DV_VIEW_OWNER_TXT", "Eigent\u00FCmer"},
    {"DV_VIEW_DESC_TXT", "Beschreibung"},
    {"DV_VIEW_STATUS_TXT", "Status"},
    {"DV_VIEW_AUDIT_OPTION_TXT", "Auditoption"},
    {"DV_VIEW_USER_TXT", "Benutzer"},
    {"DV_VIEW_RULE_SET_TXT", "Regelgruppe"},
    {"DV_VIEW_REALM_SEC_OBJ_TXT", "Durch Realm gesicherte Objekte"},
    {"DV_VIEW_REALM_SEC_OBJ_INS_TXT", "Listet die durch die Realm gesch\u00FCtzten Objekte auf."},
    {"DV_VIEW_REALM_AUTH_USR_TXT", "F\u00FCr Zugriff auf Realm berechtigte Benutzer"},
    {"DV_VIEW_REALM_AUTH_USR_INS_TXT", "Listet die Benutzer auf, die zum Zugriff auf gesicherte Objekte in der Realm berechtigt sind."},
    {"DV_VIEW_REALM_AUTH_OPT_TXT", "Autorisierungsoption"},
    {"DV_VIEW_COMMAND_HEADER", "Befehlsregel anzeigen"},
    {"DV_VIEW_COMMAND_INS_TXT", "Der Befehl kann erst nach erfolgreicher Auswertung der Regelgruppe auf das betreffende Objekt angewendet werden."},
    {"DV_VIEW_APPLICABLE_OBJ_OWNER_TXT", "Anwendbarer Objekteigent\u00FCmer"},
    {"DV_VIEW_APPLICABLE_OBJ_NAME_TXT", "Anwendbarer Objektname"},
    {"DV_VIEW_APPLICABLE_RULE_SET_TXT", "Anwendbare Regelgruppe"},
    {"DV_VIEW_SECURE_APPLICATION_ROLE_HEADER", "Sichere Anwendungsrolle anzeigen"},
    {"DV_RULESET_HEADER", "Regelgruppe anzeigen"},
    {"DV_RULESET_RULES_HEADER", "Regeln"},
    {"DV_RULESET_RULES_EXP", "Regelausdruck"},
    {"DV_VIEW_RULESET_INS_TXT", "Regelgruppe ist eine Sammlung von Regeln."}
   };
}
