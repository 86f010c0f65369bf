package oracle.sysman.dbTarget.swb.console.packageDetail;

/*package*/class PhyFilesView$1
{
}
