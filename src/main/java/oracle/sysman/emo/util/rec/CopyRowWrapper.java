/*
 * Turns one query result row, given as a string array indexed by the SQL_COL constants, into a
 * CopyRow and serves its fields to a table by display column. The constructor reformats
 * timestamps, resolves the keep value and adds datafile details; the getters only read the
 * finished row.
 */
package oracle.sysman.emo.util.rec;

import java.text.DateFormat;
import java.util.ResourceBundle;

/**
 * Row wrapper for a copy record
 * 
 */
class CopyRowWrapper extends RowWrapper {

	/**
	 * column identifiers
	 */
	public static final int SQL_COL_PKEY = 0;

	public static final int SQL_COL_FILE_TYPE = 1;

	public static final int SQL_COL_FNAME = 2;

	public static final int SQL_COL_BYTES = 3;

	public static final int SQL_COL_TAG = 4;

	public static final int SQL_COL_COMPLETION_TIME = 5;

	public static final int SQL_COL_STATUS = 6;

	public static final int SQL_COL_KEEP = 7;

        public static final int SQL_COL_KEEP_UNTIL = 8;

	public static final int SQL_COL_DF_FILE_NUM = 9;

	public static final int SQL_COL_DF_COMPRESSED = 10;

	public static final int SQL_COL_DF_TABLESPACE = 11;

	public static final int SQL_COL_DF_CREATION_CHANGE = 12;

	public static final int SQL_COL_DF_CHECKPOINT_CHANGE = 13;

	public static final int SQL_COL_DF_CKP_MOD_TIME = 14;

	/**
	 * The backup row CopyRow object
	 */
	private CopyRow row = new CopyRow();

        /**
         * Constructor
         */
        public CopyRowWrapper(String[] data, ResourceBundle bd, DateFormat dfm)
        {
            super();
            setDateFormat(dfm);

            // The data array needs at least 11 entries for any row and 15 for a DATAFILE row,
            // since columns 11 to 14 are read only in that branch.
            row.pkey = data[SQL_COL_PKEY];
            row.contents = data[SQL_COL_FILE_TYPE];
            row.fname = data[SQL_COL_FNAME];
            row.size = data[SQL_COL_BYTES];
            row.tag = data[SQL_COL_TAG];
            row.completion_time = data[SQL_COL_COMPLETION_TIME];
            try {
                row.completion_time = timestampToTime(row.completion_time);
            } catch(Exception e){}

            row.status = data[SQL_COL_STATUS];

            row.keep = data[SQL_COL_KEEP];
            String keepuntil = data[SQL_COL_KEEP_UNTIL];

            // The match is case-insensitive. A null keep-until shows the localized FOREVER text;
            // otherwise the converted keep-until replaces the flag. Other values stay unchanged.
            if ("YES".equalsIgnoreCase(row.keep)) {
                if (keepuntil == null) {
                    row.keep = bd.getString("FOREVER");
                } else {
                    row.keep = keepuntil;
                    try {
                        row.keep = timestampToTime(row.keep);
                    } catch(Exception e){}
                }
            }

            row.df_file_num = data[SQL_COL_DF_FILE_NUM];
            row.compressed = data[SQL_COL_DF_COMPRESSED];

            // This is an exact, case-sensitive match; only datafile copies get a detail record,
            // holding shared fields plus columns 11 to 14.
            if ("DATAFILE".equals(row.contents))
            {
                BackupSetRecord df = new BackupSetRecord();

                df.file_type = row.contents;
                df.fname= row.fname;
                df.df_file_num = row.df_file_num;
                df.size = row.size;
                df.tablespace = data[SQL_COL_DF_TABLESPACE];
                df.creation_scn = data[SQL_COL_DF_CREATION_CHANGE];
                df.checkpoint_scn = data[SQL_COL_DF_CHECKPOINT_CHANGE];
                df.ckp_mod_time = data[SQL_COL_DF_CKP_MOD_TIME];
                try {
                    df.ckp_mod_time = timestampToTime(df.ckp_mod_time);
                } catch(Exception e){}

                row.df_rec = df;
            }
            else if ("ARCHIVED LOG".equals(row.contents))
            {
            	// These override any keep value resolved above, FOREVER included.
            	row.tag = bd.getString("N_A");
            	row.keep = bd.getString("N_A");
            }

        }

	/**
	 * @overrides getColumnDataAt in class RowWrapper
	 * 
	 * @param colIndex
	 *            column index
	 */
	@Override
	public String getColumnDataAt(int colIndex) {
		// Display order differs from SQL order: display 1 is the file name, 2 the file type, 7 the
		// compressed flag; size and file number are not shown.
		switch (colIndex) {
		case 0:
			return row.pkey;
		case 1:
			return row.fname;
		case 2:
			return row.contents;
		case 3:
			return row.tag;
		case 4:
			return row.completion_time;
		case 5:
			return row.status;
		case 6:
			return row.keep;
		case 7:
			return row.compressed;
		}
		// Indexes outside 0 to 7 give an empty string, not null.
		return "";
	}

	  /**
	   * get contents for currentpiece or copy
	   */
	  public String getContents()
	  {
	      return row.contents;
	  }

	  /**
	   * get status for current piece or copy
	   */
	  public String getStatus()
	  {
	      return row.status;
	  }


	/**
	 * get the copy row
	 */
	public CopyRow getRow() {
		return row;
	}
}
