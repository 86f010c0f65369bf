/*
 * Holds a one-column, sortable list of schema names for a paged UI table, with a page size of 10.
 * Rows come either from a given vector or from a database query through RulesCommandHandler. The
 * renderer then reads values by string key through selectValue. Selected names are collected in a
 * separate vector that resetAll clears along with the paging state.
 */
package oracle.sysman.emo.dist.streams.rules;

import java.sql.SQLException;
import java.util.Vector;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class SchemaList extends UIXDataSource
{

	private static final Category s_log = Category.getInstance("emo.streams");

    private static int[] m_colTypes = 
		{0};
	public static final int SCHEMA_INDEX = 0;

	private static final int NUM_COLS = 1;

	/**
	 * Row count from the last populate call; it is what the "numRows" key reports.
	 */
	private int SIZE = 0;
    private int PRIV_VAL = 1;

  	private java.util.Vector selectedItems = null;

    public SchemaList()
    {
        super (NUM_COLS);
		super.setBlockSize(10);

  		selectedItems = new java.util.Vector();

        setComparator(0,
                      new UIXDataSourceComparatorString(0));
        setColumnSortingStatus(0, 2);

    }

	/**
	 * Clears existing rows through reset, then appends one row per element, in order. Each element
	 * must be a String or the cast throws ClassCastException. An empty vector leaves zero rows and
	 * SIZE 0.
	 */
	public void populate(java.util.Vector data)
	{
		reset();	

		int size = data.size();
		SIZE = size;

		for(int i = 0; i < size; i++)
		{
			addARow();
			putDataAt(i, SCHEMA_INDEX, (String)data.elementAt(i));
		}
	}

    public void addSelectedItems(String data)
	{
		selectedItems.addElement(data);
    }

	/**
	 * Clears the base class's selection and start index as well as the collected names; the rows
	 * themselves stay.
	 */
	public void resetAll()
	{
		resetSelectedIndexes();
		resetStartIndex();

		selectedItems.removeAllElements();
	}

	public int getBlockSize()
	{
		return super.getBlockSize();
	}

	public java.util.Vector getSelectedItems()
	{
		return (selectedItems);
	}

	/**
	 * Asks the RulesCommandHandler singleton for schema names and writes them to rows 0 to n-1.
	 */
	public void populate(EMConnection conn)
    {
	    RulesCommandHandler handler = RulesCommandHandler.getInstance();		
		try
		{
			Vector data = handler.getSchemas(conn);

		    int size = data.size();
		    SIZE = size;

		    for(int i = 0; i < size; i++)
		    {
				addARow();
				putDataAt(i, SCHEMA_INDEX, (String)data.elementAt(i));
	         }
		}
		catch(SQLException ex)
		{
			// On SQLException the rows stay as they are. The error is logged with its cause.
			s_log.error("Exception populating schemas at SchemaList::populate", ex);
		}

    }

    public int getPrivVal()
    {
        return PRIV_VAL;
    }

    public void setPrivVal(int val)
    {
        PRIV_VAL = val;
    }

    /**
     * Unknown keys return null, and a null key throws from equals. "SN" and "selected" read the
     * row at the inherited m_rowIndex.
     */
    public Object selectValue(RenderingContext ctx, Object select)
    {

        Object retObj = null;

        if (select.equals("SN"))
        {
             retObj = getDataAt(m_rowIndex, SCHEMA_INDEX);
        }
		else if(select.equals("blockTab"))
		{
			retObj = super.getBlockSizeInteger();
		}
		else if(select.equals("numRows"))
        {
			retObj = new Integer(SIZE);
        }
		else if(select.equals("startIndex"))
        {
			retObj = new Integer(getStartIndex());
        }
		else if(select.equals("selected"))
        {
			retObj = super.getSelected(m_rowIndex);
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
        return "SchemaListBean";
    }

}
