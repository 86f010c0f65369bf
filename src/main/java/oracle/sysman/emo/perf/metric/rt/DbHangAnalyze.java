/*
 * Collects hang-analysis data for one database target through the agent client and turns it into a
 * session count plus an array of HangAnalyzeRecord. VersionedContext is built from the target's
 * DBVersion, VersionCategory and RACOption properties. It picks the metric to query:
 * session_wait_chains for any category outside the listed older ones, waiting_sessions otherwise.
 * It also parses the rows that metric returns. getData receives the context as its client context,
 * getHARawData builds and runs the metric query with the context's credentials and analysis area,
 * and the context then extracts the count and builds the graph. Every call stores its result as
 * this cached metric's current result.
 */
package oracle.sysman.emo.perf.metric.rt;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricGetException;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.NVProperty;
import oracle.sysman.emSDK.emd.comm.NoSuchMetricException;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricColType;

import org.apache.log4j.Category;

public class DbHangAnalyze extends MetricCached
{
  /** 
   * Convenience class used to encapsulate differences in metrics for different Database versions
   */
  public static class VersionedContext
  {
    public static final String  ANALYSISAREA_OPT = "analysisAreaOption";
    public static final String  ANALYSISAREA_LOCAL = "local";
    public static final String  ANALYSISAREA_GLOBAL = "global";
    
    private static final String HA_METRIC_NAME = "waiting_sessions";
    private static final String WC_METRIC_NAME = "session_wait_chains";
    private static final String SYSDBA_USERNAME = "SYSDBAUserName";
    private static final String SYSDBA_PASSWORD = "SYSDBAPassword";

    private String m_analysisArea = ANALYSISAREA_LOCAL;
    private String m_targetName;
    private String m_targetType;
    private String m_metricName;
    private String m_SYSDBAUserName;
    private String m_SYSDBAPassword;
    private String m_dbVersion;
    private String m_versionCat;
    private String m_racOption;
    
    /**
     * Fetches the target once to read its version and RAC properties; these fix the metric choice
     * for the life of the context. Credentials start null, so no credential properties are sent
     * until the setters are called.
     */
    public VersionedContext(EMDClient emdClient, String targetName, String targetType) throws Exception
    {
      if (emdClient == null) throw new IllegalArgumentException("emdClient == null");
      if (targetName == null) throw new IllegalArgumentException("targetName == null");
      if (targetType == null) throw new IllegalArgumentException("targetType == null");
      
      m_targetName = targetName;
      m_targetType = targetType;
      TargetInstance dbTarget = emdClient.getTarget(targetType, targetName);
      m_dbVersion = dbTarget.getProperty("DBVersion");
      m_versionCat = dbTarget.getProperty("VersionCategory");
      m_racOption = dbTarget.getProperty("RACOption");
      m_SYSDBAUserName = null;
      m_SYSDBAPassword = null;
    }

    private VersionedContext() {
      // Never called
    }
    
    public String getSYSDBAUserName() 
    {
      return m_SYSDBAUserName;
    }
    
    public void setSYSDBAUserName(String SYSDBAUserName) 
    {
      m_SYSDBAUserName = SYSDBAUserName;
    }

    public String getSYSDBAPassword() 
    {
      return m_SYSDBAPassword;
    }
    
    public void setSYSDBAPassword(String SYSDBAPassword) 
    {
      m_SYSDBAPassword = SYSDBAPassword;
    }
    
