/*
 * Loads a PL/SQL object's attributes from the data dictionary over a JDBC connection. initialize
 * first records the current name as the original one, then reads status and errors, then the
 * source lines. It joins those lines and passes them through stripHeader, so the kept text starts
 * after the object's name. The XML initializer reuses stripHeader for source read from a document.
 * Any SQLException, a missing connection included, is rethrown as AdminObjectException with its
 * message.
 */
package oracle.sysman.emo.adm.schema.srctype.plsqlobject;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Reads a PL/SQL object (package, package body, procedure, function): its status and compilation
 * errors, and its source from dba_source, kept from after the object's name (the part its
 * CREATE statement takes).
 */
public class DBPLSqlObjectInitializer extends EMObjectInitializer
{
  private static DBPLSqlObjectInitializer s_instance = null;

  public static DBPLSqlObjectInitializer getInstance()
  {
    if (s_instance == null)
      s_instance = new DBPLSqlObjectInitializer();
    return s_instance;
  }

  public void initialize(Attributes attributes, EMConnection conn) throws AdminObjectException
  {
    PLSqlObjectAttributes attr = (PLSqlObjectAttributes)attributes;
    attr.setOrigObjName(attr.name);
    // Status and errors are read before the source; if that read fails, the exception ends
    // initialize before any source is read.
    initializeStatusAndErrors(attributes, conn);
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      if (conn == null)
        throw new SQLException("There is no existing database connection");
      stmt = conn.prepareStatement(
        "SELECT text FROM sys.dba_source WHERE owner = ? AND name = ? AND type = ? ORDER BY line");
      stmt.setString(1, attr.getSchemaName());
      stmt.setString(2, attr.name);
      stmt.setString(3, attr.plSqlObjectType);
      rs = stmt.executeQuery();
      StringBuffer source = new StringBuffer();
      // Rows arrive in line order and are joined with no separator added between them.
      while (rs.next())
        source.append(rs.getString(1));
      attr.setSourceCode(stripHeader(source.toString(), attr.plSqlObjectType, attr.name));
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed to initialize the PL/SQL object: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** Reads whether the object is valid, and its errors when it is not. */
  public void initializeStatusAndErrors(Attributes attributes, EMConnection conn) throws AdminObjectException
  {
    PLSqlObjectAttributes attr = (PLSqlObjectAttributes)attributes;
    // Earlier errors are removed first, so reading the same object again does not repeat them.
    attr.removeAllErrors();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      if (conn == null)
        throw new SQLException("There is no existing database connection");
      stmt = conn.prepareStatement(
        "SELECT status FROM sys.dba_objects WHERE owner = ? AND object_name = ? AND object_type = ?");
      stmt.setString(1, attr.getSchemaName());
      stmt.setString(2, attr.name);
      stmt.setString(3, attr.plSqlObjectType);
      rs = stmt.executeQuery();
      // When dba_objects has no row for the object, it counts as valid and no errors are read.
      boolean valid = !rs.next() || "VALID".equals(rs.getString(1));
      attr.setValid(valid);
      JDBCUtil.close(stmt, rs);
      stmt = null;
      // Nulling both after closing means the finally block closes only the second statement, or
      // nothing when the object is valid.
      rs = null;
      if (!valid)
      {
        stmt = conn.prepareStatement(
          "SELECT line, position, text FROM sys.dba_errors WHERE owner = ? AND name = ? AND type = ? ORDER BY sequence");
        stmt.setString(1, attr.getSchemaName());
        stmt.setString(2, attr.name);
        stmt.setString(3, attr.plSqlObjectType);
        rs = stmt.executeQuery();
        while (rs.next())
          attr.addError(new PLSqlObjectError(rs.getShort(1), rs.getShort(2), rs.getString(3)));
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException("Failed to initialize the PL/SQL object: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * The source from after the object's name: "PROCEDURE p (a NUMBER) AS ..." gives
   * "(a NUMBER) AS ...". Source that does not begin with the type and name is kept whole.
   */
  static String stripHeader(String source, String type, String name)
  {
    if (source == null)
      return "";
    if (type == null || name == null)
      return source;
    // A space in the type matches any run of whitespace, an optional schema prefix with optional
    // quotes may come before the name, the name is matched literally, and trailing spaces or tabs
    // are consumed. For example, with type PACKAGE BODY and name PKG, the source "package body
    // HR.PKG IS ..." matches without regard to case and leaves "IS ...". Without MULTILINE, ^
    // anchors only at the start of the source.
    Pattern header = Pattern.compile("^\\s*" + type.replace(" ", "\\s+") + "\\s+(\"?[^\".\\s]+\"?\\.)?\"?"
                                     + Pattern.quote(name) + "\"?[ \\t]*", Pattern.CASE_INSENSITIVE);
    Matcher m = header.matcher(source);
    return m.find() ? source.substring(m.end()) : source;
  }
}
