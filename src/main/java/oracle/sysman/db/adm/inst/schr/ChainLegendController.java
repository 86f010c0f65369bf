/*
 * Serves the scheduler chain icon legend page. handleEvent always selects the legend page file.
 * prepareData puts six ready-made SVG embed tags into the request and then defers to the
 * superclass. getPageHeader reads the localized header and also stores it on the request.
 */
package oracle.sysman.db.adm.inst.schr;

import java.io.IOException;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.rsc.inst.ChainTopoMsg;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

public class ChainLegendController extends DBController
{

  /**
   * This method determines what action controller should take for executing
   * main event handling logic
   *
   */
  protected PageForward handleEvent(PageInfo pageInfo)
    throws ServletException, IOException
  {
    // No event parameter is read, so every request renders the same legend page.
    pageInfo.setFileName("database/instance/scheduler/chainLegend");
    return null;
  }


  /**
   * This method sets up the data for the main page.
   *
   */
  protected PageForward prepareData(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Each attribute holds a complete embed element rather than a URL; with context path "/em" the
    // failed icon's src becomes "/em/images/database/schr/failed.svg".
    request.setAttribute("failedSVG", getSVGRawText("/images/database/schr/failed.svg", request));
    request.setAttribute("pausedSVG", getSVGRawText("/images/database/schr/paused.svg", request));
    request.setAttribute("runningSVG", getSVGRawText("/images/database/schr/running.svg", request));
    request.setAttribute("scheduledSVG", getSVGRawText("/images/database/schr/scheduled.svg", request));
    request.setAttribute("stoppedSVG", getSVGRawText("/images/database/schr/stopped.svg", request));
    request.setAttribute("succeededSVG", getSVGRawText("/images/database/schr/succeeded.svg", request));

    // The six attributes are set before the superclass prepareData runs, and its PageForward is
    // passed through unchanged.
    return super.prepareData(pageInfo);
  }

  private String getImageLocation(String imageFile, HttpServletRequest request) {
        StringBuffer strBuff = new StringBuffer();
        // The context path comes first so the image path resolves when the application is deployed
        // under a non-root path.
        strBuff.append(request.getContextPath());
        strBuff.append(imageFile);
        return strBuff.toString();
  }

  private String getSVGRawText(String imageFile, HttpServletRequest request) {
    StringBuffer strBuff = new StringBuffer("<embed id=\"svg_main\" src=\"");
    strBuff.append(getImageLocation(imageFile, request));
    strBuff.append("\" style=\"position:relative;width:16;height:16;visibility:visible\" " +
                   "type=\"image/svg+xml\" pluginspace=\"http://www.adobe.com/svg/viewer/install\"></embed>");
    return strBuff.toString();
  }



  protected String getPageHeader(PageInfo pageInfo)
  {
    pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle bundle = NLSUtil.getBundle(ChainTopoMsg.class.getName(), request);
    String header = bundle.getString("ICON_LEGEND_HEADER");

    // The header is both returned and stored as the "header" request attribute.
    request.setAttribute("header", header);
    return header;
  }
}
