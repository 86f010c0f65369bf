package oracle.sysman.db.util.data;

import java.io.BufferedReader;
import java.io.File;
import java.io.FilenameFilter;
import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.impexp.TransportMsg;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.data.AvailTableBean;
import oracle.sysman.emo.util.data.CommonBean;
import oracle.sysman.emo.util.data.DatapumpPLSQLGenerator;
import oracle.sysman.emo.util.data.ExportBean;
import oracle.sysman.emo.util.data.ImportBean;
import oracle.sysman.emo.util.data.ImportRead;
import oracle.sysman.emo.util.data.IntegrateTTSObject;
import oracle.sysman.emo.util.data.OracleCallableStatementDP;
import oracle.sysman.emo.util.data.TTSObject;
import oracle.sysman.emo.util.data.TTSUtil;
import oracle.sysman.emo.util.data.UserMapping;
import oracle.sysman.emo.util.data.UserMappingTableDS;
import oracle.sysman.emo.util.data.UserMappingTableUI;
import oracle.sysman.emo.util.remoteBrowser.RemoteBrowserData;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Priority;

/**
 *  
 *  IntegrateTTSBean extends TTSBean
 *
 */ 
public class IntegrateTTSBean extends TTSBean implements TTSConstants, UserMapping
{
	/**
	 * IMPORT_OPERATION = "IMPORT"
	 */
	private static String IMPORT_OPERATION = "IMPORT";
	/**
	 * IMPORT_TYPE_USER = "USER"
	 */
	private static String IMPORT_TYPE_USER = "USER";
	/**
	 * DEFAULT_DATAFILE_EXTENSION="*.dbf"
	 */
	private static final String  DEFAULT_DATAFILE_EXTENSION = "*.dbf";
	/**
	 * ORA_ERROR_IDENTIFYING_FILE = 19625
	 */
	private static int ORA_ERROR_IDENTIFYING_FILE = 19625;

	/**
	 * IntegrateTTSObject object
	 */
	private IntegrateTTSObject m_integrateTTS  = null;

	/**
	 * host credentials
	 */
	private DBHostCredsBean m_dbHostCredsBean = null;

	/**
	 * old dump file name
	 */
	private String m_oldDumpfileName = null;

	/**
	 * m_platformId
	 */
	private String                m_platformId;

	/**
	 * m_headerInfo
	 */
	private DatafileHeaderInfo[]  m_headerInfo;

	/**
	 * m_dumpfileInfo
	 */
	private DumpfileInfo          m_dumpfileInfo;

	/**
	 * m_bdataPopulated
	 */
	private boolean m_bdataPopulated = false;

	/** Filename Extension for datafile. */
	private static final String DATAFILE_EXTENSION = "dbf";

	/** Wildcard character. */
	private static final String WILD_CARD_CHARACTER = "*";

	/** Dot separator */
	private static final String DOT = ".";


	/**
	 * Initializes the bean and its IntegrateTTSObject for the given target,
	 * sets the locale, the storage type and the default dumpfile, log file
	 * and datafile search locations.
	 *
	 * @param   targetConn target connection
	 * @param   repConn repository connection
	 * @param   targetName target name
	 * @param   targetType target type
	 * @param   locale locale
	 */
	public void init(EMConnection targetConn, EMConnection repConn, String targetName, String targetType, Locale locale)
		throws java.sql.SQLException
	{
		super.init(targetConn, repConn, targetName, targetType, locale);

		// An object set earlier through setTTSObject is kept, but it is re-initialised for this
		// target.
		if (m_integrateTTS == null)
		{
			m_integrateTTS = new IntegrateTTSObject();
		}

		m_integrateTTS.init(targetConn, repConn, targetName, targetType);

		// If not 10g db, this is always cleared.
		if (!m_integrateTTS.isDB10orHigher())
		{
			// Pre-10g databases always take the CLI read path in readDumpFileContents.
			m_ttsAttributes.dmpFileFormat10g = false;
		}

		// This must come after the IntegrateTTSObject exists, because setLocale delegates to it.
		setLocale(locale);
		String defaultFilePath = initDefaultFilePath();

		// The storage type is set only for 9.0.1 or higher; true selects the 10g variant. Older
		// databases skip initStorageType.
		if (m_integrateTTS.isDB10orHigher())
		{
			initStorageType(true);
		}
		else if (m_integrateTTS.isDB901orHigher())
		{
			initStorageType(false);
		}

		m_defaultDatafileDir = ExportBean.getFullyQualifiedDir(defaultFilePath);
		//
		// Default dumpfile and datafile to the default export location.
		//
		m_ttsAttributes.dumpfileDir = m_defaultDatafileDir;
		m_ttsAttributes.dumpfileName = "EXPDAT.DMP";
		// The file name is appended directly, so the separator has to come from
		// m_defaultDatafileDir.
		m_ttsAttributes.impLogfile = m_defaultDatafileDir + "IMPORT.LOG";
		// pre-assign wildcard to search for datafiles
		m_directoryName = m_ttsAttributes.dumpfileDir + WILD_CARD_CHARACTER + DOT + DATAFILE_EXTENSION;
	}

	/**
	 * populateDataFromInstance
	 *
	 *
	 */
	public void populateDataFromInstance()
	{
		// Platform, character set and from/to properties are loaded only for 10g or higher. The
		// job name is always generated.
		if (m_integrateTTS.isDB10orHigher())
		{
			initAvailablePlatformsFromDB();

			initCharSets();

			initNCharSets();

			initFromToProperties();
		}

		m_ttsAttributes.jobName = generateJobName();
	}  /* End of populateDataFromInstance() */

	/**
	 * Unique Job name to be assigned to a Scheduler generated job
	 * 
	 * @return   Unique Job name
	 * 
	 */
	private String generateJobName()
	{
		String  jobName = "";
		// The job type and job ID are joined and upper-cased, e.g. "abc" and "7" give "ABC7".
		jobName = m_integrateTTS.getJobType() + m_integrateTTS.getJobID();
		return jobName.toUpperCase();
	}  /* End of generateJobName */

	/**
	 * isPrivilegedUser
	 * 
	 * 
	 * @return true if privileged user  
	 */
	public boolean isPrivilegedUser()
	{
		return m_ttsAttributes.privilegedUser;
	}

	/**
	 * getLocale
	 * 
	 * @return Locale object
	 */
	public Locale getLocale()
	{
		return m_integrateTTS.getLocale();
	}

	/**
	 * setLocale
	 * 
	 * @param l Instance Locale
	 */
	public void setLocale(Locale l)
	{
		m_integrateTTS.setLocale(l);
	}  /* End of setLocale */

	/**
	 * readDatafileHeader
	 * 
	 * This method will read the datafile headers and store the datafile name, tablespace
	 * and block size of each datafile, and the source platform.
	 * 
	 * @exception Exception an exception occurs 
	 */
	public void readDatafileHeader() throws Exception
	{

		// Without 10g there is no datafile header read and conversion is switched off.
		if (m_integrateTTS.isDB10orHigher() == false)
		{
			setConversionNeeded(false);  // definitely not needed
			return;
		}
		// Column 0 of each datafile row holds the source datafile path.
		String[] datafilesList = getDatafilesFromArrayList(getDatafileArrayList(), 0);

		ArrayList params = ValidateTTS.readFileHeader(m_integrateTTS.getRepositoryConnection(),
														m_integrateTTS.getTargetName(),
														m_integrateTTS.getTargetType(),
														m_integrateTTS.getHostUserName(),
														m_integrateTTS.getHostPassword(),
														getLocale(),
														datafilesList,
														m_integrateTTS.getOracleHome(),
														m_integrateTTS.getSid(),
														m_integrateTTS.getTargetUserName(),
														m_integrateTTS.getTargetPassword(),
														m_integrateTTS.getTargetRole());

		int  parNum = 0;
		// The first three entries are the exit value, the severity and an error message. Any
		// non-empty message aborts before the header entries are parsed.
		String exitVal  = (String)params.get(parNum++);
		String severity = (String)params.get(parNum++);
		String errMsg   = (String)params.get(parNum++);
		if( errMsg.length() != 0 )
		{
			throw(new Exception("Read DatafileHeader: "+errMsg));
		}
		boolean datafileCheck = true;
		boolean tablespaceCheck = false;
		boolean blockSizeCheck = false;
		boolean platformCheck = false;
		int datafileCount = 0;
		m_headerInfo    = new DatafileHeaderInfo[datafilesList.length];

		// From index 3 the entries come in groups of four per datafile: name, tablespace, block
		// size, platform id. For two datafiles params holds 3 + 8 entries. The platform id is
		// overwritten by each group, so the last group's value is the one looked up at 314.
		for (int i=3; i < params.size(); i++)
		{
			String retVal = (String)params.get(i);

			if (datafileCheck) // Datafile
			{
				m_headerInfo[datafileCount] =  new DatafileHeaderInfo();
				m_headerInfo[datafileCount].datafileName = retVal;
				datafileCheck = false;
				tablespaceCheck = true;
				continue;
			}

			if (tablespaceCheck) // Tablespace
			{
				 m_headerInfo[datafileCount].tablespaceName = retVal;
				 tablespaceCheck = false;
				 blockSizeCheck = true;
				 continue;
			}

			if (blockSizeCheck) // Blocksize
			{
				m_headerInfo[datafileCount].blockSize = retVal;
				blockSizeCheck = false;
				platformCheck = true;
				continue;
			}

			if (platformCheck)
			{
				m_platformId = retVal;      // Platform
				platformCheck = false;
				datafileCheck = true;
				datafileCount++;
				continue;
			}
		}

		// The platform name is resolved on the target connection from the id read out of the
		// headers.
		m_ttsAttributes.fromPlatform = getPlatformFromId(getTargetConnection(), m_platformId);

        // Conversion is needed only when the source platform's endianness differs from the
        // target's.
        setConversionNeeded(!isSameEndian()); // set the Conversion flag.
	}

