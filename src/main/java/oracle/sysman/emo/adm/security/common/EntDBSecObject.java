package oracle.sysman.emo.adm.security.common;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.sec.common.EntDBSecConstants;
import oracle.sysman.db.adm.sec.common.OIDConnection;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.Validation;

public abstract class EntDBSecObject extends AdminObject implements Validation, EntDBSecConstants
{
  
  /**
   * Locale used for localized messages
   */  
  protected Locale m_locale = Locale.getDefault();

  public  Locale getLocale()  
  {
    return m_locale;
  }
  

  public void setLocale(Locale l)  
  {
    m_locale = l;
  }  

  private ResourceBundle getBundle(String className)
  {
    ResourceBundle rb = ResourceBundle.getBundle(className, getLocale());
    return rb;
  }  

  /**
   * Calls the initializer using the attributes in the current Attributes
   * HashTable.  The initializer interrogates the database and sets up the
   * attributes that are specific to each object  
   *
   * @exception AdminObjectException 
   */
  public void initialize()
    throws AdminObjectException
  {
    // Call the initialize using the current attributes as a hashtable
    getInitializer().initialize(getCurrentAttributes(),
                                getOIDConnection(),
                                getInitializationFlag());
    
    // Let the superclass finish its own initialization
    super.initialize();
  }


  /**
   * This method is overriden to perform additional functions speficic to
   * the creation of the object.
   */
  protected void initCreating()
  {}  

  /**
   * Gets the EntDBSecInitializer that is responsible for initializing this 
   * EntDBSecObject.
   * 
   * @return EntDBSecInitializer
   */
  public abstract EntDBSecInitializer getInitializer();

  /**
   * Uses the attributes in the Hashtable as keys and displays the
   * corresponding values as a message.  In the event that an attribute
   * is invalid, a message is added to the hashtable with the invalid 
   * attribute as the "key"
   */
  public void validate(Hashtable errors)
  {
  }  

  /**
   * <code>commit</code> calls the appropriate method to apply the changes
   * to the database.
   *
   * @param conn - connection object created using oidcommon jar files
   */
  public void commit(OIDConnection conn)
      throws AdminObjectException
  {
    // A null connection is rejected before any edit or create step runs.
    if (conn == null)
    {   
      throw new AdminObjectException("There is no existing database connection");
    }    

    try
    {
      // onEdit or onCreate runs before super.commit, so the base commit is reached only if the
      // write succeeded. When the object is neither editing nor creating, only super.commit runs.
      if(isEditing())
      {     
        onEdit(conn);
      }
      else if(isCreating())
      {  
        onCreate(conn);
      }    
      super.commit();
      return;
    }
    catch(AdminObjectException aoe)
    {  
      throw aoe;
    }
    catch(Exception e)
    {
      // Other exceptions become a localized FAILED_TO_COMMIT message in the current locale. Only
      // the original message is carried over, not the cause.
      MessageFormat fmt = new MessageFormat(getBundle(DBObjectMsg.class.getName()).getString("FAILED_TO_COMMIT"));

      Object[] args = {e.getMessage()};
      throw new AdminObjectException(fmt.format(args));
    }
  }

  /* The passed connection is currently unused */
  public void remove(OIDConnection conn)
     throws AdminObjectException
  {
    super.remove();
  }

  /* The passed connection is currently unused */
  public void revert(OIDConnection conn)
  {
    super.revert();
  }

  /**
    * Method to add object to database
    */
  protected void onCreate(OIDConnection conn)
       throws AdminObjectException
  {  
  }  

  /**
   * Method to edit object in database
   * 
   * @param conn - connection object created using oidcommon jar files  
   */
  protected void onEdit(OIDConnection conn)
       throws AdminObjectException
  {  
  }  



  /**
   * Returns null when the context has no "oidConnection" attribute. A value of another type fails
   * the cast.
   */
  protected OIDConnection getOIDConnection() throws AdminObjectException
  {
    AdminObjectContext admObjCtx = (AdminObjectContext)getContext();
    OIDConnection oidConnection = (OIDConnection) admObjCtx.getContextAttribute("oidConnection");
    
    return oidConnection;
  }

  /**
   * Returns -1 when the context holds no "initializationParameter".
   */
  protected int getInitializationFlag() throws AdminObjectException
  {
    Integer initFlag;
    AdminObjectContext admObjCtx = (AdminObjectContext)getContext();
    initFlag = (Integer) admObjCtx.getContextAttribute("initializationParameter");
    
    if (initFlag != null)
    {
      return initFlag.intValue();
    }

    // No flag in the context
    return -1;
  }
}
