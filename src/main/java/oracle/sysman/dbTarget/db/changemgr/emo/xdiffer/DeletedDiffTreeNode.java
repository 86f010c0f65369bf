package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

/**
 * A node (with its whole subtree) that only the second document holds. The subtree is built at
 * once, each node of it deleted too, so that it is written out with the diff.
 */
class DeletedDiffTreeNode extends DiffTreeNode
{
    DeletedDiffTreeNode(org.w3c.dom.Node node)
    {
        super(node);
        m_diffType = NODE_DELETED;
        createTree();
    }

    protected void addXMLNode(org.w3c.dom.Node node)
    {
        insert(new DeletedDiffTreeNode(node), m_position++);
    }
}
