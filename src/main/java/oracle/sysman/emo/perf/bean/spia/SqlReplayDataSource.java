/*
 * Presents an analysis's trials as a seven-column table. Each call reads
 * Analysis.getExecutionsForTable again instead of holding a copy, so the table reflects that list
 * as it stands at that moment. SqlReplayUIDataSource wraps this source and reads the same list for
 * its selections. Dates and the yes/no column follow the analysis's locale.
 */
package oracle.sysman.emo.perf.bean.spia;

import java.util.ArrayList;
import java.util.Date;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * The trials (SQL replays) of an analysis as last read (Analysis.getExecutionsForTable): name,
 * description, type, when created and last changed, whether statistics were collected, and
 * status.
 */
public class SqlReplayDataSource extends AbstractTwoDDataSource
{
  private final Analysis m_analysis;

  public SqlReplayDataSource(Analysis analysis)
  {
    m_analysis = analysis;
  }

  public Analysis getAnalysis()
  {
    return m_analysis;
  }

  public int getColumnCount()
  {
    return 7;
  }

  public String[] getColumnNames()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(), m_analysis.getLocale());
    return new String[] { rb.getString("REPLAY_NAME"), rb.getString("DESCRIPTION"),
                          rb.getString("NAME"), rb.getString("CREATED"),
                          rb.getString("LAST_MODIFIED"), rb.getString("SQL_EXECUTED"),
                          rb.getString("STATUS") };
  }

  public int getRowCount()
  {
    ArrayList executions = m_analysis.getExecutionsForTable();
    // A null list from the analysis counts as zero rows.
    return (executions == null) ? 0 : executions.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // Rows outside 0 to count-1 give null in every column. With a null list the count is 0, so
    // this returns before get is ever called.
    if (rowIndex < 0 || rowIndex >= getRowCount())
      return null;
    SpiaExecution e = (SpiaExecution) m_analysis.getExecutionsForTable().get(rowIndex);
    switch (columnIndex)
    {
      case 0: return e.m_name;
      case 1: return e.m_desc;
      case 2: return e.m_executionType;
      case 3: return format(e.m_startTime);
      case 4: return format(e.m_modifiedTime);
      // The statistics flag is shown as the yes or no text of the DBMsg bundle, while the headers
      // come from SPIAMsg.
      case 5:
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_analysis.getLocale());
        return e.getCollectExecStats() ? rb.getString("SP_YES") : rb.getString("SP_NO");
      case 6: return e.m_status;
      default: return null;
    }
  }

  private String format(Date date)
  {
    // Missing times stay null instead of being formatted.
    return (date == null) ? null : NLSUtil.getFormattedDate(m_analysis.getLocale(), date);
  }
}
