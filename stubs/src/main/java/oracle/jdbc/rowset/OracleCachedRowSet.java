/*
 * Stand-in for the console framework's oracle.jdbc.rowset.OracleCachedRowSet.
 */
package oracle.jdbc.rowset;

public class OracleCachedRowSet
{
}
