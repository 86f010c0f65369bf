package oracle.sysman.emo.smap;

import java.util.ArrayList;

/**
 * The alerts of a target for its home page, in the rows of the related alerts table
 * ({ severity, message, triggered, last value, last time, metric, metric column, key value,
 * category, name, target name, target type, ... }), narrowed to one category by a filter.
 */
public class AlertsDataSource extends RelatedAlertsDataSource
{
  public AlertsDataSource(ArrayList alerts)
  {
    super(alerts);
    m_allAlerts = alerts;
  }

  /** The page bean whose target the alerts belong to. */
  public void setInstanceBean(Object instanceBean)
  {
    m_instanceBean = instanceBean;
  }

  public Object getInstanceBean()
  {
    return m_instanceBean;
  }

  /** Shows the alerts of one category (row slot 8); "ALL" or null shows all of them. */
  public void setObjects(ArrayList alerts, String filter)
  {
    m_allAlerts = alerts;
    if (alerts == null || filter == null || "ALL".equals(filter))
    {
      setObjects(alerts);
      return;
    }
    ArrayList shown = new ArrayList();
    for (int i = 0; i < alerts.size(); i++)
    {
      Object[] row = (Object[]) alerts.get(i);
      if (filter.equals(row[8]))
        shown.add(row);
    }
    setObjects(shown);
  }

  /** The critical alert of the target's Response status (the target is down), or null. */
  private Object[] _getResponseRow()
  {
    for (int i = 0; m_allAlerts != null && i < m_allAlerts.size(); i++)
    {
      Object[] row = (Object[]) m_allAlerts.get(i);
      if ("Response".equals(row[5]) && "Status".equals(row[6]) &&
          row[0] instanceof Number && ((Number) row[0]).intValue() == CRITICAL)
        return row;
    }
    return null;
  }

  public boolean isTargetDown()
  {
    return _getResponseRow() != null;
  }

  /** The message of the alert that says the target is down, or null. */
  public String getResponseAlert()
  {
    Object[] row = _getResponseRow();
    return (row == null) ? null : (String) row[1];
  }

  private static final int CRITICAL = 25;

  private ArrayList m_allAlerts;
  private Object m_instanceBean;
}
