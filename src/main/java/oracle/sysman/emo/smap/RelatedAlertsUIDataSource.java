/*
 * Adapts a RelatedAlertsDataSource for a table UI, turning raw row values into severity images,
 * severity labels and metric-detail links. Callers supply the context path, servlet context and
 * request through setters. getUrlAt and getShortDescAt read the servlet objects, and severity
 * image paths go through addContextPath. Row arrays from the data source are read by fixed
 * positions: 5 and 6 name the metric and column, 7 a key, and 10 and 11 the target and type.
 */
package oracle.sysman.emo.smap;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;

import org.apache.log4j.Category;

public class RelatedAlertsUIDataSource extends SimpleTableUIDataSource
{
  /**
   * Prefix for generated paths; null or empty leaves paths unchanged.
   */
  private String m_contextPath = null;
  private ServletContext m_servletContext = null;
  /**
   * Must be set before getShortDescAt or getUrlAt is called; getShortDescAt casts it to
   * HttpServletRequest.
   */
  private ServletRequest m_servletRequest = null;

  public void setContextPath(String contextPath)
  {
    m_contextPath = contextPath;
  }

  public void setServletContext(ServletContext servletContext)
  {
    m_servletContext = servletContext;
  }

  public void setServletRequest(ServletRequest servletRequest)
  {
    m_servletRequest = servletRequest;
  }

  public RelatedAlertsUIDataSource(RelatedAlertsDataSource tableDataSource)
  {
    super(tableDataSource);
	this.indexOfFirstVisibleRow = -1;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return super.getDataAt(rowIndex,columnIndex);
  }

  public String getFormValueName(int columnIndex)
  {
    return "Object";
  }

  /**
   * A Number cell is used directly and anything else is parsed from its text. A failed parse is
   * logged and falls back to 0, and so does a null cell, whose toString throws inside the try.
   */
  public String getImageAt(int r, int c)
  {
    Object severity = getDataAt(r, c);

    int val = 0;
    if(severity instanceof Number)
      val = ((Number)severity).intValue();
    else
    {
      try
      {
        val = Integer.parseInt(severity.toString());
      }
      catch(Exception ex)
      {
        val = 0;
        logStackTrace(ex);
      }
    }

    String severityImage = DBInstance.getSeverityImage(val);
    return addContextPath(severityImage);
  }

  public String getCpuUtilSeverity()
  {
    RelatedAlertsDataSource ads = (RelatedAlertsDataSource) getTwoDDataSource();

    // The first row whose metric (index 5) is "Load" and whose column (index 6) is "cpuUtil" wins,
    // and its column-0 image is returned; with no match, the image for value 15 is used.
    for(int i=0; i<getRowCount(); i++)
    {
       Object[] obj = ads.getObjectAt(i);
       if("Load".equals(obj[5]) && "cpuUtil".equals(obj[6]))
         return getImageAt(i,0);
    }
    return addContextPath(DBInstance.getSeverityImage(15));
  }

  public String getPagingSeverity()
  {
    RelatedAlertsDataSource ads = (RelatedAlertsDataSource) getTwoDDataSource();

    for(int i=0; i<getRowCount(); i++)
    {
       Object[] obj = ads.getObjectAt(i);
       // Same scan as getCpuUtilSeverity, matching "pgScanRate" instead.
       if("Load".equals(obj[5]) && "pgScanRate".equals(obj[6]))
         return getImageAt(i,0);
    }
    return addContextPath(DBInstance.getSeverityImage(15));
  }

  public String getShortDescAt(int rowIndex, int columnIndex)
  {
    // Column 0 holds severity, so its short description is the severity label; other columns use
    // the inherited text.
    if(columnIndex == 0)
    {
      int severity = getSeverityAt(rowIndex, 0);
      return MetricUtil.getSeverityLabel((HttpServletRequest) m_servletRequest, severity);
    }
    else
    {
      return super.getShortDescAt(rowIndex, columnIndex);
    }
  }

  private int getSeverityAt(int r, int c)
  {
    int val = 0;
    Object severity = getDataAt(r, c);

    if(severity instanceof Number)
      val = ((Number)severity).intValue();
    else if(severity != null)
    {
      try
      {
        val = Integer.parseInt(severity.toString());
      }
      catch(Exception ex)
      {
        val = 0;
        logStackTrace(ex);
      }
    }

    return val;
  }

  public String getUrlAt(int r, int c)
  {
    RelatedAlertsDataSource ads = (RelatedAlertsDataSource) getTwoDDataSource();
    Object[] row = ads.getObjectAt(r);
    HashMap props = new HashMap();
    props.put("target", row[10]);
    props.put("type", row[11]);
    props.put("metric", row[5]);
    props.put("metricColumn", row[6]);
    // The keyValue parameter is sent only for rows that have a key.
    if (row[7] != null)
    {
      props.put("keyValue", row[7]);
    }
    props.put("pageType", "byDay");

    return IntegrationManager.getPageURL(m_servletContext, m_servletRequest, "METRIC_DETAILS", props); 
  }

  public String addContextPath(String path)
  {
    // With context "/em" and path "images/x.gif", the result is "/em/images/x.gif".
    if(m_contextPath != null && !m_contextPath.equals(""))
    {
      return m_contextPath + "/" + path;
    }
    return path;
  }

  public String addContextPathWithConsole(String path)
  {
    if(m_contextPath != null && !m_contextPath.equals(""))
    {
      return m_contextPath + "/console/" + path;
    }
    // Without a context path the result stays relative, for example "console/x".
    return "console/" + path;
  }
  
  private static Category s_log = Category.getInstance("em.db.perf.sitemap");

  /**
   * Writes the whole stack trace as one error entry on the "em.db.perf.sitemap" category.
   */
  public static final void logStackTrace(Throwable t)
  {
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    s_log.error(stack.toString());
  }

  public boolean isColumnHidden(int column)
  {
    return ((RelatedAlertsDataSource)twoDDataSource).isColumnHidden(column);
  }
}
