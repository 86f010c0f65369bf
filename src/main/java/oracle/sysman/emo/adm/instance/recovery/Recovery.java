package oracle.sysman.emo.adm.instance.recovery;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.db.rac.util.RacHostUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.instance.initparam.InitParamSqlList;
import oracle.sysman.emo.adm.instance.initparam.InitParameters;
import oracle.sysman.emo.adm.instance.initparam.InitParametersSQLGenerator;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Recovery edit and create object
 */
public class Recovery extends InitParameters
{

    private static final Category s_log = Category.getInstance("em.db.adm.recovery");

  /**
   *  keep current attributes of the object
   */
  protected RecoveryAttributes curAtt;

  /**
   * Tri-state caches: -1 means not yet computed, 0 false, 1 true. They are filled lazily on first
   * use and kept for the life of the object.
   */
  protected short dbVer820OrUp = -1;
  protected short dbVer902OrUp = -1;
  protected short dbVer10OrUp = -1;
  protected short dbVer1020OrUp = -1;
  protected short dbVer11OrUp = -1;
  protected short isAdvisoriesTurnedOn = -1;
  protected short isSYSDBA = -1;
  protected short logArchiveDestUpgradable = -1;
  protected short srvMgtEnabled = -1;
  
  public static final short DATABASE_ROLE_PRIMARY = 0;
  public static final short DATABASE_PHYSICAL_PRIMARY = 1;
  public static final short DATABASE_LOGICAL_PRIMARY = 2;
  public short 	dbRole = -1;
  public String openMode = null;
  public Boolean dgBrokerStart = null;
  public String protectionMode = "";
  
  /* host credentials */
  private DBHostCredsBean hostCredsBean = null;

  /* recovery file destination status */
  private Map createdDirs = null;
  
  /* target type */
  private String targetType = null;
  
  /* user continue on shared recovery file destination */
  private boolean continueWithSharedWarning = false;  
  
  /**
   * Constructor.
   */
  public Recovery()
  {
    super();
    curAtt = new RecoveryAttributes();
    setCurrentAttributes(curAtt);
    setOriginalAttributes(new RecoveryAttributes());
    setApplyToBothModes(true);    
  }
  
  /**
   * Set locale.
   * @param locale Locale data
   */
  public void setLocale(Locale locale)
  {
    curAtt.m_locale = locale;
    RecoveryAttributes orgAtt = (RecoveryAttributes)getOriginalAttributes();
    orgAtt.m_locale = locale;
  }
  
  /**
   *  Get EMObjectInitializer for this object
   */
  public EMObjectInitializer getInitializer()
  {
    return RecoveryInitializer.getInstance();
  }
  
  /** Get if instance recovery is enabled */
  public boolean getIsInstanceRecoveryEnabled()
  {
    RecoveryAttributes orgAtt = (RecoveryAttributes)getOriginalAttributes();
    if (orgAtt.desiredMTTR != null) {
      String val = orgAtt.desiredMTTR.trim();
      if (val.equals("") || val.equals("0")) {
        return false;
      }
      else {
        return true;
      }
    }
    else
      return false;
  }

  /** Get desired mean time to recover. May be null
   * @return desiredMTTR
   */  
  public String getDesiredMTTR()
  {
    return curAtt.desiredMTTR;
  }
  
  /** Get desired mean time to recover unit
   * @return desiredMTTRUnit
   */  
  public short getDesiredMTTRUnit()
  {
    return curAtt.desiredMTTRUnit;
  }
  
  /** Set desired mean time to recover
   * @param desiredMTTR value to set
   */  
  public void setDesiredMTTR(String desiredMTTR)
  {
    curAtt.desiredMTTR = desiredMTTR;
  }

  
  /** Set desired mean time to recover unit
   * @param desiredMTTRUnit unit to set 
   */  
  public void setDesiredMTTRUnit(short desiredMTTRUnit)
  {
    curAtt.desiredMTTRUnit = desiredMTTRUnit;
  }

  /** 
   * Check the read-only state of desiredMTTR and the unit.
   */
  public boolean getIsDesiredMTTRReadOnly()
  {
    return curAtt.isDesiredMTTRReadOnly();
  }
  
  /** 
   * Check the static state of desiredMTTR and the unit.
   */
  public boolean getIsDesiredMTTRStatic()
  {
    return curAtt.isDesiredMTTRStatic();
  }
  
  /** Get current mean time to recover
   * @return currentMTTR
   */  
  public String getCurrentMTTR()
  {
    return curAtt.currentMTTR;
  }

  /**
   * Get archive log mode.
   */
  public boolean getArchiveLogMode()
  {
    return curAtt.archiveLogMode;
  }
  /**
   * Set archive log mode.
   */
  public void setArchiveLogMode(boolean archiveLogMode)
  {
    curAtt.archiveLogMode = archiveLogMode;
  }
  
  /**
   * Get original archive log mode.
   */
  public boolean getOrigArchiveLogMode()
  {
    RecoveryAttributes orig = (RecoveryAttributes)getOriginalAttributes();
    return orig.archiveLogMode;
  }  
  
  /** 
   * Get if Archive Log Mode field is in read-only state
   */
  public boolean getIsArchiveLogModeReadOnly()
  {
    return (!getIsSYSDBA()) || !isNotRacInstanceLevel();
  }
  
  /**
   * Get minimal supplemental logging.
   */
  public boolean getMinSuppLogging()
  {
    return curAtt.minSuppLogging;
  }
  /**
   * Set minimal supplemental logging.
   */
  public void setMinSuppLogging(boolean minSuppLogging)
  {
    curAtt.minSuppLogging = minSuppLogging;
  }

      /**
   * Get if the connection session role is SYSDBA.
   */
  public boolean getIsSYSDBA()
  {
    if (isSYSDBA == -1)
    {
      initIsSYSDBA();
    }
    return (isSYSDBA == 1);
  }
  
