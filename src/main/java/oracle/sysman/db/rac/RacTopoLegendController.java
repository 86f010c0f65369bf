/*
 * Builds the RAC topology legend page, which needs no login. setRequestAttributes first lets the
 * base controller set its attributes. It then puts a localized header, an intro text and two lists
 * of icon rows on the request. Each list is built from a static two-column table of key and image,
 * turned into rows that each hold an image path and a label. Target-type labels come from the
 * platform's localized target type names, falling back to the RAC message bundle. Status labels
 * come from the SDK message bundle.
 */
package oracle.sysman.db.rac;

import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.emo.rac.cluster.RacCluster;

/**
 * RacTopoLegendController is the Controller for the topology legend page.
 * 
 */
public class RacTopoLegendController extends RacBaseController
{
  //
  // returns name of the base JSP
  //
  protected String getDefaultPage(PageInfo pageInfo)
  {
    // Page name without an extension; it is not a full path to a file.
    return "/rac/topoLegend";
  }

  protected Class getBeanClass(PageInfo pageInfo)
  {
    return RacCluster.class ;
  }

  //
  // sets the page header, legend text and icon lists on the request
  //
 protected void setRequestAttributes(PageInfo pageInfo)
  {
    // The base attributes are set first, so any of the keys below that the base class also sets
    // are overwritten here.
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request=pageInfo.getServletRequest();
    // The RAC message bundle is resolved for this request, and TOPO_LEGEND_INTRO must exist in it
    // or getString throws MissingResourceException.
    ResourceBundle rb=NLSUtil.getBundle(RacCommonMsg.class.getName(),request);
    request.setAttribute(PAGE_HEADER_KEY,getPageHeader(pageInfo)); 
    request.setAttribute(LEGEND_INFO_KEY,rb.getString("TOPO_LEGEND_INTRO")); 
    // The target list resolves images against the context path directly, while the status list
    // adds a fixed image folder.
    ListDataObjectList dbIconsList=getTargetIconsList(request,databaseIcons);
    ListDataObjectList statusesIconsList=getStatusesList(request,statusIcons);
    request.setAttribute(DB_ICONS_KEY,dbIconsList);
    request.setAttribute(STATUS_ICONS_KEY,statusesIconsList);
  }

  /**
   * Each row is {target type or message key, image path}. Paths start with "/" because only the
   * context path is prefixed, e.g. rac_database becomes contextPath +
   * "/sdk/images/gif/database_Cluster.gif". The three interconnect rows share one image and differ
   * only by label.
   */
  private static String[][] databaseIcons =
  {
    {"oracle_database", "/sdk/images/gif/database.gif"},
    {"rac_database", "/sdk/images/gif/database_Cluster.gif"},
    {"TOPO_CLUSTER_DATABASE_INSTANCE", "/sdk/images/gif/dbCluster_Instance.gif"},
    {"oracle_listener", "/sdk/images/gif/listener.gif"},
    {"CLUSTER_ASM","/sdk/images/gif/asm_cluster.gif"},
    {"osm_instance","/sdk/images/gif/asm.gif"},
    {"IC_INTERCONNECTS_ICON","/images/database/rac/interconnects.gif"},
    {"IC_CONF_IC_ICON","/images/database/rac/interconnects.gif"},
    {"IC_CURR_IC_ICON","/images/database/rac/interconnects.gif"},
    {"cluster", "/sdk/images/gif/host_Cluster.gif"}
  };

