/*
 * Holds one database's backup choices and turns them into backup script text. Public setters
 * record the choices. generateRmanScript then joins the outputs of the private builders in a fixed
 * order: encryption and decryption settings, the backup command (bare, or wrapped by getRunBlock
 * in channel allocation), a controlfile backup, the delete-obsolete command, and an optional
 * caller prefix. It stores the result for getRmanScript. Most builders branch on version checks of
 * the DBParamsObject and on the separately set m_isDB11 flag. getDailyBackupScript and
 * getWeeklyBackupScript build scheduled scripts from the same state, without storing them.
 */
package oracle.sysman.emo.util.rec;

import java.util.ArrayList;

import oracle.sysman.emo.hamanager.HALogger;
import oracle.sysman.emo.util.DBParamsObject;

public class BackupOptions implements RmanConstants
{
    /**
     * Only getCmdForKeep uses it, and it calls debug without a null check, so a logger must be
     * supplied whenever a keep clause can be built inside a run block.
     */
    private HALogger m_logger = null;


    /**
     * Compared against "database", "tablespaces", "datafiles", "archivelogs" and "recoveryfiles".
     * Any other value yields a bare backup command with no object keyword.
     */
    private String m_objectType;
    /**
     * "disk" selects disk channels. In getRunBlock every other value, including "both", takes the
     * tape branch. The daily and weekly builders also treat "both" as a case of its own.
     */
    private String m_deviceType;
    private boolean m_bBackupAL;
    /**
     * One of "none", "delete_all" or "delete_old". getCmdForArchivelogs picks both the archivelog
     * selector and any trailing delete command from it.
     */
    private String m_alDelType;
    /**
     * Age in days used only by the "delete_old" delete command, as 'sysdate - N'.
     */
    private int m_alDays;
    /**
     * Number of backup copies an archivelog must have. Values above 1 switch the selector to "not
     * backed up N times" for every delete type.
     */
    private int m_alBackups;
    /**
     * Either "full" or "inc1". "full" becomes level 0 only when m_bInc0 is also set.
     */
    private String m_backupType;
    private boolean m_bInc0;
    /**
     * Takes effect only for disk with "inc1". It then adds a recover-copy command and a decryption
     * prefix.
     */
    private boolean m_bRollForward;
    private boolean m_bOfflineBackup;
    private boolean m_bUseProxyCopy;
    private boolean m_bDeleteObsolete;
    /**
     * Kept as text. Empty means unset, and isFilesPerSetSet parses it whenever a files-per-set
     * clause may be emitted.
     */
    private String m_filesPerSet;
    /**
     * Kept as text. "0" or empty means unset, and any positive number switches generateRmanScript
     * to the run-block form.
     */
    private String m_maxCorrupt;
    /**
     * With the value "basic", a disk delete-obsolete uses a fixed recovery window of one day. Any
     * other value relies on the configured policy.
     */
    private String m_strategy;
    /**
     * Stored and returned only; no builder in this class reads it.
     */
    private int m_basicBackupDay;

    /**
     * Daily tape options for "both" devices: archivelogs plus backup sets, or archivelogs plus the
     * tagged image copy.
     */
    static private String AL_INC = "al_inc";
    static private String AL_FULL = "al_full";

    /**
     * Read only by the daily script for "both" devices. Recognised values are "archivelogs",
     * AL_INC, AL_FULL, "inc1" and "none".
     */
    private String m_dailyTapeOption;

    /**
     * Set through setIsDB11 and not derived from the DBParamsObject. It controls keep-clause
     * suffixes, restore points, the controlfile backup and whether archivelogs follow a data
     * backup.
     */
    private boolean m_isDB11 = false;

    /**
     * Overwritten by each generateRmanScript call, or set directly to a custom script.
     */
    private String m_rmanScript;
    /**
     * When true, generateRmanScript always wraps the command in a run block, and getBackupOperands
     * adds keep, copies and "as" clauses instead of a device type.
     */
    private boolean m_bRunBlock;

    private BackupConfig m_backupConfig;
    private DBParamsObject m_dbParamsObject;
    private CatalogInfo m_catalogInfo;
    private RmanEncryption m_rmanEncryption;
    private ScopeObject m_scopeObject;
    /**
     * Null or blank means no section size clause. The clause also requires an 11g-or-later
     * database with 11g compatibility (isDB11orHigher and isCompatible11OrHigher).
     */
    private String sectionSize = null;
    private String sectionSizeUnit = "K";

    // initialize default values
    public BackupOptions(BackupConfig backupConfig, DBParamsObject dbParamsObject, CatalogInfo catalogInfo, RmanEncryption rmanEncryption, ScopeObject scopeObject, HALogger logger)
    {
        // The defaults describe an online, non-incremental backup of the whole database to disk,
        // with no archivelogs, no proxy copy and no obsolete deletion.
        m_objectType = "database";
        m_deviceType = "disk";

        m_bBackupAL = false;
        m_alDelType = "none";
        m_alDays = 7;
        m_alBackups = 1;

        m_backupType = "full";
        m_bInc0 = false;
        m_bRollForward = false;

        m_bOfflineBackup = false;
        
        m_bUseProxyCopy = false;
        m_bDeleteObsolete = false;

        m_filesPerSet = "";
        m_maxCorrupt = "0";
        
        m_strategy = "basic";
        m_basicBackupDay = 0;
        
        m_dailyTapeOption = "archivelogs";

        // The five collaborators are stored as given. The generation methods dereference them
        // without null checks, so all must be non-null before any script is built.
        m_logger = logger;
        setBackupConfig(backupConfig);
        setDBParamsObject(dbParamsObject);
        setCatalogInfo(catalogInfo);
        setRmanEncryption(rmanEncryption);
        setScopeObject(scopeObject);

    }
    
    private BackupConfig getBackupConfig()
    {
        return m_backupConfig;
    }
    
    /**
     * Protected so a subclass can swap the configuration later. Every builder reads the current
     * config at generation time, so a swap affects the next script.
     */
    protected void setBackupConfig(BackupConfig backupConfig)
    {
        m_backupConfig = backupConfig;
    }
    
    private DBParamsObject getDBParamsObject()
    {
        return m_dbParamsObject;
    }
    
    private void setDBParamsObject(DBParamsObject dbParamsObject)
    {
        m_dbParamsObject = dbParamsObject;
    }
    
