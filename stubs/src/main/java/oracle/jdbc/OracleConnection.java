/*
 * Stand-in for the database driver's connection interface: a java.sql.Connection. Connections of
 * the database replacement (H2, see ReplacementDatabase) implement it.
 */
package oracle.jdbc;

import java.sql.Connection;

public interface OracleConnection extends Connection
{
}