	/**
	 * checkDBnKCacheSize()
	 * 
	 * Checks if db_Nk_cache_size initialization parameter has been properly set for the
	 * blocksizes of datafiles specified
	 *
	 * @return   error message
	 * 
	 */
	public String checkDBnKCacheSize()
	{
		// Null until readDatafileHeader has run on a 10g or higher database.
		if(m_headerInfo == null)
		{
			return null;
		}

		// Keyed by block size, holding the first datafile name seen for that size.
		Hashtable datafileInfo = new Hashtable();

		for (int i = 0; i < m_headerInfo.length; i++)
		{
			String blockSize =  m_headerInfo[i].blockSize;
			String datafile =  m_headerInfo[i].datafileName;
			if (blockSize == null || datafile == null)
			{
				continue;
			}
			if (datafileInfo.containsKey(blockSize))
			{
				String value = (String) datafileInfo.get(blockSize);
				value = value + "," + datafile;
			}
			else
			{
				datafileInfo.put(blockSize, datafile);
			}
		}
		if (datafileInfo.isEmpty())
		{
			return null;
		}

		// The default block size needs no db_Nk_cache_size, so its datafiles are dropped from the
		// check.
		String  defaultDBBlockSize = getDefaultDatabaseBlocksize();

		if(defaultDBBlockSize != null)
		{
			datafileInfo.remove(defaultDBBlockSize);
		}

		if (datafileInfo.isEmpty())
		{
			return null;
		}

		String  files = getViolatingCacheSizes(datafileInfo);

		String  error = null;

		if (files != null)
		{
			Object[] args = new Object[1];
			args[0]       = files;

			ResourceBundle rb = ResourceBundle.getBundle(TransportMsg.class.getName(), getLocale());
			MessageFormat  msgFmt = new MessageFormat(rb.getString("VALIDATE_NO_DB_CACHE_SIZE"));

			error = msgFmt.format(args);
		}
		return error;
	}  /* End of checkDBnKCacheSize() */

	/**
	 * getDefaultDatabaseBlocksize()
	 * 
	 * Get blocksize of database
	 *
	 * @return  data block size
	 * 
	 */
	private String getDefaultDatabaseBlocksize()
	{
		PreparedStatement stmt = null;
		ResultSet result = null;

		String            blockSize = null;

		try
		{
			stmt = getTargetConnection().prepareStatement("SELECT value from " +
			                                                   "v$parameter where name = 'db_block_size'");
			result = stmt.executeQuery();

			// Only the first row is used; null is returned if the query fails or finds no row.
			if(result.next())
			{
				blockSize = result.getString(1);
			}
		}
		catch (Exception e)
		{
			TTSObject.printTTSMesg(m_logger,Priority.ERROR, this.getClass().getName(), "getDefaultDatabaseBlocksize()", "Cannot obtain database block size");
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}

		return blockSize;
	}  /* End of getDefaultDatabaseBlocksize() */

	/**
	 * getDBnKCacheSizeFormt()
	 * 
	 * Check if valid block size and returns the matching cache size parameter name
	 *
	 * @return  cache size parameter name, or null
	 * 
	 */
	private String getDBnKCacheSizeFormt(String elem)
	{
		String cacheSize = null;

		if (elem != null)
		{
			// Maps a block size to its cache parameter, e.g. "2048" to db_2k_cache_size and
			// "16384" to db_16k_cache_size. "16384" starts with "1", so the 2/4/8 test does not
			// catch it. Any other size gives null.
			if(elem.startsWith("2") || elem.startsWith("4") || elem.startsWith("8"))
			{
				cacheSize = "db_" + elem.substring(0, 1) + "k_cache_size";
			}
			else
			if(elem.startsWith("16") || elem.startsWith("32"))
			{
				cacheSize = "db_" + elem.substring(0, 2) + "k_cache_size";
			}
		}

		return cacheSize;
	}  /* End of getDBnKCacheSizeFormt */

	/**
	 * getViolatingCacheSizes()
	 * 
	 * Check if valid block and returns violating parameter values
	 *
	 * @return  List Cache Size(s) for specified datafiles that violate requirements
	 * 
	 */
	private String getViolatingCacheSizes(Hashtable datafileInfo)
	{
		Vector  violatingCacheSize = new Vector();
		StringBuffer cacheSize = new StringBuffer();

		Enumeration theEnum = datafileInfo.keys();

		while (theEnum.hasMoreElements())
		{
			String elem = (String) theEnum.nextElement();

			String format = getDBnKCacheSizeFormt(elem);
			if (format == null)
			{
				continue;
			}
			// Builds a quoted list such as 'db_2k_cache_size','db_16k_cache_size'. The names come
			// only from getDBnKCacheSizeFormt, so only that fixed pattern is inlined into the SQL.
			// If no key maps to a name, the list is empty and the SQL error is logged.
			if (cacheSize.length() != 0)
				cacheSize.append(",");
			cacheSize.append("'" + format + "'");
		}

		PreparedStatement stmt = null;
		ResultSet         result = null;

		try
		{
			String sql = "SELECT name, nvl(value,0) from v$parameter where name in ("+cacheSize+")";
			stmt = getTargetConnection().prepareStatement(sql);
			result = stmt.executeQuery();
			while(result.next())
			{
				String name = result.getString(1);
				// nvl(value,0) makes an unset parameter read as 0. A zero cache size for a
				// non-default block size is reported.
				int value = result.getInt(2);
				if (name != null && value == 0)
				{
					violatingCacheSize.add(name);
				}
			}
		}
		catch (Exception e)
		{
			TTSObject.printTTSMesg(m_logger,Priority.ERROR, this.getClass().getName(), "getViolatingDatafiles()", "Cannot obtain database block size");
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}


		return TTSUtil.vector2String(violatingCacheSize);
	} /* End of getViolatingCacheSizes */

	/**
	 * getPlatformFromId()
	 * 
	 * Get platform for specified id
	 *
	 * @param   platformId platform ID
	 * @return   platform name
	 * @exception   SQLException
	 * 
	 */
	private static String getPlatformFromId(EMConnection conn, String platformId) throws SQLException
	{
		try
		{
			// A null or closed connection logs and returns null. A SQLException from isClosed is
			// ignored and the query is still attempted.
			if ((conn == null) || (conn.isClosed()))
			{
                TTSObject.printTTSMesg(m_logger,Priority.ERROR, "IntegrateTTSBean", "getPlatformFromId()", "Null or Closed Connection");
				return null;
			}
		}
		catch (SQLException e)
		{
		}

		PreparedStatement stmt = null;
		ResultSet rs = null;
		// "" is returned when no platform matches the id.
		String            platformName = "";
		try
		{
			stmt = conn.prepareStatement("select platform_name from v$transportable_platform where platform_id=?");

            stmt.setString(1, platformId);
			rs = stmt.executeQuery();

			if(rs.next())
			{
		        platformName = rs.getString(1);
				TTSObject.printTTSMesg(m_logger,Priority.DEBUG, "IntegrateTTSBean", "getPlatformFromId()", "platformName: "+ platformName);
			}
        } catch (SQLException e)
        {
			TTSObject.printTTSMesg(m_logger,Priority.ERROR, "IntegrateTTSBean", "getPlatformFromId()", e);
            // The error is logged and then rethrown to the caller.
            throw e;
        }
        finally
        {
			JDBCUtil.close(stmt, rs);
        }

		return platformName;
	}  /* End of getPlatformFromId */

	/**
	 * readDumpFileContents
	 * 
	 * Read dump file contents like users and tablespaces.
	 * 
	 * @exception Exception an exception occurs 
	 */
	public void readDumpFileContents() throws Exception
	{
    	// A 10g format dump is read through a Data Pump master-only job. Any other dump is read by
    	// running the import client and parsing its log.
    	if (m_ttsAttributes.dmpFileFormat10g)
        {
        	// This name is both the Data Pump job name and the name of its master table.
        	// readMasterTable and readCompatiblity query that table, and it is dropped afterwards.
        	String jobName = "IMPORT_" + IMPORT_TYPE_USER + "_" + m_integrateTTS.getJobID();
			readDatapumpClient(jobName);
        }
		else
		{
			readCLIClient();
		}

		// Copies of the vectors are stored, so later edits to the schema list leave m_dumpfileInfo
		// unchanged.
		m_ttsAttributes.sourceSchemaName = new Vector(m_dumpfileInfo.users);
		m_ttsAttributes.tablespaces = TTSUtil.vector2String(m_dumpfileInfo.tablespaces);

		TTSObject.printTTSMesg(m_logger,Priority.DEBUG, this.getClass().getName(), "readDumpFileContents()", "m_dumpfileInfo: " + m_dumpfileInfo);
	}  /* End of readDumpFileContents() */

	/**
	 * readDatapumpClient
	 * 
	 * Read dump file using DataPump client
	 * 
	 * @param   jobName string name
	 * @exception   Exception
	 */
	private void readDatapumpClient(String jobName) throws Exception
	{
		// A fresh object is created before the reads so readMasterTable and readCompatiblity fill
		// in the same instance.
		m_dumpfileInfo = new DumpfileInfo();
	    try
		{
			// The directory object must exist before the job adds the dump file through
			// EM_TTS_DIR_OBJECT.
			createDirectoryObject();

			submitDatapumpJob(jobName);

			readMasterTable(jobName);

			readCompatiblity(jobName);
	    }
		finally
		{
			// The master table is dropped whether or not the reads succeeded. It only serves to
			// read the dump file contents.
			ImportBean.dropMasterTable(m_targetConn, jobName, false);
		}
	}  /* End of readDatapumpClient */

