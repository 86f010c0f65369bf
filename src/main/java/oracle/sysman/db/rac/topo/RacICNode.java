package oracle.sysman.db.rac.topo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.topo.Attribute;
import oracle.sysman.emSDK.topo.Decoration;
import oracle.sysman.emSDK.topo.ModelObject;
import oracle.sysman.emSDK.topo.TargetNode;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;

import org.apache.log4j.Category;

/**
 * A TargetNode representing a cluster interconnect interface, with additional attributes to show in the topology.
 */
public class RacICNode extends RacTargetNode
{
  /**
   * The logger is obtained with TargetNode.class, so this class logs under that category.
   */
  private static final Category log = Category.getInstance(TargetNode.class);
	
  /**
   * These keys are public and not final. Reassigning one changes the attribute key used by every
   * instance.
   */
  public static String INTERFACE_ATTRIBUTE_NAME = "interface";
  public static String DISPLAYTYPE_ATTRIBUTE_NAME = "displayType";
  public static String TYPE_ATTRIBUTE_NAME = "interfaceType";
  public static String SUBNET_ATTRIBUTE_NAME = "subnet";
  public static String TOTAL_IO_RATE_ATTRIBUTE_NAME = "totalRate";
  public static String TOTAL_ERROR_RATE_ATTRIBUTE_NAME = "totalErrorRate";
  public static String IP_ADDRESS_ATTRIBUTE_NAME = "ipAddress";
  public static String TOTAL_TRANSFER_RATE_ATTRIBUTE_NAME = "transferRate";
  public static int NO_STATUS_SET = -1;
  public static String DETAILS_VALUE = "Details" ;   

	
  /**
   * Default Constructor. Just calls super class.
   */
  public RacICNode()
  {
  }
	  
  //  Getter and Setter methods for interface properties	
  /**
   * Get current interface name  
   */
  public String getInterfaceName() 
  {
    String interfaceName = null;
    Attribute interfaceNameAttr = getAttribute(INTERFACE_ATTRIBUTE_NAME);
    if(interfaceNameAttr != null)
      { interfaceName = interfaceNameAttr.getValue(); }
    return interfaceName;
  } 
      
  /**
   * Set interface name
   */
	
  public void setInterfaceName(String interfaceName) 
  {
    Attribute attr = new Attribute(INTERFACE_ATTRIBUTE_NAME, interfaceName);
    attr.setVisibleLevel(2);
    addAttribute(attr);
  }

  /**
   * Get current interface displayType  
   */
  public String getDisplayType() 
  {
    String name = null;
    Attribute nameAttr = getAttribute(DISPLAYTYPE_ATTRIBUTE_NAME);
    if(nameAttr != null)
      { name = nameAttr.getValue(); }
    return name;
  }

  /**
   * Set interface displayType
   */
  public void setDisplayType(String name) 
  {
    Attribute attr = new Attribute(DISPLAYTYPE_ATTRIBUTE_NAME, name);
    // Visible level 1 matches target name and type; the other interface attributes use level 2.
    attr.setVisibleLevel(1);
    addAttribute(attr);
  }

  /**
   * Get current interface Type 
   */
  public String getInterfaceType() 
  {
    String interfaceType = null;
    Attribute interfaceTypeAttr = getAttribute(TYPE_ATTRIBUTE_NAME);
    if(interfaceTypeAttr != null)
      { interfaceType = interfaceTypeAttr.getValue(); }
    return interfaceType;
  }

  /**
   * Set interface Type
   */
  public void setInterfaceType(String interfaceType) 
  {
    Attribute attr = new Attribute(TYPE_ATTRIBUTE_NAME, interfaceType);
    attr.setVisibleLevel(2);
    addAttribute(attr);
  }

  /**
   * Get current IO Rate 
   */
  public String getIORate() 
  {
    // Unlike the name and type getters, the rate getters return an empty string, not null, when
    // the attribute is absent.
    String name = "";
    Attribute attr = getAttribute(TOTAL_IO_RATE_ATTRIBUTE_NAME);
    if(attr != null)
      { name = attr.getValue(); }
    return name;
  }

  /**
   * Set IO Rate
   */
  public void setIORate(String name) 
  {
    Attribute attr = new Attribute(TOTAL_IO_RATE_ATTRIBUTE_NAME, name);
    attr.setVisibleLevel(2);
    addAttribute(attr);
  }

