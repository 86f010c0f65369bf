/*
 * Builds and parameterizes the SQL behind a streams dashboard's latency and throughput charts. It
 * covers per-component charts (capture, propagation, apply), per-path charts, their legend image
 * maps and lists of processes with no data in the window. setTarget resolves the target GUID, the
 * metric GUIDs by target type, thresholds and the global name. updateChartDS builds statements
 * from either the raw or the hourly-rollup query, and setChartDuration binds the start-time
 * cutoff. The component getters bind process names that refreshTopFiveProcesses must load first.
 * updatePathStmts fills the path query placeholders that getPathImageMap and the path statements
 * rely on.
 */
package oracle.sysman.emo.dist.streams;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sql.DATE;
import oracle.sql.RAW;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.EmChartPreparedStatement;
import oracle.sysman.emo.dist.streams.perfadv.PerfAdvisorSQLUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * This class packs the Chart Datasource for high level data - Latency and ThroughPut
 */
public class StreamsDashboardChartDS
{
  private static final Category s_log            = Category.getInstance("emo.streams");

  /**
   * Component query over raw samples. Bind positions are 1 metric GUID, 2 target GUID, 3 component
   * kind (matched to key_part2_value), 4 to 8 up to five process names, and 9 the start-time
   * cutoff. Negative values are excluded, and rows come ordered by process name, then time.
   */
  String                        m_Stmt           =   "Select  v.value as latency, " +
                                                       "v.collection_timestamp as time ," +
                                                       "key_part1_value " +
                                                       "FROM mgmt_metrics_raw  v, mgmt_metrics_composite_keys key " +
                                                       "WHERE  v.metric_guid = ? and " +
                                                       "rawtohex(key.composite_key) = v.key_value  " +
                                                       "and key.target_guid = ? " +
                                                       "and key.key_part2_value = ? and key.key_part1_value in (?,?,?,?,?) " +
                                                       "and v.collection_timestamp > ? and v.value >=  0 " +
                                                       "and v.target_guid = key.target_guid " +
                                                       "order by key_part1_value, time";

  /**
   * Same shape as m_Stmt but over the hourly rollup table, using the average value and rollup
   * timestamp. Bind positions are identical, so the same binding code in updateChartDS and the
   * getters serves both.
   */
  String                        m_Stmt_1day      =   "Select  v.value_average as latency, " +
                                                       "v.rollup_timestamp as time ," +
                                                       "key_part1_value " +
                                                       "FROM mgmt_metrics_1hour  v, mgmt_metrics_composite_keys key " +
                                                       "WHERE  v.metric_guid = ? and " +
                                                       "rawtohex(key.composite_key) = v.key_value  " +
                                                       "and key.target_guid = ? " +
                                                       "and key.key_part2_value = ? and key.key_part1_value in (?,?,?,?,?) " +
                                                       "and v.rollup_timestamp > ? and v.value_average >=  0 " +
                                                       "and v.target_guid = key.target_guid " +
                                                       "order by key_part1_value, time";

  /**
   * Path query template that only covers apply rows. Position 1 and 2 take two metric GUIDs and
   * position 3 the cutoff. %s becomes a quoted target GUID list, %pathmap% the decode pairs
   * mapping apply name plus destination GUID to a path name, and %a% the list of those keys.
   */
  String m_Stmt_path_main =   "Select  v.value as latency, " +
                           "v.collection_timestamp as time ," +
                           "decode(key_part1_value||key.target_guid,%pathmap%) paths " +
                           "FROM mgmt_metrics_raw  v, mgmt_metrics_composite_keys key " +
                           "WHERE  (v.metric_guid = ? or  v.metric_guid = ? ) and " +
                           "rawtohex(key.composite_key) = v.key_value  " +
                           "and key.target_guid in (%s) " +
                           "and key.key_part2_value = 'apply' and key_part1_value||key.target_guid in (%a%) " +
                           "and v.collection_timestamp > ? and v.value >=  0 " +
                           "and v.target_guid = key.target_guid " +
                           "order by paths, time";

  /**
   * Hourly-rollup version of the path template, with the same placeholders and bind positions,
   * chosen when the duration is DT_1D.
   */
  String m_Stmt_path1day_main =   "Select  v.value_average as latency, " +
                            "v.rollup_timestamp as time ," +
                            "decode(key_part1_value||key.target_guid,%pathmap%) paths " +
                            "FROM mgmt_metrics_1hour  v, mgmt_metrics_composite_keys key " +
                            "WHERE  (v.metric_guid = ?  or  v.metric_guid = ? ) and " +
                            "rawtohex(key.composite_key) = v.key_value  " +
                            "and key.target_guid in (%s) " +
                            "and key.key_part2_value = 'apply' and key_part1_value||key.target_guid in (%a%) " +
                            "and v.rollup_timestamp > ? and v.value_average >=  0 " +
                            "and v.target_guid = key.target_guid " +
                            "order by paths, time";

  /**
   * Returns only the distinct path names, which getPathImageMap turns into legend entries;
   * placeholders and bind positions match the path chart template.
   */
  String m_Stmt_path_imageMap_main =   "Select  distinct decode(key_part1_value||key.target_guid,%pathmap%) paths " +
                                  "FROM mgmt_metrics_raw  v, mgmt_metrics_composite_keys key " +
                                  "WHERE  (v.metric_guid = ?  or  v.metric_guid = ? ) and " +
                                  "rawtohex(key.composite_key) = v.key_value  " +
                                  "and key.target_guid in (%s) " +
                                  "and key.key_part2_value = 'apply' and key_part1_value||key.target_guid in (%a%) " +
                                  "and v.collection_timestamp > ? and v.value >=  0 " +
                                  "and v.target_guid = key.target_guid " +
                                  "order by paths";

  /**
   * Hourly-rollup counterpart of the image-map template, used by getPathImageMap when the duration
   * is DT_1D.
   */
  String m_Stmt_path1day_imageMap_main =   "Select  distinct decode(key_part1_value||key.target_guid,%pathmap%) paths " +
                                 "FROM mgmt_metrics_1hour  v, mgmt_metrics_composite_keys key " +
                                 "WHERE  (v.metric_guid = ?  or  v.metric_guid = ? ) and " +
                                 "rawtohex(key.composite_key) = v.key_value  " +
                                 "and key.target_guid in (%s) " +
                                 "and key.key_part2_value = 'apply' and key_part1_value||key.target_guid in (%a%) " +
                                 "and v.rollup_timestamp > ? and v.value_average >=  0 " +
                                 "and v.target_guid = key.target_guid " +
                                 "order by paths";

