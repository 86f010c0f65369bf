/*
 * Breaks a finding's activity down by client identifier. Result rows become client event data, and
 * the first item of each row is replaced by the shared impact bar. On RAC targets every cell links
 * to a consumer details page for the row's client id.
 */
package oracle.sysman.emo.perf.bean.hdm;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;

import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsClientTable;
import oracle.sysman.emo.perf.metric.ash.AshClientEventData;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshRawData;

public class HDMFindingDetailsClientTable extends WaitDetailsClientTable 
implements IBreakdownTable
{
  private static final String ASH_CLIENT_COLUMNS =
    "client_id " ;

  HDMFindingDetailsClientTable(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }

  public String getAshColumns()
  {
    return ASH_CLIENT_COLUMNS ; 
  }
  
  /**
   * Only on a call made while m_columnNames is still null, the first heading in the superclass
   * array is replaced by the impact heading from the finding bean's own bundle.
   */
  public String[] getColumnNames()
  {
    if ( m_columnNames == null )
    {
      String[] columnNames = super.getColumnNames();

      ResourceBundle hdmBundle = ((HDMFindingDetails)m_parentBean).m_rb ;
      columnNames[0] = hdmBundle.getString("IMPACT_PCT_TOTAL_ACTIVITY") ;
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
  
  /**
   * Item index 1 keeps the superclass value, and every other item index, whatever the column, gets
   * the impact bar.
   */
  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    if ( itemIndex == 1 )
      return HDMFindingDetailsClientTable.super.getDataAt(rowIndex, columnIndex, itemIndex);
    
    return HDMFindingDetailsAshHelper.getImpactPctCigar(m_ashDataList, rowIndex, m_sampleCount, 
      (HDMFindingDetails)m_parentBean) ;
  }  

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    // On RAC the link ignores columnIndex and always takes the client id from column 1; on other
    // targets the superclass decides.
    if(((HDMFindingDetails)m_parentBean).isRac())
    	return RacLinkingUtil.getConsumerDetailsURL(7,
    						m_parentBean.getContextPath(),
    						"doLoad",
    						m_parentBean.getTargetName(),
    						m_parentBean.getTargetType(),
    						"1", "15", null, null, null,
    						(String)getDataAt(rowIndex, 1)
    						);	 	
        return super.getUrlAt(rowIndex,columnIndex);       
  }

 
  /**
   * Position 1 is read as the sample count and position 2 as the client id, so the select list
   * must keep that order.
   */
  public AshData createRow(ResultSet result) throws SQLException
  {
    AshRawData dataRow = new AshRawData() ;

    dataRow.setCount(result.getInt(1));
    dataRow.setClientID(result.getString(2));

    return new AshClientEventData(dataRow);
  }

  public void setData( AshData[] ashData, int sampleCount)
  {
    super.setDataHelper( ashData, sampleCount);
  }

}
