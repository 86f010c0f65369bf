package oracle.sysman.emo.adm.schema;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.util.UIXDataSource;

/**
 * ObjectPrivilegesDataSource is the model for the object privileges table view
 */

public class ObjectPrivilegesDataSource extends UIXDataSource
{
  /**
   * Column indexes used by getDataAt, setDataAt, the comparators, the sort status and selectValue.
   */
  public static final int S_PRIVILEGE_COL_IDX = 0;
  public static final int S_GRANTEE_COL_IDX   = 1;
  public static final int S_GRANTOR_COL_IDX   = 2;
  public static final int S_GRANTABLE_COL_IDX = 3;

  private static final String S_PAGE_DESTINATION = "destination";

  // Used for handling column sorting
  protected int[]  m_colTypes;
  private Vector m_comparatorsList;

  private static final int S_NUM_COLS = 4;
  private String m_destination = null;

  private static final String S_OBJ_PRIV_DEST = "/console/database/schema/objectPrivs";

  private ObjectPrivilegeBean m_objPrivsBean = null;

  public ObjectPrivilegesDataSource(ObjectPrivilegeBean dsBean)
  {
    super(S_NUM_COLS);

    m_objPrivsBean = dsBean;

    // One type code per column, in column-index order. The grantable column has its own code; the
    // three string columns share one.
    m_colTypes = new int[]
                 {
                   0, 0, 0, 3
                 };

    setBlockSize(25);
    m_comparatorsList = new Vector();
    // setSize fills the vector with nulls so that setComparator can call set() at any index below
    // S_NUM_COLS. On an empty vector, set() would throw.
    m_comparatorsList.setSize(S_NUM_COLS);

    for (int i = 0; i < S_NUM_COLS; i++)
    {
      // Every column starts at status 1, the same value sort() gives to every column it is not
      // sorting.
      setColumnSortingStatus(i, 1);

      // Only the grantable column holds a boolean. Every other column is compared as a string.
      if (i == S_GRANTABLE_COL_IDX)
      {
        setComparator(i, new BooleanComparator(i));
      }
      else
      {
        setComparator(i, new StringComparator(i));
      }
    }
  }

  /**
   * Set the appropriate comparator for the column specified
   */

  public void setComparator(int colIndex, Comparator comparator)
  {
    m_comparatorsList.set(colIndex, comparator);
  }

  /**
   * Get the appropriate comparator for the column specified
   */

  protected Comparator getComparator(int colIndex)
  {
    return (Comparator)m_comparatorsList.elementAt(colIndex);
  }

  /**
   * Required to make this class non-abstract
   */

  public int getLength()
  {
    return m_objPrivsBean.getNumRows();
  }

  /**
   * Required to make this class non-abstract
   */

