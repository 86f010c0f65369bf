package oracle.sysman.emo.util.rec;

import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.db.rsc.rec.BackupMsg;
import oracle.sysman.db.util.rec.RecoveryController;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * This class describes the backup object.
 */
public class BackupObject extends RmanObject {
    // Log4j category for logging messages.
    private static final Category m_logger = Category.getInstance("em.jobs");
    private boolean m_showEncryptionHeader = false;
    /**
     * Created once in the constructor and never replaced. Most option getters and setters below
     * delegate to it, while location, tape and retention values live on the current config
     * instead.
     */
    private BackupOptions m_backupOptions;

    // Boolean used for changing the Keep options displayed in Backup Strategy page
    // true: show Keep options, false: do not show Keep options
    private boolean isShowKeep = true;

    // Boolean used to indicate whether section size properties should be shown
    private boolean isShowSectionSize = false;

    // Boolean used to disabled section size properties
    private boolean isDisableSectionSize = false;

    // Boolean used to disabled max piece size properties
    private boolean isDisableMaxPiece = false;

    public BackupObject() {
        // Built before initialize() has run, from whatever the config, catalog, encryption and
        // scope getters return at construction time.
        m_backupOptions = new BackupOptions(getCurrentConfig(), this, getCatalogInfo(), 
                              getRmanEncryption(), getScopeObject(), new EMLogger("em.jobs"));
    }

    /*
     * initialize
     */
    @Override
    public void initialize(EMConnection targetConnection, EMConnection repConnection, String name, String type)
    {
        // Call the super class to initialize connections and other info.
        super.initialize(targetConnection, repConnection, name, type);
            
        // Get previous information for this target from the repository.
        if(repConnection != null)
            initBackupConfiguration(repConnection);
                
        // Must have a database connection to obtain current information.
        if(targetConnection != null && m_hasSysPriv)
        {
            // Set the database version on the backup config to be used in initRmanConfiguration.
            getCurrentConfig().setDatabaseVersion(getDbVersion());

            // Initialize currently used RMAN settings
            initRmanConfiguration();
                        
            // Set dbid on the current configuration
            if(m_dbid != 0)
                getCurrentConfig().setdbid(m_dbid);
                
            // Determine if block change tracking is enabled
            initBlockChangeTracking();
                        
            // Initialize current Oracle Backup (SBT) settings
            initOracleBackup();
                        
            // Set the current ALP policy 
            setALPolicyConfig();
                        
            // Set the compatible init.ora parameter value
            getCurrentConfig().setCompatible(getCompatible());

            // Initialize compression algorithms.
            initializeCompressionAlgorithms();
                        
            // Sync up the original values with the current values.
            updateOrigWithCurr();
                        
            if(m_logger.isDebugEnabled())
                m_logger.debug("BackupObject.initialize() current dbid=" + 
                               getCurrentConfig().getdbid());
                        
            // In NOARCHIVELOG mode only an offline backup is possible.
            if(getAlMode().equals("NOARCHIVELOG"))
            {
                // A NOARCHIVELOG database forces offline mode on every initialize that has a
                // target connection. Nothing here clears the flag for other modes.
                setOfflineBackup(true);
            }
                        
            // If we have a repository connection, then save the initial backup
            // configuration.
            if(repConnection != null)
                saveConfiguration(repConnection);

            //initialize other encryption attributes that depend on db configuration.
            getRmanEncryption().initializeEncryptionAlgorithms(isDB102orHigher(), getDbStatus(),
                                                               getTargetConnection());
        }                
    }
    
    /*
     * getBackupOptions.  Returns the backup options helper.
     */
    public BackupOptions getBackupOptions() { return m_backupOptions; }
    
