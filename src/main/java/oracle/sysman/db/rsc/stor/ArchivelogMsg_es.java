package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Spanish labels for the archive log view, chosen for Spanish locales through the _es suffix of
 * the class name.
 */
public class ArchivelogMsg_es extends ListResourceBundle
{
  /**
   * Returns the shared static array as is; no copy is made.
   */
  public Object[][] getContents() { return contents; }


  /**
   * Rows are {key, text} pairs. Only the text column is translated. Renaming a key breaks lookups,
   * which then fall back to the parent bundle or fail.
   */
  static final Object[][] contents =
  {  
      {"TITLE_VIEW",                            "Ver Archive Log"},
      {"LBL_NAME",                             "Nombre"},
      {"LBL_SEQUENCE_NUM",                                "Número de Secuencia"},
      {"LBL_SIZE",                                     "Tamaño (KB)"},
      {"LBL_ARCHIVAL_TIME",                               "Hora de Archivado"},
      {"LBL_FIRST_CHANGE_NUM",                                  "Número de Primer Cambio"},
      {"LBL_FIRST_CHANGE_TIME",                                 "Hora de Primer Cambio"},
      {"LBL_LAST_CHANGE_NUM",                                   "Número de Último Cambio"},
      {"LBL_LAST_CHANGE_TIME",                                  "Hora de Último Cambio"},
      {"LBL_OLDEST_NONE_BACKUP_ARCHLOG_DATE",                   "Fecha del Archive Log Más Antiguo sin Copia de Seguridad"},
      {"LBL_TOTAL_NONE_BACKUP_ARCHLOG_FILE_SIZE",                "Tamaño Total de Archive Logs sin Copia de Seguridad (KB)"} 
  };
}
