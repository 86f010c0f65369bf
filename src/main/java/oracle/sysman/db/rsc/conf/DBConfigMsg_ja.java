/*
 * Supplies Japanese display text for a database-configuration user interface as key/value pairs.
 * Each row of the static table pairs an uppercase ASCII key with a string for wizard steps, login
 * prompts, Statspack and monitoring-level choices, discovery of databases, listeners and Automatic
 * Storage Management instances, validation errors and job progress messages. The standard
 * ResourceBundle.getBundle lookup picks this class for a Japanese locale because of its _ja
 * suffix. It then reads the table through getContents. Values holding placeholders such as {0} and
 * {1} stay literal until a caller formats them, for example with java.text.MessageFormat.
 */
package oracle.sysman.db.rsc.conf;

import java.util.ListResourceBundle;

/**
 * Lookups go through ListResourceBundle. On the first request it walks every row, casting the
 * first element to String and keeping the second as the value. A null key or value therefore
 * raises NullPointerException at that point, and a repeated key keeps only its later row. Each row
 * must remain a two-element pair. Under MessageFormat, the doubled apostrophes in NOT_SAME_RACDB
 * each print as one apostrophe around the argument; a single apostrophe would instead quote {0}
 * and stop its substitution. The trailing colon and space in TEST_CONN_ERR_MSG and
 * AGENT_EXCEPTION, and the leading space in FINISHED, matter when other text is concatenated to
 * them.
 */
public class DBConfigMsg_ja extends ListResourceBundle
{
  // ~ Static fields/initializers -----------------------------------------------------------------