  private void initIsSYSDBA()
  {
    // The role name is compared without regard to case.
    if (getEMConnection().getConnectingRole().equalsIgnoreCase("SYSDBA"))
      isSYSDBA = 1;
    else
      isSYSDBA = 0;
  }
  

  /**
   * Get Auto Archive mode.
   */
  public boolean getAutoArchiveMode()
  {
    return curAtt.autoArchiveMode;
  }
  /**
   * Set Auto Archive.
   */
  public void setAutoArchiveMode(boolean autoArchiveMode)
  {
    curAtt.autoArchiveMode = autoArchiveMode;
  }
  
  /** Get read only state for auto archive mode*/
  public boolean getIsAutoArchiveModeReadOnly()
  {
    return !getIsSYSDBA();
  }
  
  
  /** 
   * Get log archive format
   */
  public String getLogArchiveFormat()
  {
    return curAtt.getLogArchiveFormat();
  }
  /** 
   * get Read-only state of Log Archive Format field 
   */
  public boolean getIsLogArchiveFormatReadOnly()
  {
    return curAtt.isLogArchiveFormatReadOnly();
  }

  /** Get if the Log Archive Format is static*/  
  public boolean getIsLogArchiveFormatStatic()
  {
    return curAtt.isLogArchiveFormatStatic();
  }

  /** 
   * Set log archive format
   */
  public void setLogArchiveFormat(String format)
  {
    curAtt.setLogArchiveFormat(format);
  }
  
  public void setLogArchiveStart(boolean start)
  {
    curAtt.setLogArchiveStart(start);  
  }
    
  public boolean getLogArchiveStart()
  {
    return curAtt.getLogArchiveStart();  
  }  

  
  
    
  /** 
   * Get log archive destination array
   *
   */    
  public LogArchiveDestStruct[] getLogArchiveDestArray()
  {
    return curAtt.logArchiveDestArray;
  }
  
  /** Log destination fields are read-only if current session is not SYSDBA */
  public boolean getIsLogArchiveDestArrayReadOnly()
  {
    return (!getIsSYSDBA());
  }  

  /**
   * Get if current database is version 8.2.0 or up.
   */  
  public boolean getDBVer820OrUp()
  {
    if (dbVer820OrUp == -1)
    {
      if (getEMConnection().isVersionEqualOrHigher("8.2.0"))
        dbVer820OrUp = 1;
      else
        dbVer820OrUp = 0;
    }
    
    return (dbVer820OrUp == 1);
  }
  
  /**
   * Get if current database is version 9.0.2 or up.
   */  
  public boolean getDBVer902OrUp()
  {
    if (dbVer902OrUp == -1)
    {
      if (getEMConnection().isVersionEqualOrHigher("9.0.2"))
        dbVer902OrUp = 1;
      else
        dbVer902OrUp = 0;
    }
    
    return (dbVer902OrUp == 1);
  }

  /**
   * Get if current database is version 10 or up.
   */  
  public boolean getDBVer10OrUp()
  {
    if (dbVer10OrUp == -1)
    {
      if (getEMConnection().isVersionEqualOrHigher("10.0.0"))
        dbVer10OrUp = 1;
      else
        dbVer10OrUp = 0;
    }
    
    return (dbVer10OrUp == 1);
  }

  /**
   * Get if current database is below version 10.
   */  
  public boolean getDBVerBelow10()
  {
    if (dbVer10OrUp == -1)
    {
      if (getEMConnection().isVersionEqualOrHigher("10.0.0"))
        dbVer10OrUp = 1;
      else
        dbVer10OrUp = 0;
    }
    
    return (dbVer10OrUp == 0);
  }
  
  /**
   * Get if current database is version 10.2.0 or up.
   */  
  public boolean getDBVer1020OrUp()
  {
    if (dbVer1020OrUp == -1)
    {
      if (getEMConnection().isVersionEqualOrHigher("10.2.0"))
        dbVer1020OrUp = 1;
      else
        dbVer1020OrUp = 0;
    }
    
    return (dbVer1020OrUp == 1);
  }
    
  /** Check if Database is 11g or greater*/
  public boolean getDBVer11OrUp()
  {
    if (dbVer11OrUp == -1) {
   	  if (getEMConnection().isVersionEqualOrHigher("11.1")) {
        dbVer11OrUp = 1;
      }
      else {
        dbVer11OrUp = 0;
      }
    }
    return (dbVer11OrUp == 1);  	
  }
  
  
    
  /** If the logArchiveDest is upgradable; the result is cached
  */        
  public boolean getIsLogArchiveDestUpgradable()
  {
    if (logArchiveDestUpgradable == -1)
    {
      if (refreshLogArchiveDestUpgradable())
        logArchiveDestUpgradable = 1;
      else
        logArchiveDestUpgradable = 0;
    }
    return (logArchiveDestUpgradable == 1);
  }


  /**
   * Check if Log Archive Dest is upgradable
   * @return true if the archive version is 81 or up and log_archive_dest or
   *         log_archive_duplex_dest is set.
   */
  public boolean refreshLogArchiveDestUpgradable()
  {
    RecoveryAttributes orgAtt = (RecoveryAttributes)getOriginalAttributes();
    if ((orgAtt.m_oracleVersionForArchive >= 81) && (!orgAtt.getLogArchiveDest().equals("") || 
        !orgAtt.getLogArchiveDuplexDest().equals("")))
      return true;
    else      
      return false;
  }

  
  /**
   * Populate properties changed to curAtt, to be used by getEditSQL
   */
  public void populateChanges(Hashtable errors)
  {
    //validate all data from UI
    curAtt.validate(errors);
    if (errors.size() == 0)
    {
      curAtt.populateDesiredMTTR();
      
      if (!getIsLogArchiveDestArrayReadOnly())
      {
        pupulateLogArchiveChanges();
      }
      
      curAtt.populateDBRecoveryFileDestSize();

      curAtt.populateRetentionTime();
    }
  }
  
