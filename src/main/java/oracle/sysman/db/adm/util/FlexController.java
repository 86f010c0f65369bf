/*
 * Builds one chart XML document into an in-memory UTF-8 buffer and then sends it gzip-compressed
 * with no-cache headers. The pageId request parameter picks the page, and beanKey names the
 * session bean that produces the XML. For SGA data on the performance and wait-details pages, the
 * agent time zone offset is fetched once through an EMDClient and stored on the bean. The doMeta,
 * tabDataOnly and doInit flags choose between metadata, tab data, freshly loaded chart data or the
 * bean's current data. Any error while building is logged and rethrown as a ServletException
 * before a response header is set.
 */
package oracle.sysman.db.adm.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Map;
import java.util.TimeZone;
import java.util.zip.GZIPOutputStream;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.inst.SMActivityController;
import oracle.sysman.db.adm.inst.ServiceActivityController;
import oracle.sysman.db.adm.inst.SessionDetailsController;
import oracle.sysman.db.adm.inst.SqlDetailController;
import oracle.sysman.db.adm.inst.WaitDetailsController;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.ha.HAUtil;
import oracle.sysman.emo.perf.bean.BaseActivityBean;
import oracle.sysman.emo.perf.bean.BaseHistActivityBean;
import oracle.sysman.emo.perf.bean.sql.SQLDetailUI;
import oracle.sysman.emo.perf.bean.wait.HistoricalWaitDetails;
import oracle.sysman.emo.perf.bean.wait.WaitDetails;
import oracle.sysman.emo.smap.DBInstance;
import oracle.sysman.emo.smap.HistPerfPageBean;

/**
 * Serves the chart XML of the performance and detail pages, gzip-compressed.
 */
public class FlexController extends PageHandler
{
  /**
   * The offset from UTC, in ms, that the time zone region has now: raw plus DST savings only while
   * DST applies. For example, raw 3,600,000 ms plus savings 3,600,000 ms gives 7,200,000 ms during
   * DST.
   */
  protected static int getTZOffsetNow(String tzRegion)
  {
    // TimeZone.getTimeZone falls back to GMT for an ID it does not recognize, so an unknown region
    // yields an offset of 0.
    return TimeZone.getTimeZone(tzRegion).getOffset(System.currentTimeMillis());
  }

