/*
 * Traditional Chinese text for the Oracle Secure Backup monitoring pages, picked by ResourceBundle
 * for the zh_TW locale. It uses the same keys as the other locale tables, so one key yields the
 * matching text in each language.
 */
package oracle.sysman.db.rsc.ob;

import java.util.ListResourceBundle;

public class osb_serverMsg_zh_TW extends ListResourceBundle {
  /**
   * Returns the static table as is; ListResourceBundle turns it into its lookup map.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Unlike zh_CN, this table separates resp_status (狀態) from resp_state (狀況), though job_state
   * again uses 狀態. Sentences here end in an ASCII period rather than the full-width mark used in
   * the zh_CN table.
   */
  static final Object[][] contents = {
    { "osb_server_title", "Oracle Secure Backup 網域"},
    { "osb_server_shorttitle", "OSB"},
    { "osb_server_desc",      "從 Enterprise Manager 監督 Oracle Secure Backup."},
    { "osb_server_resp", "回應" },
    { "osb_server_resp_status", "狀態" },
    { "osb_server_resp_state", "狀況" },
    { "osb_server_resp_mesg", "訊息" },
    { "osb_server_devices", "裝置" },
    { "osb_server_dev_name", "名稱" },
    { "osb_server_dev_type", "類型" },
    { "osb_server_dev_lib", "磁帶櫃" },
    { "osb_server_dev_slot", "插槽" },
    { "osb_server_dev_status", "狀態" },
    { "osb_server_dev_active", "作用中" },
    { "osb_server_dev_cleanreq", "需要清除" },
    { "osb_server_mediaserver", "媒體伺服器" },
    { "osb_server_dev_vendor", "廠商" },
    { "osb_server_dev_firmware", "韌體" },
    { "osb_server_res_component", "元件" },
    { "osb_server_res_process", "處理作業" },
    { "osb_server_res_host", "主機" },
    { "osb_server_jobs", "作業" },
    { "osb_server_job_id", "作業 ID" },
    { "osb_server_job_type", "類型" },
    { "osb_server_job_state", "狀態" },
    { "osb_server_job_runonhost", "在主機上執行" },
    { "osb_server_job_information", "其他資訊" },

    { "osb_server_home_iprop", "Oracle Secure Backup 安裝本位目錄" },
    { "osb_server_host_iprop", "管理伺服器主機名稱" },
    { "osb_server_username_iprop", "Oracle Secure Backup 監督使用者" },
    { "osb_server_password_iprop", "密碼" },

    { "osb_server_status_alertmsg", "無法連線 Oracle Secure Backup." },
    { "osb_server_dev_clean_alertmsg", "裝置需要清除." },
    { "osb_server_dev_oos_alertmsg", "裝置無法提供服務." },
    { "osb_server_job_ar_alertmsg", "需要對這項作業執行動作." },
    { "osb_server_job_failed24_alertmsg", "作業失敗." },
  };
}
