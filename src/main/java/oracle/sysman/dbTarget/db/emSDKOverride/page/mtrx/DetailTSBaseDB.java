package oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Databean of a metric column's values over a time period (the metric detail page's chart), for
 * one or more targets and keys: each point is a target, key, time and value (with minimum and
 * maximum for rolled-up periods).
 */
public abstract class DetailTSBaseDB extends DatabeanBase
{
  private static final Map<String, String> s_classes = new HashMap<String, String>();

  /** Registers the class that reads this databean's data from the source. */
  public static synchronized void registerClass(String source, String className)
  {
    s_classes.put(source, className);
  }

  public static synchronized DatabeanBase construct(ServletContext context, HttpServletRequest request,
                                                    String targetName, String targetType,
                                                    String metricName, String metricColumn,
                                                    int timePeriod, int mode)
  {
    return construct(s_classes, metricName, metricColumn, timePeriod, mode);
  }

  public abstract void init(ServletContext servletContext, HttpServletRequest request,
                            String targetName, String targetType, String metricName,
                            String metricColumn, String keyValue, int timePeriod,
                            String[] targets, String[] keyValues, int mode,
                            String startDateTime, String endDateTime);

  /** The points read, in the source's order. */
  public abstract PointData getPointData() throws GetDataException;

  /** A cursor over the points. */
  public abstract class PointData
  {
    public abstract boolean next();

    public abstract Timestamp getTimestamp();

    public abstract String getTargetName();

    public abstract String getValue();

    public abstract String getMaxValue();

    public abstract String getMinValue();

    public abstract String getKey();

    public abstract String[] getCompKey();

    public abstract int getNumKeys();
  }
}
