package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

import java.io.IOException;
import java.io.OutputStream;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Compares two object definitions (SXML or CXML documents, after the diff stylesheet) and writes
 * the difference as XML: the first document's tree with each inserted, deleted and modified node
 * marked, and before the root element's end the two DDLs (each followed by the DDL of its side's
 * comments) and the object's grant and comment differences. One differ is reused for many
 * objects: init clears the previous object's state.
 */
public class CMDiff
{
    public CMDiff()
    {
        this(false, false);
    }

    /**
     * @param logicalCompare   compare SQL texts logically (VxxString)
     * @param ignoreHighValues compare range and list partitions without their high values
     */
    public CMDiff(boolean logicalCompare, boolean ignoreHighValues)
    {
        m_logicalCompare = logicalCompare;
        m_ignoreHighValues = ignoreHighValues;
    }

    /** Clears the documents, DDLs and the result of the last comparison. */
    public void init()
    {
        m_doc1 = null;
        m_doc2 = null;
        m_ddl1 = null;
        m_ddl2 = null;
        m_xmlDiff = null;
        m_leftCommentDdl.setLength(0);
        m_rightCommentDdl.setLength(0);
        m_grantDiffsXML = null;
        m_commentDiffsXML = null;
    }

    /** Adds the DDL of a comment of the first (left) object. */
    public void addLeftCommentDdl(String ddl)
    {
        addDdl(m_leftCommentDdl, ddl);
    }

    /** Adds the DDL of a comment of the second (right) object. */
    public void addRightCommentDdl(String ddl)
    {
        addDdl(m_rightCommentDdl, ddl);
    }

    private static void addDdl(StringBuffer sb, String ddl)
    {
        if (ddl == null || ddl.trim().length() == 0)
            return;
        if (sb.length() > 0)
            sb.append("\n");
        sb.append(ddl);
    }

    /** The grant differences of the object (a GRANTS element), or null if none. */
    public void setGrantDiffsXML(String xml)
    {
        m_grantDiffsXML = xml;
    }

    /** The comment differences of the object (a COMMENTS element), or null if none. */
    public void setCommentDiffsXML(String xml)
    {
        m_commentDiffsXML = xml;
    }

    public String getCommentDiffsXML()
    {
        return m_commentDiffsXML;
    }

    public void setUsingSxml(boolean usingSxml)
    {
        m_usingSxml = usingSxml;
    }

    public void setDocuments(Node doc1, Node doc2)
    {
        m_doc1 = doc1;
        m_doc2 = doc2;
        m_xmlDiff = null;
    }

    public void setDDLs(String ddl1, String ddl2)
    {
        m_ddl1 = ddl1;
        m_ddl2 = ddl2;
    }

    public String getDDL1()
    {
        return m_ddl1;
    }

    public String getDDL2()
    {
        return m_ddl2;
    }

    /** Compares the documents; true when they differ. */
    public boolean diff()
    {
        m_xmlDiff = new CMXMLDiff(m_doc1, m_doc2, this, m_usingSxml);
        DiffTreeNode root = m_xmlDiff.getCMDiffTree(1);
        DiffTreeNode rootElement = findRootElement(root);
        if (rootElement != null)
        {
            rootElement.m_isRootElement = true;
            rootElement.setParentDiffDesc();
        }
        return m_xmlDiff.getDiffCount() > 0;
    }

    /** The diff tree of the first (1) or second document of the last comparison, or null. */
    public DiffTreeNode getCMDiffTree(int fileNo)
    {
        return (m_xmlDiff == null) ? null : m_xmlDiff.getCMDiffTree(fileNo);
    }

    /** Writes the diff tree of the document (1 or 2) with the DDLs as XML (UTF-8). */
    public void writeDiffXML(int fileNo, OutputStream os) throws IOException
    {
        DiffTreeNode root = getCMDiffTree(fileNo);
        if (root != null)
        {
            String extra = ((m_grantDiffsXML == null) ? "" : m_grantDiffsXML)
                + ((m_commentDiffsXML == null) ? "" : m_commentDiffsXML);
            root.writeXMLNode(os, withComments(m_ddl1, m_leftCommentDdl),
                              withComments(m_ddl2, m_rightCommentDdl),
                              extra.length() == 0 ? null : extra);
        }
        os.flush();
    }

    private static String withComments(String ddl, StringBuffer commentDdl)
    {
        if (ddl == null || commentDdl.length() == 0)
            return ddl;
        return ddl + "\n" + commentDdl;
    }

    boolean getLogicalCompare()
    {
        return m_logicalCompare;
    }

    boolean getIgnoreHighValues()
    {
        return m_ignoreHighValues;
    }

    /**
     * Whether two leaves (nodes without children, other than two texts) are alike: same kind,
     * same name and the same trimmed value.
     */
    boolean equals(Node n1, Node n2)
    {
        if (n1 == null || n2 == null)
            return n1 == n2;
        if (n1.getNodeType() != n2.getNodeType())
            return false;
        if (!safeEqual(n1.getNodeName(), n2.getNodeName()))
            return false;
        String v1 = n1.getNodeValue();
        String v2 = n2.getNodeValue();
        return safeEqual(v1 == null ? null : v1.trim(), v2 == null ? null : v2.trim());
    }

    private static boolean safeEqual(String s1, String s2)
    {
        return (s1 == null) ? s2 == null : s1.equals(s2);
    }

    /** The tree node of the document element (the first element below a document node). */
    private static DiffTreeNode findRootElement(DiffTreeNode node)
    {
        if (node == null)
            return null;
        Node n = node.getNodeObject();
        if (n != null && n.getNodeType() == Node.ELEMENT_NODE &&
            (n.getParentNode() == null || n.getParentNode() instanceof Document))
            return node;
        for (int i = 0; i < node.getChildCount(); i++)
        {
            DiffTreeNode found = findRootElement((DiffTreeNode) node.getChildAt(i));
            if (found != null)
                return found;
        }
        return null;
    }

    /** Hashes subtrees for the differ's pairing by definition. */
    CMDomHash m_dh = new CMDomHash();

    private boolean m_logicalCompare;
    private boolean m_ignoreHighValues;
    private boolean m_usingSxml = false;
    private Node m_doc1;
    private Node m_doc2;
    private String m_ddl1;
    private String m_ddl2;
    private CMXMLDiff m_xmlDiff;
    private final StringBuffer m_leftCommentDdl = new StringBuffer();
    private final StringBuffer m_rightCommentDdl = new StringBuffer();
    private String m_grantDiffsXML;
    private String m_commentDiffsXML;
}