    private CatalogInfo getCatalogInfo()
    {
        return m_catalogInfo;
    }
    
    private void setCatalogInfo(CatalogInfo catalogInfo)
    {
        m_catalogInfo = catalogInfo;
    }
    
    private RmanEncryption getRmanEncryption()
    {
        return m_rmanEncryption;
    }
    
    private void setRmanEncryption(RmanEncryption rmanEncryption)
    {
        m_rmanEncryption = rmanEncryption;
    }
    
    private ScopeObject getScopeObject()
    {
        return m_scopeObject;
    }
    
    private void setScopeObject(ScopeObject scopeObject)
    {
        m_scopeObject = scopeObject;
    }
    
    // get generated rman script
    public String getRmanScript()
    {
        return m_rmanScript;
    }

    // set custom rman script
    public void setRmanScript(String rmanScript)
    {
        m_rmanScript = rmanScript;
    }

    public boolean getRunBlock()
    {
        return m_bRunBlock;
    }

    public void setRunBlock (boolean value)
    {
        m_bRunBlock = value;
    }

    public void setBackupStrategy(String strategy)
    {
        m_strategy = strategy;
    }
    
    public String getBackupStrategy()
    {
        return m_strategy;
    }

    public String getDailyTapeOption()
    {
        return m_dailyTapeOption;
    }

    public void setDailyTapeOption(String option)
    {
        m_dailyTapeOption = option;
    }

    public void setBasicBackupDay(int value)
    {
        m_basicBackupDay = value;
    }

    public int getBasicBackupDay()
    {
        return m_basicBackupDay;
    }

    public void setObjectType(String type)
    {
        m_objectType = type;
    }

    public String getObjectType()
    {
        return m_objectType;
    }

    public boolean getBackupAL()
    {
        return m_bBackupAL;
    }

    public void setBackupAL(boolean value)
    {
        m_bBackupAL = value;
    }

    /**
     * True only for "delete_all"; "delete_old" reports false here even though it also deletes
     * archivelogs.
     */
    public boolean getDeleteAL()
    {
        return m_alDelType.equals("delete_all");
    }

    /**
     * Passing false resets the type to "none", which discards a previous "delete_old" setting.
     */
    public void setDeleteAL(boolean del)
    {
        if (del)
        {
            m_alDelType = "delete_all";
        }
        else
        {
            m_alDelType = "none";
        }
    }

    public String getAlDelType()
    {
        return m_alDelType;
    }

    public void setAlDelType(String type)
    {
        m_alDelType = type;
    }

    public int getAlBackups()
    {
        return m_alBackups;
    }

    public void setAlBackups(int num)
    {
        m_alBackups = num;
    }

    public int getAlDays()
    {
        return m_alDays;
    }

    public void setAlDays(int days)
    {
        m_alDays = days;
    }

    public String getBackupType()
    {
        return m_backupType;
    }

    public void setBackupType(String type)
    {
        m_backupType = type;
    }

    public boolean getInc0()
    {
        return m_bInc0;
    }

    public void setInc0(boolean incr)
    {
        m_bInc0 = incr;
    }

    public boolean getRollForward()
    {
        return m_bRollForward;
    }

    public void setRollForward(boolean refresh)
    {
        m_bRollForward = refresh;
    }

    public boolean getOfflineBackup()
    {
        return m_bOfflineBackup;
    }

    public void setOfflineBackup(boolean offline)
    {
        m_bOfflineBackup = offline;
    }
    
    /**
     * Derived entirely from m_bOfflineBackup; no separate mode string is stored.
     */
    public String getBackupMode()
    {
        if (getOfflineBackup())
        {
            return "OFFLINE";
        }
        return "ONLINE";
    }

    /**
     * The match is exact and case-sensitive, so any value other than "OFFLINE" (for example
     * "offline") means online. A null mode throws NullPointerException.
     */
    public void setBackupMode(String mode)
    {
        if (mode.equals("OFFLINE"))
        {
            setOfflineBackup(true);
        }
        else
        {
            setOfflineBackup(false);
        }
    }

    /**
     * Enabling proxy copy also forces the device to "sbt"; disabling it leaves the device alone. A
     * later setDeviceType("disk") keeps the flag set, but getBackupOperands emits proxy only for
     * "sbt".
     */
    public void setUseProxyCopy(boolean use)
    {
        m_bUseProxyCopy = use;
        if (use)
        {
            setDeviceType("sbt");
        }
    }

    public boolean getUseProxyCopy()
    {
        return m_bUseProxyCopy;
    }

    public void setDeleteObsolete(boolean delete)
    {
        m_bDeleteObsolete = delete;
    }

    public boolean getDeleteObsolete()
    {
        return m_bDeleteObsolete;
    }

    public void setFilesPerSet(String count)
    {
        m_filesPerSet = count;
    }

    public String getFilesPerSet()
    {
        return m_filesPerSet;
    }

    /**
     * The value is trimmed before parsing, so " 4 " counts as set and "0" does not. Non-numeric
     * text throws NumberFormatException, and a null value throws NullPointerException.
     */
    public boolean isFilesPerSetSet()
    {
        return ((getFilesPerSet().trim().length() > 0) &&
                (Integer.valueOf(getFilesPerSet().trim()).intValue() > 0));
    }

    public void setMaxCorrupt(String count)
    {
        m_maxCorrupt = count;
    }

    public String getMaxCorrupt()
    {
        return m_maxCorrupt;
    }

    /**
     * Unlike isFilesPerSetSet, the value is not trimmed, so " 2" makes Integer.valueOf throw
     * NumberFormatException. generateRmanScript calls this, so the value must be plain digits or
     * empty.
     */
    public boolean isMaxCorruptSet()
    {
        return ((getMaxCorrupt().length() > 0) &&
                (Integer.valueOf(getMaxCorrupt()).intValue() > 0));
    }


    public String getDeviceType()
    {
        return m_deviceType;
    }

    public void setDeviceType(String device)
    {
        m_deviceType = device;
    }

    public void generateRmanScript()
    {
        generateRmanScript(null);
    }

