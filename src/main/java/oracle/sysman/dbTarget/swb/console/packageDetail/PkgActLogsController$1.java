package oracle.sysman.dbTarget.swb.console.packageDetail;

/*package*/class PkgActLogsController$1
{
}
