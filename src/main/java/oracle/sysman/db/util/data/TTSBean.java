package oracle.sysman.db.util.data;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.impexp.TransportMsg;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.check.SQLCheckUtil;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.data.ExportBean;
import oracle.sysman.emo.util.data.TTSAttributes;
import oracle.sysman.emo.util.data.TTSObject;
import oracle.sysman.emo.util.data.TTSUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Base bean of the transportable tablespaces wizards (generate and integrate): the wizard's
 * attributes (TTSAttributes), the platforms and character sets of the pages, the storage type of
 * the target (ASM or file system), the datafile table, the wizard train and the background
 * processing that the processing page polls. The subclasses give the processing thread and the
 * pages' own checks.
 */
public abstract class TTSBean extends DBJobObject implements TTSConstants
{
	protected static final Category m_logger = Category.getInstance(TTSObject.TTS_LOG_CATEGORY);

	/** Directory object through which the wizard reads and writes its dump file. */
	private static final String DIRECTORY_OBJECT = TTSObject.DEFAULT_DIR_OBJECT;

	/** Dump file format value for the traditional export/import format. */
	private static final String PRE_10G_FORMAT = "PRE_10g";

	/** National character sets a database may have. */
	private static final String[] NATIONAL_CHARSETS = { "AL16UTF16", "UTF8" };

	protected TTSAttributes m_ttsAttributes = new TTSAttributes();
	protected ResourceBundle m_resourceBundle = null;

	protected String m_defaultDatafileDir = "";
	protected BigDecimal m_totalDiskSpace = new BigDecimal(0);
	protected AddDatafileTableUI m_addDatafileTableUI = null;
	private AddDatafileTableDS m_addDatafileTableDS = null;

	private DBHostCredsBean m_dbHostCredsBean = null;

	private boolean m_osm = false;
	private String[] m_availablePlatforms = new String[0];
	private String[] m_charSets = new String[0];
	private String[] m_nCharSets = new String[0];

	// wizard train
	private int m_navValue = 1;
	private int m_maxNavValue = 1;
	private int m_trainIndex = 0;

	// background processing
	protected String m_processingType = null;
	protected volatile String m_error = null;
	private volatile boolean m_processingDone = true;
	private String m_progressDescription = "";

	/**
	 * Takes the target and repository connections and the session's locale; the wizard's texts
	 * come from the transport bundle.
	 */
	public void init(EMConnection targetConn, EMConnection repConn,
					 String targetName, String targetType, Locale locale) throws SQLException
	{
		try
		{
			initialize(targetConn, repConn, targetName, targetType);
		}
		catch (Exception e)
		{
			TTSObject.printTTSMesg(m_logger, Priority.ERROR, getClass().getName(), "init()", e);
		}
		m_targetConn = targetConn;
		m_resourceBundle = ResourceBundle.getBundle(TransportMsg.class.getName(),
				(locale == null) ? Locale.getDefault() : locale);
	}

	public TTSAttributes getTTSAttributes()
	{
		return m_ttsAttributes;
	}

	public DBHostCredsBean getDBHostCredsBean(PageInfo pageInfo, String targetName, String targetType)
	{
		if (m_dbHostCredsBean == null)
			m_dbHostCredsBean = new DBHostCredsBean(pageInfo, targetName, targetType);
		return m_dbHostCredsBean;
	}

	/*************************************************************************
	 *  Wizard train
	 *************************************************************************/

	public void setNavValue(int navValue)
	{
		m_navValue = navValue;
	}

	public int getNavValue()
	{
		return m_navValue;
	}

	public void setMaxNavValue(int maxNavValue)
	{
		m_maxNavValue = maxNavValue;
	}

	public int getMaxNavValue()
	{
		return m_maxNavValue;
	}

	public void setTrainIndex(int trainIndex)
	{
		m_trainIndex = trainIndex;
	}

	public int getTrainIndex()
	{
		return m_trainIndex;
	}

