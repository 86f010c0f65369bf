/*
 * Supplies German display text for the Label Security policy screens as a table of key/value pairs
 * that Java's resource bundle machinery reads by key. The static contents array holds each pair as
 * a two-element row, and getContents hands that array to ListResourceBundle, which builds its key
 * lookup from it on first use. The values are field labels, table summaries, instructions,
 * confirmations and validation messages. A few carry HTML paragraph tags or {0} placeholders that
 * whoever displays them must render or format. No call order is needed beyond ResourceBundle's own
 * loading.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when the requested locale resolves to German, by
 * matching the "_de" suffix on the base name in the same package. The class must stay public with
 * a public no-argument constructor, which the implicit default constructor supplies, or reflective
 * loading fails. Renaming or moving it breaks that match without a compile error: lookups then
 * fall through to other candidate bundles. Keys absent from this table are resolved through the
 * bundle's parent chain under ResourceBundle's normal rules.
 */
public class PolicyMsg_de extends ListResourceBundle {

	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle calls this once, the
	 * first time any key is looked up, and copies every row into an internal map. Changes made to
	 * contents after that point are therefore never seen by lookups. A row whose key or value is
	 * null makes that loading throw NullPointerException. If a key is repeated, the later row's
	 * value is the one left in the map.
	 */
	public Object[][] getContents() {
		// During loading, column 0 of each row is cast to String, so a non-String key fails with
		// ClassCastException. Column 1 may be any Object, and every value here is a String, so
		// getString works for each key. A later getString on a key whose value is not a String
		// would also throw ClassCastException; getObject returns the value whatever its type.
		return contents;
	}
	
