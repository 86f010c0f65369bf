package oracle.sysman.emo.dist.streams.propagate;

import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * The SQL generator of a propagation's page object. A propagation is changed through
 * PropagateCommandHandler, so it makes no statements of its own.
 */
public class PropagateSQLGenerator extends EMObjectSQLGenerator
{
  private static PropagateSQLGenerator s_instance = null;

  private PropagateSQLGenerator()
  {
  }

  public static PropagateSQLGenerator getInstance()
  {
    if (s_instance == null)
      s_instance = new PropagateSQLGenerator();
    return s_instance;
  }
}
