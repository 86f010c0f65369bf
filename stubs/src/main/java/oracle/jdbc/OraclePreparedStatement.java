/*
 * Stand-in for the database driver's prepared statement interface: java.sql.PreparedStatement
 * plus the driver's typed setters, which bind the value in its java.sql form.
 */
package oracle.jdbc;

import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.sql.ARRAY;
import oracle.sql.CLOB;
import oracle.sql.DATE;
import oracle.sql.NUMBER;
import oracle.sql.RAW;
import oracle.sql.ROWID;
import oracle.sql.STRUCT;

public interface OraclePreparedStatement extends PreparedStatement
{
  void setRAW(int index, RAW value) throws SQLException;

  void setDATE(int index, DATE value) throws SQLException;

  void setARRAY(int index, ARRAY value) throws SQLException;

  void setSTRUCT(int index, STRUCT value) throws SQLException;

  void setCLOB(int index, CLOB value) throws SQLException;

  void setNUMBER(int index, NUMBER value) throws SQLException;

  void setROWID(int index, ROWID value) throws SQLException;
}
