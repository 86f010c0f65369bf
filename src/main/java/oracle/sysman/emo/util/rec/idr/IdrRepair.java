package oracle.sysman.emo.util.rec.idr;

/**
 * One repair option of the data recovery advisor (a row of v$ir_repair) and
 * its RMAN script.
 */
public class IdrRepair
{
  public int repair_id = 0;
  public int advise_id = 0;
  public String summary;
  public int rank = 0;
  public String created;
  public String executed;
  public String estimated_data_loss;
  public int estimated_repair_time = 0;
  public int actual_repair_time = 0;
  public String status;
  public String rman_script;
  public boolean rman_script_initialized = false;

  public String toString()
  {
    return "IdrRepair(" + repair_id + ", " + advise_id + ", " + summary + ")";
  }
}