  /**
   * Component statements are replaced wholesale on every updateChartDS call; their getters rebind
   * positions 4 to 8 before returning them.
   */
  private EmChartPreparedStatement m_captureLatencyStmt     = null;
  private EmChartPreparedStatement m_captureThroughputStmt  = null;
  private EmChartPreparedStatement m_propLatencyStmt        = null;
  private EmChartPreparedStatement m_propThroughputStmt     = null;
  private EmChartPreparedStatement m_applyLatencyStmt       = null;
  private EmChartPreparedStatement m_applyThroughputStmt    = null;

  /**
   * Path statements are created by updateChartDS only for 11g-or-above targets, and always by
   * updatePathStmts.
   */
  private EmChartPreparedStatement m_pathLatencyStmt        = null;
  private EmChartPreparedStatement m_pathThroughputStmt     = null;

  private Connection               targetConn               = null;
  private Connection               reposConn                = null;
  /**
   * Filled by initGlobalName from the target connection during setTarget.
   */
  private String                   m_globalName             = "";
  private String                   m_global_name            = "";
  /**
   * Makes updatePathStmts run the performance advisor once per instance, until
   * setHasAdvisorRun(false) clears it.
   */
  private boolean                  m_hasAdvisorRun          = false;


  //  Default duration = 1 Hour
  private long                     m_duration               = 3600000;

  /**
   * Duration codes map to 1, 12 and 24 hours in setDuration; DT_1D also switches every query to
   * the hourly rollup table.
   */
  public static final String       DT_1                     = "DT_1";
  public static final String       DT_12                    = "DT_12";
  public static final String       DT_1D                    = "DT_1D";
  public static final String       STREAMS_LATENCY          = "streams_latency";
  public static final String       STREAMS_THROUGHPUT       = "streams_throughput";
  public static final String       STREAMS_LATENCY_THROUGHPUT  = "streams_latency_throughput";


  /**
   * Bound as position 3 of the component statements to select rows whose key_part2_value names
   * that component.
   */
  public static final String       CAPTURE           = "capture";
  public static final String       PROPAGATION       = "propagation";
  public static final String       APPLY             = "apply";

  private String                   m_targetGuid             = null;
  private String                   m_metricGuid_lat          = null;
  private String                   m_metricGuid_thrp          = null;
  /**
   * Path SQL with placeholders filled; these stay empty until updatePathStmts runs, so path
   * statements built earlier use empty SQL.
   */
  private String                   m_Stmt_path                 = "";
  private String                   m_Stmt_path1day             = "";
  private String                   m_Stmt_path_imageMap        = "";
  private String                   m_Stmt_path1day_imageMap    = "";
  /**
   * "component" or "path"; refreshTopFiveProcesses does nothing unless this is "component".
   */
  private String                   m_graphType				= "component";
  /**
   * "latency" selects the latency metric GUID; any other value selects the throughput one.
   */
  private String                   m_statType				= "latency";

  /**
   * Values are StreamsDashboardPathInfo objects, rebuilt by updatePathStmts from the handler's
   * path lookup.
   */
  private HashMap                  applyPathMapping         = new HashMap();
  private HashMap                  applyGlobalNameMapping   = new HashMap();

  /**
   * Legend image maps for the component charts, rebuilt together by resetImageMaps.
   */
  private EmChartImageMapDataSource m_imageMapCapture        = null;
  private EmChartImageMapDataSource m_imageMapPropagate      = null;
  private EmChartImageMapDataSource m_imageMapApply          = null;

  /**
   * Set by initThresholds; each stays null when the repository gives no value or the value does
   * not parse as a number.
   */
  private Double                   m_latcCriticalThreshold   = null;
  private Double                   m_thrpCriticalThreshold   = null;
  private Double                   m_latcWarnThreshold       = null;
  private Double                   m_thrpWarnThreshold       = null;

  /**
   * Must be set through setStatusObj before updatePathStmts, which reads its path count.
   */
  private StreamsStatusInfo        m_statusObj;

  /**
   * Starts true; setTarget overwrites it when the target connection is an EMConnection.
   */
  private boolean                  isTarget11gOrAbove     = true;

  /**
   * Keyed by "capture", "propagation" and "apply", each mapped to a list of process names. They
   * are filled by refreshTopFiveProcesses and read by the matching statement getters.
   */
  private HashMap                  topFiveProcesses_lat   = null;
  private HashMap                  leastFiveProcesses_thrp   = null;

  /**
   * Number of legend items produced by the most recent image-map build for each chart.
   */
  private int                      legendLength_lat     = 0;
  private int                      legendLength_thrp   = 0;
  private int                      legendLength_cap   = 0;
  private int 					   legendLength_prop	= 0;
  private int					   legendLength_apl	= 0;

  /**
   * Unavailable-path counts and newline-joined names per chart type, written by getPathImageMap.
   */
  private int                      unvPathCount_lat       = 0;
  private String                   unvPathList_lat        = "";
  private String                  unvPathURL         = "";
  private int                      unvPathCount_thrp       = 0;
  private String                   unvPathList_thrp        = "";
  
  /**
   * Per-type unavailable process counts and lists, recomputed from scratch by
   * resetUnavailableProcessData.
   */
  int unvCapCount					= 0;
  String unvCapList					= "";
  
  int unvPropCount					= 0;
  String unvPropList					= "";
  
  int unvAplCount					= 0;
  String unvAplList					= "";
  

  /**
   * Leaves both connections null; setTarget must supply them before any query runs.
   */
  public StreamsDashboardChartDS()
  {
  	m_graphType="component";
  	m_statType="latency";
  }
  /**
   *  Constructor. Gets a handle to the repository and target connections.
   */
  public StreamsDashboardChartDS(OracleConnection rConn,
                          OracleConnection tConn,
                          boolean is11gOrAbove)
  {
  	m_graphType="component";
  	m_statType="latency";
    this.reposConn = rConn;
    this.targetConn = tConn;
    // May be overwritten in setTarget by the connection's own version check.
    this.isTarget11gOrAbove = is11gOrAbove;
  }

  /**
   * Order matters. setTarget first loads GUIDs, thresholds and the global name. Statements are
   * then built for the one-hour code, and setChartDuration binds the cutoff from m_duration.
   */
  public void init(String targetName, String targetType) throws SQLException
  {
    setTarget(reposConn, targetConn, targetName, targetType);
    if(isTarget11gOrAbove)
    {
    	// Targets at 11g or above open on the path graph instead of the component graph.
    	m_graphType="path";
       	m_statType="latency";
    }
    updateChartDS(DT_1);
    setChartDuration();
  }

