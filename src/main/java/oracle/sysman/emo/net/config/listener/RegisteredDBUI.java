package oracle.sysman.emo.net.config.listener;

import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emo.net.common.CommonDataSource;

/**
 * The databases served by a listener on the listener's home page: name, availability and the
 * numbers of warning and critical alerts, each with the link and icon the page gives it.
 */
public class RegisteredDBUI extends CommonDataSource
{
  public static final int NAME = 0;
  public static final int AVAILABILITY = 1;
  public static final int WARNING_ALERTS = 2;
  public static final int CRITICAL_ALERTS = 3;

  private static final String[] COLUMN_IDS = { "NAME", "AVAILABILITY", "WARNING", "CRITICAL" };

  // positions in a row after the shown columns
  private static final int NAME_DEST = 4;
  private static final int AVAIL_DEST = 5;
  private static final int AVAIL_ICON = 6;
  private static final int WARNING_DEST = 7;
  private static final int CRITICAL_DEST = 8;
  private static final int WARNING_DESC = 9;
  private static final int CRITICAL_DESC = 10;

  public RegisteredDBUI()
  {
    super(new int[] { 0, 0, 1, 1 });
  }

  /** Starts an empty table with the column names of the locale. */
  public void populate(Locale locale)
  {
    ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), locale);
    m_columnNames = new String[COLUMN_IDS.length];
    for (int i = 0; i < COLUMN_IDS.length; i++)
      m_columnNames[i] = rb.getString(COLUMN_IDS[i]);
    m_rows = new ArrayList();
    initializeColumnSortStatus();
    setColumnComparators();
  }

  /**
   * Adds a database: its name and link, its availability (link, icon and label), and its warning
   * and critical alert counts with their links (alertDests) and descriptions (alertDescs).
   */
  public void add(String name, String nameDest, String availDest, String availIcon,
                  String warningAlerts, String criticalAlerts, String[] alertDests,
                  String availLabel, String[] alertDescs)
  {
    m_rows.add(new Object[] { name, availLabel, warningAlerts, criticalAlerts, nameDest, availDest,
                              availIcon, alertDests[0], alertDests[1], alertDescs[0],
                              alertDescs[1] });
  }

  /**
   * Adds a database with one link (statusDest) for both of its alert counts and no availability
   * label or alert descriptions.
   */
  public void add(String name, String nameDest, String availDest, String availIcon,
                  String warningAlerts, String criticalAlerts, String statusDest)
  {
    add(name, nameDest, availDest, availIcon, warningAlerts, criticalAlerts,
        new String[] { statusDest, statusDest }, null, new String[] { null, null });
  }

  private Object at(int rowIndex, int pos)
  {
    return ((Object[]) m_rows.get(rowIndex))[pos];
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    switch (columnIndex)
    {
      case NAME: return (String) at(rowIndex, NAME_DEST);
      case AVAILABILITY: return (String) at(rowIndex, AVAIL_DEST);
      case WARNING_ALERTS: return (String) at(rowIndex, WARNING_DEST);
      case CRITICAL_ALERTS: return (String) at(rowIndex, CRITICAL_DEST);
      default: return null;
    }
  }

  public String getImageAt(int rowIndex, int columnIndex)
  {
    return (columnIndex == AVAILABILITY) ? (String) at(rowIndex, AVAIL_ICON) : null;
  }

  public String getShortDescAt(int rowIndex, int columnIndex)
  {
    switch (columnIndex)
    {
      case AVAILABILITY: return (String) at(rowIndex, AVAILABILITY);
      case WARNING_ALERTS: return (String) at(rowIndex, WARNING_DESC);
      case CRITICAL_ALERTS: return (String) at(rowIndex, CRITICAL_DESC);
      default: return null;
    }
  }
}
