package oracle.sysman.emo.adm.security.umu;

import java.util.Locale;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;

/**
 * Data source holding the names of the shared schemas, one per row.
 *
 */
public class SharedSchemaList extends UIXDataSource
{
  private Locale locale = null;

  private static final int NUM_COLS = 1;

  public static final int SHARED_SCHEMA_NAME_INDEX =  0;

  private static int[] m_colTypes = {0 };


  public SharedSchemaList(Locale locale)
  {
    super(NUM_COLS);

    setLocale(locale);

    // Rows are shown in pages of 10, and column 0 is compared as strings when sorted.
    setBlockSize(10);
  // Specify a custom Comparator for a column
    setComparator(0,new UIXDataSourceComparatorString(0));
                 setColumnSortingStatus(SHARED_SCHEMA_NAME_INDEX,2);
    }

  /**
   * Adds one row per Vector element, stored as is, with row index equal to element index. A null
   * Vector throws inside the try, is printed, and adds nothing.
   */
  public void populate(Vector schemas)
  {
    int rowIndex = 0;
    try {

    for ( rowIndex = 0;rowIndex<schemas.size() ; rowIndex++)
    {
    addRows(1);
    setDataAt(rowIndex, SHARED_SCHEMA_NAME_INDEX, schemas.get(rowIndex));
    }//end for
    } catch ( Exception e ) {
    e.printStackTrace();

    }//ENd catch

    } //Populate()

  // Maps column key names to the current row's data
  public Object selectValue(RenderingContext context, Object select)
  {
      Object retObj = null;

      // The key is the constant name as a string. Any other key goes to the superclass.
      if (select.equals("SHARED_SCHEMA_NAME_INDEX"))
        {
          retObj = getDataAt(m_rowIndex, SHARED_SCHEMA_NAME_INDEX);
          System.out.println("retObj: " + retObj + ", m_rowIndex: " + m_rowIndex);
        }
        else
        {
          retObj = super.selectValue(context, select);
        }

        return retObj;
      }//SelectValue()

  public void removeRow(int removeIndex)
  {
    super.removeRow(removeIndex);
    } //removeRow index

/**
 * A null data value returns without change. Non-String data leaves strData null, which no cell
 * equals, so nothing is removed.
 */
public void removeRowByData(Object data, int colIndex)
{
  /* Use the colIndex,  data to locate the row to delete */

  String strData = null;

  if ( data == null )
    return;

  if ( data instanceof String )
    strData = (String)data;

  for (int i = 0; i < getLength();i++)
  {
    if (((String)getDataAt(i,colIndex)).equals(strData))
    {
      removeRow(i);
      i--;
    }
  } /* end for*/
} /* removeRowByData*/

}
