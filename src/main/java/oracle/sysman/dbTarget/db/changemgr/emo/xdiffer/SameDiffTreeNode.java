package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

/**
 * A node of the diff tree that is alike in both documents. Its children are added by the differ
 * as it compares them.
 */
class SameDiffTreeNode extends DiffTreeNode
{
    SameDiffTreeNode(org.w3c.dom.Node node)
    {
        super(node);
        m_diffType = NODE_SAME;
    }
}
