/*
 * Collects the settings of a database import wizard and turns them into a job. Page setters write
 * an ImportAttributes object and, for the options the parameter generators read, a keyed Hashtable
 * with entries such as IMP_FILE or JOB_NAME. init must run first, because it creates the
 * attributes object that most members dereference and fills defaults from the target. Behaviour
 * forks on isDB10orHigher: older targets use the command-line import and a Perl script from
 * getJobScript, newer ones use Data Pump jobs, or queries over a database link in network mode.
 * The validate*Page methods map field names to localized errors.
 */
package oracle.sysman.emo.util.data;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.DBVerifyMsg;
import oracle.sysman.db.rsc.impexp.ExportMsg;
import oracle.sysman.db.rsc.impexp.ImportMsg;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Priority;

/**
 * Holds one wizard session's state. Besides the attributes object it keeps cached query results
 * (available users, tablespaces, datafiles, links) and table UIs, each built on first use and
 * reused afterwards.
 */
public class ImportBean extends CommonBean implements ImportConstants, SelTablespaces, UserMapping
{

    /**
     * Static console logger used only by main, through DBJobObject._printMesg; instance methods
     * log through the inherited m_logger instead.
     */
    private static EMLogger em_logger = new EMLogger("em.jobs");

    /**
     * Free text held for a progress page; nothing else in this class reads or changes it.
     */
    private String m_progressDescription = "";

    /**
     * getProgressDescription
     * @return the progress description
     */
    public String getProgressDescription()
    {
        return m_progressDescription;
    }

    public void setProgressDescription(String progressDescription)
    {
        m_progressDescription = progressDescription;
    }

    /**
     * Returned by getJobType. generateJobName uppercases it as a prefix, so a job ID of 000042
     * gives the name IMPORT000042.
     */
    private final String IMPORT_JOB_TYPE = "Import";

    /**
     * Serves both as the name of the first job parameter, whose value is the generated Perl
     * script, and as the script name returned by getScriptName.
     */
    private final String IMPORT_SCRIPT = "import_script";

    private final String IMPORT_EXEC_PATH = "/bin/imp";

    private final String COMMAND_TO_EXEC = " -help";

    /**
     * Holds every import option. It is null until init or reinit builds it, so any setter or
     * getter that reaches through it throws NullPointerException before then.
     */
    private ImportAttributes m_importAttributes;

    /**
     * Keyed copy of the options that ImportParameterGenerator receives alongside the attributes.
     * Only some setters write here (setConstraints does, setAnalyze does not). A key is absent
     * until its setter or initParameters has put it, which getJobScript tests with
     * containsKey("IMP_LOGFILE").
     */
    private Hashtable m_parameterList;

    /**
     * Starts true; only setAdvancedMode changes it.
     */
    private boolean m_advancedMode = true;

    //flag for user modification of the log file
    private boolean m_logModified = false;

    // SelTablespaces and SelTables Interfaces Variables

    private Vector m_availableUsers = null;

    /**
     * Filled only by setAvailableTables and null until then; getSchemasOfAvailableTables handles
     * the null by returning an empty vector.
     */
    private Vector m_availableTables = null;

    /**
     * Starts as an empty vector rather than null, so the size check in validateSelectTablesPage
     * works before any selection is made.
     */
    private Vector m_selectedTables = new Vector();

    /**
     * Lazy cache for getAvailableToTablespaces, where null means not yet loaded. Once loaded it is
     * kept, even when the query failed and left it empty.
     */
    private Vector m_availableToTablespaces = null;

    private Vector m_selectedUsers = new Vector();

    private Vector m_selectedTablespaces = new Vector();

    /**
     * Set only through setAvailableTablespaces; getAvailableTablespaces returns null before that.
     */
    private Vector m_availableTablespaces = null;

    /**
     * Lazy cache of the SYSTEM tablespace's datafile names, built by getAvailableDatafiles. As
     * with the tablespace cache, an empty array left by a failed query is kept.
     */
    private String[] m_availableDatafiles = null;

    /**
     * Each table UI below is built on first request by its getter, around a data source bound to
     * this bean. reinit discards only the files table, so that one is rebuilt from the fresh
     * attributes.
     */
    private FilesTableUI m_filesTableUI = null;

    private UserMappingTableUI m_userMappingTableUI = null;

    private AssociatedObjectsTableUI m_associatedObjectsTableUI = null;

    private FilterDataTableUI m_filterDataTableUI = null;

    private TablespaceMappingTableUI m_tablespaceMappingTableUI = null;

    private DatafileMappingTableUI m_datafileMappingTableUI = null;

    /**
     * Directory of the SYSTEM datafile, ending in its separator, found by initDefaultFilePath for
     * privileged users on pre-10 targets. Otherwise it stays empty, and the default file and log
     * names carry no path.
     */
    private String defaultFilePath = "";

    /**
     * Current wizard step; getSelectedIndex turns it into a zero-based index by subtracting one.
     */
    private int m_navValue = 0;

    private int m_navMaxValue = 0;

    /**
     * Link names from all_db_links in alphabetical order. Null until initDatabaseLinks succeeds,
     * and reset to null at the start of each reload.
     */
    private String[] m_allDatabaseLinks = null;

    /**
     * Selects link-based import instead of dump files. initParameters reads it, so it must be set
     * before init or reinit for the link list and flashback defaults to be loaded.
     */
    private boolean m_networkMode = false;

    /**
     * Text produced by the last successful estimateNow run.
     */
    private String m_estimateResult = "";

    /**
     * True only while estimateNow runs; its finally block clears it again.
     */
    private boolean m_estimateNow = false;

    /**
     * Static, so every instance shares one value. do10iDPValidation also requires a 10 or later
     * target before the page validators route dump and log checks through a Data Pump generator.
     */
    private static boolean m_do10iDPValidation = false;

    /**
     * Both conditions must hold. When the result is false, validateFilesPage and
     * validateOptionsPage fall through to their host-side directory checks.
     */
    protected boolean do10iDPValidation()
    {
        return (isDB10orHigher() && m_do10iDPValidation);
    }

    /**
     * Generator cached by validateFilesPage or validateOptionsPage when Data Pump validation is
     * on. getJobParameters then takes the job name from it, and validateDatapumpParameters reuses
     * it instead of building a new one.
     */
    private ImportParameterGenerator m_paramGen = null;

    /**
     * Long-style date format in the session locale, created by initParameters only in network
     * mode. getFlashbackTimeDateUS parses with it, so that call needs network-mode initialization
     * to have run.
     */
    private DateFormat m_dfLocale = null;

    /**
     * Fixed year-month-day pattern that getFlashbackTimeDateUS converts the locale date into,
     * whatever the user's locale.
     */
    private final SimpleDateFormat m_dfUS = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Copied from the connection at the end of init. It stays false until then, and also when init
     * threw before reaching that line.
     */
    private boolean m_isEnterpriseEdition = false;

    public boolean isEnterpriseEdition()
    {
        return m_isEnterpriseEdition;
    }

    public boolean isNotEnterpriseEdition()
    {
        return !isEnterpriseEdition();
    }

    /**
     * ImportBean	
     *	
     */
    public ImportBean()
	{
		// The parameter map exists from construction and survives reinit, so keys put earlier stay
		// in effect after the attributes are rebuilt.
		m_parameterList = new Hashtable();
		m_resourceBundle =
			ResourceBundle.getBundle(ImportMsg.class.getName(), getLocale());

	}

	/**
	 * Inits	
	 *	
	 * @param conn
	 * @param repConn  
	 */
	public void init(
		EMConnection conn,
		EMConnection repConn,
		String targetName,
		String targetType)
	{
		if (m_logger.isEnabledFor(Priority.INFO))
			m_logger.info("ImportBean: init method called");

		// Reloads the message bundle with the current locale, because error texts thrown by later
		// setters come from m_resourceBundle.
		m_resourceBundle =
			ResourceBundle.getBundle(ImportMsg.class.getName(), getLocale());

		try
		{
			// Runs before the attributes are built, because the following steps query the target
			// through the inherited getTargetConnection and version checks such as isDB10orHigher.
			super.initialize(conn, repConn, targetName, targetType);

			//check if it is a repeated job
			this.setCanRepeatJob(repConn, targetName, targetType);

			// A new attributes object discards the options of any earlier init; initParameters
			// then fills its defaults.
			m_importAttributes = new ImportAttributes(isDB10orHigher());

			this.initParameters();
		}

		catch (Exception e)
		{
			if (m_logger.isEnabledFor(Priority.ERROR))
				m_logger.error("ImportBean: init(): " + e);
			// Any failure becomes an IllegalStateException with the original as its cause. The
			// line after the block is then skipped, so m_isEnterpriseEdition keeps its previous
			// value.
			throw new IllegalStateException(e.getMessage(), e);
		}

		// Read from the connection passed in, not from a stored one.
		m_isEnterpriseEdition = conn.isEnterpriseEdition();
	}

    /**
     * Resets the wizard options without reconnecting. A new attributes object gets the defaults
     * again, while the parameter map, the selections, the caches and every table UI except the
     * files table keep their contents.
     */
    public void reinit()
    {
        m_importAttributes = new ImportAttributes(isDB10orHigher());
        this.initParameters();
        m_filesTableUI = null;
    }

    /**
     * Fills the defaults of a fresh attributes object. All steps sit in one try, so a failure
     * partway is only logged and leaves the later defaults unset instead of stopping init.
     */
    public void initParameters()
	{

        try
		{
            // The user/password pair is stored both in the attributes and under IMP_USERID, for
            // ImportParameterGenerator.
            m_importAttributes.userid = getTargetUserName() + "/" + getTargetPassword();
            m_parameterList.put("IMP_USERID", m_importAttributes.userid);

            // Pre-10 targets use host file paths; the path lookup, which queries v$datafile, runs
            // only for privileged users. Version 10 and later name files through directory
            // objects, and in network mode also load the database links.
            if (!isDB10orHigher())
			{
				if (isPrivilegedUser())
					initDefaultFilePath();
			}
			else
			{
                initDirectoryObjects(null, true);
                if (isNetworkMode())
					initDatabaseLinks(null);
            }
            // Version text and the 8.1.3 flag are read from the live target here, though
            // setVersion can replace the version later.
            m_importAttributes.version = getTargetConnection().getDBVersion();
            m_importAttributes.v813orHigher = isDB813orHigher();

			// Pre-10 example: with defaultFilePath "/u01/oradata/" the file becomes
			// "/u01/oradata/EXPDAT.DMP". Version 10 and later use the bare pattern "EXPDAT%U.DMP",
			// whose %U Data Pump expands into a numbered file series.
			String defaultFile = "EXPDAT.DMP";

			if (isDB10orHigher())
				defaultFile = "EXPDAT%U.DMP";
			else
				defaultFile = defaultFilePath + defaultFile;
				
			// The single default entry is written both as the comma-joined file string and as a
			// one-element list, matching what setImportFile would produce for it.
			m_importAttributes.file = defaultFile;

            m_importAttributes.importFileList = new Vector();
			m_importAttributes.importFileList.addElement(defaultFile);

            // The directory-object and maximum-size vectors run parallel to importFileList, index
            // for index. validateFilesPage and getSummaryImportFiles read them by file position,
            // so each starts with one entry to match the default file.
            if (isDB10orHigher())
			{
                m_importAttributes.fileDirectoryObject = new Vector();
                m_importAttributes.fileDirectoryObject.addElement(getDefaultDirObject());
                m_importAttributes.fileMaxSize = new Vector();
                // The size is kept as text, like the other per-file values.
                m_importAttributes.fileMaxSize.addElement("2048");
            }

            // On 10 and later defaultFilePath is still empty here, so the log name is plain
            // "IMPORT.LOG".
            m_importAttributes.logFileName = defaultFilePath + "IMPORT.LOG";
			m_parameterList.put("IMP_LOGFILE", defaultFilePath + "IMPORT.LOG");

			//network mode: initialize the flashback SCN and time
			if (isNetworkMode())
			{
				// Network mode defaults the flashback point to the target's current SCN. The
				// flashback date defaults to today, formatted in the locale's long date style,
				// which getFlashbackTimeDateUS later parses back.
				m_importAttributes.fbScn =
					ExportBean.initCurrentSCN(getTargetConnection());

				// The formatter is created once and kept for later parsing.
				if (m_dfLocale == null)
					m_dfLocale =
						DateFormat.getDateInstance(
							DateFormat.LONG,
							getLocale());

				Date now = new Date();
				m_fbTime_Date = m_dfLocale.format(now);
			}

			if (m_logger.isEnabledFor(Priority.DEBUG))
			{
				m_logger.debug("ImportBean: initParameters(): getTargetUserName : " + getTargetUserName());
				m_logger.debug("ImportBean: initParameters(): isPrivilegedUser" + isPrivilegedUser());
				m_logger.debug("ImportBean: initParameters(): Database dbVersion: " + m_importAttributes.version);
				m_logger.debug("ImportBean: initParameters(): DefaultFile: " + defaultFile);
				m_logger.debug("ImportBean: initParameters(): logFileName: " + m_importAttributes.logFileName);

			}
		}
		catch (Exception e)
		{
			// Logged and swallowed; the caller continues with whatever defaults were set before
			// the failure.
			if (m_logger.isEnabledFor(Priority.ERROR))
				m_logger.error("ImportBean: initParameters(): ", e);

		}

	}

    /**
     * Set default directory objects
     * @param defaultDirObject
     * @param initFlag
     */
    @Override
    protected void onSetDefaultDirObjects(String defaultDirObject, boolean initFlag)
    {
        // The log and SQL directory objects follow the new default on every call. The first dump
        // file's directory object changes only on an initializing call and only when the vector
        // exists; set(0, ...) then needs it to hold at least one entry.
        setLogDirectoryObject(defaultDirObject);
        setSqlDirectoryObject(defaultDirObject);

        if (initFlag && m_importAttributes.fileDirectoryObject != null)
            m_importAttributes.fileDirectoryObject.set(0, defaultDirObject);
    }

	/**
	 * initDefaultFilePath
	 * 
	 * Sets the default file path to the directory of the SYSTEM datafile.
	 */
	private void initDefaultFilePath()
	{
		// Keeps the directory part of the first SYSTEM datafile name, looking for a backslash
		// first and for a forward slash only when none is found. "C:\oradata\system01.dbf" gives
		// "C:\oradata\", "/u01/db/system01.dbf" gives "/u01/db/", and a name without separators
		// gives "".
		PreparedStatement stmt = null;
		ResultSet result = null;

		String path = "";

		try
		{
			getTargetConnection();
			stmt =
				getTargetConnection().prepareStatement(
					"select d.name FROM v$datafile d, v$tablespace t WHERE t.name = 'SYSTEM' "
						+ " and t.ts# = d.ts#");

			result = stmt.executeQuery();

			// Only the first row is used. With no rows, path stays "" and defaultFilePath is
			// cleared.
			if (result != null && result.next())
			{
				path = result.getString(1);
				if (path != null && !path.equals(""))
				{
					int index = path.lastIndexOf("\\");

					if (index == -1)
						index = path.lastIndexOf("/");

					if (index != -1)
						path = path.substring(0, index + 1);
					else
						path = "";
				}
			}

			// Reached only when no exception occurred; on failure the previous defaultFilePath is
			// kept.
			defaultFilePath = path;

		}
		catch (Exception e)
		{
			if (m_logger.isEnabledFor(Priority.ERROR))
				m_logger.error("ImportBean: initDefaultFileFath(): ", e);
		}

		finally
		{
			// Closes both objects in finally, so a failed query also releases them.
			JDBCUtil.close(stmt, result);
		}
	}

	/**
	 * Delegates with the current import type. setImportType clears the inherited m_allObjectTypes
	 * whenever the type changes.
	 */
	protected String[] getAllObjectTypes()
	{
        String importType = this.getImportType();

		return getAllObjectTypes(importType);
	}

	/**
	 * Reloads the link list and picks a default: the last link, in alphabetical order, whose name
	 * equals dbLinkName or starts with dbLinkName plus a dot, so "REMOTE" matches "REMOTE.WORLD".
	 * The comparison is case-sensitive. A null argument becomes "", which normally matches nothing
	 * and leaves no default link.
	 */
	public void initDatabaseLinks(String dbLinkName)
	{
		PreparedStatement stmt = null;
		ResultSet result = null;

		Vector linkList = new Vector();
		String links[] = new String[0];

		if (dbLinkName == null)
			dbLinkName = "";

		String dbLinkNameWithDot = dbLinkName + ".";
		String currentLink;
		// Cleared first, so a failed query leaves no stale list behind.
		m_allDatabaseLinks = null;

		String defaultDbLink = null;

		try
		{
			stmt =
				getTargetConnection().prepareStatement("SELECT db_link FROM all_db_links ORDER BY db_link");

			result = stmt.executeQuery();

			while (result.next())
			{
				currentLink = result.getString(1);
				if (currentLink.equals(dbLinkName)
					|| currentLink.startsWith(dbLinkNameWithDot))
					defaultDbLink = currentLink;

				linkList.addElement(currentLink);
				if (m_logger.isDebugEnabled())
				{

					m_logger.debug("Adding DB Link : " + currentLink);
				}
			}

			// toArray with an empty String[] returns a new array of the right size and type.
			m_allDatabaseLinks = (String[]) linkList.toArray(links);

		}
		catch (Exception e)
		{
			m_logger.error("initDatabaseLinks :", e);
		}

		finally
		{
			JDBCUtil.close(stmt, result);
			// Runs in finally, so the selected link is replaced even when the query failed, with
			// null if no link matched.
			setDatabaseLink(defaultDbLink);
		}
	}

	/**
	 * A link counts as valid when it is listed in all_db_links, answers a query on dual through
	 * the link, and reports a remote version of at least 10.0 from v$instance. Exceptions are
	 * logged, and the result reached so far is returned.
	 */
	public boolean isValidDatabaseLink(String linkname)
	{
		PreparedStatement stmt = null;
		ResultSet result = null;
		PreparedStatement stmt2 = null;
		ResultSet result2 = null;
		String sqlString = null;

		boolean validLink = false;

		// The name is appended to SQL text below, so it must first match an existing link through
		// isKnownDatabaseLink.
		if (linkname == null || !isKnownDatabaseLink(linkname))
			return validLink;

		try
		{
			sqlString = "select * from dual@" + linkname;

			stmt = getTargetConnection().prepareStatement(sqlString);
			result = stmt.executeQuery();

			if (result.next())
			{
				validLink = true;

				sqlString = "select version from v$instance@" + linkname;

				stmt2 = getTargetConnection().prepareStatement(sqlString);
				result2 = stmt2.executeQuery();

				if (result2.next())
				{
					String version = result2.getString(1);
					if (m_logger.isEnabledFor(Priority.DEBUG))
						m_logger.debug("ImportBean: isValidDatabaseLink(): Version: "
								+ version);

					// compareVersion is inherited; a remote version that compares below "10.0"
					// marks the link unusable.
					if (compareVersion(version, "10.0") < 0)
						validLink = false;
				}
			}
		}
		catch (Exception e)
		{
			if (m_logger.isEnabledFor(Priority.ERROR))
				m_logger.error("ImportBean: isValidDatabaseLink():" + e);
		}
		finally
		{
			JDBCUtil.close(stmt, result);
			JDBCUtil.close(stmt2, result2);
		}

		return validLink;
	}

	/**
	 * Matches, ignoring case, either the exact link name or a domain-qualified form: "remote"
	 * matches both "REMOTE" and "REMOTE.WORLD". A query failure is logged and treated as not
	 * found.
	 */
	private boolean isKnownDatabaseLink(String linkname)
	{
		if (linkname == null)
			return false;

		PreparedStatement stmt = null;
		ResultSet result = null;
		// Uppercasing the argument once lets the prefix test compare against the uppercased link
		// names.
		String name = linkname.toUpperCase();

		try
		{
			stmt = getTargetConnection().prepareStatement("SELECT db_link FROM all_db_links");
			result = stmt.executeQuery();

			while (result.next())
			{
				String link = result.getString(1);
				// Null link names from the view are skipped.
				if (link != null
					&& (link.equalsIgnoreCase(linkname) || link.toUpperCase().startsWith(name + ".")))
					return true;
			}
		}
		catch (Exception e)
		{
			if (m_logger.isEnabledFor(Priority.ERROR))
				m_logger.error("ImportBean: isKnownDatabaseLink():" + e);
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}

		return false;
	}

	/**
	 * getJobParameters	
	 *	
	 * @return Parameter[]  
	 * @throws Exception
	 */
	@Override
	public Parameter[] getJobParameters() throws Exception
	{
		// Builds the job parameter array in a fixed order: script, host username and password,
		// database username and password, RAC flag, role suffix, version flag, job name, and the
		// repeat_job slot. numParams must match the number of assignments below; one more
		// assignment would overflow the array.
		int i = 0;
		int numParams;
		numParams = 10;

		String role = getTargetRole();

		Parameter[] params = new Parameter[numParams];

		// The script is generated first. getJobScript can throw ImportValidateException, and then
		// no parameters are returned.
		params[i++] = new Parameter(IMPORT_SCRIPT, getJobScript());

		// set the rest of parameters
		params[i++] = new Parameter("host_username", getHostUserName());
		params[i++] = new Parameter("host_password", getHostPassword());

		// 4. db_username
		String dbUserName = getTargetUserName();
        // A quoted user name keeps its case, and its quotes are backslash-escaped for the script.
        // An unquoted name is uppercased, so "hr" becomes "HR".
        if (isEscaped(dbUserName))
            dbUserName = ExportBean.replace(dbUserName, "\"", "\\\"");
        else
            dbUserName = dbUserName.toUpperCase();

        params[i++] = new Parameter("db_username", dbUserName);
		// 5. db_password
		params[i++] = new Parameter("db_password", getTargetPassword());

		// 6. is_rac
		String racInstance =
			RacTargetUtil.isRacInstance(
				getRepConnection(),
				m_targetName,
				m_targetType);
		// RacTargetUtil returns an instance value or nothing; null or "" gives "false", anything
		// else "true".
		String isRac =
			((racInstance == null) || (racInstance.equals("")))
				? "false"
				: "true";
		params[i++] = new Parameter("is_rac", isRac);

		// 7. db_role_suffix
		params[i++] = new Parameter("db_role_suffix", role);

        // 8
        if(isDB10orHigher())
            params[i++] = new Parameter("db_10_or_higher", "true");
        else
            params[i++] = new Parameter("db_10_or_higher", "false");

        // Generates and stores a name when none is set yet, which uses a repository ID. A cached
        // validation generator then overrides it, so the job runs under the name it was validated
        // with.
        String jobName = getOrGenerateJobName();

        if(m_paramGen != null)
            jobName = m_paramGen.getJobName();
        //9
        params[i++] = new Parameter("job_name", jobName);
        
        //10
        params[i++] = new Parameter("repeat_job");

        // The last entry has no value. getLargeJobParameterName returns the same name, repeat_job,
        // and getLargeJobParameterValue supplies its content.
        return params;
    }

