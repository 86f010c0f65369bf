/*
 * Collects the SQL text used to read an existing index's definition from the database's dictionary
 * views, plus one template for dropping an index. Each query has ? bind markers that the caller
 * fills in the order they appear. The three IniIndex variants return their shared columns in the
 * same positions, so one reader can handle any of them. NULL statistics and storage values are
 * mapped to -1, which gives callers a number to test instead of a null.
 */
package oracle.sysman.emo.adm.schema.index;

//----------------------------------------------------------------------
public interface IndexSQLList
{
   /**
    * Used inside to_char so that last_analyzed comes back as text in year-month-day 24-hour form;
    * a caller parsing that text must use a matching pattern.
    */
   public static final String SQL_DATE_FORMAT = "YYYY-MM-DD HH24:MI:SS";

   /**
    * Binds the index owner and the index name. The embedded stylesheet joins every
    * parameters/paths/path element with commas, so paths /a and /b come back as "/a,/b" in
    * index_paths. The join to dba_tables supplies the path table's tablespace, so an index whose
    * path table has no row there returns nothing.
    */
   public static String IniXMLIndex =
      "SELECT x.path_table_name, t.tablespace_name path_tablespace, "+
      "XMLTRANSFORM(x.PARAMETERS, XMLTYPE.CREATEXML('<?xml version=\"1.0\" encoding=\"UTF-8\" ?> "+
      "<xsl:stylesheet xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\" version=\"1.0\"> "+
      "  <xsl:template match=\"/\"> " +
      "    <xsl:for-each select=\"parameters/paths/path\"> " +
      "      <xsl:value-of select=\".\"/> " +
      "      <xsl:if test=\"position()!=last()\"> " +
      "        <xsl:text>,</xsl:text> " +
      "      </xsl:if> " +
      "    </xsl:for-each> " +
      "  </xsl:template> " +
      "</xsl:stylesheet>')).getStringVal() index_paths, x.async, "+
      "extractValue(x.parameters, '/parameters/async/job/interval') freq_interval, x.ex_or_include "+
      " FROM dba_xml_indexes x, dba_tables t"+
      " WHERE x.index_owner = ? AND x.index_name = ? AND x.path_table_name = t.table_name AND x.index_owner = t.owner";

   /**
    * Returns 25 columns: the 22 of IniIndex81, plus join_index and the two domain index status
    * columns. nvl(ityp_name, index_type) reports an index type name when one exists and otherwise
    * the plain index type.
    */
   public static String IniIndex9i =
      "SELECT table_type, table_owner, table_name, decode(uniqueness, 'UNIQUE', 1, 0), nvl(ityp_name, index_type), "+
      "status, decode(partitioned, 'YES', 1, 0), decode(funcidx_status, null, 0, 1), decode(funcidx_status, 'ENABLED', 1, 0), "+
      " degree, instances, decode(compression, 'ENABLED', 1, 0), prefix_length, "+
      " to_char(last_analyzed,'" + SQL_DATE_FORMAT + "') last_analyzed, "+
      " nvl(blevel,-1) blevel, nvl(distinct_keys,-1) distinct_keys, "+
      " nvl(clustering_factor,-1) clustering_factor, nvl(leaf_blocks,-1) leaf_blocks, "+
      "nvl(avg_leaf_blocks_per_key,-1) avg_leaf_blocks_per_key, "+
      "nvl(avg_data_blocks_per_key,-1) avg_data_blocks_per_key, "+
      "nvl(num_rows,-1) num_rows, nvl(sample_size,-1) sample_size, "+
      " join_index, "+
      " domidx_opstatus, domidx_status "+ //get the status of the domain index operation
      "FROM sys.dba_indexes "+
      "WHERE owner = ? AND index_name = ?";

   /**
    * decode turns the uniqueness, partitioned, funcidx_status and compression values into 1 or 0;
    * for example, uniqueness 'UNIQUE' gives 1 and 'NONUNIQUE' gives 0.
    */
   public static String IniIndex81 =
      "SELECT table_type, table_owner, table_name, decode(uniqueness, 'UNIQUE', 1, 0), index_type, "+
      "status, decode(partitioned, 'YES', 1, 0), decode(funcidx_status, null, 0, 1), decode(funcidx_status, 'ENABLED', 1, 0), "+
      " degree, instances, decode(compression, 'ENABLED', 1, 0), prefix_length, "+
      "to_char(last_analyzed,'" + SQL_DATE_FORMAT + "') last_analyzed, "+
      " nvl(blevel,-1) blevel, nvl(distinct_keys,-1) distinct_keys, "+
      " nvl(clustering_factor,-1) clustering_factor, nvl(leaf_blocks,-1) leaf_blocks, "+
      "nvl(avg_leaf_blocks_per_key,-1) avg_leaf_blocks_per_key, "+
      "nvl(avg_data_blocks_per_key,-1) avg_data_blocks_per_key, "+
      "nvl(num_rows,-1) num_rows, nvl(sample_size,-1) sample_size "+
      " FROM sys.dba_indexes "+
      "WHERE owner = ? AND index_name = ?";

