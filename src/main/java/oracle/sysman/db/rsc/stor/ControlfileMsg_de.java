/*
 * German texts for a control file screen. They cover window titles, tab and section names, and
 * field labels for database and control file properties. They also cover the autobackup enable and
 * disable links, a record-section table, backup-to-trace results and errors, and long help
 * paragraphs. Callers fetch each entry by key through ResourceBundle. Several entries are
 * MessageFormat patterns with numbered {n} slots that the caller fills in, and some contain \n
 * line breaks. Keys not found here are looked up in the parent bundle chosen by
 * ResourceBundle.getBundle.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle chooses this class for German locales such as de or de_DE, because its
 * name is the base name ControlfileMsg plus the _de suffix. Renaming the class or moving its
 * package breaks that match, and callers then get the parent bundle's text, or a
 * MissingResourceException if no bundle has the key.
 */
public class ControlfileMsg_de extends ListResourceBundle
{
  /**
   * Returns the static array itself, not a copy. ListResourceBundle reads it when it first needs a
   * key and keeps the pairs in its own map, so later changes to the array are not seen by that
   * bundle instance.
   */
  public Object[][] getContents() { return contents; }


  /**
   * Rows are {key, text} pairs, and keys must be spelled exactly as callers request them,
   * including CONTOLFILE_TYPE. In the patterns, {0} and {1} are argument slots. For example,
   * formatting CONTROLFILE_SUCCESSFULLY_BACKED_UP with the single argument x.trc gives
   * "Kontrolldatei erfolgreich gesichert für Trace auf x.trc". Text read with getString and never
   * formatted keeps the braces literally. The \n sequences split the help texts into separate
   * lines. The comma after the last row is allowed by Java's array initializer syntax.
   */
  static final Object[][] contents =
  {  
      {"CONTROLFILE_GENERAL_TITLE",                 "Oracle Enterprise Manager - Kontrolldatei-Sektion"},
      {"CONTROLFILE_RECORD_SECTION_TITLE",          "Oracle Enterprise Manager - Kontrolldatei Allgemein"},
      {"CONTROLFILES_TITLE",                        "Oracle Enterprise Manager - Kontrolldateien"},
      {"SHOW_DESCRIPTION_TITLE",                    "Oracle Enterprise Manager - Beschreibung anzeigen"},
      {"CONFIRMATION_TITLE",                        "Bestätigung"},
      {"GENERAL",                                   "Allgemein"},
      {"ADVANCED",                                  "Erweitert"},
      {"RECORD_SECTION",                            "Record-Sektion"},
      {"CONTROLFILE_INFORMATION",                   "Kontrolldateiinformationen"},
      {"CONTROLFILE_RECORD_SECTION_INFORMATION",    "Information für Kontrolldatei-Sektion"},
      {"CONTROLFILE_RECORD_INFORMATION",            "Kontrolldateiinformationen"},
      {"CONTROLFILES_DESCRIPTION",                  "In Kontrolldateien wird der Status der physischen Datenbankstruktur gespeichert. Sie sind für Datenbankvorgänge von wesentlicher Bedeutung."},
      {"DATABASE_ID",                               "Datenbank-ID"},
      {"CONTOLFILE_TYPE",                           "Kontrolldateityp"},
      {"CONTROLFILE_CREATION_DATE",                 "Erstellungsdatum von Kontrolldatei"},
      {"CONTROLFILE_SEQUENCE_NUMBER",               "Kontrolldatei-Sequenznummer"},
      {"LAST_CHANGE_NUMBER",                        "Letzte Änderungsnummer"},
      {"DATE_LAST_MODIFIED",                        "Letztes Änderungsdatum"},
      {"AUTOBACKUPCTRLFILES",                       "Automatisches Backup von Kontrolldatei"},
      {"AUTOBACKUP_ENABLE_LINK",                    "Hier klicken, um zu aktivieren"},
      {"AUTOBACKUP_DISABLE_LINK",                   "Hier klicken, um zu deaktivieren" },
      {"ENABLED",                                   "Aktiviert"},
      {"DISABLED",                                  "Deaktiviert"},
      {"CONTROLFILE_MIRROR_IMAGES",                 "Kontrolldatei-Spiegelbild"},
      {"ORACLE_STRONGLY_RECOMMENDS",                 "Oracle empfiehlt unbedingt, dass Ihre Datenbank mindestens zwei Kontrolldateien enthält und dass diese auf separaten Platten gespeichert sind. Wenn eine Kontrolldatei wegen einem Plattenfehler beschädigt wird, kann sie mit der unbeschädigten Kopie der Kontrolldatei von der anderen Platte wiederhergestellt werden. Sie können deren Speicherort in der Initialisierungsparameterdatei der Datenbank angeben. "},
      {"BACKUP_TO_TRACE",                           "Backup von Kontrolldatei für Trace"},
      {"VALID",                                     "Gültig"},
      {"VALID_CAPS",                                "VALID"},
      {"FILE_NAME",                                  "Dateiname"},
      {"FILE_DIRECTORY",                             "Dateiverzeichnis"},
      {"TYPE",                                       "Typ"},
      {"RECORD_SIZE",                                "Record-Größe"},
      {"RECORDS_TOTAL",                              "Records Gesamt"},
      {"RECORDS_USED",                               "Benutzte Records"},
      {"DESCRIPTION",                                "Beschreibung"},
      {"RECORD_SECTION_TYPE",                        "Sektionstyp"},
      {"FAILED_BACKUP",                             "Backup von Kontrolldateiobjekt nicht erfolgreich: "},
      {"CONTROLFILE_RECSEC_REC_TOT_USD_DESC",       "Gesamter Speicherplatz, der aktuell für {0} Datensätze in der Kontrolldatei zugewiesen ist (Byte): {1}"},
      {"CONTROLFILE_RECSEC_PARAMETER_DESC",         "Gesamter Speicherplatz, der aktuell für {0} Datensätze in der Kontrolldatei zugeordnet ist (Byte): {1}\nUm die Höchstanzahl von {2} Datensätzen zu ändern, die gespeichert werden können, muss die Kontrolldatei neu erstellt werden, indem der Parameter {3} in dem Befehl CREATE CONTROLFILE geändert wird."},
      {"CONTROLFILE_RECSEC_REDOLOG_DESC",           "Gesamter Speicherplatz, der aktuell für {0} Datensätze in der Kontrolldatei zugeordnet ist (Byte): {1}\nHöchstanzahl von Redo Log-Gruppen, die für die Datenbank erstellt werden können: {0}\nHöchstanzahl von Membern für jede Redo Log-Gruppe: {1}\nUm die Höchstanzahl von Redo Log-Gruppen zu ändern, muss die Kontrolldatei neu erstellt werden, indem der Parameter MAXLOGFILES in dem Befehl CREATE CONTROLFILE geändert wird. Um die Höchstanzahl von Membern pro Redo Log-Gruppe zu ändern, muss die Kontrolldatei neu erstellt werden, indem der Parameter MAXLOGMEMBERS in dem Befehl CREATE CONTROLFILE geändert wird."},
      {"ERROR",                                     "Fehler"},
      {"UPDATE_MESSAGE",                            "Meldung aktualisieren"},
      {"CONTROLFILE_SUCCESSFULLY_BACKED_UP",        "Kontrolldatei erfolgreich gesichert für Trace auf {0}"},
      {"CONTROLFILES",                              "Kontrolldateien"},
      {"BACKUP",                                    "Backup für Trace"},
      {"STATUS",                                    "Status"},
      {"CREATION_DATE",                             "Erstellungsdatum"},
      {"SEQUENCE_NUM",                              "Sequence-Nummer"},
      {"HOST_NAME",                                 "Host-Name"},
      {"TOTAL_CF_SIZE",                             "Gesamte Kontrolldateigröße (MB)"},
  };
}