  /**
   * Get current Error Rate 
   */
  public String getErrorRate() 
  {
    String name = "";
    Attribute attr = getAttribute(TOTAL_ERROR_RATE_ATTRIBUTE_NAME);
    if(attr != null)
      { name = attr.getValue(); }
    return name;
  }

  /**
   * Set Error Rate
   */
  public void setErrorRate(String name) 
  {
    Attribute attr = new Attribute(TOTAL_ERROR_RATE_ATTRIBUTE_NAME, name);
    attr.setVisibleLevel(2);
    addAttribute(attr);
  }

  /**
   * Get current Transfer Rate 
   */
  public String getTransferRate() 
  {
    String name = "";
    Attribute attr = getAttribute(TOTAL_TRANSFER_RATE_ATTRIBUTE_NAME);
    if(attr != null)
      { name = attr.getValue(); }
    return name;
  }

  /**
   * Set Transfer Rate
   */
  public void setTransferRate(String name) 
  {
    Attribute attr = new Attribute(TOTAL_TRANSFER_RATE_ATTRIBUTE_NAME, name);
    attr.setVisibleLevel(2);
    addAttribute(attr);
  }
  
  /**
   * @see oracle.sysman.emSDK.topo.graph.ModelObject#getImage()
   */
  public String getImage()
  {
    String image = "/images/database/rac/interconnects.svg";
    // Each call also records the image on the node through setImage.
    setImage(image);
    return image;
  }

  /**
   * @see oracle.sysman.emSDK.topo.graph.ModelObject#getType()
   */
  public String getType()   
  {
    // The reported type is the interface type, so it is null until setInterfaceType has been
    // called.
    return getInterfaceType(); 
  }
  
  /**
   * Status derived from the critical and warning alert counts.
   */
  public int getCurrentStatus()
  {
    // Critical alerts outrank warnings. For example, 1 critical and 3 warnings give 25, 0 critical
    // and 2 warnings give 20, and no alerts give 15. The result is stored on every call.
    int status = 15;
    if(getCriticalAlerts() > 0)
      status = 25;
    else
      if(getWarningAlerts() > 0)
        status = 20;
    setCurrentStatus(status);
    return status;
  }
  
  /**
   * Override method because we need to register the additional attribute for Targets
   * @param targetName String   
   */
  public void setTargetName(String targetName)
  {
    // This override does not call the superclass setter. It only registers the attribute, at
    // visible level 1.
    Attribute attr = new Attribute(TARGET_NAME_ATTRIBUTE_NAME, targetName);
    attr.setVisibleLevel(1);
    addAttribute(attr);
  }
  
  
  /**
   * Override method because we need to register the additional attribute for Targets
   * @param targetType String   
   */
  public void setTargetType(String targetType)
  {
    Attribute attr = new Attribute(TARGET_TYPE_ATTRIBUTE_NAME, targetType);
    attr.setVisibleLevel(1);
    addAttribute(attr);
  }