  public void removeRow(int removeIndex)
  {
    m_objPrivsBean.removeRow(removeIndex);
  }


/** removeSelectedRows() removes the currently selected rows from the bean
 *  and clears the selection
 */
public void removeSelectedRows(){
   // The indexes are handed to the bean before the selection is reset, because the reset discards
   // them.
   m_objPrivsBean.removeSelectedRows(getSelectedIndexes());
   resetSelectedIndexes();
}

public Vector getSelectedRows() {
   Vector selRows=new Vector();
   Vector indexes=getSelectedIndexes();
   for(int count=0;count<indexes.size();count++) {
      // An index outside the bean's rows adds a null entry, since getRowAt returns null for it.
      selRows.add(this.getRowAt(((Integer)indexes.elementAt(count)).intValue()));
   }
   return selRows;
}

public boolean needDeleteOptions() {
   Vector selRows=getSelectedRows();
   for(int i=0;i<selRows.size();i++) {
      OneObjPrivsRowAttributes attrib=(OneObjPrivsRowAttributes)selRows.elementAt(i);
      // True only for a selected REFERENCES or EXECUTE row that contains(attrib, false) finds
      // among the original attributes. The name match is case-sensitive, like the CASCADE
      // CONSTRAINTS and FORCE checks in ObjectPrivsSQLGenerator.
      if ((attrib.getPrivilege().equals("REFERENCES") || attrib.getPrivilege().equals("EXECUTE")) &&
          ((ObjectPrivilegesAttributes)m_objPrivsBean.getOriginalAttributes()).contains(attrib,false)!=-1)
         return true;
   }
   return false;
}

public boolean isRemovingRefPriv() {
   Vector selRows=getSelectedRows();
   for(int i=0;i<selRows.size();i++) 
      if ((((OneObjPrivsRowAttributes)selRows.elementAt(i)).getPrivilege().compareToIgnoreCase("REFERENCES"))==0) 
         return true;
   return false;
}

public boolean isRemovingExecPriv() {
   Vector selRows=getSelectedRows();
   for(int i=0;i<selRows.size();i++) 
      if ((((OneObjPrivsRowAttributes)selRows.elementAt(i)).getPrivilege().compareToIgnoreCase("EXECUTE"))==0) 
         return true;
   return false;
}


public void setBooleanValueCell(int rowIndex, int colIndex, Boolean val)
{
  setDataAt(rowIndex, colIndex, val);
}

/**
 * @param rowIndex
 * @param colIndex
 * @param value 
 */

public void setDataAt(int rowIndex, int colIndex, Object value)
{
  // For an out-of-range row, getRowAt gives null and the write is dropped. An unknown column index
  // also changes nothing.
  OneObjPrivsRowAttributes attribs = getRowAt(rowIndex);

  if (attribs != null)
  {
    switch (colIndex)
    {
      case S_PRIVILEGE_COL_IDX:
        attribs.setPrivilege((String)value);
        break;

      case S_GRANTEE_COL_IDX:
        attribs.setGrantee((String)value);
        break;

      case S_GRANTOR_COL_IDX:
        attribs.setGrantor((String)value);
        break;

      case S_GRANTABLE_COL_IDX:
        // value must be a Boolean for this column and a String for the others, or the cast throws
        // ClassCastException. A null Boolean throws NullPointerException.
        attribs.setGrantable(((Boolean)value).booleanValue());
        break;
    }
  }
  // Else skip this piece of information
}

/**
 * @param rowIndex
 * @param colIndex
 * @return 
 */

public Object getDataAt(int rowIndex, int colIndex)
{
  // Returns null for an out-of-range row or an unknown column index. The grantable value is
  // wrapped in a new Boolean.
  OneObjPrivsRowAttributes attribs = getRowAt(rowIndex);
  Object obj = null;

  if (attribs != null)
  {
    switch (colIndex)
    {
      case S_PRIVILEGE_COL_IDX:
        obj = attribs.getPrivilege();
        break;
      case S_GRANTEE_COL_IDX:
        obj = attribs.getGrantee();
        break;
      case S_GRANTOR_COL_IDX:
        obj = attribs.getGrantor();
        break;
      case S_GRANTABLE_COL_IDX:
        obj = new Boolean(attribs.getGrantable());
        break;
    }
  }
  // Else skip this piece of information

  return obj;
}

/**
 * Returns the RowAttributes object corresponding to the rowIndex specified.
 */

public OneObjPrivsRowAttributes getRowAt(int rowIndex)
{
  OneObjPrivsRowAttributes ret = null;

  // The index is checked against the bean's current row count, so callers get null instead of an
  // exception.
  if ((rowIndex >= 0) &&
      (rowIndex < m_objPrivsBean.getNumRows()))
  {
    ret = m_objPrivsBean.getRowAt(rowIndex);
  }

  return ret;
}

/**
 * Select a value from the data source based on the selector object
 */

public Object selectValue(RenderingContext rcx, Object select)
{
  Object retVal = null;

  // select must not be null, and unrecognised keys return null. The per-row keys read the row at
  // m_rowIndex.
  if (select.equals("rowData"))
  {
    retVal = getRowData();
  }
  else if (select.equals("numRows"))
  {
    retVal = new Integer(this.getLength());
  }
  else if (select.equals("startIndex"))
  {
    retVal = new Integer(this.getStartIndex());
  }
  else if (select.equals("privilege"))
  {
    retVal = getDataAt(m_rowIndex, S_PRIVILEGE_COL_IDX);
  }
  else if (select.equals("privilegeSort"))
  {
    retVal = getColumnSortingStatusString(S_PRIVILEGE_COL_IDX);
  }
  else if (select.equals("granteeSort"))
  {
    retVal = getColumnSortingStatusString(S_GRANTEE_COL_IDX);
  }
  else if (select.equals("grantorSort"))
  {
    retVal = getColumnSortingStatusString(S_GRANTOR_COL_IDX);
  }
  else if (select.equals("grantOptSort"))
  {
    retVal = getColumnSortingStatusString(S_GRANTABLE_COL_IDX);
  }
  else if (select.equals("grantee"))
  {
    retVal = getDataAt(m_rowIndex, S_GRANTEE_COL_IDX);
  }
  else if (select.equals("grantor"))
  {
    retVal = getDataAt(m_rowIndex, S_GRANTOR_COL_IDX);
  }
  else if (select.equals("grantable"))
  {
    retVal = getDataAt(m_rowIndex, S_GRANTABLE_COL_IDX);
  }
  else if (select.equals("blockSize"))
  {
    retVal = getBlockSizeInteger(); 
  }
  else if (select.equals(S_PAGE_DESTINATION))
  {
    retVal = m_destination;
  }
  else if (select.equals("select"))
    retVal = getSelectStatus(m_rowIndex);


  return retVal;
}

/**
 * Only "YES", in any case, gives true. strVal must not be null.
 */
private Boolean getBooleanValue(String strVal)
{
  boolean bValue = ((strVal.compareToIgnoreCase("YES")) == 0);

  return new Boolean(bValue);
}

/**
 * Function to sort the data on the specified column
 *
 * OVERRIDDEN for abstract method
 */

public void sort(int colIndex, boolean ascending)
{
  BaseComparator comparator = null;

  // New comparators carry the requested direction. The comparators stored through setComparator
  // are not used here.
  if (colIndex == S_GRANTABLE_COL_IDX)
  {
    comparator = new BooleanComparator(colIndex, ascending);
  }
  else
  {
    comparator = new StringComparator(colIndex, ascending);
  }

  // Sorts the bean's privileges list in place, so afterwards row indexes refer to the new order.
  Collections.sort(m_objPrivsBean.getPrivilegesList(), comparator);

  // Reset every column, then mark the column under consideration
  for (int i = 0; i < S_NUM_COLS; i++)
  {
    setColumnSortingStatus(i, 1);
  }

  // Status 2 marks ascending and 3 descending. Only one column is marked at a time.
  setColumnSortingStatus(colIndex,
                         (ascending) 
                         ? 2
                         : 3);
}

//-----------------------------------------------------------------
//    Start of Comparator classes for sorting data in the table
//-----------------------------------------------------------------
private abstract class BaseComparator implements Comparator
{
  /**
   * objectIndex starts equal to columnIndex and can be changed by setObjectIndex. The compare
   * methods shown read only columnIndex and ascending.
   */
  protected int columnIndex;
  protected int objectIndex;
  protected boolean ascending;

