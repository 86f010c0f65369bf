/*
 * German (de) title and labels for an archive log view, covering each log's name, sequence number,
 * size in KB, archival and change details, and the oldest date and total size of logs not backed
 * up.
 */
package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for German locales because of its _de suffix.
 */
public class ArchivelogMsg_de extends ListResourceBundle
{
  /**
   * Returns the static table itself; ListResourceBundle reads it the first time a key is looked
   * up.
   */
  public Object[][] getContents() { return contents; }


  /**
   * Rows are {key, text}, and each key must match the one callers pass to getString. The accented
   * characters need the compiler to read the file in its actual encoding.
   */
  static final Object[][] contents =
  {  
      {"TITLE_VIEW",                            "Archive Log anzeigen"},
      {"LBL_NAME",                             "Name"},
      {"LBL_SEQUENCE_NUM",                                "Sequence-Nummer"},
      {"LBL_SIZE",                                     "Größe (KB)"},
      {"LBL_ARCHIVAL_TIME",                               "Archivierungszeit"},
      {"LBL_FIRST_CHANGE_NUM",                                  "Erste Änderungsnummer"},
      {"LBL_FIRST_CHANGE_TIME",                                 "Erste Änderungszeit"},
      {"LBL_LAST_CHANGE_NUM",                                   "Letzte Änderungsnummer"},
      {"LBL_LAST_CHANGE_TIME",                                  "Letzte Änderungszeit"},
      {"LBL_OLDEST_NONE_BACKUP_ARCHLOG_DATE",                   "Datum des ältesten Nicht-Backup-Archivelogs"},
      {"LBL_TOTAL_NONE_BACKUP_ARCHLOG_FILE_SIZE",                "Gesamtgröße der Nicht-Backup-Archivelogs (KB)" } 
  };
}
