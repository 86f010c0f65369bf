/*
 * Supplies German text for the same policy-application pages as a ListResourceBundle. For
 * Locale.GERMANY, ResourceBundle.getBundle searches PolicyApplMsg_de_DE, then PolicyApplMsg_de,
 * then the base class; with no _de_DE class, this one answers first and has the English bundle as
 * its parent. Every key of the English base table is repeated here, so lookups are answered
 * without falling back to that parent. Umlauts and the sharp s are written as Unicode escapes (a
 * backslash, the letter u and four hex digits), which the compiler turns into characters before
 * parsing, so the source stays plain ASCII whatever encoding the build uses.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

/**
 * Only the _de suffix in the class name ties this class to German. getBundle finds it by that name
 * and creates it through the implicit public no-argument constructor, so that constructor must
 * remain available.
 */
public class PolicyApplMsg_de extends ListResourceBundle
{
  /**
   * Hands back the static table unchanged. ListResourceBundle calls this once, on the first
   * lookup, and copies the rows into a map. Each row must be a two-element pair with a non-null
   * String key and a non-null value, or loading that map fails with an exception.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Rows mirror the English table key for key and in the same order. A key added to the base class
   * needs a row here too, or German users see the English value through the parent. The
   * PolicyApplMsgID constants must be used here exactly as in the base class so the keys match.
   * Slot numbers keep their meaning even when German word order moves them: SUCCESS_APPL_OBJ with
   * the arguments Tabelle and SCOTT.EMP yields "Policy erfolgreich für Tabelle SCOTT.EMP
   * angewendet". The blank lines and trailing comma before the closing brace are legal Java and
   * add no entries.
   */
  static final Object[][] contents = new Object[][]
  {
  
    { "APPLY", "Anwenden" },
    { "TABLES", "Tabellen" },
    { "SCHEMA", "Schema" },
    { "TABLES_SEARCH_TIP", "Geben Sie ein Schema und eine Tabelle an, um die Daten zu filtern, die in der Ergebnismenge angezeigt werden" },
    { "SCHEMAS_SEARCH_TIP", "Geben Sie ein Schema an, um die Daten zu filtern, die in der Ergebnismenge angezeigt werden" },
    { "ADD_TABLE", "Tabelle hinzuf\u00FCgen" },
    { "ADD_SCHEMA", "Schema hinzuf\u00FCgen" },
    { "EDIT_TABLE", "Tabelle bearbeiten: {0}" },
    { "EDIT_SCHEMA", "Schema bearbeiten: {0}"},
    { "VIEW_TABLE", "Tabelle anzeigen: {0}" },
    { "VIEW_SCHEMA", "Schema anzeigen: {0}" },
    { PolicyApplMsgID.TABLE, "Tabelle" },
    { PolicyApplMsgID.HIDE_COLUMN, "Policy-Spalte verbergen" },
    { PolicyApplMsgID.HIDE_COLUMN_MSG, "W\u00E4hlen Sie diese Option, um die Policy-Spalte in der Tabelle zu verbergen." },
    { PolicyApplMsgID.ENABLED, "Aktiviert" },
    { PolicyApplMsgID.ENFORCEMENT_OPTIONS_HEADER, "Policy Enforcement-Optionen" },
    { PolicyApplMsgID.ALL_CONTROL, "(ALL_CONTROL)" },
    { PolicyApplMsgID.NO_CONTROL, "Keine Policy Enforcements anwenden (NO_CONTROL)" },
    { PolicyApplMsgID.DEFAULT_ENFORCEMENT, "Standard-Policy Enforcement verwenden" },
    { PolicyApplMsgID.APPLY_ENFORCEMENT, "Angegebene Policy Enforcements auf Tabelle anwenden" },
    { PolicyApplMsgID.READ_CONTROL, "F\u00FCr alle Abfragen (READ_CONTROL)" },
    { PolicyApplMsgID.INSERT_CONTROL, "F\u00FCr Insert-Vorg\u00E4nge (INSERT_CONTROL)" },
    { PolicyApplMsgID.UPDATE_CONTROL, "F\u00FCr Update-Vorg\u00E4nge (UPDATE_CONTROL)" },
    { PolicyApplMsgID.DELETE_CONTROL, "F\u00FCr Delete-Vorg\u00E4nge (DELETE_CONTROL)" },
    { PolicyApplMsgID.LABEL_DEFAULT, "Verwenden Sie das Standard-Label der Session f\u00FCr das Update der Label-Spalte (LABEL_DEFAULT)" },
    { PolicyApplMsgID.LABEL_UPDATE, "Vorg\u00E4nge, die die Label-Spalte aktualisieren (LABEL_UPDATE)" },
    { PolicyApplMsgID.LABEL_UPDATE_TIP, "Wenn LABEL_UPDATE ausgew\u00E4hlt ist, muss der Benutzer eine oder mehrere der folgenden Berechtigungen haben, um ein Label zu \u00E4ndern: WRITEUP,WRITEDOWN,WRITEACROSS" },
    { PolicyApplMsgID.CHECK_CONTROL, "Update- und Insert-Vorg\u00E4nge, um den Lesezugriff zu gew\u00E4hrleisten (CHECK_CONTROL)" },
    { PolicyApplMsgID.CHECK_CONTROL_TIP, "Verhindert, dass eine Labeling-Funktion das Label einer Zeile so \u00E4ndert, dass eine Ebene, eine Gruppe oder ein Compartment aufgenommen wird, auf das der \u00E4ndernde Benutzer nicht zugreifen kann." },
    { PolicyApplMsgID.TABLE_PAGE_STATUS, "Wenn eine Policy f\u00FCr eine Tabelle angewendet wird, werden die angegebenen Optionen durchgesetzt, wie z.B. read, write usw. je nach Benutzerautorisierungen und Label auf der Datenzeile. Eine Policy-Spalte wird zu der Tabelle hinzugef\u00FCgt. Diese Spalte kann das Label speichern, das mit der Datenzeile verkn\u00FCpft wird, wenn eine Policy f\u00FCr die Tabelle angewendet wird. Sie ist standardm\u00E4\u00DFig aktiviert. " },
    { PolicyApplMsgID.SCHEMA_PAGE_STATUS, "Dieser Vorgang wendet die angegebene Policy f\u00FCr alle bestehenden Tabellen in einem Schema an (d.h. die Tabellen, f\u00FCr die noch keine Policy angewendet wird) und aktiviert die Policy f\u00FCr diese Tabellen. Sobald eine neue Tabelle in dem Schema erstellt wird, wird die Policy automatisch f\u00FCr diese Tabelle angewendet, wobei die Standardoptionen des Schemas benutzt werden. An bestehenden Tabellen in dem Schema, f\u00FCr die die Policy schon angewendet wird, werden keine \u00C4nderungen vorgenommen." },
    { "ENFORCEMENT_OPTION", "Enforcement-Option" },
      
    { "LABELING_FUNCTION_HEADER", "Labeling-Funktion" },
    { "LABELING_FUNCTION_INST", "Geben Sie eine Labeling-Funktion an, um das Label automatisch zu berechnen, das mit einer neuen oder aktualisierten Zeile verkn\u00FCpft werden soll. Diese Funktion wird danach immer aufgerufen, um die Daten-Labels bereitzustellen, die unter dieser Policy geschrieben wurden, weil aktive Labeling-Funktionen gegen\u00FCber alternativen M\u00F6glichkeiten zur Angabe eines Labels vorrangig sind." },
    { "FUNCTION_WITH_PARAMS", "Funktion mit Parametern" },
    { "FUNCTION_WITH_PARAMS_TIP", "Beispiel: my_func(:new.dept, :new.status)" },
    { "PREDICATE", "Pr\u00E4dikat" },
    { "PREDICATE_INST", "Geben Sie ein zus\u00E4tzliches Pr\u00E4dikat an, das (mit AND oder OR) mit dem label-basierten Pr\u00E4dikat f\u00FCr READ_CONTROL kombiniert werden soll. " },
    { "PREDICATE_TIP", "Beispiel: empno>1000" },
    
    
    { "V_ENFORCEMENT_OPTION", "Keine Enforcement-Optionen ausgew\u00E4hlt. W\u00E4hlen Sie die Option NO_CONTROL, wenn keine Enforcements angewendet werden m\u00FCssen." },
    { "V_IS_REQUIRED", "{0} ist erforderlich." },
    { "CONFIRMATION_MESSAGE", "M\u00F6chten Sie Policy {0} wirklich {1} {2} entziehen?" },
    { "TABLE_DISABLE_CONF_MESSAGE", "Wenn die Anwendung der Policy f\u00FCr diese Tabelle deaktiviert wird, ist sie nicht durch diese Policy gesch\u00FCtzt. M\u00F6chten Sie die Policy-Anwendung wirklich deaktivieren?" },
    { "SCHEMA_DISABLE_CONF_MESSAGE", "Wenn die Anwendung der Policy f\u00FCr dieses Schema deaktiviert wird, ist es nicht durch diese Policy gesch\u00FCtzt. M\u00F6chten Sie die Policy-Anwendung wirklich deaktivieren?" },
    { "DROP_COLUMN", "Spalte l\u00F6schen" },
    { "DROP_COLUMN_MSG", "Wenn diese Option ausgew\u00E4hlt ist, wird die Policy-Spalte aus der Tabelle gel\u00F6scht. Sonst bleibt sie bestehen." },
    { "SUCCESS_APPL_OBJ", "Policy erfolgreich f\u00FCr {0} {1} angewendet"},
    { "TABLE_NAME_FORMAT", "Tabellenname muss die Form schema.name haben"},
    
    };
}
