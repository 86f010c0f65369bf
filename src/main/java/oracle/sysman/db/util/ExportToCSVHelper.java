package oracle.sysman.db.util;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * Saving a table of a page as a CSV file. The page's link (getExportToCSVURL) names the session
 * object that holds the table (an ExportToCSVObject) and the file name's start; the export
 * controller writes the table's column names and rows, one line each, values in double quotes.
 */
public class ExportToCSVHelper
{
  /** The event of the export controller that writes the file. */
  public static final String EXPORT_TO_CSV_FILE = "exportToCSVFile";

  /** The request parameter naming the session object that holds the table. */
  private static final String BEAN_PARAM = "csvBean";

  private ExportToCSVHelper()
  {
  }

  /** The URL of the export of the table held in the session under beanName. */
  public static String getExportToCSVURL(ServletContext context, String beanName, String label)
  {
    HashMap props = new HashMap();
    props.put("event", EXPORT_TO_CSV_FILE);
    props.put(BEAN_PARAM, beanName);
    if (label != null)
      props.put(ExportToCSVController.CSV_PREFIX, label);
    return URLUtil.getURL(EMServletUtil.getConsoleServletPath(context) + "/database/exportToCSV",
                          props);
  }

  /**
   * The start of the file's name: the table's own, else the one the link carries, blanks made
   * underscores; "" without either.
   */
  public static String getCSVPrefix(PageInfo pageInfo)
  {
    ExportToCSVObject table = getExportObject(pageInfo);
    String prefix = (table == null) ? null : table.getCSVFilePrefix();
    if (prefix == null)
      prefix = pageInfo.getServletRequest().getParameter(ExportToCSVController.CSV_PREFIX);
    return (prefix == null) ? "" : prefix.replaceAll(" ", "_");
  }

  /** Writes the column names and the rows of the table into the buffer. */
  public static void fillExportedContents(PageInfo pageInfo, StringBuffer csv)
  {
    ExportToCSVObject table = getExportObject(pageInfo);
    if (!(table instanceof TwoDDataSource))
      throw new IllegalStateException("No table to export");
    TwoDDataSource ds = (TwoDDataSource)table;
    int cols = ds.getColumnCount();
    String[] names = ds.getColumnNames();
    for (int c = 0; c < cols; c++)
      appendValue(csv, (names != null && c < names.length) ? names[c] : null, c);
    csv.append("\r\n");
    for (int r = 0; r < ds.getRowCount(); r++)
    {
      for (int c = 0; c < cols; c++)
        appendValue(csv, ds.getDataAt(r, c), c);
      csv.append("\r\n");
    }
  }

  private static void appendValue(StringBuffer csv, Object value, int column)
  {
    if (column > 0)
      csv.append(',');
    String text = (value == null) ? "" : value.toString();
    csv.append('"').append(text.replaceAll("\"", "\"\"")).append('"');
  }

  private static ExportToCSVObject getExportObject(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String name = request.getParameter(BEAN_PARAM);
    HttpSession session = request.getSession(false);
    Object o = (name == null || session == null) ? null : session.getAttribute(name);
    return (o instanceof ExportToCSVObject) ? (ExportToCSVObject)o : null;
  }
}
