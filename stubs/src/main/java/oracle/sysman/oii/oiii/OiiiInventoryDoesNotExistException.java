/* Stand-in for oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException: the installer's inventory does not exist. */
package oracle.sysman.oii.oiii;

public class OiiiInventoryDoesNotExistException extends Exception
{
  public OiiiInventoryDoesNotExistException(String message)
  {
    super(message);
  }
}
