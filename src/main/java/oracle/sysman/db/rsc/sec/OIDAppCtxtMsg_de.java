/*
 * Supplies the German text for the application-context pages as key/value pairs, which
 * java.util.ResourceBundle serves by key. By the standard naming rule, ResourceBundle.getBundle
 * picks this class for a German locale under the base name OIDAppCtxtMsg. On the first lookup it
 * builds its map from getContents. A key missing here is then sought in any parent bundle. If no
 * bundle in the chain has the key, getString throws MissingResourceException, so callers must use
 * the exact, case-sensitive key strings in the table.
 */
package oracle.sysman.db.rsc.sec;

import java.util.ListResourceBundle;

/**
 * Because it extends ListResourceBundle, only getContents has to be supplied. The superclass
 * copies the rows into a hash map, throws NullPointerException when any key or value is null, and
 * keeps the later row when a key appears twice. ResourceBundle creates instances through the
 * implicit public no-argument constructor. Adding a constructor that takes arguments, or making
 * the class non-public, would stop getBundle from loading it.
 */
public class OIDAppCtxtMsg_de extends ListResourceBundle
{
  
  /**
   * Returns the shared static table itself, not a copy. Each row must be a two-element array with
   * the String key at index 0, because ListResourceBundle casts that element to String, and the
   * value at index 1.
   */
  public Object [][] getContents() 
  {
    // ListResourceBundle calls this only once, when the first key is looked up. Changes made to
    // the returned rows after that are never seen through getString or getObject, which read the
    // map built at load time.
    return contents;
  }
  
