package oracle.sysman.wlm.xml.policyset;

/**
 * The rank (business importance) of a performance class in a performance policy.
 */
public enum RankType
{
  Lowest, Low, Medium, High, Highest
}
