package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese labels for the archive log view. The _pt_BR suffix makes it apply to that
 * language and country pair before plain pt.
 */
public class ArchivelogMsg_pt_BR extends ListResourceBundle
{
  /**
   * Returns the static array itself, uncopied.
   */
  public Object[][] getContents() { return contents; }


  /**
   * Rows are {key, text}. Keys must equal those of the base bundle. The size labels keep their
   * unit in parentheses like the other locales.
   */
  static final Object[][] contents =
  {  
      {"TITLE_VIEW",                            "Exibir Log de Arquivamento"},
      {"LBL_NAME",                             "Nome"},
      {"LBL_SEQUENCE_NUM",                                "Número da Seqüência"},
      {"LBL_SIZE",                                     "Tamanho (K bytes)"},
      {"LBL_ARCHIVAL_TIME",                               "Horário de Arquivamento"},
      {"LBL_FIRST_CHANGE_NUM",                                  "Número da Primeira Alteração"},
      {"LBL_FIRST_CHANGE_TIME",                                 "Horário da Primeira Alteração"},
      {"LBL_LAST_CHANGE_NUM",                                   "Número da Última Alteração"},
      {"LBL_LAST_CHANGE_TIME",                                  "Horário da Última Alteração"},
      {"LBL_OLDEST_NONE_BACKUP_ARCHLOG_DATE",                   "Data do Log de Arquivamento Não Relacionado a Backup Mais Antigo"},
      {"LBL_TOTAL_NONE_BACKUP_ARCHLOG_FILE_SIZE",                "Tamanho Total de Logs de Arquivamento Não Relacionado a Backup (KB)" } 
  };
}
