package oracle.sysman.emo.adm.instance.rsrcpln;

import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * Models a  set of directives for an ADM TABLE.
 */
public class RsrcplnViewDirectiveDataSource extends AbstractTwoDDataSource
{
  /**
   * Group column.
   */
  private static final int GROUP_COL        = 0;
  /**
   * These indexes are also positions in the getColumnNames array, and getDataAt maps the same
   * numbers to fields. Keep all three in step when adding or moving a column.
   */
  private static final int MAX_DEG_PARALLEL_COL     = 1;
  private static final int MAX_NUM_SESSIONS_COL     = 2;
  private static final int TIMEOUT_COL            = 3;
  private static final int MAX_UNDO_SPC_COL     = 4;
  private static final int EST_EXEC_TIME_COL = 5;

  /**
   * Number of columns.
   */
  private static final int NUM_COLUMNS = 6;
  /**
   * Pre-901 shows only columns 0 and 1. The base set is 0 to 5 (NUM_COLUMNS = 6). The two idle
   * columns start at 6, right after the base set, which gives 8 columns in total.
   */
  private static final int PRE_901_NUM_COLUMNS = 2;
  private static final int MAX_IDLE_TIME_COL = 6;
  private static final int MAX_IDLE_BLOCKER_TIME_COL = 7;
  private static final int GTE_10G_NUM_COLUMNS = 8;
  
  // the bean
  RsrcplnViewDirectiveBean m_bean = null;

  /**
   * List of directives.
   */
  private Vector m_directives = new Vector();

  /**
   * Constructor.
   *
   * @param directives Vector - Vector of directives.
   */
  public RsrcplnViewDirectiveDataSource(Vector directives, RsrcplnViewDirectiveBean bean)
  {
    // The directives are set before m_bean is assigned, so anything reached from setDirectives
    // must not use m_bean.
    setDirectives(directives);
    m_bean = bean;
  }

  /**
   * Sets the directives
   *
   * @param directives Vector - Vector of directives.
   */
  public void setDirectives(Vector directives)
  {
    // The Vector is kept as given, not copied, so removeRowAt changes the caller's list. A null
    // Vector would make getRowCount and getDataAt throw.
    m_directives = directives;
    resort();
  }

  /**
   * Returns the column count.
   *
   * @return int The number of columns.
   */
  @Override
  public int getColumnCount()
  {
    // Counts the names array, so the column count follows the database version on every call.
    return getColumnNames().length;
  }

  /**
   * Returns the type of data in the column.
   *
   * @param  columnIndex  Index of the column.
   * @return int          The type of data in the column.
   */
  @Override
  public int getColumnType(int columnIndex)
  {
    int type = 1;

    if (GROUP_COL == columnIndex)
      type = 0;

    return type;
  }

  /**
   * Returns all column names.
   *
   * @return  String[]  All column names.
   */
  @Override
  public String[] getColumnNames()
  {
    // Pre-901 is tested first. A pre-901 database is also pre-10, but it still gets only 2
    // columns, never the 10g set.
    boolean isPre901            = m_bean.getDbVersionPre901();
    boolean isGte10g            = !m_bean.getDbVersionPre10();
    String[] columnNames;
    int numCols;
    
    if (isPre901)
      numCols = PRE_901_NUM_COLUMNS;
    else if (isGte10g)
      numCols = GTE_10G_NUM_COLUMNS;
    else
      numCols = NUM_COLUMNS;
    
    // A database that is pre-10 but not pre-901 gets 6 names (indexes 0 to 5). One at 10 or later
    // gets 8 names (indexes 0 to 7).
    columnNames = new String[numCols];
    columnNames[GROUP_COL] = m_bean.getString("GROUP");
    columnNames[MAX_DEG_PARALLEL_COL] = m_bean.getString("MAX_DEGREE_PARALLELISM");
    if (!isPre901)
    {
      columnNames[MAX_NUM_SESSIONS_COL] = m_bean.getString("MAX_NUM_SESSIONS");
      columnNames[TIMEOUT_COL] = m_bean.getString("TIMEOUT");
      columnNames[MAX_UNDO_SPC_COL] = m_bean.getString("MAX_UNDO_SPACE");
      columnNames[EST_EXEC_TIME_COL] = m_bean.getString("EST_EXEC_TIME");
    }
    if (isGte10g)
    {
      columnNames[MAX_IDLE_TIME_COL] = m_bean.getString("MAX_IDLE_TIME");
      columnNames[MAX_IDLE_BLOCKER_TIME_COL] = m_bean.getString("MAX_IDLE_BLOCKER_TIME");
    }

    return columnNames;
  }

