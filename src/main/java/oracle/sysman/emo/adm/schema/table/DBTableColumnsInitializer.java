/*
 * Loads the column definitions of one table from the database data dictionary into the table's
 * column attributes. initialize first reads the session's default length semantics into
 * m_nlsLengthSemantics, then takes one of two paths: privInit reads the SYS column tables by
 * object number when the connection has the additional privileges and the object number is known,
 * and standardInit otherwise reads the DBA views by owner and table name. Both paths clear the
 * column list, build one OneTableColumnAttributes per result row through
 * initializeColumnAttributes, and then fill in owner, type name and collection kind for columns of
 * type 5. setClobNameForXMLTypeColumn runs last on either path and works on the columns just
 * loaded.
 */
package oracle.sysman.emo.adm.schema.table;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Initializes TableColumnsAttributesobjects with data describing schema objects.<BR>
 *
 */
public class DBTableColumnsInitializer extends EMObjectInitializer
                                       implements TableConst
{
  /**
   * Indicates whether column length is specified in byte of character
   * (1 - byte, 2 - character).
   */
  private byte m_nlsLengthSemantics = 1;

  private Category cat = Category.getInstance ("oracle.sysman.emo.adm.schema.table");

  /**
   * Initializes TableColumnsAttributesobject.
   * Initialization is performed using DB connection in data gathering mode.
   *
   * @param attribute      TableColumnsAttributesobject.
   * @param conn           Active DB connection.
   *
   * @throws AdminObjectException
   */
  @Override
  public void initialize (Attributes attribute, EMConnection conn)
                          throws AdminObjectException
  {
    // Both start as null so the finally block can close whatever was actually opened, even when
    // prepareStatement itself throws.
    PreparedStatement stmt = null;
    ResultSet result = null;

    // find out default column length semantics
    try
    {
      // If this query fails or returns no row, the field keeps its current value, which is 1
      // unless an earlier call set it to 2.
      stmt= conn.prepareStatement ("SELECT value FROM sys.nls_session_parameters "+
                                   "WHERE parameter='NLS_LENGTH_SEMANTICS'");
      result= stmt.executeQuery();

      // At most one row is read; any further rows are ignored.
      if (result.next()) // should be executed only once
      {
        String nlsLength= result.getString (1);

        // Only an exact "CHAR" switches the field to 2; "BYTE" or any other value leaves it
        // unchanged, and nothing here sets it back to 1.
        if ("CHAR".equals (nlsLength))
          m_nlsLengthSemantics= 2;
      }
    }
    catch (SQLException e)
    {
      // do nothing
    }
    finally
    {
      // Runs on success and on SQLException alike, so the statement never stays open before the
      // main queries start.
      JDBCUtil.close (stmt, result);
    }


    // The caller must pass a TableAttributes; any other Attributes type fails here with a
    // ClassCastException.
    TableAttributes tableAttr= (TableAttributes)attribute;


    /**
     * We get the data from the SYS tables which need additional privileges,
     * only if the connection has them and the object number is known.
     * Otherwise normal initialization without data from SYS tables is enough
     */
    if ((conn.hasAdditionalDbappsPrivs()) && (tableAttr.getObjNum() != -1L))
      /* run method which gets data with priv to use SYS tables */
      privInit (attribute, conn);
    else
    /* run regular method, which doesn't need additional privs */
      standardInit (attribute, conn);
    
    // Must come after privInit or standardInit, because it looks up columns by ID in the list
    // those methods just rebuilt.
    setClobNameForXMLTypeColumn(attribute, conn);

  }


  /**
   * Initializes TableColumnsAttributesobject.
   *
   * Uses additional column properties that were not available through
   * "ALL" dictionary views.
   *
   * @param attribute     TableColumnsAttributesobject.
   * @param conn          active DB connection.
   * @exception  AdminObjectException Thrown if initialization fails.
   */
  private void privInit(Attributes attribute, EMConnection conn)
                        throws AdminObjectException
  {
    TableAttributes tableAttr= (TableAttributes)attribute;
    TableColumnsAttributes current= tableAttr.getTableColumnsAttr();
    PreparedStatement stmt= null;
    ResultSet result= null;
    
    try
    {
      // Bind-parameter index; both queries below have a single placeholder for the object number.
      int i= 1;
      boolean initNonStandardColumns= false;
      // Both query variants return the same first twelve columns in the same order, so
      // initializeColumnAttributes can read positions 1 to 12 regardless of version; only the 10.2
      // query adds positions 13 and 14.
      if (conn.isVersionEqualOrHigher ("10.2"))
      {
        // Select-list positions: 1 name, 2 type name built from type#, 3 length, 4 precision, 5
        // scale, 6 nullable, 7 default, 8 encrypted flag (1 when listed in all_encrypted_columns),
        // 9 comment, 10 column ID, 11 char length, 12 'B'/'C' char usage, 13 algorithm ('AES' when
        // not encrypted), 14 salt ('notEncrypted' when not encrypted). For example, type# 180 with
        // scale 6 yields 'TIMESTAMP(6)'. The (+) outer joins keep columns that have no comment,
        // and ORDER BY 10 sorts by column ID.
        stmt= conn.prepareStatement ("SELECT c.name col_name, "
              + "decode(c.type#, 1, decode(c.charsetform, 2, 'NVARCHAR2', 'VARCHAR2'), 2, decode(c.scale, null, decode(c.precision#, null, 'NUMBER', 'FLOAT'), 'NUMBER'), "
              + "8, 'LONG', 9, decode(c.charsetform, 2, 'NCHAR VARYING', 'VARCHAR'), 12, 'DATE', 23, 'RAW', "
              + "24, 'LONG RAW', 69, 'ROWID', 96, decode(c.charsetform, 2, 'NCHAR', 'CHAR'), "
              + "100, 'BINARY_FLOAT', 101, 'BINARY_DOUBLE', 105, 'MLSLABEL', 106, 'MLSLABEL', "
              + "112, decode(c.charsetform, 2, 'NCLOB', 'CLOB'), "
              + "113, 'BLOB', 114, 'BFILE', 115, 'CFILE', "
              + "178, 'TIME(' ||c.scale|| ')', "
              + "179, 'TIME(' ||c.scale|| ')' || ' WITH TIME ZONE', "
              + "180, 'TIMESTAMP(' ||c.scale|| ')', "
              + "181, 'TIMESTAMP(' ||c.scale|| ')' || ' WITH TIME ZONE', "
              + "231, 'TIMESTAMP(' ||c.scale|| ')' || ' WITH LOCAL TIME ZONE', "
              + "182, 'INTERVAL YEAR(' ||c.precision#||') TO MONTH', "
              + "183, 'INTERVAL DAY(' ||c.precision#||') TO SECOND(' || c.scale || ')', "
              + "208, 'UROWID', 'UNDEFINED') col_type, "
              + "c.length col_length, c.precision# col_precision, c.scale col_scale, "
              + "decode(sign(c.null$),-1,'D', 0, 1, 0) col_nullable, "
              + "c.default$ col_default_value, "
              + "decode((select c1.column_name from all_encrypted_columns c1 where c1.column_name = c.name AND c1.table_name = (select object_name from dba_objects where object_id=c.obj#) AND " +
              "c1.owner = (select owner from dba_objects where object_id=c.obj#) ), null, 0,1), "
              + "com.comment$ col_comments, "
              + "decode(c.col#, 0, to_number(null), c.col#) col_id, "
              + "c.spare3 col_char_length, "
	      + "decode(c.type#, 1, decode(bitand(c.property, 8388608), 0, 'B', 'C'), 96, decode(bitand(c.property, 8388608), 0, 'B', 'C'), null) col_char_used, "
	      + " decode( (select c1.table_name from all_encrypted_columns c1 where  c1.column_name = c.name AND c1.table_name = (select object_name from dba_objects where object_id=c.obj#)  " +
		 "AND c1.owner = (select owner from dba_objects where object_id=c.obj#) ), null, 'AES', " +
	      "(SELECT c1.encryption_alg from all_encrypted_columns c1 where c1.table_name = (select object_name from dba_objects where object_id=c.obj#) " +
	      "AND c1.owner = (select owner from dba_objects where object_id=c.obj#) " +
	      "AND c1.column_name = c.name ) ), " +
	      "decode( (select c1.table_name from all_encrypted_columns c1 where c1.column_name = c.name AND c1.table_name = (select object_name from dba_objects where object_id=c.obj#)  AND " +
	      "c1.owner = (select owner from dba_objects where object_id=c.obj#) ), null, 'notEncrypted', " +
	      "(SELECT c1.SALT from all_encrypted_columns c1 where c1.table_name = (select object_name from dba_objects where object_id=c.obj#) AND " +
	      "c1.owner = (select owner from dba_objects where object_id=c.obj#) AND c1.column_name = c.name ) ) " +
               "FROM sys.col$ c, sys.com$ com "
              + "WHERE c.obj#=? AND c.obj#=com.obj#(+) AND bitand(c.property, 32) = 0 AND "
              + "c.col#=com.col#(+) ORDER BY 10");

      }
      else
      {
        // Same list as the 10.2 query for positions 1 to 12, with a literal 0 at position 8, so
        // every column reads as not encrypted.
        stmt= conn.prepareStatement ("SELECT c.name col_name, "
              + "decode(c.type#, 1, decode(c.charsetform, 2, 'NVARCHAR2', 'VARCHAR2'), 2, decode(c.scale, null, decode(c.precision#, null, 'NUMBER', 'FLOAT'), 'NUMBER'), "
              + "8, 'LONG', 9, decode(c.charsetform, 2, 'NCHAR VARYING', 'VARCHAR'), 12, 'DATE', 23, 'RAW', "
              + "24, 'LONG RAW', 69, 'ROWID', 96, decode(c.charsetform, 2, 'NCHAR', 'CHAR'), "
              + "100, 'BINARY_FLOAT', 101, 'BINARY_DOUBLE', 105, 'MLSLABEL', 106, 'MLSLABEL', "
              + "112, decode(c.charsetform, 2, 'NCLOB', 'CLOB'), "
              + "113, 'BLOB', 114, 'BFILE', 115, 'CFILE', "
              + "178, 'TIME(' ||c.scale|| ')', "
              + "179, 'TIME(' ||c.scale|| ')' || ' WITH TIME ZONE', "
              + "180, 'TIMESTAMP(' ||c.scale|| ')', "
              + "181, 'TIMESTAMP(' ||c.scale|| ')' || ' WITH TIME ZONE', "
              + "231, 'TIMESTAMP(' ||c.scale|| ')' || ' WITH LOCAL TIME ZONE', "
              + "182, 'INTERVAL YEAR(' ||c.precision#||') TO MONTH', "
              + "183, 'INTERVAL DAY(' ||c.precision#||') TO SECOND(' || c.scale || ')', "
              + "208, 'UROWID', 'UNDEFINED') col_type, "
              + "c.length col_length, c.precision# col_precision, c.scale col_scale, "
              + "decode(sign(c.null$),-1,'D', 0, 1, 0) col_nullable, "
              + "c.default$ col_default_value, 0,"
              + "com.comment$ col_comments, "
              + "decode(c.col#, 0, to_number(null), c.col#) col_id, "
              + "c.spare3 col_char_length, "
	      + "decode(c.type#, 1, decode(bitand(c.property, 8388608), 0, 'B', 'C'), 96, decode(bitand(c.property, 8388608), 0, 'B', 'C'), null) col_char_used "
               + "FROM sys.col$ c, sys.com$ com "
              + "WHERE c.obj#=? AND c.obj#=com.obj#(+) AND bitand(c.property, 32) = 0 AND "
              + "c.col#=com.col#(+) ORDER BY 10");

      }
      // Binds the object number, which the caller has already checked is not -1.
      stmt.setLong (i++, tableAttr.getObjNum());
      result= stmt.executeQuery();

      // Clears the list first so that repeated initialization does not append duplicate columns.
      current.removeAllColumns();

      while (result.next()) // for each column of table
      {
        // priv=true makes initializeColumnAttributes read the encryption values from positions 13
        // and 14 rather than treating position 13 as the type owner.
        OneTableColumnAttributes col= initializeColumnAttributes (result, conn, true);
        current.addColumn (col);

        // for nonstandard data types type info is initialized later
        if (col.getColumnType() == 5)
          initNonStandardColumns= true;
      }

      // The second dictionary pass runs only when at least one loaded column reported type 5.
      if (initNonStandardColumns)
        setNonStandardColumnDatatypesPriv (tableAttr, current, conn);

    }
    catch (SQLException e)
    {
      /* Debug */
			e.printStackTrace ();			
      
      // Only the message of the SQLException is carried into the AdminObjectException; the stack
      // trace is printed just above.
      throw new AdminObjectException("Failed initialize TableColumns object: " 
                                     + e.getMessage());
    }
    finally
    {
      // Closes the column query whether the loop finished or threw.
      JDBCUtil.close (stmt, result);
    }
  }


  /**
   * Sets owner, name and kind of datatype for complex (nonstandard) column datatypes.
   *
   * Data about columns was aready initialized.
   * Also finds out whether column comprises nested table.
   *
   * @param tableAttr     attributes of table these column belong to.
   * @param cols          attributes of table columns.
   * @param conn          active DB connection.
   * @exception  SQLException Thrown if initialization fails.
   */
  private void setNonStandardColumnDatatypesPriv(TableAttributes tableAttr,
                                                 TableColumnsAttributes cols,
                                                 EMConnection conn)
                            throws SQLException
  {
    PreparedStatement stmt= null;
    ResultSet result= null;

    try
    {
      // Set when any column turns out to be kind 2, which triggers the extra nested-table query
      // below.
      boolean initNestedTables= false;
      int i= 1;

      // Three query variants are chosen in order: option 25 first, then version 9.2 or higher,
      // then the oldest form. Each returns datatype_id as 2 for a 'TABLE' collection, 3 for
      // 'VARYING ARRAY', and 4 when coll_toid is null. The first two variants resolve the owner
      // and name through synobj# when it is set. The option-25 variant reads
      // "_CURRENT_EDITION_OBJ" instead of obj$ and drops owners whose type# is 2.
      if (conn.isOptionSupported ((short)25))
        stmt= conn.prepareStatement (
                 "SELECT nvl2(col.coll_toid, (SELECT decode(co.name, 'TABLE', 2, 'VARYING ARRAY', 3) FROM sys.\"_CURRENT_EDITION_OBJ\" co,  sys.collection$ col "
                    + "WHERE col.toid=ct.toid AND co.oid$=col.coll_toid), 4) datatype_id, "
                    + "nvl2(ct.synobj#, (SELECT cu.name FROM sys.\"_CURRENT_EDITION_OBJ\" co, sys.user$ cu WHERE co.obj#=ct.synobj# AND cu.user#=co.owner#), u.name) datatype_owner, "
                    + "nvl2(ct.synobj#, (SELECT co.name FROM sys.\"_CURRENT_EDITION_OBJ\" co WHERE co.obj#=ct.synobj#), o.name) datatype_name, "
                    + "decode(ct.col#, 0, to_number(null), ct.col#) col_id "
                    + "FROM sys.\"_CURRENT_EDITION_OBJ\" o, sys.user$ u, sys.coltype$ ct, sys.collection$ col "
                    + "WHERE ct.obj#=? AND o.oid$ = ct.toid AND "
                    + "u.user#=o.owner# AND u.type# !=2 AND "
                    + "ct.toid=col.toid(+) ORDER BY  col_id, datatype_id asc");
      else if (conn.isVersionEqualOrHigher ("9.2"))
        stmt= conn.prepareStatement (
                 "SELECT nvl2(col.coll_toid, (SELECT decode(co.name, 'TABLE', 2, 'VARYING ARRAY', 3) FROM sys.obj$ co, "
                    + " sys.collection$ col WHERE col.toid=ct.toid AND co.oid$=col.coll_toid), 4) datatype_id,"
                    + " nvl2(ct.synobj#, (SELECT cu.name FROM sys.obj$ co, sys.user$ cu WHERE co.obj#=ct.synobj# AND cu.user#=co.owner#),"
                    + " u.name) datatype_owner, nvl2(ct.synobj#, (SELECT co.name FROM sys.obj$ co WHERE co.obj#=ct.synobj#), o.name)"
                    + " datatype_name, decode(ct.col#, 0, to_number(null), ct.col#) col_id FROM sys.obj$ o, sys.user$ u, sys.coltype$ ct,"
                    + " sys.collection$ col WHERE ct.obj#=? AND o.oid$ = ct.toid AND"
                    + " u.user#=o.owner# AND ct.toid=col.toid(+) ORDER BY  col_id, datatype_id asc");
      else
        stmt= conn.prepareStatement ("SELECT nvl2(col.coll_toid, (SELECT decode(co.name, 'TABLE', 2, "
              + "'VARYING ARRAY', 3) FROM sys.obj$ co, "
              + " sys.collection$ col WHERE col.toid=ct.toid AND co.oid$=col.coll_toid), 4) datatype_id,"
              + " u.name datatype_owner, o.name datatype_name, decode(ct.col#, 0, "
              + "to_number(null), ct.col#) col_id FROM sys.obj$ o, sys.user$ u, sys.coltype$ ct, "
              + "sys.collection$ col WHERE ct.obj#=? AND o.oid$ = ct.toid AND "
              + "u.user#=o.owner# AND ct.toid=col.toid(+) ORDER BY  col_id, "
              + "datatype_id asc");


      // Binds the table's object number as the only parameter.
      stmt.setLong (i++, tableAttr.getObjNum());
      result= stmt.executeQuery();

      // Rows come ordered by col_id and then datatype_id; if a column ID appears more than once,
      // the later row overwrites what the earlier one set.
      while (result.next())
      {
        // Positions follow the select list: kind (2, 3 or 4), type owner, type name, column ID.
        short colTypeId= result.getShort (1);
        String colOwner= result.getString (2);
        String colDatatype= result.getString (3);
        short colId= result.getShort (4);

        // 2 - nested table
        if (colTypeId == 2)
          initNestedTables= true;

        // The lookup is by column ID, not by position; a row whose ID matches no loaded column
        // returns null and is skipped. Columns of type 7 are also skipped, because
        // setClobNameForXMLTypeColumn handles them separately.
        OneTableColumnAttributes col= cols.getColumnWithID (colId);

        // XMLType will be handled separately
        if (col != null && (col.getColumnType() != 7))
        {
          // Owner, type name and kind are always set together, so a type 5 column either gets all
          // three or none of them.
          col.setSchemaName (colOwner);
          col.setDatatype (colDatatype);
          col.setNonStandardColumnType (colTypeId);
        }
      }

      // free resources from previous usage  
      JDBCUtil.close (stmt, result);

      // get names of nested tables (if any)
      if (initNestedTables)
      {
        // Resets the bind index because a new statement is prepared for the nested-table lookup.
        i= 1;

        // Uses the same option-25 test as above, so both queries read the same object table.
        if (conn.isOptionSupported ((short)25))
          stmt= conn.prepareStatement ("SELECT o.name, n.col# FROM sys.\"_CURRENT_EDITION_OBJ\" o, sys.ntab$ n "
                                       + "WHERE n.obj#=? AND o.obj#=ntab#");
        else
          stmt= conn.prepareStatement ("SELECT o.name, n.col# FROM sys.obj$ o, sys.ntab$ n "
                                       + "WHERE n.obj#=? AND o.obj#=ntab#");

        // Binds the parent table's object number; each returned row pairs a nested table name with
        // the col# of its column.
        stmt.setLong (i++, tableAttr.getObjNum());
        result= stmt.executeQuery();

        while (result.next())
        {
          String nestedTableName= result.getString (1);
          // The matching column is found by position col#-1, not by ID; for example, col# 3
          // selects index 2, which is correct only while list order follows col# as the ORDER BY
          // in privInit produces.
          short colId= result.getShort (2);

          // retrieve column that comprise NESTED TABLE by COL# column
          OneTableColumnAttributes col= cols.getColumnAt (colId-1); // col#-1
          if (col != null)
          {
            // Records the existing nested table name and clears the new-nested flag on that
            // column.
            col.setNestedTableName (nestedTableName);
            col.setNewNested (false);
          }
        }
      }
    }
    finally
    {
      // Closes whichever statement is current: the nested-table query if it ran, otherwise the one
      // already closed above.
      JDBCUtil.close (stmt, result);
    }
  }


  /**
   * Initializes TableColumnsAttributesobject.
   *
   * Uses data from "DBA" dictionary views.
   *
   * @param attribute     TableColumnsAttributesobject.
   * @param conn          active DB connection.
   * @exception  AdminObjectException Thrown if initialization fails.
   */
  private void standardInit (Attributes attribute, EMConnection conn)
                             throws AdminObjectException
  {
    // The caller must pass a TableAttributes; its column list is rebuilt in place.
    TableAttributes tableAttr=(TableAttributes)attribute;
    TableColumnsAttributes current = tableAttr.getTableColumnsAttr();
    PreparedStatement	stmt=null;
    ResultSet result=null;
    try
    {
      int i=1;
      // Positions 1 to 12 match the privInit queries. Position 13 is the type owner, so the priv
      // flag tells initializeColumnAttributes how to read it. The 10.2 form adds 14 as the
      // algorithm ('AES' when not encrypted) and 15 as the salt ('notEncrypted' when not
      // encrypted). The join to dba_col_comments is an inner join and the rows are sorted by
      // column_id.
      if (conn.isVersionEqualOrHigher("10.2"))
        stmt = conn.prepareStatement("SELECT c.column_name, c.data_type, "
                + "c.data_length, c.data_precision, c.data_scale, "
                + "decode(c.nullable, 'Y', 1, 0), c.data_default, decode( (select c1.column_name from all_encrypted_columns c1 where  "
                + "c1.column_name = c.column_name AND "
                + "c1.table_name = c.table_name AND "
                + "c1.owner = c.owner), null, 0,1), "
                + "m.comments, c.column_id, "
                + "c.char_length, c.char_used, nvl(c.data_type_owner, ''), "
                + " decode( "
                + "(select c1.table_name from all_encrypted_columns c1 where c1.column_name = c.column_name AND c1.table_name = c.table_name AND "
                + "c1.owner = c.owner ), null, 'AES', "
                + "(SELECT c1.encryption_alg from   all_encrypted_columns c1 where c1.column_name = c.column_name AND c1.table_name = c.table_name AND "
                + "c1.owner = c.owner )  "
                + "),  "
                + "decode( (select c1.table_name from all_encrypted_columns c1 where c1.column_name = c.column_name AND c1.table_name = c.table_name AND "
                + "c1.owner = c.owner ), null, 'notEncrypted', "
                + "(SELECT c1.SALT from   all_encrypted_columns c1 where c1.column_name = c.column_name AND c1.table_name = c.table_name AND "
                + "c1.owner = c.owner )  "
                + ") "
                + "FROM sys.dba_tab_columns c, sys.dba_col_comments m "
                + "WHERE c.owner = ? AND c.table_name = ? AND "
                + "c.owner = m.owner AND "
                + "c.table_name = m.table_name AND "
                + "c.column_name = m.column_name "
                + "ORDER BY column_id");
      else
        stmt = conn.prepareStatement("SELECT c.column_name, c.data_type, "
                + "c.data_length, c.data_precision, c.data_scale, "
                + "decode(c.nullable, 'Y', 1, 0), c.data_default, 0,"
                + "m.comments, c.column_id, "
                + "c.char_length, c.char_used, nvl(c.data_type_owner, '') "
                + "FROM sys.dba_tab_columns c, sys.dba_col_comments m "
                + "WHERE c.owner = ? AND c.table_name = ? AND "
                + "c.owner = m.owner AND "
                + "c.table_name = m.table_name AND "
                + "c.column_name = m.column_name "
                + "ORDER BY column_id");


      // Columns are selected by schema name and original object name instead of the object number
      // that privInit uses.
      stmt.setString(i++,tableAttr.getSchemaName());
      stmt.setString(i++,tableAttr.getOrigObjName());
      result = stmt.executeQuery();
      // Cleared only after the query succeeds; if it fails, the previous columns stay in the list.
      current.removeAllColumns();
      while(result.next())
      {
          // for each column of table
        OneTableColumnAttributes col= initializeColumnAttributes (result, conn, false);
        // Columns are appended in column_id order, so list position matches column ID order.
        current.addColumn (col);
      }
      // initialize data type information for collection columns
      setNonStandardColumnDatatypes (tableAttr, current, conn);
    }
    catch(SQLException e)
    {
      // Unlike privInit, the stack trace is not printed here; only the message is kept.
      throw new AdminObjectException("Failed initialize TableColumns object: " 
                                     + e.getMessage());
    }
    finally
    {
      JDBCUtil.close (stmt, result);
    }
  }


  /**
   * Sets type information for columns with complex (nonstandard) datatype.
   *
   * Data about columns was aready initialized.
   * Also finds out whether column comprises nested table.
   *
   * @param tableAttr     attributes of table these column belong to.
   * @param cols          attributes of table columns.
   * @param conn          active DB connection.
   * @exception  SQLException Thrown if initialization fails.
   */
  private void setNonStandardColumnDatatypes (TableAttributes tableAttr,
                                              TableColumnsAttributes cols,
                                              EMConnection conn)
                                              throws SQLException
  {
    // Shared by every loop iteration; the inner finally closes them each time round.
    PreparedStatement stmt= null;
    ResultSet result= null;
    OneTableColumnAttributes col;
    
    // only nonstandard data type columns with a known type owner
    for (int index= 0; index < cols.getColumnCount(); index++)
    {
      // Issues one or two queries for each column of type 5 that has a non-empty owner, so cost
      // grows with the number of such columns.
      col= cols.getColumnAt (index);
      if (col.getColumnType() == 5 &&
          col.getSchemaName().length() > 0)
      {
        // The inner finally closes the current statement even if a later query in this iteration
        // throws, and the SQLException then leaves the loop and reaches standardInit.
        try
        {
          // find out whether collection is actually TABLE or VARRAY
          stmt= conn.prepareStatement ("SELECT DECODE(coll_type, 'TABLE', 2,"+
                                       " 'VARYING ARRAY', 3, 4) FROM "+
                                       "sys.dba_coll_types WHERE type_name=? "+
                                       "AND owner=?");
          // Binds the type name and the owner read from position 13 of the column query.
          int i=1;
          stmt.setString (i++, col.getDatatype());
          stmt.setString (i++, col.getSchemaName());

          // DECODE maps 'TABLE' to 2, 'VARYING ARRAY' to 3 and anything else to 4; if no row comes
          // back, the column's kind is left unchanged.
          result= stmt.executeQuery();
          if (result.next())
            col.setNonStandardColumnType (result.getShort (1));
            

          // free resources from previous usage  
          JDBCUtil.close (stmt, result);

          // get name of nested table (if any)
          if (col.getColumnType() == 2)
          {
            // The type is checked again after the kind was set above; columns that now report 2
            // get their nested table looked up by owner, type name, parent table and column name.
            i= 1;
            stmt= conn.prepareStatement ("SELECT table_name FROM sys.dba_nested_tables "+
                                         "WHERE table_type_owner=? AND "+
                                         "table_type_name=? AND parent_table_name=? AND "+
                                         "parent_table_column=?");
            stmt.setString (i++, col.getSchemaName());
            stmt.setString (i++, col.getDatatype());
            stmt.setString (i++, tableAttr.getOrigObjName());
            stmt.setString (i++, col.getColumnName());

            result= stmt.executeQuery();
            if (result.next())
            {
              // Only the first matching row is used; the new-nested flag is cleared so the nested
              // table is treated as existing.
              col.setNestedTableName (result.getString (1));
              col.setNewNested (false);
            }

            // free resources from previous usage  
            JDBCUtil.close (stmt, result);
          }
        }
        finally
        {
          // Closes this iteration's statement before the next column's queries are prepared.
          JDBCUtil.close (stmt, result);
        }
      }
    }
  }

  /**
   * Initializes attributes for column of this table.
   *
   * result should be set to the a valid position.
   *
   * @param result   SQL resultset with column attributes at position="current row".
   * @param conn     active DB connection.
   * @param priv     true - use SYS dictionary tables (SYS.COL$,SYS.COM$)
   *                 false - use only DBA dictionary views (SYS.DBA_TAB_COLUMNS,
   *                                                        SYS.DBA_COL_COMMENTS)
   * @return set column attributes
   * @exception  SQLException Thrown if operation fails.
   */
  private OneTableColumnAttributes initializeColumnAttributes(ResultSet result, EMConnection conn,
                                                              boolean priv)
                                                              throws SQLException
  {
      // The caller must have moved result onto a row; this method reads that row only and does not
      // advance it.
      OneTableColumnAttributes column= new OneTableColumnAttributes();
      new TableAttributes();
      String dataType;
      String cUsed;
      short cLength;



      // Positions 1 to 12 hold the same values in all four column queries, so they are read
      // without regard to priv or version.
      column.setColumnName(result.getString(1));
      dataType= result.getString(2);
      short length=result.getShort(3);
      short precision=result.getShort(4);
      short scale=result.getShort(5);
      // getBoolean maps the query's 1 to true and 0 to false.
      column.setAllowNull(result.getBoolean(6));
      String defaultValue= result.getString(7);
      // The query gives 1 for an encrypted column; a column that is not encrypted allows encryption.
      boolean encrypted = result.getBoolean(8);
      column.setAllowEncrypted(!encrypted);
      column.setComment(result.getString(9));
      column.setColID(result.getShort(10));
      // The ordinal is simply the column ID, so list order and ordinal agree when rows arrive
      // sorted by ID.
      column.setOrdinal(column.getColID());

      // getShort returns 0 for a NULL char length, which sends the VARCHAR2 branch below to the
      // byte length instead.
      cLength= result.getShort(11);
      cUsed= result.getString(12);


      // On the standard path, position 13 is the type owner, and on 10.2 or higher positions 14
      // and 15 hold the algorithm and the salt.
      if (!priv)
      {
          column.setSchemaName(result.getString(13));

          if (conn.isVersionEqualOrHigher("10.2"))
          {
            String encryptAlgo =  result.getString(14);
            String salt = result.getString(15);
            // The query returns the literal 'AES' for an unencrypted column; it is stored as
            // 'AES192', and any other algorithm name is stored unchanged.
            if (encryptAlgo.equals("AES"))
              encryptAlgo = "AES192";
            column.setAlgo(encryptAlgo);
            // Only "NO" turns salt off; any other value, including 'notEncrypted' for an
            // unencrypted column, sets it to true.
            if (salt.equals("NO"))
              column.setColSalt(false);
            else
              column.setColSalt(true);

          }
      }
      
      // On the privileged path the algorithm and salt sit one position earlier, at 13 and 14, and
      // the algorithm is stored only for encrypted columns.
      if (priv && conn.isVersionEqualOrHigher("10.2"))
        {
          String encryptAlgo =  result.getString(13);
          String salt = result.getString(14);
          if (!column.getAllowEncrypted())
            column.setAlgo(encryptAlgo);
          
          if (salt.equals("NO"))
            column.setColSalt(false);
          else
            column.setColSalt(true);
        }
        

      // The raw type name is stored first and some branches replace it; for example, 'TIMESTAMP(6)
      // WITH TIME ZONE' starts with DATA_TYPES[17] and ends with 'WITH TIME ZONE', so it becomes
      // DATA_TYPES[18] with length 6 taken from scale.
      column.setDatatype(dataType);
      // determine length and precision of column
      if (dataType.equals (DATA_TYPES[1]))  // NUMBER
      {
        // For NUMBER, precision goes into length and scale into precision, each only when
        // positive; NUMBER(10,2) gives length 10 and precision 2, while a bare NUMBER reads 0 for
        // both and sets neither.
        if (precision > 0)
          column.setLength (precision);
        if (scale > 0)
          column.setPrecision (scale);
      }
      else if (dataType.equals (DATA_TYPES[4]))  // FLOAT
      {
        // For FLOAT, the binary precision becomes the length, even when it is 0.
        column.setLength (precision);
      }
      else if (dataType.equals (DATA_TYPES[6])
              || dataType.equals (DATA_TYPES[7]))
      {
        // These two types take the character length from position 11 as their length.
        column.setLength (cLength);
      }
      else if (dataType.equals (DATA_TYPES[0])   // VARCHAR2
               || dataType.equals (DATA_TYPES[3])) //NVARCHAR
      {
        // find out whether columns is character based
        if (cUsed != null && cUsed.length() > 0)
        {
          // Records char usage relative to the session default. 'C' with a byte default gives 2,
          // 'B' with a char default gives 1, and a match, such as 'C' with default 2, gives 0.
          if ( (cUsed.equals ("C")) && (m_nlsLengthSemantics == 1))
            column.setCharUsed ((byte)2);
          else if ((cUsed.equals ("B")) && (m_nlsLengthSemantics == 2))
            column.setCharUsed ((byte)1);
          else
            column.setCharUsed ((byte)0);

        }
        else
        {
          // A null or empty char-used value counts as following the session default.
          column.setCharUsed ((byte)0);
        }

        // find out length of column
        if (cLength > 0 && conn.isVersionEqualOrHigher ("9.0"))
        {
          // On 9.0 or higher a positive character length wins; for example, cLength 10 with byte
          // length 40 gives length 10, while cLength 0 falls back to the byte length.
          column.setLength (cLength);
        }
        else
        {
          column.setLength (length);
        }
      }
      else if (dataType.startsWith (DATA_TYPES[17]))  // TIMESTAMP
      {
        // determine semanatics of timestamp
        if (dataType.endsWith (")"))
          column.setDatatype (DATA_TYPES[17]);
        else if (dataType.endsWith ("WITH TIME ZONE"))
          column.setDatatype (DATA_TYPES[18]);
        else
          column.setDatatype (DATA_TYPES[19]);

        // col.length holds precision
        column.setLength (scale);
      }
      else if (dataType.startsWith ("INTERVAL YEAR"))  // INTERVAL YEAR
      {
        // For 'INTERVAL YEAR(2) TO MONTH', the generic interval type is stored with length 2 taken
        // from precision.
        column.setDatatype (DATA_TYPES[20]);
        // precision holds precision
        column.setLength (precision);
      }
      else if (dataType.startsWith ("INTERVAL DAY"))  // INTERVAL DAY
      {
        // For 'INTERVAL DAY(2) TO SECOND(6)', the result is length 2 from precision and precision
        // 6 from scale.
        column.setDatatype (DATA_TYPES[21]);
        // precision holds leading field precision
        column.setLength (precision);
        // scale holds fractional second precision
        column.setPrecision (scale);
      }
      else if ( dataType.equals (DATA_TYPES[13])
        || dataType.equals (DATA_TYPES[14])
        || dataType.equals (DATA_TYPES[15])
        || dataType.equals (DATA_TYPES[9])
        || dataType.equals (DATA_TYPES[11])
        || dataType.equals (DATA_TYPES[8])
        || dataType.equals (DATA_TYPES[2])
        || dataType.equals (DATA_TYPES[16])
         || column.getColumnType() == 5)
      {
        // these type have no LENGTH property
      }
      else // for all others LENGTH property is the same as length
      {
        // The types listed just above, and columns of type 5, get no length; every other type
        // takes the raw byte length plus any positive precision.
        column.setLength (length);
        if (precision > 0) // NUMBER was processed above
          column.setPrecision (precision);
      }


      // A NOT NULL column is taken to have an existing constraint rather than a new one.
      if (!column.getAllowNull())
        column.setNewConstraint (false);

      // A null default leaves the default value unset; otherwise surrounding whitespace from the
      // dictionary text is trimmed.
      if (defaultValue != null)
        column.setDefaultValue (defaultValue.trim());

      // Comments are normalised to an empty string so callers never see null.
      if (column.getComment() == null)
        column.setComment ("");

      // Marks the column as loaded from the database rather than newly created.
      column.setNew (false);

      return column;
  }
  
/**
 * For columns of type 7, finds the companion non-XMLTYPE column that shares the same column_id in
 * dba_tab_cols and stores its name on the XMLType column. SQLExceptions are printed and not
 * rethrown, so initialize still completes when this lookup fails.
 */
private void setClobNameForXMLTypeColumn(
    Attributes attribute,
    EMConnection conn)
throws AdminObjectException
{

    TableAttributes tableAttr=(TableAttributes)attribute;
    TableColumnsAttributes columnsAttr = tableAttr.getTableColumnsAttr();
	PreparedStatement	stmt=null;
	ResultSet result=null;
	// The scan stops at the first column of type 7; when there is none, no query runs at all.
	boolean hasXMLTypeColumns=false;
	try
	{
        for (int index= 0; index < columnsAttr.getColumnCount(); index++)
        {
          OneTableColumnAttributes col= columnsAttr.getColumnAt (index);
          // 7 - XMLType column
          if (col.getColumnType()==7 )
          {
              hasXMLTypeColumns=true;
              break;
          }
        }
        if (hasXMLTypeColumns)
        {
		// Self-join on owner, table and column_id pairs each XMLTYPE row with the other column
		// carrying the same column_id but a different data type.
		stmt = conn.prepareStatement(" SELECT c1.column_id,c2.column_name as lob_column "+
"FROM sys.dba_tab_cols c1, sys.dba_tab_cols c2 WHERE c1.owner=? AND c1.table_name=? " +
" AND c1.owner=c2.owner AND c2.table_name=c1.table_name AND c1.column_id=c2.column_id AND c2.data_type!='XMLTYPE' AND c1.data_type='XMLTYPE' ");
		// Binds the same schema name and original object name that standardInit uses.
		stmt.setString(1,tableAttr.getSchemaName());
		stmt.setString(2,tableAttr.getOrigObjName());
		result = stmt.executeQuery();
		while(result.next())
		{
			// Results are matched to loaded columns by column ID, so this relies on the list
			// already being rebuilt by privInit or standardInit.
			short colId= result.getShort(1);
		    String sClobNameForXMLTypeColumn = result.getString(2);
		    OneTableColumnAttributes col= columnsAttr.getColumnWithID (colId);
			col.setClobNameForXMLTypeColumn(sClobNameForXMLTypeColumn);
		}
	  }
	}
	catch(SQLException e)
	{
          e.printStackTrace ();
	}
	finally
	{
	  JDBCUtil.close (stmt, result);
	}
}


}
