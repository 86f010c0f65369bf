/*
 * Carries the Italian texts for the osb_serverMsg bundle, which ResourceBundle.getBundle loads
 * through the _it class name suffix when an Italian locale is requested. Its 36 rows mirror the
 * keys of the base table in the same order. Only matching keys matter to lookup, not the order of
 * the rows.
 */
package oracle.sysman.db.rsc.ob;

import java.util.ListResourceBundle;

/**
 * Being public, with the implicit public no-argument constructor, lets ResourceBundle.getBundle
 * create it by reflection.
 */
public class osb_serverMsg_it extends ListResourceBundle {

	/**
	 * Returns the static table each time; the bundle's key set is exactly the first column of that
	 * table.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Stato stands for four distinct keys. A duplicate key here, unlike a duplicate text, would
	 * leave only the last row's text in the lookup map.
	 */
	static final Object[][] contents = {
	    {osb_serverMsgID.osb_server_title, "Dominio Oracle Secure Backup"},
	    {osb_serverMsgID.osb_server_shorttitle, "OSB"},
		{osb_serverMsgID.osb_server_desc, "Controllo di Oracle Secure Backup da Enterprise Manager."},	 
		{osb_serverMsgID.osb_server_resp, "Risposta"},	 
		{osb_serverMsgID.osb_server_resp_status, "Stato"},	
		{osb_serverMsgID.osb_server_resp_state, "Stato"},	 
		{osb_serverMsgID.osb_server_resp_mesg, "Messaggio"},	 
		{osb_serverMsgID.osb_server_devices, "Dispositivi"},	 
		{osb_serverMsgID.osb_server_dev_name, "Nome"},	 
		{osb_serverMsgID.osb_server_dev_type, "Tipo"},	 
		{osb_serverMsgID.osb_server_dev_lib, "Libreria"},	 
		{osb_serverMsgID.osb_server_dev_slot, "Slot"},	 
		{osb_serverMsgID.osb_server_dev_status, "Stato"},	 
		{osb_serverMsgID.osb_server_dev_active, "Attivo"},	 
		{osb_serverMsgID.osb_server_dev_cleanreq, "Cleanup richiesto"},	 
		{osb_serverMsgID.osb_server_mediaserver, "Server di supporti"},	 
		{osb_serverMsgID.osb_server_dev_vendor, "Fornitore"},	 
		{osb_serverMsgID.osb_server_dev_firmware, "Firmware"},
		{osb_serverMsgID.osb_server_res_component, "Componente"},	 
		{osb_serverMsgID.osb_server_res_process, "Processo"},	 
		{osb_serverMsgID.osb_server_res_host, "Host"},	 
		{osb_serverMsgID.osb_server_jobs, "Operazioni"},	 
		{osb_serverMsgID.osb_server_job_id, "ID operazione"},	 
		{osb_serverMsgID.osb_server_job_type, "Tipo"},	 
		{osb_serverMsgID.osb_server_job_state, "Stato"},	 
		{osb_serverMsgID.osb_server_job_runonhost, "Esegui su host"},	 
		{osb_serverMsgID.osb_server_job_information, "Informazioni aggiuntive"},	 
		{osb_serverMsgID.osb_server_home_iprop, "Home di installazione di Oracle Secure Backup"},
		{osb_serverMsgID.osb_server_host_iprop, "Nome host server amministrativo"},
		{osb_serverMsgID.osb_server_username_iprop, "Utente di controllo di Oracle Secure Backup"},
		{osb_serverMsgID.osb_server_password_iprop, "Password"},
		{osb_serverMsgID.osb_server_status_alertmsg, "Connessione a Oracle Secure Backup non riuscita."},	 
		{osb_serverMsgID.osb_server_dev_clean_alertmsg, "Il dispositivo richiede un intervento di pulizia."},	 
		{osb_serverMsgID.osb_server_dev_oos_alertmsg, "Il dispositivo è fuori servizio."},	 
		{osb_serverMsgID.osb_server_job_ar_alertmsg, "Azione richiesta per questa operazione."},
		{osb_serverMsgID.osb_server_job_failed24_alertmsg, "Operazione non riuscita."}
	};

}