    public String getScriptName()
    {
        return IMPORT_SCRIPT;
    }

    /**
     * Also forms the prefix of generated job names.
     */
    @Override
    public String getJobType()
    {
        return IMPORT_JOB_TYPE;
    }

    /**
     * Asks ExportBean, using the host credentials, on each call; getJobScript calls it once per
     * script.
     */
    private boolean isWinPlatform()
    {
        return ExportBean.checkIfWinPlatform(getRepConnection(), m_targetName, m_targetType, getHostUserName(), getHostPassword(),
                        getLocale(), m_logger);
    }

    /**
     * Produces Perl assignments for the job. $oracle_home is written in single quotes in the
     * host's path style and $oracle_sid in double quotes; the command-line parameters, flags and
     * log file follow only for pre-10 targets, and versionSpecificParameters comes last. The
     * repeat-script flag is on during generation and is reset in finally, even when generation
     * throws.
     */
    public String getJobScript() throws ImportValidateException
    {
        StringBuffer script = new StringBuffer();
        String parameters = null;

        // generate script variables
        script.append("$oracle_home = '"
                + ExportBean.getOSSpecificOracleHome(m_oracleHome, this.isWinPlatform())
                + "';\n");
        script.append("$oracle_sid = \"" + m_sid + "\";\n");

        setGettingRepeatScript(true);
        String logFileName = null;
        logFileName = m_importAttributes.logFileName;
        try
		{
			// With log generation on, the name is kept only when IMP_LOGFILE was put and the name
			// is non-empty, and its backslashes become slashes: "C:\logs\IMPORT.LOG" gives
			// "C:/logs/IMPORT.LOG". Otherwise "" is written.
			if (m_importAttributes.generateLogFile)
			{
                if (m_parameterList.containsKey("IMP_LOGFILE") && logFileName != null && !logFileName.equals(""))
                    logFileName = logFileName.replace('\\', '/');
                else
                    logFileName = "";
			}
						    
			if (!isDB10orHigher())
				{
                // This call and the one in getParameterCommand differ only in the last flag, false
                // here and true there. The result is escaped for a double-quoted Perl string.
                parameters = getEscapedOutputForPerl
                    (ImportParameterGenerator.generateCommand(this, m_importAttributes, m_parameterList,
                                                                                        m_resourceBundle, false));
				script.append("$script = \"" + parameters + "\";\n");
				// Boolean fields are written as the text true or false.
				script.append("$smp_ignore = \"" + m_importAttributes.SMPIgnore + "\";\n");
				script.append("$generate_log = \"" + m_importAttributes.generateLogFile + "\";\n");
				script.append("$parse_errors = \"true\";\n");
				if (m_importAttributes.generateLogFile)
					script.append("$log_file_name = \"" + getEscapedOutputForPerl(logFileName) + "\";\n");
			}

			// Appended for every version; on 10 and later it is the only option content in the
			// script.
			script.append(versionSpecificParameters());

			if (m_logger.isEnabledFor(Priority.DEBUG))
				m_logger.debug("ImportBean: getJobScript(): " + script.toString());
		}
		finally
		{
			setGettingRepeatScript(false);
		}
        return script.toString();
    }

    /**
     *  Escape values as needed for perl.
     *  @param inputString parameter value string.
     *  @return an  <code>String</code> value 
     */
    private String getEscapedOutputForPerl(String inputString)
    {
        // Escapes text for a double-quoted Perl string in three passes: backslashes are doubled
        // first, then double quotes and dollar signs each get a backslash. Because of this order,
        // the backslashes added in the later passes are not doubled again; C:\x "a" $v comes out
        // as C:\\x \"a\" \$v.
        String outputString = "";

        String replacedQuote = ExportBean.replace(ExportBean.replace(inputString, "\\", "\\\\"),
                                                                                "\"", "\\\"");
        outputString = ExportBean.replace(replacedQuote, "$", "\\$");

        return outputString;
    }

    /**
     * Dumps the attributes' toString at DEBUG level only; submitDatapumpJob calls it before
     * building each generator.
     */
    public void showImportAttributes()
	{

        if (m_logger.isEnabledFor(Priority.DEBUG))
			m_logger.debug("**** ImportAttributes **** \n : " + m_importAttributes);

	}

	// Setting attributes

	/**
	 * setAnalyze	
	 *	
	 * @param analyze  
	 */

	public void setAnalyze(boolean analyze)
	{
		// Only the attributes are updated; this option has no key in the parameter map.
		m_importAttributes.analyze = analyze;
	}

	/**
	 * isAnalyze	
	 *	
	 * @return boolean  
	 */
	public boolean isAnalyze()
	{
		return m_importAttributes.analyze;
	}

	/**
	 * setBufferSize	
	 *	
	 * @param bufferSize  
	 */
	public void setBufferSize(long bufferSize)
	{
		// convert from KB to B
		long bufferSizeBytes = bufferSize * 1024;
		// The page gives kilobytes and the attributes hold bytes, so 64 becomes 65536. Only inputs
		// up to Long.MAX_VALUE / 1024 convert exactly.
		m_importAttributes.buffer = bufferSizeBytes;
	}

	/**
	 * getBufferSize	
	 *	
	 * @return long  
	 */

	public long getBufferSize()
	{
        // convert Bytes to KB
        long bufferKB = m_importAttributes.buffer / 1024;

        // Integer division rounds down, so a stored 1500 bytes reads back as 1.
        return bufferKB;
	}

	/**
	 * setCommit	
	 *	
	 * @param commit  
	 */
	public void setCommit(boolean commit)
	{
		m_importAttributes.commit = commit;
	}

	/**
	 * isCommit	
	 *	
	 * @return boolean  
	 */
	public boolean isCommit()
	{
		return m_importAttributes.commit;
	}

	/**
	 * setConstraints	
	 *	
	 * @param constraints  
	 */
	public void setConstraints(boolean constraints)
	{
		m_importAttributes.constraints = constraints;
		// Boxed into the parameter map for the generators, next to the attribute.
		m_parameterList.put("IMP_CONSTRAINTS", new Boolean(constraints));
	}

	/**
	 * isConstraints	
	 *	
	 * @return boolean  
	 */
	public boolean isConstraints()
	{
		return m_importAttributes.constraints;
	}

	/**
	 * setDestroy	
	 *	
	 * @param destroy  
	 */
	public void setDestroy(boolean destroy)
	{
		m_importAttributes.destroy = destroy;
        // Destroy also switches datafile overwriting; setOverwriteDataFiles on its own leaves
        // destroy unchanged.
        setOverwriteDataFiles(destroy);
    }

	/**
	 * isDestroy	
	 *	
	 * @return boolean  
	 */
	public boolean isDestroy()
	{
		return m_importAttributes.destroy;
	}

    /**
     * Joins the file names with commas and no trailing comma, so [a.dmp, b.dmp] becomes
     * "a.dmp,b.dmp" and an empty vector gives "". A null element appears as the text "null". Keeps
     * a separate copy of the list, and moves the log file next to the first dump file unless the
     * user set the log name or the name is empty.
     */
    public void setImportFile(Vector importFile)
    {
        StringBuffer files = new StringBuffer();
        Vector importFileList = new Vector();
        int count = 0;

        for (Enumeration importfile = importFile.elements(); importfile.hasMoreElements();)
        {
            count++;
            String currentFile = (String) importfile.nextElement();
            // The element count, not a separator check, identifies the last element.
            if (count == importFile.size())
                files.append(currentFile);
            else
                files.append(currentFile + ",");
            
            // every entry is kept once, a trailing empty one too
            importFileList.addElement(currentFile);
        }

        m_importAttributes.file = files.toString();
        m_importAttributes.importFileList = importFileList; 
        m_parameterList.put("IMP_FILE", files.toString());
        // Example: files "/exp/a.dmp,/exp/b.dmp" give the log "/exp/IMPORT.LOG", and a file with
        // no directory gives plain "IMPORT.LOG". logFileName must be non-null for the equals test.
        if (!m_logModified && !m_importAttributes.logFileName.equals(""))
        {
            String defaultPath = getFilePath(m_importAttributes.file);
            m_importAttributes.logFileName = defaultPath + "IMPORT.LOG";
        }
    }

    /**
     * getImportFile
     * 
     * @return Vector  
     */
    public Vector getImportFile()
    {
        // Returns the stored list itself, so a caller that changes it changes the import.
        return m_importAttributes.importFileList;
    }

    /**
     * setImportFileArray
     * @param dumpFileArray
     */
    public void setImportFileArray(String[] dumpFileArray)
    {
        // Routes through setImportFile, so the joined string, the map entry and the log path are
        // updated too. A null array throws NullPointerException.
        Vector dumpFileVector = new Vector();
        for (int i = 0; i < dumpFileArray.length; i++)
            dumpFileVector.addElement(dumpFileArray[i]);
        
        this.setImportFile(dumpFileVector);
	}

    /**
     * getImportFileArray	
     *	
     * @return String[]  
     */
    public String[] getImportFileArray()
    {
        // A zero-length String[] makes toArray allocate a correctly sized String array.
        String[] dumpFileList = new String[0];
        dumpFileList = (String[]) m_importAttributes.importFileList.toArray(dumpFileList);

        return dumpFileList;

    }

	/**
	 * setUser	
	 *	
	 * @param user  
	 */
	public void setUser(String user)
	{
		// In manual editing mode this holds a comma-separated user list, which getUserList splits.
		m_importAttributes.user = user;
	}

	/**
	 * getUser	
	 *	
	 * @return String  
	 */
	public String getUser()
	{
		return m_importAttributes.user;
	}

	/**
	 * setGrants	
	 *	
	 * @param grants  
	 */
	public void setGrants(boolean grants)
	{
		m_importAttributes.grants = grants;
		m_parameterList.put("IMP_GRANTS", new Boolean(grants));
	}

	/**
	 * isGrants	
	 *	
	 * @return boolean  
	 */
	public boolean isGrants()
	{
		return m_importAttributes.grants;
	}

	/**
	 * setIgnore	
	 *	
	 * @param ignore  
	 */
	public void setIgnore(boolean ignore)
	{
		m_importAttributes.ignore = ignore;
	}

	/**
	 * isIgnore	
	 *	
	 * @return boolean  
	 */
	public boolean isIgnore()
	{
		return m_importAttributes.ignore;
	}

	/**
	 * setIncrementalType	
	 *	
	 * @param incrementalType  
	 */
    public void setIncrementalType(String incrementalType) throws ImportValidateException
    {
        // Accepts SYSTEM, RESTORE or NONE in any case and stores the text as given. Any other text
        // throws with a localized message before anything is stored; a null argument throws
        // NullPointerException.
        if (!(incrementalType.equalsIgnoreCase("SYSTEM"))
                        && !(incrementalType.equalsIgnoreCase("RESTORE"))
                        && !(incrementalType.equalsIgnoreCase("NONE")))
        {
            String errMsg = m_resourceBundle.getString("INVALID_IMP_INCREMENTAL_TYPE_ERR");
            if (m_logger.isEnabledFor(Priority.ERROR))
                m_logger.error("ImportBean: setIncrementalType(): " + errMsg);

            throw new ImportValidateException(errMsg);
        }
        m_importAttributes.inctype = incrementalType;
        m_parameterList.put("IMP_INCTYPE", incrementalType);
	}

	/**
	 * getIncrementalType	
	 *	
	 * @return String  
	 */
	public String getIncrementalType()
	{
		return m_importAttributes.inctype;
	}

	/**
	 * setIndexes	
	 *	
	 * @param indexes  
	 */
	public void setIndexes(boolean indexes)
	{
		m_importAttributes.indexes = indexes;
		m_parameterList.put("IMP_INDEXES", new Boolean(indexes));
	}

	/**
	 * isIndexes	
	 *	
	 * @return boolean  
	 */
	public boolean isIndexes()
	{
		return m_importAttributes.indexes;
	}

    public void setIndexFile(String indexFile)
    {
        m_importAttributes.indexFile = indexFile;
        m_parameterList.put("IMP_INDEXFILE", indexFile);
    }

	/**
	 * getIndexFile	
	 *	
	 * @return String  
	 */
	public String getIndexFile()
	{
		return m_importAttributes.indexFile;
	}

	/**
	 * setLogFileName	
	 *	
	 * @param logFileName  
	 */

	public void setLogFileName(String logFileName)
	{
		// Marks the log name as chosen by the user, so later setImportFile calls stop moving it
		// next to the dump file. Nothing in this class clears the mark, reinit included.
		m_importAttributes.logFileName = logFileName;
		m_parameterList.put("IMP_LOGFILE", logFileName);

		// the file is modified
		m_logModified = true;
	}

	/**
	 * getLogFileName	
	 *	
	 * @return String  
	 */
	public String getLogFileName()
	{
		return m_importAttributes.logFileName;
	}

	/**
	 * setGenerateLogFile	
	 *	
	 *	
	 */
	public void setGenerateLogFile(boolean generateLogFile)
	{
		m_importAttributes.generateLogFile = generateLogFile;
	}

	/**
	 * isGenerateLogFile	
	 *	
	 * @return boolean  
	 */
	public boolean isGenerateLogFile()
	{
		return m_importAttributes.generateLogFile;
	}

	/**
	 * setParameterFile	
	 *	
	 * @param parameterFile  
	 */
	public void setParameterFile(String parameterFile)
	{
		m_importAttributes.parfile = parameterFile;
		m_parameterList.put("IMP_PARFILE", parameterFile);
	}

	/**
	 * getParameterFile	
	 *	
	 * @return String  
	 */
	public String getParameterFile()
	{
		return m_importAttributes.parfile;
	}

	/**
	 * setRecalculateStatistics	
	 *	
	 * @param recalculateStatitics  
	 */
	public void setRecalculateStatistics(boolean recalculateStatitics)
	{
		m_importAttributes.recalStatistics = recalculateStatitics;
	}

	/**
	 * isRecalculateStatistics	
	 *	
	 * @return boolean  
	 */
	public boolean isRecalculateStatistics()
	{
		return m_importAttributes.recalStatistics;
	}

	/**
	 * setRecordLength	
	 *	
	 * @param recordLength  
	 */
	public void setRecordLength(long recordLength)
	{
		// convert from KB to B
		long recordLengthBytes = recordLength * 1024;
		// Same kilobyte-to-byte conversion as the buffer size: 8 becomes 8192.
		m_importAttributes.recordLength = recordLengthBytes;
	}

	/**
	 * getRecordLength	
	 *	
	 * @return long  
	 */
	public long getRecordLength()
	{
		// convert Bytes to KB
		long recordLengthKB = m_importAttributes.recordLength / 1024;
		// Rounds down, like getBufferSize.
		return recordLengthKB;
	}

	/**
	 * setRows	
	 *	
	 * @param rows  
	 */
	public void setRows(boolean rows)
	{
		m_importAttributes.rows = rows;
		m_parameterList.put("IMP_ROWS", new Boolean(rows));
	}

	/**
	 * isRows	
	 *	
	 * @return boolean  
	 */
	public boolean isRows()
	{
		return m_importAttributes.rows;
	}

	/**
	 * setSkipUnusableIndexes	
	 *	
	 * @param sui  
	 */
	public void setSkipUnusableIndexes(boolean sui)
	{
		m_importAttributes.skipUnusableIndexes = sui;
	}

	/**
	 * isSkipUnusableIndexes	
	 *	
	 * @return boolean  
	 */
	public boolean isSkipUnusableIndexes()
	{
		return m_importAttributes.skipUnusableIndexes;
	}

	/**
	 * setTables	
	 *	
	 * @param tables  
	 */
	public void setTables(String tables)
	{
		// Comma-separated table list used in manual editing mode; getTableList splits it.
		m_importAttributes.tables = tables;
	}

	/**
	 * getTables	
	 *	
	 * @return String  
	 */
	public String getTables()
	{
		return m_importAttributes.tables;
	}

	/**
	 * setTableSelection	
	 *	
	 * @param tableSelection  
	 */
	public void setTableSelection(String tableSelection)
	{
		m_importAttributes.tableSelection = tableSelection;
	}

	/**
	 * getTableSelection	
	 *	
	 * @return String  
	 */
	public String getTableSelection()
	{
		return m_importAttributes.tableSelection;
	}

	/**
	 * setTOIDNoValidate	
	 *	
	 * @param toid  
	 */
	public void setTOIDNoValidate(String toid)
	{
		m_importAttributes.toid = toid;
	}

	/**
	 * getTOIDNoValidate	
	 *	
	 * @return String  
	 */
	public String getTOIDNoValidate()
	{
		return m_importAttributes.toid;
	}

	/**
	 * setTablespaces	
	 *	
	 * @param tablespaces  
	 */
	public void setTablespaces(Vector tablespaces)
	{
		// Copies the vector, so later changes to the caller's vector do not reach the attributes.
		m_importAttributes.tablespaces = new Vector(tablespaces);
	}

	/**
	 * getTablespaces	
	 *	
	 * @return Vector  
	 */
	public Vector getTablespaces()
	{
		return m_importAttributes.tablespaces;
	}

	/**
	 * setTransportableTablespace	
	 *	
	 * @param transportabletablespace  
	 */
	public void setTransportableTablespace(boolean transportabletablespace)
	{
		m_importAttributes.transportTablespace = transportabletablespace;
		// Boxed into the map under the transportable-tablespace key; setImportType calls this with
		// true for TRANSPORT_TABLESPACE.
		m_parameterList.put(
			"IMP_TRANSPORTABLE_TABLESPACE",
			new Boolean(transportabletablespace));
	}

    public boolean isEncryptionOption()
	{
		boolean encryptDataExists = false;

        try			
        {
	        if(isDB11107orHigher())
	         { 	
	            if (m_importAttributes.importType.equals("TABLESPACES"))
                   encryptDataExists  = isEncryptedDataInTables(getSelectedTablespaces()); 
	            else if (m_importAttributes.importType.equals("USER"))
                   encryptDataExists  = isEncryptedDataInTables(getSelectedUsers()); 
	            else if (m_importAttributes.importType.equals("TABLE"))
                   encryptDataExists  = isEncryptedDataInTables(getSelectedTables());
	         }
	         else
	            encryptDataExists = true;
	         
	         if (m_logger.isEnabledFor(Priority.DEBUG))
                 m_logger.debug("ImportBean: isEncryptionOption() returned: " + encryptDataExists);
	    }
        catch(Exception e)
        {
            if (m_logger.isEnabledFor(Priority.ERROR))
                m_logger.error("ImportBean: isEncryptionOption(): Exception" + e.getMessage());
            e.printStackTrace();
        }
        return encryptDataExists;
    }

    /**
     * Alias of isDB11107orHigher.
     */
    public boolean isDb11017orhigher()
    {
	  return isDB11107orHigher();
    }

    /**
     * getTransportableTablespace	
     *	
     * @return boolean  
     */
    public boolean getTransportableTablespace()
    {
        return m_importAttributes.transportTablespace;
    }

    /**
     * Joins the owners with commas, so {"A", "B"} becomes "A,B" and an empty array gives "". The
     * result is written both to the attributes and under IMP_TTS_OWNERS.
     */
    public void setTTS_OWNER(String[] owner)
	{
		StringBuffer tts_owner = new StringBuffer();

		for (int i = 0; i < owner.length; i++)
		{
			if (i == owner.length - 1)
				tts_owner.append(owner[i]);
			else
				tts_owner.append(owner[i] + ",");
		}
		m_importAttributes.TTSOwners = tts_owner.toString();
        m_parameterList.put("IMP_TTS_OWNERS", tts_owner.toString());
	}

	/**
	 * getTTS_OWNER	
	 *	
	 * @return String[]  
	 */
	public String[] getTTS_OWNER()
	{
		// StringTokenizer skips empty tokens, so "A,,B" gives {"A", "B"}. The token count is taken
		// before reading, so the array fits exactly. Spaces are kept, unlike in
		// parseStringToVector.
		StringTokenizer token = new StringTokenizer(m_importAttributes.TTSOwners, ",");
		int tokenCount = token.countTokens();
		String[] tts_owners = new String[tokenCount];
		int count = 0;
		while (token.hasMoreTokens())
			{
				tts_owners[count] = token.nextToken();
				count++;
			}

		return tts_owners;
	}

    public void setTTS_OWNERString(String ttsOwners)
    {
        // Stores the string as typed, without the splitting and rejoining of setTTS_OWNER.
        m_importAttributes.TTSOwners = ttsOwners;
        m_parameterList.put("IMP_TTS_OWNERS", ttsOwners);
    }

    public String getTTS_OWNERString()
   {
       return m_importAttributes.TTSOwners;
   }

   public void setOverwriteDataFiles(boolean overwrite)
    {
        m_importAttributes.dataFiles = overwrite;
    }

    public boolean isOverwriteDataFiles()
    {
        return m_importAttributes.dataFiles;
    }

	/**
	 * setImportType	
	 *	
	 * @param importType  
	 */
    public void setImportType(String importType) throws ImportValidateException
    {
        // Import types are matched case-sensitively, unlike the values in the other checked
        // setters. An unknown type throws with a localized message before any state changes, and
        // null throws NullPointerException.
        if (!(importType.equals("USER"))
            && !(importType.equals("TABLE"))
            && !(importType.equals("FULL"))
            && !(importType.equals("TABLESPACES"))
            && !(importType.equals("TRANSPORT_TABLESPACE")))
        {
            String errMsg = m_resourceBundle.getString("INVALID_IMP_IMPORT_TYPE_ERR");
            if (m_logger.isEnabledFor(Priority.ERROR))
                m_logger.error("ImportBean: setImportType(): " + errMsg);

            throw new ImportValidateException(errMsg);
	    }
		
		// changed import type
		if (!m_importAttributes.importType.equals(importType))
			{
			// On an actual change, the associated-object filter rows and the cached object-type
			// list are reset. Fetching the data source builds the associated-objects table UI if
			// it did not exist, so validateOptionsPage later finds it non-null.
			AssociatedObjectsTableDS associatedObjectsTableDS =
				getAssociatedObjectsTableDS();
			if (associatedObjectsTableDS != null)
				associatedObjectsTableDS.reset();

			m_allObjectTypes = null;
			}

        m_importAttributes.importType = importType;
        if (importType.equals("TRANSPORT_TABLESPACE"))
        {
            // Switching to another type later does not turn this flag off again.
            setTransportableTablespace(true);
        }
        m_parameterList.put("IMP_TYPE", importType);
	}

