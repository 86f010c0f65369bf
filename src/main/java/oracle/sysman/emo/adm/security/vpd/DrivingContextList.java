/*
 * Four-column paged table of driving contexts for a UI view, showing attribute, schema, object
 * name and object type. populate takes the DrivingContext list from AppsContextAttributes, keeps a
 * reference to it in drivingContextList and writes one row per entry. For each entry it also
 * queries DBA_OBJECTS for the object's type, storing that type both on the DrivingContext and in
 * the row. selectValue maps view keys to the current row's cells, a fixed block size and the row
 * count. excessRows and namespaceName are held for callers, and populate only clears excessRows.
 */
package oracle.sysman.emo.adm.security.vpd;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Locale;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorLong;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class DrivingContextList extends UIXDataSource
{

 private static final int NUM_COLS = 4;
  private static final Category s_log       =
    Category.getInstance( "emo.security.vpd" );


  private static int [] m_colTypes         = {
    0, 0, 0, 0
  };

  public static final int MAX_ROW_COUNT = 2000;

  public static final int ATTRIBUTE_NAME_INDEX  = 0;
  public static final int SCHEMA_NAME_INDEX     = 1;
  public static final int OBJECT_NAME_INDEX     = 2;
  public static final int OBJECT_TYPE_INDEX     = 3;

  private String          namespaceName = null;
  private Locale          locale         = null;
  private boolean         excessRows     = false;

  /**
   * populate replaces this with the very ArrayList returned by the attributes object, so both
   * refer to the same DrivingContext objects.
   */
  public ArrayList drivingContextList = new ArrayList();

  /**
   * 25 rows per page; each column sorts as a string, with the attribute column given sorting
   * status 2 and the others 1.
   */
  public DrivingContextList(Locale locale)
  {
    super(NUM_COLS);
     setBlockSize(25);
    this.locale = locale;
    setComparator(ATTRIBUTE_NAME_INDEX,
                  new UIXDataSourceComparatorString(ATTRIBUTE_NAME_INDEX));
    setComparator(SCHEMA_NAME_INDEX,
                  new UIXDataSourceComparatorString(SCHEMA_NAME_INDEX));
    setComparator(OBJECT_NAME_INDEX,
                  new UIXDataSourceComparatorString(OBJECT_NAME_INDEX));
    setComparator(OBJECT_TYPE_INDEX,
                  new UIXDataSourceComparatorString(OBJECT_TYPE_INDEX));
    setColumnSortingStatus(SCHEMA_NAME_INDEX,  1);
    setColumnSortingStatus(ATTRIBUTE_NAME_INDEX, 2);
    setColumnSortingStatus(OBJECT_NAME_INDEX,  1);
    setColumnSortingStatus(OBJECT_TYPE_INDEX,  1);
  }

  /**
   * Each DrivingContext needs non-null object and schema names, since both are upper-cased for the
   * lookup. One statement is prepared, run and closed for each entry, so n entries cost n queries.
   */
  public void populate(EMConnection emConnection, AppsContextAttributes appCtxAttr) throws SQLException
  {
    reset();
    setExcessRows(false);
    AppsContextSQLUtil.getInstance();

    ArrayList drivingCtxList = appCtxAttr.getDrivingContextList();
    System.out.println("Inisde Populate DrivingContextList: appCtxAttr "+ appCtxAttr);
    drivingContextList = drivingCtxList;
     
      // Each pass adds one row and fills it at index i from entry i.
      for (int i = 0; i < drivingCtxList.size(); i++)
      {
          String obtype = "";
        addARow();
        DrivingContext drivCtx = (DrivingContext)drivingCtxList.get(i);
        putDataAt(i, DrivingContextList.ATTRIBUTE_NAME_INDEX, drivCtx.getAttributeName());
        putDataAt(i, DrivingContextList.SCHEMA_NAME_INDEX, drivCtx.getSchemaName());
        putDataAt(i, DrivingContextList.OBJECT_NAME_INDEX, drivCtx.getObjectName());

        // Use the object type already present in drivCtx, if any
        if(drivCtx.getObjType() != null)
           putDataAt(i,DrivingContextList.OBJECT_TYPE_INDEX, drivCtx.getObjType());


        // Query DBA_OBJECTS to get the OBJECT_TYPE or REFRESH Object_type per Driving Context
        
        PreparedStatement stmtM   = null;
        ResultSet         resultM = null;
        try
        {
          stmtM = emConnection.prepareStatement("select object_type from dba_objects where " +
          "object_name like ? and owner like ?");
          // Names are upper-cased and compared with LIKE; object "emp" in schema "hr" binds as
          // "EMP" and "HR".
          stmtM.setString(1, drivCtx.getObjectName().toUpperCase());
          stmtM.setString(2, drivCtx.getSchemaName().toUpperCase());
          resultM = stmtM.executeQuery();
          // Only the first matching row is used, and its type overwrites any type already on the
          // DrivingContext.
          if(resultM.next()){
             obtype = resultM.getString(1);
              drivCtx.setObjType(obtype);
          }
          // If nothing matched, the type already on the DrivingContext is kept; if there is none,
          // obtype is still "" and the cell gets the empty string.
          putDataAt(i, DrivingContextList.OBJECT_TYPE_INDEX,
                    drivCtx.getObjType() != null ? drivCtx.getObjType() : obtype);
          
        }
        catch (SQLException e)
        {
          // The failure is raised as a new SQLException whose message is the fixed prefix followed
          // by the original message.
          throw new SQLException("Failed to initialize LS Policy" + e.getMessage());
        }
        finally
        {
          // Closed on every iteration, on success or failure, before the next entry's statement is
          // prepared.
          JDBCUtil.close( stmtM, resultM );
        }

      }
      
    }

  // Override UIXDataSource#selectValue() to display the real back-end data
  public Object selectValue( RenderingContext context, Object select )
  {
    s_log.debug("%%%%%%%%%%%%%%%%%%%%Inside select val "+select);
    Object retObj = null;
    // "ATTRIBUTE", "SCHEMA", "OBJECT" and "OBJECT_TYPE" read the current row (m_rowIndex); any
    // unknown key falls through to UIXDataSource.
    if (select.equals("ATTRIBUTE"))
    {
       System.out.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! inside policy name ");
      retObj = getDataAt(m_rowIndex, DrivingContextList.ATTRIBUTE_NAME_INDEX);
    }
    else if (select.equals("SCHEMA"))
    {
     retObj = getDataAt(m_rowIndex, DrivingContextList.SCHEMA_NAME_INDEX);
    }
    else if (select.equals("OBJECT"))
    {
      retObj = getDataAt(m_rowIndex, DrivingContextList.OBJECT_NAME_INDEX);
    }
    else if (select.equals("OBJECT_TYPE"))
    {
      retObj = getDataAt(m_rowIndex, DrivingContextList.OBJECT_TYPE_INDEX);
    }
    else if (select.equals("blockSize"))
    {
      // Matches the block size set in the constructor.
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

  public String getNamespaceName()
  {
    return namespaceName;
  }

  // Set the namespace_name that we are going to work with.
  public void setNamespaceName(String namespaceName)
  {
    this.namespaceName = namespaceName;
  }
}