	/*************************************************************************
	 *  Background processing (containment check, dump file read, submit)
	 *************************************************************************/

	/** The thread that does the work of the current processing type, or null for none. */
	protected abstract Thread getProcessingThread();

	public void setProcessingType(String processingType)
	{
		m_processingType = processingType;
	}

	public String getProcessingType()
	{
		return m_processingType;
	}

	public void setProgressDescription(String progressDescription)
	{
		m_progressDescription = progressDescription;
	}

	public String getProgressDescription()
	{
		return m_progressDescription;
	}

	/**
	 * Starts the processing thread of the current processing type; the previous run's outcome is
	 * cleared first. A type without a thread is done at once.
	 */
	public void startProcessing()
	{
		m_processingDone = false;
		m_error = null;
		Thread runner = getProcessingThread();
		if (runner == null)
		{
			setProcessingDone();
			return;
		}
		runner.start();
	}

	public boolean processingDone()
	{
		return m_processingDone;
	}

	public void setProcessingDone()
	{
		m_processingDone = true;
	}

	/** An error is a message that is not blank. */
	public boolean processingError()
	{
		return m_error != null && m_error.trim().length() > 0;
	}

	public String getError()
	{
		return m_error;
	}

	/*************************************************************************
	 *  Attributes of the pages
	 *************************************************************************/

	public void setTablespaces(String tablespaces)
	{
		m_ttsAttributes.tablespaces = tablespaces;
	}

	public String getTablespaces()
	{
		return m_ttsAttributes.tablespaces;
	}

	public void setExpLogfile(String expLogfile)
	{
		m_ttsAttributes.expLogfile = expLogfile;
	}

	public String getExpLogfile()
	{
		return m_ttsAttributes.expLogfile;
	}

	public void setToPlatform(String toPlatform)
	{
		m_ttsAttributes.toPlatform = toPlatform;
	}

	public String getToPlatform()
	{
		return m_ttsAttributes.toPlatform;
	}

	public String getFromPlatform()
	{
		return m_ttsAttributes.fromPlatform;
	}

	public void setToPlatformCharSet(String charSet)
	{
		m_ttsAttributes.toPlatformCharSet = charSet;
	}

	public String getToPlatformCharSet()
	{
		return m_ttsAttributes.toPlatformCharSet;
	}

	public void setToPlatformNCharSet(String nCharSet)
	{
		m_ttsAttributes.toPlatformNCharSet = nCharSet;
	}

	public String getToPlatformNCharSet()
	{
		return m_ttsAttributes.toPlatformNCharSet;
	}

	/** "PRE_10g" chooses the traditional export/import dump file format, any other the Data Pump one. */
	public void setDmpFileFormat10g(String format)
	{
		m_ttsAttributes.dmpFileFormat10g = !PRE_10G_FORMAT.equalsIgnoreCase(format);
	}

	public boolean isConversionNeeded()
	{
		return m_ttsAttributes.convertDatafile;
	}

	public String[] getAvailablePlatforms()
	{
		return m_availablePlatforms;
	}

	public String[] getCharSets()
	{
		return m_charSets;
	}

	public String[] getNCharSets()
	{
		return m_nCharSets;
	}

	/** Total size in MB of the datafiles of the transport set. */
	public String getDiskSpaceEstimate()
	{
		return (m_totalDiskSpace == null) ? "0" : m_totalDiskSpace.toString();
	}

	public String getDefaultDatafileDir()
	{
		return m_defaultDatafileDir;
	}

	public void setDefaultDatafileDir(String dir)
	{
		m_defaultDatafileDir = dir;
	}

	/*************************************************************************
	 *  Target database: storage, platforms, character sets, privileges
	 *************************************************************************/

