/*
 * Acts as the database object bean for feature patch recommendations. Each initialize variant runs
 * the base initialization and then the shared DBFeaturePatchesInitializer with this bean's
 * connection and database version, which fills the current FeaturePatchesAttributes. initializeAll
 * also initializes a lazily created FeaturePatchesRecoBean built on this bean. The bean also
 * exposes the patch count, the recommendation vector and localized strings from three resource
 * bundles.
 */
package oracle.sysman.db.featurePatches;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.pa.ui.rb.PatchAdvisorRB;
import oracle.sysman.db.rsc.featurePatches.DBFeaturePatchesMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class FeaturePatchesBean extends DBObject
{

    private FeaturePatchesSQLGenerator m_featurePatchesSQLGenerator = null;
    private FeaturePatchesRecoBean m_featurePatchesRecoBean = null;
	private FeaturePatchesRecoAttributes m_currentRecoAttributes = null;
	private static Category logger = Category.getInstance("db.featurePatches");
    private Vector m_featurePatchesVec = null;

    public FeaturePatchesBean()
    {
		// Current and original attributes start as two separate empty objects.
		setCurrentAttributes(new FeaturePatchesAttributes());
		setOriginalAttributes(new FeaturePatchesAttributes());
    }
	
	public void initializeAll() throws AdminObjectException
	{
	  // Runs without usage filtering and with a null home, which the initializer turns into an
	  // empty location.
	  initialize(false,null);
	  FeaturePatchesRecoBean featurePatchesRecoBean = getFeaturePatchesRecoBean();
	  featurePatchesRecoBean.initialize();
	}

    public void initializeAll(boolean isUsed, String oh_loc) throws AdminObjectException
    {
      initialize(isUsed,oh_loc);
      FeaturePatchesRecoBean featurePatchesRecoBean = getFeaturePatchesRecoBean();
      featurePatchesRecoBean.initialize();
    }
	
    public void initialize() throws AdminObjectException
    {
		if(logger.isDebugEnabled())
			logger.debug("Inside FeaturePatchesRecoBean.initialize()");

        // The base initialization runs before the recommendations are computed into the current
        // attributes; the original attributes are not touched here.
        super.initialize();

        FeaturePatchesAttributes attr = (FeaturePatchesAttributes)getCurrentAttributes();
        ((DBFeaturePatchesInitializer)getInitializer()).initialize(attr, getEMConnection(), false, getInstanceVersion(),null);
        
    }

  /**
   * Same as initialize(), but passes the usage filter and home location through.
   */
  public void initialize(boolean bUsed, String oh_loc) throws AdminObjectException
  {
    if(logger.isDebugEnabled())
      logger.debug("Inside FeaturePatchesRecoBean.initialize()");

     super.initialize();

    FeaturePatchesAttributes attr = (FeaturePatchesAttributes)getCurrentAttributes();
    ((DBFeaturePatchesInitializer)getInitializer()).initialize(attr, getEMConnection(), bUsed, getInstanceVersion(),oh_loc);
    
  }
    
    public int getFeaturePatchesCount()
    {
		int fp_cnt = 0;
		FeaturePatchesAttributes attr = (FeaturePatchesAttributes)getCurrentAttributes();
        if (attr != null)
        {
        	fp_cnt = attr.getFeaturePatchesCount();
		}
        return fp_cnt;
    }

	/**
	 * Looks the key up in the feature-patch message bundle for the bean's locale. A missing key
	 * throws MissingResourceException.
	 */
	public String getString(String MsgID)
	{
		return (getBundle().getString(MsgID));
	}
    
    private ResourceBundle getBundle()
    {
        ResourceBundle rb = ResourceBundle.getBundle(DBFeaturePatchesMsg.class.getName(), getLocale());
        return rb;
    }    
    
	/**
	 * Uses the PatchAdvisorRB bundle from the db.pa.ui.rb package.
	 */
	public String getPAString(String MsgID)
	{
		return (getPABundle().getString(MsgID));
	}
    
	/**
	 * Uses the PatchAdvisorRB class from the oracle.sysman.pp.pa.ui.rb package, a different bundle
	 * with the same simple name.
	 */
	public String getPPPAString(String MsgID)
	{
		return (getPPPABundle().getString(MsgID));
	}
	
    private ResourceBundle getPABundle()
    {
        ResourceBundle rb = ResourceBundle.getBundle(PatchAdvisorRB.class.getName(), getLocale());
        return rb;
    }     
	
    private ResourceBundle getPPPABundle()
    {
        ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.pp.pa.ui.rb.PatchAdvisorRB.class.getName(), getLocale());
        return rb;
    }     
	
	private FeaturePatchesRecoAttributes refreshCurrentRecoAttributes()
	{
			FeaturePatchesAttributes featurePatchesAttributes = (FeaturePatchesAttributes)getCurrentAttributes();
		return m_currentRecoAttributes;		
	}
	
	/**
	 * Creates the reco bean on first use and returns that same instance afterwards.
	 */
	public FeaturePatchesRecoBean getFeaturePatchesRecoBean()
	{
		if(logger.isDebugEnabled())
			logger.debug("Inside FeaturePatchesRecoBean.getFeaturePatchesRecoBean()");
		if(null == m_featurePatchesRecoBean)
		{
			m_featurePatchesRecoBean = new FeaturePatchesRecoBean(this);
		}
		return m_featurePatchesRecoBean;
	}
	
    /**
     * Caches the shared generator in this bean on first call.
     */
    public EMObjectSQLGenerator getSQLGenerator()
    {
		String dbVersion = null;
        if (null == m_featurePatchesSQLGenerator)
        {
            m_featurePatchesSQLGenerator = FeaturePatchesSQLGenerator.getInstance();
        }

        return m_featurePatchesSQLGenerator;
    }

    /**
     * Returns the shared initializer only when the initialization type is 0; for any other type it
     * returns null.
     */
    public EMObjectInitializer getInitializer()
    {
        EMObjectInitializer initializer = null;
        int iniType = getInitializationType();

        if( 0 == iniType )
        {
            initializer = DBFeaturePatchesInitializer.getInstance();
        }

        return initializer;
    }
	
	/**
	 * Returns the live vector held by the current attributes, not a copy.
	 */
	public Vector getFeaturePatchesReco()
	{
		refreshCurrentRecoAttributes();
		FeaturePatchesAttributes attr = (FeaturePatchesAttributes)getCurrentAttributes();
		return (attr.featurePatchesReco); 
	}
	
    private String _sid = null;
    /**
     * Passes the connection's database version to the initializer, which matches it against
     * release names.
     */
    public String getInstanceVersion()
    {
    	EMConnection conn = getEMConnection();
    	
    	
        String instanceVersion=conn.getDBVersion();
       
       return instanceVersion;
       
    }


}
