package oracle.sysman.emo.xdb.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.xdb.XDBConfigMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.emo.xdb.XDBRequestParams;

/**
 * This class represents the WelcomeFileList data source model. Internally it is
 * represented as an ArrayList, which is a member variable of this class.
 */

public class XDBConfigWelcomeFileDataSource extends AbstractTwoDDataSource
{
    // XML strings for the welcome file data
    private static final String WELCOMEFILELIST               =
        "welcome-file-list";
    private static final String WELCOMEFILELIST_XMLFRAG_BEGIN =
        "<" + WELCOMEFILELIST + ">";
    private static final String WELCOMEFILELIST_XMLFRAG_END   =
        "</" + WELCOMEFILELIST + ">";
    private static final String WELCOMEFILE_XMLFRAG_BEGIN     = "<welcome-file>";
    private static final String WELCOMEFILE_XMLFRAG_END       = "</welcome-file>";

    /** The list of constants used to reference the resource bundle table strings */
    private static final String[] arrColIDs      =
        {
            "XDBCONFIG_WELCOMEFILENAME", "XDBCONFIG_DELETE"
        };

    /** The list of data types for each column in our dataset */
    private static final int[] arrColTypes       =
        { 106, 102 };

    /**
     * Sort status of each column, kept separately by each instance. sort()
     * writes entry 0 as 2 for ascending and 3 for descending.
     */
    private final int[] arrSortInfo              = { 2, 0 };

    /** The welcome file data is treated like a simple String array. */
    private ArrayList          m_arrData         = new ArrayList();
    /**
     * Entries are read with toString(), so any object works, but copyData() and the XML output
     * hold only its string form.
     */
    private XDBRequestParams   m_objReqParams    = null;
    /**
     * Permission flags. Bit 4 allows updates; see isUpdateAllowed().
     */
    private int                m_iResPermission  = 0;

    /** Constructors */
    public XDBConfigWelcomeFileDataSource(XDBRequestParams reqParam, int permission)
    {
        this.m_objReqParams    = reqParam;
        this.m_iResPermission  = permission;
        // reqParam must not be null. The locale set here is the one getColumnNames() later uses to
        // load the resource bundle.
        this.setLocale(this.m_objReqParams.getLocale());                                        
    }

    public void setObjects(ArrayList dataList)
    {
        // Keeps the caller's list rather than a copy. Later changes on either side show on both,
        // and resetData() empties the caller's list.
        this.m_arrData = dataList;
    }

    public ArrayList getObjects()
    {
        return m_arrData;
    }

    public int getColumnCount()
    {
        int colCount = arrColIDs.length;

        // The delete column will not be displayed by the DataSourceUI when update operations
        // are to be disallowed (i.e. for View only screens), so account for this properly.
        if (! this.isUpdateAllowed())
        {
            // Without update permission the count is 1. isValidColIndex() then also rejects column
            // 1, so the delete column can be neither read nor written.
            colCount--;
        }

        return colCount;
    }

    public int getColumnType(int colIdx)
    {
        // No bounds check; an index outside 0..1 throws ArrayIndexOutOfBoundsException.
        return arrColTypes[colIdx];
    }

    public String[] getColumnNames()
    {
        return getResValues(arrColIDs);
    }

    public int getColumnSortingStatus(int colIndx)
    {
        return arrSortInfo[colIndx];
    }

    public int getRowCount()
    {
        return m_arrData.size();
    }

    public Object getDataAt(int rowIndex, int colIndex)
    {
        // Invalid indices and the delete column yield an empty string, never null.
        String cellValue = "";

        if ((true == this.isValidColIndex(colIndex)) &&
            (true == this.isValidRowIndex(rowIndex)))
        {
            switch(colIndex)
            {
            case 0: // Welcome file
                cellValue = m_arrData.get(rowIndex).toString();
                break;

            default:
            }
        }

        return cellValue;
    }

