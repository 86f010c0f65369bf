/*
 * Builds, caches and renders the bean behind a registered-clusters page segment, and applies form
 * input and events to it. The bean is filled from cluster and host maps read through
 * ProvCommonRegClustersDAO and can be kept in the HTTP session. updateForm copies the submitted
 * file-exclusion patterns into the bean row by row. handleEvent handles hide/show events from the
 * advanced header itself and passes every other event to the superclass. The session attribute is
 * the shared state: once it is stored, later calls that use the private cache reuse that bean and
 * do not read the DAO again.
 */
package oracle.sysman.db.common.ui.rac.ctlrs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.common.rac.dao.ProvCommonRegClustersDAO;
import oracle.sysman.db.common.ui.rac.ProvCommonRACUIConstants;
import oracle.sysman.db.common.ui.rac.beans.ProvCommonRegClustersSegBean;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageSegmentHandler;

public class ProvCommonRegClustersSegmentCtlr extends PageSegmentHandler
{
  /**
   * These public event names are not read by any method in this class.
   */
  public static final String EVENT_CHANGE_CLUSTER_SELECTION  = "changeClusterSel_";
  public static final String EVENT_SEARCH_GO                     = "searchClusters";
  public static final String EVENT_CHANGE_REF_TGT = "changeRefTgt";
  
  /**
   * With usesPrivateCache true, one bean per HTTP session is built on first use and reused after
   * that. With it false, every call builds a new bean and queries the DAO again.
   */
  protected Object getPageSegmentBean(PageSegmentContext psc, boolean usesPrivateCache)
  {
    ProvCommonRegClustersSegBean segBean = null;
    HttpServletRequest request = psc.getHttpServletRequest();
    HttpSession session = request.getSession();
    System.out.println("ProvCommonRegClustersSegmentCtlr.getPageSegmentBean : Method Entry");

    if (usesPrivateCache)
    {
      segBean = (ProvCommonRegClustersSegBean) session.getAttribute(
          ProvCommonRACUIConstants.SESSION_ATTR_REG_CLUSTERS_BEAN);

      // A null attribute means this is the first call in the session or the attribute was removed,
      // so the bean is rebuilt and stored.
      if(segBean == null)
      {
        segBean = buildRegisteredClustersSegBean(request);
        session.setAttribute(ProvCommonRACUIConstants.SESSION_ATTR_REG_CLUSTERS_BEAN, segBean);
      }
    }
    else
    {
      segBean =  buildRegisteredClustersSegBean(request);
    }
    
    System.out.println("ProvCommonRegClustersSegmentCtlr.getPageSegmentBean : Method Exit");
    return segBean;
    
  }

  /**
   * Sets the segment's JSP on the context, then renders through the superclass.
   */
  @Override
  protected void render(PageSegmentContext psc) throws ServletException, IOException {
    System.out.println(
        "ProvCommonRegClustersSegmentCtlr.render : Method Entry");
    psc.setFileName("database/common/rac/ProvRegClustersSegment.jsp");
    super.render(psc);
    System.out.println(
        "ProvCommonRegClustersSegmentCtlr.render : Method Exit");
  }
  
  protected void updateForm(PageSegmentContext psc) 
  {
    System.out.println("ProvCommonRegClustersSegmentCtlr.updateForm : Method Entry");
    ProvCommonRegClustersSegBean pageSegBean = (ProvCommonRegClustersSegBean)psc.getPageSegmentBean();
    
    HttpServletRequest request = psc.getHttpServletRequest();
    updateFormFields(request, pageSegBean);
    System.out.println("ProvCommonRegClustersSegmentCtlr.updateForm : Method Exit");
  }
  
  /**
   * Rows are read only when the exclusion table is rendered and its bean exists, so a hidden table
   * ignores any posted values.
   */
  private void updateFormFields(HttpServletRequest request, ProvCommonRegClustersSegBean pageSegBean)
  {
    System.out.println("ProvCommonRegClustersSegmentCtlr.updateFormFields : Method Entry");
    
    if(pageSegBean.isExcludedFilesTableRendered() && pageSegBean.getExcludeFilesBean() != null)
    {
      //The row count comes from the request; each row value is passed to the exclude files bean
      String tableLength = request.getParameter(ProvCommonRACUIConstants.FILE_EXCLUSION_TABLE_NAME+":length");
      System.out.println("The number of columns in the file exclusion table for update : " +tableLength);
      
      // With no length parameter, no rows are updated.
      if(tableLength != null)
      {
        // A non-numeric length throws NumberFormatException. A length of zero or less runs no
        // iterations.
        int rowMax = Integer.parseInt(tableLength);
        
        //Now we need to update each of the row to the table
        for(int i = 0; i< rowMax; i++)
        {
          // The row parameter is TABLE_ID + ":" + COL_PATTERN + ":" + i, so row 2 ends in ":2".
          // The length parameter uses TABLE_NAME instead, and a missing row parameter passes null
          // on to updateTableValues.
          String fileExclusionPattern = request.getParameter(ProvCommonRACUIConstants.FILE_EXCLUSION_TABLE_ID+":"+ProvCommonRACUIConstants.FILE_EXCLUSION_TABLE_COL_PATTERN+":"+i);
          pageSegBean.getExcludeFilesBean().updateTableValues(fileExclusionPattern, i);
        }
      }
    }
  }
  
