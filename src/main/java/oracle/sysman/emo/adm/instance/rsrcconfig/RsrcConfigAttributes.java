/*
 * Holds the resource plan state that RsrcConfigInitializer loads: the active plan name, whether
 * one exists, and the available plan names.
 */
package oracle.sysman.emo.adm.instance.rsrcconfig;

import java.util.Vector;

import oracle.sysman.emSDK.admObj.Attributes;

public class RsrcConfigAttributes extends Attributes
{
    public String activePlan = new String();
    public boolean hasActivePlan = false;
    public Vector availPlans = new Vector();

    public Object clone() 
    {
        RsrcConfigAttributes obj = null;
        obj = (RsrcConfigAttributes) super.clone();
        
        return obj;
    }
}
