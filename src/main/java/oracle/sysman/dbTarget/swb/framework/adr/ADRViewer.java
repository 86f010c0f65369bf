/*
 * Sends diagnostic repository commands to a management agent and turns each reply into a result
 * object or a plain value. Most public methods build an argument array with the command name first
 * and the current repository id second, then hand it to invoke. invoke turns the array into a
 * MetricQuery for the adr_viewer metric through buildMetricQuery and sends it through invokeADR,
 * which wraps the reply in an ADRResult that helpers such as getString, getLong and getBoolean
 * then read. A few trace and file reads instead run a Perl script on the host through
 * invokeRemoteOp, using host credentials. The state shared between calls is the repository id set
 * by setADRId, a sweep flag that only the next request uses, and cached home and settings values.
 */
package oracle.sysman.dbTarget.swb.framework.adr;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.MetaLinkCred;
import oracle.sysman.dbTarget.swb.framework.diagaccess.FileInfo;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.IEMDClient;
import oracle.sysman.dbTarget.swb.framework.util.CSVUtil;
import oracle.sysman.dbTarget.swb.framework.util.PathUtil;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.MetricGetException;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.NVProperty;
import oracle.sysman.emSDK.emd.comm.NoSuchMetricException;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.ValueRow;

import org.apache.log4j.Logger;

/*******************************************************************************
* CLASS 
*  ADRViewer
* PURPOSE
*  Provide access to ADR metadata
*******************************************************************************/
public class ADRViewer implements IADRViewer
{

  /*--------------------------------------------------------------------------
   // Relation names used for the standard relations, the array relation
   // and error results.
   --------------------------------------------------------------------------*/
  public static final String PRIMITIVE_RELATION_NAME = "string";
  public static final String ARRAY_RELATION_NAME = "array";
  public static final String ERROR_RELATION_NAME = "ERROR";
  public static final String RESPONSE_MARK = "RESP";

  /**
   * Longest encoded argument string, in characters, that buildMetricQuery still sends inline in
   * the ARG property; a longer string moves into a separate ARGLIST property.
   */
  private static final int    USE_ARGLIST_THRESHOLD = 500;
  /**
   * Marker string sent as an argument in the trace-map, trace, quick-package and physical-package
   * commands, together with the temporary file names below.
   */
  private static final String TEMP_FOLDER_MARK = "_TEMP_";
  private static final String TEMP_TRACEMAP_FILENAME = "temptmap.xml";
  private static final String TEMP_TRACE_FILENAME = "temptrace.xml";

  /**
   * Property names read from the agent's TargetInstance in invokeRemoteOp; each value is exported
   * to the generated Perl program as an environment variable.
   */
  private static final String TARGET_PROP_ORACLE_HOME = "OracleHome";
  private static final String TARGET_PROP_SID =         "SID";
  private static final String TARGET_PROP_ADR_BASE =    "AdrBase";
  private static final String TARGET_PROP_ADR_HOME =    "AdrHome";
  private static final String TARGET_PROP_NAME =         "NAME";
  /*--------------------------------------------------------------------------
   // Constants for adrviewer.pl script
   --------------------------------------------------------------------------*/
  private static final String PERL_BIN =                 "%perlbin%/perl";
  /**
   * Placeholder strings sent literally as the remote command and its arguments; the generated Perl
   * code joins the scripts-directory placeholder with ADR_SCRIPT to locate the script it runs.
   */
  private static final String SCRIPTS_DIR =              "%scriptsdir%";
  private static final String ADR_SCRIPT =               "/adrviewer.pl";

  /**
   * Target type and name identify the target for every MetricQuery and remote lookup; a type equal
   * to test also turns off the character encoding in buildMetricQuery.
   */
  protected       String      m_targetType;
  protected       String      m_targetName;
  private         String      m_emdUrl;
  private         String      m_adrHome;
  private         Integer     m_adrID;  // ID of this ADR
  /**
   * Agent client used both for metric requests and for remote host operations.
   */
  private         IEMDClient     m_emdClient;
  private         MetricQuery m_query;
  /**
   * One-shot flag set by sweep; buildMetricQuery adds the SWEEP property while it is true, and
   * invokeADR clears it after every request.
   */
  private         boolean     m_sweep;

  private static Logger s_logger = Logger.getLogger( ADRViewer.class );

  /**
   * Cached getSettings results, one for the non-default request (flag 0) and one for the default
   * request (flag 1); setSettings clears both.
   */
  private IADRResult m_diagSettings0;
  private IADRResult m_diagSettings1;
  /*--------------------------------------------------------------------------
   // All commands sent to the agent
   --------------------------------------------------------------------------*/
	public static final String  ADR_METRIC = "adr_viewer";
	/**
	 * Names of the query properties attached by buildMetricQuery and invoke: ARG carries the
	 * encoded argument string inline, ARGLIST carries it when it is long or the command requires
	 * that form, and SWEEP carries the sweep request.
	 */
	public static final String  ADR_ARG = "ARG";
	public static final String  ADR_ARGLIST = "ARGLIST";
	public static final String  ADR_SWEEP = "SWEEP";
	
	/**
	 * Command names, each sent as the first element of an argument array.
	 */
	static public final String ADR_getSchema              = "getSchema";
	static public final String ADR_query                  = "query";
	static public final String ADR_getDefaultADRHome      = "getDefaultADRHome";
  static public final String ADR_getADRHome             = "getADRHome";
	static public final String ADR_isADRShared            = "isADRShared";
	static public final String ADR_getTrace               = "getTrace";
	static public final String ADR_getXMLTraceMap         = "getXMLTraceMap";
  static public final String ADR_getXMLTrace            = "getXMLTrace";
  static public final String ADR_showXMLTraceMap        = "showXMLTraceMap";
  static public final String ADR_showTraceSection       = "showTraceSection";
  static public final String ADR_addActivityLog         = "addActivityLog";
  static public final String ADR_addDiagJob             = "addDiagJob";
  static public final String ADR_updateDiagJobStatus    = "updateDiagJobStatus";
  static public final String ADR_addTargetInfo          = "addTargetInfo";
  static public final String ADR_getSummary             = "getSummary";
  static public final String ADR_getSettings            = "getSettings";
  static public final String ADR_setSettings            = "setSettings";	
  static public final String ADR_createManualIncident   = "createIncident";
  static public final String ADR_closeIncident          = "closeIncident";
  static public final String ADR_setIncidentTracking    = "setIncidentTracking";
  static public final String ADR_updateSR               = "updateSR";
  static public final String ADR_updateBugNo            = "updateBugNo";

  // Packaging
  static public final String ADR_getPackageNameFromPid        = "getPackageNameFromPid";
  static public final String ADR_createPackage                = "createPackage";
  static public final String ADR_deletePackage                = "deletePackage";
  static public final String ADR_addProblemsToPackage         = "addProblemsToPackage";
  static public final String ADR_removeProblemsFromPackage    = "removeProblemsFromPackage";
  static public final String ADR_addIncidentsToPackage        = "addIncidentsToPackage";
  static public final String ADR_removeIncidentsFromPackage   = "removeIncidentsFromPackage";
  static public final String ADR_addRecentIncidentsToPackage  = "addRecentIncidentsToPackage";
  static public final String ADR_addFilesToPackage            = "addFilesToPackage";
  static public final String ADR_removeFilesFromPackage       = "removeFilesFromPackage";  
  static public final String ADR_getPackageManifest           = "getPackageManifest";
  static public final String ADR_addExernalFileToPackage      = "addExternalFileToPackage";
  static public final String ADR_copyInFilesToPackage         = "copyInFilesToPackage";
  static public final String ADR_copyOutFilesFromPackage      = "copyOutFilesFromPackage";
  static public final String ADR_getRemoteCorrKeysFromPackage = "getRemoteCorrKeysFromPackage";
  static public final String ADR_checkRemoteCorrKeysFromPackage = "checkRemoteCorrKeysFromPackage";
  static public final String ADR_createPackageCorrelated        = "createPackageCorrelated";
  static public final String ADR_useRemoteCorrKeysFromPackage = "useRemoteCorrKeysFromPackage";
  static public final String ADR_registerCorrelatedPackage = "registerCorrelatedPackage";
  static public final String ADR_deregisterCorrelatedPackage  = "deregisterCorrelatedPackage";
  static public final String ADR_finalizePackage              = "finalizePackage";
  static public final String ADR_getPackageSize               = "getPackageSize";
  static public final String ADR_quickPackage                 = "quickPackage";
  static public final String ADR_generatePhysicalPackage      = "generatePhysicalPackage";
  static public final String ADR_uploadPhysicalPackage        = "uploadPhysicalPackage";
  static public final String ADR_packageAndUpload             = "packageAndUpload";
  // End Packaging
  
