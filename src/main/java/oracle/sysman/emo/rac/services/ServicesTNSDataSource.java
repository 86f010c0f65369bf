package oracle.sysman.emo.rac.services;

import java.util.ArrayList;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The connect descriptors of the services of a cluster database (the Show TNS Strings page of
 * RacServices): one row per descriptor line, in the order they were generated.
 */
public class ServicesTNSDataSource extends SimpleTableUIDataSource
{
  private static final String[] COLUMNS = { "TNS_STRING" };

  private ArrayList<String> m_tnsArray = new ArrayList<String>();

  public ServicesTNSDataSource()
  {
    setIndexOfFirstVisibleRow(0);
  }

  public void setTnsArray(ArrayList<String> tnsArray)
  {
    m_tnsArray = (tnsArray == null) ? new ArrayList<String>() : tnsArray;
  }

  public String[] getColumnNames()
  {
    return COLUMNS;
  }

  public int getColumnCount()
  {
    return COLUMNS.length;
  }

  public int getRowCount()
  {
    return m_tnsArray.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return m_tnsArray.get(rowIndex);
  }
}
