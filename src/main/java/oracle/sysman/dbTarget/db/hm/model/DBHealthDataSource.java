/*
 * Gathers a range of days of alert and incident counts for a database target, bucketed by hour.
 * Alerts come from two sources: stateless alerts in the repository's alert history, and the target
 * database's alert history plus its outstanding alerts. The database alerts' metrics are turned
 * into localized labels through the repository metric table and a resource bundle. Incidents come
 * from a batch of two diagnostic queries and are counted per hour and per problem. Each getter
 * computes its data on the first call and caches it in the instance fields, so later calls return
 * that data whatever dayRange they pass.
 */
package oracle.sysman.dbTarget.db.hm.model;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import oracle.sysman.db.rsc.oracle_databaseMsg;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagConnection;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.dbTarget.swb.objmanager.Result;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Logger;

/**
 * Model class providing the alert and incident data of the Database DBHealth page.
 */
public class DBHealthDataSource 
{

  public TreeSet<String> getAlertLabels(int dayRange) throws Exception
  {
    if(m_alertLabels==null)
      _setupAlertData(dayRange);

    return m_alertLabels;
  }

  public TreeMap<Timestamp, Integer[]> getAlertData(int dayRange) throws Exception
  {
    if(m_alertData==null)
      _setupAlertData(dayRange);

    return m_alertData;
  }

  /**
   * Merges both alert sources into a map from hour to per-label counts, where every array has one
   * slot per label in sorted label order.
   */
  public void _setupAlertData(int dayRange) throws Exception
  {
    // For dayRange 1 this gives 25 hourly slots: the past 24 hours plus the current one.
    int hourCount = dayRange*24 + 1;

    // At 10:40 with 25 slots, the interval starts at 10:40 the previous day and is rounded down to
    // 10:00, so slot 24 is the current 10:00 hour.
    long now = (new Date()).getTime();

    // one hour slot per hour of the range plus the current hour
    long realIntervalBegin = now - ONE_HOUR*(hourCount-1);

    // round down to the hour
    long hourIntervalBegin = (realIntervalBegin/ONE_HOUR)*ONE_HOUR;

    TreeMap<String, Integer[]> labelToCount = _getEMAlerts(dayRange, hourIntervalBegin);

    // putAll lets a database-alert label replace an EM-alert label of the same text instead of
    // adding the counts.
    labelToCount.putAll(_getDBAlerts(dayRange, hourIntervalBegin));

    Set<String> labelSet = labelToCount.keySet();

    TreeSet<String> labels = new TreeSet<String>();
    TreeMap<Timestamp, Integer[]> result = new TreeMap<Timestamp, Integer[]>();

    int numOfLabels = labelSet.size();

    
    // Key set iteration is in sorted order, so i is also the label's position in the returned
    // TreeSet.
    Iterator<String> it = labelSet.iterator();
    int i = 0;

    while(it.hasNext())
    {
      String label = it.next();

      labels.add(label);

      Integer[] labelCounts = labelToCount.get(label);

      // Every label array has hourCount entries, so each hour slot gets a key, and hours with no
      // alerts keep zeros.
      for(int j=0; j<labelCounts.length; j++)
      {
        Timestamp time = new Timestamp(hourIntervalBegin + j*ONE_HOUR);

        Integer[] timeCounts = result.get(time);

        if(timeCounts == null)
        {
          timeCounts = new Integer[numOfLabels];
          for(int k=0; k<numOfLabels; k++)
            timeCounts[k] = 0;
        }

        timeCounts[i] = labelCounts[j];

        result.put(time, timeCounts);
      }
      i++;
    }

    m_alertData = result;

    m_alertLabels = labels;
  }

