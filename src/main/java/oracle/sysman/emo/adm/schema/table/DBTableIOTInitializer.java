/*
 * Loads the overflow segment storage settings and the mapping state of an existing IOT from the
 * database into the table's IOTAttributes. initSegmentAttributes picks one overflow query:
 * partitioned tables read the partition defaults built by getIOTOverflowPartitionSQL, connections
 * reporting additional privileges read the sys base tables directly, and the rest read
 * sys.dba_tables. Each variant binds the schema name and original object name as parameters 1 and
 * 2 and returns fifteen columns in the same order, which are copied by position into the overflow
 * SchemaObjectSegmentAttributes. A second query then checks for a mapping table, and any
 * SQLException is rethrown as AdminObjectException.
 */
package oracle.sysman.emo.adm.schema.table;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.schema.SchemaAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;
import oracle.sysman.emo.adm.schema.SchemaObjectSegmentInitializer;
import oracle.sysman.emo.adm.schema.utilities.IOTAttributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DBTableIOTInitializer extends SchemaObjectSegmentInitializer
{
	// /////////////////////////////////////////////////////////////////////////
	// CONSTRUCTION
	// /////////////////////////////////////////////////////////////////////////

	/**
	 * A constructor
	 */
	public DBTableIOTInitializer()
	{
	}

	// /////////////////////////////////////////////////////////////////////////
	// PROTECTED
	// /////////////////////////////////////////////////////////////////////////

	/**
	 * Initializes the segment attributes for this schema object
	 * @param objectAttrs 	Attributes of this schema object
	 * @param conn EMConnection
	 * @throws AdminObjectException
	 */
	protected void initSegmentAttributes(SchemaAttributes objectAttrs,
										 EMConnection conn)
		throws AdminObjectException
	{
		final TableAttributes tableAttr = (TableAttributes) objectAttrs;
		final IOTAttributes iotAttr = tableAttr.getTableIOTAttr();
		// Overflow values are written into the segment object held by the IOT attributes, so the
		// caller sees them through tableAttr without a return value.
		final SchemaObjectSegmentAttributes curr = iotAttr.getOverflowAttrs();
		PreparedStatement stmt = null;
		String mappingSQL = null;
		ResultSet result = null;
		try
		{
			// A missing connection is turned into an SQLException so that it reaches the same
			// catch block and surfaces as AdminObjectException.
			if (conn == null)
				throw new SQLException();

			// check for partitioned case
			if (tableAttr.isPartitioned())
			{
				// Partitioned tables take their overflow settings from partition-level defaults
				// rather than from a segment row.
				stmt = conn.prepareStatement(getIOTOverflowPartitionSQL(conn));
			}
			else if (conn.hasAdditionalDbappsPrivs())
			{
				// read through the current-edition object view when that option is supported
				if (conn.isOptionSupported((short) 25))
					stmt = conn.prepareStatement("SELECT decode(bitand(t.property, 4194400), 0, ts.name, ' ') tablespace_name," +
												" decode(bitand(t.property, 32+64), 0, mod(t.pctfree$, 100), 64, 0, -1) pct_free," +
												" decode(bitand(ts.flags, 32), 32, to_number(-1), decode(bitand(t.property, 32+64), 0, t.pctused$, 64, 0, -1)) pct_used," +
												" decode(bitand(t.property, 32), 0, t.initrans, -1) ini_trans," +
												" decode(bitand(t.property, 32), 0, t.maxtrans, -1) max_trans," +
												" (NVL(s.iniexts * ts.blocksize, -1024) / 1024) init_extent," +
												" (NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extsize * ts.blocksize), -1024)/1024) next_extent," +
												" NVL(s.minexts,-1) min_extents," +
												" NVL(s.maxexts,-1) max_extents," +
												" NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL),s.extpct), -1) pct_increase," +
												" NVL(decode(bitand(ts.flags, 32), 32, to_number(NULL), decode(bitand(o.flags, 2), 2, 1, decode(s.lists, 0, 1, s.lists))),-1) freelists," +
												" NVL(decode(bitand(ts.flags, 32), 32, to_number(NULL), decode(bitand(o.flags, 2), 2, 1, decode(s.groups, 0, 1, s.groups))),-1) freelist_groups," +
												" decode(bitand(o.flags, 2), 2, 'DEFAULT', decode(s.cachehint, 0, 'DEFAULT', 1, 'KEEP', 2, 'RECYCLE', 'DEFAULT')) buffer_pool," +
												" decode(bitand(t.property, 32),  32,  -1, decode(bitand(t.flags, 32), 0, 1, 0)) logging, -1 compression" +
												" FROM sys.user$ u," +
																" sys.ts$ ts," +
																" sys.seg$ s," +
																" sys.\"_CURRENT_EDITION_OBJ\" co," +
																" sys.tab$ t," +
																" sys.\"_CURRENT_EDITION_OBJ\" o" +
												" WHERE u.name=?" +
												" AND u.type# !=2" +
												" AND decode((bitand(t.property, 512)+bitand(t.flags, 536870912)),0, null, co.name)=?" +
												" AND o.owner# = u.user#" +
												" AND o.obj# = t.obj#" +
												" AND bitand(t.property, 512)=512" +
												" AND bitand(t.property, 1) = 0" +
												" AND t.bobj# = co.obj# (+)" +
												" AND t.ts# = ts.ts#" +
												" AND t.file# = s.file# (+)" +
												" AND t.block# = s.block# (+)" +
												" AND t.ts# = s.ts# (+)");
				else
					stmt = conn.prepareStatement("SELECT decode(bitand(t.property, 4194400), 0, ts.name, ' ') tablespace_name," +
												" decode(bitand(t.property, 32+64), 0, mod(t.pctfree$, 100), 64, 0, -1) pct_free," +
												" decode(bitand(ts.flags, 32), 32, to_number(-1), decode(bitand(t.property, 32+64), 0, t.pctused$, 64, 0, -1)) pct_used," +
												" decode(bitand(t.property, 32), 0, t.initrans, -1) ini_trans," +
												" decode(bitand(t.property, 32), 0, t.maxtrans, -1) max_trans," +
												" (NVL(s.iniexts * ts.blocksize, -1024) / 1024) init_extent," +
												" (NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL), s.extsize * ts.blocksize), -1024)/1024) next_extent," +
												" NVL(s.minexts,-1) min_extents," +
												" NVL(s.maxexts,-1) max_extents," +
												" NVL(decode(bitand(ts.flags, 3), 1, to_number(NULL),s.extpct), -1) pct_increase," +
												" NVL(decode(bitand(ts.flags, 32), 32, to_number(NULL), decode(bitand(o.flags, 2), 2, 1, decode(s.lists, 0, 1, s.lists))),-1) freelists," +
												" NVL(decode(bitand(ts.flags, 32), 32, to_number(NULL), decode(bitand(o.flags, 2), 2, 1, decode(s.groups, 0, 1, s.groups))),-1) freelist_groups," +
												" decode(bitand(o.flags, 2), 2, 'DEFAULT', decode(s.cachehint, 0, 'DEFAULT', 1, 'KEEP', 2, 'RECYCLE', 'DEFAULT')) buffer_pool," +
												" decode(bitand(t.property, 32),  32,  -1, decode(bitand(t.flags, 32), 0, 1, 0)) logging, -1 compression" +
												" FROM sys.user$ u," +
																" sys.ts$ ts," +
																" sys.seg$ s," +
																" sys.obj$ co," +
																" sys.tab$ t," +
																" sys.obj$ o" +
												" WHERE u.name=?" +
												" AND decode((bitand(t.property, 512)+bitand(t.flags, 536870912)),0, null, co.name)=?" +
												" AND o.owner# = u.user#" +
												" AND o.obj# = t.obj#" +
												" AND bitand(t.property, 512)=512" +
												" AND bitand(t.property, 1) = 0" +
												" AND t.bobj# = co.obj# (+)" +
												" AND t.ts# = ts.ts#" +
												" AND t.file# = s.file# (+)" +
												" AND t.block# = s.block# (+)" +
												" AND t.ts# = s.ts# (+)");
			}
			else
			{
				// Every NULL column is replaced by a placeholder: -1 for numbers, a single space
				// for the tablespace and DEFAULT for the buffer pool. Extent sizes become
				// kilobytes, and a null extent turns into -1024 / 1024 = -1, so -1 means no value
				// in every numeric field; an initial extent of 65536 bytes reads as 64.
				stmt = conn.prepareStatement( 
									"SELECT " +
	 								"NVL(TABLESPACE_NAME, ' '), "+
									"NVL(PCT_FREE, -1), "+
									"NVL(PCT_USED, -1), "+
									"NVL(INI_TRANS, -1), "+
									"NVL(MAX_TRANS, -1), "+
	 								"(NVL(INITIAL_EXTENT, -1024) / 1024), "+
	 								"(NVL(NEXT_EXTENT, -1024) / 1024), "+
									"NVL(MIN_EXTENTS, -1), "+
									"NVL(MAX_EXTENTS, -1), "+
									"NVL(PCT_INCREASE, -1), "+
									"NVL(FREELISTS, -1), "+
									"NVL(FREELIST_GROUPS, -1), "+
									"NVL(BUFFER_POOL, 'DEFAULT'), "+
									"DECODE(LOGGING, 'YES', 1, 'NO', 0, -1), " +
									"-1 "+
									"FROM sys.dba_tables "+
									"WHERE owner = ? AND iot_name = ? AND iot_type = 'IOT_OVERFLOW'");
			}
			// Every query variant takes the same binds, owner first and then the original object
			// name. In the base-table variants the second bind is compared with co.name through a
			// decode that yields null when both tested bits are zero, so such rows never match.
			stmt.setString(1, tableAttr.getSchemaName());
			stmt.setString(2, tableAttr.getOrigObjName());
			result = stmt.executeQuery();
			// Only the first row is read. Column 15 is applied only for partitioned tables; the
			// non-partitioned queries return a constant -1 there.
			if (result.next())
			{
				curr.setTblspcName(result.getString(1));
				curr.setPctFree(result.getInt(2));
				curr.setPctUsed(result.getInt(3));
				curr.setInitTrans(result.getInt(4));
				curr.setMaxTrans(result.getInt(5));
				curr.setInitExtentSize(result.getInt(6));
				curr.setNextExtentSize(result.getInt(7));
				curr.setMinExtents(result.getInt(8));
				curr.setMaxExtents(result.getInt(9));
				curr.setPctIncrease(result.getInt(10));
				curr.setFreeLists(result.getInt(11));
				curr.setFreeListGroups(result.getInt(12));
				curr.setBufferPool(result.getString(13));
				curr.setLogging(result.getInt(14));
				if (tableAttr.isPartitioned())
					curr.setCompress(result.getInt(15)); 
					
				iotAttr.setOverflow(true);
			}
			else
			{
				// With no overflow row the table is treated as having no overflow, so the segment
				// is flagged as new and as using default initial values.
				iotAttr.setOverflow(false);
				curr.setNew(true);
				curr.setDefaultInitUsed(true);
			}
			// Releases the overflow statement before stmt and result are reassigned; the finally
			// block then closes whichever pair is held last, including after a failure in either
			// query.
			JDBCUtil.close(stmt, result);

			// The mapping check follows the same privilege and option split as the overflow query
			// but does not depend on partitioning.
			if (conn.hasAdditionalDbappsPrivs())
			{
				// read through the current-edition object view when that option is supported
				if (conn.isOptionSupported((short) 25))
				{
					stmt = conn.prepareStatement("SELECT o.name table_name" +
												" FROM sys.user$ u," +
												" sys.\"_CURRENT_EDITION_OBJ\" co," +
												" sys.tab$ t," +
												" sys.\"_CURRENT_EDITION_OBJ\" o" +
												" WHERE u.name=?" +
												" AND u.type# !=2" +
												" AND decode((bitand(t.property, 512)+bitand(t.flags, 536870912)),0, null, co.name)=?" +
												" AND o.owner# = u.user#" +
												" AND o.obj# = t.obj#" +
												" AND bitand(t.property, 1)=0" +
												" AND t.bobj# = co.obj# (+)" +
												" AND bitand(t.flags, 536870912)=536870912");
				}
				else
				{
					stmt = conn.prepareStatement("SELECT o.name table_name" +
												" FROM sys.user$ u," +
												" sys.obj$ co," +
												" sys.tab$ t," +
												" sys.obj$ o" +
												" WHERE u.name=?" +
												" AND decode((bitand(t.property, 512)+bitand(t.flags, 536870912)),0, null, co.name)=?" +
												" AND o.owner# = u.user#" +
												" AND o.obj# = t.obj#" +
												" AND bitand(t.property, 1)=0" +
												" AND t.bobj# = co.obj# (+)" +
												" AND bitand(t.flags, 536870912)=536870912");
				}									
			}
			else
				stmt =
					conn.prepareStatement(
						"SELECT table_name FROM sys.dba_tables " + 
						"WHERE owner=? and iot_type='IOT_MAPPING' " +
						"and iot_name = ?");

			stmt.setString(1, tableAttr.getSchemaName());
			stmt.setString(2, tableAttr.getOrigObjName());

			result = stmt.executeQuery();
			// A matching row sets mapping to 1 and no row sets 2; DBTableIOTXmlInitializer sets 0
			// instead.
			if (result.next())
			{
				iotAttr.setMapping((byte) 1);
			}
			else
			{
				iotAttr.setMapping((byte) 2);
			}

		}
		catch (SQLException e)
		{
			// Only the message is carried over; the SQLException itself is not attached as a
			// cause.
			throw new AdminObjectException(e.getMessage());
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}

	}
	
	/**
	 * gets IOT overflow partition query for the given target
	 * @param conn target connection
	 * @return appropriate sql query
	 */
	private String getIOTOverflowPartitionSQL(EMConnection conn)
	{
		String sqlString = null;
		
		
		// From 9.2 on, DEF_COMPRESSION is decoded into 1, 0 or -1; older servers get a constant -1
		// in that position, so the query still returns fifteen columns.
		if (conn.isVersionEqualOrHigher("9.2"))
		{
			 // Extent and percentage defaults can be the literal DEFAULT, which becomes -1;
			 // numeric extent defaults are divided by 1024, and logging YES, NO and anything else
			 // become 1, 0 and -1.
			 sqlString =  
			 "SELECT " +
			 "DEF_TABLESPACE_NAME, "+
			 "DEF_PCT_FREE, "+
			 "DEF_PCT_USED, "+
			 "DEF_INI_TRANS, "+
			 "DEF_MAX_TRANS, "+
			 "DECODE(DEF_INITIAL_EXTENT, 'DEFAULT', -1, (DEF_INITIAL_EXTENT/1024)), "+
			 "DECODE(DEF_NEXT_EXTENT, 'DEFAULT', -1, (DEF_NEXT_EXTENT/1024)), "+
			 "DECODE(DEF_MIN_EXTENTS, 'DEFAULT', -1, DEF_MIN_EXTENTS), "+
			 "DECODE(DEF_MAX_EXTENTS, 'DEFAULT', -1, DEF_MAX_EXTENTS), "+
			 "DECODE(DEF_PCT_INCREASE, 'DEFAULT', -1, DEF_PCT_INCREASE), "+
			 "DEF_FREELISTS, "+
			 "DEF_FREELIST_GROUPS, "+
			 "DEF_BUFFER_POOL, "+
			 "DECODE(DEF_LOGGING, 'YES', 1, 'NO', 0, -1), "+
			 "DECODE(DEF_COMPRESSION, 'ENABLED', 1, 'DISABLED', 0, -1) "+
			 "FROM sys.dba_part_tables p, sys.dba_tables t "+
			 "WHERE p.owner = ? AND t.iot_name = ? AND t.iot_type = 'IOT_OVERFLOW' " +
			 "AND p.owner = t.owner AND p.table_name = t.table_name";
		}
		else
		{
			 sqlString =  
			 "SELECT " +
			 "DEF_TABLESPACE_NAME, "+
			 "DEF_PCT_FREE, "+
			 "DEF_PCT_USED, "+
			 "DEF_INI_TRANS, "+
			 "DEF_MAX_TRANS, "+
			 "DECODE(DEF_INITIAL_EXTENT, 'DEFAULT', -1, (DEF_INITIAL_EXTENT/1024)), "+
			 "DECODE(DEF_NEXT_EXTENT, 'DEFAULT', -1, (DEF_NEXT_EXTENT/1024)), "+
			 "DECODE(DEF_MIN_EXTENTS, 'DEFAULT', -1, DEF_MIN_EXTENTS), "+
			 "DECODE(DEF_MAX_EXTENTS, 'DEFAULT', -1, DEF_MAX_EXTENTS), "+
			 "DECODE(DEF_PCT_INCREASE, 'DEFAULT', -1, DEF_PCT_INCREASE), "+
			 "DEF_FREELISTS, "+
			 "DEF_FREELIST_GROUPS, "+
			 "DEF_BUFFER_POOL, "+
			 "DECODE(DEF_LOGGING, 'YES', 1, 'NO', 0, -1), "+
			 "-1 "+
			 "FROM sys.dba_part_tables p, sys.dba_tables t "+
			 "WHERE p.owner = ? AND t.iot_name = ? AND t.iot_type = 'IOT_OVERFLOW' " +
			 "AND p.owner = t.owner AND p.table_name = t.table_name";
		}
		
		return sqlString;
	}
}