	/**
	 * submitDatapumpJob
	 * 
	 * @param   jobName string name
	 * @exception   Exception 
	 */
	private void submitDatapumpJob(String jobName) throws Exception
	{
		OracleCallableStatementDP ocs = null;
		OracleCallableStatementDP fileStmt = null;
		OracleCallableStatementDP paramStmt = null;
		OracleCallableStatementDP jobStmt = null;

	    try
		{
			// Open Import Job
			ocs = DatapumpPLSQLGenerator.openStmt(m_targetConn, IMPORT_OPERATION, "FULL", "", jobName, false);
			ocs.execute();
			String handle = ocs.getString(1);

			// With a null handle no file is added and no job is started, and no error is raised.
			// The later table reads then find nothing.
			if (handle != null)
			{
				// Add Dmp File to Job
				fileStmt = DatapumpPLSQLGenerator.addFileStmt(m_targetConn, Integer.parseInt(handle), m_ttsAttributes.dumpfileName, "EM_TTS_DIR_OBJECT", 1, false);
				fileStmt.execute();

				// MASTER_ONLY set to 1 makes the job load only its master table, so nothing from
				// the dump file is imported.
				paramStmt = DatapumpPLSQLGenerator.parameterStmt(m_targetConn, Integer.parseInt(handle), "MASTER_ONLY", 1, false);
				paramStmt.execute();

				// Waits for the COMPLETED state so the master table is fully populated before it
				// is queried.
				jobStmt = DatapumpPLSQLGenerator.startJobWaitJobStmt(m_targetConn, Integer.parseInt(handle), 0, "COMPLETED", false);
				jobStmt.execute();
			}
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{
			// Close errors are swallowed so they cannot replace an exception already thrown from
			// the try block.
			try
			{
			    if(ocs != null)
				{
					ocs.close();
				}
			    if(fileStmt != null)
				{
					fileStmt.close();
				}
			    if(paramStmt != null)
				{
					paramStmt.close();
				}
			    if(jobStmt != null)
				{
					jobStmt.close();
				}
		   }
		   catch (Exception ex)
		   {
		   }
	    }
	}  /* End of submitDatapumpJob */

	/**
	 * readCLIClient
	 * 
	 * Read dump file using CLI client.
	 * 
	 * @exception Exception an exception occurs 
	 */
	private void readCLIClient() throws Exception
	{
		ImportRead            ir = new ImportRead();
		String                targetUsername;
		String                targetPassword;
		String                hostUsername;
		String                hostPassword;
		String	              errMsg;

		m_integrateTTS.getTargetRole();
		hostUsername    = m_integrateTTS.getHostUserName();
		hostPassword    = m_integrateTTS.getHostPassword();

		PreparedStatement stmt = null;

		try
		{
			if ((m_targetConn == null) || (m_targetConn.isClosed()))
			{
				TTSObject.printTTSMesg(m_logger,Priority.ERROR, this.getClass().getName(), "readCLIClient()", "Null or Closed Connection");
			}
		}
		catch (SQLException e)
		{
		}

		m_integrateTTS.setOracleHome(m_integrateTTS.getTargetName());
		Vector    tablespace = new Vector();
		Vector    user  = new Vector();
		String    compatibility  = null;
		int       datafileCount = 0;

		// Run the import and read the contents of its log file.
		try {
			// Setup the properties needed by CLIClient.
			ir.init(m_integrateTTS.getRepositoryConnection(),
			                    m_integrateTTS.getTargetName(),
			                    m_integrateTTS.getTargetType(),
			                    hostUsername,
			                    hostPassword);

			// Double quotes in the user name are backslash-escaped for the import command, e.g.
			// a"b becomes a\"b.
			targetUsername = ExportBean.replace(m_integrateTTS.getTargetUserName(), "\"", "\\\"");
			targetPassword = m_integrateTTS.getTargetPassword();

			String dumpfilePath = ExportBean.getFullyQualifiedDir(m_ttsAttributes.dumpfileDir) + m_ttsAttributes.dumpfileName;

			ir.doImport(targetUsername, targetPassword, dumpfilePath, m_integrateTTS.getOracleHome(),
			            m_integrateTTS.getSid(), "SYSDBA", true, false);

			BufferedReader reader = ir.getLogFileContents();
        	if (null == reader)
        	{
				TTSObject.printTTSMesg(m_logger,Priority.ERROR, this.getClass().getName(), "readCLIClient",
				                  "No Output From Agent\n");
				// No dump file contents can be read without the import log.
				throw new Exception("No Output From Agent");
        	}

		    String line = "";
			while((line = reader.readLine()) != null)
			{
				line = line.trim();

				// check if we got an error
				if(line.startsWith("IMP-") || line.startsWith("ORA-"))
				{
					Object[] args = {line};
					MessageFormat  msgFmt = new MessageFormat(m_resourceBundle.getString("DUMPFILE_READ_ERROR"));
					errMsg = msgFmt.format(args);
					TTSObject.printTTSMesg(m_logger,Priority.ERROR, this.getClass().getName(), "readCLIClient","errMsg: "+errMsg);
					throw new Exception(errMsg);
				}

				// Tablespaces
				String name = null;
				// The marker only counts when other text precedes it on the line, since index 0 is
				// rejected.
				int beginIndex = line.indexOf("beginImpTablespace('");
				if(beginIndex > 0)
				{
					// For example "...beginImpTablespace('USERS',..." yields USERS. endLine > 0
					// rejects empty names.
					String beginLine = line.substring(beginIndex + "beginImpTablespace('".length());
					int endLine = beginLine.indexOf("'");
					if(endLine > 0)
					{
						name = beginLine.substring(0, endLine);
						if(name != null)
						{
							TTSObject.printTTSMesg(m_logger,Priority.DEBUG, this.getClass().getName(), "readCLIClient","Tablespace name: "+name);
							tablespace.addElement(name);
						}
					}
					continue;
				}

				// Users
				if((beginIndex = line.indexOf("checkUser('")) > 0)
				{
					name = null;

					if(beginIndex > 0)
					{
						String beginLine = line.substring(beginIndex + "checkUser('".length());
						int endLine = beginLine.indexOf("'");
						if(endLine > 0)
						{
							name = beginLine.substring(0, endLine);
							TTSObject.printTTSMesg(m_logger,Priority.DEBUG, this.getClass().getName(), "readCLIClient","User name: "+name);
					        if(name != null)
							{
								user.addElement(name);
							}
						}
					}
					continue;
				}

				// Compatibility
				if(compatibility == null)
				{
					if((beginIndex = line.indexOf("checkCompType('COMPATSG','")) > 0)
					{
						if(beginIndex > 0)
						{
							String beginLine = line.substring(beginIndex + "checkCompType('COMPATSG','".length());
							int endLine = beginLine.indexOf("'");
							if(endLine > 0)
							{
								compatibility = beginLine.substring(0, endLine);
								TTSObject.printTTSMesg(m_logger,Priority.DEBUG, this.getClass().getName(), "readCLIClient","compatibility: "+compatibility);
							}
						}
						continue;
					}
				}

				// Check how many Datafiles
				if((beginIndex = line.indexOf("checkDatafile(")) > 0)
				{
					datafileCount++;
				}
			}
		}
		catch(Exception e)
		{
			throw e;
		}

		// save the data read from the dumpfile
		m_dumpfileInfo = new DumpfileInfo();

		m_dumpfileInfo.users = new Vector(user);
		m_dumpfileInfo.tablespaces = new Vector(tablespace);
		m_dumpfileInfo.compatibility = compatibility;
		m_dumpfileInfo.datafilesCount = datafileCount;
	}  /* End of readCLIClient */

	/**
	 * readMasterTable
	 * 
	 * @param   jobName string name
 	 */
	private void readMasterTable(String jobName)
	{
		PreparedStatement stmt = null;
		ResultSet rs = null;
		String            sql  = null;
		Vector            tablespaces   = new Vector();
		Vector            users    = new Vector();

		try
		{
			if ((m_targetConn == null) || (m_targetConn.isClosed()))
			{
				TTSObject.printTTSMesg(m_logger,Priority.ERROR, this.getClass().getName(), "readTablespacesFromDumpfile()", "Null or Closed Connection");
				return;
			}
		}
		catch (SQLException e)
		{
		}

		try
		{
		    // Reads the distinct schemas of objects in the master table. Grant entries are
		    // excluded, so schemas that only appear in grants are left out.
		    sql = "select distinct object_schema from " + jobName +
			      " where (process_order > 0) and (processing_state = 'R')" +
			      " and object_type not in ('OBJECT_GRANT', 'ROLE_GRANT', 'SYSTEM_GRANT')";
			stmt = m_targetConn.prepareStatement(sql);
			rs = stmt.executeQuery();

			while(rs.next())
			{
		        String userName = rs.getString(1);
		        if(userName != null)
				{
					// if username is not all upper case, enclose it in double-quotes
					if(userName != userName.toUpperCase())
					{
						userName = "\"" + userName + "\"";
					}
					users.addElement(userName);
				}
			}
			TTSObject.printTTSMesg(m_logger,Priority.DEBUG, this.getClass().getName(), "readMasterTable()", "users: "+users);

		    // The first cursor is closed here because the finally block only closes the last
		    // statement and result set.
		    JDBCUtil.close(stmt, rs);

		    sql = "select object_tablespace from " + jobName + " where process_order=-75";

			stmt = m_targetConn.prepareStatement(sql);
			rs = stmt.executeQuery();

			while(rs.next())
			{
		        String tablespace = rs.getString(1);
		        if (tablespace != null)
				{
					tablespaces.addElement(tablespace);
				}
			}
			TTSObject.printTTSMesg(m_logger,Priority.DEBUG, this.getClass().getName(), "readMasterTable()", "Dumpfile Tablespaces: "+tablespaces);
        }
        catch (SQLException e)
        {
			TTSObject.printTTSMesg(m_logger,Priority.ERROR, this.getClass().getName(), "readMasterTable()", e);
        }
		finally
		{
			JDBCUtil.close(stmt, rs);
		}

		m_dumpfileInfo.users = new Vector(users);
		m_dumpfileInfo.tablespaces = new Vector(tablespaces);
	}  /* End of readMasterTable */

	/**
	 * readCompatiblity
	 * 
	 * @param   	jobName string name
	 */
	private void readCompatiblity(String jobName)
	{
		String            compatiblity = null;

		try
		{
			if ((m_targetConn == null) || (m_targetConn.isClosed()))
			{
				TTSObject.printTTSMesg(m_logger,Priority.ERROR, this.getClass().getName(), "readCompatiblity()", "Null or Closed Connection");
				return;
			}
		}
		catch (SQLException e)
		{
		}

		PreparedStatement stmt = null;
		ResultSet rs = null;
		// Only the first db_version row is used. If there is no row or the query fails,
		// compatibility is set to null.
		String sql = "select distinct(db_version) from " + jobName;

		try
		{
			stmt = m_targetConn.prepareStatement(sql);
			rs = stmt.executeQuery();

			if (rs.next())
			{
				compatiblity = rs.getString(1);
			}
		}
		catch (SQLException e)
		{
			TTSObject.printTTSMesg(m_logger,Priority.ERROR, this.getClass().getName(), "readCompatiblity()", e);
		}
		finally
		{
			JDBCUtil.close(stmt, rs);
		}

		m_dumpfileInfo.compatibility = compatiblity;
	}  /* End of readCompatiblity */

	/**
	 * getCompatibility
	 * 
	 * Returns the source database compatibility
	 * 
	 * @see     DumpfileInfo.compatibility
	 * @return   String - source database compatibility
	 */
	public String getCompatibility()
	{
		return m_dumpfileInfo.compatibility;
	}  /* End of getCompatibility */

	/**
	 * getTTSObject
	 * 
	 * Return the IntegrateTTSObject instance
	 * 
	 * @return   IntegrateTTSObject
	 */
	public IntegrateTTSObject getTTSObject()
	{
		return m_integrateTTS;
	}

	/**
	 * setTTSObject
	 * 
	 * Set the Generate TTS Object
	 * 
	 * @param    generateTTSObj IntegrateTTSObject input
	 */
	public void setTTSObject(IntegrateTTSObject generateTTSObj)
	{
		m_integrateTTS = generateTTSObj;
	}

	/**
	 * getDBHostCredsBean
	 * 
	 * Get the db host cred bean object
	 * 
	 * @param    pageInfo object
	 * @return   DBHostCredsBean
	 */
	public DBHostCredsBean getDBHostCredsBean(PageInfo pageInfo)
	{
		// Built once from the first pageInfo; later calls return the same bean and ignore their
		// argument.
		if (m_dbHostCredsBean == null)
		{
			m_dbHostCredsBean = new DBHostCredsBean(pageInfo, m_integrateTTS.getTargetName(), m_integrateTTS.getTargetType());
		}

		return m_dbHostCredsBean;
	}  /* End of getDBHostCredsBean */

	/**
	 * verifyIfExistsAtTarget
	 * 
	 * @param   	sql statement to execute 
	 * @return   Vector object
	 */
	private static Vector verifyIfExistsAtTarget(EMConnection conn, String sql)
	{
		// Runs the statement with no bind values.
		return verifyIfExistsAtTarget(conn, sql, new Vector());
	}  /* End of verifyIfExistsAtTarget */

	/**
	 * Builds a comma separated list of bind markers.
	 *
	 * @param   count number of markers
	 * @return  bind marker list
	 */
	private static String bindMarkers(int count)
	{
		// A count of 3 gives "?,?,?". A count of 0 gives "", which leaves an empty IN list.
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < count; i++)
		{
			if (i > 0)
			{
				sb.append(",");
			}
			sb.append("?");
		}
		return sb.toString();
	}

