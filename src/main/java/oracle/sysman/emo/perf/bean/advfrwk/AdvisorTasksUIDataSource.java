package oracle.sysman.emo.perf.bean.advfrwk;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The advisor tasks table of Advisor Central over AdvisorTasksDataSource; the instance column of
 * a cluster database shows the instance's name in place of its number.
 */
public class AdvisorTasksUIDataSource extends SimpleTableUIDataSource
{
  private final AdvisorTasksDataSource m_tasks;

  public AdvisorTasksUIDataSource(AdvisorTasksDataSource tasks)
  {
    super(tasks);
    m_tasks = tasks;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    Object value = m_tasks.getDataAt(rowIndex, columnIndex);
    if (columnIndex == AdvisorTasksDataSource.INST_NUM && "rac_database".equals(m_tasks.getTargetType())
        && m_tasks.getInstNames() != null && value != null)
    {
      try
      {
        Object name = m_tasks.getInstNames().get(Integer.valueOf((String) value));
        if (name != null)
          return name;
      }
      catch (NumberFormatException e)
      {
        // UNUSED or ALL: shown as it is
      }
    }
    return value;
  }
}
