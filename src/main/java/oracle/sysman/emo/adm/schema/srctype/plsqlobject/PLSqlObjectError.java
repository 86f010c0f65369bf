package oracle.sysman.emo.adm.schema.srctype.plsqlobject;

/**
 * A compilation error of a PL/SQL object (or trigger): its line, column and text.
 */
public class PLSqlObjectError
{
  public short lineNum;
  public short columnNum;
  public String errorText;

  public PLSqlObjectError(short lineNum, short columnNum, String errorText)
  {
    this.lineNum = lineNum;
    this.columnNum = columnNum;
    this.errorText = errorText;
  }

  public String toString()
  {
    return lineNum + "/" + columnNum + " " + errorText;
  }
}