	/**
	 * verifyIfExistsAtTarget
	 * 
	 * @param   	sql statement to execute 
	 * @param   	values values bound to the statement in order
	 * @return   Vector object
	 */
	private static Vector verifyIfExistsAtTarget(EMConnection conn, String sql, Vector values)
	{
		try
		{
			// Returns null when the connection is null or closed.
			if ((conn == null) || (conn.isClosed()))
			{
				TTSObject.printTTSMesg(m_logger,Priority.ERROR, "IntegrateTTSBean", "verifyIfExistsAtTarget()", "Null or Closed Connection");
				return null;
			}
		}
		catch (SQLException e)
		{
		}

		PreparedStatement stmt = null;
		ResultSet rs          = null;
		Vector<String> existList = new Vector<String>();
			try
			{
			    stmt = conn.prepareStatement(sql);

			    for (int i = 0; i < values.size(); i++)
			    {
			        // Values are bound in order starting at index 1. String.valueOf turns a null
			        // element into "null".
			        stmt.setString(i + 1, String.valueOf(values.get(i)));
			    }

			    rs = stmt.executeQuery();

			    while(rs.next())
				{
		            String name = rs.getString(1);
		            if(name != null)
					{
						existList.add(name);
					}
				}
			}
			catch (SQLException e)
			{
				TTSObject.printTTSMesg(m_logger,Priority.ERROR, "IntegrateTTSBean", "verifyIfExistsAtTarget()", e);
			}
			finally
			{
				JDBCUtil.close(stmt, rs);
			}

		return existList;
	}  /* End of verifyIfExistsAtTarget */

	// Setters/Getters for Wizard properties

	/**
	 * setDumpFileName
	 * 
	 * @param   	string filename
	 */
	public void setDumpFileName(String dumpfile)
	{
		// getDumpFileName joins these two parts back with no separator, so the directory part must
		// keep its trailing separator.
		m_ttsAttributes.dumpfileDir = TTSObject.getDirFromFullPath(dumpfile);
		m_ttsAttributes.dumpfileName = TTSObject.getFileNameFromDir(dumpfile);
	}  /* End of setDumpFileName */

	/**
	 * getDumpFileName
	 * 
	 * @return   dump file name
	 */
	public String getDumpFileName()
	{
		return m_ttsAttributes.dumpfileDir + m_ttsAttributes.dumpfileName;
	}  /* End of getDumpFileName */

	/**
	 * setJobName
	 * 
	 * @param   	job name
	 */
	public void setJobName(String jobName)
	{
		// The job name is kept both in the database job object and in the wizard attributes.
		m_integrateTTS.setDBJobName(jobName);
		m_ttsAttributes.jobName = jobName;
	}  /* End of setJobName */

	/**
	 * getJobName
	 * 
	 * @return   job name
	 */
	public String getJobName()
	{
		return m_ttsAttributes.jobName;
	}  /* End of getJobName */

	/**
	 * setImpLogfile
	 * 
	 * @param   	log file name
	 */
	public void setImpLogfile(String impLogfile)
	{
		m_ttsAttributes.impLogfile = impLogfile;
	}  /* End of setImpLogfile */

	/**
	 * getImpLogfile
	 * 
	 * @return   log file name
	 */
	public String getImpLogfile()
	{
		return m_ttsAttributes.impLogfile;
	}  /* End of getImpLogfile */

	/**
	 * setMapUser
	 * 
	 * Remap schema flag
	 * 
	 * @param   	boolean flag
	 */
	public void setMapUser(boolean remapSchema)
	{
		m_ttsAttributes.remapSchema = remapSchema;
	}  /* End of setMapUser */

	/**
	 * getMapUser
	 * 
	 * Remap schema flag
	 * 
	 * @return   boolean flag
	 */
	public boolean getMapUser()
	{
		return m_ttsAttributes.remapSchema;
	}  /* End of getMapUser() */

	/**
	 * setAlterTablespaceRW
	 * 
	 * Set the Tablespaces read write option
	 * 
	 * @param   alterTablespaceRW boolean flag 
	 */
	public void setAlterTablespaceRW(boolean alterTablespaceRW)
	{
		m_ttsAttributes.alterTablespaceRW = alterTablespaceRW;
	}  /* End of setAlterTablespaceRW */

	/**
	 * isAlterTablespaceRW
	 * 
	 * Get the Tablespaces read write option.
	 * 
	 * @return   AlterTablespaceRW 	true or false
	 */
	public boolean isAlterTablespaceRW()
	{
		return m_ttsAttributes.alterTablespaceRW;
	}  /* End of isAlterTablespaceRW */

	/**
	 * getJobSummary
	 * 
	 * Get the Job Summary
	 * 
	 * @return   String summary instance
	 */
	public String getJobSummary()
	{
		return getTTSObject().getJobSummary();
	}  /* End of getJobSummary */


	/**
	 * getDatafileDestinationHeader
	 * 
	 * Get the Page title depending on conversion needed or not. 
	 * 
	 * @return
	 */
	public String getDatafileDestinationHeader()
	{
		String header = null;

		if (isConversionNeeded())
		{
			header  = m_resourceBundle.getString("CONVERSION_HEADER");
		}
		else
		{
			header  = m_resourceBundle.getString("DATAFILE_DESTINATION");
		}

		return header;
	}  /* End of getDatafileDestinationHeader */

