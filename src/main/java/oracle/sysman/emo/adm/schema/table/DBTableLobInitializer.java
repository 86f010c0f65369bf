/*
 * Reads the stored attributes of one LOB column of a table from the database data dictionary and
 * copies them into the LOB segment attributes held by the initializer's current segment.
 * initSegmentAttributes picks one of several queries by partitioning, database version, privileges
 * and option support, binds owner, table name and LOB column, and maps the first result row's 21
 * columns by position onto the attribute setters. getInitLobSQL supplies the query text for
 * non-partitioned tables. getBlockSize runs a second query only when a maximum retention has to be
 * turned from blocks into bytes. Both setStorageFlags and a successful read mark extent attributes
 * as unavailable for the LOB segment.
 */
package oracle.sysman.emo.adm.schema.table;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.schema.SchemaAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentInitializer;
import oracle.sysman.emo.adm.schema.utilities.LobSegmentAttributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Segment initializer for table LOB columns; the current attributes of getSegment() must be a
 * LobSegmentAttributes, or the cast in initSegmentAttributes throws ClassCastException.
 */
public class DBTableLobInitializer extends SchemaObjectSegmentInitializer
{
  /**
   * Initializes the Table's LOB Attributes given its name and type.
   */
  protected void initSegmentAttributes(SchemaAttributes objectAttrs, EMConnection connection)
    throws AdminObjectException
  {
    LobSegmentAttributes curr = null;
    // Declared outside the try so the finally block can close whichever was opened; both are still
    // null if preparing the statement fails.
    PreparedStatement stmt = null;
    ResultSet result = null;

    // When there is no segment or it has no current attributes, curr stays null and the method
    // returns without touching the database.
    if (getSegment() != null)
    {
      curr = (LobSegmentAttributes) getSegment().getCurrentAttributes();
    }
    if (curr != null)
    {
      try
      {
        String owner = objectAttrs.getSchemaName();
        // A null or blank schema name falls back to the connection's user name, so a table in the
        // login schema can be read without naming its owner.
        if ((owner == null) || (owner.trim().length() <= 0))
        {
          owner = connection.getUserName();
        }

        /* Handle default attributes for a partitioned lob table */
        if (((TableAttributes)objectAttrs).isPartitioned())
        {
          /* Partition table lob default attributes */
          if ( connection.isVersionEqualOrHigher("11.0"))
          {
            // The partitioned queries read per-column default attributes from dba_part_lobs; the
            // outer join to dba_tablespaces lets the maximum size be multiplied by the block size,
            // and when no default tablespace matches, block_size is null and NVL keeps the raw
            // block count for the Java code to convert later.
            stmt = connection.prepareStatement(
              "SELECT "+
              "p.lob_name, "+ /* 1 */
              "p.def_chunk, "+
              "NVL(p.def_pctversion, -1), "+
              "DECODE(p.def_cache, 'YES', 1, 'NO', 2, 'CACHEREADS', 3, 0), "+
              "DECODE(p.def_logging, 'YES', 1, 'NO', 0, -1), "+ /* 5 */
              "DECODE(p.def_in_row, 'YES', 1, 0), "+
              "NVL(p.def_tablespace_name, ' '), "+
              "DECODE(p.def_initial_extent, 'DEFAULT', -1, p.def_initial_extent/1024), "+
              "DECODE(p.def_next_extent, 'DEFAULT', -1, p.def_next_extent/1024), "+
              "DECODE(p.def_min_extents, 'DEFAULT', -1, p.def_min_extents), "+ /* 10 */
              "DECODE(p.def_max_extents, 'DEFAULT', -1, p.def_max_extents), "+
              "DECODE(p.def_pct_increase, 'DEFAULT', -1, p.def_pct_increase), "+
              "DECODE(p.def_freelists, 'DEFAULT', -1, p.def_freelists), "+
              "DECODE(p.def_freelist_groups, 'DEFAULT', -1, p.def_freelist_groups), "+
              "p.def_buffer_pool, "+ /* 15 */
              "DECODE(p.def_securefile, 'YES', 1, 0), "+
              "DECODE(p.def_retention, 'MAX', 3, 'MIN', 2, 'NONE', 0, 1), "+
              "DECODE(p.def_retention, 'MAX', NVL(p.def_max_size * ts.block_size, p.def_max_size), 0), "+
              "DECODE(p.def_retention, 'MIN', p.def_minret, 0), "+
              "DECODE(p.def_deduplicate, 'LOB', 1, 0), "+ /* 20 */
              "DECODE(p.def_compress, 'HIGH', 3, 'MEDIUM', 2, 'LOW', 1, 0) "+
              "FROM sys.dba_part_lobs p, sys.dba_tablespaces ts "+
              "WHERE p.table_owner = ? "+
              "AND p.table_name = ? "+
              "AND p.column_name = ? "+
              "AND p.def_tablespace_name = ts.tablespace_name(+)"
            );
          }
          else
          {
            // Before 11.0 the six trailing columns are constants (securefile 0, retention 1, max
            // and min retention 0, deduplicate 0, compression 0) so the row keeps the same
            // 21-column layout and the getter positions below still work.
            stmt = connection.prepareStatement(
              "SELECT "+
              "p.lob_name, "+
              "p.def_chunk, "+ /* 2 */
              "NVL(p.def_pctversion, -1), "+
              "DECODE(p.def_cache, 'YES', 1, 'NO', 2, 'CACHEREADS', 3, 0), "+
              "DECODE(p.def_logging, 'YES', 1, 'NO', 0, -1), "+
              "DECODE(p.def_in_row, 'YES', 1, 0), "+ /* 6 */
              "NVL(p.def_tablespace_name, ' '), "+
              "DECODE(p.def_initial_extent, 'DEFAULT', -1, p.def_initial_extent/1024), "+
              "DECODE(p.def_next_extent, 'DEFAULT', -1, p.def_next_extent/1024), "+
              "DECODE(p.def_min_extents, 'DEFAULT', -1, p.def_min_extents), "+
              "DECODE(p.def_max_extents, 'DEFAULT', -1, p.def_max_extents), "+ /* 11 */
              "DECODE(p.def_pct_increase, 'DEFAULT', -1, p.def_pct_increase), "+
              "DECODE(p.def_freelists, 'DEFAULT', -1, p.def_freelists), "+
              "DECODE(p.def_freelist_groups, 'DEFAULT', -1, p.def_freelist_groups), "+
              "p.def_buffer_pool, "+
              "0, "+
              "1, "+
              "0, "+
              "0, "+
              "0, "+
              "0 "+
              "FROM sys.dba_part_lobs p "+
              "WHERE p.table_owner = ? "+
              "AND p.table_name = ? "+
              "AND p.column_name = ?"
            );
          }
        }
        else
        {
          /* NON-Partitioned table lob attributes */
          stmt = connection.prepareStatement(getInitLobSQL(connection));
        }
        // Every query built here or in getInitLobSQL takes exactly three binds in this order:
        // owner, table name, LOB column name; changing the WHERE clauses means changing these
        // lines too.
        stmt.setString(1, owner);
        stmt.setString(2, objectAttrs.name);
        // If the LOB item is null, column_name = NULL matches no row in SQL and nothing is filled
        // in.
        stmt.setString(3, curr.getLobItem());
        result = stmt.executeQuery();
        
        // Only the first row is used; when there is no row, every attribute of curr keeps its
        // prior value, including the segment-name and extent flags set at the end of this block.
        if (result.next())
        {
          /* Default storage attributes */
          curr.setSegmentName(result.getString(1));
          // Columns are read by position, not by alias, so every query must keep the 21 columns in
          // the same order; the aliases in getInitLobSQL play no part here.
          curr.setChunk(result.getInt(2));
          // This value is kept because it later decides the retention of non-secure LOBs. The -1
          // comes from the NVL in every query; JDBC getInt reads SQL NULL as 0.
          int pctVer = result.getInt(3);

          curr.setPctVersion(pctVer);
          // Cache arrives as 1 for YES, 2 for NO, 3 for CACHEREADS and 0 for anything else, per
          // the DECODE in each query.
          curr.setCache(result.getByte(4));
          // Logging is 1 for YES, 0 for NO and -1 for any other value, including null.
          curr.setLogging(result.getInt(5));
          // getBoolean maps the 1 or 0 produced by the in_row DECODE to true or false.
          curr.setStorageInRow(result.getBoolean(6));

          /* Tablespace name, blank if none is defined. */
          String ts = result.getString(7);
          // The NVL in each query yields a single space instead of null, so the blank test in the
          // retention branch below uses trim().length().
          curr.setTblspcName(ts);

          /* Storage attributes - default attributes for the lob segment */
          curr.setInitExtentSize(result.getInt(8));
          // Extent sizes arrive in kilobytes: a 65536-byte extent becomes 64, while a null size in
          // the dictionary-view queries becomes NVL(-1024)/1024 = -1 and 'DEFAULT' in the
          // partition queries becomes -1, so -1 marks an unset size.
          curr.setNextExtentSize(result.getInt(9));
          curr.setMinExtents(result.getInt(10));
          curr.setMaxExtents(result.getInt(11));
          curr.setPctIncrease(result.getInt(12));
          // Freelists and freelist groups use -1 for null or 'DEFAULT'; in the base-table queries
          // they are -1 when bit 32 of ts.flags is set, and a stored 0 is reported as 1.
          curr.setFreeLists(result.getInt(13));
          curr.setFreeListGroups(result.getInt(14));
          // In the base-table queries cachehint 1 gives KEEP, 2 gives RECYCLE and anything else
          // DEFAULT; the view queries fall back to DEFAULT on null.
          curr.setBufferPool(result.getString(15));

          // Always false with the pre-11 queries, whose column 16 is the constant 0.
          boolean isSecureFile = result.getBoolean(16);
          curr.setSecureLob(isSecureFile);

          /* Advanced storage attributes for secure files */
          byte retention_type = result.getByte(17);
          // Retention is 3 for MAX, 2 for MIN, 0 for NONE and 1 otherwise in the view and
          // partition queries; it is set now and may be replaced below for non-secure LOBs.
          curr.setRetention(retention_type);
          // Only type 3 reads column 18 and only type 2 reads column 19; every other type leaves
          // the max and min retention untouched.
          if (retention_type == 3)
          {
            // A non-blank tablespace name is taken to mean column 18 is already in bytes; a blank
            // one leaves the block count from the NVL fallback, which is multiplied by the table's
            // block size, e.g. 100 blocks at 8192 bytes gives 819200.
            if ((ts != null) && (ts.trim().length() > 0))
            {
             /* we have a tablespace defined. We can set the retention max size.*/
              curr.setMaxRetention(result.getInt(18));
            }
            else
            {
              /* we don't have a secure tablespace defined. Convert the block count to a byte count */
              curr.setMaxRetention(result.getInt(18) * getBlockSize(owner, objectAttrs.name, ((TableAttributes)objectAttrs).isPartitioned(), connection));
            }
          }
          else if (retention_type == 2)
          {
            // Column 19 is nonzero only for MIN retention in each query, so reading it only for
            // type 2 matches the SQL.
            curr.setMinRetention(result.getInt(19));
          }
          // For non-secure LOBs the retention from the query is replaced: a null pctversion, read
          // as -1, gives 2, and any other value gives 3, e.g. pctversion 10 yields 3; this also
          // replaces the constant 1 returned by the pre-11 queries.
          if (!isSecureFile)
          {
            if (pctVer == -1)
            {
              curr.setRetention((byte) 2);
            }
            else
            {
              curr.setRetention((byte) 3);
            }
          }

          /* deduplication and compression attributes */
          curr.setDeduplicate(result.getBoolean(20));
          // Deduplicate is true only when the source says LOB; compression is 3 for HIGH, 2 for
          // MEDIUM, 1 for LOW and 0 otherwise.
          curr.setCompression(result.getByte(21));

          // NOTE: LOB Attributes should not have the segment name or extent attributes :
          curr.setIncludeSegmentName(false);
          // These flags are set only when a row was found; setStorageFlags sets the same extent
          // flag on its own path.
          curr.setExtAttrsAvailable(false);
        }
      } catch(SQLException e)
      {
        // Only the message is passed on; the SQLException's SQL state, error code and cause are
        // dropped.
        throw new AdminObjectException(e.getMessage());
      } finally
      {
        // Runs on success and on failure, closing whichever of statement and result set were
        // opened, either of which may be null.
        JDBCUtil.close(stmt, result);
      }
    }
  }

