/*
 * Supplies the default-locale text for a resource bundle keyed by the string constants of
 * osb_serverMsgID, as a table of key and text pairs handed to ListResourceBundle. When
 * ResourceBundle.getBundle is asked for this base name, it tries the locale classes first: these
 * have the same name plus a suffix such as _de. This class serves as their parent, so a key
 * missing from a locale class falls back to the English text here. ListResourceBundle reads the
 * table through getContents on the first lookup and answers later lookups from the map it builds
 * from it.
 */
package oracle.sysman.db.rsc.ob;

import java.util.ListResourceBundle;

public class osb_serverMsg extends ListResourceBundle 
{
  /**
   * Returns the same static table on every call, and ListResourceBundle turns it into a lookup
   * map; a null key or value in the table makes that first lookup throw NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Each row is a key followed by its text, and row order has no effect on lookup; a key listed
   * twice would keep only the later row's text in the map.
   */
  static final Object[][] contents = {
    {osb_serverMsgID.osb_server_title, "Oracle Secure Backup Domain"},
	{osb_serverMsgID.osb_server_shorttitle, "OSB"},
    {osb_serverMsgID.osb_server_desc, "Monitoring Oracle Secure Backup from Enterprise Manager."},
    {osb_serverMsgID.osb_server_resp, "Response"},	 
    {osb_serverMsgID.osb_server_resp_status, "Status"},	
    {osb_serverMsgID.osb_server_resp_state, "State"},	 
    {osb_serverMsgID.osb_server_resp_mesg, "Message"},	 
    {osb_serverMsgID.osb_server_devices, "Devices"},	 
    {osb_serverMsgID.osb_server_dev_name, "Name"},	 
    {osb_serverMsgID.osb_server_dev_type, "Type"},	 
    {osb_serverMsgID.osb_server_dev_lib, "Library"},	 
    {osb_serverMsgID.osb_server_dev_slot, "Slot"},	 
    {osb_serverMsgID.osb_server_dev_status, "Status"},	 
    {osb_serverMsgID.osb_server_dev_active, "Active"},	 
    {osb_serverMsgID.osb_server_dev_cleanreq, "Cleaning Required"},	 
    {osb_serverMsgID.osb_server_mediaserver, "Media Server"},	 
    {osb_serverMsgID.osb_server_dev_vendor, "Vendor"},	 
    {osb_serverMsgID.osb_server_dev_firmware, "Firmware"},
    {osb_serverMsgID.osb_server_res_component, "Component"},	 
    {osb_serverMsgID.osb_server_res_process, "Process"},	 
    {osb_serverMsgID.osb_server_res_host, "Host"},	 
    {osb_serverMsgID.osb_server_jobs, "Operations"},	 
    {osb_serverMsgID.osb_server_job_id, "Operation Id"},	 
    {osb_serverMsgID.osb_server_job_type, "Type"},	 
    {osb_serverMsgID.osb_server_job_state, "State"},	 
    {osb_serverMsgID.osb_server_job_runonhost, "Run on Host"},	 
    {osb_serverMsgID.osb_server_job_information, "Additional Information"},	 
    {osb_serverMsgID.osb_server_home_iprop, "Oracle Secure Backup Installation Home"},
    {osb_serverMsgID.osb_server_host_iprop, "Administrative Server Host Name"},
    {osb_serverMsgID.osb_server_username_iprop, "Oracle Secure Backup Monitoring User"},
    {osb_serverMsgID.osb_server_password_iprop, "Password"},
    {osb_serverMsgID.osb_server_status_alertmsg, "Failed to connect to Oracle Secure Backup."},	 
    {osb_serverMsgID.osb_server_dev_clean_alertmsg, "Device requires cleaning."},	 
    {osb_serverMsgID.osb_server_dev_oos_alertmsg, "Device is out of service."},	 
    {osb_serverMsgID.osb_server_job_ar_alertmsg, "Action required for this operation."},
    {osb_serverMsgID.osb_server_job_failed24_alertmsg, "Operation failed."}
  };
  
}
