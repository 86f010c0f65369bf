/*
 * Presents the pieces of a backup set as a read-only, sortable table model. The constructor wraps
 * each BackupSetPiece in a row wrapper and starts sorting only for a non-empty list. It then swaps
 * the default headers for localized bundle text. Cell values come from the wrapper at the
 * requested row.
 */
package oracle.sysman.emo.util.rec;

import java.text.DateFormat;
import java.util.ResourceBundle;
import java.util.Vector;

class RmanBSPieceDS extends SortableDS
{
    protected Vector pieceList = null;
    /**
     * Per-instance default headers; the constructor replaces all seven in this order, which must
     * match columnTypes position by position.
     */
    private String[] columnNames = {"Key","File Name","Tag","Device Type",
                                    "Status","Size(Byte)","Compressed"};
    /**
     * Static and shared: one type code per column, seven in all, in header order.
     */
    private final static int[] columnTypes = {1,0,
                                    0,0,0,1,0};

    public RmanBSPieceDS(Vector _apList, ResourceBundle bundle, DateFormat df)
    {
        super();
        setDateFormat(df);

        // wrap each piece so the rows can be sorted
        pieceList = new Vector();
        for (int i = 0, n = _apList.size(); i < n; i++)
        {
            BackupSetPiece r = (BackupSetPiece)_apList.elementAt(i);
            pieceList.addElement(new BackupSetPieceRowWrapper(r));
        }
        // Skipped for an empty input, so no sort state is built when there are no pieces.
        if (_apList.size() > 0)
        {
            initSort();
        }
        setIndexOfFirstVisibleRow(0);

        int i = 0;

        // ResourceBundle.getString throws MissingResourceException if any key is absent, aborting
        // construction.
        columnNames[i++] = bundle.getString("COL_KEY");
        columnNames[i++] = bundle.getString("COL_FILE_NAME");
        columnNames[i++] = bundle.getString("COL_TAG");
        columnNames[i++] = bundle.getString("COL_DEVICE_TYPE");
        columnNames[i++] = bundle.getString("COL_STATUS");
        columnNames[i++] = bundle.getString("COL_SIZE");
        columnNames[i++] = bundle.getString("COL_COMPRESSED");
        return;
    }

    protected Vector getRowsRef()
    {
        return pieceList;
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
        return (pieceList==null)?0:pieceList.size();
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
        // Vector.elementAt throws when rowIndex is negative or not below getRowCount().
        RowWrapper rec = (RowWrapper)pieceList.elementAt(rowIndex);
        return rec.getColumnDataAt(columnIndex);
    }
}