 public void setTarget(Connection rConn, Connection tConn, String targetName,
                       String targetType) throws SQLException
 {
   try
   {
    this.reposConn = rConn;
    this.targetConn = tConn;

    StreamsCommandHandler handler = StreamsCommandHandler.getInstance();

    // This GUID fills position 2 of every component statement and keys the threshold and process
    // lookups.
    m_targetGuid = handler.getTargetGuid((OracleConnection)reposConn, targetName, targetType);
    if(targetType.trim().equalsIgnoreCase("oracle_database"))
    {	
    	// Fixed metric GUID pair per target type. For any other type the GUIDs keep their previous
    	// values, which start as null.
    	m_metricGuid_lat = "B92115D51F6633C3997191E0A9661EA7";
    	m_metricGuid_thrp = "DE353FCB071F2B695CBD6C2CD07A1165";
    }	
    else if(targetType.trim().equalsIgnoreCase("rac_database"))
    {	
    	m_metricGuid_lat = "820B6CAA0CEDB9998A778C108BA59AD1";
    	m_metricGuid_thrp = "19BA912F1C438AD70D1A34BDCA3BCC68";
    }
    // Check for target version
    if(null != tConn && tConn instanceof EMConnection)
    {
      // Only an EMConnection can report its version; for other connection types the flag passed to
      // the constructor stands.
      this.isTarget11gOrAbove = ((EMConnection)tConn).isVersionEqualOrHigher("11.1.0");
    }
    // Both calls depend on the connections and target GUID assigned above.
    initThresholds();
    initGlobalName();
   }
   catch (SQLException se)
   {
     throw se;
   }
 }

 public void resetImageMaps(OracleConnection targetConn, OracleConnection reposConn,  String contextPath,
                String targetName, String targetType)
  throws SQLException 
 {
   // Cutoff is now minus m_duration, formatted to whole seconds for an Oracle DATE. With the
   // default 3600000 ms and a current time of 12:30:00, the cutoff is 11:30:00.
   Date dur = new Date(System.currentTimeMillis() - m_duration);
   java.text.SimpleDateFormat df = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
   DATE timeInterval = new DATE(df.format(dur));

   StreamsCommandHandler handler = StreamsCommandHandler.getInstance();
   // Stat type picks which metric's process list drives the legends.
   String m_metricGuid = m_metricGuid_lat;
   if(!m_statType.equals("latency"))
   	m_metricGuid = m_metricGuid_thrp;
   // Each entry is a list holding the process name at index 0 and its type at index 1. processes
   // are those with data since the cutoff; allprocesses are every process on the target.
   ArrayList processes = handler.getProcessDetails(reposConn, m_metricGuid, m_targetGuid, timeInterval, this.getDuration());

   ArrayList allprocesses = handler.getAllProcesses(targetConn);
  
   m_imageMapCapture = new EmChartImageMapDataSource();
   m_imageMapPropagate = new EmChartImageMapDataSource();
   m_imageMapApply = new EmChartImageMapDataSource();
   
   // A first pass counts entries per type so each legend array is sized exactly. Types compare
   // case-insensitively, and null or other types are skipped.
   int caplength = 0;
   int prplength = 0;
   int apllength = 0;
   for (int i = 0; i < processes.size(); i++)
   {
	   ArrayList al = (ArrayList) processes.get(i);
	   String procName = (String) al.get(0);
	   String procType = (String) al.get(1);
	   if(procType != null && procType.equalsIgnoreCase("CAPTURE"))
	   	caplength++;
	   else if(procType != null && procType.equalsIgnoreCase("PROPAGATION"))
	   	prplength++;
	   else if(procType != null && procType.equalsIgnoreCase("APPLY"))
	   	apllength++;
   }
   EmChartImageMapItem[] legendCapture = new EmChartImageMapItem[caplength];
   EmChartImageMapItem[] legendPropagate = new EmChartImageMapItem[prplength];
   EmChartImageMapItem[] legendApply = new EmChartImageMapItem[apllength];
   
   // Per-type link prefixes; each legend item appends its process name to form the drill-down URL.
   String capurl = contextPath + "/console/database/dist/streams/capture?target=" + 
                      targetName + "&type=" + targetType + 
                 "&event=viewCaptureStats&captureName=";
   
   String prpurl = contextPath + "/console/database/dist/streams/propagate?target=" + 
                      targetName + "&type=" + targetType + 
                 "&event=viewStatsBuffQ&propagateName=";
   
   String aplurl = contextPath + "/console/database/dist/streams/apply?target=" + 
                      targetName + "&type=" + targetType + 
                 "&event=readerStats&applyName=";
   
   int icap = 0;
   int iprp = 0;
   int iapl = 0;
   for (int i = 0; i < processes.size(); i++)
   {
     ArrayList al = (ArrayList) processes.get(i);
     String procName = (String) al.get(0);
     String procType = (String) al.get(1);
     // Uses the same type tests as the counting pass, so each index stays within its array's size.
     if(procType != null && procType.equalsIgnoreCase("CAPTURE"))
     	legendCapture[icap++] = new EmChartImageMapItem( procName, capurl + procName);
     else if(procType != null && procType.equalsIgnoreCase("PROPAGATION"))
     	legendPropagate[iprp++] = new EmChartImageMapItem( procName, prpurl + procName);
     else if(procType != null && procType.equalsIgnoreCase("APPLY"))
        legendApply[iapl++] = new EmChartImageMapItem( procName, aplurl + procName);
   }
   
   m_imageMapCapture.setLegendItems(legendCapture);
   m_imageMapPropagate.setLegendItems(legendPropagate);
   m_imageMapApply.setLegendItems(legendApply);
   
   legendLength_cap = legendCapture.length;
   legendLength_prop = legendPropagate.length;
   legendLength_apl = legendApply.length;
   
   // Compares all processes to those with data to fill the unavailable counts and lists.
   this.resetUnavailableProcessData(allprocesses,processes);
 }
 /**
  * Each threshold entry is a String array with the critical value at index 0 and the warning value
  * at index 1. A missing key leaves the previous values untouched, and an unparsable value becomes
  * null.
  */
 public void initThresholds() throws SQLException
 {
   StreamsCommandHandler handler = StreamsCommandHandler.getInstance();
   HashMap thresholds = handler.getThresholds(reposConn, m_targetGuid);
   if(thresholds != null && thresholds.size() > 0 )
   {
	if(thresholds.containsKey("streams_latency"))
	{
   		String[] thr = (String[]) thresholds.get("streams_latency");
   		if(thr != null && thr[0] != null)
   		{
     		try
     		{
       			m_latcCriticalThreshold = new Double(thr[0]);
     		}
     		catch (NumberFormatException n)
     		{
                m_latcCriticalThreshold = null;
     		}
   		}
   		if(thr != null && thr[1] != null)
   		{
     		try
     		{
       		  m_latcWarnThreshold = new Double(thr[1]);
     		}
     		catch (NumberFormatException n)
     		{
       		  m_latcWarnThreshold = null;
     		}
   		}
	}
	if(thresholds.containsKey("streams_throughput"))
	{
   		String[] thr = (String[]) thresholds.get("streams_throughput");
   		if(thr != null && thr[0] != null)
   		{
     		try
     		{
       			m_thrpCriticalThreshold = new Double(thr[0]);
     		}
     		catch (NumberFormatException n)
     		{
                m_thrpCriticalThreshold = null;
     		}
   		}
   		if(thr != null && thr[1] != null)
   		{
     		try
     		{
       		  m_thrpWarnThreshold = new Double(thr[1]);
     		}
     		catch (NumberFormatException n)
     		{
       		  m_thrpWarnThreshold = null;
     		}
   		}
	}
   }
 }


