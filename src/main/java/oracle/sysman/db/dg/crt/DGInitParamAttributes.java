/*
 * Builds the init parameter set for a standby database created by cloning. It extends the clone's
 * parameter attributes. The constructor drops a fixed list of parameters and fills a
 * version-dependent list of replacement names and values from the clone attributes. The setters
 * then layer further parameters on top, each one sent as a single name/value pair through
 * modifyMoreInitParameters. Every path casts the clone attributes to DGCloneAttributes.
 * setPhysicalOnly builds file-name conversion values by pairing source and target paths of data
 * and log files.
 */
package oracle.sysman.db.dg.crt;

import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.emo.util.dbclone.DBCloneAttributes;
import oracle.sysman.emo.util.dbclone.DatabaseFileAttributes;
import oracle.sysman.emo.util.dbclone.InitParamAttributes;

public abstract class DGInitParamAttributes extends InitParamAttributes
{
	/**
	 * Suffix that set9iOnly and set10iOnly append to the standby archive destination in
	 * log_archive_dest_1 when the destination is not an ASM-style "+" path.
	 */
	public final static String LOCDEST;
	public final static String LOCK_NAME_SPACE = "lock_name_space";
	public final static String STANDBY_FILE_MANAGEMENT = "standby_file_management"; // only for physical

	public final static String DG_BROKER_START = "dg_broker_start";
	public final static String REMOTE_LOGIN_PW_FILE = "remote_login_passwordfile";

	protected String m_dbUniqueName;

	public static String[] FILTERED_INIT_PARAMETERS;

	public final static String GC_ROLLBACK_LOCKS = "gc_rollback_locks";
	public final static String LOG_ARCHIVE_FORMAT = "log_archive_format";
	public final static String AUDIT_TRAIL = "audit_trail";
	static {
		LOCDEST = "dgarc";

		// The constructor passes these names to filterMoreInitParameters before it sets up the
		// modified list.
		FILTERED_INIT_PARAMETERS = new String[] {STANDBY_FILE_MANAGEMENT
			, LOCK_NAME_SPACE
			, DG_BROKER_START
			, REMOTE_LOGIN_PW_FILE
			, GC_ROLLBACK_LOCKS
			, LOG_ARCHIVE_FORMAT
			, AUDIT_TRAIL
		};		
	}

	/**
	 * Static, so each constructor call replaces it for every instance; m_modifiedInitParamNames
	 * refers to this same array.
	 */
	private static String[] MODIFIED_INIT_PARAMETERS = null;

