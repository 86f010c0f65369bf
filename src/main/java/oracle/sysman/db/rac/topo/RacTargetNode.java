/*
 * Builds a topology node for cluster database, database instance, listener and ASM targets, backed
 * by a RacTarget. The setters store the up-instances count, the parent cluster database and the
 * ASM target as attributes at visible level 2, and the getters read them back.
 * updateDisplayStrings then fills in localized labels, display values and link URLs, either from
 * the target's properties (config view) or from its alert rows (status view). getAttributeNames
 * returns the attribute names that are present, in display order. setTarget should run before
 * updateDisplayStrings, because both view branches dereference getTarget() without a null check.
 */
package oracle.sysman.db.rac.topo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.bali.share.collection.ArrayMap;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.topo.Attribute;
import oracle.sysman.emSDK.topo.TargetNode;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.smap.SitemapConstants;

import org.apache.log4j.Category;

public class RacTargetNode 
  extends TargetNode
{
  /**
   * Attribute keys that the setters write and the getters read; getAttributeNames also uses them
   * to place these attributes in the display order.
   */
  public static String UP_INSTANCES_ATTRIBUTE_NAME = "upInstances";
  public static String PARENT_ATTRIBUTE_NAME = "parent";
  public static String ASM_TARGET_ATTRIBUTE_NAME = "ASM";

  private static final Category log = 
    Category.getInstance(TargetNode.class);

  /**
   * Backing target whose parent, properties and alert rows drive the image choice and
   * updateDisplayStrings.
   */
  private RacTarget m_target;

  /**
   * A blank parent such as "  " fails the trim check, so that instance falls back to the
   * superclass image.
   */
  public String  getImage()
  {
    // database instances that belong to a cluster database get the cluster instance image
    if("oracle_database".equals(getTargetType()) &&
       getTarget() != null &&
       getTarget().getParent() != null &&
       getTarget().getParent().trim().length() != 0) 
    {
        return "/sdk/images/dbCluster_Instance.svg";
    }
    
    return super.getImage();
  }

  /**
   * Returns "" when the attribute was never added; otherwise returns the stored value as is.
   */
  public String getUpInstances()
  {
    String upInstances = "";

    Attribute attr = getAttribute(UP_INSTANCES_ATTRIBUTE_NAME);
    if (attr != null)
    {
      upInstances = attr.getValue();
    }

    return upInstances;
  }

  public void setUpInstances(String upInstances)
  {
    // Each setter builds a fresh Attribute and hands it to addAttribute; whether an earlier one
    // with the same name is replaced depends on TargetNode.
    Attribute attr = new Attribute(UP_INSTANCES_ATTRIBUTE_NAME, upInstances);
    attr.setVisibleLevel(2);
    addAttribute(attr);
  }

  public void setParent(String parent)
  {
    Attribute attr = new Attribute(PARENT_ATTRIBUTE_NAME, parent);
    attr.setVisibleLevel(2);
    addAttribute(attr);
  }

  public String getParent()
  {
    String parent = "";

    Attribute attr = getAttribute(PARENT_ATTRIBUTE_NAME);
    if (attr != null)
    {
      parent = attr.getValue();
    }

    return parent;
  }

  public void setASMTarget(String asm)
  {
    Attribute attr = new Attribute(ASM_TARGET_ATTRIBUTE_NAME, asm);
    attr.setVisibleLevel(2);
    addAttribute(attr);
  }

  public String getASMTarget()
  {
    String asm = "";

    Attribute attr = getAttribute(ASM_TARGET_ATTRIBUTE_NAME);
    if (attr != null)
    {
      asm = attr.getValue();
    }

    return asm;
  }
  
  /**
   * Runs the superclass pass first, then overrides labels and links using the RacCommonMsg bundle
   * for the request's locale. The casts require an HttpServletRequest.
   */
  public void updateDisplayStrings(ServletRequest servletRequest)
  {
    super.updateDisplayStrings(servletRequest);
    
    ResourceBundle rb = NLSUtil.getBundle(RacCommonMsg.class.getName(), 
                                          (HttpServletRequest)servletRequest);

    if ("rac_database".equals(getTargetType()))
    { 
      Attribute upInstancesAttr = getAttribute(UP_INSTANCES_ATTRIBUTE_NAME);
      if (upInstancesAttr != null)
      {
        String upInstancesValue = upInstancesAttr.getValue();
  
        upInstancesAttr.setDisplayName(rb.getString("UP_INSTANCES"));
        upInstancesAttr.setDisplayValue(upInstancesValue);
        // Clears any link so the up-instances count shows as plain text.
        upInstancesAttr.setValueDestination(null);
      }
    }
    else if("oracle_database".equals(getTargetType()) &&
            getTarget() != null &&
            getTarget().getParent() != null &&
            getTarget().getParent().trim().length() != 0)
    {
      Attribute parentAttr = getAttribute(PARENT_ATTRIBUTE_NAME);
      if (parentAttr != null)
      {
        String parentValue = parentAttr.getValue();
  
        parentAttr.setDisplayName(rb.getString("RAC_DATABASE"));
        parentAttr.setDisplayValue(parentValue);
        
        HttpServletRequest request = (HttpServletRequest)servletRequest;
        
        // getSession() creates a session if the request has none.
        ServletContext context = request.getSession().getServletContext();
        String parentType = "rac_database";
        Map properties = new HashMap();
  
        properties.put("target", parentValue);
        properties.put("type", parentType);
        // Opens the parent cluster database homepage on its topology page.
        properties.put("pageNum", SitemapConstants.TOPOLOGY_STR);
        
        String url = 
          IntegrationManager.getTargetHomepageURL(context, request, parentType, properties);
        parentAttr.setValueDestination(url);
      }
    }

    Attribute warnAlertsAttr = getAttribute(WARNING_COUNT_ATTRIBUTE_NAME);
    if (warnAlertsAttr != null)
    {
      String warnAlertsValue = warnAlertsAttr.getValue();

      warnAlertsAttr.setDisplayName(rb.getString("WARNING_ALERTS"));
      warnAlertsAttr.setDisplayValue(warnAlertsValue);

      // parseInt throws NumberFormatException on a null or non-numeric count. A count of "0" stays
      // plain text, while "3" links to the ALERT_DETAILS page filtered to warning alerts.
      if(Integer.parseInt(warnAlertsValue) != 0)
      {
        warnAlertsAttr.setValueDestination
          (getAlertsURL(servletRequest, getTargetName(), getTargetType(), "warning"));
      }

    }

    Attribute critAlertsAttr = getAttribute(CRITICAL_COUNT_ATTRIBUTE_NAME);
    if (critAlertsAttr != null)
    {
      String critAlertsValue = critAlertsAttr.getValue();

      critAlertsAttr.setDisplayName(rb.getString("CRITICAL_ALERTS"));
      critAlertsAttr.setDisplayValue(critAlertsValue);
      if(Integer.parseInt(critAlertsValue) != 0)
      {
        critAlertsAttr.setValueDestination
          (getAlertsURL(servletRequest, getTargetName(), getTargetType(), "critical"));
      }

    }
    HttpServletRequest request = (HttpServletRequest)servletRequest;
    HttpSession session = request.getSession();
    ServletContext context = session.getServletContext();
    
    // Every database target gets the ASM link, whether or not it has a parent.
    if ("oracle_database".equals(getTargetType()))
    { 
      Attribute asmAttr = getAttribute(ASM_TARGET_ATTRIBUTE_NAME);
      if (asmAttr != null)
      {
        String asmValue = asmAttr.getValue();
  
        asmAttr.setDisplayName(rb.getString("OSM_NAME"));
        asmAttr.setDisplayValue(asmValue);
        asmAttr.setValueDestination(getASMUrl(context,servletRequest,asmValue));
      }
    }
    
    if (isCfgView())
    {
      // update config attributes
      ArrayList properties = getCfgAttributeNames();
      // getTarget() must be non-null here, or this line throws NullPointerException.
      Hashtable targetProperties = getTarget().getProperties();

      Hashtable propertyDisplayNames = 
        RacTargetUtil.getPropDisplayNames(context, request, getTargetName(), getTargetType());

      for (int i = 0; i < properties.size(); i++)
      {
        String propName = (String)properties.get(i);
        String propValue = (String)targetProperties.get(propName);
        // Properties that are missing or empty are skipped, so they never become attributes. An
        // existing attribute is reused rather than added twice.
        if (propValue != null && !propValue.equals(""))
        {
          Attribute propAttr = getAttribute(propName);
          if (propAttr == null)
          {
            propAttr = new Attribute(propName, propValue);
            addAttribute(propAttr);
          }
          // The display name is null when the lookup table has no entry for this property.
          propAttr.setDisplayName((String)propertyDisplayNames.get(propName));
          propAttr.setDisplayValue(propValue);
          propAttr.setVisibleLevel(2);
        }
      }
    }
    else
    {
      // update status attributes 
      ArrayList attributes = getStatusAttributeNames();
      // In this class getStatusAttributeNames always returns an empty list, so this loop only does
      // work when an override supplies names.
      ArrayList alerts = getTarget().getAlerts();

      String warningLabel = rb.getString("WARNING_LABEL");
      String criticalLabel = rb.getString("CRITICAL_LABEL");
      
      for (int i = 0; i < attributes.size(); i++)
      {
        String name = (String)attributes.get(i);
        String displayName = name;
        Integer value = null;
        for (int j = 0; j < alerts.size(); j++)
        { 
          Object [] alert = (Object[])alerts.get(j);
  
          // Matches an alert row on target name (index 1), type (10), metric (11) and, when the
          // name carries one, metric column (12). For example, "Load|cpuUtil" needs metric Load
          // and column cpuUtil, while plain "Load" matches any column. The break below means the
          // first matching row wins.
          if (((String)alert[1]).equals(getTargetName()) && 
              ((String)alert[10]).equals(getTargetType()) &&
              ((String)alert[11]).equals(getMetricName(name)) &&
              (getMetricColName(name) == null || 
               ((String)alert[12]).equals(getMetricColName(name))))
          {
            // Index 0 holds the severity as an Integer and index 4 the label shown for the
            // attribute.
            value = (Integer)alert[0];
            displayName = (String)alert[4];
  
            Attribute statusAttr = getAttribute(name);
            if (statusAttr == null)
            {
              statusAttr = new Attribute(name, value.toString());
              addAttribute(statusAttr);
            }
            statusAttr.setDisplayName(displayName);
  
            // 20 is the warning severity
            if (value.intValue() == 20)
            {
              // Index 8, when present, is prefixed to the localized severity label.
              if (alert[8] != null)
                statusAttr.setDisplayValue(alert[8] + warningLabel);
              else
                statusAttr.setDisplayValue(warningLabel);
            }
            else
            {
              if (alert[8] != null)
                statusAttr.setDisplayValue(alert[8]+ criticalLabel);
              else
                statusAttr.setDisplayValue(criticalLabel);
            }
            // Links the status value to the metric details page for this alert row.
            statusAttr.setValueDestination(getAlertUrl(context,request,alert));
            statusAttr.setVisibleLevel(2);
            break;
          }
        }
      }
    }
  }

  /**
   * Builds a preferred order, then keeps only names for which an attribute exists, so absent
   * entries drop out silently. For a cluster database the order is name, type, config properties,
   * up instances, critical, warning, current status. Other types get name, type, parent, config
   * properties, host, critical, warning, status and ASM.
   */
  public String[]  getAttributeNames()
  {   
    ArrayList orderedAttrNames = new ArrayList();
    ArrayList ordering = new ArrayList();

    // add target name and type
    int i = ordering.size();
    if ("rac_database".equals(getTargetType())) {

      ordering.add(i++, TARGET_NAME_ATTRIBUTE_NAME);
      ordering.add(i++, TARGET_TYPE_ATTRIBUTE_NAME);
    } else {

      ordering.add(i++, TARGET_NAME_ATTRIBUTE_NAME);
      ordering.add(i++, TARGET_TYPE_ATTRIBUTE_NAME);
      ordering.add(i++, PARENT_ATTRIBUTE_NAME);
    }

    ordering.addAll(getCfgAttributeNames());

    // add status attribute "Up Instances"
    i = ordering.size();

    if ("rac_database".equals(getTargetType()))
    {        
      ordering.add(i++, UP_INSTANCES_ATTRIBUTE_NAME);
      ordering.add(i++, CRITICAL_COUNT_ATTRIBUTE_NAME);
      ordering.add(i++, WARNING_COUNT_ATTRIBUTE_NAME);
      ordering.add(i++, CURRENT_STATUS_ATTRIBUTE_NAME);
    }
    else
    {        
      ordering.add(i++, HOST_NAME_ATTRIBUTE_NAME);
      ordering.add(i++, CRITICAL_COUNT_ATTRIBUTE_NAME);
      ordering.add(i++, WARNING_COUNT_ATTRIBUTE_NAME);
      ordering.add(i++, CURRENT_STATUS_ATTRIBUTE_NAME);
      ordering.add(i++, ASM_TARGET_ATTRIBUTE_NAME);
    }

    // Any status names go last.
    ordering.addAll(getStatusAttributeNames());

    // Order the attributes 
    for (i = 0; i < ordering.size(); i++)
    {
      Attribute attr = getAttribute((String)ordering.get(i));
      if (attr != null)
        orderedAttrNames.add(attr.getName());
    }

    return (String[])orderedAttrNames.toArray(new String[0]);
  }    

  
  /**
   * Lists the property keys read in config view for each target type. A null or unrecognized type
   * yields an empty list. A new list is built on each call, so callers may modify it.
   */
  public ArrayList getCfgAttributeNames()
  {
    ArrayList propList = new ArrayList();
    if (getTargetType() == null)
      return propList;    

    if(getTargetType().equals("rac_database"))
    {
      propList.add("ServiceName");
      propList.add("DBName");
      propList.add("OracleHome");
      propList.add("DBVersion");

    } 
    else if (getTargetType().equals("oracle_database"))
    {
      propList.add("OracleHome");
      propList.add("InstanceName");
      propList.add("DBVersion");
      propList.add("OpenMode");
    } 
    else if(getTargetType().equals("oracle_listener"))
    {
      propList.add("Machine");
      propList.add("Port");
      propList.add("ListenerOraDir");
      propList.add("LsnrName");
      propList.add("OracleHome");
    }
    else if(getTargetType().equals("osm_instance"))
    {
      propList.add("OracleHome");
      propList.add("SID");
    }
    return propList;
  }

  /**
   * Always returns an empty list, whether or not the type is set.
   */
  public ArrayList getStatusAttributeNames()
  {
    ArrayList propList = new ArrayList();

    if (getTargetType() == null)
      return propList;

    return propList;
  }

  public String getType() 
  {
    return getTargetType();
  }

  public RacTarget getTarget() 
  {
    return m_target;
  }

  public void setTarget(RacTarget target) 
  { 
    m_target = target;
  }

  public boolean isCfgView()
  {
    // Defaults to false, so updateDisplayStrings takes the status branch unless setCfgView(true)
    // was called.
    return m_isCfg;    
  }   

  public void setCfgView(boolean isCfg)
  {
    m_isCfg = isCfg;    
  }

  /**
   * Builds the ALERT_DETAILS page URL with timePeriod fixed to current. A null alertType leaves
   * that key out, so the page is not filtered by severity. The request must be an
   * HttpServletRequest.
   */
  public static String getAlertsURL(ServletRequest request,
                                    String targetName,
                                    String targetType,
                                    String alertType)
{
    ServletContext context = 
        ((HttpServletRequest)request).getSession().getServletContext();
      
      ArrayMap eventParams = new ArrayMap(1);
      eventParams.put("event", "doLoad");
      
      HashMap propMap = new HashMap();
      propMap.put("target", targetName);
      propMap.put("type", targetType);
      // memberStatus is "true" only for rac_database and cluster targets.
      boolean memberStatus = hasMemberStatus(targetName, targetType);
      propMap.put("memberStatus", String.valueOf(memberStatus));
      // Default value is current
      propMap.put("timePeriod", "current");
      if(alertType != null)
          propMap.put("alertType", alertType);
      
      String url = 
        IntegrationManager.getPageURL(context, 
                                      request,
                                      "ALERT_DETAILS", propMap);
            
      return url;
  }  
  
  /**
   * Compares targetType with equals, so a null type throws NullPointerException.
   */
  static boolean hasMemberStatus( String targetName, String targetType )
  {
      
      // Only RAC database and cluster targets have member status
      if( targetType.equals("rac_database") || targetType.equals("cluster"))
      return true;
      else
      return false;
  }
    
  /**
   * Returns the text before the first "|": "Load|cpuUtil" gives "Load", and a name without a bar
   * is returned whole.
   */
  protected String getMetricName(String name)
  {
    String metric = name;
    
    int ind = name.indexOf("|");
    if (ind != -1)
      metric = name.substring(0, ind);
    
    return metric;
  }
  
  /**
   * Returns the text after the first "|". "Load|" gives "", and a name without a bar gives null,
   * which lets the alert match in updateDisplayStrings accept any column.
   */
  protected String getMetricColName(String name)
  {
    String metricCol = null;
    
    int ind = name.indexOf("|");
    if (ind != -1)
      metricCol = name.substring(ind + 1, name.length());
    
    return metricCol;
  }

    /**
     * Builds a METRIC_DETAILS URL from the alert row's target (1), type (10), metric (11) and
     * column (12), with a daily time period. The key value at index 13 is added only when present.
     */
    protected static String getAlertUrl(ServletContext context,ServletRequest request,
                                    Object [] alert)
    {
      HashMap keyEventMap = new HashMap();
      keyEventMap.put("target", (String) alert[1]);
      keyEventMap.put("type", (String) alert[10]);
      keyEventMap.put("metric", (String) alert[11]);
      keyEventMap.put("metricColumn", (String) alert[12]);
      if (alert[13] != null)
        keyEventMap.put("keyValue", (String) alert[13]);
      keyEventMap.put("timePeriod", "byDay");
      String url = IntegrationManager.getPageURL(context,
                                             request,
                                             "METRIC_DETAILS", 
                                             keyEventMap);
        
       return url;        
    }

    /**
     * Points at the ASM sitemap under the request's context path, with the target name, type
     * osm_instance and a doLoad event as parameters.
     */
    private String getASMUrl(ServletContext context,ServletRequest request,String asmTarget) 
    {
      HashMap osmProp = new HashMap();
      HashMap osmEvent = new HashMap();

      osmProp.put("target",asmTarget);
      osmProp.put("type","osm_instance");
      osmEvent.put("event", "doLoad");
      String url = URLUtil.getURL(((HttpServletRequest)request).getContextPath() + "/console/database/osm/osmSitemap",
                                  osmProp,osmEvent,true);
      return url;
    }    
     
  /**
   * Selects between the config branch and the status branch of updateDisplayStrings.
   */
  private boolean m_isCfg = false;
}
