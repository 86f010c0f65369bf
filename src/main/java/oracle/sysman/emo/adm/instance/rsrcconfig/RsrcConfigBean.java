/*
 * Holds the resource-manager plan settings of a database instance as a DBObject with original and
 * current attributes, so a page can show the active plan, list alternatives, record a choice and
 * activate it. Messages come from a resource bundle chosen by the bean's locale. Because
 * initialize() reads the title from that bundle, the locale should be set first. setSelectedPlan
 * turns the localized "no active plan" label into null, and activatePlan then sends the selection
 * to the database as a bound SQL parameter.
 */
package oracle.sysman.emo.adm.instance.rsrcconfig;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.rsc.inst.RsrcConfigMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.util.check.CheckFailedException;
import oracle.sysman.emSDK.util.check.SQLCheckUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLHelper;
import oracle.sysman.util.jdbc.EMConnection;

public class RsrcConfigBean extends DBObject 
{
   public RsrcConfigBean()
   {
    setOriginalAttributes(new RsrcConfigAttributes());
    setCurrentAttributes(new RsrcConfigAttributes());
   }

   public EMObjectSQLGenerator getSQLGenerator()
   {
      return null;
   }

   public EMObjectInitializer getInitializer()
   {
	EMObjectInitializer ini = null;

	int iniType = getInitializationType();

	// Only initialization type 0 gets an initializer; any other type returns null.
	if(0 == iniType) {

            ini = RsrcConfigInitializer.getInstance();
        }
        return ini;
      
   }

	public void initializeAll() throws AdminObjectException
	{
    if (isCreating())
    {
      ; // Don't initialize while creating
    }
    else {
    	initialize();
    }
	}


	public void initialize() throws AdminObjectException
    {
		setEditMode();
		// getMessage caches its bundle in m_rb until setLocale clears it.
		setName((String)getMessage("TITLE"));
		super.initialize();
	}

   GenDataObjectList m_asmList = null;
   ResourceBundle m_rb = null;
   public Object getMessage(String msg)
   {
     if(m_rb == null){
       m_rb = ResourceBundle.getBundle(RsrcConfigMsg.class.getName(), getLocale());
     }
     return m_rb.getString(msg);
   }

   Locale m_locale = null;
   public void setLocale(Locale locale)
   {
    m_locale = locale;
    // Drops the cached bundle so the next getMessage loads it for the new locale.
    m_rb = null;
   }

   public Locale getLocale()
   {
    return m_locale;
   }
   public boolean getHasActivePlan() 
   {
      RsrcConfigAttributes attr = (RsrcConfigAttributes) getCurrentAttributes();
    
      return attr.hasActivePlan;
   }
   public String getActivePlan()
    {
      RsrcConfigAttributes attr = (RsrcConfigAttributes) getCurrentAttributes();
      String activePlan = attr.activePlan;
      if (!attr.hasActivePlan)
          activePlan = getString("NO_ACTIVE_PLAN_NAME");
      return activePlan;
    }

   public Vector getAlternativePlans()
    {
      RsrcConfigAttributes attr = (RsrcConfigAttributes) getCurrentAttributes();
      // Cloned so removing the active plan below leaves the attributes' own list unchanged.
      Vector alternativePlans = (Vector) attr.availPlans.clone();

      int activeIndex;

      if (getHasActivePlan() && null != attr.activePlan)
      {
         activeIndex = alternativePlans.indexOf(attr.activePlan);		 
         if (-1 != activeIndex)
			 alternativePlans.remove(activeIndex);

         // The "no active plan" label is added as a choice; for example, available plans [A, B]
         // with A active give [B, label].
         alternativePlans.addElement(getString("NO_ACTIVE_PLAN_NAME"));
      }

      return alternativePlans;
   }

   String m_selectedPlan = null;	
	
   public String getSelectedPlan()
   throws AdminObjectException
   {
      if (null == m_selectedPlan)
      {
      	throw new AdminObjectException(getString("NO_ACTIVE_PLAN_MSG"));
      }

      return m_selectedPlan;
   }

   public void setSelectedPlan(String plan)
   {
      // The label maps back to null, so getSelectedPlan then throws.
      if (getString("NO_ACTIVE_PLAN_NAME").equals(plan))
         m_selectedPlan = null;
      else
         m_selectedPlan = plan;
   }
   public String activatePlan(EMConnection conn)
   {
        SQLHelper sqlHelper = new SQLHelper(conn);
	String plan = null;
	// A null selection is sent as an empty plan name.
	if( m_selectedPlan == null )
	   plan = "";
	else 
	   plan = m_selectedPlan;
        String sql = null;
        
        Vector param = new Vector();
        try 
	{
           sql = RsrcConfigSQLList.ActivatePlan + "?";
           // If the name check fails, a localized message is returned and no SQL runs.
           param.addElement(SQLCheckUtil.SimpleSQLName(plan));
        }
	catch (CheckFailedException cfe)
	{
           return getString("SCRIPT_INJECT_MSG");
        }
        sqlHelper.execute(sql, param);
        // The helper's error message after execute is the caller's result.
        return sqlHelper.getErrorMessage();
    }
	public String getString(String MsgID) 
	{
	  // Unlike getMessage, this loads the bundle again on every call.
	  return getBundle().getString(MsgID);
	}

	private ResourceBundle getBundle() 
	{
	  Locale currentLocale = getLocale();
	  ResourceBundle rb =
	  ResourceBundle.getBundle(RsrcConfigMsg.class.getName(),
	  currentLocale);
	  return rb; 
	}	

}
