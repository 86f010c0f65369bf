/*
 * Supplies the Japanese texts for a database configuration screen set: page titles and headers,
 * prompts, button captions, tab names, report type names, table column headings, comparison
 * results and database option names. The class is a ListResourceBundle whose whole state is one
 * fixed key/value table. ResourceBundle finds it by the "_ja" suffix on the base name for a
 * Japanese locale and calls getContents once to build its lookup map. Later getString calls are
 * answered from that map by exact, case-sensitive key. Keys missing here go to a parent bundle if
 * one was found, otherwise getString throws MissingResourceException.
 */
package oracle.sysman.db.rsc.rprt;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so only getContents has to be supplied; getString, getObject and the
 * key set come from the superclass. It names no parent itself; ResourceBundle.getBundle links one
 * by stripping the locale suffix from the class name. For example, with a base name ending in
 * DBConfigCommonMsg and a "ja_JP" locale, a lookup tries a "_ja_JP" class first, then this "_ja"
 * class, then the unsuffixed class. Keys are plain strings, so any key asked for by callers must
 * match one of the table's first-column entries letter for letter.
 */
public class DBConfigCommonMsg_ja extends ListResourceBundle
{
  /**
   * Must stay public and take no arguments, because ResourceBundle.getBundle creates the instance
   * by reflection through this constructor. An empty body is enough: the contents field
   * initializer runs as part of construction, before the body. So the table is filled by the time
   * getBundle hands the object out or the superclass first asks for it. Adding a required argument
   * or making the constructor non-public would make getBundle skip this class and fall back to the
   * parent or the base bundle.
   */
  public DBConfigCommonMsg_ja()
  {
  }

  /**
   * ListResourceBundle calls this lazily, on the first getObject, getString or key enumeration,
   * and copies every row into a HashMap it then keeps. The array is not read again after that.
   * Each row must hold a non-null key and a non-null value; a null in either makes that first
   * lookup throw NullPointerException. A key written twice keeps the value of its later row,
   * because the rows are put into the map in array order.
   */
  public Object[][] getContents()
  {
    // Returns the field itself, not a copy. Values come back exactly as written. That includes the
    // trailing space in DATABASE_SHORT_PROMPT, DIFF_FILTER_PROMPT and FIRST_DATABASE_SELECTED, so
    // any code that joins them to other text gets that spacing from here.
    return contents;
  }

