/*
 * Backs the baseline create and edit pages: the baseline name and moving-window size live in a
 * BaselineAttributes object held as the current attributes, while details, setting and time-picker
 * beans hang off this bean. The interval type is kept both as a SINGLE/REPEATING string and as
 * 0/1, and setIntervalTypeSB sets both together. initializeAll loads the details bean over the EM
 * connection only when editing, then always runs the base initialize. Page headers come from
 * localized DBMsg strings filled in with FastMessageFormat, and SQL generation and initialization
 * go to baseline-specific singletons.
 */
package oracle.sysman.emo.adm.instance.baseline;

import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.cabo.share.util.FastMessageFormat;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.model.OraInstance;
import oracle.sysman.emo.perf.bean.TimePickerImpl;

public class BaselineBean extends DBObject implements BaselineConst, Validation
{
    // sql generator instance
    private BaselineSQLGenerator m_baselineSQLGenerator = null;
    // baseline interval type, 0 = SINGLE, 1 = REPEATING
    private int m_intervalType = 0;
    /**
     * String form of the interval type; only setIntervalTypeSB updates it together with
     * m_intervalType.
     */
    private String m_intervalTypeSB = "SINGLE";

    private BaselineDetailsBean m_detailsBean = null;
    private OraInstance m_oraInstance ;
    
    private BaselineSettingBean m_settingBean = null;
    private TimePickerImpl m_timePickerBean = null;

    public BaselineBean() 
    {
        // Both attribute sets start as empty BaselineAttributes; every name and window-size
        // accessor casts getCurrentAttributes to this type, so it must stay a BaselineAttributes.
        setCurrentAttributes(new BaselineAttributes());
        setOriginalAttributes(new BaselineAttributes());
    }
    public OraInstance getInstance()
    {
        return m_oraInstance;
    }
    
    public void setInstance(OraInstance oraInstance)
    {
        m_oraInstance = oraInstance;
    }
    public BaselineDetailsBean getDetailsBean()
    {
        // Created lazily with a back-reference to this bean; initDetails reuses the same instance,
        // so details loaded there are what later callers see.
        if (m_detailsBean == null) {
            m_detailsBean = new BaselineDetailsBean( this);
        }
        return m_detailsBean;
    }

    public BaselineSettingBean getSettingBean()
    {
        return m_settingBean;
    }
    public void setSettingBean(BaselineSettingBean settingBean)
    {
        m_settingBean = settingBean;
    }
    public TimePickerImpl getTimePickerBean()
    {
        return m_timePickerBean;
    }
    public void setTimePickerBean(TimePickerImpl timePickerBean)
    {
        m_timePickerBean = timePickerBean;
    }

    /* 
     * validate Baseline properties
     */
    @Override
    public void validate(Hashtable errors)
    {

    }
        
    public String getBaselineName()
    {
        return (((BaselineAttributes) getCurrentAttributes()).getBaselineName());
    }

    public void setBaselineName(String baselineName)
    {
        ((BaselineAttributes) getCurrentAttributes())
            .setBaselineName(baselineName);
    }

    public String getBaselineIDString()
    {
        // The int ID from the details bean becomes its decimal string, e.g. 42 gives "42".
        return new Integer(getDetailsBean().getBaselineID()).toString();
    }
        
    public int getMWSize()
    {
        return (((BaselineAttributes) getCurrentAttributes()).getMWSize());
    }

    public void setMWSize(int MWSize)
    {
        ((BaselineAttributes) getCurrentAttributes()).setMWSize(MWSize);
    }
        
    /*
     * initializes Baseline Bean  
     */
    @Override
    public void initializeAll() throws AdminObjectException 
    {
        // Details are loaded only for an existing baseline being edited and not yet initialized;
        // any failure is wrapped in AdminObjectException with the original cause.
        if (isEditing() && !isInitialized())
            try {
                initDetails();
            } catch (Exception e) {
                throw new AdminObjectException("Baseline Details init error",e );
            }
                
            // Runs on every call, including creation, since the if above covers only the try
            // block.
            initialize();
    }

    /*
     * initializes Baseline Details Bean  
     */
    private void initDetails() throws Exception
    {
        if (m_detailsBean == null) {
            m_detailsBean = new BaselineDetailsBean(this);
        }
        m_detailsBean.init(getEMConnection());
    }
            
    /* 
     * getting header for second step of baseline creation
     */
    public String getCreatingStep2Header()
    {
        String type = null;
        String header = null;
        // Only 0 and 1 are handled: 0 picks the single-baseline header, 1 the template header, and
        // the matching type label fills the header's first placeholder.
        if ( 0 == m_intervalType)
        {
            header = getString("BSLN_CREATE_STEP2");
            type = getString("BSLN_INTVL_SINGLE");
        }
        else
        if (1 == m_intervalType)
        {
            header = getString("BSLN_TPLT_CREATE_STEP2");
            type = getString("BSLN_INTVL_REPEATING");
        }

        FastMessageFormat format = new FastMessageFormat (header); 
        Object[] input = { type  }; 
        return format.format(input);
    }

    /* 
     * getting Interval type value - [single|repeating]
     */
    public String getIntervalTypeSB()
    {
        return m_intervalTypeSB;
    }

    /*
     * setting Interval type  - [single|repeating]
     */
    public void setIntervalTypeSB(String intervalTypeSB)
    {
        m_intervalTypeSB = intervalTypeSB;
        "SINGLE".equals(intervalTypeSB);
        // Only the exact string "SINGLE" maps to 0; anything else, such as "single" or null, maps
        // to 1 (repeating).
        m_intervalType = "SINGLE".equals(intervalTypeSB) ? 0 : 1;
    }

    /* 
     * getting Interval type value 
     */
    public int getIntervalType()
    {
        return m_intervalType;
    }

    /*
     * setting Interval type 
     */
    public void setIntervalType(int intervalType)
    {
        m_intervalType = intervalType;
    }
    /* 
     * getting header for Edit page
     */
    public String getEditHeader()
    {
        String header = getString("BSLN_EDIT_HEADER");

        FastMessageFormat format = new FastMessageFormat (header); 
        // The current baseline name fills the edit header's placeholder.
        Object[] input = { getBaselineName()  }; 
        return format.format(input);
    }


    /*
     * returns value for given message identifier in the bean's locale
     */
    public String getString(String MsgID)
    {
        // The bundle is looked up on each call using the bean's locale; an unknown message ID
        // makes getString throw MissingResourceException.
        ResourceBundle  rb = ResourceBundle.getBundle(DBMsg.class.getName(),this.getLocale() );
        return  rb.getString(MsgID);
    }
    /*
     * baseline has specific sql generator
     */                
    @Override
    public EMObjectSQLGenerator getSQLGenerator()
    {
        if (null == m_baselineSQLGenerator)
        {
            // The generator singleton is fetched once and cached in this bean.
            m_baselineSQLGenerator = BaselineSQLGenerator.getInstance();
        }
        return m_baselineSQLGenerator;
    }

    @Override
    public EMObjectInitializer getInitializer()
    {
        return BaselineInitializer.getInstance();
    }
}
