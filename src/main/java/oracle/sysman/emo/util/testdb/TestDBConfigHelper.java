/*
 * Builds the text of the RMAN command scripts and Perl driver scripts that clone a source database
 * onto a target. When the source and target hosts match, it uses RMAN duplicate. Otherwise it
 * restores a control file and backups copied into a work directory, then renames the database with
 * nid. initialize copies every setting from a parameter map into fields, and every generator reads
 * those fields, so initialize must run first. RMAN text is wrapped by getWrappedPerlScript into
 * Perl variable assignments plus a br_recovery call, and prependPerlScript puts the library file
 * contents in front of that. The other scripts (restart, post-clone, password file, spfile,
 * cleanup) are built through DBStateUtil or the same prepend step.
 */
package oracle.sysman.emo.util.testdb;

import java.io.IOException;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.security.misc.Checksum;
import oracle.sysman.emo.util.DBParamsObject;
import oracle.sysman.emo.util.DBStateUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.rec.RecUtils;
import oracle.sysman.emo.util.rec.RmanConstants;

/**
 * Helper class to generate the scripts used to clone a database.
 * Scripts could be either in RMAN or Perl
 */

public class TestDBConfigHelper implements RmanConstants
{
  /**
   * File name of the RMAN Perl library, read from <omsPerlPath>/db/rman/ by prependPerlScript.
   */
  private static final String RMAN_PL = "rman_o.pl";

  /**
   * True when the target host equals the source host, ignoring case; most generators branch on it
   * between the duplicate path and the restore-then-rename path.
   */
  private boolean m_useDuplicate = false;
  /**
   * Stays true unless archiveLogMode is "NO" in any case; when false, the restore path skips
   * RECOVER DATABASE and getPostCloneScript skips the redo migration script.
   */
  private boolean m_bArchiveLogMode = true;
  private String m_rangeType = "scn";                // "scn", "time", "" (latest)
  private String m_currentSCN = null;
  private String m_locale = null;
  private String m_omsPerlPath = null;
  private String m_sourceHost = null;
  private String m_sourcePort = null;
  private String m_sourceSidOrService = null;
  private String m_sourceTargetType = null;
  private String m_sourceOracleHome = null;
  private String m_sourceHostUser = null;
  private String m_sourceHostPassword = null;
  private String m_sourceDBUser = null;
  private String m_sourceDBPassword = null;
  private String m_sourceDBRole = null;
  private String m_sourceDBName = null;
  private String m_sourceDBVersion = null;
  private String m_sourceDBID = null;
  private String m_isSourceOcmInstrumented = null;
  private boolean m_bSourceDBOMF = false;
  private String m_targetSID = null;
  private String m_targetDBName = null;
  private String m_targetDBUniqueName = null;
  private String m_targetOracleHome = null;
  private String m_targetHost = null;
  private String m_destWorkDir = null;
  private String m_tapeParams = null;
  /**
   * Set only when the SCN parameter parses; an unparsable SCN still selects range type "scn" and
   * leaves this at 0, giving "until scn 0".
   */
  private long m_scn = 0;
  /**
   * Number of disk channels to allocate; stays 1 when the parameter is missing or not an integer,
   * because Integer.parseInt throws NumberFormatException for both.
   */
  private int m_parallelism = 1;
  private String m_untilTime = null;
  private String m_rcvcatHost;
  private String m_rcvcatPort;
  private String m_rcvcatSid;
  private String m_rcvcatUser;
  private String m_rcvcatPassword;
  private boolean m_useRC = false;
  private boolean m_usePasswordEncryption = false;
  private String m_userSuppliedPassword = null;
  private boolean m_fromAutoBackup = false;
  private String m_diskAutoBackupLoc = null;
  private String m_diskAutoBackupFormat = null;
  private String m_recoveryArea = null;
  private String m_controlfiles[] = null;
  private String m_datafiles[] = null;
  private String m_tempfiles[] = null;
  private String m_redofiles[] = null;
  private boolean m_useOrigLocations = false;
  private String m_dbCreateFileDest = null;
  private String m_dirObjNames[] = null;
  private String m_dirObjValues[] = null;
  private String m_dbLinks[] = null;
  private String m_backupFiles[] = null;
  private String m_postCloneScriptExist = null;
  private String m_isPostCloneScriptFile = null;
  private String m_postCloneScriptFile = null;
  private String m_postCloneScriptText = null;

  public TestDBConfigHelper()
  {
  }

