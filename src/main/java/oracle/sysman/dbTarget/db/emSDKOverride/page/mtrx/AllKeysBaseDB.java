package oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Databean of all the key values of a metric column over a set of targets (with their composite
 * keys), for the key pickers of the metric pages.
 */
public abstract class AllKeysBaseDB extends DatabeanBase
{
  private static final Map<String, String> s_classes = new HashMap<String, String>();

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
                            String[] targetArray, String targetType, String metricName,
                            String metricColumn);

  public abstract CompKeyData getCompKeyData();

  /** The key values with their composite keys. */
  public abstract class CompKeyData
  {
    public abstract boolean next() throws GetDataException;

    public abstract String getKeyValue();

    public abstract String[] getCompKey();

    public abstract void close();
  }
}
