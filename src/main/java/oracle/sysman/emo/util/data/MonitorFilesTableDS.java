package oracle.sysman.emo.util.data;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.impexp.MonitorMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * The files of a monitored Data Pump job, one row a file: its name, its maximum size and how much
 * of it is written (the percent column, drawn as a cigar bar by MonitorFilesTableUI). The rows are
 * the parallel vectors of file names, bytes written and maximum sizes (in bytes; empty or 0 for
 * no limit) that the job's status gives.
 */
public class MonitorFilesTableDS extends AbstractTwoDDataSource
{
    public final static int FILE_NAME_INDEX = 0;
    public final static int FILE_SIZE_INDEX = 1;
    public final static int PERCENT_DONE_INDEX = 2;

    private static final String[] m_columnNameIDs = { "FILE_NAME", "FILE_SIZE", "PERCENT_DONE" };

    private final Vector m_fileNames;
    private final Vector m_bytesWritten;
    private final Vector m_maxSizes;
    private String[] m_columnNames = null;
    private HttpServletRequest m_requestObject = null;

    public MonitorFilesTableDS(Vector fileNames, Vector bytesWritten, Vector maxSizes, Locale locale)
    {
        m_fileNames = (fileNames == null) ? new Vector() : fileNames;
        m_bytesWritten = (bytesWritten == null) ? new Vector() : bytesWritten;
        m_maxSizes = (maxSizes == null) ? new Vector() : maxSizes;
        if (locale != null)
            setLocale(locale);
    }

    public String[] getColumnNames()
    {
        if (m_columnNames == null)
        {
            ResourceBundle rb = ResourceBundle.getBundle(MonitorMsg.class.getName(), getLocale());
            String[] names = new String[m_columnNameIDs.length];
            for (int i = 0; i < names.length; i++)
            {
                try
                {
                    names[i] = rb.getString(m_columnNameIDs[i]);
                }
                catch (MissingResourceException e)
                {
                    names[i] = "";
                }
            }
            m_columnNames = names;
        }
        return m_columnNames;
    }

    public int getColumnCount()
    {
        return m_columnNameIDs.length;
    }

    public int getRowCount()
    {
        return m_fileNames.size();
    }

    /**
     * The file's name, its maximum size, or the percent of it written (text, as the cigar column
     * reads it; empty when the file has no maximum size).
     */
    public Object getDataAt(int row, int col)
    {
        if (row < 0 || row >= getRowCount())
            return null;
        switch (col)
        {
        case FILE_NAME_INDEX:
            return m_fileNames.elementAt(row);
        case FILE_SIZE_INDEX:
            return getMaxSizeData(row, col);
        case PERCENT_DONE_INDEX:
            long max = toLong(getMaxSizeData(row, col));
            if (max <= 0)
                return "";
            long written = toLong(getBytesWrittenData(row, col));
            return String.valueOf(Math.min(100L, written * 100L / max));
        default:
            return null;
        }
    }

    /** The bytes written to the file of the row (any column). */
    public String getBytesWrittenData(int row, int col)
    {
        return valueAt(m_bytesWritten, row);
    }

    /** The maximum size of the file of the row (any column). */
    public String getMaxSizeData(int row, int col)
    {
        return valueAt(m_maxSizes, row);
    }

    /** The cells show no image of their own; the cigar column's images are its items. */
    public String getImageAt(int row, int col)
    {
        return null;
    }

    public int getCigarColumnIndex()
    {
        return PERCENT_DONE_INDEX;
    }

    public void setRequestObject(HttpServletRequest requestObject)
    {
        // A null request is ignored and the earlier one is kept.
        if (requestObject != null)
            m_requestObject = requestObject;
    }

    public HttpServletRequest getRequestObject()
    {
        return m_requestObject;
    }

    private static String valueAt(Vector values, int row)
    {
        if (row < 0 || row >= values.size() || values.elementAt(row) == null)
            return "";
        return String.valueOf(values.elementAt(row)).trim();
    }

    private static long toLong(String value)
    {
        try
        {
            return (value == null || value.length() == 0) ? 0L : Long.parseLong(value);
        }
        catch (NumberFormatException e)
        {
            return 0L;
        }
    }
}
