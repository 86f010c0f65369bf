package oracle.sysman.emo.dist.streams;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * Tables of the Streams setup (to choose from, to replicate or to leave out): per row the owner,
 * the table and the subset condition of the table's rows that are replicated (none for the whole
 * table).
 */
public class TableList extends UIXDataSource
{
  public static final int OWNER_INDEX = 0;
  public static final int TABLE_INDEX = 1;
  public static final int SUBSET_INDEX = 2;

  public TableList()
  {
    super(3);
    setBlockSize(10);
  }

  /** The tables (String[] of owner and name), in place of the earlier ones. */
  public void populate(Vector tables)
  {
    reset();
    for (int i = 0; i < tables.size(); i++)
    {
      String[] table = (String[])tables.elementAt(i);
      addRows(1);
      setDataAt(i, OWNER_INDEX, table[0]);
      setDataAt(i, TABLE_INDEX, table[1]);
    }
  }

  /** owner.table of a row. */
  private String tableAt(int row)
  {
    return getDataAt(row, OWNER_INDEX) + "." + getDataAt(row, TABLE_INDEX);
  }

  /** Every table, as owner.table. */
  public Vector getTables()
  {
    Vector tables = new Vector();
    for (int i = 0; i < getRowCount(); i++)
      tables.addElement(tableAt(i));
    return tables;
  }

  /** The selected tables, as owner.table. */
  public Vector getSelectedTables()
  {
    Vector tables = new Vector();
    for (int i = 0; i < getRowCount(); i++)
      if (getSelected(i))
        tables.addElement(tableAt(i));
    return tables;
  }

  /** Replicates only the rows of the table of the row that meet the condition. */
  public void addSubsetRule(int row, String condition)
  {
    setDataAt(row, SUBSET_INDEX, condition);
  }

  /** The tables that have a subset condition (owner.table to the condition). */
  public HashMap getTablesWithSubsets()
  {
    HashMap subsets = new HashMap();
    for (int i = 0; i < getRowCount(); i++)
    {
      Object condition = getDataAt(i, SUBSET_INDEX);
      if (condition != null && condition.toString().trim().length() > 0)
        subsets.put(tableAt(i), condition);
    }
    return subsets;
  }

  /** Takes the rows at the indices (of the current rows) out of the list. */
  public void removeSelectedTables(int[] indices)
  {
    int[] sorted = indices.clone();
    Arrays.sort(sorted);
    for (int i = sorted.length - 1; i >= 0; i--)
      if (sorted[i] >= 0 && sorted[i] < getRowCount())
        removeRow(sorted[i]);
    resetSelectedIndexes();
  }
}
