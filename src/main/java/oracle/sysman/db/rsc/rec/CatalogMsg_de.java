/*
 * Supplies German-language display text for the recovery catalog screens: catalog settings,
 * registration, resync, add/edit/remove/upgrade wizards, and virtual private catalog management,
 * as key/value pairs. The class plugs into the standard java.util.ResourceBundle lookup.
 * ResourceBundle.getBundle picks this _de variant for a German locale, and ListResourceBundle then
 * calls getContents once and caches the rows in a map keyed by the first column. A caller's
 * getString(key) is answered from that map. A key missing here is looked up in the parent bundle
 * chain, and if no bundle has it, MissingResourceException is thrown.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * This class contains messages that will be used when
 * defining a list of messages resources taken from a
 * bundle.
 */
public class CatalogMsg_de extends ListResourceBundle
{
  /**
   * Called by ListResourceBundle, not normally by callers, the first time a key or the key set is
   * requested. Each row must be a two-element array of a non-null String key and a non-null value;
   * a null in either position makes the lookup build throw NullPointerException. Rows are put into
   * a hash map in order, so a duplicated key would silently keep only the later row's text. Row
   * order has no other effect.
   */
  public Object[][] getContents()
  {
    // Hands back the same static array on every call rather than building a new one. For example,
    // getString("REGISTER") on this bundle resolves through the row { "REGISTER", "Datenbank
    // registrieren" } and returns the second element. Values holding {0} or {1}, such as
    // REPOS_OPTION1_CONFIRM_AUTO, are returned with those placeholders intact, so the caller must
    // substitute the database and catalog names itself.
    return contents;
  }