  static final Object[][] contents = {
                                       { "DB_CONFIG", "データベース・インスタンス構成" }, 
{
"PROPERTIES","プロパティ"},{
"LOGIN","資格証明"},{
"PACKAGES","パッケージのインストール"},{
"PARAMETERS","パラメータ"},{
"SUMMARY","確認"},{
"PROGRESS","データベース・インスタンス構成結果"},{
"TEST_CONN","接続テスト"},{
"NAME","名前"},{
"TYPE","タイプ"},{
"DATABASE","データベース・インスタンス"},{
"VALUE","値"},{
"SUCCESS","成功"},{
"CONN_SUC","接続テストに成功しました。"},{
"FAIL","失敗"},{
"FAIL_MSG","接続テストに失敗しました。"},{
"ERROR","エラー"},{
"NO_PROPS","プロパティがありません"},{
"MONITORING","監視"},{
"MONITOR_DESC","Oracleでは次のデフォルトの監視レベルを提供しています。環境に最適なレベルを選択してください。ターゲットのホームページからデフォルトのメトリック・アラートしきい値を変更できます。"},{
"MINIMUM","最小"},{
"ORACLE_RECOMMEND","推奨"},{
"COMPLETE","完全"},{
"MINIMUM_DESC","ターゲット可用性およびクリティカルの達成標識を監視してください。"},{
"ORA_RECOMMEND_DESC","ターゲット可用性、包括的な達成標識およびターゲット全体の動作を監視してください。"},{
"COMPLETE_DESC","ターゲットの可用性、包括的な達成標識、ターゲット全体の動作および従来のヒット率を監視してください。"},{
"VIEW_MIN_METRICS","最小メトリックの表示"},{
"VIEW_REC_METRICS","推奨メトリックの表示"},{
"VIEW_COMP_METRICS","完全メトリックの表示"},{
"DB_LOGIN","データベース・ログイン"},{
"USER_NAME","ユーザー名"},{
"PASSWORD","パスワード"},{
"CONNECT_AS","接続モード"},{
"NORMAL","標準"},{
"SYSOPER","SYSOPER"},{
"SYSDBA","SYSDBA"},{
"CANCEL","取消"},{
"LOGIN_DESC","Statspackをインストールおよび構成するには、SYSとしてログインする必要があります。"},{
"LOGIN9_DESC","Statspackをインストールおよび構成するには、SYSとしてログインし、SYSDBAとして接続する必要があります。"},{
"PACKAGES_DESC","次のメトリックを有効にするには、Oracle Statspackといくつかの追加Oracle Enterprise Managerテーブル、オブジェクト・タイプおよびパッケージをこのデータベースにインストールする必要があります。これらのオブジェクトが無効状態でデータベースに構成されている場合、これらのメトリックを使用できません。"},{
"SQL_RESPONSE","SQLレスポンス時間"},{
"SQL_RESPONSE_DESC","代理SQL文を使用して追跡されるデータベース・レスポンス時間"},{
"TOP_SQL","上位SQLレポート"},{
"TOP_SQL_DESC","Statspack収集に基づく上位24時間SQLレポート"},{
"DUP_SQL","重複したSQLレポート"},{
"DUP_SQL_DESC","重複したSQL文の24時間レポート"},{
"PACKAGES_DESC1","処理を選択してください。"},{
"INSTALL","データベース・オブジェクトをインストールし、データベースを構成して、これらのメトリックを有効化します。"},{
"BASIC_INSTALL","DBSNMPユーザーをインストールおよび構成します。"},{
"ADVANCED_INSTALL","Statspackをインストールし、データベースを構成して上のメトリックを有効にします。"},{
"LONG_REINSTALL_PROMPT","DBSNMPユーザーを再インストールおよび構成します。"},{
"NOT_INSTALL","データベース・オブジェクトをインストールしません。これらのメトリックは無効な可能性があります。"},{
"METRIC_NAME","メトリック名"},{
"METRIC_DESC","メトリックの説明"},{
"DB_MONITOR_USER","モニター・オブジェクトのインストール"},{
"DEFAULT_TABLESPACE","デフォルト表領域"},{
"TEMP_TABLESPACE","一時表領域"},{
"STATSPACK_USER","Statspackユーザー"},{
"STATSPACK_COLLECT","Statspack収集"},{
"SNAP_COL_LEVEL","スナップショット収集レベル"},{
"SNAP_COL_INTERVAL","スナップショット収集間隔(時間)"},{
"PURGE_SNAP","古いスナップショットのパージ(日数)"},{
"SNAP_COL_INTERVAL_E","スナップショット収集間隔"},{
"PURGE_SNAP_E","古いスナップショットのパージ"},{
"DB_OBJ_EXIST","Oracle Enterprise Managerテーブル、オブジェクト・タイプおよびパッケージはすでに存在します。オブジェクトを再インストールするには、このボックスをチェックしてください。"},{
"STATSPACK_EXIST","Statspackはすでにインストールされています。"},{
"HOST_CRED","ホスト資格証明"},{
"STATSPACK","Statspack"},{
"SP_CUR_LEVEL","現行レベルは{0}であり、最小でも6は必要です。"},{
"FINISH","発行"},{
"JOB_DETAIL","構成操作を完了するジョブ{0}が発行されました。「ジョブの表示」を選択するか、または「ジョブ」タブに移動してジョブの詳細を参照してください。"},{
"VIEW_JOB","ジョブの表示"},{
"JOB_DESC","データベース・インスタンス構成"},{
"STEP1_DESC","監視用のデータベースの構成"},{
"STEP1_DESC_1","追加権限とOEM_MONITORロールをDBSNMPに付与してください"},{
"STEP2_DESC","データベース監視オブジェクトのインストール"},{
"STEP2_DESC_1","DBSNMPにデータベース・オブジェクトを移入してください"},{
"STEP3_DESC","Statspackのインストール"},{
"STEP3_DESC_1","ユーザーの作成"},{
"STEP3_DESC_2","Statspackオブジェクトを移入してください"},{
"STEP4_DESC","Statspackの構成"},{
"UPDATE_PROPS","データベース・プロパティを更新してください"},{
"UPDATE_PROPS_DONE","インスタンス{0}のプロパティが更新されました。"},{
"ADD_PROPS","新しいデータベース・プロパティを追加してください"},{
"MODIFY_PROPS","既存のデータベース・プロパティを変更してください"},{
"CHANGE_MON_LEVEL","監視レベルを{0}から{1}に変更してください"},{
"REMOVE_METRICS","次のメトリックの収集は削除されます"},{
"MON_LEVEL","監視レベル: {0}"},{
"SUMMARY_DESC","この情報を確認し、「終了」をクリックして操作を実行してください。"},{
"VALIDATE_ERROR","検証エラー"},{
"CORRECT_ERRORS","次のエラーを修正してください。"},{
"PWD_SPECIFIED","パスワードを指定してください"},{
"PWD_DIFF","パスワードの確認がパスワードと異なります"},{
"DEF_TBSP_SPECIFIED","デフォルトの表領域を指定してください"},{
"TMP_TBSP_SPECIFIED","一時表領域を指定してください"},{
"USER_SPECIFIED","ユーザー名を指定してください"},{
"COLLECT_SPECIFIED","収集間隔を指定してください"},{
"PURGE_SPECIFIED","パージ間隔を指定してください"},{
"PROP_SPECIFIED","このプロパティを指定してください"},{
"NAME_SPECIFIED","名前を指定する必要があります"},{
"INVALID_PASSWORD","指定したDBSNMPパスワードは無効です。"},{
"METRIC_THRESHOLDS","メトリックしきい値"},{
"METRIC_THRES_DESC","次のメトリックが\"{0}\"レベルで有効です。メトリックのアラートを取得するには、メトリックにしきい値を設定する必要があります。ターゲットが追加された後、データベースのホームページの「メトリックしきい値の編集」リンクからしきい値を設定または変更します。"},{
"OK","OK"},{
"METRICS_ALT_TEXT","メトリックが見つかりません"},{
"METRICS_SUMMARY","メトリック表"},{
"METRICS","メトリック"},{
"COMP_OP","比較演算子"},{
"WARN_THRE","警告のしきい値"},{
"CRIT_THRE","クリティカルのしきい値"},{
"CONTAINS","含む"},{
"MATCHES","一致"},{
"SELECT_TBSP","表領域の選択"},{
"SELECT","選択"},{
"TABLESPACE","表領域"},{
"NO_ITEM_FOUND","項目が見つかりません"},{
"CONTENTS","コンテンツ"},{
"DISCOVER_TARGET","ホスト{0}上で検出されたターゲット"},{
"MONITOR_LEVEL","監視レベル"},{
"DETAILS","詳細"},{
"CONFIGURE","構成"},{
"MANUAL_CONF","手動で構成"},{
"MANUAL_ADD","手動で追加"},{
"CONFIGURE_DB","データベース・インスタンスの構成"},{
"CONFIGURE_DB_TIP","構成の変更は、ターゲットとして追加されるデータベースに対してのみ有効になります。"},{
"SKIP_STEPS","残りの手順をスキップします。"},{
"SKIP_PARAMS","パラメータ手順をスキップします。"},{
"SAVE","適用"},{
"ADD","選択したターゲットはすべて追加され構成されています。「ジョブの表示」を選択するかまたは「ジョブ」タブに移動して、ジョブ詳細を参照してください。"},{
"DUPL_TARGET","重複するターゲット名が存在します。"},{
"DISCOVER_DESC","このホストで次のデータベースが検出されました。検出されていないデータベースは、手動で追加できます。「構成」ボタンをクリックしてさらにデータベースを構成できます。"},{
"REVIEW_DESC","このデータベースに対して行われた変更を確認してください。確認が終了したら「OK」を選択し、変更を編集する場合は「戻る」を選択します。"},{
"REVIEW_DESC_EDIT","このデータベースに対して行われた変更を確認してください。確認が終了したら「発行」を選択し、変更を編集する場合は「戻る」を選択します。"},{
"LISTENER_HOST","ホストのリスナー: {0}"},{
"SHOW_METRICS","メトリックの表示"},{
"ADD_LBL","追加"},{
"LISTEN_ADD","リスナー{0}が追加されました。"},{
"LISTEN_DESC","次のリスナーがこのホストで検出されました。"},{
"CONFIRM_PASSWORD","パスワードの確認"},{
"LSNRNAME","リスナー名"},{
"ORACLE_HOME","Oracleホーム"},{
"PORT","ポート"},{
"LISTENER_ORA_DIR","リスナー・ディレクトリ"},{
"TEST_CONN_ERR_MSG","データベースへの接続に失敗しました: "},{
"TEST_CONN_ADVICE","データベースを追加するには、データベースが起動され実行中である必要があります。"},{
"FAIL_TARGET","ターゲットの追加に失敗しました"},{
"PRIV_CHECK","ユーザー{0}には、このデータベースを監視する権限がありません。監視権限が付与されるようにSYS資格証明を提供してください。"},{
"PRIV_CHECK1","ユーザー{0}には、このデータベースを監視する権限がありません。"},{
"TGT_NO_PRIV","この操作を実行するには、OPERATOR TARGET権限が必要です。"},{
"TGT_NO_CREATE_PRIV","この操作を実行するには、CREATE TARGET権限が必要です。"},{
"NO_PURGE","収集済データをパージする方法の詳細は、「ヘルプ」をクリックしてください。"},{
"CONTINUE","続行"},{
"CONFIRMATION","確認"},{
"SCOPE_ALL","クラスタ内のすべてのホスト上"},{
"INSTANCES","インスタンス"},{
"ERR_LOCATEAGENT","ホスト{0}にエージェントが見つかりません。"},{
"DISCOVERY_PARTIAL_SUCCESS","検出中に次のエラーが発生しました。検出は部分的にのみ成功しました。"},{
"CLUSTERDBS","クラスタ・データベース"},{
"SINGLEDBS","単一インスタンス・データベース"},{
"DB_IN_CLS_TITLE","クラスタでターゲットが検出されました: {0}"},{
"LSNR_IN_CLS_TITLE","クラスタのリスナー: {0}"},{
"CLS_FOUND_MSG","ホスト{0}は、クラスタ{1}のメンバーです。このクラスタには、次のメンバーが含まれています。"},{
"HOST_ONLY_OPT","ホストのみ"},{
"CLSDB_WZD_HD","クラスタ・データベースの構成"},{
"TARGETS","ターゲット"},{
"ERR_NO_INST","インスタンスのないクラスタ・データベースは保存できません"},{
"CLSDBINST_WZD_HD","クラスタ・データベース・インスタンスの構成"},{
"HOST_COL","ホスト"},{
"SID_COL","SID"},{
"ERR_DEL_EXISTING_INST","既存のクラスタ・データベース・インスタンスを削除するには、「すべてのターゲット」フォルダに移動してから行う必要があります。"},{
"SEL_OPT","Enterprise Managerに追加するデータベースをどこで検索しますか。"},{
"DISCOVER_DESC_CLS","このクラスタで次のデータベースが検出されました。検出されていないデータベースは、手動で追加できます。「構成」ボタンをクリックしてさらにデータベースを構成できます。"},{
"LISTEN_DESC_CLS","このクラスタで次のリスナーが検出されました。"},{
"HOST_ONLY_OPT_DESC","ホスト上の単一インスタンス・データベースとリスナーのみが検出されます。"},{
"SCOPE_ALL_OPT_DESC","クラスタ内のすべてのクラスタ・データベース、単一インスタンス・データベースおよびリスナーが検出されます。"},{
"SERVICE_NAME_DESC","クラスタ・データベース接続の確立にサービス名が使用されています。そのサービス名は、クラスタ・データベースがリスナーに登録している名前の1つである必要があります。"},{
"EDIT_LBL","編集"},{
"DELETE_LBL","削除"},{
"CLUSTER_FOUND_TITLE","データベースの追加: ソースの指定"},{
"DISCOVERY_TITLE","データベースの追加: ターゲット"},{
"SEL_HOST_TITLE","ターゲットの追加: データベース"},{
"ADD_INST_TITLE","プロパティ: インスタンスの追加"},{
"EDIT_INST_TITLE","プロパティ: インスタンスの編集"},{
"OSM_DESC","このホストで、次の自動ストレージ管理インスタンスが検出されました。"},{
"OSM_ON_HOST","ホスト上の自動ストレージ管理: {0}"},{
"OSM_ADD","自動ストレージ管理{0}が追加されました。"},{
"OSM_IN_CLS","クラスタ内の自動ストレージ管理: {0}"},{
"OSM_DESC_CLS","このクラスタで、次の自動ストレージ管理インスタンスが検出されました。"},{
"ASM_CONFIG_HDR","自動ストレージ管理インスタンスのパスワードを構成: {0}"},{
"ASM_CONNECTION_FAILURE","接続できません(パスワードが間違っている可能性があります)。"},{
"ASM_CONFIG_INST","この自動ストレージ管理インスタンスを監視するための権限をエージェントに付与するには、現行の監視ユーザーのパスワードを入力してください。"},{
"CONFIGURE_ASM_TIP","この変更は、このインスタンスがターゲットとして追加された場合にのみ有効になります。"},{
"CONFIGURE_ASM_TBL_TIP","構成変更は、ターゲットとして追加されるそれらのインスタンスに対してのみ有効になります。"},{
"PARAMS_DESC","構成を完了するため、次の変更が行われます。"},{
"JOB_PARAMS","パラメータjob_queue_processes"},{
"COL_LEVEL","Statspack収集レベル"},{
"COL_INTERVAL","Statspack収集間隔"},{
"STAT_USER","StatspackユーザーPERFSTAT"},{
"CHANGE_VAL","値は{0}から{1}に変更されます"},{
"COL_INTERVAL_VAL","1時間"},{
"STAT_USER_VAL","PERFSTATが作成されます"},{
"DESCRIPTION","説明"},{
"DBSNMP_DESC","これらのオブジェクトの所有者であるDBSNMPユーザーのパスワードを指定してください。"},{
"HOST_CRED_DESC","Oracleホームの所有者のOS資格証明を指定してください。この資格証明は、オブジェクトをインストールおよびアンインストールするジョブを実行するために使用します。"},{
"REINSTALL","オブジェクトを再インストールします。"},{
"NOT_REINSTALL","オブジェクトを再インストールしません。"},{
"BAD_SQL","エラーSQL"},{
"BAD_SQL_DESC","Statspack収集に基づく24時間の不適当なSQL評価"},{
"GRANT_PRIV","データベースを監視するには、このユーザーに{0}権限が必要です。「構成」ボタンをクリックし、このデータベースを監視対象として構成してください。"},{
"JOB_ADVICE","job_queue_processes値はメモリー内でのみ変更されています。データベースを停止すると、値は元に戻ります。新しい値を永続するには、初期化パラメータ・ファイル(init.ora)でjob_queue_processes = 2を設定する必要があります。"},{
"DATABASES","データベース"},{
"LISTENERS","リスナー"},{
"OSM_INSTANCES","自動ストレージ管理インスタンス"},{
"MONITOR_USERNAME","モニター・ユーザー名"},{
"MONITOR_PASSWORD","モニター・パスワード"},{
"MONITOR_ROLE","監視ロール"},{
"SKIP","これらの手順をスキップします。これらのメトリックは無効のままです。"},{
"COMPLETE_CONFIG","データベースは、次のメトリックを使用できるように構成されています。"},{
"SKIP_COMPLETE","これらの手順をスキップします。これらのメトリックは有効のままです。"},{
"UNINSTALL","Oracle StatspackとOracle Enterprise Managerオブジェクトをアンインストールします。これによってメトリックが無効になり、データも削除されます。"},{
"LOGIN_UNINST_DESC","データベースの内容をアンインストールするには、SYSとしてログインする必要があります。"},{
"CONNECT_FAIL_FIREWALL","接続失敗はネットワークの遅延か、ファイアウォールの介在が原因です。"},{
"CONNECT_FAIL_INSTR","Enterprise Managerでは、指定されたプロパティを使用して接続を確立できませんでした。追加の詳細については、「いいえ」を選択して「接続テスト」ボタンをクリックします。続行することを選択すると、リアルタイム監視および管理機能を使用することができなくなります。"},{
"CONFIRM_CONTINUE","続行しますか。"},{
"MAY_TAKE_SEVERAL_MIN","この操作に数分かかる場合があります。操作を終了すると、このページは自動的に次のページに移動します。"},{
"OPERATION_CANNOT_BE_CANCELLED","この操作は取り消せません。ブラウザ・ウィンドウを閉じても続行されます。"},{
"PROGRESS_DESCRIPTION_SHORT","ターゲット検出が進行中です。"},{
"PROGRESS_DESCRIPTION_LONG","ターゲット検出が進行中です。この操作に数分かかる場合があります。"},{
"AGENT_EXCEPTION","エージェント{0}が例外をスローしました: "},{
"UNABLE_MODIFY_INST","ページの初期化中にエージェント{1}によりエラーが返されたため、インスタンス{0}は変更できません。"},{
"SAVING_INST_TO_REP_AGNET","インスタンス{0}をリポジトリおよびエージェント{1}に保存中..."},{
"SAVE_MEMSHIP_ERROR","-- インスタンスのメンバーシップを追加中に捕捉された例外: "},{
"SAVE_RACDB_TO_AGENT_ERR","-- RAC DBをエージェントへ保存中に補足された例外 "},{
"FINISHED"," ...終了。"},{
"SAVING","{0}の保存中..."},{
"SAVING_PROGRESS_DESCRIPTION_SHORT","ターゲットの保存が進行中です。"},{
"SAVING_PROGRESS_DESCRIPTION_LONG","ターゲットの保存が進行中です。この操作に数分かかる場合があります。"},{
"DISCOVERY_WARNINGS","検出の警告"},{
"DISCOVERY_WARNINGS_MSG","データベース検出は終了しましたが警告が発生しています。目的のデータベースが検出されていない場合、「{0}」ボタンをクリックして追加できます。"},{
"VIEW_WARNINGS","検出の警告の表示"},{
"NO_AGENT_AVAILABLE","現在クラスタで使用可能なエージェントはありません。検出の警告を確認してください。"},{
"EXISTING_INST_TIP","*は、そのインスタンスがすでにEnterprise Managerターゲットとして検出されていることを示します。"},{
"EMPTY_INST_ERR","インスタンス表に1つ以上のインスタンスが指定されている必要があります。"},{
"CLUSTER_FOUND_WARN","Enterprise Managerターゲットとして検出されていないクラスタにホストが見つかりました。クラスタ・データベースを検出するには、まずクラスタ・ターゲットを追加する必要があります。"},{
"ADD_CLUSTER_TARGET","クラスタ・ターゲットの追加"},{
"RELATED_LINKS","関連リンク"},{
"NOT_RAC_INST","インスタンスはクラスタ・データベース・インスタンスではありません。"},{
"NOT_SAME_RACDB","インスタンスはデータベース''{0}''の一部ではなく、''{1}''という名前のデータベースの一部です。"},{
"DEL_RAC_INST","インスタンス{0}の削除中..."},{
"PREFERRED_CONN_STR","優先接続文字列"},{
"PREFERRED_CONN_STR_HINT","OMSでターゲット・データベースへの接続時に使用する接続文字列を入力します。空白の場合、OMSでは前に指定したホスト、ポート、SIDを使用して接続文字列が自動的に構成されます。"},{
"SNAPSHOT_RETENTION","スナップショットの保存(日)"},{
"SNAPSHOT_RETENTION_TIP","保存日数を過ぎたstatspackスナップショットはすべてパージされます。"},{
"SPPURGE_NOTE","statspackパージ・ジョブのPERFSTAT資格証明を指定する必要があります。「資格証明」リンクをクリックして資格証明を設定してください。"},{
"StatspackPurge_StatspackPurge","Statspackパージ"}
                                     };

  // ~ Methods ------------------------------------------------------------------------------------

  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, with no copy made. ListResourceBundle copies the
    // pairs into its own lookup map the first time a key is requested and does not call this
    // method again for that bundle instance. Edits made to the array after that first lookup are
    // not seen by a bundle that is already loaded.
    return contents;
  }
}
