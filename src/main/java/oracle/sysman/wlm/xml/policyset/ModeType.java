package oracle.sysman.wlm.xml.policyset;

/**
 * How the objective of a performance class is measured.
 */
public enum ModeType
{
  AVERAGE_RESP_TIME
}