	/**
	 * The database stores its files in ASM when it is an ASM client; ASM exists from 10g on, so
	 * an older database (asmAvailable false) uses the file system.
	 */
	protected void initStorageType(boolean asmAvailable)
	{
		m_osm = false;
		if (!asmAvailable)
			return;
		m_osm = queryCount(m_targetConn, TTSSQLList.getASMMode) > 0;
	}

	public boolean isOSM()
	{
		return m_osm;
	}

	protected void initAvailablePlatformsFromDB()
	{
		m_availablePlatforms = queryColumn(m_targetConn, TTSSQLList.getPlatforms);
	}

	protected void initCharSets()
	{
		m_charSets = queryColumn(m_targetConn, TTSSQLList.getCharacterSets);
	}

	/** The national character sets among the valid character sets of the database. */
	protected void initNCharSets()
	{
		String[] all = queryColumn(m_targetConn, TTSSQLList.getCharacterSets);
		Vector nchar = new Vector();
		for (int i = 0; i < all.length; i++)
		{
			for (int j = 0; j < NATIONAL_CHARSETS.length; j++)
			{
				if (NATIONAL_CHARSETS[j].equalsIgnoreCase(all[i]))
					nchar.add(all[i]);
			}
		}
		m_nCharSets = (String[]) nchar.toArray(new String[nchar.size()]);
	}

	/**
	 * Platform and character sets of this database; the destination starts out as the same
	 * platform and character sets.
	 */
	protected void initFromToProperties()
	{
		String[] platform = queryColumn(m_targetConn, TTSSQLList.getDatabasePlatform);
		if (platform.length > 0)
		{
			m_ttsAttributes.fromPlatform = platform[0];
			m_ttsAttributes.toPlatform = platform[0];
		}

		PreparedStatement stmt = null;
		ResultSet rs = null;
		try
		{
			if (m_targetConn == null)
				return;
			stmt = m_targetConn.prepareStatement(TTSSQLList.getDatabaseCharAndNChar);
			rs = stmt.executeQuery();
			while (rs.next())
			{
				String parameter = rs.getString(1);
				String value = rs.getString(2);
				if ("NLS_CHARACTERSET".equalsIgnoreCase(parameter))
				{
					m_ttsAttributes.fromPlatformCharSet = value;
					m_ttsAttributes.toPlatformCharSet = value;
				}
				else if ("NLS_NCHAR_CHARACTERSET".equalsIgnoreCase(parameter))
				{
					m_ttsAttributes.fromPlatformNCharSet = value;
					m_ttsAttributes.toPlatformNCharSet = value;
				}
			}
		}
		catch (SQLException e)
		{
			TTSObject.printTTSMesg(m_logger, Priority.ERROR, getClass().getName(), "initFromToProperties()", e);
		}
		finally
		{
			JDBCUtil.close(stmt, rs);
		}
	}

	/**
	 * Source and destination platforms have the same endian format when the platforms' rows agree
	 * (or no platform is known, as before 10g).
	 */
	public boolean isSameEndian()
	{
		String from = m_ttsAttributes.fromPlatform;
		String to = m_ttsAttributes.toPlatform;
		if (from == null || from.trim().length() == 0 || to == null || to.trim().length() == 0
			|| m_targetConn == null)
			return true;

		PreparedStatement stmt = null;
		ResultSet rs = null;
		String endian = null;
		try
		{
			stmt = m_targetConn.prepareStatement(TTSSQLList.getEndianFormat);
			stmt.setString(1, from);
			stmt.setString(2, to);
			rs = stmt.executeQuery();
			while (rs.next())
			{
				String current = rs.getString(1);
				if (endian == null)
					endian = current;
				else if (current != null && !current.equals(endian))
					return false;
			}
		}
		catch (SQLException e)
		{
			TTSObject.printTTSMesg(m_logger, Priority.ERROR, getClass().getName(), "isSameEndian()", e);
		}
		finally
		{
			JDBCUtil.close(stmt, rs);
		}
		return true;
	}

	protected boolean hasCreateDirPrivilege(EMConnection conn)
	{
		return queryCount(conn, TTSSQLList.getCreateDirPrivilege) > 0;
	}