  /**
   * Counts the stateless EM alerts of the target per metric label and hour,
   * starting at hourIntervalBegin.
   */
  public TreeMap<String, Integer[]> _getEMAlerts(int dayRange, long hourIntervalBegin) throws Exception
  {
    PreparedStatement stmt = null;
    ResultSet rset = null;

    int hourCount = dayRange*24 + 1;

    // metric label to per-hour alert counts
    TreeMap<String, Integer[]> labelToCount = new TreeMap<String, Integer[]>();

    try
    {
      // Counts only stateless metrics (STATEFULL=0), excluding the alert-log incident metric,
      // grouped by label and truncated hour over the last dayRange days.
      stmt = m_reposConn.
        prepareCall("select a.metric_label, trunc(a.collection_timestamp,'HH24') HourOfDay, count(*) AlertCount from mgmt$alert_history a, mgmt_metrics m where a.target_name = ? and a.target_type = ? and a.collection_timestamp > SYSDATE-? and a.metric_name = m.metric_name and a.metric_column = m.metric_column and m.STATEFULL=0 and m.metric_name!='adrAlertLogIncidentError' group by trunc(a.collection_timestamp,'HH24'), a.metric_label order by trunc(a.collection_timestamp,'HH24'), a.metric_label");

      stmt.setString(1, m_targetName);

      stmt.setString(2, m_targetType);

      stmt.setInt(3, dayRange);

      rset = stmt.executeQuery();

      Timestamp time = null;

      while(rset.next())
      {
        time = rset.getTimestamp(2); 

        String label = rset.getString(1);

        int count = rset.getInt(3);

        // the 0th hour is the first hour in an interval
        Integer[] counts = labelToCount.get(label);

        if(counts==null)
        {
          counts = new Integer[hourCount];

          for(int i=0; i<counts.length; i++)
            counts[i] = 0;
        }

        // The slot is the whole-hour offset from the interval start: a row at 13:00, with the
        // interval starting at 10:00 the day before, goes to slot 3.
        int index = (int)((time.getTime()-hourIntervalBegin)/ONE_HOUR);

        counts[index] = count;

        labelToCount.put(label, counts);
      }
    }
    finally
    {
      // Closes the statement and result set even when the query throws; the exception still
      // propagates.
      JDBCUtil.close(stmt, rset);
    }

    return labelToCount;
  }

