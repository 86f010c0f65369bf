/*
 * Shows a vector of TablespaceObject rows as a read-only table with three columns: tablespace
 * name, contents, and an empty third column. The column titles are resource keys, and
 * getColumnNames resolves them through DBConfigMsg in the data source's locale each time it runs.
 * sort reorders the vector in place with RowComparator and records the column and direction it
 * used in sortingStatus. setObjects then calls resort, so a replacement vector comes back in that
 * same order. m_rowIndex holds a selected row index that callers set and read, and nothing in this
 * class changes it.
 */
package oracle.sysman.db.conf;

import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.conf.DBConfigMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

public class TablespaceData extends AbstractTwoDDataSource
{
    public static final int     NAME_COL       = 0;
    public static final int     CONTENTS_COL   = 1;

    private int                 m_rowIndex     = 0;

    private static final int[]  columnTypes    = { 0, 0,
            105 };
    /**
     * Each entry is a resource key. The empty third entry is returned as an empty title without a
     * lookup.
     */
    private static final String columnNames[]  = { "NAME", "CONTENTS", "" };

    // 1 = unsorted, 2 = ascending, 3 = descending
    private int[]               sortingStatus  = { 1, 1, 1 };

    private Vector              m_objects      = null;

    // Constructor
    public TablespaceData(Vector objs)
    {
        super();
        m_objects = objs;
    }

    public void setObjects(Vector objs)
    {
        m_objects = objs;
        // Replacing the rows re-applies the last sort, so the displayed order does not reset.
        resort();
    }

    // Begin Overridden methods
    public int getColumnCount()
    {
        return 3;
    }

    public int getColumnType(int columnIndex)
    {
        return columnTypes[columnIndex];
    }

    public String[] getColumnNames()
    {

        // The bundle is loaded on each call, so a change of locale shows up the next time titles
        // are requested.
        ResourceBundle rb = ResourceBundle.getBundle(DBConfigMsg.class.getName(), getLocale());

        String[] newcol = new String[columnNames.length];
        for (int i = 0; i < columnNames.length; i++)
        {
            if (columnNames[i].equals(""))
            {
                newcol[i] = "";
            }
            else
            {
                newcol[i] = rb.getString(columnNames[i]);
            }
        }

        return newcol;
    }

    public static void setColumnObjectTypeHeader(String header)
    {
        // This array is static, so the change applies to every TablespaceData. getColumnNames uses
        // the header as a resource key, so the key must exist in DBConfigMsg.
        columnNames[1] = header;
    }

    public int getColumnSortingStatus(int columnIndex)
    {
        return sortingStatus[columnIndex];
    }

    public int getRowCount()
    {
        return (m_objects == null) ? 0 : m_objects.size();
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
        // Only columns 0 to 2 have values, and any other index returns null.
        TablespaceObject object = (TablespaceObject) m_objects.elementAt(rowIndex);

        String name = object.getTablespaceName();

        String contents = object.getTablespaceContents();

        if (columnIndex == NAME_COL)
        {
            return name;
        }
        else if (columnIndex == CONTENTS_COL)
        {
            return contents;
        }
        else if (columnIndex == 2)
        {
            return "";
        }

        return null;
    }

    public void setDataAt(int rowIndex, int columnIndex, Object some_data)
    {
        // Stores some_data as the row object at rowIndex, whatever the column is.
        m_objects.setElementAt(some_data, rowIndex);
    }

    public boolean isReadOnly(int rowIndex, int columnIndex)
    {
        return true;
    }

    class RowComparator implements Comparator
    {
        private int     columnIndex;
        private boolean ascending;

        public RowComparator(int columnIndex, boolean ascending)
        {
            this.columnIndex = columnIndex;
            this.ascending = ascending;
        }

        public int compare(Object o1, Object o2)
        {
            TablespaceObject obj1 = (TablespaceObject) o1;
            TablespaceObject obj2 = (TablespaceObject) o2;

            // Sorting on any column other than NAME_COL passes false to TablespaceObject.compare.
            boolean isName = (columnIndex == NAME_COL);

            // Descending order swaps which object is compared against which, instead of negating
            // the result.
            if (ascending)
            {
                return obj1.compare(obj2, isName);
            }
            else
            {
                return obj2.compare(obj1, isName);
            }
        }

        public boolean equals(Object obj)
        {
            if (!(obj instanceof RowComparator))
                return false;

            RowComparator c = (RowComparator) obj;
            return (c.columnIndex == this.columnIndex && c.ascending == this.ascending);
        }
    }

    public void sort(int columnIndex, boolean ascending)
    {
        Collections.sort(m_objects, new RowComparator(columnIndex, ascending));
        // All statuses are reset before the sorted column is marked, so at most one column is ever
        // non-1, and resort relies on this. For example, sort(1, false) leaves {1, 3, 1}.
        for (int i = 0; i < sortingStatus.length; i++)
        {
            sortingStatus[i] = 1;
        }

        sortingStatus[columnIndex] = ascending ? 2
                : 3;
    }

    // re-applies the last sort after the objects are replaced
    private void resort()
    {
        // For example, status {1, 3, 1} sorts column 1 again in descending order. When every entry
        // is 1, the order is left untouched.
        for (int i = 0; i < sortingStatus.length; i++)
        {
            if (sortingStatus[i] != 1)
            {
                sort(i, (sortingStatus[i] == 2) ? true : false);
                break;
            }
        }
    }

    public int getSelectedIndex()
    {
        return m_rowIndex;
    }

    public void setSelectedIndex(int i)
    {
        m_rowIndex = i;
    }
}