  /**
   * Reads all settings from the map by fixed keys, and all scripts are built from the result.
   * targetGdbName and targetHost must be present, since methods are called on them directly.
   * String flags are matched against "YES" with exact case, except archiveLogMode.
   */
  public void initialize(HashMap commandParameters)
  {
    m_locale = (String)commandParameters.get("locale");
    m_omsPerlPath = (String)commandParameters.get("omsPerlPath");
    m_sourceHost = (String)commandParameters.get("sourceHost");
    m_sourcePort = (String)commandParameters.get("sourcePort");
    m_sourceSidOrService = (String)commandParameters.get("sourceSID");
    m_sourceTargetType = (String)commandParameters.get("sourceTargetType");
    m_sourceOracleHome = (String)commandParameters.get("sourceOracleHome");
    m_sourceHostUser = (String)commandParameters.get("sourceHostUser");
    m_sourceHostPassword = (String)commandParameters.get("sourceHostPassword");
    m_sourceDBUser = (String)commandParameters.get("sourceDBUser");
    m_sourceDBPassword = (String)commandParameters.get("sourceDBPassword");
    m_sourceDBRole = (String)commandParameters.get("sourceDBRole");
    m_sourceDBVersion = (String)commandParameters.get("sourceDBVersion");
    m_sourceDBID = (String)commandParameters.get("sourceDBID");
    m_isSourceOcmInstrumented =(String) commandParameters.get("isSrcDbOcmInstrumented");
    // Only the exact string "YES" marks the source as using managed files; null or any other value
    // clears the flag, which later decides whether the restart with a managed-file-disabling pfile
    // is emitted.
    String sourceDBOMF = (String)commandParameters.get("sourceDBOMF");
    if("YES".equals(sourceDBOMF))
      m_bSourceDBOMF = true;
    else
      m_bSourceDBOMF = false;
    // assign target variables
    m_targetHost = (String)commandParameters.get("targetHost");
    m_targetOracleHome = (String)commandParameters.get("targetOracleHome");
    m_targetSID = (String)commandParameters.get("targetSID");
    m_targetDBName = (String)commandParameters.get("targetGdbName");
    m_destWorkDir = (String)commandParameters.get("destWorkDir");
    // strip the domain for the unique name and keep the db name at most 8 characters
    m_targetDBUniqueName = m_targetDBName;
    // Worked example: "SALESCLONE01.X" gives the unique name "SALESCLONE01" and db name
    // "SALESCLO", while "LONGDBNAME1" with no dot keeps the unique name "LONGDBNAME1" and db name
    // "LONGDBNA". A dot at index 0 counts as no domain.
    int domainIndex = m_targetDBName.indexOf(".");
    if(domainIndex > 0)
    {
      m_targetDBUniqueName = m_targetDBName.substring(0, domainIndex);
      if(m_targetDBUniqueName.length() > 8)
        m_targetDBName = m_targetDBName.substring(0, 8);
      else
        m_targetDBName = m_targetDBUniqueName;
    }
    else if(m_targetDBName.length() > 8)
      m_targetDBName = m_targetDBName.substring(0, 8);

    // Decides the whole cloning method: same host means RMAN duplicate, a different host means
    // restore from copied files in the work directory.
    m_useDuplicate = m_targetHost.equalsIgnoreCase(m_sourceHost);

    m_datafiles = (String [])commandParameters.get("dataFiles");
    m_tempfiles = (String [])commandParameters.get("tempFiles");
    m_controlfiles = (String [])commandParameters.get("controlFiles");
    m_redofiles = (String [])commandParameters.get("redoFiles");

    m_tapeParams = (String)commandParameters.get("tapeParams");

    m_dirObjNames = (String [])commandParameters.get("dirObjNames");
    m_dirObjValues = (String [])commandParameters.get("dirObjValues");
    m_dbLinks = (String [])commandParameters.get("dbLinks");
    m_backupFiles = (String [])commandParameters.get("backupFiles");
    String scnStr = (String)commandParameters.get("SCN");
    String pitrTime = (String)commandParameters.get("backupTime");
    // A non-empty SCN takes priority over a backup time; both empty selects latest recovery, with
    // latestSCN kept as the fallback limit for getPITRCommand.
    if((scnStr != null) && (scnStr.length() > 0))
    {
      m_rangeType = "scn";
      try
      {
        m_scn = Long.parseLong(scnStr);
      }
      catch(NumberFormatException nfe)
      { }
    }
    else if((pitrTime != null) && (pitrTime.length() > 0))
    {
      m_untilTime = pitrTime;
      m_rangeType = "time";
    }
    else
    {
      m_rangeType = ""; //if SCN and Point In Time are NULL, issue RECOVER DATABASE 
      // Can be replaced later by setCurrentSCN; it is only consulted when the range type is empty.
      m_currentSCN = (String)commandParameters.get("latestSCN");
    }

    try
    {
      String parallelismStr = (String)commandParameters.get("parallelism");
      m_parallelism = Integer.parseInt(parallelismStr);
    }
    catch(NumberFormatException nfe)
    { }

    // dbCreateFileDest is read only when locations are not kept, and the restore path and
    // getPostCloneScript call startsWith on it in exactly that case, so it must be supplied then.
    String maintainLoc = (String)commandParameters.get("maintainLocations");
    if("YES".equals(maintainLoc))
    {
      m_useOrigLocations = true;
    }
    else
    {
      m_dbCreateFileDest = (String)commandParameters.get("dbCreateFileDest");
    }

    // Catalog connection details are stored only when useRC is "YES"; getWrappedPerlScript reads
    // them only for source-side or duplicate scripts.
    String useRcvcat = (String)commandParameters.get("useRC");
    if("YES".equals(useRcvcat))
    {
      m_useRC = true;
      m_rcvcatHost = (String)commandParameters.get("rcHost");
      m_rcvcatPort = (String)commandParameters.get("rcPort");
      m_rcvcatSid = (String)commandParameters.get("rcSID");
      m_rcvcatUser = (String)commandParameters.get("rcUser");
      m_rcvcatPassword = (String)commandParameters.get("rcPassword");
    }

    String autoBackup = (String)commandParameters.get("autoBackup");
    if("YES".equals(autoBackup))
    {
      m_fromAutoBackup = true;
      m_diskAutoBackupLoc = (String)commandParameters.get("autoBackupLoc");
      m_diskAutoBackupFormat = (String)commandParameters.get("autoBackupFormat");
    }

    // The supplied password may be a comma-separated list; getEncryptedPasswordWithQuotes splits
    // it, so it must be present when encryption is on.
    String usePasswordEncryption = (String)commandParameters.get("usePasswordEncryption");
    if("YES".equals(usePasswordEncryption))
    {
      m_usePasswordEncryption = true;
      m_userSuppliedPassword = (String)commandParameters.get("userSuppliedPassword");
    }

    m_postCloneScriptExist = (String)commandParameters.get("postCloneScriptExist");
    m_isPostCloneScriptFile = (String)commandParameters.get("postCloneIsScriptFile");
    m_postCloneScriptFile = (String)commandParameters.get("postCloneScriptFile");

    // Only "NO" in any case turns archive log mode off; a missing value keeps the default true.
    if("NO".equalsIgnoreCase((String)commandParameters.get("archiveLogMode"))) m_bArchiveLogMode = false;
  } // initialize

