package oracle.sysman.db.adm.inst;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.perf.bean.BaseActivityBean;
import oracle.sysman.emo.perf.bean.activity.HistSMActivityBean;
import oracle.sysman.emo.perf.bean.activity.SMActivityBean;

/**
 * The page of the activity of one module of a service (/console/database/instance/SMDetails, which
 * the page map gives this controller): the service page for the link's service and module, its
 * chart by wait class. The chart page finds the bean in the session under "SMActivityBean@@" and the
 * target name.
 */
public class SMActivityController extends ServiceActivityController
{
  /** The prefix of the session key of the bean that the chart page reads. */
  public static final String FLEX_KEY = "SMActivityBean";

  public String getDefaultPage(PageInfo pageInfo)
  {
    return "/database/instance/activity/SMDetails";
  }

  protected String getFlexKey()
  {
    return FLEX_KEY;
  }

  /** The module's bean over the historical interval at the historical refresh choice, else the real-time one. */
  protected Class getBeanClass(PageInfo pageInfo)
  {
    return _isHistorical(pageInfo) ? HistSMActivityBean.class : SMActivityBean.class;
  }

  /** Reads the chart data afresh and keeps the bean for the chart page. */
  public static void updateChartData(ServletContext context, HttpServletRequest request, BaseActivityBean bean)
  {
    updateChartData(context, request, bean, FLEX_KEY);
  }
}