  // IPS Actions
  static public final String ADR_executeAction         = "executeAction";
  
  // File access
  static public final String ADR_getFileInfo           = "getFileInfo";
  static public final String ADR_readFile              = "readFile";
  static public final String ADR_checkFileExist        = "checkFileExist";
  /*--------------------------------------------------------------------------
   // Start value of the ccr error code range
   --------------------------------------------------------------------------*/
  private static final int s_ccrCodeBase = 10;
  
  /**
   * Creates a viewer bound to one target and fetches the default repository home at once, so a
   * failing agent call surfaces here as a DiagException. The target fields and client must be
   * assigned first, because getDefaultADRHome builds a MetricQuery from them. m_adrID is set to 0
   * only afterwards, and that does not matter because this command carries no id element.
   */
  public ADRViewer(String targetType, String targetName, IEMDClient emdClient) 
    throws DiagException
  {
    m_targetType  = targetType;
    m_targetName  = targetName;
    m_emdClient   = emdClient;
    String adrHome = getDefaultADRHome();
    m_adrHome     = adrHome;
    m_adrID       = 0;
  }

 /*---------------------------------------------------------------------------
  // PACKAGE
  //   getSchema
  // DESCRIPTION
  //  retrieve schema (meta-data) from agent
  // MODIFIES
  //  (none)
  // THROWS
  //  DiagException
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public IADRResult getSchema(String relationName, boolean detail)
    throws DiagException
  {
    // The detail flag travels as the string 1 or 0, not as a boolean.
    return invokeADR2(ADR_getSchema, relationName, detail?"1":"0");
  }  

 /*---------------------------------------------------------------------------
  // PACKAGE
  //   query
  // DESCRIPTION
  //   run the library query function
  // PARAMETERS
  //   relationName
  //   predicate
  //   sortKey
  //   ascending
  //   colIndex
  //   prefetchRows
  // MODIFIES
  //   (nothing)
  // RETURN
  //   result
  // THROWS
  //  DiagException
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public IADRResult query(String relationName, String predicate, String sortKey,
                          boolean ascending, int colIndex, int prefetchRows)
    throws DiagException 
  {
    // Built by hand instead of through invokeADR6, but with the same layout: command, repository
    // id, then six values. The ascending flag is sent as Integer 1 or 0.
    Object[] args = new Object[8];

    args[0] = ADR_query;
    args[1] = m_adrID;
    args[2] = relationName;
    args[3] = predicate;
    args[4] = sortKey;
    args[5] = new Integer(ascending?1:0);
    args[6] = new Integer(colIndex);
    args[7] = new Integer(prefetchRows);
    return invoke(args);
  }
  
  /**
   * Turns an argument array into a MetricQuery and sends it. For the three correlation commands,
   * the last element must be a String; it is kept out of the encoded argument string and attached
   * raw as the ARGLIST property, so the correlation keys skip the character encoding that
   * buildMetricQuery applies. For example, createPackageCorrelated with name P and keys K encodes
   * [command, id, P] and sends K on its own.
   */
  public IADRResult invoke(Object[] args) 
    throws DiagException 
  {
      if(ADR_createPackageCorrelated.equals(args[0]) ||
         ADR_checkRemoteCorrKeysFromPackage.equals(args[0]) ||
         ADR_useRemoteCorrKeysFromPackage.equals(args[0]))
      {
        // Copies every element except the last; after the loop, argI equals args.length - 1 and
        // indexes that final element.
        Object[] allButLast = new Object[args.length - 1];
        int argI = 0;
        for(; argI < allButLast.length; argI++)
          allButLast[argI] = args[argI];
        MetricQuery metQuery = buildMetricQuery(allButLast);
        metQuery.addNVProperty(new NVProperty(ADR_ARGLIST, (String)args[argI]));
        return invokeADR(metQuery);        
      }
      else
      {
        MetricQuery metQuery = buildMetricQuery(args);
        return invokeADR(metQuery);
      }
  }
 
 /*---------------------------------------------------------------------------
  // PACKAGE
  //   getDefaultAdrHome
  // DESCRIPTION
  //   retrieve default ADR home
  // RETURN
  //   result
  // SOURCE:
  ---------------------------------------------------------------------------*/
   public String getDefaultADRHome() 
     throws DiagException
   {
    // Only the command name is sent, with no repository id, so this works before any id is set, as
    // the constructor requires.
    Object[] args = new Object[1];

    args[0] = ADR_getDefaultADRHome;
    IADRResult rs = invoke(args);
    return getString(rs);
  } 

 /*---------------------------------------------------------------------------
  // PACKAGE
  //   setADRId
  // DESCRIPTION
  //    set current ADR ID
  // MODIFIES
  //    ID of this ADR
  // THROWS
  //    DiagException
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public void setADRId(int adrID) throws DiagException
  {
    // Affects every later command, since each one carries m_adrID as its second element; the
    // cached home and settings are not reset here.
    m_adrID = adrID;
  }

  /*---------------------------------------------------------------------------
  // METHOD
  //    getADRHome
  // DESCRIPTION
  //    get ADR home
  // MODIFIES
  //    ADR home
  ---------------------------------------------------------------------------*/
  public String getADRHome()
    throws DiagException
  {
    // After construction this field holds the default home, so the agent is asked only when that
    // default came back null; a null answer is stored and the agent is asked again on the next
    // call.
    if (m_adrHome != null)
      return m_adrHome;
    IADRResult rs = invokeADR0(ADR_getADRHome);
    m_adrHome = getString(rs);
    return m_adrHome;
  }
  
  /**
   * Reads the reply as an integer, and any nonzero value means shared.
   */
  public boolean isADRShared() 
   throws DiagException
  {
    IADRResult rs = invokeADR0(ADR_isADRShared);
    return getBoolean(rs);
  }
  
 /*---------------------------------------------------------------------------
  // METHOD
  //    getTrace
  // DESCRIPTION
  //    get trace relation
  // MODIFIES
  //    Trace relation
  ---------------------------------------------------------------------------*/
  public IADRResult getTrace(String filepath, String position, int curLevel, 
                       int maxLevel, int countLevel, int count)
                   throws DiagException
  {
	// The level counts are boxed as Integer, and the result is returned unread so the caller can
	// walk its rows.
	final IADRResult rs = invokeADR6(ADR_getTrace, filepath, 
		                                               position, new Integer(curLevel),
		                                               new Integer(maxLevel), new Integer(countLevel),
		                                               new Integer(count));    
    return rs;
  }  

  /**
   * Splits the full path into directory and file name with PathUtil and sends both to the XML
   * trace-map command, together with the temporary-folder marker and temporary file name; returns
   * the first column of the reply.
   */
  public String getTraceMap(String fullpath, String predicate, 
	                            int level)
    throws DiagException
  {
	final String filepath = PathUtil.getFilePath(fullpath);
    final String filename = PathUtil.getFileName(fullpath);
    final IADRResult rs = invokeADR6(ADR_getXMLTraceMap, filepath, 
                                     filename, TEMP_FOLDER_MARK, TEMP_TRACEMAP_FILENAME,
                                     predicate, new Integer(level));
    
    return getString(rs);
  }

