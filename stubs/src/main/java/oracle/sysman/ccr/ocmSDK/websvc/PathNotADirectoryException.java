/* Stand-in for oracle.sysman.ccr.ocmSDK.websvc.PathNotADirectoryException: the configuration manager install root is not a directory. */
package oracle.sysman.ccr.ocmSDK.websvc;

public class PathNotADirectoryException extends Exception
{
  public PathNotADirectoryException(String message)
  {
    super(message);
  }
}
