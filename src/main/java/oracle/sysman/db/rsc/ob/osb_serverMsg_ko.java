/*
 * Korean text for the Oracle Secure Backup monitoring screens, devices, jobs, target properties
 * and alerts, looked up by key through ResourceBundle when the Korean locale is requested. Keys
 * not listed here resolve through the parent bundle chain.
 */
package oracle.sysman.db.rsc.ob;

import java.util.ListResourceBundle;

public class osb_serverMsg_ko extends ListResourceBundle {
  /**
   * Hands ListResourceBundle the shared static table itself, not a copy; the base class turns it
   * into its key lookup.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row pairs a key with its Korean text. Distinct keys can share one string: resp_status,
   * resp_state, dev_status and job_state all read 상태, so the displayed text alone does not
   * identify which key produced it.
   */
  static final Object[][] contents = {
    { "osb_server_title", "Oracle Secure Backup 도메인"},
    { "osb_server_shorttitle", "OSB"},
    { "osb_server_desc",      "Enterprise Manager에서 Oracle Secure Backup을 모니터링합니다."},
    { "osb_server_resp", "응답" },
    { "osb_server_resp_status", "상태" },
    { "osb_server_resp_state", "상태" },
    { "osb_server_resp_mesg", "메시지" },
    { "osb_server_devices", "장치" },
    { "osb_server_dev_name", "이름" },
    { "osb_server_dev_type", "유형" },
    { "osb_server_dev_lib", "라이브러리" },
    { "osb_server_dev_slot", "슬롯" },
    { "osb_server_dev_status", "상태" },
    { "osb_server_dev_active", "활성" },
    { "osb_server_dev_cleanreq", "정리 필요" },
    { "osb_server_mediaserver", "매체 서버" },
    { "osb_server_dev_vendor", "공급업체" },
    { "osb_server_dev_firmware", "펌웨어" },
    { "osb_server_res_component", "구성 요소" },
    { "osb_server_res_process", "프로세스" },
    { "osb_server_res_host", "호스트" },
    { "osb_server_jobs", "작업" },
    { "osb_server_job_id", "작업 ID" },
    { "osb_server_job_type", "유형" },
    { "osb_server_job_state", "상태" },
    { "osb_server_job_runonhost", "호스트에서 실행" },
    { "osb_server_job_information", "추가 정보" },

    { "osb_server_home_iprop", "Oracle Secure Backup 설치 홈" },
    { "osb_server_host_iprop", "관리 서버 호스트 이름" },
    { "osb_server_username_iprop", "Oracle Secure Backup 모니터링 사용자" },
    { "osb_server_password_iprop", "비밀번호" },

    { "osb_server_status_alertmsg", "Oracle Secure Backup 접속을 실패했습니다." },
    { "osb_server_dev_clean_alertmsg", "장치를 청소해야 합니다." },
    { "osb_server_dev_oos_alertmsg", "장치가 작동되고 있지 않습니다." },
    { "osb_server_job_ar_alertmsg", "이 작업에 필요한 작업입니다." },
    { "osb_server_job_failed24_alertmsg", "작업을 실패했습니다." },
  };
}
