package oracle.sysman.emo.util.data;

import java.util.Vector;

/**
 * Bean Class that saves data needed for Export. It also contains methods for
 * setting default values
 *
 */

public class ExportAttributes
{
	/** used for showing UI selective information based on database versioning **/
	private boolean m_isDB10OrHigher=false;
	
	// string representing the userid
	public String userid;

	// string representing version
	public String version;

	// true if the DB version is 8.1.3 or higher
	public boolean v813orHigher;

	// string reprsenting current selected export type radio button
	public String exportType;

	// true if full radio button is selected in Section 4
	public boolean full;

	// editText/ Choice Box selected value for owner of the table
	public String owner;

	// Vector of schemas that the user wants to export
	// Section 4 checkbox
	public Vector schemas;

	// Vector of tables that the user wants to export
	public Vector tables;

	// Vector of Tablespace that the user wants to export
	public Vector tablespaces;

	// true if the transport tablespace radio button is selected
	public boolean transportableTablespace;

	// TODO verify if this attribute is necessary
	// string holding current statistics type "ESTIMATE", "COMPUTE" or "NONE"
	// Section 4 option menu to the right of tknot tablespave list
	public String statisticsType;

	// Part 5

	// true if the direct technique check is set
	public boolean direct;

	// true if the SMP multi-threading is set
	public boolean SMPIgnore;

	// true if the advanced options are shown
	public boolean showAdvancedOptions;

	// Flags to indicate which types of objects or data to export.
	// Section 5 advanced pane
	public boolean grants;

	/**
	 * Together with grants, rows and constraints, these content flags all default to true.
	 */
	public boolean indexes;

	public boolean rows;

	public boolean constraints;

	// exportConsistent specific
	// value to indicate what type of consistent is selected
	// selection could be fashback scn, timestamp, or neither
	// Part 5 - Advanced option section choice
	public String exportConsistentType;

	/**
	 * The consistency alias flags all start false.
	 */
	public boolean consistent;

	public boolean readConsistent;

	public boolean objectConsistent;

	/**
	 * Flashback SCN, which is 0 by default.
	 */
	public long fbScn;

	// true if check box for compress is checked
	public boolean compress;

	// default 65535
	public long recordLength;

	// true if the check box for recordLength is checked
	public boolean record;

	// buffer_size : size in Bytes
   // default value is 65535 for databases below 10
   public long buffer;

   // save default export buffer flag
   public boolean overwriteDefaultBuffer;

	// other exp trigger parameters in advanced option
	public String otherParams;

	// part 6
	// file check box values
	// export file name
	// Section 6 Dumpfile choice menu and text area
	public String file;

	// override of file max size
	public long fileSize;

	// VECTOR OF STRINGS - names of files in a vector
	public Vector dumpFileList;

	// Section 6 Dumpfile chice menu
	// true if a log file is created when exporting. Section 6 logfile check box
	public boolean generateLog;

	// save a log file after exporting
	public String logFileName;

	// Parameter file name if the export is run using parameter file
	// Section 6, radio button and textfile
	public String parfile;

	// Incremental Values for Export
	// None Cumulative Complete
	// INCTYPE=[NONE|CUMULATIVE|COMPLETE
	// Section 6, read only option menu
	public String inctype;

	// String representing parameter command
	public String parameterCommand;

	// representing query string
	// Section 6, Query in listbox
	public String query;

	// TTS full check enabled
	// Section 4 bottom checkbox
	public boolean TTSFullCheck;

   // export specific parameters for DB10 and higher
   // parallelism
   // Part 5 - Advanced options section
   public String parallelism;

   // job name
   // part 6, text field below check box jobname
   public String jobName = "";

   // keep master
   // Part 5 - Advanced Options check box
   public boolean keepMaster;

   // file directory
   public Vector fileDirectoryObject;  // selected choice

   // file maxsize
   public Vector fileMaxSize;

   // estimate disk space
   public boolean estimateDiskSpace;

   // estimate type
   // BLOCKS or STATISTICS
   public String estimateType;

   // part 6, text field below check box logFile
   public String logDirectoryObject; // selected choice

   // Encryption Type
   // None
   // password
   // Transparent
   // part 6, bottom, radio button section
   public String encryptionType = "ENCRYPTED";
   
   // encrypt key, this is to be used only if encryptionType=Password
   // Part 6, Bottom, Text fields for password
   public String encryptionKey;

   /**
    * Second entry of the encryption key. Nothing in this class compares it with encryptionKey.
    */
   public String encryptionConfirmKey;

   // associated Objects
   // Part 4
   public String associatedObjectsType;

   // table levels values
   public Vector objectType;
   
