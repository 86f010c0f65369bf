package oracle.sysman.dbTarget.db.changemgr.emo.docaccess;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads the partitioning subtree of a table or index document. Partition kinds are passed around
 * as int codes: 0 range, 1 hash, 2 list, 3 range-hash, 4 range-list, 5 local index, 6 global range
 * index, 7 global hash index, -1 unknown.
 */
public class XMLPartitionsAccessor extends XMLAccessor
{
  /**
   * Basic constructor.
   * 
   * @param   xmlNode       a node from an object DOM
   */
  public XMLPartitionsAccessor(XMLNode xmlNode)
  {
    super(xmlNode);
  }


  /**
   * Replaces the default "TABLE" that is returned as the type path element.
   */
  public void setType(String type)
  {
    m_type = type;
  }


  /**
   * Get the name of the object in this node
   */
  @Override
  protected String getTypePathElement()
  {
    return m_type;
  }


  // Public section ----------------------------------------------------------

  /**
   * Get the partitioning type of the object in the DOM   <br>
   *  
   * @return  an int value of one of the partitioning types:
   * <ul>
   * <li>0 - range</li>
   * <li>1 - hash</li>
   * <li>2 - list</li> <br>
   * and the composite types
   * <li>3 - range-hash</li>
   * <li>4 - range-list</li> <br>
   * or 
   * <li>-1 - unknown</li>
   * </ul>
   */
  public int getPartitionType()
  {
    // The held node must be an element, or this cast fails.
    XMLElement xe = (XMLElement) getXmlNode();
    String partName = xe.getTagName();
    
    if ("HASH_PARTITIONING".equals(partName))
      return 1;
    
    if ("LIST_PARTITIONING".equals(partName))
      return 2;
    
    if ("RANGE_PARTITIONING".equals(partName))
    {        
      // Hash subpartitioning is checked before list, so a node that holds both reports 3. If the
      // lookup throws, the node is treated as plain range.
      Node node = null;
      try
      {
        node = getXmlNode().selectSingleNode("HASH_SUBPARTITIONING");
        if (node != null)
          return 3;

        node = getXmlNode().selectSingleNode("LIST_SUBPARTITIONING");
        if (node != null)
          return 4;
        
        return 0;
      } catch (Throwable t)
      {
      }

      return 0;
    }

    return -1;
  }

  /**
   * Get the total number of subpartitions for all the top-level partitions<br>
   * e.g if there are 2 HASH subpartitions for RANGE p1, and 3 LIST partiitons for RANGE
   * p2, your return value  will be 5. This is the total number of subpartitions in the object. <br>
   * Note: this works only for compound partitioning types
   * of RANGE_HASH and RANGE_LIST. For rest, it returns 0.
   * 
   * @return  the total number of subpartitions
   */
  public int getSubPartCount()
  {
    // Only composite nodes have a subpartitioning child. Without one, the count is 0.
    Node node = getSubPartTreeNode();  
    if (node == null)
      return 0;
    
    try
    {
      int count = 0;
      int totalCount = 0;
      int length = 0;
      
      NodeList compartList = ((XMLNode)node).selectNodes(X_COMP_BASE);
      
      if (compartList == null || (length = compartList.getLength()) == 0)
        return 0;
      
      XMLNode oneItem = null;
      for (int i = 0; i < length; i++)
      {
        oneItem = (XMLNode) compartList.item(i);
        if (oneItem != null)
        {
          // A missing or non-numeric count leaves count at 0, which triggers the template fallback
          // below. Example: items with counts 2 and 3 give 5. An item with no count whose template
          // says 4 adds 4.
          try
          {
            count = Integer.parseInt(CMXMLUtils.selectTextValue(oneItem, "SUBPARTITION_COUNT"));
          } catch (Throwable t){}
        
          if (count == 0)
          {
            try
            {
              count = Integer.parseInt(CMXMLUtils.selectTextValue(oneItem, "SUBPARTITION_TEMPLATE/SUBPARTITION_COUNT"));
            } catch (Throwable t){}
          }
            
          totalCount = totalCount + count;
          
          // Reset here so a value from this item never carries into the next item's fallback
          // check.
          count = 0;
        }
      }
      
      return totalCount;
      
    } catch (Throwable t)
    {
      t.printStackTrace();
    }

    return 0;
  }

  
  /**
   * Get a list of the partitioning columns. <br>
   * @return  NodeList of column nodes
   */
  public NodeList getPartitionColumns()
  {
    try
    {
      return getXmlNode().selectNodes(X_PART_COL_LIST_ITEM); 
    } catch (Throwable t)
    {
    }
    
    return null;
  }


