package oracle.sysman.emo.perf.bean.storedoutlines;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.perf.bean.ScheduleBean;

/** The MigrateConfirmPageBean bean is used to manage the Migrate Confirmation Page.
 * It contains the preview table data, the instruction text and the schedule bean.
 */
public class MigrateConfirmPageBean {

    private GenDataObjectList previewTableData;

    private String migrateConfirmInstrText;

    private final StoredOutlinesBean dataBean;

    /** The Locale */
    private final Locale locale;

    private final String baseUrl;

    private final ResourceBundle sqlBundle;

    private final ScheduleBean scheduleBean;

    /**
     * The schedule component starts expanded until the page sets it otherwise.
     */
    private Boolean hideShow = Boolean.TRUE;

    /** Construct the MigrateConfirmPageBean
     * @param dataBean - the data for the wizard
     * @param locale - the locale user is using
     * @param baseUrl - the base url for viewing sql details
     */
    public MigrateConfirmPageBean(final StoredOutlinesBean dataBean,
            final Locale locale, final String baseUrl) {

        this.dataBean = dataBean;
        this.locale = locale;
        this.baseUrl = baseUrl;
        sqlBundle = ResourceBundle.getBundle(SQLMsg.class.getName(), locale);
        // Must run after dataBean and locale are assigned, because initScheduleBean reads both
        // fields.
        scheduleBean = initScheduleBean();
    }

    /** Prepare the table data - needed on each load of the page.
     * @throws IOException
     * @throws SQLException
     */
    public void preparePreviewTableData() throws SQLException, IOException {
        // Recomputed on every page load, so the preview and count reflect the data bean's current
        // state.
        final List outlineSample = dataBean.getPreviewOutlines();

        // Reuses the search page's row builder, so preview rows have the same keys, formatting and
        // detail links as search rows.
        previewTableData = SearchMigratePageBean.prepareOutlineRows(outlineSample, locale, baseUrl);
        // The count is the outlines to be migrated, which can differ from the preview sample's
        // size.
        migrateConfirmInstrText = MessageFormat.format(sqlBundle.getString("MIGRATE_CONFIRM_INSTR_TEXT"), //NLSMSG
                Integer.toString(dataBean.getNumOutlinesForMigrate()));
    }

    /** Construct the schedule bean to be used for migrate job.
     * @return - the ScheduleBean
     */
    private ScheduleBean initScheduleBean() {
        final ScheduleBean bean = new ScheduleBean();
        bean.setLocale(locale);
        bean.setUseLocaleDateFormat(true);
        // Starts as a one-time job run now; the remaining arguments keep the bean's initial
        // schedule settings.
        bean.init("now",
            "oneTimeOnly",
            "indefinite",
            -1,
            new GregorianCalendar(),
            new GregorianCalendar(),
            -1,
            -1,
            true);
        // The job definition is later executed on this connection when the migrate job is
        // scheduled.
        bean.setConnection(dataBean.getConnection());

        //Set the prefix for migrate job name generation
        bean.setJobNamePrefix("MIGRATE_");
        return bean;
    }

    /** Get the page instruction text.
     * @return the text.
     */
    public String getPageInstructionText() {
        return migrateConfirmInstrText;
    }

    /** Get the table data.
     * @return the dataspace.
     */
    public GenDataObjectList getOutlinePreviewTableData() {
        return previewTableData;
    }

    /** Get the ScheduleBean
     * @return the ScheduleBean
     */
    public ScheduleBean getScheduleBean() {
        return scheduleBean;
    }

    /** Specify is the schedule component expanded or not.
     * @param hideShow - Boolean
     */
    public void setHideShow(final Boolean hideShow) {
        this.hideShow = hideShow;
    }

    /** Get is the scheduler expanded or not.
     * @return whether the scheduler is expanded
     */
    public Boolean getHideShow() {
        return hideShow;
    }
}
