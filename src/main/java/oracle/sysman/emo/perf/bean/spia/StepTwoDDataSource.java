/*
 * Turns an Analysis's list of step arrays into a six-column table with one row per step. Each
 * column reads a fixed slot of the step array (Analysis.ORDER, NAME, LAST_MODIFIED, STATUS), and
 * labels come from SPIAMsg in the analysis's locale. The row count is taken from getSteps() on
 * every call, so the table tracks the analysis without keeping a copy.
 */
package oracle.sysman.emo.perf.bean.spia;

import java.util.ArrayList;
import java.util.Date;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * The steps of an analysis' guided workflow (Analysis.getSteps): the step's number, its name,
 * when it last changed and its status; the hidden detail column and the execute column carry
 * the status too, for their links and icons.
 */
public class StepTwoDDataSource extends AbstractTwoDDataSource
{
  /**
   * All six columns report type 0, and the length of this array is the column count.
   */
  private static final int[] COLUMN_TYPES = { 0, 0, 0, 0, 0, 0 };

  private final Analysis m_analysis;

  public StepTwoDDataSource(Analysis analysis)
  {
    m_analysis = analysis;
  }

  public Analysis getAnalysis()
  {
    return m_analysis;
  }

  public int getColumnCount()
  {
    return COLUMN_TYPES.length;
  }

  public int getColumnType(int columnIndex)
  {
    return COLUMN_TYPES[columnIndex];
  }

  public String[] getColumnNames()
  {
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(), m_analysis.getLocale());
    return new String[] { rb.getString("STEP"), rb.getString("STEP_NAME"),
                          rb.getString("LAST_MODIFIED"), rb.getString("STATUS"),
                          rb.getString("STATUS"), rb.getString("EXEUCTE") };
  }

  public int getRowCount()
  {
    ArrayList steps = m_analysis.getSteps();
    // A null step list reads as an empty table.
    return (steps == null) ? 0 : steps.size();
  }

  /** The status of a step (INITIAL, EXECUTING, COMPLETED, ...). */
  public String getStatus(int row)
  {
    // There is no bounds check here, so an out-of-range row fails in the list.
    return (String) getStep(row)[Analysis.STATUS];
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // Out-of-range rows give null instead of an exception.
    if (rowIndex < 0 || rowIndex >= getRowCount())
      return null;
    Object[] step = getStep(rowIndex);
    switch (columnIndex)
    {
      case 0:
        return step[Analysis.ORDER];
      case 1:
        ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(), m_analysis.getLocale());
        // The stored name is a resource key, not display text, and an unknown key throws
        // MissingResourceException.
        return rb.getString((String) step[Analysis.NAME]);
      case 2:
        // Anything that is not a Date, null included, yields null.
        return (step[Analysis.LAST_MODIFIED] instanceof Date)
          ? NLSUtil.getFormattedDate(m_analysis.getLocale(), (Date) step[Analysis.LAST_MODIFIED])
          : null;
      // Columns three, four and five all return the same status value.
      case 3:
      case 4:
      case 5:
        return step[Analysis.STATUS];
      default:
        return "";
    }
  }

  private Object[] getStep(int row)
  {
    return (Object[]) m_analysis.getSteps().get(row);
  }
}
