/*
 * Adapts a QueueDataSource to the simple table UI, starting display at the first row and naming
 * form values "Queue" for column 0 and "Hidden" for any other column.
 */
package oracle.sysman.emo.adm.schema;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

public class QueueUIDataSource extends SimpleTableUIDataSource
{
  public QueueUIDataSource(QueueDataSource queueDataSource)
  {
    super(queueDataSource);
    indexOfFirstVisibleRow = 0;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return super.getDataAt(rowIndex, columnIndex);
  }

  public String getFormValueName(int columnIndex)
  {
     if (columnIndex == 0)
       return "Queue";
    else
       return "Hidden";
  }

}
