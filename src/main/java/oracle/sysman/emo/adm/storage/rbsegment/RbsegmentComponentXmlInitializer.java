package oracle.sysman.emo.adm.storage.rbsegment;

import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLAccessor;
import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLRbSegmentAccessor;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;

/**
 * Fills the component attributes of a rollback segment from an XML node instead of a database
 * connection.
 */
public class RbsegmentComponentXmlInitializer extends EMObjectXmlInitializer 
{
  // private instance
  private static RbsegmentComponentXmlInitializer s_instance = null;

  /**
   * creates and returns the singleton instance of the rbsegment initializer
   * @return the singleton instance
   */
  public static RbsegmentComponentXmlInitializer instance() 
  {
    if (s_instance == null)
      s_instance = new RbsegmentComponentXmlInitializer();
    return s_instance;
  }

  /** 
   * constructor to prevent outside instantiation of the rbsegment initializer</br>
   * to prevent outside creation, this is private
   */
  private RbsegmentComponentXmlInitializer()
  {
  }  

  /**
   * initializes an rbsegment object with attributes from an xml node
   * @param attributes the rbsegment attributes to be initialized
   * @param xml the xml node
   */
  public void initialize(Attributes attributes, Node xml) throws AdminObjectException
  {
    if (xml == null)
      throw new AdminObjectException("Invalid xml initialize for Rollback Segment");

    // 15 is the accessor type for rollback segments
    XMLAccessor accessor = XMLAccessor.getXMLAccessorForType(15, (XMLNode)xml);
    if (accessor == null)
      throw new AdminObjectException("Invalid Rollback Segment Accessor.");

    initializeGeneral(attributes, accessor);
  }

  /**
   * initializes an rbsegment component object having attributes with values obtained from an accessor 
   * @param attribute the attributes object
   * @param accessor the accessor with values
   */
  private void initializeGeneral(Attributes attribute, XMLAccessor accessor) throws AdminObjectException
  {
    XMLRbSegmentAccessor rbSegmentAccessor = (XMLRbSegmentAccessor)accessor;
    RbsegmentAttributes rbsegAttributes = (RbsegmentAttributes) attribute;

    RbsegmentComponentAttributes compAttributes = rbsegAttributes.m_compAttributes;
    
    compAttributes.tablespace = rbSegmentAccessor.getTablespace();
    
    // Type is set only for a public segment; otherwise it is left as it was.
    if (rbSegmentAccessor.isPublic()) 
      compAttributes.type = "PUBLIC";
    
    // XML sizes are divided by 1024 with integer division, so "65536" becomes "64".
    compAttributes.initSize = getSizeKB(rbSegmentAccessor.getInitialSize());
    compAttributes.nextSize = getSizeKB(rbSegmentAccessor.getNextSize());
    compAttributes.minimum = rbSegmentAccessor.getMinimumExtent();
    
    String maximum = rbSegmentAccessor.getMaximumExtent();
    // The same UNLIMITED or VALUE split as the database initializer.
    if (maximum.equals("UNLIMITED"))
      compAttributes.maximumOpt = "UNLIMITED";
    else
    {
      compAttributes.maximumOpt = "VALUE";
      compAttributes.maximum = maximum;
    }
    
    String size = rbSegmentAccessor.getOptimalSize();
    if (size != null)
    {
      try {
        // "2048000" becomes "2000"; a value under 1024 becomes "0".
        compAttributes.optSize = getSizeKB(size);
      }
      catch (NumberFormatException e) {
        // an unparsable optimal size leaves optSize unchanged
      }
    }
  }
  
  /**
   * Returns null for a null size; a non-numeric size throws NumberFormatException here, whereas a
   * bad optimal size is skipped.
   */
  private String getSizeKB(String size)
  {
    String temp = null;
    if (size != null)
    {
      int sizeKB = Integer.parseInt(size)/1024;
      temp = Integer.toString(sizeKB);
    }
    return temp;
  }
}
