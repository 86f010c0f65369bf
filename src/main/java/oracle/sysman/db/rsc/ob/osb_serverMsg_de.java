/*
 * Gives the German texts for the same 36 keys as osb_serverMsg, and ResourceBundle.getBundle picks
 * it for a German locale because of the _de suffix on the base class name. The class has to stay
 * in the same package as the base bundle for that lookup to find it. Any key left out here would
 * fall back through the parent chain to the base class's English text. The umlauts sit directly in
 * the source, so the compiler must read the file in the encoding it was saved in.
 */
package oracle.sysman.db.rsc.ob;

import java.util.ListResourceBundle;

/**
 * 
 * 
 * Purpose: German Resource file for OSB-server target 
 *
 */
public class osb_serverMsg_de extends ListResourceBundle
{

	/**
	 * 
	 * @return Resource Contents
	 * 
	 */
	@Override
	public Object[][] getContents()
	{
		// Hands back the static table unchanged; ListResourceBundle reads it into a map on the
		// first lookup.
		return contents;
	}

	/**
	 * Different keys may share one text, as the two response keys and the device status key all
	 * give Status here; lookups stay distinct because only keys must be unique. The operation
	 * state key uses Zustand instead.
	 */
	static final Object[][] contents =
	{
		{ osb_serverMsgID.osb_server_title, "Oracle Secure Backup-Domain" },
		{ osb_serverMsgID.osb_server_shorttitle, "OSB" },
		{ osb_serverMsgID.osb_server_desc,
			"Überwachung von Oracle Secure Backup aus Enterprise Manager." },
		{ osb_serverMsgID.osb_server_resp, "Antwort" },
		{ osb_serverMsgID.osb_server_resp_status, "Status" },
		{ osb_serverMsgID.osb_server_resp_state, "Status" },
		{ osb_serverMsgID.osb_server_resp_mesg, "Meldung" },
		{ osb_serverMsgID.osb_server_devices, "Devices" },
		{ osb_serverMsgID.osb_server_dev_name, "Name" },
		{ osb_serverMsgID.osb_server_dev_type, "Typ" },
		{ osb_serverMsgID.osb_server_dev_lib, "Library" },
		{ osb_serverMsgID.osb_server_dev_slot, "Slot" },
		{ osb_serverMsgID.osb_server_dev_status, "Status" },
		{ osb_serverMsgID.osb_server_dev_active, "Aktiv" },
		{ osb_serverMsgID.osb_server_dev_cleanreq, "Bereinigung erforderlich" },
		{ osb_serverMsgID.osb_server_mediaserver, "Media-Server" },
		{ osb_serverMsgID.osb_server_dev_vendor, "Hersteller" },
		{ osb_serverMsgID.osb_server_dev_firmware, "Firmware" },
		{ osb_serverMsgID.osb_server_res_component, "Komponente" },
		{ osb_serverMsgID.osb_server_res_process, "Prozess" },
		{ osb_serverMsgID.osb_server_res_host, "Host" },
		{ osb_serverMsgID.osb_server_jobs, "Vorgänge" },
		{ osb_serverMsgID.osb_server_job_id, "Vorgangs-ID" },
		{ osb_serverMsgID.osb_server_job_type, "Typ" },
		{ osb_serverMsgID.osb_server_job_state, "Zustand" },
		{ osb_serverMsgID.osb_server_job_runonhost, "Auf Host ausführen" },
		{ osb_serverMsgID.osb_server_job_information,
			"Zusätzliche Informationen" },
		{
			osb_serverMsgID.osb_server_home_iprop,
			"Standardverzeichnis für Oracle Secure Backup-Installation" },
		{ osb_serverMsgID.osb_server_host_iprop,
			"Host-Name des administrativen Servers" },
		{ osb_serverMsgID.osb_server_username_iprop,
			"Oracle Secure Backup-Datenbankbenutzer" },
		{ osb_serverMsgID.osb_server_password_iprop, "Kennwort" },
		{
			osb_serverMsgID.osb_server_status_alertmsg,
			"Anmeldung bei Oracle Secure Backup nicht erfolgreich." },
		{ osb_serverMsgID.osb_server_dev_clean_alertmsg,
			"Device muss bereinigt werden." },
		{ osb_serverMsgID.osb_server_dev_oos_alertmsg,
			"Device ist außer Betrieb." },
		{ osb_serverMsgID.osb_server_job_ar_alertmsg,
			"Für diesen Vorgang ist eine Maßnahme erforderlich." },
		{ osb_serverMsgID.osb_server_job_failed24_alertmsg,
			"Vorgang nicht erfolgreich." } };

}
