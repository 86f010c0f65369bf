/*
 * Adapts the generic clone job to standby creation, with a separate path when the bean marks the
 * run as backup only. In that mode the job type is DGBackup and the only target is the source
 * host. Network file updates are skipped except for advancing progress. getParameters builds its
 * own 23-entry list, and prepareLargeParams fills only the two large inputs that list declares.
 * Otherwise the parent's parameters, targets and large-parameter preparation are used, and
 * updateNetworkConfigFiles also stores the standby connect descriptor and port on the
 * DGCloneAttributes.
 */
package oracle.sysman.db.dg.crt;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;

import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.dbclone.DBCloneObject;
import oracle.sysman.emo.util.dbclone.DatabaseFileAttributes;
import oracle.sysman.emo.util.dbclone.InitParamAttributes;

/**
 * The set get methods are mostly <BR>
 * bean<I><B>Method Name</B></I> Where the property is returned.<BR>
 * If the bean's does not match the xml then use the get function to return appropriate information.
 *
 */
public class DGCloneObject extends DBCloneObject
{
  public static final String DGJOBTYPE="DGCreateStandby";
  // job for "backup only" creation
  public static final String DGJOBTYPE_BU_ONLY="DGBackup";
  /**
   * Connect descriptor template where {0} is the host, {1} the port and {2} the SID, filled by
   * MessageFormat in updateNetworkConfigFiles.
   */
  private final String TNS_DESC = "(DESCRIPTION=(ADDRESS_LIST = (ADDRESS=(PROTOCOL=tcp)(HOST={0})(PORT={1})))(CONNECT_DATA=(SID={2})(SERVER=DEDICATED)))";
  /**
   * Left null by the no-argument constructor, so the methods that read it need the two-argument
   * constructor.
   */
  private CreateJob createBean;
  
  public DGCloneObject()
  {
  }  
    
  public DGCloneObject(DGCloneAttributes cloneAttr,
                       CreateJob cbean
                       )
  {
    super(cloneAttr);
    createBean = cbean;
  }
  

  protected String getSrcDBCredentialLine()
  {
    // Only the source TNS address is inserted as a double-quoted literal; the user name and
    // password stay as $-prefixed names in the generated line.
    String line =  "setSrcDBCredential($sourceDBUserName, $sourceDBPassword," +
                          "\"" + m_cloneAttributes.getSrcTNSAddr() + "\");\n";
    return line;
  }
  
  public void updateNetworkConfigFiles() throws Exception
  {
      /*
      * If this is backup only simply increment process
      * as we have no need of sqlnet.ora, listener.ora
      * or tnsnames.ora file
      */
      if(createBean.isBackupOnly())
      {
        createBean.incrProcess();
        return;    
      }
      // The parent update runs before the descriptor is built from the destination host,
      // m_destPort and SID. Example: host h, port 1521 and SID s give
      // ...(HOST=h)(PORT=1521)...(SID=s)....
      super.updateNetworkConfigFiles();
      Object[] args = { m_cloneAttributes.getDestHostName(),
                        m_destPort,
                        m_cloneAttributes.getDestSid()
                      };
      String tns = MessageFormat.format (TNS_DESC,args);
      if(StandbyUtil.logger.isDebugEnabled())
        StandbyUtil.logger.debug("DGCloneObject.updateNetworkConfigFiles: standby TNS addr = "+tns);
      ((DGCloneAttributes)m_cloneAttributes).setDestTNSAddr(tns);
      ((DGCloneAttributes)m_cloneAttributes).setDestPort(m_destPort);
      
      // Cancellation is checked only after the network files are updated and raises
      // DGCreateCancel; otherwise progress is advanced and setNoCancel is called.
      if(createBean.isCancelled())
       {
         throw new Exception("DGCreateCancel");
       }
      createBean.incrProcess();
      createBean.setNoCancel();
  }
  
  
  protected String getSrcArchNamePrefix()
  {
    // Gives "REC_AREA" when the recovery area is used, otherwise the standby archive destination;
    // the destination and existing prefixes reuse this same value.
    return ((DGCloneAttributes)m_cloneAttributes).getArchLogRestoreDir();
  }
  
  protected String getDestArchNamePrefix()
  {
    return getSrcArchNamePrefix();
  }

  protected String getExistingArchNamePrefix()
  {
    return getSrcArchNamePrefix();
  }


  /**
   * Source and destination control file names are both built under the temporary backup-set
   * location derived from loc, so for equal arguments they coincide.
   */
  protected String getSourceCtlFileName(String loc, String filename)
  {
    return getFullFileName(getTempBsLocation(loc),filename);
  }
  
  protected String getDestTempCtlFileName(String loc, String filename)
  {
    return getFullFileName(getTempBsLocation(loc),filename);
  }
  

  protected String getDGOptions()
 {
   return ((DGCloneAttributes)m_cloneAttributes).getDGOptions();
 }
 
 public String getJobType()
  {
    // Use a different job type for "backup only"
    if(createBean.isBackupOnly())
    {
       return DGCloneObject.DGJOBTYPE_BU_ONLY;
    }
    else
    {
    return DGCloneObject.DGJOBTYPE;
    }
  }
 
 public Target[] getTargets() 
  {
    /*
     * If this is backup only instead of standby
     * we just have to provide source as target
     */
    if(createBean.isBackupOnly())
    {
      Target[] targets = new Target[1];
      targets[0] = new Target(m_cloneAttributes.getSrcHostName(),"host");
      return targets;
    }
    return super.getTargets();
  }
  