  /**
   * Produces the trace map by running the Perl script on the host with the given host credentials,
   * instead of through a metric query. The argument layout matches the invokeADR helpers (command,
   * repository id, values) but uses the show command and no temporary file names. Returns the
   * script's trimmed output when the operation exits with 0; a null result or a nonzero exit
   * raises a FETCHLET DiagException.
   */
  public String getTraceMapRemoteOp(String fullpath, String predicate, 
	                            int level, String hostUser, String hostPassword)
	    throws DiagException
	{
	  final String filepath = PathUtil.getFilePath(fullpath);
	  final String filename = PathUtil.getFileName(fullpath);
	  final Object[] argsArray = new Object[6];
	  argsArray[0] = ADR_showXMLTraceMap;
	  argsArray[1] = m_adrID;
	  argsArray[2] = filepath;
	  argsArray[3] = filename;
      argsArray[4] = predicate;
      argsArray[5] = new Integer(level);
      
	  RemoteOperationResult result = invokeRemoteOp(hostUser, hostPassword, argsArray);
	  
	  if(result != null && result.getExitVal() == 0)
	  {
	    return result.getOutput().trim();
	  }
	  else
	  {
	    throw new DiagException(DiagErrCode.FETCHLET);
	  }
	}
  
 /*---------------------------------------------------------------------------
  * METHOD
  *   getTrace
  * DESCRIPTION
  *   get entire trace file
  * PARAMETERS
  *   position
  * MODIFIES
  *   trace data
  ---------------------------------------------------------------------------*/
  public String getTrace(String fullpath, String position)
    throws DiagException
  {
    // Sends the whole path as one argument, unlike getTraceMap, and returns all rows as one string
    // through getStrings.
    final IADRResult rs = invokeADR4(ADR_getXMLTrace, fullpath, TEMP_FOLDER_MARK, 
    		                       TEMP_TRACE_FILENAME, position);
    return getStrings(rs);
  }  


  /**
   * Remote-operation counterpart of getTrace. It applies the same exit-value rule as
   * getTraceMapRemoteOp, returning trimmed output or throwing FETCHLET.
   */
  public String getTraceRemoteOp(String fullpath, String position, String hostUser, String hostPassword)
    throws DiagException
  {
    final Object[] argsArray = new Object[4];
    argsArray[0] = ADR_showTraceSection;
    argsArray[1] = m_adrID;
    argsArray[2] = fullpath;
    argsArray[3] = position;
    
    final RemoteOperationResult result = invokeRemoteOp(hostUser, hostPassword, argsArray);
    
    if(result != null && result.getExitVal() == 0)
    {
      return result.getOutput().trim();
    }
    else
    {
      throw new DiagException(DiagErrCode.FETCHLET);
    }
  }

 /*---------------------------------------------------------------------------
  // METHOD
  //    addActivityLog
  // DESCRIPTION
  //    add entry to the activity log
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public IADRResult addActivityLog(int activityType, int parentType, 
                             long parentId, String detail, String userName,
                             String jobId)
       throws DiagException
  {
    // Layout: command, repository id, the two type codes as Integer, the parent id as Long, then
    // the detail, user name and job id strings in that order.
    final Object[] args = new Object[8];

    args[0] = ADR_addActivityLog;
    args[1] = m_adrID;
    args[2] = new Integer(activityType);
    args[3] = new Integer(parentType);
    args[4] = new Long(parentId);
    args[5] = detail;
    args[6] = userName;
    args[7] = jobId;
    final IADRResult result = invoke(args);
    return result;
  }

 /*---------------------------------------------------------------------------
  // METHOD
  //    addDiagJob
  // DESCRIPTION
  //    add a Diag Job to the IPS repository
  // PARAMETERS
  //    execId
  //    name
  //    desc
  //    cmdline
  //    username
  //    status 
  //    output
  // MODIFIES
  //    none
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public IADRResult addDiagJob(String execId
                          , String name
                          , String desc
                          , String cmdline
                          , String username
                          , int status
                          , String output) throws DiagException
  {
    // Nine elements: command and repository id, then the seven parameters in declared order, with
    // status boxed as Integer.
    final Object[] args = new Object[9];

    args[0] = ADR_addDiagJob;
    args[1] = m_adrID;
    args[2] = execId;
    args[3] = name;
    args[4] = desc;
    args[5] = cmdline;
    args[6] = username;
    args[7] = new Integer(status);
    args[8] = output;
    final IADRResult result = invoke(args);
    return result;
  }

 /*---------------------------------------------------------------------------
  // METHOD
  //    updateDiagJobStatus
  // DESCRIPTION
  //    update status for a Diag Job in the IPS repository
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public IADRResult updateDiagJobStatus(long jobId, int status)
    throws DiagException
  {
    return invokeADR2(ADR_updateDiagJobStatus, new Long(jobId), new Integer(status));
  } 

 /*---------------------------------------------------------------------------
  // METHOD
  //    addTargetInfo
  // DESCRIPTION
  //    add information about the target and its user os
  // PARAMETERS
  //    name
  //    ttype
  //    guid
  //    url
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public IADRResult addTargetInfo(String name, String ttype, String guid, 
                            String mname, String mtype, String mguid,
                            String url) 
    throws DiagException
  {
    // Nine elements: command and repository id, then the seven target and URL strings in declared
    // order.
    Object[] args = new Object[9];

    args[0] = ADR_addTargetInfo;
    args[1] = m_adrID;
    args[2] = name;
    args[3] = ttype;
    args[4] = guid;
    args[5] = mname;
    args[6] = mtype;
    args[7] = mguid;
    args[8] = url;
    IADRResult result = invoke(args);
    return result;
  }  

 /*---------------------------------------------------------------------------
  // METHOD
  //    getSummary
  // DESCRIPTION
  //    get ADR summary info
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public IADRResult getSummary()
    throws DiagException
  {
    return invokeADR0(ADR_getSummary);
  }

 /*---------------------------------------------------------------------------
  // METHOD
  //    getSettings
  // DESCRIPTION
  //    get settings to be used in the IPS UI
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public IADRResult getSettings(boolean getDefault)
    throws DiagException
  {
    // Picks the cache slot for the requested flavour; a cached value is returned without
    // contacting the agent.
    IADRResult settings = (getDefault?m_diagSettings1:m_diagSettings0);
    if (settings != null)
      return settings;
    // A null reply is stored as null, so the next call asks the agent again.
    settings = invokeADR1(ADR_getSettings, new Integer(getDefault ? 1 : 0));
    if (getDefault)
      m_diagSettings1 = settings;
    else
      m_diagSettings0 = settings;
    return settings;
  }

 /*---------------------------------------------------------------------------
  // METHOD
  //    setSettings
  // DESCRIPTION
  //    set user configured settings
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public boolean setSettings(String values) 
    throws DiagException
  {
    // Both caches are dropped after the write, even when the result is false, so the next
    // getSettings reloads from the agent; if invokeADR1 throws, the caches stay unchanged.
    final IADRResult rs = invokeADR1(ADR_setSettings, values);
    m_diagSettings0 = null;
    m_diagSettings1 = null;
    return getBoolean(rs);
  }

  /**
   * Returns the raw reply of the incident-creation command, sending only the incident type after
   * the id.
   */
  public IADRResult createManualIncident(String incidentType)
    throws DiagException
  {
    return invokeADR1(ADR_createManualIncident, incidentType);
  }