	/**
	 * getImportType	
	 *	
	 * @return String  
	 */
	public String getImportType()
	{
		return m_importAttributes.importType;
	}

	/**
	 * setVersion	
	 *	
	 * @param dbversion  
	 */
	public void setVersion(String dbversion)
	{
		// Overrides the version read from the target in initParameters.
		m_importAttributes.version = dbversion;
	}

	/**
	 * getVersion	
	 *	
	 * @return String  
	 */
	public String getVersion()
	{
		return m_importAttributes.version;
	}

	/**
	 * setAdvancedMode	
	 *	
	 * @param advanced  
	 */
    public void setAdvancedMode(boolean advanced)
    {
        m_advancedMode = advanced;
    }

    /**
     * setSMPIgnore	
     *	
     * @param SMPIgnore  
     */
    public void setSMPIgnore(boolean SMPIgnore)
    {
        // Written into the pre-10 script as $smp_ignore and shown by getSummaryFailJobs.
        m_importAttributes.SMPIgnore = SMPIgnore;
    }

    /**
     * getSMPIgnore	
     *	
     * @return boolean
     */
    public boolean getSMPIgnore()
    {
        return m_importAttributes.SMPIgnore;
    }


    /**
     * is813orHigher	
     *	
     * @return a boolean value
     */
    public boolean is813orHigher()
    {
        // Taken from the target in initParameters; false before that.
        return m_importAttributes.v813orHigher;
    }


    /**
     * isAdvancedMode	
     *	
     * @return boolean  
     */
    public boolean isAdvancedMode()
    {
        return m_advancedMode;
    }

    /**
     * setOtherParams	
     *	
     * @param otherParams  
     */
	public void setOtherParams(String otherParams)
	{
		m_importAttributes.otherParams = otherParams;
	}

	/**
	 * getOtherParams	
	 *	
	 * @return String  
	 */
	public String getOtherParams()
	{
		return m_importAttributes.otherParams;
	}

    /**
     * getParameterCommand	
     *	
     * @return String  
     */
    public String getParameterCommand() throws ImportValidateException, SQLException
    {
        // Pre-10: the command is generated with the flag set to true, stored in the attributes,
        // and every space turned into a newline, so each option shows on its own line. "file=a.dmp
        // log=b.log" becomes two lines, and a value that contains spaces is split as well. Later
        // versions return the Data Pump parameter text instead, which runs full validation.
        if (!isDB10orHigher())
        {
            m_importAttributes.parameterCommand = 
                ImportParameterGenerator.generateCommand(this, m_importAttributes, m_parameterList, m_resourceBundle,
                                                                true);
			
            // Parse the import command to allow it to be displayed
			// in the review page one option per line
            String paraList = m_importAttributes.parameterCommand;
            StringBuffer str_buffer = new StringBuffer();

			paraList = paraList.replace(' ','\n');
			return paraList;
		}
		else
			return getDatapumpParameters();
	}
	
	/**
	 * Switches the bean's repository connection to getRepositoryConnection, asks the superclass
	 * for the next ID, and left-pads it to six characters: 42 gives "000042". An ID longer than
	 * six digits is kept whole, because the pad length floors at zero.
	 */
	private String getJobID()
	{
		setRepConnection(getRepositoryConnection());
		// need to use repository connection to get an ID for export/import
		String idStr = "" + super.getNextID();
		// get the next
		String jobID = "000000";
		// format to 6 char ID
		jobID = jobID.substring(0, Math.max(0, 6 - idStr.length())) + idStr;
	
		return jobID;
		
	}

    /**
     * Repeat jobs skip validation. Otherwise a generator cached by page validation is validated
     * again, or a new one is built and validated under the current job name or a newly generated
     * one.
     */
    public void validateDatapumpParameters() throws ImportValidateException
    {
        if(isRepeatJob())
            return ;

        if(m_paramGen != null)
            m_paramGen.validateUserParameters();
        else
            submitDatapumpJob(getOrGenerateJobName(), false, false);
    }

    public String getDatapumpParameters() throws ImportValidateException
    {
        // Print-only with no job name, but still fully validated because initOnly is false; any
        // failure comes back as ImportValidateException.
        ImportParameterGenerator paramGen = submitDatapumpJob(null, false, true);

        return paramGen.getParameters();
    }

    public ImportParameterGenerator submitDatapumpJob(String jobName) throws ImportValidateException
	{
        // Full validation, not print-only; the Data Pump read methods call this before they query
        // the job's tables.
        return submitDatapumpJob(jobName, false, false);
	}

    /**
     * Builds and initializes a generator from this bean and the parameter map. initOnly skips
     * validateUserParameters, so the page validators can run narrower dump or log checks on the
     * generator. Every exception, ImportValidateException included, is rethrown as a new
     * ImportValidateException that holds only the message.
     */
    private ImportParameterGenerator submitDatapumpJob(String jobName, boolean initOnly, boolean printOnly)
                    throws ImportValidateException
    {
        try
        {
            showImportAttributes();

            ImportParameterGenerator paramGen = new ImportParameterGenerator();
            paramGen.setPrintOnly(printOnly);

            if (jobName != null)
                paramGen.setJobName(jobName);

            paramGen.init(getTargetConnection(), this, m_parameterList);

            if (!initOnly)
                paramGen.validateUserParameters();
            
            return paramGen;
        }
        catch(Exception e)
		{
            if (m_logger.isEnabledFor(Priority.ERROR))
                m_logger.error("ImportBean: submitDatapumpJob(): Exception " + e);

            throw new ImportValidateException(e.getMessage());
        }
    }

    /**
     * Gives "SQL_FILE" plus the ID when a SQL file is to be generated; otherwise the job type plus
     * the ID, in upper case. ID 000042 yields SQL_FILE000042 or IMPORT000042. Each call consumes a
     * repository ID.
     */
    private String generateJobName()
    {
        String jobName = "";

        if (isGenerateSqlFile())
            jobName = "SQL_FILE" + getJobID();
        else
            jobName = (getJobType() + getJobID()).toUpperCase();

        return jobName;
    }

    /**
     * Runs an estimate-only validation under a job named ESTIMATE plus a new ID and keeps its text
     * result. The estimate flag is on only while this runs. The finally block calls
     * dropMasterTable for the job, with jobName still null if the ID lookup itself failed.
     */
    public void estimateNow() throws ImportValidateException
    {
        ImportParameterGenerator paramGen = null;
        String jobName = null;

        try
        {
            setEstimateNow(true);

            paramGen = new ImportParameterGenerator();

            jobName = "ESTIMATE" + getJobID();
            paramGen.setJobName(jobName);

            paramGen.init(getTargetConnection(), this, m_parameterList);

            paramGen.validateUserParameters();

            m_estimateResult = paramGen.getEstimateResult();
        }
        catch (Exception e)
        {
            if (m_logger.isEnabledFor(Priority.ERROR))
                m_logger.error("ImportBean: estimateNow(): Exception " + e);

            throw new ImportValidateException(e.getMessage());
        }
        finally
        {
            setEstimateNow(false);
            
            // cleanup from explicit dropping of job upon completion
            dropMasterTable(getTargetConnection(), jobName, false);
        }
    }

    public String getEstimateResult()
    {
        return m_estimateResult;
    }

    /**
     * setImportableObjects
     *
     * @param "objects"
     */
    public void setImportableObjects(String objects)
    {
        m_importAttributes.importableObjects = objects;
    }
    /**
     * getImportableObjects
     *
     * @return String
     */
    public String getImportableObjects()
    {
        return m_importAttributes.importableObjects;
    }

    public String getManualEditingMode()
    {
        return m_importAttributes.manualEditingMode;
    }

    public void setManualEditingMode(String manualEditingMode) throws ImportValidateException
    {
        // The mode "FULL" forces a full import. Any other mode turns a current FULL type back into
        // USER and leaves other types alone, so "YES" with type TABLE keeps TABLE. setImportType
        // may throw after the mode has already been stored.
        m_importAttributes.manualEditingMode = manualEditingMode;
        
        if (manualEditingMode.equals("FULL"))
            setImportType("FULL");
        else if (this.isTypeFull())
            setImportType("USER");
    }

    /**
     * getFilePath
     * 
     * @return String  
     */
    private String getFilePath(String filename)
    {
        // Returns the path of the first file in a comma-separated list. The part before the first
        // comma is trimmed, then cut after its last backslash, or after its last slash when there
        // is none. "/d1/a.dmp, /d2/b.dmp" gives "/d1/"; null, "" or a bare name give "".
        String path = "";
        String file = filename;

        if (file != null && !file.equals(""))
        {
            int commaIndex = file.indexOf(",");
            if (commaIndex != -1)
            {
                file = file.substring(0, commaIndex);
                file = file.trim();
            }

            int index = file.lastIndexOf("\\");

            if (index == -1)
                index = file.lastIndexOf("/");

            if (index != -1)
                path = file.substring(0, index + 1);
        }
        return path;
    }

    /**
     * setShowAdvancedOptions
     * @param advancedOptions
     */
    public void setShowAdvancedOptions(boolean advancedOptions)
    {
        m_importAttributes.showAdvancedOptions = advancedOptions;
    }

    /**
     * isShowAdvancedOptions
     * 
     * @return boolean  
     */
    public boolean isShowAdvancedOptions()
    {
        return m_importAttributes.showAdvancedOptions;
    }

    public void setReadImportFile(String readImportFile)
    {
        // new Boolean(String) is true only for "true" in any case; any other text, null included,
        // stores false.
        m_importAttributes.masterOnly = new Boolean(readImportFile);
	}

	public boolean getReadImportFile()
	{
		// Unboxes the stored flag; performDatapumpImportRead sets it to TRUE for the duration of a
		// read.
		return m_importAttributes.masterOnly.booleanValue();
	}

    /**
     * getAvailableUsers	
     *	
     * @return Vector  
     */
    public Vector getAvailableUsers()
    {
		// Cached list of user names as items. The query reruns whenever the cache is null or
		// empty, so an empty result or a failure is retried on the next call. The listed internal
		// schemas are left out, and a failure is logged and yields an empty list.
		Vector users = new Vector();
		PreparedStatement stmt = null;
		ResultSet result = null;

        if (m_availableUsers == null || m_availableUsers.isEmpty())
        {
            if (m_logger.isEnabledFor(Priority.INFO))
				m_logger.info("ImportBean: getAvailableUsers: getting available users");

			try
			{
				stmt =
					getTargetConnection().prepareStatement(
						"select u.name username from sys.user$ u "
							+ "where u.type# = 1 "
							+ "and u.name not in"
							+ "('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', "
							+ "'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB')");
				result = stmt.executeQuery();

                while (result.next())
				{
					String user = result.getString(1);
                    AvailTableBean.Item item = newItem(user);
                    users.addElement(item);
                }
            }
            catch (Exception e)
            {
                if (m_logger.isEnabledFor(Priority.ERROR))
                    m_logger.error("ImportBean: getAvailableUsers(): " + e);
            }
            finally
            {
                JDBCUtil.close(stmt, result);
            }

            // A copy is cached, so later changes to the local list cannot reach it.
            m_availableUsers = new Vector(users);
        }

        return m_availableUsers;
	}

    /**
     * setAvailableUsers
     * @param availableusers  
     */
    public void setAvailableUsers(Vector availableusers)
	{
		// Copies the caller's vector and logs the count at INFO level.
		m_availableUsers = new Vector(availableusers);

        if (m_logger.isEnabledFor(Priority.INFO))
		{
            m_logger.info("ImportBean: setAvailableUsers : Number of Users: "
					+ m_availableUsers.size());
		}
	}

    /**
     * getSelectedUsers
     * 
     * @return Vector  
     */
    public Vector getSelectedUsers()
    {
        // Returns the stored vector itself, not a copy.
        return m_selectedUsers;
	}

    /**
     * setSelectedUsers	
     *	
     * @param su  
     */
    public void setSelectedUsers(Vector su)
	{
		// Copies the argument, so later changes to it do not reach the selection.
		m_selectedUsers = new Vector(su);
	}

	/**
	 * refreshSelectedUsers	
	 *	
	 *	
	 */
	public void refreshSelectedUsers()
	{
		Vector users = new Vector(0);
		setSelectedUsers(users);
	}

    /**
     * getAvailableToTablespaces
     *
     * @return Vector  
     */
    public Vector getAvailableToTablespaces()
    {
		// Loads the target's tablespace names once. Privileged users read dba_tablespaces and
		// others user_tablespaces; both exclude SYSTEM and SYSAUX and sort by name. Unlike
		// getAvailableUsers, the cache is kept even when it is empty or the query failed, and its
		// elements are plain strings, not items.
		Vector tablespaces = new Vector();
		PreparedStatement stmt = null;
		ResultSet result = null;

        if (null == m_availableToTablespaces)
		{
            if (m_logger.isEnabledFor(Priority.INFO))
				m_logger.info("ImportBean: getAvailableToTablespaces: getting available tablespaces");

			try
			{
                if (isPrivilegedUser())
				{
					stmt = getTargetConnection().prepareStatement(
                // system tablespaces are excluded
						"SELECT tablespace_name FROM dba_tablespaces WHERE tablespace_name not in('SYSTEM','SYSAUX') "
						+ " order by tablespace_name");

				}
				else
				{
					stmt = getTargetConnection().prepareStatement(
                // system tablespaces are excluded
						"SELECT tablespace_name FROM user_tablespaces WHERE tablespace_name not in('SYSTEM','SYSAUX') "
						+ " order by tablespace_name");

				}

				result = stmt.executeQuery();

				while (result.next())
				{
					String tablespace = result.getString(1);
					tablespaces.addElement(tablespace);
                }

            }
            catch (Exception e)
            {
                if (m_logger.isEnabledFor(Priority.ERROR))
                    m_logger.error("ImportBean: getAvailableToTablespaces(): "
							+ e);
            }
            finally
            {
                JDBCUtil.close(stmt, result);
            }

            m_availableToTablespaces = new Vector(tablespaces);
        }

        return m_availableToTablespaces;
	}

    /**
     * setAvailableToTablespaces	
     *	
     * @param  availableToTablespaces
     */
    public void setAvailableToTablespaces(Vector availableToTablespaces)
	{
		m_availableToTablespaces = new Vector(availableToTablespaces);

        if (m_logger.isEnabledFor(Priority.INFO))
		{
			m_logger.info("ImportBean: setAvailableToTablespaces : Number of Tablespaces: "
					+ m_availableToTablespaces.size());
		}
	}

    /**
     * getAvailableTablespaces	
     *	
     * @return Vector  
     */
    public Vector getAvailableTablespaces()
	{
		return m_availableTablespaces;
	}

    /**
     * setAvailableTablespaces	
     *	
     * @param aft  
     */
    public void setAvailableTablespaces(Vector aft)
	{
		m_availableTablespaces = new Vector(aft);
	}

    /**
     * getSelectedTablespaces	
     *	
     * @return Vector  
     */
    public Vector getSelectedTablespaces()
	{
		return m_selectedTablespaces;
	}

    /**
     * setSelectedTablespaces
     *
     * @param sft
     */
    public void setSelectedTablespaces(Vector sft)
    {
        m_selectedTablespaces = new Vector(sft);
    }

    /**
     * refreshSelectedTablespaces
     *
     */
    public void refreshSelectedTablespaces()
    {
        Vector tablespaces = new Vector();
        setSelectedTablespaces(tablespaces);
    }

    /**
     * getAvailableTables	
     *	
     * @return Vector  
     */
    public Vector getAvailableTables()
	{
		return m_availableTables;
	}

    /**
     * setAvailableTables	
     *	
     * @param availabletables  
     */
    public void setAvailableTables(Vector availabletables)
	{
		m_availableTables = new Vector(availabletables);
        if (m_logger.isEnabledFor(Priority.INFO))
		{
			m_logger.info("ImportBean: setAvailableTables : Number of Tables: "
					+ m_availableTables.size());
		}
	}

    /**
     * getSelectedTables	
     *	
     * @return Vector  
     */
    public Vector getSelectedTables()
	{
		return m_selectedTables;
	}

    /**
     * setSelectedTables	
     *	
     * @param st	selected tables item list
     */
    public void setSelectedTables(Vector st)
    {
        // Copies the table selection and derives the distinct schemas, in first-seen order, as
        // items stored through setTableUsers: tables A.T1, A.T2 and B.T3 give the users A and B.
        // Every element must be an AvailTableBean.TableItem, or the cast throws
        // ClassCastException.
        if (m_logger.isEnabledFor(Priority.INFO))
        {
            m_logger.info("ImportBean: setSelectedTables : Number of Tables: " + st.size());
        }

        m_selectedTables = new Vector(st);

        // Extract the schemas and add them to the users to
        // differentiate user and table import since there is
        // no differentiation during display time
        Vector users = new Vector();
        // Names seen so far; testing against this list keeps each schema once.
        Vector seenUsers = new Vector();

        for (int i = 0; i < st.size(); i++)
        {
            AvailTableBean.TableItem tableItem = (AvailTableBean.TableItem) st.get(i);
            String user = tableItem.getSchema();
            if (!seenUsers.contains(user))
            {
                seenUsers.add(user);
                AvailTableBean.Item item = newItem(user);
                users.add(item);
            }
        }
        // Store the users as well since when generating the import command
        // the user is required in addition to the table
        setTableUsers(users);

    }

    /**
     * refreshSelectedTables	
     *	
     *
     */
    public void refreshSelectedTables()
    {
        // Clearing the tables through setSelectedTables also clears the derived table users.
        Vector tables = new Vector();
        setSelectedTables(tables);
    }

    /**
	 * getAvailableDatafiles	
	 *	
	 * @return String[]  
	 */
	public String[] getAvailableDatafiles()
	{
		// Lists all datafiles of the SYSTEM tablespace once and caches the array. The cache is
		// assigned after the finally block, so a failed query caches an empty array that later
		// calls return unchanged.
		Vector datafiles = new Vector();
		PreparedStatement stmt = null;
		ResultSet result = null;

        if (null == m_availableDatafiles)
		{
			try
			{
				stmt =
					getTargetConnection().prepareStatement(
						"select d.name FROM v$datafile d, v$tablespace t WHERE t.name = 'SYSTEM' "
							+ " and t.ts# = d.ts#");

				result = stmt.executeQuery();

				while (result.next())
				{
					datafiles.addElement(result.getString(1));
                }
            }
            catch (Exception e)
            {
                if (m_logger.isEnabledFor(Priority.ERROR))
                    m_logger.error("ImportBean: getAvailableDatafiles(): " + e);
            }
            finally
            {
                JDBCUtil.close(stmt, result);
            }

            m_availableDatafiles = new String[0];
            m_availableDatafiles = (String[]) datafiles.toArray(m_availableDatafiles);
        }

        return m_availableDatafiles;
    }

	/**
	  *Perform the import read of the 
	  *import file and return the unique collection 
	  *of tables, users or tablespaces in the file
	  * 
	  *@param targetDBName
	  *@param readType
	  *@return Vector
	  */
	public Vector performImportRead(String targetDBName, String readType)
		throws Exception
	{
		// Chooses one of three sources. Pre-10 targets run the command-line import against the
		// dump file; network mode queries across the selected database link; otherwise a Data Pump
		// job reads the dump. On the link path, readType USER or TABLESPACES picks those lists and
		// any other value returns tables. targetDBName is used only by the command-line path.
		if (!isDB10orHigher())
			return performCLIImportRead(targetDBName, readType);
        else if(isNetworkMode())
        {
            if (readType.equals("USER"))
                return getAvailUsersUsingDBLink();
            else if (readType.equals("TABLESPACES"))
                return getAvailTablespacesUsingDBLink();
            else
                return getAvailTablesUsingDBLink();
        }
        else
        {
            return performDatapumpImportRead(readType);
		}
	}

	/**
	 * Runs the command-line import on the host to list the dump's contents, then parses its log. A
	 * missing target connection is only logged. Any error lines reported by the log parser discard
	 * the output and raise a generic localized exception.
	 */
	private Vector performCLIImportRead(String targetDBName, String readType)
		throws Exception
	{
		ImportRead ir = new ImportRead();
		Vector output;
        String role = getTargetRole();

		String hostUsername = getHostUserName();
		String hostPassword = getHostPassword();

        if (getTargetConnection() == null)
			if (m_logger.isEnabledFor(Priority.ERROR))
                m_logger.error("ImportBean: performCLIImportRead(): "
							+ "Target Connection: NULL");

	
		// Must run before doImport, which receives m_oracleHome.
		setOracleHome(targetDBName);

		// call the init method of ImportRead
		String exportDumpFile = m_importAttributes.file;
		// Collects error lines from the log parser; they are checked after the try.
		Vector errors = new Vector();
		try
		{
			ir.init(getRepositoryConnection(), m_targetName, m_targetType, hostUsername, hostPassword);
            // Double quotes in the database user name are backslash-escaped as in
            // getJobParameters, but the case is left as given.
            String dbUserName = ExportBean.replace(getTargetUserName(), "\"", "\\\"");
            ir.doImport(
                dbUserName,
					getTargetPassword(),
					exportDumpFile,
					m_oracleHome,
					m_sid,
				    role);

			output = ir.readImportLogFile(readType, errors);

			// if the first entry has no schema, read again to fill it in
			if (output != null && !output.isEmpty())
			{
				Object obj = output.get(0);
				// When the first parsed entry has no schema, the import runs again with two extra
				// flags and its log is read in first-schema mode; replaceEmptySchema then patches
				// the original output. Errors from this second read go to a separate vector, which
				// is not checked.
				if(AvailTableBean.hasEmptySchema(obj))
				{
				    // rerun read import and generate the information for
                    // the first table

					ir.doImport(
					    dbUserName,
							getTargetPassword(),
					        exportDumpFile,
					        m_oracleHome,
					        m_sid,
						role, 
						false, 
						true);
					
					Vector newErrors = new Vector();
					Vector firstSchema = 
						ir.readImportLogFile(readType, newErrors, true);
					AvailTableBean.replaceEmptySchema(output, firstSchema);		
				}
			}
		}
		catch (Exception e)
		{
			throw e;
		}

		if (!errors.isEmpty())
		{
			String errMsg = m_resourceBundle.getString("INVALID_IMPORT_READ");

            if (m_logger.isEnabledFor(Priority.DEBUG))
                m_logger.debug("ImportBean: performImportRead: " + errMsg);

            throw new Exception(errMsg);
        }

		return output;

	}