    /**
     * Builds the complete script and stores it. Each step prepends or appends to the text of the
     * earlier steps, so the final order is: caller prefix, encryption or decryption settings,
     * compression settings, the backup command, the controlfile run block, then delete obsolete.
     */
    public void generateRmanScript(String initialScript)
    {
        String script = "";

        // The bare form is used only on 10g or later (isDB10orHigher) with no forced run block and
        // no max-corrupt limit. Example: a full "database" backup to disk with files per set,
        // section size and m_isDB11 all unset gives "backup device type disk tag '%TAG'
        // database;".
        if (getDBParamsObject().isDB10orHigher() &&
            !getRunBlock() && !isMaxCorruptSet())
        {
             script = getBackupCommand();
        }
        else
        {
            //Append compression algorithm
            script = appendCompressionAlgorithm() + getRunBlock(getBackupCommand());
        }

        // Encryption and decryption commands share one buffer so that both can be prepended
        // together in front of the backup command.
        StringBuffer encryptScriptBuffer = new StringBuffer();
        getCmdForEncryption(encryptScriptBuffer);
        
        // decryption required for incremental backup
        if (getDeviceType().equals("disk") && getBackupType().equals("inc1") && getRollForward())
        {
            getCmdForDecryption(encryptScriptBuffer);
        }
        
        String encryptScript = encryptScriptBuffer.toString();
        if ((encryptScript != null) && (encryptScript.length() > 0))
        {
            script = encryptScript + script;
        }
        
        // Archivelog and recovery-file backups skip the controlfile step. For other object types
        // the controlfile is always backed up in its own run block with the static piece limit,
        // even when the main command was bare.
        if ((getObjectType().compareTo("archivelogs") != 0) &&
		    (getObjectType().compareTo("recoveryfiles") != 0))
        {
            String controlfileScript = getCmdForControlfile();
            if ((controlfileScript != null) && (controlfileScript.length() > 0))
            {
                script = script + getRunBlock(controlfileScript, true);
            }
        }

	if (getDeleteObsolete())
	{
	    script = script + getDeleteObsoleteCommand();
	}	

        // Prepended last, so the caller's text comes before even the encryption settings.
        if ((initialScript != null) && (initialScript.length() > 0))
        {
            script = initialScript + script;
        }

        setRmanScript(script);
    }

    /**
     * Returns an empty string when no maximum piece size is configured. Otherwise it returns, for
     * example, " maxpiecesize 2 G" for size "2" and unit "G".
     */
    private String getLimitsFor9i(BackupConfig currentConfig)
    {
        StringBuffer limits = new StringBuffer();

        // 9i+ backup limits
        if (currentConfig.getMaxPieceSize().length() > 0)
        {
            limits.append(" maxpiecesize ").
                append(currentConfig.getMaxPieceSize()).
                append(" ").
                append(currentConfig.getPieceSizeUnit());
        }

        return limits.toString();
    }

    /**
     * Fixed limit, used only for the controlfile run block instead of the configured piece size.
     */
    private String getStaticLimits()
    {
    	return " maxpiecesize 1000 G";
    }

    private String getRunBlock(String command)
    {
	return getRunBlock(command, false);
    }
    
    /**
     * Wraps the command in "run { ... }", allocating one channel per unit of parallelism before
     * the command and releasing it after. Channels are numbered from 1, so disk parallelism 2
     * allocates and later releases oem_backup_disk1 and oem_backup_disk2. Zero parallelism
     * produces no channel lines.
     */
    private String getRunBlock(String command, boolean useStaticLimits)
    {
        StringBuffer script = new StringBuffer();
        script.append ("run {\n");

        BackupConfig currentConfig = getBackupConfig();
        String channelName = null;

        if (getDeviceType().compareTo ("disk") == 0)
        {
            for (int i = 0; i < currentConfig.getDiskParallelism (); i++)
            {
                channelName = "oem_backup_disk" + (i + 1);
                // With the recovery area in use, no format clause is written, so the output goes
                // to the channel's default location.
                if (currentConfig.getUseRecoveryArea ())
                {
                    script.append ("allocate channel ").
                        append (channelName).
                        append (" type disk ");
                }
                else
                {
                    script.append ("allocate channel ").
                        append (channelName).
                        append (" type disk format '").
                        append (currentConfig.getDiskFormat ()).
                        append ("'");
                }
                
                // Piece-size limits are added only from 9.0.1 on (isDB901orHigher); earlier
                // versions get a bare allocation.
                if (getDBParamsObject().isDB901orHigher())
                {
		    if (useStaticLimits)
		    {
			script.append(getStaticLimits());
		    }
		    else
		    {
			script.append(getLimitsFor9i(currentConfig));
		    }
		    script.append(";\n");
                }
                else
                {
                    script.append(";\n");
                }
            }
        }
        else
        {
            for (int i = 0; i < currentConfig.getTapeParallelismCount(); i++)
            {
                channelName = "oem_backup_sbt" + (i + 1);

                // set duplex available only for 8.1.7
                if (getDBParamsObject().isDB817() && currentConfig.getTapeDFCopies() > 1)
                {
                    script.append("set duplex ").append(currentConfig.getTapeDFCopies()).append(";\n");
                }

                // allocate channels
                script.append("allocate channel ").
                    append(channelName).
                    append(" type 'SBT_TAPE' format '").
                    append(BackupConfig.FORMAT).
                    append("'");
                if (currentConfig.getTapeParms() != null && currentConfig.getTapeParms().length() > 0)
                {
                    script.append(" parms '").
                        append(currentConfig.getTapeParms()).
                        append("'");
                }
                
                if (getDBParamsObject().isDB901orHigher())
                {
		    if (useStaticLimits)
		    {
			script.append(getStaticLimits());
		    }
		    else
		    {
			script.append(getLimitsFor9i(currentConfig));
		    }
                    script.append(";\n");
                }
                else
                {
                    script.append(";\n");
                }

                // build media family
                if (currentConfig.getMediaFamilyName() != null && currentConfig.getMediaFamilyName().length() > 0)
                {
                    script.append("SEND 'OB_MEDIA_FAMILY ").
                        append(currentConfig.getMediaFamilyName()).
                        append("';\n");
                }
                // build restricted devices
                ArrayList restrictedDevices = currentConfig.getRestrictedDevices();
                // All devices go into one SEND command, with the first unsuffixed and the rest
                // numbered. For example, ["d1","d2"] gives "SEND 'OB_DEVICE d1 OB_DEVICE_1 d2';".
                if (restrictedDevices != null && restrictedDevices.size() > 0)
                {
                    for (int j = 0; j < restrictedDevices.size(); j++)
                    {
                        // first specify OB_DEVICE command
                        if (j == 0)
                        {
                            script.append("SEND 'OB_DEVICE ").
                                append(restrictedDevices.get(j));
                        }
                        // specify other device with characteristic [_n] ahead
                        else if(j > 0)
                        {
                            script.append(" OB_DEVICE_" + j).
                                append(" ").
                                append(restrictedDevices.get(j));
                        }
                    }
                    script.append("';\n");
                }
            }
        }

        // The limit is set only for datafile backups and is placed before the command so it
        // applies to it. At least one datafile must be selected, or getDatafileToBackup throws.
        if (getObjectType().compareTo ("datafiles") == 0 && isMaxCorruptSet ())
        {
            script.append ("set maxcorrupt for datafile ").
                append (getDatafileToBackup ()).
		append (" to ").
		append (getMaxCorrupt ()).
                append (";\n");
            
        }

        script.append (command);

        // release channels
        if (getDeviceType().compareTo("disk") == 0)
        {
            for (int i = 0; i < currentConfig.getDiskParallelism(); i++)
            {
                script.append("release channel oem_backup_disk").append(i + 1).append(";\n");
            }
        }
        else
        {
            for (int i = 0; i < currentConfig.getTapeParallelismCount(); i++)
            {
                script.append("release channel oem_backup_sbt").append(i + 1).append(";\n");
            }
        }
        script.append ("}\n");

        return script.toString();
    }

