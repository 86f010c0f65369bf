package oracle.sysman.emo.ob;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emo.hamanager.HALogger;

/**
 * The DatasetObject class is used to manipulate Oracle Secure Backup datasets.
 * It provides a number of methods to perform the following:
 * <UL>
 * <LI>creating a dataset(s)
 * <LI>deleting datasets(s)
 * <LI>getting the information of dataset(s)
 * </UL>
 *
 * In addition to the public interfaces, the class also provides protected and private
 * helper functions that aid in the implementation of the public interfaces.
 */
public class DatasetObject extends ObObject {

	// Contains the log4j tracing bridge
	private HALogger m_logger = null;

	// Contains all the Oracle Secure Backup datasets
	private DatasetItem[] m_datasets = null;

	// Contains selected DatasetItem objects
	private ArrayList m_selDatasets = null;

	// Contains the dataset directories
	private ArrayList m_dirs = null;

	// contains dataset base object
	private DatasetBaseObject datasetObject = null;

	/**
	 * Constructor for the DatasetObject.
	 *
	 * @param repConn - A database connection to the repository
	 * @param obBundle - Message bundle
	 * @param target - The target
	 * @param targetUsername - A valid target OS username
	 * @param targetPassword - A valid target OS password
	 * @param osbUsername - A valid Oracle Secure Backup administrator username
	 * @param osbPassword - A valid Oracle Secure Backup administrator password
	 * @param abPath - The base path for installation
	 * @param logger - Log4j tracing bridge
	 */
	public DatasetObject(Connection repConn, ResourceBundle obBundle, String target,
					     String targetUsername, String targetPassword,
						 String osbUsername, String osbPassword, String abPath, HALogger logger)
	{
		super(repConn, obBundle, target, targetUsername, targetPassword, osbUsername, osbPassword, abPath, logger);
		
		setAbPath(abPath);

		// Extract the HA logging object
		m_logger = logger;
       
        datasetObject = new DatasetBaseObject(obUsername, obPassword, getAbPath(), m_logger);
        
        datasetObject.setCLIPath(getCLIPath());
	}

	/**
	 * Constructor for the DatasetObject.
	 *
	 * @param OSBUsername - A valid Oracle Secure Backup administrator username
	 * @param OSBPassword - A valid Oracle Secure Backup administrator password
	 * @param realPath - The path passed to the base object
	 * @param logger - Log4j tracing bridge
	 */
	public DatasetObject(String OSBUsername, String OSBPassword, String realPath, HALogger logger) {
	    super(OSBUsername,OSBPassword,realPath, logger);
		// Extract the HA logging object
		m_logger = logger;

		datasetObject = new DatasetBaseObject(OSBUsername, OSBPassword, realPath, m_logger);
	}

	/**
	 * Initialize all the DatasetItem objects. An Vector object is used since the number
	 * of datasets unknown at any given time.
	 */
	private void initializeDatasets() {
		Vector items = new Vector();
		DatasetItem item = null;
		ArrayList commandOutput = getDatasets("");
		m_dirs = null;

		for (int i = 0; i < commandOutput.size(); i++) {
			String sTmp = (String) commandOutput.get(i); // Line to be processed
			if (sTmp != null && sTmp.length() > 1) {
				/**
				 * Skip the header line naming the top level dataset directory.
				 */
				if(sTmp.indexOf(":") > -1){
					String sName = sTmp.substring(0, sTmp.indexOf(":")).trim();     // Get the field name
					String sValue = sTmp.substring(sTmp.indexOf(":") + 1).trim(); // Get the field value

					  if(sName.equals("Top level dataset directory")){
					  	continue;
					  }
				}
				if (sTmp.lastIndexOf('/') == (sTmp.length() - 1)) {
					if (m_dirs == null) {
						m_dirs = new ArrayList();
						m_dirs.add("/");
					}
					m_dirs.add(sTmp);
				} else {
					item = new DatasetItem();
					if (sTmp.indexOf('/') > -1) {
						String sDir = sTmp.substring(0, sTmp.lastIndexOf('/')).trim();
						String sName = sTmp.substring(sTmp.lastIndexOf('/') + 1).trim();

						item.setName(sName);
						item.setDir(sDir);
					} else {
						item.setName(sTmp);
						item.setDir("/");
					}
					items.add(item);
				}
			}
		}

		// Create and populate an array with the datasets
		m_datasets = new DatasetItem[items.size()];
		items.copyInto(m_datasets);
	}

