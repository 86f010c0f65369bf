/*
 * Supplies German display text for the Database Vault policy management screens as one fixed table
 * of key/value string pairs. ResourceBundle.getBundle picks this class when asked for the
 * DVPolicyMgmtMsg base name with a German locale. The inherited ListResourceBundle lookup then
 * calls getContents to obtain the table. Callers fetch each string with getString and a key. For
 * example, DV_POLICY_MGMT_GO_TXT yields "Los" and DV_POLICY_MGMT_OK_TXT yields "OK". The table is
 * a single static array that every instance of the class shares, and nothing in the class writes
 * to it after initialisation.
 */
package oracle.sysman.db.rsc.sec.dv;

import java.util.ListResourceBundle;

/**
* This class holds UI Msg strings used in Database Vault Policy Management
*/
public class DVPolicyMgmtMsg_de extends ListResourceBundle
{
   
  /**
   * Called by the inherited ListResourceBundle machinery rather than by screen code. That
   * machinery reads the rows once, on the first key request, and caches them in a map. Each row
   * must hold a String key at index 0 and a non-null value at index 1, or that first lookup fails
   * with an exception. If a key appeared twice, the later row would overwrite the earlier one in
   * the cached map, so only the last translation would ever be shown.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so every call and every instance of this
    // bundle hands back the same row objects.
    return contents;
  }

  /**
   * Keys are matched exactly and case-sensitively, so TARGET_TYPE_oracle_database and
   * TARGET_TYPE_rac_database match only those spellings. Values come back unchanged, including the
   * leading space on the propagation option and tip texts and the escaped double quotes around
   * Keine in DV_POLICY_MGMT_AVAIL_POLICIES_TIP_TXT. A requested key missing from this table is
   * searched in the parent bundle chain. If no bundle has it, getString throws
   * MissingResourceException. The Spanish bundle in the same package defines the same keys, so
   * keeping the two key sets aligned keeps both locales complete.
   */
  static final Object[][] contents = {
    {"DV_POLICY_MGMT_HEADER", "Database Vault Policy-Management"},
    {"DV_POLICY_MGMT_JOB_SUBMITTED_SUCCESS_MSG", "Der Database Vault Job zur Propagierung von Policys wurde erfolgreich weitergeleitet. Job-Details können mit dem folgenden Link geprüft werden."},
    {"DV_POLICY_MGMT_CONFIRMATION_TXT", "Bestätigung"},
    {"DV_POLICY_MGMT_INS_TXT", "Das Database Vault Policy Management-Feature ermöglicht die Generierung von DDLs für Database Vault Policys, wie Realms, Befehlsregeln, sicheren Anwendungsrollen, Faktoren und Regelgruppen, und zwar von dieser Quelldatenbank aus. Die generierte DDL kann auf Zieldatenbanken angewandt werden, um Sicherheits-Policys für das gesamte Unternehmen zu propagieren."},
    {"DV_POLICY_MGMT_AVAIL_POLICIES_HEADER", "Verfügbare Policys"},
    {"DV_POLICY_MGMT_AVAIL_POLICIES_INS_TXT", "Im Folgenden finden Sie eine Liste aller verfügbaren Datenbank-Vault Policys."},
    {"DV_POLICY_MGMT_AVAIL_POLICIES_TIP_TXT", "Wählen Sie \"Keine\", um alle Policys aus der aktuellen Quelldatenbank zu propagieren. "},
    {"DV_POLICY_MGMT_AVAIL_POLICY_NAME", "Name"},
    {"DV_POLICY_MGMT_AVAIL_POLICY_DESC", "Beschreibung"},
    {"DV_POLICY_MGMT_AVAIL_POLICY_STATUS", "Status"},
    {"DV_POLICY_MGMT_AVAIL_POLICY_AUDIT", "Auditoptionen"},
    {"DV_POLICY_MGMT_AVAIL_POLICY_POLICIES", "Policys"},
    {"DV_POLICY_MGMT_AVAIL_POLICY_REALMS", "Realms"},
    {"DV_POLICY_MGMT_AVAIL_POLICY_COMMANDS", "Befehlsregeln"},
    {"DV_POLICY_MGMT_AVAIL_POLICY_ROLES", "Sichere Anwendungsrollen"},
    {"DV_POLICY_MGMT_AVAIL_POLICY_RULESETS", "Regelgruppen"},
    {"DV_POLICY_MGMT_AVAIL_POLICY_FACTORS", "Faktoren"},
    {"DV_POLICY_MGMT_TARGET_DBS_HEADER", "Zieldatenbanken"},
    {"DV_POLICY_MGMT_TARGET_DBS_INS_TXT", "Wählen Sie die Datenbanken, für die diese Policys angewendet werden müssen. Database Vault Administrator-Zugangsdaten sind für jede Zieldatenbank erforderlich, um die Policys erfolgreich zu propagieren."},
    {"DV_POLICY_MGMT_TARGET_DBS_ALT_TXT", "Zieldatenbanken hinzufügen."},
    {"DV_POLICY_MGMT_TARGET_PROVIDE_COMMON_INS_TXT", "ID-Daten für Zieldatenbank(en) anwenden"},
    {"DV_POLICY_MGMT_TARGET_PROVIDE_COMMON_USER", "Database Vault Administrator-Benutzername"},
    {"DV_POLICY_MGMT_TARGET_PROVIDE_COMMON_PWD",  "Database Vault Administrator-Kennwort"},
    {"DV_POLICY_MGMT_TARGET_DBS_NAME", "Datenbankname"},
    {"DV_POLICY_MGMT_TARGET_DBS_TYPE", "Datenbanktyp"},
    {"DV_POLICY_MGMT_TARGET_DBS_HOST_NAME", "Hostname"},
    {"DV_POLICY_MGMT_TARGET_DBS_DV_OWNER_NAME", "Database Vault Administrator-Benutzername"},
    {"DV_POLICY_MGMT_TARGET_DBS_DV_OWNER_PWD",  "Database Vault Administrator-Kennwort"},
    {"DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_PREFIX_TXT", "Die folgenden Database Vauls Policys wurden für die Propagierung ausgewählt. "},
    {"DV_POLICY_MGMT_CONFIRM_SELECTED_OPTIONS_TXT",  "Propagierung erfolgt mit den unten angegebenen Optionen."},
    {"DV_POLICY_MGMT_CONFIRM_DELETE_ALL_TXT",  "Bestätigen?"},
    {"DV_POLICY_MGMT_SHOW_SQL_TXT", "SQL anzeigen"},
    {"DV_POLICY_MGMT_SHOW_SQL_INS_TXT", "Die folgende SQL-Anweisung kann zur Propagierung der gewählten Database Vault Policys verwendet werden."},
    {"DV_POLICY_MGMT_ADD_TXT", "Hinzufügen"},
    {"DV_POLICY_MGMT_REMOVE_TXT", "Entfernen"},
    {"DV_POLICY_MGMT_OK_TXT", "OK"},
    {"DV_POLICY_MGMT_BACK_TXT", "Zurück"},
    {"DV_POLICY_MGMT_ERRORS_TXT", "Fehler"},
    {"DV_POLICY_MGMT_VALID_ERRORS_TXT", "Validierungsfehler"},
    {"DV_POLICY_MGMT_CONFIRM_TXT", "Bestätigen"},
    {"DV_POLICY_MGMT_CANCEL_TXT", "Abbrechen"},
    {"DV_POLICY_MGMT_APPLY_TXT", "Anwenden"},
    {"DV_POLICY_MGMT_TARGETS_LOV_HDR_TXT", "Suchen und wählen: Zieldatenbanken mit aktiviertem Database Vault"},
    {"DV_POLICY_MGMT_TARGETS_LOV_INS_TXT", "Suchen und wählen Sie die Zieldatenbanken aus, an die Policys propagiert werden müssen."},
    {"DV_POLICY_MGMT_TARGETS_LOV_TGT_TYPE_TXT", "Zieldatenbanktyp"},
    {"DV_POLICY_MGMT_TARGETS_LOV_TGT_TXT", "Zieldatenbankname"},
    {"DV_POLICY_MGMT_TARGETS_LOV_SUMMARY_TXT", "Zeildatenbanken mit aktiviertem Database Vault"},
    {"DV_POLICY_MGMT_TARGETS_LOV_ALT_TXT", "Keine Zieldatenbanken mit aktiviertem Database Vault"},
    {"DV_POLICY_MGMT_SELECT_TXT", "Auswählen"},
    {"DV_POLICY_MGMT_GO_TXT", "Los"},
    {"DV_VALIDATION_COMMON_CREDS_MISSING", "Geben Sie die gemeinsamen Database Vault Administrator-Zugangsdaten ein."},
    {"DV_VALIDATION_TARGETS_MISSING", "Wählen Sie Zieldatenbanken zur Propagierung von Policys."},
    {"DV_VALIDATION_INVALID_SRC_TGT", "Quelle/Ziel ungültig"},
    {"DV_VALIDATION_TGT_CREDS_MISSING", "Geben Sie die Database Vault Administrator-Zugangsdaten für das gewählte Ziel ein."},
    {"DV_VALIDATION_DB_CONN_MISSING", "Repository und Verbindung zwischen Quelle und Ziel fehlen"},
	{"DV_POLICY_MGMT_PROP_OPTIONS_TXT" , "Propagierungsoptionen"},
	{"DV_POLICY_MGMT_REPLACE_METRICS_TXT"  , " Enterprise Manager-Metrikschwellenwerte für Database Vault-Metriken propagieren."  },
	{"DV_POLICY_MGMT_REPLACE_METRICS_TXT_1"  , " Schwellenwerte für Database Vault-Metriken propagieren."  },
	{"DV_POLICY_MGMT_COPY_ONLY_ON_ABSENCE_TXT"  , " Propagierung überspringen, wenn benutzerdefinierte Policys vorhanden sind."},
	{"DV_POLICY_MGMT_REVERT_ON_FAILURE_TXT"  , " Bei Fehler zurückschreiben."},
	{"DV_POLICY_MGMT_REPLACE_METRICS_TIP_TXT" , " Zu Database Vault gehörige Metrikschwellenwerte, die auf dieser Datenbank konfiguriert sind, werden an die Zieldatenbanken propagiert." },
	{"DV_POLICY_MGMT_COPY_ONLY_ON_ABSENCE_TIP_TXT" , " Wenn bereits benutzerdefinierte Policys vorhanden sind, wird keine Policy-Propagierung versucht."},  
	{"DV_POLICY_MGMT_REVERT_ON_FAILURE_TIP_TXT" , " Wenn bei der Policy-Weiterleitung Fehler auftreten, werden die ursprünglichen Database Vault Policys für das Ziel wiederhergestellt."},
	{"DV_AUDIT_DISABLED_TXT" , "Audit deaktiviert" },
	{"DV_AUDIT_FAIL_TXT" , "Audit bei Fehler" } ,
	{"DV_AUDIT_ON_SUC_FAIL_TXT" , "Audit bei Erfolg oder Fehler" },
	{"DV_STATUS_DISABLED_TXT" , "Deaktiviert"},
	{"DV_STATUS_ENABLED_TXT" , "Aktiviert"},
	{"DV_SAVE_TO_FILE_TXT", "SQL speichern" },
	{"DV_OWNER_TXT" , "Eigentümer"},
	{"DV_PARTICIPANT_TXT" , "Teilnehmer" },
	{"DV_SELECTED_TARGETS_INS_TXT" , "In der folgenden Tabelle wird die Liste der Datenbankziele angezeigt, für die diese Datenbank-Policys eingespielt werden."},
	{"TARGET_TYPE_oracle_database", "Datenbankinstanz"}, 
	{"TARGET_TYPE_rac_database", "Cluster-Datenbank"}, 
	{"DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_TXT" , "Nicht verwendete Ressourcen-ID"},
	{"DV_POLICY_MGMT_DELETE_ALL_COPY_ALL_OPTION" , "Nicht verwendete Ressourcen-ID."},
	{"DV_POLICY_MGMT_DELETE_ALL_COPY_SEL_OPTION" , "Nicht verwendete Ressourcen-ID." },
	{"DV_POLICY_MGMT_FIREWALL_INS_TXT" , "Nicht verwendete Ressourcen-ID."},
	{"DV_POLICY_MGMT_WITH_IN_FIREWALL_TXT" , "Nicht verwendete Ressourcen-ID."},
	{"DV_POLICY_MGMT_OUTSIDE_FIREWALL_TXT" , "Nicht verwendete Ressourcen-ID."},
	{"DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_SUFFIX_ALL_TXT" , "Nicht verwendete Ressourcen-ID."} ,
	{"DV_POLICY_MGMT_CONFIRM_JOB_SUBMIT_SUFFIX_SEL_TXT" , "Nicht verwendete Ressourcen-ID."}
  };
}
