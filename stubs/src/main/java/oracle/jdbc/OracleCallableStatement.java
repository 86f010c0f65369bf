/*
 * Stand-in for the database driver's callable statement interface: java.sql.CallableStatement
 * plus the driver's typed getters of OUT parameters, which read the java.sql value.
 */
package oracle.jdbc;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sql.ARRAY;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.NUMBER;
import oracle.sql.RAW;
import oracle.sql.ROWID;
import oracle.sql.STRUCT;

public interface OracleCallableStatement extends CallableStatement, OraclePreparedStatement
{
  /** A REF CURSOR OUT parameter (registered as OracleTypes.CURSOR) as a result set. */
  ResultSet getCursor(int index) throws SQLException;

  ARRAY getARRAY(int index) throws SQLException;

  CLOB getCLOB(int index) throws SQLException;

  BLOB getBLOB(int index) throws SQLException;

  STRUCT getSTRUCT(int index) throws SQLException;

  RAW getRAW(int index) throws SQLException;

  NUMBER getNUMBER(int index) throws SQLException;

  ROWID getROWID(int index) throws SQLException;
}
