/*
 * Supplies the Japanese texts for the clusterware start and shutdown pages, as a ResourceBundle
 * picked by the locale suffix _ja. ResourceBundle.getBundle loads the pairs once through
 * getContents, and keys not found here fall back to the parent bundle. The keys are the same as in
 * the Italian bundle, so callers use one set of keys for either language.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * Relies on ListResourceBundle for lookup and caching. Only the contents array differs between
 * locales.
 */
public class StateChangeMsg_ja extends ListResourceBundle
{
	/**
	 * Returns the shared static array itself, which ListResourceBundle reads once on its first
	 * lookup.
	 */
	public Object[][] getContents( )
	{
		return contents;
	}

	/**
	 * Rows are {key, text} pairs, and neither may be null. The {0} in the confirmation texts is
	 * filled by MessageFormat with the host list. These texts contain no ASCII apostrophes, so
	 * unlike the Italian file nothing needs doubling, because 「」 are ordinary characters to
	 * MessageFormat.
	 */
	static final Object[][] contents =
	{
		{"CRS_STATE_CHANGE_HEADER", "起動/停止: 操作の選択" },
		{"CRS_STATE_CHANGE_INTRO", "クラスタ全体で、または選択したホスト上でのみクラスタウェアを起動または停止してください。" },
		{"CRS_STATE_CHANGE_STARTUP_ALL", "すべて起動" },
		{"CRS_STATE_CHANGE_SHUTDOWN_ALL", "すべて停止" },
		{"CRS_STATE_CHANGE_STARTUP", "起動" },
		{"CRS_STATE_CHANGE_SHUTDOWN", "停止" },
		// Confirmation messages
		{"CONFIRMATION_MSG_START", "ホスト{0}のクラスタウェアを起動しますか。" },
		{"CONFIRMATION_MSG_START_ALL", "クラスタウェアを起動しますか。" },
		{"CONFIRMATION_MSG_STOP", "ホスト{0}のクラスタウェアを停止しますか。この操作によりホスト上のデータベースおよび他のリソースは停止します。" },
		{"CONFIRMATION_MSG_STOP_ALL", "クラスタウェアを停止しますか。この操作によりデータベースおよび他のリソース(このデータベースを含む)は停止します。" },
		{"CONFIRM_STARTSHUT_HEADER", "起動/停止: 確認" },
		{"NO_COMPS_ALT", "コンポーネントなし" },
		{"SPECIFY_CLUSTER_CREDENTIALS_DESC", "クラスタの別のホストにおけるクラスタウェアのステータスを表示するには、クラスタ・ホスト資格証明を指定してください。クラスタウェアを起動または停止する場合、ホストのスーパーユーザー権限が必要です。" },
		{"VIEW_RESOURCES", "リソースの表示" },
		{"RESOURCES_ON", "リソース" },
		{"RESOURCES_ON_INTRO", "ホスト上で実行中のリソースです" },
		{"HOST_NAME", "ホスト名" },
		{"HOST_STATUS", "ホスト・ステータス" },
		{"CLUSTERWARE_STATUS", "クラスタウェアのステータス" },
		{"RUNNING_RESOURCES", "現在実行中のリソース" },
		{"LOAD_PP_HEADER", "クラスタウェアのステータスのロード" },
		{"LOAD_PP_MSG", "クラスタウェアのステータスをロードしています" },
		{"LOAD_PP_STEP", "クラスタウェアのステータスをロードしています" },
		{"STARTUP_PP_HEADER", "クラスタウェアの起動" },
		{"STARTUP_PP_MSG", "選択したホストでクラスタウェアを起動しています" },
		{"STARTUP_PP_STEP", "クラスタウェアを起動しています" },
		{"STARTUPALL_PP_HEADER", "クラスタウェアの起動" },
		{"STARTUPALL_PP_MSG", "クラスタウェアのすべてのホストでクラスタウェアを起動しています" },
		{"STARTUPALL_PP_STEP", "クラスタウェアを起動しています" },
		{"SHUTDOWN_PP_HEADER", "クラスタウェアの停止" },
		{"SHUTDOWN_PP_MSG", "選択したホストでクラスタウェアを停止しています" },
		{"SHUTDOWN_PP_STEP", "クラスタウェアを停止しています" },
		{"SHUTDOWNALL_PP_HEADER", "クラスタウェアの停止" },
		{"SHUTDOWNALL_PP_MSG", "クラスタのすべてのホストでクラスタウェアを停止しています" },
		{"SHUTDOWNALL_PP_STEP", "クラスタウェアを停止しています" },
		{"NO_SELECTION", "ホストが選択されていません。" },
		{"ALL_REPOSITORY_DB_HOSTS_SELECTION", "選択には、実行中のリポジトリ・データベース・インスタンス上のすべてのホストが含まれています。停止操作はリポジトリ・データベースのすべてのインスタンスを停止します。Enterprise Managerでは、1つ以上のリポジトリ・データベースのインスタンスが実行されている必要があります。そのため、この操作は許可されません。" },
		{"TRANSITION_PAGE_HEADER", "クラスタウェアの停止: アクティビティ情報" },
		{"TRANSITION_PAGE_MESSAGE", "クラスタウェアは現在停止中です。この操作によりこのクラスタウェアで管理されるデータベースを含むすべてのリソースは停止し、接続されているDatabase Controlが再起動されます。この操作には少し時間がかかる場合があります。この操作が終了すると、「リフレッシュ」をクリックし、Database Controlに戻ることができます。" }
		};
}
