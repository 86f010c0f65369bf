package oracle.sysman.db.adm.inst;

import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emo.adm.DBHistoricalTwoDDataSource;
import oracle.sysman.emo.perf.bean.sqlt.Action;

/**
 * StatRecom UI datasource listing the objects of the recommended
 * statistics actions.
 */

public class StatRecomTableUI extends DBHistoricalTwoDDataSource
{
  // Instance var
  // Vector of Actions for StatRecom
  Vector                          m_actions;

  // Array list of objects that are selected
  public ArrayList selection = new ArrayList();

  // Column names.
  String[]              columnNames      = null;

  // Number of columns
  private static final int COLUMN_COUNT = 2;


  /**
   * Constructs an instance of this class.
   */

  public StatRecomTableUI(Vector actions) 
  {
    // The Vector is kept, not copied, so rows and row count follow later changes to it.
    m_actions = actions;
    _setupSortingStatus();
    setIndexOfFirstVisibleRow(0);
  }

  /**
   * Get the count of the number of columns in the table.
   * @return int value of number of columns
   */

  public int getColumnCount()
  {
    return COLUMN_COUNT;
  }


  /**
   * Returns the names of the columns. This method should return quickly
   * and cache data as necessary for performance (no queries).
   * @return array of column names
   */
  public String[] getColumnNames()
  {
    // Names are loaded once, in the locale current at the first call, and reused after that.
    if (columnNames == null)
    {
      final ResourceBundle rb =
                ResourceBundle.getBundle(SQLMsg.class.getName(),
                getLocale());
      columnNames = new String[2];
      columnNames[0] = rb.getString("OBJECT_NAME");
      columnNames[1] = rb.getString("OBJECT_TYPE");
    }

    return columnNames;
  }

  /**
   * Get the type of data in the particular column.
   * @param columnIndex the column to be accessed
   * @return the column type, the same for every column
   */

  public int getColumnType(int columnIndex)
  {
    return 0;
  }

  /**
   *  This method gets called by the framework so that the
   *  implementing data source can perform the actions necessary
   *  and store them in cache. Nothing is done here.
   */

  public void doGetData() throws Exception
  {
  }


  /**
   * Get the number of rows in this data source.
   * @return an <code>int</code> specifying the number of rows in this data source.
  */

  public int getRowCount()
  {
    return m_actions.size();
  }


  /**
   * Returns the data at the specified location.
   * @param rowIndex the row index (0-based)
   * @param columnIndex the column index (0-based)
   * @return the quoted object name, the object type, or null
   */

  public Object getDataAt(int rowIndex,
                          int columnIndex)
  {
    // rowIndex must lie in 0..getRowCount()-1, or elementAt throws.
    final Action action = (Action) m_actions.elementAt(rowIndex);
    switch (columnIndex)
    {
      case 0:
        // Both attributes are double-quoted and joined with a dot: SCOTT and EMP give
        // "SCOTT"."EMP".
        return "\"" + action.getAttr1() + "\".\"" + action.getAttr2() +"\""; 
      case 1:
        // Only the two gather commands map to a type; any other command gives null in this column.
        String cmd = action.getCommand();
        if ("GATHER TABLE STATISTICS".equals(cmd))
        {
          return "TABLE"; 
        }
        else if ("GATHER INDEX STATISTICS".equals(cmd))
        {
          return "INDEX"; 
        }
        else return null;
      default:
        return null;
    }
  }
 
  public TwoDDataSource getTwoDUIDataSource()
  {
    return this;
  }

  /**
   * Sorting does nothing, so rows always appear in Vector order.
   */
  public void sort(int columnIndex, boolean ascending)
  {

  }

  /**
   * Get an optional header for this data source.
   * @return a string to put above the data source
   */
  public String getHeader()
  {
    return "";
  }
  
  /**
   * sets up the sort status table with every column unsorted
   */
  private void _setupSortingStatus()
  {
    m_sortingStatus = new int[COLUMN_COUNT];
    for (int i = 0;  i < COLUMN_COUNT; i++)
      m_sortingStatus[i] = 0;
  }

  public boolean isRowSelectable(int rowIndex)
  {
    return true;
  }


  
}
