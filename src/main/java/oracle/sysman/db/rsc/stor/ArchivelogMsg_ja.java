package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Japanese labels for the archive log view, chosen for Japanese locales by the _ja suffix of the
 * class name.
 */
public class ArchivelogMsg_ja extends ListResourceBundle
{
  /**
   * Returns the static array itself.
   */
  public Object[][] getContents() { return contents; }


  /**
   * The text is non-ASCII, so this file must be compiled with the encoding it is saved in. Keys
   * stay unchanged.
   */
  static final Object[][] contents =
  {  
      {"TITLE_VIEW",                            "アーカイブ・ログの表示"},
      {"LBL_NAME",                             "名前"},
      {"LBL_SEQUENCE_NUM",                                "順序番号"},
      {"LBL_SIZE",                                     "サイズ(KB)"},
      {"LBL_ARCHIVAL_TIME",                               "アーカイブ時間"},
      {"LBL_FIRST_CHANGE_NUM",                                  "最初の変更番号"},
      {"LBL_FIRST_CHANGE_TIME",                                 "最初の変更時間"},
      {"LBL_LAST_CHANGE_NUM",                                   "最終変更番号"},
      {"LBL_LAST_CHANGE_TIME",                                  "最終変更時間"},
      {"LBL_OLDEST_NONE_BACKUP_ARCHLOG_DATE",                   "最も古い非バックアップのアーカイブ・ログの日付"},
      {"LBL_TOTAL_NONE_BACKUP_ARCHLOG_FILE_SIZE",                "非バックアップのアーカイブ・ログの合計サイズ(KB)" } 
  };
}
