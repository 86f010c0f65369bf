/*
 * Loads the datafiles or tempfiles of one tablespace from the database into that tablespace's
 * datafile list. initialize picks one of three overridable queries by tablespace kind and runs it
 * with the tablespace name. It turns each row into a OneTSDatafileAttributes with a fresh ID from
 * a counter that every call on the single instance shares. Sizes arrive as megabyte strings and
 * are stored in K or, when whole, in M; the autoextend columns go to DBDatafileInitializer.
 * Subclasses can override the queries and the hook that runs after all rows are read.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.storage.datafile.DBDatafileInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DBTSDatafilesInitializer extends EMObjectInitializer
{
  /**
   * Created lazily and then reused, so its _datafileID counter carries over from one initialize
   * call to the next.
   */
  private static DBTSDatafilesInitializer s_instance = null;
  /**
   * Last ID handed out; it starts at 0, so the first ID is 1.
   */
  private int _datafileID;

  public static DBTSDatafilesInitializer getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new DBTSDatafilesInitializer();
    }
    return s_instance;
  }

  public void initialize(Attributes attribute, EMConnection conn) throws AdminObjectException
  {
    TablespaceAttributes tablespaceAttr = (TablespaceAttributes)attribute;

    // Only a temporary tablespace that is also locally managed reads tempfiles; a temporary one
    // that is not falls through to the undo or general query.
    boolean bLocalTemp = tablespaceAttr.m_tsStorageAttr.m_extentMgmtAttr.m_bLocal
                         && tablespaceAttr.m_bTemp;

    PreparedStatement stmt = null;
    ResultSet result = null;

    try
    {
      if ( bLocalTemp ) // locally managed temporary tablespace
      {
        stmt = conn.prepareStatement(getTempfilesInitializationSQL());
        stmt.setString(1, tablespaceAttr.name);
      }
      else if ( tablespaceAttr.m_bUndo )  // undo tablespace
      {
        stmt = conn.prepareStatement(getUndoDatafilesInitializationSQL());
        stmt.setString(1, tablespaceAttr.name);
        // The undo query binds the name twice: once in the undo-extent subquery and once in the
        // outer filter.
        stmt.setString(2, tablespaceAttr.name);
      }
      else  // other tablespace
      {
        stmt = conn.prepareStatement(getDatafilesInitializationSQL());
        stmt.setString(1, tablespaceAttr.name);
      }

      result = stmt.executeQuery();

      // The list is cleared only after the query has run, so a failing prepare or execute leaves
      // the previous list in place.
      tablespaceAttr.m_tsDatafilesAttr.m_datafileList.removeAllElements();

      while ( result.next() )
      {
        int id = generateNextDatafileID();

        OneTSDatafileAttributes dfAttr =
          initializeDatafileAttributes(result, id, tablespaceAttr, conn);
        tablespaceAttr.m_tsDatafilesAttr.m_datafileList.addElement(dfAttr);
      }
      // Runs after every row is added, so an override sees the complete list; the default does
      // nothing.
      fixAllDFAutoextentAttributes(tablespaceAttr, conn);
      
    }
    catch ( SQLException e )
    {
        // Only the message is carried into AdminObjectException; the SQLException itself is not
        // chained.
        throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

  /**
   * Columns are read by position: 1 name, 2 size in MB, 3 used MB, 4 file ID, 5 autoextensible
   * flag, 6 increment, 7 max blocks. All three queries keep this order.
   */
  private OneTSDatafileAttributes initializeDatafileAttributes (ResultSet result, int id,
                                   TablespaceAttributes tablespaceAttr, EMConnection conn)
                                        throws SQLException
  {
    OneTSDatafileAttributes dfAttr = new OneTSDatafileAttributes();
    String datafileName;
    String used;

    datafileName = result.getString(1);
    used         = result.getString(3);

    dfAttr.m_id = id;
    dfAttr.m_bCreating = false;
    dfAttr.m_tablespace = tablespaceAttr.name;
    dfAttr.name = datafileName;

    boolean bLocalTemp = tablespaceAttr.m_tsStorageAttr.m_extentMgmtAttr.m_bLocal
                         && tablespaceAttr.m_bTemp;

    // Used space is converted from MB to K by multiplying by 1024; a null or empty column counts
    // as 0.
    if ((used == null) || used.equals(""))
       dfAttr.m_used = 0;
    else
       dfAttr.m_used = Float.valueOf(result.getString(3)) * 1024.0F;
    // The tempfile query returns null in column 4, so file_id is read only for datafiles.
    if ( !bLocalTemp )
       dfAttr.file_id = result.getInt(4);

    dfAttr.m_bTemp = bLocalTemp;

    String size = result.getString(2);
    if ((size == null) || size.equals(""))
       dfAttr.m_size = 0;
    else
       dfAttr.m_size = (int)( Float.valueOf(size) * 1024.0F);
    dfAttr.m_sizeUnit = 2;
    dfAttr.m_bReuse = true;

    // When the size in K is a whole number of M, both size and used switch to unit 3. Example:
    // "100.000" gives 102400 K, which divides by 1024 to 100 M; "100.500" gives 102912 K and stays
    // in unit 2.
    if ( dfAttr.m_size - (dfAttr.m_size/1024)* 1024 == 0 )
    {
      dfAttr.m_size /= 1024;
      dfAttr.m_used /= 1024;
      dfAttr.m_sizeUnit = 3;
    }

    String incrementStr = null;
    String maxExtentStr = null;

    String autoextend = result.getString(5);
    if ((autoextend == null) || autoextend.equals(""))
       dfAttr.m_bAutoExtend=false;
    else
    {

       // Any non-empty value other than YES, in any case, leaves autoextend off but still reads
       // and converts the increment and max columns.
       dfAttr.m_bAutoExtend = autoextend.equalsIgnoreCase("YES");

       incrementStr = result.getString(6);
       maxExtentStr = result.getString(7);

       // A block size of -1 makes the conversion use the connection overload; otherwise the
       // tablespace's own block size is passed.
       if ( tablespaceAttr.m_tsStorageAttr.m_blockSize == -1 )
          dfAttr = fixAutoExtent(dfAttr, incrementStr, maxExtentStr, conn);
       else
          dfAttr = fixAutoExtent(dfAttr, incrementStr, maxExtentStr,
                            tablespaceAttr.m_tsStorageAttr.m_blockSize);
    }
    return dfAttr;
  }

  /**
   * Fix the Autoextent Fields
   */
  protected OneTSDatafileAttributes fixAutoExtent(OneTSDatafileAttributes dfAttr,
                                                  String incrementStr,
                                                  String maxExtentStr,
                                                  EMConnection conn)
  {
    dfAttr = (OneTSDatafileAttributes)DBDatafileInitializer.
            fixAutoExtendSizeAndUnit(dfAttr, incrementStr, maxExtentStr, conn);
    return dfAttr;
  }

  protected OneTSDatafileAttributes fixAutoExtent(OneTSDatafileAttributes dfAttr,
                                                  String incrementStr,
                                                  String maxExtentStr,
                                                  int blockSize)
  {
    dfAttr = (OneTSDatafileAttributes)DBDatafileInitializer.
            fixAutoExtendSizeAndUnit(dfAttr, incrementStr, maxExtentStr, blockSize);
    return dfAttr;
  }

  /**
   * Hook for adjusting the autoextent attributes of all datafiles;
   * does nothing by default.
   */
  protected void fixAllDFAutoextentAttributes(TablespaceAttributes tablespaceAttr,
                                                                 EMConnection conn)
  {
    return;
  }

  protected String getTempfilesInitializationSQL()
  {
    // Used space comes from v$temp_extent_pool through an outer join, so a tempfile with no pool
    // row shows 0 used.
    return "SELECT d.file_name, "
           + "TO_CHAR((d.bytes / 1024 / 1024), '99999990.000'), "
           + "TO_CHAR(NVL(t.bytes_used, 0) / 1024 / 1024, '99999990.000'),"
           + "null, d.autoextensible, d.increment_by, d.maxblocks "
           + "FROM sys.dba_temp_files d, "
           + " v$temp_extent_pool t "
           + " WHERE (t.file_id (+)= d.file_id) AND (d.tablespace_name = ?)";

  }

  protected String getDatafilesInitializationSQL()
  {
    // Used space is size minus free space. Free space sums two sources joined by UNION ALL,
    // grouped per tablespace and file number, and matched on relative_fno. A file with no
    // free-space row gets its full size as used.
    return "SELECT d.file_name, "
           + "TO_CHAR((d.bytes / 1024 / 1024), '99999990.000'), "
           + "NVL(TO_CHAR(((d.bytes - s.bytes) / 1024 / 1024), '99999990.000'), "
           + "TO_CHAR((d.bytes / 1024 / 1024), '99999990.000')), "
           + "d.file_id, d.autoextensible, d.increment_by, d.maxblocks"
           + " FROM sys.dba_data_files d, "
           + " (SELECT ts.name tablespace_name, e.file# file_no, SUM(e.length * ts.blocksize) bytes "
           + " FROM sys.fet$ e, sys.ts$ ts "
           + " WHERE ts.ts# = e.ts# GROUP BY ts.name, e.file# "
           + " UNION ALL "
           + " SELECT ts.name tablespace_name, e.file_id file_no, SUM(e.blocks * ts.blocksize) bytes "
           + " FROM sys.dba_lmt_free_space e, sys.ts$ ts "
           + " WHERE ts.ts# = e.tablespace_id GROUP BY ts.name, e.file_id) s"
           + " WHERE (s.tablespace_name (+) = d.tablespace_name) "
           + "AND (s.file_no (+) = d.relative_fno) "
           + "AND (d.tablespace_name = ?)";
  }

  protected String getUndoDatafilesInitializationSQL()
  {
    // Used size counts only ACTIVE and UNEXPIRED undo extents.
    return "SELECT d.file_name, "
           + "TO_CHAR((d.bytes / 1024 / 1024), '99999990.000'), "
           + "NVL(TO_CHAR((NVL(u.bytes, 0) / 1024 / 1024), '99999990.000'), TO_CHAR((d.bytes / 1024 / 1024), '99999990.000')), "
           + "d.file_id, d.autoextensible, d.increment_by, d.maxblocks"
           + " FROM sys.dba_data_files d, "
           + " (SELECT file_id,"
           + " SUM(bytes) bytes "
           + " FROM sys.dba_undo_extents "
           + " WHERE tablespace_name = ? "
           + " AND status IN ('ACTIVE','UNEXPIRED') "
           + " GROUP BY file_id) u"
           + " WHERE (u.file_id (+)= d.file_id) AND (d.tablespace_name = ?)";

  }

  /**
   * Wraps from Integer.MAX_VALUE to 0 instead of overflowing; synchronized so concurrent calls on
   * the shared instance get distinct values.
   */
  protected synchronized int generateNextDatafileID()
  {
    if ( _datafileID == Integer.MAX_VALUE )
    {
      _datafileID = 0;
    }
    else
    {
      _datafileID++;
    }

    return _datafileID;
  }

  public boolean isDatafileDroppable(EMConnection conn, String name)
  {
    CallableStatement cstmt = null;
    // Starts true and stays true when the call throws, since every exception below is swallowed.
    boolean bCanDrop = true;

    try
    {
      cstmt = conn.prepareCall(
                  "BEGIN DBMS_SPACE.ISDATAFILEDROPPABLE_NAME(:1,:2); END;");
      cstmt.setString(1,name);
      cstmt.registerOutParameter(2, java.sql.Types.INTEGER);

      cstmt.execute();
      int res = cstmt.getInt(2);

      // A nonzero result from DBMS_SPACE.ISDATAFILEDROPPABLE_NAME means the file can be dropped.
      bCanDrop = (res != 0);
    }
    catch (SQLException e)
    {
    }
    catch (Exception e)
    {
    }
    finally
    {
      JDBCUtil.close(cstmt);
    }
    
    return bCanDrop;
  }
}