    public void setDataAt(int rowIndex, int colIndex, Object obj)
    {
        if ((true == this.isValidColIndex(colIndex)) &&
            (true == this.isValidRowIndex(rowIndex)))
        {
            switch(colIndex)
            {
            case 0:
                // Only the file name column stores values. Writes to other columns are ignored
                // without error.
                m_arrData.set(rowIndex, obj);
                break;

            default:
            }
        }
    }

    public boolean isReadOnly(int rowIndex, int colIndex)
    {
        // Every cell is read-only unless bit 4 is set. When it is, every valid cell is editable,
        // the delete column included.
        boolean readOnly = true;

        if ((true == this.isUpdateAllowed()) &&
            (true == this.isValidColIndex(colIndex)) &&
            (true == this.isValidRowIndex(rowIndex)))
        {
            readOnly = false;
        }

        return readOnly;
    }

    public void addRows(int howMany)
    {
        for (int i = 0; i < howMany; i++)
        {
            // New rows start empty, and getDataAsXML() skips them, so blank rows never reach the
            // XML.
            m_arrData.add(new String());
        }
    }

    public void removeRowAt(int index)
    {
        if (true == isValidRowIndex(index))
        {
            m_arrData.remove(index);
        }
    }

    public void sort(int colIndx, boolean ascending)
    {
        // RowComparator does not read colIndx, so this always orders by the file name string.
        Collections.sort(m_arrData, new RowComparator(colIndx, ascending));
        arrSortInfo[0] = ascending ? 2 :
                                     3;
    }

    public void resetData()
    {
        // clear() runs before the new list is made, so a list handed in through setObjects() is
        // emptied as well.
        m_arrData.clear();
        m_arrData = new ArrayList();
    }

    public String toString()
    {
        StringBuffer buff = new StringBuffer();

        for (int i = 0; i < m_arrData.size(); i++)
        {
            buff.append(m_arrData.get(i) + "\n");
        }

        return buff.toString();
    }

    public void copyData(XDBConfigWelcomeFileDataSource destDS)
    {
        // Get a reference to the array list of objects in this class (source)
        // and add the objects to the array list of the destination.

        destDS.m_arrData = new ArrayList();

        // Each entry is copied as a new String built from toString(). Later edits on either side
        // stay apart, and non-String entries arrive as their string form.
        int size = this.m_arrData.size();
        for (int i = 0; i < size; i++)
        {
            destDS.m_arrData.add(new String(this.m_arrData.get(i).toString()));
        }
    }

    public boolean equals(Object obj)
    {
        boolean same = false;

        if (this == obj)
        {
            same = true;
        }
        else if (obj instanceof XDBConfigWelcomeFileDataSource)
        {
            XDBConfigWelcomeFileDataSource rhs = (XDBConfigWelcomeFileDataSource)obj;
            // Equality compares the lists element by element and in order. The same names in
            // another order are not equal.
            same = (rhs.m_arrData).equals(this.m_arrData);
        }

        return same;
    }

    /**
     * Build an XML representation of the welcome file data. Empty entries are
     * skipped. String data is of the form:
     *
     * <welcome-file-list xmlns="...">
     *  <welcome-file>welcome-file-1</welcome-file>
     *  <welcome-file>welcome-file-2</welcome-file>
     *        .
     *        .
     *  <welcome-file>welcome-file-n</welcome-file>
     * </welcome-file-list>
     */
    public String getDataAsXML()
    {
        int size = m_arrData.size();
        String data;
        StringBuffer buff = new StringBuffer();

        this.appendPreXMLTags(buff);

        for (int i = 0; i < m_arrData.size(); i++)
        {
            data = m_arrData.get(i).toString();

            // Only non-empty names are written, so rows added by addRows() and left blank drop
            // out.
            if (data.length() > 0)
            {
                buff.append(WELCOMEFILE_XMLFRAG_BEGIN);
                buff.append(XmlPrintWriter.encodeChars(data));
                buff.append(WELCOMEFILE_XMLFRAG_END + "\n");
            }
        }

        this.appendPostXMLTags(buff);

        return buff.toString();
    }

