package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLText;


/**
 * DiffTreeNode extends  DefaultMutableTreeNode.<p>
 * This class represents
 * a node of a diff tree.<p>
 * This holds a DOM node.
 *
 * @see InsertedDiffTreeNode
 * @see ModifiedDiffTreeNode
 */


public class DiffTreeNode
        extends DefaultMutableTreeNode
        implements CMXSLParamNames {

    // Node type
    static final short NODE_NODIFFDESC = 0;
    /**
     * These values are written as-is into the DIFF attribute by startXMLNode, so renumbering them
     * changes the output.
     */
    static final short NODE_INSERTED = 1;
    static final short NODE_DELETED = 2;
    static final short NODE_SAME = 3;
    static final short NODE_MODIFIED = 4;
    static final short NODE_MOVE_INSERTED = 5;

    /**
     * This is the next child index for addXMLNode. Attributes are added before child nodes, so
     * they take the first positions.
     */
    protected int m_position = 0; // inserting position

    /**
     * attribute of this node true if has more detailed desc.
     */
    protected boolean m_hasDiffDesc = false;

    /**
     * attribute of this node true if this is root element.
     */
    protected boolean m_isRootElement = false;


    /**
     * constructor.
     * @param node       org.w3c.dom.Node
     */
    public DiffTreeNode(org.w3c.dom.Node node ) {
        // The DOM node is kept both as the Swing user object and in m_treeNode. toString and the
        // writers use getUserObject, while getNodeObject uses the field, so replacing the user
        // object makes them disagree.
        super(node);
        m_treeNode = node;
        // Every node starts as NODE_SAME, and subclasses change the type.
        m_diffType = DiffTreeNode.NODE_SAME;
    }

    /**
     * gets the DOM node object this DiffTreeNode holds.
     */
    public org.w3c.dom.Node getNodeObject() {
        return m_treeNode;
    }

    /**
     * gets the difference type of this node.
     * @return short diff type
     *              DiffTreeNode.NODE_INSERTED    1
     *              DiffTreeNode.NODE_DELETED     2
     *              DiffTreeNode.NODE_SAME        3
     *              DiffTreeNode.NODE_MODIFIED    4
     */
    public short getDiffType() {
        return m_diffType;
    }
    /**
     * Adds newChild to this node's child array at index childIndex,
     * or appends it if childIndex is not before the end of the child array.
     * @param newChild       DiffTreeNode newChild
     * @param childIndex     int childIndex
     */
    public void insert(DiffTreeNode newChild, int childIndex) {
        // Any index at or past the end appends, so a running counter never causes an out-of-bounds
        // insert.
        if (getChildCount() <= childIndex )
            super.add(newChild);
        else
            super.insert(newChild, childIndex);
    }

    /**
     * adds org.w3c.dom node to the tree.
     * Sublasses can override this method to
     * customize the appearance of the tree..
     * @param node       org.w3c.dom.Node
     */
    protected void addXMLNode(org.w3c.dom.Node node) {

        insert(new DiffTreeNode(node),m_position++);
    }

    /**
     * create the DOM tree of this node.
     */
    protected void createTree() {

        org.w3c.dom.Node node = getNodeObject();

        // add attributes
        org.w3c.dom.NamedNodeMap namednodemap = node.getAttributes();
        // Only elements have an attribute map. The recorded count marks how many leading children
        // are attribute nodes.
        if ( null != namednodemap ) {
            setAttrNum( namednodemap.getLength() );
            for ( int j=0; j < getAttrNum() ; j++ )
                addXMLNode( namednodemap.item(j) );
        }

        //add child nodes
        org.w3c.dom.NodeList nodelist = node.getChildNodes();
        int k = nodelist.getLength();
        for (int l=0;l<k;l++)
           addXMLNode(nodelist.item(l));

    }

    /**
     * returns the display string of this node.
     * Subclasses should override this method to
     * provide more appropriate representation of the nodes.
     */
    public String toString() {

        org.w3c.dom.Node node = (org.w3c.dom.Node)getUserObject();
        // Node types not listed here, such as CDATA sections, display as "unknown".
        switch (node.getNodeType()) {
            case org.w3c.dom.Node.ATTRIBUTE_NODE: {
                return
                    ((org.w3c.dom.Attr)node).getName() + "=\"" +
                    ((org.w3c.dom.Attr)node).getValue() + "\"";
            }
            case org.w3c.dom.Node.TEXT_NODE: {
                return "text:" + ((org.w3c.dom.Text)node).getNodeValue();
            }
            case org.w3c.dom.Node.PROCESSING_INSTRUCTION_NODE: {
                return "pi:" + ((org.w3c.dom.ProcessingInstruction)node).getData();
            }
            case org.w3c.dom.Node.DOCUMENT_NODE: {
                return "[DOCUMENT]";
            }
            case org.w3c.dom.Node.DOCUMENT_FRAGMENT_NODE: {
                return "[DOCUMENT FRAGMENT]";
            }
            case org.w3c.dom.Node.COMMENT_NODE: {
                return "comment:" + ((org.w3c.dom.Comment)node).getNodeValue();
            }
            case org.w3c.dom.Node.ELEMENT_NODE: {
                return  "<" + ((org.w3c.dom.Element)node).getTagName() + ">";
            }
        }
        return "unknown";
    }

    /**
     * set attribute number.
     * If the tree structure is flat,
     * it is ensured that the first # elements are
     * attribute nodes.
     */
    protected void setAttrNum( int num ) {
        m_attrNodes = num;
    }

    /**
     * get attribute number.
     */
    protected int getAttrNum( ) {
        return m_attrNodes;
    }

    /**
     * Return display string for type of diff.
     * @return String       display string for this node type.
     */
    protected String getDiffTypeDisplayString() {
        // NODE_NODIFFDESC and NODE_MOVE_INSERTED get an empty prefix.
        switch ( m_diffType ) {
            case NODE_INSERTED: {
                return "INSERTED ++ ";
            }
            case NODE_DELETED: {
                return "DELETED  -- ";
            }
            case NODE_SAME: {
                return "            ";
            }
            case NODE_MODIFIED: {
                return "MODIFIED != ";
            }
            default :
                return "";
        }
    }
    /**
     * print nodes for debugging purpose.
     * @param log        BufferedWriter
     */
    protected  void printNode( BufferedWriter log )
        throws IOException {

        String s = toString();
        // A node with a blank display string is not printed, but its children still are.
        if ( null != s && !s.trim().equals("") ) {
            log.write(getDiffTypeDisplayString() + s);
            log.newLine();
        }
        int children =  getChildCount();
        for (int i=0;i<children;i++) {
            ((DiffTreeNode)getChildAt(i)).printNode(log);
        }
    }


    /**
     * verify the enclosing parent attribute exists
     */
    private static boolean checkParentAttribute(org.w3c.dom.Node node, String attrName, String attrValue) {
        // Walks from the node, or from its parent if it is not an element, up through element
        // ancestors. Returns true if any has a src attribute equal to attrValue ignoring case. A
        // missing src reads as an empty string. The walk stops with false at the first
        // non-element, such as the document.
        XMLElement n = null;
        if (node == null) {
            return false;
        }
            
        org.w3c.dom.Node p = node;
        if (!(p instanceof XMLElement)) {
            p = p.getParentNode();
        }
        
        if (!(p instanceof XMLElement)) {
            return false;
        }

        n = (XMLElement)p;
        
        if (n.getAttribute("src").compareToIgnoreCase(attrValue) == 0) {
            return true;
        }

        return checkParentAttribute(n.getParentNode(), attrName, attrValue);

    }

    /**
     * Starts at this node with an empty XPath and with parent-XPath mode off.
     */
    public void applyDiffToXml(XMLDocument xml1, XMLDocument xml2) {
        applyDiffToXml(xml1, xml2, "", false);
    }
    
    /**
     * Walks the tree depth-first. Deleted elements are marked src="2". Inserted elements are
     * marked src="1" and copied into xml2. A modified node's value is stored as value1 on its
     * counterpart's parent. Each marked element, or its parent, gets an xpath attribute.
     */
    private void applyDiffToXml(XMLDocument xml1, XMLDocument xml2, String parentXPath, boolean setParent) {

        XMLNode xml =(XMLNode)getUserObject();

        // Build the current XPath

        String thisXPath = null;

        // Only elements extend the path, with a NAME predicate when present. For example,
        // "/sxml:TABLE" plus COL_LIST_ITEM with NAME C1 gives
        // "/sxml:TABLE/sxml:COL_LIST_ITEM[@NAME='C1']".
        if (xml.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE) 
        {
            if (!setParent) {
                String nameAttr = "";
                if ((((XMLElement)xml).hasAttribute("NAME")) ) {
                    nameAttr = "[@NAME="+xpathLiteral(((XMLElement)xml).getAttribute("NAME"))+"]";
                }
                StringBuffer xpsb = new StringBuffer(parentXPath).append("/sxml:").append(((XMLElement)xml).getTagName()).append(nameAttr);
                    
                thisXPath = xpsb.toString();
            } else {
                // In parent-XPath mode an element reuses its parent's path instead of adding its
                // own step.
                thisXPath = parentXPath;
            }
                
        } 
        else {
            thisXPath = parentXPath;
        }
        

        getDiffType();
        switch (m_diffType) 
        {
            case NODE_DELETED :
            {
                // Only element nodes are marked.
                if (xml instanceof XMLElement) 
                {
                    // Mark on the parent element the type of change

                    if (!checkParentAttribute(xml, "src", "2")) {
                        ((XMLElement)xml).setAttribute("src", "2");

                        // In parent-XPath mode the xpath goes on the parent element, and only if
                        // the parent has none yet.
                        if (!setParent) {
                            ((XMLElement)xml).setAttribute("xpath", thisXPath);
                        } else {
                            if (!((XMLElement)xml.getParentNode()).hasAttribute("xpath")) {
                                ((XMLElement)xml.getParentNode()).setAttribute("xpath", parentXPath);
                                // This clears the mode only for the rest of this call, so children
                                // of this node build their own steps unless this node is a
                                // COL_LIST_ITEM.
                                setParent = false;
                            }                                
                        }
                    }
                }
                break;
            }

            case NODE_INSERTED :
            {
                // Only element nodes are copied and marked.
                if (xml instanceof XMLElement) 
                {
                    // NODE_INSERTED is expected only on InsertedDiffTreeNode instances.
                    InsertedDiffTreeNode insNode = (InsertedDiffTreeNode)this;
                    
                    // The inserted "child" element needs to be inserted
                    // into the "parent" element
                    org.w3c.dom.Node parNode = insNode.getDestNode();
                    // The deep import below copies the whole subtree. Descendants of an element
                    // already marked src="1" are therefore skipped, so they are not appended
                    // twice.
                    if (!checkParentAttribute(xml, "src", "1")) {
                        ((XMLElement)xml).setAttribute("src", "1");
                    
                        // Insert it the tree.
                        org.w3c.dom.Node importXml = xml2.importNode(xml, true);
                        // src is set before the import, so the copy carries it. The copy is
                        // appended at the end of the destination parent, not at its original
                        // position.
                        parNode.appendChild(importXml);

                        // The xpath is set on the imported copy in xml2, not on the original.
                        if (!setParent) {
                            ((XMLElement)importXml).setAttribute("xpath", thisXPath);
                        } else {
                            if (!((XMLElement)importXml.getParentNode()).hasAttribute("xpath")) {
                                ((XMLElement)importXml.getParentNode()).setAttribute("xpath", parentXPath);
                            }                                
                        }
                
                    }
                }
                break;
            }

            case NODE_MODIFIED :
            {
                // Record the source value on the parent element of the modified node
                XMLElement modNode = (XMLElement)((XMLNode)((ModifiedDiffTreeNode)this).getModifiedNode().getUserObject()).getParentNode();

                // The counterpart's parent is cast to XMLElement, and nothing is recorded when it
                // has no parent.
                if (modNode != null) 
                {
                    String srcVal = xml.getNodeValue();
                    modNode.setAttribute("value1", srcVal);

                    if (!setParent) {
                        modNode.setAttribute("xpath", thisXPath);
                    } else {
                        if (!((XMLElement)modNode.getParentNode()).hasAttribute("xpath")) {
                            ((XMLElement)modNode.getParentNode()).setAttribute("xpath", parentXPath);
                        }                                
                    }
                }                    
          
                break;
            }

            case NODE_SAME :
            default :
            break;
        }

        int children =  getChildCount();

        // Decide whether we want to simplify our xpaths
        boolean setThisParentsXpath = setParent;

        // A COL_LIST_ITEM turns on parent-XPath mode for its whole subtree. Once on, the mode is
        // passed down unchanged except where a deleted element clears it.
        if ((xml.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE) 
              && (((XMLElement)xml).getTagName().equals("COL_LIST_ITEM"))) {
            setThisParentsXpath = true;
        } 
        


        for (int i=0;i<children;i++) {
            ((DiffTreeNode)getChildAt(i)).applyDiffToXml(xml1, xml2, thisXPath, setThisParentsXpath);
        }
    }


    /**
     * Set diff desc flag true.
     * This causes this node to be written as XML node when
     * writeXMLNode(OutputStream os) is called.
     * The appearance of the resulting XML file can be
     * controlled by this method.
     */
    protected void setDiffDesc() {
        m_hasDiffDesc = true;
    }

    /**
     * This method is called to backpropagate diff
     * of the decendent of the node.
     */
    protected void setParentDiffDesc() {

        // getPath runs from the root to this node. Marking every entry lets writeXMLNode reach
        // this node, since it descends only into children that have a diff description. Every node
        // on the path must be a DiffTreeNode.
        TreeNode [] nodes = getPath();
        if (null != nodes) {
            for ( int i=0; i < nodes.length; i++ ) {
                DiffTreeNode n = (DiffTreeNode)nodes[i];
                if (null != n && !n.hasDiffDesc()) {
                    n.setDiffDesc();
                }
            }
        }
    }

    /**
     * This method returns boolean value
     * which represents diff desc flag
     * of this node.
     * This is also used to decide whether
     * the diffree node has diff desc or not.
     */
    protected boolean hasDiffDesc() {
        // A node whose type is not NODE_SAME always counts as having a diff description, whatever
        // the flag says.
        return (m_diffType != DiffTreeNode.NODE_SAME) ? true : m_hasDiffDesc;
    }

    /**
     * writes the tree sturcture to the specified
     * output stream.<p>
     * The node itself is writen as well as its children.<br>
     * If this node has setDiffDesc() method called,
     * the node and its decendents nodes are written as XML types.
     *
     * @param os         OutputStream
     */
    protected void writeXMLNode( OutputStream os , String ddl1, String ddl2)
       throws IOException {
        writeXMLNode(os, ddl1, ddl2, null);
    }

    /**
     * As writeXMLNode(os, ddl1, ddl2); the extra XML (the object's grant and comment differences)
     * is written after the DDLs, before the root element's closing tag.
     */
    protected void writeXMLNode( OutputStream os , String ddl1, String ddl2, String extraXML)
       throws IOException {

        // This node is always written, and children are written only if hasDiffDesc is true. Both
        // DDLs go just before the root element's closing tag, and only when both are non-null.
        startXMLNode(os);

        int children =  getChildCount();
        for (int i=0;i<children;i++) {
            DiffTreeNode oneChild = (DiffTreeNode)getChildAt(i);
            // child must have diff desc to be written.
            if (null != oneChild && oneChild.hasDiffDesc()) {
                oneChild.writeXMLNode(os, ddl1, ddl2, extraXML);
            }
        }

        if ( ddl1 != null && ddl2 != null && m_isRootElement) {
            writeDDLs(os, ddl1, ddl2);
        }
        if ( extraXML != null && m_isRootElement) {
            os.write(extraXML.getBytes("UTF-8"));
        }

        endXMLNode(os);
    }

    private static void writeDDLs(OutputStream os, String ddl1, String ddl2) throws IOException {
        // The first DDL is written before the second, each as its own MDAPIDDL element in UTF-8.
        String ddlxmlstr1 = "<MDAPIDDL>"+"<![CDATA["+ddl1.replace("]]>", "]]]]><![CDATA[>")+"]]>"+"</MDAPIDDL>";
        String ddlxmlstr2 = "<MDAPIDDL>"+"<![CDATA["+ddl2.replace("]]>", "]]]]><![CDATA[>")+"]]>"+"</MDAPIDDL>";
        os.write(ddlxmlstr1.getBytes("UTF-8"));
        os.write(ddlxmlstr2.getBytes("UTF-8"));
    }
    
    /**
     * end writeing XML node to the specified
     * output stream.
     *
     * This method is called by writeXMLNode(OutputStream os).
     * It is highly recommended that subclasses be
     * designed not to call this.
     * @param os         OutputStream
     */
    protected void endXMLNode( OutputStream os )
       throws IOException {

        org.w3c.dom.Node node = (org.w3c.dom.Node)getUserObject();

        switch (node.getNodeType()) {
            case org.w3c.dom.Node.ATTRIBUTE_NODE: {
                break;
            }
            case org.w3c.dom.Node.TEXT_NODE: {
                break;
            }
            case org.w3c.dom.Node.PROCESSING_INSTRUCTION_NODE: {
                break;
            }
            // DOCUMENT and DOCUMENT_FRAGMENT fall through to the COMMENT break and write nothing.
            case org.w3c.dom.Node.DOCUMENT_NODE: {
            }
            case org.w3c.dom.Node.DOCUMENT_FRAGMENT_NODE: {
            }
            case org.w3c.dom.Node.COMMENT_NODE: {
                break;
            }
            case org.w3c.dom.Node.ELEMENT_NODE: {
                // Only elements get a closing tag, which matches the opening tag from
                // startXMLNode.
                os.write(("</" +((org.w3c.dom.Element)node).getTagName() +">").getBytes("UTF-8"));
                break;
            }
        }
    }

    /**
     * start writeing XML node to the specified
     * output stream.
     *
     * This method is called by writeXMLNode(OutputStream os).
     * It is highly recommended that subclasses be
     * designed not to call this.
     * @param os         OutputStream
     */
    protected void startXMLNode( OutputStream os )
       throws IOException {

        org.w3c.dom.Node node = (org.w3c.dom.Node)getUserObject();
        String s = "";
        switch (node.getNodeType()) {
            case org.w3c.dom.Node.ATTRIBUTE_NODE: {
                break;
            }
            case org.w3c.dom.Node.TEXT_NODE: {
                s = "";
                // The text is written first, then an INSERT or DELETE processing instruction for
                // inserted or deleted text.
                if (m_diffType == NODE_INSERTED) {
                    s = "<?INSERT ?>";
                } else if (m_diffType == NODE_DELETED) {
                    s = "<?DELETE ?>";
                }
                ((XMLText) node).print(os);
                os.write(s.getBytes("UTF-8"));
                break;
            }
            case org.w3c.dom.Node.PROCESSING_INSTRUCTION_NODE: {
                break;
            }
            case org.w3c.dom.Node.DOCUMENT_NODE: {
            }
            case org.w3c.dom.Node.DOCUMENT_FRAGMENT_NODE: {
            }
            case org.w3c.dom.Node.COMMENT_NODE: {
                break;
            }
            case org.w3c.dom.Node.ELEMENT_NODE: {
                s = "";
                // DIFF carries the numeric type, for example DIFF="2" for a deleted element.
                if ( m_diffType != NODE_SAME)
                    s = " DIFF=\"" + m_diffType + "\"";

                // Of the element's own attributes, only NAME and ENCRYPTED are copied into the
                // opening tag.
                if (((org.w3c.dom.Element)node).hasAttribute("NAME") ) {
                    s = s + " NAME=\""+ escapeAttr(((org.w3c.dom.Element)node).getAttribute("NAME")) +"\"";
                }
                
                if (((org.w3c.dom.Element)node).hasAttribute("ENCRYPTED") ) {
                    s = s + " ENCRYPTED=\""+ ((org.w3c.dom.Element)node).getAttribute("ENCRYPTED") +"\"";
                }
                os.write(("<" + ((org.w3c.dom.Element)node).getTagName() + s + ">").getBytes("UTF-8"));
                break;
            }
        }
    }

    private static String escapeAttr(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    private static String xpathLiteral(String v) {
        if (v.indexOf('\'') < 0) return "'" + v + "'";
        if (v.indexOf('"') < 0) return "\"" + v + "\"";
        return "concat('" + v.replace("'", "',\"'\",'") + "')";
    }

    /**
     * strips extra lf in the given string.
     *
     * @param text       string
     * @return String     converted text
     */
    private String stripLF ( String text ) {

// Replaces each '\n' with a space and leaves '\r' unchanged. The result is capped at 1000
// characters plus a suffix, so a 1500-character text becomes 1000 characters plus "... (string
// truncated)", 1022 in all.
int maxLength = 1000;

        StringBuffer sb = new StringBuffer(text);
        int len = sb.length();
        char [] textChars = new char [len];
        sb.getChars(0,len,textChars,0);

        for ( int i=0; i < len; i++ ) {
            if (textChars[i] == '\n')
                sb.setCharAt(i,' ');
        }

if (sb.length() > maxLength) {
    sb.setLength(maxLength);
    sb.append("... (string truncated)");
}
        return sb.toString();
    }

    /**
     * attribute of this node .
     * diff type is one of constants.
     */
    protected short m_diffType;

    /* org.w3c.node object */
    private org.w3c.dom.Node m_treeNode;

    /**
     * attribute number of this node .
     */
    private int m_attrNodes = 0;
}
