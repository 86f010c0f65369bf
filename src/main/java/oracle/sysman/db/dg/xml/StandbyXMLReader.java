/*
 * Parses an XML response held in a byte array and exposes the result through flags and getters.
 * parseDocFromByteArray builds a DOM, then parseDoc takes the first element node at the root and
 * dispatches on its name. RESULT responses set the warning and error flags and may throw, and
 * VALUE responses yield one attribute string. DRC, SITE, RESOURCE and TABLE responses are wrapped
 * in a StandbyXMLDoc subclass. The reader keeps state between calls: each parse overwrites the
 * value, error flag and document, so callers read the getters after a parse and before the next
 * one.
 */
package oracle.sysman.db.dg.xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ResourceBundle;

import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParseException;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

//-------------------------------------------------------------------
public class StandbyXMLReader
{
//-------------------------------------------------------------------

    XMLDocument m_doc = null;
    String      m_docType;
    /**
     * Result string of the last parse: the value attribute of a VALUE root, the name of the last
     * element read under a RESULT MESSAGE, or "" otherwise; null before any parse.
     */
    String      m_strXMLValue;
    /**
     * Joined ERROR_TEXT lines from the last WARNING or FAILURE result, or whatever
     * setValueErrorText stored; a later SUCCESS result does not clear it.
     */
    String      m_strErrorText;
    /**
     * Typed view of the last DRC, SITE, RESOURCE or TABLE response; null after a RESULT or VALUE
     * response or an unrecognised root, because parseDocFromByteArray clears it before parsing.
     */
    StandbyXMLDoc m_XMLDoc = null;
    boolean     m_bIsError = false;
    boolean     m_bIsWarning = false;
    /**
     * Last error_num attribute read by parseError; only the constructors set it back to 0, so a
     * response without a parsable error_num keeps the previous number.
     */
    private int errorNum = 0;

    //-------------------------------------------------------------------
    public StandbyXMLReader()
    { 
        m_bIsWarning = false;
        m_bIsError = false;
        errorNum = 0;
    }

    //-------------------------------------------------------------------
    public StandbyXMLReader(StandbyXMLDoc xmlDoc) 
    { 
        // This document is discarded at the start of the next parseDocFromByteArray call.
        m_XMLDoc = xmlDoc; 
        m_bIsWarning = false;
        m_bIsError = false;
        errorNum = 0;
    }

    /**
     * Resets both flags but leaves errorNum and m_strErrorText as they are, so they still report
     * the last warning or failure after a reset.
     */
    public void clearPrevErrors()
    {
        // Clear the error conditions
        m_bIsWarning = false;
        m_bIsError = false;
    }
    //-------------------------------------------------------------------
    public boolean IsError() 
    { 
        return m_bIsError; 
    }

    //-------------------------------------------------------------------
    public boolean IsWarning() 
    { 
        return m_bIsWarning; 
    }

    //-------------------------------------------------------------------
    public void setWarning(boolean value)
    {
       m_bIsWarning = value;
    }

    //-------------------------------------------------------------------
    public void setError(boolean value)
    {
       m_bIsError = value;
    }

    //-------------------------------------------------------------------
    public void setValueErrorText(String value) 
    { 
        m_strErrorText = value; 
    }

    //-------------------------------------------------------------------
    public String getSeverity() 
    {
        // Warning is checked first, so if both flags are set, for example through setWarning and
        // setError, the result is WARNING rather than FAILURE.
        if ( m_bIsWarning == true )
        {
            return "WARNING";
        }

        if ( m_bIsError == true )
        { 
           return "FAILURE"; 
        }

        return "SUCCESS"; 
    }

   //-------------------------------------------------------------------
    public StandbyXMLDoc getXMLDoc() 
    { 
        return m_XMLDoc; 
    }

    //-------------------------------------------------------------------
    public String getValue() 
    { 
        return m_strXMLValue; 
    }

    //-------------------------------------------------------------------
    public String getValueErrorText() 
    { 
        return m_strErrorText; 
    }