	/**
	 * getDatafileDestinationText
	 * 
	 * Get the text depending on conversion needed or not. 
	 * 
	 * @return
	 */
	public String getDatafileDestinationText()
	{
		String text = null;

		if (isConversionNeeded())
		{
			text = m_resourceBundle.getString("INTEGRATE_CONVERSION_TEXT");
		}
		else
		{
			text = m_resourceBundle.getString("DATAFILE_COPY_TEXT");
		}

		return text;
	}  /* End of getDatafileDestinationText */

	/**
	 * getDatafileLocationHeader
	 * 
	 * Get the header text depending on conversion needed or not. 
	 * 
	 * @return
	 */
	public String getDatafileLocationHeader()
	{
		String text = null;

		if (isConversionNeeded())
		{
			text = m_resourceBundle.getString("DATAFILE_LOCATION_CONVERT_HEADER");
		}
		else
		{
			text = m_resourceBundle.getString("DATAFILE_LOCATION_HEADER");
		}

		return text;
	} /* End of getDatafileLocationHeader */

	/**
	 * m_directoryName 
	 */
	private String m_directoryName = null;

	/**
	 * 
	 * We need to set the copy datafile on Integrate attribute
	 * 
	 * @param   copyDatafileOnIntegrate string input COPY
	 * @see     ttsAttributes.copyDatafile
	 */
	public void setCopyDatafileOnIntegrate(String copyDatafileOnIntegrate)
	{
		// Only "COPY", in any case, enables copying. Any other value disables it, and null throws
		// NullPointerException.
		if (copyDatafileOnIntegrate.equalsIgnoreCase("COPY"))
			m_ttsAttributes.copyDatafile = true;
		else
		    m_ttsAttributes.copyDatafile = false;
	}  /* End of setCopyDatafileOnIntegrate */

	/**
	 * 
	 * To know if we need to copy datafiles on integration
	 * 
	 * @return   string COPY or DO_NOT_COPY
	 * @see     ttsAttributes.copyDatafile
	 */
	public String getCopyDatafileOnIntegrate()
	{
		if (m_ttsAttributes.copyDatafile)
		{
			return "COPY";
		}
		else
		{
		    return "DO_NOT_COPY";
		}
	}  /* End of getCopyDatafileOnIntegrate */

	/**
	 * getTrainLegend()
	 * 
	 * Returns the train that displays the wizard phase.
	 *
	 * @return    the names of the wizard phase
	 */
	public String[] getTrainLegend()
	{
		Vector<String> vec = new Vector<String>();

		String text;
		// The order of these entries is the order of the wizard steps.
		ResourceBundle rb = ResourceBundle.getBundle(TransportMsg.class.getName(), this.getLocale());

		text = rb.getString("FILES");
		vec.addElement(text);
		text = rb.getString("DATAFILE_DESTINATION");
		vec.addElement(text);
		text = rb.getString("OPTIONS");
		vec.addElement(text);
		text = rb.getString("SCHEDULE");
		vec.addElement(text);
		text = rb.getString("REVIEW");
		vec.addElement(text);

		String []legend = new String[vec.size()];
		vec.copyInto(legend);

		return legend;
	} /* End of getTrainLegend */

	/**
	 * getSchedulePageHeader
	 * 
	 * 
	 * @return header
	 */
	public String getSchedulePageHeader()
	{
		return m_resourceBundle.getString("TITLE_INTEGRATE_JOB_SCHEDULE");
	}  /* End of getSchedulePageHeader */

	/**
	 * getSummaryPageHeader
	 * 
	 * 
	 * @return summary
	 */
	public String getSummaryPageHeader()
	{
		return m_resourceBundle.getString("TITLE_INTEGRATE_JOB_REVIEW");
	}  /* End of getSummaryPageHeader */

	/**
	 * getOptionsPageTitle
	 * 
	 * @return   options page title
	 */
	public String getOptionsPageTitle()
	{
		return getPageTitle("TITLE_INTEGRATE_OPTIONS");
	}  /* End of getOptionsPageTitle() */

	/**
	 * getFilesPageTitle
	 * 
	 * @return   Title of the Files page
	 */
	public String getFilesPageTitle()
	{
		return getPageTitle("TITLE_INTEGRATE_FILES");
	}  /* End of getFilesPageTitle */

	/**
	 * getDatafileDestinationPageTitle
	 * 
	 * @return   Title of the DatafileDestination page
	 */
	public String getDatafileDestinationPageTitle()
	{
		return getPageTitle("TITLE_INTEGRATE_DATAFILE_DESTINATION");
	}  /* End of getDatafileDestinationPageTitle */

	/**
	 * getCreateDirPageTitle
	 * 
	 * @return   Title of the Create directories page
	 */
	public String getCreateDirPageTitle()
	{
		return getPageTitle("WARNING_TITLE_TEXT_INTEGRATE");
	}  /* End of getCreateDirPageTitle */

	/**
	 * getSchedulePageTitle
	 * 
	 * @return   Title of the Schedule page
	 */
	public String getSchedulePageTitle()
	{
		return getPageTitle("TITLE_INTEGRATE_JOB_SCHEDULE");
	}  /* End of getSchedulePageTitle */

	/**
	 * getSummaryPageTitle
	 * 
	 * @return   Title of the Summary page
	 */
	public String getSummaryPageTitle()
	{
		return getPageTitle("TITLE_INTEGRATE_JOB_REVIEW");
	}  /*  End of getSummaryPageTitle */

	/**
	 * getProcessingPageTitle
	 * 
	 * @return  Processing page title 
	 */
	public String getProcessingPageTitle()
	{
		// Any other processing type gets no title.
		if (m_processingType != null && m_processingType.equals("processRead"))
		{
			return getPageTitle("TITLE_INTEGRATE_READ_PROCESSING");
		}
		else if (m_processingType != null && m_processingType.equals("processCheckContainment"))
		{
			return getPageTitle("TITLE_CONTAINMENT_PROCESSING");
		}
		return null;
	}  /* End of getProcessingPageTitle */


	/**
	 * Contains information read from the dumpfile
	 *
	 * 
	 */
	private class DumpfileInfo
	{
		/**
		 * datafilesCount stays -1 unless the CLI read sets it; the Data Pump path never does.
		 */
		public Vector                 tablespaces = null;
		public Vector                 users = null;
		public String                 compatibility = "";
		public int                    datafilesCount = -1;

		public String toString()
		{
	    	StringBuffer sb = new StringBuffer();
	    	sb.append("Tablespaces: ");
	    	// Both vectors must be non-null for toString.
	    	for(int i=0; i<tablespaces.size(); i++)
			{
		    	sb.append(" TS["+i+"]: "+ (String)tablespaces.get(i));
			}
	    	sb.append(" Users: ");
	    	for(int i=0; i<users.size(); i++)
			{
		    	sb.append(" User["+i+"]: "+ (String)users.get(i));
			}
	    	sb.append(" compatibility: "+ compatibility + " datafilesCount: " + datafilesCount);
	    	return sb.toString();
	    }
	}

	/**
	 * Contains information read from the datafile headers
	 *
	 * 
	 */
	private class DatafileHeaderInfo
	{
		public String datafileName   = "";
		public String tablespaceName = "";
		public String blockSize      = "";

		public String toString()
		{
			return "datafileName: " + datafileName + " tablespaceName: " + tablespaceName + " blockSize: " + blockSize;
		}
	}

	//  Table building support
	/**
	 * getDatafileArrayList
	 * 
	 * Gets the array list that is used for building tables
	 * 
	 * @return
	 * @see     TTSAttributes.datafileArrayList
	 */
	public ArrayList getDatafileArrayList()
	{
		return m_ttsAttributes.datafileArrayList;
	}  /* End of getDatafileArrayList */

	/**
	 * getAddDatafileTableUI()
	 * 
	 * Return the AddDatafileTableUI object
	 * 
	 * @return   AddDatafileTableUI object
	 * @see     m_addDatafileTableUI 
	 */
	public AddDatafileTableUI getAddDatafileTableUI()
	{
		// The add and convert tables share one UI object. The data source type is switched on
		// every call, so the last getter called decides the table mode.
		if (m_addDatafileTableUI == null)
		{
			m_addDatafileTableUI        = new AddDatafileTableUI(getAddDatafileTableDS());
		}

		getAddDatafileTableDS().setDataSourceType(AddDatafileTableDS.ADD_DATAFILE_TABLE);
		return m_addDatafileTableUI;
	}  /* End of getAddDatafileTableUI */

	/**
	 * getConvertDatafileTableUI()
	 * 
	 * Return the AddDatafileTableUI object
	 * 
	 * @return   AddDatafileTableUI object
	 * @see     m_addDatafileTableUI 
	 */
	public AddDatafileTableUI getConvertDatafileTableUI()
	{
		if (m_addDatafileTableUI == null)
		{
			m_addDatafileTableUI        = new AddDatafileTableUI(getAddDatafileTableDS());
		}

		getAddDatafileTableDS().setDataSourceType(AddDatafileTableDS.CONVERT_DATAFILE_TABLE);
		return m_addDatafileTableUI;
	}  /* End of getConvertDatafileTableUI */

