/*
 * Stands in for the database server's message transformation package (DBMS_TRANSFORM), as far as
 * the Streams administration's transformation page calls it (its aliases: seed/dist-dg.sql): a
 * transformation is its rows of the seed's DBA_ATTRIBUTE_TRANSFORMATIONS, one an attribute of the
 * target type (attribute 0: the target type as a whole). A schema named with no owner is the
 * session user's.
 */
package oracle.jdbc.server;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

public class DbmsTransform
{
  private DbmsTransform()
  {
  }

  public static void createTransformation(Connection conn, String schema, String name, String fromSchema,
                                          String fromType, String toSchema, String toType, String transformation)
    throws SQLException
  {
    String[] t = DbmsAqadm.split(conn, qualified(schema, name));
    if (DbmsAqadm.count(conn, "PUBLIC.DBA_ATTRIBUTE_TRANSFORMATIONS WHERE OWNER = ? AND NAME = ?", t) > 0)
      throw new SQLException("ORA-24184: transformation " + t[0] + "." + t[1] + " already exists", "72000", 24184);
    String from = String.join(".", DbmsAqadm.split(conn, qualified(fromSchema, fromType)));
    String to = String.join(".", DbmsAqadm.split(conn, qualified(toSchema, toType)));
    DbmsAqadm.update(conn, "INSERT INTO PUBLIC.DBA_ATTRIBUTE_TRANSFORMATIONS SELECT COALESCE(MAX(TRANSFORMATION_ID), 0) "
                     + "+ 1, ?, ?, ?, ?, 0, ? FROM PUBLIC.DBA_ATTRIBUTE_TRANSFORMATIONS", t[0], t[1], from, to,
                     transformation);
  }

  /** The attribute's expression; an attribute the transformation has not yet is added. */
  public static void modifyTransformation(Connection conn, String schema, String name, BigDecimal attribute,
                                          String transformation) throws SQLException
  {
    String[] t = existing(conn, schema, name);
    String number = attribute.toPlainString();
    if (DbmsAqadm.count(conn, "PUBLIC.DBA_ATTRIBUTE_TRANSFORMATIONS WHERE OWNER = ? AND NAME = ? AND ATTRIBUTE = ?",
                        t[0], t[1], number) == 0)
      DbmsAqadm.update(conn, "INSERT INTO PUBLIC.DBA_ATTRIBUTE_TRANSFORMATIONS SELECT MIN(TRANSFORMATION_ID), OWNER, NAME, "
                       + "MIN(FROM_TYPE), MIN(TO_TYPE), ?, ? FROM PUBLIC.DBA_ATTRIBUTE_TRANSFORMATIONS WHERE OWNER = ? "
                       + "AND NAME = ? GROUP BY OWNER, NAME", number, transformation, t[0], t[1]);
    else
      DbmsAqadm.update(conn, "UPDATE PUBLIC.DBA_ATTRIBUTE_TRANSFORMATIONS SET ATTRIBUTE_TRANSFORMATION = ? WHERE OWNER = ? "
                       + "AND NAME = ? AND ATTRIBUTE = ?", transformation, t[0], t[1], number);
  }

  public static void dropTransformation(Connection conn, String schema, String name) throws SQLException
  {
    DbmsAqadm.update(conn, "DELETE FROM PUBLIC.DBA_ATTRIBUTE_TRANSFORMATIONS WHERE OWNER = ? AND NAME = ?",
                     existing(conn, schema, name));
  }

  private static String[] existing(Connection conn, String schema, String name) throws SQLException
  {
    String[] t = DbmsAqadm.split(conn, qualified(schema, name));
    if (DbmsAqadm.count(conn, "PUBLIC.DBA_ATTRIBUTE_TRANSFORMATIONS WHERE OWNER = ? AND NAME = ?", t) == 0)
      throw new SQLException("ORA-24185: transformation " + t[0] + "." + t[1] + " not found", "72000", 24185);
    return t;
  }

  /** schema.name, or the name alone (the session user's) where no schema is named. */
  private static String qualified(String schema, String name)
  {
    return (schema == null || schema.trim().length() == 0) ? name : schema + "." + name;
  }
}
