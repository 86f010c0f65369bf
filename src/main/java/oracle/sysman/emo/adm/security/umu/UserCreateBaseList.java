package oracle.sysman.emo.adm.security.umu;

import java.util.Locale;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.util.UIXDataSource;

public class UserCreateBaseList extends UIXDataSource
{

  private Locale locale = null;

  private static final int NUM_COLS = 1;

  public static final int UCB_NAME_INDEX =  0;

  /**
   * The data types of the columns.
   */

  private static int[] m_colTypes = {0 };


  public UserCreateBaseList(Locale locale)
  {

    super(NUM_COLS);

    setLocale(locale);

  }

  /**
   * A null array returns without change. Otherwise it adds one row per entry, with row index equal
   * to array index. Exceptions are not caught here.
   */
  public void populate(String[] ucbs)
  {
    int rowIndex = 0;

    if(ucbs == null)
    return;


    for ( rowIndex = 0;rowIndex<ucbs.length ; rowIndex++)
    {

    addRows(1);

    setDataAt(rowIndex, UCB_NAME_INDEX, ucbs[rowIndex]);
    }//end for

   } //Populate()



    // Maps column key names to the current row's data
    public Object selectValue(RenderingContext context, Object select)
    {
        Object retObj = null;

         // The key is the constant name as a string. Any other key goes to the superclass.
         if (select.equals("UCB_NAME_INDEX"))
            {
              retObj = getDataAt(m_rowIndex, UCB_NAME_INDEX);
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




} //End Class UserCreateBaseList