    /*
     * setBackupStrategy.  Sets the backup strategy for this object.
     */
    public void setBackupStrategy(String strategy)
    {
        // strategy must not be null, since equals() is called on it below. Any value other than
        // "basic" is treated as advanced and scheduled to run now.
        getBackupOptions().setBackupStrategy(strategy);
        ScheduleBean schBean = getJobScheduleBean();
        // The 2:00 AM start is written for every strategy, so calling this again resets any start
        // time set on the schedule bean earlier.
        schBean.setStartHourSB("2");
        schBean.setStartMinuteSB("00");    
        schBean.setStartAmPmSB("AM_VALUE");    
        if(strategy.equals("basic"))
        {
            // Basic strategy will send its job out to repeat indefinitely.
            schBean.setScheduleTypeSB("later");
            schBean.setRepeatTypeSB("interval");
            schBean.setRepeatUntilTypeSB("indefinite");
            schBean.setRepeatIntervalConstSB(4);
        }
        else
            schBean.setScheduleTypeSB("now"); // advanced jobs run immediately
        // Only the basic strategy resets the backup day, recovery window and daily tape option.
        // Other strategies leave earlier values in place.
        if(strategy.equals("basic"))
        {
            setBasicBackupDay(6); // default backup day for basic backups.
            // Unlike the day and tape option, this value is stored on the current config, not on
            // the backup options.
            setRecoveryWindow(31);    // default to 31 days for basic backups.
            // default to "archivelogs" if db in archivelog-mode otherwise "none"
            if(getAlMode().equals("ARCHIVELOG"))
                setDailyTapeOption("archivelogs");
            else
                setDailyTapeOption("none");
        }
    }


    /*
     * getBackupStrategy
     */
    public String getBackupStrategy() { return getBackupOptions().getBackupStrategy(); }

    /*
     * setBackupLocation
     */
    public void setBackupLocation(String loc) { getCurrentConfig().setDiskLocation(loc); }
    
    /*
     * getBackupLocation
     */
    public String getBackupLocation() { return getCurrentConfig().getDiskLocation(); }
    
    /*
     * setTapeParallelism
     */
    public void setTapeParallelism(String parallelism) { getCurrentConfig().setTapeParallelism(parallelism); }

    /*
     * getTapeParallelism
     */
    public String getTapeParallelism() { return getCurrentConfig().getTapeParallelism(); }
    
    /*
     * setRecoveryWindow
     */
    public void setRecoveryWindow(int days) { getCurrentConfig().setRecoveryWindow(days); } 
    
    /*
     * getRecoveryWindow
     */
    public int getRecoveryWindow()
    { 
        // Not a plain getter, because it may rewrite the current config. The retention policy must
        // be non-null.
        int days;
        BackupConfig currentConfig = getCurrentConfig();

        // make sure 'Recovery Window' is specified if another retention policy was set
        if(currentConfig.getRetentionPolicy().indexOf("RECOVERY WINDOW") != -1)
        {
            // The day count is taken as the fifth whitespace-separated token, e.g. "TO RECOVERY
            // WINDOW OF 14 DAYS" gives 14. A policy with fewer than five tokens throws
            // NoSuchElementException. A non-numeric fifth token throws NumberFormatException.
            StringTokenizer st = new StringTokenizer(currentConfig.getRetentionPolicy());
            String value = "";

            // look for number of days
            for(int i=0; i<5; i++)
                value = st.nextToken(); 
      
            Integer days_i = new Integer(value);
            days = days_i.intValue();

            // Windows under 7 days are replaced by 31 on the config, e.g. a 3-day policy returns
            // 31. Values of 7 and above are returned unchanged.
            if(days_i.intValue() < 7)
            {
                days = 31;
                currentConfig.setRecoveryWindow(days);
            }
        } 
        else
        {
            // Any policy without a recovery window, such as redundancy, is overwritten with a
            // 31-day recovery window.
            days = 31;
            currentConfig.setRetentionPolicy("TO RECOVERY WINDOW OF "+days+" DAYS");
        }
        return days;
    }
    
    /*
     * getDailyTapeOption
     */
    public String getDailyTapeOption() { return getBackupOptions().getDailyTapeOption(); }

    /*
     * setDailyTapeOption
     */
    public void setDailyTapeOption(String option) { getBackupOptions().setDailyTapeOption(option); }

    /*
     * setBasicBackupDay
     */
    public void setBasicBackupDay(int value) { getBackupOptions().setBasicBackupDay(value); }

    /*
     * getBasicBackupDay
     */
    public int getBasicBackupDay() { return getBackupOptions().getBasicBackupDay(); }

    /*
     * setObjectType.  Sets the type of whole database that will
     * be backed up - i.e. database, recovery files, etc.
     */
    public void setObjectType(String type) 
    { 
        getBackupOptions().setObjectType(type); 

        // Recovery files are backed up to tape with a full online backup
        // and no proxy copy.
        if(type.equals("recoveryfiles"))
        {
            // These overrides run on every call with "recoveryfiles". Choosing a different type
            // later does not restore the earlier device, type, offline or proxy values.
            setDeviceType("sbt");
            setBackupType("full");
            setOfflineBackup(false);
            setUseProxyCopy(false);
        }
    }
    
