/*
 * Loads a table's existing constraints from the database into the constraints attributes held by a
 * TableAttributes object, then links them to their columns and, for foreign keys, to the
 * referenced columns. initialize runs three steps in a fixed order: the first creates one
 * OneTableConstraintAttributes per constraint, and the other two look those constraints up by name
 * to attach column name lists. Every query has two forms: one reads the sys dictionary tables by
 * object number when the connection reports additional privileges and the table's object number is
 * not -1, the other reads the dba_constraints and dba_cons_columns views by owner and original
 * table name. The column step also flags primary key, unique and column-level constraint columns
 * in the table's column attributes. Each step turns a SQLException into an AdminObjectException
 * and closes its statement and result set.
 */
package oracle.sysman.emo.adm.schema.table;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DBTableConstraintsInitializer extends EMObjectInitializer
{
  public DBTableConstraintsInitializer ()
  {
  }

  /**
   * The order matters: the column and referenced-column steps find constraints by name, so they
   * need the objects initializeGeneral creates, and the column step also expects the table's
   * columns to be loaded already.
   */
  public void initialize (Attributes attribute, EMConnection conn)
      throws AdminObjectException
  {
    initializeGeneral (attribute, conn);
    initializeConstraintColumns (attribute, conn);
    initializeConstraintReferencedColumns (attribute, conn);
  }


  protected void initializeGeneral (Attributes attribute, EMConnection conn)
      throws AdminObjectException
  {
    TableAttributes tableAttr = (TableAttributes) attribute;
    TableConstraintsAttributes current = tableAttr.getConstraintsAttr ();
    PreparedStatement stmt = null;
    ResultSet result = null;
    
    try
    {
      int i = 1;
      // getInitializeTableConstraintsSQL returns the statement with its parameters already bound,
      // so it can be executed directly.
      stmt = getInitializeTableConstraintsSQL(conn, tableAttr);
      result = stmt.executeQuery ();
      // Ordinals follow the query's ORDER BY constraint name and start at 1; three constraint rows
      // are numbered 1, 2 and 3.
      short ordinal = 1;
      while (result.next ())
      {
         OneTableConstraintAttributes con =
            initializeTableConstraintAttributes (result, conn, ordinal++);
         current.addConstraint (con);
      }
    }
    catch (SQLException e)
    {
      // Only the SQLException message is kept in the wrapping exception.
      throw new AdminObjectException ("Failed initialize TableConstraints object: "
          + e.getMessage ());
    }
    finally
    {
      // Runs on success and on failure, so the statement and result set are released either way.
      JDBCUtil.close (stmt, result);
    }
  }


  protected void initializeConstraintColumns (Attributes attribute, EMConnection conn)
      throws AdminObjectException
  {
    TableAttributes tableAttr = (TableAttributes) attribute;
    TableConstraintsAttributes current = tableAttr.getConstraintsAttr ();
    TableColumnsAttributes currColumns = tableAttr.getTableColumnsAttr ();
    PreparedStatement stmt = null;
    ResultSet result = null;
    // Collects column names for the constraint named by constraintName; grouping works only
    // because both queries order rows by constraint name and then position.
    Vector   columnList = new Vector();
    String   constraintName = null;

    try
    {
      int i = 1;

      // Both conditions must hold for the dictionary query, since it is bound by object number;
      // otherwise the view query is bound by schema and original table name.
      if (conn.hasAdditionalDbappsPrivs () && tableAttr.getObjNum() != -1) 
      {
        // The decode prefers the attribute column name when one exists and falls back to the plain
        // column name; rows are kept when they have a position or belong to a type# 7 constraint,
        // which the constraint query reports as CHECK with col_notnull_constraint 1, and type# 12
        // is excluded as it is in that query.
        stmt = conn.prepareStatement(
                        "SELECT decode(ac.name, null, col.name, ac.name) column_name, " +
                               "c.name constraint_name, " +
                               "cc.pos# position, " +
                               "col.col# column_id " +
                        "FROM sys.con$ c, " +
                             "sys.col$ col, " +
                             "sys.ccol$ cc, " +
                             "sys.cdef$ cd, " +
                             "sys.attrcol$ ac " +
                        "WHERE cc.obj#=? " +
                        "AND (cc.pos# is not null OR cd.type#=7) " +
                        "AND cd.con# = cc.con# " +
                        "AND cd.type# != 12 " + 
                        "AND c.con# = cd.con# " +
                        "AND cc.obj# = col.obj# " +
                        "AND cc.intcol# = col.intcol# " +
                        "AND col.obj# = ac.obj#(+) " +
                        "AND col.intcol# = ac.intcol#(+) " +
                        "ORDER BY constraint_name, position");

        stmt.setLong   (i++, tableAttr.getObjNum());

      }
      else 
      {
        // The view query keeps only rows with a position and returns -1 as the column ID, so
        // columns found this way are matched by name further down.
        stmt = conn.prepareStatement(
                        "SELECT column_name, constraint_name, position, -1 column_id " + 
                        "FROM sys.dba_cons_columns " +
                        "WHERE position is not null " +
                        "AND owner = ? AND table_name = ? " +
                        "ORDER BY constraint_name, position");

        stmt.setString (i++, tableAttr.getSchemaName());
        stmt.setString (i++, tableAttr.getOrigObjName());

      }

      result = stmt.executeQuery ();

      while (result.next ())
      {
        String   columnName = result.getString(1);
        String   conName    = result.getString(2);
        int colId = result.getInt(4);

        OneTableConstraintAttributes curr_con = null;
        if (constraintName == null)
        {
          constraintName = conName;
        }

        // While the name is unchanged this is the current constraint; when the name changes it is
        // the finished group's constraint, which receives the collected list just below.
        curr_con = current.getConstraint(constraintName);
       
        // Trace for rows (C1,X), (C1,Y), (C2,Z): C1 collects [X, Y]; on the C2 row C1 gets [X, Y],
        // a fresh list starts and receives Z; C2 gets [Z] after the loop.
        if (!constraintName.equals(conName))
        {
          // set the columnlist based on index
          // and create new vector 
          curr_con.setColumnNames( columnList );
          columnList = new Vector ();

          constraintName = conName;
          curr_con = current.getConstraint(constraintName);
        }     

        // The name is appended after any flush, so the first column of a new constraint starts the
        // new list.
        columnList.addElement (columnName);

        // Constraints not found among those loaded by initializeGeneral get no column marking.
        if (curr_con != null)
        {     
            OneTableColumnAttributes curr_col = null; 
            // Only the dictionary query returns real column IDs; the view query returns -1. So
            // where the view query ran, columns are matched by name.
            if (conn.hasAdditionalDbappsPrivs() && tableAttr.getObjNum() != -1)
            {
                curr_col = currColumns.getColumnWithID(colId);
            }
            else
            {
                curr_col = currColumns.getColumnWithName(columnName);
            }

            // A column can be flagged as a primary key column, a unique key column, or, for a
            // column-level constraint, given the constraint's name and generated-name flag; other
            // constraint types change no column.
            if ("PRIMARY".equals(curr_con.getConstraintType()))
            {
              curr_col.setPrimaryKeyCol (true);
              curr_col.setChanged (true);
            } 
            else if ("UNIQUE".equals(curr_con.getConstraintType()))
            {
              curr_col.setUniqueKeyCol (true);
              curr_col.setChanged (true);
            }                  
            else if (curr_con.getColumnLevelConstraint () == true)
            {
              curr_col.setConstraintName (curr_con.getConstraintName() );
              curr_col.setGeneratedConstraintName (curr_con.getGeneratedName());
              curr_col.setNewConstraint (false);
              curr_col.setChanged (true);
            }
         }
         
      }

      // set the columnlist for the last index
      if (constraintName != null)
      {
        // Flushes the last group, which the loop never reaches; with no rows constraintName stays
        // null and nothing is set.
        OneTableConstraintAttributes curr_one = current.getConstraint(constraintName);
        curr_one.setColumnNames( columnList );
      }
        
    }
    catch (SQLException e)
    {
      throw new AdminObjectException ("Failed initialize TableConstraints object: "
          + e.getMessage ());
    }
    finally
    {
      JDBCUtil.close (stmt, result);
    }
  }


  protected void initializeConstraintReferencedColumns (Attributes attribute,
      EMConnection  conn)
      throws AdminObjectException
  {
    TableAttributes tableAttr = (TableAttributes) attribute;
    TableConstraintsAttributes current = tableAttr.getConstraintsAttr ();
    PreparedStatement    stmt = null;
    ResultSet            result = null;

    try
    {
      int i = 1;
      // Uses the same condition as the column step to choose between the object-number and
      // owner-and-name forms.
      if (conn.hasAdditionalDbappsPrivs () && tableAttr.getObjNum() != -1)
      {
        // Takes this table's type# 4 constraints, which the constraint query reports as FOREIGN,
        // and lists the columns of the constraint each refers to (rcon#) on the referenced object
        // (robj#); ORDER BY 2,3 means constraint name, then position.
        stmt = conn.prepareStatement (
                      "SELECT decode(ac.name, null, col.name, ac.name) col_name, " +
                             "c.name constraint_name, " +
                             "cr.pos# position " +
                      "FROM sys.cdef$ cd, " +
                           "sys.ccol$ cr, " +
                           "sys.col$ col , " +
                           "sys.attrcol$ ac, " +
                           "sys.con$ c " +
                      "WHERE cd.obj# = ? " +
                      "AND cd.type#=4 " + 
                      "AND cd.con# = c.con# " +
                      "AND cd.rcon# = cr.con# " +
                      "AND cd.robj# = col.obj# " +
                      "AND cr.intcol# = col.intcol# " +
                      "AND col.obj# = ac.obj#(+) " +
                      "AND col.intcol# = ac.intcol#(+) " +
                      "ORDER BY 2,3");
        stmt.setLong (i++, tableAttr.getObjNum());

      }
      else
      {
        // The view form joins each 'R' constraint of this table to the columns of its
        // r_constraint_name under r_owner, ordered by constraint name and position.
        stmt = conn.prepareStatement (
                      "SELECT r.column_name, c.constraint_name, r.position " +
                      "FROM sys.dba_constraints c, " +
                           "sys.dba_cons_columns r " +
                      "WHERE c.owner = ? AND c.table_name = ? AND " +
                            "c.constraint_type = 'R' AND " +
                            "r.constraint_name = c.r_constraint_name AND " +
                            "r.owner = c.r_owner " +
                      "ORDER BY c.constraint_name, r.position");
        stmt.setString (i++, tableAttr.getSchemaName ());
        stmt.setString (i++, tableAttr.getOrigObjName ());

      }

      result = stmt.executeQuery ();

      Vector   columnList = null;
      columnList = new Vector ();
      String   constraintName = null;

      while (result.next ())
      {
         OneTableConstraintAttributes curr_one = null;

         // Fetched with the previous row's name before constraintName is updated, so on a name
         // change it is the constraint whose referenced column list is complete; the value fetched
         // on the first row is not used.
         curr_one = current.getConstraint(constraintName);

         String   conName = result.getString (2);

         if (constraintName == null)
         {
           // first constraintname
           constraintName = conName;
         }
         else if (!constraintName.equals( conName ))
         {
           // set the columnlist based on index
           // and create new vector
           curr_one.setRefTabColNames( columnList );
           constraintName = conName;
           columnList = new Vector ();
         }

         String   columnName = result.getString (1);
         columnList.addElement (columnName);
      }

      // set the columnlist for the last index
      if (constraintName != null)
      {
        // Flushes the last group; with no foreign key rows nothing is set.
        OneTableConstraintAttributes curr_one = current.getConstraint(constraintName);
        curr_one.setRefTabColNames( columnList );
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException ("Failed initialize TableConstraints object: "
          + e.getMessage ());
    }
    finally
    {
      JDBCUtil.close (stmt, result);
    }
  }

  protected PreparedStatement getInitializeTableConstraintsSQL(EMConnection conn,
                                                               TableAttributes tableAttr)
       throws SQLException
  {
    PreparedStatement stmt = null;
    int i = 1;

    // Connections below version 8.1 always use the view query, whatever their privileges.
    if (conn.isVersionEqualOrHigher ("8.1"))
    {
      if (conn.hasAdditionalDbappsPrivs() && tableAttr.getObjNum() != -1)
      {
        // The two dictionary forms are the same except that, when option 25 is supported, rows
        // whose referenced owner has user type# 2 are left out.
        if (conn.isOptionSupported ((short) 25))
        {
         // The 14 numbered columns are read by position in initializeTableConstraintAttributes, so
         // all four forms must keep the same order; status is 1 for a disabled constraint, and the
         // defer bits become 0/1 flags.
         stmt = conn.prepareStatement (
                     "SELECT oc.name constraint_name, " + //1
                            "decode(c.type#, 1, 'CHECK', 2, 'PRIMARY', 3, 'UNIQUE', 4, 'FOREIGN', 7, 'CHECK', null) constraint_type, " + //2
                            "c.condition, " + //3
                            "ru.name r_owner, " + //4
                            "rc.name r_constraint_name, " + //5
                            "decode(c.type#, 4, decode(c.refact, 1, 1, 0), 0) delete_rule, " + //6
                            "decode(c.type#, 5, 0, decode(c.enabled, NULL, 1, 0)) status, " + //7
                            "decode(bitand(c.defer, 1), 1, 1,0) deferrable, " + //8
                            "decode(bitand(c.defer, 2), 2, 1, 0) deferred, " + //9
                            "decode(bitand(c.defer, 4), 4, 1,0) validated, " + //10
                            "decode(bitand(c.defer,32),32, 1,0) rely, " + //11
                            "decode(bitand(c.defer, 8), 8, 1, 0) generated_name, " + //12
                            "rc.con# r_constraint_id, " + //13
                            "decode (c.type#, 7, 1, 0) col_notnull_constraint " + //14
                     "FROM sys.cdef$ c, sys.con$ oc, sys.con$ rc, sys.user$ ru " +
                     "WHERE c.obj#=? " +
                     "AND c.type# != 8 " +
                     "AND c.type# != 12 " +
                     "AND oc.con# = c.con# " +
                     "AND c.rcon# = rc.con#(+) " +
                     "AND rc.owner# = ru.user#(+) " +
                     "AND (ru.type# is NULL or ru.type# != 2) " +
                     "ORDER BY 1");
        }
        else
        {
         stmt = conn.prepareStatement (
                     "SELECT oc.name constraint_name, " + //1
                            "decode(c.type#, 1, 'CHECK', 2, 'PRIMARY', 3, 'UNIQUE', 4, 'FOREIGN', 7, 'CHECK', null) constraint_type, " + //2
                            "c.condition, " + //3
                            "ru.name r_owner, " + //4
                            "rc.name r_constraint_name, " + //5
                            "decode(c.type#, 4, decode(c.refact, 1, 1, 0), 0) delete_rule, " + //6
                            "decode(c.type#, 5, 0, decode(c.enabled, NULL, 1, 0)) status, " + //7
                            "decode(bitand(c.defer, 1), 1, 1,0) deferrable, " + //8
                            "decode(bitand(c.defer, 2), 2, 1, 0) deferred, " + //9
                            "decode(bitand(c.defer, 4), 4, 1,0) validated, " + //10
                            "decode(bitand(c.defer,32),32, 1,0) rely, " + //11
                            "decode(bitand(c.defer, 8), 8, 1, 0) generated_name, " + //12
                            "rc.con# r_constraint_id, " + //13
                            "decode (c.type#, 7, 1, 0) col_notnull_constraint " + //14
                     "FROM sys.cdef$ c, sys.con$ oc, sys.con$ rc, sys.user$ ru " +
                     "WHERE c.obj#=? " +
                     "AND c.type# != 8 " +
                     "AND c.type# != 12 " +
                     "AND oc.con# = c.con# " +
                     "AND c.rcon# = rc.con#(+) " +
                     "AND rc.owner# = ru.user#(+) " +
                     "ORDER BY 1");
         }

        stmt.setLong   (i++, tableAttr.getObjNum());

      }
      else
      {
        // The view form returns -1 as the referenced constraint ID and 0 for
        // col_notnull_constraint, so getReferencedTableName later uses its view lookup and no
        // constraint is marked column-level.
        stmt = conn.prepareStatement (
                    "SELECT constraint_name, " + //1
                     "decode(constraint_type, 'P', 'PRIMARY', 'U','UNIQUE', 'C','CHECK', 'R','FOREIGN', null) constraint_type, " + //2
                     "search_condition, " + //3
                     "r_owner, " + //4
                     "r_constraint_name, " + //5
                     "decode(delete_rule, 'CASCADE', 1, 0) delete_rule, " + //6
                     "decode(status, 'DISABLED', 1, 0) status, " + //7
                     "decode(deferrable, 'DEFERRABLE', 1, 0) deferrable, " + //8
                     "decode(deferred,'DEFERRED', 1, 0) deferred, " + //9
                     "decode(validated, 'VALIDATED', 1, 0) validated, " + //10
                     "decode(rely, 'RELY', 1, 0) rely, " + //11
                     "decode(generated, 'GENERATED NAME', 1, 0) generated_name, " + //12
                     "-1 r_constraint_id, " + //13
                     "0 col_notnull_constraint " + //14
                  "FROM sys.dba_constraints WHERE owner = ? AND table_name = ? ORDER BY constraint_name");

        stmt.setString (i++, tableAttr.getSchemaName ());
        stmt.setString (i++, tableAttr.getOrigObjName ());
      }
    }
    else
    {
      // The pre-8.1 form matches the view form above except that rely is fixed at 0.
      stmt = conn.prepareStatement (
                      "SELECT constraint_name, " +
                      "decode(constraint_type, 'P', 'PRIMARY', 'U','UNIQUE', 'C','CHECK', 'R','FOREIGN', null) constraint_type, " +
                      "search_condition, " +
                      "r_owner, " +
                      "r_constraint_name, " +
                      "decode(delete_rule, 'CASCADE', 1, 0) delete_rule, " +
                      "decode(status, 'DISABLED', 1, 0) status, " +
                      "decode(deferrable, 'DEFERRABLE', 1, 0) deferrable, " +
                      "decode(deferred,'DEFERRED', 1, 0) deferred, " +
                      "decode(validated, 'VALIDATED', 1, 0) validated, " +
                      "0 rely, " +
                      "decode(generated, 'GENERATED NAME', 1, 0) generated, " +
                      "-1 r_constraint_id, " +
                      "0 col_notnull_constraint " +
              "FROM sys.dba_constraints WHERE owner = ? AND table_name = ? ORDER BY constraint_name");

      stmt.setString (i++, tableAttr.getSchemaName ());
      stmt.setString (i++, tableAttr.getOrigObjName ());
    }

    return stmt;

  }

  /**
   * Columns are read by index from the current row; the 0/1 numeric flags are read with
   * getBoolean.
   */
  private OneTableConstraintAttributes initializeTableConstraintAttributes (ResultSet result,
                                           EMConnection conn,
                                           short ordinal)
     throws SQLException
  {
       OneTableConstraintAttributes constraint = new OneTableConstraintAttributes ();

       constraint.setConstraintOrdinal (ordinal);
       constraint.setConstraintName (result.getString (1));
       constraint.setConstraintType (result.getString (2));
       constraint.setCheckCondition (result.getString (3));
       constraint.setRefdSchema (result.getString (4));
       constraint.setRefdConsName (result.getString (5));
       constraint.setCascadeOnDelete (result.getBoolean (6));
       constraint.setDisable (result.getBoolean (7));
       constraint.setDeferrable (result.getBoolean (8));
       constraint.setDeferred (result.getBoolean (9));
       constraint.setValidate (result.getBoolean (10));
       // The rely column is stored through setEnforceConstraint.
       constraint.setEnforceConstraint (result.getBoolean (11));
       constraint.setGeneratedName (result.getBoolean (12));
       constraint.setRefConstraintId (result.getInt (13));
       constraint.setColumnLevelConstraint (result.getBoolean (14));
       
       // Each foreign key runs one more query while the outer result set is still open, to look up
       // the referenced table's name.
       if ("FOREIGN".equals (constraint.getConstraintType()))
       {
          constraint.setRefdTableName (getReferencedTableName (conn, constraint));
       }
       // Marks the constraint as already existing in the database rather than newly added.
       constraint.setNew (false);
       return constraint;
  }
  
  private String getReferencedTableName (EMConnection conn, OneTableConstraintAttributes constraint)
     throws SQLException
  {
     // Stays empty when the lookup query returns no row.
     String referencedTableName = "";

     PreparedStatement stmt = null;
     ResultSet         result = null;

     try 
     {
        int i = 1;
        // The dictionary lookup by constraint number needs both privileges and a real ID;
        // constraints read through the views carry -1 and use the owner-and-name lookup.
        if (conn.hasAdditionalDbappsPrivs () && constraint.getRefConstraintId() != -1)
        {
            // When option 25 is supported the name comes from "_CURRENT_EDITION_OBJ" instead of
            // obj$; otherwise the two queries are the same.
            if (conn.isOptionSupported ((short) 25))
            {
                stmt = conn.prepareStatement( 
                            "SELECT o.name " + // table name
                            "FROM sys.\"_CURRENT_EDITION_OBJ\" o, " +
                            "sys.cdef$ c " + 
                            "WHERE c.con# = ? " +
                            "AND c.obj# = o.obj# " +
                            "AND c.type# != 8 " +
                            "AND c.type# != 12");
            }
            else
            {
                stmt = conn.prepareStatement( 
                            "SELECT o.name " + // table name
                            "FROM sys.obj$ o, " +
                            "sys.cdef$ c " + 
                            "WHERE c.con# = ? " +
                            "AND c.obj# = o.obj# " +
                            "AND c.type# != 8 " +
                            "AND c.type# != 12");
            }
            stmt.setLong (i++, constraint.getRefConstraintId());
        }
        else 
        {
            stmt = conn.prepareStatement( 
                        "SELECT table_name " + // table name 
                        "FROM sys.dba_constraints " + 
                        "WHERE owner = ? AND constraint_name = ?" );
            stmt.setString (i++, constraint.getRefdSchema());
            stmt.setString (i++, constraint.getRefdConsName());
        }

        result = stmt.executeQuery();
        // Only the first row is read.
        if (result.next())
        {
          referencedTableName = result.getString(1);
        }
     }
     finally
     {
        // No catch here, so a SQLException reaches initializeGeneral, which wraps it in an
        // AdminObjectException.
        JDBCUtil.close (stmt, result);
     }
     return referencedTableName;
  }
  
}
