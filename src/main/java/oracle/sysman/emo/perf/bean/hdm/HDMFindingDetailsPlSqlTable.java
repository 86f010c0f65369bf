/*
 * Breaks a finding's activity down by PL/SQL object and subprogram. Result rows become PL/SQL
 * event data, and the first item of each row is the shared impact bar. setData refreshes the
 * PL/SQL map after the rows are stored.
 */
package oracle.sysman.emo.perf.bean.hdm;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;

import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsPlsqlTable;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshPlsqlEventData;
import oracle.sysman.emo.perf.metric.ash.AshRawData;

public class HDMFindingDetailsPlSqlTable extends WaitDetailsPlsqlTable 
implements IBreakdownTable
{
  private static final String ASH_PLSQL_COLUMNS =
    "plsql_object_id, plsql_subprogram_id " ;
  
  HDMFindingDetailsPlSqlTable(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }
  
  public String getAshColumns()
  {
    return ASH_PLSQL_COLUMNS ;
    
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
  
  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    if ( itemIndex == 1 )
      return HDMFindingDetailsPlSqlTable.super.getDataAt(rowIndex, columnIndex, itemIndex);
    
    return HDMFindingDetailsAshHelper.getImpactPctCigar(m_ashDataList, rowIndex, m_sampleCount,
      (HDMFindingDetails)m_parentBean) ;
  }
  
  /**
   * Positions 2 and 3 are read as object and subprogram id, matching ASH_PLSQL_COLUMNS, with the
   * count at position 1.
   */
  public AshData createRow(ResultSet result) throws SQLException
  {
    long objectId = result.getLong(2);
    long subprogramId = result.getLong(3);
    
    // Rows without any PL/SQL object are skipped
    if( objectId == 0 && subprogramId == 0)
    {
      // A row is dropped only when both ids are zero; a row with just one nonzero id is kept.
      return null;
    }
    
    AshRawData dataRow = new AshRawData() ;
    dataRow.setCount(result.getInt(1));
    dataRow.setPlsqlObjectId(result.getLong(2));
    dataRow.setPlsqlSubprogramId(result.getLong(3));
    
    return new AshPlsqlEventData(dataRow);
  }
  
  public void setData( AshData[] ashData, int sampleCount )
  {
    super.setDataHelper( ashData, sampleCount);
    // Runs only after setDataHelper has stored the new rows.
    updatePlsqlMap();
  }

}
