package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese labels for the archive log view, chosen for the zh_CN locale by the class
 * name suffix.
 */
public class ArchivelogMsg_zh_CN extends ListResourceBundle
{
  /**
   * Returns the shared static array rather than a copy.
   */
  public Object[][] getContents() { return contents; }


  /**
   * Non-ASCII text requires compiling with the file's actual encoding. Keys must stay as in the
   * base bundle.
   */
  static final Object[][] contents =
  {  
      {"TITLE_VIEW",                            "查看归档日志"},
      {"LBL_NAME",                             "名称"},
      {"LBL_SEQUENCE_NUM",                                "序列号"},
      {"LBL_SIZE",                                     "大小 (KB)"},
      {"LBL_ARCHIVAL_TIME",                               "归档时间"},
      {"LBL_FIRST_CHANGE_NUM",                                  "第一个更改号"},
      {"LBL_FIRST_CHANGE_TIME",                                 "第一次更改时间"},
      {"LBL_LAST_CHANGE_NUM",                                   "上一个更改号"},
      {"LBL_LAST_CHANGE_TIME",                                  "上次更改时间"},
      {"LBL_OLDEST_NONE_BACKUP_ARCHLOG_DATE",                   "最早无备份归档日志的日期"},
      {"LBL_TOTAL_NONE_BACKUP_ARCHLOG_FILE_SIZE",                "无备份归档日志的总大小 (KB)" } 
  };
}