  /**
   * The message strings for this resource bundle.
   */
  final static Object[][] contents =
  {
    { "RECOVERY_CATALOG",  "Einstellungen f\u00fcr Recovery-Katalog" },
    { "CATALOG_INFO",      "Kataloginformationen" },
    { "SCHEDULE",          "Ausf\u00fchrungsplan" },
    { "STATUS",            "Status" },
    { "RC_ERROR_TITLE",    "Falsche Recovery-Kataloginformationen" },
    { "NO_DB_KEY_ERROR",   "Ziel-DB_KEY kann nicht aus Recovery-Katalog abgerufen werden." },
    { "UNREGISTER_SUCCESS", "Die Registrierung der Zieldatenbank im Recovery-Katalog wurde aufgehoben." },
    { "REGISTER_SUCCESS",  "Die Zieldatenbank wurde im Recovery-Katalog registriert." },
    { "RESYNC_SUCCESS",    "Der Recovery-Katalog wurde mit der Zieldatenbank resynchronisiert." },
    { "CONNECT_STR",       "TNS-Deskriptor" },
    { "VALIDATE_CATALOG",  "Recovery-Katalog validieren" },

    { "REGISTER",          "Datenbank registrieren" },
    { "UNREGISTER",        "Registrierung von Datenbank aufheben" },
    { "RESYNC",            "Katalog resynchronisieren" },
    { "CLEAR_SETTINGS",    "Einstellungen f\u00fcr Recovery-Katalog l\u00f6schen" },

    { "REPOS_INTRO1",      "Das Recovery Manager (RMAN) Repository ist eine Sammlung "
                           + "von Metadaten \u00fcber die Zieldatenbank, die von Backup- und Recovery-Vorg\u00e4ngen benutzt wird. Die Informationen "
                           + "k\u00f6nnen in der Kontrolldatei oder in einem Recovery-Katalog "
                           + "gespeichert werden - einem Schema in einer separaten Datenbank, das "
                           + "Informationen f\u00fcr eine oder mehrere Datenbanken enthalten kann." },

    { "REPOS_INTRO2",      "Wenn Sie einen Recovery-Katalog ausw\u00e4hlen, f\u00fcr den diese Datenbank nicht registriert ist, wird die "
                           + "Datenbank automatisch registriert, wenn Sie auf OK klicken." },

    { "REPOS_OPTION1_LABEL",   "Kontrolldatei verwenden" },
    { "RMAN_RECORDS_LABEL",    "RMAN-Aufzeichnungen behalten (Tage)" },
    { "RMAN_RECORDS_TIP",      "Geben Sie an, wie lange RMAN-Aufzeichnungen in der Kontrolldatei "
                               + "behalten werden sollen, bevor sie wiederverwendet werden k\u00f6nnen." },
    { "REPOS_OPTION2_LABEL",   "Recovery-Katalog verwenden" },
    { "RECOVERY_CATALOG_LABEL","Recovery-Katalog" },
    { "RECOVERY_CATALOG_ADD",  "Recovery-Katalog hinzuf\u00fcgen" },
    { "CREDS_TIP",             "Host-Benutzername und Kennwort ist erforderlich, wenn Ihre Datenbank nicht "
                               + "mit dem ausgew\u00e4hlten Katalog registriert ist." },
    { "REPOS_OPTION1_CONFIRM1","M\u00f6chten Sie Recovery-Katalog {0} wirklich verwenden?" },
    { "REPOS_OPTION1_CONFIRM_AUTO","Datenbank {0} wird automatisch mit {1} Katalog registriert." },
    { "REPOS_OPTION1_CONFIRM_REG","Datenbank {0} ist schon mit {1} Katalog registriert." },
    { "REPOS_OPTION2_CONFIRM1","M\u00f6chten Sie wirklich die Kontrolldatei und nicht den Recovery-Katalog "
                               + "f\u00fcr Recovery- und Backup-Vorg\u00e4nge verwenden?" },
    { "REPOS_OPTION2_CONFIRM2",  "Enterprise Manager beh\u00e4lt die Informationen des Recovery-Katalogs f\u00fcr den sp\u00e4teren Gebrauch bei, "
                               + "falls Sie die Benutzung des Recovery-Katalogs wieder aktivieren m\u00f6chten." },
    { "OPERATION_NOCAT_ERROR", "Der Vorgang kann nicht ausgef\u00fchrt werden, weil keine Recovery-Kataloge konfiguriert sind. Wenn ein bestehender Katalog vorhanden ist. oder wenn Sie einen neuen Katalog zur Benutzung mit dieser Datenbank erstellen m\u00f6chten, klicken Sie auf Recovery-Kataloge unten." },
    { "REGISTER_ERROR",  "Bei dem Versuch, die Datenbank zu registrieren, ist ein Fehler aufgetreten." },
    { "UNREGISTER_ERROR", "Bei dem Versuch, die Registrierung der Datenbank aufzuheben, ist ein Fehler aufgetreten." },
    { "RESYNC_ERROR",    "Bei dem Versuch, den Recovery-Katalog zu resynchronisieren, ist ein Fehler aufgetreten." },
    { "NO_CATALOGS_DROPLIST", "(Keine Recovery-Kataloge konfiguriert.)" },
    {"SCHEMA_AND_VERSION_ERROR", "Bei dem Versuch, das Recovery-Katalog-Schema und die Version in der Recovery-Katalog-Datenbank zu \u00fcberpr\u00fcfen, ist ein Fehler aufgetreten." },

    { "REGISTER_INTRO",    "Datenbankziel im Recovery-Katalog registrieren" },
    { "UNREGISTER_INTRO",  "Registrierung des Datenbankziels in Recovery-Katalog aufl\u00f6sen" },
    { "RESYNC_INTRO",      "RMAN-Metadaten f\u00fcr das Datenbankziel in dem Recovery-Katalog resynchronisieren" },

    { "CATALOG_LIST", "Recovery-Kataloge" },
    { "LIST_INTRO", "In der folgenden Tabelle werden die Recovery-Kataloge aufgef\u00fchrt, die "
                     + "zur Benutzung durch Enterprise Manager konfiguriert sind." },
    { "NO_CATALOGS_ITEMS", "Keine Recovery-Kataloge konfiguriert" },
    { "NO_CATALOGS_INFO", "Es sind keine Recovery-Kataloge konfiguriert. "
                           + "Klicken Sie auf Hinzuf\u00fcgen, um einen Recovery-Katalog zu konfigurieren und "
                           + "zu erstellen." },
    { "TABLE_COL_NAME", "Name" },
    { "TABLE_COL_TYPE", "Typ" },
    { "TABLE_COL_VERSION", "Version" },
    { "TABLE_COL_HOST", "Host" },
    { "TABLE_COL_HOST_CLUSTER", "Host/Cluster" },
    { "TABLE_COL_REC_USER", "Recovery-Katalog-Benutzername" },
    { "TABLE_COL_REC_VER", "Recovery-Katalog-Version" },
    { "TABLE_COL_REG_COUNT", "Registrierte Datenbanken" },
    { "TABLE_ACTION_ADD", "Hinzuf\u00fcgen" },
    { "TABLE_ACTION_REMOVE", "Entfernen" },
    { "TABLE_ACTION_UPGRADE", "Upgraden" },
    { "TABLE_ACTION_EDIT", "Bearbeiten" },
    { "ADD_SUCCESS", "Die Recovery-Katalog-Datenbank wurden erfolgreich konfiguriert." },
    { "ADD_ERROR",    "Bei dem Versuch, einen Recovery-Katalog hinzuzuf\u00fcgen, ist ein Fehler aufgetreten." },
    { "EDIT_SUCCESS", "Die Recovery-Katalog-Informationen wurden erfolgreich aktualisiert." },
    { "EDIT_ERROR",   "Bei dem Versuch, den Recovery-Katalog zu bearbeiten, ist ein Fehler aufgetreten." },
    { "REMOVE_SUCCESS", "Der Recovery-Katalog wurde erfolgreich entfernt." },
    { "REMOVE_ERROR", "Bei dem Versuch, den Recovery-Katalog zu entfernen, ist ein Fehler aufgetreten." },
    { "UPGRADE_SUCCESS", "Das Upgrade des Recovery-Katalogs wurde erfolgreich vorgenommen." },
    { "UPGRADE_ERROR", "Bei dem Versuch, das Upgrade des Recovery-Katalogs vorzunehmen, ist ein Fehler aufgetreten." },

    { "ADD_DATABASE_TITLE", "Recovery-Katalog hinzuf\u00fcgen: Datenbank" },
    { "ADD_DATABASE_INTRODB", "Geben Sie Host, Port und SID einer Datenbank mit einem bestehenden "
                              + "Recovery-Katalog zusammen mit dem Benutzernamen und dem "
                              + "Kennwort f\u00fcr den Recovery-Katalog an." },
    { "ADD_DATABASE_INTROGC", "W\u00e4hlen Sie ein Datenbankziel f\u00fcr den Recovery-Katalog, oder geben Host, "
                              + "Port und SID einer Datenbank mit einem bestehenden Recovery-Katalog "
                              + "zusammen mit dem Benutzernamen und dem Kennwort f\u00fcr den "
                              + "Recovery-Katalog an." },
    { "ADD_DATABASE_INTRO2", "Der Recovery-Katalog muss in einer dedizierten Datenbank gespeichert "
                             + "werden, die auf einer anderen Platte als die Zieldatenbank enthalten "
                             + " ist. Sch\u00fctzen Sie den Recovery-Katalog, indem Sie ein Backup anfertigen." },
    { "ADD_DATABASE_SEL_TARGET", "Datenbankziel ausw\u00e4hlen" },
    { "ADD_DATABASE_TARGET", "Datenbankziel" },
    { "ADD_DATABASE_SEL_NONTARGET", "Geben Sie eine Datenbank an, bei der es sich nicht um ein Enterprise "
                            + "Manager-Ziel handelt" },
    { "ADD_CREDS_TITLE", "Recovery-Katalog hinzuf\u00fcgen: ID-Daten" },
    { "ADD_CREDS_FUNC", "ID-Daten" },
    { "ADD_CREDS_INTRO", "Geben Sie die Host- und Datenbank-ID-Daten f\u00fcr die "
                         + "Recovery-Katalog-Datenbank an." },
    { "ADD_CREDS_HOST_INTRO", "Geben Sie den Betriebssystem-Benutzernamen und das -Kennwort ein, "
                              + "um sich bei dem Rechner mit der Recovery-Katalog-Datenbank anzumelden." },
    { "ADD_CREDS_HOST_TIP", "Der Host muss ein Enterprise Manager-Ziel sein." },
    { "ADD_CREDS_DB_INTRO", "Geben Sie die ID-Daten f\u00fcr die Recovery-Katalog-Datenbank an." },
    { "ADD_USER_TITLE", "Recovery-Katalog hinzuf\u00fcgen: Benutzer" },
    { "ADD_USER_FUNC", "Benutzer" },
    { "ADD_USER_INTRO", "Geben Sie einen bestehenden Recovery-Katalog-Benutzer an, der f\u00fcr die Anmeldung bei der "
                        + "Recovery-Katalog-Datenbank w\u00e4hrend Backup- und Recovery-Vorg\u00e4ngen "
                        + "benutzt wird. Dem Recovery-Katalog-Benutzer werden gegebenenfalls die "
                        + "erforderlichen Rollen und Berechtigungen f\u00fcr das Erstellen und den "
                        + "Zugriff auf den Recovery-Katalog erteilt." },
    { "ADD_REVIEW_TITLE", "Recovery-Katalog hinzuf\u00fcgen: \u00dcberpr\u00fcfen" },
    { "ADD_REVIEW_FUNC", "\u00dcberpr\u00fcfen" },
    { "ADD_REVIEW_INTRO1", "Die Recovery-Katalog-Datenbank wird in Enterprise Manager konfiguriert." },
    { "ADD_REVIEW_DATABASE", "Recovery-Katalog-Datenbank" },
    { "ADD_REVIEW_USER", "Recovery-Katalog-Benutzer" },
    { "ADD_REVIEW_ADD_ROLE", "Rolle, die zu dem Recovery-Katalog-Benutzer hinzugef\u00fcgt werden muss" },
    { "ADD_REVIEW_ADD_PRIV", "Berechtigung, die zu dem Recovery-Katalog-Benutzer hinzugef\u00fcgt werden muss" },
    { "ROLE_RECOVERY_CATALOG_OWNER", "RECOVERY_CATALOG_OWNER" },
    { "PRIV_CREATE_TYPE", "CREATE TYPE" },
    { "ADD_FINISH", "Fertig" },
    { "EDIT_DATABASE_TITLE", "Recovery-Katalog bearbeiten: Datenbank" },
    { "EDIT_CREDS_TITLE", "Recovery-Katalog bearbeiten: ID-Daten" },
    { "EDIT_USER_TITLE", "Recovery-Katalog bearbeiten: Benutzer" },
    { "EDIT_REVIEW_TITLE", "Recovery-Katalog bearbeiten: \u00dcberpr\u00fcfen" },
    { "REMOVE_TITLE", "Recovery-Katalog entfernen" },
    { "REMOVE_INTRO", "Die Recovery-Katalog-Datenbank wird aus Enterprise Manager entfernt. Das Recovery-Katalog-Schema wird "
                      + "ebenfalls aus der Recovery-Katalog-Datenbank gel\u00f6scht, es sei denn, Sie beschlie\u00dfen, den Recovery-Katalog zu "
                      + "behalten." },
    { "REMOVE_DROP_CATALOG_CHECK", "Recovery-Katalog-Schema l\u00f6schen" },
    { "REMOVE_DROP_CATALOG_TIP", "Alle registrierten Datenbanken sind von diesem Vorgang betroffen." },
    { "REMOVE_CREDS_HOST_INTRO", "Geben Sie die Recovery-Katalogzugangsdaten und die Betriebssystemzugangsdaten "
                                 + "f\u00fcr einen Benutzer ein, der RMAN aus dem oben aufgef\u00fchrten "
                                 + "Oracle-Standardverzeichnis ausf\u00fchren kann, um das Recovery-Katalogschema zu l\u00f6schen." },
    { "UPGRADE_TITLE", "Recovery-Katalog upgraden" },
    { "UPGRADE_INTRO", "Falls erforderlich wird ein Upgrade des bestehenden Recovery-Katalogs auf die neueste "
                      + "Version des Recovery-Katalog-Schemas vorgenommen. Alle aktuell registrierten "
                      + "Datenbanken arbeiten dann mit der neuesten Version des Recovery-Katalogs weiter. " },
    { "UPGRADE_CREDS_HOST_INTRO", "Geben Sie die Recovery-Katalogzugangsdaten und die Betriebssystemzugangsdaten "
                                  + "f\u00fcr einen Benutzer ein, der RMAN aus dem oben aufgef\u00fchrten "
                                  + "Oracle-Standardverzeichnis ausf\u00fchren kann, um ein Upgrade des Recovery-Katalogschemas durchzuf\u00fchren." },


    { "SELECT_USER_TITLE", "Suchen und Ausw\u00e4hlen: Benutzer" },
    { "SELECT_USER_OBJECT", "Benutzer" },
    { "SELECT_USER_SEARCH_ITEM", "Um nach dem gew\u00fcnschten Element zu suchen, "
                                 + "geben Sie ein Wort in das Textfeld ein und "
                                 + "w\u00e4hlen dann die Schaltfl\u00e4che \"Los\". "
                                 + "Um eine Liste aller Elemente anzuzeigen, "
                                 + "l\u00f6schen Sie den Inhalt des Suchfeldes "
                                 + "und klicken auf die Schaltfl\u00e4che \"Los\". " },
    { "MSG_NO_ITEMS_FOUND", "Keine Elemente gefunden." },


    { "PP_TITLE_ADD", "Katalog wird konfiguriert" },
    { "PP_HEADER_ADD", "Katalog konfigurieren" },
    { "PP_MESSAGE_ADD", "Katalog wird konfiguriert" },
    { "PP_TITLE_REMOVE", "Katalog wird gel\u00f6scht" },
    { "PP_HEADER_REMOVE", "Katalog l\u00f6schen" },
    { "PP_MESSAGE_REMOVE", "Katalog wird gel\u00f6scht" },


    {  "NOT_AVAILABLE", "n/a" },

    { "WARNING_MAIN_TEXT", "Die Zieldatenbank ist schon in einem Recovery-Katalog registriert. "
                           + "M\u00f6chten Sie sie wirklich in einem anderen Recovery-Katalog registrieren?" },
    { "WARNING_HEADER", "Warnung" },

    { "RC_SETTINGS_ERROR_FOR_PHY_STBY", "Sie k\u00f6nnen die Einstellungen des Recovery-Katalogs nicht f\u00fcr "
                                        + "eine physikalische Standby-Datenbank konfigurieren. Stattdessen "
                                        + "m\u00fcssen Sie die Einstellungen des Recovery-Katalogs f\u00fcr die "
                                        + "Prim\u00e4rdatenbank konfigurieren." },

    {   "APPLY", "Anwenden" },

    { "DATABASE", "Datenbank" },
    { "VIRTUAL_CATALOG", "Virtueller Katalog" },
    {  "VIRTUAL_PRIVATE_CATALOG", "Virtueller privater Katalog" },
    {  "THE_OPERATION_IS_SUCCESSFUL", "Der Vorgang wurde erfolgreich abgeschlossen." },
    {  "THE_OPERATION_FAILED", "Der Vorgang war nicht erfolgreich."},
    { "PRIV_REGISTER_NONE", "Aktuelle Berechtigung: Keine" },
    { "PRIV_REGISTER_DATABASE", "Aktuelle Berechtigung: REGISTER DATABASE" },
    { "PRIV_CATALOG_FOR_DATABASE", "Aktuelle Berechtigung: CATALOG FOR DATABASE" },
    { "PRIV_REGISTER_BOTH", "Aktuelle Berechtigung: REGISTER DATABASE und CATALOG FOR DATABASE" },
    { "ADD_VIRTUAL_CATALOG", "Virtuellen Katalog hinzuf\u00fcgen" },
    { "BUT_ADD_BASE_CATALOG", "Basiskatalog hinzuf\u00fcgen" },
    { "BUT_ADD_VPC", "Virtuelle private Kataloge verwalten" },
    { "BUT_MANAGE_VPC", "Virtuellen privaten Katalog verwalten" },
    { "BUT_MORE", "Mehr" },
    { "BUT_DELETE", "L\u00f6schen" },
    { "COL_USERNAME", "Benutzername des Katalogeigent\u00fcmers" },
    { "COL_CATALOG_USERNAME", "Katalog-Benutzername" },
    { "COL_TYPE", "Katalogtyp" },
    { "COL_DATABASE", "Katalogdatenbank" },
    { "COL_VERSION", "Katalogversion" },
    { "COL_AVAILABILITY", "Verf\u00fcgbarkeit" },
    { "CATALOGS_TABLE_SUMMARY", "Tabelle der Recovery-Kataloge" },
    { "VPC_YES", "Virtueller privater Katalog" },
    { "VPC_NO", "Basiskatalog" },
    { "VPC_TAB_MANAGE_CATALOG_OWNER", "Rolle Katalogeigent\u00fcmer verwalten" },
    { "VPC_TAB_MANAGE_REGISTER", "Berechtigung Datenbank registrieren verwalten" },
    { "VPC_TAB_CREATE_VPC", "Virtuellen Katalog erstellen" },
    { "VPC_DBINFO_COL_NAME", "Name"},
    { "VPC_DBINFO_COL_TYPE", "Typ"},
    { "VPC_DBINFO_COL_HOST", "Host"},
    { "VPC_HDR_GRANT_PRIV", "Virtuellen privaten Katalog verwalten: Zugriff auf Katalogmetadaten erteilen" },
    { "VPC_HDR_GRANT_ROLE", "Virtuellen privaten Katalog verwalten: RECOVERY_CATALOG_OWNER-Rolle erteilen" },
    { "VPC_HDR_ADD_VPC", "Virtuellen privaten Katalog verwalten" },
    { "VPC_HDR_EDIT_VPC", "Virtuellen privaten Katalog verwalten" },
    { "VPC_SHDR_VPC_USER", "Virtuellen privaten Katalogeigent\u00fcmer angeben" },
    { "VPC_SHDR_CATA_DB_CREDS", "ID-Daten der Katalogdatenbank" },
    { "VPC_SHDR_REGISTER_PRIVILEGE", "Zugriff auf Katalogmetadaten" },
    { "VPC_SHDR_EDIT_CATALOG_OWNER_ROLE", "Rolle Recovery-Katalogeigent\u00fcmer verwalten" },
    { "VPC_SHDR_EDIT_REGISTER_PRIVILEGE", "Berechtigung Datenbank registrieren verwalten" },
    { "VPC_INST_SPECIFY_VPC_USER", "Geben Sie einen virtuellen privaten Katalogeigent\u00fcmer an." },
    { "VPC_INST_CATA_DB_CREDS", "Geben Sie Zugangsdaten f\u00fcr einen Basiskatalog-Datenbankbenutzer an, der die RECOVERY_CATALOG_OWNER-Rolle erteilen kann." },
    { "VPC_INST_CATA_DB_OWNER_CREDS", "Geben Sie die ID-Daten des Basis-Katalogeigent\u00fcmers an." },
    { "VPC_INST_SPECIFY_PRIVILEGE", "Erteilen Sie dem virtuellen Katalogeigent\u00fcmer Zugriff auf die Katalogmetadaten f\u00fcr bestimmte Datenbanken. Au\u00dferdem kann dem virtuellen Katalogeigent\u00fcmer die M\u00f6glichkeit erteilt werden, neue Zieldatenbanken im Recovery-Katalog zu registrieren." },
    { "VPC_INST_SELECT_ROLE", "Ein virtueller privater Katalog ist eine Teilmenge der Metadaten in einem Basis-Recovery-Katalog, f\u00fcr den ein Datenbankbenutzer Zugriffsberechtigungen hat. Der Eigent\u00fcmer eines Basis-Recovery-Katalogs kann anderen Datenbankbenutzern eingeschr\u00e4nkten Zugriff zu dem Recovery-Katalog erteilen oder entziehen. Jeder eingeschr\u00e4nkte Benutzer hat vollen Lese-/Schreibzugriff zu seinem eigenen virtuellen privaten Katalog. F\u00fcr das Erstellen eines virtuellen privaten Katalogs m\u00fcssen die drei folgenden Schritte in der angegebenen Reihenfolge ausgef\u00fchrt werden." },
    { "VPC_OPT_REGISTER_ALL", "Beliebige Datenbank registrieren" },
    { "VPC_OPT_REGISTER_SELECT", "Ausgew\u00e4hlte Datenbank registrieren" },
    { "VPC_OPT_EDIT_GRANT_REGISTER_ALL", "Berechtigung REGISTER DATABASE diesem Benutzer erteilen" },
    { "VPC_OPT_EDIT_REVOKE_REGISTER_ALL", "Berechtigung REGISTER DATABASE diesem Benutzer entziehen" },
    { "VPC_OPT_EDIT_REGISTER_SELECT", "Registrierung der ausgew\u00e4hlten Datenbank zulassen" },
    { "VPC_OPT_GRANT_CATALOG_FOR_DATABASE", "Berechtigung CATALOG FOR DATABASE diesem Benutzer erteilen" },
    { "VPC_OPT_REVOKE_CATALOG_FOR_DATABASE", "Berechtigung CATALOG FOR DATABASE diesem Benutzer entziehen" },
    { "VPC_OPT_GRANT_CATALOG_OWNER_ROLE", "Rolle RECOVERY_CATALOG_OWNER diesem Benutzer erteilen" },
    { "VPC_OPT_REVOKE_CATALOG_OWNER_ROLE", "Rolle RECOVERY_CATALOG_OWNER diesem Benutzer entziehen" },
    { "VPC_OPT_PRIV_USER", "Rolle RECOVERY_CATALOG_OWNER dem Benutzer erteilen, der Eigent\u00fcmer des virtuellen Katalogs wird" },
    { "VPC_OPT_CATA_OWNER", "Zugriff auf Katalogmetadaten dem virtuellen Katalogeigent\u00fcmer erteilen" },
    { "VPC_OPT_VPC_USER", "Virtuellen privaten Katalog erstellen" },
    { "VPC_OPT_SAVE_USER", "Vorhandenen virtuellen privaten Katalog mit Enterprise Manager verwalten" },
    { "VPC_PROM_VPC_USERNAME", "Benutzername f\u00fcr virtuellen privaten Katalog" },
    { "VPC_PROM_VPC_PASSWORD", "Kennwort f\u00fcr virtuellen privaten Katalog" },
    { "VPC_PROM_CATALOG_OWNER_USERNAME", "Benutzername des Basis-Katalogeigent\u00fcmers" },
    { "VPC_PROM_CATALOG_OWNER_PASSWORD", "Kennwort des Basis-Katalogeigent\u00fcmers" },
    { "VPC_PROM_CATALOG_DATABASE", "Katalog-Datenbank" },
    { "VPC_PROM_BASE_CATALOG_DATABASE", "Basis-Katalogdatenbank" },
    { "VPC_ERR_CAN_ONLY_ADD_BASE", "Virtuellen privaten Katalog erstellen gilt nur f\u00fcr den Basiskatalog." },
    { "VPC_ERR_CONNECT_CATALOG_DB", "Fehler bei der Anmeldung bei der Katalogdatenbank" },
    { "VPC_ACT_GRANT_OWNER", "Rolle RECOVERY_CATALOG_OWNER erteilen" },
    { "VPC_ACT_REVOKE_OWNER", "Rolle RECOVERY_CATALOG_OWNER entziehen" },
    { "VPC_ACT_GRANT_REGISTER", "Berechtigung REGISTER DATABASE erteilen" },
    { "VPC_ACT_GRANT_REGISTER_SELECT", "Berechtigung zur Registrierung der ausgew\u00e4hlten Datenbank erteilen" },
    { "VPC_ACT_GRANT_CATALOG", "CATALOG-Berechtigungen erteilen" },
    { "VPC_ACT_REGISTERDB_AND_CATALOG", "REGISTER DATABASE- und CATALOG-Berechtigungen erteilen" },
    { "VPC_ACT_REVOKE_REGISTER", "Berechtigung REGISTER DATABASE entziehen" },
    { "VPC_ACT_REVOKE_REGISTER_SELECT", "Berechtigung zur Registrierung der ausgew\u00e4hlten Datenbank entziehen" },
    { "VPC_ACT_REVOKE_CATALOG", "CATALOG-Berechtigung entziehen" },
    { "VPC_ACT_REVOKE_ALL", "Alle Berechtigungen zur Registrierung der Datenbank entziehen" },
    { "VPC_ACT_CREATE_VPC", "Virtuellen privaten Katalog erstellen" },
    { "VPC_ACT_REMOVE_VPC", "Virtuellen privaten Katalog l\u00f6schen" },
    { "VPC_ACT_SAVE_VPCC", "Virtuellen privaten Katalog konfigurieren" },
    { "VPC_MSG_GRANT_OWNER", "Erteilen Sie {0} die  RECOVERY_CATALOG_OWNER-Rolle." },
    { "VPC_MSG_REVOKE_OWNER", "Entziehen Sie {0} die  RECOVERY_CATALOG_OWNER-Rolle." },
    { "VPC_MSG_GRANT_REGISTER", "Erteilen Sie {0} die Berechtigung zur Registrierung der Datenbank." },
    { "VPC_MSG_REVOKE_REGISTER", "Entziehen Sie {0} die Berechtigung zur Registrierung der Datenbank." },
    { "VPC_MSG_CREATE_VPC", "Virtuellen privaten Katalog {0} erstellen" },
    { "VPC_MSG_REMOVE_VPC", "Virtuellen privaten Katalog {0} entfernen" },
    { "VPC_MSG_SUCCESS", "erfolgreich" },
    { "VPC_MSG_FAILED", "nicht erfolgreich" },
    { "VPC_MSG_ERROR", "Fehler" },
    { "VPC_TIP_REGISTER_DATABASE", "REGISTER DATABASE: Die M\u00f6glichkeit, neue Datenbanken mit diesem Recovery-Katalog zu registrieren." },
    { "VPC_TIP_CATALOG_FOR_DATABASE", "CATALOG FOR DATABASE: Die M\u00f6glichkeit, auf den Recovery-Katalog f\u00fcr den angegebenen Benutzer zuzugreifen." },
    { "VPC_TIP_DROP_VPC", "Dadurch wird der virtuelle private Benutzer entfernt. Die Berechtigungen, die dem Benutzer erteilt wurden, werden nicht entfernt, und der Basiskatalog wird nicht gel\u00f6scht." },
    { "TIP_ADD_VPC", "Virtuellen privaten Katalog erstellen gilt nur f\u00fcr den Basiskatalog." },
    { "VPC_TIP_ADD_NEW_DB", "Dem Benutzer wird die REGISTER DATABASE-Berechtigung erteilt." },
    { "VPC_TIP_PRIV_USER", "Diese Funktion erfordert die Anmeldung bei der Katalogdatenbank als Benutzer, der die Rolle RECOVERY_CATALOG_OWNER erteilen kann." },
    { "VPC_TIP_CATA_OWNER", "Diese Funktion erfordert die Anmeldung bei der Katalogdatenbank als Basiskatalogeigent\u00fcmer." },
    { "VPC_TIP_VPC_USER", "Diese Funktion erfordert die Anmeldung bei der Katalogdatenbank als virtueller Katalogeigent\u00fcmer." },
    { "VPC_TIP_SAVE_USER", "F\u00fcr diese Funktion ist ein Benutzername und ein Kennwort f\u00fcr den virtuellen privaten Katalog erforderlich." },
    { "VPC_TAB_CREDS", "ID-Daten" },
    { "VPC_CURRENT_REGISTER_PRIV", "Aktuelle Berechtigung" },
    { "VPC_REGISTER_DATABASE_PRIV", "REGISTER DATABASE" },
    { "VPC_CATALOG_FOR_DATABASE_PRIV", "CATALOG FOR DATABASE" },
    { "VPC_BOTH_PRIV", "REGISTER DATABASE und CATALOG FOR DATABASE" },
    { "VPC_NONE_PRIV", "Keine" },
    { "VPC_OPT_EDIT_MANAGE_SELECT", "Berechtigung zur Registrierung der ausgew\u00e4hlten Datenbank verwalten" },
    { "VPC_OPT_EDIT_GRANT_CATALOG", "CATALOG diesem Benutzer erteilen" },
    { "VPC_OPT_EDIT_REVOKE_CATALOG", "CATALOG diesem Benutzer entziehen" },
    { "VPC_ERR_NO_OWNER_ROLE", "Der Benutzer hat die Rolle RECOVERY_CATALOG_OWNER nicht." },
    { "VPC_INST_EDIT_SELECT", "Geben Sie eine Zieldatenbank und die ID-Daten an." },
    { "VPC_INST_REMOVE_VPC", "Der virtuelle private Katalog wird gel\u00f6scht. Der Basiskatalog wird nicht gel\u00f6scht." },
    { "VPC_HDR_REMOVE_VPC", "Virtuellen privaten Katalog l\u00f6schen" },
    { "VPC_ERR_GET_CATALOG_INFO", "Fehler beim Abrufen von Katalogdatenbankinformationen" },
    { "VPC_CURRENT_CATALOG_OWNER_ROLE", "RECOVERY CATALOG OWNER-Rolle" },
    { "VPC_CATALOG_OWNER_ROLE_YES", "Ja" },
    { "VPC_CATALOG_OWNER_ROLE_NO", "Nein" },
    { "VPC_ERR_NO_PRIV_REGISTER_DB", "Der Benutzer hat keine Berechtigung zur Registrierung der Datenbank." },
    { "VPC_NOT_SUPPORT_IN_PRE_11_SCHEMA", "Ein Recovery-Katalogschema Version 11.1 oder h\u00f6her ist erforderlich, um einen virtuellen privaten Katalog zu erstellen." },
    { "VPC_GRANT_ROLE_SUCCESSFUL", "Die Rolle RECOVERY_CATALOG_OWNER wurde dem Eigent\u00fcmer des virtuellen Katalogs erfolgreich erteilt. Sie k\u00f6nnen fortfahren, dem virtuellen Katalogeigent\u00fcmer Metadatenzugriff zu erteilen." },
    { "VPC_GRANT_METADATA_ACCESS_SUCCESSFUL", "Der Metadatenzugriff wurde f\u00fcr den virtuellen Katalogeigent\u00fcmer erfolgreich ge\u00e4ndert. Wenn der virtuelle private Katalog noch nicht erstellt wurde, k\u00f6nnen Sie jetzt mit dem Erstellen fortfahren." },
    { "VPC_CREATE_CATALOG_SUCCESSFUL", "Der virtuelle private Katalog wurde erfolgreich erstellt." },
    { "VPC_SAVE_VPC_SUCCESSFUL", "Der virtuelle private Katalog wurde erfolgreich in Enterprise Manager konfiguriert." },
    { "DATABASE_NAME", "Datenbankname" },
    { "UNREGISTERED", "N/A" },
    { "NO_ITEM_FOUND", "Kein Element gefunden." },
    { "CATALOG_PRIV_TABLE", "Katalogberechtigungstabelle" },

    { "SELECT_ITEMS_AND", "Elemente ausw\u00e4hlen und..." },
    { "TEXT_ADD_NEW_DB", "Lassen Sie zu, dass der virtuelle Katalogbenutzer neue Datenbanken registriert" },
    { "TEXT_HAS_CATALOG_PRIVS", "W\u00e4hlen Sie die Datenbanken, bei denen der virtuelle Katalogeigent\u00fcmer Zugriff auf die Katalogmetadaten hat." },
    { "CHECK_RMAN_VERSION_ERR", "Die Recovery-Katalogversion ist h\u00f6her als die RMAN-Version. Verwenden Sie die RMAN-Befehlszeile f\u00fcr das Upgrade." },

    { "INVALID_GRANT_OPER", "VPC-Benutzer muss entweder die Berechtigung haben, neue Datenbanken zu registrieren, oder ben\u00f6tigt Metadatenzugriff f\u00fcr mindestens eine einzelne Datenbank, damit dieser Vorgang ausgef\u00fchrt werden kann." },
    { "VPCUSER_ERROR", "Geben Sie einen g\u00fcltigen VPC-Benutzernamen an." },
    { "INVALID_VPCUSER", "Geben Sie einen g\u00fcltigen VPC-Benutzernamen und ein g\u00fcltiges Kennwort an." },
    { "NOT_HAVE_GRANT_CATAOWNER_PRIV", "Der Benutzer hat keine Berechtigung, die Rolle RECOVERY_CATALOG_OWNER zu erteilen." },
    { "CONNECTION_NULL", "Anmeldungsfehler." },

    { "SELECT_DESTINATION_INSTRUCTION_FOR_UPGRADE", "Geben Sie den Host und das Oracle-Standardverzeichnis an, aus dem Recovery Manager (RMAN) f\u00fcr das Upgrade des Recovery-Katalogs ausgef\u00fchrt wird. Der Host muss ein erkanntes Enterprise Manager-Ziel sein. Das Oracle-Standardverzeichnis muss auf dem angegebenen Host vorhanden sein und muss dieselbe Version haben, zu der das Datenbankschema des Recovery-Katalogs upgegradet wird." },
    { "SELECT_DESTINATION_INSTRUCTION_FOR_REMOVE", "Geben Sie den Host und das Oracle-Standardverzeichnis an, aus dem Recovery Manager (RMAN) ausgef\u00fchrt wird, um den Recovery-Katalog zu l\u00f6schen. Der Host muss ein erkanntes Enterprise Manager-Ziel sein. Das Oracle-Standardverzeichnis muss auf dem angegebenen Host vorhanden sein und muss dieselbe oder eine h\u00f6here Version wie das Datenbankschema des Recovery-Katalogs haben." },
    { "SELECT_ORACLE_HOME_HEADER", "Oracle-Standardverzeichnis von Recovery Manager" },

    { "RC_UPGRADE_TO_11G_WARNING", "In dieser Version von Enterprise Manager sind die Einstellungen des Recovery-Katalogs jetzt f\u00fcr jeden Enterprise Manager-Benutzer spezifisch. Vorhandene Recovery-Katalogeinstellungen, die vor dem Upgrade von Enterprise Manager durchgef\u00fchrt wurden, wurden beibehalten, damit vorhandene Backup-Jobs weiter verwendet werden k\u00f6nnen. Wenn Sie die Recovery-Katalogeinstellungen f\u00fcr diese Datenbank jedoch \u00e4ndern, werden alle nicht benutzerspezifischen Einstellungen entfernt. Jeder Enterprise Manager-Benutzer, der diese Datenbank verwaltet, muss seine Recovery-Katalogeinstellungen f\u00fcr diese Datenbank individuell zur\u00fccksetzen. M\u00f6chten Sie fortfahren? " },
    { "NO_ACTION", "Es wurden keine \u00c4nderungen an den vorhandenen Einstellungen angegeben." },
 { "INCORRECT_USERNAME_ERROR", "Der angegebene Benutzername stimmt nicht mit dem Benutzernamen des Recovery-Katalogs \u00fcberein, der f\u00fcr diese Datenbank in Enterprise Manager konfiguriert wurde." },
 { "NO_RC_REGISTERED_IN_TARGET_DB", "Zieldatenbank nicht im Recovery-Katalog registriert." },
 { "NOT_BASE_CATALOG_USER_ERROR", "Die angegebenen Zugangsdaten sind nicht f\u00fcr einen Basiswiederherstellungskatalog geeignet. Geben Sie die Basiskatalog-Zugangsdaten an. Sie k\u00f6nnen einen virtuellen privaten Katalog konfigurieren, indem Sie auf der Seite \"Recovery-Kataloge\" auf \"Virtuellen privaten Katalog verwalten\" klicken." },
 { "NOT_VPC_USER_ERROR", "Die angegebenen Zugangsdaten gelten nicht f\u00fcr einen virtuellen privaten Katalog. Geben Sie Zugangsdaten f\u00fcr einen virtuellen privaten Katalog an. Wenn Sie einen Basis-Recovery-Katalog konfigurieren m\u00f6chten, klicken Sie auf der Seite \"Recovery-Katalogeinstellungen\" auf \"Recovery-Katalog hinzuf\u00fcgen\"." }


  };
}
