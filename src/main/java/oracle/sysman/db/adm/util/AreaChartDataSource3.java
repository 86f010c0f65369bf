package oracle.sysman.db.adm.util;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * The data of an area chart whose curves share one time axis: a data source kept in the session
 * under its key, filled again (populate) each time the page asks for fresh chart data.
 */
public abstract class AreaChartDataSource3
{
  /** The session key of the data source. */
  public abstract String getKey();

  public abstract int getCurveCount();

  public abstract String getCurveLegend(int curve);

  /** Reads the chart's data afresh. */
  public abstract void populate(ServletContext servletContext, HttpServletRequest servletRequest)
    throws Exception;
}
