/*
 * Wraps one objective node and converts its text mode and rank to and from the ModeType and
 * RankType enums by constant name. Its value and measure-only flag are stored as boxed values.
 * Getters turn an absent node value into null, an empty string or false instead of failing.
 */
package oracle.sysman.wlm.xml.policyset;

import oracle.sysman.wlm.client.WLMLibException;

import oracle.wlm.schemas.policyset.PerfObjType;

/**
 * The objective of a performance class in a performance policy: its mode and value (for example
 * an average response time in seconds), its rank, or measuring only.
 */
public class PerformanceObjective
{
  private PerfObjType jaxbNode;

  public PerformanceObjective(PerfObjType node)
  {
    jaxbNode = node;
  }

  public String getPerformanceClassRef()
  {
    return jaxbNode.getPcRef();
  }

  public ModeType getMode() throws WLMLibException
  {
    try
    {
      // valueOf is case sensitive, so the stored text must equal a constant name exactly, such as
      // "AVERAGE_RESP_TIME". Any other text throws IllegalArgumentException, which is rethrown as
      // a WLMLibException naming the objective's class.
      return (jaxbNode.getMode() == null) ? null : ModeType.valueOf(jaxbNode.getMode());
    }
    catch (IllegalArgumentException e)
    {
      throw new WLMLibException("Mode \"" + jaxbNode.getMode() + "\" of Performance Objective " + getPerformanceClassRef() + " is not a mode");
    }
  }

  public void setMode(ModeType mode)
  {
    // Storing name() keeps the text in the form that getMode reads back; null clears the mode.
    jaxbNode.setMode(mode == null ? null : mode.name());
  }

  public RankType getRank() throws WLMLibException
  {
    try
    {
      return (jaxbNode.getRank() == null) ? null : RankType.valueOf(jaxbNode.getRank());
    }
    catch (IllegalArgumentException e)
    {
      throw new WLMLibException("Rank \"" + jaxbNode.getRank() + "\" of Performance Objective " + getPerformanceClassRef() + " is not a rank");
    }
  }

  public void setRank(RankType rank)
  {
    jaxbNode.setRank(rank == null ? null : rank.name());
  }

  /** The value as text; empty without one. */
  public String getValueStr()
  {
    return (jaxbNode.getValue() == null) ? "" : jaxbNode.getValue().toString();
  }

  public void setValue(double value)
  {
    jaxbNode.setValue(Double.valueOf(value));
  }

  public boolean isMeasureOnly()
  {
    // Boolean.TRUE.equals makes an unset (null) flag read as false.
    return Boolean.TRUE.equals(jaxbNode.getMeasureOnly());
  }

  public void setMeasureOnly(boolean measureOnly)
  {
    jaxbNode.setMeasureOnly(Boolean.valueOf(measureOnly));
  }
}
