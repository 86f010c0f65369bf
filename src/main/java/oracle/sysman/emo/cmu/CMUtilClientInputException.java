package oracle.sysman.emo.cmu;

/**
 * Input given by the client of the engine that cannot be used.
 */
public class CMUtilClientInputException extends Exception
{
  public CMUtilClientInputException(String message)
  {
    super(message);
  }
}