	public DGInitParamAttributes(DBCloneAttributes cloneAttr)
	{
		super(cloneAttr);

		// Throws ClassCastException unless the clone attributes are a DGCloneAttributes.
		DGCloneAttributes dgCloneAttr = (DGCloneAttributes)cloneAttr;
		filterMoreInitParameters(FILTERED_INIT_PARAMETERS);

		// Array size depends on version. It is 5 for 11g or higher with an Oracle base, 4 for 11g
		// or higher without one, and 7 below 11g. Slots 0 to 3 are shared and are filled just
		// below.
		if(cloneAttr.is11gOrHigher())
		{
			if(cloneAttr.getOracleBase() != null)
			{
				MODIFIED_INIT_PARAMETERS = new String[5]; //added diagnostic_dest for ora 11g
				MODIFIED_INIT_PARAMETERS[4] = "diagnostic_dest";					
			}
			else
			{
				MODIFIED_INIT_PARAMETERS = new String[4];							
			}
		}
		else
		{
			MODIFIED_INIT_PARAMETERS = new String[7];
			MODIFIED_INIT_PARAMETERS[4] = "background_dump_dest";
			MODIFIED_INIT_PARAMETERS[5] = "core_dump_dest";
			MODIFIED_INIT_PARAMETERS[6] = "user_dump_dest";				
		}				
		MODIFIED_INIT_PARAMETERS[0] = "control_files";
		MODIFIED_INIT_PARAMETERS[1] = "db_name";
		MODIFIED_INIT_PARAMETERS[2] = DG_BROKER_START;
		MODIFIED_INIT_PARAMETERS[3] = REMOTE_LOGIN_PW_FILE;

		m_modifiedInitParamNames = MODIFIED_INIT_PARAMETERS;
		m_modifiedInitParamValues = new String[MODIFIED_INIT_PARAMETERS.length];

		// Values are written in the same slot order as the names. For example, before 11g slots 0
		// to 3 get the standby control file, db name, "true" and "exclusive", and slots 4 to 6 get
		// the three dump directories.
		int i = 0;
		m_modifiedInitParamValues[i++] = dgCloneAttr.getDestStandbyCtlFileName();
		m_modifiedInitParamValues[i++] = dgCloneAttr.getInitDBName();
		m_modifiedInitParamValues[i++] = "true";
		m_modifiedInitParamValues[i++] = "exclusive";

		/* Properties specific to the database version */
		if(cloneAttr.is11gOrHigher())
		{
			if(cloneAttr.getOracleBase() != null)
				m_modifiedInitParamValues[i++] = cloneAttr.getOracleBase();
		}
		else		
		{
			// Needs at least three entries, in the order that matches background, core and user
			// dump names in slots 4 to 6.
			String[] dumpDirs = m_cloneAttr.getAdminDumpDirs();
			m_modifiedInitParamValues[i++] = dumpDirs[0]; // bdump
			m_modifiedInitParamValues[i++] = dumpDirs[1]; // cdump
			m_modifiedInitParamValues[i++] = dumpDirs[2]; // udump	
		}
	}

	public void set9iOnly()
	{
		DGCloneAttributes dgCloneAttr = (DGCloneAttributes)m_cloneAttr;
		modify("standby_archive_dest", dgCloneAttr.getStbyArchDest());
		modify("log_archive_dest_1", "'LOCATION=" + StandbyUtil.addTerminator(dgCloneAttr.getStbyArchDest()) + LOCDEST + "'");
	}

	public void set10iOnly()
	{
		DGCloneAttributes dgCloneAttr = (DGCloneAttributes)m_cloneAttr;
		// Without a recovery area the archive destination is used directly; with one, the
		// recovery-area settings are used.
		if(!dgCloneAttr.getUseRecArea())
		{
			String locdest = LOCDEST;
			// A destination starting with "+" goes into log_archive_dest_1 as is, with no dgarc
			// suffix, and log_archive_dest_2 is not set. Otherwise dest_1 serves online logs for
			// all roles and dest_2 serves standby logs.
			if(dgCloneAttr.getStbyArchDest().startsWith("+"))
			{
				modify("log_archive_dest_1", "'LOCATION=" + dgCloneAttr.getStbyArchDest() + "'");
			}
			else 
			{				
				modify("log_archive_dest_1", "'LOCATION=" + StandbyUtil.addTerminator(dgCloneAttr.getStbyArchDest()) + locdest + "'#'valid_for=(ALL_ROLES#ONLINE_LOGFILE)'"); 
				modify("log_archive_dest_2", "'LOCATION=" + dgCloneAttr.getStbyArchDest() + "'#'valid_for=(STANDBY_ROLE#STANDBY_LOGFILE)'");
			}
		}
		else
		{
			//set db recovery dir
			if(!(dgCloneAttr.getUseOmf().equals("Y") || dgCloneAttr.getUseAsm().equals("Y")))
			{
				modify("db_recovery_file_dest", "'" + dgCloneAttr.getStbyArchDest() + "'");
				modify("db_recovery_file_dest_size", dgCloneAttr.getRecAreaSize());
			}						
			modifyForRecArea();
		}		
	}

