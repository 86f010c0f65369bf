/*
 * German-language text for a database backup wizard, looked up by fixed string keys through the
 * standard Java ResourceBundle mechanism. The contents table pairs each key with the German text
 * for one screen title, label, button, tip or error message. getContents hands that table to
 * ListResourceBundle, which turns it into a lookup map the first time any key is requested. Two
 * entries, DB_STATE_INFO and EXCLUDED_TS_TIP, carry numbered placeholders that a caller must fill
 * in with java.text.MessageFormat before showing them. Every other entry is plain text.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * The _de suffix makes ResourceBundle.getBundle select this class for German locales when the
 * requested base name is oracle.sysman.db.rsc.rec.BackupMsg. A key missing here is looked up
 * further along the bundle's parent chain. getString throws MissingResourceException if no bundle
 * in that chain has the key.
 */
public class BackupMsg_de extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this once, when it builds its key-to-value map, and caches the
   * result. Later lookups never come back here, so changing the array afterwards does not reach a
   * bundle that is already loaded. Each row must be a two-element array with a String key first. A
   * null key or value causes a NullPointerException while the map is built. If a key appears
   * twice, the later row overwrites the earlier one.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy. The final modifier on the field
    // only fixes the reference, so the rows and their contents remain writable by anyone who holds
    // this array.
    return contents;
  }

  /**
   * Each row is a key and its German text. All values are Strings, and a "+" inside a value joins
   * the parts into one compile-time constant. The keys fall into families by suffix: _INTRO and
   * _TIP are explanatory text, and _ERR or _ERROR are validation messages. The BACKUP_* titles
   * have two fixed prefixes, "Von Oracle empfohlenes Backup planen:" for the suggested path and
   * "Benutzerdefiniertes Backup planen:" for the custom path, each followed by the step name. The
   * {0} and {1} slots are MessageFormat arguments. For example, formatting DB_STATE_INFO with the
   * arguments "geöffnet" and "ARCHIVELOG" yields "Die Datenbank ist aktuell geöffnet und befindet
   * sich im Modus ARCHIVELOG."
   */
  static final Object[][] contents = 
  {
    {"BACKUP_WIZARD", "Backup-Assistent"},
    {"BACKUP", "Backup"},
    {"STRATEGY", "Strategie"},
    {"DESTINATION", "Ziel"},
    {"SETUP", "Setup"},
    {"OBJECT", "Objekt"},
    {"OPTIONS", "Optionen"},
    {"DATABASE", "Datenbank"},
    {"TABLESPACES", "Tablespaces"},
    {"DATAFILES", "Datendateien"},
    {"ARCHIVELOGS", "Archivierte Logs"},
    {"RECOVERY_FILES", "Recovery-Dateien"},
    {"SETTINGS", "Einstellungen"},
    {"SCHEDULE", "Ausführungsplan"},
    {"REVIEW", "Überprüfen"},

    {"RMAN_SCRIPT",             "RMAN-Skript"},
    {"RMAN_SCRIPTS",            "RMAN-Skripts"},

    {"BACKUP_STRATEGY",         "Backup planen"},
    {"BACKUP_DESTINATION",      "Von Oracle empfohlenes Backup planen: Ziel"},
    {"BACKUP_SETUP",            "Von Oracle empfohlenes Backup planen: Setup"},
    {"BACKUP_BASIC_SCHEDULE",   "Von Oracle empfohlenes Backup planen: Ausführungsplan"},
    {"BACKUP_BASIC_REVIEW",     "Von Oracle empfohlenes Backup planen: Überprüfen"},

    {"BACKUP_OPTIONS",          "Benutzerdefiniertes Backup planen: Optionen"},
    {"BACKUP_TABLESPACES",      "Benutzerdefiniertes Backup planen: Tablespaces"},
    {"BACKUP_AVAILABLE_TS",     "Tablespaces: Verfügbare Tablespaces"},
    {"BACKUP_DATAFILES",        "Benutzerdefiniertes Backup planen: Datendateien"},
    {"BACKUP_AVAILABLE_DF",     "Datendateien: Verfügbare Datendateien"},
    {"BACKUP_ARCHIVELOGS",      "Benutzerdefiniertes Backup planen: Archivierte Logs"},
    {"BACKUP_SETTINGS",         "Benutzerdefiniertes Backup planen: Einstellungen"},
    {"BACKUP_SETTINGS_VIEW",    "Einstellungen: Standardeinstellungen anzeigen"},
    {"BACKUP_SETTINGS_EDIT",    "Einstellungen: Aktuelle Einstellungen außer Kraft setzen"},
    {"BACKUP_SCHEDULE",         "Benutzerdefiniertes Backup planen: Ausführungsplan"},
    {"BACKUP_REVIEW",           "Benutzerdefiniertes Backup planen: Überprüfen"},
    {"BACKUP_REVIEW_RMAN_SCRIPT","Benutzerdefiniertes Backup planen: Überprüfen: RMAN-Skript bearbeiten"},

    {"CANCEL", "Abbrechen"},
    {"CONTINUE", "Fortfahren"},
    {"NEXT", "Weiter"},
    {"BACK", "Zurück"},
    {"FINISH", "Fertig"},
    {"BACK_TO_STRATEGY", "Zurück zu Backup planen"},
    {"SUBMIT_JOB", "Job weiterleiten"},

    {"STATUS", "Status"},
    {"JOBS", "Job anzeigen"},
    {"OK", "OK"},
    {"JOB_SUCCESS", "Der Job wurde erfolgreich weitergeleitet."},
    {"JOB_FAILURE", "Die Weiterleitung des Jobs war aus folgendem Grund nicht erfolgreich"},
    {"VIEW_JOB", "Sie können den Status des Jobs anzeigen, indem Sie auf die Schaltfläche Job anzeigen klicken."},

    {"CURRENT_DB_STATUS", "Aktueller Datenbankstatus"},
    {"DB_STATE_INFO", "Die Datenbank ist aktuell {0} und befindet sich im Modus {1}."},

    {"SELECT_STRATEGY",         "Backup-Strategie"},
    {"STRATEGY_INTRO", "Je nach Ihrer Platten- und/oder Bandkonfiguration stellt Oracle eine automatisierte Backup-Strategie bereit. "+
      "Alternativ können Sie Ihre eigene benutzerdefinierte Backup-Strategie implementieren."},
    {"SUGGESTED", "Von Oracle empfohlenes Backup"},
    {"SUGGESTED_INTRO", "Planen Sie ein Backup mit der automatisierten Backup-Strategie von Oracle."},
    {"SUGGESTED_CONTENT", "Mit dieser Option wird ein Backup der gesamten Datenbank vorgenommen. "+
      "Das Backup der Datenbank wird in täglichen und wöchentlichen Intervallen vorgenommen."},
    {"SCHEDULE_SUGGESTED",      "Von Oracle empfohlenes Backup planen"},
    {"CUSTOMIZE", "Benutzerdefiniertes Backup"},
    {"SCHEDULE_CUSTOMIZE",      "Benutzerdefiniertes Backup planen"},

    {"RA_REQUIRED",             "Für die von Oracle empfohlene Backup-Strategie ist ein Flash Recovery-Bereich erforderlich."},
    {"STANDBY_CATALOG_ERR",     "Für das Backup einer physikalischen Standby-Datenbank ist ein Recovery-Katalog erforderlich."},

    {"STORAGE_TYPE",            "Speicherungstyp"},
    {"OBJECT_TYPE",             "Objekttyp"},

    {"STRATEGY_OVERVIEW",         "Backup-Strategien"},
    {"STRATEGY_OVERVIEW_OSS",     "Von Oracle empfohlen:"},
    {"STRATEGY_OVERVIEW_OSS_B1",  "Stellt eine fertige Backup-Strategie basierend auf dem Backup-Ziel bereit"},
    {"STRATEGY_OVERVIEW_OSS_B2",  "Richtet Recovery-Fenster für Backup-Verwaltung ein"},
    {"STRATEGY_OVERVIEW_OSS_B3",  "Automatisiert Backup-Management"},
    {"STRATEGY_OVERVIEW_OSS_B4",  "Plant wiederholte auftretende und sofortige Backups"},

    {"STRATEGY_OVERVIEW_CUS",     "Benutzerdefiniert:"},
    {"STRATEGY_OVERVIEW_CUS_B1",  "Zu sichernde Objekte angeben"},
    {"STRATEGY_OVERVIEW_CUS_B2",  "Ziel für Platten- oder Band-Backup wählen"},
    {"STRATEGY_OVERVIEW_CUS_B3",  "Standard-Backup-Einstellungen außer Kraft setzen"},
    {"STRATEGY_OVERVIEW_CUS_B4",  "Backup planen"},

    {"OBJECT_INTRO_AL", "Wählen Sie das bzw. die Objekte, die gesichert werden sollen."},
    {"WHOLE_DATABASE", "Ganze Datenbank"},
    {"EXCLUDED_TS_TIP", "Die folgenden Tablespaces sind aus dem Backup der gesamten Datenbank ausgeschlossen: {0}."},
    {"RECOVERY_FILES_DISK", "Alle Recovery-Dateien auf Platte"},
    {"RECOVERY_FILES_DISK_TIP", "Umfasst alle archivierten Logs und Platten-Backups, die noch nicht auf Band gesichert wurden."},

    {"DATABASE_NOAL_TIP", "Für die gesamte Datenbank kann nur ein Offline-Backup vorgenommen werden. "+
      "Wenn die Datenbank zum Zeitpunkt des Backups OPEN ist, wird die Datenbank vor dem Backup heruntergefahren und mit Mount angeschlossen. "+
      "Nach dem Backup wird die Datenbank geöffnet."},

    {"BACKUP_TYPE",             "Backup-Typ"},
    {"FULL_OPTION",             "Vollständiges Backup" },
    {"INCREMENTAL_OPTION_0", "Als Basis einer inkrementellen Backup-Strategie verwenden"},
    {"INCREMENTAL_OPTION_0_TIP", "Inkrementelles Backup (Ebene 0)"},
    {"INCREMENTAL_OPTION_1", "Inkrementelles Backup"},
    {"INCREMENTAL_OPTION_1_TIP", "Ein kumulatives inkrementelles Backup der Ebene 1 umfasst alle Blöcke, die seit dem letzten Backup der Ebene 0 geändert wurden."},

    {"INCREMENTAL_LEVEL", "Inkrementelle Ebene"},
    {"ROLL_FORWARD",      "Letzte Datendateikopie auf Platte mit inkrementellem Backup auf aktuelle Zeit aktualisieren"},

    {"BACKUP_MODE", "Backup-Modus"},
    {"ONLINE", "Onlinebackup"},
    {"ONLINE_INTRO", "Kann ausgeführt werden, während die Datenbank OPEN ist."},
    {"OFFLINE", "Offline Backup"},
    {"OFFLINE_INTRO", "Wenn die Datenbank zum Zeitpunkt des Backups OPEN ist, wird sie vor dem Backup heruntergefahren und mit Mount angeschlossen. "+
      "Nach dem Backup wird sie dann neu geöffnet."},

    {"ADVANCED_HEADER",          "Erweitert"},
    {"PROXY_COPY",               "Proxy-Kopie"},
    {"PROXY_YES",                "Von Media-Management-Software unterstützte Proxy-Kopie verwenden, um einen Backup durchzuführen"},
    {"PROXY_INC_ERROR",          "Das inkrementelle Proxy-Backup mit Ebene 1 wird nicht unterstützt."},
    {"PROXY_ONLY_NO",            "Wenn die Proxy-Kopie der ausgewählten Dateien nicht unterstützt wird, wird ein konventionelles Backup durchgeführt."},
    {"PROXY_AL_COMPATIBLE_ERROR","Um die Proxy-Kopie von archivierten Logs zu unterstützen, muss die Compatible-Version "+
      "der Datenbank auf 10.0.0 oder höher festgelegt werden."},

    {"DELETE_OBSOLETE",         "Veraltete Backups löschen"},
    {"DELETE_OBSOLETE_TIP",     "Löschen Sie Backups, die nicht mehr benötigt werden, um die Erhaltungs-Policy zu erfüllen."},

    {"FILES_PER_SET","Höchstanzahl von Dateien pro Backup Set"},
    {"SECTION_SIZE","Abschnittgröße"},
    {"SECTION_SIZE_TIP","Erstellt ein Backup von großen Dateien im Parallelverfahren, wobei Abschnitte mit der angegebenen Größe verwendet werden. "+
       "(Dieser Parameter setzt die Einstellung \"Maximale Größe von Backup Piece\" außer Kraft)."},
    {"FILES_PER_SET_TIP",       "Die Höchstanzahl von Eingabedateien in jedem Backup Set."},
    {"MAX_CORRUPT",             "Maximal zulässige Beschädigungen"},
    {"MAX_CORRUPT_TIP",         "Höchstanzahl von physischen Beschädigungen, die in Datendateien zulässig sind."},

    {"TO_DISK_TIP", "Verwenden Sie die Platte als einziges Speichermedium für Backups."},
    {"TO_TAPE_TIP", "Verwenden Sie das Band als einziges Speichermedium für Backups."},
    {"TO_BOTH",         "Platte und Band"},
    {"TO_BOTH_TIP", "Verwenden Sie die Platte, um das letzte Datenbank-Backup und die archivierten Logs für ein schnelles, vollständiges Recovery zu speichern. "+
      "Verwenden Sie das Band, um ältere Backups für ein erweitertes Recovery-Fenster zu speichern."},

    {"TO_BOTH_TIP_NOAL", "Verwenden Sie die Platte, um die neuesten Datenbank-Backups zu speichern, damit Sie immer schnell "+
      "auf das vorherige Backup zurückschreiben können. Verwenden Sie das Band, um ältere Backups für das erweiterte Recovery-Fenster zu speichern. "},

    {"REC_WINDOW_DISK_TIP", "Platten-Backups, die für eine Wiederherstellung auf einen beliebigen Zeitpunkt innerhalb des letzten Tages erforderlich sind, werden beibehalten. "},

    {"REC_WINDOW","Recovery-Fenster (Tage)"},
    {"REC_WINDOW_TAPE_TIP","Band-Backups, die für eine Wiederherstellung auf einen beliebigen Zeitpunkt innerhalb der angegebenen Anzahl von Tagen erforderlich sind, werden beibehalten."},

    {"NUM_TAPES", "Bandlaufwerke"},
    {"NUM_TAPES_TIP", "Gleichzeitige Streams auf Bandlaufwerken"},

    {"EDIT_MMV", "MMV-Parameter bearbeiten"},
    {"DISK_OPTIONS","Platteneinstellungen"},
    {"TAPE_OPTIONS", "Bandeinstellungen"},
    {"NO_VALUE", "Nicht angegeben"},
    {"MMV_EXAMPLE", "Beispiel: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"},
    {"MMV_EXAMPLE_OSS", "Beispiel: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool). "+
      "Jede Änderung an den Library-Parametern wird in der Datenbank gespeichert."},
    {"MMV_HINT", "Jede Änderung an den Library-Parametern wird in der Datenbank gespeichert."},
    {"MOUNT_TIP","Bandlaufwerke müssen gemountet werden, bevor ein Backup ausgeführt wird."},

    {"MANUAL_DELETE_DISK_TIP", "Backups müssen manuell gelöscht werden, um Platz auf der Platte freizugeben. "+
      "Die Datenbank hängt, wenn kein Plattenspeicher mehr vorhanden ist."},
    {"MANUAL_DELETE_TAPE_TIP", "Backups müssen manuell gelöscht werden, um Platz auf dem Band freizugeben."},

    {"CONFIG_INTRO", "Wählen Sie das Ziel-Medium für dieses Backup. Außerdem können Sie die Backup-Standardeinstellungen außer Kraft setzen."},
    {"SELECT_DEST", "Wählen Sie das Ziel-Medium für dieses Backup."},
    {"TO_DISK", "Platte"},
    {"RECOVERY_AREA", "Flash Recovery-Bereich"},
    {"DISK_LOCATION", "Speicherort von Platten-Backup"},
    {"TO_TAPE", "Band"},
    {"MMV_PARMS", "Parameter für Media Management Vendor (MMV) Library"},
    {"VIEW_SETTINGS", "Standardeinstellungen anzeigen"},
    {"OVERRIDE_SETTINGS", "Standardeinstellungen außer Kraft setzen"},
    {"OVERRIDE_TIP", "Geänderte Einstellungen werden nur für das aktuelle Backup angewendet."},

    {"TABLESPACES_INTRO", "Füllen Sie diese Tabelle mit den Tablespaces auf, die Sie sichern möchten."},
    {"DATAFILES_INTRO", "Füllen Sie diese Tabelle mit den Datendateien auf, die Sie sichern möchten. "},

    {"BACKUP_ALL", "Sichern Sie außerdem alle archivierten Logs auf Platte."},
    {"DELETE_ALL", "Alle archivierten Logs von der Platte löschen, nachdem sie erfolgreich gesichert wurden."},
    {"DELETE_AL_INTRO", "Geben Sie an, wann die archivierten Logs gelöscht werden sollen, nachdem sie erfolgreich gesichert wurden."},
    {"IMMEDIATELY", "Sofort nach dem Backup"},
    {"AFTER_DAYS", "Nach der angegebenen Anzahl von Tagen"},
    {"NEVER", "Niemals"},
    {"AL_BACKUPS", "Geben Sie an, wie viele Backups für jedes archivierte Log erforderlich sind."},
    {"NUM_BACKUPS", "Anzahl von Backups"},
    {"DAYS", "Tage"},

    {"DAILY_PRE10", "Vollständiges Datenbank-Backup täglich"},
    {"WEEKLY_PRE10", "Vollständiges Datenbank-Backup einmal wöchentlich und inkrementelles Backup täglich"},

    {"DAILY_10_DISK", "Während des ersten Backups wird eine vollständige Kopie der Datenbank angefertigt. "+
      "Danach erfolgt täglich ein inkrementelles Backup auf Platte. Die Backups auf Platte werden beibehalten, "+
      "so dass Sie jederzeit eine vollständige Wiederherstellung der Datenbank oder ein Point-in-Time Recovery "+
      "zu einem beliebigen Zeitpunkt innerhalb des letzten Tages durchführen können."},

    {"DAILY_10_TAPE", "Während des ersten Backups erfolgt ein vollständiges Datenbank-Backup auf Band. "+
      "Danach wird täglich ein inkrementelles Backup auf Band vorgenommen. Archivierte Logs werden täglich auf Band gesichert."},

    {"DAILY_10_TAPE_NOAL", "Während des ersten Backups erfolgt ein vollständiges Datenbank-Backup auf Band. "+
      "Danach wird täglich ein inkrementelles Backup auf Band vorgenommen."},

    {"DAILY_10_BOTH", "Während des ersten Backups wird eine vollständige Kopie der Datenbank angefertigt. "+
      "Danach erfolgt täglich ein inkrementelles Backup auf Platte. Sie können wählen, ob archivierte Logs, ein "+
      "inkrementelles Backup oder die vollständige Kopie der Datenbank täglich auf Band gesichert werden. Die "+
      "Backups auf Platte werden beibehalten, so dass Sie jederzeit eine vollständige Wiederherstellung der Datenbank oder "+
      "ein Point in Time Recovery zu einem beliebigen Zeitpunkt innerhalb des letzten Tages durchführen können."},

    {"DAILY_10_BOTH_NOAL", "Während des ersten Backups wird eine vollständige Kopie der Datenbank angefertigt. "+
      "Danach erfolgt täglich ein inkrementelles Backup auf Platte. Sie können das inkrementelle Backup täglich auf Band sichern. "+
      "Die Backups auf Platte werden beibehalten, so dass Sie jederzeit den Zustand des vorherigen Backups wiederherstellen können."},

    {"DAILY_10_TAPE_OPTIONS", "Wählen Sie, was täglich auf Band gesichert werden soll."},
    {"NONE", "Nichts"},
    {"AL_INC", "Archivierte Logs und inkrementelles Backup"},
    {"AL_FULL", "Archivierte Logs und vollständige Kopie der Datenbank"},
    {"INC", "Inkrementelles Backup"},

    {"WEEKLY_10_TAPE", "Ein vollständiges Datenbank-Backup auf Band wird einmal wöchentlich vorgenommen."},
    {"WEEKLY_10_BOTH", "Alle recovery-bezogenen Dateien auf Platte werden einmal wöchentlich auf Band gesichert."},

    {"DAILY_BACKUP", "Tägliches Backup"},
    {"WEEKLY_BACKUP", "Wöchentliches Backup"},

    {"DAILY_SCRIPT", "Tägliches Skript"},
    {"WEEKLY_SCRIPT", "Wöchentliches Skript"},

    {"NOINC_DISK", "Tägliches vollständiges Datenbank-Backup auf Platte."},
    {"NOINC_TAPE", "Tägliches vollständiges Datenbank-Backup auf Band."},
    {"NOINC_BOTH", "Tägliches vollständiges Datenbank-Backup auf Platte und einmal wöchentlich vollständiges Datenbank-Backup auf Band."},

    {"BACKUP_START_DATE", "Geben Sie ein Datum an, an dem das Backup gestartet werden soll."},
    {"BACKUP_START_DATE_10", "Geben Sie ein Datum an, an dem das Backup gestartet werden soll."+
      " Das erste Backup könnte zeitaufwändig sein, da es sich um ein vollständiges Datenbank-Backup handelt."+
      " Sie sollten das Backup zu einem Zeitpunkt starten, an dem die Datenbank am wenigsten aktiv ist."},

    {"BACKUP_DATE","Startdatum"},
    {"BACKUP_TIME_INTRO", "Geben Sie eine Zeit für das Starten des Backups an. "+
      "Sie sollten das Backup zu einer Zeit starten, bei der die Datenbank während des Tages am wenigsten aktiv ist."},
    {"BACKUP_TIME","Tägliche Backup-Zeit"},

    {"BACKUP_DAY_INTRO", "Geben Sie einen Tag für das wöchentliche Backup an. Sie sollten das Backup an einem Tag starten, "+
      "an dem die Datenbank während der Woche am wenigsten aktiv ist. Das wöchentliche Backup wird für dieselbe Zeit "+
      "geplant wie das tägliche Backup."},
    {"BACKUP_DAY","Tag für wöchentliches Backup"},
    {"SUNDAY", "Sonntag"},
    {"MONDAY", "Montag"},
    {"TUESDAY", "Dienstag"},
    {"WEDNESDAY", "Mittwoch"},
    {"THURSDAY", "Donnerstag"},
    {"FRIDAY", "Freitag"},
    {"SATURDAY", "Samstag"},

    {"DISK_PARALLELISM","Platten-Parallelität"},
    {"NUM_DF_COPY","Identische Datendatei-Backups"},
    {"NUM_AL_COPY","Identische Backups von archivierten Logs"},
    {"MAX_SET_SIZE","Maximale Größe von Backup Set"},
    {"MAX_PIECE_SIZE","Maximale Größe von Backup Piece"},

    {"JOB_DESC_OSS_DISK_BKP", "Von Oracle empfohlenes Platten-Backup"},
    {"JOB_DESC_OSS_TAPE_BKP", "Von Oracle empfohlenes Band-Backup"},
    {"JOB_DESC_OSS_DISK_TAPE_BKP", "Von Oracle empfohlenes Platten- und Band-Backup"},

    {"START_IMMEDIATE_REPEAT_ERROR", "Jobs, die für den sofortigen Start geplant sind, können nicht zur Wiederholung festgelegt werden."},

    {"JOB_DESC_CUST_WHOLE_BKP", "Ganzes Datenbank-Backup"},
    {"JOB_DESC_CUST_DF_BKP", "Backup von Datendateien"},
    {"JOB_DESC_CUST_TS_BKP", "Backup von Tablespaces"},
    {"JOB_DESC_CUST_ARCH_BKP", "Backup von archivierten Logs"},
    {"JOB_DESC_CUST_REC_BKP", "Backup von Recovery-Dateien"},

    {"RMAN_SCRIPT_INTRO", "Das folgende RMAN-Skript wird auf vorherigen Eingaben basierend generiert."},
    {"RMAN_SCRIPTS_INTRO", "Die folgenden RMAN-Skripts werden auf vorherigen Eingaben basierend generiert."},

    {"ORACLE_BACKUP","Oracle Secure Backup wird für dieses Backup benutzt."},
    {"NO_TAPE_DEVICE_CONFIGURED","Für ein Backup auf Band müssen Sie ein Band-Device konfigurieren."+
      " Brechen Sie den Assistenten ab, konfigurieren Sie ein Band-Device in Backup-Einstellungen,"+
      " und starten Sie den den Assistenten Backup planen neu."
    },
    {"NO_TAPE_DRIVES_OSS","Für ein Backup auf Band müssen Sie ein Bandgerät konfigurieren."},
    {"NO_TAPE_DRIVES_OVERRIDE","Für ein Backup auf Band müssen Sie ein Bandlaufwerk in Aktuelle Einstellungen außer Kraft setzen angeben."},

    {"NOT_A_VALID_VALUE","Der Wert muss eine Zahl sein."},
    {"ENCRYPT_ENABLE",  "Recovery Manager-Verschlüsselung verwenden"},
    {"ENCRYPT_ALGORITHM",         "Verschlüsselungsalgorithmus"},
    {"ENCRYPT_TRANSPARENT_MODE",  "Backups werden mit Oracle Encryption Wallet verschlüsselt"},
    {"ENCRYPT_PASSWORD_MODE",     "Backups werden mit dem folgenden Kennwort verschlüsselt"},
    {"ENCRYPT_PASSWORD_INTRO",    "Erstellen Sie ein neues Kennwort, damit das Backup mit diesem Kennwort verschlüsselt wird."},
    {"ENCRYPT_DUAL_TIP",          "Wenn beide Verschlüsselungsmodi ausgewählt werden, kann ein Backup mit Oracle Encryption Wallet oder einem Kennwort zurückgeschrieben werden."},

    {"ENCRYPT_OEW",      "Oracle Encryption Wallet"},

    {"ENCRYPT_NOMODE_ERR" , "Geben Sie einen Verschlüsselungsmodus an, wenn Sie das Backup mit der Recovery Manager-Verschlüsselung sichern."},
    {"ENCRYPT_NOSECURE_ERR", "Sie haben einen Verschlüsselungsmodus angegeben, haben jedoch nicht angegeben, dass das "+
      "Backup mit der Recovery Manager-Verschlüsselung gesichert werden soll. Geben Sie an, dass das Backup mit der "+
      "Recovery Manager-Verschlüsselung gesichert werden soll, oder geben Sie keinen Verschlüsselungsmodus an." },

    {"ENCRYPT_NOPASSWORD_ERR", "Geben Sie ein neues Kennwort für den Kennwortverschlüsselungsmodus an."},
    {"ENCRYPT_MISMATCHPASSWORD_ERR", "Kennwort und Kennwortbestätigung stimmen nicht überein."},
    {"ENCRYPT_TAPE_ERR", "Die Verschlüsselung wird nur bei einem Backup auf Platte oder bei einem Backup "+
      "auf Band mit Oracle Secure Backup unterstützt. Geben Sie ein anderes Backup-Ziel an."},
    {"ENCRYPT_IMAGECOPY_ERR", "Die Verschlüsselung wird bei dem Platten-Backup-Typ mit Image-Kopie nicht "+
      "unterstützt. Legen Sie den Platten-Backup-Typ auf Backup Set oder komprimiertes Backup Set fest."},
    {"ENCRYPT_INTRO", "Verschlüsseln Sie das Backup mit Oracle Encryption Wallet "+
      "und/oder einem vom Benutzer angegebenen Kennwort, um vertrauliche Daten zu schützen."},

    {"KBYTES", "KB"},
    {"MBYTES", "MB"},
    {"GBYTES", "GB"},
    {"SCHEDULE_BACKUP_NOMOUNT_ERROR", "Die Datenbank ist nicht gemountet. Sie muss gemountet oder geöffnet sein, um ein Backup zu planen."}
};

}