  /**
   * Inline script text used by getCustomerPostCloneScript when postCloneIsScriptFile is not "yes".
   */
  public void setPostCloneScript(String postCloneScript)
  {
    m_postCloneScriptText = postCloneScript;
  }

  /**
   * Overrides latestSCN from initialize; getPITRCommand uses it only when neither an SCN nor a
   * time was given.
   */
  public void setCurrentSCN(String scn)
  {
    m_currentSCN = scn;
  }

  /**
   * Produces the target-side recovery driver: the RMAN restore or duplicate commands wrapped with
   * bSource false, so target home and SID are used and, when not duplicating, the nid rename pass
   * follows.
   */
  public String getRecoveryPerlScript()
    throws IOException
  {
    String rmanScript = getRestoreDatabaseCommand();
    return getWrappedPerlScript(rmanScript, false);
  } // getRecoveryPerlScript

  /**
   * Produces the source-side script that restores a control file as of the recovery point into
   * sourceWorkDir and, if copyArchives, backs up the archived logs each thread needs.
   * threadSequenceMap maps a thread number string to a long[2] of the lowest and highest sequence,
   * both inclusive.
   */
  public String getPrepareSourceScript(HashMap threadSequenceMap, String sourceWorkDir, boolean copyArchives)
    throws IOException
  {
    StringBuffer script = new StringBuffer();
    script.append(getCmdForDecryption());

    script.append("run {\n");
    script.append("set nocfau;\n");

    // The SET clause is emitted when an explicit range exists or a current SCN is known; otherwise
    // the control file is restored with no limit.
    if(!m_rangeType.equals("") || m_currentSCN != null)
      script.append("SET "+getPITRCommand()+ " ;\n");
    script.append("restore controlfile ");
    script.append("to '"+ RecUtils.getFullPath(sourceWorkDir, "control.ctl") +"' ;\n");
    // The copy is uncataloged right after it is written, so the source repository keeps no record
    // of the file made for the clone.
    script.append("change controlfilecopy '"+ RecUtils.getFullPath(sourceWorkDir, "control.ctl") +"' UNCATALOG;\n");

    // The timestamp makes each run's tags unique, as "OEMCLONE_<thread>_<yyyyMMdd_HHmmss>".
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");

    String  currTime = dateFormat.format(new Date());

    if(copyArchives)
    {
      Iterator i = threadSequenceMap.keySet().iterator();

      while (i.hasNext())
      {
        String threadNum = (String) i.next();

        String tag = "OEMCLONE_" + threadNum + "_" + currTime;

        // Index 0 is the low sequence and index 1 the high one; the BETWEEN range includes both
        // ends.
        long seqArray[] = (long [])threadSequenceMap.get(threadNum);
        script.append("backup archivelog SEQUENCE BETWEEN " +
          seqArray[0] + " AND " + seqArray[1] + " THREAD " + threadNum);
        // One backup file per thread, named archivelog_backup<thread>; REUSE lets a rerun
        // overwrite it, and the tag lets the next command uncatalog exactly that piece.
        script.append(" FORMAT '" + RecUtils.getFullPath(sourceWorkDir, "archivelog_backup" + threadNum) +"' REUSE TAG '" + tag +"' ; \n ");
        script.append(" change backuppiece TAG '"+ tag + "' UNCATALOG;\n");
      }
    }

    script.append("}\n");

    return getWrappedPerlScript(script.toString(), true);

  } //getPrepareSourceScript()

