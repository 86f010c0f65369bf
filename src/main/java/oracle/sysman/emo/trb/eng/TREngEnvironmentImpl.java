package oracle.sysman.emo.trb.eng;

import java.util.Locale;

import oracle.sysman.emo.cmu.CMUtilComment;
import oracle.sysman.emo.trb.adap.TRDBAccess;
import oracle.sysman.emo.trb.adap.TRImpactLog;
import oracle.sysman.emo.trb.adap.TRScript;

/**
 * Implementation of the environment information classes.
 */
public class TREngEnvironmentImpl implements TREngEnvironment {

    private TRDBAccess m_dbAccess = null;
    private Locale     m_locale   = null;

    // These are set later through the package-private setters.
    private TRScript    m_script    = null;
    private TRImpactLog m_impactLog = null;

    /**
     * Constructor
     * @param   dba  the TRDBAccess for this environment.
     * @param   loc  the locale for messages.
     */
    public TREngEnvironmentImpl(TRDBAccess dba, Locale loc) {
        m_dbAccess = dba;
        m_locale   = loc;
    }


    public TRDBAccess getTargetDBAccess() {
        return m_dbAccess;
    }


    /**
     * Null until setScriptStorage is called; getImpactLog likewise returns null until setImpactLog
     * is called.
     */
    public TRScript getScriptStorage() {
        return m_script;
    }

    void setScriptStorage(TRScript script) {
        m_script = script;
    }


    public TRImpactLog getImpactLog() {
        return m_impactLog;
    }

    void setImpactLog(TRImpactLog il) {
        m_impactLog = il;
    }


    /**
     * Always false for this environment.
     */
    public boolean isImpactReportGenerator() {return false; }


    /**
     * The comment is discarded and nothing is written.
     */
    public void writeLogLine(CMUtilComment comment) {
        // do nothing
    }


    public Locale getLocale() {return m_locale; }
}
