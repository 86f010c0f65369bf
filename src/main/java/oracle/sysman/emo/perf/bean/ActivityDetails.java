/*
 * Defines what a session-activity page bean must offer, whether it shows live or historical data.
 * The bean pairs a master area chart with a slider-selected detail window. updateSlider moves that
 * window, and updateDetailsTable rebuilds the details table for a new end time unless
 * setUpdateDetailsMode has switched rebuilding off. The remaining members expose the target,
 * locale, connection, SVG-or-not rendering choice, and a data context for each mode.
 */
package oracle.sysman.emo.perf.bean;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.perf.bean.wait.WaitDetailsAreaChartJspBean;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.perf.metric.hist.AshHistCtx;
import oracle.sysman.emo.perf.metric.rt.AshCtx;
import oracle.sysman.util.jdbc.EMConnection;

public interface ActivityDetails
{
  public boolean isHistorical();

  public String getTargetName();
  public String getTargetType();

  public String getHeader();
  
  public String                         getRefreshChoice();
  public void                             setRefreshChoice(String refreshChoice);
  
  public WaitDetailsAreaChartJspBean      getActivityDetailsChart();
  public WaitEventAreaChart               getWaitAreaChart();
  public HashMap                          getMasterChartColors();
  /**
   * Takes the new slider edges in epoch milliseconds; implementations may adjust them before
   * refreshing the details table.
   */
  public void                             updateSlider(Long leftEdge, Long rightEdge) throws Exception;
  /**
   * The historical base class in this package returns null here and serves its data through
   * getHistAshCtx instead.
   */
  public AshCtx                           getAshCtx();
  public AshHistCtx                       getHistAshCtx() throws SQLException;
  public boolean                          isStuckRight();
  public void                             setStuckRight(boolean bStuckRight);

  public boolean                          getUseSVG();
  public void                             setUseSVG(boolean useSVG);
  public boolean                          getNotUseSVG();
  public boolean                          getShowChart();
  
  public boolean                          isSvrMan();
  public java.util.Date                   getDate();
  public String                           getDetailStartTime();
  public String                           getDetailIntervalHeader();
  public void setUpdateDetailsMode(boolean updateDetailsMode);
  public Locale getLocale();
  public EMConnection getConnection();
  public String getContextPath();
  public Vector getActivityChartMetric(ServletContext sc, HttpServletRequest request) throws Exception;
  /**
   * metricHist is ignored by the real-time base class, which looks up its own metric result for
   * endTime, while the historical base class passes it straight to its table setup.
   */
  public void updateDetailsTable(long endTime, Vector metricHist);
}
