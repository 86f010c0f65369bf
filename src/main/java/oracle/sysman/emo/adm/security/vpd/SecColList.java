/*
 * Holds a single-column, sortable list of names for a UIX table and answers the table's data
 * requests. populate replaces all rows with the elements of a list, in order. selectValue serves
 * the current row's name, a localized empty-table message or the row count, and passes any other
 * key to UIXDataSource.
 */
package oracle.sysman.emo.adm.security.vpd;

import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.db.rsc.sec.PolicyMsg;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;

import org.apache.log4j.Category;

public class SecColList extends UIXDataSource
{
    private final static Category s_log = Category.getInstance("emo.security.ols");

    private static int[] m_colTypes =
    {
        0,
    };

    public static final int MAX_ROW_COUNT = 2000;
    public static final int NUM_COLS      = 1;
    public static final int NAME_INDEX    = 0;

    private String policyName = null;

    private Locale locale = null;


    /**
     * Pages ten rows at a time and sorts the name column with a string comparator.
     */
    public SecColList(Locale locale)
    {
        super(NUM_COLS);

        setBlockSize(10);
        this.locale=locale;
        setComparator(NAME_INDEX,
                      new UIXDataSourceComparatorString(NAME_INDEX));
        
        setColumnSortingStatus(NAME_INDEX,2);
        
    }

    /**
     * Loads the PolicyMsg bundle for the constructor's locale on every call and returns its
     * NO_COLUMNS_FOUND text.
     */
    public String getUsersAlterText()
    {
         ResourceBundle rb=
                ResourceBundle.getBundle(PolicyMsg.class.getName(),this.locale);
        return rb.getString("NO_COLUMNS_FOUND");
    }

    /**
     * reset() runs first so that element i lands in row i; for example ["A","B"] yields rows 0 and
     * 1. Elements are stored as the objects given.
     */
    public void populate(ArrayList admins)
    {
        reset();
        for (int i = 0; i < admins.size(); i++)
        {
            addARow();
            putDataAt(i, NAME_INDEX, admins.get(i));
        }
    }

    @Override
    public Object selectValue(RenderingContext context,
                              Object select)
    {
        Object retObj = null;

        // m_rowIndex is the inherited current-row index.
        if ( select.equals("NAME") )
            {
            retObj = getDataAt(m_rowIndex, NAME_INDEX);
        }
        else if (select.equals("tableAlterText"))
        {
            retObj = getUsersAlterText();
        }
        else if (select.equals("numRows"))
        {
            retObj = new Integer(getRowCount());
        }
        else
        {
            retObj = super.selectValue(context, select);
        }
        s_log.debug("******* The ret obj is " + retObj);
        return retObj;
    }


    public void putDataAt(int row, int col, Object data)
    {
        setDataAt( row, col, data);
    }

    public void addARow()
    {
        addRows(1);
    }

    
    public String getPolicyName()
    {
        return policyName;
    }

    public void setPolicyName(String policyName)
    {
        this.policyName = policyName;
    }

   
}