  /** override */
  public Vector getEditSQLs()
  {
    Vector sqls = getInitParameterSqls();
    
    //add mount status queries	
    if (isMountStateSqlExecutable()) {
      Vector list = getSqlsInMountState();
      sqls.addAll(list);
    }
    
    // Of the archive statements only the last one is used, and only when it is an immediate
    // ARCHIVE LOG command. The mode switch inside the list is covered by getSqlsInMountState.
    Vector moreSqls = RecoverySQLGenerator.getInstance().getArchiveSQLs(this);
    if (moreSqls.size() > 0)
    {
      String lastSql = (String)moreSqls.lastElement();
      if (lastSql.indexOf("ALTER SYSTEM ARCHIVE LOG ") >=0)
      {
        sqls.addElement(lastSql);      
      }
    }
    //add compression SQL
    String compSql = RecoverySQLGenerator.getInstance().getArchiveLogCompressionSQL(this);
    if (compSql != null)
    {
      sqls.addElement(compSql);      
    }
//  add minimal supplement logging SQL
    String minSuppSql = RecoverySQLGenerator.getInstance().getMinSuppLoggingSQL(this);
    if (minSuppSql != null)
    {
      sqls.addElement(minSuppSql);      
    }
    return sqls;
  }

  /**
   * With an spfile, the statements come from the spfile generator. Otherwise the parent's edit
   * statements are used, which include any group statements.
   */
  protected Vector getInitParameterSqls()
  {
    Vector sqls = null;
    if (curAtt.useSPFile)
    {
      sqls = new Vector();
      InitParametersSQLGenerator sqlGen 
          = InitParametersSQLGenerator.getInstance();
      sqlGen.getApplySPParamsSqls(sqls, null, null, this);
    }
    else
    {
      //include group sqls if any.
      sqls = super.getEditSQLs();
    }
    return sqls;
  }

  /** override */
  public boolean commitChanges(Vector sucSqls, Vector sucParams, 
          Vector failSqls, Vector failMsgs, Vector failParams, int mode)
  {
    // The init parameters are committed first. Failures of the later statements are reported only
    // through the fail vectors and never change the returned result.
    boolean rst = super.commitChanges(sucSqls, sucParams, failSqls, failMsgs, failParams, mode);
    
    RecoverySQLGenerator recSqlGen = RecoverySQLGenerator.getInstance();
    EMConnection con = getEMConnection();
    
    //execute mount status queries    
    Vector mountSqls = getSqlsInMountState(); 
    if ( mountSqls.size() > 0){
      if(isMountStateSqlExecutable())
      {	
        for (int i = 0; i < mountSqls.size(); i++)
        {
          String asql = (String)mountSqls.elementAt(i);
          try
          {
            con.executeDDL(asql);
            // Every success adds a null to sucParams, so sucSqls and sucParams stay the same
            // length. On failure, one entry goes to each of failSqls, failParams and failMsgs,
            // keeping those three aligned too.
            if (sucSqls != null)
              sucSqls.addElement(asql);
            if (sucParams != null)
              sucParams.addElement(null);  
          }
          catch (SQLException e)
          {
            if (failSqls != null)
              failSqls.addElement(asql);
            if (failParams != null)
              failParams.addElement(asql);
            if (failMsgs != null)
              failMsgs.addElement(e.toString());
          }        
        }
      }
      else{
        // When mount-state changes are pending but the database is not mounted, or is a standby,
        // they are not run here and the result is forced to true.
        rst = true;
      }  
    }
    
    Vector sqls = recSqlGen.getArchiveSQLs(this);
    if (sqls.size() > 0)
    {
      String lastSql = (String)sqls.lastElement();
      
      //we check if command for immediate archive
      if (lastSql.indexOf("ALTER SYSTEM ARCHIVE LOG ") >=0)
      {
        try
        {
          con.executeDDL(lastSql);
          if (sucSqls != null)
            sucSqls.addElement(lastSql);
          if (sucParams != null)
            sucParams.addElement(null);  
        }
        catch (SQLException e)
        {
          if (failSqls != null)
            failSqls.addElement(lastSql);
          if (failParams != null)
            failParams.addElement(lastSql);
          if (failMsgs != null)
            failMsgs.addElement(e.toString());
        }        
      }
    }
    
    //archive log compression if changed
    String compSql = recSqlGen.getArchiveLogCompressionSQL(this);
    if (compSql != null)
    {
      try
      {
        con.executeDDL(compSql);
        if (sucSqls != null)
          sucSqls.addElement(compSql);
        if (sucParams != null)
          sucParams.addElement(null);  
      }
      catch (SQLException e)
      {
        if (failSqls != null)
          failSqls.addElement(compSql);
        if (failParams != null)
          failParams.addElement(compSql);
        if (failMsgs != null)
          failMsgs.addElement(e.toString());
      }        
    }
    
    //add minimal supplemental logging SQL
    String minSuppSql = recSqlGen.getMinSuppLoggingSQL(this);
    if (minSuppSql != null)
    {
      try
      {
        con.executeDDL(minSuppSql);
        if (sucSqls != null)
          sucSqls.addElement(minSuppSql);
        if (sucParams != null)
          sucParams.addElement(null);  
      }
      catch (SQLException e)
      {
        if (failSqls != null)
          failSqls.addElement(minSuppSql);
        if (failParams != null)
          failParams.addElement(minSuppSql);
        if (failMsgs != null)
          failMsgs.addElement(e.toString());
      }        
    }

    // The destination array is reloaded from the database after the changes, and any error in the
    // reload is ignored. The upgradable flag is then recomputed directly, not reset to -1, so the
    // next getter does not query again.
    try 
    {  
      ((RecoveryInitializer)getInitializer()).initLogArchiveDestArray(
                  curAtt, getEMConnection());
    } 
    catch (Exception e) { }
    
    if (refreshLogArchiveDestUpgradable())
      logArchiveDestUpgradable = 1;
    else
      logArchiveDestUpgradable = 0;

    return rst;
  }
  
