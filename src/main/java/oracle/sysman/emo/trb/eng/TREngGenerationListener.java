package oracle.sysman.emo.trb.eng;

/**
 * Told by the engine (TREngTurboReorg.generateScript) when script generation in its own thread
 * ends: the status (1 done, 2 failed, 3 cancelled), the most severe impact level (1 to 5) and the
 * exception that stopped it, if any.
 */
public interface TREngGenerationListener
{
  public void generationComplete(int status);

  public void generationComplete(int status, int mostSevere, Exception e);

  public void generationException(Exception e);
}