  /**
   * Emits Perl globals for the library's br_recovery routine, then calls it and exits with its
   * result. bSource selects the source Oracle home and SID instead of the target ones. The source
   * DB role must be non-null because it is upper-cased.
   */
  private String getWrappedPerlScript(String rmanScript, boolean bSource)
    throws IOException
  {
    StringBuffer perlScript = new StringBuffer();

    // NO duplicate + Not prepareAndCopySource + SOURCE db instrumented with OMF
    if(!m_useDuplicate && !bSource && m_bSourceDBOMF)
      perlScript.append(getOmfDisablePerlScript()+"\n");
    
    if(bSource)
      perlScript.append("$target_home = q'").append(m_sourceOracleHome).append("'; \n");
    else
      perlScript.append("$target_home = q'").append(m_targetOracleHome).append("'; \n");

    // Values are written with Perl q'' quoting, so they are taken literally; the RMAN body further
    // down uses a double-quoted string and is escaped for that.
    perlScript.append("$target_version = q'").append(m_sourceDBVersion).append("'; \n")
      .append("$db_username = q'").append(m_sourceDBUser).append("'; \n")
      .append("$db_password = q'").append(m_sourceDBPassword).append("'; \n")
      .append("$db_role = q'").append(m_sourceDBRole.toUpperCase()).append("'; \n");

    if(m_useDuplicate)
    {
      perlScript.append("$use_duplicate = 'YES';\n");
      perlScript.append("$db_name = q'").append(m_targetDBName).append("'; \n");
      perlScript.append("$target_sid = q'").append(m_targetSID).append("'; \n");
      // m_sourceTargetType must be non-null here; "rac_database" selects the RAC form of the
      // connect descriptor.
      if(m_sourceTargetType.equals("rac_database")){
          perlScript.append("$db_connect_string = q'").
                     append(DBParamsObject.getTNSDescriptorForRac(m_sourceHost, m_sourcePort, m_sourceSidOrService)).
                     append("'; \n");
      } else {
          perlScript.append("$db_connect_string = q'").
                     append(DBParamsObject.getTNSDescriptor(m_sourceHost, m_sourcePort, m_sourceSidOrService)).
                     append("'; \n");
      }
    }
    else
    {
      perlScript.append("$use_duplicate = 'NO';\n");
      perlScript.append("$db_name = q'").append(m_targetDBName).append("'; \n");
      if(bSource)
      {
        perlScript.append("$target_sid = q'").append(m_sourceSidOrService).append("'; \n");
        // DBID is written unquoted as a Perl number, and only for the source side when one was
        // supplied.
        if(m_sourceDBID != null)
        {
          perlScript.append("$dbid = ").append(m_sourceDBID).append("; \n");
        }
      }
      else
      {
        perlScript.append("$target_sid = q'").append(m_targetSID).append("'; \n");
      }

    }

    // The catalog is connected only for source-side scripts or duplicate; a restore on another
    // host never gets catalog settings even when useRC is on.
    if((bSource || m_useDuplicate) && m_useRC)
    {
      perlScript.append("$use_rcvcat = 'YES';\n");
      perlScript.append("$rcvcat_username = q'").append(m_rcvcatUser).append("'; \n");
      perlScript.append("$rcvcat_password = q'").append(m_rcvcatPassword).append("'; \n");
      perlScript.append("$rcvcat_connect_string = q'")
        .append(DBParamsObject.getTNSDescriptor(m_rcvcatHost, m_rcvcatPort, m_rcvcatSid))
        .append("'; \n");
    }
    else
    {
      perlScript.append("$use_rcvcat = 'NO';\n");
    }
    
    if(m_usePasswordEncryption)
    {
      // Holds the quoted, comma-joined list from getEncryptedPasswordWithQuotes; the %PASSWORD
      // placeholder from getCmdForDecryption stays in the RMAN text for the library to handle.
      perlScript.append("$encrypt_passwords = q'").append(getEncryptedPasswordWithQuotes()).append("'; \n");
    }
    if(rmanScript!=null && rmanScript.length() > 0)
    {
      perlScript.append("$rman_script=\"").append(RecUtils.getEscapedOutputForPerl(rmanScript)).append("\";\n");
    }

    perlScript.append("my ").append("$result = &br_recovery();\n");

    // For a restore on another host, a second br_recovery pass runs the nid rename script when the
    // first pass returned 0 or 4; a 4 from that second pass is turned into 0 before exit.
    if(!bSource && !m_useDuplicate)
    {
      perlScript.append("if ($result == 0 || $result == 4) { \n");
      // The rename script makes its own target connection, so the library is told not to connect
      // first.
      perlScript.append("$do_target_connect = 'NO' ;\n");
      perlScript.append("$rman_script=\"").append(RecUtils.getEscapedOutputForPerl(getNIDScript()))
        .append("\";\n");
      perlScript.append("$result = &br_recovery();\n");
      perlScript.append("if ($result == 4) { \n");
      perlScript.append("$result = 0; \n");
      perlScript.append("} \n");
      perlScript.append("} \n");
    }

    perlScript.append("exit(").append("$result").append(");\n");

    return prependPerlScript(perlScript.toString());
  } //getWrappedPerlScript()

  // prepend the OMS rman and db state Perl libraries to the given script
  private String prependPerlScript(String input)
    throws IOException
  {
    StringBuffer inputBuffer = new StringBuffer("");
    if(m_omsPerlPath != null)
    {
      // Example with "/" as separator: "<omsPerlPath>/db/rman/rman_o.pl".
      String omsRmanPerlPath = m_omsPerlPath+
        System.getProperty("file.separator")+"db"+
        System.getProperty("file.separator")+"rman"+
        System.getProperty("file.separator")+RMAN_PL;

      if(omsRmanPerlPath != null)
      {
        String rman_pl = DBVerify.getFileContent(omsRmanPerlPath);
        if (rman_pl != null)
          inputBuffer.append(rman_pl);
      }

      String omsDBStatePerlPath = DBStateUtil.getOMSDBStatePerlPath(m_omsPerlPath);
      if(omsDBStatePerlPath != null)
      {
        String dbstate_pl = DBVerify.getFileContent(omsDBStatePerlPath);
        if (dbstate_pl != null)
          inputBuffer.append(dbstate_pl);
      }
    }

    if(input != null)
      inputBuffer.append(input);

    return inputBuffer.toString();
  } // prependPerlScript

  ////////////// RMAN SCRIPT GENERATION FUNCTIONS ////////////////////////////