  /**
   * Builds the query for the LOB attributes of a non-partitioned table, depending on the
   * database version, the available privileges and the supported options.
   * 
   * @param conn The database connection
   * @return The database SQL that will deal with this different behaviour
   */
  private String getInitLobSQL(EMConnection conn)
  {
    // The version, privilege and option checks choose one of five query texts; each returns the
    // same 21 columns in the same order so initSegmentAttributes can read them by position.
    if (conn.isVersionEqualOrHigher("11.0"))
    {
      // With the extra privileges the query reads the sys base tables user$, seg$, ts$ and lob$
      // plus an object table, joined on file, block and tablespace numbers, and derives extent
      // sizes from block counts times ts.blocksize; without them it joins dba_lobs to dba_segments
      // and dba_tablespaces.
      if (conn.hasAdditionalDbappsPrivs())
      {
          // Option 25 selects the _CURRENT_EDITION_OBJ variant, which also excludes users whose
          // type# is 2; otherwise sys.obj$ is read, and both return identical columns, with
          // retention taken from seg.lists only when bit 2097152 of seg.spare1 is set, and 1
          // otherwise.
          if (conn.isOptionSupported((short) 25))
          {
            // Retention, compression & deduplication, using the current edition objects
            return "SELECT NVL(lob.segment_name, ' ') segment_name, "
                + "NVL(lob.chunk, -1) chunk_size, "
                + "NVL(lob.pctversion,-1) pctversion, "
                + "DECODE(lob.cache, 'YES', 1, 'NO', 2, 'CACHEREADS', 3, 0) cache, "
                + "DECODE(lob.logging, 'YES', 1, 'NO', 0, -1) logging, "
                + "DECODE(lob.in_row, 'YES', 1, 0) in_row, "
                + "NVL(ts.name, ' ') tablespace_name, "
                + "(seg.iniexts * ts.blocksize)/1024 init_extent, "
                + "(NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), "
                + "seg.extsize * ts.blocksize),-1024)/1024) next_extent, "
                + "NVL(seg.minexts, -1) min_extents, "
                + "NVL(seg.maxexts, -1) max_extents, "
                + "DECODE(bitand(ts.flags, 3), 1, -1,"
                + "seg.extpct) pct_increase, "
                + "DECODE(bitand(ts.flags, 32), 32, -1, "
                + "decode(seg.lists, 0, 1, seg.lists)) freelists, "
                + "DECODE(bitand(ts.flags, 32), 32, -1, "
                + "decode(seg.groups, 0, 1, seg.groups)) freelist_groups, "
                + "DECODE(seg.cachehint,  1, 'KEEP', 2, 'RECYCLE', 'DEFAULT') buffer_pool, "
                + "DECODE(lob.securefile, 'YES', 1, 0) securefile, "
                + "DECODE(bitand(seg.spare1, 2097152), 2097152, DECODE(seg.lists, 0, 0, 1, 1, 2, 2, 3, 3, 1), 1) retention, "
                + "DECODE(bitand(seg.spare1, 4194304), 4194304, (bitmapranges * ts.blocksize), 0) max_retention, "
                + "DECODE(bitand(seg.spare1, 2097152), 2097152, seg.groups, 0) min_retention, "
                + "DECODE(BITAND(so.flags, 458752), 65536, 1,  0) deduplication, "
                + "DECODE(BITAND(so.flags, 57344), 8192, 1, 16384, 2, 32768, 3, 0) compression "
                + "FROM sys.dba_lobs lob, "
                + "sys.user$ u, "
                + "sys.\"_CURRENT_EDITION_OBJ\" o, "
                + "sys.seg$ seg, "
                + "sys.ts$ ts, "
                + "sys.lob$ so "
                + "WHERE lob.owner = ? AND lob.table_name = ? AND lob.column_name = ? AND u.name = lob.owner "
                + "AND u.user# = seg.user# AND u.type# !=2 AND o.name = lob.segment_name AND ts.ts# = seg.ts# "
                + "AND o.type# = 21 AND seg.file# = so.file# AND seg.block# = so.block# AND seg.ts# = so.ts# "
                + "AND o.obj# = so.lobj# AND so.ts#  = ts.ts#";
            }
            else
            {
              // Same attributes, read from sys.obj$:
              return "SELECT NVL(lob.segment_name, ' ') segment_name, "
                  + "NVL(lob.chunk, -1) chunk_size, "
                  + "NVL(lob.pctversion,-1) pctversion, "
                  + "DECODE(lob.cache, 'YES', 1, 'NO', 2, 'CACHEREADS', 3, 0) cache, "
                  + "DECODE(lob.logging, 'YES', 1, 'NO', 0, -1) logging, "
                  + "DECODE(lob.in_row, 'YES', 1, 0) in_row, "
                  + "NVL(ts.name, ' ') tablespace_name, "
                  + "(seg.iniexts * ts.blocksize)/1024 init_extent, "
                  + "(NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), "
                  + "seg.extsize * ts.blocksize),-1024)/1024) next_extent, "
                  + "NVL(seg.minexts, -1) min_extents, "
                  + "NVL(seg.maxexts, -1) max_extents, "
                  + "DECODE(bitand(ts.flags, 3), 1, -1,"
                  + "seg.extpct) pct_increase, "
                  + "DECODE(bitand(ts.flags, 32), 32, -1, "
                  + "decode(seg.lists, 0, 1, seg.lists)) freelists, "
                  + "DECODE(bitand(ts.flags, 32), 32, -1, "
                  + "decode(seg.groups, 0, 1, seg.groups)) freelist_groups, "
                  + "DECODE(seg.cachehint,  1, 'KEEP', 2, 'RECYCLE', 'DEFAULT') buffer_pool, "
                  + "DECODE(lob.securefile, 'YES', 1, 0) securefile, "
                  + "DECODE(bitand(seg.spare1, 2097152), 2097152, DECODE(seg.lists, 0, 0, 1, 1, 2, 2, 3, 3, 1), 1) retention, "
                  + "DECODE(bitand(seg.spare1, 4194304), 4194304, (bitmapranges * ts.blocksize), 0) max_retention, "
                  + "DECODE(bitand(seg.spare1, 2097152), 2097152, seg.groups, 0) min_retention, "
                  + "DECODE(BITAND(so.flags, 458752), 65536, 1,  0) deduplication, "
                  + "DECODE(BITAND(so.flags, 57344), 8192, 1, 16384, 2, 32768, 3, 0) compression "
                  + "FROM sys.dba_lobs lob, "
                  + "sys.user$ u, "
                  + "sys.obj$ o, "
                  + "sys.seg$ seg, "
                  + "sys.ts$ ts, "
                  + "sys.lob$ so "
                  + "WHERE lob.owner = ? AND lob.table_name = ? AND lob.column_name = ? AND u.name = lob.owner "
                  + "AND u.user# = seg.user# AND o.name = lob.segment_name AND ts.ts# = seg.ts# "
                  + "AND o.type# = 21 AND seg.file# = so.file# AND seg.block# = so.block# AND seg.ts# = so.ts# "
                  + "AND o.obj# = so.lobj# AND so.ts#  = ts.ts#";
            }
         }
        else
        {
          // Attributes read from the dictionary views:
          return "SELECT NVL(lob.segment_name, ' '), "
              + "NVL(lob.chunk, -1), "
              + "NVL(lob.pctversion, -1), "
              + "DECODE(lob.cache, 'YES', 1, 'NO', 2, 'CACHEREADS', 3, 0), "
              + "DECODE(lob.logging, 'YES', 1, 'NO', 0, -1), "
              + "DECODE(lob.in_row, 'YES', 1, 0), "
              + "NVL(seg.tablespace_name, ' '), "
              + "(NVL(seg.initial_extent,-1024) / 1024), "
              + "(NVL(seg.next_extent,-1024)/1024), "
              + "NVL(seg.min_extents, -1), "
              + "NVL(seg.max_extents, -1), "
              + "NVL(seg.pct_increase, -1), "
              + "NVL(seg.freelists, -1), "
              + "NVL(seg.freelist_groups, -1), "
              + "NVL(seg.buffer_pool, 'DEFAULT'), "
              + "DECODE(lob.securefile, 'YES', 1, 0), "
              + "DECODE(seg.retention, 'MAX', 3, 'MIN', 2, 'NONE', 0, 1), "
              + "DECODE(seg.retention, 'MAX', NVL(seg.max_size * ts.block_size, seg.max_size), 0), "
              + "DECODE(seg.retention, 'MIN', seg.minretention, 0), "
              + "DECODE(lob.deduplication, 'LOB', 1, 0), "
              + "DECODE(lob.compression, 'HIGH', 3, 'MEDIUM', 2, 'LOW', 1, 0) "
              + "FROM sys.dba_lobs lob, "
              + "sys.dba_segments seg, "
              + "sys.dba_tablespaces ts "
              + "WHERE lob.owner = ? and lob.table_name = ? and lob.column_name = ? "
              + "and lob.tablespace_name = ts.tablespace_name(+) and lob.owner = seg.owner and lob.segment_name = seg.segment_name";
        }
      } // pre-11 behaviour:
        else
        {
          // Before 11.0 the same two sources are used, but securefile, retention, the retention
          // sizes, deduplication and compression come back as the constants 0, 1, 0, 0, 0, 0.
          if (conn.hasAdditionalDbappsPrivs())
          {
            // In the base-table queries next_extent is -1 when bitand(ts.flags, 3) is 1: the
            // decode yields NULL, NVL turns it into -1024, and dividing by 1024 gives -1;
            // pct_increase is set to -1 on the same flag.
            return "SELECT NVL(lob.segment_name, ' ') segment_name, "
                + "NVL(lob.chunk, -1) chunk_size, "
                + "NVL(lob.pctversion,-1) pctversion, "
                + "DECODE(lob.cache, 'YES', 1, 'NO', 2, 'CACHEREADS', 3, 0) cache, "
                + "DECODE(lob.logging, 'YES', 1, 'NO', 0, -1) logging, "
                + "DECODE(lob.in_row, 'YES', 1, 0) in_row, "
                + "NVL(ts.name, ' ') tablespace_name, "
                + "(seg.iniexts * ts.blocksize)/1024 init_extent, "
                + "(NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), "
                + "seg.extsize * ts.blocksize),-1024)/1024) next_extent, "
                + "NVL(seg.minexts, -1) min_extents, "
                + "NVL(seg.maxexts, -1) max_extents, "
                + "DECODE(bitand(ts.flags, 3), 1, -1,"
                + "seg.extpct) pct_increase, "
                + "DECODE(bitand(ts.flags, 32), 32, -1, "
                + "decode(seg.lists, 0, 1, seg.lists)) freelists, "
                + "DECODE(bitand(ts.flags, 32), 32, -1, "
                + "decode(seg.groups, 0, 1, seg.groups)) freelist_groups, "
                + "DECODE(seg.cachehint,  1, 'KEEP', 2, 'RECYCLE', 'DEFAULT') buffer_pool, "
                + "0, 1, 0, 0, 0, 0 "
                + "FROM sys.dba_lobs lob, "
                + "sys.user$ u, "
                + "sys.obj$ o, "
                + "sys.seg$ seg, "
                + "sys.ts$ ts, "
                + "sys.lob$ so "
                + "WHERE lob.owner = ? AND lob.table_name = ? AND lob.column_name = ? AND u.name = lob.owner "
                + "AND u.user# = seg.user# AND o.name = lob.segment_name AND ts.ts# = seg.ts# "
                + "AND o.type# = 21 AND seg.file# = so.file# AND seg.block# = so.block# AND seg.ts# = so.ts# "
                + "AND o.obj# = so.lobj# AND so.ts#  = ts.ts#";
           }
           else
           {
             // pre-11 default:
             return "SELECT NVL(lob.segment_name, ' '), "
                 + "NVL(lob.chunk, -1), "
                 + "NVL(lob.pctversion, -1), "
                 + "DECODE(lob.cache, 'YES', 1, 'NO', 2, 'CACHEREADS', 3, 0), "
                 + "DECODE(lob.logging, 'YES', 1, 'NO', 0, -1), "
                 + "DECODE(lob.in_row, 'YES', 1, 0), "
                 + "NVL(seg.tablespace_name, ' '), "
                 + "(NVL(seg.initial_extent,-1024) / 1024), "
                 + "(NVL(seg.next_extent,-1024)/1024), "
                 + "NVL(seg.min_extents, -1), "
                 + "NVL(seg.max_extents, -1), "
                 + "NVL(seg.pct_increase, -1), "
                 + "NVL(seg.freelists, -1), "
                 + "NVL(seg.freelist_groups, -1), "
                 + "NVL(seg.buffer_pool, 'DEFAULT'), "
                 + "0, 1, 0, 0, 0, 0 "
                 + "FROM sys.dba_lobs lob, "
                 + "sys.dba_segments seg "
                 + "WHERE lob.owner = ? and lob.table_name = ? and lob.column_name = ? "
                 + "and lob.owner = seg.owner and lob.segment_name = seg.segment_name";
           }
         }
      }

