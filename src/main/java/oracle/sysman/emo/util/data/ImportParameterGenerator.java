/*
 * Turns the settings held by an ImportBean into import instructions in two ways. The static
 * generateCommand path writes a command-line string of NAME=value clauses for the classic import
 * tool, using ImportAttributes and the user's chosen keys. The instance path drives a Data Pump
 * job: init stores the connection, bean and user keys and opens a job handle through
 * generateHandle. validateUserParameters then sends one PL/SQL call per setting on that handle and
 * either estimates or starts the job, finally stopping or detaching it. In print-only mode each
 * executed statement is also formatted into m_parameters, which getParameters returns.
 */
package oracle.sysman.emo.util.data;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jdbc.OracleConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Instance fields below belong to one Data Pump job handle; generateCommand and its two helpers
 * are static and read none of them.
 */
public class ImportParameterGenerator implements ImportConstants
{
	 //------------------------------------------------------------
    // for logging
    //------------------------------------------------------------
    private static final Category m_logger =
        Category.getInstance("em.jobs.datapump");
	
	/**
	 * Connection on which every generated PL/SQL statement is built and run; it is set by init and
	 * never closed by this class.
	 */
	private OracleConnection 	m_conn = null;
	
    //------------------------------------------------------------
    // the import bean 
    //------------------------------------------------------------
	
	private ImportBean 			m_importBean;
	
	/**
	 * Keys are the parameters the user picked; among instance methods only executeLogFilestmt
	 * reads it, checking for IMP_LOGFILE.
	 */
	private Hashtable			m_userParams;

	/**
	 * Job handle as a decimal string, read from the first output parameter of the OPEN call.
	 * Nearly every statement builder receives Integer.parseInt(m_handle), so init or
	 * generateHandle must have run before validateUserParameters.
	 */
	private String				m_handle = null;

	public String getHandle()
	{
		return m_handle;
	}

	/**
	 * Copied from the bean in init; it selects the IMPORT branch in validateUserParameters and
	 * decides in executeAddFileStmt whether a SQL_FILE target is added.
	 */
	private String m_operation 	= null;

    /**
     * Filled only by executeEstimateJobStmt from output parameter 8 of the estimate statement; it
     * stays null until an estimate has run.
     */
    private String              m_estimate_result;

	/**
	 * Set to true only after the log file statement succeeds, so a repeated validateUserParameters
	 * on the same instance does not add the log file twice.
	 */
	private boolean				m_validatedLogFile = false;
	
	/**
	 * Set to true only after every dump file statement succeeds; in network mode it stays false
	 * because no files are added.
	 */
	private boolean				m_validatedDumpFiles = false;
	
    /**
     * Filled lazily by getJobName or directly by setJobName, and passed to the OPEN call.
     */
    private String              m_jobName = null;
    
