package oracle.sysman.emo.perf.bean.storedoutlines;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.util.jdk.VersionUtil;

/** The entry point page bean for the MIGRATE tab.
 */
public class EntryPointPageBean {

    /**
     * Compared against the connected database version to decide whether the MIGRATE tab is shown.
     */
    private final static String DB_112 = "11.2";
    private final StoredOutlinesBean dataBean;

    /** The Locale */
    private final Locale locale;

    private final ResourceBundle sqlBundle;

    private final String entryPageStoredOutlineText;

    private final boolean hasOutlines;

    private final boolean isVersionGte112;

    private String jobConfirmationMessage;

    /** Construct the entry point bean
     * @param dataBean - the data for the wizard
     * @param locale - the locale user is using
     */
    public EntryPointPageBean(final StoredOutlinesBean dataBean,
            final Locale locale){

        this.dataBean = dataBean;
        this.locale = locale;
        // Messages load in the caller's locale, so the entry text and confirmation follow the
        // user's language.
        sqlBundle = ResourceBundle.getBundle(SQLMsg.class.getName(), locale);
        entryPageStoredOutlineText = MessageFormat.format(sqlBundle.getString("MIGRATE_ENTRY_INSTR_TEXT"), //NLSMSG
            Integer.toString(dataBean.getNumOutlines()));

        // Read once at construction; later changes to the outline count do not affect whether the
        // tab shows.
        hasOutlines = dataBean.getNumOutlines() > 0;
        final String dbVersion = dataBean.getConnection().getDBVersion();
        final int compareVersion = VersionUtil.compareVersion(dbVersion, DB_112);
        // Any result other than -1 counts as 11.2 or later, so an equal version also qualifies.
        isVersionGte112 = (compareVersion != -1);
    }

    /** Get the stored outline text for the entry page.
     * @return the text.
     */
    public String getEntryPageStoredOutlineText() {
        return entryPageStoredOutlineText;
    }

    /** Should the MIGRATE tab be displayed or not.
     * @return true to display the tab false otherwise
     */
    public Boolean getDisplayMigrate() {
        // The tab shows only when outlines exist and the database is 11.2 or later.
        final boolean display = (hasOutlines && isVersionGte112);
        return display ? Boolean.TRUE : Boolean.FALSE;
    }

    /** Get the job confirmation message.  Typically this method is invoked on a fragment refresh after the job has been scheduled.
     * @return the job confirmation message
     */
    public String getJobConfirmationMessage() {
        return jobConfirmationMessage;
    }

    /** Set the job name.  Typically this method is invoked immediately after the job has been scheduled.
     * @param jobName - name of the job just scheduled.
     */
    public void setJobName(final String jobName) {
        // A null job name clears the message, so a later fragment refresh shows no confirmation.
        if (jobName == null) {
            jobConfirmationMessage = null;
            return;
        }
        jobConfirmationMessage = MessageFormat.format(sqlBundle.getString("MIGRATE_OUTLINE_SUBMITTED"), //NLSMSG
                jobName);
    }

    /**
     * Disabled exactly when the data bean reports no migrate privilege.
     */
    public boolean isMigrateButtonDisabled() {
        final boolean hasMigratePriv = dataBean.hasMigratePrivilege();
        return !hasMigratePriv;
    }
}
