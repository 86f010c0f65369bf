/*
 * Supplies Japanese display text for provisioning screens as key/value pairs: labels, hints,
 * sample-file lines and error messages for scheduling, cluster configuration file upload, host
 * credentials, network bonding parameters, cluster selection and excluded files. The static
 * contents table holds the pairs, and getContents hands that table to ListResourceBundle, which
 * indexes it on first lookup and answers getString or getObject calls by exact, case-sensitive
 * key. By the standard bundle naming rule, ResourceBundle.getBundle picks this class for a
 * Japanese locale under the base name without the _ja suffix. Keys absent here are then looked up
 * in the parent bundle.
 */
package oracle.sysman.db.common.ui.rb;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the only required member is getContents. The superclass
 * builds its key map from that array and handles locale fallback, so no lookup code lives here. A
 * key that appears in neither this table nor a parent bundle makes getString throw
 * MissingResourceException.
 */
public class ProvCommonRB_ja extends ListResourceBundle {

	/**
	 * Called by ListResourceBundle when it first needs a key, and not on every lookup, because the
	 * superclass caches the resulting map. Each inner array must have exactly two elements, key
	 * first and then value. A null key or value makes that first load throw NullPointerException.
	 * Duplicate keys do not fail; the later entry replaces the earlier one in the map.
	 */
	protected Object[][] getContents()
	{
		// Returns the shared static table itself rather than a copy. Edits to the array after the
		// superclass has built its map would not show up in lookups from that bundle instance.
		return contents;
	}

