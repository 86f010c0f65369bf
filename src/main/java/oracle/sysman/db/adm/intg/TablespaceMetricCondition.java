package oracle.sysman.db.adm.intg;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import oracle.sysman.emSDK.intg.Condition;

/**
 * Alert Metric Condition - for the problemSegTbsp and problemTbsp metrics
 */
public class TablespaceMetricCondition implements Condition
{
  
  /**
   * Determine if the condition is met.
   */
  public boolean isSatisified(ServletContext servletContext, ServletRequest request, String logicalPageName,Map properties)
  {
  		// Matches only the "problemSegTbsp" and "problemTbsp" metric categories. A null map gives
  		// false.
  		return ((properties!=null) && 
                        ( 
                        ("problemSegTbsp".equals(properties.get("metric"))) || 
                        ("problemTbsp".equals(properties.get("metric")))
                        )
                );
  }     
}
