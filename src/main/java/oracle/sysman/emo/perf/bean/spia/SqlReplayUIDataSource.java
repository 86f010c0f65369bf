package oracle.sysman.emo.perf.bean.spia;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The table of an analysis' trials (SqlReplayDataSource); a row is chosen by its trial's
 * selection.
 */
public class SqlReplayUIDataSource extends SimpleTableUIDataSource
{
  public SqlReplayUIDataSource(SqlReplayDataSource dataSource)
  {
    super(dataSource);
  }

  /** The names of the first two trials selected (null where fewer are). */
  public String[] getTwoSelections()
  {
    String[] names = new String[2];
    java.util.ArrayList executions =
      ((SqlReplayDataSource) getTwoDDataSource()).getAnalysis().getExecutionsForTable();
    int count = 0;
    for (int i = 0; executions != null && i < executions.size() && count < 2; i++)
    {
      SpiaExecution e = (SpiaExecution) executions.get(i);
      if (e.getSelected())
        names[count++] = e.m_name;
    }
    return names;
  }
}
