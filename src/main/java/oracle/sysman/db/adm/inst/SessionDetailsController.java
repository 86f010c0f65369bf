package oracle.sysman.db.adm.inst;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.BaseActivityBean;
import oracle.sysman.emo.perf.bean.sesn.HistSessionActivityBean;
import oracle.sysman.emo.perf.bean.sesn.SessionActivityBean;

/**
 * The page of the activity of one session (/console/database/instance/sessionDetails): its wait
 * chart over the interval, and the details of the selected part of the chart. The chart page asks
 * the flex controller for fresh chart data; it finds the bean in the session under
 * "sessionDetailsBean@@" and the target name. The page itself shows the bean as "sessionDetailsBean".
 */
public class SessionDetailsController extends BaseActivityController
{
  /** The prefix of the session key of the bean that the chart page reads. */
  public static final String FLEX_KEY = "sessionDetailsBean";

  public String getDefaultPage(PageInfo pageInfo)
  {
    return "/database/instance/activity/sessionDetails";
  }

  /**
   * The session activity bean: over the historical interval at the historical refresh choice, else
   * the real-time one (the feed sessDetailsRTPage reads it).
   */
  protected Class getBeanClass(PageInfo pageInfo)
  {
    return _isHistorical(pageInfo) ? HistSessionActivityBean.class : SessionActivityBean.class;
  }

  /**
   * The session of the page's links (LinkingUtil.getSessionDetailsURL: SID, serialNum); a link that
   * names it by its SID alone (the locks', the Streams pages') gets its serial number from V$SESSION.
   */
  protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject bean)
  {
    super.setBeanProperties(pageInfo, bean);
    HttpServletRequest request = pageInfo.getServletRequest();
    String sid = request.getParameter("SID"), serialNum = request.getParameter("serialNum");
    serialNum = serialNum != null || sid == null ? serialNum : getSerialNumber(pageInfo, sid);
    if (bean instanceof HistSessionActivityBean)
    {
      ((HistSessionActivityBean) bean).setSid(sid);
      ((HistSessionActivityBean) bean).setSerialNumber(serialNum);
    }
    else
    {
      ((SessionActivityBean) bean).setSid(sid);
      ((SessionActivityBean) bean).setSerialNumber(serialNum);
    }
  }

  private String getSerialNumber(PageInfo pageInfo, String sid)
  {
    java.sql.PreparedStatement st = null;
    try
    {
      st = getEMConnection(pageInfo).prepareStatement("SELECT SERIAL# FROM V$SESSION WHERE SID = ?");
      st.setString(1, sid);
      java.sql.ResultSet rs = st.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    catch (java.sql.SQLException e)
    {
      logErrorMessage(e);
      return null;
    }
    finally
    {
      oracle.sysman.emo.util.EmoJDBCUtil.close(st);
    }
  }

  protected String getFlexKey()
  {
    return FLEX_KEY;
  }

  /** Reads the chart data afresh and keeps the bean for the chart page. */
  public static void updateChartData(ServletContext context, HttpServletRequest request, BaseActivityBean bean)
  {
    updateChartData(context, request, bean, FLEX_KEY);
  }
}