    private Vector performDatapumpImportRead(String readType) throws Exception
    {
        // masterOnly is TRUE only while the read runs. finally resets it to FALSE even when the
        // read throws, so later job generation sees the normal value.
        setReadImportFile("TRUE");

        try
        {
            // TABLE and TABLESPACES have their own readers; every other read type lists users.
            if(readType.equals("TABLE"))
                return performDatapumpImportReadTable();
            else if(readType.equals("TABLESPACES"))
                return performDatapumpImportReadTablespace();
            else
                return performDatapumpImportReadUser();
        }
        finally
        {
            setReadImportFile("FALSE");
        }
    }

    private Vector performDatapumpImportReadUser() throws Exception
    {
        // Each read takes a fresh name, IMPORT_USER plus a new ID, so its tables are named apart
        // from those of any other job.
        String jobName = "IMPORT_USER" + getJobID();

        // The reader that follows queries a table or view named after this job, so the same name
        // is passed to both calls.
        submitDatapumpJob(jobName);

        // From 10.2 the job is read through a generated view; earlier targets query the job
        // table's rows directly.
        boolean useView = isDB102orHigher();

        Vector users = performDatapumpImportReadUser(getTargetConnection(), getTargetUserName(), jobName, useView);

        return users;
    }

    private Vector performDatapumpImportReadUser(EMConnection conn, String jobSchema, String jobName, boolean useView) throws Exception
    {
        // Returns null, not an empty vector, when no job name is given.
        if (jobName == null || jobName.equals(""))
            return null;

        String query = "";
        PreparedStatement stmt = null;
        ResultSet result = null;
        PreparedStatement stmt1 = null;
        ResultSet result1 = null;

        Vector output = new Vector();
        OracleCallableStatementDP viewStmt = null;
        OracleCallableStatementDP viewStmt1 = null;

        try
		{
            if (useView)
			{
                String viewName = jobName + "_VIEW";

                // The job schema follows the same rule as the database user name in
                // getJobParameters: a quoted name is unquoted with its case kept, and an unquoted
                // one is uppercased.
                if (isEscaped(jobSchema))
                    jobSchema = unescape(jobSchema);
                else
                    jobSchema = jobSchema.toUpperCase();
                
                viewStmt = DatapumpPLSQLGenerator.createJobNamedViewStmt(conn, jobSchema, jobName, viewName, false);

                viewStmt.execute();

                query = " SELECT distinct object_schema  FROM " + viewName
                                + " WHERE object_type NOT IN " + "('OBJECT_GRANT', 'ROLE_GRANT', 'SYSTEM_GRANT')";
                if (m_logger.isEnabledFor(Priority.DEBUG))
                {                    
                    m_logger.debug("performDatapumpImportReadUser: jobSchema" + jobSchema);
                    m_logger.debug("performDatapumpImportReadUser: jobName" + jobName);
                    m_logger.debug("performDatapumpImportReadUser: getTargetConnection" + getTargetConnection());
                    m_logger.debug("performDatapumpImportReadUser: getTargetConnection DB version" + getTargetConnection().getDBVersion());
                }

				if (isDB11107orHigher()) //11.1.0.7 and higher supported values
                {
                    viewStmt1 =
                        DatapumpPLSQLGenerator.createJobNamedEncryptionViewStmt(getTargetConnection(), jobSchema,
                                jobName, viewName, false);

                    viewStmt1.execute();
                }

            }
            else
			{
				// Without the view, filters on process_order and processing_state take its place
				// on the job table.
				query = new StringBuilder().append(" SELECT distinct object_schema  FROM ").append(jobName)
                                .append(" WHERE (process_order > 0) and (processing_state = 'R')")
                                .append(" AND object_type NOT IN ")
                                .append("('OBJECT_GRANT', 'ROLE_GRANT', 'SYSTEM_GRANT')").toString();

            }

            // A schema import cannot take a dump written in table or tablespace mode. The job_mode
            // in the row with process_order -1 is checked, and such a dump raises an exception
            // whose message is the key TABLE_MODE_SCHEMA_IMPORT_ERROR.
            if (isTypeUser())
            {
                String queryAllowed = "SELECT job_mode FROM " + jobName + " WHERE process_order = '-1'";
                stmt = conn.prepareStatement(queryAllowed);
                result = stmt.executeQuery();

                String exportMode = "";
                if (result.next())
                    exportMode = result.getString(1);

                // Closed here because stmt and result are reused for the main query below.
                JDBCUtil.close(stmt, result);

                if (exportMode.equals("TABLE") || exportMode.equals("TABLESPACE"))
                {
                    if (m_logger.isEnabledFor(Priority.DEBUG))
                    {
                        m_logger.error("ImportBean: performDatapumpImportReadUser(): "
                                        + "Schema type import of a Table or Tablespace export type dump "
                                        + "file set is not supported.");
                    }

                    throw new Exception("TABLE_MODE_SCHEMA_IMPORT_ERROR");
                }
            }

            stmt = conn.prepareStatement(query);
            result = stmt.executeQuery();

            while (result.next())
            {
                String userName = result.getString(1);
                // Null schema names are skipped.
                if (userName != null)
                {
                    AvailTableBean.Item item = newItem(userName);
                    output.addElement(item);
                }

            }
            
            // mark the schemas that contain encrypted data
            if (isDB11107orHigher()) //11.1.0.7 and higher supported values
            {
                query = " SELECT object_schema, object_long_name  FROM " + jobName + "_EV";
                stmt1 = getTargetConnection().prepareStatement(query);
                result1 = stmt1.executeQuery();
                while (result1.next())
                {
                    String userName = result1.getString(1);
                    String tableName = result1.getString(2);
                    if (m_logger.isEnabledFor(Priority.DEBUG))
                    {
                        m_logger.debug("performDatapumpImportReadUser: enc_view object_schema" + userName);
                        m_logger.debug("performDatapumpImportReadUser: enc_view object_long_name" + tableName);
                    }

                    // Flags, in place, every user item whose name equals the encrypted object's
                    // schema.
                    output = updateAvailTableBeans(output, userName, tableName);
                }
            }
        }
        catch (Exception e)
        {
            if (m_logger.isEnabledFor(Priority.ERROR))
                m_logger.error("ImportBean: performDatapumpImportReadUser(): " + e);
            throw e;
        }
        finally
        {
            JDBCUtil.close(stmt, result);
            JDBCUtil.close(stmt1, result1);

            if (viewStmt != null)
                viewStmt.close();
            if (viewStmt1 != null)
            viewStmt1.close();

            // Cleanup runs on success and on failure alike, after the statements are closed.
            dropMasterTable(conn, jobName, useView);
            
	    if (isDB11107orHigher()) //11.1.0.7 and higher supported values
            {
                dropEncryptionView(getTargetConnection(), jobName);
            }
        }
        return output;
    }

    /**
     * @throws Exception
     */
    private Vector performDatapumpImportReadTablespace() throws Exception
	{
        // Lists the tablespaces in the dump except SYSTEM and SYSAUX, sorted by name, as items,
        // and flags those that updateAvailTableBeans matches against the encryption view. The job
        // is submitted inside the try, so the finally block also runs its cleanup when submission
        // fails.
        String query = "";
        PreparedStatement stmt = null;
        ResultSet result = null;

        PreparedStatement stmt1 = null;
        ResultSet result1 = null;

        Vector output = new Vector();
        // The prefix IMPORT_TABLESPACE plus a new ID keeps this read's tables apart from those of
        // other jobs.
        String jobName = "IMPORT_TABLESPACE" + getJobID();
        OracleCallableStatementDP viewStmt = null;
        OracleCallableStatementDP viewStmt1 = null;
        boolean useView = isDB102orHigher();

        try
		{
            submitDatapumpJob(jobName);

            if (useView)
			{
                String viewName = jobName + "_VIEW";

                String jobSchema = getTargetUserName();
                if (isEscaped(jobSchema))
                    jobSchema = unescape(jobSchema);
                else
                    jobSchema = jobSchema.toUpperCase();
                
                viewStmt =
                    DatapumpPLSQLGenerator.createJobNamedViewStmt(getTargetConnection(), jobSchema, jobName, viewName,
                                    false);

                viewStmt.execute();

                query = new StringBuilder().append(" SELECT object_long_name  FROM ").append(viewName)
                                .append(" WHERE (object_type = 'TABLESPACE')")
                                .append(" and object_long_name not in('SYSTEM','SYSAUX')")
                                .append(" order by object_long_name").toString();

                if (m_logger.isEnabledFor(Priority.DEBUG))
                {
                    m_logger.debug("performDatapumpImportReadTablespace: jobSchema" + jobSchema);
                    m_logger.debug("performDatapumpImportReadTablespace: jobName" + jobName);
                    m_logger.debug("performDatapumpImportReadTablespace: getTargetConnection" + getTargetConnection());
                    m_logger.debug("performDatapumpImportReadTablespace: getTargetConnection DB version"
                                    + getTargetConnection().getDBVersion());
                }

                if(isDB11107orHigher())
                {
                    viewStmt1 =
                        DatapumpPLSQLGenerator.createJobNamedEncryptionViewStmt(getTargetConnection(), jobSchema,
                                        jobName, viewName, false);

                    viewStmt1.execute();
                }

            }
            else
			{
                query = new StringBuilder()
                .append(" SELECT object_name FROM ")
                .append(jobName)
                .append(" WHERE (process_order > 0)")
                .append(" and (object_type = 'TABLESPACE')")
                        .append(" and (processing_state = 'R')")
                                .append(" and object_name not in('SYSTEM','SYSAUX')")
                                .append(" order by object_name")
                .toString();
            }

            stmt = getTargetConnection().prepareStatement(query);
            result = stmt.executeQuery();

            while (result.next())
            {
                String tablespaceName = result.getString(1);
                if (tablespaceName != null)
                {
                    AvailTableBean.Item item = newItem(tablespaceName);
                    output.addElement(item);
                }

            }
            
            if (isDB11107orHigher())
            {
                query = " SELECT object_schema, object_long_name  FROM " + jobName + "_EV";

                stmt1 = getTargetConnection().prepareStatement(query);
                result1 = stmt1.executeQuery();
                while (result1.next())
                {
                    String object_schema = result1.getString(1);
                    String object_long_name = result1.getString(2);
                    if (m_logger.isEnabledFor(Priority.DEBUG))
                    {
                        m_logger.debug("performDatapumpImportReadTablespace: enc_view object_schema" + object_schema);
                        m_logger.debug("performDatapumpImportReadTablespace: enc_view object_long_name" + object_long_name);
                    }

                    // Compares the encrypted object's schema with the tablespace item names, as
                    // updateAvailTableBeans does for this import type.
                    output = updateAvailTableBeans(output, object_schema, object_long_name);
                }
            }
        }
        catch (Exception e)
        {
            if (m_logger.isEnabledFor(Priority.ERROR))
                m_logger.error("ImportBean: performDatapumpImportReadTablespace(): " + e);
            throw e;
        }
        finally
        {
            JDBCUtil.close(stmt, result);
            JDBCUtil.close(stmt1, result1);

            if (viewStmt != null)
                viewStmt.close();
            
            if (viewStmt1 != null)
            viewStmt1.close();

            dropMasterTable(getTargetConnection(), jobName, useView);

            if (isDB11107orHigher())
            {
                dropEncryptionView(getTargetConnection(), jobName);
            }
        }
        return output;
    }

    private Vector performDatapumpImportReadTable() throws Exception
	{
        String query = "";
        PreparedStatement stmt = null;
        ResultSet result = null;

        PreparedStatement stmt1 = null;
        ResultSet result1 = null;

        Vector output = new Vector();
        String jobName = "IMPORT_TABLE" + getJobID();

        OracleCallableStatementDP viewStmt = null;
        OracleCallableStatementDP viewStmt1 = null;
        boolean useView = isDB102orHigher();

        try
		{
			submitDatapumpJob(jobName);

            if (useView)
			{
                String viewName = jobName + "_VIEW";

                String jobSchema = getTargetUserName();
                if (isEscaped(jobSchema))
                    jobSchema = unescape(jobSchema);
                else
                    jobSchema = jobSchema.toUpperCase();
                
                viewStmt = DatapumpPLSQLGenerator.createJobNamedViewStmt(getTargetConnection(), jobSchema, jobName, viewName, false);

                viewStmt.execute();

                // The view supplies object_long_name, while the direct query reads object_name
                // from the job table.
                query = " SELECT object_schema, object_long_name  FROM " + viewName
                                + " WHERE (object_type = 'TABLE')";

                if (m_logger.isEnabledFor(Priority.DEBUG))
                {
                    m_logger.debug("jobSchema" + jobSchema);
                    m_logger.debug("jobName" + jobName);
                    m_logger.debug("getTargetConnection" + getTargetConnection());
                    m_logger.debug("getTargetConnection DB version" + getTargetConnection().getDBVersion());
                }
                
                if (isDB11107orHigher())
                {
                    viewStmt1 =
                        DatapumpPLSQLGenerator.createJobNamedEncryptionViewStmt(getTargetConnection(), jobSchema,
                                        jobName, viewName, false);

                    viewStmt1.execute();
                }

            }
            else
			{
                query = new StringBuilder().append(" SELECT object_schema, object_name FROM ").append(jobName)
                .append(" WHERE (process_order > 0)")
                .append(" and (object_type = 'TABLE')")
                        .append(" and (processing_state = 'R')").toString();
            }

            stmt = getTargetConnection().prepareStatement(query);
            result = stmt.executeQuery();

            while (result.next())
            {
                String userName = result.getString(1);
                String tableName = result.getString(2);
                // Rows missing either the schema or the table name are skipped.
                if (userName != null && tableName != null)
                {
                    AvailTableBean.TableItem item = newTableItem(userName, tableName);
                    output.addElement(item);
                }
            }

            if (isDB11107orHigher())
            {
                query = " SELECT object_schema, object_long_name  FROM " + jobName + "_EV";

                stmt1 = getTargetConnection().prepareStatement(query);
                result1 = stmt1.executeQuery();
                while (result1.next())
                {
                    String userName = result1.getString(1);
                    String tableName = result1.getString(2);
                    if (m_logger.isEnabledFor(Priority.DEBUG))
                    {
                        m_logger.debug("enc_view object_schema" + userName);
                        m_logger.debug("enc_view object_long_name" + tableName);
                    }

                    // Marks the item with the same schema and table.
                    output = updateAvailTableBeans(output, userName, tableName);
                }
            }

        }
        catch (Exception e)
        {
            if (m_logger.isEnabledFor(Priority.ERROR))
                m_logger.error("ImportBean: performDatapumpImportReadTable(): " + e);
            throw e;
        }
        finally
        {
            JDBCUtil.close(stmt, result);
            JDBCUtil.close(stmt1, result1);

            if (viewStmt != null)
                viewStmt.close();
            if (viewStmt1 != null)
            viewStmt1.close();

            dropMasterTable(getTargetConnection(), jobName, useView);

            if (isDB11107orHigher())
            {
                dropEncryptionView(getTargetConnection(), jobName);
            }
        }
        return output;
	}

    /**
     * Changes the items in place and returns the same vector. For TABLE imports, the item whose
     * schema and table both equal the row is flagged as having an encrypted column. For
     * TABLESPACES and USER imports, any item whose name equals userName is flagged as holding
     * encrypted data; other import types leave the items unchanged. Matching is exact and
     * case-sensitive.
     */
    private Vector updateAvailTableBeans(Vector output, String userName, String tableName) throws Exception
    {
        Iterator itr = output.iterator();

        // The expected element type depends on the import type, TableItem for TABLE and Item
        // otherwise; a mismatch throws ClassCastException.
        if (m_importAttributes.importType.equals("TABLE"))
        {
            while (itr.hasNext())
            {
                AvailTableBean.TableItem item = (AvailTableBean.TableItem) itr.next();
                if (m_logger.isEnabledFor(Priority.DEBUG))
                {
                    m_logger.debug("schema " + item.getSchema());
                    m_logger.debug("table" + item.getTable());
                    m_logger.debug("encrypted col" + item.getEncrptedCol());
                }
                if (item.getSchema().equals(userName) && item.getTable().equals(tableName))                    
                    item.setEncrptedCol(true);
                
            }
        }
        else if (m_importAttributes.importType.equals("TABLESPACES") || m_importAttributes.importType.equals("USER"))
        {
            while (itr.hasNext())
            {
                AvailTableBean.Item item = (AvailTableBean.Item) itr.next();
                if (m_logger.isEnabledFor(Priority.DEBUG))
                {
                    m_logger.debug("schema / tablespace " + item.getName()); 
                }
                if (item.getName().equals(userName))
                    item.setEncrptedDataPresent(true);
            }
        }

        return output;
    }

    /*
     * Returns true if any of the selected objects contains encrypted data.
     */
    private boolean isEncryptedDataInTables(Vector selectedObjects) throws Exception
    {
        Iterator itr = selectedObjects.iterator();
        boolean encryptedDataExists = false;

        // Stops at the first flagged item. For import types other than TABLE, TABLESPACES and USER
        // the answer is false without looking.
        if (m_importAttributes.importType.equals("TABLE"))
        {
            while (itr.hasNext())
            {
                AvailTableBean.TableItem item = (AvailTableBean.TableItem) itr.next();
                if (item.getEncrptedCol())
                {
                    if (m_logger.isEnabledFor(Priority.DEBUG))
                    {
                    m_logger.debug("EncryptedData found in Schema.Table :" + item.getSchema() + "." + item.getTable());
                    }
                    encryptedDataExists = true;
                    break;
                }
            }
        }else if ( m_importAttributes.importType.equals("TABLESPACES") || m_importAttributes.importType.equals("USER"))
        {
           while (itr.hasNext())
           { 
               AvailTableBean.Item item = (AvailTableBean.Item) itr.next();
               if (item.getEncrptedDataPresent())                    
               {
                    if (m_logger.isEnabledFor(Priority.DEBUG))
                    {
                        m_logger.debug("EncryptedData found in :" + item.getName()); 
                    }
                    encryptedDataExists = true;
                    break;
                }
            }

        }
        if (m_logger.isEnabledFor(Priority.DEBUG))
        {
            m_logger.debug("isEncryptedDataInTables returning ..." + encryptedDataExists);
        }
        return encryptedDataExists;
    }

    /**
     * get a list of available users using the the link
     * @return
     * @throws Exception
     */
    private Vector getAvailUsersUsingDBLink() throws Exception
	{
        // Lists the owners of objects on the linked database as items sorted by
        // TableComparator(0), excluding the internal schemas named in the query. The link must be
        // listed locally in all_db_links before its name goes into SQL; otherwise, and on any
        // query failure, the method logs and throws.
        Vector users = new Vector();

        PreparedStatement stmt = null;
        ResultSet result = null;

        try
        {
            if (m_logger.isEnabledFor(Priority.INFO))
                m_logger.info("ImportBean: getAvailUsersUsingDBLink(): getting available users");

            String currentLink = getDatabaseLink();
            if (!isKnownDatabaseLink(currentLink))
                throw new Exception(m_resourceBundle.getString("DATABASE_LINK_NOT_VALID"));

            // A count of 1 means DBA_USERS is visible through the link, so the full user view is
            // queried; otherwise only the link user's own row in user_users is read.
            String dbaView = "SELECT COUNT(*) FROM all_views@" + currentLink + " WHERE view_name = 'DBA_USERS'";

            stmt = getTargetConnection().prepareStatement(dbaView);

            result = stmt.executeQuery();

            boolean isPrived = false;
            if (result.next())
            {
                String count = result.getString(1);
                isPrived = count.equals("1");
            }
            // Closed early because stmt and result are reused for the second query.
            JDBCUtil.close(stmt, result);

            String getSchemaListUsingDBLink = "SELECT username FROM "
                + (isPrived ? "dba_users@" : "user_users@")
                + currentLink
				+ " WHERE exists (SELECT DISTINCT owner FROM all_objects@"
				+ currentLink
                + " WHERE owner NOT IN "
                + "('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', "
                + "'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') AND username = owner) "
				+ "ORDER BY username";

            stmt = getTargetConnection().prepareStatement(getSchemaListUsingDBLink);

            result = stmt.executeQuery();

            while (result.next())
            {
                String usr = result.getString(1);
                if (usr != null)
                {
                    AvailTableBean.Item item = newItem(usr);
                    users.addElement(item);
                }
            }
        }
        catch (Exception e)
        {
            if (m_logger.isEnabledFor(Priority.ERROR))
                m_logger.error("ImportBean: getAvailUsersUsingDBLink(): " + e.getMessage());
            throw e;
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }

        // The query already orders by name; the copy is sorted again with the comparator used for
        // the item tables.
        Vector sortVector = new Vector(users);
        Collections.sort(sortVector, new TableComparator(0));

        return sortVector;
    }

