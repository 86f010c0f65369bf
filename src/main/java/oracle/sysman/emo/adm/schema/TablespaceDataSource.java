/*
 * Shows a Vector of tablespace name strings as a read-only, two-column table in which each row is
 * one name: column 0 returns the name raw and column 1 passes it through BeanUtils.prepForDisplay.
 * sort reorders the shared Vector in place and records the sorted column and its direction in
 * sortingStatus. setTablespaceNames reuses that record to sort a new list the same way.
 */
package oracle.sysman.emo.adm.schema;

import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 table data used to store tablespace list
*/
public class TablespaceDataSource extends AbstractTwoDDataSource
{
  private static final int[] columnTypes =     { 0, 105};
    private static final String[] columnNames = 
    {
        "TABLESPACE",
		"HIDDEN",
    };
	private static short VALUE_COL = 1;
    // sorting status: 1 = unsorted, 2 = ascending, 3 = descending
    private int[] sortingStatus = { 1, 1};

    /**
     * Kept by reference, not copied, so sorting reorders the caller's Vector; it must be non-null
     * and hold only Strings before any row call.
     */
    private Vector m_tablespaceNames;

    public TablespaceDataSource(Vector tablespaceNames){
        super();
        m_tablespaceNames = tablespaceNames;
    }

    public void setTablespaceNames(Vector tablespaceNames)
    {
        m_tablespaceNames = tablespaceNames;
        // Reapplies the recorded sort: after sort(0, false) the status is {3, 1}, so the new list
        // is sorted descending; with nothing recorded it keeps its given order.
        resort();
    }

    public int getColumnCount()
    {
        return columnNames.length;
    }

    public int getColumnType(int columnIndex)
    {
        return columnTypes[columnIndex];
    }

    public String[] getColumnNames()
    {
        // Non-empty column names are keys in the DBObjectMsg bundle for the current locale; a
        // missing key makes getString throw MissingResourceException.
        ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), this.getLocale());
        String[] newcol = new String[columnNames.length];
		for(int i = 0;i < columnNames.length; i++)
		{
			if(columnNames[i].equals(""))
				newcol[i] = "";
			else
				newcol[i] = rb.getString(columnNames[i]);
		}
		return newcol;
    }

    public int getColumnSortingStatus(int columnIndex)
    {
        return sortingStatus[columnIndex];
    }

    public int getRowCount()
    {
        return m_tablespaceNames.size();
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
		String tablespace = (String)m_tablespaceNames.elementAt(rowIndex);
		if (columnIndex == VALUE_COL)
				tablespace = BeanUtils.prepForDisplay(tablespace);
        return tablespace;
    }

    public void setDataAt(int rowIndex, int columnIndex, Object obj)
    {
        m_tablespaceNames.setElementAt(obj, rowIndex);
    }

    public boolean isReadOnly(int rowIndex, int columnIndex)
    {
        return true;
    }

    /**
     * Compares only the name strings in natural order, so both columns sort the same way;
     * columnIndex is used only by equals.
     */
    class RowComparator implements Comparator
    {
        private int columnIndex;

        private boolean ascending;


        public RowComparator(int columnIndex, boolean ascending)
        {
            this.columnIndex = columnIndex;
            this.ascending = ascending;

        }

        public int compare(Object o1, Object o2)
        {


            String tablespace1 = (String)o1;
            String tablespace2 = (String)o2;

            if (ascending)
                return tablespace1.compareTo(tablespace2);
            else
                return tablespace2.compareTo(tablespace1);
        }

        public boolean equals(Object obj)
        {
            if (! (obj instanceof RowComparator))
                return false;
            RowComparator c = (RowComparator)obj;
            return c.columnIndex == columnIndex && c.ascending == ascending;
        }
    };

    public void sort(final int columnIndex, final boolean ascending)
    {
         Collections.sort(m_tablespaceNames, new RowComparator(columnIndex, ascending));

        // Resets every column to unsorted so that at most one stays marked, then marks the chosen
        // column 2 for ascending or 3 for descending.
        for(int i=0;i<sortingStatus.length;i++)
            sortingStatus[i] = 1;
        sortingStatus[columnIndex] = ascending ? 2 : 3;
    }



    private void resort()
    {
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
