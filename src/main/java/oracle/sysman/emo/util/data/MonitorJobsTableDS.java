/*
 * Serves a read-only table of Data Pump jobs to the EM table framework, taking each column's
 * values from a MonitorJobsBean. The constructor calls populate, which builds one monitor link per
 * job name and one localized yes/no label per EM job URL. These cached vectors sit beside the
 * bean's own vectors, so getDataAt and getUrlAt index all of them by the same row. removeRow drops
 * a job's master table on the target, then reinitializes the bean and repopulates so the cached
 * vectors match the bean again. The percent-done values are read at column index 4 through the
 * cigar methods, outside the four named columns that getColumnCount counts.
 */
package oracle.sysman.emo.util.data;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.impexp.MonitorMsg;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

public class MonitorJobsTableDS extends SimpleTableUIDataSource
{
    // The logger
    private static final Category m_logger = Category
            .getInstance("em.jobs.datapump");

    /**
     * Translated headers, filled on the first call to getColumnNames and reused after that.
     */
    private String[] m_columnNames = null;

    private HttpServletRequest m_requestObject = null;

    // The index of the job name column
    public final static int JOB_NAME_INDEX = 0;

    // The index of the EM job
    public final static int EM_JOB_INDEX = 1;

    // TABLE COLUMNS AND COLUMNS INDEX INFORMATION
    public final static int JOB_OWNER_INDEX = 2;
    public final static int JOB_STATUS_INDEX = 3;
    /**
     * This index has no entry in m_columnNameIDs or m_columnTypes, so getColumnType checks for it
     * before it reads the array.
     */
    public final static int PERCENT_DONE_INDEX = 4;

    // The IDs of the columns
    private static String[] m_columnNameIDs =
    { "JOB_NAME", "EM_JOB", "JOB_OWNER", "JOB_STATUS" };

    // Link columns first, then default value columns
    private int m_columnTypes[] =
    { 100, 100, 0, 0 };

    private MonitorJobsBean m_monitorJobsBean;

    /**
     * Replaced by the bean's locale in the constructor before populate reads it.
     */
    private Locale m_locale = Locale.getDefault();

    /**
     * One monitor URL for each job name, in the order of the bean's job names, so the row number
     * selects the link.
     */
    private Vector m_jobNameURLs = new Vector();

    /**
     * One yes or no label for each entry of m_EMJobURLs, in the same order.
     */
    private Vector m_EMJobs = new Vector();

    /**
     * Taken from the bean in populate and read directly by getUrlAt for column 1.
     */
    private Vector m_EMJobURLs = null;

    public MonitorJobsTableDS(MonitorJobsBean monitorJobsBean)
    {
        m_monitorJobsBean = monitorJobsBean;
        // Must run before populate, which loads the DBObjectMsg bundle with getLocale.
        setLocale(monitorJobsBean.getLocale());

        populate();
    }

    /**
     * Populate the table.
     */
    private void populate()
    {
        // Drop the rows of an earlier population
        m_jobNameURLs.clear();
        m_EMJobs.clear();

        Vector jobNames = m_monitorJobsBean.getJobNames();

        m_monitorJobsBean.getJobOwners();

        // Each row maps to a link we can associate a different URL with
        // (that is we can associate a different URL with the link each row
        // is rendered in)
        int row = 0;
        for (Enumeration theEnum = jobNames.elements(); theEnum
                .hasMoreElements()
                ;)
        {
            String jobName = (String) theEnum.nextElement();

            String cancelURL = m_monitorJobsBean.getCancelURL();

            HashMap props = new HashMap();
            props.put("event", "monitorDatapumpJob");
            props.put("oname", jobName);
            props.put("otype", "monitorDatapumpJobType");
            props.put("target", m_monitorJobsBean.getTarget());
            props.put("type", m_monitorJobsBean.getTargetType());
            props.put("cancelURL", cancelURL);
            // rowId is the job's zero-based position in getJobNames, so the first job gets "0" and
            // the second "1".
            props.put("rowId", Integer.toString(row));
            String monitorURL = m_monitorJobsBean.getContextPath()
                    + "/console/database/data/monitor";
            monitorURL = URLUtil.getURL(monitorURL, props);
            m_jobNameURLs.add(monitorURL);

            row++;
        }

        m_EMJobURLs = m_monitorJobsBean.getEMJobURLs();
        ResourceBundle objectRb = ResourceBundle.getBundle(DBObjectMsg.class
                .getName(), getLocale());
        // ResourceBundle.getString throws MissingResourceException if YES or NO is absent, and
        // this method does not catch it, unlike getTranslatedText.
        String yes = objectRb.getString("YES");
        String no = objectRb.getString("NO");
        for (Enumeration theEnum = m_EMJobURLs.elements(); theEnum
                .hasMoreElements()
                ;)
        {
            String url = (String) theEnum.nextElement();
            // A null URL means the row has no EM job, so URLs of [null, a link] give labels [no,
            // yes].
            if (url == null)
                m_EMJobs.add(no);
            else
                m_EMJobs.add(yes);
        }
    }

    protected Locale getLocale()
    {
        return m_locale;
    }

    public void setLocale(Locale locale)
    {
        m_locale = locale;
    }

    public int getColumnType(int col)
    {
        // Returns 103 before the array lookup, because m_columnTypes covers only indices 0 to 3.
        // Types there are 100 for the link columns 0 and 1 and 0 for plain text.
        if(col == PERCENT_DONE_INDEX){
            // progress bar column
            return 103;
        }
        return m_columnTypes[col];
    }

