package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Italian labels for the archive log view, picked for Italian locales through the _it suffix of
 * the class name.
 */
public class ArchivelogMsg_it extends ListResourceBundle
{
  /**
   * Exposes the static array directly; callers get no copy.
   */
  public Object[][] getContents() { return contents; }


  /**
   * Each row is {key, text}. Keys must be spelled as in the base bundle, or the lookup falls back
   * to the parent bundle.
   */
  static final Object[][] contents =
  {  
      {"TITLE_VIEW",                            "Visualizza log di archivio"},
      {"LBL_NAME",                             "Nome"},
      {"LBL_SEQUENCE_NUM",                                "Numero sequenza"},
      {"LBL_SIZE",                                     "Dimensione (KB)"},
      {"LBL_ARCHIVAL_TIME",                               "Ora di archiviazione"},
      {"LBL_FIRST_CHANGE_NUM",                                  "Numero prima modifica"},
      {"LBL_FIRST_CHANGE_TIME",                                 "Ora prima modifica"},
      {"LBL_LAST_CHANGE_NUM",                                   "Numero ultima modifica"},
      {"LBL_LAST_CHANGE_TIME",                                  "Ora ultima modifica"},
      {"LBL_OLDEST_NONE_BACKUP_ARCHLOG_DATE",                   "Data del più vecchio log di archivio non di backup"},
      {"LBL_TOTAL_NONE_BACKUP_ARCHLOG_FILE_SIZE",                "Dimensione totale dei log di archivio non di backup (KB)" } 
  };
}
