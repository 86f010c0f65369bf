/*
 * Reads measure-folder (catalog) rows and their member items from the database catalog views
 * through prepared statements, and turns each row into a MeasureFolder or a MeasureFolderItem.
 * Every public lookup ends in the five-argument getResultArrayList, passing the SQL text and up to
 * three bind values. A sentinel value in a slot means "bind nothing here", so binding stops at the
 * first sentinel. The row type is picked by matching the SQL text against the known query strings.
 * No state is kept between calls, and each call opens and closes its own statement.
 */
package oracle.sysman.emo.adm.olap.measfldr;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.olap.util;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class MeasureFolderDataSource
{
  private static final String classname = MeasureFolderDataSource.class.getName();

  private static final Category s_log = Category.getInstance(classname);

  private static final String SqlCatalog = "SELECT CATALOG_ID, CATALOG_NAME, PARENT_CATALOG_ID, DESCRIPTION FROM dba_olap_catalogs ";

  private static final String SqlCatalogList = "SELECT CATALOG_ID, CATALOG_NAME, PARENT_CATALOG_ID, DESCRIPTION FROM dba_olap_catalogs ORDER BY CATALOG_NAME";

  private static final String SqlMeasureFolder = "SELECT CATALOG_ID, CATALOG_NAME, PARENT_CATALOG_ID, DESCRIPTION FROM dba_olap_catalogs WHERE CATALOG_NAME=?";

  private static final String SqlMeasureFolderID = "SELECT CATALOG_ID, CATALOG_NAME, PARENT_CATALOG_ID, DESCRIPTION FROM dba_olap_catalogs WHERE CATALOG_ID=?";

  private static final String SqlMeasureFolderExist = "SELECT CATALOG_ID, CATALOG_NAME, PARENT_CATALOG_ID, DESCRIPTION FROM dba_olap_catalogs WHERE CATALOG_NAME = ? AND PARENT_CATALOG_ID = ?";

  private static final String SqlMeasureFolderExistNull = "SELECT CATALOG_ID, CATALOG_NAME, PARENT_CATALOG_ID, DESCRIPTION FROM dba_olap_catalogs WHERE CATALOG_NAME = ? AND PARENT_CATALOG_ID is null";

  private static final String SqlMeasureFolderItem = "SELECT ENTITY_OWNER, ENTITY_NAME, CHILD_ENTITY_NAME FROM dba_olap_catalog_entity_uses WHERE CATALOG_ID=? ORDER BY 1,2,3";

  private static final String SqlMeasureItemList = "SELECT OWNER, CUBE_NAME, MEASURE_NAME FROM dba_olap_cube_measure_maps WHERE OWNER LIKE ? AND CUBE_NAME LIKE ? AND MEASURE_NAME LIKE ? ORDER BY 1,2,3";

  /**
   * Placeholder for an unused bind slot; it has to pass util.isValidString but is never bound, and
   * because binding is positional, a sentinel in slot 1 also skips slots 2 and 3.
   */
  private static final String Fake_Paramter_Value = "Fake0987654321123Value";


  /**
   * Returns true when at least one catalog with this name exists under this parent; with no valid
   * parent ID the IS NULL query runs and only the name is bound.
   */
  public static boolean isExistingMeasureFolder(EMConnection econn, String catalogName, String parentCatalogID)
  {
    boolean bExistingCatalog = false;
    try
    {
        ArrayList alResult = (!util.isValidString(parentCatalogID)) ? 
              getResultArrayList(econn, catalogName, "Fake0987654321123Value", "SELECT CATALOG_ID, CATALOG_NAME, PARENT_CATALOG_ID, DESCRIPTION FROM dba_olap_catalogs WHERE CATALOG_NAME = ? AND PARENT_CATALOG_ID is null") :
              getResultArrayList(econn, catalogName, parentCatalogID, "SELECT CATALOG_ID, CATALOG_NAME, PARENT_CATALOG_ID, DESCRIPTION FROM dba_olap_catalogs WHERE CATALOG_NAME = ? AND PARENT_CATALOG_ID = ?");
        if(alResult != null && !alResult.isEmpty())
          bExistingCatalog = true;
    }
    catch (Exception e)
    {
      // Any failure, including a null connection reported as AdminObjectException, becomes "not
      // found" instead of propagating; a null list from invalid input is also treated as false.
      bExistingCatalog = false;
    }
    return bExistingCatalog;
  }


  /**
   * Looks up a catalog by exact name and returns the first row, or null when nothing matches or
   * getResultArrayList returns null; with several matches the first row the database returns wins.
   */
  public static MeasureFolder getMeasureFolder(EMConnection econn, String catalogName)
       throws AdminObjectException
  {
    MeasureFolder mfResult = null;
    ArrayList mfList = null;
    mfList = getResultArrayList(econn, catalogName, "Fake0987654321123Value", "SELECT CATALOG_ID, CATALOG_NAME, PARENT_CATALOG_ID, DESCRIPTION FROM dba_olap_catalogs WHERE CATALOG_NAME=?");
    if(mfList != null && !mfList.isEmpty())
      mfResult = (MeasureFolder)mfList.get(0);
    return mfResult;
  }


  /**
   * Same as getMeasureFolder, but keyed on CATALOG_ID, with the ID bound as a string.
   */
  public static MeasureFolder getMeasureFolderFromID(EMConnection econn, String catalogID)
       throws AdminObjectException
  {
    MeasureFolder mfResult = null;
    ArrayList mfList = null;
    mfList = getResultArrayList(econn, catalogID, "Fake0987654321123Value", "SELECT CATALOG_ID, CATALOG_NAME, PARENT_CATALOG_ID, DESCRIPTION FROM dba_olap_catalogs WHERE CATALOG_ID=?");
    if(mfList != null && !mfList.isEmpty())
      mfResult = (MeasureFolder)mfList.get(0);
    return mfResult;
  }


  /**
   * With the sentinel in both slots nothing is bound, which fits the parameterless ordered query,
   * so every catalog comes back in CATALOG_NAME order.
   */
  public static ArrayList getCatalogList(EMConnection econn)
       throws AdminObjectException
  {
    return getResultArrayList(econn, "Fake0987654321123Value", "Fake0987654321123Value", "SELECT CATALOG_ID, CATALOG_NAME, PARENT_CATALOG_ID, DESCRIPTION FROM dba_olap_catalogs ORDER BY CATALOG_NAME");
  }


  /**
   * All three values are LIKE patterns, so a caller can pass % to match anything; if any value
   * fails util.isValidString the call returns null instead of a list.
   */
  public static ArrayList getMeasureItemList(EMConnection econn, String owner, String cubeName, String measureName)
       throws AdminObjectException
  {
    return getResultArrayList(econn, owner, cubeName, measureName, "SELECT OWNER, CUBE_NAME, MEASURE_NAME FROM dba_olap_cube_measure_maps WHERE OWNER LIKE ? AND CUBE_NAME LIKE ? AND MEASURE_NAME LIKE ? ORDER BY 1,2,3");
  }


  /**
   * Maps ENTITY_OWNER, ENTITY_NAME and CHILD_ENTITY_NAME, in that order, to the three
   * MeasureFolderItem constructor fields.
   */
  public static ArrayList getMeasureFolderItem(EMConnection econn, String catalogID)
       throws AdminObjectException
  {
    return getResultArrayList(econn, catalogID, "Fake0987654321123Value", "SELECT ENTITY_OWNER, ENTITY_NAME, CHILD_ENTITY_NAME FROM dba_olap_catalog_entity_uses WHERE CATALOG_ID=? ORDER BY 1,2,3");
  }


  private static Object getResultObject(EMConnection econn, String name, String name2, String SQLStatement)
       throws AdminObjectException
  {
    Object oResult = null;
    PreparedStatement pStmt = null;
    ResultSet rs = null;
    SQLStatement.equals("SELECT CATALOG_ID, CATALOG_NAME, PARENT_CATALOG_ID, DESCRIPTION FROM dba_olap_catalogs WHERE CATALOG_NAME=?");
    if(util.isValidString(name) && util.isValidString(name2))
    {
      try
      {
        if(econn == null)
          throw new AdminObjectException("TBD... connection null pointer");
        pStmt = econn.prepareStatement(SQLStatement);
        if(!name.equals("Fake0987654321123Value"))
        {
          pStmt.setString(1, name);
          if(!name2.equals("Fake0987654321123Value"))
            pStmt.setString(2, name2);
        }
        rs = pStmt.executeQuery();
        rs.next();
      }
      catch(SQLException sqle)
      {
        String sMessage = null;
        Object oArguments[] = {
          name, name2
        };
        MessageFormat msgForm = null;
        sMessage = msgForm.format(oArguments);
        throw new AdminObjectException(sMessage + sqle.getMessage());
      }
      finally
      {
        JDBCUtil.close(pStmt, rs);
      }
      return oResult;
    }
    return ((Object) (rs));
  }


  /**
   * Two-value form: the sentinel fills the third slot, so at most name and name2 are bound.
   */
  private static ArrayList getResultArrayList(EMConnection econn, String name, String name2, String SQLStatement)
       throws AdminObjectException
  {
    return getResultArrayList(econn, name, name2, "Fake0987654321123Value", SQLStatement);
  }


  /**
   * Core query runner. If any of the three values fails util.isValidString it returns null without
   * touching the database; otherwise it returns a list, which may be empty.
   */
  private static ArrayList getResultArrayList(EMConnection econn, String name, String name2, String name3, String SQLStatement)
       throws AdminObjectException
  {
    ArrayList alResult = new ArrayList();
    PreparedStatement pStmt = null;
    ResultSet rs = null;
    // The four-column catalog queries are recognised by exact text and mapped to MeasureFolder, so
    // a new catalog query must be added here or its rows are dropped.
    boolean bSqlCatalogList = SQLStatement.equals("SELECT CATALOG_ID, CATALOG_NAME, PARENT_CATALOG_ID, DESCRIPTION FROM dba_olap_catalogs ORDER BY CATALOG_NAME") ||
         SQLStatement.equals("SELECT CATALOG_ID, CATALOG_NAME, PARENT_CATALOG_ID, DESCRIPTION FROM dba_olap_catalogs WHERE CATALOG_NAME=?") ||
         SQLStatement.equals("SELECT CATALOG_ID, CATALOG_NAME, PARENT_CATALOG_ID, DESCRIPTION FROM dba_olap_catalogs WHERE CATALOG_ID=?") ||
         SQLStatement.equals("SELECT CATALOG_ID, CATALOG_NAME, PARENT_CATALOG_ID, DESCRIPTION FROM dba_olap_catalogs WHERE CATALOG_NAME = ? AND PARENT_CATALOG_ID = ?") ||
         SQLStatement.equals("SELECT CATALOG_ID, CATALOG_NAME, PARENT_CATALOG_ID, DESCRIPTION FROM dba_olap_catalogs WHERE CATALOG_NAME = ? AND PARENT_CATALOG_ID is null");
    // The two three-column queries map to MeasureFolderItem; SQL that matches neither flag still
    // runs but adds no rows.
    boolean bSqlMeasureFolderItem = SQLStatement.equals("SELECT ENTITY_OWNER, ENTITY_NAME, CHILD_ENTITY_NAME FROM dba_olap_catalog_entity_uses WHERE CATALOG_ID=? ORDER BY 1,2,3") ||
         SQLStatement.equals("SELECT OWNER, CUBE_NAME, MEASURE_NAME FROM dba_olap_cube_measure_maps WHERE OWNER LIKE ? AND CUBE_NAME LIKE ? AND MEASURE_NAME LIKE ? ORDER BY 1,2,3");
    if(util.isValidString(name) && util.isValidString(name2) && util.isValidString(name3))
      try
      {
        if(econn == null)
          throw new AdminObjectException("TBD... connection null pointer");
        pStmt = econn.prepareStatement(SQLStatement);
        // Nested binding makes a sentinel stop all later slots; e.g. name='SALES' with name2 as
        // the sentinel binds only parameter 1, which matches the single-placeholder CATALOG_NAME=?
        // query.
        if(!name.equals("Fake0987654321123Value"))
        {
          pStmt.setString(1, name);
          if(!name2.equals("Fake0987654321123Value"))
          {
            pStmt.setString(2, name2);
            if(!name3.equals("Fake0987654321123Value"))
              pStmt.setString(3, name3);
          }
        }
        rs = pStmt.executeQuery();
        while(rs.next())
          if(bSqlCatalogList)
            alResult.add(new MeasureFolder(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4)));
          else
          if(bSqlMeasureFolderItem)
            alResult.add(new MeasureFolderItem(rs.getString(1), rs.getString(2), rs.getString(3)));
      }
      catch(SQLException sqle)
      {
        // The SQLException is rewrapped with only its message text; String.valueOf turns a null
        // message into the text "null".
        throw new AdminObjectException(String.valueOf(sqle.getMessage()));
      }
      finally
      {
        // Runs on both success and failure, so the statement and result set are released before
        // the list is returned or the exception leaves.
        JDBCUtil.close(pStmt, rs);
      }
    else
      return null;
    return alResult;
  }

}
