package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sql.BLOB;
import oracle.sql.ROWID;
import oracle.sysman.emo.cmu.CMFPClient;
import oracle.sysman.emo.cmu.CMImpactReporter;
import oracle.sysman.emo.cmu.CMUtilBtree;
import oracle.sysman.emo.cmu.CMUtilBtreeElement;
import oracle.sysman.emo.cmu.CMUtilBtreeEnum;
import oracle.sysman.emo.cmu.CMUtilComment;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRDBAccessException;
import oracle.sysman.emo.trb.eng.TREngImpactEntry;
import oracle.sysman.emo.trb.eng.TREngImpactReport;
import oracle.sysman.emo.trb.eng.TREngScript;
import oracle.sysman.emo.trb.eng.TRScriptOutputWriter;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Writes script steps through the script storage, records impact entries in the repository and
 * formats them into an impact report.
 */
public class CMSynchGenerator extends CMComparison
    implements
        CMImpactReporter,
        TRScriptOutputWriter,
        CMScriptGenerator,
        CMFPClient
{
    /*====================== Instance Data ===================*/

    // error levels control 

// logging severity level to record
    private int      m_lowestErrorToRecord    =0;
    
    // highest error severity seen so far
    private int      m_mostSevereErrorLevel   =0;

    /**
     * formatImpactReport uses this report without a null check, so it must be set first.
     */
    private TREngImpactReport       m_impactReport             =null;
    /**
     * Cache of the formatted report; null means it has not been built yet.
     */
    private String                  m_formattedImpactReport    =null;
    
    private ResourceBundle          m_irMsgs                   =null;

	
	/**
	 * Records one impact entry in the repository. Inputs bind to positions 1-7 and position 8
	 * returns a cursor whose first row holds the problem and action BLOBs, which are then filled
	 * with the given text. startSaveImpactReport must have prepared the statement first. An
	 * IOException is printed and swallowed; a SQLException reaches the caller.
	 */
	void saveImpact(
							final String messageType,
							final int severity,
							final String problem,
                            final String action,
							final int objType,
							final String objSchema,
							final String objName)
		throws
			SQLException
	{
		
		ResultSet result = null;
		
		try
		{
			
			m_writeImpactEntryStmt.clearParameters();
			
			m_writeImpactEntryStmt.setString(1, getCMObjectID());
			m_writeImpactEntryStmt.setInt(2,    getVersion());
			m_writeImpactEntryStmt.setInt(3,    objType);
			m_writeImpactEntryStmt.setString(4, objSchema);
			m_writeImpactEntryStmt.setString(5, objName);
			m_writeImpactEntryStmt.setString(6, messageType);
			m_writeImpactEntryStmt.setInt(7, severity);
            
			m_writeImpactEntryStmt.registerOutParameter(8, oracle.jdbc.OracleTypes.CURSOR);
//			execute the sql statement
			m_writeImpactEntryStmt.execute();
			result = (ResultSet)m_writeImpactEntryStmt.getCursor(8);
			
			BLOB problemBlob = null;
			BLOB actionBlob = null;
            
			if (result != null)
			{
				if(result.next())
				{
				problemBlob = ((OracleResultSet)result).getBLOB(1);
				actionBlob  = ((OracleResultSet)result).getBLOB(2);
				}
			}
			
			OutputStream bos = problemBlob.setBinaryStream(0);
			
			byte[] bytearray = null;
			
			try
			{
				// Stores the text as UTF-8 so the bytes written do not depend on the platform
				// default charset.
				bytearray = problem.getBytes("UTF-8");
			}
			catch (UnsupportedEncodingException e)
			{
				bytearray = problem.getBytes();
			}
			
			bos.write(bytearray);
			
			// Closing the stream is what pushes the bytes into the BLOB, so it must happen before
			// the action BLOB is opened.
			bos.close();

			bos = actionBlob.setBinaryStream(0);
			
			bytearray = null;
			
			try
			{
				bytearray = action.getBytes("UTF-8");
			}
			catch (UnsupportedEncodingException e)
			{
				bytearray = action.getBytes();
			}

			bos.write(bytearray);
			
			bos.close();
			
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			// The cursor is closed even when writing either BLOB fails.
			JDBCUtil.close(result);
		}
		
	}

	
	/**
	 * Prepares the statement used to save impact report entries.
	 * @throws TRDBAccessException
	 */
	public void startSaveImpactReport()
		throws
			TRDBAccessException
	{
		
		Connection repConn = getReposConnection();
		try
		{
			// The first argument is a hex string turned into RAW by hextoraw. The remaining seven
			// follow the same order saveImpact binds them in, with the cursor last.
			m_writeImpactEntryStmt = (OracleCallableStatement)repConn.prepareCall("begin mgmt_cm.add_synch_impact_entry (hextoraw(?), ?, ?, ?, ?, ?, ?, ?); end;");
		}
		catch (SQLException se)
		{
			TRDBAccess.throwAccessException(se);
		}
		
	}

	// getters

	/**
	 * @return the lowest error level to record
	 */
	public int getLowestErrorToRecord() {
		
		return m_lowestErrorToRecord;
	}


	/**
	 * Sets the highest error level needed, if passed in error level
	 * is higher than the stored error level.
	 *
	 * @param	errorLevel	int containing the new error level
	 */
	public void updateMostSevereError(final int errorLevel) {
		
		// Keeps the maximum seen, so a lower level never lowers the stored one.
		if (errorLevel > m_mostSevereErrorLevel) {

			m_mostSevereErrorLevel = errorLevel;
		}
	}

	
	private void formatImpactReport() throws TRDBAccessException
	{		
		// The report is formatted only once. Entries or severities added after the first call do
		// not show in the cached text.
		if ( m_formattedImpactReport == null )
		{

			TREngImpactReport ir = m_impactReport;
			
			// The order start, header, log, finish has to hold before toString gives the finished
			// report.
			ir.startReport();
			writeTranslationImpactHeader(ir);
			writeImpactLog(ir);

			ir.finishReport();

			m_formattedImpactReport = ir.toString();						
			
		}
	}

	private void writeTranslationImpactHeader(TREngImpactReport ir)
	{
		String tmp = null;

		ir.writeHeader2(m_irMsgs.getString("5002"));
		ir.writeHeader3(m_irMsgs.getString("5007"), "plan_gen_summary");
		ir.writeHorizontalLine();
		ir.startTable(2, 100);

		ir.endTableRow();

		ir.startTableRow();
		ir.writeColumn(m_irMsgs.getString("5005"));
		// A most severe level of 0, meaning nothing was recorded, falls to the default key "0002".
		ir.writeColumn(m_irMsgs.getString(errorMsgIDFromErrorInt(m_mostSevereErrorLevel)));
		ir.endTableRow();

		ir.endTable();
		ir.writeParagraphBreak();

		return;
			
	}
	
	/**
	 * Maps a severity level to its message key, for example 5 becomes "CONTINUABLE_ERROR_SEV".
	 * Level 4 and any unlisted value give "0002".
	 */
	private String errorMsgIDFromErrorInt(int errorLevel)
	{
		String tmp =null;

		switch (errorLevel)
		{
			case 1	:	tmp = "INFO_SEV";
						break;
			case 2	:	tmp = "WARNING_SEV";
						break;
			case 3	:	tmp = "RESOURCE_WARNING_SEV";
						break;
			case 5	:	tmp = "CONTINUABLE_ERROR_SEV";
						break;
			case 6	:	tmp = "ERROR_SEV";
						break;
			case 7	:	tmp = "FATAL_SEV";
						break;
			default	:	tmp = "0002";
		}
		
		return tmp;
	}

	/**
	 * Reverse of errorMsgIDFromErrorInt, except that any unrecognised key gives 6 (ERROR_SEV)
	 * rather than 0.
	 */
	private int errorIntFromMsgID(String msgID)
	{
		if (msgID == "INFO_SEV") 						return 1;
		if (msgID == "WARNING_SEV")						return 2;
		if (msgID == "RESOURCE_WARNING_SEV")			return 3;
		if (msgID == "CONTINUABLE_ERROR_SEV")			return 5;
		if (msgID == "ERROR_SEV")					    return 6;
		if (msgID == "FATAL_SEV")						return 7;
		
		return 6;
	}

	
	private void writeImpactLog(TREngImpactReport ir	)
		
	{
		ir.writeHeader3(m_irMsgs.getString("5006"), "script_gen"); 
		ir.writeHorizontalLine();
		
		CMUtilBtree impactEntries = ir.getImpactLogEntries();
		
		// Either no entries or no severity raised above 0 gives the "nothing logged" text. So
		// entries whose severity never reached updateMostSevereError are not listed.
		if (impactEntries.count() == 0 || m_mostSevereErrorLevel == 0)
		{		// nothing happened so nothing is logged
			ir.writeText(m_irMsgs.getString("5009"));
			return;
		}
		
		ir.writeText(m_irMsgs.getString("5008"));
		ir.writeParagraphBreak();
		
		
		ir.startTable(3, 100, m_irMsgs.getString("5008"));
		{			// headings 
			ir.startTableRow();
			ir.writeHeaderColumn(m_irMsgs.getString("5010"), 0);
			ir.writeHeaderColumn(m_irMsgs.getString("5011"), 0);
			ir.writeHeaderColumn( m_irMsgs.getString("5012"), 0);
			ir.endTableRow();

			// line
			ir.startTableRow();
			ir.startColumn(false, 0, null, 3);
			ir.writeHorizontalLine();
			ir.endColumn();
			ir.endTableRow();			
		}

		CMUtilBtreeEnum benum = impactEntries.elements();
		CMUtilBtreeElement be = null;
		// These start values differ from any real entry, so the first row always shows its type
		// and name unless that entry has type -1 and an empty name.
		int lastType = -1;
		String lastName = "";
		while( (be = benum.nextElement()) != null)
		{
			TREngImpactEntry ie = (TREngImpactEntry)be.getValue();
			
			{			// object type and name only when they change
				
				String col1;
				String col2;
				
				// Null names become "" on the entry itself so the equals check below cannot throw.
				if (ie.getName() == null)
				{
					ie.setName( "");
				}

											// description of item
				if (ie.getObjectType() == lastType && ie.getName().equals(lastName) )
				{
					col1 = " ";						// object type
					col2 = " ";
				}
				else
				{
					col1 = intTypeToObjType( ie.getObjectType() );		// object type
					col2 = ie.getName();			//objname
					lastType = ie.getObjectType();  //objtype
					lastName = ie.getName();		// OBJNAME
				}
				
				String sevString = null;
				
				// This severity gets a fixed English label; every other severity key is looked up
				// in the message bundle.
				if (ie.getSeverity().equals("CONTINUABLE_ERROR_SEV") )
				{
					sevString = "Continuable Error";
				}
				else
				{
					sevString = getMsgs().getString( ie.getSeverity() );
				}
 
				String col3 = sevString + ": " + getMsgs().getString( ie.getMessageType() ); // severity and type
				
				String color = null;
				// Errors and resource warnings are shown in red, warnings in blue. Other
				// severities get null, so the row keeps the default colour.
				if (ie.getSeverity().equals( "ERROR_SEV") 
						|| ie.getSeverity().equals( "RESOURCE_WARNING_SEV"))
				{
					color = "#FF6666";
				}
				else if (ie.getSeverity().equals( "WARNING_SEV"))
				{
					color = "#3366FF";
				}
				
				ir.startTableRow();
				ir.writeColumn(col1, false, 0, color, 1);
				ir.writeColumn(col2, false, 0, color, 1);
				ir.writeColumn(col3, false, 0, color, 1);
				ir.endTableRow();

											// message itself, first part
				col1 = " ";
				col2 = ie.getFirstText();

				ir.startTableRow();
				ir.writeColumn(col1, false, 0, null, 1);
				// The message text spans two columns, running under both the name and severity
				// headings.
				ir.writeColumn(col2, false, 0, null, 2);
				ir.endTableRow();

											// message itself, second part
				col2 = ie.getSecondText();

				ir.startTableRow();
				ir.writeColumn(col1, false, 0, null, 1);
				ir.writeColumn(col2, false, 0, null, 2);
				ir.endTableRow();

									//space between entries
				ir.startTableRow();
				ir.endTableRow();
			}
		}						
		// line
		ir.startTableRow();
		ir.startColumn(false, 0, null, 4);
		ir.writeHorizontalLine();
		ir.endColumn();
		ir.endTableRow();			

		ir.endTable();						
		
	} 

	/**
	 * Wrapper for putStep.
	 * @param sql sql statement
	 */
	int putStep( String sql) throws SQLException
	{
		// Each wrapper turns a TRDBAccessException into its SQLException. When the exception
		// carries none, it is dropped and the step number stays 0.
		int i = 0;
		try
		{
			i = getScriptStorage().putStep( sql);
		}
		catch(TRDBAccessException ae)
		{
			SQLException se = ae.getSQLException();
			if (se != null)
				throw se;
		}
		return i;
	}

	/**
	 * Wrapper for putStep.
	 * @param sql sql statement
	 * @param type type of object the statements refer to
	 * @param schema schema of object the statements refer to
	 * @param name name of object the statements refer to
	 */
	int putStep( String sql, int type, String schema, String name) throws SQLException
	{
		int i = 0;
		try
		{
			i = getScriptStorage().putStep( sql, type, schema, name);
		}
		catch(TRDBAccessException ae)
		{
			SQLException se = ae.getSQLException();
			if (se != null)
				throw se;
		}
		return i;
	}

	/**
	 * Wrapper for putStep.
	 * @param sql sql statement
	 * @param comments vector of comments about step
	 */
	int putStep( String sql, Vector comments) throws SQLException
	{
		int i = 0;
		try
		{
			i = getScriptStorage().putStep( sql, comments);
		}
		catch(TRDBAccessException ae)
		{
			SQLException se = ae.getSQLException();
			if (se != null)
				throw se;
		}
		return i;
	}

	/**
	 * Wrapper for putStep.
	 * @param sql sql statement
	 * @param comments vector of comments about step
	 * @param type type of object the statements refer to
	 * @param schema schema of object the statements refer to
	 * @param name name of object the statements refer to
	 */
	int putStep( String sql, Vector comments, int type, String schema, String name) throws SQLException
	{
		int i = 0;
		try
		{
			i = getScriptStorage().putStep( sql, comments, type, schema, name);
		}
		catch(TRDBAccessException ae)
		{
			SQLException se = ae.getSQLException();
			if (se != null)
				throw se;
		}
		return i;
	}

	/**
	 * Wrapper for putStep.
	 * @param opType
	 * @param stepBody
	 * @param flags
	 */
	int putStep( String opType, String stepBody, int flags, String user) throws SQLException
	{
		// Always returns 0, since the storage call's result is not kept.
		int i = 0;
		try
		{
			getScriptStorage().putStep( opType, stepBody, flags, user);
		}
		catch(TRDBAccessException ae)
		{
			SQLException se = ae.getSQLException();
			if (se != null)
				throw se;
		}
		return i;
	}

	/**
	 * Wrapper for putStep.
	 * @param opType
	 * @param stepBody
	 * @param flags
	 * @param type type of object the statements refer to
	 * @param schema schema of object the statements refer to
	 * @param name name of object the statements refer to
	 */
	int putStep( String opType, String stepBody, int flags, String user, int type, String schema, String name) throws SQLException
	{
		// Always returns 0, since the storage call's result is not kept.
		int i = 0;
		try
		{
			getScriptStorage().putStep( opType, stepBody, flags, user, type, schema, name);
		}
		catch(TRDBAccessException ae)
		{
			SQLException se = ae.getSQLException();
			if (se != null)
				throw se;
		}
		return i;
	}

	/**
	 * Wrapper for startStep.
	 */
	void startStep () throws SQLException
	{
		getScriptStorage().startStep();
	}

	/**
	 * Wrapper for startStep.
	 * @param type object type to which the statement refers
	 * @param schema schema of object to which the statement refers
	 * @param name name of object to which the statement refers
	 */
	void startStep (int type, String schema, String name)
	{
		getScriptStorage().startStep( type, schema, name);
	}

	/**
	 * Wrapper for stepBody.
	 * @param opType
	 * @param sql
	 * @param flags
	 */
	void stepBody( String opType, String sql, int flags, String user) throws SQLException
	{ 
		try
		{
			getScriptStorage().stepBody( opType, sql, flags, user);
		}
		catch(TRDBAccessException ae)
		{
			SQLException se = ae.getSQLException();
			if (se != null)
				throw se;
		}
	}

	/**
	 * Wrapper for putCommentScript.
	 * @param comment the comment to be put
	 */
	void putCommentScript( CMUtilComment comment) throws SQLException
	{ 
		try
		{
			getScriptStorage().putCommentScript( comment);
		}
		catch(TRDBAccessException ae)
		{
			SQLException se = ae.getSQLException();
			if (se != null)
				throw se;
		}
	}

	/**
	 * Wrapper for finishStep.
	 */
	void finishStep()
	{
		getScriptStorage().finishStep();
	}

	int getStepNo()
	{
		return getScriptStorage().getStepNo();
	}

	int addHandlerEntry( String name) throws SQLException
	{
		int i = 0;
		try
		{
			i = getScriptStorage().addHandlerEntry( name);
		}
		catch(TRDBAccessException ae)
		{
			SQLException se = ae.getSQLException();
			if (se != null)
				throw se;
		}
		return i;
	}

	/**
	 * Wrapper for addHandlerEntry.
	 * @param name DoIt handler name
	 * @param type object type of handled object
	 * @param schema schema of handled object
	 * @param objName name of handled object
	 */
	int addHandlerEntry( String name, int type, String schema, String objName) throws SQLException
	{
		int i = 0;
		try
		{
			i = getScriptStorage().addHandlerEntry( name, type, schema, objName);
		}
		catch(TRDBAccessException ae)
		{
			SQLException se = ae.getSQLException();
			if (se != null)
				throw se;
		}
		return i;
	}

	/**
	 * Wrapper for putHandlerStep.
	 * @param stepId
	 * @param stepLine
	 * @param doitHow
	 * @param doit
	 * @param flags
	 * @param user
	 */
	void putHandlerStep( int stepId, int stepLine, String doitHow, String doit, int flags, String user) throws SQLException
	{
		try
		{
			getScriptStorage().putHandlerStep( stepId, stepLine, doitHow, doit, flags, user);
		}
		catch(TRDBAccessException ae)
		{
			SQLException se = ae.getSQLException();
			if (se != null)
				throw se;
		}
	}

	/**
	 * Updates step and line numbers.
	 * @param stepRowid the rowid of the step so that it can be updated.
	 */
	void updateStep( ROWID stepRowid) throws SQLException
	{ 
		// advance line and step numbers
		int lineNo = ((TREngScript)getScriptStorage()).incrementLineAndStepNumber();

		//reuse callable statement
		m_updateScriptDdlStmt.clearParameters();
		// The same new line number is bound twice. The step is located by the ROWID bound last,
		// and the statement must already be prepared.
		m_updateScriptDdlStmt.setInt(  1, lineNo);
		m_updateScriptDdlStmt.setInt(  2, lineNo);
		m_updateScriptDdlStmt.setROWID(3, stepRowid);
		m_updateScriptDdlStmt.execute();
	}

	/*
	 * Cached PL/SQL statements used in this class.
	 */
	OracleCallableStatement 			m_writeScriptStepStmt = null;
	OracleCallableStatement				m_writeScriptDdlStmt = null;
	OracleCallableStatement				m_updateScriptDdlStmt = null;
	OracleCallableStatement             m_getScriptSummaryStmt = null;	
	OracleCallableStatement             m_getScriptPLSQLStmt = null;
	OracleCallableStatement				m_writeImpactEntryStmt = null;

	/**
	 * Static, so every instance shares this table.
	 */
	private static Hashtable         m_genNamesHash   = null;

	/**
	 * Uses like, so the bound value may contain wildcards.
	 */
	private static final String s_checkDBLinkExistsSQL = "select db_link from dba_db_links where db_link like ?";
	private static final String s_DBLinkType           = "DBLINK";
	private static final String s_DBLinkOwner          = "SYSTEM";
	
	private static final String s_checkObjExistsSQL =
		"select 1 from dba_objects where owner = ? and object_name = ? and object_type = ?";
	private static final String s_checkConstExistsSQL =
		"select 1 from dba_constraints where owner = ? and constraint_name = ?";

	/**
	 * The function result binds at position 1 and the synch guid as hex at 2.
	 */
	private static final String s_addSynchVersion =
		"begin ? := mgmt_cm.add_synchronization_version(hextoraw(?), ?); end;";
	/**
	 * Versions sort newest first, so the first row carries the latest version state.
	 */
	private static final String s_getSynchInfoSQL =
		"SELECT s.source_type, s.source_id, s.source_version, s.target_id," + 
		" s.synch_owner, sv.version_state, s.synch_name, s.source_temp_bl_id," +
		" s.target_temp_bl_id" + 
		" FROM mgmt_cm_synchronizations s, mgmt_cm_synch_versions sv" +
		" WHERE s.synch_guid = hextoraw(?) AND s.synch_guid = sv.synch_guid " +
		"ORDER BY sv.synch_version DESC";
	private static final String s_getSourceBLScopeSpec =
       "SELECT ss.object_types, ss.flags FROM mgmt_cm_baselines b, " +
       "mgmt_cm_scopespecs ss WHERE b.baseline_guid = ? AND " +
       "b.baseline_ss = ss.ss_guid";
	
    // This sql statement uses same arguments as above
    // and has the same WHERE clause as the above 
    // statement.  However, it obtains a list of schemas
    // used in the baseline instead of obtaining the 
    // object/flag information.
	private static final String s_getBLScopeSpecSchemas =
		"SELECT ssn.name FROM mgmt_cm_baselines b, mgmt_cm_scopespec_names ssn WHERE b.baseline_guid = ? AND b.baseline_ss = ssn.ss_guid  AND match_types = -2";
		
	private static final String s_storeTempBLIDsSQL =
		"update mgmt_cm_synchronizations set target_temp_bl_id = ?, source_temp_bl_id = ? where synch_guid = hextoraw(?)";
	private static final String s_writeSynchVersionStatus =
		"update mgmt_cm_synch_versions set version_status = ?, source_version = ? where synch_guid = hextoraw(?) and synch_version = ?";
		
	/**
	 * The function result binds at position 1 and the synch guid as hex at 2.
	 */
	private static final String s_writeScriptSQL = 
		"begin ? := mgmt_cm.set_synch_script (hextoraw(?), ?); end;";
	
	private static String s_getPrevVersion;
		
	/**
	 * Finds the execution id of the highest version below the one given. The synch guid is bound
	 * twice, then the version.
	 */
	private static final String s_getPrevExecIdSQL = "select rawtohex(job_execution_id) from mgmt_cm_synch_versions where synch_guid = hextoraw(?) and synch_version = (select max(synch_version) from mgmt_cm_synch_versions where synch_guid = hextoraw(?) and synch_version < ?)";
	private static final String s_setSynchExecutionID = "begin mgmt_cm.set_synch_execution_id(hextoraw(?), ?, ?); end;";
	private static final String s_setSynchDate = "begin mgmt_cm.set_synch_date(hextoraw(?), ?, ?); end;";
	
	private static final String s_tableExistsSQL            = "select 1 from dba_tables where owner = ? and table_name = ?";
	private static final String s_indexExistsSQL            = "select 1 from dba_indexes where owner = ? and index_name = ?";
	/**
	 * A row comes back for a real user or for PUBLIC, which is not listed in dba_users. The caller
	 * binds the same name to both markers, and unique limits the result to one row.
	 */
	private static final String s_userExistsSQL             = "select unique 1 from dba_users where username = ? or 'PUBLIC' = ?";
	private static final String s_roleExistsSQL 			= "select 1 from dba_roles where role = ?";
    /**
     * dba_profiles has one row per resource limit, so distinct reduces each profile to one row.
     */
    private static final String s_profileExistsSQL          = "select distinct 1 from dba_profiles where profile = ?";
	private static final String s_tablespaceExistsSQL       = "select 1 from dba_tablespaces where tablespace_name = ?";
	private static final String s_plsqlObjExistsSQL         = "select 1 from dba_plsql_object_settings where type = ? and owner = ? and name = ?";
	private static final String s_clusterExistsSQL          = "select 1 from dba_clusters where owner = ? and cluster_name = ?";
	private static final String s_dbLinkExistsSQL           = "select 1 from dba_db_links where owner = ? and db_link = ?";
	private static final String s_javaClassExistsSQL        = "select 1 from dba_objects where owner = ? and object_name = ? and object_type = 'JAVA CLASS'";
	private static final String s_operatorExistsSQL         = "select 1 from dba_objects where owner = ? and object_name = ? and object_type = 'OPERATOR'";

	/**
	 * The same version number is bound to both markers, keeping only grants from the grantor that
	 * were present at that version.
	 */
	private static final String s_getBLObjGrantsAsGrantorSQL =
								"select grantee_name, obj_type, obj_owner, obj_name, col_name, grantor_name, privilege, flag " +
								"from mgmt_cm_baseline_objgrants where baseline_guid = ? and grantor_name = ? and " +
								"first_version <= ? and last_version >= ? order by 1, 2, 3, 4 nulls first, 5, 6";
	/**
	 * The type number is decoded to a name, with 'UNDEFINED' for unlisted numbers. The last two
	 * columns are 1 when option$ is odd and 2 when its bit value 2 is set, otherwise 0.
	 */
	private static final String s_getDBObjGrantsAsGrantorSQL =
								"select ue.name,  " +
								"decode(o.type#, 2, 'TABLE',  4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', " +
								"7, 'PROCEDURE', 8, 'FUNCTION', 9, 'PACKAGE', 11, 'PACKAGE BODY', 12, 'TRIGGER', " +
								"13, 'UDT', 14, 'TYPE BODY', 22, 'LIBRARY', 23, 'DIRECTORY', 24, 'QUEUE', 28, " +
								"'JAVA SOURCE', 29, 'JAVA CLASS', 30, 'JAVA RESOURCE', " +
								"32, 'INDEXTYPE', 33, 'OPERATOR', 42, 'MATERIALIZED VIEW', 43, 'DIMENSION', 44, 'CONTEXT', " +
								"46, 'RULE SET', 47, 'RESOURCE PLAN', 48, 'CONSUMER GROUP', 51, 'SUBSCRIPTION', " +
								"52, 'LOCATION', 55, 'XML SCHEMA', 56, 'JAVA DATA', 57, 'SECURITY PROFILE', " +
								"59, 'RULE', 62, 'EVALUATION CONTEXT', 'UNDEFINED'), u.name, o.name,  " +
								"nvl2(oa.col#,  " +
								"(select c.name from sys.col$ c where oa.obj#=c.obj# and oa.col# = c.col#),  " +
								"null), ur.name, tpm.name, decode(mod(oa.option$,2), 1, 1, 0), " +
								"decode(bitand(oa.option$,2), 2, 2, 0) " +
								"from sys.objauth$ oa, sys.obj$ o, sys.user$ u, sys.user$ ur, sys.user$ ue, " +
								"table_privilege_map tpm where oa.obj# = o.obj# and oa.grantor# = ur.user# and " +
								"oa.grantee# = ue.user# and oa.privilege# = tpm.privilege and u.user# = o.owner# " +
								"and ur.name=?" + 
								" ORDER BY 1, 2, 3, 4, 5 nulls first, 6, 7";
	
    private static final String s_viewExistsSQL = 
		"select 1 from dba_views where owner = ?" +
		" and view_name = ?";

	private static final String s_synonymExistsSQL = 
		"select 1 from dba_synonyms where owner = ?" +
		" and synonym_name = ?";

	private static final String s_sequenceExistsSQL = 
		"select 1 from dba_sequences where sequence_owner = ?" +
		" and sequence_name = ?";

	private static final String s_typeExistsSQL = 
		"select 1 from dba_types where owner = ?" +
		" and type_name = ?";


	private static String s_getBLObjDef;

	
	private static final String s_writeScriptStepSQL =
		"begin ? := mgmt_cm.add_synch_script_line (hextoraw(?), ?, ?, ?, ?, ?, ?, ?, ?, ?); end;";
	}
