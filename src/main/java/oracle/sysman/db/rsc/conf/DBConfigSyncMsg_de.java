/*
 * Supplies German text for the same dbsnmp and Monitor Password messages as DBConfigSyncMsg, row
 * for row under the same DBConfigSyncMsgID keys. ResourceBundle.getBundle picks this class by its
 * _de suffix when a German locale is requested and no more specific variant is found, and it sets
 * the base DBConfigSyncMsg as its parent. A lookup checks this table first and then the parent, so
 * a key left out here would still resolve, but to English. For example,
 * getString(DBConfigSyncMsgID.USER_NAME) returns "Benutzername" from this bundle and "Username"
 * from the base bundle.
 */
package oracle.sysman.db.rsc.conf;

import java.util.ListResourceBundle;

/**
 * Externalized strings for the Database Config Wizard used during DB target
 * creation to reconcile the Monitor Password with the database password.
 * Normally, this is done when the agent is unable to logon to the database due
 * to a password mismatch.  The DBSNMP password may be altered to match the
 * Monitor Password.
 *
 */
public class DBConfigSyncMsg_de extends ListResourceBundle
{
  /**
   * As in the base bundle, ListResourceBundle calls this once, when a key is first needed, and
   * builds its lookup table from the rows; wizard code reaches the text through getString instead.
   * The shared static array is returned, not a copy. The parent chain answers any key missing from
   * this table, so the table need not repeat every key, although here it covers all 44 constants.
   */
  public Object[][] getContents()
  {
    // Each call returns the same array, so the bundle holds no per-call state. A row with a null
    // key or null value would make the first lookup throw NullPointerException, and a repeated key
    // would leave only its last row in effect.
    return contents;
  }

