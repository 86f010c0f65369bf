/*
 * Analysis kinds, three matching the what-if input wrappers, plus UNDEFINED.
 */
package oracle.sysman.wlm.xml.whatifinput;

public enum AnalysisType
{
  UNDEFINED, SERVER_GROUP_SIZES, PROJECTED_DEMAND, CONSUMER_GROUP_MAPPING
}