    /*
     * getObjectType
     */
    public String getObjectType() { return getBackupOptions().getObjectType(); }

    /*
     * getBackupAL
     */
    public boolean getBackupAL() { return getBackupOptions().getBackupAL(); }
    
    /*
     * setBackupAL
     */
    public void setBackupAL(boolean value) { getBackupOptions().setBackupAL(value); }

    /*
     * getDeleteAL
     */
    public boolean getDeleteAL() { return getBackupOptions().getDeleteAL(); }
    
    /*
     * setDeleteAL
     */
    public void setDeleteAL(boolean del) { getBackupOptions().setDeleteAL(del); }
        
    /*
     * getAlDelType
     */
    public String getAlDelType() { return getBackupOptions().getAlDelType(); }

    /*
     * setAlDelType
     */
    public void setAlDelType(String type) { getBackupOptions().setAlDelType(type); }
        
    /*
     * getAlBackups
     */
    public int getAlBackups() { return getBackupOptions().getAlBackups(); }
    
    /*
     * setAlBackups
     */
    public void setAlBackups(int num) { getBackupOptions().setAlBackups(num); } 

    /*
     * getAlDays
     */
    public int getAlDays() { return getBackupOptions().getAlDays(); } 

    /*
     * setAlDays
     */
    public void setAlDays(int days) { getBackupOptions().setAlDays(days); } 

    /*
     * getBackupType
     */
    public String getBackupType() { return getBackupOptions().getBackupType(); }

    /*
     * setBackupType
     */
    public void setBackupType(String type) { getBackupOptions().setBackupType(type); }

    /*
     * getInc0
     */
    public boolean getInc0() { return getBackupOptions().getInc0(); }

    /*
     * setInc0
     */
    public void setInc0(boolean incr) { getBackupOptions().setInc0(incr); }

    /*
     * getRollForward
     */
    public boolean getRollForward() { return getBackupOptions().getRollForward(); }

    /*
     * setRollForward
     */
    public void setRollForward(boolean refresh) { getBackupOptions().setRollForward(refresh); }

    /*
     * getOfflineBackup
     */
   public boolean getOfflineBackup() { return getBackupOptions().getOfflineBackup(); }             

    /*
     * setOfflineBackup
     */
    public void setOfflineBackup(boolean offline)
    {
        getBackupOptions().setOfflineBackup(offline);
    }

    /*
     * getBackupMode
     */
    public String getBackupMode() { return getBackupOptions().getBackupMode(); }

    /*
     * setBackupMode
     */
    public void setBackupMode(String mode) { getBackupOptions().setBackupMode(mode); }

    /*
     * setUseProxyCopy
     */
    public void setUseProxyCopy(boolean use) { getBackupOptions().setUseProxyCopy(use);}

    /*
     * getUseProxyCopy
     */
    public boolean getUseProxyCopy() { return getBackupOptions().getUseProxyCopy(); }

    /*
     * setDeleteObsolete
     */
    public void setDeleteObsolete(boolean delete) { getBackupOptions().setDeleteObsolete(delete); }

    /*
     * getDeleteObsolete
     */
    public boolean getDeleteObsolete() { return getBackupOptions().getDeleteObsolete(); }

    /*
     * setFilesPerSet
     */
    public void setFilesPerSet(String count) { getBackupOptions().setFilesPerSet(count); }

    /*
     * getFilesPerSet
     */
    public String getFilesPerSet() { return getBackupOptions().getFilesPerSet(); }

    /*
     * setMaxCorrupt
     */
    public void setMaxCorrupt(String count) { getBackupOptions().setMaxCorrupt(count); }

    /*
     * getMaxCorrupt
     */
    public String getMaxCorrupt() { return getBackupOptions().getMaxCorrupt(); }

    /*
     * getDeviceType
     */
    public String getDeviceType() { return getBackupOptions().getDeviceType(); }

    /*
     * setDeviceType
     */
    public void setDeviceType(String device) { getBackupOptions().setDeviceType(device); }
        
    /*
     * getDiskLocation
     */
    public String getDiskLocation() { return getCurrentConfig().getDiskLocation(); }
    
