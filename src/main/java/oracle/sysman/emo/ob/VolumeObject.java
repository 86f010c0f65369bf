package oracle.sysman.emo.ob;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emo.hamanager.HALogger;

public class VolumeObject extends ObObject{

	//-------------------------------------------------------------
	//	Class Variables
	//-------------------------------------------------------------
	private HALogger m_logger = null;
	private VolumesItem[] m_volumes = null;
	private ArrayList m_availVolumes = null;
	private String m_filter = null;
	private String m_search = null;
	//-------------------------------------------------------------
	//	Class Constructors
	//-------------------------------------------------------------
	public VolumeObject(Connection repConn, ResourceBundle obBundle, String target,
				String targetUsername, String targetPassword, String obUsername, String obPassword,
				String obCLIPath, HALogger logger) {
		super(repConn, obBundle, target, targetUsername, targetPassword, obUsername, obPassword, obCLIPath, logger);
	}
	
	/**
	*	This method initializes the arrays as needed.
	*/
	private void initializeVolumes(){
		initializeVolumes(null);
	}

	/**
	* This method initializes the volumes array with the volumes matching the given
	* VIDs or the current filter.
	*/
	public VolumesItem[] initializeVolumes(String vids){

		final String lbl_mf = "Media family";
		final String lbl_rotPolicy = "Rotation policy";
		final String lbl_dupPolicy = "Duplication policy";
		final String lbl_volSeq = "Volume sequence";
		final String lbl_attr = "Attributes";
		final String lbl_cl = "Closes";
		final String lbl_exp = "Expires";
		final String lbl_lh = "Label host";
		final String lbl_created = "Created";
		final String lbl_barcode = "Barcode";
		final String lbl_cLoc = "Current location";
		final String lbl_rem = "Space remaining";

		String sTmp, sName, sValue="";
		int i;


		boolean f_in = false;
		Vector ahVector = new Vector();

		VolumesItem item = null;


		//	And run the command here
		ArrayList commandOutput = getObVolumes(vids);

		String errorCode = (String)commandOutput.get(0);

		//	Catches both business and system errors
		if(!errorCode.equals("0")){
			m_volumes = new VolumesItem[0];
			handleRemoteOpError(commandOutput);
			return m_volumes;
		}else{
			//	Handles returning both no-error information and business errors.
			commandOutput = handleOBError(commandOutput);
		}

		//	Loop through and build output.
		for(i=0; i < commandOutput.size(); i++){

			sTmp = (String)commandOutput.get(i);
			if(sTmp != null && sTmp.length() > 1){

				sName = sTmp.substring(0,sTmp.indexOf(":")).trim();
				sValue = sTmp.substring(sTmp.indexOf(":")+1).trim();

				if(sName != null && sValue != null){
					if(sName.equals("Volume ID")){
						if(f_in == true){
							ahVector.add(item);
						}else{
							f_in = true;
						}
						item = new VolumesItem();
						item.setVolumeID(sValue);
						//	Values set to default/not specifed values to restore them to that and not
						//	reset them to the WRONG value.
						item.setMF(obBundle.getString("NOT_SPECIFIED"));
						item.setDuplicationPolicy(obBundle.getString("NOT_SPECIFIED"));
						item.setRotationPolicy(obBundle.getString("NOT_SPECIFIED"));
						item.setAttr(obBundle.getString("OPEN"));
						item.setSeq("");
						item.setSpaceRemaining(obBundle.getString("NOT_SPECIFIED"));
						item.setBarcode("");
					}else if(sName.equals(lbl_barcode)){
						item.setBarcode(sValue);
					}else if(sName.equals(lbl_rotPolicy)){
						item.setRotationPolicy(sValue);
					}else if(sName.equals(lbl_dupPolicy)){
						item.setDuplicationPolicy(sValue);
					}else if(sName.equals(lbl_volSeq)){
						item.setSeq(sValue);
					}else if(sName.equals(lbl_lh)){
						item.setLabelHost(sValue);
					}else if(sName.equals(lbl_created)){
						item.setCreate(sValue);
					}else if(sName.equals(lbl_cl)){
						item.setClose(sValue);
					}else if(sName.equals(lbl_cLoc)){
						item.setCurrentLocation(sValue);
					}else if(sName.equals(lbl_exp)){
						item.setExpire(sValue);
					}else if(sName.equals(lbl_rem)){
						item.setSpaceRemaining(sValue);
					}else if(sName.equals(lbl_mf)){
						item.setMF(sValue);
					}else if(sName.equals(lbl_attr)){
						item.setAttr(sValue);
					}
				}
			}
		}
		if(f_in == true){
			ahVector.add(item);
		}
		m_volumes = new VolumesItem[ahVector.size()];
		ahVector.copyInto(m_volumes);

		return m_volumes;
	}

