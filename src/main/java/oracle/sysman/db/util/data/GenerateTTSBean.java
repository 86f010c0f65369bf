/*
 * Builds and validates a wizard-driven job that exports a set of tablespaces for transport, acting
 * as a front for a GenerateTTSObject that supplies connections, version checks, job identity and
 * locale. Wizard choices live in the inherited m_ttsAttributes; the setters turn page values such
 * as "FULL", "AUTO" or "SOURCE" into flags there, and each validate method adds localized messages
 * to a caller-supplied Hashtable keyed by title. init must run first, or setTTSObject must be
 * called, because nearly every method dereferences m_generateTTS. A background runnable runs the
 * containment check (a dbms_tts.transport_set_check call followed by a read of
 * sys.transport_set_violations) and then fills defaults from the instance once. Datafiles for the
 * selected tablespaces are read from dba_data_files into the inherited datafile list, which the
 * conversion, files and from/to-list methods later read by column.
 */
package oracle.sysman.db.util.data;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.impexp.ExportMsg;
import oracle.sysman.db.rsc.impexp.TransportMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emo.util.data.AvailTableUIDataSource;
import oracle.sysman.emo.util.data.ExportBean;
import oracle.sysman.emo.util.data.GenerateTTSObject;
import oracle.sysman.emo.util.data.SelTableUIDataSource;
import oracle.sysman.emo.util.data.SelTablespaces;
import oracle.sysman.emo.util.data.SelTablespacesTableBean;
import oracle.sysman.emo.util.data.TTSObject;
import oracle.sysman.emo.util.data.TTSUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Priority;

/**
 * GenerateTTSBean class is facade to GenerateTTSObject
 */