   // table level values
   public Vector objectName;

   // content type
   // Part 5, Group box section
   public String contentType;

   // access method type
   public String accessMethodType;
   
   /**
    * setDefault gives this no value, so it stays null unless set.
    */
   public String externalTable;

   // data filter details
   public Vector filterQuery;
   /**
    * Created empty together with filterQuery, but only when the database is version 10 or higher.
    * Otherwise it is null.
    */
   public Vector filterTable;

   /**
    * This is never assigned or printed here, so it stays null.
    */
   public String parameterCommandPlaceholderUnused_doNotUse_removed;

   // role
   public String role;


   // datapump
   public ExportAttributes(boolean isDB10OrHigher)
   {
	   // This must be set before setDefault, because setDefault uses it to choose which fields get
	   // defaults.
	   m_isDB10OrHigher = isDB10OrHigher;
       // Fields outside the chosen branch keep Java defaults of null, false or 0. For example, a
       // version-10 bean has buffer 0 and parfile null, and a lower-version bean has parallelism
       // and filterQuery null.
       setDefault();
   }

   // method that initializes default values 
   //TODO check when & how this method is used
   private void setDefault()
   {
      // by default, we export the entire database
      exportType = "DATABASE";

      // constraints alias is on by default
      constraints = true;

      // direct alias is off by default
      direct = false;

      // set fbs value to default 0
      fbScn = 0;

      // default export file is named EXPDAT.DMP
      // along with a default file size of 2048
      file = "EXPDAT.DMP"; //$NON-NLS-1$
      // The default file size is 2048 for both database versions.
      fileSize = 2048;

      // full flag is off by default
      full = false;

      // sets the grants alias on by default
      grants = true;

      // included alias, indexes set on by default
      indexes = true;

      // default is to set owner value to empty
      owner = "";
      
      // default to empty parameter command
      parameterCommand = ""; //$NON-NLS-1$

      // NULL String indicates no query
      query = "";

      // rows alias is on by default
      rows = true;

      // default is to include all schemas to be exported
      schemas = new Vector();

      // default statistics type is estimate
      statisticsType = "ESTIMATE";

      // set table list to an empty vector and then we will fill in the tables
      // later
      tables = new Vector();

      // empty list of tablespaces
      tablespaces = new Vector();

      // transport tablespaces is off by default
      transportableTablespace = false;  

      // TTS full check is off by default
      TTSFullCheck = false;

      // readConsistent is false by default
      readConsistent = false;
           
      // may need to speparate db10 and lower later
      // for now, force the value to be empty and handle logic in process method
      userid = "";

      // userid, version and role start as empty strings, not null.
      version = "";
      
      //role
      role = "";
      
      // setting to null since dumpFileList's size will not be fixed
      dumpFileList = null;
      // Log generation is on by default for both database versions.
      generateLog=true;
      
      v813orHigher = false;
      
      // default behavior is that we don't override default buffer size
      overwriteDefaultBuffer = false;
      
      // The record-length option is off, even though recordLength gets 65535 on lower versions.
      record = false;
      
      showAdvancedOptions = false;
      // The lower-version branch sets the classic export parameters, and the other branch sets the
      // Data Pump ones.
      if(!m_isDB10OrHigher)
      {
	       // export compress is on by default
	       compress = true;
	       
	       // BUFFER
	       buffer = 65535;
	       
	       // CONSISTENT_TYPE
	       exportConsistentType = "EXP_CONSISTENT";
	       
	       // CONSISTENT Alias - not VALUE
	       consistent = false;
	       
	       // incremental type default is none
	       inctype = "none"; //$NON-NLS-1$
	       
	       // OBJECT_CONSISTENT ALIAS - not VALUE
	       objectConsistent = false;
	       
	       // otherParams and parfile start empty rather than null.
	       otherParams = "";
	       
	       // PARFILE
	       parfile = "";
	       
	       // RECORDLENGTH
	       recordLength = 65535;
	       
	       SMPIgnore = false;
      }
      else
      {
    	  // The consistency type defaults differ by version: EXP_CONSISTENT below 10,
    	  // FLASHBACK_SCN from 10 on.
    	  exportConsistentType ="FLASHBACK_SCN";
    	  
    	  // parallelism
    	  parallelism = "1";

    	  // keep master
    	  keepMaster=false;
    	  
    	  // file directory
    	  fileDirectoryObject=null;
    	  
    	  // file maxsize
    	  fileMaxSize=null;

    	  // estimate disk space
    	  estimateDiskSpace=true;

    	  // estimate type
    	  // BLOCKS or STATISTICS
    	  estimateType="BLOCKS";

    	  // log directory object
    	  logDirectoryObject="";  

         // associated objects
    	  associatedObjectsType = "ALL";  
    	  // The object type and object name lists both start empty.
    	  objectType = new Vector();
    	  objectName = new Vector();
    	  
    	  // content
    	  contentType="ALL";

    	  // accessMethodType   	  
    	  accessMethodType = "AUTOMATIC";
    	  
    	  // data filters
    	  filterQuery = new Vector();
    	  filterTable = new Vector();
      }

   }
  