    /**
     * Returns the command text without any run-block wrapping. Archivelog and recovery-file
     * backups have builders of their own; all other object types share the data-file path below.
     */
    private String getBackupCommand()
    {
        // archivelog backup
        if (getObjectType().compareTo("archivelogs") == 0)
        {
	    	StringBuffer script = new StringBuffer();
            return (getCmdForArchivelogs(script));
        }
        else if (getObjectType().compareTo ("recoveryfiles") == 0)
        {
        	return (getCmdForRecoveryFiles());
        }
        else
        {
        	StringBuffer script = new StringBuffer();
            script.append ("backup");
    
            // full backup
            if (getBackupType().equals("full") && getInc0())
            {
                script.append(" incremental level 0 cumulative");
                // incremental backup
            }
            else if (getBackupType().equals("inc1"))
            {
                script.append(" incremental level 1 cumulative");
            }
    
            // The operands come before the object keyword, so clauses such as tag and section size
            // attach to this backup command.
            script.append (getBackupOperands(false));
    
            if (getObjectType().compareTo("database") == 0)
            {
                script.append(" database");
            }
            else if (getObjectType().compareTo("tablespaces") == 0)
            {
                script.append(" tablespace").
                    append(getTablespaceToBackup());
            }
            else if (getObjectType().compareTo("datafiles") == 0)
            {
                script.append(" datafile").
                    append(getDatafileToBackup());
            }
    
            script.append(";\n");
    
            // daily incremental backup with rollforward (refresh)
            if (getDeviceType().equals("disk") && getBackupType().equals("inc1") && getRollForward())
            {
                if (getObjectType().compareTo("database") == 0)
                {
                    script.append("recover copy of database;\n");
                }
                else if (getObjectType().compareTo("tablespaces") == 0)
                {
                    script.append("recover copy of tablespace").
                        append(getTablespaceToBackup()).
                        append(";\n");
                }
                else if (getObjectType().compareTo("datafiles") == 0)
                {
                    script.append("recover copy of datafile").
                        append(
                               getDatafileToBackup()).
                        append(";\n");
                }
            }
    
    
            //If DB is 11g or higher
            if (getIsDB11())
            {
            	BackupConfig currentConfig = getBackupConfig();
                if ("none".equals(currentConfig.getKeepType()) && getBackupAL())
                {
                    getCmdForArchivelogs(script);
                }
            }
            else
            {
                if (getBackupAL())
                {
                    getCmdForArchivelogs(script);
                }
            }
            return (script.toString());
        }
    }

    /**
     * Appends to the caller's buffer and returns the whole buffer's text, so callers that pass
     * their own buffer can ignore the return value.
     */
    private String getCmdForArchivelogs(StringBuffer script)
    {
        // Online databases before 9.0.1 switch the log before the backup, so the backup includes
        // the current redo.
        if (!getDBParamsObject().isDB901orHigher() && !getOfflineBackup())
        {
            script.append("sql 'alter system archive log current';\n");
        }
        script.append("backup");
        script.append(getBackupOperands(true));
        script.append(" archivelog ");
        // When alBackups is above 1, the selector is "all not backed up N times" whatever the
        // delete type. Only with one copy does the delete type matter: delete_all on 9.0.1 or
        // later gives "all not backed up delete all input".
        if (getBackupAL())
        {
            if (getAlDelType().equals("delete_all"))
            {
                if (getAlBackups() > 1)
                {
                    script.append("all not backed up ").
                        append(getAlBackups()).append(" times");
                }
                else if (getDBParamsObject().isDB901orHigher())
                {
                    script.append("all not backed up delete all input");
                }
                else
                {
                    script.append("all delete input");
                }
            }
            else if (getAlDelType().equals("delete_old"))
            {
                if (getAlBackups() > 1)
                {
                    script.append("all not backed up ").
                        append(getAlBackups()).append(" times");
                }
                else if (getDBParamsObject().isDB901orHigher())
                {
                    script.append("all not backed up");
                }
                else
                {
                    script.append("all");
                }
            }
            else
            {
                if (getAlBackups() > 1)
                {
                    script.append("all not backed up ").
                        append(getAlBackups()).append(" times");
                }
                else if (getDBParamsObject().isDB901orHigher())
                {
                    script.append("all not backed up");
                }
                else
                {
                    script.append("all");
                }
            }
        }
        script.append(";\n");

        // delete old archivelogs required
        if (getAlDelType().equals("delete_all"))
        {
            if (getAlBackups() > 1)
            {
                script.append("delete noprompt archivelog all backed up ").
                    append(getAlBackups()).
                    append(" times to device type ").
                    append(getDeviceType()).
                    append(";\n ");
            }
        }
        else if ( getAlDelType().equals("delete_old"))
        {
            script.append("delete noprompt archivelog until time 'sysdate - ").append(getAlDays()).append("' backed up ").append(getAlBackups()).
                append(" times to device type ").append(getDeviceType()).append(";\n ");
        }
        return(script.toString());
    }

    private String getBackupOperands(boolean bForArchivelogs)
    {
        return getBackupOperands(bForArchivelogs, false);
    }

