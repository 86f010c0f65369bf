/*
 * Holds the Spanish texts for the keys of osb_serverMsgID, and ResourceBundle.getBundle picks it
 * for Spanish locales through the _es suffix. Lookups not answered here go on to osb_serverMsg as
 * the parent. Only the second column differs from the base table, so each first element must be
 * the same key constant the base uses.
 */
package oracle.sysman.db.rsc.ob;

import java.util.ListResourceBundle;

public class osb_serverMsg_es extends ListResourceBundle {

	@Override
	public Object[][] getContents() {
		// Returns the shared static table without building anything; ListResourceBundle makes the
		// map used by getString from it the first time a key is looked up, so a null entry only
		// shows up as a NullPointerException at that first lookup.
		return contents;
	}

	/**
	 * Estado serves four keys here: response status, response state, device status and operation
	 * state. The keys stay separate so another locale can word them apart, as the base does with
	 * Status and State.
	 */
	static final Object[][] contents = {
	    {osb_serverMsgID.osb_server_title, "Dominio de Oracle Secure Backup"},
	    {osb_serverMsgID.osb_server_shorttitle, "OSB"},
		{osb_serverMsgID.osb_server_desc, "Controla Oracle Secure Backup desde Enterprise Manager."},
		{osb_serverMsgID.osb_server_resp, "Respuesta"},	 
		{osb_serverMsgID.osb_server_resp_status, "Estado"},	
		{osb_serverMsgID.osb_server_resp_state, "Estado"},	 
		{osb_serverMsgID.osb_server_resp_mesg, "Mensaje"},	 
		{osb_serverMsgID.osb_server_devices, "Dispositivos"},	 
		{osb_serverMsgID.osb_server_dev_name, "Nombre"},	 
		{osb_serverMsgID.osb_server_dev_type, "Tipo"},	 
		{osb_serverMsgID.osb_server_dev_lib, "Biblioteca"},	 
		{osb_serverMsgID.osb_server_dev_slot, "Ranura"},	 
		{osb_serverMsgID.osb_server_dev_status, "Estado"},	 
		{osb_serverMsgID.osb_server_dev_active, "Activo"},	 
		{osb_serverMsgID.osb_server_dev_cleanreq, "Limpieza Necesaria"},	 
		{osb_serverMsgID.osb_server_mediaserver, "Servidor de Medio Físico"},	 
		{osb_serverMsgID.osb_server_dev_vendor, "Proveedor"},	 
		{osb_serverMsgID.osb_server_dev_firmware, "Firmware"},
		{osb_serverMsgID.osb_server_res_component, "Componente"},	 
		{osb_serverMsgID.osb_server_res_process, "Proceso"},	 
		{osb_serverMsgID.osb_server_res_host, "Host"},	 
		{osb_serverMsgID.osb_server_jobs, "Operaciones"},	 
		{osb_serverMsgID.osb_server_job_id, "Identificador de Operación"},	 
		{osb_serverMsgID.osb_server_job_type, "Tipo"},	 
		{osb_serverMsgID.osb_server_job_state, "Estado"},	 
		{osb_serverMsgID.osb_server_job_runonhost, "Ejecutar en Host"},	 
		{osb_serverMsgID.osb_server_job_information, "Información Adicional"},	 
		{osb_serverMsgID.osb_server_home_iprop, "Directorio Raíz de Instalación de Oracle Secure Backup"},
		{osb_serverMsgID.osb_server_host_iprop, "Nombre del Host del Servidor de Administración"},
		{osb_serverMsgID.osb_server_username_iprop, "Usuario de Control de Oracle Secure Backup"},
		{osb_serverMsgID.osb_server_password_iprop, "Contraseña"},
		{osb_serverMsgID.osb_server_status_alertmsg, "Fallo al conectar a Oracle Secure Backup."},	 
		{osb_serverMsgID.osb_server_dev_clean_alertmsg, "El dispositivo necesita una limpieza."},	 
		{osb_serverMsgID.osb_server_dev_oos_alertmsg, "El dispositivo está fuera de servicio."},	 
		{osb_serverMsgID.osb_server_job_ar_alertmsg, "Acción necesaria para esta operación."},
		{osb_serverMsgID.osb_server_job_failed24_alertmsg, "Fallo en la operación."}
	};

}