  /**
   * Holds the same keys in the same order as the Spanish table, so each page key resolves in both
   * languages. Literal pieces joined with + are compile-time constants, so each value becomes a
   * single string whose spacing comes only from spaces at the ends of the pieces. For example,
   * "Anwendungskontexte - Global " plus "initialisiert" gives "Anwendungskontexte - Global
   * initialisiert", and dropping that space would run the words together. Values mix backslash-u
   * escapes, which read the same under any source encoding, with literal accented letters, which
   * are read correctly only when the compiler's encoding matches the file's encoding.
   */
  static final Object[][] contents = 
  { 
    {"OID_APP_CTXT_MAIN_PAGE_TITLE","Anwendungskontexte - Global "+
                                    "initialisiert"},
    {"OID_APP_CTXT_MAIN_PAGE_SEARCH","Suchen"},
    {"OID_APP_CTXT_MAIN_PAGE_SEARCH_INS_TXT","Geben Sie den Namen "+
                                             "eines Anwendungskontext-"+
                                             "Namespaces und optional "+
                                             "einen Domain-Namen zur "+
                                             "Filterung der Ergebnisse an."},
    {"OID_APP_CTXT_MAIN_PAGE_INSERT_CTXT_TXT","Kontext einfügen"},
    {"OID_APP_CTXT_OVERVIEW_HEADER_TXT","Überblick"},
    {"OID_APP_CTXT_OVERVIEW_TXT"," <p> Anwendungskontext Global "+
                                "initialisiert, auch als \"Externer "+
                                "Anwendungskontext\" bezeichnet, "+
                                "stellt einen zentralisierten "+
                                "Speicherort zur Speicherung des "+
                                "Anwendungskontextes des Benutzers "+
                                "bereit, sodass Anwendungen die "+
                                "Kontexte des Benutzers während der "+
                                "Initialisierung basierend auf der Identity "+
                                "des Benutzers aktivieren können. </p> "+
                                "<p> Der globale initialisierte Anwendungskontext "+
                                "verwendet das Lightweight Directory Access "+
                                "Protocol (LDAP), in dem eine Liste der "+
                                "Benutzer gespeichert wird, denen eine "+
                                "Anwendung zugewiesen ist. </p> <p> "+
                                "Enterprise Database Security erm"+
                                "\u00F6glicht die Speicherung von "+
                                "Anwendungskontextattributen in "+
                                "Oracle Internet Directory, die einem "+
                                "oder mehreren Enterprise-Benutzers zugewiesen sind. Sie k"+
                                "\u00F6nnen automatisch bei der Anmeldung f"+
                                "\u00FCr einen Enterprise-Benutzer abgerufen "+
                                "und dann zur Initialisierung eines "+
                                "Anwendungskontextes benutzt werden. </p>"},
    
    {"OID_APP_CTXT_ALL_DOMAINS_PAGE_TITLE","Domain ausw\u00E4hlen"},
    {"OID_APP_CTXT_ALL_CTXTS_DS_SUMMARY_TXT","Anwendungskontext auflisten"},
    {"OID_APP_CTXT_INSERT_PAGE_TITLE","Kontext einf\u00FCgen:"},
    {"OID_APP_CTXT_EDIT_PAGE_TITLE","Kontext bearbeiten:"},
    {"OID_APP_CTXT_CHOOSE_METHOD_HEADER","Header w\u00E4hlen "},
    {"OID_APP_CTXT_CHOOSE_METHOD_INS_TXT","W\u00E4hlen Sie eine LDIF-Datei, "+
                                          "um die Attribute, Werte und "+
                                          "Enterprise-Benutzer f\u00FCr einen Kontext "+
                                          "hinzuzuf\u00FCgen."},
    {"OID_APP_CTXT_LDIF_METHOD_TXT","LDIF-Datei"},
    {"OID_APP_CTXT_UI_METHOD_TXT","Schrittweise mit diesem Tool"},
    {"OID_APP_CTXT_INSERT_INS_TXT","Geben Sie einen Anwendungskontextnamen "+
                                   "und die Domain an, in die "+
                                   "Kontextwerte eingef\u00FCgt werden"},
    {"OID_APP_CTXT_LIST_ATTRIBUTES_TITLE","Zuweisungen von Attributwerten"},
    {"OID_APP_CTXT_LIST_ATTRIBUTES_INS_TXT",
        "Attribute, Werte und Enterprise-Benutzer "+
        "f\u00FCr den ausgew\u00E4hlen "+
        "Anwendungskontext unten einf\u00FCgen"},
    {"OID_APP_CTXT_ADD_ATTRIBUTE_TXT","Attribut hinzuf\u00FCgen"},
    {"OID_APP_CTXT_LIST_ATTRIBUTES_COL1","Attribut"},
    {"OID_APP_CTXT_LIST_ATTRIBUTES_COL2","Werte"},
    {"OID_APP_CTXT_LIST_ATTRIBUTES_COL3","Benutzer"},
    {"OID_APP_CTXT_LIST_ATTRIBUTES_DS_SUMMARY_TXT",
        "Attribute und Attributwerte auflisten, die "+
        "mit dem Anwendungskontext verkn\u00FCpft sind"},
    {"OID_APP_CTXT_ADD_ATTRIBUTE_TITLE","Attribut hinzuf\u00FCgen:"},
    {"OID_APP_CTXT_EDIT_ATTRIBUTE_TITLE","Attribut bearbeiten:"},
    {"OID_APP_CTXT_ADD_ATTRIBUTE_INS_TXT",
        "Geben Sie den Namen f\u00FCr das "+
        "Attribut unten ein. Klicken Sie auf "+
        "die Schaltfl\u00E4che Wert hinzuf"+
        "\u00FCgen, um m\u00F6gliche Werte des "+
        "Attributs hinzuzuf\u00FCgen. Klicken "+
        "Sie auf die Schaltfl\u00E4che Benutzer "+
        "hinzuf\u00FCgen, um Benutzer einem "+
        "bestimmten Wert des Attributs zuzuweisen"},
    {"OID_APP_CTXT_ADD_ATTRIBUTE_NAME","Attributname"},
    {"OID_APP_CTXT_ADD_ATTRIBUTE_COL1","Attributwert"},
    {"OID_APP_CTXT_ADD_ATTRIBUTE_COL2","Benutzer"},
    {"OID_APP_CTXT_ADD_ATTRIBUTE_ADD_VALUE","Wert hinzuf\u00FCgen"},
    {"OID_APP_CTXT_LIST_ATTRIBUTES_VALUES_DS_SUMMARY_TXT",
        "Listen Sie die Attributwerte f\u00FCr "+
        "das Attribut auf."},
    {"OID_APP_CTXT_ADD_USERS_TITLE","Benutzer"},
    {"OID_APP_CTXT_ADD_USERS_INS_TXT",
        "Die \u00C4nderung der Enterprise-Benutzerliste"+
        " kann unten f\u00FCr das ausgew\u00E4hlte "+
        "Attribut-/Wertpaar und den "+
        "Anwendungskontext durchgef\u00FChrt werden."},
    {"OID_APP_CTXT_ADD_USERS_ATTRIBUTE_VALUE","Attributwert"},
    {"OID_APP_CTXT_LIST_ATTRIBUTES_VALUE_USERS_DS_SUMMARY_TXT",
        "Listen Sie die Enterprise-Benutzer f"+
        "\u00FCr den angegebenen Attributwert auf."},
    {"OID_APP_CTXT_ALL_USERS_TITLE","Benutzer hinzuf\u00FCgen"},
    {"OID_APP_CTXT_VIEW_PAGE_TITLE","Anwendungskontext anzeigen:"},
    {"OID_APP_CTXT_CONFIRM_DELETE_TITLE","Best\u00E4tigung"},
    {"OID_APP_CTXT_CONFIRM_DELETE_INS_TXT",
        "M\u00F6chten Sie den Anwendungskontext wirklich l\u00F6schen?" },
    {"OID_APP_CTXT_NO_TXT","Nein"},
    {"OID_APP_CTXT_YES_TXT","Ja"},
    {"OID_APP_CTXT_OK_TXT","OK"},
    {"OID_APP_CTXT_GO_TXT","Los"},
    {"OID_APP_CTXT_VIEW_TXT","Anzeigen"},
    {"OID_APP_CTXT_EDIT_TXT","Bearbeiten"},
    {"OID_APP_CTXT_DELETE_TXT","L\u00F6schen"},
    {"OID_APP_CTXT_DOMAIN_TXT","Domain"},
    {"OID_APP_CTXT_NAME_TXT","Name"},
    {"OID_APP_CTXT_CONTINUE_TXT","Weiter"},
    {"OID_APP_CTXT_CANCEL_TXT","Abbrechen"},
    {"OID_APP_CTXT_SELECT_TXT","Ausw\u00E4hlen"},
    {"OID_APP_CTXT_REMOVE_TXT","Entfernen"},
    {"OID_APP_CTXT_ADD_TXT","Hinzuf\u00FCgen"},
    {"OID_APP_CTXT_TXT","Anwendungskontexte"},
    {"OID_APP_CTXT_VALUE_REQD_TXT","Wert erforderlich"},
    {"OID_APP_CTXT_ATTRIBUTE_DUPLICATE_RECORD",
        "Ein Attribut mit diesem Namen ist bereits vorhanden."},
    {"OID_APP_CTXT_DN_TXT", "DN"},
    {"OID_APP_CTXT_ENT_USERS_SEARCHBASE","Suchbasis"},
    {"OID_APP_CTXT_ENT_USERS_NAME","Name"},
    {"OID_APP_CTXT_MODIFY_USING_LDIF_TXT","Mit LDIF \u00E4ndern"},
    {"OID_APP_CTXT_DELETE_OF_TXT","L\u00F6schen des Anwendungskontextes"},
    {"OID_APP_CTXT_LDIF_UPDATE_TXT","LDIF-Update"},
    {"APPLICATION_CONTEXT_ERROR_MESSAGE_TXT","Anwendungskontext-Fehlermeldung"},
    {"EXAMINE_AND_CORRECT_TXT","\u00DCberpr\u00FCfen und korrigieren"},
    {"VALUE_WITH_SAME_NAME_EXISTS_TXT","Wert mit demselben Namen ist vorhanden"},
    {"VALUE_REQUIRED_TXT","Attributwert erforderlich"}
  };
}