  public void updateChartDS(String duration) throws SQLException
  {
	  	// DT_1D switches both the component and path SQL to the hourly rollup versions; any other
	  	// code uses the raw-sample versions.
	  	String chartStmt = m_Stmt;
      	String pchartStmt = m_Stmt_path;
      	if(DT_1D.equals(duration))
      	{
         	chartStmt = m_Stmt_1day;
         	pchartStmt = this.m_Stmt_path1day;
      	}
    	
	 
    //For Capture
    m_captureLatencyStmt = new EmChartPreparedStatement(chartStmt);
    // Latency and throughput statements share one SQL and differ only in the metric GUID at
    // position 1. The new objects carry no name or cutoff bindings until the getters and
    // setChartDuration run.
    m_captureLatencyStmt.setRAW(1, new RAW(m_metricGuid_lat));
    m_captureLatencyStmt.setRAW(2, new RAW(m_targetGuid));
    m_captureLatencyStmt.setString(3, CAPTURE);
    
    m_captureThroughputStmt = new EmChartPreparedStatement(chartStmt);
    m_captureThroughputStmt.setRAW(1, new RAW(m_metricGuid_thrp));
    m_captureThroughputStmt.setRAW(2, new RAW(m_targetGuid));
    m_captureThroughputStmt.setString(3, CAPTURE);

    
   //For Apply
    m_applyLatencyStmt = new EmChartPreparedStatement(chartStmt);
    m_applyLatencyStmt.setRAW(1, new RAW(m_metricGuid_lat));
    m_applyLatencyStmt.setRAW(2, new RAW(m_targetGuid));
    m_applyLatencyStmt.setString(3, APPLY);

    m_applyThroughputStmt =  new EmChartPreparedStatement(chartStmt);
    m_applyThroughputStmt.setRAW(1, new RAW(m_metricGuid_thrp));
    m_applyThroughputStmt.setRAW(2, new RAW(m_targetGuid));
    m_applyThroughputStmt.setString(3, APPLY);
    
   // For Propagation
    m_propThroughputStmt = new EmChartPreparedStatement(chartStmt);
    m_propThroughputStmt.setRAW(1, new RAW(m_metricGuid_thrp));
    m_propThroughputStmt.setRAW(2, new RAW(m_targetGuid));
    m_propThroughputStmt.setString(3, PROPAGATION);
    
    m_propLatencyStmt = new EmChartPreparedStatement(chartStmt);
    m_propLatencyStmt.setRAW(1, new RAW(m_metricGuid_lat));
    m_propLatencyStmt.setRAW(2, new RAW(m_targetGuid));
    m_propLatencyStmt.setString(3, PROPAGATION);

    // Each path statement takes two metric GUIDs: the latency or throughput GUIDs assigned for
    // both target types in setTarget. The OR in the query then matches either database type.
    if (isTarget11gOrAbove)
    {
      m_pathLatencyStmt = new EmChartPreparedStatement(pchartStmt);
      m_pathLatencyStmt.setRAW(1, new RAW("B92115D51F6633C3997191E0A9661EA7"));
      m_pathLatencyStmt.setRAW(2, new RAW("820B6CAA0CEDB9998A778C108BA59AD1"));
      
      m_pathThroughputStmt = new EmChartPreparedStatement(pchartStmt);
      m_pathThroughputStmt.setRAW(1, new RAW("DE353FCB071F2B695CBD6C2CD07A1165"));
      m_pathThroughputStmt.setRAW(2, new RAW("19BA912F1C438AD70D1A34BDCA3BCC68"));
    }
  }

  /**
   * Latency stores the handler's result with a false flag and throughput with true, in separate
   * maps. Switching stat type therefore leaves the other map's earlier result in place.
   */
  public void refreshTopFiveProcesses(OracleConnection reposConn) throws SQLException
  {  
	  if(m_graphType.equals("component"))
	  {
		  StreamsCommandHandler handler = StreamsCommandHandler.getInstance();
		  if(m_statType.equals("latency"))
			  topFiveProcesses_lat = handler.getTopFiveProcesses(reposConn, m_metricGuid_lat, m_targetGuid, false);
		  else
			  leastFiveProcesses_thrp = handler.getTopFiveProcesses(reposConn, m_metricGuid_thrp, m_targetGuid, true);
	  }		  
  }
  
  public EmChartImageMapDataSource getImageMapCapture()
  {
    return m_imageMapCapture;
  }

  public void setImageMapCapture(EmChartImageMapDataSource st)
  {
	  m_imageMapCapture = st;
  }
  
  public EmChartImageMapDataSource getImageMapPropagate()
  {
    return m_imageMapPropagate;
  }

  public void setImageMapPropagate(EmChartImageMapDataSource st)
  {
	  m_imageMapPropagate = st;
  }
  
  public EmChartImageMapDataSource getImageMapApply()
  {
    return m_imageMapApply;
  }

  public void setImageMapApply(EmChartImageMapDataSource st)
  {
	  m_imageMapApply = st;
  }
  
