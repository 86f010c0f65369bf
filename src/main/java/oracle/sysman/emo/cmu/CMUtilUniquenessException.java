package oracle.sysman.emo.cmu;

/**
 * A key put into a CMUtilBtree that the tree already holds.
 */
public class CMUtilUniquenessException extends Exception
{
  public CMUtilUniquenessException(String message)
  {
    super(message);
  }
}