	//-------------------------------------------------------------
	// commands to be run
	//-------------------------------------------------------------
	/**
	*	This method runs the actual OB command to gather the volume information.
	*	@return ArrayList of command output.
	*/
	protected ArrayList getObVolumes(){
		return getObVolumes(null);
	}
	/**
	*	This method runs the actual OB command to gather the volume information.
	*	@return ArrayList of command output.
	*/
	protected ArrayList getObVolumes(String vids){

		//	Provide a means to get more than one VID if a list is passed in.
		StringBuffer obCommand = new StringBuffer(obCLIPath);
		obCommand.append(" ");
		obCommand.append("--gui");
		obCommand.append(" ");
		obCommand.append("--user");
		obCommand.append(" ");
		obCommand.append(obUsername);
		obCommand.append(" ");
		obCommand.append("ls");
		obCommand.append("vol");
		obCommand.append(" ");
		obCommand.append("--long");

		String msgTxt = "";
		boolean errDetected = false;
		boolean warnDetected = false;

		//	Ensure a filter and search criteria has been set!
		//	This should be the only error generated as the filter may not be all...
		if((m_search == null || m_search.length() == 0) && m_filter != null
				&& (vids == null || vids.length() == 0)){
			//	Unless the user has selected to display all volumes...
			//	Everything else must have some search text...
			if(m_filter.equals("all")){
				//	Build the command as we know it will work!
				obCommand.append(" ");
				obCommand.append("--all");
			}else{
				errDetected = true;
				msgTxt = obBundle.getString("TEXT_REQUIRED_MSG");
			}
		}else{
			//	IF a VID was supplied, they should be allowed to specify it as a filter as well!
			// 	We can also end up here with a VID filter without searching!
			if(vids != null && vids.length() != 0){
				if(vids != null && vids.length() > 0){
					//	Build our command for a VID
					obCommand.append(" ");
					obCommand.append("--vid");
					obCommand.append(" ");
					obCommand.append(vids);
					obCommand.append(" ");
				}
			}else{
				//	The "all" filter ignores any search text
				if(m_filter != null && m_filter.equals("all")){
					msgTxt = obBundle.getString("TEXT_IGNORED_MSG");
					warnDetected = true;
					obCommand.append(" ");
					obCommand.append("--all");
				}else if(m_filter != null && m_filter.equals("vid")){
					//	Build our command for a VID
					obCommand.append(" ");
					obCommand.append("--vid");
					obCommand.append(" ");
					obCommand.append(m_search);
				}else if(m_filter != null && m_filter.equals("vsid")){
					//	Build our command for a VSID
					obCommand.append(" ");
					obCommand.append("--vset");
					obCommand.append(" ");
					obCommand.append(m_search);
				}else if(m_filter != null && m_filter.equals("barcode")){
					//	Build our command for a BARCODE
					obCommand.append(" ");
					obCommand.append("--barcode");
					obCommand.append(" ");
					obCommand.append(m_search);
				}else if(m_filter != null && m_filter.equals("attr")){
					//	Build our command for attribute
					if(validAttrText(m_search) == false){
						errDetected = true;
						msgTxt = obBundle.getString("INVALID_VOLUME_ATTR");
					}else{
						obCommand.append(" ");
						obCommand.append("--attribute");
						obCommand.append(" ");
						obCommand.append(m_search);
					}
				}else if(m_filter != null && m_filter.equals("mfs")){
					//	Build our command for media families
					obCommand.append(" ");
					obCommand.append("--family");
					obCommand.append(" ");
					obCommand.append(m_search);
				}else{
					//Set to ALL as none selected..and one are required... report a message to
					//that effect?
					obCommand.append(" ");
					obCommand.append("--all");
				}
			}
		}

		ArrayList results;

		if(errDetected == false){
			if(warnDetected == true){
				super.addWarning(obBundle.getString("WARNING"), msgTxt);
			}
			results = runObCommand(obCommand.toString());
		}else{
			//	Record the error and return a result without running the command.
			super.addError(obBundle.getString("ERROR"), msgTxt);
			results = new ArrayList();
			results.add("0");
		}

		return results;
	}//getOBVolumes(String)


