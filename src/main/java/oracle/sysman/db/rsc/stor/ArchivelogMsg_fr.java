package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * French labels for the archive log view, selected for French locales by the _fr suffix of the
 * class name.
 */
public class ArchivelogMsg_fr extends ListResourceBundle
{
  /**
   * Returns the static array itself rather than a copy.
   */
  public Object[][] getContents() { return contents; }


  /**
   * The \" escapes put literal quotation marks into the two backup labels. Keys stay identical to
   * the base bundle; translate only the second column.
   */
  static final Object[][] contents =
  {  
      {"TITLE_VIEW",                            "Visualiser le journal d'archivage"},
      {"LBL_NAME",                             "Nom"},
      {"LBL_SEQUENCE_NUM",                                "Numéro de séquence"},
      {"LBL_SIZE",                                     "Taille (ko)"},
      {"LBL_ARCHIVAL_TIME",                               "Heure d'archivage"},
      {"LBL_FIRST_CHANGE_NUM",                                  "Numéro de la première modification"},
      {"LBL_FIRST_CHANGE_TIME",                                 "Heure de la première modification"},
      {"LBL_LAST_CHANGE_NUM",                                   "Numéro de la dernière modification"},
      {"LBL_LAST_CHANGE_TIME",                                  "Heure de la dernière modification"},
      {"LBL_OLDEST_NONE_BACKUP_ARCHLOG_DATE",                   "Date du journal d'archivage de type \"Archiver : Aucun\" la plus ancienne"},
      {"LBL_TOTAL_NONE_BACKUP_ARCHLOG_FILE_SIZE",                "Taille totale des journaux d'archivage de type \"Archiver : Aucun\" (ko)" } 
  };
}
