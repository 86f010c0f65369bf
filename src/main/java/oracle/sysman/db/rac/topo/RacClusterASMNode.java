/*
 * Models an ASM cluster target as a topology node whose data lives in named attributes.
 * updateDisplayStrings gives attributes localized labels and turns any nonzero alert count into a
 * link to the ASM alert page. The current status comes from the critical and warning counts, with
 * critical taking priority, and getDecorations maps that status to an icon. Two nodes count as the
 * same business object when their display names match ignoring case.
 */
package oracle.sysman.db.rac.topo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.topo.Attribute;
import oracle.sysman.emSDK.topo.Decoration;
import oracle.sysman.emSDK.topo.ModelObject;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;

public class RacClusterASMNode extends RacTargetNode 
{
  /**
   * Attribute key for the display name; it is also first in the ordering that getAttributeNames
   * returns.
   */
  public static String DISPLAY_ATTRIBUTE_NAME = "name";
  
  public RacClusterASMNode()
  {
    super();
  }
  
  public String getImage()
  {
    // Each call also stores the path through setImage.
    String image = "/sdk/images/asm_cluster.svg";
    setImage(image);
    return image;
  }
  
  public String getDisplayName()
  {
    // Returns an empty string instead of null when no name attribute is set.
    String name = "";
    Attribute attr = getAttribute(DISPLAY_ATTRIBUTE_NAME);
    if (attr != null)
      name = attr.getValue(); 
    
    return name;
  }
  
  public void setDisplayName(String name)
  {
    Attribute attr = new Attribute(DISPLAY_ATTRIBUTE_NAME, name);
    attr.setVisibleLevel(2);
    addAttribute(attr);
  }
  
  public void setTargetName(String targetName)
  {
    Attribute attr = new Attribute(TARGET_NAME_ATTRIBUTE_NAME, targetName);
    attr.setVisibleLevel(1);
    addAttribute(attr);
  }
  
  public void setTargetType(String targetType)
  {
    Attribute attr = new Attribute(TARGET_TYPE_ATTRIBUTE_NAME, targetType);
    attr.setVisibleLevel(1);
    addAttribute(attr);
  }
  
  public void updateDisplayStrings(ServletRequest request)
  {
    // The cast means callers must pass an HTTP request.
    ResourceBundle rb = NLSUtil.getBundle(RacCommonMsg.class.getName(),
                      (HttpServletRequest) request);
    
    Attribute nameAttr = getAttribute(DISPLAY_ATTRIBUTE_NAME);
    if (nameAttr != null)
    {     
      nameAttr.setDisplayName(rb.getString("NAME")); 
      nameAttr.setDisplayValue(nameAttr.getValue());
    }

    Attribute warnAlertsAttr = getAttribute(WARNING_COUNT_ATTRIBUTE_NAME);    
    if (warnAlertsAttr != null)
    {
      // Integer.parseInt below throws NumberFormatException if the count is not an integer. A
      // count of "0" is shown as plain text with no link.
      String warnAlertsValue = warnAlertsAttr.getValue();
      warnAlertsAttr.setDisplayName(rb.getString("WARNING_ALERTS"));
      warnAlertsAttr.setDisplayValue(warnAlertsValue);          
      //set valueDestination: warning alerts url link      
      if (Integer.parseInt(warnAlertsValue) != 0)  
        warnAlertsAttr.setValueDestination(getASMAlertsURL(request, getTargetName(), getTargetType(), "warning"));
    }
    
    Attribute critAlertsAttr = getAttribute(CRITICAL_COUNT_ATTRIBUTE_NAME);    
    if (critAlertsAttr != null)
    {
      String critAlertsValue = critAlertsAttr.getValue();
      critAlertsAttr.setDisplayName(rb.getString("CRITICAL_ALERTS"));
      critAlertsAttr.setDisplayValue(critAlertsValue);
      //set valueDestination: critical alerts url link     
      if (Integer.parseInt(critAlertsValue) != 0)
        critAlertsAttr.setValueDestination(getASMAlertsURL(request, getTargetName(), getTargetType(), "critical"));      
    }
  }
  
