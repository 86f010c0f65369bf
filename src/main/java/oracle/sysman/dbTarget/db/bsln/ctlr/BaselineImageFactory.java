/*
 * Renders baseline calendar panes as PNG images, drawing pane objects that earlier calls stored in
 * the session cache. getImage reads the baseline, metric, day and pane type from the image
 * properties and parses the day in the request locale's short date format. It then fetches the
 * matching pane through getMasterPane or getDetailPane and hands it to MetricCalendar to draw. The
 * set methods must run before an image request for the same baseline, metric, day and pane type,
 * because the setters and getters share keys built by _getPaneKey. Failures are logged, and the
 * response then carries whatever PNG bytes were written, possibly none.
 */
package oracle.sysman.dbTarget.db.bsln.ctlr;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.ServletRenderingContext;
import oracle.charts.codec.PNGEncoder;
import oracle.sysman.dbTarget.db.bsln.model.BSLNConstants;
import oracle.sysman.dbTarget.db.bsln.view.MetricCalendar;
import oracle.sysman.emSDK.img.DynamicImage;
import oracle.sysman.emSDK.img.DynamicImageContext;
import oracle.sysman.emSDK.img.ImageFactory;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;

public class BaselineImageFactory
  implements ImageFactory
{

  public DynamicImage getImage(DynamicImageContext imgCtxt, Properties imgProps)
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try
    {
      // Property keys: "bsln" is the baseline id, "mtrc" a metric id that must parse as an int,
      // "stdt" the day and "pntp" the pane type.
      String baselineGuid = (String)imgProps.get("bsln");
      String metricId = (String)imgProps.get("mtrc");
      String day = (String)imgProps.get("stdt");
      String paneType = (String)imgProps.get("pntp");

      HttpServletRequest req = imgCtxt.getHttpServletRequest();
      // The day text must match this locale's SHORT date form; a mismatch throws ParseException,
      // which the catch below logs.
      DateFormat fmt = DateFormat.getDateInstance(DateFormat.SHORT, req.getLocale());

      HttpSession sesn = req.getSession();
      ServletContext ctxt = imgCtxt.getServletContext();

      BufferedImage bufImg = null;
      // A pane type other than "master" or "detail", including a missing one, leaves bufImg null.
      if ("master".equals(paneType))
      {
        Date date = fmt.parse(day);
        RenderingContext context = new ServletRenderingContext(imgCtxt.getHttpServletRequest(),
          imgCtxt.getHttpServletResponse(), null);
        Object pane = getMasterPane(baselineGuid,
           Integer.parseInt(metricId), date, sesn, ctxt);
        bufImg = MetricCalendar.toMasterImage(pane, date, context);
      } else if ("detail".equals(paneType))
      {
        RenderingContext context = new ServletRenderingContext(imgCtxt.getHttpServletRequest(),
          imgCtxt.getHttpServletResponse(), null);
        Object pane = getDetailPane(baselineGuid,
           Integer.parseInt(metricId), fmt.parse(day), sesn, ctxt);
        bufImg = MetricCalendar.toDetailImage(pane, context);
      }
      // With no image, encoding is skipped and the output stream stays empty.
      if (bufImg != null)
        new PNGEncoder(out).encode(bufImg);
    } catch (Exception x)
    {
      // A non-numeric metric id, an unparsable day or a drawing error all end here; the method
      // still returns a DynamicImage rather than throwing.
      BSLNConstants.s_log.error(x.getMessage(), x);
    }
    return new DynamicImage(out, "Image/png");
  }

  public String getName()
  {
    return "database/awrbaselines/calendarImage";
  }

  /**
   * Stores the pane in the session cache so that a later getImage call with the same baseline,
   * metric, day and "master" type can find it.
   */
  public static void setMasterPane(String baselineGuid, int metricId, Date day, Object pane, HttpSession sesn, ServletContext ctxt)
  {
    CacheManager cchMgr = (CacheManager)ServiceUtil.getService(ctxt, CacheManager.class.getName());
    String paneKey = _getPaneKey(baselineGuid, metricId, day, "master");
    cchMgr.setCachedObject(sesn, paneKey, pane);
  }

  public static Object getMasterPane(String baselineGuid, int metricId, Date day, HttpSession sesn, ServletContext ctxt)
  {
    CacheManager cchMgr = (CacheManager)ServiceUtil.getService(ctxt, CacheManager.class.getName());
    String paneKey = _getPaneKey(baselineGuid, metricId, day, "master");
    return cchMgr.getCachedObject(sesn, paneKey);
  }

  public static void setDetailPane(String baselineGuid, int metricId, Date day, Object pane, HttpSession sesn, ServletContext ctxt)
  {
    CacheManager cchMgr = (CacheManager)ServiceUtil.getService(ctxt, CacheManager.class.getName());
    String paneKey = _getPaneKey(baselineGuid, metricId, day, "detail");
    cchMgr.setCachedObject(sesn, paneKey, pane);
  }

  /**
   * Unlike getMasterPane, this logs an error when no pane is cached; both return null in that
   * case.
   */
  public static Object getDetailPane(String baselineGuid, int metricId, Date day, HttpSession sesn, ServletContext ctxt)
  {
    Object pane = null;

    CacheManager cchMgr = (CacheManager)ServiceUtil.getService(ctxt, CacheManager.class.getName());
    String paneKey = _getPaneKey(baselineGuid, metricId, day, "detail");
    pane = cchMgr.getCachedObject(sesn, paneKey);
    if (pane == null)
    {
      BSLNConstants.s_log.error("missing detail pane");
    }
    return pane;
  }

  // Session cache key: class name, baseline, metric, day and pane type
  private static String _getPaneKey(String baselineGuid, int metricId, Date day, String paneType)
  {
    // The day is reduced to the fixed M/d/yy pattern, so any time on the same date yields the same
    // key, whatever locale was used to parse it; for baseline "B1" and metric 7 the key reads
    // "...BaselineImageFactory[B1,7,<day>:detail".
    return new StringBuffer(BaselineImageFactory.class.getName()).append('[').append(baselineGuid).append(',').append(Integer.toString(metricId)).append(',').append(new SimpleDateFormat("M/d/yy").format(day)).append(':').append(paneType).toString();
  }
}
