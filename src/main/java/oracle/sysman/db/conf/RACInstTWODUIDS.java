/*
 * Presents a list of cluster instance configuration entries as a read-only six-column table: the
 * constructor fills in localized column titles, getDataAt maps each column to one getter on the
 * row's RACInstConfigUI, and getUrlAt adds a form-submit link to the first column. The table reads
 * the caller's Vector directly, so sort reorders that same list in place. The row positions that
 * getRowCount, getDataAt and the link URLs use therefore follow the most recent sort.
 */
package oracle.sysman.db.conf;

import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class RACInstTWODUIDS extends SimpleTableUIDataSource
{
    /**
     * Row source, read and sorted in place; a null list gives zero rows, but the row accessors
     * would then fail.
     */
    protected Vector   racInstUIList         = null;
    private String[]   columnNames           = { "Name", "Host", "Listener Host", "Port", "SID",
            "Preferred Connect String"      };

    protected boolean  showLink              = true;

    // first column is rendered as a link
    private static int columnTypes[]         = { 100, 0, 0, 0, 0, 0 };

    /**
     * Reads five bundle keys; a missing key makes ResourceBundle throw, leaving the defaults in
     * columnNames only partly replaced.
     */
    public RACInstTWODUIDS(Vector riList, ResourceBundle bundle)
    {
        super();
        racInstUIList = riList;
        setIndexOfFirstVisibleRow(0);

        int i = 0;
        columnNames[i++] = bundle.getString("NAME");
        columnNames[i++] = bundle.getString("HOST_COL");
        // keep the default listener host column title
        i++;
        columnNames[i++] = bundle.getString("PORT");
        columnNames[i++] = bundle.getString("SID_COL");
        columnNames[i++] = bundle.getString("PREFERRED_CONN_STR");
    }

    public int getColumnType(int column)
    {
        return columnTypes[column];
    }

    public String getUrlAt(int row, int column)
    {
        RACInstConfigUI confUI = (RACInstConfigUI) racInstUIList.elementAt(row);

        // link only on the first column, and in edit mode only for initialized instances
        if (column == 0 && showLink)
        {
            if (!confUI.getDBConfigObject().isEdit() || confUI.isInitied())
            {
                // The row index goes into the event data, so row 3 yields
                // 'selectedRacInstanceIndex':3, which is the position after any sort.
                return ("javascript:submitForm('propForm',1,{'event':'editInstanceByClick', 'selectedRacInstanceIndex':"
                        + String.valueOf(row) + "})");
            }
            else
                return null;
        }
        else
        {
            return null;
        }
    }

    @Override
    public String[] getColumnNames()
    {
        return columnNames;
    }

    @Override
    public int getColumnCount()
    {
        return columnNames.length;
    }

    public boolean isReadOnly(int row, int column)
    {
        return true;
    }

    public int getRowCount()
    {
        return racInstUIList == null ? 0 : racInstUIList.size();
    }

    public Object getDataAt(int row, int column)
    {
        RACInstConfigUI confUI = (RACInstConfigUI) racInstUIList.elementAt(row);
        return getDataAt(confUI, column);
    }

    /**
     * A column outside 0 to 5 leaves the initial empty string, so unknown columns show blank
     * instead of throwing.
     */
    public String getDataAt(RACInstConfigUI confUI, int column)
    {
        String ret = "";
        switch (column)
        {
        case 0:
            ret = confUI.getTargetName();
            break;
        case 1:
            ret = confUI.getHostName();
            break;
        case 2:
            ret = confUI.getHost();
            break;
        case 3:
            ret = confUI.getPort();
            break;
        case 4:
            ret = confUI.getSid();
            break;
        case 5:
            ret = confUI.getPreferredConnectString();
            break;
        }

        return ret;
    }

    public void setShowLink(boolean showLink)
    {
        this.showLink = showLink;
    }

    public void sortBySid()
    {
        this.sort(4, true);
    }

    /**
     * Sorts the shared Vector itself, changing row order for every holder of that list and for the
     * indexes in the link URLs.
     */
    public void sort(int columnIndex, boolean ascending)
    {
        Collections.sort(racInstUIList, new InstComparator(columnIndex, ascending));
    }

    // the preferred connect string column is hidden when no row has a value
    public boolean isColumnHidden(int columnIndex)
    {
        boolean ret = false;

        if (columnIndex == 5)
        {
            ret = true;
            // Null and empty strings both count as no value, so even one non-empty row makes the
            // column visible.
            for (int i = 0; i < this.getRowCount(); i++)
            {
                String data = (String) getDataAt(i, columnIndex);
                if (data != null && data.length() > 0)
                {
                    ret = false;
                    break;
                }
            }
        }

        return ret;
    }

    class InstComparator implements Comparator
    {
        int     columnIndex;
        boolean ascending;

        public InstComparator(int columnIndex, boolean ascending)
        {
            this.columnIndex = columnIndex;
            this.ascending = ascending;
        }

        public void setAscending(boolean ascending)
        {
            this.ascending = ascending;
        }

        public int compare(Object obj1, Object obj2)
        {
            String data1 = RACInstTWODUIDS.this.getDataAt((RACInstConfigUI) obj1, columnIndex);
            String data2 = RACInstTWODUIDS.this.getDataAt((RACInstConfigUI) obj2, columnIndex);
            if (data1 == null)
                data1 = "";
            if (data2 == null)
                data2 = "";

            // Ordinal String.compareTo with nulls treated as empty, so null sorts first when
            // ascending, and "B" sorts before "a" because upper case comes first.
            return ascending ? data1.compareTo(data2) : data2.compareTo(data1);
        }
    }
}