	/**
	*	This method runs the actual OB command to release a volume.
	*	@return ArrayList of command output.
	*/
	public ArrayList releaseVolume(String vid){

		StringBuffer obCommand = new StringBuffer(obCLIPath);
		obCommand.append(" ");
		obCommand.append("--gui");
		obCommand.append(" ");
		obCommand.append("--user");
		obCommand.append(" ");
		obCommand.append(obUsername);
		obCommand.append(" ");
		obCommand.append("release");
		obCommand.append(" ");

		obCommand.append("--vid");
		obCommand.append(" ");
		obCommand.append(vid);

		ArrayList commandOutput = runObCommand(obCommand.toString());

		String errorCode = (String)commandOutput.get(0);

		//	Catches both business and system errors
		if(!errorCode.equals("0")){
			return handleRemoteOpError(commandOutput);
		}else{
			//	Handles returning both no-error information and business errors.
			return handleOBError(commandOutput);
		}
	}//releaseVolume routine


	/**
	*	This method runs the actual OB command to recall a volume.
	*	@return ArrayList of command output.
	*/
	public ArrayList recallVolume(String vid, String location, boolean immediate){

		StringBuffer obCommand = new StringBuffer(obCLIPath);
		obCommand.append(" ");
		obCommand.append("--gui");
		obCommand.append(" ");
		obCommand.append("--user");
		obCommand.append(" ");
		obCommand.append(obUsername);
		obCommand.append(" ");
		obCommand.append("recall");
		obCommand.append(" ");

		obCommand.append("--tolocation");
		obCommand.append(" ");
		obCommand.append(location);
		obCommand.append(" ");
		if(immediate == true){
			obCommand.append("--immediate");
			obCommand.append(" ");
		}
		obCommand.append("--vid");
		obCommand.append(" ");
		obCommand.append(vid);

		ArrayList commandOutput = runObCommand(obCommand.toString());

		String errorCode = (String)commandOutput.get(0);

		//	Catches both business and system errors
		if(!errorCode.equals("0")){
			return handleRemoteOpError(commandOutput);
		}else{
			//	Handles returning both no-error information and business errors.
			return handleOBError(commandOutput);
		}
	}//recallVolume routine


	/**
	*	This method runs the actual OB command to edit a volume's information.
	*	@return ArrayList of command output.
	*/
	public ArrayList editVolume(String vid, String location, String rotation, String duplication){

		StringBuffer obCommand = new StringBuffer(obCLIPath);
		obCommand.append(" ");
		obCommand.append("--gui");
		obCommand.append(" ");
		obCommand.append("--user");
		obCommand.append(" ");
		obCommand.append(obUsername);
		obCommand.append(" ");
		obCommand.append("ch");
		obCommand.append("vol");
		obCommand.append(" ");

		if(location != null && location.length() > 0){
			obCommand.append("--relocate");
			obCommand.append(" ");
			obCommand.append("--tolocation");
			obCommand.append(" ");
			obCommand.append(location);
			obCommand.append(" ");
		}
		if(rotation != null && rotation.length() > 0){
			obCommand.append("--rotationpolicy");
			obCommand.append(" ");
			obCommand.append(rotation);
			obCommand.append(" ");
		}
		if(duplication != null && duplication.length() > 0){
			obCommand.append("--duplicationpolicy");
			obCommand.append(" ");
			obCommand.append(duplication);
			obCommand.append(" ");
		}
		obCommand.append("--volume");
		obCommand.append(" ");
		obCommand.append(vid);

		ArrayList commandOutput = runObCommand(obCommand.toString());

		String errorCode = (String)commandOutput.get(0);

		//	Catches both business and system errors
		if(!errorCode.equals("0")){
			return handleRemoteOpError(commandOutput);
		}else{
			//	Handles returning both no-error information and business errors.
			return handleOBError(commandOutput);
		}
	}//editVolume routine


