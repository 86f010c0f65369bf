package oracle.sysman.emo.perf.metric.rt;

import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emo.perf.metric.eng.MetricCached;
import oracle.sysman.emo.perf.metric.eng.MetricColType;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTimeoutException;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Drilldown metric that builds its rows from a WAITEVENTS payload fetched through an EMD client
 * rather than a database connection.
 */
public class HAMetric extends MetricCached {

  public HAMetric()
  {
  }

  /**
   * Returns the metric history, pre-populating it once if no
   * collect has occurred yet.
   */
  public Vector getMetricHistory() throws Exception
  {
    Vector v = null;

    // A timeout here means no collect has happened yet; it is treated like an empty history.
    try
    {
      v = super.getMetricHistory();
    }
    catch (MetricCollectorTimeoutException ex)
    {
      //ok, the collect has not occurred yet
    }

    if (v == null || v.size() == 0)
    {
      // After pre-population the history is read again, outside the try, so a second timeout
      // reaches the caller.
      prePopulateOnce();
      v = super.getMetricHistory();
    }

    return v;
  }

  /**
   * Returns true if the implementing metric does not collect from DB,
   * but consumes data from collect of another metric, false otherwise.
   * @return boolean - depends on implementation.
   */
  protected boolean prePopulate() 
  {
    return false;
  }

  
  /**
   * Does the actual collection process.
   *
   * Returns a metric result whose data object is a list of rows
   * built from the WAITEVENTS payload.
   */    
  protected MetricResult getData(Date date, Object clientContext)
  throws Exception
  {
    MetricResult result = new MetricResult();
    
    try
    {
      ArrayList payloads = getPayloads("WAITEVENTS", clientContext);
      
      // Only the first payload is read; element 0 holds its text. An empty payload list throws
      // here and is logged and rethrown below.
      Object[] payloadObj = (Object[])payloads.get(0);
      String payloadObjStr = (String)payloadObj[0];
      Date payloadObjDate = (Date)payloadObj[1];

      ArrayList outputVals = new ArrayList();
      
      ArrayList rows = SGASubMetricUtils.getPayloadRows(payloadObjStr);
      
      for (int i=0; i<rows.size(); i++)
      {
        ArrayList cols = (ArrayList)rows.get(i);

        ArrayList dataRow = new ArrayList();
        // Output order is columns 0, 1, 2, then 4 before 3, then 6, 7; column 5 is skipped. The
        // eighth value is column 8 only for rows of exactly 10 columns, otherwise "".
        dataRow.add((String)cols.get(0));
        dataRow.add((String)cols.get(1));
        dataRow.add((String)cols.get(2));
        dataRow.add((String)cols.get(4));
        dataRow.add((String)cols.get(3));
        dataRow.add((String)cols.get(6));
        dataRow.add((String)cols.get(7));
        if (cols.size() == 10)
          dataRow.add((String)cols.get(8));
        else
          dataRow.add("");
        outputVals.add(dataRow);
      }
      
      result.setDataObject(outputVals);
      
      return result;
    }
    catch (Exception ex)
    {
      if (s_log.isEnabledFor(Priority.ERROR)) 
      {
        s_log.error(ex, ex);
      }
           
      throw ex;      
    }
  }


  /**
   * The client context must be a HangDrilldownContext with a non-null analysis area. "global"
   * switches to the client and target name held by the context; the target type is always
   * "oracle_database".
   */
  private ArrayList getPayloads(String emdQuery, Object clientContext) throws Exception
  {
    DbMetricCollectorTarget target = (DbMetricCollectorTarget) getCollectorThread().getTarget();
    EMDClient clnt = target.getEMDClient();  
    
    String targetName = target.getTargetName();
    String targetType = "oracle_database";
    
    // By default, the client and target name are those of the current
    // agent; for global analysis the drilldown context supplies them.
    EMDClient instNumClnt = clnt;
    String instNumTgtName = targetName;
    
    HangDrilldownContext context = (HangDrilldownContext)clientContext;
    String analysisArea = context.getAnalysisArea();
    if (analysisArea.equals("global"))
    {
      instNumClnt = context.getInstNumClnt();
      instNumTgtName = context.getInstNumTgtName();
    }
    
    MetricResult metRes = null;
    
    metRes = SGASubMetricUtils.getData(instNumClnt, instNumTgtName, targetType, emdQuery);
    
    ArrayList payloads = SGASubMetricUtils.getPayloads(metRes);
    
    return payloads;
  }
  
  private static TypeHeader s_header = new TypeHeader();
  
  static
  {
    // Static init block to initialize the type header once.
    s_header.addColType(new MetricColType("dbObj", Metric.TYPES[1], 0));
  }
  
  /**
   * Logging
   */
  private static Category s_log = Category.getInstance("em.db.perf.session");
  
}
