/*
 * Defines a cluster group frame in the topology. It carries a RacTarget, a flag choosing
 * configuration or status view, and an optional explicit root-node list. updateDisplayStrings
 * fills display text: the up-nodes attribute first, then either non-empty target properties with
 * their display names or attributes built from matching alerts. getAttributeNames returns only
 * attributes that exist, in a fixed order. The title color follows the current status. setTarget
 * must be called before updateDisplayStrings, because both views dereference getTarget().
 */
package oracle.sysman.db.rac.topo;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.topo.Attribute;
import oracle.sysman.emSDK.topo.GroupSubGraph;
import oracle.sysman.emSDK.topo.Node;

import org.apache.log4j.Category;

public class RacClusterSubGraph extends GroupSubGraph
{
  private static final Category log = Category.getInstance(RacClusterSubGraph.class);
  public static final String UP_NODES_ATTRIBUTE_NAME = "upNodes";
  /**
   * The default color is used for every status except 0, which gets the unusual color.
   */
  public static final Color DEFAULT_STATUS_COLOR = new Color(78, 115, 145);
  public static final Color UNUSUAL_STATUS_COLOR = new Color(164, 59, 63);
  
  private RacTarget m_target;  
  private boolean m_isCfg;
  private ArrayList m_rootNodes;
 
  public void updateDisplayStrings(ServletRequest servletRequest)
  {
    super.updateDisplayStrings(servletRequest);

    Attribute upNodesAttr =  getAttribute(UP_NODES_ATTRIBUTE_NAME);
    if(upNodesAttr != null)
    {
      String upNodesValue = upNodesAttr.getValue();  
      // The display name is a fixed English string, not looked up from a bundle.
      upNodesAttr.setDisplayName("Up Nodes");
      upNodesAttr.setDisplayValue(upNodesValue);
    }

    HttpServletRequest request = (HttpServletRequest)servletRequest;
    HttpSession session = request.getSession();
    ServletContext context = session.getServletContext();


    if(isCfgView())
    {
      ArrayList properties = getCfgAttributeNames();
      Hashtable targetProperties = getTarget().getProperties();

      Hashtable propertyDisplayNames = RacTargetUtil.getPropDisplayNames(context, request, getTargetName(), getTargetType());

      for(int i=0; i<properties.size(); i++)
      {
        String propName = (String)properties.get(i);
        String propValue = (String)targetProperties.get(propName);

        // Missing or empty properties are skipped, so no attribute is created for them.
        if(propValue == null || propValue.equals(""))
          continue;

        Attribute propAttr = getAttribute(propName);
        if(propAttr == null)
        {
          propAttr = new Attribute(propName,propValue);
          addAttribute(propAttr);
        }

        // The display name may be null if the lookup table has no entry for the property.
        propAttr.setDisplayName((String)propertyDisplayNames.get(propName));
        propAttr.setDisplayValue(propValue);
        propAttr.setVisibleLevel(2);
      }
    }
    else
    {
      // The base class returns an empty list here, so this loop does nothing unless a subclass
      // overrides getStatusAttributeNames.
      ArrayList attributes = getStatusAttributeNames();
      ArrayList alerts = getTarget().getAlerts(); 

      for(int i=0; i<attributes.size(); i++)
      {
        String name = (String)attributes.get(i);
        String displayName = name;
        Integer value = null;
        // An alert matches when its target name (alert[1]) and type (alert[10]) match, and its
        // metric (alert[11]) equals the part of the attribute name before "|". If the name
        // contains "|", alert[12] must also equal the part after it. The first match wins.
        for(int j=0; j< alerts.size(); j++)
        {
          Object[] alert = (Object[])alerts.get(j);
          if(((String)alert[1]).equals(getTargetName())   //target_name
              && (((String)alert[10]).equals(getTargetType())&&   //target_type
              (((String)alert[11]).equals(getMetricName(name))&&  //metric_name
                  ((getMetricColName(name)== null)||
                      ((getMetricColName(name)!= null) && ((String)alert[12]).equals(getMetricColName(name)))))))
          {
              value = (Integer)alert[0];
              displayName = (String)alert[4];
              Attribute statusAttr = getAttribute(name);
              if(statusAttr == null)
              {
                statusAttr = new Attribute(name,value.toString());
                addAttribute(statusAttr);
              }
              statusAttr.setDisplayName(displayName);
              // A value of 20 is shown as Warning. Any other value is shown as Critical, followed
              // by the message in alert[8] when it is present.
              if(value.intValue() == 20){
                if(alert[8] != null){    //message
                  statusAttr.setDisplayValue("Warning " + alert[8]);
                }else{
                  statusAttr.setDisplayValue("Warning ");
                }    
              }else{
                if(alert[8] != null){  //message
                  statusAttr.setDisplayValue("Critical " + alert[8]);
                }else{
                  statusAttr.setDisplayValue("Critical ");
                }
              }
              statusAttr.setValueDestination(RacTargetNode.getAlertUrl(context, request, alert));
              statusAttr.setVisibleLevel(2);
              break;
          }
        }
      }         
    }
  }  

