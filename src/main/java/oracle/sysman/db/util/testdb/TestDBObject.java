/*
 * Gathers what is needed to clone a source database onto a test host and submits the clone as one
 * job. initialize must run first: with the target and repository connections it loads the source's
 * init parameters, backup and catalog settings, archive log destinations, file lists, default
 * recovery time and memory sizes into fields, partly through TestDBUtil. Setters then record the
 * user's choices, and some of them rewrite related fields (host, storage type, recovery time
 * parts). submit builds string job parameters from getJobParametersInHashMap. doPreSubmit then
 * rewrites the init parameters into a temporary file, moves it to the test host and adds the file,
 * directory and link lists. getDestInitParamValue works out single init parameter values by most
 * of the same rules, for display.
 */
package oracle.sysman.db.util.testdb;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletContext;

import oracle.sysman.db.rsc.rec.CommonMsg;
import oracle.sysman.db.rsc.rec.TestDBMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.schl.ScheduleSegmentBean;
import oracle.sysman.emo.config.ConfigJobManager;
import oracle.sysman.emo.config.dbconfig.InitParamAttributes;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.emo.util.rec.BackupConfig;
import oracle.sysman.emo.util.rec.CatalogInfo;
import oracle.sysman.emo.util.testdb.TestDBConfigHelper;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class TestDBObject extends DBJobObject
{

	/**
	 * Debug logger, written to only when debug is enabled, by doPreSubmit and getDestListeners.
	 */
	private static final Category s_log = Category.getInstance(TestDBObject.class);
	
	/**
	 * Values of pitrType: LATEST sends neither SCN nor backupTime to the job, SPECIFIC_TIME sends
	 * backupTime built from pitrDate, and SPECIFIC_SCN sends pitrScn as "SCN".
	 */
	public static final int PITR_LATEST								      = 0;
	public static final int PITR_SPECIFIC_TIME						      = 1;
	public static final int PITR_SPECIFIC_SCN 					      = 2;

	/**
	 * Storage types for both the database files and the flash recovery area; with STORAGE_ASM each
	 * location written out gets ASM_PREFIX in front.
	 */
	public static final int STORAGE_FILE_SYSTEM                           = 0;
	public static final int STORAGE_ASM                                   = 1;

	/**
	 * Decides whether submit sends postCloneScriptFile as a path or postCloneScript as a large job
	 * parameter.
	 */
	public static final int POST_CLONE_SCRIPT_FILE                         = 0;
	public static final int POST_CLONE_SCRIPT_STRING                       = 1;

	/**
	 * Put in front of a stored location when it is written out, so a stored "DATA" becomes
	 * "+DATA".
	 */
	public static final String ASM_PREFIX                                 = "+";

	/**
	 * Values of databaseFileFormat. SAME_AS_SOURCE sends maintainLocations=YES and creates each
	 * source file's parent directory on the test host. OMF sends dbCreateFileDest and, when a
	 * storage location is set, writes db_create_file_dest and drops control_files.
	 */
	public static final int SAME_AS_SOURCE                                = 0;
	public static final int OMF 										  = 1;

	/**
	 * Compared with memoryMgmtType; only at this value are the pool sizes dropped and the memory
	 * targets taken from the user's figures.
	 */
	public static final int EXPLICIT_MEM_MGMT 			                  = 1;
	/**
	 * Sub-choices of explicitMemoryMgmtType under explicit management: AUTO (0) writes only
	 * memory_target from totalMemory, SHARED_AUTO (1) writes sga_target and pga_aggregate_target;
	 * the value 1 is shared with EXPLICIT_MEM_MGMT but is compared with a different field.
	 */
	public static final int EXPLICIT_MEM_MGMT_AUTO 		  	              = 0;
	public static final int EXPLICIT_MEM_MGMT_SHARED_AUTO                 = 1;
																		
	private static final int EM_TARGET                                    = 0;
	private static final int NON_EM_TARGET                                = 1;
	
	/**
	 * Values of encryptionType; NONE and WALLET_ONLY send usePasswordEncryption=NO, and the other
	 * two send YES plus the trimmed encryptPassword as userSuppliedPassword.
	 */
	public static final int NONE                                          = 0;
	public static final int WALLET_ONLY                                   = 1;
	public static final int PASSWORD_ONLY                                 = 2;
	public static final int DUAL                                          = 3;
	
	//SrcDB Information
	private String sourceDBOSName						    = null;
	private String sourceDBOSVersion					    = null;
	private String sourceDBOS							    = null;
	/**
	 * Set in initialize from getAlMode; archiveLogMode starts as a copy of it and may then be
	 * changed on its own.
	 */
	private boolean sourceArchiveLogMode                    = false;
	private String sourceDBFilesSize                        = null;
	private String sourceControlFileSize                    = null;
	private String sourceRedoFileSize                       = null;
	private boolean sourceOmf                               = false;
	/**
	 * When true, doPreSubmit adds isSrcDbOcmInstrumented=yes; when false the parameter is left
	 * out.
	 */
	private boolean srcDBOcmIntrumented						= false;
	private DBHostCredsBean sourceCredsBean                 = null;
	
	/**
	 * ArchiveLogAttr entries read in initialize; LOCAL ones are cloned into
	 * destArchiveLogDestList, and the parameter names of the others are registered as filtered.
	 */
	private Vector srcArchiveLogDestList                    = new Vector();
	/**
	 * Source file paths held as Strings; doPreSubmit sends them as arrays in list order and,
	 * without OMF, getTargetDirsToCreate takes their parent directories.
	 */
	private Vector srcDatafiles			                    = new Vector();
	private Vector srcTempfiles			                    = new Vector();
	private Vector srcControlFiles		                    = new Vector();
	private Vector srcRedoMembers		                    = new Vector();
	private Vector srcRedoGroups		                    = new Vector();
	/**
	 * Two-dimensional tables read by row: doPreSubmit sends rows 0 and 2 of dirObjects and pairs
	 * rows 0 and 1 of sourceDbLinks, so both must be non-null by submit.
	 */
	private String[][] dirObjects                           = null;
	private String[][] sourceDbLinks                        = null;
	
	
	
	
	//PITR Options
	private int pitrType								    = 0;
	/**
	 * Calendar in the source instance's time zone, created in initialize; setPitrHour, setPitrMin
	 * and setPitrTimeAM write into it, so it must exist before those setters run.
	 */
	private Calendar pitrDate							    = null;
	/**
	 * 12-hour value matching Calendar.HOUR; read together with pitrTimeAM.
	 */
	private int pitrHour								    = 0;
	private int pitrMin								        = 0;
	private boolean pitrTimeAM							    = true;
	/**
	 * Sent as the SCN job parameter only when pitrType is PITR_SPECIFIC_SCN.
	 */
	private String pitrScn							        = null;
	
	//RMAN Options
	private String pitrTimeZone                             = null;
	/**
	 * Read through getRecCatalog while job parameters are built, so it must be non-null by then.
	 */
	private CatalogInfo catalogInfo                         = null;	
	/**
	 * Built in initialize; supplies the tape settings and the auto-backup values sent to the job.
	 */
	private BackupConfig backupConfig                       = null;
	private String tapeSettings                             = null;
	
	//Parallelism options
	private String parallelism                              = "4";
		
	
	
	//Destination Host Information
	private String testOracleBase 					        = null;
	private String testDBTnsAdmin						    = null;
	private String testDBHost 						        = null;
	private String testDBOracleHome					        = null;
	private String testGlobalDbName					        = null;
	private String testDbInstName						    = null;
	private String testDbUniqueName						    = null;
	private HostCredsBean destCredsBean                     = null;
	private String destOracleHomeVersion                    = null;
	
	
	private TestDBASMBean convertBean					    = null;
	/**
	 * Base directory for the diagnostic and audit destinations; doPreSubmit adds
	 * admin/<instance>/<subdir> paths to it for the dump directories when isDB111orHigher is
	 * false, and for audit_file_dest always.
	 */
	private String diagAudFileBaseLoc                       = null;
	// 0 - Auto (database will manage memory abs/Automatically)
	// 1 - Explicit Memory Management Mentioned by the user
	private int memoryMgmtType				= 0;
	/**
	 * Read only when memoryMgmtType is EXPLICIT_MEM_MGMT; initialize leaves it at 0 when the
	 * source sets memory_target and sets it to 1 otherwise.
	 */
	private int explicitMemoryMgmtType                      = 0;
	/**
	 * Memory sizes are kept as strings of whole megabytes; "M" is added only when they are written
	 * as init parameters.
	 */
	private String totalMemory				= null;
	private String maxMemory									    = null;
	private String totalSGAMemory                                    = null;
	private String pgaMemory                                        = null;
	
	//Information related to Database file storage
	private int databaseStorageType						    = STORAGE_FILE_SYSTEM;
	/**
	 * Stored without ASM_PREFIX; the prefix is added wherever the location is written out.
	 */
	private String databaseStorageLoc					    = null;
	/**
	 * Read through getDatabaseFileFormat, which forces OMF whenever the storage type is ASM.
	 */
	private int databaseFileFormat                          = SAME_AS_SOURCE;

	/**
	 * Set true in initialize when the source has a non-blank db_recovery_file_dest; when true,
	 * doPreSubmit writes the recovery area destination and size.
	 */
	private boolean flashRecovery						    = false;
	private int flashRecStorageType						    = STORAGE_FILE_SYSTEM;
	private String flashRecStorageLoc					    = null;
	/**
	 * In megabytes; initialize converts the source byte count, and doPreSubmit writes it with an
	 * "M" suffix.
	 */
	private long flashRecAreaSize                           = 0;
	
	/**
	 * Filled from log_archive_format in initialize, and only when archive log mode is on.
	 */
	private String archiveLogFileFormat                     = null;
	/**
	 * The default true is overwritten in initialize with the source's mode; it decides the
	 * archiveLogMode job parameter.
	 */
	private boolean archiveLogMode							= true;
	
	/**
	 * LOCAL archive log destinations to set up on the test host; entry i becomes
	 * log_archive_dest_(i+1).
	 */
	private Vector destArchiveLogDestList                   = new Vector();
	
	/**
	 * Compared with each known destination listener name to decide targetListenerIsCreate, and
	 * sent as targetListener.
	 */
	private String listenerName 						    = null;
	private String listenerPort						        = null;
	/**
	 * null until the first getDestListeners call fills it; setDestListeners can set it beforehand.
	 */
	private Vector destListeners 						    = null;
	
	//Backupfile information
	private Vector backupFiles							    = new Vector();
	
	
	/**
	 * Created with a default schedule by getScheduleBean when still null.
	 */
	private ScheduleBean scheduleBean					    = null;
	private ScheduleSegmentBean scheduleSegmentBean         = null;
	private int encryptionType								= NONE;
	/**
	 * Read only when encryptionType is PASSWORD_ONLY or DUAL, and it must then be non-null because
	 * it is trimmed.
	 */
	private String encryptPassword							= null;
	private String confEncryptPassword						= null;
	
	private String dbTargetName                             = null;
	private String dbsnmpPassword                           = null;

	//Job information
	private String jobName                                  = null;
	private String jobDesc							        = null;

	//init.ora information
	private InitParamAttributes m_initParams			    = null;
	/**
	 * Set in initialize from the servlet context's WEB-INF perl directory.
	 */
	private String omsPerlPath							    = null;
	private String rmanScript                               = null;

	/**
	 * Must be set before job parameters or the default job name and description are built, since
	 * all of them use it.
	 */
	private Locale locale                                   = null;
	
	/**
	 * When false, submit sends postCloneScriptExist=no and ignores the other script fields.
	 */
	private boolean executePostCloneScript                  = false;
    private int postCloneScriptType                         = POST_CLONE_SCRIPT_FILE ;
	/**
	 * Default script text, sent only when the script type is POST_CLONE_SCRIPT_STRING and
	 * setPostCloneScript was never called.
	 */
	private String postCloneScript							= "select name from v$datafile;";
	private String postCloneScriptFile						= null;

    /**
     * null means getSrcStageLoc and getDestStageLoc fall back to a default under getOracleHome or
     * getTestDBOracleHome respectively.
     */
    private String srcStageLoc                              = null;
    private String destStageLoc                             = null;
    
	
	public TestDBObject(){
	}	
		
	/**
	 * Must run before any other use. It runs the superclass setup with both connections and then
	 * fills this object from the source in a fixed order. The archive log loop reads
	 * srcArchiveLogDestList only after initializeSrcArchiveLogDest and the init parameters are in
	 * place, and pitrDate, which the time setters need, is created near the end. A non-numeric
	 * memory or recovery size parameter throws NumberFormatException out of this method.
	 */
	public void initialize(String target, String targetType, EMConnection reposConn, 
			EMConnection targetConn, ServletContext context, Locale locale) 
			throws SQLException, AdminObjectException{
		//Initialize all attributes of the DBJobObject class
		super.initialize(targetConn, reposConn, target, targetType);
		
		super.initDBMode();	
		super.initDBInfo();
		m_targetType = targetType;
		//initialize nodeName.
		TestDBUtil.getInstance().initSourceHostName(this,reposConn);
		//Set the Locale
		setLocale(locale);

		//Initialize OMS Path
		String sep = System.getProperty("file.separator");
		// Resolved against the web application root; getRealPath returns null when the container
		// cannot map it to a file system path, and that null is stored as is.
		String path = sep + "WEB-INF" + sep + "perl";
		setOmsPerlPath( context.getRealPath(path));

		//initialize the hostOS information.
		TestDBUtil.getInstance().initializeSrcOSProperties(this,reposConn);

		//Initialize the Recovery Catalog Information
		TestDBUtil.getInstance().initializeRecCatalog(this, reposConn, ResourceBundle.getBundle(CommonMsg.class.getName(),getLocale()));

		//Initialize InitParams
		m_initParams = new InitParamAttributes();
		// getInitParams returns m_initParams, so it must be assigned on the line above before any
		// lookups below.
		getInitParams().initialize(targetConn);

		//Initialize BackupConfig bean
		backupConfig = new oracle.sysman.emo.util.rec.BackupConfig(new EMLogger(BackupConfig.class));
		// Backup settings stored in the repository are read with the target GUID first, then the
		// live settings through the target connection.
		backupConfig.initBackupConfiguration(reposConn,this.m_targetGUID);
		backupConfig.initRmanConfiguration(targetConn);
		
		setTapeSettings(backupConfig.getTapeParms());

		//Initialize all attributes related to source DB
		TestDBUtil.getInstance().initializeSourceDBCurrScn(this,targetConn);
	
		TestDBUtil.getInstance().initializeSrcArchiveLogDest(this, targetConn);
		
		// A value that is only whitespace counts as unset, the same as null.
		if((getInitParams().getParameterValue("db_recovery_file_dest") != null) && (!getInitParams().getParameterValue("db_recovery_file_dest").trim().equals("")))
			setFlashRecovery(true);

		// Bytes become megabytes by integer division, e.g. 4294967296 gives 4096.
		if((getInitParams().getParameterValue("db_recovery_file_dest_size") != null) && (!getInitParams().getParameterValue("db_recovery_file_dest_size").trim().equals("")))
			setFlashRecAreaSize(Long.parseLong(getInitParams().getParameterValue("db_recovery_file_dest_size")) / (1024 * 1024));
		
		// A source with db_create_file_dest counts as OMF; setTestDBHost later reads sourceOmf to
		// pick the file format for a different host.
		if((getInitParams().getParameterValue("db_create_file_dest") != null) && (!getInitParams().getParameterValue("db_create_file_dest").trim().equals("")))
		{
			sourceOmf = true;
			setDatabaseFileFormat(TestDBObject.OMF);
		}
		
		//Initialize archive log mode
		setSourceArchiveLogMode ((getAlMode().equals("ARCHIVELOG")?true:false));
		// The clone starts with the source's archive log mode; a later setArchiveLogMode changes
		// only the clone's setting.
		setArchiveLogMode(isSourceArchiveLogMode());
		
		if(isArchiveLogMode())
		{
			//Iterate over the srcArchiveLogDestList and copy all the LOCAL archive log destinations over to
			//destArchiveLogDestList; non-local destinations are filtered out.
			for(int i=0; i<srcArchiveLogDestList.size(); i++)
			{
				ArchiveLogAttr attr = (ArchiveLogAttr)srcArchiveLogDestList.get(i);
				
				// Non-LOCAL parameter names become filtered, and doPreSubmit later calls
				// applyFilter on them; LOCAL entries are copied with clone() into
				// destArchiveLogDestList.
				if(!attr.getLogDestType().trim().equals("LOCAL"))
				{
					m_initParams.addFilterParam(attr.getLogDestParamName());					
				}
				else
					destArchiveLogDestList.add((ArchiveLogAttr)attr.clone());
			}
			setArchiveLogFileFormat (getInitParams().getParameterValue("log_archive_format"));
		}
		
		//Initailize Directory Objects and database links
		TestDBUtil.getInstance().initializeDirectoryObjects(this, targetConn);
		
		TestDBUtil.getInstance().initializeFilterableDBLinks(this, targetConn);
			
		//Initializes source DB files info
		TestDBUtil.getInstance().initializeSourceDBFilesInfo(this,targetConn);
		
		//Set PITR date
		Calendar cal = GregorianCalendar.getInstance(targetConn.getInstanceTimeZone());
		// With seconds and milliseconds cleared, the default recovery point is the current minute
		// in the instance's time zone.
		cal.set(Calendar.MILLISECOND, 0);    // clear milliseconds
		cal.set(Calendar.SECOND, 0);         // clear seconds
		
		int min = cal.get(Calendar.MINUTE);
		cal.set(Calendar.MINUTE,min);				
		
		pitrDate = cal;
		// Calendar.HOUR is on a 12-hour clock, so 14:30 gives pitrHour 2, and the AM_PM check
		// below sets pitrTimeAM to false.
		pitrHour = pitrDate.get(Calendar.HOUR);
		pitrMin  = min;
		
		if(pitrDate.get(Calendar.AM_PM) == Calendar.AM)
			setPitrTimeAM(true);
		else
			setPitrTimeAM(false);

		// Puts "UTC" in front of the database time zone string, so "-07:00" becomes "UTC-07:00".
		setPitrTimeZone(new StringBuilder("UTC")
				.append(targetConn.getDBTimeZone()).toString());	
		
		// Works out the memory figures in megabytes from whichever the source sets: memory_target,
		// sga_target or the separate pools.
		if(isDB11orHigher())
		{
			if(getInitParams().isParameterSet("memory_target"))
			{
				// A memory_target of 4294967296 bytes gives a total of 4096 MB, an SGA of
				// (4294967296 / 4194304) * 3 = 3072 and a PGA of 1024, a 3:1 split;
				// explicitMemoryMgmtType stays 0 (AUTO).
				setTotalMemory(Long.toString(Long.parseLong(getInitParams().getParameterValue("memory_target"))/(1024*1024)));	
				setTotalSGAMemory(Long.toString((Long.parseLong(getInitParams().getParameterValue("memory_target"))/(4*1024*1024))*3));
				setPgaMemory(Long.toString(Long.parseLong(getInitParams().getParameterValue("memory_target"))/(4*1024*1024)));				
			}
			else if(getInitParams().isParameterSet("sga_target"))
			{
				// Each target is cut to megabytes before they are added, e.g. 3221225472 and
				// 1073741824 give 3072 + 1024 = 4096; pga_aggregate_target must also be set and
				// numeric.
				setExplicitMemoryMgmtType(1);
				setTotalSGAMemory(Long.toString(Long.parseLong(getInitParams().getParameterValue("sga_target"))/(1024*1024)));
				setPgaMemory(Long.toString(Long.parseLong(getInitParams().getParameterValue("pga_aggregate_target"))/(1024*1024)));
				setTotalMemory(Long.toString((Long.parseLong(getInitParams().getParameterValue("sga_target")) / (1024*1024) 
						+ Long.parseLong(getInitParams().getParameterValue("pga_aggregate_target")) / (1024*1024))));				
			}
			else
			{
				// Without either target, the SGA is the sum of the five pools, each cut to whole
				// megabytes first. For example 256, 64, 32, 0 and 512 MB give 864, and a PGA of
				// 200 makes the total 1064. A null or non-numeric pool value throws
				// NumberFormatException.
				setExplicitMemoryMgmtType(1);
				//sga_target = shared_pool_size + java_pool_size + large_pool_size + streams_pool_size + db_cache_size
				setTotalSGAMemory(Long.toString((Long.parseLong(getInitParams().getParameterValue("shared_pool_size")) / (1024*1024)) + (Long.parseLong(getInitParams().getParameterValue("java_pool_size"))/(1024*1024))
						+ ((Long.parseLong(getInitParams().getParameterValue("large_pool_size")) / (1024*1024))) + ((Long.parseLong(getInitParams().getParameterValue("streams_pool_size"))/(1024*1024)))
						+ ((Long.parseLong(getInitParams().getParameterValue("db_cache_size")) / (1024*1024)))));
				
				setPgaMemory(Long.toString(Long.parseLong(getInitParams().getParameterValue("pga_aggregate_target"))/(1024*1024)));		
				setTotalMemory(Long.toString((Long.parseLong(getTotalSGAMemory()) + Long.parseLong(getPgaMemory()))));
		
			}
		}
		else
		{
			// Before release 11 the shared SGA/PGA sub-choice is always used, and totalMemory is
			// not set here.
			setExplicitMemoryMgmtType(1);
			if(getInitParams().isParameterSet("sga_target"))
			{
				setTotalSGAMemory(Long.toString(Long.parseLong(getInitParams().getParameterValue("sga_target"))/(1024*1024)));
				setPgaMemory(Long.toString(Long.parseLong(getInitParams().getParameterValue("pga_aggregate_target"))/(1024*1024)));
			}
			else
			{
				//sga_target = shared_pool_size + java_pool_size + large_pool_size + streams_pool_size + db_cache_size
				setTotalSGAMemory(Long.toString((Long.parseLong(getInitParams().getParameterValue("shared_pool_size")) / (1024*1024)) + (Long.parseLong(getInitParams().getParameterValue("java_pool_size"))/(1024*1024))
						+ ((Long.parseLong(getInitParams().getParameterValue("large_pool_size")) / (1024*1024))) + ((Long.parseLong(getInitParams().getParameterValue("streams_pool_size"))/(1024*1024)))
						+ ((Long.parseLong(getInitParams().getParameterValue("db_cache_size")) / (1024*1024)))));
				setPgaMemory(Long.toString(Long.parseLong(getInitParams().getParameterValue("pga_aggregate_target"))/(1024*1024)));
			}			
		}
		
		// Runs last, after every other source value is loaded.
		TestDBUtil.getInstance().initParallelismDegree(this, reposConn);
		
	}

	
	public String getGuid() {
		return m_targetGUID;
	}

	/**
	 * sourceCredsBean must be set before this or getHostPassword is called, which includes every
	 * time job parameters are built.
	 */
	@Override
	public String getHostUserName() 
	{
		return getSourceCredsBean().getUserName();
	}
	
	@Override
	public String getHostPassword() 
	{
		return getSourceCredsBean().getPassword();
	}


	public int getPitrType() {
		return pitrType;
	}

	public void setPitrType(int pitrType) {
		this.pitrType = pitrType;
	}

	public Calendar getPitrDate() {
		return pitrDate;
	}

	public void setPitrDate(Calendar pitrDate) {
		this.pitrDate = pitrDate;
	}
	
	public boolean isSourceOmf()                                                              
	{                                                                                         
		return sourceOmf;                                                                   
	}                                                                                         

	/**
	 * Returns "LATEST" for type 0 and null for the SCN type. The formatter uses the JVM default
	 * time zone, and its pattern runs the four-digit year straight into the 24-hour time.
	 */
	public String getPitrDateTimeString()
	{
		if(getPitrType()==PITR_LATEST) {
			return "LATEST";
		}
		else if(getPitrType()==PITR_SPECIFIC_TIME) {
			SimpleDateFormat f = new SimpleDateFormat("MM/dd/yyyyHH:mm:ss");
			return f.format(pitrDate.getTime());
		}
		else
			return null;
	}
	public int getPitrHour()
	{
		return this.pitrHour;
	}
	/**
	 * pitrDate must be non-null; the hour is on a 12-hour clock and combines with the AM_PM field
	 * set by setPitrTimeAM.
	 */
	public void setPitrHour(int hour)
	{
		this.pitrHour = hour;
		getPitrDate().set(Calendar.HOUR, hour);
	}
	
	public int getPitrMin()
	{
		return this.pitrMin;
	}
	public void setPitrMin(int min)
	{
		this.pitrMin = min;
		getPitrDate().set(Calendar.MINUTE, min);
	}
	
	public boolean isPitrTimeAM()
	{
		return this.pitrTimeAM;
	}
	/**
	 * AM_PM is set after HOUR, so the Calendar resolves hour 2 with PM as 14 in HOUR_OF_DAY, which
	 * is the field read when backupTime is built.
	 */
	public void setPitrTimeAM(boolean timeIsAM)
	{
		this.pitrTimeAM = timeIsAM;
		if(timeIsAM==true)
			getPitrDate().set(Calendar.AM_PM, Calendar.AM);
		else
			getPitrDate().set(Calendar.AM_PM, Calendar.PM);
	}
	public String getTestDBHost() {
		return testDBHost;
	}
	/**
	 * The file format follows the host. The source's own host (compared ignoring case) forces OMF;
	 * another host gets OMF only when the source uses OMF. Any earlier setDatabaseFileFormat is
	 * overwritten, so the host must be chosen before the format.
	 */
	public void setTestDBHost(String dbHost) {
		this.testDBHost = dbHost;
		if(testDBHost != null && testDBHost.equalsIgnoreCase(this.getHost()))
		{
			setDatabaseFileFormat(OMF);                                                              
		}
		else
		{
			if(isSourceOmf())
			{
				setDatabaseFileFormat(OMF);
			}
			else
			{
				setDatabaseFileFormat(SAME_AS_SOURCE); 
			}
		}
	}
	public String getTestDBOracleHome() {
		return testDBOracleHome;
	}
	public void setTestDBOracleHome(String dbOracleHome) {
		this.testDBOracleHome = dbOracleHome;
	}
	/**
	 * Uses the source host user name when the destination credentials carry none; destCredsBean
	 * itself must be non-null.
	 */
	public String getTestDBHostUsername() {
		if(getDestCredsBean().getUserName()==null)
			return getHostUserName();
		else		
			return getDestCredsBean().getUserName();
	}
	public String getTestDBHostPassword() {
		if(getDestCredsBean().getPassword()==null)
			return this.getHostPassword();
		else
			return getDestCredsBean().getPassword();
	}
	public int getDatabaseStorageType() {
		return databaseStorageType;
	}
	/**
	 * Choosing a different type clears both storage locations, while choosing the same type keeps
	 * them; either way the flash recovery area type is set to the same value.
	 */
	public void setDatabaseStorageType(int dbStorageType) {
		if(dbStorageType!=databaseStorageType)
		{
			if(getDatabaseStorageLoc() != null)
				setDatabaseStorageLoc(null);
				
			if(getFlashRecStorageLoc() != null)
				setFlashRecStorageLoc(null);
		
		}
		databaseStorageType = dbStorageType;
		setFlashRecStorageType(dbStorageType);
	}
	public String getDatabaseStorageLoc() {
		return databaseStorageLoc;
	}
	public void setDatabaseStorageLoc(String dbStorageLoc) {
		this.databaseStorageLoc = dbStorageLoc;
	}

	public boolean isFlashRecovery() {
		return flashRecovery;
	}
	public void setFlashRecovery(boolean flashRecovery) {
		this.flashRecovery = flashRecovery;
	}
	public int getFlashRecStorageType() {
		return flashRecStorageType;
	}
	public void setFlashRecStorageType(int flashRecStorageType) {
		this.flashRecStorageType = flashRecStorageType;
	}
	public String getFlashRecStorageLoc() {
		return flashRecStorageLoc;
	}
	public void setFlashRecStorageLoc(String flashRecStorageLoc) {
		this.flashRecStorageLoc = flashRecStorageLoc;
	}

	/**
	 * The default is a one-time run starting now; it is created on the first call and kept for
	 * later calls.
	 */
	public ScheduleBean getScheduleBean() {
		if (scheduleBean == null)
        {
           scheduleBean = new ScheduleBean();
           scheduleBean.init("now","oneTimeOnly", "indefinite", -1, null, null, 0, 0, true);
           scheduleBean.set5MinuteAccuracy();
           scheduleBean.setShowTimeZoneInStartDate(true);
           scheduleBean.setUseLocaleDateFormat(true);
        }
		return scheduleBean;
	}

	public void setScheduleBean(ScheduleBean scheduleBean) {
		this.scheduleBean = scheduleBean;
	}

	@Override
	public ScheduleSegmentBean getScheduleSegmentBean() {
		return scheduleSegmentBean;
	}

	public void setScheduleSegmentBean(ScheduleSegmentBean scheduleSegmentBean) {
		this.scheduleSegmentBean = scheduleSegmentBean;
	}

	public String getDbTargetName() {
		return dbTargetName;
	}
	
	
	public void setDbTargetName(String dbTargetName) {
		this.dbTargetName = dbTargetName;
	}

	public String getDbsnmpPassword() {
		return dbsnmpPassword;
	}

	public void setDbsnmpPassword(String dbsnmpPassword) {
		this.dbsnmpPassword = dbsnmpPassword;
	}

	/**
	 * Returns getTestDBHostUsername unchanged.
	 */
	public String getDestHostJobUserName() throws Exception {
		String destHostUsername = getTestDBHostUsername();
		String retUsername = null;
		
		retUsername = destHostUsername;
		return retUsername;
	}

	public String getSourceHostJobUserName() throws Exception {
		String sourceHostUsername = getHostUserName();
		String retUsername = null;
		
		retUsername = sourceHostUsername;
		return retUsername;
	}
	
	/**
	 * Every value is a String, and locale must be set before this runs. The password entries
	 * are marked encrypted later by submit.
	 */
	private HashMap getJobParametersInHashMap(EMConnection reposConn) throws Exception    
    {
    	// locale must be non-null here or toString throws.
    	HashMap params = new HashMap();
    	params.put("locale", locale.toString());
						
		// Both PDP flags are always sent as "no".
		params.put("destHostPdpEnabled", "no");
		params.put("srcHostPdpEnabled", "no");
			
    	params.put("omsPerlPath", getOmsPerlPath());
    	
    	params.put("targetHost", getTestDBHost());
    	params.put("targetHostUser", getDestHostJobUserName());
    	params.put("targetHostPassword", getTestDBHostPassword());
    	params.put("targetOracleHome", getTestDBOracleHome());
    	params.put("targetListenerIsCreate", "true");
    	
    	//Go through the listener names and see if the destination
    	//listener already exists.
    	Vector destLsnrs = getDestListeners(reposConn);
    	// The default is to create the listener; it switches to "false" when any known destination
    	// listener has exactly the same name (case-sensitive). listenerName must be non-null
    	// whenever the list is non-empty.
    	for(int i=0; i<destLsnrs.size(); i++)
    	{
    		LsnrBean bean = (LsnrBean)destLsnrs.get(i);
    		if(this.listenerName.equals(bean.getName()))
    		{
    			params.put("targetListenerIsCreate", "false");
    		}
    	}
    	
    	params.put("targetTnsAdmin", this.getTestDBTnsAdmin());
    	params.put("targetPort", getListenerPort());
    	params.put("targetListener", getListenerName());
    	params.put("targetSID", getTestDbInstName());
    	params.put("targetGdbName", getTestGlobalDbName());
    	
    	params.put("sourceHost", getHost());
		params.put("sourcePort", getPort());
		params.put("sourceSID", getSid());
		params.put("sourceTargetName", getTargetName());
		params.put("sourceTargetType", getTargetType());
		params.put("sourceOracleHome", getOracleHome());
		params.put("sourceHostUser", getSourceHostJobUserName());
		params.put("sourceHostPassword", getHostPassword());
		params.put("sourceDBUser", getTargetUserName());
		params.put("sourceDBPassword", getTargetPassword());
		params.put("sourceDBRole", getTargetRole());
		params.put("sourceDBVersion", getDbVersion());
    	params.put("sourceDBID", Long.toString(getDbID()));
    	
    	if(this.isSourceOmf())
    	{
    		params.put("sourceDBOMF", "YES");
    	}
    	else
    	{
    		params.put("sourceDBOMF", "NO");
    	}
    	
    	// For PITR_LATEST neither SCN nor backupTime is added.
    	if(getPitrType() == TestDBObject.PITR_SPECIFIC_SCN)
    	{
    		params.put("SCN", getPitrScn());
    	}
    	else if(getPitrType() == TestDBObject.PITR_SPECIFIC_TIME)
    	{
    		StringBuffer untilTimeStr = new StringBuffer();
			// Calendar months start at zero, hence the +1, and each field is padded to two digits:
			// month index 2 gives "03", hour 9 gives "09", minute 5 gives "05".
			String month = String.valueOf(getPitrDate().get(Calendar.MONTH)+1);
			if(month.length()==1)
				month="0"+month;
			String date  = String.valueOf(getPitrDate().get(Calendar.DATE));
			if(date.length()==1)
				date = "0"+date;
			String year  = String.valueOf(getPitrDate().get(Calendar.YEAR));
			// HOUR_OF_DAY gives the 24-hour value here, unlike the 12-hour pitrHour field.
			String hour = String.valueOf(getPitrDate().get(Calendar.HOUR_OF_DAY));
			if(hour.length()==1)
				hour = "0"+hour;
			String minutes = String.valueOf(getPitrDate().get(Calendar.MINUTE));
			if(minutes.length()==1)
				minutes = "0"+minutes;
			String seconds = String.valueOf(getPitrDate().get(Calendar.SECOND));
			if(seconds.length()==1)
				seconds = "0"+seconds;

			// The year is followed directly by HHmmss with no separator, so 14:30:05 ends the
			// string as "<year>143005".
			untilTimeStr.append(month+"/"+date+"/"+year+hour+minutes+seconds);
			
			params.put("backupTime", untilTimeStr.toString());
    	}
    	
    	// Any format other than SAME_AS_SOURCE sends the stored location as dbCreateFileDest, with
    	// the prefix added for ASM.
    	if(getDatabaseFileFormat() == TestDBObject.SAME_AS_SOURCE)
    	{
    		params.put("maintainLocations", "YES");
    	}
    	else    	
    	{ 		
    		String dbCreateFileDest = getDatabaseStorageLoc();
			
			//ASM locations carry the ASM prefix
			if(getDatabaseStorageType() == TestDBObject.STORAGE_ASM)
			{
					dbCreateFileDest = TestDBObject.ASM_PREFIX + dbCreateFileDest;
			}
			
			params.put("dbCreateFileDest", dbCreateFileDest);
     	}
    	
    	// The disk auto-backup location and format are sent only when they are non-null and
    	// non-empty.
    	if(backupConfig.getAutoBackup())
    	{
    		params.put("autoBackup", "YES");

    		if((backupConfig.getDiskAutoBackupLoc()!=null)&&(backupConfig.getDiskAutoBackupLoc().length()>0))
    			params.put("autoBackupLoc", backupConfig.getDiskAutoBackupLoc());
    		if((backupConfig.getDiskAutoBackupFormat()!=null)&&(backupConfig.getDiskAutoBackupFormat().length()>0))
    			params.put("autoBackupFormat", backupConfig.getDiskAutoBackupFormat());
    	}
    	 
    	
    	if(getTapeSettings()!=null)
    	{
    		if(!getTapeSettings().trim().equals(""))
    		{
    			params.put("tapeParams", getTapeSettings());
    		}
    	}
    	
    		    	
    	// getRecCatalog must return non-null here; the catalog's connection details, password
    	// included, are sent only when the catalog is in use.
    	CatalogInfo catInfo = getRecCatalog();
    	
    	if(catInfo.getUseRC())
    	{
    		params.put("useRC", "YES");
    		params.put("rcHost", catInfo.getRcHost());
    		params.put("rcPort", catInfo.getRcPort());
    		params.put("rcSID", catInfo.getRcSID());
    		params.put("rcUser", catInfo.getRcUsername());
    		params.put("rcPassword", catInfo.getRcPassword());
    	}
    	else
    	{
    		
    		params.put("useRC", "NO");
    	}
    	
    	// NONE and WALLET_ONLY both send NO.
    	if((getEncryptionType() == TestDBObject.NONE) ||
                (getEncryptionType() == TestDBObject.WALLET_ONLY))
    	{
    		params.put("usePasswordEncryption", "NO");
    	}
			
		else
        {	
		    params.put("usePasswordEncryption", "YES");
            StringBuffer decryptPasswords = new StringBuffer();

            // The password is trimmed, so a null encryptPassword throws here.
            decryptPasswords.append(getEncryptPassword().trim());
            params.put("userSuppliedPassword", decryptPasswords.toString());         
        }
    	
    	return params;
    }
    
    /**
     * Called by submit after the map parameters are added. It rewrites the source init parameters
     * for the test database, saves them to a local temporary file and moves that file to the test
     * host. It then adds job parameters for archive mode, file copying, directories to create,
     * file lists, directory objects, database links and, for another host, backup files.
     */
    public void doPreSubmit(ConfigJobManager manager, EMConnection repConn) throws Exception {
    	
    	String fileSeparator = null;

    	// The path style follows the test home: any "/" means slash separators, otherwise
    	// backslashes.
    	if(getTestDBOracleHome().indexOf("/") != -1)
		{
			fileSeparator = "/";
		}
		else
		{
			fileSeparator = "\\";
		}
    	//First create a temporary init.ora file
		File file = File.createTempFile("init" + getSid(), ".ora");
		
		// get the absolute path for the temporary file that was created
		String filePath = file.getAbsolutePath();
		
		// Apply the filter on the parameters that need to be filtered out 
		// before storing them to the file. 
		getInitParams().applyFilter();
		// Drops instance_name, db_unique_name and db_create_online_log_dest_1 through _5 from what
		// is saved; db_unique_name may be set again further down.
		getInitParams().filterParameter("instance_name");
		getInitParams().filterParameter("db_unique_name");
		
		for(int i=1; i<=5; i++)
		{
			getInitParams().filterParameter("db_create_online_log_dest_"+Integer.toString(i));		
		}
		// job_queue_processes is always written as 0.
		getInitParams().setParameterValue("job_queue_processes","0");
						
		// Only a non-default port is written, e.g. port 1522 gives
		// "(ADDRESS=(PROTOCOL=TCP)(HOST=<test host>)(PORT=1522))"; port 1521 or null drops
		// local_listener.
		if(listenerPort!= null && !listenerPort.equals("1521"))
		{
			getInitParams().setParameterValue("local_listener","(ADDRESS=(PROTOCOL=TCP)(HOST="+testDBHost+")(PORT="+listenerPort+"))");
		}
		else
		{
			getInitParams().filterParameter("local_listener");
		}
			
		//With OMF and a storage location, use db_create_file_dest instead of control_files
		if(getDatabaseFileFormat() == TestDBObject.OMF && getDatabaseStorageLoc()!=null)
		{
			// control_files is dropped only when a storage location is set, since the location
			// then goes into db_create_file_dest.
			String dbCreateFileDest = getDatabaseStorageLoc();
			
			if(getDatabaseStorageType() == TestDBObject.STORAGE_ASM)
			{
					dbCreateFileDest = TestDBObject.ASM_PREFIX + dbCreateFileDest;
			}
			getInitParams().setParameterValue("db_create_file_dest", dbCreateFileDest);
			getInitParams().filterParameter("control_files");
		}		

		
		// The ASM prefix here follows the database storage type; setDatabaseStorageType keeps
		// flashRecStorageType equal to it.
		if(isFlashRecovery())
		{
			String recoveryFileDest = getFlashRecStorageLoc();
			if(getDatabaseStorageType() == TestDBObject.STORAGE_ASM)
			{
				recoveryFileDest = TestDBObject.ASM_PREFIX + recoveryFileDest;
			}

			getInitParams().setParameterValue("db_recovery_file_dest", recoveryFileDest);
			// A 2048 MB area is written as "2048M".
			getInitParams().setParameterValue("db_recovery_file_dest_size", Long.toString(getFlashRecAreaSize())+"M");
		}
		
		// From 11.1, diagnostic_dest takes the base location. Earlier releases get three dump
		// directories, e.g. base "/b" and instance "tdb" give "/b/admin/tdb/bdump".
		if(isDB111orHigher())
		{
			getInitParams().setParameterValue("diagnostic_dest", getDiagAudFileBaseLoc());
		}
		else
		{
			getInitParams().setParameterValue("background_dump_dest", getDiagAudFileBaseLoc() + fileSeparator + 
					"admin" + fileSeparator + getTestDbInstName() + fileSeparator + "bdump");
		
			getInitParams().setParameterValue("core_dump_dest", getDiagAudFileBaseLoc() + fileSeparator + 
					"admin" + fileSeparator + getTestDbInstName() + fileSeparator + "cdump");
		
			getInitParams().setParameterValue("user_dump_dest", getDiagAudFileBaseLoc() + fileSeparator + 
					"admin" + fileSeparator + getTestDbInstName() + fileSeparator + "udump");
		}
		
		
		// audit_file_dest is written for every release, as base/admin/<instance>/adump.
		getInitParams().setParameterValue("audit_file_dest", getDiagAudFileBaseLoc() + fileSeparator + 
				"admin" + fileSeparator + getTestDbInstName() + fileSeparator + "adump");
			
		
		//Handle memory parameters

		if(this.memoryMgmtType == TestDBObject.EXPLICIT_MEM_MGMT)
		{
			//Explicit Memory management
			if(explicitMemoryMgmtType == TestDBObject.EXPLICIT_MEM_MGMT_AUTO){
				//Only memory_target is set
				getInitParams().filterParameter("shared_pool_size");
				getInitParams().filterParameter("java_pool_size");
				getInitParams().filterParameter("large_pool_size");
				getInitParams().filterParameter("streams_pool_size");
				getInitParams().filterParameter("db_cache_size");
				getInitParams().filterParameter("sga_target");
				getInitParams().filterParameter("pga_aggregate_target");
				getInitParams().filterParameter("memory_max_target");
				// Under AUTO, every pool size, both SGA/PGA targets and memory_max_target are
				// dropped, and memory_target gets totalMemory in megabytes; when memoryMgmtType is
				// not explicit, none of these parameters are touched.
				getInitParams().setParameterValue("memory_target", getTotalMemory()+"M"); 
			}
			else{
				getInitParams().filterParameter("shared_pool_size");
				getInitParams().filterParameter("java_pool_size");
				getInitParams().filterParameter("large_pool_size");				
				getInitParams().filterParameter("streams_pool_size");
				getInitParams().filterParameter("db_cache_size");
				getInitParams().filterParameter("memory_target");
				getInitParams().filterParameter("memory_max_target");
				// The shared choice drops the pools and memory targets and writes sga_target and
				// pga_aggregate_target, e.g. "3072M" and "1024M".
				getInitParams().setParameterValue("sga_target", getTotalSGAMemory()+"M"); 
				getInitParams().setParameterValue("pga_aggregate_target", getPgaMemory()+"M");				
			}
		}
		
		//Log Archive dest Parameters
		Vector archiveLogDest = this.getDestArchiveLogDestList();
		if(archiveLogDest.size() > 0)
		{
			// The single log_archive_dest is replaced by numbered ones: entry i becomes
			// log_archive_dest_(i+1) = "LOCATION=" plus its value, so two entries give _1 and _2.
			getInitParams().filterParameter("log_archive_dest");
			for(int i=0; i<archiveLogDest.size(); i++)
			{
				ArchiveLogAttr attr = (ArchiveLogAttr)archiveLogDest.get(i);
				getInitParams().setParameterValue(
						"log_archive_dest_"+Integer.toString(i+1),"LOCATION="+attr.getLogDestValue());						
			}
		}
		
		
		// No name parameters are written when the global name is null.
		if(getTestGlobalDbName() != null)
		{			
			String db_name = getTestGlobalDbName();
			String db_domain = "";
			
			int domainIndex = db_name.indexOf(".");
			// The name is split at the first dot only when the dot is not the first character, so
			// "tdb.dom" gives db_name "tdb" and domain "dom", and a name with no dot keeps an
			// empty domain.
			if(domainIndex > 0)
			{
				db_name = getTestGlobalDbName().substring(0, domainIndex);
				db_domain = getTestGlobalDbName().substring(domainIndex+1);
			}
			
			String db_unique_name = getTestDbUniqueName();
			
			// On the source host the clone takes the new db_name and writes db_unique_name only
			// when it differs. On another host it keeps the source db_name and always writes
			// db_unique_name. db_unique_name cannot be null here, because the global name is set.
			if(getHost().equalsIgnoreCase(getTestDBHost()))
			{
				getInitParams().setParameterValue("db_name", db_name);
				if(!db_unique_name.equals(db_name))
					getInitParams().setParameterValue("db_unique_name", db_unique_name);				
			}
			else
			{
				getInitParams().setParameterValue("db_name", getDbName());
				getInitParams().setParameterValue("db_unique_name", db_unique_name);
			}
			getInitParams().setParameterValue("db_domain", db_domain);
		}

		// All rewriting must be finished before this save, since the saved file is what is moved
		// to the test host.
		getInitParams().saveToFile(filePath);
		
		if (s_log.isDebugEnabled()) 
		{
			s_log.debug("TestDBObject.submit(): "+filePath+" created.");
		}	
				
		// The destination is the default parameter file name for the test home and instance.
		String destInitOra = TestDBConfigHelper.getDefaultParamfile(testDBOracleHome, testDbInstName,
				"PFILE");		
		PDPRuntime pdpRuntime = null;
		
		// A non-null return is an error message and stops the submission with IOException.
		String error = getInitParams()
		.moveOMSFileToTarget(repConn, filePath, destInitOra, getTestDBHost(),
				"host", getTestDBHostUsername(), getTestDBHostPassword(), pdpRuntime);
		if (error != null)
			throw new IOException(error);
		
		if (isArchiveLogMode())
		{
			manager.addJobParameter(new Parameter("archiveLogMode", "YES"));			
		}
		else
		{
			manager.addJobParameter(new Parameter("archiveLogMode", "NO"));			
		}
		
		
		// Hosts are compared ignoring case. Another host needs file copying and gets per-job work
		// directories, e.g. stage "/oh/dbs" and job "J1" give "/oh/dbs/J1_SRC".
		if(this.getTestDBHost().equalsIgnoreCase(this.getHost()))
		{
			//Set needFileCopy to N
			manager.addJobParameter(new Parameter("needFileCopy","N"));
		}
		else
		{
			//Set needFileCopy to Y
			manager.addJobParameter(new Parameter("needFileCopy","Y"));
			manager.addJobParameter(new Parameter("sourceWorkDir",getUniqueStageSubDir(getSrcStageLoc()) + "_SRC"));
			manager.addJobParameter(new Parameter("destWorkDir",getUniqueStageSubDir(getDestStageLoc()) + "_DEST"));
		}
		
		if(this.getEncryptionType() == TestDBObject.WALLET_ONLY)
		{
		}

		// getTargetDirsToCreate reads the dump, diagnostic and audit destinations back from the
		// init parameters, so it must run after they are set above.
		manager.addJobParameter(new Parameter("targetCreateDirs",getTargetDirsToCreate())); 

		// Each Vector is copied into an array of its own size, keeping its order.
		String[] srcDataFilesList = new String[srcDatafiles.size()];
		srcDatafiles.toArray(srcDataFilesList);
		
		String[] srcTempFilesList = new String[srcTempfiles.size()];
		srcTempfiles.toArray(srcTempFilesList);
		
		String[] srcRedoMembersList = new String[srcRedoMembers.size()];
		srcRedoMembers.toArray(srcRedoMembersList);
		
		String[] srcRedoGroupsList = new String[srcRedoGroups.size()];
		srcRedoGroups.toArray(srcRedoGroupsList);
		
		String[] srcControlFilesList = new String[srcControlFiles.size()];
		srcControlFiles.toArray(srcControlFilesList);
		
		manager.addJobParameter(new Parameter("dataFiles",srcDataFilesList));
		manager.addJobParameter(new Parameter("tempFiles",srcTempFilesList));		
		manager.addJobParameter(new Parameter("controlFiles",srcControlFilesList));
		manager.addJobParameter(new Parameter("redoFiles",srcRedoMembersList));
		manager.addJobParameter(new Parameter("redoGroups",srcRedoGroupsList));
		manager.addJobParameter(new Parameter("parallelism",getParallelism()));
		
		// dirObjects must be non-null and have at least three rows.
		manager.addJobParameter(new Parameter("dirObjNames",dirObjects[0]));
		manager.addJobParameter(new Parameter("dirObjValues",dirObjects[2]));
		
		if(isSrcDBOcmIntrumented()){
			manager.addJobParameter(new Parameter("isSrcDbOcmInstrumented","yes"));
		}
		
		// Row 0 decides the count, and each entry joins row 0 and row 1 with a colon, e.g. "L1"
		// and "U1" give "L1:U1".
		String[] fullyQualifiedDBLinkArray = new String[sourceDbLinks[0].length];
		for(int i=0; i<fullyQualifiedDBLinkArray.length; i++)
		{
			fullyQualifiedDBLinkArray[i] = sourceDbLinks[0][i] + ":" + sourceDbLinks[1][i]; 
		}
		manager.addJobParameter(new Parameter("dbLinks",fullyQualifiedDBLinkArray));

		// Backup files are listed only when the clone goes to another host.
		if(!this.getHost().equalsIgnoreCase(this.getTestDBHost()) )
		{
			Vector backupList = new Vector();
			Vector backupFiles = getBackupFiles();		
			for(int i=0; i<getBackupFiles().size(); i++)
			{
				BackupFile bfile = (BackupFile)backupFiles.get(i);

				// Skips archived logs, non-disk pieces, names starting with "+" and files with no
				// destination mapping.
				if((!bfile.getFileType().equals("ARCHIVED LOG")) && bfile.getDeviceType().equals("DISK") 
						&& !bfile.getFilename().startsWith("+") && (bfile.getDestMappedFile() != null && (!bfile.getDestMappedFile().trim().equals(""))))
					{

						StringBuffer fileInfo = new StringBuffer();
						// Each entry ends in a comma, e.g. "/d/x.dbf,DATAFILECOPY,"; any type
						// other than DATAFILE or CONTROLFILE is labeled BACKUPPIECE.
						fileInfo.append(bfile.getDestMappedFile()+",");

						if(bfile.getFileType().equals("DATAFILE"))
						{
							fileInfo.append("DATAFILECOPY,");
						}
						else if(bfile.getFileType().equals("CONTROLFILE"))
						{
							fileInfo.append("CONTROLFILECOPY,");
						}
						else
						{
							fileInfo.append("BACKUPPIECE,");
						}
						backupList.add(fileInfo.toString());
					}
				
			}		
			String[] backupFilesArray = new String[backupList.size()];
			backupList.toArray(backupFilesArray);
			manager.addJobParameter(new Parameter("backupFiles",backupFilesArray));
		}		
    	
    }

    /**
     * Uses getDefaultStageLoc of the source home when no location was set.
     */
    public String getSrcStageLoc() {
        if (srcStageLoc == null)
        	return getDefaultStageLoc(getOracleHome());
        else
        	return srcStageLoc;
    }
    public void setSrcStageLoc(String stageLoc) {
    	this.srcStageLoc = stageLoc;
    }
    public String getDestStageLoc() {
        if (destStageLoc == null)
        	return getDefaultStageLoc(this.getTestDBOracleHome());
        else
        	return destStageLoc;
    }
    public void setDestStageLoc(String stageLoc) {
    	this.destStageLoc = stageLoc;
    }
    /**
     * A home containing "/" gets "/dbs" added, otherwise "\database", so "/oh" gives "/oh/dbs" and
     * "C:\oh" gives "C:\oh\database".
     */
    public String getDefaultStageLoc(String oracleHome) {
    	if (oracleHome.indexOf("/")!=-1)
    		return oracleHome + "/" + "dbs";
    	else
    		return oracleHome + "\\" + "database";
    }

    /**
     * Adds jobName using the separator style found in dir. jobName is read straight from the
     * field, so it is null unless getJobName or setJobName ran first; submit calls getJobName
     * before doPreSubmit.
     */
    public String getUniqueStageSubDir(String dir) {
    	if (dir.indexOf("/")!=-1)
    		return dir + "/" + this.jobName;
    	else
    		return dir + "\\" + this.jobName;
    }
    
    /**
     * The separator comes from the test home, not from path. The result is everything before the
     * last separator, e.g. "/d/a/x.dbf" gives "/d/a". A path without that separator makes
     * substring(0, -1) throw StringIndexOutOfBoundsException.
     */
    public String getDirFromPath(String path)
	{
		String fileSeparator = null;
		if(this.getTestDBOracleHome().indexOf("/") != -1)
			fileSeparator = "/";
		else
			fileSeparator = "\\";
		int index = path.lastIndexOf(fileSeparator);
		return path.substring(0,index);
	}
    
    /**
     * Builds, in insertion order, the list of directories to create on the test host; exact
     * duplicates are skipped except among the archive log entries.
     */
    public String[] getTargetDirsToCreate()
	{
		Vector dirs = new Vector();
	
		if(getDatabaseFileFormat() == TestDBObject.OMF)
	    {
			// With OMF, only a file-system storage location is added; ASM locations add nothing.
			if(getDatabaseStorageType() == TestDBObject.STORAGE_FILE_SYSTEM &&
					!dirs.contains(getDatabaseStorageLoc()))
			{
				dirs.add(getDatabaseStorageLoc());
			}
						
	    }
		else
		{
			//Get the distinct directory names from srcDatafiles
			for(int i=0; i<srcDatafiles.size(); i++)
			{
				// Without OMF the clone keeps the source paths, so each distinct parent directory
				// of the data, control, redo and temp files is added.
				String dir = getDirFromPath((String)srcDatafiles.get(i));
				
				if(!dirs.contains(dir))
				{
					dirs.add(dir);
				}
				
			}
			
			//Get the distinct directory names from srcControlFiles
			for(int i=0; i<srcControlFiles.size(); i++)
			{
				String dir = getDirFromPath((String)srcControlFiles.get(i));
				if(!dirs.contains(dir))
				{
					dirs.add(dir);
				}
				
			}
			
			//Get the distinct directory names from srcRedoMembers
			for(int i=0; i<srcRedoMembers.size(); i++)
			{
				String dir = getDirFromPath((String)srcRedoMembers.get(i));
				if(!dirs.contains(dir))
				{
					dirs.add(dir);
				}
				
			}
			
			//Get the distinct directory names from srcTempfiles
			for(int i=0; i<srcTempfiles.size(); i++)
			{
				String dir = getDirFromPath((String)srcTempfiles.get(i));
				if(!dirs.contains(dir))
				{
					dirs.add(dir);
				}
			}		
		}
		
		// The recovery area directory is added only for file-system storage.
		if(isFlashRecovery() && 
				getFlashRecStorageType() == TestDBObject.STORAGE_FILE_SYSTEM && 
				!dirs.contains(getFlashRecStorageLoc()))
		{	
			dirs.add(getFlashRecStorageLoc());
		}
		
		// Adds diagnostic_dest from 11.1 and the three dump destinations before it, using the
		// values doPreSubmit wrote.
		if(isDB111orHigher())
		{
			if(!dirs.contains(getInitParams().getParameterValue("diagnostic_dest")))
				dirs.add(getInitParams().getParameterValue("diagnostic_dest"));
		}
		else
		{ 
			if(!dirs.contains(getInitParams().getParameterValue("background_dump_dest")))
				dirs.add(getInitParams().getParameterValue("background_dump_dest"));
			
			if(!dirs.contains(getInitParams().getParameterValue("core_dump_dest")))
				dirs.add(getInitParams().getParameterValue("core_dump_dest"));
			
			if(!dirs.contains(getInitParams().getParameterValue("user_dump_dest")))
				dirs.add(getInitParams().getParameterValue("user_dump_dest"));
			
		}
			// audit_file_dest is added for every release.
			if(!dirs.contains(getInitParams().getParameterValue("audit_file_dest")))
				dirs.add(getInitParams().getParameterValue("audit_file_dest"));
		
		
		Vector archiveLogDest = this.getDestArchiveLogDestList();
		if(archiveLogDest.size() > 0)
		{
			for(int i=0; i<archiveLogDest.size(); i++)
			{
				ArchiveLogAttr attr = (ArchiveLogAttr)archiveLogDest.get(i);
				String dest = attr.getLogDestValue();
				// Destinations that point at the recovery area are skipped. For the rest, only the
				// first token split on commas or spaces is added, with no duplicate check, so
				// "/arch, x" adds "/arch".
				if(dest.toUpperCase().indexOf("USE_DB_RECOVERY_FILE_DEST")<=-1)
				{
					//A flash recovery area destination needs no explicit archive log dir
					StringTokenizer tokenizer = new StringTokenizer(dest, ", ");
					if(tokenizer.hasMoreTokens())
						dirs.add(tokenizer.nextToken());
				}
			}
		}
		
		String[] array = new String[dirs.size()];
		dirs.toArray(array);
		return array;
		
	} 
    
	/**
	 * Returns what submitJob returns. Job name, description, schedule and target are set first.
	 * The map parameters come next, with passwords marked encrypted, then doPreSubmit runs, then
	 * the post-clone script parameters are added.
	 */
	public String[] submit(EMConnection repConn) throws Exception {

		ConfigJobManager manager =
			new ConfigJobManager(
				"CONFIG_TYPE_CLONEDB",repConn,locale);
		
		manager.setJobName(this.getJobName());
		manager.setJobDescription(getJobDesc());
		
		manager.setJobScheduleBean(getScheduleBean());
		
		manager.setTargetName(this.getTargetName());
		manager.setTargetType(getTargetType());
		HashMap params = getJobParametersInHashMap(repConn);
		// HashMap has no fixed order, so the map parameters reach the manager in no set order.
		Iterator iter = params.keySet().iterator();

		while (iter.hasNext()) 
		{
			String name = (String) iter.next();
			String value = (String) params.get(name);
			Parameter param = new Parameter(name, value);
			// Only the password values are marked encrypted in the job.
			if ((name.equals("sourceHostPassword"))
					|| (name.equals("targetHostPassword"))
					|| (name.equals("sourceDBPassword"))
					|| (name.equals("rcPassword"))
					|| (name.equals("userSuppliedPassword"))) 
			{
				// Only these five names are marked encrypted; every other value is sent as plain
				// text.
				param.setEncrypted(true);
			}
			manager.addJobParameter(param);		
		}
		
		doPreSubmit(manager, repConn);
		
		if(this.isExecutePostCloneScript())
		{
			Parameter param = new Parameter("postCloneScriptExist", "yes");
			manager.addJobParameter(param);
			
			if(getPostCloneScriptType() == TestDBObject.POST_CLONE_SCRIPT_FILE)
			{
				//Set the post clone script as a file
				param = new Parameter("postCloneIsScriptFile", "yes");
				manager.addJobParameter(param);
				param = new Parameter("postCloneScriptFile",getPostCloneScriptFile());
				manager.addJobParameter(param);
			}
			else               
			{
				//Set the post clone script as a string (LOB)
				param = new Parameter("postCloneIsScriptFile", "no");
	    		// The script text travels as a large job parameter: an empty "postCloneScript"
	    		// parameter is added, and its value is given through setLargeJobParameterValue.
	    		Parameter largeParam = new Parameter("postCloneScript");
	    		manager.addJobParameter(param);
	    		manager.addJobParameter(largeParam);
	    		manager.setLargeJobParameterName("postCloneScript");
	    		manager.setLargeJobParameterValue(getPostCloneScript());
	    	}
		}
		else
		{
			Parameter param = new Parameter("postCloneScriptExist", "no");
			manager.addJobParameter(param);
		}
		
		return manager.submitJob();
	}


	//PITR SCN
	public String getPitrScn() {
		return pitrScn;
	}

	public void setPitrScn(String pitrScn) {
		this.pitrScn = pitrScn;
	}
	
	@Override
	public String getJobName() {
		// A blank name is replaced by the localized prefix plus the current time in milliseconds
		// and stored, so later calls, including getUniqueStageSubDir, see the same name.
		if(this.jobName==null || this.jobName.trim().length()==0)
		{
			ResourceBundle rb = 
				ResourceBundle.getBundle(TestDBMsg.class.getName(), getLocale());
			jobName = rb.getString("TESTDB_JOB_NAME")+Long.toString(System.currentTimeMillis());
		}
		return jobName;
	}


	@Override
	public void setJobName(String jobName) {
		this.jobName = jobName;
	}
		
	/**
	 * Cached the same way as getJobName, without a time suffix.
	 */
	public String getJobDesc() {
		if(this.jobDesc==null || this.jobDesc.trim().length()==0)
		{
			ResourceBundle rb = 
				ResourceBundle.getBundle(TestDBMsg.class.getName(), getLocale());
			jobDesc =rb.getString("TESTDB_JOB_DESC");
		}
		return jobDesc;
	}

	public void setJobDesc(String jobDesc) {
		this.jobDesc = jobDesc;
	}

	public String getTestOracleBase() {
		return testOracleBase;
	}

	public void setTestOracleBase(String testOracleBase) {
		this.testOracleBase = testOracleBase;
	}

	public String getTestGlobalDbName() {
		return testGlobalDbName;
	}

	public void setTestGlobalDbName(String testGlobalDbName) {
		this.testGlobalDbName = testGlobalDbName;
	}

	public String getTestDbInstName() {
		return testDbInstName;
	}

	public void setTestDbInstName(String testDbInstName) {
		this.testDbInstName = testDbInstName;
	}

	

	public int getDatabaseFileFormat() {
		// Reading the format has a side effect: ASM storage writes OMF into the field.
		if(getDatabaseStorageType() == TestDBObject.STORAGE_ASM)
			setDatabaseFileFormat(TestDBObject.OMF);
		
		return databaseFileFormat;
	}

	public void setDatabaseFileFormat(int databaseFileFormat) {
		this.databaseFileFormat = databaseFileFormat;
	}

	public String getTapeSettings() {
		return tapeSettings;
	}

	public void setTapeSettings(String tapeSettings) {
		this.tapeSettings = tapeSettings;
	}

	public String getSourceDBOSName() {
		return sourceDBOSName;
	}

	public void setSourceDBOSName(String sourceDBOSName) {
		this.sourceDBOSName = sourceDBOSName;
	}

	public String getSourceDBOSVersion() {
		return sourceDBOSVersion;
	}

	public void setSourceDBOSVersion(String sourceDBOSVersion) {
		this.sourceDBOSVersion = sourceDBOSVersion;
	}

	public String getSourceDBOS() {
		return sourceDBOS;
	}

	public void setSourceDBOS(String sourceDBOS) {
		this.sourceDBOS = sourceDBOS;
	}

	/**
	 * Passes this object, the page name, both connections and the locale to the TestDBValidator
	 * singleton, which records its results in errors.
	 */
	public void validate(Hashtable errors, String pageName, EMConnection repConn, EMConnection targetConn)
	{
		TestDBValidator validator = TestDBValidator.getInstance();
		
		validator.validate(this, errors, pageName, repConn, targetConn,locale);
	}
	
	public String getOmsPerlPath() {
		return omsPerlPath;
	}

	public void setOmsPerlPath(String omsPerlPath) {
		this.omsPerlPath = omsPerlPath;
	}
	
	/**
	 * Same value as getCatalogInfo.
	 */
	public CatalogInfo getRecCatalog() {
		return getCatalogInfo();
	}

	public void setRecCatalog(CatalogInfo recCatalog) {
		setCatalogInfo(recCatalog);
	}
	
	public InitParamAttributes getInitParams() {
		return m_initParams;
	}
	public int getMemoryMgmtType() {
		return memoryMgmtType;
	}

	public void setMemoryMgmtType(int memoryMgmtType) {
		this.memoryMgmtType = memoryMgmtType;
	}

	public int getExplicitMemoryMgmtType() {
		return explicitMemoryMgmtType;
	}

	public void setExplicitMemoryMgmtType(int explicitMemoryMgmtType) {
		this.explicitMemoryMgmtType = explicitMemoryMgmtType;
	}

	public String getTotalMemory() {
		return totalMemory;
	}

	public void setTotalMemory(String totalMemory) {
		this.totalMemory = totalMemory;
	}

	public String getMaxMemory() {
		return maxMemory;
	}

	public void setMaxMemory(String maxMemory) {
		this.maxMemory = maxMemory;
	}

	public String getTotalSGAMemory() {
		return totalSGAMemory;
	}

	public void setTotalSGAMemory(String totalSGAMemory) {
		this.totalSGAMemory = totalSGAMemory;
	}

	public String getListenerName() {
		return listenerName;
	}

	public void setListenerName(String listenerName) {
		this.listenerName = listenerName;
	}

	public String getListenerPort() {
		return listenerPort;
	}

	public void setListenerPort(String listenerPort) {
		this.listenerPort = listenerPort;
	}
		
	public String getDiagAudFileBaseLoc() {
		return diagAudFileBaseLoc;
	}

	public void setDiagAudFileBaseLoc(String diagAudFileBaseLoc) {
		this.diagAudFileBaseLoc = diagAudFileBaseLoc;
	}

	public Vector getSrcArchiveLogDestList() {
		return srcArchiveLogDestList;
	}

	public void setSrcArchiveLogDestList(Vector srcArchiveLogDestList) {
		this.srcArchiveLogDestList = srcArchiveLogDestList;
	}

	public String getArchiveLogFileFormat() {
		return archiveLogFileFormat;
	}

	public void setArchiveLogFileFormat(String archiveLogFileFormat) {
		this.archiveLogFileFormat = archiveLogFileFormat;
	}

	public boolean isArchiveLogMode() {
		return archiveLogMode;
	}

	public void setArchiveLogMode(boolean archiveLogMode) {
		this.archiveLogMode = archiveLogMode;
	}

	public boolean isSourceArchiveLogMode() {
		return sourceArchiveLogMode;
	}


	public void setSourceArchiveLogMode(boolean sourceArchiveLogMode) {
		this.sourceArchiveLogMode = sourceArchiveLogMode;
	}
	public long getFlashRecAreaSize() {
		return flashRecAreaSize;
	}

	public void setFlashRecAreaSize(long flashRecAreaSize) {
		this.flashRecAreaSize = flashRecAreaSize;
	}

	public Vector getDestArchiveLogDestList() {
		return destArchiveLogDestList;
	}

	public void setDestArchiveLogDestList(Vector destArchiveLogDestList) {
		this.destArchiveLogDestList = destArchiveLogDestList;
	}

	@Override
	public Locale getLocale() {
		return locale;
	}

	@Override
	public void setLocale(Locale locale) {
		this.locale = locale;
	}
	
	public Vector getBackupFiles() {
		return backupFiles;
	}

	public void setBackupFiles(Vector backupFiles) {
		this.backupFiles = backupFiles;
	}

	public CatalogInfo getCatalogInfo() {
		return catalogInfo;
	}

	public void setCatalogInfo(CatalogInfo catalogInfo) {
		this.catalogInfo = catalogInfo;
	}

	/**
	 * The field is set to an empty Vector before TestDBUtil is called. If the call throws, that
	 * empty Vector is still cached and returned, and no later call retries.
	 */
	public Vector getDestListeners(EMConnection reposConn)
	{
		if(destListeners == null)
		{
			destListeners = new Vector();
			TestDBUtil util = TestDBUtil.getInstance();
			try
			{
				util.initializeDestListenerNames(this, reposConn);
				
			}
			catch(Exception e)
			{
				if(s_log.isDebugEnabled())
				{
					s_log.debug("Exception thrown when populating destListeners " + e.toString());
				}
				// On failure, a blank listener name falls back to LISTENER on port 1521; a name
				// already chosen is kept along with its port.
				if(getListenerName() == null || getListenerName().trim().equals(""))
				{
					setListenerName("LISTENER");
					setListenerPort("1521");
				}
			}
			
		}
		return destListeners;
		
	}

	public void setDestListeners(Vector destListeners) {
		this.destListeners = destListeners;
	}
	public String getSourceDBFilesSize() {
		return sourceDBFilesSize;
	}

	public void setSourceDBFilesSize(String sourceDBFilesSize) {
		this.sourceDBFilesSize = sourceDBFilesSize;
	}

	public String getSourceControlFileSize() {
		return sourceControlFileSize;
	}

	public void setSourceControlFileSize(String sourceControlFileSize) {
		this.sourceControlFileSize = sourceControlFileSize;
	}

	public String getSourceRedoFileSize() {
		return sourceRedoFileSize;
	}

	public void setSourceRedoFileSize(String sourceRedoFileSize) {
		this.sourceRedoFileSize = sourceRedoFileSize;
	}
	public String getPgaMemory() {
		return pgaMemory;
	}

	public void setPgaMemory(String pgaMemory) {
		this.pgaMemory = pgaMemory;
	}

	public Vector getSrcDatafiles() {
		return srcDatafiles;
	}

	public void setSrcDatafiles(Vector srcDatafiles) {
		this.srcDatafiles = srcDatafiles;
	}

	public Vector getSrcTempfiles() {
		return srcTempfiles;
	}

	public void setSrcTempfiles(Vector srcTempfiles) {
		this.srcTempfiles = srcTempfiles;
	}

	public Vector getSrcControlFiles() {
		return srcControlFiles;
	}

	public void setSrcControlFiles(Vector srcControlFiles) {
		this.srcControlFiles = srcControlFiles;
	}

	public Vector getSrcRedoMembers() {
		return srcRedoMembers;
	}

	public void setSrcRedoMembers(Vector srcRedoMembers) {
		this.srcRedoMembers = srcRedoMembers;
	}

	public Vector getSrcRedoGroups() {
		return srcRedoGroups;
	}

	public void setSrcRedoGroups(Vector srcRedoGroupss) {
		srcRedoGroups = srcRedoGroupss;
	}

	public int getEncryptionType() {
		return encryptionType;
	}

	public void setEncryptionType(int encryptionType) {
		this.encryptionType = encryptionType;
	}
	
	public String getEncryptPassword() {
		return encryptPassword;
	}

	public void setEncryptPassword(String encryptPassword) {
		this.encryptPassword = encryptPassword;
	}

	public String getConfEncryptPassword() {
		return confEncryptPassword;
	}

	public void setConfEncryptPassword(String confEncryptPassword) {
		this.confEncryptPassword = confEncryptPassword;
	}
	

	public String[][] getDirObjects() {
		return dirObjects;
	}

	public void setDirObjects(String[][] dirObjects) {
		this.dirObjects = dirObjects;
	}

	public String[][] getSourceDbLinks() {
		return sourceDbLinks;
	}

	public void setSourceDbLinks(String[][] sourceDbLinks) {
		this.sourceDbLinks = sourceDbLinks;
	}
	
	public String getDestOracleHomeVersion() {
		return destOracleHomeVersion;
	}

	public void setDestOracleHomeVersion(String destOracleHomeVersion) {
		this.destOracleHomeVersion = destOracleHomeVersion;
	}

	public TestDBASMBean getConvertBean() {
		return convertBean;
	}

	public void setConvertBean(TestDBASMBean convertBean) {
		this.convertBean = convertBean;
	}

	public String getPitrTimeZone() {
		return pitrTimeZone;
	}

	public void setPitrTimeZone(String pitrTimeZone) {
		this.pitrTimeZone = pitrTimeZone;
	}

	public DBHostCredsBean getSourceCredsBean() {
		return sourceCredsBean;
	}

	public void setSourceCredsBean(DBHostCredsBean sourceCredsBean) {
		this.sourceCredsBean = sourceCredsBean;
	}

	public HostCredsBean getDestCredsBean() {
		return destCredsBean;
	}

	public void setDestCredsBean(HostCredsBean destCredsBean) {
		this.destCredsBean = destCredsBean;
	}

	public String getTestDBTnsAdmin() {
		return testDBTnsAdmin;
	}

	public void setTestDBTnsAdmin(String testDBTnsAdmin) {
		this.testDBTnsAdmin = testDBTnsAdmin;
	}
	
	/**
	 * Gives the value one init parameter would have on the test database under the current
	 * choices, following most of doPreSubmit's rewrite rules. Its only side effect is the OMF
	 * write inside getDatabaseFileFormat. A null return means the parameter is left out.
	 */
	public String getDestInitParamValue(String initParamName)
	{
		String initParamValue = null;
		String fileSeparator = null;
		
		if(this.getTestDBOracleHome().indexOf("/") != -1)
			fileSeparator = "/";
		else
			fileSeparator = "\\";
		
		// Names in getFilteredParamList return null before any other rule is checked.
		if(getInitParams().getFilteredParamList().contains(initParamName))
			return null;
		
		if(initParamName.equals("instance_name"))
		{
			initParamValue = null;
		}
		else if(initParamName.equals("job_queue_processes"))
		{
			initParamValue = "0";
		}
		else if(initParamName.equals("local_listener"))
		{
			// Same rule as doPreSubmit: only a non-default port gives an address string.
			if(listenerPort != null && !listenerPort.equals("1521"))
			{
				initParamValue =  "(ADDRESS=(PROTOCOL=TCP)(HOST="+testDBHost+")(PORT="+listenerPort+"))";
			}
			else
			{
				initParamValue = null;
			}			
		}
		else if(initParamName.equals("db_create_file_dest"))
		{
		
			if(getDatabaseFileFormat() == TestDBObject.OMF && getDatabaseStorageLoc()!=null)
			{
				String dbCreateFileDest = getDatabaseStorageLoc();				
				if(getDatabaseStorageType() == TestDBObject.STORAGE_ASM)
				{
						dbCreateFileDest = TestDBObject.ASM_PREFIX + dbCreateFileDest;
				}
				initParamValue = dbCreateFileDest;
			}
			else
			{
				initParamValue = null;
			}
		}
		else if(initParamName.equals("control_files"))
		{
			// control_files is hidden only when OMF and a storage location together move the files
			// under db_create_file_dest.
			if(getDatabaseFileFormat() == TestDBObject.OMF && getDatabaseStorageLoc()!=null)
			{
				initParamValue = null;
			}
			else
			{
				initParamValue = getInitParams().getParameterValue("control_files");
			}		
		}
		else if(initParamName.equals("db_recovery_file_dest"))
		{	
			if(isFlashRecovery())
			{
				String recoveryFileDest = getFlashRecStorageLoc();				
				if(getDatabaseStorageType() == TestDBObject.STORAGE_ASM)
				{
					recoveryFileDest = TestDBObject.ASM_PREFIX + recoveryFileDest;
				}
				initParamValue = recoveryFileDest;
			
			}
			else
			{
				// Without a recovery area the value is an empty string rather than null.
				initParamValue= "";
			}
		}
		else if(initParamName.equals("db_recovery_file_dest_size"))
		{
			if(isFlashRecovery())
			{
				initParamValue = Long.toString(getFlashRecAreaSize()) + "M";
			}
			else
			{
				initParamValue= "";
			}			
		}
		else if(initParamName.equals("diagnostic_dest"))
		{
			
			if(isDB111orHigher())
			{		
			// A blank base location falls back to testOracleBase. The dump and audit destinations
			// below use the same fallback, e.g. base "/b" and instance "tdb" give
			// "/b/admin/tdb/cdump".
			if(this.getDiagAudFileBaseLoc() != null && !this.getDiagAudFileBaseLoc().trim().equals(""))
				initParamValue = getDiagAudFileBaseLoc();
			else
				initParamValue = getTestOracleBase();
			}
			else
			{
				initParamValue = null;
			}
		}
		else if(initParamName.equals("background_dump_dest"))
		{
			if(!isDB111orHigher())
			{
				String baseLoc = this.getDiagAudFileBaseLoc();
				if(baseLoc == null || baseLoc.trim().equals(""))
					baseLoc = getTestOracleBase();
				
				initParamValue = baseLoc + fileSeparator + "admin" + fileSeparator + getTestDbInstName()
						+ fileSeparator + "bdump";
			}
			else
			{
				initParamValue = null; 
			}				
		}
		else if(initParamName.equals("core_dump_dest"))
		{
			if(!isDB111orHigher())
			{
				String baseLoc = this.getDiagAudFileBaseLoc();
				if(baseLoc == null || baseLoc.trim().equals(""))
					baseLoc = getTestOracleBase();
				
				initParamValue = baseLoc + fileSeparator + "admin" + fileSeparator + getTestDbInstName()
						+ fileSeparator + "cdump";
			} 
			else
			{
				initParamValue = null;
			}
		}
		else if(initParamName.equals("user_dump_dest"))
		{
			if(!isDB111orHigher())
			{
				String baseLoc = this.getDiagAudFileBaseLoc();
				if(baseLoc == null || baseLoc.trim().equals(""))
					baseLoc = getTestOracleBase();
				initParamValue = baseLoc + fileSeparator + "admin" + fileSeparator + getTestDbInstName()
									+ fileSeparator + "udump";
			}
			else
			{
				initParamValue = null;				
			}
		}
		else if(initParamName.equals("audit_file_dest"))
		{
			String baseLoc = this.getDiagAudFileBaseLoc();
			if(baseLoc == null || baseLoc.trim().equals(""))
				baseLoc = getTestOracleBase();
				
			initParamValue = baseLoc + fileSeparator + "admin" + fileSeparator + getTestDbInstName()
								+ fileSeparator + "adump";
		}
		else if(initParamName.equals("shared_pool_size"))
		{
			// Explicit management hides every pool size; otherwise the source value is returned
			// unchanged.
			if(memoryMgmtType == TestDBObject.EXPLICIT_MEM_MGMT)
			{
				initParamValue = null;
			}
			else
			{
				initParamValue = getInitParams().getParameterValue("shared_pool_size");
			}
		}
		else if(initParamName.equals("java_pool_size"))
		{
			if(memoryMgmtType == TestDBObject.EXPLICIT_MEM_MGMT)
			{
				initParamValue = null;
			}
			else
			{
				initParamValue = getInitParams().getParameterValue("java_pool_size");
			}
				
		}
		else if(initParamName.equals("large_pool_size"))
		{
			if(memoryMgmtType == TestDBObject.EXPLICIT_MEM_MGMT)
			{
				initParamValue = null;
			}
			else
			{
				initParamValue = getInitParams().getParameterValue("large_pool_size");
			}
		}
		else if(initParamName.equals("streams_pool_size"))
		{
			if(memoryMgmtType == TestDBObject.EXPLICIT_MEM_MGMT)
			{
				initParamValue = null;
			}
			else
			{
				initParamValue = getInitParams().getParameterValue("streams_pool_size");
			}
		}
		else if(initParamName.equals("db_cache_size"))
		{
			if(memoryMgmtType == TestDBObject.EXPLICIT_MEM_MGMT)
			{
				initParamValue = null;
			}
			else
			{
				initParamValue = getInitParams().getParameterValue("db_cache_size");
			}
		}
		else if(initParamName.equals("memory_max_target"))
		{
			if(memoryMgmtType == TestDBObject.EXPLICIT_MEM_MGMT)
			{
				initParamValue = null;
			}
			else
			{
				initParamValue = getInitParams().getParameterValue("memory_max_target");
			}
		}
		
		else if(initParamName.equals("sga_target"))
		{
			// Under explicit management, sga_target and pga_aggregate_target come from the user's
			// figures only for the shared sub-choice, and are null for AUTO.
			if(memoryMgmtType == TestDBObject.EXPLICIT_MEM_MGMT)
			{
				if(explicitMemoryMgmtType == TestDBObject.EXPLICIT_MEM_MGMT_AUTO)
				{
					initParamValue = null;
				}
				else
				{
					initParamValue = getTotalSGAMemory()+"M";
				}
			}
			else
			{
				initParamValue = getInitParams().getParameterValue("sga_target");		
			}			
		}		
		else if(initParamName.equals("pga_aggregate_target"))
		{
			if(memoryMgmtType == TestDBObject.EXPLICIT_MEM_MGMT)
			{
				if(explicitMemoryMgmtType == TestDBObject.EXPLICIT_MEM_MGMT_AUTO)
				{
					initParamValue = null;
				}
				else
				{
					initParamValue = getPgaMemory()+"M";
				}
			}
			else
			{
				initParamValue = getInitParams().getParameterValue("pga_aggregate_target");
			}
		}
		else if(initParamName.equals("memory_target"))
		{
			// memory_target is the mirror case: totalMemory for AUTO, null for the shared choice.
			if(memoryMgmtType == TestDBObject.EXPLICIT_MEM_MGMT)
			{
				if(explicitMemoryMgmtType == TestDBObject.EXPLICIT_MEM_MGMT_AUTO)
				{
					initParamValue = getTotalMemory()+"M";
				}
				else
				{
					initParamValue = null;
				}
			}
			else
			{
				initParamValue = getInitParams().getParameterValue("memory_target");
			}
		}
		
		else if(initParamName.equals("log_archive_dest"))
		{
			// The plain destination is hidden whenever any local destination was kept.
			if(destArchiveLogDestList.size() > 0)
			{
				initParamValue = null;
			}
			else
			{
				initParamValue = getInitParams().getParameterValue("log_archive_dest");
			}
			
		}
		else if(initParamName.startsWith("log_archive_dest_") &&
				!initParamName.startsWith("log_archive_dest_state"))
		{
			//The number follows the "log_archive_dest_" prefix
			int destNum = Integer.parseInt(initParamName.substring(17));
			// The number comes from the text after the 17-character prefix, so
			// "log_archive_dest_3" maps to list entry 2, and with only two entries it returns "".
			// A non-numeric suffix throws NumberFormatException, and log_archive_dest_state_N
			// names fall through to the final else.
			if(destArchiveLogDestList.size() >= destNum)
			{
				ArchiveLogAttr attr = (ArchiveLogAttr)destArchiveLogDestList.get(destNum-1);
				initParamValue = "LOCATION="+attr.getLogDestValue();
			}
			else
			{
				initParamValue = "";
			}
		}
		else if(initParamName.startsWith("db_create_online_log_dest_"))
		{
			initParamValue = null;
		}
		else if(initParamName.equals("db_name"))
		{
			// testGlobalDbName must be non-null here; "tdb.dom" gives "tdb".
			String db_name = getTestGlobalDbName();
			String db_domain = "";
			
			int domainIndex = getTestGlobalDbName().indexOf(".");
			if(domainIndex > 0)
			{
				db_name = getTestGlobalDbName().substring(0, domainIndex);
			}
			initParamValue = db_name;
		}
		else if(initParamName.equals("db_domain"))
		{
			// "tdb.dom" gives "dom", and a name with no dot gives "".
			String db_name = getTestGlobalDbName();
			String db_domain = "";
			
			int domainIndex = getTestGlobalDbName().indexOf(".");
			if(domainIndex > 0)
			{
				db_name = getTestGlobalDbName().substring(0, domainIndex);
				db_domain = getTestGlobalDbName().substring(domainIndex+1);
			}
			
			initParamValue = db_domain;
		}
		else
		{
			// Any other name returns the source value read in initialize.
			initParamValue = getInitParams().getParameterValue(initParamName);
		}
			
		
		return initParamValue;
		
	}
	
	public boolean isExecutePostCloneScript() {
		return executePostCloneScript;
	}

	public void setExecutePostCloneScript(boolean executePostCloneScript) {
		this.executePostCloneScript = executePostCloneScript;
	}

	public String getPostCloneScript() {
		return postCloneScript;
	}

	public void setPostCloneScript(String postCloneScript) {
		this.postCloneScript = postCloneScript;
	}

	public int getPostCloneScriptType() {
		return postCloneScriptType;
	}

	public void setPostCloneScriptType(int postCloneScriptType) {
		this.postCloneScriptType = postCloneScriptType;
	}

	public String getPostCloneScriptFile() {
		return postCloneScriptFile;
	}

	public void setPostCloneScriptFile(String postCloneScriptFile) {
		this.postCloneScriptFile = postCloneScriptFile;
	}
	/**
	 * Estimates archived log space as (number of archived log backups + 1) times the redo file
	 * size, e.g. 3 archived logs and "52428800" give 4 × 52428800 = 209715200. A null or
	 * non-numeric redo size gives 0.
	 */
	public long getTotalArchiveLogSize()
	{
		int numLogs = 1;
		long archSize = 0;
		for(int i=0; i<backupFiles.size(); i++)
		{
			BackupFile file = (BackupFile)backupFiles.get(i);
			if(file.getFileType().equals("ARCHIVED LOG"))
				numLogs++;				
		}
		 
		try
		{
			archSize = numLogs * Long.parseLong(sourceRedoFileSize);
		}
		catch(NumberFormatException e)
		{
			//Ignore it - assume archSize as 0
		}
		
		return archSize;
	}

	public String getTestDbUniqueName() {
		
		// A blank unique name is taken from the part of the global name before its first dot and
		// stored, so "tdb.dom" gives "tdb"; with no global name, the blank or null value is
		// returned as it is.
		if(testDbUniqueName == null || testDbUniqueName.trim().equals(""))
		{
			if(getTestGlobalDbName() != null){
				String db_name = getTestGlobalDbName();
				String db_domain = "";
				
				int domainIndex = db_name.indexOf(".");
				if(domainIndex > 0)
				{
					db_name = getTestGlobalDbName().substring(0, domainIndex);
					db_domain = getTestGlobalDbName().substring(domainIndex+1);
				}
				testDbUniqueName = db_name;
			}
		}
		
		return testDbUniqueName;
	}

	public void setTestDbUniqueName(String testDbUniqueName) {
		this.testDbUniqueName = testDbUniqueName;
	}

	public String getParallelism() {
		return parallelism;
	}

	public void setParallelism(String parallelism) {
		this.parallelism = parallelism;
	}

	public boolean isSrcDBOcmIntrumented() {
		return srcDBOcmIntrumented;
	}

	public void setSrcDBOcmIntrumented(boolean srcDBOcmIntrumented) 
	{
		this.srcDBOcmIntrumented = srcDBOcmIntrumented;
	}
}