  /**
   * Get a list of the subpartitioning columns. <br>
   * @return  NodeList of column nodes
   */
  public NodeList getSubPartitionColumns()
  {
    // Null when the object has no HASH or LIST subpartitioning.
    Node node = getSubPartTreeNode();
    if (node == null)
      return null;

    try
    {
      return ((XMLNode)node).selectNodes(X_PART_COL_LIST_ITEM); 
    } catch (Throwable t)
    {
      t.printStackTrace();
    }
    
    return null;
  }
  
  /**
   * Get the HASH or LIST subpartitioning node, if any
   */
  private Node getSubPartTreeNode()
  {
    Node node = null;
    
    try
    {
      node = getXmlNode().selectSingleNode("HASH_SUBPARTITIONING");
      if (node == null)
        node = getXmlNode().selectSingleNode("LIST_SUBPARTITIONING");
    } catch (Throwable t)
    {
    }
    
    return node;
  }

  /**
   * Codes 0 to 2 read the top-level partition list. Codes 3 and 4 read the composite partitions
   * under the subpartitioning node. Codes 6 and 7 read the partitions of a global index. Code 5
   * and any other code return null.
   */
  public NodeList getPartitions(int pType)
  {
    try
    {
      if (pType == 1 || 
          pType == 2 ||
          pType == 0)
        return getPartitions();

      if (pType == 3)
        return getXmlNode().selectNodes("HASH_SUBPARTITIONING/" + X_COMP_BASE);
      
      if (pType == 4)
        return getXmlNode().selectNodes("LIST_SUBPARTITIONING/" + X_COMP_BASE);
      
      if (pType == 6)
        return getXmlNode().selectNodes("RANGE_PARTITIONING/" + X_PART_LIST_ITEM);
      
      if (pType == 7)
        return getXmlNode().selectNodes("HASH_PARTITIONING/" + X_PART_LIST_ITEM);

    } catch (Throwable t)
    {
    }    
    
    return null;
  }
  

  public NodeList getPartitions()
  {
    try
    {
      return getXmlNode().selectNodes(X_PART_LIST_ITEM); 
    } catch (Throwable t)
    {
    }

    return null;       
  }
  
  
  /**
   * Reads only the subpartition template list of the given partition. Returns null on null input
   * or on a failed lookup.
   */
  public NodeList getSubPartitions(Node onePart) 
  {
    if (onePart == null)
      return null;
    
    try
    {
      return ((XMLNode)onePart).selectNodes(X_SUBPARTITION_LIST_ITEM); 
    } catch (Throwable t)
    {
    }
    
    return null;
  }
  
  
  public static String getPartColumnName(Node col)
  {
    return getItemName(col);  
  }


  public static String getOnePartName(Node onePart)
  {
    return getItemName(onePart);  
  }


  /**
   * Default tablespace of the partitioned object, read from its physical properties.
   */
  public String getCompartTbsp()
  {
    try
    {
      return CMXMLUtils.selectTextValue(getXmlNode(), "DEFAULT_PHYSICAL_PROPERTIES/TABLESPACE");
    } catch (Throwable t)
    {
    }
    return null;
  }


  public static String getOnePartTbsp(Node onePart)
  {
    return getItemTbsp(onePart);
  }


  public static String getOnePartOverflowTbsp(Node onePart)
  {
    return getItemOverflowTbsp(onePart);
  }

  public static String getOnePartHighValue(Node onePart)
  {
    return getItemHighValue(onePart);
  }


  public String getSubPartColumnName(Node oneSubCol)
  {
    return getItemName(oneSubCol);
  }
  

  public static String getOneSubPartName(Node oneSubPart)
  {
    return getItemName(oneSubPart);
  }


  public static String getOneSubPartHighValue(Node oneSubPart)
  {
    return getItemHighValue(oneSubPart);
  }
  
  
  public static String getOneSubPartTbsp(Node oneSubPart)
  {
    return getItemTbsp(oneSubPart);
  }
  
  
  private static String getItemOverflowTbsp(Node n)
  {
    try
    {
      return (CMXMLUtils.selectTextValue((XMLNode) n, X_PART_OVERFLOW_TBSP));
    } catch (Throwable t)
    {
    }
    return null;
  }


  private static String getItemTbsp(Node n)
  {
    try
    {
      return (CMXMLUtils.selectTextValue((XMLNode) n, X_PART_TBSP));
    } catch (Throwable t)
    {
    }
    return null;
  }


  private static String getItemHighValue(Node n)
  {
    try
    {
      return (CMXMLUtils.selectTextValue((XMLNode) n, "HIBOUNDVAL"));
    } catch (Throwable t)
    {
    }
    return null;
  }


  private static String getItemName(Node n)
  {
    try
    {
      return (CMXMLUtils.selectTextValue((XMLNode) n, "NAME"));
    } catch (Throwable t)
    {
    }
    return null;
  }


  private static String getItemStatus(Node n)
  {
    try
    {
      return (CMXMLUtils.selectTextValue((XMLNode) n, "STATUS"));
    } catch (Throwable t)
    {
    }
    return null;
  }