public class GenerateTTSBean extends TTSBean implements TTSConstants,
														SelTablespaces
{
	/**
	 * Operation name passed to both privilege checks in validateTTSGeneralPage.
	 */
	private static String EXPORT_OPERATION="EXPORT";
	/**
	 * Source of connections, version tests, job type and ID, user names and locale; stays null
	 * until init or setTTSObject, so calling other methods earlier throws NullPointerException.
	 */
	private GenerateTTSObject m_generateTTS;
	private String[] m_transportTablespaces;
	private ScheduleBean m_scheduleBean;
	/**
	 * Starts true; validateOptionsPage runs character set validation only while this is true.
	 */
	private boolean m_characterSetCompatible;
	/**
	 * Set after the first successful background run so populateDataFromInstance runs at most once
	 * per bean, unless a run fails before reaching it.
	 */
	private boolean m_bdataPopulated;
	/**
	 * String form of the rows read by the last completed doContainmentCheck; stays null until one
	 * finishes, and early returns or exceptions leave the previous value in place.
	 */
	private String m_violationList;

	public GenerateTTSBean()
	{
		m_generateTTS = null;
		m_transportTablespaces = null;
		m_scheduleBean = null;
		m_characterSetCompatible = true;
		m_bdataPopulated = false;
		m_violationList=null;
	}

	/**
	 * Reuses a GenerateTTSObject injected through setTTSObject and only re-initializes it with the
	 * new connections. Storage types are set up with true on 10g or later and with false on 9.0.1
	 * or later; older targets get no initStorageType call.
	 */
	@Override
	public void init(EMConnection targetConn, EMConnection repConn,
					 String targetName, String targetType, Locale locale) throws SQLException
	{
		super.init(targetConn, repConn, targetName, targetType, locale);
		if (m_generateTTS == null)
		{
			this.m_generateTTS = new GenerateTTSObject();
		}
		m_generateTTS.init(targetConn, repConn, targetName, targetType);
		// Must come after m_generateTTS exists, because setLocale delegates to it.
		setLocale(locale);

		// get available storage types here
		if (m_generateTTS.isDB10orHigher())
		{
			initStorageType(true);
		}
		else if (m_generateTTS.isDB901orHigher())
		{
			initStorageType(false);
		}
	}
	

	/**
	 * Platform and character set data are loaded only for 10g or later targets; the job name, dump
	 * directory, dump file name and export log are set for all. For example, a job type of "tts"
	 * and a job ID of 42 give the job name "TTS42" and the dump file "EXPDAT_TTS42.DMP", placed in
	 * the default datafile directory.
	 */
	public void populateDataFromInstance()
	{
		if (m_generateTTS.isDB10orHigher())
		{
			initAvailablePlatformsFromDB();
			initCharSets();
			initNCharSets();
			initFromToProperties();
		}
		
		String defaultFilePath = initDefaultFilePath();
		m_ttsAttributes.jobName = generateJobName();
		this.m_defaultDatafileDir = generateDefaultDatafileDir(defaultFilePath);
		m_ttsAttributes.dumpfileDir = m_defaultDatafileDir;
		m_ttsAttributes.dumpfileName = "EXPDAT_" + m_ttsAttributes.jobName
									   + ".DMP";
		// When the default directory starts with "+", the log name is prefixed with that
		// directory; otherwise only the bare name "EXPDAT.LOG" is stored.
		if (!m_defaultDatafileDir.startsWith("+"))
			m_ttsAttributes.expLogfile = "EXPDAT.LOG";
		else
			m_ttsAttributes.expLogfile = m_defaultDatafileDir +
										 "EXPDAT.LOG";

	}

	/**
	 * Concatenates the job type and the job ID, then upper-cases the result, so "tts" and 7 become
	 * "TTS7".
	 */
	private String generateJobName()
	{

		String jobName = "";

		jobName = (m_generateTTS.getJobType() + m_generateTTS.getJobID());
		jobName = jobName.toUpperCase();

		return jobName;
	}

	public boolean isPrivilegedUser()
	{
		return m_ttsAttributes.privilegedUser;
	}
	/**
	 * Returns quietly with only a log entry when no tablespaces are selected or the target
	 * connection is null or closed. Otherwise it runs transport_set_check through an anonymous
	 * block, reads every violation row, and stores their string form in m_violationList. An
	 * SQLException from either step is logged and rethrown before m_violationList is updated.
	 */
	public void doContainmentCheck() throws SQLException
	{
		OracleCallableStatement ocs = null;
		PreparedStatement stmt =null;
	 	ResultSet rs =null;
		boolean status, transportDone=false;
		Vector violations = new Vector();

		if ((this.m_ttsAttributes.tablespaces==null) || 
			(this.m_ttsAttributes.tablespaces.trim().equals("")))
		{
		   TTSObject.printTTSMesg(m_logger, Priority.ERROR, getClass().getName(),
						"doContainmentCheck()", "No Tablespaces Selected");
			return;
		}
			
		try
		{
			// An SQLException from isClosed is swallowed below, so the check goes ahead on that
			// connection.
			if (m_targetConn == null || m_targetConn.isClosed())
			{
				TTSObject.printTTSMesg(m_logger, Priority.ERROR, this.getClass().getName(),
							 "doContainmentCheck()", "Null or Closed Connection");
				return;
			}
		}
		catch (SQLException e) {}

		try
		{
			// From 9.0.1 the block takes a third, full-check argument; older targets get a
			// two-argument form of the same call.
			if (m_generateTTS.isDB901orHigher())
			{
				ocs = (OracleCallableStatement)m_targetConn.prepareCall(
					"  declare \n" +
					"  tablespace_name varchar2(256); \n" +
					"  tts_fullcheck boolean; \n" +
					"  tts_constraints boolean; \n" +
					"  function to_bool(i varchar2) return boolean is \n" +
					"    begin \n" +
					"       if  i is null \n" +
					"          then return null; \n" +
					"       elsif i = 'FALSE' or i = '0' or i = 'false' \n" +
					"          then return false; \n" +
					"       else \n" +
					"          return true; \n" +
					"       end if; \n" +
					"    end; \n" +
					"  begin \n" +
					"    tablespace_name := ?; \n" +
					"    tts_constraints := to_bool(?); \n" +
					"    tts_fullcheck := to_bool(?); \n" +
					"        sys.dbms_tts.transport_set_check(tablespace_name, tts_constraints, tts_fullcheck); \n" +
					"  end; \n"
				);
			}
			else
			{
				ocs = (OracleCallableStatement)m_targetConn.prepareCall(
					"  declare \n" +
					"  tablespace_name varchar2(256); \n" +
					"  tts_constraints boolean; \n" +
					"  function to_bool(i varchar2) return boolean is \n" +
					"    begin \n" +
					"       if  i is null \n" +
					"          then return null; \n" +
					"       elsif i = 'FALSE' or i = '0' or i = 'false' \n" +
					"          then return false; \n" +
					"    else \n" +
					"          return true; \n" +
					"       end if; \n" +
					"    end; \n" +
					"      begin \n" +
					"    tablespace_name := ?; \n" +
					"    tts_constraints := to_bool(?); \n" +
					"        sys.dbms_tts.transport_set_check(tablespace_name, tts_constraints); \n" +
					"  end; \n"
				);
			}
			// Both blocks take their flags as strings through to_bool: null maps to null, 'FALSE',
			// '0' and 'false' map to false, and any other value maps to true. So setInt(…, 1)
			// arrives as '1' and means true, and 0 arrives as '0' and means false.
			ocs.clearParameters();
			// The whole tablespaces attribute string goes into the first placeholder unchanged.
			ocs.setString(1, m_ttsAttributes.tablespaces);
			if (m_ttsAttributes.includeConstraints)
			{
				ocs.setInt(2, 1);
			}
			else
			{
				ocs.setInt(2, 0);
			}
			// The third placeholder exists only in the 9.0.1 block, so it is bound only under the
			// same test that chose that block.
			if (m_generateTTS.isDB901orHigher())
			{
				if (m_ttsAttributes.fullCheck)
				{
					ocs.setInt(3, 1);
				}
				else
				{
					ocs.setInt(3, 0);
				}
			}
        	// execute returns false for a block with no result set; the value is only logged, and
        	// failures arrive as SQLException.
        	status = ocs.execute();
			TTSObject.printTTSMesg(m_logger, Priority.DEBUG, this.getClass().getName(),
						 "doContainmentCheck()", "status:" + status);

		}
		catch (SQLException e)
		{
			TTSObject.printTTSMesg(m_logger, Priority.ERROR, this.getClass().getName(),
						 "doContainmentCheck()", e);
			throw e;
		}
		finally
		{
			JDBCUtil.close(ocs);
		}
		try
		{
			// Reads the rows that the transport_set_check call above writes to
			// sys.transport_set_violations, one string per row.
			stmt = m_targetConn.prepareStatement(
				"select violations from sys.transport_set_violations");
			rs = stmt.executeQuery();
			while (rs.next())
			{
				Object currViolation = rs.getString(1);
				if (violations != null)
				{
					violations.add(currViolation);
				}
			}
		
		}
		catch (SQLException e)
		{
			TTSObject.printTTSMesg(m_logger, Priority.ERROR, this.getClass().getName(),
						 "doContainmentCheck()", e);
			throw e;
		}
		finally
		{
			JDBCUtil.close(stmt,rs);
			JDBCUtil.close(ocs);
		}
	    // isViolationListEmpty treats the stored value as empty when it is null or blank.
	    m_violationList =TTSUtil.vector2String(violations);
		return ;
	}


	/************************************************************
	 *		Other Utility Functions
	 ************************************************************/

	public Locale getLocale()
	{
		return m_generateTTS.getLocale();
	}

	public void setLocale(Locale l)
	{
		m_generateTTS.setLocale(l);
	}

	public GenerateTTSObject getTTSObject()
	{
		return this.m_generateTTS;
	}

	public void setTTSObject(GenerateTTSObject generateTTSObj)
	{
		this.m_generateTTS = generateTTSObj;
	}

	public void setDumpFileName(String dumpfile)
	{
		m_ttsAttributes.dumpfileName = dumpfile;
	}

	public String getDumpFileName()
	{
		return m_ttsAttributes.dumpfileName;
	}

	/**
	 * A "+" path is kept verbatim only when isOSM is true; any other path, including a "+" path
	 * without OSM, is passed through ExportBean.getFullyQualifiedDir.
	 */
	public void setDumpFileDir(String dumpDir)
	{
		if(isOSM() && dumpDir.startsWith("+"))
			m_ttsAttributes.dumpfileDir = dumpDir;
		else 
			m_ttsAttributes.dumpfileDir =
					ExportBean.getFullyQualifiedDir(dumpDir);
	}

	public String getDumpFileDir()
	{
		return m_ttsAttributes.dumpfileDir;
	}

	/**
	 * Updates the wrapped object and the attributes together; populateDataFromInstance writes only
	 * the attribute.
	 */
	public void setJobName(String jobName)
	{
		m_generateTTS.setDBJobName(jobName);
		m_ttsAttributes.jobName = jobName;
	}

	public String getJobName()
	{
		return m_ttsAttributes.jobName;
	}

	/**
	 * "FULL" in any case sets full checking, and any other value, for example "SELF", clears it;
	 * getFullCheck maps the flag back to "FULL" or "SELF". The flag becomes the third argument of
	 * the containment check on 9.0.1 or later. A null argument throws NullPointerException.
	 */
	public void setFullCheck(String fullCheck)
	{
		if (fullCheck.equalsIgnoreCase("FULL"))
		{
			m_ttsAttributes.fullCheck = true;
		}
		else
		{
			m_ttsAttributes.fullCheck = false;
		}
	}

	public String getFullCheck()
	{
		if (m_ttsAttributes.fullCheck)
		{
			return "FULL";
		}
		else
		{
			return "SELF";
		}
	}

	/**
	 * Becomes the second argument of the containment check: true is bound as 1, false as 0.
	 */
	public void setIncludeConstraints(boolean includeConstraints)
	{
		m_ttsAttributes.includeConstraints = includeConstraints;
	}

	public boolean isIncludeConstraints()
	{
		return m_ttsAttributes.includeConstraints;
	}


	/**
	 * Whitespace-only text counts as empty, as does null.
	 */
	public boolean isViolationListEmpty()
	{
		if (this.m_violationList==null || this.m_violationList.trim().equalsIgnoreCase(""))
			return true;
		return false;
	}

	public String getViolationList()
	{
		return this.m_violationList;
	}
	/**
	 * "AUTO" in any case sets both copyDatafile and alterTablespaceRW, and any other value clears
	 * both, so this setter always keeps the two flags equal.
	 */
	public void setCopyDatafile(String copyDatafile)
	{
		if (copyDatafile.equalsIgnoreCase("AUTO"))
		{
			m_ttsAttributes.copyDatafile = true;
			m_ttsAttributes.alterTablespaceRW = true;
		}
		else
		{
			m_ttsAttributes.copyDatafile = false;
			m_ttsAttributes.alterTablespaceRW = false;
		}
	}

	public String getCopyDatafile()
	{
		if (m_ttsAttributes.copyDatafile)
		{
			return "AUTO";
		}
		else
		{
			return "MANUAL";
		}
	}

	public boolean isCopyDatafiles()
	{
		return m_ttsAttributes.copyDatafile;
	}

	/**
	 * Places the disk space estimate into placeholder {0} of the localized
	 * COPY_DATAFILE_AUTOMATICALLY_TEXT pattern.
	 */
	public String getCopyDatafileAutoText()
	{

		Object[] args = new Object[1];
		args[0] = getDiskSpaceEstimate();
		ResourceBundle rb = ResourceBundle.getBundle(TransportMsg.class.getName(),
				this.getLocale());
		MessageFormat msgFmt = new MessageFormat(rb.getString(
				"COPY_DATAFILE_AUTOMATICALLY_TEXT"));
		return msgFmt.format(args);

	}

	/**
	 * "SOURCE" in any case sets convertDatafile, and any other value clears it, which
	 * getConversionLocation reports as "TARGET". validateConversionPage checks conversion
	 * directories only while the flag is set.
	 */
	public void setConversionLocation(String conversionLocation)
	{
		if (conversionLocation.equalsIgnoreCase("SOURCE"))
		{
			m_ttsAttributes.convertDatafile = true;
		}
		else
		{
			m_ttsAttributes.convertDatafile = false;
		}
	}

	public String getConversionLocation()
	{
		if (m_ttsAttributes.convertDatafile)
		{
			return "SOURCE";
		}
		else
		{
			return "TARGET";
		}
	}

	public boolean isConvertDatafiles()
	{
		return m_ttsAttributes.convertDatafile;
	}
	
	@Override
	public void setExpLogfile(String expLogfile)
	{
		m_ttsAttributes.expLogfile = expLogfile;
	}

	@Override
	public String getExpLogfile()
	{
		return m_ttsAttributes.expLogfile;
	}

	public String getJobSummary()
	{
		return getTTSObject().getJobSummary();
	}

	/**
	 * Returns the six step labels in wizard order, localized through the TransportMsg bundle.
	 */
	public String[] getTrainLegend()
	{
        Vector vec = new Vector();
        ResourceBundle rb = ResourceBundle.getBundle(TransportMsg.class.
                                                     getName(),
                                                     this.getLocale());
        String text = rb.getString("SELECT_TABLESPACES");
        vec.addElement(text);
        text = rb.getString("TARGET_CHARACTERISTICS");
        vec.addElement(text);
        text = rb.getString("CONVERSION");
        vec.addElement(text);
        text = rb.getString("FILES");
        vec.addElement(text);
        text = rb.getString("SCHEDULE");
        vec.addElement(text);
        text = rb.getString("REVIEW");
        vec.addElement(text);

        String[] legend = new String[vec.size()];
        vec.copyInto(legend);
        return legend;
	}

	public void setCharacterSetCompatible(boolean characterSetCompatible)
	{
		m_characterSetCompatible = characterSetCompatible;
	}

	public boolean isCharacterSetCompatible()
	{
		return m_characterSetCompatible;
	}

	/*****************************************************************************
	 *		Methods related to wizard headers, page titles, etc.
	 *****************************************************************************/


	 
	public String getSchedulePageHeader()
	{
		// Plain bundle text; unlike getSchedulePageTitle, no target user name is added.
		return m_resourceBundle.getString("TITLE_JOB_SCHEDULE");
	}

	public String getSummaryPageHeader()
	{
		return m_resourceBundle.getString("TITLE_JOB_REVIEW");
	}

	/***************************************************************************
	 * PAGE TITLES
	 ****************************************************************************/

	public String getSelectTbsPageTitle()
	{
		return getPageTitle("TITLE_SELECT_TRANSPORT_TABLESPACES");
 	}

	public String getAvailableTbsPageTitle()
	{
		String strTitle = getPageTitle("TITLE_AVAILABLE_TABLESPACES");
		return strTitle;
	}


	public String getConversionPageTitle()
	{
		String str = getPageTitle("TITLE_CONVERSION");
		return str;
	}


	public String getFilesPageTitle()
	{
		String str = getPageTitle("TITLE_TRANSPORT_FILES");
		return str;
	}

	public String getTargetCharacteristicsPageTitle()
	{
		String str = getPageTitle("TITLE_TARGET_CHARACTERISTICS");
		return str;
	}


	public String getCreateDirPageTitle()
	{
		String str = getPageTitle("WARNING_TITLE_TEXT");
		return str;
	}

	public String getSchedulePageTitle()
	{
		String str = getPageTitle("TITLE_JOB_SCHEDULE");
		return str;
	}

	public String getSummaryPageTitle()
	{
		String str = getPageTitle("TITLE_JOB_REVIEW");
		return str;
	}

	/**
	 * Returns null for any processing type other than "processRead" or "processCheckContainment",
	 * including null.
	 */
	public String getProcessingPageTitle()
	{
		if (m_processingType != null && m_processingType.equals("processRead"))
		{
			return getPageTitle("TITLE_INTEGRATE_READ_PROCESSING");
		}
		else if (m_processingType != null && m_processingType.equals(
				"processCheckContainment"))
		{
			return getPageTitle("TITLE_CONTAINMENT_PROCESSING");
		}
		return null;
	}

	/****************************************************************************
	 * interfaces for seltbstable bean
	 ****************************************************************************/
    

	private SelTablespacesTableBean m_selTablespacesTableBean;

	public void setTablespaceTableBean(SelTablespacesTableBean bean)
	{
		this.m_selTablespacesTableBean = bean;
	}

	private SelTablespacesTableBean getSelTablespacesTableBean()
	{
		return m_selTablespacesTableBean;
	}

	/**
	 * Returns null until setTablespaceTableBean has supplied a bean.
	 */
	public SelTableUIDataSource getTablespaceTable()
	{
		SelTableUIDataSource tablespacesTable = null;

		if (null != m_selTablespacesTableBean)
		{
			tablespacesTable = m_selTablespacesTableBean.getTablespaceTable();
		}

		return tablespacesTable;
	}

	/****************************************************************************
	 * interfaces for availtbstable bean
	 ****************************************************************************/

	private TTSAvailableTbsTableBean m_availTablespacesTableBean;

	public void setAvailTablespaceTableBean(TTSAvailableTbsTableBean bean)
	{
		this.m_availTablespacesTableBean = bean;
	}

	private TTSAvailableTbsTableBean getAvailTablespacesTableBean()
	{
		return m_availTablespacesTableBean;
	}

	public AvailTableUIDataSource getAvailTablespaceTable()
	{
		AvailTableUIDataSource availTablespacesTable = null;

		if (null != m_availTablespacesTableBean)
		{
			availTablespacesTable = m_availTablespacesTableBean.
									getAvailTablespaceTable();
		}

		return availTablespacesTable;
	}

    private Vector m_availableTablespaces;
	
    /**
     * Stores a new Vector holding the same elements, so later adds or removes on the caller's
     * vector do not change this list.
     */
    public void setAvailableTablespaces(Vector availabletablespaces)
    {
        this.m_availableTablespaces = new Vector(availabletablespaces);
    }

    public Vector getAvailableTablespaces()
    {
        return this.m_availableTablespaces;
    }

    /**
     * Looks up text in the ExportMsg bundle for the current locale rather than in
     * m_resourceBundle.
     */
    public String getString(String msgID)
    {
        ResourceBundle resourceBundle = ResourceBundle.getBundle(ExportMsg.class.getName(),
                                                                 this.
                                                                 getLocale());
        return resourceBundle.getString(msgID);
    }

    /**
     * Parses the stored tablespaces string and returns an empty Vector instead of null when
     * parsing gives null.
     */
    public Vector getSelectedTablespaces()
    {
        if (TTSUtil.string2Vector(this.getTablespaces()) == null)
        {
            return new Vector();
        }

        return TTSUtil.string2Vector(this.getTablespaces());
    }

    /**
     * Stored as a single string through setTablespaces; doContainmentCheck passes that same string
     * to the database.
     */
    public void setSelectedTablespaces(Vector selectedtablespaces)
    {
        setTablespaces(TTSUtil.vector2String(selectedtablespaces));
    }

	 /**
	  * The UI object is created once, but the data source type is reset to the generate table on
	  * every call.
	  */
	 public AddDatafileTableUI getDatafilesTableUI()
	 {
		if(m_addDatafileTableUI == null)
			m_addDatafileTableUI = new AddDatafileTableUI(getAddDatafileTableDS());
		getAddDatafileTableDS().setDataSourceType(
			AddDatafileTableDS.GENERATE_DATAFILE_TABLE);
		return m_addDatafileTableUI;
	 }

	 public void fetchRows()
	 {
		  String tablespaceList = TTSUtil.vector2String(getSelectedTablespaces());
		  getTransportableDatafiles(tablespaceList);
	 }

	 /**
	  * Returns without querying when the list is blank or the connection is null or closed. An
	  * SQLException is logged and swallowed, so the datafile list keeps its earlier rows if the
	  * failure happens before updateDatafileAttributes clears it.
	  */
	 public void getTransportableDatafiles(String tablespaceList)
	 {

		if (tablespaceList == null || tablespaceList.trim().equals(""))
		{
			TTSObject.printTTSMesg(m_logger, Priority.ERROR, this.getClass().getName(),
						  "getTransportableDatafiles()", "No Tablespaces selected.");
			return;
		}
		// The quoted form is used only in the debug log; the query binds each name separately.
		String tablespaces = TTSUtil.addQuotes(tablespaceList);
		TTSObject.printTTSMesg(m_logger, Priority.DEBUG, this.getClass().getName(),
						  "getTransportableDatafiles()", "tablespaces: " + tablespaces);
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try
        {
            if (m_targetConn == null || m_targetConn.isClosed())
            {
                TTSObject.printTTSMesg(m_logger, Priority.ERROR, this.getClass().getName(),
                             "getTransportableDatafiles()", "Null or Closed Connection");
                return;
            }
        }
        catch (SQLException e)
		{/*ignore*/}

        try
        {
            Vector tablespaceNames = TTSUtil.string2Vector(tablespaceList);
            if (tablespaceNames == null)
            {
                tablespaceNames = new Vector();
            }
            // Builds one "?" per name, joined by commas, so three names give "?,?,?".
            StringBuffer placeholders = new StringBuffer();
            for (int i = 0; i < tablespaceNames.size(); i++)
            {
                if (i > 0)
                {
                    placeholders.append(",");
                }
                placeholders.append("?");
            }
            String sql =
                    "select file_name, nvl(bytes/1024/1024,0) from dba_data_files where tablespace_name in (" +
                    placeholders.toString() + ")";

            stmt = m_targetConn.prepareStatement(sql);
            for (int i = 0; i < tablespaceNames.size(); i++)
            {
                // Placeholders are 1-based, and each name is trimmed before binding.
                stmt.setString(i + 1,
                        String.valueOf(tablespaceNames.get(i)).trim());
            }
            rs = stmt.executeQuery();
            updateDatafileAttributes(rs);
        }
        catch (SQLException e)
		{
           TTSObject.printTTSMesg(m_logger, Priority.ERROR, this.getClass().getName(),
             		 "getTransportableDatafiles()", e);
 			return;
		}
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
  	}


    /**
     * Clears the datafile list and the running total, then adds one row per file: [0] the source
     * file, [1] the target path, [2] the size. The size comes from nvl(bytes/1024/1024,0), so
     * 104857600 bytes gives 100 and a null size gives 0. The target is the default directory alone
     * when OSM is on and that directory starts with "+"; otherwise it is the directory followed by
     * the file name taken from the source path.
     */
    private void updateDatafileAttributes(ResultSet result) throws
            SQLException
    {
		getDatafileArrayList().clear();
		m_totalDiskSpace = new BigDecimal(0);
        while (result.next())
        {
            String[] data = new String[3];
            data[0] = result.getString(1);
            String dir = this.getDefaultDatafileDir();
            if(isOSM() && dir!=null && dir.startsWith("+"))
                data[1] = dir;
            else
			     data[1] = dir+TTSObject.getFileNameFromDir(data[0]);
		    BigDecimal fileSize = result.getBigDecimal(2);
			try
			{
		    	// The total built here is the sum of all sizes in the same unit as column [2].
		    	m_totalDiskSpace = m_totalDiskSpace.add(fileSize);
			}
			catch(NumberFormatException e)
			{
				TTSObject.printTTSMesg(m_logger, Priority.ERROR, this.getClass().getName(),
							"updateDatafileAttributes", 
							"Cannot add size for: " + data[0] +
							" size read : " + data[1]);
				fileSize = new BigDecimal(0);
			}
            data[2] = fileSize.toString();
            getDatafileArrayList().add(data);
        }
    }


	/**
	 * Compares the target role with "sysdba", ignoring case.
	 */
	private boolean isSysdba()
	{
		return m_generateTTS.getTargetRole().equalsIgnoreCase("sysdba");
	}


	 /*****************************************************************************
	 *     Mid tier validation methods
	 *****************************************************************************/
	
	public void validateTTSGeneralPage(Hashtable errors)
	{
		boolean isSysdba = isSysdba();
		if (m_generateTTS.isDB10orHigher())
		{
			if (!hasCreateDirPrivilege(m_generateTTS.getTargetConnection()))
			{
				Object[] args = new Object[1];
				args[0] = m_generateTTS.getTargetUserName();
				ResourceBundle rb = ResourceBundle.getBundle(TransportMsg.class.
				getName(),getLocale());
				MessageFormat msgFmt = new MessageFormat(rb.getString(
					"VALIDATE_ERROR_NO_CREATE_DIR_PRIV"));
				String titleText = rb.getString("DIRECTORY_PRIVELEGE");
				errors.put(titleText, msgFmt.format(args));
			}
		}
		if(!ExportBean.initUserPrivilege(m_generateTTS.getTargetConnection(), 
				EXPORT_OPERATION, m_generateTTS.isDB10orHigher()))
		{
				Object[] args = new Object[1];
				args[0] = m_generateTTS.getTargetUserName();
 				ResourceBundle rb = ResourceBundle.getBundle(TransportMsg.class.
				getName(),getLocale());
				MessageFormat msgFmt = new MessageFormat(rb.getString(
					"VALIDATE_ERROR_NO_EXPORT_FULL_DB_PRIV"));
				String titleText = rb.getString("EXPORT_PRIVELEGE");
				errors.put(titleText, msgFmt.format(args));		
		}
		m_ttsAttributes.privilegedUser = validateTTSGeneralPage(
						m_generateTTS.getRepConnection(),
						m_generateTTS.getTargetConnection(),
						m_generateTTS.getTargetName(),
						m_generateTTS.getTargetType(),
						m_generateTTS.getHostUserName(),
						m_generateTTS.getHostPassword(),
						getLocale(), 
						m_generateTTS.getTargetUserName(),
						errors, EXPORT_OPERATION, 
						m_generateTTS.isDB10orHigher(), isSysdba);
	}

	
	public void validateSelectTablespacesPage(Hashtable errors)
	{
		
		String tablespaceList = TTSUtil.vector2String(getSelectedTablespaces());
		ValidateTTS.validateTablespacesPage(m_generateTTS.getTargetConnection(),
										getLocale(), errors, tablespaceList);
		// tablespaces holding XML tables fall back to the pre-10g dump file format
		if(errors.isEmpty())
		{
			// isEmpty counts every entry in the table, including ones the caller put in before
			// this call, and any entry skips the XML-table check.
			if (hasXMLTables(m_generateTTS.isDB102orHigher(), m_targetConn,
				TTSUtil.vector2String(getSelectedTablespaces())))
					setDmpFileFormat10g("PRE_10g");
		}
	}

	/**
	 * Validates character sets only on 10.2 or later targets and only while
	 * m_characterSetCompatible is true.
	 */
	public void validateOptionsPage(Hashtable errors)
	{
		if (m_generateTTS.isDB102orHigher()){
			if(m_characterSetCompatible)
				{
				String tablespaceList = TTSUtil.vector2String(getSelectedTablespaces());
				validateCharactersetsPage(errors, tablespaceList, getLocale());
				}
			}
	}

	/**
	 * Column 1 of the datafile list holds target paths and column 2 holds sizes. When conversion
	 * is off, dfDirsToCreate keeps whatever value it had.
	 */
	public void validateConversionPage(Hashtable errors)
	{
		String[] newdatafiles =
				getDatafilesFromArrayList(getDatafileArrayList(), 1);
		String[] fileSizes =
				getDatafilesFromArrayList(getDatafileArrayList(), 2);
		// check if user wants to convert datafiles & validate directory
		if (m_ttsAttributes.convertDatafile)
		{
			Vector dirsToCreate = validateConversionPage(m_generateTTS.getRepConnection(),
					m_generateTTS.getTargetName(),
					m_generateTTS.getTargetType(),
					m_generateTTS.getHostUserName(),
					m_generateTTS.getHostPassword(),
					getLocale(), errors, newdatafiles,
					fileSizes);
			m_ttsAttributes.dfDirsToCreate=TTSUtil.vector2String(dirsToCreate);
		}
	}

	/**
	 * True only when OSM is on and the dump directory starts with "+"; used to switch
	 * validateFilesPage into its "+" path mode.
	 */
	private boolean genOSMMode()
	{
		return isOSM() && 
				this.m_ttsAttributes.dumpfileDir.startsWith("+");
	}

	/**
	 * Validates the dump file location and, in copy mode, checks whether the same datafiles
	 * already exist at the target. The directories that still need creating are stored in
	 * dmpDirToCreate. The dump path is the directory and file name joined with no separator added,
	 * so "/u01/dump/" plus "EXPDAT_TTS42.DMP" gives "/u01/dump/EXPDAT_TTS42.DMP".
	 */
	public void validateFilesPage(Hashtable errors)
	{
		 String[] newdatafiles =
				getDatafilesFromArrayList(getDatafileArrayList(), 1);
		 String[] fileSizes =
				getDatafilesFromArrayList(getDatafileArrayList(), 2);
   		 String diskgroupName=null;
		 
		 if(genOSMMode())
		 {
			newdatafiles = null;
			fileSizes = null;
			diskgroupName = this.m_ttsAttributes.datafiles;
		 }

		// validate directory & filenames
		String dumpfile = m_ttsAttributes.dumpfileDir +
						  m_ttsAttributes.dumpfileName;
		Vector dmpDirToCreate = ValidateTTS.validateGenerateFilesPage(m_generateTTS.getRepConnection(),
									  m_generateTTS.getTargetName(),
									  m_generateTTS.getTargetType(),
									  m_generateTTS.getHostUserName(),
									  m_generateTTS.getHostPassword(),
									  getLocale(), errors, dumpfile, genOSMMode());
		m_ttsAttributes.dmpDirToCreate =
				TTSUtil.vector2String(dmpDirToCreate);

		// validate existence of the same datafiles at the target
		if (m_ttsAttributes.copyDatafile)
		{
			ValidateTTS.validateDatafilesLocationForCopy(m_targetConn,
					getLocale(), errors, TTSUtil.vector2String(getSelectedTablespaces()),
						this.m_ttsAttributes.dumpfileDir) ;
		}

	}

	public void validateSchedulePage(Hashtable errors)
	{
		validateSchedulePage(m_generateTTS.getRepConnection(),
				m_generateTTS.getTargetName(), m_generateTTS.getTargetType(),
				m_generateTTS.getHostUserName(),
				m_generateTTS.getHostPassword(),
				getLocale(), errors, getJobName());
	}

	/**
	 * Both lists are built from the same rows in the same order, so the entry at index i of
	 * fromFileList maps to the entry at index i of toFileList.
	 */
	public void setFromToFileList()
	{
		String[] datafiles = getDatafilesFromArrayList(getDatafileArrayList(),
				 0);
		String[] newdatafiles =
				getDatafilesFromArrayList(getDatafileArrayList(), 1);
		m_ttsAttributes.fromFileList = 
			new Vector(TTSUtil.stringArray2Vector(datafiles));
		m_ttsAttributes.toFileList = 
			new Vector(TTSUtil.stringArray2Vector(newdatafiles));
	}
	
	/**
	 * Conversion is reported as needed only for a 10g or later target whose endianness differs;
	 * older targets always get false.
	 */
	public boolean conversionNeeded()
	{
		if(m_generateTTS.isDB10orHigher())
		{
			if(!isSameEndian())
				return true;
			return false;
		}
		return false;
	}
	
	/**
	 * Decided by whether the target's compatible version is "10.0.0" or higher.
	 */
	public boolean isConvertAvailable()
	{
		if (m_generateTTS.getTargetConnection().
			isCompatibleVersionEqualOrHigher("10.0.0"))
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Containment-check types and "submit" all run the same runnable; any other type returns null,
	 * and a null processing type throws NullPointerException.
	 */
	@Override
	protected Thread getProcessingThread()
	{
		Thread runner = null;
		String processingType = getProcessingType();

		if (processingType.equals("processCheckContainment") || 
				processingType.equals("processCheckContainmentSamePage"))
			runner = new Thread(new ProgressCheckContainmentThread());
		else if (processingType.equals("submit"))
			runner = new Thread(new ProgressCheckContainmentThread());
		return runner;
	}

	/**
	 * If the containment check throws, populateDataFromInstance is skipped and the flag stays
	 * false, so a later run tries again. If the check returns early because nothing is selected,
	 * the population step still runs. Exceptions end up in m_error as their toString text.
	 */
	private class ProgressCheckContainmentThread implements Runnable
	{
		public void run()
		{            
			try
			{
				doContainmentCheck();
				if (!m_bdataPopulated)
				{
					populateDataFromInstance();
					m_bdataPopulated = true;
				}
			}
			catch (Exception e)
			{
				m_logger.error(
						"GenerateTTSBean.doContainmentCheck(): Exception: " + e.getMessage());
				TTSObject.printTTSMesg("Exception in doContainmentCheck: " + e);
				m_error = e.getMessage();
				m_error = e.toString();
			}
			finally
			{
				setProcessingDone();
				// Runs after every attempt, success or failure, so the repository connection is
				// closed once the background work ends.
				m_generateTTS.closeRepConnection();
			}
		}
	}
	
	/*********************************
    *  HTML elements methods
    *********************************/
   public String getStatusPageTitle()
   {
	   String msg = null;
	   Object[] args = { m_generateTTS.getTargetUserName(),
						 ResourceBundle.getBundle(DBObjectMsg.class.
							getName(),
							this.getLocale()).getString("STATUS")};
	   msg = MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.
							getName(),
							this.getLocale()).getString("TITLE_WITH_USER"), args);
		return msg;
   }

	/**
	 * Fills the TITLE_WITH_USER pattern with the target user name as {0} and the msgID text from
	 * m_resourceBundle as {1}; an unknown msgID throws MissingResourceException.
	 */
	public String getPageTitle(String msgID)
	{
		Object[] args = {m_generateTTS.getTargetUserName(),
						 m_resourceBundle.getString(msgID)};
		String msg = MessageFormat.format(ResourceBundle.getBundle(SDKUIMsg.class.
											getName(),
				this.getLocale()).getString("TITLE_WITH_USER"), args);
		return msg;
	}
	
	public String getDmpFileFormat10gText()
	{
		// Choice 1 applies on a 10g or later target with the 10g dump format flag set, as the
		// job uses Data Pump only then; otherwise choice 2.
		if (this.m_generateTTS.isDB10orHigher() &&
			this.m_ttsAttributes.dmpFileFormat10g)
			return m_resourceBundle.getString("DUMP_FILE_FORMAT_CHOICE1");
		else
			return m_resourceBundle.getString("DUMP_FILE_FORMAT_CHOICE2");
	}
	
	public static void main(String[] args)
	{
	}
   
	
}
