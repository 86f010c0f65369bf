package oracle.sysman.db.rsc.featurePatches;

/**
 * English version of all the resources associated with the Feature based 
 * patch recommendation.
 */
public class DBFeaturePatchesMsg_en extends DBFeaturePatchesMsg
{	
	
}