  /**
   * Revert all Archive LOG DEST changes from original data
   */
  private void restoreArchiveDestInitParameters()
  {
    RecoveryAttributes orgAtt = (RecoveryAttributes)getOriginalAttributes();
    //restore all other log_archive_dest_n
    if (curAtt.logArchiveDestParamIndexes != null)
    {
      OneInitParameterAttribute orgP, curP;
      for(int i=0; i<curAtt.logArchiveDestParamIndexes.length; i++)
      {
        orgP = (OneInitParameterAttribute)orgAtt.allParameterList.elementAt(curAtt.logArchiveDestParamIndexes[i]);
        curP = (OneInitParameterAttribute)curAtt.allParameterList.elementAt(curAtt.logArchiveDestParamIndexes[i]);
        curP.value = orgP.value;
        //restore the spfile value as well
        if (curAtt.useSPFile)
        {
          orgP = (OneInitParameterAttribute)orgAtt.allSPParameterList.elementAt(curAtt.logArchiveDestParamIndexes[i]);
          curP = (OneInitParameterAttribute)curAtt.allSPParameterList.elementAt(curAtt.logArchiveDestParamIndexes[i]);
          curP.value = orgP.value;
        }
      }
    }
    int i = curAtt.logArchiveDestIndex;
    if (i >= 0)
    {          
      OneInitParameterAttribute orgP = (OneInitParameterAttribute)orgAtt.allParameterList.elementAt(i);
      OneInitParameterAttribute curP = (OneInitParameterAttribute)curAtt.allParameterList.elementAt(i);
      curP.value = orgP.value;
      //restore the spfile value as well
      if (curAtt.useSPFile)
      {
        orgP = (OneInitParameterAttribute)orgAtt.allSPParameterList.elementAt(i);
        curP = (OneInitParameterAttribute)curAtt.allSPParameterList.elementAt(i);
        curP.value = orgP.value;
      }
    }
    
    i = curAtt.logArchiveDuplexDestIndex;
    if (i >= 0)
    {          
      OneInitParameterAttribute orgP = (OneInitParameterAttribute)orgAtt.allParameterList.elementAt(i);
      OneInitParameterAttribute curP = (OneInitParameterAttribute)curAtt.allParameterList.elementAt(i);
      curP.value = orgP.value;
      //restore the spfile value as well
      if (curAtt.useSPFile)
      {
        orgP = (OneInitParameterAttribute)orgAtt.allSPParameterList.elementAt(i);
        curP = (OneInitParameterAttribute)curAtt.allSPParameterList.elementAt(i);
        curP.value = orgP.value;
      }
    }    
  }
  
  /**
   * Check if Log Archive Dest is changed
   */
  public boolean isLogArchDestChanged()
  {
    boolean changed = false;
    
    LogArchiveDestStruct curLogArchiveDestArray[] = curAtt.logArchiveDestArray;
    LogArchiveDestStruct orgLogArchiveDestArray[] = 
                      ((RecoveryAttributes)getOriginalAttributes()).logArchiveDestArray;
    if (curLogArchiveDestArray != null)
    {
      for (int i =0; i<curLogArchiveDestArray.length; i++)
      {
        if (!curLogArchiveDestArray[i].destination.equals(orgLogArchiveDestArray[i].destination)
             ||
            !curLogArchiveDestArray[i].quota.equals(orgLogArchiveDestArray[i].quota)
           )
        {
          changed = true;
          break;
        }
      }
    }
    return changed;
  }

  /**
   * Populate all Archive LOG DEST changes to curAtt
   */
  private void pupulateLogArchiveChanges()
  {
    //firstly restore all ArchiveDest parameter from original data    
    restoreArchiveDestInitParameters();
    
    boolean changed = isLogArchDestChanged();
    if (changed)
    {
      curAtt.populateLogArchiveDests();
    }
  }
  
  public int getIsAdvisoriesTurnedOn() throws AdminObjectException
  {
    if (isAdvisoriesTurnedOn == -1)
    {
      isAdvisoriesTurnedOn = refreshIsAdvisoriesTurnedOn();
    }
    return isAdvisoriesTurnedOn;
  }

  /**
   * A statistics_level that is missing or BASIC means advisories are off. Any other value means
   * on.
   */
  public short refreshIsAdvisoriesTurnedOn() throws AdminObjectException
  {
    String statisticsLevel = queryParameter("statistics_level");
    if (statisticsLevel == null || statisticsLevel.equalsIgnoreCase("BASIC"))
      return 0;
    else
      return 1;
  }

  
  /**
   * Below 9.0.2 nothing is done and the cache is left as it was. Otherwise the cache is set to 1
   * without querying again.
   */
  public void turnAdvisoriesOn() throws AdminObjectException 
  {
    if (getDBVer902OrUp())
    {
      turnAdvisoriesOnIfNeeded();
      isAdvisoriesTurnedOn = 1;
    }
  }
  
  private void turnAdvisoriesOnIfNeeded() throws AdminObjectException 
  {
    String statisticsLevel = queryParameter("statistics_level");
    if (statisticsLevel == null || statisticsLevel.equalsIgnoreCase("BASIC"))
    {
        alterParameter("statistics_level", "TYPICAL");
    }
  }
  
  
  /**  This method modifies the parameter by executing 
   *   ALTER SYSTEM SET paramName = 'value'.
   *
   *  @param paramName : Name of parameter.
   *  @param value: Value of parameter.
   */
  public void alterParameter(String paramName, String value) throws AdminObjectException
  {
      try 
      {
        getEMConnection().executeDDL("ALTER SYSTEM SET " 
                                + paramName + " = " + "'" + value + "'");
      } 
      catch (SQLException e) 
      {
        throw new AdminObjectException(e.getMessage());
      }
  }
  
