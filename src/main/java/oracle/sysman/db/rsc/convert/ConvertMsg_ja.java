/*
 * Supplies Japanese display text for a wizard that migrates a database's files to Automatic
 * Storage Management (ASM). It covers page titles, instructions, field labels, e-mail notices,
 * warnings and error messages. All text sits in one table of key/value pairs, and getContents
 * hands that table to the ListResourceBundle machinery. When a lookup is made,
 * ResourceBundle.getBundle picks this class for a Japanese locale. A key that is not listed here
 * is resolved through the parent bundle chain, if one exists. Some values carry numbered
 * placeholders such as {0}, {1} or {2}, but the text is returned exactly as stored.
 */
package oracle.sysman.db.rsc.convert;

import java.util.ListResourceBundle;

/**<pre>
 * This class contains texts of the localizable messages to
 * be displayed in the migration to ASM<BR>
 * This file is a resource class for the Japanese locale.<BR>
 * </pre>
 */

public class ConvertMsg_ja extends ListResourceBundle 
{
/**
 * ListResourceBundle calls getContents to build its key-to-value lookup. The JDK does this lazily,
 * when a key is first requested, and only once per bundle instance. A later handleGetObject or
 * getString call then reads that lookup rather than this array. Each row of the array must hold a
 * String key at index 0 and a non-null value at index 1. A non-String key fails the cast when the
 * lookup is built, and a null key or value raises NullPointerException. Rows written with a
 * trailing comma, such as { "KEY", "text", }, still have exactly two elements, because Java
 * permits that comma in array initializers.
 */
@Override
public Object[][] getContents() {
  // Returns the public field itself rather than a copy, so the method and direct readers of the
  // field see the same array. When the lookup is built, rows are copied into a hash map in array
  // order. If a key appears in more than one row, the row that comes later replaces the earlier
  // value. Values that hold placeholders such as {0} come back unsubstituted. For example,
  // WORK_LOCATION_NOT_EXIST is returned with {0} still in place, and the code that reads the
  // bundle must fill in the path.
  return contents;
}
//START OF PROPERTIES
public final Object[][] contents ={
/****************************************************/
/**CONVERT JSP LABELS **/
/****************************************************/
/*
 * Labels for each pages
 * for migration to asm conversion wizard
 */
      { "SOURCE_OPTIONS", "移行オプション" },
      { "DESTINATION_OPTIONS", "記憶域オプション" },
      { "SCHEDULE", "スケジュール" },
      { "REVIEW", "確認" },

      /* ELEMENT NAMES */
      { "CANCEL_BUTTON_TEXT", "取消" },
      { "CONTINUE_BUTTON","続行" },
      { "SELECT_BUTTON_TEXT", "選択" },
      { "GO_BUTTON_TEXT", "実行" },
      { "CUSTOMIZE_BUTTON_TEXT", "カスタマイズ" },
      { "MULTIPLEX_BUTTON_TEXT", "多重化" },
      { "OK_BUTTON_TEXT","OK" },
      { "SUBMIT_BUTTON_TEXT", "ジョブの発行" },
      { "VIEW_STATUS_BUTTON_TEXT", "ステータスの表示" },

      { "RETURN_BUTTON_TEXT", "戻る" },

      /**
        *Labels for e-mail notification of the suspend operation
        */

      { "EMAIL_NOTIFY", "一時停止を電子メールで通知" },
      { "TO_EMAIL_IDS", "送信先アドレス" },
      { "FROM_EMAIL_IDS", "送信元アドレス" },
      { "EMAIL_IDS_HINT", "電子メール・アドレスのカンマ区切りリストをオプションで指定" },
      { "EMAIL_SUBJECT_WITH_SUSPEND", "データベースはジョブごとに停止および再起動されます: " },
      { "EMAIL_SUBJECT_WITHOUT_SUSPEND","ジョブごとにデータベース・ステータスを通知: " },
      {"EMAIL_MESSAGE_WITH_SUSPEND",
       "これは、現在データベースが一時停止されていることを通知するものです。",
       },
      {"EMAIL_MESSAGE_WITHOUT_SUSPEND",
       "これは、データベースが一時停止されておらず、正常に稼働中であることを通知するものです。",
       },
      {"EMAIL_ID_ERR_TITLE", "無効な電子メール・アドレス" },
      {"EMAIL_ID_ERR_MESSAGE",
        "入力した電子メール・アドレスが正しいことを確認してください。",
        },
      {"FROM_EMAIL_IDS_ERR",
       "入力した送信元の電子メール・アドレスが正しいことを確認してください。"  ,
       },
      {"TO_EMAIL_IDS_ERR",
       "入力した電子メール・アドレスが正しいことを確認してください。" ,
       },
      {"REVIEW_TO_EMAIL_IDS",
        "電子メール通知 - 送信先アドレス",
       },
      {"EMAIL_SUBJECT" , "データベースのASMへの移行ジョブが一時停止中です: {0}"},
      {"EMAIL_MESSAGE" , "ホスト{1}上のデータベース{0}の選択された表領域が自動ストレージ管理に移動されています。移行処理を完了するには、データベースを停止して再起動し、新規ストレージに切り替える必要があります。ジョブ{2}は現在、一時停止中です。次のリンクを使用してEnterprise Managerにログインし、ジョブ・ステータス・ページの「再開」ボタンをクリックして移行処理を続行します。"},

      // ++ reusable strings
      { "DATABASE","データベース" },
      { "ASM_INSTANCE_NAME_PROMPT","ASMインスタンス" },
      { "HOST_PROMPT","ホスト" },
      { "SEARCH","検索" },
      { "RESULTS","結果" },
      { "USERNAME_PROMPT","ユーザー名" },
      { "PASSWORD_PROMPT","パスワード" },
      { "DESCRIPTION_PROMPT","説明" },
      { "NAME_PROMPT", "名前" } ,
      { "GLOBAL_DB_NAME_PROMPT", "一意のデータベース名" } ,
      { "DB_VERSION_PROMPT", "データベース・バージョン" },
      { "OS_TYPE_PROMPT", "オペレーティング・システム" },
      { "ORACLE_HOME_PROMPT", "Oracleホーム" },
      { "SID_PROMPT", "インスタンス名" },
      { "MB" ,"MB" },
      { "BACKUP_FILES", "バックアップ・ファイル" },
      { "YES", "はい" },
      { "NO", "いいえ" },
      { "LOGGED_IN_AS", "ログイン時の権限" },
      { "NONE", "なし" },
      { "ALL", "すべて" },
      { "ENABLED", "有効" },
      { "DISABLED", "無効" },
      { "ON", "オン" },
      { "OFF", "オフ" },
      { "HOT", "オンライン" },
      { "COLD", "オフライン" },


      /* Error Title texts*/
      /** General */
      { "ERR_TITLE_TEXT", "エラー" },
      /** General */
      { "ERR_MAIN_TEXT",
        "次のエラーを調査および修正してから、操作を再試行してください。",
        },

     { "WARNING_TITLE_TEXT", "Oracle Enterprise Manager ({0}) - データベースのASMへの移行: 警告"  },
     { "WARNING_HEADER_TEXT","データベースのASMへの移行: 警告" },
     { "WARNING_MAIN_TEXT",
        "次の警告を調査してから、操作を続行してください。",
        },

     { "INFO_TITLE_TEXT","情報" },
      /** General */
     {"INFO_MAIN_TEXT",
        "次の情報を調査してから、操作を続行してください。",
        },

      /* ++ Messages */

      { "INSUFFICIENT_SPACE_ERR",
        "ディスク領域が不十分です。" ,
        },
      { "HOST_USERNAME_ERR",
        "ホストのユーザー名を指定する必要があります。" ,
        },
      { "HOST_PASSWORD_ERR",
        "ホストのパスワードを指定する必要があります。" ,
        },
      { "SQL_EXCEPTION_ERR",
        "SQL例外" ,
        },
      { "REMOTE_OP_ERROR",
       "リモート操作エラー",
       },
      { "INVALID_REP",
       "無効なリポジトリ接続" ,
       },
       { "INVALID_TGT",
       "ターゲット名が無効です。"
       },
       { "INTERNAL_ERR",
       "内部エラー"
       },
       {"GENERAL_ERROR","エラー"},
       {"GENERAL_WARNING","警告"},
       {"EXCEPTION","例外"},
       { "WANT_TO_CONTINUE","続行しますか。"},
       { "NO_WRITE_PERMISSION",
       "指定したユーザーには、指定した場所での書込み権限がありません。"
       },
       { "NO_READ_PERMISSION",
       "指定したユーザーには、指定した場所での読取り権限がありません。"
       },
       { "DIR_PATH_INVALID",
       "指定したディレクトリ・パスはターゲット・プラットフォームでは無効です。"
       },
       { "RESERVED_STRING_USED",
       "文字列':::'および'###'はこのアプリケーションで予約されているため、使用できません。"
       },
    { "RESERVED_STRING_USED_BY_SOURCE","文字列':::'および'###'はこのアプリケーションで予約されているため、使用できません。「カスタマイズ」をクリックして変更してください。"},
       { "LOCATION_NOT_EXIST",
       "指定した場所は存在しません。"
       },
       {"DATABASE_NOT_OPEN","ターゲット・データベースがオープンされていません。データベースをオープンして「データベースのASMへの移行」を実行する必要があります。"},
       {"DATABASE_NOT_OPEN_STANDBY","ターゲット・データベースはMOUNTED状態のフィジカル・スタンバイ・データベースです。ASM移行を続行するには、このデータベースをOPEN読取り専用モードにする必要があります。"},


       { "TARGET_IS_REPOSITORY",
       "ターゲット・データベースはEnterprise Managerのリポジトリを管理しています。「データベースのASMへの移行」を停止し、移行操作の一環としてデータベースを再起動する必要がありますが、それに伴いWebサーバーが停止します。",
       },
       { "TARGET_IS_REPOSITORY",
       "ターゲット・データベースはEnterprise Managerのリポジトリを管理しています。「データベースのASMへの移行」を停止し、移行操作の一環としてデータベースを再起動する必要がありますが、それに伴いWebサーバーが停止します。",
       },

       {
         "AGENT_VERSION",
         "選択したターゲットを管理しているエージェントは、Oracle Management Serverと互換性がありません。",

       },
       {"DB_ROLE_STANDBY","ターゲット・データベースは、スタンバイ・データベースです。スタンバイ・データベースのASMへの移行は、許可されません。"},

/**
 * Web pages related messages
 *
*/
    {"NO_ITEMS_FOUND", "(項目が見つかりません)"} ,

/**
 * Provides the string to be
 * displayed in the title bar of the browser
 */
{
 "STARTING_PAGE_TITLE",
 "Oracle Enterprise Manager ({0}) - データベースのASMへの移行: ASMインスタンス"
 },

 {"STARTING_PAGE_HEADER", "データベースのASMへの移行: ASMインスタンス"},

 {
 "CREATE_ASM_INSTRUCTION",
"選択したデータベースを自動ストレージ管理(ASM)に移行するには、ASMインスタンスを作成する必要があります。ASMインスタンスは、ディスク・グループの構成に必要です。「続行」ボタンをクリックすると、データベースのOracleホームにASMインスタンスが作成され、起動されます。"
},
 {
 "ASM_TARGET_EXIST", ""
 },
{
 "ASM_TARGET_NOT_EXIST","ASMインスタンスは、ホスト{0}に存在し、かつEnterprise Managerターゲットとして管理されている必要があります。ASMインスタンスがすでに存在する場合は、接続情報を指定して「続行」ボタンをクリックし、Enterprise Managerターゲットとして追加してください。存在しない場合は、下のリンクをクリックしてこのホストにASMインスタンスを作成してから、Enterprise Managerターゲットとして追加してください。",
 },

 {
 "CONNECT_ASM_HEADER", "ASMインスタンス接続"
 },
{
 "CREATE_ASM_HEADER", "ASMインスタンスを作成"
},


{
 "SYS_USERNAME_PROMPT", "SYSユーザー名"
 },
{
 "SYS_PASSWORD_PROMPT", "SYSパスワード"
 },
{
 "CONFIRM_SYS_PASSWORD_PROMPT", "SYSパスワードの確認"
 },
 { "DISK_STRING", "ディスク文字列" },


{
 "ADD_ASM_HEADER",  "ASMインスタンスをEnterprise Managerターゲットとして追加"
 },
{
 "ASM_TARGET_NAME", "ターゲット名"
 },
{
 "ROLE", "ロール"
 },
{
 "PORT", "ポート"
 },
{
 "SID", "SID"
 },
 {
 "ADD_ASM_TARGET_CONFIRMATION",
  "指定されたASMインスタンス({0})は、Enterprise Managerのターゲット{1}として追加されました。"
  },
/**
 * Overview Page
 */

 {"OVERVIEW_TITLE", "概要" },

{
  "OVERVIEW_P1",
"自動ストレージ管理(ASM)は、Oracleデータベースの統合ボリューム・マネージャおよびファイルシステムです。これにより、ファイルおよびディスク・ドライブの管理が不要になります。",
  },
{
 "OVERVIEW_P1_1",
 "Enterprise Managerは、Recovery Manager (RMAN)を使用して、データベースをASMディスク・グループに移行する手順を自動化します。移行手順の一環として、データベースを停止して再起動する必要があります。"
    },
    { "OVERVIEW_P1_2","ASM移行中の停止時間を最小化するオプション:"},
    {
 "OVERVIEW_P1_3",
 "ARCHIVELOGデータベースの場合、データベース・ファイルをオンラインでコピーして停止中にASM記憶域に切り替えるオプションを選択すれば、停止時間を最小化できます。記憶域を切り替える前に移行ジョブが一時停止するように構成し、計画停止中に移行ジョブを再開することが可能です。"
 },
 {
  "OVERVIEW_P1_4",
  "停止時間を最適化(最小化)するには、Data Guardスタンバイを使用してデータベースを移行し、計画停止期間中に切替えを実行します。"
  },
{"OVERVIEW_P1_5","データベースは完全にバックアップすることをお薦めします。"},{"OVERVIEW_P1_6","詳細は次のリンクを参照してください。"},
{
 "OVERVIEW_P2",
 "データベースの停止時間に影響する選択の詳細に関して、ヘルプ・トピック{0}を参照することをお薦めします。"
  },
{
  "OVERVIEW_P3",
 "データベース・ファイル、リカバリ関連ファイルおよび永続初期化パラメータ・ファイル(spfile)の移行を選択できます。「データベースのASMへの移行」ジョブでは、Recovery Managerを使用してデータベースをASMに移行します。"
   },
{
 "OVERVIEW_P2_0",
 "データベースのASMへの移行の概要"
 },
{
 "OVERVIEW_P2_1",
"このツールを使用する前に、ASMインスタンスを構成し、ターゲット・データベースが存在するホストで実行しておく必要があります。"
 },
{
"OVERVIEW_SOURCE",
 "「データベースのASMへの移行」では、Recovery Managerを使用してデータベース記憶域をASMに変換します。移行処理を実行するには、ASMインスタンスおよび構成済ディスク・グループが必要です。次のファイルを移行できます:"
 },
{ "OVERVIEW_SOURCE1","-- データベース・ファイル"},
{ "OVERVIEW_SOURCE2","-- フラッシュ・リカバリ領域のファイル"},
{ "OVERVIEW_SOURCE3","-- 永続初期化パラメータ・ファイル(spfile)"},
{
"OVERVIEW_OPERATION",
"「データベースのASMへの移行」では、次の操作が実行されます。"
    },
{ "OVERVIEW_OPERATION1", "-- 初期化パラメータを変更する"},
{ "OVERVIEW_OPERATION2","-- 古い制御ファイルをリストアする"},
{ "OVERVIEW_OPERATION3", "-- データベース・ファイルをコピーとしてバックアップし、コピーに切り替えて使用する"},
{ "OVERVIEW_OPERATION4", "-- フラッシュ・リカバリ領域のオンライン・ログ・ファイルおよびその他のファイルを移行する"},
{ "OVERVIEW_OPERATION5", "-- 同じDBNAME、DBIDおよびSIDの新しいデータベースをオープンする"},
 /**
 * Search Disk Group
 */
{"SEARCH_SELECT_DISKGROUP", "検索と選択: ディスク・グループ" } ,
{ "SEARCH_INSTRUCTION",
     "項目を検索するには、テキスト・フィールドに単語を入力して「実行」ボタンを選択します。すべての項目のリストを表示するには、検索ボックスに何も入力せずに「実行」ボタンをクリックします。",
    },

{ "SEARCH_DISKGROUP", "ディスク・グループの検索" } ,
{ "DISK_GROUP_NAME","ディスク・グループ" },
{ "STATE","状態" },
{ "REDUNDANCY", "冗長性" },
{ "SIZE_MB", "サイズ(MB)" },
{ "PHYSICAL_FREE", "物理的な空き領域(MB)" },
{ "LOGICAL_FREE", "論理的な空き領域(MB)" },

 { "NO_DISK_GROUP_SPECIFIED", "ディスク・グループが指定されていません。テキスト・フィールドにディスク・グループを指定してください。"},

 { "DISK_GROUP_NOT_FOUND",
   "Oracle Enterprise Managerで管理されているディスク・グループ・リストに、指定されたディスク・グループがありません。Oracle Enterprise Managerで管理されているディスク・グループを指定してください。"},
  {  "VERIFY_ERROR",
     "予期しないエラーが発生しました。リポジトリ接続をチェックしてください。",
  },


  { "ASM_TARGET_NAME_ERR",
        "ASMインスタンスを追加するには、ターゲット名を指定する必要があります。" ,
        },

  { "ASM_ORACLE_HOME_ERR",
        "ASMインスタンスのOracleホームを指定する必要があります。" ,
        },

  { "ASM_PORT_ERR",
        "ASMインスタンスに接続するには、ポートを指定する必要があります。" ,
        },

  { "ASM_SID_ERR",
        "ASMインスタンスのSIDを指定する必要があります。" ,
        },

  { "ASM_CONN_ERR",
        "指定したASMインスタンスを接続できませんでした。",
        },

  { "ADD_ASM_TARGET_ERR",
        "指定したASMインスタンスをEnterprise Managerターゲットとして追加できませんでした。",
        },
  { "ASM_CONN_ERR_RAC",
        "一部のASMインスタンスへの接続を確立できませんでした。それらのASMインスタンスは実行中のデータベース・インスタンスを管理しており、クラスタ・データベースを移行する必要があります。",
        },
   { "HOST_ASM_NUMBER_NOT_MATCH" , "実行中のデータベース・インスタンスの数が使用可能なASMインスタンスの数を超えています。"},
   { "HOST_ASM_NAME_NOT_MATCH", "実行中の一部のデータベース・インスタンスは、同じホストでASMインスタンスを実行することによっては管理されていません。"},
   { "DG_BROKER_START_ON", "初期化パラメータDG_BROKER_STARTをTRUEに設定すると、「データベースのASMへの移行」が適切に機能しない場合があります。このパラメータをFALSEに設定して、続行してください。"},
  {"ASM_PORT_OUT_OF_RANGE", "指定したポート番号は範囲外です。有効なポート値は0から65535までです。"},
  {"LARGE_POOL_SIZE_TOO_SMALL", "初期化パラメータLARGE_POOL_SIZEが{0}MB未満です。このため移行中にRMANの失敗が発生します。パラメータを{1}MB以上に設定してください。"},
/**
 * Source options page
*/
 {"SOURCE_OPTIONS_TITLE", "Oracle Enterprise Manager ({0}) - データベースのASMへの移行: 移行オプション" } ,
{"SOURCE_OPTIONS_HEADER", "データベースのASMへの移行: 移行オプション"},
{"SOURCE_OPTIONS_1_INSTRUCTION", "自動ストレージ管理(ASM)に移行するファイルを指定してください。" },
{"SOURCE_OPTIONS_HEADER_1", "移行するファイル" },

{ "DATABASE_FILES","データベース・ファイル" },
{ "RECOVERY_AREA_FILES", "リカバリ関連ファイル" },
{ "RECOVERY_AREA_FILES_HINT_0", "アーカイブしたログ・ファイルおよびデータベース・バックアップをディスクに含めます" },
{ "RECOVERY_AREA_FILES_HINT", "必要な最小ディスク領域は{0}MBです。すべてのリカバリ関連ファイルはフラッシュ・リカバリ領域に移行されます。移行後にソース・ファイルは削除されます。" },
{ "RECOVERY_AREA_FILES_HINT_NO_ARCH", "必要な最小ディスク領域は{0}MBです。アーカイブ・ログ・ファイル以外のすべてのリカバリ関連ファイルはフラッシュ・リカバリ領域に移行されます。移行後にソース・ファイルは削除されます。" },
{ "SPFILE", "永続初期化パラメータ・ファイル(spfile)" },
{"ARCHIVE_LOGS_TO_BE_MIGRATED", "削除するアーカイブ・ログ・ファイル" },
{"DATABASE_FILES_HINT_ARCHIVELOG", "データファイル、制御ファイル、REDOログ・ファイルおよびサーバー・パラメータ・ファイルを含めます。移行を実行するには、データベースを停止し、再起動します。"},
{"DATABASE_FILES_HINT_NOARCHIVELOG", "データファイル、制御ファイル、REDOログ・ファイルおよびサーバー・パラメータ・ファイルを含めます。移行を実行するには、データベースを停止し、再起動します。データベースは、NOARCHIVELOGモードであるため、移行ジョブの実行中は停止します。オフライン移行が実行されます。停止時間を短縮する必要がある場合は、データベースをARCHIVELOGモードに切り替えて、このアプリケーションを適用してください。"},
{"DATABASE_FILES_HINT_ARCHIVELOG_DG", "データファイル、制御ファイル、REDOログ・ファイル、サーバー・パラメータ・ファイルおよびDataguard Broker構成ファイルを含めます。移行を実行するには、データベースを停止し、再起動します。"},
{ "DATABASE_FILES_HINT_NOARCHIVELOG_DG","データファイル、制御ファイル、REDOログ・ファイル、サーバー・パラメータ・ファイルおよびDataguard Broker構成ファイルを含めます。移行を実行するには、データベースを停止し、再起動します。データベースは、NOARCHIVELOGモードであるため、移行ジョブの実行中は停止します。オフライン移行が実行されます。停止時間を短縮する必要がある場合は、データベースをARCHIVELOGモードに切り替えて、このアプリケーションを適用してください。" },
{"COLD_MIGRATION", "オフライン - データベースは移行操作の全期間中オフラインになります" },
{ "COLD_MIGRATION_HINT", "データベースは、移行ジョブの実行中は停止します。全データベースのコピーは、停止中に実行されます。" },
{"HOT_MIGRATION", "最小停止時間 - データベース・ファイルのディスク・グループへのコピーはオンラインで実行されます。データベースは、ASM記憶域への切替え中のみオフラインになります" },
{ "HOT_MIGRATION_HINT", "データベースの停止時間は最小になります。移行操作時間の大部分を占めるASM記憶域へのデータベースのコピーはオンラインで実行されます。データベースは、移行操作の最終ステップであるASM記憶域への切替え中のみ停止されます。" },
{ "SUSPEND_SWITCH_DATABASE", "操作を一時停止し、データベースがオフラインになるまで承認を待機します" },
{ "SUSPEND_SWITCH_DATABASE_HINT", "このオプションを使用して停止期間を計画します。移行はジョブ・ステータス・ページから再開できます。再開時には、移行を完了するためにデータベースはオフラインになってから再度開かれます。" },

{
 "WORKING_DIR_LOCATION",
 "作業ディレクトリの場所"
  },

{
 "WORKING_DIR_LOCATION_HINT",
 "サブディレクトリ{0}は、この場所に作成されます。この場所には、{1}MBのディスク領域が必要です。"
  },

{ "INIT_ORA_PATH" , "初期化パラメータ・ファイル" },
{ "INIT_ORA_PATH_HINT" , "このファイルはターゲット・データベースで使用されており、移行プロセス中に変更されます。" },

{ "PARALLELISM", "並列性"  },
{ "PARALLELIZE_FILE_COPY" , "ファイルのコピー操作の並列化"    },
{"DEGREE_OF_PARALLELISM" , "並列度"},
{"PARALLELIZE_FILE_COPY_HINT", "並列度を指定し、Oracleファイルをコピーするために複数のRMANチャネルを割り当てます。システム・リソースによっては、これにより、ファイルのコピー時間を短縮できます。"},
{"SOURCE_OPTIONS_HEADER_2","ソース・データベースの削除" },
{"DELETE_SOURCE_DATABASE", "移行終了後、ソース・データベースの関連ファイルを削除" },
{"SOURCE_HOST_CREDENTIAL_HEADER", "ホスト資格証明" },
{
"SOURCE_HOST_CREDENTIAL_INSTRUCTION",
 "データベースのOracleサーバー・インストールを所有しているユーザーの資格証明を入力してください。"
     },

{ "SYSDBA_MEMBER_ERR", "指定したユーザーはDBAメンバーではありません。SYSDBAロールでデータベースに接続していないため、DBAメンバーシップが必要です。" },
{  "SOURCE_HOST_CREDENTIAL_ERR",
        "指定したユーザーは、ソース・データベースのOracleサーバー・インストールを所有している必要があります。" ,
        },

{ "INIT_ORA_LOCATION_ERR","指定した初期化パラメータ・ファイルは存在しません。"},
{"INIT_ORA_PERMISSION_ERR" ,"指定したユーザーには、指定した初期化パラメータ・ファイルへの書込み権限がありません。"},
{"ASM_PASSWORD_ERR" ,"ASMインスタンスのパスワードを指定する必要があります。"},
{"INIT_FILE_ERR", "SPFILEが使用されていないため、初期化パラメータ・ファイルを指定する必要があります。"},
{"NO_MIGRATION_OPTION_ERR", "移行のファイル・タイプが選択されていません。少なくとも1つのファイル・タイプを指定してください。"},
{"ASM_CONNECTION_ERR", "管理対象のASMインスタンスに接続できませんでした。"},
{"WORK_LOCATION_NOT_EXIST", "指定したパス{0}は無効です。"},
{"WORK_LOCATION_PERMISSION_ERR", "指定したユーザーには、{0}での書込み権限がありません。"},
{"WORK_LOCATION_UNIQUE_SUBDIR", "一意のサブディレクトリ{0}の検索中にエラーが発生しました。"},
{"INIT_FILE_NOT_EXIST", "指定した初期化パラメータ・ファイル{0}は存在しません。"},
{ "INIT_FILE_PERMISSION_ERR", "指定したユーザーには、初期化パラメータ・ファイル{0}が保存されている場所での書込み権限がありません。"},
{"WORK_LOCATION_SPACE_NOT_ENOUGH", "失敗した場合にリカバリ操作に使用するすべてのオンライン・ログを格納するために、{1}の下に{0}MBの一時空き領域が必要です。"},
{"WORK_LOCATION_NOT_SPECIFIED", "失敗した場合にリカバリ操作を行う作業ディレクトリの場所を指定する必要があります。"},
{ "ASM_CONNECTION_EXCEPTION_ADD_TARGET", "指定したASMターゲットに接続できませんでした: {0}。"},
{ "ASM_CONNECTION_EXCEPTION_EXISTING_TARGET", "管理対象のASMターゲットに接続できませんでした: {0}。"},
{"INVALID_PARALLELIZATION_DEGREE" , "有効な並列度を指定してください。"},
{"LOGICAL_STANDBY_WARNING", "ASM移行の一環として一時表領域ファイルが削除および作成されます。その際にDDLが生成され、ロジカル・スタンバイ・データベースへのSQL適用が停止する原因となることがあります。この現象を回避するには、ASM移行プロセスの期間中にALTER TABLESPACE文をスキップするよう、すべてのロジカル・スタンバイ・データベースを構成します。このスキップ表エントリがすべてのロジカル・スタンバイ・データベースですでに構成されている場合は、「はい」をクリックして続行してください。"},
{"FSFO_ERROR","このデータベースは、ファスト・スタート・フェイルオーバーが有効になっているData Guard構成のメンバーです。ASM移行を実行するには、ファスト・スタート・フェイルオーバーを無効にする必要があります。"},
{"WORKING_DIR_LOCATION_NOT_EXIST_WARN", "指定した作業ディレクトリの場所{0}は存在しないため、自動的に作成されます。続行しますか。"},
{ "WORK_LOCATION_SUB_DIR_INVALID", "作業ディレクトリの下にデフォルトのサブディレクトリがすでに存在します。一意のサブディレクトリ{0}が作成されます。"},
/**
 *
 * Destination Options
 *
*/
 { "DESTINATION_OPTIONS_TITLE", "Oracle Enterprise Manager ({0}) - データベースのASMへの移行: 記憶域オプション" } ,
 { "DESTINATION_OPTIONS_HEADER", "データベースのASMへの移行: 記憶域オプション"},
 { "DESTINATION_OPTIONS_INSTRUCTION_1", "データベース・ファイルおよびリカバリ・ファイルに使用するディスク・グループを指定してください。"},
 { "DESTINATION_OPTIONS_INSTRUCTION_2", "データベース・ファイルおよびリカバリ関連ファイル(あるいはその両方)に使用するディスク・グループを指定してください。"},
 { "DESTINATION_OPTIONS_INSTRUCTION_2_TIP", "新しいディスク・グループを作成するか、または既存のディスク・グループにディスクを追加する場合は、「ディスク・グループを管理」をクリックしてください。"},
 { "MANAGE_DISK_GROUPS", "ディスク・グループを管理" },
 { "ADVANCED", "拡張" },
 { "DATABASE_FILE_LOCATIONS_HEADER", "データベース領域" },
 { "CONVERT_LOCATION_INSTRUCTION", "データファイル、一時ファイル、REDOログ・ファイルおよび制御ファイルが作成される場所を指定してください。" },
 { "DATABASE_AREA_INSTRUCTION_TIP", "「多重化」をクリックして、REDOログ・ファイルおよび制御ファイルが複数の場所に作成されるように構成します。多重化の場所が指定されていない場合、ファイルはデータベースとフラッシュ・リカバリ領域の両方に作成されます。"},
 { "RECOVERY_AREA_INSTRUCTION_TIP", "REDOログ・ファイルおよび制御ファイルは、複数の場所が指定されないかぎり、データベースおよびフラッシュ・リカバリ領域の両方に作成されます。"},
 { "MULTIPLEX_HINT", "多重化の場所が指定されていない場合、ファイルはデータベースとフラッシュ・リカバリ領域の両方に作成されます。"},
 { "LOCATION_INSTRUCTION", "データファイル、一時ファイル、REDOログ・ファイルおよび制御ファイルが作成される場所を指定してください。" },
 { "LOCATION_INSTRUCTION_COLD", "データベースがNOARCHIVELOGモードであるため、データベース全体のバックアップは停止中に行われます。データベースがARCHIVELOGモードの場合は、増分バックアップおよびデータベース・リカバリのみが行われるため、停止時間が短くなります。停止時間を短縮する必要がある場合は、データベースをARCHIVELOGモードに切り替えて続行してください。" },
 { "LOCATION_INSTRUCTION_HOT", "データベースがARCHIVELOGモードであるため、増分バックアップおよびデータベースのリカバリは停止中に行われます。より正確な計画停止を行うには、「データベースをASMに切り替える前にジョブを一時停止」オプションをチェックしてデータベースの停止を一時中断してください。"},
 { "TOTAL_SPACE_PROMPT", "必要な合計ディスク領域"},
 { "DATABASE_FILE_LOC", "データベース領域" },
 { "SPFILE_LOCATION", "SPFILEの場所" },
 { "MIGRATE_SPFILE","サーバー・パラメータ・ファイルの移行" },
 { "CREATE_SPFILE", "SPFILEをデータベース領域に作成" },
 { "CONVERT_SPFILE_HINT", "移行されたデータベースではこのSPFILEが使用されます。" },
 { "DELETE_DATABASE_FILES", "移行終了後、ソース・データベース・ファイルを削除" },
 { "DELETE_DATABASE_FILES_HINT","ソース・データベース・ファイルは、移行処理の一環として削除されます。元のデータベースはリカバリできません。" },
  /** For detail tablespace level file cutomization */
 { "TABLESPACE_STORAGE", "表領域の記憶域の場所" },
 { "REDOLOG_CONTROLFILE_LOCATION", "REDOログと制御ファイルの場所" },
 { "DEFAULT", "デフォルト" },
 { "CUSTOMIZED", "カスタマイズ済" },
 { "MULTIPLEXED", "多重化済" },
 { "APPLIED", "データファイルの場所のカスタマイズは正常に適用されました。" },
 { "REVERTED", "データファイルの場所のカスタマイズは元に戻されました。"},
 { "CANCELLED","データファイルの場所のカスタマイズは取り消されました。" },
 { "MULTIPLEX_APPLIED", "REDOログ・ファイルおよび制御ファイルの多重化設定は正常に適用されました。" },
 { "MULTIPLEX_CANCELLED", "REDOログ・ファイルおよび制御ファイルの多重化設定は取り消されました。" },

 { "RECOVERY_AREA_FILE_LOCATIONS_HEADER", "フラッシュ・リカバリ領域" },
 { "LOCATION_INSTRUCTION2","リカバリ関連ファイル(アーカイブREDOログ・ファイル、バックアップ・ファイルなど)が作成される場所を指定してください。" },
 { "RECOVERY_AREA_FILE_LOC","フラッシュ・リカバリ領域" },
 { "CREATE_RECOVERY_AREA_AND_MIGRATE_FILES", "フラッシュ・リカバリ領域を設定してリカバリ関連ファイルを移行" },
 { "CREATE_RECOVERY_AREA_ONLY", "リカバリ関連ファイルを移行せずにフラッシュ・リカバリ領域を設定" },
 { "CREATE_RECOVERY_AREA_ONLY_HINT", "必要な最小ディスク領域は{0}MBです。" },
 { "CREATE_RECOVERY_AREA_SIZE", "フラッシュ・リカバリ領域に作成されたファイルが使用する合計領域を制限します。デフォルト値はソース・データベースの設定と同じです。" },
 { "CREATE_RECOVERY_AREA_SIZE_1", "フラッシュ・リカバリ領域に作成されたファイルが使用する合計領域を制限します。デフォルト値はデータベースのサイズの2倍です。"},
 { "DF_DISKGROUP_ERR","移行されたデータベース・ファイルを格納するディスク・グループを指定する必要があります。"},
 { "RF_DISKGROUP_ERR", "フラッシュ・リカバリ領域を作成するディスク・グループまたは移行されたファイルを格納するディスク・グループ(あるいはその両方)を指定する必要があります。" },
 { "DISKGROUP_NOT_ENOUGH_SPACE_ERR","指定したディスク・グループには、そのファイルを格納するための十分な論理空き領域がありません。" },
 { "DISKGROUP_INVALID_NAME", "指定したディスク・グループ名は無効です。" },
 { "NO_CONFIGURED_DISKGROUP","構成済ディスク・グループは見つかりません。" },
 { "DISKGROUP_NAME_INVALID", "次のディスク・グループ名は無効です: {0}。" },
 { "DISKGROUP_SIZE_TOO_SMALL", "ディスク・グループ{0}に必要な論理空き領域は{1}MBです。ただし、使用可能な論理空き領域は{2}MBです。次の項目が、このディスク・グループに格納される項目として指定されています: {3}。"},
 { "CONVERT_SPFILE_ERROR", "指定したデータベース領域にあるSPFILEの一意の名前が見つかりませんでした。" },
 { "CONVERT_DG_BROKER_FILE_ERROR", "指定したデータベース領域にあるDataguard Brokerファイルの一意の名前が見つかりませんでした。"},
 { "DISKGROUP_DISMOUNTED_ERROR", "指定したディスク・グループがマウントされていません。"},
 { "RECOVERY_AREA_SIZE_ERR", "リカバリ領域サイズは特定の範囲内の正の整数である必要があります。許容値の詳細は、Oracleのドキュメントを参照してください。" },
 { "WANT_TO_CONTINUE_OR_NOT", "続行する場合は「はい」を、続行しない場合は「いいえ」をクリックした後、「カスタマイズ」をクリックして変更します。" },
 { "RECOVERY_AREA_SIZE_WARN", "ディスク・グループ{0}の指定したフラッシュ・リカバリ領域のサイズは、データベース・サイズの2倍に満たないサイズです。" },
 { "RECOVERY_AREA_SIZE_WARN_1", "ディスク・グループ{0}上の使用可能な領域は、データベース・サイズの2倍に満たないサイズです。" },
 { "RECOVERY_AREA_SIZE_WARN_2", "ディスク・グループ{0}上の使用可能な領域は、指定したフラッシュ・リカバリ領域に満たないサイズです。" },
 { "RECOVERY_AREA_SIZE_WARN_3", "ディスク・グループ{0}の指定したフラッシュ・リカバリ領域のサイズは、データベース・サイズの2倍に満たないサイズです。" },
 { "RECOVERY_AREA_SIZE_WARN_ALL","{0}{1}{2}続行しますか。" },

/**
 *
 * Multiplexing
 *
*/
{    "MULTIPLEX_REDOLOGS_CONTROLFILES_TITLE", "Oracle Enterprise Manager ({0}) - 記憶域オプション: REDOログ・ファイルと制御ファイルの多重化"} ,
{ "MULTIPLEX_REDOLOGS_CONTROLFILES_HEADER", "記憶域オプション: REDOログ・ファイルと制御ファイルの多重化" },
{
 "MULTIPLEX_REDOLOGS_CONTROLFILES_INSTRUCTION",
 "フォルト・トレランスを高めるために、REDOログ・ファイルおよび制御ファイルを異なるディスク間にまたがる複数の場所に書き込むことをお薦めします。ここで1つ以上の場所を指定すると、REDOログ・ファイルおよび制御ファイルは、指定した場所に多重化されます。場所を指定しない場合、REDOログ・ファイルおよび制御ファイルは、データベース領域およびフラッシュ・リカバリ領域に多重化されます。"
},

{"MULTIPLEX_HEADER", "REDOログ・ファイルと制御ファイルの多重化" } ,
{ "LOCATION_1", "場所1" },
{ "LOCATION_2", "場所2" },
{ "LOCATION_3", "場所3" },
{ "LOCATION_4", "場所4" } ,
{ "LOCATION_5", "場所5" },
/**
 *
 * View REDOLOGS  and Control files
 *
*/
{   "VIEW_REDOLOGS_CONTROLFILES_TITLE", "Oracle Enterprise Manager ({0}) - 記憶域オプション - REDOログ・ファイルと制御ファイルの多重化: REDOログ・ファイルと制御ファイルの表示" } ,
{   "VIEW_REDOLOGS_CONTROLFILES_HEADER", "REDOログ・ファイルと制御ファイルの多重化: REDOログ・ファイルと制御ファイルの表示" } ,
{  "VIEW_REDOLOGS_CONTROLFILES_INSTRUCTION", "ターゲット・データベースには、次のREDOログ・ファイルおよび制御ファイルが含まれています。" },
{ "VIEW_REDOLOGS_CONTROLFILES", "REDOログ・ファイルと制御ファイルの表示" },
{ "VIEW_REDOLOGS_CONTROLFILES_INST_ON_MULTIPLEX","REDOログ・ファイルおよび制御ファイルが作成される場所を5箇所まで指定してください。フォルト・トレランスを高めるために、異なるディスクにまたがる場所に分散させることをお薦めします。" },
{ "VIEW_REDOLOGS_CONTROLFILES_INST_ON_MULTIPLEX_TIP",  "対象ファイルの数とサイズを決定するには、「REDOログ・ファイルと制御ファイルの表示」をクリックします。"  },
                 /**
 *
 * Tablespace storage customization
 *
 */
{
                  "CUSTOMIZE_DESTINATION_OPTIONS_TITLE",
                  "Oracle Enterprise Manager ({0}) - 記憶域オプション: 表領域記憶域のカスタマイズ"
                  },
{
                 "CUSTOMIZE_DESTINATION_OPTION_HEADER",
                  "記憶域オプション: 表領域記憶域のカスタマイズ"
                  },
                  {
                  "CUSTOMIZE_INSTRUCTION",
                   "すべての表領域の記憶域を上書きするか、次の表領域ごとに異なるディスク・グループを選択してください。"
                    },
                    { "CUSTOMIZE_DATAFILE_HEADER","表領域記憶域のカスタマイズ" },
{ "DATAFILES_HEADER", "表領域" },
{ "POPULATE_PROMPT", "すべての表領域の記憶域を設定" },

{
 "CUSTOMIZE_DESTINATION_OPTIONS_TITLE_ASM",
 "Oracle Enterprise Manager ({0}) - 記憶域オプション: 表領域記憶域のカスタマイズ"
 },
{
   "CUSTOMIZE_DESTINATION_OPTION_HEADER_ASM",
    "記憶域オプション: 表領域記憶域のカスタマイズ"
    },
   {
    "CUSTOMIZE_INSTRUCTION_ASM",
     "すべての表領域の記憶域を上書きするか、次の表領域ごとに異なるディスク・グループを選択してください。"
      },
 {"TABLESPACE_HEADER","表領域" },
 {"POPULATE_PROMPT_ASM", "すべての表領域の記憶域を設定"  },
 { "COL_NAME","ソース名" },
 { "COL_TO_LOCATION", "場所" },
{ "COL_STATUS", "ステータス" },
 { "COL_SIZE","サイズ(MB)" },
{ "COL_CONTENTS", "タイプ" },
{"CONTROLFILES_HEADER" ,"制御ファイル"} ,
{"LOGFILES_HEADER" ,"ログ・ファイル" },
{"COL_GROUP", "グループ" } ,
{"COL_MEMBER", "ソース・メンバー" },
{"TEMPFILES_HEADER", "一時ファイル" },

 { "DEST_FILE_ERR",
       "名前の後に指定された理由のため、次のディスク・グループの指定は使用できません。",
        },

 { "DEST_FILE_INVALID", "ファイルの場所またはディレクトリ・パスが無効です。"  },
{"DEST_DIR_PERMISSION", "指定したユーザーには、これらのファイルまたはディレクトリの作成に必要な書込み権限がありません。"},
{ "DEST_FILE_OVER_WRITE_SOURCE","ソース・データベース・ファイルは次のファイルに上書きされます: "   },
{ "DEST_FILE_SIZE_TOO_LARGE","これらのファイルの合計サイズは{0}KBで、指定したディスク・ボリュームで使用可能な領域{1}KBを超えています。" },
{  "DEST_FILE_DUPLICATE", "これらのディスク・グループ名は、多重化される複数の場所に使用されています。" },
{ "DEST_FILE_LOCATION_EMPTY","ディスク・グループ名は空にできません。"},
{ "DEST_FILE_INVALID_CHAR", "これらのファイルの場所またはディレクトリ・パスに無効な文字が含まれています。"},
{ "DEST_FILE_DISMOUNTED", "これらのディスク・グループはマウントされていないか無効です。"},
{	  "DEST_FILE_EXIST","次のファイルはすでに存在しており、上書きされます: " },
{ "DEST_FILE_WARN", "次のファイルについて指定された案件を調査してください: ",},
{ "DEST_FILE_EXIST_MORE", "これらのファイルはすでに存在しており、上書きされます。" },
{ "DEST_DIR_NEW","これらのファイルに対するディレクトリは存在しません。自動的に作成されます。",  },
 { "DIR_OBJ_PATH_NEW", "これらのディレクトリ・オブジェクトのディレクトリ・パスは存在しません。自動的に作成されます。",    },
{

                  "VIEW_RECOVERY_RELATED_FILES_TITLE",
                  "Oracle Enterprise Manager ({0}) - 記憶域オプション: リカバリ関連ファイルの表示"
                  },
{
                "VIEW_RECOVERY_RELATED_FILES_HEADER",
                 "記憶域オプション: リカバリ関連ファイルの表示"
                 },
{
                  "VIEW_RECOVERY_RELATED_FILES_INSTRUCTION",
                    "ターゲット・データベースは、次のリカバリ関連ファイルにアクセスできます。「フラッシュ・リカバリ領域を設定してリカバリ関連ファイルを移行」オプションを選択した場合、これらのファイルはASMに移行されます。" },
  { "VIEW_RECOVERY_RELATED_FILES", "リカバリ関連ファイルの表示" },
{
  "TYPE", "タイプ" },
{

  "TYPE_ARCHIVED_LOG",
  "アーカイブ・ログ"},
{
  "TYPE_BACKUP_PIECE",
  "バックアップ・ピース"},
{
  "TYPE_DATAFILE_COPY",
  "データファイル・コピー"
}, { "TYPE_CONTROLFILE_COPY", "制御ファイル・コピー"},
{

  "MIGRATE_DIFFERENT_ARCHIVE_LOGS_TITLE",
  "Oracle Enterprise Manager ({0}) - 記憶域オプション: 異なるアーカイブ・ログ・ファイルの移行"

},

 {
"MIGRATE_DIFFERENT_ARCHIVE_LOGS_HEADER", "記憶域オプション: 異なるアーカイブ・ログ・ファイルの移行"
},

{"MIGRATE_DIFFERENT_ARCHIVE_LOGS_INSTRUCTION",  "フォルト・トレランスを高めるために、REDOログ・ファイルおよび制御ファイルを異なるディスク間にまたがる複数の場所に書き込むことをお薦めします。"},

{"ARCHIVE_LOGS_HEADER",  "異なるアーカイブ・ログ・ファイルの移行" },
{"ARCHIVE_LOGS_NAME","名前" },
{"ARCHIVE_LOGS_VALUE", "値" },
/**
 *
 * Schedule
 *
*/

{
            "SCHEDULE_TITLE",
           "Oracle Enterprise Manager ({0}) - データベースのASMへの移行: スケジュール"
           },

{
            "SCHEDULE_HEADER",
             "データベースのASMへの移行: スケジュール"
             },

              {
              "SCHEDULE_INSTRUCTION",
               "移行ジョブの名前と説明を指定してください。ジョブを開始する日付を指定してください。"
                },
                {
                "JOB_HEADER",
                 "ジョブ名と説明"
                   },
                  { "JOB_NAME_PROMPT","ジョブ名" },
                  { "DEFAULT_JOB_NAME_PREFIX", "ASMMigrate" },
 { "JOB_NAME_EMPTY", "ジョブ名は必須です。"},
 { "JOB_NAME_EXIST", "指定したジョブ名はすでにリポジトリに存在します。" },

 /**
 *
 * Review
 *
*/

{
            "REVIEW_TITLE",
           "Oracle Enterprise Manager ({0}) - データベースのASMへの移行: 確認"
           },

{
            "REVIEW_HEADER",
             "データベースのASMへの移行: 確認"
                      },
{
 "OVERVIEW_NEW_BS",
"ホスト{1}のデータベース{0}は、Oracleホーム{2}の自動ストレージ管理に移行されます。"
  },

             { "DETAILS_HEADER", "移行する表領域とファイル" },
             { "DATABASE_CONFIGURATION_HEADER", "データベース構成" },
             { "MIGRATION_SPECIFICATION_HEADER", "移行の指定" },

             { "JOB_NAME","ジョブ名" },
             { "JOB_SCHEDULE","スケジュール済" },
             { "IMMEDIATELY","即時" },
             { "REVIEW_SOURCE_HEADER", "ソース・データベース" },
             { "DATABASE_USERNAME","データベース・ユーザー名" },
             { "HOST_USERNAME", "ホスト・ユーザー名" },
             { "MIGRATE_RECOVERY_FILES","リカバリ関連ファイルの移行" },
             { "RECOVERY_FILES", "リカバリ関連ファイル" },
             { "RECOVERY_AREA_SIZE","フラッシュ・リカバリ領域サイズ(MB)" },
             { "TEMP_LOG_LOCATION","作業ディレクトリ" },
             { "UNIQUE_SPFILE_NAME", "作成するSPFILE" },
             { "BLOCK_CHANGE_TRACKING", "ブロック変更トラッキング" },
             { "FLASHBACK_DATABASE", "データベースをフラッシュバック" },

             { "ARCHIVING_MODE", "アーカイブ・モード" },
             { "MIGRATION_TYPE", "移行タイプ" },
             { "MIGRATE_ARCHIVED_LOGS", "アーカイブ・ログ・ファイルをフラッシュ・リカバリ領域に移行" },

           /**
            * Submit confirmation Page Labels
           */
             {
              "SUBMIT_CONFIRMATION_TITLE",
              "Oracle Enterprise Manager ({0}) - データベースのASMへの移行: 確認"
              },
             {
              "SUBMIT_CONFIRMATION_HEADER",
               "データベースのASMへの移行: 確認"
                        },

           /**
            * Submit result Page Name
           */

              {    "SUBMIT_SUC_TITLETEXT", "発行の成功"},

           { "SUBMIT_SUC_MESSAGE",
  "移行リクエストが正常に発行されました。「ステータスの表示」をクリックして移行ジョブのステータスを表示してください。「OK」をクリックすると、このセッションが終了します。{0}" },

            {
"SUBMIT_SUC_MESSAGE_1" ,
  "ターゲット・データベースはEnterprise Managerのリポジトリを管理しているため、データベースの停止時間中は、ジョブ・ステータスの表示や一部のEnterprise Manager操作の実行ができません。リポジトリ・データベースの停止時間中に移行ジョブ・プロセスをチェックするには、指定した作業ディレクトリの下にあるログ・ファイルを参照できます。"
},
          {
          "SUBMIT_ERROR_TITLE",
          "Oracle Enterprise Manager ({0}) - データベースのASMへの移行: エラー"
          },
         { "SUBMIT_ERROR_HEADER", "データベースのASMへの移行: エラー"},
         { "SUBMIT_FAIL", "移行Beanオブジェクトが無効です。発行に失敗しました。"},
         { "UNSUPPORTED_FILE_PATH", "サポートされていないファイル・パスが検出されました。"},
 { "PLSQL_EXCEPTION_IN_REMOTE_OPS", "リモート操作の際にSQLまたはPL/SQL例外が発生しました。詳細を確認するためソース・ホストで、追跡を行うPerlスクリプトをEnterprise ManagerエージェントのDEBUGモードに設定(emagent_perl.trc)します。"},
   };
   //END OF PROPERTIES
} //End ConvertMsg_ja file.