    /*
     * setDiskLocation
     */
    public void setDiskLocation(String value)
    { 
        getCurrentConfig().setDiskLocation(value); 
    }

    /*
     * getTapeParms
     */
    public String getTapeParms() { return getCurrentConfig().getTapeParms(); }
    
    /*
     * setTapeParms
     */
    public void setTapeParms(String value) { getCurrentConfig().setTapeParms(value); }

    /*
     * isIncrementalSupported
     */
    public boolean isIncrementalSupported()
    {
        // Queries the target connection on each call, so one must be present.
        return m_targetConn.isOptionSupported((short)0x8);
    }

    /*
     * isParallelismSupported
     */
    public boolean isParallelismSupported()
    {
        return m_targetConn.isOptionSupported((short)0xa);
    }


    /*
     * getShowTapeSetting
     */
    public boolean getShowTapeSetting()
    {
        // Returns false only when Oracle Backup is in use and the tape parameters are null or
        // empty. Every other combination shows the setting.
        boolean showTapeSetting = true;
        
        // If we are using Oracle Backup (SBT), then we cannot allow for
        // a blank parameter string.
        if(getCurrentConfig().getOracleBackup() &&
           (getCurrentConfig().getTapeParms() == null ||
            (getCurrentConfig().getTapeParms() != null && 
             getCurrentConfig().getTapeParms().length() == 0)))
        {
            showTapeSetting = false;
        }

        return showTapeSetting;
    }
    
    /*
     * getShowTapeParms
     */
    public boolean getShowTapeParms()
    {
        // Same rule as getShowTapeSetting(), evaluated independently.
        boolean showTapeParms = true;
        
        // If we are using Oracle Backup (SBT), then we cannot allow for
        // a blank parameter string.
        if(getCurrentConfig().getOracleBackup() &&
           (getCurrentConfig().getTapeParms() == null ||
            (getCurrentConfig().getTapeParms() != null && 
             getCurrentConfig().getTapeParms().length() == 0)))
        {
            showTapeParms = false;
        }
        
        return showTapeParms;
    }

    /*
     * getShowTapeWarning
     */
    public boolean getShowTapeWarning()
    {
        boolean showTapeWarning = false;
        // The warning needs all three: an editable config, no override, and a non-empty tape
        // parameter string.
        if(!getConfigReadOnly() && 
           !getOverrideConfig() && 
           getCurrentConfig().getTapeParms() != null &&
           getCurrentConfig().getTapeParms().length() > 0)
        {
            showTapeWarning = true;
        }

        return showTapeWarning;
    }
     
    /*
     * generateRmanScript.  Generates the Rman script from the user input
     * before submitting a job.
     */
    public void generateRmanScript()
    {
        // The current config is passed again before generation, so the script is built from the
        // config as it is at this call. The resulting script is then copied onto this object.
        getBackupOptions().setBackupConfig(getCurrentConfig());
        getBackupOptions().generateRmanScript();
        setRmanScript(getBackupOptions().getRmanScript());
    }


    /**
     * Read by getJobParameters() for the basic strategy.
     */
    protected String getDailyBackupScript() { return getBackupOptions().getDailyBackupScript(); }
    protected String getWeeklyBackupScript() { return getBackupOptions().getWeeklyBackupScript(); } 

