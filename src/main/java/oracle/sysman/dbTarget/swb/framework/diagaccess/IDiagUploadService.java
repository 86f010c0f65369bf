package oracle.sysman.dbTarget.swb.framework.diagaccess;

/*
** Service for uploading files.
*/
public interface IDiagUploadService
{
  // returns 'self' status code retval 
  String uploadFile(String outFile);
}
