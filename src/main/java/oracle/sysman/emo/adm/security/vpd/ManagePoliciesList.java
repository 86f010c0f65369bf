/*
 * Two-column paged table of the policies in a policy group, showing each policy's name and enabled
 * flag, for a UI view. populate takes the Policy list from PolicyGroupAttributes, keeps a
 * reference to it in polList and writes one row per policy. It then hands this object to
 * PolicySQLUtil.getObjectSchemaNameForManagePolicyGroup. selectValue serves the current row's
 * cells, an icon path for enabled rows, the group and schema names held in fields, a fixed block
 * size and the row count. Messages come from a PolicyMsg bundle loaded on first use.
 */
package oracle.sysman.emo.adm.security.vpd;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.db.rsc.sec.PolicyMsg;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorLong;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class ManagePoliciesList extends UIXDataSource
{
  private ResourceBundle policylistMsgs = null;
  private static final int    NUM_COLS         = 2;
  private static final Category s_log       =
    Category.getInstance( "emo.security.vpd" );

  private static int [] m_colTypes = {
   100 , 0
  };

  public static final int MAX_ROW_COUNT = 2000;
  public static final int POLICY_NAME_INDEX   = 0;
  public static final int ENABLED_INDEX         = 1;
  private String          policyGroupName   = null;
  private String          objectSchemaName  = null;
  private String          objectName = null;
  private String          schemaName = null;
  private Locale          locale         = null;

  /**
   * populate replaces this with the very list returned by PolicyGroupAttributes, not a copy.
   */
  public ArrayList        polList = new ArrayList();
  private boolean         excessRows     = false;


  /**
   * 25 rows per page; both columns sort as strings, with the name column given sorting status 2.
   */
  public ManagePoliciesList(Locale locale)
  {
    super(NUM_COLS);
    setBlockSize(25);
    this.locale = locale;
    setComparator(POLICY_NAME_INDEX,
                  new UIXDataSourceComparatorString(POLICY_NAME_INDEX));
    setComparator(ENABLED_INDEX,
                  new UIXDataSourceComparatorString(ENABLED_INDEX));
    setColumnSortingStatus(ENABLED_INDEX,  1);
    setColumnSortingStatus(POLICY_NAME_INDEX, 2);
  }

  public void populate(EMConnection emConnection, PolicyGroupAttributes attr) throws SQLException
  {
    reset();
    setExcessRows(false);

    PolicySQLUtil util = PolicySQLUtil.getInstance();

    ArrayList policyList = attr.getPolicyList();
    System.out.println(" ############## populate: manageList: size"+policyList.size());

    polList = policyList;
 for (int i = 0; i < policyList.size(); i++)
      {
             addARow();
             Policy policy = (Policy)policyList.get(i);

             putDataAt(i, ManagePoliciesList.POLICY_NAME_INDEX, policy.getPolicyName());
             boolean en = policy.isEnable();
             // The flag is stored as the string "true" or "false" so the string comparator can
             // sort it and selectValue can compare it with "true".
             String isEnable = "false";
              if(en)
               isEnable = "true";

              putDataAt(i, ManagePoliciesList.ENABLED_INDEX, isEnable);
          }

    // Runs only after every policy row is written, passing this list to PolicySQLUtil.
    util.getObjectSchemaNameForManagePolicyGroup(emConnection, this);

  }

  // Override UIXDataSource#selectValue() to display the real back-end data
  public Object selectValue( RenderingContext context, Object select )
  {
    s_log.debug("%%%%%%%%%%%%%%%%%%%%Inside select val "+select);
    Object retObj = null;
    if (select.equals("POLICY_NAME"))
    {
       System.out.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! inside policy name ");
      retObj = getDataAt(m_rowIndex, ManagePoliciesList.POLICY_NAME_INDEX);
    }
    else if (select.equals("enabledIconDest"))
    {
      // An enabled row gets the icon path. For a disabled row retObj stays null, and since the
      // next block starts a new if, the key reaches the retObj == null branch and goes to
      // super.selectValue.
      if( getDataAt(m_rowIndex, ManagePoliciesList.ENABLED_INDEX).equals("true"))
           retObj = "/em/images/true.gif";
    }
    // This if chain is separate from the one above. A value set above is kept because none of
    // these keys match it and the last branch runs only while retObj is still null.
    if (select.equals("blockSize"))
    {
      retObj = new Integer(25);
    }
    else if (select.equals("objectSchemaName"))
    {
      retObj = getObjectSchemaName();
    }
    else if (select.equals("policyGroupName"))
    {
      retObj = getPolicyGroupName();
    }
    else if (select.equals("numRows"))
    {
      retObj = new Integer(getRowCount());
    }
    else if (retObj == null)
    {
    retObj = super.selectValue(context, select);
    }
    s_log.debug("^^^^^^^^^66The ret obj is "+retObj);
    System.out.println("%%%%%%%%%%%%%%%%%%%% retObj:"+ retObj);
    return retObj;
  } // end selectValue()



  public void putDataAt( int row, int col, Object data )
  {
    setDataAt(row,col,data);
  } // end putDataAt()

  public void addARow()
  {
    addRows(1);
  } // end addARow()



  public boolean isExcessRows()
  {
    return excessRows;
  } // end isExcessRows()

  public void setExcessRows(boolean excessRows)
  {
    this.excessRows = excessRows;
  } // end setExcessRows()

public String getPolicyGroupName()
{
   System.out.println("$$$$$$$$$$$$$ policySearchName"+ policyGroupName);
  return policyGroupName;
}

public void setPolicyGroupName(String policyGroupName)
{
   this.policyGroupName = policyGroupName;
}
public String getObjectSchemaName()
{
  System.out.println("$$$$$$$$$$$$$ objectSchemaName"+ objectSchemaName);
  return objectSchemaName;
}

public void setObjectSchemaName(String objectSchemaName)
{
   this.objectSchemaName = objectSchemaName;
}

public String getObjectName()
{
  System.out.println("$$$$$$$$$$$$$ objectSchemaName"+ objectSchemaName);
  return objectName;
}

public void setObjectName(String objectName)
{
   this.objectName = objectName;
}

public String getSchemaName()
{
  System.out.println("$$$$$$$$$$$$$ objectSchemaName"+ objectSchemaName);
  return schemaName;
}

public void setSchemaName(String schemaName)
{
   this.schemaName = schemaName;
}

   public String getPolicyListMsg(String msgID)
  {
    // Loaded once with getLocale() and cached, so later calls reuse the same bundle even if the
    // locale changes.
    if (policylistMsgs == null)
    {
      policylistMsgs = ResourceBundle.getBundle(PolicyMsg.class.getName(),
        getLocale());
    }
    return policylistMsgs.getString(msgID);
  }
}
