package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

/**
 * A leaf whose value differs between the documents: the node of the first document, paired with
 * the node of the second (its modified node).
 */
class ModifiedDiffTreeNode extends DiffTreeNode
{
    ModifiedDiffTreeNode(org.w3c.dom.Node node)
    {
        super(node);
        m_diffType = NODE_MODIFIED;
    }

    /** The counterpart in the other document. */
    public ModifiedDiffTreeNode getModifiedNode()
    {
        return m_modifiedNode;
    }

    public void setModifiedNode(ModifiedDiffTreeNode node)
    {
        m_modifiedNode = node;
    }

    private ModifiedDiffTreeNode m_modifiedNode;
}