    /**
     * Meaningful after a WARNING or FAILURE result whose messages carried a numeric error_num; on
     * FAILURE the same number is also passed to the thrown exception.
     */
    public int getErrorNum() {
	return errorNum;
    }
    //-------------------------------------------------------------------
    public void parseDocFromByteArray(byte [] outDocBytes, ResourceBundle bundle) 
        throws VxxStandbyException, XMLParseException, SAXException 
    {
        // Cleared first so that a RESULT or VALUE response, or a parse that throws, leaves no
        // document from an earlier call.
        m_XMLDoc = null;
        oracle.xml.parser.v2.DOMParser parser;                                
        parser = new oracle.xml.parser.v2.DOMParser();  

        try
        {
            ByteArrayInputStream outDocStream = new ByteArrayInputStream(outDocBytes);
            // The log copy decodes the bytes with the platform default charset and turns newlines
            // into spaces so the response fits on one log line; the parser reads the raw bytes
            // separately.
            if ( StandbyUtil.logger.isInfoEnabled() )
            {
                String out = new String(outDocBytes);
                StandbyUtil.logger.info("Response: " + out.replace('\n', ' '));
            }
            // XMLParseException and SAXException from malformed input propagate unchanged; only
            // IOException is wrapped below.
            parser.parse(outDocStream);
            this.m_doc = parser.getDocument();
            parseDoc(bundle);
        }
        catch(IOException e)
        {
            if ( StandbyUtil.logger.isInfoEnabled() )
            {
                StandbyUtil.logger.info("StandbyXMLReader:parseDocFromByteArray: IOException");
            }
            // Wrapped with code 0 and no message arguments, so callers see one exception type for
            // read failures.
            throw new VxxStandbyException(0, e.getMessage(), new String[0]);
        }
    }

    //-------------------------------------------------------------------
    private void parseDoc(ResourceBundle bundle)
        throws VxxStandbyException
    {
        Node kvchild;
        Element element;
        
        // Starting at the document element, skip non-element siblings until an element node is
        // found; with no element at all the response is rejected below.
        for ( kvchild = m_doc.getDocumentElement(); 
              (  (kvchild != null) &&  ( kvchild.getNodeType() != Node.ELEMENT_NODE ) ); 
              kvchild = kvchild.getNextSibling() ) 
        {
        }
        
        if ( kvchild == null ) 
        {
            if ( StandbyUtil.logger.isInfoEnabled() )
            {
                StandbyUtil.logger.info("StandbyXMLReader:parseDoc: Null doc...");
            }
            throw new VxxStandbyException(0, "Invalid document",
                                          new String[0]); 
        }

        String docType = kvchild.getNodeName();
        // Value and error flag are reset before dispatch, but the warning flag and errorNum keep
        // earlier values until a RESULT response sets them.
        m_strXMLValue = "";
        m_bIsError = false;

        // A root name matching none of the branches leaves m_XMLDoc null and the value empty,
        // without raising an error.
        if( docType.equals("RESULT") )
        {
            element = (Element)kvchild;
            parseResultDoc( element );
        }
        else
            if( docType.equals("VALUE") )
                {
                    element = (Element)kvchild;
                    parseValueDoc( element );
                } 
            else if( docType.equals("DRC") )
            {
                element = (Element)kvchild;
                m_XMLDoc = new ConfigXMLDoc(element);
            }
            else if( docType.equals("SITE") )
            {
                element = (Element) kvchild;
                m_XMLDoc = new DBXMLDoc(element);
            }
            else if( docType.equals("RESOURCE") )
            {
                element = (Element) kvchild;
                m_XMLDoc = new InstanceXMLDoc(element);
            }
            else if( docType.equals("TABLE") )
            {
	        element = (Element) kvchild;
                // Only the TABLE wrapper receives the resource bundle passed into the parse.
                m_XMLDoc = new TableXMLDoc(element, bundle);
            }
    }
    
    //-------------------------------------------------------------------
    public void parseValueDoc( Element element ) 
    {
        // Extract out the generic value doc
        NamedNodeMap nnm = element.getAttributes();
        // getNamedItem returns "" for a missing attribute, so a VALUE root without a value
        // attribute yields an empty value rather than null.
        if( nnm != null )
        {
           getNamedItem( "property_name", nnm );
           m_strXMLValue = getNamedItem( "value", nnm );
        }
    }

