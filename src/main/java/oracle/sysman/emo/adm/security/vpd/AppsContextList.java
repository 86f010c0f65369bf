/*
 * Holds a four-column list of application-context namespaces (namespace, package schema, package
 * name, access method) as a data source for a UIX table. populate() clears the rows, clears the
 * excess-rows flag, hands this object to AppsContextSQLUtil to fill, and then marks a search as
 * done. selectValue() answers the table's binding keys: cells of the current row, the search
 * filter values, row counts, a view link for the current namespace and the empty-table text. The
 * searchDone flag is shared state that decides which empty-table message is shown.
 */
package oracle.sysman.emo.adm.security.vpd;

import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.db.adm.sec.common.Util;
import oracle.sysman.db.rsc.sec.AppsContextMsg;
import oracle.sysman.db.rsc.sec.PolicyMsg;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorLong;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class AppsContextList extends UIXDataSource
{
  // Items required for UIXTable data binding.
  private ResourceBundle appsContextlistMsgs = null;
  /**
   * Passed to the superclass as the column count, so it must cover the four column index constants
   * 0 to 3.
   */
  private final static int NUM_COLS = 4;
  private final static Category s_log = Category.getInstance("emo.security.vpd");

  private static int[] m_colTypes = { 100, 0,
                                      0, 0};


  public static final int MAX_ROW_COUNT = 2000;
  public static final int NAMESPACE_NAME_INDEX = 0;
  public static final int PACKAGE_SCHEMA_NAME_INDEX = 1;
  public static final int PACKAGE_NAME_INDEX = 2;
  public static final int ACCESS_METHOD_INDEX = 3;

  private String namespaceSearchName = null;
  private String schemaSearchName = null;
  private String packageSearchName = null;

  private Locale locale = null;
  /**
   * Stays false until populate() finishes without an exception, and then switches the empty-table
   * text from the no-search message to the no-namespaces message.
   */
  private boolean searchDone = false;
  private boolean excessRows = false;

  private String dbType = null;
  private String dbTarget = null;

  /*
   *Constructor
  */
  public AppsContextList(Locale locale,String dbType, String dbTarget) {
          super(NUM_COLS);
          // The superclass block size is set to 10, while the "blockSize" binding key in
          // selectValue reports a separate fixed value.
          setBlockSize(10);
          setDbType(dbType);
          setDbTarget(dbTarget);
          this.locale = locale;


          // Every column gets a string comparator keyed by its own index, so any column can be
          // sorted as text.
          setComparator(NAMESPACE_NAME_INDEX, new UIXDataSourceComparatorString(NAMESPACE_NAME_INDEX));
          setComparator(PACKAGE_SCHEMA_NAME_INDEX, new UIXDataSourceComparatorString(PACKAGE_SCHEMA_NAME_INDEX));
          setComparator(PACKAGE_NAME_INDEX, new UIXDataSourceComparatorString(PACKAGE_NAME_INDEX));
          setComparator(ACCESS_METHOD_INDEX, new UIXDataSourceComparatorString(ACCESS_METHOD_INDEX));
          // only the namespace column is sorted initially
          setColumnSortingStatus(PACKAGE_SCHEMA_NAME_INDEX, 0);
          setColumnSortingStatus(PACKAGE_NAME_INDEX, 0);
          setColumnSortingStatus(ACCESS_METHOD_INDEX, 0);
          setColumnSortingStatus(NAMESPACE_NAME_INDEX, 2);

  }


  /*
   *Returns the text shown when the table has no rows,
   *depending on whether a search has been done.
  */
  public String getPolicyAlterText () {
     ResourceBundle rb = null;

      // Before any search the message comes from the PolicyMsg bundle; after one it comes from
      // AppsContextMsg. Both bundles are looked up on every call, not cached.
      if (!searchDone) {
         // No search has been done.
         rb = ResourceBundle.getBundle(PolicyMsg.class.getName(), locale);
          return rb.getString("NO_SEARCH_DONE");
      }


        rb = ResourceBundle.getBundle(AppsContextMsg.class.getName(), locale);
        return rb.getString("NO_NAMESPACES_FOUND");
  }




     public void populate(EMConnection emConnection) throws SQLException {
          // Clearing first keeps rows from an earlier search from piling up under the new results,
          // and resetting the flag keeps a stale excess-rows value from surviving into this
          // search.
          reset();
          setExcessRows(false);

          AppsContextSQLUtil util = AppsContextSQLUtil.getInstance();

          util.populateAppsContextList(emConnection, this);
          // Reached only when the fill returns normally; if it throws SQLException, searchDone
          // keeps its earlier value.
          searchDone = true;
      }


/*
 *This UIXTable function helps to select each column value.
*/
  public Object selectValue(RenderingContext context, Object select) {
        Object retObj = null;

        s_log.debug("%%%%%%%%%%%%%%%%%%%%Inside select val "+select);



        // select must be non-null, since each branch calls equals on it. Cell keys read from
        // m_rowIndex, the row the superclass is currently rendering.
        if (select.equals("NAMESPACE")) {
            retObj = getDataAt(m_rowIndex, NAMESPACE_NAME_INDEX);
        }
        else if(select.equals("PACKAGE_SCHEMA")){
                retObj = getDataAt(m_rowIndex, PACKAGE_SCHEMA_NAME_INDEX);
        }
        else if(select.equals("viewURL")){
      String url = null;
      Hashtable hash = new Hashtable();
      // For example, a current row with namespace N produces a link whose oname parameter is N,
      // with event=view and the stored database type and target; URLUtil.getURL joins the base
      // path and these parameters.
      String baseURL = "/console/database/security/vpd/appsContext";
      hash.put("oname", (String)getDataAt(m_rowIndex,NAMESPACE_NAME_INDEX));
      hash.put("event","view");
      hash.put("type",getDbType());
      hash.put("target",getDbTarget());
      hash.put("otype","APPSCONTEXT");
      hash.put("objectType","APPSCONTEXT");

      url = URLUtil.getURL(baseURL,hash);
      System.out.println("############### select.equalsviewURL"+url);

      retObj = url;
        }
        else if (select.equals("PACKAGE_NAME")) {
            retObj = getDataAt(m_rowIndex, PACKAGE_NAME_INDEX);
        }
        else if (select.equals("ACCESS_METHOD")) {
            retObj = getDataAt(m_rowIndex, ACCESS_METHOD_INDEX);
        }
        else if (select.equals("blockSize")) {
            retObj = new Integer(25);
        }
        else if (select.equals("namespaceSearchName")) {
            retObj = getNamespaceSearchName();
        }
        else if (select.equals("schemaSearchName")) {
            retObj = getSchemaSearchName();
        }
        else if (select.equals("packageSearchName")) {
            retObj = getPackageSearchName();
        }
        else if (select.equals("tableAlterText")) {
            retObj = getPolicyAlterText();
        }
        else if (select.equals("numRows")) {
            // Counts the rows loaded by the last populate(), not the number of rows that matched
            // in the database.
            retObj = new Integer(getRowCount());
        }
        else if (select.equals("isOID")) {
      retObj = Util.isDBRegisteredToOID();
    }
        else {
            // Keys not handled here fall through to the superclass.
            retObj = super.selectValue(context, select);
        }
    s_log.debug("^^^^^^^^^66The ret obj is "+retObj);
        return retObj;
    }



      //put the value at a specific row and column
    public void putDataAt(int row, int col, Object data) {
        // Public wrapper over the inherited setDataAt, so code outside this class can write cells.
        setDataAt(row, col, data);
    }


     //adds a row
     public void addARow() {
        // Grows the table by one row through the inherited addRows.
        addRows(1);
     }



    //Indicates if there are more rows in the database than the number allowed to be displayed
  public boolean isExcessRows() {
        return excessRows;
  }
  /**
   * Cleared at the start of each populate(); only the fill code can set it to true.
   */
  public void setExcessRows(boolean excessRows) {
        this.excessRows = excessRows;
  }


  public String getNamespaceSearchName() {
          return namespaceSearchName;
  }

  public void setNamespaceSearchName(String namespaceSearchName) {
          this.namespaceSearchName = namespaceSearchName;
  }

  public String getSchemaSearchName() {
          return schemaSearchName;
  }

  public void setSchemaSearchName(String schemaSearchName) {
          this.schemaSearchName = schemaSearchName;
  }

  public String getPackageSearchName() {
          return packageSearchName;
  }

  public void setPackageSearchName(String packageSearchName) {
          this.packageSearchName = packageSearchName;
  }

  /**
         * Convenience method to return a specific message
         * Get the localized message.
         */
        public String getAppsContextListMsg(String  msgID) {

        // The bundle is loaded once and kept for the object's life, using the inherited
        // getLocale() rather than the locale field.
        if(appsContextlistMsgs == null)
        {
           appsContextlistMsgs = ResourceBundle.getBundle(AppsContextMsg.class.getName(), getLocale());
        }
        // ResourceBundle.getString throws MissingResourceException for an unknown msgID.
        return appsContextlistMsgs.getString(msgID);
    }



   public String getDbType()
  {
    return dbType;
  }

  public void setDbType(String dbType)
  {
    this.dbType = dbType;
  }

  public String getDbTarget()
  {
    return dbTarget;
  }

  public void setDbTarget(String dbTarget)
  {
    this.dbTarget = dbTarget;
  }


  }
