package oracle.sysman.emo.adm;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The result table of a database objects search: the rows of a DBObjectsDataSource, each name
 * cell linked to the object's page by the descriptor of the object type searched for.
 */
public class DBObjectsTwoDUIDataSource extends SimpleTableUIDataSource
{
  public DBObjectsTwoDUIDataSource(DBObjectsDataSource dataSource)
  {
    super(dataSource);
    setIndexOfFirstVisibleRow(0);
  }

  /** The link of the cell, as the object type's descriptor builds it; none without a type. */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    DBObjectDescriptor descriptor = ((DBObjectsDataSource) getTwoDDataSource()).getDescriptor();
    return (descriptor == null) ? null : descriptor.getUrlAt(rowIndex, columnIndex, this);
  }

  public int getColumnAlignment(int columnIndex)
  {
    return ((DBObjectsDataSource) getTwoDDataSource()).getColumnAlignment(columnIndex);
  }
}
