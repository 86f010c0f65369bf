package oracle.sysman.emo.perf.bean.autosta;

import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

/**
 * The automatic SQL tuning task's settings as an editable object: read by AutoSqlTuneInitializer
 * from the task parameters, changes written by AutoSqlTuneSQLGenerator.
 */
public class AutoSqlTune extends DBObject
{
  private AutoSqlTuneSQLGenerator m_sqlGenerator = null;

  public AutoSqlTune()
  {
    // Separate current and original attributes, so edits of the current set leave the original.
    setCurrentAttributes(new AutoSqlTuneAttributes());
    setOriginalAttributes(new AutoSqlTuneAttributes());
  }

  public EMObjectInitializer getInitializer()
  {
    // Only the database initialization type has an initializer.
    if (getInitializationType() == DB_INITIALIZATION)
      return AutoSqlTuneInitializer.getInitializer(null);
    return null;
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    if (m_sqlGenerator == null)
      m_sqlGenerator = AutoSqlTuneSQLGenerator.getSQLGenerator();
    return m_sqlGenerator;
  }

  private AutoSqlTuneAttributes cur()
  {
    return (AutoSqlTuneAttributes) getCurrentAttributes();
  }

  // the settings the configuration page shows and edits, as the task parameters hold them

  public String getLocalTimeLimit() { return cur().m_localTimeLimit; }
  public void setLocalTimeLimit(String value) { cur().m_localTimeLimit = trim(value); }
  public String getAcceptProfile() { return cur().m_acceptProfile; }
  public void setAcceptProfile(String value) { cur().m_acceptProfile = trim(value); }
  public String getMaxProfileExec() { return cur().m_maxProfileExec; }
  public void setMaxProfileExec(String value) { cur().m_maxProfileExec = trim(value); }
  public String getMaxProfileAll() { return cur().m_maxProfileAll; }
  public void setMaxProfileAll(String value) { cur().m_maxProfileAll = trim(value); }

  private static String trim(String value)
  {
    return (value == null) ? "" : value.trim();
  }
}