 /*---------------------------------------------------------------------------
  // METHOD
  //    closeIncident
  // DESCRIPTION
  //    close an incident
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public void closeIncident(Long incidentId)
    throws DiagException
  {
    // The Long parameter is unboxed to build the new Long, so a null incidentId throws
    // NullPointerException before any request is sent.
    invokeADR1(ADR_closeIncident, new Long(incidentId));
  }

  public void updateSR(long problemId, String sr)
    throws DiagException
  {
    // The reply is discarded, so only a DiagException signals failure.
    invokeADR2(ADR_updateSR, new Long(problemId), sr);
  } 

 /*---------------------------------------------------------------------------
  // METHOD
  //    updateBugNo
  // DESCRIPTION
  //    update a bug number in the incident.  
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public void updateBugNo(long problemId, String bugno)
    throws DiagException
  { 
    invokeADR2(ADR_updateBugNo, new Long(problemId), bugno); 
  }

 /*---------------------------------------------------------------------------
  // METHOD
  //    setIncidentTracking
  // DESCRIPTION
  //    turn on/off incident tracking
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public void setIncidentTracking(Long incidentId, boolean tracking)
    throws DiagException
  {
    // Follows the same null rule as closeIncident; the tracking flag goes out as Integer 1 or 0.
    invokeADR2(ADR_setIncidentTracking, new Long(incidentId), 
                                 new Integer(tracking?1:0));
  }

 /*---------------------------------------------------------------------------
  // METHOD
  //    getPackageNameFromPid
  // DESCRIPTION
  //    get package name using a problem id
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public String getPackageNameFromPid(List<Long> problemIds)
    throws DiagException
  {
    String packageName = null;
    // A null or empty list returns null without contacting the agent.
    if (problemIds !=null && problemIds.size() > 0)
    {
      // The count is sent ahead of the CSVUtil form of the ids; for example, ids 7 and 9 send 2
      // and then CSVUtil.fromList of that list.
      IADRResult res = invokeADR2(ADR_getPackageNameFromPid, 
                            new Integer(problemIds.size()), 
                            CSVUtil.fromList(problemIds));
       packageName = getString(res);
    }
    return packageName;
  }

 /*---------------------------------------------------------------------------
  // METHOD
  //    createPackage
  // DESCRIPTION
  //    create a new package
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public IADRResult createPackage(List<Long> problemIds, String name, String desc)
    throws DiagException
  {  
    // Unlike getPackageNameFromPid, there is no empty check here: a null list throws
    // NullPointerException, and an empty list sends a count of 0.
    return invokeADR4(ADR_createPackage, new Integer(problemIds.size()),
                                  CSVUtil.fromList(problemIds), name, desc);
  }

 /*---------------------------------------------------------------------------
  // METHOD
  //    deletePackage
  // DESCRIPTION
  //    delete a package
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public boolean deletePackage(long pkgId)
    throws DiagException
  {
    // Returns true when the first column of the reply parses to a nonzero integer.
    IADRResult rs = invokeADR1(ADR_deletePackage, new Long(pkgId));
    return getBoolean(rs);
  }

 /*---------------------------------------------------------------------------
  // METHOD
  //    addProblemsToPackage
  // DESCRIPTION
  //    add problems to package
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public long addProblemsToPackage(long pkgId, List<Long> problemIds, boolean isMain)
    throws DiagException
  {
    // The isMain flag is sent as the string 1 or 0; the first column of the reply is parsed as a
    // long, giving -1 when the reply or that column is null.
    IADRResult rs = invokeADR4(
                         ADR_addProblemsToPackage, new Long(pkgId), 
                         new Integer(problemIds.size()), 
                         CSVUtil.fromList(problemIds),
                         (isMain)?"1":"0");
    return getLong(rs);
  }

 /*---------------------------------------------------------------------------
  // METHOD
  //    removeProblemsFromPackage
  // DESCRIPTION
  //    remove problems from package
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public long removeProblemsFromPackage(long pkgId, List<Long> problemIds)
    throws DiagException
  {
    // Uses the same count-then-CSV layout as addProblemsToPackage, without the flag.
    IADRResult rs = invokeADR3(
                       ADR_removeProblemsFromPackage, new Long(pkgId), 
                       new Integer(problemIds.size()), 
                       CSVUtil.fromList(problemIds));
    return getLong(rs);
  }

 /*---------------------------------------------------------------------------
  // METHOD
  //    addIncidentsToPackage
  // DESCRIPTION
  //    add incidents to package
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public long addIncidentsToPackage(long pkgId, List<Long> incidentIds, boolean is_main)
    throws DiagException
  {
    // Same shape as addProblemsToPackage, with incident ids in place of problem ids.
    IADRResult rs = invokeADR4(
                           ADR_addIncidentsToPackage, new Long(pkgId), 
                           new Integer(incidentIds.size()), 
                           CSVUtil.fromList(incidentIds),
                           (is_main)?"1":"0");
    return getLong(rs);
  }

 /*---------------------------------------------------------------------------
  // METHOD
  //    removeIncidentsFromPackage
  // DESCRIPTION
  //    remove incidents from package
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public long removeIncidentsFromPackage(long pkgId, 
                                   List<Long> incidentIds)
    throws DiagException
  {
    IADRResult rs = invokeADR3(
                          ADR_removeIncidentsFromPackage, new Long(pkgId), 
                          new Integer(incidentIds.size()), 
                          CSVUtil.fromList(incidentIds));
    return getLong(rs);
  }

 /*---------------------------------------------------------------------------
  // METHOD
  //    addRecentIncidentsToPackage
  // DESCRIPTION
  //    add recent incidents to package
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public long addRecentIncidentsToPackage(long pkgId)
    throws DiagException
  {
    IADRResult rs = invokeADR1(
                               ADR_addRecentIncidentsToPackage, 
                               new Long(pkgId));
    return getLong(rs);
  }

 /*---------------------------------------------------------------------------
  // METHOD
  //    addFilesToPackage
  // DESCRIPTION
  //    add external files to package
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public long addFilesToPackage(long pkgId, List<String> files) 
    throws DiagException
  {
    IADRResult rs = invokeADR3(
                     ADR_addFilesToPackage, 
                     new Long(pkgId), 
                     new Integer(files.size()), 
                     CSVUtil.fromList(files));
    return getLong(rs);
  }

 /*---------------------------------------------------------------------------
  // METHOD
  //    removeFilesFromPackage
  // DESCRIPTION
  //    remove external files from package
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public long removeFilesFromPackage(long pkgId, List<String> files)
    throws DiagException
  {
    IADRResult rs = invokeADR3(ADR_removeFilesFromPackage,
                          new Long(pkgId), 
                          new Integer(files.size()), 
                          CSVUtil.fromList(files));
    return getLong(rs);
  }

 /*---------------------------------------------------------------------------
  // METHOD
  //    getPackageManifest
  // DESCRIPTION
  //    get package manifest
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public String getPackageManifest(long pkgId, int pkgMode, int fileExt)
    throws DiagException
  {
    // Package id and mode are boxed, followed by a fixed third argument and fileExt as Integer;
    // the manifest is the first column of the reply.
    IADRResult rs = invokeADR4(ADR_getPackageManifest, new Long(pkgId), 
                               new Integer(pkgMode), "", new Integer(fileExt));
    return getString(rs);
  }

 /*---------------------------------------------------------------------------
  // METHOD
  //    addExternalFile
  // DESCRIPTION
  //    add an external file to package
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public long addExternalFile(long pkgId, long incidentId, 
                              String filepath)
    throws DiagException
  {
    // Both the full path and the bare file name that PathUtil derives from it are sent.
    final String filename = PathUtil.getFileName(filepath);    
    final IADRResult rs = invokeADR4(ADR_addExernalFileToPackage,
                               new Long(pkgId), new Long(incidentId),
                               filepath, filename);
    return getLong(rs);
  }
 
 /*---------------------------------------------------------------------------
  // METHOD
  //    copyInFileToPackage
  // DESCRIPTION
  //    copy a file into a package
  // PARAMETERS
  //    overwrite
  //    fileId
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public long copyInFileToPackage(long pkgId, long incidentId, 
                    String filepath, boolean overwrite, long fileId)
    throws DiagException
  {
  	// Builds a one-pair list of the source path and its bare file name, which is why the count
  	// argument is the constant 1.
  	String filename = PathUtil.getFileName(filepath);
    List<String> filePaths = new ArrayList<String>(2);
    filePaths.add(filepath);
    filePaths.add(filename);
    IADRResult rs = invokeADR6(ADR_copyInFilesToPackage,
                               new Long(pkgId), new Long(incidentId),
                               new Integer(1), CSVUtil.fromList(filePaths),
                               overwrite?"1":"0", fileId);
    return getLong(rs);
  }

 /*---------------------------------------------------------------------------
  // METHOD
  //    copyOutFilesFromPackage
  // DESCRIPTION
  //    copy out files from a package
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public boolean copyOutFilesFromPackage(long pkgId, List<String> files, 
                                 String destPath, boolean overwrite)
    throws DiagException
  {
  	// Each file contributes two entries: its source path, then a destination built from destPath,
  	// the platform separator and the file name. The list therefore holds twice as many entries as
  	// there are files; two files give four entries, while the count argument is 2 as a Long.
  	List<String> filePaths = new ArrayList<String>(files.size()*2);
  	for (String filepath : files)
    {
  	  String filename = PathUtil.getFileName(filepath);    
  	  filePaths.add(filepath);
      filePaths.add(destPath + File.separator + filename);
    }
    IADRResult rs = invokeADR4(ADR_copyOutFilesFromPackage,
                               new Long(pkgId), new Long(files.size()),
                               CSVUtil.fromList(filePaths),
                               overwrite?"1":"0");
    return getBoolean(rs);
  }  
  
 /*---------------------------------------------------------------------------
  // METHOD
  //    getRemoteCorrKeysFromPackage
  // DESCRIPTION
  //    get correlation keys from a package
  // PARAMETERS
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public String getRemoteCorrKeysFromPackage(long pkgId)
    throws DiagException
  {
    // Returns all rows of the reply joined by getStrings, not just the first column.
    final IADRResult rs = invokeADR1(ADR_getRemoteCorrKeysFromPackage,
                                     new Long(pkgId));
    return getStrings(rs);
  }

 /*---------------------------------------------------------------------------
  // METHOD
  //    checkRemoteCorrKeysFromPackage
  // DESCRIPTION
  //    reconstruct the correlation keys from a package and check against the package content
  // PARAMETERS
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public boolean checkRemoteCorrKeysFromPackage(String corrKeys)
    throws DiagException
  {
    // The keys are the last element of a correlation command, so invoke attaches them unencoded as
    // ARGLIST.
    final IADRResult rs = invokeADR1(ADR_checkRemoteCorrKeysFromPackage,  
                                     corrKeys);
    return getBoolean(rs);
  }

 /*---------------------------------------------------------------------------
  // METHOD
  //    createPackageCorrelated
  // DESCRIPTION
  //    create a package correlated with the given keys
  // PARAMETERS
  //    mainPkgName                
  //    corrKeys           
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public IADRResult createPackageCorrelated(String mainPkgName, String corrKeys)
    throws DiagException
  {
    // corrKeys is the last element, so invoke sends it raw in ARGLIST while mainPkgName goes
    // through the encoded ARG string.
    return invokeADR2(ADR_createPackageCorrelated, mainPkgName, corrKeys);
  }

 /*---------------------------------------------------------------------------
  // METHOD
  //    useRemoteCorrKeysFromPackage
  // DESCRIPTION
  //    correlate current package with the correlation keys passed in
  // PARAMETERS
  //    pkgId
  //    correKeys
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public boolean useRemoteCorrKeysFromPackage(long pkgId, String corrKeys)
    throws DiagException
  {
    // Uses the same ARGLIST routing as createPackageCorrelated, with the package id encoded in
    // ARG.
    final IADRResult rs = invokeADR2(ADR_useRemoteCorrKeysFromPackage, new Long(pkgId), 
                                     corrKeys);
    return getBoolean(rs);
  }

 /*---------------------------------------------------------------------------
  // METHOD
  //    registerRemoteCorrPackage
  // DESCRIPTION
  //    record packages being correlated
  // PARAMETERS
  //    pkgId
  //    remotePkgId
  //    remoteADRHome
  //    remoteTargetName
  //    remoteTargetType
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public void registerRemoteCorrPackage(long pkgId, long remotePkgId, 
                                    String remoteADRHome, String remoteTargetName, String remoteTargetType)
    throws DiagException
  {
    // Sends a seven-element command and discards the reply, so failure shows only as a
    // DiagException.
    invokeADR5(ADR_registerCorrelatedPackage, new Long(pkgId), new Long(remotePkgId), 
                                    remoteADRHome, remoteTargetName, remoteTargetType);
  }

 /*---------------------------------------------------------------------------
  // METHOD
  //    deregisterRemoteCorrPackage
  // DESCRIPTION
  //    remove packages correlated relationships
  // PARAMETERS
  //    pkgId
  //    remotePkgId
  //    remoteADRHome
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public void deregisterRemoteCorrPackage(long pkgId, long remotePkgId, String remoteADRHome)
    throws DiagException
  {
    invokeADR3(ADR_deregisterCorrelatedPackage, new Long(pkgId), new Long(remotePkgId), remoteADRHome);
  }

 /*---------------------------------------------------------------------------
  // METHOD
  //    finalizePackage
  // DESCRIPTION
  //    finalize a package
  // PARAMETERS
  //    pkgId
  //    pkgMode
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public void finalizePackage(long pkgId, int pkgMode)
    throws DiagException
  {
    // The reply is discarded; failures surface only as a DiagException from the agent call.
    invokeADR2(ADR_finalizePackage, new Long(pkgId), new Integer(pkgMode));
  }

 /*---------------------------------------------------------------------------
  // METHOD
  //    getPackageSize
  // DESCRIPTION
  //    get package size and its content
  // PARAMETERS
  //    pkgId
  //    pkgMode
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public long getPackageSize(long pkgId, int pkgMode)
    throws DiagException
  {
    // Returns -1 when the reply or its first column is null.
    IADRResult rs = invokeADR2(ADR_getPackageSize, new Long(pkgId), new Integer(pkgMode));
    return getLong(rs);
  }

  /**
   * Builds the quick-package argument array for callers that send it themselves. The credential
   * values are read from mlc in order; if any getter throws, the error is logged and the partly
   * filled array is still returned, with the later slots left null.
   */
  public Object[] getQuickPackageArgs(long pkgId, int pkgMode, MetaLinkCred mlc)
  {
    Object[] args = new Object[11];
    try
    {
      args[0] = ADR_quickPackage;
      args[1] = m_adrID;
      args[2] = new Long(pkgId);
      args[3] = new Integer(pkgMode);
      args[4] = TEMP_FOLDER_MARK;
      args[5] = mlc.getSR();
      args[6] = mlc.getEncUserName();
      args[7] = mlc.getEncPassword();
      args[8] = mlc.getCSI();
      args[9] = mlc.getCC();
      args[10] = mlc.getEncSeed();
    }
    catch(Exception e)
    {
      s_logger.error(e);
    }
    return args;
  }