    /*
     * getJobType.  This will set up the job type name that the base class
     * will use in a submitJob call.
     */
    @Override
    public String getJobType()
    {
        // Besides returning the fixed type "Backup", this marks the current config for disk, tape
        // or both. Any device type other than "disk" or "sbt" sets both flags. Flags are only
        // turned on here, never off.
        if(getDeviceType().equals("disk"))
        {
            getCurrentConfig().setUseDisk(true);
        }
        else if(getDeviceType().equals("sbt"))
        {
            getCurrentConfig().setUseTape(true);
        }
        else
        {
            getCurrentConfig().setUseDisk(true);
            getCurrentConfig().setUseTape(true);
        }
        return "Backup";
    }

        
    /**
     * getUniqueJobName.
     */
    @Override
    protected String getUniqueJobName(String prefix, int id)
    {
        // The id is left-padded with zeros to six digits, e.g. 42 gives "000042". An id with more
        // than six digits is used as it is.
        String idStr = id + "";
    
        String jobID = new String("000000");
        jobID = jobID.substring(0, Math.max(0, 6 - idStr.length())) + idStr;  
        String jobName = new String(prefix + "_" + m_targetName + "_" + jobID);

        // Job names are limited to 64 characters.
        int maxJobName = 64;
        
        // Offline backups outside the embedded DB Console mode use a shorter limit.
        if(getOfflineBackup() && !getEmbeddedDBConsoleMode())
            maxJobName = 51;

        // If the job name is too large, then we must truncate the target
        // name.
        if(jobName.length() > maxJobName)
        {
            // Only the target name is shortened, and by exactly the excess. Example: prefix
            // "BACKUP" and a 70-character target give 7 + 70 + 1 + 6 = 84 characters. With the 64
            // limit, the target is cut to 50 and the name to 64. If the target name is not longer
            // than the excess, the name is returned over the limit. Lengths are counted in
            // characters, not bytes.
            int xtraChars = jobName.length() - (maxJobName);
            if(m_targetName.length() > xtraChars)
            {
                 jobName = new String(prefix + "_" + 
                                      m_targetName.substring(0, (m_targetName.length() - xtraChars)) + 
                                      "_" + jobID);
            }
        }       

        
        return jobName;
    }
    
    /*
     * getJobParameters
     */
    @Override
    public Parameter[] getJobParameters() throws Exception
    {
        String weeklyBackupScript = "";
    
        // Create the parameter vector.
        Vector paramVector = new Vector();
        
        // The strategy parameter is always the first entry.
        paramVector.add(new Parameter("backup_strategy", getBackupStrategy()));
        
        // If we are doing a Basic Backup, then pass in the user selected input.
        if(getBackupStrategy().equals("basic"))
        {
            weeklyBackupScript = getWeeklyBackupScript();
            paramVector.add(new Parameter("device_type", getDeviceType()));
            paramVector.add(new Parameter("daily_backup_script", 
                                           RecUtils.getEscapedOutputForPerl(getDailyBackupScript())));
            // The weekly script and its day are sent only when the basic strategy produced a
            // non-empty weekly script.
            if(weeklyBackupScript.length() > 0)
            {
                paramVector.add(new Parameter("weekly_backup_script", 
                                               RecUtils.getEscapedOutputForPerl(weeklyBackupScript)));
                paramVector.add(new Parameter("weekly_backup_day", "" + getBasicBackupDay()));
            }
        }

        // Always pass in the scripts as parameters; their values are
        // supplied as large job parameters.
        paramVector.add(new Parameter("rman_perl_script"));               
        // These names must match getLargeJobParameterNames(). They are added here without a value.
        paramVector.add(new Parameter("modified_rman_perl_script"));               

        // Initialize the database credential information for SYSDBA.
        if(getTargetRole().toUpperCase().equals("SYSDBA"))
        {
            // The role is compared after upper-casing, so "sysdba" also matches. For any other
            // role no credential parameters are added.
            paramVector.add(new Parameter("db_credential_set_name", "DBCredsSYSDBA"));
            m_logger.debug("BackupObject.getJobParameters() db_credential_set_name=DBCredsSYSDBA");

            String[] cred_columns = {"sysDBAUserName", "sysDBAPassword", "sysDBARole"};
            paramVector.add(new Parameter("db_credential_columns", cred_columns));
        }    

        // Pass in the database connect string.
        paramVector.add(new Parameter("db_connect_string", getDbConnectString()));
    
        // Pass the offline backup mode.
        if(getOfflineBackup())
        {
            paramVector.add(new Parameter("is_cold_backup", "YES"));
            
            // No blackout in the embedded DB Console mode.
            if(getEmbeddedDBConsoleMode())        
                paramVector.add(new Parameter("do_blackout", "NO"));        
            else
                paramVector.add(new Parameter("do_blackout", "YES"));
                
            // pass the target_name used for blackout. 
            if(isRacTarget())
            {
                // For a RAC target the blackout is placed on the cluster database name with type
                // rac_database, not on m_targetName.
                paramVector.add(new Parameter("blackout_target_name", getRacDatabaseName())); 
                paramVector.add(new Parameter("blackout_target_type", "rac_database")); 
            }
            else
            {
                paramVector.add(new Parameter("blackout_target_name", m_targetName)); 
                paramVector.add(new Parameter("blackout_target_type", m_targetType)); 
            }
        }
        else
        {
            paramVector.add(new Parameter("is_cold_backup", "NO"));        
            paramVector.add(new Parameter("do_blackout", "NO"));        
        }
        
        // Recovery file backups skip the NOARCHIVELOG check.
        String objectType = getObjectType();
        if(objectType != null && objectType.equals("recoveryfiles"))
        {                        
            // For other object types this parameter is absent rather than "NO".
            paramVector.add(new Parameter("skip_noarchivelog_check", "YES"));        
        }
        
        // Pass in additional information about the database.
        if(isDB10orHigher())
            paramVector.add(new Parameter("db_10_or_higher", "YES"));        
        else
            paramVector.add(new Parameter("db_10_or_higher", "NO"));        

        // Pass the database name.
        paramVector.add(new Parameter("db_name", getDatabaseName()));        
        
        // Pass the byte length of the job name.
        String jobName = getJobName();
        // The UTF-8 byte length can exceed the character count, e.g. "é" in the name counts as 2
        // bytes.
        byte[] jobNameBytes = jobName.getBytes("UTF-8");
        Integer i = new Integer(jobNameBytes.length);
        paramVector.add(new Parameter("job_name_blen", i.toString()));        


        String encryptionModes="";
        // set encryption parameters.
        if(getEncryptBackup())
        {
            if(getTransparentEncryptionMode())
            {
                ResourceBundle backupBundle = ResourceBundle.getBundle(BackupMsg.class.getName(),getLocale());
                // encrypt_mode carries localized display text from the resource bundles, not a
                // fixed keyword. With both modes it reads as the transparent text, then ", ", then
                // the password text.
                encryptionModes = backupBundle.getString("ENCRYPT_OEW");
                if(getPasswordEncryptionMode())
                {
                    encryptionModes = encryptionModes + ", ";
                }
            }            
            if(getPasswordEncryptionMode())
            {
                encryptionModes = encryptionModes + getCommonMsgBundle().getString("PASSWORD");
                // Passwords are sent only in password mode.
                paramVector.add(new Parameter("encrypt_passwords", getRmanEncryption().getEncryptedPasswordWithQuotes()));    
            }
        }
        else
        {
            // Without encryption, the text is NONE for 10.2 or higher and NOT_APPLICABLE
            // otherwise.
            if(isDB102orHigher())
            {
                encryptionModes = getCommonMsgBundle().getString("NONE");
            }    
            else
            {
                encryptionModes = getCommonMsgBundle().getString("NOT_APPLICABLE");
            }                
        }
        paramVector.add(new Parameter("encrypt_mode", encryptionModes));

        // Create the parameter array.
        Parameter[] params = new Parameter[paramVector.size()];
        // copyInto keeps insertion order, so the array follows the order in which parameters were
        // added.
        paramVector.copyInto(params);
        
        return params;
    }
    
