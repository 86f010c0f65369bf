package oracle.sysman.emo.perf.bean.wait;

import java.util.Date;
import java.util.HashMap;

/**
 * The wait details page of one wait class (or the overview of all), real-time or historical: the
 * master chart of the class's waits over time with the slider marking the detail window, and the
 * pies, bars and tables of the top SQL, sessions, files, objects, services, modules, actions,
 * clients and PL/SQL of that window.
 */
public interface WaitDetailsJspBean
{
  public String getTargetName();
  public String getTargetType();
  public String getHeader();
  public Date getDate();

  public String getWaitClass();
  public void setWaitClass(String waitClass);
  public String getRefreshChoice();
  public void setRefreshChoice(String refreshChoice);

  /** The master chart. */
  public WaitEventAreaChart getWaitAreaChart();
  /** Curve legends of the master chart to their color indexes. */
  public HashMap getMasterChartColors();
  /** Moves the detail window to the slider's edges and reloads the details. */
  public void updateSlider(Long leftEdge, Long rightEdge) throws Exception;
  public boolean isStuckRight();
  public long getDetailStartLong();
  public long getDetailIntervalLength();
  public String getSampleCountMessage();

  public WaitDetailsPieJspBean getSqlPie();
  public WaitDetailsTableJspBean getSqlTable();
  public WaitDetailsPieJspBean getSessionPie();
  public WaitDetailsTableJspBean getSessionTable();
  public WaitDetailsFileBarJspBean getFileBar();
  public WaitDetailsTableJspBean getFileTable();
  public WaitDetailsPieJspBean getObjPie();
  public WaitDetailsTableJspBean getObjTable();
  public WaitDetailsTableJspBean getServiceTable();
  public WaitDetailsTableJspBean getModuleTable();
  public WaitDetailsTableJspBean getActionTable();
  public WaitDetailsTableJspBean getClientTable();
  public WaitDetailsTableJspBean getPlsqlTable();

  public void setUseSVG(boolean useSVG);
  public void setInstDown(boolean instDown);
  /** The action the page posted for the selected rows (a message key). */
  public String getActionEventName();
}
