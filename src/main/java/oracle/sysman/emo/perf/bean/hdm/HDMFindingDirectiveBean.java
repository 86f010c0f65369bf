/*
 * Backs a page that creates, edits or shows an ADDM finding directive, keeping the directive name,
 * finding name and two session thresholds as strings. The header text and editability depend on
 * two mode checks: isCreating is tested first, then the editing flag, and the view header is the
 * fallback. createDirective turns the stored values into a DBMS_ADDM.insert_finding_directive
 * call, then stores a localized result in m_message and the outcome in m_bError, so getMessage
 * reports only the latest call. The message bundle is loaded at construction and reloaded on every
 * locale change.
 */
package oracle.sysman.emo.perf.bean.hdm;

import java.sql.CallableStatement;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.HDMMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class HDMFindingDirectiveBean extends DBObject
{
    String m_directiveName = null;
    String m_findingName = null;
    ResourceBundle m_rb = null;
    /**
     * Thresholds are kept as text and bound as strings; createDirective sends "0" when either one
     * is null or empty.
     */
    private String m_activeSessions = "0";
    private String m_pctActiveSessions = "0";
    /**
     * createDirective clears this at the start and sets it only when its SQL call throws an
     * SQLException.
     */
    private boolean m_bError = false;
    private String m_message = "";
    private boolean m_bEditingDirective = false;

    public HDMFindingDirectiveBean(EMConnection conn)
    {
        setEMConnection(conn);
        m_rb = ResourceBundle.getBundle(HDMMsg.class.getName(), getLocale());
    }

    public EMObjectInitializer getInitializer()
    {
        return null;
    }

    public void setDirectiveName(String directiveName)
    {
        m_directiveName = directiveName;
    }
    public String getDirectiveName()
    {
        return m_directiveName;
    }

    public void setFindingName(String findingName)
    {
        m_findingName = findingName;
    }

    public String getFindingName()
    {
        return m_findingName;
    }

    /**
     * Sets the locale of this object
     * @param   locale
     */
    public void setLocale(Locale locale)
    {
        super.setLocale(locale);
        // The bundle is reloaded after super.setLocale, so getLocale already returns the new
        // locale and later messages follow it.
        m_rb = ResourceBundle.getBundle(HDMMsg.class.getName(), getLocale());
    }

    /**
     * Initialize the HDMFindingDirectiveBean's state
     *
     * @throws oracle.sysman.emSDK.admObj.AdminObjectException
     */
    public void initializeAll() throws AdminObjectException
    {
        init(getEMConnection());
    }

    public void init(EMConnection conn)
    {

    }

    public String getActiveSessions()
    {
        return this.m_activeSessions;
    }

    public void setActiveSessions(String val)
    {
        this.m_activeSessions = val;
    }

    public String getPctActiveSessions()
    {
        return this.m_pctActiveSessions;
    }

    public void setPctActiveSessions(String val)
    {
        this.m_pctActiveSessions = val;
    }

    public EMObjectSQLGenerator getSQLGenerator()
    {
        return null;
    }

    public String getHeader()
    {
        // Create mode is checked before the editing flag, so the create header wins when both
        // hold; it fills only {0}, with the finding name.
        if (isCreating())
        {

            MessageFormat mf = new MessageFormat(m_rb.getString("CREATE_FINDING_DIRECTIVE"));

            String[] s =
              {
              getFindingName() };

            return mf.format(s);
        }

        if (isEditingDirective())
        {

            // {0} is the directive name and {1} the finding name, the same order as the view
            // header.
            MessageFormat mf = new MessageFormat(m_rb.getString("EDIT_FINDING_DIRECTIVE"));

            String[] s =
              {
              getDirectiveName(), getFindingName() };

            return mf.format(s);
        }

            MessageFormat mf = new MessageFormat(m_rb.getString("VIEW_FINDING_DIRECTIVE"));

            String[] s =
              {
              getDirectiveName(), getFindingName() };

            return mf.format(s);
    }

    public boolean isEditable()
    {
        return isCreating() || isEditingDirective();
    }

    public boolean isEditingDirective()
    {
        return m_bEditingDirective;
    }

    public void setEditingDirective(boolean val)
    {
        m_bEditingDirective = val;
    }

    public boolean createDirective()
    {
        CallableStatement stmt = null;
        try
        {
            // Both are reset first so a failure from an earlier call does not carry over to a
            // later success.
            m_message = "";
            m_bError = false;

            // The first procedure argument is NULL; the four binds are directive name, finding
            // name, active sessions and percent of active sessions, in that order.
            stmt = getEMConnection().prepareCall(
               "BEGIN DBMS_ADDM.insert_finding_directive(NULL,:1,:2,:3,:4);" + "END;");

            stmt.setString(1, getDirectiveName());
            stmt.setString(2, getFindingName());

            String actSessions = getActiveSessions();

            // A blank form field becomes "0"; for example, an empty percentage field sends "0"
            // rather than an empty string.
            if (actSessions == null || actSessions.equals(""))
            {
                actSessions = "0";
            }

            String pctActSessions = getPctActiveSessions();

            if (pctActSessions == null || pctActSessions.equals(""))
            {
                pctActSessions = "0";
            }

            stmt.setString(3, actSessions);
            stmt.setString(4, pctActSessions);

            stmt.execute();

            String successMsg = "";

            // Create and edit use the same insert call; only the success text depends on the
            // editing flag.
            if (m_bEditingDirective)
            {
                successMsg = m_rb.getString("DIRECTIVE_EDIT_SUCCESS");
            }
            else
            {
                successMsg = m_rb.getString("DIRECTIVE_CREATE_SUCCESS");
            }

            MessageFormat mf = new MessageFormat(successMsg);

            String[] s =
              {
              getDirectiveName() };

            m_message = mf.format(s);
        }
        catch (SQLException e)
        {
            MessageFormat mf = new MessageFormat(m_rb.getString("DIRECTIVE_CREATE_ERROR"));

            String[] s =
              {
              getDirectiveName() };

            m_message = mf.format(s);

            // The driver's error text follows the localized error after one space.
            m_message = m_message + " " + e.getMessage();

            m_bError = true;
        }
        finally
        {
            JDBCUtil.close(stmt);
        }

        // Returns true when the call succeeded; the matching text is then available from
        // getMessage.
        return !m_bError;
    }

    public String getMessage()
    {
        return m_message;
    }
}
