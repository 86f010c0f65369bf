/*
 * Declares the string keys shared by osb_serverMsg and its locale classes, and each constant holds
 * the same text as its own name, so looking up by constant or by literal string finds the same
 * entry. Every field is a static final String set from a literal, so the compiler copies the value
 * into each class that uses it, and changing a value means recompiling those classes too. A key
 * absent from a bundle and all of its parents makes getString throw MissingResourceException.
 */
package oracle.sysman.db.rsc.ob;

public class osb_serverMsgID {

  /**
   * 36 keys follow; a new key needs at least a row in osb_serverMsg, since the locale classes fall
   * back to it for keys they lack.
   */
  public final static String osb_server_title = "osb_server_title";
  public final static String osb_server_shorttitle = "osb_server_shorttitle";
  public final static String osb_server_desc = "osb_server_desc";
  public final static String osb_server_resp = "osb_server_resp";
  public final static String osb_server_resp_status = "osb_server_resp_status";
  public final static String osb_server_resp_state = "osb_server_resp_state";
  public final static String osb_server_resp_mesg = "osb_server_resp_mesg";
  public final static String osb_server_devices = "osb_server_devices";
  public final static String osb_server_dev_name = "osb_server_dev_name";
  public final static String osb_server_dev_type = "osb_server_dev_type";
  public final static String osb_server_dev_lib = "osb_server_dev_lib";
  public final static String osb_server_dev_slot = "osb_server_dev_slot";
  public final static String osb_server_dev_status = "osb_server_dev_status";
  public final static String osb_server_dev_active = "osb_server_dev_active";
  public final static String osb_server_dev_cleanreq = "osb_server_dev_cleanreq";
  public final static String osb_server_mediaserver = "osb_server_mediaserver";
  public final static String osb_server_dev_vendor = "osb_server_dev_vendor";
  public final static String osb_server_dev_firmware = "osb_server_dev_firmware";
  public final static String osb_server_res_component = "osb_server_res_component";
  public final static String osb_server_res_process = "osb_server_res_process";
  public final static String osb_server_res_host = "osb_server_res_host";
  public final static String osb_server_jobs = "osb_server_jobs";
  public final static String osb_server_job_id = "osb_server_job_id";
  public final static String osb_server_job_type = "osb_server_job_type";
  public final static String osb_server_job_state = "osb_server_job_state";
  public final static String osb_server_job_runonhost = "osb_server_job_runonhost";
  public final static String osb_server_job_information = "osb_server_job_information";
  public final static String osb_server_home_iprop = "osb_server_home_iprop";
  public final static String osb_server_host_iprop = "osb_server_host_iprop";
  public final static String osb_server_username_iprop = "osb_server_username_iprop";
  public final static String osb_server_password_iprop = "osb_server_password_iprop";
  /**
   * From here down the keys carry the alertmsg suffix and map to full sentences ending in a period
   * rather than to short labels.
   */
  public final static String osb_server_status_alertmsg = "osb_server_status_alertmsg";
  public final static String osb_server_dev_clean_alertmsg = "osb_server_dev_clean_alertmsg";
  public final static String osb_server_dev_oos_alertmsg = "osb_server_dev_oos_alertmsg";
  public final static String osb_server_job_ar_alertmsg = "osb_server_job_ar_alertmsg";
  public final static String osb_server_job_failed24_alertmsg = "osb_server_job_failed24_alertmsg";
}
