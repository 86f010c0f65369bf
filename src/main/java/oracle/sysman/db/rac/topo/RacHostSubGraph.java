package oracle.sysman.db.rac.topo;

import java.util.ArrayList;

import javax.servlet.ServletRequest;

import oracle.sysman.emSDK.topo.Attribute;

import org.apache.log4j.Category;

/**
 * A subgraph representing a host.
 * 
 */
public class RacHostSubGraph extends RacClusterSubGraph
{
  private static final Category log = Category.getInstance(RacHostSubGraph.class);

  /**
   * Default Constructor. It does nothing.
   *
   */
  public RacHostSubGraph()
  {
  }


  /**
   * @see oracle.sysman.emSDK.topo.graph.SubGraph#updateDisplayStrings(ServletRequest)
   * Delegates to the super class so that its attributes are updated.
   */
  public void updateDisplayStrings(ServletRequest request)
  {
    super.updateDisplayStrings(request); // call super-class method to update super-class attributes
  }



  /**
   * @see oracle.sysman.emSDK.topo.graph.ModelObjectGroup#getCfgAttributeNames()
   * @return ArrayList
   */
  public ArrayList getCfgAttributeNames()
  {
    // These configuration names come first in getAttributeNames, in this order: CRSHome, then
    // NodeName.
    ArrayList propList = new ArrayList();

    propList.add("CRSHome");
    propList.add("NodeName");
    return propList;
  }

  /**
   * @see oracle.sysman.emSDK.topo.graph.ModelObjectGroup#getStatusAttributeNames()
   * @return ArrayList
   */
  public ArrayList getStatusAttributeNames()
  {
    // return the status attributes which are not yet displayed on topology.
    ArrayList propList = new ArrayList();
    // This list is always empty, so nothing follows the standard status attributes in
    // getAttributeNames.
    return propList;

  }
  
  /**
   * @see oracle.sysman.emSDK.topo.AbstractModelObject#getAttributeNames()
   */
  public String[] getAttributeNames()
  {
    //We use this to first organize the attribute names into meaningful groupings as this will 
    //affect how the attributes are displayed in the selection details panel

    ArrayList orderedAttrNames = new ArrayList();
    ArrayList ordering = new ArrayList();
    
    ordering.addAll(getCfgAttributeNames()); 
    
    // The index starts after the configuration names. With the two names above, the five standard
    // attributes take positions 2 to 6.
    int i = ordering.size();
    
    ordering.add(i++,TARGET_NAME_ATTRIBUTE_NAME);
    ordering.add(i++,TARGET_TYPE_ATTRIBUTE_NAME);
    ordering.add(i++,CRITICAL_COUNT_ATTRIBUTE_NAME);
    ordering.add(i++,WARNING_COUNT_ATTRIBUTE_NAME);
    ordering.add(i++, CURRENT_STATUS_ATTRIBUTE_NAME);
    
    ordering.addAll(getStatusAttributeNames());

    
    // Names with no attribute set on this subgraph are skipped. The result holds only attributes
    // that are present, in this order, and may be empty.
    for(i = 0; i< ordering.size(); i++)
    {
      Attribute attr = getAttribute((String)ordering.get(i));
      if(attr != null){
        orderedAttrNames.add(attr.getName());
      }
    }
    
    return (String[])orderedAttrNames.toArray(new String[0]);    
  }

      
  /**
   * Method to get the Name of the db object the subgraph belongs to
   * @return String
   */
  public String getRacDBName()
  {
    return m_racDB;
  }
  
  /**
   * Method to set the Name of the db object 
   * this subgraph belongs to
   * @param racDB String
   */
  public void setRacDBName(String racDB)
  {
    m_racDB = racDB;
  }

  /**
   * Stays null until setRacDBName is called.
   */
  private String m_racDB = null;
}