  /**
   * Rows mirror the base bundle's keys and order, with only the second element translated. The {0}
   * placeholders sit at different word positions than in English, which java.text.MessageFormat
   * handles by index. For example, formatting TGTS_MISSING_MON_PWD with 3 gives "Das Kennwort des
   * DB-Benutzers fehlt für 3 ausgewählte Ziele.". UNABLE_TO_SAVE_TGT_MSG keeps its leading " : "
   * so it still reads as a suffix. Umlauts and ß are literal characters, so the source must be
   * compiled with its matching encoding for them to display correctly. The trailing comma after
   * the last row is legal Java and adds no element.
   */
  static final Object[][] contents =
  {
   {DBConfigSyncMsgID.CHANGE_DBSNMP_PWD,
    "Dbsnmp-Kennwort ändern"},
   {DBConfigSyncMsgID.SYNC_DRILLDOWN_EDIT_INSTR,
    "Geben Sie einen Benutzernamen und ein Benutzerkennwort mit ausreichenden " +
    "Berechtigungen zur Änderung des Dbsnmp-Kennworts in dieser Datenbank ein." +
    " Geben Sie das neue Dbsnmp-Kennwort zusammen mit der Bestätigung ein. " +
    "Klicken Sie auf OK, um das neue Dbsnmp-Kennwort in der Datenbank " +
    "festzulegen, das auch von dem Agent als neues Kennwort des DB-Benutzers " +
    "verwendet werden soll. Wenn dieser Vorgang erfolgreich abgeschlossen ist, " +
    "wird die Sperre des Dbsnmp-Benutzers aufgehoben."},
   {DBConfigSyncMsgID.SYNC_DRILLDOWN_ADD_INSTR,
    "Geben Sie einen Benutzernamen und ein Benutzerkennwort mit ausreichenden " +
    "Berechtigungen zur Änderung des Dbsnmp-Kennworts in dieser Datenbank ein. " +
    "Geben Sie das neue Dbsnmp-Kennwort zusammen mit der Bestätigung ein. Klicken " +
    "Sie auf OK, um das neue Dbsnmp-Kennwort in der Datenbank festzulegen. Wenn " +
    "dieser Vorgang erfolgreich abgeschlossen ist, wird die Sperre des Dbsnmp-Benutzers " +
    "aufgehoben."},
   {DBConfigSyncMsgID.SYNC_BUTTON_INSTR,
    "Die oben aufgeführte Fehlermeldung gibt an, dass der Agent diese Datenbank nicht " +
    "überwachen kann, weil der Agent sich nicht anmelden kann. Um diesen Fehler zu " +
    "beheben, muss das Kennwort des DB-Benutzers mit dem entsprechenden Datenbankkennwort " +
    "für Dbsnmp übereinstimmen. \n\nUm sowohl das Dbsnmp-Datenbankkennwort als auch " +
    "das Kennwort des DB-Benutzers zu ändern, klicken Sie auf die Schaltfläche Dbnsmp-Kennwort " +
    "ändern. Durch diesen Vorgang wird auch die Sperre des Dbsnmp-Benutzers aufgehoben."},
   {DBConfigSyncMsgID.USER_NAME,
    "Benutzername"},
   {DBConfigSyncMsgID.USER_PASSWD,
    "Kennwort"},
   {DBConfigSyncMsgID.NEW_DBSNMP_PASSWD,
    "Neues Dbsnmp-Kennwort"},
   {DBConfigSyncMsgID.CONFIRM_DBSNMP_PASSWD,
    "Neues Dbsnmp-Kennwort bestätigen"},
   {DBConfigSyncMsgID.SYNC_SUCCESS_EDIT,
    "Das Dbsnmp-Kennwort wurde erfolgreich für die Datenbank und den Agent " +
    "geändert. Dieses neue Kennwort wurde auch unten als Kennwort des DB-Benutzers " +
    "festgelegt. Die Sperre des Dbsnmp-Benutzers wird in der Datenbank aufgehoben. " +
    "Sie können jetzt mit der zusätzlichen Konfiguration fortfahren. Um den Assistenten " +
    "zu beenden, klicken Sie auf Abbrechen."},
   {DBConfigSyncMsgID.SYNC_SUCCESS_ADD,
    "Das Dbsnmp-Kennwort wurde erfolgreich in der Datenbank geändert. Dieses neue " +
    "Kennwort wurde auch unten als Kennwort des DB-Benutzers festgelegt. Die Sperre " +
    "des Dbsnmp-Benutzers wird in der Datenbank aufgehoben. Sie können jetzt mit der " +
    "zusätzlichen Konfiguration fortfahren. Um den Assistenten zu beenden, klicken Sie " +
    "auf Abbrechen."},
   {DBConfigSyncMsgID.CONFIRMATION_ERROR,
    "Kennwortbestätigung und Kennwort stimmen nicht überein."},
   {DBConfigSyncMsgID.USERNAME_SPECIFIED,
    "Geben Sie einen Benutzernamen an."},
   {DBConfigSyncMsgID.PWD_SPECIFIED,
    "Geben Sie ein Kennwort an."},
   {DBConfigSyncMsgID.CONNECTION_FAILURE,
    "Verbindungsfehler"},
   {DBConfigSyncMsgID.FAILED_CONNECTION_MSG,
    "Die Anmeldung mit den angegebenen ID-Daten ist nicht möglich."},
   {DBConfigSyncMsgID.UNABLE_TO_SAVE_TGT_MSG,
    " : Das Ziel kann nicht in {0} gespeichert werden"},
   {DBConfigSyncMsgID.PARTIALLY_CONFIG_TGTS,
    "Teilweise konfigurierte Ziele"},
   {DBConfigSyncMsgID.TGTS_MISSING_MON_PWD,
    "Das Kennwort des DB-Benutzers fehlt für {0} ausgewählte Ziele."},
   {DBConfigSyncMsgID.REPOSITORY,
    "Repository"},
   {DBConfigSyncMsgID.EMD,
    "emd"},
   {DBConfigSyncMsgID.PARTIAL_CONFIG_LEGEND,
    "Ziele mit diesem Konfigurationssymbol sind nur teilweise konfiguriert." +
    " Um eines dieser Ziele hinzuzufügen, klicken Sie auf dieses Symbol in der Konfigurationsspalte" +
    " und schließen die Konfiguration ab."},
   { DBConfigSyncMsgID.CHNG_MONITORING_PWDS,
     "Überwachungskennwörter ändern"},
   { DBConfigSyncMsgID.CHNG_MONITORING_SQL_TITLE,
     "Überwachungskennwörter ändern"},
   { DBConfigSyncMsgID.CHNG_MONITORING_SQL_CRUMB,
     "Überwachungskennwörter ändern"},
   { DBConfigSyncMsgID.DBSNMP_PWD,
     "DBSNMP-Kennwort"},
   { DBConfigSyncMsgID.CHNG_MONITORING_PWD_DESC,
     "Geben Sie das Kennwort an, das für den DBSNMP-Benutzer für die Datenbanken " +
     "benutzt werden soll, die unten angegeben werden. Das Kennwort wird in der Datenbank " +
     "und dem Agent geändert, der diese Datenbank überwacht. Wenn der DBSNMP-Benutzer aktuell " +
     "gesperrt ist, wird die Sperre aufgehoben. Der Oracle Agent verwendet dieses Kennwort zur " +
     "Überwachung dieser Datenbanken."},
   { DBConfigSyncMsgID.CHNG_MONITORING_PWD_DB_LIST,
     "Das DBSNMP-Kennwort wird für die folgenden Datenbanken und für die Agents geändert, " +
     "die diese Datenbank überwachen."},
   { DBConfigSyncMsgID.CHNG_MONITORING_DB_STATUS,
     "Datenbankstatus"},
   { DBConfigSyncMsgID.CHNG_MONITORING_SUCCESS,
     "Der Vorgang zur Änderung des DBSNMP-Kennwortes für die angegebene Datenbank ist jetzt " +
     "abgeschlossen. Detaillierte Ergebnisse finden Sie in der Tabelle unten."},
   { DBConfigSyncMsgID.CHNG_MONITORING_PROGRESS,
     "Das DBSNMP-Kennwort wird jetzt für die ausgewählten Ziele und für die Agents geändert, " +
     "die diese Ziele überwachen."},
   { DBConfigSyncMsgID.CHNG_MONITORING_SUCCEEDED_ALL,
     "Das DBSNMP-Benutzerkennwort wird jetzt für die unten aufgeführten Zieldatenbanken und für " +
     "die Agents geändert, die diese Ziele überwachen."},
   { DBConfigSyncMsgID.CHNG_MONITORING_FAILED_ALL,
     "Der Prozess zur Änderung des DBSNMP-Kennworts war für alle Ziele nicht erfolgreich. In der " +
     "folgenden Tabelle finden Sie Einzelheiten zu bestimmten Zielen."},
   { DBConfigSyncMsgID.CHNG_MONITORING_CANCELLED,
     "Der Prozess zur Änderung des DBSNMP-Kennworts wurde abgebrochen. In der folgenden Tabelle " +
     "finden Sie Einzelheiten zu spezifischen Zielen."},
   { DBConfigSyncMsgID.CHNG_MONITORING_FAILED_SOME,
     "Das DBSNMP-Kennwort wurde nicht für alle Ziele geändert. In der folgenden Tabelle finden " +
     "Sie Einzelheiten zu spezifischen Zielen."},
   { DBConfigSyncMsgID.CHNG_MONITORING_SUCCEEDED_ONE,
     "Das Schemakennwort wurde sowohl für die Datenbank als auch den Agent erfolgreich geändert."},
   { DBConfigSyncMsgID.CHNG_MONITORING_FAILED_ONE,
     "Das DBSNMP-Kennwort konnte nicht geändert werden"},
   { DBConfigSyncMsgID.CHNG_MONITORING_CANCEL_ERR_HDR,
     "Verarbeitung mit Fehlern abgebrochen"},
   { DBConfigSyncMsgID.CHNG_MONITORING_CANCEL_HDR,
     "Verarbeitung abgebrochen"},
   { DBConfigSyncMsgID.CHNG_MONITORING_COMPLETE_ERR_HDR,
     "Verarbeitung mit Fehlern abgeschlossen"},
   { DBConfigSyncMsgID.CHNG_MONITORING_PROCESS_NOT_RUN,
     "Der Prozess zur Änderung des DBSNMP-Kennworts wurde für dieses Ziel noch nicht ausgeführt."},
   { DBConfigSyncMsgID.CHNG_MONITORING_PROCESSING,
     "DBSNMP-Kennwortänderungen werden verarbeitet."},
   { DBConfigSyncMsgID.CHNG_MONITORING_PROCESSING_EXPL,
     "Das DBSNMP-Kennwort wird jetzt für die ausgewählten Ziele und für die Agents geändert, " +
     "die diese Ziele überwachen."},
   { DBConfigSyncMsgID.CHNG_MONITORING_CANCEL_INSTR,
     "Klicken Sie auf die Schaltfläche Abbrechen, um die Verarbeitung für alle Ziele abzubrechen, " +
     "auf denen die angeforderten DBSNMP-Kennwortänderungen noch nicht gestartet wurden."},
   { DBConfigSyncMsgID.REPOSITORY_CONNECTION_FAILURE,
     "Anmeldung bei der Repository-Datenbank nicht möglich."},
   };

}