 /**
  * Binds positions 4 to 8 from the capture list in topFiveProcesses_lat, so
  * refreshTopFiveProcesses must have run for latency first. Slots beyond the list, or null names,
  * get the literal string "'%'". For list [C1, C2], positions 4 and 5 get C1 and C2 and positions
  * 6 to 8 get "'%'". A null list leaves earlier bindings.
  */
 public EmChartPreparedStatement getCaptureLatencyStmt()
  {
    ArrayList capList = (ArrayList)this.topFiveProcesses_lat.get("capture");
    if(capList != null)
    {	
      for(int i = 0 ; i < 5 ; i++)
      {
      	String capName = "'%'"; 
        if(i < capList.size())
        {
        	String p = (String) capList.get(i);
        	if(p != null)
        		capName = p;
        }
        m_captureLatencyStmt.setString(i+4, capName );
      }		
    }	
    return m_captureLatencyStmt;
  }

  public void setCaptureLatencyStmt (EmChartPreparedStatement st)
  {
    m_captureLatencyStmt = st;
  }

   /**
    * Same binding scheme as the capture latency getter, but reads the capture list from
    * leastFiveProcesses_thrp, which must be loaded for throughput.
    */
   public EmChartPreparedStatement getCaptureThroughputStmt()
  {
    ArrayList capList = (ArrayList)this.leastFiveProcesses_thrp.get("capture");
    if(capList != null)
    {	
      for(int i = 0 ; i < 5 ; i++)
      {
      	String capName = "'%'"; 
        if(i < capList.size())
        {
        	String p = (String) capList.get(i);
        	if(p != null)
        		capName = p;
        }
        m_captureThroughputStmt.setString(i+4, capName);
      }		
    }
    return m_captureThroughputStmt;
  }

  public void setCaptureThroughputStmt (EmChartPreparedStatement st)
  {
    m_captureThroughputStmt = st;
  }
  
  /**
   * Same five-slot binding, using the apply list from the latency map.
   */
  public EmChartPreparedStatement getApplyLatencyStmt ()
  {
	  ArrayList aplList = (ArrayList)this.topFiveProcesses_lat.get("apply");
	    if(aplList != null)
	    {	
	      for(int i = 0 ; i < 5 ; i++)
	      {
	      	String aplName = "'%'"; 
	        if(i < aplList.size())
	        {
	        	String p = (String) aplList.get(i);
	        	if(p != null)
	        		aplName = p;
	        }
	        m_applyLatencyStmt.setString(i+4,aplName);
	      }		
	    }
	    return m_applyLatencyStmt;
  }
  public void setApplyLatencyStmt (EmChartPreparedStatement st)
  {
    m_applyLatencyStmt = st;
  }
  
  /**
   * Same five-slot binding, using the apply list from the throughput map.
   */
  public EmChartPreparedStatement getApplyThroughputStmt ()
  {
	  ArrayList aplList = (ArrayList)this.leastFiveProcesses_thrp.get("apply");
	    if(aplList != null)
	    {	
	      for(int i = 0 ; i < 5 ; i++)
	      {
	      	String aplName = "'%'"; 
	        if(i < aplList.size())
	        {
	        	String p = (String) aplList.get(i);
	        	if(p != null)
	        		aplName = p;
	        }
	        m_applyThroughputStmt.setString(i+4,aplName);
	      }		
	    }
	    return m_applyThroughputStmt;
  }
  public void setApplyThroughputStmt (EmChartPreparedStatement st)
  {
    m_applyThroughputStmt = st;
  }
 
  /**
   * Same five-slot binding, using the propagation list from the latency map.
   */
  public EmChartPreparedStatement getPropagationLatencyStmt()
  {
    ArrayList prpList = (ArrayList)this.topFiveProcesses_lat.get("propagation");
    if(prpList != null)
    {	
      for(int i = 0 ; i < 5 ; i++)
      {
      	String prpName = "'%'"; 
        if(i < prpList.size())
        {
        	String p = (String) prpList.get(i);
        	if(p != null)
        		prpName = p;
        }
        m_propLatencyStmt.setString(i+4,prpName);
      }		
    }
    return m_propLatencyStmt;
  }

  public void setPropagationLatencyStmt (EmChartPreparedStatement st)
  {
    m_propLatencyStmt = st;
  }

  /**
   * Same five-slot binding pattern, using the propagation list from the throughput map.
   */
  public EmChartPreparedStatement getPropagationThroughputStmt()
  {
	  ArrayList prpList = (ArrayList)this.leastFiveProcesses_thrp.get("propagation");
	    if(prpList != null)
	    {	
	      for(int i = 0 ; i < 5 ; i++)
	      {
	      	String prpName = "''%"; 
	        if(i < prpList.size())
	        {
	        	String p = (String) prpList.get(i);
	        	if(p != null)
	        		prpName = p;
	        }
	        m_propThroughputStmt.setString(i+4,prpName);
	      }		
	    }
	    return m_propThroughputStmt;
  }

  public void setPropagationThroughputStmt (EmChartPreparedStatement st)
  {
    m_propThroughputStmt = st;
  }
  public String getTargetGuid()
  {
    return m_targetGuid;
  }

  public void setTargetGuid(String st)
  {
    m_targetGuid = st;
  }

  /**
   * An unknown code leaves m_duration unchanged, yet statements are still rebuilt with the
   * raw-sample SQL because only DT_1D selects the rollup queries.
   */
  public void setDuration (String duration) 
    throws SQLException
  {
    if(DT_1.equals(duration))
    {
      m_duration = 3600000;
    }
    else if(DT_12.equals(duration))
    {
      // 12 * 3600000 = 43,200,000 ms and 24 * 3600000 = 86,400,000 ms, both within int range
      // before widening to long.
      m_duration = 12 * 3600000;
    }
    else if(DT_1D.equals(duration))
    {
      m_duration = 24 * 3600000;
    }

    updateChartDS(duration);
    setChartDuration();
  }

  /**
   * The cutoff goes to position 9 of component statements and position 3 of path statements. Null
   * checks cover statements not yet built.
   */
  public void setChartDuration() throws SQLException
  {
    Date dur = new Date(System.currentTimeMillis() - m_duration);
    java.text.SimpleDateFormat df = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    DATE dtdur = new DATE(df.format(dur));
    if (this.m_captureLatencyStmt != null)
      m_captureLatencyStmt.setDATE(9, dtdur);

    if (this.m_captureThroughputStmt != null)
      m_captureThroughputStmt.setDATE(9, dtdur);
    if (this.m_propLatencyStmt != null)
      m_propLatencyStmt.setDATE(9, dtdur);
    if (this.m_propThroughputStmt != null)
      m_propThroughputStmt.setDATE(9, dtdur);
    if (this.m_applyLatencyStmt != null)
      m_applyLatencyStmt.setDATE(9, dtdur);
    if (this.m_applyThroughputStmt != null)
      m_applyThroughputStmt.setDATE(9, dtdur);

    if (isTarget11gOrAbove)
    {
      if (this.m_pathLatencyStmt != null)
        m_pathLatencyStmt.setDATE(3, dtdur);
      if (this.m_pathThroughputStmt != null)
        m_pathThroughputStmt.setDATE(3, dtdur);
    }
  }