  private String getRestoreDatabaseCommand()
  {
    StringBuffer script = new StringBuffer();
    script.append(getCmdForDecryption());

    script.append("run {\n");
    script.append(getChannelAllocationCommand(m_parallelism));

    if(m_useDuplicate)
    {
      // Duplicate uses only an explicit SCN or time; the latestSCN fallback is not applied here.
      if(!m_rangeType.equals(""))
        script.append("SET "+getPITRCommand()+ " ;\n");
      script.append("duplicate target database to '" + m_targetDBName +"'");
      if(m_useOrigLocations)
        script.append(" nofilenamecheck");
      script.append("; \n ");

    }
    else // OEM Clone
    {
      // control.ctl in the work directory is the same name the source-side script writes its
      // restored control file to.
      script.append("RESTORE CONTROLFILE FROM '"+ RecUtils.getFullPath(m_destWorkDir, "control.ctl") +"' ; \n");
      script.append("ALTER DATABASE MOUNT ;\n");
      script.append("SQL \" BEGIN  dbms_backup_restore.resetConfig(); END; \" ;\n");
      // Catalogs everything copied into the work directory, such as the archived log backups, so
      // RESTORE and RECOVER can find them.
      script.append("CATALOG START WITH '"+ m_destWorkDir +"' NOPROMPT;\n");
      if(m_backupFiles != null)
      {
        for(int i = 0; i < m_backupFiles.length; i++)
        {
          // Each entry is "<path>,<piece name>"; only the path is cataloged. An entry without a
          // comma makes the second nextToken throw NoSuchElementException.
          StringTokenizer tokenizer = new StringTokenizer(m_backupFiles[i], ",");
          String backupFile = tokenizer.nextToken();
          // skip the backup piece name
          tokenizer.nextToken();
          script.append("CATALOG START WITH '"+ backupFile +"' NOPROMPT;\n");
        }
      }

      //If not using original locations, set newnames for datafiles and tempfiles
      if(!m_useOrigLocations)
      {
        if(m_datafiles != null)
        {
          for(int i = 0; i < m_datafiles.length; i++)
          {
            script.append("SET NEWNAME FOR DATAFILE '" + m_datafiles[i] + "' TO NEW ; \n");
          }

          // Tempfiles are looped only inside the datafile check, so m_tempfiles must be non-null
          // whenever m_datafiles is.
          for(int i = 0; i < m_tempfiles.length; i++)
          {
            script.append("SET NEWNAME FOR TEMPFILE '" + m_tempfiles[i] + "' TO NEW ; \n");
          }
        }
      }

      script.append("RESTORE DATABASE; \n");
      if(!m_useOrigLocations)
      {
        // Points the control file at the restored copies from SET NEWNAME; it is only needed when
        // files were relocated.
        script.append("SWITCH DATAFILE ALL ; \n");
        script.append("SWITCH TEMPFILE ALL ; \n");
        // For a managed-file source, the instance restarts on the pfile from
        // getOmfDisablePerlScript while the redo files are renamed, then restarts normally once
        // the renames are done.
        if(m_bSourceDBOMF)
          script.append("STARTUP FORCE MOUNT PFILE='"+ RecUtils.getFullPath(m_destWorkDir, "init.ora") + "'; \n");

        for(int i = 0; i < m_redofiles.length; i++)
        {
          // rename each redo log file into the file creation destination
          if(m_dbCreateFileDest.startsWith("+"))
          {
            script.append("SQL \" ALTER DATABASE RENAME FILE ''"+ m_redofiles[i] +"'' TO ''" + m_dbCreateFileDest + "'' \" ; \n ");          
          }
          else
          {
            int index = RecUtils.findLastSeparator(m_redofiles[i]);
            // use the slash unless the file path shows another separator
            char delimiter = '/';
            if (index >= 0)
            {
              delimiter = m_redofiles[i].charAt(index);
            }
            script.append("SQL \" ALTER DATABASE RENAME FILE ''"+ m_redofiles[i] +"'' TO ''" + m_dbCreateFileDest + delimiter + m_targetDBUniqueName.toUpperCase() + delimiter + "onlinelog" + delimiter + RecUtils.getFileNameFromPath(m_redofiles[i]) + "'' \" ; \n ");          
          }
        }
        if(m_bSourceDBOMF)
          script.append("STARTUP FORCE MOUNT; \n");
      }
      if(m_bArchiveLogMode){
        // getPITRCommand may return "" here, which gives a complete RECOVER DATABASE.
        script.append("RECOVER DATABASE " + getPITRCommand() + "; \n");
      }
      script.append("ALTER DATABASE OPEN RESETLOGS; \n");

      // leave the database mounted
      script.append("SHUTDOWN IMMEDIATE; \n");
      // Ends mounted because the rename script run next in the same Perl driver starts from that
      // state.
      script.append("STARTUP MOUNT; \n");
    }
    script.append("}\n");

    return script.toString();
  } // getRestoreDatabaseCommand()

  /**
   * With tape parameters there is a single sbt channel, and parallelism is ignored. Otherwise
   * parallelism disk channels are created; for example 3 gives oem_restore_disk_0 to _2. Duplicate
   * needs auxiliary channels, and a parallelism of 0 or less allocates none.
   */
  private String getChannelAllocationCommand(int parallelism)
  {
    StringBuffer channelBuff = new StringBuffer();

    if(m_tapeParams != null)
    {
      if(m_useDuplicate)
      {
        return "allocate auxiliary channel oem_restore_tape_parms type sbt parms '" +
          m_tapeParams + "'; \n";
      }
      return "allocate channel oem_restore_tape_parms type sbt parms '" +
        m_tapeParams + "'; \n";
    }
    if(m_useDuplicate)
    {
      for(int i = 0; i < parallelism; i++)
      {
        channelBuff.append("allocate auxiliary channel oem_restore_disk_" + i + " type disk;\n");
      }
    }
    else
    {
      for(int i = 0; i < parallelism; i++)
      {
        channelBuff.append("allocate channel oem_restore_disk_" + i + " type disk;\n");
      }
    }
    return channelBuff.toString();
  }

  /**
   * Leaves the literal %PASSWORD placeholder in the RMAN text; nothing in this class replaces it.
   */
  private String getCmdForDecryption()
  {
    if(m_usePasswordEncryption)
      return "set decryption identified by '%PASSWORD';\n";
    return "";
  }

  /**
   * Splits the supplied list on commas, trims each item and wraps it in backslash-quoted single
   * quotes. For example "a, b" gives \'a\',\'b\'. A null supplied password throws here.
   */
  public String getEncryptedPasswordWithQuotes()
  {
    StringBuffer encryptionPasswords = new StringBuffer();
    String encryptionPassword = null;
    StringTokenizer st = new StringTokenizer(m_userSuppliedPassword, ",");
    while(st.hasMoreTokens())
    {
      encryptionPassword = st.nextToken();
      encryptionPasswords.append("\\'").append(encryptionPassword.trim()).append("\\'");
      if(st.hasMoreTokens())
      {
        encryptionPasswords.append(",");
      }
    }
    return encryptionPasswords.toString();
  }

  // resync catalog
  public String getResyncCatalogScript()
    throws IOException
  {
    // Wrapped as a source-side script so the catalog settings are included when useRC is on.
    String resyncScript = "resync catalog;\n";

    return getWrappedPerlScript(resyncScript, true);
  }

  // generate a startup (or warm restart) script for sqlplus
  public String getStartupPerlScript(String preShutdownSQL[], String state)
  {
    String script  = DBStateUtil.generateRestartScripts(
      m_omsPerlPath,
      "oracle_database",
      m_targetOracleHome,
      m_targetSID,
      null,
      m_sourceDBUser,
      m_sourceDBPassword,
      m_sourceDBRole,
      null,
      null,
      true,
      "abort",
      preShutdownSQL, // preShutdownSQL
      state,          // state
      null,
      null,
      false,
      false,
      true);

    return script;
  }