  @Override
  protected PageForward prepareData(PageSegmentContext psc) {
    System.out.println("ProvCommonRegClustersSegmentCtlr.prepareData : Method Entry");
    ProvCommonRegClustersSegBean pageSegBean = (ProvCommonRegClustersSegBean)psc.getPageSegmentBean();
    
    //Check if there are partial actions to be handled
    initPagePartialActions(psc);
    System.out.println("ProvCommonRegClustersSegmentCtlr.prepareData : Method Exit");
    return super.prepareData(psc);
  }

  /**
   * The disclosure flag is stored as the string "true" or "false". Any other event, including
   * null, leaves it unchanged.
   */
  private void handleHideShowEvent(String event, ProvCommonRegClustersSegBean rClustersBean)
  {
    if(event != null && event.equals("hide"))
    {
      rClustersBean.setAdvancedHeaderDisclosed("false");
    }
    else if(event != null && event.equals("show"))
    {
      rClustersBean.setAdvancedHeaderDisclosed("true");
    }
  }
  
  @Override
  protected PageForward handleEvent (PageSegmentContext psc)
  {
    System.out.println("\n\n\nExtendClusterCtlr.handleEvent : Method Entry");
    PageForward pageForward = null;
    HttpServletRequest request = psc.getHttpServletRequest();
    String event  = request.getParameter("event");
    String source  = request.getParameter("source");
    
    // Null parameters become empty strings, so the equals checks below cannot throw.
    event = (event == null) ? "" : event;
    source = (source == null) ? "" : source;
    
    System.out.println("%%% Event for current request = " + event + " %%%");
    System.out.println("%%% Source for current request = " + source + " %%%");
    ProvCommonRegClustersSegBean regClustersBean = (ProvCommonRegClustersSegBean)psc.getPageSegmentBean();

    //Work on the event
    if(source.equals(ProvCommonRACUIConstants.REGISTERED_CLUSTERS_ADVANCED_HIDE_SHOW_ID) &&
        (event.equals("hide") || event.equals("show")))
    {
      // A hide/show event is handled here, and the superclass handler is not called for it.
      // pageForward stays null in this case.
      handleHideShowEvent(event, regClustersBean);
    }
    else
    {
      pageForward  = super.handleEvent(psc);
    }
    
    System.out.println("ExtendClusterCtlr.handleEvent : Page forward = " +pageForward);
    System.out.println("ExtendClusterCtlr.handleEvent : Method Exit");
    return pageForward;
  } 
  
  /**
   * Puts the hierarchical-grid id and the bean's partial parent targets into a local list.
   */
  private void initPagePartialActions(PageSegmentContext psc)
  {
    ProvCommonRegClustersSegBean  segBean = null;
    psc.getHttpServletRequest();
    segBean = (ProvCommonRegClustersSegBean)psc.getPageSegmentBean();
    
    List partialTgts = 
      new ArrayList(Arrays.asList(new String[] {ProvCommonRACUIConstants.REGISTERED_CLUSTERS_HGRID_ID}));
  
    if(!segBean.getPartialParentTargets().isEmpty())
    {
      partialTgts.addAll(segBean.getPartialParentTargets());
    }
  }  

  //Builds the segment bean from the registered clusters and hosts read through the DAO
  public ProvCommonRegClustersSegBean buildRegisteredClustersSegBean(HttpServletRequest request)
  {
    System.out.println("ExtendClusterUIBeanUtil.buildRegisteredClustersBean : Method Entry");
    ProvCommonRegClustersSegBean retBean = null;
    // One DAO instance comes from getInstance and is used for every build.
    ProvCommonRegClustersDAO clusterDAO = ProvCommonRegClustersDAO.getInstance();
    Map dataMap = null;
    Map clustersDataMap = null;
    Map hostDataMap = null;
    
    // The returned map holds the cluster map under KEY_CLUSTER_MAP and the host map under
    // KEY_HOSTS_MAP. A missing key gives a null map to the bean, and a null dataMap throws
    // NullPointerException.
    dataMap = clusterDAO.getRegisteredClusters(request);
    clustersDataMap = (Map)dataMap.get(ProvCommonRACUIConstants.KEY_CLUSTER_MAP);
    hostDataMap = (Map)dataMap.get(ProvCommonRACUIConstants.KEY_HOSTS_MAP);
    
    retBean = new ProvCommonRegClustersSegBean(request);
    // initialiseBean runs before the maps are set, and setData runs last. By then both maps and
    // the GPnPEnabledCluster request attribute are in place.
    retBean.initialiseBean();
    retBean.setClustersMap(clustersDataMap);
    retBean.setClusterHostsMap(hostDataMap);
    request.setAttribute("GPnPEnabledCluster", "true");
    retBean.setData();
    System.out.println("ExtendClusterUIBeanUtil.buildRegisteredClustersBean : Method Exit");
    return retBean;
  }
}
