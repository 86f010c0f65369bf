/*
 * Exposes one BackupSetRecord as a table row, returning a chosen column's field by index.
 */
package oracle.sysman.emo.util.rec;

/**
 * This wrapper object can be passed into the Table.
 */

class BackupSetRecordRowWrapper extends RowWrapper {
    private BackupSetRecord row = null;

    public BackupSetRecordRowWrapper(BackupSetRecord r)
    {
        row = r;
    }
    
    /*
     * columnData
     */
    @Override
    public String getColumnDataAt(int colIndex)
    {
        // Columns 0 to 7 follow the case order, from file type to checkpoint time; any other
        // index, such as 8 or -1, yields null.
        switch(colIndex)
        {
        case 0: return row.file_type;
        case 1: return row.df_file_num;
        case 2: return row.fname;
        case 3: return row.size;
        case 4: return row.tablespace;
        case 5: return row.creation_scn;
        case 6: return row.checkpoint_scn;
        case 7: return row.ckp_mod_time;
        }
        return null;
    }

  }
