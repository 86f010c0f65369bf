package oracle.sysman.db.dg.util;

import java.util.Vector;

import oracle.sysman.db.dg.ConfigBean;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The broker's status report of a database (its StatusReport property table): one row per problem
 * found, with the database or instance it concerns, the severity, the error text and the error
 * number. A report that cannot be read has no rows.
 */
public class StatusReport extends SimpleTableUIDataSource
{
  public static final int NAME_COLUMN_INDEX = 0;
  public static final int SEVERITY_COLUMN_INDEX = 1;
  public static final int TEXT_COLUMN_INDEX = 2;
  public static final int ERROR_COLUMN_INDEX = 4;

  private static final int MAX_COLS = 5;

  private Vector m_rows = new Vector();

  public StatusReport(ConfigBean configBean, DBInfo dbInfo)
  {
    try
    {
      TableInfo table = dbInfo.getTable("StatusReport", dbInfo.getDBObjectID());
      if (table != null)
        m_rows = table.getAllRows();
    }
    catch (VxxStandbyException e)
    {
      StandbyUtil.logger.error("StatusReport: cannot read the status report of "
                               + dbInfo.getName() + ": " + e.getMessage());
    }
  }

  public int getColumnCount()
  {
    return MAX_COLS;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  /** The cell, or "" where the row is shorter. */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    String[] row = (String[]) m_rows.elementAt(rowIndex);
    if (columnIndex < 0 || columnIndex >= row.length || row[columnIndex] == null)
      return "";
    return row[columnIndex];
  }

  /** The error text of the first row about the named database, or null if there is none. */
  public String getStatusByName(String name)
  {
    for (int i = 0; i < m_rows.size(); i++)
    {
      String rowName = (String) getDataAt(i, NAME_COLUMN_INDEX);
      if (rowName.equalsIgnoreCase(name))
        return (String) getDataAt(i, TEXT_COLUMN_INDEX);
    }
    return null;
  }
}