  /**
   * @see oracle.sysman.emSDK.topo.graph.ModelObject#updateDisplayStrings()
   */  
  //
  // class specific logic
  //
  public void updateDisplayStrings(ServletRequest request)
  {
    ResourceBundle rb = NLSUtil.getBundle(RacCommonMsg.class.getName(), (HttpServletRequest)request);

    // uses new messages from RacCommonMsg

    Attribute interfaceAttr = getAttribute(INTERFACE_ATTRIBUTE_NAME);
    Attribute displayTypeAttr = getAttribute(DISPLAYTYPE_ATTRIBUTE_NAME);
    if(interfaceAttr != null)
    {
      // The label depends on whether a display type was set. It reads INTERFACE_IN_USE when there
      // is one and INTERFACES when there is none.
      interfaceAttr.setDisplayName(rb.getString("INTERFACE_IN_USE"));
      if (displayTypeAttr == null) {
        interfaceAttr.setDisplayName(rb.getString("INTERFACES"));
      }
      // Interface, subnet and rate values link to the cluster home URL. That URL is an empty
      // string when no cluster name is set.
      interfaceAttr.setValueDestination(getHomeURL(request));
    }
    if (displayTypeAttr != null) {
      displayTypeAttr.setDisplayName(rb.getString("TYPE"));
    }        
    
    Attribute subnetAttr = getAttribute(SUBNET_ATTRIBUTE_NAME);
    if(subnetAttr != null)
    {
      subnetAttr.setDisplayName(rb.getString("IC_SUBNET"));
      subnetAttr.setValueDestination(getHomeURL(request));
    }

    Attribute ioAttr = getAttribute(TOTAL_IO_RATE_ATTRIBUTE_NAME);
    if(ioAttr != null)
    {
      ioAttr.setDisplayName(rb.getString("IC_TOTAL_RATE"));
      ioAttr.setValueDestination(getHomeURL(request));
    }

    Attribute errorAttr = getAttribute(TOTAL_ERROR_RATE_ATTRIBUTE_NAME);
    if(errorAttr != null)
    {
      errorAttr.setDisplayName(rb.getString("IC_TOTAL_ERRORS"));
      errorAttr.setValueDestination(getHomeURL(request));
    }

    Attribute transferAttr = getAttribute(TOTAL_TRANSFER_RATE_ATTRIBUTE_NAME);
    if(transferAttr != null)
    {
      transferAttr.setDisplayName(rb.getString("IC_TRANS_RATE"));
      transferAttr.setValueDestination(getHomeURL(request));
    }

    Attribute typeAttr = getAttribute(TYPE_ATTRIBUTE_NAME);
    if(typeAttr != null)
    {
      typeAttr.setDisplayName(rb.getString("INTERFACE_TYPE"));
      // The type is shown as its raw value, with no link.
      typeAttr.setDisplayValue(typeAttr.getValue());
    }

    Attribute hostNameAttr = getAttribute(HOST_NAME_ATTRIBUTE_NAME);
    if(hostNameAttr != null)
    {
      hostNameAttr.setDisplayName(rb.getString("HOST"));
      hostNameAttr.setValueDestination(getHostURL(request, hostNameAttr.getValue()));
    }

    String warnAlertsValue;
    String critAlertsValue;
    Attribute warnAlertsAttr = getAttribute(WARNING_COUNT_ATTRIBUTE_NAME);
    if(warnAlertsAttr != null)
    {
      warnAlertsValue = warnAlertsAttr.getValue();
      warnAlertsAttr.setDisplayName(rb.getString("WARNING_ALERTS"));
      warnAlertsAttr.setDisplayValue(warnAlertsValue);
      // Alert counts must be integer strings, or parseInt throws NumberFormatException. A count
      // links to the cluster page only when it is non-zero.
      if (Integer.parseInt(warnAlertsValue) != 0) {
        warnAlertsAttr.setValueDestination(getHomeURL(request));   
      } 
    }
    Attribute critAlertsAttr = getAttribute(CRITICAL_COUNT_ATTRIBUTE_NAME);
    if(critAlertsAttr != null)
    {
      critAlertsValue = critAlertsAttr.getValue();
      critAlertsAttr.setDisplayName(rb.getString("CRITICAL_ALERTS"));
      critAlertsAttr.setDisplayValue(critAlertsValue);
      if (Integer.parseInt(critAlertsValue) != 0) {
        critAlertsAttr.setValueDestination(getHomeURL(request));
      }
    }
  }

  /**
   * @see oracle.sysman.emSDK.topo.AbstractModelObject#getAttributeNames()
   */
  public String[] getAttributeNames()
  {
    //We use this to first organize the attribute names into meaningful groupings as this will 
    //affect how the attributes are displayed in the selection details panel

    ArrayList orderedAttrNames = new ArrayList();

    //
    // <interfaces as displayed>, type, host name, <Subnet>, <Total I/O rate>, <Total error rate>, <Total transfer rate>, <critical alerts>, <warning alerts>
    //

    String[] ordering = new String[] 
      {
        INTERFACE_ATTRIBUTE_NAME, DISPLAYTYPE_ATTRIBUTE_NAME, TYPE_ATTRIBUTE_NAME,
        HOST_NAME_ATTRIBUTE_NAME, SUBNET_ATTRIBUTE_NAME, TOTAL_IO_RATE_ATTRIBUTE_NAME,
        TOTAL_ERROR_RATE_ATTRIBUTE_NAME, TOTAL_TRANSFER_RATE_ATTRIBUTE_NAME, 
        CRITICAL_COUNT_ATTRIBUTE_NAME, WARNING_COUNT_ATTRIBUTE_NAME
      };

    int j = 0;
    // Attributes missing from this node are skipped. Unlike the host subgraph, critical alerts are
    // listed before warnings.
    for(int i = 0; i< ordering.length; i++)
      {
        Attribute attr = getAttribute(ordering[i]);
        if(attr != null){
           orderedAttrNames.add(attr.getName());
        }
      } // for (int i = 0; ...

    return (String[])orderedAttrNames.toArray(new String[0]);    
  }
  

