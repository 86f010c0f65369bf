/*
 * Supplies a comparison-report table in which two columns become links with an eyeglasses icon.
 * Column 5 holds a comparison name, linked to the report page once the row is completed. Column 6
 * holds a tuning task id, where "-1" means none; it links to the SQL tuning page and is hidden
 * unless the Analysis enables creations. Every cast assumes the wrapped source is a
 * ReportTwoDDataSource.
 */
package oracle.sysman.emo.perf.bean.spia;

import java.util.Hashtable;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Logger;

public class ReportTableUIDataSource extends SimpleTableUIDataSource
{
  static final Logger s_log = Logger.getLogger("em.db.perf.spia");

  public ReportTableUIDataSource(ReportTwoDDataSource twoDDataSource)
  {
    super(twoDDataSource);
  }

  public Analysis getAnalysis()
  {
      return ((ReportTwoDDataSource)twoDDataSource).getAnalysis();
  }

  /**
   * For example, a completed row with "42" in column 6 yields a sqltune URL carrying
   * event=view_result and task_id=42, plus target and type. A "-1" value, another column, or an
   * incomplete row yields null.
   */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    if((columnIndex == 5 || columnIndex == 6 ) && ((ReportTwoDDataSource)getTwoDDataSource()).isCompleted(rowIndex))
    {
      if(columnIndex == 5)
        return getReportUrl(getAnalysis(), (String)((ReportTwoDDataSource)twoDDataSource).getDataAt(rowIndex, columnIndex));
      else if(columnIndex == 6 && !"-1".equals((String)((ReportTwoDDataSource)twoDDataSource).getDataAt(rowIndex, columnIndex)))
      {
        Hashtable props = new Hashtable<String, Object>();
        Analysis analysis = getAnalysis();
        props.put("event",  "view_result");
        props.put("task_id",  ((ReportTwoDDataSource)twoDDataSource).getDataAt(rowIndex, columnIndex));
        props.put("target", analysis.getTargetName());
        props.put("type", analysis.getTargetType());

        String controller =  "/console/database/instance/sqltune";
        String url =  URLUtil.getURL(analysis.getContextPath() + controller, props);

        return url;
      }
      else
        return null;
    }
    else
      return null;
  }

  /**
   * Column 6 shows the icon whenever its value is not "-1", without the completion check that
   * getUrlAt applies.
   */
  public String getImageAt(int rowIndex, int columnIndex)
  {
    if(columnIndex == 5 && ((ReportTwoDDataSource)getTwoDDataSource()).isCompleted(rowIndex))
      return EYEGLASSES_ICON;
    else if(columnIndex == 6 && !"-1".equals((String)((ReportTwoDDataSource)getTwoDDataSource()).getDataAt(rowIndex, columnIndex)))
      return EYEGLASSES_ICON;
    else
      return null;
  }

  /**
   * Reads the task name and owner fields directly and combines them with the comparison name and
   * target into the SPIAReport URL under the analysis context path.
   */
  public static String getReportUrl(Analysis analysis, String spaComparisonName)
  {
    Hashtable props = new Hashtable<String, Object>();
    props.put("SPIATaskName",  analysis.m_taskName);
    props.put("SPIATaskOwner",  analysis.m_taskOwner);
    props.put("SPIAComparisonName", spaComparisonName);
    props.put("target", analysis.getTargetName());
    props.put("type", analysis.getTargetType());
    props.put("event", "compareDetails");
    String controller = "/console/database/instance/SPIAReport";
    String url =  URLUtil.getURL(analysis.getContextPath() + controller, props);
    return url;
  }

  /**
   * Column 6 is hidden exactly when the analysis does not enable creations; all other columns are
   * shown.
   */
  public boolean isColumnHidden(int columnIndex)
  {
    if(columnIndex == 6)
    {
      Analysis analysis = getAnalysis();
      return !(analysis.getEnableCreations()== true);
    }
    else
      return false;
  }

  private String EYEGLASSES_ICON =  "/em/images/eyeglasses.gif";
}
