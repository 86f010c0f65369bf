/*
 * Supplies a per-segment metric alerts bean to a table render controller, and the inherited table
 * rendering then uses that bean.
 */
package oracle.sysman.db.util.reports;

import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.eml.ip.render.elem.TableRenderController;
import oracle.sysman.emo.util.reports.MetricAlertsRenderBean;

import org.apache.log4j.Category;

/**
   This is the render controller used to display the Metric Alerts.
*/
public class MetricAlertsRenderController extends TableRenderController
{
 
  public Object getPageSegmentBean
      (PageSegmentContext pageSegmentContext, boolean prevReqErr) 
  {
    // Each call builds a new bean named after this page segment instance.
    return new MetricAlertsRenderBean(
      pageSegmentContext.getPageSegmentInstanceName());
  }
 
  private static Category s_log=Category.getInstance( MetricAlertsRenderController.class );
}
