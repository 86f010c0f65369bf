package oracle.sysman.emo.util.rec.idr;

/**
 * One manual check of the data recovery advisor (a row of
 * v$ir_manual_checklist): the advise it belongs to, its rank and message.
 */
public class IdrManualCheck
{
  public int advise_id = 0;
  public int rank = 0;
  public String message;

  public String toString()
  {
    return "IdrManualCheck(" + advise_id + ", " + rank + ", " + message + ")";
  }
}