  /**
   * Builds a CREATE SPFILE FROM PFILE statement using the default file names for the target SID,
   * runs it before shutdown and restarts the instance in nomount.
   */
  public String getCreateSPFileScript()
  {
    String spfile = getDefaultParamfile(m_targetOracleHome, m_targetSID, "SPFILE");
    String pfile = getDefaultParamfile(m_targetOracleHome, m_targetSID, "PFILE");

    String preShutdownSQL[] = new String[1];
    preShutdownSQL[0] = "CREATE SPFILE='" +
      RecUtils.getEscapedOutputForPerl(spfile) + "' FROM PFILE='"+
      RecUtils.getEscapedOutputForPerl(pfile) +"'";


    return getStartupPerlScript(preShutdownSQL, "nomount");
  }

  /**
   * Unix-style homes use dbs, and homes whose last separator is a backslash use database. For home
   * "/h" and SID "T1": PFILE gives "/h/dbs/initT1.ora", PWDFILE gives "/h/dbs/orapwT1", and any
   * other type gives "/h/dbs/spfileT1.ora". For "C:\h", PWDFILE gives "C:\h\database\pwdT1.ora". A
   * home with no separator falls back to "<home>/dbs/".
   */
  public static String getDefaultParamfile(String oracleHome, String oracleSID, String type)
  {
    char delimiter;
    int index = RecUtils.findLastSeparator(oracleHome);
    boolean isWindows = false;
    String dir = oracleHome + "/dbs/";

    if(index >= 0)
    {
      delimiter = oracleHome.charAt(index);

      if(delimiter == '\\')
      {
        dir = oracleHome + delimiter + "database" + delimiter;
        isWindows = true;
      }
      else
      {
        dir = oracleHome + delimiter + "dbs" + delimiter;
      }
    }

    if("PWDFILE".equals(type))
    {
      if(isWindows)
      {
        return dir + "pwd" + oracleSID + ".ora";
      }

      return dir + "orapw" + oracleSID;
    }
    else if("PFILE".equals(type))
    {
      return dir + "init" + oracleSID + ".ora";
    }

    return  dir + "spfile" + oracleSID + ".ora";
  } // getDefaultParamfile

  /**
   * RMAN script for the second pass: runs nid through HOST to give the database the target name,
   * reconnects, sets db_name in the spfile, restarts to mount and opens with resetlogs. The bin
   * directory follows the same separator rule as getDefaultParamfile.
   */
  public String getNIDScript()
  {
    StringBuffer script = new StringBuffer();
    char delimiter;
    String nid_script;
    String oh_bin = null;

    int index = RecUtils.findLastSeparator(m_targetOracleHome);

    oh_bin = m_targetOracleHome + "/bin/";

    if(index >= 0)
    {
      delimiter = m_targetOracleHome.charAt(index);

      if(delimiter == '\\')
      {
        oh_bin = m_targetOracleHome + delimiter + "bin" + delimiter;
      }
    }

    // Piping Y answers nid's confirmation prompt so the command runs unattended.
    nid_script = "echo Y | " + oh_bin + "nid  " + "TARGET="
      + m_sourceDBUser +"/"+ m_sourceDBPassword + " dbname="+ m_targetDBName;

    // Echo is off only around the lines that carry the DB password, so those lines are not echoed
    // into the output.
    script.append("SET ECHO OFF;\n");
    script.append("HOST '" + nid_script + "' ; \n");
    script.append("connect target " + m_sourceDBUser + "/"+ m_sourceDBPassword + " ; \n");
    script.append("SET ECHO ON;\n");
    script.append("STARTUP NOMOUNT; \n");
    script.append("SQL \" ALTER SYSTEM SET db_name = ''"+
      m_targetDBName + "'' scope=spfile \" ; \n ");
    script.append("SHUTDOWN IMMEDIATE; \n");
    script.append("STARTUP MOUNT; \n");
    script.append("ALTER DATABASE OPEN RESETLOGS; \n");

    return script.toString();
  } //getNIDScript()


  /**
   * Each result starts with a space for concatenation. A time range uses to_date with the mask
   * MM/DD/YYYYHH24:MI:SS, so backupTime must be in that form. An SCN range gives "until scn
   * <m_scn>". With neither, the current SCN is used if set, otherwise "".
   */
  public String getPITRCommand()
  {
    if(m_rangeType.equals("time"))
      return " until time \"to_date('"+ m_untilTime +
             "','MM/DD/YYYYHH24:MI:SS','NLS_CALENDAR=Gregorian')\"";
    else if(m_rangeType.equals("scn"))
      return " until scn " + m_scn;
    if(m_currentSCN != null)
      return " until scn " + m_currentSCN;

    return "";
  } //getPITRCommand()

