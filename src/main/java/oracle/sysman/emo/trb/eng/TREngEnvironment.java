package oracle.sysman.emo.trb.eng;

import java.util.Locale;

import oracle.sysman.emo.cmu.CMUtilComment;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRImpactLog;
import oracle.sysman.emo.trb.adap.TRScript;

/**
 * What a reorganization or masking task (TREngTurboReorg) runs in: the target database, the
 * script storage the steps go to, the impact log, the locale of its messages and the log it writes
 * progress to (TREngEnvironmentImpl is the default one).
 */
public interface TREngEnvironment
{
  public TRDBAccess getTargetDBAccess();

  public TRScript getScriptStorage();

  public TRImpactLog getImpactLog();

  public boolean isImpactReportGenerator();

  public void writeLogLine(CMUtilComment comment);

  public Locale getLocale();
}
