package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * A table of the consumer groups of a plan with some of their directive limits: the group (column
 * 0, read only) and one column a limit. A limit not set shows empty; an entered text that is not a
 * number sets it back to not set. In view-only mode no cell can be edited.
 */
class RsrcplnLimitsDataSource extends AbstractTwoDDataSource
{
  static final int PARALLEL_DEGREE = 0;
  static final int ACTIVE_SESS_POOL = 1;
  static final int QUEUEING = 2;
  static final int UNDO_POOL = 3;
  static final int MAX_EST_EXEC_TIME = 4;
  static final int MAX_IDLE_TIME = 5;
  static final int MAX_IDLE_BLOCKER_TIME = 6;

  private Vector m_directives;
  private final int[] m_limits;
  private final String[] m_columnNames;
  private boolean m_viewOnly = false;

  /**
   * @param limits the limit of each column after the group
   * @param columnNames the group column's name, then the limits'
   */
  RsrcplnLimitsDataSource(Vector directives, int[] limits, String[] columnNames)
  {
    m_directives = (null == directives) ? new Vector() : directives;
    m_limits = limits;
    m_columnNames = columnNames;
  }

  public void setDirectives(Vector directives)
  {
    m_directives = (null == directives) ? new Vector() : directives;
  }

  public Vector getDirectives()
  {
    return m_directives;
  }

  public void setViewOnly(boolean viewOnly)
  {
    m_viewOnly = viewOnly;
  }

  public boolean getViewOnly()
  {
    return m_viewOnly;
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public int getColumnCount()
  {
    return m_columnNames.length;
  }

  public int getColumnType(int columnIndex)
  {
    return (0 == columnIndex) ? 0 : 1;
  }

  public int getRowCount()
  {
    return m_directives.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    RsrcplnDirectiveAttributes d = (RsrcplnDirectiveAttributes) m_directives.get(rowIndex);
    if (0 == columnIndex)
      return d.group_or_subplan;
    return d.getIntAsString(get(d, m_limits[columnIndex - 1]));
  }

  public void setDataAt(int rowIndex, int columnIndex, Object value)
  {
    if (isReadOnly(rowIndex, columnIndex))
      return;
    RsrcplnDirectiveAttributes d = (RsrcplnDirectiveAttributes) m_directives.get(rowIndex);
    set(d, m_limits[columnIndex - 1], d.getStringAsInt((null == value) ? null : value.toString()));
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return m_viewOnly || 0 == columnIndex;
  }

  private static int get(RsrcplnDirectiveAttributes d, int limit)
  {
    switch (limit)
    {
      case PARALLEL_DEGREE: return d.parallel_degree_limit_p1;
      case ACTIVE_SESS_POOL: return d.active_sess_pool_p1;
      case QUEUEING: return d.queueing_p1;
      case UNDO_POOL: return d.undo_pool;
      case MAX_EST_EXEC_TIME: return d.max_est_exec_time;
      case MAX_IDLE_TIME: return d.max_idle_time;
      default: return d.max_idle_blocker_time;
    }
  }

  private static void set(RsrcplnDirectiveAttributes d, int limit, int value)
  {
    switch (limit)
    {
      case PARALLEL_DEGREE: d.parallel_degree_limit_p1 = value; break;
      case ACTIVE_SESS_POOL: d.active_sess_pool_p1 = value; break;
      case QUEUEING: d.queueing_p1 = value; break;
      case UNDO_POOL: d.undo_pool = value; break;
      case MAX_EST_EXEC_TIME: d.max_est_exec_time = value; break;
      case MAX_IDLE_TIME: d.max_idle_time = value; break;
      default: d.max_idle_blocker_time = value; break;
    }
  }
}