	/**
	 * populateFiles()
	 * 
	 * Lists the files of the directory that match the search criteria on the host
	 * and sets them as the source file names of the datafile table.
	 * 
	 */
	protected void populateFiles()
	{
		String dir = getDirFromDirectoryName();

		String search_criteria = getExtFromDirectoryName();

		// A blank pattern falls back to *.dbf.
		if (search_criteria == null || search_criteria.trim().equals(""))
		{
				search_criteria = DEFAULT_DATAFILE_EXTENSION;
		}

		Hashtable errors = new Hashtable();

		ArrayList files = RemoteBrowserData.getFilesinDir(m_integrateTTS.getRepConnection(),
									m_integrateTTS.getHostUserName(),
									m_integrateTTS.getHostPassword(),
									m_integrateTTS.getTargetName(),
									m_integrateTTS.getTargetType(),
									dir,
									search_criteria,
									errors,
									m_integrateTTS.getLocale());

		// Rows are set only if the datafile table UI has already been created.
		if (files != null && files.size() > 0 && m_addDatafileTableUI != null)
		{
			AddDatafileTableDS source = (AddDatafileTableDS)m_addDatafileTableUI.getTwoDDataSource();
			String[] fileNames = new String[files.size()];
			fileNames = (String[])(files.toArray(fileNames));
			source.setRows(fileNames, 0);
		}
	}  /* End of populateFiles */

	/**
	 * setDirectoryname
	 * 
	 * @param    directoryName string
	 * @see      m_directoryName
	 */
	public void setDirectoryName(String directoryName)
	{
		m_directoryName = directoryName;
	}  /* End of setDirectoryname */

	/**
	 * getDirectoryName
	 * 
	 * @return    directoryName string
	 * @see       m_directoryName
	 */
	public  String getDirectoryName()
	{
		return m_directoryName;
	}  /* End of getDirectoryName */

	/**
	 * getDirFromDirectoryName
	 * 
	 * @return   dir name
	 * @see     m_directoryName
	 */
	private String getDirFromDirectoryName()
	{
		if (m_directoryName == null)
		{
			return TTSObject.getDirFromFullPath(m_ttsAttributes.dumpfileName);
		}
		else
		{
			return TTSObject.getDirFromFullPath(m_directoryName);
		}

	}  /* End of getDirFromDirectoryName */

	/**
	 * getExtFromDirectoryName
	 * 
	 * @return   extension string
	 * @see     m_directoryName
	 */
	private String getExtFromDirectoryName()
	{
		if (m_directoryName == null)
		{
			return DEFAULT_DATAFILE_EXTENSION;
		}
		else
		{
			return TTSObject.getFileNameFromDir(m_directoryName);
		}

	}  /* End of getExtFromDirectoryName */

	/**
	 * getFileNames
	 * 
	 * gets File names 
	 * 
	 * @param    location string 
	 * @param    endsWith extension string
	 * @return   String file
	 */
	protected String[] getFileNames(String location, String endsWith)
	{
		File dir = new File(location);

		// Only list files whose lower-cased name ends with the given suffix.
		FileFilter ff = new FileFilter(endsWith);
		String [] files = dir.list(ff);

		// File.list returns null when location is not a readable directory; an empty array is
		// returned instead.
		if (files == null)
		{
			return new String[0];
		}

		for (int i=0; i<files.length; i++)
		{
			// The location is prefixed directly, so it must end with a separator.
			files[i] = location + files[i];
		}
	    return files;

	}  /* End of getFileNames */

	/**
	 * Class FileFilter
	 *
	 * 
	 */
	class FileFilter implements FilenameFilter
	{
		private String m_endsWith ;

		/**
		 * Constructor FileFilter
		 * 
		 * @param  endsWith string
		 * @see    m_endsWith
		 */
		public FileFilter(String endsWith)
		{
			m_endsWith = endsWith;
		}

		/**
		 * accept
		 * 
		 * @param    dir File
		 * @param    filename String
		 */
		public boolean accept(File dir, String filename)
		{
			// Only the file name is lower-cased, so endsWith must be given in lower case to match.
			if (filename.toLowerCase().endsWith(m_endsWith))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
	}  /* End of Class FileFilter */

	/**
	 * setFromToFileList
	 * 
	 * 
	 */
	public void setFromToFileList()
	{
		// Column 0 holds the source paths and column 1 the destination paths.
		String[] datafiles = getDatafilesFromArrayList(getDatafileArrayList(), 0);
		String[] newdatafiles = getDatafilesFromArrayList(getDatafileArrayList(),1);
		m_ttsAttributes.fromFileList = TTSUtil.stringArray2Vector(datafiles);
		m_ttsAttributes.toFileList = TTSUtil.stringArray2Vector(newdatafiles);
	}  /* End of setFromToFileList */


	/**
	 * isSysdba
	 *
	 * @return true if sysdba 
	 */
	private boolean isSysdba()
	{
		return (m_integrateTTS.getTargetRole().equalsIgnoreCase("sysdba"));
	}

	/**
	 * validateTTSGeneralPage
	 * 
	 * Checks the directory and import privileges of the target user
	 * 
	 * @param   errors object 
	 */
	public void validateTTSGeneralPage(Hashtable errors)
	{
		boolean isSysdba = isSysdba();

		// The create directory privilege is checked only for 10g or higher.
		if (m_integrateTTS.isDB10orHigher())
		{
			if (!hasCreateDirPrivilege(m_integrateTTS.getTargetConnection()))
			{
				Object[] args = new Object[1];
				args[0] = m_integrateTTS.getTargetUserName();

				ResourceBundle rb = ResourceBundle.getBundle(TransportMsg.class.getName(), getLocale());
				MessageFormat  msgFmt = new MessageFormat(rb.getString("VALIDATE_ERROR_NO_CREATE_DIR_PRIV"));
				String titleText = rb.getString("DIRECTORY_PRIVELEGE");
				errors.put(titleText, msgFmt.format(args));
			}
		}

		if (!ImportBean.initUserPrivilege(m_integrateTTS.getTargetConnection(),IMPORT_OPERATION, m_integrateTTS.isDB10orHigher()))
		{
			Object[] args = new Object[1];
			args[0] = m_integrateTTS.getTargetUserName();

			ResourceBundle rb = ResourceBundle.getBundle(TransportMsg.class.getName(), getLocale());
			MessageFormat  msgFmt = new MessageFormat(rb.getString("VALIDATE_ERROR_NO_IMPORT_FULL_DB_PRIV"));
			String titleText = rb.getString("IMPORT_PRIVELEGE");
			errors.put(titleText, msgFmt.format(args));
		}
		// The privileged flag comes from the shared validation in the base class.
		m_ttsAttributes.privilegedUser = validateTTSGeneralPage(m_integrateTTS.getRepConnection(),
							m_integrateTTS.getTargetConnection(),
							m_integrateTTS.getTargetName(),
			           		m_integrateTTS.getTargetType(),
			           		m_integrateTTS.getHostUserName(),
			           		m_integrateTTS.getHostPassword(),
			           		getLocale(),
			           		m_integrateTTS.getTargetUserName(),
			           		errors,
			           		IMPORT_OPERATION,
			           		m_integrateTTS.isDB10orHigher(),
			           		isSysdba);
	}

	/**
	 * validateFilesPage
	 * 
	 * Validate file page
	 * 
	 * @param  errors object
	 */
	public void validateFilesPage(Hashtable errors)
	{

		String[] datafiles = getDatafilesFromArrayList(getDatafileArrayList(), 0);

		String[] fileSizes = ValidateTTS.validateIntegrateFilesPage(m_integrateTTS.getRepConnection(),
                                  m_integrateTTS.getTargetName(),
                                  m_integrateTTS.getTargetType(),
                                  m_integrateTTS.getHostUserName(),
                                  m_integrateTTS.getHostPassword(),
                                  getLocale(),
                                  errors,
                                  getDumpFileName(),
                                  datafiles,
                                  isOSM());

		// The total is reset on every validation so repeated visits do not accumulate.
		m_totalDiskSpace = new BigDecimal(0);

		if (fileSizes != null)
		{
			for (int i = 0; i < fileSizes.length; i++)
			{
				try
				{
					// Converts bytes to whole megabytes. divide(val, 0) keeps scale 0 and uses
					// rounding mode 0, which is ROUND_UP. So 1048577 bytes becomes 2 and 10485760
					// bytes becomes 10.
					BigDecimal fileSize = new BigDecimal(fileSizes[i]);
					BigDecimal val      = new BigDecimal(1024 * 1024);
					fileSize            = fileSize.divide(val, 0);
					fileSizes[i] = fileSize.toString();

					// Add the datafile size to the cumulative size of datafiles
					m_totalDiskSpace = m_totalDiskSpace.add(fileSize);
				}
				catch (Exception e)
				{
					TTSObject.printTTSMesg(m_logger,Priority.ERROR, this.getClass().getName(), "validateFilesPage", "Cannot add size for: "+
					              datafiles[i] + " size read : " + fileSizes[i] );
				}
			}

			// Column 2 of each row receives the size in megabytes.
			setDatafilesFromArrayList(fileSizes, 2);
		}
	}  /* End of validateFilesPage */

	/**
	 * setDatafilesFromArrayList
	 * 
	 * Stores the given values in the given column of the datafile rows.
	 * 
	 * @param   values string array
	 * @param   colIndex integer
	 */
	private void setDatafilesFromArrayList(String[] values, int colIndex)
	{
		ArrayList     datafileList = getDatafileArrayList();
		Object row[] = null;

		// The files page's check gives no values where it found no dump file name; rows beyond the
		// values, and a null entry, leave their cells unchanged.
		for(int rowIndex = 0; rowIndex < (datafileList.size()) && rowIndex < values.length; rowIndex++)
		{
			row = (Object[])datafileList.get(rowIndex);
			if(row != null && values[rowIndex] != null)
			{
				row[colIndex] = values[rowIndex];
			}
		}
	}  /* End of setDatafilesFromArrayList */

