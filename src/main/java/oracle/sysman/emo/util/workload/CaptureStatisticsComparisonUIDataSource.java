package oracle.sysman.emo.util.workload;

import java.sql.SQLException;
import java.text.NumberFormat;
import java.util.Date;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DataObjectList;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.emSDK.chart.ChartMsg;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Table adapter around CaptureStatisticsComparisonDataSource; chart, row-name and lifecycle calls
 * are forwarded to it.
 */
public class CaptureStatisticsComparisonUIDataSource extends SimpleTableUIDataSource
{
  public static final String SOURCE_NAME = "captureStatisticsComparisonUIDataSource";
  
  public static final String AWR_EXPORTED_FORM_VALUE = "awrExported";
  public static final int MAX_COLUMN_LENGTH = 30;
  public static final int CHART_UPDATE_SECONDS = 15;
  
  private CaptureStatisticsComparisonDataSource m_dataSource = null;

  public CaptureStatisticsComparisonUIDataSource(CaptureStatisticsComparisonDataSource dataSource)
  {
    super(dataSource);
    
    // The same object is given to super and kept here, so table cells and chart reads see one
    // state.
    m_dataSource = dataSource;
  }
  
  /**
   * Returns itself
   */
  public CaptureStatisticsComparisonUIDataSource getCaptureStatisticsComparisonUIDataSource() 
  { 
     return this; 
  } 
  
  /**
   * Overrides method in SimpleTableUIDataSource
   */
  @Override
  public int getMaximumLength(int columnIndex)
  {
      // The same limit applies to every column.
      return MAX_COLUMN_LENGTH;
  }
  
  /**
   * Overrides method in SimpleTableUIDataSource
   */
  @Override
  public int getColumnAlignment(int columnIndex)
  {
      // The percent column uses alignment 201, all others 200
      if (columnIndex == CaptureStatisticsComparisonDataSource.COLUMN_INDEX_TOTAL_PERCENT)
          return 201;

      return 200;
  }
  
  /**
   * Overrides method to specify the type of the item.
   *
   * @param colIndex the column index
   * @param itemIndex the item index within a cell
   * @return the type of the item.
   */
  @Override
  public int getItemType(int colIndex, int itemIndex)
  {
      // Item zero holds the cigar and uses item type 108,
      // the other items use item type 0.
      if (itemIndex == 0)
          return 108;
      else
          return 0;
  }
  
  /**
   * Overrides method and simply calls
   * CaptureStatisticsComparisonDataSource.getDataAt(int rowIndex, int colIndex, int itemIndex);
   */
  @Override
  public Object getDataAt(int rowIndex, int colIndex, int itemIndex)
  {
      // Item 0 is the percent cigar and item 1 its text, as produced by the data source.
      return (m_dataSource.getDataAt(rowIndex, colIndex, itemIndex));
  }
  
  public void initialize(CapturedWorkloadBean capturedWorkloadBean)
  {
      m_dataSource.initialize(capturedWorkloadBean);
  }
  
  public DataObjectList getRowNames()
  {
      return (m_dataSource.getRowNames());
  }

  public SimpleChartDataSource getChartDataSource()
  {
      return (m_dataSource.getChartDataSource());
  }
  
  public Date getChartMinDate()
  {
      return (m_dataSource.getChartMinDate());
  }
  
  public Date getChartMaxDate()
  {
      return (m_dataSource.getChartMaxDate());
  }

  public String getChartAxisMax()
  {
      return (m_dataSource.getChartAxisMax());
  }
  
  public NumberFormat getChartNumberFormat()
  {
      return (m_dataSource.getChartNumberFormat());
  }
  
  public String getNoChartDataMessage() 
  {
      ResourceBundle bundle = null;
      
      // The licence flag is false until populate sets it, so the diag-pack message also shows
      // before populate runs.
      if (!m_dataSource.isDiagnosticPackLicensed())
      {
          bundle = m_dataSource.getResourceBundle(WorkloadMsg.class.getName());
          return (bundle.getString("DATA_REQUIRE_DIAG_PACK"));
      }

      bundle = m_dataSource.getResourceBundle(ChartMsg.class.getName());
      return (bundle.getString("5001"));
  }
  
  public void populate(PageInfo pageInfo) throws SQLException
  {
      // initialize must come first; without a workload bean no chart data is loaded.
      m_dataSource.populate(pageInfo);
  }
}