  /**
   * Query the value of the given parameter from v$parameter
   */
  private String queryParameter(String paramName) throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet         result   = null;
    try 
    {
      stmt = getEMConnection().prepareStatement(
                InitParamSqlList.getSQLItem("GetParameterValueFromv$parameter"));
      stmt.setString(1, paramName);
      result = stmt.executeQuery();
      if ( result.next() )
      {
        String value = result.getString(1);        
        return value;
      }
    } 
    catch (SQLException e) 
    {
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    return null;
  }

  public void revert()
  {
    super.revert();
    // Applying to both modes is set again after the parent revert, so a revert leaves it on as the
    // constructor does.
    setApplyToBothModes(true);
  }
  
  public String getDBRecoveryFileDest()
  {
    return curAtt.getDBRecoveryFileDest();
  }
  
  public boolean getIsDBRecoveryFileDestReadOnly()
  {
    return (curAtt.isDBRecoveryFileDestReadOnly() || (!isNotRacInstanceLevel()));
  }
  
  public boolean getIsDBRecoveryFileDestStatic()
  {
    return (curAtt.isDBRecoveryFileDestStatic());
  }
  
  public void setDBRecoveryFileDest(String dest)
  {
    curAtt.setDBRecoveryFileDest(dest);
  }
  
  public String getDBRecoveryFileDestSize()
  {
    return curAtt.dbRecoveryFileDestSize;
  }
  
  public short getDBRecoveryFileDestSizeUnit()
  {
    return curAtt.dbRecoveryFileDestSizeUnit;
  }
  
  public void setDBRecoveryFileDestSize(String size)
  {
    curAtt.dbRecoveryFileDestSize = size;
  }
  
  public void setDBRecoveryFileDestSizeUnit(short unit)
  {
    curAtt.dbRecoveryFileDestSizeUnit = unit;
  }

  public boolean getIsDBRecoveryFileDestSizeReadOnly()
  {
    return (curAtt.isDBRecoveryFileDestSizeReadOnly() || (!isNotRacInstanceLevel()));
  }

  public boolean getIsDBRecoveryFileDestSizeStatic()
  {
    return (curAtt.isDBRecoveryFileDestSizeStatic());
  }
  
  public String getDBRecoveryFileDestSizeUsed()
  {
    return curAtt.dbRecoveryFileDestSizeUsed;
  }
  
  public String getDBRecoveryFileDestSizeUsedUnit()
  {
    return curAtt.dbRecoveryFileDestSizeUsedUnit;
  }

  public String getDBRecoveryFileDestSizeUnused()
  {
    return curAtt.dbRecoveryFileDestSizeUnused;
  }
  
  public long getDBRecoveryFileDestSizeUnusedLong()
  {
    return curAtt.dbRecoveryFileDestSizeUnusedLong;
  }
  
  public String getDBRecoveryFileDestSizeUnusedUnit()
  {
    return curAtt.dbRecoveryFileDestSizeUnusedUnit;
  }
  
  public String getDBRecoveryFileDestSizeReclaim()
  {
    return curAtt.dbRecoveryFileDestSizeReclaim;
  }
  
  public long getDBRecoveryFileDestSizeReclaimLong()
  {
    return curAtt.dbRecoveryFileDestSizeReclaimLong;
  }
  
  public String getDBRecoveryFileDestSizeReclaimUnit()
  {
    return curAtt.dbRecoveryFileDestSizeReclaimUnit;
  }
  
  public String getDBRecoveryFileDestSizeNonReclaim()
  {
    return curAtt.dbRecoveryFileDestSizeNonReclaim;
  }
  
  public long getDBRecoveryFileDestSizeNonReclaimLong()
  {
    return curAtt.dbRecoveryFileDestSizeNonReclaimLong;
  }
  
  public String getDBRecoveryFileDestSizeNonReclaimUnit()
  {
    return curAtt.dbRecoveryFileDestSizeNonReclaimUnit;
  }
  
  public long getDBRecoveryFileDestSizeLimitLong()
  {
    return curAtt.dbRecoveryFileDestSizeLimitLong;
  }
  
  public String getDBRecoveryFileDestSizeLimitUnit()
  {
    return curAtt.dbRecoveryFileDestSizeLimitUnit;
  }

  /**
   * Check if any recovery file destination related parameter has been changed.
   */
  public boolean isRecoveryFileDestChanged()
  {
    RecoveryAttributes orig = (RecoveryAttributes)getOriginalAttributes();
    
    String origSize = orig.dbRecoveryFileDestSize;
    String currSize = getDBRecoveryFileDestSize();
    if (!isEqual(origSize, currSize))
      return true;
    
    short origUnit = orig.dbRecoveryFileDestSizeUnit;
    short currUnit = getDBRecoveryFileDestSizeUnit();
    if (origUnit != currUnit)
      return true;
    
    String origDest = orig.getDBRecoveryFileDest();
    String currDest = getDBRecoveryFileDest();
    if (!isEqual(origDest, currDest))
      return true;
    
    return false;
  }
  
  private boolean isEqual(String first, String second)
  {
    if (first == null)
      return (second == null);

    return first.equals(second);
  }
  
  public boolean getArchiveLogCompression()
  {
    return curAtt.archiveLogCompression;  
  }  
  
  public void setArchiveLogCompression(boolean compression)
  {
    curAtt.archiveLogCompression = compression;
  }

  /**
   * Compression can be edited only by SYSDBA on version 10 or up.
   */
  public boolean getIsArchiveLogCompressionReadOnly()
  {
    return !getIsSYSDBA() || !getDBVer10OrUp();
  }
  
  protected short racInstanceLev = -1;  
  /**
   * Returns true only when the connection does not report option 2. The answer is cached in
   * racInstanceLev.
   */
  public boolean isNotRacInstanceLevel()
  {
    if (racInstanceLev == -1)
    {
    	if (getEMConnection().isOptionSupported((short) 2))
      {
      	racInstanceLev = 1;
      }
      else
      {
      	racInstanceLev = 0;
      }
    }
    return (racInstanceLev == 0);
  }
  
