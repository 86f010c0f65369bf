/*
 * Supplies the German text for a policy authorization flow as a key-to-string table. The flow
 * covers choosing users or program units, privilege options, level, compartment and group
 * assignment, audit options and validation messages. The resource-bundle machinery calls
 * getContents to build its lookup and then answers key requests from that lookup; the class keeps
 * no other state. Callers fetch text only by key, so the keys must match what they ask for.
 */
package oracle.sysman.db.rsc.sec.ols;

import java.util.ListResourceBundle;

/**
 * The _de suffix is what lets ResourceBundle.getBundle pick this class for a German locale under
 * the base name PolicyAuthMsg in this package. A key not found here is looked up in the parent
 * bundle chain, and a key found nowhere raises MissingResourceException.
 */
public class PolicyAuthMsg_de extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when a key is first requested and copies every pair into its own
   * map, so later lookups never read the array again. A null key or value anywhere in the array
   * makes that load fail with NullPointerException.
   */
  public Object[][] getContents()
  {
    // The shared static array itself is handed out, not a copy.
    return contents;
  }

  /**
   * Each row is a two-element pair: a String key first, then the German text shown for it.
   * SUCCESS_ADD_OBJ uses the {0} and {1} placeholders of java.text.MessageFormat, which the caller
   * must fill in. For example, {0}=Benutzer and {1}=X yields "Benutzer X erfolgreich hinzugefügt".
   * DEF_LEVEL_TIP states the range rule the UI describes: the default level lies between the
   * minimum and maximum levels, inclusive.
   */
  static final Object contents[][] = {
  {"AUTHORIZATION", "Autorisierung"},
  {"USERS", "Benutzer"},
  {"USERS_SEARCH_TIP", "Geben Sie einen Benutzer an, um die Daten zu filtern, die in der Ergebnismenge angezeigt werden"},
  {"PROG_UNITS_SEARCH_TIP", "Geben Sie einen Programmblock an, um die Daten zu filtern, die in der Ergebnismenge angezeigt werden"},
  {"DB_USERS", "Datenbankbenutzer"},
  {"NON_DB_USERS", "Nicht-Datenbankbenutzer"},
  {"DB_USERS_INSTR", "Geben Sie die Datenbankbenutzer an, denen Policy-Autorisierungen erteilt werden sollen."},
  {"NON_DB_USERS_INSTR", "Geben Sie die Nicht-Datenbankbenutzer an, denen Policy-Autorisierungen erteilt werden sollen."},
  {"ADD5ROWS", "5 Zeilen hinzufügen"},
  {"REVIEW", "Überprüfen"},
  {"WRITE", "Write"},
  {"DEFAULT", "Default"},
  {"ROW", "Row"},
  {"AUTH_TYPES", "Autorisierungstypen"},
  {"LABEL_COMP_GRPS", "Ebenen, Compartments und Gruppen"},
  {"AUDIT", "Audit"},
  {"AUTH_TYPE_INSTR", "Wählen Sie einen der folgenden Autorisierungstypen für den Benutzer"},
  {"GRANT_PRIVS_ONLY", "Nur Berechtigungen erteilen"},
  {"GRANT_COMPS_ONLY", "Nur Ebenen, Compartments und Gruppen erteilen"},
  {"GRANT_PRIVS_COMPS", "Berechtigungen sowie Ebenen, Compartments und Gruppen erteilen"},
  {"GRANT_PRIVS_ONLY_TIP", "Sie überspringen Schritte, bei denen Ebenen, Compartments und Gruppen zugewiesen werden"},
  {"GRANT_COMPS_ONLY_TIP", "Sie überspringen die Zuweisung von Berechtigungen"},
  {"PRIVS_INSTR", "Mit Policy-Berechtigungen kann ein Benutzer oder ein gespeicherter Programmblock einige Aspekte der label-basierten Zugriffskontroll-Policy umgehen. Außerdem kann der Administrator den Benutzer oder den Programmblock zur Ausführung bestimmter Aktionen autorisieren. So kann z.B. ein Benutzer die Autorisierungen eines anderen Benutzers annehmen. Wählen Sie eine oder mehrere policy-spezifische Berechtigungen, die für diesen Benutzer erteilt werden sollen."},
  {"ALLOW_USER_TO", "Benutzer können"},
  {"ALLOW_PROG_UNIT_TO", "Programmblock kann"},
  {"PROG_UNIT_PRIV_INSTR", "Eine oder mehrere policy-spezifische Berechtigungen wählen, die für diesen Programmblock erteilt werden sollen"},
  {"PRIVS_PROFILE_ACCESS", "Das Profil eines anderen Benutzers über set_access_profile annehmen (PROFILE_ACCESS)"},
  {"PRIVS_FULL", "Alle Label Security-Prüfungen umgehen (FULL)"},
  {"PRIVS_READ", "Allen Daten, die von der Policy geschützt werden, Lesezugriff erteilen (READ)"},
  {"PRIVS_WRITEUP", "Die Sensitivity-Ebene der Daten in einer Tabelle erhöhen (WRITEUP)"},
  {"PRIVS_WRITEDOWN", "Die Sensitivity-Ebene der Daten in einer Tabelle verringern (WRITEDOWN)"},
  {"PRIVS_WRITEACCROSS", "Compartments und Gruppen von Daten in einer Tabelle ändern (WRITEACROSS)"},
  {"PRIVS_COMPACCESS", "Label Security-Prüfungen basierend auf Compartments umgehen (COMPACCESS)"},
  {"LEVELS_INSTR", "Bei der Zuweisung von Label-Autorisierungen für einen Benutzer ist die Ebenen-Komponente obligatorisch"},
  {"MAX_LEVEL", "Maximale Ebene"},
  {"MIN_LEVEL", "Minimale Ebene"},
  {"DEF_LEVEL", "Standardebene"},
  {"ROW_LEVEL", "Zeilenebene"},
  {"MAX_LEVEL_TIP", "die höchste Ebene für Lese- und Schreibzugriff"},
  {"MIN_LEVEL_TIP", "die niedrigste Ebene für Schreibzugriff"},
  {"DEF_LEVEL_TIP", "Standardebene, wenn sich der Benutzer anmeldet. Gleich oder größer als die minimale Ebene und gleich oder kleiner als die maximale Ebene"},
  {"ROW_LEVEL_TIP", "Ebene, die die Zeile erhält, wenn der Benutzer in die Tabelle schreibt "},
  {"COMPARTMENTS_INSTR", "Geben Sie null oder mehr Compartments an, die dem Benutzer zugewiesen werden sollen."},
  {"GROUPS_INSTR", "Geben Sie null oder mehr Gruppen an, die dem Benutzer zugewiesen werden sollen."},
  {"AUDIT_INSTR", "Wenn das Auditing für administrative Policy-Tasks aktiviert wird, bedeutet dies, dass die entsprechenden Informationen in dem Label Security Audit Trail aufgezeichnet werden, wenn ein derartiger Vorgang für die Policy ausgeführt wird. Wenn das Datenbank-Auditing deaktiviert ist, werden keine Oracle Label Security Audit-Informationen generiert."},
  {"PROG_UNIT", "Programmblock"},
  {"USER", "Benutzer"},
  {"SELECT_COMP", "Compartment auswählen"},
  {"SELECT_GROUP", "Gruppe auswählen"},
  {"NON_DB_USERS_SUMMARY", "Diese Tabelle enthält die Liste der Nicht-Datenbankbenutzer"},
  {"AUDIT_OPTIONS_SUMMARY", "Diese Tabelle enthält die Liste der Audit-Optionen."},
  {"ADD_USERS", "Benutzer hinzufügen"},
  {"SUCCESS_ADD_OBJ", "{0} {1} erfolgreich hinzugefügt"},
  {"NO_USERS_SELECT", "Geben Sie mindestens einen Benutzer an"},
  {"PROG_UNIT_NAME_FORMAT", "Der Name des Programmblocks muss die Form schema.name haben"},
  {"NO_PRIVS_SPECIFIED", "Berechtigungen angeben"},
  {"NO_PRIVS_COMPS_SPECIFIED", "Berechtigungen oder Ebenen, Compartments und Gruppen müssen angegeben werden"},
  {"FEW_LEVELS_NOT_SPECIFIED", "Alle Ebenen angeben"}
  };

}
