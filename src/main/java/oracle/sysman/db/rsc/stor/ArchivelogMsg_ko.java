package oracle.sysman.db.rsc.stor;

import java.util.ListResourceBundle;

/**
 * Korean labels for the archive log view, selected through the _ko suffix of the class name.
 */
public class ArchivelogMsg_ko extends ListResourceBundle
{
  /**
   * Hands back the shared static array, not a copy.
   */
  public Object[][] getContents() { return contents; }


  /**
   * Non-ASCII text needs the source encoding to match the compiler's. Only the second column of
   * each row is translated.
   */
  static final Object[][] contents =
  {  
      {"TITLE_VIEW",                            "아카이브 로그 보기"},
      {"LBL_NAME",                             "이름"},
      {"LBL_SEQUENCE_NUM",                                "시퀀스 번호"},
      {"LBL_SIZE",                                     "크기(KB)"},
      {"LBL_ARCHIVAL_TIME",                               "아카이브 시간"},
      {"LBL_FIRST_CHANGE_NUM",                                  "첫번째 변경 번호"},
      {"LBL_FIRST_CHANGE_TIME",                                 "첫번째 변경 시간"},
      {"LBL_LAST_CHANGE_NUM",                                   "마지막 변경 번호"},
      {"LBL_LAST_CHANGE_TIME",                                  "마지막 변경 시간"},
      {"LBL_OLDEST_NONE_BACKUP_ARCHLOG_DATE",                   "백업 없이 아카이브된 가장 이전 로그 날짜"},
      {"LBL_TOTAL_NONE_BACKUP_ARCHLOG_FILE_SIZE",                "백업 없이 아카이브된 총 로그 크기(KB)" } 
  };
}