	/** Directory of the SYSTEM datafile, where the wizard puts its files by default. */
	protected String initDefaultFilePath()
	{
		if (m_targetConn == null)
			return "";
		return ExportBean.initDefaultFilePath(m_targetConn);
	}

	/**
	 * Default directory of the datafiles: the disk group of the database when it uses ASM
	 * ("+GROUP/"), else the given path with its separator.
	 */
	protected String generateDefaultDatafileDir(String defaultFilePath)
	{
		if (isOSM())
		{
			String[] groups = queryColumn(m_targetConn, TTSSQLList.getDiskgroupForSystemTS);
			if (groups.length > 0 && groups[0] != null)
				return "+" + groups[0] + "/";
		}
		return ExportBean.getFullyQualifiedDir(defaultFilePath);
	}

	/**
	 * Creates (or replaces) the wizard's directory object over the dump file's directory.
	 */
	protected void createDirectoryObject() throws SQLException
	{
		Statement stmt = null;
		try
		{
			stmt = m_targetConn.createStatement();
			stmt.execute("CREATE OR REPLACE DIRECTORY " + DIRECTORY_OBJECT + " AS "
						 + SQLCheckUtil.enquoteLiteral(m_ttsAttributes.dumpfileDir));
		}
		finally
		{
			JDBCUtil.close(stmt);
		}
	}

	/**
	 * Whether the tablespaces hold XML tables, which the 10.2 Data Pump format cannot transport.
	 * Before 10.2 there is no Data Pump format to fall back from.
	 */
	protected boolean hasXMLTables(boolean isDB102orHigher, EMConnection conn, String tablespaceList)
	{
		if (!isDB102orHigher || conn == null)
			return false;
		Vector names = TTSUtil.string2Vector(tablespaceList);
		if (names == null || names.isEmpty())
			return false;

		StringBuffer placeholders = new StringBuffer();
		for (int i = 0; i < names.size(); i++)
		{
			if (i > 0)
				placeholders.append(",");
			placeholders.append("?");
		}
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try
		{
			stmt = conn.prepareStatement("select count(*) from dba_xml_tables x, dba_tables t"
					+ " where x.owner = t.owner and x.table_name = t.table_name"
					+ " and t.tablespace_name in (" + placeholders + ")");
			for (int i = 0; i < names.size(); i++)
				stmt.setString(i + 1, String.valueOf(names.get(i)).trim());
			rs = stmt.executeQuery();
			return rs.next() && rs.getInt(1) > 0;
		}
		catch (SQLException e)
		{
			TTSObject.printTTSMesg(m_logger, Priority.ERROR, getClass().getName(), "hasXMLTables()", e);
			return false;
		}
		finally
		{
			JDBCUtil.close(stmt, rs);
		}
	}

	/*************************************************************************
	 *  Datafile table
	 *************************************************************************/

	/** Rows of the datafile table: source file, destination file, size in MB. */
	public ArrayList getDatafileArrayList()
	{
		return m_ttsAttributes.datafileArrayList;
	}

	public AddDatafileTableDS getAddDatafileTableDS()
	{
		if (m_addDatafileTableDS == null)
			m_addDatafileTableDS = new AddDatafileTableDS(this);
		return m_addDatafileTableDS;
	}

	/** The given column of every datafile row. */
	protected String[] getDatafilesFromArrayList(ArrayList rows, int column)
	{
		if (rows == null)
			return new String[0];
		String[] values = new String[rows.size()];
		for (int i = 0; i < rows.size(); i++)
		{
			Object[] row = (Object[]) rows.get(i);
			values[i] = (row == null || row[column] == null) ? null : row[column].toString();
		}
		return values;
	}