    /**
     * Two contexts match when their DB version strings are equal, with two nulls counting as
     * equal, and their SYSDBA user names and passwords match ignoring case, with null matching
     * only null. Target name, type, version category and analysis area are not compared.
     */
    public boolean equals(Object o)
    {
      boolean equal = false;
      
      if (o instanceof VersionedContext) {
        VersionedContext other = (VersionedContext) o;
        boolean versionEqual = m_dbVersion == null ? other.m_dbVersion == null :  
                                                      m_dbVersion.equals(other.m_dbVersion);
        if (versionEqual) {
          equal = (m_SYSDBAUserName == null ? other.m_SYSDBAUserName == null :  
                    other.m_SYSDBAUserName != null &&
                    m_SYSDBAUserName.toUpperCase().equals(other.m_SYSDBAUserName.toUpperCase())) && 
                  (m_SYSDBAPassword == null ? other.m_SYSDBAPassword == null :  
                    other.m_SYSDBAPassword != null &&
                    m_SYSDBAPassword.toUpperCase().equals(other.m_SYSDBAPassword.toUpperCase()));
        }
      }
      
      return equal;
    }
    
    public int hashCode()
    {
      // Sums the hashes of the version and the upper-cased credentials. Contexts that equals()
      // treats as equal therefore hash alike, including ones whose credentials differ only in
      // case.
      int hc = m_dbVersion == null ? 0 : m_dbVersion.hashCode();
      if (m_SYSDBAUserName != null) hc += m_SYSDBAUserName.toUpperCase().hashCode();
      if (m_SYSDBAPassword != null) hc += m_SYSDBAPassword.toUpperCase().hashCode();
      return hc;
    }

    public String getTargetName() 
    {
      return m_targetName;
    }
    
    public String getTargetType() 
    {
      return m_targetType;
    }
    
    public boolean is11gR1()
    {
      // True for any category outside the listed older set, including a null or unrecognized one.
      // For example, "10gR2" gives false and "11gR2" gives true.
      return (!"8iR2".equals(m_versionCat) && 
              !"9i".equals(m_versionCat) && 
              !"9iR2".equals(m_versionCat) && 
              !"10gR1".equals(m_versionCat) && 
              !"10gR2".equals(m_versionCat) && 
              !"10gR203".equals(m_versionCat));
    }
    
    public String getMetricName() 
    {
      // Computed once and cached. The category never changes after construction, so the cached
      // name stays valid.
      if (m_metricName == null) {
        if (is11gR1()) {
          m_metricName = WC_METRIC_NAME;
        } else {
          m_metricName = HA_METRIC_NAME;
        }
      }
      
      return m_metricName;
    }
    
    public Map<String,String> getEncryptedUserProperties() 
    {
      // Returns an empty map for the waiting_sessions metric. For the wait-chain metric it adds
      // each credential that is non-null, so a context with only a user name set yields one entry.
      HashMap<String,String> userProps = new HashMap<String,String>();  
      
      if (_usesSessionWaitChains()) {
        if (m_SYSDBAUserName != null) 
          userProps.put(SYSDBA_USERNAME, m_SYSDBAUserName);
        if (m_SYSDBAPassword != null) 
          userProps.put(SYSDBA_PASSWORD, m_SYSDBAPassword);
      }
    
      return userProps;
    }
    
    public String getRacProperty() 
    {
      // Returns "YES" only when RACOption is "YES" and the category is neither "8iR2" nor "9i"; a
      // null RACOption gives "NO".
      return ("YES".equals(m_racOption) 
                && !"8iR2".equals(m_versionCat)
                && !"9i".equals(m_versionCat)
              ) ? "YES" : "NO";
    }
    
    public void setAnalysisArea(String analysisArea)
    {
      // A null argument keeps the current area, which defaults to local.
      if(analysisArea != null)
        m_analysisArea = analysisArea;
    }
    
    public String getAnalysisArea() {
      return m_analysisArea;
    }
    
    /**
     * Extract the total # of session from the collection plugin data.
     * 
     * @param rows data
     * @return the total number of session
     */
    public String extractTotalSessions(Vector rows)
    {
      // The count is the first value of the first row; an empty rows vector makes elementAt throw
      // ArrayIndexOutOfBoundsException.
      return ((ValueRow) rows.elementAt(0)).getValue(0);
    }
    