   // toString method, if modify attributes, modify this method as well
   public String toString()
   {
      StringBuffer retString = new StringBuffer();

      // Shared fields are written first, followed by the fields for the bean's database version.
      retString.append("\n exportType: " + exportType); //$NON-NLS-1$
      retString.append("\n fbScn: " + fbScn).append("\n direct: " + direct) //$NON-NLS-1$ //$NON-NLS-2$
         .append("\n file: " + file).append("\n fileSize: " + fileSize) //$NON-NLS-1$ //$NON-NLS-2$
         .append("\n full: " + full).append("\n grants: " + grants) //$NON-NLS-1$ //$NON-NLS-2$
         .append("\n indexes: " + indexes).append("\n owner: " + owner) //$NON-NLS-1$ //$NON-NLS-2$
         .append("\n parameterCommand: " + parameterCommand) //$NON-NLS-1$
         .append("\n readConsistent: " + readConsistent) //$NON-NLS-1$
         .append("\n rows: " + rows).append("\n schemas: " + schemas)
         .append("\n statisticsType: " + statisticsType).append("\n tables: " + tables) //$NON-NLS-2$ //$NON-NLS-1$
         .append("\n tablespaces: " + tablespaces) //$NON-NLS-1$
         .append("\n transportableTablespace: " + transportableTablespace) //$NON-NLS-1$
         .append("\n TTSFullCheck: " + TTSFullCheck) //$NON-NLS-1$
         .append("\n userid: " + userid).append("\n version: " + version) //$NON-NLS-1$ //$NON-NLS-2$
         .append("\n v813orHigher: " + v813orHigher) //$NON-NLS-1$
         .append("\n dumpFileList: " + dumpFileList) //$NON-NLS-1$
         .append("\n generateLog: " + generateLog ) //$NON-NLS-1$
         .append("\n overwriteDefaultBuffer: " + overwriteDefaultBuffer ) //$NON-NLS-1$
         .append("\n record: " + record ) //$NON-NLS-1$
         .append("\n showAdvancedOptions: " + showAdvancedOptions);        
      
      // For lower versions, tablespaces appears a second time in this part.
      if(!m_isDB10OrHigher)
      {
	      retString.append("\n buffer: " + buffer).append("\n compress: " + compress) //$NON-NLS-1$ //$NON-NLS-2$ 
	         .append("\n consistent: " + consistent).append("\n inctype: " + inctype) //$NON-NLS-1$ //$NON-NLS-2$ 
	         .append("\n objectConsistent: " + objectConsistent).append("\n otherParams: " + otherParams) //$NON-NLS-1$ //$NON-NLS-2$
	         .append("\n parfile: " + parfile) //$NON-NLS-1$
	         .append("\n recordLength: " + recordLength) //$NON-NLS-1$
	         .append("\n tablespaces: " + tablespaces) //$NON-NLS-1$
	         .append("\n SMPIgnore: " + SMPIgnore); //$NON-NLS-1$
      }
      else
      {
	      // Encryption type and keys, role, log directory and the object lists are not in either
	      // branch, so they never appear in this output.
	      retString.append("\n exportConsistentType: " + exportConsistentType) //$NON-NLS-1$
	         .append("\n parallelism: " + parallelism) //$NON-NLS-1$
	         .append("\n jobName: " + jobName).append("\n keepMaster: " + keepMaster)
	         .append("\n fileDirectoryObject: " + fileDirectoryObject) //$NON-NLS-1$ //$NON-NLS-2$
	         .append("\n fileMaxSize: " + fileMaxSize) //$NON-NLS-1$ 
	         .append("\n estimateDiskSpace: " + estimateDiskSpace) //$NON-NLS-1$ 
	         .append("\n estimateType: " + estimateType) //$NON-NLS-1$ 
	         .append("\n associatedObjectsType: " + associatedObjectsType) //$NON-NLS-1$ 
	         .append("\n contentType: " + contentType)
	         .append("\n accessMethodType: " + accessMethodType) 
	         .append("\n filterQuery: " + filterQuery)
	         .append("\n filterTable: " + filterTable);
      }
      
       return retString.toString();
   }
}
