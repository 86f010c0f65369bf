package oracle.sysman.db.rprt;

import java.util.HashMap;
import java.util.Hashtable;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.cabo.PageUtil;

/**
 * Class ReportTableUIDataSource.
 */
public class ReportTableUIDataSource extends SimpleTableUIDataSource
  implements ReportConstants
{
  private String m_reportType;
  private TwoDDataSource m_dataSource;
  private PageInfo       m_pageInfo;

  /**
   * Creates new ReportTableUIDataSource
   * @param dataSource
   *    input ReportTableDataSource to be the data source
   */
  public ReportTableUIDataSource (TwoDDataSource dataSource, PageInfo pageInfo)
  {
    super(dataSource);
    m_dataSource = dataSource;
    m_pageInfo   = pageInfo;
    setIndexOfFirstVisibleRow(0);
  }

  /**
   * Differenced reports supply their own links. Otherwise the cell text is used as a target name:
   * column 0 links to the database sitemap and column 2 links to the host overview.
   */
  public String getUrlAt(int rowIndex, int columnIndex){
    /* get the  link from ReportDiffSimpleDataSource directly for differenced reports.*/
    if(m_dataSource instanceof ReportDiffSimpleDataSource){
      return ((ReportDiffSimpleDataSource)m_dataSource).getLinkAtCell(rowIndex, columnIndex);        
    }
    // Any data source that is not a diff source is expected to be a ReportTableDataSource.
    Object data = ((ReportTableDataSource)m_dataSource).getDataAt(rowIndex, columnIndex);
    String dataString = (data == null) ? null : data.toString();
    if (dataString == null)  {      
      return null;
    }
    String console = EMServletUtil.getConsoleServletPath(m_pageInfo.getServletContext());
    switch (columnIndex)  {
      case 0: { // get database instance sitemap url
        // Capacity 4 with load factor 1.0 holds the four entries without a rehash.
        HashMap prop = new HashMap(4, 1.0f);
        prop.put("target", dataString);
        prop.put("type", "oracle_database");
        prop.put("event", "doLoad");
        prop.put("pageNum", "1");
        return URLUtil.getURL(console + "/database/" + "instance/sitemap", prop);
      }
      case 2: { // get host overview url
        Hashtable prop = new Hashtable(2, 1.0f);
        prop.put("target", dataString);
        prop.put("type", "host");
        return PageUtil.getDestination(console + "/" + "monitoring/hostOverview", prop, null);
      }
      default: // other columns have no link.
        return null;
    }
  }

  void setReportType(final String reportType) {
      m_reportType = reportType;
  }

  /**
   * Check if the column needs to be hidden. If the report type is "dblist" then
   * only hide the RAC option column, if there were no rac databases in the result set.
   */
  public boolean isColumnHidden(int columnIndex) {
      // Hides the RAC column of a dblist report only when no fetched row had RAC set. It reads the
      // flag filled while the data source fetched its rows.
      return ((m_reportType != null) &&
              (m_reportType.indexOf("dblist") >= 0) &&
              (twoDDataSource != null) && 
              (columnIndex == 1) && 
              (!((ReportTableDataSource)twoDDataSource).isRacInstExists()));
  }
}