	/**
	 * validateCopyDatafilePage()
	 * 
	 * We should check here the destination folders has correct Oracle directories or
	 * datafiles are already existing inside ASM
	 * 
	 * @param    errors object
	 */
	public void validateCopyDatafilePage(Hashtable errors)
	{
		// No disk group name is passed from this page.
		String    diskgroupName = null;
		Vector dirsToCreate = new Vector();
		String[] fileNames = getDatafilesFromArrayList(getDatafileArrayList(), 1);
		String[] fileSizes = getDatafilesFromArrayList(getDatafileArrayList(), 2);
		dirsToCreate = validateCopyDatafilePage(m_integrateTTS.getRepConnection(),
															m_integrateTTS.getTargetConnection(),
															m_integrateTTS.getTargetName(),
															m_integrateTTS.getTargetType(),
															m_integrateTTS.getHostUserName(),
					                           				m_integrateTTS.getHostPassword(),
					                           				getLocale(),
					                           				errors,
					                           				fileNames,
															fileSizes,
					                           				diskgroupName);
		m_ttsAttributes.dfDirsToCreate = TTSUtil.vector2String(dirsToCreate);
	}  /* End of validateCopyDatafilePage */

	/**
	 * validateConversionPage()
	 * 
	 * We should check here the destination folders have correct Oracle directories.
	 * 
	 * @param errors object
	 */
	public void validateConversionPage(Hashtable errors)
	{
		String[] fileNames = getDatafilesFromArrayList(getDatafileArrayList(), 1);
		String[] fileSizes = getDatafilesFromArrayList(getDatafileArrayList(), 2);
		Vector dirsToCreate = validateConversionPage(m_integrateTTS.getRepConnection(),
									m_integrateTTS.getTargetName(),
									m_integrateTTS.getTargetType(),
									m_integrateTTS.getHostUserName(),
									m_integrateTTS.getHostPassword(),
									getLocale(),
									errors,
									fileNames,
									fileSizes);
		m_ttsAttributes.dfDirsToCreate = TTSUtil.vector2String(dirsToCreate);
	}  /* End of validateConversionPage */

	/**
	 * checkIfSchemasExist()
	 * 
	 * Check if source schemas exist at destination
	 * 
	 * @param   errors object
	 */
	public void checkIfSchemasExist(Hashtable errors)
	{

        if(getUserList() == null || getUserList().isEmpty())
		{
			return;
		}

		// Names also present in sourceSchemaName are neither queried nor reported as missing. Only
		// the rest are looked up in all_users.
		Vector checkSchema = new Vector(getUserList());
		checkSchema.removeAll(m_ttsAttributes.sourceSchemaName);

		// Names are bound through markers rather than inlined, since they come from the dump file.
		String sql = "select username from all_users where username in (" + bindMarkers(checkSchema.size()) + ")";
		// with every name in sourceSchemaName none is left to look up (an empty IN list is no statement)
		Vector existList = checkSchema.isEmpty() ? new Vector() : verifyIfExistsAtTarget(m_integrateTTS.getTargetConnection(), sql, checkSchema);

		Vector missingSchema = new Vector(getUserList());
		existList.addAll(m_ttsAttributes.sourceSchemaName);
		missingSchema.removeAll(existList);

		if (!missingSchema.isEmpty())
		{
			Object[] args = new Object[1];
			args[0]  = TTSUtil.addQuotes(TTSUtil.vector2String(missingSchema));

			ResourceBundle rb = ResourceBundle.getBundle(TransportMsg.class.getName(), getLocale());
			MessageFormat  msgFmt = new MessageFormat(rb.getString("VALIDATE_ERROR_SCHEMAS_NOT_EXIST"));
			String msg = msgFmt.format(args);
			String titleText = rb.getString("DESTINATION_SCHEMA");
			errors.put(titleText, msg);
		}

	}  /* End of checkIfSchemasExist */

	/**
	 * checkIfTablespacesExist()
	 *
	 * @return string error msg 
	 */
	public String checkIfTablespacesExist()
	{
		String tablespaces = m_ttsAttributes.tablespaces;

		String errorMsg = null;

		if(tablespaces == null || tablespaces.trim().equals(""))
		{
			return null;
		}

		Vector tablespaceList = new Vector();
		// The comma separated list is split and trimmed, and blank entries are dropped.
		String[] names = tablespaces.split(",");
		for (int i = 0; i < names.length; i++)
		{
			String name = names[i].trim();
			if (name.length() > 0)
			{
				tablespaceList.add(name);
			}
		}

		String sql = "select tablespace_name from dba_tablespaces where tablespace_name in (" + bindMarkers(tablespaceList.size()) + ")";
		Vector existList = verifyIfExistsAtTarget(m_integrateTTS.getTargetConnection(), sql, tablespaceList);

		// Any tablespace from the dump file that already exists in the target is reported.
		if (!existList.isEmpty())
		{
			Object[] args = new Object[1];
			args[0] = TTSUtil.vector2String(existList);

			ResourceBundle rb = ResourceBundle.getBundle(TransportMsg.class.getName(), getLocale());
			MessageFormat  msgFmt = new MessageFormat(rb.getString("VALIDATE_ERROR_TS_ALREADY_EXIST"));
			errorMsg = msgFmt.format(args);
		}

		return errorMsg;
	}  /* End of checkIfTablespacesExist */

	/**
	 * validateOptionsPage
	 * 
	 * @param   errors object 
	 */
	public void validateOptionsPage(Hashtable errors)
	{
		checkIfSchemasExist(errors);
	}  /* End of validateOptionsPage */

	/**
	 * validateSchedulePage()
	 * 
	 * Validate the schedule page
	 * 
	 * @param   errors object
	 */
	public void validateSchedulePage(Hashtable errors)
	{

		// Validation of the schedule page is based on the current job name.
		validateSchedulePage(m_integrateTTS.getRepConnection(),
									m_integrateTTS.getTargetName(),
									m_integrateTTS.getTargetType(),
									m_integrateTTS.getHostUserName(),
									m_integrateTTS.getHostPassword(),
									getLocale(),
									errors,
									getJobName());
	}  /* End of validateSchedulePage */

	/**
	 * setConversionNeeded()
	 * We need to set the conversion needed property
	 * 
	 * @param   conversionFlag boolean input
	 * @see     m_ttsAttributes.convertDatafile
	 */
	public void setConversionNeeded(boolean conversionFlag)
	{
		m_ttsAttributes.convertDatafile = conversionFlag;
	}

	/**
	 * getOldDumpfile()
	 *
	 * @return	old dump file name
	 */
	public String getOldDumpfile()
	{
		return m_oldDumpfileName;
	}  /* End of getOldDumpfile */

	/**
	 * setOldDumpfile()
	 *
	 * @param   oldDumpfileName String
	 */
	public void setOldDumpfile(String oldDumpfileName)
	{
		m_oldDumpfileName = oldDumpfileName;
	}  /* End of setOldDumpfile */

	/**
	 * Wizard property UserMappingTableUI object
	 *
	 */
	private UserMappingTableUI m_userMappingTableUI = null;

	/**
	 * Wizard property UserMappingTableDS object
	 *
	 */
	private UserMappingTableDS m_userMappingTableDS = null;

	/**
	 * getUserMappingTableUI()
	 * 
	 * Return the UserMappingTableUI object
	 * 
	 * @return   UserMappingTableUI object
	 * @see     m_userMappingTableUI 
	 */
	public UserMappingTableUI getUserMappingTableUI()
	{
		if (m_userMappingTableUI == null)
		{
			// The new data source is not assigned to m_userMappingTableDS here. The type switch
			// below only applies once getUserMappingTableDS has stored it.
			UserMappingTableDS tableDS = new UserMappingTableDS(this);
			m_userMappingTableUI = new UserMappingTableUI(tableDS);
		}

		if (m_userMappingTableDS != null)
		{
			m_userMappingTableDS.setDataSourceType(UserMappingTableDS.REMAP_TABLE);
		}

		return m_userMappingTableUI;
	}  /* End of getUserMappingTableUI() */

	/**
	 * getSummaryUserMappingTableUI()
	 * 
	 * Return the UserMappingTableUI object
	 * 
	 * @return   UserMappingTableUI object
	 * @see     m_userMappingTableUI 
	 */
	public UserMappingTableUI getSummaryUserMappingTableUI()
	{
		if (m_userMappingTableUI == null)
		{
			UserMappingTableDS tableDS = new UserMappingTableDS(this);
			m_userMappingTableUI = new UserMappingTableUI(tableDS);
		}

		if (m_userMappingTableDS != null)
		{
			m_userMappingTableDS.setDataSourceType(UserMappingTableDS.SUMMARY_TABLE);
		}

		return m_userMappingTableUI;
	}  /* End of getSummaryUserMappingTableUI() */

	/**
	 * getUserMappingTableDS
	 * 
	 * @return   UserMappingTableDSobject
	 * @see     m_userMappingTableDS
	 */
	public UserMappingTableDS getUserMappingTableDS()
	{
		if (m_userMappingTableDS == null)
		{
			// The data source is taken from the table UI, so both always refer to the same
			// instance.
			m_userMappingTableDS = (UserMappingTableDS)getUserMappingTableUI().getTwoDDataSource();
		}

		return m_userMappingTableDS;
	} /* End of getUserMappingTableDS */

