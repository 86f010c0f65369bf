/*
 * Breaks a finding's activity down by service. Each result row becomes service event data, and the
 * first item of each row is the shared impact bar. Only the service column carries a link, and its
 * kind depends on whether the target is RAC.
 */
package oracle.sysman.emo.perf.bean.hdm;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsServiceTable;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshRawData;
import oracle.sysman.emo.perf.metric.ash.AshServiceEventData;

public class HDMFindingDetailsServiceTable extends WaitDetailsServiceTable 
implements IBreakdownTable
{
  private static final String ASH_SERVICE_COLUMNS =
    "service_hash " ;

  HDMFindingDetailsServiceTable(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }

  public String getAshColumns()
  {
    return ASH_SERVICE_COLUMNS ; 
  }
  
  /**
   * The first superclass heading becomes the finding's impact heading, only while m_columnNames is
   * still null.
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
  
  public String getUrlAt(int rowIndex, int columnIndex)
  {
   // Any column other than 1 returns null before bean state is read.
   if ( columnIndex == 1 )
   {
      if( ((HDMFindingDetails)m_parentBean).isRac() )
      {       
        // On RAC the link is a consumer details page for the row's service value, with the
        // remaining filters left empty.
        return RacLinkingUtil.getConsumerDetailsURL(4,
                                                    m_parentBean.getContextPath(),
                                                    "doLoad",
                                                    m_parentBean.getTargetName(),
                                                    m_parentBean.getTargetType(),
                                                    "1",
                                                    "15",
                                                    (String)getDataAt(rowIndex, 1),
                                                    "",
                                                    "",
                                                    ""
                                                    );
      }
      else
      {
        // Only the non-RAC path reads m_startPeriodDate, so it must be set there; the link carries
        // that time as epoch milliseconds text.
        Date startPeriod = ((HDMFindingDetails)m_parentBean).m_startPeriodDate;
        long time = startPeriod.getTime();
        return LinkingUtil.getServiceActivityURL(m_parentBean.getContextPath(),
                                           m_parentBean.getTargetName(),
                                           m_parentBean.getTargetType(),
                                           "Overview",
                                           (String)getDataAt(rowIndex, 1),
                                           "overview",
                                            "HIST_CUST",
                                            String.valueOf(time),
                                           null);

      }
    }
    return null; 
  }
  
  /**
   * Item index 1 keeps the superclass value; any other item gets the impact bar.
   */
  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    if ( itemIndex == 1 )
      return HDMFindingDetailsServiceTable.super.getDataAt(rowIndex, columnIndex, itemIndex);
    
    return HDMFindingDetailsAshHelper.getImpactPctCigar(m_ashDataList, rowIndex, m_sampleCount, 
      (HDMFindingDetails)m_parentBean) ;
  }  
  
  
  
  /**
   * Position 1 is the count and position 2 the service_hash named in ASH_SERVICE_COLUMNS, read as
   * a long.
   */
  public AshData createRow(ResultSet result) throws SQLException
  {
     AshRawData dataRow = new AshRawData() ;

    dataRow.setCount(result.getInt(1));
    dataRow.setService(result.getLong(2));

    return new AshServiceEventData(dataRow);
  }

  public void setData( AshData[] ashData, int sampleCount)
  {
    super.setData( ashData, sampleCount);
  }

}
