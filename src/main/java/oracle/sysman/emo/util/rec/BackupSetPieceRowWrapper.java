/*
 * Exposes one BackupSetPiece as a table row, returning a chosen column's field by index.
 */
package oracle.sysman.emo.util.rec;

/**
 * This wrapper object can be passed into the Table.
 */

class BackupSetPieceRowWrapper extends RowWrapper {
    private BackupSetPiece row = null;

    public BackupSetPieceRowWrapper(BackupSetPiece r) {
        row = r;
    }
    
    /*
     * columnData
     */
    @Override
    public String getColumnDataAt(int colIndex) {
        // Columns 0 to 6 follow the case order; any other index, such as 7, yields null.
        switch(colIndex) {
        case 0: return row.pkey;
        case 1: return row.fname;
        case 2: return row.tag;
        case 3: return row.device_type;
        case 4: return row.status;
        case 5: return row.size;
        case 6: return row.compressed;
        }
        return null;
    }
}
