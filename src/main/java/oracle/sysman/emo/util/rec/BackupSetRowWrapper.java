/*
 * Turns a group of string-array result rows for one backup set into a single BackupSetRow, then
 * serves its fields as numbered display columns. Row 0 also fills the set-level fields: key, piece
 * count, device type, completion time, status and keep. Each row becomes either a BackupSetPiece,
 * when its file type is PIECE, or a BackupSetRecord. Records build a list of distinct file types
 * in contents, and pieces decide the set's tag.
 */
package oracle.sysman.emo.util.rec;

import java.text.DateFormat;
import java.util.ResourceBundle;
import java.util.Vector;

class BackupSetRowWrapper extends RowWrapper
{
  /**
   * Positions within each String[] of dataGrp, each one past the previous, so SQL_COL_BS_KEY is 0
   * and SQL_COL_BS_DEVICE_TYPE is 19; every row array needs at least 20 entries.
   */
  public static final int SQL_COL_BS_KEY = 0;

  public static final int SQL_COL_TAG = SQL_COL_BS_KEY + 1;

  public static final int SQL_COL_BS_COMPLETION_TIME = SQL_COL_TAG + 1;

  public static final int SQL_COL_DEVICE_TYPE = SQL_COL_BS_COMPLETION_TIME + 1;

  public static final int SQL_COL_BS_STATUS = SQL_COL_DEVICE_TYPE + 1;

  public static final int SQL_COL_KEEP = SQL_COL_BS_STATUS + 1;

  public static final int SQL_COL_KEEP_UNTIL = SQL_COL_KEEP + 1;

  public static final int SQL_COL_BS_PIECES = SQL_COL_KEEP_UNTIL + 1;

  public static final int SQL_COL_PKEY = SQL_COL_BS_PIECES + 1;

  public static final int SQL_COL_FILE_TYPE = SQL_COL_PKEY + 1;

  public static final int SQL_COL_DF_FILE_NUM = SQL_COL_FILE_TYPE + 1;

  public static final int SQL_COL_FNAME = SQL_COL_DF_FILE_NUM + 1;

  public static final int SQL_COL_BYTES = SQL_COL_FNAME + 1;

  public static final int SQL_COL_STATUS = SQL_COL_BYTES + 1;

  public static final int SQL_COL_DF_TABLESPACE = SQL_COL_STATUS + 1;

  public static final int SQL_COL_DF_TABLESPACEDF_CREATION_CHANGE = SQL_COL_DF_TABLESPACE + 1;

  public static final int SQL_COL_DF_CHECKPOINT_CHANGE = SQL_COL_DF_TABLESPACEDF_CREATION_CHANGE + 1;

  public static final int SQL_COL_DF_CKP_MOD_TIME = SQL_COL_DF_CHECKPOINT_CHANGE + 1;

  public static final int SQL_COL_COMPRESSED = SQL_COL_DF_CKP_MOD_TIME + 1;

  /**
   * Read only from row 0 into the set's device_type, whereas SQL_COL_DEVICE_TYPE is read from
   * every piece row into that piece.
   */
  public static final int SQL_COL_BS_DEVICE_TYPE = SQL_COL_COMPRESSED + 1;

  /**
   * The one row built by the constructor; getColumnDataAt reads it and getRow returns this same
   * object.
   */
  private BackupSetRow row;

