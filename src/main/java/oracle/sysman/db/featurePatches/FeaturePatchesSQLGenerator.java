package oracle.sysman.db.featurePatches;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;

/**
 * This class generates SQLs for CRUD operations
 */
public class FeaturePatchesSQLGenerator
  extends DBObjectSQLGenerator
{

  private static FeaturePatchesSQLGenerator s_instance = null;
  /**
   * The locale is static, so setLocale on the shared instance affects every caller.
   */
  private static Locale m_locale = null;
  
  /**
   * static method to get the single instance of this class
   */
  public static FeaturePatchesSQLGenerator getInstance()
  {
    if (null == s_instance)
    {
      s_instance = new FeaturePatchesSQLGenerator();
    }

    return (s_instance);
  }

  /**
   * Set the Locale
   * @param locale
   */
  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }
  
  private FeaturePatchesSQLGenerator()
  {
  }

  /**
   * Build the Create Statement
   */
  public String getCreateSQL(BaseAdminObject object)
  {
      // Every statement builder here returns an empty string or an empty Vector; no SQL is
      // generated for these objects.
      String sql = "";
    
    return (sql);
  }  
  
  /**
   * Build the Edit Statement
   */
  public String getEditSQL(BaseAdminObject object)
  {
    String sql = "";
    return (sql);
  }
  
  public Vector getEditSQLs(BaseAdminObject object)
  {
      Vector stmts = new Vector();

      return stmts;
  }
  
  private String getDropSQL(DBObject object)
  {
    String sql = "";

    return (sql);
  }

  /**
   * Build the Drop Statements
   */
  public Vector getDropSQLs(DBObject object)
  {
    Vector v = new Vector();
      
    return (v);
  }
}
