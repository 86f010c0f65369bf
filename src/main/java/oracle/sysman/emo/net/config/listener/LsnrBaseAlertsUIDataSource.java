package oracle.sysman.emo.net.config.listener;

import java.util.ArrayList;
import java.util.Hashtable;

import oracle.sysman.emo.net.common.CommonDataSource;

import org.apache.log4j.Category;

/**
 * Base data source for alert tables. Each row is a String array, and the per-row link and severity
 * image are kept in maps keyed by that array.
 */
public class LsnrBaseAlertsUIDataSource extends CommonDataSource
{

  private static final Category s_log = Category.getInstance("emo.net");

  /* A Hashtable containing a mapping between each row and the message link for the row. */
  protected Hashtable m_messageLink;
  /* A Hashtable containing a mapping between each row and the severity icon for the row. */
  protected Hashtable m_severityImage;

  /* Index of the column containing severity */
  protected int SEVERITY = 0;
  /**
   * Message column index in the base layout. The related-alert subclass moves it to 5.
   */
  protected int MESSAGE = 3;

  protected LsnrBaseAlertsUIDataSource(int[] columnTypes)
  {
     super((columnTypes));
  }

  protected void populate(String[] columnNames)
  {
    // Resets rows and both maps. add writes into the maps, so calling add before populate throws a
    // NullPointerException.
    m_rows = new ArrayList();
    m_messageLink = new Hashtable();
    m_severityImage = new Hashtable();

    m_columnNames = columnNames;
    initializeColumnSortStatus();
    setColumnComparators();
 }

 protected void add(String severity,
                  String category,
                  String name,
                  String message,
                  String messageLink,
                  String alert,
                  String lastVal,
                  String lastChecked)
  {
    if (s_log.isDebugEnabled())
      s_log.debug("LsnrAlertsUIDataSource.add alert");
    // The order matches the 7 base columns, with the message link kept outside the row.
    String[] rowArray = new String[]{severity, category, name, message, alert, lastVal, lastChecked};
    m_rows.add(rowArray);
    // Keyed by array identity, so getUrlAt and getImageAt must look up with the instance stored in
    // m_rows.
    m_messageLink.put(rowArray, messageLink);
    m_severityImage.put(rowArray, severity);
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    if (s_log.isDebugEnabled())
      s_log.debug("LsnrAlertsUIDataSource.getUrlAt( " + rowIndex + ","
                    +columnIndex + ")");
    // Only the message cell carries a link. Every other column gives null.
    if (columnIndex == MESSAGE)
    {
        String[] rowArray = (String[])m_rows.get(rowIndex);
        return (String)(m_messageLink.get(rowArray));
    }
    return null;
  }

 /**
   * Get the horizontal alignment of the specified column.
   * @param columnIndex the column in question.
   * @return the alignment code: narrow center for the severity column, left otherwise.
   */
  public int getColumnAlignment(int columnIndex)
  {
    if (columnIndex == SEVERITY)
      return 203;
    else
      return 201;
  }

  public String getImageAt(int rowIndex, int columnIndex)
  {
    if (s_log.isDebugEnabled())
      s_log.debug("LsnrAlertsUIDataSource.getImageAt( " + rowIndex + ","
        +columnIndex + ")");
    if(columnIndex == SEVERITY) {
      String[] rowArray = (String[])m_rows.get(rowIndex);
      // The stored image value is the severity string itself, the same text as column 0.
      return (String)(m_severityImage.get(rowArray));
    }
    return null;
  }

}