  /**
   * An empty dataGrp leaves every field of the new row at its BackupSetRow defaults; bd must
   * contain the key N_A.
   */
  public BackupSetRowWrapper(Vector dataGrp, ResourceBundle bd, DateFormat df)
  {
    this.row = new BackupSetRow();
    setDateFormat(df);
    boolean isPiece;
    String tag;
    String file_type;
    // Shared by the row-0 block and the loop: the first PIECE row's tag becomes the set tag, and a
    // later piece with a different non-empty mismatch blanks it to "", which then sticks; tags A,
    // A, B give A, A, then "".
    boolean isFirstPiece = true;

    // Row 0 is handled apart because only it supplies the set-level fields; rows 1 onward go
    // through the loop below.
    if (dataGrp.size() > 0)
    {
      String[] data = (String[]) dataGrp.elementAt(0);
      isPiece = "PIECE".equalsIgnoreCase(data[SQL_COL_FILE_TYPE]);
      tag = data[SQL_COL_TAG];

      row.bs_key = data[SQL_COL_BS_KEY];
      row.pieces = data[SQL_COL_BS_PIECES];
      row.device_type = data[SQL_COL_BS_DEVICE_TYPE];

      if (isPiece)
      {
        if (isFirstPiece)
        {
          isFirstPiece = false;
          row.tag = tag;
        }
        else
        {
          if ((row.tag != null) && (!row.tag.equals(""))
              && (!row.tag.equals(tag)))
          {
            row.tag = "";
          }
        }
      }

      row.completion_time = data[SQL_COL_BS_COMPLETION_TIME];
      // If conversion throws, the raw timestamp text read above is kept.
      try
      {
        row.completion_time = timestampToTime(row.completion_time);
      }
      catch (Exception e)
      {
      }

      row.status = data[SQL_COL_BS_STATUS];
      row.keep = data[SQL_COL_KEEP];

      String keepuntil = data[SQL_COL_KEEP_UNTIL];
      // Only a YES keep is rewritten: to "Forever" when keep-until is null, otherwise to the
      // converted keep-until date; any other keep value is shown as read.
      if ("YES".equalsIgnoreCase(row.keep))
      {
        if (keepuntil == null)
        {
          row.keep = "Forever";
        }
        else
        {
          row.keep = keepuntil;

          try
          {
            row.keep = timestampToTime(row.keep);
          }
          catch (Exception e)
          {
          }
        }
      }

      // Non-piece rows are file records; contents gains the file type only if indexOf finds it
      // nowhere in the text, so DATAFILE, SPFILE, DATAFILE yields "DATAFILE, SPFILE".
      if (!isPiece)
      {
        file_type = data[SQL_COL_FILE_TYPE];
        if ((row.contents != null) && (!row.contents.equals("")))
        {
          if (row.contents.indexOf(file_type) < 0)
          {
            row.contents = row.contents + ", " + file_type;
          }
        }
        else
        {
          row.contents = file_type;
        }
        BackupSetRecord r = new BackupSetRecord();
        r.pkey = data[SQL_COL_PKEY];
        r.file_type = file_type;
        r.fname = data[SQL_COL_FNAME];
        r.df_file_num = data[SQL_COL_DF_FILE_NUM];
        r.size = data[SQL_COL_BYTES];
        r.tablespace = data[SQL_COL_DF_TABLESPACE];
        r.creation_scn = data[SQL_COL_DF_TABLESPACEDF_CREATION_CHANGE];
        r.checkpoint_scn = data[SQL_COL_DF_CHECKPOINT_CHANGE];
        r.ckp_mod_time = data[SQL_COL_DF_CKP_MOD_TIME];

        // Every non-DATAFILE record shows N_A for file number, name and tablespace; SPFILE records
        // also show it for creation_scn and checkpoint_scn.
        String na = bd.getString("N_A");

        if (!"DATAFILE".equals(r.file_type))
        {
          r.df_file_num = na;
          r.fname = na;
          r.tablespace = na;
          if ("SPFILE".equals(r.file_type))
          {
            r.creation_scn = na;
            r.checkpoint_scn = na;
          }
        }

        try
        {
          r.ckp_mod_time = timestampToTime(r.ckp_mod_time);
        }
        catch (Exception e)
        {
        }

        row.bs_records.addElement(r);
      }
      else
      {
        BackupSetPiece r = new BackupSetPiece();
        r.pkey = data[SQL_COL_PKEY];
        r.fname = data[SQL_COL_FNAME];
        r.tag = tag;
        r.device_type = data[SQL_COL_DEVICE_TYPE];
        r.status = data[SQL_COL_STATUS];
        r.compressed = data[SQL_COL_COMPRESSED];
        r.size = data[SQL_COL_BYTES];
        row.bs_pieces.addElement(r);
      }
    }

    // Same per-row handling as row 0 but without the set-level fields, so key, status, keep and
    // completion time come from row 0 alone.
    for (int j = 1; j < dataGrp.size(); j++)
    {
      String[] data = (String[]) dataGrp.elementAt(j);

      isPiece = "PIECE".equalsIgnoreCase(data[SQL_COL_FILE_TYPE]);
      tag = data[SQL_COL_TAG];
      file_type = data[SQL_COL_FILE_TYPE];

      if (isPiece)
      {
        if (isFirstPiece)
        {
          isFirstPiece = false;
          row.tag = tag;
        }
        else
          if ((row.tag != null) && (!row.tag.equals(""))
              && (!row.tag.equals(tag)))
          {
            row.tag = "";
          }
      }

      if (!isPiece)
      {
        if ((row.contents != null) && (!row.contents.equals("")))
        {
          if (row.contents.indexOf(file_type) < 0)
          {
            row.contents = row.contents + ", " + file_type;
          }
        }
        else
        {
          row.contents = file_type;
        }

        BackupSetRecord r = new BackupSetRecord();

        r.pkey = data[SQL_COL_PKEY];
        r.file_type = data[SQL_COL_FILE_TYPE];
        r.fname = data[SQL_COL_FNAME];
        r.df_file_num = data[SQL_COL_DF_FILE_NUM];
        r.size = data[SQL_COL_BYTES];
        r.tablespace = data[SQL_COL_DF_TABLESPACE];
        r.creation_scn = data[SQL_COL_DF_TABLESPACEDF_CREATION_CHANGE];
        r.checkpoint_scn = data[SQL_COL_DF_CHECKPOINT_CHANGE];
        r.ckp_mod_time = data[SQL_COL_DF_CKP_MOD_TIME];

        String na = bd.getString("N_A");

        if (!"DATAFILE".equals(r.file_type))
        {
          r.df_file_num = na;
          r.fname = na;
          r.tablespace = na;
          if ("SPFILE".equals(r.file_type))
          {
            r.creation_scn = na;
            r.checkpoint_scn = na;
          }
        }

        try
        {
          r.ckp_mod_time = timestampToTime(r.ckp_mod_time);
        }
        catch (Exception e)
        {
        }

        row.bs_records.addElement(r);
      }
      else
      {
        BackupSetPiece r = new BackupSetPiece();
        r.pkey = data[SQL_COL_PKEY];
        r.fname = data[SQL_COL_FNAME];
        r.tag = tag;
        r.device_type = data[SQL_COL_DEVICE_TYPE];
        r.status = data[SQL_COL_STATUS];
        r.compressed = data[SQL_COL_COMPRESSED];
        r.size = data[SQL_COL_BYTES];
        row.bs_pieces.addElement(r);
      }
    }
  }

  /**
   * Display order differs from the SQL constants: 3 is the aggregated contents and 7 the piece
   * count; any index outside 0 to 7 gives "".
   */
  public String getColumnDataAt(int colIndex)
  {
    switch (colIndex)
    {
      case 0:
        return this.row.bs_key;
      case 1:
        return this.row.tag;
      case 2:
        return this.row.completion_time;
      case 3:
        return this.row.contents;
      case 4:
        return this.row.device_type;
      case 5:
        return this.row.status;
      case 6:
        return this.row.keep;
      case 7:
        return this.row.pieces;
    }
    return "";
  }

  public String getContents()
  {
    return this.row.contents;
  }

  public String getStatus()
  {
    return this.row.status;
  }

  public BackupSetRow getRow()
  {
    return this.row;
  }
}
