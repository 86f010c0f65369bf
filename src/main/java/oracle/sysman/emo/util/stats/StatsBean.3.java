package oracle.sysman.emo.util.stats;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class StatsBean extends DBJobObject implements StatsConstants
{
	private static final Category s_log = Category.getInstance("em.jobs");

	private StatsRestoreTimestamp m_statsRestoreTimestamp = null; 
	
	private StatsGatherOptions m_gatherStatsOptions;
	
	private StatsSchemaBean m_selectedSchema = null;

	/**
	 * Builds a DBHostCreds override from the entered host user name and password. Returns null
	 * when they equal the stored ones for this target and user, so the job keeps the stored
	 * credentials.
	 */
	private JobCredRecord getDbHostOverrideCredentials(
			String targetName, String targetType, String user)
	throws SQLException 
	{

		// A null or empty target type falls back to oracle_database, both for the match and for
		// the returned record.
		if (targetType == null || targetType.equals(""))
		{
			targetType = "oracle_database";
		}

		String setName = "DBHostCreds";
		String[] setColumnNames = new String[2];
		String values[] = new String[2];

		setColumnNames[0] = "HostUsername";
		setColumnNames[1] = "HostPassword";

		values[0] = getHostUserName();
		values[1] = getHostPassword();

	        /*
		 * If the credentials entered are the same as the ones stored then use 
		 * the default creds by returning NULL
		 */
		if (CredsUtil.matchCreds(m_repConn, targetName, targetType,
				setName, user, values))
		{
			return null;
		}

		CredRowRecord[] rowRecord;

		rowRecord = new CredRowRecord[2];

		rowRecord[0] = new CredRowRecord(setColumnNames[0], values[0]);
		rowRecord[1] = new CredRowRecord(setColumnNames[1], values[1]);

		return new JobCredRecord(targetName, targetType, user,
				setName, rowRecord);
	}

	/**
	 * Collects the host and database override credentials for the target;
	 * returns null when neither differs from the stored ones.
	 */
	private JobCredRecord[] getDBJobOverrideCredentials(PageInfo pageInfo,
			String targetName,
			String targetType,
			String user) throws SQLException
	{
		// Stays null, not an empty array, when both entered credential sets match the stored ones.
		JobCredRecord[] dbJobRecord = null;		    	

		JobCredRecord hostCreds = getDbHostOverrideCredentials(targetName,
				targetType,
				user);		

		JobCredRecord dbCreds = getDbOverrideCredentials(pageInfo,
				targetName,
				targetType,
				user);

		int numOverrides = 0;
		if (hostCreds != null)
			numOverrides++;

		if (dbCreds != null)
			numOverrides++;

		if (numOverrides > 0)
		{
			int pos = 0;
			// The array is sized to the non-null records only, host first, then database. If only
			// the database credentials differ, the result has length 1 and holds the database
			// record at index 0.
			dbJobRecord = new JobCredRecord[numOverrides];								
			if (hostCreds != null)
			{
				dbJobRecord[pos++] = hostCreds;
			}

			if (dbCreds != null)
			{
				dbJobRecord[pos++] = dbCreds;
			}
		}				

		return dbJobRecord;
	}

	/**
	 * Returns the Target override credentials object 
	 * 
	 * getDbOverrideCredentials
	 *                                                       
	 * @param targetName
	 * @param targetType
	 * @param user
	 * @return JobCredRecord object, or null if the stored credentials match
	 * @throws SQLException     
	 */
	private JobCredRecord getDbOverrideCredentials(PageInfo pageInfo, String targetName, String targetType ,
			String user) throws SQLException
	{
		String dbuser = getTargetUserName();

		String dbpass = getTargetPassword();

		String dbrole = getTargetRole();

		if (targetType == null || targetType.equals(""))
		{
			targetType = "oracle_database";
		}
		
		String setName = "DBCredsNormal";
		String[] setColumnNames = new String[3];
		// The role test ignores case, so "sysdba" also selects the SYSDBA set and its column
		// names.
		if (dbrole != null && dbrole.toUpperCase().equals("SYSDBA"))
		{
			setName = "DBCredsSYSDBA";
			setColumnNames[0] = "sysDBAUserName";
			setColumnNames[1] = "sysDBAPassword";
			setColumnNames[2] = "sysDBARole";
		}
		else
		{
			setColumnNames[0] = "username";
			setColumnNames[1] = "password";
			setColumnNames[2] = "role";
		}

		String values[] = new String[3];

		values[0] = dbuser;
		values[1] = dbpass;
		// The role is stored upper-cased, and a null role becomes an empty string, so matching
		// compares against "" rather than null.
		values[2] = (dbrole != null ? dbrole.toUpperCase() : "");

	        /*
		 * If the credentials entered are the same as the ones stored then use 
		 * the default creds by returning NULL
		 */
		if (CredsUtil.matchCreds(getRepositoryConnection(pageInfo), targetName, targetType,
				setName, user, values))
		{
			return null;
		}    		

		CredRowRecord[] rowRecord;

		rowRecord = new CredRowRecord[3];

		rowRecord[0] = new CredRowRecord(setColumnNames[0], values[0]);
		rowRecord[1] = new CredRowRecord(setColumnNames[1], values[1]);
		rowRecord[2] = new CredRowRecord(setColumnNames[2], values[2]);

		return new JobCredRecord(targetName, targetType, user,
				setName, rowRecord);	    	
	}	

	/**
	 * Same rules as the overload above, except the stored credentials are matched over m_repConn
	 * instead of a connection obtained from the page info.
	 */
	private JobCredRecord getDbOverrideCredentials( String targetName, String targetType ,
			String user) throws SQLException
	{
		String dbuser = getTargetUserName();

		String dbpass = getTargetPassword();

		String dbrole = getTargetRole();

		if (targetType == null || targetType.equals(""))
		{
			targetType = "oracle_database";
		}

		String setName = "DBCredsNormal";
		String[] setColumnNames = new String[3];
		if (dbrole != null && dbrole.toUpperCase().equals("SYSDBA"))
		{
			setName = "DBCredsSYSDBA";
			setColumnNames[0] = "sysDBAUserName"; 	  
			setColumnNames[1] = "sysDBAPassword"; 
			setColumnNames[2] = "sysDBARole";    		    	
		}
		else
		{
			setColumnNames[0] = "username"; 	  
			setColumnNames[1] = "password"; 
			setColumnNames[2] = "role";  
		}

		String values[] = new String[3];

		values[0] = dbuser;
		values[1] = dbpass;
		values[2] = (dbrole != null ? dbrole.toUpperCase() : "");

	        /*
		 * If the credentials entered are the same as the ones stored then use 
		 * the default creds by returning NULL
		 */
		if (CredsUtil.matchCreds(m_repConn, targetName, targetType,
				setName, user, values))
		{
			return null;
		}    		

		CredRowRecord[] rowRecord;

		rowRecord = new CredRowRecord[3];

		rowRecord[0] = new CredRowRecord(setColumnNames[0], values[0]);
		rowRecord[1] = new CredRowRecord(setColumnNames[1], values[1]);
		rowRecord[2] = new CredRowRecord(setColumnNames[2], values[2]);

		return new JobCredRecord(targetName, targetType, user,
				setName, rowRecord);	    	
	}	
	
	@Override
	public Parameter[] getJobParameters() 
	{
		int param_count = 1;
    	int param_index = 0;
    	
		// We need 4 parameters for a non-normal role, 1 if normal
		String user_name = getTargetUserName();
		String user_password = getTargetPassword();
		String dbrole = getTargetRole();
		String jobName = getJobName();
		
		// Only a null, empty or exactly lowercase "normal" role yields the single sql_script
		// parameter. Any other value, such as "SYSDBA", yields four.
		if (dbrole != null && !dbrole.equals("") && !dbrole.equals("normal"))
		{
			param_count = 4;
		}
        
        /* Create parameters list.*/
        Parameter params[] = new Parameter[param_count];
                
        // Add SQL
        String test_sql = generateSQL() + "\n." + "\n run";
        	        
        // The block is followed by a line holding only "." and then "run". In SQL*Plus these end
        // the PL/SQL block and execute it; without them the block would only be buffered.
        params[param_index++] = new Parameter("sql_script", test_sql);
                
        // Every non-normal role is mapped to the DBCredsSYSDBA set and its columns. The suffix
        // carries the role text as given, e.g. "as SYSDBA".
        if (param_count == 4)
        {
	        // Add db_role_suffix
	        String role = "as " + dbrole;
	        
	        params[param_index++] = new Parameter("db_role_suffix", role);
	        
	        // Add credential_set_name
	        
	        params[param_index++] = new Parameter("credential_set_name", "DBCredsSYSDBA");
	                
	        // Add credential_columns
	        
	        String[] cred_columns = {"sysDBAUserName", "sysDBAPassword", "sysDBARole"};
	        
	        params[param_index++] = new Parameter("credential_columns", cred_columns);
        }
        
        return params;		
	}
	
	/**
	 * Runs ALTER_SCHEMA_TAB_MONITORING once per selected schema on the target connection. Returns
	 * null on success, otherwise the formatted failure message. The first failure ends the loop,
	 * and schemas before it stay altered.
	 */
	public String alterSchemaMonitoring()
	{
		String error = null;
		OracleCallableStatement stmt = null;
		Connection conn = null;
		try 
		{
			ResultSet result = null;
			conn = getTargetConnection();
			stmt = (OracleCallableStatement) conn.prepareCall(
								" DECLARE "
								+ " schema_name VARCHAR2(100); "
								+ "BEGIN "
								+ "schema_name := ?;"
								+ "DBMS_STATS.ALTER_SCHEMA_TAB_MONITORING(ownname => schema_name); "
					            + "END;"
			);
			int rowCount = m_selectedSchema.getRowCount();			
			for(int i=0; i < rowCount; i++)
			{
				// Column 0 of each selected row holds the schema name. It is bound as a parameter,
				// not placed in the statement text.
				String name = (String) m_selectedSchema.getDataAt(i,0);
				stmt.setString(1, name);
				stmt.execute();
			}
		} catch (Exception e) 
		{
			s_log.error(e.getMessage());
			MessageFormat mf = new MessageFormat(getMessage("ALTER_SCHEMA_MONITORING_FAILED_EXC"));
			Object args[] = {e.getMessage()};
			error = mf.format(args);
			e.printStackTrace();
		}
		finally 
		{
			JDBCUtil.close(stmt);
		}	
		return error;
	}
	
	/**
	 * Calls ALTER_DATABASE_TAB_MONITORING with sysobjs following the gather-sys option. Returns
	 * null on success, otherwise the formatted failure message.
	 */
	public String alterDatabaseMonitoring()
	{
		String error = null;
		OracleCallableStatement stmt = null;
		Connection conn = null;
		try 
		{
			ResultSet result = null;
			conn = getTargetConnection();
			if(m_gatherStatsOptions.getGatherSys()) 
			{
				stmt = (OracleCallableStatement) conn.prepareCall(
						"BEGIN DBMS_STATS.ALTER_DATABASE_TAB_MONITORING(sysobjs => TRUE); END;");
			} 
			else 
			{
				stmt = (OracleCallableStatement) conn.prepareCall(
						"BEGIN DBMS_STATS.ALTER_DATABASE_TAB_MONITORING(sysobjs => FALSE); END;");
			}
			stmt.execute();
		} catch (Exception e) 
		{
			s_log.error(e.getMessage());
			MessageFormat mf = new MessageFormat(getMessage("ALTER_DATABASE_MONITORING_FAILED_EXC"));
			Object args[] = {e.getMessage()};
			error = mf.format(args);
			e.printStackTrace();
		}
		finally 
		{
			JDBCUtil.close(stmt);
		}	
		return error;
	}
	
	/**
	 * Generates SQL to schedule the job.
	 */
	public Vector getGeneratedSQL()
	{
		Vector sqlList = new Vector();		
		sqlList.add(generateSQL().toString());
		return sqlList;
	} 
	
	/**
	 * Dispatches on launch type. An unrecognized type yields an empty string, and a null type
	 * throws, since equals is called on it.
	 */
	public String generateSQL()
	{
		String tempJobName = getJobName();
		String tempDesc = getJobDescription();
		String sql = "";
		
		if(getLaunchType().equals("tables"))
			sql = generateTableStatsSql();
		else 
		if(getLaunchType().equals("indexes"))
			sql = generateIndexStatsSql();
		else 
		if(getLaunchType().equals("database"))
			sql = generateDatabaseStatsSql();
		else 
		if(getLaunchType().equals("fixedObjects"))
			sql = generateFixedObjectsStatsSql();
		else 
		if(getLaunchType().equals("dictionaryObjects"))
			sql = generateDictionaryObjectsStatsSql();
		else 
		if(getLaunchType().equals("schema"))
			sql = generateSchemaStatsSql();
		
		return sql;
	}
	
	/**
	 * Tables support gather, delete, lock, unlock and restore; any other action yields an empty
	 * string.
	 */
	private String generateTableStatsSql()
	{
		String sql = "";
		
		if(getActionType().equals("gather"))
			sql = generateTableGatherStatsSql();
		else 
		if(getActionType().equals("delete"))
			sql = generateTableDeleteStatsSql();
		else
		if(getActionType().equals("lock"))
			sql = generateTableLockStatsSql();
		else
		if(getActionType().equals("unlock"))
			sql = generateTableUnlockStatsSql();
		else
		if(getActionType().equals("restore"))
			sql = generateTableRestoreStatsSql();
		
		return sql;
	}
	
	/**
	 * Indexes support only gather and delete; other actions yield an empty string.
	 */
	private String generateIndexStatsSql()
	{
		String sql = "";
		if(getActionType().equals("gather"))
			sql = generateIndexGatherStatsSql();
		else 
		if(getActionType().equals("delete"))
			sql = generateIndexDeleteStatsSql();
		return sql;
	}
	
	/**
	 * The database supports gather, delete and restore; lock and unlock yield an empty string.
	 */
	private String generateDatabaseStatsSql()
	{
		String sql = "";
		if(getActionType().equals("gather"))
			sql = generateDatabaseGatherStatsSql();
		else 
		if(getActionType().equals("delete"))
			sql = generateDatabaseDeleteStatsSql();
		else 
		if(getActionType().equals("restore"))
			sql = generateDatabaseRestoreStatsSql();
		return sql;
	}
	
	private String generateFixedObjectsStatsSql()
	{
		String sql = "";
		if(getActionType().equals("gather"))
			sql = generateFixedObjectsGatherStatsSql();
		else 
		if(getActionType().equals("delete"))
			sql = generateFixedObjectsDeleteStatsSql();
		else 
		if(getActionType().equals("restore"))
			sql = generateFixedObjectsRestoreStatsSql();
		return sql;
	}
	
	private String generateDictionaryObjectsStatsSql()
	{
		String sql = "";
		if(getActionType().equals("gather"))
			sql = generateDictionaryObjectsGatherStatsSql();
		else 
		if(getActionType().equals("delete"))
			sql = generateDictionaryObjectsDeleteStatsSql();
		else 
		if(getActionType().equals("restore"))
			sql = generateDictionaryObjectsRestoreStatsSql();
		return sql;
	}
	
	/**
	 * Schemas support all five actions, each producing one call per selected schema.
	 */
	private String generateSchemaStatsSql()
	{
		String sql = "";
		if(getActionType().equals("gather"))
			sql = generateSchemaGatherStatsSql();
		else 
		if(getActionType().equals("delete"))
			sql = generateSchemaDeleteStatsSql();
		else 
		if(getActionType().equals("lock"))
			sql = generateSchemaLockStatsSql();
		else 
		if(getActionType().equals("unlock"))
			sql = generateSchemaUnlockStatsSql();
		else 
		if(getActionType().equals("restore"))
			sql = generateSchemaRestoreStatsSql();
		return sql;
	}
	
	/**
	 * With the default object option only the gather options are emitted. Otherwise the helpers
	 * append in a fixed order, each taking and returning the flag that says whether a comma is
	 * needed before its text. If none writes anything, the call reads "gather_database_stats( );".
	 */
	private String generateDatabaseGatherStatsSql()
	{
		boolean parameterAdded = false; 
		StringBuffer sql = new StringBuffer("\nbegin");
		sql.append("\ndbms_stats.gather_database_stats( ");
		if(m_gatherStatsOptions.getGatherObjects().equals("gatherObjectsDefault"))
		{
			parameterAdded = generateGatherOptionsSql(sql, parameterAdded);
		} 
		else
		{
			parameterAdded = generateCascadeSql(sql, parameterAdded);
			// gather_sys is emitted only for 9.2 or higher. Whether it gets a leading comma
			// depends on cascade having been written.
			if (getIfVersion92OrHigher()) 
			{
				if(m_gatherStatsOptions.getGatherSys()) 
				{
					if(parameterAdded) 
					{
						sql.append(", \ngather_sys=> TRUE");
					} 
					else 
					{
						sql.append(" \ngather_sys=> TRUE");
					}
					parameterAdded = true; 
				} 
				else 
				{
					if(parameterAdded) 
					{
						sql.append(", \ngather_sys=> FALSE");
					} 
					else 
					{
						sql.append(" \ngather_sys=> FALSE");
					}
					parameterAdded = true;
				}
			}
			parameterAdded = generateMethodSql(sql, parameterAdded);
			parameterAdded = generateParallelDegreeSql(sql, parameterAdded);
			if (getIfVersion92OrHigher()) 
			{
				// The invalidate option is emitted only for 9.2 or higher.
				parameterAdded = generateInvalidateCurSql(sql, parameterAdded);
			}
			parameterAdded = generateGranularitySql(sql, parameterAdded);
			parameterAdded = generateMethodOptionsSql(sql, parameterAdded);
			parameterAdded = generateGatherOptionsSql(sql, parameterAdded);
		}
		sql.append(");");
		sql.append("\n\nend;");
		return sql.toString();
	}
	
	private String generateDatabaseDeleteStatsSql()
	{
		StringBuffer sql = new StringBuffer("\nbegin");
		sql.append("\ndbms_stats.delete_database_stats( ");
		// force is passed only on 10 or higher and only when force delete is requested; otherwise
		// the call has no arguments.
		if(getIfVersion10OrHigher() && getForceDelete())
		{
			sql.append(" force => TRUE "); 
		}
		sql.append(" ); ");
		sql.append("\nend;");
		return sql.toString();
	}
	
	private String generateDatabaseRestoreStatsSql()
	{
		StringBuffer sql = new StringBuffer("\nbegin");
		sql.append("\ndbms_stats.restore_database_stats( as_of_timestamp => ");
		// The timestamp text is spliced into the call as is, so m_statsRestoreTimestamp must be
		// set and its text must already be a valid SQL timestamp expression.
		sql.append(m_statsRestoreTimestamp.getStartTIMESTAMPTZStr());
		if(getRestoreForce())
		{
			sql.append(", force => TRUE ");
		} 
		sql.append(" ); ");
		sql.append("\nend;");
		return sql.toString();
	}
	
	/**
	 * One restore call per selected schema, each optionally followed by a lock of the same schema
	 * in the same block.
	 */
	private String generateSchemaRestoreStatsSql()
	{
		StringBuffer sql = new StringBuffer("\nbegin");
		int rowCount = m_selectedSchema.getRowCount();			
		for(int i=0; i < rowCount; i++)
		{
			String name = (String) m_selectedSchema.getDataAt(i,0);
			// Each name goes through BeanUtils.addQuotes before being placed between single
			// quotes.
			name = BeanUtils.addQuotes(name);
			sql.append("\ndbms_stats.restore_schema_stats( ownname=> '");
			sql.append(name);
			sql.append("', ");
			sql.append("as_of_timestamp => ");
			sql.append(m_statsRestoreTimestamp.getStartTIMESTAMPTZStr());
			if(getRestoreForce())
			{
				sql.append(", force => TRUE ");
			}
			sql.append(" );");
			if(getLockAfterOp())
			{
				sql.append("\ndbms_stats.lock_schema_stats( ownname=> '");
				sql.append(name);
				sql.append("' );");
			}
		}
		sql.append("\nend;");
		return sql.toString();
	}
	
	/**
	 * Gather options are not applied to fixed objects; the call always has no arguments.
	 */
	private String generateFixedObjectsGatherStatsSql()
	{
		boolean parameterAdded = false; 
		StringBuffer sql = new StringBuffer("\nbegin");
		sql.append("\ndbms_stats.gather_fixed_objects_stats(); ");
		sql.append("\nend;");
		return sql.toString();
	}
	
	private String generateFixedObjectsDeleteStatsSql()
	{
		boolean parameterAdded = false; 
		StringBuffer sql = new StringBuffer("\nbegin");
		sql.append("\ndbms_stats.delete_fixed_objects_stats( ");
		if(getForceDelete())
		{
			sql.append(" force => TRUE "); 
		} 
		sql.append(" ); ");
		sql.append("\nend;");
		return sql.toString();
	}
	
	private String generateFixedObjectsRestoreStatsSql()
	{
		boolean parameterAdded = false; 
		StringBuffer sql = new StringBuffer("\nbegin");
		sql.append("\ndbms_stats.restore_fixed_objects_stats(as_of_timestamp => "); 
		sql.append(m_statsRestoreTimestamp.getStartTIMESTAMPTZStr());
		if(getRestoreForce())
		{
			sql.append(", force => TRUE ");
		} 
		sql.append(" ); ");
		sql.append("\nend;");
		return sql.toString();
	}
	private String generateDictionaryObjectsDeleteStatsSql()
	{
		boolean parameterAdded = false; 
		StringBuffer sql = new StringBuffer("\nbegin");
		sql.append("\ndbms_stats.delete_dictionary_stats( ");
		if(getForceDelete())
		{
			sql.append(" force => TRUE "); 
		} 
		sql.append(" ); ");
		sql.append("\nend;");
		return sql.toString();
	}
	
	private String generateDictionaryObjectsRestoreStatsSql()
	{
		boolean parameterAdded = false; 
		StringBuffer sql = new StringBuffer("\nbegin");
		sql.append("\ndbms_stats.restore_dictionary_stats( ");
		sql.append(m_statsRestoreTimestamp.getStartTIMESTAMPTZStr());
		if(getRestoreForce())
		{
			sql.append(", force => TRUE "); 
		} 
		sql.append(" ); ");
		sql.append("\nend;");
		return sql.toString();
	}
	private String generateDictionaryObjectsGatherStatsSql()
	{
		boolean parameterAdded = false; 
		StringBuffer sql = new StringBuffer("\nbegin");
		sql.append("\ndbms_stats.gather_dictionary_stats( ");
		if(m_gatherStatsOptions.getGatherObjects().equals("gatherObjectsDefault"))
		{
			parameterAdded = generateGatherOptionsSql(sql, parameterAdded);
		} 
		else
		{
			parameterAdded = generateCascadeSql(sql, parameterAdded);
			parameterAdded = generateMethodSql(sql, parameterAdded);
			parameterAdded = generateParallelDegreeSql(sql, parameterAdded);
			if (getIfVersion92OrHigher()) 
			{
				parameterAdded = generateInvalidateCurSql(sql, parameterAdded);
			}
			parameterAdded = generateGranularitySql(sql, parameterAdded);
			parameterAdded = generateMethodOptionsSql(sql, parameterAdded);
			parameterAdded = generateGatherOptionsSql(sql, parameterAdded);
		}
		sql.append(");");
		sql.append("\n\nend;");
		return sql.toString();
	}
	
	private String generateSchemaGatherStatsSql()
	{
		StringBuffer sql = new StringBuffer("\nbegin");
		int rowCount = m_selectedSchema.getRowCount();			
		boolean parameterAdded = false;
		for(int i=0; i < rowCount; i++)
		{
			String name = (String) m_selectedSchema.getDataAt(i,0);
			name = BeanUtils.addQuotes(name);
			sql.append("\n\ndbms_stats.gather_schema_stats( \nownname=> '");
			sql.append(name);
			sql.append("' ");
			// Set to true because ownname is already written, so every option helper after it
			// starts its text with a comma. It is set again for each schema in the loop.
			parameterAdded = true;
			if(m_gatherStatsOptions.getGatherObjects().equals("gatherObjectsDefault"))
			{
				parameterAdded = generateGatherOptionsSql(sql, parameterAdded);
			} 
			else
			{
				parameterAdded = generateCascadeSql(sql, parameterAdded);
				parameterAdded = generateMethodSql(sql, parameterAdded);
				parameterAdded = generateParallelDegreeSql(sql, parameterAdded);
				if (getIfVersion92OrHigher()) 
				{					
					parameterAdded = generateInvalidateCurSql(sql, parameterAdded);
				}
				parameterAdded = generateGranularitySql(sql, parameterAdded);
				parameterAdded = generateMethodOptionsSql(sql, parameterAdded);
				parameterAdded = generateGatherOptionsSql(sql, parameterAdded);
			}
			sql.append(");");
			// The lock follows the gather for the same schema inside one block, so it runs only
			// after that gather call returns.
			if(getLockAfterOp())
			{
				sql.append("\ndbms_stats.lock_schema_stats( ownname=> '");
				sql.append(name);
				sql.append("' );");
			}
		}
		sql.append("\n\nend;");
		return sql.toString();
	}
	
	private String generateSchemaLockStatsSql()
	{
		StringBuffer sql = new StringBuffer("\nbegin");
		int rowCount = m_selectedSchema.getRowCount();			
		for(int i=0; i < rowCount; i++)
		{
			String name = (String) m_selectedSchema.getDataAt(i,0);
			name = BeanUtils.addQuotes(name);
			sql.append("\ndbms_stats.lock_schema_stats( ownname=> '");
			sql.append(name);
			sql.append("' );");
		}
		sql.append("\nend;");
		return sql.toString();
	}
	
	private String generateSchemaUnlockStatsSql()
	{
		StringBuffer sql = new StringBuffer("\nbegin");
		int rowCount = m_selectedSchema.getRowCount();			
		for(int i=0; i < rowCount; i++)
		{
			String name = (String) m_selectedSchema.getDataAt(i,0);
			name = BeanUtils.addQuotes(name);
			sql.append("\ndbms_stats.unlock_schema_stats(ownname=> '");
			sql.append(name);
			sql.append("'); ");
		}
		sql.append("\nend;");
		return sql.toString();
	}

	private String generateSchemaDeleteStatsSql()
	{
		StringBuffer sql = new StringBuffer("\nbegin");
		int rowCount = m_selectedSchema.getRowCount();			
		for(int i=0; i < rowCount; i++)
		{
			String name = (String) m_selectedSchema.getDataAt(i,0);
			name = BeanUtils.addQuotes(name);
			sql.append("\ndbms_stats.delete_schema_stats( ownname=> '");
			sql.append(name);
			sql.append("' ");
			// force requires 10 or higher here, as for the database delete.
			if(getIfVersion10OrHigher() && getForceDelete())
			{
				sql.append(", force => TRUE "); 
			}
			sql.append(");");
			if(getLockAfterOp())
			{
				sql.append("\ndbms_stats.lock_schema_stats( ownname=> '");
				sql.append(name);
				sql.append("' );");
			}
		}
		sql.append("\nend;");
		return sql.toString();
	}	
}
