/*
 * Simplified Chinese text for the Oracle Secure Backup monitoring pages, chosen by ResourceBundle
 * for the zh_CN locale; ListResourceBundle builds its key map from the table that getContents
 * returns.
 */
package oracle.sysman.db.rsc.ob;

import java.util.ListResourceBundle;

public class osb_serverMsg_zh_CN extends ListResourceBundle {
  /**
   * Gives back the shared static array rather than a copy.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a key and its translated text. 状态 is used for resp_status, resp_state, dev_status
   * and job_state, and 操作 appears both in jobs and inside job_ar_alertmsg, so identical text does
   * not mean an identical key. A null in any row would make the base class throw
   * NullPointerException when it loads the table.
   */
  static final Object[][] contents = {
    { "osb_server_title", "Oracle Secure Backup 域"},
    { "osb_server_shorttitle", "OSB"},
    { "osb_server_desc",      "从 Enterprise Manager 监视 Oracle Secure Backup。"},
    { "osb_server_resp", "响应" },
    { "osb_server_resp_status", "状态" },
    { "osb_server_resp_state", "状态" },
    { "osb_server_resp_mesg", "消息" },
    { "osb_server_devices", "设备" },
    { "osb_server_dev_name", "名称" },
    { "osb_server_dev_type", "类型" },
    { "osb_server_dev_lib", "库" },
    { "osb_server_dev_slot", "插槽" },
    { "osb_server_dev_status", "状态" },
    { "osb_server_dev_active", "活动" },
    { "osb_server_dev_cleanreq", "需要清洗" },
    { "osb_server_mediaserver", "介质服务器" },
    { "osb_server_dev_vendor", "供应商" },
    { "osb_server_dev_firmware", "固件" },
    { "osb_server_res_component", "组件" },
    { "osb_server_res_process", "进程" },
    { "osb_server_res_host", "主机" },
    { "osb_server_jobs", "操作" },
    { "osb_server_job_id", "操作 ID" },
    { "osb_server_job_type", "类型" },
    { "osb_server_job_state", "状态" },
    { "osb_server_job_runonhost", "在主机上运行" },
    { "osb_server_job_information", "其他信息" },

    { "osb_server_home_iprop", "Oracle Secure Backup 安装主目录" },
    { "osb_server_host_iprop", "管理服务器主机名" },
    { "osb_server_username_iprop", "Oracle Secure Backup 监视用户" },
    { "osb_server_password_iprop", "口令" },

    { "osb_server_status_alertmsg", "无法连接到 Oracle Secure Backup。" },
    { "osb_server_dev_clean_alertmsg", "设备需要清洗。" },
    { "osb_server_dev_oos_alertmsg", "设备无法使用。" },
    { "osb_server_job_ar_alertmsg", "此操作所需的操作。" },
    { "osb_server_job_failed24_alertmsg", "操作失败。" },
  };
}
