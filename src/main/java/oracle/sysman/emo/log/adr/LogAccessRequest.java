package oracle.sysman.emo.log.adr;

import java.util.Locale;

import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.Target;

/**
 * LogAccessRequest represents a log access request, e.g. view alert log contents for a given target.
 */
public class LogAccessRequest {

    /**
     * Target
     */
    private Target m_target;

    /**
     * Query string
     */
    private String m_query;

    /**
     * Client Locale
     */
    private Locale m_locale;

    /**
     * Construct a LogAccessRequest
     */
    public LogAccessRequest() {
        // All fields stay null until set. LogAccessTask dereferences the target and query without
        // checks, so both must be set before submission.
        super();
    }

    /**
     * Construct a LogAccessRequest
     * @param target The target
     * @param query Query string
     * @param locale Client Locale
     */
    public LogAccessRequest(Target target, String query, Locale locale) {
        // A locale is also required, because ResourceBundle.getBundle throws NullPointerException
        // when given a null locale.
        this();
        m_target = target;
        m_query = query;
        m_locale = locale;
    }

    /**
     * Set target
     * @param target The target
     */
    public void setTarget(Target target) {
        m_target = target;
    }

    /**
     * Get target
     * @return The target
     */
    public Target getTarget() {
        return m_target;
    }

    /**
     * Set query
     * @param query Query string
     */
    public void setQuery(String query) {
        m_query = query;
    }

    /**
     * Get query
     * @return Query string
     */
    public String getQuery() {
        return m_query;
    }

    /**
     * Set Locale
     * @param locale The Locale
     */
    public void setLocale(Locale locale) {
        m_locale = locale;
    }

    /**
     * Get Locale
     * @return The Locale
     */
    public Locale getLocale() {
        return m_locale;
    }

}
