package oracle.sysman.emo.adm.schema.srctype.plsqlobject;

/**
 * A procedure or function declared in PL/SQL source: its kind ("procedure" or "function"), name,
 * the line it starts on and its arguments.
 */
public class PLSqlObjectMethod
{
  public String m_methodType = "";
  public String m_methodName = "";
  public short m_lineNum = 0;
  public PLSqlObjectArgument[] m_arguments = new PLSqlObjectArgument[0];
}
