package oracle.sysman.emo.util.data;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.DBVerifyMsg;
import oracle.sysman.db.rsc.impexp.ExportMsg;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.emo.util.lm.LogMinerUtil;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**ExportBean is a JSP Bean used to display user interface elements on the 
 * different pages of the Export job scheduler and to store the user selections
 * on different pages. The data stored below can span across different pages. This bean also
 * interacts with the other exposed API for Export job scheduling.*/

public class ExportBean extends CommonBean implements ExportConstants,
                                                      SelTablespaces
{
    private static EMLogger em_logger = new EMLogger("em.jobs");

    private String m_progressDescription = "";
    
    public String getProgressDescription()
    {
        return m_progressDescription;
    }
    
    public void setProgressDescription(String progressDescription)
    {
        m_progressDescription = progressDescription;
    }

    private final String EXPORT_JOB_TYPE = "Export";
    
    /** The export script */
	private final String EXPORT_SCRIPT = "export_script";

    /** Relative path of exp executable*/
	private final String EXPORT_EXEC_PATH = "/bin/exp";

    /** Command provided to exp to execute on the target host.*/
	private final String COMMAND_TO_EXEC = " -help";	

	/** Holds various parameters for export. */
	private ExportAttributes m_exportAttributes;
	
	/** The default max size of a file */
	private final String FILE_MAX_SIZE = "";
    
    /** Hashtable maintaining a list of parameter for Export */
    private Hashtable m_parameterList; 

    /**The default file path */
	private String m_defaultFilePath = "";

	/**List to store the available users */
	private Vector m_availableUsers = null;

	/**List to store the available tables */
	private Vector m_availableTables = null;

	/**List to store the available tablespaces*/
	private Vector m_availableTablespaces = null;
 
    /**Lazily created files table UI*/
	private FilesTableUI m_filesTableUI = null;

    /**Lazily created associated objects table UI*/
	private AssociatedObjectsTableUI m_associatedObjectsTableUI = null;

    /**Lazily created filter data table UI*/
	private FilterDataTableUI m_filterDataTableUI = null;

	/**Current page number in the String of wizard pages */
	private int m_navValue = 0;

	/**Maximum number of pages in the String of wizard pages; 0 means no trainetc */
	private int m_navMaxValue = 0;

    /**Result of estimate disk space. */
    private String m_estimateResult = "";
    
    /**True, if the disk space is to be estimated now. */
    private boolean m_estimateNow = false;
    
    private static boolean m_do10iDPValidation = false;

    protected boolean do10iDPValidation()
    {
        // Both must hold: a 10g or later target and the static switch. When false,
        // validateOptionsPage and validateFilesPage fall back to the host-side directory checks.
        return isDB10orHigher() && m_do10iDPValidation;
    }
    
    private String[] m_hours = null;
    private String[] m_mins = null;
    private int m_startHourFormat = 0;
	
    private ExportParameterGenerator m_paramGen = null;
    private DateFormat m_dfLocale = null;
    private final SimpleDateFormat m_dfUS = new SimpleDateFormat("yyyy-MM-dd");
    public static final int MAX_JOB_NAME_LENGTH = 30;

    /** True, if this is enterprise edition of RDBMS. */
    private boolean m_isEnterpriseEdition = false;
    public boolean isEnterpriseEdition()
    {
        return m_isEnterpriseEdition;
    }
    public boolean isNotEnterpriseEdition()
    {
        return !isEnterpriseEdition();
    }
    
	/**Constructor for the bean.*/
	public ExportBean()
	{
		// The keys put into this map are handed to ExportParameterGenerator together with
		// m_exportAttributes. Setters that put no key only change m_exportAttributes.
		m_parameterList = new Hashtable();
		m_resourceBundle = ResourceBundle.getBundle(ExportMsg.class.getName(), getLocale());
	}

    /**method to return if AM/PM to be displayed
     * The time fields are HH:MM am/pm. If they exist use them
    */
	public boolean getShowAMPM()
    {
    	// Only formats 2400 and 2424 use a 24-hour list. Any other value, including an
    	// unrecognised one, shows AM/PM.
    	if(m_startHourFormat == 2400 ||
        m_startHourFormat == 2424)
        return false;
        
    	return true;
    }
    
    public void initLists()
    {
    	m_startHourFormat = LogMinerUtil.getStartHour(getLocale());
    	// Lists produced: 1212 gives 12,01..11; 2400 gives 00..23; 2424 gives 24,01..23; anything
    	// else gives 00..11. Hours below ten are zero-padded so every entry has two characters.
    	switch(m_startHourFormat)
    	{
    	case 1212:
    		m_hours = new String[12];
    		for (int i=1; i < 12; i++) {
            	m_hours[i] = new Integer(i).toString();
                if (i < 10) m_hours[i] = "0"+m_hours[i];
            }
            // Index 0 is filled last because the loop starts at 1.
            m_hours[0] = "12";
    	break;
    	case 2400:
    		m_hours = new String[24];
	        for (int i=0; i < 24; i++) {
	            m_hours[i] = new Integer(i).toString();
	            if (i < 10) m_hours[i] = "0"+m_hours[i];
	        }
    	break;
    	case 2424:
    		m_hours = new String[24];
            for (int i=1; i < 24; i++) {
                m_hours[i] = new Integer(i).toString();
                if (i < 10) m_hours[i] = "0"+m_hours[i];
            }
            m_hours[0] = "24";
        break;
    	default:
    		m_hours = new String[12];
            for (int i=0; i < 12; i++) {
                m_hours[i] = new Integer(i).toString();
                if (i < 10) m_hours[i] = "0"+m_hours[i];
            }
    	}

        m_mins = new String[12];
        int toAdd=0;
        for (int i=0; i < 12; i++,toAdd=toAdd+5) {
            m_mins[i] = new Integer(toAdd).toString();
            if(toAdd < 10)
                m_mins[i] = "0"+ m_mins[i];
        }
     }

	public String[] getMinuteBasedOnLocale()
	{
		return m_mins;
	}

	public String[] getHourBasedOnLocale()
	{
		return m_hours;
	}

	/**Method to initialize
	 * @param conn Connection object for target
	 * @param repConn Connection object for repository
	 * @param targetName The name of the target
	 * @param targetType The type of target*/
	public void init(EMConnection conn, EMConnection repConn,
						String targetName, String targetType)
	{
		if (m_logger.isEnabledFor(Priority.INFO))
		{
			m_logger.info("ExportBean: init method called");
		}

		m_resourceBundle = ResourceBundle.getBundle(ExportMsg.class.getName(), getLocale());

        // An exception here is logged and raised as IllegalStateException, so no half-made bean
        // is used.
        try
        {
            super.initialize(conn, repConn, targetName, targetType);
            setCanRepeatJob(repConn, targetName, targetType);
            // Every accessor below dereferences m_exportAttributes, so init must run before any of
            // them. The constructor takes isDB10orHigher(), so it is created after the base
            // initialization.
            m_exportAttributes = new ExportAttributes(isDB10orHigher());
            initParameters();
		}
        catch(Exception e)
        {
			if (m_logger.isEnabledFor(Priority.ERROR))
			{
				m_logger.error("ExportBean: init(): " + e);
			}
			throw new IllegalStateException(e.getMessage(), e);
		}

        // A null conn throws here.
        m_isEnterpriseEdition = conn.isEnterpriseEdition();
	}

	/**Initialize various parameters of Export*/
	public void initParameters()
	{
		try
		{
            //Set the export user id from the target credentials
            m_exportAttributes.userid = getTargetUserName() + "/" + getTargetPassword();
            // Stored as user/password. The map entry is what ExportParameterGenerator receives.
            m_parameterList.put("EXP_DATABASE_USERID", m_exportAttributes.userid);  
		
            //Initialize exportType as DATABASE for priv user and USER for non-priv user
            if(isPrivilegedUser()==true)
            {
			  //get the directory of the SYSTEM datafile
			  if(!isDB10orHigher())
			  { 
                // Only privileged users on releases before 10g get a path prefix. Otherwise
                // m_defaultFilePath stays empty, and the default dump and log names below are
                // bare.
                m_defaultFilePath = initDefaultFilePath(getTargetConnection());
			  }
              setExportType("DATABASE");
            }
		    else
            {
                setExportType("USER");
            }
			m_exportAttributes.version = getTargetConnection().getDBVersion();
			m_exportAttributes.v813orHigher = isDB813orHigher();

			if (isDB10orHigher())
			{
    			initDirectoryObjects(null, true);
			}

			// Generate expdat%U.dmp.  The %U will be replaced with two digits at runtime.
			String defaultFile = m_defaultFilePath + "EXPDAT.DMP";
			if (isDB10orHigher())
			{
				// From 10g the name is a bare pattern resolved against a directory object, so the
				// path prefix is dropped.
				defaultFile = "EXPDAT%U.DMP";
			}     
			m_exportAttributes.file = defaultFile;
			m_exportAttributes.dumpFileList = new Vector();
			m_exportAttributes.dumpFileList.addElement(defaultFile);

			// The dump file, directory object and max size lists are parallel: entry i of each
			// belongs to the same file. validateFilesPage reads dirs.get(i) for every dump file,
			// so the lists must stay the same length.
			if (isDB10orHigher())
			{
				m_exportAttributes.fileDirectoryObject = new Vector();
				m_exportAttributes.fileDirectoryObject.addElement(getDefaultDirObject());
				m_exportAttributes.fileMaxSize = new Vector();
				ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
				m_exportAttributes.fileMaxSize.addElement("");
			}
            
			//default log file name
			String logFileName = m_defaultFilePath + "EXPDAT.LOG";
			m_exportAttributes.logFileName = logFileName;
			m_parameterList.put("EXP_LOGFILE", logFileName);

			// Set initial value for selected users
			String dbUserName = getTargetUserName();
			// Any exception from setSelectedUsers lands in the catch below and skips the remaining
			// defaults: flashback SCN, flashback date and consistent type.
			if( dbUserName != null && dbUserName.equalsIgnoreCase("internal") )
			{
				Vector selectedUsers = new Vector();
				AvailTableBean.Item item = newItem("SYS");
				selectedUsers.add(item);
				setSelectedUsers(selectedUsers);
			}
			else if( !isPrivilegedUser() )
			{
				String user = getTargetUserName();
				// An escaped name keeps its exact case. An unescaped name is upper-cased, the way
				// the dictionary stores unquoted identifiers.
				if(isEscaped(user))
					user = unescape(user);
				else
					user = user.toUpperCase();
				Vector selectedUsers = new Vector();
				AvailTableBean.Item item = newItem(user);
				selectedUsers.add(item);
				setSelectedUsers( selectedUsers );
			}

			// Set initial value for flashback SCN
			m_exportAttributes.fbScn = initCurrentSCN( getTargetConnection() );

            // Set initial value for flashback date
            if(m_dfLocale == null)
                m_dfLocale = DateFormat.getDateInstance(DateFormat.LONG, getLocale());
            Date now = new java.util.Date(); 
            // The flashback date is kept as text in the LONG locale format. getFlashbackTimeDateUS
            // parses it back with the same formatter.
            m_fbTime_Date = m_dfLocale.format(now);

            // Set default value of export consistent type as FLASHBACK_SCN for release 9.0.1 and above.
            if( isDB901orHigher() )
            {
                m_exportAttributes.exportConsistentType = "FLASHBACK_SCN";
            }

            if (m_logger.isEnabledFor(Priority.DEBUG))
            {
                m_logger.debug("ExportBean: initParameters(): getTargetUserName : "+ getTargetUserName());
                m_logger.debug("ExportBean: initParameters(): isPrivilegedUser : "+ isPrivilegedUser());
                m_logger.debug("ExportBean: initParameters(): Database Version: " + m_exportAttributes.version);
                m_logger.debug("ExportBean: initParameters(): DefaultFile: " + defaultFile);
                m_logger.debug("ExportBean: initParameters(): Default Log File: " + logFileName);
            }
		}
		catch(Exception e)
		{
				if(m_logger.isEnabledFor(Priority.ERROR))
				{
					 m_logger.error("ExportBean: initParameters(): ", e);
				}
		}
	}

	/**Method called to set the default directory object for settings in the ExportAttributes*/
	protected void onSetDefaultDirObjects(String defaultDirObject, boolean initFlag)
	{
        // The log directory follows the default only during initialisation; later defaults leave a
        // chosen log directory alone.
        if (initFlag)
            setLogDirectoryObject(defaultDirObject);
        
		// The list is null until initParameters creates it, and set(0) needs at least one entry.
		if (m_exportAttributes.fileDirectoryObject != null)
			m_exportAttributes.fileDirectoryObject.set(0, defaultDirObject);
	}

	/**Method to initialize the default file path from the directory of the SYSTEM datafile
	 * @param conn Connection object for the target*/
	public static String initDefaultFilePath(EMConnection conn )
	{
			PreparedStatement stmt = null;
			ResultSet result = null;
			String path = "";
			try
			{
				stmt = conn.prepareStatement("select d.name FROM v$datafile d, "
													+ "v$tablespace t "
													+ "WHERE t.name = 'SYSTEM' "
													+ " and t.ts# = d.ts#");
					result = stmt.executeQuery();

				// Only the first SYSTEM datafile returned is used.
				if(result  != null && result.next())
				{															
					path = result.getString(1);
					if( path != null && !path.equals( "" ) )
					{
						// Keeps everything up to and including the last separator, trying
						// backslash before slash: /u01/oradata/system01.dbf gives /u01/oradata/. A
						// name without a separator gives an empty path, so the default file names
						// stay bare.
						int index = path.lastIndexOf("\\");
						if( index == -1 )
							index = path.lastIndexOf("/");
						if( index != -1 )
	                     		path = path.substring(0,index+1);
						else
							path = "";
					}
				}
			}
			catch(Exception e){
				if(CommonBean.m_logger.isEnabledFor(Priority.ERROR))
					CommonBean.m_logger.error("ExportBean: initDefaultFileFath(): ", e);
			}
			finally {
				JDBCUtil.close(stmt,result);	
			}
			return path;
 	}         
     
    /**Method that provides the object types appropriate for the current export type
     * (Database, User or Table)*/
     protected String[] getAllObjectTypes()
     {
        String exportType = getExportType();
        
        // Get the list of all object types
        return getAllObjectTypes(exportType);
     }

    protected static long initCurrentSCN( EMConnection connection )
    {
        PreparedStatement stmt = null;
        ResultSet result = null;
        String scn = "";
        try
        {
            stmt = connection.prepareStatement("SELECT dbms_flashback.get_system_change_number() FROM dual");
            result = stmt.executeQuery();
            if( result != null && result.next() )
            {
                scn = result.getString(1);
            }
        }
        catch(SQLException e){
        }
        finally {
            JDBCUtil.close(stmt,result);
        }

        // Default the flashback SCN to 0 if it could not be read.
        long retScn=0;
        try
        {
            // A swallowed SQLException leaves scn empty, and a NULL column gives null. Both make
            // parseLong throw, which yields 0.
            retScn = Long.parseLong( scn );
        }
        catch( NumberFormatException ex )
        {
            retScn=0;
        }
        
        return retScn;
    }
    
    /**methid  to replace a char with a string
     * @return String containing the newly replaced string
     * @param str String to be replaced
     * @param delim String containing the delimiter
     * @param with String replacing the delimiter*/
    public static String replace(String str, String delim, String with)
    {
    	// A null str or delim returns str unchanged, and an empty str returns an empty string.
    	// Example: replacing "/" with a backslash in a/b gives a\b.
    	if((null == str) || (null == delim))
    		return(str);

    	StringBuffer sb = new StringBuffer();
    	// With returnDelims set, each delimiter character comes back as its own one-character
    	// token. The equals test below therefore only matches when delim is a single character. A
    	// longer delim is split into a character set, and nothing gets replaced.
    	StringTokenizer st = new StringTokenizer(str, delim, true);
    	while( st.hasMoreTokens() )
    	{
    		String token = st.nextToken();
    		if(token.equals(delim))
    			sb.append(with);
    		else
    			sb.append(token);
    	}
    	return(sb.toString());
    }

    /**Method which returns the paramaters for job to be run
     * @return Paramter[] that is send back with the export scrip values
     * @exception Exception if job parameter is not created*/
    public Parameter[] getJobParameters() throws Exception
    {
        // Must equal the number of parameters filled below, currently ten. Adding one without
        // raising this throws ArrayIndexOutOfBoundsException.
        int numParams = 10;		
        String role = getTargetRole();
		Parameter[] params = new Parameter[numParams];
        int i=0;
        // An ExportValidateException from getJobScript propagates out before any other parameter
        // is built.
        params[i++] = new Parameter(EXPORT_SCRIPT, getJobScript());
        params[i++] = new Parameter("host_username", getHostUserName());
        params[i++] = new Parameter("host_password", getHostPassword());
        // An escaped (quoted) name keeps its case and has its double quotes backslash-escaped for
        // the script. Any other name is upper-cased.
        String dbUserName = getTargetUserName();

        // Escape user name and also pass role suffix properly
        if(isEscaped(dbUserName))
            dbUserName = replace(dbUserName, "\"", "\\\"" );
        else
            dbUserName = dbUserName.toUpperCase();

        params[i++] = new Parameter("db_username", dbUserName);
        params[i++] = new Parameter("db_password", getTargetPassword());

        //Identify if is a RAC instance
        String racInstance = RacTargetUtil.isRacInstance(getRepConnection(), m_targetName,m_targetType);
 			
        String isRac = "false";
              
        // Any non-empty value from RacTargetUtil marks the target as a RAC instance.
        if((null!= racInstance) && (!racInstance.equals(""))){
            isRac="true";
        }
		params[i++] = new Parameter("is_rac", isRac);
        params[i++] = new Parameter("db_role_suffix", role);
        
        if(isDB10orHigher())
        {
            params[i++] = new Parameter("db_10_or_higher", "true");
        }
        else
        {
            params[i++] = new Parameter("db_10_or_higher", "false");
        }
        
        // Generates and stores a name on first use. A parameter generator built during page
        // validation overrides it with its own name; that generator was created with the name
        // stored by setJobName, so the two agree.
        String jobName = getOrGenerateJobName(); 

        if(m_paramGen != null)
        {
            jobName = m_paramGen.getJobName();
        }
        
		// The last entry, repeat_job, is created without a value. Its name matches
		// getLargeJobParameterName.
		params[i++] = new Parameter("job_name", jobName);

        //Place holder for prameters for repeated jobs.
		params[i++] = new Parameter("repeat_job");
               
        return params;
    }

    /**Method that returns the script name for export
     * @return String containing the script name*/
    public String getScriptName()
    {
        return EXPORT_SCRIPT;
    }

    /**Method that returns the job type as string
     * @return String containing the job type Export*/
	public String getJobType()
	{
		return EXPORT_JOB_TYPE;
	}

    /**Method that returns if it is win platform
     * @return boolean value which is true if the platform is windows*/
    private boolean isWinPlatform()
    {
        return checkIfWinPlatform(getRepConnection(), m_targetName, m_targetType, getHostUserName(), getHostPassword(),
                    getLocale(), m_logger);
    }

    /** This function formats the directory path for NT platforms
     * Some of the oracle_home formats are C:\Oracle\Ora90 and C:/Oracle/Ora90
     * the perl script wants the oracle_home to be of the format c:\\Oracle\\Home
     */
    static String getOSSpecificOracleHome(String oracleHome, boolean isNT)
    {
        // Null or blank homes are returned as given, so the script receives them unchanged.
        if( oracleHome == null || oracleHome.trim().equals("") )
            return oracleHome;
    
        if( isNT )
        {
            // Only a separator after position 0 triggers conversion, so a path whose only slash is
            // its first character is returned unchanged. Example: C:/Oracle/Ora90 becomes
            // C:\\Oracle\\Ora90, with each separator ending up as two backslashes.
            if( oracleHome.indexOf("/") > 0 )
            {
                oracleHome = replace( oracleHome, "/", "\\" );
                oracleHome = replace( oracleHome, "\\", "\\\\" );
            }
            else if( oracleHome.indexOf("\\") > 0 )
            {
                // if there are already double back slash, We do not replace.
                int idx = oracleHome.indexOf( "\\\\" );
                // An existing double backslash anywhere past position 0 means the path is taken as
                // already escaped and left alone.
                if( idx <= 0 )
                {
                    oracleHome = replace( oracleHome, "\\", "\\\\" );
                }
            }
        }
        return oracleHome;
    }

    /**
     * Method generates the script that will be passed on to the perl script which 
     * will execute export on a unix where the console and database will reside on.
     * 
     * @exception ExportValidateException should be thrown if there were problems in validation
     * @return String containing the job script*/
     public String getJobScript() throws ExportValidateException
     {
          StringBuffer script = new StringBuffer();
          String parameters = null;

          // The home goes into a perl single-quoted string, where a doubled backslash reads back
          // as one; that is why getOSSpecificOracleHome doubles them on Windows hosts.
          // isWinPlatform asks the target host through DBVerify every time this runs.
          script.append("$oracle_home = '" + getOSSpecificOracleHome(m_oracleHome, isWinPlatform()) + "';\n");
          script.append("$oracle_sid = \"" + m_sid + "\";\n");

          // The repeat-script flag stays raised for the whole generation and is lowered in the
          // finally block, so it is not left set if generation throws.
          setGettingRepeatScript(true);
          String logFileName = null;
          logFileName = m_exportAttributes.logFileName;
          logFileName = applyFilenameWildcard( logFileName, false, false );
          try
          {
              if (m_exportAttributes.generateLog == true)
              {
                  // When the parameter map has no log file key, or the name is null or empty, the
                  // name is blanked even though generateLog is on.
                  if( m_parameterList.containsKey("EXP_LOGFILE") &&
                      (logFileName != null) &&
                      (!logFileName.equals("")) )
                  {
                      //On windows, replacing back slashes to forward slashes as the perl script on unix 
                      //is designed to handle only forward slashes, so that the same samp job can run on any host.
                      logFileName = logFileName.replace('\\','/');
                  }
                  else
                  {
                      logFileName = "";
                  }
              }

              // Before 10g the whole exp command line is built here and escaped for a perl
              // double-quoted string. From 10g on, only versionSpecificParameters contributes to
              // the script.
              if(!isDB10orHigher())
              {
                  parameters = getEscapedOutputForPerl(ExportParameterGenerator.
                                   generateCommand(this,
                                       m_exportAttributes,
                                       m_parameterList,
                                       m_resourceBundle,
                                       false));
                  script.append("$script = \"" + parameters+ "\";\n");
                  script.append("$smp_ignore = \"" + m_exportAttributes.SMPIgnore + "\";\n");
                  script.append("$generate_log = \"" + m_exportAttributes.generateLog + "\";\n");
                  script.append("$parse_errors = \"true\";\n");
                  
                  if(m_exportAttributes.generateLog == true)
                  {
                      script.append("$log_file_name = \"" + getEscapedOutputForPerl(logFileName) + "\";\n");
                  }
              }

              String tokenVal = versionSpecificParameters();
              script.append(tokenVal);
              
              if(m_logger.isEnabledFor(Priority.DEBUG))
              {
                  m_logger.debug("ExportBean: getJobScript(): " + script.toString());
              }
          }
          finally
          {
              setGettingRepeatScript(false);
          }
          
          return script.toString();
     }

     /**
      * Method escapes backslashes, double quotes and dollar signs so that the
      * string can be embedded in a perl double-quoted string.
      * 
      * @param inputString used to  pass String containing internal quotes for processing 
      * @return String containing the output
      */      
     static String getEscapedOutputForPerl(String inputString)
     {
          String outputString = "";
          
          // Backslashes must be doubled first. Doing it after the quote and dollar escapes would
          // double the backslashes those escapes add. Example: a"b$c\ becomes a\"b\$c\\, which a
          // perl double-quoted string reads back as the original. A null input passes through as
          // null.
          String replacedQuote = replace(inputString, "\\", "\\\\");
          replacedQuote = replace(replacedQuote, "\"", "\\\"");
          
          outputString = replace(replacedQuote, "$", "\\$");
     
          return outputString;
     }
     
	/**Display the export attributes object
     * Method displays the export attributes internal object consisting of parameter for perl script*/
	public void showExportAttributes()
	{
		if(m_logger.isEnabledFor(Priority.DEBUG))
		{
			m_logger.debug("**** ExportAttributes **** \n " + m_exportAttributes);
		 }
	}

    /**
     * Method returns the path for a directory object
     * @param  directoryObject a String containing the name of the Directory object 
     * @return String containing the path*/
    public static String getDirectoryPath(OracleConnection targetConnection, String directoryObject)
    {
       PreparedStatement stmt = null;
       ResultSet result = null;
       String path = "";

       try
       {
  		  stmt = targetConnection.prepareStatement("SELECT directory_path FROM all_directories where directory_name = :1");        
          stmt.setString(1, directoryObject);
          result = stmt.executeQuery();
          
          // No matching directory object, or a query error, returns an empty path.
          if(result != null && result.next())
		  {
              path = result.getString(1);
	      }
	  }
      catch(Exception e)
      {
          if(m_logger.isEnabledFor(Priority.ERROR))
          {
              m_logger.error("ExportBean: getDirectoryPath(): ", e);
          }
      }
      finally
      {
          JDBCUtil.close(stmt, result);
      }
	  return path;
    }

    /**
     * Method returns the path for a full file
     * @param  filename a String containing the name of the file 
     * @return String containing the path*/
    private String  getFilePath(String filename)
    {
	  String path = "";
	  String file = filename;
	  if( file != null && !file.equals("") )
	  {
              int commaIndex = file.indexOf( "," );
              if( commaIndex != -1 )
              {
                  file = file.substring( 0, commaIndex );
                  file = file.trim();
              }
              int index = file.lastIndexOf( "\\" );
              if( index == -1 )
                  index = file.lastIndexOf( "/" );
              if( index != -1 )
                  path = file.substring( 0, index + 1 );
	  }
	  return path;
    }
    
    /**Method to set showadvancedOptions in the export attributes
     * @param advancedOptions boolean to show advanced options*/
	public void setShowAdvancedOptions(boolean advancedOptions)
	{
		m_exportAttributes.showAdvancedOptions = advancedOptions;
	}
    
    /**Method to get the export attribute advancedoptions
     * @return boolean to show advanced options*/
	public boolean isShowAdvancedOptions()
	{
		return m_exportAttributes.showAdvancedOptions;
	} 
	
    /**
     * Method to set the name of fiels that will be dumped
     * @param dumpFile String Vector consisting of file names*/ 
    public void setDumpFileNames(Vector dumpFile)
    {
        StringBuffer files = new StringBuffer();
        Vector dumpFileList = new Vector(); 
        int count = 0;
        Enumeration dumpfile = dumpFile.elements();
        while(dumpfile.hasMoreElements())
        {
            count++;
            String currentFile = (String)dumpfile.nextElement();
                
            // Names are joined with commas and no trailing comma: a.dmp and b.dmp give
            // "a.dmp,b.dmp".
            if(count == dumpFile.size())
                 files.append(currentFile);
            else
                 files.append(currentFile + ",");

            dumpFileList.addElement(currentFile);
        }

        // An empty vector makes lastElement throw NoSuchElementException, so at least one entry is
        // required.
        if(null == dumpFile.lastElement())
        {
            dumpFileList.addElement(null);
        }
            
        m_exportAttributes.file = files.toString();
        m_exportAttributes.dumpFileList = dumpFileList;
        m_parameterList.put("EXP_FILE", files.toString());

    }

    /**Method to get the name of the dumpfile names
     * @return Vector that contains the datapump file list
     */
	public Vector getDumpFileNames()
	{
		return m_exportAttributes.dumpFileList;
	}

    /**Method to set an array of dump files to the export attribute dumpFileList
     * @param dumpFileArray String array containing dump file names*/ 
	public void setDumpFileNamesArray(String[] dumpFileArray)
	{
		Vector dumpFileVector = new Vector();
		 for ( int i = 0; i < dumpFileArray.length; ++i )
	    {
			 dumpFileVector.addElement(dumpFileArray[i]);
		 }
		 setDumpFileNames(dumpFileVector);
	}
	
    /**Method to return a String array of datapump file list
     * @return String array containing the datapump file list*/
	public String[] getDumpFileNamesArray()
	{
		 String[] dumpFileList = new String[0];
         dumpFileList = (String[])m_exportAttributes.dumpFileList.toArray(dumpFileList);
		 return dumpFileList;
    }

    /**Method to set the tablespaces in the exportAttributes
     * @param tablespaces String Vector containing the tablespaces*/ 
	public void setTablespaces(Vector tablespaces)
	{
		m_exportAttributes.tablespaces = new Vector(tablespaces);
	}
	
    /**Method to get the tablespaces
     * @return String Vector containing the tablespaces*/
	public Vector getTablespaces()
	{
		return m_exportAttributes.tablespaces;
	}
	
    /**Method to set if there is to be a transportableTablespace
     * @param transportabletablespace booelan for TransportableTablespace*/ 	
	public void setTransportableTablespace(boolean transportabletablespace)
	{
		m_exportAttributes.transportableTablespace = transportabletablespace;
		m_parameterList.put("EXP_TRANSPORTABLE_TABLESPACE", new Boolean(transportabletablespace));
	}

    /**Method to get the value of if there is a Transportable tablespace
     * @return boolean if there is a transportableTablespace*/
	public boolean getTransportableTablespace()
	{
		return m_exportAttributes.transportableTablespace;
	}
	
     /**Method to set if this is a full database export
     * @param full boolean to export full database*/ 
	public void setFullDatabaseExport(boolean full)
	{
		m_exportAttributes.full = full;
		// Only the map's EXP_TYPE is set here. m_exportAttributes.exportType and the associated
		// objects reset done in setExportType are not touched.
		m_parameterList.put("EXP_FULL", new Boolean(full));
		m_parameterList.put("EXP_TYPE", "DATABASE");

	}
	
    /**Method to get the value set to check if it the full database exported
     * @return boolean to check if it is a full database that is to be exported*/
	public boolean isFullDatabaseExport()
	{
		return m_exportAttributes.full;
	}

    /**Method to set if all rows to be exported for the object
     * @param rows boolean to export all rows*/ 	
	public void setRows(boolean rows)
	{
		m_exportAttributes.rows = rows;
		m_parameterList.put("EXP_ROWS", new Boolean(rows));
	}
	
    /**Method to get the value set to check if all rows exported for the object
     * @return boolean to check if all rows are to be exported for the object*/
	public boolean isRows()
	{
		return m_exportAttributes.rows;
	}
	
    /**Method to set whether o export grants on the objects
     * @param grants boolean for exporting grants*/ 	
	public void setGrants(boolean grants)
	{
		m_exportAttributes.grants = grants;
		
		m_parameterList.put("EXP_GRANTS", new Boolean(grants));
	}
	
    /**Method to get whether o export grants on the objects
     * @return boolean for exporting grants*/ 	
	public boolean isGrants()
	{
		return m_exportAttributes.grants;
	}
	
    /**Method to set whether jobs are to be failed if there are two export jobs
     * running on the same SMP machine at the same time
     * @param SMPIgnore boolean for ignoring smp requirement*/ 	
	public void setSMPIgnore(boolean SMPIgnore)
	{
		m_exportAttributes.SMPIgnore = SMPIgnore;
	}
	
    /**Method to get boolean value which specifies whether jobs are to be 
     * failed if there are two export jobs running on the same SMP machine at the 
     * same time 
     * @return boolean SMPIgnore for ignoring smp requirement*/
	public boolean getSMPIgnore()
	{
		return m_exportAttributes.SMPIgnore;
	}
	
    /**Method to set checks if the incremental type provided is valid 
     * @param incrementalType String containing the incremental type*/
	public void setIncrementalType(String incrementalType)
                        	    throws ExportValidateException 
	{
		// The check ignores case, and the value is stored and put in the parameter map as given. A
		// null argument throws NullPointerException.
		if (!incrementalType.equalsIgnoreCase("NONE")
			&& !incrementalType.equalsIgnoreCase("COMPLETE")
			&& !incrementalType.equalsIgnoreCase("CUMULATIVE")
			&& !incrementalType.equalsIgnoreCase("INCREMENTAL"))
		{
			String errMsg = m_resourceBundle.getString("INVALID_EXP_INCREMENTAL_TYPE_ERR");
			if (m_logger.isEnabledFor(Priority.ERROR))
			{
				m_logger.error("ExportBean: setIncrementalType(): " + errMsg);
			}
			throw new ExportValidateException(errMsg);	
		}
		m_exportAttributes.inctype = incrementalType;
		m_parameterList.put("EXP_INCTYPE", incrementalType);
	}
	
    /**Method returns the incremental type
     * @return String incremental type*/
	public String getIncrementalType()
	{
		return m_exportAttributes.inctype;
	}
	
    /** Method sets whether objects indexes are to be exported 
     * @param indexes boolean for exporting indexes*/	
	public void setIndexes(boolean indexes) 
	{
		m_exportAttributes.indexes = indexes;
		m_parameterList.put("EXP_INDEXES", new Boolean(indexes));	
	}
	
    /** Method gets whether objects indexes are to be exported 
     * @return boolean for exporting indexes*/	
	public boolean isIndexes() 
	{
		return m_exportAttributes.indexes;
	}
	
    /** Method sets the parameter file for export 
     * @param parameterFile String containing the parameter file*/		
	public void setParameterFile(String parameterFile)
	{
		m_exportAttributes.parfile = parameterFile;
		m_parameterList.put("EXP_PARFILE", parameterFile);
	}
	
     /** Method returns the parameter file for export 
      * @return String containing the parameter file*/		

	public String getParameterFile()
	{
		return m_exportAttributes.parfile;
	}
	
    /** Method sets the query clause for export 
     * @param query String containing the query clause*/		
	public void setQuery(String query)
	{
		m_exportAttributes.query = query;
		m_parameterList.put("EXP_QUERY", query);
	}
	
    /** Method returns the query clause for export
     * @return String containing the query clause*/	
	public String getQuery()
	{
		return m_exportAttributes.query;
	}
	
    /** Method sets whether a parameter file should be recorded
     * @param record boolean if it should be recorded*/	
	public void setRecord(boolean record)
	{
		m_exportAttributes.record = record;
		m_parameterList.put("EXP_RECORD", new Boolean(record));
	}
	
    /** Method returns whether a parameter file should be recorded
     * @return boolean  if it should be recorded*/	
	public boolean isRecord()
	{
		return m_exportAttributes.record;
	}
	
    /** Method sets statistics type for the export.
     * @param statisticsType String containing the statistics type export*/	
	public void setStatisticsType(String statisticsType)
                        throws ExportValidateException
	{
		if (!statisticsType.equalsIgnoreCase("COMPUTE")
			&& !statisticsType.equalsIgnoreCase("ESTIMATE")
			&& !statisticsType.equalsIgnoreCase("NONE"))
		{
			String errMsg = m_resourceBundle.getString("INVALID_EXP_STATISTICS_TYPE_ERR");
			if (m_logger.isEnabledFor(Priority.ERROR))
			{
				m_logger.error("ExportBean: setStatisticsType(): " + errMsg);
			}
			throw new ExportValidateException(errMsg);	
		}
		m_exportAttributes.statisticsType = statisticsType;
	}
	
    /** Method gets statistics type for the export.
     * @return String containing the statistics type export*/	
	public String getStatisticsType()
	{
		return m_exportAttributes.statisticsType;
	}
	
    /** Method sets the log file name set for the job
     * @param logFileName String containing the log file name selected*/	
	public void setLogFileName(String logFileName)
	{
		m_exportAttributes.logFileName = logFileName;
		m_parameterList.put("EXP_LOGFILE", logFileName);
	}
	
    /** Method sets the encryption key set for the job
     * @param key String containing the key*/	
    
	public void setEncryptionKey(String key)
	{
		m_exportAttributes.encryptionKey = key;
		m_parameterList.put("EXPORT_ENCRYPTION_KEY", key);
	}
    
    /** Method sets the confirm encryption key set for the job
     * @param confirmKey String containing the confirm key*/	
    
	public void setEncryptionConfirmKey(String confirmKey)
	{
		m_exportAttributes.encryptionConfirmKey = confirmKey;
		m_parameterList.put("EXPORT_ENCRYPTION_KEY", confirmKey);
	}
	
    /** Method gets the log file name set for the job
     * @return String containing the log file name selected*/	
	public String getLogFileName()
	{
		return m_exportAttributes.logFileName;
	}
	
    /** Method gets the confirm encryption key set for the job
     * @return String containing the confirm key*/	    
	public String getEncryptionConfirmKey()
	{
		return m_exportAttributes.encryptionConfirmKey;
	}
	
    /** Method gets the encryption key set for the job
     * @return String containing the key*/    
	public String getEncryptionKey()
	{
		return m_exportAttributes.encryptionKey;
	}
    
    /** Method sets a log file to be generated
     * @param genLogFile boolean value if log file is generated*/	
	public void setGenerateLogFile(boolean genLogFile)
	{
		m_exportAttributes.generateLog = genLogFile;
	}
	
    /** Method gets a log file generated value
     * @return boolean value if log file is generated*/	
	public boolean isGenerateLogFile()
	{
		return m_exportAttributes.generateLog;
	}
	
    /** Method sets if constraints are to be exported
     * @param constraints boolean value if constraints are to be exported*/	
	public void setConstraints(boolean constraints)
	{
		m_exportAttributes.constraints = constraints;
		m_parameterList.put("EXP_CONSTRAINTS", new Boolean(constraints));
	}
	
    /** Method returns if constraints are to be exported
     * @return boolean value if constraints are to be exported*/	
	public boolean isConstraints()
	{
		return m_exportAttributes.constraints;
	}
	
    /** Method used to set the dumpfile size
     * @param fileSize long value containing the set dumpfile size*/	
	public void setDumpFileSize(long fileSize)
	{
		m_exportAttributes.fileSize = fileSize;
	}
	
     /** Method used to get the dumpfile size
     * @return long value containing the set dumpfile size*/		
	public long getDumpFileSize()
	{
		return m_exportAttributes.fileSize;
	}
	
     /** Method used to set the default buffer size for advanced Options
     * @param bufferSize long value containing the set buffersize size*/		
	public void setBufferSize(long bufferSize)
	{
        // Buffer size is set in bytes, while the displayed value is in kilo bytes.
        long bufferSizeBytes = bufferSize * 1024;
		// 64 KB entered is stored as 65536 bytes.
		m_exportAttributes.buffer = bufferSizeBytes;
	}
	
     /** Method used to get the set buffer size for the job for advanced Options
     * @return long value containing the set buffersize size*/	
	public long getBufferSize()
	{
        // Buffer size is set in bytes, while the displayed value is in kilo bytes.
        long bufferKB = m_exportAttributes.buffer / 1024;
		// Integer division truncates: 1500 stored bytes read back as 1.
		return bufferKB;
	}
	
    /** Method used to checks if buffer size parameter is used 
     * @param buffer boolean value passed when export job is to use the buffer size*/	
	public void setBuffer(boolean buffer)
	{
		m_exportAttributes.overwriteDefaultBuffer = buffer;
	}
	
    /** Method used to checks if buffer size parameter is used 
     * @return boolean value passed when export job is to use the buffer size*/	
	public boolean isBuffer()
	{
		return m_exportAttributes.overwriteDefaultBuffer;
	}
	
    /** Method used to set the compress parameter to dump file extents
     * @param compress boolean value to set the compress parameter to dump file extents*/
	public void setCompress(boolean compress)
	{
		m_exportAttributes.compress = compress;
	}
	
    /** Method used to get the compress parameter to dump file extents
     * @return boolean value to set the compress parameter to dump file extents*/
	public boolean isCompress()
	{
		return m_exportAttributes.compress;
	}
	
    /** Method used to set the consistent parameter job
     * @param readConsistent boolean value to set the readConsistent parameter to dump file extents*/
	public void setReadConsistent(boolean readConsistent)
	{
		m_exportAttributes.readConsistent = readConsistent;
	}
	
    /** Method used to get the consistent parameter job
     * @return boolean value to set the readConsistent parameter to dump file extents*/
    public boolean isReadConsistent()
	{
		return m_exportAttributes.readConsistent;
	}
		
    /** Method used to set the export consistent type; unknown types are ignored
     * @param exportConsistentType the export consistent type*/
	public void setExportConsistentType(String exportConsistentType)
	{
		// Checked case-insensitively but stored as given, and unknown values are dropped without
		// an error. validateOptionsPage compares with equals("FLASHBACK_TIME"), so only the
		// upper-case spelling triggers the flashback date check.
		if ( !exportConsistentType.equalsIgnoreCase( "EXP_CONSISTENT" ) &&
				 !exportConsistentType.equalsIgnoreCase( "EXP_OBJECT_CONSISTENT" ) &&
				 !exportConsistentType.equalsIgnoreCase( "FLASHBACK_SCN" ) &&
				 !exportConsistentType.equalsIgnoreCase( "FLASHBACK_TIME" ) )
		{
            return;
		}
		m_exportAttributes.exportConsistentType = exportConsistentType;
	}
	
    /** Method used to get the export consistent type
     * @return String containing the export consistent type*/	
	public String getExportConsistentType()
	{
		return m_exportAttributes.exportConsistentType;	
	}
	
    /** Method is used to set the consistent parameter for the job
     * @param consistent boolean value to set the consistent parameter to dump file extents*/	
	public void setConsistent(boolean consistent)
	{
		m_exportAttributes.consistent = consistent;
	}
	
    /** Method is used to get the consistent parameter for the job
     * @return boolean value to set the consistent parameter to dump file extents*/	
	public boolean isConsistent()
	{
		return m_exportAttributes.consistent;
	}
	
    /** Method is used to the objectconsistent parameter for the job
     * @param objectConsistent boolean value to set the objectConsistent parameter to dump file extents*/	
	public void setObjectConsistent(boolean objectConsistent)
	{
		m_exportAttributes.objectConsistent = objectConsistent;
	}
	
    /** Method is used to get objectconsistent parameter for the job
     * @return boolean value to set the objectConsistent parameter to dump file extents*/	
    public boolean isObjectConsistent()
    {
        return m_exportAttributes.objectConsistent;
    }

	/** Method is used to the direct parameter for the job
     * @param direct boolean value to set the direct parameter to dump file extents*/
	public void setDirect(boolean direct)
	{
		m_exportAttributes.direct = direct;
	}
	
    /** Method to get whether direct parameter is set for the job
     * @return boolean value whether direct parameter is set*/
	public boolean isDirect()
	{
		return m_exportAttributes.direct;
	}
	
   /** Method is used to set the recordlength value for the job
     * @param recordLength long value of the recordlength in kilo bytes*/	
	public void setRecordLength(long recordLength)
	{
        // Record length is set in bytes, while the displayed value is in kilo bytes.
        long recordLengthBytes = recordLength * 1024;
		// 2 KB entered is stored as 2048 bytes.
		m_exportAttributes.recordLength = recordLengthBytes;
	}
	
    /** Method is used to get the recordlength value for the job
     * @return long value to get the recordlength parameter to dump file extents*/
	public long getRecordLength()
	{
        // Record length is set in bytes, while the displayed value is in kilo bytes.
        long recordLengthKB = m_exportAttributes.recordLength / 1024;
		// Integer division truncates, as with the buffer size.
		return recordLengthKB;
	}
	
    /** Method is used to show the parameter file version for the job
     * @param version String value to show the version of parameter file being used for the job*/
	public void setVersion(String version)
	{
		m_exportAttributes.version = version;
	}
	
    /** Method is used to show the parameter file version for the job
     * @return String value to show the version of parameter file being used for the job*/
	public String getVersion()
	{
		return m_exportAttributes.version;
	}
	
    /** Method is used to show any other parameters to be set for the job
     * @param otherParams other parameter options to be set for the job*/
	public void setOtherParams( String otherParams )
	{
		m_exportAttributes.otherParams = otherParams;
	}
	
    /** Method is used to get the other parameters desired to be set for the job
     * @return String other parameter options to be set for the job*/
	public String getOtherParams()
	{
		return m_exportAttributes.otherParams;
	}
	
    /** Method is used to set the flashback scn for the job
     * @param fbScn flashBack SCN value used for the job*/
	public void setFlashbackScn(long fbScn)
	{
		m_exportAttributes.fbScn = fbScn;
	}
	
    /** Method is used to get the flashback scn for the job
     * @return long flashBack SCN value used for the job*/
	public long getFlashbackScn()
	{
		return m_exportAttributes.fbScn;
	}
	
   	private String m_fbTime_Date = "";
	
    /** Method is used to set Flashback date in locale format
     * @param fbDate String containing flashback date*/
	public void setFlashbackTimeDate(String fbDate)
	{
		m_fbTime_Date = fbDate;
	}
	
    /** Method is used to get Flashback date in locale format
     * @return String containing flashback date*/
	public String getFlashbackTimeDate()
	{
		return m_fbTime_Date;
	}

	/** Method is used to get Flashback date in US format
     * @return String containing flashback date*/
    public String getFlashbackTimeDateUS()
	{
        String dateUS = "";
		try
		{
            // Parses with the same LONG locale formatter that produced the default and reformats
            // as yyyy-MM-dd. Unparsable text gives an empty string.
            Date date = m_dfLocale.parse(getFlashbackTimeDate());
            dateUS = m_dfUS.format(date);
		}
		catch(ParseException e)
		{
			dateUS = "";
		}
        return dateUS;
	}

    private String m_fbTime_Hour = "00";
    /** Method is used to set flashback time hours
     * @param hour String containing flashbackhour*/
	public void setFlashbackTimeHour(String hour)
	{
		m_fbTime_Hour = hour;
	}
	
    /** Method is used to get flashback time hours
     * @return String containing flashbackhour*/
	public String getFlashbackTimeHour()
	{
		return m_fbTime_Hour;
	}
	
	private String m_fbTime_Minute = "00";
	
    /** Method is used to set flashback time minutes
     * @param minute String containing flashbackminute*/
	public void setFlashbackTimeMinute(String minute)
	{
		m_fbTime_Minute = minute;
	}
	
    /** Method is used to get flashback time minutes
     * @return String containing flashbackminute*/
	public String getFlashbackTimeMinute()
	{
		return m_fbTime_Minute;
	}

	private String m_fbTime_AmPm = "AM";
	
    /** Method is used to set flashbackTimeam AM or PM
     * @param ampm String containing whether AM/PM*/
	public void setFlashbackTimeAmPm(String ampm)
	{
		m_fbTime_AmPm = ampm;
	}
	
    /** Method is used to get flashbackTimeampm AM or PM
     * @return String containing flashbacktime AM or PM*/
	public String getFlashbackTimeAmPm()
	{
		return m_fbTime_AmPm;
	}
	
    /** Method is used to set exportType for export job
     * @param exportType String containing whether exportType
     * @exception ExportValidateException if exportType is invalid*/
	public void setExportType(String exportType) throws ExportValidateException
	{
	 	// Unlike the other setters, this check is case-sensitive: only the upper-case names are
	 	// accepted.
	 	if (    !exportType.equals("DATABASE")
				&& !exportType.equals("USER")
				&& !exportType.equals("TABLE")
				&& !exportType.equals("TABLESPACES"))		
		{
			String errMsg = m_resourceBundle.getString("INVALID_EXP_EXPORT_TYPE_ERR");
			if (m_logger.isEnabledFor(Priority.ERROR))
			{
				m_logger.error("ExportBean: setExportType(): " + errMsg);
			}
			throw new ExportValidateException(errMsg);	
		}
        
        //
        // If the export type is changed, then reset the associated objects table.
        //
		if(!m_exportAttributes.exportType.equals(exportType))
        {
            // getAssociatedObjectsTableDS creates the associated objects table UI when none
            // exists. After any type change, validateOptionsPage will therefore validate that
            // table.
            AssociatedObjectsTableDS associatedObjectsTableDS = getAssociatedObjectsTableDS();

            if(associatedObjectsTableDS != null)
                associatedObjectsTableDS.reset();

            // Clearing the cached list makes getAllObjectTypes recompute it for the new type.
            m_allObjectTypes = null;
        }
		m_exportAttributes.exportType = exportType;
		m_parameterList.put("EXP_TYPE", exportType);
	}
	
    /** Method is used to get exportType for export job
     * @return String containing whether exportType*/
	public String getExportType()
	{
		return m_exportAttributes.exportType;
	}
	
    /** Method is used to get command for export job
     * @return String containing the command
     * @exception ExportValidateException should be thrown if there are any problems
     * @exception SQLException should be thrown if there are any problems*/  
	public String getParameterCommand() 
                                throws ExportValidateException, SQLException
	{
        if(!isDB10orHigher())
        {
            m_exportAttributes.parameterCommand = ExportParameterGenerator.
                                                generateCommand(this,
                                                                m_exportAttributes,
                                                                m_parameterList,
                                                                m_resourceBundle,
                                                                true);

            String paraList = m_exportAttributes.parameterCommand;
            StringBuffer paraListNew = new StringBuffer();
            // Spaces become line breaks so each parameter shows on its own line. A value
            // containing a space is split the same way: "a=1 b=2" becomes two lines.
            paraList = paraList.replace(' ','\n');
            return paraList;
        }
        else
        {
            return getDatapumpParameters();
        }        
	}
	
	/**Method to generate the jobid***/
	private String getJobID()
	{
    	// The repository connection is refreshed before the parent is asked for the next id.
    	setRepConnection(getRepositoryConnection());
		String idStr = "" + super.getNextID();

		String jobID = "000000";
		// Left-pads the id with zeros to six characters: id 42 gives "000042". An id of more than
		// six digits is used as it is.
		jobID = jobID.substring(0, Math.max(0, 6 - idStr.length())) + idStr;

		return jobID;
	}

    /** Method is used to validate command for export job
     * @exception ExportValidateException should be thrown if there are any problems*/  
    public void validateDatapumpParameters()	throws ExportValidateException
    {
    	// Repeating jobs skip validation here.
    	if(isRepeatJob())
    	{
        	return;
    	}
        // Reuses the generator built during page validation, keeping its job name. Otherwise a
        // fresh generator is built and fully validated under the stored or generated name.
        if(m_paramGen != null)
        {
            m_paramGen.validateUserParameters();
        }
    	else
        {
            submitDatapumpJob(getOrGenerateJobName(), false, false);
    	}     
    }

    /**
	 * Method is used to generate command for export job
	 * @return String containing the parameters
	 * @exception ExportValidateException should be thrown if there are any problems
	 */
    public String getDatapumpParameters() throws ExportValidateException
    {
        // printOnly is set but initOnly is false, so user parameters are still validated before
        // the text is produced.
        ExportParameterGenerator paramGen = submitDatapumpJob(null, false, true);
        return paramGen.getParameters();
    }
    
    /** Method is used to submit an export job
     * @param jobName the job name
     * @exception ExportValidateException should be thrown if there are any problems*/  
    public void submitDatapumpJob(String jobName) throws ExportValidateException
    {
        submitDatapumpJob(jobName, false, false);
    }

    /** This method submits an export job
     * @param jobName A job name can be provided explicitly, if required.
     * If a name is not provided, the system generates one.
     * @param initOnly True, if the method should only initialize the parameter generator object and
     * not validate and submit it. 
     * @param printOnly True, if the export parameters should only be printed and not used for job submission.
     * @return Export parameter generator object.
     * @exception ExportValidateException thrown if there are any problems*/  
    private ExportParameterGenerator submitDatapumpJob(String jobName, boolean initOnly,
                                                       boolean printOnly)
                                         throws ExportValidateException
    {
    	try
    	{
            showExportAttributes();
            
            ExportParameterGenerator paramGen = new ExportParameterGenerator();
            // A null job name leaves naming to the generator.
            paramGen.setPrintOnly(printOnly);
            if(jobName != null)
            {
                paramGen.setJobName(jobName);
            }           
            paramGen.init(getTargetConnection(), this, m_parameterList);
            if(initOnly == false)
            {
                paramGen.validateUserParameters();
            }
            return  paramGen;        
        }
		catch(Exception e)
		{
			if (m_logger.isEnabledFor(Priority.ERROR))
			{
				m_logger.error("ExportBean: submitDatapumpJob(): Exception " + e);
			}
			// Every failure, including runtime exceptions, reaches callers as
			// ExportValidateException carrying only the message.
			throw new ExportValidateException(e.getMessage());
		}
    }

    /**
     * Method generates the JobName if not explicitly specified.
     * @return String containing the job name.
     */
    private String generateJobName()
    {
        String jobName = "";
        // Job type plus the padded id, upper-cased. Id 42 gives "EXPORT000042", twelve characters,
        // well under MAX_JOB_NAME_LENGTH.
        jobName = (getJobType()+getJobID()).toUpperCase();

        return jobName;
    }

    
    /** 
	 * <p> Method gets a formatted message containing the List of Files and Directories
	 * created by export
	 */
	private String getFileDeleteMessage()
	{
		int count = 0;

		StringBuffer sbDirs = new StringBuffer();
		StringBuffer sbFiles = new StringBuffer();
		
		MessageFormat msgFmt = new MessageFormat(m_resourceBundle.getString("DELETE_FILES_CREATED"));
		
		Vector dirs = getFileDirectoryObjects();
		Vector fileNames = getDumpFileNames();
		
		
		for( Enumeration theEnum = dirs.elements(); theEnum.hasMoreElements(); )
		{
			sbDirs.append((String)theEnum.nextElement());
			count++;
			if( count != dirs.size() )
				sbDirs.append( "," );
		}
		
		count = 0;
		for( Enumeration theEnum = fileNames.elements(); theEnum.hasMoreElements();  )
		{
			sbFiles.append((String)theEnum.nextElement());
			count++;
			if( count != fileNames.size() )
				sbFiles.append( "," );
		}
			
            Object[] args = new Object[] { sbFiles.toString(),
                                           sbDirs.toString() };

		return msgFmt.format(args);
	}

    /** 
     * <p> Method is used to estimate the disk space 
     * @exception ExportValidateException is thrown when there are problems with parameter validation
     */
	public void estimateNow()
									throws ExportValidateException
	{
        ExportParameterGenerator paramGen = null;
        String jobName = null;
        
		try
		{
        	// The flag stays set for the duration of the estimate and is cleared in finally.
        	setEstimateNow(true);
        	
			if (m_logger.isEnabledFor(Priority.DEBUG))
			{
	            m_logger.debug("ExportBean: estimateNow(): jobName: " + getJobName());
	        }
            paramGen = new ExportParameterGenerator();
            // The estimate runs as its own job, named ESTIMATE plus the padded id (for example
            // ESTIMATE000043), separate from the export's name.
            jobName = "ESTIMATE"+getJobID();
            paramGen.setJobName(jobName);
                  
            paramGen.init(getTargetConnection(), this, m_parameterList);
            paramGen.validateUserParameters();

            if (m_logger.isEnabledFor(Priority.DEBUG))
            {
                m_logger.debug("ExportBean: estimateNow(): Estimate Validation done");
            }

            m_estimateResult = paramGen.getEstimateResult();
		}
		catch(Exception e)
		{
			if (m_logger.isEnabledFor(Priority.ERROR))
			{
				m_logger.error("ExportBean: estimateNow(): Exception " + e);
			}
			throw new ExportValidateException(e.getMessage());
		}
        finally
        {
            setEstimateNow(false);
            // The estimate job's master table is dropped whether or not validation succeeded.
            dropMasterTable(getTargetConnection(), jobName, false);
        }
	}

    /** 
     * <p> Method is used to return the disk space estimates
	 * @return String containing the estimated output
	 */
   	public String getEstimateResult()
    {
        return m_estimateResult;
    } 
	
    /** Method obtains the list of available users
     * @return Vector containing the available user list */
	public Vector getAvailableUsers()
	{
		Vector users = new Vector();
	
		PreparedStatement stmt = null;
		ResultSet result = null;

    	// Results are cached: the first call queries, and later calls return the same vector until
    	// setAvailableUsers replaces it. A query failure caches whatever was read so far, possibly
    	// nothing.
    	if (m_availableUsers == null)
    	{
			try
			{
				if (m_logger.isEnabledFor(Priority.INFO))
				{
					m_logger.info("ExportBean: getAvailableUsers(): getting available users");
				}

                // Both queries list users that own at least one object and skip the listed system
                // schemas. The dictionary-view form is used when the connection has neither the
                // additional privileges nor the monitor role.
                if(!getTargetConnection().hasAdditionalDbappsPrivs() && !getTargetConnection().hasOEMMonitorRole())
                {
                    stmt = getTargetConnection().prepareStatement("SELECT username FROM sys.dba_users " +
                                                                  "WHERE exists (" +
                                                                  "SELECT DISTINCT owner FROM sys.dba_objects " +
                                                                  "WHERE owner NOT IN ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', " +
                                                                  "'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') AND username = owner" +
                                                                  ") " +
                                                                  "ORDER BY username");
                }
                else
                {
				    stmt = getTargetConnection().prepareStatement("select u.name username from sys.user$ u" +
							" where u.type# = 1 and u.name not in(" +
							"'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " +
							" and exists (select o.owner# from sys.obj$ o where o.owner# = u.user#)" +
							" order by u.name");
                }
			
				result = stmt.executeQuery();

				while (result.next())
				{
					String usr = result.getString(1);
					// Users already selected are left out. This filter applies only when the cache
					// is filled.
					if( usr != null && !inSelectedUsers(usr) )
						users.addElement(usr);
				}
			}  
			catch(Exception e)
            {
				if (m_logger.isEnabledFor(Priority.ERROR))
				{
					m_logger.error("ExportBean: getAvailableUsers(): " + e.getMessage());
				}
			}
            finally
            {
				JDBCUtil.close(stmt, result);	
            }
			m_availableUsers = users;
    	}
		return m_availableUsers;
	}

    /** Method sets the list of available users
       @param  availableusers Vector containing list of available user*/
	public void setAvailableUsers(Vector availableusers)
	{
		// The passed list of availableusers would be modified by the table bean, 
		// but we would not like this bean's list of available users to be modified.
		m_availableUsers = new Vector(availableusers);
		if (m_logger.isEnabledFor(Priority.INFO))
		{
			m_logger.info("ExportBean: setAvailableUsers(): Number of Users: " + m_availableUsers.size());
		}
	}
	
    /** Method sets the list of users selected
     * @param selectedusers Vector containing list of selected users
     * @exception ExportValidateException  should be thrown if there are any problems
     * @exception SQLException  should be thrown if there are any problems*/
	public void setSelectedUsers(Vector selectedusers) 
                		throws ExportValidateException, SQLException 
	{
		// A null vector leaves the selection unchanged.
		if( selectedusers == null )
			return;			

		if (m_logger.isEnabledFor(Priority.INFO))
			m_logger.info("ExportBean: setSelectedUsers(): Number of Users: " + selectedusers.size());
		
		// Validation checks.
		// collect the names of the selected schemas
        Vector items = new Vector();
		for (int i = 0; i < selectedusers.size(); i++)
		{
			AvailTableBean.Item item = (AvailTableBean.Item) selectedusers.get(i);
			String schema = item.getName();
			// Empty names are skipped for validation but remain in the stored vector.
			if (schema!= null && !schema.equals(""))
				items.addElement(schema);
		}
        
        // Privileged users may pick any schema that appears in the same list getAvailableUsers
        // shows, so the excluded system schemas and users without objects fail here. The caller's
        // vector is stored as is, unlike the table and tablespace setters, which copy.
        if(isPrivilegedUser())
        {
            // To check for invalid schema
            // Get the list of schemas
            Hashtable schemas = new Hashtable();                    
      
            PreparedStatement stmt = null;
            ResultSet result = null;

            // SQL errors propagate to the caller; the finally block only closes the statement.
            try
            {
                if(!getTargetConnection().hasAdditionalDbappsPrivs() && !getTargetConnection().hasOEMMonitorRole())
                {
                    stmt = getTargetConnection().prepareStatement("SELECT username FROM sys.dba_users " +
                                                                "WHERE exists (" +
                                                                "SELECT DISTINCT owner FROM sys.dba_objects " +
                                                                "WHERE owner NOT IN ('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', " +
                                                                "'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') AND username = owner" +
                                                                ") " +
                                                                "ORDER BY username");
                }
                else
                {
                   stmt = getTargetConnection().prepareStatement("select u.name username from sys.user$ u" +
                            " where u.type# = 1 and u.name not in(" +
                            "'CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " +
                            " and exists (select o.owner# from sys.obj$ o where o.owner# = u.user#)" +
                            " order by u.name");
                }
			    result = stmt.executeQuery();
                while (result.next())
                {
                    schemas.put(result.getString(1), "");
                }

                for (int j = 0; j < items.size(); j++)
                {
                    // Names are matched case-sensitively against the dictionary values.
                    if(!schemas.containsKey(items.get(j)))
                    {
                        String errMsg = m_resourceBundle.getString("INVALID_EXP_OWNER_ERR");
                        if (m_logger.isEnabledFor(Priority.ERROR))
                        {
                            m_logger.error("ExportBean: setSelectedUsers(): " + errMsg);
                        }
                        throw new ExportValidateException(errMsg);
                    }
                }
            }  
            finally
            {
                JDBCUtil.close(stmt, result);	
            }
            m_exportAttributes.schemas = selectedusers;
		}
        else
        {
            //If non-privileged user selected other than him then it is an invalid set of selected users
            if(items.size() > 1)
            {
                String errMsg = m_resourceBundle.getString("INVALID_EXP_OWNER_NONPRIVUSER_ERR");
                if (m_logger.isEnabledFor(Priority.ERROR))
                {
                    m_logger.error("ExportBean: setSelectedUsers(): " + errMsg);
                }
                throw new ExportValidateException(errMsg);		
            }

            //Check if non-priv user exists in the dba_users table.
	    
            PreparedStatement stmt = null;
            ResultSet result = null;
		    try
    		{
                stmt = getTargetConnection().prepareStatement("SELECT username FROM dba_users WHERE username=:1");
				// Only the first entry is checked. An empty vector makes get(0) throw
				// ArrayIndexOutOfBoundsException.
				AvailTableBean.Item item = (AvailTableBean.Item) selectedusers.get(0);
				String schema = item.getName();
                stmt.setString(1, schema);
				result = stmt.executeQuery();
			    if(result == null || !result.next())
			    {
                    String errMsg = m_resourceBundle.getString("INVALID_EXP_OWNER_NONPRIVUSER_SCHEMA_ERR");
                    if (m_logger.isEnabledFor(Priority.ERROR))
                    {
                        m_logger.error("ExportBean: setSelectedUsers(): " + errMsg);
                    }
                    throw new ExportValidateException(errMsg);		
			    }
    		    m_exportAttributes.schemas = selectedusers;
            }  
		    finally
            {
		 	    JDBCUtil.close(stmt, result);	
            }
        }
	}
	    
	/**Method to get the list of selected users
	 * @return Vector containing the selected user list*/
	public Vector getSelectedUsers()
	{
    	return m_exportAttributes.schemas;
	}
	
    /** Method is used to the to check if a user is a selected user
     * @param user String value to check if the user is selected 
     * @return boolean value that is true if the user is selected*/	
	private boolean inSelectedUsers(String user)
    {
        Vector selectedusers = getSelectedUsers();
        for ( int i = 0; i < selectedusers.size(); i++ )
        {
            AvailTableBean.Item item = (AvailTableBean.Item)selectedusers.get(i);
            String schema = item.getName();
	        // The comparison is case-sensitive, and empty names never match.
	        if ( schema != null && !schema.equals("") && schema.equals( user ) )
		        return true;
        }
        return false;
    }

    /** Method returns the list of available tables
	 * @return Vector containing lisst of available tables*/
	public Vector getAvailableTables()
	{
		Vector tableName = new Vector();
		
		PreparedStatement stmt = null;
		ResultSet result  = null;
		
		if (m_logger.isEnabledFor(Priority.INFO))
		{
			m_logger.info("ExportBean: getAvailableTables(): getting available tables");
		}
	
        if (m_availableTables == null)
		{
			try
			{
                // From 10g, tables in the recycle bin are left out by dropped = 'NO'. Entries are
                // OWNER.TABLE strings, cached like the user list.
                stmt = getTargetConnection().prepareStatement(isDB10orHigher() 
                                                              ? "SELECT owner, table_name FROM sys.dba_tables " +
                                                                "where owner NOT IN  " +
                                                                "('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', " +
                                                                "'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', " +
                                                                "'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " +
                                                                "  AND dropped = 'NO' ORDER BY owner, table_name"
                                                              : "SELECT owner, table_name FROM sys.dba_tables " +
                                                                "where owner NOT IN  " +
                                                                "('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', " +
                                                                "'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', " +
                                                                "'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " +
                                                                "ORDER BY owner, table_name");													
                result = stmt.executeQuery();
				while(result.next())
				{
					tableName.addElement(result.getString(1)+"."+result.getString(2));
				}
			}
			catch(Exception e)
            {
				if (m_logger.isEnabledFor(Priority.ERROR))
				{
					m_logger.error("ExportBean: getAvailableTables(): " + e);
				}
			}
            finally
            {
				JDBCUtil.close(stmt, result);	
            }
			m_availableTables = tableName;
		}
		
		return m_availableTables;
	}

    /** Method to set the list of available tables*/
	public void setAvailableTables(Vector availabletables)
	{
		// The passed list of availabletables would be modified by the table bean, 
		// but we would not like this bean's list of available tables to be modified.
		m_availableTables = new Vector(availabletables);
	}

    /** Method to return the list of selected tables
     * @return Vector containing list of selected tables*/
	public Vector getSelectedTables()
	{
		return m_exportAttributes.tables;
	}

     /** Method to set the list of selected tables
     * @param selectedtables Vector containing list of selected tables*/
	public void setSelectedTables(Vector selectedtables)
	{
		m_exportAttributes.tables = new Vector(selectedtables);
	}

     /** Method to get the list of available Tablespaces
     * @return Vector containing list of available Tablespaces*/
	public Vector getAvailableTablespaces()
	{
		Vector tableSpaceName = new Vector();
		
		PreparedStatement stmt = null;
		ResultSet result  = null;
		
		if (m_logger.isEnabledFor(Priority.INFO))
		{
			m_logger.info("ExportBean: getAvailableTablespaces(): getting available Tablespaces");
		}
	
        if (m_availableTablespaces == null)
		{
			try
			{
				// SYSTEM and SYSAUX are not offered.
				stmt = getTargetConnection().prepareStatement("SELECT tablespace_name FROM dba_tablespaces WHERE tablespace_name not in('SYSTEM','SYSAUX') " +
				                                              " order by tablespace_name");
				result = stmt.executeQuery();
				while(result.next())
				{
					tableSpaceName.addElement(result.getString(1));
				}
			}
			catch(Exception e)
            {
				if (m_logger.isEnabledFor(Priority.ERROR))
				{
					m_logger.error("ExportBean: getAvailableTablespaces(): " + e);
				}
			}
            finally
            {
				JDBCUtil.close(stmt, result);	
            }
			m_availableTablespaces = tableSpaceName;
		}
		
		return m_availableTablespaces;
	}
	
     /** Method to set the list of available Tablespaces
     * @param availabletablespaces Vector containing list of available Tablespaces*/
	public void setAvailableTablespaces(Vector availabletablespaces)
	{
		// The passed list of availabletablespaces would be modified by the table bean, 
		// but we would not like this bean's list of available Tablespaces to be modified.
		m_availableTablespaces = new Vector(availabletablespaces);
	}
	
     /** Method to get the list of selected Tablespaces
     * @return Vector containing list of selected Tablespaces*/
	public Vector getSelectedTablespaces()
	{
		return m_exportAttributes.tablespaces;
	}

     /** Method to set the list of selected Tablespaces
     * @param selectedtablespaces Vector containing list of selected Tablespaces*/
	public void setSelectedTablespaces(Vector selectedtablespaces)
	{
		m_exportAttributes.tablespaces = new Vector(selectedtablespaces);
	}
	
  	private ExportSelUsersTableBean m_selUsersTableBean = null;
    private ExportSelTablesTableBean m_selTablesTableBean = null;
    private SelTablespacesTableBean m_selTablespacesTableBean = null;
    private ExportAvailUsersTableBean m_availUsersTableBean = null;
    private ExportAvailTablesTableBean m_availTablesTableBean = null;
    private ExportAvailTablespacesTableBean m_availTablespacesTableBean = null;
	
    /** Method to set the ExportSelUsersTableBean
     * @param bean The ExportSelUsersTableBean to be initialized*/
	public void setUserTableBean(ExportSelUsersTableBean bean)
	{
		m_selUsersTableBean = bean;
	}

    /** Method to set the ExportSelTablesTableBean
     * @param bean The ExportSelTablesTableBean to be initialized*/
	public void setTableTableBean(ExportSelTablesTableBean bean)
	{
		m_selTablesTableBean = bean;
	}

     /** Method to set the SelTablespacesTableBean
     * @param bean The SelTablespacesTableBean to be initialized*/
	public void setTablespaceTableBean(SelTablespacesTableBean bean)
	{
		m_selTablespacesTableBean = bean;
	}

    /** Method to get the Users Table in SelTableUIDataSource format
     * @return SelTableUIDataSource containing user table*/
	public SelTableUIDataSource getUserTable()
	{
		SelTableUIDataSource usersTable = null;
		
		if (null != m_selUsersTableBean)
		{
			usersTable = m_selUsersTableBean.getUserTable();
		}
	
		return usersTable;
	}
	
     /** Method to get the Table Table in SelTableUIDataSource format
     * @return SelTableUIDataSource containing Table table*/
	public SelTableUIDataSource getTableTable()
	{
		SelTableUIDataSource tablesTable = null;
		
		if (null != m_selTablesTableBean)
		{
			tablesTable = m_selTablesTableBean.getTableTable();
		}
	
		return tablesTable;
	}

    /** Method to get the Tablespace table in SelTableUIDataSource format
     * @return SelTableUIDataSource containing Tablespace table*/
	public SelTableUIDataSource getTablespaceTable()
	{
		SelTableUIDataSource tablespacesTable = null;
		
		if (null != m_selTablespacesTableBean)
		{
			tablespacesTable = m_selTablespacesTableBean.getTablespaceTable();
		}
	
		return tablespacesTable;
	}
	
     /** Method to set the ExportAvailUsersTableBean
     * @param bean The ExportAvailUsersTableBean to be initialized*/
	public void setAvailUserTableBean(ExportAvailUsersTableBean bean)
	{
		m_availUsersTableBean = bean;
	}
	
     /** Method to set the ExportAvailTablesTableBean
     * @param bean The ExportAvailTablesTableBean to be initialized*/
	public void setAvailTableTableBean(ExportAvailTablesTableBean bean)
	{
		m_availTablesTableBean = bean;
	}

    /** Method to set the ExportAvailTablespacesTableBean
     * @param bean The ExportAvailTablespacesTableBean to be initialized*/
	public void setAvailTablespaceTableBean(ExportAvailTablespacesTableBean bean)
	{
		m_availTablespacesTableBean = bean;
	}

    /** Method to get the AvailUsersTable in AvailTableUIDataSource format
     * @return AvailTableUIDataSource containing AvailUsersTable*/
	public AvailTableUIDataSource getAvailUserTable()
	{
		AvailTableUIDataSource usersTable = null;
		
		if (null != m_availUsersTableBean)
		{
			usersTable = m_availUsersTableBean.getAvailUserTable();
		}
	
		return usersTable;
	}
 
    /** Method to get the AvailTablesTable in AvailTableUIDataSource format
     * @return AvailTableUIDataSource containing AvailTablesTable*/
	public AvailTableUIDataSource getAvailTableTable()
	{
		AvailTableUIDataSource usersTable = null;
		
		if (null != m_availTablesTableBean)
		{
			usersTable = m_availTablesTableBean.getAvailTableTable();
		}
	
		return usersTable;
	}

    /** Method to get the AvailTablespaceTable in AvailTableUIDataSource format
     * @return AvailTableUIDataSource containing AvailTablespaceTable*/
	public AvailTableUIDataSource getAvailTablespaceTable()
	{
		AvailTableUIDataSource usersTable = null;
		
		if (null != m_availTablespacesTableBean)
		{
			usersTable = m_availTablespacesTableBean.getAvailTablespaceTable();
		}
	
		return usersTable;
	}

	/** Method to set the current page number in the String wizard pages
     * @param  navValue the current page number*/
	public void setNavValue(int navValue)
	{
		m_navValue = navValue;
	}

    /** Method to get the current page number in the String wizard pages
     * @return int value of the current page number*/
	public int getNavValue()
	{
		return m_navValue;
	}

	/** Method to set the Maximum number of pages in the String of wizard pages
     * @param  navMaxValue the Maximum number of pages in the String of wizard pages*/
	public void setNavMaxValue(int navMaxValue)
	{
		m_navMaxValue = navMaxValue;
	}

    /** Method to get the Maximum number of pages in the String of wizard pages
     * @return int value of the Maximum number of pages in the String of wizard pages*/
	public int getNavMaxValue()
	{
		return m_navMaxValue;
	}

    /**Method to set the selectedIndex in the trainLinks vector
     * @param selectedIndex int
     * This method is a do nothing method as we wish to use the navValue instead*/
    public void setSelectedIndex(int selectedIndex)
    {
		//do nothing
    }

	 /**Method returns the index of the selected item in the trainLinks vector*/
    public int getSelectedIndex()
    {
		// navValue is 1-based and the train index 0-based: page 3 selects index 2.
		return getNavValue()-1;
    }

	private boolean m_displayType = false;
	public void setDisplayType(boolean displayType)
	{
		m_displayType = displayType;
	}
	public boolean isDisplayType()
	{
		return m_displayType;
	}

	private boolean m_displaySelect = false;
	public void setDisplaySelect(boolean displaySelect)
	{
		m_displaySelect = displaySelect;
	}
	public boolean isDisplaySelect()
	{
		return m_displaySelect;
	}

	/**Method sets the links
     * @param links the links
     * This is a do nothing method; the links are built by getTrainLinks*/
    public void setTrainLinks(Link[] links)
    {
		// do nothing
    }

    /** Method gets the different pages on String
	 * @return String array containing different pages to String*/
    public String[] getTrainLinks()
    {	
		// A hidden train yields no links, whatever the page flags say.
		if( !isShowTrain() )
			return new String[0];

		// The order here must match the page numbering held in navValue, since getSelectedIndex
		// indexes into this list. With both optional pages there are six links; with neither,
		// four.
		Vector vect = new Vector();

		String linkName = null;
	
		if( isDisplayType() )
		{
			linkName = m_resourceBundle.getString("EXPORT_TYPE");
			vect.addElement(linkName); 
		}

		if( isDisplaySelect() )
		{
			if( isTypeUser() )
			{
				linkName = m_resourceBundle.getString("SELECT_USERS");
				vect.addElement(linkName);
			}
			else if( isTypeTable() )
			{
				linkName = m_resourceBundle.getString("SELECT_TABLES");
				vect.addElement(linkName);
			}
			else
			{
				// Database and tablespace exports share the generic objects page.
				linkName =  m_resourceBundle.getString("SELECT_OBJECTS");
				vect.addElement(linkName);
			}
		}
		
		linkName =  m_resourceBundle.getString("ADVANCED");
		vect.addElement(linkName);
		
		linkName = m_resourceBundle.getString("FILES");
		vect.addElement(linkName);
		
		linkName = m_resourceBundle.getString("SCHEDULE");
		vect.addElement(linkName);

		linkName = m_resourceBundle.getString("REVIEW");
		vect.addElement(linkName);
		
		String[] links = new String[vect.size()];
		vect.copyInto(links);

		return links; 
    }
    
	//***** getter methods for the page titles *****

	/** Method to get the current export type page title
	 * @return String containing the existingtype page title*/
	public String getTypePageTitle()
	{
        return getPageTitle("TITLE_EXPORT_TYPE");
	}

	 /** Method to get the current export user page title
	 * @return String containing the users page title*/
	public String getSelectUsersPageTitle()
	{
		return getPageTitle("TITLE_SELECT_USERS");
	}

	 /** Method to get the current export table page title
	 * @return String containing the table page title*/
	public String getSelectTablesPageTitle()
	{
		return getPageTitle("TITLE_SELECT_TABLES");
	}
    	
	/** Method to get the current export tablespace page title
	 * @return String containing the tablespace page title*/
	public String getSelectTablespacesPageTitle()
	{
		return getPageTitle("TITLE_SELECT_TABLESPACES");
	}

	/** Method to get the export available users page title
	 * @return String containing the availableuser page title*/	
	public String getAvailableUsersPageTitle()
	{
		return getPageTitle("TITLE_AVAILABLE_USERS");
	}

	/** Method to get the export available table page title
	 * @return String containing the availableTable page title*/
	public String getAvailableTablesPageTitle()
	{
		return getPageTitle("TITLE_AVAILABLE_TABLES");
	}

	/** Method to get the export available tablespace page title
	 * @return String containing the availableTablespace page title*/
	public String getAvailableTablespacesPageTitle()
	{
		return getPageTitle("TITLE_AVAILABLE_TABLESPACES");
	}

	/** Method to get the export options page title
	 * @return String containing the options page title*/
	public String getOptionsPageTitle()
	{
		return getPageTitle("TITLE_OPTIONS");
	}

	/** Method to get the export options filter page title
	 * @return String containing the options filter page title*/
	public String getOptionsFilterPageTitle()
	{
		return getPageTitle("TITLE_OPTIONS_FILTER");
	}

	/**Method to get the page title for Estimate Process page
	 * @return String containing the Estimate Process page title*/
	public String getEstimateResultsProgressPageTitle()
	{
		return getPageTitle("TITLE_EXPORT_ESTIMATE_PROCESSING");
	}

	/** Method to get the page title for Process page
	 * @return String containing the Process page title*/
	public String getProcessPageTitle()
	{
		return getPageTitle("EXPORT_IN_PROGRESS");
	}

	/** Method to get the page title for Files page
	 * @return String containing the File page title*/
	public String getFilesPageTitle()
	{	
		return getPageTitle("TITLE_FILES");
	}

	/** Method to get the page title for Reorder Files page
	 * @return String containing the file page title*/
	public String getReorderFilesPageTitle()
	{
		return getPageTitle("TITLE_REORDER_FILES");
	}
    
   	/** Method to get the page title for schedule page
	 * @return String containing the schedule page title*/    
	public String getSchedulePageTitle()
	{
		return getPageTitle("TITLE_SCHEDULE");
	}

    /** Method to get the page title for Summary page
	 * @return String containing the Summary page title*/    
	public String getSummaryPageTitle()
	{
		return getPageTitle("TITLE_SUMMARY");
	}

    /** Method to get the page title for Estimate page
	 * @return String containing the Estimate page title*/    
	public String getEstimatePageTitle()
	{
		return getPageTitle("TITLE_ESTIMATE");
	}
    
    /** Method to get the Directory Object Create page title
	 * @return String containing the Directory Object Create page title*/    
	public String getDirectoryObjectCreatePageTitle()
	{
		return getPageTitle("TITLE_DIRECTORY_OBJECT_CREATE");
	}

	//***** getter methods for the page headers *****

	/**Method to get the page header for export type page
	 * @return String containing the type page title*/ 
	public String getTypePageHeader()
	{
        return getPageHeader("TITLE_EXPORT_TYPE");
	}

	/**Method to get the page header for select user page
	 * @return String containing the user page header*/ 
	public String getSelectUsersPageHeader()
	{
		return getPageHeader("TITLE_SELECT_USERS");
	}
    
	/**Method to get the page header for export select tables page
	 * @return String containing the table page header*/
	public String getSelectTablesPageHeader()
	{
		return getPageHeader("TITLE_SELECT_TABLES");
	}
    
	/**Method to get the page header for select tablespace page
	 * @return String containing the tablespace page header*/ 
	public String getSelectTablespacesPageHeader()
	{
		return getPageHeader("TITLE_SELECT_TABLESPACES");
	}
    	
    /**Method to get the page header for available users page
	 * @return String containing the available user page header*/
	public String getAvailableUsersPageHeader()
	{
		return getPageHeader("TITLE_AVAILABLE_USERS");
	}
    
    /**Method to get the page header for available table page
	 * @return String containing the available table page header*/
	public String getAvailableTablesPageHeader()
	{
		return getPageHeader("TITLE_AVAILABLE_TABLES");
	}
    
    /**Method to get the page header for available tablespace page
	 * @return String containing the available tablespace page header*/
	public String getAvailableTablespacesPageHeader()
	{
		return getPageHeader("TITLE_AVAILABLE_TABLESPACES");
	}
    
    /**Method to get the page header for export options page
	 * @return String containing the option page header*/
	public String getOptionsPageHeader()
	{
		return getPageHeader("TITLE_OPTIONS");
	}

	/**Method to get the page header for export options filter page
	 * @return String containing the option filter page header*/	
	public String getOptionsFilterPageHeader()
	{
		return getPageHeader("TITLE_OPTIONS_FILTER");
	}

	/**Method to get the page header for export estimate process page
	 * @return String containing the estimate process page header*/		
	public String getEstimateResultsProgressPageHeader()
	{
		return getPageHeader("TITLE_EXPORT_ESTIMATE_PROCESSING");
	}

	/**Method to get the page header for export process page
	 * @return String containing the process page header*/	
	public String getProcessPageHeader()
	{
		return getPageHeader("EXPORT_IN_PROGRESS");
	}

	/**Method to get the page header for export files page
	 * @return String containing the file page header*/	
	public String getFilesPageHeader()	
	{
		return getPageHeader("TITLE_FILES");
	}

	/**Method to get the page header for export reorder files page
	 * @return String containing the reorder page header*/	
	public String getReorderFilesPageHeader()
	{
		return getPageHeader("TITLE_REORDER_FILES");
	}

	/**Method to get the page header for export schedule page
	 * @return String containing the schedule page header*/	
	public String getSchedulePageHeader()
	{
		return getPageHeader("TITLE_SCHEDULE");
	}

	/**Method to get the page header for export summary page
	 * @return String containing the summary page header*/	
	public String getSummaryPageHeader()
	{
		return getPageHeader("TITLE_SUMMARY");
	}

	/** isDisableQuery getter method
	 * @return true if the query field is disabled or false if is is enabled
	 * Before 10g the query is disabled unless this is a table export on 8.1.5 or higher*/
    public boolean isDisableQuery()
    {   
        if(!isDB10orHigher() && !(isTypeTable() && isDB815orHigher()))
        return true;
    
        return false;
    }
    
    public boolean isEncryptionOption()
	{
		boolean val = false;
    	PreparedStatement stmt = null;
		ArrayList encryptionConstraints = new ArrayList();
		ResultSet result  = null;

		for(int i = 0; i < m_exportAttributes.tables.size(); i++)
		{
			AvailTableBean.TableItem tableItem = (AvailTableBean.TableItem) m_exportAttributes.tables.get(i);
		}

		// Only DATABASE, USER and TABLE exports are checked. Any other type reports no encrypted
		// columns.
		if(m_exportAttributes.exportType.equals("DATABASE"))
		{
			try
			{
				stmt = getTargetConnection().prepareStatement("select count(*) from dba_encrypted_columns");
				result = stmt.executeQuery();
				while(result.next())
				{
				int count = result.getInt(1);
				if(count > 0)
				{
				val = true;
			}
				}
			}
			catch(Exception e)
			{
				//ignore the exception, assume no encryption option exists
			}
			finally
			{
			    JDBCUtil.close(stmt, result);	
			}
		}
		else if(m_exportAttributes.exportType.equals("USER"))
		{
			try
			{
	    	// Names are bound to LIKE, so % or _ in a name act as wildcards.
	    	stmt = getTargetConnection().prepareStatement("select count(*) from dba_encrypted_columns where owner like ?");
			for(int i = 0; i < m_exportAttributes.schemas.size(); i++)
			{
				AvailTableBean.Item item = (AvailTableBean.Item) m_exportAttributes.schemas.get(i);
				String schemaName = item.getName();
				stmt.setString(1, schemaName);
				// Once a match is found, no further queries run.
				if (i == 0 || !val)
				{
				result = stmt.executeQuery();
				while(result.next())
				{
				int count = result.getInt(1);
				if(count > 0)
				{
				val = true;
				}
				}
				}

			}
			}
			catch(Exception e)
			{
				//ignore the exception, assume no encryption option exists
			}
			finally
			{
			    JDBCUtil.close(stmt, result);	
			}
		}
		else if(m_exportAttributes.exportType.equals("TABLE"))
		{
			try
			{
				val = false;
				stmt = getTargetConnection().prepareStatement("select count(*) from dba_encrypted_columns where owner like ? and "
						+" table_name like ?");

				for(int i = 0; i < m_exportAttributes.tables.size(); i++)
				{
					AvailTableBean.TableItem tableItem = (AvailTableBean.TableItem) m_exportAttributes.tables.get(i);
					String tableName = tableItem.getTable();
					String schemaName = tableItem.getSchema();
					stmt.setString(1, schemaName);
					stmt.setString(2, tableName);
					if (i == 0 || !val)
					{
						result = stmt.executeQuery();
						while(result.next())
						{
							int count = result.getInt(1);
							if(count > 0)
							{
								val = true;
							}
						}
					}
				}
			}
			catch(Exception e)
			{
				//ignore the exception, assume no encryption option exists
			}
			finally
			{
			    JDBCUtil.close(stmt, result);	
			}
		}


		return val;
	}
    
    /**isDisableMultipleFilesMode getter method
     * @return true if the multiple files mode field is disabled or false if is is enabled
     * This option is disabled pre 8.1.3*/
    public boolean isDisableMultipleFilesMode()
    {   
        if(isDB813orHigher()) 
        {
            return false;
        }

        return true;
    }
    
    /**isNonPrivilegedUser getter method
     * @return true if the user is a nonprivileged user*/   
    public boolean isNonPrivilegedUser()
    {
        return !isPrivilegedUser();
    }
    
    /**Method to validate the job submission
     * @param errors the Hashtable containing errors*/
    public void validate(Hashtable errors)
    {

    }
	 	
    /**Method to validate the export type page
     * @param errors the Hashtable containing errors*/ 
    public void validateTypePage(Hashtable errors)
    {
		ResourceBundle rb = ResourceBundle.getBundle(ExportMsg.class.getName(), getLocale());
        // check for credentials
        boolean validCreds = true;
		if(isDB10orHigher())
		{
			String role = getTargetRole();
			// On 10g and later, a SYSDBA connection is rejected at once, before the host
			// credentials are looked at.
			if ( role.equalsIgnoreCase("sysdba") )
			{
				errors.put(rb.getString("SYSDBA_ROLE_ERROR_TITLE"),
							rb.getString("SYSDBA_ROLE_ERROR"));
				return;				
			}
		}

        // Both credential errors can be reported together. Validation against the host only runs
        // when both values are present.
        if(getHostUserName() == null || getHostUserName().equals(""))
        {
            String error = rb.getString("HOST_USER_NAME_ERROR");
            errors.put("HostUserName", error);
			validCreds = false;
        }
        if(getHostPassword() == null || getHostPassword().equals(""))
        {
            String error = rb.getString("HOST_PASSWORD_ERROR");
            errors.put("HostPassword", error);
			validCreds = false;
        }

		if ( validCreds )
		{
			// Call dbVerify to check whether the provided credentials are acceptable or not
			ArrayList params = null;
			params = DBVerify.verifyCredentials(getRepConnection(), 
											getHostUserName(), 
											getHostPassword(), 
											m_targetName, 
	                         				m_targetType, getLocale());
			// Result list layout: 0 exit value, 1 severity, 2 error message. An empty message
			// means success.
			String exitVal = (String) params.get(0);
	        String severity = (String) params.get(1);
	        String errMsg = (String) params.get(2);

	        if(errMsg.length() != 0)
	        {
				// A bad password is recognised by comparing with the message text from the
				// DBVerify bundle in the same locale.
				if ( errMsg.equals( ResourceBundle.getBundle(DBVerifyMsg.class.getName(), getLocale()).getString("ERR_BADPASSWORD") ) )
				{
					String error = rb.getString("INCORRECT_PASSWORD_ERROR");
                        		errors.put("HostPassword", error);
				}
				else
				{
                        		String error = errMsg;
                        		errors.put("Error", error);
				}
		    validCreds = false;
	        }
		}

		// call only if the credentials are valid
		if ( !validCreds )
			return;

        //check for dp 
        if(!isDB10orHigher())
        {    
         // check for execute permissions
         ArrayList params = null;
			
         // Before 10g the exp binary must be executable by the host user; the command run is
         // <oracle_home>/bin/exp -help. Index 3 of the result is "NOK" when it is not executable.
         params = DBVerify.fileExecutePermission(getRepConnection(), 
         											m_targetName, 
         											m_targetType,
         											getHostUserName(),
    	 											getHostPassword(),
    	 											m_oracleHome + EXPORT_EXEC_PATH + COMMAND_TO_EXEC ,
    	 											m_oracleHome,	
    	 											m_sid,
    	 											getLocale());
    	 		 
      	 String exitVal       = (String) params.get(0);
      	 String severity      = (String) params.get(1);
      	 String errMsg        = (String) params.get(2);
      	 String retVal        = (String) params.get(3);

         // Check the errMsg
     	 if ( errMsg.length() != 0 )
    	 {
         	errors.put("HostUserName", errMsg);
    	 }

    	 if (retVal != null)
    	 {
             if ( m_logger.isEnabledFor(Priority.DEBUG) )
        	 {
            	m_logger.debug("ExportBean:validateTypePage():retVal: " + retVal);
        	 }
        	 if ( retVal.equals("NOK") )
		     {
         	 	// Both errors use the HostUserName key, so this message replaces the DBVerify
         	 	// message when both occur.
         	 	String error = rb.getString("NO_EXECUTE_PERMISSION");
		 		errors.put("HostUserName", error);
		     }
    	 }
    	 else
    	 {
    	     if ( m_logger.isEnabledFor(Priority.DEBUG) )
        	 {
                m_logger.debug("ExportBean:validateTypePage():retVal: NULL");
        	 }
    	 }
        }    
    }
	
     /**Method to validate the select users page
     * @param errors the Hashtable containing errors*/ 
    public void validateSelectUsersPage(Hashtable errors)
    {
		ResourceBundle rb = ResourceBundle.getBundle(ExportMsg.class.getName(), getLocale());
		if ( getSelectedUsers().size() == 0 )
		{
        	String error = rb.getString("SELECT_USER_ERROR");
            errors.put("SelectUser", error);
		}
    }

    /**Method to validate the select tablespaces page
     * @param errors the Hashtable containing errors*/ 
    public void validateSelectTablespacesPage(Hashtable errors)
    {
		ResourceBundle rb = ResourceBundle.getBundle(ExportMsg.class.getName(), getLocale());
    	if ( getSelectedTablespaces().size() == 0 )
		{
        	String error = rb.getString("SELECT_TABLESPACE_ERROR");
            errors.put("SelectTablespace", error);
		}
    }
    
    /**Method to validate select tables page
     * @param errors the Hashtable containing errors*/ 
    public void validateSelectTablesPage(Hashtable errors)
    {
		ResourceBundle rb = ResourceBundle.getBundle(ExportMsg.class.getName(), getLocale());
    	if ( getSelectedTables().size() == 0 )
		{
        	String error = rb.getString("SELECT_TABLE_ERROR");
            errors.put("SelectTable", error);
		}
    }

    private boolean m_errorInAdvancedOptions = false;

    public boolean getErrorInAdvancedOptions()
    {
        return m_errorInAdvancedOptions;
    }

    public void setErrorInAdvancedOptions(boolean b)
    {
        m_errorInAdvancedOptions = b;
    }

    /**Method to validate the Options page
     * @param errors the Hashtable containing errors*/ 
    public void validateOptionsPage(Hashtable errors)
    {
        ResourceBundle rb = ResourceBundle.getBundle(ExportMsg.class.getName(), getLocale());
        boolean logFileValid = isGenerateLogFile();
        if(isDB10orHigher())
        {
            try
            {
                // Only checks that the value parses as an int; the number itself is not used here.
                int  parallelism = Integer.parseInt(getParallelism());
            }
            catch(NumberFormatException ex)
            {
                String error = rb.getString("PARALLELISM_ERROR");
                errors.put("Parallelism", error);
                setErrorInAdvancedOptions(true);
            }

            if(logFileValid)
            {
				String[] list = getAllDirectoryObjects();

				// Returns at the first blocking error, skipping the remaining checks on this page.
				if(list == null || list.length == 0)
				{
					String error = rb.getString("NO_DIRECTORY_OBJECTS");
					errors.put("LogFile", error);
					return;
				}
            }

            // The associated objects table is only validated once its UI has been created.
            if(m_associatedObjectsTableUI != null)
            {            
                AssociatedObjectsTableDS tablebean = getAssociatedObjectsTableDS();
                String error = tablebean.validate();
                if(error != null)
                {
                    errors.put("AssociatedObjects", error);	
		    		return;
                }
            }
            
            
            if(do10iDPValidation() && logFileValid)
            {
                try
                {
                    // The generator is built once, with initOnly set so no full validation runs
                    // here, and validateFilesPage reuses it. The generated name is stored so
                    // getJobParameters submits under the same name.
                    if(m_paramGen == null)
                    {
                        String jobName = generateJobName();
                        m_paramGen = submitDatapumpJob(jobName, true, false);
                        setJobName(jobName);
                    }
                        
                    m_paramGen.validateLogFile();
                }
                catch(ExportValidateException e)
                {
                    String errMsg = e.getMessage();
            		errors.put("LogFile", errMsg);   
                }
            }
        }

        // The flashback date is only required for read-consistent exports of type FLASHBACK_TIME.
        if(isReadConsistent() && getExportConsistentType().equals("FLASHBACK_TIME") &&
           (getFlashbackTimeDate() == null || getFlashbackTimeDate().equals("")) )
        {
            String error = rb.getString("FLASHBACK_TIME_ERROR");
            errors.put("FlashbackTime", error);
            setErrorInAdvancedOptions(true);
        }

        if(isEncryptionOption())
        {
            // When columns are encrypted and ENCRYPTED is chosen, both keys must be non-empty and
            // equal.
            if(getEncryptionType().equals("ENCRYPTED") &&
                (getEncryptionKey().equals("") || getEncryptionConfirmKey().equals("") ||
                 (!getEncryptionKey().equals(getEncryptionConfirmKey()))) )
            {
                String error = rb.getString("ENCRYPTION_KEY");
                errors.put("EncryptionKey", error);
                setErrorInAdvancedOptions(true);
            }    
        }

        // Without the datapump checks, the log directory is validated on the host.
        if(!do10iDPValidation())
        {
			if(isGenerateLogFile() && (getLogFileName() == null || getLogFileName().equals("")) )
			{
				String error = rb.getString("LOG_FILE_ERROR");
				errors.put("LogFile", error);
				logFileValid = false;
			}

			if(logFileValid) 
			{
				ArrayList params = new ArrayList();
	      		String logDirName;
				if(isDB10orHigher())
	      		{
					// From 10g the directory object must grant both read and write. Its path, with
					// a trailing separator added, is what the host checks.
					String dir = getLogDirectoryObject();

					if(!directoryObjectPrivs(getTargetConnection(), dir, true, true))
					{
						String error = rb.getString("DIRECTORY_OBJECT_PRIVS_ERROR");
						errors.put("LogFile", error);
						return;
					}

					dir = getDirectoryPath(getTargetConnection(), dir);
	      			logDirName = getFullyQualifiedDir(dir);
				}
				else
				{
					// Before 10g the directory is taken from the log file's own path.
					logDirName = getDirFromFullPath(getLogFileName());
				}
    
				// An empty directory means the name had no separator. A directory equal to the
				// name means the name ended in one, e.g. /tmp/ gives /tmp/.
				if(logDirName.equals(""))
				{
					String error = rb.getString("FULL_PATH_ERROR");
					errors.put("LogFile", error);
				}
				else if(logDirName.equals(getLogFileName()))
				{
					String error = rb.getString("FILE_NAME_ERROR");
					errors.put("LogFile", error);
				}
				else
				{
					params = ValidateExportPage.validateOptionsPage(getRepConnection(),
							m_targetName,
							m_targetType,
							getHostUserName(),
							getHostPassword(),
							logDirName,
							getLocale());

					// Result list: 0 exit value, 1 severity, 2 error message, 3 directory-exists
					// flag, 4 read/write flag. The size test compares against 2 and leaves parNum
					// at 3.
					int parNum = 0;

					String exitVal = (String) params.get(parNum);parNum++;
					String severity = (String) params.get(parNum);parNum++;
					String errMsg = (String) params.get(parNum);

					if(errMsg.length() != 0)
					{
						errors.put("Error", errMsg);
					}
					else if(params.size() > parNum++)
					{
						// Check whether the directory path exists or not
						String dirExists = (String) params.get(parNum);

						//the value for this key is "NOK" if the dir does not exist.
						if(dirExists.equals("NOK"))
						{
							String error = rb.getString("DIR_DOES_NOT_EXIST_ERROR");
							errors.put("LogFile", error);
						}
						else
						{
							String dirPermission = (String) params.get(parNum+1);
							if(dirPermission.equals("NOK"))
							{
								String error = rb.getString("DIR_NOT_READABLE_WRITABLE");
								errors.put("LogFile", error);
							}
						}
					}
				}
			}
        }

		if (!isDisableQuery())
		{
			// A query filter cannot be combined with direct path, so the page flags the pair.
			if ( isDirect())
			{
				if ( getQuery() != null && !getQuery().trim().equals(""))
				{
					// Display error
					String error = rb.getString("QUERY_ERROR");
					errors.put("Query", error);
                    setErrorInAdvancedOptions(true);
				}
			}
		}
    }

    public static boolean directoryObjectPrivs(EMConnection conn, String directoryObject, boolean readPriv, boolean writePriv)
    {
		PreparedStatement stmt = null;
		ResultSet result = null;
		String path = "";
		try
		{
			stmt = conn.prepareStatement("select read, write FROM loader_dir_objs where name = :1");      
			stmt.setString(1, directoryObject);
			result = stmt.executeQuery();

			// No row, or a SQL error, returns true. Only a row whose flag for a requested
			// privilege is not TRUE returns false.
			if(result != null && result.next())
			{
				String priv = result.getString(1);
				if(readPriv && !priv.equalsIgnoreCase("TRUE"))
					return false;

				priv = result.getString(2);
				if(writePriv && !priv.equalsIgnoreCase("TRUE"))
					return false;
			}
		}
		catch(SQLException e)
		{
			if(m_logger.isEnabledFor(Priority.ERROR))
			{
				m_logger.error("ExportBean: directoryObjectPrivs(): ", e);
			}
		}
		finally
		{
			JDBCUtil.close(stmt, result);	
		}
		return true;
    }

    /**Method to validate the Files page
     * @param errors the Hashtable containing errors*/ 
    public void validateFilesPage(Hashtable errors)
    {
        ResourceBundle rb = ResourceBundle.getBundle(ExportMsg.class.getName(), getLocale());
        // From 10g at least one directory object must exist. With the datapump checks on, the
        // generator validates the dump files and this method returns before any host check.
        if(isDB10orHigher())
        {
			String[] list = getAllDirectoryObjects();

			if(list == null || list.length == 0)
			{
				String error = rb.getString("NO_DIRECTORY_OBJECTS");
				errors.put("ExportFile", error);
				return;
			}

            if(do10iDPValidation())
            {
                try
                {
                    if(m_paramGen == null)
                    {
                        String jobName = generateJobName();
                        m_paramGen = submitDatapumpJob(jobName, true, false);
                        setJobName(jobName);
                    }
                        
                    m_paramGen.validateDumpFiles();
                }
                catch(ExportValidateException e)
                {
                    String errMsg = e.getMessage();
            		errors.put("ExportFile", errMsg);
                }
                return;
            }
        }

        Vector dumpFileList = getDumpFileNames();
        HashMap filesHashMap = new HashMap();
        HashMap dirsHashMap = new HashMap();
        boolean fileValid = false;
        int i = 0;
        Vector dirs = null;

		if(isDB10orHigher())
        {
            dirs = getFileDirectoryObjects();
        }

        // For each row, from 10g, the directory object must grant read and write, and its path is
        // prefixed to the name. Before 10g the directory comes from the file's own path. Row
        // numbers in messages are 1-based.
        for(i = 0;i < dumpFileList.size(); i++)
        {
            String file = (String)dumpFileList.elementAt(i);
            String dir;
            if(file == null) file = "";
            if(isDB10orHigher())
            {
                // dirs is indexed by dump file row, so the two lists must have the same length.
                dir = (String)dirs.get(i);

                if(!directoryObjectPrivs(getTargetConnection(), dir, true, true))
                {
                    String error = rb.getString("DIRECTORY_OBJECT_PRIVS_ERROR");
                    errors.put("LogFile", error);
                    return;
                }

                dir = getDirectoryPath(getTargetConnection(), dir);
                dir = getFullyQualifiedDir(dir);
                file = dir + file;
            }
            else
            {
                dir = getDirFromFullPath(file);
            }

            // All row errors share the ExportFile key, so only the last one written is shown.
            if(dir.equals(""))
            {
                MessageFormat msgFmt = new MessageFormat(rb.getString("DIR_AT_ROW_FULL_PATH_ERROR"));
                Object[] args = new Object[] { String.valueOf(i+1) };
                String error = msgFmt.format(args);
                errors.put("ExportFile", error);
            }
            else if(dir.equals(file))
            {
                MessageFormat msgFmt = new MessageFormat(rb.getString("DIR_AT_ROW_FILE_NAME_ERROR"));
                Object[] args = new Object[] { String.valueOf(i+1) };
                String error = msgFmt.format(args);
                errors.put("ExportFile", error);
                // Both are blanked so this row gets no host check below.
                file = "";
                dir = "";
            }
            else
            {
                fileValid = true;
            }
            // Every row goes into the maps, keyed by index, including rows with errors. An empty
            // directory tells the host check to skip that row.
            dirsHashMap.put(new Integer(i), dir);
            filesHashMap.put(new Integer(i), file);
        }
        // Call required only if at least one file is valid.
        if( fileValid )
        {
           	ArrayList params = new ArrayList();
			params = ValidateExportPage.validateFilesPage(getRepConnection(),
						m_targetName,
						m_targetType,
                        getHostUserName(),
                        getHostPassword(),
                        filesHashMap,
                        dirsHashMap,
                        getLocale());

			int parNum = 0;

			String exitVal = (String) params.get(parNum);parNum++;
			String severity = (String) params.get(parNum);parNum++;
			String errMsg = (String) params.get(parNum);

            if(errMsg.length() != 0)
            {
            	errors.put("Error", errMsg);
            }
            else if(params.size() > parNum++)
            {
                // Flags start at index 3 and come in threes for each row with a non-empty
                // directory, in row order: exists, read/write, file exists. Rows with an empty
                // directory take no slots. Example: if rows 0 and 2 are valid, they read indexes
                // 3–5 and 6–8.
                int size = dirsHashMap.size();
                for(int j=0; j < size; j++)
                {
                    String dir = (String)dirsHashMap.get(new Integer(j));

                    if(dir != null && !dir.equals(""))
                    {
                        // Check whether the directory path exists or not
                        String dirExists = (String) params.get(parNum);
                            
                        if(dirExists.equals("NOK"))
                        {
                            MessageFormat msgFmt = new MessageFormat(rb.getString("DIR_AT_ROW_DOES_NOT_EXIST_ERROR"));
                            Object[] args = new Object[] { String.valueOf(j+1) };
                            String error = msgFmt.format(args);
                            errors.put("ExportFile", error);
                        }
                        else
                        {
                            String dirPermission = (String) params.get(parNum+1);
                            if(dirPermission.equals("NOK"))
                            {
                                MessageFormat msgFmt = new MessageFormat(rb.getString("DIR_AT_ROW_NOT_READABLE_WRITABLE"));
                                Object[] args = new Object[] { String.valueOf(j+1) };
                                String error = msgFmt.format(args);
                                errors.put("ExportFile", error);
                            }
                            else
                            {
                                String fileExist = (String) params.get(parNum+2);
                                // OK here means the file is already present, which is reported as
                                // an error.
                                if(fileExist.equals("OK"))
                                {
                                    MessageFormat msgFmt = new MessageFormat(rb.getString("FILE_AT_ROW_ALREADY_EXISTS"));
                                    Object[] args = new Object[] { String.valueOf(j+1) }; 
                                    String error = msgFmt.format(args);
                                    errors.put("ExportFile", error);
                                }
                            }
                        }
                        parNum += 3;
                    }
                }
            }
        }    
    }

    /**Method to validate the filter edit page
     * @param errors the Hashtable containing errors*/ 
    public void validateFilterEditPage(Hashtable errors)
    {
        ResourceBundle rb = ResourceBundle.getBundle(ExportMsg.class.getName(), getLocale());
        String query = getFilterQuery();
        if(query == null || query.equals("") )
        {
            String error = rb.getString("FILTER_QUERY_ERROR");
            errors.put("FilterQuery", error);
        }
    }

    /**Method to validate scheduled job
     * @param errors the Hashtable containing errors*/  
    public void validateSchedulePage(Hashtable errors)
    {
        super.validateSchedulePage(errors);

        ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
        StringBuffer error = new StringBuffer();
        String jobName = getJobName();

		// All messages are joined with newlines under one key. The checks are: length over 30,
		// uniqueness in the repository, and from 10g uniqueness among datapump jobs on the target.
		if (jobName.length() > MAX_JOB_NAME_LENGTH ) 
		{
			error.append(m_resourceBundle.getString("JOB_NAME_INCORRECT") +"\n");
		}
		
        // A SQLException from either uniqueness check is reported as a job name error.
        try
        {
            if(!DBJobObject.isJobNameUnique(getRepositoryConnection(), jobName) )
            {
                error.append(rb.getString("JOB_NAME_NOT_UNIQUE_ERROR") + "\n");
            }

            if(isDB10orHigher() && !isDBJobNameUnique(getTargetConnection(), jobName))
            {
                error.append(m_resourceBundle.getString("DATA_PUMP_JOB_NAME_NOT_UNIQUE"));
            }

            if(error.length() > 0)
            {
                errors.put("Job Name", error.toString());
            }
        }
        catch(SQLException e)
        {
            if (m_logger.isEnabledFor(Priority.ERROR))
            {
                m_logger.error("ExportBean: validateSchedulePage(): " + e);
            }
            errors.put("Job Name", error.toString() + e.toString());
        }
    }

    public static boolean isDBJobNameUnique(EMConnection conn, String jobName) throws SQLException
    {
        PreparedStatement stmt = null;
		ResultSet result = null;
		
        try
        {
            // Compared in upper case, so names differing only in case collide.
            stmt = conn.prepareStatement("select count(*) from dba_datapump_jobs WHERE upper(job_name) =?");      
            stmt.setString(1, jobName.toUpperCase());
            result = stmt.executeQuery();
            // A count of zero means unique; an empty result returns false.
            while(result.next())
            {
                if(result.getInt(1) == 0)
                {
                    return true;
                }
            }
            return false;
        }
        catch(SQLException e)
        {
            m_logger.error("ExportBean.isDBJobNameUnique():" + e);
            throw e;
        }
        finally
        {
			JDBCUtil.close(stmt,result);
        }
    }

    /**Method to get the directory from the fullpath for windows or unix file name
     * @param path String containing the full path name E:\oracle\admin\log\log.txt
     * @return String containing the directory*/
    public static String getDirFromFullPath(String path)
	{
	    // Backslash wins over slash, and the result keeps the trailing separator:
	    // E:\oracle\admin\log\log.txt gives E:\oracle\admin\log\. A name without a separator gives
	    // "", and a null path throws NullPointerException.
	    int index = path.lastIndexOf("\\");
		if( index == -1 )
			index = path.lastIndexOf("/");
		if( index != -1 )
		{
			return path.substring(0, index+1);
		}

		return "";
    }

    /**
     * Adds a trailing separator of the kind the path already uses, backslash if it has any:
     * /u01/dp gives /u01/dp/. Null, empty or separator-free paths give "", which validation
     * reports as not a full path.
     */
    public static String getFullyQualifiedDir(String path)
    {
        if(path == null || path.equals(""))
        {
            return "";
        }
        else
        {
            int index = path.lastIndexOf("\\");
            if(index != -1)
            {
                if( (index+1) < path.length())
                    return path + "\\";
                else
                    return path;
            }
            else
            {
                index = path.lastIndexOf("/");
                if(index != -1)
                {
                    if( (index+1) < path.length())
                        return path + "/";
                    else
                        return path;
                }
            }    
        }
        return "";
    }

    /**Method to get the message from the resourcebundle the Exportbundle
     * @param msgID the message ID in the resource bundle
     * @return String containing the message*/
    public String getString(String msgID)
    {
        return m_resourceBundle.getString(msgID);
    }

    /**Method to set the jobname
     * @param jobName the jobname*/
    public void setJobName(String jobName)
	{
        // Stored upper-cased in m_exportAttributes but passed unchanged to the parent and the
        // parameter map: myExp becomes MYEXP here. A null name throws NullPointerException.
        m_exportAttributes.jobName = jobName.toUpperCase();
        super.setDBJobName(jobName);
        m_parameterList.put("JOB_NAME", jobName);
	}
	
    /**Method returns the jobname     
     * @return String containing jobname*/
    public String getJobName()
	{
    	return m_exportAttributes.jobName;
	}

	public String getOrGenerateJobName()
    {
        String jobName =  getJobName();
        
        // A name is generated and stored only once; later calls return the stored name.
        if(jobName == null || jobName.equals(""))
    	{
        	jobName = generateJobName();
        	setJobName(jobName);
    	}
        return jobName;
    }
    
    /**Method to set the parallism set for the export job
     * @param  parallelism parallism set for the export job*/
    public void setParallelism(String parallelism)
	{
    	m_exportAttributes.parallelism = parallelism;
		m_parameterList.put("PARALLELISM", parallelism);
	}

    /**Method  to get the parallism set for the export job     
     * @return String containing the parallism set for the export job*/
    public String  getParallelism()
    {
        return m_exportAttributes.parallelism;
    }

    /**Method to to set a runtime property
	 * @param dontEstimateDiskSpace to estimate disk space at runtime*/
    public void setDontEstimateDiskSpace( boolean dontEstimateDiskSpace )
    {
        setEstimateDiskSpace(!dontEstimateDiskSpace);
    }
    
    /** Method to check to estimate disk space at runtime
	 * @return boolean to estimate disk space at runtime*/
    public boolean isDontEstimateDiskSpace()
    {
        return !isEstimateDiskSpace();
    }

    /**Method to to set a runtime property
	 * @param estimateDiskSpace to estimate disk space at runtime*/
    public void setEstimateDiskSpace( boolean estimateDiskSpace )
    {
    	m_exportAttributes.estimateDiskSpace = estimateDiskSpace;
    }
    
	/** Method to 	check to estimate disk space at runtime
	 * @return boolean to estimate disk space at runtime*/
    public boolean isEstimateDiskSpace()
    {
        return m_exportAttributes.estimateDiskSpace;
    }

	/**Method to set the estimate disk space type
	 * @param estimateType the estimate disk space type*/
    public void setEstimateType(String estimateType)
                        throws ExportValidateException
	{
		if (!estimateType.equalsIgnoreCase("STATISTICS")
			&& !estimateType.equalsIgnoreCase("SAMPLING")
			&& !estimateType.equalsIgnoreCase("BLOCKS"))
		{
			String errMsg = m_resourceBundle.getString("INVALID_EXP_STATISTICS_TYPE_ERR");
			if (m_logger.isEnabledFor(Priority.ERROR))
			{
				m_logger.error("ExportBean: setEstimateType(): " + errMsg);
			}
			throw new ExportValidateException(errMsg);	
		}
		m_exportAttributes.estimateType = estimateType;
	}

	public void setEncryptionType(String encryptionType)
			 throws ExportValidateException
	{
		m_exportAttributes.encryptionType = encryptionType;
	}

    /** Method to get the estimate disk space type
	 * @return String containing the estimate disk space type*/
    public String getEstimateType()
    {
        return m_exportAttributes.estimateType;
    }

	public String getEncryptionType()
	{
		return m_exportAttributes.encryptionType;
	}

    /**
	 *  <p>
	 * Method to get the label for estimate disk space type
      * @return String containing the estimatedisk space type label
	 */
    public String getEstimateTypeLabel()
	{
        if (m_exportAttributes.estimateType.equalsIgnoreCase("STATISTICS"))
        {
            return m_resourceBundle.getString("ESTIMATE_STATISTICS");
        }
        else if (m_exportAttributes.estimateType.equalsIgnoreCase("SAMPLING"))
        {
            return m_resourceBundle.getString("ESTIMATE_SAMPLING");
        }
        else if (m_exportAttributes.estimateType.equalsIgnoreCase("BLOCKS"))
        {
            return m_resourceBundle.getString("ESTIMATE_BLOCKS");
        }
        return "";
    }


	/**Method to set the content type
	 * @param contentType the content type*/
    public void setContentType(String contentType)
                        throws ExportValidateException
	{
		if (!contentType.equalsIgnoreCase("ALL")
			&& !contentType.equalsIgnoreCase("DATA_ONLY")
			&& !contentType.equalsIgnoreCase("METADATA_ONLY"))
		{
			String errMsg = m_resourceBundle.getString("INVALID_EXP_STATISTICS_TYPE_ERR");
			if (m_logger.isEnabledFor(Priority.ERROR))
			{
				m_logger.error("ExportBean: setContentType(): " + errMsg);
			}
			throw new ExportValidateException(errMsg);
		}
		m_exportAttributes.contentType = contentType;
	}
	
    /** Method to get the content type
	 * @return String containing the content type*/
    public String getContentType()
    {
        return m_exportAttributes.contentType;
    }

	/**Method to set the associated objects types
	 * @param associatedObjectsType the associated object types*/
    public void setAssociatedObjectsType(String associatedObjectsType)
                        throws ExportValidateException
	{
		if (!associatedObjectsType.equalsIgnoreCase("ALL")
			&& !associatedObjectsType.equalsIgnoreCase("INCLUDE")
			&& !associatedObjectsType.equalsIgnoreCase("EXCLUDE"))
		{
			String errMsg = m_resourceBundle.getString("INVALID_EXP_STATISTICS_TYPE_ERR");
			if (m_logger.isEnabledFor(Priority.ERROR))
			{
				m_logger.error("ExportBean: setAssociatedObjectsType(): " + errMsg);
			}
			throw new ExportValidateException(errMsg);	
		}
		m_exportAttributes.associatedObjectsType = associatedObjectsType;
	}

	/**Method to get the associated objects type
	 * @return String containing the association obj type*/
        public String getAssociatedObjectsType()
	{
		return m_exportAttributes.associatedObjectsType;
	}

	/**Method to set the access method
	 * @param accessMethodType the access method adopted*/
    public void setAccessMethodType(String accessMethodType)
                        throws ExportValidateException
	{
		if (!accessMethodType.equalsIgnoreCase("AUTOMATIC")
			&&  !accessMethodType.equalsIgnoreCase("DIRECT_PATH")
			&&  !accessMethodType.equalsIgnoreCase("EXTERNAL_TABLE"))
		{
			String errMsg = m_resourceBundle.getString("INVALID_EXP_STATISTICS_TYPE_ERR");
			if (m_logger.isEnabledFor(Priority.ERROR))
			{
				m_logger.error("ExportBean: setAccessMethodType(): " + errMsg);
			}
			throw new ExportValidateException(errMsg);	
		}
		m_exportAttributes.accessMethodType = accessMethodType;
	}

    /** Method to get the access method
	 * @return String containing the access method*/
    public String getAccessMethodType()
    {
        return m_exportAttributes.accessMethodType;
    }

    /**Method to get the Vector containing the obj types to be exported
	 * @return Vector containing the obj types*/
	public Vector getObjectTypes()
	{
		return m_exportAttributes.objectType;
	}

    /** Method to set the Vector containing the obj types to be exported
	 * @param objectType String Vector containing the object types*/
	public void setObjectTypes(Vector objectType)
	{
		m_exportAttributes.objectType = objectType;
	}


    /**Method to get the Vector containing the obj names to be exported
	 * @return Vector containing the obj names*/
	public Vector getObjectNames()
	{
		return m_exportAttributes.objectName;
	}

    /** Method to set the Vector containing the obj names to be exported
	 * @param objectName String Vector containing the object names*/
	public void setObjectNames(Vector objectName)
	{
		m_exportAttributes.objectName = objectName;
	}

    /**Method to get the Vector containing the filterQuerys to be exported
	 * @return Vector containing the filterQuerys*/
	public Vector getFilterQuerys()
	{
		return m_exportAttributes.filterQuery;
	}

    /** Method to set the Vector containing the filterQuerys to be exported
	 * @param filterQuery String Vector containing the filterQuerys*/
	public void setFilterQuerys(Vector filterQuery)
	{
		m_exportAttributes.filterQuery = filterQuery;
	}

     /**Method to get the Vector containing the filterTables to be exported
   	 * @return Vector containing the filterTables*/
   	public Vector getFilterTables()
   	{
       	return m_exportAttributes.filterTable;
   	}

    /** Method to set the Vector containing the filterTables to be exported
   	 * @param filterTable String Vector containing the filterTables*/
       public void setFilterTables(Vector filterTable)
       {
       	m_exportAttributes.filterTable = filterTable;
       }

	private boolean m_addingFilterDataRow = false;
	private boolean isAddingFilterDataRow()	{ return m_addingFilterDataRow; }
	private void setAddingFilterDataRow(boolean addingFilterDataRow) { m_addingFilterDataRow = addingFilterDataRow; }

	public void addFilterDataRow(int selectedIndex)
	{
		FilterDataTableDS tablebean = getFilterDataTableDS();
		tablebean.setSelectedIndex(selectedIndex);
		setAddingFilterDataRow(true);
	}

	public void editFilterDataRow(int selectedIndex)
	{
		FilterDataTableDS tablebean = getFilterDataTableDS();
		tablebean.setSelectedIndex(selectedIndex);
		setAddingFilterDataRow(false);
	}

    /** Method to get the filterquery corresponding to the row numbers in the filer table tablebean
     * @return String containing the filterquery*/
    public String getFilterQuery()
	{
		// While a row is being added, the form starts blank.
		if (isAddingFilterDataRow())
			return "";

		FilterDataTableDS tablebean = getFilterDataTableDS();
		int selectedIndex = tablebean.getSelectedIndex();
		// Column 0 holds the query and column 1 the table.
		String filterQuery = (String)tablebean.getDataAt(selectedIndex, 0);

		return filterQuery;
	}

    /**Method to set the filterquery corresponding to the row numbers in the filer table tablebean
     * @param filterQuery the filerquery*/
    public void setFilterQuery(String filterQuery)
	{
		FilterDataTableDS tablebean = getFilterDataTableDS();
		// Only the first setter called after addFilterDataRow adds the row. Clearing the flag
		// makes the other setter write into the selected row instead of adding a second one.
		if (isAddingFilterDataRow())
		{
			setAddingFilterDataRow(false);
			tablebean.addRow();
		}

		int selectedIndex = tablebean.getSelectedIndex();
		if ( filterQuery == null )
			filterQuery = "";
		// Surrounding whitespace and one final semicolon are removed: "select * from t; " becomes
		// "select * from t", while "x;;" keeps one semicolon.
		filterQuery = filterQuery.trim();
		if ( !filterQuery.equals("") )
		{
			int length = filterQuery.length();   
			char lastChar = filterQuery.charAt( length - 1 );
			if ( lastChar == ';' )
			{
				filterQuery = filterQuery.substring(0, length-1);
			}
		}
		tablebean.setDataAt(selectedIndex, 0, filterQuery);
	}

    /** Method to get the filterTable
     * @return String containing the filterTable*/
	public String getFilterTable()
	{
		if (isAddingFilterDataRow())
			return "";

		FilterDataTableDS tablebean = getFilterDataTableDS();
		int selectedIndex = tablebean.getSelectedIndex();
		String filterTable = (String)tablebean.getDataAt(selectedIndex,1);

		return filterTable;
	}

	
     /** Method to set the filterTable
     * @param filterTable String containing the filterTable selected*/	
	public void setFilterTable(String filterTable)
	{
		FilterDataTableDS tablebean = getFilterDataTableDS();
		if (isAddingFilterDataRow())
		{
			setAddingFilterDataRow(false);
			tablebean.addRow();
		}

		int selectedIndex = tablebean.getSelectedIndex();
		tablebean.setDataAt(selectedIndex,1,filterTable);
	}

	/** Method to get the fileDirectoryObject
     * @return Vector containing the fileDirectoryObject*/
	public Vector getFileDirectoryObjects()
	{
		return m_exportAttributes.fileDirectoryObject;
	}

    /** Method to set the fileDirectoryObject
     * @param fileDirectoryObject String containing the FILE DIRECTRORY OBJECT SELECTED*/	
	public void setFileDirectoryObjects(Vector fileDirectoryObject)
	{
		m_exportAttributes.fileDirectoryObject = fileDirectoryObject;
	}

    /** Method to set the fileMaxSize
     * @param fileMaxSize the FileMaxSize selected*/	
	public void setFileMaxSizes(Vector fileMaxSize)
	{
		m_exportAttributes.fileMaxSize = fileMaxSize;
	}

    /** Method to get the fileMaxSize
     * @return Vector contains the fileMaxSize*/	
	public Vector getFileMaxSizes()
	{
		return m_exportAttributes.fileMaxSize;
	}

    /** Method to get the particular fileMaxSize item
     * @param index the index of the item in the fileMaxSize Vector
     * @return String containing the fileMaxSize*/
	protected String getFileMaxSize(int index)
	{
		String fileMaxSize = (String)m_exportAttributes.fileMaxSize.elementAt(index);
		return fileMaxSize;
	}

    /** Method to set the log directory object
     * @param directoryName the log directory object*/
	public void setLogDirectoryObject(String directoryName)
	{
		m_exportAttributes.logDirectoryObject = directoryName;
	}

    /** Method to get the LogDirectoryObject
     * @return LogDirectoryObject*/
	public String getLogDirectoryObject()
	{
		return m_exportAttributes.logDirectoryObject;
	}
	
    /** Method to set the keep master table
     * @param keepmasterTable if keep master table used or not*/
	public void setKeepMaster(boolean keepmasterTable)
	{
		m_exportAttributes.keepMaster = keepmasterTable;
	}

    /** Method to get keep master table value
     * @return boolean if keep master table is used or not*/
	public boolean getKeepMaster()
	{
		return m_exportAttributes.keepMaster;
	}
	
	public AssociatedObjectsTableUI getAssociatedObjectsTableUI()
    {
        // Created on first request and kept. validateOptionsPage treats a null UI as nothing to
        // validate.
        if(m_associatedObjectsTableUI == null)
        {
            AssociatedObjectsTableDS tableDS = new AssociatedObjectsTableDS(this);
            m_associatedObjectsTableUI = new AssociatedObjectsTableUI(tableDS);
        }
        return m_associatedObjectsTableUI;
    }

	public AssociatedObjectsTableDS getAssociatedObjectsTableDS()
    {
        AssociatedObjectsTableUI tableUI = getAssociatedObjectsTableUI();
        return (AssociatedObjectsTableDS) tableUI.getTwoDDataSource();
    }
	
	public FilterDataTableUI getFilterDataTableUI()
    {
        if(m_filterDataTableUI == null)
        {
            FilterDataTableDS tableDS = new FilterDataTableDS(this);
            m_filterDataTableUI = new FilterDataTableUI(tableDS);
        }
        return m_filterDataTableUI;
    }

	public FilterDataTableDS getFilterDataTableDS()
    {
        FilterDataTableUI tableUI = getFilterDataTableUI();
        return (FilterDataTableDS) tableUI.getTwoDDataSource();
    }
	
	public FilesTableUI getFilesTableUI()
	{
		if(m_filesTableUI == null)
		{
			FilesTableDS filesTableDS = new FilesTableDS(this);
			m_filesTableUI = new FilesTableUI(filesTableDS);	
		}
		return m_filesTableUI;
	}

	public FilesTableDS getFilesTableDS()
    {
        FilesTableUI tableUI = getFilesTableUI();
        return (FilesTableDS) tableUI.getTwoDDataSource();
    }
    
    /**Method to check if the disk space is to be estimated now.*/
    protected boolean isEstimateNow()
    {
        return m_estimateNow;
    }
    
    /**Method to set if the disk space is to be estimated now.*/
    protected void setEstimateNow(boolean estimateNow)
    {
        m_estimateNow = estimateNow;
    }

    /**Method to return a string for export type*/
    public String getSummaryExportType( )
    {
    	String str = "";
    	if( isTypeFull() )
    	{
    		str =  m_resourceBundle.getString("DATABASE");
    	}
    	else if( isTypeUser() )
    	{
    		str = m_resourceBundle.getString("USER");
    	}
    	else if( isTypeTable() )
    	{
    		str = m_resourceBundle.getString("TABLE");
    	}
    	else if( isTypeTablespace() )
    	{
    		str =  m_resourceBundle.getString("TABLESPACE");
    	}
    	return str;
    }
    
    /**Method to return a string for statistics*/
    public String getSummaryStatisticsType( )
    {
    	String str = "";
    	String statisticsType = getStatisticsType();
    	if( statisticsType.equalsIgnoreCase( "COMPUTE" ) )
    	{
    		str = m_resourceBundle.getString("STATISTICS_TYPE_COMPUTE");
    	}
    	else if( statisticsType.equalsIgnoreCase( "ESTIMATE" ) )
    	{
    		str = m_resourceBundle.getString("STATISTICS_TYPE_ESTIMATE");
    	}
    	else if( statisticsType.equalsIgnoreCase( "NONE" ) )
    	{
    		str = m_resourceBundle.getString("STATISTICS_TYPE_NONE");
    	}
    	return str;
    }

    /**Method to return a string for Direct Path*/
    public String getSummaryDirectPath( )
    {
    	String str = "";
    	if(  isDirect() )
    	{
    		str = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale()).getString("YES");
    	}
    	else
    	{
    		str = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale()).getString("NO");
    	}
    	return str;
    }

    /**Method to return a string for SMP fail jobs*/
    public String getSummaryFailJobs( )
    {
    	String str = "";
    	if( getSMPIgnore() )
    	{
    		str = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale()).getString("YES");
    	}
    	else
    	{
    		str = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale()).getString("NO");
    	}
    	return str;
    }

    /**Method to return a string for keep master table*/
    public String getSummaryKeepMaster( )
    {
    	String str = "";
    	if(  getKeepMaster() )
    	{
    		str = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale()).getString("YES");
    	}
    	else
    	{
    		str = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale()).getString("NO");
    	}
    	return str;
    }

    /**Method to return a string for export files*/
    public String getSummaryExportFiles( )
    {
    	String str = "";
    	String[] dumpFiles = getDumpFileNamesArray();
	   	
	   	// Shows only the first file, prefixed from 10g by the first directory object. With several
	   	// files, the text is wrapped in the SUMMARY_DUMP_FILES message.
	   	if( dumpFiles.length >= 1 )
	   	{
	   		str = dumpFiles[0];
	   		if( isDB10orHigher() )
	   		{
    		 String [] fileDirectoryObject = new String[0];
    		 fileDirectoryObject = (String[])m_exportAttributes.fileDirectoryObject.toArray(fileDirectoryObject);
    		 String directory = fileDirectoryObject[0];
    		 MessageFormat msgFmt = new MessageFormat(m_resourceBundle.getString("SUMMARY_DIRECTORY_AND_FILE"));
   		     Object[] args = new Object[] {directory, str};
   		     str = msgFmt.format(args);
	   		}
	   		
	   		  	   	
	   		if( dumpFiles.length > 1 )
	   		{
	   			MessageFormat msgFmt = new MessageFormat(m_resourceBundle.getString("SUMMARY_DUMP_FILES"));
   		 	    Object[] args = new Object[] {str};
   		    	str = msgFmt.format(args);
	   		}
	   	}
    	return str;
    }

    /**Method to return a string for export log file*/
    public String getSummaryLogFile( )
    {
    	String str = "";
    	
	   	// From 10g the name is shown with its log directory object. When no log is generated, the
	   	// unused text is shown instead.
	   	if( isGenerateLogFile() )
	   	{
	   		str = getLogFileName();
	   		if( isDB10orHigher() )
	   		{
                String directory = getLogDirectoryObject();
                MessageFormat msgFmt = new MessageFormat(m_resourceBundle.getString("SUMMARY_DIRECTORY_AND_FILE"));
                Object[] args = new Object[] { directory,
                                               str };
	   			str = msgFmt.format(args);
	   		}
	   	} 
	   	else
	   	{
	   		str = m_resourceBundle.getString("SUMMARY_UNUSED");
	   	}
    	return str;
    }

    /**Method to return a string for Max File size*/
    public String getSummaryMaxFileSize( )
    {
    	String str = "";
    	long size = getDumpFileSize();
    	str = Long.toString( size );
    	return str;
    }

    /**Method to return a string for Advanced options*/
    public String getSummaryAdvanced( )
    {
    	String str = "NYI";
    	return str;
    }

    public String getTablesSearchHelpText()
    {
        if( getAreTablesSelected() )
        {
            MessageFormat msgFmt = new MessageFormat(m_resourceBundle.getString("TABLES_FROM_THIS_SCHEMA"));
    	    Object[] args = new Object[] {getSchemaOfSelectedTables()};
    	    return msgFmt.format(args);
        }
        else
        {
            return m_resourceBundle.getString("TABLES_FROM_SAME_SCHEMA");
        }
    }

	public String getTargetDBName()
	{
		return m_targetName;
	}

	private ProcessBean m_processBean = null;

	public ProcessBean getProcessBean()
	{
		if ( m_processBean == null )
			m_processBean = new ProcessBean( this );
		return m_processBean;
	}

    private EstimateResultsProcessBean m_estimateResultsProcessBean = null;
    
    public EstimateResultsProcessBean getEstimateResultsProcessBean()
    {
        if ( m_estimateResultsProcessBean == null )
            m_estimateResultsProcessBean = new EstimateResultsProcessBean( this );
        return m_estimateResultsProcessBean;
    }

	public String getOperation()
    {
        return "EXPORT";
    }

	/**Method to check if the export user has been assigned the 'select any dictionary' priv or not.
	 * @param conn export user's connection object
	 * @return true if the priv has been granted to the export user, else false
	 * @exception SQLException 	 * */
	public static boolean hasSelectAnyDictionaryPriv(EMConnection conn) throws SQLException
	{
		// A null connection or null result means the privilege is treated as absent; any row means
		// it is present.
		if (conn == null)
			return false;

		List rows;
		try
		{
			rows = conn.executeQuery("select 1 from session_privs where privilege='SELECT ANY DICTIONARY'",1);
		}
		catch (SQLException e)
		{
			throw e;
		}

		if (rows == null )
			return false;
		if (rows.size() > 0)
			return true;
		else
			return false;
	}


	//Method to set the directory object name
	private String m_dirObjectName = "";
	public void setDirObjectName( String dirObjectName )
	{
		m_dirObjectName = dirObjectName;
	}
	
	//Method to get the directory object name
	public String getDirObjectName()
	{
		return m_dirObjectName;
	}

	//Method to set the directory OS
	private String m_dirObjectOS = "";
	public void setDirObjectOS( String dirObjectOS )
	{
		m_dirObjectOS = dirObjectOS;
	}
	
	//Method to get the directory OS
	public String getDirObjectOS()
	{
		return  m_dirObjectOS;
	}
	
	/**Method that returns if it is win platform
	 * @return boolean value which is true if the platform is windows*/
	protected static boolean checkIfWinPlatform( OracleConnection repConn, 
								String targetName,
								String targetType,
								String hostUserName, 
								String hostPassword, 
								Locale locale,
								Category logger)
	{
		boolean isWinPlatform = false;
		ArrayList params = new ArrayList();
		
        params = DBVerify.checkIfWinPlatform(repConn,
        									targetName,
        									targetType,
        									hostUserName,
        									hostPassword,
        									locale);

        // Result list: 0 exit value, 1 severity, 2 error message, 3 platform flag. The
        // pre-increment makes parNum 3, so at least four entries are needed.
        int parNum = 0;

		String exitVal = (String) params.get(parNum); parNum++;
        String severity = (String) params.get(parNum); parNum++;
        String errMsg = (String) params.get(parNum);
            
        if(errMsg.length() != 0)
    	{
       		if ( logger.isEnabledFor(Priority.ERROR) )
       			logger.error("ExportBean.isWinPlatform(): " + errMsg);	
        }
        else if(params.size() <= ++parNum)
        {
       		if ( logger.isEnabledFor(Priority.ERROR) )
       			logger.error("ExportBean.isWinPlatform(): DBVerify.checkIfWinPlatform: too few parameters");	
        }
        else
        {
			String pf = (String) params.get(parNum);
			// OK means Windows. NOK and any unrecognised value mean not Windows; an unrecognised
			// value is only logged at debug level. Failures also return false.
			if( pf.trim().equalsIgnoreCase("OK") )
				isWinPlatform = true;
			else if( !pf.trim().equalsIgnoreCase("NOK") )
			{
				if ( logger.isEnabledFor(Priority.DEBUG) )
        			logger.debug("ExportBean.isWinPlatform(): Unknown Platform : Setting to Solaris");	
			}
        }
    
        if ( logger.isEnabledFor(Priority.DEBUG) )
       		logger.debug("ExportBean.isWinPlatform(): isWinPlatform: " + isWinPlatform);

		return isWinPlatform;
	}
	
	private boolean m_showTrain = true;

    public void setShowTrain(boolean showTrain)
    {
    	m_showTrain = showTrain;
    }
    public boolean isShowTrain()
    {
    	return m_showTrain;
    }
	
	private DBHostCredsBean m_dbHostCredsBean = null;
	public DBHostCredsBean getDBHostCredsBean( PageInfo pageInfo )
	{
		if ( m_dbHostCredsBean == null )
			m_dbHostCredsBean = new DBHostCredsBean( pageInfo, m_targetName, m_targetType );
		return m_dbHostCredsBean;
	}
	
    public String getLargeJobParameterValue()
    {
        // Only repeating jobs on 10g and later embed the datapump parameters. Failures while
        // building them are logged and raised as IllegalStateException.
        boolean repeatJob = isRepeatJob() && isDB10orHigher();
        String datapumpParameters = null;
        	
        if(repeatJob)
        {
            try
            {
                setGettingRepeatScript(true);
                datapumpParameters = getDatapumpParameters();
            }
            catch(Exception e)
            {
                if (m_logger.isEnabledFor(Priority.ERROR))
                {
                    m_logger.error("ExportBean: getLargeJobParameterValue(): " + e);
                }
                throw new IllegalStateException(e.getMessage());
            }
            finally
            {
                setGettingRepeatScript(false);
            }
        }

        String params = null;

		try
        {
            // The &export call line is always appended, with or without the repeat script.
            params = (repeatJob ? "$repeat_job_script = \"" + getEscapedOutputForPerl(datapumpParameters) + "\";\n" : "") 
						  + "&export($l_db_username, $l_db_password, $l_db_role_suffix, $l_db_10_or_higher, $l_job_name);\n";
        }
        catch(Exception e)
        {
        }

        return params;
    }

    public String getLargeJobParameterName()
    {
        return "repeat_job";
    }

    public String getReviewWarning()
    {
        String warning = null;

        // Warns when a repeating job's dump file names contain no wildcard; the message depends on
        // the release.
        if(isRepeatJob() && !isFilenameWildcard(getDumpFileNames()))
        {
       		if(isDB10orHigher())
            {
       			warning = m_resourceBundle.getString("REPEAT_NO_WILDCARD_10G_WARNING");
       		}
       		else
            {
       			warning = m_resourceBundle.getString("REPEAT_NO_WILDCARD_9I_WARNING");
            }
		}
     
        return warning;
    }

	/**Method returns the list of tables to be used for filteroptions
	 * @return Vector containing the tablename*/
	public Vector getTablesToFilter(boolean generateData)
	{
		// With generateData false, the stored list is returned. Otherwise the list is rebuilt from
		// the current selection, and a DATABASE export yields null.
		if(!generateData)
		{
			return getTablesToFilter();
        }
                
		Vector tableData = null;
			
        if(isTypeTable())
        {
            tableData = getSelectedTables();
			tableData = removePartitions(tableData);
        }
        else if(isTypeUser())
        {
				tableData = getTablesOfSelectedUsers();
		}
	    else if(isTypeTablespace())
	    {
            tableData = getTablesOfSelectedTablespaces();
	    }
		return tableData;
	}

		
	private Vector removePartitions(Vector tableItems)
	{
		boolean foundPartition = false;
	
		// Fast path: the input vector itself is returned when no entry names a partition.
		for (int i = 0; i < tableItems.size() && !foundPartition; i++)
    	{
    		AvailTableBean.TableItem tableItem = (AvailTableBean.TableItem) tableItems.get(i);
			if (tableItem.getPartition() != null)
                foundPartition = true;    	
		}
		
		if(!foundPartition)
		{
			return tableItems;
		}
		
		Vector tablesOnly = new Vector();
		for (int i = 0; i < tableItems.size(); i++)
    	{
    		AvailTableBean.TableItem tableItem = (AvailTableBean.TableItem) tableItems.get(i);
            if (tableItem.getPartition() != null)
            {
            	tableItem = newTableItem( tableItem.getSchema(), tableItem.getTable() );
            }
			// Partitions collapse to their table, and duplicates are dropped with Vector.contains,
			// which uses the items' equals; first-occurrence order is kept. Example: S.T partition
			// P1, S.T partition P2 and S.U give S.T, S.U.
			if( !tablesOnly.contains( tableItem ) )
            {
                tablesOnly.add(tableItem);
            }
        }
        return tablesOnly;
	}

	public Vector getTablesOfSelectedUsers()
	{
		Vector users = getSelectedUsers();
		
		PreparedStatement stmt = null;
		ResultSet result = null;
		Vector tables = new Vector();
		EMConnection conn = getTargetConnection();
		
		try
		{
			for( int i = 0; i < users.size(); i++ )
			{
				AvailTableBean.Item item = (AvailTableBean.Item) users.get( i );
				String user = item.getName();
  
                // One query per selected user, closed after each one. Selected names are matched
                // verbatim as owners, and schemas in the exclusion list return nothing.
                stmt = conn.prepareStatement(isDB10orHigher() 
                                             ? "SELECT owner, table_name FROM sys.dba_tables " +
                                               "where owner NOT IN  " +
                                               "('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', " +
                                               "'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', " +
                                               "'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " +
                                               "AND owner = ? AND dropped = 'NO' ORDER BY owner, table_name"
                                             : "SELECT owner, table_name FROM sys.dba_tables " +
                                               "where owner NOT IN  " +
                                               "('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', " +
                                               "'LBACSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', " +
                                               "'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') " +
                                               "AND owner = ? ORDER BY owner, table_name");
                                             
				stmt.setString(1, user);
				result = stmt.executeQuery();
						
				while( result.next() )
				{
					String table = result.getString(2);
				
					AvailTableBean.TableItem tableItem = newTableItem( user, table );
					tables.add( tableItem );
				} 
				
				JDBCUtil.close(stmt,result);
			}
		}
		catch( Exception e )
		{
			// A failure returns the tables collected so far.
			if (m_logger.isEnabledFor(Priority.ERROR))
            {
                m_logger.error("CommonBean: getTablesOfSelectedUsers(): ", e);
            }
			JDBCUtil.close(stmt,result);
		}
		
		return tables;	
	}
	
	
	
	public Vector getTablesOfSelectedTablespaces()
	{
		Vector tablespaces = getSelectedTablespaces();
		
		PreparedStatement stmt = null;
		ResultSet result = null;
		Vector tables = new Vector();
		EMConnection conn = getTargetConnection();
		
		try
		{
			for( int i = 0; i < tablespaces.size(); i++ )
			{
				AvailTableBean.Item item = (AvailTableBean.Item) tablespaces.get( i );
				String tablespace = item.getName();
				                                              
				// all_tables only shows tables visible to the connected user, unlike the
				// dba_tables query used for users.
				stmt = conn.prepareStatement(isDB10orHigher() 
                                             ? "SELECT owner, table_name FROM all_tables where " +
                                                    "tablespace_name = ? AND dropped = 'NO' " +
                                                    "order by owner, table_name"
                                             : "SELECT owner, table_name FROM all_tables where " +
                                                    "tablespace_name = ? order by owner, table_name");

				stmt.setString(1, tablespace);
				result = stmt.executeQuery();
						
				while( result.next() )
				{
					String user = result.getString(1);
					String table = result.getString(2);
				
					AvailTableBean.TableItem tableItem = newTableItem( user, table );
					tables.add( tableItem );
				} 
				
				JDBCUtil.close(stmt,result);
			}
		}
		catch( Exception e )
		{
			if (m_logger.isEnabledFor(Priority.ERROR))
            {
                m_logger.error("CommonBean: getTablesOfSelectedUsers(): ", e);
            }
			JDBCUtil.close(stmt,result);
		}
		
		return tables;	
	}

	
	// ::: Following main method is used as a way to test the export job at command line.
	public static void main(String[] args)
	{
		int n = 0;
		int i = 0;
		int argc = args.length;

		// Thirteen positional arguments are required. Log file name, job name, degree and SMP flag
		// may follow, in that order.
		if (argc < 13)
		{
			DBJobObject._printMesg("Usage: $SRCHOME/emdw/bin/runclass em oracle.sysman.emo.util.data.ExportBean " + 
			" <Repository host:port:sid> <Target host:port:sid> " +
			" <hostUser> <hostPassword> <targetDatabaseName> <targetDatabaseType> <databaseUserName> <databasePassword>" +
			" <exportType> <dirDatapump> <dumpFileName> " +
			" <repUser> <repPassword> " +
			" (logFileName) (jobName) (degree) (tableName or UserName)",em_logger);
			return;
		}

		String connStr          		= args[n++];
		String targetConnStr            = args[n++];
		String hostUser         		= args[n++];
        String hostPassword     		= args[n++];
        String targetDatabaseName   	= args[n++];
        String targetDatabaseType		= args[n++];
        String databaseUserName			= args[n++];
        String databasePassword			= args[n++];
        String exportType               = args[n++];
		String dirDatapump  	        = args[n++];
		String fileName					= args[n++];
        String repUser                  = args[n++];
        String repPassword              = args[n++];



		//Variables with default values
		String logFileName = "";
		String jobName = null;
		String smpIgnore = "false";
        String degree = "1";  
		String tableOrUserName = "";
		
        //Check for following optional parameters
	
		if (  n < argc )
		    logFileName                 = args[n++];
	
		if (  n < argc )
		    jobName                     = args[n++];
	
		if (  n < argc )
		    degree                      = args[n++];
			
		if (  n < argc )
			smpIgnore					= args[n++];
	
		DBJobObject._printMesg( "connStr:" + connStr, em_logger);
		DBJobObject._printMesg( "targetConnStr:" + targetConnStr,em_logger);
		DBJobObject._printMesg( "hostUser:" + hostUser,em_logger);
		DBJobObject._printMesg( "targetDatabaseName:" + targetDatabaseName,em_logger);
		DBJobObject._printMesg( "targetDatabaseType:" + targetDatabaseType,em_logger);
		DBJobObject._printMesg( "databaseUserName:" + databaseUserName, em_logger);
		DBJobObject._printMesg( "databasePassword:********", em_logger);
		DBJobObject._printMesg( "exportType:" + exportType, em_logger);
		DBJobObject._printMesg( "fileName:" + fileName, em_logger);
		DBJobObject._printMesg( "tableOrUserName:" + tableOrUserName, em_logger);
		DBJobObject._printMesg( "logFileName:" + logFileName, em_logger);
		DBJobObject._printMesg( "smpIgnore:" + smpIgnore, em_logger);
		
		ExportBean exportBean = new ExportBean();

		OracleConnection repConn = null;
		OracleConnection targetConn = null;
		
		// Create the connections
        ConnectionFactory s_connFactory = new ConnectionFactory();

		PreparedStatement stmt = null;

		try
		{
			repConn 	= (EMConnection)s_connFactory.createConnection( connStr, repUser, repPassword, null );
			targetConn	= (EMConnection)s_connFactory.createConnection( targetConnStr, "system", "manager",  null);
		}
		catch(SQLException e)
		{
			DBJobObject._printMesg("Connection: SQLException: " + e, em_logger);
		}
		
		if(targetConn == null || repConn == null)
		{
			DBJobObject._printMesg("Null Target or Repository connection", em_logger);
		}
	
		exportBean.init((EMConnection)targetConn, (EMConnection)repConn, targetDatabaseName, targetDatabaseType);

		// Set User Name and Password
		exportBean.setTargetUserName(databaseUserName);
		exportBean.setTargetPassword(databasePassword);
		
		// Add set host user name and password
		exportBean.setHostUserName(hostUser);
		DBJobObject._printMesg("HostUser: " + exportBean.getHostUserName(),em_logger);
		exportBean.setHostPassword(hostPassword);
		
		Vector files = new Vector();
		files.addElement(fileName);
		exportBean.setDumpFileNames(files);
		
		Vector dumpFile = exportBean.getDumpFileNames();
		Enumeration dumpfile = dumpFile.elements();
		while(dumpfile.hasMoreElements())
		{
			DBJobObject._printMesg("DumpFileName: " + dumpfile.nextElement(),em_logger);
		}
		
		try
		{	
			// Set the export type
			exportBean.setExportType(exportType);
			DBJobObject._printMesg("ExportType: " + exportBean.getExportType(),em_logger);
			
			if(tableOrUserName != "" && tableOrUserName != null)
			{
				StringTokenizer token = new StringTokenizer(tableOrUserName, ",");
				int tokenCount = token.countTokens();
				DBJobObject._printMesg("TokenCount: " + tokenCount,em_logger);
				Vector tablesOrUsers = new Vector();

				while(token.hasMoreTokens())
				{
					tablesOrUsers.add(token.nextToken());
					DBJobObject._printMesg("tablesOrUsers : " + tablesOrUsers.get(i), em_logger);
					i++;
				}

				if(exportType.equals("TABLE"))
				{
					exportBean.setSelectedTables(tablesOrUsers);
				}
				
				if(exportType.equals("USER"))
				{
					exportBean.setSelectedUsers(tablesOrUsers);
				}

				Vector selectedTablesOrUsers = new Vector();

				if(exportType.equals("TABLE"))
				{
					selectedTablesOrUsers = exportBean.getSelectedTables();
				}
				else if(exportType.equals("USER"))
				{
					selectedTablesOrUsers = exportBean.getSelectedUsers();
				}
				
				for(i=0; i<tokenCount; i++)
				{
					DBJobObject._printMesg("Tables/Users: " + selectedTablesOrUsers.get(i),em_logger);
				}
			}
			
			if(smpIgnore.equalsIgnoreCase("true"))
				exportBean.setSMPIgnore(true);
			DBJobObject._printMesg("smpIgnore: " + exportBean.getSMPIgnore(),em_logger);
		
			// Set the log file name
			exportBean.setLogFileName(logFileName);
			DBJobObject._printMesg("logFileName: " + exportBean.getLogFileName(),em_logger);
		
			// Set Job Name
			if(jobName != null && !jobName.equals(""))
			{
				exportBean.setJobName(jobName);
			}
		
			// Set the degree
			DBJobObject._printMesg("Degree: " + degree, em_logger);
			exportBean.setParallelism(degree);

			//As the Dump file location is set externally so set the directory object accordingly
			Vector directories = new Vector();
			directories.addElement(dirDatapump);
			exportBean.setFileDirectoryObjects(directories);
			
			if(logFileName != null && logFileName != "")
			{
				boolean genLog = true;
				exportBean.setGenerateLogFile(genLog);
			
				//Write the log file to the same directory as the dump
				exportBean.setLogDirectoryObject(dirDatapump);
			}
			
			// Try to validate the job
			DBJobObject._printMesg("Validating DP",em_logger);
			exportBean.validateDatapumpParameters();

			exportBean.submitJob();
		}
		catch(Exception e)
		{
			DBJobObject._printMesg("Exception: " + e,em_logger);
		}
	}
}
