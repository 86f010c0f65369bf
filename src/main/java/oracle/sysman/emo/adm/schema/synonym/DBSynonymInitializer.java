/*
 * Fills a SynonymAttributes object from the data dictionary with two lookups run in order.
 * initialize first reads the synonym's target owner, target name and database link from
 * dba_synonyms. It then uses those stored target fields to read the target's type from
 * dba_objects. When the connection supports option 19, target names go through dbms_java.longname.
 * SQL errors, including a null connection, are rethrown as AdminObjectException, and null columns
 * are stored as empty strings.
 */
package oracle.sysman.emo.adm.schema.synonym;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DBSynonymInitializer extends EMObjectInitializer
{
  private static DBSynonymInitializer s_instance = null;

  /**
   * Created lazily on the first call and reused on every later call.
   */
  protected static DBSynonymInitializer getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new DBSynonymInitializer();
    }
    return s_instance;
  }

  @Override
  public void initialize(Attributes attribute, EMConnection con) throws AdminObjectException
  {
    SynonymAttributes synAttr = (SynonymAttributes) attribute;

    initializeGeneral(synAttr, con);

    // Must run after initializeGeneral, because it reads m_synSchemaName and m_synObjectName,
    // which that step sets. If no synonym row was found, those fields keep whatever values they
    // already had.
    initializeObjectType(synAttr, con);
  }

  private void initializeGeneral(Attributes attribute, EMConnection con) throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      SynonymAttributes synAtt = (SynonymAttributes) attribute;
      int index = 1;

      // A null connection is turned into an SQLException so the catch block reports it as
      // AdminObjectException. Its message is null, so the text ends in "null".
      if (con == null)
      {
        throw new SQLException();
      }

      boolean javaInstalled = con.isOptionSupported((short) 19);

      String sql = javaInstalled ? "SELECT table_owner, table_name, db_link FROM sys.dba_synonyms WHERE owner = ? AND synonym_name = ?"
        : "SELECT table_owner, table_name, db_link FROM sys.dba_synonyms WHERE owner = ? AND synonym_name = ?";

      stmt = con.prepareStatement(sql);
      stmt.setString(index++, synAtt.m_schemaName);
      stmt.setString(index++, synAtt.name);

      result = stmt.executeQuery();
      // Only the first row is used. With no row, the attributes are left untouched.
      if (result.next())
      {
        initializeGeneral(result, synAtt, con, javaInstalled);
      }
    } catch (SQLException e)
    {
      throw new AdminObjectException("Failed initialize view object: " + e.getMessage());
    } finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

  /**
   * Runs an anonymous PL/SQL block that opens a ref cursor over dbms_java.longname of the name.
   * Returns "" when the cursor has no row, or null if the function itself yields null; the caller
   * maps null to "".
   */
  private static String getLongObjectName(String objectName, EMConnection con) throws AdminObjectException
  {
    String longObjectName = "";

    OracleCallableStatement stmt = null;
    ResultSet result = null;
    try
    {
      int index = 1;

      if (con == null)
      {
        throw new SQLException();
      }

      stmt = (OracleCallableStatement) con.prepareCall("BEGIN OPEN ? FOR SELECT dbms_java.longname(?) FROM dual; END; ");
      /* index 1 - REF CURSOR */
      stmt.registerOutParameter(index++, OracleTypes.CURSOR);
      /* index 2 - objectName */
      stmt.setString(index++, objectName);
      stmt.execute();
      // The cursor is read from bind position 1, the out parameter registered first.
      result = stmt.getCursor(1);
      if (result.next())
      {
        longObjectName = result.getString(1);
      }
    } catch (SQLException e)
    {
      throw new AdminObjectException("Failed initialize synonym object (object type): " + e.getMessage());
    } finally
    {
      JDBCUtil.close(stmt, result);
    }

    return longObjectName;
  }

  private static void initializeGeneral(ResultSet result, SynonymAttributes current, EMConnection con,
                                        boolean javaInstalled)
      throws AdminObjectException
  {
    try
    {
      // Column positions follow the SELECT order: owner, name, link.
      current.m_synSchemaName = result.getString(1/* TABLE_OWNER */);
      if (current.m_synSchemaName == null)
      {
        current.m_synSchemaName = "";
      }
      // public ?
      if (current.m_schemaName.compareToIgnoreCase("PUBLIC") == 0)
      {
        // The comparison ignores case, so an owner of "public" also marks the synonym public.
        current.m_isSynPublic = true;
      } else
      {
        current.m_isSynPublic = false;
      }
      // With the Java option the target name is stored in its dbms_java.longname form, not as read
      // from dba_synonyms.
      current.m_synObjectName = javaInstalled ? getLongObjectName(result.getString(2/* TABLE_NAME */), con)
        : result.getString(2/* TABLE_NAME */);
      if (current.m_synObjectName == null)
      {
        current.m_synObjectName = "";
      }
      // A null link means the target lives in the local database. It is stored as "" with
      // m_bLocalDatabase set to true.
      current.m_synDBLink = result.getString(3/* DB_LINK */);
      if (current.m_synDBLink == null)
      {
        current.m_synDBLink = "";
        current.m_bLocalDatabase = true;
      } else
      {
        current.m_bLocalDatabase = false;
      }
    } catch (SQLException e)
    {
      throw new AdminObjectException("Failed initialize Synonym object: " + e.getMessage());
    }
  }

  private void initializeObjectType(Attributes attribute, EMConnection con) throws AdminObjectException
  {
    OracleCallableStatement stmt = null;
    ResultSet result = null;
    try
    {
      SynonymAttributes synAtt = (SynonymAttributes) attribute;
      int index = 1;

      if (con == null)
      {
        throw new SQLException();
      }

      boolean javaInstalled = con.isOptionSupported((short) 19);

      // In the Java form the block binds the name first, then the out cursor, then the owner. The
      // bindings below must follow that order, which differs from the plain query's
      // owner-then-name order.
      String sql = javaInstalled ? ("DECLARE longObjectName varchar2(80); " + "BEGIN longObjectName := dbms_java.longname(?); "
          + "OPEN ? FOR " + "SELECT object_type " + "FROM sys.dba_objects "
          + "WHERE owner = ? AND object_name = longObjectName; END;")
        : ("SELECT object_type FROM sys.dba_objects " + "WHERE owner = ? AND object_name = ?");

      stmt = (OracleCallableStatement) con.prepareCall(sql);

      if (javaInstalled)
      {
        /* index 1 - object_name */
        stmt.setString(index++, synAtt.m_synObjectName);
        /* index 2 - REF CURSOR */
        stmt.registerOutParameter(index++, OracleTypes.CURSOR);
        /* index 3 - owner */
        stmt.setString(index++, synAtt.m_synSchemaName);
        stmt.execute();
        // Here the cursor sits at position 2, unlike position 1 in getLongObjectName.
        result = stmt.getCursor(2);
      } else
      {
        /* index 1 - owner */
        stmt.setString(index++, synAtt.m_synSchemaName);
        /* index 2 - object_name */
        stmt.setString(index++, synAtt.m_synObjectName);
        result = stmt.executeQuery();
      }
      // As with the synonym lookup, only the first row counts. If no dba_objects row matches,
      // m_synObjectType keeps its previous value.
      if (result.next())
      {
        initializeObjectType(result, synAtt);
      }
    } catch (SQLException e)
    {
      throw new AdminObjectException("Failed initialize synonym object (object type): " + e.getMessage());
    } finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

  private static void initializeObjectType(ResultSet result, SynonymAttributes current) throws AdminObjectException
  {
    try
    {
      // A null type is stored as "", so callers never see null in this field after a matching row.
      current.m_synObjectType = result.getString(1 /* OBJECT_TYPE */);
      if (current.m_synObjectType == null)
      {
        current.m_synObjectType = "";
      }
    } catch (SQLException e)
    {
      throw new AdminObjectException("Failed initialize Synonym object: " + e.getMessage());
    }
  }

}
