package oracle.sysman.emo.adm.instance.baseline;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Locale;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * The baselines of the workload repository, a row each as BaselinesBean reads them: name, type,
 * valid, statistics computed, last computed, (unused), begin and end capture times, window size,
 * id and error count. The table shows the name through the window size.
 */
public class BaselinesDataSource extends AbstractTwoDDataSource
{
  private ArrayList m_objects;

  public BaselinesDataSource(ArrayList objects)
  {
    setObjects(objects);
  }

  public void setObjects(ArrayList objects)
  {
    m_objects = (objects == null) ? new ArrayList() : objects;
  }

  public void setLocale(Locale locale)
  {
    super.setLocale(locale);
  }

  public String[] getColumnNames()
  {
    return new String[] { "NAME", "TYPE", "VALID", "STATS_COMPUTED", "LAST_COMPUTED", "", "BEGIN_TIME", "END_TIME", "WINDOW_SIZE" };
  }

  public int getRowCount()
  {
    return m_objects.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return ((Object[]) m_objects.get(rowIndex))[columnIndex];
  }

  public Object[] getObjectAt(int rowIndex)
  {
    return (Object[]) m_objects.get(rowIndex);
  }

  public static Integer getBaselineID(Object[] row) { return (row == null) ? null : (Integer) row[9]; }
  public static String getBaselineName(Object[] row) { return (row == null) ? null : (String) row[0]; }
  public static String getBaselineType(Object[] row) { return (row == null) ? null : (String) row[1]; }
  public static String getBaselineStatsComp(Object[] row) { return (row == null) ? null : (String) row[3]; }
  public static Timestamp getBeginCaptureTime(Object[] row) { return (row == null) ? null : (Timestamp) row[6]; }
  public static Timestamp getEndCaptureTime(Object[] row) { return (row == null) ? null : (Timestamp) row[7]; }
}
