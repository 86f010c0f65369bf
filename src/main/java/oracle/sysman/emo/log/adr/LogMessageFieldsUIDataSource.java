/*
 * Adapts LogMessageFieldsDataSource for a paged table of ten rows per page, passing row operations
 * through to it and keeping the first visible row on a valid page. For the regular-expression and
 * remove columns, getDataAt returns a check box bean and an image bean; each is a single instance
 * reconfigured on every call. Other cells come from the wrapped source. Submitted check box text
 * "on" is turned into Boolean true before it is stored, so isRegularExpression can read it.
 */
package oracle.sysman.emo.log.adr;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.beans.form.CheckBoxBean;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.rsc.inst.AdrAlertLogMsg;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;

public class LogMessageFieldsUIDataSource extends SimpleTableUIDataSource
{
    /**
     * This name goes into each remove image's onClick script as the source of the removeRow event.
     */
    public static final String SOURCE_NAME          = "logMessageFieldsUIDataSource";

    public static final String ON                   = "on";

    public static final int MAX_COLUMN_LENGTH      = 100;
    /**
     * Sets the number of rows per page; it is also the divisor that turns a row index into a
     * position on the page.
     */
    public static final int BLOCK_SIZE             = 10;

    /**
     * Holds the same object that is passed to the superclass constructor, kept with its own type
     * so the field-list and condition methods can be called on it.
     */
    private LogMessageFieldsDataSource    m_dataSource = null;
    private CheckBoxBean      m_regularExpressionCheckBox = new CheckBoxBean();
    private ImageBean         m_removeImage = new ImageBean();
    private String            m_urlRoot    = null;

    public LogMessageFieldsUIDataSource(LogMessageFieldsDataSource dataSource)
    {
        super(dataSource);
        m_dataSource = dataSource;
        setIndexOfFirstVisibleRow(0);
    }

    public LogMessageFieldsUIDataSource getLogMessageFieldsUIDataSource() 
    {
        return this;
    }

    public int getMaximumLength(int columnIndex)
    {
        return MAX_COLUMN_LENGTH;
    }

    public int getBlockSize() 
    {
        return BLOCK_SIZE;
    }

    public int getColumnAlignment(int columnIndex) 
    {
        // the check box and remove image columns are centered
        return ((columnIndex == LogMessageFieldsDataSource.COLUMN_INDEX_REGULAR_EXPRESSION) || 
                (columnIndex == LogMessageFieldsDataSource.COLUMN_INDEX_REMOVE)) ?
                203 :
                super.getColumnAlignment(columnIndex);
    }

    public void setDataAt(int rowIndex, int columnIndex, Object obj)
    {
        // A checked box posts the string "on"; storing Boolean true instead lets
        // isRegularExpression see the flag, while other values pass through unchanged.
        if ((columnIndex == LogMessageFieldsDataSource.COLUMN_INDEX_REGULAR_EXPRESSION) && 
            (obj instanceof String) && 
            ("on".equals(obj)))
        {
            obj = true;
        }
        super.setDataAt(rowIndex, columnIndex, obj);
    }