  /**
   * Reverse of setDuration; any duration other than 12 or 24 hours reports DT_1.
   */
  public String getDuration ()
  {
    if(this.m_duration == 24 * 3600000)
    {
      return DT_1D;
    }
    else if(this.m_duration == 12 * 3600000)
    {
      return DT_12;
    }
    return DT_1;
  }
  
  public void setGraphType (String s)
  {
    m_graphType= s;
  }

  public String getGraphType()
  {
    return m_graphType;
  }
  public void setStatType (String s)
  {
    m_statType= s;
  }

  public String getStatType()
  {
    return m_statType;
  }
  
  public String getGlobalName()
  {
    return m_globalName;
  }

  public void setGlobalName(String st)
  {
    m_globalName = st;
  }

  public void initGlobalName() throws SQLException
  {
    StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
    // Resolves the name from the target connection through the setup handler.
    m_globalName = handler.getDBName((EMConnection) targetConn);
  }


  /**
   * Fills the path templates and rebuilds both path statements. It can run the advisor once, then
   * fetches path info and resolves destination GUIDs. Next it builds the target list, the decode
   * map and the key list, then binds the cutoff.
   */
  public void updatePathStmts(OracleConnection reposConn,
                              OracleConnection targetConn) throws SQLException
  {
    StreamsCommandHandler handler = StreamsCommandHandler.getInstance();
    
    // Run perf advisor to get the latest data
    if (!m_hasAdvisorRun)
    {
	  PerfAdvisorSQLUtil perfHandler = PerfAdvisorSQLUtil.getInstance();
      perfHandler.runPerfAdvisorNow((EMConnection) targetConn, null, null, null);
      m_hasAdvisorRun = true;
    }

    // With more than five paths the stat type is passed to the handler's path lookup; otherwise
    // null is passed.
    if(m_statusObj.getPathCount() > 5)
    	applyPathMapping = handler.getPaths(targetConn, m_statType);
    else
    	applyPathMapping = handler.getPaths(targetConn, null);

    Vector targetList = new Vector();

    Object[] paths = applyPathMapping.values().toArray();

    // Looks up each destination global name; index 2 of the result holds the target GUID. That
    // GUID is stored on the path info, where the key loop below reads it.
    for (int i = 0; i < applyPathMapping.size(); i++)
    {
    	StreamsDashboardPathInfo pathInfo = (StreamsDashboardPathInfo)paths[i];
    	String[] targetTypeData = PerfAdvisorSQLUtil.getEMTargetNameAndType(pathInfo.getDestGlobalName(), (EMConnection)reposConn);
      if(targetTypeData != null && targetTypeData.length > 2)
      {
    	String targetGuid = targetTypeData[2];
        if (targetGuid != null && !targetGuid.equals(""))
        {
          targetList.add(targetGuid);
        }

        pathInfo.setDestTargetGUID(targetGuid);
      }

    }

    // Builds a quoted, comma-separated list; GUIDs G1 and G2 give 'G1','G2'. An empty list becomes
    // '' so the IN clause still parses.
    String targets = "";
    for (int j = 0; j < targetList.size(); j++)
    {
      targets += "'" + quoteLiteral(String.valueOf(targetList.elementAt(j))) + "'";
      if(j < targetList.size() - 1)
        targets += ",";
    }

    if(targets.equals(""))
      targets = "''";

    // replaceFirst takes a regex pattern and treats $ and backslash specially in the replacement,
    // so only the first placeholder occurrence is replaced.
    m_Stmt_path = m_Stmt_path_main.replaceFirst("%s", targets);
    m_Stmt_path1day = m_Stmt_path1day_main.replaceFirst("%s", targets);
    m_Stmt_path_imageMap = m_Stmt_path_imageMap_main.replaceFirst("%s", targets);
    m_Stmt_path1day_imageMap = m_Stmt_path1day_imageMap_main.replaceFirst("%s", targets);


    String pathmap = "";
    String applys = "";
    if (applyPathMapping != null && applyPathMapping.size() > 0)
    {
      Collection applyDBNames = applyPathMapping.keySet();
      boolean first = true;

      for (Iterator i = applyDBNames.iterator(); i.hasNext(); )
      {
        String applyDBName = (String) i.next();
        StreamsDashboardPathInfo pathInfo = (StreamsDashboardPathInfo)applyPathMapping.get(applyDBName);
        String applyName = pathInfo.getApplyName();
        String pathName = pathInfo.getPathName();


        // Escape '$' so the name survives replaceFirst
        int j = 0;
        // Example: APP$Q$1 splits into APP, Q and 1 and is rebuilt as APP\$Q\$1. The tokenizer
        // drops empty tokens, so consecutive or trailing $ signs collapse.
        if(applyName.indexOf("$") > 0)
        {
          StringTokenizer st = new StringTokenizer(applyName, "$");
          String s1 = "";
          String ss = null;
          while(st.hasMoreTokens())
          {
            ss = st.nextToken();

            if(j != 0)
              s1 += "\\$" + ss;
            else
              s1 =  ss;

            j++;
          }
          applyName = s1;
        }

        // Puts a comma before every key except the first.
        if(first == false)
        {
          applys += ",";
        }
        else
          first = false;

        // The key is the apply name plus the destination GUID, matching
        // key_part1_value||key.target_guid in the SQL. For apply A1, GUID G1 and path P1, applys
        // gains 'A1G1' and pathmap gains 'A1G1','P1',.
        applys += "'" + quoteLiteral(applyName + pathInfo.getDestTargetGUID()) + "'";
        pathmap += "'" + quoteLiteral(applyName + pathInfo.getDestTargetGUID()) + "','" + quoteLiteral(pathName) + "',";
      } 	

    } 
    else
    {
      // Placeholder pair and key keep the decode and IN clauses syntactically complete when no
      // paths exist.
      applys = "''";
      pathmap = "'','',";
    }

    // Trailing default for decode: rows with no mapped key show their key_part1_value as the path
    // name.
    pathmap += "key_part1_value";

    // After these replacements the path and image-map SQL contain no placeholders.
    m_Stmt_path = m_Stmt_path.replaceFirst("%pathmap%", pathmap);
    m_Stmt_path1day = m_Stmt_path1day.replaceFirst("%pathmap%", pathmap);
    m_Stmt_path = m_Stmt_path.replaceFirst("%a%", applys);
    m_Stmt_path1day = m_Stmt_path1day.replaceFirst("%a%", applys);
    m_Stmt_path_imageMap = m_Stmt_path_imageMap.replaceFirst("%pathmap%", pathmap);
    m_Stmt_path1day_imageMap = m_Stmt_path1day_imageMap.replaceFirst("%pathmap%", pathmap);
    m_Stmt_path_imageMap = m_Stmt_path_imageMap.replaceFirst("%a%", applys);
    m_Stmt_path1day_imageMap = m_Stmt_path1day_imageMap.replaceFirst("%a%", applys);

    // Picks raw or hourly SQL from the current duration, then rebuilds the statements and rebinds
    // the cutoff at position 3.
    String pchartStmt = m_Stmt_path;
    if(DT_1D.equals(this.getDuration()))
    {
      pchartStmt = this.m_Stmt_path1day;
    }

    m_pathLatencyStmt = new EmChartPreparedStatement(pchartStmt);
    m_pathLatencyStmt.setRAW(1, new RAW("B92115D51F6633C3997191E0A9661EA7"));
    m_pathLatencyStmt.setRAW(2, new RAW("820B6CAA0CEDB9998A778C108BA59AD1"));
    
    m_pathThroughputStmt = new EmChartPreparedStatement(pchartStmt);
    m_pathThroughputStmt.setRAW(1, new RAW("DE353FCB071F2B695CBD6C2CD07A1165"));
    m_pathThroughputStmt.setRAW(2, new RAW("19BA912F1C438AD70D1A34BDCA3BCC68"));
  
    setChartDuration();
  }

