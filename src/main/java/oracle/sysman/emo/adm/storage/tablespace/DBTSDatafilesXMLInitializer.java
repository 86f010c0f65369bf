/*
 * Fills a tablespace's datafile list from an XML document instead of the database. initialize
 * rejects a null node, empties the list, and checks that the root yields an accessor. It then
 * selects every DATAFILE_LIST_ITEM node with an XPath query and builds one OneTSDatafileAttributes
 * per item through that item's own datafile accessor. Sizes are divided by 1024 into K or, when
 * whole, M, the units the database initializer uses. Unlike that path, no ID, used size or file
 * number is set.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.util.Vector;

import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLAccessor;
import oracle.sysman.dbTarget.db.changemgr.emo.docaccess.XMLTSDatafileAccessor;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DBTSDatafilesXMLInitializer extends EMObjectXmlInitializer
{
  private static DBTSDatafilesXMLInitializer s_instance = null;
  /**
   * XPath from the document root to each datafile entry, evaluated with selectNodes.
   */
  private static final String X_DATAFILE_LIST_ITEM = "/TABLESPACE/DATAFILE_LIST/DATAFILE_LIST_ITEM";

  public static DBTSDatafilesXMLInitializer instance()
  {
     if (s_instance == null)
        s_instance = new DBTSDatafilesXMLInitializer();

     return s_instance;
  }

  private DBTSDatafilesXMLInitializer()
  {
  }

  public void initialize(Attributes attributes,
                         Node xml)
                         throws AdminObjectException
  {
     // A null node is rejected before anything is cleared, so the existing list survives.
     if (xml == null)
        throw new AdminObjectException("Invalid xml initialize for Tablespace Datafiles");

     TablespaceAttributes tablespaceAttr = (TablespaceAttributes)attributes;
     TSDatafilesAttributes tsdfAttr = tablespaceAttr.m_tsDatafilesAttr;

     // The list is cleared before the accessor and XPath checks, so any failure after this point
     // leaves it empty.
     tablespaceAttr.m_tsDatafilesAttr.m_datafileList.removeAllElements();
     Vector<String> dflist = new Vector<String>();

     XMLAccessor accessor = null;
     int typeId = 104;
     accessor = XMLAccessor.getXMLAccessorForType(typeId, (XMLNode)xml);

     if (accessor==null)
        throw new AdminObjectException("Invalid Datafile Accessor.");

     NodeList datafiles=null;
     try
     {
        datafiles = ((XMLNode)xml).selectNodes(X_DATAFILE_LIST_ITEM);
     }
     catch(Throwable t) 
     {
        // Any Throwable from selectNodes is reported with a fixed message, and the cause is
        // dropped.
        throw new AdminObjectException("Unable to obtain datafile list from xml.");
     }
     int len=0;
     // When no items match, the list stays empty and no error is raised.
     if ((datafiles!=null) && (len=datafiles.getLength())>0)
     {
        for (int i=0; i<len; i++)
           tablespaceAttr.m_tsDatafilesAttr.m_datafileList.addElement(
                initializeDatafileAttributes(datafiles.item(i), tablespaceAttr));
     }
  }

  private OneTSDatafileAttributes initializeDatafileAttributes (Node xml, 
                                                                TablespaceAttributes tablespaceAttr)
                                                                throws AdminObjectException
  {
    XMLAccessor accessor = null;
    int typeId = 104;
    accessor = XMLAccessor.getXMLAccessorForType(typeId, (XMLNode)xml);

    if (accessor==null)
       throw new AdminObjectException("Invalid Tablespace Datafile Accessor.");

    return initializeGeneral(tablespaceAttr, accessor);
  }

  private OneTSDatafileAttributes initializeGeneral(TablespaceAttributes tablespaceAttr, XMLAccessor accessor)
                       throws AdminObjectException
  {
     // If the cast fails, a ClassCastException escapes rather than an AdminObjectException.
     XMLTSDatafileAccessor dfAccessor = (XMLTSDatafileAccessor)accessor;
     OneTSDatafileAttributes dfAttr = new OneTSDatafileAttributes();

     dfAttr.m_bCreating = false;
     dfAttr.m_tablespace = tablespaceAttr.name;
     dfAttr.name = dfAccessor.getName();
     boolean bLocalTemp = tablespaceAttr.m_tsStorageAttr.m_extentMgmtAttr.m_bLocal && tablespaceAttr.m_bTemp;
     dfAttr.m_bTemp = bLocalTemp;

     String size = dfAccessor.getSize();
     // The size is divided by 1024 and truncated to an int in K. Example: "10485760" gives 10240
     // K, which becomes 10 M below, while "1536000" gives 1500 K and stays in unit 2.
     if ((size == null) || size.equals(""))
        dfAttr.m_size = 0;
     else
        dfAttr.m_size = (int)( Float.parseFloat(size) / 1024.0F);

     dfAttr.m_sizeUnit = 2;
     dfAttr.m_bReuse = true;

     if ( dfAttr.m_size - (dfAttr.m_size/1024)* 1024 == 0 )
     {
        dfAttr.m_size /= 1024;
        dfAttr.m_sizeUnit = 3;
     }

     String incrementStr = null;
     String maxExtentStr = null;

     String autoextend = dfAccessor.getAutoExtend();
     // An empty value or "N" turns autoextend off and skips the increment and maximum. Any other
     // value except "Y" also leaves it off but still parses them.
     if ((autoextend == null) || 
         autoextend.equals("") ||
         autoextend.equals("N"))
     {
        dfAttr.m_bAutoExtend=false;
     }
     else
     {
        dfAttr.m_bAutoExtend = autoextend.equalsIgnoreCase("Y");
        String incr = dfAccessor.getIncrement();
        // Missing values default to "0", so parsing yields 0 instead of throwing.
        if (incr == null || incr.equals(""))
           incr="0";
        String maxExtend = dfAccessor.getMaxFileSize();
        if (maxExtend == null || maxExtend.equals(""))
           maxExtend="0";
        try {
           // Both values are divided by 1024 and stored with unit 2 (K), as the size is, so "5120"
           // becomes 5. A non-integer increment sets neither value. A non-integer maximum leaves the
           // increment already set.
           dfAttr.m_increment = Integer.parseInt(incr)/1024;
           dfAttr.m_incrementUnit = 2;
           dfAttr.m_maxSize = Integer.parseInt(maxExtend)/1024;
           dfAttr.m_maxSizeUnit = 2;
        } 
        catch (NumberFormatException e) {}
     }
     return dfAttr;
  }
}
