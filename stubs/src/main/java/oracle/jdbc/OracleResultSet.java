/*
 * Stand-in for the database driver's result set interface: java.sql.ResultSet plus the driver's
 * typed getters, which read the java.sql value.
 */
package oracle.jdbc;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sql.ARRAY;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.RAW;

public interface OracleResultSet extends ResultSet
{
  RAW getRAW(int index) throws SQLException;

  ARRAY getARRAY(int index) throws SQLException;

  CLOB getCLOB(int index) throws SQLException;

  BLOB getBLOB(int index) throws SQLException;
}
