package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese labels for the archive log view, chosen for the zh_TW locale by the class
 * name suffix.
 */
public class ArchivelogMsg_zh_TW extends ListResourceBundle
{
  /**
   * Gives out the static array itself.
   */
  public Object[][] getContents() { return contents; }


  /**
   * Non-ASCII text requires compiling with the file's actual encoding. Only the second column is
   * translated.
   */
  static final Object[][] contents =
  {  
      {"TITLE_VIEW",                            "檢視存檔日誌"},
      {"LBL_NAME",                             "名稱"},
      {"LBL_SEQUENCE_NUM",                                "序號"},
      {"LBL_SIZE",                                     "大小 (KB)"},
      {"LBL_ARCHIVAL_TIME",                               "存檔時間"},
      {"LBL_FIRST_CHANGE_NUM",                                  "第一次變更的編號"},
      {"LBL_FIRST_CHANGE_TIME",                                 "第一次變更時間"},
      {"LBL_LAST_CHANGE_NUM",                                   "上一次變更的編號"},
      {"LBL_LAST_CHANGE_TIME",                                  "上次變更時間"},
      {"LBL_OLDEST_NONE_BACKUP_ARCHLOG_DATE",                   "最早的非備份存檔日誌日期"},
      {"LBL_TOTAL_NONE_BACKUP_ARCHLOG_FILE_SIZE",                "非備份存檔日誌的總大小 (KB)" } 
  };
}