	/**
	 * Puts every new datafile into the given directory under its source file name; inside a disk
	 * group (ASM) the destination is the disk group path alone.
	 */
	public void populateAllNewDatafilesDir(String dir)
	{
		if (dir == null)
			return;
		boolean diskGroup = isOSM() && dir.startsWith("+");
		String directory = diskGroup ? dir : ExportBean.getFullyQualifiedDir(dir);
		ArrayList rows = getDatafileArrayList();
		for (int i = 0; i < rows.size(); i++)
		{
			Object[] row = (Object[]) rows.get(i);
			if (row == null)
				continue;
			if (diskGroup)
				row[1] = directory;
			else
				row[1] = directory + TTSObject.getFileNameFromDir((String) row[0]);
		}
	}

	/*************************************************************************
	 *  Page checks shared by both wizards
	 *************************************************************************/

	protected boolean validateTTSGeneralPage(Connection repConn, Connection targetConn, String targetName,
			String targetType, String hostUserName, String hostPassword, Locale locale, String dbUserName,
			Hashtable errors, String operation, boolean isDB10orHigher, boolean privilegedUser)
	{
		return ValidateTTS.validateTTSGeneralPage(repConn, targetConn, targetName, targetType, hostUserName,
				hostPassword, locale, dbUserName, errors, operation, isDB10orHigher, privilegedUser);
	}

	/** Checks the destination character sets against the tablespaces' data. */
	protected void validateCharactersetsPage(Hashtable errors, String tablespaceList, Locale locale)
	{
		ValidateTTS.validateCharactersetsPage(errors, m_ttsAttributes.toPlatformCharSet,
				m_ttsAttributes.toPlatformNCharSet, m_targetConn, tablespaceList, locale);
	}

	/** The directories of the converted datafiles that do not exist yet. */
	protected Vector validateConversionPage(Connection repConn, String targetName, String targetType,
			String hostUserName, String hostPassword, Locale locale, Hashtable errors, String[] fileNames,
			String[] fileSizes)
	{
		return ValidateTTS.validateConversionPage(repConn, targetName, targetType, hostUserName, hostPassword,
				locale, errors, fileNames, fileSizes, isOSM());
	}

	/** The directories of the copied datafiles that do not exist yet. */
	protected Vector validateCopyDatafilePage(Connection repConn, Connection targetConn, String targetName,
			String targetType, String hostUserName, String hostPassword, Locale locale, Hashtable errors,
			String[] fileNames, String[] fileSizes, String diskgroup)
	{
		return ValidateTTS.validateCopyPage(repConn, targetConn, targetName, targetType, hostUserName,
				hostPassword, locale, errors, fileNames, fileSizes, isOSM(), diskgroup);
	}

	protected void validateSchedulePage(Connection repConn, String targetName, String targetType,
			String hostUserName, String hostPassword, Locale locale, Hashtable errors, String jobName)
	{
		ValidateTTS.validateSchedulePage(repConn, targetName, targetType, hostUserName, hostPassword,
				locale, errors, jobName);
	}

	/*************************************************************************
	 *  Queries
	 *************************************************************************/

	private int queryCount(Connection conn, String sql)
	{
		String[] value = queryColumn(conn, sql);
		if (value.length == 0 || value[0] == null)
			return 0;
		try
		{
			return Integer.parseInt(value[0].trim());
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	/** The first column of every row; none when the query fails (logged). */
	private String[] queryColumn(Connection conn, String sql)
	{
		if (conn == null)
			return new String[0];
		PreparedStatement stmt = null;
		ResultSet rs = null;
		Vector values = new Vector();
		try
		{
			stmt = conn.prepareStatement(sql);
			rs = stmt.executeQuery();
			while (rs.next())
				values.add(rs.getString(1));
		}
		catch (SQLException e)
		{
			TTSObject.printTTSMesg(m_logger, Priority.ERROR, getClass().getName(), "query", e);
		}
		finally
		{
			JDBCUtil.close(stmt, rs);
		}
		return (String[]) values.toArray(new String[values.size()]);
	}
}