	/**
	 * Package-private and static, so other classes in this package can read the same pairs without
	 * loading the bundle. Values are returned verbatim, so leading spaces in the CCF_SAMPLE_TEXT
	 * entries and the trailing space in CCF_MISSING reach the screen unchanged. An escaped quote
	 * such as \"-\" becomes a literal double quote in the text. For example,
	 * getString("SCH_SEG_HEADER_LATER") returns the label paired with that key, and a new entry
	 * needs its key to match the one the caller passes exactly. No value contains a {0}-style
	 * placeholder, so these messages carry no runtime arguments.
	 */
	static final Object[][] contents =
	{
			{ "SCH_SEG_HEADER", "スケジュール" },
			{ "SCH_SEG_HEADER_IMMEDIATELY", "スケジュール(即時)" },
			{ "SCH_SEG_HEADER_LATER", "スケジュール(後で)" },

			{ "CCF_PAGE_HEADER", "クラスタ構成ファイルのアップロード" },
			{ "CCF_HEADER_TEXT", "ファイルからインポート" },
			{ "CCF_SELECTION_TEXT", "新規ノードが含まれる構成ファイル、および必要な場合は、仮想ホスト名、仮想IPアドレス(Oracle Real Application Clusters (RAC)の拡張先となる)を選択してください。" },
			{ "CCF_VIP_PRIV_TEXT", "仮想ホスト名が必要なのは、仮想ホストが固定されていてDHCPベースではない場合のみです。" },
			{ "CCF_IGNORE_TEXT", "ノードがすでにOracle Real Application Clusters (RAC)システムの構成要素になっている場合は、このノードは無視されます。ノードがOracleグリッド・インフラストラクチャの構成要素になっている場合は、プライベート・ネットワークおよび仮想ホスト情報は無視されます。" },
			{ "CCF_FILEUPLOAD_LBL", "クラスタ構成ファイルの場所" },
			{ "CCF_FILEUPLOAD_TIP", "「参照」をクリックし、ブラウザ・ファイル・システムでクラスタ構成ファイルを検索してください。" },
			{ "CCF_LBL_TEXT", "クラスタ構成を定義したファイルを検索して選択し、「OK」ボタンをクリックしてください。ファイルが解析され、有効なターゲット・ノードが表示されます。" },
			{ "CCF_SAMPLE_TEXT", "サンプルのクラスタ構成ファイル" },
			{ "CCF_SAMPLE_TEXT_CCF", "# クラスタ構成ファイル" },
			{ "CCF_SAMPLE_TEXT_NODE", "# ノード情報" },
			{ "CCF_SAMPLE_TEXT_PUBLIC", "# パブリック・ノード名" },
			{ "CCF_SAMPLE_TEXT_PRIV_NODE", " プライベート・ノード名" },
			{ "CCF_SAMPLE_TEXT_PRIV_IP", " プライベートIP(オプション)" },
			{ "CCF_SAMPLE_TEXT_VIP_NODE", " 仮想ホスト名" },
			{ "CCF_SAMPLE_TEXT_VIP_IP", " 仮想IP(オプション)" } ,

			{ "CCF_MISSING","クラスタ構成ファイル " },
			{ "CCF_MISSING_ERROR","CCFが指定されていません。有効なクラスタ構成ファイルを指定してください" },

			{ "CCF_IS_EMPTY","不適切なクラスタ構成ファイル" },
			{ "CCF_IS_EMPTY_ERROR","Enterprise Managerに登録されているノードを1つ以上指定してください。" },

			{ "CCF_INCORRECT_NODE_INFO","不適切なクラスタ構成ファイル" },
			{ "CCF_INCORRECT_NODE_INFO_ERROR","パブリック名およびVIP名がすべて空白でないことを確認してください。オプションのフィールドで、同じ内容を指定しない場合は、\"-\"を必ず入力してください" },

			// LABELS FOR CREDENTIALS SEGMENT

			{ "CREDS_SEG_RADIO_USE_PREFERRED", "優先資格証明の使用" },
			{ "CREDS_SEG_RADIO_OVERRIDE_PREFERRED", "優先資格証明の上書き" },
			{ "CREDS_SEG_HOME_CHOICE_TEXT", "ホスト資格証明" },
			{ "CREDS_SEG_HOME_CHOICE_ALL_HOMES", "すべてのOracleホーム" },
			{ "CREDS_SEG_HOME_CHOICE_EACH_HOME", "各Oracleホーム" },
			{ "CREDS_SEG_HOME_CHOICE_ALL_HOSTS", "すべてのホスト" },
			{ "CREDS_SEG_HOME_CHOICE_EACH_HOSTS", "ホストごと" },
			{ "CREDS_SEG_PREF_CHOICE_TEXT", "使用する優先資格証明の選択" },
			{ "CREDS_SEG_PREF_CHOICE_NORMAL", "標準" },
			{ "CREDS_SEG_PREF_CHOICE_PREVILEGED", "権限" },
			{ "CREDS_SEG_ALL_HOMES_USERNAME", "ユーザー名" },
			{ "CREDS_SEG_ALL_HOMES_PASSWORD", "パスワード" },
			{ "CREDS_SEG_EACH_HOME_TABLE_COLUMN_HOST", "ホスト名" },
			{ "CREDS_SEG_EACH_HOME_TABLE_COLUMN_LOCATION", "ホームの場所" },
			{ "CREDS_SEG_EACH_HOME_TABLE_COLUMN_USERNAME", "ユーザー名" },
			{ "CREDS_SEG_EACH_HOME_TABLE_COLUMN_PASSWORD", "パスワード" },
			{ "CREDS_SEG_EACH_PRODUCT_TABLE_COLUMN_HOST", "製品" },

			// DESCRIPTIONS OF THE NETWORK BONDING PARAMETERS

			{ "BONDING_DEVICES_LIST_DESC", "各結合デバイスの名前をコロンで区切って入力してください。例: bond0:bond1" },
			{ "HOST_NAMES_LIST_DESC", "各結合デバイスのホスト名をコロンで区切って入力してください。例: hostname1:hostname2" },
			{ "DOMAIN_NAMES_LIST_DESC", "ホスト名のドメイン名をコロンで区切って入力してください。例: us.corp.example:corp.example" },
			{ "IP_ADDRESSES_LIST_DESC", "各結合デバイスのIPアドレスをコロンで区切って入力してください。例: 10.1.0.34:11.1.1.1" },
			{ "SUBNET_MASKS_LIST_DESC", "各IPアドレスのサブネット・マスクをコロンで区切って入力してください。例: 255.155.155.2:222.111.112.202" },
			{ "DEFAULT_GATEWAYS_LIST_DESC", "各結合デバイスのデフォルトのゲートウェイをコロンで区切って入力してください。例: 10.1.2.3:10.1.2.0" },
			{ "DNS_SERVERS_LIST_DESC", "各結合デバイス用に、ドメイン・ネーム・サーバー(DNS)をコロンで区切ったリストを入力してください。インタフェースにDNSサーバーのエントリが複数ある場合、これらの値をカンマで区切る必要があります。例: 1.1.1.1,2.2.2.2:3.3.3.3,4.4.4.4" },
			{ "SLAVE_DEVICES_LIST_DESC", "各結合デバイス用に、スレーブ・デバイスをコロンで区切ったリストを入力してください。インタフェースに複数のスレーブ・デバイスがある場合、これらの値をカンマで区切る必要があります。例: eth0,eth1,eth2:eth32,eth13,eth21" },
			{ "PRIMARY_SLAVE_DEVICES_LIST_DESC", "各結合デバイス用にプライマリ・スレーブ・デバイスをコロンで区切って入力してください。例: eth0:eth32" },
			{ "BONDING_MODES_LIST_DESC", "各結合デバイス用に結合モードをコロンで区切って入力してください。例: 3:5" },
			{ "ARP_INTERVALS_LIST_DESC", "各結合デバイス用にアドレス解決プロトコル(ARP)の範囲をコロンで区切って入力してください。例: 100:120" },
			{ "ARP_IP_TARGETS_LIST_DESC", "各結合デバイス用にアドレス解決プロトコル(ARP)のIPターゲットをコロンで区切って入力してください。例: 1.2.3.4:2.3.4.5" },
			{ "MII_INTERVALS_LIST_DESC", "各結合デバイス用にメディア独立型インタフェース(MII)の範囲をコロンで区切って入力してください。例: 100:220" },
			{ "MII_INTERVALS_DOWN_DELAY_LIST_DESC", "各結合デバイス用にメディア独立型インタフェース(MII)の停止遅延をコロンで区切って入力してください。例: 23:11 " },
			{ "MII_INTERVALS_UP_DELAY_LIST_DESC", "各結合デバイスのメディア独立型インタフェース(MII)の起動遅延をコロンで区切って入力してください。例: 21:10" },
			{ "MODE_DESC", "現在のsysctl.confファイルに追加を行う場合は「append」、変更を行う場合は「edit」と入力してください" },
			{ "REFERENCE_FILE_DESC", "リファレンス・ファイルのパスを入力してください。" },

			{"CREDS_SEG_TITLE_ALL_USERNAME", "すべてのホームのユーザー名" },
			{"CREDS_SEG_TITLE_ALL_PASSWORD", "すべてのホームのパスワード" },
			{"CREDS_SEG_ERROR_ALL_USERNAME_EMPTY","Oracleホーム用のユーザー名を指定してください。" },
			{"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTY", "Oracleホーム用のパスワードを指定してください。" },
			{"CREDS_SEG_FIELD_ERROR_ALL_USERNAME_EMPTY", "ユーザー名が空です。" },
			{"CREDS_SEG_FIELD_ERROR_ALL_PASSWORD_EMPTY", "パスワードが空です。" },
			{"CREDS_SEG_ERROR_ALL_USERNAME_INVALID","ユーザー名が無効です。" },
			{"CREDS_SEG_ERROR_ALL_PASSWORD_INVALID", "パスワードが無効です。" },
			{"CREDS_SEG_FIELD_ERROR_ALL_USERNAME_INVALID", "ユーザー名が無効です。" },
			{"CREDS_SEG_FIELD_ERROR_ALL_PASSWORD_INVALID", "パスワードが無効です。" },
			{"CREDS_SEG_TITLE_EACH_USERNAME", "各ホームのユーザー名" },
			{"CREDS_SEG_TITLE_EACH_PASSWORD", "各ホームのパスワード" },
			{"CREDS_SEG_ERROR_EACH_USERNAME_EMPTY","Oracleホーム用のユーザー名を指定してください。" },
			{"CREDS_SEG_ERROR_EACH_PASSWORD_EMPTY", "Oracleホーム用のパスワードを指定してください。" },
			{"CREDS_SEG_ERROR_EACH_USERNAME_INVALID","ユーザー名が無効です。" },
			{"CREDS_SEG_ERROR_EACH_PASSWORD_INVALID", "パスワードが無効です。" },

			{"CLUSTER_IDENTIFICATION_HGRID_COLUMN_NAME", "名前" },
			{"CLUSTER_IDENTIFICATION_HGRID_COLUMN_NODES", "メンバー・ノード" },
			{"CLUSTER_IDENTIFICATION_HGRID_COLUMN_PDT", "製品" },
			{"CLUSTER_IDENTIFICATION_HGRID_COLUMN_HOME", "Oracleホーム" },
			{"CLUSTER_IDENTIFICATION_HGRID_COLUMN_PTFORM", "プラットフォーム" },
			{"CLUSTER_IDENTIFICATION_HGRID_AVAILABLE_DB", "使用可能なクラスタ・データベース" },
			{"CLUSTER_IDENTIFICATION_HGRID_ALT_TEXT","使用可能なクラスタ・データベースがありません。" },
			{"CLUSTER_IDENTIFICATION_TABLE_COLUMN_DB_NAME", "拡張するクラスタ・データベース" },
			{"CLUSTER_IDENTIFICATION_TABLE_COLUMN_CRS_NAME", "拡張するグリッド・インフラストラクチャ" },
			{"CLUSTER_IDENTIFICATION_TABLE_COLUMN_HOME_EXTEND", "拡張するOracleホーム" },
			{"CLUSTER_IDENTIFICATION_TABLE_COLUMN_DB_NAME_DELETE", "縮小するクラスタ・データベース" },
			{"CLUSTER_IDENTIFICATION_TABLE_COLUMN_CRS_NAME_DELETE", "縮小するグリッド・インフラストラクチャ" },
			{"CLUSTER_IDENTIFICATION_TABLE_COLUMN_HOME_DELETE", "縮小するOracleホーム" },

			{"CLUSTER_IDENTIFICATION_ADVANCED_HEADER", "参照ホスト・オプション(オプション)" },

			{"SCH_SEG_TITLE_START_DATE", "開始日" },
			{"SCH_SEG_TITLE_START_TIME", "開始時間" },
			{"SCH_SEG_TITLE_GRACE_PERIOD", "猶予期間" },

			{"SCH_SEG_ERROR_INVALID_START_DATE", "日付が無効です。日付は\"mon dd, yyyy\"の形式で入力してください。必要な日付の選択にはカレンダを使用することもできます。" },
			{"SCH_SEG_ERROR_INVALID_START_HOUR", "時間が無効です。時間に1から12までの有効な数値を入力してください。" },
			{"SCH_SEG_ERROR_INVALID_START_MIN", "分が無効です。分に0から59までの有効な数値を入力してください。" },
			{"SCH_SEG_ERROR_INVALID_GRACE_HOUR", "時間が無効です。「時間」に1から24までの有効な数値を入力してください。" },
			{"SCH_SEG_ERROR_INVALID_GRACE_MIN", "分が無効です。「分」に0から59までの有効な数値を入力してください。" },
			{"SCH_SEG_ERROR_INVALID_GRACE_MAXMIN", "猶予期間が無効です。猶予期間は0分より大きく、24時間より小さくしてください。" },
			{"SCH_SEG_ERROR_INVALID_DATE", "日付が無効です。" },
			{"SCH_SEG_ERROR_INVALID_HOUR", "時間が無効です。" },
			{"SCH_SEG_ERROR_INVALID_MIN", "分が無効です。" },
			{"EXCL_FILES_TABLE_COLUMN_HEADER_OH", "ホームの場所" },
			{"EXCL_FILES_TABLE_COLUMN_HEADER_TYPE", "ホーム・タイプ" },
			{"EXCL_FILES_TABLE_COLUMN_HEADER_PATTERN", "除外するファイル" },
			{"EXCL_FILES_HOME_TYPE_CRS", "Oracleグリッド・インフラストラクチャ" },
			{"EXCL_FILES_HOME_TYPE_RAC", "Oracle Real Application Clusters (RAC)" },
			{"EXCL_FILES_HOME_TYPE_ASM", "Oracle自動ストレージ管理(ASM)" }

	} ;

}
