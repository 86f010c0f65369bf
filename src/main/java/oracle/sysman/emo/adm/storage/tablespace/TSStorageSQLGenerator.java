/*
 * Builds the SQL text for a tablespace's storage settings, reading the parent Tablespace for its
 * connection, name and attributes. getCreateSQL joins clauses for tablespace creation: logging,
 * extent management, default compression, default storage, minimum extent and block size, with
 * some gated on the server version. getEditSQLs compares current and original attributes and
 * returns separate ALTER TABLESPACE statements only for what changed. Both rely on getCompress to
 * pick the compression keyword and on the protected clause helpers, and callers share one instance
 * from getInstance.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.StorageClauseSQLGeneratorNLS;

public class TSStorageSQLGenerator
  extends EMObjectSQLGenerator
{
  /**
   * The keyword constants carry leading and trailing spaces so they can be concatenated into SQL
   * without extra separators.
   */
  public static final String COMPRESS                = " COMPRESS ";
  public static final String NOCOMPRESS              = " NOCOMPRESS ";
  public static final String COMPRESS_DIRECT_LOAD    = " COMPRESS FOR DIRECT_LOAD OPERATIONS ";
  public static final String COMPRESS_ALL            = " COMPRESS FOR ALL OPERATIONS ";

  public static final String COMPRESS_QUERY          = " COMPRESS FOR QUERY ";

  public static final String COMPRESS_QUERY_LOW      = " COMPRESS FOR QUERY LOW ";
  public static final String COMPRESS_QUERY_HIGH     = " COMPRESS FOR QUERY HIGH ";
  public static final String COMPRESS_ARCHIVE        = " COMPRESS FOR ARCHIVE ";

  public static final String COMPRESS_DIRECT_LOAD_NEW  = " COMPRESS BASIC ";
  public static final String COMPRESS_ALL_NEW        = " COMPRESS FOR OLTP ";

  private static TSStorageSQLGenerator s_instance    = null;

  // lazily created shared instance
  public static TSStorageSQLGenerator getInstance()
  {
    if ( s_instance == null)
    {
      s_instance = new TSStorageSQLGenerator();
    }
    return s_instance;
  }

  public String getCreateSQL(BaseAdminObject object)
  {
    TSStorage tsStorage = (TSStorage) object;
    TSStorageAttributes current = (TSStorageAttributes) tsStorage.getCurrentAttributes();

    String sql = "";
    String compress = "";
    // An explicit "no compression" choice emits nothing on create, so NOCOMPRESS is only ever
    // produced by the edit path.
    if(tsStorage.isCompressAvailable() && ! tsStorage.isCompressNo())
    {
      compress = getCompress(tsStorage);
    }

    Tablespace tablespace = (Tablespace ) tsStorage.getParentAdminObject();
    if (tablespace.getEMConnection().isVersionEqualOrHigher("8.0"))
    {
        sql+=getLoggingModeCreateClause(current, (TablespaceAttributes)tablespace.getCurrentAttributes());
    }

    if(tsStorage.getExtentMgmt() != null)
    {
      String stmt = tsStorage.m_extentMgmt.getCreateSQL();
      if(stmt!=null && stmt.length()>0)
        sql += stmt;
    }

    if(compress != null && compress.length()>0)
    {
      // For example, compress " COMPRESS " yields " DEFAULT COMPRESS  ", and the storage step
      // below relies on this DEFAULT already being present.
      sql += " DEFAULT" + compress + " ";
    }

    // A default STORAGE clause and minimum extent are written only when extent management is not
    // local.
    if(tsStorage.getStorageClause() != null && (!current.m_extentMgmtAttr.m_bLocal))
    {
      String stmt = tsStorage.m_storage.getCreateSQL();

      if(stmt!=null && stmt.length()>0)
      {

        String sDefault = "";
        // DEFAULT is added here only when the compression step did not already write it, giving "
        // DEFAULT COMPRESS  STORAGE (...)" rather than a doubled DEFAULT.
        if (compress == null || compress.length()<=0)
          sDefault = " DEFAULT ";

        sql += sDefault + "STORAGE (" + stmt + ") ";
      }
      if (tablespace.getEMConnection().isVersionEqualOrHigher("8.0"))
      {
        sql+=getMinExtentCreateClause(current);
      }
    }

    if (tablespace.getEMConnection().isVersionEqualOrHigher("8.2"))
    {
        sql+=getBlocksizeCreateClause(current, tsStorage);
    }

    return sql;
  }

  public Vector getEditSQLs(BaseAdminObject object)
  {
    TSStorage tsStorage = (TSStorage) object;
    TSStorageAttributes current = (TSStorageAttributes) tsStorage.getCurrentAttributes();
    TSStorageAttributes original = (TSStorageAttributes) tsStorage.getOriginalAttributes();
    Tablespace tablespace = (Tablespace ) tsStorage.getParentAdminObject();
    Vector stmts = new java.util.Vector();
    String stmt = "";
    String compress = "";

    // Compression is recomputed only when the setting differs from the original, so an unchanged
    // setting leaves compress empty and adds no keyword.
    if(current.isCompressAvailable() && original.getCompress() != current.getCompress())
    {
      compress = getCompress(tsStorage);
    }

    if (tablespace.getEMConnection().isVersionEqualOrHigher("8.0"))
    {
        stmt=getLoggingModeEditSQL(current, original, tsStorage);
    }

    // Below version 8.0 stmt is still the empty initial value, so no logging statement is added.
    if(stmt!=null && stmt.length()>0)
      stmts.addElement(stmt);

    if(tsStorage.m_storage != null)
    {
      stmt = tsStorage.m_storage.getEditSQL();

      if(stmt!=null && stmt.length()>0){
        // compress is either empty or padded, so this reads "DEFAULT STORAGE(...)" or "DEFAULT
        // COMPRESS  STORAGE(...)"; a compression change with no storage edit falls to the next
        // branch.
        stmts.addElement("ALTER TABLESPACE \"" + quoteIdentifierText(tsStorage.getParentAdminObject().getName()) +
                         "\" DEFAULT"+compress+" STORAGE(" + stmt + ") ");
      }
      else if(compress != null && compress.length()>0)
        stmts.addElement("ALTER TABLESPACE \"" + quoteIdentifierText(tsStorage.getParentAdminObject().getName()) +
                         "\" DEFAULT"+compress+" ");
    }

    if (tablespace.getEMConnection().isVersionEqualOrHigher("8.0"))
    {
        stmt=getMinExtentEditClause(current, original);
    }
    if(stmt!=null && stmt.length()>0)
      stmts.addElement("ALTER TABLESPACE \"" + quoteIdentifierText(tsStorage.getParentAdminObject().getName()) +
                       "\" "+stmt);


    return stmts;
  }

  // doubles double quotes so the name stays inside a quoted identifier
  private static String quoteIdentifierText(String name)
  {
    // A null name is returned unchanged, and callers then concatenate it as text.
    if (name == null)
      return name;
    StringBuffer buf = new StringBuffer(name.length());
    for (int i = 0; i < name.length(); i++)
    {
      char c = name.charAt(i);
      buf.append(c);
      // Each double quote is written twice, so a"b becomes a""b and cannot end the surrounding
      // quoted identifier.
      if (c == '"')
        buf.append(c);
    }
    return buf.toString();
  }

  protected String getLoggingModeEditSQL(TSStorageAttributes current, TSStorageAttributes original, TSStorage tsStorage)
  {
    String stmt;
    // An empty string means "unchanged", which getEditSQLs treats as no statement.
    if(current.m_bLogging!=original.m_bLogging)
    {
      String loggingModeStr =" ";
      if (current.m_bLogging)
        loggingModeStr=" LOGGING";
      else
        loggingModeStr=" NOLOGGING";

      stmt="ALTER TABLESPACE \"" + quoteIdentifierText(tsStorage.getParentAdminObject().getName()) + "\""
              + loggingModeStr;
    }
    else
    {
      stmt="";
    }
    return stmt;
  }

  protected String getLoggingModeCreateClause(TSStorageAttributes current, TablespaceAttributes tablespaceAttribute)
  {
    String clause = "";

    // Undo tablespaces never get a logging clause, and neither do tablespaces that are both
    // temporary and locally managed; a dictionary-managed temporary tablespace still gets one.
    if( !tablespaceAttribute.m_bUndo && (!tablespaceAttribute.m_tsStorageAttr.m_extentMgmtAttr.m_bLocal || !tablespaceAttribute.m_bTemp))
    {
        if(current.m_bLogging)
          clause += " LOGGING ";
        else
          clause += " NOLOGGING ";
    }

    return clause;
  }

  protected String getMinExtentEditClause(TSStorageAttributes current, TSStorageAttributes original)
  {
    String minExtentClause = "";

    // The clause is emitted when either the size or the unit changed, but a current size of -1
    // (unset) produces nothing even if it differs from the original.
    if ((current.m_minExtentSize!=original.m_minExtentSize) ||
        ( current.m_minExtentSizeUnit!= original.m_minExtentSizeUnit))
        if (current.m_minExtentSize!=-1)
              minExtentClause+=" MINIMUM EXTENT "+StorageClauseSQLGeneratorNLS.sizeClause(current.m_minExtentSize,current.m_minExtentSizeUnit);
    return minExtentClause;
  }

  protected String getMinExtentCreateClause(TSStorageAttributes current)
  {
    String minExtentClause = "";
    // -1 marks an unset minimum extent, for which no clause is written.
    if (current.m_minExtentSize!=-1)
    {
           minExtentClause+=" MINIMUM EXTENT "+StorageClauseSQLGeneratorNLS.sizeClause(current.m_minExtentSize,current.m_minExtentSizeUnit);
    }
    return minExtentClause;
  }

  protected String getBlocksizeCreateClause(TSStorageAttributes current, TSStorage tsStorage)
  {
    String blockSizeClause = "";

    // If reading the database block size throws, this stays 0, so any set block size differs from
    // it and BLOCKSIZE is emitted.
    int dbBlockSize = 0;
    try
    {
        dbBlockSize = ((Tablespace)tsStorage.getParentAdminObject()).getEMConnection().getDBBlockSize();
    }
    catch (SQLException e)
    {
        // Ignore error
        // Need to avoid exception for now
    }

    if (current.m_blockSize!=-1)
    {
       // A block size equal to the database default is left out; the comparison uses m_blockSize
       // directly, without m_blockSizeUnit.
       if (current.m_blockSize!=dbBlockSize)
           blockSizeClause+=" BLOCKSIZE "+StorageClauseSQLGeneratorNLS.sizeClause(current.m_blockSize, current.m_blockSizeUnit);
    }

    return blockSizeClause;
  }

    protected String getCompress(TSStorage tsStorage)
    {
        String sResult = "";

        // when hybrid columnar compression is enabled, use the new compression syntax
        boolean m_bNewCompressionSyntax = tsStorage.isHybridColumnarCompressionEnabled();


        // Checks run in order and the first match wins: YES maps to BASIC or DIRECT_LOAD syntax
        // under advanced compression, otherwise plain COMPRESS; OLTP-style and hybrid columnar
        // levels apply only when their feature is enabled, else the result is empty and callers
        // add no compression keyword.
        if(tsStorage.isCompressYes())
            sResult = tsStorage.isAdvancedCompressionEnabled() ?
                                                               m_bNewCompressionSyntax? COMPRESS_DIRECT_LOAD_NEW : COMPRESS_DIRECT_LOAD :

                      COMPRESS;
        else if(tsStorage.isCompressNo()) sResult = NOCOMPRESS;

        else if(tsStorage.isCompressForAllOperations() && tsStorage.isAdvancedCompressionEnabled()) {

                // The hybrid columnar flag selects FOR OLTP over FOR ALL OPERATIONS.
                sResult = m_bNewCompressionSyntax? COMPRESS_ALL_NEW : COMPRESS_ALL;

        }

        else if(tsStorage.isCompressHybridColumnarQueryHigh() && tsStorage.isHybridColumnarCompressionEnabled())
            sResult = COMPRESS_QUERY_HIGH;

        else if(tsStorage.isCompressHybridColumnarQueryLow() && tsStorage.isHybridColumnarCompressionEnabled())
            sResult = COMPRESS_QUERY_LOW;

        else if(tsStorage.isCompressHybridColumnarArchive() && tsStorage.isHybridColumnarCompressionEnabled())
            sResult = COMPRESS_ARCHIVE;


        return sResult;
    }

}
