/*
 * Serves an analysis's comparisons as a seven-column table. The row count and each cell are read
 * from Analysis.getReports on every call, with no copy held, so the table follows whatever list
 * the analysis holds when asked. Headers and dates use the analysis's locale.
 */
package oracle.sysman.emo.perf.bean.spia;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * The comparisons of an analysis (Analysis.getReports): the two trials, the metric, when it
 * last changed, its status, the comparison (report link) and the tuning task's id ("-1": none).
 */
public class ReportTwoDDataSource extends AbstractTwoDDataSource
{
  private final Analysis m_analysis;

  public ReportTwoDDataSource(Analysis analysis)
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
    return new String[] { rb.getString("FIRST_EXECUTION_NAME"), rb.getString("SECOND_EXECUTION_NAME"),
                          rb.getString("COMPARE_METRIC"), rb.getString("LAST_MODIFIED"),
                          rb.getString("STATUS"), rb.getString("COMPARISON_REPORT"),
                          rb.getString("SQLTUNE_REPORT") };
  }

  public int getRowCount()
  {
    ArrayList reports = m_analysis.getReports();
    // A null list from the analysis counts as zero rows, so the table is empty instead of failing.
    return (reports == null) ? 0 : reports.size();
  }

  /** Whether the comparison of the row has completed (its report can be shown). */
  public boolean isCompleted(int row)
  {
    SpiaReportInfo report = getReport(row);
    // Calling equals on the constant means a report with a null status counts as not completed.
    return report != null && Analysis.COMPLETED_STATUS.equals(report.getStatus());
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    SpiaReportInfo report = getReport(rowIndex);
    if (report == null)
      return null;
    switch (columnIndex)
    {
      case 0: return report.getExecutionName1();
      case 1: return report.getExecutionName2();
      case 2: return report.getComparisonMetric();
      // A report with no last-change time gives null instead of a formatted date.
      case 3: return (report.getLastModified() == null) ? null
                : NLSUtil.getFormattedDate(m_analysis.getLocale(), report.getLastModified());
      case 4: return report.getStatus();
      case 5: return report.getName();
      case 6: return String.valueOf(report.getTuningTaskId());
      default: return null;
    }
  }

  private SpiaReportInfo getReport(int row)
  {
    // Out-of-range rows, and every row while the list is null (row count 0), give null. getDataAt
    // passes that on as null, and isCompleted as false.
    if (row < 0 || row >= getRowCount())
      return null;
    return (SpiaReportInfo) m_analysis.getReports().get(row);
  }
}
