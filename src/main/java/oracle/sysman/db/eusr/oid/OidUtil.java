/*
 * Builds a new Hashtable each call with the target name, type and a fixed "All Targets" context
 * type, used as URL parameters; Hashtable rejects null values, so a null tgt or tgtType throws
 * NullPointerException.
 */
package oracle.sysman.db.eusr.oid;

import java.util.Hashtable;
import java.util.Map;

public class OidUtil implements OidConstants
{
	public static Map getTargetProp(String tgt,String tgtType)
	{
            Hashtable myProp = new Hashtable();
            myProp.put("target",tgt);
            myProp.put("type",tgtType);
            myProp.put("ctxType","All Targets");

            return myProp;

	}

}
