/*
 * Supplies the Maximum Performance variant of the hooks that the inherited failover-editing flow
 * calls. It reads and writes the fast-start failover lag limit, picks ASYNC as the redo transport
 * to apply, and decides which protection mode to keep. The lag limit lives in the shared
 * failoverCondsProperties object. It is loaded in seconds and converted back to seconds on save.
 * The protection-mode hooks read and write configInfo's current and target mode strings.
 */
package oracle.sysman.db.dg;

import java.sql.SQLException;
import java.util.ResourceBundle;

import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Edit Afo steps for upgrade to Maximum Performance
 */
public class EditAfoPerfBean extends EditAfoBean
{


    /**
     * Constructor
     * @param rb        resource bundle to be used.
     * @param pageinfo  web page to be used.
     * @param sess      connection to be used.
     * @exception VxxStandbyException
     *       Dataguard exception object
     * @exception SQLException
     *    SQL Exception
     */

    public EditAfoPerfBean(ResourceBundle rb, PageInfo pageinfo, ConfigBean bean,
                           EMConnection sess) throws VxxStandbyException, SQLException
    {
        super(rb, pageinfo, bean, sess);

    }

	protected void initLagLimit() throws VxxStandbyException  
	{
        // "0" is passed as the default for the property lookup; a null result leaves the lag limit
        // fields untouched.
        String property = configImpl.getPropertyUsingID("FastStartFailoverLagLimit", "0", currSess);

        if (StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug("EditAfoPerfBean:initLagLimit(): lagLimit: " + property);

        if (property != null)
        {
            failoverCondsProperties.setFsfoLagLimit(property);
            // The stored value is taken as seconds, so the units are reset to SEC whenever a value
            // is loaded.
            failoverCondsProperties.setFsfoLagLimitUnits("SEC");
        }

    }


    protected void updateLagLimit() throws VxxStandbyException
    {
        String lagLimit = failoverCondsProperties.getFsfoLagLimit();

        String limitUnits = failoverCondsProperties.getFsfoLagLimitUnits();
        if (lagLimit != null)
        {
            // Minutes are converted to seconds before saving; for example, "2" with MIN becomes
            // "120". A non-numeric value makes parseInt throw NumberFormatException.
            if (limitUnits.equals("MIN"))
                lagLimit = Integer.toString(Integer.parseInt(lagLimit) * 60);

            if (StandbyUtil.logger.isDebugEnabled())
                StandbyUtil.logger.debug("EditAfoPerfBean:updateLagLimit(): lagLimit: " + lagLimit);
            
            configImpl.setConfigProperty("FastStartFailoverLagLimit", lagLimit);
        }

    }


    protected void updateProtModeStr()
    {
    	// Use the same protection mode as before
    	String curProtModeStr = configInfo.getCurProtectionMode();
    	// Mode "3" is kept; every other value, including null, becomes "2".
    	if(curProtModeStr == null)
	    	curProtModeStr = "2";
	    else if(curProtModeStr.equals("3"))
    		curProtModeStr = "3";
    	else
    		curProtModeStr = "2";
     	configInfo.setProtectionMode(curProtModeStr);
    }

    
	protected void initCurProtectionMode()
	{
		 // Starts with "3" as the current mode, which updateProtModeStr then keeps.
		 configInfo.setCurProtectionMode("3");
	}    
	
	protected boolean isNewProtMode()
	{
        String curprotmode = configInfo.getCurProtectionMode();

        // Both strings are parsed before the is110 check, so a non-numeric value throws on either
        // path. For an is110 primary, only a current mode other than "2" or "3" counts as new.
        // Otherwise the two numbers are compared; for example, "2" against "3" is new.
        if (origProtModeStr != null && curprotmode != null)
        {
            int origint = Integer.parseInt(origProtModeStr);
            int curint = Integer.parseInt(curprotmode);
            if (configInfo.getPrimary().is110())
            {
            	if(curprotmode.equals("3") || curprotmode.equals("2"))
            		return false;
            	else
            		return true;
            }
            else
            	return (origint != curint);
        } else
            return false;
	}
    
    public String getDbInfo()
    {
        return m_DGBundle.getString("AFO_CONFIG_UPGRADE_MAX_PERF_INFO1");
    }

    protected String getUpdateLogXptMode()
    {
        return "ASYNC";
    }

    public String getFsfoLagLimitUnits() 
    {
        return failoverCondsProperties.getFsfoLagLimitUnits();
    }

    public void setFsfoLagLimitUnits(String val)
    {
    	failoverCondsProperties.setFsfoLagLimitUnits(val);
    }

    public String getFsfoLagLimit()
    {
        return failoverCondsProperties.getFsfoLagLimit();
    }

    public void setFsfoLagLimit(String val)
    {
    	failoverCondsProperties.setFsfoLagLimit(val);
    }
    
    
    /**
     * Always true, so this variant always shows the lag limit field.
     */
    public boolean getShowFSFOLagLimit()
    {
    	return true;
    }

}
