/*
 * Presents the files recorded in a backup set as a read-only, sortable table model. The
 * constructor wraps each BackupSetRecord in a row wrapper and sets up sorting when there are rows.
 * It then replaces the default column headers with localized text from the bundle. Cell reads go
 * through the wrapper for the requested row.
 */
package oracle.sysman.emo.util.rec;

import java.text.DateFormat;
import java.util.ResourceBundle;
import java.util.Vector;

class RmanBSContentDS extends SortableDS
{
    protected Vector contentList = null;
    /**
     * Each instance owns this array, and the constructor overwrites all eight slots in this order,
     * so the header keys must stay aligned index by index with columnTypes.
     */
    private String[] columnNames = {"File Type","Datafile#","File Name","Size(Byte)",
                                    "Tablespace","File Creation SCN","File Checkpoint SCN","File Checkpoint/Last Modified Time"};
    /**
     * Shared by every instance: entry i is the type code of column i, eight entries for the eight
     * headers.
     */
    private final static int[] columnTypes = {0,1,0,1,
                                    0,0,0,2};

    public RmanBSContentDS(Vector _contentList, ResourceBundle bundle, DateFormat df)
    {
        super();
        setDateFormat(df);

        // wrap each record so the rows can be sorted
        contentList = new Vector();
        for (int i = 0, n = _contentList.size(); i < n; i++)
        {
            BackupSetRecord r = (BackupSetRecord)_contentList.elementAt(i);
            contentList.addElement(new BackupSetRecordRowWrapper(r));
        }
        // Sorting is set up only when at least one record exists; an empty list leaves the model
        // unsorted.
        if (_contentList.size() > 0)
        {
            initSort();
        }
        setIndexOfFirstVisibleRow(0);

        int i = 0;

        // A missing key makes ResourceBundle.getString throw MissingResourceException, so the
        // constructor fails.
        columnNames[i++] = bundle.getString("COL_FILE_TYPE");
        columnNames[i++] = bundle.getString("COL_DATAFILE_NUM");
        columnNames[i++] = bundle.getString("COL_FILE_NAME");
        columnNames[i++] = bundle.getString("COL_SIZE");
        columnNames[i++] = bundle.getString("COL_TABLESPACE");
        columnNames[i++] = bundle.getString("COL_FILE_CRT_SCN");
        columnNames[i++] = bundle.getString("COL_FILE_CKP_SCN");
        columnNames[i++] = bundle.getString("COL_FILE_TIME");
        return;
    }

    protected Vector getRowsRef()
    {
        return contentList;
    }

    public int[] getColumnTypes()
    {
        return columnTypes;
    }

    public int getColumnType(int columnIndex)
    {
        return columnTypes[columnIndex];
    }

    public String[] getColumnNames()
    {
        return columnNames;
    }

    public int getColumnCount()
    {
        return columnNames.length;
    }

    public boolean isReadOnly(int rowIndex, int columnIndex)
    {
        return true;
    }

    public int getRowCount()
    {
        return (contentList==null)?0:contentList.size();
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
        // Vector.elementAt throws for a rowIndex outside 0 to getRowCount()-1.
        RowWrapper rec = (RowWrapper)contentList.elementAt(rowIndex);
        return rec.getColumnDataAt(columnIndex);
    }
}