   /**
    * The literals 0, 0 stand in the two function-index positions, and 0, -1 stand in compression
    * and prefix length, so this query keeps the same 22 column positions as IniIndex81.
    */
   public static String IniIndex80 =
      "SELECT table_type, table_owner, table_name, decode(uniqueness, 'UNIQUE', 1, 0), index_type, "+
      "status, decode(partitioned, 'YES', 1, 0), 0, 0, degree, instances, 0, -1, to_char(last_analyzed,'" + SQL_DATE_FORMAT + "') last_analyzed, "+
      " nvl(blevel,-1) blevel, nvl(distinct_keys,-1) distinct_keys, "+
      " nvl(clustering_factor,-1) clustering_factor, nvl(leaf_blocks,-1) leaf_blocks, "+
      "nvl(avg_leaf_blocks_per_key,-1) avg_leaf_blocks_per_key, "+
      "nvl(avg_data_blocks_per_key,-1) avg_data_blocks_per_key, "+
      "nvl(num_rows,-1) num_rows, nvl(sample_size,-1) sample_size "+
      " FROM sys.dba_indexes "+
      "WHERE owner = ? AND index_name = ?";

   /**
    * Extent sizes are divided by 1024, and a NULL extent becomes -1024 before the division. An
    * INITIAL_EXTENT of 65536 gives 64, and a NULL gives -1, the same sentinel as the other
    * columns. Logging maps YES to 1, NO to 0 and anything else to -1.
    */
   public static String IniIndexSegment =
      "SELECT NVL(TABLESPACE_NAME, ''), NVL(PCT_FREE, -1), NVL(INI_TRANS, -1), "+
      "NVL(MAX_TRANS, -1), (NVL(INITIAL_EXTENT, -1024) / 1024), (NVL(NEXT_EXTENT, -1024) / 1024), NVL(MIN_EXTENTS, -1), "+
      "NVL(MAX_EXTENTS, -1), NVL(PCT_INCREASE, -1), NVL(FREELISTS, -1), NVL(FREELIST_GROUPS, -1), NVL(BUFFER_POOL, 'DEFAULT'), "+
      "DECODE(LOGGING, 'YES', 1, 'NO', 0, -1) "+
      "FROM sys.dba_indexes "+
      "WHERE owner = ? AND index_name = ?";

   /**
    * Takes three binds in order: the owner, the spatial index name and the index name. The extent
    * values are read as stored, without dividing by 1024.
    */
   public static String IniIndexSpatialSegment =
      "SELECT NVL(TABLESPACE_NAME, ''), NVL(PCT_FREE, -1), NVL(INI_TRANS, -1), "+
      "NVL(MAX_TRANS, -1), NVL(SDO_INITIAL_EXTENT, -1), NVL(SDO_NEXT_EXTENT, -1), NVL(SDO_MIN_EXTENTS, -1), "+
      "NVL(SDO_MAX_EXTENTS, -1), NVL(SDO_PCTINCREASE, -1), NVL(FREELISTS, -1), NVL(FREELIST_GROUPS, -1), NVL(BUFFER_POOL, 'DEFAULT'), "+
      "DECODE(LOGGING, 'YES', 1, 'NO', 0, -1) "+
      "FROM sys.dba_indexes, all_sdo_index_metadata "+
      "WHERE owner = ? AND sdo_index_name = ? AND index_name = ?";

   /**
    * Reads the partition-level defaults; the extent values that are not 'DEFAULT' are divided by
    * 1024, and 'DEFAULT' becomes -1.
    */
   public static String IniPartitionIndexSegment =
      "SELECT DEF_TABLESPACE_NAME, DEF_PCT_FREE, DEF_INI_TRANS, "+
      "DEF_MAX_TRANS, DECODE(DEF_INITIAL_EXTENT, 'DEFAULT', -1, (DEF_INITIAL_EXTENT/1024)), DECODE(DEF_NEXT_EXTENT, 'DEFAULT', -1, (DEF_NEXT_EXTENT/1024)), "+
      "DECODE(DEF_MIN_EXTENTS, 'DEFAULT', -1, DEF_MIN_EXTENTS), DECODE(DEF_MAX_EXTENTS, 'DEFAULT', -1, DEF_MAX_EXTENTS), DECODE(DEF_PCT_INCREASE, 'DEFAULT', -1, DEF_PCT_INCREASE), "+
      "DEF_FREELISTS, DEF_FREELIST_GROUPS, DEF_BUFFER_POOL, DECODE(DEF_LOGGING, 'YES', 1, 'NO', 0, -1) "+
      "FROM sys.dba_part_indexes "+
      "WHERE owner = ? AND index_name = ?";

   /**
    * Takes four binds: the index owner and name, then the table owner and name. Rows come in
    * column_position order, and the last column is 1 for a descending key ('DESC' or 'Y').
    */
   public static String IniIndexColumns =
      "SELECT a.column_name, b.data_type, a.column_position, "+
      "decode(a.descend, 'DESC', 1, 'Y', 1, 0) "+
      "FROM sys.dba_ind_columns a, sys.dba_tab_columns b "+
      "WHERE a.table_owner = b.owner and a.table_name = b.table_name and a.column_name = b.column_name "+
      "and a.index_owner = ? and a.index_name = ? "+
      "and a.table_owner = ? and a.table_name = ? "+
      "ORDER BY a.column_position";