	protected void modifyForRecArea()
	{
		// Both destinations point at the recovery area, split by role and log type as in the
		// non-recovery case.
		modify("log_archive_dest_1", "'LOCATION=use_db_recovery_file_dest'#'valid_for=(ALL_ROLES#ONLINE_LOGFILE)'");
		modify("log_archive_dest_2", "'LOCATION=use_db_recovery_file_dest'#'valid_for=(STANDBY_ROLE#STANDBY_LOGFILE)'");
	}

	protected void modifyBrokerMetadataLocs()
	{
		//modify dr1<dbname> and dr2<dbname>
		DGCloneAttributes dgCloneAttr = (DGCloneAttributes)m_cloneAttr;
		// Only for RAC with a recovery area. The file names are dr1 or dr2, then the current
		// m_dbUniqueName, then ".dat", under the recovery area path.
		if(dgCloneAttr.getIsRac() && dgCloneAttr.getUseRecArea())
		{
			modify("dg_broker_config_file1", "'" + StandbyUtil.addTerminatorDefault(dgCloneAttr.getRecoveryArea()) + "dr1" + m_dbUniqueName + ".dat" + "'");
			modify("dg_broker_config_file2", "'" + StandbyUtil.addTerminatorDefault(dgCloneAttr.getRecoveryArea()) + "dr2" + m_dbUniqueName + ".dat" + "'");			
		}
	}

	public void set102AndHigherOnly()
	{
		// The 10g settings are applied first; db_domain is added only when StandbyUtil.checkEmpty
		// reports the domain as non-empty.
		set10iOnly();
		DGCloneAttributes dgCloneAttr = (DGCloneAttributes)m_cloneAttr;

		if (!StandbyUtil.checkEmpty(dgCloneAttr.getDomainName()))
		{
			modify("db_domain", dgCloneAttr.getDomainName());
		}
	}

	public void setLogDeletionPolicy()
	{	
		modify("_log_deletion_policy", "'all'");
	}

	public void setSpName(String val)
	{
		String[] oldSPNameS = new String[1];
		String[] newSPNameS = new String[1];

		oldSPNameS[0] = "db_unique_name";
		newSPNameS[0] = val;
		// Same effect as modify("db_unique_name", val).
		modifyMoreInitParameters(oldSPNameS, newSPNameS);		
	}


	/****************************************************************************
	 * Modify a single init parameter
	 ****************************************************************************/
	public void modify(String param, String value)
	{
		String[] oldSPNameS = new String[1];
		String[] newSPNameS = new String[1];

		oldSPNameS[0] = param;
		newSPNameS[0] = value;

		// Each single change is wrapped as one-element name and value arrays.
		modifyMoreInitParameters(oldSPNameS, newSPNameS);		
	}

	protected void setPhysicalOnly()
	{
		DGCloneAttributes dgCloneAttr = (DGCloneAttributes) m_cloneAttr;
		String[] fromfiles; 
		String[] tofiles;
		String dbfnc, lfnc;

		// Conversion parameters apply only to ordinary named files: not OMF, not ASM and not raw
		// devices. standby_file_management is set to auto in every case.
		if(!(dgCloneAttr.getUseOmf().equals("Y") || dgCloneAttr.getUseAsm().equals("Y")) && !dgCloneAttr.getUseRawDevices())
		{
			DatabaseFileAttributes fileAttr = dgCloneAttr.getDatabaseFileAttr();
			if (fileAttr != null)
			{
				// Get data file names
				fromfiles = fileAttr.getOrigFileNamesArray(fileAttr.getDatafiles());
				tofiles = fileAttr.getFileNamesArray(fileAttr.getDatafiles());

				dbfnc = getDbFileList(fromfiles, tofiles);

				// A null list means no data file changes name, so db_file_name_convert is left
				// untouched.
				if (dbfnc != null)
				{
					modify("db_file_name_convert", dbfnc);
				}

				//Get log file names
				fromfiles = fileAttr.getOrigFileNamesArray(fileAttr.getLogfiles());
				tofiles = fileAttr.getFileNamesArray(fileAttr.getLogfiles());

				lfnc = getDbFileList(fromfiles, tofiles);
				if (lfnc != null)
				{
					modify("log_file_name_convert", lfnc);					
				}
			}
		}

		//Property specific to physical standby database
		modify(STANDBY_FILE_MANAGEMENT, "auto");
	}

