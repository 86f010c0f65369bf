package oracle.sysman.emo.cmu;

import java.util.Hashtable;

import oracle.sysman.emo.trb.eng.TREngDependRow;
import oracle.sysman.emo.trb.eng.TREngStorage;

import org.apache.log4j.Category;

/**
 * The failure prediction of a task (its CMFPClient): what the task's script is predicted to run
 * into; at the end of the script's generation the prediction's summary is written to the log.
 */
public class CMFPObject
{
  private static final Category s_log = Category.getInstance("em.cmu.fp");
  private CMFPClient m_client;

  public CMFPObject(CMFPClient client)
  {
    m_client = client;
  }

  /**
   * Predicts that the segment of the row is placed in the tablespace: the space it takes (its
   * initial extent, in KB) is counted against that tablespace. The storage changes asked for the
   * segment, if any, have already chosen the tablespace.
   */
  public void fitObjectInTS(String tablespace, String schema, TREngDependRow dr, TREngStorage so)
  {
    addSpace(tablespace, dr.getInitialExtent());
  }

  /**
   * Predicts that the segment of the row leaves the tablespace: its space is given back.
   */
  public void removeObjectFromTS(String tablespace, String schema, TREngDependRow dr)
  {
    addSpace(tablespace, -dr.getInitialExtent());
  }

  private void addSpace(String tablespace, int kb)
  {
    if (tablespace == null)
      return;
    Integer used = (Integer) m_spaceByTS.get(tablespace);
    m_spaceByTS.put(tablespace, Integer.valueOf((used == null ? 0 : used.intValue()) + kb));
  }

  public void logFailurePredictionSummary()
  {
    if (s_log.isInfoEnabled())
      s_log.info("failure prediction summary of " + m_client + ": space by tablespace (KB) "
                 + m_spaceByTS);
  }

  private Hashtable m_spaceByTS = new Hashtable();
}
