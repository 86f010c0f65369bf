package oracle.sysman.emo.perf.bean.spia;

/**
 * An initialization parameter a trial changes, as v$parameter describes it: its type (1 boolean,
 * 2 string, 3 integer) and whether a session may change it ("TRUE"/"FALSE").
 */
public class ParamInfo
{
  public String name;
  public int type;
  public String issesModifiable;

  public ParamInfo(String name)
  {
    this.name = name;
  }
}
