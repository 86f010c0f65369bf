/*
 * Raw ASH sample row extended with an instance id and a culprit-instance Hashtable, so that
 * cluster-wide levels can group samples by instance.
 */
package oracle.sysman.emo.rac.perform.metric.ash;

import java.util.Hashtable;

import oracle.sysman.emo.perf.metric.ash.AshRawData;

public class RacAshRawData extends AshRawData
{
  protected String	 m_instID;
  protected Hashtable    m_culpritIns;

   public RacAshRawData (int sampleId, String sqlId, long sqlPlanHash, int cmdType, long sessId, long serverSid, String moduleName, String actionName, String orclClntId, String event, 
            int waitState, String instId, Hashtable culpInst) {
		   // The base-class fields that this constructor does not take are filled with zeros and
		   // an empty string.
		   super(sampleId, sqlId, sqlPlanHash, cmdType, sessId, serverSid, moduleName, actionName, orclClntId, 0, 0, event, waitState, 0L, 0L, "", 0L, 0L);
                   m_instID = instId;
                   m_culpritIns = culpInst;
    }

  /**
   * Copy constructor
   */
  public RacAshRawData(RacAshRawData rawData)
  {
    super(rawData);
    m_instID = rawData.getInstID();
    // The copy shares the source's culprit-instance Hashtable rather than cloning it, so both rows
    // see the same table.
    m_culpritIns = rawData.getCulpritInst();
  }

  /**
   *  Default constructor
   */
  public RacAshRawData() {}

  public void setInstID(String instId) {m_instID = instId; }
  public String getInstID() { return m_instID; }

  public void setCulpritInst (Hashtable culpInst) { m_culpritIns = culpInst; }
  public Hashtable getCulpritInst() {return m_culpritIns; }
	             
}
