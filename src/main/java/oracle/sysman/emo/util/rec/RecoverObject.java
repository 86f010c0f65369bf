/*
 * Holds the state of a restore-and-recovery wizard for a database target and turns that state into
 * RMAN scripts, job parameters and Perl stdin that the host agent runs. Most recovery settings
 * live in a RecoverOptions instance built in the constructor, and the many getters and setters
 * here forward to it. This class reads the target, the repository and the recovery catalog over
 * JDBC to fill in the dbid, backup tags, flashback range, control file names, block corruptions,
 * restore point attributes and incarnation numbers. initialize picks the object and operation
 * types from the database status, and generateRmanScript builds the script from them. The restore
 * and remote-op methods add shared connection variables to that script and send it through
 * remoteOp, and most of them report Perl exit 4 as 0 and exit 5 as -1. Tablespace, incarnation,
 * time and SCN checks write their results into one shared validationErrors vector, and each of
 * these checks clears that vector when it starts.
 */
package oracle.sysman.emo.util.rec;

import java.math.BigInteger;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Vector;

import oracle.security.misc.Checksum;
import oracle.sysman.db.conf.DBConfigObject;
import oracle.sysman.db.rac.util.RacDatabaseUtil;
import oracle.sysman.db.rac.util.RacSrvctlUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.DBStateResult;
import oracle.sysman.emo.util.DBStateUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.emo.util.EmoJDBCUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class RecoverObject extends RmanObject
{
    /**
     * A property value that contains this character is treated as unresolved: initSidForDBControl
     * treats a SID that contains it the same as an empty one and looks the SID up on the cluster.
     */
    public final static String VARIABLE_CHAR_IN_PROPERTY_FILE = "%";

	/**
	 * Compared case-insensitively with the status column (column 2) returned by the queries in
	 * getIncarnationNumber.
	 */
	public final static String INCARNATION_CURRENT_STATUS = "CURRENT";
	public final static String INCARNATION_ORPHAN_STATUS = "ORPHAN";
	/**
	 * 0 is stored when the matching incarnation is the current one; -1 tells callers that no
	 * incarnation row was found or the query failed.
	 */
	public final static int INCARNATION_NUMBER_FOR_CURRENT = 0;
	public final static int INCARNATION_NUMBER_FOR_ERROR = -1;
    /**
     * This field should be used to hold the vector of errors that
     * appear during validation checks.
     */
    private Vector validationErrors = new Vector();

  private static final Category m_logger = Category.getInstance("em.jobs");

	/**
	 * These arrays are static and shared by every instance, and every constructor call refills
	 * them. Slot 0 of s_hours holds "12", so the list reads as a 12-hour clock (12, 01 … 11).
	 */
	private static String[] s_hours;
	private static String[] s_minutes;
	/**
	 * Filled on the first call to getAllDatafiles and returned unchanged by later calls.
	 */
	private ArrayList m_allDatafiles;
  private boolean m_showEncryptionHeader = false;
  /**
   * Used by getPITRDisabled only when the PITR type is none of "recent", "point_in_time" or "tag".
   */
  private String m_PITRDisabled = "true";
  /**
   * Cache for getBackupTags. null means not queried yet, and an empty array is cached the same as
   * a full one.
   */
  private String[] backupTags;
  private RecoverOptions m_recoverOptions;
  /**
   * When set, this text is appended after the spfile restore commands that generateRmanScript
   * builds.
   */
  private String m_rmanStartupScript = null;
  // the variable is TRUE when sid needs to be displayed in form
  private boolean m_showRacInstSid = false;
  // This value holds the RAC instance SID srvctl command determines to be running in the current host
  private String m_racInstSid = null;

  /**
   * Key of the RMAN configuration row read in initDbidAndAutoBackupLoc. Only a value that mentions
   * DISK is turned into an autobackup location.
   */
  private static final String CONTROLFILE_AUTOBACKUP_FORMAT_NAME = "CONTROLFILE AUTOBACKUP FORMAT FOR DEVICE TYPE";

	/**
	 * Builds the zero-padded time-picker lists and creates the RecoverOptions delegate. Almost
	 * every accessor in this class calls into that delegate, so it must exist before initialize or
	 * any setter runs.
	 */
	public RecoverObject()
	{
		//Initialize restore/recover length
		s_hours = new String[12];

		// Starts at 1 because slot 0 is set to "12" after the loop. For example, i=7 becomes "07"
		// and i=11 stays "11".
		for(int i=1;i<12;i++)
		{
			s_hours[i] = (new Integer(i)).toString();

			if(i<10)
				s_hours[i] = "0" + s_hours[i];
		}
		s_hours[0] = "12";

		s_minutes = new String[60];
		for(int i=0;i<60;i++)
		{
			s_minutes[i] = (new Integer(i)).toString();

			if(i<10)
				s_minutes[i] = "0" + s_minutes[i];
		}

    // RecoverOptions gets this object and the current backup configuration, catalog info,
    // encryption settings and scope. Script generation and option state are shared through it.
    m_recoverOptions = new RecoverOptions(getCurrentConfig(), this, getCatalogInfo(),
                                          getRmanEncryption(), getScopeObject(), new EMLogger("em.jobs"));
	}

	public void initialize(EMConnection conn, EMConnection repConn, String targetName, String targetType)
	{
		// The superclass must run first, because it supplies the connection, the status, the
		// archive log mode and the version that the checks below read.
		super.initialize(conn, repConn, targetName, targetType);

		if (repConn != null)
		{
			// The backup configuration is read only when there is a repository connection. A dbid
			// of 0 or less means it is still unknown, and only then is it read from the
			// repository.
			initBackupConfiguration(repConn);
            // dbid and autobackup location are read from the repository if dbid is not known yet
            long dbid = getDbid();

           if(dbid <=0L)
           {
              initDbidAndAutoBackupLoc(repConn);
           }
		}

		// Maps database status to a default wizard state. OPEN or MOUNTED with ARCHIVELOG gives
		// "database" with restore_recover. OPEN or MOUNTED with NOARCHIVELOG gives restore_only,
		// and also sets the object type to "tables" on 10g or later. STARTED gives a control file
		// restore, and CLOSED gives an spfile restore. Any other status leaves the types as they
		// were.
		String dbStatus = getDbStatus();
		if (dbStatus.equals("OPEN") || dbStatus.equals("MOUNTED"))
		{
			if (getAlMode().equals("ARCHIVELOG"))
			{
				setObjectType("database");
				setDBOperationType("restore_recover");
			}
			else
			{
                if (isDB10orHigher())
                {
				setObjectType("tables");
			}
                setDBOperationType("restore_only");
			}
		}
		else if (dbStatus.equals("STARTED"))
		{
			setObjectType("controlfile");
			setOperationType("restore_only");
			// A control file or spfile restore runs when the database cannot be queried normally,
			// so file names and the RAC database name are loaded here for the script.
			initCfNames();
			initDbName(repConn, targetName, targetType);
		}
		else if (dbStatus.equals("CLOSED"))
		{
			setObjectType("spfile");
			setOperationType("restore_only");
            initSpfileName();
			initDbName(repConn, targetName, targetType);
		}

		// These defaults run for every status, after the branch above has set the object type.
		setFromRecoveryArea(getUseRecoveryArea());

		initFromRC();
	}

	/**
	 * Reads the dbid and the disk autobackup location from the repository views, keyed by the
	 * target GUID. The method returns early when there is no repository connection or no GUID. A
	 * SQLException is logged and leaves any value already set in place.
	 */
	private void initDbidAndAutoBackupLoc(EMConnection repConn)
	{
    if (repConn == null)
    {
      return;
    }

    String guid = getTargetGUID();
    if(guid == null || guid.equals("") )
    {
      return;
    }

    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = repConn.prepareStatement("select dbid from mgmt$ha_info where target_guid=?");
      stmt.setString(1, guid);
      rs = stmt.executeQuery();

      if (rs.next())
      {
        long dbid = rs.getLong(1);
        setDbid(dbid);
      }

      // The first statement is closed before the variable is reused, because the finally block
      // only closes the statement and result set the variables hold at the end.
      JDBCUtil.close(stmt,rs);

      // get the disk auto backup location from the RMAN configuration
      stmt = repConn.prepareStatement("select value from mgmt$ha_rman_config where name=? and target_guid=?");
      stmt.clearParameters();
      stmt.setString(1,CONTROLFILE_AUTOBACKUP_FORMAT_NAME);
      stmt.setString(2, guid);

      rs = stmt.executeQuery();

      if (rs.next())
      {
        String value = rs.getString(1);
        // The configuration value can name other device types. Only a DISK entry is parsed,
        // through BackupConfig.getDiskAutoBackupFormat, into the location stored in the current
        // configuration.
        if (value.indexOf("DISK") != -1)
        {
          String autoBackupLoc = BackupConfig.getDiskAutoBackupFormat(value);
          setAutoBackupLocation(autoBackupLoc);
        }
      }
    }
    catch(SQLException e)
    {
      m_logger.error("RecoverObject.initDbidAndAutoBackupLoc() SQLException: " + e);
      return;
    }
    finally {
      JDBCUtil.close(stmt,rs);
    }
	}

    public RecoverOptions getRecoverOptions()
    {
      return m_recoverOptions;
    }

    /**
     * Refreshes the target connection, then reads status, mode and datafiles again in that order,
     * so the datafile list reflects the refreshed state. A SQLException from refresh propagates
     * before any of the reads run.
     */
    public void refreshTargetConnection() throws SQLException
    {
      getTargetConnection().refresh();
      initDBStatus();
      initDBMode();
      getDatafiles();
    }

    /**
     * Skips the superclass read only when the database is already known to be DOWN and there is no
     * target connection to query.
     */
    public void initDBStatus()
    {
      // Nothing to read when the database is down and there is no target connection
      if (getDbStatus().equals("DOWN") &&
          getTargetConnection() == null)
      {
        return;
      }

      super.initDBStatus();
    }

    /**
     * Skips the superclass read only when the database is CLOSED and there is no target
     * connection.
     */
    public void initDBMode()
    {
      // Nothing to read when the database is closed and there is no target connection
      if (getDbStatus().equals("CLOSED") &&
          getTargetConnection() == null)
      {
        return;
      }

      super.initDBMode();
    }

    /**
     * Databases older than 9.0.1 always restore through the recovery catalog, whatever getUseRC
     * says. The flag is stored as the string "true" or "false", which the string comparisons
     * elsewhere expect.
     */
    public void initFromRC()
    {
   		boolean fromRC = getUseRC();
		if (!isDB901orHigher())
		{
			fromRC = true;
		}
		setFromRC(fromRC?"true":"false");
    }

	public void initDbName(EMConnection repConn)
	{
		initDbName(repConn, getTargetName(), getTargetType());
	}

	/**
	 * Acts only on rac_database targets with a repository connection. The DBName dynamic property
	 * sets both the database name and the unique name. A null or empty property, or any other
	 * target type, leaves both names unchanged.
	 */
	public void initDbName(EMConnection repConn, String targetName, String targetType)
	{
		if (repConn != null)
		{
			if (targetType.equals("rac_database"))
			{
        String dbName = RacDatabaseUtil.getDynPropValue(repConn, targetName, targetType, "DBName");
        if ((dbName != null) && (dbName.length() > 0))
        {
          setDbName(dbName);
          setDbUniqueName(dbName);
        }
      }
		}
	}

	/**
	 * Returns false when there is no target connection. Otherwise the answer comes from the
	 * connection's option check for option code 17.
	 */
	public boolean isTSPITRSupported()
	{
    if (getTargetConnection() == null)
    {
      return false;
    }
    return getTargetConnection().isOptionSupported((short) 17);
  }

    /**
     * The object, operation and DB operation types are kept only in RecoverOptions, and these
     * accessors forward to it. initialize sets them through these same methods.
     */
    public String getObjectType()
    {
      return getRecoverOptions().getObjectType();
    }

	public void setObjectType(String type)
	{
	  getRecoverOptions().setObjectType(type);
	}

    public String getOperationType()
    {
      return getRecoverOptions().getOperationType();
    }

    public void setOperationType(String type)
    {
      getRecoverOptions().setOperationType(type);
    }

  public String getDBOperationType()
  {
    return getRecoverOptions().getDBOperationType();
  }

  public void setDBOperationType(String type)
  {
    getRecoverOptions().setDBOperationType(type);
  }

    public String getPitrType()
    {
      return getRecoverOptions().getPitrType();
    }

	public void setPitrType(String type)
	{
    getRecoverOptions().setPitrType(type);
	}

    public String getRangeType()
    {
      return getRecoverOptions().getRangeType();
    }

    public void setRangeType(String type)
    {
      getRecoverOptions().setRangeType(type);
    }

	/**
	 * The PITR type decides the result when it is known: "recent" and "tag" return "true" and
	 * "point_in_time" returns "false". Any other type falls back to the stored flag, which starts
	 * as "true".
	 */
	public String getPITRDisabled()
	{
		if (getPitrType().equals("recent"))
			return "true";
		if (getPitrType().equals("point_in_time"))
			return "false";
		if (getPitrType().equals("tag"))
			return "true";
		return m_PITRDisabled;
	}

	public void setPITRDisabled(String type)
	{
		m_PITRDisabled = type;
	}

    /**
     * The from/until date, hour, minute, second and AM/PM fields below are kept in RecoverOptions
     * as the form entered them. The GregorianCalendar accessors hold the combined time.
     */
    public String getFromDate()
    {
      return getRecoverOptions().getFromDate();
    }

    public void setFromDate(String value)
    {
      getRecoverOptions().setFromDate(value);
    }

    public void setFromTimeHour(String value)
    {
      getRecoverOptions().setFromTimeHour(value);
    }

    public String getFromTimeHour()
    {
      return getRecoverOptions().getFromTimeHour();
    }

    public void setFromTimeMinute(String value)
    {
      getRecoverOptions().setFromTimeMinute(value);
    }

    public String getFromTimeMinute()
    {
      return getRecoverOptions().getFromTimeMinute();
    }

    public void setFromTimeSecond(String value)
    {
      getRecoverOptions().setFromTimeSecond(value);
    }

    public String getFromTimeSecond()
    {
      return getRecoverOptions().getFromTimeSecond();
    }

    public void setFromTimeAmPm(String value)
    {
      getRecoverOptions().setFromTimeAmPm(value);
    }

    public String getFromTimeAmPm()
    {
      return getRecoverOptions().getFromTimeAmPm();
    }

    public void setFromTime(GregorianCalendar st)
    {
      getRecoverOptions().setFromTime(st);
    }

    public GregorianCalendar getFromTime()
    {
      return getRecoverOptions().getFromTime();
    }

  public boolean getUseUntilTime()
  {
    return getRecoverOptions().getUseUntilTime();
  }

    public String getUseUntilTimeRadio()
    {
      return getRecoverOptions().getUseUntilTimeRadio();
    }

    public void setUseUntilTimeRadio(String use)
    {
      getRecoverOptions().setUseUntilTimeRadio(use);
    }

    public String getUntilDate()
    {
      return getRecoverOptions().getUntilDate();
    }

    public void setUntilDate(String value)
    {
      getRecoverOptions().setUntilDate(value);
    }

    public void setUntilTimeHour(String value)
    {
      getRecoverOptions().setUntilTimeHour(value);
    }

    public String getUntilTimeHour()
    {
      return getRecoverOptions().getUntilTimeHour();
    }

    public void setUntilTimeMinute(String value)
    {
      getRecoverOptions().setUntilTimeMinute(value);
    }

    public String getUntilTimeMinute()
    {
      return getRecoverOptions().getUntilTimeMinute();
    }

    public void setUntilTimeSecond(String value)
    {
      getRecoverOptions().setUntilTimeSecond(value);
    }

    public String getUntilTimeSecond()
    {
      return getRecoverOptions().getUntilTimeSecond();
    }

    public void setUntilTimeAmPm(String value)
    {
      getRecoverOptions().setUntilTimeAmPm(value);
    }

    public String getUntilTimeAmPm()
    {
      return getRecoverOptions().getUntilTimeAmPm();
    }

    public void setUntilTime(GregorianCalendar st)
    {
      getRecoverOptions().setUntilTime(st);
    }

    public GregorianCalendar getUntilTime()
    {
      return getRecoverOptions().getUntilTime();
    }

  public long getFromSCN()
  {
    return getRecoverOptions().getFromSCN();
  }

  public void setFromSCN(long scn)
  {
    getRecoverOptions().setFromSCN(scn);
  }

  public boolean getUseUntilSCN()
  {
    return getRecoverOptions().getUseUntilSCN();
  }

    public String getUseUntilScnRadio()
    {
      return getRecoverOptions().getUseUntilScnRadio();
    }

    public void setUseUntilScnRadio(String use)
    {
      getRecoverOptions().setUseUntilScnRadio(use);
    }

  public long getUntilSCN()
  {
    return getRecoverOptions().getUntilSCN();
  }

  public void setUntilSCN(long scn)
  {
    getRecoverOptions().setUntilSCN(scn);
  }

  public int getFromLogSeq()
  {
    return getRecoverOptions().getFromLogSeq();
  }

  public void setFromLogSeq(int logseq)
  {
    getRecoverOptions().setFromLogSeq(logseq);
  }

  public boolean getUseUntilLogSeq()
  {
    return getRecoverOptions().getUseUntilLogSeq();
  }

    public String getUseUntilSeqRadio()
    {
      return getRecoverOptions().getUseUntilSeqRadio();
    }

    public void setUseUntilSeqRadio(String use)
    {
      getRecoverOptions().setUseUntilSeqRadio(use);
    }

  public int getUntilLogSeq()
  {
    return getRecoverOptions().getUntilLogSeq();
  }

  public void setUntilLogSeq(int logseq)
  {
    getRecoverOptions().setUntilLogSeq(logseq);
  }

  public int getThread()
  {
    return getRecoverOptions().getThread();
  }

  public void setThread(int th)
  {
    getRecoverOptions().setThread(th);
  }

  public String getBackupTag()
  {
    return getRecoverOptions().getBackupTag();
  }

  public void setBackupTag(String tag)
  {
    getRecoverOptions().setBackupTag(tag);
  }

	/**
	 * Returns the tags of available backups and queries only on the first call. Later calls return
	 * the cached array, even when it is empty because a query failed. When the catalog is in use
	 * but getRcConnection throws, the target connection is used instead. With no connection at
	 * all, the method returns the cache, which is still null.
	 */
	public String[] getBackupTags()
	{
    if (backupTags != null)
      return backupTags;

    PreparedStatement stmt = null;
    ResultSet rs = null;
    Vector tagVector = new Vector();
    EMConnection conn = null;

    if(getUseRC())
	{
        try
        {
			conn = getRcConnection();
		}
        catch(Exception e)
        {
			conn = m_targetConn;
		}
    }
	else
	{
		conn = m_targetConn;
	}

    if (conn == null)
    {
      return backupTags;
    }

    try
    {
      // On 10g and later, dbms_rcvman.setDatabase is called with the dbid so that the backup-files
      // views are scoped to this database. The tag query then reads PIECE and DATAFILE rows with
      // status AVAILABLE.
      if (isDB10orHigher())
      {
        // dbid needs to be set before querying v$backup_files
        String setDBSql = "begin dbms_rcvman.setDatabase(null,null," +
                          "null," + getDbid() + "); end;";

        stmt = conn.prepareStatement(setDBSql);
        stmt.execute(setDBSql);

        // perform clean up
        stmt.close();

       // The connection is chosen by identity: the target connection reads the v$ views and any
       // other connection is treated as the catalog and reads the rc_ views.
       if (conn==m_targetConn)
       {
        stmt = conn.prepareStatement("SELECT tag FROM v$backup_files " +
                                        "WHERE (file_type = 'PIECE' or file_type = 'DATAFILE') and status = 'AVAILABLE'");
       }
       else // catalog connection
       {
         stmt = conn.prepareStatement("SELECT tag FROM rc_backup_files "+
                                         "WHERE (file_type = 'PIECE' or file_type = 'DATAFILE') and status = 'AVAILABLE'");
       }

      }
      else
      {
       // Before 10g, distinct tags come from the backup piece view. The catalog view is filtered
       // by dbid, because a catalog can hold several databases.
       if (conn==m_targetConn)
       {
        stmt = conn.prepareStatement("SELECT unique(tag) FROM v$backup_piece");
       }
       else // catalog connection
       {
         stmt = conn.prepareStatement("SELECT unique(tag) FROM rc_backup_piece " +
                                         "WHERE db_id = ?");
         stmt.setLong(1, getDbid());
       }
     }
      rs = stmt.executeQuery();

      while (rs.next())
      {
        String tag = rs.getString(1);
        // Untagged backups return null or empty tags, and these are skipped so the list only
        // offers usable choices.
        if (tag != null && tag.length() > 0)
          tagVector.add(tag);
      }
      stmt.close();
    }
    catch(SQLException e)
    {
      m_logger.error("RecoverObject.getBackupTags() SQLException: " + e);
    }
    finally {
      JDBCUtil.close(stmt,rs);
    }

    // Tags collected before a SQLException are still cached, so a failure partway through leaves a
    // partial list.
    backupTags = new String[tagVector.size()];
    tagVector.copyInto(backupTags);
    tagVector.removeAllElements();

		return backupTags;
	}

  public boolean getRestoreValidate()
  {
    return getRecoverOptions().getRestoreValidate();
  }

  public void setRestoreValidate(boolean validate)
  {
    getRecoverOptions().setRestoreValidate(validate);
  }

  public boolean isWithinFlashbackRange()
	{
    return getRecoverOptions().isWithinFlashbackRange();
	}

	/**
	 * Reads the oldest flashback SCN and time from the flashback log view once. After the oldest
	 * time has been set, the method returns at once. If the view returns no row, nothing is
	 * stored, so the next call queries again.
	 */
	public void initializeFlashbackRange()
	{
    if (getOldestFlashbackTimeByDate() != null)
    {
      return;
    }

		PreparedStatement stmt = null;
		ResultSet rs = null;

		try
		{
			stmt = m_targetConn.prepareStatement("SELECT oldest_flashback_scn, " +
												"oldest_flashback_time " +
												"from v$flashback_database_log");

			rs = stmt.executeQuery();
			if(rs.next())
			{
				// The SCN is read with getInt, matching the int-typed setter and getter of the
				// oldest flashback SCN.
				setOldestFlashbackSCN(rs.getInt(1));
				setOldestFlashbackTime(rs.getTimestamp(2));
			}
			stmt.close();
		}
		catch(SQLException e)
		{
			m_logger.error("RecoverObject.initializeFlashbackRange() SQLException: " + e);
		}
    finally {
      JDBCUtil.close(stmt,rs);
    }
	}

    public String getUseFlashback()
    {
      return getRecoverOptions().getUseFlashback();
    }

    public void setUseFlashback(String use)
    {
      getRecoverOptions().setUseFlashback(use);
    }

	private void setOldestFlashbackSCN(int scn)
	{
    getRecoverOptions().setOldestFlashbackSCN(scn);
  }

  public int getOldestFlashbackSCN()
  {
	  return getRecoverOptions().getOldestFlashbackSCN();
  }

  private void setOldestFlashbackTime(Date time)
  {
    getRecoverOptions().setOldestFlashbackTime(time);
  }

  public Date getOldestFlashbackTimeByDate()
  {
    return getRecoverOptions().getOldestFlashbackTimeByDate();
  }

	public String getOldestFlashbackTime()
	{
    return getRecoverOptions().getOldestFlashbackTime();
	}

  public boolean getOpenReadOnly()
  {
    return getRecoverOptions().getOpenReadOnly();
  }

  public void setOpenReadOnly(boolean readonly)
  {
    getRecoverOptions().setOpenReadOnly(readonly);
  }

    public String getAuxLocation()
    {
      return getRecoverOptions().getAuxLocation();
    }

    public void setAuxLocation(String loc)
    {
      getRecoverOptions().setAuxLocation(loc);
    }

  public boolean getBackupTSPITR()
  {
    return getRecoverOptions().getBackupTSPITR();
  }

  public void setBackupTSPITR(boolean doBackup)
  {
    getRecoverOptions().setBackupTSPITR(doBackup);
  }

  public String getRenameType()
  {
    return getRecoverOptions().getRenameType();
  }

  public void setRenameType(String type)
  {
    getRecoverOptions().setRenameType(type);
  }

  public String getCommonDir()
  {
    return getRecoverOptions().getCommonDir();
  }

  public void setCommonDir(String dir)
  {
    getRecoverOptions().setCommonDir(dir);
  }

  public void renameFilesWithDir(String dir)
  {
    getRecoverOptions().renameFilesWithDir(dir);
  }

  public boolean getUpdateControlfile()
  {
    return getRecoverOptions().getUpdateControlfile();
  }

  public void setUpdateControlfile(boolean update)
  {
    getRecoverOptions().setUpdateControlfile(update);
  }

  public void setOmfLocation(String loc)
  {
    getRecoverOptions().setOmfLocation(loc);
  }

	/**
	 * Marks each tablespace selected only if its name equals one of the names in the vector. An
	 * empty vector clears every selection, and names not in the tablespace list are ignored.
	 */
	public void setSelectedTablespaces(Vector selected)
	{
		TablespaceItem[] tablespaces = getTablespaces();
		for(int i=0;i<tablespaces.length;i++)
		{
			boolean found = false;
			for(int j=0;j<selected.size();j++)
			{
				if(tablespaces[i].getName().equals(selected.elementAt(j)))
				{
					found = true;
					break;
				}
			}
			tablespaces[i].setSelected(found);
		}
	}

	/**
	 * Looks for dependencies between the selected tablespaces and the others in sys.ts_pitr_check.
	 * A pair counts when exactly one of its two tablespaces is selected. Results go to
	 * validationErrors as two entries per row: the names, then the reason. With nothing selected,
	 * the method clears the errors and returns without a query.
	 */
	public void checkTSPITRDependency()
	{
    StringBuffer tsBuf = new StringBuffer();

		TablespaceItem[] tablespaces = getTablespaces();
		for(int i=0;i<tablespaces.length;i++)
		{
			if(tablespaces[i].getSelected())
      {
        // Each selected name is wrapped in single quotes, followed by a comma. For USERS and TOOLS
        // this builds 'USERS','TOOLS', — the trailing comma is removed below.
        tsBuf.append("'").append(tablespaces[i].getName()).append("',");
      }
    }
    if (tsBuf.length() == 0)
    {
      validationErrors.removeAllElements();
      return;
    }
    tsBuf.deleteCharAt(tsBuf.length()-1);

    String sql = "SELECT ts1_name, ts2_name, reason FROM sys.ts_pitr_check " +
                 "where ( ts1_name IN (" + tsBuf.toString() +
                 ") AND ts2_name NOT IN (" + tsBuf.toString() + ") )" +
                 " OR ( ts1_name NOT IN (" + tsBuf.toString() +
                 ")" + " AND ts2_name IN (" + tsBuf.toString() + ") )";

		PreparedStatement stmt = null;
		ResultSet rs = null;

    if(validationErrors == null)
    {
      validationErrors = new Vector();
    }
    else
    {
      validationErrors.removeAllElements();
    }

		try
		{
			stmt = m_targetConn.prepareStatement(sql);
			rs = stmt.executeQuery();

			while(rs.next())
			{
				String ts1 = rs.getString(1);
				String ts2 = rs.getString(2);
				String reason = rs.getString(3);
        // A second name of "-1" marks a row about one tablespace alone, so only ts1 is recorded.
        // Otherwise the entry is "ts1 ts2".
        if (ts2.equals("-1"))
        {
          validationErrors.add(ts1);
        }
        else
        {
          validationErrors.add(ts1 + " " + ts2);
        }

        validationErrors.add(reason);
			}

			stmt.close();
		}
		catch(SQLException e)
		{
			m_logger.error("RecoverObject.checkTSPITRDependency() SQLException: " + e);
      // A failed query is reported through the same vector as the exception text, so the caller
      // still sees a non-empty error list.
      validationErrors.add(e.toString());
		}
    finally {
      JDBCUtil.close(stmt,rs);
    }

    return;
	}

	/**
	 * Get the vector of validation errors that we encountered during validation
	 * of this RecoverObject.
	 *
	 * @return vector of validation errors
	 */
  public Vector getValidationErrors()
  {
    return validationErrors;
  }

  public void removeAllValidationErrors()
  {
    validationErrors.removeAllElements();
  }

    public String getBmrType()
    {
      return getRecoverOptions().getBmrType();
    }

	public void setBmrType(String type)
	{
	    getRecoverOptions().setBmrType(type);
	}

	public boolean getValidateDatabase()
	{
	  return getRecoverOptions().getValidateDatabase();
	}

	public void setValidateDatabase(boolean validate)
	{
	    getRecoverOptions().setValidateDatabase(validate);
	}

	public boolean getValidateBMR()
	{
	  return getRecoverOptions().getValidateBMR();
	}

	public void setValidateBMR(boolean validate)
	{
	  getRecoverOptions().setValidateBMR(validate);
	}

	/**
	 * The corruption_list BMR type takes block numbers from the detected corruption list, so the
	 * block ID column cannot be edited for that type.
	 */
	public boolean isBlockIDColumnReadOnly()
	{
		return getBmrType().equals("corruption_list");
	}

    public String getFileSrc()
    {
      return getRecoverOptions().getFileSrc();
    }

	public void setFileSrc(String src)
	{
	  getRecoverOptions().setFileSrc(src);
	}

    public String getFromAutoBackup()
    {
      return getRecoverOptions().getFromAutoBackup();
    }

	public void setFromAutoBackup(String from)
	{
	  getRecoverOptions().setFromAutoBackup(from);
	}

    public String getFromRC()
    {
      return getRecoverOptions().getFromRC();
    }

    public void setFromRC(String from)
    {
      getRecoverOptions().setFromRC(from);
    }


    public String getBackupType()
    {
      return getRecoverOptions().getBackupType();
    }

	public void setBackupType(String type)
	{
	  getRecoverOptions().setBackupType(type);
	}

    public String getBackupHandle()
    {
      return getRecoverOptions().getBackupHandle();
    }

	public void setBackupHandle(String handle)
	{
	  getRecoverOptions().setBackupHandle(handle);
	}

    public String getDeviceType()
    {
      return getRecoverOptions().getDeviceType();
    }

	public void setDeviceType(String type)
	{
	  getRecoverOptions().setDeviceType(type);
	}

    public boolean getFromRecoveryArea()
    {
      return getRecoverOptions().getFromRecoveryArea();
    }

  public void setFromRecoveryArea(boolean fromRecoveryArea)
  {
    getRecoverOptions().setFromRecoveryArea(fromRecoveryArea);
  }

    /**
     * The autobackup location and the tape parameters are kept in the current BackupConfig, not in
     * RecoverOptions. initDbidAndAutoBackupLoc and the spfile script read and write them there.
     */
    public String getAutoBackupLocation()
    {
      return getCurrentConfig().getDiskAutoBackupLoc();
    }

  public void setAutoBackupLocation(String loc)
  {
    getCurrentConfig().setDiskAutoBackupLoc(loc);
  }

    public String getTapeParms()
    {
      return getCurrentConfig().getTapeParms();
    }

    public void setTapeParms(String parms)
    {
      getCurrentConfig().setTapeParms(parms);
    }

    public String getOH()
    {
      return getOracleHome();
    }

	/**
	 * Forwards to setOracleHome2, not to the plain home setter.
	 */
	public void setOH(String oh)
	{
	  setOracleHome2(oh);
	}

    public boolean getNewHomeRequired()
    {
      return getRecoverOptions().getNewHomeRequired();
    }

  public void setNewHomeRequired(boolean req)
  {
    getRecoverOptions().setNewHomeRequired(req);
  }

  /**
   * When true, getSYSPasswordRequired returns true whatever RecoverOptions decides.
   */
  private boolean m_remoteRestore = false;

  public boolean getRemoteRestore()
  {
    return m_remoteRestore;
  }

  public void setRemoteRestore(boolean remoteRestore)
  {
    m_remoteRestore = remoteRestore;
  }

  public boolean getSYSPasswordRequired()
  {
    if(getRemoteRestore())
    	return true;

    return getRecoverOptions().getSYSPasswordRequired();
	}

  public void setSysPassword(String pwd)
  {
    getRecoverOptions().setSysPassword(pwd);
  }

  public String getSysPassword()
  {
    return getRecoverOptions().getSysPassword();
  }

  // return secret value instead of real password
  public String getSysSecretPassword()
  {
  	// The page never gets the real password back. Any non-empty password is shown as six
  	// asterisks, and a null or empty one as "".
  	if(getSysPassword()!=null && !getSysPassword().equals(""))
      	return "******";
        else
        	return "";
  }

   // set password only when it's not secret value
   public void setSysSecretPassword(String pwd)
   {
   	// When the form posts the mask unchanged, the stored password is kept. null is ignored too,
   	// but an empty string is stored and so clears the password.
   	if(pwd!=null && !pwd.equals("******"))
   		setSysPassword(pwd);
   }


    public void setSysPassword2(String pwd)
  {
    getRecoverOptions().setSysPassword2(pwd);
  }

  public String getSysPassword2()
  {
    return getRecoverOptions().getSysPassword2();
  }

  // return secret value instead of real password
  public String getSysSecretPassword2()
  {
  	// Masks the second password field the same way as the first one.
  	if(getSysPassword2()!=null && !getSysPassword2().equals(""))
      	return "******";
        else
        	return "";
  }

   // set password only when it's not secret value
   public void setSysSecretPassword2(String pwd)
   {
   	// Keeps the stored second password when the mask comes back unchanged or the value is null.
   	if(pwd!=null && !pwd.equals("******"))
   		setSysPassword2(pwd);
   }

  public boolean isSysPasswordMatch()
  {
    return getRecoverOptions().isSysPasswordMatch();
  }

    public String getSpfileName()
    {
      return getRecoverOptions().getSpfileName();
    }

	public void setSpfileName(String name)
	{
	    getRecoverOptions().setSpfileName(name);
	}

	/**
	 * Save the original Oracle Home
	 */
	public void saveOrigOracleHome()
	{
	    getRecoverOptions().saveOrigOracleHome();
	}

	/**
	 * Save the original spfile name
	 */
	public void saveOrigSpfileName()
	{
	    getRecoverOptions().saveOrigSpfileName();
	}

	/**
	 * Finds the default spfile directory from the last path separator in the home path. A
	 * backslash selects the "database" subdirectory and any other separator selects "dbs". The
	 * same separator is appended after the directory. If the path has no separator, the result is
	 * "".
	 */
	protected String getDefaultSpfileDirWithDelimiter()
	{
	    int index = RecUtils.findLastSeparator(getOracleHome());
	    String dir = "";
	    if(index >= 0)
	    {
	        char delimiter = getOracleHome().charAt(index);
		if(delimiter == '\\')
		{
		    dir = getRecoverOptions().getDirInOracleHome("database") + delimiter;
		}
		else
		{
		    dir = getRecoverOptions().getDirInOracleHome("dbs") + delimiter;
		}
	    }
	    return dir;
	}

	/**
	 * Builds the default init file path from that directory and the SID. With SID orcl, the result
	 * is the directory followed by initorcl.ora. It is "" when the directory is unknown.
	 */
	private String getDefaultInitOraFileName()
	{
	    String initName = "";
	    String dir = getDefaultSpfileDirWithDelimiter();
	    if(dir.length() > 0)
	    {
	    	initName = dir + "init" + getSid() + ".ora";
	    }
	    return initName;
	}

    public void initSpfileName()
    {
        getRecoverOptions().initSpfileName();
    }

  public String [] getControlfiles()
  {
    return getRecoverOptions().getControlfiles();
  }

	public String[] getOrigCFs()
	{
    return getRecoverOptions().getOrigCFs();
	}

	/**
	 * Without a target connection, the default control file names are set only when none are set
	 * yet, so names entered earlier are kept. With a connection, the control_files parameter is
	 * read. A query failure or a missing row passes null to setControlfiles.
	 */
	public void initCfNames()
	{
    if (m_targetConn == null)
    {
      if (getControlfiles() == null)
      {
        // no target connection, use the default controlfile names
        getRecoverOptions().initControlfiles();
      }
      return;
    }

		String filenames = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		Vector tmpVector = new Vector();

		try
		{
			stmt = m_targetConn.prepareStatement("SELECT value from " +
                                                 "v$parameter where name = 'control_files'");
			rs = stmt.executeQuery();
			if(rs.next())
			{
				filenames = rs.getString(1);
			}
		}
		catch(SQLException e)
		{
			m_logger.error("RecoverObject.initCfNames() SQLException: " + e);
		}
    finally {
      JDBCUtil.close(stmt,rs);
    }

    getRecoverOptions().setControlfiles(filenames);
  }

  /**
   * For a control file restore, the channel allocation is computed here and handed to
   * RecoverOptions. This can run a tape test on the host. An spfile restore gets its own script
   * from this class, plus any startup script, and skips the RecoverOptions generator. All other
   * types use the script from RecoverOptions.
   */
  public void generateRmanScript()
	{
	  if (getRecoverOptions().getObjectType().equals("controlfile"))
	  {
        String channelCommand = getChannelAllocationCommand();

		getRecoverOptions().setChannelCommand(channelCommand);
	  }

    if (getRecoverOptions().getObjectType().equals("spfile"))
    {
      String script = getRestoreSPFILECommand();
      String rmanStartupScript = getRmanStartupScript();
      if (rmanStartupScript != null)
      {
        script += rmanStartupScript;
      }
      setRmanScript(script);
      return;
    }

    getRecoverOptions().generateRmanScript();
    setRmanScript(getRecoverOptions().getRmanScript());
  }

  public String getRmanStartupScript()
  {
    return m_rmanStartupScript;
  }

  public void setRmanStartupScript(String rmanStartupScript)
  {
    m_rmanStartupScript = rmanStartupScript;
  }

	/**
	 * This method is used to generate the rman script to restore spfile,
	 * either through the recovery catalog, from a controlfile autobackup
	 * (in the recovery area or the disk autobackup location), or from a
	 * backup piece handle. The script starts the instance with
	 * "startup force nomount" and ends with "shutdown immediate".
	 */
  private String getRestoreSPFILECommand()
	{
		StringBuffer script = new StringBuffer();
    script.append("startup force nomount;\n");

	  // Decryption commands are written right after the nomount startup, so they come before every
	  // restore command in each branch below.
	  getRecoverOptions().getCmdForDecryption(script);

    // use catalog
    if ("true".equals(getFromRC()))
    {
      script.append("run {\n");
      script.append(getChannelAllocationCommand());

      if (!getRecoverOptions().isSpfileNameDefault())
      {
        script.append("restore spfile to '").append(getSpfileName()).append("'");
      }
      else
      {
        script.append("restore spfile");
      }

      if (getBackupType().equals("tag"))
      {
        script.append(" from tag '").append(getBackupTag()).append("';\n");
      }
      else if (getBackupType().equals("handle"))
      {
        script.append(" from '").append(getBackupHandle()).append("';\n");
      }
      else if (getBackupType().equals("time"))
      {
        script.append(" until time ").append(getDateTimeStr(getUntilTime())).append(";\n");
      }
      else
				script.append(";\n");

      script.append("}\n");
    }
		else if(getFromAutoBackup().equals("true"))
		{
		  // A null location is stored as "", so the length check below cannot fail on null.
		  if(getAutoBackupLocation() == null)
		  {
		  	setAutoBackupLocation("");
		  }
		  // The autobackup format is set only when a disk location is configured. The format comes
		  // from the current configuration, not from the location string.
		  if(getAutoBackupLocation().length() > 0)
		  {
			script.append("set controlfile autobackup format for device type disk to '")
				  .append(getCurrentConfig().getDiskAutoBackupFormat()).append("';\n");
		  }
		  script.append("run {\n");

			script.append(getChannelAllocationCommand());

  		// When a recovery area is set, the autobackup is searched there under the unique database
  		// name. Otherwise RMAN uses its default autobackup search.
  		if(getRecoveryArea().length() > 0)
  		{
        if (!getRecoverOptions().isSpfileNameDefault())
        {
          script.append("restore spfile to '").append(getSpfileName()).append("' from autobackup recovery area='");
        }
        else
        {
          script.append("restore spfile from autobackup recovery area='");
        }
        script.append(getRecoveryArea());
        script.append("' db_name='");
  			script.append(getDbUniqueName());
        script.append("'");
  		}
  		else
  		{
        if (!getRecoverOptions().isSpfileNameDefault())
        {
          script.append("restore spfile to '").append(getSpfileName()).append("' from autobackup");
        }
        else
        {
          script.append("restore spfile from autobackup");
        }
  		}

  		if (getBackupType().equals("time"))
  		{
  	          // The autobackup branch formats the until time with getDateStr, while the catalog
  	          // branch uses getDateTimeStr.
  	          script.append(" until time ").append(getDateStr(getUntilTime())).append(";\n");
      }
  		else
  			script.append(";\n");

  		script.append("}\n");
  	}
  	else
  	{
  		// With neither the catalog nor an autobackup, the spfile is restored straight from the
  		// backup piece handle.
  		script.append("run {\n");

			script.append(getChannelAllocationCommand());

	  	if (!getRecoverOptions().isSpfileNameDefault())
	  	{
	  		script.append("restore spfile to '").append(getSpfileName()).append("' from '").append(getBackupHandle()).append("';\n");
	  	}
	  	else
			script.append("restore spfile from '").append(getBackupHandle()).append("';\n");
  		script.append("}\n");
  	}
	  script.append("shutdown immediate;\n");

	  return script.toString();
	}

	/**
	 * Return the channel allocation command needed to restore for this object.
	 */
	private String getChannelAllocationCommand()
	{
		// Returns the channel lines for the script. A tape (sbt) channel comes first, but only
		// when tape is configured and the trial allocation on the host succeeds. The disk channel
		// oem_restore_disk is always appended last.
		StringBuffer script = new StringBuffer();

		getDbStatus();

        BackupConfig currentConfig = getCurrentConfig();
        if (currentConfig.getTapeDeviceConfigured())
        {
          String sbtChannel = getSbtChannelValid(getTapeParms());
				if(sbtChannel != null)
				{
			  script.append(sbtChannel).append("\n");
			}

		}
		script.append("allocate channel oem_restore_disk type disk;\n");

		return script.toString();
	}

	/**
	 * Tests if the tape configuration is valid by running an sbt channel
	 * allocation through rman on the agent. Returns the channel allocation
	 * command if rman succeeded, null otherwise.
	 */
	private String getSbtChannelValid(String tapeParms)
	{
		// Runs a trial RMAN script on the host that only allocates the channel. For an spfile
		// object, the script is wrapped in "startup force nomount" and "shutdown immediate",
		// because no instance may be running yet.
		StringBuffer script = new StringBuffer();
		if(getObjectType().equals("spfile"))
		{
	  	script.append("startup force nomount;\n");
		}

    String sbtChannel;

    // Non-empty parameters produce the channel oem_restore_tape_parms with the parameters quoted
    // inside PARMS. Empty parameters produce the plain oem_restore_tape channel.
    if (tapeParms.length() > 0)
    {
      sbtChannel = "allocate channel oem_restore_tape_parms type sbt parms '" + tapeParms + "';";
    }
    else
    {
      sbtChannel = "allocate channel oem_restore_tape type sbt;";
    }

    script.append("run { ").append(sbtChannel).append("}\n");

    if (getObjectType().equals("spfile"))
    {
       script.append("shutdown immediate;\n");
    }

  	    m_logger.debug("script= " + script);
  	    ArrayList result = rmanScriptRemoteOp(script.toString());
  	    // Element 0 of the remote result is the exit code as a string. Only 0 counts as success,
  	    // and any other code drops the tape channel by returning null.
  	    String exitVal = (String) result.get(0);
  	    int errCode = Integer.parseInt(exitVal);

  		m_logger.debug("RecoverObject.getSbtChannelValid return code = " + errCode);
	
  	    if (errCode == 0)
		{
  	    	return sbtChannel;
		}
  	    else
		{
  	    	return null;
		}
	}

  private String getOpenDbOption()
  {
    return getRecoverOptions().getOpenDbOption();
  }

  /**
   * Only a validate-only restore (restore_only with validation on) runs as a BkpMgmt job. Every
   * other combination is a Recovery job.
   */
  public String getJobType()
	{
  	if(getOperationType().equals("restore_only"))
    {
  		if(getRestoreValidate())
  			return "BkpMgmt";
    }

		return "Recovery";
	}

	public void setDefaultUniqueJobName()
	{
	  // The next ID is combined with the job type, so the default name reflects whether this is a
	  // BkpMgmt or a Recovery job.
	  int id = getNextID();
    setJobName(getUniqueJobName(getJobType(), id));
	}

	/**
	 * Builds the job parameter list. The connect string uses the RAC TNS address for a RAC target
	 * and a TNS descriptor from host, port and SID otherwise. Recovery jobs add a run_state and
	 * related values. All jobs add db_name, the two large script placeholders, SYSDBA credential
	 * names when the role is SYSDBA, and the encrypted passwords when there are any.
	 */
	public Parameter[] getJobParameters() throws Exception
	{
      Vector paramVector = new Vector();

      // dbConnectString
      if(isRacTarget())
      {
        paramVector.add(new Parameter("db_connect_string", RacTargetUtil.getRacTNSAddress(getRepConnection(),
                                                                                          getTargetName(),
                                                                                          getTargetType())));
      }
      else
        paramVector.add(new Parameter("db_connect_string", getTNSDescriptor(getHost(), getPort(), getSid())));

      // For recovery job, there are more  Job parameters
      if(getJobType().equals("Recovery"))
      {
        // isDataRecovery returns false in this class, so this branch runs only in a subclass that
        // overrides it. It sends the version, the dbid when known, and the catalog login when the
        // catalog is used.
        if(isDataRecovery()) {
          paramVector.add(new Parameter("run_state", "UNKNOWN"));
          paramVector.add(new Parameter("target_version", getDbVersion()));

          long dbid = getDbid();

          if (dbid > 0L)
          {
            String dbidStr = Long.toString(dbid);
            paramVector.add(new Parameter("dbid", dbidStr));
          }

          if (getFromRC().equals("true"))
          {
		    paramVector.add(new Parameter("use_rcvcat", "YES"));

            String rcvcat_username = getRcUsername();
            String rcvcat_password = getRcPassword();
            String rcvcat_connect_string = getRcConnStr();

            paramVector.add(new Parameter("rcvcat_username", rcvcat_username));
            paramVector.add(new Parameter("rcvcat_password", rcvcat_password));
            paramVector.add(new Parameter("rcvcat_connect_string", rcvcat_connect_string));
		  } else
            paramVector.add(new Parameter("use_rcvcat", "NO"));
		}
        else if (getObjectType().equals("database"))
		{
          paramVector.add(new Parameter("run_state", "MOUNTED"));

		  // blackout target type
		  if(isRacTarget())
		  {
              paramVector.add(new Parameter("blackout_target_type", "rac_database"));
		  }
		  else
		  {
            paramVector.add(new Parameter("blackout_target_type", getTargetType()));
		  }

          String openDbOption = getOpenDbOption();
          if(openDbOption.length() > 0)
			paramVector.add(new Parameter("open_db_option", getOpenDbOption()));

		}
		else {

          paramVector.add(new Parameter("run_state", "OPEN"));

        }
      }

      // dbname
      paramVector.add(new Parameter("db_name", getDatabaseName()));

      // These names have no value here. They match getLargeJobParameterNames, and their values
      // come from getLargeJobParameterValues.
      paramVector.add(new Parameter("rman_perl_script"));
      paramVector.add(new Parameter("modified_rman_perl_script"));

      // The role is uppercased before the comparison, so sysdba in any case selects the SYSDBA
      // credential set and its three credential columns.
      if(getTargetRole().toUpperCase().equals("SYSDBA") ){
          if (m_logger.isDebugEnabled())
              m_logger.debug("RecoverObject.getJobParameters() db_credential_set_name=DBCredsSYSDBA");
          paramVector.add(new Parameter("db_credential_set_name", "DBCredsSYSDBA"));
          String cred_columns[] = new String[] {"sysDBAUserName", "sysDBAPassword", "sysDBARole"};
          paramVector.add(new Parameter("db_credential_columns", cred_columns));
      }

      if(getEncryptedPassword() != null && getEncryptedPassword().length() > 0)
      {
        paramVector.add(new Parameter("encrypt_passwords", getRmanEncryption().getEncryptedPasswordWithQuotes()));
      }

      Parameter []params = new Parameter[paramVector.size()];
      paramVector.copyInto(params);

      return params;
	}

  public boolean isDataRecovery()
  {
    return false;
  }


 	/**
 	 * The names here and the values from getLargeJobParameterValues are matched by index, so both
 	 * arrays must keep the same order and length.
 	 */
 	protected String[] getLargeJobParameterNames()
    {
      String []name = new String[2];

      name[0] = "rman_perl_script";
      name [1] = "modified_rman_perl_script";

      return name;
    }

    protected String[] getLargeJobParameterValues()
	{
      String []value = new String[2];

      // Index 0 carries the generated Perl script, and index 1, the modified script, is always "".
      value[0] = getLargeJobParameterValue();
      value[1] = "";
      // empty value for 'modified_rman_perl_script'

      return value;
    }

    /**
     * Derived classes should override this method to provide the body
     * for the large parameter.
     */
    public String getLargeJobParameterValue()
    {
      // Wraps the RMAN script in Perl as an escaped double-quoted $rman_script, when a script
      // exists. A Recovery job then calls br_recovery, and any other job calls br_rman with the
      // $l_ catalog flag and connect string. The exit status of that call becomes the script's
      // exit code.
      if(getJobType().equals("Recovery"))
			{
        StringBuffer perlScript = new StringBuffer();

        String rmanScript = getRmanScript();
        if(rmanScript != null && rmanScript.length() > 0)
        {
          perlScript.append("$rman_script=\"").append(RecUtils.getEscapedOutputForPerl(rmanScript)).append("\";\n");
        }

        perlScript.append("my $result = &br_recovery();\n").
          append("exit($result);\n");

			return perlScript.toString();
			}
		else
		{
        StringBuffer perlScript = new StringBuffer();

        String rmanScript = getRmanScript();
        if (rmanScript != null && rmanScript.length() > 0)
        {
          perlScript.append("$rman_script=\"").append(RecUtils.getEscapedOutputForPerl(rmanScript)).append("\";\n");
        }

        perlScript.append("my $result=&br_rman($l_use_rcvcat, $l_db_connect_string);\n")
                              .append("exit($result);\n");

    		return perlScript.toString();
		}
	}