    /**
     * Builds the clauses that follow "backup", always in this order: device type, proxy, files per
     * set, copies, keep, force or noexclude, "as" type, tag, section size. The two flags change
     * which clauses apply to archivelog and controlfile commands.
     */
    private String getBackupOperands(boolean bForArchivelogs, boolean bForControlfile)
    {
        StringBuffer script = new StringBuffer ();
        String objectType = getObjectType();
        boolean isDB10i = getDBParamsObject().isDB10orHigher();
		boolean isDB11i = getDBParamsObject().isDB11orHigher();
		boolean isComp11 = getDBParamsObject().isCompatible11OrHigher();
        if (isDB10i)
        {
            // The device type is named only on bare commands, which are the ones
            // generateRmanScript leaves outside a run block. The controlfile command always runs
            // inside getRunBlock, so it is excluded.
            if (!getRunBlock() && !isMaxCorruptSet() && !bForControlfile)
            {
	             script.append(" device type ").append(getDeviceType());
	        }
	    }
	
	    // Proxy applies to archivelogs only on 10g or later, and otherwise only to the database,
	    // tablespace and datafile object types.
	    if (getDeviceType().equals("sbt") && getUseProxyCopy())
	    {
	        if (bForArchivelogs)
	        {
	            if (isDB10i)
	            {
	                script.append (" proxy ");
	            }
	        }
	        else
	        {
	            if ((objectType.equals("database")) ||
	                (objectType.equals("tablespaces")) ||
	                (objectType.equals("datafiles")))
	            {
	                script.append(" proxy ");
	            }
	        }
	    }
	    BackupConfig currentConfig = getBackupConfig();
	    String backupType;
	    // Any device other than "disk", including "both", reads the tape backup type.
	    if (getDeviceType().equals("disk"))
	    {
	        backupType = currentConfig.getDiskBackupType();
	    }
	    else
	    {
	        backupType = currentConfig.getTapeBackupType();
	    }
	
	    // Before 10g, files per set is always offered. From 10g on it is offered only for
	    // backup-set types, so a "COPY" backup type gets no files-per-set clause.
	    if (!isDB10i ||
	        (isDB10i && (backupType.equals("BACKUPSET") ||
	                     backupType.equals("COMPRESSED BACKUPSET"))))
	    {
	        script.append(getFilesPerSetClause());
	    }
	
	    // copies clause for 9i outside run blocks
	    if (!getRunBlock() &&
	        (getDBParamsObject().isDB901() || getDBParamsObject().isDB92()) &&
	        !bForControlfile)
	    {
	        // copies clause for tape backups
	        if (getDeviceType().equals("sbt"))
	        {
	            if (currentConfig.getTapeALCopies() > 1 && bForArchivelogs)
	            {
	                script.append(" copies ").append(currentConfig.getTapeALCopies());
	            }
	            if (currentConfig.getTapeDFCopies() > 1 && !bForArchivelogs &&
	            	!objectType.equals("recoveryfiles"))
	            {
	                script.append(" copies ").append(currentConfig.getTapeDFCopies());
	            }
	        }
	    }
	
	    // run block backups
	    if (getRunBlock())
	    {
	        if (!bForArchivelogs && !objectType.equals ("recoveryfiles"))
	        {
	            // KEEP clause for not-archivelog backups
	            script.append (getCmdForKeep());
	        }
	
	        if (getDeviceType().equals("sbt"))
	        {
	            if (getDBParamsObject().isDB901orHigher())
	            {
	                // copies clause for tape backups
	                if (currentConfig.getTapeALCopies() > 1 && bForArchivelogs)
	                {
	                    script.append(" copies ").append(currentConfig.getTapeALCopies());
	                }
	                if (currentConfig.getTapeDFCopies() > 1 && !bForArchivelogs &&
	                	!objectType.equals("recoveryfiles"))
	                {
	                    script.append(" copies ").append(currentConfig.getTapeDFCopies());
	                }
	            }
	        }
	
	        if (objectType.equals("database") && !bForArchivelogs)
	        {
	            if (currentConfig.getForce())
	            {
	                script.append(" force ");
	            }
	            if (currentConfig.getNoExclude())
	            {
	                script.append(" noexclude ");
	            }
	        }

	        // backupsets/datafile copies -- 10g+ feature
	        if (getDBParamsObject().isDB10orHigher())
	        {
	            script.append (" as ");
	            if (getDeviceType().equals("disk"))
	            {
	                script.append (currentConfig.getDiskBackupType());
	            }
	            else
	            {
	                script.append (currentConfig.getTapeBackupType());
	            }
	        }
	    }
    
        // tag clause
        if (!(getDBParamsObject().isDB817() && bForArchivelogs) &&
            !(isDB10i && bForArchivelogs && (backupType.equals("COPY"))))
        {
            // TAG name is mandatory
            script.append (" tag '").append(getTagName ()).append("'");
        }
		
        // section size clause for 11g+ databases with 11g+ compatibility
        if ((isDB11i && isComp11) && (sectionSize != null && !sectionSize.trim().equals("")) && sectionSizeUnit != null)
        {
			script.append(" section size ");
			script.append(" ");
			script.append(sectionSize);
			script.append(" ");
			script.append(sectionSizeUnit);
			script.append(" ");
		}
        return (script.toString());
    }
    
    /**
     * Passes true for archivelogs, so the operands get the archivelog copies count and proxy rules
     * and no keep clause.
     */
    private String getCmdForRecoveryFiles()
    {
    	StringBuffer script = new StringBuffer();
		script.append("backup");
		script.append(getBackupOperands(true));
		script.append(" recovery files;");
		return script.toString();
    }