    //-------------------------------------------------------------------
    public void parseResultDoc( Element element ) throws VxxStandbyException 
    {
        // Extract out the generic result doc and set the error
        // vars of the object..
        for ( Node msgchild = element.getFirstChild(); 
              msgchild != null; 
              msgchild = msgchild.getNextSibling() )
        {
            // Only element children are examined, so whitespace text between tags is ignored.
            if ( msgchild.getNodeType() == Node.ELEMENT_NODE )
            {
                String objName = msgchild.getNodeName();
                if ( objName.equals("MESSAGE") )
                {
                    for ( Node typechild = msgchild.getFirstChild(); 
                          typechild != null; 
                          typechild = typechild.getNextSibling() )
                    {
                        // The first recognised element under a MESSAGE decides the whole document,
                        // because each of the three types returns or throws; any other element
                        // name is only recorded in m_strXMLValue, and the scan goes on to later
                        // children and later MESSAGE elements.
                        if ( typechild.getNodeType() == Node.ELEMENT_NODE )
                        {
                            String typeName = typechild.getNodeName();
                            m_strXMLValue = typeName;
                            if ( typeName.equals("SUCCESS") )
                            {
                                // SUCCESS clears both flags but leaves m_strErrorText from any
                                // earlier result.
                                m_bIsError = false;
                                m_bIsWarning = false;
                                return;
                            }

                            if ( typeName.equals("WARNING") )
                            {
                                m_bIsWarning = true;
                                // parseError is handed the whole MESSAGE element, so text from
                                // every WARNING and FAILURE child is collected, not only the one
                                // that matched.
                                StringBuffer errors2 = parseError( (Element)msgchild );
                                if ( StandbyUtil.logger.isInfoEnabled() )
                                {
                                    StandbyUtil.logger.info("StandbyXMLReader:parseResultDoc: found warning: " + errors2);
                                }

                                m_strErrorText = errors2.toString();
                                return;
                            }

                            if ( typeName.equals("FAILURE") )
                            {
                                m_bIsError = true;
                                StringBuffer errors2 = parseError( (Element)msgchild );
                                if ( StandbyUtil.logger.isInfoEnabled() )
                                {
                                    StandbyUtil.logger.info("StandbyXMLReader:parseResultDoc: found error: " + errors2);
                                }

                                m_strErrorText = errors2.toString();

                                // The flags and text are set before throwing, so a caller that
                                // catches this exception can still read them from the reader.
                                throw new VxxStandbyException(errorNum, errors2.toString(),
                                                              new String[0]);
                            }
                            
                        }
                    }
                }
            }
        }   
    }

    //-------------------------------------------------------------------
    private StringBuffer parseError (Element messElement)
    {
        // Builds one newline-separated string from the trimmed text of every ERROR_TEXT element
        // under each WARNING or FAILURE child; for example, two ERROR_TEXT elements holding " disk
        // full " and "retry" give "disk full\nretry".
        StringBuffer errors = new StringBuffer();
        for ( Node errchild = messElement.getFirstChild(); 
              errchild != null; 
              errchild = errchild.getNextSibling() )
        {
            String errName = errchild.getNodeName();
            // Names are compared without a node-type check; text nodes are named "#text" in DOM,
            // so they never match.
            if (errName.equals("FAILURE") ||
                errName.equals("WARNING"))
            {
                NamedNodeMap nnm = errchild.getAttributes();
                if ( nnm != null )
                {
                    // Each matching child overwrites errorNum, so the last parsable error_num
                    // wins: error_num="123" makes errorNum 123, while a missing attribute ("") or
                    // a non-numeric value throws inside the try and leaves errorNum unchanged.
                    String data = getNamedItem( "error_num", nnm );
                    try {
                    // Grab error number on the way through
                          errorNum = Integer.parseInt(data);
                    } catch (Exception e) {}
                }

                for ( Node datachild = errchild.getFirstChild(); 
                      datachild != null; 
                      datachild = datachild.getNextSibling() )
                {
                    String errText = datachild.getNodeName();
                    if (errText.equals("ERROR_TEXT"))
                    {
                        NodeList childNodes = datachild.getChildNodes();
                        for ( int i = 0; i < childNodes.getLength(); i++ )
                        {
                            Node node = childNodes.item(i);
                            // Only direct text nodes count; text inside nested elements or CDATA
                            // sections is skipped.
                            if ( node.getNodeType() == Node.TEXT_NODE )
                            {
                                String data = node.getNodeValue().trim();
                                // The separator goes only between entries, so a single text gets
                                // no newline.
                                if (errors.length()>0) {
                                    errors.append("\n");
                                }
                               errors.append(data);
                            }
                        }
                    }
                }
            }
        }
        return errors;
    }

    //-------------------------------------------------------------------
   private String getNamedItem( String item, NamedNodeMap map)
   {
       // Returns the attribute's value, or "" when the attribute is absent (logging the miss), so
       // callers get "" rather than null for a missing attribute.
       Node node = map.getNamedItem(item);
       if( node != null )
       {
           return node.getNodeValue();
       }
       
       if ( StandbyUtil.logger.isInfoEnabled() )
       {
           StandbyUtil.logger.info("StandbyXMLReader:getNamedItem: Item " + item + " not found");
       }
       return "";
   }
}
