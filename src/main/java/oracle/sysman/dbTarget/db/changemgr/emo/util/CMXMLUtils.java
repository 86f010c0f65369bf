package oracle.sysman.dbTarget.db.changemgr.emo.util;

import java.io.File;
import java.io.InputStream;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.NSResolver;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XSLException;

import org.apache.log4j.Category;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * XML helpers of the change manager: parsing of the full XML and SXML documents, XPath selection
 * of nodes and texts (the prefix "sxml" names the SXML namespace), and URLs of the stylesheets.
 */
public class CMXMLUtils
{
    /** Namespace of the SXML documents, the default namespace of their elements. */
    public static final String SXML_NAMESPACE = "http://xmlns.oracle.com/ku";

    /** Prefix by which the XPath expressions name the SXML namespace. */
    public static final String SXML_PREFIX = "sxml";

    private static final NSResolver s_sxmlResolver = new NSResolver()
    {
        public String resolveNamespacePrefix(String prefix)
        {
            return SXML_PREFIX.equals(prefix) ? SXML_NAMESPACE : null;
        }
    };

    private static final Category s_log = Category.getInstance(CMXMLUtils.class);

    private CMXMLUtils()
    {
    }

    /** The resolver of the "sxml" prefix used in the XPath expressions over SXML documents. */
    public static NSResolver getSXMLResolver()
    {
        return s_sxmlResolver;
    }

    /** Parses a document from a stream; null when it cannot be read or parsed. */
    public static Document parseXMLDocument(InputStream in)
    {
        return (in == null) ? null : parse(new InputSource(in));
    }

    /** Parses a document from a reader; null when it cannot be read or parsed. */
    public static Document parseXMLDocument(Reader in)
    {
        return (in == null) ? null : parse(new InputSource(in));
    }

    private static XMLDocument parse(InputSource in)
    {
        try
        {
            DOMParser parser = new DOMParser();
            parser.setPreserveWhitespace(false);
            parser.parse(in);
            return parser.getDocument();
        }
        catch (Exception e)
        {
            s_log.error("parseXMLDocument: " + e.getMessage());
            return null;
        }
    }

    /** The URL of a file path, or of a path that already is a URL. */
    public static URL createURL(String path) throws MalformedURLException
    {
        if (path == null)
            throw new MalformedURLException("null path");
        try
        {
            return new URL(path);
        }
        catch (MalformedURLException e)
        {
            return new File(path).toURI().toURL();
        }
    }

    /** The first node that the XPath expression selects from the node, or null. */
    public static XMLNode getNode(Node node, String xpath)
    {
        if (node == null || xpath == null)
            return null;
        try
        {
            return (XMLNode) ((XMLNode) node).selectSingleNode(xpath, s_sxmlResolver);
        }
        catch (XSLException e)
        {
            s_log.error("getNode " + xpath + ": " + e.getMessage());
            return null;
        }
    }

    /** Whether the XPath expression selects a node from the node. */
    public static boolean nodeExists(XMLNode node, String xpath)
    {
        return getNode(node, xpath) != null;
    }

    /** The text of the first node that the XPath expression selects, or null if it selects none. */
    public static String selectTextValue(XMLNode node, String xpath)
    {
        XMLNode n = getNode(node, xpath);
        return (n == null) ? null : n.getText();
    }

    /** The texts of all the nodes that the XPath expression selects, in document order. */
    public static String[] selectTextValues(XMLNode node, String xpath)
    {
        if (node == null || xpath == null)
            return new String[0];
        try
        {
            NodeList l = node.selectNodes(xpath, s_sxmlResolver);
            String[] values = new String[l.getLength()];
            for (int i = 0; i < values.length; i++)
                values[i] = ((XMLNode) l.item(i)).getText();
            return values;
        }
        catch (XSLException e)
        {
            s_log.error("selectTextValues " + xpath + ": " + e.getMessage());
            return new String[0];
        }
    }

    /** The text of the node at the path relative to the node, or null. */
    public static String getRelativeTextNodeValue(XMLNode node, String relPath)
    {
        return selectTextValue(node, relPath);
    }

    /** Replaces the text of the node at the path relative to the node; nothing if there is none. */
    public static void setRelativeTextNodeValue(XMLNode node, String relPath, String value)
    {
        XMLNode n = getNode(node, relPath);
        if (n != null)
            n.setTextContent(value);
    }
}