    /**
     * Generate the hang graph based on the collection plugin data.
     */
    public HangAnalyzeRecord[] generateHangGraph(Vector rows, long computeTime)
    {
      // Maps each record's node number to its SID so that, in the older format, blocker node
      // numbers can later be turned into blocker SIDs.
      Map nodeNumSidMap = new HashMap();
      ArrayList harList = new ArrayList();
      /* node details start at the second value of the first row */
      ValueRow row = (ValueRow) rows.elementAt(0);
      
      // Parsing stops at the first null value, so any values after it are ignored.
      for (int i = 1; i < row.getValues().size(); i++) {
        String rowString = row.getValue(i);
        if (rowString == null) break;
        HangAnalyzeRecord har = null;
        try {
          if (_usesSessionWaitChains()) {
            // Fields are split on raw commas first and decoded afterwards, so a comma escaped
            // inside a field does not split it. A line with fewer than ten fields throws
            // NoSuchElementException.
            StringTokenizer strTok = new StringTokenizer(rowString, ",");
            String sid = _decodeDelimiters(strTok.nextToken());
            String ser = _decodeDelimiters(strTok.nextToken());
            String instNum= _decodeDelimiters(strTok.nextToken());
            String ospid = _decodeDelimiters(strTok.nextToken());
            String blockerSid = _decodeDelimiters(strTok.nextToken());
            String blockerSer = _decodeDelimiters(strTok.nextToken());
            String blockerInstNum= _decodeDelimiters(strTok.nextToken());
            String chainId = _decodeDelimiters(strTok.nextToken());
            String chainSign = _decodeDelimiters(strTok.nextToken());
            String isChainCycle = _decodeDelimiters(strTok.nextToken());
            
            // Any cycle-field value other than "0" marks the chain as a cycle.
            har = new HangAnalyzeRecord(sid, ser,instNum, ospid, blockerSid, blockerSer, blockerInstNum, chainId, chainSign, 
                                        !"0".equals(isChainCycle), computeTime);
          } else {
            /* wc not present, use old format  */
            StringTokenizer strTok = new StringTokenizer(rowString, ",[]");
            String nodeNum = strTok.nextToken();
            String sid = strTok.nextToken();
            String serialNo = strTok.nextToken();
            String session = strTok.nextToken();
            String blockerNum = strTok.nextToken();
            String ospid = strTok.nextToken();
            String instNum = strTok.nextToken();
            
            har = new HangAnalyzeRecord(nodeNum, sid, serialNo, session, ospid, blockerNum, instNum, computeTime);
          }
        } catch (NoSuchElementException nsex) {
          // A malformed line is logged and skipped, and the remaining lines are still parsed.
          s_log.error("unable to parse node details: [" + rowString + "]");
        }

        if (har != null) {
          harList.add(har);
          nodeNumSidMap.put(har.getNodeNum(), har.getSid());
        }
      }

      // substitute blocker #s
      nodeNumSidMap.put("none", "0");
      HangAnalyzeRecord[] outputArr = new HangAnalyzeRecord[harList.size()];
      for (int i = 0; i < harList.size(); i++) {
        HangAnalyzeRecord har = (HangAnalyzeRecord) harList.get(i);
        // Only the older format needs this step, since wait-chain records are built with their
        // blocker SID. For example, if the record with node number "2" has SID "45", every record
        // whose blocker number is "2" gets blocker SID "45". An unknown blocker number is logged
        // and its blocker SID is left unset.
        if (! _usesSessionWaitChains()) {
          String mapping = (String) nodeNumSidMap.get(har.getBlockerNum());
          if (mapping == null) {
            s_log.error("HADEBUG: Mapping for blocker of " + har + " is null");
          } else {
            har.setBlockerSid(mapping);
          }
        }
        outputArr[i] = har;
      }
      
      return outputArr;
    }
    
    /**
     * @return <code>true</code> if the analysis is expected to use the SYSDBA credentials,
     *         <code>false</code> in other case.
     */
    public boolean expectsSysdbaCredentials()
    {
      return _usesSessionWaitChains();
    }
    