  /**
   * generatePhysicalPackage sends exactly this array through invoke; the temporary-folder marker
   * is its last element.
   */
  public Object[] getGeneratePhysicalPackageArgs(long pkgId, int pkgMode)
  {
    Object[] args = new Object[5];
    args[0] = ADR_generatePhysicalPackage;
    args[1] = m_adrID;
    args[2] = new Long(pkgId);
    args[3] = new Integer(pkgMode);
    args[4] = TEMP_FOLDER_MARK;
    return args;
  }

 /*---------------------------------------------------------------------------
  // METHOD
  //    generatePhysicalPackage
  // DESCRIPTION
  //    generate the physical package
  // PARAMETERS
  //    pkgId
  //    pkgMode
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public boolean generatePhysicalPackage(long pkgId, int pkgMode)
    throws DiagException
  {
    // Reuses getGeneratePhysicalPackageArgs, so the array sent matches the one exposed to callers.
    Object[] args = getGeneratePhysicalPackageArgs(pkgId, pkgMode);
    IADRResult rs = invoke(args);
    return getBoolean(rs);
  }

  /**
   * Follows the same pattern as getQuickPackageArgs. File paths and sequence numbers are each
   * collapsed into one CSV string, and a failing credential getter, including a null mlc, is
   * logged and leaves the remaining slots null.
   */
  public Object[] getUploadPhysicalPackageArgs(long pkgId, MetaLinkCred mlc, 
                        List<String> filePaths, List<Integer> seqs)
  {
    Object[] args = null;
    try
    {
      args = new Object[11];
      args[0] = ADR_uploadPhysicalPackage;
      args[1] = m_adrID;
      args[2] = new Long(pkgId);
      args[3] = mlc.getSR();
      args[4] = CSVUtil.fromList(filePaths);
      args[5] = CSVUtil.fromList(seqs);
      args[6] = mlc.getEncUserName();
      args[7] = mlc.getEncPassword();
      args[8] = mlc.getCSI();
      args[9] = mlc.getCC();      
      args[10] = mlc.getEncSeed();
    }
    catch(Exception e)
    {
      s_logger.error(e);
    }
    return args;
  }