  /**
   * Doubles each single quote so the value stays inside its SQL string literal, turning O'X into
   * O''X. Null returns null.
   */
  private static String quoteLiteral(String s)
  {
    if (s == null)
      return null;
    return s.replaceAll("'", "''");
  }

  public EmChartPreparedStatement getPathLatencyStatement()
  {
    return m_pathLatencyStmt;
  }

  public EmChartPreparedStatement getPathThroughputStatement()
  {
    return m_pathThroughputStmt;
  }

  public EmChartImageMapDataSource getPathLatencyImageMap(OracleConnection repConn, OracleConnection targetConn,
  												HttpServletRequest request)
    throws SQLException
  {
     // Latency variant of getPathImageMap.
     return getPathImageMap(repConn, targetConn, request , STREAMS_LATENCY);
  }
  
  public EmChartImageMapDataSource getPathThroughputImageMap(OracleConnection repConn, OracleConnection targetConn,
  												HttpServletRequest request)
    throws SQLException
  {
     // Throughput variant of getPathImageMap.
     return getPathImageMap(repConn, targetConn, request , STREAMS_THROUGHPUT);
  }
  /**
   * Needs updatePathStmts to have filled the image-map templates. Legend entries come from the
   * distinct path names, and unavailable-path details come from the handler's path info map.
   */
  public EmChartImageMapDataSource getPathImageMap(OracleConnection repConn, OracleConnection targetConn,
  												HttpServletRequest request, String chtype)
    throws SQLException
  {
    StreamsCommandHandler handler = StreamsCommandHandler.getInstance();
    
    HashMap pathmap = handler.getPathInfo(repConn, targetConn, m_targetGuid, this.getDuration());
    ArrayList unavailPaths_lat = (ArrayList)pathmap.get("applys_unavailable_lat");
    ArrayList unavailPaths_thrp = (ArrayList)pathmap.get("applys_unavailable_thrp");
    
    Date dur = new Date(System.currentTimeMillis() - m_duration);
    java.text.SimpleDateFormat df = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    DATE timeInterval = new DATE(df.format(dur));

    String stmt = m_Stmt_path_imageMap;
    if(this.getDuration().equals(DT_1D))
      stmt = m_Stmt_path1day_imageMap;


    ArrayList paths = handler.getPathImageMaps(repConn, stmt, timeInterval, chtype);

    EmChartImageMapDataSource imageMapMain = new EmChartImageMapDataSource();
    EmChartImageMapItem[] legend = new EmChartImageMapItem[paths.size()];
    for (int i = 0; i < paths.size(); i++)
    {
    	String url = request.getContextPath()
             + "/console/database/dist/streams/streamsOverview?target="
             + request.getParameter("target") + "&type=" + request.getParameter("type")
             + "&event=search&displayLevel=pathLevel&compType=pathID&compName=";
    	String pathname = (String)paths.get(i);
    	// Takes the text after the first colon: "P:42" gives "42". With no colon, indexOf returns
    	// -1, so the whole name is used.
    	String pathId = pathname.substring(pathname.indexOf(":") + 1);
    	url = url + pathId;
    	legend[i] = new EmChartImageMapItem( pathname, url);
    }

    int unvPathCount = 0;
    String unvPathList = "";
    String unvPathURL = "";
    // Chart type selects which unavailable list is rendered into unvPathList.
    ArrayList unavailPaths = STREAMS_LATENCY.equals(chtype) ? unavailPaths_lat : unavailPaths_thrp; 
    for(int i = 0; i < unavailPaths.size(); i++)
    {
    	StreamsDashboardPathInfo pathInfo = (StreamsDashboardPathInfo)unavailPaths.get(i);
    	// Names are joined with a newline and a space.
    	unvPathList = unvPathList + pathInfo.getPathName() + "\n ";
    }
    String url = request.getContextPath() + "/console/database/dist/streams/streamsOverview?event=search&displayLevel=pathLevel&target=" +
               request.getParameter("target") + "&type=" + request.getParameter("type");
    unvPathURL = url;
    
    // Only the counters for the requested chart type change; the other type keeps its last values.
    if(STREAMS_LATENCY.equals(chtype) )
    {
      unvPathCount_lat = unavailPaths_lat.size();
      unvPathList_lat = unvPathList;
    }	
    else
    {
    	unvPathCount_thrp = unavailPaths_thrp.size();
    	unvPathList_thrp = unvPathList;
    }	
    
      
    imageMapMain.setLegendItems(legend);
    if(STREAMS_LATENCY.equals(chtype))
      legendLength_lat = legend.length;
    else
      legendLength_thrp = legend.length;

    return imageMapMain;
  }
 

  public void setLatcCriticalThreshold(Double s)
  {
	m_latcCriticalThreshold= s;
  }

  public Double getLatcCriticalThreshold()
  {
    return m_latcCriticalThreshold;
  }

  public void setThrpCriticalThreshold(Double s)
  {
	  m_thrpCriticalThreshold = s;
  }

