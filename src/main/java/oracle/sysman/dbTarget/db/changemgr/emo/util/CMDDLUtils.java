package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XSLException;
import oracle.xml.parser.v2.XSLProcessor;
import oracle.xml.parser.v2.XSLStylesheet;

import org.apache.log4j.Category;
import org.w3c.dom.Attr;
import org.w3c.dom.DOMException;
import org.w3c.dom.NodeList;

/**
 * Class for performing generic DDL-generation related tasks:
 *  <ul>
 *  <li> preparing diff documents for DDL generation
 *  <li> support for performing XSL transform and generating output
 *       for a given object's XML or diff XML
 *  </ul>
 */
public class CMDDLUtils
{
    /**
     * Given an XMLNode representing a schema diff, removes the element that should not
     * be used during an XSLT tranform to create DDL on a particular side for
     * objects that have the same name
     *
     * @param   diffDoc - the diff element to process
     * @param   useSide - the side to keep -- e.g. if useSide is 2,
     *                     elements with attribute "src"='1' will be removed
     *
     */
    public static void prepDiffDocForCreateDDL(XMLNode diffDoc , int useSide)
    {
        // Only sides 1 and 2 are recognized.
        String pattern = null;
        
        // select the nodes of the other side
        if (useSide == 2)
        {
            pattern = "//*[@src='1']";
        }
        else if (useSide == 1)
        {
            pattern = "//*[@src='2']";
        }
        
        // remove the elements belonging to the other side
        NodeList nodesToRemove = null;
        try
        {
            // A failed selection is printed and nothing is removed.
            nodesToRemove = diffDoc.selectNodes (pattern, CMXMLUtils.getSXMLResolver());
        }
        catch (XSLException xe)
        {
            xe.printStackTrace();
        }
        if (nodesToRemove != null && nodesToRemove.getLength() > 0)
        {
            for (int i = 0; i < nodesToRemove.getLength(); i++)
            {
                XMLNode rNode   = (XMLNode) nodesToRemove.item(i);
                XMLNode rParent = (XMLNode) rNode.getParentNode();

                try
                {
                    rParent.removeChild(rNode);
                }
                catch (DOMException de)
                {
                    de.printStackTrace();
                }
            }
        }

        // we need to retain existing value, not compare value
        if (useSide == 1)
        {
            // find all elements carrying a value1 attribute
            NodeList nodesToReplace = null;
            // Only side 1 is rewritten. The original value is taken from the value1 attribute.
            try
            {
                nodesToReplace = diffDoc.selectNodes ("//*[@value1]", CMXMLUtils.getSXMLResolver());
            }
            catch (XSLException xe)
            {
                xe.printStackTrace();
            }

            if (nodesToReplace != null && nodesToReplace.getLength() > 0)
            {
                for (int i = 0; i < nodesToReplace.getLength(); i++)
                {
                    XMLNode rNode = (XMLNode) nodesToReplace.item(i);
                    try
                    {
                        Attr valueAtt = (Attr) rNode.getAttributes().getNamedItem ("value1");
                        if (valueAtt  != null)
                        {
                           String value1 = valueAtt.getValue();
                           // The element's first child text is replaced with value1, or a
                           // text node holding value1 is added when the element has no child.
                           if (rNode.getFirstChild() != null)
                               rNode.getFirstChild().setNodeValue(value1);
                           else
                               rNode.appendChild(rNode.getOwnerDocument().createTextNode(value1));
                        }
                    }
                    catch (DOMException de) 
                    {
                        de.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Generates DDL by invoking the supplied set of transformInfo's processor and stylesheet using
     * the input XML document provided and the params specified.
     *
     * @param   objType       - the objType of the DDL being generated
     * @param   xml           - the input XML from which to build the transform
     * @param   transform     - the transform id that specifies the behaviour of the invocation
     * @param   transformParams   - XSL params to tailor behaviour
     * @param   xformInfo     - the cached info set containing the transform objects for this command
     * @param   versionStr    - the target database version String (at least major+minor:e.g. 1001000000)
     *
     */
    public static String generateDDL (int               objType,
                                      XMLDocument       xml,
                                      int               transform,
                                      int               transformParams,
                                      CMXSLTransformInfo xformInfo,
                                      String            versionStr )
    {
        String     ddl = null;
        ByteArrayOutputStream bos = null;

        try
        {
            // A null document or transform info returns null without transforming.
            if ( (xml != null) && (xformInfo != null) )
            {
                XSLProcessor  proc = xformInfo.getProcessor();
                XSLStylesheet  ss  = xformInfo.getStylesheet();
                
                bos = new ByteArrayOutputStream();

                // Parameters go onto the processor held by xformInfo, before any extra parameter
                // below and before processing.
                CMProcessor.setTransformParams(proc, transformParams, versionStr);
                
                // for transform 4 on object type 0, enable column reordering
                if (transform == 4)
                {
                    if (objType == 0)
                        proc.setParam("", "REORDER_COLUMNS", "1");
                }
                
                proc.processXSL (ss, xml, bos);
                // The output bytes are decoded as UTF-8.
                ddl = bos.toString("UTF-8");
            }
        }
        catch (XSLException xe)
        {
            // Every failure leads to a null return. XSL and IO details are printed only when debug
            // logging is on.
            if (s_log.isDebugEnabled())
            {
                s_log.debug("Caught XSLException\n");
                xe.printStackTrace();
            }
        }
        catch (EOFException eof)
        {
            eof.printStackTrace();
        }
        catch (IOException ioe)
        {
	        if (s_log.isDebugEnabled())
	        {
	          s_log.debug("Caught IOException\n");
	          ioe.printStackTrace();
	        }
        }

        return ddl;
    }
    
    /**
     * Returns whether SXML is supported for the given object type
     *
     * @param   objType       - the objType to check
     */
     
    public static boolean sxmlSupported(int objType)
    {
        // Any type not listed, including unknown values, is reported as supported.
        boolean supported = true;
        
        switch (objType)
        {
	        case 5:
	        case 6:
	        case 7:
	        case 8:
	        case 18:
	        case 19:
		    	supported = false;
		    	break;
		    default:
		    	break;
        }

        return supported;
    }
    
    /**
     * Gets the target database version (major+minor)
     *
     * @param emConn            - an EMConnection with the DBVersion set
     * @return  String          - of the format 1002000000
     */
    public static String getTargetVersion(EMConnection emConn)
    {
        if (emConn == null)
           return null;
           
        int  pos = -1;
        
        String v = emConn.getDBVersion();
	    String majorV = v.substring(0, pos = v.indexOf('.'));
	    String minorV = v.substring(pos + 1, v.indexOf('.', pos + 1));
	   
	    if (majorV.length() == 1)
	        majorV = "0" + majorV;
	        
	    if (minorV.length() == 1)
	       minorV = "0" + minorV;
	    
	    return majorV + minorV + "000000";
    }

    private static final Category s_log = Category.getInstance(CMDDLUtils.class);
}