    /**
     * Returns an empty string before 9.0.1, and also when the keep type is neither "until" nor
     * "forever", apart from the restore point below. Example: untilDays 30, online, before 11g
     * gives " keep until time 'SYSDATE+30' logs". Offline backups use "nologs", and 11g drops both
     * suffixes.
     */
    private String getCmdForKeep()
    {
        if (!getDBParamsObject().isDB901orHigher())
        {
            return ("");
        }

        StringBuffer script = new StringBuffer ();
        BackupConfig currentConfig = getBackupConfig();
        String rp = currentConfig.getRetentionPolicy();
	    m_logger.debug("====CAT getCmdForKeep retentionPolicy: "+rp);
        if (currentConfig.getKeepType().equals("until"))
        {
            if (getOfflineBackup())
            {
                if (!getIsDB11())
                {
                    script.append(" keep until time 'SYSDATE+").
                        append(currentConfig.getUntilDays()).
                        append("' nologs");
                }
                else
                {
                    script.append(" keep until time 'SYSDATE+").
                        append(currentConfig.getUntilDays()).
                        append("' ");
                }
            }
            else
            {
                if (!getIsDB11())
                {
                    script.append(" keep until time 'SYSDATE+").
                        append(currentConfig.getUntilDays()).
                        append("' logs");
                }
                else
                {
                    script.append(" keep until time 'SYSDATE+").
                        append(currentConfig.getUntilDays()).
                        append("'");
                }
            }
        }
        else if (currentConfig.getKeepType().equals("forever"))
        {
            if (getIsDB11())
            {
                script.append(" keep forever ");
            }
            else
            {
                script.append(" keep forever nologs");
            }
        }
        // On 11g any keep type other than "none" adds the %RESTORE_POINT placeholder, even a value
        // this method does not otherwise recognise.
        if (getIsDB11() && !"none".equals(currentConfig.getKeepType()))
        {
            script.append(" restore point '").append(getRestorePointName()).append("'");
        }
        return (script.toString());
    }

    // get the tablespace for generating the script
    private String getTablespaceToBackup ()
    {
        StringBuffer tsBuf = new StringBuffer ();

        TablespaceItem[] tablespaces = getScopeObject().getTablespaces();
        for (int i = 0; i < tablespaces.length; i++)
        {
            if (tablespaces[i].getSelected())
            {
                tsBuf.append(" '").append(tablespaces[i].getName()).append("',");
            }
        }

        // replace the comma at the end with the blank
        tsBuf.setCharAt(tsBuf.length() - 1, ' ');

        return tsBuf.toString();
    }


    // get the datafiles for generating the script
    private String getDatafileToBackup ()
    {
        StringBuffer dfBuf = new StringBuffer ();

        DatafileItem[] datafiles = getScopeObject().getDatafiles();
        for (int i = 0; i < datafiles.length; i++)
        {
            if (datafiles[i].getSelected())
            {
                dfBuf.append(" '").append(datafiles[i].getName()).append("',");
            }
        }

        // replace the comma at the end with the blank
        dfBuf.setCharAt(dfBuf.length() - 1, ' ');

        return dfBuf.toString();
    }

    // get rman files per set clause for generating a rman script
    private String getFilesPerSetClause ()
    {
        if (isFilesPerSetSet())
        {
            StringBuffer script = new StringBuffer();
            script.append(" filesperset = ").append(getFilesPerSet ());
            return script.toString();
        }
        return "";
    }

    /**
     * For disk, the maintenance channel is a tape channel whenever tape parallelism is configured,
     * but the deletion itself is still limited to disk. For "sbt" the tape parms are always
     * quoted. Any other device, such as "both", gets a bare delete obsolete with no channel.
     */
    private String getDeleteObsoleteCommand()
    {
        StringBuffer buf = new StringBuffer();

        if (getDeviceType().equals("disk"))
        {
            if (getBackupConfig().getTapeParallelismCount() > 0)
            {
                if (getBackupConfig().getTapeParms().length() > 0)
                {
                    buf.append("allocate channel for maintenance type 'SBT_TAPE' parms '").
                        append(getBackupConfig().getTapeParms()).
                        append("';\n");
                }
                else
                {
                    buf.append("allocate channel for maintenance type 'SBT_TAPE';\n");
                }
            }
            else
            {
                buf.append("allocate channel for maintenance type disk;\n");
            }
            
            if (getBackupStrategy().equals("basic"))
            {
                buf.append("delete noprompt obsolete recovery window of 1 days device type disk;\n");
            }
            else
            {
                buf.append("delete noprompt obsolete device type disk;\n");
            }

            buf.append("release channel;\n");
        }
        else if (getDeviceType().equals("sbt"))
        {
            buf.append("allocate channel for maintenance type 'SBT_TAPE' parms '").
                append(getBackupConfig().getTapeParms()).
                append("';\n");
            buf.append("delete noprompt obsolete device type 'SBT_TAPE';\n");
            buf.append("release channel;\n");
        }
        else
        {
            buf.append("delete noprompt obsolete;\n");
        }

        return buf.toString();
    }

    /**
     * Matches the channel name allocated by the 10g daily and weekly scripts, not the
     * oem_backup_diskN names used by getRunBlock.
     */
    private String releaseDiskChannel()
    {
        return("release channel oem_disk_backup;\n");
    }

    /**
     * Allocates oem_sbt_backupN channels, numbered from 1. No matching release is written; callers
     * close the run block after the tape commands.
     */
    private String allocTapeChannel(BackupConfig currentConfig)
    {
        StringBuffer buf = new StringBuffer();

        String channelName = "";

        for (int i = 0; i < currentConfig.getTapeParallelismCount(); i++)
        {
            channelName = "oem_sbt_backup" + (i + 1);

            buf.append("allocate channel ").
                append(channelName).
                append(" type 'SBT_TAPE' format '").
                append(BackupConfig.FORMAT).
                append("'");
            if (currentConfig.getTapeParms() != null && currentConfig.getTapeParms().length() > 0)
            {
                buf.append(" parms '").
                    append(currentConfig.getTapeParms()).
                    append("'");
            }
            buf.append(";\n");
        }
        return buf.toString();
    }

