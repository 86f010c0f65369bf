package oracle.sysman.emo.util.rec.ftx;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

/**
 * The row versions of the flashback query (FtxObject.performQuery: a header row of the column
 * names, then the rows): the versions' transaction, SCNs, times and operation, then the table's
 * columns. The version columns are shown under the recovery bundle's names.
 */
public class SelectTableDataSource extends FtxTableDataSource
{
  public static final int XID_COL = 0;
  public static final int STARTSCN_COL = 1;
  public static final int ENDSCN_COL = 2;
  public static final int STARTTIME_COL = 3;
  public static final int ENDTIME_COL = 4;
  public static final int OPERATION_COL = 5;

  private static final String[] VERSION_COLUMN_KEYS = {
    "FTX_VERSIONS_XID", "FTX_VERSIONS_STARTSCN", "FTX_VERSIONS_ENDSCN", "FTX_VERSIONS_STARTTIME",
    "FTX_VERSIONS_ENDTIME"
  };

  public SelectTableDataSource(List results, ResourceBundle rb)
  {
    super(header(results, rb), rows(results));
  }

  private static String[] header(List results, ResourceBundle rb)
  {
    if (results == null || results.isEmpty())
      return new String[0];
    String[] names = ((String[]) results.get(0)).clone();
    for (int i = 0; i < VERSION_COLUMN_KEYS.length && i < names.length; i++)
      names[i] = rb.getString(VERSION_COLUMN_KEYS[i]);
    return names;
  }

  private static List rows(List results)
  {
    if (results == null || results.size() < 2)
      return new ArrayList();
    return new ArrayList(results.subList(1, results.size()));
  }

  /** The transaction of the selected version, or null without rows. */
  public String getSelectedXid()
  {
    if (getRowCount() == 0)
      return null;
    Object xid = getDataAt(getSelectedIndex(), XID_COL);
    return (xid == null) ? null : xid.toString();
  }
}
