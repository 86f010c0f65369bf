package oracle.sysman.wlm.xml.policyset;

/**
 * The tier of the system a policy set manages.
 */
public enum TierType
{
  DBTier
}