	/**
	 * Creates the specified Oracle Secure Backup dataset.
	 *
	 * @param oldEvent - The originating event
	 * @param dsName - Name of the dataset to be created
	 * @param directory - Directory of the dataset
	 * @param text - The dataset contents
	 * @return ArrayList - The process output of the command.
	 */
	public ArrayList createDataset(String oldEvent, String dsName, String directory, String text){
		
		StringBuffer obCommand = datasetObject.getCreateDatasetCommand(oldEvent, dsName, directory);

		// Terminate the dataset text with a line holding a single dot
		text = text + "\n.\n";
		
		// pass the dataset data to Oracle Secure Backup
		setStdinPassword(text);

		// send the command and get back result
		ArrayList results = runObCommand(obCommand.toString());

		String errorCode = (String) results.get(0);

		if (!errorCode.equals("0")){
			return handleRemoteOpError(results);
		}else{
			return handleOBError(results);
		}
	}

	/**
	 * Removes the specified Oracle Secure Backup dataset.
	 *
	 * @param listDataset - A list of datasets to be removed
	 * @return ArrayList - The results of the command
	 */
	public ArrayList removeDataset(String listDataset){
       	StringBuffer obCommand = datasetObject.getRemoveDatasetCommand(listDataset, true);
       	ArrayList results = runObCommand(obCommand.toString());

		String errorCode = (String) results.get(0);

		if (!errorCode.equals("0")){
			return handleRemoteOpError(results);
		}else{
			return handleOBError(results);
		}
	}

	/**
	 * Checks the specified Oracle Secure Backup dataset.
	 *
	 * @param listDataset - A list of datasets to be checked
	 * @return ArrayList - The results of the command
	 */
	public ArrayList checkDataset( String listDataset ){

		StringBuffer obCommand = new StringBuffer(obCLIPath);
		obCommand.append(" ");
		obCommand.append("--gui");
		obCommand.append(" ");
		obCommand.append("--user");
		obCommand.append(" ");
		obCommand.append(obUsername);
		obCommand.append(" ");
		obCommand.append("chk");
		obCommand.append("ds");
		obCommand.append(" \"");
		obCommand.append( listDataset );
		obCommand.append("\" ");

		// Send the command and get back result
		ArrayList results = runObCommand(obCommand.toString());

		String errorCode = (String) results.get(0);

		if (!errorCode.equals("0")) {
			return handleRemoteOpError(results);
		}else{
			return handleOBError(results);
		}
	}


	/**
	 * Returns the list of all datasets or specific dataset.
	 *
	 * @param datasetName - Name of the dataset
	 * @return ArrayList - The results of the command
	 */
	public ArrayList getDatasets(String datasetName){
		StringBuffer obCommand = new StringBuffer(obCLIPath);
		obCommand.append(" ");
		obCommand.append("--gui");
		obCommand.append(" ");
		obCommand.append("--user");
		obCommand.append(" ");
		obCommand.append(obUsername);
		obCommand.append(" ");

		// Create the command to execute
		if(datasetName != null && datasetName.length() != 0){
			obCommand.append("cat");
			obCommand.append("ds");
			obCommand.append(" \"");
			obCommand.append(datasetName);
			obCommand.append("\" ");
		}else{
			obCommand.append("ls");
			obCommand.append("ds");
			obCommand.append(" ");
			obCommand.append("--recursive");
		}

		// Send the command and get back result
		ArrayList results = runObCommand(obCommand.toString());

		String errorCode = (String) results.get(0);

		if (!errorCode.equals("0")){
			return handleRemoteOpError(results);
		}else{
			return handleOBError(results);
		}
	}

