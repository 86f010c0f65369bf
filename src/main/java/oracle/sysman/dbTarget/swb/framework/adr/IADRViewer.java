package oracle.sysman.dbTarget.swb.framework.adr;

import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.MetaLinkCred;
import oracle.sysman.dbTarget.swb.framework.diagaccess.FileInfo;

/***********************************************************************
* this is interface for ADR access. It is a facade. 
***********************************************************************/
public interface IADRViewer
{
  //= please check vws_adr_query.calls for expected
  public IADRResult query( String app, String name
                            , String condition
                            , boolean filter
                            , int staticCount
                            , int dynamicCount 
                            ) throws DiagException;

  /**
   * The deep flag is passed on to the implementation; what it adds to the schema is decided there.
   */
  public IADRResult getSchema( String application, boolean deep ) throws DiagException;

  //= please check vws_adr_invoke.cals for expected schema name and operation name
  public IADRResult invoke( Object [] args) throws DiagException;

  //= ADR wrapper calls
  //= return ADR Home
  public String getDefaultADRHome() throws DiagException;
  //= attach ADR HOME
  public void  setADRId( int adr_id ) throws DiagException;

  //= get the trace
  //= return in HTML
  public IADRResult getTrace( String traceType, String traceId
                              , int fromOffset, int toOffset
                              , int fromLine, int toLine
                              ) throws DiagException;  
  //= get the trace map
  //= return as a trace map
  public String getTraceMap( String traceType, String traceId, int traceFlags ) throws DiagException;  
  //= get the trace map
  //= return as a trace map
  public String getTraceMapRemoteOp( String traceType, String traceId, int traceFlags, String hostId, String corrKey ) throws DiagException;  
  //= get the trace
  //= return in HTML 
  public String getTrace( String traceType, String traceId ) throws DiagException;  
  //= get the trace
  //= return in HTML 
  public String getTraceRemoteOp( String traceType, String traceId, String hostId, String corrKey ) throws DiagException;  

  //= add activity log
  //= ptope can be INCIDENT_ACTIVITY or PROBLEM_ACTIVITY
  //= level can be GENERAL or MILESTONE
  public IADRResult   addActivityLog( int adrId, int problemId, long incidentTime, String type, String operation, String description ) throws DiagException;

  //= add diag job, return an int
  //= status = 0 - submitted, 1 - running, 2 - completed, 3 - failed
  //= priority = 0 (by default) - highest 4 - lowest
  public IADRResult addDiagJob(String jobName, String type
                              , String targetName, String hcLevel
                              , String status, int priority
                              , String result) throws DiagException ;
  //= update diag job status, 0 - submitted, 1 - running, 2 - completed, 3 - failed
  public IADRResult updateDiagJobStatus( long jobId, int status) throws DiagException;

  //= add target info, return an int
  //= ready = 1, waiting for target to be ready =0
  public IADRResult addTargetInfo(String targetName, String targetType, String targetHost
                               , String targetVersion, String platform, String domain
                               , String ready) throws DiagException;

  //= get a summary of ADR current config status
  public IADRResult getSummary() throws DiagException;

  //= get and set settings
  public IADRResult getSettings( boolean sysconfig ) throws DiagException;
  /**
   * Reports success as a boolean, while getSettings returns a result set.
   */
  public boolean setSettings( String settings ) throws DiagException;

