/*
 * Japanese display texts for the automatic storage management monitoring target: property and
 * credential labels, metric and column names, and alert message patterns. They are held as
 * key/value pairs in one static two-dimensional array. The standard ListResourceBundle machinery
 * calls getContents to read that array and answers key lookups from it. Keys that are not listed
 * here resolve through the parent bundle chain that ResourceBundle.getBundle builds from the base
 * name, so this class only has to carry the translated entries. Many values are patterns with
 * numbered placeholders such as {0} and {1}, which the caller fills with arguments when it formats
 * a message.
 */
package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Supplies the Japanese resources for the base bundle name oracle.sysman.db.rsc.osm_instanceMsg.
 * ResourceBundle.getBundle finds this class by appending the _ja locale suffix to that base name.
 * Key lookup, the key enumeration and parent fallback all come from ListResourceBundle; the only
 * thing this class supplies is the contents table. Every value in the table is a string literal,
 * so getString succeeds for each key here without a ClassCastException. A key that is absent from
 * this class and from every parent raises MissingResourceException.
 */
public class osm_instanceMsg_ja extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when it first builds its internal lookup map and then answers
     * later lookups from that map. Editing the table therefore only takes effect for bundles
     * loaded after the class is loaded again. Each row must be a two-element array whose first
     * element is a String key, because the library reads element 0 as the key and element 1 as the
     * value.
     */
    public Object[][] getContents()
    {
	// Returns the shared static table itself, not a freshly built one, so repeated calls return
	// the same array object.
	return contents;

    }
    
    static final Object[][] contents =
    {
    
   
    //International emagent variable message translatable strings start here   
    {"EMAGENT_DEFAULT_MESSAGE","{0}の値は{1}です"},
    {"EMAGENT_DEFAULT_MESSAGE_WITH_KEY","{1}の{0}の値は{2}です"},
    
    //Target type display name
    {"oracle_storage_manager","自動ストレージ管理"},
    
     // inpar property labels
     
    {"oracle_database_OracleHome_iprop","Oracleホーム・パス"},
    {"oracle_database_UserName_iprop","ユーザー名"},
    {"oracle_database_password_iprop","パスワード"},
    {"oracle_database_role_iprop","ロール"},
    {"oracle_database_MachineName_iprop","マシン名"},
    {"oracle_database_Port_iprop","ポート"},
    {"oracle_database_SID_iprop","SID"},
    {"oracle_database_SvcName_iprop","ASMサービス名"},
    {"oracle_database_trace_iprop","Perlトレース・レベル"},
    
    
    //Availability metric columns 
    {"osm_instance_resp","レスポンス"},
    {"resp_oraerr","ORA- エラー"},
    
    {"osm_instance_resp_status","ステータス"},
    {"osm_instance_diskgroup_usage","ディスク・グループの使用量"},
    {"osm_instance_type","冗長性"},
    
    {"osm_instance_total_mb","サイズ(MB)"},
    {"osm_instance_free_mb","ディスク・グループ空き領域(MB)"},
    {"osm_instance_used_pct","ディスク・グループ使用率%"},  
     {"osm_instance_dg_name","ディスク・グループ名"},
     {"osm_instance_102_used_pct","安全に使用可能なディスク・グループ使用率%"},  
     {"osm_instance_mirror_free_mb","安全障害リカバリに必要な空きMB"}, 
     {"osm_instance_usable_file_mb","ディスク・グループ使用可能空き領域(MB)"},
     {"osm_instance_usable_total_mb","使用可能サイズ(MB)"},
     {"osm_instance_redundancy_factor","冗長性要素"},
     {"osm_instance_disk_path","ディスク・パス"},
     {"osm_instance_disk_name","ディスク名"},    
     {"osm_instance_disk_number","ディスク番号"},
     {"osm_instance_group_number","グループ番号"},
     {"osm_instance_group_name","グループ名"},
     {"osm_instance_database_diskgroup_usage","データベース・ディスク・グループ使用率"},
     {"osm_instance_db_name","データベース名"},
     
     {"osm_instance_total_bytes","合計バイト数"}, 
      //Disk performance metrics
     {"osm_instance_inst_disk_performance","インスタンス・ディスク・パフォーマンス"},
     {"osm_instance_inst_id","インスタンスID"},
     {"osm_instance_read_write_errs","読取り/書込みエラー"},
     {"osm_instance_read_response_time","読取りレスポンス時間"},
     {"osm_instance_write_response_time","書込みレスポンス時間"},
     {"osm_instance_io_response_time","I/Oレスポンス時間"},
     
     {"osm_instance_reads","読取り"},
     {"osm_instance_writes","書込み"},
     {"osm_instance_io_ps","IOPS"},
     {"osm_instance_read_throughput","読取りスループット"},
     {"osm_instance_write_throughput","書込みスループット"},
     {"osm_instance_io_throughput","I/Oスループット"},
     {"osm_instance_io_size_mb","I/Oサイズ(MB)"},
     {"osm_instance_read_size_mb","読取りサイズ(MB)"},
     {"osm_instance_write_size_mb","書込みサイズ(MB)"},
     
    //clustered disk performance
     {"osm_instance_disk_performance","クラスタ・ディスク・パフォーマンス"},
     {"osm_instance_response_time","I/Oレスポンス時間"},
     {"osm_instance_reads_ps","読取り/秒"},
     {"osm_instance_writes_ps","書込み/秒"},      
     {"osm_instance_io_per_sec","1秒当たりのI/O"},   
     {"osm_instance_writes_throughput","書込みスループット"},  
     
     {"osm_instance_inst_disk_group_performance","インスタンス・ディスク・グループ・パフォーマンス"},
     {"osm_instance_single_instance_disk_group_performance","単一インスタンス・ディスク・グループ・パフォーマンス"},
     {"osm_instance_disk_group_performance","クラスタ・ディスク・グループ・パフォーマンス"},
     
     
     
     {"oracle_database_alertLog","アラート・ログ"},
     {"oracle_database_alertLog_timeLine","タイムスタンプ/行番号"},
     {"oracle_database_alertLog_genericErrStack","アラート・ログ・エラー・スタック"},
     {"oracle_database_alertLog_archiveHungErrStack","アーカイブ・ハング・エラー・スタック"},
     
     {"oracle_database_alertLog_blockCorruptErrStack","データ・ブロック破損エラー・スタック"},
     {"oracle_database_alertLog_sessTerminateErrStack","セッション終了エラー・スタック"},
     {"oracle_database_alertLog_mediaFailureErrStack","メディア障害のエラー・スタック"},
     {"oracle_database_alertLog_traceFileName","アラート・ログ・エラー・スタックのトレース・ファイル名"},
      {"oracle_database_alertLog_fileName","アラート・ログ名"},
     //Metric column labels
     {"alertLogStatus","アラート・ログ・エラー・ステータス"},
     {"alertLogStatus_genericErrors","一般的なアラート・ログ・エラー・ステータス"},
     
     {"alertLogStatus_archiveHungErrors","アーカイバ・ハングのアラート・ログ・エラー・ステータス"},
     {"alertLogStatus_blockCorruptErrors","データ・ブロック破損のアラート・ログ・エラー・ステータス"},
     {"alertLogStatus_blockCorruptErrors_sht","データ・ブロック破損のエラー・ステータス"},
     
     {"alertLogStatus_sessTerminateErrors","セッション終了のアラート・ログ・エラー・ステータス"},
     {"alertLogStatus_sessTerminateErrors_sht","セッション終了のエラー・ステータス"},
     
     {"alertLogStatus_mediaFailureErrors","メディア障害のアラート・ログ・エラーのステータス"},
     {"alertLogStatus_mediaFailureErrors_sht","メディア障害のエラー・ステータス"},
     
     //ADR Alert Log
     {"oracle_database_alertLogContent","アラート・ログの内容"},
     {"oracle_database_alertLog_content","コンテンツ"},
      
     {"adrAlertLogIncidentError","インシデント"},
     {"adrAlertLog_timeLine","時間/行番号"},
     {"adrAlertLog_genericIncidentErrStack","一般的なインシデント"},
     {"adrAlertLog_genericInternalErrStack","一般的な内部エラー"},
     {"adrAlertLog_sessTerminateErrStack","セッションの終了"},
     {"adrAlertLog_internalSqlErrStack","内部SQLエラー"},
     {"adrAlertLog_accessViolationErrStack","アクセス違反"},
     {"adrAlertLog_redoLogCorruptionErrStack","REDOログの破損"},
     {"adrAlertLog_fileAccessErrStack","ファイル・アクセス・エラー"},
     {"adrAlertLog_inconsistentDbStateErrStack","DBの不整合状態"},
     {"adrAlertLog_oraBlockCorruptErrStack","Oracleのデータ・ブロックの破損"},
     {"adrAlertLog_deadlockErrStack","デッドロック"},
     {"adrAlertLog_outOfMemoryErrStack","メモリー不足"},
     {"adrAlertLog_clusterErrStack","クラスタ・エラー"},
     {"adrAlertLog_traceFileName","アラート・ログ・エラーのトレース・ファイル"},
     {"adrAlertLog_errCodes","参照されたエラー・コード"},
     {"adrAlertLog_fileName","アラート・ログ名"}, 
     {"adrAlertLog_impact","影響"}, 
     {"adrAlertLog_incidentId","インシデントID"},
     {"adrAlertLogOperationalError","操作エラー"},
     {"adrAlertLog_genericOperationalErrStack","一般的な操作エラー"},
     {"adrAlertLog_archiveHungErrStack","アーカイバ・ハング"},
     {"adrAlertLog_blockCorruptErrStack","データ・ブロックの破損"},
     {"adrAlertLog_mediaFailureErrStack","メディア障害"},
     {"adrAlertLogCheckerFailure","チェッカ障害"},
     {"adrAlertLog_genericCheckerFailureErrStack","チェッカ障害検出"},
     {"adrAlertLog_numberOfFailures","失敗数"},
     
     
     
     {"adrAlertLogIncidentErrorStatus","インシデント・ステータス"},
     {"adrAlertLogStatus_genericIncidentErrors","一般的なインシデント・ステータス"},
     {"adrAlertLogStatus_genericInternalErrors","一般的な内部エラー・ステータス"},
     {"adrAlertLogStatus_sessTerminateErrors","セッション終了のステータス"},
     {"adrAlertLogStatus_internalSqlErrors","内部SQLエラー・ステータス"},
     {"adrAlertLogStatus_accessViolationErrors","アクセス違反ステータス"},
     {"adrAlertLogStatus_redoLogCorruptionErrors","REDOログの破損ステータス"},
     {"adrAlertLogStatus_fileAccessErrors","ファイル・アクセス・エラー・ステータス"},
     {"adrAlertLogStatus_inconsistentDbStateErrors","DBの不整合状態ステータス"},
     {"adrAlertLogStatus_oraBlockCorruptErrors","Oracleのデータ・ブロック破損ステータス"},
     {"adrAlertLogStatus_deadlockErrors","デッドロック・ステータス"},
     {"adrAlertLogStatus_outOfMemoryErrors","メモリー不足ステータス"},
     {"adrAlertLogStatus_clusterErrors","クラスタ・エラー・ステータス"},
     {"adrAlertLogOperationalErrorStatus","操作エラー・ステータス"},
     {"adrAlertLogStatus_genericOperationalErrors","一般的な操作エラー・ステータス"},
     {"adrAlertLogStatus_archiveHungErrors","アーカイバ・ハング・ステータス"},
     {"adrAlertLogStatus_blockCorruptErrors","データ・ブロック破損ステータス"},
     {"adrAlertLogStatus_mediaFailureErrors","メディア障害ステータス"},
     
     //Alert message strings start here
     
     {"adrAlertLog_genericIncidentErrStack_alertmessage","時間/行番号: {2}でインシデント({0})が{1}で検出されました。"},
     {"adrAlertLog_genericInternalErrStack_alertmessage","時間/行番号: {2}で内部エラー({0})が{1}で検出されました。"},
     {"adrAlertLog_sessTerminateErrStack_alertmessage","時間/行番号: {1}でセッション終了が{0}で検出されました。"},
     {"adrAlertLog_internalSqlErrStack_alertmessage","時間/行番号: {1}で内部SQLエラーが{0}で検出されました。"},
     {"adrAlertLog_accessViolationErrStack_alertmessage","時間/行番号: {1}でアクセス違反が{0}で検出されました。"},
     {"adrAlertLog_redoLogCorruptionErrStack_alertmessage","時間/行番号: {1}でREDOログの破損が{0}で検出されました。"},
     {"adrAlertLog_fileAccessErrStack_alertmessage","時間/行番号: {1}でファイル・アクセス・エラーが{0}で検出されました。"},
     {"adrAlertLog_oraBlockCorruptErrStack_alertmessage","時間/行番号: {1}でOracleのデータ・ブロック破損が{0}で検出されました。"},
     {"adrAlertLog_deadlockErrStack_alertmessage","時間/行番号: {1}でデッドロックが{0}で検出されました。"},
     {"adrAlertLog_outOfMemoryErrStack_alertmessage","時間/行番号: {1}でメモリー不足が{0}で検出されました。"},
     {"adrAlertLog_clusterErrStack_alertmessage","時間/行番号: {1}でクラスタ・エラーが{0}で検出されました。"},
     
     {"adrAlertLog_genericOperationalErrStack_alertmessage","時間/行番号: {2}で操作エラー({0})が{1}で検出されました。"},
     {"adrAlertLog_mediaFailureErrStack_alertmessage","時間/行番号: {1}でメディア障害が{0}で検出されました。"},
     
     {"adrAlertLog_genericCheckerFailureErrStack_alertmessage","ヘルス・チェッカによって、{1}に{0}件の新しい障害が見つかりました。時間/行番号: {2}。"},
     
     {"adrAlertLogStatus_genericIncidentErrors_alertmessage","アラート・ログで{0}の明確なインシデントが検出されました。"},
     {"adrAlertLogStatus_genericInternalErrors_alertmessage","アラート・ログで一般的な内部エラーが検出されました。"},
     {"adrAlertLogStatus_sessTerminateErrors_alertmessage","アラート・ログでセッション終了が見つかりました。"},
     {"adrAlertLogStatus_internalSqlErrors_alertmessage","アラート・ログで内部SQLエラーが検出されました。"},
     {"adrAlertLogStatus_accessViolationErrors_alertmessage","アラート・ログでアクセス違反エラーが検出されました。"},
     {"adrAlertLogStatus_redoLogCorruptionErrors_alertmessage","アラート・ログでREDOログの破損エラーが検出されました。"},
     {"adrAlertLogStatus_fileAccessErrors_alertmessage","アラート・ログでファイル・アクセス・エラーが検出されました。"},
     {"adrAlertLogStatus_inconsistentDbStateErrors_alertmessage","アラート・ログでDBの不整合状態エラーが検出されました。"},
     {"adrAlertLogStatus_oraBlockCorruptErrors_alertmessage","アラート・ログでOracleのデータ・ブロック破損エラーが検出されました。"},
     {"adrAlertLogStatus_deadlockErrors_alertmessage","アラート・ログでデッドロックが検出されました。"},
     {"adrAlertLogStatus_outOfMemoryErrors_alertmessage","アラート・ログでメモリー不足エラーが検出されました。"},
     {"adrAlertLogStatus_clusterErrors_alertmessage","アラート・ログでクラスタ・エラーが検出されました。"},
     {"adrAlertLogStatus_genericOperationalErrors_alertmessage","アラート・ログで{0}の明確な操作エラーが検出されました。"},
     {"adrAlertLogStatus_archiveHungErrors_alertmessage","アラート・ログでアーカイバ・ハング・エラーが検出されました。"},
     {"adrAlertLogStatus_blockCorruptErrors_alertmessage","アラート・ログでデータ・ブロック破損エラーが検出されました。"},
     {"adrAlertLogStatus_mediaFailureErrors_alertmessage","アラート・ログでメディア障害エラーが見つかりました。"},
     
     // Metric column display name translatable strings
     {"disk_status","ディスク・ステータス"},
     {"osm_instance_disk_mode_status","ディスク・モード・ステータス"},
     {"disk_status_rollup","オフライン・ディスク数"},
     {"osm_instance_delta_offline","デルタ・オフライン・ディスク"},
     
     
     //OFS
     {"ofs_response_metric_name","ASMクラスタ・ファイルシステムのレスポンス"},
    {"volume_device","ボリューム・デバイス"},    
    {"ofs_mountpoint","マウント・ポイント"},
    {"status","ステータス"},
    {"ofs_corrupted","ASMクラスタ・ファイルシステムの破損"},
    {"ofs_host","ホスト"},
    {"ofs_state_metric_name","ASMクラスタ・ファイルシステムの状態"},
    {"single_instance_ofs_summary_metric_name","ASMクラスタ・ファイルシステム"},
    {"ofs_availability","ASMクラスタ・ファイルシステムの可用性"},
    {"ofs_corrupt","ASMクラスタ・ファイルシステムの破損"},
    {"ofs_uptime","ASMクラスタ・ファイルシステムの使用可能時間"},
     {"ofs_state","状態"}, 
     {"ofs_mount_state","ASMクラスタ・ファイルシステムのマウント状態"},
     {"volume_name","ボリューム名"},      
     {"ofs_diskgroup","ディスク・グループ"},
     {"ofs_blocksize_kb","ブロック・サイズ(KB)"},
     {"dg_alloc_size_gb","割当て済領域(GB)"},    
     {"ofs_size_gb","サイズ(GB)"},
     {"ofs_free_gb","空き領域(GB)"},
     {"ofs_used_gb","使用量(GB)"},
     {"ofs_used_pct","ASMクラスタ・ファイルシステムの使用率(%)"},
     {"ofs_asm_inst","ASMインスタンス"},
     {"ofs_snap_used_mb","使用済スナップショット領域(MB)"},
    {"volumes_summary_metric_name","ASMボリューム"},
     {"volume_status","ステータス"},
    {"volume_usage","使用状況"},  
    {"volume_mountpoint","マウント・ポイント"},
    {"volume_diskgroup","ディスク・グループ"},
    {"volume_size_gb","サイズ(GB)"},
     {"volume_redundancy","冗長性"},  
     {"volume_host","ホスト"},
     
     //ASM volume performance metric labels
    {"volume_inst_performance","インスタンス・ボリューム・パフォーマンス"},
    {"volume_cluster_inst_performance","クラスタ・ボリューム・パフォーマンス"},  
    
    //diskgroup imbalance strings
    {"diskgroup_imbalance_status","ディスク・グループの不均衡ステータス"},
    {"imbalanced_diskgroup_count","不均衡なディスク・グループ件数"},
     
     
    
    {"Response_Status_alertmessage","ASMインスタンスへの接続に失敗しました。{0}"},
    {"Response_Status_alertmessage_clear","CLEARED - ASMインスタンスへの接続に失敗しました。{0}"},
    {"DiskGroup_Usage_alertmessage","ディスク・グループ{0}は{1}%使用中です。"},
    {"DiskGroup_Usage_alertmessage_clear","CLEARED - ディスク・グループ{0}は{1}%使用中です。"},
      {"DiskGroup_102_usage_alertmessage","安全に使用可能な空き領域の{1}%がディスク・グループ{0}に使用されています。"},
    {"DiskGroup_102_usage_alertmessage_clear","CLEARED - 安全に使用可能な空き領域の{1}%がディスク・グループ{0}に使用されています。"},
    {"Diskgroup_Usable_Free_Size_alertmessage","ディスク・グループ{0}の使用可能空き領域が、{1} (MB)にまで減っています。"},
    {"Diskgroup_Usable_Free_Size_alertmessage_clear","CLEARED - ディスク・グループ{0}の使用可能空き領域が、{1} (MB)にまで減っています。"},
     {"Diskgroup_Free_Size_alertmessage","ディスク・グループ{0}の合計空き領域が、{1} (MB)にまで減っています。"},
     {"Diskgroup_Free_Size_alertmessage_clear","CLEARED - ディスク・グループ{0}の合計空き領域が、{1} (MB)にまで減っています。"},
      {"Disk_ReadWrite_alertmessage","ディスク{0}.{1}で{2}読取り/書込みエラーが発生しています。"},
    {"Disk_ReadWrite_alertmessage_clear","CLEARED - ディスク{0}.{1}で{2}読取り/書込みエラーが発生しています。"},
    
     //Generic alert log    
    {"alertLog_genericErrStack_alertmessage","{1}でORA-エラー・スタック({0})が記録されました。"},
    {"alertLog_genericErrStack_alertmessage_clear","CLEARED - {1}でORA-エラー・スタック({0})が記録されました。"},
    
    {"alertLog_archiveHungErrStack_alertmessage","時間/行番号: {0}でアーカイバが停止しました。"},
    {"alertLog_archiveHungErrStack_alertmessage_clear","CLEARED - 時間/行番号: {0}でアーカイバが停止しました。"},
    
    {"alertLog_blockCorruptErrStack_alertmessage","時間/行番号: {0}でデータ・ブロックが破損しました。"},
    {"alertLog_blockCorruptErrStack_alertmessage_clear","CLEARED - 時間/行番号: {0}でデータ・ブロックが破損しました。"},
    
    {"alertLog_sessTerminateErrStack_alertmessage","時間/行番号: {0}でセッションが終了しました。"},
    {"alertLog_sessTerminateErrStack_alertmessage_clear","CLEARED - 時間/行番号: {0}でセッションが終了しました。"},
        
    {"alertLog_mediaFailureErrStack_alertmessage","時間/行番号: {0}でメディア障害が検出されました。"},
    {"alertLog_mediaFailureErrStack_alertmessage_clear","CLEARED - 時間/行番号: {0}でメディア障害が検出されました。"},
    
    {"modeStatusErr_alertmessage","ディスク{0}.{1}はオフラインです。"},
    {"modeStatusErr_alertmessage_clear","CLEARED - ディスク{0}.{1}はオフラインです。"},
    
    {"modeStatusCount_alertmessage","{0}ディスクがオフラインです。"},
    {"modeStatusCount_alertmessage_clear","CLEARED - {0}ディスクがオフラインです。"},
    
    {"alertLogStatus_genericErrors_alertmessage","アラート・ログで{0}の明確なORA-エラーが検出されました。"},
    {"alertLogStatus_genericErrors_alertmessage_clear","CLEARED - アラート・ログで{0}の明確なORA-エラーが検出されました。"},
    
    {"alertLogStatus_archiveHungErrors_alertmessage","アラート・ログでアーカイバ・ハング・エラーが検出されました。"},
    {"alertLogStatus_archiveHungErrors_alertmessage_clear","CLEARED - アラート・ログでアーカイバ・ハング・エラーが検出されました。"},
    
    {"alertLogStatus_blockCorruptErrors_alertmessage","アラート・ログでデータ・ブロック破損エラーが検出されました。"},
    {"alertLogStatus_blockCorruptErrors_alertmessage_clear","CLEARED - アラート・ログでデータ・ブロック破損エラーが検出されました。"},
    
    {"alertLogStatus_sessTerminateErrors_alertmessage","アラート・ログでセッション終了が見つかりました。"},
    {"alertLogStatus_sessTerminateErrors_alertmessage_clear","CLEARED - アラート・ログでセッション終了が検出されました。"},
    
    {"alertLogStatus_mediaFailureErrors_alertmessage","アラート・ログでメディア障害エラーが見つかりました。"},
    {"alertLogStatus_mediaFailureErrors_alertmessage_clear","CLEARED - アラート・ログでメディア障害エラーが見つかりました。"},
    
    {"CREDS_SYSDBA_USER","SYSDBAユーザー名"},
     {"CREDS_SYSDBA_PASSWORD","SYSDBAパスワード"},
     {"CREDS_SYSDBA_ROLE","SYSDBAロール"},
     {"CREDS_ASM_CREDS","ASM資格証明"},
    {"CREDS_ASM_USERNAME","ユーザー名"},
    {"CREDS_ASM_PASSWORD","パスワード"},
    {"CREDS_ASM_ROLE","ロール"},
    {"CREDS_ASM_HOSTCREDS","ASMホスト資格証明"},
       {"CREDS_ASM_DBCREDS_SYSDBA","SYSDBAのASM資格証明"},   
    {"CREDS_ASM_DBCREDS_SYSASM","SYSASMのASM資格証明"},    
    {"CREDS_SYSASM_USER","SYSASMユーザー名"},
    {"CREDS_ASM_DBHOSTCREDS","ASMホスト資格証明"},
    {"CREDS_SYSASM_PASSWORD","SYSASMパスワード"},
    {"CREDS_SYSASM_ROLE","SYSASMロール"},
      
   {"CREDS_HOST_USER","ホスト・ユーザー名"},
    {"CREDS_HOST_PASSWORD","ホスト・パスワード"},
    
    
   
      
     {"CREDS_ASM_CREDS_MON","ASM監視資格証明"},
    {"CREDS_ASM_USERNAME_MON","ASM監視ユーザー名"},
    {"CREDS_ASM_PASSWORD_MON","ASM監視パスワード"},
    {"CREDS_ASM_ROLE_MON","ASM監視ロール"},
    
    //Database credential keys carry ASM labels
    {"CREDS_DATABASE_USERNAME","ASMユーザー名"},
    {"CREDS_DATABASE_PASSWORD","ASMパスワード"},
    {"CREDS_DATABASE_ROLE","ASMロール"}, 
 {"diskGroupRebalance_alertmessage","ディスク間の領域使用の不均衡が大きいため、ディスク・グループ{0}にリバランスが必要です。"},
 {"diskGroupRebalance_alertmessage_clear","CLEARED - ディスク間の領域使用の不均衡が大きいため、ディスク・グループ{0}にリバランスが必要です。"},
       {"diskGroupRebalance2_alertmessage","少なくとも1つのディスクの領域が少なくなっているため、ディスク・グループ{0}にリバランスが必要です。"},
 {"diskGroupRebalance2_alertmessage_clear","CLEARED - 少なくとも1つのディスクの領域が少なくなっているため、ディスク・グループ{0}にリバランスが必要です。"},
          
     
     
     {"diskgroup_fg_imbalance","障害グループの不均衡ステータス"},
     {"actual_imbalance_pct","実際の不均衡(%)"},
      {"actual_min_free_pct","実際の空き領域の最小割合"},
     {"operation","操作"},
     {"power","指数"},
     {"rebal_in_progress","リバランス中"},    
   {"total_disks","合計ディスク数"},    
     {"available_disks","使用可能なディスク"}, 
     
     {"failure_group_status","障害グループ・ステータス"},
     {"unavailable_failure_group","使用できない障害グループ"},
     {"unavailable_failure_group_count","使用できない障害グループ数"},
     {"failure_group_name","障害グループ名"},
     
     {"failureGroupUnavailable_alertmessage","障害グループ{0}.{1}は使用できません。"},
    {"failureGroupUnavailable_alertmessage_clear","CLEARED - 障害グループ{0}.{1}は使用できません。"}, 

     
     {"percent_used","使用済の割合"},
     {"free_space","空き領域"},
     {"maximum_used_pct","リバランスしたディスクの最大使用率(%)"},
     {"partner_count_imbalance","ディスク数の不均衡分散率"},
     {"partner_space_imbalance_pct","ディスク・サイズの不均衡(%)"},
     {"imbalance_pct","ディスク・グループの不均衡率"},
     {"rebalance_power","リバランス指数"},
     {"disk_size_variance_pct","ディスク・サイズの分散率(%)"},
     {"min_free_pct","リバランスしないディスクの最小空き領域(%)"},
     {"diskGroup_redundancy","ディスク・グループ冗長性"},
     {"disk_count","ディスク数"},
     {"failGroup_count","障害グループ数"},
     {"alert_disk_count","アラート・ディスク数"},
     {"inactive_partner_count","非アクティブなパートナシップ数"},
     
     
     {"diskGroupFGRebalance_alertmessage","ディスク・グループ{0}に異なるサイズの障害グループがあります。構成を変更してください。"},
 {"diskGroupFGRebalance_alertmessage_clear","CLEARED - ディスク・グループ{0}に異なるサイズの障害グループがあります。構成を変更してください。"},    
     
     {"diskGroupRebalanceInProg_alertmessage","少なくとも1つのディスクの領域が極端に少なくなっているため、ディスク・グループ{0}のリバランス指数を大きくしてください。"},
 {"diskGroupRebalanceInProg_alertmessage_clear","CLEARED - 少なくとも1つのディスクの領域が極端に少なくなっているため、ディスク・グループ{0}のリバランス指数を大きくしてください。"},   
     
     {"diskGroupNoSpace_alertmessage","ディスク・グループ{0}の空き領域が不足しています。領域を解放するか記憶域を追加してください。"},
 {"diskGroupNoSpace_alertmessage_clear","CLEARED - ディスク・グループ{0}の空き領域が不足しています。領域を解放するか記憶域を追加してください。"},
     
     
     {"diskGroupFGPImbalance_alertmessage","ディスク・グループ{0}にディスク数の異なる障害グループがあるため、領域使用が最適以下になる可能性があります。構成を変更すると、この問題が改善される場合があります。"},
 {"diskGroupFGPImbalance_alertmessage_clear","CLEARED - ディスク・グループ{0}にディスク数の異なる障害グループがあるため、領域使用が最適以下になる可能性があります。構成を変更すると、この問題が改善される場合があります。"}, 
     
     {"diskGroupFGSImbalance_alertmessage","ディスク・グループ{0}にディスク・サイズの異なる障害グループがあるため、領域使用が最適以下になる可能性があります。構成を変更すると、この問題が改善される場合があります。"},
 {"diskGroupFGSImbalance_alertmessage_clear","CLEARED - ディスク・グループ{0}にディスク・サイズの異なる障害グループがあるため、領域使用が最適以下になる可能性があります。構成を変更すると、この問題が改善される場合があります。"}, 
      
       {"OFS_Mount_State_alertmessage","ホスト{1}のボリューム・デバイス{0}はディスマウントされています。"},
    {"OFS_Mount_State_alertmessage_clear","CLEARED - ホスト{1}のボリューム・デバイス{0}はディスマウントされています。"},    
    
     {"OFS_Response_Status_alertmessage"," ホスト{1}のASMクラスタ・ファイルシステム{0}は利用できません。"},
     {"OFS_Response_Status_alertmessage_clear","CLEARED -  ホスト{1}のASMクラスタ・ファイルシステム{0}は利用できません。"},
    
     {"OFS_Space_Usage_alertmessage","ボリューム・デバイス{0}を使用しているASMクラスタ・ファイルシステムの領域使用率が{1}%に達しています。ファイルシステムのサイズを変更して領域を追加してください。"},
    {"OFS_Space_Usage_alertmessage_clear","CLEARED - ボリューム・デバイス{0}を使用しているASMクラスタ・ファイルシステムの領域使用率が{1}%に達しています。"},
     
      {"OFS_Response_Corrupted_alertmessage","ボリューム・デバイス{0}を使用しているASMクラスタ・ファイルシステムに、破損したセクションがあります。ファイルシステム上で確認操作と修復操作を実行し、問題を解決してください。"},
     {"OFS_Response_Corrupted_alertmessage_clear","CLEARED - ボリューム・デバイス{0}を使用しているASMクラスタ・ファイルシステムに、破損したセクションがあります。"},
     
     
    {"cluster_resource_name","クラスタ・リソース"},
    {"resource_name","リソース名"},
    {"isHasManaged","シングル・インスタンスHAによって管理されているASM"},
    {"crsHome","CRSホーム"}
};
}