	/**
	 * Gets a list of all datasets currently set up on the Oracle Secure Backup domain.
	 *
	 * @param bRefresh - boolean flag indicating whether to refresh the contents of the tree or not
	 * @return ArrayList - A list of DatasetItem objects
	 */
	public ArrayList getSelectedDatasets(boolean bRefresh) {

		// Refresh only if first time called or if refresh requested
		if (m_datasets == null || bRefresh) {
			initializeDatasets();
        }

		try {
			if (m_selDatasets == null) {
				m_selDatasets = new ArrayList();
            } else {
				m_selDatasets.clear();
            }

			for (int i = 0; i < m_datasets.length; i++) {
				m_selDatasets.add(m_datasets[i]);
			}
		} catch (Exception e) {
			m_logger.error("Exception: DatasetObject.getSelectedDatasets(): " + e);
		}
		return m_selDatasets;
	}

	/**
	 * Gets a list of all directories or folders currently set up on the Oracle Secure Backup domain.
	 *
	 * @return ArrayList - An array of directory names
	 */
	public ArrayList getDirs(){
		return m_dirs;
	}

	/**
	 * Gets a list of all directories or folders currently set up on the Oracle Secure Backup domain.
	 *
	 * @param refresh - whether to reload the datasets first
	 * @return ArrayList - An array of directory names
	 */
	public ArrayList getDirs(boolean refresh) {

		if(refresh) {
			initializeDatasets();
		}
		return m_dirs;
	}

	/**
	 * This method uses the mkds command to create a dataset directory.
	 *
	 * @param categoryName - Name of the category to be created.
	 * @return ArrayList - The results of the command.
	 */
	public ArrayList createCategory(String categoryName){

		StringBuffer obCommand = getCreateCategoryCommand(categoryName);
		ArrayList results = runObCommand(obCommand.toString());
		String errorCode = (String) results.get(0);

		if (!errorCode.equals("0")) {
			return handleRemoteOpError(results);
		}else{
			return handleOBError(results);
		}
	}

	/**
	 * This method uses the rmds command to delete a dataset directory.
	 *
	 * @param categoryName - Name of the category to be deleted.
	 * @return ArrayList - The results of the command.
	 */
	public ArrayList removeCategory(String categoryName){
		StringBuffer obCommand = getRemoveCategoryCommand(categoryName);
		ArrayList results = runObCommand(obCommand.toString());
		String errorCode = (String) results.get(0);

		if (!errorCode.equals("0")) {
			return handleRemoteOpError(results);
		}else{
			return handleOBError(results);
		}
	}

	/**
	 * Gets the string buffer object containing command to create a dataset directory.
	 *
	 * @param categoryName - Name of the category to be created.
	 * @return StringBuffer -  the command.
	 */
	public StringBuffer getCreateCategoryCommand(String categoryName){

		StringBuffer obCommand = new StringBuffer(obCLIPath);
		obCommand.append(" ");
		obCommand.append("--gui");
		obCommand.append(" ");
		obCommand.append("--user");
		obCommand.append(" ");
		obCommand.append(obUsername);
		obCommand.append(" ");
		obCommand.append("mk");
		obCommand.append("ds");
		obCommand.append(" ");
		obCommand.append("--dir");
		obCommand.append(" ");
		obCommand.append("--nocheck");
		obCommand.append(" ");
		obCommand.append(categoryName);

		return obCommand;
	}

	/**
	 * Gets the string buffer object containing command to delete a dataset directory.
	 *
	 * @param categoryName - Name of the category to be deleted.
	 * @return StringBuffer -  the command.
	 */
	public StringBuffer getRemoveCategoryCommand(String categoryName){

		StringBuffer obCommand = new StringBuffer(obCLIPath);
		obCommand.append(" ");
		obCommand.append("--gui");
		obCommand.append(" ");
		obCommand.append("--user");
		obCommand.append(" ");
		obCommand.append(obUsername);
		obCommand.append(" ");
		obCommand.append("rm");
		obCommand.append("ds");
		obCommand.append(" ");
		obCommand.append("--nq");
		obCommand.append(" ");
		obCommand.append(categoryName);

		return obCommand;
	}
}
