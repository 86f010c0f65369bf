/*
 * Represents one database application context as an admin object whose current and original
 * attribute sets are both AppsContextAttributes. Every getter and setter here casts the current
 * attribute set and delegates to it, so form values and values read from the database end up in
 * the same fields. The initializer and the SQL generator are each created on first request and
 * then reused. initializeAll runs the inherited initialize only for an object that is not being
 * created, and validate checks the submitted namespace and package before the generator builds SQL
 * from them.
 */
package oracle.sysman.emo.adm.security.vpd;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.sec.AppsContextMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;

import org.apache.log4j.Category;

public class AppsContext extends DBObject
{

  private static final Category s_log = Category.getInstance("emo.security.vpd");

  /**
   * Built on the first getInitializer call with the locale current at that moment; later calls
   * return the same instance, so a later locale change does not reach it.
   */
  private AppsContextInitializer appsContextInitializer = null;

  private AppsContextSQLGenerator sqlGenerator = null;

  /**
   * Both attribute sets start as AppsContextAttributes, which the casts in every accessor below
   * depend on.
   */
  public AppsContext() {
    setCurrentAttributes(new AppsContextAttributes());
    setOriginalAttributes(new AppsContextAttributes());
  }

  public EMObjectInitializer getInitializer()
  {
    if(appsContextInitializer  == null)
      appsContextInitializer = new AppsContextInitializer(getLocale());

    return appsContextInitializer;
  }


  public void initializeAll() throws AdminObjectException {
      if (!isCreating()) {
          if(s_log.isDebugEnabled()) s_log.debug("##############Initialize called.....##############>>");
            initialize();
        }
  }

  public EMObjectSQLGenerator getSQLGenerator()
  {
    if(sqlGenerator == null)
      sqlGenerator = new AppsContextSQLGenerator();

    return sqlGenerator;
  }



  //Attribute Getter/Setters
  public ArrayList getDrivingContextList() {
        // Returns the current attributes' list, not a copy held here, so edits to it change the
        // current attributes directly.
        return ((AppsContextAttributes)getCurrentAttributes()).getDrivingContextList();
  }

  public void setDrivingContextList(ArrayList drivingContextList) {
        ((AppsContextAttributes)getCurrentAttributes()).setDrivingContextList(drivingContextList);
  }
  /**
   * getName, setName, getNamespaceName and setNamespaceName all read or write the single name
   * field of AppsContextAttributes.
   */
  public String getName() {
          return ((AppsContextAttributes)getCurrentAttributes()).getName();
  }

  public void setName(String name) {
          ((AppsContextAttributes)getCurrentAttributes()).setName(name);
  }


  public String getNamespaceName() {
    return ((AppsContextAttributes)getCurrentAttributes()).getNamespaceName();

  }

  public void setNamespaceName(String name) {
     ((AppsContextAttributes)getCurrentAttributes()).setNamespaceName(name);
  }

  public String getType() {
    return ((AppsContextAttributes)getCurrentAttributes()).getType();

  }

  public void setType(String name) {
    ((AppsContextAttributes)getCurrentAttributes()).setType(name);
  }

  /**
   * The short access code (for example "accloc") that AppsContextSQLGenerator turns into the
   * CREATE CONTEXT clause; getType holds the text as read from the database.
   */
  public String getTypeCreate() {
    return ((AppsContextAttributes)getCurrentAttributes()).getTypeCreate();

  }

  public void setTypeCreate(String name) {
    ((AppsContextAttributes)getCurrentAttributes()).setTypeCreate(name);
  }


  public String getFullPackageName() {
    return ((AppsContextAttributes)getCurrentAttributes()).getFullPackageName();

  }

  public void setFullPackageName(String name) {
     ((AppsContextAttributes)getCurrentAttributes()).setFullPackageName(name);
  }

   //Validate data submitted from the client
  public void validate (Hashtable errors)
  {

    if (s_log.isDebugEnabled())
       if (s_log.isDebugEnabled()) s_log.debug("AppsContext:validate()  => VALIDATING THE CLIENT DATA.... ");

    String namespace = getNamespaceName();
    String packageName = getFullPackageName();

    // Messages come from the AppsContextMsg bundle for this object's locale, so the error keys and
    // texts are localized.
    ResourceBundle appsContextMsgs = ResourceBundle.getBundle(AppsContextMsg.class.getName(), getLocale());

    // A null, empty or whitespace-only namespace or package each add one entry, keyed by the
    // localized field label; existing entries in errors are kept.
    if(namespace == null || namespace.trim().equals(""))
      errors.put(appsContextMsgs.getString("NAMESPACE"), appsContextMsgs.getString("NAMESPACE_NOT_NULL"));

    if(packageName == null || packageName.trim().equals(""))
      errors.put(appsContextMsgs.getString("PACKAGE_NAME"), appsContextMsgs.getString("PACKAGE_NOT_NULL"));

  }


}