    // --------------------------------------------------------------------------
    // Access Methods Section.
    // --------------------------------------------------------------------------

    public XDBRequestParams getRequestParams()
    {
        return this.m_objReqParams;
    }

    public int getPermissions()
    {
        return this.m_iResPermission;
    }

    /**
     * Returns true when the permission flags include the update bit.
     */
    public boolean isUpdateAllowed()
    {
        boolean updateAllowed = false;

        // Example: permission 6 (4 + 2) allows updates, while 3 does not.
        updateAllowed = ((this.m_iResPermission & 4) == 4) ?
                        true : false;

        return updateAllowed;
    }

    public int getMaximumLength(int columnIndex)
    {
        if (0 == columnIndex)
        {
            // The welcome file name is limited to 30 characters. Other columns use the base class
            // limit.
            return 30;
        }

        return super.getMaximumLength(columnIndex);
    }

    // --------------------------------------------------------------------------
    // Private Section.
    // --------------------------------------------------------------------------

    private String[] getResValues(String[] arrIDs)
    {
        String[] arrValues = new String[arrIDs.length];
        ResourceBundle rb  =
            ResourceBundle.getBundle(XDBConfigMsg.class.getName(), this.getLocale());

        for (int i = 0; i < arrIDs.length; i++)
        {
            // ResourceBundle.getString throws MissingResourceException when a key is absent from
            // the bundle.
            arrValues[i] = rb.getString(arrIDs[i]);
        }

        return arrValues;
    }

    private boolean isValidRowIndex(int index)
    {
        return ((index >  -1) &&
                (index < m_arrData.size()));
    }

    private boolean isValidColIndex(int index)
    {
        // The upper bound follows getColumnCount(), so column 1 is valid only with update
        // permission.
        return ((index >  -1) &&
                (index <  this.getColumnCount()));
    }

    // Method to append the opening welcome-file-list tag with its
    // namespace declaration.
    private void appendPreXMLTags(final StringBuffer buff)
    {
        buff.append("<");
        buff.append(XDBConfigWelcomeFileDataSource.WELCOMEFILELIST);
        buff.append(" ");
        // The opening tag carries the namespace, so WELCOMEFILELIST_XMLFRAG_BEGIN is not used
        // here.
        buff.append("xmlns=\"http://xmlns.oracle.com/xdb/xdbconfig.xsd\"");
        buff.append(">" + "\n");
    }

    // Method to append the closing welcome-file-list tag.
    private void appendPostXMLTags(final StringBuffer buff)
    {
        buff.append(WELCOMEFILELIST_XMLFRAG_END + "\n");
    }

    // --------------------------------------------------------------------------
    // Internal Classes.
    // --------------------------------------------------------------------------

    class RowComparator implements Comparator
    {
        private int columnIndex;
        private boolean ascending;

        public RowComparator(int columnIndex, boolean ascending)
        {
            this.columnIndex = columnIndex;
            this.ascending = ascending;
        }

        /**
         * ascending keeps its default of false here, so this comparator orders descending.
         */
        public RowComparator(int columnIndex)
        {
            this.columnIndex = columnIndex;
        }

        public int compare(Object o1, Object o2)
        {
            String value1 = null;
            String value2 = null;

            int    result  = 0;

            if (o1 instanceof String)
            {
                value1 = (String)o1;
            }

            if (o2 instanceof String)
            {
                value2 = (String)o2;
            }

            // Treat null or non-string values like empty strings
            if (null == value1)
                value1 = "";
            if (null == value2)
                value2 = "";

            if (true == ascending)
            {
                // String.compareTo is case-sensitive and compares character codes, so "Zeta" sorts
                // before "alpha".
                result = value1.compareTo(value2);
            }
            else
            {
                result = value2.compareTo(value1);
            }

            return result;
        }
    }

}