	/**
	 * isDB10orHigher()
	 * 
	 * Check if the db veriosn is 10 or higher
	 * 
	 * @return   true if the db is of version 10 or higher
	 */
	public boolean isDB10orHigher()
	{
		return m_integrateTTS.isDB10orHigher();
	}  /* End of isDB10orHigher */

	/**
	 * isDbLowerThan10g()
	 * 
	 * Check if the db veriosn is lower than 10
	 * 
	 * @return   true if the db is a verison less than 10
	 */
	public boolean isDbLowerThan10g()
	{
		return !m_integrateTTS.isDB10orHigher();
	}  /* End of isDbLowerThan10g */

	/**
	 * getTargetUserName
	 * 
	 * @return   Target user name
	 * @see     m_integrateTTS.getTargetUserName
	 */
	public String getTargetUserName()
	{
		return m_integrateTTS.getTargetUserName();
	}

	/**
	 * setSourceSchemaName()
	 * 
	 * setSourceSchemaName
	 * 
	 * @param   sourceSchemaName Vector input
	 * @see     m_ttsAttributes.sourceSchemaName
	 */
	public void setSourceSchemaName(Vector sourceSchemaName)
	{
		m_ttsAttributes.sourceSchemaName = sourceSchemaName;
	}

	/**
	 * getSourceSchemaName()
	 * 
	 * getSourceSchemaName
	 * 
	 * @return Vector object 
	 * @see     m_ttsAttributes.sourceSchemaName
	 */
	public Vector getSourceSchemaName()
	{
		return m_ttsAttributes.sourceSchemaName;
	}

	/**
	 * setDestinationSchemaName()
	 * 
	 * setDestinationSchemaName
	 * 
	 * @param   destinationSchemaName vector input
	 * @see     m_ttsAttributes.destinationSchemaName
	 */
	public void setDestinationSchemaName(Vector destinationSchemaName)
	{
		m_ttsAttributes.destinationSchemaName = destinationSchemaName;
	}

	/**
	 * getDestinationSchemaName()
	 * 
	 * getDestinationSchemaName
	 * 
	 * @return Vector object 
	 * @see     m_ttsAttributes.destinationSchemaName
	 */
	public Vector getDestinationSchemaName()
	{
		return m_ttsAttributes.destinationSchemaName;
	}  /* End of getDestinationSchemaName */

	/**
	 * getUserList()
	 * 
	 * Get list of users for remap schema UI.
	 * 
	 * @returns Vector object
	 * 
	 */
	public Vector getUserList()
	{
		return getUserList(false);
	}  /* End of getUserList() */


	/**
	 * getUserList()
	 * 
	 * Get list of users for remap schema UI.
	 * 
	 * @param   escape boolean input
	 * @returns Vector object
	 * 
	 */
	public Vector getUserList(boolean escape)
	{
		// Null until a dump file has been read.
		if(m_dumpfileInfo == null)
		{
			return null;
		}
		return m_dumpfileInfo.users;
	}  /* End of getUserList */

	/**
	 * getAvailableUsers()
	 * 
	 * Get list of all users in the target database.
	 *
	 * @returns Vector object
	 */
	public Vector getAvailableUsers()
	{
		Vector users = new Vector();
		PreparedStatement stmt = null;
		ResultSet result = null;

		try
		{
			// Users of the target, excluding the listed Oracle-supplied schemas.
			stmt = getTargetConnection().prepareStatement("select u.name username " +
		                                                  "from sys.user$ u " +
		                                                  "where u.type# = 1 " +
		                                                  "and u.name not in(" +
		                                                  "'CTXSYS', " +
		                                                  "'DBSNMP', " +
		                                                  "'DIP', " +
		                                                  "'DMSYS', " +
		                                                  "'EXFSYS', " +
		                                                  "'LBACSYS', " +
		                                                  "'MDSYS', " +
		                                                  "'ORDPLUGINS', " +
		                                                  "'ORDSYS', " +
		                                                  "'SI_INFORMTN_SCHEMA', " +
		                                                  "'SYS', " +
		                                                  "'XDB')");

			result = stmt.executeQuery();

			while ( result.next() )
			{
				String user = result.getString(1);
				AvailTableBean.Item item = CommonBean.newItem( user );
				users.addElement(item);
			}
		}
		catch (Exception e)
		{
			TTSObject.printTTSMesg(m_logger,Priority.ERROR, this.getClass().getName(), "getAvailableUsers()", e);
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}

		return users;
	}  /* End of getAvailableUsers */

	/**
	 * getProcessingThread()
	 * 
	 * Overrides the inherited method to return thread for this wizard
	 * 
	 * @return    Thread object
	 */
	protected Thread getProcessingThread()
	{
		// Both "processRead" and "submit" run the same read thread. Any other type gets no thread.
		if (getProcessingType().equals("processRead"))
		{
			return new Thread(new ProgressReadThread());
		}
		else if(getProcessingType().equals("submit"))
		{
			return new Thread(new ProgressReadThread());
		}
		else
		{
			return null;
		}
	} /* End of getProcessingThread */


	/**
	 * Class ProgressReadThread
	 *
	 * 
	 */
	private class ProgressReadThread implements Runnable
	{
		/**
		 * m_jobName For schedule processing.
		 */
		private String m_jobName = null;
		/**
		 * run()
		 */
		public void run()
		{
			try
			{
				// Populate the instance data only once.
				if (!m_bdataPopulated)
				{
					populateDataFromInstance();
					m_bdataPopulated = true;
				}

				// Read the datafile headers.
				readDatafileHeader();

	        	readDumpFileContents();

				// check the db_Nk_cache_size settings and whether the
				// tablespaces already exist in the target database
				m_error = checkDBnKCacheSize();

				String error  = checkIfTablespacesExist();

				// Both messages are concatenated with no separator when both are set. Otherwise
				// whichever one is non-null is kept.
				if ((error != null) && (m_error != null))
				{
					m_error = m_error + error;
				}
				else if (m_error == null)
				{
					m_error = error;
				}
				// The remap schema list is built only when neither check reported anything.
				if (m_error == null || m_error.trim().equals(""))
				{
					populateRemapSchemaList();
				}
            }
			catch (Exception e)
			{
				// Any failure in the steps above ends up as m_error, holding the exception's
				// message, or its toString form when there is none.
				TTSObject.printTTSMesg("ProgressReadThread: run(): " + e);
				m_error = (e.getMessage() != null) ? e.getMessage() : e.toString();
			}
			finally
			{
				// Processing is always marked done, even on failure, and the repository connection
				// is closed after that.
				setProcessingDone();

				m_integrateTTS.closeRepConnection();
			}
		}
	}  /* End of Class class ProgressReadThread */

	/**
	 * populateRemapSchemaList()
	 * 
	 * Method to set the values for the display table.
	 * 
	 */
	private void populateRemapSchemaList()
	{
		// Recreate the user mapping table data source every time.
		m_userMappingTableDS = null;
		// Because the field was cleared, this fetches the data source from the table UI again
		// before its user lists are refreshed.
		UserMappingTableDS userMappingTableDS = getUserMappingTableDS();
		userMappingTableDS.refreshUserLists();
		userMappingTableDS.setInitialDisplayList();

	}  /* End of populateRemapSchemaList() */

	/**
	 * isSourceSchemaPresent()
	 * 
	 * Check if thr user list is present.
	 * 
	 * @return    true if user list is present
	 */
	public boolean isSourceSchemaPresent()
	{
		if (getUserList().size() > 0)
		{
			return true;
		}

		return false;
	}  /* End of isSourceSchemaPresent() */

	/**
	 * getDefaultRemapSchemaMessg()
	 * 
	 * Get the emssage to be displayed in the remap page
	 * 
	 * @return   message accordingly.
	 */
	public String getDefaultRemapSchemaMessg()
	{
		if (isSourceSchemaPresent())
		{
			return m_resourceBundle.getString("NO_SCHEMAS_SELECTED");
		}
		else
		{
			return m_resourceBundle.getString("NO_SOURCE_SCHEMAS_PRESENT");
		}
	}  /* End of getDefaultRemapSchemaMessg() */


	/**
	 * getStatusPageTitle
	 * 
	 * 
	 * @return    title status page
	 */
	 public String getStatusPageTitle()
	 {
		String msg;
		// The title shows the target user name and the localized STATUS text.
		Object[] args = { m_integrateTTS.getTargetUserName(),
			ResourceBundle.getBundle(DBObjectMsg.class.getName(),
		getLocale()).getString("STATUS") };
		msg = MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName(),
		getLocale()).getString("TITLE_WITH_USER"),
		args);

		return msg;
	}  /* End of getStatusPageTitle */

	/**
	 * getPageTitle(String msgID)
	 * 
	 * Generic method to set page titles.
	 * 
	 * @param    msgID input
	 * @return   title String
	 */
	public String getPageTitle(String msgID)
	{
		String msg;
		// The title shows the target user name and the localized text for msgID.
		Object[] args = {m_integrateTTS.getTargetUserName(), m_resourceBundle.getString(msgID)};
		msg = MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.getName(),
		                               getLocale()).getString("TITLE_WITH_USER"),
		                               args);

		return msg;
	}
	/**
	 * main
	 * Does nothing.
	 * 
	 * @param   args String array
	 */
	public static void main(String[] args)
	{
	}


    public String getDmpFileFormat10gText()
    {
        if(m_integrateTTS.isDB10orHigher() && m_ttsAttributes.dmpFileFormat10g)
        {
        	return m_resourceBundle.getString("DUMP_FILE_FORMAT_CHOICE1");
        }
        else
        {
			return m_resourceBundle.getString("DUMP_FILE_FORMAT_CHOICE2");
        }        
    }
}
