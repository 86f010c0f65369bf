/*
 * Maps each osb_serverMsgID key to its French text for the _fr locale of the osb_serverMsg bundle,
 * which ResourceBundle.getBundle finds by adding the language suffix to the base name within this
 * package. It adds no behaviour beyond the table. Key lookup, caching and fallback to the English
 * parent all come from ListResourceBundle and ResourceBundle.
 */
package oracle.sysman.db.rsc.ob;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, so it must stay public with a usable
 * no-argument constructor; the implicit one serves.
 */
public class osb_serverMsg_fr extends ListResourceBundle {

	/**
	 * Gives ListResourceBundle the static table below as its only source of entries.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * French keeps the two response keys apart as Statut and Etat. The first element of each row
	 * must be a String key, because ListResourceBundle casts it to String when building its map.
	 */
	static final Object[][] contents = {
	    {osb_serverMsgID.osb_server_title, "Domaine Oracle Secure Backup"},
	    {osb_serverMsgID.osb_server_shorttitle, "OSB"},
		{osb_serverMsgID.osb_server_desc, "Surveillance d'Oracle Secure Backup à partir d'Enterprise Manager."},
		{osb_serverMsgID.osb_server_resp, "Réponse"},	 
		{osb_serverMsgID.osb_server_resp_status, "Statut"},	
		{osb_serverMsgID.osb_server_resp_state, "Etat"},	 
		{osb_serverMsgID.osb_server_resp_mesg, "Message"},	 
		{osb_serverMsgID.osb_server_devices, "Périphériques"},	 
		{osb_serverMsgID.osb_server_dev_name, "Nom"},	 
		{osb_serverMsgID.osb_server_dev_type, "Type"},	 
		{osb_serverMsgID.osb_server_dev_lib, "Bibliothèque"},	 
		{osb_serverMsgID.osb_server_dev_slot, "Emplacement"},	 
		{osb_serverMsgID.osb_server_dev_status, "Statut"},	 
		{osb_serverMsgID.osb_server_dev_active, "Actif"},	 
		{osb_serverMsgID.osb_server_dev_cleanreq, "Nettoyage obligatoire"},	 
		{osb_serverMsgID.osb_server_mediaserver, "Serveur de média"},	 
		{osb_serverMsgID.osb_server_dev_vendor, "Fournisseur"},	 
		{osb_serverMsgID.osb_server_dev_firmware, "Microprogramme"},
		{osb_serverMsgID.osb_server_res_component, "Composant"},	 
		{osb_serverMsgID.osb_server_res_process, "Processus"},	 
		{osb_serverMsgID.osb_server_res_host, "Hôte"},	 
		{osb_serverMsgID.osb_server_jobs, "Opérations"},	 
		{osb_serverMsgID.osb_server_job_id, "ID d'opération"},	 
		{osb_serverMsgID.osb_server_job_type, "Type"},	 
		{osb_serverMsgID.osb_server_job_state, "Etat"},	 
		{osb_serverMsgID.osb_server_job_runonhost, "Exécuter sur l'hôte"},	 
		{osb_serverMsgID.osb_server_job_information, "Informations supplémentaires"},	 
		{osb_serverMsgID.osb_server_home_iprop, "Répertoire d'origine d'installation Oracle Secure Backup"},
		{osb_serverMsgID.osb_server_host_iprop, "Nom d'hôte du serveur d'administration"},
		{osb_serverMsgID.osb_server_username_iprop, "Utilisateur de surveillance Oracle Secure Backup"},
		{osb_serverMsgID.osb_server_password_iprop, "Mot de passe"},
		{osb_serverMsgID.osb_server_status_alertmsg, "Echec de la connexion à Oracle Secure Backup."},	 
		{osb_serverMsgID.osb_server_dev_clean_alertmsg, "Le périphérique doit être nettoyé."},	 
		{osb_serverMsgID.osb_server_dev_oos_alertmsg, "Le périphérique est hors service."},	 
		{osb_serverMsgID.osb_server_job_ar_alertmsg, "Action obligatoire pour cette opération."},
		{osb_serverMsgID.osb_server_job_failed24_alertmsg, "Echec de l'opération."}
	};

}
