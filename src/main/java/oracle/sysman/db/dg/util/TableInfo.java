package oracle.sysman.db.dg.util;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * A table the broker answers with (a TABLE document): its column names and its rows, each row a
 * String[] of the row's cells. Property tables hold a property's name and value in their first two
 * cells; the log queue tables (RecvQEntries, SbyLogQueue, SendQEntries) hold a log's thread,
 * sequence and status, then further cells.
 */
public class TableInfo implements Serializable
{
  public static final String LOG_SOURCE_STANDBY = "STANDBY";
  public static final String LOG_SOURCE_PRIMARY = "PRIMARY";

  private transient ResourceBundle m_bundle;
  private Locale m_locale = Locale.getDefault();
  private Vector m_columns = new Vector();
  private Vector m_rows = new Vector();

  public TableInfo(ResourceBundle bundle)
  {
    m_bundle = bundle;
  }

  public void setLocale(Locale locale)
  {
    if (locale != null)
      m_locale = locale;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public ResourceBundle getBundle()
  {
    return m_bundle;
  }

  public void addColumn(String name)
  {
    m_columns.addElement(name);
  }

  public Vector getColumns()
  {
    return m_columns;
  }

  public void addValue(String[] row)
  {
    m_rows.addElement(row);
  }

  /** The rows, each a String[]. */
  public Vector getAllRows()
  {
    return m_rows;
  }

  /**
   * The property table as property name to value. A name that the property list knows in
   * another case is given as the list writes it; a missing value is "".
   */
  public Hashtable convertTableInfoToPropertyValue(StandbyProperties props)
  {
    Hashtable values = new Hashtable();
    for (int i = 0; i < m_rows.size(); i++)
    {
      String[] row = (String[]) m_rows.elementAt(i);
      if (row == null || row.length == 0 || row[0] == null)
        continue;
      String name = row[0];
      if (props != null && !props.containsKey(name))
      {
        for (Enumeration e = props.keys(); e.hasMoreElements(); )
        {
          String known = (String) e.nextElement();
          if (known.equalsIgnoreCase(name))
          {
            name = known;
            break;
          }
        }
      }
      String value = (row.length > 1 && row[1] != null) ? row[1] : "";
      values.put(name, value);
    }
    return values;
  }

  /**
   * Adds the standby's received logs to logEntries, each a String[] of the source
   * (LOG_SOURCE_STANDBY), the database's name, then the row's cells; without a multi-threaded
   * primary the thread cell is left out.
   */
  public void convertToLogSummary(Vector logEntries, DBInfo dbInfo, boolean multiThreaded)
  {
    addEntries(logEntries, this, LOG_SOURCE_STANDBY, dbInfo, multiThreaded);
  }

  /**
   * Adds the primary's logs not yet received by the standby (the send queue, primaryTable) to
   * logEntries, as convertToLogSummary does, marked LOG_SOURCE_PRIMARY. A log the standby already
   * lists (same thread and sequence) is not added twice.
   */
  public void appendPrimaryToLogSummary(Vector logEntries, TableInfo primaryTable, DBInfo dbInfo,
                                        boolean multiThreaded)
  {
    if (primaryTable == null)
      return;
    Vector received = new Vector();
    for (int i = 0; i < m_rows.size(); i++)
      received.addElement(logKey((String[]) m_rows.elementAt(i)));
    TableInfo notReceived = new TableInfo(m_bundle);
    Vector rows = primaryTable.getAllRows();
    for (int i = 0; i < rows.size(); i++)
    {
      String[] row = (String[]) rows.elementAt(i);
      if (!received.contains(logKey(row)))
        notReceived.addValue(row);
    }
    addEntries(logEntries, notReceived, LOG_SOURCE_PRIMARY, dbInfo, multiThreaded);
  }

  private static String logKey(String[] row)
  {
    String thread = (row.length > 0) ? row[0] : "";
    String seq = (row.length > 1) ? row[1] : "";
    return thread + "/" + seq;
  }

  private static void addEntries(Vector logEntries, TableInfo table, String source, DBInfo dbInfo,
                                 boolean multiThreaded)
  {
    if (logEntries == null)
      return;
    String dbName = (dbInfo == null) ? "" : dbInfo.getName();
    Vector rows = table.getAllRows();
    for (int i = 0; i < rows.size(); i++)
    {
      String[] row = (String[]) rows.elementAt(i);
      int skip = (multiThreaded || row.length == 0) ? 0 : 1;
      String[] entry = new String[2 + row.length - skip];
      entry[0] = source;
      entry[1] = dbName;
      System.arraycopy(row, skip, entry, 2, row.length - skip);
      logEntries.addElement(entry);
    }
  }
}