  public boolean getFlashbackOn()
  {
    return curAtt.flashbackOn;
  }
  
  public void setFlashbackOn(boolean flashbackOn)
  {
    curAtt.flashbackOn = flashbackOn;
  }
  
  public boolean getIsFlashbackOnReadOnly()
  {
    return (!getIsSYSDBA()) || (!isNotRacInstanceLevel());
  }

  public boolean getRestorePointOnly()
  {
    return curAtt.restorePointOnly;
  }
  
  public String getRetentionTime()
  {
    return curAtt.retentionTime;
  }
  
  public short getRetentionTimeUnit()
  {
    return curAtt.retentionTimeUnit;
  }
  
  public void setRetentionTime(String retentionTime)
  {
    curAtt.retentionTime = retentionTime;
  }
  
  public void setRetentionTimeUnit(short unit)
  {
    curAtt.retentionTimeUnit = unit;
  }
  
  public boolean getIsRetentionTimeReadOnly()
  {
    return (curAtt.isRetentionTimeReadOnly() || (!isNotRacInstanceLevel()));
  }
  
  public boolean getIsRetentionTimeStatic()
  {
    return curAtt.isRetentionTimeStatic();
  }

  public String getFlashbackSize()
  {
    return curAtt.flashbackSize;
  }
  
  public String getFlashbackSizeUnit()
  {
    return curAtt.flashbackSizeUnit;
  }
  
  public String getFlashbackSCN()
  {
    return curAtt.flashbackSCN;
  }
  
  public String getFlashbackTime()
  {
    return curAtt.flashbackTime;
  }
  
  /**
   * Recovery area settings are shown for version 10 or up
   */
  public boolean isRecoveryAreaVisible()
  {
    return getDBVer10OrUp();
  }
  
  /**
   * Flashback needs both version 10 or up and Enterprise Edition.
   */
  public boolean isFlashbackVisible()
  {
    return (getDBVer10OrUp() && (getEMConnection().isEnterpriseEdition()));
  }
  
  /**
  * Get the flashback on/off and archive log on/off statements
  * which have to run in mount state, in execution order
  */ 
  public Vector getSqlsInMountState()
  {
    String archSql = null;
    boolean archOn = false;
    String flashSql = null;
    boolean flashOn = false;
    
    RecoverySQLGenerator sqlGen = RecoverySQLGenerator.getInstance();    
    Vector archSqls = sqlGen.getArchiveSQLs(this);
    
    // The archive-mode statement is taken from position 2 of the generator's list, and only when
    // the list has at least four entries. It counts as turning logging on unless it contains
    // NOARCHIVELOG.
    if ((archSqls != null) && (archSqls.size() >= 4))
    {
      archSql = (String)archSqls.elementAt(2);
      archOn = (archSql.indexOf("NOARCHIVELOG") <0) ;
    }

    flashSql = sqlGen.getFlashbackSQL(this);
    
    if (flashSql != null)
    {
      flashOn = curAtt.flashbackOn;
    }
    
    // The result is empty when neither the archive mode nor the flashback setting changes.
    // commitChanges and getEditSQLs then skip the mount-state step.
    Vector results = new Vector();
    
    //if flashback is being turned off, turn it off first.
    if ((flashSql != null) && (!flashOn))
    {
      results.addElement(flashSql);      
    }            
    if ((archSql != null) && archOn)
    {
      results.addElement(archSql);
    }
    //if flashback is being turned on, turn it on after archive logging on
    if ((flashSql != null) && (flashOn))
    {
      results.addElement(flashSql);      
    }
    //archive log turned from on to off finally
    if ((archSql != null) && !archOn)
    {
      results.addElement(archSql);
    }
    return results;
  }
  
  /**
   * On 9.0.0 and up this reads role and open mode, and on 10.2 and up also protection_mode. If the
   * query fails, dbRole stays -1, so the next isStandBy-style call queries again. Below 9.0.0 only
   * openMode is set: dbRole stays -1 and dgBrokerStart stays null, so those getters re-run this
   * query on every call.
   */
  protected void initDatabaseStatus()
  {
    EMConnection con = getEMConnection();
    PreparedStatement stmt = null;
    ResultSet result = null;
    if (con.isVersionEqualOrHigher("9.0.0"))
    {
        try 
        {
          boolean isDB102orHigher = con.isVersionEqualOrHigher("10.2.0");
          if ( isDB102orHigher )
            stmt = con.prepareStatement("SELECT database_role, open_mode, protection_mode FROM v$database");
          else
            stmt = con.prepareStatement("SELECT database_role, open_mode FROM v$database");
          result = stmt.executeQuery();
          if ( result.next() )
          {
            String stat = result.getString(1);
            if ( "PHYSICAL STANDBY".equals(stat) )
              dbRole = DATABASE_PHYSICAL_PRIMARY;
            else if ( "LOGICAL STANDBY".equals(stat) )
              dbRole = DATABASE_LOGICAL_PRIMARY;
            else
              dbRole = DATABASE_ROLE_PRIMARY;
            openMode = result.getString(2);
            if ( isDB102orHigher )
              protectionMode = result.getString(3);
          }

        }
        catch (SQLException e) {                  
        }
        finally
        {
          JDBCUtil.close(stmt, result);
        }

        try
        {
          String r = queryParameter("dg_broker_start");
          // Any value other than TRUE, including a missing parameter, counts as disabled.
          dgBrokerStart = new Boolean("TRUE".equalsIgnoreCase(r));
        }
        catch (AdminObjectException e)
        {
        }
        
    }
    else{
    	try
    	{
    		stmt = con.prepareStatement("SELECT open_mode FROM v$database");
    		result = stmt.executeQuery();
    		if ( result.next() )
                openMode = result.getString(1);
    	}    
    	catch (SQLException sqle)
    	{
    		return;
    	}
    	finally
    	{
    		JDBCUtil.close(stmt, result);
    	}
    }  		
  }