  /**
   * Gathers SQL statements that run while the clone is open before a restart. The restore path may
   * add the redo migration block, then directory objects are recreated or dropped, the monitoring
   * directory objects refreshed, and source database links dropped. The instance then returns to
   * the open state.
   */
  public String getPostCloneScript()
  {
    Vector scripts = new Vector();

    // Redo migration runs only on the restore path with archive log mode and relocated files, and
    // dbCreateFileDest must not start with "+".
    if(!m_useDuplicate && m_bArchiveLogMode && !m_useOrigLocations)
    {
      if(!m_dbCreateFileDest.startsWith("+"))
        scripts.add(RecUtils.getEscapedOutputForPerl(getOMFRedoScript()));
    }

    if(m_dirObjNames != null &&  m_dirObjValues != null)
    {
      for(int i = 0; i < m_dirObjNames.length; i++)
      {
        // A null or blank value drops the directory object. Names are indexed by their own length,
        // so the values array must be at least as long.
        if((m_dirObjValues[i] == null) || (m_dirObjValues[i].trim().equals("")))
        {
          scripts.add("DROP DIRECTORY " + m_dirObjNames[i]);
        }
        else
        {
          scripts.add("CREATE OR REPLACE DIRECTORY " + m_dirObjNames[i] + " AS '"+
                RecUtils.getEscapedOutputForPerl(m_dirObjValues[i]) + "'");
        }
      }
    }

    // Matches lowercase "yes" only, unlike the "YES" flags read in initialize.
    if(m_isSourceOcmInstrumented!=null && m_isSourceOcmInstrumented.equals("yes"))
    {
    // recreate the OCM directory objects
      String ocmDirObjScript = " begin \n ORACLE_OCM.MGMT_CONFIG_UTL.CREATE_REPLACE_DIR_OBJ(); \n end; \n /\n";        
      scripts.add(ocmDirObjScript);        
    }    
    
    if(m_dbLinks != null)
    {
      for(int i = 0; i < m_dbLinks.length; i++)
      {
        // Each entry is "OWNER:NAME"; PUBLIC links need the PUBLIC form of DROP. An entry without
        // a colon throws NoSuchElementException.
        StringTokenizer tokenizer = new StringTokenizer(m_dbLinks[i], ":");
        String owner = tokenizer.nextToken();
        String dblinkName = tokenizer.nextToken();

        if(owner.equals("PUBLIC"))
        {
          scripts.add("DROP PUBLIC DATABASE LINK " + dblinkName);
        }
        else
        {
          scripts.add("DROP DATABASE LINK " + dblinkName);
        }
      }
    }

    String preShutdownSQL[] = new String[scripts.size()];
    scripts.toArray(preShutdownSQL);

    return getStartupPerlScript(preShutdownSQL, "open");
  } //getPostCloneScript()

  public String getCustomerPostCloneScript()
    throws IOException
  {
    String custScript = null;

    if(m_postCloneScriptExist.equals("yes"))
    {
      // get perl script of db_clone_10_2
      String db_clone_pl = DBVerify.getFileContent(m_omsPerlPath +
        System.getProperty("file.separator") + "db_clone_10_2.pl");

      StringBuffer input = new StringBuffer();

      input.append(db_clone_pl);
      input.append("my $oracle_home = \"" +
         RecUtils.getEscapedOutputForPerl(m_targetOracleHome) + "\"; \n" +
                   "my $oracle_sid = \"" + m_targetSID + "\"; \n" +
                   "set_env($oracle_home, $oracle_sid); \n" +
                   "my $dbUserName = \"" + m_sourceDBUser + "\"; \n" +
                   "my $dbUserPasswd = \"" + RecUtils.getEscapedOutputForPerl(m_sourceDBPassword) + "\"; \n" +
                   "setSrcDBCredential($dbUserName, $dbUserPasswd); \n");

      // A file is run by prefixing "@"; the text is escaped for the Perl q'' string.
      if(m_isPostCloneScriptFile.equals("yes"))
      {
        input.append("my $script = q'" + 
          DBVerify.escapeSingleQuotes("@" + m_postCloneScriptFile) +
          "';\n");
        input.append("runCustomerScript($script);\n");
      }
      else
      {
        input.append("my $script = q'" + 
          DBVerify.escapeSingleQuotes(m_postCloneScriptText) +
          "';\n");
        input.append("runCustomerScript($script);\n");
      }
      input.append("exit 0; \n");

      custScript = input.toString();
    }
    return custScript;
  }


  /**
   * Perl that writes init.ora in the work directory with an SPFILE= line pointing at the target's
   * default spfile and _omf=disabled. This is the pfile used by the restore path's STARTUP FORCE
   * MOUNT PFILE step.
   */
  public String getOmfDisablePerlScript()
  {
    StringBuffer omfScript = new StringBuffer();
    String spfile = getDefaultParamfile(m_targetOracleHome, m_targetSID, "SPFILE");

    omfScript.append("my $tempPfile = \""+ 
      RecUtils.getEscapedOutputForPerl(RecUtils.getFullPath(m_destWorkDir, "init.ora")) + "\" ;\n");

    omfScript.append("if (open(PFILE, \">$tempPfile\")) \n");
    omfScript.append("{ \n");
    omfScript.append("print PFILE \"SPFILE=" + 
      RecUtils.getEscapedOutputForPerl(spfile) + "\\n\" ;\n");
    omfScript.append("print PFILE \"_omf=disabled \\n\" ;\n");
    omfScript.append("} \n");
    omfScript.append("close PFILE;\n");

    return omfScript.toString();
  }

  // generate a perl script to delete the work directory
  public String getDeleteWorkDirScript(String dirName)
    throws IOException
  {
    StringBuffer stdin = new StringBuffer();
    
    stdin.append("my $dirName = \""+ RecUtils.getEscapedOutputForPerl(dirName) + "\";\n")
      .append("removeDir($dirName);\n");

    return prependPerlScript(stdin.toString());
  }

  // generate a perl script to delete default spfile
  public String getDeleteSpfileScript()
    throws IOException
  {
    StringBuffer stdin = new StringBuffer();
    String spfile = getDefaultParamfile(m_targetOracleHome, m_targetSID, "SPFILE");

    stdin.append("my $fileName = \"" + RecUtils.getEscapedOutputForPerl(spfile) + "\";\n")
      .append("removeFile($fileName);\n");

    return prependPerlScript(stdin.toString());
  }  //getDeleteSpfileScript

  // command: DROP DATABASE
  public String getDropDatabaseScript()
  {
    Vector scripts = new Vector();

    scripts.add("DROP DATABASE");

    String postRestartSQL[] = new String[scripts.size()];
    scripts.toArray(postRestartSQL);

    String script = DBStateUtil.generateRestartScripts(
      m_omsPerlPath,
      "oracle_database",
      m_targetOracleHome,
      m_targetSID,
      null,
      m_sourceDBUser,
      m_sourceDBPassword,
      m_sourceDBRole,
      null,
      null,
      true,
      "abort",
      null,              // preShutdownSQL
      "restrict mount",  // state
      postRestartSQL,    // DROP DATABASE
      "restrict mount",
      false,
      false,
      false);

    return script;
  }

