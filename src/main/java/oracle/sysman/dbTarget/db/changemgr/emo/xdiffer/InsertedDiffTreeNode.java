package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

/**
 * A node (with its whole subtree) that only the first document holds, and the node of the second
 * document it belongs under (applyDiffToXml copies it there). The subtree is built at once, each
 * node of it inserted under its own parent.
 */
class InsertedDiffTreeNode extends DiffTreeNode
{
    InsertedDiffTreeNode(org.w3c.dom.Node node, org.w3c.dom.Node destNode)
    {
        super(node);
        m_diffType = NODE_INSERTED;
        m_destNode = destNode;
        createTree();
    }

    /** The node of the second document under which this node belongs. */
    public org.w3c.dom.Node getDestNode()
    {
        return m_destNode;
    }

    protected void addXMLNode(org.w3c.dom.Node node)
    {
        insert(new InsertedDiffTreeNode(node, getNodeObject()), m_position++);
    }

    private org.w3c.dom.Node m_destNode;
}
