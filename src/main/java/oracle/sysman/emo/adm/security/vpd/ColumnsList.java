/*
 * Single-column paged table model of names for a UI view, built on UIXDataSource. populate resets
 * the source and lets PolicySQLUtil.populateColumnsList fill it, and addARow and putDataAt are the
 * hooks for writing rows. A schema/object name can be stored and read back alongside the rows.
 * selectValue maps view keys to the current row's name, a localized empty-table message and the
 * row count.
 */
package oracle.sysman.emo.adm.security.vpd;

import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class ColumnsList extends UIXDataSource
{
  private static final Category s_log       =
    Category.getInstance( "emo.security.ols" );


  private static int [] m_colTypes         = {
    0,                // COLUMN NAME
  };

  public static final int MAX_ROW_COUNT = 2000;
  public static final int NUM_COLS      = 1;
  public static final int NAME_INDEX    = 0;

  private String          schemaSearchName = null;
  private Locale          locale         = null;

  /**
   * Ten rows per page; the name column gets a string comparator and sorting status 2.
   */
  public ColumnsList(Locale locale)
  {
    super(NUM_COLS);
    setBlockSize(10);
    this.locale = locale;
    setComparator(NAME_INDEX, new UIXDataSourceComparatorString(NAME_INDEX));
    setColumnSortingStatus(NAME_INDEX, 2);
  }

  public String getColumnsAlterText()
  {
    // The bundle is looked up on every call, using the locale given to the constructor.
    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), locale);
    return rb.getString("NO_ITEMS_FOUND");
  }

  public void populate(EMConnection conn) throws SQLException
  {
    // The reset happens before PolicySQLUtil fills this object.
    reset();
    PolicySQLUtil util = PolicySQLUtil.getInstance();
    util.populateColumnsList(conn, this);
  }

  // Set the basic schema and object name information so we can refresh
  // the object information
  public void setSchemaObjectName(String schObjName)
  {
    this.schemaSearchName = schObjName;
  }

  public String getSchemaObjectName()
  {
    return schemaSearchName;
  }


  // Override UIXDataSource#selectValue() to display the real back-end data
  public Object selectValue( RenderingContext context, Object select )
  {
    Object retObj = null;
    // "NAME" reads the current row (m_rowIndex), "tableAlterText" the localized message, and
    // "numRows" the row count; any other key goes to UIXDataSource.
    if (select.equals("NAME"))
    {
      retObj = getDataAt(m_rowIndex, ColumnsList. NAME_INDEX);
    }

    else if (select.equals("tableAlterText"))
    {
    retObj = getColumnsAlterText();
    }
    else if (select.equals("numRows"))
    {
      retObj = new Integer(getRowCount());
    }
    else
    {
    retObj = super.selectValue(context, select);

    }
    s_log.debug("******* The ret obj is "+retObj);
    return retObj;
  } // end selectValue()


  public void putDataAt( int row, int col, Object data )
  {
    setDataAt(row,col,data);
  } // end putDataAt()

  public void addARow()
  {
    addRows(1);
  } // end addARow()


  /**
   * Removes every row whose colIndex cell equals data. Non-String data leaves strData null, so
   * nothing matches. Each cell in that column must hold a non-null String, since it is cast and
   * then has equals called on it.
   */
  public void removeRowByData(Object data, int colIndex)
  {
    if (data == null) return;

    String strData = null;
    if (data instanceof String)
    {
      strData = (String) data;
    }
  String tmpStr = null;

    for (int i = 0; i < getLength(); i++)
    {
    tmpStr  = (String) getDataAt(i, colIndex);
    if (tmpStr.equals(strData))
      {
        removeRow(i);
        // Stepping back re-checks index i, which now holds the row that followed the removed one;
        // with matches at rows 2 and 3, both are removed.
        i--;
      }
    }
  } // end removeRowByData()

}