  /**
   * Return any decorations that we would like to display on the node
   *@return Decoration[] The array of decorations
   */
  public Decoration[] getDecorations()
  {

    ArrayList decors = new ArrayList();
    int status = getCurrentStatus();
    
    Decoration decor = null;
        
    // Status 15, meaning no alerts, gets no decoration, so the returned array is then empty.
    switch(status)
    {
      case 25 :
          decor = new Decoration("/sdk/images/critical.svg","SDK_CURRENT_STATUS",0);
          break;
      case 20:
          decor = new Decoration("/sdk/images/warning.svg","SDK_CURRENT_STATUS",0);
          break;
    }
    
    if(decor != null)
      decors.add(decor);
    
    return (Decoration[])decors.toArray(new Decoration[0]); 
  }

  /**
   * @see oracle.sysman.emSDK.topo.ModelObject#isSameBusinessObject(ModelObject)
   */
  public boolean isSameBusinessObject(ModelObject obj)
  {
    boolean result = false;
    // Nodes match on interface name, ignoring case, so "eth0" matches "ETH0". A node with no
    // interface name never matches anything, not even itself.
    if(obj instanceof RacICNode)
    {
      String icname = getInterfaceName();
      String otherIcname = ((RacICNode)obj).getInterfaceName();
      if(icname != null && otherIcname != null)
      {
        result = icname.equalsIgnoreCase(otherIcname);
      }
    }
    return result;
  }

  //------------------------------------------------------------------------------------
  // The following are utility methods which help get the href link values for the Details Panel in the Topology Page
  //The return strings are links


  public String getHomeURL(ServletRequest request)
  {

    HttpServletRequest req = (HttpServletRequest)request;

    String target = getClusterName();
    String type  = "cluster";

    // Returns an empty string, not null, when no cluster name is set.
    String homeURL = "";

    if(target != null && type != null)
    {
      HashMap params = new HashMap();
      params.put("target", target);
      params.put("type", type);
      // Page "4" of the cluster sitemap opens, narrowed to this node's database through filterDB
      // when a database name is set.
      params.put("pageNum","4");
      if(getRacDBName() != null)
      {
        params.put("filterDB", getRacDBName());
      }
      params.put("event", "doLoad");
       
      homeURL = URLUtil.getURL( req.getContextPath() + "/console/rac/cluster/racClusterSitemap" , params);
    }
    return homeURL;
  }


  /**
   * This is another utility function that provide us Host Href URLs
   */

  private static String getHostURL(ServletRequest request, String hostName)
  {
    HttpServletRequest req = (HttpServletRequest)request;
    ServletContext context = req.getSession().getServletContext();

    Map properties = new HashMap();
    properties.put("target", hostName);
    properties.put("type", "host");

    // The host home page URL comes from IntegrationManager, using the host name as the target and
    // "host" as the type.
    String hostURL = IntegrationManager.getTargetHomepageURL(context, request, "host", properties);

    return hostURL;
  }


  /**
   * Method to set the Name of the db object 
   * this node belongs to
   * @param racDBName String
   */
  
  public void setRacDBName(String racDBName)
  {
     m_racDBName = racDBName;
  }

  /**
   * Method to get the Name of the db object this node belongs to
   * @return String
   */
  
  public String getRacDBName()
  {
    return m_racDBName;
  }


  /**
   * Method to set the Name of the cluster
   * @param clusterName String
   */
  
  public void setClusterName(String clusterName)
  {
     m_clusterName = clusterName;
  }

  /**
   * Method to get the Name of the cluster 
   * @return String
   */
  
  public String getClusterName()
  {
    return m_clusterName;
  }
 
  
  /**
   *  override of toString 
   */
  public String toString() 
  {
    StringBuffer sb = new StringBuffer();
    // Adds nothing beyond the superclass text.
    sb.append(super.toString());
    return sb.toString();
  }
  
  /**
   * Both names stay null until set. getHomeURL builds a link only once the cluster name is set.
   */
  private String m_racDBName = null;
  private String m_clusterName = null;
}
