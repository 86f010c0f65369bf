/*
 * Supplies the Japanese texts for the osb_serverMsg bundle, which ResourceBundle.getBundle uses
 * for a Japanese locale through the _ja suffix. The strings hold non-ASCII characters directly in
 * the source, so the compiler must read this file in the encoding it was saved in, or the texts
 * come out garbled. Keys not listed here fall back to the English parent.
 */
package oracle.sysman.db.rsc.ob;

import java.util.ListResourceBundle;

/**
 * 
 * 
 * Purpose: Japanese Resource file for OSB-server target 
 *
 */
public class osb_serverMsg_ja extends ListResourceBundle
{

	/**
	 * 
	 * @return Resource Contents
	 * 
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the one static table; ListResourceBundle answers lookups only from the map it
		// builds from this table on first use.
		return contents;
	}

	/**
	 * Two rows share 状態 and two share ステータス, which follows the English split between State and
	 * Status. Lookup is decided by the keys, which are all distinct, not by the texts.
	 */
	static final Object[][] contents =
	{
		{ osb_serverMsgID.osb_server_title, "Oracle Secure Backupドメイン" },
		{ osb_serverMsgID.osb_server_shorttitle, "OSB" },
		{
			osb_serverMsgID.osb_server_desc,
			"Enterprise ManagerからOracle Secure Backupを監視中です。" },
		{ osb_serverMsgID.osb_server_resp, "レスポンス" },
		{ osb_serverMsgID.osb_server_resp_status, "ステータス" },
		{ osb_serverMsgID.osb_server_resp_state, "状態" },
		{ osb_serverMsgID.osb_server_resp_mesg, "メッセージ" },
		{ osb_serverMsgID.osb_server_devices, "デバイス" },
		{ osb_serverMsgID.osb_server_dev_name, "名前" },
		{ osb_serverMsgID.osb_server_dev_type, "タイプ" },
		{ osb_serverMsgID.osb_server_dev_lib, "ライブラリ" },
		{ osb_serverMsgID.osb_server_dev_slot, "スロット" },
		{ osb_serverMsgID.osb_server_dev_status, "ステータス" },
		{ osb_serverMsgID.osb_server_dev_active, "アクティブ" },
		{ osb_serverMsgID.osb_server_dev_cleanreq, "クリーニングが必要" },
		{ osb_serverMsgID.osb_server_mediaserver, "メディア・サーバー" },
		{ osb_serverMsgID.osb_server_dev_vendor, "ベンダー" },
		{ osb_serverMsgID.osb_server_dev_firmware, "ファームウェア" },
		{ osb_serverMsgID.osb_server_res_component, "コンポーネント" },
		{ osb_serverMsgID.osb_server_res_process, "プロセス" },
		{ osb_serverMsgID.osb_server_res_host, "ホスト" },
		{ osb_serverMsgID.osb_server_jobs, "操作" },
		{ osb_serverMsgID.osb_server_job_id, "操作ID" },
		{ osb_serverMsgID.osb_server_job_type, "タイプ" },
		{ osb_serverMsgID.osb_server_job_state, "状態" },
		{ osb_serverMsgID.osb_server_job_runonhost, "ホスト上で実行" },
		{ osb_serverMsgID.osb_server_job_information, "追加情報" },
		{ osb_serverMsgID.osb_server_home_iprop, "Oracle Secure Backupインストール・ホーム" },
		{ osb_serverMsgID.osb_server_host_iprop, "管理サーバー・ホスト名" },
		{ osb_serverMsgID.osb_server_username_iprop, "Oracle Secure Backup監視ユーザー" },
		{ osb_serverMsgID.osb_server_password_iprop, "パスワード" },
		{
			osb_serverMsgID.osb_server_status_alertmsg,
			"Oracle Secure Backupへの接続に失敗しました。" },
		{ osb_serverMsgID.osb_server_dev_clean_alertmsg,
			"デバイスのクリーニングが必要です。" },
		{ osb_serverMsgID.osb_server_dev_oos_alertmsg, "デバイスが動作していません。" },
		{ osb_serverMsgID.osb_server_job_ar_alertmsg, "この操作にはアクションが必要です。" },
		{ osb_serverMsgID.osb_server_job_failed24_alertmsg,
			"操作に失敗しました。" } };

}
