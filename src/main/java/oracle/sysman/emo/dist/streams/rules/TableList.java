/*
 * Holds a sortable two-column list of tables, owner then name, shown 25 rows per block. populate
 * rebuilds it from TableObject elements, and selectValue answers the keys the rendering layer asks
 * for, reading per-row values at m_rowIndex.
 */
package oracle.sysman.emo.dist.streams.rules;

import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;

import org.apache.log4j.Category;

public class TableList extends UIXDataSource
{
	private static final Category s_log = Category.getInstance("emo.streams");


    private static int[] m_colTypes = 
		{0,
        0};
    
    public static final int SCHEMA_INDEX = 0;
    public static final int TABLE_INDEX = 1;
   
    private static final int NUM_COLS = 2;

	/**
	 * Row count from the last populate; "numRows" returns it and clearAll does not reset it.
	 */
	private int SIZE = 0;

   public TableList()
    {
        super (NUM_COLS);
        super.setBlockSize(25);

        setComparator(0,
                      new UIXDataSourceComparatorString(0));
        setColumnSortingStatus(0, 2);

        setComparator(1,
                      new UIXDataSourceComparatorString(1));
        setColumnSortingStatus(1, 2);

    }

	public void clearAll()
	{
		reset();
	}

	/**
	 * Calls reset before adding one row per element; each element must be a TableObject or the
	 * cast throws.
	 */
	public void populate(Vector data)
	{
		reset();

		int size = data.size();
		SIZE = size;

		for(int i = 0; i < size; i++)
		{
			addARow();
			TableObject obj = (TableObject)data.elementAt(i);
			putDataAt(i, SCHEMA_INDEX, obj.getOwner());
			putDataAt(i, TABLE_INDEX, obj.getName());
		}
	}

    public Object selectValue(RenderingContext ctx, Object select)
    {

        Object retObj = null;

        // A "SN" match falls into the separate "TN" if, whose else-if chain matches nothing, so
        // the schema value is kept; unknown keys give null.
        if (select.equals("SN"))
        {
            retObj = getDataAt(m_rowIndex, SCHEMA_INDEX);
        }

        if (select.equals("TN"))
        {
            retObj = getDataAt(m_rowIndex, TABLE_INDEX);
        }

		else if(select.equals("blockTab"))
		{
			retObj = super.getBlockSizeInteger();
		}
		else if(select.equals("selected"))
		{
			retObj = super.getSelected(m_rowIndex);
		}
        else if(select.equals("numRows"))
        {
			retObj = new Integer(SIZE);
        }

		else if(select.equals("startIndex"))
        {
			retObj = new Integer(getStartIndex());
        }
		else if(select.equals("rowData"))
		{
			retObj = getRowData();
		}

        return retObj;
    }

    public void putDataAt(int row, int column, Object data)
    {
        setDataAt(row, column, data);
    }

    public void addARow()
    {
        addRows(1);
    }

    public String toString()
    {
        return "TableListBean";
    }

}
