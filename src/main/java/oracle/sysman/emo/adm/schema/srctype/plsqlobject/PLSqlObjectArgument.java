package oracle.sysman.emo.adm.schema.srctype.plsqlobject;

/**
 * An argument of a procedure or function in PL/SQL source: its name, mode (IN, OUT, IN OUT or
 * empty) and datatype.
 */
public class PLSqlObjectArgument
{
  public String m_argName = "";
  public String m_inOrOut = "";
  public String m_dataType = "";
}