  public String[] getAttributeNames()
  {
    ArrayList orderedAttrNames = new ArrayList();
    // Attributes that are absent are skipped. For example, with only name and warning set, the
    // result is {name, warning}.
    String[] ordering = { DISPLAY_ATTRIBUTE_NAME, CRITICAL_COUNT_ATTRIBUTE_NAME, WARNING_COUNT_ATTRIBUTE_NAME};
    for (int i = 0, j = 0; i < ordering.length; i++)
    {
      Attribute attr = getAttribute(ordering[i]);
      if (attr != null)
        orderedAttrNames.add(attr.getName());
    }

    return (String[]) orderedAttrNames.toArray((Object[]) new String[0]);
  }
  
  public int getCurrentStatus()
  {
    // 15 means no alerts. A critical count above zero gives 25 whatever the warning count is, so 1
    // critical and 3 warnings gives 25. Each call also records the result through
    // setCurrentStatus.
    int status = 15;

    if (getCriticalAlerts() > 0)
    {
      status = 25;
    }
    else if (getWarningAlerts() > 0)
    {
      status = 20;
    }

    setCurrentStatus(status);
    return status;
  }
  
  /**
   * Return decorations.
   *
   * @return decorations
   */
  public Decoration[] getDecorations()
  {
    ArrayList decors = new ArrayList();

    int status = getCurrentStatus();
    Decoration decor = null;

    // Only statuses 20 and 25 get an icon, so status 15 returns an empty array.
    switch (status)
    {
    case 20:
      decor =
          new Decoration("/sdk/images/warning.svg", "SDK_CURRENT_STATUS",
                         0);
      break;
    case 25:
      decor =
          new Decoration("/sdk/images/critical.svg", "SDK_CURRENT_STATUS",
                         0);
      break;
    }

    if (decor != null)
      decors.add(decor);

    return (Decoration[]) decors.toArray((Object[]) new Decoration[0]);
  }
  
  /**
   * Gets home URL for RAC DB in global topology.
   * Home link is sent to /rac/racSitemap from global topology;
   * @param  request
   * @param  pageNum   Page number in RAC DB pageFlow
   * @return  RAC DB asm home url
   **/
  public String getRACDBHomeURL(ServletRequest request, int pageNum)
  {

    // Throws ClassCastException for a request that is not HTTP.
    HttpServletRequest req = (HttpServletRequest) request;

    String target = getTargetName();
    String type = getTargetType();

    // Stays empty for any type other than rac_database or when the name or type is null.
    String homeURL = "";
    //Only RAC database targets get a home URL
    if ((target != null) && (type != null) && type.equals("rac_database"))
    {       
        HashMap params = new HashMap();
        params.put("target", target);
        params.put("type", type);
        params.put("pageNum", String.valueOf(pageNum));
        params.put("event", "doLoad");

        // With context path "/em", target "db1" and pageNum 6, the base is
        // "/em/console/rac/racSitemap" with parameters target=db1, type=rac_database, pageNum=6
        // and event=doLoad.
        homeURL =
            URLUtil.getURL(req.getContextPath() +
                           "/console/rac/racSitemap",
                           params);
    }

    return homeURL;
  }
  
  public String getHomeURL(ServletRequest request)
  {
    // Always opens page 6 of the RAC DB sitemap flow.
    return getRACDBHomeURL(request, 6);
  }
  
  public String getASMAlertsURL(ServletRequest request, String targetName, String targetType, String alertType)
  {
    ((HttpServletRequest) request).getSession().getServletContext();
    HashMap propMap = new HashMap();  
    propMap.put("target", targetName);
    propMap.put("type", targetType);
    // A null alertType leaves the parameter out. updateDisplayStrings passes "warning" or
    // "critical".
    if(alertType != null){
      propMap.put("alertType", alertType);
    }  
   
    propMap.put("event", "doLoad");
    
    String url = URLUtil.getURL(((HttpServletRequest) request).getContextPath() + "/console/database/osm/osmAlert", propMap);
    return url;
  }
  
  public boolean isSameBusinessObject(ModelObject obj)
  {
     boolean result=false;        
     // Any node that is not a RacClusterASMNode gives false.
     if((Object) obj instanceof RacClusterASMNode)
     {
        String icname=getDisplayName();
        String otherIcname=((RacClusterASMNode)(Object) obj).getDisplayName();
        // Because this class's getDisplayName returns "" for a missing name, two nodes without
        // names compare equal.
        if(icname!=null && otherIcname!=null)
        {
           result=icname.equalsIgnoreCase(otherIcname);    
        }
     }
     return result;
  } 
}