	/**
	 * Method to assemble the command line
	 *
	 * @param importBean        Import Bean
	 * @param importAttributes  Import Attributes object
	 * @param userParams        key: parameters chosen by user value: string of pairs (AttributeName=value)
	 * @param resourceBundle    resource bundle
	 * @param printOnly         print-only flag (not used here)
	 *
	 * @return                  the command line parameters
	 *
	 */
	public static String generateCommand(
									ImportBean importBean,
									ImportAttributes importAttributes,
									Hashtable userParams,
									ResourceBundle resourceBundle,
									boolean printOnly
    ) throws ImportValidateException
	{
		// Each clause is appended as NAME=value plus one space, in the fixed order of the numbered
		// steps below. For example, with file a.dmp, a full import, isDB813orHigher false, every
		// flag false, no user keys and no override flags, the result is "FILE=a.dmp FULL=y
		// GRANTS=n INDEXES=n ROWS=n ANALYZE=n DATAFILES=n ".
		StringBuffer parameters = new StringBuffer();

		if (m_logger.isEnabledFor(Priority.INFO)) 
		{
			m_logger.info("ImportParameterGenerator: Generating the command line parameters:\n");
		}
 		
		// [1] Generate the source info
	
		String impfiles = importAttributes.file;

	
		// A null or empty file value skips every clause and reaches the else branch, which throws
		// INVALID_IMP_IMPORT_FILE_PARAMETERFILE_ERR.
		if (impfiles != null && !impfiles.equals(""))
		{
			StringTokenizer token = new StringTokenizer(impfiles, ",");
			
			int tokenCount;
			
			// A value without commas takes this single-name branch; two or more comma-separated
			// names take the list branch below.
			if((tokenCount = token.countTokens()) <= 1)
			{
				String file = "";
				file = token.nextToken();
				file = file.trim();
				
				// A name containing %s or %S produces no FILE clause at all, and generation
				// continues with LOG and the type clauses.
				if(file.indexOf("%s") != -1 || file.indexOf("%S") != -1 )
				{				
					// If the file name is a variable name, we don't generate
					// dump file parameter.
				}
				else
				{
				 	// When isDB80orHigher is true and the name has a space, it is wrapped as
				 	// '"name"', so my dump.dmp becomes FILE='"my dump.dmp"'; otherwise the name is
				 	// written bare.
				 	if (importBean.isDB80orHigher() && file.indexOf(" ") != -1)
					{
						parameters.append("FILE='\"" + file + "\"' ");
					}
					else
					{
						parameters.append("FILE=" + file + " ");
					}
				}
			}
			else
			{
				// Names are trimmed as they are copied, so "a.dmp , b.dmp" yields the entries
				// a.dmp and b.dmp.
				String[] fileList = new String[tokenCount];
				int n = 0;
				
				// put it in an array
				while (token.hasMoreTokens())
				{
					fileList[n++] = token.nextToken().trim();
				}
			
				// More than one file is rejected unless isDB813orHigher is true, and no clause is
				// returned.
				if (!importBean.isDB813orHigher() && fileList.length > 1)
				{
					String errMsg = resourceBundle.getString("INVALID_IMP_IMPORT_FILE_PARAMETERFILE_ERR");	
				
					throw new ImportValidateException(errMsg);

				}
				
				parameters.append("FILE=");
				
				for (int i = 0; i< fileList.length; ++i)
				{
					String item = fileList[i];
				
					// An entry that is empty after trimming, such as the middle of "a, ,b", adds
					// neither a name nor its own comma.
					if (item == null || item.equals(""))
					{
						continue;
					}

					if (i > 0)
					{
						parameters.append(",");
					}

					String filename = "";
					// In the list branch a name with a space is quoted whatever the version, so
					// "a.dmp, b c.dmp" gives FILE=a.dmp,'"b c.dmp"'.
					if (item.indexOf(" ") != -1)
					{
						filename = "'\"" + item + "\"'";
					}
					else
					{
						filename = item;
					}
					parameters.append(filename);

				}
				
				parameters.append(" ");
			}
			
			// LOG is written only when both generateLogFile is set and the user picked
			// IMP_LOGFILE; the name is trimmed, skipped if empty, and quoted by the same
			// version-and-space rule as a single FILE.
			if (importAttributes.generateLogFile && userParams.containsKey("IMP_LOGFILE"))
			{
				String log = importAttributes.logFileName ;
				if (log != null) { log = log.trim(); }
				
				if (log != null && !log.equals(""))
				{
				 	if (importBean.isDB80orHigher() && log.indexOf(" ") != -1)
					{
						parameters.append("LOG='\"" + log + "\"' ");
					}
					else
					{
						parameters.append("LOG=" + log + " ");

					}
				}
			}

			
			// Exactly one type section runs: FULL, table (FROMUSER, TOUSER, TABLES), user
			// (FROMUSER, TOUSER) or tablespace. Any other type throws INVALID_IMP_IMPORT_TYPE_ERR
			// before any flag clause is added.
			if (importBean.isTypeFull())
			{
				parameters.append("FULL=y ");	
			}
			else if (importBean.isTypeTable())
			{
				// user has selected user for importing
				// and tables he wants to import

				Vector schemaArray = importBean.getUserList(true);

				// schemaMapping returns null for a null or empty user list, and then neither
				// FROMUSER nor TOUSER is written.
				String schemas = schemaMapping(schemaArray);

				if (schemas != null)
				{
				
					parameters.append("FROMUSER=" + schemas + " ");
			
					// TOUSER lists one target per FROMUSER name in the same order;
					// toUserSchemaMapping returns null, and TOUSER is omitted, when the source or
					// destination vector is empty.
					if (importAttributes.sourceSchemaName != null)
					{
						schemas = toUserSchemaMapping(schemaArray,importAttributes.sourceSchemaName,importAttributes.destinationSchemaName);	
						
						if (schemas != null)
						{
							parameters.append("TOUSER=" + schemas + " ");
						}
					}
				}

				Vector tables = importBean.getTableList();

				// Tables for which CommonBean.needsEscaping returns true are wrapped as '"name"',
				// and the rest are written bare. For example, EMP followed by an escaped name X
				// gives TABLES=EMP,'"X"'.
				if (tables != null && !tables.isEmpty())
				{
					StringBuffer tablesBuffer = new StringBuffer();
					int tableCount = tables.size();

					for (int count = 0; count<tableCount; count++)
					{
						String currentTable = (String)tables.get(count);
						if (CommonBean.needsEscaping(currentTable))
						{
							tablesBuffer.append("'\"").append(currentTable).append("\"'");
						}
						else 
						{
							tablesBuffer.append(currentTable);
						}
						if (count < tableCount - 1)
						{
							tablesBuffer.append(",");
						}
					}

					parameters.append("TABLES=").append(tablesBuffer.toString()).append(" ");
				}
				
				
			}
			else if (importBean.isTypeUser())
			{
				Vector schemaArray = importBean.getUserList(true);
				
				String schemas = schemaMapping(schemaArray);

				if (schemas != null)
				{
					parameters.append("FROMUSER=" + schemas + " ");
					
					if (importAttributes.sourceSchemaName != null)
					{
						schemas = toUserSchemaMapping(schemaArray,importAttributes.sourceSchemaName,importAttributes.destinationSchemaName);	
						if (schemas != null)
						{
							parameters.append("TOUSER=" + schemas + " ");
						}
					}
				}
			}
			else if (importBean.isTypeTablespace())
			{
				// For a tablespace import the attribute text is written after TABLESPACES= exactly
				// as stored, without quoting or splitting.
				parameters.append("TABLESPACES=");
				parameters.append(importAttributes.tablespaces + " ");
			}
			else
			{
				String errMsg = resourceBundle.getString("INVALID_IMP_IMPORT_TYPE_ERR");						
				
                throw new ImportValidateException(errMsg);
			}

			
			// [2] Generate grant
		
			if (importAttributes.grants )
			{
				// GRANTS, INDEXES and ROWS are always written, as y or n according to the flag.
				parameters.append("GRANTS=y ");
			}
			else
			{
				parameters.append("GRANTS=n ");
			}		
		
			// [3] Generate indexes
		
			if (importAttributes.indexes)
			{
				parameters.append("INDEXES=y ");
			}
			else
			{
				parameters.append("INDEXES=n ");
			}
		
			// [4] Generate rows
		
			if (importAttributes.rows)
			{
				parameters.append("ROWS=y ");
			}
			else
			{
				parameters.append("ROWS=n ");
			}

			// [5] Generate constraints

			if (importBean.isDB813orHigher())
			{
				// CONSTRAINTS is emitted only when isDB813orHigher is true; otherwise no clause
				// appears for it.
				if (importAttributes.constraints)
				{
					parameters.append("CONSTRAINTS=y ");
				}
				else
				{
					parameters.append("CONSTRAINTS=n ");
				}
			}
		
			// [6] Generate Index File if required

			if (importAttributes.writeIndexFile && importAttributes.indexFile != null && !importAttributes.indexFile.equals(""))
			{
				// INDEXFILE needs writeIndexFile and a non-empty name. A name with a space gets
				// plain single quotes here, not the '"name"' form used for FILE and LOG.
				if (importBean.isDB80orHigher() && importAttributes.indexFile.indexOf(" ") != -1)
				{
					parameters.append("INDEXFILE='" + importAttributes.indexFile + "' ");
				}
				else
				{
					parameters.append("INDEXFILE=" + importAttributes.indexFile + " ");

				}		
			}
		
			// [7] Generate Ignore if necessary

			boolean ignore = importAttributes.ignore;

			// IGNORE, SKIP_UNUSABLE_INDEXES, DESTROY, COMMIT and RECALCULATE_STATISTICS are
			// written only as y when their flag is true; a false flag writes nothing and leaves
			// the tool's default.
			if (ignore)
			{
				if (ignore)
				{
					parameters.append("IGNORE=y ");
				}
				else
				{
					parameters.append("IGNORE=n ");
				}
			}

			// [8] Generate skip unusable indexes

			boolean skipUnusableIndexes = importAttributes.skipUnusableIndexes;

			if (skipUnusableIndexes)
			{
				if (skipUnusableIndexes)
				{
					parameters.append("SKIP_UNUSABLE_INDEXES=y ");
				}
				else
				{
					parameters.append("SKIP_UNUSABLE_INDEXES=n ");
				}
			}
			
			// [9] Generate destroy if necessary

			boolean destroy = importAttributes.destroy;

			if (destroy)
			{
				if (destroy)
				{
					parameters.append("DESTROY=y ");
				}
				else
				{
					parameters.append("DESTROY=n ");
				}
			}
		
			// [10] Generate record length if necessary
			
			if (importAttributes.overwriteDefaultRecordLength)
			{
				// A record length appears only when the override flag is set and the value is
				// positive and not 65535. For example, 8192 gives "RECORDLENGTH=8192 ", while 0 or
				// 65535 gives nothing.
				if (importAttributes.recordLength > 0 && importAttributes.recordLength != 65535)
				{
					parameters.append("RECORDLENGTH=" + importAttributes.recordLength + " ");
				}
			}
			
			// [11] Generate buffer size if necessary
			
			if (importAttributes.overwriteDefaultBufferSize)
			{
				// The buffer size follows the same rule: the override flag must be set and the
				// size must be positive and not 65535.
				if (importAttributes.buffer > 0 && importAttributes.buffer != 65535)
				{
					parameters.append("BUFFER=" + importAttributes.buffer + " ");
				}
			}
		
			// [12] Generate commit if necessary
			
			boolean commit = importAttributes.commit;
			
			if (commit)
			{
				if (commit)
				{
					parameters.append("COMMIT=y ");
				}
				else
				{
					parameters.append("COMMIT=n ");
				}
			}
		
		
			// [13] Generate inc type if necessary
			
			if (userParams.containsKey("IMP_INCTYPE"))
			{
				String incType = importAttributes.inctype;

				// The incremental type is matched without regard to case and written in lower
				// case. Any value other than RESTORE or SYSTEM throws
				// INVALID_IMP_INCREMENTAL_TYPE_ERR.
				if (incType.equalsIgnoreCase("RESTORE"))
				{
					parameters.append("INCTYPE=restore ");
				}
				else if (incType.equalsIgnoreCase("SYSTEM"))
				{
					parameters.append("INCTYPE=system ");
				}
				else
				{
					String errMsg = resourceBundle.getString("INVALID_IMP_INCREMENTAL_TYPE_ERR");						

	                throw new ImportValidateException(errMsg);
				}
			}
		
			// [14] Generate toid_novalidate clause
			
			if (importAttributes.performTOIDValidation
				&& importAttributes.inctype.equalsIgnoreCase("NONE")
				&& importAttributes.toid != null
				&& !importAttributes.toid.equals(""))
			{
				// Requires TOID validation to be set, inctype NONE and a non-empty toid. The toid
				// text goes inside parentheses as given, so T1,T2 gives TOID_NOVALIDATE=(T1,T2).
				parameters.append("TOID_NOVALIDATE=(" + importAttributes.toid + ") ");
			}
		
		
			// [15] Generate the Analyze Behavior
			
			boolean analyze = importAttributes.analyze;
			
			// ANALYZE is written only as n, and only when analyze is false; a true flag writes
			// nothing.
			if (!analyze)
			{
				if (analyze)
				{
					parameters.append("ANALYZE=y ");
				}
				else
				{
					parameters.append("ANALYZE=n ");
				}
			}
		
			// [16] Generate the recalculate statistics behavior if available
			
			boolean recalStatistics = importAttributes.recalStatistics;
			
			if (recalStatistics)
			{
				if (recalStatistics)
				{
					parameters.append("RECALCULATE_STATISTICS=y ");
				}
				else
				{
					parameters.append("RECALCULATE_STATISTICS=n ");
				}
			}
			
			
			// [17] Generate parfile if necesary
			
			if (userParams.containsKey("IMP_PARFILE"))
			{
				// PARFILE is written only when the user picked IMP_PARFILE and a name is set; a
				// name with a space on isDB80orHigher gets plain single quotes.
				if (importAttributes.parfile != null && !importAttributes.parfile.equals(""))
				{	
				 	if (importBean.isDB80orHigher() && importAttributes.parfile.indexOf(" ") != -1)
					{
						parameters.append("PARFILE='" + importAttributes.parfile + "' ");
					}
					else
					{
						parameters.append("PARFILE=" + importAttributes.parfile + " ");

					}
				}
			}
				
			// [18] Transportable tablespace if necessary
			if (userParams.containsKey("IMP_TRANSPORTABLE_TABLESPACE"))
			{
				// Needs the IMP_TRANSPORTABLE_TABLESPACE key and a non-empty tablespace text. It
				// can write TABLESPACES a second time if the tablespace type section above already
				// wrote it.
				if (importAttributes.tablespaces != null && !importAttributes.tablespaces.equals(""))
				{
					parameters.append("TABLESPACES= ");
					parameters.append(importAttributes.tablespaces + " ");
				}
			}
		
			// [19] Transportable table if necessary
			if (userParams.containsKey("IMP_TTS_OWNERS"))
			{
				// TTS_OWNERS is written as stored, only when the user picked IMP_TTS_OWNERS and
				// the text is non-empty.
				if (importAttributes.TTSOwners != null && !importAttributes.TTSOwners.equals(""))
				{
					parameters.append("TTS_OWNERS=" + importAttributes.TTSOwners + " ");
				}
			}
			
			// [20] Generate datafiles
			if (importAttributes.dataFiles)
			{
				// DATAFILES is always written, as y or n.
				parameters.append("DATAFILES="+ "y ");
			}
			else
			{
				parameters.append("DATAFILES="+ "n ");
			}
		
			
			// [21] Generate other if necessary

			if (importAttributes.otherParams != null && !importAttributes.otherParams.equals(""))
			{
				// The free-form extra text is appended last and verbatim, with no trailing space
				// added.
				parameters.append(importAttributes.otherParams);
			}
				
			return parameters.toString();
		}
		else
		{
			String errMsg = resourceBundle.getString("INVALID_IMP_IMPORT_FILE_PARAMETERFILE_ERR");			
            throw new ImportValidateException(errMsg);
		}
	}

    
	/**
	 * This is used to render a vector of schema names
	 * as a single comma separated string
	 *
	 * @param schemas vector of schema names
	 */
	 
