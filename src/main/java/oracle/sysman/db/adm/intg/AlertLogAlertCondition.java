package oracle.sysman.db.adm.intg;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import oracle.sysman.emSDK.intg.Condition;

/**
 * Alert Metric Condition - for alert log errors
 */
public class AlertLogAlertCondition implements Condition
{
  /** The category of alertlog errors */
  public final static String METRIC_CATEGORY_ALERTLOG = "alertLog";
  /**
   * Metric names accepted under the "alertLog" category. They are compared with the "metricColumn"
   * property, not "metric".
   */
  public final static String METRIC_NAME_ALERTLOG_GENERIC = "genericErrStack";
  public final static String METRIC_NAME_ALERTLOG_ARCHIVEHUNG = "archiveHungErrStack";
  public final static String METRIC_NAME_ALERTLOG_BLOCKCORRUPT = "blockCorruptErrStack";
  public final static String METRIC_NAME_ALERTLOG_SESSTERMINATED = "sessTerminateErrStack";
  /** The category of alertlog incident errors */
  private final static String METRIC_CATEGORY_ALERTLOGINCERR = "adrAlertLogIncidentError";
  /** The category of alertlog operational errors */
  private final static String METRIC_CATEGORY_ALERTLOGOPRERR = "adrAlertLogOperationalError";
  
  /**
   * Determine if the condition is met.
   */
  public boolean isSatisified(ServletContext servletContext, ServletRequest request, String logicalPageName,Map properties)
  {
  
    // A null properties map gives false.
    boolean satisfied = false;

    if( properties != null )
    {
      // Satisfied if the alert has either:
      // 1. metric_category of "alertLog" with a metric_name of "genericErrStack",
      //    "archiveHungErrStack", "blockCorruptErrStack" or "sessTerminateErrStack"
      // 2. metric_category of "adrAlertLogIncidentError" or "adrAlertLogOperationalError"
      
      Object metricCategory = properties.get("metric");
      // The alert's category comes from the "metric" key and its metric name from "metricColumn".
      Object metricName =  properties.get("metricColumn");
       
      // The two ADR categories match whatever the metricColumn is. "alertLog" matches only the
      // four names above.
      satisfied = ( ( METRIC_CATEGORY_ALERTLOG.equals(metricCategory) && 
                              ( ( METRIC_NAME_ALERTLOG_GENERIC.equals(metricName) ) ||
                                ( METRIC_NAME_ALERTLOG_ARCHIVEHUNG.equals(metricName) ) ||
                                ( METRIC_NAME_ALERTLOG_BLOCKCORRUPT.equals(metricName) ) ||
                                ( METRIC_NAME_ALERTLOG_SESSTERMINATED.equals(metricName) ) 
                              ) 
                    ) || 
                    ( METRIC_CATEGORY_ALERTLOGINCERR.equals(metricCategory) ) ||
              		( METRIC_CATEGORY_ALERTLOGOPRERR.equals(metricCategory) )  
                  );

    }

    return satisfied;
  }     
}