  /**
   * Each row is {SDK message key, bare file name}. getStatusesList prefixes contextPath +
   * "/sdk/images/gif/", so SEV_WARNING yields contextPath + "/sdk/images/gif/warning_13.gif".
   */
  private static String[][] statusIcons =
  {
    {"SEV_WARNING", "warning_13.gif"},
    {"SEV_CRITICAL", "critical_13.gif"},
    {"AVAIL_COMBINED_UNKNOWN", "unknown_13.gif"},
    {"AVAIL_UNREACHABLE", "unreachable_13.gif"},
    {"AVAIL_BLACKOUT","blacked_out_13.gif"},
    {"AVAIL_DOWN", "down_13.gif"}
  };
  /*
   * gets the specified string array of statuses descriptions and icons and 
   * return a List for the statuses and their descriptions
   */
  private static ListDataObjectList getStatusesList(HttpServletRequest request,
      String[][] icons)
  {
    // request.getSession() creates a session if none exists, so building the legend always leaves
    // the caller with a session.
    ServletContext context=request.getSession().getServletContext();
    String contextPath=EMServletUtil.getContextPath(context);
    String imagePathPrefix=contextPath +"/sdk/images/gif/";
    ListDataObjectList list=new ListDataObjectList();
    DictionaryData row=null;
    ResourceBundle rb=NLSUtil.getBundle(SDKUIMsg.class.getName(),request);
    for(int i=0;i<icons.length;i++)
    {
      String statusMsgID=icons[i][0];
      String imageName=icons[i][1];
      // Every key in the table must exist in the SDK bundle; a missing one makes getString throw
      // and the whole page fails.
      String statusMsg=rb.getString(statusMsgID);
      String imagePath=imagePathPrefix+imageName;
      // One new row per table entry, in table order, keyed imagePath and status.
      row=new DictionaryData();
      row.put("imagePath",imagePath);
      row.put("status",statusMsg);
      list.addItem(row);
    }
    return list;
  }
  /*
   * gets the specified string array of icons and target types and return
   * a List where every row represent on target type icon and its description
   */
  private static ListDataObjectList getTargetIconsList(HttpServletRequest request
      ,String[][] icons)
  {
    String targetTypeDisplayName = null;
    ServletContext context=request.getSession().getServletContext();
    String contextPath=EMServletUtil.getContextPath(context);
    ListDataObjectList list=new ListDataObjectList();
    DictionaryData row=null;
    ResourceBundle rb=NLSUtil.getBundle(RacCommonMsg.class.getName(),request);
    for(int i=0;i<icons.length;i++)
    {
      String targetType=icons[i][0];
      String imageName=icons[i][1];
      // The platform label is tried first. A null result makes the key be read as a message key in
      // the RAC bundle, which must then contain it.
      targetTypeDisplayName =
           TargetMetricUtil.getLocalizedTargetTypeLabel(request, targetType);
      if (targetTypeDisplayName == null)
      {
        targetTypeDisplayName=rb.getString(targetType);
      }
      // No separator is inserted, which is why the table paths carry their own leading slash.
      String imagePath=contextPath+imageName;
      row=new DictionaryData();
      row.put("imagePath",imagePath);
      row.put("targetType",targetTypeDisplayName);
      list.addItem(row);
    }
    return list;
  }

  /**
   * Request attribute names under which setRequestAttributes stores the header, icon lists and
   * intro text.
   */
  private static final String PAGE_HEADER_KEY="pageHeader";
  private static final String PAGE_TITLE_KEY="pageTitle";
  private static final String DB_ICONS_KEY="dbIcons";
  private static final String STATUS_ICONS_KEY="statusIcons";
  private static final String LEGEND_INFO_KEY="legendInfo";
  /*
   * overrides the super getPageHeader to provide the correct page header key
   */
  protected String getPageHeader(PageInfo pageInfo)
  {
    HttpServletRequest request=pageInfo.getServletRequest();
    ResourceBundle rb=NLSUtil.getBundle(RacCommonMsg.class.getName(),request);
    // The header text comes from the RAC bundle key TOPO_ICON, not from the base class.
    String pageHeader= rb.getString("TOPO_ICON");
    return pageHeader;
  }
  /*
   * this method overrides the super class isLoginRequired method; this page
   * requires no login.
   * @see oracle.sysman.emSDK.svlt.PageHandler#isLoginRequired(oracle.sysman.emSDK.svlt.PageInfo)
   */
  public boolean isLoginRequired(PageInfo pageInfo)
  {
    return false;
  }
}