    /**
     * Builds the daily script for 10g or later with hard-coded commands rather than getRunBlock.
     * Disk and "both" first recover the tagged copy and then take a new level 1 for it, so each
     * run applies the previous run's level 1 before recording the next. Only the tape part is
     * followed by a delete obsolete over the configured recovery window.
     */
    private String getDailyBackupScriptFor10i()
    {
        StringBuffer buf = new StringBuffer();

        getCmdForEncryption(buf);
        if (getDeviceType().equals("disk") || getDeviceType().equals("both"))
        {
            getCmdForDecryption(buf);
        }
        buf.append("run {\n");
        BackupConfig currentConfig = getBackupConfig();

        if (getDeviceType().equals("disk"))
        {
            buf.append("allocate channel oem_disk_backup device type disk;\n");
            buf.append("recover copy of database with tag 'ORA_OEM_LEVEL_0';\n");
            buf.append("backup incremental level 1 cumulative ");
            buf.append(" copies=1 for recover of copy with tag 'ORA_OEM_LEVEL_0' database;\n");
            buf.append("}\n");
        }
        else if (getDeviceType().equals("sbt"))
        {
            buf.append(allocTapeChannel(currentConfig));
            buf.append("backup incremental level 1 cumulative database;\n");
            if (getDBParamsObject().getAlMode().equals ("ARCHIVELOG"))
            {
                buf.append("backup archivelog all not backed up;\n");
            }
            buf.append("}\n");
            buf.append("allocate channel for maintenance device type 'SBT_TAPE'");
            if (currentConfig.getTapeParms() != null && currentConfig.getTapeParms().length() > 0)
            {
                buf.append(" parms '").
                    append(currentConfig.getTapeParms()).
                    append("'");
            }
            buf.append(";\n");
            buf.append("delete noprompt obsolete recovery window of ").
                append(currentConfig.getRecoveryWindow()).
                append(" days device type 'SBT_TAPE';\n");
        }
        else //both
        {
            buf.append("allocate channel oem_disk_backup device type disk;\n");
            buf.append("recover copy of database with tag 'ORA_OEM_LEVEL_0';\n");
            buf.append("backup incremental level 1 cumulative ");
            buf.append(" copies=1 for recover of copy with tag 'ORA_OEM_LEVEL_0' database;\n");
            buf.append(releaseDiskChannel());
            // The tape section is skipped only when the database is in NOARCHIVELOG mode and the
            // daily tape option is "none". In ARCHIVELOG mode with "none", tape channels are still
            // allocated but no tape backup follows.
            if (!getDBParamsObject().getAlMode().equals("NOARCHIVELOG") ||
                !getDailyTapeOption().equals("none"))
            {
                buf.append(allocTapeChannel(currentConfig));
                if (getDailyTapeOption().equals("archivelogs"))
                {
                    buf.append("backup archivelog all not backed up;\n");
                }
                else if ((getDailyTapeOption().equals(AL_INC)))
                {
                    buf.append("backup archivelog all not backed up;\n");
                    buf.append("backup backupset all not backed up;\n");
                }
                else if ((getDailyTapeOption().equals(AL_FULL)))
                {
                    buf.append("backup archivelog all not backed up;\n");
                    buf.append("backup copy of database from tag='ORA_OEM_LEVEL_0';\n");
                }
                // inc1: copy the not yet backed up backupsets, which hold the level 1 backup
                else if (getDailyTapeOption().equals("inc1"))
                    buf.append("backup backupset all not backed up;\n");
            }
            buf.append("}\n");
            if (!getDBParamsObject().getAlMode().equals("NOARCHIVELOG") ||
                !getDailyTapeOption().equals("none"))
            {
                buf.append("allocate channel for maintenance device type 'SBT_TAPE'");
                if (currentConfig.getTapeParms() != null && currentConfig.getTapeParms().length() > 0)
                {
                    buf.append(" parms '").
                        append(currentConfig.getTapeParms()).
                        append("'");
                }
                buf.append(";\n");
                buf.append("delete noprompt obsolete recovery window of ").
                    append(currentConfig.getRecoveryWindow()).
                    append(" days device type 'SBT_TAPE';\n");
            }
        }

        return buf.toString();
    }

    /**
     * Before 10g, the daily job is a full or level 1 database backup plus an archivelog backup
     * that deletes its input. It is wrapped by getRunBlock, so channel counts, limits and object
     * type come from the current settings.
     */
    protected String getDailyBackupScript()
    {
        if (getDBParamsObject().isDB10orHigher())
        {
            return getDailyBackupScriptFor10i();
        }

        StringBuffer buf = new StringBuffer();

        if (getBackupType().equals("inc1"))
        {
            buf.append("backup incremental level 1 cumulative database;\n");
        }
        else
        {
            buf.append("backup database;\n");
        }
        if (getDBParamsObject().getAlMode().equals("ARCHIVELOG"))
        {
            if (!getDBParamsObject().isDB901orHigher())
            {
                buf.append("sql 'alter system archive log current';");
            }
            buf.append("backup archivelog all delete input;\n");
        }

        if (getDBParamsObject().isDB901orHigher())
        {
            return getRunBlock(buf.toString()) + getDeleteObsoleteCommand();
        }

        return getRunBlock(buf.toString());
    }

    /**
     * Disk-only setups get an empty weekly script. Tape gets a level 0 backup with archivelogs.
     * "both" rolls the disk copy forward and then sends the whole recovery area to tape, followed
     * by a delete obsolete over the recovery window.
     */
    private String getWeeklyBackupScriptFor10i()
    {
        // nothing to backup to disk
        if (getDeviceType().equals("disk"))
        {
            return "";
        }

        StringBuffer buf = new StringBuffer();

        getCmdForEncryption(buf);
        if (getDeviceType().equals("both"))
        {
            getCmdForDecryption(buf);
        }
        buf.append("run {\n");
        BackupConfig currentConfig = getBackupConfig();

        if (getDeviceType().equals("sbt"))
        {
            buf.append(allocTapeChannel(currentConfig));
            buf.append("backup incremental level 0 database;\n");
            if (getDBParamsObject().getAlMode().equals ("ARCHIVELOG"))
            {
                buf.append("backup archivelog all not backed up;\n");
            }
            buf.append("}\n");
            buf.append("allocate channel for maintenance device type 'SBT_TAPE'");
            if (currentConfig.getTapeParms() != null && currentConfig.getTapeParms().length() > 0)
            {
                buf.append(" parms '").
                    append(currentConfig.getTapeParms()).
                    append("'");
            }
            buf.append(";\n");
            buf.append("delete noprompt obsolete recovery window of ").
                append(currentConfig.getRecoveryWindow()).
                append(" days device type 'SBT_TAPE';\n");
        }
        else //both
        {
            buf.append("allocate channel oem_disk_backup device type disk;\n");
            buf.append("recover copy of database with tag 'ORA_OEM_LEVEL_0';\n");
            buf.append("backup incremental level 1 cumulative ");
            buf.append(" copies=1 for recover of copy with tag 'ORA_OEM_LEVEL_0' database;\n");
            buf.append(releaseDiskChannel());
            buf.append(allocTapeChannel(currentConfig));
            buf.append("backup recovery area;\n");
            buf.append("}\n");
            buf.append("allocate channel for maintenance device type 'SBT_TAPE'");
            if (currentConfig.getTapeParms() != null && currentConfig.getTapeParms().length() > 0)
            {
                buf.append(" parms '").
                    append(currentConfig.getTapeParms()).
                    append("'");
            }
            buf.append(";\n");
            buf.append("delete noprompt obsolete recovery window of ").
                append(currentConfig.getRecoveryWindow()).
                append(" days device type 'SBT_TAPE';\n");
        }

        return buf.toString();
    }

