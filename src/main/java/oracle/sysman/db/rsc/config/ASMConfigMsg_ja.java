/*
 * Supplies the Japanese text for a storage-management setup flow as a ListResourceBundle, a fixed
 * table of key and value pairs. The table holds field labels, step names, instructions, validation
 * errors and job status messages. Callers look up a key through the ResourceBundle API. The
 * inherited ResourceBundle code calls getContents and builds its lookup map from the returned
 * rows. No other state is kept. Some values carry numbered placeholders such as {0} and {1}, so
 * the caller must fill them in before the text is shown.
 */
package oracle.sysman.db.rsc.config;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for a Japanese locale by the _ja suffix on the
 * shared base name ASMConfigMsg. The class must stay public with its implicit no-argument
 * constructor, because the bundle loader creates it by reflection. A key that is missing here is
 * looked up in the parent bundle, which is the base name without a suffix, if such a class exists.
 */
public class ASMConfigMsg_ja extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this method, normally once per loaded bundle, and turns each row into
   * a map entry. Every key must be a non-null String and every value non-null, or building the
   * lookup fails. If a key appears twice, the later row replaces the earlier one in the map.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the static table itself rather than a copy, so every call hands back the same array.
    return contents;
  }

  static final Object[][] contents = {
  
    { "CREATE_ASM",                "自動ストレージ管理の作成"},
    { "GENERAL",                   "一般"},
    { "CONF_SETTINGS",             "構成設定"},
    { "SELECT_HOST",               "ホストの選択"},
    { "SELECT_DESTINATION",        "宛先の選択"},
    { "SELECT_LISTENER",           "リスナーの選択"},
    { "SELECT_ORA_HOME",           "Oracleホームの選択"},
    { "SELECT_ORA_HOME_INSTR",     "ASMインスタンスのOracleホームを指定します。ASMは、データベースとは別のOracleホームに構成することをお勧めします。バージョン11.2以降では、ASMの作成はグリッド・インフラストラクチャ・ホームからのみ可能です。"},
    { "REVIEW",                    "確認"},
    { "DEFAULT",                   "デフォルト"},
    { "OVERVIEW_1",                "自動ストレージ管理(ASM)は、Oracleデータベースの統合ボリューム・マネージャおよびファイルシステムです。これにより、ファイルおよびディスク・ドライブの管理が不要になります。ASMをデータベースの記憶域として使用するには、データベース・ホスト上に構成されたASMインスタンスとディスク・グループが必要です。"},
    { "OVERVIEW_2",                "Enterprise Managerは、ASMインスタンスとディスク・グループの作成手順を自動化します。Enterprise Managerを使用したASMの監視に必要なリスナーも必要に応じて構成します。これらは、Enterprise ManagerのASM管理画面で後から変更可能です。"},
    { "HOST",                      "ホスト"},      
    { "ORACLE_HOME",               "Oracleホーム"},
    { "USERNAME",                  "ユーザー名"},   
    { "PASSWORD",                  "パスワード"},   
    { "CONFIRM_PASSWORD",          "パスワードの確認"},
    { "HOST_CREDS",                "ホスト資格証明"},
    { "CLUSTER_CREDS",             "クラスタ資格証明"},
    { "ASM_CREDS",                 "ASM資格証明"},  
    { "HOST_CREDS_INSTR",          "サーバーにインストールされたOracleの所有者であるユーザーのホスト資格証明を指定してください。"},
    { "CLUSTER_CREDS_INSTR",       "クラスタにインストールされたOracleの所有者ユーザーのクラスタ資格証明を指定してください。"},
    { "ASM_CREDS_INSTR",           "ASMインスタンスのSYSユーザーは自動的に作成されます。このユーザーのパスワードを指定してください。"},
    { "ASMSNMP_CREDS",             "ASMSNMPパスワード"},
    { "ASMSNMP_CREDS_INSTR",       "ASMインスタンスの監視には、SYSDBA権限を持った、より権限の低いASMSNMPユーザーを使用することをお勧めします。ASMSNMPパスワードを指定してください。"},
    { "MEMBER_NODES",              "メンバー・ノード"},             
    { "MEMBER_NODES_INSTR",        "次に示すのは、ASMの構成先となるクラスタを構成しているノードです。"},
    { "INIT_PARAMS",               "初期化パラメータ"},        
    { "INIT_PARAMS_INSTR",         "ASMインスタンスの初期化パラメータを指定してください。指定したパラメータは、Enterprise ManagerのASM管理ページで後から変更できます。"},
    { "DISK_DISCOVERY_PATH",       "ディスク検出パス"},          
    { "DISK_DISCOVERY_PATH_TIP",   "新規ディスクがディスク・グループに追加されたときに、ASMが検出対象となる一連のディスクを制限するために使用するパスのカンマ区切りリスト。ディスク文字列は、ディスクを含むディレクトリではなく、ディスクのパスと一致する必要があります。たとえば、/dev/rdsk/*のように指定します。指定しない場合は、デフォルトでプラットフォーム固有のパスが使用されます。"},
    { "ADVANCED",                  "詳細"},                   
    { "DIAG_DEST",                 "診断先"},
    { "MEMORY_TARGET",             "メモリー・ターゲット(MB)"},     
    { "SHARED_POOL_SIZE",          "共有プール・サイズ(MB)"},
    { "LARGE_POOL_SIZE",           "ラージ・プール・サイズ(MB)"},
    { "LISTENER_CONFIG",           "リスナー構成"},                         
    { "LISTENER_CONFIG_INSTR",     "ASMインスタンスに対して構成されるリスナーの名前とポートを指定してください。"},
    { "LISTENER_NAME",             "リスナー名"},  
    { "DEF_LISTENER_INSTR",        "作成したASMインスタンスは、Oracleホームから実行中のデフォルト・リスナーに登録されます。"},
    { "PORT",                      "ポート"},     
    { "DISK_GROUPS",               "ディスク・グループ"},     
    { "NO_DISKS_FOUND",            "ディスクが見つかりません"},
    { "NUM_OF_DISKS",              "ディスク数"},
    { "DISK_GROUPS_ALT_TEXT",      "ディスク・グループが指定されていません"},
    { "DG_NAME",                   "ディスク・グループ名"},     
    { "SIZE",                      "サイズ(MB)"},       
    { "REDUNDANCY",                "冗長性"},               
    { "EXTERNAL",                  "外部"},
    { "HIGH",                      "高"},
    { "NORMAL",                    "標準"},
    { "SELECT_MEMBER_DISKS",       "メンバー・ディスクの選択"},          
    { "CONFIGURE",                 "構成"},
    { "REMOVE",                    "削除"},
    { "CONF_DISK_GROUP",           "ディスク・グループの構成"},        
    { "DEF_LSNR_PORT",             "デフォルト・リスナー・ポート"},                   
    { "DISKGROUP",                 "ディスク・グループ"},     
    { "SPFILE_LOC",                "サーバー・パラメータ・ファイルの位置"},               
    { "SPFILE_LOC_INSTR",          "ASMバージョン11.2以降では、パラメータ・ファイルはディスク・グループ内に格納することをお勧めします。パラメータ・ファイルの格納先となるディスク・グループを指定するには、上の表からディスク・グループを1つ選択します。"},                
    { "NOT_SPECIFIED",             "指定されていません"},        
    { "USE_STORE_SPFILE",          "パラメータ・ファイルの格納に使用"},                                 
    { "TARGET_TYPE",               "ターゲット・タイプ"},
    { "CLUSTER",                   "クラスタ"},                       
    { "CLUSTER_OP_CONF_MSG",       "選択したホスト\"{0}\"はクラスタ\"{1}\"の一部です。自動ストレージ管理を作成する場所を指定してください。"},
    { "HOST_OP_ONLY",              "指定したホストのみ"},           
    { "CLUSTER_OP",                "クラスタ内のすべてのホスト上"},
    { "VERSION",                   "バージョン"},
    { "ORA_HOME_ALTER_TEXT",       "Oracleホームが見つかりません"},
    { "LSNR_CONFIGURATION",        "リスナーを構成中"},   
    { "ASM_CREATION",              "自動ストレージ管理を作成中"},
    { "POST_CREATION_SCRIPTS",     "作成後スクリプトを実行中"},   
    { "ASM_TGT_ADDITION",          "自動ストレージ管理ターゲットを追加中"},   
    { "ORA_HOME_VERIFICATION",     "Oracleホームを検証中"},                 
    { "DISK_DISC_PATH_VERIFICATION", "ディスク検出パスを検証中"},
    { "OPTIONS_VERIFICATION",      "ASMオプションを検証中"},    
    { "SPECIFY_HOST",              "ホストを指定してください"},
    { "HOST_NOT_EM_TARGET",        "指定したホストは、有効なEnterprise Managerターゲットではありません。"},
    { "HOST_TYPE_NOT_IDENTIFIED",  "ホスト・タイプを特定できません。操作をやりなおしてください。"},
    { "DBCA_NOT_EXIST",            "Oracleホーム\"{0}\"のDBCAが無効です。"},                
    { "INVALID_ORACLE_HOME",       "Oracleホーム\"{0}\"が無効です。"},
    { "ASM_ALREADY_CONFIGURED",    "自動ストレージ管理がすでにクラスタに構成されています。"},
    { "CLUSTER_CHK_FAILED",        "クラスタのチェックに失敗しました。"},    
    { "SPECIFY_SYS_PASSWORD",      "SYSパスワードを指定してください。"},                 
    { "SYS_PASSWORDS_NO_MATCH",    "指定されたSYSパスワードが一致しません。"},            
    { "SPECIFY_ASMSNMP_PASSWORD",  "ASMSNMPパスワードを指定してください。"},              
    { "ASMSNMP_PASSWORDS_NO_MATCH", "指定されたASMSNMPパスワードが一致しません。"},     
    { "SPECIFY_DISK_DISC_PATH",       "ディスク検出パスを指定してください。"},      
    { "NOT_SHARED_LOCATION",          "\"{0}\"は共有の場所ではありません。"},
    { "DIR_NOT_EXIST",                "ディレクトリ\"{0}\"がホスト\"{1}\"に存在しません。"},    
    { "TARGET_TYPE_INVALID" ,         "URLのターゲット・タイプが無効です"},
    { "ASM_INST_ALREADY_RUNNING",     "ASMインスタンスがすでに実行中です。"},          
    { "DG_NAME_EXISTS",               "ディスク・グループ名が重複しています。"},           
    { "LP_UNSET_MEM_TARGET",          "ラージ・プール・サイズを設定する場合は、メモリー・ターゲットを0に設定してください"},
    { "SP_UNSET_MEM_TARGET",          "共有プール・サイズを設定する場合は、メモリー・ターゲットを0に設定してください"},
    { "MEM_TARGET_LOW_LIMIT",         "ターゲット・メモリーは272 MB以上である必要があります"},
    { "LARGE_POOL_LOW_LIMIT",         "ラージ・プール・サイズは12 MB以上にする必要があります"},
    { "SHARED_POOL_LOW_LIMIT",        "共有プール・サイズは40 MB以上にする必要があります"},
    { "MEM_TARGET_ZERO",              "ラージ・プール・サイズおよび共有プール・サイズを設定せずに、ターゲット・メモリーを0に設定することはできません"},   
    { "NO_FORCE_FOR_NONMEMBER",       "「使用の強制」オプションは、MEMBERディスクにのみ指定できます。"},
    { "FORCE_FOR_MEMBER",            "MEMBERディスクが追加できるのは、「使用の強制」オプションが指定された場合だけです"},
    { "DISK_DISC_PATH_ALTERED",       "ディスク検出パスが変更されました。ディスク・グループを再作成する必要があります"},         
    { "VALIDATION_WARNING", "検証警告"},
    { "ASM_CREATION_NOT_SUPPORTED", "このバージョンのEnterprise Managerでは、11.2より前のバージョンを使用したOracleホームからASMを作成することはできません"},        
    { "DG_FORSPFILE_NOT_SPECIFIED", "サーバー・パラメータ・ファイルの格納先となるディスク・グループを指定してください"},   
    { "CREATE_ASM_JOB_DESC",          "自動ストレージ管理の作成"}, 

    { "JOB_SUBMIT_SUC",               "自動ストレージ管理作成ジョブが正常に発行されました。"}, 
    { "ASM_INST_MOUNT_SUC",           "ASMインスタンスが正常にマウントされました"},
    { "ASM_INST_MOUNT_FAIL",          "ASMインスタンスのマウントに失敗しました"},
    { "ASM_INST_STOP_FAIL",           "ASMインスタンスが停止できません"},
    { "ASM_INST_STOP_SUC",            "ASMインスタンスが正常に停止しました"},                                                                 
    { "ASM_CONF_SUC",                 "ASMが正常に構成されました"},                                    
    { "ASM_CONF_FAIL",                "ASM構成が失敗しました"},                                             
    { "ASM_CONF_DG",                  "ディスク・グループの構成"},                               
    { "RCONFIG_KEY_FILES_COPY_SUC",   "パスワード・キー・ファイルはホスト\"{0}\"に正常にコピーされました。"},
    { "RCONFIG_KEY_FILE_COPY_FAIL",   "パスワード・キー・ファイルをホスト\"{0}\"にコピーできませんでした。"},
    { "ASM_TARGET_ADD_SUC",           "ASMターゲット\"{0}\"は正常に追加されました。"},                     
    { "ASM_TARGET_ADD_FAIL",          "ASMターゲット\"{0}\"の追加に失敗しました。"},                      
    { "ASM_TARGETS_ADD_FAIL",         "ASMターゲットの追加に失敗しました。"},                  
    { "ERROR_FINDING_ASM_SID",        "ASMインスタンスの検索中にエラーが発生しました。"}
    
  };
  
}