  /**
   * initialize the default storage flags.
   *
   */
  public final void setStorageFlags(Attributes attrs, SchemaObjectSegmentAttributes currSegAttrs)
  {
    // The parent sets the usual storage flags first; clearing the extent flag afterwards overrides
    // whatever the parent set, and the method is final so subclasses cannot drop this step.
    super.setStorageFlags(attrs, currSegAttrs);
    // NOTE: LOB Attributes should not have the segment name or extent attributes :
    currSegAttrs.setExtAttrsAvailable(false);
  }

  /**
   * Helper method to get the tablespace block size.
   *
   * @param   owner The table owner.
   * @param  tableName The table name.
   * @param  bIsPartitioned  Boolean, do we have a partitioned table.
   * @param  connection      The database connection.
   * @return The tablespace block size.
   * @exception AdminObjectException Internal error.
   */
  private int getBlockSize(String owner, String tableName, boolean bIsPartitioned, EMConnection connection)
    throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    // 8192 is returned when the query finds no row for the owner and table; the query's NVL gives
    // the same value when the table has no matching tablespace.
    int retVal = 8192;
    
    try
    {
      // Partitioned tables are matched on their default tablespace in dba_part_tables and other
      // tables on tablespace_name in dba_tables; both outer-join dba_tablespaces so a row still
      // comes back when no tablespace matches.
      if (bIsPartitioned)
      {
        stmt = connection.prepareStatement(
          "SELECT NVL(ts.block_size, 8192) "+
          "FROM dba_tablespaces ts, dba_part_tables t "+
          "WHERE t.def_tablespace_name=ts.tablespace_name(+) "+
          "AND t.owner = ? "+
          "AND t.table_name = ?");
      }
      else
      {
        stmt = connection.prepareStatement(
         "SELECT NVL(ts.block_size, 8192) "+
         "FROM dba_tablespaces ts, dba_tables t "+
         "WHERE t.tablespace_name=ts.tablespace_name(+) "+
         "AND t.owner = ? "+
         "AND t.table_name = ?");
      }
      // Owner and table name are the same values bound in initSegmentAttributes, so the block size
      // belongs to the table whose LOB is being read.
      stmt.setString(1, owner);
      stmt.setString(2, tableName);
      result = stmt.executeQuery();
      // Only the first row is used; a missing row keeps the 8192 fallback.
      if (result.next())
      {
        retVal = result.getInt(1);
      }
   } catch(SQLException e)
     {
       // As in initSegmentAttributes, callers see only an AdminObjectException carrying the SQL
       // error message.
       throw new AdminObjectException(e.getMessage());
     } finally
       {
         // Closes the statement and result set before the value is returned or the exception
         // propagates.
         JDBCUtil.close(stmt, result);
       }

    return retVal;
  }
}
