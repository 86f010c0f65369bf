package oracle.sysman.dbTarget.db.changemgr.emo.docaccess;

import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;

public class XMLIndexColumnsAccessor extends XMLSchemaObjAccessor
{   
    //----------------------------------------------------------------------
    ///////////////////////////////////////////////////////////////////////
    ////  Constants.
    ///////////////////////////////////////////////////////////////////////
    //----------------------------------------------------------------------
    
    /** XPath references to index columns info. */
    private static String INDEX          = "INDEX";
    /**
     * getTypePathElement returns this value, so the accessor reports its type as COL_LIST.
     */
    private static String COL_LIST       = "COL_LIST";
    private static String COL_LIST_ITEM  = "COL_LIST_ITEM";
        
    //----------------------------------------------------------------------
    ///////////////////////////////////////////////////////////////////////
    ////  Business Methods.
    ///////////////////////////////////////////////////////////////////////
    //----------------------------------------------------------------------

    //----------------------------------------------------------------------
    ////  Constructors.
    //----------------------------------------------------------------------

    public XMLIndexColumnsAccessor(XMLNode xmlNode)
    {
        super(xmlNode);
    }

    //----------------------------------------------------------------------
    ////  Instance methods.
    //----------------------------------------------------------------------
    
    /** Return the index column name. */
    public String getColumnName()
    {   
        String      value =  CMXMLUtils.selectTextValue(getXmlNode(), 
                                         XMLIndexColumnsAccessor.X_NAME);
        return value;
    }   
    
    /** Gets the datatype of this index column. */
    public String getDataType()
    {   
        String value =  CMXMLUtils.selectTextValue(getXmlNode(), 
                                         XMLIndexColumnsAccessor.X_DATATYPE);
        return value;
    }
    
    /** Gets the position of this column within the index. */
    public String getPosition()
    {   
        // The position is returned as raw text and is not parsed to a number.
        String value =  CMXMLUtils.selectTextValue(getXmlNode(), 
                                         XMLIndexColumnsAccessor.X_POSNUM);
        return value;
    }
    
    /** Determines if this index column is on DESC column or not, 
     *    (based on the existence of the 'DESC' element). */
    public boolean getIsDesc()
    {   
        boolean isDesc = false;
        XMLNode x = getXmlNode();
        if(x == null) return false;

        Node node = null;
        try
        {
            // A DESC element marks the column as descending whatever its content. An error while
            // evaluating the path is printed and reported as not descending.
            node = x.selectSingleNode(XMLIndexColumnsAccessor.X_DESC);
            if (node == null)
                isDesc = false;
            else
                isDesc = true;
        }
        catch (Throwable t) {t.printStackTrace(); }
        return isDesc;
    }
    
    /** Returns the name of the root element indicating type of DB object. */
    @Override
    protected String getTypePathElement()
    {
        return XMLIndexColumnsAccessor.COL_LIST;
    }
    
    //----------------------------------------------------------------------
    /////  Constants
    //----------------------------------------------------------------------
    
    /** Path locating the name of this column. */
    private static String X_NAME  = "NAME";
    /**
     * These paths have no leading slash, so they resolve relative to the node the accessor holds,
     * unlike the absolute /INDEX paths of XMLIndexAccessor. Declaring them after the methods is
     * harmless because only instance methods read them, after the class is initialised.
     */
    private static String X_DATATYPE = "DATATYPE";
    private static String X_POSNUM = "POS_NUM";
    private static String X_DESC = "DESC";
    
    //----------------------------------------------------------------------
    ///////////////////////////////////////////////////////////////////////
    ////  HELPER METHODS.
    ///////////////////////////////////////////////////////////////////////
    //----------------------------------------------------------------------
    
    /** Returns a String representation of this accessor. */
    @Override
    public String toString()
    {
        return super.toString() + "  Column Name: " + getColumnName() + "\n  ";
    }
}
