/*
 * Stand-in for the page renderer's oracle.cabo.ui.data.DataSet: a table of rows that also answers keys.
 * The renderer is not rebuilt; this keeps what it is given and hands it back.
 */
package oracle.cabo.ui.data;

public interface DataSet extends DataObject, DataObjectList
{
}