    /*
     * getLargeJobParameterNames
     */
    @Override
    protected String[] getLargeJobParameterNames()
    {
        String[] name = new String[2];
        
        name[0] = "rman_perl_script";
        name[1] = "modified_rman_perl_script";
        return name;
    }
    
    /*
     * getLargeJobParameterValues
     */
    @Override
    protected String[] getLargeJobParameterValues()
    {
        String[] value = new String[2];
        
        value[0] = getLargeJobParameterValue();
        // Values are index-aligned with getLargeJobParameterNames(). Index 0 is the generated Perl
        // script, and index 1, the modified script, is always empty here.
        value[1] = "";

        return value;
    }
    
    /*
     * getLargeJobParameterValue
     */
    @Override
    public String getLargeJobParameterValue()
    {
        StringBuffer perlScript = new StringBuffer();
        // Kept as a quoted Perl string literal so it can be spliced directly into the br_prebackup
        // call.
        String is_repos_database = new String("\"FALSE\"");

    	// TRUE only when the target and the repository are the same database.
    	if(RecoveryController.isSameDatabase(getTargetConnection(), (EMConnection)getRepConnection()))
        {
            is_repos_database = "\"TRUE\"";
        }

        if( m_logger.isDebugEnabled() )
        {
            m_logger.debug( "BackupObject.getLargeJobParameterValue repos database : " + is_repos_database );
        }
        
        // Embed the RMAN script in the Perl script.
        String rmanScript = getRmanScript();

        // With a null or empty RMAN script, no $rman_script assignment is emitted.
        if(rmanScript != null && rmanScript.length() > 0)
            perlScript.append("$rman_script=" + "\"" + RecUtils.getEscapedOutputForPerl(rmanScript)) .append("\";\n");
        
        // The generated text ends like &br_prebackup($l_db_connect_string, ..., "FALSE"); my
        // $result = &br_backup(); exit($result);. The $l_ variables are referenced here but not
        // assigned in this text.
        perlScript.append("&br_save_agent_env();\n")
                  .append("&br_prebackup($l_db_connect_string, $l_is_cold_backup, $l_use_rcvcat, $l_db_10_or_higher, $l_backup_strategy, ")
                  .append(is_repos_database + ");\n").append("my $result = &br_backup();\n").append("exit($result);\n");
        
        return perlScript.toString();
    }
    