  /**
  * check if it is a standby database
  */
  public boolean isStandBy()
  {
    if ( dbRole == -1 )
    {
      initDatabaseStatus();
    }
    // Both standby kinds have positive codes. -1, which is left after a failed or pre-9.0.0
    // lookup, reads as not a standby.
    return dbRole > DATABASE_ROLE_PRIMARY;
  }

  /**
  * check if it is a physical standby database
  */
  public boolean isPhysicalStandBy()
  {
    if ( dbRole == -1 )
    {
      initDatabaseStatus();
    }
    return dbRole == DATABASE_PHYSICAL_PRIMARY;
  }

  /**
  * check if it is a logical standby database
  */
  public boolean isLogicalStandBy()
  {
    if ( dbRole == -1 )
    {
      initDatabaseStatus();
    }
    return dbRole == DATABASE_LOGICAL_PRIMARY;
  }

  /* if the database is in maximum protection mode.
   */
  public boolean isMaxProtectionMode()
  {
    if ( dbRole == -1 )
    {
      initDatabaseStatus();
    }
    return "MAXIMUM PROTECTION".equals(protectionMode);
  }

  /** check if mount state sql is allowed for running
  *
  *  1) database is mounted AND
  *  2) not a standby database
  */
  public boolean isMountStateSqlExecutable()
  {
    // Statements that switch archive logging or flashback run only on a mounted, non-standby
    // database.
    return isMountExclusive() && ( !isStandBy() );
  }
    
  /** check if the database is in MOUNT state */
  public boolean isMountExclusive()
  {
    return isMount();
  }
 
 /** check if it MOUNT state */
 public boolean isMount()
 {
   if (openMode == null)
   {
     initDatabaseStatus();
   }
   // Only the exact open mode MOUNTED counts. A null openMode after a failed lookup triggers a new
   // query on the next call.
   return "MOUNTED".equals(openMode);
 }

  public String getOpenMode()
  {
    if ( openMode == null )
    {
      initDatabaseStatus();
    }
    return openMode;   
  }
  
  public boolean isDgBrokerEnabled()
  {
    if ( dgBrokerStart == null )
    {
      initDatabaseStatus();
    }
    
    return dgBrokerStart != null && dgBrokerStart.booleanValue();
  }  
  

  /**
   * If flashback mode is changed at this session
   * @return true if flashback mode is changed
   */
  public boolean isFlashbackModeChanged()
  {
    return null != RecoverySQLGenerator.getInstance().getFlashbackSQL(this);
  }
  
  /**
   * check if recovery file dest directory exist
   * @param pageInfo       page info
   * @return true if directory exist, otherwise false
   * @throw  AdminObjectException 
   */
  public boolean recoveryFileDestExist(PageInfo pageInfo)
    throws AdminObjectException
  {
    // An exception is thrown when no user name or password is set, so a credential must be
    // obtained first.
    if (hasHostCredential() == false)
      throw new AdminObjectException("isfiledestexist: no host credential");
    String dir = getDBRecoveryFileDest();
    String target = getTargetName();
    String type = getTargetType();
    String user = hostCredsBean.getUserName();
    String pass = hostCredsBean.getPassword();
    return RacHostUtil.isDirExist(pageInfo, dir, target, type, user, pass);
  }
  
  /**
   * get host user credential
   * @param   pageInfo
   * @return  DBHostCredsBean
   */
  public DBHostCredsBean getHostCredsBean(PageInfo pageInfo)
  {
    if (hostCredsBean == null)
    {
      String target = getTargetName();
      String type = getTargetType();
      hostCredsBean = new DBHostCredsBean(pageInfo, target, type);
    }
    return hostCredsBean;
  }
  
  /**
   * get host credential
   * @param   pageInfo
   * @return  true: host credential gets, otherwise false
   * @throw   AdminObjectException
   */
  public boolean  getHostCredential(PageInfo pageInfo)
    throws AdminObjectException
  {
    //user entered credential from UI already, true
    //otherwise, init DBHostCredsBean and load credentials from repository
    //if user name and password are found, set them and return true
    //otherwise return false
         
    if (hasHostCredential() == true)
      return true;
    
    if (s_log.isDebugEnabled()) 
    {
      s_log.debug("gethostcredential: no credential");
    }
    
    String target = getTargetName();
    String type = getTargetType();
    if (hostCredsBean == null)
    {
      hostCredsBean = new DBHostCredsBean(pageInfo, target, type);
    }
    hostCredsBean.setCredSet("DBHostCreds");
    hostCredsBean.loadCreds(pageInfo);
    String user = hostCredsBean.getUserName();
    String pwd = hostCredsBean.getPassword();
    if (user != null && user.trim().length() > 0 &&
        pwd != null && pwd.trim().length() > 0)
    {
      // Credentials just loaded from the repository are set without saving them back.
      setHostCredential(pageInfo, target, type, user, pwd, false);   
      return true;
    }
    else
      return false;    
  }
  
  /**
   * Does target has a host credential set
   * @return  true if has, other wise false
   */
  private boolean hasHostCredential()
  {
    if (hostCredsBean != null)
      return (hostCredsBean.getUserName() != null 
              && hostCredsBean.getPassword() != null); 
    else
      return false;
  }
  
