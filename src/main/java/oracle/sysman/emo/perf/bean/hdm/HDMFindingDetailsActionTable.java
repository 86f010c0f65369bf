package oracle.sysman.emo.perf.bean.hdm;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;

import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsActionTable;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshRawData;
import oracle.sysman.emo.perf.metric.ash.AshSMEventData;

/**
 * The finding's activity by action (service, module and action of the samples), with the impact
 * on the total activity as the first column.
 */
public class HDMFindingDetailsActionTable extends WaitDetailsActionTable implements IBreakdownTable
{
  private static final String ASH_ACTION_COLUMNS = "service_hash, module, action ";

  HDMFindingDetailsActionTable(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }

  public String getAshColumns()
  {
    return ASH_ACTION_COLUMNS;
  }

  public String[] getColumnNames()
  {
    if (m_columnNames == null)
    {
      String[] columnNames = super.getColumnNames();
      ResourceBundle hdmBundle = ((HDMFindingDetails) m_parentBean).m_rb;
      columnNames[0] = hdmBundle.getString("IMPACT_PCT_TOTAL_ACTIVITY");
    }
    return m_columnNames;
  }

  protected boolean _isCpu()
  {
    return false;
  }

  protected boolean _isOverview()
  {
    return false;
  }

  /** Item 1 is the share of the activity; any other item the row's impact bar. */
  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    if (itemIndex == 1)
      return super.getDataAt(rowIndex, columnIndex, itemIndex);
    return HDMFindingDetailsAshHelper.getImpactPctCigar(m_ashDataList, rowIndex, m_sampleCount,
                                                        (HDMFindingDetails) m_parentBean);
  }

  /** Reads the count, then the service hash, module and action. */
  public AshData createRow(ResultSet result) throws SQLException
  {
    AshRawData dataRow = new AshRawData();
    dataRow.setCount(result.getInt(1));
    dataRow.setService(result.getLong(2));
    dataRow.setModule(result.getString(3));
    dataRow.setAction(result.getString(4));
    return new AshSMEventData(dataRow);
  }

  public void setData(AshData[] ashData, int sampleCount)
  {
    super.setDataHelper(ashData, sampleCount);
  }
}
