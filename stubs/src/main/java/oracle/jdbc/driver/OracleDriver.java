/*
 * Stand-in for the database driver under its older class name, which command-line tools load
 * (Class.forName): the same driver as oracle.jdbc.OracleDriver, the database replacement.
 */
package oracle.jdbc.driver;

public class OracleDriver extends oracle.jdbc.OracleDriver
{
}
