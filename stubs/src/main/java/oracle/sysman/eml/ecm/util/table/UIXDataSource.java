/* Stand-in for oracle.sysman.eml.ecm.util.table.UIXDataSource: a table of rows and columns held in memory for a page. */
package oracle.sysman.eml.ecm.util.table;

public class UIXDataSource
{
}