  /**
   * Each row is {key, Japanese text}. The rows fall into groups: titles and headers, prompts,
   * button captions (*_BUTTON_TEXT), tab labels (*_TAB), report type names (*_DISPLAY_NAME), table
   * column headings (*_COL), labels for single snapshot fields, comparison results, and option
   * names. Values with {0} follow MessageFormat syntax. The bundle returns them unformatted, so
   * the caller substitutes the argument; FIRST_DATABASE_COL with "orcl" becomes "第1データベース: orcl",
   * and TABLESPACE_DDP with "USERS" becomes "表領域: USERS". RIGHT_ONLY shares its text with
   * COMP_RESULT_NOTINFIRST ("第1にはない"), and LEFT_ONLY shares its text with COMP_RESULT_NOTINSECOND,
   * which pairs the first database with the left side and the second with the right. Unit suffixes
   * such as (MB), (KB), (B), (秒) and (バイト) are part of the heading text only; no value is
   * converted here.
   */
  public final Object[][] contents = {
      { "COMPARE_FIRST_TITLE"   ,"Oracle Enterprise Manager - データベース構成の比較: 第1データベース"},
      { "COMPARE_SECOND_TITLE"  ,"Oracle Enterprise Manager - データベース構成の比較: 第2データベース"},
      { "DIFF_REPORT_TITLE"     ,"Oracle Enterprise Manager - データベース構成の比較: 結果"},
      { "LAST_COLLECTED_CONFIGURATION_TITLE", "Oracle Enterprise Manager - 最新の構成情報" },

      { "COMPARE_FIRST_HEADER"  ,"データベース構成の比較: 第1データベース"},
      { "COMPARE_SECOND_HEADER" ,"データベース構成の比較: 第2データベース"},
      { "DIFF_REPORT_HEADER"    ,"データベース構成の比較: 結果"},
      { "LAST_COLLECTED_CONFIGURATION_HEADER", "最新の構成情報" },


      { "SAVED_CONFIGURATION_HEADER"   , "保存済の構成を表示" },
      { "DATABASE_CONFIGURATION_HEADER", "データベース構成" },

      { "VIEW_SAVED"            ,"保存済の構成の表示"},
      { "SEARCH_FOR_DATABASE"   ,"データベースの検索"},
      { "SELECT_FIRST_PROMPT"   ,"比較する第1データベースの選択"},
      { "SELECT_SECOND_PROMPT"  ,"比較する第2データベースの選択"},
      { "SELECT_SECOND_TO_COMPARE_PROMPT"   ,"次のデータベースと比較する第2データベースを選択:"},
      { "FIRST_DATABASE_SELECTED"     ,"選択した第1データベース: "},
      { "DATABASE_SHORT_PROMPT"       ,"データベース "},
      { "HOST_SHORT_PROMPT"           ,"ホスト"},
      { "DIFF_FILTER_PROMPT"          ,"結果の表示 "},
      { "LAST_COLLECTED_AT_PROMPT"    ,"最新収集データの場所:"},


      { "SHOW_HISTORY_TEXT"             , "履歴の表示" } ,
      { "SAVE_BUTTON_TEXT"              , "保存" } ,
      { "COMPARE_CONFIG_BUTTON_TEXT"    , "構成の比較" } ,
      { "COMPARE_CONFIG_JOB_BUTTON_TEXT", "複数の構成と比較(ジョブ)" } ,
      { "CANCEL_BUTTON_TEXT"            , "取消" } ,
      { "CONTINUE_BUTTON_TEXT"          , "続行" } ,
      { "GO_BUTTON_TEXT"                , "実行" } ,

      { "BACK_BUTTON_TEXT"              , "戻る" } ,
      { "COMPARE_BUTTON_TEXT"           , "比較" } ,
      { "COMPARE_HOST_BUTTON_TEXT"      , "ホストの比較" } ,
      { "FILTER_ALL_OPTION"             , "すべて" },
      { "FILTER_DIFFERENT_OPTION"       , "異なるオブジェクト" },

      { "SUMMARY_TAB"                   , "サマリー" },
      { "GENERAL_TAB"                   , "一般" },
      { "SGA_TAB"                       , "システム・グローバル領域" },
      { "INIT_PARAMS_TAB"               , "初期化パラメータ" },
      { "TBSP_TAB"                      , "表領域" },
      { "DATAFILE_TAB"                  , "データファイル" },
      { "CONTROLFILE_TAB"               , "制御ファイル" },
      { "REDO_TAB"                      , "REDOログ" },
      { "ROLLBACK_TAB"                  , "ロールバック・セグメント" },
      { "HA_TAB"                        , "高可用性" },
      { "OPTIONS_TAB"                   , "オプション" },
      { "LICENSE_TAB"                   , "ライセンス" },


      { "INIT_PARAMS_DISPLAY_NAME","初期化パラメータ" },
      { "INIT_PARAMS_HISTORY_DISPLAY_NAME","初期化パラメータの更新履歴" },
      { "DATAFILES_DISPLAY_NAME","データファイル" },
      { "REDO_DISPLAY_NAME","REDOログ" },
      { "TABLESPACES_DISPLAY_NAME","表領域" },
      { "INSTANCEINFO_DISPLAY_NAME","データベースおよびインスタンス情報" },
      { "CONTROLFILES_DISPLAY_NAME","制御ファイル" },
      { "SGA_DISPLAY_NAME","システム・グローバル領域" },
      { "ROLLBACKSEGS_DISPLAY_NAME","ロールバック・セグメント" },
      { "HA_DISPLAY_NAME","高可用性情報" },
      { "LICENSE_DISPLAY_NAME","ライセンス" },
      { "OPTIONS_DISPLAY_NAME","オプション" },
      { "UNKNOWN_DISPLAY_NAME","不明なレポート・タイプ" },
      { "UNKNOWN"        ,"不明" },


      // Errors

      { "SQL_EXCEPTION", "データベース・エラー: SQL例外" },


      { "COLLECTED_FROM_TARGET"                         , "ターゲットからの収集"       },
      { "NO_DATA_FOUND"                        , "(データが見つかりません)"    },


      //Value from the data base info view
      { "DATABASE_NAME_COL"                               , "データベース名"     },
      { "INSTANCE_NAME_COL"                               , "インスタンス名"     },
      { "GLOBAL_DB_NAME_COL"                              , "グローバル名"        },
      { "DB_VERSION_COL"                               , "バージョン"       },
      { "HOST_NAME_COL"                               , "ホスト名"        },
      { "INSTANCE_START_TIME_COL"                         , "インスタンス起動時間"   },
      { "RESTRICTED_MODE_COL"                             , "制限モード"       },
      { "ARCHIVE_LOG_MODE_COL"                            , "アーカイブ・ログ・モード"    },
      { "PARAMETER_NAME_COL"                              , "パラメータ名"       },
      { "VALUE_COL"                               , "値"         },
      { "DEFAULT_COL"                             , "デフォルト"     },

      { "DELTA_TIME_COL"                          , "デルタ時間" },
      { "OPERATION_COL"                           , "操作" } ,
      { "NAME_COL"                                , "名前" } ,
      { "OLD_VALUE_COL"                            , "古い値" },
      { "NEW_VALUE_COL"                            , "新しい値" },

      { "SIZE_COL"                                , "サイズ" } ,
      { "STATUS_COL"                              , "ステータス" } ,
      { "TYPE_COL"                                , "タイプ" } ,
      { "EXT_MANAGEMENT_COL"                      , "エクステント管理" },
      { "ALLOCATION_COL"                           , "割当て" },
      { "ENABLE_LOGGING_COL"                      , "ロギング有効化" },
      { "SIZE_M_COL"                                , "サイズ(MB)" } ,

      { "FREE_PCT_COL"                           , "空き率" } ,
      { "INIT_EXT_K_COL"                           , "初期エクステント(KB)" } ,
      { "INCREASE_PCT_COL"                        , "増加率" },
      { "MAXIMUM_EXTENTS_COL"                     , "最大エクステント" },
      { "BLOCK_SIZE_COL"                          , "ブロック・サイズ(B)" },

      { "FILE_NAME_COL"                           , "ファイル名" },
      { "TABLESPACE_COL"                          , "表領域" },
      { "AUTO_COL"                                , "自動拡張可" } ,
      { "INCREMENT_BLOCKS_COL"                    , "増分(ブロック)" } ,
      { "MAX_FILE_SIZE_M_COL"                     , "最大サイズ(MB)" } ,

      { "GROUP_NUM_COL"                           , "グループ番号" } ,
      { "MEMBERS_COL"                             , "メンバー" } ,
      { "LOG_FILE_COL"                            , "ログ・ファイル" } ,
      { "ARCHIVED_COL"                            , "アーカイブ済" } ,
      { "SIZE_K_COL"                              , "サイズ(KB)" } ,
      { "SEQUENCE_NUM_COL"                        , "順序番号" } ,
      { "FIRST_CHANGE_NUM_COL"                   ,"最初の変更数" },
      { "CREATION_DATE_COL"                       , "作成日" } ,
      { "LAST_CHANGE_SCN_COL"                    , "最終変更SCN" },
      { "LAST_MODIFIED_AT_COL"                     , "最終変更" },

      { "EXTENTS_COL"                              , "エクステント" },
      { "INITIAL_SIZE_K_COL"                                , "初期サイズ(KB)" } ,
      { "NEXT_SIZE_K_COL","次のサイズ(KB)" },
      { "MAXIMUM_SESSIONS_COL"                                , "最大セッション" } ,
      { "WARNING_SESSIONS_COL"                                , "警告セッション" } ,
      { "CURRENT_SESSIONS_COL"                                , "現行セッション" } ,
      { "HIGHWATER_SESSIONS_COL"                                , "現在までの最大セッション" },
      { "MAXIMUM_USERS_COL"                                , "最大ユーザー数" } ,
      { "PARAMETER_COL"                             , "パラメータ" } ,
      { "LAST_COLLECTION_TIME_COL"                                , "最新収集" } ,
      { "RESULT_COL"                             , "結果" } ,
      { "FIRST_DATABASE_COL" ,"第1データベース: {0}"},
      { "SECOND_DATABASE_COL" ,"第2データベース: {0}"},
      { "TABLESPACE_NAME"      , "表領域名" } ,
      { "ALLOCATION_TYPE"     , "割当て" } ,
      { "CONTENTS"            , "コンテンツ" },
      { "EXTENT_MANAGEMENT"   , "エクステント管理" },
      { "INCREMENT_BY"        , "増加率" },
      { "INITIAL_EXT_SIZE"    , "初期エクステント・サイズ" },
      { "LOGGING"             , "ロギング有効化" },
      { "MAX_EXTENTS"         , "最大エクステント" },
      { "NEXT_EXTENT"         , "次のエクステント" },
      { "STATUS"              , "ステータス" },
      { "TABLESPACE_SIZE"      , "表領域サイズ" },

      { "TABLESPACE_USED_SIZE"      , "使用済表領域サイズ" },
      { "FIRST_DB"      , "第1データベース" },
      { "SECOND_DB"      , "第2データベース" },
      { "FIRST_RACINST", "第1クラスタ・データベース・インスタンス"},
      { "SECOND_RACINST","第2クラスタ・データベース・インスタンス"},
      { "RAC_PROMPT","クラスタ・データベース・インスタンス"},
      { "FORCE_LOGGING_COL"                   , "強制ロギング" },
      { "MTTR_COL"                  , "インスタンス・リカバリ時間(秒)" },
      { "LAST_BACKUP_COL"             , "最終バックアップ" },
      { "CTL_AUTOBACKUP_STATE_COL"      , "制御ファイルの自動バックアップ" },
      { "CTL_AUTOBACKUP_FORMAT_COL"     , "制御ファイルの自動バックアップ形式" },

      { "REC_AREA_LOC_COL"      , "フラッシュ・リカバリ領域の場所" } ,
      { "REC_AREA_SIZE_COL"      , "フラッシュ・リカバリ領域サイズ(バイト)"},
	   { "COMP_RESULT_SAME" ,"同一"},
      { "COMP_RESULT_DIFF" ,"異なるオブジェクト"},
	    { "COMP_RESULT_NOTINFIRST" ,"第1にはない"},
       	 { "COMP_RESULT_NOTINSECOND" ,"第2にはない"},
       	 { "SAME","同一"},
       	 { "DIFFERENT","異なるオブジェクト"},
       	 { "RIGHT_ONLY","第1にはない"},
       	 { "LEFT_ONLY","第2にはない"},

      { "TABLESPACE_DDP" , "表領域: {0}" },
       { "DATAFILE_DDP" , "データファイル: {0}" },
       { "CONTROLFILE_DDP" , "制御ファイル: {0}" },
       { "REDOLOG_DDP" , "REDOログ: {0}" },
       { "ROLLBACKSEG_DDP" , "ロールバック・セグメント: {0}" },

      { "RAC_CHOICE", "インスタンスの表示"},

      { "UNAVAILABLE"                 , "使用不可"          },
      { "TIME_DETECTED"               , "検出時間"          },
      { "SNAPSHOT_UNAVAILABLE"        , "構成情報は使用できません。" },
      { "DATABASE_NAME"               , "データベース名" },
      { "INSTANCE_NAME"               , "インスタンス名" },

      { "GLOBAL_NAME"                 , "グローバル名" },
      { "BANNER"                      , "バージョン" },
      { "HOST_NAME"                   , "ホスト名" },
      { "STARTUP_TIME"                , "インスタンス起動時間" },
      { "LOGINS"                      , "制限モード" },

      { "LOG_MODE"                    , "アーカイブ・ログ・モード" },
      { "OPEN_MODE"                   , "読取り専用モード" },
      { "DEFAULT_TEMP_TABLESPACE"     , "デフォルト一時表領域" },
      { "CHARACTERSET"                , "キャラクタ・セット" },
      { "NATIONAL_CHARACTERSET"       , "各国語キャラクタ・セット" },
      { "BIGFILE"                     , "大きいファイル" },


      { "BLOCK_SIZE"                  , "ブロック・サイズ" },
      { "MIN_EXTENTS"                 , "最小エクステント" },
      { "MIN_EXTLEN"                  , "最小エクステント・サイズ" },
      { "SEGMENT_SPACE_MANAGEMENT"    , "セグメント領域の管理" },

      { "FILE_NAME"                   , "ファイル名" },
      { "AUTOEXTENSIBLE"              , "自動拡張可" },
      { "FILE_SIZE"                   , "ファイル・サイズ" },
      { "MAX_FILE_SIZE"               , "最大ファイル・サイズ" },
      { "OS_STORAGE_ENTITY"           , "OS記憶域エンティティ" },

      { "CHANGE_NUM"                  , "変更番号" },
      { "CREATION_DATE"               , "作成日" },
      { "MOD_DATE"                    , "変更日" },
      { "SEQUENCE_NUM"                , "順序番号" },
      { "GROUP_NUM"                   , "グループ番号" },

      { "ARCHIVED"                    , "アーカイブ済" },
      { "FIRST_CHANGE_SCN"            , "最初の変更SCN" },

      { "LOGSIZE"                     , "ログ・サイズ" },
      { "MEMBERS"                     , "メンバー" },
      { "THREAD_NUM"                  , "スレッド番号" },

      { "ROLLNAME"                    , "セグメント名" },
      { "AVEACTIVE"                   , "平均アクティブ" },
      { "AVESHRINK"                   , "平均縮小" },
      { "EXTENTS"                     , "エクステント" },
      { "HWMSIZE"                     , "最高水位標のサイズ" },

      { "INITIAL_SIZE"                , "初期サイズ" },
      { "MAXIMUM_EXTENTS"             , "最大エクステント" },
      { "MINIMUM_EXTENTS"             , "最小エクステント" },
      { "NEXT_SIZE"                   , "次のサイズ" },
      { "OPTSIZE"                     , "最適サイズ" },
      { "PCT_INCREASE"                , "増加率" },
      { "ROLLSIZE"                    , "セグメント・サイズ" },
      { "SHRINKS"                     , "縮小" },
      { "WRAPS"                       , "ラップ" },
      { "REFRESH"                     , "リフレッシュ" },

      { "OPTION_NAME"                 , "オプション" },
      { "SELECTED"                    , "選択済" },
      { "CONFIGURED"                  , "構成済" },


    { "HWMSIZE_M" , "最高水位標のサイズ(MB)" },
    { "MIN_EXTLEN_K" , "最小エクステント・サイズ(KB)" },
    { "USED_SIZE_M","使用サイズ(MB)" },

    { "EM_REPOSITORY" , "EMリポジトリ" },
    { "INTER_MEDIA" , "Oracle interMedia" },
    { "JSERVER" , "Oracle JVM" },
    { "LABEL_SECURITY" , "Oracle Label Security" },
    { "OLAP" , "Oracle OLAP" },
    { "ORACLE_DATA_MINING" , "Oracle Data Mining" },
    { "ORACLE_TEXT" , "Oracle Text" },
    { "SAMPLE_SCHEMA" , "サンプル・スキーマ" },
    { "SPATIAL" , "Oracle Spatial" },
    { "ULTRA_SEARCH" , "Oracle Ultra Search" },
    { "XDB" , "Oracle XML DB" },

  };

}