  // generate a perl script to create password file
  public String getCreatePasswordFileCommand()
    throws IOException
  {
    StringBuffer stdin = new StringBuffer();
    String passwordFileName = null;

    passwordFileName = getDefaultParamfile(m_targetOracleHome, m_targetSID, "PWDFILE");

    stdin.append("my $fileName = \""+ RecUtils.getEscapedOutputForPerl(passwordFileName) +"\";\n")
         .append("removeFile($fileName);\n");

    stdin.append("$target_home = q'"+ m_targetOracleHome +"'; \n")
         .append("$target_sid = q'"+ m_targetSID +"'; \n")
         .append("&br_set_target_env(); \n")
         .append("$dbName = q'"+ m_targetSID +"'; \n");

    String sepw = null;

    try
    {
      // MD5 of the password bytes is turned to hex and left-padded to 32 digits, since BigInteger
      // drops leading zeros. For example, a digest starting 0x0a would otherwise lose a digit. One
      // more "0" is then prefixed, giving 33 characters. Any exception leaves sepw null, and the
      // plain password is sent with flag "NO".
      byte[] epw = Checksum.MD5(m_sourceDBPassword.getBytes(), null);
      BigInteger bepw = new BigInteger(1, epw);
      sepw = bepw.toString(16);
      while(sepw.length() < epw.length * 2)
        sepw = "0" + sepw;
       
      // prefix with a leading zero
      sepw = "0"+ sepw;
    }
    catch(Exception ex)
    {
    }
    if(sepw != null)
    {
      stdin.append("$dbPassword = q'"+ sepw +"'; \n")
        .append("my $result = &br_createPasswordFile(q'"+
        "YES"+"',q'"+ passwordFileName+"');\n");
    }
    else
    {
      stdin.append("$dbPassword = q'"+ m_sourceDBPassword +"'; \n")
      .append("my $result = &br_createPasswordFile(q'"+
      "NO"+"' ,q'"+ passwordFileName+"');\n");
    }
    stdin.append("EMD_PERL_DEBUG(\"createPasswordFile result=$result\n\");\n")
      .append("exit($result);\n");

    return prependPerlScript(stdin.toString());
  } // getCreatePasswordFileCommand

  /**
   * PL/SQL that, for each v$log row, adds a new log group in the same thread and of the same size,
   * then drops the old group. If the drop fails it archives the current log and checkpoints,
   * retrying up to five times before raising. Finally it lists the log members.
   */
  public String getOMFRedoScript()
  {
    StringBuffer sqlBuffer = new StringBuffer();
    sqlBuffer.append("set serveroutput on;\n");
    sqlBuffer.append("declare\n");
    sqlBuffer.append("  cursor logfile_cur is\n");
    sqlBuffer.append("    select l.thread#, l.group#, l.bytes\n");
    sqlBuffer.append("    from v$log l;\n");
    sqlBuffer.append("  type numTab_t is table of number index by binary_integer;\n");
    sqlBuffer.append("  grouplist numTab_t;\n");
    sqlBuffer.append("  threadlist numTab_t;\n");
    sqlBuffer.append("  byteslist numTab_t;\n");
    sqlBuffer.append("  procedure migrateorl ( thread# IN number, group# IN number, bytes IN number) is\n");
    sqlBuffer.append("    retry number := 5;\n");
    sqlBuffer.append("    stmt  varchar2(1024);\n");
    sqlBuffer.append("    als   varchar2(1024) := 'alter system archive log current';\n");
    sqlBuffer.append("    chk   varchar2(1024) := 'alter system checkpoint global';\n");
    sqlBuffer.append("  begin\n");
    sqlBuffer.append("    dbms_output.enable(2000000);\n");
    sqlBuffer.append("    stmt := 'alter database add logfile thread '||thread#||' size '||bytes;\n");
    sqlBuffer.append("    dbms_output.put_line('Execute stmt: ' || stmt);\n");
    sqlBuffer.append("    execute immediate stmt;\n");
    sqlBuffer.append("    stmt := 'alter database drop logfile group '||group#;\n");
    sqlBuffer.append("    for I in 1 .. retry loop\n");
    sqlBuffer.append("      begin\n");
    sqlBuffer.append("        dbms_output.put_line('Execute stmt: ' || stmt);\n");
    sqlBuffer.append("        execute immediate stmt;\n");
    sqlBuffer.append("        exit;\n");
    sqlBuffer.append("      exception\n");
    sqlBuffer.append("        when others then\n");
    sqlBuffer.append("          if I >= retry then\n");
    sqlBuffer.append("            raise;\n");
    sqlBuffer.append("          end if;\n");
    sqlBuffer.append("          dbms_output.put_line('Execute stmt: ' || als);\n");
    sqlBuffer.append("          execute immediate als;\n");
    sqlBuffer.append("          dbms_output.put_line('Execute stmt: ' || chk);\n");
    sqlBuffer.append("          execute immediate chk;\n");
    sqlBuffer.append("      end;\n");
    sqlBuffer.append("    end loop;\n");
    sqlBuffer.append("  end;\n");
    sqlBuffer.append("begin\n");
    sqlBuffer.append("  open logfile_cur;\n");
    sqlBuffer.append("  fetch logfile_cur bulk collect into threadlist, grouplist, byteslist;\n");
    sqlBuffer.append("  close logfile_cur;\n");
    sqlBuffer.append("  for I in 1 .. threadlist.count loop\n");
    sqlBuffer.append("    migrateorl (threadlist(I), grouplist(I), byteslist(I) );\n");
    sqlBuffer.append("  end loop;\n");
    sqlBuffer.append("end;\n");
    sqlBuffer.append("/\n");
    sqlBuffer.append("select member from v$logfile\n");

    return sqlBuffer.toString();
  }
} // class TestDBConfigHelper