  /**
   * The order is configuration names, then six standard attributes appended after them, then
   * status names. For example, with four configuration names the standard ones fill indices 4 to
   * 9. Attributes outside this list are never returned.
   */
  public String[] getAttributeNames()
  {
    ArrayList orderedAttrNames = new ArrayList();
    ArrayList ordering = new ArrayList(10);
    ordering.addAll(getCfgAttributeNames());
    int i = ordering.size();
    
    ordering.add(i++, TARGET_NAME_ATTRIBUTE_NAME);
    ordering.add(i++, TARGET_TYPE_ATTRIBUTE_NAME);
    ordering.add(i++, UP_NODES_ATTRIBUTE_NAME);
    ordering.add(i++, CRITICAL_COUNT_ATTRIBUTE_NAME);
    ordering.add(i++, WARNING_COUNT_ATTRIBUTE_NAME);
    ordering.add(i++, CURRENT_STATUS_ATTRIBUTE_NAME);
    
    ordering.addAll(getStatusAttributeNames());

    for(i=0; i<ordering.size(); i++)
    {
      Attribute attr = getAttribute((String)ordering.get(i));
      if(attr!=null)
      {
        orderedAttrNames.add(attr.getName());
      }
    }
    return (String[])orderedAttrNames.toArray(new String[0]);
  }

  public ArrayList getCfgAttributeNames()
  {
    ArrayList propList = new ArrayList();
    propList.add("CRSHome");
    propList.add("CRSVersion");     
    propList.add("Vendor");
    propList.add("Version");
    return propList;
  }

  public ArrayList getStatusAttributeNames()
  {
    ArrayList propList = new ArrayList();
    
    return propList;
  }

  /**
   * Returns null when setUpNodes has not been called.
   */
  public String getUpNodes()
  {
    String upNodes = null;
    Attribute upNodesAttr = getAttribute(UP_NODES_ATTRIBUTE_NAME);
    if(upNodesAttr != null)
    {
      upNodes = upNodesAttr.getValue();
    }
    return upNodes;
  }

  public void setUpNodes(String upNodes)
  {
    Attribute attr = new Attribute(UP_NODES_ATTRIBUTE_NAME,upNodes);
    attr.setVisibleLevel(2);
    addAttribute(attr);
  }

  /**
   * Calling this getter also stores the chosen color through setFrameTitleBackgroundColor.
   */
  public Color getFrameTitleBackgroundColor()
  {
    
    Color statusColor = DEFAULT_STATUS_COLOR;

    int status = getCurrentStatus();
    switch(status){
        case 0:
          statusColor = UNUSUAL_STATUS_COLOR;
          break;
        default:
    }
    
    setFrameTitleBackgroundColor(statusColor);
  	return statusColor;
  }

  /**
   * An explicit list from setRootNodes overrides the superclass's root computation. A null list
   * falls back to it.
   */
  public Node[] getRootNodes() 
  {
    if(m_rootNodes != null)
    {
      return (Node[])m_rootNodes.toArray(new Node[0]);
    }
    return super.getRootNodes();
  }

  public void setRootNodes(ArrayList nodes)
  {
    m_rootNodes = nodes;
  }

  public boolean isCfgView()
  {
    return m_isCfg;
  }

  public void setCfgView(boolean isCfg)
  {
    m_isCfg = isCfg;
  }

  /**
   * Splits at the first "|". For example, "Load|cpu|x" gives metric "Load", while a name without
   * "|" is returned whole.
   */
  protected String getMetricName(String name){
      String metric = name;
      int ind = name.indexOf("|");
      if(ind != -1){
          metric = name.substring(0,ind);
      }
      return metric;
  }

  /**
   * Returns everything after the first "|", so "Load|cpu|x" gives "cpu|x". A name without "|"
   * gives null, which means any column matches.
   */
  protected String getMetricColName(String name){
      String metricCol = null;
      int ind = name.indexOf("|");
      if(ind != -1){
          metricCol = name.substring(ind+1, name.length());
      }
      return metricCol;
  }

  public RacTarget getTarget()
  {
    return m_target;
  }

  public void setTarget(RacTarget target)
  {
    m_target = target;
  }
}