   /**
    * The text ends with "in ", so the caller must append a parenthesized owner list and then
    * InitBitmapJoinIndexColsSecondPart to get valid SQL. Each column is returned as
    * owner.table.column so that columns from different tables stay apart.
    */
   public static String InitBitmapJoinIndexColsFirstPart =
      "SELECT a.table_owner ||'.'|| a.table_name ||'.'|| a.column_name, b.data_type, a.column_position, "+
      "decode(a.descend, 'DESC', 1, 'Y', 1, 0) "+
      "FROM sys.dba_ind_columns a, sys.dba_tab_columns b "+
      "WHERE a.table_owner = b.owner and a.table_name = b.table_name and a.column_name = b.column_name "+
      "and a.index_owner = ? and a.index_name = ? and a.table_owner in "; // followed by the owner list

   public static String InitBitmapJoinIndexColsSecondPart =
   " ORDER BY a.column_position";

   public static String GetBitmapJoinIndexDependTables =
      "SELECT inner_table_owner||'.'||inner_table_name, outer_table_owner||'.'||outer_table_name "+
      "FROM sys.dba_join_ind_columns "+
      "WHERE index_owner = ? and index_name = ? ";

   // returns only the inner and outer table owners
   public static String GetTableOwnersForBitmapJoinIndex =
        "SELECT inner_table_owner, outer_table_owner "+
        "FROM sys.dba_join_ind_columns "+
        "WHERE index_owner = ? and index_name = ? ";


   /**
    * Returns one row per join condition, each side as owner.table.column.
    */
   public static String GetBitmapJoinIndexJoiningColumns =
      "SELECT inner_table_owner||'.'||inner_table_name||'.'||inner_table_column, outer_table_owner||'.'||outer_table_name||'.'||outer_table_column "+
      "FROM sys.dba_join_ind_columns "+
      "WHERE index_owner = ? and index_name = ? ";

   /**
    * count(*) always returns exactly one row, so a result of 0, not an empty result, means no
    * spatial metadata exists for the index.
    */
   public static String CheckSpatialExists =
      "SELECT count(*) FROM mdsys.sdo_index_metadata_table "+
      "where sdo_index_owner = ? and sdo_index_name = ? ";

   /**
    * The literal 'COLUMN EXPRESSION' fills the data type position, so expression rows have the
    * same four-column shape as IniIndexColumns rows.
    */
   public static String IniFuncIdxExpression =
      "SELECT e.column_expression, 'COLUMN EXPRESSION', e.column_position, "+
      "decode(c.descend,'DESC', 1, 'Y', 1, 0) "+
      "FROM sys.dba_ind_expressions e, sys.dba_ind_columns c "+
      "WHERE e.table_owner = c.table_owner and e.table_name = c.table_name "+
      "and e.index_owner = c.index_owner and e.index_name = c.index_name "+
      "and e.column_position = c.column_position "+
      "and e.index_owner = ? and e.index_name = ? "+
      "ORDER BY e.column_position";

   /**
    * A format template with two %s slots, schema and index name, which String.format fills; the
    * quotes keep the case of each identifier as given.
    */
   public static String IndexDrop           = "DROP INDEX \"%s\".\"%s\"";

   public static String TableColumns     =
      "SELECT column_name, data_type_owner, data_type, data_type_mod "+
      "FROM sys.dba_tab_columns "+
      "WHERE owner = ? AND table_name = ? "+
      "ORDER BY column_id";

   /**
    * The NVL defaults give the layer type 'COLLECTION' and the pctfree -1 when the stored value is
    * NULL.
    */
   public static String IniIndexSpatialList9i    =  "SELECT NVL(SDO_INDEX_DIMS, ''), NVL(SDO_LAYER_GTYPE, 'COLLECTION'), NVL(SDO_RTREE_PCTFREE, -1), NVL(SDO_TABLESPACE, '') "+
                                                  "FROM all_sdo_index_metadata "+
      "WHERE sdo_index_owner = ? AND sdo_index_name = ?";

   public static String IniIndexSpatialList81    =  "SELECT NVL(SDO_TABLESPACE, '') FROM all_sdo_index_metadata "+
      "WHERE sdo_index_owner = ? AND sdo_index_name = ?";

   /**
    * Returns two 1-or-0 flags: whether the table is partitioned and whether it is an
    * index-organized table.
    */
   public static String IsOnPartitionedIOT =
   "SELECT DECODE(partitioned, 'YES', 1, 0), DECODE(iot_type, 'IOT', 1, 0) FROM sys.dba_tables WHERE owner = ? AND table_name = ?";

   /**
    * Returns the table's xmlschema; a table with no row in the view returns no rows at all.
    */
   public static String IsXMLTable =
   "SELECT xmlschema FROM SYS.DBA_XML_TABLES WHERE owner = ? AND table_name = ?";

}
