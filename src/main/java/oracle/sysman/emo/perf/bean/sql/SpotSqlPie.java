package oracle.sysman.emo.perf.bean.sql;

import java.util.ArrayList;
import java.util.Locale;

import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.sql.em2go.SpotSqlItem;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsPieJspBean;

/**
 * The pie of the top activity page: the top statements of the table by the column the table is
 * sorted by; with the activity column, the rest of the activity is the "all others" slice.
 */
public class SpotSqlPie extends WaitDetailsPieJspBean
{
  private ArrayList m_items = new ArrayList();
  private int m_column = SpotSqlTableDS.ACTIVITY_COL;
  private Locale m_locale;

  public SpotSqlPie(DBMonitoringObject parentBean)
  {
    super(parentBean, 0);
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public Locale getLocale()
  {
    return (m_locale != null) ? m_locale : m_parentBean.getLocale();
  }

  /** The top rows (SpotSqlItem) and the column whose values the slices are. */
  public void setData(ArrayList items, int columnIndex)
  {
    m_items = (items == null) ? new ArrayList() : items;
    m_column = columnIndex;
    m_topCount = m_items.size();
    double total = 0;
    for (int i = 0; i < m_items.size(); i++)
      total += _getKeySamples(i);
    m_sampleCount = (m_column == SpotSqlTableDS.ACTIVITY_COL) ? 100 : Math.round(total);
  }

  protected int _getKeyCount()
  {
    return m_items.size();
  }

  protected String _getKeyLabel(int index)
  {
    return ((SpotSqlItem) m_items.get(index)).m_sqlId;
  }

  protected double _getKeySamples(int index)
  {
    Object v = SpotSqlTableDS.getValue((SpotSqlItem) m_items.get(index), m_column);
    return (v instanceof Number) ? ((Number) v).doubleValue() : 0;
  }
}
