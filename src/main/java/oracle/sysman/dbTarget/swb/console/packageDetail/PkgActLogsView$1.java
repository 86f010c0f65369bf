package oracle.sysman.dbTarget.swb.console.packageDetail;

/*package*/class PkgActLogsView$1
{
}
