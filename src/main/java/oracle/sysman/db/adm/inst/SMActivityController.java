package oracle.sysman.db.adm.inst;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.emo.perf.bean.BaseActivityBean;

/**
 * The chart data of the activity of one service's module in real time: the flex controller asks it to read the wait chart
 * afresh, and finds the bean in the session under "SMActivityBean@@" and the target name.
 */
public class SMActivityController
{
  /** The prefix of the session key of the bean that the chart page reads. */
  public static final String FLEX_KEY = "SMActivityBean";

  /** Reads the chart data afresh and keeps the bean for the chart page. */
  public static void updateChartData(ServletContext context, HttpServletRequest request, BaseActivityBean bean)
  {
    try
    {
      bean.getWaitAreaChart().populate(context, request);
      request.getSession(true).setAttribute(FLEX_KEY + "@@" + bean.getTargetName(), bean);
    }
    catch (Exception e)
    {
      BaseController.logErrorMessage(e);
    }
  }
}