	 private static String schemaMapping(Vector schemas)
	 {
		// Returns null for a null or empty vector, and otherwise a comma-joined list. Names for
		// which CommonBean.isEscaped is true get single quotes, so SCOTT and an escaped x give
		// SCOTT,'x'.
		if (schemas == null || schemas.size() ==0)
		{
			return null;
		}
		else
		{
			StringBuffer schemaBuffer = new StringBuffer();
			
			for (int i = 0; i< schemas.size(); ++i)
			{
				String currentUser = (String)schemas.get(i);
				
				// if the schema name needs to be escaped, append quotes to it.
				if (CommonBean.isEscaped(currentUser))
				{
					schemaBuffer.append("'").append(currentUser).append("'");
				}
				else
				{
					schemaBuffer.append(currentUser);
				}
				
				if (i+1 < schemas.size())
				{
					schemaBuffer.append(",");	
				}
			}
			
			return schemaBuffer.toString();
		}
		
	 }
	 
	/**
	 * This is used to render the TOUSER list.
	 *
	 * @param schemas       Source schema names
	 * @param sourceUser    Remapped source user names
	 * @param destUser      Destination user names matching sourceUser
	 */
	private static String toUserSchemaMapping(Vector schemas, Vector sourceUser, Vector destUser)
	{
		
		// Returns null when any of the three vectors is null or empty, and then TOUSER is not
		// written.
		if (schemas == null || schemas.size() ==0)
		{
			return null;	
		}
		else if (sourceUser == null || sourceUser.size() ==0)
		{
			return null;	
		}
		else if (destUser == null || destUser.size() ==0)
		{	
			return null;
		}
		else
		{
			Vector toUser = new Vector();
			
			for (int i = 0; i < schemas.size(); ++i)
			{
				 // Each schema is looked up by equals in sourceUser, and the first match's index
				 // picks the destination. For example, schemas [A,B], sourceUser [B] and destUser
				 // [C] give "A,C". destUser must have an entry at every matching index.
				 int index = sourceUser.indexOf(schemas.get(i));
				 
				 if (index > -1)
				 {
					 toUser.add(destUser.get(index));
				 }
				 else
				 {
					 toUser.add(schemas.get(i));
				 }
			}
			
			// The mapped list is rendered with the same quoting rule as FROMUSER.
			return schemaMapping(toUser);
		}
		
	}
	
	/**
	 * Initializes the generator and opens the Datapump job handle if none exists yet
	 *
	 * @param        conn Connection to db
	 * @param       importBean Bean containing all import parameters and values
	 * @param        userParams Hashtable containing all relevant parameters and values
	 */
	public void init(
							   OracleConnection  conn,
							   ImportBean importBean,
							   Hashtable userParams
							   )throws ImportValidateException
	{
		// The three references are stored as given; later calls read the bean each time they need
		// a value.
		m_conn        = conn;
		m_importBean    = importBean;
		m_userParams       = userParams;
		m_operation = m_importBean.getOperation();
		
		// A handle is opened only once per instance, so calling init again with a new bean keeps
		// the old job handle.
		if(m_handle == null)
		{
			generateHandle();
		}
	}

	/**
	 * Method to generate the Datapump HANDLE
	 * @throws ImportValidateException
	 */
	
	public void generateHandle() throws ImportValidateException
	{
		// The debug statement runs only with DEBUG logging and outside print-only mode, and before
		// OPEN so that it takes effect for the new job.
		if (m_logger.isEnabledFor(Priority.DEBUG))
		{
			if (!isPrintOnly())
			{
				executeDebugStmt();
			}
		}
	
		//Open Datapump
		OracleCallableStatementDP  stmt = null;

		// Full maps to FULL, user to SCHEMA, table to TABLE and tablespace to TABLESPACE; any
		// other type leaves mode empty, and no OPEN statement is built.
		String mode = "";
		if (m_importBean.isTypeFull())
			mode = "FULL";
		else if (m_importBean.isTypeUser())
			mode = "SCHEMA";
		else if (m_importBean.isTypeTable())
			mode = "TABLE";
		else if (m_importBean.isTypeTablespace())
			mode = "TABLESPACE";
		

        // The job name is fixed here, before OPEN, and later calls to getJobName return the same
        // value.
        String jobName = getJobName();

		try
		{

			
				if (mode != null && !mode.equals(""))
				{


					logParameter("OPEN");
				
					// Outside network mode the link is always DP_NULL_STRING. In network mode the
					// bean's link is used, and an empty link is replaced by DP_NULL_STRING.
					String databaseLink = DatapumpConstants.DP_NULL_STRING;

					if (m_importBean.isNetworkMode())
					{
						databaseLink = m_importBean.getDatabaseLink();

						if (databaseLink != null && databaseLink.equals(""))
						{
							databaseLink = DatapumpConstants.DP_NULL_STRING;
						}
					}
				
					// The OPEN statement is executed with closeStmt false so that its first output
					// parameter can still be read as the handle. The finally block below closes
					// it.
					stmt = DatapumpPLSQLGenerator.openStmt(m_conn, m_operation,mode, databaseLink,jobName, isPrintOnly());
				}
			
			//Execute PL/SQL
			
			executePLSQLStatement(stmt,false);
			
			//Extract the handle
			
			m_handle = stmt.getString(1);
			
			// Trace is enabled only after the handle exists, since traceStmt needs it; trace
			// failures are only logged.
			if (m_logger.isEnabledFor(Priority.DEBUG))
			{
				if (!isPrintOnly())
				{
					executeTraceStmt();
				}
			}
		}
		
		
		catch(SQLException e)
		{
			if (m_logger.isEnabledFor(Priority.ERROR))
			{
				m_logger.error("ImportParameterGenerator: generateHandle(): " + e);
			}

			String errorString = null;

			// If OPEN failed before a handle was read, "0" is used to query the error stack.
			// m_handle keeps that value, so a later init on this instance does not open a new job.
			if (m_handle == null)
			{
				m_handle = "0";
			}

			if (m_handle != null)
			{
				try
				{
					Vector errorStrings = new Vector();
					Vector errorValues = new Vector();

					// The call fills the two vectors with the job's error messages and values, and
					// formatError turns them, plus the SQL message, into one text.
					boolean errors = MonitorBean.readErrorStack(m_conn,Integer.parseInt(m_handle),errorStrings, errorValues);

					if (errors)
					{
						errorString = m_importBean.formatError(errorStrings,errorValues,e.getMessage());
					}
				}
				catch(SQLException ex)
				{
					if (m_logger.isEnabledFor(Priority.ERROR))
					{
						m_logger.error("ImportParameterGenerator: generateHandle(): readErrorStack Exception: " + ex);
					}
					
					// When the error stack itself cannot be read, both exceptions are named in the
					// message.
					errorString = "Exception : " + e + " : " + ex;
				}


			}
			
			// The bare exception text is the fallback when no error stack text was produced.
			if (errorString == null || errorString.equals(""))
			{
				errorString = "Exception : " + e; 
			}

			throw new ImportValidateException(errorString);

		}
		finally
		{
			// The OPEN statement is closed on success and on failure alike; an exception from
			// close is ignored so that it cannot mask the original error.
			try
			{
				if (stmt != null)
				{
					stmt.close();
				}
			}
			catch (Exception ex)
			{
			}
			
		}
	}
	
