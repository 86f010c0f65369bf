package oracle.sysman.emo.adm.schema.view;

/**
 * A compilation error of an object: the line and position it is at, and its text.
 */
public class ObjectError
{
  public short lineNum;
  public short columnNum;
  public String errorText;

  public ObjectError(short lineNum, short columnNum, String errorText)
  {
    this.lineNum = lineNum;
    this.columnNum = columnNum;
    this.errorText = errorText;
  }

  public short getLineNum()
  {
    return lineNum;
  }

  public short getColumnNum()
  {
    return columnNum;
  }

  public String getErrorText()
  {
    return errorText;
  }
}
