/*
 * Builds a drill-down URL and breadcrumb Link arrays for the configuration report pages.
 * getDiffDetailDest packs the comparison selection into a query map and appends it to the console
 * servlet path. Each breadcrumb method fills a Vector of Link objects in display order and copies
 * it into an array. getReportPageLinks chooses its leading entries by whether the request came
 * from a RAC target, a RAC instance or a plain database, and then appends the report entry.
 */
package oracle.sysman.db.rprt;

import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rac.RacLinkFactory;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.rprt.DBConfigCommonMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;

/**
 * Utility class to provide functions to generate breadcrumb links and drill down links
 * for Config Report.
 *
 */
public class ReportCellLink implements ReportConstants
{
  /**
   * Get the drill down destination URL for config difference report
   *
   */
  static String getDiffDetailDest(ServletContext servletcontext,
                                  String sReportType,
                                  String sSelectedDb,
                                  String sSecondSelectedDb,
                                  String sFirstCompareTarget,
                                  String sSecondCompareTarget,
                                  String sKeyValue,
                                  String sSide,
                                  String sReportCxt,
                                  String sViewOpt)
  {
    String sDest = null;
    // A null report type skips URL building, so the caller gets null instead of a URL.
    if(sReportType != null)
    {
      // The eleven keys put below fit a capacity of 11 at load factor 1.0, because the map resizes
      // only once its size exceeds 11.
      HashMap prop = new HashMap(11, (float) 1.0);
      prop.put("reportType", sReportType);
      prop.put("firstSelectedDb", sSelectedDb);
      prop.put("secondSelectedDb", sSecondSelectedDb);
      prop.put("firstCompareTarget",sFirstCompareTarget);
      prop.put("secondCompareTarget",sSecondCompareTarget);
      prop.put("keyValue", sKeyValue);
      prop.put("side", sSide);
      prop.put("reportCxt", sReportCxt);
      prop.put("options", sViewOpt);
      // The first selected database is sent twice, under "firstSelectedDb" and under "target",
      // with the fixed database type beside it.
      prop.put("target",sSelectedDb);
      prop.put("type","oracle_database");
      String sPath = EMServletUtil.getConsoleServletPath(servletcontext)+"/database/reports/reports";
      sDest = URLUtil.getURL(sPath, prop);
    }
    return sDest;
  }
  /**
   * Get an array of breadcrumb links for config diff report.
   *
   * @param pageInfo
   * @param link
   * @return A Link array
   */
  public static Link[] getComparisonPageLinks(PageInfo pageInfo, Link link)
  {
    // Both parameters are ignored; the result is always two links, named "/" and "functions", with
    // no text or destination set.
    Vector vect = new Vector();

    Link tmpLink = new Link();
    tmpLink.setName("/");
    vect.addElement(tmpLink);

    tmpLink = new Link();
    tmpLink.setName("functions");
    vect.addElement(tmpLink);

    Link[] path = new Link[vect.size()];
    vect.copyInto(path);

    return path;
  }

  /**
   * Get an array of breadcrumb links for report configuration page.
   * @param pageInfo
   * @param link
   * @return A link array.
   */
  public static Link[] getReportPageLinks(PageInfo pageInfo, Link link)
  {
    ServletContext servletcontext = pageInfo.getServletContext();
    HttpServletRequest httpservletrequest = pageInfo.getServletRequest();
    Vector vect = new Vector();
    ResourceBundle rb = NLSUtil.getBundle(DBConfigCommonMsg.class.getName(),httpservletrequest);
    httpservletrequest.getParameter("reportType");
    Link tmpLink = new Link();

    // The launch checks run in order, so a request that passes the RAC target check never reaches
    // the RAC instance branch.
    if (RacTargetUtil.isLaunchedFromRac(servletcontext, httpservletrequest))
    {
      RacLinkFactory.addRACTargetLinks(servletcontext,httpservletrequest, vect, 3);
    }
    else if (RacTargetUtil.isLaunchedFromRacInstance(servletcontext, httpservletrequest))
    {
      RacLinkFactory.addCompositeLinks(servletcontext, httpservletrequest, vect);
    }
    else
    {
      DBObjectLinkFactory.addTabsInfo(pageInfo, vect);

      String sTarget =  httpservletrequest.getParameter("target");
      // The name is taken from the passed link, while the text and destination are built from the
      // request's target.
      tmpLink.setName(link.getName());

      // Four keys at load factor 1.0 stay within the threshold of 4, so the map does not resize.
      HashMap prop = new HashMap(4, (float) 1.0);
      prop.put("target", sTarget);
      prop.put("type" , "oracle_database");
      prop.put("event", "doLoad");
      prop.put("pageNum", "3");
      ResourceBundle rbt = NLSUtil.getBundle(DBObjectMsg.class.getName(),httpservletrequest);
      // For a target "orcl" the text is the localized DATABASE label followed by ": orcl".
      tmpLink.setText(rbt.getString("DATABASE") + ": " + sTarget);
      String path = EMServletUtil.getConsoleServletPath(servletcontext) + "/database/" + "instance/sitemap";
      tmpLink.setDestination(URLUtil.getURL(path, prop));
      vect.addElement(tmpLink);
    }

    // The report entry is appended in all three branches, so it is always the last crumb; its
    // empty destination leaves it without a link target.
    tmpLink = new Link();
    tmpLink.setName("rprt");
    tmpLink.setDestination("");
    tmpLink.setText(rb.getString("LAST_COLLECTED_CONFIGURATION_HEADER"));
    vect.addElement(tmpLink);

    if((vect == null) || (vect.isEmpty()))
      return null;

    // copyInto keeps the Vector order, so the leading links come before the report entry in the
    // array.
    Link[] path = new Link[vect.size()];
    vect.copyInto(path);
    return path;
  }

}
