/*
 * Breaks a finding's activity down by service and module. createRow turns each result row into
 * service/module event data, and getDataAt swaps the first item for the shared impact bar.
 * getUrlAt picks the link family from the RAC flag: consumer details pages on RAC, otherwise
 * service or module activity pages stamped with the finding's start time. Only column 1 (service)
 * and column 2 (module) are linked.
 */
package oracle.sysman.emo.perf.bean.hdm;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsModuleTable;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshRawData;
import oracle.sysman.emo.perf.metric.ash.AshSMEventData;

public class HDMFindingDetailsModuleTable extends WaitDetailsModuleTable 
implements IBreakdownTable
{
  private static final String ASH_MODULE_COLUMNS =
    "service_hash, module ";

  HDMFindingDetailsModuleTable(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }

  public String getAshColumns()
  {
    return ASH_MODULE_COLUMNS ;
  }
  
  /**
   * The first superclass heading is swapped for the finding's impact heading, only while
   * m_columnNames is still null.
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
   * Decides the link family on each call from the parent bean's RAC flag.
   */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    if( ((HDMFindingDetails)m_parentBean).isRac() )
      return getRacUrlAt(rowIndex, columnIndex);
    else
      return getSIUrlAt(rowIndex, columnIndex);
  }

  /**
   * Column 2 links to the row's module and passes both the column 1 and column 2 values; column 1
   * links on the service value alone; every other column returns null.
   */
  public String getRacUrlAt( int rowIndex, int columnIndex)
  {
     if ( columnIndex == 2 )
    {
      return RacLinkingUtil.getConsumerDetailsURL(5,
    						m_parentBean.getContextPath(),
    						"doLoad",
    						m_parentBean.getTargetName(),
    						m_parentBean.getTargetType(),
    						"1", 
    						"15", 
    						(String)getDataAt(rowIndex, 1),
    						(String)getDataAt(rowIndex, 2),
    						"", 
    						""
    						);	 	
     }

     else if ( columnIndex == 1 )
     {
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
 
     return null;  
  }
  
  /**
   * The start period is read before the column is checked, so m_startPeriodDate must be set even
   * for columns that end up returning null.
   */
  private String getSIUrlAt(int rowIndex, int columnIndex)
  {
     Date startPeriod = ((HDMFindingDetails)m_parentBean).m_startPeriodDate;
     long time = startPeriod.getTime();
     // The time goes into the link as epoch milliseconds in decimal text.
     String timeStr = String.valueOf(time);
 
     if ( columnIndex == 2 )
    {
        return LinkingUtil.getSMActivityURL(m_parentBean.getContextPath(),
                                           m_parentBean.getTargetName(),
                                           m_parentBean.getTargetType(),
                                           (String)getDataAt(rowIndex, 1),
                                           (String)getDataAt(rowIndex, 2),
                                           "overview",
                                            "HIST_CUST",timeStr,
                                           null);

    }else if(columnIndex == 1 ){
        return LinkingUtil.getServiceActivityURL(m_parentBean.getContextPath(),
                                           m_parentBean.getTargetName(),
                                           m_parentBean.getTargetType(),
                                           "Overview",
                                           (String)getDataAt(rowIndex, 1),
                                           "overview",
                                            "HIST_CUST",timeStr,
                                           null);

     }
    return null; 
  }

  /**
   * Item index 1 keeps the superclass value; any other item gets the impact bar built from this
   * table's rows and sample count.
   */
  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    if ( itemIndex == 1 )
      return HDMFindingDetailsModuleTable.super.getDataAt(rowIndex, columnIndex, itemIndex);
    
    return HDMFindingDetailsAshHelper.getImpactPctCigar(m_ashDataList, rowIndex, 
                                             m_sampleCount, (HDMFindingDetails)m_parentBean) ;
  }

  /**
   * Positions 2 and 3 hold service_hash (read as a long) and module, in the order of
   * ASH_MODULE_COLUMNS, after the count at position 1.
   */
  public AshData createRow(ResultSet result) throws SQLException
  {
    AshRawData dataRow = new AshRawData() ;

    dataRow.setCount(result.getInt(1));
    dataRow.setService(result.getLong(2));
    dataRow.setModule(result.getString(3));

    return new AshSMEventData(dataRow);
  }

  public void setData( AshData[] ashData, int sampleCount)
  {
    super.setData( ashData, sampleCount);
  }

}