    /*
     * submitJob
     */
    @Override
    public String submitJob()  throws Exception
    {
        // For a Basic Backup that does not go to disk, save the media
        // management parameters.
        if(getBackupStrategy().equals("basic") &&
           !getDeviceType().equals("disk"))
        {
            // Saved before the job is submitted, and only for basic backups going to a device
            // other than disk.
            saveMMVParms();
        }
        
        // Submit the job.
        return super.submitJob();
    }
    
    /*
     * setEncryptBackup
     */
    public void setEncryptBackup(boolean encrypt) { getRmanEncryption().setEncryptBackup(encrypt); }

    /**
     * getEncryptBackup.
     */
    public boolean getEncryptBackup() { return getRmanEncryption().getEncryptBackup(); }
    
    /**
     * getAvailableEncryptionAlgorithms.
     */
    public String[] getAvailableEncryptionAlgorithms()
    {
        String[] availableEncryptionAlgorithms = getRmanEncryption().getEncryptionAlgorithms();
        
        // Never returns null: a missing list becomes a one-entry array holding the localized ERROR
        // text. An empty array is passed through as is.
        if (availableEncryptionAlgorithms == null)
        {
             String[] noAlgorithms = new String[1];
             noAlgorithms[0] = getCommonMsgBundle().getString("ERROR");
             return noAlgorithms;
        } else
        {
            return availableEncryptionAlgorithms;
        }
    }
    
    /**
     * setSelectedEncryptionAlgorithm.
     */
     public void setSelectedEncryptionAlgorithm(String selectedAlgorithm) 
     { 
         getRmanEncryption().setDefaultEncryptionAlgorithm(selectedAlgorithm); 
     }
    
    /**
     * getSelectedEncryptionAlgorithm.
     */
    public String getSelectedEncryptionAlgorithm() 
    { 
        String selectedAlgorithm = getRmanEncryption().getDefaultEncryptionAlgorithm();
        // A null default algorithm is reported as the localized ERROR text.
        if ( selectedAlgorithm == null )
        {
             return getCommonMsgBundle().getString("ERROR");
        }else
        {
            return selectedAlgorithm;
        }
    }

    /**
     * setTransparentEncryptionMode.
     */
    public void setTransparentEncryptionMode(boolean transparent) 
    { 
        getRmanEncryption().setTransparentEncryptionMode(transparent); 
    }
    
    /**
     * getTransparentEncryptionMode.
     */
    public boolean getTransparentEncryptionMode() { return getRmanEncryption().getTransparentEncryptionMode(); }

    /**
     * setPasswordEncryptionMode.
     */
    public void setPasswordEncryptionMode(boolean password) 
    { 
        getRmanEncryption().setPasswordEncryptionMode(password); 
    }
    
    /**
     * getPasswordEncryptionMode.
     */
    public boolean getPasswordEncryptionMode() { return getRmanEncryption().getPasswordEncryptionMode(); }

    /**
     * getShowEncryption.  if we should show the encryption rman backup options.
     */
    public boolean getShowEncryption()
    {
        boolean showEncryption = false;
        
        // Encryption options show for disk, or for any other device when Oracle Backup is
        // configured.
        if(getDeviceType().equals("disk"))
            showEncryption = true;
        else if(getCurrentConfig().getOracleBackup())
            showEncryption = true;

        return showEncryption;
    }

    /**
     * isShowEncryptionHeader.
     */
    public boolean isShowEncryptionHeader() { return m_showEncryptionHeader; }
    
