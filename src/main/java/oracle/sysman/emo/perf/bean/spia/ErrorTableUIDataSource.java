/*
 * Shows error rows of an ErrorTwoDDataSource with the SQL id column as a link to a SQL detail page
 * and the object id column hidden. The link carries that row's object id and the report's task,
 * target and context path.
 */
package oracle.sysman.emo.perf.bean.spia;

import java.util.Hashtable;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Logger;

public class ErrorTableUIDataSource extends SimpleTableUIDataSource
{
  static final Logger s_log = Logger.getLogger("em.db.perf.spia");

  public ErrorTableUIDataSource(ErrorTwoDDataSource twoDDataSource)
  {
    super(twoDDataSource);
    setIndexOfFirstVisibleRow(0);
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    if (columnIndex == ErrorTwoDDataSource.SQL_ID_COL)
    {
      SPIAReport report = ((ErrorTwoDDataSource)getTwoDDataSource()).getSPIAReport();
      Hashtable props = new Hashtable();
      props.put("sql_id",getDataAt(rowIndex, columnIndex));
      props.put("objectId",getDataAt(rowIndex, ErrorTwoDDataSource.OBJECT_ID_COL));
      props.put("SPIATaskName",  report.getAnalysisName());
      props.put("SPIATaskOwner",  report.getAnalysisOwner());
      // Hashtable rejects null values, so the optional description and comparison name are only
      // added when present.
      if(report.getAnalysisDescription() != null)
        props.put("SPIATaskDescription",  report.getAnalysisDescription());
      if(report.getComparisonName() != null)
          props.put("SPIAComparisonName",  report.getComparisonName());
      props.put("target", report.getTargetName());
      props.put("type", report.getTargetType());
      props.put("event", "doLoad");
      String controller = "/console/database/instance/SPIASqlDetail";
      // Builds the link under the report's context path with the doLoad event; every other column
      // gets no link.
      String url =  URLUtil.getURL(report.getContextPath() + controller, props);
      return url;
    }
    else
      return null;
  }

    public boolean isColumnHidden(int columnIndex)
    {
        return (columnIndex == ErrorTwoDDataSource.OBJECT_ID_COL);
    }
}
