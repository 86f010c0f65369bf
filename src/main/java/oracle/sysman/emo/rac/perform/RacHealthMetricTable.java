package oracle.sysman.emo.rac.perform;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emo.rac.RacMonitoringTwoDDataSource;

/**
 * A table of the cluster cache coherency page (RacHealth): the rows of one metric of the cluster
 * database, by the columns the metric's result names (titled from the cluster messages where
 * they name the column, else by the column's name); a result handed in (setMyMetricResult) is
 * shown instead of collecting one.
 */
public class RacHealthMetricTable extends RacMonitoringTwoDDataSource
{
  public RacHealthMetricTable(RacHealth health, String metricName)
  {
    m_health = health;
    setMetricName(metricName);
  }

  /** Collects the metric of the page's target with the page's request. */
  public void init() throws Exception
  {
    setCredentials(m_health.getCredentials());
    setTargetName(m_health.getTargetName());
    setTargetType(m_health.getTargetType());
    setLocale(m_health.getLocale());
    super.init();
  }

  protected String[][] myGetColumns()
  {
    Vector colTypes = (m_metricResult == null || m_metricResult.getTypeHdr() == null)
      ? new Vector() : m_metricResult.getTypeHdr().getColTypes();
    String[][] cols = new String[colTypes.size()][2];
    for (int i = 0; i < cols.length; i++)
    {
      String name = ((ColType) colTypes.elementAt(i)).getName();
      cols[i][0] = name;
      cols[i][1] = name;
    }
    return cols;
  }

  protected String[][] getColumns()
  {
    String[][] cols = myGetColumns();
    ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), getLocale());
    for (int i = 0; i < cols.length; i++)
    {
      try
      {
        cols[i][1] = rb.getString(cols[i][1]);
      }
      catch (MissingResourceException e)
      {
        // the column's own name
      }
    }
    return cols;
  }

  private final RacHealth m_health;
}
