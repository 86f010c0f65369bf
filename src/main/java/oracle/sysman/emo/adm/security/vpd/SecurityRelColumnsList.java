/*
 * Holds the security-relevant columns of one policy as a two-column table for a UIX page: column 0
 * is the column name and column 1 its type. A caller sets the policy, schema and object names,
 * then calls populate. populate clears the rows and the excess flag and hands the list to
 * PolicySQLUtil.populateSecurityRelColumnList. That method reads the names back through the
 * getters and fills rows with addARow and putDataAt, up to MAX_ROW_COUNT. The page then reads
 * cells through selectValue.
 */
package oracle.sysman.emo.adm.security.vpd;

import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.db.rsc.sec.PolicyMsg;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorLong;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class SecurityRelColumnsList extends UIXDataSource
{
    private ResourceBundle policylistMsgs = null;

    private final static int NUM_COLS      = 2;

     private final static Category s_log = Category.getInstance("emo.security.vpd");

    private static int[] m_colTypes =
    {
        0,0
    };

    /**
     * PolicySQLUtil uses this as the row cap; reaching it sets the excess-rows flag.
     */
    public static final int MAX_ROW_COUNT = 2000;
    public static final int COLUMN_NAME_INDEX    = 0;
    public static final int TYPE_INDEX   = 1;

    private String policyName = null;

    private String schemaName = null;

    private String objectName = null;

    private Locale locale = null;

    private boolean excessRows = false;


    /**
     * Both columns sort as strings; the block size of 25 matches the value selectValue returns for
     * blockSize.
     */
    public SecurityRelColumnsList(Locale locale)
    {
        super(NUM_COLS);

        setBlockSize(25);
        this.locale=locale;
        setComparator(COLUMN_NAME_INDEX,
                      new UIXDataSourceComparatorString(COLUMN_NAME_INDEX));
        setComparator(TYPE_INDEX,
                      new UIXDataSourceComparatorString(TYPE_INDEX));

        setColumnSortingStatus(TYPE_INDEX,1);
        setColumnSortingStatus(COLUMN_NAME_INDEX,2);
        
    }

    public void populate(
            EMConnection emConnection
            )
        throws SQLException
    {
        // Clearing matters because PolicySQLUtil writes rows from index 0 onward. The flag is
        // cleared because only a query that reaches the cap sets it again.
        reset();
        setExcessRows(false);
       
        PolicySQLUtil util = PolicySQLUtil.getInstance();
        util.populateSecurityRelColumnList(emConnection,this);
    }


    @Override
    public Object selectValue(RenderingContext context,
                              Object select)
    {   
         s_log.debug("%%%%%%%%%%%%%%%%%%%%Inside select val " + select);
        Object retObj = null;

        // NAME and TYPE read the current row's cells, and keys not handled here fall through to
        // UIXDataSource; select must not be null, since equals is called on it.
        if ( select.equals("NAME") )
        {
            System.out.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! inside policy name ");
            retObj = getDataAt(m_rowIndex, COLUMN_NAME_INDEX);
        }
        else if (select.equals("TYPE"))
        {
             retObj = getDataAt(m_rowIndex, TYPE_INDEX);
             
        }
        else if (select.equals("blockSize"))
        {
            
            retObj = new Integer(25);

        }
       
        else if (select.equals("numRows"))
        {
            retObj = new Integer(getRowCount());
        }
        else
        {
            retObj = super.selectValue(context, select);
        }
        s_log.debug("^^^^^^^^^66The ret obj is " + retObj);
        System.out.println("%%%%%%%%%%%%%%%%%%%% retObj:" + retObj);
        return retObj;
    }

    
    /**
     * Passes straight to setDataAt; PolicySQLUtil fills each cell through this method.
     */
    public void putDataAt(int row, int col, Object data)
    {
        setDataAt( row, col, data);
    }

    public void addARow()
    {
        addRows(1);
    }

    public boolean isExcessRows()
    {
        return excessRows;
    }

    public void setExcessRows(boolean excessRows)
    {
        this.excessRows = excessRows;
    }


    public String getPolicyName()
    {
        System.out.println("$$$$$$$$$$$$$ policySearchName" + policyName);
        return policyName;
    }

    public void setPolicyName(String policyName)
    {
        this.policyName = policyName;
    }

     public String getSchemaName()
    {
        System.out.println("$$$$$$$$$$$$$ Security Rel columns scheman Name" + schemaName);
        return schemaName;
    }

    public void setSchemaName(String schemaName)
    {
        this.schemaName = schemaName;
    }

    public String getObjectName()
    {
        System.out.println("$$$$$$$$$$$$$ Security Rel columns objectName" + objectName);
        return objectName;
    }

    public void setObjectName(String objectName)
    {
        this.objectName = objectName;
    }
   
     /**
      * The bundle is loaded on the first call and reused afterwards; an unknown key makes
      * getString throw MissingResourceException.
      */
     public String getPolicyListMsg(String msgID)
     {
         if (policylistMsgs == null)
         {
        policylistMsgs = ResourceBundle.getBundle(PolicyMsg.class.getName(), getLocale());
         }
          return policylistMsgs.getString(msgID);
     }

}