  /**
   * Returns sorting status of column.
   *
   * @param   columnIndex       Index of the column.
   * @return  int               The sorting status.
   */
  @Override
  public int getColumnSortingStatus(int columnIndex)
  {
    return 0;
  }

  /**
   * Returns number of rows.
   *
   * @return int The number of rows.
   */
  @Override
  public int getRowCount()
  {
    return m_directives.size();
  }

  /**
   * Returns data at <i>rowIndex</i>, <i>columnIndex</i> in the underlying table.
   *
   * @param  rowIndex             Index of the row to edit.
   * @param  columnIndex          Index of the column to edit.
   * @return Object               The data object at <i>rowIndex</i>, <i>columnIndex</i>.
   */
  @Override
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // An out-of-range rowIndex throws from Vector.get. A columnIndex that matches no branch
    // returns null.
    RsrcplnDirectiveAttributes directive =
      (RsrcplnDirectiveAttributes) m_directives.get(rowIndex);
    Object data = null;

    if (GROUP_COL == columnIndex)
    {
      data = directive.group_or_subplan;
    }
    else if (MAX_DEG_PARALLEL_COL == columnIndex)
    {
      data = directive.getIntAsString(directive.parallel_degree_limit_p1);
    }
    else if (MAX_UNDO_SPC_COL == columnIndex)
    {
      data = directive.getIntAsString(directive.undo_pool);
    }
    else if (MAX_NUM_SESSIONS_COL == columnIndex)
    {
      data = directive.getIntAsString(directive.active_sess_pool_p1);
    }
    else if (TIMEOUT_COL == columnIndex)
    {
      data = directive.getIntAsString(directive.queueing_p1);
    }
    else if (EST_EXEC_TIME_COL == columnIndex)
    {
      data = directive.getIntAsString(directive.max_est_exec_time);
    }
    else if (MAX_IDLE_TIME_COL == columnIndex)
    {
      data = directive.getIntAsString(directive.max_idle_time);
    }
    else if (MAX_IDLE_BLOCKER_TIME_COL == columnIndex)
    {
      data = directive.getIntAsString(directive.max_idle_blocker_time);
    }

    return data;
  }

  /**
   * Does nothing; the table is read-only.
   *
   * @param  rowIndex             Index of the row to edit.
   * @param  columnIndex          Index of the column to edit.
   * @param  aObject              Data to be set at <i>rowIndex</i>, <i>columnIndex</i>.
   */
  @Override
  public void setDataAt(int rowIndex, int columnIndex, Object aObject)
  {
  }

  /**
   * Removes the directive at the specified index.
   *
   * @param index the index of the comp to be removed
   */
  public void removeRowAt(int index)
  {
    // Removes from the stored Vector itself, which is the list last passed to setDirectives.
    m_directives.removeElementAt(index);
  }

  /**
   * Indicates if the cell at <i>rowIndex</i>, <i>columnIndex</i> can be edited.
   *
   * @param  rowIndex             Index of the row which is checked if it can be edited.
   * @param  columnIndex          Index of the column which is checked if it can be edited.
   * @return boolean              Always true; every cell is read/only.
   */
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    boolean readonly = true;

    return readonly;
  }

  /**
   * Sorts the component by column.
   *
   * @param   columnIndex     Index of column to be sorted.
   * @param   ascending       Ascedning/Desending.
   */
  public void sort(int columnIndex, boolean ascending)
  {
  }

  /**
   * Resorts the component.
   */
  private void resort()
  {
  }
}