    /**
     * Before 10g, an "inc1" setup gets a weekly level 0 base for its daily level 1 backups,
     * followed by an archivelog backup that deletes its input. Other backup types get nothing. On
     * 9.0.1 or later a delete obsolete is appended.
     */
    protected String getWeeklyBackupScript()
    {
        if (getDBParamsObject().isDB10orHigher())
        {
            return getWeeklyBackupScriptFor10i();
        }

        // if weekly backup is not level 0 backup, do nothing
        if (getBackupType().equals("full"))
        {
            return "";
        }

        StringBuffer buf = new StringBuffer();
        buf.append("backup incremental level 0 database;\n");
        if (getDBParamsObject().getAlMode().equals ("ARCHIVELOG"))
        {
            if (!(getDBParamsObject().isDB901orHigher()))
            {
                buf.append("sql 'alter system archive log current';");
            }
            buf.append("backup archivelog all delete input;\n");
        }

        if (getDBParamsObject().isDB901orHigher())
        {
            return getRunBlock(buf.toString()) + getDeleteObsoleteCommand();
        }

        return getRunBlock(buf.toString());
    }

    /**
     * Needs 10.2 or later, the encrypt flag and at least one mode. Transparent mode alone writes
     * the algorithm only. Password mode alone adds "identified by '%PASSWORD' only". Both modes
     * add the password without "only".
     */
    private void getCmdForEncryption(StringBuffer script)
    {
        if (getDBParamsObject().isDB102orHigher() &&
            getRmanEncryption().getEncryptBackup() &&
            (getRmanEncryption().getTransparentEncryptionMode() ||
             getRmanEncryption().getPasswordEncryptionMode()))
        {
            script.append("set encryption on for all tablespaces algorithm '");
            script.append(getRmanEncryption().getDefaultEncryptionAlgorithm()).append("'");
            if (getRmanEncryption().getPasswordEncryptionMode())
            {
                script.append(" identified by '%PASSWORD'");
            }
            if (!getRmanEncryption().getTransparentEncryptionMode() &&
                getRmanEncryption().getPasswordEncryptionMode())
            {
                script.append(" only");
            }
            script.append(";\n");
        }
    }

    /**
     * Depends only on a stored encrypted password on 10.2 or later, not on the encrypt flag, so
     * decryption can be set while encryption is off.
     */
    protected void getCmdForDecryption(StringBuffer script)
    {
        if (getDBParamsObject().isDB102orHigher() &&
            getRmanEncryption().getEncryptedPassword() != null &&
            getRmanEncryption().getEncryptedPassword().length() > 0)
        {
            script.append("set decryption identified by '%PASSWORD';\n");
        }
    }

    /**
     * Returns an empty string when controlfile autobackup is on. On 11g (m_isDB11) it also returns
     * empty when a keep type is set. Passing true for the controlfile suppresses the device type
     * and copies clauses.
     */
    private String getCmdForControlfile()
    {
        boolean backupControlfile = false;
        BackupConfig currentConfig = getBackupConfig();

        //If DB is 11g or higher
        if (getIsDB11())
        {
            if (!currentConfig.getAutoBackup() && "none".equals(currentConfig.getKeepType()))
            {
                backupControlfile = true;
            }
        }
        else if (!currentConfig.getAutoBackup())
        {
            backupControlfile = true;
        }

        StringBuffer script = new StringBuffer();

        if (backupControlfile)
        {
            script.append("backup");
            script.append(getBackupOperands(false, true));
            script.append(" current controlfile;\n");
        }

        return script.toString();
    }

    /**
     * A placeholder written into the script as it stands; nothing in this class replaces it.
     */
    private String getTagName()
    {
	    return "%TAG";
    }

    private String getRestorePointName()
    {
        return "%RESTORE_POINT";
    }
    
    /**
     * Independent of the DBParamsObject: getBackupOperands checks isDB11orHigher for section size,
     * while the keep, controlfile and archivelog logic reads this flag.
     */
    public void setIsDB11(boolean isDB11)
    {
        m_isDB11 = isDB11;
    }
    
    public boolean getIsDB11()
    {
        return m_isDB11;
    }
    
    public void setSectionSize(String sectionSize)
    {
      this.sectionSize = sectionSize;  
    }
    public String getSectionSize()
    {
       return this.sectionSize;
    }

    public void setSectionSizeUnit(String sectionSizeUnit)
    {
       this.sectionSizeUnit = sectionSizeUnit;   
    }
    public String getSectionSizeUnit()
    {
        return this.sectionSizeUnit;
    }
    
    /**
     * Checks both the disk and tape backup types, regardless of the current device. 11.2 or later
     * writes algorithm, release and optimize-for-load, for example "SET COMPRESSION ALGORITHM 'X'
     * AS OF RELEASE 'Y' OPTIMIZE FOR LOAD TRUE;". 11.1 writes the algorithm only, and older
     * versions get an empty string. generateRmanScript uses it only in the run-block form.
     */
    public String appendCompressionAlgorithm()
    {
        BackupConfig currentConfig = getBackupConfig();
        StringBuffer initialScript= new StringBuffer();
        if("COMPRESSED BACKUPSET".equals(currentConfig.getDiskBackupType()) || 
        	"COMPRESSED BACKUPSET".equals(currentConfig.getTapeBackupType()))
        {
            if(getDBParamsObject().isDB112orHigher())
            {
                initialScript.append("SET COMPRESSION ALGORITHM '").append(currentConfig.getDefaultCompressionAlgorithm()).
                     append("' AS OF RELEASE '").append(currentConfig.getDefaultCompressionRelease()).append("' OPTIMIZE FOR LOAD ").
                     append(currentConfig.getCompressionOptimizeForLoad()?"TRUE":"FALSE").append(";\n");
            }
            else if(getDBParamsObject().isDB111orHigher())
            {
                initialScript.append("SET COMPRESSION ALGORITHM '").append(currentConfig.getDefaultCompressionAlgorithm()).
                     append("';\n");
            }      
        }
        return initialScript.toString();
    }
}