    /**
     * Same structure as the user list: a link check, a DBA_TABLESPACES visibility test that
     * chooses dba_tablespaces or user_tablespaces, SYSTEM and SYSAUX excluded, and a comparator
     * sort of the resulting items.
     */
    private Vector getAvailTablespacesUsingDBLink() throws Exception
    {
        Vector tablespaces = new Vector();

        PreparedStatement stmt = null;
        ResultSet result = null;

        try
        {
            if (m_logger.isEnabledFor(Priority.INFO))
                m_logger.info("ImportBean: getAvailTablespacesUsingDBLink(): getting available tablespaces");

            String currentLink = getDatabaseLink();
            if (!isKnownDatabaseLink(currentLink))
                throw new Exception(m_resourceBundle.getString("DATABASE_LINK_NOT_VALID"));

            String dbaView = "SELECT COUNT(*) FROM all_views@" + currentLink + " WHERE view_name = 'DBA_TABLESPACES'";

            stmt = getTargetConnection().prepareStatement(dbaView);

            result = stmt.executeQuery();

            boolean isPrived = false;
            if (result.next())
            {
                String count = result.getString(1);
                isPrived = count.equals("1");
            }
                JDBCUtil.close(stmt, result);

            String getTablespaceListUsingDBLink = "SELECT tablespace_name FROM "
                + (isPrived ? "dba_tablespaces@" : "user_tablespaces@")
                + currentLink
                + " WHERE tablespace_name NOT IN ('SYSTEM', 'SYSAUX') ORDER BY tablespace_name";

            stmt = getTargetConnection().prepareStatement(getTablespaceListUsingDBLink);

            result = stmt.executeQuery();

            while (result.next())
            {
                String tablespace = result.getString(1);
                if (tablespace != null)
                {
                    AvailTableBean.Item item = newItem(tablespace);
                    tablespaces.addElement(item);
                }
            }
     }
     catch (Exception e)
     {
         if (m_logger.isEnabledFor(Priority.ERROR))
             m_logger.error("ImportBean: getAvailTablespacesUsingDBLink(): " + e.getMessage());
         throw e;
     }
     finally
     {
         JDBCUtil.close(stmt, result);
     }

        Vector sortVector = new Vector(tablespaces);
        Collections.sort(sortVector, new TableComparator(0));

        return sortVector;
    }

    /**
     * Lists the tables on the linked database as schema-and-table items, narrowed to the current
     * selection for the import type. A privileged link reads dba_tables for all owners except the
     * internal schemas; otherwise user_tables is read, with the owner taken from user_users. Only
     * rows with dropped = 'NO' are read, so tables in the recycle bin are left out.
     */
    private Vector getAvailTablesUsingDBLink() throws Exception
	{
        Vector output = new Vector();
        PreparedStatement stmt = null;
        ResultSet result = null;      

        if (m_logger.isEnabledFor(Priority.INFO))
            m_logger.info("ImportBean: getAvailTablesUsingDBLink(): getting available tables");

        try
        {
            String currentLink = getDatabaseLink();
            if (!isKnownDatabaseLink(currentLink))
                throw new Exception(m_resourceBundle.getString("DATABASE_LINK_NOT_VALID"));

            String dbaView = "SELECT COUNT(*) FROM all_views@" + currentLink + " WHERE view_name = 'DBA_TABLES'";

            stmt = getTargetConnection().prepareStatement(dbaView);

            result = stmt.executeQuery();

            boolean isPrived = false;
            if (result.next())
            {
                String count = result.getString(1);
                isPrived = count.equals("1");
            }
                JDBCUtil.close(stmt, result);

            // For an unprivileged link every table belongs to the link user, so that name is read
            // once and used as the owner of each row.
            String nonPrivedUser = "";
            if (!isPrived)
            {
                String getUser = "SELECT username FROM user_users@" + currentLink;

                stmt = getTargetConnection().prepareStatement(getUser);

                result = stmt.executeQuery();

                if (result.next())
                    nonPrivedUser = result.getString(1);

                JDBCUtil.close(stmt, result);
            }

			String getTableListUsingDBLink = null;

            if (isPrived)
            {
                getTableListUsingDBLink = "SELECT table_name, tablespace_name, owner FROM dba_tables@"
                                + currentLink + " WHERE owner NOT IN "
                                + "('CTXSYS', 'DBSNMP', 'DIP', 'DMSYS', 'EXFSYS', 'LBACSYS', 'MDSYS', 'ORDPLUGINS', "
                                + "'ORDSYS', 'SI_INFORMTN_SCHEMA', 'SYS', 'XDB') AND dropped = 'NO' ORDER BY owner, table_name";
            }
            else
           {
                getTableListUsingDBLink = "SELECT table_name, tablespace_name FROM user_tables@" + currentLink
                        + " WHERE dropped = 'NO' ORDER BY table_name";
            }

            stmt = getTargetConnection().prepareStatement(getTableListUsingDBLink);
            result = stmt.executeQuery();

            // The selection that limits the result; null or empty keeps every table. The user and
            // tablespace lists pass through AvailTableBean.copyItemVector before comparison.
            Vector restrictedList = null; // selected list

            if (isTypeTable())
                restrictedList = this.getSelectedTables();
            else if (isTypeUser())
            {
                Vector users = this.getSelectedUsers();
                restrictedList = AvailTableBean.copyItemVector(users);
            }
            else if (isTypeTablespace())
            {
                Vector tablespaces = this.getSelectedTablespaces();
                restrictedList = AvailTableBean.copyItemVector(tablespaces);
            }

            while (result.next())
            {
                String tableName = result.getString(1);
                String tablespaceName = result.getString(2);
                // Only the privileged query has a third column, so the owner comes either from the
                // row or from the link user.
                String userName = isPrived ? result.getString(3) : nonPrivedUser;
                if (userName != null && tableName != null)
                {
                    AvailTableBean.TableItem item = newTableItem(userName, tableName);

                    // A row is kept when no restriction applies. Otherwise a TABLE import needs an
                    // equal selected item, a USER import needs the owner among the selected users,
                    // a TABLESPACES import needs a non-null tablespace in the selection, and other
                    // types keep the row. Example: a USER import with only A selected keeps A.T1
                    // and drops B.T2.
                    if (restrictedList == null || restrictedList.isEmpty() || // no restrictions
                    (isTypeTable() ? restrictedList.contains(item) : // tables selected
                                    (isTypeUser() ? restrictedList.contains(userName) : // users selected
                                                    !isTypeTablespace()
                                                    || (tablespaceName != null && restrictedList.contains(tablespaceName)) // tablespaces selected
                                    )))
                    {
                        output.addElement(item);
                    }
                }
            }
        }
        catch (Exception e)
        {
            if (m_logger.isEnabledFor(Priority.ERROR))
                m_logger.error("ImportBean: getAvailTablesUsingDBLink(): " + e);
            throw e;
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }
        // Sorted copy, as in the other link lists.
        Vector sortVector = new Vector(output);
        Collections.sort(sortVector, new TableComparator(0));

        return sortVector;
		}

	// Retrieve and set the Additional Import Parameters from the Advance options page.
	public void setOverwriteDefaultBufferSize(boolean odb)
	{
		m_importAttributes.overwriteDefaultBufferSize = odb;

	}

	public boolean isOverwriteDefaultBufferSize()
	{
		return m_importAttributes.overwriteDefaultBufferSize;
	}

	public void setTableUser(String tableUser)
	{
		m_importAttributes.tableUser = tableUser;
	}

	public String getTableUser()
	{
		return m_importAttributes.tableUser;
	}

    /**
     * Schemas derived by setSelectedTables for table imports; getUserList returns them for the
     * TABLE type outside manual mode. Unlike the other lists, it is stored by reference, not
     * copied.
     */
    private Vector m_tableUsers = new Vector();

    public void setTableUsers(Vector tableUsers)
    {
        m_tableUsers = tableUsers;
    }

    public Vector getTableUsers()
	{
        return m_tableUsers;
	}

    public void setWriteIndexFile(boolean writeIndexFile)
    {
        m_importAttributes.writeIndexFile = writeIndexFile;
    }

    public boolean isWriteIndexFile()
    {
        return m_importAttributes.writeIndexFile;
    }

    public void setOverwriteDefaultRecordLength(boolean odr)
    {

        m_importAttributes.overwriteDefaultRecordLength = odr;
    }

	public boolean isOverwriteDefaultRecordLength()
	{
		return m_importAttributes.overwriteDefaultRecordLength;
	}

	public void setPerformValidation(boolean validation)
	{
		m_importAttributes.performTOIDValidation = validation;
	}

	public boolean getPerformValidation()
	{
		return m_importAttributes.performTOIDValidation;
	}

	/**
	 * The selection and available-list table beans below are set from outside; each table getter
	 * returns null until its bean is set.
	 */
	private ImportSelUsersTableBean m_selUsersTableBean = null;

	private SelTablespacesTableBean m_selTablespacesTableBean = null;

	private ImportSelTablesTableBean m_selTablesTableBean = null;

	private ImportAvailUsersTableBean m_availUsersTableBean = null;

	private ImportAvailTablespacesTableBean m_availTablespacesTableBean =
		null;

	private ImportAvailTablesTableBean m_availTablesTableBean = null;

	public void setUserTableBean(ImportSelUsersTableBean bean)
	{
		m_selUsersTableBean = bean;
	}

	public void setTablespaceTableBean(SelTablespacesTableBean bean)
	{
		m_selTablespacesTableBean = bean;
	}

	public void setTableTableBean(ImportSelTablesTableBean bean)
	{
		m_selTablesTableBean = bean;
	}

	public SelTableUIDataSource getUserTable()
	{
		SelTableUIDataSource usersTable = null;
		if (null != m_selUsersTableBean)
		{
			usersTable = m_selUsersTableBean.getUserTable();
		}
		return usersTable;
	}

	public SelTableUIDataSource getTablespaceTable()
	{
		SelTableUIDataSource tablespacesTable = null;
		if (null != m_selTablespacesTableBean)
		{
			tablespacesTable = m_selTablespacesTableBean.getTablespaceTable();
		}
		return tablespacesTable;
	}

	public SelTableUIDataSource getTableTable()
	{
		SelTableUIDataSource tablesTable = null;
		if (null != m_selTablesTableBean)
		{
			tablesTable = m_selTablesTableBean.getTableTable();
		}
		return tablesTable;
	}

	public void setAvailUserTableBean(ImportAvailUsersTableBean bean)
	{
		m_availUsersTableBean = bean;
	}

	public void setAvailTablespaceTableBean(
		ImportAvailTablespacesTableBean bean)
	{
		m_availTablespacesTableBean = bean;
	}

	public void setAvailTableTableBean(ImportAvailTablesTableBean bean)
	{
		m_availTablesTableBean = bean;
	}

	public AvailTableUIDataSource getAvailUserTable()
	{
		AvailTableUIDataSource usersTable = null;
		if (null != m_availUsersTableBean)
		{
			usersTable = m_availUsersTableBean.getAvailUserTable();
		}
		return usersTable;
	}

	public AvailTableUIDataSource getAvailTablespaceTable()
	{
		AvailTableUIDataSource tablespacesTable = null;
		if (null != m_availTablespacesTableBean)
		{
			tablespacesTable =
				m_availTablespacesTableBean.getAvailTablespaceTable();
		}
		return tablespacesTable;
	}

	public AvailTableUIDataSource getAvailTableTable()
	{
		AvailTableUIDataSource tablesTable = null;
		if (null != m_availTablesTableBean)
		{
			tablesTable = m_availTablesTableBean.getAvailTableTable();
		}
		return tablesTable;
	}

	public void setNavValue(int navValue)
	{
		m_navValue = navValue;
	}

	public int getNavValue()
	{
		return m_navValue;
	}

	public void setNavMaxValue(int navMaxValue)
	{
		m_navMaxValue = navMaxValue;
	}

	public int getNavMaxValue()
	{
		return m_navMaxValue;
	}

	// getSelectedIndex returns (getNavValue()-1) to adjust to a zero-based index
	@Override
	public void setSelectedIndex(int selectedIndex)
	{
	}

	/**
	 * Nav value 1 maps to index 0, and the initial nav value 0 yields -1.
	 */
	@Override
	public int getSelectedIndex()
	{
		return getNavValue() - 1;
	}

	private boolean m_displaySelect = false; //links will have 1 extra link when true

	public void setDisplaySelect(boolean displaySelect)
	{
		m_displaySelect = displaySelect;
	}

	public boolean isDisplaySelect()
	{
		return m_displaySelect;
	}

	private boolean m_displayMapping = false; //links will have 1 extra link when true

	public void setDisplayMapping(boolean displayMapping)
	{
		m_displayMapping = displayMapping;
	}

	public boolean isDisplayMapping()
	{
		return m_displayMapping;
	}

