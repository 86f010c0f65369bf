package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

/**
 * The names shared by the change manager's XML differ and its diff tree (CMXMLDiff, DiffTreeNode).
 * The parameters of the diff stylesheets are passed by name as CMXSLParameter values.
 */
interface CMXSLParamNames
{
}