  public Double getThrpCriticalThreshold()
  {
    return m_thrpCriticalThreshold;
  }
  public void setLatcWarnThreshold(Double s)
  {
	  m_latcWarnThreshold = s;
  }

  public Double getLatcWarnThreshold()
  {
    return m_latcWarnThreshold;
  }

  public void setThrpWarnThreshold(Double s)
  {
	  m_thrpWarnThreshold = s;
  }

  public Double getThrpWarnThreshold()
  {
    return m_thrpWarnThreshold;
  }
  
  /**
   * Returns the metric's maximum since the cutoff plus 10 percent, as text, so a maximum of 50
   * gives "55.0". Returns null when the query fails or the maximum is zero.
   */
  public String getMaxYAxis(OracleConnection reposConn)
  {
    Date dur = new Date(System.currentTimeMillis() - m_duration);
    java.text.SimpleDateFormat df = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    DATE timeInterval = new DATE(df.format(dur));
    double maxYAxis;
    StreamsCommandHandler handler = StreamsCommandHandler.getInstance();
    String m_metricGuid = m_metricGuid_lat;
    if(!m_statType.equals("latency"))
    	m_metricGuid = m_metricGuid_thrp;
    try
    {
     maxYAxis = handler.getMaxValue(reposConn,m_metricGuid, m_targetGuid, timeInterval);
    }
    catch(SQLException se)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Streams Exception=>" + se);
      return null;
    }
    if (maxYAxis == 0)
      return null;
    else 
    {
    	try
    {
      return String.valueOf(maxYAxis + (maxYAxis / 10.0) ) ;
    }
    catch(NumberFormatException ne)
    	{
      		return null;
    	}    
    }
  }

  /**
   * Passing false makes the next updatePathStmts call run the advisor again.
   */
  public void setHasAdvisorRun(boolean b)
  {
    m_hasAdvisorRun = b;
  }

  public int getUnvPathCount_lat()
  {
    return unvPathCount_lat;
  }
  
  public String getUnvPathList_lat()
  {
    return unvPathList_lat;
  }
  public int getUnvPathCount_thrp()
  {
    return unvPathCount_thrp;
  }
  
  public String getUnvPathList_thrp()
  {
    return unvPathList_thrp;
  }
  /**
   * Reports whether the last latency image-map build found paths without data.
   */
  public Boolean getAnyPathUnavailable_lat()
  {
     if(unvPathCount_lat > 0)
      return new Boolean(true);
    else
      return new Boolean(false);
  }
  
  /**
   * Reports whether the last throughput image-map build found paths without data.
   */
  public Boolean getAnyPathUnavailable_thrp()
  {
     if(unvPathCount_thrp > 0)
      return new Boolean(true);
    else
      return new Boolean(false);
  }
  
  /**
   * Wraps the counts computed by resetUnavailableProcessData as Boolean flags.
   */
  public Boolean getAnyCaptureUnavailable()
  {
    if(unvCapCount > 0)
      return new Boolean(true);
    else
      return new Boolean(false);
  }
  
  public Boolean getAnyPropagationUnavailable()
  {
    if(unvPropCount > 0)
      return new Boolean(true);
    else
      return new Boolean(false);
  }
  
  public Boolean getAnyAplUnavailable()
  {
	  if(unvAplCount > 0)
	      return new Boolean(true);
	    else
	      return new Boolean(false);
  }
  
  public int getUnvCapCount()
  {
    return unvCapCount;
  }
  
  public String getUnvCapList()
  {
    return unvCapList;
  }
  public int getUnvPropCount()
  {
    return unvPropCount;
  }
  
  public String getUnvPropList()
  {
    return unvPropList;
  }
  
  public int getUnvAplCount()
  {
    return unvAplCount;
  }
  
  public String getUnvAplList()
  {
    return unvAplList;
  }
  
  /**
   * Legend sizes from the last image-map builds, zero before any build.
   */
  public int getLegendLengthLat()
  {
	  return legendLength_lat;
  }
  public int getLegendLengthThrp()
  {
	  return legendLength_thrp;
  }
  public int getLegendLengthCap()
  {
	  return legendLength_cap;
  }
  public int getLegendLengthProp()
  {
	  return legendLength_prop;
  }
  public int getLegendLengthApl()
  {
	  return legendLength_apl;
  }
  
  /**
   * Counters reset first, so repeated calls never accumulate. Each process on the target is
   * matched by name and type, case-insensitively, against the processes with data. Example: all =
   * [C1 CAPTURE, A1 APPLY] and processes = [C1 capture] give unvAplCount 1 and unvAplList "A1,
   * \n".
   */
  public void resetUnavailableProcessData(ArrayList allProcesses,ArrayList processes)
  {
	   unvCapCount					= 0;
	   unvPropCount					= 0;
	   unvAplCount					= 0;
	   unvCapList					= "";
	   unvPropList					= "";
	   unvAplList					= "";

	  for(int i=0; i < allProcesses.size(); i++)
	  {
		  ArrayList procdet= (ArrayList)allProcesses.get(i);
		  String procName = (String)procdet.get(0);
		  String procType = (String)procdet.get(1);
		  boolean unavail = true;
		  for(int j=0 ; j < processes.size(); j++)
		  {
			  ArrayList pdet = (ArrayList)processes.get(j);
			  String pName = (String)pdet.get(0);
			  String pType = (String)pdet.get(1);
			  if(procName.equalsIgnoreCase(pName) && procType.equalsIgnoreCase(pType)) 
			  {
				  unavail = false;
				  break;
			  }
		  }
		  // Types other than the three known kinds are dropped even when unmatched.
		  if(unavail)
		  {
			  if(procType.equalsIgnoreCase("CAPTURE"))
			  {	  
				  unvCapCount = unvCapCount + 1;
				  unvCapList = unvCapList +  procName +", \n";
			  }	  
			  else if(procType.equalsIgnoreCase("PROPAGATION"))
			  {
				  unvPropCount = unvPropCount + 1;
				  unvPropList = unvPropList +  procName +", \n";
			  }	  
			  else if(procType.equalsIgnoreCase("APPLY"))
			  {
				  unvAplCount = unvAplCount + 1;
				  unvAplList = unvAplList +  procName +", \n";
			  }	  
		  }	  
	  }
  }
  
  /**
   * updatePathStmts reads the path count from this object, so it must be set first.
   */
  public void setStatusObj(StreamsStatusInfo s)
  {
    m_statusObj = s;
  }
  
  public StreamsStatusInfo getStatusObj()
  {
    return m_statusObj;
  }

}