  /**
    * This method returns an array of the parameters required to be
    * passed to the EM job.
    * @return parameters
    */
  public Parameter[] getParameters() throws IOException, Exception
  {
    // Full standby creation uses the parent's parameter list unchanged; the rest of the method
    // builds the backup-only list.
    if(!createBean.isBackupOnly())
     return super.getParameters();

    // This call also builds and caches the init parameter object on the attributes if it does not
    // yet exist.
    InitParamAttributes initParam = ((DGCloneAttributes)m_cloneAttributes).getInitParametersAttr();
    String ctlFileName = m_cloneAttributes.getStandbyCtlFileName();
    
    DatabaseFileAttributes dbFileAttr = m_cloneAttributes.getDatabaseFileAttr();
    
    if (ctlFileName.equals(""))
    {
      ctlFileName = "CONTROL_FILE_BACKUP";
    }
    String tempSrcBackupSetLocation = m_cloneAttributes.getSrcBsLocation();
    
    
    
    // The size must match the 23 entries added below; adding an entry without enlarging the array
    // throws ArrayIndexOutOfBoundsException.
    Parameter[] params = new Parameter[23];
    int index = 0;
    params[index++] = new Parameter("clonePurpose", m_cloneAttributes.getClonePurpose());
    params[index++] = new Parameter("sourceOracleHome", m_cloneAttributes.getSrcOracleHome());
    params[index++] = new Parameter("sourceOracleSide", m_cloneAttributes.getSrcDbName());
    params[index++] = new Parameter("sourceDBUsername", getSourceDBUsername());
    // Single quotes in the source password are escaped before it is handed to the job.
    params[index++] = new Parameter("sourceDBPassword", DBVerify.escapeSingleQuotes(getSourceDBPassword()));
    
    params[index++] = new Parameter("sourceUsername", m_cloneAttributes.getSrcUserName());
    params[index++] = new Parameter("sourcePassword", m_cloneAttributes.getSrcPassWord());
    params[index++] = new Parameter("sourceTempDir", m_cloneAttributes.getSrcBsLocation());
    params[index++] = new Parameter("sourcePasswdFile", getPasswdFilePath(m_cloneAttributes.getSrcOracleHome(), m_cloneAttributes.getSrcDbName()));
    params[index++] = new Parameter("sourcePasswdFileUsage", m_cloneAttributes.getPasswordFileUsage());
    params[index++] = new Parameter("srcTempPasswdFile", getFullFileName(tempSrcBackupSetLocation, getPasswdFileName(m_cloneAttributes.getSrcOracleHome(), m_cloneAttributes.getSrcDbName())));
    params[index++] = new Parameter("sourceInitFile", getFullFileName(tempSrcBackupSetLocation, m_cloneAttributes.getSrcPfileName()));
    params[index++] = new Parameter("sourceCtlFile",getFullFileName(tempSrcBackupSetLocation,ctlFileName));   


    // Piece names come from the source backup-set location and the shipped datafile IDs, the same
    // ID array later sent as datafile_num_array.
    params[index++] = new Parameter("srcBackupPieceNames", getBackupPieceNameArray(m_cloneAttributes.getSrcBsLocation(), getShippedDatafileIDsArray(dbFileAttr), getRetainBackupSetFlag()));
    params[index++] = new Parameter("srcBackupArchName", getFullFileName(m_cloneAttributes.getSrcBsLocation(), "LOG_BACKUP"));
    params[index++] = new Parameter("srcTNSAddr", m_cloneAttributes.getSrcTNSAddr());
    
    params[index++] = new Parameter("initMaxLogSeqNum", m_maxLogSequenceNum);
    params[index++] = new Parameter("retainBackupSet", getRetainBackupSetFlag());   
    params[index++] = new Parameter("datafile_num_array", getShippedDatafileIDsArray(dbFileAttr));
    
    // backupOneDatafileInput and sourcePrepareInput are declared without values. Their contents
    // are set through setBackupOneDatafileInput and setSourcePrepareInput from the two script
    // files read here, and handled later in prepareLargeParams.
    params[index++] = new Parameter("backupOneDatafileInput");   
    String db_clone_pl = DBVerify.getFileContent(m_cloneAttributes.getOmsPerlClonePath());
    String clone_util_pl = DBVerify.getFileContent(m_cloneAttributes.getOmsPerlUtilPath());
    setBackupOneDatafileInput(db_clone_pl);

    params[index++] = new Parameter("sourcePrepareInput");
    setSourcePrepareInput(initParam, m_cloneAttributes.getSourceDBPfile(), getRetainBackupSetFlag(),m_cloneAttributes.getSrcBsLocation(),
                          dbFileAttr.getOldExternalFileNames(), dbFileAttr.getExternalFileIDs(),
                          db_clone_pl, clone_util_pl);
                          
    
    params[index++] = new Parameter("compressBackupFiles", m_cloneAttributes.getCompressBackupFilesFlag()); 

   // Tell the job whether this is a 10i source
    params[index++] = new Parameter("dbVer", ((CreateJobBackup) createBean).is10i() ? "10" : "92");
    return params;

  }

/**
  * For backupOnly, prepares only the long EM params
  * sourcePrepareInput and backupOneDatafileInput;
  * otherwise defers to super.prepareLargeParams(...).
  */
protected void prepareLargeParams(Connection repConn, String jobId, String execId)
      throws SQLException
{
    // Backup-only mode prepares just the two large inputs that getParameters declared without
    // values.
    if (createBean.isBackupOnly())
    {
      prepareSourcePrepareInput(repConn, jobId, execId);
      prepareBackupDatafileInput(repConn, jobId, execId);
    }
    else
      super.prepareLargeParams(repConn, jobId, execId);
}
              
}