	/**
	*	This method runs the actual OB command to duplicate a volume.
	*	@return ArrayList of command output.
	*/
	public ArrayList duplicateVolume(String vid, String mf, boolean migrate,
		boolean quiet, String drives, String priority){

		StringBuffer obCommand = new StringBuffer(obCLIPath);
		obCommand.append(" ");
		obCommand.append("--gui");
		obCommand.append(" ");
		obCommand.append("--user");
		obCommand.append(" ");
		obCommand.append(obUsername);
		obCommand.append(" ");
		obCommand.append("dupvol");
		obCommand.append(" ");

		if(quiet){
			obCommand.append("--quiet");
			obCommand.append(" ");
		}
		if(migrate){
			obCommand.append("--migrate");
			obCommand.append(" ");
		}
		if(priority != null && priority.length() > 0){
			obCommand.append("--priority");
			obCommand.append(" ");
			obCommand.append(priority);
			obCommand.append(" ");
		}
		if(drives != null && drives.length() > 0){
			obCommand.append("--restrict");
			obCommand.append(" \"");
			obCommand.append(drives);
			obCommand.append("\" ");
		}
		if(mf != null && mf.length() > 0){
			obCommand.append("--family");
			obCommand.append(" ");
			obCommand.append(mf);
			obCommand.append(" ");
		}

		obCommand.append(" ");
		obCommand.append("--volume");
		obCommand.append(" ");
		obCommand.append(vid);

		ArrayList commandOutput = runObCommand(obCommand.toString());

		String errorCode = (String)commandOutput.get(0);

		//	Catches both business and system errors
		if(!errorCode.equals("0")){
			return handleRemoteOpError(commandOutput);
		}else{
			//	Handles returning both no-error information and business errors.
			return handleOBError(commandOutput);
		}
	}//duplicateVolume routine






	//----------------------------------------------------------------------
	//	Volume Names Accessor Commands
	//----------------------------------------------------------------------
	/**
	* This method runs the OB command to list the names of all volumes.
	*/
	protected ArrayList getObVolumeNames(){

		StringBuffer obCommand = new StringBuffer(obCLIPath);
		obCommand.append(" ");
		obCommand.append("--gui");
		obCommand.append(" ");
		obCommand.append("--user");
		obCommand.append(" ");
		obCommand.append(obUsername);
		obCommand.append(" ");
		obCommand.append("ls");
		obCommand.append("vol");
		obCommand.append(" ");
		obCommand.append("--short");
		obCommand.append(" ");
		obCommand.append("--all");

		return runObCommand(obCommand.toString());
	}
	/**
	*	This will return a list containing each known volume, initializing the
	*	volumes first if needed.
	*	@return ArrayList	contains VolumesItem elements.
	*/
	public ArrayList getSelectedVolumes(){

		if(m_volumes == null)
			initializeVolumes();

		//	Loop through volumes and return needed elements...
		try{
			if(m_availVolumes == null){
				m_availVolumes = new ArrayList();
			}else{
				m_availVolumes.clear();
			}

			for(int i=0; i < m_volumes.length; i++){
				m_availVolumes.add(m_volumes[i]);
			}
		}catch(Exception e){
			m_logger.error("Exception: VolumesObject.getSelectedVolumes(): "+e);
		}
		return m_availVolumes;
	}


	
	/**
	*	This method sets the selected filter to use when obtain volumes from
	*	Oracle Backup.
	*	@param filter The selected filter String.
	*/
	public void setFilter(String filter){
		m_filter = filter;
	}
	/**
	*	This method sets the selected search criteria used by oracle backup
	*	to get volume information.
	*	@param search the search text.
	*/
	public void setSearch(String search){
		m_search = search;
	}


	/**
	*	This routine determines if the passed in string is valid or not.
	*	@param attr The string to validate either "expired", "unexpired", "open" OR "closed"
	*/
	private boolean validAttrText(String attr){
		//expired	unexpired	open 	closed
		if(attr.equalsIgnoreCase("expired") || attr.equalsIgnoreCase("unexpired")
						|| attr.equalsIgnoreCase("open")
											|| attr.equalsIgnoreCase("closed")){
			return true;
		}
		return false;
	}



}
