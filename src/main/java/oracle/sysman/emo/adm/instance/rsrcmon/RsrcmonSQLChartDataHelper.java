package oracle.sysman.emo.adm.instance.rsrcmon;

import java.sql.SQLException;

import oracle.sysman.emo.adm.instance.rsrcutil.SQLHelper;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * This class define a SQL query helper for the resource manager. It is intended
 * to be used in the monitoring part.
 */
public class RsrcmonSQLChartDataHelper extends SQLHelper
{
  /**
   * getFromResultSet appends to this object's lists and raises its maxima, so the lists and maxima
   * must be non-null before a query runs. The no-argument constructor leaves this null.
   */
  private RsrcmonAttributes m_attr = null;

  /**
   * Constructor
   */
  public RsrcmonSQLChartDataHelper()
  {
    super();    
  }

  /**
   * Constructor
   * @param attr RsrcmonAttributes that receives the chart data series.
   */
  public RsrcmonSQLChartDataHelper(RsrcmonAttributes attr, EMConnection conn)
  {
    super(conn);
    m_attr = attr;
  }
  /**
   * Reads the chart data series from the result set into the attributes and
   * tracks the maximum value of each series.
   * @return null
   */
  protected Object getFromResultSet() throws SQLException
  {
    // Expected columns: 1 group name, 2 begin time, and 3 to 6 numeric. Each row adds a [name,
    // time, value] triple to each of the four series.
    while(m_result.next())
    {
      Object[] relCPUTimeConsumed =  new Object[3];
      Object[] totalCPUWaitTime =  new Object[3];
      Object[] bytesIoIssued =  new Object[3];
      Object[] ioRequests =  new Object[3];
      
      relCPUTimeConsumed[0] = m_result.getString(1);     
      totalCPUWaitTime[0] = m_result.getString(1); 
      bytesIoIssued[0] = m_result.getString(1); 
      ioRequests[0] = m_result.getString(1);
      
      relCPUTimeConsumed[1] = m_result.getTimestamp(2);
      totalCPUWaitTime[1] = m_result.getTimestamp(2);
      bytesIoIssued[1] = m_result.getTimestamp(2);
      ioRequests[1] = m_result.getTimestamp(2);
      
      // Float.parseFloat throws NullPointerException on a null cell and NumberFormatException on
      // non-numeric text.
      relCPUTimeConsumed[2] = Float.parseFloat(m_result.getString(3));     
      totalCPUWaitTime[2] = Float.parseFloat(m_result.getString(4)); 
      bytesIoIssued[2] = Float.parseFloat(m_result.getString(6)); 
      ioRequests[2] = Float.parseFloat(m_result.getString(5));
      
      // Maxima only rise, so their starting values act as a floor. For example, starting at 0 with
      // values 2.5 and 7.0 ends at 7.0.
      if(m_attr.maxRelCPUTimeConsumed.compareTo((Float)relCPUTimeConsumed[2])<0) 
        m_attr.maxRelCPUTimeConsumed = (Float)relCPUTimeConsumed[2];
      if(m_attr.maxTotalCPUWaitTime.compareTo((Float)totalCPUWaitTime[2])<0) 
        m_attr.maxTotalCPUWaitTime = (Float)totalCPUWaitTime[2];
      if(m_attr.maxBytesIoIssued.compareTo((Float)bytesIoIssued[2])<0) 
        m_attr.maxBytesIoIssued = (Float)bytesIoIssued[2];
      if(m_attr.maxIoRequests.compareTo((Float)ioRequests[2])<0) 
        m_attr.maxIoRequests = (Float)ioRequests[2];
      m_attr.relCPUTimeConsumedList.add(relCPUTimeConsumed);
      m_attr.totalCPUWaitTimeList.add(totalCPUWaitTime);
      m_attr.bytesIoIssuedList.add(bytesIoIssued);
      m_attr.ioRequestsList.add(ioRequests);
    }    
    // Results are stored in the attributes object, not returned.
    return null;
  }
}