    /* The total number of columns */
    public int getColumnCount()
    {
        return m_columnNameIDs.length;
    }

    /* The total number of rows */
    public int getRowCount()
    {
        // A bean with no job name vector yields an empty table instead of a NullPointerException.
        if (m_monitorJobsBean.getJobNames() == null)
        {
            return 0;
        }
        
        return m_monitorJobsBean.getJobNames().size();
    }

    public String[] getColumnNames()
    {

        // Headers are translated once, so a later setLocale does not change them.
        if (m_columnNames == null)
        {
            m_columnNames = getTranslatedText(m_columnNameIDs);
        }

        return m_columnNames;
    }

    /**
     * Get the translated string of the texts specified by the given IDs
     */
    private String[] getTranslatedText(String textIDs[])
    {
        if (textIDs == null)
        {
            return null;
        }

        int length = textIDs.length;

        String[] columnNames = new String[length];

        ResourceBundle monitorRb = ResourceBundle.getBundle(MonitorMsg.class
                .getName(), getLocale());

        for (int i = 0; i < length; i++)
        {
            String name = "";

            try
            {
                // If the key is missing, the error is logged and the header for that column stays
                // empty, so the other headers still load.
                name = monitorRb.getString(textIDs[i]);
            }
            catch (MissingResourceException e)
            {
                if (m_logger.isEnabledFor(Priority.ERROR))
                {
                    m_logger.error("MonitorJobsTableDS: getTranslatedText(): "
                            + e);
                }
            }

            columnNames[i] = name;
        }

        return columnNames;
    }

    /**
     * All cells are read only
     */
    public boolean isReadOnly(int row, int col)
    {
        return true;
    }

    /**
     * Gets the maximum number of 16 bit Unicode characters of the value in
     * the specified column.
     * 
     * @param col
     *            the specified column
     * @return the maximum length, or 0 for unlimited length
     */
    public int getMaximumLength(int col)
    {
        // job name
        if (col == 0) {
            // Job name, owner and percent done allow 40 characters, while EM job and status allow
            // 10. Any other column returns 0, meaning unlimited.
            return 40;
        }
        if (col == 1) {
            return 10;
        }
        // job owner
        if (col == 2) {
            return 40;
        }
        // job status
        if (col == 3) {
            return 10;
        }
        // percent done
        if (col == 4) {
            return 40;
        }

        return 0;
    }

    private Vector getVectorAt(int col)
    {
        Vector vector = null;
        // Columns 0 and 2 to 4 are read live from the bean, column 1 comes from m_EMJobs built in
        // populate, and any other column gives null.
        if (col == 0)
        {
            vector = m_monitorJobsBean.getJobNames();

        }
        else if (col == 1){
            vector = m_EMJobs;
        }
        else if (col == 2)
        {
            vector = m_monitorJobsBean.getJobOwners();
        }
            else if (col == 3){
            vector = m_monitorJobsBean.getJobStatuses();
            }
        else if (col == 4){
            vector = m_monitorJobsBean.getPercentsDone();
        }

        return vector;
    }

    public Object getDataAt(int row, int col)
    {

        Vector vector = getVectorAt(col);

        if (vector == null)
        {
            return null;
        }
        else
        {

            // Vector.elementAt throws ArrayIndexOutOfBoundsException when the row is past the end
            // of that column's vector.
            Object item = vector.elementAt(row);

            return item;
        }
    }

    public String getImageAt(int row, int col)
    {
        // The image for a cell is its data value cast to String.
        return (String) getDataAt(row, col);
    }

    public String getUrlAt(int row, int col)
    {
        // Only columns 0 and 1 carry links, matching the type 100 columns. Every other column
        // returns null.
        if (col == 0)
            return (String) m_jobNameURLs.get(row);
        else if (col == 1)
            return (String) m_EMJobURLs.get(row);
        else
            return null;
    }

    public void setRequestObject(HttpServletRequest requestObject)
    {
        // A null request is ignored, so the previously stored request is kept.
        if (requestObject != null)
        {
            m_requestObject = requestObject;
        }
    }

    public HttpServletRequest getRequestObject()
    {
        return m_requestObject;
    }

    public int getCigarColumnIndex()
    {
        return MonitorJobsTableDS.PERCENT_DONE_INDEX;
    }

    // methods for handling Cigar image data
    public int getSizeColumnIndex()
    {
        return MonitorJobsTableDS.PERCENT_DONE_INDEX;
    }

    public String getPercentDoneData(int rowIndex, int colIndex)
    {
        // colIndex is ignored, and the value is always read from the percent done column.
        return (String) getDataAt(rowIndex, PERCENT_DONE_INDEX);
    }

    // attributes for storing currently selected object index
    private int m_selectedIndex = 0;

    public int getSelectedIndex()
    {
        return m_selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex)
    {
        m_selectedIndex = selectedIndex;
    }

    public void removeRow(int row, Vector error) {
	// Name and owner are read before the drop, because reInit replaces the bean's vectors and row
	// positions can shift.
	String jobName = (String) getDataAt(row, JOB_NAME_INDEX);
	String jobOwner = (String) getDataAt(row, JOB_OWNER_INDEX);

	EMConnection targetConnection = m_monitorJobsBean.getTargetConnection();
	CommonBean.dropMasterTable(targetConnection, jobOwner, jobName, 
				   false, error);

	// reInit and then populate rebuild the cached link and yes/no vectors. Without populate,
	// getUrlAt would return links built for the old row positions.
	m_monitorJobsBean.reInit();
	populate();
    }

}
