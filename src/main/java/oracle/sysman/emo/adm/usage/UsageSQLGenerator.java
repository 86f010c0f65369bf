package oracle.sysman.emo.adm.usage;

import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * The feature usage page only reports, so its generator builds no statements.
 */
public class UsageSQLGenerator extends EMObjectSQLGenerator
{
  private static UsageSQLGenerator s_instance = null;

  public static UsageSQLGenerator getInstance()
  {
    if (s_instance == null)
      s_instance = new UsageSQLGenerator();
    return s_instance;
  }
}