    public Object getDataAt(int rowIndex, int columnIndex)
    {
        if((rowIndex >= 0) && (rowIndex < m_dataSource.getRowCount()))
        {
            if (columnIndex == LogMessageFieldsDataSource.COLUMN_INDEX_REMOVE)
            {
                ResourceBundle resourceBundle = m_dataSource.getResourceBundle(SDKUIMsg.class.getName());

                m_removeImage.setShortDesc(resourceBundle.getString("REMOVE"));
                m_removeImage.setSource(getUrlRoot() == null ? "/images/remove_enabled.gif" : 
                                                                getUrlRoot() + "/images/remove_enabled.gif");

                Object[] args = new String[] {SOURCE_NAME, 
                                              String.valueOf(rowIndex % getBlockSize()) };
                // In MessageFormat, two single quotes print one quote and '{' prints a brace, so
                // row 23 gives submitForm('form', true, { event: 'removeRow', source:
                // 'logMessageFieldsUIDataSource', value: '3' }).
                m_removeImage.setOnClick(MessageFormat.format("submitForm(''form'', true, '{' event: ''removeRow'', source: ''{0}'', value: ''{1}'' '}')", args));
                return m_removeImage;
            }

            Object obj = m_dataSource.getDataAt(rowIndex, columnIndex);
            if (columnIndex == LogMessageFieldsDataSource.COLUMN_INDEX_REGULAR_EXPRESSION) 
            {
                // One check box bean serves every row, so its checked state is set on each call; a
                // null flag shows unchecked. The name becomes the column index "2" for every row.
                if (obj != null)
                {
                    m_regularExpressionCheckBox.setChecked(Boolean.class.cast(obj).booleanValue());
                }
                else
                {
                    m_regularExpressionCheckBox.setChecked(false);
                }
                m_regularExpressionCheckBox.setName(String.valueOf(columnIndex));

                ResourceBundle logMessageResourceBundle = m_dataSource.getResourceBundle(AdrAlertLogMsg.class.getName());
                m_regularExpressionCheckBox.setShortDesc(logMessageResourceBundle.getString("REGULAR_EXPRESSION"));
                return m_regularExpressionCheckBox;
            }
            else
            {
                return obj;
            }
        }

        return null;
    }

    public boolean isReadOnly(int rowIndex, int columnIndex) 
    {
        // The field key cannot be edited once its row exists; other columns are editable unless
        // hidden.
        if (columnIndex == LogMessageFieldsDataSource.COLUMN_INDEX_FIELD)
        {
            return true;
        }
        
        return isColumnHidden(columnIndex);
    }

    public void resort() 
    {
        m_dataSource.resort();
    }

    public void reset() 
    {
        // Writes Boolean.FALSE into column 2, the regular-expression flag, for every row through
        // this class's setDataAt, working from the last row to the first.
        for (int i = m_dataSource.getRowCount() - 1; i >= 0; i--)
        {
            setDataAt(i, 2, Boolean.FALSE);
        }
    } 

    public void addRows(int howMany) 
    {
        m_dataSource.addRows(howMany);
        // Jumps to the start of the page that holds the last row: with 23 rows, (22 / 10) * 10
        // gives 20, and with no rows, integer division gives 0.
        setIndexOfFirstVisibleRow((getRowCount() - 1) / getBlockSize() * getBlockSize());
    }

    public void removeRowAt(int index) 
    {
        // True only when the removed row is the last row and sits alone at the top of a later
        // page; for example, with 21 rows shown from row 20, removing row 20 leaves 20 rows and
        // moves the view back to row 10.
        boolean indexReset = (index != 0) &&
                             (index == (getRowCount() - 1)) &&
                             (index == getIndexOfFirstVisibleRow());

        m_dataSource.removeRowAt(index);

        if (indexReset)
        {
            setIndexOfFirstVisibleRow(getRowCount() - getBlockSize());
        }
    }

    public void clear()
    {
        m_dataSource.clear();
    }

    public ListDataObjectList getLogMessageFields()
    {
        return m_dataSource.getLogMessageFields();
    }

    public void setLogMessageField(String logMessageField) 
    {
        m_dataSource.setLogMessageField(logMessageField);
    }

    public String getLogMessageField() 
    {
        return m_dataSource.getLogMessageField();
    }

    public void setUrlRoot(String urlRoot) 
    {
        m_urlRoot = urlRoot;
    }

    public String getUrlRoot()
    {
        return m_urlRoot;
    }

    public boolean isLogMessageFieldsAvailable()
    {
        // Rebuilds the choice list on each call and reports whether any key still has no row.
        return getLogMessageFields().getLength() > 0;
    }

    public String getConditionName(int rowIndex)
    {
        return m_dataSource.getConditionName(rowIndex);
    }

    public boolean isRegularExpression(int rowIndex)
    {
        return m_dataSource.isRegularExpression(rowIndex);
    }
}
