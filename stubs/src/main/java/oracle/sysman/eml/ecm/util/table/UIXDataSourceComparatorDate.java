/* Stand-in for oracle.sysman.eml.ecm.util.table.UIXDataSourceComparatorDate: orders table rows by a date column. */
package oracle.sysman.eml.ecm.util.table;

public class UIXDataSourceComparatorDate
{
}
