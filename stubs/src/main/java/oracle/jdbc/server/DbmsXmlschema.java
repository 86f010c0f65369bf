/*
 * Stands in for the server package DBMS_XMLSCHEMA: its aliases in the database replacement
 * (seed/backup-xdb.sql: CREATE ALIAS DBMS_XMLSCHEMA.<NAME>). A registered schema is its row in the
 * seed's SYS.DBA_XML_SCHEMAS; the package's constants are aliases of no arguments. A schema that
 * another registered schema imports or includes (its URL as schemaLocation) is in use: restrict
 * refuses to delete it.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DbmsXmlschema
{
  private DbmsXmlschema()
  {
  }

  public static int deleteRestrict(Connection conn)
  {
    return 1;
  }

  public static int deleteInvalidate(Connection conn)
  {
    return 2;
  }

  public static int deleteCascade(Connection conn)
  {
    return 3;
  }

  public static int deleteCascadeForce(Connection conn)
  {
    return 4;
  }

  public static int registerBinaryxml(Connection conn)
  {
    return 1;
  }

  /** registerSchema(schemaurl, schemadoc, local, gentypes, genbean, gentables, force, owner). */
  public static void registerSchema(Connection conn, String url, String doc, Boolean local, Boolean genTypes,
                                    Boolean genBean, Boolean genTables, Boolean force, String owner)
    throws SQLException
  {
    register(conn, url, doc, local, owner, false);
  }

  /** The same with options: REGISTER_BINARYXML stores the schema's documents as binary XML. */
  public static void registerSchema(Connection conn, String url, String doc, Boolean local, Boolean genTypes,
                                    Boolean genBean, Boolean genTables, Boolean force, String owner,
                                    Integer options) throws SQLException
  {
    register(conn, url, doc, local, owner, options != null && options.intValue() == registerBinaryxml(conn));
  }

  private static void register(Connection conn, String url, String doc, Boolean local, String owner,
                               boolean binary) throws SQLException
  {
    if (doc == null || !doc.matches("(?s)\\s*(<\\?.*?\\?>\\s*)?<(\\w+:)?schema\\b.*"))
      throw new SQLException("ORA-31011: XML parsing failed: the document of " + url + " is not an XML schema");
    if (find(conn, url, owner, local) != null)
      throw new SQLException("ORA-31085: schema \"" + url + "\" already registered");
    PreparedStatement ps = conn.prepareStatement(
      "INSERT INTO SYS.DBA_XML_SCHEMAS (OWNER, SCHEMA_URL, LOCAL, BINARY, SCHEMA) VALUES (?, ?, ?, ?, ?)");
    ps.setString(1, owner);
    ps.setString(2, url);
    ps.setString(3, Boolean.FALSE.equals(local) ? "NO" : "YES");
    ps.setString(4, binary ? "YES" : "NO");
    ps.setString(5, doc);
    ps.executeUpdate();
    ps.close();
  }

  /**
   * deleteSchema(schemaurl, delete_option): the schema under the URL, the user's own first, then the
   * public one, then another user's; with restrict (and invalidate) one that another schema uses is refused.
   */
  public static void deleteSchema(Connection conn, String url, Integer option) throws SQLException
  {
    PreparedStatement which = conn.prepareStatement("SELECT OWNER FROM SYS.DBA_XML_SCHEMAS WHERE SCHEMA_URL = ?"
      + " ORDER BY CASE WHEN OWNER = USER THEN 0 WHEN LOCAL = 'NO' THEN 1 ELSE 2 END");
    which.setString(1, url);
    ResultSet rs = which.executeQuery();
    String owner = rs.next() ? rs.getString(1) : null;
    which.close();
    if (owner == null)
      throw new SQLException("ORA-31000: Resource '" + url + "' is not an XDB schema document");
    int opt = option == null ? deleteRestrict(conn) : option.intValue();
    if (opt <= deleteInvalidate(conn))
    {
      PreparedStatement used = conn.prepareStatement(
        "SELECT OWNER, SCHEMA_URL FROM SYS.DBA_XML_SCHEMAS WHERE SCHEMA_URL <> ? AND SCHEMA LIKE ?");
      used.setString(1, url);
      used.setString(2, "%schemaLocation=\"" + url + "\"%");
      ResultSet n = used.executeQuery();
      if (n.next())
        throw new SQLException("ORA-31088: object \"" + n.getString(1) + "\".\"" + n.getString(2)
                               + "\" depends on the schema " + url);
      used.close();
    }
    PreparedStatement ps = conn.prepareStatement("DELETE FROM SYS.DBA_XML_SCHEMAS WHERE OWNER = ? AND SCHEMA_URL = ?");
    ps.setString(1, owner);
    ps.setString(2, url);
    ps.executeUpdate();
    ps.close();
  }

  /** The owner of the schema registered under the URL (of the owner, if named), local or public. */
  private static String find(Connection conn, String url, String owner, Boolean local) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement("SELECT OWNER FROM SYS.DBA_XML_SCHEMAS WHERE SCHEMA_URL = ?"
      + " AND LOCAL = ? AND (? IS NULL OR OWNER = ?)");
    ps.setString(1, url);
    ps.setString(2, Boolean.FALSE.equals(local) ? "NO" : "YES");
    ps.setString(3, owner);
    ps.setString(4, owner);
    ResultSet rs = ps.executeQuery();
    String found = rs.next() ? rs.getString(1) : null;
    ps.close();
    return found;
  }
}
