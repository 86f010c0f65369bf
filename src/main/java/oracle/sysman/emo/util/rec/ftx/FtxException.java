package oracle.sysman.emo.util.rec.ftx;

/**
 * The flashback transaction could not be analyzed or carried out.
 */
public class FtxException extends Exception
{
  public FtxException(String message)
  {
    super(message);
  }
}
