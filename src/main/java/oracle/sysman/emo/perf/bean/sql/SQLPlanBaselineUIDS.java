/*
 * Presents a list of SQLPlanBaseline beans as a six-column table data source with a block size of
 * 5. The constructor copies each bean's fields into the inherited rows through populate, so row i
 * matches bean i. Selection lookup, update and removal all use one index for both the rows and
 * m_planBaselines, so the two must stay aligned. sort keeps them aligned by ordering the inherited
 * rows and the bean list by the same column and direction. selectValue maps item keys either to a
 * column's sorting status or to the current row's cell.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.PagedDataObjectList;
import oracle.sysman.emo.util.UIXDataSource;

public class SQLPlanBaselineUIDS extends UIXDataSource
{
  //List of baseline object as an arraylist of baseline objects
  ArrayList m_planBaselines = null;

  //This is hard coded for the number of columns (0-5): five string columns and a date column
  private static int[] m_colTypes = {
    0, 0, 0, 0, 0,
    2};

  /*
   * Constructor that accepts an ArrayList of the the Baseline objects
   */
  public SQLPlanBaselineUIDS(ArrayList planBaselines)
  {
    super(m_colTypes);
    m_planBaselines = planBaselines;
    populate();
    setBlockSize(5);
  }

  /*
   * The method to provide the display data to the Baseline table
   */
  public Object selectValue(RenderingContext context, Object item)
  {
    Object retVal = null;
    // Keys beginning with "sort" return the status string of columns 0 to 5, the plain keys return
    // the current row's cell, and any other key goes to the superclass.
    if (item.equals("sortPlanName"))
    {
      retVal = getColumnSortingStatusString(0);
    }
    else if (item.equals("sortFix"))
    {
      retVal = getColumnSortingStatusString(1);
    }
    else if (item.equals("sortAccept"))
    {
      retVal = getColumnSortingStatusString(2);
    }
    else if (item.equals("sortApurge"))
    {
      retVal = getColumnSortingStatusString(3);
    }
    else if (item.equals("sortStatus"))
    {
      retVal = getColumnSortingStatusString(4);
    }
    else if (item.equals("sortCreated"))
    {
      retVal = getColumnSortingStatusString(5);
    }
    
    else if (item.equals("planName"))
    {
      retVal = getDataAt(m_rowIndex, 0);
    }
    else if (item.equals("fix"))
    {
      retVal = getDataAt(m_rowIndex, 1);
    }
    else if (item.equals("accept"))
    {
      retVal = getDataAt(m_rowIndex, 2);
    }
    else if (item.equals("apurge"))
    {
      retVal = getDataAt(m_rowIndex, 3);
    }
    else if (item.equals("status"))
    {
      retVal = getDataAt(m_rowIndex, 4);
    }
    else if (item.equals("created"))
    {
      // The created cell holds a Timestamp, shown in the locale's medium date and time format; a
      // missing value stays null.
      Timestamp time = (Timestamp) getDataAt(m_rowIndex, 5);
      if (time != null)
        retVal = DateFormat.getDateTimeInstance(
          DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale()).format(time);
      else
        retVal = null;
    }
    else if (item.equals("select"))
    {
      // Reports whether the current row is selected.
      retVal = getSelectStatus(getRowIndex());
    }
    else {
      retVal = super.selectValue(context, item);
    }
    
    return retVal;
  }

  /* Returns the selected row object from the table as a SQLPlanBaseline bean object */
  public SQLPlanBaseline getSelectedObject()
  {
    // Returns the bean of the first selected row, found through the shared row index, or null when
    // no row is selected.
    for (int rowIndex = 0; rowIndex < m_rows.size(); ++rowIndex)
    {
      if (getSelected(rowIndex))
        return (SQLPlanBaseline)m_planBaselines.get(rowIndex);

    }
    return null;
  }

  /* Update the selected row of the Baselines with obj data */
  public void updateData(SQLPlanBaseline obj)
  {
    // Only the table cells of the first selected row are rewritten; the bean in m_planBaselines is
    // left as it was.
    for (int rowIndex = 0; rowIndex < m_rows.size(); ++rowIndex)
    {
      if (getSelected(rowIndex))
      {
        setDataAt(rowIndex, 0, obj.getPlanName());
        setDataAt(rowIndex, 1, obj.getPlanFixValue());
        setDataAt(rowIndex, 2, obj.getPlanAcceptedValue());
        setDataAt(rowIndex, 3, obj.getPlanAutoPurge());
        setDataAt(rowIndex, 4, obj.getPlanStatus());
        setDataAt(rowIndex,5,obj.getPlanCreatedDate());
        break;
      }
    }
  }

  /* remove the selected object from the list of Baselines */
  public void removeSelectedObject()
  {
    for (int rowIndex = 0; rowIndex < m_rows.size(); ++rowIndex)
    {
      if (getSelected(rowIndex))
      {
        // Removing at the same index from both lists keeps them aligned, and the break ends the
        // loop right after the shift in indices.
        m_rows.remove(rowIndex);
        m_planBaselines.remove(rowIndex);
        break;
      }
    }
  }

  /** private method to initialize the data in the table */
  private void populate()
  {
    reset();
    // Adds one row per bean before filling it, so setDataAt(i, ...) always targets the row just
    // added.
    int size = m_planBaselines.size();
    for (int i=0; i<size; ++i)
    {
      addRows(1);
      SQLPlanBaseline obj = (SQLPlanBaseline)m_planBaselines.get(i);
      setDataAt(i, 0, obj.getPlanName());
      setDataAt(i, 1, obj.getPlanFixValue());
      setDataAt(i, 2, obj.getPlanAcceptedValue());
      setDataAt(i, 3, obj.getPlanAutoPurge());
      setDataAt(i, 4, obj.getPlanStatus());
      setDataAt(i, 5, obj.getPlanCreatedDate());
    }
  }

  public PagedDataObjectList getRowData()
  {
      return super.getRowData();
  }

  public void sort(int columnIndex, boolean ascending)
  {
      super.sort(columnIndex,ascending);
      // BaselineComparator reads the same column through getColumnData, so both lists end in the
      // same order when those values match the row cells.
      Collections.sort(m_planBaselines, new BaselineComparator(columnIndex,ascending));
  }
  
  //Comparator used for sorting the Baselines data by the given column,
  //ascending or descending.
  class BaselineComparator implements Comparator
  {
    private int m_columnIndex = 0;
    private boolean m_bAscending = true;

    public BaselineComparator(int columnIndex,boolean ascending)
    {
      m_columnIndex = columnIndex;
      m_bAscending = ascending;
    }

    /**
     * Column 5 compares as Timestamp and the others as String; descending order swaps the
     * operands, for example "B" before "A".
     */
    public int compare(Object o1, Object o2)
    {
      SQLPlanBaseline  row1 = (SQLPlanBaseline) o1;
      SQLPlanBaseline  row2 = (SQLPlanBaseline) o2;

      Object s1 = "";
      Object s2 = "";

      s1 =  row1.getColumnData(m_columnIndex);
      s2 =  row2.getColumnData(m_columnIndex);
      if (m_bAscending){
        if(m_columnIndex==5)
          return (((Timestamp)s1).compareTo((Timestamp)s2));
        return (((String)s1).compareTo((String)s2));
        }
      else
      {
        if(m_columnIndex==5)
          return (((Timestamp)s2).compareTo((Timestamp)s1));
        return (((String)s2).compareTo((String)s1));
        }
    }


  }
}
