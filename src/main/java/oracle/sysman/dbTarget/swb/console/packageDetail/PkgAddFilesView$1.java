package oracle.sysman.dbTarget.swb.console.packageDetail;

/*package*/class PkgAddFilesView$1
{
}