	/**
	 * Each row is {key, German text}. A lookup only finds its text when the caller's key matches
	 * exactly, case included, so only the second column is translated. Values containing {0} use
	 * the placeholder form of java.text.MessageFormat: formatted that way, POLICY_ENABLE_SUC with
	 * the argument P1 yields "P1 erfolgreich aktiviert", and in such patterns a literal apostrophe
	 * must be doubled. POLICY_OVERVIEW is joined at compile time from four literals into one HTML
	 * value of four paragraphs. Leading or trailing spaces, as in APPLIED_TABLE_LIST_WARN, are
	 * kept as part of the stored value.
	 */
	static final Object[][] contents = {
	
		{"NAME", "Name"},
		{"POLICY_NAME", "Policy-Name"},
		{"ENABLED","Aktiviert"},
        {"LABEL_COL","Label-Spalte"},
        {"POLICY_SEARCH_TIP","Geben Sie eine Policy an, um die Daten zu filtern, die in der Ergebnismenge angezeigt werden"},
        {"POLICY_DELETE_WARN","Gehen Sie bei der Deaktivierung einer Policy mit Vorsicht vor, weil jeder Benutzer, der sich bei der Datenbank anmeldet, auf alle Daten zugreifen kann, die normalerweise von der Policy geschützt werden."},
        {"POLICY_OVERVIEW","<p>Oracle Label Security stellt Access Controls auf Zeilenebene bereit, die zusätzlich zu den zugrunde liegenden Access Controls der Oracle-Datenbank benutzt werden. Sie stellen eine integrierte Security Policy und Infrastruktur bereit, die Sicherheit auf Zeilenebene durchsetzt. </p> " +
                "<p>Oracle Label Security-Administratoren können Policys für Sicherheit auf Zeilenebene erstellen, indem ein aussagefähiger Name bereitgestellt wird, ohne PL/SQL zu schreiben. Es muss kein zusätzlicher Code geschrieben werden. In einem einzigen Schritt kann eine Security Policy für eine bestimmte Tabelle angewendet werden. </p> " +
                "<p> Diese einfache und effiziente Möglichkeit zur Implementierung von fein-granulierten Security Policys lässt eine Granularität und Flexibilität zu, die mit Virtual Private Database alleine so einfach nicht erzielt wird. Auf diese Weise ist Oracle Label Security eine allgemeine Lösung, die unter verschiedenen Umständen benutzt werden kann. </p> " +
				"<p>Ein Label Security-Administrator definiert eine Gruppe von Labels für Daten und Benutzer, zusammen mit Autorisierungen für Benutzer und Programmblöcke, die den Zugriff zu bestimmten geschützten Objekten steuern. Eine Policy ist nichts anderes als ein Name, der mit diesen Labels, Regeln und Autorisierungen verknüpft ist.</p>"
        },
        {"OLS", "Oracle Label Security"},
        {"CREATE_LIKE","Ähnliche erstellen"},
        {"AUTHORIZATION","Autorisierung"},
        {"APPLY","Anwenden"},
        {"ENABLE_DISABLE","Aktivieren/Deaktivieren"},
        {"DATA_LABELS","Daten-Labels"},
        {"POLICY_LIST_SUMMARY","In dieser Tabelle wird die Liste der Label Security Policys in der Datenbank angezeigt."},
        {"LEVELS_LIST_SUMMARY", "In dieser Tabelle wird die Liste der Ebenen angezeigt"},
        {"COMPARTMENTS_LIST_SUMMARY", "In dieser Tabelle wird die Liste der Compartments angezeigt"},
        {"GROUPS_LIST_SUMMARY","In dieser Tabelle wird die Liste der Gruppen angezeigt"},
        {"AUDIT_USERS_SUMMARY","In dieser Tabelle wird die Liste der auditierten Benutzer für diese Policy angezeigt"},
        {"POLICY_ADMINS_SUMMARY","In dieser Tabelle wird die Liste der Administratoren für diese Policy angezeigt"},
        {"POLICY_TABLES_SUMMARY", "In dieser Tabelle wird die Liste der Tabellen angezeigt, für die diese Policy angewendet wird"},
        {"POLICY_SCHEMAS_SUMMARY", "In dieser Tabelle wird die Liste der Schemas angezeigt, für die diese Policy angewendet wird"},
        {"POLICY_PROG_UNITS_SUMMARY", "In dieser Tabelle wird die Liste der Programmblöcke angezeigt, die für diese Policy autorisiert sind"},
        {"POLICY_AUTH_USERS_SUMMARY", "In dieser Tabelle wird die Liste der Benutzer angezeigt, die für diese Policy autorisiert sind"},
        {"DB_USERS_SUMMARY", "In dieser Tabelle wird eine Liste der Datenbankbenutzer angezeigt"},
        {"POLICY_SELECT","Auswählen"},
        {"NO_SEARCH_DONE","Keine Suche erfolgt"},
        {"NO_POLICIES_FOUND","Keine Policys gefunden"},
        {"GENERAL","Allgemein"},
        {"LABEL_COMPS", "Label-Komponenten"},
        {"ADVANCED","Erweitert"},
		{"LABEL_COL_TIP", "Eine Spalte mit dem angegebenen Namen wird in der Tabelle erstellt, für die diese Policy angewendet wird."},
        {"HIDE_POLICY_COL_TIP", "Wählen Sie diese Option, um die Policy-Spalte in der Tabelle zu verbergen"},
        {"HIDE_POLICY_COL","Label-Spalte ausblenden"},
        {"DEF_POL_ENFORC_OPTIONS","Standardoptionen für Policy Enforcement"},
        {"NO_ENFORC","Keine Policy Enforcements anwenden (NO_CONTROL)"},
        {"APPLY_ENFORC_OPTIONS","Policy Enforcements anwenden"},
        {"READ_CONTROL","Für alle Abfragen (READ_CONTROL)"},
        {"INSERT_CONTROL","Für Insert-Vorgänge (INSERT_CONTROL)"},
        {"UPDATE_CONTROL","Für Update-Vorgänge (UPDATE_CONTROL)"},
        {"DELETE_CONTROL","Für Delete-Vorgänge (DELETE_CONTROL)"},
        {"LABEL_DEFAULT","Um das Standard-Label für das Update der Label-Spalte zu verwenden (LABEL_DEFAULT)"},
        {"LABEL_UPDATE","Für Vorgänge, die die Label-Spalte aktualisieren (LABEL_UPDATE)"},
        {"CHECK_CONTROL","Für Update- und Insert-Vorgänge, sodass für geänderte oder neue Zeilen Lesezugriff besteht (CHECK_CONTROL)"},
        {"INVERSE_GROUP","Lese- und Schreibgruppen des Inverse-Benutzers (INVERSE_GROUP)"},
		{"LEVELS", "Ebenen"},
		{"LEVEL_INSTR", "Eine Ebene ist eine Rangfolge, die die Sensitivity der Informationen angibt, die beschriftet werden. Je sensibler die Informationen sind, desto höher die Ebene. Jedes Label muss eine Ebene umfassen. Auch wenn sowohl lange als auch kurze Namen für die Ebene (und jede der anderen Label-Komponenten) definiert werden können, wird beim Abruf nur der kurze Name angezeigt. Nur die kurzen Namen werden während der Label-Verarbeitung benutzt."},
		{"ADD_5_ROWS", "5 Zeilen hinzufügen"},
		{"COMPARTMENTS","Compartments"},
		{"COMPARTMENT_INSTR", "Compartments identifizieren Bereiche, die die Sensitivity der beschrifteten Daten beschreiben, sodass ein feinerer Detaillierungsgrad innerhalb einer Ebene bereitgestellt wird."},
        {"GROUPS", "Gruppen"},
        {"GROUP_INSTR", "Gruppen identifizieren Organisationen, die Eigentümer der Daten sind oder auf Daten zugreifen. Gruppen sind für die kontrollierte Verbreitung von Daten und für die rechtzeitige Reaktion auf Organisationsänderungen nützlich.  "},
        {"AUDITING","Auditing"},
        {"AUDIT_INSTR","Wenn das Auditing für eine administrative Policy-Task aktiviert wird, bedeutet dies, dass die entsprechenden Informationen in dem Label Security-Audit-Trail aufgezeichnet werden, sobald ein derartiger Vorgang ausgeführt wird. Oracle Label Security stellt keine Labels für Auditdaten bereit, die in den Audit-Trail des Betriebssystems geschrieben werden. Alle Oracle Label Security Audit-Informationen werden direkt in den Datenbank-Audit-Trail geschrieben, selbst wenn das Betriebssystem-Auditing aktiviert ist. Wenn das Datenbank-Auditing deaktiviert ist, werden keine Oracle Label Security Audit-Informationen generiert. "},
        {"POLICY_ADMINS","Policy-Administratoren"},
        {"POLICY_ADMIN_INSTR","Wenn eine Policy erstellt wird, wird eine Rolle namens policy_DBA automatisch erstellt. Diese Rolle kann benutzt werden, um die Benutzer zu kontrollieren, die zur Ausführung der administrativen Prozeduren der Policy autorisiert sind. Dem Benutzer, der die Policy erstellt, wird automatisch die policy_DBA-Rolle mit der ADMIN-Option erteilt und der Benutzer kann die Rolle anderen Benutzern erteilen. Geben Sie die Benutzer an, denen diese Rolle erteilt werden soll."},
        {"OEM", "Oracle Enterprise Manager ({0}) - "},
		{"OLS_POLICIES", "Label Security Policys"},
		{"OLS_POLICY", "Label Security Policy"},
        {"LONG_NAME", "Langer Name"},
        {"SHORT_NAME", "Kurzer Name"},
        {"NUM_TAG", "Numerisches Tag"},
        {"PARENT_GROUP", "Übergeordnete Gruppe"},
        {"NO_LEVELS_FOUND","Keine Ebenen gefunden"},
        {"NO_COMPARTMENTS_FOUND","Keine Compartments gefunden"},
        {"NO_GROUPS_FOUND","Keine Gruppen gefunden"},
        {"AUDIT_LABEL","Audit Label"},
        {"AUDIT_LABEL_INSTR","Wenn ein Label in dem Audit-Trail aufgenommen wird, bedeutet dies, dass Session Labels für diese Policy in dem allgemeinen Datenbank-Audit-Trail aufgezeichnet werden."},
        {"AUDIT_LABEL_IN_TRAIL","Label in Audit-Trail aufnehmen"},
        {"OPTIONS", "Auditeinstellungen"},
        {"SPECIFY_OPTIONS", "Geben Sie die zu auditierenden Einstellungen an."},
        {"AUDIT_USR_INSTR", "Geben Sie die Benutzer an, die für den ausgewählten Vorgang auditiert werden sollen. Wenn \"Alle Benutzer\" ausgewählt ist, sind die Audit-Optionen für alle Benutzer in der Datenbank anwendbar. Audit-Optionen können auch explizit für einzelne Benutzer angegeben werden."},
        {"OPERATION","Vorgang"},
        {"POLICY_APPLIED","Policy angewendet"},
        {"POLICY_REMOVED", "Policy entfernt"},
        {"LABEL_PRIVS_SET","Labels und Berechtigungen festgelegt"},
        {"ALL_PRIVS","Alle policy-spezifischen Berechtigungen"},
        {"AUDIT_ON_SUC_BY","Audit bei Erfolg durch"},
        {"AUDIT_ON_FAIL_BY","Audit bei Fehler durch"},
        {"SESSION","Session"},
        {"ALL_USERS","Alle Benutzer"},
        {"ACCESS", "Zugriff"},
        {"NO_POLICY_ADMINS_FOUND", "Keine Policy-Administratoren gefunden"},
        {"NO_USERS_FOUND", "Keine Benutzer gefunden"},
        {"SHOW_USERS", "Auditierte Benutzer anzeigen"},
        {"SCHEMA", "Schema"},
        {"ENFORCEMENT_OPTIONS", "Enforcement-Optionen"},
        {"TYPE", "Typ"},
        {"PRIVILEGES", "Berechtigungen"},
        {"MAX_READ_LABEL", "Max. Lese-Label"},
        {"MAX_WRITE_LABEL","Max. Schreib-Label"},
        {"FUNCTION", "Funktion"},
        {"PROCEDURE", "Prozedur"},
        {"PACKAGE", "Package"},
        {"TRUSTED_PROG_UNITS","Geschützte Programmblöcke"},
        {"SCHEMAS", "Schemas"},
        {"NONE","Keine"},
        {"FINISH","Fertig"},
        {"POLICY_ENABLE_CONF","Die Policy ist aktuell deaktiviert. Soll sie aktiviert werden?"},
        {"POLICY_DISABLE_CONF","Die Policy ist aktuell aktiviert. Soll sie deaktiviert werden?"},
        {"POLICY_DISABLE_SUC","{0} erfolgreich deaktiviert"},
        {"POLICY_ENABLE_SUC","{0} erfolgreich aktiviert"},
        {"SUBSCRIBE_UNSUBSCRIBE","Anmelden/Anmeldung aufheben"},
        {"SUBSCRIBE_SUC","{0} erfolgreich angemeldet"},
        {"UNSUBSCRIBE_SUC","Anmeldung von {0} erfolgreich aufgehoben"},
        {"POLICY_SUBS_CONF","Die Datenbank ist nicht für Policy {0} angemeldet. Soll sie angemeldet werden?"},
        {"POLICY_UNSUBS_CONF","Die Datenbank ist für Policy {0} angemeldet. Soll die Anmeldung aufgehoben werden?"},
        {"TABLE_APPLY_INSTR", "In dieser Tabelle werden die Datenbanktabellen aufgeführt, für die diese Policy angewendet wurde. Einzelne Tabellen können geschützt werden, indem Policys für sie angewendet werden. Die Enforcement-Ebene der Policy für jede Tabelle kann angepasst werden."},
        {"SCHEMA_APPLY_INSTR","In dieser Tabelle werden die Datenbankschemas aufgeführt, für die diese Policy angewendet wurde. Neben der Anwendung von Policys für einzelne Tabellen können Policys auf Schemaebene angewendet werden. Die Enforcement-Ebene der Policy für jedes Schema kann angepasst werden."},
        {"USER_AUTH_INSTR","In dieser Tabelle werden die Benutzer aufgeführt, die für diese Policy autorisiert sind. Ein Benutzer kann unter mehreren Policys autorisiert sein."},
        {"PROG_UNIT_AUTH_INSTR","Ein geschützter Programmblock ist eine gespeicherte Prozedur, eine gespeicherte Funktion oder ein gespeichertes Package, dem ein oder mehrere Oracle Label Security-Berechtigungen erteilt wurden. In der folgenden Tabelle werden die geschützten Programmblöcke aufgeführt, denen für diese Policy spezifische Berechtigungen erteilt wurden."},
        {"DATA_LABELS_INSTR", "Daten-Labels geben die Sensitivity von Datenzeilen in einer Datenbanktabelle an. In der folgenden Tabelle werden die Daten-Labels für diese Policy aufgeführt."},
        {"SEARCH_AND_SELECT_USER", "Suchen und Auswählen: Benutzer"},
        {"APPLIED_TABLE_LIST_WARN", " Die unten aufgeführten Tabellen sind nicht mehr von dieser Policy geschützt."},
        {"APPLIED_SCHEMA_LIST_WARN", " Tabellen unter den Schemas unten werden nicht mehr von dieser Policy geschützt."},
	{"POL_NAME_NOTNULL","Policy-Name darf nicht leer sein"},
        {"LABEL_COL_NOTNULL","Label-Spaltenname darf nicht leer sein"},
        {"ENFORC_OPTIONS_NOTNULL","Enforcement-Optionen angeben"},
	{"LONG_NAME_NOTNULL","Langen Namen angeben"},
        {"SHORT_NAME_NOTNULL","Kurzen Namen angeben"},
        {"COMP_NUM_FORMAT","Numerisches Tag muss Zahlenformat aufweisen"}
		
	};
}