  public TreeMap<String, Integer[]> _getDBAlerts(int dayRange, long hourIntervalBegin) throws Exception
  {
    PreparedStatement stmt = null;
    ResultSet rset = null;

    int hourCount = dayRange*24 + 1;

    // metric label to per-hour alert counts
    TreeMap<String, Integer[]> reasonToCount= new TreeMap<String, Integer[]>();

    // Keyed by [category, name]. ArrayList equality compares content, so repeated alerts of the
    // same metric share one counts array.
    HashMap<ArrayList<String>, Integer[]> temp = new HashMap<ArrayList<String>, Integer[]>();

    // One encoded key per distinct metric, in first-seen order; these become the bind values of
    // the IN list.
    ArrayList<String> keys = new ArrayList<String>();

    try
    {
      // History rows end at the truncated hour after TIME_SUGGESTED. Outstanding alerts are
      // labeled CLEARED and end at the hour after now, so they count through the current hour.
      // Availability and configuration categories are left out.
      stmt = m_targetConn.
        prepareCall("select a.resolution, a.start_time, a.end_time, m.INTERNAL_METRIC_NAME metric_name, m.INTERNAL_METRIC_CATEGORY metric_category from (select RESOLUTION as resolution, trunc(CREATION_TIME, 'HH24') as start_time, trunc(TIME_SUGGESTED+1/24, 'HH24') as end_time, REASON_ID, instance_name from DBA_ALERT_HISTORY where time_suggested>sysdate-? union all select 'CLEARED' as resolution, trunc(CREATION_TIME, 'HH24') as start_time, trunc(SYSDATE+1/24,'HH24') as end_time, REASON_ID, instance_name from DBA_OUTSTANDING_ALERTS) a, v$alert_types m, v$instance i where a.reason_id = m.reason_id and (m.scope = 'Database' or (m.scope = 'Instance' and a.instance_name = i.instance_name)) and m.INTERNAL_METRIC_CATEGORY NOT IN ('Availability', 'configuration') ");

      stmt.setInt(1, dayRange);

      rset = stmt.executeQuery();

      while(rset.next())
      {
        String resolution = rset.getString(1);

        Timestamp startTime = rset.getTimestamp(2); 

        // it may be null
        Timestamp endTime = rset.getTimestamp(3); 

        String metricName = rset.getString(4);

        String metricCategory = rset.getString(5);

        ArrayList<String> key = new ArrayList<String>();

        key.add(metricCategory);
 
        key.add(metricName);

        // find the duplicate alert
        Integer[] counts = temp.get(key);

        if(counts==null)
        {
          // Encoded as category:name to match metric_name||':'||metric_column in the label query.
          keys.add(_encodeMetricKey(key));

          counts = new Integer[hourCount];

          for(int i=0; i<counts.length; i++)
            counts[i] = 0;
        }

        // a startTime before the interval gives a negative index
        int startIndex = (int)((startTime.getTime()-hourIntervalBegin)/ONE_HOUR);

        // make sure startIndex >= 0
        startIndex = startIndex<0? 0 : startIndex;

        // cleared alerts count for every hour until they were cleared
        if(resolution.toUpperCase().equals(STATEFUL))
        {
          // The end index is exclusive: with the interval at 10:00, a start at 11:00 and an end at
          // 14:00 add one to slots 1, 2 and 3.
          int endIndex = (int)((endTime.getTime()-hourIntervalBegin)/ONE_HOUR);

          for(int i=startIndex; i<endIndex; i++)
            counts[i] = counts[i] + 1;
        }   
        else // other alerts count for 1 hour only
        {
          counts[startIndex] = counts[startIndex] + 1;
        }
            
        temp.put(key, counts);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }

    // no db alerts, return an empty map
    if(keys.size()==0)
      return reasonToCount;

    try
    {
      // convert (metricName, metricColumn) to nls label

      int index = 1;

      // The IN list gets one placeholder per distinct metric, after the target-type bind.
      String sql = "select unique(column_label_nlsid) nlsid, metric_name, metric_column from mgmt_metrics where target_type = ? and metric_name||':'||metric_column in ";

      sql += _constructSQLInList(keys);

      stmt = m_reposConn.prepareCall(sql);

      stmt.setString(index++, m_targetType);

      // List binds start at 2 because index 1 holds the target type.
      index = _setListBindVariables(stmt, keys, index);

      s_log.debug(sql);

      rset = stmt.executeQuery();

      while(rset.next())
      {
        String nlsId = rset.getString(1);

        String metricName = rset.getString(2);

        String metricColumn = rset.getString(3);

        ResourceBundle bundle = ResourceBundle.getBundle(oracle_databaseMsg.class.getName(), m_locale);

        // Label text is looked up by the metric column's NLS id; ResourceBundle.getString throws
        // MissingResourceException for an absent id, and that propagates.
        String label = bundle.getString(nlsId);

        ArrayList<String> key = new ArrayList<String>();

        key.add(metricName);
 
        key.add(metricColumn);

        // Rebuilt in the same two-element order as the keys of temp, so metric_name and
        // metric_column line up with the encoded category and name.
        Integer[] counts = temp.get(key);

        // Labels are the keys, so two metrics with the same label text keep only the last one's
        // counts.
        reasonToCount.put(label, counts);
      }

    }
    finally
    {
      JDBCUtil.close(stmt, rset);
    }
    
   
    return reasonToCount;
  }

  public TreeMap<Timestamp, Integer[]> getIncidentData(int dayRange) throws DiagException
  {
    if(m_incidentData==null)
      _setupIncidentData(dayRange);

    return m_incidentData;
  }

  public List<Problem> getIncidentLabels(int dayRange) throws DiagException
  {
    if(m_incidentLabels==null)
      _setupIncidentData(dayRange);

    return m_incidentLabels;
  }


  /**
   * Problems are indexed in order of first appearance among the incidents, and each hour maps to
   * an array with one count per problem.
   */
  private void _setupIncidentData(int dayRange) throws DiagException {

    // query incidents
    List incidents = _getIncidents(dayRange);

    // A null list, returned when there is no diagnostic connection, is treated as no incidents and
    // gives empty labels and data.
    if(incidents == null)
      incidents = new ArrayList();

    List<Problem> problems = new ArrayList<Problem>();

    int incidentCount = incidents.size();
            
    for(int i=0; i<incidentCount; i++)
    {
      Incident inc = (Incident)incidents.get(i);

      Problem p = inc.getProblem();

      // contains uses Problem's equals, so each distinct problem is listed once.
      if(!problems.contains(p))
        problems.add(inc.getProblem());
    }

    // map problem to its index
    int i = 0;

    HashMap<Problem, Integer> problemToIndex = new HashMap<Problem, Integer>();

    Iterator<Problem> it = problems.iterator();

    while(it.hasNext())
    {
      problemToIndex.put(it.next(), i++);
    }

    TreeMap<Timestamp, Integer[]> result = new TreeMap<Timestamp, Integer[]>();
 
    int idCount = problems.size(); 

    long now = (new Date()).getTime();

    long t = now;

    long previous = 0;

    for(i=0; i<incidentCount; i++)
    {
      Incident inc = (Incident)incidents.get(i);

      t = inc.getCreationTime().getTime();

      // Creation time is floored to the start of its hour, so 10:47 becomes 10:00. Unlike the
      // alert data, slots exist only for hours that have incidents.
      Timestamp incHour = new Timestamp((t/(ONE_HOUR))*ONE_HOUR); 

      Problem problem = inc.getProblem();

      Integer[] counts = result.get(incHour);

      if(counts == null)
      {
        counts = new Integer[idCount];

        for(int j=0; j<idCount; j++)
          counts[j] = 0;
      }

      // Every incident's problem was added above, so this lookup finds an index.
      int index = problemToIndex.get(problem);

      int count = counts[index];

      count++;

      counts[index] = count;

      result.put(incHour, counts);
    }

    Object[] data = new Object[2];
        
    m_incidentLabels = problems;

    m_incidentData = result;

  }

  /**
   * Runs two queries in one batch on the diagnostic connection: relation type 0 with time field 5,
   * then relation type 1 with time field 2. Each is limited to the last dayRange days when
   * dayRange is positive, and endBatch returns the combined result.
   */
  private List _getIncidents(int dayRange) throws DiagException {

       ProblemManager pm = ProblemManager.getInstance();

       IDiagConnection conn = pm.beginBatch(m_ctxt);
       
       // Without a connection, this returns before querying or ending the batch.
       if(conn == null)
          return null;

       // time field id
       int timeField = 5;
       // problem key field id
       int pkField = 1;
       // incident id field id
       int idField = 0;

       // Query type -- Target
       int relationType = 0;

       IDiagPredicate predicate = conn.getPredicate();
       predicate.setRelation(relationType);

       String timeVal = "";

       if (dayRange > 0) {
          timeVal = predicate.getTimeRangeInDays(dayRange);
          predicate.set(timeField, 4, timeVal);
       }

       conn.query(relationType, predicate, timeField, true, -1, 0);

       // now we're doing 2 different type of queries in the same batch,
       // first get a fresh predicate works with this query type
       // relationType is different so no conflict though
       predicate = conn.getPredicate();
 
       relationType = 1;

       timeField = 2;

       predicate.setRelation(relationType);

       if (dayRange > 0) {
          timeVal = predicate.getTimeRangeInDays(dayRange);
          predicate.set(timeField, 4, timeVal);
       }

       conn.query(relationType, predicate, timeField, true, -1, 0);
       
       Result resultset = pm.endBatch(m_ctxt);

       List incidents = resultset.getIncidents();

       return incidents; 
  }

  private String _encodeMetricKey(ArrayList<String> key)
  {
    // Joins the two elements with a colon: [A, B] becomes A:B.
    return key.get(0) + ":" + key.get(1); 
  }

  private String _constructSQLInList(List values)
  {
    // One placeholder per value: three values give "(?,?,?) ", with a trailing space before any
    // SQL that follows.
    String result = "(";

    int valueCount = values.size();

    for(int i=0; i<valueCount; i++)
    {
      if(i!=0)
        result += ",";

      result += "?";
    }

    result += ") " ;

    return result;

  }

  /**
   * Binds values in list order from startIndex and returns the next free index: a start of 2 with
   * three values sets 2, 3 and 4 and returns 5.
   */
  private int _setListBindVariables(PreparedStatement stmt,
     List<String> values, int startIndex) throws Exception
  {

    Iterator<String> it = values.iterator();

    while(it.hasNext())
    {
      String value = it.next();

      stmt.setString(startIndex++, value);
    }

    return startIndex;
  }

  /**
   * Construct a new DBHealthDataSource for the given target.
   *
   * @param targetConn - target database connection
   * @param reposConn - repository connection
   * @param ctxt - diagnostic context
   * @param targetName - target name
   * @param targetType - target type
   * @param locale - the locale in which to present textual data
   */
  public DBHealthDataSource(EMConnection targetConn, EMConnection reposConn, 
    IDiagContext ctxt, String targetName, String targetType, Locale locale) 
    {
    // Only stores references; no query runs until a getter is called.
    m_targetConn = targetConn;
    m_reposConn = reposConn;
    m_ctxt = ctxt;
    m_targetName = targetName;
    m_targetType = targetType;
    m_locale = locale;
  }

  /** Instance variables */
  // datasource instance variables to present
  TreeSet<String> m_alertLabels = null;

  /**
   * Null until the first alert getter call; both alert fields are set together.
   */
  TreeMap<Timestamp, Integer[]> m_alertData = null;

  List<Problem> m_incidentLabels = null;
  
  /**
   * Null until the first incident getter call; set together with m_incidentLabels.
   */
  TreeMap<Timestamp, Integer[]> m_incidentData = null;

  EMConnection m_targetConn;

  EMConnection m_reposConn;

  IDiagContext m_ctxt;

  String m_targetName;

  String m_targetType;

  Locale m_locale;

  static final Logger s_log =
    Logger.getLogger("oracle.sysman.dbTarget.db.hm.model");

  /**
   * Milliseconds per hour, used for both the slot arithmetic and the rounding to whole hours.
   */
  public static long ONE_HOUR = 60L * 60 * 1000;

  public static long ONE_DAY = 24L * ONE_HOUR; 

  /**
   * Resolution value whose alerts are counted across their whole open span instead of only their
   * start hour.
   */
  public static String STATEFUL = "CLEARED";

}