  /**
   * Set target host's user credential
   * @param pageInfo 
   * @param target
   * @param type
   * @param username
   * @param password
   * @param saveCreds
   */
  public void setHostCredential(PageInfo pageInfo,
                     String target, 
                     String type,
                     String username, 
                     String password,
                     boolean saveCreds)
  {
  	if (hostCredsBean == null)
    { 
  	  hostCredsBean = new DBHostCredsBean(pageInfo, target, type);
    }
    hostCredsBean.setUserName(username);
    hostCredsBean.setSecretPassword(password);

    if (saveCreds)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("savecreds to repository");    
      
      hostCredsBean.saveCreds(pageInfo);
    }    
  }

  
  /**
   * Validate user input host user credential
   * @param pageInfo
   * @param target
   * @param type
   * @param credsBean
   * @param errors
   * @return true if successful, otherwise false
   */
  public boolean validateHostCreds(
                        PageInfo pageInfo,
                        String target,  
                        String type,
                        DBHostCredsBean credsBean,  
                        Hashtable errors) 
    throws AdminObjectException
  {
    String osUserName = credsBean.getUserName();
    String osUserPass = credsBean.getPassword();
    
    if (!RacHostUtil.validateHostCredential(pageInfo, 
                                       target, type, 
                                       osUserName, osUserPass, 
                                       errors))
    {
      return false;
    }
    
    // Credentials are saved to the repository only after host validation succeeds.
    setHostCredential(pageInfo, target, type, 
                      osUserName, osUserPass, true);    
    return true;
  }


  /**
   * check if recovery file dest directory is shared among cluster nodes
   * @param   pageInfo UI page info 
   * @return  true if directory is shared, otherwise false
   * @throw   AdminObjectException 
   */
  public boolean isFileDestShared(PageInfo pageInfo)
    throws AdminObjectException
  {
    // Only the bean's presence is checked here. Null user or password values are passed on
    // unchanged.
    if (hostCredsBean == null)
      throw new AdminObjectException("hostcredbeans null");
    
    String dirName = getDBRecoveryFileDest();
    String target = getTargetName();
    String type = getTargetType(); 
    String user = hostCredsBean.getUserName();
    String pass = hostCredsBean.getPassword();
    
    return RacHostUtil.isDirShared(dirName, 
                                   pageInfo, target, type, 
                                   user, pass);    
  }
    
  /**
   * create recovery file destination at database nodes
   * @param pageInfo 
   * @param locale
   * @param resMsg    message from resource bundle
   * @return true if successful, otherwise false
   * @throw  AdminObjectException  
   */
  public boolean createRecoveryFileDest(PageInfo pageInfo, 
                                        Locale locale, 
                                        Map resMsg)
    throws AdminObjectException 
  {
    String dirName = getDBRecoveryFileDest();
    String size = getDBRecoveryFileDestSize();
    String unit = RacHostUtil.convertFileSizeUnit(getDBRecoveryFileDestSizeUnit());
    String targetName = getTargetName();
    String targetType = getTargetType();
    String osUserName = hostCredsBean.getUserName();
    String osUserPass = hostCredsBean.getPassword();
    
    boolean bCreated = RacHostUtil.createDirectory(pageInfo, dirName, size, unit, targetName,  targetType, 
                                   osUserName, osUserPass, locale, resMsg);
    if (bCreated)
    {
      setDirCreated(dirName);
      return true;
    }
    else
      return false;
  }

  /**
   * The codes map as 0 to B, 1 to KB, 2 to MB and 3 to GB. Any other code throws.
   */
  private String convertFileSizeUnit(short value) throws AdminObjectException
  {
    switch (value)
    {
    case 0:
      return "B";
    case 1:
      return "KB";
    case 2:
      return "MB";
    case 3:
      return "GB";
    default:
      throw new AdminObjectException("Convert file size unit error:" + value);
    }
  }

  /**
   * Set directory creation status, which is true if directory created success
   */
  public void setDirCreated(String dir)
  {
    if (createdDirs == null)
      createdDirs = new HashMap();
    createdDirs.put(dir, new Boolean(true));
  }
  
  /**
   * Get if directory created
   */
  public boolean getDirCreated(String dir)
  {
    if (createdDirs != null)
    {
      Boolean created = (Boolean)createdDirs.get(dir);
      if (created != null)
        return created.booleanValue();
    }
    return false;
  }
  
  /** Set target type*/
  public void setTargetType(String type)
  {
    targetType = type;
  }
  
  /** Get target type*/
  public String getTargetType()
  {
    return targetType;
  }
  
  public void setContinueWithSharedWarning(boolean continueWithSharedWarning)
  {
    this.continueWithSharedWarning = continueWithSharedWarning;
  }

  public boolean isContinueWithSharedWarning()
  {
    return continueWithSharedWarning;
  }
  
  /**
   * This always returns a two-element array. Both entries are null when no host row matches or on
   * any error, which is logged and not thrown. The row is the host target whose name equals the
   * given target's HOST_NAME.
   */
  public String[] getTargetHostNameAndType( PageInfo pageInfo, String target, String type )
  throws AdminObjectException
  {
    EMConnection      conn = null;
    PreparedStatement stmt = null;
    ResultSet         result   = null; 
    String[] targetProp = new String[2];
    ConnectionService connSrv = null;
    try
    {
      connSrv = (ConnectionService)ServiceUtil.getService(
          pageInfo.getServletContext(), ConnectionService.class.getName());
      conn = (EMConnection)connSrv.getConnection(pageInfo.getServletRequest());
      
      String sql = "select t2.target_name, t2.CATEGORY_PROP_1 " +
                  "from mgmt_targets t1, mgmt_targets t2 " +
                  "where t1.target_name = ? and " +
                  "t1.target_type = ? and " +
                  "  t2.target_name = t1.HOST_NAME and " +
                  "  t2.target_type = 'host'";
      
      stmt = conn.prepareStatement(sql);
      stmt.setString(1, target);
      stmt.setString(2, type);
      result = stmt.executeQuery();
      if ( result.next() )
      {
        targetProp[0] = result.getString(1); 
        targetProp[1] = result.getString(2);         
      }
    }
    catch ( Exception  e )
    {      
      s_log.error(e, e);
    }
    finally
    {
      // The connection from the service is closed here together with the statement and result set.
      JDBCUtil.close(conn, stmt, result);
    }
    return targetProp;
  }
}