  //= inicdent operations
  public IADRResult createManualIncident( String problemKey ) throws DiagException;
  /**
   * Takes a boxed Long, unlike updateSR and updateBugNo, so a null id reaches the implementation.
   */
  public void closeIncident(Long incidentId) throws DiagException;
  /**
   * Takes a primitive long, so callers holding a Long must unbox it, and a null fails before the
   * call.
   */
  public void updateSR( long incidentId, String srNum ) throws DiagException;
  public void updateBugNo( long incidentId, String bugNum) throws DiagException;
  /**
   * Takes a boxed Long like closeIncident, so a null id can be passed.
   */
  public void setIncidentTracking(Long incidentId, boolean status) throws DiagException;
  //= get package from pid
  public String getPackageNameFromPid(List<Long> pid_list) throws DiagException ;
  //= create package
  //= PackageType can be: PACKAGE_TYPE_REACTIVE, PACKAGE_TYPE_PROACTIVE, PACKAGE_TYPE_FAILEDCALL
  public IADRResult createPackage( List<Long> ids, String type, String description) throws DiagException;
  //= delete package, return true if success
  public boolean deletePackage( long pkgId ) throws DiagException;
  //= add problems to package
  public long addProblemsToPackage( long pkgId, List<Long> problemIds, boolean correlated ) throws DiagException;
  //= remove problems from package
  public long removeProblemsFromPackage( long pkgId, List<Long> problemIds ) throws DiagException;
  //= add incidents to package
  public long addIncidentsToPackage( long pkgId, List<Long> incIds, boolean correlated ) throws DiagException;
  //= remove incidents from package
  public long removeIncidentsFromPackage( long pkgId, List<Long> incIds ) throws DiagException;
  //= add 'recent' incidents to package
  public long addRecentIncidentsToPackage( long pkgId) throws DiagException;
  //= add arbitrary files to package
  public long addFilesToPackage( long pkgId, List<String> files) throws DiagException;
  //= remove arbitrary files from package
  public long removeFilesFromPackage( long pkgId, List<String> files) throws DiagException;
  //= get package manifest
  public String getPackageManifest( long pkgId, int pkgType, int pkgState ) throws DiagException;
  //= add external file, retrun an identifier
  public long addExternalFile( long pkgId, long fileId, String fileName ) throws DiagException;
  //= copy in file
  public long copyInFileToPackage( long pkgId, long seq, String fileName, boolean complete, long offset ) throws DiagException;
  //= copy out file
  public boolean copyOutFilesFromPackage( long pkgId, List<String> files, String outDir, boolean overwrite) throws DiagException;
  //= get correlation keys for remote files/ data; returns the key value
  public String getRemoteCorrKeysFromPackage( long pkgId ) throws DiagException;
  //= assign correlation keys to remote files/ data; returns if assigned value is successful
  public boolean checkRemoteCorrKeysFromPackage( String corrKeys ) throws DiagException;
  //= create a correlated package
  public IADRResult createPackageCorrelated(String targetName, String sqlId) throws DiagException;
  //= set correlation keys to remote files / data, return true if success
  public boolean useRemoteCorrKeysFromPackage( long pkgId, String corKeys ) throws DiagException;
  //= deregister correlated packages
  public void deregisterRemoteCorrPackage( long pkgId, long rpId, String rpa ) throws DiagException;
  //= register correlated packages
  public void registerRemoteCorrPackage( long pkgId, long rpId, String rpa, String targetId, String sqlId) throws DiagException;
  //= finalize an incident package
  //= compress_flag can be: COMPRESS_NONE, COMPRESS_BZIP2, COMPRESS_GZIP
  public void finalizePackage( long pkgId, int compress_flag ) throws DiagException;

  //= get the total size of the package
  public long getPackageSize(long pkgId, int compress_flag) throws DiagException;

  //= generate the quick package according to args
  //= it is done in package manager in just one ADR call
  public Object [] getQuickPackageArgs( long incident_id, int pkg_comp_mode, MetaLinkCred cred );
  //= generate the physical package 
  //= generate the physical package: args for transaction to be packaged in BatchADRViewer
  public Object [] getGeneratePhysicalPackageArgs( long pkg_id, int pkg_comp_mode );
  //= generate the physical package: run now
  public boolean generatePhysicalPackage( long pkg_id, int pkg_comp_mode ) throws DiagException;
  //= upload the physical package, given file name and file sequence number: args for transaction to be packaged in BatchADRViewer
  public Object [] getUploadPhysicalPackageArgs( long pkg_id, MetaLinkCred cred, List<String> filenames, List<Integer> filesequences);
  //= upload the physical package, given file name and file sequence number
  public boolean uploadPhysicalPackage( long pkg_id, MetaLinkCred cred, List<String> filenames, List<Integer> filesequences) throws DiagException;

  //============================================================================================
  //= get properties of a file (size, last modification time, etc.)
  public FileInfo getFileInfo( String filePath ) throws DiagException;
  //= check file exist
  public boolean checkFileExist(String filePath) throws DiagException;
  //= read in file
  public IADRResult readFile( String filePath ) throws DiagException;
  /**
   * Remote variant of readFile with the same hostId and corrKey pair as getTraceRemoteOp. It
   * returns the content as a String instead of an IADRResult.
   */
  public String readFileRemoteOp( String filePath, String hostId, String corrKey ) throws DiagException;
  
  //= execute the actions for problem incidents (as of now only support for diff!)
  //= actionName: HM, diff, etc. (as of now, only supported DIFF)
  //= incId: incident Id, may be 0
  //= problemId: problem ID, may be zero
  //= filenames: list of files (TODO: really needed?)
  //= userParams: user parameters
  public Object [] getExecuteActionArgs( String actionName, long incId, long problemId, List <String> filenames, String standardParams, String userParams, int retMode);
  //= execute the actions for problem incidents (as of now only support for diff!)
  //= actionName: HM, diff, etc. (as of now, only supported DIFF)
  //= incId: incident Id, may be 0
  //= problemId: problem ID, may be zero
  //= filenames: list of files (TODO: really needed?)
  //= userParams: user parameters
  //= retMode: 0 - RAW, 1 - parsed XML result
  public boolean executeAction( String actionName, long incId, long problemId, List <String> filenames, String standardParams, String userParams, int retMode) throws DiagException;

  //= sweep the emd
  //= called at the end of the diagnostic framework
  public void sweep();
}
