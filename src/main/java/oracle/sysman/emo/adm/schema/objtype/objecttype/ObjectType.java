/*
 * Handles a type defined by its source text. SourceInitializer reads its status from dba_objects
 * and its text from dba_source into PLSqlObjectAttributes. SourceSQLGenerator issues CREATE OR
 * REPLACE from the current source and DROP from the original attributes. Every query and the DROP
 * select the dictionary kind through plSqlObjectType, which the constructors set on both attribute
 * sets. Passing another source type to the protected constructor therefore changes which rows are
 * read and which object is dropped.
 */
package oracle.sysman.emo.adm.schema.objtype.objecttype;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.emo.adm.schema.srctype.plsqlobject.PLSqlObjectAttributes;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * An object type. Like the array and table types, it is defined by its source (dba_source), and
 * made again from it by CREATE OR REPLACE.
 */
public class ObjectType extends SchemaObject
{
  public ObjectType()
  {
    this("TYPE");
  }

  /** An object of the kind of source given (TYPE, JAVA SOURCE, ...). */
  protected ObjectType(String sourceType)
  {
    // The same kind is put on both sets because the queries and the DROP read it from whichever
    // set they are given.
    PLSqlObjectAttributes current = new PLSqlObjectAttributes();
    current.plSqlObjectType = sourceType;
    setCurrentAttributes(current);
    PLSqlObjectAttributes original = new PLSqlObjectAttributes();
    original.plSqlObjectType = sourceType;
    setOriginalAttributes(original);
  }

  public String getDBObjectType()
  {
    return "TYPE";
  }

  public EMObjectInitializer getInitializer()
  {
    return SourceInitializer.s_instance;
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    return SourceSQLGenerator.s_instance;
  }

  /** The source, as kept in the dictionary. */
  public String getSourceCode()
  {
    // Reads the current set, so edits not yet applied are included.
    return ((PLSqlObjectAttributes)getCurrentAttributes()).getSourceCode();
  }

  /** Reads an object's status and its source from dba_objects and dba_source, by its kind. */
  public static class SourceInitializer extends EMObjectInitializer
  {
    public static final SourceInitializer s_instance = new SourceInitializer();

    public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
    {
      PLSqlObjectAttributes attr = (PLSqlObjectAttributes)attributes;
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        // A missing connection is raised as an SQLException so that it leaves through the same
        // AdminObjectException as a failed query.
        if (conn == null)
          throw new SQLException("There is no existing database connection");
        stmt = conn.prepareStatement(
          "SELECT status FROM sys.dba_objects WHERE owner = ? AND object_name = ? AND object_type = ?");
        stmt.setString(1, attr.getSchemaName());
        stmt.setString(2, attr.name);
        stmt.setString(3, attr.plSqlObjectType);
        rs = stmt.executeQuery();
        // No row in dba_objects counts as valid; otherwise only the status VALID does.
        attr.setValid(!rs.next() || "VALID".equals(rs.getString(1)));
        JDBCUtil.close(stmt, rs);
        stmt = null;
        rs = null;
        stmt = conn.prepareStatement(
          "SELECT text FROM sys.dba_source WHERE owner = ? AND name = ? AND type = ? ORDER BY line");
        stmt.setString(1, attr.getSchemaName());
        stmt.setString(2, attr.name);
        stmt.setString(3, attr.plSqlObjectType);
        rs = stmt.executeQuery();
        // Text rows are appended in line order with nothing added between them; no rows give an
        // empty source.
        StringBuffer source = new StringBuffer();
        while (rs.next())
          source.append(rs.getString(1));
        attr.setSourceCode(source.toString());
      }
      catch (SQLException e)
      {
        throw new AdminObjectException("Failed to initialize the object: " + e.getMessage());
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }
  }

  /** CREATE OR REPLACE with the object's source; DROP by its kind. */
  public static class SourceSQLGenerator extends DBObjectSQLGenerator
  {
    public static final SourceSQLGenerator s_instance = new SourceSQLGenerator();

    public String getCreateSQL(BaseAdminObject object)
    {
      PLSqlObjectAttributes attr = (PLSqlObjectAttributes)object.getCurrentAttributes();
      String source = attr.getSourceCode();
      // A null or blank source yields null. Otherwise the trimmed text follows "CREATE OR REPLACE
      // ": "  TYPE T AS OBJECT (X NUMBER)\n" gives "CREATE OR REPLACE TYPE T AS OBJECT (X
      // NUMBER)".
      return (source == null || source.trim().length() == 0) ? null : "CREATE OR REPLACE " + source.trim();
    }

    public String getEditSQL(BaseAdminObject object)
    {
      if (PLSqlObjectAttributes.diff(object.getCurrentAttributes(), object.getOriginalAttributes()))
        return null;
      // The edit reuses the create statement, since CREATE OR REPLACE both creates and replaces.
      return getCreateSQL(object);
    }

    public Vector getDropSQLs(DBObject object)
    {
      PLSqlObjectAttributes attr = (PLSqlObjectAttributes)object.getOriginalAttributes();
      Vector stmts = new Vector();
      // The kind word goes in as stored and unquoted, e.g. DROP TYPE followed by the quoted schema
      // and name.
      stmts.addElement("DROP " + attr.plSqlObjectType + " " + BeanUtils.addQuotes(attr.getSchemaName()) + "."
                       + BeanUtils.addQuotes(attr.name));
      return stmts;
    }
  }
}
