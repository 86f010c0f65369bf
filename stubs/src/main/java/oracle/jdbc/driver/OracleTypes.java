/*
 * Stand-in for the database driver's older home of its type codes: the same codes as
 * oracle.jdbc.OracleTypes.
 */
package oracle.jdbc.driver;

public class OracleTypes extends oracle.jdbc.OracleTypes
{
}
