/*
 * Holds listener rows for a UIX table, one row per LsnrBean with a name column and a port column.
 * populate rebuilds the rows, and the renderer reads cells through selectValue, shown in blocks of
 * 25 rows.
 */
package oracle.sysman.emo.config.netconfig;

import java.util.Locale;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.util.UIXDataSource;

import org.apache.log4j.Category;

public class ListenersList extends UIXDataSource
{
  /**
   * Only its length is used, as the column count passed to the superclass.
   */
  private static int[] m_colTypes = {0, 0 };
 
  public  static final int MAX_ROW_COUNT = 2000;

  public  static final int NAME_INDEX = 0;
  public  static final int PORT_INDEX = 1;

  private Category log = null;
  private Locale locale = null;

  public ListenersList( Category log, Locale locale )
  {
    super(m_colTypes.length);
    setBlockSize(25);
    this.locale = locale;
  }

  /**
   * Clears all existing rows first, so repeated calls never duplicate data; rowNum always equals
   * i.
   */
  public void populate( Vector destListeners )
  {
    reset();
    int rowNum = -1;

    for ( int i = 0; i < destListeners.size(); i++ )
    {
      rowNum++;
      addARow();
      LsnrBean bean = (LsnrBean)destListeners.get(i);
      putDataAt( rowNum, NAME_INDEX, bean.getName() );
      putDataAt( rowNum, PORT_INDEX, bean.getPort() );
    }
  }

  /**
   * "listener_name" and "listener_port" read the superclass's current row, "numRows" gives the
   * total count, and any other key is passed to the superclass.
   */
  public Object selectValue(RenderingContext context, Object select)
  {
    Object retObj = null;
    if (select.equals("listener_name"))
      retObj = getDataAt(m_rowIndex, NAME_INDEX);
    else if (select.equals("listener_port"))
      retObj = getDataAt(m_rowIndex, PORT_INDEX);
    else if (select.equals("numRows")) {
      retObj = new Integer(getRowCount());
    }
    else
      retObj = super.selectValue(context, select);

    return retObj;
  }

  public void putDataAt(int row, int col, Object data)
  {
    setDataAt(row, col, data);
  }

  public void addARow()
  {
    addRows(1);
  }

  public int getTableBlockSize()
  {
    return super.getBlockSize();
  }

}