 /*---------------------------------------------------------------------------
  // METHOD
  //    uploadPhysicalPackage
  // DESCRIPTION
  //    upload an existing physical package to MetaLink
  // PARAMETERS
  //    pkgId
  //    mlc          
  //    filePaths
  //    seqs
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public boolean uploadPhysicalPackage(long pkgId, MetaLinkCred mlc, 
                           List<String> filePaths, List<Integer> seqs)
    throws DiagException
  {
    Object[] args = getUploadPhysicalPackageArgs(pkgId, mlc,
                                 filePaths, seqs);
    // The upload command takes the standard encoded ARG path, or ARGLIST when its encoded form
    // passes 500 characters.
    IADRResult rs = invoke(args);
    // The first column of the reply is an integer status; getInt gives -1 when there is no reply.
    int errCode = getInt(rs);
    // Known codes raise their mapped DiagErrCode first; for example, 73 raises
    // CCR_INVALID_CREDENTIALS.
    for (CCRErrCodeMap code: s_ccrErrCodes)
    {
      code.throwErrIfMatch(errCode);
    }
    DiagErrCode err = DiagErrCode.CCR_INTERNAL_ERROR;
    // Any other nonzero code, including -1, becomes CCR_INTERNAL_ERROR carrying the raw code; only
    // 0 reaches the true return.
    if (errCode != 0)
      throw new DiagException(err, "OCM", errCode,
                               DiagErrCode.toString(err), null);
    return true;
  }

  /**
   * Reads params as alternating position and value entries, so the list must have an even size;
   * with an odd size the second get runs past the end and throws IndexOutOfBoundsException. The
   * pairs are flattened into one comma-separated string and counted, so [1, a, 2, b] becomes
   * 1,a,2,b with a count of 2.
   */
  public Object[] getExecuteActionArgs(String actionName, long incidentId, long invocationId, 
                                     List<String> params, String uname, String password, int role)
  {
    // convert string array into a single string
    StringBuffer pbuff = new StringBuffer();
    int valcount = 0;
    for (int i = 0; i < params.size(); )
    {
      String pos = params.get(i++);
      String val = params.get(i++);
      // A comma goes before a pair only after the first pair, so the string never starts with a
      // comma.
      if (valcount > 0)
        pbuff.append(",");
      pbuff.append(pos);
      pbuff.append(",");
      pbuff.append(val);
      valcount++;
    }
    // Because useArgList returns true for this command, buildMetricQuery sends this array through
    // the ARGLIST property whatever its length.
    Object[] args = new Object[10];
    args[0] = ADR_executeAction;
    args[1] = m_adrID;
    args[2] = new Long(incidentId);
    args[3] = new Long(invocationId);
    args[4] = actionName;
    args[5] = new Integer(valcount);
    args[6] = pbuff.toString();
    args[7] = uname;
    args[8] = password;
    args[9] = new Integer(role);
    return args;
  }

 /*---------------------------------------------------------------------------
  // METHOD
  //    executeAction
  // DESCRIPTION
  //    execute an IPS action step
  // PARAMETERS
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public boolean executeAction(String actionName, long incidentId, long invocationId, 
                                     List<String> params, String uname, String password, int role)
    throws DiagException
  {
    Object[] args = getExecuteActionArgs(actionName, incidentId, invocationId, 
                                         params, uname, password, role);
    IADRResult rs = invoke(args);
    return getBoolean(rs);
  }

  /**
   * Sends the same request as executeAction but returns the raw result instead of reducing it to a
   * boolean.
   */
  public IADRResult executeActionWithResult(String actionName, long incidentId, long invocationId, 
      List<String> params, String uname, String password, int role)
      throws DiagException
  {
    Object[] args = getExecuteActionArgs(actionName, incidentId, invocationId, 
                                         params, uname, password, role);
    IADRResult rs = invoke(args);
    return rs;
  }
  
 /*---------------------------------------------------------------------------
  // METHOD
  //    getFileInfo
  // DESCRIPTION
  //    get file's information (size, timestamp)
  // PARAMETERS
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public FileInfo getFileInfo(String path)
    throws DiagException
  {
    // A null reply yields null; otherwise column 1 is read as the size and column 2 as the
    // timestamp.
    final IADRResult res = invokeADR1(ADR_getFileInfo, path);
    if (res == null)
      return null;
    final long fsize = res.getLong(1);
    final Date ftime = res.getDate(2);
    return new FileInfo(fsize, ftime);
  }
  
 /*---------------------------------------------------------------------------
  // METHOD
  //    checkFileExist
  // DESCRIPTION
  //    check whether file exists
  // PARAMETERS
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public boolean checkFileExist(String path)
    throws DiagException
  {
    final IADRResult res = invokeADR1(ADR_checkFileExist, path);
    return getBoolean(res);
  }

 /*---------------------------------------------------------------------------
  // METHOD
  //    readFile
  // DESCRIPTION
  //    read file from disk
  // PARAMETERS
  // MODIFIES
  //    Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  public IADRResult readFile(String path)
    throws DiagException
  {
    return invokeADR1(ADR_readFile, path);
  }

  /**
   * Remote-operation form of readFile: sends the command, repository id and path through the host
   * Perl script, returning trimmed output on exit value 0 and throwing FETCHLET otherwise.
   */
  public String readFileRemoteOp(String path, String hostUser, String hostPassword)
	    throws DiagException
	{
	  final Object[] argsArray = new Object[3];
	  argsArray[0] = ADR_readFile;
	  argsArray[1] = m_adrID;
	  argsArray[2] = path;
	  
	  RemoteOperationResult result = invokeRemoteOp(hostUser, hostPassword, argsArray);
	  
	  if(result != null && result.getExitVal() == 0)
	  {
	    return result.getOutput().trim();
	  }
	  else
	  {
	    throw new DiagException(DiagErrCode.FETCHLET);
	  }
	}

  private String getLineResult(MetricResult metResult)
  {
    String result = null;
    if (metResult == null)
      return result;
    Vector rows = metResult.getValueRows();
    if (rows.size() > 0)
    {
      ValueRow row = (ValueRow) rows.elementAt(0);
      result = row.getValue(0);
    }

    return result;
  }