/**
	 * Restore the spfile from backup.
	 *
	 */
	public void restoreSpfile()
	{
    // An empty script is generated now. Otherwise the saved copy is put back, so a script kept
    // from an earlier step is reused rather than rebuilt.
    if (getRmanScript().length() == 0)
      generateRmanScript();
    else
      setRmanScript(getRmanScriptCopy());

    ArrayList result =
      restoreSpfileRemoteOp(getRmanScript());
    setRemoteOpResult(result);
	}

	public void restoreSpfileOps(int step)
	{
		// Progress is recorded in the ProcessBean step counter. A step of -1 means that nothing
		// has run yet, and the restore starts at step 0. Any other value is first marked as done
		// and then advanced. From -1, the restore is step 0 and the mount is step 1. From 2, the
		// restore is 3 and the mount is 4.
		ProcessBean pb = ProcessBean.getProcessBean();

		if(getSYSPasswordRequired())
		{
			// When a SYS password is required, a password file is created and the new home is
			// saved before the restore. Neither result is checked here.
			createPasswordFile();

            // write the new Oracle Home to the agent and the repository
			saveOracleHome();

			if(step == -1)
				step = 0;
            }

		if(step == -1)
			step = 0;
		else
		{
			pb.setLastExecutedStep(step);
			pb.setSuccessForStep(step);
			step++;
		}

		// Restore spfile
		restoreSpfile();
    pb.setLastExecutedStep(step);

    ArrayList result = getRemoteOpResult();
    String exitVal = (String)result.get(0);
    int errCode = Integer.parseInt(exitVal);
    // Element 1 of the remote result holds the error text, and the mount step adds its own message
    // to it below.
    String errMsg = (String)result.get(1);

    // errCode = 1 because startup force nomount returns 1.
    if(errCode != 0 && errCode != 1)
    {
      setErrMsg(errMsg);
      closeRepConnection();
      return;
    }

    pb.setSuccessForStep(step);
    step++;

    // Start database to mount stage
    startDbToMountRemoteOp();
    pb.setLastExecutedStep(step);

    result = getRemoteOpResult();
    exitVal = (String)result.get(0);
    errCode = Integer.parseInt(exitVal);
    // The messages from both operations are joined and written back into the mount result, so that
    // callers of getRemoteOpResult see the combined message.
    errMsg += (String)result.get(1);
    setErrMsg(errMsg);

    result.set(1, errMsg);

    // Exit code 1 is accepted here as well, as for the restore. The repository connection is
    // closed on every return path of this method.
    if(errCode != 0 && errCode != 1)
    {
      closeRepConnection();
      return;
    }

    pb.setSuccessForStep(step);
    closeRepConnection();
  }

	public void restoreControlfile()
	{
    if (getRmanScript().length() == 0)
      generateRmanScript();
    else
      setRmanScript(getRmanScriptCopy());

    // The control file names from RecoverOptions are passed to the final bounce to MOUNT.
    // Afterwards, the database status is read again through the agent.
    setRemoteOpResult(restoreControlFileRemoteOp(getRmanScript(),
      getRecoverOptions().getCfNames()));
    getDbStatusRemoteOp();
	}

	/**
	 * Return the shared static lists that the constructor fills.
	 */
	public String [] getHoursListSource()
	{
		return s_hours;
	}

	public String [] getMinutesListSource()
	{
		return s_minutes;
	}

	/**
	 * Retrieve datafile block corruption information
	 */
	public void initializeBlockCorruptions(DatafileItem[] datafiles)
	{
		// Reads each corrupted range from v$database_block_corruption and appends it to the
		// matching datafile's block list. Block 100 with 3 blocks adds "100-102", and a later row
		// for block 200 with 1 block makes the list "100-102,200". The corrupted-file count
		// includes every distinct file number in the view, even one that has no entry in the
		// array.
		PreparedStatement stmt = null;
		DatafileItem item = null;
    ResultSet rs = null;

		try
		{
			stmt = getTargetConnection().prepareStatement("SELECT file#, block#, blocks FROM v$database_block_corruption");

			rs = stmt.executeQuery();

			Vector dfVector = new Vector();
			Integer fileNumObj = null;

			while (rs.next())
			{
				int fileNum = rs.getInt(1);
				int blockNum = rs.getInt(2);
				int blocks = rs.getInt(3);

				fileNumObj = new Integer(fileNum);
				if (!dfVector.contains(fileNumObj))
				dfVector.add(fileNumObj);

				// Only the first datafile with a matching number is updated. Rows for file numbers
				// that are not in the array are counted but not recorded on any item.
				for(int i=0;i<datafiles.length;i++)
				{
					item = datafiles[i];
					if(item.getFileNum() == fileNum)
					{
						if(item.getBlockNums().length() > 0)
						{
							if(blocks > 1)
						item.setBlockNums(item.getBlockNums()+","+blockNum+"-"+(blockNum+blocks-1));
							else
							item.setBlockNums(item.getBlockNums()+","+blockNum);
						}
						else
						{
							if(blocks > 1)
								item.setBlockNums(blockNum+"-"+(blockNum+blocks-1));
							else
								item.setBlockNums(""+blockNum);
						}
						break;
					}
				}
			}

			setNumDFCorrupted(dfVector.size());
		}
		catch(SQLException e)
		{
			m_logger.error("RecoverObject.initializeBlockCorruptions() SQLException: " + e);
		}
    finally {
      JDBCUtil.close(stmt,rs);
    }
  }

	/**
	 * getDatafiles runs on every call, but its result is copied only on the first call. Later
	 * calls return the same cached list.
	 */
	public ArrayList getAllDatafiles()
	{
		DatafileItem[] datafiles = getDatafiles();

		if(m_allDatafiles == null)
		{
			m_allDatafiles = new ArrayList(datafiles.length);
		for(int i=0;i<datafiles.length;i++)
			m_allDatafiles.add(datafiles[i]);
	}

		return m_allDatafiles;
	}

    /**
     * Fetches the datafiles, attaches their corruption ranges, and returns those whose block list
     * is not empty. An empty list means that no corruption matched a known datafile.
     */
    public ArrayList getCorruptedDatafiles()
    {
  	DatafileItem[] datafiles = getDatafiles();

  	initializeBlockCorruptions(datafiles);

  	ArrayList corruptedDatafiles = new ArrayList();
  	for(int i=0;i<datafiles.length;i++)
  	{
  		if(datafiles[i].getBlockNums().length()>0)
  			corruptedDatafiles.add(datafiles[i]);
      }

    return corruptedDatafiles;
	}

	/**
	 * Builds a new list on every call, unlike getAllDatafiles.
	 */
	public ArrayList getAllTablespaces()
	{
		TablespaceItem[] tablespaces = getTablespaces();

		ArrayList allTablespaces = new ArrayList(tablespaces.length);
		for(int i=0;i<tablespaces.length;i++)
			allTablespaces.add(tablespaces[i]);

		return allTablespaces;
	}

	/**
	 * Runs a database-wide backup validate on the host. This method does not keep the remote
	 * result.
	 */
	public void validateDatabase()
	{
        String script = "backup validate noexclude database;\n";
        rmanScriptRemoteOp(script);
		closeRepConnection();
	}

	/**
	 * Builds the Perl lines shared by every remote operation. They set the home and SID from the
	 * script arguments and the target environment, then the credentials. The username and password
	 * are escaped for q'' quoting and the role is uppercased. Next comes a connect string, and
	 * last a blackout target type. Callers append their own variables and commands after this
	 * prelude.
	 */
	protected String getRemoteOpCommonStdin()
	{
		StringBuffer stdin = new StringBuffer();

        stdin.append("$target_home = $ARGV[0]; \n").
            append("$target_sid = $ARGV[1]; \n").
    		append("&br_set_target_env(); \n").

        append("$db_username = q'").append(DBVerify.escapeSingleQuotes(getTargetUserName())).append("'; \n").
				append("$db_password = q'").append(DBVerify.escapeSingleQuotes(getTargetPassword())).append("'; \n").
				append("$db_role = q'").append(getTargetRole().toUpperCase()).append("'; \n");

            // The connect string is chosen by target type here, while the blackout type below uses
            // isRacTarget. If the host or the port is null, the connect string is empty.
            if(m_targetType.equals("rac_database")) {
    		  stdin.append("$db_connect_string = q'").append(RacTargetUtil.getRacTNSAddress(getRepConnection(),
                                                                      getTargetName(),
                                                                      getTargetType())).append("'; \n");
            }
			else {
                if (getHost() != null && getPort() != null)
                {
				  stdin.append("$db_connect_string = q'").
					append(getTNSDescriptor(getHost(), getPort(), getSid())).
					append("'; \n");
			}
                else {
                  stdin.append("$db_connect_string = '';\n");
                }
			}

		String blackoutTargetType;
		if(isRacTarget())
		{
			blackoutTargetType = "rac_database";
		}
		else
		{
			blackoutTargetType = "oracle_database";
		}

		stdin.append("$blackout_target_type = q'").
				append(blackoutTargetType).
				append("'; \n");

		return stdin.toString();
	}

   	/**
   	 * Builds and runs the spfile restore on the host. It adds the catalog flag, the dbid when it
   	 * is known, the encrypted passwords and the catalog login to the common prelude. It then runs
   	 * the script through br_rman and exits with br_rman's code.
   	 */
   	public ArrayList restoreSpfileRemoteOp(String rmanScript)
	{
        StringBuffer stdin = new StringBuffer( getRemoteOpCommonStdin() );

        if (getFromRC().equals("true"))
          stdin.append("$use_rcvcat = 'YES';\n");
        else
          stdin.append("$use_rcvcat = 'NO';\n");

        if (getDbid() > 0L)
          stdin.append("$dbid = ").append(getDbid()).append("; \n");

        if (getEncryptedPassword() != null && getEncryptedPassword().length() > 0)
        {
          stdin.append("$encrypt_passwords = q'").
            append(getRmanEncryption().getEncryptedPasswordWithQuotes()).append("'; \n");
        }

		stdin.append("$rcvcat_username = q'").append(getRcUsername()).append("'; \n").
				append("$rcvcat_password = q'").append(DBVerify.escapeSingleQuotes(getRcPassword())).append("'; \n").
				append("$rcvcat_connect_string = q'").append(getRcConnStr()).append("'; \n");

    // With a custom spfile name, the default init file is renamed before RMAN runs. After the
    // restore, an init file that points to the custom spfile is created, so a later startup finds
    // it.
    if (!getRecoverOptions().isSpfileNameDefault())
    {
      // a custom spfile name is used: rename the default init.ora file first
      stdin.append("&br_rename_init_ora_file(q'").
        append(getDefaultInitOraFileName()).
          append("'); \n");
    }

        stdin.append("$rman_script=\"").
         append(RecUtils.getEscapedOutputForPerl(rmanScript)).append("\";\n").
        append("my $code = &br_rman($use_rcvcat, $db_connect_string);\n");

    if (!getRecoverOptions().isSpfileNameDefault())
    {
      stdin.append("&br_create_init_ora_file(q'").
        append(getDefaultInitOraFileName()).
        append("', q'").
        append(getSpfileName()).
          append("'); \n");
        }

      stdin.append("exit($code);\n");

    ArrayList result = remoteOp(stdin.toString());
    String exitVal = (String)result.get(0);
    int errCode = Integer.parseInt(exitVal);

    // Perl exit 4 is reported as success (0) and exit 5 as failure (-1). All other codes pass
    // through unchanged.
    if (errCode == 4)
    {
        result.set(0, (new Integer(0)).toString());		// Error code is 0
    }
    if (errCode == 5)
    {
    	result.set(0, (new Integer(-1)).toString());	//	Error code is -1
    }

    return result;
	}

  /**
	 * For a RAC database, bounce the database to NOMOUNT first. Then use rman
	 * to restore the controlfile and bounce the database to MOUNT.
	 */
  	public ArrayList restoreControlFileRemoteOp(String rmanScript, String controlfile)
	  {
         // The RAC commands are added only for rac_database targets. The if statement without
         // braces covers that whole chained append, so other targets go straight to RMAN. The RAC
         // path exits at once if the bounce to NOMOUNT does not return the success code.
         if (m_logger.isDebugEnabled())
              m_logger.debug("RecoverObject.restoreControlFileRemoteOp()");

         StringBuffer stdin = new StringBuffer( getRemoteOpCommonStdin() );

         if(getTargetType().equals("rac_database"))
           stdin.append("$db_name = q'").append(getDatabaseName()).append("'; \n").
  				append("$blackout_target_type = q'").append("rac_database").append("'; \n").
  				append("$to_state = q'").append("nomount").append("';\n").
    			// Bounce the db to the NOMOUNT state before using rman
      append("my $status = &br_bounce_db();\n").
        append("EMD_PERL_DEBUG(\"bounce_db() to NOMOUNT returned $status\n\");\n").
          append("exit($status) if ($status != $main::DBSTATE_SUCCESS_CODE);\n");

      if (getFromRC().equals("true"))
        stdin.append("$use_rcvcat = 'YES';\n");
      else
        stdin.append("$use_rcvcat = 'NO';\n");

      if (getDbid() > 0L)
        stdin.append("$dbid = ").append(getDbid()).append("; \n");

      if (getEncryptedPassword() != null && getEncryptedPassword().length() > 0)
      {
        stdin.append("$encrypt_passwords = q'").
          append(getRmanEncryption().getEncryptedPasswordWithQuotes()).append("'; \n");
      }

		// RMAN restores the control file first. A non-zero code ends the script before the mount,
		// so a failed restore never tries to mount.
		stdin.append("$rcvcat_username = q'").append(getRcUsername()).append("'; \n").
				append("$rcvcat_password = q'").append(DBVerify.escapeSingleQuotes(getRcPassword())).append("'; \n").
				append("$rcvcat_connect_string = q'").append(getRcConnStr()).append("'; \n").

        // restore the controlfile before starting to MOUNT
        append("$rman_script=\"").append(RecUtils.getEscapedOutputForPerl(rmanScript)).append("\";\n").
        append("my $code = &br_rman($use_rcvcat, $db_connect_string);\n").
        append("# if rman() returns error, exit\n").
        append("EMD_PERL_DEBUG(\"code=$code\n\");\n").
        append("exit($code) if ($code != 0);\n");

      // The control file names are placed in q`` quoting for the bounce to MOUNT, and the bounce's
      // code is the script's exit code.
      stdin.append("$to_state = \"mount\";\n").
					append("$db_name = q'").append(getDatabaseName()).append("'; \n").
					append("EMD_PERL_DEBUG(\"assigned to_state to mount\n\");\n").
          append("$code = &br_bounce_db(q`").
          append(controlfile).
          append("`);\n").
					append("EMD_PERL_DEBUG(\"bounce_db() to MOUNT returned $code\n\");\n").
					append("exit($code);\n");

      ArrayList result = remoteOp(stdin.toString());

    String exitVal = (String)result.get(0);
    int errCode = Integer.parseInt(exitVal);

    // Codes 4 and 5 are mapped to 0 and -1, as in the other remote operations.
    if (errCode == 4)
    {
        result.set(0, (new Integer(0)).toString());		// Error code is 0
    }
    if (errCode == 5)
    {
    	result.set(0, (new Integer(-1)).toString());	//	Error code is -1
    }

    return result;
	}

  /**
   * Runs the saved copy of the RMAN script through br_recovery on the host. It stores the result
   * for getRemoteOpResult and closes the repository connection. The catalog flag comes from
   * getUseRC here, not from the fromRC string the spfile and control file paths use, and no dbid
   * line is sent.
   */
  public void recoveryRemoteOp()
	{
    setRmanScript(getRmanScriptCopy());

    StringBuffer stdin = new StringBuffer( getRemoteOpCommonStdin() );

    if(getUseRC())
      stdin.append("$use_rcvcat = 'YES';\n");
		else
      stdin.append("$use_rcvcat = 'NO';\n");

      if (getEncryptedPassword() != null && getEncryptedPassword().length() > 0)
      {
        stdin.append("$encrypt_passwords = q'").
          append(getRmanEncryption().getEncryptedPasswordWithQuotes()).
						append("'; \n");
    }

    String runState;
      // Only a whole-database operation that is not a validate-only restore runs MOUNTED. For
      // example, a database restore_recover gets MOUNTED, while a tablespace restore, or a
      // database restore_only with validation, gets OPEN.
      if (!getObjectType().equals("database") ||
          (getOperationType().equals("restore_only") && getRestoreValidate()))
		{
            runState = "OPEN";
		}
		else
		{
            runState = "MOUNTED";
		}


    stdin.append("$run_state = q'").append(runState).append("'; \n").
				append("$rcvcat_username = q'").append(getRcUsername()).append("'; \n").
				append("$rcvcat_password = q'").append(DBVerify.escapeSingleQuotes(getRcPassword())).append("'; \n").
				append("$rcvcat_connect_string = q'").append(getRcConnStr()).append("'; \n").
        append("$rman_script=\"").append(RecUtils.getEscapedOutputForPerl(getRmanScript())).append("\";\n").
        append("my $result = &br_recovery();\n").
        append("# if rman() returns error, exit\n").
        append("EMD_PERL_DEBUG(\"Recovery result=$result\n\");\n").
        append("exit($result);\n");

    ArrayList result = remoteOp(stdin.toString());

    String exitVal = (String)result.get(0);
    int errCode = Integer.parseInt(exitVal);

    // Codes 4 and 5 are mapped to 0 and -1 before the result is stored.
    if (errCode == 4)
    {
        result.set(0, (new Integer(0)).toString());		// Error code is 0
    }
    if (errCode == 5)
    {
    	result.set(0, (new Integer(-1)).toString());	//	Error code is -1
    }

    setRemoteOpResult(result);
    closeRepConnection();
	}

    /**
     * Sends the SYS password to br_createPasswordFile on the host. On 10.2 and later it sends a
     * hex MD5 digest with the flag YES. If the digest fails, or on older versions, it sends the
     * escaped password with NO. This method builds its own prelude and returns the raw remote
     * result, without mapping exit codes.
     */
    public ArrayList createPasswordFile()
	{
		StringBuffer stdin = new StringBuffer();
        stdin.append("$target_home = $ARGV[0]; \n").
            append("$target_sid = $ARGV[1]; \n").
    		append("&br_set_target_env(); \n").
			append("$dbName = q'").append(getDatabaseName()).append("'; \n");

		if(isDB102orHigher())
		{
			String sepw = null;

			try
			{
				byte[] epw =
                  Checksum.MD5(getSysPassword().getBytes(), null);
				// The digest is read as a positive number and printed in hex. Leading zeros
				// dropped by toString are padded back to 32 digits for the 16-byte digest: a
				// digest starting with byte 0x0a prints 31 digits and gets one "0". Then one more
				// "0" is put in front, giving 33 characters.
				BigInteger bepw = new BigInteger(1, epw);
				sepw = bepw.toString(16);
				while (sepw.length() < epw.length * 2)
					sepw = "0" + sepw;
				// prefix the hex digest with "0"
				sepw = "0" + sepw;
			}
			catch(Exception e)
			{
				m_logger.error("RecoverObject.createPasswordFile() Exception: " + e);
			}

			if(sepw != null)
			{
				stdin.append("$dbPassword = q'").
                  append(sepw).
                  append("'; \n").
                  append("my $result = &br_createPasswordFile(q'YES');\n");
			}
			else
			{
				stdin.append("$dbPassword = q'").
                  append(DBVerify.escapeSingleQuotes(getSysPassword())).
                  append("'; \n").
                  append("my $result = &br_createPasswordFile(q'NO');\n");
			}
		}
		else
		{
        stdin.append("$dbPassword = q'").
              append(DBVerify.escapeSingleQuotes(getSysPassword())).
              append("'; \n").
              append("my $result = &br_createPasswordFile(q'NO');\n");
		}

        stdin.append("EMD_PERL_DEBUG(\"createPasswordFile result=$result\n\");\n").
              append("exit($result);\n");

    return remoteOp(stdin.toString());
	}

	public ArrayList dirExists(String dirName)
	{
      return dirExists(dirName, m_targetName, m_targetType);
	}

	public ArrayList dirExists(String dirName, String targetName, String targetType)
	{
		// A directory name that starts with "+" is reported as existing without a remote check.
		// The result has the same shape as the DBVerify result: code "0", two nulls and "OK".
		if(dirName.startsWith("+"))
		{
		    ArrayList result = new ArrayList();
		    result.add("0");
	  	    result.add(null);
		    result.add(null);
            result.add("OK");
		    return result;
		}

		// Every other path is checked on the host through DBVerify, with the host credentials and
		// locale.
		return DBVerify.dirExists(getRepositoryConnection(), targetName,
                              targetType, getHostUserName(), getHostPassword(),
                              dirName, getLocale());
	}

    /**
     * Checks for the home's bin directory. oracleHomeExists relies on this check to tell whether a
     * home exists.
     */
    public ArrayList binDirExists()
    {
        String dirName = getRecoverOptions().getDirInOracleHome("bin");
        return dirExists(dirName);
    }

	public ArrayList binDirExists(String targetName, String targetType)
	{
        String dirName = getRecoverOptions().getDirInOracleHome("bin");
	    return dirExists(dirName, targetName, targetType);
	}

    public ArrayList oracleHomeExists()
    {
        return binDirExists();
    }

	public ArrayList oracleHomeExists(String targetName, String targetType)
	{
        return binDirExists(targetName, targetType);
	}

	public String getDbsDirInOracleHome()
	{
		return getRecoverOptions().getDirInOracleHome("dbs");
     }

	/**
	 * Save the updated Oracle Home to agent target properties and to EM repository
	 * This is used when a new home name is specified
	 */
	public void saveOracleHome()
	{
      // Gets the target from the agent client and sets its OracleHome property to the current
      // home. It then passes the target to DBConfigObject.updateTargetInst with the agent URL. The
      // info message is logged before the update, and every failure is only logged, so callers are
      // not told whether the save worked.
      EMDClient emdClt;
      TargetInstance tg;
      TargetProperties props;

      try
            {
        emdClt = getRemoteEMDClient();
			tg = emdClt.getTarget(getTargetType(), getTargetName());

			props = tg.getProperties();
			props.setValue("OracleHome", getOracleHome());

          m_logger.info("RecoverObject.saveOracleHome new OracleHome: " +
               getOracleHome() + " saved to both agent and EM repository");
                //then update the repository
			DBConfigObject.updateTargetInst((EMConnection)m_repConn,
                                        emdClt.getEMDUrl(),
                                        tg);
		}
        catch(SQLException e)
            {
                m_logger.error("RecoverObject.saveOracleHome() SQLException: " + e);
		}
        catch(NoSuchTargetException e)
            {
                m_logger.error("RecoverObject.saveOracleHome() NoSuchTargetException: " + e);
            }
        catch(CommException e)
            {
                m_logger.error("RecoverObject.saveOracleHome() CommException: " + e);
            }
        catch(Exception e)
            {
                m_logger.error("RecoverObject.saveOracleHome() Exception: " + e);
            }
    }

    public void setRestorePointName(String name)
    {
      getRecoverOptions().setRestorePointName(name);
    }

    public String getRestorePointName()
    {
      return getRecoverOptions().getRestorePointName();
    }

    public void setRestorePointSCN(long scn)
    {
      getRecoverOptions().setRestorePointSCN(scn);
    }

    public long getRestorePointSCN()
  {
      return getRecoverOptions().getRestorePointSCN();
  }

  public void setRestorePointType(String guaranteed)
  {
    getRecoverOptions().setRestorePointType(guaranteed);
  }

  public String getRestorePointType()
  {
      return getRecoverOptions().getRestorePointType();
  }

    public void getRestorePointAttr() {
    PreparedStatement stmt = null;
		ResultSet rs = null;

		try
		{
      // Looks up the restore point's guarantee flag and SCN by name. If no row is found, the
      // earlier type and SCN stay in RecoverOptions. saveIncarnationNumberForRestorePoint later
      // binds that stored SCN.
      stmt = m_targetConn.prepareStatement("SELECT guarantee_flashback_database, scn "+
                                             "FROM v$restore_point WHERE name = ?");
      String rpName = getRestorePointName();
      // Surrounding double quotes are removed first. A name for which isSpecialChar is true is
      // matched as entered, and any other name is uppercased before the lookup.
      rpName = remStartEndDoubleQuotes(rpName);
      if(isSpecialChar(rpName))
        stmt.setString(1,rpName);
      else
        stmt.setString(1,rpName.toUpperCase());

      rs = stmt.executeQuery();
			if(rs.next())
			{
        setRestorePointType(rs.getString(1));
        setRestorePointSCN(rs.getLong(2));
      }
			stmt.close();
		}
		catch(SQLException e)
		{
			m_logger.error("RecoverObject.getRestorePointAttr() SQLException: " + e);
		}
    finally {
      JDBCUtil.close(stmt,rs);
    }
	}

  	/**
  	 * Returns true only for a MOUNTED database whose resetlogs state is not "NOT ALLOWED" and
  	 * whose control file is not a standby control file.
  	 */
  	public boolean isOpenResetlogsRequired()
    {
  		if(getDbStatus().equals("MOUNTED"))
      {
  			if(!getOpenResetlogs().equals("NOT ALLOWED") && !isStandbyControlfile())
  				return true;
  		}

  		return false;
  	}

  	public void startDbToMountRemoteOp()
  	{
      // Starts the database to MOUNT on the host. The default spfile directory and the spfile name
      // are passed as single-quoted Perl arguments, escaped for Perl. The mapped result is stored
      // for getRemoteOpResult, which restoreSpfileOps reads next, and the repository connection is
      // closed.
      StringBuffer stdin = new StringBuffer( getRemoteOpCommonStdin() );

		stdin.append("$target_version = q'").append(getDbVersion()).append("'; \n").
                  append("my $result = &br_start_db_to_mount('").
                  append(RecUtils.getEscapedOutputForPerl(getDefaultSpfileDirWithDelimiter())).append("', '").
      append(RecUtils.getEscapedOutputForPerl(getSpfileName())).append("');\n").
	  append("EMD_PERL_DEBUG(\"br_start_db_to_mount result=$result\n\");\n").
      append("exit($result);\n");

        ArrayList result = remoteOp(stdin.toString());

    String exitVal = (String)result.get(0);
    int errCode = Integer.parseInt(exitVal);

    // Codes 4 and 5 are mapped to 0 and -1, as in the other remote operations.
    if (errCode == 4)
    {
        result.set(0, (new Integer(0)).toString());		// Error code is 0
    }
    if (errCode == 5)
    {
    	result.set(0, (new Integer(-1)).toString());	//	Error code is -1
    }

    setRemoteOpResult(result);
    closeRepConnection();
    }

    public boolean isShowEncryptionHeader()
    {
      return m_showEncryptionHeader;
    }

    public void setShowEncryptionHeader(boolean showHeader)
    {
      m_showEncryptionHeader = showHeader;
    }


  /**
	 * Check if _dummy_instance is set to TRUE in a database
	 */
  	public boolean checkDbForDummyInstance()
	{
		// Returns true only if the _dummy_instance parameter row exists and its value is TRUE in
		// any case. Any exception, including a missing connection, is logged and gives false.
		Statement stmt = null;
		ResultSet rs = null;
  		String value = null;
  		boolean flag = false;

  		try
    {
  			stmt = m_targetConn.createStatement();

   			rs = stmt.executeQuery("SELECT name,value from v$parameter where " +
                                 "name='_dummy_instance'");
  			if (rs.next())
      {
        value = rs.getString("value");
        if (value.equalsIgnoreCase("TRUE"))
  					flag = true;
  			}
  			stmt.close();
  		}
  		catch(Exception e)
    {
  			m_logger.error("RecoverObject.checkDbForDummyInstance() Exception: " + e);
  		}
    finally {
      JDBCUtil.close(stmt,rs);
    }
  		return flag;
  	}

  // the following 4 methods are used to display SID of the RAC target
  // in the currently running node to avoid confusion
  public void setShowRacInstSid(boolean showRacInstSid)
  {
    // The flag tells the form whether to show the RAC instance SID found for this host.
    m_showRacInstSid = showRacInstSid;
  }

  public boolean isShowRacInstSid()
  {
    return m_showRacInstSid;
  }

  public String getRacInstSid()
  {
    return m_racInstSid;
  }

  public void setRacInstSid(String racInstSid )
  {
    // Also becomes the working SID, so connect strings built later use the instance that runs on
    // this host.
    m_racInstSid = racInstSid;
    setSid(m_racInstSid);
  }

  /*
   * Determines the SID for database control. The SID is read from the
   * emdRepSID property; for a RAC database whose SID is not known yet, the
   * SID of the instance running on the current host is looked up.
   */
  public String initSidForDBControl(PageInfo pageInfo, boolean init)
  {
    // With init true, the SID comes from the emdRepSID property. On a RAC system whose property
    // SID is empty or contains "%", the SID is looked up through srvctl, and a failure sets "" but
    // still shows the SID field. With init false, the current SID is returned, and the lookup with
    // init true runs only when that SID is null or empty.
    String sid = "";

    if (init)
    {
      ConfigManager mgr = ConfigManager.getInstance(pageInfo.getServletContext());
      sid = mgr.getProperty("oracle.sysman.eml.mntr.emdRepSID");
      // special handling for RAC DB database control:
      // 1) it must be known that we are running in RAC environment or returned
      // sid may not be RAC sid
      // 2) no need to find out sid of the instance running on current node
      // if sid is known already

      boolean isRac = RacTargetUtil.isRac(pageInfo, false);
      // The SID is looked up only when this is a RAC system. Outside RAC, the property value is
      // returned as read, even when it contains "%".
      if ((sid.length() == 0 || (sid != null && sid.indexOf(VARIABLE_CHAR_IN_PROPERTY_FILE) >= 0)) && isRac)
      {
        try
        {
          // get the url of the agent
          String emdUrl = mgr.getProperty("EMD_URL");

          // The unique name is filled only when it is still empty. A qualified name is cut at the
          // first dot, so "sales.world" becomes "sales".
          if (getDbUniqueName().length() == 0)
          {
            m_logger.debug("RecoverObject:initSidForDBControl() retrieving emdRepDBName");
            // DB-unique name was not fetched yet
            // if a fully qualified db name is returned trim it to keep only its short version
            String dbName = mgr.getProperty("oracle.sysman.eml.mntr.emdRepDBName");
            if (dbName.indexOf(".") != -1)
            {
              setDbUniqueName(dbName.substring(0, dbName.indexOf(".")));
            }
            else
            {
              setDbUniqueName(dbName);
            }
          }

          sid = getDBSidForRacDBControl(pageInfo, getTargetType(), getOracleHome(), getDbUniqueName(),
                                        getHostUserName(), getHostPassword(), emdUrl, getHost());

          setShowRacInstSid(true);
          setRacInstSid(sid);
        }
        catch (Exception e)
        {
          sid = "";
          setShowRacInstSid(true);
          m_logger.error("RecoverObject:initSidForDBControl() Exception retrieving SID: " + e);
        }
      }
    }
    else
    {
      sid = getSid();
      if (sid == null || sid.length() == 0)
      {
        sid = initSidForDBControl(pageInfo, true);
      }
    }
    return sid;
  }

  /*
   * returns SID of RAC DB instance running on the given host
   */
  public String getDBSidForRacDBControl(PageInfo pageInfo, String targetType, String oracleHome, String dbName,
                                  String hostUserName, String hostPassword, String emdUrl,
                                  String host) throws Exception
  {
    // Gets the srvctl version through the agent and then the node-to-instance mapping for the
    // database. It returns the first instance listed for this host. "" means that either the
    // version or the instance lookup failed. Exceptions from these utilities propagate to the
    // caller.
    DBStateResult versResult = DBStateUtil.getSRVCTLVersion(DBStateUtil.getDBStatePerlPath(pageInfo),
                                              targetType, emdUrl, oracleHome,
                                              hostUserName, hostPassword,
                                              NLSUtil.getClientLocale(pageInfo.getServletRequest()));

    String srvctlVers = null;
    if (!versResult.hasErr())
    {
       srvctlVers = versResult.getSRVCTLVersion();

        HashMap instanceNodeMap = new HashMap();
      HashMap nodeToInstanceMap = new HashMap();
        RacSrvctlUtil.getInstanceToNodenameMapping(srvctlVers, oracleHome, dbName, emdUrl,
                                hostUserName, hostPassword, RacSrvctlUtil.getServicesPerlPath(pageInfo),
                                NLSUtil.getClientLocale(pageInfo.getServletRequest()),
                                instanceNodeMap, nodeToInstanceMap);

      if (nodeToInstanceMap != null)
		{
            // The host is cut at the first dot before the lookup, so "node1.dom" is looked up as
            // "node1" in the node map.
            int index = host.indexOf(".");
			if (index >= 0)
            {
                host = host.substring(0, index);
            }
            ArrayList instList = (ArrayList) nodeToInstanceMap.get(host);
			if (instList != null && instList.size() >= 1)
			{
              return (String)instList.get(0);
            }
        }
        return "";  // failed to retrieve instance name
    }
    return ""; // failed to retrieve srvctl version
}

	/**
   * 	This method is used to fetch the incarnation number from the target DB or
   * catalog DB (depending on useRccat)
   *
   * @param sqlStr      The SQL statement to retrieve the running incarnation of 
   			        the target database
   * @param args        The arguments to be used in the SQL statement
   * @param useRccat    If the SQL statement is executed against the target DB 
   			        or against catalog DB
   * @param supportOrphanIncar If orphan incarnation numbers are supported or not
   */
    protected int getIncarnationNumber(String sqlStr, Object[] args, boolean useRccat, boolean supportOrphanIncar)
  {
    	// Starts at 0 (current) and clears earlier validation errors. With no connection, it
    	// returns 0 without running the query or recording an error. Arguments are bound 1-based
    	// by type: String, Boolean, Integer and Long. An argument of any other type is not bound.
    	EMConnection dbConn = null;
    	PreparedStatement stmt = null;
    	ResultSet result = null;
    	int incarnationNumber = INCARNATION_NUMBER_FOR_CURRENT;
		String status = null;
	
		// Clear old validation errors
		validationErrors.removeAllElements();
	
    	try
    	{
    	 	if (useRccat)
    		{
    			dbConn = getRcConnection();
    		}
    		else
    		{
		   		dbConn = m_targetConn;
    		}
	
    		if(dbConn != null)
          {
            m_logger.debug("RecoveryObject:getIncarnationNumber() SQL="+sqlStr);
            stmt = dbConn.prepareStatement(sqlStr);
         
            // support non-string typed arguments
            if (args != null)
            {
              for (int i = 0 ; i < args.length ; i++)
              {
                if (args[i] instanceof String)
                {
                  stmt.setString(i + 1, (String) args[i]);
                }
                else if (args[i] instanceof Boolean)
                {
                  stmt.setBoolean(i + 1, (Boolean) args[i]);
                }
                else if (args[i] instanceof Integer)
                {
                  stmt.setInt(i + 1, (Integer) args[i]);
                }
                else if (args[i] instanceof Long)
                {
                  stmt.setLong(i + 1, (Long) args[i]);
                }
              }
            }

            result = stmt.executeQuery();
					
            // Column 1 is the incarnation key and column 2 its status. CURRENT gives 0. ORPHAN
            // adds an error when orphans are not supported and a warning when they are, and the
            // key is kept in both cases. Any other status, such as PARENT, returns the key itself.
            if (result != null && result.next())
            {
				incarnationNumber = result.getInt(1 );
				status = result.getString(2);

			if (status != null && status.equalsIgnoreCase(INCARNATION_CURRENT_STATUS))
			{
                            // If the incarnation status is current, the incarnation number is 0).
                            incarnationNumber = INCARNATION_NUMBER_FOR_CURRENT;
			}
			else if (status != null && 
					!supportOrphanIncar && status.equalsIgnoreCase(INCARNATION_ORPHAN_STATUS))
			{
				// You are trying to perform recovery with an orphan incarnation not allowed for current db.
    				m_logger.error("RecoverObject:getIncarnationNumber() You are trying to reset incarnation to an orphan incarnation");
				validationErrors.add("RESET_ORPHAN_INCARNATION_ERROR");
			}
			else if (status != null && supportOrphanIncar && status.equalsIgnoreCase(INCARNATION_ORPHAN_STATUS))
			{
					// Orphan incarnation is allowed here, only a warning is given.
    				m_logger.error("RecoverObject:getIncarnationNumber() You are trying to reset incarnation to an orphan incarnation");
					validationErrors.add("RESET_ORPHAN_INCARNATION_WARNING");
			}
					}
            else
          {
			   //There is no incarnation number found
              m_logger.error("RecoverObject:getIncarnationNumber() There is no incarnation number found");
			  // No matching row returns -1 with a warning, so callers can tell "not found" from
			  // "current" (0).
			  validationErrors.add("NO_INCARNATION_FOUND_WARNING");
				  	  
			  // -1 is returned for incarnation number for error checking in upper level
			  incarnationNumber = INCARNATION_NUMBER_FOR_ERROR;
          }
				}
      }
    	catch(Exception e)
    	{
        	m_logger.error("RecoerObject:getIncarnationNumber()  Exception " + e);
			// A failure on the query or the connection also returns -1, marked with
			// GET_INCARNATION_ERROR.
			validationErrors.add("GET_INCARNATION_ERROR");
			
			// -1 is returned for incarnation number for error checking in upper level
			incarnationNumber = INCARNATION_NUMBER_FOR_ERROR;
		}
		finally
		{
      EmoJDBCUtil.close(stmt,result);
        }
        
        m_logger.debug("RecoveryObject:getIncarnationNumber() incarnationNumber="+incarnationNumber);
        
	return incarnationNumber;
    }          

    /**
     * This function queries the RCVCAT database or control file to check if the
     * given recovery time is earlier than the resetlogs time of any of the
     * incarnations. If yes, it sets the incarnation number to that of recent 
     * one. If the time is later than all the resetlogs time, the incarnation 
     * number is set to 0 which corresponds to the "current incarnation". 
     */
    public void saveIncarnationNumberForTime(GregorianCalendar recoveryTime)
    {
		// Finds the newest incarnation that was reset before the recovery time and stores its
		// number in RecoverOptions. A time in the future records a warning and returns without
		// changing the stored number. Orphan incarnations are not allowed here.
		boolean useRccat = getUseRC();

		// Clear old validation errors
		validationErrors.removeAllElements();

        long currentTime = System.currentTimeMillis();

        if(recoveryTime.getTimeInMillis() > currentTime)
        {
        	// Recover to future time message
        	validationErrors.add("RECOVER_TO_FUTURE_TIME_WARNING");
        	return;
        }
        
        String incarnSQL = "select * from (select incarnation#, status, resetlogs_time from v$database_incarnation where resetlogs_time < to_date(?, ?) order by resetlogs_time desc) where rownum = 1";
 
        // The Java pattern yyyy-MM-dd HH:mm:ss matches the SQL mask YYYY-MM-DD HH24:MI:SS passed
        // as the second bind value, so to_date reads the string back into the same time.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	Date date = recoveryTime.getTime();
		String backupTimeStr = formatter.format(date);
		
		m_logger.debug("RecoveryObject:saveIncarnationNumberForTime() backupTimeStr="+backupTimeStr);
		
		Object[] args = null;

		args = new Object[]{backupTimeStr, "YYYY-MM-DD HH24:MI:SS"};

    	// The catalog version returns dbinc_key as the incarnation and adds the dbid as a third
    	// bind, because a catalog can hold several databases.
    	if (useRccat)
    	{
    		incarnSQL = "select * from (select dbinc_key, status, resetlogs_time from rc_database_incarnation where resetlogs_time < to_date(?, ?) and dbid = ? order by resetlogs_time desc) where rownum = 1";
			
			args = new Object[]{backupTimeStr, "YYYY-MM-DD HH24:MI:SS", new Long(getDbid())};
		}
		
		m_logger.debug("RecoveryObject:saveIncarnationNumberForTime() incarnSQL="+incarnSQL);
		
        getRecoverOptions().setIncarnationNumber(getIncarnationNumber(incarnSQL, args, useRccat, false));
    }


    /**
     * This function queries the RCVCAT database or control file to check if the
     * given recovery scn is smaller than the scn of any of the incarnations. 
     * If yes, it sets the incarnation number to that of recent one. If the scn
     * is bigger than any one of the scn, the incarnation number is set to 0 
     * which corresponds to the "current incarnation".
     */
    public void saveIncarnationNumberForSCN(long scn)
    {
	// Clear old validation errors
	validationErrors.removeAllElements();

    	// Stores the newest PARENT or CURRENT incarnation whose resetlogs SCN is below the given
    	// SCN. With resets at 1000 (PARENT) and 5000 (CURRENT), SCN 3000 stores the key of the
    	// 1000 incarnation, and SCN 6000 matches CURRENT and stores 0. An SCN of 0 or less records
    	// SCN_ERROR and returns.
    	boolean useRccat = getUseRC();
	    	
    	if (scn <= 0)
    	{
    		// SCN error. Please check your input.
    		validationErrors.add("SCN_ERROR");
    		return;
    	}
    	
    	
    	String incarnSQL = "select * from (select incarnation#, status, resetlogs_change# from v$database_incarnation where status in ('PARENT', 'CURRENT') and resetlogs_change# < ? order by resetlogs_change# desc) where rownum = 1";
		Object[] args = {new Long(scn)};
    	
		// The catalog query uses dbinc_key and adds the dbid bind, as in the time-based lookup.
		if (useRccat)
		{
    		incarnSQL = "select * from (select dbinc_key, status, resetlogs_change# from rc_database_incarnation where status in ('PARENT', 'CURRENT') and resetlogs_change# < ? and dbid = ? order by resetlogs_change# desc) where rownum = 1";
        	args = new Object[]{new Long(scn), new Long(getDbid())};
		}

		m_logger.debug("RecoveryObject:saveIncarnationNumberForSCN() incarnSQL="+incarnSQL);

        getRecoverOptions().setIncarnationNumber(getIncarnationNumber(incarnSQL, args, useRccat, false));
    }


    /**
     * This function queries the v$database_incarnation view on the target DB to
     * check if the given restore point name and its scn match with each other. 
     * If yes, set the incarnation number from the restore point.
     */
    public void saveIncarnationNumberForRestorePoint(String rsPointName)
    {
		// An empty or null name records EMPTY_FIELD_PITR_ERROR and returns without storing
		// anything. Otherwise the restore point is matched on the target by name and by the SCN
		// that getRestorePointAttr stored. Orphan incarnations are allowed here and give only a
		// warning.
		int incarnationNumber = INCARNATION_NUMBER_FOR_CURRENT;
		
		// Clear old validation errors
		validationErrors.removeAllElements();
		
    	if(rsPointName != null && rsPointName.length() != 0)
    	{
    		String incarnSQL = "select rs.database_incarnation#, dbinc.status from v$restore_point rs, v$database_incarnation dbinc where rs.name = ? and rs.scn = ? and rs.database_incarnation# = dbinc.incarnation#";

			Object[] args = null;
			args = new Object[]{rsPointName, new Long(getRestorePointSCN())};

			// Support Orphan incarnation --> true
			incarnationNumber = getIncarnationNumber(incarnSQL, args, false, true);
			
			// The catalog is tried only when the target lookup returned -1 and the catalog is in
			// use. The second lookup matches by name and by the uppercased unique name, not by
			// SCN. Because it clears validationErrors again, only the catalog's errors remain.
			if(incarnationNumber == INCARNATION_NUMBER_FOR_ERROR && getUseRC())
			{
				// If not found in target, use rman catalog now
				args = new Object[] {rsPointName, getDbUniqueName().toUpperCase()};
                incarnationNumber = getIncarnationNumber("select rs.dbinc_key, incar.status from RC_RESTORE_POINT rs, " + 
                	"RC_DATABASE_INCARNATION incar, RC_SITE site " +
                	"Where rs.name = ? and site.db_unique_name = ? and rs.DBINC_KEY = incar.DBINC_KEY " +
                	"and incar.DB_KEY = site.DB_KEY and site.SITE_KEY = rs.SITE_KEY", args, true, true);
            }

            m_logger.debug("RecoveryObject:saveIncarnationNumberForRestorePoint() incarnSQL="+incarnSQL);
		}
		else
		{
    		// Restore point name should not be empty
    		validationErrors.add("EMPTY_FIELD_PITR_ERROR");
    		return;
    	}
    	
    // The result is stored even when it is -1, so later steps can tell that no incarnation was
    // found.
    getRecoverOptions().setIncarnationNumber(incarnationNumber);
    }
}
