package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.TreeMap;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Hashes (MD5) of DOM subtrees, so that the differ can pair sibling elements by their definition
 * instead of by position. A subtree's hash covers its tag names, attributes (in name order) and
 * trimmed texts; texts made only of white space are left out. With logical compare on, texts are
 * hashed in their logical SQL form (VxxString).
 */
class CMDomHash
{
    void setLogicalCompare(boolean logicalCompare)
    {
        m_logicalCompare = logicalCompare;
    }

    /**
     * The hash of the node and its subtree. With ignoreName, the node's own name (its NAME
     * attribute and NAME child element) is left out, so that objects alike but for their name
     * match.
     */
    byte[] getDOMHash(Node node, boolean ignoreName)
    {
        try
        {
            MessageDigest md = MessageDigest.getInstance("MD5");
            StringBuffer sb = new StringBuffer();
            append(sb, node, ignoreName);
            return md.digest(sb.toString().getBytes("UTF-8"));
        }
        catch (NoSuchAlgorithmException e)
        {
            throw new IllegalStateException(e.toString());
        }
        catch (UnsupportedEncodingException e)
        {
            throw new IllegalStateException(e.toString());
        }
    }

    /** Whether two hashes are alike; a missing hash matches none. */
    static boolean hashValueEquals(byte[] hash1, byte[] hash2)
    {
        return hash1 != null && hash2 != null && Arrays.equals(hash1, hash2);
    }

    private void append(StringBuffer sb, Node node, boolean ignoreName)
    {
        switch (node.getNodeType())
        {
            case Node.TEXT_NODE:
            case Node.CDATA_SECTION_NODE:
            {
                String text = node.getNodeValue() == null ? "" : node.getNodeValue().trim();
                if (text.length() == 0)
                    return;
                sb.append("T[").append(m_logicalCompare ? VxxString.logicalSQLString(text) : text)
                  .append(']');
                return;
            }
            case Node.ELEMENT_NODE:
            {
                sb.append("E[").append(node.getNodeName());
                NamedNodeMap attrs = node.getAttributes();
                TreeMap sorted = new TreeMap();
                for (int i = 0; attrs != null && i < attrs.getLength(); i++)
                {
                    Node a = attrs.item(i);
                    if (!(ignoreName && NAME.equals(a.getNodeName())))
                        sorted.put(a.getNodeName(), a.getNodeValue());
                }
                sb.append(sorted);
                NodeList children = node.getChildNodes();
                for (int i = 0; children != null && i < children.getLength(); i++)
                {
                    Node child = children.item(i);
                    if (ignoreName && child.getNodeType() == Node.ELEMENT_NODE &&
                        isName(child.getNodeName()))
                        continue;
                    append(sb, child, false);
                }
                sb.append(']');
                return;
            }
            default:
            {
                NodeList children = node.getChildNodes();
                for (int i = 0; children != null && i < children.getLength(); i++)
                    append(sb, children.item(i), ignoreName);
            }
        }
    }

    private static boolean isName(String tag)
    {
        return NAME.equals(tag) || tag.endsWith(":" + NAME);
    }

    private static final String NAME = "NAME";

    private boolean m_logicalCompare = false;
}