  /**
   * This constructor takes a columnIndex and a sort order
   */

  public BaseComparator(int colIndex, boolean ascending)
  {
    columnIndex = colIndex;
    objectIndex = colIndex;
    this.ascending = ascending;
  }

  /**
   * This constructor takes a columnIndex and defaults to ascending
   */

  public BaseComparator(int colIndex)
  {
    this(colIndex, true);
  }

  public void setAscending(boolean val)
  {
    ascending = val;
  }

  public void setObjectIndex(int index)
  {
    objectIndex = index;
  }

  /**
   * Abstract method that subclasses override
   */

  public abstract int compare(Object arg0, Object arg1);
}

/**
 * String Comparator
 */

private class StringComparator
  extends BaseComparator
{
  /**
   * This constructor takes a columnIndex and a sort order
   */

  public StringComparator(int colIndex, boolean ascending)
  {
    super(colIndex, ascending);
  }

  /**
   * This constructor takes a columnIndex and defaults to ascending
   */

  public StringComparator(int colIndex)
  {
    super(colIndex, true);
  }

  public void setAscending(boolean val)
  {
    ascending = val;
  }

  public int compare(Object arg0, Object arg1)
  {
    String strVal0 = "";
    String strVal1 = "";

    OneObjPrivsRowAttributes row0 = (OneObjPrivsRowAttributes)arg0;
    OneObjPrivsRowAttributes row1 = (OneObjPrivsRowAttributes)arg1;

    // For any other column both values stay "", so all rows compare equal. A null privilege,
    // grantee or grantor throws NullPointerException in compareTo, and the comparison is
    // case-sensitive.
    switch (columnIndex)
    {
      case S_PRIVILEGE_COL_IDX:
        strVal0 = row0.getPrivilege();
        strVal1 = row1.getPrivilege();
        break;

      case S_GRANTEE_COL_IDX:
        strVal0 = row0.getGrantee();
        strVal1 = row1.getGrantee();
        break;

      case S_GRANTOR_COL_IDX:
        strVal0 = row0.getGrantor();
        strVal1 = row1.getGrantor();
        break;

      default:
        // Do nothing - should never come here
    }
    // Descending order swaps the operands instead of negating the result.
    if (ascending == false)
    {
        return strVal1.compareTo(strVal0);
    }
    else
    {
       return strVal0.compareTo(strVal1);
    }
  }
}

/**
 * Boolean comparator
 */

private class BooleanComparator
  extends BaseComparator
{
  /**
   * This constructor takes a columnIndex and a sort order
   */

  public BooleanComparator(int colIndex, boolean ascending)
  {
    super(colIndex, ascending);
  }

  /**
   * This constructor takes a columnIndex and defaults to ascending
   */

  public BooleanComparator(int colIndex)
  {
    super(colIndex, true);
  }

  public void setAscending(boolean val)
  {
    ascending = val;
  }

  public int compare(Object arg0, Object arg1)
  {
    OneObjPrivsRowAttributes row0 = (OneObjPrivsRowAttributes)arg0;
    OneObjPrivsRowAttributes row1 = (OneObjPrivsRowAttributes)arg1;

    boolean val0 = row0.getGrantable();
    boolean val1 = row1.getGrantable();

    if (ascending == false)
    {
      val0 = row1.getGrantable();
      val1 = row0.getGrantable();
    }

    // In ascending order false sorts before true. For descending, the two values were swapped
    // above.
    return (val0 == val1) ? 0 : (val0 ? 1 : -1);
  }
}
}