  /**
   * Runs the repository script on the target's host through the agent's remoteOperation call. It
   * builds a small Perl program and sends it as input; the program sets four environment variables
   * from target properties, decodes the argument string, and calls system on the script with that
   * string as one argument. Each value is embedded as hex and decoded with pack('H*'), so quotes,
   * backslashes or newlines in paths or arguments cannot end a Perl string literal. Any exception
   * is logged and rethrown as FETCHLET; a nonzero exit value is returned as is, and callers check
   * it.
   */
  protected RemoteOperationResult invokeRemoteOp(String hostUser, String hostPassword,
		  Object[] argsArray) throws DiagException
	{
	  RemoteOperationResult result = null;
	  StringBuffer inputBuffer;
	  try
	  {
	    final String command = PERL_BIN;
	    // The first argument, a single dash, makes Perl read its program from standard input; the
	    // two placeholders become $ARGV[0] and $ARGV[1] inside that program.
	    final String[] args = { "-", PERL_BIN, SCRIPTS_DIR };
	    final String arg = CSVUtil.fromArray(argsArray);
	    
	    // The target is looked up on every call; a failed lookup lands in the catch below and
	    // becomes FETCHLET.
	    final TargetInstance target = m_emdClient.getTarget(m_targetType, m_targetName);
	    final String oracle_home = target.getProperty(TARGET_PROP_ORACLE_HOME);
	    final String sid = target.getProperty(TARGET_PROP_SID);
	    final String adrbase = target.getProperty(TARGET_PROP_ADR_BASE);
	    final String adrhome = target.getProperty(TARGET_PROP_ADR_HOME);
	    
	    // Each generated line sets one environment variable from a hex literal, in the order home,
	    // SID, ADR base, ADR home; a final line decodes the argument string into $adrarg.
	    inputBuffer = new StringBuffer();
	    inputBuffer.append("$ENV{'EM_TARGET_ORACLE_HOME'}=pack('H*','");
	    inputBuffer.append(toPerlHex(oracle_home));
	    inputBuffer.append("');\n");
	    inputBuffer.append("$ENV{'EM_TARGET_ORACLE_SID'}=pack('H*','");
	    inputBuffer.append(toPerlHex(sid));
	    inputBuffer.append("');\n");
	    inputBuffer.append("$ENV{'EM_TARGET_ADR_BASE'}=pack('H*','");
	    inputBuffer.append(toPerlHex(adrbase));
	    inputBuffer.append("');\n");
	    inputBuffer.append("$ENV{'EM_TARGET_ADR_HOME'}=pack('H*','");
	    inputBuffer.append(toPerlHex(adrhome));
	    inputBuffer.append("');\n");
	    inputBuffer.append("my $adrarg = pack('H*','");
	    inputBuffer.append(toPerlHex(arg));
	    inputBuffer.append("');\n");
	    // The generated line runs the interpreter named by $ARGV[0] on the scripts directory plus
	    // ADR_SCRIPT, passing the decoded argument string as one argument.
	    inputBuffer.append("system($ARGV[0], $ARGV[1] . \"");
	    inputBuffer.append(ADR_SCRIPT);
	    inputBuffer.append("\", $adrarg);\n");
	    
	    // The generated program is passed as the input text, which the dash argument above tells
	    // Perl to read.
	    result = m_emdClient.remoteOperation(hostUser, hostPassword, command, args, inputBuffer.toString());
	    
	    return result;
	  }
	  catch(Exception e)
	  {
	  	s_logger.error("Exception thrown");
	    throw new DiagException(DiagErrCode.FETCHLET);
	  }
	}

  /**
   * Encodes a string as lowercase hex of its UTF-8 bytes, two digits per byte, for Perl's
   * pack('H*') to reverse; for example, A/é gives 412fc3a9. String.valueOf turns a null value into
   * the text null instead of failing.
   */
  private static String toPerlHex(String value)
  {
    final byte[] bytes = String.valueOf(value).getBytes(Charset.forName("UTF-8"));
    final StringBuilder hex = new StringBuilder(bytes.length * 2);
    for (byte b : bytes)
      hex.append(String.format("%02x", b & 0xff));
    return hex.toString();
  }

  /**
   * Requests a sweep on the next agent request only; invokeADR clears the flag afterwards, whether
   * that request succeeds or fails.
   */
  public void sweep() 
  {
    m_sweep = true;
  }

  /**
   * All the invokeADR helpers build the same layout, command then m_adrID then the given values in
   * order, and differ only in how many values follow; for example, invokeADR2(c, x, y) sends [c,
   * id, x, y].
   */
  protected IADRResult invokeADR0(String cmd) 
    throws DiagException
  {
    final Object[] args = new Object[2];
    args[0] = cmd;
    args[1] = m_adrID;

    return invoke(args);
  }

  protected IADRResult invokeADR1(String cmd, Object arg1) 
    throws DiagException
  {
    final Object[] args = new Object[3];
    args[0] = cmd;
    args[1] = m_adrID;
    args[2] = arg1;

    return invoke(args);
  }

  protected IADRResult invokeADR2(String cmd, Object arg1, Object arg2) 
    throws DiagException
  {
    final Object[] args = new Object[4];
    args[0] = cmd;
    args[1] = m_adrID;
    args[2] = arg1;
    args[3] = arg2;

    return invoke(args);
  }

  protected IADRResult invokeADR3(String cmd, Object arg1, Object arg2, Object arg3) 
    throws DiagException
  {
    final Object[] args = new Object[5];
    args[0] = cmd;
    args[1] = m_adrID;
    args[2] = arg1;
    args[3] = arg2;
    args[4] = arg3;

    return invoke(args);
  }

  protected IADRResult invokeADR4(String cmd, Object arg1, Object arg2, 
                           Object arg3, Object arg4) 
    throws DiagException
  {
    final Object[] args = new Object[6];
    args[0] = cmd;
    args[1] = m_adrID;
    args[2] = arg1;
    args[3] = arg2;
    args[4] = arg3;
    args[5] = arg4;

    return invoke(args);
  }

  protected IADRResult invokeADR5(String cmd, Object arg1, Object arg2, 
                           Object arg3, Object arg4, Object arg5) 
    throws DiagException
  {
    final Object[] args = new Object[7];
    args[0] = cmd;
    args[1] = m_adrID;
    args[2] = arg1;
    args[3] = arg2;
    args[4] = arg3;
    args[5] = arg4;
    args[6] = arg5;

    return invoke(args);
  }

  protected IADRResult invokeADR6(String cmd, Object arg1, Object arg2, 
                           Object arg3, Object arg4, Object arg5, 
                           Object arg6) 
    throws DiagException
  {
    final Object[] args = new Object[8];
    args[0] = cmd;
    args[1] = m_adrID;
    args[2] = arg1;
    args[3] = arg2;
    args[4] = arg3;
    args[5] = arg4;
    args[6] = arg5;
    args[7] = arg6;

    return invoke(args);
  }
  
  /**
   * Returns the first column of the reply, or null when there is no reply.
   */
  protected String getString(IADRResult rs) 
    throws DiagException
  {
    if (rs == null)
      return null;
    return rs.getString(0);
  }
  
  /**
   * Returns the whole row text from getRowResult instead of a single column; returns null when
   * there is no reply.
   */
  protected String getStrings(IADRResult rs) 
    throws DiagException
  {
    if (rs == null)
      return null;
    return rs.getRowResult();
  }

  /**
   * Parses the first column as an int; a missing reply or a null column yields -1, and non-numeric
   * text throws NumberFormatException.
   */
  protected int getInt(IADRResult rs)
    throws DiagException
  {
    if (rs == null)
      return -1;

    String s = rs.getString(0);
    if (s == null)
      return -1;
    return Integer.parseInt(s);
  }

  /**
   * Long counterpart of getInt, with the same -1 result and NumberFormatException behaviour.
   */
  protected long getLong(IADRResult rs) 
    throws DiagException
  {
    if (rs == null)
      return -1;
    String s = rs.getString(0);
    if (s == null)
      return -1;
    return Long.parseLong(s);
  }

