/*
 * Loads a table's storage settings from the database data dictionary into its segment attributes,
 * and sets which storage fields stay editable. initSegmentAttributes picks one SQL query from the
 * table organization (1 marks an index-organized table), partitioning, extra dictionary privileges
 * with a known object number, and server version. It binds owner and name or the object number,
 * then hands the first result row to initializeTableSegmentAttributes. Every query shares one
 * column order: fourteen common storage columns, then column 15 for compression on ordinary
 * tables, or columns 15 to 17 for threshold, compression and include column on index-organized
 * tables. Missing values come back as -1 (or ' ' and 'DEFAULT' for text) so the reader can store
 * plain ints. setStorageFlags does not touch the database and sets field availability from the
 * same organization and partitioning flags.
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
import oracle.sysman.emo.adm.schema.utilities.IOTAttributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

//-------------------------------------------------
// initializer functions for db tables
//-------------------------------------------------
public class DBTableSegmentInitializer extends SchemaObjectSegmentInitializer
{
  private Category cat = Category.getInstance("oracle.sysman.emo.adm.schema.table");

  /**
   * Casts the attributes to TableAttributes, so any other SchemaAttributes subtype fails with
   * ClassCastException, and fills the table's segment attributes in place. If the query returns no
   * row, the segment attributes are left as they were and no error is raised. Any SQLException,
   * including the one thrown for a null connection, is rethrown as AdminObjectException with the
   * driver message appended.
   */
  public final void initSegmentAttributes(final SchemaAttributes attribute, EMConnection conn) throws AdminObjectException
  {
    TableAttributes tableAttr = (TableAttributes)attribute;
    // segAttrs is filled in place through its setters; the method returns nothing.
    SchemaObjectSegmentAttributes segAttrs = tableAttr.getSegmentAttributes();

    // Declared outside the try so the finally block can close whatever was opened, whichever
    // branch opened it.
    PreparedStatement stmt = null;
    ResultSet result = null;

    boolean bAddIndexOwner = false;
    boolean bInitSuccessful = true;

    try
    {
      // Next bind position; each branch advances it so the optional index-name bind at the end
      // lands after owner and table name, which gives position 3 for partitioned index-organized
      // tables.
      int i = 1;

      // A no-argument SQLException carries a null message, so the resulting AdminObjectException
      // text ends in "null".
      if (conn == null) throw new SQLException();

      // Organization 1 takes the index-organized path: its queries return 17 columns instead of 15
      // and read storage from the table's top index rather than from the table.
      if (tableAttr.getOrganization() == 1)        // IOT.
      {
        if (tableAttr.isPartitioned())
        {
          // Partitioned index-organized tables read partition defaults; this query has a third
          // placeholder for the index name, bound after the if/else through bAddIndexOwner.
          stmt = conn.prepareStatement(getIOTInitializationPartitionSQL(conn));
          stmt.setString(i++, tableAttr.getSchemaName());
          stmt.setString(i++, tableAttr.getOrigObjName());
          bAddIndexOwner = true;
        }
        else
        {
          // The helper prepares and binds its own statement, so i stays at 1 and nothing more is
          // bound for this case.
          stmt = getIOTInitializationSQL(conn, tableAttr);
        }
      }
      else
      {
        if (tableAttr.isPartitioned())
        {
          // Partitioned ordinary tables read DEF_ default values from dba_part_tables rather than
          // an actual segment, bound by owner and table name.
          stmt = conn.prepareStatement(getGeneralInitializationPartitionSQL(conn));
          stmt.setString(i++,tableAttr.getSchemaName());
          stmt.setString(i++,tableAttr.getOrigObjName());
        }
        else if (conn.hasAdditionalDbappsPrivs() && tableAttr.getObjNum() != -1L)
        {
          stmt = conn.prepareStatement(
            conn.isVersionEqualOrHigher("9.2.0.3") ? (
              conn.isOptionSupported((short) 25) ?
                "SELECT " +
                  "decode(bitand(t.property, 4194400), 0, ts.name, ' ') tablespace_name, " +
                  "decode(bitand(t.property, 32+64), 0, mod(t.pctfree$, 100), 64, 0, -1) pct_free, " +
                  "decode(bitand(ts.flags, 32), 32, to_number(-1), decode(bitand(t.property, 32+64), 0, t.pctused$, 64, 0, -1)) pct_used, " +
                  "decode(bitand(t.property, 32), 0, t.initrans, -1) ini_trans, " +
                  "decode(bitand(t.property, 32), 0, t.maxtrans, -1) max_trans, " +
                  "(NVL(s.iniexts * ts.blocksize, -1024) / 1024) init_extent, " +
                  "(NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extsize * ts.blocksize), -1024)/1024) next_extent, " +
                  "NVL(s.minexts,-1) min_extents, " +
                  " NVL(s.maxexts,-1) max_extents, " +
                  "NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), -1) pct_increase, " +
                  "NVL(decode(bitand(ts.flags, 32), 32, to_number(NULL), decode(bitand(o.flags, 2), 2, 1, decode(s.lists, 0, 1, s.lists))),-1) freelists, " +
                  "NVL(decode(bitand(ts.flags, 32), 32, to_number(NULL), decode(bitand(o.flags, 2), 2, 1, decode(s.groups, 0, 1, s.groups))),-1) freelist_groups, " +
                  "decode(bitand(o.flags, 2), 2, 'DEFAULT', decode(s.cachehint, 0, 'DEFAULT', 1, 'KEEP', 2, 'RECYCLE', 'DEFAULT')) buffer_pool, " +
                  "decode(bitand(t.property, 32),  32,  -1, decode(bitand(t.flags, 32), 0, 1, 0)) logging, " +
                  "decode(u.COMPRESSION, 'ENABLED', decode (u.COMPRESS_FOR, 'BASIC', 1, 'OLTP', 2, 'FOR ALL OPERATIONS', 2, 'QUERY LOW', 4, 'QUERY HIGH', 4, 'ARCHIVE LOW', 5, 'ARCHIVE HIGH', 5, 1), 'DISABLED', 0, -1) compression " +
                  "FROM sys.ts$ ts, sys.seg$ s, sys.tab$ t, sys.\"_CURRENT_EDITION_OBJ\" o, sys.dba_tables u " +
                  "WHERE o.obj#=? AND o.obj# = t.obj# AND bitand(t.property, 1) = 0 " +
                  "AND t.ts# = ts.ts# AND t.file# = s.file# (+) AND t.block# = s.block# (+) AND t.ts# = s.ts# (+) " +
                  "AND u.TABLE_NAME = o.name AND u.OWNER = (SELECT name FROM sys.user$ WHERE user# = o.owner#)"

              : (

                (conn.isCompatibleVersionEqualOrHigher("11.0") && conn.isVersionEqualOrHigher("11.1"))?

                    "SELECT decode(bitand(t.property, 4194400), 0, ts.name, ' ') tablespace_name, " +
                      "decode(bitand(t.property, 32+64), 0, mod(t.pctfree$, 100), 64, 0, -1) pct_free, " +
                      "decode(bitand(ts.flags, 32), 32, to_number(-1), decode(bitand(t.property, 32+64), 0, t.pctused$, 64, 0, -1)) pct_used, " +
                      "decode(bitand(t.property, 32), 0, t.initrans, -1) ini_trans, " +
                      "decode(bitand(t.property, 32), 0, t.maxtrans, -1) max_trans, " +
                      "(NVL(s.iniexts * ts.blocksize, -1024) / 1024) init_extent, " +
                      "(NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extsize * ts.blocksize), -1024)/1024) next_extent, " +
                      "NVL(s.minexts,-1) min_extents, " +
                      " NVL(s.maxexts,-1) max_extents, " +
                      "NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), -1) pct_increase, " +
                      "NVL(decode(bitand(ts.flags, 32), 32, to_number(NULL), decode(bitand(o.flags, 2), 2, 1, decode(s.lists, 0, 1, s.lists))),-1) freelists, " +
                      "NVL(decode(bitand(ts.flags, 32), 32, to_number(NULL), decode(bitand(o.flags, 2), 2, 1, decode(s.groups, 0, 1, s.groups))),-1) freelist_groups, " +
                      "decode(bitand(o.flags, 2), 2, 'DEFAULT', decode(s.cachehint, 0, 'DEFAULT', 1, 'KEEP', 2, 'RECYCLE', 'DEFAULT')) buffer_pool, " +
                      "decode(bitand(t.property, 32),  32,  -1, decode(bitand(t.flags, 32), 0, 1, 0)) logging, " +
                      "decode(u.COMPRESSION, 'ENABLED', decode (u.COMPRESS_FOR, 'BASIC', 1, 'OLTP', 2, 'FOR ALL OPERATIONS', 2, 'QUERY LOW', 4, 'QUERY HIGH', 4, 'ARCHIVE LOW', 5, 'ARCHIVE HIGH', 5, 1), 'DISABLED', 0, -1) compression " +
                      "FROM sys.ts$ ts, sys.seg$ s, sys.tab$ t, sys.obj$ o, sys.dba_tables u " +
                      "WHERE o.obj#=? AND o.obj# = t.obj# AND bitand(t.property, 1) = 0 " +
                      "AND t.ts# = ts.ts# AND t.file# = s.file# (+) AND t.block# = s.block# (+) AND t.ts# = s.ts# (+) " +
                      "AND u.TABLE_NAME = o.name AND u.OWNER = (SELECT name FROM sys.user$ WHERE user# = o.owner#)"
                      :
                        "SELECT " +
                          "decode(bitand(t.property, 4194400), 0, ts.name, ' ') tablespace_name, " +
                          "decode(bitand(t.property, 32+64), 0, mod(t.pctfree$, 100), 64, 0, -1) pct_free, " +
                          "decode(bitand(ts.flags, 32), 32, to_number(-1), decode(bitand(t.property, 32+64), 0, t.pctused$, 64, 0, -1)) pct_used, " +
                          "decode(bitand(t.property, 32), 0, t.initrans, -1) ini_trans, " +
                          "decode(bitand(t.property, 32), 0, t.maxtrans, -1) max_trans, " +
                          "(NVL(s.iniexts * ts.blocksize, -1024) / 1024) init_extent, " +
                          "(NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extsize * ts.blocksize), -1024)/1024) next_extent, " +
                          "NVL(s.minexts,-1) min_extents, " +
                          " NVL(s.maxexts,-1) max_extents, " +
                          "NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), -1) pct_increase, " +
                          "NVL(decode(bitand(ts.flags, 32), 32, to_number(NULL), decode(bitand(o.flags, 2), 2, 1, decode(s.lists, 0, 1, s.lists))),-1) freelists, " +
                          "NVL(decode(bitand(ts.flags, 32), 32, to_number(NULL), decode(bitand(o.flags, 2), 2, 1, decode(s.groups, 0, 1, s.groups))),-1) freelist_groups, " +
                          "decode(bitand(o.flags, 2), 2, 'DEFAULT', decode(s.cachehint, 0, 'DEFAULT', 1, 'KEEP', 2, 'RECYCLE', 'DEFAULT')) buffer_pool, " +
                          "decode(bitand(t.property, 32),  32,  -1, decode(bitand(t.flags, 32), 0, 1, 0)) logging, " +
                          "decode(u.COMPRESSION, 'ENABLED', 1, 'DISABLED', 0, -1) compression " +
                          "FROM sys.ts$ ts, sys.seg$ s, sys.tab$ t, sys.obj$ o, sys.dba_tables u " +
                          "WHERE o.obj#=? AND o.obj# = t.obj# AND bitand(t.property, 1) = 0 " +
                          "AND t.ts# = ts.ts# AND t.file# = s.file# (+) AND t.block# = s.block# (+) AND t.ts# = s.ts# (+) " +
                          "AND u.TABLE_NAME = o.name AND u.OWNER = (SELECT name FROM sys.user$ WHERE user# = o.owner#)"
              )

            ) : (
              "SELECT " +
                "decode(bitand(t.property, 4194400), 0, ts.name, ' ') tablespace_name, " +
                "decode(bitand(t.property, 32+64), 0, mod(t.pctfree$, 100), 64, 0, -1) pct_free, " +
                "decode(bitand(ts.flags, 32), 32, to_number(-1), decode(bitand(t.property, 32+64), 0, t.pctused$, 64, 0, -1)) pct_used, " +
                "decode(bitand(t.property, 32), 0, t.initrans, -1) ini_trans, " +
                "decode(bitand(t.property, 32), 0, t.maxtrans, -1) max_trans, " +
                "(NVL(s.iniexts * ts.blocksize, -1024) / 1024) init_extent, " +
                "(NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extsize * ts.blocksize), -1024)/1024) next_extent, " +
                "NVL(s.minexts,-1) min_extents, " +
                " NVL(s.maxexts,-1) max_extents, " +
                "NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extpct), -1) pct_increase, " +
                "NVL(decode(bitand(ts.flags, 32), 32, to_number(NULL), decode(bitand(o.flags, 2), 2, 1, decode(s.lists, 0, 1, s.lists))),-1) freelists, " +
                "NVL(decode(bitand(ts.flags, 32), 32, to_number(NULL), decode(bitand(o.flags, 2), 2, 1, decode(s.groups, 0, 1, s.groups))),-1) freelist_groups, " +
                "decode(bitand(o.flags, 2), 2, 'DEFAULT', decode(s.cachehint, 0, 'DEFAULT', 1, 'KEEP', 2, 'RECYCLE', 'DEFAULT')) buffer_pool, " +
                "decode(bitand(t.property, 32),  32,  -1, decode(bitand(t.flags, 32), 0, 1, 0)) logging, " +
                "-1 compression " +
                "FROM sys.ts$ ts, sys.seg$ s, sys.tab$ t, sys.obj$ o " +
                "WHERE o.obj#=? AND o.obj# = t.obj# AND bitand(t.property, 1) = 0 " +
                "AND t.ts# = ts.ts# AND t.file# = s.file# (+) AND t.block# = s.block# (+) AND t.ts# = s.ts# (+)"
            )
          );

          // Every one of the four texts has a single placeholder, the object number.
          stmt.setLong(i++, tableAttr.getObjNum());
        }
        else
        {
          stmt = conn.prepareStatement(
              conn.isVersionEqualOrHigher("9.2.0.3") ? getSegmentQueryBasedOnTableType92(tableAttr.getTableType()) : getSegmentQueryBasedOnTableType(tableAttr.getTableType()));
          stmt.setString(i++, tableAttr.getSchemaName());
          stmt.setString(i++, tableAttr.getOrigObjName());
        }
      }
      // True only for partitioned index-organized tables, whose query matches the index by the
      // primary key name as the third bind.
      if (bAddIndexOwner) stmt.setString(i++, tableAttr.getPrimaryKeyName());

      result = stmt.executeQuery();

      // Only the first row is read; a missing table yields no row and leaves segAttrs at its
      // earlier values.
      if (result.next())
      {
        initializeTableSegmentAttributes(conn, segAttrs, result, tableAttr);
      }
    }
    catch (SQLException e)
    {
      bInitSuccessful = false;
      throw new AdminObjectException("Failed initialize Table object: " + e.getMessage());
    }
    finally
    {

      // Runs on success and on failure so the statement and result set are released in every case.
      JDBCUtil.close(stmt,result);
    }
  }

  /**
   * Copies one result row into segAttrs by column position, so any query feeding it must keep the
   * shared column order. Columns 1 to 14 are common to all queries; the meaning of columns 15 to
   * 17 depends on organization, as set out below. Reading a column the query lacks raises
   * SQLException, which is wrapped as AdminObjectException.
   */
  protected final void initializeTableSegmentAttributes(EMConnection conn, SchemaObjectSegmentAttributes segAttrs, ResultSet result, TableAttributes tableAttrs) throws AdminObjectException
  {
    try
    {
      segAttrs.setTblspcName(result.getString(1));
      segAttrs.setPctFree(result.getInt(2));
      segAttrs.setPctUsed(result.getInt(3));
      segAttrs.setInitTrans(result.getInt(4));
      segAttrs.setMaxTrans(result.getInt(5));
      // Extent sizes arrive already divided by 1024, e.g. 65536 bytes gives 64, while a null size
      // becomes -1024 / 1024 = -1.
      segAttrs.setInitExtentSize(result.getInt(6));
      segAttrs.setNextExtentSize(result.getInt(7));
      segAttrs.setMinExtents(result.getInt(8));
      segAttrs.setMaxExtents(result.getInt(9));
      segAttrs.setPctIncrease(result.getInt(10));
      segAttrs.setFreeLists(result.getInt(11));
      segAttrs.setFreeListGroups(result.getInt(12));
      segAttrs.setBufferPool(result.getString(13));
      segAttrs.setLogging(result.getInt(14));
      // This flag later decides whether column 15 is read for ordinary tables in the else branch
      // below.
      segAttrs.setCompressAvailable(conn.isVersionEqualOrHigher("9.2.0.3"));
      // Partitioned ordinary tables take column 15 here whatever the version; the oldest partition
      // query returns -1 in that column.
      if (tableAttrs.isPartitioned() && tableAttrs.getOrganization() != 1)
        segAttrs.setCompress(result.getInt(15));

      // Index-organized layout: column 15 is the threshold, 16 the compression value (i.spare2 or
      // PREFIX_LENGTH, or -1 where the query fixes it), 17 the include column position.
      if (tableAttrs.getOrganization() == 1)        // IOT.
      {
        IOTAttributes iotAttrs = tableAttrs.getTableIOTAttr();
        // Creates the IOT attribute holder on first load so the setters below always have a
        // target.
        if (iotAttrs == null)
        {
          tableAttrs.setTableIOTAttr(new TableIOTAttributes());
          iotAttrs = tableAttrs.getTableIOTAttr();
        }
        iotAttrs.setPctThreshold(result.getInt(15));
        iotAttrs.setCompress(result.getInt(16)); // IOT_COMPRESS
        // The same column 16 value goes to both the IOT attributes and the segment attributes.
        segAttrs.setCompress(result.getInt(16));
        segAttrs.setTypeIOT();

        // INCLUDE_COLUMN is a 1-based column position turned into a 0-based index: 3 becomes 2,
        // while the -1 sentinel becomes -2 and a 0 becomes -1, and the check below skips both.
        int include_col = result.getInt(17) - 1; // INCLUDE_COLUMN (-1 means invalid)

        // Needs the column list to be loaded already; without it the including column is left
        // unset with no error.
        if (include_col >= 0 && tableAttrs.getTableColumnsAttr() != null)
        {
           OneTableColumnAttributes col = tableAttrs.getTableColumnsAttr().getColumnAt(include_col) ;
            if (col != null)
            {
                iotAttrs.setIncludingCol(col.getColumnName()) ;
            }
        }

      }
      else
      {
        // Ordinary tables read compression only when it is available; for partitioned ones this
        // repeats the read done above.
        if (segAttrs.isCompressAvailable())
        {
          segAttrs.setCompress(result.getInt(15));
          // If segAttrs reports a columnar organization after taking the compression value, the
          // table organization is changed to 4, so later getOrganization checks see 4.
          if (segAttrs.isOrganizationColumnar())
          {
            tableAttrs.setOrganization(4);
          }
        }
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed initialize TableSegment object: " + e.getMessage());
    }
  }

  /**
   * Applies the base class availability flags, then overrides some of them for tables; both casts
   * assume attrs is a TableAttributes. Partitioned tables mark the segment attributes as new. For
   * index-organized tables PCT_USED is turned off, in line with the queries that return -1 for it,
   * and PCT_FREE stays editable only when default initial values are used, there is no table
   * segment, or that segment is not being edited.
   */
  public final void setStorageFlags(Attributes attrs, SchemaObjectSegmentAttributes currSegAttrs)
  {
    // Must run first, since the lines below override flags it may have set.
    super.setStorageFlags(attrs, currSegAttrs);

    if (((TableAttributes)attrs).isPartitioned())
    {
      currSegAttrs.setNew(true);
    }
    if (((TableAttributes)attrs).getOrganization() == 1)        // IOT.
    {
      // A null segment is handled by the condition below and counts as not editing.
      TableSegment tblSeg = (TableSegment)getSegment();
      currSegAttrs.setPctUsedAvailable(false);

      if ( currSegAttrs.isDefaultInitUsed() || ( tblSeg == null || ! tblSeg.isEditing() ) )
        currSegAttrs.setPctFreeAvailable(true);
      else
        currSegAttrs.setPctFreeAvailable(false);
    }
  }

  /**
   * Builds and binds the statement for a non-partitioned index-organized table, reading storage
   * from its top index (type 4) rather than the table. From 8.1, with extra privileges and a known
   * object number, it queries ind$ directly with the object number as the only bind. Otherwise it
   * queries dba_indexes by owner and table name. Before 8.1 the prefix length is the constant -1.
   * Every variant returns 17 columns, with a constant -1 for PCT_USED.
   */
  private final PreparedStatement getIOTInitializationSQL(EMConnection conn, TableAttributes tableAttr) throws SQLException
  {
    PreparedStatement stmt = null;

    if (conn.isVersionEqualOrHigher("8.1"))
    {
      if (conn.hasAdditionalDbappsPrivs() && tableAttr.getObjNum() != -1L)
      {
        // Option 25 selects the text over the edition-aware object view instead of sys.obj$; the
        // selected columns are the same in both.
        if (conn.isOptionSupported((short) 25))
        {
          stmt = conn.prepareStatement(

              "SELECT " +
                "decode(bitand(i.property, 34), 0, decode(i.type#, 9, null, ts.name), ' ') tablespace_name, " +
                "decode(bitand(i.property, 2),0,i.pctfree$,-1) pct_free, " +
                "-1 pct_used, " +
                "decode(bitand(i.property, 2),0, i.initrans, -1) ini_trans, " +
                "decode(bitand(i.property, 2),0, i.maxtrans, -1) max_trans, " +
                "(NVL(s.iniexts * ts.blocksize, -1024) / 1024) init_extent, " +
                "(NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extsize * ts.blocksize), -1024) / 1024) next_extent, " +
                "NVL(s.minexts, -1) min_extents, " +
                "NVL(s.maxexts, -1) max_extents, " +
                "decode(bitand(ts.flags, 3), 1, to_number(-1), s.extpct) pct_increase, " +
                "decode(bitand(ts.flags, 32), 32, to_number(-1), " +
                  "decode(bitand(o.flags, 2), 2, 1, " +
                    "decode(s.lists, 0, 1, s.lists))) freelists, " +
                "decode(bitand(ts.flags, 32), 32, to_number(-1), " +
                  "decode(bitand(o.flags, 2), 2, 1, " +
                    "decode(s.groups, 0, 1, s.groups))) freelist_groups, " +
                "decode(bitand(o.flags, 2), 2, 'DEFAULT', decode(s.cachehint, " +
                  "0, 'DEFAULT', " +
                  "1, 'KEEP', " +
                  "2, 'RECYCLE', " +
                  "'DEFAULT')) buffer_pool, " +
                "decode(bitand(i.property, 2), 2, -1, decode(bitand(i.flags, 4), 0, 1, 0)) logging, " +
                "decode(i.type#, 4, mod(i.pctthres$,256), -1) pctthreshold, " +
                "i.spare2 iot_compress, " +   // SPARE2 stores IOT_COMPRESS
                "NVL(i.trunccnt, -1) include_column " + // INCLUDE_COLUMN (-1 means invalid)
              "FROM sys.ts$ ts, sys.seg$ s, sys.ind$ i, sys.\"_CURRENT_EDITION_OBJ\" o, sys.\"_CURRENT_EDITION_OBJ\" io " +
              "WHERE io.obj#=? AND i.bo# = io.obj# AND o.obj# = i.obj# AND i.type#=4 AND bitand(i.flags, 4096) = 0 " +
              "AND i.ts# = ts.ts# (+) AND i.file# = s.file# (+) AND i.block# = s.block# (+) AND i.ts# = s.ts# (+)"

          );
        }
        else
        {
          stmt = conn.prepareStatement(

            "SELECT " +
              "decode(bitand(i.property, 34), 0, decode(i.type#, 9, null, ts.name), ' ') tablespace_name, " +
              "decode(bitand(i.property, 2),0,i.pctfree$,-1) pct_free, " +
              "-1 pct_used, " +
              "decode(bitand(i.property, 2),0, i.initrans, -1) ini_trans, " +
              "decode(bitand(i.property, 2),0, i.maxtrans, -1) max_trans, " +
              "(NVL(s.iniexts * ts.blocksize, -1024) / 1024) init_extent, " +
              "(NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extsize * ts.blocksize), -1024) / 1024) next_extent, " +
              "NVL(s.minexts, -1) min_extents, " +
              "NVL(s.maxexts, -1) max_extents, " +
              "decode(bitand(ts.flags, 3), 1, to_number(-1), s.extpct) pct_increase, " +
              "decode(bitand(ts.flags, 32), 32, to_number(-1), " +
                "decode(bitand(o.flags, 2), 2, 1, " +
                  "decode(s.lists, 0, 1, s.lists))) freelists, " +
              "decode(bitand(ts.flags, 32), 32, to_number(-1), " +
                "decode(bitand(o.flags, 2), 2, 1, " +
                  "decode(s.groups, 0, 1, s.groups))) freelist_groups, " +
              "decode(bitand(o.flags, 2), 2, 'DEFAULT', decode(s.cachehint, " +
                "0, 'DEFAULT', " +
                "1, 'KEEP', " +
                "2, 'RECYCLE', " +
                "'DEFAULT')) buffer_pool, " +
              "decode(bitand(i.property, 2), 2, -1, decode(bitand(i.flags, 4), 0, 1, 0)) logging, " +
              "decode(i.type#, 4, mod(i.pctthres$,256), -1) pctthreshold, " +
              "i.spare2 iot_compress, " +   // SPARE2 stores IOT_COMPRESS
              "NVL(i.trunccnt, -1) include_column " + // INCLUDE_COLUMN (-1 means invalid)
            "FROM sys.ts$ ts, sys.seg$ s, sys.ind$ i, sys.obj$ o, sys.obj$ io " +
            "WHERE io.obj#=? AND i.bo# = io.obj# AND o.obj# = i.obj# AND i.type#=4 AND bitand(i.flags, 4096) = 0 " +
            "AND i.ts# = ts.ts# (+) AND i.file# = s.file# (+) AND i.block# = s.block# (+) AND i.ts# = s.ts# (+)"

          );
        }
        // The base table's object number; the query reaches its index through i.bo#.
        stmt.setLong(1, tableAttr.getObjNum());
      }
      else
      {
        // dba_indexes fallback keyed on owner and table name, restricted to the top index of the
        // index-organized table.
        stmt = conn.prepareStatement(
          "SELECT " +
            "NVL(TABLESPACE_NAME, ' '), " +
            "NVL(PCT_FREE, -1), " +
            "-1 PCT_USED, " +
            "NVL(INI_TRANS, -1), " +
            "NVL(MAX_TRANS, -1), " +
            "(NVL(INITIAL_EXTENT, -1024) / 1024), " +
            "(NVL(NEXT_EXTENT, -1024) / 1024), " +
            "NVL(MIN_EXTENTS, -1), " +
            "NVL(MAX_EXTENTS, -1), " +
            "NVL(PCT_INCREASE, -1), " +
            "NVL(FREELISTS, -1), " +
            "NVL(FREELIST_GROUPS, -1), " +
            "NVL(BUFFER_POOL, 'DEFAULT'), " +
            "DECODE(LOGGING, 'YES', 1, 'NO', 0, -1), " +
            "NVL(PCT_THRESHOLD,-1), " +
            "NVL(PREFIX_LENGTH, -1), " +
            "NVL(INCLUDE_COLUMN, -1) " + // INCLUDE_COLUMN (-1 means invalid)
            "FROM sys.dba_indexes " +
          "WHERE table_owner = ? AND table_name = ? AND index_type = 'IOT - TOP'"
        );

        stmt.setString(1, tableAttr.getSchemaName());
        stmt.setString(2, tableAttr.getOrigObjName());
      }
    }
    else
    {
      // Pre-8.1 variant; identical to the one above except that column 16 is a constant -1.
      stmt = conn.prepareStatement(
        "SELECT " +
          "NVL(TABLESPACE_NAME, ' '), " +
          "NVL(PCT_FREE, -1), " +
          "-1 PCT_USED, " +
          "NVL(INI_TRANS, -1), " +
          "NVL(MAX_TRANS, -1), " +
          "(NVL(INITIAL_EXTENT, -1024) / 1024), " +
          "(NVL(NEXT_EXTENT, -1024) / 1024), " +
          "NVL(MIN_EXTENTS, -1), " +
          "NVL(MAX_EXTENTS, -1), " +
          "NVL(PCT_INCREASE, -1), " +
          "NVL(FREELISTS, -1), " +
          "NVL(FREELIST_GROUPS, -1), " +
          "NVL(BUFFER_POOL, 'DEFAULT'), " +
          "DECODE(LOGGING, 'YES', 1, 'NO', 0, -1), " +
          "NVL(PCT_THRESHOLD,-1), " +
          "-1, " +
          "NVL(INCLUDE_COLUMN, -1) " + // INCLUDE_COLUMN (-1 means invalid)
        "FROM sys.dba_indexes " +
        "WHERE table_owner = ? AND table_name = ? AND index_type = 'IOT - TOP'"
      );

      stmt.setString(1, tableAttr.getSchemaName());
      stmt.setString(2, tableAttr.getOrigObjName());
    }

    // Returned already bound; the caller must not bind any further parameters.
    return stmt;
  }

  /**
   * Query for the default attributes of a partitioned ordinary table from dba_part_tables, with
   * owner and table name as the two binds. Default sizes stored as the text 'DEFAULT' become -1,
   * and numeric ones are divided by 1024. Column 15 is compression: with compatibility 11.0 and
   * version 11.1 it maps COMPRESS_FOR to 1, 2, 4 or 5 (1 for unlisted values), from 9.2 it is 1, 0
   * or -1, and before that a constant -1.
   */
  private final String getGeneralInitializationPartitionSQL(EMConnection conn)
  {
    // Both checks must pass; a newer server running with an older compatibility setting falls
    // through to the 9.2 text.
    if (conn.isCompatibleVersionEqualOrHigher("11.0") && conn.isVersionEqualOrHigher("11.1"))
    {
      return
        "SELECT DEF_TABLESPACE_NAME, DEF_PCT_FREE, DEF_PCT_USED, " +
          "DEF_INI_TRANS, DEF_MAX_TRANS, " +
          "DECODE(DEF_INITIAL_EXTENT, 'DEFAULT', -1, (DEF_INITIAL_EXTENT/1024)), " +
          "DECODE(DEF_NEXT_EXTENT, 'DEFAULT', -1, (DEF_NEXT_EXTENT/1024)), " +
          "DECODE(DEF_MIN_EXTENTS, 'DEFAULT', -1, DEF_MIN_EXTENTS), " +
          "DECODE(DEF_MAX_EXTENTS, 'DEFAULT', -1, DEF_MAX_EXTENTS), " +
          "DECODE(DEF_PCT_INCREASE, 'DEFAULT', -1, DEF_PCT_INCREASE), " +
          "DEF_FREELISTS, DEF_FREELIST_GROUPS, DEF_BUFFER_POOL, " +
          "DECODE(DEF_LOGGING, 'YES', 1, 'NO', 0, -1), " +
          "DECODE(DEF_COMPRESSION, 'ENABLED', decode (DEF_COMPRESS_FOR, 'BASIC', 1, 'OLTP', 2, 'FOR ALL OPERATIONS', 2, 'QUERY LOW', 4, 'QUERY HIGH', 4,'ARCHIVE LOW', 5, 'ARCHIVE HIGH', 5, 1), 'DISABLED', 0, -1) " +
        "FROM sys.dba_part_tables " +
        "WHERE owner = ? AND table_name = ?";
    }

    // Also reached by 11.x servers whose compatibility is below 11.0.
    if (conn.isVersionEqualOrHigher("9.2"))
    {
      return
        "SELECT DEF_TABLESPACE_NAME, DEF_PCT_FREE, DEF_PCT_USED, " +
          "DEF_INI_TRANS, DEF_MAX_TRANS, " +
          "DECODE(DEF_INITIAL_EXTENT, 'DEFAULT', -1, (DEF_INITIAL_EXTENT/1024)), " +
          "DECODE(DEF_NEXT_EXTENT, 'DEFAULT', -1, (DEF_NEXT_EXTENT/1024)), " +
          "DECODE(DEF_MIN_EXTENTS, 'DEFAULT', -1, DEF_MIN_EXTENTS), " +
          "DECODE(DEF_MAX_EXTENTS, 'DEFAULT', -1, DEF_MAX_EXTENTS), " +
          "DECODE(DEF_PCT_INCREASE, 'DEFAULT', -1, DEF_PCT_INCREASE), " +
          "DEF_FREELISTS, DEF_FREELIST_GROUPS, DEF_BUFFER_POOL, " +
          "DECODE(DEF_LOGGING, 'YES', 1, 'NO', 0, -1), " +
          "DECODE(DEF_COMPRESSION, 'ENABLED', 1, 'DISABLED', 0, -1) " +
        "FROM sys.dba_part_tables " +
        "WHERE owner = ? AND table_name = ?";
    }
    else
    {
      return
        "SELECT DEF_TABLESPACE_NAME, DEF_PCT_FREE, DEF_PCT_USED, " +
          "DEF_INI_TRANS, DEF_MAX_TRANS, " +
          "DECODE(DEF_INITIAL_EXTENT, 'DEFAULT', -1, (DEF_INITIAL_EXTENT/1024)), " +
          "DECODE(DEF_NEXT_EXTENT, 'DEFAULT', -1, (DEF_NEXT_EXTENT/1024)), " +
          "DECODE(DEF_MIN_EXTENTS, 'DEFAULT', -1, DEF_MIN_EXTENTS), " +
          "DECODE(DEF_MAX_EXTENTS, 'DEFAULT', -1, DEF_MAX_EXTENTS), " +
          "DECODE(DEF_PCT_INCREASE, 'DEFAULT', -1, DEF_PCT_INCREASE), " +
          "DEF_FREELISTS, DEF_FREELIST_GROUPS, DEF_BUFFER_POOL, " +
          "DECODE(DEF_LOGGING, 'YES', 1, 'NO', 0, -1), " +
          "-1 " +
        "FROM sys.dba_part_tables " +
        "WHERE owner = ? AND table_name = ?";
    }
  }

  /**
   * Default attributes for a partitioned index-organized table: joins dba_part_indexes to
   * dba_indexes on owner, table and index name and keeps only the IOT top index, so it has three
   * binds, the third being the index name bound by the caller. Column 3 is the constant -1 for
   * PCT_USED, and columns 15 to 17 follow the IOT layout, with the prefix length fixed at -1
   * before 8.1.
   */
  private final String getIOTInitializationPartitionSQL(EMConnection conn)
  {
    if (conn.isVersionEqualOrHigher("8.1"))
    {
      return
        "SELECT DEF_TABLESPACE_NAME, DEF_PCT_FREE, -1, " +
          "DEF_INI_TRANS, DEF_MAX_TRANS, " +
          "DECODE(DEF_INITIAL_EXTENT, 'DEFAULT', -1, (DEF_INITIAL_EXTENT/1024)), " +
          "DECODE(DEF_NEXT_EXTENT, 'DEFAULT', -1, (DEF_NEXT_EXTENT/1024)), " +
          "DECODE(DEF_MIN_EXTENTS, 'DEFAULT', -1, DEF_MIN_EXTENTS), " +
          "DECODE(DEF_MAX_EXTENTS, 'DEFAULT', -1, DEF_MAX_EXTENTS), " +
          "DECODE(DEF_PCT_INCREASE, 'DEFAULT', -1, DEF_PCT_INCREASE), " +
          "DEF_FREELISTS, DEF_FREELIST_GROUPS, DEF_BUFFER_POOL, " +
          "DECODE(DEF_LOGGING, 'YES', 1, 'NO', 0, -1), " +
          "NVL(PCT_THRESHOLD,-1), " +
          "NVL(PREFIX_LENGTH, -1), " +
          "NVL(INCLUDE_COLUMN, -1) " + // INCLUDE_COLUMN (-1 means invalid)
        "FROM sys.dba_part_indexes p, sys.dba_indexes i " +
        "WHERE p.owner = ? AND p.table_name = ? AND p.index_name = ? AND p.owner = i.table_owner AND p.table_name = i.table_name AND p.index_name = i.index_name " +
          "AND i.index_type = 'IOT - TOP'";
    }
    else
    {
      return
        "SELECT DEF_TABLESPACE_NAME, DEF_PCT_FREE, -1, " +
          "DEF_INI_TRANS, DEF_MAX_TRANS, " +
          "DECODE(DEF_INITIAL_EXTENT, 'DEFAULT', -1, (DEF_INITIAL_EXTENT/1024)), " +
          "DECODE(DEF_NEXT_EXTENT, 'DEFAULT', -1, (DEF_NEXT_EXTENT/1024)), " +
          "DECODE(DEF_MIN_EXTENTS, 'DEFAULT', -1, DEF_MIN_EXTENTS), " +
          "DECODE(DEF_MAX_EXTENTS, 'DEFAULT', -1, DEF_MAX_EXTENTS), " +
          "DECODE(DEF_PCT_INCREASE, 'DEFAULT', -1, DEF_PCT_INCREASE), " +
          "DEF_FREELISTS, DEF_FREELIST_GROUPS, DEF_BUFFER_POOL, " +
          "DECODE(DEF_LOGGING, 'YES', 1, 'NO', 0, -1), " +
          "NVL(PCT_THRESHOLD,-1), " +
          "-1, " +
          "NVL(INCLUDE_COLUMN, -1) " + // INCLUDE_COLUMN (-1 means invalid)
        "FROM sys.dba_part_indexes p, sys.dba_indexes i " +
        "WHERE p.owner = ? AND p.table_name = ? AND p.index_name = ? AND p.owner = i.table_owner AND p.table_name = i.table_name AND p.index_name = i.index_name " +
          "AND i.index_type = 'IOT - TOP'";
    }
  }

  /**
   * <b>Description:</b>
   * <br>  This method returns required SQL query based on table type.
   * @param tableType the table type
   */
  private String getSegmentQueryBasedOnTableType(int tableType)
    {
        String query = null;

        // Type 1 reads dba_all_tables, while type 0 and any other value read dba_tables. Column 15
        // is a constant -1 because the caller uses these texts only on servers older than 9.2.0.3.
        switch(tableType)
        {

          case 0 :

                  query = "SELECT " +
                  "NVL(TABLESPACE_NAME, ' '), " +
                  "NVL(PCT_FREE, -1), " +
                  "NVL(PCT_USED, -1), " +
                  "NVL(INI_TRANS, -1), " +
                  "NVL(MAX_TRANS, -1), " +
                  "(NVL(INITIAL_EXTENT, -1024) / 1024), " +
                  "(NVL(NEXT_EXTENT, -1024) / 1024), " +
                  "NVL(MIN_EXTENTS, -1), " +
                  "NVL(MAX_EXTENTS, -1), " +
                  "NVL(PCT_INCREASE, -1), " +
                  "NVL(FREELISTS, -1), " +
                  "NVL(FREELIST_GROUPS, -1), " +
                  "NVL(BUFFER_POOL, 'DEFAULT'), " +
                  "DECODE(LOGGING, 'YES', 1, 'NO', 0, -1), " +
                  "-1 " +
                  "FROM sys.dba_tables WHERE owner = ? AND table_name = ?";
                break;

          case 1 :

                  query = "SELECT " +
                  "NVL(TABLESPACE_NAME, ' '), " +
                  "NVL(PCT_FREE, -1), " +
                  "NVL(PCT_USED, -1), " +
                  "NVL(INI_TRANS, -1), " +
                  "NVL(MAX_TRANS, -1), " +
                  "(NVL(INITIAL_EXTENT, -1024) / 1024), " +
                  "(NVL(NEXT_EXTENT, -1024) / 1024), " +
                  "NVL(MIN_EXTENTS, -1), " +
                  "NVL(MAX_EXTENTS, -1), " +
                  "NVL(PCT_INCREASE, -1), " +
                  "NVL(FREELISTS, -1), " +
                  "NVL(FREELIST_GROUPS, -1), " +
                  "NVL(BUFFER_POOL, 'DEFAULT'), " +
                  "DECODE(LOGGING, 'YES', 1, 'NO', 0, -1), " +
                  "-1 " +
                  "FROM sys.dba_all_tables WHERE owner = ? AND table_name = ?";
                break;

          // Unknown table types fall back to dba_tables, so this method never returns null.
          default :
                 query = "SELECT " +
                  "NVL(TABLESPACE_NAME, ' '), " +
                  "NVL(PCT_FREE, -1), " +
                  "NVL(PCT_USED, -1), " +
                  "NVL(INI_TRANS, -1), " +
                  "NVL(MAX_TRANS, -1), " +
                  "(NVL(INITIAL_EXTENT, -1024) / 1024), " +
                  "(NVL(NEXT_EXTENT, -1024) / 1024), " +
                  "NVL(MIN_EXTENTS, -1), " +
                  "NVL(MAX_EXTENTS, -1), " +
                  "NVL(PCT_INCREASE, -1), " +
                  "NVL(FREELISTS, -1), " +
                  "NVL(FREELIST_GROUPS, -1), " +
                  "NVL(BUFFER_POOL, 'DEFAULT'), " +
                  "DECODE(LOGGING, 'YES', 1, 'NO', 0, -1), " +
                  "-1 " +
                  "FROM sys.dba_tables WHERE owner = ? AND table_name = ?";

               break;

        }

        return query;

    }

    /**
     * <b>Description:</b>
     * <br>  This method returns required SQL query based on table type starting 9.2.
     * @param tableType the table type
     */
  private String getSegmentQueryBasedOnTableType92(int tableType)
  {
      String query = null;

      switch(tableType)
      {

        case 0 :

                query = "SELECT " +
                "NVL(TABLESPACE_NAME, ' '), " +
                "NVL(PCT_FREE, -1), " +
                "NVL(PCT_USED, -1), " +
                "NVL(INI_TRANS, -1), " +
                "NVL(MAX_TRANS, -1), " +
                "(NVL(INITIAL_EXTENT, -1024) / 1024), " +
                "(NVL(NEXT_EXTENT, -1024) / 1024), " +
                "NVL(MIN_EXTENTS, -1), " +
                "NVL(MAX_EXTENTS, -1), " +
                "NVL(PCT_INCREASE, -1), " +
                "NVL(FREELISTS, -1), " +
                "NVL(FREELIST_GROUPS, -1), " +
                "NVL(BUFFER_POOL, 'DEFAULT'), " +
                "DECODE(LOGGING, 'YES', 1, 'NO', 0, -1), " +
                "decode(COMPRESSION, 'ENABLED', 1, 'DISABLED', 0, -1) " +
                "FROM sys.dba_tables WHERE owner = ? AND table_name = ?";
              break;

        case 1 :

                query = "SELECT " +
                "NVL(TABLESPACE_NAME, ' '), " +
                "NVL(PCT_FREE, -1), " +
                "NVL(PCT_USED, -1), " +
                "NVL(INI_TRANS, -1), " +
                "NVL(MAX_TRANS, -1), " +
                "(NVL(INITIAL_EXTENT, -1024) / 1024), " +
                "(NVL(NEXT_EXTENT, -1024) / 1024), " +
                "NVL(MIN_EXTENTS, -1), " +
                "NVL(MAX_EXTENTS, -1), " +
                "NVL(PCT_INCREASE, -1), " +
                "NVL(FREELISTS, -1), " +
                "NVL(FREELIST_GROUPS, -1), " +
                "NVL(BUFFER_POOL, 'DEFAULT'), " +
                "DECODE(LOGGING, 'YES', 1, 'NO', 0, -1), " +
                "decode(COMPRESSION, 'ENABLED', 1, 'DISABLED', 0, -1) " +
                "FROM sys.dba_all_tables WHERE owner = ? AND table_name = ?";
              break;

        // Unknown table types again fall back to dba_tables, so a query string is always returned.
        default :
               query = "SELECT " +
                "NVL(TABLESPACE_NAME, ' '), " +
                "NVL(PCT_FREE, -1), " +
                "NVL(PCT_USED, -1), " +
                "NVL(INI_TRANS, -1), " +
                "NVL(MAX_TRANS, -1), " +
                "(NVL(INITIAL_EXTENT, -1024) / 1024), " +
                "(NVL(NEXT_EXTENT, -1024) / 1024), " +
                "NVL(MIN_EXTENTS, -1), " +
                "NVL(MAX_EXTENTS, -1), " +
                "NVL(PCT_INCREASE, -1), " +
                "NVL(FREELISTS, -1), " +
                "NVL(FREELIST_GROUPS, -1), " +
                "NVL(BUFFER_POOL, 'DEFAULT'), " +
                "DECODE(LOGGING, 'YES', 1, 'NO', 0, -1), " +
                "decode(COMPRESSION, 'ENABLED', 1, 'DISABLED', 0, -1) " +
                "FROM sys.dba_tables WHERE owner = ? AND table_name = ?";

             break;

      }
      return query;
  }

}