    /**
     * setShowEncryptionHeader.
     */
    public void setShowEncryptionHeader(boolean showHeader) { m_showEncryptionHeader = showHeader; }

    /**
     * setIsDB11.
     */
    public void setIsDB11(boolean isDB11) { getBackupOptions().setIsDB11(isDB11); }
    
    /**
     * getIsDB11.
     */
    public boolean getIsDB11() { return getBackupOptions().getIsDB11(); }

   /*
     * setOverrideConfig
     */
    @Override
    public void setOverrideConfig(boolean value)
    {
        super.setOverrideConfig(value);
        // Overriding the config also turns the run block on or off in the backup options, keeping
        // both in step.
        getBackupOptions().setRunBlock(value);
    }


    /*
     * getArchiveLogPolicyForNoneOrConfigReadOnly
     */

    public boolean getArchiveLogPolicyForNoneOrConfigReadOnly() {
        // True when the none archive log policy is set or the config is read-only.
        if (  getCurrentConfig().getArchiveLogPolicyForNone() 
                    == false && !getConfigReadOnly() )
        {
            return false;
        }    
        else 
        {
            return true;
        }
    }  
    /*
     * getRetentionPolicyDisable
     */
    public boolean getRetentionPolicyDisable()
    { //This is done to disable recovery window , redundancy etc.
        // True disables the retention fields. It holds when the local standby archive log policy
        // is set or the config is read-only.
        if (getCurrentConfig().getArchiveLogPolicyForLocalStandby() == false && !getConfigReadOnly())
        {   
            return false;
        }
        else
        {
            return true;
        }
    }
    /*
     * setIsShowKeep
     */
    public void setIsShowKeep(boolean isShowKeep)
    {
        this.isShowKeep = isShowKeep;
    }

    /*
     * getIsShowKeep
     */
    public boolean getIsShowKeep()
    {
        return isShowKeep;
    }

    public void setIsShowSectionSize(boolean flag)
    {
        isShowSectionSize = flag;
    }

    public boolean getIsShowSectionSize()
    {
        return isShowSectionSize;
    }

    /*
     * setSectionSize
     */
    public void setSectionSize(String sectionSize)
    {
        getBackupOptions().setSectionSize(sectionSize);
    }

    /*
     * getSectionSize
     */
    public String getSectionSize()
    {
        return getBackupOptions().getSectionSize();
    }

    public void setSectionSizeUnit(String sectionSizeUnit)
    {
        getBackupOptions().setSectionSizeUnit(sectionSizeUnit);
    }

    public String getSectionSizeUnit()
    {
        return getBackupOptions().getSectionSizeUnit();
    }

    /*
     * setIsDisableMaxPiece
     */
    public void setIsDisableMaxPiece(boolean isDisableMaxPiece)
    {
        this.isDisableMaxPiece = isDisableMaxPiece;
    }

    /*
     * getIsDisableMaxPiece
     */
    public boolean getIsDisableMaxPiece()
    {
        // The field is recomputed on every call. A read-only config always disables. Otherwise a
        // non-blank section size disables, and whitespace alone counts as blank.
        if (!getConfigReadOnly()) {

            // disable MAXPIECESIZE and FILESPERSET when SECTION SIZE is specified
            String sectionSize = getSectionSize();
            if (sectionSize == null || "".equals(sectionSize.trim())) {
                isDisableMaxPiece = false;
            } else {
                isDisableMaxPiece = true;
            }

        } else {
            isDisableMaxPiece = true;
        }
        return isDisableMaxPiece;
    }

    /*
     * setIsDisableSectionSize
     */
    public void setIsDisableSectionSize(boolean isDisableSectionSize)
    {
        this.isDisableSectionSize = isDisableSectionSize;
    }

    /*
     * getIsDisableSectionSize
     */
    public boolean getIsDisableSectionSize()
    {
        // Recomputed only while section size is shown; otherwise the last stored value, from the
        // setter or an earlier call, is returned. A non-blank max piece size disables section
        // size.
        if (isShowSectionSize) {

            //     disable SECTION SIZE when MAXPIECESIZE is specified
            BackupConfig config = getCurrentConfig();
            String maxPieceSize = config.getMaxPieceSize();
            if (maxPieceSize == null || "".equals(maxPieceSize.trim())) {
                isDisableSectionSize = false;
            } else {
                isDisableSectionSize = true;
            }

        }
        return isDisableSectionSize;
    }

}
