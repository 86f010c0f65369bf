/*
 * Wraps a supplied vector of schema names as a read-only table model with two columns; the second
 * column holds the same name passed through BeanUtils.prepForDisplay. Headings come from the
 * DBObjectMsg bundle for the current locale. sort orders the names and records the direction in
 * sortingStatus, and setSchemaNames calls resort to apply that order to a new list.
 */
package oracle.sysman.emo.adm.schema;

import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class SchemaDataSource extends AbstractTwoDDataSource
{
  private static final int[]    columnTypes = 
                                {
                                  0,
                                  105
                                };
  private static final String[] columnNames = 
                                {
                                 "SCHEMA",
                                 "HIDDEN"
                                };
  private static short VALUE_COL  = 1;
  /**
   * Sort state per column as written by sort: 1 for unsorted, 2 for ascending, 3 for descending.
   */
  private int []          sortingStatus       = 
                             {
                                 1,
                                 1
                             };
  private Vector          m_schemaNames; // These are the value records.

  /**
   * The Constructor
   */
  public SchemaDataSource(Vector schemaNames)
  {
    super();
    m_schemaNames = schemaNames;
  }

  public void setSchemaNames(Vector schemaNames)
  {
    m_schemaNames = schemaNames;
    // Keeps the order the header shows when the list is replaced.
    resort();
  }
  public Vector getSchemaNames()
  {
    return m_schemaNames;
  }
  public int getColumnCount()
  {
    return columnTypes.length;
  }

  public int getColumnType(int columnIndex)
  {
    return columnTypes[columnIndex];
  }

  public String [] getColumnNames()
  {
    // Non-empty column names are bundle keys, so a key missing from DBObjectMsg makes
    // ResourceBundle.getString throw here.
    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
    String [] newcol = new String[columnNames.length];

    for (int i = 0; i < columnNames.length; i++)
    {
      if (columnNames[i].equals(""))
        newcol[i] = "";
      else
        newcol[i] = rb.getString(columnNames[i]);
    }

    return newcol;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return  sortingStatus[columnIndex];
  }

  public int getRowCount()
  {
    // TODO: Handle the case where schemaName is null.
    return m_schemaNames.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    String schema = (String)m_schemaNames.elementAt(rowIndex);
    // Only the hidden value column is passed through prepForDisplay; column 0 returns the stored
    // name unchanged.
    if(columnIndex == VALUE_COL)
    {
      schema = BeanUtils.prepForDisplay(schema);
    }
      
    
    return schema;  
  }

  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
    // Both columns share one string per row, so the column index is not used.
    m_schemaNames.setElementAt(obj, rowIndex);
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }

/**
 * Row comparator to sort rows within a column.
 */
class RowComparator implements Comparator
{
    private int     columnIndex;
    private boolean ascending;
    public RowComparator(int columnIndex, boolean ascending)
    {
        this.columnIndex = columnIndex;
        this.ascending = ascending;
    }

    /**
     * Compares whole names with String.compareTo and swaps the operands when descending.
     */
    public int compare(Object o1, Object o2)
    {
      String schema1 = (String)o1;
      String schema2 = (String)o2;

      if (ascending)
      {
        return schema1.compareTo(schema2);
      }
      else
      {
        return schema2.compareTo(schema1);
      }
    }

    public boolean equals(Object obj)
    {
        if (!(obj instanceof RowComparator))
        {
            return false;
        }
        RowComparator c = (RowComparator) obj;
        return c.columnIndex == columnIndex && c.ascending == ascending;
    }
}


  /**
   * Override
   */

  public void sort(int columnIndex, boolean ascending)
  {
    Collections.sort(m_schemaNames, new RowComparator(columnIndex, ascending));

    // Resets all columns before marking the sorted one; for example, sort(1, true) leaves {1, 2}.
    for (int i = 0; i < sortingStatus.length; i++)
    {
      sortingStatus[i] = 1;
    }

    sortingStatus[columnIndex] = (ascending) 
                                 ? 2
                                 : 3;
  }

  private void resort()
  {

    // Applies the first recorded sort again; when no column is sorted, the new list keeps its
    // supplied order.
    for (int i = 0; i < sortingStatus.length; i++)
    {
      if (sortingStatus[i] != 1)
      {
        sort(i, sortingStatus[i] == 2);
        break;
      }
    }
  }

 }