	/******************************************************************************
	 * Build the value for a standby *_file_name_convert property
	 * fromfiles - an array of file names from the source db
	 * tofiles 	 - an array of file names for the target db
	*****************************************************************************/
	protected String getDbFileList(String[] fromfiles, String[] tofiles)
	{
		if (StandbyUtil.logger.isInfoEnabled())
			StandbyUtil.logger.info("AddDRWiz.setDbFileList()");

		// Flat list of alternating entries: even index holds the source side, odd index the target
		// side.
		Vector namevec = new Vector();
		for(int i=0; i<fromfiles.length; ++i)
		{
			String from = fromfiles[i];
			String to = tofiles[i];
			// Files whose source and target names are equal add nothing. tofiles must be at least
			// as long as fromfiles.
			if(!from.equals(to))
			{
				if (StandbyUtil.logger.isInfoEnabled())
					StandbyUtil.logger.info("\tprocessing " + from);

				String fpath = StandbyUtil.getPathNameFromPath(from);
				String tpath = StandbyUtil.getPathNameFromPath(to);

				if(namevec.isEmpty())
				{
					if (StandbyUtil.logger.isInfoEnabled())
						StandbyUtil.logger.info("\tseed pair " + fpath + ", " + tpath);

					namevec.addElement(fpath);
					namevec.addElement(tpath);
				}
				else
				{
					int count = 0;
					// Each pass reads two elements, and count tracks the index of the current
					// pair's source entry.
					for (Enumeration e = namevec.elements(); e.hasMoreElements(); )
					{
						String afpath = (String) e.nextElement();
						String atpath = (String) e.nextElement();

						if(afpath.equals(fpath) && atpath.equals(tpath))
						{
							if (StandbyUtil.logger.isInfoEnabled())
								StandbyUtil.logger.info("\talready processed pair " + fpath + ", " + tpath);

							break; //since have already processed this pair.
						}
						else if(afpath.equals(fpath))
						{
							if (StandbyUtil.logger.isInfoEnabled())
								StandbyUtil.logger.info("\t\thave prmy path " + fpath + ", but NOT stby path " + tpath);

							// When the source path matches but the target path differs, the full
							// file names are inserted before that pair. For example, [P, Q]
							// becomes [from, to, P, Q]. The loop breaks at once, so it never
							// continues over the changed vector.
							namevec.insertElementAt(from,  count);
							namevec.insertElementAt(to, count + 1);
							break;//since we NEVER want to process the same pair, yet we want to have
							//the mapped pairs be grouped
						}
						else if(!e.hasMoreElements())
						{
							if (StandbyUtil.logger.isInfoEnabled())
								StandbyUtil.logger.info("\tnew pair " + fpath + ", " + tpath);

							namevec.addElement(fpath);
							namevec.addElement(tpath);
							break; //since we have NOT yet processed the pair
						}
						count += 2;
					}
				}
			}
		}

		if(namevec.isEmpty())
		{
			return null;
		}
		else
		{
			// Entries are trimmed, quoted and joined with '#'. For example, ["/a/", "/b/"] gives
			// '/a/'#'/b/' followed by a newline.
			StringBuffer entry = new StringBuffer();
			Enumeration e = namevec.elements();
			entry.append("'" + ((String) e.nextElement()).trim());//first one
			while(e.hasMoreElements())
				entry.append("'#'" + ((String) e.nextElement()).trim());
			entry.append("'\n");
			return entry.toString();
		}
	}

}
