/* Stand-in for oracle.sysman.oii.oiil.OiilNativeException: a native call of the installer failed. */
package oracle.sysman.oii.oiil;

public class OiilNativeException extends Exception
{
  public OiilNativeException(String message)
  {
    super(message);
  }
}