    private boolean _usesSessionWaitChains()
    {
      // Both the row format used when parsing and whether credentials are sent follow from this
      // single check on the chosen metric name.
      return WC_METRIC_NAME.equals(getMetricName());
    }
    
    // Restores '|' and ',' that are escaped inside the collected fields
    private String _decodeDelimiters(String encoded)
    {
      // Null becomes an empty string. Pipes are restored before commas; for example, "a_x002C_b"
      // becomes "a,b".
      String decoded = "";
      if (encoded != null) {
        decoded = encoded.replaceAll("_x007C_", "|").replaceAll("_x002C_", ",");
      }

      return decoded;
    }
  }
  
  protected synchronized MetricResult getData(Date collectDate,
                                              Object clientContext) throws Exception
  {
    // Synchronized, so only one collection at a time updates the shared client and target fields.
    // If the context is not a VersionedContext, or no raw data comes back, an empty result is
    // still stored. Otherwise the data object is a two-element array: the total-session string,
    // then the HangAnalyzeRecord array.
    MetricResult output = new MetricResult();
    VersionedContext context = null;
    
    if (clientContext instanceof VersionedContext) {
      
      context = (VersionedContext) clientContext;
      MetricResult rawData = getHARawData(context);
      if (rawData != null) {
        Vector rows = rawData.getValueRows();
        Object[] metResOutput = new Object[2];
        metResOutput[0] = context.extractTotalSessions(rows);
        metResOutput[1] = context.generateHangGraph(rows, rawData.getComputeTime());
        output.setDataObject(metResOutput);
      }
    }

    setMetricResult(output);

    return output;
  }
  
  private MetricResult getHARawData(VersionedContext context) throws CommException, 
                                                                        NoSuchTargetException,
                                                                        NoSuchMetricException,
                                                                        MetricGetException
  {
    // The collector thread's target must be a DbMetricCollectorTarget; any other type fails the
    // cast.
    DbMetricCollectorTarget target = (DbMetricCollectorTarget) 
                                          getCollectorThread().getTarget();
    
    // The client is taken from the target on the first call and reused afterwards.
    if (m_clnt == null)
      m_clnt = target.getEMDClient();

    m_targetName = context.getTargetName();
    m_targetType = context.getTargetType();

    // Rejects a context built for a different target than the one this collector serves.
    if (!target.getTargetName().equals(m_targetName))
      throw new IllegalStateException("context.getTargetName != target.getTargetName()");

    MetricQuery metQuery = new MetricQuery(m_targetType, m_targetName, 
                                           context.getMetricName());
    
    // Each credential is sent as an encrypted name/value property; the map is empty for the
    // waiting_sessions metric.
    Map<String,String> userProps = context.getEncryptedUserProperties();
    for (String propName : userProps.keySet()) {
      NVProperty prop = new NVProperty(propName, userProps.get(propName));
      prop.setEncrypted(true);
      metQuery.addNVProperty(prop);
    }
    
    String analysisArea = context.getAnalysisArea();
    
    // Only the global area adds the analysis-area option; local, the default, or any other value
    // sends no option.
    if( analysisArea.equals(VersionedContext.ANALYSISAREA_GLOBAL))  
    {
       NVProperty prop = 
         new NVProperty(VersionedContext.ANALYSISAREA_OPT, analysisArea);
       metQuery.addNVProperty(prop);
    }
    

    return m_clnt.getMetric(metQuery, false);
  }
  
  private EMDClient    m_clnt = null;
  private String       m_targetName;
  private String       m_targetType;
  private static TypeHeader s_header = new TypeHeader();
  static{
    s_header.addColType(new MetricColType( "dbObj", 
                                           Metric.TYPES[1], 0));
  }
  private static Category s_log = Category.getInstance("em.db.perf.session");  
}