	/**
	 * Datafile mapping applies only to privileged users importing a full dump or tablespaces.
	 */
	public boolean isDisplayDatafileMapping()
	{
		return (isPrivilegedUser() && (isTypeFull() || isTypeTablespace()));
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

	private boolean m_displayFile = false; //always first link when true

	public void setDisplayFile(boolean displayFile)
	{
		m_displayFile = displayFile;
	}

	public boolean isDisplayFile()
	{
		return m_displayFile;
	}

	/**
	 * Ignored; getTrainLinks computes the links on each call.
	 */
	public void setTrainLinks(String[] links)
	{
	}

	public String[] getTrainLinks()
	{
		// Builds the localized step labels in train order. An optional data or files step comes
		// first, then an optional type step, an optional selection step (users, tables or objects,
		// by import type) and an optional user mapping step; advanced, schedule and review always
		// end the list. With the file, type and select flags on for a user import, six labels
		// result. A hidden train gives an empty array.
		if(!isShowTrain())
			return new String[0];

		Vector vect = new Vector();

		ResourceBundle exportRb =
			ResourceBundle.getBundle(ExportMsg.class.getName(), getLocale());

		ResourceBundle importRb =
			ResourceBundle.getBundle(ImportMsg.class.getName(), getLocale());

		String linkName = null;

		if (isDisplayFile())
		{
			// Network mode has no dump files, so the first step reads as data rather than files.
			if (isNetworkMode())
				linkName = importRb.getString("DATA");
			else
				linkName = exportRb.getString("FILES");

			vect.addElement(linkName);
		}

		if (isDisplayType())
		{
			linkName = importRb.getString("IMPORT_TYPE");
			vect.addElement(linkName);
		}

		if (isDisplaySelect())
		{
			if (isTypeUser())
			{
				linkName = exportRb.getString("SELECT_USERS");
				vect.addElement(linkName);
			}
			else if (isTypeTable())
			{
				linkName = exportRb.getString("SELECT_TABLES");
				vect.addElement(linkName);
			}
			else //import of tablespace or db
			{
				// Full and tablespace imports both use the generic objects label.
				linkName = exportRb.getString("SELECT_OBJECTS");
				vect.addElement(linkName);
			}
		}

		if (isDisplayMapping())
		{
			linkName = importRb.getString("USER_MAPPING");
			vect.addElement(linkName);
		}

		linkName = exportRb.getString("ADVANCED");
		vect.addElement(linkName);

		linkName = exportRb.getString("SCHEDULE");
		vect.addElement(linkName);

		linkName = exportRb.getString("REVIEW");
		vect.addElement(linkName);

		// copyInto needs an array at least as large as the vector, hence the exact size.
		String[] links = new String[vect.size()];

		vect.copyInto(links);

		return links;
	}

	// The following getXXXPageTitle() methods return the page title
	// depending on the type of import (Network versus Files based).

	public String getFilesPageTitle()
	{
		// Each title and header getter below picks one of two resource keys by network mode, and
		// the header getters use the same keys as the title getters.
		return getPageTitle(
			isNetworkMode() ? "TITLE_NETWORK_FILES" : "TITLE_FILES");
	}

	public String getReorderFilesPageTitle()
	{
		return getPageTitle(
			isNetworkMode()
				? "TITLE_NETWORK_REORDER_FILES"
				: "TITLE_REORDER_FILES");
	}

    public String getTypePageTitle()
	{
        return getPageTitle(
			isNetworkMode()
                            ? "TITLE_NETWORK_IMPORT_TYPE"
                            : "TITLE_IMPORT_TYPE");
	}

	public String getReadProcessingPageTitle()
	{
		return getPageTitle(
			isNetworkMode()
				? "TITLE_NETWORK_READ_PROCESSING"
				: "TITLE_IMPORT_READ_PROCESSING");
	}

	public String getProcessingPageTitle()
	{
		return getPageTitle(
			isNetworkMode() ? "NETWORK_IN_PROGRESS" : "IMPORT_IN_PROGRESS");
	}

	public String getSelectUsersPageTitle()
	{
		return getPageTitle(
			isNetworkMode()
				? "TITLE_NETWORK_SELECT_USERS"
				: "TITLE_SELECT_USERS");
	}

	public String getSelectTablesPageTitle()
	{
		return getPageTitle(
			isNetworkMode()
				? "TITLE_NETWORK_SELECT_TABLES"
				: "TITLE_SELECT_TABLES");
	}

	public String getSelectTablespacesPageTitle()
	{
		return getPageTitle(
			isNetworkMode()
				? "TITLE_NETWORK_SELECT_TABLESPACES"
				: "TITLE_SELECT_TABLESPACES");
	}

	public String getAvailableUsersPageTitle()
	{
		return getPageTitle(
			isNetworkMode()
				? "TITLE_NETWORK_AVAILABLE_USERS"
				: "TITLE_AVAILABLE_USERS");
	}

	public String getAvailableTablesPageTitle()
	{
		return getPageTitle(
			isNetworkMode()
				? "TITLE_NETWORK_AVAILABLE_TABLES"
				: "TITLE_AVAILABLE_TABLES");
	}

	public String getAvailableToTablespacesPageTitle()
	{
		return getPageTitle(
			isNetworkMode()
				? "TITLE_NETWORK_AVAILABLE_TABLESPACES"
				: "TITLE_AVAILABLE_TABLESPACES");
	}

	public String getUserMappingPageTitle()
	{
		return getPageTitle(
			isNetworkMode() ? "TITLE_NETWORK_USER_MAPPING" : "TITLE_USER_MAPPING");
	}

	public String getOptionsPageTitle()
	{
		return getPageTitle(
			isNetworkMode() ? "TITLE_NETWORK_OPTIONS" : "TITLE_OPTIONS");
	}

	public String getOptionsFilterPageTitle()
	{
		return getPageTitle("TITLE_NETWORK_OPTIONS_FILTER");
	}

	public String getEstimateResultsProgressPageTitle()
	{
		return getPageTitle(
			isNetworkMode() ? "TITLE_NETWORK_ESTIMATE_PROCESSING" : "");
	}

	public String getSchedulePageTitle()
	{
		return getPageTitle(
			isNetworkMode() ? "TITLE_NETWORK_SCHEDULE" : "TITLE_SCHEDULE");
	}

	public String getSummaryPageTitle()
	{
		return getPageTitle(
			isNetworkMode() ? "TITLE_NETWORK_SUMMARY" : "TITLE_SUMMARY");
	}

	public String getEstimatePageTitle()
	{
		return getPageTitle("TITLE_NETWORK_ESTIMATE");
	}

	public String getDirectoryObjectCreatePageTitle()
	{
		return getPageTitle(
			isNetworkMode()
				? "TITLE_NETWORK_DIRECTORY_OBJECT_CREATE"
				: "TITLE_DIRECTORY_OBJECT_CREATE");
	}

	// The following getXXXPageHeader() methods return the page header
	// depending on the type of import (Network versus Files based).

	public String getFilesPageHeader()
	{
		return getPageHeader(
			isNetworkMode() ? "TITLE_NETWORK_FILES" : "TITLE_FILES");
	}

	public String getReorderFilesPageHeader()
	{
		return getPageHeader(
			isNetworkMode()
				? "TITLE_NETWORK_REORDER_FILES"
				: "TITLE_REORDER_FILES");
	}

    public String getTypePageHeader()
	{
        return getPageHeader(
			isNetworkMode()
                            ? "TITLE_NETWORK_IMPORT_TYPE"
                            : "TITLE_IMPORT_TYPE");
	}

	public String getReadProcessingPageHeader()
	{
		return getPageHeader(
			isNetworkMode()
				? "TITLE_NETWORK_READ_PROCESSING"
				: "TITLE_IMPORT_READ_PROCESSING");
	}

	public String getProcessingPageHeader()
	{
		return getPageHeader(
			isNetworkMode() ? "NETWORK_IN_PROGRESS" : "IMPORT_IN_PROGRESS");
	}

	public String getSelectUsersPageHeader()
	{
		return getPageHeader(
			isNetworkMode()
				? "TITLE_NETWORK_SELECT_USERS"
				: "TITLE_SELECT_USERS");
	}

	public String getSelectTablesPageHeader()
	{
		return getPageHeader(
			isNetworkMode()
				? "TITLE_NETWORK_SELECT_TABLES"
				: "TITLE_SELECT_TABLES");
	}

	public String getSelectTablespacesPageHeader()
	{
		return getPageHeader(
			isNetworkMode()
				? "TITLE_NETWORK_SELECT_TABLESPACES"
				: "TITLE_SELECT_TABLESPACES");
	}

	public String getAvailableUsersPageHeader()
	{
		return getPageHeader(
			isNetworkMode()
				? "TITLE_NETWORK_AVAILABLE_USERS"
				: "TITLE_AVAILABLE_USERS");
	}

	public String getAvailableTablesPageHeader()
	{
		return getPageHeader(
			isNetworkMode()
				? "TITLE_NETWORK_AVAILABLE_TABLES"
				: "TITLE_AVAILABLE_TABLES");
	}

	public String getAvailableToTablespacesPageHeader()
	{
		return getPageHeader(
			isNetworkMode()
				? "TITLE_NETWORK_AVAILABLE_TABLESPACES"
				: "TITLE_AVAILABLE_TABLESPACES");
	}

	public String getUserMappingPageHeader()
	{
		return getPageHeader(
			isNetworkMode() ? "TITLE_NETWORK_USER_MAPPING" : "TITLE_USER_MAPPING");
	}

	public String getOptionsPageHeader()
	{
		return getPageHeader(
			isNetworkMode() ? "TITLE_NETWORK_OPTIONS" : "TITLE_OPTIONS");
	}

	public String getOptionsFilterPageHeader()
	{
		return getPageHeader("TITLE_NETWORK_OPTIONS_FILTER");
	}

	public String getEstimateResultsProgressPageHeader()
	{
		return getPageHeader(
			isNetworkMode() ? "TITLE_NETWORK_ESTIMATE_PROCESSING" : "");
	}

	public String getSchedulePageHeader()
	{
		return getPageHeader(
			isNetworkMode() ? "TITLE_NETWORK_SCHEDULE" : "TITLE_SCHEDULE");
	}

	public String getSummaryPageHeader()
	{
		return getPageHeader(
			isNetworkMode() ? "TITLE_NETWORK_SUMMARY" : "TITLE_SUMMARY");
	}

	public String getEstimatePageHeader()
	{
		return getPageHeader("TITLE_NETWORK_ESTIMATE");
	}

	public String getDirectoryObjectCreatePageHeader()
	{
		return getPageHeader(
			isNetworkMode() ? "TITLE_NETWORK_DIRECTORY_OBJECT_CREATE" : "TITLE_DIRECTORY_OBJECT_CREATE");
	}

	/**
	 * Left empty; the checks run in the page-specific validate methods.
	 */
	@Override
	public void validate(Hashtable errors)
	{

    }

    /**
     * validateFilesPage	
     *	
     * @param errors  
     */
	public void validateFilesPage(Hashtable errors)
	{
		// Validates the files page in stages and returns at the first stage that records an error:
		// role, host credentials, directory objects or links, then either Data Pump dump
		// validation or a host-side check of each file. Errors go into the table under field names
		// such as HostPassword and ImportFile. A later put with the same key replaces the earlier
		// message.
		ResourceBundle expRb =
			ResourceBundle.getBundle(ExportMsg.class.getName(), getLocale());

		ResourceBundle impRb =
			ResourceBundle.getBundle(ImportMsg.class.getName(), getLocale());

		if (isDB10orHigher())
		{

			String role = getTargetRole();

			// On 10 and later a SYSDBA role is refused before anything else is checked.
			if (role.equalsIgnoreCase("sysdba"))
			{
				errors.put(
					expRb.getString("SYSDBA_ROLE_ERROR_TITLE"), 
                    expRb.getString("SYSDBA_ROLE_ERROR"));

				return;
			}
		}

		// Check the host credentials
		boolean validCreds = true;

		// Both credential fields are checked, so both errors can be shown at once.
		if ((getHostUserName() == null) || getHostUserName().equals(""))
		{
			String error = expRb.getString("HOST_USER_NAME_ERROR");
			errors.put("HostUserName", error);
			validCreds = false;
		}

		if ((getHostPassword() == null) || getHostPassword().equals(""))
		{
			String error = expRb.getString("HOST_PASSWORD_ERROR");
			errors.put("HostPassword", error);
			validCreds = false;
		}

		if (validCreds)
		{
			ArrayList params = null;
			int parNum = 0;

			// call DBVerify to verify host credentials
			params =
				DBVerify.verifyCredentials(
					getRepConnection(),
					getHostUserName(),
					getHostPassword(),
					m_targetName,
					m_targetType,
					getLocale());

			// DBVerify returns at least three values in order: exit value, severity and message.
			// An empty message means the credentials were accepted.
			String exitVal = (String) params.get(parNum++);
			String severity = (String) params.get(parNum++);
			String errMsg = (String) params.get(parNum);

			if (errMsg.length() != 0)
			{

				// The message is compared with the localized bad-password text, so that case is
				// shown against the password field and other failures under Error.
				if (errMsg.equals(
					ResourceBundle
						.getBundle(
							DBVerifyMsg.class.getName(),
							getLocale())
						.getString("ERR_BADPASSWORD")))
				{
					String error = expRb.getString("INCORRECT_PASSWORD_ERROR");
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

		if (!validCreds)
			return;

		if (isDB10orHigher())
		{

			// File imports need at least one directory object from getAllDirectoryObjects; network
			// imports need a listed link that isValidDatabaseLink accepts.
			if (!isNetworkMode()) // perform a check to see if there are any valid directory objects
			{
				String[] list = this.getAllDirectoryObjects();

				if(list == null || list.length == 0)
				{	
					String error = impRb.getString("NO_DIRECTORY_OBJECTS");
					errors.put("ImportFile", error);
					return;
				}   
			}
			else //perform a check to see if there are any valid database links 
			{
				String[] list = getAllDatabaseLinks();

				if (list == null || list.length == 0)
				{
					String error = impRb.getString("NO_DATABASE_LINKS");
					errors.put("DatabaseLink", error);
					return;
				}
				// check validity of the selected link
				if (!isValidDatabaseLink(getDatabaseLink()))
				{
					String error = impRb.getString("DATABASE_LINK_NOT_VALID");
					errors.put("databaseLink", error);
					return;
				}
			}

			// Data Pump validation of the dump files
			if (do10iDPValidation())
			{
				if (!isNetworkMode())
				{
					try
					{
						// The generator is built once with initOnly set and kept in m_paramGen,
						// and its job name is stored, so later validation passes and
						// getJobParameters reuse the same job.
						if (m_paramGen == null)
						{
							String jobName = generateJobName();
							m_paramGen = submitDatapumpJob(jobName, true, false);
							setJobName(jobName);
						}
						m_paramGen.validateDumpFiles();
					}
					catch (ImportValidateException e)
					{
						String errMsg = e.getMessage();
						errors.put("ImportFile", errMsg);
					}
				}
				// The Data Pump branch returns here, so the host-side file check below is skipped.
				return;
			}			
		}

        // Host-side check, for pre-10 targets and for 10 and later file imports when Data Pump
        // validation is off.
        if (!do10iDPValidation() && !isNetworkMode())
        {
            Vector dumpFileList = getImportFile();
			HashMap filesHashMap = new HashMap();
            Vector dirs = null;

            // On 10 and later every file needs a directory object at the same index, because
            // dirs.get(i) reads the parallel vector.
            if (isDB10orHigher())
                dirs = getFileDirectoryObjects();

            boolean fileExists = false;
            
            for (int i = 0; i < dumpFileList.size(); i++)
			{
                String file = (String) dumpFileList.elementAt(i);

                // At least one non-empty name is required; empty entries are still sent to the
                // host with their row index.
                if (file != null && !file.equals(""))
                    fileExists = true;

				if (isDB10orHigher())
				{
                    String dir = (String) dirs.get(i);
                    // check that user has read, write access to the filesystem directory
                    if (!ExportBean.directoryObjectPrivs(this.getTargetConnection(), dir, true, true))
                    {
                        String error = expRb.getString("DIRECTORY_OBJECT_PRIVS_ERROR");
                        errors.put("ImportFile", error);
                        return;
                    }
                    // The map entry becomes the directory object's path, passed through
                    // ExportBean.getFullyQualifiedDir, instead of the file name, so on 10 and
                    // later the host checks directories.
                    dir = ExportBean.getDirectoryPath(this.getTargetConnection(), dir);
                    dir = ExportBean.getFullyQualifiedDir(dir);
                    file = dir;
                }

                // Keys are row positions, which the result parsing below reuses.
                filesHashMap.put(new Integer(i), file);
            }

            if (!fileExists)
			{
                String error = impRb.getString("IMPORT_FILE_ERROR");
                errors.put("ImportFile", error);
                return;
            }

            ArrayList params = new ArrayList();

            // Do the check on the server
            params = ValidateImportPage.validateFilesPage(getRepConnection(), m_targetName, m_targetType, getHostUserName(),
                                                                    getHostPassword(), filesHashMap, getLocale(), isDB10orHigher());

            // parse the results
            int parNum = 0;

            String exitVal = (String) params.get(parNum++);
            String severity = (String) params.get(parNum++);
            String errMsg = (String) params.get(parNum);

            // The host reply starts with exit value, severity and message. A non-empty message is
            // reported and the per-file results are not read.
            if (errMsg.length() != 0)
			{
                errors.put("Error", errMsg);
			}
			else
			{
                // get next parameter
                if (params.size() <= ++parNum)
				{
                    if (m_logger.isEnabledFor(Priority.ERROR))
                        m_logger.error("ImportBean: validateFilesPage(): " + "ValidateImportPage.validateFilesPage:"
                                                                            + " too few parameters");
                }
				else
				{
                    int size = dumpFileList.size();

                    // After the three header values, each row has two results, existence then
                    // permission, starting at index 3. Row index 1 reads entries 5 and 6 and
                    // reports row number 2. The index advances by two for every row, including
                    // rows whose map entry is null.
                    for (int j = 0; j < size; j++)
					{
                        if (filesHashMap.get(new Integer(j)) != null)
						{
                            String dirExists = (String) params.get(parNum);

                            if (dirExists.equals("NOK"))
                            {
                                MessageFormat msgFmt;

                                if (isDB10orHigher())
                                    msgFmt = new MessageFormat(expRb.getString("DIR_AT_ROW_DOES_NOT_EXIST_ERROR"));
                                else
                                    msgFmt = new MessageFormat(impRb.getString("FILE_AT_ROW_DOES_NOT_EXIST_ERROR"));

                                // Rows are numbered from 1 in the message.
                                Object[] args = { String.valueOf(j + 1) };

                                String error = msgFmt.format(args);
                                errors.put("ImportFile", error);
                            }
							else
							{
                                String dirPermission = (String) params.get(parNum + 1);

                                if (dirPermission.equals("NOK"))
                                {
                                    MessageFormat msgFmt;

                                    if (isDB10orHigher())
                                        msgFmt = new MessageFormat(expRb.getString("DIR_AT_ROW_NOT_READABLE_WRITABLE"));
                                    else
                                        msgFmt = new MessageFormat(impRb.getString("FILE_AT_ROW_HAS_NO_READ_PERMISSIONS"));

                                    Object[] args = { String.valueOf(j + 1) };

                                    String error = msgFmt.format(args);
                                    errors.put("ImportFile", error);

                                }

                            }
                        }

                        // increase the number of parameters
                        parNum += 2;

                    }

				}

			}
        }
    }

	/**
	 * validateTypeManualPage
	 *
	 * @param errors  
	 */
	public void validateTypeManualPage(Hashtable errors)
    {
        ResourceBundle impRb =
            ResourceBundle.getBundle(ImportMsg.class.getName(), getLocale());
        
        // When manual editing mode is selected, the following code detects
        // null entries in the From and To fields for corresponding import types.
        if (isTypeUser())
        {
            // In manual mode a user import needs a user list, and a table import needs both the
            // owning user and the table list; other types are not checked here.
            if ((getUser() == null) || getUser().equals(""))
			{
                String error = impRb.getString("FROM_USER_ERROR");
                errors.put("User", error);
            }
        }
        else if (isTypeTable())
        {
            if ((getTableUser() == null) || getTableUser().equals(""))
			{
                String error = impRb.getString("FROM_USER_ERROR");
                errors.put("TableUser", error);
            }

            if ((getTables() == null) || getTables().equals(""))
			{
                String error = impRb.getString("TABLES_ERROR");
                errors.put("Tables", error);
            }
        }
    }

    /**
     * validateSelectUsersPage	
     *	
     * @param errors  
     */
    public void validateSelectUsersPage(Hashtable errors)
    {
    	ResourceBundle impRb =
    		ResourceBundle.getBundle(ImportMsg.class.getName(), getLocale());

    	// When user type for import is selected, we do check
    	// to see the user has selected at least one user as an intended target
    	// of the import operation. If not, error page will be shown.
    	if (getSelectedUsers().size() == 0)
    	{
    		String error = impRb.getString("SELECT_USER_ERROR");
    		errors.put("SelectUser", error);
    	}
    }

    /**
     * validateSelectTablespacesPage	
     *	
     * @param errors  
     */
    public void validateSelectTablespacesPage(Hashtable errors)
    {
    	ResourceBundle expRb =
    		ResourceBundle.getBundle(ExportMsg.class.getName(), getLocale());

    	// When tablespace type for import is selected, we do check
    	// to see the user has selected at least one tablespace as an intended target
    	// of the import operation. If not, error page will be shown.
    	if (getSelectedTablespaces().size() == 0)
    	{
    		String error = expRb.getString("SELECT_TABLESPACE_ERROR");
    		errors.put("SelectTablespace", error);
    	}
    }

    /**
     * validateSelectTablesPage	
     *	
     * @param errors  
     */
    public void validateSelectTablesPage(Hashtable errors)
    {
    	ResourceBundle impRb =
    		ResourceBundle.getBundle(ImportMsg.class.getName(), getLocale());

    	// When selected objects type for import is selected, we do check
    	// to see the user has selected at least one table as an intended target
    	// of the import operation. If not, error page will be shown.
    	if (getSelectedTables().size() == 0)
    	{
    		String error = impRb.getString("SELECT_TABLE_ERROR");
    		errors.put("SelectTable", error);
    	}
    }

    /**
     * validateFilterEditPage()
     *
     * @param  errors
     *
     * Check validity of the filter query for Filter Data Rows page.
     * This is just a basic validation.
     */
    public void validateFilterEditPage(Hashtable errors)
    {
        ResourceBundle rb = ResourceBundle.getBundle(ExportMsg.class.getName(), getLocale());

        // While a new row is pending, getFilterQuery returns "", so this reports an error until
        // setFilterQuery has stored the new row's query.
        String query = getFilterQuery();
        if (query == null || query.equals(""))
        {
            String error = rb.getString("FILTER_QUERY_ERROR");
            errors.put("FilterQuery", error);
        }
    }

    /**
     * validateSchedulePage	
     *	
     * @param errors  
     */
    @Override
    public void validateSchedulePage(Hashtable errors)
    {
        // The superclass checks run first and may add their own entries; this method adds at most
        // one Job Name entry that combines its messages.
        super.validateSchedulePage(errors);
        ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());

        StringBuffer error = new StringBuffer();
        String jobName = getJobName();

        // Longer names are rejected; a generated name such as IMPORT000042 has 12 characters.
        if(jobName.length() > 30)
        {
            ResourceBundle exportRb = ResourceBundle.getBundle(ExportMsg.class.getName(), getLocale());
            error.append(exportRb.getString("JOB_NAME_INCORRECT") + "\n");
        }

        try
        {
            // The name must not exist among repository jobs, and on 10 and later also not among
            // Data Pump jobs on the target.
            if (!DBJobObject.isJobNameUnique(getRepositoryConnection(), jobName))
            {
                error.append(rb.getString("JOB_NAME_NOT_UNIQUE_ERROR") + "\n");
            }

            if (isDB10orHigher() && !ExportBean.isDBJobNameUnique(getTargetConnection(), jobName))
            {
                ResourceBundle exportRb = ResourceBundle.getBundle(ExportMsg.class.getName(), getLocale());
                error.append(exportRb.getString("DATA_PUMP_JOB_NAME_NOT_UNIQUE"));
            }

            if (error.length() > 0)
                errors.put("Job Name", error.toString());
        }
        catch (SQLException e)
        {
            // A database error during the checks is appended to the collected text and reported
            // under the same key.
            if (m_logger.isEnabledFor(Priority.ERROR))
                m_logger.error("ImportBean: validateSchedulePage(): " + e);
            error.append(e.toString());
            errors.put("Job Name", error.toString());
        }

    }

    public String getRowDataDirectoryObject()
	{
        return m_importAttributes.rowDataDirectoryObject;
	}

	public void setRowDataDirectoryObject(String rowDataDirectoryObject)
	{
        m_importAttributes.rowDataDirectoryObject = rowDataDirectoryObject;
	}

    /**
     * Set by validateOptionsPage when the encryption key is blank; nothing in this class resets
     * it.
     */
    private boolean m_errorInAdvancedOptions = false;

	public boolean getErrorInAdvancedOptions()
	{
		return m_errorInAdvancedOptions;
	}

	public void setErrorInAdvancedOptions(boolean b)
	{
		m_errorInAdvancedOptions = b;
	}

    public void validateOptionsPage(Hashtable errors)
    {
        ResourceBundle impRb = ResourceBundle.getBundle(ImportMsg.class.getName(), getLocale());

        ResourceBundle expRb = ResourceBundle.getBundle(ExportMsg.class.getName(), getLocale());

		// Validates the options page. On 10 and later it checks parallelism, directory objects for
		// the log, the associated-object filters and, when enabled, Data Pump log validation,
		// which returns early. It then checks the encryption key, the SQL or index file and the
		// log file, and finishes with one host-side check of the directories still considered
		// valid.
		boolean logFileValid = isGenerateLogFile();

        if (isDB10orHigher()) // some additional checks
        {
            try
			{
                // Any integer text passes, including 0 and negative numbers; only unparseable text
                // is reported.
                int i = Integer.parseInt(getParallelism());
            }
            catch (NumberFormatException ex)
            {
                String error = expRb.getString("PARALLELISM_ERROR");
                errors.put("Parallelism", error);
            }

            if (logFileValid)
            {
                String[] list = getAllDirectoryObjects();

                if(list == null  || list.length == 0)
                {	
                    String error = impRb.getString("NO_DIRECTORY_OBJECTS");
                    errors.put("LogFile", error);
                    return;
                } 
            }

            // advanced filters check
            if (m_associatedObjectsTableUI != null)
            {
				// The table UI exists at this point, so this fetch does not create it. The data
				// source's validate returns an error text or null.
				AssociatedObjectsTableDS tablebean = this.getAssociatedObjectsTableDS();
                String error = tablebean.validate();
                if(error != null)
                {
                    errors.put("AssociatedObjects", error);
                    return;
                }

            }

            // Data Pump validation of the log file
            if (do10iDPValidation())
            {
                if (logFileValid)
                {
                    try
                    {
                        if (m_paramGen == null)
                        {
                            String jobName = generateJobName();
                            m_paramGen = submitDatapumpJob(jobName, true, false);
                            setJobName(jobName);
                        }
                        m_paramGen.validateLogFile();
                    }
                    catch (ImportValidateException e)
                    {
                        String errMsg = e.getMessage();
                        errors.put("LogFile", errMsg);
                    }
                }
                return;
			}
		}

        String dirName = "";
        String logDirName = "";

        // reject a blank encryption key
        if(isEncryptionOption() && isDB11107orHigher()) 
        {	if(getEncryptionKey() != null && (getEncryptionKey().equals("")))
            { 
                String error = impRb.getString("ENCRYPTION_KEY");
                errors.put("EncryptionKey", error);
                setErrorInAdvancedOptions(true);
            }
        }

        // Pre-10 checks the index file and 10 and later the SQL file, under different field names
        // and messages.
        if (!do10iDPValidation())
		{
            boolean fileValid;
            String fileName;
            String errorFieldName;

            if (isDB10orHigher())
			{
                fileValid = isGenerateSqlFile();
                fileName = getSqlFileName();
                errorFieldName = "SqlFileName";
            }
			else
			{
                fileValid = isWriteIndexFile();
                fileName = getIndexFile();
                errorFieldName = "IndexFile";
            }

            // An enabled file with no name is reported and then treated as invalid, so no path
            // checks follow.
            if (fileValid && (fileName == null || fileName.equals("")))
			{
                String error;

                if (isDB10orHigher())
                    error = impRb.getString("SQL_FILE_ERROR");
                else
                    error = impRb.getString("INDEX_FILE_ERROR");

                errors.put(errorFieldName, error);
                fileValid = false;
            }

            if (fileValid)
			{
                ArrayList params = null;

                if (isDB10orHigher())
				{
                    String dir = getSqlDirectoryObject();

                    // The target user must be able to read and write the SQL directory object
                    // before its host path is resolved.
                    if (!ExportBean.directoryObjectPrivs(this.getTargetConnection(), dir, true, true))
                    {
                        //check that user has one permission
                        String error = expRb.getString("DIRECTORY_OBJECT_PRIVS_ERROR");
                        errors.put("LogFile", error);
                        return;
                    }

                    dir = ExportBean.getDirectoryPath(getTargetConnection(), dir);
                    dirName = ExportBean.getFullyQualifiedDir(dir);
                }
				else
				{
                    // Pre-10 file names must include a directory: "/tmp/idx.sql" gives "/tmp/",
                    // while "idx.sql" gives "" and the full-path error below.
                    dirName = getDirFromFullPath(fileName);
				}

                // A name equal to its own directory, such as "/tmp/", has no file part and gets
                // the file-name error.
                if (dirName.equals(""))
				{
                    String error = expRb.getString("FULL_PATH_ERROR");
                    errors.put(errorFieldName, error);
                    fileValid = false;
                }
				else if (dirName.equals(fileName))
				{
                    String error = expRb.getString("FILE_NAME_ERROR");
                    errors.put(errorFieldName, error);
                    fileValid = false;
                }
            }

            // An enabled log with no name is reported and skipped in the path checks.
            if (isGenerateLogFile() && (getLogFileName() == null || getLogFileName().equals("")))
			{
                String error = expRb.getString("LOG_FILE_ERROR");
                errors.put("LogFile", error);
                logFileValid = false;
            }

            if (logFileValid)
			{
                if (isDB10orHigher())
				{
                    String dir = getLogDirectoryObject();
                    dir = ExportBean.getDirectoryPath(getTargetConnection(), dir);
                    logDirName = ExportBean.getFullyQualifiedDir(dir);
                }
				else
				{
					logDirName = getDirFromFullPath(getLogFileName());
                }

                if (logDirName.equals(""))
				{
                    String error = expRb.getString("FULL_PATH_ERROR");
                    errors.put("LogFile", error);
                    logFileValid = false;
                }
				else if (logDirName.equals(getLogFileName()))
				{
                    String error = expRb.getString("FILE_NAME_ERROR");
                    errors.put("LogFile", error);
                    logFileValid = false;
                }
            }

            // The host check runs if either file is still valid, and an empty directory is sent
            // for the other so it is not checked.
            if (fileValid || logFileValid)
			{
                //now do the check on the server
                ArrayList params = null;

                // If they're not valid don't perform a check on the server
                if (!fileValid)
                dirName = "";

                if (!logFileValid)
                logDirName = "";

                params =
					ValidateImportPage.validateOptionsPage(
						getRepConnection(),
                                                                  m_targetName,
                                                                  m_targetType,
                                                                  getHostUserName(),
                                                                  getHostPassword(),
                                                                  dirName,
                                                                  logDirName,
						getLocale());

                // parse the results
                String exitVal = (String) params.get(0);
                // The reply's first three entries are exit value, severity and message, as in
                // validateFilesPage.
                String severity = (String) params.get(1);
                String errMsg = (String) params.get(2);

                // Process error and return
                if (errMsg.length() != 0)
                {
                    errors.put("Error", errMsg);
                }
                else
                {
                    // The extra entries are read in pairs, existence then permission: indices 3
                    // and 4 for the SQL or index directory, and 5 and 6 for the log directory.
                    if (params.size() > 3)
                    {
                        for (int i = 3; i < params.size(); i++)
						{
                            if (m_logger.isEnabledFor(Priority.DEBUG))
                                m_logger.debug("ImportBean:validateOptionsPage:param[" + i + "] = " + params.get(i));

                        }

                        // test param 3 for output dir, param 5 for log dir
                        if (fileValid)
						{
                            String dirExists = (String) params.get(3);

                            if (dirExists.equals("NOK"))
                            {
                                String error = expRb.getString("DIR_DOES_NOT_EXIST_ERROR");
                                errors.put(errorFieldName, error);
                            }
                            else
                            {
                                String dirPermission = (String) params.get(4);

                                if (dirPermission.equals("NOK"))
                                {
                                    String error = expRb.getString("DIR_NOT_READABLE_WRITABLE");
                                    errors.put(errorFieldName, error);
                                }
                            }
                        }
                        if (logFileValid)
						{
                            String dirExists = (String) params.get(5);

                            if (dirExists.equals("NOK"))
                            {
                                String error = expRb.getString("DIR_DOES_NOT_EXIST_ERROR");
                                errors.put("LogFile", error);
                            }
                            else
                            {
                                String dirPermission = (String) params.get(6);

                                if (dirPermission.equals("NOK"))
                                {
                                    String error = expRb.getString("DIR_NOT_READABLE_WRITABLE");
                                    errors.put("LogFile", error);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the directory part of a path, up to its last backslash, or its last slash when there
     * is none: "/a/b.sql" gives "/a/" and "b.sql" gives "". A null path throws
     * NullPointerException.
     */
    private String getDirFromFullPath(String path)
	{
        int index = path.lastIndexOf("\\");

        if (index == -1)
            index = path.lastIndexOf("/");

        if (index != -1)
            return path.substring(0, index + 1);

        return "";
    }

    /**
     * getString	
     *	
     * @param msgID which ID to get
     * @return the string from the resource bundle  
     */
    public String getString(String msgID)
    {
        // Looks up the export bundle, not the import bundle held in m_resourceBundle.
        ResourceBundle exportRb = ResourceBundle.getBundle(ExportMsg.class.getName(), getLocale());
        return exportRb.getString(msgID);
    }

    // Advanced Use Case Methods

    /**
     * getObjectTypes	
     *	
     * @return Vector  
     */
    public Vector getObjectTypes()
    {
        // The object filter vectors are stored and returned by reference.
        return m_importAttributes.objectType;
    }

    /**
     * setObjectTypes	
     *	
     * @param objectType  
     */
    public void setObjectTypes(Vector objectType)
    {
        m_importAttributes.objectType = objectType;
    }

    /**
     * getObjectNames	
     *	
     * @return Vector  
     */
    public Vector getObjectNames()
    {
        return m_importAttributes.objectName;
    }

    /**
     * setObjectNames	
     *	
     * @param objectName  
     */
    public void setObjectNames(Vector objectName)
    {
        m_importAttributes.objectName = objectName;
    }

public Vector getFilterQuerys()
{
    return m_importAttributes.filterQuery;
}

public void setFilterQuerys(Vector filterQuery)
	{
	m_importAttributes.filterQuery = filterQuery;
    }

public Vector getFilterTables()
{
    return m_importAttributes.filterTable;
}

public void setFilterTables(Vector filterTable)
{
    m_importAttributes.filterTable = filterTable;
}

/* A flag tells whether a new filter row is being added or an existing
 * one is being edited. addFilterDataRow and editFilterDataRow set the
 * table's selected index and the flag; the getters return empty values
 * while adding, and the setters add the row on first use.
 */

private boolean m_addingFilterDataRow = false;

private boolean isAddingFilterDataRow() {
return m_addingFilterDataRow;
}

private void setAddingFilterDataRow(boolean addingFilterDataRow) {
m_addingFilterDataRow = addingFilterDataRow;
}

/**
 * addFilterDataRow
 *
 * @param selectedIndex
 */
public void addFilterDataRow(int selectedIndex)
{
    // Selects the row position on the filter table and marks a new row as pending; the first
    // filter setter adds the row itself.
    FilterDataTableDS tablebean = this.getFilterDataTableDS();
    tablebean.setSelectedIndex(selectedIndex);
    setAddingFilterDataRow(true);
}


/**
 * editFilterDataRow
 *
 * @param selectedIndex
 */
public void editFilterDataRow(int selectedIndex)
{
    FilterDataTableDS tablebean = this.getFilterDataTableDS();
    tablebean.setSelectedIndex(selectedIndex);
    // Editing an existing row clears the pending flag, so the getters read the selected row.
    setAddingFilterDataRow(false);
}
 
/**
 * getFilterQuery
 *
 * @return String
 */
public String getFilterQuery()
{
    // A pending new row has no data yet, so both getters return "" for it.
    if (isAddingFilterDataRow())
    {
        return "";
    }
    FilterDataTableDS tablebean = this.getFilterDataTableDS();
    int selectedIndex = tablebean.getSelectedIndex();
    // Column 0 holds the query and column 1 the table.
    String filterQuery = (String) tablebean.getDataAt(selectedIndex,0);
    return filterQuery;
}

/**
 * setFilterQuery
 *
 * @param filterQuery
 */
public void setFilterQuery(String filterQuery)
{
    FilterDataTableDS tablebean = this.getFilterDataTableDS();
    // Whichever of setFilterQuery and setFilterTable runs first adds the pending row and clears
    // the flag, so the other one writes into the same row instead of adding a second.
    if (isAddingFilterDataRow()) 
    {
        setAddingFilterDataRow(false);
        tablebean.addRow();
    }
    int selectedIndex = tablebean.getSelectedIndex();
    // Null becomes "", then the surrounding whitespace is trimmed and one trailing semicolon
    // removed: "  select * from t;; " becomes "select * from t;".
    if (filterQuery == null)
    {
        filterQuery = "";
    }
    // No leading or trailing white space allowed for filter query.
    filterQuery = filterQuery.trim();
    // No trailing semicolon allowed for filter query.
    if (!filterQuery.equals("")) 
    {
        int length = filterQuery.length();
        char lastChar = filterQuery.charAt(length - 1);
        if (lastChar == ';')
        {
            filterQuery = filterQuery.substring(0, length - 1);
        }
    }
    tablebean.setDataAt(selectedIndex,0,filterQuery);
}
 
/**
 * getFilterTable
 *
 * @return String  
 */
public String getFilterTable()
{
    if (isAddingFilterDataRow())
    {
        return "";
    }
    FilterDataTableDS tablebean = this.getFilterDataTableDS();
    int selectedIndex = tablebean.getSelectedIndex();
    String filterTable = (String) tablebean.getDataAt(selectedIndex,1);
    return filterTable;
}

/**
 * setFilterTable
 *
 * @param filterTable
 */
public void setFilterTable(String filterTable)
{
    FilterDataTableDS tablebean = this.getFilterDataTableDS();
    if (isAddingFilterDataRow()) 
    {
        setAddingFilterDataRow(false);
        tablebean.addRow();
    }
    int selectedIndex = tablebean.getSelectedIndex();
    // The table name is stored as given, without the trimming applied to queries.
    tablebean.setDataAt(selectedIndex,1,filterTable);
}
    
/**
 * getFilesTableUI
 * 
 * @return FilesTableUI
 */

public FilesTableUI getFilesTableUI()
{
    // Built on first request around a data source bound to this bean; reinit sets it back to null,
    // so the next call rebuilds it.
    if (m_filesTableUI == null)
	{
        FilesTableDS tableDS = new FilesTableDS(this);
		m_filesTableUI = new FilesTableUI(tableDS);
	}

    return m_filesTableUI;
}

/**
 * getFilesTableDS
 * 
 * @return FilesTableDS 
 */
public FilesTableDS getFilesTableDS()
    {
    // The cast relies on the UI holding a FilesTableDS, which is how getFilesTableUI builds it.
    FilesTableUI tableUI = this.getFilesTableUI();
        return (FilesTableDS) tableUI.getTwoDDataSource();
    }

/**
 * getUserMappingTableUI
 * @return UserMappingTableUI
 */
public UserMappingTableUI getUserMappingTableUI()
    {
    // Built once and kept for the life of the bean.
    if (m_userMappingTableUI == null)
	{
        UserMappingTableDS tableDS = new UserMappingTableDS(this);
        m_userMappingTableUI = new UserMappingTableUI(tableDS);
	}

    return m_userMappingTableUI;
	}

    /**
     * getUserMappingTableDS
     * 
     * @return UserMappingTableDS 
     */
    public UserMappingTableDS getUserMappingTableDS()
    {
        UserMappingTableUI tableUI = this.getUserMappingTableUI();
        return (UserMappingTableDS) tableUI.getTwoDDataSource();
    }

    /**
     * Parallel to the import file list; validateFilesPage and getSummaryImportFiles read it by
     * file index.
     */
    public Vector getFileDirectoryObjects()
    {
        return m_importAttributes.fileDirectoryObject;
    }

    public void setFileDirectoryObjects(Vector fileDirectoryObject)
    {
        m_importAttributes.fileDirectoryObject = fileDirectoryObject;
    }

    public void setFileMaxSizes(Vector fileMaxSize)
    {
        m_importAttributes.fileMaxSize = fileMaxSize;
    }

    public Vector getFileMaxSizes()
    {
        return m_importAttributes.fileMaxSize;
    }

    public void setLogDirectoryObject(String directoryName)
    {
        m_importAttributes.logDirectoryObject = directoryName;
    }

    public String getLogDirectoryObject()
    {
        return m_importAttributes.logDirectoryObject;
    }

    public void setGenerateSqlFile(boolean generateSqlFile)
    {
        m_importAttributes.generateSqlFile = generateSqlFile;
    }

    public boolean isGenerateSqlFile()
    {
        return m_importAttributes.generateSqlFile;
    }

    public void setSqlDirectoryObject(String sqlDirectoryObject)
    {
        m_importAttributes.sqlDirectoryObject = sqlDirectoryObject;
    }

    public String getSqlDirectoryObject()
    {
        return m_importAttributes.sqlDirectoryObject;
    }

    public void setSqlFileName(String sqlFileName)
    {
        m_importAttributes.sqlFileName = sqlFileName;
    }

    public String getSqlFileName()
    {
        return m_importAttributes.sqlFileName;
    }

    public void setDatabaseLink(String databaseLink)
    {
        m_importAttributes.databaseLink = databaseLink;
    }

    public String getDatabaseLink()
    {
        return m_importAttributes.databaseLink;
    }

    /**
     * Null until initDatabaseLinks has run; validateFilesPage treats null like an empty list.
     */
    public String[] getAllDatabaseLinks()
    {
        return m_allDatabaseLinks;
    }

    public void setReadConsistent(boolean readConsistent)
    {
        m_importAttributes.readConsistent = readConsistent;
    }

    public boolean isReadConsistent()
    {
        return m_importAttributes.readConsistent;
    }

    public void setExportConsistentType(String exportConsistentType)
    {
        // Unlike the other checked setters, this one ignores an unknown value silently and keeps
        // the previous one.
        if (!(exportConsistentType.equalsIgnoreCase("FLASHBACK_SCN"))
                        && !(exportConsistentType.equalsIgnoreCase("FLASHBACK_TIME")))
			return;

        m_importAttributes.exportConsistentType = exportConsistentType;
	}

	public String getExportConsistentType()
	{
        return m_importAttributes.exportConsistentType;
	}

    public void setFlashbackScn(long fbScn)
    {
        m_importAttributes.fbScn = fbScn;
    }

    public long getFlashbackScn()
    {
        return m_importAttributes.fbScn;
    }


	/**
	 * Flashback date text in the session locale's long style, set by initParameters in network
	 * mode; hour, minute and AM/PM start as 00, 00 and AM.
	 */
	private String m_fbTime_Date = "";

	private String m_fbTime_Hour = "00";

	private String m_fbTime_Minute = "00";

	private String m_fbTime_AmPm = "AM";

	public void setFlashbackTimeDate(String fbDate)
	{
		m_fbTime_Date = fbDate;
	}

	public String getFlashbackTimeDate()
	{
		return m_fbTime_Date;
    }

    public String getFlashbackTimeDateUS()
	{
      // Parses the locale text with m_dfLocale and reformats it in the fixed pattern; unparseable
      // text gives "". m_dfLocale is created only by initParameters in network mode, so that must
      // have run first.
      String dateUS = "";

	  try
	  {
        Date date = m_dfLocale.parse(getFlashbackTimeDate());
        dateUS = m_dfUS.format(date);
	  }
      catch (ParseException e)
      {
        dateUS = "";
      }
		
      return dateUS;
    }

	public void setFlashbackTimeHour(String hour)
	{
		m_fbTime_Hour = hour;
	}

	public String getFlashbackTimeHour()
	{
		return m_fbTime_Hour;
	}

	public void setFlashbackTimeMinute(String minute)
	{
		m_fbTime_Minute = minute;
	}

	public String getFlashbackTimeMinute()
	{
		return m_fbTime_Minute;
	}

	public void setFlashbackTimeAmPm(String ampm)
	{
		m_fbTime_AmPm = ampm;
	}

	public String getFlashbackTimeAmPm()
	{
		return m_fbTime_AmPm;
    }

    public void setGenerateRowData(boolean generateRowData)
    {
        m_importAttributes.generateRowData = generateRowData;
    }

    public boolean getGenerateRowData()
    {
        return m_importAttributes.generateRowData;
    }

    public void setRowDataFileName(String rowDataFileName)
    {
        m_importAttributes.rowDataFileName = rowDataFileName;
    }

    public String getRowDataFileName()
    {
        return m_importAttributes.rowDataFileName;
    }

	public void setSourceSchemaName(Vector sourceSchemaName)
	{
        m_importAttributes.sourceSchemaName = sourceSchemaName;
	}

	public Vector getSourceSchemaName()
	{
        return m_importAttributes.sourceSchemaName;
	}

	public void setDestinationSchemaName(Vector destinationSchemaName)
	{
        m_importAttributes.destinationSchemaName = destinationSchemaName;
	}

	public Vector getDestinationSchemaName()
	{
        return m_importAttributes.destinationSchemaName;
	}

	public void setSourceTablespaceName(Vector sourceTablespaceName)
	{
        m_importAttributes.sourceTablespaceName = sourceTablespaceName;
	}

	public Vector getSourceTablespaceName()
	{
        return m_importAttributes.sourceTablespaceName;
	}

	public void setDestinationTablespaceName(Vector destinationTablespaceName)
	{
        m_importAttributes.destinationTablespaceName = destinationTablespaceName;
	}

	public Vector getDestinationTablespaceName()
	{
        return m_importAttributes.destinationTablespaceName;
	}

	public void setSourceDatafileName(Vector sourceDatafileName)
	{
        m_importAttributes.sourceDatafileName = sourceDatafileName;
	}

	public Vector getSourceDatafileName()
	{
        return m_importAttributes.sourceDatafileName;
	}

	public void setDestinationDatafileName(Vector destinationDatafileName)
	{
        m_importAttributes.destinationDatafileName = destinationDatafileName;
	}

	public Vector getDestinationDatafileName()
	{
        return m_importAttributes.destinationDatafileName;
	}

	public void setParallelism(String parallelism)
	{
		m_importAttributes.parallelism = parallelism;
		// Stored as text; on 10 and later validateOptionsPage checks that it parses as an integer.
		m_parameterList.put("PARALLELISM", parallelism);
	}

	public String getParallelism()
	{
		return m_importAttributes.parallelism;
	}

    public void setDontEstimateDiskSpace(boolean dontEstimateDiskSpace)
    {
        // Stored inverted, so the negative checkbox on the page and the positive attribute stay
        // consistent.
        setEstimateDiskSpace(!dontEstimateDiskSpace);
    }

    public boolean isDontEstimateDiskSpace()
    {
        return !isEstimateDiskSpace();
    }

    public void setEstimateDiskSpace(boolean estimateDiskSpace)
	{
        m_importAttributes.estimateDiskSpace = estimateDiskSpace;
    }

    public boolean isEstimateDiskSpace()
    {
        return m_importAttributes.estimateDiskSpace;
    }

    public void setEstimateType(String estimateType) throws ImportValidateException
	{
        // Accepts STATISTICS, SAMPLING or BLOCKS in any case; other values throw before anything
        // is stored. getEstimateTypeLabel maps the stored value back to a label.
        if ( !(estimateType.equalsIgnoreCase("STATISTICS"))
                        && !(estimateType.equalsIgnoreCase("SAMPLING")) && !(estimateType.equalsIgnoreCase("BLOCKS")))
        {
            String errMsg = m_resourceBundle.getString("INVALID_IMP_STATISTICS_TYPE_ERR");

            if (m_logger.isEnabledFor(Priority.ERROR))
                m_logger.error("ImportBean: setEstimateType(): " + errMsg);

            throw new ImportValidateException(errMsg);

        }

        m_importAttributes.estimateType = estimateType;
	}

    public String getEncryptionKey()
    {
        return m_importAttributes.encryptionKey;
    }
    
    public void setEncryptionKey(String key)
	{
        m_importAttributes.encryptionKey = key;
        // Also written to the map for the parameter generator; validateOptionsPage rejects an
        // empty key when encryption applies.
        m_parameterList.put("IMPORT_ENCRYPTION_KEY", key);
	}
	
	/**
	 * getEstimateType	
	 *	
	 * @return String  
	 */
	public String getEstimateType()
	{
		return m_importAttributes.estimateType;
	}


	/**
	 * getEstimateTypeLabel	
	 *	
	 * @return String  
	 */
	public String getEstimateTypeLabel()
	{
		ResourceBundle exportRb =
			ResourceBundle.getBundle(ExportMsg.class.getName(), getLocale());

		// Compares ignoring case, like the setter; any other value gives "".
		if (m_importAttributes.estimateType.equalsIgnoreCase("STATISTICS"))
			return exportRb.getString("ESTIMATE_STATISTICS");
		else if (m_importAttributes.estimateType.equalsIgnoreCase("SAMPLING"))
			return exportRb.getString("ESTIMATE_SAMPLING");
		else if (m_importAttributes.estimateType.equalsIgnoreCase("BLOCKS"))
			return exportRb.getString("ESTIMATE_BLOCKS");
		else
			return "";
	}

    /* also implemented in the superclass */
    @Override
    public void setJobName(String jobName)
    {
        // The attributes keep the name uppercased, while the superclass and the parameter map get
        // it as passed: "my_job" is held as "MY_JOB" and as "my_job". A null name throws
        // NullPointerException.
        m_importAttributes.jobName = jobName.toUpperCase();
        super.setDBJobName(jobName);
        m_parameterList.put("JOB_NAME", jobName);
    }

    @Override
    public String getJobName()
    {
        return m_importAttributes.jobName;
    }

	public String getOrGenerateJobName()
	{
		// A null or empty name triggers generateJobName, which uses a repository ID. The result is
		// stored, so later calls return the same name.
		String jobName = getJobName();
		if(jobName == null || jobName.equals(""))
	{
			jobName = generateJobName();
			setJobName(jobName);
		}

		return jobName;
    }

    public void setKeepMaster(boolean keepmasterTable)
    {
        m_importAttributes.keepMaster = keepmasterTable;
    }

    public boolean getKeepMaster()
    {
        return m_importAttributes.keepMaster;
    }

    public void setAssociatedObjectsType(String associatedObjectsType) throws ImportValidateException
	{
		// Accepts ALL, INCLUDE or EXCLUDE in any case; anything else throws before anything is
		// stored.
		if ((associatedObjectsType.equalsIgnoreCase("ALL"))
                        || (associatedObjectsType.equalsIgnoreCase("INCLUDE"))
                        || (associatedObjectsType.equalsIgnoreCase("EXCLUDE")))
		{
            m_importAttributes.associatedObjectsType = associatedObjectsType;
        }
        else
        {
            String errMsg = m_resourceBundle.getString("INVALID_IMP_STATISTICS_TYPE_ERR");
            
            if (m_logger.isEnabledFor(Priority.ERROR))
                m_logger.error("ImportBean: setAssociatedObjectsType(): " + errMsg);

            throw new ImportValidateException(errMsg);
        }
    }

    public String getAssociatedObjectsType()
    {
        return m_importAttributes.associatedObjectsType;
    }

/**
 * getAssociatedObjectsTableUI
 * @return AssociatedObjectsTableUI
 */
public AssociatedObjectsTableUI getAssociatedObjectsTableUI()
    {
    // Built on first request; setImportType also triggers this through
    // getAssociatedObjectsTableDS.
    if (m_associatedObjectsTableUI == null)
	{
        AssociatedObjectsTableDS associatedObjectsTableDS = new AssociatedObjectsTableDS(this);
        m_associatedObjectsTableUI = new AssociatedObjectsTableUI(associatedObjectsTableDS);
	}

    return m_associatedObjectsTableUI;
	}

/**
 * getAssociatedObjectsTableDS
 * @return AssociatedObjectsTableDS 
 */
public AssociatedObjectsTableDS getAssociatedObjectsTableDS()
    {
    AssociatedObjectsTableUI tableUI = this.getAssociatedObjectsTableUI();
        return (AssociatedObjectsTableDS) tableUI.getTwoDDataSource();
    }

/**
 * getFilterDataTableUI
 * @return FilterDataTableUI
 */
public FilterDataTableUI getFilterDataTableUI()
    {
    if (m_filterDataTableUI == null)
	{
        FilterDataTableDS tableDS = new FilterDataTableDS(this);
        m_filterDataTableUI = new FilterDataTableUI(tableDS);
    	}
    
    return m_filterDataTableUI;
    }
 
/**
 * getFilterDataTableDS
 * @return FilterDataTableDS
 */ 
public FilterDataTableDS getFilterDataTableDS()
{
    FilterDataTableUI tableUI = this.getFilterDataTableUI();
    return (FilterDataTableDS) tableUI.getTwoDDataSource();
}


    /**
     * getTablespaceMappingTableUI
     * @return TablespaceMappingTableUI
     */
    public TablespaceMappingTableUI getTablespaceMappingTableUI()
{
        if (m_tablespaceMappingTableUI == null)
    {
            TablespaceMappingTableDS tablespaceMappingTableDS = new TablespaceMappingTableDS(this);
            m_tablespaceMappingTableUI = new TablespaceMappingTableUI(tablespaceMappingTableDS);
    }

        return m_tablespaceMappingTableUI;
}
 
    public TablespaceMappingTableDS getTablespaceMappingTableDS()
    {
        TablespaceMappingTableUI tableUI = this.getTablespaceMappingTableUI();
        return (TablespaceMappingTableDS) tableUI.getTwoDDataSource();
    }
 
    public DatafileMappingTableUI getDatafileMappingTableUI()
{
        if (m_datafileMappingTableUI == null)
        {
            DatafileMappingTableDS datafileMappingTableDS = new DatafileMappingTableDS(this);
            m_datafileMappingTableUI = new DatafileMappingTableUI(datafileMappingTableDS);
        }

        return m_datafileMappingTableUI;
    }

    public DatafileMappingTableDS getDatafileMappingTableDS()
    {
        DatafileMappingTableUI tableUI = this.getDatafileMappingTableUI();
        return (DatafileMappingTableDS) tableUI.getTwoDDataSource();
    }

    public void setContentType(String contentType) throws ImportValidateException
	{
		// Accepts ALL, DATA_ONLY or METADATA_ONLY in any case; anything else throws before
		// anything is stored.
		if ((contentType.equalsIgnoreCase("ALL"))
                        || (contentType.equalsIgnoreCase("DATA_ONLY"))
                        || (contentType.equalsIgnoreCase("METADATA_ONLY")))
        {
            m_importAttributes.contentType = contentType;
        }
        else
        {
            String errMsg = m_resourceBundle.getString("INVALID_IMP_STATISTICS_TYPE_ERR");

            if (m_logger.isEnabledFor(Priority.ERROR))
                m_logger.error("ImportBean: setContentType(): " + errMsg);

            throw new ImportValidateException(errMsg);
        }
    }

    public String getContentType()
    {
        return m_importAttributes.contentType;
    }

    public void setTableExistsAction(String action) throws ImportValidateException
    {
        // Accepts SKIP, APPEND, TRUNCATE or REPLACE in any case; anything else throws before
        // anything is stored.
        if ((action.equalsIgnoreCase("SKIP"))
                        || (action.equalsIgnoreCase("APPEND"))
                        || (action.equalsIgnoreCase("TRUNCATE"))
                        || (action.equalsIgnoreCase("REPLACE")))
        {
            m_importAttributes.tableExistsAction = action;
        }
        else
        {
            String errMsg = m_resourceBundle.getString("INVALID_IMP_TABLE_EXISTS_ERR");

            if (m_logger.isEnabledFor(Priority.ERROR))
                m_logger.error("ImportBean: setTableExistsAction(): " + errMsg);

            throw new ImportValidateException(errMsg);
        }
    }

    public String getTableExistsAction()
    {
        return m_importAttributes.tableExistsAction;
    }

	public void setTableExistsActionCheck(boolean tableExistsActionCheck)
	{
        m_importAttributes.tableExistsActionCheck = tableExistsActionCheck;
	}

	public boolean isTableExistsActionCheck()
	{
		return m_importAttributes.tableExistsActionCheck;
	}

    public void setAccessMethodType(String accessMethodType) throws ImportValidateException
	{
        // Accepts AUTOMATIC, DIRECT_PATH or EXTERNAL_TABLE in any case; anything else throws
        // before anything is stored.
        if ((accessMethodType.equalsIgnoreCase("AUTOMATIC"))
                        || (accessMethodType.equalsIgnoreCase("DIRECT_PATH"))
                        || (accessMethodType.equalsIgnoreCase("EXTERNAL_TABLE")))
        {
            m_importAttributes.accessMethodType = accessMethodType;
        }
        else
        {
            String errMsg = m_resourceBundle.getString("INVALID_IMP_STATISTICS_TYPE_ERR");

            if (m_logger.isEnabledFor(Priority.ERROR))
                m_logger.error("ImportBean: setAccessMethodType(): " + errMsg);

            throw new ImportValidateException(errMsg);
        }
	}
	
    public String getAccessMethodType()
	{
        return m_importAttributes.accessMethodType;
	}

    public Vector getDestinationSchemaList()
    {
        // The destination choices reuse the cached target lists, so the mapping tables and the
        // selection pages share one query result.
        return getAvailableUsers();
	}

	public Vector getDestinationTablespaceList()
	{
		return getAvailableToTablespaces();
	}

	public String[] getDestinationDatafileList() 
	{
		return getAvailableDatafiles();
	}



	/**
	 * isNetworkMode	
	 *	
	 * @return boolean  
	 */
	public boolean isNetworkMode()
	{
		return m_networkMode;
		}

	/**
	 * setNetworkMode	
	 *	
	 * @param networkMode  
	 */
	public void setNetworkMode(boolean networkMode)
	{
		// Read by initParameters, getTrainLinks, the page titles and performImportRead, so it
		// should be set before init for the defaults to match.
		m_networkMode = networkMode;
	}
	
	/**
	 * isEstimateNow	
	 *	
	 * @return boolean  
	 */
	protected boolean isEstimateNow()
	{
		return m_estimateNow;
	}

	/**
	 * setEstimateNow	
	 *	
	 */
	protected void setEstimateNow(boolean estimateNow)
	{
		m_estimateNow = estimateNow;
	}

    /**
     * getSummaryImportType
     *
     * @return String 
     */
    public String getSummaryImportType()
    {
        String str = "";

        ResourceBundle exportRb =
            ResourceBundle.getBundle(ExportMsg.class.getName(), getLocale());

        // A full import reads as the entire database in network mode and as the entire file
        // otherwise; a type that matches none of the checks gives "".
        if (this.isTypeFull())
        {
            if (isNetworkMode())
                str = m_resourceBundle.getString("ENTIRE_DATABASE");
            else
				str = m_resourceBundle.getString("ENTIRE_FILE");
            }
        else if (this.isTypeUser())
            str = exportRb.getString("USER");
        else if (this.isTypeTablespace())
            str = exportRb.getString("TABLESPACE");
        else if (this.isTypeTable())
            str = exportRb.getString("TABLE");

        return str;
    }

    /**
     * getSummaryDestroy	
     *	
     * @return String  
     */
    public String getSummaryDestroy()
    {
        String str = "";

        if (isDestroy())
   {
            str = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale()).getString("YES");
    }
        else
    {
            str = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale()).getString("NO");
        }

        return str;
    }
	
	/**
	 * getSummaryFailJobs	
	 *	
	 * @return String  
	 */
	public String getSummaryFailJobs()
	{
		String str = "";

		if (getSMPIgnore())
	{
			str = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale()).getString("YES");
			}
		else
		{
			str = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale()).getString("NO");
		}

		return str;
		}

	/**
	 * getSummaryKeepMaster	
	 *	
	 * @return String  
	 */
	public String getSummaryKeepMaster()
	{
		String str = "";

		if (getKeepMaster())
    {
			str = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale()).getString("YES");
    }
		else
		{
			str = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale()).getString("NO");
		}

		return str;
		}

    public String getSummaryImportFiles()
    {
        // Shows the first file, qualified with the first directory object on 10 and later and
        // wrapped in the multiple-files message when the list has more than one entry. An empty
        // list gives "". On 10 and later the directory vector must hold at least one element.
        String str = "";

        String[] importFileList = new String[0];
        importFileList = (String[]) m_importAttributes.importFileList.toArray(importFileList);

        if (importFileList.length >= 1)
		{

            ResourceBundle exportRb = ResourceBundle.getBundle(ExportMsg.class.getName(), getLocale());

            str = importFileList[0];

            if (isDB10orHigher())
            {
                String[] fileDirectoryObject = new String[0];
                fileDirectoryObject =
                    (String[]) m_importAttributes.fileDirectoryObject.toArray(fileDirectoryObject);

                String directory = fileDirectoryObject[0];
                MessageFormat msgFmt = new MessageFormat(exportRb.getString("SUMMARY_DIRECTORY_AND_FILE"));
                Object[] args = { directory, str };
                str = msgFmt.format(args);
            }

            if (importFileList.length > 1)
            {                // consolidated output
                MessageFormat msgFmt = new MessageFormat(exportRb.getString("SUMMARY_DUMP_FILES"));
                Object[] args = { str };
                str = msgFmt.format(args);

            }
        }

        return str;
    }

    public String getSummaryLogFile()
    {
        String str = "";

        // An unused log shows the export bundle's unused label; on 10 and later the name is paired
        // with the log directory object.
        if (isGenerateLogFile())
		{
            str = getLogFileName();

            if (isDB10orHigher())
			{
                ResourceBundle exportRb = ResourceBundle.getBundle(ExportMsg.class.getName(), getLocale());

                String directory = getLogDirectoryObject();
                MessageFormat msgFmt = new MessageFormat(exportRb.getString("SUMMARY_DIRECTORY_AND_FILE"));
                Object[] args = { directory, str };
                str = msgFmt.format(args);
            }
        }
        else
		{
			ResourceBundle exportRb =
				ResourceBundle.getBundle(ExportMsg.class.getName(), getLocale());

			str = exportRb.getString("SUMMARY_UNUSED");
        }

        return str;
    }

    public String getSummarySqlFile()
    {
        String str = "";

        // Same pattern for the SQL file and its directory object.
        if (isGenerateSqlFile())
        {
            str = getSqlFileName();

            if (isDB10orHigher())
            {
                ResourceBundle exportRb = ResourceBundle.getBundle(ExportMsg.class.getName(), getLocale());

                String directory = getSqlDirectoryObject();
                MessageFormat msgFmt = new MessageFormat(exportRb.getString("SUMMARY_DIRECTORY_AND_FILE"));
                Object[] args = { directory, str };
                str = msgFmt.format(args);
            }

        }
        else
		{
			ResourceBundle exportRb =
				ResourceBundle.getBundle(ExportMsg.class.getName(), getLocale());

			str = exportRb.getString("SUMMARY_UNUSED");
        }

        return str;
	}
	
	/**
	 * getSummaryAdvanced	
	 *	
	 * @return String  
	 */
	public String getSummaryAdvanced()
	{
		String str = "NYI";

        return str;
	}

    /**
     * Null means the default choice, which getFileVersion fills in from the PRE10I_10I_OR_LATER
     * resource text.
     */
    private String m_fileVersion = null;
	
    public void setFileVersion(String fileVersion)
{
        m_fileVersion = fileVersion;
}

    /**
     * getFileVersion	
     *	
     * @return String  
     */
    public String getFileVersion()
{
        // Fills in the default on the first call, after which isDB10orHigher can compare against
        // it.
        if(m_fileVersion == null)
            m_fileVersion = m_resourceBundle.getString("PRE10I_10I_OR_LATER");

        return m_fileVersion;
    }

    private boolean m_showPre10iChoice = false;
    
    /**
    * isShowPre10iChoice
    *	
    * @return boolean  
    */
   public boolean isShowPre10iChoice()
   {
		// Once a 10 or later target has been seen, the flag stays on for the life of the bean, and
		// isDB10orHigher then answers from the chosen file version instead of the target version.
		if(isDB10orHigher())
			m_showPre10iChoice = true;
		
	   return m_showPre10iChoice;
   }

    /**
     * isDB10orHigher	
     *	
     * @return boolean  
     */
    @Override
    public boolean isDB10orHigher()
{
        // With the choice shown, the bean takes the Data Pump paths only when m_fileVersion equals
        // the default text; any other chosen version makes it behave like a pre-10 target.
        // getFileVersion or setFileVersion must have set m_fileVersion before this branch runs.
        if (m_showPre10iChoice)
        {
		   String fileVersion = m_resourceBundle.getString("PRE10I_10I_OR_LATER");

		   if(m_fileVersion.equals(fileVersion))
			  return true;
			  else
			   return false;
        }
        else
            return super.isDB10orHigher();
}

    /**
     * getSchemasOfAvailableTables	
     *	
     * @return Vector  
     */
    public Vector getSchemasOfAvailableTables()
    {
        // Returns the distinct schemas of the available tables in first-seen order, as items; null
        // or empty tables give an empty vector.
        Vector schemas = new Vector();

        Vector tables = getAvailableTables();
        
        if (tables == null || tables.isEmpty())
        	return schemas;
        
        Vector seenSchemas = new Vector();
        
        for (int i = 0; i < tables.size(); i++)
		{
            AvailTableBean.TableItem tableItem = (AvailTableBean.TableItem) tables.get(i);
            String table = tableItem.getTableAndPartition();
            String schemaName = tableItem.getSchema();
            if (!seenSchemas.contains(schemaName))
			{
                seenSchemas.add(schemaName);
                AvailTableBean.Item item = newItem(schemaName);
                schemas.add(item);
            }
        }
        
        return schemas;
        
	}

	/**
	 * getTablesSearchHelpText	
	 *	
	 * @return String  
	 */
	public String getTablesSearchHelpText()
	{
        String tablesHelpText;

		if (getAreTablesSelected())
		{
			MessageFormat msgFmt =
				new MessageFormat(
					m_resourceBundle.getString("TABLES_FROM_THIS_SCHEMA"));
            Object[] args = { getSchemaOfSelectedTables() };
            tablesHelpText = msgFmt.format(args);
        }
        else
    {
            tablesHelpText =
				m_resourceBundle.getString("TABLES_FROM_SAME_SCHEMA");
        }

		return tablesHelpText;
	}
	
	/**
	 * getTargetDBName	
	 *	
	 * @return String  
	 */
	public String getTargetDBName()
	{
		return m_targetName;
    }

	private ProcessBean m_processBean = null;

	/**
	 * getProcessBean	
	 *	
	 * @return ProcessBean  
	 */
	public ProcessBean getProcessBean()
	{
		// Built once and bound to this bean.
		if (m_processBean == null)
			m_processBean = new ProcessBean(this);

        return m_processBean;
}
 
	private EstimateResultsProcessBean m_estimateResultsProcessBean = null;

	/*
	 * getEstimateResultsProcessBean	
	 *	@return  EstimateResultsProcessBean 
	 */
    public EstimateResultsProcessBean getEstimateResultsProcessBean()
    {
        if (m_estimateResultsProcessBean == null)
            m_estimateResultsProcessBean = new EstimateResultsProcessBean(this);

        return m_estimateResultsProcessBean;
    }

    public Vector getUserList(boolean escape)
	{
		// In manual mode "YES", the typed lists are split: the user field for user imports, the
		// table-user field for table imports, and an empty vector otherwise, with no escaping.
		// Otherwise the source is the selected users for user imports, the table schemas for table
		// imports, or every available user for full and tablespace imports.
		// AvailTableBean.copyItemVector returns a copy, escaped as requested.
		String manualEditingMode = getManualEditingMode();
                Vector fromUsers = null;
		
		if (manualEditingMode.equals("YES"))
			{ 
                        // Get the users which are entered manually
                        if (this.isTypeUser())                      
                                fromUsers = parseStringToVector(this.getUser());
                        else if(this.isTypeTable())
                                fromUsers = parseStringToVector(this.getTableUser());
                        else
                                fromUsers = new Vector();
                }
                else //respect the partial selection option
                {                
                // Use the selected users, unless its table type in which case use the schema of the tables
                if (this.isTypeUser())
                        fromUsers = this.getSelectedUsers();     
                else if(this.isTypeTable())
                        fromUsers = this.getTableUsers();
                else // system or tablespace
                        fromUsers = this.getAvailableUsers();
                //do escape for import file param generation here, not ui display
                if (fromUsers != null)             
                    fromUsers = AvailTableBean.copyItemVector(fromUsers, escape);
		}

		return fromUsers;
	}
	
	public Vector getTableList()
	{
		// Manual mode splits the typed table list. Otherwise the selected tables are copied, so
		// escaping applied for the parameters leaves the page's selection unchanged; a null
		// selection returns null.
		String manualEditingMode = getManualEditingMode();
		String importType = getImportType();
                Vector tables = null;
		
		if (manualEditingMode.equals("YES"))
			{ 
                return parseStringToVector(getTables());
			}
		else //respect the partial selection option
			{
                Vector selectedTables = this.getSelectedTables();
		
                if (selectedTables != null)
                    selectedTables = AvailTableBean.copyTableItemVector(selectedTables); //do escape here, not ui display < treat as pass-by-value
                return selectedTables;
			}				
	}

 	/**
	 * parseStringToVector
	 * 
	 * @return Vector  
	 */
	private static Vector parseStringToVector(String s)
	{
		// Splits on commas and trims each token. StringTokenizer skips empty tokens but not blank
		// ones, so "a,,b" gives [a, b] while "a, ,b" gives [a, "", b]. A null string throws
		// NullPointerException.
		StringTokenizer token = new StringTokenizer(s, ",");
		Vector new_vector = new Vector();

		while (token.hasMoreTokens())
		{
			String name = token.nextToken().trim();
			new_vector.add(name);
		}
		
		return new_vector;
	}

	 /**
	  * getOperation
	  * 
	  * @return String  
	  */
	 @Override
	 public String getOperation()
	{
            // Generating a SQL file is reported as its own operation.
            if(isGenerateSqlFile())
               return "SQL_FILE";
            else
             return "IMPORT";
	 }

    private String m_dirObjectName = "";

    public void setDirObjectName(String dirObjectName)
    {
        m_dirObjectName = dirObjectName;
    }

    public String getDirObjectName()
    {
        return m_dirObjectName;
    }

    private String m_dirObjectOS = "";

    public void setDirObjectOS(String dirObjectOS)
    {
        m_dirObjectOS = dirObjectOS;
    }

    public String getDirObjectOS()
    {
        return m_dirObjectOS;
    }

    private boolean m_showTrain = true;

    public void setShowTrain(boolean showTrain)
    {
        m_showTrain = showTrain;
    }

    /**
     * When false, getTrainLinks returns an empty array.
     */
    public boolean isShowTrain()
    {
        return m_showTrain;
    }

    private DBHostCredsBean m_dbHostCredsBean = null;

    public DBHostCredsBean getDBHostCredsBean(PageInfo pageInfo)
    {
        // Built once with the first page info passed in; later arguments are ignored.
        if (m_dbHostCredsBean == null)
            m_dbHostCredsBean =
                            new DBHostCredsBean(pageInfo, m_targetName, m_targetType);
        return m_dbHostCredsBean;
    }

    @Override
    public String getLargeJobParameterValue()
    {
        String datapumpParameters = null;
	// Supplies the content of the repeat_job parameter named by getLargeJobParameterName. For
	// repeat jobs on 10 and later it regenerates the Data Pump parameters with the repeat-script
	// flag on and prepends them as $repeat_job_script. Every result ends with the &import call
	// line, which uses the script's variables.
	boolean repeatJob = isRepeatJob() && isDB10orHigher();
        String params = null;
	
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
				m_logger.error("ImportBean: getLargeJobParameterValue(): " + e);
			// A failure while regenerating the parameters becomes an IllegalStateException with
			// the cause kept.
			throw new IllegalStateException(e.getMessage(), e);
		}
		finally
		{
            setGettingRepeatScript(false);
		}
	}
        
        try
        {
            // The Perl string is escaped the same way as in getJobScript.
            params = (repeatJob ? "$repeat_job_script = " + "\"" +        
                                            getEscapedOutputForPerl(datapumpParameters) + "\";\n" : "") +
                            "&import($l_db_username, $l_db_password, $l_db_role_suffix, $l_db_10_or_higher, $l_job_name);\n";
        }
        catch (Exception e)
        {}
        
        return params;
	}

    @Override
    public String getLargeJobParameterName()
    {
        return "repeat_job";
    }


 /**
  * main	
  *	
  * @param args  
  */
 public static void main(String[] args) {
	
	// Command-line harness. It needs 13 arguments in the order of the usage text; it connects to
	// the repository and the target, runs init and setImportType, and switches 10 and later
	// targets to network mode with the given link. With readImportFile TRUE, in any case, it
	// prints the read results and, on 10 and later, also sets a few options and submits a Data
	// Pump job. Connection and read failures are printed or ignored.
	int n = 0;
     
     int argc = args.length;
     
     // Fewer than 13 arguments print the usage text and return; extra arguments are ignored.
     if (argc < 13)
		{
         DBJobObject._printMesg("Usage: oracle.sysman.emo.util.data.ImportBean "
						+ "<Repository host:port:sid> < Target host:port:sid> <hostUser> <hostPassword> "
						+ "<targetDatabaseName> <databaseUserName> < databasePassword> <targetDatabaseType> <importType> "
						+ "<linkName> <readImportFile> <repUser> <repPassword>", em_logger);
         return;
     }
     
     //parameters
     
     String connStr = args[n++];
     
     String targetConnStr = args[n++];
     
     String hostUser = args[n++]; 
     
     String hostPassword = args[n++];
     
     String targetDatabaseName = args[n++];
     
     String databaseUserName = args[n++];
     
     String databasePassword = args[n++];
     
     String targetDatabaseType = args[n++];
     
     String importType = args[n++];
     
     String linkName = args[n++];
     
     String readImportFile = args[n++];
     
     String repUser = args[n++];
     
     String repPassword = args[n++]; 
	
	//Variables
	

	OracleConnection repConn = null;
	OracleConnection targetConn = null;
	PreparedStatement stmt = null;
	ImportBean importBean = new ImportBean();

	ConnectionFactory s_connFactory = new ConnectionFactory();
	
	try
		{
		repConn = (OracleConnection) s_connFactory.createConnection(connStr, repUser, repPassword, null);
		targetConn = (OracleConnection) s_connFactory.createConnection(targetConnStr, "system", "manager", null);
		}
	catch (SQLException e)
		{
         DBJobObject._printMesg("Repository SQLException: " + e, em_logger);
		}
    
    // setups


        importBean.setTargetUserName(databaseUserName);
        importBean.setTargetPassword(databasePassword);

        // call the init to set as much as default, then set import type
        try
        {
            importBean.init((EMConnection) targetConn, (EMConnection) repConn, targetDatabaseName, targetDatabaseType);
            importBean.setImportType(importType);
            DBJobObject._printMesg("importType: " + importBean.getImportType(), em_logger);
        }
		
        catch (Exception ex)
		{
            DBJobObject._printMesg("Exception:setImportType: " + ex, em_logger);
		}

        importBean.setHostUserName(hostUser);
        importBean.setHostPassword(hostPassword);

        // If DB and Target is 10g+, specify a DB Link
        if(importBean.isDB10orHigher())
		{
            boolean isNetworkMode = true;
            importBean.setNetworkMode(isNetworkMode);
            importBean.setDatabaseLink(linkName);
        }

        // The same text both sets the attributes flag and decides below whether a read runs.
        importBean.setReadImportFile(readImportFile);
		
        try {
            if(readImportFile.equalsIgnoreCase("TRUE"))
            {
                Vector output = importBean.performImportRead(targetDatabaseName, importType);
                
                for(int i=0; i<output.size();i++)
                    DBJobObject._printMesg("Output From ReadImport: " + output.get(i), em_logger);
                
                Vector test = new Vector();
                test.add("SCOTT");

                if(importBean.isDB10orHigher())
				{
                    importBean.setLogDirectoryObject("TMP");
                    importBean.setLogFileName("NETWORK.LOG");
                    importBean.setSelectedUsers(test);
                    importBean.showImportAttributes();
                    importBean.submitDatapumpJob(null);
                }

            }
        }
        catch (Exception e)
		{}
    }

}