  /**
   * Determine if the partitioning is LOCAL partitioning in an index.
   * @return  true if LOCAL partioning node exists
   */
  public boolean getIsLocalPartitioning()
  {
    // Same element precondition as getPartitionType. True only when this node itself is
    // LOCAL_PARTITIONING.
    XMLElement xe = (XMLElement) getXmlNode();
    String partName = xe.getTagName();
    if ("LOCAL_PARTITIONING".equals(partName))
    {
      return true;
    } 
    else
      return false;
  }


  /**
   * Given a partition list from an index document, determine
   * its global partition type.
   */
  public int getIndexPartitionType()
  {
    // Under a global node, range is checked before hash. Local partitioning returns 5. A global
    // node with neither child, a failed lookup, or any other tag gives -1.
    XMLElement xe = (XMLElement) getXmlNode();
    String partName = xe.getTagName();
    
    if ("GLOBAL_PARTITIONING".equals(partName))
    {
      try
      {
        if (getXmlNode().selectSingleNode("RANGE_PARTITIONING") != null)
          return 6;

        if (getXmlNode().selectSingleNode("HASH_PARTITIONING") != null)
          return 7;
        
      } catch (Throwable e)
      {
        return -1;
      }
      return -1;
    } else if ("LOCAL_PARTITIONING".equals(partName))
    {
      return 5;
    }
    else
      return -1;
  }


  /**
   * Given a partition list from an index document, determine
   * its subpartition type.
   */
  public int getIndexSubpartitionType()
  {
    // Reports 3 for hash and 4 for list subpartitioning, checking hash first. Returns -1 when
    // neither exists or the lookup fails.
    Node node = null;
    
    try
    {
      node = getXmlNode().selectSingleNode("HASH_SUBPARTITIONING");
      if (node != null)
        return 3;

      node = getXmlNode().selectSingleNode("LIST_SUBPARTITIONING");
      if (node == null)
        return -1;
      else
        return 4;
    } catch (Throwable t)
    {
    }

    return -1;
  }


  /**
   * Given a partition list from a local partition, determine
   * its parent object type
   */
  public int getLocalPartitionObjectPartitionType()
  {
    // Maps the PARTTYPE text to the codes of getPartitionType. Composite codes are never returned,
    // and a missing or unmatched value gives -1.
    String partName = null;
    try
    {
      partName = CMXMLUtils.selectTextValue(getXmlNode(), "PARTTYPE");
    } catch (Throwable t)
    {
    }

    if ("HASH_PARTITIONING".equals(partName))
    {
      return 1;
    } 
    else if ("RANGE_PARTITIONING".equals(partName))
    {
      return 0;
    }
    else if ("LIST_PARTITIONING".equals(partName))
    {
      return 2;          
    } else
    {
      return -1;
    }
  }

  
  public static String getOnePartStatus(Node onePart)
  {
    return getItemStatus(onePart);
  }


  /**
   * Extract the partitioning node of an index given its entire document tree.
   * @param   xml a root to the entire object DOM tree
   * @return  the GLOBAL or LOCAL partitioning node, or null
   */
  public static Node getPartitionsTreeNode(Node xml)
  {
    if (xml == null)
      return null;

    Node node = null;
    // GLOBAL wins when both exist. Errors are printed and yield null.
    try
    {
      XMLNode x = (XMLNode) xml;
      node = x.selectSingleNode("INDEX/GLOBAL_PARTITIONING");
      if (node == null)
        node = x.selectSingleNode("INDEX/LOCAL_PARTITIONING");
    } catch (Throwable t)
    {
      t.printStackTrace();
    }

    return node;
  }
  

  // Non API section ------------------------------------------------------

  // Members
  private String m_type = "TABLE";

  // XPaths
  public static String X_COMP_BASE = "COMPARTITION_LIST/COMPARTITION_LIST_ITEM";
  public static String SX_COMP_BASE = "sxml:SUBPARTITION_LIST/sxml:SUBPARTITION_LIST_ITEM";
  private static String X_PART_COL_LIST_ITEM = "PARTCOLS/PARTCOLS_ITEM";
  public static String X_PART_LIST_ITEM = "PART_LIST/PART_LIST_ITEM";
  public static String SX_PART_LIST_ITEM = "sxml:PARTITION_LIST/sxml:PARTITION_LIST_ITEM";
  private static String X_SUBPARTITION_LIST_ITEM = "SUBPARTITION_TEMPLATE/SUBPARTITION_LIST/SUBPARTITION_LIST_ITEM";
  private static String X_PART_TBSP = "SEGMENT_ATTRIBUTES/TABLESPACE";
  /**
   * Resolves to "OVERFLOW/SEGMENT_ATTRIBUTES/TABLESPACE". It must stay below X_PART_TBSP, which it
   * is built from.
   */
  private static String X_PART_OVERFLOW_TBSP = "OVERFLOW/" + X_PART_TBSP; 
}
