/*
 * Supplies the German text for the consumer group mapping screens as a fixed table of key and
 * message pairs that java.util.ResourceBundle can return for a German locale. The class holds no
 * state beyond one static array, and getContents hands that array to ListResourceBundle, which
 * turns it into its key lookup the first time a string is requested. Callers reach these strings
 * through the bundle's getString or getObject by key, not through the array. The Spanish and
 * French bundles beside it use the same keys, so a key added or renamed here needs the same change
 * there.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class by the _de suffix on the bundle's base name when a
 * German locale is requested. A key missing from the table is then looked up in the parent bundle,
 * if getBundle linked one. A key found nowhere makes getString throw MissingResourceException.
 */
public class RsrcMapMsg_de extends ListResourceBundle {

    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle reads it into its own
     * map on the first lookup, so later edits to the array would not change what lookups return.
     */
    public Object[][] getContents() {
	return contents;
    }

    static final Object[][] contents = {
			/* Please do not translate any of the following key values */
			{"GENERAL", "Allgemein"}, 
			{"VIEW", "Ansicht"}, 
			{"CONSUMER_GROUP_MAPPING", "Nutzungsgruppenzuordnungen"}, 
			{"CONSUMER_GROUP_MAPPING_RULE", "Regeln der Nutzungsgruppenzuordnung"}, 
			{"SESSION_LOGIN_ATTRIBUTE_MAPPING", "Attributzuordnung bei Session-Anmeldung"}, 
			{"SESSION_RUNTIME_ATTRIBUTE_MAPPING", "Attributzuordnung bei Session-Laufzeit"}, 
			{"ATTRIBUTE_MAPPINGS", "Attributzuordnungen"}, 
			{"CONSUMER_GROUP", "Nutzungsgruppe"}, 
			{"PRIORITY", "Priorit\u00e4t"}, 
			{"MAP_TYPE", "Ansicht"}, 
			{"VALUE", "Wert"}, 
			{"CONSUMER_GROUP_NAME", "Nutzungsgruppen-Name"}, 
			{"AVAILABLE_USERS", "Verf\u00fcgbare Benutzer"}, 
			{"USER", "Benutzer"}, 
			{"ALL", "Alle"}, 
			{"ORACLE_USER_MAP", "Oracle-Benutzerzuordnung"}, 
			{"CLIENT_OS_USER_MAP", "Client-BS-Benutzerzuordnung"}, 
			{"CLIENT_PROGRAM_MAP", "Client-Programmzuordnung"}, 
			{"CLIENT_MACHINE_MAP", "Client-Rechnerzuordnung"}, 
			{"SERVICE_NAME_MAP", "Service-Zuordnung"}, 
			{"MODULE_NAME_MAP", "Modul-Zuordnung"}, 
			{"MODULE_NAME_AND_ACTION_MAP", "Modul- und Aktionszuordnung"}, 
			{"SERVICE_MODULE_ACTION_MAP", "Service-, Modul- und Aktionszuordnung"}, 
			{"SERVICE_MODULE_MAP", "Service- und Modul-Zuordnung"}, 
			{"EXPLICIT_MAP", "Explizite Zuordnung"}, 
			{"ORACLE_USER", "Oracle-Benutzer"}, 
			{"CLIENT_OS_USER", "Client-BS-Benutzer"}, 
			{"CLIENT_PROGRAM", "Client-Programm"}, 
			{"CLIENT_MACHINE", "Client-Rechner"}, 
			{"SERVICE_NAME", "Service"}, 
			{"MODULE_NAME", "Modul"}, 
			{"SERVICE_MODULE", "Service und Modul"}, 
			{"MODULE_NAME_ACTION", "Modul und Aktion"}, 
			{"SERVICE_MODULE_ACTION", "Service, Modul und Aktion"}, 
			{"EXPLICIT", "Explizit"}, 
			{"MODULE_NAME_AND_ACTION", "Modul und Aktion"}, 
			{"PRIORITIES", "Priorit\u00e4ten"}, 
			{"PRIORITY_REORDER_TEXT", "Ordnen Sie die Liste der Zuordnungen neu an, um Priorit\u00e4ten festzulegen. Zuordnungen am Anfang der Liste haben die h\u00f6chste Priorit\u00e4t. Um zwischen unvereinbaren Zuordnungen zu entscheiden, k\u00f6nnen Sie eine Priorit\u00e4tsfolge der Attribute von dem wichtigsten zu dem wenigst wichtigen festlegen. Die Priorit\u00e4t jedes Attributs wird auf eine eindeutige Ganzzahl von 1 bis 10 festgelegt. "}, 
			{"EXPLICIT_PRIORITY_MSG", "\"Explizit\" muss immer die h\u00f6chste Priorit\u00e4t haben"}, 
			{"ADD", "Hinzuf\u00fcgen"}, 
			{"ADD_ROWS", "5 Zeilen hinzuf\u00fcgen"}, 
			{"REMOVE", "Entfernen"}, 
			{"ADD_ROW", "Regel f\u00fcr ausgew\u00e4hlten Typ hinzuf\u00fcgen"}, 
			{"SHOW_OTHER", "Andere anzeigen"}, 
			{"MAP_MODIFIED_MSG", "Die Zuordnungen der Ressourcen-Nutzungsgruppe wurden erfolgreich ge\u00e4ndert."}, 
			{"DUPLICATE_IN_COLUMN_MSG", "{0} Spalte darf keine doppelten Werte enthalten."}, 
			{"EMPTY_IN_COLUMN_MSG", "{0} darf keine leeren Werte enthalten."},
			{"RSRC_GROUP_MAPPING_TITLE", "Oracle Enterprise Manager - Zuordnung von Ressourcen-Nutzungsgruppe"}, 
			{"RSRC_GROUP_MAPPING_GENERAL_TITLE", "Oracle Enterprise Manager - Zuordnung von Ressourcen-Nutzungsgruppe - Allgemein"}, 
			{"RSRC_GROUP_MAPPING_VIEW_TITLE", "Oracle Enterprise Manager - Zuordnung von Ressourcen-Nutzungsgruppe - Ansicht"}, 
			{"SERVICE_MODULE_MAP", "Service- und Modul-Zuordnung"},
			{"SERVICE_MODULE_ACTION_MAP", "Service-, Modul- und Aktionszuordnung"},
			{"ACTION_NAME", "Aktion"}, 
			{"AVAILABLE_SERVICES", "Verf\u00fcgbare Services"}, 
			{"RSRC_MAPPING_INSTR", "Erstellen Sie Regeln, damit Resource Manager automatisch Sessions f\u00fcr Nutzungsgruppen zuweisen kann."}, 
			{"SHUTTLE_AVAIL", "Aktuell angemeldet"},
			{"SHUTTLE_SELECT", "Ausgew\u00e4hlt "},
			{"SELECT_CG", "Ausgew\u00e4hlte Nutzungsgruppe"},
			{"NO_ITEMS_FOUND", "Keine Zuordnungen angegeben"}, 
			{"TIP_TEXT", "Das Trennzeichen f\u00fcr Service, Modul und Aktion ist \".\" in dieser Form service_name.module_name.action_name"},
			{"AVAILABLE", "Verf\u00fcgbar "},
			{"DELETE", "L\u00f6schen"},
			{"SEARCH", "Suchen"},
			{"SEARCH_ICON", "Symbol f\u00fcr Suche"},
			{"EMPTY_ROW", "Klicken Sie auf das Symbol, um Zuordnungswerte zu der Nutzungsgruppe hinzuzuf\u00fcgen"},
			{"SELECT_PAGE_INSTR","Verwenden Sie eine Zuordnungsregel, um automatisch Sessions f\u00fcr bestimmte Nutzungsgruppen zuzuweisen, indem Sie Zuordnungen zwischen Session-Attributen und Nutzungsgruppen festlegen."},
			{"MAP_EDIT_MSG", "Die Zuordnungen der Ressourcen-Nutzungsgruppe wurden erfolgreich ge\u00e4ndert. Klicken Sie auf die Schaltfl\u00e4che \"Anwenden\", um die \u00c4nderung zu speichern. "},
			{"MAP_ADD_MSG", "Die Zuordnungen der Ressourcen-Nutzungsgruppe wurden erfolgreich Hinzugef\u00fcgt. Klicken Sie auf die Schaltfl\u00e4che \"Anwenden\", um die \u00c4nderung zu speichern. "},
			{"MAP_DELETE_MSG", "Die Zuordnungen der Ressourcen-Nutzungsgruppe wurden erfolgreich gel\u00f6scht. Klicken Sie auf die Schaltfl\u00e4che \"Anwenden\", um die \u00c4nderung zu speichern. "}

    };
}