    public String getJobName()
    {
        // A null or empty name asks the bean for one. With no bean the result is "", and the next
        // call asks again.
        if(m_jobName == null || m_jobName.equals(""))
        {
            m_jobName = (m_importBean != null) ? m_importBean.getOrGenerateJobName() : "";
        }
        return m_jobName;
    }
    /**
     * Set this before init so that the OPEN call uses this name; null or "" makes getJobName fall
     * back to the bean.
     */
    public void setJobName(String jobName)
    {
      m_jobName = jobName;
    }
    
    /**
     * Returns the estimate text captured by the last executeEstimateJobStmt, or null if none ran.
     */
    public String getEstimateResult() throws SQLException
    {
        return m_estimate_result;
    }
    
	/**
	 * Writes only a DEBUG log line, marked PRINT_ONLY when the statements are just being printed;
	 * it sends nothing to the job.
	 */
	private void logParameter(String parameter)
	{
		if (!isPrintOnly())
		{
			if (m_logger.isEnabledFor(Priority.DEBUG))
			{
				m_logger.debug("ImportParameterGenerator: logParameter(): Parameter: " + parameter);
			}
		}
		else if (m_logger.isEnabledFor(Priority.DEBUG))
		{
			m_logger.debug("ImportParameterGenerator: logParameter(): PRINT_ONLY:Parameter: " + parameter);
		}
	}
	
	public void validateUserParameters() throws ImportValidateException
	{
		// parameter always holds the name of the step in progress, so a SQLException is reported
		// against that step by formatSQLException.
		String parameter = "";		
		SQLException saveException = null;

		try
		{	
			//Set the parallelism
			
			parameter = "PARALLELISM";
			
			logParameter(parameter);
			
			// Parallelism is sent first. The degree string goes through Integer.parseInt, so a
			// non-numeric degree throws NumberFormatException, which the SQLException catch does
			// not handle.
			executeParallelismStmt();
			
			//Validate Log File
			if (!m_validatedLogFile)
			{
				// Skipped when an earlier call on this instance already added the log file.
				validateLogFile();
			}
			
			parameter = "KEEP_MASTER";
			
			logParameter(parameter);
			
			// KEEP_MASTER is sent before dump files are added and before any filters, on every
			// path.
			executeKeepMasterStmt();
			
			//Validate Dump Files
			if (!m_validatedDumpFiles)
			{
				validateDumpFiles();
			}
			
			//Set the import type
			if (!m_importBean.getReadImportFile())
			{
				// Schema, tablespace and table filters and the remaps are sent only when the dump
				// file is not just being read.
				parameter = "IMP_TYPE";	
			
				logParameter(parameter);
				
				executeImportTypeStmt();
				
			}
			//estimate
			
			if (m_importBean.isEstimateNow())
			{
				//blocks
				
				parameter = "BLOCKS";	
			
				// The estimate-now path sends the estimate method, then ESTIMATE_ONLY, and runs
				// the estimate. It starts no job and sends no content, filter or encryption
				// setting.
				logParameter(parameter);
				
				executeEstimateTypeStmt();
				
				
				
				//estimate job
				parameter = "ESTIMATE_JOB";	
			
				logParameter(parameter);
				
				executeEstimateJobStmt();
				
				
			}
			else
			{
				// Content, access, network and table options are sent only for the IMPORT
				// operation; other operations, such as SQL_FILE, go straight to the encryption and
				// object filter steps below.
				if (m_operation == "IMPORT")
				{
					//Set the content type
                    if (m_importBean.getReadImportFile())
                    {
                    	//MASTER_ONLY
        				parameter = "MASTER_ONLY";	
        			
        				logParameter(parameter);
        				
        				// When the dump file is only being read, the job is set to MASTER_ONLY and
        				// then started and waited on until COMPLETED. The later start steps still
        				// follow this block.
        				executeMasterOnlyStmt();
                        
        				parameter = "START_JOB_IMMEDIATE";	
        			
        				logParameter(parameter);
        				
        				executeStartJobImmediateStmt();
        				
                    }
                    else
                    {	
                    	parameter = "CONTENT";	
                		
        				logParameter(parameter);
        				
        				// The returned flag is true only for METADATA_ONLY content, and it decides
        				// below whether a network import gets an estimate method.
        				boolean metadataOnly = executeContentTypeStmt();
        				
        				//Set the access type
                    	if (!m_importBean.isNetworkMode())
                    	{	
        	    			parameter = "DIRECT_PATH";	
        	    			
        	    			logParameter(parameter);
        	    			
        	    			// The data access method is sent only when the import reads dump files
        	    			// rather than a database link.
        	    			executeAccessTypeStmt();

                    	}
                    	else
                    	{
                    		//estimate the size of the import file set in network mode if necessary
							if (!metadataOnly)
							{
								//estimate type for network mode
								
								parameter = "ESTIMATE-NETWORK";	
        			
        						logParameter(parameter);
        						
        						// A network import with row data sends its estimate method here;
        						// executeEstimateTypeStmt sends nothing unless isEstimateDiskSpace
        						// is set.
        						executeEstimateTypeStmt();
							}
                    		
                			//read consistent for network mode
                			parameter = "FLASHBACK_SCN";
            			
                			logParameter(parameter);
                			
                			// Read consistency and row subqueries apply only to the network path,
                			// where rows come over the database link.
                			executeReadConsistentStmt();
                			
                			//Filter table 
                			parameter = "INCLUDE_ROWS";
                			
                			logParameter(parameter);
                			
                			executeFilterTableStmt();

                    	}
                    	
            			//set the reuse datafiles
            			parameter = "REUSE_DATAFILES";	
            			
        				logParameter(parameter);
        				
        				// executeDataFilesStmt sends REUSE_DATAFILES only for a full import.
        				executeDataFilesStmt();
            	    	
                    	//set the table exists action
                    	parameter = "TABLE_EXISTS_ACTION";
                    	
                    	logParameter(parameter);
                    	
                    	// The table-exists action is sent only when the bean's check flag is set.
                    	executeTableExistsActionStmt();

                    	//set the skip unusable indexes
                    	parameter = "SKIP_UNUSABLE_INDEXES";
                    	
                    	logParameter(parameter);
                    	
                    	// SKIP_UNUSABLE_INDEXES is always sent on this path, as 1 or 0.
                    	executeSkipUnusableIndexes();

                    }
				}
				
 				// set the encryption password if the encryption option is used

				if (m_importBean.isEncryptionOption() && m_importBean.getEncryptionKey() != null)
				{
					// The password is sent only when the encryption option is on and a key is
					// present.
					executeEncryptionKeyStmt();
				}

           		//Include or exclude associated objects
        		parameter = "INCLUDE_PATH_EXPR";	
    			
        		logParameter(parameter);
        		
        		// Object filters are added before the job starts, because filters must be set
        		// before START_JOB.
        		executeAssociatedObjectsStmt();

                //In print-only mode a repeat script uses START_JOB_ABORT_STEP, otherwise a plain START_JOB
                if (isPrintOnly()) 
                {
					if (m_importBean.isGettingRepeatScript())
					{
						executeStartJobAbortStepStmt();
					}
					else
					{
						executeStartJobStmt();
					}
                }
                else
                {
					// Outside print-only mode the job is always started through
					// executeStartJobAbortStepStmt, with abort step -1.
					parameter = "START_JOB_ABORT_STEP";
					
					logParameter(parameter);

					executeStartJobAbortStepStmt();
                }
			}  // if estimate




		}
		catch(SQLException e)
		{
			// The exception is saved before formatting, because formatSQLException always throws,
			// and the finally block uses saveException to choose stop over detach.
			saveException = e;

			formatSQLException(e, parameter);
                          
		}
		finally
		{
			// This always runs. The job is stopped, which also lets its handle go, only when a
			// SQLException was caught; otherwise the session detaches from it. An
			// ImportValidateException from validateLogFile or validateDumpFiles skips the catch,
			// leaves saveException null, and the job is only detached. Detach and stop errors are
			// just logged, so the caller sees the original validation error.
			try
			{
                                if(saveException != null)
                                    ExportParameterGenerator.stopJob(m_conn,m_handle);
                                else
                                {
                                    logParameter("DETACH");
                                    executeDetachStmt();
                                }
                        }
                        catch(SQLException ex)
                        {
                                if (m_logger.isEnabledFor(Priority.ERROR))
                            {
                                m_logger.error("ImportParameterGenerator: validateUserParameters():Exception: " + ex);
                            }

                        }
		}


	}


/* key management */
	private void executeEncryptionKeyStmt() throws SQLException
	{

		OracleCallableStatementDP stmt = null;
		String key = m_importBean.getEncryptionKey();

		// The key goes to the job as the ENCRYPTION_PASSWORD parameter, and the statement is
		// closed after it runs.
		stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn,Integer.parseInt(m_handle),"ENCRYPTION_PASSWORD",key,isPrintOnly());

