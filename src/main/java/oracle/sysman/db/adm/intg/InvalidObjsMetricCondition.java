package oracle.sysman.db.adm.intg;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import oracle.sysman.emSDK.intg.Condition;

/**
 * Alert Metric Condition - for invalid objects
 */
public class InvalidObjsMetricCondition implements Condition
{
  
  /**
   * Determine if the condition is met.
   */
  public boolean isSatisified(ServletContext servletContext, ServletRequest request, String logicalPageName,Map properties)
  {
  	// True only when the "metric" property is exactly "invalid_objects". A null map gives false.
  	return ((properties != null) && ("invalid_objects".equals(properties.get("metric"))));
  }     
}