  /**
   * Always returns null when it completes, because the body is written straight to the response
   * instead of being forwarded to a page.
   */
  public PageForward handleRequest(
    String strURL,
    Map propMsgParams,
    Map propResponse,
    ServletContext svltCtx,
    HttpServletRequest req,
    HttpServletResponse response)
    throws IOException, ServletException
  {
    HttpSession httpsess = req.getSession();
    
    String beanKey = req.getParameter("beanKey");
    String pageId     = req.getParameter("pageId");
    // If no bean is stored under beanKey, the performancePage branch writes nothing. The other
    // branches throw a NullPointerException, which the catch below turns into a ServletException.
    // An unknown pageId produces an empty body that is still gzipped.
    DBMonitoringObject bean = (DBMonitoringObject)httpsess.getAttribute(beanKey);

    Object[] creds = new Object[]{svltCtx, req, null};
    // Gives the bean the servlet context and request before any of its data or output methods run.
    if (bean != null) bean.setCredentials(creds); 

    // Buffering the XML in memory means a failure while it is built can still become a
    // ServletException before any header or compressed byte reaches the client.
    ByteArrayOutputStream zout = new ByteArrayOutputStream();
    OutputStreamWriter osw = new OutputStreamWriter(zout, "UTF-8");
    PrintWriter xmlOut = new PrintWriter(osw);

    try
    {
      if ("performancePage".equals(pageId))
      {
        String getMeta = req.getParameter("doMeta");
        String tabDataOnly = req.getParameter("tabDataOnly");
        if (bean instanceof DBInstance)
        {
          DBInstance instance = (DBInstance)bean;
          String dataSource = req.getParameter("datasource");
          // Resolve the agent's time zone offset once for SGA data
          if ("SGA".equals(dataSource) && instance.getSgaTZOffset() == -1)
          {
            try
            {
              String target = instance.getTargetName();
              String type   = instance.getTargetType();
              EMDClient emdClient = HAUtil.getEmdClient(req, svltCtx, target, type);
              String targetTZ = emdClient.getConfigProperty("agentTZRegion");
              // Once this value is set, later SGA requests skip the lookup. If the lookup throws,
              // the offset stays -1 and the lookup is tried again on the next request.
              instance.setSgaTZOffset(getTZOffsetNow(targetTZ));
            }
            catch(Exception ignore){}
          }
          // doMeta takes precedence, so tabDataOnly is ignored whenever doMeta is "true".
          if ("true".equals(getMeta))
            {
              xmlOut.print(instance.outputXMLMetadata());
            }
          else if ("true".equals(tabDataOnly))
            {
              instance.initTabCharts();
              xmlOut.print(instance.outputTabXML());
            }
          else
            {
              instance.initSVGCharts();
              xmlOut.print(instance.outputXML());
            }
        }
      }
      else 
      if ("historicalPerfPage".equals(pageId))
      {
        String getMeta = req.getParameter("doMeta");
        String tabDataOnly = req.getParameter("tabDataOnly");
        // A bean of any other type makes this cast throw a ClassCastException, which is logged and
        // rethrown by the catch below.
        HistPerfPageBean histBean = (HistPerfPageBean)bean;
        if ("true".equals(getMeta))
        {
          xmlOut.print(histBean.outputXMLMetadata());
        }
        else
          if ("true".equals(tabDataOnly))
          {
            // Both data branches call doGetData before writing output, while the metadata branch
            // writes without loading data.
            histBean.doGetData();
            xmlOut.print(histBean.outputTabXML());
          }
          else
          {
            histBean.doGetData();
            xmlOut.print(histBean.outputXML());
          }
      }
      else
      if ("waitDetailsPage".equals(pageId))
      {
        String doInit = req.getParameter("doInit");
        
        WaitDetails waitDetails = (WaitDetails)bean;
        String target = waitDetails.getTargetName();
        String type   = waitDetails.getTargetType();
        // Unlike the performance page, this page reads the data source from the bean rather than
        // from the request.
        String dataSource = waitDetails.getDatasource();

        if ("SGA".equals(dataSource) && waitDetails.getSgaTZOffset()== -1)
        {
          try
          {
            EMDClient emdClient = HAUtil.getEmdClient(req, svltCtx, target, type);
            String targetTZ = emdClient.getConfigProperty("agentTZRegion");
            waitDetails.setSgaTZOffset(getTZOffsetNow(targetTZ));
          }
          catch(Exception ignore){}
        }

        // Without doInit set to "true", outputXML writes whatever chart data the bean already
        // holds.
        if ("true".equals(doInit))
        {
          WaitDetailsController.updateChartData(svltCtx, req, waitDetails);
        }
        xmlOut.print(waitDetails.outputXML());
      }
      else 
      if ("waitDetailsHistoricalPage".equals(pageId))
      {
        // Historical pages write the bean's stored XML and never refresh it here.
        HistoricalWaitDetails waitDetails = (HistoricalWaitDetails)bean;
        xmlOut.print(waitDetails.outputXML());
      }
      else 
      if ("sqlDetailsPage".equals(pageId))
      {
        String doInit = req.getParameter("doInit");
        
        SQLDetailUI sqlDetails = (SQLDetailUI) bean;

        if ("true".equals(doInit))
        {
          SqlDetailController.updateChartData(svltCtx, req, sqlDetails);
        }
        xmlOut.print(sqlDetails.outputXML());
      }
      else 
      if ("sessDetailsRTPage".equals(pageId))
      {
        String doInit = req.getParameter("doInit");

        BaseActivityBean sessDetails = (BaseActivityBean) bean;

        if ("true".equals(doInit))
        {
          SessionDetailsController.updateChartData(svltCtx, req, sessDetails);
        }
        xmlOut.print(sessDetails.outputXML());
      }
      else 
      if ("sessDetailsHistPage".equals(pageId))
      {
        BaseHistActivityBean sessDetails = (BaseHistActivityBean) bean;

        xmlOut.print(sessDetails.outputXML());
      }

      else 
      if ("serviceDetailsRTPage".equals(pageId))
      {
        String doInit = req.getParameter("doInit");

        BaseActivityBean bab = (BaseActivityBean) bean;
        
        if ("true".equals(doInit))
        {
          ServiceActivityController.updateChartData(svltCtx, req, bab);
        }
        xmlOut.print(bab.outputXML());
      }
      else
      if ("serviceDetailsHistPage".equals(pageId))
      {
        BaseHistActivityBean bhab = (BaseHistActivityBean) bean;

        xmlOut.print(bhab.outputXML());
      }
      else 
      if ("SMDetailsRTPage".equals(pageId))
      {
        String doInit = req.getParameter("doInit");

        BaseActivityBean bab = (BaseActivityBean) bean;
        
        if ("true".equals(doInit))
        {
          SMActivityController.updateChartData(svltCtx, req, bab);
        }
        xmlOut.print(bab.outputXML());
      }
      else
      if ("SMDetailsHistPage".equals(pageId))
      {
        BaseHistActivityBean bhab = (BaseHistActivityBean) bean;

        xmlOut.print(bhab.outputXML());
      }
    }
    catch(Exception e)
    {
      BaseController.logErrorMessage(e);
      // The finally block still runs, so the writer is closed on the way out even when this
      // exception is thrown.
      throw new ServletException(e.toString(), e);
    }
    finally
    {
      // Flushing pushes the characters buffered in the writer chain into zout. Without it,
      // toByteArray below could miss the tail of the XML.
      xmlOut.flush();
      xmlOut.close();
    }
    
    response.setHeader("Cache-Control", "no-store, must-revalidate");
    // An Expires date of 0 is the epoch, so caches treat the response as already expired.
    response.setDateHeader("Expires", 0);
    response.setHeader("Pragma", "public");
    response.setLocale(req.getLocale());
    response.setContentType("application/xml; charset=UTF-8");

    // This header has to be set before the output stream is obtained and written to, because
    // headers cannot change once the body is committed.
    response.setHeader("Content-Encoding", "gzip");
    OutputStream rout = response.getOutputStream();
    GZIPOutputStream gout = new GZIPOutputStream(rout);
    try
    { 
      gout.write(zout.toByteArray());
    }
    catch(Exception e)
    {
      BaseController.logErrorMessage(e);
      throw new ServletException(e.toString(), e);
    }
    finally
    {
      gout.flush();
      // Closing writes the gzip trailer. Without it the client receives a truncated compressed
      // stream.
      gout.close();
    }

    return null;
  } 
}