		executePLSQLStatement(stmt);

	}


    protected void validateDumpFiles() throws ImportValidateException
    {
    	// In network mode no dump file is added, and m_validatedDumpFiles stays false.
    	if (!m_importBean.isNetworkMode())
		{
			try
			{
				//Set IMP_FILES
				logParameter("IMP_FILE");	
				executeAddFileStmt();
				// The flag is set only after the whole file list succeeded.
				m_validatedDumpFiles = true;
			}
			catch (SQLException e)
			{
				// A failure here becomes an ImportValidateException, which validateUserParameters
				// does not catch, so the job is only detached.
				formatSQLException(e, "IMP_FILE");
			}
		}
    }

	protected void validateLogFile() throws ImportValidateException
	{
		// No log file is added when the dump file is only read or when an estimate runs now; then
		// m_validatedLogFile stays false.
		if (!m_importBean.getReadImportFile() && !m_importBean.isEstimateNow())
		{
			try
			{
				//Set IMP_LOGFILES
				logParameter("IMP_LOGFILE");	
				executeLogFilestmt();
				m_validatedLogFile = true;
			}
			catch (SQLException e)
			{
				formatSQLException(e, "IMP_LOGFILE");
			}
			
		}
	}

	private void formatSQLException(SQLException e, String parameter) throws ImportValidateException
	{
		if (m_logger.isEnabledFor(Priority.ERROR))
		{
			m_logger.error("ImportParameterGenerator: formatSQLException(): Parameter: " + parameter + ":\t" + e);
		}

		String errorString = null;

		// The job's error stack is read only when a handle exists; otherwise the message comes
		// from the exception alone.
		if (m_handle != null)
		{
			try
			{
				Vector errorStrings = new Vector();
				Vector errorValues = new Vector();

				boolean errors = MonitorBean.readErrorStack(m_conn,Integer.parseInt(m_handle),errorStrings, errorValues);

				if (errors)
				{
					errorString = m_importBean.formatError(errorStrings,errorValues,e.getMessage());
				}
			}
			catch(SQLException ex)
			{
				if (m_logger.isEnabledFor(Priority.ERROR))
				{
					m_logger.error("ImportParameterGenerator: formatSQLException() Exception: " + ex);
				}
				
				errorString = "Exception : " + e + " : " + ex;
			}

		}

		if (errorString == null || errorString.equals(""))
		{
			errorString = "Exception : " + e; 
		}

		// This method never returns normally, so every caller stops at it.
		throw new ImportValidateException(errorString);

	}


	/**
	 * This overload always closes the statement after it runs.
	 */
	private void executePLSQLStatement(OracleCallableStatementDP stmt) throws SQLException
	{
		executePLSQLStatement(stmt,true);
	}
	
	
	/**
	 * A null statement is skipped without error, so builders may pass null when there is nothing
	 * to send.
	 */
	private void executePLSQLStatement(OracleCallableStatementDP stmt,boolean closeStmt) throws SQLException
    {

		try
		{
			if (stmt != null)
			{
				stmt.execute();
				if (isPrintOnly())
				{
					// In print-only mode the formatted statement is added to m_parameters only
					// after execute returns, so a failed statement is not recorded.
					m_parameters += ExportParameterGenerator.formatParameter(stmt);
				}
			}
		}

		finally
		{
   		 	// With closeStmt false the caller still needs output parameters and must close the
   		 	// statement itself, as generateHandle and executeEstimateJobStmt do.
   		 	if (closeStmt)
    		{
    			if (m_logger.isEnabledFor(Priority.DEBUG))
    			{
    				m_logger.debug("ImportParameterGenerator: executePLSQLStatement(): close()");
    			}
    			if (stmt != null)
    			{	    			
    				stmt.close();
    			}
    		}

		}
	}


	/**
	 * Runs the statements in list order and closes each one after it runs. The first SQLException
	 * stops the loop, and later statements in the list are closed without being executed.
	 */
	private void executePLSQLStatement(ArrayList arrayList) throws SQLException
	{
		OracleCallableStatementDP stmt = null;

		for (int i = 0; i < arrayList.size(); ++i)
		{
			stmt = (OracleCallableStatementDP) arrayList.get(i);

			try
			{
				executePLSQLStatement(stmt);
			}
			catch (SQLException e)
			{
				ExportParameterGenerator.closeStatements(arrayList, i + 1);
				throw e;
			}

		}
	}

	private void executeParallelismStmt() throws SQLException
	{
		OracleCallableStatementDP stmt = null;
		String degree = m_importBean.getParallelism();

		if (m_logger.isEnabledFor(Priority.DEBUG))
		{
			m_logger.debug("ImportParameterGenerator: executeParallelismStmt(): Degree:" + degree);
		}


		// The degree is parsed as an int before the statement is built.
		executePLSQLStatement( DatapumpPLSQLGenerator.parallelismStmt(m_conn,Integer.parseInt(m_handle),Integer.parseInt(degree),isPrintOnly()));


	}

	private void executeAddFileStmt() throws SQLException
	{
		ArrayList stmts = new ArrayList();
		Vector files = m_importBean.getImportFile();
		Vector fileDirectories = m_importBean.getFileDirectoryObjects();

		// Dump files and directory objects are paired by index, so the directory vector must have
		// at least as many entries as the file vector. Each pair is added as file type 1.
		for (int i=0; i<files.size(); i++)
		{
			String fileName = (String)files.elementAt(i);
			String logDirectoryObject = (String)fileDirectories.elementAt(i);


			if (m_logger.isEnabledFor(Priority.DEBUG))
			{
				m_logger.debug("ImportParameterGenerator: executeAddFileStmt(): fileName: " + fileName);
				m_logger.debug("ImportParameterGenerator: executeAddFileStmt(): logDirectoryObject: " + logDirectoryObject);
			}

			//fileType = 1  (dump file)

			stmts.add(DatapumpPLSQLGenerator.addFileStmt(m_conn,Integer.parseInt(m_handle), fileName, logDirectoryObject, "", 1,isPrintOnly()));
		
		}
            
                // For the SQL_FILE operation with SQL file generation on, the output file is added
                // after the dump files, as type 4.
                if(m_operation == "SQL_FILE" && m_importBean.isGenerateSqlFile())
                {
                    
                        String fileName = m_importBean.getSqlFileName();
                        String directory = m_importBean.getSqlDirectoryObject();
                    
                        if (m_logger.isEnabledFor(Priority.DEBUG))
			{
				m_logger.debug("ImportParameterGenerator: executeAddFileStmt(): fileName: " + fileName);
				m_logger.debug("ImportParameterGenerator: executeAddFileStmt(): directory: " + directory);
			}
                        
                        stmts.add(DatapumpPLSQLGenerator.addFileStmt(m_conn,Integer.parseInt(m_handle), fileName, directory, "", 4,isPrintOnly()));
                }


		// The files are added in list order, and the first failure stops the rest.
		executePLSQLStatement(stmts);

	}

	private void executeLogFilestmt() throws SQLException
	{
		if (m_logger.isEnabledFor(Priority.DEBUG))
		{
			m_logger.debug("ImportParameterGenerator: executeLogFilestmt(): LOG_FILES");
		}

		OracleCallableStatementDP stmt = null;
		String logDirectoryObject = m_importBean.getLogDirectoryObject();

		// If any condition fails, stmt stays null and nothing is sent.
		if (m_importBean.isGenerateLogFile() && m_userParams.containsKey("IMP_LOGFILE") && logDirectoryObject != null)
		{
			//fileType = 3  (log file)

			stmt = DatapumpPLSQLGenerator.addFileStmt(m_conn,Integer.parseInt(m_handle),m_importBean.getLogFileName(), logDirectoryObject, "", 3,isPrintOnly());
		}

		executePLSQLStatement(stmt);
	}


	private void executeImportTypeStmt() throws SQLException
	{
		
		// Filter statements are collected here, but each executeMapping call below runs its remaps
		// at once, so remaps reach the job before these metadata filters.
		ArrayList stmts = new ArrayList();
		String value = "";

		//Set the metadata schema filter if necessary

		if (!m_importBean.isTypeFull())
		{
			//if the type of the import is user
			if (m_importBean.isTypeUser())
			{
				Vector 	users = 	m_importBean.getSelectedUsers();
				if (users != null)
				{
					StringBuffer sb = new StringBuffer();
					for (int i = 0; i < users.size(); i++)
					{
						AvailTableBean.Item item =	(AvailTableBean.Item)users.get(i);
						String user = item.getName();
						sb.append(user);
						if (i != users.size()-1)
							sb.append(",");
					}
					// Selected user names are comma-joined without quoting, so SCOTT and HR give
					// the SCHEMA_EXPR value SCOTT,HR. An empty but non-null list still sends an
					// empty value.
					stmts.add(DatapumpPLSQLGenerator.applyMetaDataFilterStmt(m_conn,Integer.parseInt(m_handle),"SCHEMA_EXPR",sb.toString(),isPrintOnly()));
				}
			}
			else if (m_importBean.isTypeTablespace())
			{
				Vector tablespaces = m_importBean.getSelectedTablespaces();
				
				if (tablespaces != null)
				{
					StringBuffer sb = new StringBuffer();
					for (int i = 0; i < tablespaces.size(); i++)
					{
						AvailTableBean.Item item =	(AvailTableBean.Item)tablespaces.get(i);
						String tablespace = item.getName();
						sb.append(tablespace);
						if (i != tablespaces.size()-1) sb.append(",");
					}
					// Tablespace names are joined the same way into a TABLESPACE_EXPR filter.
					stmts.add(DatapumpPLSQLGenerator.applyMetaDataFilterStmt(m_conn,Integer.parseInt(m_handle),"TABLESPACE_EXPR",sb.toString(),isPrintOnly()));
				}
			}
			//if the type of the import is table
			else if (m_importBean.isTypeTable())
			{
				Vector selectedTables = m_importBean.getSelectedTables();

				if (selectedTables != null)
				{
					String schema = "";
					String tables = "";

					for (int i = 0; i < selectedTables.size(); i++)
					{
						AvailTableBean.TableItem item = (AvailTableBean.TableItem)selectedTables.get(i);

						// schema is overwritten on each pass, so the SCHEMA_EXPR filter uses the
						// schema of the last selected table for all tables.
						schema = item.getSchema();
						String table = item.getTable();
						if (tables == "")
							tables = table;
						else tables += "," + table;
					}

					if (schema != null && schema != "" && tables != null && tables != "")
					{
						// Both filters are added only together: SCHEMA_EXPR with one schema, then
						// NAME_EXPR with the comma-joined table names.
						stmts.add(DatapumpPLSQLGenerator.applyMetaDataFilterStmt(m_conn,Integer.parseInt(m_handle),"SCHEMA_EXPR",schema,isPrintOnly()));
						stmts.add(DatapumpPLSQLGenerator.applyMetaDataFilterStmt(m_conn,Integer.parseInt(m_handle),"NAME_EXPR",tables,isPrintOnly()));
					}
				}
			}
		}
		
		//Set the remap schema names if necessary 

		executeMapping(m_importBean.getSourceSchemaName(), m_importBean.getDestinationSchemaName(), "REMAP_SCHEMA");

		//Set the remap tablespace names if necessary 

		executeMapping(m_importBean.getSourceTablespaceName(), m_importBean.getDestinationTablespaceName(), "REMAP_TABLESPACE");

		//Set the remap datafile names if necessary 

		executeMapping(m_importBean.getSourceDatafileName(), m_importBean.getDestinationDatafileName(), "REMAP_DATAFILE");
		
		//Execute the metadata filters
		
		executePLSQLStatement(stmts);
	}
	
	private void executeMapping(Vector source, Vector destination, String name) throws SQLException
	{
		ArrayList stmts = new ArrayList();

		String from = "";
		String to = "";

		// Source and destination entries are paired by index. Pairs with a null or empty side, or
		// equal names, are skipped, so source [A,B] and destination [A,C] produce only the remap B
		// to C.
		if (!source.isEmpty() && !destination.isEmpty())
		{
			for (int i = 0; i < source.size(); i++)
			{
				from = (String)source.elementAt(i);
				to = (String)destination.elementAt(i);
				if ((from != null && !from.equals("")) && (to != null && !to.equals("")) && !from.equals(to))
				{
					stmts.add(DatapumpPLSQLGenerator.metadataRemapStmt(m_conn,Integer.parseInt(m_handle),name,from, to,isPrintOnly()));
				}
			}

			// The remaps run at once, in list order, and the first failure stops the rest.
			executePLSQLStatement(stmts);
		}
	}


	private void executeReadConsistentStmt() throws SQLException
	{
		// Nothing is sent unless read consistency is requested.
		if (m_importBean.isReadConsistent())
		{
			OracleCallableStatementDP stmt = null;

			if (m_logger.isEnabledFor(Priority.DEBUG))
			{
				m_logger.debug("ImportParameterGenerator: executeReadConsistentStmt(): READ_CONSISTENT");
			}

			String consistentType = m_importBean.getExportConsistentType();

			if (consistentType.equalsIgnoreCase("FLASHBACK_SCN"))
			{
				long fbScn = m_importBean.getFlashbackScn();
				if (m_logger.isEnabledFor(Priority.DEBUG))
				{
					m_logger.debug("ImportParameterGenerator: executeReadConsistentStmt(): FLASHBACK_SCN: " + fbScn);
				}
				// An SCN of 0 counts as unset, and no statement is built.
				if (fbScn != 0)
				{

					Long fbScnLong = new Long(fbScn);

					stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn,
					Integer.parseInt(m_handle),"FLASHBACK_SCN",fbScnLong.longValue(),isPrintOnly());
				}
			}
			else if (consistentType.equalsIgnoreCase("FLASHBACK_TIME"))
			{
				// getFlashbackTime returns "" when any time part is missing, and then no statement
				// is built.
				String fbTime = getFlashbackTime(m_importBean);
				if (m_logger.isEnabledFor(Priority.DEBUG))
				{
					m_logger.debug("ImportParameterGenerator: executeReadConsistentStmt(): FLASHBACK_TIME: " + fbTime);
				}
				if (fbTime != null && !fbTime.equals(""))
				{
					stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn,
					Integer.parseInt(m_handle),"FLASHBACK_TIME",fbTime,isPrintOnly());

				}
			}

			// If neither flashback kind produced a statement, stmt is null and nothing is sent.
			executePLSQLStatement(stmt);

		}
	}
	
	private void executeAssociatedObjectsStmt() throws SQLException
	{

		ArrayList stmts = new ArrayList();

		String associatedObjectsType = m_importBean.getAssociatedObjectsType();

		// ALL, or DATA_ONLY content, adds no object filters, and the empty list below then runs
		// nothing. Otherwise names and types must be non-empty and of equal size. Each pair adds a
		// NAME_EXPR value for the type, then the path filter for that type. INCLUDE selects
		// INCLUDE_PATH_EXPR, and any other value selects EXCLUDE_PATH_EXPR.
		if (associatedObjectsType.equalsIgnoreCase("ALL") || m_importBean.getContentType().equalsIgnoreCase("DATA_ONLY"))
		{
			// don't include any constraint parameter
		}
		else 
		{
			Vector objectType = m_importBean.getObjectTypes();
			Vector objectName = m_importBean.getObjectNames();

			int objectNameSize = objectName.size();

			//only add the metadata filter if there are object names with matching object types
			if (!(objectName.isEmpty()) && !(objectType.isEmpty()) && (objectName.size() == objectType.size()))
			{
				String pathExpression = null;

				if (associatedObjectsType.equalsIgnoreCase("INCLUDE"))
				{
					pathExpression = "INCLUDE_PATH_EXPR";
				}
				else 
				{
					pathExpression = "EXCLUDE_PATH_EXPR";
				}

				for (int i=0; i< objectName.size(); i++)
				{
					String filterName = (String)objectName.elementAt(i);
					String filterType = (String)objectType.elementAt(i);

					if (m_logger.isEnabledFor(Priority.DEBUG))
					{
						m_logger.debug("Parameter: INCLUDE/EXCLUDE : filterName: " + filterName + " filterType: " + filterType);
					}

					stmts.add(DatapumpPLSQLGenerator.applyMetaDataFilterValueStmt(m_conn, Integer.parseInt(m_handle), "NAME_EXPR", filterName, filterType,isPrintOnly()));
					stmts.add(DatapumpPLSQLGenerator.applyMetaDataFilterStmt(m_conn, Integer.parseInt(m_handle), pathExpression, filterType,isPrintOnly()));

				}
			}
		}
		executePLSQLStatement(stmts);
	}
	
	private void executeFilterTableStmt() throws SQLException
	{
		String name = "SUBQUERY";
		ArrayList stmts = new ArrayList();
		
		// Queries and target tables are paired by index, so the table vector needs at least as
		// many entries as the query vector; empty queries are skipped.
		Vector filterQuerys = m_importBean.getFilterQuerys();
		if (filterQuerys != null)
		{
			Vector filterTables = m_importBean.getFilterTables();
			
			for (int i = 0; i < filterQuerys.size(); i++)
			{
				String query = (String)filterQuerys.elementAt(i);
				String filter = (String)filterTables.elementAt(i);

				if (query != null && !query.equals(""))
				{
					// A target with a dot after its first character is split at that dot, and both
					// parts are passed through CommonBean.unescape. For example, HR.EMP gives
					// schema HR and table EMP.
					int index = CommonBean.indexOf(filter, '.');

					if (index > 0)
					{
						String schemaName = filter.substring(0,index);
						String tableName = filter.substring(index+1, filter.length());
						schemaName = CommonBean.unescape(schemaName);
						tableName = CommonBean.unescape(tableName);
						if (m_logger.isEnabledFor(Priority.DEBUG))
						{
							m_logger.debug("Parameter: FILTER : query: " + query + "schemaName: " + schemaName +
										   " tableName: " + tableName);
						}

						stmts.add(DatapumpPLSQLGenerator.applyDataFilterStmt(m_conn,Integer.parseInt(m_handle),name,query, tableName, schemaName,isPrintOnly()));
					}
					else if (filter != null)
					{
						// A target without such a dot is passed as the table name with an empty
						// schema.
						stmts.add(DatapumpPLSQLGenerator.applyDataFilterStmt(m_conn,Integer.parseInt(m_handle),name,query, filter, "",isPrintOnly()));
					}
					else
					{
						// A null target applies the subquery with both table and schema empty.
						stmts.add(DatapumpPLSQLGenerator.applyDataFilterStmt(m_conn,Integer.parseInt(m_handle),name,query, "", "",isPrintOnly()));
					}
				}
			}
		}
		
		executePLSQLStatement(stmts);
	}
	
	private void executeEstimateTypeStmt() throws SQLException
	{
		OracleCallableStatementDP stmt = null;
		String estimateType = m_importBean.getEstimateType();

 		String estimate = null;

		// estimate skipped for network mode, unless user
		// specifically wants to know the disk space
		if (m_importBean.isNetworkMode() && !m_importBean.isEstimateDiskSpace())
		{
			// Network imports send no estimate method unless disk space estimation is requested.
			return;
		}

		// Only STATISTICS, SAMPLING and BLOCKS, in any case, are sent; any other value sends
		// nothing.
		if (estimateType.equalsIgnoreCase("STATISTICS"))
		{
			estimate = "STATISTICS";
		}
		else if (estimateType.equalsIgnoreCase("SAMPLING"))
		{
			estimate = "SAMPLING";
		}
		else if (estimateType.equalsIgnoreCase("BLOCKS"))
		{
			estimate = "BLOCKS";
		}

		if (estimate != null)
		{
			if (m_logger.isEnabledFor(Priority.DEBUG))
			{
				m_logger.debug("ImportParameterGenerator: executeEstimateTypeStmt(): estimate" + estimate);
			}

			stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn,Integer.parseInt(m_handle),"ESTIMATE",estimate,isPrintOnly());
			executePLSQLStatement(stmt);
		}
	}
	
	
	private boolean executeContentTypeStmt() throws SQLException
	{
		ArrayList stmts = new ArrayList();
		String contentType = m_importBean.getContentType();

		boolean metadataOnly = false;
				
		// DATA_ONLY sends INCLUDE_METADATA 0. METADATA_ONLY sends INCLUDE_METADATA 1 plus an
		// INCLUDE_ROWS data filter of 0. ALL sends INCLUDE_METADATA 1. Any other content type
		// sends nothing.
		if (contentType.equalsIgnoreCase("DATA_ONLY"))
		{
			if (m_logger.isEnabledFor(Priority.DEBUG))
			{
				m_logger.debug("ImportParameterGenerator: executeContentTypeStmt(): ROWS");
			}
			

			stmts.add(DatapumpPLSQLGenerator.parameterStmt(m_conn,Integer.parseInt(m_handle),"INCLUDE_METADATA",0,isPrintOnly()));
		}
		else if (contentType.equalsIgnoreCase("METADATA_ONLY"))
		{
			metadataOnly = true;

			if (m_logger.isEnabledFor(Priority.DEBUG))
			{
				m_logger.debug("ImportParameterGenerator: executeContentTypeStmt(): CONTENT_METADATA_ONLY");
			}
			
			stmts.add(DatapumpPLSQLGenerator.parameterStmt(m_conn,Integer.parseInt(m_handle),"INCLUDE_METADATA",1,isPrintOnly()));

			stmts.add(DatapumpPLSQLGenerator.applyDataFilterStmt(m_conn,Integer.parseInt(m_handle),"INCLUDE_ROWS",0,isPrintOnly()));

		}
		else if (contentType.equalsIgnoreCase("ALL"))
		{
			if (m_logger.isEnabledFor(Priority.DEBUG))
			{
				m_logger.debug("Parameter: CONTENT - ALL");
			}
			stmts.add(DatapumpPLSQLGenerator.parameterStmt(m_conn,Integer.parseInt(m_handle),"INCLUDE_METADATA",1,isPrintOnly()));
		}
		
		executePLSQLStatement(stmts);
		return metadataOnly;
	}
	
	private void executeDataFilesStmt() throws SQLException
	{
		OracleCallableStatementDP stmt = null;
		
		// REUSE_DATAFILES is sent only for a full import, as 1 when data files may be overwritten
		// and 0 otherwise.
		if (m_importBean.isTypeFull())
		{		
		
			if (m_logger.isEnabledFor(Priority.DEBUG))
			{
				m_logger.debug("ImportParameterGenerator: executeDataFilesStmt(): DATA FILES REUSE");	
			}
			
			if (m_importBean.isOverwriteDataFiles())
			{
				stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn,Integer.parseInt(m_handle),"REUSE_DATAFILES",1,isPrintOnly());
			}
			else
			{
				stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn,Integer.parseInt(m_handle),"REUSE_DATAFILES",0,isPrintOnly());
			}
			executePLSQLStatement(stmt);
		}
	}

	private void executeTableExistsActionStmt() throws SQLException
	{
		if (m_importBean.isTableExistsActionCheck())
		{
			OracleCallableStatementDP stmt = null;
			String action = m_importBean.getTableExistsAction();

			if (m_logger.isEnabledFor(Priority.DEBUG))
			{
				m_logger.debug("ImportParameterGenerator: executeTableExistsActionStmt(): TABLE EXISTS ACTION: " + action);
			}

			// The bean's action text is passed to the job unchanged.
			stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn,Integer.parseInt(m_handle),"TABLE_EXISTS_ACTION",action,isPrintOnly());
			executePLSQLStatement(stmt);
		}
	}

	private void executeSkipUnusableIndexes() throws SQLException
	{
		OracleCallableStatementDP stmt = null;

		if (m_logger.isEnabledFor(Priority.DEBUG))
		{
			m_logger.debug("ImportParameterGenerator: executeSkipUnusableIndexes(): SKIP UNUSABLE INDEXES: ");
		}

		// 1 asks the job to skip unusable indexes and 0 does not; one of the two is always sent.
		if (m_importBean.isSkipUnusableIndexes())
		{
			stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn,Integer.parseInt(m_handle),"SKIP_UNUSABLE_INDEXES",1,isPrintOnly());
		}
		else
		{
			stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn,Integer.parseInt(m_handle),"SKIP_UNUSABLE_INDEXES",0,isPrintOnly());
		}
		executePLSQLStatement(stmt);
	}

	
	private void executeAccessTypeStmt() throws SQLException
	{
		OracleCallableStatementDP stmt = null;
		String accessMethodType = m_importBean.getAccessMethodType();

		String accessMethod = null;

		// Only AUTOMATIC, DIRECT_PATH and EXTERNAL_TABLE, in any case, are mapped; any other value
		// leaves stmt null, and nothing is sent.
		if (accessMethodType.equalsIgnoreCase("AUTOMATIC"))
		{
			accessMethod = "AUTOMATIC";
		}
		else if (accessMethodType.equalsIgnoreCase("DIRECT_PATH"))
		{
			accessMethod = "DIRECT_PATH";
		}
		else if (accessMethodType.equalsIgnoreCase("EXTERNAL_TABLE"))
		{
			accessMethod = "EXTERNAL_TABLE";
		}

		if (accessMethod != null)
		{
			if (m_logger.isEnabledFor(Priority.DEBUG))
			{
				m_logger.debug("ImportParameterGenerator: executeAccessTypeStmt(): DATA_ACCESS");
			}

			stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn,Integer.parseInt(m_handle),"DATA_ACCESS_METHOD",accessMethod,isPrintOnly());
		}
		executePLSQLStatement(stmt);
	}
   
	private void executeMasterOnlyStmt() throws SQLException
	{
		OracleCallableStatementDP  stmt = null;
		// In this class the method is called only when the dump file is being read, so it sends
		// MASTER_ONLY 1 there.
		if (m_importBean.getReadImportFile())
		{
			stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), "MASTER_ONLY", 1, isPrintOnly());
		}
		else 
		{
			stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle),"MASTER_ONLY", 0, isPrintOnly());
		}
		executePLSQLStatement(stmt);
	}

	private void executeKeepMasterStmt() throws SQLException
	{
		OracleCallableStatementDP  stmt = null;
		// KEEP_MASTER is 0 only when the file is not just read, the bean does not ask to keep the
		// master, and no estimate runs now. For example, an estimate-now job always sends 1.
		if (!m_importBean.getReadImportFile() &&  !m_importBean.getKeepMaster() && !m_importBean.isEstimateNow())
		{
			stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle), "KEEP_MASTER", 0, isPrintOnly());
		} 
		else 
		{
			stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn, Integer.parseInt(m_handle),"KEEP_MASTER", 1, isPrintOnly());
		}
		executePLSQLStatement(stmt);
	}

   
	//Start the job
	private void executeStartJobStmt() throws SQLException
    {
        executePLSQLStatement(DatapumpPLSQLGenerator.startJobStmt(m_conn,Integer.parseInt(m_handle),isPrintOnly()));
    }
	
	//Start the job with abort step -1
	private void executeStartJobAbortStepStmt() throws SQLException
    {
       executePLSQLStatement(DatapumpPLSQLGenerator.startJobStmt(m_conn,Integer.parseInt(m_handle),-1,isPrintOnly()));
    }
	
    private void executeStartJobImmediateStmt() throws SQLException
    {
        // The start call waits with timeout 0 for the COMPLETED state, so the master-only job is
        // started and waited on in one statement.
        executePLSQLStatement(DatapumpPLSQLGenerator.startJobWaitJobStmt(m_conn, Integer.parseInt(m_handle), 0, "COMPLETED", isPrintOnly()));
    }
    
    
    //Estimate the job
    private void executeEstimateJobStmt() throws SQLException
    {
    		// ESTIMATE_ONLY 1 is sent and its statement closed before the estimate runs.
    		OracleCallableStatementDP  stmt = DatapumpPLSQLGenerator.parameterStmt(m_conn,Integer.parseInt(m_handle),"ESTIMATE_ONLY",1,isPrintOnly());
    		    		
		executePLSQLStatement(stmt);
		    		    	
    	stmt = DatapumpPLSQLGenerator.EstimateJobStmt(m_conn,Integer.parseInt(m_handle),0,"COMPLETED",isPrintOnly());
    	
    	try
    	{
    		// The estimate statement stays open so that its eighth output parameter can be read as
    		// the result.
    		executePLSQLStatement(stmt,false);
    	
    		m_estimate_result =  stmt.getString(8);
    	}
    	finally
    	{
    		// The estimate statement is closed even if execution or reading the result fails.
    		stmt.close();
    	}
    }

	private void executeDebugStmt() 
	{
		try
		{
			// Failures are only logged, so debug setup never stops the job from being opened.
			executePLSQLStatement(DatapumpPLSQLGenerator.debugStmt(m_conn,isPrintOnly()));
		}
		catch(SQLException e)
		{
			if (m_logger.isEnabledFor(Priority.ERROR))
			{
				m_logger.error("ImportParameterGenerator: executeDebugStmt(): Exception: " + e);
			}
		}
   	}
   	
	private void executeTraceStmt() 
	{
		try
		{
			// Trace failures are also only logged, after the handle was obtained.
			executePLSQLStatement(DatapumpPLSQLGenerator.traceStmt(m_conn,Integer.parseInt(m_handle), isPrintOnly()));
		}
		catch(SQLException e)
		{
			if (m_logger.isEnabledFor(Priority.ERROR))
			{
				m_logger.error("ImportParameterGenerator: executeTraceStmt(): Exception: " + e);
			}
		}
   	}
   	
	//Detach from job
	public void executeDetachStmt() throws SQLException
	{
		// Detach ends this session's link to the job; validateUserParameters calls it when no
		// SQLException was caught.
		executePLSQLStatement(DatapumpPLSQLGenerator.detachStmt(m_conn,Integer.parseInt(m_handle),isPrintOnly()));
	}

	/**
	 * Defaults to false. Set it before init, because generateHandle already reads it when building
	 * the OPEN statement.
	 */
	private  boolean m_printOnly = false;

	public boolean isPrintOnly()
	{
		return m_printOnly;
	}

	public void setPrintOnly(boolean printOnly)
	{
		m_printOnly = printOnly;
	}

	// The following variable is used when printing the parameters
	private String m_parameters = "";

	public String getParameters()
	{
		// Returns the statements recorded in print-only mode, formatted by
		// ExportParameterGenerator with the repeat-script setting.
		return ExportParameterGenerator.getParameters(m_parameters,isPrintOnly(),m_importBean.isGettingRepeatScript());
	}
	
	private static String getFlashbackTime(ImportBean importBean)
	{
		String fbTime = "";
		
		// The date text is used unchanged as the first part of the result.
		String fbTimeDate = importBean.getFlashbackTimeDateUS();
		String fbTimeHour = importBean.getFlashbackTimeHour();
		String fbTimeMinute = importBean.getFlashbackTimeMinute();
		String fbTimeAmPm = importBean.getFlashbackTimeAmPm();

		// Returns "" unless date, hour, minute and AM/PM are all non-empty. Only the exact value
		// "PM" adds 12 to an hour below 12, and "AM" turns hour 12 into 0, e.g. hour 3, minute 05,
		// PM gives "<date> 15.05". A non-numeric
		// hour throws NumberFormatException.
		if ((fbTimeDate != null && !fbTimeDate.equals("")) &&
			(fbTimeHour != null && !fbTimeHour.equals("")) &&
			(fbTimeMinute != null && !fbTimeMinute.equals("")) &&
			(fbTimeAmPm != null && !fbTimeAmPm.equals("")))
		{
			int hourInt = Integer.valueOf(fbTimeHour).intValue();
			
			if (fbTimeAmPm.equals("PM")) { if (hourInt != 12) { hourInt+=12; } }
			else if (fbTimeAmPm.equals("AM") && hourInt == 12) { hourInt = 0; }

			// The minute text is appended as given, without padding, so minute 5 yields "<date>
			// 15.5" for 3 PM.
			fbTime = fbTimeDate + " " + hourInt + "." + fbTimeMinute;
		}

		return fbTime;
	}
	
}