  /**
   * Any nonzero integer counts as true, negative values included.
   */
  public boolean getBoolean(IADRResult rs)
    throws DiagException
  {
    final int n = getInt(rs);
    return n != 0;
  }

 /*---------------------------------------------------------------------------
  // METHOD PRIVATE
  //   buildMetricQuery
  // DESCRIPTION
  //   build MetricQuery object from args
  // PARAMETERS
  // MODIFIES
  //   Nothing
  // SOURCE:
  ---------------------------------------------------------------------------*/
  protected MetricQuery buildMetricQuery(Object args[])
  {
    // Every request targets the adr_viewer metric of this viewer's target.
    MetricQuery metQuery = new MetricQuery(m_targetType, m_targetName,
                                           ADR_METRIC);
    // The whole array, command and id included, becomes a single string through CSVUtil.fromArray.
    String arg = CSVUtil.fromArray(args);

    // For the type test the string is sent as produced. For any other type, single quotes, double
    // quotes, commas and equals signs are replaced with entity-style codes, so a=b,c becomes
    // a&#061b&#044c.
    if (!m_targetType.equals("test"))
    // Encode the special characters
    {
      // The order of the replacements does not matter, because no replacement text contains any of
      // the four replaced characters.
      arg = arg.replaceAll("'","&#039");
      arg = arg.replaceAll("\"","&#034");
      arg = arg.replaceAll(",","&#044");
      arg = arg.replaceAll("=","&#061");
    };

    // Short arguments go inline in ARG. When useArgList asks for it, or the encoded string exceeds
    // 500 characters, ARG holds the literal ARGLIST and the string moves to its own property, so a
    // 501-character string takes the second branch.
    if (!useArgList(args) && (arg.length() <= USE_ARGLIST_THRESHOLD))
      metQuery.addNVProperty(new NVProperty(ADR_ARG, arg));
    else
    {
      metQuery.addNVProperty(new NVProperty(ADR_ARG, ADR_ARGLIST));
      metQuery.addNVProperty(new NVProperty(ADR_ARGLIST, arg));
    }
    // The SWEEP property is added last, and only while the sweep flag is set.
    _addSweepProperty(metQuery);

    return metQuery;
  }

 /*---------------------------------------------------------------------------
  // METHOD PRIVATE
  //   invokeADR
  // DESCRIPTION
  //   Allows sending command to agent
  // PARAMETERS
  //   metQuery
  // MODIFIES
  //   Result
  // SOURCE:
  ---------------------------------------------------------------------------*/
  protected IADRResult invokeADR(MetricQuery metQuery) 
    throws DiagException
  {
    m_query = metQuery;
    ADRResult result = null;

    try
    {
      s_logger.info(metQuery);

      // A null MetricResult yields a null return instead of an error, and the value helpers turn
      // that into null or -1.
      MetricResult metResult = m_emdClient.getMetric(metQuery, false);
      
      if (metResult != null)
        result = new ADRResult(metResult);
    }
    catch (NoSuchTargetException e)
    {
      // Each of the four agent exceptions is logged with the query and stack trace and turned into
      // the same FETCHLET DiagException, so callers cannot tell them apart; any other runtime
      // exception passes through unchanged.
      s_logger.error( metQuery );
      s_logger.error("NoSuchTargetException thrown");
      s_logger.error( e, e );
      throw new DiagException(DiagErrCode.FETCHLET);
    }
    catch (NoSuchMetricException e)
    {
      s_logger.error( metQuery );
      s_logger.error( "NoSuchMetricException thrown");
      s_logger.error( e, e );
      throw new DiagException(DiagErrCode.FETCHLET);
    }
    catch (MetricGetException e)
    {
      s_logger.error( metQuery );
      s_logger.error("MetricGetException thrown");
      s_logger.error(e, e);
      throw new DiagException(DiagErrCode.FETCHLET);
    }
    catch (CommException e)
    {
      s_logger.error( metQuery );
      s_logger.error( "CommException thrown");
      s_logger.error( e, e );
      throw new DiagException(DiagErrCode.FETCHLET);
    }
    finally
    {
      // Clearing the flag in finally makes a sweep request apply to exactly one query, even when
      // that query fails.
      m_sweep = false;
    }

    return result;
  }

 /*---------------------------------------------------------------------------
  // PACKAGE OVERRIDE
  //   useArgList
  // DESCRIPTION
  //   add ARGLIST property to the metQuery object?
  // PARAMETERS
  //   args
  // MODIFIES
  //   (nothing)
  // SOURCE:
  ---------------------------------------------------------------------------*/
  protected boolean useArgList(Object[] args)
  {
    // In this class only executeAction forces the ARGLIST form; because the method is protected, a
    // subclass can route other commands the same way.
    if(ADR_executeAction.equals(args[0]))
      return true;
    return false;
  }
  
 /*---------------------------------------------------------------------------
  // METHOD PRIVATE
  //   _addSweepProperty
  // DESCRIPTION
  //   add SWEEP property to the metQuery object
  // PARAMETERS
  //   metQuery
  // MODIFIES
  //   (nothing)
  // SOURCE:
  ---------------------------------------------------------------------------*/
  protected void _addSweepProperty(MetricQuery metQuery)
  {
    // Rejects a null query with IllegalArgumentException; buildMetricQuery always passes the query
    // it has just created.
    if(metQuery == null)
      throw new IllegalArgumentException("metQuery == null");

    if(m_sweep)
      metQuery.addNVProperty(new NVProperty(ADR_SWEEP, "all"));
  } 

  /*-------------------------------------------------------------------------
   // This class maps the CCR specific error code to the DiagErrCode.
   -------------------------------------------------------------------------*/
  private static class CCRErrCodeMap
  {
    /**
     * Each entry pairs one numeric status with the DiagErrCode to raise for it.
     */
    int m_ccrcode;
    DiagErrCode m_diagcode;

    public CCRErrCodeMap(int code, DiagErrCode dcode)
    {
      m_ccrcode = code;
      m_diagcode = dcode;
    }
    
    /**
     * Throws only on an exact match and otherwise returns normally, so the caller loops over every
     * entry; the DiagException carries a fixed tag string, the raw code and the text of the mapped
     * error.
     */
    public void throwErrIfMatch(int code) throws DiagException
    {
      if (m_ccrcode == code)
        throw new DiagException(m_diagcode, "OCM",
                                   code, DiagErrCode.toString(m_diagcode), 
                                   null);
    } 
  };

  /**
   * Table consulted by uploadPhysicalPackage. Its nine codes are distinct, so at most one entry
   * matches and their order does not matter; any unlisted code other than 0 ends up as
   * CCR_INTERNAL_ERROR.
   */
  private static final CCRErrCodeMap[] s_ccrErrCodes = new CCRErrCodeMap[]
  {
    new CCRErrCodeMap(51, DiagErrCode.CCR_INVALID_SR_FORMAT),
    new CCRErrCodeMap(54, DiagErrCode.CCR_FILE_ALREADY_UPLOADED),
    new CCRErrCodeMap(22, DiagErrCode.CCR_INVALID_REG_KEY),
    new CCRErrCodeMap(60, DiagErrCode.CCR_INVALID_SR),
    new CCRErrCodeMap(61, DiagErrCode.CCR_SERVER_INACCESSIBLE),
    new CCRErrCodeMap(62, DiagErrCode.CCR_NETWORK_INACCESSIBLE),
    new CCRErrCodeMap(72, DiagErrCode.CCR_NOT_SUPPORTED),
    new CCRErrCodeMap(73, DiagErrCode.CCR_INVALID_CREDENTIALS),
    new CCRErrCodeMap(75, DiagErrCode.CCR_CLOSED_SR)
  };

}
