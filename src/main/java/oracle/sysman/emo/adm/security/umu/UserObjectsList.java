package oracle.sysman.emo.adm.security.umu;

import java.util.Locale;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.util.UIXDataSource;

/*
 * The data source contains two columns: user name and number of objects
 * owned by that user.
 *
 */

public class UserObjectsList extends UIXDataSource
{
  private Locale locale = null;
  private static final int NUM_COLS = 2;

  public static final int USER_NAME_INDEX = 0;
  public static final int OBJECTS_COUNT_INDEX = 1;
  /**
   * The data types of the columns.
   */
  private static int[] m_colTypes = {0, 0};


  public UserObjectsList(Locale locale)
  {
    super(NUM_COLS);

    setLocale(locale);

    // Rows are shown in pages of 5.
    setBlockSize(5);
  }



  // Maps column key names to the current row's data
  public Object selectValue(RenderingContext context, Object select)
  {
    Object retObj = null;

    System.out.println("selectValue() -> select: " + select);

    // Keys are the constant names as strings. Any other key goes to the superclass.
    if (select.equals("USER_NAME_INDEX"))
    {
      retObj = getDataAt(m_rowIndex, USER_NAME_INDEX);
    }else if (select.equals("OBJECTS_COUNT_INDEX"))
    {
      retObj = getDataAt(m_rowIndex, OBJECTS_COUNT_INDEX);
    } else
    {
      retObj = super.selectValue(context, select);
    }

    System.out.println("retObj: " + retObj + ", m_rowIndex: " + m_rowIndex);

    return retObj;
  }

  public void removeRow(int row)
  {
    super.removeRow(row);
  }

  /**
   * This runs only when the row count is a nonzero multiple of the block size. It steps the start
   * index back one block only if the result is not below 0. For example, 10 rows with block 5 and
   * start 10 gives start 5.
   */
  public void resetStartIndex()
  {
    System.out.println("reseting the start index ...");

    if ( getRowCount() != 0 && (getRowCount() % getBlockSize() == 0 ) ) {

    System.out.println("getStartIndex()...is " + getStartIndex());

    System.out.println("getBlockSize()...is " + getBlockSize());

    int startInd = getStartIndex() - getBlockSize();

    if ( startInd >= 0 ) {
    setStartIndex( getStartIndex() - getBlockSize());

    System.out.println("start index reset to ..." + startInd);

  }

  }

  }

  public int getBlockSize()
  {
    return super.getBlockSize();

  }

  public void putDataAt(int row, int col, Object data)
  {
    setDataAt(row,col,data);
  }

  // return Object matching the compareString.
  public Object getMatchedData(String compareString, int compareColumnIndex, int returnColumnIndex)
  {
     int rowCount = getRowCount();

    Object obj = null;

     for (int i = 0; i < rowCount; i++)
    {
      if (((String)getDataAt(i, compareColumnIndex)).equals(compareString))
      {
       obj =  getDataAt(i, returnColumnIndex);
      }
    }
    return obj;
  }

  /**
   * Public alias of addRows. UMUSQLCommandHandler calls it before each putDataAt.
   */
  public void insertRows(int howMany)
  {
    super.addRows(howMany);

  }

  /**
   * True only when at least one row exists.
   */
  public boolean getDisplayStatus(){
    if(getRowCount() > 0)
      return true;
    else return false;


  }

  } // Class ends
